package hec.io;

import java.io.Serializable;

/**
 * Names a file on the server; an opened file's Identifier also carries the
 * HecFile to read it through.
 */
public class Identifier implements Serializable
{
	private String _path;
	private HecFile _file;

	public Identifier(String path)
	{
		_path = path;
	}

	public String getPath()
	{
		return _path;
	}

	public HecFile getFile()
	{
		return _file;
	}

	public void setFile(HecFile file)
	{
		_file = file;
	}

	public String toString()
	{
		return _path;
	}
}
