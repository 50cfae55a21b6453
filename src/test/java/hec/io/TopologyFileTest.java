/*
 * Writes a small topology file under a temporary home, points CWMS_HOME at it while a TopologyFile
 * is built, and checks lookups, system and site flags, and local hosts. The file also holds
 * comments and a malformed line, and building it is expected to get past them.
 */
package hec.io;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class TopologyFileTest
{
	@Test
	public void lookUpsByAddressUrlAndSite() throws Exception
	{
		File home = Files.createTempDirectory("topology").toFile();
		new File(home, "config").mkdirs();
		Files.write(new File(home, "config/topology.txt").toPath(), ("# site A\n"
			+ "127.0.1.1 DB,MODELING primary active 127.0.1.2 9100\n"
			+ "127.0.1.3 DA primary active 127.0.1.4 9102  # sister of 127.0.1.1\n"
			+ "127.0.1.2 DB secondary standby 127.0.1.1 9101\n"
			+ "broken line\n").getBytes());
		String old = System.getProperty("CWMS_HOME");
		// The property only has to hold while the constructor runs; finally restores or clears it.
		System.setProperty("CWMS_HOME", home.getPath());
		TopologyFile topology;
		try
		{
			topology = new TopologyFile();
		}
		finally
		{
			if (old == null)
				System.clearProperty("CWMS_HOME");
			else
				System.setProperty("CWMS_HOME", old);
		}
		TopologyFileEntry a = topology.getEntryForIP("127.0.1.1");
		assertTrue(a.isDBSystem() && a.isModelingSystem() && !a.isDASystem() && a.isPrimarySite());
		// Lookups also accept an RMI URL or a //host:port/ form, matching the address inside it.
		assertEquals(9101, topology.getEntryForIP("rmi://127.0.1.2:9101/CoopDaemon").getCoopServerPort());
		assertEquals("standby", topology.getEntryForIP("//127.0.1.2:9101/").getStartupState());
		assertNull(topology.getEntryForIP("127.0.1.9"));
		assertNull(topology.getEntryForIP("127.0.1.10"));
		assertEquals(1, topology.getLocalHosts(a, false).size());
		assertEquals("127.0.1.3", ((TopologyFileEntry)topology.getLocalHosts(a, false).get(0)).getIpAddress());
		assertEquals(2, topology.getLocalHosts(a, true).size());
		assertTrue(topology.getEntryForIP("127.0.1.3").isDASystem());
	}
}
