/*
 * Implements FileTransferer over RMI. transferFile sums the local HecFile and hands it to the
 * remote daemon's receiveFile. This class's receiveFile pulls the bytes through the HecFile's
 * Reader, BLOCK bytes per call, into a .part file. That copy replaces the target only when its
 * length and CRC-32 match what was sent. setRemoteFileSyncDaemon must run before transferFile;
 * until then transferFile returns false.
 */
package cwms.coop.fileSync.util;

import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import hec.io.HecFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

/**
 * Transfers files opened through the modeling server's FileManager: the
 * standby reads the bytes through the file's HecFile, in blocks, and checks
 * them against the length and CRC-32 sum the active site sent.
 */
public class FileMgrFileTransferer implements FileTransferer
{
	private static final int BLOCK = 65536;

	private FileSyncDaemon _remoteDaemon;

	public void init()
	{
	}

	public void setRemoteFileSyncDaemon(FileSyncDaemon daemon)
	{
		_remoteDaemon = daemon;
	}

	/**
	 * @return the file's CRC-32 sum, read through the HecFile.
	 */
	static long sum(HecFile file) throws IOException
	{
		CRC32 crc = new CRC32();
		// Steps through the file BLOCK bytes at a time. For example, a 150000-byte file is read at
		// offsets 0, 65536 and 131072, and the last read returns the remaining 18928 bytes.
		for (long offset = 0; offset < file.length(); offset += BLOCK)
			crc.update(file.read(offset, BLOCK));
		return crc.getValue();
	}

	public boolean transferFile(HecFile file, String destFileName, boolean installFile, boolean backupFile)
	{
		if (_remoteDaemon == null)
			return false;
		try
		{
			// The whole file is read once here to take its sum, and then read again by the remote
			// side.
			return _remoteDaemon.receiveFile(file, file.length(), sum(file), destFileName, installFile, backupFile);
		}
		catch (IOException e)
		{
			System.out.println("transferFile: " + file.getPath() + " " + e);
			return false;
		}
	}

	public String receiveFile(HecFile remoteFile, long length, long sum, String copyToFileName, boolean backupFile)
	{
		File to = new File(copyToFileName);
		File part = new File(copyToFileName + ".part");
		try
		{
			// getAbsoluteFile keeps getParentFile from being null for a bare file name, and the
			// directories must exist before FileOutputStream can create the .part file.
			to.getAbsoluteFile().getParentFile().mkdirs();
			CRC32 crc = new CRC32();
			OutputStream out = new FileOutputStream(part);
			try
			{
				// Loops on the announced length, not on what actually arrives, so a short or long
				// read only shows up in the check below.
				for (long offset = 0; offset < length; offset += BLOCK)
				{
					byte[] b = remoteFile.read(offset, BLOCK);
					crc.update(b);
					out.write(b);
				}
			}
			finally
			{
				out.close();
			}
			// A copy that fails on size or CRC-32 is deleted, and the existing target is left as
			// it was.
			if (part.length() != length || crc.getValue() != sum)
			{
				System.out.println("receiveFile: " + remoteFile.getPath() + " arrived damaged");
				part.delete();
				return null;
			}
			// The old file moves to a .bak name before the .part file takes its place, and
			// renaming to the target is the last step; the result is the target's path, or null if
			// that final rename fails.
			if (backupFile && to.exists())
				to.renameTo(new File(copyToFileName + ".bak"));
			return part.renameTo(to) ? to.getPath() : null;
		}
		catch (IOException e)
		{
			System.out.println("receiveFile: " + remoteFile.getPath() + " " + e);
			// Removes any partial copy after a read or write error.
			part.delete();
			return null;
		}
	}
}
