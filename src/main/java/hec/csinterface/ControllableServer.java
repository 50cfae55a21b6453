/*
 * Declares the administration calls that CoopDaemon, FileSyncDaemon, DSSManager, RmiApp and
 * RmiFileManager all extend: access lists, debug levels, versions, users, memory, properties,
 * status, pausing, shutdown and thread listings. As a Remote interface, every method declares
 * RemoteException.
 */
package hec.csinterface;

import hec.admin.StatusObject;
import hec.security.AclFile;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * The administration calls that every server answers.
 */
public interface ControllableServer extends Remote
{
	public AclFile getAclFile() throws RemoteException;

	public boolean setAclFile(AclFile aclFile) throws RemoteException;

	public boolean reloadAclFile() throws RemoteException;

	public boolean isAclServer() throws RemoteException;

	public int getDebugLevel() throws RemoteException;

	/**
	 * The String overload asks about one source; setDebugLevel has the same pair of forms.
	 */
	public int getDebugLevel(String source) throws RemoteException;

	public boolean setDebugLevel(int level) throws RemoteException;

	public boolean setDebugLevel(String source, int level) throws RemoteException;

	public Hashtable getJarVersions() throws RemoteException;

	public List getKnownLoggedInUsers() throws RemoteException;

	public long[] getMemoryUsage() throws RemoteException;

	public Properties getServerProperties() throws RemoteException;

	public String getServerProperty(String key) throws RemoteException;

	/**
	 * getStatusObject returns a structured StatusObject and getStatusString returns plain text,
	 * each for an int statusType.
	 */
	public StatusObject getStatusObject(int statusType) throws RemoteException;

	public String getStatusString(int statusType) throws RemoteException;

	public boolean isPaused() throws RemoteException;

	public boolean setPaused(boolean paused) throws RemoteException;

	public void reregisterLoginListeners() throws RemoteException;

	public boolean shutdown(int shutdownType, int waitSeconds) throws RemoteException;

	public String[] threadStatus() throws RemoteException;
}
