/*
 * Serves workspaces, watershed locations, client message handlers and a name-to-URL table of other
 * application servers. Open workspaces are held in a table keyed by their directory path.
 * openWorkspace exports each one once, and later calls return the same stub until removeWorkspace
 * unexports it. The watershed list is read from its file on first use or on reload and then
 * cached; setWatershedLocations writes the file before it replaces the cache. setError passes a
 * message to every handler registered through setClientMsghandler.
 */
package hec.server;

import hec.csinterface.MessageHandler;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiApp;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiWorkspace;
import hec.io.Identifier;
import hec.lang.ApplicationProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import rma.rmi.Naming;
import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

/**
 * An application server. A workspace is a directory (relative paths are
 * under CWMS_HOME); an open one has a remote handle. The watershed
 * locations are kept in $CWMS_HOME/config/watershedLocations.txt, one a
 * line. The errors set on the server go to the users' message handlers.
 */
public class RmiAppImpl extends ControllableServerImpl implements RmiApp, AclServer
{
	/** The remote handle of an open workspace. */
	static class Workspace implements RmiWorkspace
	{
		/**
		 * path is the table key and the text getWorkspaces matches on; user is whoever first
		 * opened the workspace, even when others reopen it later.
		 */
		final String path;
		final String user;
		/**
		 * Set right after export. Callers receive this stub, never the local object.
		 */
		RmiWorkspace stub;

		Workspace(String path, String user)
		{
			this.path = path;
			this.user = user;
		}

		public String getPath()
		{
			return path;
		}
	}

	private String _error;
	private RmiFileManager _fileManager;
	/**
	 * Maps a server name to its URL; getServer runs a fresh registry lookup on each call instead
	 * of keeping the reference.
	 */
	private Hashtable _servers = new Hashtable();
	/**
	 * Maps a workspace directory path to its open Workspace; it is read and changed only inside
	 * the synchronized methods.
	 */
	private Hashtable _workspaces = new Hashtable();
	/**
	 * Maps a user to that user's client handler; registering again for the same user replaces the
	 * old handler.
	 */
	private Hashtable _messageHandlers = new Hashtable();
	/**
	 * Stays null until the first read, which is how getWatershedLocations knows to load the file.
	 */
	private Vector _watershedLocations;
	private RMIScheduler _scheduler = new RMIScheduler() {};

	public RmiAppImpl(int port) throws RemoteException
	{
		super(port);
	}

	public void setFileManager(RmiFileManager fileManager)
	{
		_fileManager = fileManager;
	}

	public RmiFileManager getFileManager()
	{
		return _fileManager;
	}

	public synchronized RMIScheduler getScheduler() throws RemoteException
	{
		try
		{
			// toStub works only after _scheduler is exported. The first call lands in the catch
			// and exports it on this server's port, and later calls reuse that stub. The method is
			// synchronized, so two first calls can't both export it.
			return (RMIScheduler)UnicastRemoteObject.toStub(_scheduler);
		}
		catch (java.rmi.NoSuchObjectException e)
		{
			return (RMIScheduler)UnicastRemoteObject.exportObject(_scheduler, port);
		}
	}

	public String getError()
	{
		return _error;
	}

	/**
	 * Keeps the error and tells each user's message handler.
	 */
	public void setError(String error)
	{
		_error = error;
		// Loops over a copy of the user names, so a login or logout during the remote calls can't
		// upset the iteration. A RemoteException from one handler is logged, and the rest are
		// still told.
		for (Iterator it = new Vector(_messageHandlers.keySet()).iterator(); it.hasNext();)
		{
			String user = (String)it.next();
			try
			{
				((MessageHandler)_messageHandlers.get(user)).message(error);
			}
			catch (RemoteException e)
			{
				System.out.println("setError: can't tell " + user + " " + e);
			}
		}
	}

	public void setClientMsghandler(String user, MessageHandler handler)
	{
		_messageHandlers.put(user, handler);
	}

	public void userLoggedOut(String user)
	{
		_messageHandlers.remove(user);
	}

	public String parsePathName(String path)
	{
		return RMAIO.parsePathName(path);
	}

