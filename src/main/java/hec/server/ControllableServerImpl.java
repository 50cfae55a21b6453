package hec.server;

import hec.admin.StatusObject;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;
import hec.login.LoginServer;
import hec.lang.UserIdKey;
import hec.security.AclFile;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarFile;

import rma.rmi.Naming;
import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

/**
 * The base of the RMI servers: binds the server, answers the administration
 * calls, keeps the users that the LoginServers report and checks the ACL.
 */
public class ControllableServerImpl extends RemoteServer
	implements ControllableServer, RmiLoginListener
{
	/**
	 * Port the server is exported on; zero or less takes the registry's port in rebindServer.
	 */
	protected int port;
	protected AclServerProxy _aclServerProxy;

	private String _name;
	private String _serverUrl;
	private Remote _exported;
	private Remote _stub;
	/**
	 * Text of the time this instance was made.
	 */
	private String _startTime = new Date().toString();
	/**
	 * In this class it only selects the status string.
	 */
	private boolean _paused;
	private int _debugLevel;
	private Hashtable _debugLevels = new Hashtable();
	private AclFile _aclFile;
	/**
	 * True when getAclFile() need not read the file again.
	 */
	private boolean _aclFileRead;
	/**
	 * Guards _aclFile and _aclFileRead.
	 */
	private final Object _aclLock = new Object();
	private List _loggedInUsers = new ArrayList();
	private List _registeredWith = new ArrayList();

	public ControllableServerImpl(int port) throws RemoteException
	{
		this.port = port;
	}

	public ControllableServerImpl() throws RemoteException
	{
	}

	public void setName(String name)
	{
		_name = name;
	}

	public String getName()
	{
		return _name;
	}

	public String getControllableServerStartTime()
	{
		return _startTime;
	}

	/**
	 * Binds the server at url + getName(), url being //host:port/, starting a
	 * registry on that port when none runs there. Clients receive the
	 * server's _Stub class where there is one, through getClientSideProxies().
	 */
	public void rebindServer(String url) throws RemoteException, MalformedURLException
	{
		_serverUrl = url + getName();
		java.net.URI uri = java.net.URI.create(url);
		// URI.getPort() is -1 when the url has none; 1099 is the RMI registry's default.
		// "//host:2099/" gives 2099.
		int registryPort = (uri.getPort() > 0) ? uri.getPort() : 1099;
		try
		{
			// list() serves only as a probe. A RemoteException is taken to mean no registry, and
			// one is created on this machine at that port, whatever host the url names.
			LocateRegistry.getRegistry(uri.getHost(), registryPort).list();
		}
		catch (RemoteException e)
		{
			// A filter already given is left as is. It is set before createRegistry because the
			// registry reads it when it starts.
			if (System.getProperty("sun.rmi.registry.registryFilter") == null)
				System.setProperty("sun.rmi.registry.registryFilter", "rma.rmi.proxy.*");
			LocateRegistry.createRegistry(registryPort);
		}
		if (port <= 0)
			port = registryPort;
		// The server-side proxies are exported, not this object itself.
		_exported = UnicastRemoteObject.exportObject(getServerSideProxies(getClass().getClassLoader()), port);
		// Made before binding and before reregisterLoginListeners(), which hands _stub to the
		// LoginServers.
		_stub = makeClientStub(_exported);
		// Replaces any binding already at that name.
		java.rmi.Naming.rebind(_serverUrl, getClientSideProxies(_stub));
		System.out.println(getClass().getName() + " bound at " + _serverUrl);
		reregisterLoginListeners();
	}

	/**
	 * @return the exported object's reference in the _Stub class of this
	 * server's class or of the nearest superclass that has one.
	 */
	private Remote makeClientStub(Remote exported)
	{
		// The cast holds for a dynamic-proxy stub, whose invocation handler is a RemoteObject
		// carrying the reference.
		RemoteRef ref = ((RemoteObject)Proxy.getInvocationHandler(exported)).getRef();
		for (Class cls = getClass(); cls != null; cls = cls.getSuperclass())
		{
			try
			{
				// Walks up the superclasses, so a subclass without its own _Stub uses its
				// parent's. A missing class moves on quietly, other failures are logged, and the
				// exported object is returned when none is made.
				Class stubClass = Class.forName(cls.getName() + "_Stub");
				return (Remote)stubClass.getConstructor(new Class[] {RemoteRef.class})
					.newInstance(new Object[] {ref});
			}
			catch (ClassNotFoundException e)
			{
			}
			catch (Exception e)
			{
				System.out.println("makeClientStub: can't make " + cls.getName() + "_Stub " + e);
			}
		}
		return exported;
	}

	/**
	 * @return what is exported: this, wrapped by the subclasses' proxies.
	 */
	protected Remote getServerSideProxies(ClassLoader cl)
	{
		return this;
	}

	/**
	 * @return what clients receive for the exported stub.
	 */
	protected Remote getClientSideProxies(Remote server)
	{
		return server;
	}

	public String getServerUrl()
	{
		return _serverUrl;
	}

	public boolean shutdown(int shutdownType, int waitSeconds) throws RemoteException
	{
		// shutdownType is not used. Returns at once, since the work runs on a thread.
		shutdown(waitSeconds);
		return true;
	}

	/**
	 * Unbinds and unexports the server after waitSeconds, then shutdown().
	 */
	public void shutdown(final int waitSeconds)
	{
		// On its own thread so the remote call can return before the object is unexported.
		Thread thread = new Thread("shutdown")
		{
			public void run()
			{
				try
				{
					// 1000L makes the product long, so large waits do not overflow int. An
					// interrupt only cuts the wait short.
					Thread.sleep(waitSeconds * 1000L);
				}
				catch (InterruptedException e)
				{
				}
				try
				{
					if (_serverUrl != null)
						java.rmi.Naming.unbind(_serverUrl);
				}
				catch (Exception e)
				{
					System.out.println("shutdown: unbind " + _serverUrl + " " + e);
				}
				try
				{
					// Forced, so calls still in progress do not hold it back.
					if (_exported != null)
						UnicastRemoteObject.unexportObject(_exported, true);
				}
				catch (Exception e)
				{
				}
				ControllableServerImpl.this.shutdown();
			}
		};
		thread.start();
	}

	/**
	 * Ends the program.
	 */
	protected void shutdown()
	{
		System.exit(0);
	}

	// Login listening

	/**
	 * @return the LoginServers to listen to: //host:port/LoginServer on the
	 * modeling server's host (cwms.cavi.server.hostip, default localhost)
	 * and port (cwms.cavi.server.port); empty when no port is set.
	 */
	protected List getLoginServerUrls()
	{
		return defaultLoginServerUrls();
	}

	private List defaultLoginServerUrls()
	{
		List list = new ArrayList(1);
		// -1 stands for no port set.
		int modelingPort = RMAIO.parseInt(System.getProperty("cwms.cavi.server.port"), -1);
		if (modelingPort != -1)
			list.add("//" + System.getProperty("cwms.cavi.server.hostip", "localhost")
				+ ":" + modelingPort + "/LoginServer");
		return list;
	}

	/**
	 * Registers this server as a listener with the LoginServer at url.
	 */
	public void registerLoginListener(String url) throws RemoteException
	{
		try
		{
			Remote remote = Naming.lookup(url);
			((LoginServer)remote).addLoginListener((RmiLoginListener)_stub);
		}
		catch (NotBoundException e)
		{
			throw new RemoteException("No LoginServer at " + url, e);
		}
		catch (MalformedURLException e)
		{
			throw new RemoteException("Bad LoginServer url " + url, e);
		}
		// Recorded only after a successful add, and once per url.
		synchronized (_registeredWith)
		{
			if (!_registeredWith.contains(url))
				_registeredWith.add(url);
		}
	}

	public void reregisterLoginListeners()
	{
		List urls = getLoginServerUrls();
		// An override returning null falls back to the defaults. A failing LoginServer does not
		// stop the others.
		if (urls == null)
			urls = defaultLoginServerUrls();
		for (int i = 0; i < urls.size(); i++)
		{
			String url = (String)urls.get(i);
			try
			{
				registerLoginListener(url);
			}
			catch (RemoteException e)
			{
				System.out.println("reregisterLoginListeners: can't register with " + url + " " + e);
			}
		}
	}

	public List getLoginServerUrlsRegisteredWith()
	{
		synchronized (_registeredWith)
		{
			// A copy made under the lock, so callers can iterate it freely.
			return new ArrayList(_registeredWith);
		}
	}

	public void userLoggedIn(UserIdKey userIdKey)
	{
		synchronized (_loggedInUsers)
		{
			if (!_loggedInUsers.contains(userIdKey))
				_loggedInUsers.add(userIdKey);
		}
	}

	public void userLoggedOut(UserIdKey userIdKey)
	{
		synchronized (_loggedInUsers)
		{
			_loggedInUsers.remove(userIdKey);
		}
	}

	public List getKnownLoggedInUsers()
	{
		synchronized (_loggedInUsers)
		{
			return new ArrayList(_loggedInUsers);
		}
	}

	// Access control

	public boolean isAclServer()
	{
		return this instanceof AclServer;
	}

	public AclFile getAclFile()
	{
		synchronized (_aclLock)
		{
			// Read once. reloadAclFile() leaves _aclFileRead false when the file exists but can't
			// be read, and then every call tries again.
			if (!_aclFileRead && isAclServer())
				reloadAclFile();
			return _aclFile;
		}
	}

	public boolean setAclFile(AclFile aclFile)
	{
		synchronized (_aclLock)
		{
			// Saved before it is swapped in, so a failed save keeps the old list in force. save()
			// also points the list at that file.
			if (!isAclServer() || !aclFile.save(RMAIO.parsePathName(((AclServer)this).getAclFileName())))
				return false;
			_aclFile = aclFile;
			return true;
		}
	}

	public boolean reloadAclFile()
	{
		synchronized (_aclLock)
		{
			if (!isAclServer())
				return false;
			String name = RMAIO.parsePathName(((AclServer)this).getAclFileName());
			AclFile file = new AclFile(name);
			boolean loaded = file.load();
			// an ACL file that is there but can't be read grants nothing, until it can
			_aclFile = loaded ? file : new File(name).exists() ? new AclFile(name) : null;
			_aclFileRead = loaded || _aclFile == null;
			return loaded;
		}
	}

	/**
	 * @return property name.aclFile, else $CWMS_HOME/config/acl/name.acl:
	 * the ACL file of an AclServer that names no other.
	 */
	public String getAclFileName()
	{
		// For the name FileManager: property FileManager.aclFile, else
		// $CWMS_HOME/config/acl/FileManager.acl.
		String s = System.getProperty(getName() + ".aclFile");
		return (s != null) ? s : "$CWMS_HOME/config/acl/" + getName() + ".acl";
	}

	/**
	 * @return true when there is no ACL file, or it grants the method.
	 */
	public boolean checkServerPermission(UserIdKey userIdKey, String methodName)
	{
		// At level 0, any matching rule with a level of 0 or more grants the method.
		return checkPermission(userIdKey.userId, methodName, 0);
	}

	/**
	 * @return true when there is no ACL file, or it grants the user the
	 * permission at level or above.
	 */
	public boolean checkPermission(String user, String permission, int level)
	{
		AclFile aclFile = getAclFile();
		return aclFile == null || aclFile.checkPermission(user, permission, level);
	}

	// Administration

	public int getDebugLevel()
	{
		return _debugLevel;
	}

	public int getDebugLevel(String source)
	{
		Integer level = (Integer)_debugLevels.get(source);
		// A source with no level of its own follows the global level at the time of the call.
		return (level != null) ? level.intValue() : _debugLevel;
	}

	public boolean setDebugLevel(int level)
	{
		_debugLevel = level;
		return true;
	}

	public boolean setDebugLevel(String source, int level)
	{
		_debugLevels.put(source, Integer.valueOf(level));
		return true;
	}

	public boolean isPaused()
	{
		return _paused;
	}

	public boolean setPaused(boolean paused)
	{
		_paused = paused;
		return true;
	}

	/**
	 * @return each jar on the class path with its Implementation-Version.
	 */
	public Hashtable getJarVersions()
	{
		Hashtable versions = new Hashtable();
		// Only entries ending in .jar; class directories are skipped.
		StringTokenizer tok = new StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator);
		while (tok.hasMoreTokens())
		{
			String path = tok.nextToken();
			if (!path.endsWith(".jar"))
				continue;
			String version = "unknown";
			try
			{
				JarFile jar = new JarFile(path);
				if (jar.getManifest() != null)
				{
					String v = jar.getManifest().getMainAttributes().getValue("Implementation-Version");
					if (v != null)
						version = v;
				}
				jar.close();
			}
			catch (Exception e)
			{
			}
			// Keyed by file name, so of two jars with one name the later on the path wins. A jar
			// that can't be read is "unknown".
			versions.put(new File(path).getName(), version);
		}
		return versions;
	}

	/**
	 * @return total, free and max memory of the JVM in bytes.
	 */
	public long[] getMemoryUsage()
	{
		Runtime rt = Runtime.getRuntime();
		return new long[] {rt.totalMemory(), rt.freeMemory(), rt.maxMemory()};
	}

	public Properties getServerProperties()
	{
		Properties props = new Properties();
		// A copy, so changes to it leave the system properties alone.
		props.putAll(System.getProperties());
		return props;
	}

	public String getServerProperty(String key)
	{
		return System.getProperty(key);
	}

	public String getStatusString(int statusType)
	{
		return isPaused() ? "Paused" : "Running";
	}

	public StatusObject getStatusObject(int statusType)
	{
		StatusObject status = new StatusObject();
		status.serverName = getName();
		status.statusString = getStatusString(statusType);
		status.setStartTime(getControllableServerStartTime());
		return status;
	}

	/**
	 * @return a line for each thread of the server: name, state, daemon.
	 */
	public String[] threadStatus()
	{
		// activeCount() is an estimate; the doubled array leaves room for threads started
		// meanwhile, and enumerate() drops any past its end. Only this thread's group and its
		// subgroups are listed.
		Thread[] threads = new Thread[Thread.activeCount() * 2];
		int n = Thread.enumerate(threads);
		String[] status = new String[n];
		for (int i = 0; i < n; i++)
			status[i] = threads[i].getName() + " " + threads[i].getState()
				+ (threads[i].isDaemon() ? " daemon" : "");
		return status;
	}
}
