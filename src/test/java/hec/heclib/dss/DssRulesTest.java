/*
 * Checks, with no server running, the DSS pathname rules, the combining and deriving of time
 * series data sets with unit conversion, and the HRAP and SHG grid projections, each against
 * values worked out by hand.
 */
package hec.heclib.dss;

import static org.junit.Assert.*;

import hec.data.Units;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxTemplate;
import hec.heclib.grid.AlbersInfo;
import hec.heclib.grid.HrapInfo;

import java.util.Arrays;

import org.junit.Test;

/**
 * The rules the DSS data server's jobs rest on.
 */
public class DssRulesTest
{
	@Test
	public void pathnameParsingAndMatching()
	{
		// Exactly six parts are needed; an empty D part stays an empty string, while five parts or
		// no leading slash give null.
		assertEquals(Arrays.asList("A", "B", "C", "", "1HOUR", "F"), DSSPathname.parseDssPath("/A/B/C//1HOUR/F/"));
		assertNull(DSSPathname.parseDssPath("/A/B/C/D/E/"));
		assertNull(DSSPathname.parseDssPath("A/B/C/D/E/F/"));
		String path = "/BASIN/LOC/FLOW/01JAN2000/1HOUR/OBS/";
		// Matching ignores case, and null, empty and "*" parts match anything; "O*" and "L*C" are
		// wildcard patterns, but a plain "LO" must equal the whole B part.
		assertTrue(DSSPathname.matches(path, new String[] {"basin", null, "", "*", "1HOUR", "O*"}));
		assertFalse(DSSPathname.matches(path, new String[] {"BASIN", "LO", null, null, null, null}));
		assertTrue(DSSPathname.matches(path, new String[] {null, "L*C", null, null, null, null}));
		// Intervals come out in minutes: 1HOUR is 60, 15MIN is 15, an IR- block gives -1 and an
		// empty E part 0.
		assertEquals(60, HecTimeSeries.interval(path));
		assertEquals(15, HecTimeSeries.interval("/A/B/C//15MIN/F/"));
		assertEquals(-1, HecTimeSeries.interval("/A/B/C//IR-DAY/F/"));
		assertEquals(0, HecTimeSeries.interval("/A/B/C///F/"));
	}

	static DataSetTx data(long[] times, double[] values)
	{
		return new DataSetTx("L.Flow.Inst.1Hour.0.V", new Units("cfs"), times, values);
	}

	@Test
	public void combineRulesAndDerive()
	{
		// Stored holds 1, missing, 3 at 0, 60000 and 120000; incoming holds 10, 20, missing, 40
		// from 10000 to 180000, its first time landing on 0. Rule 0 takes incoming; 1 keeps
		// stored, only adding 40; 2 fills stored gaps, so 20; 3 takes incoming except where it is
		// missing, keeping 3.
		long[] t = {0, 60000, 120000};
		double n = Double.NaN;
		double[][] expected = {{10, 20, n, 40}, {1, n, 3, 40}, {1, 20, 3, 40}, {10, 20, 3, 40}};
		for (int rule = 0; rule < 4; rule++)
		{
			DataSetTx stored = data(t, new double[] {1, n, 3});
			stored.combine(data(new long[] {10000, 60000, 120000, 180000}, new double[] {10, 20, n, 40}), rule, false, 60000L, 1);
			assertArrayEquals("rule " + rule, new long[] {0, 60000, 120000, 180000}, stored.getTimes());
			assertArrayEquals("rule " + rule, expected[rule], stored.getValues(), 0);
		}
		DataSetTx d = data(t, new double[] {100, n, 300});
		// Keeps times 60000 to 120000 and converts cfs to CMS at 0.028316846592 cubic meters per
		// cubic foot; the missing value at 60000 stays the one missing.
		d.derive(new DataSetTxTemplate("L.Flow.Inst.1Hour.0.M", new Units("CMS"), 60000, 120000));
		assertArrayEquals(new long[] {60000, 120000}, d.getTimes());
		assertEquals(300 * 0.028316846592, d.getValues()[1], 1e-12);
		assertEquals(1, d.getNumberValuesMissing());
		assertEquals("L.Flow.Inst.1Hour.0.M", d.getDescriptionTx());
		assertEquals(100, new Units("F").convert(212, new Units("C")), 1e-9);
		try
		{
			new Units("cfs").convert(1, new Units("ft"));
			fail("flow is not length");
		}
		catch (IllegalArgumentException e)
		{
		}
	}

	@Test
	public void hrapAndShgProjections()
	{
		// The north pole falls on HRAP (401, 1601), and cell (1, 1) lies near 23.098 N, 119.036 W
		// and maps back to 1.
		double[] pole = HrapInfo.toHrap(90, -105);
		assertEquals(401, pole[0], 1e-9);
		assertEquals(1601, pole[1], 1e-9);
		double[] corner = HrapInfo.toLatLon(1, 1);
		assertEquals(23.098, corner[0], 0.001);
		assertEquals(-119.036, corner[1], 0.001);
		double[] h = HrapInfo.toHrap(corner[0], corner[1]);
		assertEquals(1, h[0], 1e-6);
		// The default Albers setup projects 23 N, 96 W to the origin; a point north-east of it
		// gets positive x and y and maps back within 1e-9 degrees.
		AlbersInfo shg = new AlbersInfo();
		double[] origin = shg.project(23, -96);
		assertEquals(0, origin[0], 1e-6);
		assertEquals(0, origin[1], 1e-6);
		double[] xy = shg.project(40, -80);
		assertTrue(xy[0] > 0 && xy[1] > 0);
		double[] back = shg.unproject(xy[0], xy[1]);
		assertEquals(40, back[0], 1e-9);
		assertEquals(-80, back[1], 1e-9);
	}
}
