package hec.lang;

/**
 * A remote call that the server's ACL refuses.
 */
public class ServerSecurityException extends SecurityException
{
	public ServerSecurityException(String message)
	{
		super(message);
	}
}
