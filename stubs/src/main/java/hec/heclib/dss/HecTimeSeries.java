package hec.heclib.dss;

import hec.heclib.util.HecTime;
import hec.heclib.util.doubleArrayContainer;
import hec.heclib.util.intArrayContainer;
import hec.heclib.util.stringContainer;
import hec.io.TimeSeriesContainer;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecTimeSeries. A record holds times
 * (minutes, see HecTime) and values; a read collects the records of the
 * pathname whatever their D part. Within a time window a regular series
 * (E part an interval such as 1HOUR) has a value, or UNDEFINED_DOUBLE, at
 * each interval.
 */
public class HecTimeSeries extends HecDataManager
{
	private String _units;
	private String _type;
	private HecTime _startTime = new HecTime();
	private HecTime _endTime = new HecTime();
	private boolean _readPrevious;
	private boolean _readSubsequent;
	private int[] _times = new int[0];
	private double[] _values = new double[0];

	/**
	 * @return the interval in minutes of the pathname's E part, -1 for an
	 * irregular (IR-) one, 0 when it is no interval.
	 */
	public static int interval(String pathname)
	{
		Vector parts = DSSPathname.parseDssPath(pathname);
		if (parts == null)
			return 0;
		String e = ((String)parts.elementAt(4)).toUpperCase();
		if (e.startsWith("IR-"))
			return -1;
		String[] units = {"MIN", "HOUR", "DAY", "WEEK", "MON", "YEAR"};
		int[] minutes = {1, 60, 1440, 10080, 43200, 525600};
		for (int i = 0; i < units.length; i++)
		{
			if (e.matches("\\d+" + units[i]))
				return Integer.parseInt(e.substring(0, e.length() - units[i].length())) * minutes[i];
		}
		return 0;
	}

	public void setUnits(String units) { _units = units; }
	public void setType(String type) { _type = type; }
	public void setStartTime(HecTime t) { _startTime = t; }
	public void setEndTime(HecTime t) { _endTime = t; }

	public void setTimeWindow(String window)
	{
		int[] times = HecTime.parseAll(window);
		if (times.length >= 2)
		{
			_startTime = new HecTime();
			_startTime.set(times[0]);
			_endTime = new HecTime();
			_endTime.set(times[1]);
		}
	}

	public void setReadPreviousSubsquent(boolean previous, boolean subsequent)
	{
		_readPrevious = previous;
		_readSubsequent = subsequent;
	}

	public String units()
	{
		if (_units == null)
			collect();
		return _units;
	}

	public String type()
	{
		if (_type == null)
			collect();
		return _type;
	}

	public int numberValues()
	{
		return _times.length;
	}

	/**
	 * @return every stored time and value of the pathname, whatever the D part.
	 */
	private SortedMap collect()
	{
		SortedMap data = new TreeMap();
		Vector parts = DSSPathname.parseDssPath(_pathname);
		if (parts == null)
			return data;
		String[] pattern = new String[6];
		parts.copyInto(pattern);
		pattern[3] = null;
		for (Iterator it = DssFile.live(_fileName).iterator(); it.hasNext();)
		{
			DssFile.Record r = (DssFile.Record)it.next();
			if (r.type < 100 || r.type >= 200 || !DSSPathname.matches(r.pathname, pattern))
				continue;
			double[] times = DssFile.doubles(r.get("times"));
			double[] values = DssFile.doubles(r.get("values"));
			for (int i = 0; i < times.length; i++)
				data.put(Integer.valueOf((int)times[i]), Double.valueOf(values[i]));
			if (_units == null)
				_units = r.get("units");
			if (_type == null)
				_type = r.get("type");
		}
		return data;
	}

	/**
	 * Reads the values in the time window.
	 * @return how many, -1 when there is no record.
	 */
	private int load()
	{
		SortedMap data = collect();
		if (data.isEmpty())
		{
			_times = new int[0];
			_values = new double[0];
			return -1;
		}
		SortedMap window = new TreeMap();
		int interval = interval(_pathname);
		boolean hasWindow = _startTime != null && _startTime.isDefined()
			&& _endTime != null && _endTime.isDefined();
		if (!hasWindow)
			window.putAll(data);
		else
		{
			int start = _startTime.value();
			int end = _endTime.value();
			if (interval > 0)
			{
				for (int t = ((start + interval - 1) / interval) * interval; t <= end; t += interval)
				{
					Object v = data.get(Integer.valueOf(t));
					window.put(Integer.valueOf(t), v != null ? v : Double.valueOf(UNDEFINED_DOUBLE));
				}
			}
			else
				window.putAll(data.subMap(Integer.valueOf(start), Integer.valueOf(end + 1)));
			SortedMap before = data.headMap(Integer.valueOf(start));
			if (_readPrevious && !before.isEmpty())
				window.put(before.lastKey(), before.get(before.lastKey()));
			SortedMap after = data.tailMap(Integer.valueOf(end + 1));
			if (_readSubsequent && !after.isEmpty())
				window.put(after.firstKey(), after.get(after.firstKey()));
		}
		_times = new int[window.size()];
		_values = new double[window.size()];
		int i = 0;
		for (Iterator it = window.entrySet().iterator(); it.hasNext(); i++)
		{
			Map.Entry e = (Map.Entry)it.next();
			_times[i] = ((Integer)e.getKey()).intValue();
			_values[i] = ((Double)e.getValue()).doubleValue();
		}
		return _times.length;
	}

