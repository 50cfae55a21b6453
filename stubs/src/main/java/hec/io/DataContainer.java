package hec.io;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's DataContainer: a record with the DSS file
 * (fileName) and pathname (fullName) it belongs to.
 */
public class DataContainer implements Serializable
{
	public String fileName;
	public String fullName;
}
