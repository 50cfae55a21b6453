/*
 * Forwards each call on RmiDbiHandler, ControllableServer and RmiLoginListener to the remote
 * object behind the inherited RemoteRef, picking one of two wire paths from the static
 * useNewInvoke flag. The static initializer sets that flag once, at class load. It probes for
 * RemoteRef's four-argument reflective invoke and caches a java.lang.reflect.Method for every
 * interface method. On the reflective path a method boxes its arguments into an Object[] and
 * passes its cached Method plus its own long hash. On the other path it opens a RemoteCall with
 * its index in the operations table, writes the arguments, invokes, reads the reply and releases
 * the call with done.
 */
package wcds.dbi;

import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub that forwards calls to a remote RmiDbiHandler, using the
 * reflective RemoteRef.invoke when available and the operation-number protocol otherwise.
 */
public final class RmiDbiHandlerImpl_Stub extends RemoteStub implements RmiDbiHandler, ControllableServer, RmiLoginListener, Remote {
	/**
	 * Indexed by the opnum that each method passes to newCall, so position is meaningful:
	 * getAclFile passes 4, and entry 4 is its signature. There are 34 entries in name order, one
	 * per stub method. Inserting or reordering an entry shifts every later index, which leaves the
	 * numbers hard-coded in the methods below pointing at different signatures unless each one is
	 * changed too.
	 */
	private static final Operation[] operations = {
		new Operation("boolean coopStateChanged(boolean, boolean)"),
		new Operation("boolean doAction(hec.msgsystem.ActionCallback)"),
		new Operation("boolean doAction(hec.msgsystem.ActionCallback, int)"),
		new Operation("int doAction(java.util.List, int)"),
		new Operation("hec.security.AclFile getAclFile()"),
		new Operation("wcds.dbi.ConnectionInfo getConnectionInfo()"),
		new Operation("int getDebugLevel()"),
		new Operation("int getDebugLevel(java.lang.String)"),
		new Operation("java.util.Hashtable getJarVersions()"),
		new Operation("java.util.List getKnownLoggedInUsers()"),
		new Operation("java.util.List getLoginServerUrlsRegisteredWith()"),
		new Operation("long getMemoryUsage()[]"),
		new Operation("java.lang.String getOfficeId()"),
		new Operation("java.util.Properties getServerProperties()"),
		new Operation("java.lang.String getServerProperty(java.lang.String)"),
		new Operation("java.lang.String getServerUrl()"),
		new Operation("hec.admin.StatusObject getStatusObject(int)"),
		new Operation("java.lang.String getStatusString(int)"),
		new Operation("boolean isAclServer()"),
		new Operation("boolean isActive()"),
		new Operation("boolean isAlive()"),
		new Operation("boolean isPaused()"),
		new Operation("boolean isPrimary()"),
		new Operation("boolean reloadAclFile()"),
		new Operation("void reregisterLoginListeners()"),
		new Operation("boolean setAclFile(hec.security.AclFile)"),
		new Operation("boolean setDebugLevel(int)"),
		new Operation("boolean setDebugLevel(java.lang.String, int)"),
		new Operation("boolean setLoginPassword(java.lang.String, java.lang.String)"),
		new Operation("boolean setPaused(boolean)"),
		new Operation("boolean shutdown(int, int)"),
		new Operation("java.lang.String threadStatus()[]"),
		new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
		new Operation("void userLoggedOut(hec.lang.UserIdKey)")
	};
	
