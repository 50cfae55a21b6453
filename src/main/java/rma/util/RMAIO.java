package rma.util;

import hec.lang.ApplicationProperties;

import java.io.File;

/**
 * Path and text helpers.
 */
public class RMAIO
{
	/**
	 * Expands each $NAME in a path from the system properties, else the
	 * environment; $CWMS_HOME falls back to the application home.
	 * A name that is not defined is left as it stands.
	 */
	public static String parsePathName(String path)
	{
		if (path == null)
			return null;
		StringBuffer buf = new StringBuffer();
		int i = 0;
		while (i < path.length())
		{
			char c = path.charAt(i);
			int end = i + 1;
			while (c == '$' && end < path.length()
				&& (Character.isLetterOrDigit(path.charAt(end)) || path.charAt(end) == '_'))
				end++;
			if (end == i + 1)
			{
				buf.append(c);
				i++;
				continue;
			}
			String name = path.substring(i + 1, end);
			String value = System.getProperty(name, System.getenv(name));
			if (value == null && "CWMS_HOME".equals(name))
				value = ApplicationProperties.getAppHome();
			buf.append(value != null ? value : path.substring(i, end));
			i = end;
		}
		return buf.toString();
	}

	/**
	 * @return the number in s, or defaultValue when s is not one.
	 */
	public static int parseInt(String s, int defaultValue)
	{
		if (s == null)
			return defaultValue;
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/**
	 * @return the part of "type=param" before the delimiter, or the line.
	 */
	public static String getType(String line, String delimiter)
	{
		int idx = line.indexOf(delimiter);
		return (idx < 0 ? line : line.substring(0, idx)).trim();
	}

	/**
	 * @return the part of "type=param" after the delimiter, or null.
	 */
	public static String getParam(String line, String delimiter)
	{
		int idx = line.indexOf(delimiter);
		return (idx < 0) ? null : line.substring(idx + delimiter.length()).trim();
	}

	/**
	 * @return 0 on Windows, 2 on Unix.
	 */
	public static int getOSType()
	{
		return System.getProperty("os.name").startsWith("Windows") ? 0 : 2;
	}

	/**
	 * @return true for a path from the root or a drive.
	 */
	public static boolean isFullPath(String path)
	{
		return path.startsWith("/") || path.startsWith("\\")
			|| (path.length() > 1 && path.charAt(1) == ':');
	}

	/**
	 * @return path under dir, unless path is a full path.
	 */
	public static String makeAbsolutePath(String dir, String path)
	{
		if (isFullPath(path))
			return path;
		return new File(dir, path).getPath();
	}
}
