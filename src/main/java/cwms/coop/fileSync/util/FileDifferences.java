package cwms.coop.fileSync.util;

import java.io.Serializable;
import java.util.List;

/**
 * What the standby site must get (FileInfo of the active site's files) and
 * delete (its own) to match the active site.
 */
public class FileDifferences implements Serializable
{
	public List files2Send;
	public List files2Delete;
}
