package hec.heclib.dss;

import java.util.List;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecDSSFileDataManager: the status of
 * the open DSS files.
 */
public class HecDSSFileDataManager
{
	public static void DssFileManagerStatus(Vector output)
	{
		List files = HecDataManager.openFiles();
		output.addElement("Open DSS files: " + files.size());
		for (int i = 0; i < files.size(); i++)
			output.addElement("  " + files.get(i));
	}
}
