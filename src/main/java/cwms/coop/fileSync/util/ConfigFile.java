package cwms.coop.fileSync.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.List;

import rma.util.RMAIO;

/**
 * A file sync configuration: the directories to keep in step and the file
 * names to leave out, a line each,
 * <pre>
 *   directory=config recurse
 *   directory=watershed
 *   exclude=*.log
 * </pre>
 */
public class ConfigFile implements Serializable
{
	private List _directories = new ArrayList();
	private List _excludes = new ArrayList();

	public ConfigFile(String fileName) throws IOException
	{
		BufferedReader reader = new BufferedReader(new FileReader(RMAIO.parsePathName(fileName)));
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				String type = RMAIO.getType(line, "=");
				String param = RMAIO.getParam(line, "=");
				if ("directory".equals(type))
				{
					String[] words = param.split("\\s+");
					_directories.add(new DirectoryContainer(words[0], words.length > 1 && words[1].equals("recurse")));
				}
				else if ("exclude".equals(type))
					_excludes.add(param);
			}
		}
		finally
		{
			reader.close();
		}
	}

	public List getRelativeDirectories()
	{
		return _directories;
	}

	/**
	 * @return a filter passing directories and the files no exclude names.
	 */
	public FileFilter getFileFilter()
	{
		final List matchers = new ArrayList();
		for (int i = 0; i < _excludes.size(); i++)
			matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + _excludes.get(i)));
		return new FileFilter()
		{
			public boolean accept(File f)
			{
				for (int i = 0; !f.isDirectory() && i < matchers.size(); i++)
					if (((PathMatcher)matchers.get(i)).matches(new File(f.getName()).toPath()))
						return false;
				return true;
			}
		};
	}
}
