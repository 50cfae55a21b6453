package hec.heclib.dss;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecDSSUtilities: record copy, cut and
 * paste, delete and undelete, rename, duplicate and squeeze. A paste list
 * holds String[] {source file, pathname} entries.
 */
public class HecDSSUtilities extends HecDataManager
{
	static Map _pasteLists = new HashMap();
	static Map _lastDeletes = new HashMap();
	static Map _cancels = new HashMap();

	public boolean recordExists(String pathname)
	{
		return DssFile.get(_fileName, pathname) != null;
	}

	public void cancelCopy()
	{
		_cancels.put(_fileName + "copy", Boolean.TRUE);
	}

	public void cancelSqueeze()
	{
		_cancels.put(_fileName + "squeeze", Boolean.TRUE);
	}

	private boolean cancelled(String what)
	{
		return _cancels.remove(_fileName + what) != null;
	}

	/**
	 * Primes the paste list with the records.
	 * @return how many went on the list.
	 */
	public int copy(Vector pathnames)
	{
		Vector list = new Vector();
		for (int i = 0; i < pathnames.size(); i++)
		{
			String path = (String)pathnames.elementAt(i);
			if (recordExists(path))
				list.addElement(new String[] {_fileName, path.toUpperCase()});
		}
		synchronized (_pasteLists)
		{
			_pasteLists.put(_fileName, list);
		}
		return list.size();
	}

	/**
	 * Primes the paste list, then deletes the records.
	 */
	public int cut(Vector pathnames)
	{
		int n = copy(pathnames);
		delete(pathnames);
		return n;
	}

	public Vector copyPasteList()
	{
		synchronized (_pasteLists)
		{
			Vector list = (Vector)_pasteLists.get(_fileName);
			return (list == null) ? new Vector() : new Vector(list);
		}
	}

	public Vector getPasteListPathnames()
	{
		Vector list = copyPasteList();
		Vector names = new Vector();
		for (int i = 0; i < list.size(); i++)
			names.addElement(((String[])list.elementAt(i))[1]);
		return names;
	}

	/**
	 * Writes the paste list's records, deleted ones too, into this file.
	 * @return how many were pasted.
	 */
	public int paste(Vector pasteList)
	{
		Map records = DssFile.read(_fileName);
		int n = 0;
		for (int i = 0; i < pasteList.size(); i++)
		{
			String[] entry = (String[])pasteList.elementAt(i);
			DssFile.Record r = (DssFile.Record)DssFile.read(entry[0]).get(entry[1]);
			if (r != null)
			{
				records.put(r.pathname, r.copy(r.pathname));
				n++;
			}
		}
		return DssFile.write(_fileName, records) ? n : -1;
	}

	/**
	 * Copies every record into the other file.
	 */
	public int copyFile(String toFileName)
	{
		Vector paths = new Vector();
		List live = DssFile.live(_fileName);
		for (int i = 0; i < live.size(); i++)
			paths.addElement(((DssFile.Record)live.get(i)).pathname);
		return copyRecords(_fileName, toFileName, paths);
	}

	public int copyRecordsFrom(String toFileName, Vector pathnames)
	{
		return copyRecords(_fileName, toFileName, pathnames);
	}

	public int copyRecordsInto(String fromFileName, Vector pathnames)
	{
		return copyRecords(fromFileName, _fileName, pathnames);
	}

	/**
	 * @return how many records were copied, -1 when the copy is cancelled
	 * or can't be written.
	 */
	private int copyRecords(String from, String to, Vector pathnames)
	{
		cancelled("copy");
		Map records = DssFile.read(to);
		int n = 0;
		for (int i = 0; i < pathnames.size(); i++)
		{
			if (cancelled("copy"))
				return -1;
			DssFile.Record r = DssFile.get(from, (String)pathnames.elementAt(i));
			if (r != null)
			{
				records.put(r.pathname, r.copy(r.pathname));
				n++;
			}
		}
		return DssFile.write(to, records) ? n : -1;
	}

	/**
	 * Marks the records deleted; undelete or undoLastDelete brings them
	 * back until a squeeze.
	 * @return how many were deleted.
	 */
	public int delete(Vector pathnames)
	{
		Vector deleted = setDeleted(pathnames, true);
		synchronized (_lastDeletes)
		{
			_lastDeletes.put(_fileName, deleted);
		}
		return deleted.size();
	}

	public int undelete(Vector pathnames)
	{
		return setDeleted(pathnames, false).size();
	}

	public int undoLastDelete()
	{
		return undelete(getLastDeletePathnames());
	}

	public Vector getLastDeletePathnames()
	{
		synchronized (_lastDeletes)
		{
			Vector v = (Vector)_lastDeletes.get(_fileName);
			return (v == null) ? new Vector() : new Vector(v);
		}
	}

	private Vector setDeleted(Vector pathnames, boolean deleted)
	{
		Map records = DssFile.read(_fileName);
		Vector changed = new Vector();
		for (int i = 0; i < pathnames.size(); i++)
		{
			DssFile.Record r = (DssFile.Record)records.get(((String)pathnames.elementAt(i)).toUpperCase());
			if (r != null && r.deleted != deleted)
			{
				r.deleted = deleted;
				changed.addElement(r.pathname);
			}
		}
		DssFile.write(_fileName, records);
		return changed;
	}

	/**
	 * Copies the records under the new pathnames.
	 */
	public int duplicateRecords(Vector pathnames, Vector newPathnames)
	{
		return rename(pathnames, newPathnames, true);
	}

	public int renameRecords(Vector pathnames, Vector newPathnames)
	{
		return rename(pathnames, newPathnames, false);
	}

	private int rename(Vector pathnames, Vector newPathnames, boolean keepOld)
	{
		Map records = DssFile.read(_fileName);
		int n = 0;
		for (int i = 0; i < pathnames.size() && i < newPathnames.size(); i++)
		{
			String old = ((String)pathnames.elementAt(i)).toUpperCase();
			DssFile.Record r = (DssFile.Record)records.get(old);
			if (r == null || r.deleted)
				continue;
			if (!keepOld)
				records.remove(old);
			DssFile.Record copy = r.copy((String)newPathnames.elementAt(i));
			records.put(copy.pathname, copy);
			n++;
		}
		return DssFile.write(_fileName, records) ? n : -1;
	}

	/**
	 * Drops the deleted records for good.
	 * @return 0, -1 when cancelled or the file can't be written.
	 */
	public int squeeze()
	{
		cancelled("squeeze");
		Map records = DssFile.read(_fileName);
		for (Iterator it = records.values().iterator(); it.hasNext();)
		{
			if (((DssFile.Record)it.next()).deleted)
				it.remove();
		}
		if (cancelled("squeeze"))
			return -1;
		synchronized (_lastDeletes)
		{
			_lastDeletes.remove(_fileName);
		}
		return DssFile.write(_fileName, records) ? 0 : -1;
	}
}
