/*
 * Starts a login server and the DBI as separate JVM processes, looks both up over RMI, and checks
 * the DBI's remote methods against them. start creates a temporary home and picks free ports. It
 * launches the login server first so that its port can go into the DBI's properties, then launches
 * the DBI and keeps the client proxy in the static dbi field that the tests share. All tests talk
 * to one DBI process and its H2 database, so state set by one test (debug levels, tables, ACL,
 * coop state) stays for the others, in whatever order JUnit runs them. stop ends both processes
 * after the last test.
 */
package wcds.dbi;

import static org.junit.Assert.*;

import cwms.test.ServerProcess;
import hec.admin.StatusObject;
import hec.lang.ServerSecurityException;
import hec.lang.UserIdKey;
import hec.login.LoginServer;
import hec.msgsystem.ActionCallback;
import hec.security.AclFile;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The DBI started from its main, beside the LoginServer stand-in, called
 * over RMI.
 */
public class RmiDbiHandlerTest
{
	/**
	 * Temporary directory passed as CWMS_HOME; the H2 database file and config/acl/DBI.acl are
	 * created under it.
	 */
	static File home;
	/**
	 * Read by dbiProperties rather than passed in, so it must be set before any DBI process is
	 * started.
	 */
	static int loginPort;
	static int dbiPort;
	static ServerProcess loginProcess;
	static ServerProcess dbiProcess;
	static LoginServer loginServer;
	static RmiDbiHandler dbi;

	/**
	 * Builds KEY=value properties for a DBI process: its home, the RMI URL it binds on the given
	 * port, an H2 database under home, the sa/secret login, office SWT, and the login server's
	 * address. Every DBI started here is pointed at the same login server.
	 */
	static String[] dbiProperties(File home, int port)
	{
		return new String[] {"CWMS_HOME=" + home, "wcds.dbi.server=//127.0.0.1:" + port + "/DBI",
			"wcds.dbi.databaseUrl=jdbc:h2:" + home + "/db", "wcds.dbi.user=sa",
			"wcds.dbi.password=secret", "wcds.dbi.officeId=SWT",
			"cwms.cavi.server.hostip=127.0.0.1", "cwms.cavi.server.port=" + loginPort,
			"java.rmi.server.useCodebaseOnly=false"};
	}

	@BeforeClass
	public static void start() throws Exception
	{
		home = Files.createTempDirectory("dbi").toFile();
		loginPort = ServerProcess.freePort();
		// The login server gets no properties and its port as its only argument.
		loginProcess = new ServerProcess("hec.login.LoginServerImpl", new String[0], "" + loginPort);
		loginServer = (LoginServer)loginProcess.lookup("//127.0.0.1:" + loginPort + "/LoginServer");
		dbiPort = ServerProcess.freePort();
		// the callbacks' classes reach the DBI from the codebase the test JVM names (pom.xml)
		String testClasses = new File("target/test-classes").getAbsolutePath();
		// Removes the test-classes directory from Surefire's class path wherever it sits between
		// separators, e.g. /a:/t:/b with /t as test classes becomes /a:/b. The callback classes
		// below must then reach the DBI JVM over RMI, as the comment above says.
		String mainClassPath = System.getProperty("surefire.test.class.path")
			.replace(testClasses + File.pathSeparator, "").replace(File.pathSeparator + testClasses, "");
		dbiProcess = new ServerProcess(mainClassPath, null, "wcds.dbi.RmiDbiHandlerImpl", dbiProperties(home, dbiPort));
		dbi = (RmiDbiHandler)dbiProcess.lookup("//127.0.0.1:" + dbiPort + "/DBI");
	}

	@AfterClass
	public static void stop()
	{
		dbiProcess.stop();
		loginProcess.stop();
	}

	@Test
	public void clientReceivesTheFirstCommitsStub()
	{
		// The proxy must be the generated RMI stub class rather than a dynamic proxy.
		assertEquals(RmiDbiHandlerImpl_Stub.class, dbi.getClass());
	}

