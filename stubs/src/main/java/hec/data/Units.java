package hec.data;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's Units: a unit by name, converting to the
 * units of the same kind it knows (flow, length, depth, temperature).
 */
public class Units implements Serializable
{
	private static final String[][] FACTORS = {
		{"cfs", "cms", "0.028316846592"},
		{"ft", "m", "0.3048"},
		{"in", "mm", "25.4"},
		{"kcfs", "cfs", "1000"},
	};

	private String _name;

	public Units(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	/**
	 * @return value in these units, converted to the other units.
	 * @throws IllegalArgumentException when they are of other kinds.
	 */
	public double convert(double value, Units to)
	{
		if (equals(to))
			return value;
		String from = _name.toLowerCase();
		String into = to._name.toLowerCase();
		if (from.equals("f") && into.equals("c"))
			return (value - 32) * 5 / 9;
		if (from.equals("c") && into.equals("f"))
			return value * 9 / 5 + 32;
		for (int i = 0; i < FACTORS.length; i++)
		{
			double factor = Double.parseDouble(FACTORS[i][2]);
			if (FACTORS[i][0].equals(from) && FACTORS[i][1].equals(into))
				return value * factor;
			if (FACTORS[i][1].equals(from) && FACTORS[i][0].equals(into))
				return value / factor;
		}
		throw new IllegalArgumentException("Can't convert " + _name + " to " + to._name);
	}

	public boolean equals(Object o)
	{
		return (o instanceof Units) && _name.equalsIgnoreCase(((Units)o)._name);
	}

	public int hashCode()
	{
		return _name.toLowerCase().hashCode();
	}

	public String toString()
	{
		return _name;
	}
}
