package hec.heclib.grid;

/**
 * STAND-IN for the HEC-DSS library's AlbersInfo: a grid on an Albers equal
 * area projection, by default the SHG one (GRS80; parallels 29.5 and 45.5,
 * central meridian 96W, origin 23N; 2 km cells), cell numbers counted from
 * the projection's origin.
 */
public class AlbersInfo extends GridInfo
{
	private static final double A = 6378137;
	private static final double E2 = 0.00669438002290;
	private static final double E = Math.sqrt(E2);

	public double firstStandardParallel = 29.5;
	public double secondStandardParallel = 45.5;
	public double centralMeridian = -96;
	public double latitudeOfOrigin = 23;
	public double falseEasting;
	public double falseNorthing;

	public AlbersInfo()
	{
		gridType = 420;
		cellSize = 2000;
	}

	private static double q(double phi)
	{
		double s = Math.sin(phi);
		return (1 - E2) * (s / (1 - E2 * s * s) - Math.log((1 - E * s) / (1 + E * s)) / (2 * E));
	}

	private static double m(double phi)
	{
		double s = Math.sin(phi);
		return Math.cos(phi) / Math.sqrt(1 - E2 * s * s);
	}

	/** @return {n, C, rho0} of the projection. */
	private double[] constants()
	{
		double p1 = Math.toRadians(firstStandardParallel);
		double p2 = Math.toRadians(secondStandardParallel);
		double n = (m(p1) * m(p1) - m(p2) * m(p2)) / (q(p2) - q(p1));
		double c = m(p1) * m(p1) + n * q(p1);
		return new double[] {n, c, A * Math.sqrt(c - n * q(Math.toRadians(latitudeOfOrigin))) / n};
	}

	/**
	 * @return {x, y} in meters of a latitude and longitude (degrees).
	 */
	public double[] project(double lat, double lon)
	{
		double[] k = constants();
		double rho = A * Math.sqrt(k[1] - k[0] * q(Math.toRadians(lat))) / k[0];
		double theta = k[0] * Math.toRadians(lon - centralMeridian);
		return new double[] {falseEasting + rho * Math.sin(theta), falseNorthing + k[2] - rho * Math.cos(theta)};
	}

	/**
	 * @return {lat, lon} in degrees of x, y in meters.
	 */
	public double[] unproject(double x, double y)
	{
		double[] k = constants();
		x -= falseEasting;
		y -= falseNorthing;
		double rho = Math.hypot(x, k[2] - y);
		double theta = Math.atan2(x, k[2] - y);
		double q = (k[1] - rho * rho * k[0] * k[0] / (A * A)) / k[0];
		double phi = Math.asin(q / 2);
		for (int i = 0; i < 10; i++)
		{
			double s = Math.sin(phi);
			phi += Math.pow(1 - E2 * s * s, 2) / (2 * Math.cos(phi))
				* (q / (1 - E2) - s / (1 - E2 * s * s) + Math.log((1 - E * s) / (1 + E * s)) / (2 * E));
		}
		return new double[] {Math.toDegrees(phi), centralMeridian + Math.toDegrees(theta / k[0])};
	}
}
