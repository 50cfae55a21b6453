/*
 * Declares the remote calls of the modeling server's file manager: copying, deleting, listing and
 * renaming files, running commands, and locking. Files are named either by a path String or by an
 * Identifier. The locking calls pair an Identifier with a FileLock, which holds a user and an int
 * mode such as READ_LOCK or EDIT_LOCK. Every method declares RemoteException, as RMI requires.
 */
package hec.csinterface;

import hec.io.FileLock;
import hec.io.Identifier;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * The modeling server's file manager: files under CWMS_HOME, or at full
 * paths, opened, locked, copied and listed for clients.
 */
public interface RmiFileManager extends ControllableServer, RmiLoginListener
{
	public boolean copyDirectory(Identifier source, Identifier destination) throws RemoteException;
	public boolean copyFile(Identifier source, Identifier destination) throws RemoteException;
	public boolean deleteFile(String fileName) throws RemoteException;
	public String[] directoryListing(String dirName) throws RemoteException;
	/**
	 * exec returns a boolean and execute returns an int, each for a command String.
	 */
	public boolean exec(String commandString) throws RemoteException;
	public int execute(String commandString) throws RemoteException;
	/**
	 * fileExists takes either an Identifier or a path String.
	 */
	public boolean fileExists(Identifier id) throws RemoteException;
	public boolean fileExists(String path) throws RemoteException;
	public boolean filesEqual(String filename1, String filename2) throws RemoteException;
	/**
	 * getEditLockedBy and getLockedBy return a String for an Identifier, while getLockers returns
	 * a Vector.
	 */
	public String getEditLockedBy(Identifier identifier) throws RemoteException;
	public Vector getFileWrappers() throws RemoteException;
	public Hashtable getFileWrappersTable() throws RemoteException;
	public int getLocked(String user, Identifier identifier) throws RemoteException;
	public String getLockedBy(Identifier identifier) throws RemoteException;
	public List getLockedFiles(int mode) throws RemoteException;
	public Vector getLockers(Identifier identifier) throws RemoteException;
	public Vector getRemoteDriveIDList(String userName) throws RemoteException;
	/**
	 * getRemoteFileIDList takes either one path or a Vector of paths, along with the user name and
	 * a project key.
	 */
	public Vector getRemoteFileIDList(String userName, String projectKey, String path) throws RemoteException;
	public Vector getRemoteFileIDList(String userName, String projectKey, Vector paths) throws RemoteException;
	public Vector getRemoteObjects() throws RemoteException;
	public boolean isAlive() throws RemoteException;
	public String[] list(String dirName) throws RemoteException;
	public String[] list(String dirName, String fileName) throws RemoteException;
	/**
	 * lockFile returns a boolean, while openAndLockFile takes the same Identifier and FileLock
	 * pair and returns an Identifier.
	 */
	public boolean lockFile(Identifier id, FileLock lock) throws RemoteException;
	/**
	 * newFile, openFile, removeFile and renameFile take the originator String first;
	 * removeReference takes it last.
	 */
	public Identifier newFile(String originator, Identifier id) throws RemoteException;
	public Identifier openAndLockFile(Identifier id, FileLock lock) throws RemoteException;
	public Identifier openFile(String originator, Identifier id) throws RemoteException;
	public boolean removeFile(String originator, Identifier id) throws RemoteException;
	public boolean removeReference(Identifier id, String originator) throws RemoteException;
	public Identifier renameFile(String originator, Identifier id, Identifier newId) throws RemoteException;
	/**
	 * unlockAll takes only the originator, with no Identifier or FileLock.
	 */
	public void unlockAll(String originator) throws RemoteException;
	public boolean unlockFile(Identifier id, FileLock lock) throws RemoteException;
}
