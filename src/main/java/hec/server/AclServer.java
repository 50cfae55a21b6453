package hec.server;

import hec.lang.UserIdKey;

/**
 * A server whose remote calls are checked against an ACL file.
 */
public interface AclServer
{
	/**
	 * @return Name of the ACL file, may hold $CWMS_HOME.
	 */
	public String getAclFileName();

	/**
	 * @return true when the user may call the method.
	 */
	public boolean checkServerPermission(UserIdKey userIdKey, String methodName);
}
