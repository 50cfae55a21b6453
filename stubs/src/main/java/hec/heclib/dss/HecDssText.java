package hec.heclib.dss;

import hec.heclib.util.stringContainer;

/**
 * STAND-IN for the HEC-DSS library's HecDssText: a text record.
 */
public class HecDssText extends HecDataManager
{
	/**
	 * @return 0, -1 when there is no text record.
	 */
	public int read(stringContainer text)
	{
		DssFile.Record r = DssFile.get(_fileName, _pathname);
		if (r == null || r.type != 300)
			return -1;
		text.string = r.get("text");
		return 0;
	}
}
