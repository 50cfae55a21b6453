package hec.csinterface;

import java.rmi.Remote;

/**
 * The modeling server's job scheduler, as clients reach it. The first
 * commit calls none of its operations.
 */
public interface RMIScheduler extends Remote
{
}
