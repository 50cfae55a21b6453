/*
 * Keeps one time as whole minutes after the base instant, read from day-month-year text with
 * optional hours and written back the same way.
 */
package hec.heclib.util;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the HEC-DSS library's HecTime: a time in minutes since
 * 31Dec1899 0000, written "01JAN2000 0100" (grids: "01JAN2000:0100").
 */
public class HecTime implements Serializable
{
	public static final int UNDEFINED_TIME = Integer.MIN_VALUE;
	static final LocalDateTime BASE = LocalDateTime.of(1899, 12, 31, 0, 0);
	static final Pattern DATE = Pattern.compile("(\\d{1,2})([A-Za-z]{3})(\\d{4})(?:[ :,]+(\\d{2}):?(\\d{2}))?");

	private int _minutes = UNDEFINED_TIME;

	public HecTime()
	{
	}

	public HecTime(String dateTime)
	{
		set(dateTime);
	}

	/**
	 * @return 0, or -1 when dateTime holds no date.
	 */
	public int set(String dateTime)
	{
		Matcher m = (dateTime == null) ? null : DATE.matcher(dateTime);
		if (m == null || !m.find())
		{
			_minutes = UNDEFINED_TIME;
			return -1;
		}
		_minutes = parse(m);
		return 0;
	}

	static int parse(Matcher m)
	{
		String month = m.group(2).substring(0, 1).toUpperCase() + m.group(2).substring(1).toLowerCase();
		LocalDateTime day = LocalDateTime.parse(String.format("%02d", Integer.parseInt(m.group(1)))
			+ month + m.group(3) + " 0000", DateTimeFormatter.ofPattern("ddMMMyyyy HHmm", Locale.ENGLISH));
		int minutes = (int)ChronoUnit.MINUTES.between(BASE, day);
		if (m.group(4) != null)
			minutes += Integer.parseInt(m.group(4)) * 60 + Integer.parseInt(m.group(5));
		return minutes;
	}

	/**
	 * @return each time written in text, in minutes.
	 */
	public static int[] parseAll(String text)
	{
		Matcher m = DATE.matcher(text == null ? "" : text);
		java.util.ArrayList list = new java.util.ArrayList();
		while (m.find())
			list.add(Integer.valueOf(parse(m)));
		int[] times = new int[list.size()];
		for (int i = 0; i < times.length; i++)
			times[i] = ((Integer)list.get(i)).intValue();
		return times;
	}

	public void set(int minutes)
	{
		_minutes = minutes;
	}

	public int value()
	{
		return _minutes;
	}

	public boolean isDefined()
	{
		return _minutes != UNDEFINED_TIME;
	}

	/**
	 * @return the time as "01JAN2000 0100", with sep between date and hours.
	 */
	public String toString(String sep)
	{
		if (!isDefined())
			return "";
		// Midnight is written as 0000 of the next day here, whereas HEC-DSS writes the end of a
		// day as 2400 of that day.
		LocalDateTime t = BASE.plusMinutes(_minutes);
		return t.format(DateTimeFormatter.ofPattern("ddMMMyyyy", Locale.ENGLISH)).toUpperCase()
			+ sep + t.format(DateTimeFormatter.ofPattern("HHmm"));
	}

	public String toString()
	{
		return toString(" ");
	}
}
