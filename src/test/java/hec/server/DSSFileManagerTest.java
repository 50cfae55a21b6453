/*
 * Starts the DSS data server in its own process against a temporary CWMS_HOME with a workspace
 * directory, looks up its RMI interface once, and drives it through time series, data sets, paired
 * data, ratings, text, catalog searches, record utilities, file state and error tracking, grids
 * and access control. All tests share that one server and workspace, so each test writes to its
 * own file name to keep the records it counts apart from the others'. Many calls pass a bare file
 * name, which the server resolves inside the workspace, while others pass the absolute path built
 * by the file helper.
 */
package hec.server;

import static org.junit.Assert.*;

import cwms.test.ServerProcess;
import hec.csinterface.DSSManager;
import hec.csinterface.RmiProgress;
import hec.data.Units;
import hec.data.statistic.ExtractStatistic;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxTemplate;
import hec.heclib.dss.HecDataManager;
import hec.heclib.grid.AlbersInfo;
import hec.heclib.grid.GridData;
import hec.heclib.grid.GridInfo;
import hec.heclib.grid.HrapInfo;
import hec.heclib.util.HecDoubleArray;
import hec.heclib.util.HecTime;
import hec.heclib.util.doubleArrayContainer;
import hec.heclib.util.stringContainer;
import hec.io.DSSArrayContainer;
import hec.io.DSSIdentifier;
import hec.io.DSSPairedDataContainer;
import hec.io.PairedDataContainer;
import hec.io.StreamRatingContainer;
import hec.io.StreamRatingSeriesContainer;
import hec.io.TimeSeriesContainer;
import hec.lang.ServerSecurityException;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import rma.rmi.proxy.NotifyUserProxy;
import ucar.ma2.Array;
import ucar.ma2.DataType;
import ucar.nc2.NetcdfFileWriteable;

/**
 * The DSS data server started from its main (port 8089, this machine's
 * name mapped to 127.0.0.1), called over RMI.
 */
public class DSSFileManagerTest
{
	/**
	 * Temporary CWMS_HOME; its workspace subdirectory holds the DSS files the tests create.
	 */
	static File dir;
	static ServerProcess server;
	/**
	 * Remote handle looked up once in start and shared by every test; stop ends the server process
	 * after the last one.
	 */
	static DSSManager dss;

	@BeforeClass
	public static void start() throws Exception
	{
		dir = Files.createTempDirectory("dss").toFile();
		new File(dir, "workspace").mkdirs();
		server = new ServerProcess(dir, "hec.server.DSSFileManager", new String[] {"CWMS_HOME=" + dir,
			"jdk.net.hosts.file=" + ServerProcess.hostsFile(dir, "127.0.0.1")});
		dss = (DSSManager)server.lookup("//127.0.0.1:8089/DssFileManager");
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
	}

	/**
	 * Absolute path of a file in the workspace, used where a call takes a full file name, such as
	 * a container's fileName or the target of a file copy.
	 */
	static String file(String name)
	{
		return new File(dir, "workspace/" + name).getPath();
	}

	/**
	 * DSS pathname whose D part gives the block start and E part the hourly interval.
	 */
	static final String FLOW = "/BASIN/LOC/FLOW/01JAN2000/1HOUR/OBS/";

