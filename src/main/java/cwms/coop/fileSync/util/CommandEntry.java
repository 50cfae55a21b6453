package cwms.coop.fileSync.util;

import java.io.Serializable;
import java.util.Date;

/**
 * A command in the file sync daemon's history: what, on how many files,
 * by whom and when.
 */
public class CommandEntry implements Serializable
{
	public String command;
	public int fileCount;
	public String user;
	public Date time = new Date();

	public CommandEntry(String command, int fileCount, String user)
	{
		this.command = command;
		this.fileCount = fileCount;
		this.user = user;
	}

	public String toString()
	{
		return time + " " + command + " " + fileCount + " files by " + user;
	}
}
