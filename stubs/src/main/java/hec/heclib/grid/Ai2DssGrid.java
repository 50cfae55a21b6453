package hec.heclib.grid;

import hec.heclib.util.HecTime;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the HEC-DSS library's Ai2DssGrid: loads an ESRI ASCII grid
 * (ncols, nrows, xllcorner, yllcorner, cellsize, NODATA_value, then rows
 * from the north) into DSS, on the SHG unless gridType is HRAP.
 */
public class Ai2DssGrid
{
	/**
	 * @return 0, -1 when the file can't be read or stored.
	 */
	public int load(String inputFile, String dssFile, String gridType, String a, String b, String c,
		String f, HecTime start, HecTime end, String units, int dataType)
	{
		try
		{
			StreamTokenizer tok = new StreamTokenizer(new BufferedReader(new FileReader(inputFile)));
			tok.resetSyntax();
			tok.wordChars('!', '~');
			tok.whitespaceChars(0, ' ');
			Map header = new HashMap();
			while (tok.nextToken() == StreamTokenizer.TT_WORD && Character.isLetter(tok.sval.charAt(0)))
			{
				String key = tok.sval.toLowerCase();
				tok.nextToken();
				header.put(key, Double.valueOf(tok.sval));
			}
			int nx = ((Double)header.get("ncols")).intValue();
			int ny = ((Double)header.get("nrows")).intValue();
			double size = ((Double)header.get("cellsize")).doubleValue();
			Double noData = (Double)header.get("nodata_value");
			double xll = ((Double)header.get(header.containsKey("xllcorner") ? "xllcorner" : "xllcenter")).doubleValue();
			double yll = ((Double)header.get(header.containsKey("yllcorner") ? "yllcorner" : "yllcenter")).doubleValue();
			GridInfo info = "HRAP".equalsIgnoreCase(gridType) ? (GridInfo)new HrapInfo() : new AlbersInfo();
			info.cellSize = (float)size;
			info.lowerLeftCellX = (int)Math.round(xll / size);
			info.lowerLeftCellY = (int)Math.round(yll / size);
			info.numberOfCellsX = nx;
			info.numberOfCellsY = ny;
			info.units = units;
			info.dataType = dataType;
			GridData grid = new GridData(new float[nx * ny]);
			for (int row = ny - 1; row >= 0; row--)
			{
				for (int col = 0; col < nx; col++)
				{
					if (tok.ttype != StreamTokenizer.TT_WORD)
						throw new IOException("too few values");
					double v = Double.parseDouble(tok.sval);
					grid.data[row * nx + col] = (noData != null && v == noData.doubleValue()) ? GridData.UNDEFINED : (float)v;
					tok.nextToken();
				}
			}
			GriddedData gd = new GriddedData();
			gd.setDSSFileName(dssFile);
			gd.setPathname("/" + a + "/" + b + "/" + c + "///" + f + "/");
			gd.setGriddedTimeWindow(start, end);
			return gd.storeGriddedData(info, grid);
		}
		catch (Exception e)
		{
			System.out.println("Ai2DssGrid: can't load " + inputFile + " " + e);
			return -1;
		}
	}
}