	@Test
	public void administration() throws Exception
	{
		assertTrue(dbi.isAlive());
		assertEquals("Running", dbi.getStatusString(0));
		StatusObject status = dbi.getStatusObject(0);
		assertEquals("DBI", status.serverName);
		assertNotNull(status.getStartTime());
		assertTrue(dbi.setDebugLevel(3));
		assertEquals(3, dbi.getDebugLevel());
		// A level set for a name is kept apart from the global one; a name without its own level
		// falls back to the global 3.
		assertTrue(dbi.setDebugLevel("jdbc", 5));
		assertEquals(5, dbi.getDebugLevel("jdbc"));
		assertEquals(3, dbi.getDebugLevel("other"));
		assertTrue(dbi.setPaused(true));
		assertTrue(dbi.isPaused());
		assertEquals("Paused", dbi.getStatusString(0));
		dbi.setPaused(false);
		assertFalse(dbi.isPaused());
		assertEquals("SWT", dbi.getServerProperties().getProperty("wcds.dbi.officeId"));
		assertEquals("sa", dbi.getServerProperty("wcds.dbi.user"));
		assertTrue(dbi.getJarVersions().containsKey("h2-2.2.224.jar"));
		long[] memory = dbi.getMemoryUsage();
		// Only the relation between these entries is checked: the first is positive and the third
		// is at least as large.
		assertTrue(memory[0] > 0 && memory[2] >= memory[0]);
		assertTrue(Arrays.toString(dbi.threadStatus()).contains("RMI"));
		assertEquals("//127.0.0.1:" + dbiPort + "/DBI", dbi.getServerUrl());
	}

	@Test
	public void loginListening() throws Exception
	{
		String url = "//127.0.0.1:" + loginPort + "/LoginServer";
		assertEquals(Arrays.asList(url), dbi.getLoginServerUrlsRegisteredWith());
		// Reregistering must not add a second entry for the same login server.
		dbi.reregisterLoginListeners();
		assertEquals(Arrays.asList(url), dbi.getLoginServerUrlsRegisteredWith());
		loginServer.login("carol");
		// The key the DBI records pairs the user with host 127.0.0.1.
		assertTrue(dbi.getKnownLoggedInUsers().contains(new UserIdKey("carol", "127.0.0.1")));
		loginServer.logout("carol");
		assertFalse(dbi.getKnownLoggedInUsers().contains(new UserIdKey("carol", "127.0.0.1")));
	}

	@Test
	public synchronized void accessControl() throws Exception
	{
		File acl = new File(home, "config/acl/DBI.acl");
		acl.getParentFile().mkdirs();
		FileWriter w = new FileWriter(acl);
		// Going by the test, the first rule lets alice call any method, and the other two let any
		// caller make the userLoggedIn and userLoggedOut calls.
		w.write("# DBI access\n* alice\nuserLoggedIn *\nuserLoggedOut *\n");
		w.close();
		assertTrue(dbi.isAclServer());
		assertTrue(dbi.reloadAclFile());
		loginServer.login("bob");
		try
		{
			dbi.isAlive();
			// bob is logged in and not named in the file, so the test expects the call to be
			// refused with ServerSecurityException.
			fail("bob is not granted");
		}
		catch (ServerSecurityException e)
		{
		}
		loginServer.logout("bob");
		loginServer.login("alice");
		try
		{
			assertTrue(dbi.isAlive());
			AclFile file = dbi.getAclFile();
			assertTrue(file.checkPermission("alice", "isAlive", 0));
			assertFalse(file.checkPermission("bob", "isAlive", 0));
			// The rule changes only this copy; setAclFile sends it back, and the file is then read
			// to confirm that the rule was written.
			file.addRule("isAlive", "bob", 0);
			assertTrue(dbi.setAclFile(file));
			assertTrue(new String(Files.readAllBytes(acl.toPath())).contains("isAlive bob"));
			assertTrue(acl.delete());
			// With the file gone, reload reports false and getAclFile then gives null, so the
			// later tests run with no access rules. The finally block logs alice out even if an
			// assertion fails.
			assertFalse(dbi.reloadAclFile());
		}
		finally
		{
			loginServer.logout("alice");
		}
		assertNull(dbi.getAclFile());
	}

	/** Creates a table and puts a row in it. */
	public static class Insert implements ActionCallback
	{
		public boolean doAction(Connection connection) throws SQLException
		{
			// IF NOT EXISTS lets Insert run any number of times against the shared database.
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS T (V INT)");
			// Succeeds only when exactly one row was inserted.
			return connection.createStatement().executeUpdate("INSERT INTO T VALUES (1)") == 1;
		}
	}

