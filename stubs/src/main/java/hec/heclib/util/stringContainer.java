package hec.heclib.util;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's stringContainer: a String handed back by value.
 */
public class stringContainer implements Serializable
{
	public String string;
}
