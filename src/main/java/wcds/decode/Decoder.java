package wcds.decode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads decoded values from a data feed, one a call of next().
 */
public abstract class Decoder
{
	protected BufferedReader _reader;
	protected String _line;
	protected boolean _valid;
	protected String _shefId;
	protected long _time;
	protected double _value;

	public void setInputStream(InputStream is)
	{
		_reader = new BufferedReader(new InputStreamReader(is));
	}

	/**
	 * Reads the next record.
	 * @return false at the end of the feed.
	 */
	public boolean next() throws IOException
	{
		_line = _reader.readLine();
		if (_line == null)
			return false;
		_valid = decode(_line);
		return true;
	}

	/**
	 * Sets the SHEF id, time and value from the line.
	 * @return false when the line can't be decoded.
	 */
	protected abstract boolean decode(String line);

	public String getLine() { return _line; }
	public boolean isValid() { return _valid; }
	public String getShefId() { return _shefId; }
	public long getTime() { return _time; }
	public double getValue() { return _value; }
}
