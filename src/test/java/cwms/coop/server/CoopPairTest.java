/*
 * Runs a COOP pair and its neighbors, each server in its own JVM, and checks over RMI how their
 * coop and file sync daemons agree on roles, switch states, check permissions, push the topology
 * and copy files. The @BeforeClass method builds a temporary CWMS_HOME per site, writes the same
 * topology and scripts into each, starts the servers in a set order and keeps the daemon stubs in
 * static fields that the tests share. @AfterClass kills every started process. Tests that switch
 * roles switch them back, since the others expect A active and B standby.
 */
package cwms.coop.server;

import static org.junit.Assert.*;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import cwms.coop.fileSync.server.FileSyncDaemonImpl_Stub;
import cwms.coop.fileSync.server.FileSyncDaemonStatus;
import cwms.coop.fileSync.util.CommandEntry;
import cwms.coop.fileSync.util.CommandResults;
import cwms.coop.fileSync.util.ConfigFile;
import cwms.coop.fileSync.util.FileDifferences;
import cwms.coop.fileSync.util.FileInfo;
import cwms.coop.fileSync.util.FileListBuilder;
import cwms.test.ServerProcess;
import hec.lang.LoginException;
import hec.lang.ServerSecurityException;
import hec.login.LoginServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import wcds.cavi.CaviRmiApp;
import wcds.dbi.RmiDbiHandler;

/**
 * A COOP pair on this machine: site A (127.0.0.1, primary, starts active)
 * and site B (127.0.0.2, secondary, starts standby), each with its DBI,
 * modeling server and daemons, started from their mains; on site A a
 * sister daemon (127.0.0.5) runs, another (127.0.0.6) does not.
 */
public class CoopPairTest
{
	/**
	 * Every process start() launches, lone site C's included, so that stop() can kill them all
	 * after the tests.
	 */
	static List<ServerProcess> processes = new ArrayList<ServerProcess>();
	/**
	 * Temporary directories, each given to a site's processes as CWMS_HOME and as their working
	 * directory.
	 */
	static File homeA, homeB, homeC;
	/**
	 * portA, portB, portS, port6 and portC are the daemon ports the topology files give each
	 * address; modelA and modelB are the ports the modeling servers are told to use, where the
	 * tests also look up CaviServer and LoginServer.
	 */
	static int portA, portB, portC, portS, port6, modelA, modelB;
	/**
	 * RMI URLs where each site's DBI is bound; every process of that site gets it through
	 * wcds.dbi.server.
	 */
	static String dbiA, dbiB;
	static CoopDaemon coopA, coopB;
	static FileSyncDaemon fsdA, fsdB;
	/**
	 * Site C's coop daemon, running while its partner never comes up.
	 */
	static ServerProcess lone;

