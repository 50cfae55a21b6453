/*
 * Exposes DSS file operations as a remote server. Each public method resolves the caller's file
 * name (most through processPath, against the workspace directory), builds a short-lived library
 * object for that file, delegates the read, write, search or maintenance call, and returns the
 * result or a status code. None of these per-file objects are kept in fields, so calls share only
 * the workspace path, static library settings and the ACL proxy created when server-side proxies
 * are built. Time-series data-set reads and writes go through a private readDataSet and through
 * writeDataSet, which read what is already stored, check units, derive, combine and write. Grid
 * methods wrap retrieve and store, HRAP-to-SHG conversion with optional remote progress reporting,
 * min/max scans, and import/export by file type.
 */
package hec.server;

import hec.csinterface.DSSManager;
import hec.csinterface.RmiProgress;
import hec.data.Units;
import hec.data.statistic.ExtractStatistic;
import hec.data.tx.DSSTimeSeries;
import hec.data.tx.DSSTimeSeriesNoDataFoundException;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxTemplate;
import hec.gridUtil.model.GridMath;
import hec.heclib.dss.DSSPathname;
import hec.heclib.dss.HecDSSFileAccess;
import hec.heclib.dss.HecDSSFileDataManager;
import hec.heclib.dss.HecDSSUtilities;
import hec.heclib.dss.HecDataManager;
import hec.heclib.dss.HecDssText;
import hec.heclib.dss.HecPairedData;
import hec.heclib.dss.HecStreamRating;
import hec.heclib.dss.HecStreamRatingSeries;
import hec.heclib.dss.HecTimeSeries;
import hec.heclib.grid.Ai2DssGrid;
import hec.heclib.grid.AlbersInfo;
import hec.heclib.grid.DSS2AiGrid;
import hec.heclib.grid.GridData;
import hec.heclib.grid.GridInfo;
import hec.heclib.grid.GridLoadNetCDF;
import hec.heclib.grid.GriddedData;
import hec.heclib.grid.HrapConvertTable;
import hec.heclib.grid.HrapInfo;
import hec.heclib.grid.LoadHDP;
import hec.heclib.grid.LoadXMRG;
import hec.heclib.util.HecDoubleArray;
import hec.heclib.util.HecTime;
import hec.heclib.util.doubleArrayContainer;
import hec.heclib.util.intArrayContainer;
import hec.heclib.util.stringContainer;
import hec.io.DSSArrayContainer;
import hec.io.DSSIdentifier;
import hec.io.DSSPairedDataContainer;
import hec.io.DataContainer;
import hec.io.PairedDataContainer;
import hec.io.StreamRatingContainer;
import hec.io.StreamRatingSeriesContainer;
import hec.io.TimeSeriesContainer;
import hec.lang.ExportException;
import hec.lang.ImportException;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.TimeZone;
import java.util.Vector;

import rma.rmi.proxy.AclServerProxy;
import rma.rmi.proxy.NotifyUserProxy;
import rma.util.RMAIO;

import wcds.lang.WcdsProperties;

/**
 * Remote server object: it inherits server lifecycle and binding from ControllableServerImpl,
 * answers DSSManager calls, and supplies the ACL file name for AclServer checks.
 */
public class DSSFileManager extends ControllableServerImpl implements DSSManager, AclServer {

	/**
	 * Directory that processPath puts in front of relative file names. It defaults to "workspace",
	 * and an empty string turns the prefix off so relative names pass through unchanged.
	 */
	protected String _workspacePath;
	/**
	 * Used by processPath both to detect a Unix-style absolute name (first character) and to join
	 * the workspace and a relative name.
	 */
	protected static String sep = "/";
	/**
	 * processPath treats a name whose second character is this colon as absolute, as in a
	 * drive-letter path "C:/data/a.dss".
	 */
	protected static String abs = ":";
	/**
	 * getPathType returns one of these two constants. Each is built with new String, so callers
	 * should compare with equals and not by identity.
	 */
	public static final String TIME_SERIES = new String("TimeSeries");
	public static final String PAIRED_DATA = new String("PairedData");

	static {
		// Runs once, when the class loads and before any instance exists, so these library
		// settings are in place before any file is opened through this class.
		HecDSSFileAccess.catchSevereErrors();
		HecDSSFileAccess.zset("HANDLE", "ON", 0);
	}

	/*--------------------------------------------------------------------
	 |                             Constructors
	 *---------------------------------------------------------------------*/
	public DSSFileManager(int port) throws RemoteException {
		// The port is passed to the superclass. Only the no-argument constructor sets the field
		// directly.
		super(port);
		setName("DssFileManager");
		_workspacePath = "workspace";//default
		// If the hecdss.set system property is present, its value goes to the library on every
		// construction. If it is absent, the library keeps its own setting.
		String temp = System.getProperty("hecdss.set");
		if (temp != null)
			HecDSSFileAccess.setDss(temp);
	}

	public DSSFileManager() throws RemoteException {
		// Assigns the inherited port field directly after the implicit no-argument super call.
		// 8089 is the same port that main builds into its binding URL.
		port = 8089;
		setName("DssFileManager");
		_workspacePath = "workspace";//default
		String temp = System.getProperty("hecdss.set");
		if (temp != null)
			HecDSSFileAccess.setDss(temp);
	}

	public DSSFileManager(String workspacePath) throws RemoteException {
		// Runs the default setup first, including the hecdss.set handling, and then replaces the
		// default workspace with the caller's directory.
		this();
		_workspacePath = workspacePath;
	}
	/**
	 * Tells user the total number of DataManagers, DssFileAccess objects 
	 * out there and the number of files open as well as the number of DSS
	 * write objects and indicates if they are remote.
	 * @return Vector vector of strings.
	 */
	public Vector DssFileManagerStatus() throws RemoteException
	{
		Vector output = new Vector();
		// The library appends its status strings to the vector, which is returned even if nothing
		// was added.
		HecDSSFileDataManager.DssFileManagerStatus(output);
		return output;
	}

	public void closeAndClearFinal() throws RemoteException {
		// Builds a throwaway data manager only to reach closeAll. closeAndClear below does exactly
		// the same.
		HecDataManager dss = new HecDataManager();
		dss.closeAll();
		dss = null;
	}

	public void closeAndClear() throws RemoteException {
		HecDataManager dss = new HecDataManager();
		dss.closeAll();
		dss = null;
	}
	/*---------------------------------------------------------------------
	 |  Intentionally does nothing.
	 *---------------------------------------------------------------------*/
	public void closeAll() throws RemoteException {
	}
	/*---------------------------------------------------------------------
	 |  Tells if a DSS file exists
	 *---------------------------------------------------------------------*/
	public boolean doesDSSFileExist(String DSSFileName) {
		// The name goes to the static library call exactly as given. It is not resolved against
		// the workspace.
		return HecDataManager.doesDSSFileExist(DSSFileName);
	}

	public String cleanDSSFileName(String in) {
		stringContainer sc = new stringContainer();
		// The library writes the cleaned name into the container and signals success with its
		// return value. A false result gives null rather than a partial name.
		boolean b = HecDataManager.cleanDSSFileName(in, sc);
		if (b)
			return sc.string;
		else
			return null;
	}

	public String defaultDSSFileName() {
		return HecDataManager.defaultDSSFileName();
	}

	public void setDefaultDSSFileName(String name) {
		HecDataManager.setDefaultDSSFileName(name);
	}

	/*---------------------------------------------------------------------
	*
	*    @param         b true if ForceNewCatalog is desired else false.
	*    @return        void
	 *---------------------------------------------------------------------*/
	public void setForceNewCatalog(String DSSFileName, boolean b) {
		// A null file name is ignored without error. Otherwise the flag is set on a manager built
		// for the resolved path.
		if (DSSFileName != null) {
			HecDataManager dataManager = getDataManager(DSSFileName);
			dataManager.setForceNewCatalog(b);
		}
	}

	public String getPathType(DSSIdentifier dssId) throws RemoteException
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		if (dataManager == null)
			return null;

