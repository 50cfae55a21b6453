/*
 * Declares the remote calls of an application server: binding sites, error text, its file manager
 * and scheduler, other servers by name, watershed locations, and creating, opening, listing and
 * removing workspaces. Every method declares RemoteException, as RMI requires.
 */
package hec.csinterface;

import hec.io.Identifier;
import hec.server.RemoteWrapper;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * An application server: workspaces, its file manager and the other
 * application servers it knows.
 */
public interface RmiApp extends ControllableServer, RmiLoginListener
{
	public String[] getBindingSites() throws RemoteException;
	/**
	 * Returns a Class object over RMI; the receiving JVM must be able to load that class for the
	 * result to arrive.
	 */
	public Class getClass(String className) throws RemoteException;
	public String getError() throws RemoteException;
	public void setError(String error) throws RemoteException;
	public RmiFileManager getFileManager() throws RemoteException;
	public RMIScheduler getScheduler() throws RemoteException;
	public RmiApp getServer(String name) throws RemoteException;
	/**
	 * setServer pairs a name with a URL string, while getServer takes only the name and returns an
	 * RmiApp.
	 */
	public void setServer(String name, String url) throws RemoteException;
	public Vector getWatershedLocations(boolean reload) throws RemoteException;
	public boolean setWatershedLocations(Vector locations) throws RemoteException;
	/**
	 * newWorkspace has two forms: this one returns an RmiWorkspace, and the other takes a
	 * RemoteWrapper client and returns a RemoteWrapper.
	 */
	public RmiWorkspace newWorkspace(String user, Identifier directory, String name, int type, int options) throws RemoteException;
	public RemoteWrapper newWorkspace(String user, Identifier directory, String name, RemoteWrapper client, int type, int options) throws RemoteException;
	public RmiWorkspace openWorkspace(String user, Identifier directory, String name, RemoteWrapper client) throws RemoteException;
	public RmiWorkspace getRmiWkspByPath(String path) throws RemoteException;
	public Vector getWorkspaceList() throws RemoteException;
	public Vector getWorkspaces(String user, String directory) throws RemoteException;
	public boolean workspaceExists(Identifier directory, String name) throws RemoteException;
	public void removeWorkspace(String path) throws RemoteException;
	public String parsePathName(String path) throws RemoteException;
	public void setClientMsghandler(String user, MessageHandler handler) throws RemoteException;
	/**
	 * Takes a String user, overloading the UserIdKey form inherited from RmiLoginListener.
	 */
	public void userLoggedOut(String user) throws RemoteException;
}
