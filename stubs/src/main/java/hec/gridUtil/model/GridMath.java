package hec.gridUtil.model;

import hec.heclib.dss.DSSPathname;
import hec.heclib.util.HecTime;

import java.util.Vector;

/**
 * STAND-IN for the HEC library's GridMath: a grid's times from its
 * pathname's D (start) and E (end) parts.
 */
public class GridMath
{
	public static void getStartTimeFromPath(String pathname, HecTime time)
	{
		Vector parts = DSSPathname.parseDssPath(pathname);
		time.set(parts == null ? null : (String)parts.elementAt(3));
	}

	public static void getEndTimeFromPath(String pathname, HecTime time)
	{
		Vector parts = DSSPathname.parseDssPath(pathname);
		time.set(parts == null ? null : (String)parts.elementAt(4));
	}
}
