/*
 * Holds a server's name, status text and start time; it is serializable so
 * ControllableServer.getStatusObject can return it, and toString joins all three.
 */
package hec.admin;

import java.io.Serializable;

/**
 * A server's status as handed to a client.
 */
public class StatusObject implements Serializable
{
	public String serverName;
	public String statusString;
	private String _startTime;

	public void setStartTime(String startTime)
	{
		_startTime = startTime;
	}

	public String getStartTime()
	{
		return _startTime;
	}

	public String toString()
	{
		return serverName + " started " + _startTime + ": " + statusString;
	}
}