	@Test
	public void timeSeries() throws Exception
	{
		TimeSeriesContainer tsc = new TimeSeriesContainer();
		tsc.fileName = file("ts.dss");
		tsc.fullName = FLOW;
		// HecTime values here count minutes, so the three samples fall at 0100, 0200 and 0400,
		// leaving 0300 empty.
		int t0 = new HecTime("01JAN2000 0100").value();
		tsc.times = new int[] {t0, t0 + 60, t0 + 180};
		tsc.values = new double[] {10, 20, 40};
		tsc.units = "CFS";
		tsc.type = "INST-VAL";
		assertEquals(0, dss.write(tsc));

		DSSIdentifier id = new DSSIdentifier("ts.dss", FLOW);
		id.setTimeWindow("01JAN2000 0100 01JAN2000 0500");
		// Reading without trimming returns one slot per hour from 0100 to 0500, five in all, with
		// the undefined marker at 0300 and also at 0500.
		TimeSeriesContainer all = dss.readTS(id, false);
		assertEquals(5, all.numberValues);
		assertEquals(HecDataManager.UNDEFINED_DOUBLE, all.values[2], 0);
		// With the trim flag set the undefined slots drop out and only the three stored values
		// remain.
		TimeSeriesContainer present = dss.readTS(id, true);
		assertArrayEquals(new double[] {10, 20, 40}, present.values, 0);
		assertEquals("CFS", present.units);

		DSSIdentifier more = new DSSIdentifier("ts.dss", FLOW);
		more.setTimeWindow("01JAN2000 0500 01JAN2000 0600");
		more.setUnits("CFS");
		// Appends two hourly values at 0500 and 0600 from an identifier rather than a container,
		// with the units taken from the identifier.
		assertEquals(0, dss.write(more, new double[] {50, 60}, 2, true));
		// The plain read covers the whole record: the three original values plus the two new ones,
		// still without the empty 0300 slot, so the fifth time is t0 plus 300 minutes, 0600.
		DSSArrayContainer array = dss.read(new DSSIdentifier("ts.dss", FLOW));
		assertEquals(5, array.numberRead);
		assertArrayEquals(new double[] {10, 20, 40, 50, 60}, array.dataArray, 0);
		assertEquals(t0 + 300, array.timeArray[4]);

		// The record info call reports the same count of five values.
		assertEquals(5, dss.getTSRecordInfo(new DSSIdentifier("ts.dss", FLOW), new HecTime(), new HecTime(),
			new stringContainer(), new stringContainer()));
		assertEquals("CFS", dss.getUnits(new DSSIdentifier("ts.dss", FLOW)));
		assertEquals("INST-VAL", dss.getUnitsType(new DSSIdentifier("ts.dss", FLOW)));
		assertEquals("TimeSeries", dss.getPathType(new DSSIdentifier("ts.dss", FLOW)));
		assertTrue(dss.exists(new DSSIdentifier("ts.dss", FLOW)));
		assertFalse(dss.exists(new DSSIdentifier("ts.dss", "/BASIN/OTHER/FLOW//1HOUR/OBS/")));
		// Walking the catalog: an empty start gives the first time series path, and the last path
		// is followed by an empty string.
		assertEquals(FLOW, dss.nextTimeSeriesPathname("ts.dss", ""));
		assertEquals("", dss.nextTimeSeriesPathname("ts.dss", FLOW));
	}

	@Test
	public void dataSets() throws Exception
	{
		TimeZone gmt = TimeZone.getTimeZone("GMT");
		long hour = 3600000L;
		long t0 = 946688400000L; // 01JAN2000 0100 GMT
		// The NaN in the middle is stored as missing, which the statistic counts as one of the
		// three values written.
		DataSetTx data = new DataSetTx("LOC.Flow.Inst.1Hour.0.Obs", new Units("cfs"),
			new long[] {t0, t0 + hour, t0 + 2 * hour}, new double[] {100, Double.NaN, 300});
		ExtractStatistic es = dss.writeDataSet("ds.dss", data, null, null, null, gmt, 0, false, new ExtractStatistic());
		assertEquals(3, es.getNumberWrittenValues());
		assertEquals(1, es.getNumberMissingValues());

		DataSetTx more = new DataSetTx("LOC.Flow.Inst.1Hour.0.Obs", new Units("cfs"),
			new long[] {t0, t0 + hour, t0 + 3 * hour}, new double[] {111, 200, 400});
		// This mode only fills missing slots: 111 at t0 leaves 100 in place, 200 fills the earlier
		// gap, and 400 at t0 plus 3 hours is new, so four values are written and none missing.
		es = dss.writeDataSet("ds.dss", more, null, null, null, gmt, DataSetTx.REPLACE_MISSING_VALUES_ONLY, false,
			new ExtractStatistic());
		assertEquals(4, es.getNumberWrittenValues());
		assertEquals(0, es.getNumberMissingValues());

		// DSS pathname with blank A and D parts; the times passed to the read pick the window.
		String path = "//LOC/Flow//1Hour/Obs/";
		DataSetTx read = dss.readDataSet("ds.dss", t0, t0 + 3 * hour, path, gmt);
		assertArrayEquals(new double[] {100, 200, 300, 400}, read.getValues(), 1e-9);

		// The first template gives the stored units and a three-hour window; the second asks for
		// cubic metres per second over only the first hour, so two values come back, the first
		// being 100 cfs times 0.028316846592, the cubic-foot-to-cubic-metre factor.
		DataSetTxTemplate cms = new DataSetTxTemplate("LOC.Flow.Inst.1Hour.0.Metric", new Units("cms"), t0, t0 + hour);
		DataSetTxTemplate window = new DataSetTxTemplate("LOC.Flow.Inst.1Hour.0.Obs", new Units("cfs"), t0, t0 + 3 * hour);
		DataSetTx derived = dss.readDataSet("ds.dss", path, gmt, window, cms);
		assertEquals(2, derived.getNumberValues());
		assertEquals(100 * 0.028316846592, derived.getValues()[0], 1e-9);
		assertEquals(new Units("cms"), derived.getUnits());

		// A record stored in cfs refuses a write in ft, and the server reports it as a
		// RemoteException.
		DataSetTx meters = new DataSetTx("LOC.Flow.Inst.1Hour.0.Obs", new Units("ft"), new long[] {t0}, new double[] {1});
		try
		{
			dss.writeDataSet("ds.dss", meters, null, null, null, gmt, 0, false, new ExtractStatistic());
			fail("units differ from the stored ones");
		}
		catch (RemoteException e)
		{
			assertTrue(e.getMessage().contains("does not match"));
		}
	}

