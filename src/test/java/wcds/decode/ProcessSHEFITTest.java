/*
 * Runs the SHEF decoder as its own JVM beside a login server, feeds it text records through the
 * process's standard input, and reads its counters back over RMI. It also checks the save,
 * time-value and log files under the temporary home. start writes a criteria file that maps SHEF
 * ids to time series, and a properties file that gives the RMI port, login server and pool sizes
 * for data stream shef1. It then launches the decoder with the criteria path, stream name and tv
 * path. Results appear only after the decoder reads its input, so tests poll with
 * ServerProcess.waitFor. The last test drives ProcessSHEFIT and DecoderSHEFIT in this JVM.
 */
package wcds.decode;

import static org.junit.Assert.*;

import cwms.test.ServerProcess;
import hec.lang.ServerSecurityException;
import hec.lang.UserIdKey;
import hec.login.LoginServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SHEF decoder started from its main, fed on standard input and
 * called over RMI.
 */
public class ProcessSHEFITTest
{
	/**
	 * Mapped from KEYO2.HG in every criteria file written here.
	 */
	static final String STAGE = "KEYO2.Stage.Inst.1Hour.0.Raw";
	/**
	 * Mapped only once decodesTheFeedIntoTheInfoAndSaveFiles rewrites the criteria file;
	 * criteriaMatchingBucketsAndTimeWindow expects that mapping as well.
	 */
	static final String FLOW = "KEYO2.Flow.Inst.1Hour.0.Raw";
	/**
	 * tv is created empty, and the decoder writes its time-value lines to it.
	 */
	static File home, criteria, tv;
	static ServerProcess login, shef;
	static LoginServer loginServer;
	static ProcessShefitIF decoder;
	/**
	 * Standard input of the decoder process; all records reach the decoder through it.
	 */
	static OutputStream feed;

	/**
	 * Builds one input line: location, the time twice as yyyy MM dd HH mm ss, the SHEF code, the
	 * value, then " Z -1.00 0".
	 */
	static String record(String location, ZonedDateTime t, String code, String value)
	{
		String time = t.format(DateTimeFormatter.ofPattern("yyyy MM dd HH mm ss"));
		return location + " " + time + " " + time + " " + code + " " + value + " Z -1.00 0\n";
	}

	static void feed(String lines) throws Exception
	{
		// Flushes so that the decoder sees the lines at once rather than when a buffer fills.
		feed.write(lines.getBytes());
		feed.flush();
	}

	@BeforeClass
	public static void start() throws Exception
	{
		home = Files.createTempDirectory("shef").toFile();
		criteria = new File(home, "criteria.txt");
		// Both the short id and the full code map to STAGE; findTimeSeries("KEYO2.HGIRGZZ") later
		// gives STAGE.
		Files.write(criteria.toPath(), ("# SHEF id  time series\nKEYO2.HG " + STAGE + "\nKEYO2.HGIRGZZ " + STAGE + "\n").getBytes());
		tv = new File(home, "tv.out");
		tv.createNewFile();
		int loginPort = ServerProcess.freePort();
		login = new ServerProcess("hec.login.LoginServerImpl", new String[0], "" + loginPort);
		loginServer = (LoginServer)login.lookup("//127.0.0.1:" + loginPort + "/LoginServer");
		int port = ServerProcess.freePort();
		new File(home, "config/properties").mkdirs();
		// Keys are prefixed with ProcessSHEFIT plus the stream name; the port is where the decoder
		// binds ProcessSHEFITshef1.
		Files.write(new File(home, "config/properties/shef1.properties").toPath(),
			("ProcessSHEFITshef1.port=" + port + "\nProcessSHEFITshef1.loginServer.url=//127.0.0.1:" + loginPort
			+ "/LoginServer\nwcds.decode.poolMin=2\nwcds.decode.poolMax=6\n").getBytes());
		// jdk.net.hosts.file makes the decoder's JVM resolve host names from a hosts file made
		// under home.
		shef = new ServerProcess(home, "wcds.decode.ProcessSHEFIT", new String[] {"CWMS_HOME=" + home,
			"jdk.net.hosts.file=" + ServerProcess.hostsFile(home, "127.0.0.1")},
			"$CWMS_HOME/criteria.txt", "shef1", tv.getPath());
		feed = shef.process.getOutputStream();
		decoder = (ProcessShefitIF)shef.lookup("//127.0.0.1:" + port + "/ProcessSHEFITshef1");
	}

