package hec.lang;

/**
 * A file that can't be imported.
 */
public class ImportException extends Exception
{
	public ImportException(String message)
	{
		super(message);
	}
}