	/**
	 * Passed as the hash argument of every newCall on the operations path. All 34 methods share
	 * this single value, unlike the per-method longs handed to the reflective invoke.
	 */
	private static final long interfaceHash = 1004535298437384876L;
	/**
	 * Written only by the static initializer. It is true once the reflective invoke and every
	 * interface Method below have been found, and false if any getMethod call threw
	 * NoSuchMethodException. Every stub method reads it on each call to choose its path.
	 */
	private static boolean useNewInvoke;
	/**
	 * Each cached Method is resolved once in the static initializer and is read only when
	 * useNewInvoke is true. When the flag is false, some of these may still be null.
	 */
	private static java.lang.reflect.Method coopStateChangedMethod;
	/**
	 * This overload takes (ActionCallback), while the next takes (ActionCallback, int). The
	 * doAction overloads are told apart only by the parameter arrays given to getMethod.
	 */
	private static java.lang.reflect.Method doActionCallbackMethod;
	private static java.lang.reflect.Method doActionCallbackIntMethod;
	/**
	 * This is the List overload of doAction, the only one whose result is an int rather than a
	 * boolean.
	 */
	private static java.lang.reflect.Method doActionListMethod;
	private static java.lang.reflect.Method getAclFileMethod;
	private static java.lang.reflect.Method getConnectionInfoMethod;
	private static java.lang.reflect.Method getDebugLevelMethod;
	/**
	 * This getDebugLevel overload takes a String. Only its parameter list separates it from
	 * getDebugLevelMethod.
	 */
	private static java.lang.reflect.Method getDebugLevelNamedMethod;
	private static java.lang.reflect.Method getJarVersionsMethod;
	private static java.lang.reflect.Method getKnownLoggedInUsersMethod;
	private static java.lang.reflect.Method getLoginServerUrlsRegisteredWithMethod;
	private static java.lang.reflect.Method getMemoryUsageMethod;
	private static java.lang.reflect.Method getOfficeIdMethod;
	private static java.lang.reflect.Method getServerPropertiesMethod;
	private static java.lang.reflect.Method getServerPropertyMethod;
	private static java.lang.reflect.Method getServerUrlMethod;
	private static java.lang.reflect.Method getStatusObjectMethod;
	private static java.lang.reflect.Method getStatusStringMethod;
	private static java.lang.reflect.Method isAclServerMethod;
	private static java.lang.reflect.Method isActiveMethod;
	private static java.lang.reflect.Method isAliveMethod;
	private static java.lang.reflect.Method isPausedMethod;
	private static java.lang.reflect.Method isPrimaryMethod;
	private static java.lang.reflect.Method reloadAclFileMethod;
	private static java.lang.reflect.Method reregisterLoginListenersMethod;
	private static java.lang.reflect.Method setAclFileMethod;
	private static java.lang.reflect.Method setDebugLevelMethod;
	/**
	 * This is the two-argument setDebugLevel(String, int) overload, paired with
	 * setDebugLevelMethod for the int-only form.
	 */
	private static java.lang.reflect.Method setDebugLevelNamedMethod;
	private static java.lang.reflect.Method setLoginPasswordMethod;
	private static java.lang.reflect.Method setPausedMethod;
	private static java.lang.reflect.Method shutdownMethod;
	private static java.lang.reflect.Method threadStatusMethod;
	private static java.lang.reflect.Method userLoggedInMethod;
	private static java.lang.reflect.Method userLoggedOutMethod;
	/**
	 * Each Class is filled lazily by the conditional expressions in the static initializer, so
	 * every name goes through classForName at most once. Later lookups that need the same type
	 * reuse the cached value. These fields have package access, not private.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	/**
	 * This names the Object[] array class in JVM descriptor form. Object[] is the third parameter
	 * type of the reflective RemoteRef.invoke probed below.
	 */
	static java.lang.Class objectArrayClass;
	static java.lang.Class rmiDbiHandlerClass;
	static java.lang.Class actionCallbackClass;
	static java.lang.Class listClass;
	static java.lang.Class controllableServerClass;
	static java.lang.Class stringClass;
	static java.lang.Class rmiLoginListenerClass;
	static java.lang.Class aclFileClass;
	static java.lang.Class userIdKeyClass;
	/**
	 * Fixes the serialization version of stub instances, which are serializable through
	 * RemoteObject. A stream written with a different value is rejected when it is read.
	 */
	private static final long serialVersionUID = 2;
	
