/*
 * Declares the remote calls of the DSS data server, grouped by what they take: whole files by name
 * (open, close, copy, squeeze, severe errors), Vectors of pathnames within a file (copy, cut,
 * paste, delete, rename), and single records named by a DSSIdentifier (read, write, search, type
 * and units). Most of the calls that change a file return an int; others return a boolean or a
 * container. Every method declares RemoteException, as RMI requires; importToDSS and exportFromDSS
 * also declare their own exceptions.
 */
package hec.csinterface;

import hec.data.statistic.ExtractStatistic;
import hec.data.tx.DataSetTx;
import hec.data.tx.DataSetTxTemplate;
import hec.heclib.dss.HecDSSFileAccess;
import hec.heclib.grid.GridData;
import hec.heclib.grid.GridInfo;
import hec.heclib.util.HecDoubleArray;
import hec.heclib.util.HecTime;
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

import java.rmi.RemoteException;
import java.util.TimeZone;
import java.util.Vector;

/**
 * The DSS data server: reads and writes HEC-DSS files for its clients.
 */
public interface DSSManager extends ControllableServer, RmiLoginListener
{
	/**
	 * Returns a raw Vector, like most list results in this interface; the signature doesn't fix
	 * the element type, so callers must cast.
	 */
	public Vector DssFileManagerStatus() throws RemoteException;

	public Vector allSevereErrorMessages() throws RemoteException;

	public void cancelCopy(String DSSFileName) throws RemoteException;

	public void cancelSqueeze(String DSSFileName) throws RemoteException;

	public boolean checkForSevereError() throws RemoteException;

	/**
	 * The checkForSevereError, clearSevereError and lastSevereErrorMessage overloads with no
	 * argument take no file name, while these forms name one DSS file.
	 */
	public boolean checkForSevereError(String DSSFileName) throws RemoteException;

	public String cleanDSSFileName(String in) throws RemoteException;

	public void clearSevereError() throws RemoteException;

	public void clearSevereError(String DSSFileName) throws RemoteException;

	/**
	 * close takes one file name; closeAndClear and closeAndClearFinal take none.
	 */
	public void close(String dss) throws RemoteException;

	public void closeAndClear() throws RemoteException;

	public void closeAndClearFinal() throws RemoteException;

	/**
	 * uiWrapper is typed Object, so whatever a caller passes must be serializable or a remote
	 * object for RMI to send it.
	 */
	public boolean[] convertHrapToShg(DSSIdentifier outDssId, Vector inDssIdList, String site, Object uiWrapper) throws RemoteException;

	/**
	 * copy, cut, paste, delete and undelete each take a file name and a Vector and return an int.
	 */
	public int copy(String DSSFileName, Vector pathnames) throws RemoteException;

	public int copyFile(String DSSFileName, String secondDSSFilename) throws RemoteException;

	public boolean copyGriddedRecord(DSSIdentifier dssTo, DSSIdentifier dssFrom) throws RemoteException;

	public Vector copyPasteList(String DSSFileName) throws RemoteException;

	/**
	 * copyRecordsFrom takes the from file first and the to file second; copyRecordsInto takes its
	 * first file name before fromDSSFilename.
	 */
	public int copyRecordsFrom(String fromDSSFilename, String toDSSFilename, Vector pathnameList) throws RemoteException;

	public int copyRecordsInto(String DSSFileName, String fromDSSFilename, Vector pathnameList) throws RemoteException;

	public int cut(String DSSFileName, Vector pathnameList) throws RemoteException;

	public String defaultDSSFileName() throws RemoteException;

	public int delete(String DSSFileName, Vector pathnameList) throws RemoteException;

	public boolean doesDSSFileExist(String DSSFileName) throws RemoteException;

	/**
	 * duplicateRecords and renameRecords take the existing pathnames and a second Vector of new
	 * ones.
	 */
	public int duplicateRecords(String DSSFileName, Vector pathnameList, Vector newPathnameList) throws RemoteException;

