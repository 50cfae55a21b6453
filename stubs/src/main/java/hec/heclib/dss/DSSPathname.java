package hec.heclib.dss;

import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's DSSPathname: the parts of
 * /A/B/C/D/E/F/.
 */
public class DSSPathname
{
	/**
	 * @return the six parts, or null when path is not a pathname.
	 */
	public static Vector parseDssPath(String path)
	{
		if (path == null || !path.startsWith("/") || !path.endsWith("/"))
			return null;
		String[] parts = path.substring(1, path.length() - 1).split("/", -1);
		if (parts.length != 6)
			return null;
		Vector v = new Vector(6);
		for (int i = 0; i < 6; i++)
			v.addElement(parts[i]);
		return v;
	}

	/**
	 * @return true when each part of pattern, * or empty being any, matches
	 * the same part of path (* within a part: any text).
	 */
	static boolean matches(String path, String[] pattern)
	{
		Vector parts = parseDssPath(path);
		if (parts == null)
			return false;
		for (int i = 0; i < 6; i++)
		{
			String p = pattern[i];
			if (p == null || p.length() == 0 || p.equals("*"))
				continue;
			String regex = ("\\Q" + p.toUpperCase() + "\\E").replace("*", "\\E.*\\Q");
			if (!((String)parts.elementAt(i)).toUpperCase().matches(regex))
				return false;
		}
		return true;
	}
}
