package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote handle of a workspace open on the modeling server.
 */
public interface RmiWorkspace extends Remote
{
	/**
	 * @return the workspace's directory.
	 */
	public String getPath() throws RemoteException;
}
