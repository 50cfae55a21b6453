package hec.heclib.grid;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's GridData: the cell values, row by
 * row from the southern row, UNDEFINED for no data.
 */
public class GridData implements Serializable
{
	public static final float UNDEFINED = -3.4028234663852886E38f;

	public float[] data = new float[0];
	public float minValue;
	public float maxValue;
	public float meanValue;

	public GridData()
	{
	}

	public GridData(float[] data)
	{
		this.data = data;
	}

	/**
	 * Sets min, max and mean of the defined values.
	 */
	public void updateStatistics()
	{
		float min = Float.MAX_VALUE;
		float max = -Float.MAX_VALUE;
		double sum = 0;
		int n = 0;
		for (int i = 0; i < data.length; i++)
		{
			if (data[i] == UNDEFINED)
				continue;
			min = Math.min(min, data[i]);
			max = Math.max(max, data[i]);
			sum += data[i];
			n++;
		}
		minValue = (n > 0) ? min : UNDEFINED;
		maxValue = (n > 0) ? max : UNDEFINED;
		meanValue = (n > 0) ? (float)(sum / n) : UNDEFINED;
	}
}
