/*
 * Keeps a socket connection entity in step with its SYS2_SocketConnection row and serves it to the
 * generic model layer by child, reference and attribute name. Setters of the nine attributes call
 * dbSave, which rewrites the row at once for a persistent entity. Eight single-valued references
 * keep the target id in foreign-key columns of that row, while the pdu and ident children hold the
 * link in their own tables. Each link group loads lazily for all cached SocketConnections together
 * and is then marked in a numbered slot of the shared PersistentEntityCache. Database work locks
 * the DatabaseAccessor, and most failures are queued on the TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.RuntimeAddressConfigurationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConnectorType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdProtocolType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import java.util.LinkedHashSet;

import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import java.util.ArrayList;
import java.util.List;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent;
import java.util.List;

/**
 * <p>Implementation of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection ISocketConnection} interface.</p>
 * 
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import java.util.LinkedList;
import java.util.List;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Map;

 /**
  * Loading through dbClassLoadCreateClassSocketConnection reuses the cached instance for an id.
  * The inherited m_dbLoop, m_validMask and the per-reference m_dbIsSetX flags together decide
  * which values count as valid and which foreign-key columns still need writing. Both
  * TresosDBException throws without a throws clause and calls to throwing methods from undeclared
  * methods compile here, so that exception type is unchecked and reaches callers directly.
  */
 public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames {
    // Attributes
    private long m_validMask;
    /**
     * The enum and String attributes (autosarConnector, both runtime configurations,
     * socketProtocol, shortLabel) count as valid exactly when non-null, so they need no bit in
     * m_validMask, and passing null to their setters has the same effect as the matching
     * setXInvalid.
     */
    protected SoAdConnectorType m_autosarConnector;
    /**
     * The two booleans and two numbers below cannot hold null, so their validity lives in
     * m_validMask: bit 0x1 for clientIpAddrFromConnectionRequest, 0x2 for
     * clientPortFromConnectionRequest, 0x4 for pduCollectionMaxBufferSize and 0x8 for
     * pduCollectionTimeout. The stored value and its bit are independent, so a cleared bit can sit
     * beside an old value.
     */
    protected boolean m_clientIpAddrFromConnectionRequest;
    protected boolean m_clientPortFromConnectionRequest;
    protected long m_pduCollectionMaxBufferSize;
    /**
     * Written with setDouble and read with getDouble; neither numeric attribute gets a range check
     * anywhere in this class, so negative or zero values are stored as given.
     */
    protected double m_pduCollectionTimeout;
    protected RuntimeAddressConfigurationEnum m_runtimeIpAddressConfiguration;
    protected RuntimeAddressConfigurationEnum m_runtimePortConfiguration;
    protected SoAdProtocolType m_socketProtocol;
    protected String m_shortLabel;
    // Referenced classes
    private LinkedHashSet<ISocketConnectionIpduIdentifier> m_pdus = null;
    // Other classes
    private ITpConnectionIdent m_ident = null;
    // Default constructor
    public SocketConnection() {
        super();
        // A fresh entity starts with every mask bit cleared, so the two booleans and two numbers
        // report invalid until their setters run, even though their fields already hold false and
        // zero.
        m_validMask = 0;
    }
    /**
     * Reports the public interface, while dbGetType reports the implementation class; the
     * implementation class is the key used for the entity cache and for every per-slot loaded
     * flag, so both cache lookups and slot flags are shared by all SocketConnection instances.
     */
    public Class<? extends IEntity> getClassType() {
        return ISocketConnection.class;
    }
    @Override
    public Class<?> dbGetType() {
        return SocketConnection.class;
    }
    // Constructor with a given id
    @Deprecated
    public SocketConnection(TresosDB tresosDB, long id) {
        // Sets handle and id directly and loads the nine attributes through dbLoad's own
        // single-row query; dbLoad throws when the id is negative or the handle is null, and a
        // missing row leaves all fields at their defaults.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    // Constructor with a given id, loading from an existing result row
    @Deprecated
    public SocketConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Takes values from a row the caller has already positioned; attributes gives the column
        // order, as explained in dbLoad, and the row stays open for the caller.
        dbLoad(result, attributes);
    }
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops needless propagation. Only the owned children, the pdus and the
        // ident, follow the new handle; the single-valued references and the two parent links keep
        // whatever handle they have.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (m_pdus != null) {
            for (ISocketConnectionIpduIdentifier child : m_pdus) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_ident != null) ((AbstractARObject)m_ident).dbSetTresosDB(tresosDB);
    }
    // Load all entities
    public static LinkedHashSet<ISocketConnection> dbClassLoadSocketConnection(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Select ids
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is looked up by name and built only on the first call, after which the
        // accessor hands back the same prepared statement for every later full load.
        PreparedStatement selectIds = accessor.getPreparedStatement("SocketConnection_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                  "SocketConnection_selectIds",
                  accessor.createSelectIds("SYS2_SocketConnection", 
                                           "ID", 
                                           null, 
                                           null));
        }
        // Passing null attributes makes each entity not yet cached run its own dbLoad query, so a
        // full load costs one extra query per new entity; cached entities are returned without any
        // reload.
        return dbClassLoadSocketConnection(tresosDB, selectIds, null, recurse);
    }
    // Load a single entity
    public static ISocketConnection dbClassLoadSocketConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Select row by id
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds the id-filtered select and binds the id as its only parameter; a bind failure is
        // queued as FAILED_SELECT and the method returns null instead of throwing.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SocketConnection_selectClassById",
            accessor.createSelectRowById("SYS2_SocketConnection", 
                                         "ID", 
                                         null, 
                                         null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISocketConnection> loadedClasses = dbClassLoadSocketConnection(tresosDB, selectClassById, null, recurse);
        // Returns the first entity of the loaded set, or null when no row matched, the query
        // failed or the row could not be turned into an entity.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    public static LinkedHashSet<ISocketConnection> dbClassLoadSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSocketConnection(tresosDB, statement, attributes, recurse, null);
    }
    public static LinkedHashSet<ISocketConnection> dbClassLoadSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnection>> referingIds) {
        // The set is returned on every path, including failures, so callers get an empty or
        // partial set and must look at the queued errors to tell the difference.
        LinkedHashSet<ISocketConnection> classes = new LinkedHashSet<ISocketConnection>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Synchronized to ensure that only one query at a point of time runs.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failing query is queued and answered with the still empty set; no
                    // exception leaves this method for query errors.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // With referrer ids requested, the referring id sits in the last column: for a
                // select of ID, three attributes and the referrer column, the column count is 5
                // and getLong(5) supplies it. Without referrer ids the value stays -1 and is never
                // read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISocketConnection o = dbClassLoadCreateClassSocketConnection(tresosDB, result, attributes);
                    // Null means the id of this row could not be read; the error is already queued
                    // and the row is skipped while the loop goes on.
                    if (o == null) continue; 
                    classes.add(o);
                    // Each pair holds the referring id first and the loaded entity second; the
                    // dbLoadX methods of referring classes rely on that order.
                    if (referingIds != null) referingIds.add(new Pair<Long, ISocketConnection>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Load all referenced objects
            if (recurse) {
                // Referenced data is loaded only after the accessor lock has been released; each
                // dbLoadX takes the lock again on its own.
                for (ISocketConnection o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    private static ISocketConnection dbClassLoadCreateClassSocketConnection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every select used here is the entity id.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per id; when the entity is already cached it is
            // returned as it is, and the values of the current row are not applied to it.
            ISocketConnection o = (ISocketConnection) accessor.getPersistentEntityCache().getEntity(SocketConnection.class, id);
            if (o == null) {
                // Without an attribute list the new entity runs its own query; with one it reads
                // its values straight from the current row.
                if (attributes == null) o = new SocketConnection(tresosDB, id); 
                else         o = new SocketConnection(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    // Load this object
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both id and handle must be set, so an entity that was never saved, with a negative id,
        // cannot be loaded.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Synchronized to ensure that only one query at a point of time runs.
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing row or attribute list makes the method run its own query with a fixed
            // attribute order and replace attributes with that order; any caller row passed
            // alongside a null list is then ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SocketConnection_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "autosarConnector",
                    "clientIpAddrFromConnectionRequest",
                    "clientPortFromConnectionRequest",
                    "pduCollectionMaxBufferSize",
                    "pduCollectionTimeout",
                    "runtimeIpAddressConfiguration",
                    "runtimePortConfiguration",
                    "socketProtocol",
                    "shortLabel"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "SocketConnection_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS2_SocketConnection", 
                                                         "ID", 
                                                         null, 
                                                         attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for the id returns false and leaves every field as it was; the result
                    // set is not closed on this path.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // m_dbLoop makes each setter's dbSave return at once, so applying the nine loaded
                // values does not write them back one UPDATE at a time; the finally clears it
                // after success and failure alike.
                m_dbLoop = true;
                // Result columns start after the id column, hence the offset of 2
                int idx;
                // Worked example: autosarConnector is at index 0 of attributes, so idx is 2;
                // shortLabel at index 8 gives column 10. A column whose type reports NULL takes
                // the setXInvalid branch instead of reading a value.
                idx = attributes.indexOf("autosarConnector") + 2;
                // The enum is rebuilt from its stored text with valueOf, matching the toString
                // text that dbSave writes.
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setAutosarConnector(SoAdConnectorType.valueOf(result.getString(idx)));
                else setAutosarConnectorInvalid();
                idx = attributes.indexOf("clientIpAddrFromConnectionRequest") + 2;
                // getBoolean feeds the setter, which also sets bit 0x1; a NULL column instead
                // leaves the bit cleared through the invalid setter.
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setClientIpAddrFromConnectionRequest(result.getBoolean(idx));
                else setClientIpAddrFromConnectionRequestInvalid();
                idx = attributes.indexOf("clientPortFromConnectionRequest") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setClientPortFromConnectionRequest(result.getBoolean(idx));
                else setClientPortFromConnectionRequestInvalid();
                idx = attributes.indexOf("pduCollectionMaxBufferSize") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setPduCollectionMaxBufferSize(result.getLong(idx));
                else setPduCollectionMaxBufferSizeInvalid();
                idx = attributes.indexOf("pduCollectionTimeout") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setPduCollectionTimeout(result.getDouble(idx));
                else setPduCollectionTimeoutInvalid();
                idx = attributes.indexOf("runtimeIpAddressConfiguration") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setRuntimeIpAddressConfiguration(RuntimeAddressConfigurationEnum.valueOf(result.getString(idx)));
                else setRuntimeIpAddressConfigurationInvalid();
                idx = attributes.indexOf("runtimePortConfiguration") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setRuntimePortConfiguration(RuntimeAddressConfigurationEnum.valueOf(result.getString(idx)));
                else setRuntimePortConfigurationInvalid();
                idx = attributes.indexOf("socketProtocol") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setSocketProtocol(SoAdProtocolType.valueOf(result.getString(idx)));
                else setSocketProtocolInvalid();
                idx = attributes.indexOf("shortLabel") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setShortLabel(result.getString(idx));
                else setShortLabelInvalid();
                // Only a result opened here is closed; a caller's row stays open for the caller's
                // loop.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cached custom attribute data is discarded after each successful load; the failure
            // returns above skip this and keep it.
            m_customAttributes = null;
            return true;
        }
    }
    // Load all referenced objects
    public void dbLoadReferenced() throws TresosDBException {
        // Calls each of the twelve loaders once without recursion; each one returns at once when
        // its slot is already marked loaded for the class, so repeating this call costs almost
        // nothing.
        dbLoadAllowedIPv6ExtHeaders(false);
        dbLoadNPdu(false);
        dbLoadRemotePort(false);
        dbLoadDoIpSourceAddress(false);
        dbLoadLocalPort(false);
        dbLoadClientPort(false);
        dbLoadPdu(false);
        dbLoadAllowedTcpOptions(false);
        dbLoadIdent(false);
        dbLoadDoIpTargetAddress(false);
        dbLoadSoAdConfig(false);
        dbLoadSocketConnectionBundle(false);
    }
    // Save this object
    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is skipped, which is why setters on a fresh object only
        // change memory; for a persistent one this runs the UPDATE branch of the full save.
        if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
    }
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
 

   // Validity flags of the primitive attributes

   
   // Mandatory or optional attributes/elements

   

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set while dbLoad applies values, so every save triggered by those setters is ignored.
      if (m_dbLoop) return;
      // An entity already stored in one database cannot be saved into a different one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
         && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
      }
      // refs must contain at least one of the bits of DB_SAVE_BOTH; zero or an unrelated value is
      // rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
      }
      // Saving a persistent entity again into a named database does nothing unless only
      // associations are to be written.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
      // A null argument means the entity's own database is used; a non-null one becomes the
      // entity's database.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      } else
      {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent, when there is one, must already belong to the target database, so a child row
      // is never written into a database its owner is not part of.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so a save nested inside another joins
      // that transaction and only the outermost call commits.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // An association-only pass needs the row to exist, since every reference write updates
            // this row by its id.
            if (m_dbId < 0) throw new TresosDBException(
               TresosDBException.CODE_STATE,
               "Entity is not persistent");
            // Save references
            dbSaveAllowedIPv6ExtHeaders(DB_SAVE_ASSOCIATIONS);
            dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveRemotePort(DB_SAVE_ASSOCIATIONS);
            dbSaveDoIpSourceAddress(DB_SAVE_ASSOCIATIONS);
            dbSaveLocalPort(DB_SAVE_ASSOCIATIONS);
            dbSaveClientPort(DB_SAVE_ASSOCIATIONS);
            dbSavePdu(DB_SAVE_ASSOCIATIONS);
            dbSaveAllowedTcpOptions(DB_SAVE_ASSOCIATIONS);
            dbSaveIdent(DB_SAVE_ASSOCIATIONS);
            dbSaveDoIpTargetAddress(DB_SAVE_ASSOCIATIONS);
            dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveSocketConnectionBundle(DB_SAVE_ASSOCIATIONS);
         } else
         {
            // A negative id means the row was never inserted, so it is inserted; otherwise the
            // existing row is updated.
            if (m_dbId < 0)
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                  "SocketConnection_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     // Parameter numbers follow the column list, 1 to 9, and the same order is
                     // used by the UPDATE below and by dbLoad.
                     insertSingleAttributes = accessor.createPreparedStatement(
                        "SocketConnection_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_SocketConnection", null,
                        new String[]{"autosarConnector",                     // 1
                           "clientIpAddrFromConnectionRequest",              // 2
                           "clientPortFromConnectionRequest",                // 3
                           "pduCollectionMaxBufferSize",                     // 4
                           "pduCollectionTimeout",                           // 5
                           "runtimeIpAddressConfiguration",                  // 6
                           "runtimePortConfiguration",                       // 7
                           "socketProtocol",                                 // 8
                           "shortLabel"}                                     // 9
                     ));
                  }
                  // Each invalid attribute is written as SQL NULL with a matching type, which
                  // dbLoad later reads back as invalid; enums are stored as their toString text.
                  if (isAutosarConnectorValid()) insertSingleAttributes.setString(1, getAutosarConnector().toString());
                  else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  if (isClientIpAddrFromConnectionRequestValid()) insertSingleAttributes.setBoolean(2, getClientIpAddrFromConnectionRequest());
                  else insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                  if (isClientPortFromConnectionRequestValid()) insertSingleAttributes.setBoolean(3, getClientPortFromConnectionRequest());
                  else insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                  // The long buffer size is written with setLong, while its NULL placeholder is
                  // typed INTEGER.
                  if (isPduCollectionMaxBufferSizeValid()) insertSingleAttributes.setLong(4, getPduCollectionMaxBufferSize());
                  else insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  if (isPduCollectionTimeoutValid()) insertSingleAttributes.setDouble(5, getPduCollectionTimeout());
                  else insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                  if (isRuntimeIpAddressConfigurationValid()) insertSingleAttributes.setString(6, getRuntimeIpAddressConfiguration().toString());
                  else insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  if (isRuntimePortConfigurationValid()) insertSingleAttributes.setString(7, getRuntimePortConfiguration().toString());
                  else insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if (isSocketProtocolValid()) insertSingleAttributes.setString(8, getSocketProtocol().toString());
                  else insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                  if (isShortLabelValid()) insertSingleAttributes.setString(9, getShortLabel());
                  else insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                  // Exactly one row must be inserted. Any other count queues an error, and the
                  // early return skips the commit, so the finally rolls back a transaction opened
                  // by this call.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to add "+this.getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The new id is taken from the accessor right after the insert; every step below
                  // uses it, from the cache entry to the children's foreign keys.
                  m_dbId = accessor.queryId();
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes are saved once the id is known and before the entity enters the
               // cache.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Save embedded entities
               dbSavePdu(DB_SAVE_ENTITY);
               // Owned children are saved with DB_SAVE_ENTITY after the id exists, because their
               // foreign-key columns must point at this row; dbSetPdu and dbSetIdent insert any
               // child not yet persistent.
               dbSaveIdent(DB_SAVE_ENTITY);
               // Foreign-key columns are written only when refs includes the associations bit; a
               // save without it inserts just the row and its children and leaves the links to a
               // later association pass.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // Save references
                  dbSaveAllowedIPv6ExtHeaders(DB_SAVE_ASSOCIATIONS);
                  dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
                  dbSaveRemotePort(DB_SAVE_ASSOCIATIONS);
                  dbSaveDoIpSourceAddress(DB_SAVE_ASSOCIATIONS);
                  dbSaveLocalPort(DB_SAVE_ASSOCIATIONS);
                  dbSaveClientPort(DB_SAVE_ASSOCIATIONS);
                  dbSavePdu(DB_SAVE_ASSOCIATIONS);
                  dbSaveAllowedTcpOptions(DB_SAVE_ASSOCIATIONS);
                  dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                  dbSaveDoIpTargetAddress(DB_SAVE_ASSOCIATIONS);
                  dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
                  dbSaveSocketConnectionBundle(DB_SAVE_ASSOCIATIONS);
               }
            } else
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                  "SocketConnection_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement(
                        "SocketConnection_updateSingleAttributes",
                        accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
                        new String[]{"autosarConnector",                     // 1
                           "clientIpAddrFromConnectionRequest",              // 2
                           "clientPortFromConnectionRequest",                // 3
                           "pduCollectionMaxBufferSize",                     // 4
                           "pduCollectionTimeout",                           // 5
                           "runtimeIpAddressConfiguration",                  // 6
                           "runtimePortConfiguration",                       // 7
                           "socketProtocol",                                 // 8
                           "shortLabel"}                                     // 9
                     ));
                  }
                  // The update binds the same nine values in the same order as the insert.
                  if (isAutosarConnectorValid()) updateSingleAttributes.setString(1, getAutosarConnector().toString());
                  else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  if (isClientIpAddrFromConnectionRequestValid()) updateSingleAttributes.setBoolean(2, getClientIpAddrFromConnectionRequest());
                  else updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                  if (isClientPortFromConnectionRequestValid()) updateSingleAttributes.setBoolean(3, getClientPortFromConnectionRequest());
                  else updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                  if (isPduCollectionMaxBufferSizeValid()) updateSingleAttributes.setLong(4, getPduCollectionMaxBufferSize());
                  else updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                  if (isPduCollectionTimeoutValid()) updateSingleAttributes.setDouble(5, getPduCollectionTimeout());
                  else updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                  if (isRuntimeIpAddressConfigurationValid()) updateSingleAttributes.setString(6, getRuntimeIpAddressConfiguration().toString());
                  else updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                  if (isRuntimePortConfigurationValid()) updateSingleAttributes.setString(7, getRuntimePortConfiguration().toString());
                  else updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                  if (isSocketProtocolValid()) updateSingleAttributes.setString(8, getSocketProtocol().toString());
                  else updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                  if (isShortLabelValid()) updateSingleAttributes.setString(9, getShortLabel());
                  else updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                  // Parameter 10 is the row id for the WHERE part, after the nine attribute
                  // columns.
                  updateSingleAttributes.setLong(10, m_dbId);
                  // Any count other than one is queued as an error, and the rollback in the
                  // finally then undoes this call's own transaction.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row "+m_dbId+" of SYS2_SocketConnection"));
                     return;
                  }
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
          }
         // Only the call that opened the transaction commits it.
         if (!hasTransaction) accessor.commitTransaction();
      } catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally
      {
         // Rolls back a transaction opened here that is still active, which covers every early
         // return and exception above that skipped the commit.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
  
   @Override
   public void dbDelete() throws TresosDBException
   {
      // An entity that is not persistent has nothing to delete and is left unchanged.
      if (!dbIsPersistent()) return;
      // delete embedded object tree and unset references
      unsetAllPdu();
      // Children are detached first, then each reference is cleared, and the two parent links come
      // last. Clearing a parent reaches dbUnsetSoAdConfig or dbUnsetSocketConnectionBundle, and
      // both call dbDelete on this entity again.
      unsetAllIdent();
      unsetAllAllowedIPv6ExtHeaders();
      unsetAllNPdu();
      unsetAllRemotePort();
      unsetAllDoIpSourceAddress();
      unsetAllLocalPort();
      unsetAllClientPort();
      unsetAllAllowedTcpOptions();
      unsetAllDoIpTargetAddress();
      unsetAllSoAdConfig();
      unsetAllSocketConnectionBundle();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Trace with a SoAdConfig parent: unsetAllSoAdConfig nulls m_soAdConfig and calls dbDelete
      // again; that nested call finds the parent already null, deletes the row and sets the id to
      // -1, so this outer call stops at the check above.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
               "SocketConnection_removeSingleAttributes");
            // The delete statement is built once and then reused by name.
            if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement(
               "SocketConnection_removeSingleAttributes",
               accessor.deleteRowById("SYS2_SocketConnection", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked, so a row that is already gone raises no error
            // here.
            accessor.executeUpdate(removeSingleAttributes);
         } catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) accessor.commitTransaction();
      } catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      // Whatever the outcome of the delete, the entity leaves the cache, drops its handle and gets
      // id -1, so dbIsPersistent and dbSave treat it as new afterwards.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }


   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always the shared factory instance, whatever database the entity belongs to.
      return TresosDBFactory.getInstance( );
   }

   // embedded or referenced entities
   private IIPv6ExtHeaderFilterList m_allowedIPv6ExtHeaders = null;
   /**
    * Single-valued links; null means no link. Each is paired with an m_dbIsSetX flag that says
    * whether the foreign-key column already holds the current value.
    */
   private INPdu m_nPdu = null;
   private ISocketAddress m_remotePort = null;
   private ILogicAddress m_doIpSourceAddress = null;
   private ISocketAddress m_localPort = null;
   private ISocketAddress m_clientPort = null;
   private ITcpOptionFilterList m_allowedTcpOptions = null;
   private ILogicAddress m_doIpTargetAddress = null;
   /**
    * soAdConfig and socketConnectionBundle are the two owners that modelGetParent consults, in
    * that order.
    */
   private ISoAdConfig m_soAdConfig = null;
   private ISocketConnectionBundle m_socketConnectionBundle = null;

   
   


   @Override
   public synchronized void setAutosarConnector(SoAdConnectorType autosarConnector) throws TresosDBException
   {
      // Like every attribute setter, this stores first and then calls dbSave, so on a persistent
      // entity each change becomes one UPDATE of all nine columns.
      m_autosarConnector = autosarConnector;
      dbSave();
   }

   @Override
   public synchronized SoAdConnectorType getAutosarConnector()
   {
      return m_autosarConnector;
   }

   @Override
   public synchronized SoAdConnectorType getValidAutosarConnector() throws TresosDBException
   {
      // Throws the exception built by newInvalidQueryException when the value is null; otherwise
      // it returns the same value as the plain getter.
      if (!isAutosarConnectorValid())
      {
         throw newInvalidQueryException("AutosarConnector");
      }
      return getAutosarConnector();
   }

   @Override
   public synchronized boolean isAutosarConnectorValid()
   {
      // Null is the only invalid state for this enum, so validity needs no mask bit.
      return m_autosarConnector != null;
   }

   @Override
   public synchronized boolean isAutosarConnectorOptional()
   {
      // All nine attributes report optional, so none of them is required before a save.
      return true;
   }

   @Override
   public synchronized void setAutosarConnectorInvalid() throws TresosDBException
   {
      // Nulling the field is the invalid state; the save then writes SQL NULL into the column.
      m_autosarConnector = null;
      dbSave();
   }
   
   @Override
   public synchronized void setClientIpAddrFromConnectionRequest(boolean clientIpAddrFromConnectionRequest) throws TresosDBException
   {
      m_clientIpAddrFromConnectionRequest = clientIpAddrFromConnectionRequest;
      // Setting bit 0x1 marks the value valid without touching the other flags; a mask of 0x4
      // becomes 0x5.
      m_validMask |=  0x1;
      dbSave();
   }

   @Override
   public synchronized boolean getClientIpAddrFromConnectionRequest()
   {
      // Returns the stored boolean whatever the mask says; an attribute never set reads false.
      return m_clientIpAddrFromConnectionRequest;
   }

   @Override
   public synchronized boolean getValidClientIpAddrFromConnectionRequest() throws TresosDBException
   {
      // Reading through the valid getter turns an unset flag into an exception instead of a silent
      // false.
      if (!isClientIpAddrFromConnectionRequestValid())
      {
         throw newInvalidQueryException("ClientIpAddrFromConnectionRequest");
      }
      return getClientIpAddrFromConnectionRequest();
   }

   @Override
   public synchronized boolean isClientIpAddrFromConnectionRequestValid()
   {
      // The mask test isolates bit 0x1; a mask of 0x5 gives 0x1 and counts as valid, while 0x4
      // gives 0 and does not.
      return (m_validMask & 0x1) == 0x1;
   }

   @Override
   public synchronized boolean isClientIpAddrFromConnectionRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setClientIpAddrFromConnectionRequestInvalid() throws TresosDBException
   {
      // Clearing only bit 0x1 keeps the stored boolean, so the plain getter still returns the old
      // value while the valid getter throws.
      m_validMask &= ~0x1;
      dbSave();
   }
   
   @Override
   public synchronized void setClientPortFromConnectionRequest(boolean clientPortFromConnectionRequest) throws TresosDBException
   {
      m_clientPortFromConnectionRequest = clientPortFromConnectionRequest;
      // Bit 0x2 flags this boolean; a mask of 0x1 becomes 0x3.
      m_validMask |=  0x2;
      dbSave();
   }

   @Override
   public synchronized boolean getClientPortFromConnectionRequest()
   {
      // Like the IP flag, this returns the field even when bit 0x2 is clear.
      return m_clientPortFromConnectionRequest;
   }

   @Override
   public synchronized boolean getValidClientPortFromConnectionRequest() throws TresosDBException
   {
      if (!isClientPortFromConnectionRequestValid())
      {
         throw newInvalidQueryException("ClientPortFromConnectionRequest");
      }
      return getClientPortFromConnectionRequest();
   }

   @Override
   public synchronized boolean isClientPortFromConnectionRequestValid()
   {
      // A mask of 0x3 gives 0x2 here and counts as valid.
      return (m_validMask & 0x2) == 0x2;
   }

   @Override
   public synchronized boolean isClientPortFromConnectionRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setClientPortFromConnectionRequestInvalid() throws TresosDBException
   {
      // Removing 0x2 from a mask of 0xF leaves 0xD, so the other three flags keep their state.
      m_validMask &= ~0x2;
      dbSave();
   }
   
   @Override
   public synchronized void setPduCollectionMaxBufferSize(long pduCollectionMaxBufferSize) throws TresosDBException
   {
      m_pduCollectionMaxBufferSize = pduCollectionMaxBufferSize;
      // Bit 0x4 flags the buffer size; any long, including zero or negative values, is accepted.
      m_validMask |=  0x4;
      dbSave();
   }

   @Override
   public synchronized long getPduCollectionMaxBufferSize()
   {
      // Returns the stored number whatever the flag says; zero for an entity that never had it
      // set.
      return m_pduCollectionMaxBufferSize;
   }

   @Override
   public synchronized long getValidPduCollectionMaxBufferSize() throws TresosDBException
   {
      // Callers that must tell zero from unset should use this method or the validity test.
      if (!isPduCollectionMaxBufferSizeValid())
      {
         throw newInvalidQueryException("PduCollectionMaxBufferSize");
      }
      return getPduCollectionMaxBufferSize();
   }

   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeValid()
   {
      // A mask of 0xC gives 0x4 and counts as valid.
      return (m_validMask & 0x4) == 0x4;
   }

   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPduCollectionMaxBufferSizeInvalid() throws TresosDBException
   {
      // Removing 0x4 keeps the number in memory; dbSave writes NULL for it because the flag is
      // off.
      m_validMask &= ~0x4;
      dbSave();
   }
   
   @Override
   public synchronized void setPduCollectionTimeout(double pduCollectionTimeout) throws TresosDBException
   {
      m_pduCollectionTimeout = pduCollectionTimeout;
      // Bit 0x8 flags the timeout; the value is stored as a double column.
      m_validMask |=  0x8;
      dbSave();
   }

   @Override
   public synchronized double getPduCollectionTimeout()
   {
      // Reads the field even after setPduCollectionTimeoutInvalid; only the flag changes on that
      // call.
      return m_pduCollectionTimeout;
   }

   @Override
   public synchronized double getValidPduCollectionTimeout() throws TresosDBException
   {
      if (!isPduCollectionTimeoutValid())
      {
         throw newInvalidQueryException("PduCollectionTimeout");
      }
      return getPduCollectionTimeout();
   }

   @Override
   public synchronized boolean isPduCollectionTimeoutValid()
   {
      // A mask of 0x8 or 0xF gives 0x8 and counts as valid.
      return (m_validMask & 0x8) == 0x8;
   }

   @Override
   public synchronized boolean isPduCollectionTimeoutOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPduCollectionTimeoutInvalid() throws TresosDBException
   {
      // Removing 0x8 from 0xF leaves 0x7.
      m_validMask &= ~0x8;
      dbSave();
   }
   
   @Override
   public synchronized void setRuntimeIpAddressConfiguration(RuntimeAddressConfigurationEnum runtimeIpAddressConfiguration) throws TresosDBException
   {
      // Passing null here makes the attribute invalid, the same as
      // setRuntimeIpAddressConfigurationInvalid.
      m_runtimeIpAddressConfiguration = runtimeIpAddressConfiguration;
      dbSave();
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getRuntimeIpAddressConfiguration()
   {
      // Returns null when the attribute is invalid, since validity is defined by null.
      return m_runtimeIpAddressConfiguration;
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getValidRuntimeIpAddressConfiguration() throws TresosDBException
   {
      if (!isRuntimeIpAddressConfigurationValid())
      {
         throw newInvalidQueryException("RuntimeIpAddressConfiguration");
      }
      return getRuntimeIpAddressConfiguration();
   }

   @Override
   public synchronized boolean isRuntimeIpAddressConfigurationValid()
   {
      // Valid exactly when non-null; no mask bit is involved.
      return m_runtimeIpAddressConfiguration != null;
   }

   @Override
   public synchronized boolean isRuntimeIpAddressConfigurationOptional()
   {
      return true;
   }

   @Override
   public synchronized void setRuntimeIpAddressConfigurationInvalid() throws TresosDBException
   {
      m_runtimeIpAddressConfiguration = null;
      // The save writes SQL NULL for the enum column.
      dbSave();
   }
   
   @Override
   public synchronized void setRuntimePortConfiguration(RuntimeAddressConfigurationEnum runtimePortConfiguration) throws TresosDBException
   {
      // Null is accepted and makes the attribute invalid; the save follows immediately.
      m_runtimePortConfiguration = runtimePortConfiguration;
      dbSave();
   }

   @Override
   public synchronized RuntimeAddressConfigurationEnum getRuntimePortConfiguration()
   {
      return m_runtimePortConfiguration;
   }

	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized RuntimeAddressConfigurationEnum getValidRuntimePortConfiguration() throws TresosDBException
	{
		// Validity means non-null, so a null passed to the setter earlier also makes this throw.
		if(!isRuntimePortConfigurationValid()) throw newInvalidQueryException("RuntimePortConfiguration"); // $NON-NLS-1$
		return getRuntimePortConfiguration();
	}

	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized boolean isRuntimePortConfigurationValid()
	{
		// Same null rule as the IP address configuration.
		return m_runtimePortConfiguration != null;
	}

	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized boolean isRuntimePortConfigurationOptional()
	{
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setRuntimePortConfigurationInvalid() throws TresosDBException
	{
		// The following save writes NULL into the runtimePortConfiguration column.
		m_runtimePortConfiguration = null;
		dbSave();
    }



	public synchronized void setSocketProtocol(SoAdProtocolType socketProtocol) throws TresosDBException
	{
		// Null is accepted and equals setSocketProtocolInvalid.
		m_socketProtocol = socketProtocol;
		dbSave();
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized SoAdProtocolType getSocketProtocol() {
		return m_socketProtocol;
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized SoAdProtocolType getValidSocketProtocol() throws TresosDBException
	{
		// The exception comes from newInvalidQueryException with the attribute name.
		if(!isSocketProtocolValid()) throw newInvalidQueryException("SocketProtocol"); // $NON-NLS-1$
		return getSocketProtocol();
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized boolean isSocketProtocolValid()
	{
		// Non-null is the whole validity test for socketProtocol.
		return m_socketProtocol != null;
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized boolean isSocketProtocolOptional()
	{
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setSocketProtocolInvalid() throws TresosDBException
	{
		m_socketProtocol = null;
		dbSave();
    }



	public synchronized void setShortLabel(String shortLabel) throws TresosDBException
	{
		// An empty string still counts as valid; only null makes shortLabel invalid, and no naming
		// rule is checked here.
		m_shortLabel = shortLabel;
		dbSave();
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized String getValidShortLabel() throws TresosDBException
	{
		// Throws only for null; any non-null text passes.
		if(!isShortLabelValid()) throw newInvalidQueryException("ShortLabel"); // $NON-NLS-1$
		return getShortLabel();
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized boolean isShortLabelValid()
	{
		// Null is the only invalid shortLabel value.
		return m_shortLabel != null;
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized boolean isShortLabelOptional()
	{
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setShortLabelInvalid() throws TresosDBException
	{
		// The save writes NULL into the shortLabel column.
		m_shortLabel = null;
		dbSave();
    }


////////////////////////////////////////////////////////////////////////////////
// reference AllowedIPv6ExtHeaders
////////////////////////////////////////////////////////////////////////////////

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setAllowedIPv6ExtHeaders_(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders)
	{
		// Delegates to the public setter, so all checks and database writes apply to subclass
		// callers too.
		setAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected IPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders_()
	{
		// Loads and validates like the public getter, then narrows to the implementation class;
		// the cast throws ClassCastException if another IIPv6ExtHeaderFilterList implementation
		// was set.
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		return (IPv6ExtHeaderFilterList)m_allowedIPv6ExtHeaders;
	}

	public void setAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		// The class-wide load runs first so the comparison below sees the stored link and not a
		// field left null by lazy loading.
		dbLoadAllowedIPv6ExtHeaders(false);
		if(m_allowedIPv6ExtHeaders == allowedIPv6ExtHeaders) return; // no update required in database
		checkSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders); // check for this object references, tresosDB
		// The old value's column is cleared before the field changes; this also resets
		// m_dbIsSetAllowedIPv6ExtHeaders so the new value is written just below.
		if(m_allowedIPv6ExtHeaders!=null)
			dbUnsetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
		m_allowedIPv6ExtHeaders = allowedIPv6ExtHeaders;
		if(m_allowedIPv6ExtHeaders!=null)
			dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
	}
	private void checkSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		// Null always passes, so clearing a link needs no checks.
		if(allowedIPv6ExtHeaders == null) return;
		// A mismatch counts only when both sides already belong to a database; a detached value
		// passes here and meets the persistence check in dbSetAllowedIPv6ExtHeaders.
		if(dbGetTresosDB() != null && allowedIPv6ExtHeaders.dbGetTresosDB() != null && dbGetTresosDB() != allowedIPv6ExtHeaders.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
	}

	protected void unsetAllAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// Clearing goes through the full setter, which also clears the stored column.
		setAllowedIPv6ExtHeaders(null);
    }

	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public IIPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// The check after loading can drop a link whose target is no longer persistent before it
		// is returned.
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		return m_allowedIPv6ExtHeaders; 
	}
	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public IIPv6ExtHeaderFilterList getValidAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// isAllowedIPv6ExtHeadersValid loads and checks, so a link to a deleted target is cleared
		// and this then throws.
		if(!isAllowedIPv6ExtHeadersValid()) throw newInvalidQueryException("AllowedIPv6ExtHeaders"); // $NON-NLS-1$
		return getAllowedIPv6ExtHeaders();
	}
	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public boolean isAllowedIPv6ExtHeadersValid() throws TresosDBException
	{
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		// Non-null after loading and checking counts as valid.
		return m_allowedIPv6ExtHeaders != null;
	}

	public boolean isAllowedIPv6ExtHeadersOptional()
	{
		return true;
	}

	private void checkAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// A link to a target that is no longer persistent, for example one deleted meanwhile, is
		// dropped through the setter so field and column agree again.
		if(dbIsPersistent() && (m_allowedIPv6ExtHeaders != null && !m_allowedIPv6ExtHeaders.dbIsPersistent()))
		{
			setAllowedIPv6ExtHeaders(null);
		}
	}

	private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		// Changes made through the public setter use DB_SAVE_BOTH.
		dbSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current value; a successful write or
	 * a class load sets it, and dbUnset clears it.
	 */
	private boolean m_dbIsSetAllowedIPv6ExtHeaders = false;
	private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders, int ref) throws TresosDBException
	{
		// For an entity that is not persistent only the field has changed; the column is written
		// later when dbSave calls dbSaveAllowedIPv6ExtHeaders.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// if reference is new, it must be persistent
				if(!allowedIPv6ExtHeaders.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, 
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","allowedIPv6ExtHeaders", getNearestIdentifiableAsPath(), "IIPv6ExtHeaderFilterList")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$  	
				// The flag skips the update when the column already holds the value, for example
				// on a repeated association save.
				if(!m_dbIsSetAllowedIPv6ExtHeaders)
				{
					long otherId = allowedIPv6ExtHeaders.dbGetId(); // committed reference will be set
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders"); //$NON-NLS-1$
					try
			        {
						if(query == null)
						{
							query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID", 
								null, 
								new String[] {"SocketConnection_AllowedIPv6ExtHeaders_ID"}));
						}
						// Parameter 1 is the new column value, parameter 2 the id of this
						// connection's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
			            dbExecuteUpdate(query);
						// The flag is set only after a successful update; after a failure the
						// error is queued and a later save tries again.
						m_dbIsSetAllowedIPv6ExtHeaders = true;
			        }
			        catch (SQLException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        } 
			        catch (TresosDBException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders)
	{
		// Nothing is written unless the column is known to hold a value.
		if (dbIsPersistent() && m_dbIsSetAllowedIPv6ExtHeaders)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID",
								null, 
								new String[] { "SocketConnection_AllowedIPv6ExtHeaders_ID" }));
					}
					// Writes NULL into the same column, using the statement shared with dbSet.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset even for an entity that is not persistent, so the next dbSet writes.
		m_dbIsSetAllowedIPv6ExtHeaders = false;
	}

	protected void dbLoadAllowedIPv6ExtHeaders(boolean recurse)
	{
		// An entity that is not persistent keeps its in-memory link and loads nothing.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 0 of this class in the cache records that the IPv6 filter links are loaded
				// for every connection; without recursion the call stops here.
				if(!recurse && cache.isLoaded(dbGetType(), 0)) return;
				// Only category, uuid and shortName are fetched for the referenced lists.
				List<String> dbLoadAttributesAllowedIPv6ExtHeaders = Arrays.asList(new String[]{"category","uuid","shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadAllowedIPv6ExtHeaders");
				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbLoadAllowedIPv6ExtHeaders", //$NON-NLS-1$ //$NON-NLS-2$
								accessor.createSelectIdsFromJoin("SYS2_IPv6ExtHeaderFilterList", "ID",
								null, 
								"SYS2_SocketConnection", "ID", "SocketConnection_AllowedIPv6ExtHeaders_ID", dbLoadAttributesAllowedIPv6ExtHeaders.toArray(new String[dbLoadAttributesAllowedIPv6ExtHeaders.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
					}
					List<Pair<Long, IIPv6ExtHeaderFilterList>> referencedIds = new ArrayList<>();
					// Fills referencedIds with (referring SocketConnection id, referenced list)
					// pairs; this connection's own field is then cleared so it ends null when no
					// pair names it.
					IPv6ExtHeaderFilterList.dbClassLoadIPv6ExtHeaderFilterList(m_tresosDB, query, dbLoadAttributesAllowedIPv6ExtHeaders, recurse, referencedIds);
					// set references to null
					m_allowedIPv6ExtHeaders = null;
					boolean isDbClassLoadSocketConnection = false; // true: no more call required
					for (Pair<Long, IIPv6ExtHeaderFilterList> referencedId : referencedIds)
					{
						// search entity within cache
						long id = referencedId.getFirst();
						ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one load of all
						// SocketConnections, guarded by the flag, so even many missing owners cost
						// at most one extra query.
						if (other == null && !isDbClassLoadSocketConnection)
						{
							SocketConnection.dbClassLoadSocketConnection(m_tresosDB, false); // load only IDs and valid variables
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						}
						// instanceof also filters out a null result when the owner still cannot be
						// found; the flag is set because the column is known to hold this value.
						if (other instanceof SocketConnection)
						{
							((SocketConnection)other).m_allowedIPv6ExtHeaders = referencedId.getLast();
							((SocketConnection)other).m_dbIsSetAllowedIPv6ExtHeaders = true;
						}
					}
					// Marked loaded even when no pair came back; after a failure it stays unmarked
					// so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAllowedIPv6ExtHeaders(int ref) throws TresosDBException
	{
		// Nothing is written for an entity that is not persistent or for an empty link.
		if (dbIsPersistent() && m_allowedIPv6ExtHeaders != null)
		{
			dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders, ref);
		}
	}

////////////////////////////////////////////////////////////////////////////////
// reference NPdu
////////////////////////////////////////////////////////////////////////////////

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setNPdu_(INPdu nPdu)
	{
		// Delegates to setNPdu with all of its checks and writes.
		setNPdu(nPdu);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected NPdu getNPdu_()
	{
		// The cast to NPdu throws ClassCastException for any other INPdu implementation.
		dbLoadNPdu(false);
		checkNPdu();
		return (NPdu)m_nPdu;
	}

	public void setNPdu(INPdu nPdu) throws TresosDBException
	{
		// Loading first makes the identity test compare against the stored link.
		dbLoadNPdu(false);
		if(m_nPdu == nPdu) return; // no update required in database
		checkSetNPdu(nPdu); // check for this object references, tresosDB
		// The old link is cleared in the database before the field moves on, which also resets
		// m_dbIsSetNPdu.
		if(m_nPdu!=null)
			dbUnsetNPdu(m_nPdu);
		m_nPdu = nPdu;
		if(m_nPdu!=null)
			dbSetNPdu(m_nPdu);
	}
	private void checkSetNPdu(INPdu nPdu) throws TresosDBException
	{
		if(nPdu == null) return;
		// Refuses only a target from a different database; a detached target passes here.
		if(dbGetTresosDB() != null && nPdu.dbGetTresosDB() != null && dbGetTresosDB() != nPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
	}

	protected void unsetAllNPdu() throws TresosDBException
	{
		// Null through the setter clears both field and column.
		setNPdu(null);
    }

	/** The PDU that is transported via this socket.  */
	public INPdu getNPdu() throws TresosDBException
	{
		// checkNPdu may drop a link to a Pdu that is no longer persistent before it is returned.
		dbLoadNPdu(false);
		checkNPdu();
		return m_nPdu; 
	}
	/** The PDU that is transported via this socket.  */
	public INPdu getValidNPdu() throws TresosDBException
	{
		// isNPduValid loads and checks, so a link to a deleted Pdu is cleared and this then
		// throws.
		if(!isNPduValid()) throw newInvalidQueryException("NPdu"); // $NON-NLS-1$
		return getNPdu();
	}
	/** The PDU that is transported via this socket.  */
	public boolean isNPduValid() throws TresosDBException
	{
		dbLoadNPdu(false);
		checkNPdu();
		return m_nPdu != null;
	}

	public boolean isNPduOptional()
	{
		return true;
	}

	private void checkNPdu() throws TresosDBException
	{
		// Reset only when this connection is persistent and its target is not.
		if(dbIsPersistent() && (m_nPdu != null && !m_nPdu.dbIsPersistent()))
		{
			setNPdu(null);
		}
	}

	private void dbSetNPdu(INPdu nPdu) throws TresosDBException
	{
		dbSetNPdu(nPdu, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether SocketConnection_NPdu_ID already holds m_nPdu.
	 */
	private boolean m_dbIsSetNPdu = false;
	private void dbSetNPdu(INPdu nPdu, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// if reference is new, it must be persistent
				if(!nPdu.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, 
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","nPdu", getNearestIdentifiableAsPath(), "INPdu")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$  	
				// The target must already be persistent to have an id to write; the flag then
				// avoids rewriting a column that already holds it.
				if(!m_dbIsSetNPdu)
				{
					long otherId = nPdu.dbGetId(); // committed reference will be set
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetNPdu"); //$NON-NLS-1$
					try
			        {
						if(query == null)
						{
							query = accessor.createPreparedStatement("SocketConnection_dbSetNPdu", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID", 
								null, 
								new String[] {"SocketConnection_NPdu_ID"}));
						}
						// Parameter 1 is the Pdu id, parameter 2 this connection's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
			            dbExecuteUpdate(query);
						m_dbIsSetNPdu = true;
			        }
			        catch (SQLException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        } 
			        catch (TresosDBException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetNPdu(INPdu nPdu)
	{
		// No column write happens unless a link was recorded as written.
		if (dbIsPersistent() && m_dbIsSetNPdu)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetNPdu"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbSetNPdu", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID",
								null, 
								new String[] { "SocketConnection_NPdu_ID" }));
					}
					// Clears SocketConnection_NPdu_ID for this row only.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared unconditionally so the next dbSetNPdu writes.
		m_dbIsSetNPdu = false;
	}

	protected void dbLoadNPdu(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 1 marks the nPdu links as loaded for the class.
				if(!recurse && cache.isLoaded(dbGetType(), 1)) return;
				// Pdu rows carry length, metaDataLength and hasDynamicLength besides the
				// identifiable columns, and the join passes the type column Pdu_Type where the
				// other reference joins pass null.
				List<String> dbLoadAttributesNPdu = Arrays.asList(new String[]{"length","metaDataLength","hasDynamicLength","category","uuid","shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadNPdu");
				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbLoadNPdu", //$NON-NLS-1$ //$NON-NLS-2$
								accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID","Pdu_Type",
								"SYS2_SocketConnection", "ID", "SocketConnection_NPdu_ID", dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
					}
					List<Pair<Long, INPdu>> referencedIds = new ArrayList<>();
					// NPdu.dbClassLoadNPdu creates or reuses the Pdu entities and fills
					// referencedIds with owner id and Pdu.
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);
					// set references to null
					m_nPdu = null;
					boolean isDbClassLoadSocketConnection = false; // true: no more call required
					for (Pair<Long, INPdu> referencedId : referencedIds)
					{
						// search entity within cache
						long id = referencedId.getFirst();
						// Each pair is handed to its owning connection, which need not be this
						// one.
						ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSocketConnection)
						{
							SocketConnection.dbClassLoadSocketConnection(m_tresosDB, false); // load only IDs and valid variables
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SocketConnection)
						{
							((SocketConnection)other).m_nPdu = referencedId.getLast();
							((SocketConnection)other).m_dbIsSetNPdu = true;
						}
					}
					// Slot 1 stays unmarked after a failure, so the next call retries.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNPdu(int ref) throws TresosDBException
	{
		// Called from dbSave with the requested mode; an empty link writes nothing.
		if (dbIsPersistent() && m_nPdu != null)
		{
			dbSetNPdu(m_nPdu, ref);
		}
	}

////////////////////////////////////////////////////////////////////////////////
// reference RemotePort
////////////////////////////////////////////////////////////////////////////////

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setRemotePort_(ISocketAddress remotePort)
	{
		// Delegates to setRemotePort with all of its checks and writes.
		setRemotePort(remotePort);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected SocketAddress getRemotePort_()
	{
		// The cast throws ClassCastException when another ISocketAddress implementation is set.
		dbLoadRemotePort(false);
		checkRemotePort();
		return (SocketAddress)m_remotePort;
	}

	
	// method (setXXX)
	@Override
	public void setRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		// Loading first makes the identity test below compare against the stored value.
		dbLoadRemotePort(false);
		
		if (m_remotePort == remotePort) {
			return;
		}
	
		// perform checks
		checkSetRemotePort(remotePort);

		// unset old parent or entity
		if (m_remotePort != null) {
			// The old column value is cleared first, which also resets m_dbIsSetRemotePort for the
			// write that follows.
			dbUnsetRemotePort(m_remotePort);
		}
		
		m_remotePort = remotePort;
		if (m_remotePort != null) {
			dbSetRemotePort(m_remotePort);			
		}
	}
	// method (checkSetXXX)
	private void checkSetRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		// Null clears without checks.
		if (remotePort == null) {
			return;
		}

		// Refuses only targets from a different database; a detached target passes here.
		if (dbGetTresosDB() != null && remotePort.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != remotePort.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllRemotePort() throws TresosDBException{
		// Clears through the setter, writing NULL if a value was stored.
		setRemotePort(null);
	}
	
	// method (getXXX)
	@Override
	public ISocketAddress getRemotePort() throws TresosDBException {
		// The check can drop a link to a socket address that is no longer persistent.
		dbLoadRemotePort(false);
		checkRemotePort();
		return m_remotePort;
	}

	// method (getValidXXX)
	@Override
	public ISocketAddress getValidRemotePort() throws TresosDBException {
		// Throws after isRemotePortValid has loaded and checked the link.
		if (!isRemotePortValid()) {
			throw newInvalidQueryException("RemotePort");
		}

		return getRemotePort();
	}

	// method (isXXXValid)
	@Override
	public boolean isRemotePortValid() throws TresosDBException {
		dbLoadRemotePort(false);
		checkRemotePort();

		return m_remotePort != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isRemotePortOptional() {
		return true;
	}	
	
	// method (checkXXX)
	private void checkRemotePort() throws TresosDBException {
		// Only a persistent connection drops links to targets that are no longer persistent.
		if (dbIsPersistent()) {
			if (m_remotePort != null && !m_remotePort.dbIsPersistent()) {
				setRemotePort(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		dbSetRemotePort(remotePort, DB_SAVE_BOTH);
	}
	/**
	 * Tracks whether SocketConnection_RemotePort_ID already holds m_remotePort.
	 */
	private boolean m_dbIsSetRemotePort = false;
	private void dbSetRemotePort(ISocketAddress remotePort, int ref)
			throws TresosDBException {	
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// A target that is not persistent has no id to write, so it is refused while this
				// connection is persistent.
				if (!remotePort.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"remotePort",
									getNearestIdentifiableAsPath(),
									"ISocketAddress"));
				}
	
				// Writes only when the column is not yet known to hold the value.
				if (!m_dbIsSetRemotePort) {					
					long otherId = remotePort.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetRemotePort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetRemotePort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetRemotePort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_RemotePort_ID"}
													));
						}
							
						// Parameter 1 is the socket address id, parameter 2 this connection's row
						// id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRemotePort = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetRemotePort(ISocketAddress remotePort) {
		// Nothing to clear unless a value was recorded as written.
		if (dbIsPersistent()) {
			if (m_dbIsSetRemotePort) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetRemotePort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetRemotePort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetRemotePort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_RemotePort_ID"}));
						}
							
						// Clears the column with the statement shared by set and unset.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared in all cases so the next set writes.
		m_dbIsSetRemotePort = false;
	}

	// method (dbLoadXXX)
	protected void dbLoadRemotePort(boolean recurse) {
		// security
		if (!dbIsPersistent())
			return;	
		
		// lock database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Slot 2 of this class in the cache records the remotePort load; a non-recursive call
		// after that stops at once.
		synchronized (accessor) {
		
			// check if already loaded from DB
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			// create and setup statement "SocketConnection_dbLoadRemotePort"
			List<String> dbLoadAttributesRemotePort = Arrays.asList(
					"category", 
					"uuid", 
					"shortName", 
					"ipAddress", 
					"portAddress", 
					"differentiatedServiceField", 
					"flowLabel", 
					"pathMtuDiscoveryEnabled", 
					"pduCollectionMaxBufferSize", 
					"pduCollectionTimeout", 
					"udpChecksumHandling"							
				);
		
			// remotePort, localPort and clientPort all read SYS2_SocketAddress with the same
			// eleven columns and differ only in the foreign-key column and cache slot.
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadRemotePort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadRemotePort", 
						accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", 
							"SocketConnection_RemotePort_ID", 
							dbLoadAttributesRemotePort.toArray(new String[dbLoadAttributesRemotePort.size()])));						
				}
				// load all referenced entities from the database
				List<Pair<Long,ISocketAddress>> referencedIds = new ArrayList<Pair<Long,ISocketAddress>>();
					
				// SocketAddress.dbClassLoadSocketAddress fills the pairs of owner id and address.
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesRemotePort, recurse, referencedIds);							
					
				// connect all loaded entities with their referencing entities
				m_remotePort = null;
				// This connection's field was cleared just above, so it ends null when no pair
				// names it.
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {					
					long id = referencedId.getFirst();
						
					// get entity from cache
					ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(),id);
											
					// security if other entity cannot be found
					if (other == null && !isDbClassLoadSocketConnection) {
						// At most one full SocketConnection load per call, even with many owners
						// missing from the cache.
						dbClassLoadSocketConnection(m_tresosDB, false); 
						isDbClassLoadSocketConnection = true;
						// try again
						other = (ISocketConnection) cache.getEntity(dbGetType(),id);
					}
					
					// set reference on the referencing entity
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_remotePort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetRemotePort = true;
					}
				}
						
				// remember that we loaded all RemotePort
				cache.setLoaded(dbGetType(), 2);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}	
	
	// method (dbSaveXXX)
	protected void dbSaveRemotePort(int ref) throws TresosDBException {
		// Called from dbSave; an empty link writes nothing.
		if (dbIsPersistent()) {
			if (m_remotePort != null) {
				dbSetRemotePort(m_remotePort, ref);
			}
		}
	}	
	 


	protected void setDoIpSourceAddress_(ILogicAddress doIpSourceAddress) {
		// Delegates to the public setter with all of its checks.
		setDoIpSourceAddress(doIpSourceAddress);
	}

	protected LogicAddress getDoIpSourceAddress_() {
		// The cast throws ClassCastException when another ILogicAddress implementation is set.
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();
		return (LogicAddress) m_doIpSourceAddress;
	}
	 		
	// method (setXXX)
	@Override
	public void setDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		// Loads the stored link before comparing.
		dbLoadDoIpSourceAddress(false);

		if (m_doIpSourceAddress == doIpSourceAddress) {
			return;
		}
	
		// perform checks
		checkSetDoIpSourceAddress(doIpSourceAddress);

		// unset old parent or entity
		if (m_doIpSourceAddress != null) {
			// Clears the old column value and the m_dbIsSetDoIpSourceAddress flag before assigning
			// the new one.
			dbUnsetDoIpSourceAddress(m_doIpSourceAddress);
		}
		
		m_doIpSourceAddress = doIpSourceAddress;
		if (m_doIpSourceAddress != null) {
			dbSetDoIpSourceAddress(m_doIpSourceAddress);			
		}
	}
	// method (checkSetXXX)
	private void checkSetDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		if (doIpSourceAddress == null) {
			return;
		}

		// Refuses only a target that is in another database.
		if (dbGetTresosDB() != null && doIpSourceAddress.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != doIpSourceAddress.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllDoIpSourceAddress() throws TresosDBException{
		// Setting null clears both field and column.
		setDoIpSourceAddress(null);
	}
	
	// method (getXXX)
	@Override
	public ILogicAddress getDoIpSourceAddress() throws TresosDBException {
		// A link to a logic address that is no longer persistent is dropped before returning.
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();
		return m_doIpSourceAddress;
	}

	// method (getValidXXX)
	@Override
	public ILogicAddress getValidDoIpSourceAddress() throws TresosDBException {
		// Throws after the validity test has loaded and checked the link.
		if (!isDoIpSourceAddressValid()) {
			throw newInvalidQueryException("DoIpSourceAddress");
		}

		return getDoIpSourceAddress();
	}

	// method (isXXXValid)
	@Override
	public boolean isDoIpSourceAddressValid() throws TresosDBException {
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();

		return m_doIpSourceAddress != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isDoIpSourceAddressOptional() {
		return true;
	}	
	
	// method (checkXXX)
	private void checkDoIpSourceAddress() throws TresosDBException {
		if (dbIsPersistent()) {
			// Only a persistent connection drops links to targets that are no longer persistent.
			if (m_doIpSourceAddress != null && !m_doIpSourceAddress.dbIsPersistent()) {
				setDoIpSourceAddress(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		dbSetDoIpSourceAddress(doIpSourceAddress, DB_SAVE_BOTH);
	}
	/**
	 * Tracks whether SocketConnection_DoIpSourceAddress_ID already holds m_doIpSourceAddress.
	 */
	private boolean m_dbIsSetDoIpSourceAddress = false;
	private void dbSetDoIpSourceAddress(ILogicAddress doIpSourceAddress, int ref)
			throws TresosDBException {	
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// A target that is not persistent cannot be linked from a persistent connection.
				if (!doIpSourceAddress.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"doIpSourceAddress",
									getNearestIdentifiableAsPath(),
									"ILogicAddress"));
				}
	
				// The flag prevents writing the same value twice.
				if (!m_dbIsSetDoIpSourceAddress) {					
					long otherId = doIpSourceAddress.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetDoIpSourceAddress"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpSourceAddress");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetDoIpSourceAddress",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_DoIpSourceAddress_ID"}
													));
						}
							
						// Parameter 1 is the logic address id, parameter 2 this connection's row
						// id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDoIpSourceAddress = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetDoIpSourceAddress(ILogicAddress doIpSourceAddress) {
		if (dbIsPersistent()) {
			// Clears only a column recorded as written.
			if (m_dbIsSetDoIpSourceAddress) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetDoIpSourceAddress"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpSourceAddress");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetDoIpSourceAddress",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_DoIpSourceAddress_ID"}));
						}
							
						// Writes NULL into SocketConnection_DoIpSourceAddress_ID for this row.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared in all cases so the next set writes.
		m_dbIsSetDoIpSourceAddress = false;
	}

	// method (dbLoadXXX)
	protected void dbLoadDoIpSourceAddress(boolean recurse) {
		// security
		if (!dbIsPersistent())
			return;	
		
		// lock database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Slot 3 records that source address links are loaded for the class.
		synchronized (accessor) {
		
			// check if already loaded from DB
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			// create and setup statement "SocketConnection_dbLoadDoIpSourceAddress"
			List<String> dbLoadAttributesDoIpSourceAddress = Arrays.asList(
					"category", 
					"uuid", 
					"shortName", 
					"address"							
				);
		
			// Reads category, uuid, shortName and address of each SYS2_LogicAddress joined through
			// the source address column.
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadDoIpSourceAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadDoIpSourceAddress", 
						accessor.createSelectIdsFromJoin("SYS2_LogicAddress", "ID", null, "SYS2_SocketConnection", "ID", 
							"SocketConnection_DoIpSourceAddress_ID", 
							dbLoadAttributesDoIpSourceAddress.toArray(new String[dbLoadAttributesDoIpSourceAddress.size()])));						
				}
				// load all referenced entities from the database
				List<Pair<Long,ILogicAddress>> referencedIds = new ArrayList<Pair<Long,ILogicAddress>>();
					
				// LogicAddress.dbClassLoadLogicAddress fills the pairs of owner id and address.
				LogicAddress.dbClassLoadLogicAddress(m_tresosDB, query, dbLoadAttributesDoIpSourceAddress, recurse, referencedIds);							
					
				// connect all loaded entities with their referencing entities
				m_doIpSourceAddress = null;
				// Guards the single fallback load of all SocketConnections.
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ILogicAddress> referencedId : referencedIds) {					
					long id = referencedId.getFirst();
						
					// get entity from cache
					ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(),id);
											
					// security if other entity cannot be found
					if (other == null && !isDbClassLoadSocketConnection) {
						// After this load the cache is asked once more; an owner still missing is
						// skipped.
						dbClassLoadSocketConnection(m_tresosDB, false); 
						isDbClassLoadSocketConnection = true;
						// try again
						other = (ISocketConnection) cache.getEntity(dbGetType(),id);
					}
					
					// set reference on the referencing entity
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_doIpSourceAddress = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetDoIpSourceAddress = true;
					}
				}
						
				// remember that we loaded all DoIpSourceAddress
				cache.setLoaded(dbGetType(), 3);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}	
	
	// method (dbSaveXXX)
	protected void dbSaveDoIpSourceAddress(int ref) throws TresosDBException {
		// Writes only for a persistent connection with a non-null link.
		if (dbIsPersistent()) {
			if (m_doIpSourceAddress != null) {
				dbSetDoIpSourceAddress(m_doIpSourceAddress, ref);
			}
		}
	}	
	 


	protected void setLocalPort_(ISocketAddress localPort) {
		// Delegates to the public setter.
		setLocalPort(localPort);
	}

	protected SocketAddress getLocalPort_() {
		// The cast throws ClassCastException when another ISocketAddress implementation is set.
		dbLoadLocalPort(false);
		checkLocalPort();
		return (SocketAddress) m_localPort;
	}
	 		
	// method (setXXX)
	@Override
	public void setLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		// Loads the stored link before comparing.
		dbLoadLocalPort(false);

		if (m_localPort == localPort) {
			return;
		}
	
		// perform checks
		checkSetLocalPort(localPort);

		// unset old parent or entity
		if (m_localPort != null) {
			// Clears the old column value and resets m_dbIsSetLocalPort before the new value is
			// written.
			dbUnsetLocalPort(m_localPort);
		}
		
		m_localPort = localPort;
		if (m_localPort != null) {
			dbSetLocalPort(m_localPort);			
		}
	}
	// method (checkSetXXX)
	private void checkSetLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		if (localPort == null) {
			return;
		}

		// Refuses only a target that is in another database.
		if (dbGetTresosDB() != null && localPort.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != localPort.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllLocalPort() throws TresosDBException{
		// Setting null clears both field and column.
		setLocalPort(null);
	}
	
	// method (getXXX)
	@Override
	public ISocketAddress getLocalPort() throws TresosDBException {
		// A link to a socket address that is no longer persistent is dropped before returning.
		dbLoadLocalPort(false);
		checkLocalPort();
		return m_localPort;
	}

	// method (getValidXXX)
	@Override
	public ISocketAddress getValidLocalPort() throws TresosDBException {
		// Throws after the validity test has loaded and checked the link.
		if (!isLocalPortValid()) {
			throw newInvalidQueryException("LocalPort");
		}

		return getLocalPort();
	}

	// method (isXXXValid)
	@Override
	public boolean isLocalPortValid() throws TresosDBException {
		dbLoadLocalPort(false);
		checkLocalPort();

		return m_localPort != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isLocalPortOptional() {
		return true;
	}	
	
	// method (checkXXX)
	private void checkLocalPort() throws TresosDBException {
		// Only a persistent connection drops links to targets that are no longer persistent.
		if (dbIsPersistent()) {
			if (m_localPort != null && !m_localPort.dbIsPersistent()) {
				setLocalPort(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		dbSetLocalPort(localPort, DB_SAVE_BOTH);
	}
	/**
	 * Tracks whether SocketConnection_LocalPort_ID already holds m_localPort.
	 */
	private boolean m_dbIsSetLocalPort = false;
	private void dbSetLocalPort(ISocketAddress localPort, int ref)
			throws TresosDBException {	
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// A target that is not persistent has no id and is refused.
				if (!localPort.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"localPort",
									getNearestIdentifiableAsPath(),
									"ISocketAddress"));
				}
	
				// The flag prevents a second identical write.
				if (!m_dbIsSetLocalPort) {					
					long otherId = localPort.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetLocalPort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetLocalPort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetLocalPort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_LocalPort_ID"}
													));
						}
							
						// Parameter 1 is the socket address id, parameter 2 this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetLocalPort = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetLocalPort(ISocketAddress localPort) {
		if (dbIsPersistent()) {
			// Clears only a column recorded as written.
			if (m_dbIsSetLocalPort) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetLocalPort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetLocalPort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetLocalPort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_LocalPort_ID"}));
						}
							
						// Writes NULL into SocketConnection_LocalPort_ID for this row.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared in all cases so the next set writes.
		m_dbIsSetLocalPort = false;
	}

	protected void dbLoadLocalPort(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Slot 4 records that localPort links are loaded for the class.
			if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
				return;
			}
			// Same eleven SYS2_SocketAddress columns as remotePort, joined through
			// SocketConnection_LocalPort_ID.
			List<String> dbLoadAttributesLocalPort = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadLocalPort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadLocalPort", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_LocalPort_ID", dbLoadAttributesLocalPort.toArray(new String[dbLoadAttributesLocalPort.size()])));
				}
				List<Pair<Long,ISocketAddress>> referencedIds = new java.util.ArrayList<>();
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesLocalPort, recurse, referencedIds);
				// Cleared so this connection ends null when no pair names it.
				m_localPort = null;
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					// At most one fallback load of all SocketConnections per call.
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false);
						isDbClassLoadSocketConnection = true;
						other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_localPort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetLocalPort = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 4);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes nothing for an entity that is not persistent.
	 */
	protected void dbSaveLocalPort(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_localPort != null) {
			dbSetLocalPort(m_localPort, ref);
		}
	}

	protected void setClientPort_(ISocketAddress clientPort) {
		// Delegates to the public setter.
		this.setClientPort(clientPort);
	}

	protected SocketAddress getClientPort_() {
		// The cast throws ClassCastException when another ISocketAddress implementation is set.
		dbLoadClientPort(false); checkClientPort();
		return (SocketAddress) m_clientPort;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setClientPort(ISocketAddress clientPort) throws TresosDBException {
		// Loads the stored link before comparing.
		dbLoadClientPort(false);
		if (m_clientPort == clientPort) {
			return;
		}
		checkSetClientPort(clientPort);
		if (m_clientPort != null) {
			// Clears the old column value and resets m_dbIsSetClientPort.
			dbUnsetClientPort(m_clientPort);
		}
		m_clientPort = clientPort;
		if (m_clientPort != null) {
			dbSetClientPort(m_clientPort);
		}
	}

	private void checkSetClientPort(ISocketAddress clientPort) throws TresosDBException {
		if (clientPort == null) {
			return;
		}
		// Refuses only a target that is in another database.
		if (this.dbGetTresosDB() != null && clientPort.dbGetTresosDB() != null && this.dbGetTresosDB() != clientPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllClientPort() throws TresosDBException {
		// Setting null clears both field and column.
		setClientPort(null);
	}

	/**
	 * {@inheritDoc}
	 */
	public ISocketAddress getClientPort() throws TresosDBException {
		// A link to a socket address that is no longer persistent is dropped before returning.
		dbLoadClientPort(false); checkClientPort();
		return m_clientPort;
	}

	/**
	 * {@inheritDoc}
	 */
	public ISocketAddress getValidClientPort() throws TresosDBException {
		// Throws after the validity test has loaded and checked the link.
		if (!this.isClientPortValid()) {
			throw newInvalidQueryException("ClientPort");
		}
		return this.getClientPort();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isClientPortValid() throws TresosDBException {
		dbLoadClientPort(false); checkClientPort();
		return m_clientPort != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isClientPortOptional() {
		return true;
	}

	private void checkClientPort() throws TresosDBException {
		// Only a persistent connection drops links to targets that are no longer persistent.
		if (dbIsPersistent() && m_clientPort != null && !m_clientPort.dbIsPersistent()) {
			setClientPort(null);
		}
	}

	private void dbSetClientPort(ISocketAddress clientPort) throws TresosDBException {
		dbSetClientPort(clientPort, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether SocketConnection_ClientPort_ID already holds m_clientPort.
	 */
	private boolean m_dbIsSetClientPort = false;

	private void dbSetClientPort(ISocketAddress clientPort, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			// if the entity is not persistent, do nothing
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A target that is not persistent has no id and is refused.
			if (!clientPort.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection", "clientPort", this.getNearestIdentifiableAsPath(), "ISocketAddress"));
			}
			// The flag prevents a second identical write.
			if (!m_dbIsSetClientPort) {
				long otherId = clientPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetClientPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetClientPort", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]{"SocketConnection_ClientPort_ID"}));
					}
					// Parameter 1 is the socket address id, parameter 2 this row's id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetClientPort = true;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetClientPort(ISocketAddress clientPort) {
		// Clears only a column recorded as written.
		if (dbIsPersistent() && m_dbIsSetClientPort) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetClientPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetClientPort", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]{"SocketConnection_ClientPort_ID"}));
					}
					query.setNull(1, 4);
					// The row id is the second parameter, after the NULL column value.
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared in all cases so the next set writes.
		m_dbIsSetClientPort = false;
	}

	protected void dbLoadClientPort(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Slot 5 records that clientPort links are loaded for the class.
			if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
				return;
			}
			// Same eleven SYS2_SocketAddress columns, joined through
			// SocketConnection_ClientPort_ID.
			List<String> dbLoadAttributesClientPort = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadClientPort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadClientPort", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_ClientPort_ID", dbLoadAttributesClientPort.toArray(new String[dbLoadAttributesClientPort.size()])));
				}
				List<Pair<Long,ISocketAddress>> referencedIds = new java.util.ArrayList<>();
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesClientPort, recurse, referencedIds);
				// Cleared so this connection ends null when no pair names it.
				m_clientPort = null;
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					// At most one fallback load of all SocketConnections per call.
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false);
						isDbClassLoadSocketConnection = true;
						other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_clientPort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetClientPort = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 5);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes nothing for an entity that is not persistent.
	 */
	protected void dbSaveClientPort(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_clientPort != null) {
			dbSetClientPort(m_clientPort, ref);
		}
	}

	protected void setPdus_(Set<ISocketConnectionIpduIdentifier> pdus) {
		// Replaces the whole child set: current children are removed one by one, which detaches
		// them, then each entry of pdus is added; a null pdus only empties the set.
		Set<? extends ISocketConnectionIpduIdentifier> entities = getPdus();
		if (entities != null) {
			// iterate over a copy, removePdu changes the underlying set
			for (ISocketConnectionIpduIdentifier entity : new ArrayList<ISocketConnectionIpduIdentifier>(entities)) {
				// Iterating a copy keeps the loop valid while removePdu changes the set
				// underneath.
				removePdu(entity);
			}
		}
		if (pdus != null) {
			for (ISocketConnectionIpduIdentifier entity : pdus) {
				addPdu(entity);
			}
		}
	}

	protected LinkedHashSet<SocketConnectionIpduIdentifier> getPdus_() {
		// dbLoadPdu guarantees a non-null set; the raw cast returns m_pdus itself, not a copy.
		dbLoadPdu(false);
		return (LinkedHashSet) m_pdus;
	}

	/**
	 * {@inheritDoc}
	 */
	public void addPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		// Null is refused by assertion, unlike the single-valued links where null clears.
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		// Set membership makes adding the same child twice a no-op.
		if (m_pdus.contains(pdu)) {
			return;
		}
		// addPdu never adds to m_pdus itself; after the checks it hands this connection to the
		// child's nonRecursiveSetSocketConnection, and in this class the set gains members only in
		// nonRecursiveAddPdu and dbLoadPdu.
		checkAddPdu(pdu);
		((SocketConnectionIpduIdentifier) pdu).nonRecursiveSetSocketConnection(this);
	}

	public void nonRecursiveAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		// Adds without notifying the child and writes the child's foreign key at once when this
		// entity is persistent; no duplicate or database checks run here.
		dbLoadPdu(false);
		m_pdus.add(pdu);
		dbSetPdu(pdu);
	}

	private void checkAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		if (pdu == null) {
			return;
		}
		// A child that is persistent but has no parent is a root entity and cannot be adopted.
		IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
		if (pdu.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Refuses a child that belongs to a different database.
		if (this.dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && this.dbGetTresosDB() != pdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void removePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		// A child that is not in the set is ignored.
		if (!m_pdus.contains(pdu)) {
			return;
		}
		// Removes from the set first, then clears the child's own side through
		// setSocketConnection(null), then clears its stored link.
		m_pdus.remove(pdu);
		pdu.setSocketConnection(null);
		dbUnsetPdu(pdu);
	}

	/**
	 * Same as removePdu except that the child is not told; used when the change starts from the
	 * child's side.
	 */
	public void nonRecursiveRemovePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		if (!m_pdus.contains(pdu)) {
			return;
		}
		m_pdus.remove(pdu);
		dbUnsetPdu(pdu);
	}

	protected void unsetAllPdu() throws TresosDBException {
		// dbLoadPdu leaves a non-null set, so the null test is a guard only.
		dbLoadPdu(false);
		if (m_pdus == null) {
			// nothing to do
			return;
		}
		// A snapshot keeps the loop valid while setSocketConnection(null) runs on each child; the
		// set is emptied afterwards in any case.
		for (ISocketConnectionIpduIdentifier pdu : new ArrayList<ISocketConnectionIpduIdentifier>(m_pdus)) {
			pdu.setSocketConnection(null);
			dbUnsetPdu(pdu);
		}
		m_pdus.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<? extends ISocketConnectionIpduIdentifier> getPdus() throws TresosDBException {
		// The read-only view tracks m_pdus, so later additions show through it, and mutation
		// attempts throw UnsupportedOperationException.
		dbLoadPdu(false);
		// return read-only collection
		return Collections.unmodifiableSet(m_pdus);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isPduOptional() {
		return true;
	}

	private void dbSetPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		dbSetPdu(pdu, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to point at this row; starts empty with capacity 4.
	 */
	private HashSet<ISocketConnectionIpduIdentifier> m_dbIsSetPdus = new HashSet<ISocketConnectionIpduIdentifier>(4);

	private void dbSetPdu(ISocketConnectionIpduIdentifier pdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			// if the entity is not persistent, do nothing
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Children are owned, so a child that is not yet persistent is saved here with the
			// same mode, and a persistent one re-saves its own associations on an association
			// pass.
			if (!pdu.dbIsPersistent()) {
				((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
			}
			else if(ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
			}
			// The membership test avoids writing a link already recorded.
			if (!m_dbIsSetPdus.contains(pdu)) {
				long otherId = pdu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]{"SocketConnectionIpduIdentifier_SocketConnection_ID"}));
					}
					// Here the foreign key lives in the child table: parameter 1 is this
					// connection's id and parameter 2 the child's row id, the reverse of the
					// single-valued links.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPdus.add(pdu);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPdu(ISocketConnectionIpduIdentifier pdu) {
		// The child must be persistent too, since its row is the one updated.
		if (dbIsPersistent() && pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = pdu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]{"SocketConnectionIpduIdentifier_SocketConnection_ID"}));
					}
					// Setting the child's column to NULL detaches it in the database without
					// deleting its row.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Forgotten in all cases so a later set writes again.
		m_dbIsSetPdus.remove(pdu);
	}

	protected void dbLoadPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 6: once loaded, a non-recursive call only makes sure a set exists; a
				// recursive one drops this set and rebuilds it from the query.
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (!recurse) {
						if (m_pdus == null) {
							m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
						}
						return;
					} else {
						m_pdus = null;
					}
				}
				// The select names the child table and its
				// SocketConnectionIpduIdentifier_SocketConnection_ID column directly, with no
				// join, and fetches four child columns.
				List<String> dbLoadAttributesPdu = Arrays.asList("headerId", "pduCollectionPduTimeout", "pduCollectionTrigger", "pduCollectionSemantics");
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbLoadPdu", accessor.createSelectRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, "SocketConnectionIpduIdentifier_SocketConnection_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
					}
					List<Pair<Long,ISocketConnectionIpduIdentifier>> referencedIds = new java.util.ArrayList<>();
					SocketConnectionIpduIdentifier.dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
					// Guards the single fallback load of all SocketConnections.
					boolean isDbClassLoadSocketConnection = false;
					for (Pair<Long,ISocketConnectionIpduIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadSocketConnection) {
							dbClassLoadSocketConnection(m_tresosDB, false);
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SocketConnection) {
							// Each owner gets its set created on demand and receives the child
							// both as member and as written link.
							if (((SocketConnection) other).m_pdus == null) {
								((SocketConnection) other).m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
							}
							((SocketConnection) other).m_pdus.add(referencedId.getLast());
							((SocketConnection) other).m_dbIsSetPdus.add(referencedId.getLast());
						}
					}
					// Marked loaded for the whole class, so connections without children later
					// just receive an empty set.
					cache.setLoaded(this.dbGetType(), 6);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for entities that are not persistent too, so every caller of dbLoadPdu can use
		// m_pdus without a null test.
		synchronized(this) {
			if (m_pdus == null) {
				m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
			}
		}
	}

	protected void dbSavePdu(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Each child is linked again with the given mode; a null set is replaced by an empty one.
		if (m_pdus != null) {
			for (ISocketConnectionIpduIdentifier o : m_pdus) {
				dbSetPdu(o, ref);
			}
		} else {
			m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
		}
	}

	protected void setAllowedTcpOptions_(ITcpOptionFilterList allowedTcpOptions) {
		// Delegates to the public setter.
		this.setAllowedTcpOptions(allowedTcpOptions);
	}

    
    /////////////////////////////////////////////
    // Sub-Object Container : AllowedTcpOptions
    /////////////////////////////////////////////
    
    /**
     * <p>Returns the TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @return  the TcpOptionFilterList, or <code>null</code> if a TcpOptionFilterList doesn't exist
     */
    protected TcpOptionFilterList getAllowedTcpOptions_()
    {
        dbLoadAllowedTcpOptions(false);
        // The cast throws ClassCastException when another ITcpOptionFilterList implementation is
        // set.
        checkAllowedTcpOptions();
        return (TcpOptionFilterList)m_allowedTcpOptions;
    }
    
    /**
     * <p>Sets the TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions (optional). TcpOptionFilterList
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        // Loads the stored link before comparing.
        dbLoadAllowedTcpOptions(false);
        if( m_allowedTcpOptions == allowedTcpOptions )
        {
            return;
        }
        // Refuses a target from another database before anything is changed.
        checkSetAllowedTcpOptions(allowedTcpOptions);
        
        // unset old reference
        if (m_allowedTcpOptions != null)
        {
            // Clearing the old column also resets m_dbIsSetAllowedTcpOptions so the new value is
            // written.
            dbUnsetAllowedTcpOptions(m_allowedTcpOptions);
        }
        
        // set new reference
        m_allowedTcpOptions = allowedTcpOptions;
        
        // persist new reference
        if (m_allowedTcpOptions != null)
        {
            dbSetAllowedTcpOptions(m_allowedTcpOptions);
        }
    }

    private void checkSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        if( allowedTcpOptions == null )
        {
            return;
        }
        
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (allowedTcpOptions.dbGetTresosDB() != null))
        {
            // Only a target already bound to a different database is refused.
            if (dbGetTresosDB() != allowedTcpOptions.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllAllowedTcpOptions()
        throws TresosDBException
    {
        // Setting null clears both field and column.
        setAllowedTcpOptions(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList ITcpOptionFilterList}
     *   object for role <code>allowedTcpOptions</code>.</p>
     * 
     * @return  the TcpOptionFilterList, or <code>null</code> if a TcpOptionFilterList doesn't exist
     */
    @Override
    public ITcpOptionFilterList getAllowedTcpOptions()
        throws TresosDBException
    {
        dbLoadAllowedTcpOptions(false);
        // The check can drop a link to a list that is no longer persistent.
        checkAllowedTcpOptions();
        return m_allowedTcpOptions;
    }
    
    @Override
    public ITcpOptionFilterList getValidAllowedTcpOptions()
        throws TresosDBException
    {
        // Throws after the validity test has loaded and checked the link.
        if (!isAllowedTcpOptionsValid())
        {
            throw newInvalidQueryException("AllowedTcpOptions");
        }
        return getAllowedTcpOptions();
    }
    
    @Override
    public boolean isAllowedTcpOptionsValid()
        throws TresosDBException
    {
        dbLoadAllowedTcpOptions(false);
        checkAllowedTcpOptions();
        return m_allowedTcpOptions != null;
    }
    
    @Override
    public boolean isAllowedTcpOptionsOptional()
    {
        return true;
    }
    
    private void checkAllowedTcpOptions()
        throws TresosDBException
    {
        // reset reference if not persistent, because reference is not valid and cannot be persisted
        if (dbIsPersistent())
        {
            // Reset only when this connection is persistent and the target is not.
            if ((m_allowedTcpOptions != null) && (!m_allowedTcpOptions.dbIsPersistent()))
            {
                setAllowedTcpOptions(null);
            }
        }
    }
    
    /**
     * <p>Persist reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        dbSetAllowedTcpOptions(allowedTcpOptions, DB_SAVE_BOTH);
    }
    
    /**
     * Tracks whether SocketConnection_AllowedTcpOptions_ID already holds m_allowedTcpOptions.
     */
    private boolean m_dbIsSetAllowedTcpOptions = false;
    
    /**
     * <p>Persist reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A target that is not persistent has no id and is refused.
                if (!allowedTcpOptions.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","allowedTcpOptions",getNearestIdentifiableAsPath(), "ITcpOptionFilterList"));
                }
                
                // The flag prevents writing the same value twice.
                if (!m_dbIsSetAllowedTcpOptions)
                {
                    long otherId = allowedTcpOptions.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedTcpOptions");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedTcpOptions",
                                accessor.createUpdateRow(
                                    "SYS2_SocketConnection",
                                    "ID",
                                    null,
                                    new String[] {
                                        "SocketConnection_AllowedTcpOptions_ID"
                                    }));
                        }
                        // Parameter 1 is the list id, parameter 2 this connection's row id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetAllowedTcpOptions = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * <p>Delete reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     */
    private void dbUnsetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
    {
        // Clears only a column recorded as written.
        if (dbIsPersistent() && m_dbIsSetAllowedTcpOptions)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedTcpOptions");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedTcpOptions",
                            accessor.createUpdateRow(
                                "SYS2_SocketConnection",
                                "ID",
                                null,
                                new String[] {
                                    "SocketConnection_AllowedTcpOptions_ID"
                                }));
                    }
                    // The NULL goes into SocketConnection_AllowedTcpOptions_ID of this row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
            }
        }
        // Cleared in all cases so the next set writes.
        m_dbIsSetAllowedTcpOptions = false;
    }
    
    /**
     * <p>Loads reference of TcpOptionFilterList
     * into field AllowedTcpOptions.</p>
     * 
     * @param recurse <code>true</code> to load recursively, <code>false</code> otherwise
     */
    protected void dbLoadAllowedTcpOptions(boolean recurse)
    {
        // load only, if not in non-persistence or in transient mode
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // check, if already loaded in persistence mode
                boolean isLoadRequired = recurse;
                if (!isLoadRequired)
                {
                    // Slot 7: load when recursion is asked or the class has not loaded this link
                    // yet.
                    isLoadRequired = !cache.isLoaded(dbGetType(), 7);
                }        
                if (isLoadRequired)
                {
                    // select all attributes
                    List<String> dbLoadAttributesAllowedTcpOptions 
                        = Arrays.asList(
                            "category",
                            "uuid",
                            "shortName");
        
                    // Only category, uuid and shortName are read for each
                    // SYS2_TcpOptionFilterList.
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadAllowedTcpOptions");
                    try
                    {        
                        // create join select row from parent to all instances of child that share single id
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbLoadAllowedTcpOptions",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_TcpOptionFilterList",
                                    "ID",
                                    null,
                                    "SYS2_SocketConnection",
                                    "ID",
                                    "SocketConnection_AllowedTcpOptions_ID",
                                    dbLoadAttributesAllowedTcpOptions.toArray(new String[dbLoadAttributesAllowedTcpOptions.size()])));
                        }
        
                        // prepare ther referenced ids
                        List<Pair<Long,ITcpOptionFilterList>> referencedIds = new ArrayList<Pair<Long,ITcpOptionFilterList>>();
                        
                        // load all instances of ids
                        TcpOptionFilterList.dbClassLoadTcpOptionFilterList(m_tresosDB, query, dbLoadAttributesAllowedTcpOptions, recurse, referencedIds);
        
                        // for all referenced ids
                        m_allowedTcpOptions = null;
                        // Guards the single fallback load of all SocketConnections.
                        boolean isDbClassLoadSocketConnection = false;
                        for (Pair<Long,ITcpOptionFilterList> referencedId : referencedIds)
                        {
                            // get the id of the referrer entity
                            long id = referencedId.getFirst();
                            
                            // get the referrer entity
                            ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadSocketConnection))
                            {
                                // load the class containing the referrer already avoiding subsequent re-loadings
                                dbClassLoadSocketConnection(m_tresosDB, false);
                                isDbClassLoadSocketConnection = true;
                                
                                // get the referrer entity from cache
                                other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            }
                            
                            // Owners still missing after the fallback load are skipped.
                            if (other instanceof SocketConnection)
                            {
                                // set the referenced instance
                                ((SocketConnection) other).m_allowedTcpOptions = referencedId.getLast();
                                
                                // set flag, that already persisted
                                ((SocketConnection) other).m_dbIsSetAllowedTcpOptions = true;
                            }
                        }
    
                        // mark all instances of ids as loaded
                        cache.setLoaded(dbGetType(), 7);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }    
                }
            }
        }
    }
    
    /**
     * <p>Save reference of AllowedTcpOptions to database.</p>
     * 
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    protected void dbSaveAllowedTcpOptions(int ref)
        throws TresosDBException
    {
        // Writes only for a persistent connection with a non-null link.
        if (dbIsPersistent() && (m_allowedTcpOptions != null))
        {
            dbSetAllowedTcpOptions(m_allowedTcpOptions, ref);
        }
    }
    
    ////////////////////////////////
    // Sub-Object Container : Ident
    ////////////////////////////////
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident (optional). TpConnectionIdent
     */
    protected void setIdent_(ITpConnectionIdent ident)
    {
        // Delegates to setIdent, which works through the child's side.
        setIdent(ident);
    }
    
    /**
     * <p>Returns the TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @return  the TpConnectionIdent, or <code>null</code> if a TpConnectionIdent doesn't exist
     */
    protected TpConnectionIdent getIdent_()
    {
        // Unlike most link getters this one runs no persistence check; the child is returned as
        // loaded.
        dbLoadIdent(false);
        return (TpConnectionIdent)m_ident;
    }
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident (optional). TpConnectionIdent
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        dbLoadIdent(false);
        // Loading first makes the identity test compare against the stored child.
        if( m_ident == ident )
        {
            return;
        }
        // After the checks, ownership changes from the child's side: clearing tells the current
        // ident to drop this connection, setting points the new ident at this one. The identity
        // return above guarantees m_ident is non-null in the clearing case.
        checkSetIdent(ident);
        
        // set new child in parent
        if (ident == null)
        {
            ((TpConnectionIdent)m_ident).nonRecursiveSetSocketConnection(null);
        }
        else
        {
            ((TpConnectionIdent)ident).nonRecursiveSetSocketConnection(this);
        }
    }
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code> without updating the TpConnectionIdent.</p>
     * 
     * @param ident  the TpConnectionIdent, or <code>null</code>
     *
     * @throws TresosDBException - any exception
     */
    public void nonRecursiveSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        // Changes the field without telling the child; used when the change starts from the ident.
        dbLoadIdent(false);
        if( m_ident == ident )
        {
            return;
        }
        
        // set new child
        m_ident = ident;
        
        // set new child in parent
        if (m_ident != null)
        {
            // Writes the child's foreign key at once when both sides allow it.
            dbSetIdent(m_ident);
        }
    }

    private void checkSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        if( ident == null )
        {
            return;
        }
        
        // check that parent is not empty
        final IClassEntity parent = ((IClassEntity)ident).modelGetParent();
        // A child that is persistent but has no parent is a root entity and cannot be adopted.
        if ((ident.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
    
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (ident.dbGetTresosDB() != null))
        {
            // Refuses a child from a different database.
            if (dbGetTresosDB() != ident.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllIdent()
        throws TresosDBException
    {
        // Goes through setIdent(null), so the current child is told to drop this connection.
        setIdent(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent ITpConnectionIdent}
     *   object for role <code>ident</code>.</p>
     * 
     * @return  the TpConnectionIdent, or <code>null</code> if a TpConnectionIdent doesn't exist
     */
    @Override
    public ITpConnectionIdent getIdent()
        throws TresosDBException
    {
        dbLoadIdent(false);
        // Returns null when there is no ident.
        return m_ident;
    }
    
    @Override
    public ITpConnectionIdent getValidIdent()
        throws TresosDBException
    {
        // Throws when no ident is loaded.
        if (!isIdentValid())
        {
            throw newInvalidQueryException("Ident");
        }
        return getIdent();
    }
    
    @Override
    public boolean isIdentValid()
        throws TresosDBException
    {
        dbLoadIdent(false);
        return m_ident != null;
    }
    
    @Override
    public boolean isIdentOptional()
    {
        return true;
    }
    
    /**
     * <p>Persist reference of TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident  the TpConnectionIdent, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        // The public path always uses DB_SAVE_BOTH.
        dbSetIdent(ident, DB_SAVE_BOTH);
    }
    
    /**
     * <p>Persist reference of TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident  the TpConnectionIdent, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetIdent(ITpConnectionIdent ident, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // insert child if not already persistent or in persistence mode
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An ident that is not yet persistent is saved here with the same mode; a
                // persistent one re-saves its associations on an association pass.
                if (!ident.dbIsPersistent())
                {
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                }
                // No flag guards this write, so every call repeats the update; parameter 1 is this
                // connection's id and parameter 2 the child's row id.
                long otherId = ident.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetIdent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetIdent",
                            accessor.createUpdateRow(
                                "SYS2_TpConnectionIdent",
                                "ID",
                                null,
                                new String[] {
                                    "TpConnectionIdent_SocketConnection_ID"
                                }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
            }
        }
    }
    
    /**
     * <p>Loads reference of TpConnectionIdent
     * into field Ident.</p>
     * 
     * @param recurse <code>true</code> to load recursively, <code>false</code> otherwise
     */
    protected void dbLoadIdent(boolean recurse)
    {
        // load only, if not in non-persistence or in transient mode
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // check, if already loaded in persistence mode
                boolean isLoadRequired = recurse;
                if (!isLoadRequired)
                {
                    // Slot 8 tracks ident loading for the class; only shortName is read from
                    // SYS2_TpConnectionIdent.
                    isLoadRequired = !cache.isLoaded(dbGetType(), 8);
                }        
                if (isLoadRequired)
                {
                    // select all attributes
                    List<String> dbLoadAttributesIdent 
                        = Arrays.asList(
                            "shortName");
        
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadIdent");
                    try
                    {        
                        // create parent select row
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbLoadIdent",
                                accessor.createSelectRow(
                                    "SYS2_TpConnectionIdent",
                                    "ID",
                                    null,
                                    "TpConnectionIdent_SocketConnection_ID",
                                    dbLoadAttributesIdent.toArray(new String[dbLoadAttributesIdent.size()])));
                        }
        
                        // prepare ther referenced ids
                        List<Pair<Long,ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long,ITpConnectionIdent>>();
                        
                        // load all instances of ids
                        TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesIdent, recurse, referencedIds);
        
                        // for all referenced ids
                        m_ident = null;
                        // Guards the single fallback load of all SocketConnections.
                        boolean isDbClassLoadSocketConnection = false;
                        for (Pair<Long,ITpConnectionIdent> referencedId : referencedIds)
                        {
                            // get the id of the referrer entity
                            long id = referencedId.getFirst();
                            
                            // get the referrer entity
                            ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadSocketConnection))
                            {
                                // load the class containing the referrer already avoiding subsequent re-loadings
                                dbClassLoadSocketConnection(m_tresosDB, false);
                                isDbClassLoadSocketConnection = true;
                                
                                // get the referrer entity from cache
                                other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            }
                            
                            // Only the field is set; ident has no written-flag to restore, unlike
                            // the other links.
                            if (other instanceof SocketConnection)
                            {
                                // set the referenced instance
                                ((SocketConnection) other).m_ident = referencedId.getLast();
                            }
                        }
    
                        // mark all instances of ids as loaded
                        cache.setLoaded(dbGetType(), 8);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }    
                }
            }
        }
    }
    
    /**
     * <p>Save reference of Ident to database.</p>
     * 
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    protected void dbSaveIdent(int ref)
        throws TresosDBException
    {
        // Writes only for a persistent connection with an ident.
        if (dbIsPersistent() && (m_ident != null))
        {
            dbSetIdent(m_ident, ref);
        }
    }
    
    /////////////////////////////////////////////
    // Sub-Object Container : DoIpTargetAddress
    /////////////////////////////////////////////
    
    /**
     * <p>Set reference to LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress (optional). LogicAddress
     */
    protected void setDoIpTargetAddress_(ILogicAddress doIpTargetAddress)
    {
        // Delegates to the public setter with all of its checks.
        setDoIpTargetAddress(doIpTargetAddress);
    }
    
    /**
     * <p>Returns the LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @return  the LogicAddress, or <code>null</code> if a LogicAddress doesn't exist
     */
    protected LogicAddress getDoIpTargetAddress_()
    {
        // The cast throws ClassCastException when another ILogicAddress implementation is set.
        dbLoadDoIpTargetAddress(false);
        checkDoIpTargetAddress();
        return (LogicAddress)m_doIpTargetAddress;
    }
    
    /**
     * <p>Set reference to LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress (optional). LogicAddress
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        // Loads the stored link before comparing.
        dbLoadDoIpTargetAddress(false);
        if( m_doIpTargetAddress == doIpTargetAddress )
        {
            return;
        }
        checkSetDoIpTargetAddress(doIpTargetAddress);
        
        // unset old reference
        if (m_doIpTargetAddress != null)
        {
            // Clearing the old column also resets m_dbIsSetDoIpTargetAddress.
            dbUnsetDoIpTargetAddress(m_doIpTargetAddress);
        }
        
        // set new reference
        m_doIpTargetAddress = doIpTargetAddress;
        
        // persist new reference
        if (m_doIpTargetAddress != null)
        {
            dbSetDoIpTargetAddress(m_doIpTargetAddress);
        }
    }

    private void checkSetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        if( doIpTargetAddress == null )
        {
            return;
        }
        
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (doIpTargetAddress.dbGetTresosDB() != null))
        {
            // Only a target already bound to a different database is refused.
            if (dbGetTresosDB() != doIpTargetAddress.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllDoIpTargetAddress()
        throws TresosDBException
    {
        // Setting null clears both field and column.
        setDoIpTargetAddress(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress ILogicAddress}
     *   object for role <code>doIpTargetAddress</code>.</p>
     * 
     * @return  the LogicAddress, or <code>null</code> if a LogicAddress doesn't exist
     */
    @Override
    public ILogicAddress getDoIpTargetAddress()
        throws TresosDBException
    {
        dbLoadDoIpTargetAddress(false);
        // The check can drop a link to a logic address that is no longer persistent.
        checkDoIpTargetAddress();
        return m_doIpTargetAddress;
    }
    
    @Override
    public ILogicAddress getValidDoIpTargetAddress()
        throws TresosDBException
    {
        // Throws after the validity test has loaded and checked the link.
        if (!isDoIpTargetAddressValid())
        {
            throw newInvalidQueryException("DoIpTargetAddress");
        }
        return getDoIpTargetAddress();
    }
    
    @Override
    public boolean isDoIpTargetAddressValid()
        throws TresosDBException
    {
        dbLoadDoIpTargetAddress(false);
        checkDoIpTargetAddress();
        return m_doIpTargetAddress != null;
    }
    
    @Override
    public boolean isDoIpTargetAddressOptional()
    {
        return true;
    }
    
    private void checkDoIpTargetAddress()
        throws TresosDBException
    {
        // reset reference if not persistent, because reference is not valid and cannot be persisted
        if (dbIsPersistent())
        {
            // Reset only when this connection is persistent and the target is not.
            if ((m_doIpTargetAddress != null) && (!m_doIpTargetAddress.dbIsPersistent()))
            {
                setDoIpTargetAddress(null);
            }
        }
    }
    
    /**
     * <p>Persist reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        dbSetDoIpTargetAddress(doIpTargetAddress, DB_SAVE_BOTH);
    }
    
    /**
     * Tracks whether SocketConnection_DoIpTargetAddress_ID already holds m_doIpTargetAddress.
     */
    private boolean m_dbIsSetDoIpTargetAddress = false;
    
    /**
     * <p>Persist reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetDoIpTargetAddress(ILogicAddress doIpTargetAddress, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A target that is not persistent has no id and is refused.
                if (!doIpTargetAddress.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","doIpTargetAddress",getNearestIdentifiableAsPath(), "ILogicAddress"));
                }
                
                // The flag prevents writing the same value twice.
                if (!m_dbIsSetDoIpTargetAddress)
                {
                    long otherId = doIpTargetAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpTargetAddress");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbSetDoIpTargetAddress",
                                accessor.createUpdateRow(
                                    "SYS2_SocketConnection",
                                    "ID",
                                    null,
                                    new String[] {
                                        "SocketConnection_DoIpTargetAddress_ID"
                                    }));
                        }
                        // Parameter 1 is the logic address id, parameter 2 this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDoIpTargetAddress = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * <p>Delete reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     */
    private void dbUnsetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
    {
        // Clears only a column recorded as written.
        if (dbIsPersistent() && m_dbIsSetDoIpTargetAddress)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpTargetAddress");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetDoIpTargetAddress",
                            accessor.createUpdateRow(
                                "SYS2_SocketConnection",
                                "ID",
                                null,
                                new String[] {
                                    "SocketConnection_DoIpTargetAddress_ID"
                                }));
                    }
                    // The NULL goes into SocketConnection_DoIpTargetAddress_ID of this row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
            }
        }
        // Cleared in all cases so the next set writes.
        m_dbIsSetDoIpTargetAddress = false;
    }
    

  
  
  
  
  protected void dbLoadDoIpTargetAddress(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // _or ends true when recursion is asked or slot 9 is not yet marked; false means the class
        // already holds its target address links.
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          boolean _isLoaded = cache.isLoaded(_dbGetType, 9);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // Same four SYS2_LogicAddress columns as the source address, joined through
          // SocketConnection_DoIpTargetAddress_ID.
          final List<String> dbLoadAttributesDoIpTargetAddress = Arrays.<String>asList(
            "category", 
            "uuid", 
            "shortName", 
            "address");
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadDoIpTargetAddress");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadDoIpTargetAddress", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_LogicAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_DoIpTargetAddress_ID", dbLoadAttributesDoIpTargetAddress.toArray(new String[dbLoadAttributesDoIpTargetAddress.size()])));
              query = _store;
            }
            final List<Pair<Long, ILogicAddress>> referencedIds = new ArrayList<Pair<Long, ILogicAddress>>();
            LogicAddress.dbClassLoadLogicAddress(this.m_tresosDB, query, dbLoadAttributesDoIpTargetAddress, recurse, referencedIds);
            // Cleared so this connection ends null when no pair names it.
            this.m_doIpTargetAddress = null;
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ILogicAddress> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                // _and is true only when the owner is missing from the cache and no full class
                // load has run yet in this call.
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                // isInstance is false for null, so an owner that stays missing is skipped.
                boolean _isInstance = SocketConnection.class.isInstance(other);
                if (_isInstance) {
                  ((SocketConnection)other).m_doIpTargetAddress = referencedId.getLast();
                  ((SocketConnection)other).m_dbIsSetDoIpTargetAddress = true;
                }
              }
            }
            Class<?> _dbGetType_1 = this.dbGetType();
            // Slot 9 stays unmarked after a failure so the next call retries.
            cache.setLoaded(_dbGetType_1, 9);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveDoIpTargetAddress(final int ref) throws TresosDBException {
    // _and is dbIsPersistent() && m_doIpTargetAddress != null written out; only then is the column
    // written.
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_doIpTargetAddress != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetDoIpTargetAddress(this.m_doIpTargetAddress, ref);
    }
  }
  
  protected void setSoAdConfig_(final ISoAdConfig soAdConfig) {
    // Delegates to the public setter.
    this.setSoAdConfig(soAdConfig);
  }
  
  /**
   * Returns the loaded parent without any persistence check.
   */
  protected SoAdConfig getSoAdConfig_() {
    this.dbLoadSoAdConfig(false);
    return (SoAdConfig) this.m_soAdConfig;
  }
  
  @Override
  public void setSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    if ((this.m_soAdConfig == soAdConfig)) {
      return;
    } else {
      // Checks first, then leaves all the work to the non-recursive path; the old and new parents
      // are updated there without calling back.
      this.checkSetSoAdConfig(soAdConfig);
      this.nonRecursiveSetSoAdConfig(soAdConfig);
    }
  }
  
  public void nonRecursiveSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    if ((this.m_soAdConfig == soAdConfig)) {
      return;
    }
    // old keeps the previous parent for the removal and unset steps below.
    ISoAdConfig old = this.m_soAdConfig;
    ISoAdConfig _m_soAdConfig = this.m_soAdConfig;
    boolean _tripleNotEquals = (old != null);
    if (_tripleNotEquals) {
      // The previous parent drops this connection from its own list without calling back.
      if ((_m_soAdConfig instanceof SoAdConfig)) {
        ((SoAdConfig)_m_soAdConfig).nonRecursiveRemoveConnection(this);
      }
    }
    // Clearing the parent removes the entity from the database: dbUnsetSoAdConfig runs dbDelete
    // and the handle is then dropped. The field is nulled first, which makes the nested dbDelete's
    // own unsetAllSoAdConfig return early.
    if ((soAdConfig == null)) {
      this.m_soAdConfig = null;
      this.dbUnsetSoAdConfig(old);
      this.dbSetTresosDB(null);
    }
    this.m_soAdConfig = soAdConfig;
    boolean _tripleNotEquals_1 = (this.m_soAdConfig != null);
    if (_tripleNotEquals_1) {
      // The new parent registers this connection without calling back, and the connection adopts
      // the parent's database handle, which also moves its pdu and ident children to it.
      if ((this.m_soAdConfig instanceof SoAdConfig)) {
        ((SoAdConfig)this.m_soAdConfig).nonRecursiveAddConnection(this);
      }
      this.dbSetTresosDB(this.m_soAdConfig.dbGetTresosDB());
      this.dbSetSoAdConfig(this.m_soAdConfig);
    }
  }
  
  private void checkSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    if ((soAdConfig == null)) {
      return;
    }
    boolean _and = false;
    // (x != null) != false is x != null. An entity in a database but without any parent is a root
    // and cannot be given one.
    boolean _notEquals = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _modelHasParent = this.modelHasParent();
      boolean _not = (!_modelHasParent);
      _and = _not;
    }
    if (_and) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    boolean _and_1 = false;
    boolean _notEquals_1 = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals_1) {
      _and_1 = false;
    } else {
      boolean _notEquals_2 = ((soAdConfig.dbGetTresosDB() != null) != false);
      _and_1 = _notEquals_2;
    }
    // Both sides must belong to databases before a mismatch is refused.
    if (_and_1) {
      boolean _notEquals_3 = (this.dbGetTresosDB() != soAdConfig.dbGetTresosDB());
      if (_notEquals_3) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
   
  protected void unsetAllSoAdConfig() throws TresosDBException {
    // Runs through setSoAdConfig(null), so with a parent present this deletes the entity; dbDelete
    // relies on that.
    this.setSoAdConfig(null);
  }
  
  @Override
  public ISoAdConfig getSoAdConfig() throws TresosDBException {
    this.dbLoadSoAdConfig(false);
    return this.m_soAdConfig;
  }
  
  @Override
  public ISoAdConfig getValidSoAdConfig() throws TresosDBException {
    boolean _isSoAdConfigValid = this.isSoAdConfigValid();
    boolean _not = (!_isSoAdConfigValid);
    if (_not) {
      throw this.newInvalidQueryException("SoAdConfig");
    }
    return this.getSoAdConfig();
  }
  
  @Override
  public boolean isSoAdConfigValid() throws TresosDBException {
    // Validity goes through getSoAdConfig, so it loads slot 10 on first use.
    ISoAdConfig _soAdConfig = this.getSoAdConfig();
    boolean _tripleNotEquals = (_soAdConfig != null);
    return _tripleNotEquals;
  }
  
  @Override
  public boolean isSoAdConfigOptional() {
    return true;
  }
  
  private void dbSetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbSetSoAdConfig(soAdConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSoAdConfig(final ISoAdConfig soAdConfig, final int ref) throws TresosDBException {
  }
  
  /**
   * Losing the SoAdConfig parent deletes this connection from the database.
   */
  private void dbUnsetSoAdConfig(final ISoAdConfig soAdConfig) throws TresosDBException {
    this.dbDelete();
  }
  
  protected void dbLoadSoAdConfig(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          // Slot 10 records the parent links for the class.
          boolean _isLoaded = cache.isLoaded(_dbGetType, 10);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // No attribute columns are requested; only ids and the owner id come back.
          final List<String> dbLoadAttributesSoAdConfig = Arrays.<String>asList(
            );
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadSoAdConfig");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadSoAdConfig", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_SoAdConfig", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_SoAdConfig_ID", dbLoadAttributesSoAdConfig.toArray(new String[dbLoadAttributesSoAdConfig.size()])));
              query = _store;
            }
            final List<Pair<Long, ISoAdConfig>> referencedIds = new ArrayList<Pair<Long, ISoAdConfig>>();
            SoAdConfig.dbClassLoadSoAdConfig(this.m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse, referencedIds);
            this.m_soAdConfig = null;
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ISoAdConfig> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                boolean _isInstance = SocketConnection.class.isInstance(other);
                // Only the field is set; the parent link has no written-flag.
                if (_isInstance) {
                  ((SocketConnection)other).m_soAdConfig = referencedId.getLast();
                }
              }
            }
            Class<?> _dbGetType_1 = this.dbGetType();
            cache.setLoaded(_dbGetType_1, 10);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Runs only for a persistent connection with a parent.
   */
  protected void dbSaveSoAdConfig(final int ref) throws TresosDBException {
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_soAdConfig != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetSoAdConfig(this.m_soAdConfig, ref);
    }
  }
  
  protected void setSocketConnectionBundle_(final ISocketConnectionBundle socketConnectionBundle) {
    // Delegates to the public setter.
    this.setSocketConnectionBundle(socketConnectionBundle);
  }
  
  /**
   * Returns the loaded bundle without any persistence check.
   */
  protected SocketConnectionBundle getSocketConnectionBundle_() {
    this.dbLoadSocketConnectionBundle(false);
    return (SocketConnectionBundle) this.m_socketConnectionBundle;
  }
  
  @Override
  public void setSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    if ((this.m_socketConnectionBundle == socketConnectionBundle)) {
      return;
    } else {
      // Checks first, then leaves all the work to the non-recursive path.
      this.checkSetSocketConnectionBundle(socketConnectionBundle);
      this.nonRecursiveSetSocketConnectionBundle(socketConnectionBundle);
    }
  }
  
  public void nonRecursiveSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    if ((this.m_socketConnectionBundle == socketConnectionBundle)) {
      return;
    }
    ISocketConnectionBundle old = this.m_socketConnectionBundle;
    ISocketConnectionBundle _m_socketConnectionBundle = this.m_socketConnectionBundle;
    boolean _tripleNotEquals = (old != null);
    if (_tripleNotEquals) {
      // The previous bundle drops this connection from its bundled connections without calling
      // back.
      if ((_m_socketConnectionBundle instanceof SocketConnectionBundle)) {
        ((SocketConnectionBundle)_m_socketConnectionBundle).nonRecursiveRemoveBundledConnection(this);
      }
    }
    // Clearing the bundle deletes this entity through dbUnsetSocketConnectionBundle; nulling the
    // field first makes the nested dbDelete's own unsetAllSocketConnectionBundle return early.
    if ((socketConnectionBundle == null)) {
      this.m_socketConnectionBundle = null;
      this.dbUnsetSocketConnectionBundle(old);
      this.dbSetTresosDB(null);
    }
    this.m_socketConnectionBundle = socketConnectionBundle;
    boolean _tripleNotEquals_1 = (this.m_socketConnectionBundle != null);
    if (_tripleNotEquals_1) {
      // The new bundle registers this connection without calling back, and the connection adopts
      // the bundle's database handle.
      if ((this.m_socketConnectionBundle instanceof SocketConnectionBundle)) {
        ((SocketConnectionBundle)this.m_socketConnectionBundle).nonRecursiveAddBundledConnection(this);
      }
      this.dbSetTresosDB(this.m_socketConnectionBundle.dbGetTresosDB());
      this.dbSetSocketConnectionBundle(this.m_socketConnectionBundle);
    }
  }
  
  private void checkSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    if ((socketConnectionBundle == null)) {
      return;
    }
    boolean _and = false;
    boolean _notEquals = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _modelHasParent = this.modelHasParent();
      boolean _not = (!_modelHasParent);
      _and = _not;
    }
    // A root entity in a database cannot be given a bundle as parent.
    if (_and) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    boolean _and_1 = false;
    boolean _notEquals_1 = ((this.dbGetTresosDB() != null) != false);
    if (!_notEquals_1) {
      _and_1 = false;
    } else {
      boolean _notEquals_2 = ((socketConnectionBundle.dbGetTresosDB() != null) != false);
      _and_1 = _notEquals_2;
    }
    // Both sides must belong to databases before a mismatch is refused.
    if (_and_1) {
      boolean _notEquals_3 = (this.dbGetTresosDB() != socketConnectionBundle.dbGetTresosDB());
      if (_notEquals_3) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
   
  protected void unsetAllSocketConnectionBundle() throws TresosDBException {
    // With a bundle present this deletes the entity, as dbDelete relies on.
    this.setSocketConnectionBundle(null);
  }
  
  @Override
  public ISocketConnectionBundle getSocketConnectionBundle() throws TresosDBException {
    this.dbLoadSocketConnectionBundle(false);
    return this.m_socketConnectionBundle;
  }
  
  @Override
  public ISocketConnectionBundle getValidSocketConnectionBundle() throws TresosDBException {
    boolean _isSocketConnectionBundleValid = this.isSocketConnectionBundleValid();
    boolean _not = (!_isSocketConnectionBundleValid);
    if (_not) {
      throw this.newInvalidQueryException("SocketConnectionBundle");
    }
    return this.getSocketConnectionBundle();
  }
  
  @Override
  public boolean isSocketConnectionBundleValid() throws TresosDBException {
    // Validity goes through the getter, so it loads slot 11 on first use.
    ISocketConnectionBundle _socketConnectionBundle = this.getSocketConnectionBundle();
    boolean _tripleNotEquals = (_socketConnectionBundle != null);
    return _tripleNotEquals;
  }
  
  @Override
  public boolean isSocketConnectionBundleOptional() {
    return true;
  }
  
  private void dbSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    this.dbSetSocketConnectionBundle(socketConnectionBundle, DB_SAVE_BOTH);
  }
  
  private void dbSetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final int ref) throws TresosDBException {
  }
  
  private void dbUnsetSocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
    // Losing the bundle parent deletes this connection from the database.
    this.dbDelete();
  }
  
  protected void dbLoadSocketConnectionBundle(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        boolean _or = false;
        if (recurse) {
          _or = true;
        } else {
          Class<?> _dbGetType = this.dbGetType();
          // Slot 11 records the bundle links for the class.
          boolean _isLoaded = cache.isLoaded(_dbGetType, 11);
          boolean _not = (!_isLoaded);
          _or = _not;
        }
        if (_or) {
          // Five bundle columns are read from SYS2_SocketConnectionBundle, joined through
          // SocketConnection_SocketConnectionBundle_ID.
          final List<String> dbLoadAttributesSocketConnectionBundle = Arrays.<String>asList(
            "shortName", 
            "flowLabel", 
            "pathMtuDiscoveryEnabled", 
            "differentiatedServiceField", 
            "udpChecksumHandling");
          PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadSocketConnectionBundle");
          try {
            boolean _equals = (query == null);
            if (_equals) {
              DatabaseAccessor _databaseAccessor = accessor;
              PreparedStatement _store = _databaseAccessor.createPreparedStatement("SocketConnection_dbLoadSocketConnectionBundle", 
                _databaseAccessor.createSelectIdsFromJoin("SYS2_SocketConnectionBundle", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_SocketConnectionBundle_ID", dbLoadAttributesSocketConnectionBundle.toArray(new String[dbLoadAttributesSocketConnectionBundle.size()])));
              query = _store;
            }
            final List<Pair<Long, ISocketConnectionBundle>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionBundle>>();
            SocketConnectionBundle.dbClassLoadSocketConnectionBundle(this.m_tresosDB, query, dbLoadAttributesSocketConnectionBundle, recurse, referencedIds);
            this.m_socketConnectionBundle = null;
            boolean isDbClassLoadSocketConnection = false;
            // hand each loaded reference to its cached owner, loading all owners once if one is missing
            for (final Pair<Long, ISocketConnectionBundle> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                Class<?> _dbGetType_1 = this.dbGetType();
                ISocketConnection other = ((ISocketConnection) cache.getEntity(_dbGetType_1, id));
                boolean _and = false;
                boolean _tripleEquals = (other == null);
                if (!_tripleEquals) {
                  _and = false;
                } else {
                  boolean _not_1 = (!isDbClassLoadSocketConnection);
                  _and = _not_1;
                }
                if (_and) {
                  SocketConnection.dbClassLoadSocketConnection(this.m_tresosDB, false);
                  isDbClassLoadSocketConnection = true;
                  Class<?> _dbGetType_2 = this.dbGetType();
                  ISocketConnection _entity = ((ISocketConnection) cache.getEntity(_dbGetType_2, id));
                  other = _entity;
                }
                boolean _isInstance = SocketConnection.class.isInstance(other);
                // Only the field is set; the bundle link has no written-flag.
                if (_isInstance) {
                  ((SocketConnection)other).m_socketConnectionBundle = referencedId.getLast();
                }
              }
            }
            Class<?> _dbGetType_1 = this.dbGetType();
            cache.setLoaded(_dbGetType_1, 11);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Runs only for a persistent connection with a bundle.
   */
  protected void dbSaveSocketConnectionBundle(final int ref) throws TresosDBException {
    boolean _and = false;
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (!_dbIsPersistent) {
      _and = false;
    } else {
      boolean _tripleNotEquals = (this.m_socketConnectionBundle != null);
      _and = _tripleNotEquals;
    }
    if (_and) {
      this.dbSetSocketConnectionBundle(this.m_socketConnectionBundle, ref);
    }
  }
  
  /**
   * Declares the owner types for the metamodel; at runtime modelGetParent resolves the parent only
   * through soAdConfig and socketConnectionBundle.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class, 
      IAUTOSAR.class, 
      ICommunicationCluster.class, 
      IEthernetPhysicalChannel.class, 
      ISoAdConfig.class, 
      ISocketConnectionBundle.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // SoAdConfig wins when both parents are set; each getter loads its slot on first use, and null
    // comes back when neither is set.
    ISoAdConfig parent = this.getSoAdConfig();
    if ((parent != null)) {
      return ((IClassEntity)parent);
    }
    ISocketConnectionBundle parent2 = this.getSocketConnectionBundle();
    if ((parent2 != null)) {
      return ((IClassEntity)parent2);
    }
    return null;
  }
  
  public boolean modelHasParent() {
    IClassEntity _modelGetParent = this.modelGetParent();
    return (_modelGetParent != null);
  }
  
  @Override
  public IClassEntity newInstance() {
    // A blank instance with every mask bit cleared and no database.
    return new SocketConnection();
  }
  
  @Override
  public String modelGetName(final IClassEntity entity) {
    // A pdu child is recognised by its own parent pointer, the ident by identity with the loaded
    // m_ident; any other entity yields null.
    boolean _and = false;
    boolean _isInstance = ISocketConnectionIpduIdentifier.class.isInstance(entity);
    if (!_isInstance) {
      _and = false;
    } else {
      IClassEntity _modelGetParent = entity.modelGetParent();
      boolean _equals = (_modelGetParent == this);
      _and = _equals;
    }
    if (_and) {
      return "pdu";
    }
    boolean _and_1 = false;
    boolean _isInstance_1 = ITpConnectionIdent.class.isInstance(entity);
    if (!_isInstance_1) {
      _and_1 = false;
    } else {
      ITpConnectionIdent _ident = this.getIdent();
      boolean _equals_1 = (_ident == entity);
      _and_1 = _equals_1;
    }
    if (_and_1) {
      return "ident";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built once and shared by all instances as an unmodifiable list.
    if ((SocketConnection.s_modelChildNames == null)) {
      final List<String> modelChildNames = Arrays.<String>asList(("pdu"), ("ident"));
      SocketConnection.s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
    }
    return SocketConnection.s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children come in role order: all pdus first, then the ident if present.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(this.getPdus_());
    IClassEntity tmp = (IClassEntity) this.getIdent();
    boolean _tripleNotEquals = (tmp != null);
    if (_tripleNotEquals) {
      results.add(tmp);
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the string switch; an unknown name throws
    // TresosDBException.
    switch (name) {
      case "pdu":
        results.addAll(this.getPdus_());
        break;
      case "ident":
        IClassEntity tmp = (IClassEntity) this.getIdent();
        boolean _tripleNotEquals = (tmp != null);
        if (_tripleNotEquals) {
          results.add(tmp);
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
    return results;
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      case "pdu":
        // A child of the wrong type is refused before any change.
        if ((!(child instanceof ISocketConnectionIpduIdentifier))) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName()));
        }
        // Membership may be left to the child's own setter, as described at addPdu.
        this.addPdu(((ISocketConnectionIpduIdentifier)child));
        break;
      case "ident":
        if ((!(child instanceof ITpConnectionIdent))) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("child is not derived from " + ITpConnectionIdent.class.getSimpleName()));
        }
        this.setIdent(((ITpConnectionIdent)child));
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      case "pdu":
        if ((!(child instanceof ISocketConnectionIpduIdentifier))) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("child is not derived from " + ISocketConnectionIpduIdentifier.class.getSimpleName()));
        }
        this.removePdu(((ISocketConnectionIpduIdentifier)child));
        break;
      case "ident":
        if ((!(child instanceof ITpConnectionIdent))) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("child is not derived from " + ITpConnectionIdent.class.getSimpleName()));
        }
        // The child is only type-checked; whichever ident is current gets cleared.
        this.setIdent(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    // pdu is many-valued and ident single-valued, matching the fields that hold them.
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      case "pdu":
        return false;
      case "ident":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
    }
  }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up definitions by the factory's model type and the fixed entity name
        // SocketConnection.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "SocketConnection");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "SocketConnection",
                attributeName);
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * remotePort, localPort and clientPort share ISocketAddress, and both DoIP addresses share
     * ILogicAddress.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return ITcpOptionFilterList.class;
            case "allowedIPv6ExtHeaders":
                return IIPv6ExtHeaderFilterList.class;
            case "nPdu":
                return INPdu.class;
            case "remotePort":
                return ISocketAddress.class;
            case "doIpSourceAddress":
                return ILogicAddress.class;
            case "localPort":
                return ISocketAddress.class;
            case "clientPort":
                return ISocketAddress.class;
            case "doIpTargetAddress":
                return ILogicAddress.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and shared; the order is the one modelGetReferences uses.
        if (s_modelReferenceNames == null) {
            s_modelReferenceNames = Collections.unmodifiableList(Arrays.asList(
                    new String[] { "allowedIPv6ExtHeaders", "nPdu", "remotePort", "doIpSourceAddress", "localPort",
                                   "clientPort", "allowedTcpOptions", "doIpTargetAddress" }));
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the eight links in name order, skipping nulls; each getter runs its loader and
     * validity check, which can clear a link to a deleted target.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getAllowedIPv6ExtHeaders() != null) {
            results.add((IClassEntity) getAllowedIPv6ExtHeaders());
        }
        if (getNPdu() != null) {
            results.add((IClassEntity) getNPdu());
        }
        if (getRemotePort() != null) {
            results.add((IClassEntity) getRemotePort());
        }
        if (getDoIpSourceAddress() != null) {
            results.add((IClassEntity) getDoIpSourceAddress());
        }
        if (getLocalPort() != null) {
            results.add((IClassEntity) getLocalPort());
        }
        if (getClientPort() != null) {
            results.add((IClassEntity) getClientPort());
        }
        if (getAllowedTcpOptions() != null) {
            results.add((IClassEntity) getAllowedTcpOptions());
        }
        if (getDoIpTargetAddress() != null) {
            results.add((IClassEntity) getDoIpTargetAddress());
        }
        return results;
    }

    /**
     * Returns an empty or one-element list for a known name and throws for an unknown one.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "allowedIPv6ExtHeaders":
                if (getAllowedIPv6ExtHeaders() != null) {
                    results.add((IClassEntity) getAllowedIPv6ExtHeaders());
                }
                break;
            case "nPdu":
                if (getNPdu() != null) {
                    results.add((IClassEntity) getNPdu());
                }
                break;
            case "remotePort":
                if (getRemotePort() != null) {
                    results.add((IClassEntity) getRemotePort());
                }
                break;
            case "doIpSourceAddress":
                if (getDoIpSourceAddress() != null) {
                    results.add((IClassEntity) getDoIpSourceAddress());
                }
                break;
            case "localPort":
                if (getLocalPort() != null) {
                    results.add((IClassEntity) getLocalPort());
                }
                break;
            case "clientPort":
                if (getClientPort() != null) {
                    results.add((IClassEntity) getClientPort());
                }
                break;
            case "allowedTcpOptions":
                if (getAllowedTcpOptions() != null) {
                    results.add((IClassEntity) getAllowedTcpOptions());
                }
                break;
            case "doIpTargetAddress":
                if (getDoIpTargetAddress() != null) {
                    results.add((IClassEntity) getDoIpTargetAddress());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Every link here reports true.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return true;
            case "allowedIPv6ExtHeaders":
                return true;
            case "nPdu":
                return true;
            case "remotePort":
                return true;
            case "doIpSourceAddress":
                return true;
            case "localPort":
                return true;
            case "clientPort":
                return true;
            case "doIpTargetAddress":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return false;
            case "allowedIPv6ExtHeaders":
                return false;
            case "nPdu":
                return false;
            case "remotePort":
                return false;
            case "doIpSourceAddress":
                return false;
            case "localPort":
                return false;
            case "clientPort":
                return false;
            case "doIpTargetAddress":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return false;
            case "allowedIPv6ExtHeaders":
                return false;
            case "nPdu":
                return false;
            case "remotePort":
                return false;
            case "doIpSourceAddress":
                return false;
            case "localPort":
                return false;
            case "clientPort":
                return false;
            case "doIpTargetAddress":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return true;
            case "allowedIPv6ExtHeaders":
                return true;
            case "nPdu":
                return true;
            case "remotePort":
                return true;
            case "doIpSourceAddress":
                return true;
            case "localPort":
                return true;
            case "clientPort":
                return true;
            case "doIpTargetAddress":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Each case goes to the typed setter; a null ref fails instanceof and throws, so links are
        // cleared through modelRemoveReference instead.
        switch (name) {
            case "allowedTcpOptions":
                if (ref instanceof ITcpOptionFilterList) {
                    setAllowedTcpOptions((ITcpOptionFilterList) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ITcpOptionFilterList.class.getSimpleName());
                }
                break;
            case "allowedIPv6ExtHeaders":
                if (ref instanceof IIPv6ExtHeaderFilterList) {
                    setAllowedIPv6ExtHeaders((IIPv6ExtHeaderFilterList) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                break;
            case "nPdu":
                if (ref instanceof INPdu) {
                    setNPdu((INPdu) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + INPdu.class.getSimpleName());
                }
                break;
            case "remotePort":
                if (ref instanceof ISocketAddress) {
                    setRemotePort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpSourceAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpSourceAddress((ILogicAddress) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            case "localPort":
                if (ref instanceof ISocketAddress) {
                    setLocalPort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "clientPort":
                if (ref instanceof ISocketAddress) {
                    setClientPort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpTargetAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpTargetAddress((ILogicAddress) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // The passed ref is only type-checked; the named link is cleared whichever target it
        // holds.
        switch (name) {
            case "allowedTcpOptions":
                if (ref instanceof ITcpOptionFilterList) {
                    setAllowedTcpOptions(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ITcpOptionFilterList.class.getSimpleName());
                }
                break;
            case "allowedIPv6ExtHeaders":
                if (ref instanceof IIPv6ExtHeaderFilterList) {
                    setAllowedIPv6ExtHeaders(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                break;
            case "nPdu":
                if (ref instanceof INPdu) {
                    setNPdu(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + INPdu.class.getSimpleName());
                }
                break;
            case "remotePort":
                if (ref instanceof ISocketAddress) {
                    setRemotePort(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpSourceAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpSourceAddress(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            case "localPort":
                if (ref instanceof ISocketAddress) {
                    setLocalPort(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "clientPort":
                if (ref instanceof ISocketAddress) {
                    setClientPort(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpTargetAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpTargetAddress(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Primitive attributes report primitive classes, which modelAddAttribute unboxes from
     * wrappers.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "autosarConnector":
                return SoAdConnectorType.class;
            case "socketProtocol":
                return SoAdProtocolType.class;
            case "shortLabel":
                return String.class;
            case "clientIpAddrFromConnectionRequest":
                return boolean.class;
            case "clientPortFromConnectionRequest":
                return boolean.class;
            case "runtimeIpAddressConfiguration":
                return RuntimeAddressConfigurationEnum.class;
            case "runtimePortConfiguration":
                return RuntimeAddressConfigurationEnum.class;
            case "pduCollectionMaxBufferSize":
                return long.class;
            case "pduCollectionTimeout":
                return double.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and shared; the order matches the column order used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(
                    new String[] { "autosarConnector", "clientIpAddrFromConnectionRequest",
                                   "clientPortFromConnectionRequest", "pduCollectionMaxBufferSize",
                                   "pduCollectionTimeout", "runtimeIpAddressConfiguration",
                                   "runtimePortConfiguration", "socketProtocol", "shortLabel" }));
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Yields an empty list for an invalid attribute and a single boxed value otherwise.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "autosarConnector":
                if (isAutosarConnectorValid()) {
                    results.add(this.getAutosarConnector());
                }
                break;
            case "socketProtocol":
                if (isSocketProtocolValid()) {
                    results.add(this.getSocketProtocol());
                }
                break;
            case "shortLabel":
                if (isShortLabelValid()) {
                    results.add(this.getShortLabel());
                }
                break;
            case "clientIpAddrFromConnectionRequest":
                if (isClientIpAddrFromConnectionRequestValid()) {
                    results.add(this.getClientIpAddrFromConnectionRequest());
                }
                break;
            case "clientPortFromConnectionRequest":
                if (isClientPortFromConnectionRequestValid()) {
                    results.add(this.getClientPortFromConnectionRequest());
                }
                break;
            case "runtimeIpAddressConfiguration":
                if (isRuntimeIpAddressConfigurationValid()) {
                    results.add(this.getRuntimeIpAddressConfiguration());
                }
                break;
            case "runtimePortConfiguration":
                if (isRuntimePortConfigurationValid()) {
                    results.add(this.getRuntimePortConfiguration());
                }
                break;
            case "pduCollectionMaxBufferSize":
                if (isPduCollectionMaxBufferSizeValid()) {
                    results.add(this.getPduCollectionMaxBufferSize());
                }
                break;
            case "pduCollectionTimeout":
                if (isPduCollectionTimeoutValid()) {
                    results.add(this.getPduCollectionTimeout());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Only valid values are added, in declaration order, so a position in the list does not
     * identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isAutosarConnectorValid()) {
            results.add(this.getAutosarConnector());
        }
        if (isClientIpAddrFromConnectionRequestValid()) {
            results.add(this.getClientIpAddrFromConnectionRequest());
        }
        if (isClientPortFromConnectionRequestValid()) {
            results.add(this.getClientPortFromConnectionRequest());
        }
        if (isPduCollectionMaxBufferSizeValid()) {
            results.add(this.getPduCollectionMaxBufferSize());
        }
        if (isPduCollectionTimeoutValid()) {
            results.add(this.getPduCollectionTimeout());
        }
        if (isRuntimeIpAddressConfigurationValid()) {
            results.add(this.getRuntimeIpAddressConfiguration());
        }
        if (isRuntimePortConfigurationValid()) {
            results.add(this.getRuntimePortConfiguration());
        }
        if (isSocketProtocolValid()) {
            results.add(this.getSocketProtocol());
        }
        if (isShortLabelValid()) {
            results.add(this.getShortLabel());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Primitive attributes are unboxed from the wrapper casts, so a null value throws
        // NullPointerException, while null for an enum or shortLabel just makes it invalid; a
        // value of the wrong class throws ClassCastException.
        switch (name) {
            case "autosarConnector":
                this.setAutosarConnector((SoAdConnectorType) value);
                break;
            case "socketProtocol":
                this.setSocketProtocol((SoAdProtocolType) value);
                break;
            case "shortLabel":
                this.setShortLabel((String) value);
                break;
            case "clientIpAddrFromConnectionRequest":
                this.setClientIpAddrFromConnectionRequest((Boolean) value);
                break;
            case "clientPortFromConnectionRequest":
                this.setClientPortFromConnectionRequest((Boolean) value);
                break;
            case "runtimeIpAddressConfiguration":
                this.setRuntimeIpAddressConfiguration((RuntimeAddressConfigurationEnum) value);
                break;
            case "runtimePortConfiguration":
                this.setRuntimePortConfiguration((RuntimeAddressConfigurationEnum) value);
                break;
            case "pduCollectionMaxBufferSize":
                this.setPduCollectionMaxBufferSize((Long) value);
                break;
            case "pduCollectionTimeout":
                this.setPduCollectionTimeout((Double) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each case marks its attribute invalid and saves.
        switch (name) {
            case "autosarConnector":
                this.setAutosarConnectorInvalid();
                break;
            case "socketProtocol":
                this.setSocketProtocolInvalid();
                break;
            case "shortLabel":
                this.setShortLabelInvalid();
                break;
            case "clientIpAddrFromConnectionRequest":
                this.setClientIpAddrFromConnectionRequestInvalid();
                break;
            case "clientPortFromConnectionRequest":
                this.setClientPortFromConnectionRequestInvalid();
                break;
            case "runtimeIpAddressConfiguration":
                this.setRuntimeIpAddressConfigurationInvalid();
                break;
            case "runtimePortConfiguration":
                this.setRuntimePortConfigurationInvalid();
                break;
            case "pduCollectionMaxBufferSize":
                this.setPduCollectionMaxBufferSizeInvalid();
                break;
            case "pduCollectionTimeout":
                this.setPduCollectionTimeoutInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute is single-valued.
        switch (name) {
            case "autosarConnector":
                return true;
            case "socketProtocol":
                return true;
            case "shortLabel":
                return true;
            case "clientIpAddrFromConnectionRequest":
                return true;
            case "clientPortFromConnectionRequest":
                return true;
            case "runtimeIpAddressConfiguration":
                return true;
            case "runtimePortConfiguration":
                return true;
            case "pduCollectionMaxBufferSize":
                return true;
            case "pduCollectionTimeout":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        // Matches modelGetChildNames: pdu children are ISocketConnectionIpduIdentifier, the ident
        // is ITpConnectionIdent.
        switch (name) {
            case "pdu":
                return ISocketConnectionIpduIdentifier.class;
            case "ident":
                return ITpConnectionIdent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier checks this class; with recursion it then walks the pdu
        // children and the ident. A null or other verifier is only reported into status when
        // status is given, and nothing is verified.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySocketConnection(this, status);
            if (recursive) {
                for (ISocketConnectionIpduIdentifier child : getPdus_()) {
                    child.verify(verifier, recursive, status);
                }
                if (getIdent() != null) {
                    getIdent().verify(verifier, recursive, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SocketConnection.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                  SocketConnection.class.getName()));
            }
        }
    }
}
