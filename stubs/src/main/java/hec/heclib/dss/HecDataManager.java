package hec.heclib.dss;

import hec.heclib.util.stringContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecDataManager: a DSS file (see
 * DssFile for the format) and a pathname in it.
 */
public class HecDataManager
{
	public static final double UNDEFINED_DOUBLE = -3.402823466E38;

	static Set _openFiles = new HashSet();
	static Map _severeErrors = new HashMap();
	static String _defaultFileName;
	static int _messageLevel;
	static int _unit;

	protected String _fileName;
	protected String _pathname;
	protected boolean _forceNewCatalog;

	public HecDataManager()
	{
	}

	public HecDataManager(String fileName)
	{
		setDSSFileName(fileName);
	}

	/**
	 * Opens the file: it stays listed as open until closed.
	 */
	public int setDSSFileName(String fileName)
	{
		_fileName = fileName;
		synchronized (_openFiles)
		{
			_openFiles.add(fileName);
		}
		return 0;
	}

	public void setPathname(String pathname)
	{
		_pathname = pathname;
	}

	public void done()
	{
	}

	public void close()
	{
		synchronized (_openFiles)
		{
			_openFiles.remove(_fileName);
		}
	}

	public void closeAll()
	{
		synchronized (_openFiles)
		{
			_openFiles.clear();
		}
	}

	public boolean fileOpened()
	{
		synchronized (_openFiles)
		{
			return _openFiles.contains(_fileName);
		}
	}

	public boolean fileAccessible()
	{
		File f = new File(_fileName);
		return f.exists() ? f.canRead() : f.getAbsoluteFile().getParentFile().canWrite();
	}

	public boolean writeAccess()
	{
		File f = new File(_fileName);
		return f.exists() ? f.canWrite() : f.getAbsoluteFile().getParentFile().canWrite();
	}

	public static boolean doesDSSFileExist(String fileName)
	{
		stringContainer sc = new stringContainer();
		return cleanDSSFileName(fileName, sc) && new File(sc.string).exists();
	}

	/**
	 * Trims the name and gives it the .dss extension.
	 * @return false for an empty name.
	 */
	public static boolean cleanDSSFileName(String fileName, stringContainer sc)
	{
		if (fileName == null || fileName.trim().length() == 0)
			return false;
		sc.string = fileName.trim();
		if (!sc.string.toLowerCase().endsWith(".dss"))
			sc.string += ".dss";
		return true;
	}

	public static String defaultDSSFileName()
	{
		return _defaultFileName;
	}

	public static void setDefaultDSSFileName(String fileName)
	{
		_defaultFileName = fileName;
	}

	public static void setMessageLevel(int level)
	{
		_messageLevel = level;
	}

	public static void setUnit(int unit)
	{
		_unit = unit;
	}

	public void setForceNewCatalog(boolean force)
	{
		_forceNewCatalog = force;
	}

	/**
	 * @return the record's type, 0 when there is no record.
	 */
	public int recordType(String pathname)
	{
		DssFile.Record r = DssFile.get(_fileName, pathname);
		return (r == null) ? 0 : r.type;
	}

	public boolean recordExists(String pathname)
	{
		return DssFile.get(_fileName, pathname) != null;
	}

	public int numberRecords()
	{
		return DssFile.live(_fileName).size();
	}

	/**
	 * @return the data object for the record: by its type, or for a new
	 * record by its E part (an interval means a time series); else null.
	 */
	public HecDataManager createObject(String pathname)
	{
		int type = recordType(pathname);
		HecDataManager object = null;
		if ((type >= 100 && type < 200) || (type == 0 && HecTimeSeries.interval(pathname) != 0))
			object = new HecTimeSeries();
		else if (type >= 200 && type < 300)
			object = new HecPairedData();
		else if (type == 300)
			object = new HecDssText();
		if (object != null)
		{
			object._fileName = _fileName;
			object._pathname = pathname;
		}
		return object;
	}

	/**
	 * @return the text object for a text record, else null.
	 */
	public HecDssText createTextObject(String pathname)
	{
		HecDataManager object = createObject(pathname);
		return (object instanceof HecDssText) ? (HecDssText)object : null;
	}

	/**
	 * @return the first time series pathname after last (all when last is
	 * empty) in sorted order, or "" at the end.
	 */
	public String nextTimeSeriesPathname(String last)
	{
		TreeSet paths = new TreeSet();
		for (Iterator it = DssFile.live(_fileName).iterator(); it.hasNext();)
		{
			DssFile.Record r = (DssFile.Record)it.next();
			if (r.type >= 100 && r.type < 200)
				paths.add(r.pathname);
		}
		String key = (last == null) ? "" : last.toUpperCase();
		for (Iterator it = paths.iterator(); it.hasNext();)
		{
			String path = (String)it.next();
			if (path.compareTo(key) > 0)
				return path;
		}
		return "";
	}

	/**
	 * @return NREC: records, DREC: deleted records; -1 for other names.
	 */
	public int zinqir(String parameter)
	{
		int live = DssFile.live(_fileName).size();
		if ("NREC".equalsIgnoreCase(parameter))
			return live;
		if ("DREC".equalsIgnoreCase(parameter))
			return DssFile.read(_fileName).size() - live;
		return -1;
	}

	// Severe errors: a file that can't be read or written

	static void addSevereError(String fileName, String message)
	{
		synchronized (_severeErrors)
		{
			Vector errors = (Vector)_severeErrors.get(fileName);
			if (errors == null)
				_severeErrors.put(fileName, errors = new Vector());
			errors.addElement(new HecDSSFileAccess.ErrorMessage(fileName, message));
		}
	}

	public static boolean checkForSevereError()
	{
		synchronized (_severeErrors)
		{
			return !_severeErrors.isEmpty();
		}
	}

	public boolean checkForSevereFileError()
	{
		return allSevereErrorMessages().size() > 0;
	}

	public void clearSevereError(boolean clear)
	{
		if (clear)
		{
			synchronized (_severeErrors)
			{
				_severeErrors.remove(_fileName);
			}
		}
	}

	public HecDSSFileAccess.ErrorMessage lastSevereErrorMessage()
	{
		Vector errors = allSevereErrorMessages();
		return errors.isEmpty() ? null : (HecDSSFileAccess.ErrorMessage)errors.lastElement();
	}

	public Vector allSevereErrorMessages()
	{
		synchronized (_severeErrors)
		{
			Vector errors = (Vector)_severeErrors.get(_fileName);
			return (errors == null) ? new Vector() : new Vector(errors);
		}
	}

	static List openFiles()
	{
		synchronized (_openFiles)
		{
			return new ArrayList(_openFiles);
		}
	}
}
