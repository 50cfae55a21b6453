package hec.heclib.dss;

import hec.io.StreamRatingContainer;
import hec.io.StreamRatingSeriesContainer;

/**
 * STAND-IN for the HEC-DSS library's HecStreamRatingSeries: the ratings of
 * a location.
 */
public class HecStreamRatingSeries extends HecDataManager
{
	/**
	 * @return 0, -1 when there is no rating series record.
	 */
	public int read(StreamRatingSeriesContainer srsc)
	{
		DssFile.Record r = DssFile.get(_fileName, _pathname);
		if (r == null || r.type != 610)
			return -1;
		srsc.ratings = new StreamRatingContainer[Integer.parseInt(r.get("count"))];
		for (int i = 0; i < srsc.ratings.length; i++)
		{
			srsc.ratings[i] = new StreamRatingContainer();
			HecStreamRating.get(r, i + ".", srsc.ratings[i]);
		}
		srsc.fileName = _fileName;
		srsc.fullName = _pathname;
		return 0;
	}

	public int write(StreamRatingSeriesContainer srsc)
	{
		if (srsc.fileName == null || DSSPathname.parseDssPath(srsc.fullName) == null)
			return -1;
		DssFile.Record r = new DssFile.Record(srsc.fullName, 610);
		r.put("count", Integer.valueOf(srsc.ratings.length));
		for (int i = 0; i < srsc.ratings.length; i++)
			HecStreamRating.put(r, i + ".", srsc.ratings[i]);
		return DssFile.put(srsc.fileName, r) ? 0 : -1;
	}
}
