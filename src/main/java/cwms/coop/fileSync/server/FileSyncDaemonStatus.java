/*
 * Carries the file sync daemon's status to clients as a serializable StatusObject: its current
 * user, sync times, role, remote partner, scripts and delay setting. Clients read these public
 * fields directly.
 */
package cwms.coop.fileSync.server;

import hec.admin.StatusObject;

import java.util.List;

/**
 * The file sync daemon's status, with the history of its commands.
 */
public class FileSyncDaemonStatus extends StatusObject
{
	public String currentUser;
	public String currentStatus;
	public List history;
	public long lastSyncStartTime;
	public long lastSyncEndTime;
	public boolean isPrimaryDaemon;
	public boolean isActiveDaemon;
	public String remoteDaemonUrl;
	public String fileTransfererClass;
	public List postSyncScripts;
	public String startupServersScript;
	public String shutdownServersScript;
	public boolean debug;
	public String delayUtilTime;
}
