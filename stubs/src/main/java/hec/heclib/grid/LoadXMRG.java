package hec.heclib.grid;

import hec.heclib.util.HecTime;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the HEC-DSS library's LoadXMRG: loads an NWS XMRG file (an
 * hour's precipitation on the HRAP grid) into DSS. XMRG is Fortran
 * unformatted records, either byte order: XOR, YOR, MAXX, MAXY (4 ints);
 * a header (valid time "yyyy-mm-dd hh:mm:ss" at byte 38 when 66 bytes
 * long); then MAXY rows, south first, of MAXX shorts in 0.01 mm (negative:
 * no data). Without the date in the header the file name xmrgMMDDYYYYHHz
 * gives it. The grid is stored as /A/B/PRECIP/start/end/F/.
 */
public class LoadXMRG
{
	/**
	 * @return 0, -1 when the file can't be read or stored.
	 */
	public int getXMRG(String inputFile, String dssFile, String site, String a, String b, String f,
		boolean dateInHeader, String gridType, String units, int dataType)
	{
		try
		{
			ByteBuffer buf = ByteBuffer.wrap(Files.readAllBytes(new File(inputFile).toPath()));
			buf.order(ByteOrder.BIG_ENDIAN);
			if (buf.getInt(0) != 16)
				buf.order(ByteOrder.LITTLE_ENDIAN);
			if (buf.getInt(0) != 16)
				throw new IOException("not an XMRG file");
			buf.position(4);
			HrapInfo info = new HrapInfo();
			info.lowerLeftCellX = buf.getInt();
			info.lowerLeftCellY = buf.getInt();
			info.numberOfCellsX = buf.getInt();
			info.numberOfCellsY = buf.getInt();
			info.units = units;
			info.dataType = dataType;
			buf.getInt();
			int headerLength = buf.getInt();
			byte[] header = new byte[headerLength];
			buf.get(header);
			buf.getInt();
			HecTime end = new HecTime();
			Matcher m;
			if (dateInHeader && headerLength >= 57)
				m = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2})").matcher(new String(header, 38, 19, "US-ASCII"));
			else
				m = Pattern.compile("(\\d{2})(\\d{2})(\\d{4})(\\d{2})z").matcher(new File(inputFile).getName());
			if (!m.find())
				throw new IOException("no date");
			String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
			if (dateInHeader)
				end.set(m.group(3) + months[Integer.parseInt(m.group(2)) - 1] + m.group(1) + " " + m.group(4) + "00");
			else
				end.set(m.group(2) + months[Integer.parseInt(m.group(1)) - 1] + m.group(3) + " " + m.group(4) + "00");
			HecTime start = new HecTime();
			start.set(end.value() - 60);
			int nx = info.numberOfCellsX;
			GridData grid = new GridData(new float[nx * info.numberOfCellsY]);
			for (int row = 0; row < info.numberOfCellsY; row++)
			{
				buf.getInt();
				for (int col = 0; col < nx; col++)
				{
					short v = buf.getShort();
					grid.data[row * nx + col] = (v < 0) ? GridData.UNDEFINED : v / 100.0f;
				}
				buf.getInt();
			}
			GriddedData gd = new GriddedData();
			gd.setDSSFileName(dssFile);
			gd.setPathname("/" + a + "/" + b + "/PRECIP///" + f + "/");
			gd.setGriddedTimeWindow(start, end);
			return gd.storeGriddedData(info, grid);
		}
		catch (Exception e)
		{
			System.out.println("LoadXMRG: can't load " + inputFile + " " + e);
			return -1;
		}
	}
}
