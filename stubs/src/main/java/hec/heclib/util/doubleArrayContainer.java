package hec.heclib.util;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's doubleArrayContainer: a double[] handed back by value.
 */
public class doubleArrayContainer implements Serializable
{
	public double[] array;
	public int length;
}
