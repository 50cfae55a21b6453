package hec.heclib.grid;

import hec.csinterface.RmiProgress;

import java.rmi.RemoteException;

/**
 * STAND-IN for the HEC-DSS library's HrapConvertTable: reprojects an HRAP
 * grid onto the SHG (Albers) grid that covers it, each SHG cell taking the
 * value of the HRAP cell under its center.
 */
public class HrapConvertTable
{
	private RmiProgress _ui;

	public HrapConvertTable(RmiProgress ui)
	{
		_ui = ui;
	}

	/**
	 * @return 0, -1 when the input grid is empty or its data don't fit it.
	 */
	public int convertHrapToShg(HrapInfo in, GridData inData, AlbersInfo out, GridData outData, String site)
	{
		int nx = in.numberOfCellsX;
		int ny = in.numberOfCellsY;
		if (nx <= 0 || ny <= 0 || inData.data.length != nx * ny)
			return -1;
		double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (int i = 0; i <= 4; i++)
		{
			for (int j = 0; j <= 4; j++)
			{
				double[] ll = HrapInfo.toLatLon(in.lowerLeftCellX + nx * i / 4.0, in.lowerLeftCellY + ny * j / 4.0);
				double[] xy = out.project(ll[0], ll[1]);
				minX = Math.min(minX, xy[0]);
				maxX = Math.max(maxX, xy[0]);
				minY = Math.min(minY, xy[1]);
				maxY = Math.max(maxY, xy[1]);
			}
		}
		double size = out.cellSize;
		out.lowerLeftCellX = (int)Math.floor(minX / size);
		out.lowerLeftCellY = (int)Math.floor(minY / size);
		out.numberOfCellsX = (int)Math.ceil(maxX / size) - out.lowerLeftCellX;
		out.numberOfCellsY = (int)Math.ceil(maxY / size) - out.lowerLeftCellY;
		out.units = in.units;
		out.dataType = in.dataType;
		outData.data = new float[out.numberOfCellsX * out.numberOfCellsY];
		int covered = 0;
		for (int row = 0; row < out.numberOfCellsY; row++)
		{
			for (int col = 0; col < out.numberOfCellsX; col++)
			{
				double[] ll = out.unproject((out.lowerLeftCellX + col + 0.5) * size,
					(out.lowerLeftCellY + row + 0.5) * size);
				double[] h = HrapInfo.toHrap(ll[0], ll[1]);
				int i = (int)Math.floor(h[0] - in.lowerLeftCellX);
				int j = (int)Math.floor(h[1] - in.lowerLeftCellY);
				boolean inside = i >= 0 && i < nx && j >= 0 && j < ny;
				outData.data[row * out.numberOfCellsX + col] = inside ? inData.data[j * nx + i] : GridData.UNDEFINED;
				if (inside)
					covered++;
			}
		}
		outData.updateStatistics();
		if (_ui != null)
		{
			try
			{
				_ui.printMessage(site + ": " + nx * ny + " HRAP cells onto " + covered + " SHG cells");
			}
			catch (RemoteException e)
			{
				System.out.println("convertHrapToShg: rmi error on printMessage() " + e);
			}
		}
		return 0;
	}
}