	@Test
	public void pairedData() throws Exception
	{
		String f = "pd.dss";
		double[] x = {1, 2, 3};
		DSSIdentifier one = new DSSIdentifier(f, "/B/L/STAGE-FLOW///ONE/");
		// Plain write of one curve; the read returns a Vector whose first element wraps the x
		// ordinates and whose second is a Vector holding one y array per curve.
		assertEquals(0, dss.writePD(one, x, new double[] {10, 20, 30}, 3, false));
		Vector read = dss.readPD(one);
		assertArrayEquals(x, ((doubleArrayContainer)read.get(0)).array, 0);
		assertArrayEquals(new double[] {10, 20, 30}, (double[])((Vector)read.get(1)).get(0), 0);

		DSSIdentifier typed = new DSSIdentifier(f, "/B/L/STAGE-FLOW///TYPED/");
		// Of the five strings, the third and fourth come back as the x and y units and the fifth
		// as the only label.
		assertEquals(0, dss.writePD(typed, x, new double[] {1, 4, 9}, 3, new String[] {"UNT", "UNT", "FT", "CFS", "base"}, false));
		DSSPairedDataContainer c = dss.readPDContainer(typed);
		assertEquals("FT", c.xunits);
		assertEquals("CFS", c.yunits);
		assertEquals(Arrays.asList("base"), dss.readPDLabels(typed));

		DSSIdentifier curves = new DSSIdentifier(f, "/B/L/STAGE-FLOW///CURVES/");
		// Two curves of three ordinates each, with x and y types, units and one label per curve.
		assertEquals(0, dss.writePD(curves, x, new double[][] {{1, 2, 3}, {4, 5, 6}}, 3, 2, "LIN", "LIN", "FT", "CFS",
			new Vector(Arrays.asList("a", "b")), false));
		PairedDataContainer pdc = dss.readPairedDataContainer(curves);
		assertEquals(2, pdc.numberCurves);
		assertArrayEquals(new double[] {4, 5, 6}, pdc.yOrdinates[1], 0);
		assertArrayEquals(new String[] {"a", "b"}, pdc.labels);

		// Each of these overloads rewrites the same record with a single curve; only the final
		// call's y array, all fives, is checked.
		assertEquals(0, dss.writePD(curves, x, new double[][] {{7, 8, 9}}, 3, 1, false));
		assertEquals(0, dss.writePD(curves, new HecDoubleArray(x), new HecDoubleArray(new double[] {2, 2, 2}), false));
		assertEquals(0, dss.writePD(curves, new HecDoubleArray(x), new Vector(Arrays.asList(new double[] {3, 3, 3})), false));
		assertEquals(0, dss.writePD(curves, x, new Vector(Arrays.asList(new double[] {5, 5, 5})), 3, false));
		assertArrayEquals(new double[] {5, 5, 5}, dss.readPairedDataContainer(curves).yOrdinates[0], 0);
		DSSIdentifier labelled = new DSSIdentifier(f, "/B/L/STAGE-FLOW///LABELLED/");
		// A single curve with a single label string; the read shows the ordinates, types, units
		// and label stored as given, including the LOG y type.
		assertEquals(0, dss.writePD(labelled, x, new double[] {0, 1, 2}, 3, "LIN", "LOG", "FT", "CFS", "e", false));
		PairedDataContainer written = dss.readPairedDataContainer(labelled);
		assertArrayEquals(x, written.xOrdinates, 0);
		assertArrayEquals(new double[] {0, 1, 2}, written.yOrdinates[0], 0);
		assertEquals("LIN LOG FT CFS", written.xtype + " " + written.ytype + " " + written.xunits + " " + written.yunits);
		assertArrayEquals(new String[] {"e"}, written.labels);

		// The container read from the CURVES record is written back under a new path with an
		// absolute file name, and its path type reads as paired data.
		pdc.fileName = file(f);
		pdc.fullName = "/B/L/STAGE-FLOW///CONTAINER/";
		assertEquals(0, dss.write(pdc));
		assertEquals("PairedData", dss.getPathType(new DSSIdentifier(f, pdc.fullName)));
	}

