/*
 * Receives remote calls for an RmiDbiHandlerImpl object and turns each one into a local method
 * call, acting as a java.rmi.server.Skeleton. The RMI runtime hands dispatch the target object,
 * the RemoteCall carrying the argument stream, an operation number and a hash. dispatch first
 * settles which of the 34 operations is meant: from the hash alone when opnum is negative, or from
 * opnum after checking the hash against interfaceHash. Each case then reads that operation's
 * arguments in order, releases the input stream, invokes the matching method on the server object
 * and writes any return value to the result stream. getOperations exposes the same operation list,
 * and its array positions match the case numbers in dispatch.
 */
package wcds.dbi;

import hec.admin.StatusObject;
import hec.lang.UserIdKey;
import hec.msgsystem.ActionCallback;
import hec.security.AclFile;
import hec.server.ControllableServerImpl;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * dispatch keeps nothing between calls. Both fields are static and final, and every other value it
 * touches is local to one invocation or belongs to the RemoteCall passed in.
 */
public final class RmiDbiHandlerImpl_Skel implements Skeleton {

    /**
     * The array index of each entry is the methodNumber that dispatch uses for that method, so
     * entry 21, isPaused, is handled by case 21. Inserting or reordering entries without
     * renumbering both the cases and the hash chain in dispatch would route calls to the wrong
     * method.
     */
    private static final Operation[] operations = {new Operation("boolean coopStateChanged(boolean, boolean)"), new Operation("boolean doAction(hec.msgsystem.ActionCallback)"), new Operation("boolean doAction(hec.msgsystem.ActionCallback, int)"), new Operation("int doAction(java.util.List, int)"), new Operation("hec.security.AclFile getAclFile()"), new Operation("wcds.dbi.ConnectionInfo getConnectionInfo()"), new Operation("int getDebugLevel()"), new Operation("int getDebugLevel(java.lang.String)"), new Operation("java.util.Hashtable getJarVersions()"), new Operation("java.util.List getKnownLoggedInUsers()"), new Operation("java.util.List getLoginServerUrlsRegisteredWith()"), new Operation("long getMemoryUsage()[]"), new Operation("java.lang.String getOfficeId()"), new Operation("java.util.Properties getServerProperties()"), new Operation("java.lang.String getServerProperty(java.lang.String)"), new Operation("java.lang.String getServerUrl()"), new Operation("hec.admin.StatusObject getStatusObject(int)"), new Operation("java.lang.String getStatusString(int)"), new Operation("boolean isAclServer()"), new Operation("boolean isActive()"), new Operation("boolean isAlive()"), new Operation("boolean isPaused()"), new Operation("boolean isPrimary()"), new Operation("boolean reloadAclFile()"), new Operation("void reregisterLoginListeners()"), new Operation("boolean setAclFile(hec.security.AclFile)"), new Operation("boolean setDebugLevel(int)"), new Operation("boolean setDebugLevel(java.lang.String, int)"), new Operation("boolean setLoginPassword(java.lang.String, java.lang.String)"), new Operation("boolean setPaused(boolean)"), new Operation("boolean shutdown(int, int)"), new Operation("java.lang.String threadStatus()[]"), new Operation("void userLoggedIn(hec.lang.UserIdKey)"), new Operation("void userLoggedOut(hec.lang.UserIdKey)")};
    /**
     * Compared with the incoming hash only when a call gives a non-negative opnum. A different
     * value means the caller expects another operation list, and dispatch refuses the call before
     * reading anything.
     */
    private static final long interfaceHash = 1004535298437384876L;

