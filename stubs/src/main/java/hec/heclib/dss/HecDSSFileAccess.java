package hec.heclib.dss;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecDSSFileAccess: catalog searches of
 * a DSS file, and its severe error messages.
 */
public class HecDSSFileAccess extends HecDataManager
{
	static String _dssSetting;
	static boolean _catchSevereErrors;

	/** A severe error of a DSS file. */
	public static class ErrorMessage implements Serializable
	{
		public String fileName;
		public String message;

		public ErrorMessage(String fileName, String message)
		{
			this.fileName = fileName;
			this.message = message;
		}

		public String toString()
		{
			return fileName + ": " + message;
		}
	}

	public HecDSSFileAccess()
	{
	}

	public HecDSSFileAccess(String fileName)
	{
		super(fileName);
	}

	public static void catchSevereErrors()
	{
		_catchSevereErrors = true;
	}

	public static void zset(String parameter, String value, int number)
	{
	}

	public static void setDss(String setting)
	{
		_dssSetting = setting;
	}

	/**
	 * @return 0, or -1 when the file must exist and does not.
	 */
	public int setDSSFileName(String fileName, boolean mustExist)
	{
		if (mustExist && !new File(fileName).exists())
			return -1;
		return setDSSFileName(fileName);
	}

	/**
	 * Adds the pathnames that match scan: a pathname whose parts may hold *.
	 */
	public void searchDSSPaths(String scan, Vector pathnames)
	{
		search(pattern(scan), pathnames, false);
	}

	/**
	 * Adds a catalog line, "type pathname", for each match of scan.
	 */
	public void searchDSSCatalog(String scan, Vector lines)
	{
		search(pattern(scan), lines, true);
	}

	private static String[] pattern(String scan)
	{
		Vector parts = DSSPathname.parseDssPath(scan);
		String[] pattern = new String[6];
		if (parts != null)
			parts.copyInto(pattern);
		return pattern;
	}

	public void searchDSSPaths(String a, String b, String c, String d, String e, String f, Vector pathnames)
	{
		search(new String[] {a, b, c, d, e, f}, pathnames, false);
	}

	private void search(String[] pattern, Vector out, boolean catalog)
	{
		for (Iterator it = DssFile.live(_fileName).iterator(); it.hasNext();)
		{
			DssFile.Record r = (DssFile.Record)it.next();
			if (DSSPathname.matches(r.pathname, pattern))
				out.addElement(catalog ? r.type + " " + r.pathname : r.pathname);
		}
	}
}
