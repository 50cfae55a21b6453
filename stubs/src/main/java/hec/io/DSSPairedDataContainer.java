package hec.io;

import hec.heclib.util.doubleArrayContainer;

import java.io.Serializable;
import java.util.Vector;

/**
 * STAND-IN for the HEC library's DSSPairedDataContainer: paired data read
 * as x ordinates and a Vector of curves (double[]).
 */
public class DSSPairedDataContainer implements Serializable
{
	public DSSIdentifier dssId;
	public doubleArrayContainer xdata;
	public Vector ydata;
	public int numberRead;
	public String xtype;
	public String ytype;
	public String xunits;
	public String yunits;
	public Vector labels;

	public DSSPairedDataContainer(DSSIdentifier dssId)
	{
		this.dssId = dssId;
	}
}
