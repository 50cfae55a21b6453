package hec.server;

import java.security.Permission;

/**
 * The security manager of the RMI servers: it lets everything through, so
 * that RMI runs and checks such as checkExec() answer instead of failing.
 */
public class HECRMISecurityManager extends SecurityManager
{
	public void checkPermission(Permission perm)
	{
	}

	public void checkPermission(Permission perm, Object context)
	{
	}
}