	@Test
	public void ratings() throws Exception
	{
		StreamRatingContainer src = new StreamRatingContainer();
		src.fileName = file("rating.dss");
		src.fullName = "/B/L/STAGE-FLOW///RATING/";
		src.stages = new double[] {1, 2, 3};
		src.flows = new double[] {10, 50, 200};
		src.offset = 0.5;
		src.effectiveTime = "01JAN2000 0000";
		// A single rating with three stage and flow pairs and an offset of 0.5.
		assertEquals(0, dss.write(src));
		StreamRatingContainer read = dss.readStreamRatingContainer(new DSSIdentifier(src.fileName, src.fullName));
		assertArrayEquals(src.flows, read.flows, 0);
		// a name relative to the workspace, as the other reads take it
		assertArrayEquals(src.flows, dss.readStreamRatingContainer(new DSSIdentifier("rating.dss", src.fullName)).flows, 0);
		assertEquals(0.5, read.offset, 0);

		StreamRatingSeriesContainer srsc = new StreamRatingSeriesContainer();
		srsc.fileName = src.fileName;
		srsc.fullName = "/B/L/STAGE-FLOW///SERIES/";
		// The series holds the original rating and the copy read back, so both ratings have the
		// same stages.
		srsc.ratings = new StreamRatingContainer[] {src, read};
		assertEquals(0, dss.write(srsc));
		StreamRatingSeriesContainer series = dss.readStreamRatingSeriesContainer(new DSSIdentifier(src.fileName, srsc.fullName));
		assertEquals(2, series.ratings.length);
		// Like the single rating, the series reads by absolute and by workspace-relative file
		// name.
		assertEquals(2, dss.readStreamRatingSeriesContainer(new DSSIdentifier("rating.dss", srsc.fullName)).ratings.length);
		assertArrayEquals(src.stages, series.ratings[1].stages, 0);
	}

	@Test
	public void text() throws Exception
	{
		// Written as plain text in the form this test expects the reader to take: a header naming
		// the record path, one text= line per line of text, and an END line.
		FileWriter w = new FileWriter(file("text.dss"));
		w.write("DSS /B/L/NOTE///TEXT/ 300\ntext=first line\ntext=second line\nEND\n");
		w.close();
		// The text= lines come back joined by a newline, with none after the last.
		assertEquals("first line\nsecond line", dss.readTextData(new DSSIdentifier("text.dss", "/B/L/NOTE///TEXT/")).string);
		try
		{
			// A path with no matching record makes the read throw; the empty catch is the expected
			// outcome.
			dss.readTextData(new DSSIdentifier("text.dss", "/B/L/NOTE///NONE/"));
			fail("no text record");
		}
		catch (RemoteException e)
		{
		}
	}

	/**
	 * Writes n one-value time series records to file f at /B/L0/FLOW//1HOUR/OBS/,
	 * /B/L1/FLOW//1HOUR/OBS/ and so on, each 60 minutes after the one before, and returns the
	 * paths without checking the write status.
	 */
	static String[] paths(String f, int n) throws Exception
	{
		String[] paths = new String[n];
		for (int i = 0; i < n; i++)
		{
			paths[i] = "/B/L" + i + "/FLOW//1HOUR/OBS/";
			TimeSeriesContainer tsc = new TimeSeriesContainer();
			tsc.fileName = file(f);
			tsc.fullName = paths[i];
			tsc.times = new int[] {100000 + i * 60};
			tsc.values = new double[] {i};
			dss.write(tsc);
		}
		return paths;
	}

	@Test
	public void catalog() throws Exception
	{
		String[] p = paths("cat.dss", 3);
		// Searched alone, the identifier's path acts as the pattern and matches only L1; given a
		// second pattern, the L* pattern matches all three records.
		DSSIdentifier id = new DSSIdentifier("cat.dss", "/B/L1/*////");
		assertEquals(Arrays.asList(p[1]), dss.searchDSSPaths(id));
		assertEquals(Arrays.asList(p), dss.searchDSSPaths(id, "/B/L*/FLOW////"));
		// The six arguments filter the A to F parts; empty, null and "*" leave a part
		// unrestricted, as both calls return all three records.
		assertEquals(3, dss.searchDSSPaths(id, "", "", "", "", "", "").size());
		assertEquals(3, dss.searchDSSPaths(id, "B", null, "FLOW", null, "1HOUR", "*").size());
		// Catalog entries carry the record type before the path; 100 is the type reported for
		// these time series records, and a path with no record reports 0.
		assertEquals(Arrays.asList("100 " + p[0]), dss.searchDSSCatalog(id, "/*/L0/*////"));
		assertEquals(3, dss.numberRecords("cat.dss"));
		assertEquals(100, dss.recordType("cat.dss", p[0]));
		assertEquals(100, dss.recordType(new DSSIdentifier("cat.dss", p[1])));
		assertEquals(0, dss.recordType("cat.dss", "/B/NONE/FLOW//1HOUR/OBS/"));
		assertTrue(dss.recordExists("cat.dss", p[2]));
		assertFalse(dss.recordExists("cat.dss", "/B/NONE/FLOW//1HOUR/OBS/"));
	}

