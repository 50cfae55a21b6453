package hec.heclib.util;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's intArrayContainer: a int[] handed back by value.
 */
public class intArrayContainer implements Serializable
{
	public int[] array;
	public int length;
}
