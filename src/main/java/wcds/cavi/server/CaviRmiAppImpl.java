package wcds.cavi.server;

import hec.login.LoginServerImpl;
import hec.server.RmiAppImpl;
import hec.server.RmiFileManagerImpl;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;

import rma.rmi.Naming;
import rma.rmi.proxy.AclServerProxy;

import wcds.cavi.CaviRmiApp;
import wcds.dbi.RmiDbiHandler;
import wcds.dbi.RmiDbiWrapper;

/**
 * The CWMS modeling server, bound as CaviServer beside its FileManager and
 * the LoginServer on port cwms.cavi.server.port. Its DBI is the one at
 * wcds.dbi.server, or while this site is standby the active site's.
 */
public class CaviRmiAppImpl extends RmiAppImpl implements CaviRmiApp
{
	private String _remoteDbiUrl;

	public CaviRmiAppImpl(int port) throws RemoteException
	{
		super(port);
		setName("CaviServer");
	}

	public String getDbiUrl()
	{
		return System.getProperty("wcds.dbi.server");
	}

	/**
	 * @return the DBI in use, null when it can't be found.
	 */
	public RmiDbiWrapper getDbi()
	{
		String url = (_remoteDbiUrl != null) ? _remoteDbiUrl : getDbiUrl();
		try
		{
			return new RmiDbiWrapper((RmiDbiHandler)Naming.lookup(url));
		}
		catch (Exception e)
		{
			System.out.println("getDbi: can't find the DBI at " + url + " " + e);
			return null;
		}
	}

	/**
	 * 0, active: the site's own DBI; 1, standby: the remote site's.
	 */
	public void coopStateChanged(int state, String remoteDbiUrl)
	{
		_remoteDbiUrl = (state == 1) ? remoteDbiUrl : null;
	}

	public void createRasServer() throws RemoteException
	{
		createServer("RasServer");
	}

	public void createFiaServer() throws RemoteException
	{
		createServer("FiaServer");
	}

	public void createHfpServer() throws RemoteException
	{
		createServer("HfpServer");
	}

	public void createRssServer() throws RemoteException
	{
		createServer("RssServer");
	}

	/**
	 * Starts an application server for a model beside this one and
	 * registers it under its name.
	 */
	protected void createServer(String name) throws RemoteException
	{
		String base = getServerUrl().substring(0, getServerUrl().lastIndexOf('/') + 1);
		if (getServer(name) != null)
			return;
		RmiAppImpl server = new RmiAppImpl(port)
		{
			// a model server shuts down alone, the modeling server goes on
			protected void shutdown()
			{
			}
		};
		server.setName(name);
		server.setFileManager(getFileManager());
		try
		{
			server.rebindServer(base);
		}
		catch (java.net.MalformedURLException e)
		{
			throw new RemoteException("Bad url " + base, e);
		}
		setServer(name, base + name);
	}

	protected Remote getServerSideProxies(ClassLoader cl)
	{
		_aclServerProxy = new AclServerProxy(this, this);
		return (CaviRmiApp)Proxy.newProxyInstance(cl, new Class[] {CaviRmiApp.class}, _aclServerProxy);
	}

	/**
	 * Starts the LoginServer, the FileManager and the CaviServer on port
	 * cwms.cavi.server.port of this machine.
	 */
	public static void main(String[] args)
	{
		try
		{
			int port = Integer.parseInt(System.getProperty("cwms.cavi.server.port"));
			String url = "//" + InetAddress.getLocalHost().getHostAddress() + ":" + port + "/";
			new LoginServerImpl(port).rebindServer(url);
			RmiFileManagerImpl fileManager = new RmiFileManagerImpl(port);
			fileManager.rebindServer(url);
			CaviRmiAppImpl server = new CaviRmiAppImpl(port);
			server.setFileManager((hec.csinterface.RmiFileManager)Naming.lookup(url + "FileManager"));
			server.rebindServer(url);
		}
		catch (Exception e)
		{
			System.out.println("Exception starting CaviRmiAppImpl " + e);
			e.printStackTrace();
		}
	}
}
