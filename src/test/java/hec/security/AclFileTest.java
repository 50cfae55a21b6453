/*
 * Writes an ACL file, loads it and checks which user, method and level each rule grants, and that
 * a missing file does not load.
 */
package hec.security;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class AclFileTest
{
	@Test
	public void rulesGrantByNameUserAndLevel() throws Exception
	{
		File f = new File(Files.createTempDirectory("acl").toFile(), "S.acl");
		FileWriter w = new FileWriter(f);
		w.write("# comment\nisAlive *\n* admin 9\nsetCoopState ops   # trailing\nServerAdmin.coopTab ops 4\nlonely\n");
		w.close();
		AclFile acl = new AclFile(f.getPath());
		assertTrue(acl.load());
		assertTrue(acl.checkPermission("anyone", "isAlive", 0));
		assertTrue(acl.checkPermission(null, "isAlive", 0));
		assertFalse(acl.checkPermission("anyone", "shutdown", 0));
		assertTrue(acl.checkPermission("admin", "shutdown", 0));
		assertTrue(acl.checkPermission("ops", "setCoopState", 0));
		assertTrue(acl.checkPermission("ops", "ServerAdmin.coopTab", 4));
		// Ops is granted level 4, so a request at 4 passes and one at 5 fails; "lonely" names no
		// user and grants nothing.
		assertFalse(acl.checkPermission("ops", "ServerAdmin.coopTab", 5));
		assertFalse(acl.checkPermission("lonely", "lonely", 0));
		assertFalse(new AclFile(f.getPath() + ".missing").load());
	}
}
