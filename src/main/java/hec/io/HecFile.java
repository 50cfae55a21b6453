package hec.io;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.Remote;

/**
 * A file opened on a server, handed on by value: whoever holds it reads
 * the file's bytes from that server.
 */
public class HecFile implements Serializable
{
	/** The server side of an opened file. */
	public interface Reader extends Remote
	{
		public byte[] read(long offset, int length) throws IOException;
	}

	private String _path;
	private long _length;
	private Reader _reader;

	public HecFile(String path, long length, Reader reader)
	{
		_path = path;
		_length = length;
		_reader = reader;
	}

	public String getPath()
	{
		return _path;
	}

	public long length()
	{
		return _length;
	}

	/**
	 * @return up to length bytes from offset, fewer at the end of the file.
	 */
	public byte[] read(long offset, int length) throws IOException
	{
		return _reader.read(offset, length);
	}
}
