/*
 * Receives remote calls for a ProcessSHEFIT object and turns each one into a local method call on
 * it. dispatch first works out which of the 35 operations is wanted: from the method hash when the
 * method id is negative, or from the id itself once the interface hash has been checked. It then
 * casts the target, reads any arguments from the call's input stream, releases that stream,
 * invokes the matching method and writes the return value to the result stream. The operations
 * table lists signatures in the same order as the ids, and getOperations hands out a copy of it.
 * Failures reading arguments surface as UnmarshalException and failures writing results as
 * MarshalException.
 */
package wcds.decode;

import hec.admin.StatusObject;
import hec.lang.UserIdKey;
import hec.security.AclFile;

import java.io.DataOutput;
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
import java.util.Map;
import java.util.Properties;

/**
 * Holds no per-call state in fields: everything dispatch touches is either a local variable or one
 * of the two static finals, so concurrent dispatch calls do not share mutable data.
 */
public final class ProcessSHEFIT_Skel implements Skeleton {
    /**
     * The position in this array is the method id: entry k is the signature of the method that
     * switch case k invokes, and the hash chain in dispatch resolves to the same k. Inserting or
     * reordering an entry therefore means renumbering both the hash branches and the switch cases.
     * Array return types carry their brackets after the parameter list, as in getDailyInfo, which
     * returns Map[].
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
     * Hash a caller must send when it names a method by a non-negative id. dispatch compares
     * against the same value written as a literal, so the two must be kept equal.
     */
    private static final long interfaceHash = -2251735486304587110L;