	static {
		// Runs once at class load. The try covers the probe and every lookup, so a
		// NoSuchMethodException from any of them reaches the single catch. The first statement
		// discards the Method it finds: it only tests that invoke(Remote, Method, Object[], long)
		// exists and throws NoSuchMethodException otherwise.
		try {
			(remoteRefClass != null ? remoteRefClass : (remoteRefClass = ((classForName("java.rmi.server.RemoteRef"))))).getMethod("invoke", new Class[] {(remoteClass != null ? remoteClass : (remoteClass = ((classForName("java.rmi.Remote"))))), (methodClass != null ? methodClass : (methodClass = ((classForName("java.lang.reflect.Method"))))), (objectArrayClass != null ? objectArrayClass : (objectArrayClass = ((classForName("[Ljava.lang.Object;"))))), Long.TYPE});
			// Set before the per-method lookups, so a failure in one of them leaves the flag true
			// until the catch below resets it.
			useNewInvoke = true;
			// Each lookup names the interface that declares the method. RmiDbiHandler is used
			// here, ControllableServer for the admin calls, and RmiLoginListener for getServerUrl
			// and the two login callbacks. Boolean.TYPE and Integer.TYPE make getMethod match the
			// primitive parameters, not the wrapper classes.
			coopStateChangedMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("coopStateChanged", new Class[] {Boolean.TYPE, Boolean.TYPE});
			doActionCallbackMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("doAction", new Class[] {(actionCallbackClass != null ? actionCallbackClass : (actionCallbackClass = ((classForName("hec.msgsystem.ActionCallback")))))});
			// The callback class comes first and the primitive int second, matching the declared
			// parameter order.
			doActionCallbackIntMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("doAction", new Class[] {(actionCallbackClass != null ? actionCallbackClass : (actionCallbackClass = ((classForName("hec.msgsystem.ActionCallback")))))
				, Integer.TYPE});
			// The List overload is resolved by java.util.List as its first parameter type. A
			// concrete list class here would not match the declared signature.
			doActionListMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("doAction", new Class[] {(listClass != null ? listClass : (listClass = ((classForName("java.util.List"))))), Integer.TYPE});
			getAclFileMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getAclFile", new Class[] {});
			getConnectionInfoMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("getConnectionInfo", new Class[] {});
			getDebugLevelMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getDebugLevel", new Class[] {});
			getDebugLevelNamedMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getDebugLevel", new Class[] {(stringClass != null ? stringClass : (stringClass = ((classForName("java.lang.String")))))});
			getJarVersionsMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getJarVersions", new Class[] {});
			getKnownLoggedInUsersMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getKnownLoggedInUsers", new Class[] {});
			getLoginServerUrlsRegisteredWithMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("getLoginServerUrlsRegisteredWith", new Class[] {});
			getMemoryUsageMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getMemoryUsage", new Class[] {});
			getOfficeIdMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("getOfficeId", new Class[] {});
			getServerPropertiesMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getServerProperties", new Class[] {});
			getServerPropertyMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getServerProperty", new Class[] {(stringClass != null ? stringClass : (stringClass = ((classForName("java.lang.String")))))});
			// getServerUrl is looked up on RmiLoginListener, not RmiDbiHandler.
			getServerUrlMethod = (rmiLoginListenerClass != null ? rmiLoginListenerClass : (rmiLoginListenerClass = ((classForName("hec.csinterface.RmiLoginListener"))))).getMethod("getServerUrl", new Class[] {});
			getStatusObjectMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getStatusObject", new Class[] {Integer.TYPE});
			getStatusStringMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("getStatusString", new Class[] {Integer.TYPE});
			isAclServerMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("isAclServer", new Class[] {});
			isActiveMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("isActive", new Class[] {});
			isAliveMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("isAlive", new Class[] {});
			isPausedMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("isPaused", new Class[] {});
			isPrimaryMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("isPrimary", new Class[] {});
			reloadAclFileMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("reloadAclFile", new Class[] {});
			reregisterLoginListenersMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("reregisterLoginListeners", new Class[] {});
			setAclFileMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("setAclFile", new Class[] {(aclFileClass != null ? aclFileClass : (aclFileClass = ((classForName("hec.security.AclFile")))))});
			setDebugLevelMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("setDebugLevel", new Class[] {Integer.TYPE});
			setDebugLevelNamedMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("setDebugLevel", new Class[] {(stringClass != null ? stringClass : (stringClass = ((classForName("java.lang.String"))))), Integer.TYPE});
			// stringClass is listed twice because getMethod needs one Class per parameter. After
			// the first evaluation the cached value is reused for the second.
			setLoginPasswordMethod = (rmiDbiHandlerClass != null ? rmiDbiHandlerClass : (rmiDbiHandlerClass = ((classForName("wcds.dbi.RmiDbiHandler"))))).getMethod("setLoginPassword", new Class[] {(stringClass != null ? stringClass : (stringClass = ((classForName("java.lang.String"))))), (stringClass != null ? stringClass : (stringClass = ((classForName("java.lang.String")))))});
			setPausedMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("setPaused", new Class[] {Boolean.TYPE});
			shutdownMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("shutdown", new Class[] {Integer.TYPE, Integer.TYPE});
			threadStatusMethod = (controllableServerClass != null ? controllableServerClass : (controllableServerClass = ((classForName("hec.csinterface.ControllableServer"))))).getMethod("threadStatus", new Class[] {});
			// userLoggedIn and userLoggedOut both take a UserIdKey. They are resolved on
			// RmiLoginListener like getServerUrl.
			userLoggedInMethod = (rmiLoginListenerClass != null ? rmiLoginListenerClass : (rmiLoginListenerClass = ((classForName("hec.csinterface.RmiLoginListener"))))).getMethod("userLoggedIn", new Class[] {(userIdKeyClass != null ? userIdKeyClass : (userIdKeyClass = ((classForName("hec.lang.UserIdKey")))))});
			userLoggedOutMethod = (rmiLoginListenerClass != null ? rmiLoginListenerClass : (rmiLoginListenerClass = ((classForName("hec.csinterface.RmiLoginListener"))))).getMethod("userLoggedOut", new Class[] {(userIdKeyClass != null ? userIdKeyClass : (userIdKeyClass = ((classForName("hec.lang.UserIdKey")))))});
		} catch (NoSuchMethodException e) {
			// Reached when RemoteRef has no reflective invoke or when any interface method is
			// missing; every call then uses the operations table. A missing class never reaches
			// this catch. classForName turns it into NoClassDefFoundError, which escapes the
			// initializer, so the class fails to initialize.
			useNewInvoke = false;
		}
	}
	
