package hec.heclib.grid;

/**
 * STAND-IN for the HEC-DSS library's LoadHDP: no reader of HDP files is to
 * be had, so every load answers that the format can't be read here.
 */
public class LoadHDP
{
	/**
	 * @return -1: HDP can't be read here.
	 */
	public int load(String processId, String inputFile, String dssFile, String site, String a, String b,
		String f, String gridType, String units, int dataType)
	{
		// The library's LoadHDP reads the HDP file into DSS; this stub always fails with -1.
		System.out.println("LoadHDP: HDP files can't be read here: " + inputFile);
		return -1;
	}
}
