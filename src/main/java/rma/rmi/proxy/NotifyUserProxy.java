package rma.rmi.proxy;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Client side proxy that tells the user, with its message, when a call to
 * the server fails to get through, then passes the error on.
 */
public class NotifyUserProxy implements InvocationHandler, Serializable
{
	private Remote _server;
	private String _message;

	public NotifyUserProxy(Remote server, String message)
	{
		_server = server;
		_message = message;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		try
		{
			return method.invoke(_server, args);
		}
		catch (InvocationTargetException e)
		{
			Throwable t = e.getTargetException();
			if (t instanceof RemoteException)
				System.err.println(_message + ": " + method.getName() + ": " + t);
			throw t;
		}
	}
}