	static void write(File f, String text) throws Exception
	{
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes());
	}

	static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()));
	}

	static ServerProcess start(File home, String ip, int model, String dbiUrl, String mainClass) throws Exception
	{
		ServerProcess p = new ServerProcess(home, mainClass, new String[] {"CWMS_HOME=" + home,
			"jdk.net.hosts.file=" + ServerProcess.hostsFile(home, ip), "cwms.cavi.server.hostip=127.0.0.1",
			"cwms.cavi.server.port=" + model, "wcds.dbi.server=" + dbiUrl,
			"wcds.dbi.databaseUrl=jdbc:h2:" + home + "/db", "wcds.dbi.user=sa", "wcds.dbi.password=pw"});
		processes.add(p);
		return p;
	}

	/**
	 * Starts the site's DBI and then its modeling server; each lookup waits up to 30 s for the
	 * binding, so both are up before any daemon of the site starts.
	 */
	static void site(File home, String ip, int model, String dbiUrl) throws Exception
	{
		start(home, ip, model, dbiUrl, "wcds.dbi.RmiDbiHandlerImpl").lookup(dbiUrl);
		start(home, ip, model, dbiUrl, "wcds.cavi.server.CaviRmiAppImpl").lookup("//127.0.0.1:" + model + "/CaviServer");
	}

	/**
	 * Order matters: lone site C starts first so its wait for a partner overlaps the rest, then
	 * both sites' servers, then B's daemons before A's, and the sister daemon only once A is
	 * active and B standby. Each lookup blocks until its name is bound.
	 */
	@BeforeClass
	public static void start() throws Exception
	{
		homeA = Files.createTempDirectory("siteA").toFile();
		homeB = Files.createTempDirectory("siteB").toFile();
		homeC = Files.createTempDirectory("siteC").toFile();
		portA = ServerProcess.freePort();
		portB = ServerProcess.freePort();
		portS = ServerProcess.freePort();
		port6 = ServerProcess.freePort();
		modelA = ServerProcess.freePort();
		modelB = ServerProcess.freePort();
		dbiA = "//127.0.0.1:" + ServerProcess.freePort() + "/DBI";
		dbiB = "//127.0.0.1:" + ServerProcess.freePort() + "/DBI";
		String topology = "127.0.0.1 DB,MODELING primary active 127.0.0.2 " + portA + "\n"
			+ "127.0.0.2 DB,MODELING secondary standby 127.0.0.1 " + portB + "\n"
			+ "127.0.0.5 MODELING primary active 127.0.0.2 " + portS + "\n"
			+ "127.0.0.6 MODELING primary standby 127.0.0.2 " + port6 + "\n";
		// All three homes get this topology and these scripts; site C's topology is replaced just
		// below.
		for (File home : new File[] {homeA, homeB, homeC})
		{
			write(new File(home, "config/topology.txt"), topology);
			// The marker files these commands create are what setCoopStateSwitchesBothSites waits
			// for after switching roles.
			write(new File(home, "config/properties/coop.conf"),
				"activeProcess=touch $CWMS_HOME/became-active\nstandbyProcess=touch $CWMS_HOME/became-standby\n");
			// Two postSyncScript lines, the first printing thirty thousand lines; fileSync checks
			// the markers of the second one and of the startup and shutdown scripts.
			write(new File(home, "config/properties/fileSyncDaemon.conf"), "postSyncScript=seq 30000\n"
				+ "postSyncScript=touch $CWMS_HOME/post-sync-ran\n"
				+ "startupServersScript=touch $CWMS_HOME/servers-started\n"
				+ "shutdownServersScript=touch $CWMS_HOME/servers-stopped\n");
		}
		// site C alone, its partner 127.0.0.4 not running: it tries the partner for 25 s meanwhile
		portC = ServerProcess.freePort();
		write(new File(homeC, "config/topology.txt"), "127.0.0.3 DB,MODELING primary active 127.0.0.4 " + portC + "\n"
			+ "127.0.0.4 DB,MODELING secondary standby 127.0.0.3 " + ServerProcess.freePort() + "\n");
		// C's daemon gets a modeling port and a DBI URL where nothing runs.
		lone = start(homeC, "127.0.0.3", ServerProcess.freePort(), "//127.0.0.1:" + ServerProcess.freePort() + "/DBI",
			"cwms.coop.server.CoopDaemonImpl");
		site(homeA, "127.0.0.1", modelA, dbiA);
		site(homeB, "127.0.0.2", modelB, dbiB);
		// B first, so that it finds A still starting up
		ServerProcess b = start(homeB, "127.0.0.2", modelB, dbiB, "cwms.coop.server.CoopDaemonImpl");
		coopB = (CoopDaemon)b.lookup("//127.0.0.1:" + portB + "/CoopDaemon");
		fsdB = (FileSyncDaemon)b.lookup("//127.0.0.1:" + portB + "/FileSyncDaemon");
		ServerProcess a = start(homeA, "127.0.0.1", modelA, dbiA, "cwms.coop.server.CoopDaemonImpl");
		coopA = (CoopDaemon)a.lookup("//127.0.0.1:" + portA + "/CoopDaemon");
		fsdA = (FileSyncDaemon)a.lookup("//127.0.0.1:" + portA + "/FileSyncDaemon");
		// Both roles must have settled before the sister starts and before any test runs.
		ServerProcess.waitFor(() -> coopA.getCurrentStateString().equals("active") && coopB.getCurrentStateString().equals("standby"));
		// The sister shares site A's home, modeling server and DBI but has its own address; only
		// its FileSyncDaemon binding is awaited.
		start(homeA, "127.0.0.5", modelA, dbiA, "cwms.coop.server.CoopDaemonImpl").lookup("//127.0.0.1:" + portS + "/FileSyncDaemon");
	}

	@AfterClass
	public static void stop()
	{
		for (ServerProcess p : processes)
			p.stop();
	}

	@Test(timeout = 10000)
	public void startUpFindsThePartner() throws Exception
	{
		// The daemons are reached through RMI stubs, not local objects.
		assertEquals(CoopDaemonImpl_Stub.class, coopA.getClass());
		assertEquals(FileSyncDaemonImpl_Stub.class, fsdA.getClass());
		assertEquals("//127.0.0.2:" + portB + "/CoopDaemon", coopA.getRemoteDaemon().getServerUrl());
		assertEquals("//127.0.0.1:" + portA + "/CoopDaemon", coopB.getRemoteDaemon().getServerUrl());
		// findDaemon takes an rmi: URL, and the daemon it returns reports its URL without that
		// scheme.
		CoopDaemon found = coopA.findDaemon("rmi://127.0.0.2:" + portB + "/CoopDaemon");
		assertEquals("standby", found.getCurrentStateString());
		found = coopA.findDaemon("rmi://127.0.0.5:" + portS + "/CoopDaemon");
		assertEquals("//127.0.0.5:" + portS + "/CoopDaemon", found.getServerUrl());
		// Finding the sister does not replace A's partner.
		assertEquals("//127.0.0.2:" + portB + "/CoopDaemon", coopA.getRemoteDaemon().getServerUrl());
		// 127.0.0.6 isn't running: neither partner finds it, and they stop asking each other
		assertNull(coopA.findDaemon("rmi://127.0.0.6:" + port6 + "/CoopDaemon"));
		assertTrue(fsdA.isActiveMachine());
		assertFalse(fsdB.isActiveMachine());
	}

	@Test
	public void stateQueries() throws Exception
	{
		// 0 and 1 are the state codes of active and standby, as A and B start.
		assertEquals(0, coopA.getCurrentState());
		assertEquals(1, coopB.getCurrentState());
		assertEquals("primary", coopA.getCoopType());
		assertEquals("secondary", coopB.getCoopType());
		assertNotNull(coopA.getStartTime());
		assertTrue(coopA.isActiveMachine());
		assertFalse(coopB.isActiveMachine());
		assertTrue(coopA.isAlive());
		assertTrue(coopA.getLoginServerUrls().contains("//127.0.0.1:" + modelA + "/LoginServer"));
		// B also lists site A's login server.
		assertTrue(coopB.getLoginServerUrls().contains("//127.0.0.1:" + modelA + "/LoginServer"));
		assertEquals("//127.0.0.1:" + portA + "/FileSyncDaemon", coopA.getFileSyncDaemon().getServerUrl());
		assertEquals("standby", coopB.getStatusString(0));
		assertTrue(coopA.getStatusObject(0).statusString.startsWith("CoopDaemon;active;"));
	}

	@Test
	public void aSiteAloneTakesItsStartupState() throws Exception
	{
		// waitFor's 30 s has to outlast C's tries at its partner, after which C takes the active
		// state its topology line gives it.
		CoopDaemon coop = (CoopDaemon)lone.lookup("//127.0.0.1:" + portC + "/CoopDaemon");
		FileSyncDaemon fsd = (FileSyncDaemon)lone.lookup("//127.0.0.1:" + portC + "/FileSyncDaemon");
		ServerProcess.waitFor(() -> coop.isActiveMachine() && fsd.isActiveMachine());
		assertEquals("active", coop.getCurrentStateString());
	}

	@Test
	public synchronized void setCoopStateSwitchesBothSites() throws Exception
	{
		// setCoopState answers false for state 5, and the switch below still starts from A active.
		assertFalse(coopA.setCoopState(5, true, true));
		final List<String> seen = java.util.Collections.synchronizedList(new ArrayList<String>());
		// Polls A's state as fast as it can while the switch runs, to catch the passing "standby
		// (switching)" that no single later read would see; any exception just ends the thread.
		Thread watcher = new Thread(() -> {
			try
			{
				while (!Thread.interrupted())
					seen.add(coopA.getCurrentStateString());
			}
			catch (Exception e)
			{
			}
		});
		watcher.start();
		assertTrue(coopA.setCoopState(1, true, true));
		// interrupt() ends the loop at its next check, and join() makes every state the watcher
		// saw visible before seen is read.
		watcher.interrupt();
		watcher.join();
		assertTrue(seen.toString(), seen.contains("standby (switching)"));
		assertEquals("standby", coopA.getCurrentStateString());
		assertEquals("active", coopB.getCurrentStateString());
		// Each site records its new state in dated/coop/coopKey under its own home.
		assertEquals("systemCoopState=standby", read(new File(homeA, "dated/coop/coopKey")));
		assertEquals("systemCoopState=active", read(new File(homeB, "dated/coop/coopKey")));
		assertFalse(fsdA.isActiveMachine());
		assertTrue(fsdB.isActiveMachine());
		// The switch also flips which DBI is active and points site A's modeling server at B's
		// DBI.
		assertFalse(((RmiDbiHandler)java.rmi.Naming.lookup(dbiA)).isActive());
		assertTrue(((RmiDbiHandler)java.rmi.Naming.lookup(dbiB)).isActive());
		CaviRmiApp caviA = (CaviRmiApp)java.rmi.Naming.lookup("//127.0.0.1:" + modelA + "/CaviServer");
		assertEquals(dbiB, ((RmiDbiHandler)caviA.getDbi().getRemote()).getServerUrl());
		// Waits up to 30 s for the marker files the coop.conf commands create.
		ServerProcess.waitFor(() -> new File(homeA, "became-standby").exists() && new File(homeB, "became-active").exists());

		// Switches back so the other tests find A active, B standby and the modeling server on A's
		// DBI again.
		assertTrue(coopA.setCoopState(0, true, true));
		assertEquals("active", coopA.getCurrentStateString());
		assertEquals("standby", coopB.getCurrentStateString());
		assertEquals(dbiA, ((RmiDbiHandler)caviA.getDbi().getRemote()).getServerUrl());
		assertTrue(fsdA.isActiveMachine());
	}

	@Test
	public synchronized void setCoopStateNeedsTheCoopTabPermission() throws Exception
	{
		LoginServer login = (LoginServer)java.rmi.Naming.lookup("//127.0.0.1:" + modelA + "/LoginServer");
		File acl = new File(homeA, "config/acl/CoopDaemon.acl");
		// Grants coopTab at level 4 to ops and level 3 to bob; bob's refused call and ops's
		// accepted one show setCoopState needs at least 4.
		write(acl, "* *\nServerAdmin.coopTab ops 4\nServerAdmin.coopTab bob 3\n");
		assertTrue(coopA.reloadAclFile());
		login.login("bob");
		try
		{
			coopA.setCoopState(0, true, true);
			fail("bob has level 3 only");
		}
		catch (ServerSecurityException e)
		{
		}
		login.logout("bob");
		login.login("ops");
		try
		{
			// ops passes the check; asking for state 0, which A already has, keeps the roles the
			// other tests expect.
			assertTrue(coopA.setCoopState(0, false, false));
			acl.delete();
			// With the ACL file gone, reloadAclFile returns false.
			assertFalse(coopA.reloadAclFile());
		}
		finally
		{
			login.logout("ops");
		}
	}

	/**
	 * Pushes A's topology to B with a comment line added, so the copy differs from what B had,
	 * then makes B reload and replace its topology; B has to stay standby with A as partner
	 * throughout.
	 */
	@Test(timeout = 120000)
	public void topology() throws Exception
	{
		File topology = new File(homeA, "config/topology.txt");
		write(topology, "# pushed\n" + read(topology));
		assertEquals(CoopDaemonImpl.TOPOLOGY_FILE_PUSH_SUCCESSFUL_MSG, coopA.pushTopologyFile(true));
		assertEquals(read(topology), read(new File(homeB, "config/topology.txt")));
		assertTrue(new File(homeB, "config/topology.txt.bak").exists());
		coopB.reloadTopologyFile();
		assertEquals("standby", coopB.getCurrentStateString());
		String home = System.getProperty("CWMS_HOME");
		// The TopologyFile is built while this JVM's CWMS_HOME points at site B's home; afterwards
		// the property is restored, or cleared when it had no value.
		System.setProperty("CWMS_HOME", homeB.getPath());
		try
		{
			coopB.setTopologyFile(new hec.io.TopologyFile());
		}
		finally
		{
			if (home == null)
				System.clearProperty("CWMS_HOME");
			else
				System.setProperty("CWMS_HOME", home);
		}
		assertEquals("//127.0.0.1:" + portA + "/CoopDaemon", coopB.getRemoteDaemon().getServerUrl());
		assertEquals("active", coopA.getCurrentStateString());
	}

	/**
	 * One sync session from A to B: the login lock, working out differences, sending single files
	 * and a zip, deleting, cleaning up and the status left behind.
	 */
	@Test(timeout = 60000)
	public void fileSync() throws Exception
	{
		fsdA.login("alice");
		try
		{
			// Only one user can hold the sync login; a second login fails while alice holds it.
			fsdA.login("bob");
			fail("alice is syncing");
		}
		catch (LoginException e)
		{
		}
		assertEquals("alice", fsdA.getCurrentUser());

		// same.txt matches on both sides, changed.txt differs, new.txt is only on A, old.txt only
		// on B, and skip.log falls under the *.log exclusion.
		write(new File(homeA, "watershed/same.txt"), "same");
		write(new File(homeB, "watershed/same.txt"), "same");
		write(new File(homeA, "watershed/sub/changed.txt"), "new contents");
		write(new File(homeB, "watershed/sub/changed.txt"), "old contents");
		write(new File(homeA, "watershed/new.txt"), "new");
		write(new File(homeB, "watershed/old.txt"), "old");
		write(new File(homeA, "watershed/skip.log"), "log");
		File syncConf = new File(homeA, "sync.conf");
		write(syncConf, "directory=watershed recurse\nexclude=*.log\n");
		ConfigFile config = new ConfigFile(syncConf.getPath());
		List theirs = new ArrayList();
		// The list covers A's watershed tree less the .log file: same.txt, sub/changed.txt and
		// new.txt, hence 3.
		FileListBuilder.buildFileList(homeA.getPath(), new File(homeA, "watershed").getPath(), true, config.getFileFilter(), theirs);
		assertEquals(3, theirs.size());
		// Against B's files, same.txt drops out as identical, changed.txt and new.txt must be
		// sent, and old.txt, absent from the list, must be deleted.
		FileDifferences diffs = fsdA.getSyncDifferences(Arrays.asList(config), theirs);
		assertEquals(Arrays.asList("watershed/new.txt", "watershed/sub/changed.txt"), names(diffs.files2Send));
		assertEquals(Arrays.asList("watershed/old.txt"), names(diffs.files2Delete));

		// The final true keeps B's old copy as changed.txt.bak.
		assertTrue(fsdA.sendFile(new File(homeA, "watershed/sub/changed.txt").getPath(), "$CWMS_HOME/watershed/sub/changed.txt", false, true));
		assertEquals("new contents", read(new File(homeB, "watershed/sub/changed.txt")));
		assertEquals("old contents", read(new File(homeB, "watershed/sub/changed.txt.bak")));
		// The relative source path names a file under homeA, A's working directory.
		assertTrue(fsdA.sendFile("watershed/new.txt", "$CWMS_HOME/watershed/new.txt", false));
		assertEquals("new", read(new File(homeB, "watershed/new.txt")));

		File zip = new File(homeA, "update.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("watershed/zipped.txt"));
		out.write("from the zip".getBytes());
		out.close();
		// With the zip flag the file is unpacked under B's CWMS_HOME and the shutdown script runs,
		// leaving servers-stopped.
		assertTrue(fsdA.sendFile(zip.getPath(), "$CWMS_HOME/incoming/update.zip", true));
		assertEquals("from the zip", read(new File(homeB, "watershed/zipped.txt")));
		assertTrue(new File(homeB, "servers-stopped").exists());
		out = new ZipOutputStream(new FileOutputStream(zip));
		// An entry whose ../ would land beside homeB is refused, and no such file appears.
		out.putNextEntry(new ZipEntry("../" + homeB.getName() + ".txt"));
		out.close();
		assertFalse(fsdA.sendFile(zip.getPath(), "$CWMS_HOME/incoming/update.zip", true));
		assertFalse(new File(homeB.getPath() + ".txt").exists());

		CommandResults deleted = fsdA.deleteFiles(new ArrayList(diffs.files2Delete));
		assertTrue(deleted.getCommandSuccess());
		assertTrue(deleted.getStatusString().contains("Total of 1 files deleted"));
		assertFalse(new File(homeB, "watershed/old.txt").exists());
		// Deleting a file B does not have is reported as a failure.
		CommandResults failed = fsdB.deleteFiles(new ArrayList(Arrays.asList(new FileInfo("watershed/none.txt", 0, 0))));
		assertFalse(failed.getCommandSuccess());
		assertTrue(failed.getStatusString().contains("Failed to delete"));

		// cleanUp runs the post-sync and startup scripts, whose marker files are checked next.
		fsdB.cleanUp();
		assertTrue(new File(homeB, "post-sync-ran").exists());
		assertTrue(new File(homeB, "servers-started").exists());

		FileSyncDaemonStatus status = (FileSyncDaemonStatus)fsdB.getStatusObject(0);
		List<String> commands = new ArrayList<String>();
		for (Object entry : status.history)
			commands.add(((CommandEntry)entry).command);
		// B's history holds both the Update and the Delete commands.
		assertTrue(commands.containsAll(Arrays.asList("Update", "Delete")));
		assertFalse(status.isActiveDaemon);
		assertEquals("//127.0.0.1:" + portA + "/FileSyncDaemon", fsdB.getRemoteDaemonUrl());
		assertTrue(fsdA.isPrimaryMachine());
		assertFalse(fsdB.isPrimaryMachine());

		// Takes the time as Date.toString() text an hour ahead; the remaining milliseconds must
		// exceed 3,500,000, leaving 100 s for the calls, and null clears it to 0.
		fsdA.setDelayedUntil(new Date(System.currentTimeMillis() + 3600000L).toString());
		assertTrue(fsdA.getDelayedUntilms() > 3500000L);
		fsdA.setDelayedUntil(null);
		assertEquals(0, fsdA.getDelayedUntilms());

		fsdA.logout("alice");
		// With nobody logged in the user reads "No One", and the session has left a last sync end
		// time.
		assertEquals("No One", fsdA.getCurrentUser());
		assertTrue(((FileSyncDaemonStatus)fsdA.getStatusObject(0)).lastSyncEndTime > 0);
	}

	/**
	 * Sorts the file names so comparisons don't depend on the order the lists come in.
	 */
	static List<String> names(List files)
	{
		List<String> names = new ArrayList<String>();
		for (Object f : files)
			names.add(((FileInfo)f).fileName);
		java.util.Collections.sort(names);
		return names;
	}

	@Test
	public synchronized void setActiveMachineTellsTheOtherSide() throws Exception
	{
		// Setting A inactive with the second flag true makes B active too; setting A back restores
		// the starting roles.
		assertTrue(fsdA.setActiveMachine(false, true));
		assertTrue(fsdB.isActiveMachine());
		assertTrue(fsdA.setActiveMachine(true, true));
		assertFalse(fsdB.isActiveMachine());
		assertTrue(fsdA.isActiveMachine());
	}

	@Test
	public void administrationAndAccess() throws Exception
	{
		fsdA.isAlive();
		assertTrue(fsdA.setDebugLevel(1));
		assertEquals(1, fsdA.getDebugLevel());
		fsdA.setDebugLevel(0);
		// With no sync running, A's file sync status reads idle.
		assertEquals("idle", fsdA.getStatusString(0));
		assertTrue(fsdA.getFileManager().isAlive());
		assertEquals("//127.0.0.2:" + portB + "/FileSyncDaemon", fsdA.getRemoteDaemon().getServerUrl());
		assertTrue(fsdA.getLoginServerUrls().contains("//127.0.0.1:" + modelA + "/LoginServer"));
		assertTrue(coopA.setDebugLevel(2));
		assertEquals(2, coopA.getDebugLevel());
		File acl = new File(homeB, "config/acl/FileSyncDaemon.acl");
		// Grants only isAlive and reloadAclFile, to anyone, so on B isAlive passes and
		// getCurrentUser is refused.
		write(acl, "isAlive *\nreloadAclFile *\n");
		assertTrue(fsdB.reloadAclFile());
		try
		{
			fsdB.isAlive();
			fsdB.getCurrentUser();
			fail("getCurrentUser is not granted");
		}
		catch (ServerSecurityException e)
		{
		}
		finally
		{
			acl.delete();
			assertFalse(fsdB.reloadAclFile());
		}
	}
}
