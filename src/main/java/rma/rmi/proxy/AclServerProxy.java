package rma.rmi.proxy;

import hec.lang.ServerSecurityException;
import hec.lang.UserId;
import hec.lang.UserIdKey;
import hec.server.AclServer;
import hec.server.ControllableServerImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.util.List;

/**
 * Server side proxy that lets a remote call through only when the server's
 * ACL grants it to the calling user: a user that the LoginServer reported
 * logged in on the caller's host. While the call runs, UserId.getUserId()
 * is that user.
 */
public class AclServerProxy implements InvocationHandler
{
	private Remote _server;
	private AclServer _aclServer;

	public AclServerProxy(Remote server, AclServer aclServer)
	{
		_server = server;
		_aclServer = aclServer;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		if (method.getDeclaringClass() != Object.class)
		{
			UserIdKey user = getCallingUser(method.getName());
			if (user == null)
				throw new ServerSecurityException("Access to " + method.getName()
					+ " denied for the users of " + getCallingHost());
			UserId.setUserId(user.userId);
		}
		try
		{
			return method.invoke(_server, args);
		}
		catch (InvocationTargetException e)
		{
			throw e.getTargetException();
		}
		finally
		{
			UserId.setUserId(null);
		}
	}

	/**
	 * @return the first user logged in on the caller's host that may call
	 * the method (an unnamed user when none is logged in there), or null.
	 */
	protected UserIdKey getCallingUser(String methodName)
	{
		String host = getCallingHost();
		List users = ((ControllableServerImpl)_aclServer).getKnownLoggedInUsers();
		boolean loggedIn = false;
		for (int i = 0; i < users.size(); i++)
		{
			UserIdKey key = (UserIdKey)users.get(i);
			if (host == null || !host.equals(key.host))
				continue;
			loggedIn = true;
			if (_aclServer.checkServerPermission(key, methodName))
				return key;
		}
		UserIdKey nobody = new UserIdKey(null, host);
		if (!loggedIn && _aclServer.checkServerPermission(nobody, methodName))
			return nobody;
		return null;
	}

	protected String getCallingHost()
	{
		try
		{
			return RemoteServer.getClientHost();
		}
		catch (ServerNotActiveException e)
		{
			return null;
		}
	}
}
