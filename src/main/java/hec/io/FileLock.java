package hec.io;

import java.io.Serializable;

/**
 * A user's lock on a file: a read lock others may share, or an edit lock
 * that keeps them out.
 */
public class FileLock implements Serializable
{
	public static final int READ_LOCK = 1;
	public static final int EDIT_LOCK = 2;

	private String _user;
	private int _mode;

	public FileLock(String user, int mode)
	{
		_user = user;
		_mode = mode;
	}

	public String getUser()
	{
		return _user;
	}

	public int getMode()
	{
		return _mode;
	}
}
