/*
 * Keeps listeners and logged-in user keys in two lists under the object's lock. A new listener
 * first hears of every user already in, and a listener's RemoteException is only printed.
 */
package hec.login;

import hec.csinterface.RmiLoginListener;
import hec.lang.UserIdKey;
import hec.server.ControllableServerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the CWMS LoginServer (sign-in service). Start:
 * java hec.login.LoginServerImpl port   binds //127.0.0.1:port/LoginServer.
 * A login names the user and the caller's host to every listener.
 */
public class LoginServerImpl extends ControllableServerImpl implements LoginServer
{
	private List _listeners = new ArrayList();
	private List _users = new ArrayList();

	public LoginServerImpl(int port) throws RemoteException
	{
		super(port);
		setName("LoginServer");
	}

	public synchronized void addLoginListener(RmiLoginListener listener)
	{
		_listeners.add(listener);
		for (int i = 0; i < _users.size(); i++)
			tell(listener, (UserIdKey)_users.get(i), true);
	}

	public synchronized void login(String userId)
	{
		UserIdKey key = new UserIdKey(userId, getCallingHost());
		_users.add(key);
		for (int i = 0; i < _listeners.size(); i++)
			tell((RmiLoginListener)_listeners.get(i), key, true);
	}

	public synchronized void logout(String userId)
	{
		UserIdKey key = new UserIdKey(userId, getCallingHost());
		_users.remove(key);
		for (int i = 0; i < _listeners.size(); i++)
			tell((RmiLoginListener)_listeners.get(i), key, false);
	}

	private void tell(RmiLoginListener listener, UserIdKey key, boolean in)
	{
		try
		{
			if (in)
				listener.userLoggedIn(key);
			else
				listener.userLoggedOut(key);
		}
		catch (RemoteException e)
		{
			System.out.println("LoginServer: can't tell a listener of " + key + " " + e);
		}
	}

	private String getCallingHost()
	{
		try
		{
			return getClientHost();
		}
		catch (Exception e)
		{
			return "localhost";
		}
	}

	public static void main(String[] args)
	{
		try
		{
			int port = Integer.parseInt(args[0]);
			new LoginServerImpl(port).rebindServer("//127.0.0.1:" + port + "/");
		}
		catch (Exception e)
		{
			System.out.println("Exception starting LoginServer " + e);
			e.printStackTrace();
		}
	}
}
