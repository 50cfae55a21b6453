package cwms.coop.server;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import cwms.coop.util.CoopConfigFile;

import hec.io.RunProcess;
import hec.io.TopologyFile;
import hec.io.TopologyFileEntry;
import hec.lang.ApplicationProperties;
import hec.lang.ServerSecurityException;
import hec.lang.UserId;
import hec.lang.UserIdKey;
import hec.message.StatusReportingServer;
import hec.server.AclServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.ConnectException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import rma.rmi.Naming;
import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

import wcds.cavi.CaviRmiApp;
import wcds.dbi.RmiDbiHandler;

/**
 * CoopDaemonImpl.java
 *
 * This is the Implementation of the Daemon in charge of
 * monitoring Auxiliary machines and providing contact between
 * systems to keep total system up
 */
public class CoopDaemonImpl extends StatusReportingServer
                            implements CoopDaemon,
                            					 AclServer
{
	public static final String DBI_PROPERTY = "wcds.dbi.server";
	public static final String FAILED_TO_TRANSFER_TO_REMOTE_MSG="Failed to transfer file to Remote Daemon";
	public static final String NO_LOCAL_FILE_SYNC_DAEMON_MSG = "Failed to get File Sync Daemon";
	public static final String ERROR_SENDING_TO_SISTER_DAEMON_MSG = "Communications Error pushing file to Sister CoopDaemon";
	public static final String TOPOLOGY_FILE_PUSH_SUCCESSFUL_MSG = "Topology File push completed successfully";

	public static final String NO_DBI_PROP_MSG = "No "+DBI_PROPERTY+" property defined";
	public static final String CANT_FIND_DBI_ERROR_MSG = "Can't find DBI at ";
	public static final String NOT_A_DBI_MSG="Found a Remote Object that wasn't a DBI at ";
	public static final String DBI_SECURITY_ERROR_MSG="Security Error with DBI ";
	public static final String RMI_ERROR_CONTACTING_DBI_MSG="Communications Error with DBI ";
	public static final String DBI_RETURNED_ERROR_MSG="DBI Failed to perform COOP Switch";


	private TopologyFileEntry _topologyEntry;
	private TopologyFile _topologyFile;
	private CoopDaemon _remoteDaemon;

	// 0=active, 1=standby, -1=unknown
	private int _currentState = -1;
	private int _maxRetries = 5;
	private int _retryWaitSeconds = 5;
	
	private File _keyFile;
	
	private boolean _startingUp = true;
	private CoopConfigFile _coopConfig;
	private String _remoteDbiUrl = null;
	private boolean _switchingStates = false;
	private boolean _findingDaemon = false;
	private boolean _pushingTopologyFile = false;



	/** Creates a new instance of CoopDaemonImpl */
	public CoopDaemonImpl(int port)
	throws RemoteException
	{
		super(port);
		_topologyFile = new TopologyFile();

		// get the TopologyFileEntry for our location in the network
		InetAddress ia = null;
		try
		{
			ia = InetAddress.getLocalHost();
			String ipAddress = ia.getHostAddress();
			_topologyEntry = _topologyFile.getEntryForIP(ipAddress);
			if(_topologyEntry == null)
			{
				System.out.println("CoopDaemonImpl: ERROR No Entry found for "+
				ipAddress+" in TopologyFile "+_topologyFile.getTopologyFile().getPath());
				// Exit code 1 means this host has no topology entry. Exit code 2 means the local
				// address could not be resolved.
				System.exit(1);
			}

		}
		catch(UnknownHostException e)
		{
			System.out.println("CoopDaemonImpl: ERROR getting local IP Address from System "+e);
			System.exit(2);
		}
		loadCoopConfig();
	}

	public void setTopologyFile(TopologyFile tf)
	{
		_topologyFile = tf;
		try
		{
			String ipAddress = InetAddress.getLocalHost().getHostAddress();
			TopologyFileEntry topologyEntry = tf.getEntryForIP(ipAddress);
			if(topologyEntry == null)
			{
				System.out.println("setTopologyFile: failed to find TopologyFileEntry for "+
				ipAddress);
				shutdown(0);
			}
			else
			{
				configure(topologyEntry);
			}
		}
		catch(UnknownHostException uhe)
		{
			System.out.println("setTopologyFile: Error getting local IP Address "+uhe);
		}
		// Cleared even when no entry was found, so later reloads run configure as a running
		// daemon, not a starting one.
		_startingUp = false;
	}


	public void reloadTopologyFile()
	{
		_topologyFile.reload(true);
		setTopologyFile(_topologyFile);
	}


	public synchronized void configure(TopologyFileEntry topologyEntry)
	{
		_topologyEntry = topologyEntry;
		_remoteDaemon = null;
		int cnt = 0;
		System.out.println("configure: contacting remote Daemon...");
		while(_remoteDaemon == null && cnt < _maxRetries)
		{
			try
			{
				// The sleep comes before each attempt, so the first lookup is already delayed. The
				// defaults give 5 tries, 5 s apart.
				Thread.sleep(_retryWaitSeconds*1000);
			}
			catch(Exception e){}
			getRemoteDaemon();
			cnt++;
		}
		if(_remoteDaemon == null)
		{
			System.out.println("configure: failed to directly contact remote daemon after "+
			cnt+" tries");
			List localDaemons = getSisterDaemons();
			if(localDaemons.size() == 0)
			{
				System.out.println("configure: no other local CoopDaemons found");
			}
			else
			{
				String remoteDaemonUrl = getRemoteDaemonUrl();
				// if I can't contact the remote daemon, check local daemons to
				// see if they can contact the remote daemon
				for(int i=0; i<localDaemons.size(); i++)
				{
					CoopDaemon localDaemon = (CoopDaemon)localDaemons.get(i);
					try
					{
						_remoteDaemon = localDaemon.findDaemon(remoteDaemonUrl);
						if(_remoteDaemon != null)
						{
							// found it.
							System.out.println("configure: found my remote daemon through secondary route");
							break;
						}
					}
					catch(RemoteException re){/*drop it */}
				}
			}
		} // end check sister daemons
		// set current state according to topology file and current state of my friend
		String startupState = _topologyEntry.getStartupState();
		String remoteStartupState = null;
		CoopDaemon remoteDaemon = getRemoteDaemon();
		if(remoteDaemon != null)
		{
			try
			{
				remoteStartupState =  remoteDaemon.getCurrentStateString();
			}
			catch(RemoteException re)
			{
				System.out.println("configure: RMI Error getting current state from Remote Daemon"+re);
			}
			// A partner in the middle of a switch reports a " (switching)" suffix, which matches
			// none of the exact comparisons below.
			if(_startingUp && "unknown".equalsIgnoreCase(remoteStartupState))
			{
				// my partner doesn't know its state, set mine and tell my partner
				setCoopState(getCoopStateFromString(startupState),false,true);
			}
			else if(startupState.equalsIgnoreCase(remoteStartupState) &&
			        !startupState.equalsIgnoreCase("unknown"))
			{
				// both partners set the same.
				// partition was lost probably, and both sides declared themselves
				// active or standby.

				if(_startingUp)
				{
					// both sides are up.  Set my state to opposite of remoteDaemon
					int remoteState = getCoopStateFromString(remoteStartupState);
					// The remote state 0 gives 1 here. Any other remote state gives 0.
					int localState = 0;
					if (remoteState == 0)
					{
						localState = 1;
					}
					setCoopState(localState, false, false);
				}
				else if(_topologyEntry.isPrimarySite())
				{
					// If startupState is neither active nor standby, -1 is sent, and setCoopState
					// refuses it.
					int remoteState = -1;
					if("active".equalsIgnoreCase(startupState))
					{
						remoteState = 1;
					}
					else if("standby".equalsIgnoreCase(startupState))
					{
						remoteState = 0;
					}
					try
					{
						remoteDaemon.setCoopState(remoteState,false,false);
					}
					catch(RemoteException re)
					{
						System.out.println("configure: RMI Error setting Remote Daemons state "+re);
					}
				}
			} // end if they are still both set the same
			else if(_startingUp)
			{
				// configure for the first time.
				// If remote daemon is active, I should be standby and
				// vice verca
				if("active".equalsIgnoreCase(remoteStartupState))
				{
					// Setting the field directly writes no key file, notifies nobody and starts no
					// processes.
					_currentState = 1;
				}
				else if("standby".equalsIgnoreCase(remoteStartupState))
				{
					_currentState = 0;
				}
			}
		}
		else
		{
			// I didn't contact my partner.  Something is wrong.  just use
			// the startup state in the topology file
			if("active".equalsIgnoreCase(startupState))
			{
				// The topology startup state is used as is, and it is not written to the key file.
				_currentState = 0;
			}
			else if ("standby".equalsIgnoreCase(startupState))
			{
				_currentState = 1;
			}
		}

		List localDaemons = getSisterDaemons();
		for (int i=0; i<localDaemons.size(); i++)
		{
			try
			{
				CoopDaemon cd = (CoopDaemon)localDaemons.get(i);
				cd.getCurrentStateString();
			}
			catch (RemoteException ex){System.out.println("");}
		}
	}

	public CoopDaemon findDaemon(String daemonUrl)
	{
		// First, I should know about the
		// remote/local daemon myself
		TopologyFileEntry entry = _topologyFile.getEntryForIP(daemonUrl);
		CoopDaemon cd = null;
		if(entry != null)
		{
			cd = getRemoteDaemon(daemonUrl);
			if (cd != null)
			{
				return cd;
			}
			// got an entry, but couldn't connect to it
		}
		// didn't even know about it or couldn't connect to it
		// see if remote daemon knows about it
		// unless my partner is asking me on behalf of a request I forwarded
		CoopDaemon remoteDaemon = _findingDaemon ? null : getRemoteDaemon();
		if(remoteDaemon != null)
		{
			_findingDaemon = true;
			try
			{
				cd = remoteDaemon.findDaemon(daemonUrl);
			}
			catch(ServerSecurityException sse)
			{
				System.out.println("findDaemon("+daemonUrl+
				") Security error on findDaemon() "+sse);
				System.out.println("findDaemon: appears to be a security misconfiguration");

			}
			catch(RemoteException re)
			{
				System.out.println("findDaemon("+daemonUrl+
				") RMI error on findDaemon() "+re);
			}
			finally
			{
				_findingDaemon = false;
			}
		}
		// either caught an exception above, or returned some entry or
		// null above in being passed a return of cd
		return cd;
	}

	/**
	 * get Daemon running on Partner Machine.
	 */
	public CoopDaemon getRemoteDaemon()
	{
		try
		{
			if(_remoteDaemon == null)
			{
				// setRemote will attempt to connect to remote daemon
				setRemoteDaemon();
			}
			else
			{
				// test if remote daemon is still alive and set if needed.
				_remoteDaemon.isAlive();
			}
		}
		catch(RemoteException re)
		{
			System.out.println("ERROR: RMI Error checking remote daemon at "+
						getRemoteDaemonUrl()+" "+re);
			// try and reset
			setRemoteDaemon();
		}
		return _remoteDaemon;
	}

	/**
	 * return a List of local Sister CoopDaemons
	 */
	public List getSisterDaemons()
	{
		// Sisters that can't be reached are left out, so the list may be shorter than the entries.
		// It is never null.
		List sisterDaemonEntrys = _topologyFile.getLocalHosts(_topologyEntry,false);
		if(sisterDaemonEntrys == null || sisterDaemonEntrys.size() == 0)
		{
			return new ArrayList(0);
		}
		int imax = sisterDaemonEntrys.size();
		List sisterDaemons = new ArrayList(imax);
		for(int i=0; i<imax; i++)
		{
			TopologyFileEntry entry = (TopologyFileEntry)sisterDaemonEntrys.get(i);
			CoopDaemon cd = getRemoteDaemon(entry);
			if(cd != null)
			{
				sisterDaemons.add(cd);
			}
		}
		return sisterDaemons;
	}


	/**
	 * newState is 0 for active and 1 for standby. Any other value is refused before anything
	 * changes. A synchronized call, so only one switch runs at a time.
	 */
	public synchronized boolean setCoopState(final int newState,final boolean propagateToLocalDaemons,boolean propagateToRemoteDaemon)
	{

		if (newState != 0 && newState != 1)
		{
			System.out.println("setCoopState: invalid state change recieved "+newState);
			return false;
		}

		try
		{
			// While this is set, getCurrentStateString() adds " (switching)" to the state it
			// reports. The finally block always clears it.
			_switchingStates = true;

			System.out.println("setCoopState: setting new COOP state to "+
			(newState == 0 ? "active" : "standby")+
			" propagate to local daemons="+propagateToLocalDaemons+
			" propagate to remote daemon="+propagateToRemoteDaemon);
			String callingHost = "Unknown";
			try
			{
				callingHost = this.getClientHost();
			}
			catch(Exception e)
			{
				//whatever
			}
			System.out.println("setCoopState: told to change from host "+callingHost+
			                   " by "+UserId.getUserId());

			int oldState = _currentState;
			// The new state is applied before the key file is written, because writeKeyFile
			// records _currentState. If the write fails the old state is restored and nothing is
			// notified.
			_currentState = newState;

			if(!writeKeyFile())
			{
				_currentState = oldState;
				return false;
			}


			// Refreshes _remoteDaemon, which the remote notifier reads when it runs.
			getRemoteDaemon();

			// if I'm a DA or database system, notify local DA/DB systems
			boolean notifyLocalSystems = false;
			if(propagateToLocalDaemons)
			{
				// Only DA or DB systems fan the change out, and only to DA or DB sisters.
				if(_topologyEntry.isDASystem() || _topologyEntry.isDBSystem())
				{
					notifyLocalSystems = true;
				}
				List localEntries = _topologyFile.getLocalHosts(_topologyEntry,false);
				if(notifyLocalSystems)
				{
					for(int j=0; j<localEntries.size(); j++)
					{
						TopologyFileEntry localEntry = (TopologyFileEntry)
															localEntries.get(j);
						if(localEntry.isDASystem() || localEntry.isDBSystem())
						{
							CoopDaemon cd = getRemoteDaemon(localEntry);
							if(cd != null)
							{
								try
								{
									// Sisters get propagateToLocalDaemons=false so they don't fan
									// out again. They get propagateToRemoteDaemon=true so each one
									// tells its own partner.
									cd.setCoopState(newState,false,true);
								}
								catch(RemoteException re)
								{
									System.out.println("setCoopState: RMI Error notifing local daemon of state change "+re);
								}// end of RE catch
							}// end if got sister daemon
						} // end if sister daemon is DB or DA machine
					}  // end of loop over sister daemons
					// now notify the File Sync Daemon.
					FileSyncDaemon fsd = getFileSyncDaemon();
					if (fsd != null)
					{
						try
						{
							fsd.setActiveMachine(newState == 0,propagateToRemoteDaemon);
						}
						catch(RemoteException re)
						{
							System.out.println("setCoopState: RMI Error notifying the File Sync Daemon of state change "+re);
						}
					}
					else
					{
						System.out.println("setCoopState:No local FileSyncDaemon found to notify of state change");
					}
				}
			} // end if propgate to local daemons

			System.out.println("setCoopState: is DB sys="+_topologyEntry.isDBSystem()+
								" is Modeling sys="+_topologyEntry.isModelingSystem());

			// propagate change to remote system.
			// can't notify remote systems' local systems because
			// there is probably a DBI involved in letting the
			// Database Systems know we changed.
					Runnable remoteDaemonNotifier = new Runnable()
					{
						public void run()
						{
							if(propagateToRemoteDaemon &&
							   _remoteDaemon != null)
							{
								// inverse newState as the coopstate
								// for the remote daemon
								int remoteState=newState == 0 ?
														1 :
														0;

								System.out.println("setCoopState: notifying remote Daemon to set state to "+(remoteState == 0 ? "active" : "standby"));
								try
								{
									// The partner gets remote=false so it does not bounce the
									// change back here. It gets local=true so it updates its own
									// site.
									_remoteDaemon.setCoopState(remoteState,true,false);
								}
								catch(RemoteException ex)
								{
									System.out.println("setCoopState: RMI Error notifing remote daemon of change "+ex);
								}
							} // end if propagate to remote daemon
						} // end of run
					};

					Runnable dbiNotifier = new Runnable()
					{
						public void run()
						{
							// notify DBI
							if (_topologyEntry.isDBSystem())
							{
								String msg = notifyDbiOfCoopStateChange(_currentState);
								if(msg != null)
								{

									addErrorMessage("Switch COOP State in DBI",msg);
								}
							}
						} // end of run
					};
					if(_topologyEntry.isDBSystem())
					{
						// On a DB system the DBI and the partner are notified at the same time.
						// Both threads are joined before processes start, and interrupts while
						// waiting are ignored.
						Thread dbiNotificationThread = new Thread(dbiNotifier,"DBI Notification Thread");
						Thread remoteDaemonNotificationThread = new Thread(remoteDaemonNotifier,"Remote Daemon Notification Thread");
						dbiNotificationThread.start();
						remoteDaemonNotificationThread.start();
						try
						{
							dbiNotificationThread.join();
						}
						catch(InterruptedException ie){}
						try
						{
							remoteDaemonNotificationThread.join();
						}
						catch(InterruptedException ie){}
					}
					else
					{
						remoteDaemonNotifier.run();
					}
					if(propagateToLocalDaemons)
					{
						notifyMessageServerOfCoopStateChange(_currentState);
					}
					if(_topologyEntry.isDBSystem())
					{
						// notify the appServer that there has been
						// COOP state change so that the modeling system
						// using remote or local DB can be updated
						notifyAppServerOfCoopStateChange(_currentState);
					}

					if(_currentState == 0)
					{
						startActiveProcesses();
					}
					else
					{
						startStandbyProcesses();
					}
					writeLogFileMsg("setCoopState: set new COOP state to "+
							(newState == 0 ? "active" : "standby"));

			return true;
		}
		finally
		{
			_switchingStates = false;
		}
	}

	protected File getKeyFile()
	{
		if(_keyFile == null)
		{
			String keyFileName = ApplicationProperties.getAppHome()+"/dated/coop/coopKey";
			keyFileName = RMAIO.parsePathName(keyFileName);
			File f = new File(keyFileName);
			// make sure the keyfile dir exists
			// and is writable.
			f.getParentFile().mkdirs();
			// An existing file that can't be written is not cached. This returns null and the
			// check is repeated on the next call.
			if(f.exists())
			{
				if(f.canWrite())
				{
					_keyFile = f;
				}
				else
				{
					System.out.println("getKeyFile:WARNING Can't write to "+keyFileName);
				}
			}
			else
			{
				_keyFile = f;
			}
		}
		return _keyFile;
	}

	protected void writeLogFileMsg(String msg)
	{
		System.out.println(msg);
	}

	protected boolean writeKeyFile()
	{
		File keyFile = _keyFile;
		if(keyFile == null)
		{
			keyFile = getKeyFile();
		}
		if(keyFile == null)
		{
			System.out.println("writeKeyFile: ERROR: Failed to get KeyFile");
			return false;
		}
		BufferedWriter writer = null;
		try
		{
			writer = new BufferedWriter(new FileWriter(keyFile));
			// Written without the switching suffix, so the value is always active, standby or
			// unknown. The file is overwritten each time.
			writer.write("systemCoopState="+getCurrentStateString(false));
			writer.flush();
		}
		catch(IOException ioe)
		{
			System.out.println("writeKeyFile: ERROR writing to key file "+ioe);
			return false;
		}
		finally
		{
			if(writer != null)
			{
				try
				{
					writer.close();
				}
				catch(Exception ioe)
				{
					System.out.println("writeKeyFile: Error closing key file "+ioe);
				}
			}
		}
		return true;
	}

	public synchronized void loadCoopConfig()
	{
		_coopConfig = new CoopConfigFile();
		_coopConfig.load();
	}


	protected void notifyMessageServerOfCoopStateChange(int newState)
	{
		//TODO get message server and inform of change
		return;
	}

	/**
	 * notify DBI of change in ACTIVE/STANDBY state
	 * @param newState the new state of the system for COOP
	 * @return null if DBI was updated succesfully, message if DBI failed to update.
	 */
	protected String notifyDbiOfCoopStateChange(int newState)
	{
		String dbiUrl = System.getProperty(DBI_PROPERTY);
		if(dbiUrl == null)
		{
			System.out.println("notifyDbiOfCoopStateChange: no dbi property "+DBI_PROPERTY);
			return NO_DBI_PROP_MSG;
		}
		System.out.println("notifyDbiOfCoopStateChange:looking up DBI at "+dbiUrl);
		RmiDbiHandler dbi = null;
		try
		{
			Remote remote = Naming.lookup(dbiUrl);
			if(!(remote instanceof RmiDbiHandler))
			{
				System.out.println("notifyDbiOfCoopStateChange: WARNING found remote object at "+dbiUrl+
				" but it isn't a wcds.dbi.RmiDbiHandler ");
				return NOT_A_DBI_MSG+dbiUrl;
			}
			dbi = (RmiDbiHandler)remote;
		}
		catch(Exception e)
		{
			System.out.println("notifyDbiOfCoopStateChange:Error looking up DBI at "+dbiUrl+
								" Error:"+e);
			return CANT_FIND_DBI_ERROR_MSG+dbiUrl;
		}

		try
		{
			// The DBI gets whether this system is now active and whether this is the primary site.
			// A null return from this method means success.
			if( dbi.coopStateChanged(newState==0,_topologyEntry.isPrimarySite()))
			{
				return null;
			}
			return DBI_RETURNED_ERROR_MSG;
		}
		catch(ServerSecurityException sse)
		{
			System.out.println("notifyDbiOfCoopStateChange: WARNING Security error trying "+
			                   "to tell the DBI at "+dbiUrl+" to switch coop state "+sse);
			return DBI_SECURITY_ERROR_MSG+sse;
		}
		catch(RemoteException re)
		{
			System.out.println("notifyDbiOfCoopStateChange: RMI Error notifying the DBI at "+dbiUrl+
			" to switch coop state. Error:"+re);
			return RMI_ERROR_CONTACTING_DBI_MSG+re;
		}
	}

	protected void notifyAppServerOfCoopStateChange(int newState)
	{
		String host = System.getProperty("cwms.cavi.server.hostip");
		// Falls back to this daemon's own port when the property is missing or can't be parsed.
		int modelingPort = RMAIO.parseInt(System.getProperty("cwms.cavi.server.port"), port);
		String appServerUrl = "rmi://"+host+":"+modelingPort+"/CaviServer";
		Remote remote = null;
		System.out.println("notifyAppServerOfCoopStateChange:looking up appServer "+appServerUrl);
		try
		{
			remote = Naming.lookup(appServerUrl);
		}
		catch(Exception e)
		{
			System.out.println("notifyAppServerOfCoopStateChange: Error looking up CaviServer at "+appServerUrl+
			" Error:"+e);
		}
		if(remote instanceof CaviRmiApp)
		{
			System.out.println("notifyAppServerOfCoopStateChange:notifying appServer "+appServerUrl);
			CaviRmiApp rmiApp = (CaviRmiApp)remote;
			try
			{
				// An active system passes no DBI URL. A standby system passes the partner's DBI
				// URL, learned in setRemoteDaemon.
				if(newState == 0)
				{
					rmiApp.coopStateChanged(newState,null);
				}
				else if(newState == 1)
				{
					rmiApp.coopStateChanged(newState,_remoteDbiUrl);
				}
			}
			catch(RemoteException re)
			{
				System.out.println("notifyAppServerOfCoopStateChange: RMI Error notifing CaviServer of COOP change "
								+re);
			}
		}
		else
		{
			System.out.println("notifyAppServerOfCoopStateChange:found appServer but its not a CaviRmiApp");
		}
	}

	protected void startActiveProcesses()
	{
		if (_coopConfig == null)
		{
			return;
		}
		List procList = _coopConfig.getActiveProcesses();
		startProcesses(procList);
	}

	protected void startStandbyProcesses()
	{
		if(_coopConfig == null)
		{
			return;
		}
		List procList = _coopConfig.getStandbyProcesses();
		startProcesses(procList);
	}

	protected void startProcesses(List procList)
	{
		if(procList == null || procList.size() == 0)
		{
			return;
		}
		for(int i=0; i<procList.size(); i++)
		{
			String proc = (String)procList.get(i);
			startProcess(proc);
		}
	}

	protected void startProcess(String procName)
	{
		if(procName == null || procName.length() == 0)
		{
			return;
		}
		System.out.println("startProcess: attempting to start "+procName);
		RunProcess procRunner = new RunProcess(procName);
		// A non-zero result is only logged; startup continues with the next process.
		if(procRunner.execute() != 0)
		{
			System.out.println("startProcess: failed to start "+procName);
		}


	}

	protected void stopProcesses(List procList)
	{
		if(procList == null || procList.size() == 0)
		{
			return;
		}
		for(int i=0; i<procList.size(); i++)
		{
			String proc = (String)procList.get(i);
			stopProcess(proc);
		}
	}
	protected void stopProcess(String procName)
	{
			if(procName == null || procName.length() == 0)
		{
			return;
		}
		System.out.println("stopProcess: attempting to stop "+procName);
		// TODO need a way to stop a process.
		// Perhaps, use ControllableServer telnet port, or a
		// ControllableClient.
	}

	/**
	 * return the type of this system from the TopologyFile
	 */
	public String getSystemType()
	{
		return _topologyEntry.getSystemType();
	}



	/**
	 * return an integer describing the current ACTIVE/STANDBY state
	 * of this system
	 */
	public int getCurrentState()
	{
		return _currentState;
	}

	/**
	 * return a string describing the current state
	 */
	public String getCurrentStateString()
	{
		return getCurrentStateString(true);
	}

	public String getCurrentStateString(boolean showSwitchingStatus)
	{
		String status = null;
		if (_currentState == 0)
		{
			status =  "active";
		}
		else if(_currentState == 1)
		{
			status = "standby";
		}
		else
		{
			status = "unknown";
		}
		if(showSwitchingStatus && _switchingStates)
		{
			status = status+" (switching)";
		}
		return status;
	}

	/**
	 * return the type of COOP being set up from the TopologyFile
	 */
	public String getCoopType()
	{
		return _topologyEntry.getCoopType();
	}



	/**
	 * return the url of the remote partner Daemon
	 */
	public String getRemoteDaemonUrl()
	{
		String remoteIp = _topologyEntry.getRemoteIp();
		if(remoteIp == null)
		{
			return null;
		}
		// The port comes from the partner's own entry. Null is returned when there is no remote IP
		// or the partner has no entry.
		TopologyFileEntry entry = _topologyFile.getEntryForIP(remoteIp);
		if(entry == null)
		{
			return null;
		}
		String url = "rmi://"+remoteIp+":"+entry.getCoopServerPort()+
									"/"+"CoopDaemon";
		System.out.println("getRemoteDaemonUrl: remote url set to "+url);
		return url;
	}

	protected void setRemoteDaemon()
	{
		// get the IP adddress of the remote
		String remoteDaemonUrl = getRemoteDaemonUrl();
		_remoteDaemon = getRemoteDaemon(remoteDaemonUrl);

		if(_remoteDaemon != null)
		{
			// listen for Logins from remote machine.
			// We need to do this so that when a standby becomes active,
			// the DBI on its machine will know about our LoginServers
			String remoteLoginServerUrl = null;
			try
			{
				// Each time the partner connects, this daemon registers as a login listener with
				// every remote LoginServer. Each URL is added to _loginServerList once.
				_remoteDbiUrl = _remoteDaemon.getServerProperty(DBI_PROPERTY);
				System.out.println("setRemoteDaemon: remote dbi url="+_remoteDbiUrl);
				List remoteLoginServers = _remoteDaemon.getLoginServerUrls();
				if(remoteLoginServers != null)
				{
					for(int i=0; i<remoteLoginServers.size(); i++)
					{
						// Holds the URL being registered, so the security message can name it.
						remoteLoginServerUrl = (String)remoteLoginServers.get(i);
						registerLoginListener(remoteLoginServerUrl);
						if(!_loginServerList.contains(remoteLoginServerUrl))
							_loginServerList.add(remoteLoginServerUrl);


					}
				}
			} // end try
			catch(ServerSecurityException sse)
			{
				// remote login server not configured to listen to me as a
				// LoginListener
				System.out.println("setRemoteDaemon: Remote LoginServer at "+
				remoteLoginServerUrl+" not configured to accept me as a LoginListener"+
				sse);
			}
			catch(RemoteException re)
			{
				System.out.println("setRemoteDaemon: RMI Error registering as a LoginListener with remote LoginServer "
				+re);
			}

		} // end if got a partner to hook up with
	}


	protected CoopDaemon getRemoteDaemon(TopologyFileEntry entry)
	{
		if (entry == null)
		{
			return null;
		}
		String daemonUrl = "rmi://"+entry.getIpAddress()+":"+
				   entry.getCoopServerPort()+"/"+"CoopDaemon";
		return getRemoteDaemon(daemonUrl);

	}


	protected CoopDaemon getRemoteDaemon(String remoteDaemonUrl)
	{
		CoopDaemon daemon = null;
		try
		{
			// Every lookup failure is logged and gives null. Callers treat null as "not reachable
			// now".
			Remote remote = Naming.lookup(remoteDaemonUrl);

			if(remote instanceof CoopDaemon)
			{
				daemon = (CoopDaemon)remote;
			}
			else if(remote != null)
			{
				System.out.println("ERROR: Remote object found at "+
				remoteDaemonUrl+" is not a CoopDaemon. Its a "+
				remote.getClass().getName());
			}
		}
		catch(ConnectException ce)
		{
			System.out.println("WARNING: Remote Daemon at "+remoteDaemonUrl+
			" isn't running yet.  Will try later "+ce);
		}
		catch(NotBoundException nbe)
		{
			System.out.println("WARNING:Remote Daemon at "+remoteDaemonUrl+
			" isn't running yet.  Will try later "+nbe);
		}
		catch(MalformedURLException mue)
		{
			System.out.println("ERROR:Bogus URL ("+remoteDaemonUrl+
			" for remote Daemon"+mue);
		}
		catch(RemoteException re)
		{
			System.out.println("ERROR: RMI Error looking up remote daemon at "+
			remoteDaemonUrl+" "+re);
		}
		return daemon;
	}


	public boolean isAlive()
	{
		return true;
	}

	public boolean isActiveMachine()
	{
		return _currentState == 0;
	}

	/**
	 *return the date string the server was started
	*/
	public String getStartTime()
	{
		return getControllableServerStartTime();
	}

	public String pushTopologyFile(boolean propagateToRemoteDaemons)
	{
		// A sister that receives pushTopologyFile(true) pushes back to its own sisters, including
		// this daemon. While this daemon's sister loop runs, that call-back returns success at
		// once, which stops the two daemons from recursing into each other.
		if(_pushingTopologyFile)
		{
			// a sister pushing back to me while I push to it
			return TOPOLOGY_FILE_PUSH_SUCCESSFUL_MSG;
		}
		// Clearing the cached partner makes the reload below look up the partner again, using the
		// freshly loaded topology.
		_remoteDaemon = null;

		// Order matters: reload the file locally, send it to the partner, then tell the partner to
		// reload. Any partner failure returns before the sisters are told anything.
		reloadTopologyFile();
		getRemoteDaemon();

		if(propagateToRemoteDaemons && _remoteDaemon != null)
		{
			// send file to remote system, then tell Daemon on that side
			// to load correct entry
			try
			{
				FileSyncDaemon localFsd = getFileSyncDaemon();
				if(localFsd == null)
				{
					return NO_LOCAL_FILE_SYNC_DAEMON_MSG;
				}
				if(!localFsd.sendFile(_topologyFile.getTopologyFile().getPath(),
									"$CWMS_HOME"+TopologyFile.getLastPathPart(),false,true))
				{
					return FAILED_TO_TRANSFER_TO_REMOTE_MSG;
				}
				_remoteDaemon.reloadTopologyFile();

			} // end try
			catch(RemoteException re)
			{
				System.out.println("pushTopologyFile: RMI Error sending file to "+
				getRemoteDaemonUrl()+" "+re);
				return FAILED_TO_TRANSFER_TO_REMOTE_MSG;
			} // end catch
		}// end if propagate
		// Now propagate to local sister daemons.
			List localDaemons = getSisterDaemons();
			String retMsg = null;
			_pushingTopologyFile = true;
			try
			{
				// A failing sister does not stop the loop. Only the last error message is kept.
				for (int i=0; i<localDaemons.size(); i++)
				{
					try
					{
						CoopDaemon cd = (CoopDaemon)localDaemons.get(i);
						cd.pushTopologyFile(true);
					}
					catch(RemoteException re)
					{
						System.out.println("pushTopologyFile: RMI Error contacting "+
						"sister Coop Daemon"+re);
						retMsg = ERROR_SENDING_TO_SISTER_DAEMON_MSG;
					}
				}
			}
			finally
			{
				_pushingTopologyFile = false;
			}
			if (retMsg != null)
			{
				return retMsg;
			}
			return TOPOLOGY_FILE_PUSH_SUCCESSFUL_MSG;
	}

	public FileSyncDaemon getFileSyncDaemon()
	{
		// The FileSyncDaemon is bound on this daemon's own host and port, as main sets up.
		String fsdUrl = "rmi://"+_topologyEntry.getIpAddress()+":"+
					_topologyEntry.getCoopServerPort()+"/"+
					"FileSyncDaemon";
		try
		{
			Remote remote = Naming.lookup(fsdUrl);
			if(remote instanceof FileSyncDaemon)
			{
				return (FileSyncDaemon) remote;
			}
			System.out.println("getFileSyncDaemon: found object at "+
			fsdUrl+" but its not a FileSyncDaemon");
		}
		catch(ConnectException ce)
		{
			System.out.println("WARNING: Local File Sync Daemon at "+fsdUrl+
			" isn't running yet."+ce);
		}
		catch(NotBoundException nbe)
		{
			System.out.println("WARNING:Local File Sync Daemon at "+fsdUrl+
			" isn't running yet."+nbe);
		}
		catch(MalformedURLException mue)
		{
			System.out.println("ERROR:Bogus URL ("+fsdUrl+
			" for local File Sync Daemon"+mue);
		}
		catch(RemoteException re)
		{
			System.out.println("ERROR: RMI Error looking up local File Sync daemon at "+
			fsdUrl+" "+re);
		}
		return null;
	}

	int getCoopStateFromString(String state)
	{
		// The match ignores case. Any other text, including null or a suffixed "(switching)"
		// state, gives -1.
		if ("active".equalsIgnoreCase(state))
		{
			return 0;
		}
		if ("standby".equalsIgnoreCase(state))
		{
			return 1;
		}
		return -1;
	}


	// Interface Implementation for AclServer
	public String getAclFileName()
	{
		String s = System.getProperty("CoopDaemon.aclFile");
		if(s != null)
			return s;
		return "$CWMS_HOME/config/acl/CoopDaemon.acl";
	}

	protected Remote getServerSideProxies(ClassLoader cl)
	{
		Remote server = super.getServerSideProxies(cl);
		// Remote callers get a dynamic proxy that implements only CoopDaemon, and every call
		// passes through the ACL handler.
		_aclServerProxy = new AclServerProxy(server,this);
		server = (CoopDaemon)java.lang.reflect.Proxy.newProxyInstance(cl,
		new Class[] { CoopDaemon.class }, _aclServerProxy);
		return server;
	}

	/**
	 * Handle addition of LoginServer ControllableServers
	 */

	 List _loginServerList = new ArrayList(2);


	public List getLoginServerUrls()
	{
		String host = System.getProperty("cwms.cavi.server.hostip");
		int modelingPort = RMAIO.parseInt(System.getProperty("cwms.cavi.server.port"), port);
		// The local LoginServer URL is added only once. The list returned is the same one
		// setRemoteDaemon adds to.
		if(host != null && modelingPort != -1)
		{
			String s = "//"+host+":"+modelingPort+"/"+"LoginServer";
			System.out.println("LoginServer url set to:" + s);
			if(!_loginServerList.contains(s))
				_loginServerList.add(s);
		}
		else
			System.out.println("Error getting LoginServer Url host="+host+" port="+port);
		return _loginServerList;
	}







	/**
  * return this ControllableServer's status string
  * @param statusType the type of status requested
  */
	public String getStatusString(int statusType)
	{
		return getCurrentStateString();
	}

 /**
  * return this server's status
  * @return a parsable status string
  */
	public StringBuffer getStatus(StringBuffer buf)
	{
		// The format is "CoopDaemon;<state>;", where the state may carry the switching suffix.
		buf.append("CoopDaemon");
		buf.append(";");
		buf.append(getStatusString(0));
		buf.append(";");
		return buf;
	}

	public boolean checkServerPermission(UserIdKey userIdKey, String cmd)
	{
		if(!super.checkServerPermission(userIdKey,cmd))
		{
			return false;
		}
		// if this is setCoopState, user must have permission on ServerAdmin.coopTab
		if("setCoopState".equals(cmd))
		{
			// setCoopState needs the ServerAdmin.coopTab permission on top of the normal server
			// permission check.
			if(!checkPermission(userIdKey.userId,"ServerAdmin.coopTab",4))
			{
				System.out.println("checkServerPermission: user "+
				userIdKey.toString()+
				" doesn't have correct permissions to execute setCoopState");
				return false;
			}
		}
		return true;
	}

	public boolean shutdown(int shutdownType,int waitSeconds)
	{
		System.out.println("CoopDaemon: told to shutdown in "+
		waitSeconds+" seconds");
		// The shutdown type is ignored; only the wait is passed on.
		shutdown(waitSeconds);
		return true;
	}

	/**
	 * Starts this machine's CoopDaemon and FileSyncDaemon on the coop
	 * server port of its topology file entry.
	 */
	public static void main(String[] args)
	{
		try
		{
			TopologyFile topologyFile = new TopologyFile();
			// A host with no entry makes getEntryForIP return null. The following call then fails
			// and lands in the catch below.
			TopologyFileEntry entry = topologyFile.getEntryForIP(InetAddress.getLocalHost().getHostAddress());
			int port = entry.getCoopServerPort();
			String url = "//"+entry.getIpAddress()+":"+port+"/";
			CoopDaemonImpl daemon = new CoopDaemonImpl(port);
			daemon.setName("CoopDaemon");
			daemon.rebindServer(url);
			cwms.coop.fileSync.server.FileSyncDaemonImpl fsd =
				new cwms.coop.fileSync.server.FileSyncDaemonImpl(port);
			fsd.setName("FileSyncDaemon");
			// Both servers are bound on the same port and URL before setTopologyFile runs
			// configure. A state change made during configure can then reach the FileSyncDaemon.
			fsd.rebindServer(url);
			fsd.setCoopDaemon(daemon);
			daemon.setTopologyFile(topologyFile);
			fsd.init();
		}
		catch(Exception e)
		{
			System.out.println("Exception starting CoopDaemonImpl "+e);
			e.printStackTrace();
		}
	}
}
