package cwms.test;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.Naming;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

/**
 * A program of this project started in a JVM of its own, the way it is
 * started by hand, with its output in target/logs.
 */
public class ServerProcess
{
	public final Process process;
	public final File log;

	public ServerProcess(String mainClass, String[] properties, String... args) throws IOException
	{
		this(null, mainClass, properties, args);
	}

	/** Starts mainClass in directory dir. */
	public ServerProcess(File dir, String mainClass, String[] properties, String... args) throws IOException
	{
		// Under surefire, the test class path is in surefire.test.class.path.
		this(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
			dir, mainClass, properties, args);
	}

	/** Starts mainClass in directory dir with class path cp. */
	public ServerProcess(String cp, File dir, String mainClass, String[] properties, String... args) throws IOException
	{
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(cp);
		// Stubs exported by the child point at loopback, which the tests can reach.
		cmd.add("-Djava.rmi.server.hostname=127.0.0.1");
		for (String p : properties)
			cmd.add("-D" + p);
		cmd.add(mainClass);
		for (String a : args)
			cmd.add(a);
		// nanoTime keeps the logs of several runs of one class apart.
		log = new File("target/logs/" + mainClass + "-" + System.nanoTime() + ".log").getAbsoluteFile();
		log.getParentFile().mkdirs();
		process = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
			.redirectOutput(log).start();
	}

	/** Waits up to 30 s for url to be bound and returns what is bound there. */
	public Remote lookup(String url) throws Exception
	{
		Exception last = null;
		// 300 tries of 100 ms make 30 s.
		for (int i = 0; i < 300; i++)
		{
			try
			{
				return Naming.lookup(url);
			}
			catch (Exception e)
			{
				last = e;
				// Once the process has died, waiting is pointless, so the last lookup error is
				// thrown.
				if (!process.isAlive())
					break;
				Thread.sleep(100);
			}
		}
		throw last;
	}

	public void stop()
	{
		process.destroyForcibly();
	}

	/**
	 * @return a hosts file for -Djdk.net.hosts.file that maps this
	 * machine's name to ip, so that InetAddress.getLocalHost() is ip.
	 */
	public static File hostsFile(File dir, String ip) throws IOException
	{
		File hosts = new File(dir, "hosts-" + ip);
		java.nio.file.Files.write(hosts.toPath(), (ip + " " + java.net.InetAddress.getLocalHost().getHostName()
			+ "\n127.0.0.1 localhost\n").getBytes());
		return hosts;
	}

	/** Waits up to 30 s for condition to hold, then asserts it. */
	public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 300 && !condition.call(); i++)
			Thread.sleep(100);
		// The last check is asserted, so a timeout fails as an assertion.
		org.junit.Assert.assertTrue(condition.call());
	}

	public static int freePort() throws IOException
	{
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}
}
