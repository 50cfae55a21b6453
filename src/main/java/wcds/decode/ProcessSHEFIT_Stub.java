/*
 * Client-side proxy that turns each call on ProcessShefitIF, ControllableServer and
 * RmiLoginListener into a Java RMI request through the inherited RemoteRef. The static initializer
 * probes the runtime once and sets useNewInvoke. When it is true, a method passes a reflected
 * Method, its boxed arguments and a per-method hash to RemoteRef.invoke. Otherwise it opens a
 * RemoteCall by index into operations plus the interface hash, writes its arguments, invokes,
 * reads any reply and calls done. Operation indexes, Method fields and hashes must stay aligned
 * with the server for either path to reach the right method, and every method rethrows
 * RuntimeException and RemoteException unchanged while wrapping other checked exceptions in
 * UnexpectedException.
 */
package wcds.decode;

import hec.admin.StatusObject;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiLoginListener;
import hec.lang.UserIdKey;
import hec.security.AclFile;

import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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
import java.util.Map;
import java.util.Properties;

/**
 * Holds no instance state of its own; every interface method forwards through the inherited ref,
 * so two stubs built on the same RemoteRef reach the same remote object.
 */
public final class ProcessSHEFIT_Stub
    extends RemoteStub
    implements ProcessShefitIF, ControllableServer, RmiLoginListener, Remote {

	/**
	 * Position in this array is the operation number that the older protocol sends with newCall:
	 * getAclFile is 0, getDailyIndex is 1, and so on up to userLoggedOut at 34. Each method below
	 * hard-codes its index, so inserting, removing or reordering an entry shifts every later call
	 * onto a different server method. The two getDebugLevel entries (4 and 5) and the two
	 * setDebugLevel entries (27 and 28) are told apart only by this index.
	 */
	private static final Operation[] operations = {
		new Operation("hec.security.AclFile getAclFile()"),
		new Operation("int getDailyIndex()"),
		new Operation("java.util.Map getDailyInfo()[]"),
		new Operation("java.lang.String getDataStreamName()"),
		new Operation("int getDebugLevel()"),
		new Operation("int getDebugLevel(java.lang.String)"),
		new Operation("java.util.Map getDiscardedDataInfo()"),
		new Operation("int getHourlyIndex()"),
		new Operation("java.util.Map getHourlyInfo()[]"),
		new Operation("java.util.Hashtable getJarVersions()"),
		new Operation("java.util.List getKnownLoggedInUsers()"),
		new Operation("long getMemoryUsage()[]"),
		new Operation("int getPoolMax()"),
		new Operation("int getPoolMin()"),
		new Operation("java.util.Map getRecentDataInfo()"),
		new Operation("java.util.Properties getServerProperties()"),
		new Operation("java.lang.String getServerProperty(java.lang.String)"),
		new Operation("java.lang.String getServerUrl()"),
		new Operation("hec.admin.StatusObject getStatusObject(int)"),
		new Operation("java.lang.String getStatusString(int)"),
		new Operation("long getValidateTimeWindow()[]"),
		new Operation("boolean isAclServer()"),
		new Operation("boolean isPaused()"),
		new Operation("boolean reload()"),
		new Operation("boolean reloadAclFile()"),
		new Operation("void reregisterLoginListeners()"),
		new Operation("boolean setAclFile(hec.security.AclFile)"),
		new Operation("boolean setDebugLevel(int)"),
		new Operation("boolean setDebugLevel(java.lang.String, int)"),
		new Operation("boolean setPaused(boolean)"),
		new Operation("void setPoolMax(int)"),
		new Operation("boolean shutdown(int, int)"),
		new Operation("java.lang.String threadStatus()[]"),
		new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
		new Operation("void userLoggedOut(hec.lang.UserIdKey)")
	};
	
	/**
	 * Identifies the remote interface to the server on the older protocol. Each newCall below
	 * passes this same value as a literal instead of reading the field, so a change here has to be
	 * repeated at every newCall.
	 */
	private static final long interfaceHash = -2251735486304587110L;
	
	/**
	 * RemoteStub is Serializable and stubs travel between JVMs, so this value has to agree on both
	 * ends for a stub to deserialize.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Set once in the static initializer and read by every method to pick its call path. When
	 * false, the Method fields below may still be null, which is harmless because only the true
	 * branch reads them.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflected interface methods for the single-call path, filled in by the static initializer;
	 * each numeric suffix equals the operations index the same method uses on the older path, for
	 * example _18 for getStatusObject(int).
	 */
	private static Method $method_getAclFile_0;
	private static Method $method_getDailyIndex_1;
	private static Method $method_getDailyInfo_2;
	private static Method $method_getDataStreamName_3;
	private static Method $method_getDebugLevel_4;
	private static Method $method_getDebugLevel_5;
	private static Method $method_getDiscardedDataInfo_6;
	private static Method $method_getHourlyIndex_7;
	private static Method $method_getHourlyInfo_8;
	private static Method $method_getJarVersions_9;
	private static Method $method_getKnownLoggedInUsers_10;
	private static Method $method_getMemoryUsage_11;
	private static Method $method_getPoolMax_12;
	private static Method $method_getPoolMin_13;
	private static Method $method_getRecentDataInfo_14;
	private static Method $method_getServerProperties_15;
	private static Method $method_getServerProperty_16;
	private static Method $method_getServerUrl_17;
	private static Method $method_getStatusObject_18;
	private static Method $method_getStatusString_19;
	private static Method $method_getValidateTimeWindow_20;
	private static Method $method_isAclServer_21;
	private static Method $method_isPaused_22;
	private static Method $method_reload_23;
	private static Method $method_reloadAclFile_24;
	private static Method $method_reregisterLoginListeners_25;
	private static Method $method_setAclFile_26;
	private static Method $method_setDebugLevel_27;
	private static Method $method_setDebugLevel_28;
	private static Method $method_setPaused_29;
	private static Method $method_setPoolMax_30;
	private static Method $method_shutdown_31;
	private static Method $method_threadStatus_32;
	private static Method $method_userLoggedIn_33;
	private static Method $method_userLoggedOut_34;

	/**
	 * Class objects cached by the static initializer so each class name is resolved once. They
	 * start null, so the first ternary that names a class calls loadClass and every later ternary
	 * reuses the cached value.
	 */
	static Class remoteRefClass;
	static Class remoteClass;
	static Class methodClass;
	static Class objectArrayClass;
	static Class controllableServerClass;
	static Class processShefitIFClass;
	static Class stringClass;
	static Class rmiLoginListenerClass;
	static Class aclFileClass;
	static Class userIdKeyClass;

	static {
		// A NoSuchMethodException anywhere in this block, whether from the invoke probe or from
		// any interface lookup below, lands in the one catch at the end and turns the single-call
		// path off.
		try {
			// Probe for RemoteRef.invoke(Remote, Method, Object[], long); without it the
			// stub falls back to the older newCall/invoke/done protocol.
			Class refClass = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
			// These three loads supply the parameter types of the probed invoke signature.
			remoteClass = (remoteClass != null) ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"));
			methodClass = (methodClass != null) ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"));
			// The binary name of Object[] is used because Class.forName resolves array types only
			// in this form.
			objectArrayClass = (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"));
			// Primitive types can't be resolved through Class.forName, so the long parameter uses
			// the class literal directly.
			Class lastClass = long.class;
			
			// Only whether the lookup succeeds matters; the returned Method is discarded.
			refClass.getMethod("invoke", new Class[] {
				remoteClass,
				methodClass,
				objectArrayClass,
				lastClass
			});
			
			// Set before the interface lookups, so it stays true only if all 35 of them also
			// succeed; any failure below reaches the catch, which resets it.
			useNewInvoke = true;
			
			// Each Method is fetched from one of the three implemented interfaces; getMethod needs
			// the name and parameter types to match exactly, otherwise it throws
			// NoSuchMethodException and every call drops to the older path.
			Class start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getAclFile_0 = start.getMethod("getAclFile", new Class[] {});
			
			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getDailyIndex_1 = start.getMethod("getDailyIndex", new Class[] {});
			
			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getDailyInfo_2 = start.getMethod("getDailyInfo", new Class[] {});
			
			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getDataStreamName_3 = start.getMethod("getDataStreamName", new Class[] {});
			
			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getDebugLevel_4 = start.getMethod("getDebugLevel", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			// The single String parameter separates this overload from the no-argument
			// getDebugLevel fetched just above as _4.
			$method_getDebugLevel_5 = start.getMethod("getDebugLevel", new Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getDiscardedDataInfo_6 = start.getMethod("getDiscardedDataInfo", new Class[] {});
			
			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getHourlyIndex_7 = start.getMethod("getHourlyIndex", new Class[] {});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getHourlyInfo_8 = start.getMethod("getHourlyInfo", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getJarVersions_9 = start.getMethod("getJarVersions", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getKnownLoggedInUsers_10 = start.getMethod("getKnownLoggedInUsers", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getMemoryUsage_11 = start.getMethod("getMemoryUsage", new Class[] {});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getPoolMax_12 = start.getMethod("getPoolMax", new Class[] {});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getPoolMin_13 = start.getMethod("getPoolMin", new Class[] {});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getRecentDataInfo_14 = start.getMethod("getRecentDataInfo", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getServerProperties_15 = start.getMethod("getServerProperties", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getServerProperty_16 = start.getMethod("getServerProperty", new Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))});

			start = (rmiLoginListenerClass != null) ? rmiLoginListenerClass : (rmiLoginListenerClass = loadClass("hec.csinterface.RmiLoginListener"));
			// getServerUrl is taken from RmiLoginListener, not ControllableServer, so moving it
			// between interfaces means changing the class named here.
			$method_getServerUrl_17 = start.getMethod("getServerUrl", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			// Primitive parameters such as this int use class literals because Class.forName can't
			// resolve them.
			$method_getStatusObject_18 = start.getMethod("getStatusObject", new Class[] {int.class});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_getStatusString_19 = start.getMethod("getStatusString", new Class[] {int.class});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_getValidateTimeWindow_20 = start.getMethod("getValidateTimeWindow", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_isAclServer_21 = start.getMethod("isAclServer", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_isPaused_22 = start.getMethod("isPaused", new Class[] {});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_reload_23 = start.getMethod("reload", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_reloadAclFile_24 = start.getMethod("reloadAclFile", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_reregisterLoginListeners_25 = start.getMethod("reregisterLoginListeners", new Class[] {});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			// The AclFile parameter type is loaded by name and cached, just like the interface
			// classes.
			$method_setAclFile_26 = start.getMethod("setAclFile", new Class[] {(aclFileClass != null) ? aclFileClass : (aclFileClass = loadClass("hec.security.AclFile"))});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_setDebugLevel_27 = start.getMethod("setDebugLevel", new Class[] {int.class});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			// The parameter list (String, int) must be in declaration order for getMethod to find
			// this overload rather than fail.
			$method_setDebugLevel_28 = start.getMethod("setDebugLevel", new Class[] {(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), int.class});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_setPaused_29 = start.getMethod("setPaused", new Class[] {boolean.class});

			start = (processShefitIFClass != null) ? processShefitIFClass : (processShefitIFClass = loadClass("wcds.decode.ProcessShefitIF"));
			$method_setPoolMax_30 = start.getMethod("setPoolMax", new Class[] {int.class});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			// Two int parameters, in the same order the shutdown method declares them.
			$method_shutdown_31 = start.getMethod("shutdown", new Class[] {int.class, int.class});

			start = (controllableServerClass != null) ? controllableServerClass : (controllableServerClass = loadClass("hec.csinterface.ControllableServer"));
			$method_threadStatus_32 = start.getMethod("threadStatus", new Class[] {});

			start = (rmiLoginListenerClass != null) ? rmiLoginListenerClass : (rmiLoginListenerClass = loadClass("hec.csinterface.RmiLoginListener"));
			// UserIdKey is loaded here and cached for the userLoggedOut lookup that follows.
			$method_userLoggedIn_33 = start.getMethod("userLoggedIn", new Class[] {(userIdKeyClass != null) ? userIdKeyClass : (userIdKeyClass = loadClass("hec.lang.UserIdKey"))});

			start = (rmiLoginListenerClass != null) ? rmiLoginListenerClass : (rmiLoginListenerClass = loadClass("hec.csinterface.RmiLoginListener"));
			$method_userLoggedOut_34 = start.getMethod("userLoggedOut", new Class[] {(userIdKeyClass != null) ? userIdKeyClass : (userIdKeyClass = loadClass("hec.lang.UserIdKey"))});
			
		} catch (final NoSuchMethodException e) {
			// With the flag false, each method opens a RemoteCall by its operations index for
			// every call.
			useNewInvoke = false;
		}
	}

	/**
	 * Binds the stub to the given remote reference; every method below sends its calls through it
	 * as this.ref.
	 */
	public ProcessSHEFIT_Stub(final RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Creates the stub without supplying a remote reference; all methods dereference this.ref, so
	 * one must be present before any call.
	 */
	public ProcessSHEFIT_Stub() {
	}

	/**
	 * Turns a missing class into NoClassDefFoundError. That is an Error, so the
	 * NoSuchMethodException handler doesn't catch it, and initialization of this class fails
	 * instead of falling back to the older path.
	 */
	static Class loadClass(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Returns the remote side's AclFile, recreated on this side from the reply.
	 */
	@Override
	public AclFile getAclFile() throws RemoteException {
		try {
			// Single-call path: null stands for an empty argument list, the long is this method's
			// hash, and invoke returns the unmarshalled result as Object, cast here to the
			// declared type.
			if (useNewInvoke) {
				return (AclFile) this.ref.invoke(this, $method_getAclFile_0, null,
						-5492884393481386347L);
			}
			// Older path: index 0 selects getAclFile in operations, and the literal equals
			// interfaceHash.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 0, -2251735486304587110L);
			// invoke sends whatever has been written to the call and waits for the reply, so the
			// result stream can be read only after it returns.
			this.ref.invoke(newCall);
			try {
				// readObject rebuilds the AclFile. I/O and missing-class failures become
				// UnmarshalException, which is a RemoteException and so passes the outer handlers
				// unchanged.
				return (AclFile) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// Runs in finally so the call is released whether reading succeeded or threw.
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			// Runtime failures, including a ClassCastException from a reply of the wrong type,
			// reach the caller as they are.
			throw e;
		} catch (RemoteException e) {
			// This catch must stay ahead of the generic Exception catch, or MarshalException,
			// UnmarshalException and every other RemoteException would be wrapped.
			throw e;
		} catch (Exception e) {
			// Both RemoteRef.invoke forms are declared to throw Exception; any other checked
			// exception is wrapped here so callers only ever handle RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getDailyIndex() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The single-call path hands back the int boxed as Integer, so intValue unboxes
				// it.
				return ((Integer) this.ref.invoke(this, $method_getDailyIndex_1,
						null, 6257292917916976687L)).intValue();
			}
			// Index 1 selects getDailyIndex in operations.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 1, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				// On the older path the int arrives as four raw bytes and is read with readInt, so
				// ClassNotFoundException can't occur and only IOException is caught.
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map[] getDailyInfo() throws RemoteException {
		try {
			if (useNewInvoke) {
				// An array of maps travels as one object, so the reply is cast to Map[] whole.
				return (Map[]) this.ref.invoke(this, $method_getDailyInfo_2,
						null, 8891983095889708088L);
			}
			// Index 2 selects getDailyInfo.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 2, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				// Even an array result uses readObject, so both IOException and
				// ClassNotFoundException have to be mapped.
				return (Map[]) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getDataStreamName() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Returns a String, which is an object on the wire and needs no unboxing.
				return (String) this.ref.invoke(this,
						$method_getDataStreamName_3, null,
						-5355898575173418422L);
			}
			// Index 3 selects getDataStreamName.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 3, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (String) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return",
						e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getDebugLevel() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Uses _4, the no-argument overload, with the hash belonging to that exact
				// signature; pairing it with the _5 hash would name the other overload.
				return ((Integer) this.ref.invoke(this,
						$method_getDebugLevel_4, null, 8250172403747277032L))
						.intValue();
			}
			// Index 4 is the no-argument getDebugLevel; index 5 is the String overload.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 4, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getDebugLevel(final String s) throws RemoteException {
		try {
			if (useNewInvoke) {
				// Arguments are passed as an Object[] in declaration order; here it holds only the
				// String.
				return ((Integer) this.ref.invoke(this,
						$method_getDebugLevel_5, new Object[] { s },
						7173669320384365130L)).intValue();
			}
			// Index 5 selects getDebugLevel(String).
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 5, -2251735486304587110L);
			try {
				// Arguments must be written after newCall and before invoke, because invoke sends
				// what the stream already holds; a write failure becomes MarshalException.
				newCall.getOutputStream().writeObject(s);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				// The reply is a primitive int, so readInt is used.
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map getDiscardedDataInfo() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The reply is one Map object, cast directly.
				return (Map) this.ref.invoke(this,
						$method_getDiscardedDataInfo_6, null,
						6095006791577344964L);
			}
			// Index 6 selects getDiscardedDataInfo.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 6, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (Map) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getHourlyIndex() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Integer from invoke, unboxed before returning.
				return ((Integer) this.ref.invoke(this,
						$method_getHourlyIndex_7, null, 4479858325096800567L))
						.intValue();
			}
			// Index 7 selects getHourlyIndex.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 7, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				// Raw int on the older path, read the same way as getDailyIndex.
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map[] getHourlyInfo() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The array of maps comes back whole and is cast to Map[].
				return (Map[]) this.ref.invoke(this, $method_getHourlyInfo_8,
						null, -6529894257555446105L);
			}
			// Index 8 selects getHourlyInfo.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 8, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (Map[]) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Hashtable getJarVersions() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The reply is cast to Hashtable, the declared return type, so a reply of any
				// other map type would fail the cast.
				return (Hashtable) this.ref.invoke(this,
						$method_getJarVersions_9, null, -7921678003107299776L);
			}
			// Index 9 selects getJarVersions.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 9, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (Hashtable) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return",
						e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public List getKnownLoggedInUsers() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The reply is cast to List.
				return (List) this.ref.invoke(this,
						$method_getKnownLoggedInUsers_10, null,
						-3075300869723418277L);
			}
			// Index 10 selects getKnownLoggedInUsers.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 10, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (List) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public long[] getMemoryUsage() throws RemoteException {
		try {
			if (useNewInvoke) {
				// A long[] is an object on the wire, so unlike the int getters both paths return
				// it without unboxing and the older path uses readObject, not readLong.
				return (long[]) this.ref.invoke(this,
						$method_getMemoryUsage_11, null, -4044437875052657314L);
			}
			// Index 11 selects getMemoryUsage.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 11, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (long[]) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getPoolMax() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Integer result, unboxed here.
				return ((Integer) this.ref.invoke(this, $method_getPoolMax_12,
						null, -2931796404650178500L)).intValue();
			}
			// Index 12 selects getPoolMax; getPoolMin follows at 13.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 12, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int getPoolMin() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Integer result, unboxed here.
				return ((Integer) this.ref.invoke(this, $method_getPoolMin_13,
						null, 2518278961566137541L)).intValue();
			}
			// Index 13 selects getPoolMin.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 13, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Map getRecentDataInfo() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The reply is one Map object.
				return (Map) this.ref.invoke(this,
						$method_getRecentDataInfo_14, null,
						-2058795161334580847L);
			}
			// Index 14 selects getRecentDataInfo.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 14, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (Map) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public Properties getServerProperties() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The whole Properties object is sent back and cast on arrival.
				return (Properties) this.ref.invoke(this,
						$method_getServerProperties_15, null,
						-6969536935705590899L);
			}
			// Index 15 selects getServerProperties.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 15, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (Properties) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getServerProperty(final String s) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The single String argument goes in an Object[] for the single-call path.
				return (String) this.ref.invoke(this,
						$method_getServerProperty_16, new Object[] { s },
						3501803846070328126L);
			}
			// Index 16 selects getServerProperty.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 16, -2251735486304587110L);
			try {
				// The key is written as an object before invoke; the reply is then read as an
				// object too.
				newCall.getOutputStream().writeObject(s);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return (String) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getServerUrl() throws RemoteException {
		try {
			if (useNewInvoke) {
				// getServerUrl was fetched from RmiLoginListener, yet it goes through the same ref
				// as the other methods.
				return (String) this.ref.invoke(this, $method_getServerUrl_17,
						null, 1158322634334558953L);
			}
			// Index 17 selects getServerUrl.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 17, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (String) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public StatusObject getStatusObject(final int n) throws RemoteException {
		try {
			if (useNewInvoke) {
				// invoke only takes Object[], so the int is boxed; for example n = 3 travels as
				// {Integer 3} here but as four raw bytes written by writeInt on the older path.
				return (StatusObject) this.ref.invoke(this,
						$method_getStatusObject_18,
						new Object[] { new Integer(n) },
						6961844675339724129L);
			}
			// Index 18 selects getStatusObject.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 18, -2251735486304587110L);
			try {
				// The int goes out with writeInt, so the server side has to read it with readInt
				// in the same position.
				newCall.getOutputStream().writeInt(n);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				// The reply is an object, so ClassNotFoundException is possible and handled
				// alongside IOException.
				return (StatusObject) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String getStatusString(final int n) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The int argument is boxed for invoke, as in getStatusObject; only the return
				// type differs.
				return (String) this.ref.invoke(this,
						$method_getStatusString_19,
						new Object[] { new Integer(n) },
						5205878414213663533L);
			}
			// Index 19 selects getStatusString.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 19, -2251735486304587110L);
			try {
				// Raw int argument written before the call is sent.
				newCall.getOutputStream().writeInt(n);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return (String) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public long[] getValidateTimeWindow() throws RemoteException {
		try {
			if (useNewInvoke) {
				// A long[] reply, returned whole on both paths.
				return (long[]) this.ref.invoke(this,
						$method_getValidateTimeWindow_20, null,
						3009914413625378524L);
			}
			// Index 20 selects getValidateTimeWindow.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 20, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (long[]) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isAclServer() throws RemoteException {
		try {
			if (useNewInvoke) {
				// invoke returns the boolean boxed as Boolean, unboxed with booleanValue.
				return ((Boolean) this.ref.invoke(this,
						$method_isAclServer_21, null, -4615861297890971362L))
						.booleanValue();
			}
			// Index 21 selects isAclServer.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 21, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				// The older path reads the boolean as a single raw value, so no class lookup is
				// involved.
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean isPaused() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Boolean result, unboxed here.
				return ((Boolean) this.ref.invoke(this, $method_isPaused_22,
						null, 12451020149590437L)).booleanValue();
			}
			// Index 22 selects isPaused.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 22, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean reload() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Boolean result, unboxed here.
				return ((Boolean) this.ref.invoke(this, $method_reload_23,
						null, -4211637975090393590L)).booleanValue();
			}
			// Index 23 selects reload.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 23, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean reloadAclFile() throws RemoteException {
		try {
			if (useNewInvoke) {
				// Boxed Boolean result, unboxed here.
				return ((Boolean) this.ref.invoke(this,
						$method_reloadAclFile_24, null, -7524683405665539593L))
						.booleanValue();
			}
			// Index 24 selects reloadAclFile.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 24, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void reregisterLoginListeners() throws RemoteException {
		try {
			if (useNewInvoke) {
				// For a void method the Object that invoke returns is ignored, and the method
				// returns straight away.
				this.ref.invoke(this, $method_reregisterLoginListeners_25,
						null, -4822061192761004034L);
				return;
			}
			// Index 25 selects reregisterLoginListeners.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 25, -2251735486304587110L);
			this.ref.invoke(newCall);
			// No reply value is read, so done follows invoke directly instead of sitting in a
			// finally; it runs only when invoke returns normally.
			this.ref.done(newCall);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean setAclFile(final AclFile aclFile) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The AclFile argument is sent as it stands in the Object[].
				return ((Boolean) this.ref.invoke(this, $method_setAclFile_26,
						new Object[] { aclFile }, -6072259021048065860L))
						.booleanValue();
			}
			// Index 26 selects setAclFile.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 26, -2251735486304587110L);
			try {
				// writeObject needs the AclFile to be serializable; otherwise the write fails and
				// the failure becomes MarshalException before anything is sent.
				newCall.getOutputStream().writeObject(aclFile);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean setDebugLevel(final int n) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The int level is boxed for invoke; _27 and its hash name the one-argument
				// overload.
				return ((Boolean) this.ref.invoke(this,
						$method_setDebugLevel_27,
						new Object[] { new Integer(n) },
						7668487797275555866L)).booleanValue();
			}
			// Index 27 selects setDebugLevel(int); index 28 is the (String, int) overload.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 27, -2251735486304587110L);
			try {
				// Written as a raw int ahead of invoke.
				newCall.getOutputStream().writeInt(n);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean setDebugLevel(final String s, final int n)
			throws RemoteException {
		try {
			if (useNewInvoke) {
				// Both arguments are boxed into the Object[] in declaration order, String first,
				// then Integer.
				return ((Boolean) this.ref.invoke(this,
						$method_setDebugLevel_28, new Object[] { s,
								new Integer(n) }, 5283976113722830751L))
						.booleanValue();
			}
			// Index 28 selects setDebugLevel(String, int).
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 28, -2251735486304587110L);
			try {
				// Both values go on one stream, so the order written here is the order the server
				// must read them in.
				final ObjectOutput outputStream = newCall.getOutputStream();
				outputStream.writeObject(s);
				outputStream.writeInt(n);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean setPaused(final boolean b) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The flag is boxed for invoke; for example b = true is sent as a Boolean holding
				// true.
				return ((Boolean) this.ref.invoke(this,
						$method_setPaused_29, new Object[] { new Boolean(b) },
						-8801639754562251130L)).booleanValue();
			}
			// Index 29 selects setPaused.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 29, -2251735486304587110L);
			try {
				// On the older path the flag is written as a single raw boolean.
				newCall.getOutputStream().writeBoolean(b);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPoolMax(final int n) throws RemoteException {
		try {
			if (useNewInvoke) {
				// void with one int argument: boxed for invoke, and the result is ignored.
				this.ref.invoke(this, $method_setPoolMax_30,
						new Object[] { new Integer(n) }, 5716044537619295528L);
				return;
			}
			// Index 30 selects setPoolMax.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 30, -2251735486304587110L);
			try {
				newCall.getOutputStream().writeInt(n);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			// As in reregisterLoginListeners, no reply is read, so done follows invoke directly.
			this.ref.done(newCall);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean shutdown(final int n, final int n2) throws RemoteException {
		try {
			if (useNewInvoke) {
				// Both ints are boxed in declaration order, {n, n2}; swapping them would swap
				// their meaning on the server.
				return ((Boolean) this.ref.invoke(this, $method_shutdown_31,
						new Object[] { new Integer(n), new Integer(n2) },
						-3356363105831041926L)).booleanValue();
			}
			// Index 31 selects shutdown.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 31, -2251735486304587110L);
			try {
				// Only primitives are written, so the stream is held as DataOutput; the
				// ObjectOutput returned by getOutputStream extends that interface.
				final DataOutput outputStream = newCall.getOutputStream();
				outputStream.writeInt(n);
				outputStream.writeInt(n2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			try {
				return newCall.getInputStream().readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches a String array from the remote side.
	 */
	@Override
	public String[] threadStatus() throws RemoteException {
		try {
			if (useNewInvoke) {
				// The String[] comes back whole and is cast directly.
				return (String[]) this.ref.invoke(this,
						$method_threadStatus_32, null, 4688199014606177446L);
			}
			// Index 32 selects threadStatus.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 32, -2251735486304587110L);
			this.ref.invoke(newCall);
			try {
				return (String[]) newCall.getInputStream().readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(newCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void userLoggedIn(final UserIdKey userIdKey) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The key travels as a marshalled object in the Object[]; the void result is
				// ignored.
				this.ref.invoke(this, $method_userLoggedIn_33,
						new Object[] { userIdKey }, 7677911128908295858L);
				return;
			}
			// Index 33 selects userLoggedIn.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 33, -2251735486304587110L);
			try {
				// writeObject marshals the UserIdKey; a failure here becomes MarshalException
				// before invoke runs.
				newCall.getOutputStream().writeObject(userIdKey);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			// No reply to read, so done follows invoke directly.
			this.ref.done(newCall);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void userLoggedOut(final UserIdKey userIdKey)
			throws RemoteException {
		try {
			if (useNewInvoke) {
				// Same shape as userLoggedIn; only the Method field and hash differ.
				this.ref.invoke(this, $method_userLoggedOut_34,
						new Object[] { userIdKey }, 4178263427813774332L);
				return;
			}
			// Index 34, the last entry in operations, selects userLoggedOut.
			final RemoteCall newCall = this.ref.newCall(this,
					operations, 34, -2251735486304587110L);
			try {
				// The key is marshalled as an object, exactly as in userLoggedIn.
				newCall.getOutputStream().writeObject(userIdKey);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(newCall);
			// done follows invoke directly because no reply value is read.
			this.ref.done(newCall);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
