package hec.io;

import java.io.Serializable;

/**
 * A machine of the COOP network: a line of the topology file,
 * <pre>
 *   ipAddress systemType coopType startupState remoteIp coopServerPort
 * </pre>
 * systemType names what runs there, e.g. DB,DA,MODELING; coopType is
 * primary or secondary, the site; startupState is active, standby or
 * unknown; remoteIp is the partner machine on the other site.
 */
public class TopologyFileEntry implements Serializable
{
	private String[] _fields;

	public TopologyFileEntry(String[] fields)
	{
		_fields = fields;
	}

	public String getIpAddress() { return _fields[0]; }
	public String getSystemType() { return _fields[1]; }
	public String getCoopType() { return _fields[2]; }
	public String getStartupState() { return _fields[3]; }
	public String getRemoteIp() { return _fields[4]; }
	public int getCoopServerPort() { return Integer.parseInt(_fields[5]); }

	public boolean isPrimarySite() { return "primary".equalsIgnoreCase(getCoopType()); }
	public boolean isDBSystem() { return hasSystem("DB"); }
	public boolean isDASystem() { return hasSystem("DA"); }
	public boolean isModelingSystem() { return hasSystem("MODELING"); }

	private boolean hasSystem(String system)
	{
		return ("," + getSystemType().toUpperCase() + ",").indexOf("," + system + ",") >= 0;
	}
}
