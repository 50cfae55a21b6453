/*
 * Holds one JDBC connection and runs ActionCallbacks against it one at a time under this object's
 * monitor, the same monitor setLoginPassword takes to swap the connection. The timed doAction runs
 * that work on a pool thread so the caller can give up after a number of seconds, and the list
 * form repeats it for each callback. The coop flags for active and primary are only stored and
 * reported. main installs a permissive security manager when none is set, then takes the name,
 * port and base URL for binding from the URL in wcds.dbi.server.
 */
package wcds.dbi;

import hec.msgsystem.ActionCallback;
import hec.server.AclServer;
import hec.server.ControllableServerImpl;
import hec.server.HECRMISecurityManager;

import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rma.rmi.proxy.AclServerProxy;

/**
 * The DBI. Its JDBC connection comes from the properties wcds.dbi.databaseUrl,
 * wcds.dbi.user, wcds.dbi.password; its office from wcds.dbi.officeId.
 * Started as java wcds.dbi.RmiDbiHandlerImpl, it binds at the URL in
 * property wcds.dbi.server.
 */
public class RmiDbiHandlerImpl extends ControllableServerImpl
	implements RmiDbiHandler, AclServer
{
	/**
	 * The same property CaviRmiAppImpl.getDbiUrl reads to find this server.
	 */
	public static final String DBI_PROPERTY = "wcds.dbi.server";

	/**
	 * Null until a login succeeds; doAction returns false while it is null.
	 */
	private Connection _connection;
	/**
	 * Read once at construction; when it is null, setLoginPassword always fails.
	 */
	private String _databaseUrl = System.getProperty("wcds.dbi.databaseUrl");
	private String _user = System.getProperty("wcds.dbi.user");
	private boolean _active = true;
	private boolean _primary = true;
	/**
	 * Cached pool: a timed action gets a thread whenever none is free, and a thread stays busy
	 * while its action runs or waits for the monitor.
	 */
	private ExecutorService _executor = Executors.newCachedThreadPool();

	public RmiDbiHandlerImpl(int port) throws RemoteException
	{
		super(port);
		// A failed login only prints a message and leaves the connection null; the constructor
		// does not throw.
		setLoginPassword(_user, System.getProperty("wcds.dbi.password"));
	}

	/**
	 * Connects as user; the connection in use stays when this one fails.
	 */
	public synchronized boolean setLoginPassword(String user, String password)
	{
		if (_databaseUrl == null)
			return false;
		try
		{
			// The new connection is opened before the old one is closed, so a failed login keeps
			// the connection in use.
			Connection connection = DriverManager.getConnection(_databaseUrl, user, password);
			try
			{
				if (_connection != null)
					_connection.close();
			}
			catch (SQLException e)
			{
				// A failure to close the old connection still lets the switch go ahead.
				System.out.println("setLoginPassword: can't close the old connection " + e);
			}
			_connection = connection;
			_user = user;
			return true;
		}
		catch (SQLException e)
		{
			System.out.println("setLoginPassword: can't connect to " + _databaseUrl + " as " + user + " " + e);
			return false;
		}
	}

	public synchronized ConnectionInfo getConnectionInfo()
	{
		ConnectionInfo info = new ConnectionInfo();
		info.databaseUrl = _databaseUrl;
		info.user = _user;
		info.officeId = getOfficeId();
		// True when a connection object is held; the connection itself is not tested.
		info.connected = _connection != null;
		return info;
	}

	public String getOfficeId()
	{
		return System.getProperty("wcds.dbi.officeId");
	}

	public boolean doAction(ActionCallback callback)
	{
		// Same monitor as setLoginPassword, so the connection cannot be swapped while an action
		// runs, and actions run one at a time.
		synchronized (this)
		{
			if (_connection == null)
				return false;
			try
			{
				return callback.doAction(_connection);
			}
			catch (Exception e)
			{
				System.out.println("doAction: " + e);
				// Any exception from the callback becomes false, the same answer as having no
				// connection.
				return false;
			}
		}
	}

	/**
	 * @return the outcome, false when it takes over timeoutSeconds; an
	 * action still waiting for the connection then doesn't run.
	 */
	public boolean doAction(final ActionCallback callback, int timeoutSeconds)
	{
		// Runs on a pool thread so the caller can stop waiting while the action waits for or holds
		// the monitor.
		Future future = _executor.submit(new Callable()
		{
			public Object call()
			{
				synchronized (RmiDbiHandlerImpl.this)
				{
					// cancelled while it waited for the connection
					if (Thread.currentThread().isInterrupted())
						return Boolean.FALSE;
					return Boolean.valueOf(doAction(callback));
				}
			}
		});
		try
		{
			// Example: with a 5 second timeout and an 8 second action, get throws TimeoutException
			// and the answer is false; failures inside get are also reported as false.
			return ((Boolean)future.get(timeoutSeconds, TimeUnit.SECONDS)).booleanValue();
		}
		catch (Exception e)
		{
			// cancel(true) interrupts the pool thread; an action already running keeps going
			// unless it reacts to the interrupt.
			future.cancel(true);
			System.out.println("doAction: " + e);
			return false;
		}
	}

	/**
	 * @return how many of the callbacks succeeded.
	 */
	public int doAction(List callbacks, int timeoutSeconds)
	{
		int succeeded = 0;
		for (int i = 0; i < callbacks.size(); i++)
		{
			// Callbacks run in turn, each with its own timeout, so 3 callbacks at 10 seconds can
			// wait up to 30 seconds in all.
			if (doAction((ActionCallback)callbacks.get(i), timeoutSeconds))
				succeeded++;
		}
		return succeeded;
	}

	public boolean coopStateChanged(boolean active, boolean primary)
	{
		// The flags are only stored here; nothing in this class changes behavior on them.
		_active = active;
		_primary = primary;
		return true;
	}

	public boolean isActive()
	{
		return _active;
	}

	public boolean isPrimary()
	{
		return _primary;
	}

	public boolean isAlive()
	{
		return true;
	}

	protected Remote getServerSideProxies(ClassLoader cl)
	{
		Remote server = super.getServerSideProxies(cl);
		// Wraps the superclass's server with this DBI as the ACL and exposes only RmiDbiHandler.
		_aclServerProxy = new AclServerProxy(server, this);
		return (RmiDbiHandler)Proxy.newProxyInstance(cl,
			new Class[] {RmiDbiHandler.class}, _aclServerProxy);
	}

	/**
	 * Starts the DBI and binds it at the URL in property wcds.dbi.server.
	 */
	public static void main(String[] args)
	{
		// Installs the permissive manager only when none is set.
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new HECRMISecurityManager());
		try
		{
			String url = System.getProperty(DBI_PROPERTY);
			int idx = url.lastIndexOf('/') + 1;
			RmiDbiHandlerImpl dbi = new RmiDbiHandlerImpl(java.net.URI.create(url).getPort());
			dbi.setName(url.substring(idx));
			dbi.rebindServer(url.substring(0, idx));
		}
		catch (Exception e)
		{
			System.out.println("Exception starting RmiDbiHandlerImpl " + e);
			e.printStackTrace();
		}
	}
}
