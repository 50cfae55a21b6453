/*
 * Reads the COOP configuration's activeProcess and standbyProcess lines into two command lists, in
 * file order, which the getters return. Both lists stay empty until load runs.
 */
package cwms.coop.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rma.util.RMAIO;

/**
 * The COOP configuration, $CWMS_HOME/config/properties/coop.conf (property
 * CoopDaemon.configFile names another): the commands to start when this
 * site becomes active or standby, a line each,
 * <pre>
 *   activeProcess=command
 *   standbyProcess=command
 * </pre>
 */
public class CoopConfigFile
{
	private List _activeProcesses = new ArrayList();
	private List _standbyProcesses = new ArrayList();

	/**
	 * Each call appends without clearing, so a second load lists every command twice.
	 */
	public void load()
	{
		String name = RMAIO.parsePathName(System.getProperty("CoopDaemon.configFile",
			"$CWMS_HOME/config/properties/coop.conf"));
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(name));
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					String param = RMAIO.getParam(line, "=");
					// Lines of any other type are skipped.
					if ("activeProcess".equals(RMAIO.getType(line, "=")))
						_activeProcesses.add(RMAIO.parsePathName(param));
					else if ("standbyProcess".equals(RMAIO.getType(line, "=")))
						_standbyProcesses.add(RMAIO.parsePathName(param));
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			// A missing or unreadable file is only reported, and commands read before the failure
			// stay listed.
			System.out.println("CoopConfigFile: can't read " + name + " " + e);
		}
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public List getActiveProcesses()
	{
		return _activeProcesses;
	}

	public List getStandbyProcesses()
	{
		return _standbyProcesses;
	}
}
