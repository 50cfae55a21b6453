/*
 * Starts a DBI server and then the modeling server in separate processes under one temporary
 * CWMS_HOME, looks up the modeling server and its file manager, and drives them over RMI. The
 * tests cover file access, per-user locks, open-file references, shell commands, workspaces, model
 * server registration and shutdown, settings that survive a restart, switching the DBI on a coop
 * state change, client messages and ACL checks. The write helper creates files straight on disk
 * under the home, and calls address them through Identifier paths relative to it. Every test
 * shares both processes, so each works in its own subdirectory.
 */
package wcds.cavi.server;

import static org.junit.Assert.*;

import cwms.test.ServerProcess;
import hec.csinterface.MessageHandler;
import hec.csinterface.RmiApp;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiWorkspace;
import hec.io.FileLock;
import hec.io.HecFile;
import hec.io.Identifier;
import hec.lang.ServerSecurityException;
import hec.server.RemoteWrapper;
import hec.server.RmiFileManagerImpl_Stub;

import java.io.File;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import wcds.cavi.CaviRmiApp;
import wcds.dbi.RmiDbiHandler;

/**
 * The modeling server started from its main, with a DBI beside it,
 * called over RMI.
 */
public class CaviRmiAppImplTest
{
	/**
	 * CWMS_HOME shared by both processes; relative Identifier paths are resolved against it.
	 */
	static File home;
	static int port;
	static String dbiUrl;
	static ServerProcess dbiProcess;
	static ServerProcess server;
	static CaviRmiApp cavi;
	static RmiFileManager files;

	/**
	 * Builds a modeling server on the given port, pointed at the DBI started in start; the restart
	 * test also uses it to start a second server on another port.
	 */
	static ServerProcess startCavi(int port) throws Exception
	{
		return new ServerProcess(home, "wcds.cavi.server.CaviRmiAppImpl", new String[] {"CWMS_HOME=" + home,
			"cwms.cavi.server.port=" + port, "cwms.cavi.server.hostip=127.0.0.1", "wcds.dbi.server=" + dbiUrl,
			"jdk.net.hosts.file=" + ServerProcess.hostsFile(home, "127.0.0.1")});
	}

	/**
	 * Settings for a DBI process bound as name on dbiPort, with its own H2 database file under the
	 * home.
	 */
	static String[] dbiProperties(int dbiPort, String name)
	{
		return new String[] {"CWMS_HOME=" + home, "wcds.dbi.server=//127.0.0.1:" + dbiPort + "/" + name,
			"wcds.dbi.databaseUrl=jdbc:h2:" + home + "/" + name, "wcds.dbi.user=sa", "wcds.dbi.password=pw"};
	}

	@BeforeClass
	public static void start() throws Exception
	{
		home = Files.createTempDirectory("cavi").toFile();
		int dbiPort = ServerProcess.freePort();
		// The DBI URL has to be set before startCavi, which passes it to the modeling server.
		dbiUrl = "//127.0.0.1:" + dbiPort + "/DBI";
		dbiProcess = new ServerProcess("wcds.dbi.RmiDbiHandlerImpl", dbiProperties(dbiPort, "DBI"));
		port = ServerProcess.freePort();
		server = startCavi(port);
		cavi = (CaviRmiApp)server.lookup("//127.0.0.1:" + port + "/CaviServer");
		files = (RmiFileManager)server.lookup("//127.0.0.1:" + port + "/FileManager");
		dbiProcess.lookup(dbiUrl);
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
		dbiProcess.stop();
	}

	/**
	 * Writes text to a file under the home, creating parent directories, and returns an Identifier
	 * with the relative path.
	 */
	static Identifier write(String path, String text) throws Exception
	{
		File f = new File(home, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes());
		return new Identifier(path);
	}

