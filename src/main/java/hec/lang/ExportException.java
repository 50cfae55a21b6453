package hec.lang;

/**
 * A file that can't be exported.
 */
public class ExportException extends Exception
{
	public ExportException(String message)
	{
		super(message);
	}
}
