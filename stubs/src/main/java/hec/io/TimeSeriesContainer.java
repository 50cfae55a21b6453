package hec.io;

/**
 * STAND-IN for the HEC library's TimeSeriesContainer: times in minutes
 * (see HecTime) with their values.
 */
public class TimeSeriesContainer extends DataContainer
{
	public int[] times;
	public double[] values;
	public int numberValues;
	public String units;
	public String type;
	public int interval;
	public int startTime;
	public int endTime;
}
