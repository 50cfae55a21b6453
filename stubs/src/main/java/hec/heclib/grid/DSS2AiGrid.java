package hec.heclib.grid;

import hec.heclib.util.HecTime;
import hec.io.DSSIdentifier;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * STAND-IN for the HEC-DSS library's DSS2AiGrid: saves a DSS grid as an
 * ESRI ASCII grid.
 */
public class DSS2AiGrid
{
	/**
	 * @return 0, -1 when there is no such grid or the file can't be written.
	 */
	public int save(String outputFile, DSSIdentifier dssId, HecTime start, HecTime end, String gridTypeName)
	{
		GriddedData gd = new GriddedData();
		gd.setDSSFileName(dssId.getFileName());
		gd.setPathname(dssId.getDSSPath());
		if (end != null && end.isDefined())
			gd.setGriddedTimeWindow(start, end);
		else
			gd.setGridTime(start);
		GridData grid = new GridData();
		int[] stat = new int[1];
		GridInfo info = gd.retrieveGriddedData(true, grid, stat);
		if (info == null)
			return -1;
		try
		{
			PrintWriter w = new PrintWriter(new FileWriter(outputFile));
			int nx = info.numberOfCellsX;
			w.println("ncols " + nx);
			w.println("nrows " + info.numberOfCellsY);
			w.println("xllcorner " + (double)info.lowerLeftCellX * info.cellSize);
			w.println("yllcorner " + (double)info.lowerLeftCellY * info.cellSize);
			w.println("cellsize " + info.cellSize);
			w.println("NODATA_value -9999");
			for (int row = info.numberOfCellsY - 1; row >= 0; row--)
			{
				StringBuffer line = new StringBuffer();
				for (int col = 0; col < nx; col++)
				{
					float v = grid.data[row * nx + col];
					line.append(col == 0 ? "" : " ").append(v == GridData.UNDEFINED ? "-9999" : String.valueOf(v));
				}
				w.println(line);
			}
			w.close();
			return 0;
		}
		catch (IOException e)
		{
			System.out.println("DSS2AiGrid: can't write " + outputFile + " " + e);
			return -1;
		}
	}
}
