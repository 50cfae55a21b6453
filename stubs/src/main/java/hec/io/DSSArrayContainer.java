package hec.io;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's DSSArrayContainer: a time series read as
 * time and value arrays.
 */
public class DSSArrayContainer implements Serializable
{
	public DSSIdentifier dssId;
	public int numberRead;
	public int[] timeArray;
	public double[] dataArray;
	private String _units;
	private String _type;

	public DSSArrayContainer(DSSIdentifier dssId)
	{
		this.dssId = dssId;
	}

	public void setUnits(String units) { _units = units; }
	public String getUnits() { return _units; }
	public void setType(String type) { _type = type; }
	public String getType() { return _type; }
}
