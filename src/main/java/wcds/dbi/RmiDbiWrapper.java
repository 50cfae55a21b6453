package wcds.dbi;

import hec.server.RemoteWrapper;

/**
 * Carries a DBI's remote reference by value.
 */
public class RmiDbiWrapper extends RemoteWrapper
{
	public RmiDbiWrapper(RmiDbiHandler dbi)
	{
		super(dbi);
	}
}