    /**
     * Unmarshals, invokes and marshals one incoming call. Stream failures are wrapped as
     * UnmarshalException while reading arguments and as MarshalException while writing the result.
     * Exceptions thrown by the server method itself are not caught here and leave dispatch
     * unchanged.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash) throws Exception {
        // Starts as opnum, so the non-negative path needs no translation. The negative path
        // overwrites it from the hash chain below.
        int methodNumber = opnum;
        
        // A negative opnum means the method is identified only by its hash, so this chain maps
        // each known hash to that method's index in operations. Example: opnum -1 with hash
        // 12451020149590437 sets methodNumber to 21, and the switch then runs isPaused.
        if (opnum < 0) {
            if (hash == 1501604029634011305L) {
                methodNumber = 0;
            } else if (hash == -2732346770777244526L) {
                methodNumber = 1;
            } else if (hash == 3446868546686355697L) {
                methodNumber = 2;
            } else if (hash == 3158752993472127069L) {
                methodNumber = 3;
            } else if (hash == -5492884393481386347L) {
                methodNumber = 4;
            } else if (hash == -1094439563703969394L) {
                methodNumber = 5;
            } else if (hash == 8250172403747277032L) {
                methodNumber = 6;
            } else if (hash == 7173669320384365130L) {
                methodNumber = 7;
            } else if (hash == -7921678003107299776L) {
                methodNumber = 8;
            } else if (hash == -3075300869723418277L) {
                methodNumber = 9;
            } else if (hash == 9004423816230699697L) {
                methodNumber = 10;
            } else if (hash == -4044437875052657314L) {
                methodNumber = 11;
            } else if (hash == -1172170315877983953L) {
                methodNumber = 12;
            } else if (hash == -6969536935705590899L) {
                methodNumber = 13;
            } else if (hash == 3501803846070328126L) {
                methodNumber = 14;
            } else if (hash == 1158322634334558953L) {
                methodNumber = 15;
            } else if (hash == 6961844675339724129L) {
                methodNumber = 16;
            } else if (hash == 5205878414213663533L) {
                methodNumber = 17;
            } else if (hash == -4615861297890971362L) {
                methodNumber = 18;
            } else if (hash == 4901387093983816235L) {
                methodNumber = 19;
            } else if (hash == -7806089699036536482L) {
                methodNumber = 20;
            } else if (hash == 12451020149590437L) {
                methodNumber = 21;
            } else if (hash == -2454227725875368469L) {
                methodNumber = 22;
            } else if (hash == -7524683405665539593L) {
                methodNumber = 23;
            } else if (hash == -4822061192761004034L) {
                methodNumber = 24;
            } else if (hash == -6072259021048065860L) {
                methodNumber = 25;
            } else if (hash == 7668487797275555866L) {
                methodNumber = 26;
            } else if (hash == 5283976113722830751L) {
                methodNumber = 27;
            } else if (hash == -7370249983796958086L) {
                methodNumber = 28;
            } else if (hash == -8801639754562251130L) {
                methodNumber = 29;
            } else if (hash == -3356363105831041926L) {
                methodNumber = 30;
            } else if (hash == 4688199014606177446L) {
                methodNumber = 31;
            } else if (hash == 7677911128908295858L) {
                methodNumber = 32;
            } else if (hash == 4178263427813774332L) {
                methodNumber = 33;
            } else {
                // An unknown hash on this path rejects the call before any argument is read and
                // before the server object is touched.
                throw new UnmarshalException("invalid method hash");
            }

        } else {
            // With a non-negative opnum the number is used directly as the case index, so this
            // hash is the only check that caller and skeleton agree on the numbering. Example:
            // opnum 3 with hash 1004535298437384876 reaches case 3, doAction(List, int), while
            // opnum 3 with any other hash throws here.
            if (hash != interfaceHash) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }

        // <op> signature: boolean coopStateChanged(boolean, boolean)
        // internal hash: 1501604029634011305
        // <op> signature: boolean doAction(hec.msgsystem.ActionCallback)
        // internal hash: -2732346770777244526
        // <op> signature: boolean doAction(hec.msgsystem.ActionCallback, int)
        // internal hash: 3446868546686355697
        // <op> signature: int doAction(java.util.List, int)
        // internal hash: 3158752993472127069
        // <op> signature: hec.security.AclFile getAclFile()
        // internal hash: -5492884393481386347
        // <op> signature: wcds.dbi.ConnectionInfo getConnectionInfo()
        // internal hash: -1094439563703969394
        // <op> signature: int getDebugLevel()
        // internal hash: 8250172403747277032
        // <op> signature: int getDebugLevel(java.lang.String)
        // internal hash: 7173669320384365130
        // <op> signature: java.util.Hashtable getJarVersions()
        // internal hash: -7921678003107299776
        // <op> signature: java.util.List getKnownLoggedInUsers()
        // internal hash: -3075300869723418277
        // <op> signature: java.util.List getLoginServerUrlsRegisteredWith()
        // internal hash: 9004423816230699697
        // <op> signature: long getMemoryUsage()[]
        // internal hash: -4044437875052657314
        // <op> signature: java.lang.String getOfficeId()
        // internal hash: -1172170315877983953
        // <op> signature: java.util.Properties getServerProperties()
        // internal hash: -6969536935705590899
        // <op> signature: java.lang.String getServerProperty(java.lang.String)
        // internal hash: 3501803846070328126
        // <op> signature: java.lang.String getServerUrl()
        // internal hash: 1158322634334558953
        // <op> signature: hec.admin.StatusObject getStatusObject(int)
        // internal hash: 6961844675339724129
        // <op> signature: java.lang.String getStatusString(int)
        // internal hash: 5205878414213663533
        // <op> signature: boolean isAclServer()
        // internal hash: -4615861297890971362
        // <op> signature: boolean isActive()
        // internal hash: 4901387093983816235
        // <op> signature: boolean isAlive()
        // internal hash: -7806089699036536482
        // <op> signature: boolean isPaused()
        // internal hash: 12451020149590437
        // <op> signature: boolean isPrimary()
        // internal hash: -2454227725875368469
        // <op> signature: boolean reloadAclFile()
        // internal hash: -7524683405665539593
        // <op> signature: void reregisterLoginListeners()
        // internal hash: -4822061192761004034
        // <op> signature: boolean setAclFile(hec.security.AclFile)
        // internal hash: -6072259021048065860
        // <op> signature: boolean setDebugLevel(int)
        // internal hash: 7668487797275555866
        // <op> signature: boolean setDebugLevel(java.lang.String, int)
        // internal hash: 5283976113722830751
        // <op> signature: boolean setLoginPassword(java.lang.String, java.lang.String)
        // internal hash: -7370249983796958086
        // <op> signature: boolean setPaused(boolean)
        // internal hash: -8801639754562251130
        // <op> signature: boolean shutdown(int, int)
        // internal hash: -3356363105831041926
        // <op> signature: java.lang.String threadStatus()[]
        // internal hash: 4688199014606177446
        // <op> signature: void userLoggedIn(hec.lang.UserIdKey)
        // internal hash: 7677911128908295858
        // <op> signature: void userLoggedOut(hec.lang.UserIdKey)
        // internal hash: 4178263427813774332

        RmiDbiHandlerImpl server = (RmiDbiHandlerImpl) obj;

        // The cast of obj just above throws ClassCastException if dispatch is handed anything
        // other than an RmiDbiHandlerImpl. Every case follows the same order: read the arguments,
        // release the input, call the server, then write the result. A new case should keep that
        // order.
        switch (methodNumber) {

            // The two booleans are read as connectionProblem, then waitForChange. The stream
            // carries no names, so the caller must write them in exactly this order or the values
            // swap.
            case 0: {
                boolean var_connectionProblem;
                boolean var_waitForChange;

                try {
                    // The stream is obtained inside the try, so a failure to open it is also
                    // reported as UnmarshalException.
                    ObjectInput pstream = theCall.getInputStream();
                    var_connectionProblem = pstream.readBoolean();
                    var_waitForChange = pstream.readBoolean();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // The release sits in finally, so the input side is let go even when reading
                    // fails. It also happens before the server call, which lets the transport free
                    // the incoming channel while the method runs.
                    theCall.releaseInputStream();
                }

                // This runs only after both arguments were read. A read failure has already thrown
                // UnmarshalException, so the server never sees partial arguments.
                boolean returnValue = server.coopStateChanged(var_connectionProblem, var_waitForChange);

                try {
                    // true marks a normal return, telling the caller that a value follows rather
                    // than an exception.
                    ObjectOutput pstream = theCall.getResultStream(true);
                    // Written as a primitive boolean to match the declared return type of
                    // operations[0]; the caller must read it back with the matching primitive
                    // read.
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    // The server method has already run by the time this can fail. Its effects
                    // therefore stand even though the caller receives a MarshalException.
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // The callback is rebuilt from the stream by readObject, so its class must be loadable
            // on this side, and the server receives the rebuilt copy.
            case 1: {
                ActionCallback var_callback;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    // readObject can also throw ClassNotFoundException, which is why this case has
                    // a second catch that the all-primitive case 0 lacks.
                    var_callback = (ActionCallback) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    // ClassNotFoundException arises when the stream names a class that cannot be
                    // resolved here. It is reported exactly like an I/O failure, so the caller
                    // cannot tell the two apart from the message.
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.doAction(var_callback);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // The callback object is read before the int, following the parameter order of the
            // signature. Reversing the reads would make readObject meet raw int bytes.
            case 2: {
                ActionCallback var_callback;
                int var_timeout;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_callback = (ActionCallback) pstream.readObject();
                    var_timeout = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.doAction(var_callback, var_timeout);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // This overload returns an int rather than a boolean, so the reply uses writeInt.
            // Pairing it with writeBoolean would leave the caller reading the wrong number of
            // bytes.
            case 3: {
                List var_list;
                int var_timeout;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    // The cast to the raw List checks only that the object is a List. Its elements
                    // are not checked here.
                    var_list = (List) pstream.readObject();
                    var_timeout = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                // If doAction throws, the exception leaves dispatch at this point and no reply is
                // written by this case.
                int returnValue = server.doAction(var_list, var_timeout);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeInt(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // getAclFile takes no arguments, so the input stream is released at once without ever
            // being opened.
            case 4: {
                theCall.releaseInputStream();
                AclFile returnValue = ((ControllableServerImpl) server).getAclFile();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    // An object result goes through writeObject, so the AclFile travels as a
                    // serialized object, and a null return travels as null.
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // getConnectionInfo is called on the RmiDbiHandlerImpl type directly, without the
            // ControllableServerImpl cast used by the neighbouring cases.
            case 5: {
                theCall.releaseInputStream();
                ConnectionInfo returnValue = server.getConnectionInfo();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // This no-argument overload of getDebugLevel sends its int with writeInt, unlike the
            // object results of the surrounding cases.
            case 6: {
                theCall.releaseInputStream();
                int returnValue = server.getDebugLevel();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeInt(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 7: {
                String var_item;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    // The name is read with readObject and then cast. A non-String object in the
                    // stream throws ClassCastException from this line, which neither catch
                    // converts, though finally still releases the input.
                    var_item = (String) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                // The cast only changes the static type used to resolve the call. As an instance
                // method call, it still runs the object's own implementation.
                int returnValue = ((ControllableServerImpl) server).getDebugLevel(var_item);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeInt(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 8: {
                theCall.releaseInputStream();
                // The Hashtable is sent whole, as one serialized object, including any entries it
                // holds.
                Hashtable returnValue = ((ControllableServerImpl) server).getJarVersions();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Cases 9 and 10 have the same shape, a no-argument call returning a List written with
            // writeObject, and differ only in the method called.
            case 9: {
                theCall.releaseInputStream();
                List returnValue = ((ControllableServerImpl) server).getKnownLoggedInUsers();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 10: {
                theCall.releaseInputStream();
                List returnValue = ((ControllableServerImpl) server).getLoginServerUrlsRegisteredWith();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 11: {
                theCall.releaseInputStream();
                // The long[] result is an array, so it is sent in one writeObject call rather than
                // element by element with writeLong.
                long[] returnValue = ((ControllableServerImpl) server).getMemoryUsage();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 12: {
                theCall.releaseInputStream();
                // getOfficeId is called on RmiDbiHandlerImpl directly, and its String result is
                // serialized as an object, so null passes through as null.
                String returnValue = server.getOfficeId();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 13: {
                theCall.releaseInputStream();
                Properties returnValue = ((ControllableServerImpl) server).getServerProperties();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Both the property key and the result are Strings carried through object
            // serialization. A null key read from the stream reaches getServerProperty as null,
            // since a null cast to String stays null.
            case 14: {
                String var_property;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_property = (String) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                String returnValue = ((ControllableServerImpl) server).getServerProperty(var_property);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 15: {
                theCall.releaseInputStream();
                String returnValue = ((ControllableServerImpl) server).getServerUrl();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Cases 16 and 17 both read one int verbosity with readInt and differ only in the
            // result type written back: a StatusObject here and a String in case 17.
            case 16: {
                int var_verbosity;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    // readInt consumes exactly four bytes. No object read happens, so only an
                    // IOException can occur and a single catch suffices.
                    var_verbosity = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                StatusObject returnValue = server.getStatusObject(var_verbosity);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 17: {
                int var_verbosity;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_verbosity = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                String returnValue = server.getStatusString(var_verbosity);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Cases 18 through 23 all take no arguments and return a boolean, so each releases the
            // input at once and answers with writeBoolean.
            case 18: {
                theCall.releaseInputStream();
                boolean returnValue = ((ControllableServerImpl) server).isAclServer();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // isActive, isAlive, isPaused and isPrimary are called on RmiDbiHandlerImpl directly.
            // isAclServer and reloadAclFile, by contrast, go through the ControllableServerImpl
            // cast.
            case 19: {
                theCall.releaseInputStream();
                boolean returnValue = server.isActive();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 20: {
                theCall.releaseInputStream();
                boolean returnValue = server.isAlive();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 21: {
                theCall.releaseInputStream();
                boolean returnValue = server.isPaused();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 22: {
                theCall.releaseInputStream();
                boolean returnValue = server.isPrimary();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 23: {
                theCall.releaseInputStream();
                boolean returnValue = ((ControllableServerImpl) server).reloadAclFile();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // reregisterLoginListeners returns void. After the call, the result stream is still
            // requested with true but nothing is written, which tells the caller the call finished
            // normally.
            case 24: {
                theCall.releaseInputStream();
                ((ControllableServerImpl) server).reregisterLoginListeners();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // A whole AclFile object arrives from the caller and is passed to setAclFile. The
            // server's boolean result is then sent back with writeBoolean.
            case 25: {
                AclFile var_aclFile;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_aclFile = (AclFile) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = ((ControllableServerImpl) server).setAclFile(var_aclFile);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // setDebugLevel(int) is called on RmiDbiHandlerImpl directly, while the (String, int)
            // overload in case 27 goes through the ControllableServerImpl cast.
            case 26: {
                int var_level;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_level = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.setDebugLevel(var_level);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // The String name is read with readObject before the int level is read with readInt.
            // Both the order and the mix of object and primitive reads must match what the caller
            // wrote.
            case 27: {
                String var_item;
                int var_level;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_item = (String) pstream.readObject();
                    var_level = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = ((ControllableServerImpl) server).setDebugLevel(var_item, var_level);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Both values are read as String objects, var_password first and var_encryptedPassword
            // second, and are passed to setLoginPassword in that same order.
            case 28: {
                String var_password;
                String var_encryptedPassword;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_password = (String) pstream.readObject();
                    var_encryptedPassword = (String) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.setLoginPassword(var_password, var_encryptedPassword);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // setPaused takes one boolean. The server's boolean result is sent back unchanged.
            case 29: {
                boolean var_yesNo;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_yesNo = pstream.readBoolean();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.setPaused(var_yesNo);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // seconds is read before exitCode. The reply is written only after shutdown returns,
            // so the caller gets an answer only if the method returns control to this code.
            case 30: {
                int var_seconds;
                int var_exitCode;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_seconds = pstream.readInt();
                    var_exitCode = pstream.readInt();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                boolean returnValue = server.shutdown(var_seconds, var_exitCode);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeBoolean(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            case 31: {
                theCall.releaseInputStream();
                // The String[] is sent as one serialized array through writeObject.
                String[] returnValue = ((ControllableServerImpl) server).threadStatus();

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);
                    pstream.writeObject(returnValue);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // A UserIdKey object is read and passed on, and nothing is returned. As in case 24,
            // the result stream is requested after the call with no value written.
            case 32: {
                UserIdKey var_user;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_user = (UserIdKey) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                ((ControllableServerImpl) server).userLoggedIn(var_user);

                // This step is reached only if userLoggedIn returned normally. An exception from
                // it leaves dispatch without a reply from this case.
                try {
                    ObjectOutput pstream = theCall.getResultStream(true);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // This case mirrors case 32 but calls userLoggedOut, with the same argument handling
            // and the same empty normal reply.
            case 33: {
                UserIdKey var_user;

                try {
                    ObjectInput pstream = theCall.getInputStream();
                    var_user = (UserIdKey) pstream.readObject();

                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }

                ((ControllableServerImpl) server).userLoggedOut(var_user);

                try {
                    ObjectOutput pstream = theCall.getResultStream(true);

                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }

                break;
            }

            // Reached when a non-negative opnum above 33 arrives with the correct interface hash;
            // for example, opnum 40 passes the hash check and ends here. The negative path cannot
            // reach this point, because every hash in the chain maps to 0 through 33.
            default:
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Returns a copy of the array, so a caller that replaces an element changes only its copy. The
     * Operation objects themselves are shared, because clone copies the array and not its
     * elements.
     */
    public Operation[] getOperations() {
        return operations.clone();
    }

}
