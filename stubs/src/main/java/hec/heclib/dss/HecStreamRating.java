package hec.heclib.dss;

import hec.io.StreamRatingContainer;

/**
 * STAND-IN for the HEC-DSS library's HecStreamRating: a stage-flow rating.
 */
public class HecStreamRating extends HecDataManager
{
	/**
	 * @return 0, -1 when there is no rating record.
	 */
	public int read(StreamRatingContainer src)
	{
		DssFile.Record r = DssFile.get(_fileName, _pathname);
		if (r == null || r.type != 600)
			return -1;
		get(r, "", src);
		src.fileName = _fileName;
		src.fullName = _pathname;
		return 0;
	}

	public int write(StreamRatingContainer src)
	{
		if (src.fileName == null || DSSPathname.parseDssPath(src.fullName) == null)
			return -1;
		DssFile.Record r = new DssFile.Record(src.fullName, 600);
		put(r, "", src);
		return DssFile.put(src.fileName, r) ? 0 : -1;
	}

	static void put(DssFile.Record r, String prefix, StreamRatingContainer src)
	{
		r.put(prefix + "stage", DssFile.join(src.stages, src.stages.length));
		r.put(prefix + "flow", DssFile.join(src.flows, src.flows.length));
		r.put(prefix + "offset", Double.valueOf(src.offset));
		r.put(prefix + "effective", src.effectiveTime);
		r.put(prefix + "stageUnits", src.stageUnits);
		r.put(prefix + "flowUnits", src.flowUnits);
	}

	static void get(DssFile.Record r, String prefix, StreamRatingContainer src)
	{
		src.stages = DssFile.doubles(r.get(prefix + "stage"));
		src.flows = DssFile.doubles(r.get(prefix + "flow"));
		src.offset = Double.parseDouble(r.get(prefix + "offset"));
		src.effectiveTime = r.get(prefix + "effective");
		src.stageUnits = r.get(prefix + "stageUnits");
		src.flowUnits = r.get(prefix + "flowUnits");
	}
}
