package hec.lang;

/**
 * The user on whose behalf the current thread works: the caller of a remote
 * call while it runs, else the user running this program.
 */
public class UserId
{
	private static final ThreadLocal _userId = new ThreadLocal();

	public static String getUserId()
	{
		String user = (String)_userId.get();
		return (user != null) ? user : System.getProperty("user.name");
	}

	public static void setUserId(String userId)
	{
		_userId.set(userId);
	}
}
