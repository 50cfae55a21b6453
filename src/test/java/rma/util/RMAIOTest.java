/*
 * Checks that path names expand system properties first and then environment variables, leaving
 * unknown names as written, and checks the helpers that split config lines, parse integers and
 * build absolute paths.
 */
package rma.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class RMAIOTest
{
	@Test
	public void parsePathNameExpandsPropertiesThenEnvironment()
	{
		System.setProperty("CWMS_HOME", "/opt/cwms");
		System.setProperty("PROC_ID", "shef1");
		assertEquals("/opt/cwms/dated/da/shef1/save/recent.out",
			RMAIO.parsePathName("$CWMS_HOME/dated/da/$PROC_ID/save/recent.out"));
		// PATH is not set as a property here, so its value comes from the environment.
		assertEquals(System.getenv("PATH") + "/x", RMAIO.parsePathName("$PATH/x"));
		assertEquals("$NOT_DEFINED_ANYWHERE/a", RMAIO.parsePathName("$NOT_DEFINED_ANYWHERE/a"));
		// A dollar sign followed by a space is left alone.
		assertEquals("cost $ 5", RMAIO.parsePathName("cost $ 5"));
	}

	@Test
	public void configLinesAndPaths()
	{
		assertEquals("remoteDaemonUrl", RMAIO.getType(" remoteDaemonUrl = //h:1/F=x", "="));
		// Only the first "=" splits the line; the rest stays in the value, trimmed.
		assertEquals("//h:1/F=x", RMAIO.getParam(" remoteDaemonUrl = //h:1/F=x", "="));
		assertNull(RMAIO.getParam("no delimiter", "="));
		assertEquals(7, RMAIO.parseInt(" 7 ", -1));
		assertEquals(-1, RMAIO.parseInt("x7", -1));
		assertTrue(RMAIO.isFullPath("C:\\data"));
		assertEquals("/home/cwms/config", RMAIO.makeAbsolutePath("/home/cwms", "config"));
		assertEquals("/etc/x", RMAIO.makeAbsolutePath("/home/cwms", "/etc/x"));
	}
}
