package rma.rmi;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Looks up remote objects by URL (rmi://host:port/name or //host:port/name).
 */
public class Naming
{
	public static Remote lookup(String url)
		throws NotBoundException, MalformedURLException, RemoteException
	{
		if (url == null)
			throw new MalformedURLException("no URL");
		return java.rmi.Naming.lookup(url);
	}
}
