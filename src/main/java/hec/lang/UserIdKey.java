/*
 * Keys a logged-in user by user id and host; equality and hashing both follow the pair, so equal
 * keys always hash alike.
 */
package hec.lang;

import java.io.Serializable;

/**
 * A user logged in from a host.
 */
public class UserIdKey implements Serializable
{
	public String userId;
	public String host;

	public UserIdKey(String userId, String host)
	{
		this.userId = userId;
		this.host = host;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof UserIdKey))
			return false;
		UserIdKey key = (UserIdKey)o;
		// String.valueOf makes a null field compare as the text "null" instead of throwing, so two
		// keys with null user ids are equal.
		return String.valueOf(userId).equals(String.valueOf(key.userId))
			&& String.valueOf(host).equals(String.valueOf(key.host));
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public String toString()
	{
		return userId + "@" + host;
	}
}
