/*
 * Declares the remote calls of a site's file sync daemon: comparing file lists, sending, receiving
 * and deleting files, and tracking which site is active. The sending side hands the partner's
 * receiveFile a HecFile together with its length and sum, and getSyncDifferences turns two lists
 * into a FileDifferences. Every method declares RemoteException, as RMI requires.
 */
package cwms.coop.fileSync.csinterface;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.util.CommandResults;
import cwms.coop.fileSync.util.FileDifferences;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLoginListener;
import hec.io.HecFile;
import hec.lang.LoginException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The file sync daemon of a site: copies files from the active site to
 * the standby one.
 */
public interface FileSyncDaemon extends ControllableServer, RmiLoginListener
{
	public void cleanUp() throws RemoteException;
	/**
	 * Returns a CommandResults that carries both a success flag and status text, not just a
	 * boolean.
	 */
	public CommandResults deleteFiles(List files) throws RemoteException;
	public String getCurrentUser() throws RemoteException;
	public long getDelayedUntilms() throws RemoteException;
	public RmiFileManager getFileManager() throws RemoteException;
	public List getLoginServerUrls() throws RemoteException;
	public FileSyncDaemon getRemoteDaemon() throws RemoteException;
	public String getRemoteDaemonUrl() throws RemoteException;
	/**
	 * Takes two Lists and returns a FileDifferences, whose files2Send and files2Delete lists say
	 * what the standby must fetch and what it must remove.
	 */
	public FileDifferences getSyncDifferences(List configFiles, List theirFiles) throws RemoteException;
	public void init() throws RemoteException;
	public boolean isActiveMachine() throws RemoteException;
	/**
	 * Unlike CoopDaemon.isAlive, this returns nothing, so a caller learns only whether the remote
	 * call completed or threw.
	 */
	public void isAlive() throws RemoteException;
	public boolean isPrimaryMachine() throws RemoteException;
	public void login(String user) throws LoginException, RemoteException;
	public void logout(String user) throws RemoteException;
	/**
	 * The length and sum let the receiver check its copy; FileMgrFileTransferer.receiveFile
	 * compares them with the bytes it read through remoteFile's Reader. This overload has no
	 * backupFile flag.
	 */
	public boolean receiveFile(HecFile remoteFile, long length, long sum, String copyToFileName,
		boolean installFile) throws RemoteException;
	public boolean receiveFile(HecFile remoteFile, long length, long sum, String copyToFileName,
		boolean installFile, boolean backupFile) throws RemoteException;
	public boolean sendFile(String sourceFileName, String destFileName, boolean installFile) throws RemoteException;
	public boolean sendFile(String sourceFileName, String destFileName, boolean installFile, boolean backupFile)
		throws RemoteException;
	public boolean setActiveMachine(boolean active, boolean tellOtherSide) throws RemoteException;
	public void setCoopDaemon(CoopDaemon daemon) throws RemoteException;
	/**
	 * Takes the time as a String, while getDelayedUntilms returns a long.
	 */
	public void setDelayedUntil(String time) throws RemoteException;
}
