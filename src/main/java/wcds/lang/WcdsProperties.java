package wcds.lang;

/**
 * Settings shared by the WCDS servers.
 */
public class WcdsProperties
{
	/** Debug level, from property WCDS_DEBUG. */
	public static int WCDS_DEBUG = Integer.getInteger("WCDS_DEBUG", 0).intValue();
}