	@Test
	public void files() throws Exception
	{
		// The file manager comes back as the generated RMI stub class, whether looked up directly
		// or asked from the modeling server.
		assertEquals(RmiFileManagerImpl_Stub.class, files.getClass());
		assertEquals(RmiFileManagerImpl_Stub.class, cavi.getFileManager().getClass());
		Identifier a = write("data/a.txt", "hello world");
		Identifier opened = files.openFile("alice", a);
		HecFile hecFile = opened.getFile();
		assertEquals(11, hecFile.length());
		// A read of 100 bytes from offset 6 in the 11-byte file returns only the 5 bytes that
		// remain.
		assertEquals("world", new String(hecFile.read(6, 100)));
		assertNull(files.openFile("alice", new Identifier("data/none.txt")));

		// newFile creates an empty file, parent directories included, and returns null when the
		// file already exists.
		Identifier made = files.newFile("alice", new Identifier("data/new/b.txt"));
		assertEquals(0, made.getFile().length());
		assertNull(files.newFile("alice", new Identifier("data/new/b.txt")));
		assertTrue(files.fileExists(new Identifier("data/new/b.txt")));
		// fileExists takes an Identifier, an absolute path or a path relative to the home.
		assertTrue(files.fileExists(new File(home, "data/a.txt").getPath()));
		assertFalse(files.fileExists("data/none.txt"));

		assertTrue(files.copyFile(a, new Identifier("data/c.txt")));
		assertTrue(files.filesEqual("data/a.txt", "data/c.txt"));
		assertFalse(files.filesEqual("data/a.txt", "data/new/b.txt"));
		// The directory copy is recursive, so new/b.txt reaches copy/new.
		assertTrue(files.copyDirectory(new Identifier("data"), new Identifier("copy")));
		assertTrue(files.filesEqual("data/new/b.txt", "copy/new/b.txt"));
		assertNotNull(files.renameFile("alice", new Identifier("copy/c.txt"), new Identifier("copy/d.txt")));
		// Listings come back in name order; the pattern keeps only the two .txt files, and
		// directoryListing marks the subdirectory with a trailing slash.
		assertArrayEquals(new String[] {"a.txt", "d.txt", "new"}, files.list("copy"));
		assertArrayEquals(new String[] {"a.txt", "d.txt"}, files.list("copy", "*.txt"));
		assertArrayEquals(new String[] {"a.txt", "d.txt", "new/"}, files.directoryListing("copy"));
		assertTrue(files.removeFile("alice", new Identifier("copy/d.txt")));
		assertTrue(files.deleteFile("copy/a.txt"));
		assertFalse(files.deleteFile("copy/a.txt"));
		// The drive list starts with the home; the file-ID list for copy holds new, the only entry
		// left after the two removals.
		assertEquals(home.getPath(), ((Identifier)files.getRemoteDriveIDList("alice").get(0)).getPath());
		assertEquals(new File(home, "copy/new").getPath(),
			((Identifier)files.getRemoteFileIDList("alice", "p", "copy").get(0)).getPath());
		// Of the two paths only the existing data/a.txt yields an entry.
		assertEquals(1, files.getRemoteFileIDList("alice", "p", new Vector(Arrays.asList("data/a.txt", "nope"))).size());
	}