	@Test
	public void recordUtilities() throws Exception
	{
		String[] p = paths("util.dss", 3);
		Vector first = new Vector(Arrays.asList(p[0]));
		// Copy fills the file's paste list with p0; paste writes the listed records into copy.dss.
		assertEquals(1, dss.copy("util.dss", first));
		assertEquals(Arrays.asList(p[0]), dss.getPasteListPathnames("util.dss"));
		assertEquals(1, dss.paste("copy.dss", dss.copyPasteList("util.dss")));
		assertTrue(dss.recordExists("copy.dss", p[0]));

		// Cut removes p1 from the source and makes it the paste list, so the next paste moves it
		// into copy.dss.
		assertEquals(1, dss.cut("util.dss", new Vector(Arrays.asList(p[1]))));
		assertFalse(dss.recordExists("util.dss", p[1]));
		assertEquals(1, dss.paste("copy.dss", dss.copyPasteList("util.dss")));
		assertTrue(dss.recordExists("copy.dss", p[1]));

		// After the cut util.dss holds p0 and p2, so copying the whole file copies two records.
		assertEquals(2, dss.copyFile("util.dss", file("all.dss")));
		assertEquals(2, dss.numberRecords("all.dss"));
		assertEquals(1, dss.copyRecordsFrom("util.dss", file("from.dss"), new Vector(Arrays.asList(p[2]))));
		// copyRecordsInto copies from the second, absolute name into the first, as the check on
		// into.dss shows.
		assertEquals(1, dss.copyRecordsInto("into.dss", file("util.dss"), new Vector(Arrays.asList(p[2]))));
		assertTrue(dss.recordExists("into.dss", p[2]));

		// Trace: deleting p2 leaves only p0, one record, while the cut p1 and the deleted p2 make
		// two deleted records.
		assertEquals(1, dss.delete("util.dss", new Vector(Arrays.asList(p[2]))));
		assertEquals(Arrays.asList(p[2]), dss.getLastDeletePathnames("util.dss"));
		assertEquals(1, dss.zinqir("util.dss", "NREC"));
		assertEquals(2, dss.zinqir("util.dss", "DREC"));
		// Undo restores only the last delete, p2; p1 comes back through undelete by name.
		assertEquals(1, dss.undoLastDelete("util.dss"));
		assertTrue(dss.recordExists("util.dss", p[2]));
		assertEquals(1, dss.undelete("util.dss", new Vector(Arrays.asList(p[1]))));
		assertTrue(dss.recordExists("util.dss", p[1]));

		String dup = "/B/DUP/FLOW//1HOUR/OBS/";
		// Duplicate keeps the source and adds the new path, while rename removes the old path.
		assertEquals(1, dss.duplicateRecords("util.dss", new Vector(Arrays.asList(p[0])), new Vector(Arrays.asList(dup))));
		assertTrue(dss.recordExists("util.dss", p[0]) && dss.recordExists("util.dss", dup));
		String renamed = "/B/REN/FLOW//1HOUR/OBS/";
		assertEquals(1, dss.renameRecords("util.dss", new Vector(Arrays.asList(dup)), new Vector(Arrays.asList(renamed))));
		assertFalse(dss.recordExists("util.dss", dup));
		assertTrue(dss.recordExists("util.dss", renamed));

		// Squeezing drops the deleted record, so the deleted count falls to zero and there is
		// nothing left to undo.
		dss.delete("util.dss", new Vector(Arrays.asList(renamed)));
		// Both cancels run with no squeeze or copy under way and must not throw.
		dss.cancelSqueeze("util.dss");
		dss.cancelCopy("util.dss");
		assertEquals(0, dss.squeeze("util.dss"));
		assertEquals(0, dss.zinqir("util.dss", "DREC"));
		assertEquals(0, dss.undoLastDelete("util.dss"));
	}

