package hec.heclib.dss;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN storage for the HEC-DSS replacement: a DSS file is a text file
 * of records, each
 * <pre>
 *   DSS /A/B/C/D/E/F/ type        (DELETED ... for a deleted record)
 *   key=value                     (a key repeats for each line of a value)
 *   END
 * </pre>
 * Types: 100 regular and 110 irregular time series, 200 paired data,
 * 300 text, 410 HRAP and 420 SHG (Albers) grids, 600 stream rating,
 * 610 stream rating series. A text record: "DSS /A/B/NOTE///TEXT/ 300",
 * then a "text=" line for each line of text, then "END".
 */
public class DssFile
{
	/** A record: its pathname, type, deleted flag and fields. */
	public static class Record
	{
		public String pathname;
		public int type;
		public boolean deleted;
		public Map fields = new LinkedHashMap();

		public Record(String pathname, int type)
		{
			this.pathname = pathname.toUpperCase();
			this.type = type;
		}

		public String get(String key)
		{
			return (String)fields.get(key);
		}

		public void put(String key, Object value)
		{
			if (value != null)
				fields.put(key, value.toString());
		}

		Record copy(String newPathname)
		{
			Record r = new Record(newPathname, type);
			r.fields.putAll(fields);
			return r;
		}
	}

	/**
	 * @return the records of the file by pathname, deleted ones too;
	 * empty when there is no file. A line that can't be read is a severe
	 * error of the file.
	 */
	static synchronized Map read(String fileName)
	{
		Map records = new LinkedHashMap();
		File file = new File(fileName);
		if (!file.exists())
			return records;
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(file));
			try
			{
				Record record = null;
				String line;
				int lineNumber = 0;
				while ((line = reader.readLine()) != null)
				{
					lineNumber++;
					String[] words = line.trim().split("\\s+");
					if (record == null && words.length == 3
						&& (words[0].equals("DSS") || words[0].equals("DELETED")))
					{
						record = new Record(words[1], Integer.parseInt(words[2]));
						record.deleted = words[0].equals("DELETED");
					}
					else if (record != null && line.equals("END"))
					{
						records.put(record.pathname, record);
						record = null;
					}
					else if (record != null && line.indexOf('=') > 0)
					{
						String key = line.substring(0, line.indexOf('='));
						String value = line.substring(line.indexOf('=') + 1);
						String old = record.get(key);
						record.fields.put(key, old == null ? value : old + "\n" + value);
					}
					else if (line.trim().length() > 0)
					{
						HecDataManager.addSevereError(fileName, "line " + lineNumber + " can't be read: " + line);
					}
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (Exception e)
		{
			HecDataManager.addSevereError(fileName, "can't read: " + e);
		}
		return records;
	}

	/**
	 * Unlike the HEC-DSS library, which keeps records in a binary file, this stub rewrites the
	 * whole file as text lines on every write, and a value holding newlines goes out as one key
	 * line per line.
	 */
	static synchronized boolean write(String fileName, Map records)
	{
		try
		{
			File file = new File(fileName).getAbsoluteFile();
			file.getParentFile().mkdirs();
			PrintWriter writer = new PrintWriter(new FileWriter(file));
			for (Iterator it = records.values().iterator(); it.hasNext();)
			{
				Record r = (Record)it.next();
				writer.println((r.deleted ? "DELETED " : "DSS ") + r.pathname + " " + r.type);
				for (Iterator f = r.fields.entrySet().iterator(); f.hasNext();)
				{
					Map.Entry e = (Map.Entry)f.next();
					String[] lines = ((String)e.getValue()).split("\n", -1);
					for (int i = 0; i < lines.length; i++)
						writer.println(e.getKey() + "=" + lines[i]);
				}
				writer.println("END");
			}
			writer.close();
			return true;
		}
		catch (IOException e)
		{
			HecDataManager.addSevereError(fileName, "can't write: " + e);
			return false;
		}
	}

	/**
	 * @return the record at pathname that is not deleted, or null.
	 */
	public static Record get(String fileName, String pathname)
	{
		if (fileName == null || pathname == null)
			return null;
		Record r = (Record)read(fileName).get(pathname.toUpperCase());
		return (r == null || r.deleted) ? null : r;
	}

	/**
	 * Stores a record, in place of one at its pathname.
	 */
	public static synchronized boolean put(String fileName, Record record)
	{
		Map records = read(fileName);
		records.put(record.pathname, record);
		return write(fileName, records);
	}

	/**
	 * @return the records not deleted, in the file's order.
	 */
	static List live(String fileName)
	{
		List list = new ArrayList();
		for (Iterator it = read(fileName).values().iterator(); it.hasNext();)
		{
			Record r = (Record)it.next();
			if (!r.deleted)
				list.add(r);
		}
		return list;
	}

	public static String join(double[] values, int n)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < n; i++)
			buf.append(i == 0 ? "" : ",").append(values[i]);
		return buf.toString();
	}

	public static double[] doubles(String s)
	{
		if (s == null || s.length() == 0)
			return new double[0];
		String[] parts = s.split(",");
		double[] values = new double[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Double.parseDouble(parts[i]);
		return values;
	}
}
