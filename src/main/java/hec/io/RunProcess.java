package hec.io;

import java.util.StringTokenizer;

/**
 * Runs a command line (words split at white space) and waits for it.
 */
public class RunProcess
{
	private String _command;

	public RunProcess(String command)
	{
		_command = command;
	}

	/**
	 * @return the command's exit status, -1 when it can't be run.
	 */
	public int execute()
	{
		StringTokenizer tok = new StringTokenizer(_command);
		String[] words = new String[tok.countTokens()];
		for (int i = 0; i < words.length; i++)
			words[i] = tok.nextToken();
		try
		{
			return new ProcessBuilder(words).inheritIO().start().waitFor();
		}
		catch (Exception e)
		{
			System.out.println("RunProcess: can't run " + _command + " " + e);
			return -1;
		}
	}
}
