/*
 * Serves incoming remote calls for a CaviRmiAppImpl object by turning each request read from the
 * wire into a direct Java call, then writing the reply. dispatch first works out which operation
 * is meant. When the caller sends a negative operation number it uses a per-method hash; otherwise
 * it uses the number itself, after checking a hash for the whole interface. It then reads that
 * operation's arguments, releases the input stream, calls the matching method on the server object
 * and writes any return value to the result stream. The operations table, the hash chain and the
 * switch cases share one index order, so position N in each must describe the same method.
 */
package wcds.cavi.server;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Implements the java.rmi.server.Skeleton contract: the runtime calls dispatch once per incoming
 * call and may ask getOperations for the method descriptions. The class has no instance fields and
 * keeps only two static final tables, so one instance can serve any number of calls.
 */
public final class CaviRmiAppImpl_Skel
    implements Skeleton
{
    /**
     * Signature strings for the 51 remote methods, in the same order as the switch in dispatch:
     * entry 0 is coopStateChanged and entry 50 is workspaceExists. Overloads such as the two
     * getDebugLevel forms get separate entries, because each has its own index. Inserting a method
     * shifts every later index, so the hash chain and the case labels must be renumbered with it.
     */
    private final static Operation operations[] = {
	    new Operation("void coopStateChanged(int, java.lang.String)"),
	    new Operation("void createFiaServer()"),
	    new Operation("void createHfpServer()"),
	    new Operation("void createRasServer()"),
	    new Operation("void createRssServer()"),
	    new Operation("hec.security.AclFile getAclFile()"),
	    new Operation("java.lang.String getBindingSites()[]"),
	    new Operation("java.lang.Class getClass(java.lang.String)"),
	    new Operation("wcds.dbi.RmiDbiWrapper getDbi()"),
	    new Operation("java.lang.String getDbiUrl()"),
	    new Operation("int getDebugLevel()"),
	    new Operation("int getDebugLevel(java.lang.String)"),
	    new Operation("java.lang.String getError()"),
	    new Operation("hec.csinterface.RmiFileManager getFileManager()"),
	    new Operation("java.util.Hashtable getJarVersions()"),
	    new Operation("java.util.List getKnownLoggedInUsers()"),
	    new Operation("long getMemoryUsage()[]"),
	    new Operation("hec.csinterface.RmiWorkspace getRmiWkspByPath(java.lang.String)"),
	    new Operation("hec.csinterface.RMIScheduler getScheduler()"),
	    new Operation("hec.csinterface.RmiApp getServer(java.lang.String)"),
	    new Operation("java.util.Properties getServerProperties()"),
	    new Operation("java.lang.String getServerProperty(java.lang.String)"),
	    new Operation("java.lang.String getServerUrl()"),
	    new Operation("hec.admin.StatusObject getStatusObject(int)"),
	    new Operation("java.lang.String getStatusString(int)"),
	    new Operation("java.util.Vector getWatershedLocations(boolean)"),
	    new Operation("java.util.Vector getWorkspaceList()"),
	    new Operation("java.util.Vector getWorkspaces(java.lang.String, java.lang.String)"),
	    new Operation("boolean isAclServer()"),
	    new Operation("boolean isPaused()"),
	    new Operation("hec.csinterface.RmiWorkspace newWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, int, int)"),
	    new Operation("hec.server.RemoteWrapper newWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, hec.server.RemoteWrapper, int, int)"),
	    new Operation("hec.csinterface.RmiWorkspace openWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, hec.server.RemoteWrapper)"),
	    new Operation("java.lang.String parsePathName(java.lang.String)"),
	    new Operation("boolean reloadAclFile()"),
	    new Operation("void removeWorkspace(java.lang.String)"),
	    new Operation("void reregisterLoginListeners()"),
	    new Operation("boolean setAclFile(hec.security.AclFile)"),
	    new Operation("void setClientMsghandler(java.lang.String, hec.csinterface.MessageHandler)"),
	    new Operation("boolean setDebugLevel(int)"),
	    new Operation("boolean setDebugLevel(java.lang.String, int)"),
	    new Operation("void setError(java.lang.String)"),
	    new Operation("boolean setPaused(boolean)"),
	    new Operation("void setServer(java.lang.String, java.lang.String)"),
	    new Operation("boolean setWatershedLocations(java.util.Vector)"),
	    new Operation("boolean shutdown(int, int)"),
	    new Operation("java.lang.String threadStatus()[]"),
	    new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
	    new Operation("void userLoggedOut(hec.lang.UserIdKey)"),
	    new Operation("void userLoggedOut(java.lang.String)"),
	    new Operation("boolean workspaceExists(hec.io.Identifier, java.lang.String)")
	};
    
    /**
     * A single hash for the whole remote interface. It is compared only on the path where the
     * caller supplies a non-negative operation number, and any other value ends the call with
     * SkeletonMismatchException.
     */
    private final static long interfaceHash = 8313016420076820558L;
    
    
    /**
     * Handles one remote call. obj is the exported server object, theCall carries the argument and
     * result streams, and opnum and hash together name the method. Problems reading arguments
     * surface as UnmarshalException and failures writing the reply as MarshalException. Anything
     * the server method itself throws leaves dispatch unchanged, because every invocation sits
     * outside the try blocks.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
		throws Exception
    {
		// A negative opnum means the method is identified only by its hash. For example, hash
		// -6668532367095734563L becomes opnum 0 and runs coopStateChanged(int, String). A hash not
		// in this chain ends the call with UnmarshalException before any argument is read.
		if (opnum < 0) {
			// Each constant is compared with the incoming hash in turn and maps to exactly one
			// index, following the order of the operations table. The chain is a linear scan, so
			// the hash for workspaceExists (index 50) is found only after fifty earlier
			// comparisons fail.
			if (hash == -6668532367095734563L)
				opnum = 0;
			else if (hash == 8479590439462693781L)
				opnum = 1;
			else if (hash == 5669733687325880241L)
				opnum = 2;
			else if (hash == -3465921116416436672L)
				opnum = 3;
			else if (hash == -794495367347802940L)
				opnum = 4;
			else if (hash == -5492884393481386347L)
				opnum = 5;
			else if (hash == 8437995028342921920L)
				opnum = 6;
			else if (hash == 1963562861537691458L)
				opnum = 7;
			else if (hash == -8756537389869138120L)
				opnum = 8;
			else if (hash == -7819765019557790143L)
				opnum = 9;
			else if (hash == 8250172403747277032L)
				opnum = 10;
			else if (hash == 7173669320384365130L)
				opnum = 11;
			else if (hash == 336202968948245286L)
				opnum = 12;
			else if (hash == -4550150962096284958L)
				opnum = 13;
			else if (hash == -7921678003107299776L)
				opnum = 14;
			else if (hash == -3075300869723418277L)
				opnum = 15;
			else if (hash == -4044437875052657314L)
				opnum = 16;
			else if (hash == -8754098998680846043L)
				opnum = 17;
			else if (hash == -5502174533323737490L)
				opnum = 18;
			else if (hash == 4380706819118524142L)
				opnum = 19;
			else if (hash == -6969536935705590899L)
				opnum = 20;
			else if (hash == 3501803846070328126L)
				opnum = 21;
			else if (hash == 1158322634334558953L)
				opnum = 22;
			else if (hash == 6961844675339724129L)
				opnum = 23;
			else if (hash == 5205878414213663533L)
				opnum = 24;
			else if (hash == -6664871928842528718L)
				opnum = 25;
			else if (hash == 5014884476775242417L)
				opnum = 26;
			else if (hash == 109318346568116430L)
				opnum = 27;
			else if (hash == -4615861297890971362L)
				opnum = 28;
			else if (hash == 12451020149590437L)
				opnum = 29;
			else if (hash == -1406917308138274129L)
				opnum = 30;
			else if (hash == 4065187666277849496L)
				opnum = 31;
			else if (hash == -7376100774898213644L)
				opnum = 32;
			else if (hash == 4355903755388786143L)
				opnum = 33;
			else if (hash == -7524683405665539593L)
				opnum = 34;
			else if (hash == -7850099366365093089L)
				opnum = 35;
			else if (hash == -4822061192761004034L)
				opnum = 36;
			else if (hash == -6072259021048065860L)
				opnum = 37;
			else if (hash == -903714772026660681L)
				opnum = 38;
			else if (hash == 7668487797275555866L)
				opnum = 39;
			else if (hash == 5283976113722830751L)
				opnum = 40;
			else if (hash == 66505327152838572L)
				opnum = 41;
			else if (hash == -8801639754562251130L)
				opnum = 42;
			else if (hash == -8436422867113861603L)
				opnum = 43;
			else if (hash == 5754879380532155194L)
				opnum = 44;
			else if (hash == -3356363105831041926L)
				opnum = 45;
			else if (hash == 4688199014606177446L)
				opnum = 46;
			else if (hash == 7677911128908295858L)
				opnum = 47;
			else if (hash == 4178263427813774332L)
				opnum = 48;
			else if (hash == 8874254568362011659L)
				opnum = 49;
			else if (hash == 7379915276834619650L)
				opnum = 50;
			else
				throw new UnmarshalException("invalid method hash");
		} else {
			// With a non-negative opnum the number is used directly as the index, so the interface
			// hash is the only check that both sides agree on the table order. After a match, an
			// out-of-range value such as 51 still reaches the switch and falls to the default
			// case.
			if (hash != interfaceHash)
				throw new SkeletonMismatchException("interface hash mismatch");
		}
	
		// The cast throws ClassCastException if the skeleton is handed an object of another class.
		// Every case below calls through this one reference, in some cases cast again to
		// hec.server.RmiAppImpl or hec.server.ControllableServerImpl so the method is called
		// through that type.
		CaviRmiAppImpl server = (CaviRmiAppImpl) obj;
		// Every numbered case follows the same steps: read the arguments in declared order,
		// release the input stream, invoke the method, then open the result stream with success
		// set to true and write the return value if there is one. Cases that take no arguments
		// release the stream at once.
		switch (opnum) {
			case 0: // coopStateChanged(int, String)
			{
				// The locals are declared before the try because they are assigned inside it. Both
				// catch blocks throw, which is what lets the compiler treat them as definitely
				// assigned at the call after the block.
				int $param_int_1;
				java.lang.String $param_java_lang_String_2;
				try {
					ObjectInput in = theCall.getInputStream();
					// The reads must follow the parameter order of entry 0, so the int comes off
					// the stream before the String. Swapping the two reads would misread the
					// bytes.
					$param_int_1 = in.readInt();
					// readObject returns Object, so the cast throws ClassCastException when the
					// stream holds another type. That exception is not caught by the clauses
					// below, although the finally block still releases the stream.
					$param_java_lang_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					// Both kinds of read failure become UnmarshalException, with the original
					// exception kept as the cause, so the runtime sees one argument-decoding type
					// for either problem.
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					// Releasing in finally frees the input stream whether the reads succeeded or
					// threw. It always happens before the server method runs, so the argument
					// stream is never held for the length of the call.
					theCall.releaseInputStream();
				}
				// Exceptions from coopStateChanged are not caught here; they leave dispatch before
				// any result stream is requested.
				server.coopStateChanged($param_int_1, $param_java_lang_String_2);
				try {
					// A void method still needs getResultStream(true), which marks the call as a
					// normal return. With no value to write, the returned stream is simply left
					// unused.
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					// Only a failure to obtain the result stream is wrapped as MarshalException.
					// By this point the server method has already run, so a marshalling failure
					// does not undo what it did.
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			// Cases 1 through 4 share one shape: no arguments and a void result, so nothing
			// crosses the streams except the release and the request for the result stream.
			case 1: // createFiaServer()
			{
				// There is nothing to read, but the stream is still released before the call,
				// keeping the same release-then-invoke order as the cases that take arguments.
				theCall.releaseInputStream();
				server.createFiaServer();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 2: // createHfpServer()
			{
				theCall.releaseInputStream();
				server.createHfpServer();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 3: // createRasServer()
			{
				theCall.releaseInputStream();
				server.createRasServer();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 4: // createRssServer()
			{
				theCall.releaseInputStream();
				server.createRssServer();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 5: // getAclFile()
			{
				theCall.releaseInputStream();
				// The returned AclFile is written with writeObject, so it must be serializable.
				// Otherwise the write throws an IOException, which becomes MarshalException after
				// getAclFile has already run. A null result is written as a null reference.
				hec.security.AclFile $result_hec_security_AclFile_3 = ((hec.server.ControllableServerImpl) server).getAclFile();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_security_AclFile_3);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 6: // getBindingSites()
			{
				theCall.releaseInputStream();
				// A String array counts as one object in Java serialization, so the whole array,
				// or null, goes out in a single writeObject call.
				java.lang.String $result_java_lang_String_4[] = ((hec.server.RmiAppImpl) server).getBindingSites();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_4);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 7: // getClass(String)
			{
				java.lang.String $param_java_lang_String_5;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_5 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// This is the one-argument getClass called through RmiAppImpl, not
				// Object.getClass(), which takes no parameters. The String is passed as read,
				// including null, and the Class result is written with writeObject.
				java.lang.Class $result_java_lang_Class_6 = ((hec.server.RmiAppImpl) server).getClass($param_java_lang_String_5);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_Class_6);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 8: // getDbi()
			{
				theCall.releaseInputStream();
				// getDbi is called on the CaviRmiAppImpl reference with no further cast, as are
				// coopStateChanged, the four create methods, getDbiUrl and getStatusObject (cases
				// 0 to 4, 8, 9 and 23).
				wcds.dbi.RmiDbiWrapper $result_wcds_dbi_RmiDbiWrapper_7 = server.getDbi();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_wcds_dbi_RmiDbiWrapper_7);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 9: // getDbiUrl()
			{
				theCall.releaseInputStream();
				java.lang.String $result_java_lang_String_8 = server.getDbiUrl();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_8);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 10: // getDebugLevel()
			{
				theCall.releaseInputStream();
				// Primitive results use the matching typed write, here writeInt, which sends the
				// value without an object header. The reading side must use readInt to get it
				// back.
				int $result_int_9 = ((hec.server.ControllableServerImpl) server).getDebugLevel();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($result_int_9);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			// Overload of case 10: the String argument is the only difference, and each form has
			// its own index and hash. readObject may return null, and a null is passed on
			// unchanged.
			case 11: // getDebugLevel(String)
			{
				java.lang.String $param_java_lang_String_10;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_10 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				int $result_int_11 = ((hec.server.ControllableServerImpl) server).getDebugLevel($param_java_lang_String_10);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($result_int_11);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 12: // getError()
			{
				theCall.releaseInputStream();
				// The String result is written with writeObject, so a null error text reaches the
				// caller as null rather than as an empty string.
				java.lang.String $result_java_lang_String_12 = ((hec.server.RmiAppImpl) server).getError();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_12);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 13: // getFileManager()
			{
				theCall.releaseInputStream();
				// If the returned object is an exported remote object, the RMI result stream
				// replaces it with its stub, so the client gets a reference instead of a copy.
				// Otherwise it is serialized by value.
				hec.csinterface.RmiFileManager $result_hec_csinterface_RmiFileManager_13 = ((hec.server.RmiAppImpl) server).getFileManager();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RmiFileManager_13);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 14: // getJarVersions()
			{
				theCall.releaseInputStream();
				// The Hashtable is serialized whole, so every key and value must be serializable.
				// A single bad entry fails the write with MarshalException.
				java.util.Hashtable $result_java_util_Hashtable_14 = ((hec.server.ControllableServerImpl) server).getJarVersions();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_Hashtable_14);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 15: // getKnownLoggedInUsers()
			{
				theCall.releaseInputStream();
				// The List goes out as its concrete class with all elements, so what the client
				// receives depends on that class as well as on the elements.
				java.util.List $result_java_util_List_15 = ((hec.server.ControllableServerImpl) server).getKnownLoggedInUsers();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_List_15);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 16: // getMemoryUsage()
			{
				theCall.releaseInputStream();
				// The long array is one object on the stream and goes out with writeObject, unlike
				// the scalar int results in cases 10 and 11.
				long $result_long_16[] = ((hec.server.ControllableServerImpl) server).getMemoryUsage();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_long_16);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 17: // getRmiWkspByPath(String)
			{
				java.lang.String $param_java_lang_String_17;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_17 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The path String is read and released before the lookup runs. A null workspace
				// result is legal for writeObject and is sent as null.
				hec.csinterface.RmiWorkspace $result_hec_csinterface_RmiWorkspace_18 = ((hec.server.RmiAppImpl) server).getRmiWkspByPath($param_java_lang_String_17);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RmiWorkspace_18);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 18: // getScheduler()
			{
				theCall.releaseInputStream();
				// The scheduler result follows the same rule as case 13: an exported remote object
				// leaves as its stub, anything else as a serialized copy.
				hec.csinterface.RMIScheduler $result_hec_csinterface_RMIScheduler_19 = ((hec.server.RmiAppImpl) server).getScheduler();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RMIScheduler_19);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 19: // getServer(String)
			{
				java.lang.String $param_java_lang_String_20;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_20 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The result is typed as hec.csinterface.RmiApp and is written with writeObject.
				// The String argument selects which server is returned, exactly as getServer
				// resolves it.
				hec.csinterface.RmiApp $result_hec_csinterface_RmiApp_21 = ((hec.server.RmiAppImpl) server).getServer($param_java_lang_String_20);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RmiApp_21);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 20: // getServerProperties()
			{
				theCall.releaseInputStream();
				// Properties extends Hashtable, so the whole table is serialized. The client gets
				// a snapshot, and later changes on either side are not seen by the other.
				java.util.Properties $result_java_util_Properties_22 = ((hec.server.ControllableServerImpl) server).getServerProperties();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_Properties_22);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 21: // getServerProperty(String)
			{
				java.lang.String $param_java_lang_String_23;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_23 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The single String key is read, released, then passed to getServerProperty. The
				// String result or null goes back with writeObject.
				java.lang.String $result_java_lang_String_24 = ((hec.server.ControllableServerImpl) server).getServerProperty($param_java_lang_String_23);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_24);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 22: // getServerUrl()
			{
				theCall.releaseInputStream();
				// There are no arguments, so the stream is released before getServerUrl runs.
				java.lang.String $result_java_lang_String_25 = ((hec.server.ControllableServerImpl) server).getServerUrl();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_25);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 23: // getStatusObject(int)
			{
				// Only IOException is caught, because readInt cannot throw ClassNotFoundException.
				// Cases that read only primitives (23, 24, 25, 39, 42 and 45) all have a single
				// catch clause.
				int $param_int_26;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_int_26 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// getStatusObject receives the int exactly as read; any range check on it belongs
				// to that method, not to this case.
				hec.admin.StatusObject $result_hec_admin_StatusObject_27 = server.getStatusObject($param_int_26);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_admin_StatusObject_27);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 24: // getStatusString(int)
			{
				int $param_int_28;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_int_28 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// Same int parameter as case 23, but the result is a String written with
				// writeObject instead of a StatusObject.
				java.lang.String $result_java_lang_String_29 = ((hec.server.RmiAppImpl) server).getStatusString($param_int_28);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_29);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 25: // getWatershedLocations(boolean)
			{
				boolean $param_boolean_30;
				try {
					ObjectInput in = theCall.getInputStream();
					// readBoolean consumes one byte and returns true for any non-zero byte.
					$param_boolean_30 = in.readBoolean();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				java.util.Vector $result_java_util_Vector_31 = ((hec.server.RmiAppImpl) server).getWatershedLocations($param_boolean_30);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_Vector_31);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 26: // getWorkspaceList()
			{
				theCall.releaseInputStream();
				// The Vector is serialized in full, elements included, so large workspace lists
				// enlarge the reply accordingly.
				java.util.Vector $result_java_util_Vector_32 = ((hec.server.RmiAppImpl) server).getWorkspaceList();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_Vector_32);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 27: // getWorkspaces(String, String)
			{
				java.lang.String $param_java_lang_String_33;
				java.lang.String $param_java_lang_String_34;
				try {
					ObjectInput in = theCall.getInputStream();
					// The two Strings arrive in parameter order. If the first read throws, the
					// second is never attempted and the finally block still releases the stream.
					$param_java_lang_String_33 = (java.lang.String) in.readObject();
					$param_java_lang_String_34 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				java.util.Vector $result_java_util_Vector_35 = ((hec.server.RmiAppImpl) server).getWorkspaces($param_java_lang_String_33, $param_java_lang_String_34);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_util_Vector_35);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 28: // isAclServer()
			{
				theCall.releaseInputStream();
				// The boolean result uses writeBoolean, a single byte, rather than writeObject.
				boolean $result_boolean_36 = ((hec.server.ControllableServerImpl) server).isAclServer();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_36);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 29: // isPaused()
			{
				theCall.releaseInputStream();
				boolean $result_boolean_37 = ((hec.server.RmiAppImpl) server).isPaused();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_37);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 30: // newWorkspace(String, Identifier, String, int, int)
			{
				java.lang.String $param_java_lang_String_38;
				hec.io.Identifier $param_hec_io_Identifier_39;
				java.lang.String $param_java_lang_String_40;
				int $param_int_41;
				int $param_int_42;
				try {
					ObjectInput in = theCall.getInputStream();
					// Five arguments in order: three objects through readObject, then two ints
					// through readInt. This mixed order must match entry 30 exactly, or later
					// fields are read from the wrong bytes.
					$param_java_lang_String_38 = (java.lang.String) in.readObject();
					$param_hec_io_Identifier_39 = (hec.io.Identifier) in.readObject();
					$param_java_lang_String_40 = (java.lang.String) in.readObject();
					$param_int_41 = in.readInt();
					$param_int_42 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				hec.csinterface.RmiWorkspace $result_hec_csinterface_RmiWorkspace_43 = ((hec.server.RmiAppImpl) server).newWorkspace($param_java_lang_String_38, $param_hec_io_Identifier_39, $param_java_lang_String_40, $param_int_41, $param_int_42);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RmiWorkspace_43);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			// This differs from case 30 only by a RemoteWrapper fourth parameter and a
			// RemoteWrapper result. The two newWorkspace overloads are told apart solely by index
			// and hash.
			case 31: // newWorkspace(String, Identifier, String, RemoteWrapper, int, int)
			{
				java.lang.String $param_java_lang_String_44;
				hec.io.Identifier $param_hec_io_Identifier_45;
				java.lang.String $param_java_lang_String_46;
				hec.server.RemoteWrapper $param_hec_server_RemoteWrapper_47;
				int $param_int_48;
				int $param_int_49;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_44 = (java.lang.String) in.readObject();
					$param_hec_io_Identifier_45 = (hec.io.Identifier) in.readObject();
					$param_java_lang_String_46 = (java.lang.String) in.readObject();
					$param_hec_server_RemoteWrapper_47 = (hec.server.RemoteWrapper) in.readObject();
					// The two ints come after the RemoteWrapper here, so they are read fifth and
					// sixth, not fourth and fifth as in case 30.
					$param_int_48 = in.readInt();
					$param_int_49 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				hec.server.RemoteWrapper $result_hec_server_RemoteWrapper_50 = ((hec.server.RmiAppImpl) server).newWorkspace($param_java_lang_String_44, $param_hec_io_Identifier_45, $param_java_lang_String_46, $param_hec_server_RemoteWrapper_47, $param_int_48, $param_int_49);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_server_RemoteWrapper_50);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 32: // openWorkspace(String, Identifier, String, RemoteWrapper)
			{
				java.lang.String $param_java_lang_String_51;
				hec.io.Identifier $param_hec_io_Identifier_52;
				java.lang.String $param_java_lang_String_53;
				hec.server.RemoteWrapper $param_hec_server_RemoteWrapper_54;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_51 = (java.lang.String) in.readObject();
					$param_hec_io_Identifier_52 = (hec.io.Identifier) in.readObject();
					$param_java_lang_String_53 = (java.lang.String) in.readObject();
					$param_hec_server_RemoteWrapper_54 = (hec.server.RemoteWrapper) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// openWorkspace takes the same first four parameter types as case 31 but has no
				// int arguments and returns an RmiWorkspace.
				hec.csinterface.RmiWorkspace $result_hec_csinterface_RmiWorkspace_55 = ((hec.server.RmiAppImpl) server).openWorkspace($param_java_lang_String_51, $param_hec_io_Identifier_52, $param_java_lang_String_53, $param_hec_server_RemoteWrapper_54);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_hec_csinterface_RmiWorkspace_55);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 33: // parsePathName(String)
			{
				java.lang.String $param_java_lang_String_56;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_56 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The path String is passed through as read; the parsed String result, or null, is
				// written back with writeObject.
				java.lang.String $result_java_lang_String_57 = ((hec.server.RmiAppImpl) server).parsePathName($param_java_lang_String_56);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_57);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 34: // reloadAclFile()
			{
				theCall.releaseInputStream();
				// There are no arguments, so the input stream is released immediately. The boolean
				// result goes out with writeBoolean.
				boolean $result_boolean_58 = ((hec.server.ControllableServerImpl) server).reloadAclFile();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_58);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 35: // removeWorkspace(String)
			{
				java.lang.String $param_java_lang_String_59;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_59 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.RmiAppImpl) server).removeWorkspace($param_java_lang_String_59);
				// removeWorkspace returns void, so after the call only the result stream is
				// requested, which marks a normal return.
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 36: // reregisterLoginListeners()
			{
				theCall.releaseInputStream();
				((hec.server.ControllableServerImpl) server).reregisterLoginListeners();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 37: // setAclFile(AclFile)
			{
				hec.security.AclFile $param_hec_security_AclFile_60;
				try {
					ObjectInput in = theCall.getInputStream();
					// The AclFile arrives as a serialized object. The only reply content is the
					// boolean that setAclFile returns.
					$param_hec_security_AclFile_60 = (hec.security.AclFile) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				boolean $result_boolean_61 = ((hec.server.ControllableServerImpl) server).setAclFile($param_hec_security_AclFile_60);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_61);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 38: // setClientMsghandler(String, MessageHandler)
			{
				java.lang.String $param_java_lang_String_62;
				hec.csinterface.MessageHandler $param_hec_csinterface_MessageHandler_63;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_62 = (java.lang.String) in.readObject();
					// The MessageHandler is read second, after the String, matching the signature
					// in entry 38.
					$param_hec_csinterface_MessageHandler_63 = (hec.csinterface.MessageHandler) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.RmiAppImpl) server).setClientMsghandler($param_java_lang_String_62, $param_hec_csinterface_MessageHandler_63);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 39: // setDebugLevel(int)
			{
				int $param_int_64;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_int_64 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The int is passed unchanged to setDebugLevel. Its boolean result is the whole
				// reply.
				boolean $result_boolean_65 = ((hec.server.ControllableServerImpl) server).setDebugLevel($param_int_64);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_65);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 40: // setDebugLevel(String, int)
			{
				java.lang.String $param_java_lang_String_66;
				int $param_int_67;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_66 = (java.lang.String) in.readObject();
					// A String followed by an int, so the single catch for ClassNotFoundException
					// covers only the first read.
					$param_int_67 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				boolean $result_boolean_68 = ((hec.server.ControllableServerImpl) server).setDebugLevel($param_java_lang_String_66, $param_int_67);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_68);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 41: // setError(String)
			{
				java.lang.String $param_java_lang_String_69;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_69 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.RmiAppImpl) server).setError($param_java_lang_String_69);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 42: // setPaused(boolean)
			{
				boolean $param_boolean_70;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_boolean_70 = in.readBoolean();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The boolean argument is read with readBoolean, and setPaused's boolean result is
				// written back with writeBoolean.
				boolean $result_boolean_71 = ((hec.server.RmiAppImpl) server).setPaused($param_boolean_70);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_71);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 43: // setServer(String, String)
			{
				java.lang.String $param_java_lang_String_72;
				java.lang.String $param_java_lang_String_73;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_java_lang_String_72 = (java.lang.String) in.readObject();
					$param_java_lang_String_73 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.RmiAppImpl) server).setServer($param_java_lang_String_72, $param_java_lang_String_73);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 44: // setWatershedLocations(Vector)
			{
				java.util.Vector $param_java_util_Vector_74;
				try {
					ObjectInput in = theCall.getInputStream();
					// The cast checks only that the object is a Vector. Its elements are not
					// examined here and reach setWatershedLocations as received.
					$param_java_util_Vector_74 = (java.util.Vector) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				boolean $result_boolean_75 = ((hec.server.RmiAppImpl) server).setWatershedLocations($param_java_util_Vector_74);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_75);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 45: // shutdown(int, int)
			{
				int $param_int_76;
				int $param_int_77;
				try {
					// The stream is typed as DataInput here because only readInt is needed.
					// ObjectInput extends DataInput, so this is the same stream object as in the
					// other cases.
					java.io.DataInput in = theCall.getInputStream();
					$param_int_76 = in.readInt();
					$param_int_77 = in.readInt();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The two ints reach shutdown in the order read. Its boolean result is written
				// only after shutdown returns.
				boolean $result_boolean_78 = ((hec.server.RmiAppImpl) server).shutdown($param_int_76, $param_int_77);
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_78);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 46: // threadStatus()
			{
				theCall.releaseInputStream();
				// The String array from threadStatus is written as one object, as in case 6.
				java.lang.String $result_java_lang_String_79[] = ((hec.server.ControllableServerImpl) server).threadStatus();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_java_lang_String_79);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 47: // userLoggedIn(UserIdKey)
			{
				hec.lang.UserIdKey $param_hec_lang_UserIdKey_80;
				try {
					ObjectInput in = theCall.getInputStream();
					// userLoggedIn and userLoggedOut(UserIdKey) are called through
					// ControllableServerImpl, while userLoggedOut(String) in case 49 is called
					// through RmiAppImpl. The argument type alone decides which index applies.
					$param_hec_lang_UserIdKey_80 = (hec.lang.UserIdKey) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.ControllableServerImpl) server).userLoggedIn($param_hec_lang_UserIdKey_80);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 48: // userLoggedOut(UserIdKey)
			{
				hec.lang.UserIdKey $param_hec_lang_UserIdKey_81;
				try {
					ObjectInput in = theCall.getInputStream();
					$param_hec_lang_UserIdKey_81 = (hec.lang.UserIdKey) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.ControllableServerImpl) server).userLoggedOut($param_hec_lang_UserIdKey_81);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 49: // userLoggedOut(String)
			{
				java.lang.String $param_java_lang_String_82;
				try {
					ObjectInput in = theCall.getInputStream();
					// This overload takes a plain String instead of a UserIdKey, so it has its own
					// index and hash, separate from case 48.
					$param_java_lang_String_82 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				((hec.server.RmiAppImpl) server).userLoggedOut($param_java_lang_String_82);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 50: // workspaceExists(Identifier, String)
			{
				hec.io.Identifier $param_hec_io_Identifier_83;
				java.lang.String $param_java_lang_String_84;
				try {
					ObjectInput in = theCall.getInputStream();
					// The Identifier is read first and the String second, the reverse of the
					// newWorkspace and openWorkspace cases, where a String comes before the
					// Identifier.
					$param_hec_io_Identifier_83 = (hec.io.Identifier) in.readObject();
					$param_java_lang_String_84 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				boolean $result_boolean_85 = ((hec.server.RmiAppImpl) server).workspaceExists($param_hec_io_Identifier_83, $param_java_lang_String_84);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($result_boolean_85);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			default:
				// This is reached only when a non-negative opnum passes the interface hash check
				// but is above 50. The hash path never reaches it, because it assigns only 0 to
				// 50.
				throw new UnmarshalException("invalid method number");
		}
	
    }
    
    
    /**
     * Returns a copy of the table, so callers cannot replace entries in the shared static array.
     * The Operation objects themselves are shared, because cloning an array is shallow.
     */
    public Operation[] getOperations()
    {
	try {
	    return operations.clone();
	} 
	catch(Throwable t) { 
		// Any Throwable is handed to rethrow, which throws it unchanged. The throw keyword here
		// exists for the compiler, since rethrow never returns normally.
		throw rethrow(t); 
	}
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
	// The cast to T is erased at run time, so the original Throwable, checked or not, is thrown
	// as-is without wrapping. At the call site T is inferred as an unchecked type, so
	// getOperations needs no throws clause.
	throw (T) thrown;
    }
}