	@Test
	public void locks() throws Exception
	{
		Identifier f = write("locks/f.txt", "x");
		// Alice's edit lock shuts bob out of locking, opening, removing and renaming the file, and
		// blocks plain deletion too.
		FileLock aliceEdit = new FileLock("alice", FileLock.EDIT_LOCK);
		Identifier opened = files.openAndLockFile(f, aliceEdit);
		assertFalse(files.lockFile(f, new FileLock("bob", FileLock.READ_LOCK)));
		assertNull(files.openAndLockFile(f, new FileLock("bob", FileLock.READ_LOCK)));
		assertNull(files.openFile("bob", f));
		assertFalse(files.removeFile("bob", f));
		assertNull(files.renameFile("bob", f, new Identifier("locks/g.txt")));
		assertFalse(files.deleteFile("locks/f.txt"));
		// alice renames it: her lock and the open file go with it
		Identifier g = files.renameFile("alice", f, new Identifier("locks/g.txt"));
		assertNull(files.openFile("bob", g));
		// The handle alice opened before the rename still reads the file's content.
		assertEquals("x", new String(opened.getFile().read(0, 10)));
		assertNotNull(files.renameFile("alice", g, f));
		// getLocked returns the lock type a user holds, 0 when none.
		assertEquals(FileLock.EDIT_LOCK, files.getLocked("alice", f));
		assertEquals(0, files.getLocked("bob", f));
		assertEquals("alice", files.getLockedBy(f));
		assertEquals("alice", files.getEditLockedBy(f));
		assertTrue(files.getLockedFiles(FileLock.EDIT_LOCK).contains(new File(home, "locks/f.txt").getPath()));

		assertTrue(files.unlockFile(f, aliceEdit));
		// The second unlock fails because the lock is already gone.
		assertFalse(files.unlockFile(f, aliceEdit));
		assertTrue(files.lockFile(f, new FileLock("alice", FileLock.READ_LOCK)));
		assertTrue(files.lockFile(f, new FileLock("bob", FileLock.READ_LOCK)));
		// Two read locks can coexist, but bob's edit lock is refused while both are held.
		assertFalse(files.lockFile(f, new FileLock("bob", FileLock.EDIT_LOCK)));
		assertNull(files.getEditLockedBy(f));
		assertEquals(Arrays.asList("alice", "bob"), files.getLockers(f));
		files.unlockAll("alice");
		files.unlockAll("bob");
		assertTrue(files.getLockers(f).isEmpty());
		// With all locks released an edit lock is granted again, and bob then releases it.
		assertTrue(files.lockFile(f, new FileLock("bob", FileLock.EDIT_LOCK)));
		files.unlockAll("bob");
	}

	@Test
	public void references() throws Exception
	{
		Identifier f = write("refs/r.txt", "r");
		String path = new File(home, "refs/r.txt").getPath();
		// Each open registers the user against the file's absolute path.
		files.openFile("alice", f);
		files.openFile("bob", f);
		assertTrue(files.getFileWrappers().contains(path));
		assertEquals(Arrays.asList("alice", "bob"), files.getFileWrappersTable().get(path));
		// Count of remote objects while two users have the file open.
		int open = files.getRemoteObjects().size();
		// Removing a user's reference succeeds once; after the last user's removal the file drops
		// out of the wrappers and one remote object goes away.
		assertTrue(files.removeReference(f, "alice"));
		assertFalse(files.removeReference(f, "alice"));
		assertTrue(files.removeReference(f, "bob"));
		assertFalse(files.getFileWrappers().contains(path));
		assertEquals(open - 1, files.getRemoteObjects().size());
	}

	@Test
	public void commands() throws Exception
	{
		File made = new File(home, "made-by-exec");
		// exec returns true when the command ran and false when it cannot be started; execute
		// returns the exit status, 1 for the false command.
		assertTrue(files.exec("touch " + made.getPath()));
		assertTrue(made.exists());
		assertEquals(1, files.execute("false"));
		assertFalse(files.exec("no-such-command-here"));
	}

