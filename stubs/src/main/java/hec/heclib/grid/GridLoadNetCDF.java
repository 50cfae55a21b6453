package hec.heclib.grid;

/**
 * STAND-IN for the HEC-DSS library's GridLoadNetCDF: no NetCDF reader is
 * served by Maven Central, so every load answers that the format can't be
 * read here.
 */
public class GridLoadNetCDF
{
	private String _site;

	public GridLoadNetCDF(String site)
	{
		_site = site;
	}

	/**
	 * @return -1: NetCDF can't be read here.
	 */
	public int load(String inputFile, String dssFile, String a, String b, String f, String c, String d,
		String gridType, String units, int dataType)
	{
		System.out.println("GridLoadNetCDF: NetCDF files can't be read here: " + inputFile + " (" + _site + ")");
		return -1;
	}
}
