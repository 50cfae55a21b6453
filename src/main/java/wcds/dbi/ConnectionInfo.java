/*
 * Serializable description of the DBI's database connection; toString gives one line with
 * user@url, the office and whether it is connected.
 */
package wcds.dbi;

import java.io.Serializable;

/**
 * Describes the DBI's database connection.
 */
public class ConnectionInfo implements Serializable
{
	public String databaseUrl;
	public String user;
	public String officeId;
	public boolean connected;

	public String toString()
	{
		return user + "@" + databaseUrl + " office " + officeId
			+ (connected ? " connected" : " not connected");
	}
}
