package hec.login;

import hec.csinterface.RmiLoginListener;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * STAND-IN for the CWMS LoginServer, the sign-in service outside this
 * program. Users log in and out by name (no password is checked); every
 * registered RmiLoginListener is told.
 */
public interface LoginServer extends Remote
{
	public void addLoginListener(RmiLoginListener listener) throws RemoteException;

	public void login(String userId) throws RemoteException;

	public void logout(String userId) throws RemoteException;
}