	@Test
	public void files() throws Exception
	{
		paths("files.dss", 1);
		// The existence check accepts the name without its .dss extension.
		assertTrue(dss.doesDSSFileExist(file("files")));
		assertFalse(dss.doesDSSFileExist(file("none.dss")));
		// Cleaning trims blanks and adds the extension; a name that is blank after trimming gives
		// null.
		assertEquals("basin.dss", dss.cleanDSSFileName(" basin "));
		assertNull(dss.cleanDSSFileName(" "));
		dss.setDefaultDSSFileName("files.dss");
		assertEquals("files.dss", dss.defaultDSSFileName());
		// The status list names each open file on an indented line, so closing removes that line.
		assertEquals(0, dss.setDSSFileName("files.dss", true));
		assertTrue(dss.fileOpened("files.dss"));
		assertTrue(dss.DssFileManagerStatus().contains("  workspace/files.dss"));
		dss.close("files.dss");
		assertFalse(dss.DssFileManagerStatus().contains("  workspace/files.dss"));
		assertTrue(dss.fileAccessible("files.dss"));
		assertTrue(dss.writeAccess("files.dss"));
		dss.setForceNewCatalog("files.dss", true);
		dss.setMessageLevel(3);
		dss.setUnit(6);
		// After these calls and the two clears the status reports no open files.
		dss.setDSSFileName("other.dss", false);
		dss.closeAndClear();
		dss.closeAndClearFinal();
		assertEquals(Arrays.asList("Open DSS files: 0"), dss.DssFileManagerStatus());

		FileWriter w = new FileWriter(file("bad.dss"));
		w.write("this is not a DSS file\n");
		w.close();
		// Opening a text file as DSS raises a severe error for it; the call's result is not used.
		dss.numberRecords("bad.dss");
		assertTrue(dss.checkForSevereError("bad.dss"));
		// The check without a file name is expected to see that error too.
		assertTrue(dss.checkForSevereError());
		assertTrue(dss.lastSevereErrorMessage("bad.dss").toString().contains("this is not a DSS file"));
		// With bad.dss as the default, the no-argument message call reports its error.
		dss.setDefaultDSSFileName("bad.dss");
		assertEquals(1, dss.allSevereErrorMessages().size());
		assertNotNull(dss.lastSevereErrorMessage());
		// Clearing by name ends that file's error; the second numberRecords raises it again so the
		// no-argument clear has something to remove.
		dss.clearSevereError("bad.dss");
		assertFalse(dss.checkForSevereError("bad.dss"));
		dss.numberRecords("bad.dss");
		dss.clearSevereError();
		assertNull(dss.lastSevereErrorMessage());
	}

	/** The client's progress display. */
	public static class Progress implements RmiProgress
	{
		/**
		 * Messages in arrival order; warnings and errors get a prefix so the checks can tell them
		 * apart.
		 */
		List<String> messages = new ArrayList<String>();
		int percent;

		public void printMessage(String m) { messages.add(m); }
		public void printWarningMessage(String m) { messages.add("warning " + m); }
		public void printErrorMessage(String m) { messages.add("error " + m); }
		public void setProgress(int p) { percent = p; }
	}

