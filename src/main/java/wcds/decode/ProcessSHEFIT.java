/*
 * Runs a SHEF decoding process. main builds an instance, and process(args) reads a criteria file
 * path, a process id and an optional TV file path, then loads per-process properties, sets up
 * logging and the save file names, and uses standard input as the data feed before starting the
 * instance on a lower-priority thread. getDecoder returns a DecoderSHEFIT that reads that feed.
 * Remote callers reach the instance through an ACL proxy that exposes ProcessShefitIF, whose
 * getters return inherited maps and bucket indexes.
 */
package wcds.decode;

import hec.server.AclServer;

import java.io.File;
import java.rmi.Remote;
import java.util.List;

import rma.rmi.proxy.AclServerProxy;
import rma.util.RMAIO;

public class ProcessSHEFIT extends Process
  implements ProcessShefitIF, AclServer
{
	public ProcessSHEFIT(int port)
		throws java.rmi.RemoteException
	{
		super(port);
	}

	public ProcessSHEFIT()
		throws java.rmi.RemoteException
	{
		super();
	}

	public Decoder getDecoder(java.io.InputStream is)
	{
		DecoderSHEFIT decoder = new DecoderSHEFIT();
		// The decoder reads _dataFeed, which process sets to System.in, rather than the stream
		// passed in.
		decoder.setInputStream(_dataFeed);
		return decoder;
	}

	public static void err()
	{
		System.out.println("Use: \nwcds.decode.ProcessSHEFIT "
			+"<crit file name> <process id> <TV filepath option>\n");
		System.exit(0);
	}

	public static void main(String args[])
	{
		try
		{
			ProcessSHEFIT shefit = new ProcessSHEFIT();
			shefit.process(args);
		}
		catch(Exception re)
		{
			System.out.println("ProcessSHEFIT:main: Exception " + re);
		}
	}

	/**
	 * This is the startup sequence for the
	 * server when invoking as java wcds.decode.ProcessSHEFIT.
	 */
	public void process(String[] args)
	{
		System.out.println("==> Entering ProcessSHEFIT.process(String[" 
			+ args.length + "])");
		if (args != null)
		{
			StringBuffer buf = new StringBuffer("wcds.decode.ProcessSHEFIT");
			for(int ii=0; ii < args.length; ii++)
				buf.append(" " + args[ii]);
			System.out.println( buf.toString() );
		}

		// With fewer than two arguments, err prints the usage text and exits the JVM, so nothing
		// below runs.
		if(args.length < 2) err();
		String critFilePath= args[0];
		String processId = args[1];
		System.out.println("==> Setting processID . . . " );


		// The data stream name set here is what getProcessName falls back to when getName throws.
		setDataStreamName(processId);
		ProcessShefitProperties.load(processId);
	System.out.println("==> Properties before calling setupLogfile:");
	System.getProperties().list(System.out);
		setupLogfile("ProcessSHEFIT");

		critFilePath = RMAIO.parsePathName(critFilePath);

// Check that critFile can be read
		File critfile =  new File(critFilePath);
		if(!critfile.canRead()) err();
		System.out.println("==> setting recent/hourly/daily file names . . . " );

		// Example: process id X gives $CWMS_HOME/dated/da/X/save/recent.out before parsePathName
		// is applied.
		recentDataFileName	= RMAIO.parsePathName(
			"$CWMS_HOME/dated/da/" + processId +"/save/recent.out");
		dailyDataFileName	= RMAIO.parsePathName(
			"$CWMS_HOME/dated/da/" + processId +"/save/daily.out");
		hourlyDataFileName	= RMAIO.parsePathName(
			"$CWMS_HOME/dated/da/" + processId +"/save/hourly.out");
		
		discardedDataFileName = RMAIO.parsePathName(
			"$CWMS_HOME/dated/da/" + processId + "/save/discarded.out");

		System.out.println("==> setCriteriafilepath . . . " );


		setCriteriafilepath(critfile.getAbsolutePath());
		// An optional third argument must name a readable file, or the process exits with the
		// usage text; args[2] is overwritten with its parsed path.
		if(args.length > 2)
		{
			args[2] = RMAIO.parsePathName(args[2]);
			File tvfile = new File(args[2]);
			if(	!tvfile.canRead()) err();
			setTVfilepath(tvfile.getAbsolutePath());
		}

		System.out.println("==> setDataFeed() . . . " );

		setDataFeed(System.in);
		System.out.println("==> newing Thread . . . " );
		
		// The instance itself is the thread's Runnable.
		Thread thread = new Thread(this);
		thread.setPriority(Thread.NORM_PRIORITY - 1);
		System.out.println("==> starting Thread . . . " );
		thread.start();
	}

   /**
    * Always returns false. Holding the monitor is required for notifyAll, which wakes threads
    * waiting on this object so they can see _needToReload.
    */
   public synchronized boolean reload()
   {
      _needToReload = true;
      notifyAll();
   
      return false;
   }
   
	public java.util.Map getDiscardedDataInfo()
	{
		return _discardedRecordInfo;
	}
	
	public java.util.Map getRecentDataInfo()
	{
		return _lastRecordInfo;
	}
	
	public java.util.Map[] getHourlyInfo()
	{
		return _hourlyBuckets;
	}
	
	public java.util.Map[] getDailyInfo()
	{
		return _dailyBuckets;
	}

	public int getHourlyIndex()
	{
		return _hourBucketIdx;
	}

	public int getDailyIndex()
	{
		return _dayBucketIdx;
	}

	protected java.rmi.Remote getServerSideProxies(ClassLoader cl)
	{
		// Call parent version of method
		Remote server = super.getServerSideProxies(cl);

		// Wrap the server in an ACL proxy exposing ProcessShefitIF
		_aclServerProxy = new AclServerProxy(server, this);
		// Callers get only the proxy, so every interface call passes through _aclServerProxy
		// before reaching server.
		server = (ProcessShefitIF)
		java.lang.reflect.Proxy.newProxyInstance(cl,
			new Class[] { ProcessShefitIF.class }, _aclServerProxy);

		return server;
	}

	protected List getLoginServerUrls()
	{
		String name = getProcessName();
		String propertyName = name+".loginServer.url";
		String url = System.getProperty(propertyName);
		// Example: process name P reads property P.loginServer.url; if it is set, a one-element
		// list is returned, otherwise null.
		if (url != null)
		{
			List list = new java.util.ArrayList(1);
			list.add(url);
			return list;
		}

		// If no property is provided, return null so the default is used.
		System.out.println("getLoginServerUrls: property '" + propertyName
			+ "' not defined using default ");
		return null;
	}

	/**
	 * @return Name of ACL file.
	 */
	public String getAclFileName()
	{
		String name = getProcessName();
		String aclFile = System.getProperty(name+".aclFile");
		// Example: name P without a P.aclFile property gives $CWMS_HOME/config/acl/P.acl.
		return (aclFile != null) ? aclFile
			: "$CWMS_HOME/config/acl/" + name + ".acl";
	}

	/**
	 * @return Name of this process or if not defined name and data stream.
	 */
	private String getProcessName()
	{
		try
		{
			return getName();
		}
		catch(Exception e)
		{
			// If getName throws, the name is ProcessSHEFIT plus the data stream name, e.g.
			// ProcessSHEFITX for stream X, or bare ProcessSHEFIT when it is null.
			String dsName = getDataStreamName();
			if (dsName == null) dsName = "";
			return ("ProcessSHEFIT" + dsName);
		}
	}
}