	public boolean exists(DSSIdentifier dssId) throws RemoteException;

	/**
	 * Declares ExportException besides RemoteException; start and end are HecTime bounds passed
	 * with the identifier.
	 */
	public boolean exportFromDSS(String outputFile, int exportFileType, DSSIdentifier inID, HecTime start, HecTime end, String gridTypeName) throws ExportException, RemoteException;

	public boolean fileAccessible(String DSSFileName) throws RemoteException;

	public boolean fileOpened(String DSSFileName) throws RemoteException;

	public Vector getGriddedData(DSSIdentifier dssId) throws RemoteException;

	/**
	 * Takes a Vector of identifiers and returns a single double array.
	 */
	public double[] getGriddedDataMinMax(Vector dssIds) throws RemoteException;

	public Vector getLastDeletePathnames(String DSSFileName) throws RemoteException;

	public Vector getPasteListPathnames(String DSSFileName) throws RemoteException;

	public String getPathType(DSSIdentifier dssId) throws RemoteException;

	/**
	 * Returns an int and also takes two stringContainer arguments, units and type, next to the
	 * HecTime bounds.
	 */
	public int getTSRecordInfo(DSSIdentifier dssId, HecTime startTime, HecTime endTime, stringContainer units, stringContainer type) throws RemoteException;

	public String getUnits(DSSIdentifier dssId) throws RemoteException;

	public String getUnitsType(DSSIdentifier dssId) throws RemoteException;

	/**
	 * Declares ImportException besides RemoteException; start and end are HecTime bounds, and
	 * units and dataType go with them.
	 */
	public boolean importToDSS(String inputFile, int inputFileType, DSSIdentifier outID, String gridType, boolean dateInHeader, HecTime start, HecTime end, String units, int dataType) throws ImportException, RemoteException;

	/**
	 * Returns a boolean, like CoopDaemon.isAlive and unlike FileSyncDaemon.isAlive, which returns
	 * nothing.
	 */
	public boolean isAlive() throws RemoteException;

	public HecDSSFileAccess.ErrorMessage lastSevereErrorMessage() throws RemoteException;

	public HecDSSFileAccess.ErrorMessage lastSevereErrorMessage(String DSSFileName) throws RemoteException;

	/**
	 * Takes a file name and the last pathname and returns a String pathname.
	 */
	public String nextTimeSeriesPathname(String DSSFileName, String last_pathname) throws RemoteException;

	public int numberRecords(String DSSFileName) throws RemoteException;

	public int paste(String DSSFileName, Vector pasteList) throws RemoteException;

	/**
	 * The read calls take a DSSIdentifier and return a type for each kind of record:
	 * DSSArrayContainer, paired data in several forms, stream ratings, time series and text.
	 */
	public DSSArrayContainer read(DSSIdentifier dssId) throws RemoteException;

	/**
	 * readDataSet comes in two forms: one bounded by long start and end times, and one shaped by
	 * data and derive templates. Both take a TimeZone.
	 */
	public DataSetTx readDataSet(String dssfile, long startTime, long endTime, String dsspath, TimeZone tz) throws RemoteException;

	public DataSetTx readDataSet(String dssfile, String dsspath, TimeZone tz, DataSetTxTemplate datatemplate, DataSetTxTemplate derivetemplate) throws RemoteException;

	public Vector readPD(DSSIdentifier dssId) throws RemoteException;

	public DSSPairedDataContainer readPDContainer(DSSIdentifier dssId) throws RemoteException;

	public Vector readPDLabels(DSSIdentifier dssId) throws RemoteException;

	public PairedDataContainer readPairedDataContainer(DSSIdentifier dssId) throws RemoteException;

	public StreamRatingContainer readStreamRatingContainer(DSSIdentifier dssId) throws RemoteException;

