package wcds.cavi;

import hec.csinterface.RmiApp;
import wcds.dbi.RmiDbiWrapper;

import java.rmi.RemoteException;

/**
 * The CWMS modeling server (CaviServer): an application server that starts
 * the model servers and hands out the DBI of the site in use.
 */
public interface CaviRmiApp extends RmiApp
{
	public void coopStateChanged(int state, String remoteDbiUrl) throws RemoteException;
	public void createFiaServer() throws RemoteException;
	public void createHfpServer() throws RemoteException;
	public void createRasServer() throws RemoteException;
	public void createRssServer() throws RemoteException;
	public RmiDbiWrapper getDbi() throws RemoteException;
	public String getDbiUrl() throws RemoteException;
}
