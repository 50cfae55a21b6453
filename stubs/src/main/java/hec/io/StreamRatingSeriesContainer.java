package hec.io;

/**
 * STAND-IN for the HEC library's StreamRatingSeriesContainer: the ratings
 * of a location in effective order.
 */
public class StreamRatingSeriesContainer extends DataContainer
{
	public StreamRatingContainer[] ratings;
}