	public Class getClass(String className) throws RemoteException
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new RemoteException("No class " + className, e);
		}
	}

	// Application servers

	public void setServer(String name, String url)
	{
		_servers.put(name, url);
	}

	/**
	 * @return the application server registered by name, or null.
	 */
	public RmiApp getServer(String name) throws RemoteException
	{
		String url = (String)_servers.get(name);
		if (url == null)
			return null;
		try
		{
			return (RmiApp)Naming.lookup(url);
		}
		catch (Exception e)
		{
			System.out.println("getServer: can't find " + name + " at " + url + " " + e);
			return null;
		}
	}

	/**
	 * @return the names bound in this server's registry.
	 */
	public String[] getBindingSites() throws RemoteException
	{
		try
		{
			return java.rmi.Naming.list(getServerUrl());
		}
		catch (java.net.MalformedURLException e)
		{
			throw new RemoteException("Bad url " + getServerUrl(), e);
		}
	}

	// Watershed locations

	protected File getWatershedLocationsFile()
	{
		return new File(ApplicationProperties.getAppHome(), "config/watershedLocations.txt");
	}

	public synchronized Vector getWatershedLocations(boolean reload)
	{
		// Loads on the first call or when reload is asked. Blank lines are skipped and other lines
		// are trimmed. A missing or unreadable file leaves an empty list.
		if (_watershedLocations == null || reload)
		{
			_watershedLocations = new Vector();
			try
			{
				BufferedReader reader = new BufferedReader(new FileReader(getWatershedLocationsFile()));
				String line;
				while ((line = reader.readLine()) != null)
					if (line.trim().length() > 0)
						_watershedLocations.add(line.trim());
				reader.close();
			}
			catch (IOException e)
			{
			}
		}
		// Hands back a copy, so callers can't change the cached list.
		return new Vector(_watershedLocations);
	}

	public synchronized boolean setWatershedLocations(Vector locations)
	{
		try
		{
			File f = getWatershedLocationsFile();
			// Creates the config directory under the application home if needed. The cache is
			// replaced only after the writer closes, so on an IOException the cache keeps the old
			// list.
			f.getParentFile().mkdirs();
			PrintWriter writer = new PrintWriter(new FileWriter(f));
			for (int i = 0; i < locations.size(); i++)
				writer.println(locations.get(i));
			writer.close();
			_watershedLocations = new Vector(locations);
			return true;
		}
		catch (IOException e)
		{
			System.out.println("setWatershedLocations: " + e);
			return false;
		}
	}

	// Workspaces

	protected File workspaceDirectory(Identifier directory, String name)
	{
		// Expands $NAME variables in the directory first; a relative result goes under the
		// application home. For example, directory "watershed" and name "w1" with home /opt/cwms
		// give /opt/cwms/watershed/w1.
		return new File(RMAIO.makeAbsolutePath(ApplicationProperties.getAppHome(),
			RMAIO.parsePathName(directory.getPath())), name);
	}

	/**
	 * Makes the workspace directory and opens it.
	 */
	public RmiWorkspace newWorkspace(String user, Identifier directory, String name, int type, int options)
		throws RemoteException
	{
		File dir = workspaceDirectory(directory, name);
		// mkdirs returns false when the directory already exists, so the isDirectory check lets an
		// existing one be opened. Null comes back only when the directory can't be made.
		if (!dir.mkdirs() && !dir.isDirectory())
			return null;
		return openWorkspace(user, directory, name, null);
	}

	public RemoteWrapper newWorkspace(String user, Identifier directory, String name, RemoteWrapper client,
		int type, int options) throws RemoteException
	{
		RmiWorkspace workspace = newWorkspace(user, directory, name, type, options);
		// Wraps the stub so it can be passed where an Object is expected; a null from the other
		// overload passes through as null.
		return (workspace == null) ? null : new RemoteWrapper(workspace);
	}

	/**
	 * @return the handle of the workspace, null when there is no such one.
	 */
	public synchronized RmiWorkspace openWorkspace(String user, Identifier directory, String name,
		RemoteWrapper client) throws RemoteException
	{
		File dir = workspaceDirectory(directory, name);
		// Only a directory that already exists can be opened; otherwise the caller gets null.
		if (!dir.isDirectory())
			return null;
		// An open workspace is returned as it is, whoever asks; only the first opener is recorded
		// as its user.
		Workspace workspace = (Workspace)_workspaces.get(dir.getPath());
		if (workspace == null)
		{
			workspace = new Workspace(dir.getPath(), user);
			// Exports on the server's own port before storing it, so a failed export throws
			// RemoteException and leaves no entry in the table.
			workspace.stub = (RmiWorkspace)UnicastRemoteObject.exportObject(workspace, port);
			_workspaces.put(dir.getPath(), workspace);
		}
		return workspace.stub;
	}

	public boolean workspaceExists(Identifier directory, String name)
	{
		return workspaceDirectory(directory, name).isDirectory();
	}

	public synchronized RmiWorkspace getRmiWkspByPath(String path)
	{
		// The path must match the key exactly as openWorkspace stored it, the File path of the
		// workspace directory.
		Workspace workspace = (Workspace)_workspaces.get(path);
		return (workspace == null) ? null : workspace.stub;
	}

	/**
	 * @return the paths of the open workspaces.
	 */
	public synchronized Vector getWorkspaceList()
	{
		return new Vector(_workspaces.keySet());
	}

	/**
	 * @return the paths of the user's open workspaces under the directory
	 * (any user or directory when null).
	 */
	public synchronized Vector getWorkspaces(String user, String directory)
	{
		Vector paths = new Vector();
		for (Iterator it = _workspaces.values().iterator(); it.hasNext();)
		{
			Workspace w = (Workspace)it.next();
			// The user must match exactly, but the directory is a plain string prefix: "/data/ws"
			// also matches "/data/ws1/x". A null user or directory matches every workspace.
			if ((user == null || user.equals(w.user)) && (directory == null || w.path.startsWith(directory)))
				paths.add(w.path);
		}
		return paths;
	}

	/**
	 * Closes the workspace: its handle is no longer served.
	 */
	public synchronized void removeWorkspace(String path)
	{
		// Takes the entry out of the table before unexporting. With force set to true, unexport
		// goes ahead even while calls are running. An unknown path does nothing, and a failed
		// unexport is ignored.
		Workspace workspace = (Workspace)_workspaces.remove(path);
		if (workspace != null)
		{
			try
			{
				UnicastRemoteObject.unexportObject(workspace, true);
			}
			catch (RemoteException e)
			{
			}
		}
	}

	protected Remote getServerSideProxies(ClassLoader cl)
	{
		// Wraps the proxies the superclass built in an ACL proxy, with this server as the ACL. The
		// returned proxy implements only RmiApp, so only RmiApp methods can be reached through it.
		Remote server = super.getServerSideProxies(cl);
		_aclServerProxy = new AclServerProxy(server, this);
		return (RmiApp)Proxy.newProxyInstance(cl, new Class[] {RmiApp.class}, _aclServerProxy);
	}
}