	@Test
	public void workspaces() throws Exception
	{
		Identifier dir = new Identifier("watershed");
		assertFalse(cavi.workspaceExists(dir, "ws1"));
		// A new workspace is a directory named after it inside the given directory under the home.
		RmiWorkspace ws1 = cavi.newWorkspace("alice", dir, "ws1", 0, 0);
		String path1 = new File(home, "watershed/ws1").getPath();
		assertEquals(path1, ws1.getPath());
		assertTrue(cavi.workspaceExists(dir, "ws1"));
		// This form returns the workspace in a RemoteWrapper, which is unwrapped to read its path.
		RemoteWrapper wrapped = cavi.newWorkspace("bob", dir, "ws2", new RemoteWrapper(null), 0, 0);
		String path2 = ((RmiWorkspace)wrapped.getRemote()).getPath();
		assertEquals(path1, cavi.openWorkspace("bob", dir, "ws1", null).getPath());
		assertNull(cavi.openWorkspace("bob", dir, "none", null));
		assertTrue(cavi.getWorkspaceList().containsAll(Arrays.asList(path1, path2)));
		// Listing by user returns only the workspaces that user created: bob opened ws1 but gets
		// back only ws2.
		assertEquals(Arrays.asList(path2), cavi.getWorkspaces("bob", null));
		assertEquals(Arrays.asList(path1), cavi.getWorkspaces("alice", new File(home, "watershed").getPath()));
		assertEquals(path2, cavi.getRmiWkspByPath(path2).getPath());
		// Removing drops the workspace from the server's lists but leaves its directory, so
		// workspaceExists stays true.
		cavi.removeWorkspace(path2);
		assertNull(cavi.getRmiWkspByPath(path2));
		assertFalse(cavi.getWorkspaceList().contains(path2));
		assertTrue(cavi.workspaceExists(dir, "ws2"));
	}

	@Test
	public void modelServers() throws Exception
	{
		cavi.createRasServer();
		cavi.createFiaServer();
		cavi.createHfpServer();
		cavi.createRssServer();
		RmiApp ras = cavi.getServer("RasServer");
		assertTrue(ras.getServerUrl().endsWith("/RasServer"));
		assertEquals("RasServer", ras.getStatusObject(0).serverName);
		List<String> sites = Arrays.asList(cavi.getBindingSites());
		// Each model server is bound beside the login, file manager and modeling servers on the
		// same port.
		for (String name : new String[] {"LoginServer", "FileManager", "CaviServer", "RasServer", "FiaServer", "HfpServer", "RssServer"})
			assertTrue(sites.toString(), sites.contains("//127.0.0.1:" + port + "/" + name));
		assertNull(cavi.getServer("Unknown"));
		// setServer registers an extra name for an existing URL.
		cavi.setServer("Other", "//127.0.0.1:" + port + "/FiaServer");
		assertTrue(cavi.getServer("Other").getServerUrl().endsWith("/FiaServer"));

		// a model server shuts down alone
		assertTrue(ras.shutdown(0, 0));
		// Waits until the shut-down server leaves the registry, then allows half a second more
		// before checking that the modeling server and file manager still answer.
		ServerProcess.waitFor(() -> cavi.getServer("RasServer") == null);
		Thread.sleep(500);
		assertEquals("Running", cavi.getStatusString(0));
		assertTrue(files.isAlive());
		// The RAS server can be created again after its shutdown.
		cavi.createRasServer();
		assertEquals("RasServer", cavi.getServer("RasServer").getStatusObject(0).serverName);
	}

	@Test
	public void watershedLocationsAreKeptAcrossARestart() throws Exception
	{
		// The locations are kept beyond this process, so a second modeling server with the same
		// home and DBI on another port reads them back.
		assertTrue(cavi.setWatershedLocations(new Vector(Arrays.asList("SWT/Arkansas", "SWT/Red"))));
		assertEquals(Arrays.asList("SWT/Arkansas", "SWT/Red"), cavi.getWatershedLocations(false));
		int other = ServerProcess.freePort();
		ServerProcess restarted = startCavi(other);
		try
		{
			CaviRmiApp again = (CaviRmiApp)restarted.lookup("//127.0.0.1:" + other + "/CaviServer");
			assertEquals(Arrays.asList("SWT/Arkansas", "SWT/Red"), again.getWatershedLocations(true));
		}
		finally
		{
			// The second server is stopped in every case, leaving the first running for the other
			// tests.
			restarted.stop();
		}
	}

