package hec.heclib.grid;

import hec.heclib.dss.DSSPathname;
import hec.heclib.dss.DssFile;
import hec.heclib.util.HecTime;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's GriddedData: a grid record, its info
 * (kept field by field) and its values. The D and E parts of the pathname
 * are the grid's start and end times ("01JAN2000:0100").
 */
public class GriddedData
{
	private String _fileName;
	private String[] _parts = new String[6];

	public void setDSSFileName(String fileName)
	{
		_fileName = fileName;
	}

	public void setPathname(String pathname)
	{
		Vector parts = DSSPathname.parseDssPath(pathname);
		if (parts != null)
			parts.copyInto(_parts);
	}

	/**
	 * Sets the A, B, C and F parts from "A,B,C,F".
	 */
	public void setPathnameParts(String parts)
	{
		String[] p = parts.split(",", -1);
		if (p.length == 4)
			_parts = new String[] {p[0], p[1], p[2], _parts[3], _parts[4], p[3]};
	}

	public void setGriddedTimeWindow(HecTime start, HecTime end)
	{
		if (start != null && start.isDefined())
			_parts[3] = start.toString(":");
		_parts[4] = end.toString(":");
	}

	public void setGridTime(HecTime time)
	{
		if (time != null && time.isDefined())
		{
			_parts[3] = time.toString(":");
			_parts[4] = "";
		}
	}

	public String getPathname()
	{
		StringBuffer buf = new StringBuffer("/");
		for (int i = 0; i < 6; i++)
			buf.append(_parts[i] == null ? "" : _parts[i]).append("/");
		return buf.toString();
	}

	/**
	 * The body is empty in this stub, so the call releases nothing, unlike the HEC-DSS library,
	 * where done() lets go of the DSS file the object has been using.
	 */
	public void done()
	{
	}

	/**
	 * @return the grid's info, its values in grid; stat[0] is 0, or -1 and
	 * null returned when there is no grid.
	 */
	public GridInfo retrieveGriddedData(boolean retrieveData, GridData grid, int[] stat)
	{
		stat[0] = -1;
		DssFile.Record r = DssFile.get(_fileName, getPathname());
		if (r == null || r.type < 400 || r.type >= 500)
			return null;
		try
		{
			GridInfo info = (GridInfo)Class.forName(r.get("infoClass")).getConstructor().newInstance();
			Field[] fields = info.getClass().getFields();
			for (int i = 0; i < fields.length; i++)
			{
				String value = r.get("info." + fields[i].getName());
				if (value == null || Modifier.isStatic(fields[i].getModifiers()))
					continue;
				Class t = fields[i].getType();
				if (t == int.class)
					fields[i].setInt(info, Integer.parseInt(value));
				else if (t == float.class)
					fields[i].setFloat(info, Float.parseFloat(value));
				else if (t == double.class)
					fields[i].setDouble(info, Double.parseDouble(value));
				else
					fields[i].set(info, value);
			}
			if (retrieveData)
			{
				double[] values = DssFile.doubles(r.get("data"));
				grid.data = new float[values.length];
				for (int i = 0; i < values.length; i++)
					grid.data[i] = (float)values[i];
				grid.updateStatistics();
			}
			stat[0] = 0;
			return info;
		}
		catch (Exception e)
		{
			System.out.println("retrieveGriddedData: bad grid record " + getPathname() + " " + e);
			return null;
		}
	}

	/**
	 * @return 0, -1 when the grid can't be stored.
	 */
	public int storeGriddedData(GridInfo info, GridData grid)
	{
		if (_fileName == null || grid.data.length != info.numberOfCellsX * info.numberOfCellsY)
			return -1;
		grid.updateStatistics();
		info.minDataValue = grid.minValue;
		info.maxDataValue = grid.maxValue;
		info.meanDataValue = grid.meanValue;
		DssFile.Record r = new DssFile.Record(getPathname(), info.gridType);
		r.put("infoClass", info.getClass().getName());
		try
		{
			Field[] fields = info.getClass().getFields();
			for (int i = 0; i < fields.length; i++)
				if (!Modifier.isStatic(fields[i].getModifiers()))
					r.put("info." + fields[i].getName(), fields[i].get(info));
		}
		catch (IllegalAccessException e)
		{
			return -1;
		}
		double[] values = new double[grid.data.length];
		for (int i = 0; i < values.length; i++)
			values[i] = grid.data[i];
		r.put("data", DssFile.join(values, values.length));
		return DssFile.put(_fileName, r) ? 0 : -1;
	}
}