	public RmiDbiHandlerImpl_Stub()
	{
		super();
	}
	
	/**
	 * Binds the stub to the RemoteRef that every method below calls through with ref.invoke,
	 * ref.newCall and ref.done.
	 */
	public RmiDbiHandlerImpl_Stub(RemoteRef ref)
	{
		super(ref);
	}
	
	/**
	 * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError. This
	 * lets the lookups in the static initializer call it inline, while their catch handles only
	 * NoSuchMethodException.
	 */
	static Class classForName(String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Sends two flags and returns the remote boolean. With useNewInvoke set,
	 * coopStateChanged(true, false) becomes a two-element array holding Boolean true and false,
	 * and the reply arrives as a Boolean to unbox. Otherwise opnum 0 is used and each flag travels
	 * as a single byte through writeBoolean.
	 */
	public boolean coopStateChanged(boolean _p1, boolean _p2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The long is this method's hash argument for RemoteRef.invoke. The cast expects a
				// Boolean. A null reply would throw NullPointerException on unboxing, which the
				// RuntimeException clause passes on unchanged.
				return((java.lang.Boolean) ref.invoke(this, coopStateChangedMethod, new java.lang.Object[] {new java.lang.Boolean(_p1), new java.lang.Boolean(_p2)}, 1501604029634011305L)).booleanValue();
			} else {
				// Index 0 selects "boolean coopStateChanged(boolean, boolean)" in operations.
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
				try {
					java.io.DataOutput out = call.getOutputStream();
					// The stream carries no parameter names, so writing _p1 before _p2 is the only
					// thing that tells the two flags apart.
					out.writeBoolean(_p1);
					out.writeBoolean(_p2);
				} catch (java.io.IOException ex) {
					// A failure while writing is reported as MarshalException, a RemoteException
					// subtype.
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				// Sends the call and waits. An exception raised by the remote method is rethrown
				// from here, and the reply read below is skipped.
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					// Sits in finally so the call is released whether readBoolean succeeds or
					// throws.
					ref.done(call);
				}
				
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			// RuntimeExceptions, including a failed cast or unboxing, leave unchanged.
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// The MarshalException and UnmarshalException built above are RemoteExceptions, so
			// they leave through this clause without further wrapping.
			throw ex;
		} catch (java.lang.Exception ex1) {
			// Both forms of RemoteRef.invoke declare Exception, so this clause is needed. Any
			// other checked exception is wrapped in UnexpectedException, which is itself a
			// RemoteException and fits the throws clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * On the operations path (opnum 1) the callback object is serialized with writeObject and the
	 * boolean reply is read with readBoolean. An IOException from writeObject, for example on an
	 * object that cannot be serialized, becomes MarshalException.
	 */
	public boolean doAction(hec.msgsystem.ActionCallback _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				// The callback goes as the only element of the argument array, and
				// RemoteRef.invoke marshals it.
				return((java.lang.Boolean) ref.invoke(this, doActionCallbackMethod, new java.lang.Object[] {_p1}, -2732346770777244526L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					// Released in finally, like every call in this class that reads a reply.
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Works like the one-argument overload but uses opnum 2, with the int appended after the
	 * callback. On the reflective path the int is boxed into an Integer.
	 */
	public boolean doAction(hec.msgsystem.ActionCallback _p1, int _p2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, doActionCallbackIntMethod, new java.lang.Object[] {_p1, new java.lang.Integer(_p2)}, 3446868546686355697L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
					// writeObject and writeInt go into one ordered stream, so the object precedes
					// the four int bytes; swapping the writes changes the layout of the call.
					out.writeInt(_p2);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 3. The list goes through writeObject, which serializes it along with its
	 * elements, and then the int follows. The reply is an int read by readInt, or an Integer
	 * unboxed on the reflective path.
	 */
	public int doAction(java.util.List _p1, int _p2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Integer) ref.invoke(this, doActionListMethod, new java.lang.Object[] {_p1, new java.lang.Integer(_p2)}, 3158752993472127069L)).intValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
					out.writeInt(_p2);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				int _result;
				try {
					java.io.DataInput in = call.getInputStream();
					// readInt consumes exactly four bytes. A stream that ends early raises
					// EOFException, an IOException that is reported as UnmarshalException.
					_result = in.readInt();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Takes no arguments, so nothing is written. The reflective invoke gets a null argument array,
	 * and the operations path calls invoke right after newCall with opnum 4. The AclFile comes
	 * back by deserialization.
	 */
	public hec.security.AclFile getAclFile() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((hec.security.AclFile) ref.invoke(this, getAclFileMethod, null, -5492884393481386347L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
				ref.invoke(call);

				hec.security.AclFile _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					// readObject can also throw ClassNotFoundException when the returned class
					// cannot be loaded locally; that is wrapped as UnmarshalException, like an I/O
					// failure. A reply of another type fails the cast with ClassCastException,
					// which is not wrapped, but done still runs first.
					_result = (hec.security.AclFile) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 5 and has no arguments. If the serialized reply is a null reference, readObject
	 * yields null and the cast passes it through, so callers may receive null.
	 */
	public wcds.dbi.ConnectionInfo getConnectionInfo() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((wcds.dbi.ConnectionInfo) ref.invoke(this, getConnectionInfoMethod, null, -1094439563703969394L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 5, interfaceHash);
				ref.invoke(call);
								
				wcds.dbi.ConnectionInfo _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (wcds.dbi.ConnectionInfo) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 6. Nothing is written, and the reply is read as a primitive int rather than as an
	 * object.
	 */
	public int getDebugLevel() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Integer) ref.invoke(this, getDebugLevelMethod, null, 8250172403747277032L)).intValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 6, interfaceHash);
				ref.invoke(call);
				
				int _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readInt();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 7. The name is sent with writeObject as a serialized String, not as UTF text, and
	 * the level comes back as a four-byte int.
	 */
	public int getDebugLevel(java.lang.String _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Integer) ref.invoke(this, getDebugLevelNamedMethod, new java.lang.Object[] {_p1}, 7173669320384365130L)).intValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 7, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				int _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readInt();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 8. The whole Hashtable, keys and values included, is deserialized from one
	 * readObject call, and every contained class must be loadable here.
	 */
	public java.util.Hashtable getJarVersions() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.util.Hashtable) ref.invoke(this, getJarVersionsMethod, null, -7921678003107299776L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 8, interfaceHash);
				ref.invoke(call);
				
				java.util.Hashtable _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.util.Hashtable) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 9. The caller gets a deserialized List, and changing it does not change anything
	 * on the remote side. Its concrete class is whatever the remote side serialized, so only the
	 * List interface is assumed by the cast.
	 */
	public java.util.List getKnownLoggedInUsers() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.util.List) ref.invoke(this, getKnownLoggedInUsersMethod, null, -3075300869723418277L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 9, interfaceHash);
				ref.invoke(call);
				
				java.util.List _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.util.List) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 10. Apart from its index and hash, it reads its reply exactly as
	 * getKnownLoggedInUsers does.
	 */
	public java.util.List getLoginServerUrlsRegisteredWith() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.util.List) ref.invoke(this, getLoginServerUrlsRegisteredWithMethod, null, 9004423816230699697L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 10, interfaceHash);
				ref.invoke(call);
				
