package hec.server;

import java.io.Serializable;
import java.rmi.Remote;

/**
 * Carries a remote reference by value, so it can be handed where an
 * Object is asked for.
 */
public class RemoteWrapper implements Serializable
{
	private Remote _remote;

	public RemoteWrapper(Remote remote)
	{
		_remote = remote;
	}

	public Remote getRemote()
	{
		return _remote;
	}
}