	@Test
	public void dbiAndCoop() throws Exception
	{
		assertEquals(dbiUrl, cavi.getDbiUrl());
		// getDbi returns a RemoteWrapper around the DBI handler, at first the one named in the
		// startup settings.
		RmiDbiHandler dbi = (RmiDbiHandler)cavi.getDbi().getRemote();
		assertEquals(dbiUrl, dbi.getServerUrl());
		int remotePort = ServerProcess.freePort();
		String remoteUrl = "//127.0.0.1:" + remotePort + "/RemoteDBI";
		ServerProcess remote = new ServerProcess("wcds.dbi.RmiDbiHandlerImpl", dbiProperties(remotePort, "RemoteDBI"));
		try
		{
			remote.lookup(remoteUrl);
			// A coop state change with 1 and a URL points the server at that DBI; 0 with no URL
			// returns it to the startup DBI.
			cavi.coopStateChanged(1, remoteUrl);
			assertEquals(remoteUrl, ((RmiDbiHandler)cavi.getDbi().getRemote()).getServerUrl());
			cavi.coopStateChanged(0, null);
			assertEquals(dbiUrl, ((RmiDbiHandler)cavi.getDbi().getRemote()).getServerUrl());
		}
		finally
		{
			remote.stop();
		}
	}

	/** A client's message handler. */
	public static class Messages implements MessageHandler
	{
		/**
		 * Messages in arrival order.
		 */
		List<String> received = new ArrayList<String>();

		public void message(String message)
		{
			received.add(message);
		}
	}

	@Test
	public void clientMessages() throws Exception
	{
		Messages messages = new Messages();
		// Exported so the server can call it, and unexported in finally whatever happens.
		MessageHandler handler = (MessageHandler)UnicastRemoteObject.exportObject(messages, 0);
		try
		{
			cavi.setClientMsghandler("alice", handler);
			cavi.setError("model run failed");
			assertEquals("model run failed", cavi.getError());
			// After alice logs out her handler is dropped, so the second error never reaches it.
			cavi.userLoggedOut("alice");
			cavi.setError("second failure");
			assertEquals(Arrays.asList("model run failed"), messages.received);
		}
		finally
		{
			UnicastRemoteObject.unexportObject(messages, true);
		}
	}

	@Test
	public void helpersAndAdministration() throws Exception
	{
		// The server expands $CWMS_HOME with its own setting, the temporary home.
		assertEquals(home + "/x", cavi.parsePathName("$CWMS_HOME/x"));
		// getClass loads a class by name on the server and returns it.
		assertEquals(String.class, cavi.getClass("java.lang.String"));
		assertNotNull(cavi.getScheduler());
		assertEquals("CaviServer", cavi.getStatusObject(0).serverName);
		assertEquals("Running", cavi.getStatusString(0));
		assertTrue(files.isAlive());
		assertEquals("FileManager", files.getStatusObject(0).serverName);
		assertTrue(cavi.isAclServer() && files.isAclServer());
		// The ACL file is named after the file manager and grants only isAlive and reloadAclFile.
		File acl = new File(home, "config/acl/FileManager.acl");
		acl.getParentFile().mkdirs();
		Files.write(acl.toPath(), "isAlive *\nreloadAclFile *\n".getBytes());
		assertTrue(files.reloadAclFile());
		try
		{
			assertTrue(files.isAlive());
			// list is not in the file, so it is refused.
			files.list("data");
			fail("list is not granted");
		}
		catch (ServerSecurityException e)
		{
		}
		finally
		{
			acl.delete();
			assertFalse(files.reloadAclFile());
		}
		// an ACL file that can't be read grants nothing, until it can
		acl.mkdir();
		assertFalse(files.reloadAclFile());
		try
		{
			files.list("data");
			fail("the ACL file can't be read");
		}
		catch (ServerSecurityException e)
		{
		}
		// Once the directory is gone the file manager answers again.
		acl.delete();
		assertTrue(files.isAlive());
	}
}