	@Test
	public void grids() throws Exception
	{
		String gridFile = file("grid.dss");
		HrapInfo hrap = new HrapInfo();
		hrap.lowerLeftCellX = 600;
		hrap.lowerLeftCellY = 300;
		hrap.numberOfCellsX = 3;
		hrap.numberOfCellsY = 2;
		hrap.units = "MM";
		DSSIdentifier hrapId = new DSSIdentifier(gridFile, "/HRAP/BASIN/PRECIP/01JAN2000:0000/01JAN2000:0100/NEXRAD/");
		// Six values for a 3 by 2 HRAP grid; the read returns a Vector of the grid info, still an
		// HrapInfo, then the data.
		assertEquals(0, dss.storeGriddedData(hrapId, hrap, new GridData(new float[] {1, 2, 3, 4, 5, 6})));
		Vector got = dss.getGriddedData(hrapId);
		assertTrue(got.get(0) instanceof HrapInfo);
		assertEquals(600, ((GridInfo)got.get(0)).lowerLeftCellX);
		assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6}, ((GridData)got.get(1)).data, 0);
		DSSIdentifier hrapCopy = new DSSIdentifier(gridFile, "/HRAP/BASIN/PRECIP/01JAN2000:0000/01JAN2000:0100/COPY/");
		assertTrue(dss.copyGriddedRecord(hrapCopy, hrapId));
		assertTrue(dss.getGriddedData(hrapCopy).get(0) instanceof HrapInfo);

		Progress progress = new Progress();
		// The progress object is exported so the server can call back to it during the conversion,
		// and unexported as soon as that call returns.
		RmiProgress stub = (RmiProgress)UnicastRemoteObject.exportObject(progress, 0);
		DSSIdentifier shg = new DSSIdentifier(gridFile, "/SHG/BASIN/PRECIP///NEXRAD/");
		// The list mixes a real identifier with a plain string; the test expects a warning for the
		// string, a message naming the converted record, and three flags, false, true, false, for
		// the two-entry list.
		boolean[] ok = dss.convertHrapToShg(shg, new Vector(Arrays.asList(hrapId, "not an id")), "BASIN", new RemoteWrapper(stub));
		UnicastRemoteObject.unexportObject(progress, true);
		assertArrayEquals(new boolean[] {false, true, false}, ok);
		assertTrue(progress.messages.contains("warning Invalid specifier in DSSIdentifier list"));
		assertTrue(progress.messages.contains("Converted " + gridFile + ":" + hrapId.getDSSPath()));
		// The converted record takes the HRAP record's time parts, as its D and E parts show, and
		// its Albers info reports a cell size of 2000 and the source's min and max, 1 and 6.
		DSSIdentifier shgId = new DSSIdentifier(gridFile, "/SHG/BASIN/PRECIP/01JAN2000:0000/01JAN2000:0100/NEXRAD/");
		Vector converted = dss.getGriddedData(shgId);
		AlbersInfo albers = (AlbersInfo)converted.get(0);
		assertEquals(2000f, albers.cellSize, 0);
		assertEquals(1, albers.getMinDataValue(), 0);
		assertEquals(6, albers.getMaxDataValue(), 0);
		DSSIdentifier copyId = new DSSIdentifier(gridFile, "/SHG/BASIN/PRECIP/01JAN2000:0000/01JAN2000:0100/COPY/");
		assertTrue(dss.copyGriddedRecord(copyId, shgId));
		// Both records span 1 to 6, so their joint min and max are 1 and 6.
		assertArrayEquals(new double[] {1, 6}, dss.getGriddedDataMinMax(new Vector(Arrays.asList(hrapId, copyId))), 0);

		File ascii = new File(dir, "in.asc");
		// A 2 by 2 ASCII grid with one NODATA cell, imported with format code 3 and exported the
		// same way.
		Files.write(ascii.toPath(), ("ncols 2\nnrows 2\nxllcorner 2000\nyllcorner 4000\ncellsize 2000\n"
			+ "NODATA_value -9999\n1 2\n3 -9999\n").getBytes());
		assertTrue(dss.importToDSS(ascii.getPath(), 3, new DSSIdentifier(gridFile, "/SHG/BASIN/TEMP///ASC/"), "SHG",
			false, new HecTime("01JAN2000 0000"), new HecTime("01JAN2000 0100"), "DEG C", 0));
		File out = new File(dir, "out.asc");
		assertTrue(dss.exportFromDSS(out.getPath(), 3, new DSSIdentifier(gridFile, "/SHG/BASIN/TEMP///ASC/"),
			new HecTime("01JAN2000 0000"), new HecTime("01JAN2000 0100"), "SHG"));
		String text = new String(Files.readAllBytes(out.toPath()));
		// The export writes the corner and values with one decimal place and keeps -9999 for the
		// empty cell.
		assertTrue(text, text.contains("xllcorner 2000.0") && text.endsWith("1.0 2.0\n3.0 -9999\n"));

		File xmrg = new File(dir, "xmrg0101200001z");
		// Sized for the records written below, each framed by a 4-byte length before and after: a
		// 16-byte record of four ints, a 66-byte record of zeros and two 4-byte records of two
		// shorts each.
		ByteBuffer b = ByteBuffer.allocate(4 + 16 + 4 + 4 + 66 + 4 + 2 * (4 + 4 + 4));
		b.putInt(16).putInt(600).putInt(300).putInt(2).putInt(2).putInt(16);
		b.putInt(66).put(new byte[66]).putInt(66);
		b.putInt(4).putShort((short)150).putShort((short)-1).putInt(4);
		b.putInt(4).putShort((short)0).putShort((short)275).putInt(4);
		Files.write(xmrg.toPath(), b.array());
		// Imported with format code 2 and no times; the expected data show each short divided by
		// 100 and -1 as undefined, so 150 becomes 1.5 and 275 becomes 2.75.
		assertTrue(dss.importToDSS(xmrg.getPath(), 2, new DSSIdentifier(gridFile, "/HRAP/BASIN/PRECIP///XMRG/"), "HRAP",
			false, null, null, "MM", 0));
		Vector x = dss.getGriddedData(new DSSIdentifier(gridFile, "/HRAP/BASIN/PRECIP/01JAN2000:0000/01JAN2000:0100/XMRG/"));
		assertArrayEquals(new float[] {1.5f, GridData.UNDEFINED, 0, 2.75f}, ((GridData)x.get(1)).data, 0);

		File netcdf = new File(dir, "precip.nc");
		// A one-step NetCDF grid of 3 columns and 2 rows, with y written in decreasing order and
		// -9999 as the fill value.
		NetcdfFileWriteable nc = NetcdfFileWriteable.createNew(netcdf.getPath(), false);
		ucar.nc2.Dimension[] dims = {nc.addDimension("time", 1), nc.addDimension("y", 2), nc.addDimension("x", 3)};
		nc.addVariable("time", DataType.DOUBLE, new ucar.nc2.Dimension[] {dims[0]});
		nc.addVariableAttribute("time", "units", "hours since 2000-01-01 00:00:00");
		nc.addVariable("y", DataType.DOUBLE, new ucar.nc2.Dimension[] {dims[1]});
		nc.addVariable("x", DataType.DOUBLE, new ucar.nc2.Dimension[] {dims[2]});
		nc.addVariable("precip", DataType.FLOAT, dims);
		nc.addVariableAttribute("precip", "_FillValue", Float.valueOf(-9999f));
		nc.create();
		nc.write("time", Array.factory(new double[] {2}));
		nc.write("y", Array.factory(new double[] {7000, 5000}));
		nc.write("x", Array.factory(new double[] {1000, 3000, 5000}));
		nc.write("precip", Array.factory(DataType.FLOAT, new int[] {1, 2, 3}, new float[] {1, 2, -9999, 4, 5, 6}));
		nc.close();
		// The time value of 2 hours gives a D part of 01JAN2000:0200 and an empty E part; the data
		// come back with the y=5000 row first and the fill value as undefined.
		assertTrue(dss.importToDSS(netcdf.getPath(), 0, new DSSIdentifier(gridFile, "/SHG/BASIN/PRECIP///NC/"), "SHG",
			false, null, null, "MM", 0));
		Vector n = dss.getGriddedData(new DSSIdentifier(gridFile, "/SHG/BASIN/PRECIP/01JAN2000:0200//NC/"));
		assertEquals(2, ((GridInfo)n.get(0)).lowerLeftCellY);
		assertArrayEquals(new float[] {4, 5, 6, 1, 2, GridData.UNDEFINED}, ((GridData)n.get(1)).data, 0);
		// Read under codes 0 and 1 the ASCII file fails, and import reports false instead of
		// throwing.
		assertFalse(dss.importToDSS(ascii.getPath(), 0, shgId, "SHG", false, null, null, "MM", 0));
		assertFalse(dss.importToDSS(ascii.getPath(), 1, shgId, "SHG", false, null, null, "MM", 0));
	}

	@Test
	public void administrationAndAccess() throws Exception
	{
		// The looked-up interface is a dynamic proxy whose handler is a NotifyUserProxy.
		assertTrue(Proxy.isProxyClass(dss.getClass()));
		assertTrue(Proxy.getInvocationHandler(dss) instanceof NotifyUserProxy);
		assertTrue(dss.isAlive());
		assertEquals("Running", dss.getStatusString(0));
		assertEquals("DssFileManager", dss.getStatusObject(0).serverName);
		assertTrue(dss.getServerUrl().endsWith(":8089/DssFileManager"));
		// A shutdown with these arguments is refused, so the shared server keeps running for the
		// other tests.
		assertFalse(dss.shutdown(0, 0));
		assertTrue(dss.isAclServer());
		File acl = new File(dir, "config/acl/DssFileManager.acl");
		acl.getParentFile().mkdirs();
		// The ACL file is named after the server and grants only isAlive and reloadAclFile, to
		// every user.
		Files.write(acl.toPath(), "isAlive *\nreloadAclFile *\n".getBytes());
		assertTrue(dss.reloadAclFile());
		try
		{
			assertTrue(dss.isAlive());
			// A method the file does not list is refused with ServerSecurityException.
			dss.numberRecords("x.dss");
			fail("numberRecords is not granted");
		}
		catch (ServerSecurityException e)
		{
		}
		finally
		{
			// Removing the file makes the reload report false; doing it in finally keeps the rule
			// away from tests that run later on the same server.
			acl.delete();
			assertFalse(dss.reloadAclFile());
		}
	}
}