	@AfterClass
	public static void stop()
	{
		shef.stop();
		login.stop();
	}

	@Test
	public void decodesTheFeedIntoTheInfoAndSaveFiles() throws Exception
	{
		assertEquals(ProcessSHEFIT_Stub.class, decoder.getClass());
		ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0);
		// Six lines: two valid stage values an hour apart, an unknown location, a value five years
		// old, a malformed line, and a flow code that isn't in the criteria yet.
		feed(record("KEYO2", now.minusHours(1), "HGIRGZZ", "10.5")
			+ record("KEYO2", now, "HGIRGZZ", "11.25")
			+ record("NOWHERE", now, "HGIRGZZ", "1")
			+ record("KEYO2", now.minusYears(5), "HGIRGZZ", "2")
			+ "this is not a shefit record\n"
			+ record("KEYO2", now.plusHours(1), "QRIRGZZ", "500"));
		// Waits for the discard of the last line fed, so the checks below run once the whole batch
		// has been decoded.
		ServerProcess.waitFor(() -> decoder.getDiscardedDataInfo().containsKey("KEYO2.QRIRGZZ"));
		assertEquals(now.toInstant() + " 11.25", decoder.getRecentDataInfo().get(STAGE));
		// Only the two recent KEYO2 stage records are counted; the five-year-old one is not.
		assertEquals(Integer.valueOf(2), decoder.getHourlyInfo()[decoder.getHourlyIndex()].get(STAGE));
		assertEquals(Integer.valueOf(2), decoder.getDailyInfo()[decoder.getDailyIndex()].get(STAGE));
		Map discarded = decoder.getDiscardedDataInfo();
		// Discards are keyed by location.code, or by the whole line when it is malformed.
		assertEquals("not in criteria", discarded.get("NOWHERE.HGIRGZZ"));
		assertEquals("malformed", discarded.get("this is not a shefit record"));
		assertEquals("not in criteria", discarded.get("KEYO2.QRIRGZZ"));
		File save = new File(home, "dated/da/shef1/save");
		ServerProcess.waitFor(() -> new String(Files.readAllBytes(new File(save, "discarded.out").toPath())).contains("KEYO2.QRIRGZZ"));
		assertTrue(new String(Files.readAllBytes(new File(save, "recent.out").toPath())).contains(STAGE + "=" + now.toInstant() + " 11.25"));
		// hourly.out and daily.out hold lines of the form "index id=count".
		assertTrue(new String(Files.readAllBytes(new File(save, "hourly.out").toPath())).contains(decoder.getHourlyIndex() + " " + STAGE + "=2"));
		assertTrue(new String(Files.readAllBytes(new File(save, "daily.out").toPath())).contains(decoder.getDailyIndex() + " " + STAGE + "=2"));
		assertTrue(new String(Files.readAllBytes(tv.toPath())).contains(STAGE + " " + now.toInstant() + " 11.25"));
		assertTrue(new String(Files.readAllBytes(new File(home, "dated/da/shef1/ProcessSHEFIT.log").toPath()))
			.contains("discarded malformed line: this is not a shefit record"));

		Files.write(criteria.toPath(), ("KEYO2.HG " + STAGE + "\nKEYO2.QR " + FLOW + "\n").getBytes());
		// reload reports false here, yet the rewritten criteria take effect for the next line.
		assertFalse(decoder.reload());
		feed(record("KEYO2", now, "QRIRGZZ", "600"));
		ServerProcess.waitFor(() -> decoder.getRecentDataInfo().containsKey(FLOW));
		// The value now reads 600.0, not as it was fed.
		assertEquals(now.toInstant() + " 600.0", decoder.getRecentDataInfo().get(FLOW));

