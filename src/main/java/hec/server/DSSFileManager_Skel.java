/*
 * Receives remote method calls for the DSS file manager server and runs them on the exported
 * object. The RMI runtime hands dispatch a call, an operation number and a hash. A negative number
 * is turned into an index by matching the hash against a fixed list; a non-negative number is
 * accepted only if the interface hash matches. The index picks one switch case. That case reads
 * the arguments from the call's input stream in declared order and releases the stream. It then
 * invokes the matching method on the DSSFileManager, or on it cast to ControllableServerImpl for
 * server-control methods, and writes any return value to the result stream. The signature table
 * and the hash list share one index order, from 0 to 106.
 */
package hec.server;

import hec.admin.StatusObject;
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
import hec.lang.UserIdKey;
import hec.security.AclFile;

import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Keeps no state between calls apart from its two static constants; all argument values and
 * results of a call live only in local variables of dispatch, so nothing from one request carries
 * over into the next.
 */
public final class DSSFileManager_Skel implements Skeleton {


  /**
   * Signature strings indexed by operation number: entry i describes the method that case i of
   * dispatch invokes, so entry 0 is DssFileManagerStatus and entry 106 is zinqir. Inserting,
   * removing or reordering an entry without renumbering the cases and the hash branches would send
   * calls to the wrong method. Overloads take separate slots and are told apart by parameter
   * types, for example the eight writePD forms at 98 through 105. A trailing [] after the
   * parameter list marks an array return type, as in entry 12, whose case writes a boolean array.
   */
  private static final Operation[] operations = {
    new Operation("java.util.Vector DssFileManagerStatus()"),
    new Operation("java.util.Vector allSevereErrorMessages()"),
    new Operation("void cancelCopy(java.lang.String)"),
    new Operation("void cancelSqueeze(java.lang.String)"),
    new Operation("boolean checkForSevereError()"),
    new Operation("boolean checkForSevereError(java.lang.String)"),
    new Operation("java.lang.String cleanDSSFileName(java.lang.String)"),
    new Operation("void clearSevereError()"),
    new Operation("void clearSevereError(java.lang.String)"),
    new Operation("void close(java.lang.String)"),
    new Operation("void closeAndClear()"),
    new Operation("void closeAndClearFinal()"),
    new Operation("boolean convertHrapToShg(hec.io.DSSIdentifier, java.util.Vector, java.lang.String, java.lang.Object)[]"),
    new Operation("int copy(java.lang.String, java.util.Vector)"),
    new Operation("int copyFile(java.lang.String, java.lang.String)"),
    new Operation("boolean copyGriddedRecord(hec.io.DSSIdentifier, hec.io.DSSIdentifier)"),
    new Operation("java.util.Vector copyPasteList(java.lang.String)"),
    new Operation("int copyRecordsFrom(java.lang.String, java.lang.String, java.util.Vector)"),
    new Operation("int copyRecordsInto(java.lang.String, java.lang.String, java.util.Vector)"),
    new Operation("int cut(java.lang.String, java.util.Vector)"),
    new Operation("java.lang.String defaultDSSFileName()"),
    new Operation("int delete(java.lang.String, java.util.Vector)"),
    new Operation("boolean doesDSSFileExist(java.lang.String)"),
    new Operation("int duplicateRecords(java.lang.String, java.util.Vector, java.util.Vector)"),
    new Operation("boolean exists(hec.io.DSSIdentifier)"),
    new Operation("boolean exportFromDSS(java.lang.String, int, hec.io.DSSIdentifier, hec.heclib.util.HecTime, hec.heclib.util.HecTime, java.lang.String)"),
    new Operation("boolean fileAccessible(java.lang.String)"),
    new Operation("boolean fileOpened(java.lang.String)"),
    new Operation("hec.security.AclFile getAclFile()"),
    new Operation("int getDebugLevel()"),
    new Operation("int getDebugLevel(java.lang.String)"),
    new Operation("java.util.Vector getGriddedData(hec.io.DSSIdentifier)"),
    new Operation("double getGriddedDataMinMax(java.util.Vector)[]"),
    new Operation("java.util.Hashtable getJarVersions()"),
    new Operation("java.util.List getKnownLoggedInUsers()"),
    new Operation("java.util.Vector getLastDeletePathnames(java.lang.String)"),
    new Operation("long getMemoryUsage()[]"),
    new Operation("java.util.Vector getPasteListPathnames(java.lang.String)"),
    new Operation("java.lang.String getPathType(hec.io.DSSIdentifier)"),
    new Operation("java.util.Properties getServerProperties()"),
    new Operation("java.lang.String getServerProperty(java.lang.String)"),
    new Operation("java.lang.String getServerUrl()"),
    new Operation("hec.admin.StatusObject getStatusObject(int)"),
    new Operation("java.lang.String getStatusString(int)"),
    new Operation("int getTSRecordInfo(hec.io.DSSIdentifier, hec.heclib.util.HecTime, hec.heclib.util.HecTime, hec.heclib.util.stringContainer, hec.heclib.util.stringContainer)"),
    new Operation("java.lang.String getUnits(hec.io.DSSIdentifier)"),
    new Operation("java.lang.String getUnitsType(hec.io.DSSIdentifier)"),
    new Operation("boolean importToDSS(java.lang.String, int, hec.io.DSSIdentifier, java.lang.String, boolean, hec.heclib.util.HecTime, hec.heclib.util.HecTime, java.lang.String, int)"),
    new Operation("boolean isAclServer()"),
    new Operation("boolean isAlive()"),
    new Operation("boolean isPaused()"),
    new Operation("hec.heclib.dss.HecDSSFileAccess.ErrorMessage lastSevereErrorMessage()"),
    new Operation("hec.heclib.dss.HecDSSFileAccess.ErrorMessage lastSevereErrorMessage(java.lang.String)"),
    new Operation("java.lang.String nextTimeSeriesPathname(java.lang.String, java.lang.String)"),
    new Operation("int numberRecords(java.lang.String)"),
    new Operation("int paste(java.lang.String, java.util.Vector)"),
    new Operation("hec.io.DSSArrayContainer read(hec.io.DSSIdentifier)"),
    new Operation("hec.data.tx.DataSetTx readDataSet(java.lang.String, long, long, java.lang.String, java.util.TimeZone)"),
    new Operation("hec.data.tx.DataSetTx readDataSet(java.lang.String, java.lang.String, java.util.TimeZone, hec.data.tx.DataSetTxTemplate, hec.data.tx.DataSetTxTemplate)"),
    new Operation("java.util.Vector readPD(hec.io.DSSIdentifier)"),
    new Operation("hec.io.DSSPairedDataContainer readPDContainer(hec.io.DSSIdentifier)"),
    new Operation("java.util.Vector readPDLabels(hec.io.DSSIdentifier)"),
    new Operation("hec.io.PairedDataContainer readPairedDataContainer(hec.io.DSSIdentifier)"),
    new Operation("hec.io.StreamRatingContainer readStreamRatingContainer(hec.io.DSSIdentifier)"),
    new Operation("hec.io.StreamRatingSeriesContainer readStreamRatingSeriesContainer(hec.io.DSSIdentifier)"),
    new Operation("hec.io.TimeSeriesContainer readTS(hec.io.DSSIdentifier, boolean)"),
    new Operation("hec.heclib.util.stringContainer readTextData(hec.io.DSSIdentifier)"),
    new Operation("boolean recordExists(java.lang.String, java.lang.String)"),
    new Operation("int recordType(hec.io.DSSIdentifier)"),
    new Operation("int recordType(java.lang.String, java.lang.String)"),
    new Operation("boolean reloadAclFile()"),
    new Operation("int renameRecords(java.lang.String, java.util.Vector, java.util.Vector)"),
    new Operation("void reregisterLoginListeners()"),
    new Operation("java.util.Vector searchDSSCatalog(hec.io.DSSIdentifier, java.lang.String)"),
    new Operation("java.util.Vector searchDSSPaths(hec.io.DSSIdentifier)"),
    new Operation("java.util.Vector searchDSSPaths(hec.io.DSSIdentifier, java.lang.String)"),
    new Operation("java.util.Vector searchDSSPaths(hec.io.DSSIdentifier, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("boolean setAclFile(hec.security.AclFile)"),
    new Operation("int setDSSFileName(java.lang.String, boolean)"),
    new Operation("boolean setDebugLevel(int)"),
    new Operation("boolean setDebugLevel(java.lang.String, int)"),
    new Operation("void setDefaultDSSFileName(java.lang.String)"),
    new Operation("void setForceNewCatalog(java.lang.String, boolean)"),
    new Operation("void setMessageLevel(int)"),
    new Operation("boolean setPaused(boolean)"),
    new Operation("void setUnit(int)"),
    new Operation("boolean shutdown(int, int)"),
    new Operation("int squeeze(java.lang.String)"),
    new Operation("int storeGriddedData(hec.io.DSSIdentifier, hec.heclib.grid.GridInfo, hec.heclib.grid.GridData)"),
    new Operation("java.lang.String threadStatus()[]"),
    new Operation("int undelete(java.lang.String, java.util.Vector)"),
    new Operation("int undoLastDelete(java.lang.String)"),
    new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
    new Operation("void userLoggedOut(hec.lang.UserIdKey)"),
    new Operation("int write(hec.io.DSSIdentifier, double[], int, boolean)"),
    new Operation("int write(hec.io.DataContainer)"),
    new Operation("boolean writeAccess(java.lang.String)"),
    new Operation("hec.data.statistic.ExtractStatistic writeDataSet(java.lang.String, hec.data.tx.DataSetTx, hec.data.tx.DataSetTxTemplate, java.lang.String, java.lang.String, java.util.TimeZone, int, boolean, hec.data.statistic.ExtractStatistic)"),
    new Operation("int writePD(hec.io.DSSIdentifier, hec.heclib.util.HecDoubleArray, hec.heclib.util.HecDoubleArray, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, hec.heclib.util.HecDoubleArray, java.util.Vector, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], java.util.Vector, int, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], double[], int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], double[], int, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], double[], int, java.lang.String[], boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], double[][], int, int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Vector, boolean)"),
    new Operation("int writePD(hec.io.DSSIdentifier, double[], double[][], int, int, boolean)"),
    new Operation("int zinqir(java.lang.String, java.lang.String)")
  };

  /**
   * Identifies the whole remote interface rather than one method; dispatch compares the incoming
   * hash against this same value whenever the operation number is non-negative and rejects a
   * mismatch with SkeletonMismatchException.
   */
  private static final long interfaceHash = -8801504405326471253L;


  /**
   * Runs one remote call: resolves opnum to an index, casts remote to DSSFileManager, then
   * executes one case. An exception thrown by the invoked manager method is not caught here; it
   * leaves dispatch before any result stream is requested, so no normal reply is started for it.
   * Only stream failures are wrapped: UnmarshalException while reading the request or resolving
   * the method, MarshalException while writing the return value.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // a negative operation number means the method is identified by its hash
    if (opnum < 0)
    {
      // Each branch maps one method hash to the index of its entry in operations. For example, a
      // call arriving with opnum -1 and hash 7765557025136992496L leaves this chain with opnum 0
      // and runs DssFileManagerStatus. The hashes must stay paired with the same indices as the
      // signature table, because the switch below only sees the index.
      if (hash == 7765557025136992496L) {
        opnum = 0;
      } else if (hash == -4531487310218914321L) {
        opnum = 1;
      } else if (hash == -8551920609388212907L) {
        opnum = 2;
      } else if (hash == 4015631290875855167L) {
        opnum = 3;
      } else if (hash == -6650440355908388946L) {
        // Indices 4 and 5 are the two checkForSevereError overloads; each has its own hash, so
        // which overload runs depends only on the hash the caller sends, not on the arguments that
        // follow.
        opnum = 4;
      } else if (hash == 2208537034675291952L) {
        opnum = 5;
      } else if (hash == 3229646063367841703L) {
        opnum = 6;
      } else if (hash == 3890469450147957377L) {
        opnum = 7;
      } else if (hash == 5352069561590836681L) {
        opnum = 8;
      } else if (hash == 1258543487960420524L) {
        opnum = 9;
      } else if (hash == 143592801528964421L) {
        opnum = 10;
      } else if (hash == 6230597939835659378L) {
        opnum = 11;
      } else if (hash == 5986809975552767979L) {
        // Index 12 is convertHrapToShg, the only entry whose return value is a boolean array.
        opnum = 12;
      } else if (hash == -475350861387564979L) {
        opnum = 13;
      } else if (hash == -9143805280078535403L) {
        opnum = 14;
      } else if (hash == -7741428835893027152L) {
        opnum = 15;
      } else if (hash == -2619711262432469720L) {
        opnum = 16;
      } else if (hash == -3342932544324026594L) {
        opnum = 17;
      } else if (hash == -8935720909777612181L) {
        opnum = 18;
      } else if (hash == -1031245381342298405L) {
        opnum = 19;
      } else if (hash == -6057144562571543507L) {
        opnum = 20;
      } else if (hash == 2711238016777136121L) {
        opnum = 21;
      } else if (hash == -47587830853124512L) {
        opnum = 22;
      } else if (hash == -5452778364635644464L) {
        opnum = 23;
      } else if (hash == -3628590202133371626L) {
        opnum = 24;
      } else if (hash == -7971649429511142406L) {
        opnum = 25;
      } else if (hash == 8181330798899959962L) {
        opnum = 26;
      } else if (hash == 6316911359580454933L) {
        opnum = 27;
      } else if (hash == -5492884393481386347L) {
        opnum = 28;
      } else if (hash == 8250172403747277032L) {
        opnum = 29;
      } else if (hash == 7173669320384365130L) {
        opnum = 30;
      } else if (hash == 3609176627159440748L) {
        opnum = 31;
      } else if (hash == 2290931893695250821L) {
        opnum = 32;
      } else if (hash == -7921678003107299776L) {
        opnum = 33;
      } else if (hash == -3075300869723418277L) {
        opnum = 34;
      } else if (hash == -4171003956601729414L) {
        opnum = 35;
      } else if (hash == -4044437875052657314L) {
        opnum = 36;
      } else if (hash == 4550118728926540865L) {
        opnum = 37;
      } else if (hash == -4801321389951113608L) {
        opnum = 38;
      } else if (hash == -6969536935705590899L) {
        // Indices 28 through 44 cover the getter methods. Several of them, such as getAclFile at
        // 28 and getServerProperties at 39, are invoked through the ControllableServerImpl cast
        // rather than directly on DSSFileManager.
        opnum = 39;
      } else if (hash == 3501803846070328126L) {
        opnum = 40;
      } else if (hash == 1158322634334558953L) {
        opnum = 41;
      } else if (hash == 6961844675339724129L) {
        opnum = 42;
      } else if (hash == 5205878414213663533L) {
        opnum = 43;
      } else if (hash == 260554531565851803L) {
        opnum = 44;
      } else if (hash == 5029958531802792734L) {
        opnum = 45;
      } else if (hash == 7896440520834512178L) {
        opnum = 46;
      } else if (hash == -4763515443216792708L) {
        opnum = 47;
      } else if (hash == -4615861297890971362L) {
        opnum = 48;
      } else if (hash == -7806089699036536482L) {
        opnum = 49;
      } else if (hash == 12451020149590437L) {
        opnum = 50;
      } else if (hash == 8065827522669638622L) {
        opnum = 51;
      } else if (hash == -5272043433611736521L) {
        opnum = 52;
      } else if (hash == -3314471538775993011L) {
        opnum = 53;
      } else if (hash == 1984702851422794868L) {
        opnum = 54;
      } else if (hash == 4099291980627992652L) {
        opnum = 55;
      } else if (hash == -8978033385952517361L) {
        opnum = 56;
      } else if (hash == -7344140289793632089L) {
        opnum = 57;
      } else if (hash == -3027858365883215687L) {
        opnum = 58;
      } else if (hash == -6486691561909667741L) {
        opnum = 59;
      } else if (hash == -2840636164073272929L) {
        opnum = 60;
      } else if (hash == -838765827973467829L) {
        opnum = 61;
      } else if (hash == -2399665092264645602L) {
        opnum = 62;
      } else if (hash == 7641681839920471034L) {
        opnum = 63;
      } else if (hash == 4250352889588928143L) {
        opnum = 64;
      } else if (hash == -1544850018295075568L) {
        opnum = 65;
      } else if (hash == -1137255934163103128L) {
        opnum = 66;
      } else if (hash == -3187044166932648237L) {
        opnum = 67;
      } else if (hash == -506251029738937846L) {
        opnum = 68;
      } else if (hash == 4350409186313081505L) {
        opnum = 69;
      } else if (hash == -7524683405665539593L) {
        opnum = 70;
      } else if (hash == -2565588999395295565L) {
        opnum = 71;
      } else if (hash == -4822061192761004034L) {
        opnum = 72;
      } else if (hash == -7400462443519212354L) {
        opnum = 73;
      } else if (hash == 7749958868675749854L) {
        opnum = 74;
      } else if (hash == -5902207430600724786L) {
        opnum = 75;
      } else if (hash == -192581925602280744L) {
        opnum = 76;
      } else if (hash == -6072259021048065860L) {
        opnum = 77;
      } else if (hash == 1644301866054539489L) {
        opnum = 78;
      } else if (hash == 7668487797275555866L) {
        opnum = 79;
      } else if (hash == 5283976113722830751L) {
        opnum = 80;
      } else if (hash == 8389404309719190524L) {
        opnum = 81;
      } else if (hash == -2625903611630713130L) {
        opnum = 82;
      } else if (hash == -1645570671214470799L) {
        opnum = 83;
      } else if (hash == -8801639754562251130L) {
        opnum = 84;
      } else if (hash == -1599700551200149471L) {
        // Indices 85 and 86 are setUnit and shutdown, the only cases whose arguments are read
        // purely as ints through DataInput besides 42, 43, 79, 83 and the boolean-only case 84.
        opnum = 85;
      } else if (hash == -3356363105831041926L) {
        opnum = 86;
      } else if (hash == -6993621395808734136L) {
        opnum = 87;
      } else if (hash == 6788264411564575670L) {
        opnum = 88;
      } else if (hash == 4688199014606177446L) {
        opnum = 89;
      } else if (hash == -949028549541484027L) {
        opnum = 90;
      } else if (hash == 5539249029827112932L) {
        opnum = 91;
      } else if (hash == 7677911128908295858L) {
        opnum = 92;
      } else if (hash == 4178263427813774332L) {
        opnum = 93;
      } else if (hash == -8629978872547635035L) {
        opnum = 94;
      } else if (hash == 2464652806055358530L) {
        opnum = 95;
      } else if (hash == 3330700105600246090L) {
        opnum = 96;
      } else if (hash == -965289819011776709L) {
        opnum = 97;
      } else if (hash == 5466736329457258832L) {
        // Indices 98 to 105 are the eight writePD overloads. Each has its own hash, so the
        // overload chosen for a caller is fixed by the hash it sends, and the argument layout read
        // later must match that overload exactly.
        opnum = 98;
      } else if (hash == -2289468304581902018L) {
        opnum = 99;
      } else if (hash == -4420643957759730152L) {
        opnum = 100;
      } else if (hash == -1416948079071221559L) {
        opnum = 101;
      } else if (hash == -7926190498508184958L) {
        opnum = 102;
      } else if (hash == 1347587902270084644L) {
        opnum = 103;
      } else if (hash == 6180254740886339119L) {
        opnum = 104;
      } else if (hash == -8498723563445996199L) {
        opnum = 105;
      } else if (hash == 5384865048349555231L) {
        // Index 106, zinqir, is the last entry; any hash not matched by one of the branches falls
        // to the else below.
        opnum = 106;
      } else {
        // An unmatched hash means the caller's method list differs from this skeleton's; the call
        // is refused before any argument is read or the remote object is touched.
        throw new UnmarshalException("invalid method hash");
      }
    }
    else
    {
      // A non-negative opnum is used as an index only after the caller's interface hash matches,
      // because the meaning of each index depends on the exact method list; the literal compared
      // here equals interfaceHash.
      if (hash != -8801504405326471253L) {
        throw new SkeletonMismatchException("interface hash mismatch");
      }
    }
    // Throws ClassCastException if the exported object does not implement DSSFileManager; this
    // happens before any argument is read and before any case-specific work.
    DSSFileManager manager = (DSSFileManager)remote;
    // Cases follow the operations order. Cases with parameters read them inside a try whose
    // finally releases the input stream, so it is released whether reading succeeds or fails;
    // cases without parameters release it at once. After the manager call, getResultStream(true)
    // signals a normal return, and the value, if any, is written with the writer matching its
    // type: writeInt, writeBoolean or writeObject.
    switch (opnum)
    {
    // DssFileManagerStatus takes no arguments, so the input stream is released before the manager
    // runs. The returned Vector is serialized whole by writeObject; a null result is written as a
    // null reference rather than failing.
    case 0: 
    {
      call.releaseInputStream();
      Vector result = manager.DssFileManagerStatus();
      try
      {
        // Passing true marks this as a normal return; the stream obtained is the one the caller
        // reads the return value from.
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        // An IOException here happens after the manager method already ran, so its effects on the
        // server stand even though the caller receives MarshalException instead of the value.
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same shape as case 0, for allSevereErrorMessages: nothing to read and a Vector to write. The
    // result stream is requested only after the manager call returns, so a thrown exception never
    // leaves a half-written normal reply.
    case 1: 
    {
      call.releaseInputStream();
      Vector result = manager.allSevereErrorMessages();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One String argument for cancelCopy. If the stream holds an object of another type, the
    // (String) cast throws ClassCastException rather than UnmarshalException, since only
    // IOException and ClassNotFoundException are caught around the read.
    case 2: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        // Wrapping read failures here means the manager method is never invoked for a request
        // whose arguments could not be read.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Runs whether the read succeeds or throws, so the input stream is released on every path
        // through this block before the manager is called.
        call.releaseInputStream();
      }
      // cancelCopy returns void, yet getResultStream(true) is still requested below so the caller
      // receives a normal reply that carries no value.
      manager.cancelCopy(fileName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Mirrors case 2 for cancelSqueeze: read one String, release the stream in finally, call the
    // manager, then send an empty normal reply.
    case 3: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.cancelSqueeze(fileName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The no-argument checkForSevereError overload. Its boolean is written with writeBoolean as a
    // single byte, so the caller must read it as a primitive boolean, not through readObject.
    case 4: 
    {
      call.releaseInputStream();
      boolean result = manager.checkForSevereError();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The String overload of checkForSevereError, reached by a different index and hash than case
    // 4; the argument read here selects which file the manager checks, and the boolean result is
    // written the same way as in case 4.
    case 5: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.checkForSevereError(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Reads one String, passes it to cleanDSSFileName and returns the String that method gives
    // back through writeObject, which also carries a null result unchanged.
    case 6: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = manager.cleanDSSFileName(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No-argument clearSevereError; like the other void cases it releases the input stream first
    // and then replies with an empty result stream.
    case 7: 
    {
      call.releaseInputStream();
      manager.clearSevereError();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The String overload of clearSevereError; reading one argument is what distinguishes it on
    // the wire from case 7, together with its own index and hash.
    case 8: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.clearSevereError(fileName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // close takes one String. The manager is invoked only after the finally has released the input
    // stream, so the method runs with the request side of the call already let go.
    case 9: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.close(fileName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // closeAndClear takes nothing and returns nothing; the reply consists only of the
    // normal-return header from getResultStream(true).
    case 10: 
    {
      call.releaseInputStream();
      manager.closeAndClear();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // closeAndClearFinal has the same no-argument, void shape as case 10 but is a separate entry,
    // index 11, with its own hash, so the two are never confused on the wire.
    case 11: 
    {
      call.releaseInputStream();
      manager.closeAndClearFinal();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Reads four arguments in the declared order DSSIdentifier, Vector, String, Object. The last
    // one is not cast, so any serializable type sent there reaches convertHrapToShg as is. The
    // boolean array result goes out as one object via writeObject, not element by element.
    case 12: 
    {
      DSSIdentifier identifier;
      Vector vector;
      String text;
      Object object;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        vector = (Vector)in.readObject();
        text = (String)in.readObject();
        object = in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean[] result = manager.convertHrapToShg(identifier, vector, text, object);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // copy receives a file name and then a Vector. Swapping these reads would try to cast a Vector
    // to String and fail with ClassCastException. The int result is written with writeInt, as four
    // raw bytes.
    case 13: 
    {
      String fileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.copy(fileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // copyFile reads two Strings; the first one read becomes the first argument and the second
    // becomes the second, so the caller's write order alone decides which name is the source and
    // which the target.
    case 14: 
    {
      String fromName;
      String toName;
      try
      {
        ObjectInput in = call.getInputStream();
        fromName = (String)in.readObject();
        toName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.copyFile(fromName, toName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two DSSIdentifier values are read and passed in order to copyGriddedRecord; the boolean
    // outcome returns with writeBoolean.
    case 15: 
    {
      DSSIdentifier fromIdentifier;
      DSSIdentifier toIdentifier;
      try
      {
        ObjectInput in = call.getInputStream();
        fromIdentifier = (DSSIdentifier)in.readObject();
        toIdentifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.copyGriddedRecord(fromIdentifier, toIdentifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // copyPasteList takes one String and returns a Vector, which is serialized with all of its
    // elements; an element that cannot be serialized makes writeObject throw, reported as
    // MarshalException.
    case 16: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.copyPasteList(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // copyRecordsFrom reads two Strings and then a Vector, in that exact order. Case 18 has an
    // identical wire layout but calls copyRecordsInto, so only the index and hash tell the two
    // operations apart.
    case 17: 
    {
      String fileName;
      String otherFileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        otherFileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.copyRecordsFrom(fileName, otherFileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Argument reading identical to case 17; only the invoked method, copyRecordsInto, differs.
    case 18: 
    {
      String fileName;
      String otherFileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        otherFileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.copyRecordsInto(fileName, otherFileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // cut reads a file name and then a Vector of pathnames and returns the manager's int result
    // with writeInt, unchanged.
    case 19: 
    {
      String fileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.cut(fileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // defaultDSSFileName needs no arguments; the String it returns is sent with writeObject, null
    // included.
    case 20: 
    {
      call.releaseInputStream();
      String result = manager.defaultDSSFileName();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // delete reads a file name then a Vector of pathnames. Whatever int the manager returns,
    // negative or positive, is written unchanged; the skeleton does not interpret it.
    case 21: 
    {
      String fileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.delete(fileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // doesDSSFileExist: one String in, one boolean out, read and written with the same pattern as
    // fileAccessible and fileOpened in cases 26 and 27.
    case 22: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.doesDSSFileExist(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // duplicateRecords reads two Vectors after the file name. The first one read is passed as
    // pathnames and the second as newPathnames, so the caller must send them in that order. Case
    // 71 uses the same layout for renameRecords.
    case 23: 
    {
      String fileName;
      Vector pathnames;
      Vector newPathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
        newPathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.duplicateRecords(fileName, pathnames, newPathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // exists takes a single DSSIdentifier deserialized by readObject; if the class of the object
    // sent cannot be loaded on the server, ClassNotFoundException is raised and turned into
    // UnmarshalException.
    case 24: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.exists(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Six arguments for exportFromDSS mix objects and a primitive: the int is read with readInt
    // between two readObject calls. The caller must write it with writeInt at exactly that
    // position, or every later read is misaligned and fails.
    case 25: 
    {
      String text;
      int number;
      DSSIdentifier identifier;
      HecTime startTime;
      HecTime endTime;
      String otherText;
      try
      {
        ObjectInput in = call.getInputStream();
        text = (String)in.readObject();
        number = in.readInt();
        identifier = (DSSIdentifier)in.readObject();
        startTime = (HecTime)in.readObject();
        endTime = (HecTime)in.readObject();
        otherText = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.exportFromDSS(text, number, identifier, startTime, endTime, otherText);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // fileAccessible reads one String and answers with a boolean.
    case 26: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.fileAccessible(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // fileOpened has the same one-String, one-boolean layout as case 26 but a different index and
    // hash.
    case 27: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.fileOpened(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getAclFile is invoked through a cast to ControllableServerImpl rather than on the
    // DSSFileManager reference. If the exported object is another implementation, the cast throws
    // ClassCastException after the input stream has already been released and before any reply is
    // started.
    case 28: 
    {
      call.releaseInputStream();
      AclFile result = ((ControllableServerImpl)manager).getAclFile();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No-argument getDebugLevel, also through the ControllableServerImpl cast; its int result goes
    // out with writeInt.
    case 29: 
    {
      call.releaseInputStream();
      int result = ((ControllableServerImpl)manager).getDebugLevel();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The named getDebugLevel overload reads a String before invoking the cast object; the result
    // is an int like case 29.
    case 30: 
    {
      String name;
      try
      {
        ObjectInput in = call.getInputStream();
        name = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = ((ControllableServerImpl)manager).getDebugLevel(name);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getGriddedData reads one DSSIdentifier and returns a Vector serialized with writeObject.
    case 31: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.getGriddedData(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getGriddedDataMinMax receives a Vector deserialized from the caller and returns a double
    // array, sent as one serialized object rather than as separate doubles.
    case 32: 
    {
      Vector griddedData;
      try
      {
        ObjectInput in = call.getInputStream();
        griddedData = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      double[] result = manager.getGriddedDataMinMax(griddedData);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getJarVersions through the ControllableServerImpl cast; the Hashtable is written whole with
    // writeObject.
    case 33: 
    {
      call.releaseInputStream();
      Hashtable result = ((ControllableServerImpl)manager).getJarVersions();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The List returned by getKnownLoggedInUsers is written with writeObject, so its concrete
    // class and elements must be serializable; otherwise NotSerializableException, an IOException,
    // surfaces to the caller as MarshalException.
    case 34: 
    {
      call.releaseInputStream();
      List result = ((ControllableServerImpl)manager).getKnownLoggedInUsers();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLastDeletePathnames reads one String and returns a Vector.
    case 35: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.getLastDeletePathnames(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getMemoryUsage returns a long array, serialized as one object through the
    // ControllableServerImpl cast.
    case 36: 
    {
      call.releaseInputStream();
      long[] result = ((ControllableServerImpl)manager).getMemoryUsage();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getPasteListPathnames has the same one-String-in, Vector-out layout as case 35.
    case 37: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.getPasteListPathnames(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getPathType takes one DSSIdentifier and returns a String.
    case 38: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = manager.getPathType(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getServerProperties takes nothing; the Properties object is serialized with all of its
    // entries.
    case 39: 
    {
      call.releaseInputStream();
      Properties result = ((ControllableServerImpl)manager).getServerProperties();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getServerProperty reads the key as a String and returns the String the cast object gives
    // back, null included.
    case 40: 
    {
      String key;
      try
      {
        ObjectInput in = call.getInputStream();
        key = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = ((ControllableServerImpl)manager).getServerProperty(key);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getServerUrl takes nothing and returns a String through the ControllableServerImpl cast.
    case 41: 
    {
      call.releaseInputStream();
      String result = ((ControllableServerImpl)manager).getServerUrl();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Only a primitive int is read, so the input is used as DataInput and no
    // ClassNotFoundException can arise, which is why there is a single catch. The StatusObject
    // result is written as an object.
    case 42: 
    {
      int number;
      try
      {
        DataInput in = call.getInputStream();
        number = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      StatusObject result = ((ControllableServerImpl)manager).getStatusObject(number);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getStatusString reads an int the same way as case 42 and returns a String.
    case 43: 
    {
      int number;
      try
      {
        DataInput in = call.getInputStream();
        number = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = ((ControllableServerImpl)manager).getStatusString(number);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getTSRecordInfo takes an identifier, two HecTime values and two stringContainer objects.
    // These are deserialized copies, so anything the manager stores into them stays on the server;
    // only the int result is sent back to the caller.
    case 44: 
    {
      DSSIdentifier identifier;
      HecTime startTime;
      HecTime endTime;
      stringContainer firstContainer;
      stringContainer secondContainer;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        startTime = (HecTime)in.readObject();
        endTime = (HecTime)in.readObject();
        firstContainer = (stringContainer)in.readObject();
        secondContainer = (stringContainer)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.getTSRecordInfo(identifier, startTime, endTime, firstContainer, secondContainer);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUnits reads one DSSIdentifier and returns a String.
    case 45: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = manager.getUnits(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUnitsType has the same layout as getUnits in case 45, with its own index and hash.
    case 46: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = manager.getUnitsType(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // importToDSS has nine parameters with three primitives interleaved: an int second, a boolean
    // fifth and an int last. Each primitive is read with its own DataInput method at its declared
    // position; a caller writing any of them as an object would shift every later read.
    case 47: 
    {
      String text;
      int number;
      DSSIdentifier identifier;
      String secondText;
      boolean flag;
      HecTime startTime;
      HecTime endTime;
      String thirdText;
      int otherNumber;
      try
      {
        ObjectInput in = call.getInputStream();
        text = (String)in.readObject();
        number = in.readInt();
        identifier = (DSSIdentifier)in.readObject();
        secondText = (String)in.readObject();
        flag = in.readBoolean();
        startTime = (HecTime)in.readObject();
        endTime = (HecTime)in.readObject();
        thirdText = (String)in.readObject();
        otherNumber = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.importToDSS(text, number, identifier, secondText, flag, startTime, endTime, thirdText, otherNumber);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isAclServer takes nothing and returns a boolean through the ControllableServerImpl cast.
    case 48: 
    {
      call.releaseInputStream();
      boolean result = ((ControllableServerImpl)manager).isAclServer();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isAlive is called on DSSFileManager directly, unlike isPaused in case 50, which needs the
    // ControllableServerImpl cast.
    case 49: 
    {
      call.releaseInputStream();
      boolean result = manager.isAlive();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isPaused takes nothing; its boolean is written with writeBoolean.
    case 50: 
    {
      call.releaseInputStream();
      boolean result = ((ControllableServerImpl)manager).isPaused();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The no-argument lastSevereErrorMessage overload returns a HecDSSFileAccess.ErrorMessage,
    // written as one object, so that nested class must be serializable for the reply to succeed.
    case 51: 
    {
      call.releaseInputStream();
      HecDSSFileAccess.ErrorMessage result = manager.lastSevereErrorMessage();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The String overload of lastSevereErrorMessage; reads the name first and writes the
    // ErrorMessage the same way as case 51.
    case 52: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      HecDSSFileAccess.ErrorMessage result = manager.lastSevereErrorMessage(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // nextTimeSeriesPathname reads two Strings, passed in read order, and returns a String.
    case 53: 
    {
      String fileName;
      String pathname;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathname = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = manager.nextTimeSeriesPathname(fileName, pathname);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // numberRecords reads one String and returns an int.
    case 54: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.numberRecords(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // paste reads a file name and a Vector and returns an int, the same layout as cut and copy.
    case 55: 
    {
      String fileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.paste(fileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // read takes a DSSIdentifier and returns a DSSArrayContainer serialized with writeObject.
    case 56: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      DSSArrayContainer result = manager.read(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // This readDataSet overload reads two longs with readLong between the String arguments, then a
    // TimeZone object; the longs travel as raw eight-byte values, not as boxed objects.
    case 57: 
    {
      String text;
      long startMillis;
      long endMillis;
      String otherText;
      TimeZone timeZone;
      try
      {
        ObjectInput in = call.getInputStream();
        text = (String)in.readObject();
        startMillis = in.readLong();
        endMillis = in.readLong();
        otherText = (String)in.readObject();
        timeZone = (TimeZone)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      DataSetTx result = manager.readDataSet(text, startMillis, endMillis, otherText, timeZone);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The other readDataSet overload takes two Strings, a TimeZone and two DataSetTxTemplate
    // objects. Both overloads return DataSetTx and differ only in argument layout, index and hash.
    case 58: 
    {
      String text;
      String otherText;
      TimeZone timeZone;
      DataSetTxTemplate firstTemplate;
      DataSetTxTemplate secondTemplate;
      try
      {
        ObjectInput in = call.getInputStream();
        text = (String)in.readObject();
        otherText = (String)in.readObject();
        timeZone = (TimeZone)in.readObject();
        firstTemplate = (DataSetTxTemplate)in.readObject();
        secondTemplate = (DataSetTxTemplate)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      DataSetTx result = manager.readDataSet(text, otherText, timeZone, firstTemplate, secondTemplate);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readPD reads one DSSIdentifier and returns a Vector.
    case 59: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.readPD(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readPDContainer returns a DSSPairedDataContainer from a single DSSIdentifier argument.
    case 60: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      DSSPairedDataContainer result = manager.readPDContainer(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readPDLabels reads one DSSIdentifier and returns a Vector.
    case 61: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.readPDLabels(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readPairedDataContainer returns a PairedDataContainer from a single DSSIdentifier argument.
    case 62: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      PairedDataContainer result = manager.readPairedDataContainer(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readStreamRatingContainer reads one DSSIdentifier and returns a StreamRatingContainer.
    case 63: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      StreamRatingContainer result = manager.readStreamRatingContainer(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readStreamRatingSeriesContainer has the same one-identifier layout and returns a
    // StreamRatingSeriesContainer.
    case 64: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      StreamRatingSeriesContainer result = manager.readStreamRatingSeriesContainer(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readTS reads a DSSIdentifier followed by a primitive boolean read with readBoolean; the
    // TimeSeriesContainer result is written as an object.
    case 65: 
    {
      DSSIdentifier identifier;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      TimeSeriesContainer result = manager.readTS(identifier, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // readTextData takes one DSSIdentifier and returns a stringContainer.
    case 66: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      stringContainer result = manager.readTextData(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // recordExists reads two Strings, passed in read order, and returns a boolean.
    case 67: 
    {
      String fileName;
      String pathname;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathname = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.recordExists(fileName, pathname);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // recordType overload taking a DSSIdentifier; its int result is written with writeInt.
    case 68: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.recordType(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The two-String recordType overload, separate from case 68 by index and hash; both return an
    // int.
    case 69: 
    {
      String fileName;
      String pathname;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathname = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.recordType(fileName, pathname);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // reloadAclFile takes nothing and returns a boolean through the ControllableServerImpl cast.
    case 70: 
    {
      call.releaseInputStream();
      boolean result = ((ControllableServerImpl)manager).reloadAclFile();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // renameRecords reads a file name and two Vectors in the same order as duplicateRecords in
    // case 23; the first Vector read is passed as pathnames and the second as newPathnames.
    case 71: 
    {
      String fileName;
      Vector pathnames;
      Vector newPathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
        newPathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.renameRecords(fileName, pathnames, newPathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // reregisterLoginListeners takes nothing and returns nothing; it is called through the
    // ControllableServerImpl cast, then an empty normal reply is sent.
    case 72: 
    {
      call.releaseInputStream();
      ((ControllableServerImpl)manager).reregisterLoginListeners();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // searchDSSCatalog reads a DSSIdentifier and a String and returns a Vector.
    case 73: 
    {
      DSSIdentifier identifier;
      String text;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        text = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.searchDSSCatalog(identifier, text);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The searchDSSPaths overloads sit at 74, 75 and 76; this one reads only the identifier.
    case 74: 
    {
      DSSIdentifier identifier;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.searchDSSPaths(identifier);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The two-argument searchDSSPaths overload: identifier then String, returning a Vector.
    case 75: 
    {
      DSSIdentifier identifier;
      String text;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        text = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.searchDSSPaths(identifier, text);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Six String arguments follow the identifier and are passed in read order as partA through
    // partF; a null sent for any of them reaches the manager as null.
    case 76: 
    {
      DSSIdentifier identifier;
      String partA;
      String partB;
      String partC;
      String partD;
      String partE;
      String partF;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        partA = (String)in.readObject();
        partB = (String)in.readObject();
        partC = (String)in.readObject();
        partD = (String)in.readObject();
        partE = (String)in.readObject();
        partF = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Vector result = manager.searchDSSPaths(identifier, partA, partB, partC, partD, partE, partF);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setAclFile receives an AclFile deserialized from the caller and passes it to the cast
    // object; the boolean answer returns with writeBoolean.
    case 77: 
    {
      AclFile aclFile;
      try
      {
        ObjectInput in = call.getInputStream();
        aclFile = (AclFile)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = ((ControllableServerImpl)manager).setAclFile(aclFile);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setDSSFileName reads a String then a primitive boolean and returns an int.
    case 78: 
    {
      String fileName;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.setDSSFileName(fileName, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Like case 42, only an int is read, so DataInput suffices and only IOException is caught.
    case 79: 
    {
      int level;
      try
      {
        DataInput in = call.getInputStream();
        level = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = ((ControllableServerImpl)manager).setDebugLevel(level);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The named setDebugLevel overload reads a String object and then an int, so the full
    // ObjectInput is needed here, unlike case 79.
    case 80: 
    {
      String name;
      int level;
      try
      {
        ObjectInput in = call.getInputStream();
        name = (String)in.readObject();
        level = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = ((ControllableServerImpl)manager).setDebugLevel(name, level);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setDefaultDSSFileName reads one String and replies with no value.
    case 81: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.setDefaultDSSFileName(fileName);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setForceNewCatalog reads a String then a boolean and replies with no value.
    case 82: 
    {
      String fileName;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.setForceNewCatalog(fileName, flag);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setMessageLevel reads an int through DataInput and is called on DSSFileManager directly; the
    // reply carries no value.
    case 83: 
    {
      int level;
      try
      {
        DataInput in = call.getInputStream();
        level = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.setMessageLevel(level);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setPaused reads a single boolean through DataInput and returns the boolean the cast object
    // gives back.
    case 84: 
    {
      boolean paused;
      try
      {
        DataInput in = call.getInputStream();
        paused = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = ((ControllableServerImpl)manager).setPaused(paused);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setUnit reads an int and returns nothing, called directly on DSSFileManager.
    case 85: 
    {
      int unit;
      try
      {
        DataInput in = call.getInputStream();
        unit = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      manager.setUnit(unit);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // shutdown reads two ints; the first one read becomes the first parameter and the second the
    // second, and the boolean result is written only if the method returns normally.
    case 86: 
    {
      int first;
      int second;
      try
      {
        DataInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.shutdown(first, second);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // squeeze reads one String and returns an int.
    case 87: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.squeeze(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // storeGriddedData reads an identifier, a GridInfo and a GridData in that order and returns an
    // int.
    case 88: 
    {
      DSSIdentifier identifier;
      GridInfo gridInfo;
      GridData gridData;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        gridInfo = (GridInfo)in.readObject();
        gridData = (GridData)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.storeGriddedData(identifier, gridInfo, gridData);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // threadStatus takes nothing and returns a String array, serialized as one object through the
    // ControllableServerImpl cast.
    case 89: 
    {
      call.releaseInputStream();
      String[] result = ((ControllableServerImpl)manager).threadStatus();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // undelete reads a file name and a Vector and returns an int.
    case 90: 
    {
      String fileName;
      Vector pathnames;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        pathnames = (Vector)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.undelete(fileName, pathnames);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // undoLastDelete reads one String and returns an int.
    case 91: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.undoLastDelete(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // userLoggedIn receives a deserialized UserIdKey and passes it to the cast object; the reply
    // carries no value.
    case 92: 
    {
      UserIdKey userKey;
      try
      {
        ObjectInput in = call.getInputStream();
        userKey = (UserIdKey)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ((ControllableServerImpl)manager).userLoggedIn(userKey);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // userLoggedOut mirrors case 92 with the same single UserIdKey argument.
    case 93: 
    {
      UserIdKey userKey;
      try
      {
        ObjectInput in = call.getInputStream();
        userKey = (UserIdKey)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ((ControllableServerImpl)manager).userLoggedOut(userKey);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The double array is read as one serialized object and the int count separately; the skeleton
    // does not compare the count against the array length and passes both to write as received.
    case 94: 
    {
      DSSIdentifier identifier;
      double[] values;
      int count;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        values = (double[])in.readObject();
        count = in.readInt();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.write(identifier, values, count, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The DataContainer is declared by its base type; readObject yields whatever concrete subclass
    // the caller sent, so write sees that subclass. Case 94 is the other write overload.
    case 95: 
    {
      DataContainer container;
      try
      {
        ObjectInput in = call.getInputStream();
        container = (DataContainer)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.write(container);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // writeAccess reads one String and returns a boolean.
    case 96: 
    {
      String fileName;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean result = manager.writeAccess(fileName);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // writeDataSet takes nine arguments, with an int and a boolean read as primitives before the
    // final ExtractStatistic. The statistic passed in is a deserialized copy, and the one returned
    // is serialized back separately, so the caller always receives a new object, never its
    // original.
    case 97: 
    {
      String text;
      DataSetTx dataSet;
      DataSetTxTemplate template;
      String secondText;
      String thirdText;
      TimeZone timeZone;
      int number;
      boolean flag;
      ExtractStatistic statistic;
      try
      {
        ObjectInput in = call.getInputStream();
        text = (String)in.readObject();
        dataSet = (DataSetTx)in.readObject();
        template = (DataSetTxTemplate)in.readObject();
        secondText = (String)in.readObject();
        thirdText = (String)in.readObject();
        timeZone = (TimeZone)in.readObject();
        number = in.readInt();
        flag = in.readBoolean();
        statistic = (ExtractStatistic)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ExtractStatistic result = manager.writeDataSet(text, dataSet, template, secondText, thirdText, timeZone, number, flag, statistic);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The writePD overload taking two HecDoubleArray objects and a trailing boolean.
    case 98: 
    {
      DSSIdentifier identifier;
      HecDoubleArray xValues;
      HecDoubleArray yValues;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (HecDoubleArray)in.readObject();
        yValues = (HecDoubleArray)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same as case 98 except the second array argument is a Vector, which is what selects this
    // overload's index and hash.
    case 99: 
    {
      DSSIdentifier identifier;
      HecDoubleArray xValues;
      Vector yValues;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (HecDoubleArray)in.readObject();
        yValues = (Vector)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The writePD overload with a double array, a Vector and an int count before the boolean.
    case 100: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      Vector yValues;
      int count;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (Vector)in.readObject();
        count = in.readInt();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // writePD with two double arrays, an int count and five Strings before the boolean; the
    // Strings are passed in read order.
    case 101: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      double[] yValues;
      int count;
      String firstText;
      String secondText;
      String thirdText;
      String fourthText;
      String fifthText;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (double[])in.readObject();
        count = in.readInt();
        firstText = (String)in.readObject();
        secondText = (String)in.readObject();
        thirdText = (String)in.readObject();
        fourthText = (String)in.readObject();
        fifthText = (String)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, firstText, secondText, thirdText, fourthText, fifthText, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The short double-array writePD overload: two arrays, an int count and a boolean.
    case 102: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      double[] yValues;
      int count;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (double[])in.readObject();
        count = in.readInt();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Like case 102 but with a String array of labels read as one object between the count and the
    // boolean.
    case 103: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      double[] yValues;
      int count;
      String[] labels;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (double[])in.readObject();
        count = in.readInt();
        labels = (String[])in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, labels, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The two-dimensional writePD overload: a double array, a double[][] and two ints, then four
    // Strings, a Vector of labels and a boolean; the double[][] is read as one nested object.
    case 104: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      double[][] yValues;
      int count;
      int curveCount;
      String firstText;
      String secondText;
      String thirdText;
      String fourthText;
      Vector labels;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (double[][])in.readObject();
        count = in.readInt();
        curveCount = in.readInt();
        firstText = (String)in.readObject();
        secondText = (String)in.readObject();
        thirdText = (String)in.readObject();
        fourthText = (String)in.readObject();
        labels = (Vector)in.readObject();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, curveCount, firstText, secondText, thirdText, fourthText, labels, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The short two-dimensional writePD overload: arrays, two ints and a boolean, without the
    // String and label arguments of case 104.
    case 105: 
    {
      DSSIdentifier identifier;
      double[] xValues;
      double[][] yValues;
      int count;
      int curveCount;
      boolean flag;
      try
      {
        ObjectInput in = call.getInputStream();
        identifier = (DSSIdentifier)in.readObject();
        xValues = (double[])in.readObject();
        yValues = (double[][])in.readObject();
        count = in.readInt();
        curveCount = in.readInt();
        flag = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.writePD(identifier, xValues, yValues, count, curveCount, flag);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // zinqir reads two Strings, passed in read order, and returns an int.
    case 106: 
    {
      String fileName;
      String parameter;
      try
      {
        ObjectInput in = call.getInputStream();
        fileName = (String)in.readObject();
        parameter = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = manager.zinqir(fileName, parameter);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Reached when a non-negative opnum passes the interface hash check but is above 106; the call
    // is refused before any argument is read or any manager method runs.
    default: 
      throw new UnmarshalException("invalid method number");
    }
  }

  /**
   * Returns a copy of the table, so a caller that rearranges the returned array cannot change the
   * index order dispatch relies on; the Operation objects themselves are shared, since cloning an
   * array is shallow.
   */
  public Operation[] getOperations()
  {
    return operations.clone();
  }
}
