package cwms.coop.fileSync.util;

import java.io.Serializable;

/**
 * A file to keep in step: its name relative to CWMS_HOME ("/" separated),
 * length and CRC-32 checksum. Two FileInfos are the same file when their
 * names are; the same contents when length and checksum are too.
 */
public class FileInfo implements Serializable, Comparable
{
	public String fileName;
	public long length;
	public long checksum;

	public FileInfo(String fileName, long length, long checksum)
	{
		this.fileName = fileName;
		this.length = length;
		this.checksum = checksum;
	}

	public boolean isTheSameAs(FileInfo other)
	{
		return equals(other) && length == other.length && checksum == other.checksum;
	}

	public boolean equals(Object o)
	{
		return (o instanceof FileInfo) && fileName.equals(((FileInfo)o).fileName);
	}

	public int hashCode()
	{
		return fileName.hashCode();
	}

	public int compareTo(Object o)
	{
		return fileName.compareTo(((FileInfo)o).fileName);
	}

	public String toString()
	{
		return fileName + " " + length + " " + checksum;
	}
}
