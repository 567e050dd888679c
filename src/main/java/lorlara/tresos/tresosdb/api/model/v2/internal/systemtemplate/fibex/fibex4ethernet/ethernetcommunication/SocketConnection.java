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

 public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames {
    // Attributes
    private long m_validMask;
    protected SoAdConnectorType m_autosarConnector;
    protected boolean m_clientIpAddrFromConnectionRequest;
    protected boolean m_clientPortFromConnectionRequest;
    protected long m_pduCollectionMaxBufferSize;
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
        m_validMask = 0;
    }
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
        // The row is loaded right away, so the object holds its stored attribute values once
        // constructed.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    // Constructor with a given id, loading from an existing result row
    @Deprecated
    public SocketConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The attributes come from the given row, and no query of its own is run.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same instance again is a no-op. Otherwise the new database is pushed down to
        // the pdus and to ident, so children follow their parent.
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
        // The statement is built once under this name and reused on later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("SocketConnection_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                  "SocketConnection_selectIds",
                  accessor.createSelectIds("SYS2_SocketConnection", 
                                           "ID", 
                                           null, 
                                           null));
        }
        return dbClassLoadSocketConnection(tresosDB, selectIds, null, recurse);
    }
    // Load a single entity
    public static ISocketConnection dbClassLoadSocketConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Select row by id
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SocketConnection_selectClassById",
            accessor.createSelectRowById("SYS2_SocketConnection", 
                                         "ID", 
                                         null, 
                                         null));
        try {
            // Parameter 1 is the ID placeholder of the select-by-id statement.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISocketConnection> loadedClasses = dbClassLoadSocketConnection(tresosDB, selectClassById, null, recurse);
        // Yields the first loaded entity, or null when the id has no row or the load failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    public static LinkedHashSet<ISocketConnection> dbClassLoadSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSocketConnection(tresosDB, statement, attributes, recurse, null);
    }
    public static LinkedHashSet<ISocketConnection> dbClassLoadSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISocketConnection>> referingIds) {
        LinkedHashSet<ISocketConnection> classes = new LinkedHashSet<ISocketConnection>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Synchronized to ensure that only one query at a point of time runs.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Every error path returns the set, never null. After a mid-loop SQLException,
                    // it holds the rows read so far.
                    return classes;
                }
                if (result == null) return classes;
                // The referring id is taken from the last column, so the column count doubles as
                // its index. Metadata is read only when referingIds is given.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISocketConnection o = dbClassLoadCreateClassSocketConnection(tresosDB, result, attributes);
                    // A row whose id could not be read has its error already queued and is
                    // skipped. The other rows still load.
                    if (o == null) continue; 
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long, ISocketConnection>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Load all referenced objects
            if (recurse) {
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
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup keeps a single instance per id. Rows whose id is already cached
            // reuse that object and skip its row values.
            ISocketConnection o = (ISocketConnection) accessor.getPersistentEntityCache().getEntity(SocketConnection.class, id);
            if (o == null) {
                // Without attributes, the constructor runs its own query through dbLoad. That
                // query sits inside the caller's synchronized (accessor) block, which works
                // because Java monitors are reentrant for the same thread.
                if (attributes == null) o = new SocketConnection(tresosDB, id); 
                else         o = new SocketConnection(tresosDB, id, result, attributes);
                // Cached only after construction, so a load that failed inside the constructor
                // still gets cached.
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
        // Only negative ids count as unset, so id 0 is accepted.
        if (m_dbId < 0) throw new TresosDBException(3, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(3, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Synchronized to ensure that only one query at a point of time runs.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced. attributes then comes from attrs,
            // so the indexOf lookups below follow the column order of the statement built from
            // attrs.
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
                    // A missing row for m_dbId returns false and leaves every attribute as it was.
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
                // Stays set while the setters below run. The finally block clears it on every
                // exit, including SQLException and runtime exceptions from valueOf.
                m_dbLoop = true;
                // Result columns start after the id column, hence the offset of 2
                int idx;
                // A name missing from attributes gives indexOf -1, so idx becomes 1 and the id
                // column is read instead. An unknown stored enum name makes valueOf throw
                // IllegalArgumentException, which this block does not catch.
                idx = attributes.indexOf("autosarConnector") + 2;
                if (result.getMetaData().getColumnType(idx) !=  Types.NULL) setAutosarConnector(SoAdConnectorType.valueOf(result.getString(idx)));
                else setAutosarConnectorInvalid();
                idx = attributes.indexOf("clientIpAddrFromConnectionRequest") + 2;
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
                // Only a result this method queried itself is closed. A caller-supplied result
                // stays open because the caller's loop keeps calling next() on it.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after every column was read. Failure paths return before this and leave
            // m_customAttributes untouched.
            m_customAttributes = null;
            return true;
        }
    }
    // Load all referenced objects
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadAllowedIPv6ExtHeaders(true);
        dbLoadNPdu(true);
        dbLoadRemotePort(true);
        dbLoadDoIpSourceAddress(true);
        dbLoadLocalPort(true);
        dbLoadClientPort(true);
        dbLoadPdu(true);
        dbLoadAllowedTcpOptions(true);
        dbLoadIdent(true);
        dbLoadDoIpTargetAddress(true);
        dbLoadSoAdConfig(true);
        dbLoadSocketConnectionBundle(true);
    }
    // Save this object
    public void dbSave() throws TresosDBException {
        // Does nothing unless the object is attached to a database and has an id of zero or more.
        if (m_tresosDB != null && m_dbId >= 0) dbSave(null, 3);
    }
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, 3);
    }
 }
