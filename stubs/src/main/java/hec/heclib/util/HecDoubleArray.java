package hec.heclib.util;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's HecDoubleArray: an array of doubles.
 */
public class HecDoubleArray implements Serializable
{
	private double[] _array;

	public HecDoubleArray(double[] array)
	{
		_array = array;
	}

	public double[] toArray()
	{
		return _array;
	}
}