		// Record types are grouped into numeric bands. For example, 105 falls in 100–199 and gives
		// TIME_SERIES, 205 falls in 200–299 and gives PAIRED_DATA, and 50 or 300 gives null.
		int type = dataManager.recordType(dssId.getDSSPath());
		if ((type >= 100) && (type < 200))
			return TIME_SERIES;
		else if ((type >= 200) && (type < 300))
			return PAIRED_DATA;
		else
			return null;
	}

	/**
	 Gets units type.
	 @param	dssId	DSSIdentifier of dataset.
	 @return	type of dataset.
	 @throws		RemoteException
	 */
	public String getUnitsType(DSSIdentifier dssId)
		throws RemoteException
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		if (dataManager == null)
			return null;
		// createObject returns a type-specific object for the pathname. Time series report their
		// own type, paired data gets an empty string, and any other or missing record gets null.
		HecDataManager dssDataSet = dataManager.createObject(dssId.getDSSPath());
		if (dssDataSet == null)
			return null;
		if (dssDataSet instanceof HecTimeSeries)
		{
			return ((HecTimeSeries)dssDataSet).type();
		}
		else if (dssDataSet instanceof HecPairedData)
		{
			return "";
		}
		else
		{
			return null;
		}
	}

	public String getUnits(DSSIdentifier dssId)
		throws RemoteException
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		if (dataManager == null)
			return null;
		// Same dispatch as getUnitsType, returning the stored units for a time series and an empty
		// string for paired data.
		HecDataManager dssDataSet = dataManager.createObject(dssId.getDSSPath());
		if (dssDataSet == null)
			return null;
		if (dssDataSet instanceof HecTimeSeries)
		{
			return ((HecTimeSeries)dssDataSet).units();
		}
		else if (dssDataSet instanceof HecPairedData)
		{
			return "";
		}
		else
		{
			return null;
		}
	}

	public Vector readPD(DSSIdentifier dssId) {
		doubleArrayContainer xArray = new doubleArrayContainer();
		Vector vector               = new Vector();
		Vector data                 = new Vector();
		HecPairedData dssPD         = new HecPairedData();

		// The file name is resolved against the workspace, but the DSS pathname is used as given.
		// checkRead must pass before reading; otherwise null is returned and done is never called.
		String path = processPath(dssId.getFileName());

		dssPD.setDSSFileName(path);
		dssPD.setPathname(dssId.getDSSPath());
		if (!dssPD.checkRead()) {
			return null;
		}
		dssPD.read(xArray, vector);
		// The result has two elements: element 0 is the x-value container and element 1 is the
		// vector of curves that read filled.
		data.addElement(xArray);
		data.addElement(vector);

		dssPD.done();

		return data;
	}

	public DSSPairedDataContainer readPDContainer(DSSIdentifier dssId) {

		if (dssId == null)
			return null;

		DSSPairedDataContainer dsspdContainer = new DSSPairedDataContainer(dssId);
		doubleArrayContainer xArray           = new doubleArrayContainer();
		Vector vector                         = new Vector();
		Vector data                           = new Vector();
		HecPairedData dssPD                   = new HecPairedData();
		int numberRead;

		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);
		dssPD.setPathname(dssId.getDSSPath());
		if (!dssPD.checkRead()) {
			return null;
		}
		// The value returned by read is kept in the container as numberRead. When read returns 0,
		// the count falls back to the number of x values, so a call that loads 12 x values but
		// returns 0 records 12.
		numberRead = dssPD.read(xArray, vector);
		dssPD.done();
		if (numberRead == 0)
			numberRead = xArray.length;
		data.addElement(xArray);
		data.addElement(vector);

		// get the data and load up the dsspdContainer.
		dsspdContainer.xdata     = xArray;
		dsspdContainer.ydata     = vector;
		dsspdContainer.numberRead= numberRead;
		// The type, units and labels are taken from the paired-data object after read and done
		// have run, so they reflect the record just read.
		dsspdContainer.xtype     = dssPD.typeX();
		dsspdContainer.ytype     = dssPD.typeY();
		dsspdContainer.xunits    = dssPD.unitsX();
		dsspdContainer.yunits    = dssPD.unitsY();
		dsspdContainer.labels    = dssPD.labels();


		return dsspdContainer;
	}

	@Override
	public PairedDataContainer readPairedDataContainer(DSSIdentifier dssId) {
		
		if(dssId == null)
			return null;
		
		HecPairedData dssPD                   = new HecPairedData();
		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path );
		dssPD.setPathname(dssId.getDSSPath());
		PairedDataContainer pdc = new PairedDataContainer();
		// Unlike readPD, there is no checkRead guard. The container is returned with whatever read
		// filled in, and a null identifier gives null.
		dssPD.read( pdc);
		dssPD.done();
		return pdc;
	}

	public Vector readPDLabels(DSSIdentifier dssId) {
		doubleArrayContainer xArray = new doubleArrayContainer();
		Vector vector               = new Vector();
		HecPairedData dssPD         = new HecPairedData();

		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);
		dssPD.setPathname(dssId.getDSSPath());
		if (!dssPD.checkRead()) {
			return null;
		}
		// The read is needed only to fill the labels on the paired-data object. The data itself is
		// thrown away, and only the labels are returned.
		dssPD.read(xArray, vector);
		dssPD.done();

		return dssPD.labels();
	}

	/**
	 Read stream rating data.
	 @param		dssId				DSS information of data to read.
	 @return	StreamRatingContainer Collection of stream rating data.
	 */
	public StreamRatingContainer readStreamRatingContainer(DSSIdentifier dssId)
	{
		if (dssId == null)
			return null;

		HecStreamRating dssSR = new HecStreamRating();
		dssSR.setDSSFileName(processPath(dssId.getFileName()));
		dssSR.setPathname(dssId.getDSSPath());

		StreamRatingContainer src = new StreamRatingContainer();

		// read fills the caller-visible container, and done runs right after. Nothing signals a
		// failed read, so callers must inspect the container.
		dssSR.read(src);
		dssSR.done();

		return src;
	}

	/**
	 Read stream rating series data.
	 @param		dssId				DSS information of data to read.
	 @return	StreamRatingSeriesContainer Collection of stream rating series data.
	 */
	public StreamRatingSeriesContainer readStreamRatingSeriesContainer(DSSIdentifier dssId)
	{
		if (dssId == null)
			return null;

		HecStreamRatingSeries dssSRS = new HecStreamRatingSeries();
		dssSRS.setDSSFileName(processPath(dssId.getFileName()));
		dssSRS.setPathname(dssId.getDSSPath());

		StreamRatingSeriesContainer srsc = new StreamRatingSeriesContainer();

		// Same pattern as the single rating: resolve the path, read into a new container, call
		// done and return it.
		dssSRS.read(srsc);
		dssSRS.done();

		return srsc;
	}

	/**
	 Writes data to a DSS file using DataContainer objects.
	 File name, pathname, and other parameters are obtained from
	 the DataContainer object.
	 @param			dataContainer	DataContainer object to write.
	 @return		status of the write, -4 for an unsupported container type.
	 */
	public int write(DataContainer dataContainer)
	{
		// The file name and pathname come from the container itself, not from processPath, so they
		// are used exactly as the container holds them.
		int status = 0;

		// Dispatches on the container's runtime class, in this order, to the matching library
		// writer. Each writer is released with done before the status is returned.
		if (dataContainer instanceof PairedDataContainer)
		{
			HecPairedData dssPD = new HecPairedData();
			status = dssPD.write((PairedDataContainer)dataContainer);
			dssPD.done();
		}
		else if (dataContainer instanceof TimeSeriesContainer)
		{
			HecTimeSeries dssTS = new HecTimeSeries();
			status = dssTS.write((TimeSeriesContainer)dataContainer);
			dssTS.done();
		}
		else if (dataContainer instanceof StreamRatingContainer)
		{
			HecStreamRating dssSR = new HecStreamRating();
			status = dssSR.write((StreamRatingContainer)dataContainer);
			dssSR.done();
		}
		else if (dataContainer instanceof StreamRatingSeriesContainer)
		{
			HecStreamRatingSeries dssSRS = new HecStreamRatingSeries();
			status = dssSRS.write((StreamRatingSeriesContainer)dataContainer);
			dssSRS.done();
		}
		else
		{
			// Any other container type is not written and gets the status -4.
			status = -4;
		}

		return status;
	}

	/**
	 * This overload and the ones below share one pattern: a new paired-data object, the resolved
	 * file, the identifier's pathname, one write call, then done. The value named numberRead is
	 * the library's write return, passed back unchanged.
	 */
	public int writePD(DSSIdentifier dssId, double[] xBuffer, Vector yBuffer, int numberOrdinates, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);

		dssPD.setPathname(dssId.getDSSPath());

		int numberRead = dssPD.write(xBuffer, yBuffer, numberOrdinates, flag);
		dssPD.done();

		return numberRead;
	}

	/**
	 * This overload takes the x values as a HecDoubleArray and the y curves as a Vector, so no
	 * explicit ordinate count is passed.
	 */
	public int writePD(DSSIdentifier dssId, HecDoubleArray xBuffer, Vector yBuffer, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		String path = processPath(dssId.getFileName());

		dssPD.setDSSFileName(path);
		dssPD.setPathname(dssId.getDSSPath());

		int numberRead = dssPD.write(xBuffer, yBuffer, flag);
		dssPD.done();

		return numberRead;
	}

	/**
	 * Single-curve form: x and y are plain arrays, and numberOrdinates tells the library how many
	 * entries to use.
	 */
	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);
		dssPD.setPathname(dssId.getDSSPath());

		int numberRead = dssPD.write(xBuffer, yBuffer, numberOrdinates, flag);
		dssPD.done();

		return numberRead;
	}

	/**
	 * Both axes come as HecDoubleArray objects, so the lengths come from the arrays themselves.
	 */
	public int writePD(DSSIdentifier dssId, HecDoubleArray xBuffer, HecDoubleArray yBuffer, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		//get the FileName and check to see if we know it.
		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);

		//set the current pathname to write for
		dssPD.setPathname(dssId.getDSSPath());

		int numberRead = dssPD.write(xBuffer, yBuffer, flag);
		dssPD.done();

		return numberRead;
	}

	/**
	 * Multi-curve form: each row of yBuffer is one curve. numberOrdinates and numberCurves bound
	 * how much of the arrays is written.
	 */
	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[][] yBuffer, int numberOrdinates, int numberCurves, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		//get the FileName and check to see if we know it.
		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);

		//set the current pathname to write for
		dssPD.setPathname(dssId.getDSSPath());

		int numberRead = dssPD.write(xBuffer, yBuffer, numberOrdinates, numberCurves, flag);
		dssPD.done();

		return numberRead;
	}

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, String xType, String yType, String xUnits, String yUnits, String label, boolean flag) {
		// Packs the five descriptive strings in the fixed order x type, y type, x units, y units,
		// label, which is the order the array overload reads by index.
		return writePD(dssId, xBuffer, yBuffer, numberOrdinates, new String[] {xType, yType, xUnits, yUnits, label}, flag);
	}

	/**
	 * sarray must hold at least five entries in the order shown below. A shorter array throws
	 * ArrayIndexOutOfBoundsException before anything is written.
	 */
	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, String[] sarray, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		//get the FileName and check to see if we know it.
		String path = processPath(dssId.getFileName());

		dssPD.setDSSFileName(path);

		//set the current pathname to write for
		dssPD.setPathname(dssId.getDSSPath());

		//set the strings
		dssPD.setXType(sarray[0]);
		// Index 1 is the y type, 2 the x units, 3 the y units and 4 the single label. All are set
		// before write so they are stored with the record.
		dssPD.setYType(sarray[1]);
		dssPD.setXUnits(sarray[2]);
		dssPD.setYUnits(sarray[3]);
		dssPD.setLabel(sarray[4]);

		int numberRead = dssPD.write(xBuffer, yBuffer, numberOrdinates, flag);
		dssPD.done();

		return numberRead;
	}

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[][] yBuffer, int numberOrdinates, int numberCurves, String xType, String yType, String xUnits, String yUnits, Vector labels, boolean flag) {
		HecPairedData dssPD  = new HecPairedData();

		//get the FileName and check to see if we know it.
		String path = processPath(dssId.getFileName());
		dssPD.setDSSFileName(path);

		//set the current pathname to write for
		dssPD.setPathname(dssId.getDSSPath());

		//set the strings
		dssPD.setXType(xType);
		dssPD.setYType(yType);
		dssPD.setXUnits(xUnits);
		dssPD.setYUnits(yUnits);
		// Multi-curve records take a vector of labels instead of the single label used by the
		// one-curve overloads.
		dssPD.setLabels(labels);

		int numberRead = dssPD.write(xBuffer, yBuffer, numberOrdinates, numberCurves, flag);
		dssPD.done();

		return numberRead;
	}


	//
	// Gridded Data Support
	//
	public boolean copyGriddedRecord(DSSIdentifier dssTo, DSSIdentifier dssFrom)
	{
		// Copies one gridded record by reading it fully through getGriddedData and then storing it
		// at the target identifier. A null on either side gives false.
		if ((dssTo != null) && (dssFrom != null)) {
			Vector results = null;
			try	{
				// Any Exception or Error from the read is caught and reported as false, so library
				// failures never reach the remote caller.
				results = getGriddedData(dssFrom);
			} catch (Exception e) {
				System.out.println("copyGriddedRecord:Exception " + e + " in reading gridded record from " + dssFrom.getFileName());
				return false;
			} catch (Error ee) {
				System.out.println("copyGriddedRecord:Error " + ee + " in reading gridded record from " + dssFrom.getFileName());
				return false;
			}
			if (results == null) {
				return false;
			}

			// Relies on getGriddedData's order: grid information first, grid values second.
			GridInfo albers = (GridInfo)results.elementAt(0);
			GridData grid = (GridData)results.elementAt(1);
			int status = -1;
			try	{
				status = storeGriddedData(dssTo, albers, grid);
			} catch (Exception e) {
				System.out.println("copyGriddedRecord:Exception " + e + " in write gridded record to " + dssTo.getFileName());
				return false;
			} catch (Error ee) {
				System.out.println("copyGriddedRecord:Error " + ee + " in write gridded record to " + dssTo.getFileName());
				return false;
			}
			// Only a negative store status counts as failure here. Zero and positive values return
			// true.
			if (status < 0) {
				return false;
			}
			return true;
		}
		return false;
	}

	public Vector getGriddedData(DSSIdentifier dssId) {
		if (dssId == null) {
			return null;
		}
		// The file name is handed to the grid library as given. Unlike most methods here, it is
		// not passed through processPath.
		String gridFile = dssId.getFileName();
		GriddedData gd = new GriddedData();
		gd.setDSSFileName(gridFile);
		String pathName = dssId.getDSSPath();
		// A value containing "/" is treated as a full DSS pathname. Anything else is passed as a
		// parts string for the library to interpret.
		if (pathName.indexOf("/") > -1) {
			gd.setPathname(pathName);
		} else {
			gd.setPathnameParts(pathName);
		}

		// When the identifier has a defined end time, the read covers the window from start to
		// end. Otherwise a single grid at the start time is selected.
		if (dssId.getEndTime() != null && dssId.getEndTime().isDefined())
		{
			gd.setGriddedTimeWindow(dssId.getStartTime(), dssId.getEndTime());
		}
		else
		{
			gd.setGridTime(dssId.getStartTime());
		}
		GridData grid = new GridData();
		// One-element array used as an out-parameter: the library writes its status into element
		// 0.
		int[] stat = new int[1];
		GridInfo info = gd.retrieveGriddedData(true, grid, stat);
		gd.done();

		// A negative status or missing grid information is treated as failure. The failure is
		// logged with the pathname and file, and null is returned rather than an exception thrown.
		if ((stat[0] < 0) || (info == null)) {
			System.out.println("Error in DSSFileManager.getGriddedData");
			System.out.println("Error in Retrieving Gridded Data");
			System.out.println("Trying to read Pathname: " + dssId.getDSSPath());
			System.out.println("Trying to read file: " + dssId.getFileName());
			return null;
		}

		// A two-element result: grid information at index 0 and grid values at index 1. Callers
		// cast by position.
		Vector results = new Vector(2);
		results.addElement(info);
		results.addElement(grid);
		return results;
	}

	public int storeGriddedData(DSSIdentifier dssId, GridInfo albers, GridData grid) {
		// Null arguments give -1 with no library call, so copyGriddedRecord and convertHrapToShg
		// both treat them as failures.
		if ((dssId == null) || (albers == null) || (grid == null)) {
			System.out.println("storeGriddedData: null arguments recieved");
			return -1;
		}

		String gridFile = dssId.getFileName();
		GriddedData gd = new GriddedData();
		gd.setDSSFileName(gridFile);
		String pathName = dssId.getDSSPath();
		// Pathname and time selection follow the same rules as getGriddedData, so a read
		// identifier and a store identifier address grids the same way.
		if (pathName.indexOf("/") > -1) {
			gd.setPathname(pathName);
		} else {
			gd.setPathnameParts(pathName);
		}

		if (dssId.getEndTime() != null && dssId.getEndTime().isDefined())
		{
			gd.setGriddedTimeWindow(dssId.getStartTime(), dssId.getEndTime());
		}
		else
		{
			gd.setGridTime(dssId.getStartTime());
		}
		// The library status is returned unchanged. Diagnostics are printed only when it is
		// negative, and both branches return the same value.
		int stat = gd.storeGriddedData(albers, grid);
		gd.done();

		if (stat < 0) {
			System.out.println("Error in DSSFileManager.getGriddedData");
			System.out.println("Error in Storing Gridded Data");
			System.out.println("Trying to read Pathname: " + dssId.getDSSPath());
			System.out.println("Trying to read file: " + dssId.getFileName());
			return stat;
		}
		return stat;
	}

	public int write(DSSIdentifier dssId, double[] array, int numSteps, boolean equdist)
		throws RemoteException
	{
		// getTimeSeries throws RemoteException if the record at this path is not a time series, so
		// nothing is written for other record types.
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		HecTimeSeries timeSeries = getTimeSeries(dataManager, dssId.getDSSPath());

		// Units, type and time window from the identifier override the defaults.
		if(dssId.getUnits() != null)
			timeSeries.setUnits(dssId.getUnits());
		if(dssId.getType() != null)
			timeSeries.setType(dssId.getType());

		if(dssId.getTimeWindow() != null)
			timeSeries.setTimeWindow(dssId.getTimeWindow());

		// The units, type and time window from the identifier are applied before write. The
		// equdist flag goes straight to the library call.
		int numberRead = timeSeries.write(array, numSteps, equdist);

		return numberRead;
	}

	public DSSArrayContainer read(DSSIdentifier dssId)
		throws RemoteException
	{
		HecDataManager dataManager  = getDataManager(dssId.getFileName());
		HecTimeSeries timeSeries    = getTimeSeries(dataManager, dssId.getDSSPath());
		if (timeSeries == null)
			return null;
		// Controls whether values just before and after the window are included, as requested by
		// the identifier.
		timeSeries.setReadPreviousSubsquent(dssId.getReadPrevious(), dssId.getReadSubsequent());
		// An explicit start and end are used only when both are present. Otherwise the
		// identifier's time window applies, and with neither the time series keeps its own
		// defaults.
		if (dssId.getStartTime() != null && dssId.getEndTime() != null)
		{
			timeSeries.setStartTime(dssId.getStartTime());
			timeSeries.setEndTime(dssId.getEndTime());
		}
		else if (dssId.getTimeWindow() != null)
		{
			timeSeries.setTimeWindow(dssId.getTimeWindow());
		}

		DSSArrayContainer dssArray = new DSSArrayContainer(dssId);
		intArrayContainer timeArray = new intArrayContainer();
		doubleArrayContainer dataArray = new doubleArrayContainer();
		// A return of -1 from read is replaced by the time series' own count of values, so
		// numberRead holds a usable count in that case.
		dssArray.numberRead = timeSeries.read(timeArray, dataArray);
		if (dssArray.numberRead == -1) {
			dssArray.numberRead = timeSeries.numberValues();
		}
		// Times and values are copied into the container as the raw arrays filled by read, then
		// tagged with the record's units and type.
		dssArray.timeArray = timeArray.array;
		dssArray.dataArray = dataArray.array;
		dssArray.setUnits(timeSeries.units());
		dssArray.setType(timeSeries.type());

		return dssArray;
	}

	/**
	 Read time series.
	 @param		dssId				DSS information of data to get.
	 @param		removeMissing		True to remove missing values.
	 @return	TimeSeriesContainer	Collection of time series data.
	 @throws	RemoteException
	 */
	public TimeSeriesContainer readTS(DSSIdentifier dssId, boolean removeMissing)
		throws RemoteException
	{
		// Validates up front so a null identifier, file or path gives null and a log line instead
		// of an exception.
		if (dssId == null || dssId.getFileName() == null || dssId.getDSSPath() == null)
		{
			System.out.println("readTS: null DSSIdentifier or missing DSSIdentifier info " + dssId);
			return null;
		}

		HecDataManager dataManager = getDataManager(dssId.getFileName());
		HecTimeSeries timeSeries = getTimeSeries(dataManager, dssId.getDSSPath());
		if (timeSeries == null)
			return null;

		timeSeries.setReadPreviousSubsquent(dssId.getReadPrevious(), dssId.getReadSubsequent());
		if (dssId.getStartTime() != null && dssId.getEndTime() != null)
		{
			timeSeries.setStartTime(dssId.getStartTime());
			timeSeries.setEndTime(dssId.getEndTime());
		}
		else if (dssId.getTimeWindow() != null)
		{
			timeSeries.setTimeWindow(dssId.getTimeWindow());
		}

		TimeSeriesContainer tsc = new TimeSeriesContainer();
		// removeMissing is passed to the library, which decides how missing values are dropped
		// from the container.
		timeSeries.read(tsc, removeMissing);

		return tsc;
	}

	/**
	 Get time series information.
	 @param		dssId		ID of data set.
	 @param		startTime	Earliest time in the data set.
	 @param		endTime		Latest time in the data set.
	 @param		units		Units of the data set.
	 @param		type		Type of the data set.
	 @throws	RemoteException
	 */
	public int getTSRecordInfo(DSSIdentifier dssId, HecTime startTime, HecTime endTime,
		stringContainer units, stringContainer type)
		throws	RemoteException
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		HecTimeSeries timeSeries = getTimeSeries(dataManager, dssId.getDSSPath());

		// The start, end, units and type parameters are out-parameters filled by the library. The
		// int result is its status.
		return timeSeries.getTSRecordInfo(startTime, endTime, units, type);
	}

	public stringContainer readTextData(DSSIdentifier dssId)
		throws RemoteException
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		// createTextObject gives the text record for the pathname. If it is not a HecDssText, or
		// is null, the call throws RemoteException before any read.
		HecDssText     text        = dataManager.createTextObject(dssId.getDSSPath());

		if (!(text instanceof HecDssText)) {
			throw new RemoteException(
				"getTimeSeries: Error",
				new IllegalArgumentException(dssId.getDSSPath() + " Data Set is not a HecDssText. Its " + (text != null ? text.getClass().getName() : "null"))
			);
		}
		if (text == null) {
			return null;
		}

		stringContainer sc = new stringContainer();
		// The text is read into a new string container, which is returned to the caller.
		text.read(sc);

		return sc;
	}

	/**
	 Determines if data exists in DSS for a record ID.
	 @param		dssId	ID of time series data set.
	 @return	true if data exists.
	 */
	public boolean exists(DSSIdentifier dssId)
	{
		// A record counts as existing if the file holds the exact pathname. Failing that, it
		// counts if a time-series read over the identifier's window returns at least one value.
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		try {
			boolean doesExist = dataManager.recordExists(dssId.getDSSPath());
			if (doesExist)
				return true;
			else
			{
				HecTimeSeries timeSeries = null;
				try {
					// Any exception here, including getTimeSeries rejecting a record that is not a
					// time series, makes the method return false instead of propagating.
					timeSeries = getTimeSeries(dataManager, dssId.getDSSPath());
					if (timeSeries == null)
						return doesExist;
				}
				catch (Exception e) {
					return false;
				}

				// The time range follows the same rule as read: an explicit start and end first,
				// then the time window.
				if (dssId.getStartTime() != null && dssId.getEndTime() != null)
				{
					timeSeries.setStartTime(dssId.getStartTime());
					timeSeries.setEndTime(dssId.getEndTime());
				}
				else if (dssId.getTimeWindow() != null)
				{
					timeSeries.setTimeWindow(dssId.getTimeWindow());
				}

				doubleArrayContainer dataArray = new doubleArrayContainer();
				// Only a positive count of values read proves data exists. Zero or negative counts
				// give false.
				int numread = timeSeries.read(dataArray);
				if (numread > 0)
					return true;
				else
					return false;
			}
		}
		finally {
			// Runs on every return path, including the early returns inside the try, so the
			// manager built for this call is always released.
			dataManager.done();
		}
	}

	public Vector searchDSSPaths(DSSIdentifier dssId, String scanstring)
		throws RemoteException
	{
		// The list is created first so that every early exit returns an empty vector rather than
		// null.
		Vector pathnameList = new Vector();
		if(dssId == null || scanstring == null) {
			return pathnameList;
		}
		String filePath = processPath(dssId.getFileName());
		HecDSSFileAccess dssFileAccess = new HecDSSFileAccess();
		// A negative open status returns the empty list without searching.
		int openStatus =  dssFileAccess.setDSSFileName(filePath,true);
		if(openStatus < 0) {
			return pathnameList;
		}
		// Matching pathnames are appended to the list, and the file access is released with done
		// before returning.
		dssFileAccess.searchDSSPaths(scanstring, pathnameList);
		dssFileAccess.done();
		dssFileAccess = null;
		return pathnameList;
	}

	public Vector searchDSSCatalog(DSSIdentifier dssId, String scanstring)
		throws RemoteException
	{
		Vector pathnameList = new Vector();
		if(dssId == null || scanstring == null) {
			return pathnameList;
		}
		String filePath = processPath(dssId.getFileName());
		HecDSSFileAccess dssFileAccess = new HecDSSFileAccess();
		int openStatus =  dssFileAccess.setDSSFileName(filePath,true);
		if(openStatus < 0) {
			return pathnameList;
		}
		// Same flow as searchDSSPaths, but the scan string is matched by the catalog search call.
		dssFileAccess.searchDSSCatalog(scanstring, pathnameList);
		dssFileAccess.done();
		dssFileAccess = null;
		return pathnameList;
	}

	public Vector searchDSSPaths(DSSIdentifier dssId,
	                             String partA, String partB, String partC, String partD, String partE, String partF) {
		// Part-based search: each of the six pathname parts is passed separately to the library,
		// which matches them against the file's records.
		Vector pathnameList = new Vector();
		if(dssId == null) {
			return pathnameList;
		}
		String filePath = processPath(dssId.getFileName());
		HecDSSFileAccess dssFileAccess = new HecDSSFileAccess();
		int openStatus =  dssFileAccess.setDSSFileName(filePath,true);
		if(openStatus < 0) {
			return pathnameList;
		}
		dssFileAccess.searchDSSPaths(partA, partB, partC, partD, partE, partF, pathnameList);
		dssFileAccess.done();
		dssFileAccess = null;
		return pathnameList;
	}

	public Vector searchDSSPaths(DSSIdentifier dssId) {
		if(dssId == null)
			return null;

		// The identifier's pathname is split into parts. A null result from parsing gives null to
		// the caller rather than an empty list.
		Vector pathNames = DSSPathname.parseDssPath(dssId.getDSSPath());
		if (pathNames != null) {

			pathNames.trimToSize();
			String[] parts = new String[6];
			// copyInto fills the six-slot array. Fewer than six parts leave the remaining slots
			// null, and more than six make Vector.copyInto throw IndexOutOfBoundsException.
			pathNames.copyInto(parts);

			return searchDSSPaths(dssId, parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
		}

		return null;
	}

	public boolean isAlive()
		throws RemoteException {
		// Returns true to any caller that can reach the server, so remote clients can use it as a
		// liveness check.
		return true;
	}

	public int numberRecords(String DSSFileName) {
		// A null file gives -1 instead of a count. Otherwise the count comes from a manager built
		// for the resolved path.
		if (DSSFileName == null) {
			return -1;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		return dataManager.numberRecords();
	}

	public int recordType(String DSSFileName, String pathnm)
	{
		if (DSSFileName == null) {
			return -1;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// The record type code for the pathname, in the same numbering that getPathType maps into
		// bands.
		return dataManager.recordType(pathnm);
	}

	public int recordType(DSSIdentifier dssId)
	{
		HecDataManager dataManager = getDataManager(dssId.getFileName());
		return dataManager.recordType(dssId.getDSSPath());
	}

	public String nextTimeSeriesPathname(String DSSFileName, String last_pathname) {
		if (DSSFileName == null) {
			// A null file name gives an empty string rather than null, so callers iterating
			// pathnames can treat it as no more entries.
			return "";
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// The caller passes back the pathname it last received, and the library returns the next
		// time-series pathname after it.
		return dataManager.nextTimeSeriesPathname(last_pathname);
	}

	public void setMessageLevel(int level)
	{
		// Static library setting: it affects message output for every file handled in this
		// process, not one file.
		HecDataManager.setMessageLevel(level);
	}

	public void setUnit(int unit) {
		// Also static and process-wide, like setMessageLevel.
		HecDataManager.setUnit(unit);
	}

	public void close(String dss) {
		//close a specified dss file
		HecDataManager dataManager = getDataManager(dss);
		// close is called on a fresh manager built for the resolved name. No null check is made
		// first.
		dataManager.close();
	}
	/*---------------------------------------------------------------------
	|  Tells if a file(filename) is opened in a DataManager.
	|
	|     @param  DSSFileName, name of file.
	|
	|     @return Returns true if file(filename) is opened in a DataManager.
	|
	 *--------------------------------------------------------------------*/
	public boolean fileOpened(String DSSFileName)
	{
		if (DSSFileName == null) {
			return false;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// Asks a new manager for the resolved path whether the library currently has that file
		// open.
		boolean opened = dataManager.fileOpened();
		return opened;
	}
	/**
	 Tells if a pathname exists in a file
	 */
	public boolean recordExists(String DSSFileName, String pathname)
	{
		if(DSSFileName == null)
			return false;
		// Uses the utilities object rather than a data manager. A null file name gives false.
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		return dataManager.recordExists(pathname);
	}
	/*---------------------------------------------------------------------
	|
	|  DataManager version of fileAccessible method. DssFileAccess has one
	|  also.
	|
	|  Returns true if file is accessible.
	|
	|     @param  DSSFileName, name of file.
	|
	 *--------------------------------------------------------------------*/
	public boolean fileAccessible(String DSSFileName)
	{
		if (DSSFileName == null) {
			return false;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		boolean opened  = dataManager.fileAccessible();
		return opened;
	}

	public int setDSSFileName(String dss, boolean fileMustExist) {
		// Only builds a manager for the resolved name. The fileMustExist flag is ignored, and the
		// method returns 0 whatever the outcome.
		getDataManager(dss);
		return 0;
	}

	public boolean writeAccess(String DSSFileName) {
		if (DSSFileName == null) {
			return false;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// Reports whether the resolved file can be written. A null name gives false.
		return dataManager.writeAccess();
	}

	public boolean checkForSevereError(String DSSFileName) throws RemoteException {
		if (DSSFileName == null) {
			return false;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// Defensive null check on the manager before asking whether this file has recorded a
		// severe error.
		if (dataManager == null) {
			return false;
		}
		return dataManager.checkForSevereFileError();
	}

	public boolean checkForSevereError() throws RemoteException {
		// Static form: asks the library for its severe-error flag without naming a file.
		return HecDataManager.checkForSevereError();
	}

	public void clearSevereError() throws RemoteException {
		// The no-argument error methods act on the library's default file name, resolved through
		// the workspace, and do nothing or return null when no default is set.
		String DSSFileName = HecDataManager.defaultDSSFileName();
		if (DSSFileName == null) {
			return;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// The argument true goes to the library's clear call. It is passed unchanged in both
		// overloads.
		dataManager.clearSevereError(true);
		return;
	}

	public void clearSevereError(String DSSFileName) throws RemoteException {
		if (DSSFileName == null) {
			return;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		dataManager.clearSevereError(true);
		return;
	}

	public HecDSSFileAccess.ErrorMessage lastSevereErrorMessage(String DSSFileName) throws RemoteException {
		if (DSSFileName == null) {
			return null;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		return dataManager.lastSevereErrorMessage();
	}

	public HecDSSFileAccess.ErrorMessage lastSevereErrorMessage() throws RemoteException {
		String DSSFileName = HecDataManager.defaultDSSFileName();
		if (DSSFileName == null) {
			return null;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		return dataManager.lastSevereErrorMessage();
	}

	public Vector allSevereErrorMessages() throws RemoteException {
		String DSSFileName = HecDataManager.defaultDSSFileName();
		if (DSSFileName == null) {
			return null;
		}
		HecDataManager dataManager = getDataManager(DSSFileName);
		// Returns every severe error message recorded for the default file, in the vector form the
		// library supplies.
		return dataManager.allSevereErrorMessages();
	}

	public void cancelCopy(String DSSFileName) {
		if (DSSFileName == null) {
			return;
		}
		// Cancel calls reach a fresh utilities object for the file. Whether that reaches an
		// operation already running is up to the library.
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		dataManager.cancelCopy();
	}

	public void cancelSqueeze(String DSSFileName) {
		if (DSSFileName == null) {
			return;
		}
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		dataManager.cancelSqueeze();
	}

	/**
	 * The copy, cut, paste, delete, rename, squeeze and undo methods below share a pattern: a null
	 * file name gives -1, an empty vector or no action, and otherwise a utilities object bound to
	 * the resolved file does the work.
	 */
	public int copy(String DSSFileName, Vector pathnames) {
		if (DSSFileName == null) {
			return -1;
		}
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		return dataManager.copy(pathnames);
	}
	/*---------------------------------------------------------------------
	|
	|  Copy the contents of a DSS File into a second DSS file
	|
	|  <p>
	|
	|  @param DSSFileName - Filename of the source file, relative to the
	|  workspace unless absolute.
	|
	|  @param  secondDSSFilename - Filename of the destination file.
	|
	 *--------------------------------------------------------------------*/
	public int copyFile(String DSSFileName, String secondDSSFilename) {
		if (DSSFileName == null) {
			return -1;
		}
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		// Only the source name goes through processPath. The destination name is passed to the
		// library as given.
		return dataManager.copyFile(secondDSSFilename);
	}
	/*---------------------------------------------------------------------
	|  CopyPasteList saves the files pathnames and addresses between the
	|  selections of copy and paste, or cut and paste.
	|
	 *---------------------------------------------------------------------*/
	public Vector copyPasteList(String DSSFileName) {
		if (DSSFileName == null)
			return new Vector();
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		// The paste list comes from the utilities object built for this file on this call.
		return dataManager.copyPasteList();
	}
	
	@Override
	public Vector getPasteListPathnames(String DSSFileName) {
		if (DSSFileName == null)
			return new Vector();
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		return dataManager.getPasteListPathnames();
	}

	public int copyRecordsFrom(String fromDSSFilename, String toDSSFilename,
	                           Vector pathnameList)
	{
		if(fromDSSFilename == null || toDSSFilename == null || pathnameList == null)
			return -1;
		// The source file is workspace-resolved, but toDSSFilename is passed unchanged. A null in
		// any of the three arguments gives -1.
		HecDSSUtilities dataManager = getHecDSSUtilities(fromDSSFilename);

		return dataManager.copyRecordsFrom(toDSSFilename, pathnameList);
	}
	/*---------------------------------------------------------------------
	|  DSSFileName is the destination file.
	 *---------------------------------------------------------------------*/
	public int copyRecordsInto(String DSSFileName, String fromDSSFilename,
	                           Vector pathnameList) {
		if (DSSFileName == null)
			return -1;
		// The reverse of copyRecordsFrom: the destination is resolved and the source name is
		// passed unchanged.
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		return dataManager.copyRecordsInto(fromDSSFilename, pathnameList);
	}
	/*---------------------------------------------------------------------
	|  Cut the records and prime the paste list for pasting.
	 *---------------------------------------------------------------------*/
	public int cut(String DSSFileName,Vector pathnameList)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// Returns the library status of the cut for the listed pathnames.
		return dataManager.cut(pathnameList);
	}
	/*---------------------------------------------------------------------
	|  Deletes a vector of pathnames from the DSS file.
	 *---------------------------------------------------------------------*/
	public int delete(String DSSFileName, Vector pathnameList)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);
		return dataManager.delete(pathnameList);
	}

	public int duplicateRecords(String DSSFileName,
	                            Vector pathnameList, Vector newPathnameList)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// The two vectors are passed as given. The library pairs each listed pathname with an
		// entry in newPathnameList.
		return dataManager.duplicateRecords(pathnameList, newPathnameList);
	}
	/*---------------------------------------------------------------------
	|  Paste the records of the paste list into the DSS file.
	 *---------------------------------------------------------------------*/
	public int paste(String DSSFileName, Vector pasteList)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// The caller supplies the paste list, for example one obtained earlier from copyPasteList.
		return dataManager.paste(pasteList);
	}

	/** Rename records.
	 * @param DSSFileName -    DSS filename.
	 * @param pathnameList -   Vector of old names.
	 * @param newPathnameList  Vector of new names.
	 */

	public int renameRecords(String DSSFileName, Vector pathnameList,
	                         Vector newPathnameList)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// Old and new names are passed as two separate vectors, which the library pairs to rename
		// records.
		return dataManager.renameRecords(pathnameList, newPathnameList);
	}
	/*---------------------------------------------------------------------
	|  Call the HecDssUtilities
	 *---------------------------------------------------------------------*/
	public int squeeze(String DSSFileName)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// Returns the library's squeeze status for the resolved file.
		return dataManager.squeeze();
	}

	public int undoLastDelete(String DSSFileName)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// Asks the library to undo its most recent delete in this file and returns its status.
		return dataManager.undoLastDelete();
	}
	/*---------------------------------------------------------------------
	 ** undeletes a vector of pathnames from the file opened by DSSFileName
	*  call dataManager undelete.
	*
	 *---------------------------------------------------------------------*/
	public int undelete(String DSSFileName, Vector pathnames)
	{
		if (DSSFileName == null)
			return -1;
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// Restores only the listed pathnames, unlike undoLastDelete.
		return dataManager.undelete(pathnames);
	}

	/**
	 Get pathnames of data sets deleted during the last delete function.
	 See HecDSSUtilities.delete and undelete.
	 @param DSSFileName Name of DSS file
	 @return Vector file names
	 @see hec.heclib.dss.HecDSSUtilities.getLastDeletePathnames
	 */
	public Vector getLastDeletePathnames(String DSSFileName)
	{
		if (DSSFileName == null)
			return new Vector();
		HecDSSUtilities dataManager = getHecDSSUtilities(DSSFileName);

		// A null file name gives an empty vector rather than null.
		return dataManager.getLastDeletePathnames();
	}

	public int zinqir(String DSSFileName, String fwantdsm)
	{
		if (DSSFileName == null)
			return -1;
		HecDataManager dataManager  = getDataManager(DSSFileName);

		// The inquiry key is passed through unchanged, and the library's integer answer is
		// returned.
		return dataManager.zinqir(fwantdsm);
	}

public DataSetTx readDataSet(String dssfile, String dsspath,
                             TimeZone tz,
                             DataSetTxTemplate datatemplate,
                             DataSetTxTemplate derivetemplate
                             ) throws RemoteException{

	// Each required argument is checked, and a null is reported as a RemoteException wrapping a
	// NullPointerException, so remote callers see the cause.
	if(dssfile == null)
		throw new RemoteException("readDataSet:",
		                          new NullPointerException("DSS File must not be null."));
	if(datatemplate == null)
		throw new RemoteException("readDataSet:",
		                          new NullPointerException("DataSetTxTemplate cannot be null."));
	if(dsspath == null)
		throw new RemoteException("readDataSet:",
		                          new NullPointerException("DSS path cannot be null."));


	// The time window comes from the data template, so callers of this overload do not pass times
	// separately.
	long startTime = datatemplate.getStartTime();
	long endTime   = datatemplate.getEndTime();

	return readDataSet(dssfile, startTime, endTime, dsspath, tz, datatemplate, derivetemplate);

}


/*---------------------------------------------------------------------
|  READ a dss record from a DSS time series file for the given
|  time window.
/*---------------------------------------------------------------------*/
public DataSetTx readDataSet(String dssfile, long startTime,
                             long endTime, String dsspath,
                             TimeZone tz) throws RemoteException{

	// Template-free overload. The private reader then takes the plain read branch using the
	// explicit window.
	if(dssfile == null)
		throw new RemoteException("readDataSet:",
		                          new NullPointerException("DSS File cannot be null."));
	if(dsspath == null)
		throw new RemoteException("readDataSet:",
		                          new NullPointerException("DSS File cannot be null."));

	// The casts select the private seven-argument overload, with both templates null.
	return readDataSet(dssfile, startTime, endTime, dsspath, tz, (DataSetTxTemplate)null, (DataSetTxTemplate)null);

}



/**
 * Chooses the read from what is supplied. A null path reads with unit conversion from the data
 * template alone, a null template reads the path over startTime to endTime, and with both it reads
 * the path with the template's units.
 */
private DataSetTx readDataSet(String dssfile, long startTime,
                              long endTime, String dsspath,
                              TimeZone tz,
                              DataSetTxTemplate datatemplate,
                              DataSetTxTemplate derivetemplate
                              ) throws RemoteException{
	DataSetTx dsstx = null;


	DSSTimeSeries dssts = new DSSTimeSeries();

	try{

		// Resolved inside the outer try, so the finally below releases the reader whatever happens
		// after this point.
		dssfile = processPath(dssfile);

		// A missing time zone defaults to GMT for both reading and interpreting times.
		if(tz == null)
			tz =  TimeZone.getTimeZone("GMT");

		dssts.setDSSFileName(dssfile);



		try{

			if(dsspath == null){
				dsstx = dssts.readAndChangeUnits(datatemplate, tz);
			}else if(datatemplate == null){
				dsstx = dssts.read(dsspath,startTime,endTime,tz);
			}else{
				dsstx = dssts.readAndChangeUnits(datatemplate,tz, dsspath);
			}

		} catch (DSSTimeSeriesNoDataFoundException e) {
			if(WcdsProperties.WCDS_DEBUG >= 2)
				System.out.println(e);
			// No data is not an error here; null is returned.

		}catch(Exception e){

			if(WcdsProperties.WCDS_DEBUG >= 2)
				System.out.println(e);

			throw new RemoteException("Error reading data from DSS. " + e);

		}

		try{

			// Derivation runs only when data was found and a derive template was supplied.
			if(dsstx != null && derivetemplate != null)
				dsstx.derive(derivetemplate);


		}catch(Exception e){

			if(WcdsProperties.WCDS_DEBUG >= 2)
				System.out.println(e);

			throw new RemoteException("Error deriving DSS data. " + e);

		}

		if(WcdsProperties.WCDS_DEBUG >= 4)
			System.out.println("DSSFileManager.readDataSet() Returning: " + dsstx);

		return dsstx;

	}catch(Exception ee){
		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println("DSSFileManager.readDataSet().  "+ ee);
		throw new RemoteException("Error deriving DSS data. " + ee);
	}finally{
		// Releases the time-series reader on success, no-data and failure alike.
		dssts.done();

	}
}


/**
 * Merges a data set into a DSS record in fixed stages: read what is stored for the time range,
 * check units, derive, combine, write, then record counts in es. Each failing stage calls done and
 * throws RemoteException.
 */
public ExtractStatistic writeDataSet(String dssfile,
                                     DataSetTx dataset, DataSetTxTemplate derive,
                                     String dsspath, String dssType, TimeZone tz, int rule,
                                     boolean overrideProtection,
                                     ExtractStatistic es)throws RemoteException{

	if(dssfile == null)
		throw new RemoteException("writeDataSet:",
		                          new NullPointerException("DSS File cannot be null."));
	if(dataset == null)
		throw new RemoteException("writeDataSet:",
		                          new NullPointerException("Data Set cannot be null."));

	// Resolved once, up front. The same resolved name is used for the existence read and for the
	// final write.
	dssfile = processPath(dssfile);



	DSSTimeSeries dssts = new DSSTimeSeries();

	dssts.setDSSFileName(dssfile);

	// A null time zone becomes GMT here, so the read and the write interpret times the same way.
	if(tz == null)
		tz =  TimeZone.getTimeZone("GMT");

	DataSetTx dsstx = null;

	// read any existing data for the time range
	try {
		// With a derive template, both the pathname default and the time window come from the
		// template. Otherwise both come from the incoming data set.
		if(derive != null){
			if(dsspath == null)
				dsspath = DSSTimeSeries.getDefaultPathname(derive);
			dsstx = dssts.read(dsspath, derive.getDescriptionTx(),
			                   derive.getStartTime(), derive.getEndTime(), tz);
		}else {
			if(dsspath == null)
				dsspath = DSSTimeSeries.getDefaultPathname(dataset);
			dsstx = dssts.read(dsspath, dataset.getDescriptionTx(),
			                   dataset.getStartTime(), dataset.getEndTime(), tz);
		}
	} catch (DSSTimeSeriesNoDataFoundException e) {
		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println(e);
	}catch(Exception e){
		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println(e);
		dssts.done();
		throw new RemoteException("Error read existing data from DSS.  " + e);
	}


	try{
		// Matching DSS and Data Units must happen before
		// derive
		if(dsstx != null){
			// The units to write are the derive template's when deriving, otherwise the data
			// set's. If they differ from the stored record's units, the exception is wrapped as a
			// derive error below.
			Units writeUnits = null;
			if(derive != null) {
				writeUnits = derive.getUnits();
			}else{
				writeUnits = dataset.getUnits();
			}
			Units dssUnits = dsstx.getUnits();
			if(!writeUnits.equals(dssUnits)){
				StringBuffer sb = new StringBuffer("Error while attempting to write out to a DSS file: ");
				sb.append(dssfile);
				sb.append("\n  Data type of record being written does not match data type of record stored in file.");
				sb.append("\n  DSS Pathname of record being written: ");
				sb.append(dsspath);
				sb.append("\n  Record type being written: ");
				sb.append(writeUnits);
				sb.append("\n  Record type on disk: ");
				sb.append(dssUnits);
				throw new Exception(sb.toString());

			}

			// Derivation happens in both branches whenever a template is given. It is skipped only
			// when there is no template.
			if(derive != null)
				dataset.derive(derive);
		}else if(derive != null) {
			dataset.derive(derive);
		}

	}catch(Exception e){

		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println(e);
		dssts.done();
		throw new RemoteException("Error deriving DataSet.  " + e);

	}


	try{
		if(dsstx != null){
			// Merges the incoming values into the stored series by the caller's rule and override
			// flag, using the other two arguments exactly as written here. The stored object, now
			// holding both, becomes what gets written.
			dsstx.combine(dataset,rule,overrideProtection, 60000L, 1);
		}else{
			// With nothing stored, the incoming data set, derived if a template was given, is
			// written directly.
			dsstx = dataset;
		}
	}catch(Exception e){
		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println(e);
		dssts.done();
		throw new RemoteException("Error combining data.  " + e);
	}

	int status = 0;

	try{

		// Picks the write overload from which of pathname and record type were given. In every
		// case the combined data and the chosen time zone are passed.
		if(dsspath == null && dssType == null)
			status = dssts.write(dsstx, tz);
		else if(dssType == null)
			status = dssts.write(dsstx, tz, dsspath);
		else
			status = dssts.write(dsstx, tz, dsspath, dssType);

	}catch(Exception e){
		if(WcdsProperties.WCDS_DEBUG >= 2)
			System.out.println(e);
		dssts.done();
		throw new RemoteException("Error writing data.  " + e);
	}

	// done runs before the statistics are filled. es must be non-null, and its counts describe the
	// combined series written, not just the incoming values.
	dssts.done();
	es.setNumberWrittenValues(dsstx.getNumberValues());
	es.setNumberMissingValues(dsstx.getNumberValuesMissing());
	return es;

}


	/*------------------------------------------------------------------------
	 |  getDataManager
	 *-----------------------------------------------------------------------*/
	protected HecDataManager getDataManager(String fileName)
	{
		// A new manager is built on every call and never cached, so no state carries over between
		// remote calls. A null or empty name resolves to null.
		String filePath = processPath(fileName);
		HecDataManager dataManager = new HecDataManager(filePath);

		return dataManager;
	}

	/**
	 * Create DSS file access and open file
	 * @param			fileName		Name of DSS file
	 * @return			DSS file access object with file open.
	 */
	protected HecDSSFileAccess getDSSFileAccess(String fileName)
	{
		// Same resolution as getDataManager, but returns a file-access object constructed with the
		// resolved path.
		String filePath = processPath(fileName);
		HecDSSFileAccess dssFileAccess = new HecDSSFileAccess(filePath);

		return dssFileAccess;
	}

	/**
	 Return DSS Utilities object for file.
	 @param	fileName	File name
	 @return	HecDSSUtilities object
	 */
	protected HecDSSUtilities getHecDSSUtilities(String fileName) {
		// The utilities object is created first and then bound to the resolved file, the form that
		// all the copy and delete methods rely on.
		HecDSSUtilities dataManager = new HecDSSUtilities();
		String filePath = processPath(fileName);
		dataManager.setDSSFileName(filePath);
		return dataManager;
	}

	/**
	 Process path to handle relative/absolute paths correctly.
	 @param	relativePath		Relative path
	 @return	Fully qualified path, null if the path is null or empty.
	 */
	protected synchronized String processPath(String relativePath)
	{
		// Synchronized, so concurrent remote calls read the workspace path consistently. Null or
		// empty input gives null, and callers pass that on to the library.
		if (relativePath == null || relativePath.length() < 1) {
			return null;
		}

		String truePath = null;

		//MACHINE INDEPENDENT
		//This goes to char of path.
		//On a windows machine it removes
		// . or .. by parsing '\'
		//On Unix machines it returns:
		//   -- the same
		relativePath = RMAIO.parsePathName(relativePath);
		// Resolution order: a colon as the second character means a drive path, kept as-is. A
		// leading "/" is kept as-is. An empty workspace keeps the name unchanged. Otherwise the
		// workspace is joined with "/", so with "workspace" the name "data/a.dss" becomes
		// "workspace/data/a.dss".
		if (relativePath.length() > 1 && relativePath.substring(1,2).equals(abs)){
			truePath = relativePath;
		}else{
			if (relativePath.substring(0,1).equals(sep)){
				truePath = relativePath;
			}else{
				if ((_workspacePath != null)&&(_workspacePath.equals(""))){
					truePath = relativePath;
				}else{
					truePath = _workspacePath+sep+relativePath;
				}
			}
		}
		return truePath;
	}

	/*---------------------------------------------------------------------
    |  getTimeSeries is a method shared by read and write.
    |
    |     @throws    RemoteException
    *--------------------------------------------------------------------*/
	protected HecTimeSeries getTimeSeries(HecDataManager dataManager, String dssPath)
		throws RemoteException
	{
		// createObject decides the concrete record type. Only a HecTimeSeries is accepted, so
		// callers can use the returned value without their own type checks.
		HecDataManager dssDataSet = dataManager.createObject(dssPath);

		if (!(dssDataSet instanceof HecTimeSeries)) {
			// The cause names the class actually found, or "null", so a remote caller can tell a
			// missing record from one of another type.
			throw new RemoteException(
				"getTimeSeries: Error",
				new IllegalArgumentException(dssPath + " Data Set is not a HecTimeSeries. Its " + (dssDataSet != null ? dssDataSet.getClass().getName() : "null"))
			);
		}
		HecTimeSeries timeSeries = (hec.heclib.dss.HecTimeSeries)dssDataSet;
		return timeSeries;
	}

	/**
	 Starts a DSSFileManager and binds it on the local host.
	 */
	public static void main(String[] args) {
		// Creates the server with the default port and workspace, then builds a URL of the form
		// //host-address:8089/ for binding.
		try {
			DSSFileManager fm = new DSSFileManager();
			String        stringUrl = null;
			int           port      = 8089;
			try {
				stringUrl = "//";
				stringUrl = stringUrl + InetAddress.getLocalHost().getHostAddress();
				stringUrl = stringUrl + ":" + port + "/";
			} catch(Exception e) {
				System.out.println("Exception trying to get LocalHost");
				System.out.println(e.getMessage() + "...." + e.toString());
				e.printStackTrace();
			}
			// If the host lookup fails, the URL stays at its partial "//" value and rebinding is
			// still attempted. Any exception from that is caught below.
			fm.rebindServer(stringUrl);

		}
		catch (Exception e) {
			System.out.println("Exception starting DSSFileManager "+e);
			e.printStackTrace();
		}
	}

	/**
	 Convert grids from HRAP to SHG.
	 @param			outDssId	DSSIdentifier of SHG data set to create.
	 @param			inDssIdList	Vector of DSSIdentifiers of HRAP grids to convert
	 @param			site		Name of site to convert
	 @param			uiWrapper	RemoteWrapper of the progress client
	 @return		boolean success/failure status array
	 if function failed to start, array will be null.  Elements are:
	 0 - global flag.  true for success, false for problems.
	 1-> - rest of elements are for the components of input HrapGrids.
	 if value true then converted successfully.  false for problems.
	 @throws		RemoteException
	 */
	public boolean[] convertHrapToShg(DSSIdentifier outDssId, Vector inDssIdList, String site, Object uiWrapper)
		throws RemoteException {

		// Progress reporting is optional. A client is used only if the wrapper yields a remote
		// object that implements RmiProgress, otherwise all progress calls are skipped.
		Remote remote = null;
		if(uiWrapper instanceof RemoteWrapper)
			remote = ((RemoteWrapper)uiWrapper).getRemote();

		RmiProgress ui = null;
		if (remote instanceof RmiProgress) {
			ui = (RmiProgress)remote;
		}

		// A missing output identifier or an empty input list ends the call with null instead of a
		// status array, as the method's own comment describes.
		if (outDssId == null) {
			System.out.println("convertHrapToShg: no output DSS file");
			if (ui != null) {
				try {
					ui.printErrorMessage("No output DSS file specified");
				}
				catch (RemoteException re) {
					System.out.println("convertHrapToShg: rmi error on printErrorMessage() " + re);
				}
			}
			return null;
		}

		if (inDssIdList == null || inDssIdList.size() < 1) {
			System.out.println("convertHrapToShg: null or empty input DSSIdentifier list");
			if (ui != null) {
				try {
					ui.printErrorMessage("Null or empty input DSSIdentifier list");
				}
				catch (RemoteException re) {
					System.out.println("convertHrapToShg: rmi error on printErrorMessage() " + re);
				}
			}
			return null;
		}

		// set up for conversion
		HrapConvertTable converter = new HrapConvertTable(ui);

		int size = inDssIdList.size();
		// Slot 0 holds the overall result, and slot i+1 holds the result for input i, so three
		// inputs give a four-element array.
		boolean[] retVal = new boolean[size + 1];
		boolean success = true;  // global success flag

		HecTime startTime = new HecTime();
		HecTime endTime = new HecTime();

		// Integer division: with 3 inputs each step adds 33 and progress ends at 99. With more
		// than 99 inputs the step is 0, so the progress value never moves.
		int increment = 99 / size;
		int progress = 0;
		for (int i = 0; i < size; ++i) {
			Object obj = inDssIdList.elementAt(i);
			// Each slot starts true and is set false by whichever check fails. A failure for one
			// input never stops the loop.
			retVal[i+1] = true;
			if ( !(obj instanceof DSSIdentifier) ) {
				System.out.println("convertHrapToShg: object in list at pos " + i + " invalid type " + obj.getClass());
				if (ui != null) {
					try {
						ui.printWarningMessage("Invalid specifier in DSSIdentifier list");
						progress += increment;
						ui.setProgress(progress);
					}
					catch (RemoteException re) {
						System.out.println("convertHrapToShg: rmi error on printWarningMessage() " + re);
					}
				}
				// warning - continuing with others
				retVal[i+1] = false;
				success = false;
				continue;
			}


			DSSIdentifier dssId = (DSSIdentifier) obj;

			// The read happens before the progress message, so failed reads are still announced as
			// being converted.
			Vector results = getGriddedData(dssId);

			String path = dssId.getDSSPath();
			String file = dssId.getFileName();
			if (ui != null) {
				try {
					ui.printMessage("Converting " + file + ":" + path);
				}
				catch (RemoteException re) {
					System.out.println("convertHrapToShg: rmi error on printMessage() " + re);
				}
			}

			if (results == null || results.size() < 2) {
				System.out.println("convertHrapToShg: got bad results back for " + file + ":" + path);
				if (ui != null) {
					try {
						ui.printWarningMessage("Failed to get GriddedData for " + file + ":" + path);
						progress += increment;
						ui.setProgress(progress);
					}
					catch (RemoteException re) {
						System.out.println("convertHrapToShg: rmi error on printWarningMessage() " + re);
					}
				}
				// warning - continuing
				retVal[i+1] = false;
				success = false;
				continue;
			}

			// The first result must be HrapInfo, not just GridInfo, because the converter accepts
			// only HRAP grids.
			if ( !(results.elementAt(0) instanceof HrapInfo) || !(results.elementAt(1) instanceof GridData) ) {
				System.out.println("convertHrapToShg: unexpected object in results list for " + file + ":" + path);
				if (ui != null) {
					try {
						ui.printWarningMessage("Invalid data for " + file + ":" + path);
						progress += increment;
						ui.setProgress(progress);
					}
					catch (RemoteException re) {
						System.out.println("convertHrapToShg: rmi error on printWarningMessage() " + re);
					}
				}
				// warning - continuing
				retVal[i+1] = false;
				success = false;
				continue;
			}

			AlbersInfo outInfo = new AlbersInfo();
			GridData outData = new GridData();
			// New output containers are created for each input, and the site name chooses the
			// conversion area. Any non-zero return counts as failure.
			int rv = converter.convertHrapToShg( (HrapInfo) results.elementAt(0), (GridData) results.elementAt(1),
			                                    outInfo, outData, site);
			if (rv != 0) {
				System.out.println("convertHrapToShg: conversion failed for " + file + ":" + path);
				if (ui != null) {
					try {
						ui.printErrorMessage("Conversion failed for " + file + ":" + path);
						progress += increment;
						ui.setProgress(progress);
					}
					catch (RemoteException re) {
						System.out.println("convertHrapToShg: rmi error on printErrorMessage() " + re);
					}
				}
				// warning - continuing
				retVal[i+1] = false;
				success = false;
				continue;
			}

			if (ui != null) {
				try {
					ui.printMessage("Converted " + file + ":" + path);
					progress += increment;
					ui.setProgress(progress);
				}
				catch (RemoteException re) {
					System.out.println("convertHrapToShg: rmi error on printMessage() " + re);
				}
			}

			// update output dss id with times from input path
			GridMath.getStartTimeFromPath(path, startTime);
			GridMath.getEndTimeFromPath(path, endTime);
			outDssId.setStartTime(startTime);
			outDssId.setEndTime(endTime);

			// store data
			outData.updateStatistics();
			// Any non-zero store status counts as failure here, stricter than copyGriddedRecord,
			// which rejects only negative ones.
			if (storeGriddedData(outDssId, outInfo, outData) != 0) {
				System.out.println("convertHrapToShg: store of SHG data failed");
				if (ui != null) {
					try {
						ui.printErrorMessage("Failed to save SHG data for " + outDssId.getFileName() + ":" + outDssId.getDSSPath());
					}
					catch (RemoteException re) {
						System.out.println("convertHrapToShg: rmi error on printErrorMessage() " + re);
					}
				}
				// warning - continuing
				retVal[i+1] = false;
				success = false;
				continue;
			}
		}

		retVal[0] = success;
		return retVal;
	}

	/**
	 Get min and max values for grids.
	 @param  dssIds DSSIdentifiers of grids.
	 @return		double[2] with [0] = min value, [1] = max value.
	 if failed to run, then set to -Inf.
	 @throws        RemoteException
	 */
	public double[] getGriddedDataMinMax(Vector dssIds)
		throws RemoteException
	{

		// A null or empty list returns both entries as negative infinity.
		double minMaxValues[] = new double[2];
		minMaxValues[0] = -Double.POSITIVE_INFINITY;
		minMaxValues[1] = -Double.POSITIVE_INFINITY;

		if (dssIds == null || dssIds.size() < 1) {
			return minMaxValues;
		}

		// The minimum starts at the largest double and the maximum at the most negative, so the
		// first grid read replaces both. If every entry is skipped, these two values are returned
		// rather than infinities.
		double minValue = Double.MAX_VALUE;
		double maxValue = -Double.MAX_VALUE;
		for (int i = 0; i < dssIds.size(); ++i) {
			Object obj = dssIds.elementAt(i);
			if (obj == null) {
				continue;
			}
			if ( !(obj instanceof DSSIdentifier) ) {
				System.out.println("getGriddedDataMinMax: invalid object in list " + obj.getClass());
				continue;
			}

			DSSIdentifier dssId = (DSSIdentifier) obj;
			// Each grid is read in full only to reach its grid information. Null, wrong-type and
			// unreadable entries are skipped with a log line.
			Vector results = getGriddedData(dssId);
			if (results == null || results.size() < 2) {
				System.out.println("getGriddedDataMinMax: no results for " + dssId.toString());
				continue;
			}

			GridInfo gridInfo = (GridInfo) results.elementAt(0);
			// Uses the statistics stored in the grid information. For grids with min/max 0/5 and
			// −2/3, the result is [−2, 5].
			double val = gridInfo.getMinDataValue();
			if ( val < minValue) {
				minValue = val;
			}
			val = gridInfo.getMaxDataValue();
			if (val > maxValue) {
				maxValue = val;
			}

		}

		minMaxValues[0] = minValue;
		minMaxValues[1] = maxValue;

		return minMaxValues;
	}

	/**
	 Export DSS data to a file.
	 @param			outputFile	full name of output file.
	 @param			exportFileType	type of file to export
	 @param			inID		DSSIdentifier to export from
	 @param			start		starting hectime
	 @param			end			ending hectime
	 @param 			gridTypeName grid type name
	 @return			true for success, false for errors.
	 @throws			ExportException
	 */
	public boolean exportFromDSS(String outputFile, int exportFileType, DSSIdentifier inID, HecTime start, HecTime end, String gridTypeName)
		throws	ExportException
	{
		int rv = -1;

		if (outputFile == null || outputFile.length() < 1) {
			System.out.println("exportFromDSS: empty output file name");
			throw new	ExportException("Output File Name is null or empty");
		}

		if (inID == null) {
			System.out.println("exportFromDSS: null input DSSIdentifier");
			throw new	ExportException("Input DSSIdentifier is null");
		}

		// The input pathname must split into at least six parts, otherwise an ExportException is
		// thrown.
		Vector pathNames = DSSPathname.parseDssPath(inID.getDSSPath());
		if (pathNames == null || pathNames.size() < 6) {
			System.out.println("exportFromDSS: invalid path name '" + inID.getDSSPath() + "'");
			throw new	ExportException("Invalid output DSS path '" + inID.getDSSPath() + "'");
		}

		String site = (String) pathNames.elementAt(1);

		try	{
			// Only type 3 has an exporter. Any other type leaves rv at −1, so the method returns
			// false without throwing.
			switch (exportFileType)
			{
				case 3 : // ASCII grid
					DSS2AiGrid exporter = new DSS2AiGrid();
					rv = exporter.save(outputFile, inID, start, end, gridTypeName);
					break;
				default :
					break;
			}
		}
		catch (Exception e) {
			System.out.println("exportFromDSS: Exception during export " + e);
			e.printStackTrace();
			return false;
		}

		// Success means the exporter returned exactly 0. Exceptions during export are caught above
		// and also give false.
		return ( (rv == 0) ? true : false);
	}

	/**
	 Import file to DSS.
	 @param			inputFile	full name of input file.
	 @param			inputFileType	type of file to import
	 @param			outID		DSSIdentifier of file to import into
	 @param			gridType 	type of grid
	 @param			dateInHeader true if date in file header
	 @param			start		starting hectime
	 @param			end		ending hectime
	 @param			units		units of the data.
	 @param			dataType	data
	 @return		true for success, false for errors.
	 @throws		ImportException
	 */
	public boolean importToDSS(String inputFile, int inputFileType, DSSIdentifier outID, String gridType,
	                           boolean dateInHeader, HecTime start, HecTime end, String units, int dataType)
		throws ImportException
	{
		// The output pathname is split into its six parts. The parts at indexes 0, 1, 2 and 5 are
		// passed to the loaders, depending on file type.
		if (inputFile == null || inputFile.length() < 1) {
			System.out.println("importToDSS: empty inputfile name");
			throw new	ImportException("Input File Name is null or empty");
		}

		if (outID == null) {
			System.out.println("importToDSS: null output DSSIdentifier");
			throw new	ImportException("Output DSSIdentifier is null");
		}

		Vector pathNames = DSSPathname.parseDssPath(outID.getDSSPath());
		if (pathNames == null || pathNames.size() < 6) {
			System.out.println("importToDSS: invalid path name '" + outID.getDSSPath() + "'");
			throw new	ImportException("Invalid output DSS path '" + outID.getDSSPath() + "'");
		}

		String site = (String) pathNames.elementAt(1);

		try
		{
			switch (inputFileType)
			{
				case 0 : // NetCDF
					System.out.println("importToDSS: NETCDF importing " + inputFile + " to " +  outID);

					// The NetCDF loader is built with part B and receives parts A, B and F, empty
					// strings for two further arguments, and the grid type, units and data type.
					GridLoadNetCDF importer = new GridLoadNetCDF( (String) pathNames.elementAt(1));

					int rv;

					if ((rv = importer.load(inputFile, outID.getFileName(), (String)pathNames.get(0),
					                        (String)pathNames.get(1), (String)pathNames.get(5), "", "", gridType, units, dataType)) == 0)
					{
						System.out.println("importToDSS: NETCDF import successful for " + inputFile);
						return true;
					}
					else
					{
						System.out.println("importToDSS: NETCDF import failed for " + inputFile + " rv=" + rv);
						return false;
					}

				case	1 : // HDP
					System.out.println("importToDss: HDP importing " + inputFile + " to " + outID);

					LoadHDP hdpImporter = new LoadHDP();

					// The HDP loader gets an empty first argument, the site taken from part B, and
					// parts A, B and F.
					if ( (rv = hdpImporter.load("", inputFile, outID.getFileName(), site,
					                            (String) pathNames.get(0),
					                            (String) pathNames.get(1),
					                            (String) pathNames.get(5), gridType, units, dataType)) == 0)
					{
						System.out.println("importToDss: HDP import successful for " + inputFile);
						return true;
					}
					else {
						System.out.println("importToDss: HDP import failed for " + inputFile + " rv=" + rv);
						return false;
					}

				case	2 : // XMRG
					System.out.println("importToDSS: XMRG importing " + inputFile + " to " +  outID);

					LoadXMRG xmrgImporter = new LoadXMRG();

					// The XMRG loader gets the site, part B, in two positions, along with part A,
					// part F and the dateInHeader flag.
					if ( (rv = xmrgImporter.getXMRG(inputFile, outID.getFileName(), site, (String)pathNames.get(0), site,
					                                (String)pathNames.get(5), dateInHeader, gridType, units, dataType)) == 0)
					{
						System.out.println("importToDSS: XMRG import successful for " + inputFile);
						return true;
					}
					else
					{
						System.out.println("importToDSS: XMRG import failed for " + inputFile + " rv=" + rv);
						return false;
					}
				case	3 : // ASCII grid
					System.out.println("importToDss: ASCII importing " + inputFile + " to " +  outID);

					Ai2DssGrid asciiImporter = new Ai2DssGrid();
					// Only the ASCII loader receives part C and the start and end times.
					if ( (rv = asciiImporter.load(inputFile, outID.getFileName(), gridType,
					                              (String)pathNames.get(0),
					                              (String)pathNames.get(1),
					                              (String)pathNames.get(2),
					                              (String)pathNames.get(5), start, end, units, dataType)) == 0) {
						System.out.println("importToDss: ASCII import successful for " + inputFile);
						return true;
					}
					else {
						System.out.println("importToDss: ASCII import failed for " + inputFile + " rv=" + rv);
						return false;
					}
				// An unknown type throws ImportException. The known types return a boolean: true
				// only when their loader returns 0.
				default :
					System.out.println("importToDSS: unknown file type for " + inputFile + " to " +  outID);
					throw new	ImportException("Unknown file import type for " + inputFile + " to " +  outID);
			}

		}
		finally
		{
		}
	}



	/* (non-Javadoc)
	 * @see hec.server.ServerImpl#getClientSideProxies(java.rmi.Remote)
	 */
	protected Remote getClientSideProxies(Remote server)
	{
			// The superclass proxies are wrapped again, so a failed call made through the
			// DSSManager interface notifies the user with this message.
			server = super.getClientSideProxies(server);

			server = (DSSManager)Proxy.newProxyInstance(
			DSSManager.class.getClassLoader(),
			new Class[] {DSSManager.class},
			new NotifyUserProxy(server,"Unable to communicate with DSSFileManager "));

	  return server;
	}


	/* (non-Javadoc)
	 * Adds the AclServerProxy to the server proxies.
	 *
	 * @see hec.server.ServerImpl#getServerSideProxies(java.lang.ClassLoader)
	 * @see rma.rmi.proxy.AclServerProxy
	 */
	protected Remote getServerSideProxies(ClassLoader cl)
	{
		// The superclass proxy chain is wrapped in an ACL proxy that checks access against this
		// server before calls reach it. The proxy is kept in _aclServerProxy.
		Remote server =  super.getServerSideProxies(cl);
		_aclServerProxy = new AclServerProxy(server, this);
		server = (DSSManager) Proxy.newProxyInstance( cl, new Class[] {DSSManager.class}, _aclServerProxy );

	    return server;
	}

	/* (non-Javadoc)
	 * @see hec.server.ServerImpl#ServerImpl#getAclFileName()
	 */
		public String getAclFileName()
	{
			// The DssFileManager.aclFile system property overrides the default ACL location. The
			// fallback string is returned as-is, without expanding the variable in it.
			String s = System.getProperty("DssFileManager.aclFile");
			if (s != null)
			{
				return s;
			}
			else
			{
				return "$CWMS_HOME/config/acl/DssFileManager.acl";
			}
	}

	/* (non-Javadoc)
	 * @see hec.server.ServerImpl#shutdown(int, int)
	 */
	public boolean shutdown(int shutDownType, int waitSeconds)
	{
		// Refuses every shutdown request and reports false whatever the type or wait time.
		return false;
	}
	/* (non-Javadoc)
	 * @see hec.server.ServerImpl#shutdown()
	 */
	protected void shutdown()
	{
		// The protected shutdown hook does nothing here.
		return;
	}

}
