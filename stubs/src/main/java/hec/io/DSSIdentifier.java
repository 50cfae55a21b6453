/*
 * Holds a DSS file, pathname and read options as plain fields, set and returned with no checks or
 * defaults.
 */
package hec.io;

import hec.heclib.util.HecTime;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's DSSIdentifier: a DSS file, a pathname and
 * what to read of it (time window, units, type).
 */
public class DSSIdentifier implements Serializable
{
	private String _fileName;
	private String _dssPath;
	private HecTime _startTime;
	private HecTime _endTime;
	private String _timeWindow;
	private boolean _readPrevious;
	private boolean _readSubsequent;
	private String _units;
	private String _type;

	public DSSIdentifier(String fileName, String dssPath)
	{
		_fileName = fileName;
		_dssPath = dssPath;
	}

	public String getFileName() { return _fileName; }
	public String getDSSPath() { return _dssPath; }
	public HecTime getStartTime() { return _startTime; }
	public void setStartTime(HecTime t) { _startTime = t; }
	public HecTime getEndTime() { return _endTime; }
	public void setEndTime(HecTime t) { _endTime = t; }
	public String getTimeWindow() { return _timeWindow; }
	public void setTimeWindow(String w) { _timeWindow = w; }
	public boolean getReadPrevious() { return _readPrevious; }
	public boolean getReadSubsequent() { return _readSubsequent; }
	public void setReadPreviousSubsequent(boolean previous, boolean subsequent)
	{
		_readPrevious = previous;
		_readSubsequent = subsequent;
	}
	public String getUnits() { return _units; }
	public void setUnits(String units) { _units = units; }
	public String getType() { return _type; }
	public void setType(String type) { _type = type; }

	public String toString()
	{
		return _fileName + ":" + _dssPath;
	}
}
