package hec.heclib.grid;

import hec.heclib.util.HecTime;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import ucar.nc2.Attribute;
import ucar.nc2.NetcdfFile;
import ucar.nc2.Variable;
import ucar.nc2.units.DateUnit;

/**
 * STAND-IN for the HEC-DSS library's GridLoadNetCDF: loads a gridded
 * variable of a NetCDF file into DSS, read with the UCAR NetCDF library.
 * The variable's last two dimensions are y and x, whose coordinate
 * variables give the cell centers (meters, or HRAP units when gridType is
 * HRAP); a first dimension is time (CF units such as "hours since
 * 2000-01-01"), one grid each. _FillValue or missing_value cells are no
 * data. Each grid is stored as /A/B/C/time//F/.
 */
public class GridLoadNetCDF
{
	private String _site;

	public GridLoadNetCDF(String site)
	{
		_site = site;
	}

	/**
	 * @param variableName the variable to load, "" for the first grid one
	 * @param c the C part, "" for the variable's name
	 * @return 0, -1 when the file can't be read or stored.
	 */
	public int load(String inputFile, String dssFile, String a, String b, String f, String variableName, String c,
		String gridType, String units, int dataType)
	{
		try
		{
			NetcdfFile nc = NetcdfFile.open(inputFile);
			try
			{
				Variable v = null;
				List variables = nc.getVariables();
				for (int i = 0; i < variables.size() && v == null; i++)
				{
					Variable var = (Variable)variables.get(i);
					if (var.getRank() >= 2 && (variableName.length() == 0 || var.getShortName().equals(variableName)))
						v = var;
				}
				int rank = v.getRank();
				double[] x = (double[])nc.findVariable(v.getDimension(rank - 1).getName()).read().get1DJavaArray(double.class);
				double[] y = (double[])nc.findVariable(v.getDimension(rank - 2).getName()).read().get1DJavaArray(double.class);
				double[] values = (double[])v.read().get1DJavaArray(double.class);
				Attribute fill = v.findAttribute("_FillValue");
				if (fill == null)
					fill = v.findAttribute("missing_value");
				double[] times = {0};
				DateUnit timeUnit = null;
				if (rank > 2)
				{
					Variable time = nc.findVariable(v.getDimension(0).getName());
					times = (double[])time.read().get1DJavaArray(double.class);
					timeUnit = new DateUnit(time.getUnitsString());
				}
				int nx = x.length;
				int ny = y.length;
				double size = Math.abs(x[1] - x[0]);
				boolean southFirst = y[ny - 1] > y[0];
				GridInfo info = "HRAP".equalsIgnoreCase(gridType) ? (GridInfo)new HrapInfo() : new AlbersInfo();
				if (!(info instanceof HrapInfo))
					info.cellSize = (float)size;
				info.lowerLeftCellX = (int)Math.round(Math.min(x[0], x[nx - 1]) / size - 0.5);
				info.lowerLeftCellY = (int)Math.round(Math.min(y[0], y[ny - 1]) / size - 0.5);
				info.numberOfCellsX = nx;
				info.numberOfCellsY = ny;
				info.units = units;
				info.dataType = dataType;
				SimpleDateFormat format = new SimpleDateFormat("ddMMMyyyy HHmm");
				format.setTimeZone(TimeZone.getTimeZone("UTC"));
				for (int t = 0; t < times.length; t++)
				{
					GridData grid = new GridData(new float[nx * ny]);
					for (int row = 0; row < ny; row++)
					{
						int from = t * nx * ny + (southFirst ? row : ny - 1 - row) * nx;
						for (int col = 0; col < nx; col++)
						{
							double value = values[from + col];
							grid.data[row * nx + col] = (fill != null && value == fill.getNumericValue().doubleValue())
								|| Double.isNaN(value) ? GridData.UNDEFINED : (float)value;
						}
					}
					GriddedData gd = new GriddedData();
					gd.setDSSFileName(dssFile);
					gd.setPathname("/" + a + "/" + b + "/" + (c.length() > 0 ? c : v.getShortName().toUpperCase()) + "///" + f + "/");
					if (timeUnit != null)
						gd.setGridTime(new HecTime(format.format(timeUnit.makeDate(times[t]))));
					if (gd.storeGriddedData(info, grid) != 0)
						return -1;
				}
				return 0;
			}
			finally
			{
				nc.close();
			}
		}
		catch (Exception e)
		{
			System.out.println("GridLoadNetCDF: can't load " + inputFile + " for " + _site + " " + e);
			return -1;
		}
	}
}