	/** Counts the table's rows. */
	public static class CountIsAtLeastTwo implements ActionCallback
	{
		public boolean doAction(Connection connection) throws SQLException
		{
			ResultSet rs = connection.createStatement().executeQuery("SELECT COUNT(*) FROM T");
			rs.next();
			// Holds after the two Inserts in databaseWork.
			return rs.getInt(1) >= 2;
		}
	}

	/** Queries a table that isn't there. */
	public static class Broken implements ActionCallback
	{
		public boolean doAction(Connection connection) throws SQLException
		{
			// H2 throws SQLException for the unknown table; the test expects doAction to turn that
			// into false.
			connection.createStatement().executeQuery("SELECT * FROM NO_SUCH_TABLE");
			return true;
		}
	}

	/** Takes longer than a second. */
	public static class Slow implements ActionCallback
	{
		public boolean doAction(Connection connection)
		{
			try
			{
				// Three seconds is longer than the timeout of 1 used with it; an interrupt is
				// ignored and the action still returns true.
				Thread.sleep(3000);
			}
			catch (InterruptedException e)
			{
			}
			return true;
		}
	}

	/** Creates table MARKED; fails when it is there. */
	public static class Mark implements ActionCallback
	{
		public boolean doAction(Connection connection) throws SQLException
		{
			// Statement.execute returns false for DDL, which yields no result set, so success
			// gives true. A second run throws because MARKED already exists.
			return !connection.createStatement().execute("CREATE TABLE MARKED (V INT)");
		}
	}

	@Test
	public void databaseWork() throws Exception
	{
		// A wrong password gives false; the right one must restore the connection that the rest of
		// the test uses.
		assertFalse(dbi.setLoginPassword("sa", "wrong"));
		assertTrue(dbi.setLoginPassword("sa", "secret"));
		ConnectionInfo info = dbi.getConnectionInfo();
		assertTrue(info.connected);
		assertEquals("sa", info.user);
		assertEquals("SWT", dbi.getOfficeId());
		assertTrue(dbi.doAction(new Insert()));
		assertTrue(dbi.doAction(new Insert(), 10));
		assertTrue(dbi.doAction(new CountIsAtLeastTwo()));
		assertFalse(dbi.doAction(new Broken()));
		assertFalse(dbi.doAction(new Slow(), 1));
		// an action that times out waiting for the busy connection doesn't run later
		Thread busy = new Thread(() -> {
			try
			{
				dbi.doAction(new Slow());
			}
			catch (Exception e)
			{
			}
		});
		busy.start();
		Thread.sleep(500);
		assertFalse(dbi.doAction(new Mark(), 1));
		busy.join();
		Thread.sleep(500);
		assertTrue(dbi.doAction(new Mark()));
		List work = Arrays.asList(new Insert(), new Broken(), new Insert());
		// The result is the number of actions that succeeded, 2 of the 3 here; the failing Broken
		// doesn't stop the Insert after it.
		assertEquals(2, dbi.doAction(work, 10));
	}

	@Test
	public void coopStateChanged() throws Exception
	{
		// The two flags are equal in each call, so the test shows that isActive and isPrimary
		// follow them, but not which argument sets which.
		assertTrue(dbi.coopStateChanged(false, false));
		assertFalse(dbi.isActive());
		assertFalse(dbi.isPrimary());
		assertTrue(dbi.coopStateChanged(true, true));
		assertTrue(dbi.isActive());
		assertTrue(dbi.isPrimary());
	}

	@Test
	public void shutdownEndsTheProgram() throws Exception
	{
		// Uses its own home and port so that shutting it down leaves the shared DBI running.
		File other = Files.createTempDirectory("dbi").toFile();
		int port = ServerProcess.freePort();
		ServerProcess p = new ServerProcess("wcds.dbi.RmiDbiHandlerImpl", dbiProperties(other, port));
		RmiDbiHandler second = (RmiDbiHandler)p.lookup("//127.0.0.1:" + port + "/DBI");
		assertTrue(second.shutdown(0, 0));
		// The shutdown counts only if the JVM exits within 20 seconds.
		assertTrue(p.process.waitFor(20, java.util.concurrent.TimeUnit.SECONDS));
	}
}
