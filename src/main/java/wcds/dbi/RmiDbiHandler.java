/*
 * Remote interface of the database server. It is a controllable server and also receives login
 * events as an RmiLoginListener.
 */
package wcds.dbi;

import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;
import hec.msgsystem.ActionCallback;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The database interface: runs clients' database work on its connection.
 */
public interface RmiDbiHandler extends ControllableServer, RmiLoginListener
{
	/**
	 * Receives the site's state (active or standby) and its role (primary or secondary) in one
	 * call.
	 */
	public boolean coopStateChanged(boolean active, boolean primary) throws RemoteException;

	public boolean doAction(ActionCallback callback) throws RemoteException;

	public boolean doAction(ActionCallback callback, int timeoutSeconds) throws RemoteException;

	/**
	 * Unlike the single-callback forms, the list form returns an int, not a boolean; the timeout
	 * is given in seconds.
	 */
	public int doAction(List callbacks, int timeoutSeconds) throws RemoteException;

	public ConnectionInfo getConnectionInfo() throws RemoteException;

	public List getLoginServerUrlsRegisteredWith() throws RemoteException;

	public String getOfficeId() throws RemoteException;

	public boolean isActive() throws RemoteException;

	public boolean isAlive() throws RemoteException;

	public boolean isPrimary() throws RemoteException;

	/**
	 * Declares IOException rather than RemoteException; RemoteException is a subclass of it, so
	 * remote failures still fit.
	 */
	public boolean setLoginPassword(String user, String password) throws java.io.IOException;
}
