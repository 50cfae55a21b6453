/*
 * Reads and writes paired data as a record in DssFile's text format, unlike the HEC-DSS library,
 * which stores records in a binary DSS file.
 */
package hec.heclib.dss;

import hec.heclib.util.HecDoubleArray;
import hec.heclib.util.doubleArrayContainer;
import hec.io.PairedDataContainer;

import java.util.Arrays;
import java.util.Vector;

/**
 * STAND-IN for the HEC-DSS library's HecPairedData: x ordinates and curves
 * of y ordinates, with types, units and a label a curve.
 */
public class HecPairedData extends HecDataManager
{
	private String _xType = "";
	private String _yType = "";
	private String _xUnits = "";
	private String _yUnits = "";
	private Vector _labels = new Vector();

	public void setXType(String s) { _xType = s; }
	public void setYType(String s) { _yType = s; }
	public void setXUnits(String s) { _xUnits = s; }
	public void setYUnits(String s) { _yUnits = s; }
	public void setLabel(String label)
	{
		_labels = new Vector();
		_labels.addElement(label);
	}
	public void setLabels(Vector labels) { _labels = (labels != null) ? labels : new Vector(); }

	public String typeX() { return _xType; }
	public String typeY() { return _yType; }
	public String unitsX() { return _xUnits; }
	public String unitsY() { return _yUnits; }
	public Vector labels() { return _labels; }

	private DssFile.Record record()
	{
		DssFile.Record r = DssFile.get(_fileName, _pathname);
		return (r != null && r.type >= 200 && r.type < 300) ? r : null;
	}

	public boolean checkRead()
	{
		return record() != null;
	}

	/**
	 * Reads the x ordinates and a double[] a curve into curves.
	 * @return the number of ordinates, -1 when there is no record.
	 */
	public int read(doubleArrayContainer x, Vector curves)
	{
		DssFile.Record r = record();
		if (r == null)
			return -1;
		x.array = DssFile.doubles(r.get("x"));
		x.length = x.array.length;
		String y = r.get("y");
		String[] rows = (y == null || y.length() == 0) ? new String[0] : y.split("\n");
		for (int i = 0; i < rows.length; i++)
			curves.addElement(DssFile.doubles(rows[i]));
		_xType = r.get("xtype");
		_yType = r.get("ytype");
		_xUnits = r.get("xunits");
		_yUnits = r.get("yunits");
		_labels = new Vector();
		String labels = r.get("label");
		if (labels != null)
			_labels.addAll(Arrays.asList(labels.split("\n", -1)));
		return x.length;
	}

	public int read(PairedDataContainer pdc)
	{
		doubleArrayContainer x = new doubleArrayContainer();
		Vector curves = new Vector();
		int n = read(x, curves);
		if (n < 0)
			return n;
		pdc.fileName = _fileName;
		pdc.fullName = _pathname;
		pdc.xOrdinates = x.array;
		pdc.yOrdinates = (double[][])curves.toArray(new double[curves.size()][]);
		pdc.numberOrdinates = n;
		pdc.numberCurves = curves.size();
		pdc.xtype = _xType;
		pdc.ytype = _yType;
		pdc.xunits = _xUnits;
		pdc.yunits = _yUnits;
		pdc.labels = (String[])_labels.toArray(new String[_labels.size()]);
		return n;
	}

	public int write(PairedDataContainer pdc)
	{
		_fileName = pdc.fileName;
		_pathname = pdc.fullName;
		_xType = pdc.xtype;
		_yType = pdc.ytype;
		_xUnits = pdc.xunits;
		_yUnits = pdc.yunits;
		setLabels(pdc.labels == null ? null : new Vector(Arrays.asList(pdc.labels)));
		return write(pdc.xOrdinates, pdc.yOrdinates, pdc.numberOrdinates, pdc.numberCurves, true);
	}

	public int write(double[] x, Vector curves, int numberOrdinates, boolean flag)
	{
		return write(x, (double[][])curves.toArray(new double[curves.size()][]), numberOrdinates, curves.size(), flag);
	}

	public int write(HecDoubleArray x, Vector curves, boolean flag)
	{
		return write(x.toArray(), curves, x.toArray().length, flag);
	}

	public int write(double[] x, double[] y, int numberOrdinates, boolean flag)
	{
		return write(x, new double[][] {y}, numberOrdinates, 1, flag);
	}

	public int write(HecDoubleArray x, HecDoubleArray y, boolean flag)
	{
		return write(x.toArray(), y.toArray(), x.toArray().length, flag);
	}

	/**
	 * @return 0, -1 when the record can't be written.
	 */
	public int write(double[] x, double[][] y, int numberOrdinates, int numberCurves, boolean flag)
	{
		if (_fileName == null || DSSPathname.parseDssPath(_pathname) == null)
			return -1;
		DssFile.Record r = new DssFile.Record(_pathname, 200);
		r.put("x", DssFile.join(x, numberOrdinates));
		StringBuffer curves = new StringBuffer();
		for (int i = 0; i < numberCurves; i++)
			curves.append(i == 0 ? "" : "\n").append(DssFile.join(y[i], numberOrdinates));
		r.put("y", curves);
		r.put("xtype", _xType);
		r.put("ytype", _yType);
		r.put("xunits", _xUnits);
		r.put("yunits", _yUnits);
		StringBuffer labels = new StringBuffer();
		for (int i = 0; i < _labels.size(); i++)
			labels.append(i == 0 ? "" : "\n").append(_labels.elementAt(i));
		r.put("label", labels);
		return DssFile.put(_fileName, r) ? 0 : -1;
	}
}
