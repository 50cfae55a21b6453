package hec.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rma.util.RMAIO;

/**
 * The COOP network's topology: $CWMS_HOME/config/topology.txt, an entry a
 * line (see TopologyFileEntry), "#" starting a comment.
 */
public class TopologyFile implements Serializable
{
	private File _file;
	private List _entries = new ArrayList();

	public TopologyFile()
	{
		// getLastPathPart() starts with "/", so it is appended straight to $CWMS_HOME.
		_file = new File(RMAIO.parsePathName("$CWMS_HOME" + getLastPathPart()));
		reload(true);
	}

	/**
	 * @return the file's path under CWMS_HOME.
	 */
	public static String getLastPathPart()
	{
		return "/config/topology.txt";
	}

	public File getTopologyFile()
	{
		return _file;
	}

	public void reload(boolean force)
	{
		List entries = new ArrayList();
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(_file));
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					int idx = line.indexOf('#');
					// Text after "#" is dropped and the rest split on runs of whitespace. A line
					// with fewer than six fields is skipped, blank and comment-only lines
					// included, since those split to one empty field.
					String[] fields = (idx < 0 ? line : line.substring(0, idx)).trim().split("\\s+");
					if (fields.length >= 6)
						entries.add(new TopologyFileEntry(fields));
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			System.out.println("TopologyFile: can't read " + _file + " " + e);
		}
		// The list is swapped in only after reading ends, so lookups during a reload see the old
		// entries. A failed read keeps the lines read so far, none when the file could not be
		// opened.
		_entries = entries;
	}

	/**
	 * @return the entry of the machine at ip, which may also be given as a
	 * URL (rmi://ip:port/name); null when there is none.
	 */
	public TopologyFileEntry getEntryForIP(String ip)
	{
		if (ip == null)
			return null;
		String host = ip.replaceFirst("^(rmi:)?//", "").replaceFirst("[:/].*$", "");
		for (int i = 0; i < _entries.size(); i++)
		{
			TopologyFileEntry entry = (TopologyFileEntry)_entries.get(i);
			if (entry.getIpAddress().equals(host))
				return entry;
		}
		return null;
	}

	/**
	 * @return the machines on the entry's site, the entry itself only when
	 * includeSelf is set.
	 */
	public List getLocalHosts(TopologyFileEntry entry, boolean includeSelf)
	{
		List hosts = new ArrayList();
		for (int i = 0; i < _entries.size(); i++)
		{
			TopologyFileEntry e = (TopologyFileEntry)_entries.get(i);
			// A site is the entries whose coop type matches, ignoring case. Self is left out by IP
			// address, so any other entry with that address is left out too.
			if (e.getCoopType().equalsIgnoreCase(entry.getCoopType())
				&& (includeSelf || !e.getIpAddress().equals(entry.getIpAddress())))
				hosts.add(e);
		}
		return hosts;
	}
}
