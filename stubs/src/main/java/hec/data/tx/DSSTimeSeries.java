/*
 * Converts epoch milliseconds to whole minutes counted from BASE_MILLIS in tz's local time and
 * back. It moves values between DataSetTx and TimeSeriesContainer through HecDataManager and
 * HecTimeSeries. Default pathnames take fields 0, 1, 3 and 5 of a dot-separated description, which
 * needs at least six fields.
 */
package hec.data.tx;

import hec.data.Units;
import hec.heclib.dss.HecDataManager;
import hec.heclib.dss.HecTimeSeries;
import hec.heclib.util.HecTime;
import hec.io.TimeSeriesContainer;

import java.util.TimeZone;

/**
 * STAND-IN for the HEC library's DSSTimeSeries: data sets read from and
 * written to a DSS file, times in the given time zone.
 */
public class DSSTimeSeries
{
	private static final long BASE_MILLIS = -2209075200000L; // 31Dec1899 0000

	private String _fileName;

	public void setDSSFileName(String fileName)
	{
		_fileName = fileName;
	}

	public void done()
	{
	}

	/**
	 * @return //Location/Parameter//Interval/Version/ of the description.
	 */
	public static String getDefaultPathname(DataSetTxTemplate template)
	{
		String[] id = template.getDescriptionTx().split("\\.");
		if (id.length < 6)
			throw new IllegalArgumentException("Not a time series id: " + template.getDescriptionTx());
		return "//" + id[0] + "/" + id[1] + "//" + id[3] + "/" + id[5] + "/";
	}

	static int toMinutes(long millis, TimeZone tz)
	{
		return (int)((millis + tz.getOffset(millis) - BASE_MILLIS) / 60000L);
	}

	static long toMillis(int minutes, TimeZone tz)
	{
		long local = minutes * 60000L + BASE_MILLIS;
		return local - tz.getOffset(local);
	}

	public DataSetTx read(String pathname, long startTime, long endTime, TimeZone tz)
		throws DSSTimeSeriesNoDataFoundException
	{
		return read(pathname, pathname, startTime, endTime, tz);
	}

	public DataSetTx read(String pathname, String description, long startTime, long endTime, TimeZone tz)
		throws DSSTimeSeriesNoDataFoundException
	{
		HecTimeSeries ts = (HecTimeSeries)new HecDataManager(_fileName).createObject(pathname);
		if (ts == null)
			throw new DSSTimeSeriesNoDataFoundException("No time series " + pathname + " in " + _fileName);
		HecTime start = new HecTime();
		start.set(toMinutes(startTime, tz));
		HecTime end = new HecTime();
		end.set(toMinutes(endTime, tz));
		ts.setStartTime(start);
		ts.setEndTime(end);
		TimeSeriesContainer tsc = new TimeSeriesContainer();
		if (ts.read(tsc, true) <= 0)
			throw new DSSTimeSeriesNoDataFoundException("No data for " + pathname + " in " + _fileName);
		long[] times = new long[tsc.numberValues];
		for (int i = 0; i < times.length; i++)
			times[i] = toMillis(tsc.times[i], tz);
		return new DataSetTx(description, new Units(tsc.units), times, tsc.values);
	}

	public DataSetTx readAndChangeUnits(DataSetTxTemplate template, TimeZone tz)
		throws DSSTimeSeriesNoDataFoundException
	{
		return readAndChangeUnits(template, tz, getDefaultPathname(template));
	}

	public DataSetTx readAndChangeUnits(DataSetTxTemplate template, TimeZone tz, String pathname)
		throws DSSTimeSeriesNoDataFoundException
	{
		DataSetTx data = read(pathname, template.getDescriptionTx(), template.getStartTime(), template.getEndTime(), tz);
		data.derive(new DataSetTxTemplate(template.getDescriptionTx(), template.getUnits(), 0, 0));
		return data;
	}

	public int write(DataSetTx data, TimeZone tz)
	{
		return write(data, tz, getDefaultPathname(data));
	}

	public int write(DataSetTx data, TimeZone tz, String pathname)
	{
		return write(data, tz, pathname, "INST-VAL");
	}

	/**
	 * @return 0, -1 when it can't be written.
	 */
	public int write(DataSetTx data, TimeZone tz, String pathname, String type)
	{
		TimeSeriesContainer tsc = new TimeSeriesContainer();
		tsc.fileName = _fileName;
		tsc.fullName = pathname;
		tsc.units = (data.getUnits() != null) ? data.getUnits().toString() : "";
		tsc.type = type;
		tsc.times = new int[data.getNumberValues()];
		tsc.values = new double[tsc.times.length];
		for (int i = 0; i < tsc.times.length; i++)
		{
			tsc.times[i] = toMinutes(data.getTimes()[i], tz);
			double v = data.getValues()[i];
			tsc.values[i] = Double.isNaN(v) ? HecDataManager.UNDEFINED_DOUBLE : v;
		}
		return new HecTimeSeries().write(tsc);
	}
}
