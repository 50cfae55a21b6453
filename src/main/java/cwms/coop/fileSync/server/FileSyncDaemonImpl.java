/*
 * Runs an RMI daemon that keeps files on two cooperating machines in step. The active machine
 * opens files through the local model server's file manager and pushes them through a pluggable
 * FileTransferer to the remote daemon. The other machine compares file lists, deletes or receives
 * files, unzips installed archives under CWMS_HOME, and runs configured shutdown, startup and
 * post-sync scripts. init must run after construction: it reads the topology entry, the optional
 * coop daemon and the config file, builds the transferer, and then looks up the remote daemon.
 * Several operations either do the work locally or forward to the remote daemon, depending on the
 * active flag, while login and logout bracket a sync and timestamp it.
 */
package cwms.coop.fileSync.server;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import cwms.coop.fileSync.util.CommandEntry;
import cwms.coop.fileSync.util.CommandResults;
import cwms.coop.fileSync.util.ConfigFile;
import cwms.coop.fileSync.util.DirectoryContainer;
import cwms.coop.fileSync.util.FileDifferences;
import cwms.coop.fileSync.util.FileInfo;
import cwms.coop.fileSync.util.FileListBuilder;
import cwms.coop.fileSync.util.FileMgrFileTransferer;
import cwms.coop.fileSync.util.FileTransferer;

import hec.admin.StatusObject;
import hec.csinterface.RmiFileManager;
import hec.io.HecFile;
import hec.io.Identifier;
import hec.io.TopologyFile;
import hec.io.TopologyFileEntry;
import hec.lang.ApplicationProperties;
import hec.lang.LoginException;
import hec.lang.ServerSecurityException;
import hec.lang.UserId;
import hec.message.StatusReportingServer;
import hec.server.AclServer;
import hec.server.HECRMISecurityManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.ConnectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import rma.rmi.Naming;
import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

/**
 * Extends StatusReportingServer for status reporting and shutdown, and implements the remote
 * FileSyncDaemon interface plus AclServer. getServerSideProxies wraps the exported object in an
 * ACL proxy.
 */
