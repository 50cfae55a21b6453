/*
 * Acts as the client-side proxy for a remote file-sync daemon: each interface method packages its
 * arguments, sends them through the inherited RemoteRef to the server object, and returns the
 * unmarshalled reply. A static initializer chooses, once for all instances, between two call
 * paths. One is the reflective RemoteRef.invoke that takes a Method and a per-method hash. The
 * other opens a RemoteCall by index into the operations table, writes the arguments, reads the
 * reply and releases the call with done. Both paths share one exception policy: runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package cwms.coop.fileSync.server;

import cwms.coop.csinterface.CoopDaemon;
import cwms.coop.fileSync.csinterface.FileSyncDaemon;
import cwms.coop.fileSync.util.CommandResults;
import cwms.coop.fileSync.util.FileDifferences;

import hec.admin.StatusObject;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLoginListener;
import hec.io.HecFile;
import hec.lang.LoginException;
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
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * Implements three service interfaces so one reference can be used as a FileSyncDaemon, a
 * ControllableServer or an RmiLoginListener. Methods from all three are mixed together in the
 * operations table and the Method fields, ordered alphabetically by name rather than grouped by
 * interface.
 */
public final class FileSyncDaemonImpl_Stub
    extends RemoteStub
    implements FileSyncDaemon, ControllableServer, RmiLoginListener, Remote
{
    /**
     * The position of each entry is the operation index that the older call path sends to the
     * server, so cleanUp is 0 and userLoggedOut is 44. Inserting, removing or reordering an entry
     * shifts every later index, and the server would then dispatch to the wrong method. Array
     * results are written in the trailing form, such as getMemoryUsage()[] for a long[] result.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void cleanUp()"),
        new java.rmi.server.Operation("cwms.coop.fileSync.util.CommandResults deleteFiles(java.util.List)"),
        new java.rmi.server.Operation("hec.security.AclFile getAclFile()"),
        new java.rmi.server.Operation("java.lang.String getCurrentUser()"),
        new java.rmi.server.Operation("int getDebugLevel()"),
        new java.rmi.server.Operation("int getDebugLevel(java.lang.String)"),
        new java.rmi.server.Operation("long getDelayedUntilms()"),
        new java.rmi.server.Operation("hec.csinterface.RmiFileManager getFileManager()"),
        new java.rmi.server.Operation("java.util.Hashtable getJarVersions()"),
        new java.rmi.server.Operation("java.util.List getKnownLoggedInUsers()"),
        new java.rmi.server.Operation("java.util.List getLoginServerUrls()"),
        new java.rmi.server.Operation("long getMemoryUsage()[]"),
        new java.rmi.server.Operation("cwms.coop.fileSync.csinterface.FileSyncDaemon getRemoteDaemon()"),
        new java.rmi.server.Operation("java.lang.String getRemoteDaemonUrl()"),
        new java.rmi.server.Operation("java.util.Properties getServerProperties()"),
        new java.rmi.server.Operation("java.lang.String getServerProperty(java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getServerUrl()"),
        new java.rmi.server.Operation("hec.admin.StatusObject getStatusObject(int)"),
        new java.rmi.server.Operation("java.lang.String getStatusString(int)"),
        new java.rmi.server.Operation("cwms.coop.fileSync.util.FileDifferences getSyncDifferences(java.util.List, java.util.List)"),
        new java.rmi.server.Operation("void init()"),
        new java.rmi.server.Operation("boolean isAclServer()"),
        new java.rmi.server.Operation("boolean isActiveMachine()"),
        new java.rmi.server.Operation("void isAlive()"),
        new java.rmi.server.Operation("boolean isPaused()"),
        new java.rmi.server.Operation("boolean isPrimaryMachine()"),
        new java.rmi.server.Operation("void login(java.lang.String)"),
        new java.rmi.server.Operation("void logout(java.lang.String)"),
        new java.rmi.server.Operation("boolean receiveFile(hec.io.HecFile, long, long, java.lang.String, boolean)"),
        new java.rmi.server.Operation("boolean receiveFile(hec.io.HecFile, long, long, java.lang.String, boolean, boolean)"),
        new java.rmi.server.Operation("boolean reloadAclFile()"),
        new java.rmi.server.Operation("void reregisterLoginListeners()"),
        new java.rmi.server.Operation("boolean sendFile(java.lang.String, java.lang.String, boolean)"),
        new java.rmi.server.Operation("boolean sendFile(java.lang.String, java.lang.String, boolean, boolean)"),
        new java.rmi.server.Operation("boolean setAclFile(hec.security.AclFile)"),
        new java.rmi.server.Operation("boolean setActiveMachine(boolean, boolean)"),
        new java.rmi.server.Operation("void setCoopDaemon(cwms.coop.csinterface.CoopDaemon)"),
        new java.rmi.server.Operation("boolean setDebugLevel(int)"),
        new java.rmi.server.Operation("boolean setDebugLevel(java.lang.String, int)"),
        new java.rmi.server.Operation("void setDelayedUntil(java.lang.String)"),
        new java.rmi.server.Operation("boolean setPaused(boolean)"),
        new java.rmi.server.Operation("boolean shutdown(int, int)"),
        new java.rmi.server.Operation("java.lang.String threadStatus()[]"),
        new java.rmi.server.Operation("void userLoggedIn(hec.lang.UserIdKey)"),
        new java.rmi.server.Operation("void userLoggedOut(hec.lang.UserIdKey)")
    };
    
    /**
     * Passed to every newCall on the older path together with the operation index. The RMI server
     * side compares it with its own value, so it has to change whenever the operations table
     * changes.
     */
    private static final long interfaceHash = -140936606345434408L;
    
    /**
     * Fixes the serialization identity of this stub class, which is written by value whenever a
     * reference to the daemon is passed or returned over RMI.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static block and read at the start of every remote method. It is true only
     * when RemoteRef offers the four-argument invoke and every Method lookup below succeeded;
     * false sends all calls through the operations-table path instead.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles passed to the four-argument invoke. The numeric suffix equals the index
     * of the same method in operations. These fields are read only while useNewInvoke is true, so
     * a partly filled set left by a failed lookup is never used.
     */
    private static java.lang.reflect.Method $method_cleanUp_0;
    private static java.lang.reflect.Method $method_deleteFiles_1;
    private static java.lang.reflect.Method $method_getAclFile_2;
    private static java.lang.reflect.Method $method_getCurrentUser_3;
    /**
     * The two getDebugLevel handles differ only by parameter list: this one takes no argument, and
     * index 5 takes a String.
     */
    private static java.lang.reflect.Method $method_getDebugLevel_4;
    private static java.lang.reflect.Method $method_getDebugLevel_5;
    private static java.lang.reflect.Method $method_getDelayedUntilms_6;
    private static java.lang.reflect.Method $method_getFileManager_7;
    private static java.lang.reflect.Method $method_getJarVersions_8;
    private static java.lang.reflect.Method $method_getKnownLoggedInUsers_9;
    private static java.lang.reflect.Method $method_getLoginServerUrls_10;
    private static java.lang.reflect.Method $method_getMemoryUsage_11;
    private static java.lang.reflect.Method $method_getRemoteDaemon_12;
    private static java.lang.reflect.Method $method_getRemoteDaemonUrl_13;
    private static java.lang.reflect.Method $method_getServerProperties_14;
    private static java.lang.reflect.Method $method_getServerProperty_15;
    /**
     * Looked up on RmiLoginListener, not on FileSyncDaemon or ControllableServer.
     */
    private static java.lang.reflect.Method $method_getServerUrl_16;
    private static java.lang.reflect.Method $method_getStatusObject_17;
    private static java.lang.reflect.Method $method_getStatusString_18;
    private static java.lang.reflect.Method $method_getSyncDifferences_19;
    private static java.lang.reflect.Method $method_init_20;
    private static java.lang.reflect.Method $method_isAclServer_21;
    private static java.lang.reflect.Method $method_isActiveMachine_22;
    private static java.lang.reflect.Method $method_isAlive_23;
    private static java.lang.reflect.Method $method_isPaused_24;
    private static java.lang.reflect.Method $method_isPrimaryMachine_25;
    private static java.lang.reflect.Method $method_login_26;
    private static java.lang.reflect.Method $method_logout_27;
    /**
     * The two receiveFile handles differ by a trailing boolean. The server tells them apart by the
     * Method and hash on the new path, and by index 28 or 29 on the old one.
     */
    private static java.lang.reflect.Method $method_receiveFile_28;
    private static java.lang.reflect.Method $method_receiveFile_29;
    private static java.lang.reflect.Method $method_reloadAclFile_30;
    private static java.lang.reflect.Method $method_reregisterLoginListeners_31;
    private static java.lang.reflect.Method $method_sendFile_32;
    private static java.lang.reflect.Method $method_sendFile_33;
    private static java.lang.reflect.Method $method_setAclFile_34;
    private static java.lang.reflect.Method $method_setActiveMachine_35;
    private static java.lang.reflect.Method $method_setCoopDaemon_36;
    private static java.lang.reflect.Method $method_setDebugLevel_37;
    private static java.lang.reflect.Method $method_setDebugLevel_38;
    private static java.lang.reflect.Method $method_setDelayedUntil_39;
    private static java.lang.reflect.Method $method_setPaused_40;
    private static java.lang.reflect.Method $method_shutdown_41;
    private static java.lang.reflect.Method $method_threadStatus_42;
    private static java.lang.reflect.Method $method_userLoggedIn_43;
    private static java.lang.reflect.Method $method_userLoggedOut_44;

    static {
    	// Probing RemoteRef for invoke(Remote, Method, Object[], long) shows whether the runtime
    	// supports the method-object call form. A NoSuchMethodException from this probe, or from
    	// any interface lookup below, lands in the same catch.
    	try {
    	    // class$ resolves each type by its binary name; a class that cannot be found becomes
    	    // an Error that this try block does not catch.
    	    Class<?> cl = (class$("java.rmi.server.RemoteRef"));
    	    cl.getMethod("invoke",
    			 (class$("java.rmi.Remote")), 
    			 (class$("java.lang.reflect.Method")), 
    			 (class$("[Ljava.lang.Object;")),
    			 long.class);
    	    // Set before the lookups that follow, so the catch below still resets it to false if
    	    // any later getMethod fails.
    	    useNewInvoke = true;
    	    // cl switches between the three interfaces. Each handle is fetched from whichever
    	    // interface cl was last set to, and getMethod needs the exact parameter types, for
    	    // example Integer.TYPE for an int parameter.
    	    cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
    	    $method_cleanUp_0 = cl.getMethod("cleanUp", new Class<?>[] {});
    	    $method_deleteFiles_1 = cl.getMethod("deleteFiles", new Class<?>[] {(class$("java.util.List"))});
        // getAclFile and the other server-control methods are looked up on ControllableServer.
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_getAclFile_2 = cl.getMethod("getAclFile", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_getCurrentUser_3 = cl.getMethod("getCurrentUser", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_getDebugLevel_4 = cl.getMethod("getDebugLevel", new Class<?>[] {});
        $method_getDebugLevel_5 = cl.getMethod("getDebugLevel", new Class<?>[] {(class$("java.lang.String"))});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_getDelayedUntilms_6 = cl.getMethod("getDelayedUntilms", new Class<?>[] {});
        $method_getFileManager_7 = cl.getMethod("getFileManager", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_getJarVersions_8 = cl.getMethod("getJarVersions", new Class<?>[] {});
        $method_getKnownLoggedInUsers_9 = cl.getMethod("getKnownLoggedInUsers", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_getLoginServerUrls_10 = cl.getMethod("getLoginServerUrls", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_getMemoryUsage_11 = cl.getMethod("getMemoryUsage", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_getRemoteDaemon_12 = cl.getMethod("getRemoteDaemon", new Class<?>[] {});
        $method_getRemoteDaemonUrl_13 = cl.getMethod("getRemoteDaemonUrl", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_getServerProperties_14 = cl.getMethod("getServerProperties", new Class<?>[] {});
        $method_getServerProperty_15 = cl.getMethod("getServerProperty", new Class<?>[] {(class$("java.lang.String"))});
        // getServerUrl is the one lookup taken from RmiLoginListener in the middle of the list.
        cl = (class$("hec.csinterface.RmiLoginListener"));
        $method_getServerUrl_16 = cl.getMethod("getServerUrl", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        // Integer.TYPE is the Class for primitive int, so this finds getStatusObject(int) and not
        // a method taking an Integer.
        $method_getStatusObject_17 = cl.getMethod("getStatusObject", new Class<?>[] {Integer.TYPE});
        $method_getStatusString_18 = cl.getMethod("getStatusString", new Class<?>[] {Integer.TYPE});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_getSyncDifferences_19 = cl.getMethod("getSyncDifferences", new Class<?>[] {(class$("java.util.List")), (class$("java.util.List"))});
        $method_init_20 = cl.getMethod("init", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_isAclServer_21 = cl.getMethod("isAclServer", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_isActiveMachine_22 = cl.getMethod("isActiveMachine", new Class<?>[] {});
        $method_isAlive_23 = cl.getMethod("isAlive", new Class<?>[] {});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_isPaused_24 = cl.getMethod("isPaused", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_isPrimaryMachine_25 = cl.getMethod("isPrimaryMachine", new Class<?>[] {});
        $method_login_26 = cl.getMethod("login", new Class<?>[] {(class$("java.lang.String"))});
        $method_logout_27 = cl.getMethod("logout", new Class<?>[] {(class$("java.lang.String"))});
        // Primitive parameters use long.class and boolean.class. A mismatch with the declared
        // signature, such as Long.class, would throw NoSuchMethodException and switch every call
        // to the old path.
        $method_receiveFile_28 = cl.getMethod("receiveFile", new Class<?>[] {(class$("hec.io.HecFile")), long.class, long.class, (class$("java.lang.String")), boolean.class});
        $method_receiveFile_29 = cl.getMethod("receiveFile", new Class<?>[] {(class$("hec.io.HecFile")), long.class, long.class, (class$("java.lang.String")), boolean.class, boolean.class});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_reloadAclFile_30 = cl.getMethod("reloadAclFile", new Class<?>[] {});
        $method_reregisterLoginListeners_31 = cl.getMethod("reregisterLoginListeners", new Class<?>[] {});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_sendFile_32 = cl.getMethod("sendFile", new Class<?>[] {(class$("java.lang.String")), (class$("java.lang.String")), boolean.class});
        $method_sendFile_33 = cl.getMethod("sendFile", new Class<?>[] {(class$("java.lang.String")), (class$("java.lang.String")), boolean.class, boolean.class});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_setAclFile_34 = cl.getMethod("setAclFile", new Class<?>[] {(class$("hec.security.AclFile"))});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_setActiveMachine_35 = cl.getMethod("setActiveMachine", new Class<?>[] {boolean.class, boolean.class});
        $method_setCoopDaemon_36 = cl.getMethod("setCoopDaemon", new Class<?>[] {(class$("cwms.coop.csinterface.CoopDaemon"))});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_setDebugLevel_37 = cl.getMethod("setDebugLevel", new Class<?>[] {Integer.TYPE});
        $method_setDebugLevel_38 = cl.getMethod("setDebugLevel", new Class<?>[] {(class$("java.lang.String")), Integer.TYPE});
        cl = (class$("cwms.coop.fileSync.csinterface.FileSyncDaemon"));
        $method_setDelayedUntil_39 = cl.getMethod("setDelayedUntil", new Class<?>[] {(class$("java.lang.String"))});
        cl = (class$("hec.csinterface.ControllableServer"));
        $method_setPaused_40 = cl.getMethod("setPaused", new Class<?>[] {boolean.class});
        $method_shutdown_41 = cl.getMethod("shutdown", new Class<?>[] {Integer.TYPE, Integer.TYPE});
        $method_threadStatus_42 = cl.getMethod("threadStatus", new Class<?>[] {});
        // The two login-listener callbacks are taken from RmiLoginListener, each with a UserIdKey
        // parameter.
        cl = (class$("hec.csinterface.RmiLoginListener"));
        $method_userLoggedIn_43 = cl.getMethod("userLoggedIn", new Class<?>[] {(class$("hec.lang.UserIdKey"))});
        $method_userLoggedOut_44 = cl.getMethod("userLoggedOut", new Class<?>[] {(class$("hec.lang.UserIdKey"))});
    	} catch (java.lang.NoSuchMethodException e) {
    	    // One missing method switches every call to the operations path, not just the missing
    	    // one.
    	    useNewInvoke = false;
    	}
    }
    
    /**
     * Leaves the inherited ref unset. Every method below dereferences ref, so a stub built this
     * way needs its reference filled in, as RemoteObject deserialization does, before any call.
     */
    public FileSyncDaemonImpl_Stub() {
    }
    
    /**
     * Stores the RMI reference that carries every call made through this stub.
     */
    public FileSyncDaemonImpl_Stub(RemoteRef ref) {
    super(ref);
    }
    
    /**
     * Takes no arguments and returns nothing. The new path passes null as the argument array; the
     * old path opens call 0, invokes it and releases it with done, with nothing written or read.
     */
    public void cleanUp()
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		// The long literal is the per-method hash handed to invoke; it must agree with the
		// server's value for cleanUp, or the call is rejected.
		ref.invoke(this, $method_cleanUp_0, null,
			   -7135663126638209555L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 0,
					      interfaceHash);
		ref.invoke(call);
		// done releases the call once invoke returns. Void methods read no reply stream, so
		// nothing can fail between invoke and done.
		ref.done(call);
		    }
		} catch (RuntimeException e) {
		    // Runtime exceptions are caught first so they are not swallowed by the general
		    // Exception clause below.
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    // ref.invoke is declared to throw Exception, so any checked exception that is not a
		    // RemoteException is wrapped. UnexpectedException is itself a RemoteException, which
		    // keeps the method's throws clause accurate.
		    throw new UnexpectedException("undeclared checked exception",
						  e);
		}
    }
    
    /**
     * Sends the list as a single serialized object and returns the server's CommandResults. The
     * list and its elements must be serializable: otherwise writeObject fails, a MarshalException
     * is thrown and invoke is never reached.
     */
    public CommandResults deleteFiles(List $param_List_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	// The new path wraps the list in a one-element argument array; the cast turns
            	// invoke's Object result back into CommandResults, and a wrong type surfaces as
            	// ClassCastException through the RuntimeException clause.
            	return (CommandResults)
            	ref.invoke(this, $method_deleteFiles_1,
            			   new Object[] { $param_List_1 },
            			   3175376030815564109L);
            		}
            // Index 1 selects deleteFiles(java.util.List) in operations; the server reads
            // arguments for that entry.
            RemoteCall call = ref.newCall(this, operations, 1,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // Arguments must be written in declaration order before invoke, because the server
                // reads them back in the same order.
                out.writeObject($param_List_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            // Sends the written call and waits for the reply; a server-side failure is thrown from
            // here as the server's exception.
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            // The reply is read only after invoke has returned, from the same RemoteCall.
            Object $result = in.readObject();
            return (CommandResults) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException means the reply names a class the client cannot load;
                // it is reported the same way as a stream failure.
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
                // done runs in finally so the call is released even when reading or casting the
                // reply fails.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            // A MarshalException or UnmarshalException thrown above is a RemoteException and
            // reaches the caller unchanged through this clause.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
                			  e);
        }
    }
    
    /**
     * Fetches the server's AclFile using index 2. No arguments are written, so newCall is followed
     * directly by invoke and a single readObject.
     */
    public AclFile getAclFile()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	// The argument array is null rather than empty because the method takes no
            	// parameters.
            	return (AclFile)
            	ref.invoke(this, $method_getAclFile_2,
            			   null,
            			   -5492884393481386347L);
            		}
            RemoteCall call = ref.newCall(this, operations, 2,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            // A null reply passes through the cast and is returned as null.
            return (AclFile) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 3; the reply is read as an Object and cast to String, so a null reply comes back as
     * null.
     */
    public String getCurrentUser()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String)
            	ref.invoke(this, $method_getCurrentUser_3,
            			   null,
            			   9173155278971966882L);
            		}
            RemoteCall call = ref.newCall(this, operations, 3,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Primitive result: the new path receives a boxed Integer and unboxes it with intValue, while
     * the old path reads a raw int from the stream. readInt resolves no class, so only IOException
     * is caught.
     */
    public int getDebugLevel()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Integer)
            	ref.invoke(this, $method_getDebugLevel_4,
            			   null,
            			   8250172403747277032L)
            		).intValue();
            		}
            // Index 4 is the no-argument getDebugLevel; the String overload uses 5.
            RemoteCall call = ref.newCall(this, operations, 4,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            // readInt pulls exactly four bytes written by the server as a primitive, not a
            // serialized Integer object.
            return in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Same int result as the no-argument form, but first writes the String argument as an object.
     * Index 5 and its own hash keep the server from confusing the two overloads.
     */
    public int getDebugLevel(String $param_String_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Integer)
            	ref.invoke(this, $method_getDebugLevel_5,
            			   new Object[] { $param_String_1 },
            			   7173669320384365130L)
            		).intValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 5,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // A null String is written as a null reference, and the server receives null.
                out.writeObject($param_String_1);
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
     * Long result: new path unboxes a Long with longValue, old path reads a raw long with
     * readLong. Index 6.
     */
    public long getDelayedUntilms()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Long)
            	ref.invoke(this, $method_getDelayedUntilms_6,
            			   null,
            			   674088731652694631L)
            		).longValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 6,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            // readLong consumes eight bytes; a shorter reply stream fails with an IOException that
            // becomes an UnmarshalException.
            return in.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 7; returns the server's RmiFileManager, cast from the object read off the reply
     * stream.
     */
    public RmiFileManager getFileManager()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (RmiFileManager)
            	ref.invoke(this, $method_getFileManager_7,
            			   null,
            			   -4550150962096284958L);
            		}
            RemoteCall call = ref.newCall(this, operations, 7,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (RmiFileManager) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 8; the reply is returned as a raw Hashtable, so element types are not checked here.
     */
    public Hashtable getJarVersions()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (Hashtable)
            	ref.invoke(this, $method_getJarVersions_8,
            			   null,
            			   -7921678003107299776L);
            		}
            RemoteCall call = ref.newCall(this, operations, 8,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (Hashtable) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 9; returns the List read from the reply with no check on its element types.
     */
    public List getKnownLoggedInUsers()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (List)
            	ref.invoke(this, $method_getKnownLoggedInUsers_9,
            			   null,
            			   -3075300869723418277L);
            		}
            RemoteCall call = ref.newCall(this, operations, 9,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (List) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 10; the List is cast only as a whole, so a wrong element type shows up later at the
     * caller, not here.
     */
    public List getLoginServerUrls()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (List)
            	ref.invoke(this, $method_getLoginServerUrls_10,
            			   null,
            			   -6679702961839753064L);
            		}
            RemoteCall call = ref.newCall(this, operations, 10,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (List) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 11. Although the elements are longs, the array itself is an object, so it is read with
     * readObject and cast to long[], not read with readLong.
     */
    public long[] getMemoryUsage()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (long[])
            	ref.invoke(this, $method_getMemoryUsage_11,
            			   null,
            			   -4044437875052657314L);
            		}
            RemoteCall call = ref.newCall(this, operations, 11,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (long[]) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 12; the object read from the reply is cast to FileSyncDaemon, so the caller receives
     * whatever object the server marshalled for that interface.
     */
    public FileSyncDaemon getRemoteDaemon()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (FileSyncDaemon)
            	ref.invoke(this, $method_getRemoteDaemon_12,
            			   null,
            			   -1429396379182797256L);
            		}
            RemoteCall call = ref.newCall(this, operations, 12,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (FileSyncDaemon) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 13; the String reply is cast directly, and null is returned as null.
     */
    public String getRemoteDaemonUrl()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String)
            	ref.invoke(this, $method_getRemoteDaemonUrl_13,
            			   null,
            			   4950846355188977311L);
            		}
            RemoteCall call = ref.newCall(this, operations, 13,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 14; the reply is cast to Properties as a whole.
     */
    public Properties getServerProperties()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (Properties)
            	ref.invoke(this, $method_getServerProperties_14,
            			   null,
            			   -6969536935705590899L);
            		}
            RemoteCall call = ref.newCall(this, operations, 14,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (Properties) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 15. Writes the property name as one object, then reads the String value; a null reply
     * comes back as null.
     */
    public String getServerProperty(String $param_String_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String)
            	ref.invoke(this, $method_getServerProperty_15,
            			   new Object[] { $param_String_1 },
            			   3501803846070328126L);
            		}
            RemoteCall call = ref.newCall(this, operations, 15,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_String_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 16. This is the RmiLoginListener method, but it goes through the same operations table
     * and interfaceHash as the others.
     */
    public String getServerUrl()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String)
            	ref.invoke(this, $method_getServerUrl_16,
            			   null,
            			   1158322634334558953L);
            		}
            RemoteCall call = ref.newCall(this, operations, 16,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Worked example: getStatusObject(3) on the new path sends the argument array {Integer 3}; on
     * the old path it opens index 17, writes the raw int 3 with writeInt, invokes, then reads the
     * StatusObject with readObject.
     */
    public StatusObject getStatusObject(int $param_int_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (StatusObject)
            	ref.invoke(this, $method_getStatusObject_17,
            			   new Object[] { new Integer($param_int_1) },
            			   6961844675339724129L);
            		}
            RemoteCall call = ref.newCall(this, operations, 17,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // writeInt sends the primitive directly, matching the int in operations[17].
                out.writeInt($param_int_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (StatusObject) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 18. The int is boxed on the new path and written raw with writeInt on the old one,
     * exactly as getStatusObject does, but the reply is cast to String.
     */
    public String getStatusString(int $param_int_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String)
            	ref.invoke(this, $method_getStatusString_18,
            			   new Object[] { new Integer($param_int_1) },
            			   5205878414213663533L);
            		}
            RemoteCall call = ref.newCall(this, operations, 18,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 19. Writes the two lists in parameter order; swapping the two writeObject calls would
     * swap the lists on the server, since the server reads them by position.
     */
    public FileDifferences getSyncDifferences(List $param_List_1,
    					      List $param_List_2)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (FileDifferences)
            	ref.invoke(this, $method_getSyncDifferences_19,
            			   new Object[] { $param_List_1, $param_List_2 },
            			   6117865704268513576L);
            		}
            RemoteCall call = ref.newCall(this, operations, 19,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_List_1);
                out.writeObject($param_List_2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (FileDifferences) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 20. Neither path sends arguments or reads a reply; returning normally means the remote
     * call completed.
     */
    public void init()
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_init_20, null,
			   8836626291184730322L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 20,
					      interfaceHash);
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
     * Boolean result: new path unboxes a Boolean with booleanValue, old path reads one raw
     * boolean. Index 21.
     */
    public boolean isAclServer()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_isAclServer_21,
            			   null,
            			   -4615861297890971362L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 21,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            // readBoolean needs no class lookup, so only IOException is caught for the reply.
            return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 22; same boolean reply handling as isAclServer.
     */
    public boolean isActiveMachine()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_isActiveMachine_22,
            			   null,
            			   -7515007201690503220L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 22,
                          interfaceHash);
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
     * Index 23. Returns nothing, so the only outcome is either normal completion or an exception
     * from the remote call.
     */
    public void isAlive()
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_isAlive_23, null,
			   7363159874232279141L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 23,
					      interfaceHash);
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
     * Index 24; reads a single boolean reply.
     */
    public boolean isPaused()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_isPaused_24,
            			   null,
            			   12451020149590437L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 24,
                          interfaceHash);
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
     * Index 25; reads a single boolean reply.
     */
    public boolean isPrimaryMachine()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_isPrimaryMachine_25,
            			   null,
            			   -5450648535862164868L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 25,
                          interfaceHash);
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
     * Index 26. Sends the String argument and reads no reply.
     */
    public void login(String $param_String_1)
    throws LoginException,
	   RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_login_26,
			   new Object[] { $param_String_1 },
			   3430449824056765457L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 26,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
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
		} catch (LoginException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception",
						  e);
		}
    }
    
    /**
     * Index 27. Sends one String and reads no reply; only runtime and remote exceptions pass
     * through unchanged here.
     */
    public void logout(String $param_String_1)
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_logout_27,
			   new Object[] { $param_String_1 },
			   1391806347845084822L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 27,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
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
     * Index 28. The old path writes arguments in parameter order with a type-specific call each:
     * writeObject for the HecFile, writeLong twice, writeObject for the String, writeBoolean for
     * the flag. The server reads them back in the same order, so the sequence must not change.
     */
    public boolean receiveFile(HecFile $param_HecFile_1,
			       long $param_long_2, long $param_long_3,
			       String $param_String_4, boolean $param_boolean_5)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_receiveFile_28,
            			   new Object[] { $param_HecFile_1, new Long($param_long_2), new Long($param_long_3), $param_String_4, new Boolean($param_boolean_5) },
            			   -9130484993603475667L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 28,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_HecFile_1);
                out.writeLong($param_long_2);
                out.writeLong($param_long_3);
                out.writeObject($param_String_4);
                out.writeBoolean($param_boolean_5);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments",
                			   e);
            }
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            // The reply is a single raw boolean.
            return in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 29. Identical to the five-argument form plus one more boolean, written last. The
     * server selects this overload by its index or hash, not by counting arguments.
     */
    public boolean receiveFile(HecFile $param_HecFile_1,
			       long $param_long_2, long $param_long_3,
			       String $param_String_4, boolean $param_boolean_5,
			       boolean $param_boolean_6)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_receiveFile_29,
            			   new Object[] { $param_HecFile_1, new Long($param_long_2), new Long($param_long_3), $param_String_4, new Boolean($param_boolean_5), new Boolean($param_boolean_6) },
            			   -3667481452060069800L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 29,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_HecFile_1);
                out.writeLong($param_long_2);
                out.writeLong($param_long_3);
                out.writeObject($param_String_4);
                out.writeBoolean($param_boolean_5);
                // The extra flag is written after all five shared arguments, matching its position
                // in the signature.
                out.writeBoolean($param_boolean_6);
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
     * Index 30; no arguments, boolean reply.
     */
    public boolean reloadAclFile()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_reloadAclFile_30,
            			   null,
            			   -7524683405665539593L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 30,
                          interfaceHash);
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
     * Index 31; no arguments and no reply.
     */
    public void reregisterLoginListeners()
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_reregisterLoginListeners_31, null,
			   -4822061192761004034L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 31,
					      interfaceHash);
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
     * Index 32. Writes two Strings as objects in order, then the flag as a raw boolean, and reads
     * a boolean reply.
     */
    public boolean sendFile(String $param_String_1, String $param_String_2,
			    boolean $param_boolean_3)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_sendFile_32,
            			   new Object[] { $param_String_1, $param_String_2, new Boolean($param_boolean_3) },
            			   4175598076549155523L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 32,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_String_1);
                out.writeObject($param_String_2);
                out.writeBoolean($param_boolean_3);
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
     * Index 33. Same as the three-argument sendFile with a second boolean written after the first.
     */
    public boolean sendFile(String $param_String_1, String $param_String_2,
			    boolean $param_boolean_3, boolean $param_boolean_4)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_sendFile_33,
            			   new Object[] { $param_String_1, $param_String_2, new Boolean($param_boolean_3), new Boolean($param_boolean_4) },
            			   -5086235917874362295L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 33,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_String_1);
                out.writeObject($param_String_2);
                out.writeBoolean($param_boolean_3);
                out.writeBoolean($param_boolean_4);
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
     * Index 34. Sends the AclFile with writeObject and reads a boolean reply; an AclFile that
     * cannot be serialized fails here with a MarshalException before invoke.
     */
    public boolean setAclFile(AclFile $param_AclFile_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_setAclFile_34,
            			   new Object[] { $param_AclFile_1 },
            			   -6072259021048065860L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 34,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_AclFile_1);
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
     * Index 35. Writes the two booleans in parameter order; for example, setActiveMachine(true,
     * false) writes true, then false.
     */
    public boolean setActiveMachine(boolean $param_boolean_1,
				    boolean $param_boolean_2)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_setActiveMachine_35,
            			   new Object[] { new Boolean($param_boolean_1), new Boolean($param_boolean_2) },
            			   -3896653414352417890L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 35,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeBoolean($param_boolean_1);
                out.writeBoolean($param_boolean_2);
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
     * Index 36. Sends the CoopDaemon with writeObject and reads no reply.
     */
    public void setCoopDaemon(CoopDaemon $param_CoopDaemon_1)
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_setCoopDaemon_36,
			   new Object[] { $param_CoopDaemon_1 },
			   33724339735668297L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 36,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_CoopDaemon_1);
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
     * Index 37. Writes the level as a raw int, reads a boolean reply; for example, level 2 travels
     * as writeInt(2).
     */
    public boolean setDebugLevel(int $param_int_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_setDebugLevel_37,
            			   new Object[] { new Integer($param_int_1) },
            			   7668487797275555866L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 37,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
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
     * Index 38. Writes the String first, then the int, matching setDebugLevel(java.lang.String,
     * int) in operations.
     */
    public boolean setDebugLevel(String $param_String_1, int $param_int_2)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_setDebugLevel_38,
            			   new Object[] { $param_String_1, new Integer($param_int_2) },
            			   5283976113722830751L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 38,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject($param_String_1);
                out.writeInt($param_int_2);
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
     * Index 39. Sends the String with writeObject and reads no reply.
     */
    public void setDelayedUntil(String $param_String_1)
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_setDelayedUntil_39,
			   new Object[] { $param_String_1 },
			   -1883297297321860762L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 39,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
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
     * Index 40. Writes one raw boolean and reads a boolean reply.
     */
    public boolean setPaused(boolean $param_boolean_1)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_setPaused_40,
            			   new Object[] { new Boolean($param_boolean_1) },
            			   -8801639754562251130L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 40,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeBoolean($param_boolean_1);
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
     * Index 41. Writes the two ints in parameter order; shutdown(5, 30) writes 5 then 30, and
     * swapping them would swap their meaning on the server.
     */
    public boolean shutdown(int $param_int_1, int $param_int_2)
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return ((Boolean)
            	ref.invoke(this, $method_shutdown_41,
            			   new Object[] { new Integer($param_int_1), new Integer($param_int_2) },
            			   -3356363105831041926L)
            		).booleanValue();
            		}
            RemoteCall call = ref.newCall(this, operations, 41,
                          interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt($param_int_1);
                out.writeInt($param_int_2);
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
     * Index 42. The String[] reply is an object, so it is read with readObject and cast.
     */
    public String[] threadStatus()
    throws RemoteException
    {
        try {
            if (useNewInvoke) {
            	return (String[])
            	ref.invoke(this, $method_threadStatus_42,
            			   null,
            			   4688199014606177446L);
            		}
            RemoteCall call = ref.newCall(this, operations, 42,
                          interfaceHash);
            ref.invoke(call);
            try {
            ObjectInput in = call.getInputStream();
            Object $result = in.readObject();
            return (String[]) $result;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return",
                			     e);
            } finally {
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
     * Index 43. Sends the UserIdKey with writeObject and reads no reply.
     */
    public void userLoggedIn(UserIdKey $param_UserIdKey_1)
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_userLoggedIn_43,
			   new Object[] { $param_UserIdKey_1 },
			   7677911128908295858L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 43,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_UserIdKey_1);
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
     * Index 44, the last entry in operations. Sends the UserIdKey and reads no reply.
     */
    public void userLoggedOut(UserIdKey $param_UserIdKey_1)
    throws RemoteException
    {
		try {
		    if (useNewInvoke) {
		ref.invoke(this, $method_userLoggedOut_44,
			   new Object[] { $param_UserIdKey_1 },
			   4178263427813774332L);
		    } else {
		RemoteCall call = ref.newCall(this, operations, 44,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_UserIdKey_1);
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
     * Used only by the static block to turn class names into Class objects.
     */
    static Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Converts the checked exception into NoClassDefFoundError. That is an Error, so the
	    // static block's NoSuchMethodException catch does not handle it, and initialization of
	    // this class fails instead of falling back to the old path.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
