package hec.io;

/**
 * STAND-IN for the HEC library's PairedDataContainer: x ordinates and one
 * row of y ordinates a curve.
 */
public class PairedDataContainer extends DataContainer
{
	public double[] xOrdinates;
	public double[][] yOrdinates;
	public int numberOrdinates;
	public int numberCurves;
	public String xunits;
	public String yunits;
	public String xtype;
	public String ytype;
	public String[] labels;
}
