package hec.csinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A client's progress display, that a long server job reports to.
 */
public interface RmiProgress extends Remote
{
	public void printMessage(String message) throws RemoteException;

	public void printWarningMessage(String message) throws RemoteException;

	public void printErrorMessage(String message) throws RemoteException;

	public void setProgress(int percent) throws RemoteException;
}
