/*
 * Adds error keeping to a controllable server. Errors sent to addErrorMessage are printed and
 * stored in a list. Each getStatusObject call rebuilds the status text from the name, the status
 * string and every stored error.
 */
package hec.message;

import hec.admin.StatusObject;
import hec.server.ControllableServerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A server that reports its status and keeps the errors it met, which its
 * status object then shows.
 */
public class StatusReportingServer extends ControllableServerImpl
{
	private List _errorMessages = new ArrayList();

	public StatusReportingServer(int port) throws RemoteException
	{
		super(port);
	}

	public StatusReportingServer() throws RemoteException
	{
		super();
	}

	/**
	 * @return buf with "name;status;" appended.
	 */
	public StringBuffer getStatus(StringBuffer buf)
	{
		buf.append(getName());
		buf.append(";");
		buf.append(getStatusString(0));
		buf.append(";");
		return buf;
	}

	public void addErrorMessage(String source, String message)
	{
		System.out.println(source + ": " + message);
		// Errors can be added on one RMI thread while getStatusObject reads on another, so both
		// lock the list itself.
		synchronized (_errorMessages)
		{
			_errorMessages.add(source + ": " + message);
		}
	}

	public StatusObject getStatusObject(int statusType)
	{
		StatusObject status = super.getStatusObject(statusType);
		// Replaces the status text the superclass set with "name;status;", then appends each kept
		// error on its own line, in the order the errors were added.
		status.statusString = getStatus(new StringBuffer()).toString();
		synchronized (_errorMessages)
		{
			for (int i = 0; i < _errorMessages.size(); i++)
				status.statusString += "\n" + _errorMessages.get(i);
		}
		return status;
	}
}
