/*
 * Client-side RMI proxy for a remote daemon. Each of its 37 interface methods forwards the call
 * through the inherited RemoteRef ref and returns the server's reply. A static initializer picks
 * one call path for the whole class. The reflective RemoteRef.invoke(Remote, Method, Object[],
 * long) path uses cached Method objects. The older RemoteCall path opens a call with newCall using
 * an index into the operations table plus interfaceHash, writes the arguments, invokes, reads the
 * result and releases the call with done. Every method maps failures the same way: runtime and
 * remote exceptions pass through, and any other checked exception becomes UnexpectedException.
 */
package cwms.coop.server;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.csinterface.FileSyncDaemon;

import hec.admin.StatusObject;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;
import hec.io.TopologyFile;
import hec.lang.UserIdKey;
import hec.security.AclFile;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * Final, so no subclass can change how a method is forwarded. It implements the three remote
 * interfaces plus Remote, so a caller can hold one instance under any of those types.
 */
public final class CoopDaemonImpl_Stub
    extends RemoteStub
    implements CoopDaemon, ControllableServer, RmiLoginListener, Remote
{
    /**
     * Signature table for the older call path. Each method passes its own position here to
     * newCall, so the entry order must match the index written in each method. For example,
     * getCurrentState passes 3, the fourth entry, "int getCurrentState()". Reordering or inserting
     * entries without updating every index would send calls under the wrong signature.
     */
    private static final Operation[] operations = {
	new Operation("cwms.coop.csinterface.CoopDaemon findDaemon(java.lang.String)"),
	new Operation("hec.security.AclFile getAclFile()"),
	new Operation("java.lang.String getCoopType()"),
	new Operation("int getCurrentState()"),
	new Operation("java.lang.String getCurrentStateString()"),
	new Operation("int getDebugLevel()"),
	new Operation("int getDebugLevel(java.lang.String)"),
	new Operation("cwms.coop.fileSync.csinterface.FileSyncDaemon getFileSyncDaemon()"),
	new Operation("java.util.Hashtable getJarVersions()"),
	new Operation("java.util.List getKnownLoggedInUsers()"),
	new Operation("java.util.List getLoginServerUrls()"),
	new Operation("long getMemoryUsage()[]"),
	new Operation("cwms.coop.csinterface.CoopDaemon getRemoteDaemon()"),
	new Operation("java.util.Properties getServerProperties()"),
	new Operation("java.lang.String getServerProperty(java.lang.String)"),
	new Operation("java.lang.String getServerUrl()"),
	new Operation("java.lang.String getStartTime()"),
	new Operation("hec.admin.StatusObject getStatusObject(int)"),
	new Operation("java.lang.String getStatusString(int)"),
	new Operation("boolean isAclServer()"),
	new Operation("boolean isActiveMachine()"),
	new Operation("boolean isAlive()"),
	new Operation("boolean isPaused()"),
	new Operation("java.lang.String pushTopologyFile(boolean)"),
	new Operation("boolean reloadAclFile()"),
	new Operation("void reloadTopologyFile()"),
	new Operation("void reregisterLoginListeners()"),
	new Operation("boolean setAclFile(hec.security.AclFile)"),
	new Operation("boolean setCoopState(int, boolean, boolean)"),
	new Operation("boolean setDebugLevel(int)"),
	new Operation("boolean setDebugLevel(java.lang.String, int)"),
	new Operation("boolean setPaused(boolean)"),
	new Operation("void setTopologyFile(hec.io.TopologyFile)"),
	new Operation("boolean shutdown(int, int)"),
	new Operation("java.lang.String threadStatus()[]"),
	new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
	new Operation("void userLoggedOut(hec.lang.UserIdKey)")
    };
    
    /**
     * Passed with the operation index to every newCall on the older path; the reflective path
     * never reads it.
     */
    private static final long interfaceHash = 4652140989398384982L;
    
    /**
     * RemoteStub is serializable, so this number must agree on both ends whenever a stub instance
     * is passed by value between JVMs.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only in the static initializer and only read afterwards. It is true when RemoteRef
     * has the four-argument invoke and every Method lookup below succeeded, and false otherwise.
     */
    private static boolean useNewInvoke;
    /**
     * One cached Method per remote operation, filled in by the static initializer. The numeric
     * suffix repeats the operation's index in operations. getDebugLevel and setDebugLevel each
     * appear twice because each has two overloads.
     */
    private static java.lang.reflect.Method $method_findDaemon_0;
    private static java.lang.reflect.Method $method_getAclFile_1;
    private static java.lang.reflect.Method $method_getCoopType_2;
    private static java.lang.reflect.Method $method_getCurrentState_3;
    private static java.lang.reflect.Method $method_getCurrentStateString_4;
    private static java.lang.reflect.Method $method_getDebugLevel_5;
    /**
     * Index 6 is the String overload of getDebugLevel; index 5 above is the no-argument one.
     */
    private static java.lang.reflect.Method $method_getDebugLevel_6;
    private static java.lang.reflect.Method $method_getFileSyncDaemon_7;
    private static java.lang.reflect.Method $method_getJarVersions_8;
    private static java.lang.reflect.Method $method_getKnownLoggedInUsers_9;
    private static java.lang.reflect.Method $method_getLoginServerUrls_10;
    private static java.lang.reflect.Method $method_getMemoryUsage_11;
    private static java.lang.reflect.Method $method_getRemoteDaemon_12;
    private static java.lang.reflect.Method $method_getServerProperties_13;
    private static java.lang.reflect.Method $method_getServerProperty_14;
    private static java.lang.reflect.Method $method_getServerUrl_15;
    private static java.lang.reflect.Method $method_getStartTime_16;
    private static java.lang.reflect.Method $method_getStatusObject_17;
    private static java.lang.reflect.Method $method_getStatusString_18;
    private static java.lang.reflect.Method $method_isAclServer_19;
    private static java.lang.reflect.Method $method_isActiveMachine_20;
    private static java.lang.reflect.Method $method_isAlive_21;
    private static java.lang.reflect.Method $method_isPaused_22;
    private static java.lang.reflect.Method $method_pushTopologyFile_23;
    private static java.lang.reflect.Method $method_reloadAclFile_24;
    private static java.lang.reflect.Method $method_reloadTopologyFile_25;
    private static java.lang.reflect.Method $method_reregisterLoginListeners_26;
    private static java.lang.reflect.Method $method_setAclFile_27;
    private static java.lang.reflect.Method $method_setCoopState_28;
    private static java.lang.reflect.Method $method_setDebugLevel_29;
    private static java.lang.reflect.Method $method_setDebugLevel_30;
    private static java.lang.reflect.Method $method_setPaused_31;
    private static java.lang.reflect.Method $method_setTopologyFile_32;
    private static java.lang.reflect.Method $method_shutdown_33;
    private static java.lang.reflect.Method $method_threadStatus_34;
    private static java.lang.reflect.Method $method_userLoggedIn_35;
    private static java.lang.reflect.Method $method_userLoggedOut_36;
    
    static {
	// A single try covers the capability probe and all 37 lookups. Any NoSuchMethodException
	// therefore drops the whole class to the older path, and Method fields not yet reached stay
	// null but are then never read.
	try {
	    // Probes RemoteRef for the four-argument invoke. The returned Method is discarded; only
	    // whether an exception is thrown matters.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new Class[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
	    // Set before the lookups below, so if one of them fails the catch block has to reset it to
	    // false.
	    useNewInvoke = true;
	    // Each lookup uses the interface class named in the line and the exact parameter types. A
	    // change to any remote method's signature must be mirrored here, in operations, and in the
	    // matching stub method.
	    $method_findDaemon_0 = cwms.coop.csinterface.CoopDaemon.class.getMethod("findDaemon", new Class[] {
		java.lang.String.class
	    });
	    $method_getAclFile_1 = hec.csinterface.ControllableServer.class.getMethod("getAclFile", new Class[] {});
	    $method_getCoopType_2 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getCoopType", new Class[] {});
	    $method_getCurrentState_3 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getCurrentState", new Class[] {});
	    $method_getCurrentStateString_4 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getCurrentStateString", new Class[] {});
	    $method_getDebugLevel_5 = hec.csinterface.ControllableServer.class.getMethod("getDebugLevel", new Class[] {});
	    // The parameter array is what separates this overload from the no-argument getDebugLevel
	    // looked up just above.
	    $method_getDebugLevel_6 = hec.csinterface.ControllableServer.class.getMethod("getDebugLevel", new Class[] {
		java.lang.String.class
	    });
	    $method_getFileSyncDaemon_7 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getFileSyncDaemon", new Class[] {});
	    $method_getJarVersions_8 = hec.csinterface.ControllableServer.class.getMethod("getJarVersions", new Class[] {});
	    $method_getKnownLoggedInUsers_9 = hec.csinterface.ControllableServer.class.getMethod("getKnownLoggedInUsers", new Class[] {});
	    $method_getLoginServerUrls_10 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getLoginServerUrls", new Class[] {});
	    $method_getMemoryUsage_11 = hec.csinterface.ControllableServer.class.getMethod("getMemoryUsage", new Class[] {});
	    $method_getRemoteDaemon_12 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getRemoteDaemon", new Class[] {});
	    $method_getServerProperties_13 = hec.csinterface.ControllableServer.class.getMethod("getServerProperties", new Class[] {});
	    $method_getServerProperty_14 = hec.csinterface.ControllableServer.class.getMethod("getServerProperty", new Class[] {
		java.lang.String.class
	    });
	    // getServerUrl, userLoggedIn and userLoggedOut are looked up on RmiLoginListener; the
	    // other lookups name CoopDaemon or ControllableServer.
	    $method_getServerUrl_15 = hec.csinterface.RmiLoginListener.class.getMethod("getServerUrl", new Class[] {});
	    $method_getStartTime_16 = cwms.coop.csinterface.CoopDaemon.class.getMethod("getStartTime", new Class[] {});
	    $method_getStatusObject_17 = hec.csinterface.ControllableServer.class.getMethod("getStatusObject", new Class[] {
		int.class
	    });
	    $method_getStatusString_18 = hec.csinterface.ControllableServer.class.getMethod("getStatusString", new Class[] {
		int.class
	    });
	    $method_isAclServer_19 = hec.csinterface.ControllableServer.class.getMethod("isAclServer", new Class[] {});
	    $method_isActiveMachine_20 = cwms.coop.csinterface.CoopDaemon.class.getMethod("isActiveMachine", new Class[] {});
	    $method_isAlive_21 = cwms.coop.csinterface.CoopDaemon.class.getMethod("isAlive", new Class[] {});
	    $method_isPaused_22 = hec.csinterface.ControllableServer.class.getMethod("isPaused", new Class[] {});
	    $method_pushTopologyFile_23 = cwms.coop.csinterface.CoopDaemon.class.getMethod("pushTopologyFile", new Class[] {
		boolean.class
	    });
	    $method_reloadAclFile_24 = hec.csinterface.ControllableServer.class.getMethod("reloadAclFile", new Class[] {});
	    $method_reloadTopologyFile_25 = cwms.coop.csinterface.CoopDaemon.class.getMethod("reloadTopologyFile", new Class[] {});
	    $method_reregisterLoginListeners_26 = hec.csinterface.ControllableServer.class.getMethod("reregisterLoginListeners", new Class[] {});
	    $method_setAclFile_27 = hec.csinterface.ControllableServer.class.getMethod("setAclFile", new Class[] {
		hec.security.AclFile.class
	    });
	    // Parameter types are listed in declaration order, int, boolean, boolean, because
	    // getMethod matches on position as well as type.
	    $method_setCoopState_28 = cwms.coop.csinterface.CoopDaemon.class.getMethod("setCoopState", new Class[] {
		int.class,
		boolean.class,
		boolean.class
	    });
	    $method_setDebugLevel_29 = hec.csinterface.ControllableServer.class.getMethod("setDebugLevel", new Class[] {
		int.class
	    });
	    $method_setDebugLevel_30 = hec.csinterface.ControllableServer.class.getMethod("setDebugLevel", new Class[] {
		java.lang.String.class,
		int.class
	    });
	    $method_setPaused_31 = hec.csinterface.ControllableServer.class.getMethod("setPaused", new Class[] {
		boolean.class
	    });
	    $method_setTopologyFile_32 = cwms.coop.csinterface.CoopDaemon.class.getMethod("setTopologyFile", new Class[] {
		hec.io.TopologyFile.class
	    });
	    $method_shutdown_33 = hec.csinterface.ControllableServer.class.getMethod("shutdown", new Class[] {
		int.class,
		int.class
	    });
	    $method_threadStatus_34 = hec.csinterface.ControllableServer.class.getMethod("threadStatus", new Class[] {});
	    $method_userLoggedIn_35 = hec.csinterface.RmiLoginListener.class.getMethod("userLoggedIn", new Class[] {
		hec.lang.UserIdKey.class
	    });
	    $method_userLoggedOut_36 = hec.csinterface.RmiLoginListener.class.getMethod("userLoggedOut", new Class[] {
		hec.lang.UserIdKey.class
	    });
	} catch (NoSuchMethodException e) {
	    // From here on every method takes its older branch and never reads the Method fields.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref as RemoteStub's no-argument constructor sets it. A stub made this way has no
     * reference to call through until one is supplied, as RemoteObject does when it reads a stub
     * back from a stream.
     */
    public CoopDaemonImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the RemoteRef that carries every call below; all methods use this
     * inherited ref field.
     */
    public CoopDaemonImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends one String and returns the CoopDaemon the server replies with, cast from the
     * unmarshalled object. A null s is sent as is on both paths.
     */
    public CoopDaemon findDaemon(String s)
	throws RemoteException
    {
	try {
	    // Reflective path: arguments go into an Object array, and the long is the per-method key
	    // that RemoteRef.invoke takes to name the operation. The result comes back as Object and
	    // is cast to the declared return type.
	    if (useNewInvoke) {
		return
		    (CoopDaemon)
		    ref.invoke(this, $method_findDaemon_0, new Object[] { s }, -8337866814123560514L);
	    } else {
		// Older path: index 0 selects "findDaemon(java.lang.String)" in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments must be written before ref.invoke(call) sends the request. An IOException
		    // here becomes MarshalException, which the outer handler rethrows unchanged as a
		    // RemoteException.
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// Sends the request and waits for the reply; an exception reported by the remote method is
		// raised from this call, before any read.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // ClassNotFoundException means the returned object's class cannot be loaded on this
		    // side. Both it and IOException are reported as UnmarshalException.
		    return (CoopDaemon)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    // Releases the call whether reading the result succeeds or fails, so the connection is
		    // handed back after the reply is consumed.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    // Catch order matters here. MarshalException and UnmarshalException are RemoteExceptions,
	    // so they leave through this clause unchanged. Only checked exceptions outside
	    // RemoteException reach the wrapper below.
	    throw e;
	} catch (Exception e) {
	    // Keeps the method within its throws RemoteException clause. Any other checked exception,
	    // such as one raised through the reflective invoke, which is declared to throw Exception,
	    // is wrapped.
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Takes no arguments, so neither path writes anything. The reflective call passes null for the
     * argument array, and the older path goes straight from newCall to invoke.
     */
    public AclFile getAclFile()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (AclFile)
		    ref.invoke(this, $method_getAclFile_1, null, -5492884393481386347L);
	    } else {
		// Index 1 is "hec.security.AclFile getAclFile()" in operations.
		RemoteCall call =
		    ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (AclFile)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Same shape as getAclFile, with index 2 and the reply cast to String. A reply of another type
     * fails the cast with ClassCastException, which passes through as a RuntimeException.
     */
    public String getCoopType()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getCoopType_2, null, -397348568209024274L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * The int result comes back boxed as an Integer on the reflective path and is unboxed. On the
     * older path it is read with readInt.
     */
    public int getCurrentState()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Integer)
		     ref.invoke(this, $method_getCurrentState_3, null, -3936593901412059034L)).intValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readInt cannot throw ClassNotFoundException, so only IOException is caught here,
		    // unlike in the object-returning methods.
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 4; returns the server's String as received.
     */
    public String getCurrentStateString()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getCurrentStateString_4, null, 2198115948763851972L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 4, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * No-argument overload at operation index 5; the int result is handled as in getCurrentState.
     */
    public int getDebugLevel()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Integer)
		     ref.invoke(this, $method_getDebugLevel_5, null, 8250172403747277032L)).intValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 6 tells this overload apart from the no-argument one on the older path. On the
     * reflective path, $method_getDebugLevel_6 and its own key do the same.
     */
    public int getDebugLevel(String s)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Integer)
		     ref.invoke(this, $method_getDebugLevel_6, new Object[] { s }, 7173669320384365130L)).intValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 6, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The String is written with writeObject, so a null name is sent rather than rejected
		    // here.
		    out.writeObject(s);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 7; returns the server's FileSyncDaemon reply, cast from the unmarshalled object.
     */
    public FileSyncDaemon getFileSyncDaemon()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (FileSyncDaemon)
		    ref.invoke(this, $method_getFileSyncDaemon_7, null, 3226369330006038850L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (FileSyncDaemon)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a raw Hashtable. Its keys and values are whatever the server put in; nothing here
     * checks their types.
     */
    public Hashtable getJarVersions()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (Hashtable)
		    ref.invoke(this, $method_getJarVersions_8, null, -7921678003107299776L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (Hashtable)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Raw List reply at index 9; its elements are neither checked nor converted.
     */
    public List getKnownLoggedInUsers()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (List)
		    ref.invoke(this, $method_getKnownLoggedInUsers_9, null, -3075300869723418277L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (List)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 10; handled the same way as getKnownLoggedInUsers.
     */
    public List getLoginServerUrls()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (List)
		    ref.invoke(this, $method_getLoginServerUrls_10, null, -6679702961839753064L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (List)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * A long array is an object on the wire, so unlike the int and boolean results it is read with
     * readObject and cast to long[]. Its operations entry puts the brackets after the parameter
     * list.
     */
    public long[] getMemoryUsage()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (long[])
		    ref.invoke(this, $method_getMemoryUsage_11, null, -4044437875052657314L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 11, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A null reply casts to a null long[] without error; a reply of another type throws
		    // ClassCastException, which passes through.
		    return (long[])in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 12; returns a CoopDaemon as findDaemon does, but takes no name argument.
     */
    public CoopDaemon getRemoteDaemon()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (CoopDaemon)
		    ref.invoke(this, $method_getRemoteDaemon_12, null, 1389760008998709854L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 12, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (CoopDaemon)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 13; the unmarshalled reply is cast to Properties and returned.
     */
    public Properties getServerProperties()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (Properties)
		    ref.invoke(this, $method_getServerProperties_13, null, -6969536935705590899L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 13, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (Properties)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Writes the key with writeObject and reads a String back, index 14.
     */
    public String getServerProperty(String s)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getServerProperty_14, new Object[] { s }, 3501803846070328126L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 14, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 15. The static initializer finds this operation on RmiLoginListener rather than
     * CoopDaemon.
     */
    public String getServerUrl()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getServerUrl_15, null, 1158322634334558953L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 15, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the start time exactly as the String the server sends; no parsing happens here.
     */
    public String getStartTime()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getStartTime_16, null, 7036597483590869728L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 16, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * The int argument is boxed as an Integer for the reflective path and written raw with
     * writeInt on the older path. For example, i = 2 goes out either as new Integer(2) in the
     * array or as four bytes on the stream.
     */
    public StatusObject getStatusObject(int i)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (StatusObject)
		    ref.invoke(this, $method_getStatusObject_17, new Object[] { new Integer(i) }, 6961844675339724129L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 17, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(i);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (StatusObject)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Same argument handling as getStatusObject, at index 18, with a String reply.
     */
    public String getStatusString(int i)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_getStatusString_18, new Object[] { new Integer(i) }, 5205878414213663533L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 18, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(i);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Boolean result: unboxed from Boolean on the reflective path and read with readBoolean on the
     * older one.
     */
    public boolean isAclServer()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_isAclServer_19, null, -4615861297890971362L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 19, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 20; same boolean handling as isAclServer.
     */
    public boolean isActiveMachine()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_isActiveMachine_20, null, -7515007201690503220L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 20, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * A failure to reach the server surfaces as a RemoteException rather than as a false return,
     * so a caller probing liveness has to catch it.
     */
    public boolean isAlive()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_isAlive_21, null, -7806089699036536482L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 21, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 22; boolean handling as in isAclServer.
     */
    public boolean isPaused()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_isPaused_22, null, 12451020149590437L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 22, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * The boolean flag is boxed as a Boolean for the reflective path and written with writeBoolean
     * otherwise. The String reply is returned as received.
     */
    public String pushTopologyFile(boolean flag)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String)
		    ref.invoke(this, $method_pushTopologyFile_23, new Object[] { new Boolean(flag) }, -8275336838110058079L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 23, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeBoolean(flag);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String)in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 24; returns the server's boolean answer.
     */
    public boolean reloadAclFile()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_reloadAclFile_24, null, -7524683405665539593L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 24, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Void with no arguments. On the reflective path the returned Object is ignored; the older
     * path only opens, invokes and releases the call.
     */
    public void reloadTopologyFile()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The result of invoke is discarded because the method declares no return value.
		ref.invoke(this, $method_reloadTopologyFile_25, null, 2581136282444294214L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 25, interfaceHash);
		ref.invoke(call);
		// There is no reply value to read, so done follows invoke directly.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 26; same void, argument-free flow as reloadTopologyFile.
     */
    public void reregisterLoginListeners()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_reregisterLoginListeners_26, null, -4822061192761004034L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 26, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends the AclFile object and returns the server's boolean. An AclFile that cannot be
     * serialized fails in writeObject and is reported as MarshalException.
     */
    public boolean setAclFile(AclFile aclfile)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_setAclFile_27, new Object[] { aclfile }, -6072259021048065860L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 27, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(aclfile);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Three arguments, at index 28. On the reflective path all three go boxed, in declared order,
     * into one Object array.
     */
    public boolean setCoopState(int i, boolean flag, boolean flag1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_setCoopState_28, new Object[] { new Integer(i), new Boolean(flag), new Boolean(flag1) }, -5162277312823901311L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 28, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The writes follow parameter order, i, then flag, then flag1, which the receiving
		    // side reads back in the same order. Swapping two writes would swap the values it
		    // sees.
		    out.writeInt(i);
		    out.writeBoolean(flag);
		    out.writeBoolean(flag1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 29, the int overload; the String overload below uses 30.
     */
    public boolean setDebugLevel(int i)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_setDebugLevel_29, new Object[] { new Integer(i) }, 7668487797275555866L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 29, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(i);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Mixed arguments: the String goes out through writeObject and then the int through writeInt,
     * in parameter order. On the reflective path both sit in one Object array with the int boxed.
     */
    public boolean setDebugLevel(String s, int i)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_setDebugLevel_30, new Object[] { s, new Integer(i) }, 5283976113722830751L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 30, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		    out.writeInt(i);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Index 31; boolean argument in, boolean reply out.
     */
    public boolean setPaused(boolean flag)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_setPaused_31, new Object[] { new Boolean(flag) }, -8801639754562251130L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 31, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeBoolean(flag);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Void with one object argument: it writes the TopologyFile, invokes and releases the call
     * without reading a reply.
     */
    public void setTopologyFile(TopologyFile topologyfile)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setTopologyFile_32, new Object[] { topologyfile }, 4832221446412265165L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 32, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(topologyfile);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Two int arguments, i before i1. Each is boxed on the reflective path and written with
     * writeInt on the older one, and the server's boolean is returned.
     */
    public boolean shutdown(int i, int i1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    ((Boolean)
		     ref.invoke(this, $method_shutdown_33, new Object[] { new Integer(i), new Integer(i1) }, -3356363105831041926L)).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 33, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // i must be written before i1 to match the order of the parameters.
		    out.writeInt(i);
		    out.writeInt(i1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * The String array reply is read as a single object, like getMemoryUsage's long array, at
     * index 34.
     */
    public String[] threadStatus()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return
		    (String[])
		    ref.invoke(this, $method_threadStatus_34, null, 4688199014606177446L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 34, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A reply of another type fails the String[] cast with ClassCastException, which
		    // passes through.
		    return (String[])in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Forwards a login notice carrying the UserIdKey at index 35. The method is void, so nothing
     * is read back.
     */
    public void userLoggedIn(UserIdKey useridkey)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The UserIdKey goes into the argument array as is, so a null key is forwarded.
		ref.invoke(this, $method_userLoggedIn_35, new Object[] { useridkey }, 7677911128908295858L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 35, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(useridkey);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Mirror of userLoggedIn, with index 36 and its own Method and key.
     */
    public void userLoggedOut(UserIdKey useridkey)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The reflective result is discarded, as in every void method of this class.
		ref.invoke(this, $method_userLoggedOut_36, new Object[] { useridkey }, 4178263427813774332L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 36, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(useridkey);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // As in every method above, only checked exceptions that are not RemoteExceptions are
	    // wrapped here.
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
}
