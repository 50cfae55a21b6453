package hec.csinterface;

import hec.lang.UserIdKey;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A server that a LoginServer tells of the users that log in and out.
 */
public interface RmiLoginListener extends Remote
{
	public String getServerUrl() throws RemoteException;

	public void userLoggedIn(UserIdKey userIdKey) throws RemoteException;

	public void userLoggedOut(UserIdKey userIdKey) throws RemoteException;
}