				java.util.List _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.util.List) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 11. The long[] arrives through a single readObject, because arrays are serialized
	 * as objects, and is not read element by element. The table entry "long getMemoryUsage()[]"
	 * writes the brackets after the parameter list.
	 */
	public long[] getMemoryUsage() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((long[]) ref.invoke(this, getMemoryUsageMethod, null, -4044437875052657314L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 11, interfaceHash);
				ref.invoke(call);
				
				long[] _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (long[]) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 12 and has no arguments. The String reply is deserialized and cast, and a null
	 * reference comes back as null.
	 */
	public java.lang.String getOfficeId() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.String) ref.invoke(this, getOfficeIdMethod, null, -1172170315877983953L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 12, interfaceHash);
				ref.invoke(call);
				
				java.lang.String _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.lang.String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 13. The full Properties object is deserialized in one readObject call.
	 */
	public java.util.Properties getServerProperties() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.util.Properties) ref.invoke(this, getServerPropertiesMethod, null, -6969536935705590899L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 13, interfaceHash);
				ref.invoke(call);
				
				java.util.Properties _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.util.Properties) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 14. The key goes out through writeObject and the value comes back through
	 * readObject, so both directions use object serialization.
	 */
	public java.lang.String getServerProperty(java.lang.String _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.String) ref.invoke(this, getServerPropertyMethod, new java.lang.Object[] {_p1}, 3501803846070328126L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 14, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				java.lang.String _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.lang.String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 15 and has no arguments. It is the getter resolved on RmiLoginListener rather
	 * than on the server interfaces.
	 */
	public java.lang.String getServerUrl() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.String) ref.invoke(this, getServerUrlMethod, null, 1158322634334558953L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 15, interfaceHash);
				ref.invoke(call);
				
				java.lang.String _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.lang.String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 16. The int goes out as four bytes through writeInt, and the StatusObject comes
	 * back by readObject.
	 */
	public hec.admin.StatusObject getStatusObject(int _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((hec.admin.StatusObject) ref.invoke(this, getStatusObjectMethod, new java.lang.Object[] {new java.lang.Integer(_p1)}, 6961844675339724129L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 16, interfaceHash);
				try {
					// ObjectOutput extends DataOutput, so holding the stream as DataOutput only
					// narrows the view. It is the same stream that the object-valued methods write
					// to.
					java.io.DataOutput out = call.getOutputStream();
					out.writeInt(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);

				hec.admin.StatusObject _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (hec.admin.StatusObject) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 17. It marshals its int argument exactly as getStatusObject does but reads a
	 * String reply.
	 */
	public java.lang.String getStatusString(int _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.String) ref.invoke(this, getStatusStringMethod, new java.lang.Object[] {new java.lang.Integer(_p1)}, 5205878414213663533L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 17, interfaceHash);
				try {
					java.io.DataOutput out = call.getOutputStream();
					out.writeInt(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				java.lang.String _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.lang.String) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 18. No arguments are written, and the one-byte boolean reply is read with
	 * readBoolean.
	 */
	public boolean isAclServer() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, isAclServerMethod, null, -4615861297890971362L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 18, interfaceHash);
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 19. It is resolved on RmiDbiHandler, not ControllableServer, but otherwise
	 * follows the same no-argument boolean pattern.
	 */
	public boolean isActive() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, isActiveMethod, null, 4901387093983816235L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 19, interfaceHash);
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 20. The stub never turns a failure into false. If the server cannot be reached, a
	 * RemoteException propagates from invoke, so callers probing liveness must catch it.
	 */
	public boolean isAlive() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, isAliveMethod, null, -7806089699036536482L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 20, interfaceHash);
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 21. It reads the flag that setPaused (opnum 29) sends.
	 */
	public boolean isPaused() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, isPausedMethod, null, 12451020149590437L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 21, interfaceHash);
				ref.invoke(call);
								
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 22. Like isActive and isAlive, it is resolved on RmiDbiHandler and returns the
	 * one-byte boolean reply.
	 */
	public boolean isPrimary() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, isPrimaryMethod, null, -2454227725875368469L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 22, interfaceHash);
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 23 and sends nothing. setAclFile at opnum 25, by contrast, serializes an AclFile
	 * and sends it.
	 */
	public boolean reloadAclFile() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, reloadAclFileMethod, null, -7524683405665539593L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 23, interfaceHash);
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 24 and returns nothing. The reflective invoke's result is discarded, and the
	 * operations path reads no reply stream.
	 */
	public void reregisterLoginListeners() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, reregisterLoginListenersMethod, null, -4822061192761004034L);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 24, interfaceHash);
				ref.invoke(call);
				// With no reply to read, the call is released right after invoke returns normally.
				ref.done(call);
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 25. The AclFile is serialized whole through writeObject before the call is sent,
	 * and the reply is one boolean.
	 */
	public boolean setAclFile(hec.security.AclFile _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, setAclFileMethod, new java.lang.Object[] {_p1}, -6072259021048065860L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 25, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 26. The level is written as a four-byte int. On the reflective path it is boxed
	 * into an Integer.
	 */
	public boolean setDebugLevel(int _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, setDebugLevelMethod, new java.lang.Object[] {new java.lang.Integer(_p1)}, 7668487797275555866L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 26, interfaceHash);
				try {
					java.io.DataOutput out = call.getOutputStream();
					out.writeInt(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 27. The name is written with writeObject and then the level with writeInt, the
	 * same ordering as the other object-then-int methods.
	 */
	public boolean setDebugLevel(java.lang.String _p1, int _p2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, setDebugLevelNamedMethod, new java.lang.Object[] {_p1, new java.lang.Integer(_p2)}, 5283976113722830751L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 27, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
					out.writeInt(_p2);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 28. _p1 is written before _p2, both as serialized Strings. The throws clause
	 * includes IOException, so the second catch is on IOException. Because RemoteException extends
	 * IOException, remote failures and the Marshal and Unmarshal exceptions still leave through it
	 * unwrapped.
	 */
	public boolean setLoginPassword(java.lang.String _p1, java.lang.String _p2) throws java.io.IOException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, setLoginPasswordMethod, new java.lang.Object[] {_p1, _p2}, -7370249983796958086L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 28, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
					out.writeObject(_p2);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.io.IOException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 29. The flag travels as one byte, and the boolean reply is read the same way.
	 */
	public boolean setPaused(boolean _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, setPausedMethod, new java.lang.Object[] {new java.lang.Boolean(_p1)}, -8801639754562251130L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 29, interfaceHash);
				try {
					java.io.DataOutput out = call.getOutputStream();
					out.writeBoolean(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}

				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 30. _p1 and then _p2 are written as two four-byte ints, eight bytes in all, and
	 * the reply is a single boolean.
	 */
	public boolean shutdown(int _p1, int _p2) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.Boolean) ref.invoke(this, shutdownMethod, new java.lang.Object[] {new java.lang.Integer(_p1), new java.lang.Integer(_p2)}, -3356363105831041926L)).booleanValue();
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 30, interfaceHash);
				try {
					java.io.DataOutput out = call.getOutputStream();
					out.writeInt(_p1);
					out.writeInt(_p2);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				
				boolean _result;
				try {
					java.io.DataInput in = call.getInputStream();
					_result = in.readBoolean();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 31. The String[] comes back through one readObject, and its table entry
	 * "java.lang.String threadStatus()[]" places the brackets after the parameters, as
	 * getMemoryUsage does.
	 */
	public java.lang.String[] threadStatus() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				return((java.lang.String[]) ref.invoke(this, threadStatusMethod, null, 4688199014606177446L));
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 31, interfaceHash);
				ref.invoke(call);
				
				java.lang.String[] _result;
				try {
					java.io.ObjectInput in = call.getInputStream();
					_result = (java.lang.String[]) in.readObject();
				} catch (java.io.IOException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} catch (java.lang.ClassNotFoundException ex) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
				return _result;
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 32 and returns nothing. The UserIdKey is serialized with writeObject, and the
	 * call is released after invoke without reading a reply.
	 */
	public void userLoggedIn(hec.lang.UserIdKey _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, userLoggedInMethod, new java.lang.Object[] {_p1}, 7677911128908295858L);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 32, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
	
	/**
	 * Uses opnum 33, the last index in operations. It mirrors userLoggedIn in every step except
	 * the index and the per-method hash.
	 */
	public void userLoggedOut(hec.lang.UserIdKey _p1) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, userLoggedOutMethod, new java.lang.Object[] {_p1}, 4178263427813774332L);
			} else {
				java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 33, interfaceHash);
				try {
					java.io.ObjectOutput out = call.getOutputStream();
					out.writeObject(_p1);
				} catch (java.io.IOException ex) {
					throw new java.rmi.MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				// With no reply to read, the call is released as soon as invoke returns.
				ref.done(call);
			}
		} catch (java.lang.RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (java.lang.Exception ex1) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex1);
		}
	}
}
