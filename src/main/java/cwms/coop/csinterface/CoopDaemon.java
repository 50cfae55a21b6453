/*
 * Declares the remote calls of a site's COOP daemon, on top of the administration calls of
 * ControllableServer and the login notices of RmiLoginListener. Every method declares
 * RemoteException, as Java RMI requires of a Remote interface. A daemon reaches its partner
 * through getRemoteDaemon or findDaemon, and its file sync daemon through getFileSyncDaemon.
 */
package cwms.coop.csinterface;

import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;
import hec.io.TopologyFile;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The COOP daemon of a site: keeps this site and its partner, one active
 * and one standby, in step.
 */
public interface CoopDaemon extends ControllableServer, RmiLoginListener
{
	/**
	 * findDaemon looks a daemon up from a URL string, while getRemoteDaemon takes no argument.
	 */
	public CoopDaemon findDaemon(String daemonUrl) throws RemoteException;
	public String getCoopType() throws RemoteException;
	public int getCurrentState() throws RemoteException;
	public String getCurrentStateString() throws RemoteException;
	public FileSyncDaemon getFileSyncDaemon() throws RemoteException;
	public List getLoginServerUrls() throws RemoteException;
	public CoopDaemon getRemoteDaemon() throws RemoteException;
	public String getStartTime() throws RemoteException;
	public boolean isActiveMachine() throws RemoteException;
	public boolean isAlive() throws RemoteException;
	public String pushTopologyFile(boolean propagateToRemoteDaemons) throws RemoteException;
	public void reloadTopologyFile() throws RemoteException;
	/**
	 * The two flags choose whether the new state also goes to this site's daemons and to the
	 * partner daemon; the boolean result is the call's success signal.
	 */
	public boolean setCoopState(int newState, boolean propagateToLocalDaemons, boolean propagateToRemoteDaemon)
		throws RemoteException;
	public void setTopologyFile(TopologyFile topologyFile) throws RemoteException;
}
