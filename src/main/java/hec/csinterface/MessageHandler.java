package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A client's handler of the messages the server sends its user.
 */
public interface MessageHandler extends Remote
{
	public void message(String message) throws RemoteException;
}
