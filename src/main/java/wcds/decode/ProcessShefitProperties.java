package wcds.decode;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import rma.util.RMAIO;

/**
 * A SHEF process's settings: $CWMS_HOME/config/properties/<process id>.properties.
 */
public class ProcessShefitProperties
{
	/**
	 * Adds the process's properties file, when there is one, to the system
	 * properties.
	 */
	public static void load(String processId)
	{
		String name = RMAIO.parsePathName("$CWMS_HOME/config/properties/" + processId + ".properties");
		try
		{
			FileInputStream in = new FileInputStream(name);
			Properties props = new Properties();
			props.load(in);
			in.close();
			System.getProperties().putAll(props);
		}
		catch (IOException e)
		{
			System.out.println("ProcessShefitProperties: no properties read from " + name + " " + e);
		}
	}
}