public class FileSyncDaemonImpl extends StatusReportingServer
                                implements FileSyncDaemon, AclServer {
// Configuration file properties
  protected static final String DEFAULT_CONFIG_FILE =
                           "$CWMS_HOME/config/properties/fileSyncDaemon.conf";
  /**
   * Config keys are matched case-insensitively against the text left of "=" on each config line.
   * Keys that are not recognised are ignored.
   */
  protected static final String REMOTE_DAEMON_URL = "remoteDaemonUrl";
  protected static final String FILE_TRANSFER_CLASS = "fileTransferClass";
  /**
   * Values for isPrimaryMachine and isActiveMachine read here override the ones taken from the
   * topology file or coop daemon, because init reads the config file after setting them.
   */
  protected static final String IS_PRIMARY_MACHINE = "isPrimaryMachine";
  protected static final String IS_ACTIVE_MACHINE = "isActiveMachine";
  /**
   * May appear many times; each value is appended in file order, while every other key is
   * overwritten by its last occurrence.
   */
  protected static final String POST_SYNC_SCRIPT = "postSyncScript";
  protected static final String SHUTDOWN_SERVERS_SCRIPT = "shutdownServersScript";
  protected static final String STARTUP_SERVERS_SCRIPT = "startupServersScript";
  /**
   * Parsed with a fallback of -1, and -1 makes getModelServerRmiPort fall back to a system
   * property.
   */
  protected static final String FILE_MGR_PORT = "fileManagerPort";
  /**
   * Sets the static debug flag and mirrors it into the FileSync.debug system property.
   */
  protected static final String DEBUG = "debug";

// FileSyncDaemon States
  protected static final String IDLE_STATUS = "idle";
  /**
   * Each status string is shown by getStatusString. Operations swap one in with setStatus and
   * restore the previous one afterwards, so nested calls unwind correctly.
   */
  protected static final String DELETEING_FILES_STATUS = "Deleting files";
  protected static final String CLEANING_UP_STATUS = "Cleaning up";
  protected static final String GETTING_SYNC_DIFF_STATUS =
                                    "Generating Sync Differences";
  protected static final String INSTALL_FILE_STATUS = "Installing File";
  protected static final String RECIEVING_FILE_STATUS = "Recieving File";
  protected static final String SENDING_FILE_STATUS = "Sending File";
  protected static final String STOPPING_SERVERS_STATUS = "Stopping Servers";
  protected static final String STARTING_SERVERS_STATUS = "Starting Servers";
  protected static final String RUNNINNG_POST_SCRIPTS_STATUS = "Running Post Scripts";
  protected static final String INITIALING_STATUS = "Initializing";
  /**
   * Set by shutdown and never restored.
   */
  protected static final String SHUTDOWN_STATUS = "Shutting down";

  /**
   * Name of the single user holding the sync session, or null when none. Only logout with the same
   * name clears it.
   */
  private String _loggedInUser;

  /**
   * Created in init. Also used as the lock that lets only one send or receive run at a time in
   * this daemon.
   */
  private FileTransferer _fileTransferer;
  private boolean _isPrimaryMachine;
  private boolean _isActiveMachine;
  /**
   * Cached remote stub. getRemoteDaemon sets it to null and looks it up again when its isAlive
   * ping fails.
   */
  private FileSyncDaemon _remoteDaemon;
  /**
   * -1 means not yet known; getModelServerRmiPort fills it from a system property.
   */
  private int _fileMgrPort = -1;
  private String _remoteDaemonUrl;
  private String _fileTransfererClass;  // className
  /**
   * Script commands in config-file order. The same list object is handed to status objects.
   */
  private List _postSyncScripts = new ArrayList();
  private String _startupServersScript;
  private String _shutdownServersScript;
  private String _cwmsHome;
  private RmiFileManager _fileManager;
  /**
   * Static so that the static unzip method can read it; setDebugLevel and the config file both
   * change it.
   */
  private static boolean _debug;

  /**
   * Current status text reported to clients; only setStatus writes it.
   */
  private String _currentStatus = IDLE_STATUS;
  /**
   * -1 until the first login. login sets the start time and resets the end time to -1; logout sets
   * the end time.
   */
  private long _lastSyncStarted = -1;
  private long _lastSyncEnded = -1;

  /**
   * Vector of CommandEntry records appended by unzipFile and deleteFiles, exposed as history in
   * the status object.
   */
  private List _commandList = new Vector();
  /**
   * Absolute epoch milliseconds. -1 means never set, and 0 means cleared or expired.
   */
  private long _delayedUntilms = -1;

  /**
   * Set through setCoopDaemon; only a reference present before init is used to decide the
   * machine's state.
   */
  private CoopDaemon _coopDaemon;  // ref to daemon so we can get current
                                   // systemState

  private boolean _initd;

  /**
   * Created lazily by getTopologyFileEntry. getRemoteDaemonPort reuses it only after that call has
   * ensured it exists.
   */
  TopologyFile _topologyFile;

  /**
   * Installs the HEC RMI security manager when none is set. runScript calls checkExec on the
   * installed manager.
   */
  public FileSyncDaemonImpl(int port) throws RemoteException {
    super(port);

    if(System.getSecurityManager() == null)
      System.setSecurityManager(new HECRMISecurityManager());
  }

  /**
   * should be called after construction. Creates and initializes 
   * FileTransferer subclass
   **/
  public synchronized void init()
  {
    // Makes init run only once. _initd is set only at the very end, so a call that leaves early
    // through shutdown stays uninitialised.
    if(_initd) //already called
      return;

    // Keeps the previous status so it can be restored once initialisation finishes.
    String currentStatus = setStatus(INITIALING_STATUS);

    // figure out who we are and what we are by looking at topology file.
    TopologyFileEntry entry = getTopologyFileEntry();
    // With no topology entry for this host, both flags stay false unless the config file sets
    // them.
    if(entry != null)
    {
      // The coop daemon's answer takes precedence; the topology entry is used only when there is
      // no coop daemon or the RMI call fails.
      if(_coopDaemon != null) // parent gave it to us.
      {
        try
        {
          int state = _coopDaemon.getCurrentState();
          // State 0 marks this machine active; any other value leaves the flag unchanged.
          if(state == 0)
            _isActiveMachine = true;

          String type = _coopDaemon.getCoopType();
          // The machine is primary when the coop type equals "primary", ignoring case.
          _isPrimaryMachine = type.equalsIgnoreCase("primary");
        }
        catch(java.rmi.RemoteException re)
        {
          System.out.println("init: error getting system state from CoopDaemon "
                             +re);
          setStateByEntry(entry);
        }
      }
      else
        setStateByEntry(entry);
    }

    // A missing config file counts as success here; only an I/O error while reading leads to
    // shutdown.
    if( !readConfigFile() )
    {
      System.out.println("ERROR: failed to read config file");
      shutdown(0);
    }

    // create the class used to send/install the files.
    if(_fileTransfererClass == null)
     // create the default FileMgrFileTransferer
      _fileTransferer = new FileMgrFileTransferer();
    else // if user supplied a className, instantiate a FileTransferer object
    {    // from that class. Check class implements FileTransferer
      Class cls = null;
      try
      {
        // Loads the class by its fully qualified name. newInstance below needs an accessible
        // no-argument constructor.
        cls = Class.forName(_fileTransfererClass);
      }
      catch(ClassNotFoundException cne)
      {
        System.out.println("ERROR: Can't find class "+_fileTransfererClass+
                           " for FileTransferer object "+cne);
        shutdown(0);
        return;
      }
      try
      {
        Object obj = cls.newInstance();
        // Rejects classes that load but do not implement FileTransferer, so the later cast cannot
        // fail.
        if(!(obj instanceof FileTransferer))
        {
          System.out.println("ERROR:Class specified for the FileTransferer "+
                             _fileTransfererClass+ " is not an instanceof "+
                             FileTransferer.class.getName());
          shutdown(0);
          return;
        }
        else
          _fileTransferer = (FileTransferer)obj;
      }
      catch(Exception e)
      {
        System.out.println("ERROR: can't instantiate FileTransferer object "+
                           _fileTransfererClass+" Error:"+e);
        shutdown(0);
        return;
      }
    }

    // init the filetransferer now we know its there
    _fileTransferer.init();

    // A failed connection in getRemoteDaemon is only logged; later calls retry the lookup.
    if(_remoteDaemonUrl == null)
    {
      System.out.println("ERROR:No Remote FileDaemon URL specified.");
      shutdown(0);
    }
    else
      getRemoteDaemon(); //attempt to connect

    // Restores the status that was current before initialisation.
    setStatus(currentStatus);

    _initd = true;
  }

  /**
   * sets the current state of the FileSync Daemon by looking at the entry
   **/
  protected void setStateByEntry(TopologyFileEntry entry)
  {
    // Leaves both flags untouched when there is no entry.
    if(entry == null)
      return;

    String state = entry.getStartupState();
    // The startup state "active", in any case, marks this machine active; any other value clears
    // the flag.
    _isActiveMachine = state.equalsIgnoreCase("active");

    String type = entry.getCoopType();
    _isPrimaryMachine = type.equalsIgnoreCase("primary");
  }

  /**
   * reads the config file for parameters. Returns false if the config file
   * could not be read
   **/
  protected boolean readConfigFile()
  {
    // The FileSyncDaemon.configFile system property overrides the default path. The default
    // contains $CWMS_HOME and is passed through RMAIO.parsePathName before the file is opened.
    String configFile = System.getProperty("FileSyncDaemon.configFile");
    if(configFile == null)
      configFile = DEFAULT_CONFIG_FILE;
    configFile = RMAIO.parsePathName(configFile);

    BufferedReader reader = null;
    try
    {
      String line;
      System.out.println("readConfigFile: reading "+configFile);
      reader = new BufferedReader(new FileReader(configFile));
      // Each line is split at "=" into key and value. For example, two lines "postSyncScript=a"
      // and "postSyncScript=b" give the script list [a, b].
      while( (line=reader.readLine()) != null)
      {
        String type = RMAIO.getType(line, "=");
        String param = RMAIO.getParam(line, "=");

        if(REMOTE_DAEMON_URL.equalsIgnoreCase(type))
        {
          _remoteDaemonUrl = param;
        }
        else if(FILE_TRANSFER_CLASS.equalsIgnoreCase(type))
        {
          _fileTransfererClass = param;
        }
        else if(IS_PRIMARY_MACHINE.equalsIgnoreCase(type))
        {
          _isPrimaryMachine = "true".equalsIgnoreCase(param);
        }
        else if(IS_ACTIVE_MACHINE.equalsIgnoreCase(type))
        {
          _isActiveMachine = "true".equalsIgnoreCase(param);
        }
        else if(POST_SYNC_SCRIPT.equalsIgnoreCase(type))
        {
          _postSyncScripts.add(param);
        }
        else if(SHUTDOWN_SERVERS_SCRIPT.equalsIgnoreCase(type))
        {
          _shutdownServersScript = param;
        }
        else if(STARTUP_SERVERS_SCRIPT.equalsIgnoreCase(type))
        {
          _startupServersScript = param;
        }
        else if(DEBUG.equalsIgnoreCase(type))
        {
          _debug = "true".equalsIgnoreCase(param);
          if(_debug)
            System.setProperty("FileSync.debug", "true");
          else
            System.clearProperty("FileSync.debug");
        }
        else if(FILE_MGR_PORT.equalsIgnoreCase(type))
        {
          _fileMgrPort = RMAIO.parseInt(param, -1);
        }
      }
    }
    catch(java.io.FileNotFoundException nfe)
    {
      // A missing file is not an error: defaults are kept and the remote URL is still derived from
      // properties or the topology file.
      System.out.println("Config file "+configFile+" not found");
      setRemoteDaemonUrl();
      return true;
    }
    catch(java.io.IOException ioe)
    {
      System.out.println("ERROR reading config file "+configFile+
                         " Error:"+ioe);
      return false;
    }
    finally
    {
      // Always closes the reader; an error while closing is ignored.
      try{if(reader != null)reader.close();}
      catch(java.io.IOException ioe){}
    }

    // Runs only after a successful read, filling in the remote URL when the config file did not
    // give one.
    setRemoteDaemonUrl();

    return true;
  }

  /**
   * tries to determine the remote FileSyncDaemon url
   **/
  void setRemoteDaemonUrl()
  {
    // Derives the URL only when the config gave none or gave an empty value. For example, host h
    // and port 5000 give "//h:5000/FileSyncDaemon".
    if(_remoteDaemonUrl == null || _remoteDaemonUrl.length() == 0) // not specified in config file
    {
      int port = getRemoteDaemonPort();
      String host = getRemoteDaemonHost();
      if(host == null || port == -1)
      {
        System.out.println("setRemoteDaemonUrl:ERROR: No Remote Daemon URL defined!!!");
        try{shutdown(0, 60);}
        catch(java.rmi.RemoteException re){}
      }
      // build URL to the remote FileSyncDaemon
      _remoteDaemonUrl = "//"+host+":"+port+"/"+"FileSyncDaemon";
    }
    System.out.println("setRemoteDaemonUrl: RemoteDaemon URL set to "+_remoteDaemonUrl);
  }

  /**
   * tries to determine the remote daemon host
   **/
  String getRemoteDaemonHost()
  {
    String remoteHost = null;

    // The cwms.coop.remoteserver.host property wins; otherwise the remote IP recorded in this
    // machine's topology entry is used.
    remoteHost = System.getProperty("cwms.coop.remoteserver.host");
    if(remoteHost == null)
    {
      TopologyFileEntry entry = getTopologyFileEntry();
      if(entry != null)
        remoteHost = entry.getRemoteIp();
    }
    else
      System.out.println("getRemoteDaemonHost: set to "+remoteHost+
                         " by properties");
    return remoteHost;
  }

  /**
   * tries to determine the remote daemon port
   **/
  int getRemoteDaemonPort()
  {
    int remotePort = -1;

    // A missing or unparsable cwms.coop.remoteserver.port property both yield -1, which triggers
    // the topology lookup.
    remotePort = RMAIO.parseInt(System.getProperty("cwms.coop.remoteserver.port",
                                                   "-1"), -1);
    if(remotePort == -1)
    {
      TopologyFileEntry entry = getTopologyFileEntry();
      if(entry != null)
      {
        // Get the remote entry so we can get its coop server port.
        String remoteHost = entry.getRemoteIp();
        // The local entry gives only the remote IP. The remote machine's own entry, found by that
        // IP, supplies its coop server port.
        entry = _topologyFile.getEntryForIP(remoteHost);
        if(entry != null)
          remotePort = entry.getCoopServerPort();
      }
    }
    else
      System.out.println("getremoteDaemonPort: set to "+remotePort+
                         " by properties");

    return remotePort;
  }

  /**
   * Looks up this host's entry by the address from InetAddress.getLocalHost. Returns null, after
   * logging, when there is no entry or the local address cannot be resolved.
   */
  TopologyFileEntry getTopologyFileEntry()
  {
    if(_topologyFile == null)
      _topologyFile = new TopologyFile();
    InetAddress ia = null;
    TopologyFileEntry entry = null;
    try
    {
      ia = InetAddress.getLocalHost();
      String ipAddress = ia.getHostAddress();
      entry = _topologyFile.getEntryForIP(ipAddress);
      if(entry == null)
        System.out.println("getTopologyFileEntry: ERROR No Entry found for "+
                            ipAddress+" in TopologyFile "+
                            _topologyFile.getTopologyFile().getPath());
    }
    catch(java.net.UnknownHostException e)
    {
      System.out.println("getTopologyFileEntry: ERROR getting local IP Address "+
                         "from System "+e);
    }

    return entry;
  }

  /**
   * Acts as a session lock: a second login is refused with LoginException even for the same user
   * name. A null name throws NullPointerException, and a successful login stamps the sync start
   * time.
   */
  public synchronized void login(String user) throws LoginException
  {
    if(user == null) throw new NullPointerException(
                                               "User name can not be null");
    if(_debug)
      System.out.println("login: got login request for "+user+" on "+
                         getCallingClientHost());

    if(_loggedInUser != null)
      throw new LoginException("User "+user+" is already logged in");

    _loggedInUser = user;
    _lastSyncStarted = System.currentTimeMillis();
    _lastSyncEnded = -1;
    if(_debug)
      System.out.println("login: logged "+user+" in");
  }

  /**
   * Only the logged-in user's name ends the session; other names are ignored silently. Ending the
   * session stamps the sync end time and resets the status to idle.
   */
  public synchronized void logout(String user)
  {
    if(user == null) throw new NullPointerException(
                                               "User name can not be null");
    if(user.equals(_loggedInUser))
    {
      _loggedInUser = null;
      if(_debug)
        System.out.println("logout: logging "+user+" out.");
      _lastSyncEnded = System.currentTimeMillis();
      setStatus(IDLE_STATUS);
    }
  }

  /**
   * starts any servers which were shutdown during the sync and does any
   * post sync processing
   **/
  public void cleanUp()
  {
    // Restores the caller's status when done.
    String currentStatus = setStatus(CLEANING_UP_STATUS);

    // Runs only on the machine that is not active. Post-sync scripts run before the servers are
    // restarted.
    if(!isActiveMachine()) // only do this on COOP machine
    {
      runPostSyncScripts();
      restartServers();
    }

    setStatus(currentStatus);
  }

  /**
   * runs any script which must be run after the sync is complete.
   **/
  protected void runPostSyncScripts()
  {
    String currentStatus = setStatus(RUNNINNG_POST_SCRIPTS_STATUS);

    // Runs each script in config order; exit statuses are ignored, so a failing script does not
    // stop the rest.
    for(int i=0; i<_postSyncScripts.size(); i++)
    {
      String script = (String)_postSyncScripts.get(i);
      runScript(script);
    }

    setStatus(currentStatus);
  }
  /**
   * shutdown servers which would interfere with a file sync
   **/
  protected void shutdownServers()
  {
    String currentStatus = setStatus(STOPPING_SERVERS_STATUS);

    // With no shutdown script configured this only changes the status.
    if(_shutdownServersScript != null)
      runScript(_shutdownServersScript);

    setStatus(currentStatus);
  }

  /**
   * start servers which were stopped by shutdownServer()
   **/
  protected void restartServers()
  {
    String currentStatus = setStatus(STARTING_SERVERS_STATUS);

    // With no startup script configured this only changes the status.
    if(_startupServersScript != null)
      runScript(_startupServersScript);

    setStatus(currentStatus);
  }

  /**
   * runs a script as a separate process depending on the OS type.
   * Returns the exit status of the process or -1 on error
   **/
  protected int runScript(String cmd)
  {
    // The command passes through RMAIO.parsePathName, then checkExec; a SecurityException returns
    // -1 before any process starts.
    cmd = RMAIO.parsePathName(cmd);

    SecurityManager manager = System.getSecurityManager();
    if(_debug)
      System.out.println("runScript: running "+cmd);
    try
    {
      manager.checkExec(cmd);
    }
    catch(SecurityException se)
    {
      System.out.println("runScript: Security EXCEPTION on cmd ["+cmd+
                         "] error "+se);
      return -1;
    }

    int exitStatus = -1;
    // The OS code from RMAIO.getOSType picks how the command is launched; an unrecognised code
    // returns -1.
    int os = RMAIO.getOSType();
    System.out.println("OS Type is "+os);
    try
    {
      Process process = null;
      if(os == 0)// windows
      {
        // For example, "bin/x.bat" becomes "start /wait bin\x.bat" and then runs as "cmd /c start
        // /wait bin\x.bat". A command that already begins with "start " is left unchanged.
        cmd = cmd.replace('/',File.separatorChar);
        if(!cmd.startsWith("start "))
          cmd = "start /wait " +cmd;

        System.out.println("exec:"+cmd);
        process =  Runtime.getRuntime().exec("cmd /c "+cmd);
        process.waitFor();
      }
      else if(os == 2)
      {
        cmd = cmd.replace('\\', File.separatorChar);
        System.out.println("exec:"+cmd);
        // Splits the command on whitespace into arguments without a shell, so "run.sh -v" becomes
        // ["run.sh", "-v"]. stderr is merged into stdout, which is copied to System.out until the
        // process closes it, before waitFor.
        process =  new ProcessBuilder(cmd.trim().split("\\s+"))
                     .redirectErrorStream(true).start();
        process.getInputStream().transferTo(System.out);
        process.getOutputStream();
        process.waitFor();
      }
      else if(os == 1)
      {
        cmd = cmd.replace('/',File.separatorChar);
        // Passes the whole command as one argument to cmd's start /wait, so it is not split on
        // spaces.
        String cmdLine[] = {"cmd", "/c", "start", "/wait", cmd};
        System.out.println("exec: "+cmdLine);
        process = Runtime.getRuntime().exec(cmdLine);
        process.waitFor();
      }
      else
      {
        System.out.println("Unknown OS Type "+os);
        return -1;
      }
      // The exit value is read only after waitFor has returned.
      exitStatus = process.exitValue();
      System.out.println("runScript:Process Exited with "+exitStatus);
    }
    catch(Exception e)
    {
      System.out.println("runScript:Unable to exec cmd ->"+cmd+"<-");
      System.out.println("runScript:Exception: "+e.getMessage());
      e.printStackTrace();
      return -1;
    }

    return exitStatus;
  }

  /**
   * Same as the four-argument form, with no backup requested.
   */
  public boolean sendFile(String sourceFileName, String destFileName,
                          boolean installFile)
  {
   return sendFile(sourceFileName, destFileName, installFile, false);
  }

  public boolean sendFile(String sourceFileName, String destFileName,
                          boolean installFile, boolean backupFile)
  {
    // Only the active machine may send files; otherwise IllegalStateException is thrown.
    if(!isActiveMachine())
      throw new IllegalStateException("Only Active Machine can send Files");

    String currentStatus = setStatus(SENDING_FILE_STATUS);
    if(_debug)
      System.out.println("sendFile: sending "+sourceFileName);
    Identifier id = new Identifier(sourceFileName);

    HecFile  sourceFile = null;

    try
    {
      // Opens the file through the local model server's file manager under the current user id. A
      // null result or a RemoteException returns false after restoring the status.
      Identifier openId = getFileManager().openFile(UserId.getUserId(), id);
      if (openId == null)
      {
        System.out.println("sendFile: Failed to open file "+sourceFileName);
        setStatus(currentStatus);
        return false;
      }
      sourceFile = openId.getFile();
    }
    catch (RemoteException re) {
      System.out.println("sendFile: rmi error opening file "+re);
      setStatus(currentStatus);
      return false;
    }

    // send the file
    try
    {
      // currently, we allow only one file transfer at a time
      synchronized(_fileTransferer)
      {
        // Refreshes the remote stub and hands it to the transferer each time, because
        // getRemoteDaemon may have replaced it since the last call.
        getRemoteDaemon(); // make sure we have a connection
        _fileTransferer.setRemoteFileSyncDaemon(_remoteDaemon);
        return _fileTransferer.transferFile(sourceFile, destFileName,
                                   installFile, backupFile);
      }
    }
    finally
    {
      // Restores the status whether the transfer returns or throws.
      setStatus(currentStatus);
    }
  }

  public boolean receiveFile(HecFile remoteFile, long length, long sum, 
                             String copyToFileName, boolean installFile)
  {
    // Same as the six-argument form, with no backup requested.
    return receiveFile(remoteFile, length, sum, copyToFileName,
                       installFile, false);
  }

  public boolean receiveFile(HecFile remoteFile, long length, long sum, 
                             String copyToFileName, boolean installFile,
                             boolean backupFile)
  {
    // Refused only when this machine is active and an install is requested; an active machine may
    // still receive a file without installing it.
    if(isActiveMachine() && installFile)
      throw new IllegalStateException("Only COOP machine can recieve files");

    String currentStatus = setStatus(RECIEVING_FILE_STATUS);

    // The destination name passes through RMAIO.parsePathName before the transfer.
    copyToFileName = RMAIO.parsePathName(copyToFileName);

    if(_debug)
      System.out.println("receiveFile: recieving "+remoteFile.getPath()
                          +" size="+length+" sum="+sum+
                          " localFile="+copyToFileName+
                          " install the file="+installFile);

    try
    {
      // Shares the transferer lock with sendFile, so sends and receives in this daemon never
      // overlap.
      synchronized(_fileTransferer)
      {
        getRemoteDaemon(); // make sure we have a connection
        _fileTransferer.setRemoteFileSyncDaemon(_remoteDaemon);
        // The transferer returns the local file name, or null on failure; only a non-null result
        // is installed.
        String localFileName = _fileTransferer.receiveFile(remoteFile, length,
                                                  sum, copyToFileName, backupFile);
        if(localFileName != null && installFile)
          return installFile(localFileName);
        return localFileName != null;
      }
    }
    finally
    {
      setStatus(currentStatus);
    }
  }

  /**
   * processes the local file and copies it into it's proper place on the
   * file system.
   **/
  protected boolean installFile(String localFileName)
  {
    // Stops servers before unzipping. They are restarted only later, by cleanUp, not here.
    String currentStatus = setStatus(INSTALL_FILE_STATUS);

    try
    {
      shutdownServers();

      return unzipFile(localFileName);
    }
    finally
    {
      setStatus(currentStatus);
    }
  }

  /**
   * Extracts every zip entry under CWMS_HOME. Returns false if the file is missing or any entry
   * fails.
   */
  protected boolean unzipFile(String fileName)
  {
    if(_debug)
      System.out.println("unzipFile: unzipping "+fileName);

    InputStream in = null;
    try
    {
      in = new BufferedInputStream(new FileInputStream(fileName));
    }
    catch(java.io.FileNotFoundException nfe)
    {
      System.out.println("unzipFile: ERROR failed to find file "+fileName);
      return false;
    }
    int fileCnt = 0;
    ZipInputStream zin = null;
    try
    {
      zin = new ZipInputStream(in);
      ZipEntry e;

      String cwmsHome = getCwmsHome();
      if(_debug)
        System.out.println("unzipFile: CWMS_HOME="+cwmsHome);
      // The trailing separator keeps a sibling directory whose name merely starts with the home
      // path from matching. For example, root "/opt/cwms/" does not match "/opt/cwmsX/a".
      String root = new File(cwmsHome).getCanonicalPath()+File.separator;

       while((e = zin.getNextEntry()) != null)
       {
         String path = RMAIO.makeAbsolutePath(cwmsHome, e.getName());
         // An entry whose canonical path falls outside CWMS_HOME, such as "../x", aborts the
         // extraction with IOException, which returns false. Entries written before it stay on
         // disk.
         if(!new File(path).getCanonicalPath().startsWith(root))
           throw new IOException(e.getName()+" is outside of "+cwmsHome);
         // Counts each successful unzip, including directories that were created.
         if(unzip(zin, path))
           fileCnt++;
       }
       return true;
    }
    catch(java.io.IOException ioe)
    {
      System.out.println("unzipFile: ERROR reading "+fileName+
                         " Error:"+ioe);
      return false;
    }
    finally
    {
      try{if(zin != null)zin.close();}
      catch(java.io.IOException ioe)
      {
        System.out.println("unzipFile:ERROR closing "+fileName+" "+ioe);
      }
      // Records an "Update" entry with the extracted count in the finally block, so it is logged
      // even when extraction fails.
      _commandList.add(new CommandEntry("Update",
                                        fileCnt, _loggedInUser));
    }
  }
 
  /**
  * given a zip InputStream and the name of the zip Entry to unzip, unzips 
  * the entry to the filesystem. Returns true if the file was unzipped. For a
  * directory entry, returns the result of creating the directory
  **/
  public static boolean unzip(ZipInputStream zin, String s)
                       throws IOException
  {
    // Called once per entry while zin is positioned at that entry's data.
    if(_debug)
      System.out.println("unzip:unzipping "+s);
    File f = new File(s);
    // Creates the parent directories for a path that does not exist yet.
    if(!f.exists())
      f.getParentFile().mkdirs();
    // Zip directory entries end with "/". mkdir returns false when the directory already exists.
    if(s.endsWith("/"))
      return f.mkdir();

    FileOutputStream out = new FileOutputStream(s);
    try
    {
      // Copies 1024-byte chunks until read returns -1 at the end of the current entry. Only the
      // output stream is closed, so the caller can read the next entry.
      byte[] b = new byte[1024];
      int len = 0;
      while ( (len = zin.read(b)) != -1)
      {
        out.write(b,0,len);
      }
    }
    finally
    {
      out.close();
    }
    return true;
  }

  /**
   * On a machine that is not active, deletes the listed files locally and reports the results. On
   * the active machine it forwards the list to the remote daemon.
   */
  public CommandResults deleteFiles(List files)
  {
    String currentStatus = setStatus(DELETEING_FILES_STATUS);
    try
    {
      CommandResults results = new CommandResults();
      StringBuffer buffer = new StringBuffer();
      if(!isActiveMachine())
      {
        int deleteCnt = 0;
        try
        {
          File file;
          // Both a null and an empty list count as success. They return before a "Delete" history
          // entry is recorded.
          if(files == null)
          {
            System.out.println("No list of files to delete");
            results.setStatusString("No files to delete");
            results.setCommandSuccess(true);
            return results;
          }
          else if(files.size() == 0)
          {
            buffer.append("No files to delete.");
            results.setStatusString("No files to delete");
            results.setCommandSuccess(true);
            return results;
          }

          String cwmsHome = getCwmsHome();
          // sort the list
          Collections.sort(files);
          for(int i=0; i<files.size(); i++)
          {
            Object obj = files.get(i);
            // Elements that are not FileInfo are skipped without any message.
            if(obj instanceof FileInfo)
            {
              FileInfo fileInfo = (FileInfo)obj;
              String path = fileInfo.fileName;
              // Relative names are resolved against CWMS_HOME.
              if (!RMAIO.isFullPath(path))
              {
                path = RMAIO.makeAbsolutePath(cwmsHome, path);
              }

              if(_debug)
                System.out.println("deleteFile: deleting "+path);
              file = new File(path);
              // Empties a directory recursively first, because File.delete fails on a non-empty
              // directory. The count then includes its contents plus the directory itself.
              if(file.isDirectory())
                deleteCnt   += deleteDirectory(file, buffer);
              if(!file.delete())
              {
                try
                {
                  buffer.append("Failed to delete "+file.getCanonicalPath()+
                                "\n");
                }
                catch(java.io.IOException ioe)
                {
                   buffer.append("Failed to delete "+file.getPath()+"\n");
                }
              }
              else
                 deleteCnt++;
            }
          }
          // Success only when no failure message was written to the buffer.
          results.setCommandSuccess(buffer.length() == 0);
        }
        finally
        {
          // On success the status reads, for example for three deletions, "All files deleted
          // successfully.\nTotal of 3 files deleted".
          if(buffer.length() == 0)
          {
            buffer.append("All files deleted successfully.\n");
            buffer.append("Total of "+deleteCnt+" files deleted");
          }
          results.setStatusString(buffer);
        }
        // Records the delete count against the logged-in user in the history.
        _commandList.add(new CommandEntry("Delete",
                             deleteCnt, _loggedInUser));
        return results;
      }
      else
      {
        try
        {
          // Returns the remote result as it is. On a RemoteException or any other exception, a
          // result holding only the error text is returned and the success flag is never set here.
          return getRemoteDaemon().deleteFiles(files);
        }
        catch(java.rmi.RemoteException re)
        {
          System.out.println("RMI Error deleting files "+re);
          buffer.append("RMI Error occurred during deleting of files "+
                        re+"\n");
          results.setStatusString(buffer);
          return results;
        }
        catch(Exception e)
        {
          System.out.println("Error deleting files "+e);
          buffer.append("Exception occurred during deleting of files "+
                         e + "\n");
          results.setStatusString(buffer);
          return results;
        }
      }
    }
    finally
    {
      setStatus(currentStatus);
    }
  }

  /**
   * recursively delete a java.io.File directory
   **/
  protected int deleteDirectory(File file, StringBuffer buffer)
  {
    // Deletes depth-first, children before their parent, and returns how many were removed.
    // Failure messages are appended to the buffer without a newline.
    File[] files = file.listFiles();
    if(_debug)
      System.out.println("deleteDirectory: deleting "+file.getPath());
    int deleteCnt = 0;
    for(int i=0; i<files.length; i++)
    {
      if(files[i].isDirectory())
        deleteCnt += deleteDirectory(files[i], buffer);
      if(!files[i].delete())
      {
        try
        {
           buffer.append("Failed to delete "+files[i].getCanonicalPath());
        }
        catch(java.io.IOException ioe)
        {
           buffer.append("Failed to delete "+files[i].getPath());
        }
      }
      else
        deleteCnt++;
    }
    return deleteCnt;
  }

  public FileDifferences getSyncDifferences(List configFiles, List theirFiles)
                         throws RemoteException
  {
    String currentStatus = setStatus(GETTING_SYNC_DIFF_STATUS);
    try
    {
      // Only the machine that is not active compares lists; the active machine forwards the
      // request unchanged.
      if(!isActiveMachine()) // if I'm COOP machine
      {
        // gotta check local files against list recieved from  cs FDS
        // and let them know which files need to be deleted and which need
        // to be copied

        // Need to build list of our files
        String cwmsHome = getCwmsHome();
        ArrayList ourFiles = new ArrayList();

        // Each ConfigFile supplies a filter and directories. Files from every directory are pooled
        // into one local list by FileListBuilder.
        for(int i=0; i<configFiles.size(); i++)
        {
          ConfigFile configFile = (ConfigFile)configFiles.get(i);
          FileFilter fileFilter = configFile.getFileFilter();
          List dirList = configFile.getRelativeDirectories();
  
          // build the list of our files on our side
          for(int j=0; j<dirList.size(); j++)
          {
            DirectoryContainer dc = (DirectoryContainer)dirList.get(j);
            String dir;
            // Relative directories are resolved against CWMS_HOME.
            if(!RMAIO.isFullPath(dc.directory))
              dir = RMAIO.makeAbsolutePath(cwmsHome, dc.directory);
            else
              dir = dc.directory;
            FileListBuilder.buildFileList(cwmsHome, dir, dc.recurse, fileFilter, ourFiles);
          }
        }

        if(_debug)
        {
          System.out.println("getSyncDifferences: got "+ourFiles.size()+
                             " files on local machine "+
                             (theirFiles == null ? 0 : theirFiles.size())+
                             " on primary machine");
          System.out.println("PrimaryList=");
          dumpList(theirFiles);
          System.out.println("Our List =");
          dumpList(ourFiles);
        }
        FileDifferences fileDiffs  = new FileDifferences();
        // With no remote files, every local file is marked for deletion and nothing is sent.
        if(theirFiles == null || theirFiles.size() == 0)
        {
          if(_debug)
            System.out.println("getSyncDifferences: no files on primary machine"+
                               " so setting all my files to be deleted");
          fileDiffs.files2Delete = ourFiles;
          return fileDiffs;
        }
        else if(ourFiles == null || ourFiles.size() == 0)
        {
          if(_debug)
            System.out.println("getSyncDifferences: no files on local machine"+
                               " so setting all their files to be added");
          fileDiffs.files2Send = theirFiles;
          return fileDiffs;
        }

        fileDiffs.files2Delete = new ArrayList();
        fileDiffs.files2Send = new ArrayList();

        // Need to go thru our files and check each against the list
        // we got from primary
        for(int i=0; i<ourFiles.size(); i++)
        {
          // Matching uses FileInfo equality through indexOf; a match whose contents differ by
          // isTheSameAs is resent. For example, local {A, B} and remote {B', C} give delete [A]
          // and send [B', C].
          FileInfo ourFile = (FileInfo)ourFiles.get(i);
          int idx = theirFiles.indexOf(ourFile);
          if(idx > -1)
          {
            FileInfo theirFile = (FileInfo)theirFiles.get(idx);

            if(!ourFile.isTheSameAs(theirFile))
            {
              if(_debug)
                System.out.println("getSyncDifferences: primary file ("+
                                   theirFile+") different than ours ("+
                                   ourFile+")");
              fileDiffs.files2Send.add(theirFile);
            }
          }
          else
          {
            if(_debug)
              System.out.println("getSyncDifferences: didn't find "+
                                 ourFile+" in primary list. Marking for deletion");
            fileDiffs.files2Delete.add(ourFile);
          }
        }

        // check primary list against our files to see what we need
        // to add
        for(int i=0; i<theirFiles.size(); i++)
        {
          // Adds remote files absent locally. Both passes use indexOf, so the cost grows with
          // local count times remote count.
          FileInfo theirFile = (FileInfo)theirFiles.get(i);
          int idx = ourFiles.indexOf(theirFile);
          if(idx == -1)
          {
            if(_debug)
              System.out.println("getSyncDifferences: didn't find "+
                                 theirFile+" in local list. Adding");
            fileDiffs.files2Send.add(theirFile);
          }
        }
        return fileDiffs;
      }
      else// just ask the remote daemon to check syncDiff
      {
        // Returns null when the remote daemon cannot be reached; a RemoteException from the remote
        // call is passed on to the caller.
        if(getRemoteDaemon() == null)
        {
          System.out.println("getSyncDifferences: failed to find Remote Daemon at "+
                             _remoteDaemonUrl);
          return null;
        }
        try
        {
          return getRemoteDaemon().getSyncDifferences(configFiles, theirFiles);
        }
        catch(java.rmi.RemoteException re)
        {
          throw re;
        }
      }
    }
    finally
    {
      setStatus(currentStatus);
    }
  }

  /**
   * Prints each element's toString between start and end markers, or "Empty" for a null or empty
   * list.
   */
  protected void dumpList(List files)
  {
    System.out.println("=============start==============");
    if(files == null || files.size() == 0)
    {
      System.out.println("Empty");
      System.out.println("=============end==============");
      return;
    }

    for(int i=0; i<files.size(); i++)
      System.out.println(files.get(i).toString());
    System.out.println("=============end==============");
  }

  /**
   * returns remote File Sync Daemon object. Gets new Reference if the
   * RMI object has been restarted
   **/
  public FileSyncDaemon getRemoteDaemon()
  {
    // Looks up the stub lazily, otherwise pings it with isAlive. On a RemoteException the stub is
    // dropped and looked up once more, so the result may still be null.
    try
    {
      if(_remoteDaemon == null)
      {
        setRemoteDaemon();
      }
      else
        _remoteDaemon.isAlive();
    }
    catch(RemoteException re)
    {
      System.out.println("ERROR: RMI Error checking remote daemon at "+
                         _remoteDaemonUrl+" "+re);
      _remoteDaemon = null;
      setRemoteDaemon(); // daemon probably restarted. try to get new reference
    }
    return _remoteDaemon;
  }

  /**
   * returns url used to connect to remote File Sync Daemon
   **/
  public String getRemoteDaemonUrl()
  {
    return _remoteDaemonUrl;
  }

  /**
   * looks up remote File Sync Daemon
   **/
  protected void setRemoteDaemon()
  {
    // Uses rma.rmi.Naming and passes the new stub to the transferer, so init must create the
    // transferer before the first lookup.
    try
    {
      Remote remote = Naming.lookup(_remoteDaemonUrl);
      if(remote instanceof FileSyncDaemon)
      {
        _remoteDaemon = (FileSyncDaemon)remote;
        _fileTransferer.setRemoteFileSyncDaemon(_remoteDaemon);
      }
      else if(remote != null)
      {
        System.out.println("ERROR: Remote object found at "+_remoteDaemonUrl+
                           " is not a FileSyncDaemon. Its a "+
                           remote.getClass().getName());
        shutdown(0);
      }
    }
    catch(ConnectException ce)
    {
      // A daemon that is not running yet is only warned about; the next getRemoteDaemon call
      // retries.
      System.out.println("WARNING: Remote File Sync Daemon at "+ _remoteDaemonUrl+
                         " isn't running yet.  Will try later "+ce);
    }
    catch(java.rmi.NotBoundException nbe)
    {
      System.out.println("WARNING:Remote File Sync Daemon at "+ _remoteDaemonUrl+
                         " isn't running yet.  Will try later "+nbe);
    }
    catch(java.net.MalformedURLException mue)
    {
      // A malformed URL or any other RMI error during lookup shuts this daemon down.
      System.out.println("ERROR:Bogus URL ("+_remoteDaemonUrl+
                         " for remote File Sync Daemon"+mue);
      shutdown(0);
    }
    catch(java.rmi.RemoteException re)
    {
      System.out.println("ERROR: RMI Error looking up remote File Sync daemon at "+
                         _remoteDaemonUrl+" "+re);
      shutdown(0);
    }

    // After a lookup, registers as a LoginListener with each LoginServer URL that the remote
    // daemon reports. The first failure stops the loop, leaving later URLs unregistered.
    if(_remoteDaemon != null)
    {
      String remoteLoginServerUrl = null;
      try
      {
        // register as a LoginListener with the remote machine's LoginServers
        List remoteLoginServers = _remoteDaemon.getLoginServerUrls();
        if(remoteLoginServers != null)
        {
          for(int i=0; i<remoteLoginServers.size(); i++)
          {
            remoteLoginServerUrl  = (String)remoteLoginServers.get(i);
            registerLoginListener(remoteLoginServerUrl);
          }
        }
      }
      catch(ServerSecurityException sse)
      {
        System.out.println("setRemoteDaemon: Remote LoginServer at "+
                           remoteLoginServerUrl+
                           " not configured to accept me as a LoginListener"+sse);
      }
      catch(RemoteException re)
      {
        System.out.println("setRemoteDaemon: RMI Error registering as a "+
                         "LoginListener with remote LoginServer "+re);
      }
    }
  }

  /**
   * Returns true if this is the primary machine
   **/
  public boolean isPrimaryMachine()
  {
    return _isPrimaryMachine;
  }

  /**
   *  returns true if we are on the active machine
   **/
  public boolean isActiveMachine()
  {
    return _isActiveMachine;
  }

  /**
   * tells the file sync daemon that the state on this side has changed
   * and tells other side if desired
   **/
  public boolean setActiveMachine(boolean active, 
                                  boolean tellOtherSide)
  {
    // Tells the remote daemon the opposite state with tellOtherSide false, so it does not call
    // back. A remote failure is only logged; the local flag is still set and true is returned.
    if(tellOtherSide)
    {
      FileSyncDaemon remote = getRemoteDaemon();
      if(remote != null)
      {
        try
        {
          remote.setActiveMachine(!active, false);
        }
        catch(RemoteException re)
        {
          System.out.println("setActiveMachine: RMI Error setting other " +
                             "side's active state "+re);
        }
      }
    }
       
    _isActiveMachine = active;
    return true;
  }

  /**
   * Has effect only on the active machine. The time text is parsed with the Date(String)
   * constructor, and null clears the delay to 0.
   */
  public void setDelayedUntil(String time)
  {
    if(isActiveMachine())
    {
      if(time != null)
        _delayedUntilms = (new Date(time)).getTime();
      else
        _delayedUntilms = 0;
    }
  }

  /**
   * Returns milliseconds left in the delay. For example, a delay set 5000 ms ahead returns about
   * 5000; once it has passed, the field is cleared and 0 is returned. On a machine that is not
   * active it is always 0.
   */
  public long getDelayedUntilms()
  {
    if(isActiveMachine())
    {
      long diff = (_delayedUntilms - System.currentTimeMillis());
      if(diff < 0)
      {
        _delayedUntilms = 0;
        return 0;
      }
      return diff;
    }
    return 0;
  }

  public StringBuffer getStatus(StringBuffer buf)
  {
    // Appends the plain status text without the user.
    buf.append(getStatusString(0));
    return buf;
  }

  /**
   * Gets the CWMS_HOME for the system
   * @return a string containing CWMS_HOME
   **/
  protected String getCwmsHome()
  {
    // Reads the application home once and caches it.
    if(_cwmsHome == null)
    {
      _cwmsHome = ApplicationProperties.getAppHome();
      if(_debug)
        System.out.println("getCwmsHome: CWMS_HOME='"+_cwmsHome+"'");
    }
    return _cwmsHome;
  }

  /**
   * Gracefully shut down the object
   **/
  public void shutdown(int waitSeconds)
  {
    // Sets the shutdown status before the superclass shutdown runs.
    setStatus(SHUTDOWN_STATUS);
    super.shutdown(waitSeconds);
  }


// Remote Methods
  /**
   * returns reference to the model server's FileManager
   **/
  public RmiFileManager getFileManager()
  {
    // Looks up the file manager lazily and pings an existing one with isAlive, looking it up again
    // on failure. May return null when the lookup fails.
    if (_fileManager == null)
      setFileManager();
    else
    {
      try
      {
        _fileManager.isAlive();
      }
      catch(RemoteException re)
      {
        setFileManager();
      }
    }
    if(_fileManager == null)
      return null;
    return _fileManager;
  }

  /**
   * The config-file port wins; otherwise the cwms.cavi.server.port property is used. -1 means
   * neither gave a valid number.
   */
  public int getModelServerRmiPort()
  {
    if(_fileMgrPort == -1)
    {
      String portStr = System.getProperty("cwms.cavi.server.port");
      if(portStr != null)
      {
        _fileMgrPort = RMAIO.parseInt(portStr, -1);
      }
    }
    return _fileMgrPort;
  }

  /**
   * Returns the url strings for the primary machines LoginServer object
   * @return the url of the LoginServer for the primary machine
   **/
  public List getLoginServerUrls()
  {
    // Builds one LoginServer URL from the cwms.cavi.server.hostip property and the model server
    // port. For example, host h and port 5000 give "//h:5000/LoginServer"; without both, an empty
    // list is returned.
    String host = System.getProperty("cwms.cavi.server.hostip");
    int modelingPort = getModelServerRmiPort();

    List loginServerList = new ArrayList(1);

    if(host != null && modelingPort != -1)
    {
      String s = "//"+host+":"+modelingPort+"/"+"LoginServer";
      System.out.println("LoginServer url set to:"+s);
      loginServerList.add(s);
    }
    else
      System.out.println("Error getting LoginServer Url host="+host+" port="+
                         modelingPort);
    return loginServerList;
  }

  /**
   * looks up the FileManager RMI object on the local machine and
   * retrieves the reference.
   **/
  private void setFileManager()
  {
    // Looks up "FileManager" on localhost with the standard java.rmi.Naming. Any exception is
    // logged and the field is left unchanged.
    int port = getModelServerRmiPort();

    String stringUrl = "rmi://localhost:" + port + "/";
    try
    {
      _fileManager = (RmiFileManager)java.rmi.Naming.lookup(
                                                 stringUrl + "FileManager");
      return;
    } 
    catch (Exception e)
    {
      System.out.println("Can't find filemanager at " 
                         + stringUrl + "FileManager");
      System.out.println("Exception is " + e);
    }
  }

  /**
   * returns the current status of this object
   **/
  public String getStatusString(int statusType)
  {
    // Status type 1 adds the current user; any other value returns the bare status.
    if(statusType == 1)
      return _currentStatus+" Current User = "+getCurrentUser();
    return _currentStatus;
  }

  /**
   * just a simple test to see if object is still running
   **/
  public void isAlive(){}

  public int getDebugLevel()
  {
    // Maps the boolean debug flag to level 1 or 0; setDebugLevel treats any non-zero level as on.
    return _debug ? 1 : 0;
  }

  public boolean setDebugLevel(int level)
  {
    _debug = level != 0;
    return _debug;
  }

  private String getCallingClientHost()
  {
     try
     {
       // getClientHost works only inside a remote call; outside one, "Unknown" is returned.
       return getClientHost();
     }
     catch(java.rmi.server.ServerNotActiveException se )
     {
       return "Unknown";
     }
  }

  /**
   * Returns the previous status so callers can restore it. For example, installFile sets
   * "Installing File", shutdownServers sets "Stopping Servers", and each returns the one before.
   */
  private String setStatus(String status)
  {
    String currentStatus = _currentStatus;
    _currentStatus = status;

    return currentStatus;
  }

  public String getCurrentUser()
  {
    // Returns "No One" when nobody is logged in.
    if(_loggedInUser == null)
      return "No One";

    return _loggedInUser;
  }

  public StatusObject getStatusObject(int statusType)
  {
     // Fills a snapshot of the current state. The history and script lists are assigned as they
     // are, not copied, and the delay time is filled only while a delay is pending.
     FileSyncDaemonStatus status = new FileSyncDaemonStatus();
     status.currentUser = getCurrentUser();
     status.currentStatus = getStatusString(0);
     status.history = _commandList;
     status.setStartTime(getControllableServerStartTime());
     status.lastSyncStartTime = _lastSyncStarted;
     status.lastSyncEndTime = _lastSyncEnded;
     status.isPrimaryDaemon = _isPrimaryMachine;
     status.isActiveDaemon = _isActiveMachine;
     status.remoteDaemonUrl = _remoteDaemonUrl;
     status.fileTransfererClass = _fileTransfererClass;
     status.postSyncScripts = _postSyncScripts;
     status.startupServersScript = _startupServersScript;
     status.shutdownServersScript = _shutdownServersScript;
     status.debug = _debug;
     if(_delayedUntilms > 0)
       status.delayUtilTime = (new Date(_delayedUntilms)).toString();
     return status;
  }

  public String getAclFileName()
  {
    // The FileSyncDaemon.aclFile property overrides the default ACL path.
    String s = System.getProperty("FileSyncDaemon.aclFile");
    if(s != null)
      return s;
    return "$CWMS_HOME/config/acl/FileSyncDaemon.acl";
  }

  protected Remote getServerSideProxies(ClassLoader cl)
  {
    //must call super classes first
    Remote server = super.getServerSideProxies(cl);

    // Wraps the superclass's server object in an AclServerProxy, then in a dynamic proxy exposing
    // only the FileSyncDaemon interface. Calls through the returned stub therefore go through that
    // handler.
    _aclServerProxy = new AclServerProxy(server, this);
       //create proxy for me
    server = (FileSyncDaemon)Proxy.newProxyInstance(cl,
                                                    new Class[] {FileSyncDaemon.class},
                                                    _aclServerProxy);
    return server;
  }

  /**
   * A null daemon is ignored. The reference affects the machine's state only if set before init.
   */
  public void setCoopDaemon(CoopDaemon daemon)
  {
    if(daemon != null)
      _coopDaemon = daemon;
  }
}