		assertTrue(decoder.setPaused(true));
		feed(record("KEYO2", now, "QRIRGZZ", "700"));
		Thread.sleep(1000);
		// While paused the 700 record is not applied, but it is not lost either: it takes effect
		// after unpausing.
		assertEquals(now.toInstant() + " 600.0", decoder.getRecentDataInfo().get(FLOW));
		decoder.setPaused(false);
		ServerProcess.waitFor(() -> decoder.getRecentDataInfo().get(FLOW).equals(now.toInstant() + " 700.0"));

		// a criteria file that can't be read on a reload leaves the criteria in force
		File moved = new File(home, "criteria.moved");
		// The file is renamed away so that the reload below cannot read it; it is restored
		// afterwards for criteriaMatchingBucketsAndTimeWindow.
		assertTrue(criteria.renameTo(moved));
		decoder.reload();
		feed(record("KEYO2", now, "QRIRGZZ", "750"));
		ServerProcess.waitFor(() -> decoder.getRecentDataInfo().get(FLOW).equals(now.toInstant() + " 750.0"));
		assertTrue(moved.renameTo(criteria));
	}

	@Test
	public void settingsAndAdministration() throws Exception
	{
		assertEquals("shef1", decoder.getDataStreamName());
		// Pool sizes come from shef1.properties; setPoolMax changes only the running decoder.
		assertEquals(2, decoder.getPoolMin());
		assertEquals(6, decoder.getPoolMax());
		decoder.setPoolMax(8);
		assertEquals(8, decoder.getPoolMax());
		// The window is 720 hours back and 6 hours ahead, in milliseconds; 720 × 3600000 needs
		// long arithmetic.
		assertArrayEquals(new long[] {720 * 3600000L, 6 * 3600000L}, decoder.getValidateTimeWindow());
		assertEquals("ProcessSHEFITshef1", decoder.getStatusObject(0).serverName);
		assertTrue(decoder.getServerUrl().endsWith("/ProcessSHEFITshef1"));
		loginServer.login("carol");
		assertTrue(decoder.getKnownLoggedInUsers().contains(new UserIdKey("carol", "127.0.0.1")));
		File acl = new File(home, "config/acl/ProcessSHEFITshef1.acl");
		acl.getParentFile().mkdirs();
		// reloadAclFile is open to anyone so that the finally block can still call it after carol
		// logs out.
		Files.write(acl.toPath(), "* carol\nreloadAclFile *\n".getBytes());
		assertTrue(decoder.reloadAclFile());
		assertEquals(24, decoder.getHourlyInfo().length);
		loginServer.logout("carol");
		try
		{
			decoder.getPoolMin();
			// With carol logged out, no caller is granted getPoolMin.
			fail("nobody logged in is granted getPoolMin");
		}
		catch (ServerSecurityException e)
		{
		}
		finally
		{
			acl.delete();
			// With the file deleted, reload reports false.
			assertFalse(decoder.reloadAclFile());
		}
	}

	@Test
	public void wrongArgumentsPrintTheUsage() throws Exception
	{
		// A single argument is too few, so the decoder prints its usage and exits within 30
		// seconds.
		ServerProcess p = new ServerProcess(home, "wcds.decode.ProcessSHEFIT", new String[] {"CWMS_HOME=" + home}, "only-one");
		assertTrue(p.process.waitFor(30, TimeUnit.SECONDS));
		assertTrue(new String(Files.readAllBytes(p.log.toPath())).contains("Use: "));
		// A criteria file that doesn't exist also makes the decoder print its usage and exit.
		ServerProcess q = new ServerProcess(home, "wcds.decode.ProcessSHEFIT", new String[] {"CWMS_HOME=" + home},
			"$CWMS_HOME/no-such-criteria", "shef2");
		assertTrue(q.process.waitFor(30, TimeUnit.SECONDS));
		assertTrue(new String(Files.readAllBytes(q.log.toPath())).contains("Use: "));
	}

	@Test
	public void criteriaMatchingBucketsAndTimeWindow() throws Exception
	{
		// Built in this JVM with no RMI; it reads the criteria file as rewritten by the feed test.
		ProcessSHEFIT process = new ProcessSHEFIT();
		process.setCriteriafilepath(criteria.getPath());
		assertEquals(STAGE, process.findTimeSeries("KEYO2.HGIRGZZ"));
		assertEquals(FLOW, process.findTimeSeries("KEYO2.QRIRGZZ"));
		assertNull(process.findTimeSeries("KEYO2.PPH"));
		assertNull(process.findTimeSeries("KEYO.HG"));

		long hour = 3600000L;
		// t is exactly 1000 days, so t / hour = 24000 and 24000 % 24 = 0: t falls in hourly bucket
		// 0.
		long t = 1000 * 24 * hour;
		process.count(STAGE, t);
		// Half an hour later is still bucket 0, so its count is 2.
		process.count(STAGE, t + hour / 2);
		assertEquals(Integer.valueOf(2), process.getHourlyInfo()[process.getHourlyIndex()].get(STAGE));
		// The next hour moves the index to 1 with a count of 1, while the day's count reaches 3.
		process.count(STAGE, t + hour);
		assertEquals(1, process.getHourlyIndex() - (int)((t / hour) % 24));
		assertEquals(Integer.valueOf(1), process.getHourlyInfo()[process.getHourlyIndex()].get(STAGE));
		assertEquals(Integer.valueOf(3), process.getDailyInfo()[process.getDailyIndex()].get(STAGE));
		// A day later the index wraps back to 0 and its old count of 2 is replaced by 1. Bucket 1
		// keeps its 1 and the previous day keeps its 3.
		process.count(STAGE, t + 24 * hour);
		assertEquals((int)((t / hour) % 24), process.getHourlyIndex());
		assertEquals(Integer.valueOf(1), process.getHourlyInfo()[process.getHourlyIndex()].get(STAGE));
		assertEquals(Integer.valueOf(1), process.getHourlyInfo()[(process.getHourlyIndex() + 1) % 24].get(STAGE));
		assertEquals(Integer.valueOf(3), process.getDailyInfo()[(process.getDailyIndex() + 6) % 7].get(STAGE));
		// Eight days on, every daily bucket but the current one is empty.
		process.count(STAGE, t + 8 * 24 * hour);
		for (int i = 0; i < 7; i++)
			assertEquals(i == process.getDailyIndex() ? Integer.valueOf(1) : null, process.getDailyInfo()[i].get(STAGE));

		DecoderSHEFIT d = new DecoderSHEFIT();
		// Three lines: one 7 hours ahead (beyond the 6-hour window), one 719 hours back (inside
		// 720), and one whose date has month 13.
		d.setInputStream(new ByteArrayInputStream((record("KEYO2", ZonedDateTime.now(ZoneOffset.UTC).plusHours(7), "HGIRGZZ", "1")
			+ record("KEYO2", ZonedDateTime.now(ZoneOffset.UTC).minusHours(719), "HGIRGZZ", "2")
			+ "KEYO2 2000 13 01 00 00 00 2000 01 01 00 00 00 HGIRGZZ 1\n").getBytes()));
		assertTrue(d.next());
		// processRecord takes the receive time used to check the window.
		process.processRecord(d, System.currentTimeMillis());
		assertEquals("outside validate time window", process.getDiscardedDataInfo().get("KEYO2.HGIRGZZ"));
		assertTrue(d.next());
		process.processRecord(d, System.currentTimeMillis());
		assertTrue(process.getRecentDataInfo().get(STAGE).toString().endsWith(" 2.0"));
		assertTrue(d.next());
		// A line with a bad date still advances next(), but isValid reports false; next() then
		// gives false at the end of input.
		assertFalse(d.isValid());
		assertFalse(d.next());
	}
}
