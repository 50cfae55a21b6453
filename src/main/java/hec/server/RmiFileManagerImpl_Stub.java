/*
 * Forwards calls on the RmiFileManager, ControllableServer and RmiLoginListener interfaces to a
 * remote object through the RemoteRef that RemoteStub holds, and hands back what the remote side
 * returns. The static initializer picks one of two call styles once for the whole class and
 * records the choice in useNewInvoke. In the invoke style a method passes its cached Method
 * object, its arguments boxed into an Object array and its own method hash to RemoteRef.invoke. In
 * the numbered style it opens a RemoteCall with its index into the operations table, writes its
 * arguments in parameter order, sends the call, reads the result and releases the call. Each
 * method sorts failures the same way: runtime and remote exceptions reach the caller unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package hec.server;

import hec.admin.StatusObject;
import hec.csinterface.ControllableServer;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLoginListener;
import hec.io.FileLock;
import hec.io.Identifier;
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
import java.util.Vector;

/**
 * Stub class for hec.server.RmiFileManagerImpl
 */
@SuppressWarnings("all")
public final class RmiFileManagerImpl_Stub
    extends RemoteStub
    implements RmiFileManager, ControllableServer, RmiLoginListener, Remote {
    /**
     * Signatures for the numbered call style, where a method is chosen by its position in this
     * array and not by a Method object. The position of each entry is the operation number its
     * method passes to newCall, from 0 for copyDirectory to 54 for userLoggedOut. Entries run
     * alphabetically by method name and then by parameter list. The receiving side must number
     * them the same way, so inserting, removing or reordering an entry shifts every later number
     * and sends calls to the wrong method.
     */
    private static final Operation[] operations = {
        new Operation("boolean copyDirectory(hec.io.Identifier, hec.io.Identifier)"),
        new Operation("boolean copyFile(hec.io.Identifier, hec.io.Identifier)"),
        new Operation("boolean deleteFile(java.lang.String)"),
        new Operation("java.lang.String directoryListing(java.lang.String)[]"),
        new Operation("boolean exec(java.lang.String)"),
        new Operation("int execute(java.lang.String)"),
        new Operation("boolean fileExists(hec.io.Identifier)"),
        new Operation("boolean fileExists(java.lang.String)"),
        new Operation("boolean filesEqual(java.lang.String, java.lang.String)"),
        new Operation("hec.security.AclFile getAclFile()"),
        new Operation("int getDebugLevel()"),
        new Operation("int getDebugLevel(java.lang.String)"),
        new Operation("java.lang.String getEditLockedBy(hec.io.Identifier)"),
        new Operation("java.util.Vector getFileWrappers()"),
        new Operation("java.util.Hashtable getFileWrappersTable()"),
        new Operation("java.util.Hashtable getJarVersions()"),
        new Operation("java.util.List getKnownLoggedInUsers()"),
        new Operation("int getLocked(java.lang.String, hec.io.Identifier)"),
        new Operation("java.lang.String getLockedBy(hec.io.Identifier)"),
        new Operation("java.util.List getLockedFiles(int)"),
        new Operation("java.util.Vector getLockers(hec.io.Identifier)"),
        new Operation("long getMemoryUsage()[]"),
        new Operation("java.util.Vector getRemoteDriveIDList(java.lang.String)"),
        new Operation("java.util.Vector getRemoteFileIDList(java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("java.util.Vector getRemoteFileIDList(java.lang.String, java.lang.String, java.util.Vector)"),
        new Operation("java.util.Vector getRemoteObjects()"),
        new Operation("java.util.Properties getServerProperties()"),
        new Operation("java.lang.String getServerProperty(java.lang.String)"),
        new Operation("java.lang.String getServerUrl()"),
        new Operation("hec.admin.StatusObject getStatusObject(int)"),
        new Operation("java.lang.String getStatusString(int)"),
        new Operation("boolean isAclServer()"),
        new Operation("boolean isAlive()"),
        new Operation("boolean isPaused()"),
        new Operation("java.lang.String list(java.lang.String)[]"),
        new Operation("java.lang.String list(java.lang.String, java.lang.String)[]"),
        new Operation("boolean lockFile(hec.io.Identifier, hec.io.FileLock)"),
        new Operation("hec.io.Identifier newFile(java.lang.String, hec.io.Identifier)"),
        new Operation("hec.io.Identifier openAndLockFile(hec.io.Identifier, hec.io.FileLock)"),
        new Operation("hec.io.Identifier openFile(java.lang.String, hec.io.Identifier)"),
        new Operation("boolean reloadAclFile()"),
        new Operation("boolean removeFile(java.lang.String, hec.io.Identifier)"),
        new Operation("boolean removeReference(hec.io.Identifier, java.lang.String)"),
        new Operation("hec.io.Identifier renameFile(java.lang.String, hec.io.Identifier, hec.io.Identifier)"),
        new Operation("void reregisterLoginListeners()"),
        new Operation("boolean setAclFile(hec.security.AclFile)"),
        new Operation("boolean setDebugLevel(int)"),
        new Operation("boolean setDebugLevel(java.lang.String, int)"),
        new Operation("boolean setPaused(boolean)"),
        new Operation("boolean shutdown(int, int)"),
        new Operation("java.lang.String threadStatus()[]"),
        new Operation("void unlockAll(java.lang.String)"),
        new Operation("boolean unlockFile(hec.io.Identifier, hec.io.FileLock)"),
        new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
        new Operation("void userLoggedOut(hec.lang.UserIdKey)")
    };
    
    /**
     * Identifies the remote interface as a whole in the numbered style. Each newCall in this class
     * passes the same value written out as a literal rather than reading this field.
     */
    private static final long interfaceHash = -2883020515765889729L;
    
    /**
     * Fixes the serialized form of the stub, which is Serializable through RemoteStub so that the
     * stub itself can travel to callers.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Chosen once in the static initializer and read at the start of every method: true sends
     * calls through RemoteRef.invoke with a Method and a hash, false through newCall with an
     * operation number. It starts false and stays true only if the RemoteRef lookup and all 55
     * interface lookups succeed.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects for the invoke style, one per remote method. The numeric suffix matches that
     * method's position in operations, which is how overloads such as the two fileExists lookups
     * are kept apart. If a lookup fails, this field and later ones may be left null, and only the
     * invoke style reads them.
     */
    private static java.lang.reflect.Method $method_copyDirectory_0;
    private static java.lang.reflect.Method $method_copyFile_1;
    private static java.lang.reflect.Method $method_deleteFile_2;
    private static java.lang.reflect.Method $method_directoryListing_3;
    private static java.lang.reflect.Method $method_exec_4;
    private static java.lang.reflect.Method $method_execute_5;
    /**
     * Identifier overload of fileExists; the next field holds the String overload.
     */
    private static java.lang.reflect.Method $method_fileExists_6;
    private static java.lang.reflect.Method $method_fileExists_7;
    private static java.lang.reflect.Method $method_filesEqual_8;
    private static java.lang.reflect.Method $method_getAclFile_9;
    /**
     * The no-argument getDebugLevel; the next field is the overload that takes a String.
     */
    private static java.lang.reflect.Method $method_getDebugLevel_10;
    private static java.lang.reflect.Method $method_getDebugLevel_11;
    private static java.lang.reflect.Method $method_getEditLockedBy_12;
    private static java.lang.reflect.Method $method_getFileWrappers_13;
    private static java.lang.reflect.Method $method_getFileWrappersTable_14;
    private static java.lang.reflect.Method $method_getJarVersions_15;
    private static java.lang.reflect.Method $method_getKnownLoggedInUsers_16;
    private static java.lang.reflect.Method $method_getLocked_17;
    private static java.lang.reflect.Method $method_getLockedBy_18;
    private static java.lang.reflect.Method $method_getLockedFiles_19;
    private static java.lang.reflect.Method $method_getLockers_20;
    private static java.lang.reflect.Method $method_getMemoryUsage_21;
    private static java.lang.reflect.Method $method_getRemoteDriveIDList_22;
    /**
     * Three-String form of getRemoteFileIDList; the next field is the form whose third parameter
     * is a Vector.
     */
    private static java.lang.reflect.Method $method_getRemoteFileIDList_23;
    private static java.lang.reflect.Method $method_getRemoteFileIDList_24;
    private static java.lang.reflect.Method $method_getRemoteObjects_25;
    private static java.lang.reflect.Method $method_getServerProperties_26;
    private static java.lang.reflect.Method $method_getServerProperty_27;
    private static java.lang.reflect.Method $method_getServerUrl_28;
    private static java.lang.reflect.Method $method_getStatusObject_29;
    private static java.lang.reflect.Method $method_getStatusString_30;
    private static java.lang.reflect.Method $method_isAclServer_31;
    private static java.lang.reflect.Method $method_isAlive_32;
    private static java.lang.reflect.Method $method_isPaused_33;
    /**
     * One-argument list; the next field is the two-argument form.
     */
    private static java.lang.reflect.Method $method_list_34;
    private static java.lang.reflect.Method $method_list_35;
    private static java.lang.reflect.Method $method_lockFile_36;
    private static java.lang.reflect.Method $method_newFile_37;
    private static java.lang.reflect.Method $method_openAndLockFile_38;
    private static java.lang.reflect.Method $method_openFile_39;
    private static java.lang.reflect.Method $method_reloadAclFile_40;
    private static java.lang.reflect.Method $method_removeFile_41;
    private static java.lang.reflect.Method $method_removeReference_42;
    private static java.lang.reflect.Method $method_renameFile_43;
    private static java.lang.reflect.Method $method_reregisterLoginListeners_44;
    private static java.lang.reflect.Method $method_setAclFile_45;
    /**
     * setDebugLevel taking only an int; the next field takes a String and an int.
     */
    private static java.lang.reflect.Method $method_setDebugLevel_46;
    private static java.lang.reflect.Method $method_setDebugLevel_47;
    private static java.lang.reflect.Method $method_setPaused_48;
    private static java.lang.reflect.Method $method_shutdown_49;
    private static java.lang.reflect.Method $method_threadStatus_50;
    private static java.lang.reflect.Method $method_unlockAll_51;
    private static java.lang.reflect.Method $method_unlockFile_52;
    private static java.lang.reflect.Method $method_userLoggedIn_53;
    private static java.lang.reflect.Method $method_userLoggedOut_54;
    
    static {
        // All lookups share one try so that a NoSuchMethodException from any of them, on RemoteRef
        // or on an interface, lands in the single catch below and leaves the whole class on the
        // numbered style. The first lookup probes RemoteRef for invoke(Remote, Method, Object[],
        // long); its result is discarded, because only whether it exists matters.
        try {
            (RmiFileManagerImpl_Stub.$class$java$rmi$server$RemoteRef != null ? RmiFileManagerImpl_Stub.$class$java$rmi$server$RemoteRef
                    : (RmiFileManagerImpl_Stub.$class$java$rmi$server$RemoteRef = RmiFileManagerImpl_Stub.loadClass("java.rmi.server.RemoteRef")))
                    .getMethod("invoke", new Class[] {
                        RmiFileManagerImpl_Stub.$class$java$rmi$Remote != null ? RmiFileManagerImpl_Stub.$class$java$rmi$Remote
                                : (RmiFileManagerImpl_Stub.$class$java$rmi$Remote = RmiFileManagerImpl_Stub.loadClass("java.rmi.Remote")),
                        RmiFileManagerImpl_Stub.$class$java$lang$reflect$Method != null ? RmiFileManagerImpl_Stub.$class$java$lang$reflect$Method
                                : (RmiFileManagerImpl_Stub.$class$java$lang$reflect$Method = RmiFileManagerImpl_Stub.loadClass("java.lang.reflect.Method")),
                        RmiFileManagerImpl_Stub.$class$$Ljava$lang$Object != null ? RmiFileManagerImpl_Stub.$class$$Ljava$lang$Object
                                : (RmiFileManagerImpl_Stub.$class$$Ljava$lang$Object = RmiFileManagerImpl_Stub.loadClass("[Ljava.lang.Object;")),
                        Long.TYPE
                    });
            // Set before the interface lookups, not after them. If one of those lookups then
            // throws, the catch turns this back to false, so a partly filled set of Method fields
            // is never used.
            useNewInvoke = true;
            // Each lookup names the method and its exact parameter classes. The ternary reuses a
            // cached Class field when it is set and otherwise loads and stores it, so
            // hec.io.Identifier is loaded once here and reused by every later lookup that needs
            // it.
            $method_copyDirectory_0 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("copyDirectory", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            // Same two Identifier parameters as copyDirectory; only the method name differs, and
            // that name alone selects the method.
            $method_copyFile_1 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("copyFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            // One String parameter. java.lang.String is loaded and cached here on first use.
            $method_deleteFile_2 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("deleteFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_directoryListing_3 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("directoryListing", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_exec_4 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("exec", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_execute_5 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("execute", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // Looked up with an Identifier parameter; the entry just below uses String. getMethod
            // matches parameter types exactly, so each field gets a different overload.
            $method_fileExists_6 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("fileExists", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            // String overload of fileExists, kept in a field of its own so that the call can name
            // the exact signature.
            $method_fileExists_7 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("fileExists", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_filesEqual_8 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("filesEqual", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // getAclFile is looked up on ControllableServer, not on RmiFileManager. An empty
            // parameter array asks for the no-argument form.
            $method_getAclFile_9 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getAclFile", new Class[] {
                            });
            $method_getDebugLevel_10 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getDebugLevel", new Class[] {
                            });
            // Overload of getDebugLevel with a String parameter, distinct from the no-argument
            // entry just above.
            $method_getDebugLevel_11 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getDebugLevel", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_getEditLockedBy_12 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getEditLockedBy", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_getFileWrappers_13 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getFileWrappers", new Class[] {
                            });
            $method_getFileWrappersTable_14 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getFileWrappersTable", new Class[] {
                            });
            $method_getJarVersions_15 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getJarVersions", new Class[] {
                            });
            $method_getKnownLoggedInUsers_16 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getKnownLoggedInUsers", new Class[] {
                            });
            // Parameter order matters to getMethod: String first, then Identifier, as in the
            // getLocked signature in operations.
            $method_getLocked_17 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getLocked", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_getLockedBy_18 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getLockedBy", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            // Integer.TYPE stands for the primitive int; the wrapper class Integer would not match
            // an int parameter.
            $method_getLockedFiles_19 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getLockedFiles", new Class[] {
                                Integer.TYPE
                            });
            $method_getLockers_20 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getLockers", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            // Looked up with no parameters on ControllableServer; the method returns a long array.
            $method_getMemoryUsage_21 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getMemoryUsage", new Class[] {
                            });
            $method_getRemoteDriveIDList_22 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getRemoteDriveIDList", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_getRemoteFileIDList_23 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getRemoteFileIDList", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // Third parameter is java.util.Vector, which separates this overload from the
            // three-String one above.
            $method_getRemoteFileIDList_24 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getRemoteFileIDList", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$util$Vector != null ? RmiFileManagerImpl_Stub.$class$java$util$Vector
                                        : (RmiFileManagerImpl_Stub.$class$java$util$Vector = RmiFileManagerImpl_Stub.loadClass("java.util.Vector"))
                            });
            $method_getRemoteObjects_25 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("getRemoteObjects", new Class[] {
                            });
            $method_getServerProperties_26 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getServerProperties", new Class[] {
                            });
            $method_getServerProperty_27 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getServerProperty", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // getServerUrl is found on RmiLoginListener, the interface that also supplies
            // userLoggedIn and userLoggedOut.
            $method_getServerUrl_28 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiLoginListener")))
                            .getMethod("getServerUrl", new Class[] {
                            });
            $method_getStatusObject_29 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getStatusObject", new Class[] {
                                Integer.TYPE
                            });
            $method_getStatusString_30 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("getStatusString", new Class[] {
                                Integer.TYPE
                            });
            $method_isAclServer_31 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("isAclServer", new Class[] {
                            });
            // isAlive comes from RmiFileManager, while the other state queries nearby come from
            // ControllableServer.
            $method_isAlive_32 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("isAlive", new Class[] {
                            });
            $method_isPaused_33 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("isPaused", new Class[] {
                            });
            $method_list_34 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("list", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // Two String parameters, the second overload of list.
            $method_list_35 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("list", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // FileLock is loaded here on first use and reused by openAndLockFile and unlockFile.
            $method_lockFile_36 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("lockFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$FileLock != null ? RmiFileManagerImpl_Stub.$class$hec$io$FileLock
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$FileLock = RmiFileManagerImpl_Stub.loadClass("hec.io.FileLock"))
                            });
            $method_newFile_37 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("newFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_openAndLockFile_38 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("openAndLockFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$FileLock != null ? RmiFileManagerImpl_Stub.$class$hec$io$FileLock
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$FileLock = RmiFileManagerImpl_Stub.loadClass("hec.io.FileLock"))
                            });
            $method_openFile_39 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("openFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_reloadAclFile_40 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("reloadAclFile", new Class[] {
                            });
            $method_removeFile_41 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("removeFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_removeReference_42 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("removeReference", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            // Three parameters: a String and then two Identifiers, in that order.
            $method_renameFile_43 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("renameFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier"))
                            });
            $method_reregisterLoginListeners_44 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("reregisterLoginListeners", new Class[] {
                            });
            // Parameter class hec.security.AclFile, loaded here for the first time.
            $method_setAclFile_45 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("setAclFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$security$AclFile != null ? RmiFileManagerImpl_Stub.$class$hec$security$AclFile
                                        : (RmiFileManagerImpl_Stub.$class$hec$security$AclFile = RmiFileManagerImpl_Stub.loadClass("hec.security.AclFile"))
                            });
            $method_setDebugLevel_46 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("setDebugLevel", new Class[] {
                                Integer.TYPE
                            });
            // A String followed by a primitive int; the order must match the declared parameter
            // list.
            $method_setDebugLevel_47 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("setDebugLevel", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String")),
                                Integer.TYPE
                            });
            // Boolean.TYPE is the primitive boolean class, matching the boolean parameter of
            // setPaused.
            $method_setPaused_48 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("setPaused", new Class[] {
                                Boolean.TYPE
                            });
            // Two primitive int parameters.
            $method_shutdown_49 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("shutdown", new Class[] {
                                Integer.TYPE,
                                Integer.TYPE
                            });
            $method_threadStatus_50 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$ControllableServer = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.ControllableServer")))
                            .getMethod("threadStatus", new Class[] {
                            });
            $method_unlockAll_51 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("unlockAll", new Class[] {
                                RmiFileManagerImpl_Stub.$class$java$lang$String != null ? RmiFileManagerImpl_Stub.$class$java$lang$String
                                        : (RmiFileManagerImpl_Stub.$class$java$lang$String = RmiFileManagerImpl_Stub.loadClass("java.lang.String"))
                            });
            $method_unlockFile_52 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiFileManager = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiFileManager")))
                            .getMethod("unlockFile", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$io$Identifier != null ? RmiFileManagerImpl_Stub.$class$hec$io$Identifier
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$Identifier = RmiFileManagerImpl_Stub.loadClass("hec.io.Identifier")),
                                RmiFileManagerImpl_Stub.$class$hec$io$FileLock != null ? RmiFileManagerImpl_Stub.$class$hec$io$FileLock
                                        : (RmiFileManagerImpl_Stub.$class$hec$io$FileLock = RmiFileManagerImpl_Stub.loadClass("hec.io.FileLock"))
                            });
            // UserIdKey is loaded here and reused by userLoggedOut just below.
            $method_userLoggedIn_53 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiLoginListener")))
                            .getMethod("userLoggedIn", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey != null ? RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey
                                        : (RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey = RmiFileManagerImpl_Stub.loadClass("hec.lang.UserIdKey"))
                            });
            $method_userLoggedOut_54 =
                    (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener != null ? RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener
                            : (RmiFileManagerImpl_Stub.$class$hec$csinterface$RmiLoginListener = RmiFileManagerImpl_Stub.loadClass("hec.csinterface.RmiLoginListener")))
                            .getMethod("userLoggedOut", new Class[] {
                                RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey != null ? RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey
                                        : (RmiFileManagerImpl_Stub.$class$hec$lang$UserIdKey = RmiFileManagerImpl_Stub.loadClass("hec.lang.UserIdKey"))
                            });
        } catch (NoSuchMethodException $ex) {
            // Reached when RemoteRef lacks the Method-based invoke or when an interface no longer
            // declares one of the looked-up signatures. Either way every method falls back to
            // newCall and the operations table. A ClassNotFoundException does not reach this
            // catch, because loadClass has already turned it into NoClassDefFoundError.
            useNewInvoke = false;
        }
    }
    
    /**
     * Cached Class objects that the static initializer fills in lazily through loadClass; a null
     * field means that class has not been loaded yet. They are static, so they are shared by every
     * instance of the stub.
     */
    static /*synthetic*/ Class $class$java$rmi$server$RemoteRef;
    
    static /*synthetic*/ Class $class$java$rmi$Remote;
    
    static /*synthetic*/ Class $class$java$lang$reflect$Method;
    
    /**
     * Holds the class of Object[], which loadClass receives in the binary form that Class.forName
     * accepts for array classes.
     */
    static /*synthetic*/ Class $class$$Ljava$lang$Object;
    
    static /*synthetic*/ Class $class$hec$csinterface$RmiFileManager;
    
    static /*synthetic*/ Class $class$hec$io$Identifier;
    
    static /*synthetic*/ Class $class$java$lang$String;
    
    static /*synthetic*/ Class $class$hec$csinterface$ControllableServer;
    
    static /*synthetic*/ Class $class$java$util$Vector;
    
    static /*synthetic*/ Class $class$hec$csinterface$RmiLoginListener;
    
    static /*synthetic*/ Class $class$hec$io$FileLock;
    
    static /*synthetic*/ Class $class$hec$security$AclFile;
    
    static /*synthetic*/ Class $class$hec$lang$UserIdKey;
    
    /**
     * Leaves the inherited ref unset. This form is used when a serialized stub is rebuilt, and
     * RemoteObject's readObject then fills in ref.
     */
    public RmiFileManagerImpl_Stub() {
        super();
    }
    
    /**
     * Binds the stub to the given reference. Every method in this class sends its call through it.
     */
    public RmiFileManagerImpl_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Resolves a class by name for the static initializer. A missing class becomes
     * NoClassDefFoundError carrying the original message. Because that is an Error and not a
     * NoSuchMethodException, it is not caught in the initializer and class initialization fails
     * instead of falling back to the numbered style.
     */
    static /*synthetic*/ Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Sends two identifiers, source first, and returns the boolean produced by the remote
     * copyDirectory. In the invoke style the result comes back boxed; in the numbered style it
     * arrives as a single primitive value.
     */
    public boolean copyDirectory(Identifier source, Identifier destination) throws RemoteException {
        // One outer try covers both call styles, so failures from either are sorted in one place
        // below.
        try {
            if (useNewInvoke) {
                // The last argument is this method's own hash, which the remote side uses to find
                // the method. The result is cast to Boolean and unboxed, so a null result raises
                // NullPointerException, which the catch below passes on unchanged.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_copyDirectory_0,
                                             new Object[] {
                                                 source, destination
                                             }, 366626688626071639L)).booleanValue();
            } else {
                // Operation 0 is the copyDirectory entry in operations. The final argument has the
                // same value as interfaceHash.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 0, -2883020515765889729L);
                try {
                    // Arguments are written in parameter order and read back in that order on the
                    // other side, so swapping these two writes would swap source and destination.
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(source);
                    out.writeObject(destination);
                } catch (IOException ex) {
                    // A failure while writing arguments becomes MarshalException, which is a
                    // RemoteException, so the outer catch passes it to the caller unchanged.
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // Sends the call and waits for the reply; an exception thrown by the remote method
                // is raised from here, before any result is read.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The boolean is read as one primitive value, matching how it is written on
                    // the other side.
                    return in.readBoolean();
                } catch (IOException ex) {
                    // A read failure becomes UnmarshalException, which the outer catch rethrows as
                    // a RemoteException.
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    // Runs whether the read succeeds or fails, so the RemoteCall is released once
                    // the reply has been reached.
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            // Runtime exceptions, including a ClassCastException from a result of the wrong type,
            // reach the caller as they are.
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException and its subclasses, MarshalException and UnmarshalException among
            // them, pass through. This catch has to stay above the Exception catch, or the
            // compiler rejects it as unreachable.
            throw ex;
        } catch (Exception ex) {
            // Any other checked exception, which the invoke style can raise because
            // RemoteRef.invoke declares Exception, is wrapped so that the method still declares
            // only RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The same two-Identifier exchange as copyDirectory, sent to copyFile: operation 1 in the
     * numbered style and its own hash in the invoke style. Source is sent before destination in
     * both styles.
     */
    public boolean copyFile(Identifier source, Identifier destination) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The argument array keeps source at position 0 and destination at position 1,
                // matching the parameter order of the Method in $method_copyFile_1.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_copyFile_1,
                                             new Object[] {
                                                 source, destination
                                             }, -5676213378835130820L)).booleanValue();
            } else {
                // Index 1 points at the copyFile entry in operations; any other index would
                // dispatch these arguments to another entry.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 1, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(source);
                    out.writeObject(destination);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // Blocks until the remote copyFile has finished and its reply is available.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads one primitive boolean; for this method the reply holds nothing else.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            // Keeps the throws clause to RemoteException by wrapping any other checked exception.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one file name and returns the remote boolean result. A null name travels as a null
     * reference in both styles, because writeObject accepts null and the argument array may hold
     * it.
     */
    public boolean deleteFile(String fileName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // A single-element argument array; its one element is the file name.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_deleteFile_2,
                                             new Object[] {
                                                 fileName
                                             }, -384689494964042829L)).booleanValue();
            } else {
                // Operation 2, the deleteFile entry with one String parameter.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 2, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The String is written as an object and not with writeUTF, so null is
                    // allowed.
                    out.writeObject(fileName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Exactly one boolean is read back from the reply.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a directory name and returns the String array that the remote side produced. Because
     * the result is an object and not a primitive, a null array and an array of any length, empty
     * included, reach the caller as they are.
     */
    public String[] directoryListing(String dirName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // invoke returns Object. The cast to String[] throws ClassCastException, passed on
                // unchanged, if anything else arrives.
                return (String[]) ref.invoke(this, RmiFileManagerImpl_Stub.$method_directoryListing_3,
                                             new Object[] {
                                                 dirName
                                             }, -8475956126353157392L);
            } else {
                // Operation 3. Its entry ends in [] because the return type is an array.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 3, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(dirName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // After this returns, the reply holds the serialized array.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject rebuilds the array; a null reply casts to null without error.
                    return (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    // ClassNotFoundException can only arise for object results, and it is reported
                    // the same way as an I/O failure.
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a command string and returns a boolean. execute takes the same argument but returns an
     * int; it is a separate operation with its own index and hash.
     */
    public boolean exec(String commandString) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash passed here belongs to exec; execute passes a different one, which
                // keeps the two apart in the invoke style.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_exec_4,
                                             new Object[] {
                                                 commandString
                                             }, 2739834709957017623L)).booleanValue();
            } else {
                // Operation 4; execute is operation 5, so the two never share a call.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 4, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The command string is serialized as an object, so null is written as a null
                    // reference.
                    out.writeObject(commandString);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // One primitive boolean is read from the reply.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes the same argument as exec but returns an int. The invoke style unwraps a boxed Integer
     * with intValue; the numbered style reads four bytes with readInt.
     */
    public int execute(String commandString) throws RemoteException {
        try {
            if (useNewInvoke) {
                // A remote result of 0 arrives as Integer 0 and is returned as 0; a null here
                // would fail at intValue with NullPointerException.
                return ((Integer) ref.invoke(this, RmiFileManagerImpl_Stub.$method_execute_5,
                                             new Object[] {
                                                 commandString
                                             }, -5568560589264458990L)).intValue();
            } else {
                // Operation 5, the only entry that returns an int for a single String argument.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 5, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(commandString);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads exactly four bytes, the size of an int result.
                    return in.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The Identifier overload of fileExists. The two overloads are told apart by their operation
     * numbers, 6 here and 7 for the String form, and by different hashes, not by the runtime type
     * of the argument.
     */
    public boolean fileExists(Identifier id) throws RemoteException {
        try {
            if (useNewInvoke) {
                // $method_fileExists_6 was looked up with an Identifier parameter, so it selects
                // this overload even though the argument array is a plain Object array.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_fileExists_6,
                                             new Object[] {
                                                 id
                                             }, 7710437683575449153L)).booleanValue();
            } else {
                // Index 6 is the Identifier entry; index 7 would select the String overload for
                // this Identifier.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 6, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The Identifier is serialized as a whole object into the call stream.
                    out.writeObject(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The String overload of fileExists, operation 7, returning the remote boolean.
     */
    public boolean fileExists(String path) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash passed here belongs to the String signature, which keeps this call away
                // from the Identifier overload.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_fileExists_7,
                                             new Object[] {
                                                 path
                                             }, -5391366246183725445L)).booleanValue();
            } else {
                // Index 7, the fileExists entry with a String parameter.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 7, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(path);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The single boolean result is read back the same way as in the Identifier
                    // overload.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends two file names, filename1 and then filename2, and returns the remote boolean.
     */
    public boolean filesEqual(String filename1, String filename2) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The array keeps the caller's order: filename1 at position 0 and filename2 at
                // position 1.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_filesEqual_8,
                                             new Object[] {
                                                 filename1, filename2
                                             }, 5533619917409606544L)).booleanValue();
            } else {
                // Operation 8, the only entry taking two Strings and returning a boolean.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 8, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Both names go out as objects in parameter order, so the remote method
                    // receives filename1 first.
                    out.writeObject(filename1);
                    out.writeObject(filename2);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the boolean comparison result from the reply.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Fetches an AclFile from the remote side without sending anything. Its Method comes from
     * ControllableServer rather than RmiFileManager, but both styles call it through the same ref.
     */
    public AclFile getAclFile() throws RemoteException {
        try {
            if (useNewInvoke) {
                // null in place of an argument array marks a call with no parameters.
                return (AclFile) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getAclFile_9, null,
                                            -5492884393481386347L);
            } else {
                // Operation 9. With nothing to send, the output stream is never opened and the
                // call goes straight to invoke.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 9, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The AclFile class must be loadable on the calling side; if it is not,
                    // readObject raises ClassNotFoundException, which becomes UnmarshalException
                    // below.
                    return (AclFile) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument form that returns an int. The one-argument form, operation 11, takes a source
     * name.
     */
    public int getDebugLevel() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Unboxes the Integer result: a remote 2 returns 2.
                return ((Integer) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getDebugLevel_10, null,
                                             8250172403747277032L)).intValue();
            } else {
                // Operation 10. The reply is read as a four-byte int, with no arguments written
                // first.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 10, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readInt matches the primitive int return type of the signature.
                    return in.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a source name and returns the remote int for it.
     */
    public int getDebugLevel(String source) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses $method_getDebugLevel_11, the lookup with a String parameter, so this call
                // cannot reach the no-argument overload.
                return ((Integer) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getDebugLevel_11,
                                             new Object[] {
                                                 source
                                             }, 7173669320384365130L)).intValue();
            } else {
                // Operation 11, the String form of getDebugLevel.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 11, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The source name is sent as an object, so null is allowed.
                    out.writeObject(source);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The int result is read as a primitive, as in the no-argument form.
                    return in.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and returns the String from the remote side. A null result passes
     * through as null, since a cast of null always succeeds.
     */
    public String getEditLockedBy(Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result is cast straight to String, with no unboxing, so null raises no error
                // here.
                return (String) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getEditLockedBy_12,
                                           new Object[] {
                                               identifier
                                           }, 8091687224107635211L);
            } else {
                // Operation 12. getLockedBy, at 18, takes the same argument type but is a separate
                // remote method.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 12, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The Identifier is the only argument written.
                    out.writeObject(identifier);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the String or null that the remote side returned.
                    return (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No arguments; returns a raw Vector from the remote side. Element types are not checked here,
     * so any casts happen where the elements are used.
     */
    public Vector getFileWrappers() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result is cast only to Vector; its elements are not inspected.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getFileWrappers_13, null,
                                           -1484010518855506474L);
            } else {
                // Operation 13. getFileWrappersTable, at 14, returns a Hashtable instead.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 13, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reading the Vector also reads every element, so each element's class must be
                    // available locally or the read fails with ClassNotFoundException.
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call returning a raw Hashtable whose keys and values are whatever the remote
     * side put in; none are checked here.
     */
    public Hashtable getFileWrappersTable() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The cast covers only the Hashtable itself, not its entries.
                return (Hashtable) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getFileWrappersTable_14, null,
                                              8204899049200358890L);
            } else {
                // Operation 14, right after getFileWrappers at 13.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 14, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Every key and value is deserialized together with the table.
                    return (Hashtable) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Looked up on ControllableServer. Sends no argument and returns the remote Hashtable as it
     * arrives.
     */
    public Hashtable getJarVersions() throws RemoteException {
        try {
            if (useNewInvoke) {
                // null marks the empty argument list, as in the other no-argument calls.
                return (Hashtable) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getJarVersions_15, null,
                                              -7921678003107299776L);
            } else {
                // Operation 15.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 15, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the table; a class that cannot be found among its contents surfaces as
                    // UnmarshalException.
                    return (Hashtable) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw List from the remote side. The concrete List class is whatever was serialized,
     * and the caller sees it only as a List.
     */
    public List getKnownLoggedInUsers() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Casting to the List interface accepts any List implementation that arrives.
                return (List) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getKnownLoggedInUsers_16, null,
                                         -3075300869723418277L);
            } else {
                // Operation 16.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 16, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // A null List is returned to the caller as null.
                    return (List) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a file name and an Identifier, in that order, and returns an int.
     */
    public int getLocked(String filename, Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both arguments are references, so nothing is boxed on the way out; only the
                // Integer result is unboxed.
                return ((Integer) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getLocked_17,
                                             new Object[] {
                                                 filename, identifier
                                             }, -671375556342934110L)).intValue();
            } else {
                // Operation 17.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 17, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // filename goes first, matching the parameter order of the getLocked entry in
                    // operations.
                    out.writeObject(filename);
                    out.writeObject(identifier);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The int result is read as four bytes.
                    return in.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and returns a String, which may be null.
     */
    public String getLockedBy(Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to String without unboxing, so a null result is returned as null.
                return (String) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getLockedBy_18,
                                           new Object[] {
                                               identifier
                                           }, 731332980809915923L);
            } else {
                // Operation 18. getEditLockedBy, at 12, takes the same argument type but is a
                // separate remote method.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 18, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(identifier);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the single String object in the reply.
                    return (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an int mode and returns a raw List.
     */
    public List getLockedFiles(int mode) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The primitive int is boxed into an Integer because the argument array holds
                // objects: for mode 3 the array is {Integer 3}.
                return (List) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getLockedFiles_19,
                                         new Object[] {
                                             new Integer(mode)
                                         }, 2545484318841749168L);
            } else {
                // Operation 19.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 19, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // In the numbered style the int is written directly as four bytes, with no
                    // boxing, matching the int parameter in the signature.
                    out.writeInt(mode);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The List result is read as an object; null passes through.
                    return (List) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and returns a raw Vector.
     */
    public Vector getLockers(Identifier identifier) throws RemoteException {
        try {
            if (useNewInvoke) {
                // A single Identifier element in the argument array.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getLockers_20,
                                           new Object[] {
                                               identifier
                                           }, -6092013527412813782L);
            } else {
                // Operation 20.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 20, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(identifier);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The Vector and each of its elements are deserialized here.
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call that returns a long array.
     */
    public long[] getMemoryUsage() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result is cast to the primitive array type long[]; an array of boxed Long
                // values would fail this cast with ClassCastException.
                return (long[]) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getMemoryUsage_21, null,
                                           -4044437875052657314L);
            } else {
                // Operation 21. Its entry ends in [] because of the array return.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 21, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // A long array is an object, so it is read with readObject rather than
                    // readLong.
                    return (long[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a user name string and returns a raw Vector.
     */
    public Vector getRemoteDriveIDList(String userName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The user name is the only element of the argument array.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getRemoteDriveIDList_22,
                                           new Object[] {
                                               userName
                                           }, 818815311669077907L);
            } else {
                // Operation 22.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 22, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The name is written as an object, so null is carried as null.
                    out.writeObject(userName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Three-String overload: user name, project key and one path, sent in that order. The result
     * is a raw Vector.
     */
    public Vector getRemoteFileIDList(String userName, String projectKey, String path) throws RemoteException {
        try {
            if (useNewInvoke) {
                // $method_getRemoteFileIDList_23 was looked up with three String parameters, which
                // separates it from the overload with a Vector of paths at 24.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getRemoteFileIDList_23,
                                           new Object[] {
                                               userName, projectKey, path
                                           }, 3903895663090815372L);
            } else {
                // Operation 23.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 23, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(userName);
                    out.writeObject(projectKey);
                    // path is the third object written, and the three values are read back in the
                    // order written here.
                    out.writeObject(path);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Overload that takes a Vector of paths as its third argument; otherwise it makes the same
     * exchange as the three-String form.
     */
    public Vector getRemoteFileIDList(String userName, String projectKey, Vector paths) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Vector is placed in the argument array as the third element, unchanged.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getRemoteFileIDList_24,
                                           new Object[] {
                                               userName, projectKey, paths
                                           }, -8874918388199135379L);
            } else {
                // Operation 24. The last parameter of its entry is java.util.Vector.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 24, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(userName);
                    out.writeObject(projectKey);
                    // The Vector and its elements are serialized into the call. An element that
                    // cannot be serialized causes an IOException here, reported as
                    // MarshalException.
                    out.writeObject(paths);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call that returns a raw Vector.
     */
    public Vector getRemoteObjects() throws RemoteException {
        try {
            if (useNewInvoke) {
                // No arguments, so null is passed in place of the array.
                return (Vector) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getRemoteObjects_25, null,
                                           6423405263739833996L);
            } else {
                // Operation 25.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 25, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the Vector as one object, elements included.
                    return (Vector) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the remote Properties object without sending anything. getServerProperty fetches a
     * single value by key instead.
     */
    public Properties getServerProperties() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to Properties, the concrete class named in the signature.
                return (Properties) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getServerProperties_26, null,
                                               -6969536935705590899L);
            } else {
                // Operation 26.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 26, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The whole Properties table is deserialized at once.
                    return (Properties) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a key and returns the String the remote side gives for it, null included.
     */
    public String getServerProperty(String key) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The key is the only element sent.
                return (String) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getServerProperty_27,
                                           new Object[] {
                                               key
                                           }, 3501803846070328126L);
            } else {
                // Operation 27.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 27, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(key);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // A null String in the reply is returned as null.
                    return (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call that returns a String. Its Method is looked up on RmiLoginListener, not on
     * the other two interfaces.
     */
    public String getServerUrl() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses the RmiLoginListener lookup stored in $method_getServerUrl_28.
                return (String) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getServerUrl_28, null,
                                           1158322634334558953L);
            } else {
                // Operation 28.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 28, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the String result, which may be null.
                    return (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an int index and returns a StatusObject.
     */
    public StatusObject getStatusObject(int index) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The index is boxed: for index 0 the argument array is {Integer 0}.
                return (StatusObject) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getStatusObject_29,
                                                 new Object[] {
                                                     new Integer(index)
                                                 }, 6961844675339724129L);
            } else {
                // Operation 29.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 29, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Written as a raw int. getStatusString writes its index the same way but is
                    // operation 30.
                    out.writeInt(index);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // StatusObject must be loadable here, or the read fails and is reported as
                    // UnmarshalException.
                    return (StatusObject) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes the same int index as getStatusObject but returns a String.
     */
    public String getStatusString(int index) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The index is boxed as an Integer, as for getStatusObject.
                return (String) ref.invoke(this, RmiFileManagerImpl_Stub.$method_getStatusString_30,
                                           new Object[] {
                                               new Integer(index)
                                           }, 5205878414213663533L);
            } else {
                // Operation 30.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 30, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Four bytes for the index, written with no boxing.
                    out.writeInt(index);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument boolean query on ControllableServer.
     */
    public boolean isAclServer() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean result is unboxed before it is returned.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_isAclServer_31, null,
                                             -4615861297890971362L)).booleanValue();
            } else {
                // Operation 31. Nothing is written before the call is sent.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 31, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument boolean query looked up on RmiFileManager. A remote object that cannot be
     * reached shows up as a RemoteException, not as false, so callers need to handle both
     * outcomes.
     */
    public boolean isAlive() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The invoke style unboxes the Boolean reply.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_isAlive_32, null,
                                             -7806089699036536482L)).booleanValue();
            } else {
                // Operation 32.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 32, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument boolean query on ControllableServer; setPaused sends a boolean to the same
     * interface.
     */
    public boolean isPaused() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Its own hash, distinct from setPaused, selects the query.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_isPaused_33, null,
                                             12451020149590437L)).booleanValue();
            } else {
                // Operation 33.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 33, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One-argument list: sends a directory name and returns a String array.
     */
    public String[] list(String dirName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // $method_list_34 has one String parameter; the two-argument list uses
                // $method_list_35.
                return (String[]) ref.invoke(this, RmiFileManagerImpl_Stub.$method_list_34,
                                             new Object[] {
                                                 dirName
                                             }, -6602527087915450038L);
            } else {
                // Operation 34.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 34, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(dirName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The String array is read as one object; an empty or null array passes
                    // through.
                    return (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Two-argument list: a directory name and then a file name, returning a String array.
     */
    public String[] list(String dirName, String fileName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Two elements, dirName first and fileName second.
                return (String[]) ref.invoke(this, RmiFileManagerImpl_Stub.$method_list_35,
                                             new Object[] {
                                                 dirName, fileName
                                             }, -1012913575507064581L);
            } else {
                // Operation 35.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 35, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(dirName);
                    // fileName follows dirName; reversing the writes would reverse what the remote
                    // method receives.
                    out.writeObject(fileName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and a FileLock and returns the remote boolean.
     */
    public boolean lockFile(Identifier id, FileLock lock) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The id is first and the lock second in the array, matching the parameter order
                // of the lockFile signature.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_lockFile_36,
                                             new Object[] {
                                                 id, lock
                                             }, 6287123633738287524L)).booleanValue();
            } else {
                // Operation 36. openAndLockFile, at 38, and unlockFile, at 52, take the same two
                // argument types.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 36, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                    // The lock is written after the identifier.
                    out.writeObject(lock);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean is read back.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an originator string and a parent Identifier and returns the Identifier the remote
     * side produced, which may be null.
     */
    public Identifier newFile(String originator, Identifier parentId) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result is cast to Identifier, so a null reply is returned as null.
                return (Identifier) ref.invoke(this, RmiFileManagerImpl_Stub.$method_newFile_37,
                                               new Object[] {
                                                   originator, parentId
                                               }, -5668214729064388059L);
            } else {
                // Operation 37.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 37, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // originator is written before parentId, in signature order.
                    out.writeObject(originator);
                    out.writeObject(parentId);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (Identifier) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and a FileLock in one call and returns an Identifier, where lockFile
     * with the same arguments returns a boolean.
     */
    public Identifier openAndLockFile(Identifier id, FileLock fileLockIn) throws RemoteException {
        try {
            if (useNewInvoke) {
                // id at position 0 and fileLockIn at position 1.
                return (Identifier) ref.invoke(this, RmiFileManagerImpl_Stub.$method_openAndLockFile_38,
                                               new Object[] {
                                                   id, fileLockIn
                                               }, 1229038069661589580L);
            } else {
                // Operation 38.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 38, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                    out.writeObject(fileLockIn);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The Identifier comes back through readObject. Its class must be loadable
                    // here, or the read fails with ClassNotFoundException.
                    return (Identifier) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an originator string and an Identifier, and returns an Identifier.
     */
    public Identifier openFile(String originator, Identifier id) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The String comes before the Identifier, as in newFile.
                return (Identifier) ref.invoke(this, RmiFileManagerImpl_Stub.$method_openFile_39,
                                               new Object[] {
                                                   originator, id
                                               }, -5558650362786078353L);
            } else {
                // Operation 39.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 39, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(originator);
                    // The Identifier is written after the originator.
                    out.writeObject(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return (Identifier) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument boolean call on ControllableServer. setAclFile, at 45, sends an AclFile instead.
     */
    public boolean reloadAclFile() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Unboxes the Boolean result.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_reloadAclFile_40, null,
                                             -7524683405665539593L)).booleanValue();
            } else {
                // Operation 40.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 40, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a file name and an Identifier, name first, and returns a boolean. removeReference
     * takes the same two types in the opposite order.
     */
    public boolean removeFile(String fileName, Identifier id) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Name at position 0 and Identifier at position 1.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_removeFile_41,
                                             new Object[] {
                                                 fileName, id
                                             }, 6133201270662689601L)).booleanValue();
            } else {
                // Operation 41.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 41, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(fileName);
                    out.writeObject(id);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Identifier first, then file name, returning a boolean.
     */
    public boolean removeReference(Identifier id, String fileName) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The order here is the reverse of removeFile; each Method expects its own order.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_removeReference_42,
                                             new Object[] {
                                                 id, fileName
                                             }, 5192411756124995257L)).booleanValue();
            } else {
                // Operation 42.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 42, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The Identifier is written before the name, the reverse of removeFile, so the
                    // two write sequences are not interchangeable.
                    out.writeObject(id);
                    out.writeObject(fileName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an originator, the current Identifier and the new Identifier, in that order, and
     * returns an Identifier.
     */
    public Identifier renameFile(String originator, Identifier id, Identifier newId) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Three arguments in signature order: originator, id, newId.
                return (Identifier) ref.invoke(this, RmiFileManagerImpl_Stub.$method_renameFile_43,
                                               new Object[] {
                                                   originator, id, newId
                                               }, 2411750905504464628L);
            } else {
                // Operation 43.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 43, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(originator);
                    out.writeObject(id);
                    // newId is written last; swapping it with id would swap old and new for the
                    // remote method.
                    out.writeObject(newId);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The Identifier in the reply may be null and is returned as it arrives.
                    return (Identifier) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call with no result. It returns normally only after the remote method has
     * completed, because invoke waits for the reply.
     */
    public void reregisterLoginListeners() throws RemoteException {
        try {
            if (useNewInvoke) {
                // The invoke result is ignored because the method is void.
                ref.invoke(this, RmiFileManagerImpl_Stub.$method_reregisterLoginListeners_44, null,
                           -4822061192761004034L);
            } else {
                // Operation 44. With no arguments and no result, no stream is opened in either
                // direction.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 44, -2883020515765889729L);
                ref.invoke(call);
                // Releases the call once the reply has arrived, since there is no return value to
                // read first.
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an AclFile object and returns the remote boolean.
     */
    public boolean setAclFile(AclFile aclFile) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The AclFile is the only element in the argument array.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_setAclFile_45,
                                             new Object[] {
                                                 aclFile
                                             }, -6072259021048065860L)).booleanValue();
            } else {
                // Operation 45.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 45, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The whole AclFile is serialized into the call; a serialization failure
                    // becomes MarshalException.
                    out.writeObject(aclFile);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one int level and returns a boolean.
     */
    public boolean setDebugLevel(int debugLevel) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Boxed as an Integer: for level 5 the array is {Integer 5}.
                // $method_setDebugLevel_46 was looked up with Integer.TYPE, so the primitive
                // overload is selected.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_setDebugLevel_46,
                                             new Object[] {
                                                 new Integer(debugLevel)
                                             }, 7668487797275555866L)).booleanValue();
            } else {
                // Operation 46.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 46, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The four-byte int is written directly.
                    out.writeInt(debugLevel);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a source name and an int level, in that order, and returns a boolean.
     */
    public boolean setDebugLevel(String source, int level) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Only the int is boxed: for source "x" and level 3 the array is {"x", Integer 3}.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_setDebugLevel_47,
                                             new Object[] {
                                                 source, new Integer(level)
                                             }, 5283976113722830751L)).booleanValue();
            } else {
                // Operation 47.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 47, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(source);
                    // The object is written first and the int second, mixing writeObject and
                    // writeInt in parameter order.
                    out.writeInt(level);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one boolean and returns a boolean.
     */
    public boolean setPaused(boolean paused) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The flag is boxed as a Boolean; $method_setPaused_48 was looked up with
                // Boolean.TYPE.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_setPaused_48,
                                             new Object[] {
                                                 new Boolean(paused)
                                             }, -8801639754562251130L)).booleanValue();
            } else {
                // Operation 48.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 48, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Written as a single primitive boolean, not as an object.
                    out.writeBoolean(paused);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends two ints, code and then value, and returns a boolean.
     */
    public boolean shutdown(int code, int value) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Both ints are boxed in order: for code 1 and value 30 the array is {Integer 1,
                // Integer 30}.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_shutdown_49,
                                             new Object[] {
                                                 new Integer(code), new Integer(value)
                                             }, -3356363105831041926L)).booleanValue();
            } else {
                // Operation 49.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 49, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(code);
                    // value follows code, eight bytes in all for the two ints.
                    out.writeInt(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The boolean reply is read after the remote method has returned.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument call that returns a String array.
     */
    public String[] threadStatus() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Cast to String[]; any other result type raises ClassCastException.
                return (String[]) ref.invoke(this, RmiFileManagerImpl_Stub.$method_threadStatus_50, null,
                                             4688199014606177446L);
            } else {
                // Operation 50.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 50, -2883020515765889729L);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The array is read as one object and may be null or empty.
                    return (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an originator string and returns nothing.
     */
    public void unlockAll(String originator) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result of the void call is discarded.
                ref.invoke(this, RmiFileManagerImpl_Stub.$method_unlockAll_51,
                           new Object[] {
                               originator
                           }, -1491679979336171169L);
            } else {
                // Operation 51.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 51, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(originator);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                // Releases the call after the reply; nothing is read back.
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends an Identifier and a FileLock and returns a boolean, the same argument shape as
     * lockFile at 36.
     */
    public boolean unlockFile(Identifier id, FileLock fileLockIn) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash for unlockFile keeps this call apart from lockFile, whose arguments
                // look the same.
                return ((Boolean) ref.invoke(this, RmiFileManagerImpl_Stub.$method_unlockFile_52,
                                             new Object[] {
                                                 id, fileLockIn
                                             }, -8084233870560912872L)).booleanValue();
            } else {
                // Operation 52.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 52, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                    out.writeObject(fileLockIn);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // One boolean is read from the reply.
                    return in.readBoolean();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling return", ex);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a UserIdKey and returns nothing. Like userLoggedOut and getServerUrl, its Method comes
     * from RmiLoginListener.
     */
    public void userLoggedIn(UserIdKey userIdKey) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Uses $method_userLoggedIn_53, looked up on RmiLoginListener.
                ref.invoke(this, RmiFileManagerImpl_Stub.$method_userLoggedIn_53,
                           new Object[] {
                               userIdKey
                           }, 7677911128908295858L);
            } else {
                // Operation 53.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 53, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(userIdKey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                // With no result to read, the call is released right after invoke returns.
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Works like userLoggedIn but is operation 54 with its own hash; on this side the only
     * difference is which remote method the call selects.
     */
    public void userLoggedOut(UserIdKey userIdKey) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The result of the void call is discarded, as in userLoggedIn.
                ref.invoke(this, RmiFileManagerImpl_Stub.$method_userLoggedOut_54,
                           new Object[] {
                               userIdKey
                           }, 4178263427813774332L);
            } else {
                // Operation 54, the last entry in operations.
                RemoteCall call = ref.newCall(this, RmiFileManagerImpl_Stub.operations, 54, -2883020515765889729L);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(userIdKey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            // As in each method above, checked exceptions other than RemoteException are wrapped
            // so that the method can declare RemoteException alone.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
