/*
 * Remote interface that a SHEF decoding process offers its clients. It reports hourly and daily
 * info maps with their current indexes, recent and discarded data maps, the pool limits and a
 * validation time window, and it can reload.
 */
package wcds.decode;

import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * What a SHEF decoding process tells its clients.
 */
public interface ProcessShefitIF extends ControllableServer, RmiLoginListener
{
	public int getDailyIndex() throws RemoteException;
	public Map[] getDailyInfo() throws RemoteException;
	public String getDataStreamName() throws RemoteException;
	public Map getDiscardedDataInfo() throws RemoteException;
	public int getHourlyIndex() throws RemoteException;
	public Map[] getHourlyInfo() throws RemoteException;
	public int getPoolMax() throws RemoteException;
	public int getPoolMin() throws RemoteException;
	public Map getRecentDataInfo() throws RemoteException;
	public long[] getValidateTimeWindow() throws RemoteException;
	public boolean reload() throws RemoteException;
	/**
	 * Only the pool maximum can be set through this interface; the minimum can only be read.
	 */
	public void setPoolMax(int poolMax) throws RemoteException;
}
