package hec.io;

/**
 * STAND-IN for the HEC library's StreamRatingContainer: a stage-flow
 * rating with its offset and effective time.
 */
public class StreamRatingContainer extends DataContainer
{
	public double[] stages;
	public double[] flows;
	public double offset;
	public String effectiveTime;
	public String stageUnits;
	public String flowUnits;
}