	public StreamRatingSeriesContainer readStreamRatingSeriesContainer(DSSIdentifier dssId) throws RemoteException;

	public TimeSeriesContainer readTS(DSSIdentifier dssId, boolean removeMissing) throws RemoteException;

	public stringContainer readTextData(DSSIdentifier dssId) throws RemoteException;

	public boolean recordExists(String DSSFileName, String pathname) throws RemoteException;

	/**
	 * recordType takes either a DSSIdentifier or a file name and pathname; both forms return an
	 * int.
	 */
	public int recordType(DSSIdentifier dssId) throws RemoteException;

	public int recordType(String DSSFileName, String pathnm) throws RemoteException;

	public int renameRecords(String DSSFileName, Vector pathnameList, Vector newPathnameList) throws RemoteException;

	public Vector searchDSSCatalog(DSSIdentifier dssId, String scanstring) throws RemoteException;

	public Vector searchDSSPaths(DSSIdentifier dssId) throws RemoteException;

	public Vector searchDSSPaths(DSSIdentifier dssId, String scanstring) throws RemoteException;

	/**
	 * searchDSSPaths narrows the search by nothing, by a scan string, or by the six pathname parts
	 * A through F passed one by one.
	 */
	public Vector searchDSSPaths(DSSIdentifier dssId, String partA, String partB, String partC, String partD, String partE, String partF) throws RemoteException;

	public int setDSSFileName(String dss, boolean fileMustExist) throws RemoteException;

	public void setDefaultDSSFileName(String name) throws RemoteException;

	public void setForceNewCatalog(String DSSFileName, boolean b) throws RemoteException;

	public void setMessageLevel(int level) throws RemoteException;

	public void setUnit(int unit) throws RemoteException;

	public int squeeze(String DSSFileName) throws RemoteException;

	public int storeGriddedData(DSSIdentifier dssId, GridInfo albers, GridData grid) throws RemoteException;

	public int undelete(String DSSFileName, Vector pathnames) throws RemoteException;

	public int undoLastDelete(String DSSFileName) throws RemoteException;

	/**
	 * write takes either raw values with a step count and an equal-spacing flag, or a whole
	 * DataContainer.
	 */
	public int write(DSSIdentifier dssId, double[] array, int numSteps, boolean equdist) throws RemoteException;

	public int write(DataContainer dataContainer) throws RemoteException;

	public boolean writeAccess(String DSSFileName) throws RemoteException;

	/**
	 * Takes an ExtractStatistic and returns one, along with the data set, derive template, path,
	 * type, TimeZone, rule and protection override.
	 */
	public ExtractStatistic writeDataSet(String dssfile, DataSetTx dataset, DataSetTxTemplate derive, String dsspath, String dssType, TimeZone tz, int rule, boolean overrideProtection, ExtractStatistic es) throws RemoteException;

	/**
	 * The eight writePD overloads differ in how the y values arrive: a HecDoubleArray, a Vector,
	 * one double array, or a two-dimensional array with numberCurves. Some add axis types, units
	 * and labels. Every one ends with a boolean flag and returns an int.
	 */
	public int writePD(DSSIdentifier dssId, HecDoubleArray xBuffer, HecDoubleArray yBuffer, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, HecDoubleArray xBuffer, Vector yBuffer, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, Vector yBuffer, int numberOrdinates, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, String xType, String yType, String xUnits, String yUnits, String label, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[] yBuffer, int numberOrdinates, String[] sarray, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[][] yBuffer, int numberOrdinates, int numberCurves, String xType, String yType, String xUnits, String yUnits, Vector labels, boolean flag) throws RemoteException;

	public int writePD(DSSIdentifier dssId, double[] xBuffer, double[][] yBuffer, int numberOrdinates, int numberCurves, boolean flag) throws RemoteException;

	/**
	 * Takes a file name and a String and returns an int.
	 */
	public int zinqir(String DSSFileName, String fwantdsm) throws RemoteException;
}
