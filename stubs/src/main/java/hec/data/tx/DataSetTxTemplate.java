package hec.data.tx;

import hec.data.Units;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's DataSetTxTemplate: what a data set is
 * (its description, a CWMS time series id Location.Parameter.Type.Interval.
 * Duration.Version), its units and time window (milliseconds; an end of 0
 * is no window).
 */
public class DataSetTxTemplate implements Serializable
{
	protected String _description;
	protected Units _units;
	protected long _startTime;
	protected long _endTime;

	public DataSetTxTemplate(String description, Units units, long startTime, long endTime)
	{
		_description = description;
		_units = units;
		_startTime = startTime;
		_endTime = endTime;
	}

	public String getDescriptionTx() { return _description; }
	public Units getUnits() { return _units; }
	public long getStartTime() { return _startTime; }
	public long getEndTime() { return _endTime; }
}
