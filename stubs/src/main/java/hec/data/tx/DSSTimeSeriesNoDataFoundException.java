package hec.data.tx;

/**
 * STAND-IN for the HEC library's DSSTimeSeriesNoDataFoundException.
 */
public class DSSTimeSeriesNoDataFoundException extends Exception
{
	public DSSTimeSeriesNoDataFoundException(String message)
	{
		super(message);
	}
}
