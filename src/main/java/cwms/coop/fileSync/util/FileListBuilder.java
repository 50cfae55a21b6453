package cwms.coop.fileSync.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Lists the files to keep in step.
 */
public class FileListBuilder
{
	/**
	 * Adds a FileInfo, named relative to cwmsHome, for each file in dir that
	 * filter passes, and those in its subdirectories when recurse is set.
	 */
	public static void buildFileList(String cwmsHome, String dir, boolean recurse, FileFilter filter, List files)
	{
		File[] entries = new File(dir).listFiles(filter);
		for (int i = 0; entries != null && i < entries.length; i++)
		{
			if (entries[i].isDirectory())
			{
				if (recurse)
					buildFileList(cwmsHome, entries[i].getPath(), recurse, filter, files);
				continue;
			}
			try
			{
				CRC32 crc = new CRC32();
				crc.update(Files.readAllBytes(entries[i].toPath()));
				String name = new File(cwmsHome).toPath().relativize(entries[i].toPath()).toString();
				files.add(new FileInfo(name.replace(File.separatorChar, '/'), entries[i].length(), crc.getValue()));
			}
			catch (IOException e)
			{
				System.out.println("buildFileList: can't read " + entries[i] + " " + e);
			}
		}
	}
}
