package hec.data.tx;

import hec.data.Units;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN for the HEC library's DataSetTx: a time series (times in
 * milliseconds, NaN for a missing value) with its template.
 */
public class DataSetTx extends DataSetTxTemplate
{
	/** Store rules of combine(). */
	public static final int REPLACE_ALL = 0;
	public static final int DO_NOT_REPLACE = 1;
	public static final int REPLACE_MISSING_VALUES_ONLY = 2;
	public static final int REPLACE_WITH_NON_MISSING = 3;

	private long[] _times;
	private double[] _values;

	public DataSetTx(String description, Units units, long[] times, double[] values)
	{
		super(description, units, times.length > 0 ? times[0] : 0,
			times.length > 0 ? times[times.length - 1] : 0);
		_times = times;
		_values = values;
	}

	public long[] getTimes() { return _times; }
	public double[] getValues() { return _values; }
	public int getNumberValues() { return _times.length; }

	public int getNumberValuesMissing()
	{
		int n = 0;
		for (int i = 0; i < _values.length; i++)
			if (Double.isNaN(_values[i]))
				n++;
		return n;
	}

	/**
	 * Makes this the template's data set: its description, its units (the
	 * values converted) and, when it has one, its time window.
	 */
	public void derive(DataSetTxTemplate template)
	{
		TreeMap data = new TreeMap();
		for (int i = 0; i < _times.length; i++)
		{
			if (template.getEndTime() != 0 && (_times[i] < template.getStartTime() || _times[i] > template.getEndTime()))
				continue;
			double v = _values[i];
			if (template.getUnits() != null && _units != null && !Double.isNaN(v))
				v = _units.convert(v, template.getUnits());
			data.put(Long.valueOf(_times[i]), Double.valueOf(v));
		}
		set(data);
		_description = template.getDescriptionTx();
		if (template.getUnits() != null)
			_units = template.getUnits();
	}

	/**
	 * Merges other's values into this data set: a time within tolerance ms
	 * of one here is the same time, and the rule says which value stays.
	 * Protection is not kept by this stand-in.
	 */
	public void combine(DataSetTx other, int rule, boolean overrideProtection, long tolerance, int flags)
	{
		TreeMap data = new TreeMap();
		for (int i = 0; i < _times.length; i++)
			data.put(Long.valueOf(_times[i]), Double.valueOf(_values[i]));
		for (int i = 0; i < other._times.length; i++)
		{
			Long t = Long.valueOf(other._times[i]);
			Map.Entry near = data.floorEntry(t);
			Map.Entry after = data.ceilingEntry(t);
			if (near == null || (after != null && ((Long)after.getKey()).longValue() - other._times[i]
				< other._times[i] - ((Long)near.getKey()).longValue()))
				near = after;
			if (near != null && Math.abs(((Long)near.getKey()).longValue() - other._times[i]) < tolerance)
				t = (Long)near.getKey();
			else
				near = null;
			double stored = (near == null) ? Double.NaN : ((Double)near.getValue()).doubleValue();
			double value = other._values[i];
			boolean replace = near == null
				|| rule == REPLACE_ALL
				|| (rule == REPLACE_MISSING_VALUES_ONLY && Double.isNaN(stored))
				|| (rule == REPLACE_WITH_NON_MISSING && !Double.isNaN(value));
			if (replace)
				data.put(t, Double.valueOf(value));
		}
		set(data);
	}

	private void set(TreeMap data)
	{
		_times = new long[data.size()];
		_values = new double[data.size()];
		int i = 0;
		for (Iterator it = data.entrySet().iterator(); it.hasNext(); i++)
		{
			Map.Entry e = (Map.Entry)it.next();
			_times[i] = ((Long)e.getKey()).longValue();
			_values[i] = ((Double)e.getValue()).doubleValue();
		}
		_startTime = (i > 0) ? _times[0] : 0;
		_endTime = (i > 0) ? _times[i - 1] : 0;
	}
}
