package hec.heclib.grid;

/**
 * STAND-IN for the HEC-DSS library's HrapInfo: a grid on the NWS HRAP
 * (polar stereographic, true at 60N, 105W up, 4.7625 km cells), cell
 * numbers in HRAP coordinates.
 */
public class HrapInfo extends GridInfo
{
	private static final double EARTH_RADIUS = 6371.2;
	private static final double MESH = 4.7625;
	private static final double RE = EARTH_RADIUS * (1 + Math.sin(Math.toRadians(60))) / MESH;

	public HrapInfo()
	{
		gridType = 410;
		cellSize = 4762.5f;
	}

	/**
	 * @return {x, y} HRAP coordinates of a latitude and longitude (degrees,
	 * east positive).
	 */
	public static double[] toHrap(double lat, double lon)
	{
		double r = RE * Math.cos(Math.toRadians(lat)) / (1 + Math.sin(Math.toRadians(lat)));
		double ang = Math.toRadians(lon + 105);
		return new double[] {401 + r * Math.sin(ang), 1601 - r * Math.cos(ang)};
	}

	/**
	 * @return {lat, lon} of HRAP coordinates.
	 */
	public static double[] toLatLon(double x, double y)
	{
		double dx = x - 401;
		double dy = 1601 - y;
		double lat = 90 - 2 * Math.toDegrees(Math.atan(Math.hypot(dx, dy) / RE));
		return new double[] {lat, Math.toDegrees(Math.atan2(dx, dy)) - 105};
	}
}
