/*
 * Holds a command's success flag and status text; it is serializable so FileSyncDaemon.deleteFiles
 * can return it over RMI.
 */
package cwms.coop.fileSync.util;

import java.io.Serializable;

/**
 * The outcome of a file sync command.
 */
public class CommandResults implements Serializable
{
	private boolean _commandSuccess;
	private String _statusString;

	public void setCommandSuccess(boolean success)
	{
		_commandSuccess = success;
	}

	public boolean getCommandSuccess()
	{
		return _commandSuccess;
	}

	/**
	 * Keeps status.toString(), so later edits to a StringBuilder passed in don't show up here; a
	 * null status throws NullPointerException.
	 */
	public void setStatusString(CharSequence status)
	{
		_statusString = status.toString();
	}

	public String getStatusString()
	{
		return _statusString;
	}
}