	public int read(intArrayContainer times, doubleArrayContainer values)
	{
		int n = load();
		times.array = _times;
		times.length = _times.length;
		values.array = _values;
		values.length = _values.length;
		return n;
	}

	public int read(doubleArrayContainer values)
	{
		return read(new intArrayContainer(), values);
	}

	/**
	 * @return how many values, -1 when there is no record.
	 */
	public int read(TimeSeriesContainer tsc, boolean removeMissing)
	{
		int n = load();
		int kept = 0;
		for (int i = 0; i < _times.length; i++)
		{
			if (!removeMissing || _values[i] != UNDEFINED_DOUBLE)
			{
				_times[kept] = _times[i];
				_values[kept++] = _values[i];
			}
		}
		tsc.fileName = _fileName;
		tsc.fullName = _pathname;
		tsc.times = java.util.Arrays.copyOf(_times, kept);
		tsc.values = java.util.Arrays.copyOf(_values, kept);
		tsc.numberValues = kept;
		tsc.units = _units;
		tsc.type = _type;
		tsc.interval = interval(_pathname);
		if (kept > 0)
		{
			tsc.startTime = tsc.times[0];
			tsc.endTime = tsc.times[kept - 1];
		}
		return (n < 0) ? n : kept;
	}

	/**
	 * Fills in the first and last times, the units and type of the record.
	 * @return the number of values, -1 when there is no record.
	 */
	public int getTSRecordInfo(HecTime startTime, HecTime endTime, stringContainer units, stringContainer type)
	{
		SortedMap data = collect();
		if (data.isEmpty())
			return -1;
		startTime.set(((Integer)data.firstKey()).intValue());
		endTime.set(((Integer)data.lastKey()).intValue());
		units.string = _units;
		type.string = _type;
		return data.size();
	}

	/**
	 * Writes numSteps values, one each interval from the start time.
	 * @return 0, -1 without a start time or interval.
	 */
	public int write(double[] values, int numSteps, boolean equdist)
	{
		int interval = interval(_pathname);
		if (_startTime == null || !_startTime.isDefined() || interval <= 0)
			return -1;
		int[] times = new int[numSteps];
		for (int i = 0; i < numSteps; i++)
			times[i] = _startTime.value() + i * interval;
		return store(times, values, numSteps);
	}

	public int write(TimeSeriesContainer tsc)
	{
		_fileName = tsc.fileName;
		_pathname = tsc.fullName;
		_units = tsc.units;
		_type = tsc.type;
		return store(tsc.times, tsc.values, tsc.times.length);
	}

	/**
	 * Stores the values into the record at the pathname, replacing those at
	 * the same times.
	 */
	private int store(int[] times, double[] values, int n)
	{
		if (_fileName == null || DSSPathname.parseDssPath(_pathname) == null)
			return -1;
		DssFile.Record old = DssFile.get(_fileName, _pathname);
		SortedMap data = new TreeMap();
		if (old != null)
		{
			double[] t = DssFile.doubles(old.get("times"));
			double[] v = DssFile.doubles(old.get("values"));
			for (int i = 0; i < t.length; i++)
				data.put(Integer.valueOf((int)t[i]), Double.valueOf(v[i]));
		}
		for (int i = 0; i < n; i++)
			data.put(Integer.valueOf(times[i]), Double.valueOf(values[i]));
		double[] t = new double[data.size()];
		double[] v = new double[data.size()];
		int i = 0;
		for (Iterator it = data.entrySet().iterator(); it.hasNext(); i++)
		{
			Map.Entry e = (Map.Entry)it.next();
			t[i] = ((Integer)e.getKey()).intValue();
			v[i] = ((Double)e.getValue()).doubleValue();
		}
		DssFile.Record r = new DssFile.Record(_pathname, interval(_pathname) > 0 ? 100 : 110);
		r.put("units", _units != null ? _units : (old != null ? old.get("units") : ""));
		r.put("type", _type != null ? _type : (old != null ? old.get("type") : ""));
		r.put("times", DssFile.join(t, t.length));
		r.put("values", DssFile.join(v, v.length));
		return DssFile.put(_fileName, r) ? 0 : -1;
	}
}