    /**
     * Resolves the method id, checks the target type, then runs exactly one switch case.
     * Exceptions thrown by the invoked ProcessSHEFIT method are not caught here; they leave
     * dispatch before any result stream is requested.
     */
    @Override
	public void dispatch(Remote remoteObj, RemoteCall remoteCall, int methodId, long methodHash) throws Exception {
        ProcessSHEFIT remoteObject;
        // A negative method id means the caller identifies the method by its hash
        if (methodId < 0) {
            // Each constant identifies one method, and the branches run in operation order, so the
            // n-th constant yields id n. For example, a call with id -1 and hash
            // 6257292917916976687L resolves to id 1, which the switch routes to getDailyIndex and
            // answers with a single int.
            if (methodHash == (-5492884393481386347L)) {
                methodId = 0;
            } else if (methodHash == 6257292917916976687L) {
                methodId = 1;
            } else if (methodHash == 8891983095889708088L) {
                methodId = 2;
            } else if (methodHash == (-5355898575173418422L)) {
                methodId = 3;
            } else if (methodHash == 8250172403747277032L) {
                methodId = 4;
            } else if (methodHash == 7173669320384365130L) {
                methodId = 5;
            } else if (methodHash == 6095006791577344964L) {
                methodId = 6;
            } else if (methodHash == 4479858325096800567L) {
                methodId = 7;
            } else if (methodHash == (-6529894257555446105L)) {
                methodId = 8;
            } else if (methodHash == (-7921678003107299776L)) {
                methodId = 9;
            } else if (methodHash == (-3075300869723418277L)) {
                methodId = 10;
            } else if (methodHash == (-4044437875052657314L)) {
                methodId = 11;
            } else if (methodHash == (-2931796404650178500L)) {
                methodId = 12;
            } else if (methodHash == 2518278961566137541L) {
                methodId = 13;
            } else if (methodHash == (-2058795161334580847L)) {
                methodId = 14;
            } else if (methodHash == (-6969536935705590899L)) {
                methodId = 15;
            } else if (methodHash == 3501803846070328126L) {
                methodId = 16;
            } else if (methodHash == 1158322634334558953L) {
                methodId = 17;
            } else if (methodHash == 6961844675339724129L) {
                methodId = 18;
            } else if (methodHash == 5205878414213663533L) {
                methodId = 19;
            } else if (methodHash == 3009914413625378524L) {
                methodId = 20;
            } else if (methodHash == (-4615861297890971362L)) {
                methodId = 21;
            } else if (methodHash == 12451020149590437L) {
                methodId = 22;
            } else if (methodHash == (-4211637975090393590L)) {
                methodId = 23;
            } else if (methodHash == (-7524683405665539593L)) {
                methodId = 24;
            } else if (methodHash == (-4822061192761004034L)) {
                methodId = 25;
            } else if (methodHash == (-6072259021048065860L)) {
                methodId = 26;
            } else if (methodHash == 7668487797275555866L) {
                methodId = 27;
            } else if (methodHash == 5283976113722830751L) {
                methodId = 28;
            } else if (methodHash == (-8801639754562251130L)) {
                methodId = 29;
            } else if (methodHash == 5716044537619295528L) {
                methodId = 30;
            } else if (methodHash == (-3356363105831041926L)) {
                methodId = 31;
            } else if (methodHash == 4688199014606177446L) {
                methodId = 32;
            } else if (methodHash == 7677911128908295858L) {
                methodId = 33;
            } else if (methodHash == 4178263427813774332L) {
                methodId = 34;
            } else {
                // An unrecognised hash ends the call before the target is cast or any input is
                // read, so nothing runs on the remote object.
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // With an explicit id, the hash sent must match the whole interface hash. On the hash
            // path above this comparison does not happen, because the method hash alone picks the
            // method.
            if (methodHash != (-2251735486304587110L)) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        // A ClassCastException arises here if dispatch is handed an object that is not a
        // ProcessSHEFIT. It happens after the id is resolved but before any argument is read.
        remoteObject = (ProcessSHEFIT) remoteObj;
        // Every case follows the same order: read the arguments if there are any, release the
        // input stream, invoke the method, then open the result stream and write the return value.
        // Releasing comes first so that the incoming data is finished with before the reply is
        // started.
        switch (methodId) {
            case 0: {
                AclFile result;
                ObjectOutput out;
                // There are no arguments, so the input stream is released straight away.
                remoteCall.releaseInputStream();
                result = remoteObject.getAclFile();
                try {
                    // Passing true asks for a normal-return result stream. If getAclFile throws,
                    // this line is never reached and no result is written.
                    out = remoteCall.getResultStream(true);
                    // Object results go through writeObject. A value that cannot be serialized
                    // makes it throw an IOException, which is reported as a MarshalException.
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 1: {
                int result;
                // DataOutput is enough for a primitive result. The stream returned by
                // getResultStream is an ObjectOutput, which extends DataOutput.
                DataOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getDailyIndex();
                try {
                    out = remoteCall.getResultStream(true);
                    // Primitive results are written raw with writeInt as four bytes rather than as
                    // a boxed Integer.
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 2: {
                // Array results such as Map[] are sent as one object through writeObject, not
                // element by element.
                Map[] result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getDailyInfo();
                try {
                    out = remoteCall.getResultStream(true);
                    // A null array, or null entries in it, are written as null references.
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 3: {
                String result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getDataStreamName();
                try {
                    out = remoteCall.getResultStream(true);
                    // Strings are written as objects, so a null name reaches the caller as null.
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 4: {
                int result;
                DataOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getDebugLevel();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 5: {
                // The single String argument is read from the input stream before that stream is
                // released.
                String $param_String_1;
                int result;
                DataOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // If the caller sent another type, the cast to String throws
                    // ClassCastException rather than UnmarshalException, because only IOException
                    // and ClassNotFoundException are caught here.
                    $param_String_1 = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // finally releases the input stream whether the read succeeds or fails, so the
                    // stream is released on every path out of this block.
                    remoteCall.releaseInputStream();
                }
                // getDebugLevel() and getDebugLevel(String) share a name. They are told apart only
                // by id 4 versus id 5, or by their different hashes.
                result = remoteObject.getDebugLevel($param_String_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 6: {
                // Each Map-returning method is handled the same way: no arguments, then one
                // writeObject of the map.
                Map result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getDiscardedDataInfo();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 7: {
                int result;
                DataOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getHourlyIndex();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 8: {
                Map[] result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getHourlyInfo();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 9: {
                // A Hashtable result is serialized whole, together with its keys and values.
                Hashtable result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getJarVersions();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 10: {
                // The List of logged-in users is serialized as a single object.
                List result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getKnownLoggedInUsers();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 11: {
                // A long[] is sent as one serialized array object, not as a series of writeLong
                // calls.
                long[] result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getMemoryUsage();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 12: {
                int result;
                DataOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getPoolMax();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 13: {
                int result;
                DataOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getPoolMin();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeInt(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 14: {
                Map result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getRecentDataInfo();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 15: {
                // A Properties result is serialized like any other Hashtable-based object.
                Properties result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getServerProperties();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 16: {
                String $param_String_1;
                String result;
                ObjectOutput out;
                try {
                    // Same argument pattern as case 5: one String read with readObject, then the
                    // stream is released in finally.
                    ObjectInput in = remoteCall.getInputStream();
                    $param_String_1 = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // A null property value is returned to the caller as a null reference through
                // writeObject.
                result = remoteObject.getServerProperty($param_String_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 17: {
                String result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.getServerUrl();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 18: {
                // The status methods in cases 18 and 19 take one int argument.
                int $param_int_1;
                StatusObject result;
                ObjectOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // Primitive int arguments are read with readInt, so only IOException can occur
                    // and no ClassNotFoundException handler is needed.
                    $param_int_1 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // The int is passed on unchanged; any range check on it belongs to
                // getStatusObject.
                result = remoteObject.getStatusObject($param_int_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 19: {
                int $param_int_1;
                String result;
                ObjectOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    $param_int_1 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // Same int argument as case 18, but the result is sent as a String object.
                result = remoteObject.getStatusString($param_int_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 20: {
                long[] result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                // A long[] result, written as a single object, as in case 11.
                result = remoteObject.getValidateTimeWindow();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 21: {
                // Boolean results declare ObjectOutput here but DataOutput in cases 26 to 31.
                // Either works, because writeBoolean is a DataOutput method.
                boolean result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.isAclServer();
                try {
                    out = remoteCall.getResultStream(true);
                    // writeBoolean sends one byte rather than a boxed Boolean.
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 22: {
                boolean result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.isPaused();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 23: {
                boolean result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                // Like every no-argument boolean case, the input stream is released before the
                // call and the boolean result is written afterwards.
                result = remoteObject.reload();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 24: {
                boolean result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                result = remoteObject.reloadAclFile();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 25: {
                // This method returns nothing, but the input stream is still released before the
                // call.
                remoteCall.releaseInputStream();
                remoteObject.reregisterLoginListeners();
                try {
                    // No value is written, but the result stream is still requested so that the
                    // caller receives a normal-return reply.
                    remoteCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 26: {
                AclFile $param_AclFile_1;
                boolean result;
                DataOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // The AclFile argument arrives as a serialized object and is cast, so a caller
                    // sending a different type gets a ClassCastException.
                    $param_AclFile_1 = (AclFile) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // Only the boolean returned by setAclFile goes back to the caller.
                result = remoteObject.setAclFile($param_AclFile_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 27: {
                int $param_int_1;
                boolean result;
                DataOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // A single int is read for setDebugLevel(int), as opposed to the
                    // String-and-int overload in case 28.
                    $param_int_1 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                result = remoteObject.setDebugLevel($param_int_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 28: {
                String $param_String_1;
                int $param_int_1;
                boolean result;
                DataOutput out;
                try {
                    // Arguments are read in parameter order, String then int. Reading the int
                    // first would consume bytes that belong to the String.
                    ObjectInput in = remoteCall.getInputStream();
                    $param_String_1 = (String) in.readObject();
                    $param_int_1 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    remoteCall.releaseInputStream();
                }
                result = remoteObject.setDebugLevel($param_String_1, $param_int_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 29: {
                boolean $param_boolean_1;
                boolean result;
                DataOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // A boolean argument is read with readBoolean, so, as with ints, there is no
                    // ClassNotFoundException handler.
                    $param_boolean_1 = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                result = remoteObject.setPaused($param_boolean_1);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 30: {
                int $param_int_1;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    $param_int_1 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // setPoolMax returns nothing, so only an empty normal-return reply follows.
                remoteObject.setPoolMax($param_int_1);
                try {
                    remoteCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 31: {
                int $param_int_1;
                int $param_int_2;
                boolean result;
                DataOutput out;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // The two ints are read in order and passed positionally. A caller sending 5
                    // then 10 produces shutdown(5, 10).
                    $param_int_1 = in.readInt();
                    $param_int_2 = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // The boolean is written only after shutdown returns. If shutdown throws, no
                // result is written.
                result = remoteObject.shutdown($param_int_1, $param_int_2);
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeBoolean(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 32: {
                String[] result;
                ObjectOutput out;
                remoteCall.releaseInputStream();
                // A String[] result is sent as one serialized array.
                result = remoteObject.threadStatus();
                try {
                    out = remoteCall.getResultStream(true);
                    out.writeObject(result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 33: {
                UserIdKey $param_UserIdKey_1;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // The UserIdKey argument is deserialized and cast. A failure to load its class
                    // becomes an UnmarshalException.
                    $param_UserIdKey_1 = (UserIdKey) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // userLoggedIn returns nothing, so the reply carries no value.
                remoteObject.userLoggedIn($param_UserIdKey_1);
                try {
                    remoteCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 34: {
                UserIdKey $param_UserIdKey_1;
                try {
                    ObjectInput in = remoteCall.getInputStream();
                    // Same UserIdKey read as case 33, this time for the logout notification.
                    $param_UserIdKey_1 = (UserIdKey) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // userLoggedOut returns nothing. The result stream below is opened only to signal
                // a normal return.
                remoteObject.userLoggedOut($param_UserIdKey_1);
                try {
                    remoteCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            // Reached only when a non-negative id falls outside 0 to 34, for example id 35 sent
            // with the correct interface hash. Ids from the hash path always lie inside that
            // range.
            default: {
                throw new UnmarshalException("invalid method number");
            }
        }
    }

    /**
     * Returns a new array each time, so replacing entries in the returned array does not alter the
     * table that dispatch ids refer to. The Operation objects themselves are shared between the
     * copies.
     */
    @Override
	public Operation[] getOperations() {
        try {
            return operations.clone();
        } catch (Throwable t) {
			// Any Throwable is passed on as it is, through rethrow, rather than being wrapped in
			// another exception.
			throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged while appearing to return a RuntimeException, so callers can write throw
     * rethrow(t) and still satisfy the rule that a method must return or throw. Because the cast
     * to T is erased at runtime, it never fails, and a checked exception can escape without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
