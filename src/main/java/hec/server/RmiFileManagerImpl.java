/*
 * Serves files under the application home to RMI clients and keeps a list of locks for each path.
 * Each file path is first expanded and placed by resolve, and that resolved string is the key in
 * both _wrappers and _locks, so a rename has to move both entries together. openFile and
 * openAndLockFile hand out an HecFile whose reads come back through an exported FileWrapper, and
 * removeReference drops a user and unexports the wrapper once no users remain. lockedByOther
 * decides whether opening, locking, renaming or removal may go ahead. The synchronized methods
 * share this instance's monitor, so a lock check and the change it guards happen as one step.
 */
package hec.server;

import hec.csinterface.RmiFileManager;
import hec.io.FileLock;
import hec.io.HecFile;
import hec.io.Identifier;
import hec.io.RunProcess;
import hec.lang.ApplicationProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

/**
 * The modeling server's file manager. A relative path is under CWMS_HOME.
 * An opened file is served by a file wrapper, an exported HecFile.Reader,
 * for as long as a user keeps a reference to it. A user's edit lock keeps
 * other users from locking, opening, renaming or removing the file.
 */
public class RmiFileManagerImpl extends ControllableServerImpl
	implements RmiFileManager, AclServer
{
	/** An open file, read through RMI by those holding its HecFile. */
	class FileWrapper implements HecFile.Reader
	{
		/**
		 * Resolved path that read() opens; renameFile reassigns it so an open file keeps reading
		 * from its new place.
		 */
		String path;
		/**
		 * Originators holding this open file, each listed at most once; removeReference unexports
		 * the wrapper when the last one is removed.
		 */
		final Vector users = new Vector();
		final Remote stub;

		FileWrapper(String path) throws RemoteException
		{
			this.path = path;
			// Exported on the server's port as soon as it is built; the stub, not this object, is
			// what goes into each HecFile sent to clients.
			stub = UnicastRemoteObject.exportObject(this, port);
		}

		public byte[] read(long offset, int length) throws IOException
		{
			// Each call opens and closes the file again, so no handle stays open between reads and
			// a renamed path is picked up.
			RandomAccessFile file = new RandomAccessFile(path, "r");
			try
			{
				// Clamps the count to the bytes left: for a 100-byte file, offset 90 and length 50
				// give 10 bytes, and an offset at or past the end gives an empty array.
				byte[] b = new byte[(int)Math.max(0, Math.min(length, file.length() - offset))];
				file.seek(offset);
				file.readFully(b);
				return b;
			}
			finally
			{
				file.close();
			}
		}
	}

	/**
	 * Resolved path to the FileWrapper open on it; openFile always records a user with a new
	 * wrapper, and removeReference drops the entry when its users run out.
	 */
	private Hashtable _wrappers = new Hashtable();
	/**
	 * Resolved path to the list of FileLocks on it, one per user; lookups through locks() leave an
	 * empty list behind, so a key can outlive its locks.
	 */
	private Hashtable _locks = new Hashtable();

	public RmiFileManagerImpl(int port) throws RemoteException
	{
		super(port);
		// FileManager is the name CaviRmiAppImpl.main looks up after binding this server.
		setName("FileManager");
	}

	protected String resolve(String path)
	{
		// Expands $NAME parts first, then places a relative result under the application home; a
		// path from the root or a drive is kept as given.
		return RMAIO.makeAbsolutePath(ApplicationProperties.getAppHome(), RMAIO.parsePathName(path));
	}

	protected File file(Identifier id)
	{
		return new File(resolve(id.getPath()));
	}

	public boolean isAlive()
	{
		return true;
	}

	// Files

	public synchronized Identifier openFile(String originator, Identifier id) throws RemoteException
	{
		File f = file(id);
		// Only regular files open; with READ_LOCK only another user's edit lock refuses the open,
		// and a refusal is a null result, not an exception.
		if (!f.isFile() || lockedByOther(f.getPath(), originator, FileLock.READ_LOCK))
			return null;
		// One wrapper per path is shared by all users of the file; the originator is recorded
		// once, so a single removeReference releases it.
		FileWrapper wrapper = (FileWrapper)_wrappers.get(f.getPath());
		if (wrapper == null)
			_wrappers.put(f.getPath(), wrapper = new FileWrapper(f.getPath()));
		if (!wrapper.users.contains(originator))
			wrapper.users.add(originator);
		Identifier opened = new Identifier(f.getPath());
		// The length is the size at open time; the HecFile reads through the wrapper's stub.
		opened.setFile(new HecFile(f.getPath(), f.length(), (HecFile.Reader)wrapper.stub));
		return opened;
	}

	/**
	 * Creates the file, empty, and opens it.
	 */
	public Identifier newFile(String originator, Identifier id) throws RemoteException
	{
		// Not synchronized itself: the create step runs outside the manager's monitor and only
		// openFile takes it.
		File f = file(id);
		try
		{
			f.getParentFile().mkdirs();
			// An existing file is not reused: createNewFile returns false and the caller gets
			// null, as on any I/O failure.
			if (!f.createNewFile())
				return null;
		}
		catch (IOException e)
		{
			return null;
		}
		return openFile(originator, id);
	}

	public synchronized boolean removeReference(Identifier id, String originator)
	{
		FileWrapper wrapper = (FileWrapper)_wrappers.get(file(id).getPath());
		// False when the file is not open or the originator does not hold it, so repeating the
		// call changes nothing.
		if (wrapper == null || !wrapper.users.remove(originator))
			return false;
		if (wrapper.users.isEmpty())
		{
			_wrappers.remove(wrapper.path);
			try
			{
				// Unexported with force, even if calls on it are in progress; a failure is
				// ignored, since the wrapper is already out of the table.
				UnicastRemoteObject.unexportObject(wrapper, true);
			}
			catch (RemoteException e)
			{
			}
		}
		return true;
	}

	public synchronized boolean removeFile(String originator, Identifier id)
	{
		File f = file(id);
		// EDIT_LOCK mode makes any lock held by another user, read or edit, block the delete; the
		// caller's own locks do not.
		return !lockedByOther(f.getPath(), originator, FileLock.EDIT_LOCK) && f.delete();
	}

	public synchronized Identifier renameFile(String originator, Identifier id, Identifier newId)
	{
		File f = file(id);
		File to = file(newId);
		if (lockedByOther(f.getPath(), originator, FileLock.EDIT_LOCK))
			return null;
		// Creates the target's directories first so renameTo can move the file into a new folder.
		to.getAbsoluteFile().getParentFile().mkdirs();
		if (!f.renameTo(to))
			return null;
		// the locks and the open file go with it
		if (_locks.containsKey(f.getPath()))
			_locks.put(to.getPath(), _locks.remove(f.getPath()));
		FileWrapper wrapper = (FileWrapper)_wrappers.remove(f.getPath());
		if (wrapper != null)
			_wrappers.put(wrapper.path = to.getPath(), wrapper);
		return new Identifier(to.getPath());
	}

	public boolean copyFile(Identifier source, Identifier destination)
	{
		try
		{
			File to = file(destination);
			to.getAbsoluteFile().getParentFile().mkdirs();
			// Copies without checking locks and overwrites an existing destination; errors are
			// printed and reported as false.
			Files.copy(file(source).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			System.out.println("copyFile: " + e);
			return false;
		}
	}

	public boolean copyDirectory(Identifier source, Identifier destination)
	{
		File from = file(source);
		// Null when the source is not a readable directory, which fails the copy at once.
		String[] names = from.list();
		if (names == null)
			return false;
		file(destination).mkdirs();
		boolean ok = true;
		for (int i = 0; i < names.length; i++)
		{
			Identifier s = new Identifier(new File(from, names[i]).getPath());
			Identifier d = new Identifier(new File(file(destination), names[i]).getPath());
			// Recurses into subdirectories; &= keeps going after a failed entry, so every entry
			// that can be copied is copied and the result is false if any failed.
			ok &= new File(from, names[i]).isDirectory() ? copyDirectory(s, d) : copyFile(s, d);
		}
		return ok;
	}

	public synchronized boolean deleteFile(String fileName)
	{
		// No originator is given here, so anyone's edit lock, the caller's included, refuses the
		// delete; read locks do not.
		return getEditLockedBy(new Identifier(fileName)) == null && new File(resolve(fileName)).delete();
	}

	public boolean fileExists(Identifier id)
	{
		return file(id).exists();
	}

	public boolean fileExists(String path)
	{
		return new File(resolve(path)).exists();
	}

	public boolean filesEqual(String filename1, String filename2)
	{
		try
		{
			// Reads both files whole into memory; a missing or unreadable file makes the answer
			// false.
			return Arrays.equals(Files.readAllBytes(new File(resolve(filename1)).toPath()),
				Files.readAllBytes(new File(resolve(filename2)).toPath()));
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public String[] list(String dirName)
	{
		String[] names = new File(resolve(dirName)).list();
		// Null when the path is not a directory; sorting gives listings a stable order.
		if (names != null)
			Arrays.sort(names);
		return names;
	}

	/**
	 * @return the names in the directory that match fileName, a pattern
	 * that may hold * and ?.
	 */
	public String[] list(String dirName, String fileName)
	{
		String[] names = list(dirName);
		if (names == null)
			return null;
		// The glob is matched against each bare name, so *.dss keeps a.dss and drops a.txt.
		PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + fileName);
		List matching = new ArrayList();
		for (int i = 0; i < names.length; i++)
			if (matcher.matches(new File(names[i]).toPath()))
				matching.add(names[i]);
		return (String[])matching.toArray(new String[matching.size()]);
	}

	/**
	 * @return the directory's names, a directory's ending in /.
	 */
	public String[] directoryListing(String dirName)
	{
		String[] names = list(dirName);
		for (int i = 0; names != null && i < names.length; i++)
			if (new File(resolve(dirName), names[i]).isDirectory())
				names[i] += "/";
		return names;
	}

	/**
	 * @return CWMS_HOME and the file system roots.
	 */
	public Vector getRemoteDriveIDList(String userName)
	{
		Vector ids = new Vector();
		// The application home comes first, ahead of the roots.
		ids.add(new Identifier(ApplicationProperties.getAppHome()));
		File[] roots = File.listRoots();
		for (int i = 0; i < roots.length; i++)
			ids.add(new Identifier(roots[i].getPath()));
		return ids;
	}

	/**
	 * @return an Identifier for each file in the directory.
	 */
	public Vector getRemoteFileIDList(String userName, String projectKey, String path)
	{
		Vector ids = new Vector();
		String[] names = list(path);
		for (int i = 0; names != null && i < names.length; i++)
			ids.add(new Identifier(new File(resolve(path), names[i]).getPath()));
		return ids;
	}

	/**
	 * @return an Identifier for each of the paths that exists.
	 */
	public Vector getRemoteFileIDList(String userName, String projectKey, Vector paths)
	{
		Vector ids = new Vector();
		for (int i = 0; i < paths.size(); i++)
			if (fileExists((String)paths.get(i)))
				ids.add(new Identifier(resolve((String)paths.get(i))));
		return ids;
	}

	// Commands

	public boolean exec(String commandString)
	{
		// True only for an exit status of 0.
		return execute(commandString) == 0;
	}

	public int execute(String commandString)
	{
		// $NAME parts of the command are expanded the same way as paths before it runs.
		return new RunProcess(RMAIO.parsePathName(commandString)).execute();
	}

	// Locks

	private List locks(String path)
	{
		// Creates and stores an empty list for an unknown path, so callers can iterate and add
		// without null checks.
		List locks = (List)_locks.get(path);
		if (locks == null)
			_locks.put(path, locks = new ArrayList());
		return locks;
	}

	/**
	 * @return true when another user holds an edit lock, or any lock when
	 * mode is an edit lock.
	 */
	private boolean lockedByOther(String path, String user, int mode)
	{
		for (Iterator it = locks(path).iterator(); it.hasNext();)
		{
			FileLock lock = (FileLock)it.next();
			// Own locks never block. Example: A holds a read lock; B asking to read gets false, B
			// asking to edit gets true; if A held an edit lock, B would be blocked in either mode.
			if (!lock.getUser().equals(user) && (mode == FileLock.EDIT_LOCK || lock.getMode() == FileLock.EDIT_LOCK))
				return true;
		}
		return false;
	}

	public synchronized boolean lockFile(Identifier id, FileLock lock)
	{
		String path = file(id).getPath();
		// Since an edit request is blocked by any other user's lock and any request by another's
		// edit lock, a user holding an edit lock placed here is the only user locking that path.
		if (lockedByOther(path, lock.getUser(), lock.getMode()))
			return false;
		// Drops the user's earlier lock first, so a user holds one lock per path and can switch
		// between read and edit; the new lock goes to the end of the list.
		unlockFile(id, lock);
		locks(path).add(lock);
		return true;
	}

	public synchronized boolean unlockFile(Identifier id, FileLock lock)
	{
		for (Iterator it = locks(file(id).getPath()).iterator(); it.hasNext();)
		{
			// Matches on the user alone, ignoring the given lock's mode, and removes only the
			// first lock of that user.
			if (((FileLock)it.next()).getUser().equals(lock.getUser()))
			{
				it.remove();
				return true;
			}
		}
		return false;
	}

	public synchronized Identifier openAndLockFile(Identifier id, FileLock lock) throws RemoteException
	{
		// Checks for a regular file before locking so no lock is left on a missing path; the
		// openFile that follows is not blocked by the caller's own lock.
		if (!file(id).isFile() || !lockFile(id, lock))
			return null;
		return openFile(lock.getUser(), id);
	}

	public synchronized void unlockAll(String originator)
	{
		for (Iterator it = _locks.keySet().iterator(); it.hasNext();)
			unlockFile(new Identifier((String)it.next()), new FileLock(originator, 0));
	}

	/**
	 * @return the lock mode the user holds on the file, 0 for none.
	 */
	public synchronized int getLocked(String user, Identifier identifier)
	{
		for (Iterator it = locks(file(identifier).getPath()).iterator(); it.hasNext();)
		{
			FileLock lock = (FileLock)it.next();
			if (lock.getUser().equals(user))
				return lock.getMode();
		}
		return 0;
	}

	public synchronized String getLockedBy(Identifier identifier)
	{
		List locks = locks(file(identifier).getPath());
		// The first entry is the oldest lock still held, since lockFile appends and re-locking
		// moves a user to the end.
		return locks.isEmpty() ? null : ((FileLock)locks.get(0)).getUser();
	}

	public synchronized String getEditLockedBy(Identifier identifier)
	{
		for (Iterator it = locks(file(identifier).getPath()).iterator(); it.hasNext();)
		{
			FileLock lock = (FileLock)it.next();
			// Only one user can hold an edit lock on a path locked through lockFile, so the first
			// found is that holder.
			if (lock.getMode() == FileLock.EDIT_LOCK)
				return lock.getUser();
		}
		return null;
	}

	public synchronized Vector getLockers(Identifier identifier)
	{
		Vector users = new Vector();
		for (Iterator it = locks(file(identifier).getPath()).iterator(); it.hasNext();)
			users.add(((FileLock)it.next()).getUser());
		return users;
	}

	/**
	 * @return the files with a lock of the mode.
	 */
	public synchronized List getLockedFiles(int mode)
	{
		List files = new ArrayList();
		for (Iterator it = _locks.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry)it.next();
			for (Iterator l = ((List)e.getValue()).iterator(); l.hasNext();)
			{
				if (((FileLock)l.next()).getMode() == mode)
				{
					// break adds each path once, however many of its locks have the mode.
					files.add(e.getKey());
					break;
				}
			}
		}
		return files;
	}

	// References

	/**
	 * @return the paths of the open files.
	 */
	public synchronized Vector getFileWrappers()
	{
		return new Vector(_wrappers.keySet());
	}

	/**
	 * @return each open file's path with the users that hold it.
	 */
	public synchronized Hashtable getFileWrappersTable()
	{
		Hashtable table = new Hashtable();
		for (Iterator it = _wrappers.values().iterator(); it.hasNext();)
		{
			FileWrapper wrapper = (FileWrapper)it.next();
			// Copies the user list so the caller's table does not change as users come and go.
			table.put(wrapper.path, new Vector(wrapper.users));
		}
		return table;
	}

	/**
	 * @return the exported readers of the open files.
	 */
	public synchronized Vector getRemoteObjects()
	{
		Vector stubs = new Vector();
		for (Iterator it = _wrappers.values().iterator(); it.hasNext();)
			stubs.add(((FileWrapper)it.next()).stub);
		return stubs;
	}

	protected Remote getServerSideProxies(ClassLoader cl)
	{
		Remote server = super.getServerSideProxies(cl);
		// Wraps the superclass's server with this manager as the ACL, and exposes only
		// RmiFileManager; AclServerProxy refuses a call unless a user logged in on the caller's
		// host is granted it.
		_aclServerProxy = new AclServerProxy(server, this);
		return (RmiFileManager)Proxy.newProxyInstance(cl,
			new Class[] {RmiFileManager.class}, _aclServerProxy);
	}
}
