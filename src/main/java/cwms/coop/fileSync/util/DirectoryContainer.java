package cwms.coop.fileSync.util;

import java.io.Serializable;

/**
 * A directory to keep in step, relative to CWMS_HOME unless a full path,
 * and whether its subdirectories go with it.
 */
public class DirectoryContainer implements Serializable
{
	public String directory;
	public boolean recurse;

	public DirectoryContainer(String directory, boolean recurse)
	{
		this.directory = directory;
		this.recurse = recurse;
	}
}
