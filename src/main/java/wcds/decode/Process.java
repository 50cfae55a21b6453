package wcds.decode;

import hec.server.ControllableServerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import rma.util.RMAIO;

/**
 * A data decoding process: reads its data feed with a Decoder on a thread
 * of its own and keeps what it has seen. A record whose SHEF id the
 * criteria file names, observed within the validate time window, updates
 * the recent info (last time and value of its time series) and the counts
 * of the current hourly and daily buckets; any other lands in the discarded
 * info. After each record the four save files are written.
 * <p>
 * The criteria file, a line each, "#" starting a comment:
 * <pre>
 *   SHEF id    time series id
 *   KEYO2.HG   KEYO2.Stage.Inst.1Hour.0.Raw
 * </pre>
 * A SHEF id is location.parameter code; the criterion with the longest id
 * that the record's starts with wins. Settings (system properties):
 * wcds.decode.validateTimeWindow (hours back,hours ahead; default 720,6),
 * wcds.decode.poolMin and poolMax (default 1 and 4), and name.port, the
 * port the process is bound on as name (default 1099).
 */
public abstract class Process extends ControllableServerImpl implements Runnable
{
	public static final int HOURLY_BUCKETS = 24;
	public static final int DAILY_BUCKETS = 7;

	protected InputStream _dataFeed;
	protected boolean _needToReload;
	/**
	 * These maps are wrapped so that save can lock each one while iterating it.
	 */
	protected Map _lastRecordInfo = Collections.synchronizedMap(new TreeMap());
	protected Map _discardedRecordInfo = Collections.synchronizedMap(new TreeMap());
	protected Map[] _hourlyBuckets = buckets(HOURLY_BUCKETS);
	protected Map[] _dailyBuckets = buckets(DAILY_BUCKETS);
	protected int _hourBucketIdx;
	protected int _dayBucketIdx;
	protected String recentDataFileName;
	protected String hourlyDataFileName;
	protected String dailyDataFileName;
	protected String discardedDataFileName;

	/**
	 * -1 means no record has been counted yet, so the first count clears no bucket.
	 */
	private long _lastHour = -1;
	private long _lastDay = -1;
	private String _dataStreamName;
	private String _criteriaFilePath;
	private String _tvFilePath;
	private Map _criteria = new TreeMap();
	private PrintWriter _log;
	private Integer _poolMax;

	public Process(int port) throws RemoteException
	{
		super(port);
	}

	public Process() throws RemoteException
	{
		super();
	}

	private static Map[] buckets(int n)
	{
		Map[] buckets = new Map[n];
		for (int i = 0; i < n; i++)
			buckets[i] = Collections.synchronizedMap(new TreeMap());
		return buckets;
	}

	public abstract Decoder getDecoder(InputStream is);

	public void setDataFeed(InputStream is)
	{
		_dataFeed = is;
	}

	public void setDataStreamName(String name)
	{
		_dataStreamName = name;
	}

	public String getDataStreamName()
	{
		return _dataStreamName;
	}

	public void setTVfilepath(String path)
	{
		_tvFilePath = path;
	}

	public void setCriteriafilepath(String path)
	{
		_criteriaFilePath = path;
		loadCriteria();
	}

