package hec.lang;

/**
 * Where the application lives.
 */
public class ApplicationProperties
{
	/**
	 * @return CWMS_HOME, from the system properties or the environment,
	 * else the working directory.
	 */
	public static String getAppHome()
	{
		String home = System.getProperty("CWMS_HOME", System.getenv("CWMS_HOME"));
		return (home != null) ? home : System.getProperty("user.dir");
	}
}
