package cwms.coop.fileSync.util;

import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import hec.io.HecFile;

/**
 * Moves a file from the active site to the standby one.
 */
public interface FileTransferer
{
	public void init();

	public void setRemoteFileSyncDaemon(FileSyncDaemon daemon);

	/**
	 * Sends the file to the remote daemon, which stores it as destFileName.
	 */
	public boolean transferFile(HecFile file, String destFileName, boolean installFile, boolean backupFile);

	/**
	 * Copies the remote file to copyToFileName, checking length and sum.
	 * @return the local file name, null when the copy failed.
	 */
	public String receiveFile(HecFile remoteFile, long length, long sum, String copyToFileName, boolean backupFile);
}