	protected void loadCriteria()
	{
		Map criteria = new TreeMap();
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(_criteriaFilePath));
			String line;
			while ((line = reader.readLine()) != null)
			{
				int idx = line.indexOf('#');
				// The comment is cut off before splitting. A blank line gives one word and is
				// skipped, and words after the second are ignored.
				String[] words = (idx < 0 ? line : line.substring(0, idx)).trim().split("\\s+");
				if (words.length >= 2)
					criteria.put(words[0].toUpperCase(), words[1]);
			}
			reader.close();
		}
		catch (IOException e)
		{
			log("can't read criteria file " + _criteriaFilePath + " " + e);
			// When the file can't be read, the previous criteria stay in force.
			return;
		}
		// The map is replaced whole, so findTimeSeries never sees a half-read file.
		_criteria = criteria;
		log("criteria: " + criteria.size() + " SHEF ids from " + _criteriaFilePath);
	}

	/**
	 * @return the time series the SHEF id feeds, or null.
	 */
	protected String findTimeSeries(String shefId)
	{
		String best = null;
		for (Iterator it = _criteria.keySet().iterator(); it.hasNext();)
		{
			String key = (String)it.next();
			// The longest prefix wins. With keys KEYO2 and KEYO2.HG, the id KEYO2.HG picks
			// KEYO2.HG. Distinct keys of equal length can't both be prefixes of one id.
			if (shefId.startsWith(key) && (best == null || key.length() > best.length()))
				best = key;
		}
		return (best == null) ? null : (String)_criteria.get(best);
	}

	/**
	 * Opens $CWMS_HOME/dated/da/<data stream>/<name>.log.
	 */
	public void setupLogfile(String name)
	{
		File file = new File(RMAIO.parsePathName("$CWMS_HOME/dated/da/" + _dataStreamName + "/" + name + ".log"));
		file.getParentFile().mkdirs();
		try
		{
			// The log is opened in append mode with autoflush, so each line lands as it is logged.
			_log = new PrintWriter(new FileWriter(file, true), true);
		}
		catch (IOException e)
		{
			System.out.println("setupLogfile: can't open " + file + " " + e);
		}
	}

	protected void log(String message)
	{
		System.out.println(message);
		if (_log != null)
			_log.println(new Date() + " " + message);
	}

	public int getPoolMin()
	{
		return Integer.getInteger("wcds.decode.poolMin", 1).intValue();
	}

	public int getPoolMax()
	{
		// A value from setPoolMax overrides the property.
		return (_poolMax != null) ? _poolMax.intValue() : Integer.getInteger("wcds.decode.poolMax", 4).intValue();
	}

	public void setPoolMax(int poolMax)
	{
		_poolMax = poolMax;
	}

	/**
	 * @return how far back and ahead of now, in milliseconds, a record's
	 * time may be.
	 */
	public long[] getValidateTimeWindow()
	{
		String[] hours = System.getProperty("wcds.decode.validateTimeWindow", "720,6").split(",");
		// The default "720,6" gives 2,592,000,000 ms back and 21,600,000 ms ahead.
		return new long[] {Long.parseLong(hours[0].trim()) * 3600000L, Long.parseLong(hours[1].trim()) * 3600000L};
	}

	/**
	 * Pausing stops the consuming of input until unpaused.
	 */
	public synchronized boolean setPaused(boolean paused)
	{
		super.setPaused(paused);
		// Wakes the wait loop in run so that it rechecks isPaused.
		notifyAll();
		return true;
	}

	/**
	 * Binds the process, then decodes its data feed to the end.
	 */
	public void run()
	{
		try
		{
			if (getName() == null)
				setName(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + _dataStreamName);
			// The process binds on this host's address, on port <name>.port, which defaults to
			// 1099.
			rebindServer("//" + InetAddress.getLocalHost().getHostAddress() + ":"
				+ RMAIO.parseInt(System.getProperty(getName() + ".port"), 1099) + "/");
			Decoder decoder = getDecoder(_dataFeed);
			while (decoder.next())
			{
				synchronized (this)
				{
					// The pause is checked between records. A record already read by next() waits
					// until unpause, then is processed.
					while (isPaused())
						wait();
				}
				if (_needToReload)
				{
					// The reload happens before the next record, never in the middle of one.
					_needToReload = false;
					loadCriteria();
				}
				// now is taken once per record, so the window check and the bucket choice agree.
				processRecord(decoder, System.currentTimeMillis());
				saveInfo();
			}
			log("end of the data feed");
		}
		catch (Exception e)
		{
			log("run: " + e);
		}
	}

	/**
	 * Files the decoder's record, decoded at now.
	 */
	protected void processRecord(Decoder decoder, long now)
	{
		if (!decoder.isValid())
		{
			log("discarded malformed line: " + decoder.getLine());
			_discardedRecordInfo.put(decoder.getLine(), "malformed");
			return;
		}
		String tsId = findTimeSeries(decoder.getShefId());
		// The window is reread for every record, so a property change applies to the next one.
		long[] window = getValidateTimeWindow();
		if (tsId == null)
			_discardedRecordInfo.put(decoder.getShefId(), "not in criteria");
		else if (decoder.getTime() < now - window[0] || decoder.getTime() > now + window[1])
			_discardedRecordInfo.put(decoder.getShefId(), "outside validate time window");
		else
		{
			// Instant prints ISO-8601 in UTC.
			String timeValue = Instant.ofEpochMilli(decoder.getTime()) + " " + decoder.getValue();
			_lastRecordInfo.put(tsId, timeValue);
			count(tsId, now);
			if (_tvFilePath != null)
				append(_tvFilePath, tsId + " " + timeValue);
		}
	}

	/**
	 * Counts a record of the time series in the buckets of now's hour and
	 * day, emptying the buckets of the hours and days passed since the last.
	 */
	protected synchronized void count(String tsId, long now)
	{
		// Hours and days are counted from the epoch in UTC. If the last hour was 100 and now is
		// hour 102, buckets 5 and 6 are cleared. After a gap of 24 hours or more, each bucket is
		// cleared exactly once.
		long hour = now / 3600000L;
		for (long h = Math.max(_lastHour + 1, hour - HOURLY_BUCKETS + 1); _lastHour >= 0 && h <= hour; h++)
			_hourlyBuckets[(int)(h % HOURLY_BUCKETS)].clear();
		// If the clock goes back, nothing is cleared, and the record counts in the latest bucket.
		_lastHour = Math.max(_lastHour, hour);
		_hourBucketIdx = (int)(_lastHour % HOURLY_BUCKETS);
		long day = hour / 24;
		for (long d = Math.max(_lastDay + 1, day - DAILY_BUCKETS + 1); _lastDay >= 0 && d <= day; d++)
			_dailyBuckets[(int)(d % DAILY_BUCKETS)].clear();
		_lastDay = Math.max(_lastDay, day);
		_dayBucketIdx = (int)(_lastDay % DAILY_BUCKETS);
		increment(_hourlyBuckets[_hourBucketIdx], tsId);
		increment(_dailyBuckets[_dayBucketIdx], tsId);
	}

	private static void increment(Map bucket, String tsId)
	{
		Integer n = (Integer)bucket.get(tsId);
		bucket.put(tsId, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
	}

	/**
	 * Writes the recent, hourly, daily and discarded info to their files.
	 */
	protected void saveInfo()
	{
		save(recentDataFileName, new Map[] {_lastRecordInfo}, false);
		save(hourlyDataFileName, _hourlyBuckets, true);
		save(dailyDataFileName, _dailyBuckets, true);
		save(discardedDataFileName, new Map[] {_discardedRecordInfo}, false);
	}

	private void save(String fileName, Map[] maps, boolean indexed)
	{
		if (fileName == null)
			return;
		try
		{
			new File(fileName).getAbsoluteFile().getParentFile().mkdirs();
			// The file is rewritten whole after every record. Indexed lines carry their bucket
			// number, e.g. "3 TS=2".
			PrintWriter writer = new PrintWriter(new FileWriter(fileName));
			for (int i = 0; i < maps.length; i++)
			{
				// A synchronized map must be locked by hand while it is iterated.
				synchronized (maps[i])
				{
					for (Iterator it = maps[i].entrySet().iterator(); it.hasNext();)
					{
						Map.Entry e = (Map.Entry)it.next();
						writer.println((indexed ? i + " " : "") + e.getKey() + "=" + e.getValue());
					}
				}
			}
			writer.close();
		}
		catch (IOException e)
		{
			log("can't write " + fileName + " " + e);
		}
	}

	private void append(String fileName, String line)
	{
		try
		{
			FileWriter writer = new FileWriter(fileName, true);
			try
			{
				writer.write(line + "\n");
			}
			finally
			{
				writer.close();
			}
		}
		catch (IOException e)
		{
			log("can't write " + fileName + " " + e);
		}
	}
}
