package hec.lang;

/**
 * A login that can't be granted.
 */
public class LoginException extends Exception
{
	public LoginException(String message)
	{
		super(message);
	}
}
