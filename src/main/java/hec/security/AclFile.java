package hec.security;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * An access control list. One rule a line, "#" starts a comment:
 * <pre>
 *   name user [level]
 * </pre>
 * name is a method of the server, a permission such as ServerAdmin.coopTab,
 * or * for every method; user is a user id or * for every user; level
 * (default 0) is the highest level granted.
 */
public class AclFile implements Serializable
{
	private String _fileName;
	private List _rules = new ArrayList();

	public AclFile(String fileName)
	{
		_fileName = fileName;
	}

	/**
	 * Reads the file; false when it can't be read.
	 */
	public boolean load()
	{
		// Cleared first, so a failed read leaves no rules, or only those before the error.
		_rules.clear();
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(_fileName));
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					int idx = line.indexOf('#');
					// Whitespace tokens after "#" is stripped. Fewer than two tokens is no rule;
					// tokens past the third are ignored.
					StringTokenizer tok = new StringTokenizer(idx < 0 ? line : line.substring(0, idx));
					if (tok.countTokens() < 2)
						continue;
					String[] rule = new String[] {tok.nextToken(), tok.nextToken(),
						tok.hasMoreTokens() ? tok.nextToken() : "0"};
					_rules.add(rule);
				}
			}
			finally
			{
				reader.close();
			}
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Writes the rules to fileName, which this list then stands for.
	 */
	public boolean save(String fileName)
	{
		_fileName = fileName;
		try
		{
			// getAbsoluteFile() gives a bare file name a parent directory to create.
			new File(fileName).getAbsoluteFile().getParentFile().mkdirs();
			PrintWriter writer = new PrintWriter(new FileWriter(fileName));
			for (int i = 0; i < _rules.size(); i++)
			{
				String[] rule = (String[])_rules.get(i);
				// Written in the format load() reads, so comments and extra tokens of the read
				// file are not kept.
				writer.println(rule[0] + " " + rule[1] + " " + rule[2]);
			}
			writer.close();
			// PrintWriter does not throw on write errors; checkError() reports them once the
			// writer is closed.
			return !writer.checkError();
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public void addRule(String name, String user, int level)
	{
		_rules.add(new String[] {name, user, String.valueOf(level)});
	}

	/**
	 * @return true when a rule grants the user name at level or above.
	 */
	public boolean checkPermission(String user, String name, int level)
	{
		for (int i = 0; i < _rules.size(); i++)
		{
			String[] rule = (String[])_rules.get(i);
			// Any matching rule grants, so rule order does not matter. A rule "x u 2" grants
			// levels 2 and below. A level that is not a number makes parseInt throw
			// NumberFormatException.
			if ((rule[0].equals("*") || rule[0].equals(name))
				&& (rule[1].equals("*") || rule[1].equals(user))
				&& Integer.parseInt(rule[2]) >= level)
				return true;
		}
		return false;
	}
}
