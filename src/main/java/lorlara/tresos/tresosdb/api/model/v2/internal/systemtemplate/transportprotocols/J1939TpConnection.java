/*
 * Persists J1939TpConnection entities in a relational store and exposes them through a generic,
 * name-based model interface. The seven scalar attributes share one row of SYS2_TpConnection with
 * a type discriminator. m_validMask records which attributes are set; dbLoad reads them, and
 * dbSave inserts or updates the row, so each setter writes through at once on a persistent entity.
 * Single references are columns of that row, set-valued references are rows in REF2 link tables,
 * the parent config is read through a column, and tpPg children store this connection's id in
 * their own rows. Each relation loads lazily, in one query, for all cached connections, and a
 * per-type loaded flag in PersistentEntityCache guards it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes, and the ident accessors, are
 * used here without being declared here, so they come from the superclass chain. TresosDBException
 * must be unchecked: modelGetChilds(String) and similar methods throw it without a throws clause,
 * and setReceivers_ calls throwing methods without declaring it.
 */
public class J1939TpConnection extends AbstractTpConnection
    implements IPersistentEntity, IJ1939TpConnection, IConstants, IModelElementNames
{
        /**
         * Holds one bit per scalar attribute, showing whether it has a value: 0x1 broadcast, 0x2
         * retry, 0x4 cancellation, 0x8 dynamicBs, 0x10 bufferRatio, 0x20 maxBs and 0x40 maxExpBs.
         * It starts at zero, so a new object reports every attribute as invalid until a setter or
         * dbLoad sets its bit. The raw fields below mean something only while their bit is set.
         */
        private long m_validMask = 0L;

        /**
         * Builds a detached object with no database and no loaded data. newInstance uses it, and
         * the object lives only in memory until dbSave(TresosDB) gives it a row.
         */
        public J1939TpConnection() {
        }
/**
 * Reports the public interface rather than this implementation class, so callers that key on the
 * class type see IJ1939TpConnection.
 */
@Override
public Class<? extends IEntity> getClassType() {
return IJ1939TpConnection.class;
}

    /**
     * Type string written into the TpConnection_Type column on insert and update, and compared in
     * dbLoad to reject rows of another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE;
    
    static {
        // Runs at class initialisation, so the factory singleton must be able to map this class
        // before any instance or loader of it is used.
        DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939TpConnection.class);
    }
    
    /**
     * Raw value of the broadcast attribute. Check isBroadcastValid first: after
     * setBroadcastInvalid the field keeps its old value while the mask bit says it is unset.
     */
    protected boolean m_broadcast;
    
    protected boolean m_retry;
    
    protected boolean m_cancellation;
    
    protected boolean m_dynamicBs;
    
    /**
     * The three long attributes are bound with setLong and read with getLong, so their full range
     * passes through unchanged; the same valid-bit rule applies to them.
     */
    protected long m_bufferRatio;
    
    protected long m_maxBs;
    
    protected long m_maxExpBs;
    
    /**
     * Loads the row with this id at once through dbLoad(), which runs its own query. A missing row
     * makes dbLoad return false and leaves every attribute invalid, with no exception. An id below
     * zero or a null database throws from dbLoad.
     */
    @Deprecated
    public J1939TpConnection(TresosDB tresosDB, long id) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }
    
    /**
     * Reads the attributes from a row the caller has already positioned, using the attribute list
     * to find each column. dbClassLoadCreateClassJ1939TpConnection calls it through reflection
     * while iterating a query, so the cursor must stay on the row until this returns.
     */
    @Deprecated
    public J1939TpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }

    /**
     * Moves this entity and its loaded tpPg children to another database object. When the database
     * is already the same, nothing is done, including the walk over the children.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only children already held in m_tpPgs are updated; while the set is still null, no child
        // is touched.
        if (this.m_tpPgs != null) {
            for (final IJ1939TpPg child: this.m_tpPgs) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    /**
     * Loads every row of the connection table and returns the resulting connections in query
     * order, without duplicates. Rows whose discriminator maps to a class that is not an
     * IJ1939TpConnection are dropped by dbClassLoadCreateClassJ1939TpConnection.
     */
    public static LinkedHashSet<IJ1939TpConnection> dbClassLoadJ1939TpConnection(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("J1939TpConnection_selectIds");
        if (selectIds == null) {
            // The accessor caches prepared statements by name, so only the first call builds the
            // SQL; later calls from any instance reuse that statement.
            selectIds = accessor.createPreparedStatement("J1939TpConnection_selectIds", accessor.createSelectIds("SYS2_TpConnection", "ID", "TpConnection_Type", (String)null));
        }
        return dbClassLoadJ1939TpConnection(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one connection by id and returns the cached instance when one exists. A missing row,
     * or a row of another type, yields null.
     */
    public static IJ1939TpConnection dbClassLoadJ1939TpConnection(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built again on each call instead of being looked up by name first, as
        // the other statements are.
        PreparedStatement selectClassById = accessor.createPreparedStatement("J1939TpConnection_selectClassById", accessor.createSelectRowById("SYS2_TpConnection", "ID", "TpConnection_Type", (String[])null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            // A binding error is queued and mapped to null, the same answer as for a missing row,
            // so only the queued errors tell the two apart.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IJ1939TpConnection> loadedClasses = dbClassLoadJ1939TpConnection(tresosDB, selectClassById, null, recurse);
        // Takes the first element of the set; an empty or null set maps to null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Overload that does not pair loaded entities with referring ids.
     */
    public static LinkedHashSet<IJ1939TpConnection> dbClassLoadJ1939TpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadJ1939TpConnection(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader shared by the public variants. When referingIds is given, each loaded entity is
     * also paired with the value of the result's last column, which lets a caller map a join
     * column back to its own entity. Errors from the query or the cursor are queued on the
     * database, and the entities collected so far are returned instead of an exception.
     */
    public static LinkedHashSet<IJ1939TpConnection> dbClassLoadJ1939TpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IJ1939TpConnection>> referingIds) {
        final LinkedHashSet<IJ1939TpConnection> classes = new LinkedHashSet<IJ1939TpConnection>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read while holding the accessor's lock, the same lock the other loaders in
            // this class take before they run shared prepared statements.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A failed query queues the error and returns the still empty set, so callers
                    // get an empty result rather than an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result also yields the empty set, without any queued error.
                if (result == null) {
                    return classes;
                }
                // The metadata is read only when pairs are wanted. For a result with five columns,
                // column 5 supplies the first value of every pair. Without referingIds the value
                // stays -1 and is never used.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null return means the row's type is not an IJ1939TpConnection or the row
                    // could not be read, and the row is skipped. Reflection failures escape as
                    // IllegalStateException instead.
                    final IJ1939TpConnection o = dbClassLoadCreateClassJ1939TpConnection(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds == null) {
                        continue;
                    }
                    // The pair holds the referring id from the last column first and the entity
                    // just loaded or found in the cache second.
                    referingIds.add(new Pair<Long, IJ1939TpConnection>(new Long(result.getLong(columns)), o));
                }
                // The result is closed before the lock is released, so the shared statement is
                // free for the next caller.
                result.close();
            }
            // Referenced relations are loaded only when recurse is set, and only after the lock is
            // released. Each relation loader that dbLoadReferenced calls takes the accessor lock
            // again itself.
            if (recurse) {
                for (final IJ1939TpConnection o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e2) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
            return classes;
        }
    }
    
    @SuppressWarnings("unchecked")
    private static IJ1939TpConnection dbClassLoadCreateClassJ1939TpConnection(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator the factory does not know, or one that maps to a class outside
            // IJ1939TpConnection, returns null, and the caller skips the row instead of failing.
            if (type == null || !IJ1939TpConnection.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache lookup is keyed by AbstractTpConnection, so every connection type shares
            // one id space here.
            IJ1939TpConnection o = (IJ1939TpConnection)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor runs its own per-row
                    // query inside dbLoad. With a list, the four-argument constructor reads the
                    // attributes from this same row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IJ1939TpConnection)c.newInstance(tresosDB, id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IJ1939TpConnection)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance goes into the cache at once, so a later row or relation
                    // loader asking for the same id gets this object instead of building a second
                    // one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Every reflection failure, including a missing constructor or an exception
                    // thrown inside it, is wrapped in one unchecked exception that names the
                    // class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e2) {
            // A cursor error queues FAILED_SELECT and returns null, which the caller treats like
            // an unknown type.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
            return null;
        }
    }
    
    /**
     * Reloads the scalar attributes with a fresh query by id.
     */
    public boolean dbLoad() throws TresosDBException {
        return this.dbLoad(null, null);
    }
    
    @SuppressWarnings("unchecked")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both preconditions throw instead of queuing an error, because without an id or a
        // database there is nothing to query.
        if (this.m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (this.m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // When the caller gives no row, the statement is cached under its name, and its
            // attribute list replaces the caller's so the column lookup below matches the select
            // list.
            if (result == null || attributes == null) {
                ownQuery = true;
                // This attribute order is also the order in which the insert and update statements
                // in dbSave bind their parameters 2 to 8.
                PreparedStatement stmnt = accessor.getPreparedStatement("J1939TpConnection_selectClassSingleAttributes");
                final String[] attrs = { "broadcast", "retry", "cancellation", "dynamicBs", "bufferRatio", "maxBs", "maxExpBs" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("J1939TpConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TpConnection", "ID", "TpConnection_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // result.next() moves onto the row fetched here; a result supplied by the
                    // caller is assumed to be positioned already and is not advanced.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
                    return false;
                }
            }
            try {
                // Column 2 holds the discriminator both in this query and in the rows passed in by
                // dbClassLoadCreateClassJ1939TpConnection.
                final String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    // A row of another type is reported with the simple class name and the id, and
                    // no attribute is loaded.
                    this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
                    return false;
                }
            }
            catch (SQLException e3) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e3.getMessage()));
                return false;
            }
            try {
                // m_dbLoop makes each setter's dbSave call return at once, so loading does not
                // write the values straight back. Each column number is the attribute's list
                // position plus three, because JDBC columns start at 1 and the id and
                // discriminator come first. With the list built here, broadcast at index 0 reads
                // column 3 and maxExpBs at index 6 reads column 9.
                this.m_dbLoop = true;
                // the first two columns hold the id and the discriminator
                int idx = attributes.indexOf("broadcast") + 3;
                // The check uses the column type from the result metadata. Only a column typed
                // NULL takes the Invalid setter, which clears that attribute's mask bit.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setBroadcast(result.getBoolean(idx));
                }
                else {
                    this.setBroadcastInvalid();
                }
                idx = attributes.indexOf("retry") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setRetry(result.getBoolean(idx));
                }
                else {
                    this.setRetryInvalid();
                }
                idx = attributes.indexOf("cancellation") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setCancellation(result.getBoolean(idx));
                }
                else {
                    this.setCancellationInvalid();
                }
                idx = attributes.indexOf("dynamicBs") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setDynamicBs(result.getBoolean(idx));
                }
                else {
                    this.setDynamicBsInvalid();
                }
                // The long attributes follow the same pattern with getLong.
                idx = attributes.indexOf("bufferRatio") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setBufferRatio(result.getLong(idx));
                }
                else {
                    this.setBufferRatioInvalid();
                }
                idx = attributes.indexOf("maxBs") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setMaxBs(result.getLong(idx));
                }
                else {
                    this.setMaxBsInvalid();
                }
                idx = attributes.indexOf("maxExpBs") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setMaxExpBs(result.getLong(idx));
                }
                else {
                    this.setMaxExpBsInvalid();
                }
                // Only a result created here is closed; a result from the caller stays open
                // because the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e3) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e3.getMessage()));
                return false;
            }
            finally {
                // m_dbLoop is reset in finally, so a failed load does not leave the entity unable
                // to save.
                this.m_dbLoop = false;
            }
            // After a successful load, the custom attributes held in memory are cleared.
            this.m_customAttributes = null;
            return true;
        }
    }
    /**
     * Brings every relation into memory without forcing a reload; each loader returns at once when
     * its per-type loaded flag is already set. The ident loader is inherited. The class loaders
     * call this when recurse is true.
     */
    public void dbLoadReferenced() throws TresosDBException {
    		dbLoadIdent(false);
    		dbLoadDirectPdu(false);
    		dbLoadReceiver(false);
    		dbLoadTransmitter(false);
    		dbLoadFlowControlPdu(false);
    		dbLoadDataPdu(false);
    		dbLoadTpSdu(false);
    		dbLoadJ1939TpConfig(false);
    		dbLoadTpPg(false);
    }
    
    /**
     * Persists changes to an entity that already has a row. A detached entity, with no database or
     * a negative id, is left alone, which is why setters on a new object change only memory.
     */
    public void dbSave() throws TresosDBException {
        if (this.m_tresosDB == null || this.m_dbId < 0L) {
            return;
        }
        this.dbSave(null, DB_SAVE_BOTH);
    }
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Writes the entity in one of three ways: associations only, for an existing row, when refs is
     * DB_SAVE_ASSOCIATIONS; an insert when there is no id yet; otherwise an update of the seven
     * attribute columns. The work runs in the caller's open transaction, or in one of its own that
     * is rolled back on any early return or exception. Failed statements are queued as errors
     * rather than thrown.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Skips saving while dbLoad fills in the attributes, since every setter called there ends
        // up here.
        if (this.m_dbLoop) {
            return;
        }
        // An entity that has a row in one database cannot be saved into another. dbDelete resets
        // the database and the id, after which a save into another database inserts a new row.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or an unrelated value is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent entity saved with an explicit database continues only for an
        // associations-only request; any other refs value returns here. The setters pass a null
        // database, so they skip this test and reach the update branch.
        if (tresosDB != null && this.m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        }
        else {
            this.m_tresosDB = tresosDB;
        }
        // The parent comes from getJ1939TpConfig, so for a persistent entity this check may load
        // that relation first. A parent in another database throws, and so does a detached parent
        // while this entity has a database.
        final IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction is recorded before beginning, so only the call that opened the
        // transaction commits or rolls it back; nested saves of children see it open and leave
        // both to the outermost call.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only pass: the row must already exist, and each relation links every
            // member its m_dbIsSet field does not yet record.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (this.m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                this.dbSaveDirectPdu(DB_SAVE_ASSOCIATIONS);
                this.dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                this.dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                this.dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                this.dbSaveJ1939TpConfig(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTpPg(DB_SAVE_ASSOCIATIONS);
            }
            else if (this.m_dbId < 0L) {
                // Insert path. Parameter 1 is the discriminator, and parameters 2 to 8 follow the
                // attribute array order, broadcast first and maxExpBs last; an unset attribute is
                // bound as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939TpConnection_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("J1939TpConnection_insertSingleAttributes", accessor.createInsertRow("SYS2_TpConnection", "TpConnection_Type", new String[] { "broadcast", "retry", "cancellation", "dynamicBs", "bufferRatio", "maxBs", "maxExpBs" }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (this.isBroadcastValid()) {
                        insertSingleAttributes.setBoolean(2, this.getBroadcast());
                    }
                    else {
                        // setNull needs a type code: 16 is java.sql.Types.BOOLEAN, used for the
                        // four flag columns, and 4, used below for the three long columns, is
                        // java.sql.Types.INTEGER.
                        insertSingleAttributes.setNull(2, 16);
                    }
                    if (this.isRetryValid()) {
                        insertSingleAttributes.setBoolean(3, this.getRetry());
                    }
                    else {
                        insertSingleAttributes.setNull(3, 16);
                    }
                    if (this.isCancellationValid()) {
                        insertSingleAttributes.setBoolean(4, this.getCancellation());
                    }
                    else {
                        insertSingleAttributes.setNull(4, 16);
                    }
                    if (this.isDynamicBsValid()) {
                        insertSingleAttributes.setBoolean(5, this.getDynamicBs());
                    }
                    else {
                        insertSingleAttributes.setNull(5, 16);
                    }
                    if (this.isBufferRatioValid()) {
                        insertSingleAttributes.setLong(6, this.getBufferRatio());
                    }
                    else {
                        insertSingleAttributes.setNull(6, 4);
                    }
                    if (this.isMaxBsValid()) {
                        insertSingleAttributes.setLong(7, this.getMaxBs());
                    }
                    else {
                        insertSingleAttributes.setNull(7, 4);
                    }
                    if (this.isMaxExpBsValid()) {
                        insertSingleAttributes.setLong(8, this.getMaxExpBs());
                    }
                    else {
                        insertSingleAttributes.setNull(8, 4);
                    }
                    // Any result other than exactly one inserted row queues an error and returns
                    // before the commit, so the finally block rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The accessor's queryId supplies the new row's id, which the cache entry and
                    // the child and link writes below need.
                    this.m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // From here the new id is in place: custom attributes are saved, the cache entry
                // is keyed by the id, and the ident and tpPg children are saved with
                // DB_SAVE_ENTITY so their rows exist. For tpPg, dbSetTpPg writes this id into each
                // child's row.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                this.dbSaveIdent(DB_SAVE_ENTITY);
                this.dbSaveTpPg(DB_SAVE_ENTITY);
                // When refs has the DB_SAVE_ASSOCIATIONS bit, the association pass follows at
                // once; otherwise references stay unwritten until an associations-only save.
                // dbSetReceiver and its siblings throw when a target has no row yet, so a target
                // must be saved before its link is written.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveDirectPdu(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveJ1939TpConfig(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTpPg(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update path, reached from every setter on a persistent entity: all seven columns
                // are rewritten, not just the changed one, and parameter 1 writes the
                // discriminator again.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939TpConnection_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("J1939TpConnection_updateSingleAttributes", accessor.createUpdateRow("SYS2_TpConnection", "ID", "TpConnection_Type", new String[] { "broadcast", "retry", "cancellation", "dynamicBs", "bufferRatio", "maxBs", "maxExpBs" }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (this.isBroadcastValid()) {
                        updateSingleAttributes.setBoolean(2, this.getBroadcast());
                    }
                    else {
                        updateSingleAttributes.setNull(2, 16);
                    }
                    if (this.isRetryValid()) {
                        updateSingleAttributes.setBoolean(3, this.getRetry());
                    }
                    else {
                        updateSingleAttributes.setNull(3, 16);
                    }
                    if (this.isCancellationValid()) {
                        updateSingleAttributes.setBoolean(4, this.getCancellation());
                    }
                    else {
                        updateSingleAttributes.setNull(4, 16);
                    }
                    if (this.isDynamicBsValid()) {
                        updateSingleAttributes.setBoolean(5, this.getDynamicBs());
                    }
                    else {
                        updateSingleAttributes.setNull(5, 16);
                    }
                    if (this.isBufferRatioValid()) {
                        updateSingleAttributes.setLong(6, this.getBufferRatio());
                    }
                    else {
                        updateSingleAttributes.setNull(6, 4);
                    }
                    if (this.isMaxBsValid()) {
                        updateSingleAttributes.setLong(7, this.getMaxBs());
                    }
                    else {
                        updateSingleAttributes.setNull(7, 4);
                    }
                    if (this.isMaxExpBsValid()) {
                        updateSingleAttributes.setLong(8, this.getMaxExpBs());
                    }
                    else {
                        updateSingleAttributes.setNull(8, 4);
                    }
                    // Parameter 9 selects the row by id, after the discriminator and the seven
                    // values.
                    updateSingleAttributes.setLong(9, this.m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS2_TpConnection"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only when this call began the transaction; otherwise the outer caller
            // decides.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e2) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
        finally {
            // If this call opened the transaction and it is still open here, the commit was not
            // reached because of an early return or an exception, so the work is undone. An update
            // that touches zero rows, for example, queues FAILED_UPDATE, returns and lands here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Removes the entity from the database. Every relation is cut first, then the custom
     * attributes and the row are deleted, and finally the cache entry, the database and the id are
     * cleared, which detaches the object. On a detached entity nothing happens.
     */
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        // Relations are cut before the row is deleted, so link rows and child columns that refer
        // to this id are cleared while the id is still valid.
        this.unsetAllIdent();
        this.unsetAllTpPg();
        this.unsetAllDirectPdu();
        this.unsetAllReceiver();
        this.unsetAllTransmitter();
        this.unsetAllFlowControlPdu();
        this.unsetAllDataPdu();
        this.unsetAllTpSdu();
        // Unsetting the config runs setJ1939TpConfig(null), whose dbUnsetJ1939TpConfig calls
        // dbDelete again. That inner call finds the config already null, deletes the row and
        // clears the id, so the check below finds the entity detached.
        this.unsetAllJ1939TpConfig();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        this.dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939TpConnection_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("J1939TpConnection_removeSingleAttributes", accessor.deleteRowById("SYS2_TpConnection", "ID"));
                }
                removeSingleAttributes.setLong(1, this.m_dbId);
                // The affected row count is not checked; the entity is detached below either way.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e2) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cache entry is removed even when the delete statement failed and the failure was
        // only queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1L;
    }
    
    /**
     * Returns the shared factory singleton.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Single references hold the target directly, and null means unset. The set-valued relations
     * start null and are created by their load methods, so code reads them only after calling the
     * loader.
     */
    private INPdu m_directPdu = null;
    /**
     * null means not yet loaded, or just detached by unsetAllReceiver; dbLoadReceiver and
     * dbSaveReceiver replace it with an empty set.
     */
    private LinkedHashSet<IJ1939TpNode> m_receivers = null;
    private IJ1939TpNode m_transmitter = null;
    private LinkedHashSet<INPdu> m_flowControlPdus = null;
    private INPdu m_dataPdu = null;
    private LinkedHashSet<IIPdu> m_tpSdus = null;
    private IJ1939TpConfig m_j1939TpConfig = null;
    private LinkedHashSet<IJ1939TpPg> m_tpPgs = null;
    
    /**
     * Stores the value, sets bit 0x1 and writes through. On a persistent entity with mask 0x0,
     * setBroadcast(true) makes the mask 0x1 and runs dbSave, which updates all seven columns of
     * the row. On a detached entity, dbSave returns and only memory changes.
     */
    public synchronized void setBroadcast(final boolean broadcast) throws TresosDBException {
        this.m_broadcast = broadcast;
        this.m_validMask |= 0x1L;
        this.dbSave();
    }
    
    /**
     * Returns the raw field without checking validity, so an unset attribute reads as false or as
     * the last value it held.
     */
    public synchronized boolean getBroadcast() {
        return this.m_broadcast;
    }
    
    /**
     * Validity-checked read: throws the inherited invalid-query exception instead of returning a
     * meaningless value.
     */
    public synchronized boolean getValidBroadcast() throws TresosDBException {
        if (!this.isBroadcastValid()) {
            throw this.newInvalidQueryException("Broadcast");
        }
        return this.getBroadcast();
    }
    
    /**
     * Tests bit 0x1 of m_validMask.
     */
    public synchronized boolean isBroadcastValid() {
        return (this.m_validMask & 0x1L) == 0x1L;
    }
    
    /**
     * broadcast is the only scalar attribute reported as required; the other six answer true.
     */
    public synchronized boolean isBroadcastOptional() {
        return false;
    }
    
    /**
     * Clears bit 0x1 by ANDing with a mask that has every other bit set, leaving the stored value
     * and the other bits untouched. A mask of 0x7 becomes 0x6, and the next save binds broadcast
     * as SQL NULL.
     */
    public synchronized void setBroadcastInvalid() throws TresosDBException {
        this.m_validMask &= 0xFFFFFFFFFFFFFFFEL;
        this.dbSave();
    }
    
    /**
     * retry follows the broadcast pattern with bit 0x2.
     */
    public synchronized void setRetry(final boolean retry) throws TresosDBException {
        this.m_retry = retry;
        this.m_validMask |= 0x2L;
        this.dbSave();
    }
    
    public synchronized boolean getRetry() {
        return this.m_retry;
    }
    
    public synchronized boolean getValidRetry() throws TresosDBException {
        if (!this.isRetryValid()) {
            throw this.newInvalidQueryException("Retry");
        }
        return this.getRetry();
    }
    
    public synchronized boolean isRetryValid() {
        return (this.m_validMask & 0x2L) == 0x2L;
    }
    
    public synchronized boolean isRetryOptional() {
        return true;
    }
    
    public synchronized void setRetryInvalid() throws TresosDBException {
        // With mask 0x7, clearing retry gives 0x5, so broadcast and cancellation stay valid.
        this.m_validMask &= 0xFFFFFFFFFFFFFFFDL;
        this.dbSave();
    }
    
    /**
     * cancellation uses bit 0x4.
     */
    public synchronized void setCancellation(final boolean cancellation) throws TresosDBException {
        this.m_cancellation = cancellation;
        this.m_validMask |= 0x4L;
        this.dbSave();
    }
    
    public synchronized boolean getCancellation() {
        return this.m_cancellation;
    }
    
    public synchronized boolean getValidCancellation() throws TresosDBException {
        if (!this.isCancellationValid()) {
            throw this.newInvalidQueryException("Cancellation");
        }
        return this.getCancellation();
    }
    
    public synchronized boolean isCancellationValid() {
        return (this.m_validMask & 0x4L) == 0x4L;
    }
    
    public synchronized boolean isCancellationOptional() {
        return true;
    }
    
    public synchronized void setCancellationInvalid() throws TresosDBException {
        this.m_validMask &= 0xFFFFFFFFFFFFFFFBL;
        this.dbSave();
    }
    
    /**
     * dynamicBs uses bit 0x8, the last of the four boolean flags.
     */
    public synchronized void setDynamicBs(final boolean dynamicBs) throws TresosDBException {
        this.m_dynamicBs = dynamicBs;
        this.m_validMask |= 0x8L;
        this.dbSave();
    }
    
    public synchronized boolean getDynamicBs() {
        return this.m_dynamicBs;
    }
    
    public synchronized boolean getValidDynamicBs() throws TresosDBException {
        if (!this.isDynamicBsValid()) {
            throw this.newInvalidQueryException("DynamicBs");
        }
        return this.getDynamicBs();
    }
    
    public synchronized boolean isDynamicBsValid() {
        return (this.m_validMask & 0x8L) == 0x8L;
    }
    
    public synchronized boolean isDynamicBsOptional() {
        return true;
    }
    
    public synchronized void setDynamicBsInvalid() throws TresosDBException {
        this.m_validMask &= 0xFFFFFFFFFFFFFFF7L;
        this.dbSave();
    }
    
    /**
     * bufferRatio is the first long attribute and uses bit 0x10; any long value is accepted here,
     * without a range check.
     */
    public synchronized void setBufferRatio(final long bufferRatio) throws TresosDBException {
        this.m_bufferRatio = bufferRatio;
        this.m_validMask |= 0x10L;
        this.dbSave();
    }
    
    public synchronized long getBufferRatio() {
        return this.m_bufferRatio;
    }
    
    public synchronized long getValidBufferRatio() throws TresosDBException {
        if (!this.isBufferRatioValid()) {
            throw this.newInvalidQueryException("BufferRatio");
        }
        return this.getBufferRatio();
    }
    
    public synchronized boolean isBufferRatioValid() {
        return (this.m_validMask & 0x10L) == 0x10L;
    }
    
    public synchronized boolean isBufferRatioOptional() {
        return true;
    }
    
    public synchronized void setBufferRatioInvalid() throws TresosDBException {
        this.m_validMask &= 0xFFFFFFFFFFFFFFEFL;
        this.dbSave();
    }
    
    /**
     * maxBs uses bit 0x20.
     */
    public synchronized void setMaxBs(final long maxBs) throws TresosDBException {
        this.m_maxBs = maxBs;
        this.m_validMask |= 0x20L;
        this.dbSave();
    }
    
    public synchronized long getMaxBs() {
        return this.m_maxBs;
    }
    
    public synchronized long getValidMaxBs() throws TresosDBException {
        if (!this.isMaxBsValid()) {
            throw this.newInvalidQueryException("MaxBs");
        }
        return this.getMaxBs();
    }
    
    public synchronized boolean isMaxBsValid() {
        return (this.m_validMask & 0x20L) == 0x20L;
    }
    
    public synchronized boolean isMaxBsOptional() {
        return true;
    }
    
    public synchronized void setMaxBsInvalid() throws TresosDBException {
        this.m_validMask &= 0xFFFFFFFFFFFFFFDFL;
        this.dbSave();
    }
    
    /**
     * maxExpBs uses bit 0x40, the highest bit this class defines.
     */
    public synchronized void setMaxExpBs(final long maxExpBs) throws TresosDBException {
        this.m_maxExpBs = maxExpBs;
        this.m_validMask |= 0x40L;
        this.dbSave();
    }
    
    public synchronized long getMaxExpBs() {
        return this.m_maxExpBs;
    }
    
    public synchronized long getValidMaxExpBs() throws TresosDBException {
        if (!this.isMaxExpBsValid()) {
            throw this.newInvalidQueryException("MaxExpBs");
        }
        return this.getMaxExpBs();
    }
    
    public synchronized boolean isMaxExpBsValid() {
        return (this.m_validMask & 0x40L) == 0x40L;
    }
    
    public synchronized boolean isMaxExpBsOptional() {
        return true;
    }
    
    public synchronized void setMaxExpBsInvalid() throws TresosDBException {
        // With all seven attributes set, the mask is 0x7F; clearing maxExpBs gives 0x3F.
        this.m_validMask &= 0xFFFFFFFFFFFFFFBFL;
        this.dbSave();
    }
    
    /**
     * Internal setter. It needs no throws clause because TresosDBException is unchecked.
     */
    protected void setDirectPdu_(final INPdu directPdu) {
        this.setDirectPdu(directPdu);
    }
    
    /**
     * Casts the target to the NPdu implementation; a target of any other INPdu implementation
     * throws ClassCastException here.
     */
    protected NPdu getDirectPdu_() {
        this.dbLoadDirectPdu(false);
        this.checkDirectPdu();
        return (NPdu)this.m_directPdu;
    }
    
    /**
     * Replaces the direct PDU; setting the same object again does nothing. The relation is loaded
     * first so the comparison sees the stored value. The old column value is cleared before the
     * new one is written, which matters because dbSetDirectPdu writes only while
     * m_dbIsSetDirectPdu is false.
     */
    public void setDirectPdu(final INPdu directPdu) throws TresosDBException {
        this.dbLoadDirectPdu(false);
        if (this.m_directPdu == directPdu) {
            return;
        }
        this.checkSetDirectPdu(directPdu);
        if (this.m_directPdu != null) {
            this.dbUnsetDirectPdu(this.m_directPdu);
        }
        this.m_directPdu = directPdu;
        if (this.m_directPdu != null) {
            this.dbSetDirectPdu(this.m_directPdu);
        }
    }
    
    /**
     * A null target is always allowed. Otherwise both sides must be in the same database, unless
     * either one is still detached.
     */
    private void checkSetDirectPdu(final INPdu directPdu) throws TresosDBException {
        if (directPdu == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && directPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != directPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Clears the direct PDU through the normal setter, so the column is nulled too.
     */
    protected void unsetAllDirectPdu() throws TresosDBException {
        this.setDirectPdu((INPdu)null);
    }
    
    /**
     * Reading also prunes: if the target has lost its row since it was linked, checkDirectPdu
     * clears the reference before it is returned.
     */
    public INPdu getDirectPdu() throws TresosDBException {
        this.dbLoadDirectPdu(false);
        this.checkDirectPdu();
        return this.m_directPdu;
    }
    
    public INPdu getValidDirectPdu() throws TresosDBException {
        if (!this.isDirectPduValid()) {
            throw this.newInvalidQueryException("DirectPdu");
        }
        return this.getDirectPdu();
    }
    
    /**
     * Valid means a target is still set after loading and pruning.
     */
    public boolean isDirectPduValid() throws TresosDBException {
        this.dbLoadDirectPdu(false);
        this.checkDirectPdu();
        return this.m_directPdu != null;
    }
    
    public boolean isDirectPduOptional() {
        return true;
    }
    
    /**
     * Prunes only for a persistent connection; a detached one keeps references to detached
     * targets.
     */
    private void checkDirectPdu() throws TresosDBException {
        if (this.dbIsPersistent() && this.m_directPdu != null && !this.m_directPdu.dbIsPersistent()) {
            this.setDirectPdu((INPdu)null);
        }
    }
    
    private void dbSetDirectPdu(final INPdu directPdu) throws TresosDBException {
        this.dbSetDirectPdu(directPdu, DB_SAVE_BOTH);
    }
    
    /**
     * True while the J1939TpConnection_DirectPdu_ID column holds this reference. A successful
     * write or the loader sets it, and dbUnsetDirectPdu clears it.
     */
    private boolean m_dbIsSetDirectPdu = false;
    
    /**
     * Writes the target's id into this row's J1939TpConnection_DirectPdu_ID column, with parameter
     * 1 the target and parameter 2 this id. On a detached connection nothing happens; the
     * association pass of dbSave writes the reference later. A persistent connection pointing at a
     * detached target throws.
     */
    private void dbSetDirectPdu(final INPdu directPdu, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!directPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "directPdu", this.getNearestIdentifiableAsPath(), "INPdu"));
                }
                if (!this.m_dbIsSetDirectPdu) {
                    final long otherId = directPdu.dbGetId();
                    // The unset path uses the same statement name with NULL as parameter 1, so
                    // both share one cached statement.
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetDirectPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetDirectPdu", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_DirectPdu_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetDirectPdu = true;
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes NULL into the column when this connection is persistent and the flag shows that a
     * value is stored; the flag is cleared in every case.
     */
    private void dbUnsetDirectPdu(final INPdu directPdu) {
        if (this.dbIsPersistent() && this.m_dbIsSetDirectPdu) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetDirectPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbSetDirectPdu", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_DirectPdu_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetDirectPdu = false;
    }
    
    /**
     * Loads the direct PDU of every cached connection of this type with one join of SYS2_Pdu and
     * SYS2_TpConnection. Results arrive as pairs whose first value is a connection id and whose
     * second is the PDU, and each pair is written into the matching connection's field and flag.
     * The relation is then marked loaded, so later calls on any instance return at once unless
     * recurse forces a reload.
     */
    protected void dbLoadDirectPdu(final boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag belongs to the type, not to the instance, which is why one call
            // fills in every connection it finds. 17 is this relation's own key; the other
            // relations use 18 to 24.
            if (!recurse && cache.isLoaded(this.dbGetType(), 17)) {
                return;
            }
            // These names become the select list of the join and go with it to
            // NPdu.dbClassLoadNPdu.
            final List<String> dbLoadAttributesDirectPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadDirectPdu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("J1939TpConnection_dbLoadDirectPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_TpConnection", "ID", "J1939TpConnection_DirectPdu_ID", dbLoadAttributesDirectPdu.toArray(new String[dbLoadAttributesDirectPdu.size()])));
                }
                final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                NPdu.dbClassLoadNPdu(this.m_tresosDB, query, dbLoadAttributesDirectPdu, recurse, referencedIds);
                // This instance's field is cleared before the loop, so a connection with no direct
                // PDU ends with null. Other instances keep their value unless a pair names them.
                this.m_directPdu = null;
                boolean isDbClassLoadJ1939TpConnection = false;
                for (final Pair<Long, INPdu> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    // If a referring connection is not cached, all connection rows are loaded, at
                    // most once per call because of the flag, and the lookup is repeated; ids
                    // still missing after that are skipped.
                    if (other == null && !isDbClassLoadJ1939TpConnection) {
                        dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                        isDbClassLoadJ1939TpConnection = true;
                        other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof J1939TpConnection)) {
                        continue;
                    }
                    ((J1939TpConnection)other).m_directPdu = referencedId.getLast();
                    ((J1939TpConnection)other).m_dbIsSetDirectPdu = true;
                }
                // The flag is set even when no pair matched, so an empty relation is not queried
                // again.
                cache.setLoaded(this.dbGetType(), 17);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Re-links the current target during a save; does nothing for a detached connection or an
     * unset reference.
     */
    protected void dbSaveDirectPdu(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && this.m_directPdu != null) {
            this.dbSetDirectPdu(this.m_directPdu, ref);
        }
    }
    
    /**
     * Replaces the whole receiver set by removing each current member and then adding each new
     * one, so link rows are deleted and inserted one at a time. The current set is copied to a
     * list first, because getReceivers returns a view of the live set that removeReceiver changes.
     * A null argument just empties the relation.
     */
    protected void setReceivers_(final Set<IJ1939TpNode> receivers) {
        final Set<? extends IJ1939TpNode> entities = this.getReceivers();
        if (entities != null) {
            for (final IJ1939TpNode entity : new ArrayList<IJ1939TpNode>(entities)) {
                this.removeReceiver(entity);
            }
        }
        if (receivers != null) {
            for (final IJ1939TpNode entity : receivers) {
                this.addReceiver(entity);
            }
        }
    }
    
    /**
     * Returns the internal set itself through an unchecked cast, not a copy, so changes made
     * through it bypass the link table.
     */
    protected LinkedHashSet<J1939TpNode> getReceivers_() {
        this.dbLoadReceiver(false);
        this.checkReceiver();
        final LinkedHashSet<? extends IJ1939TpNode> result = this.m_receivers;
        return (LinkedHashSet<J1939TpNode>)result;
    }
    
    /**
     * Adds a receiver once: a duplicate returns early, and a target in another database throws.
     * The receiver is added in memory first, and the link row is inserted only when this
     * connection is persistent.
     */
    public void addReceiver(final IJ1939TpNode receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        this.dbLoadReceiver(false);
        if (this.m_receivers.contains(receiver)) {
            return;
        }
        this.checkAddReceiver(receiver);
        this.m_receivers.add(receiver);
        this.dbSetReceiver(receiver);
    }
    
    private void checkAddReceiver(final IJ1939TpNode receiver) throws TresosDBException {
        if (this.dbGetTresosDB() != null && receiver.dbGetTresosDB() != null && this.dbGetTresosDB() != receiver.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes a receiver that is present and deletes its link row; an absent receiver is ignored.
     */
    public void removeReceiver(final IJ1939TpNode receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        this.dbLoadReceiver(false);
        if (!this.m_receivers.contains(receiver)) {
            return;
        }
        this.m_receivers.remove(receiver);
        this.dbUnsetReceiver(receiver);
    }
    
    /**
     * Drops every receiver with one delete of all link rows for this id. The field is set to null
     * rather than cleared, so the next access goes through dbLoadReceiver and rebuilds an empty
     * set.
     */
    protected void unsetAllReceiver() throws TresosDBException {
        final Set<? extends IJ1939TpNode> receivers = this.m_receivers;
        this.m_receivers = null;
        this.dbUnsetReceiver(receivers);
    }
    
    /**
     * Loads, prunes receivers whose rows are gone, and returns a read-only view of the live set.
     */
    public Set<? extends IJ1939TpNode> getReceivers() throws TresosDBException {
        this.dbLoadReceiver(false);
        this.checkReceiver();
        return Collections.unmodifiableSet((Set<? extends IJ1939TpNode>)this.m_receivers);
    }
    
    /**
     * Collects receivers that are no longer persistent, removes them from memory and deletes their
     * link rows; a detached connection is not pruned.
     */
    private void checkReceiver() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        Set<IJ1939TpNode> dangling = null;
        for (final IJ1939TpNode receiver : this.m_receivers) {
            if (!receiver.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<IJ1939TpNode>();
                }
                dangling.add(receiver);
            }
        }
        if (dangling != null) {
            this.m_receivers.removeAll(dangling);
            // The dangling delete is built from the link table and SYS2_J1939TpNode and bound only
            // to this connection's id, so one statement covers every dangling entry instead of one
            // per receiver.
            this.dbUnsetReceivers_Dangling(dangling);
        }
    }
    
    public boolean isReceiverOptional() {
        return true;
    }
    
    private void dbSetReceiver(final IJ1939TpNode receiver) throws TresosDBException {
        this.dbSetReceiver(receiver, DB_SAVE_BOTH);
    }
    
    /**
     * Receivers known to have a row in REF2_J1939TpConnection_receiver; dbSetReceiver checks it so
     * each link is inserted only once.
     */
    private HashSet<IJ1939TpNode> m_dbIsSetReceivers = new HashSet<IJ1939TpNode>(4);
    
    /**
     * Inserts a link row, skipping any receiver already in m_dbIsSetReceivers. A failed insert
     * leaves the receiver out of that set, so a later save tries again.
     */
    private void dbSetReceiver(final IJ1939TpNode receiver, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!receiver.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "receiver", this.getNearestIdentifiableAsPath(), "IJ1939TpNode"));
                }
                if (!this.m_dbIsSetReceivers.contains(receiver)) {
                    final long otherId = receiver.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetReceiver");
                    try {
                        if (query == null) {
                            // Link rows hold this connection in column ID and the receiver in
                            // J1939TpConnection_Receiver_ID.
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetReceiver", accessor.createInsertRow("REF2_J1939TpConnection_receiver", (String)null, new String[] { "ID", "J1939TpConnection_Receiver_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetReceivers.add(receiver);
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * The delete matches both ids, so it runs only when both sides are persistent and the link is
     * recorded; the receiver leaves m_dbIsSetReceivers in every case.
     */
    private void dbUnsetReceiver(final IJ1939TpNode receiver) {
        if (this.dbIsPersistent() && receiver.dbIsPersistent() && this.m_dbIsSetReceivers.contains(receiver)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetReceiver", accessor.deleteRowById2("REF2_J1939TpConnection_receiver", "ID", "J1939TpConnection_Receiver_ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, receiver.dbGetId());
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetReceivers.remove(receiver);
    }
    
    /**
     * The dangling receivers are dropped from m_dbIsSetReceivers after the delete, and also on a
     * detached connection.
     */
    private void dbUnsetReceivers_Dangling(final Set<IJ1939TpNode> dangling) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetReceivers_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetReceivers_Dangling", accessor.deleteRowByExclusionSelect("REF2_J1939TpConnection_receiver", "ID", "J1939TpConnection_Receiver_ID", "SYS2_J1939TpNode", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetReceivers.removeAll(dangling);
    }
    
    /**
     * Deletes every link row whose ID column equals this connection's id, then drops each old
     * member from m_dbIsSetReceivers. unsetAllReceiver passes the set it has just detached, which
     * may be null.
     */
    private void dbUnsetReceiver(final Set<? extends IJ1939TpNode> receivers) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetAllReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetAllReceiver", accessor.deleteRowById("REF2_J1939TpConnection_receiver", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        if (receivers != null) {
            for (final IJ1939TpNode receiver : receivers) {
                this.m_dbIsSetReceivers.remove(receiver);
            }
        }
    }
    
    /**
     * Works like dbLoadDirectPdu but on the receiver link table, filling the sets of every cached
     * connection at once. When the relation is already marked loaded, a plain call only makes sure
     * the set exists, while a recursive call clears this instance's set and queries again. A
     * normal return leaves the set non-null.
     */
    protected void dbLoadReceiver(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 18)) {
                    if (!recurse) {
                        if (this.m_receivers == null) {
                            this.m_receivers = new LinkedHashSet<IJ1939TpNode>();
                        }
                        return;
                    }
                    // A recursive reload clears only this instance's set. Other connections keep
                    // theirs, and their pairs are added again, which the LinkedHashSet absorbs
                    // without duplicates.
                    this.m_receivers = null;
                }
                final List<String> dbLoadAttributesReceiver = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadReceiver");
                try {
                    if (query == null) {
                        // The join starts from SYS2_J1939TpNode, which has no discriminator
                        // column, and each pair's first value is looked up as a connection id.
                        query = accessor.createPreparedStatement("J1939TpConnection_dbLoadReceiver", accessor.createSelectIdsFromJoin("SYS2_J1939TpNode", "ID", (String)null, "REF2_J1939TpConnection_receiver", "ID", "J1939TpConnection_Receiver_ID", dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
                    }
                    final List<Pair<Long, IJ1939TpNode>> referencedIds = new ArrayList<Pair<Long, IJ1939TpNode>>();
                    J1939TpNode.dbClassLoadJ1939TpNode(this.m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);
                    boolean isDbClassLoadJ1939TpConnection = false;
                    for (final Pair<Long, IJ1939TpNode> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadJ1939TpConnection) {
                            dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                            isDbClassLoadJ1939TpConnection = true;
                            other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        }
                        if (other == null) {
                            continue;
                        }
                        if (((J1939TpConnection)other).m_receivers == null) {
                            ((J1939TpConnection)other).m_receivers = new LinkedHashSet<IJ1939TpNode>();
                        }
                        ((J1939TpConnection)other).m_receivers.add(referencedId.getLast());
                        ((J1939TpConnection)other).m_dbIsSetReceivers.add(referencedId.getLast());
                    }
                    cache.setLoaded(this.dbGetType(), 18);
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A detached connection, or a load that failed, ends here with an empty set, so callers
        // can iterate without null checks.
        if (this.m_receivers == null) {
            this.m_receivers = new LinkedHashSet<IJ1939TpNode>();
        }
    }
    
    /**
     * During a save, inserts a link for every receiver not yet linked, and creates an empty set if
     * none was ever loaded.
     */
    protected void dbSaveReceiver(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_receivers != null) {
                for (final IJ1939TpNode o : this.m_receivers) {
                    this.dbSetReceiver(o, ref);
                }
            }
            else {
                this.m_receivers = new LinkedHashSet<IJ1939TpNode>();
            }
        }
    }
    
    protected void setTransmitter_(final IJ1939TpNode transmitter) {
        this.setTransmitter(transmitter);
    }
    
    protected J1939TpNode getTransmitter_() {
        this.dbLoadTransmitter(false);
        this.checkTransmitter();
        return (J1939TpNode)this.m_transmitter;
    }
    
    /**
     * Replaces the transmitter using the direct PDU steps with the
     * J1939TpConnection_Transmitter_ID column: load, compare, check the database, null the old
     * value, then write the new id.
     */
    public void setTransmitter(final IJ1939TpNode transmitter) throws TresosDBException {
        this.dbLoadTransmitter(false);
        if (this.m_transmitter == transmitter) {
            return;
        }
        this.checkSetTransmitter(transmitter);
        if (this.m_transmitter != null) {
            this.dbUnsetTransmitter(this.m_transmitter);
        }
        this.m_transmitter = transmitter;
        if (this.m_transmitter != null) {
            this.dbSetTransmitter(this.m_transmitter);
        }
    }
    
    private void checkSetTransmitter(final IJ1939TpNode transmitter) throws TresosDBException {
        if (transmitter == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && transmitter.dbGetTresosDB() != null && this.dbGetTresosDB() != transmitter.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTransmitter() throws TresosDBException {
        this.setTransmitter(null);
    }
    
    public IJ1939TpNode getTransmitter() throws TresosDBException {
        this.dbLoadTransmitter(false);
        this.checkTransmitter();
        return this.m_transmitter;
    }
    
    public IJ1939TpNode getValidTransmitter() throws TresosDBException {
        if (!this.isTransmitterValid()) {
            throw this.newInvalidQueryException("Transmitter");
        }
        return this.getTransmitter();
    }
    
    public boolean isTransmitterValid() throws TresosDBException {
        this.dbLoadTransmitter(false);
        this.checkTransmitter();
        return this.m_transmitter != null;
    }
    
    public boolean isTransmitterOptional() {
        return true;
    }
    
    /**
     * Prunes a transmitter whose row is gone by clearing the reference, which also nulls the
     * column.
     */
    private void checkTransmitter() throws TresosDBException {
        if (this.dbIsPersistent() && this.m_transmitter != null && !this.m_transmitter.dbIsPersistent()) {
            this.setTransmitter(null);
        }
    }
    
    private void dbSetTransmitter(final IJ1939TpNode transmitter) throws TresosDBException {
        this.dbSetTransmitter(transmitter, DB_SAVE_BOTH);
    }
    
    /**
     * True while the Transmitter column holds this reference; dbSetTransmitter writes only while
     * it is false.
     */
    private boolean m_dbIsSetTransmitter = false;
    
    private void dbSetTransmitter(final IJ1939TpNode transmitter, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!transmitter.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "transmitter", this.getNearestIdentifiableAsPath(), "IJ1939TpNode"));
                }
                if (!this.m_dbIsSetTransmitter) {
                    final long otherId = transmitter.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetTransmitter");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetTransmitter", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_Transmitter_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetTransmitter = true;
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Nulls the Transmitter column when a value is recorded, then clears the flag.
     */
    private void dbUnsetTransmitter(final IJ1939TpNode transmitter) {
        if (this.dbIsPersistent() && this.m_dbIsSetTransmitter) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetTransmitter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbSetTransmitter", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_Transmitter_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetTransmitter = false;
    }
    
    /**
     * Joins SYS2_J1939TpNode with SYS2_TpConnection through the Transmitter column and sets each
     * cached connection's transmitter, under relation key 19.
     */
    protected void dbLoadTransmitter(final boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 19)) {
                return;
            }
            final List<String> dbLoadAttributesTransmitter = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadTransmitter");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("J1939TpConnection_dbLoadTransmitter", accessor.createSelectIdsFromJoin("SYS2_J1939TpNode", "ID", (String)null, "SYS2_TpConnection", "ID", "J1939TpConnection_Transmitter_ID", dbLoadAttributesTransmitter.toArray(new String[dbLoadAttributesTransmitter.size()])));
                }
                final List<Pair<Long, IJ1939TpNode>> referencedIds = new ArrayList<Pair<Long, IJ1939TpNode>>();
                J1939TpNode.dbClassLoadJ1939TpNode(this.m_tresosDB, query, dbLoadAttributesTransmitter, recurse, referencedIds);
                this.m_transmitter = null;
                boolean isDbClassLoadJ1939TpConnection = false;
                for (final Pair<Long, IJ1939TpNode> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadJ1939TpConnection) {
                        dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                        isDbClassLoadJ1939TpConnection = true;
                        other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof J1939TpConnection)) {
                        continue;
                    }
                    ((J1939TpConnection)other).m_transmitter = referencedId.getLast();
                    ((J1939TpConnection)other).m_dbIsSetTransmitter = true;
                }
                cache.setLoaded(this.dbGetType(), 19);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveTransmitter(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && this.m_transmitter != null) {
            this.dbSetTransmitter(this.m_transmitter, ref);
        }
    }
    
    /**
     * flowControlPdus is a set relation kept in REF2_J1939TpConnection_flowControlPdu, with the
     * same replace, add, remove, prune and load steps as receivers.
     */
    protected void setFlowControlPdus_(final Set<INPdu> flowControlPdus) {
        final Set<? extends INPdu> entities = this.getFlowControlPdus();
        if (entities != null) {
            for (final INPdu entity : new ArrayList<INPdu>(entities)) {
                this.removeFlowControlPdu(entity);
            }
        }
        if (flowControlPdus != null) {
            for (final INPdu entity : flowControlPdus) {
                this.addFlowControlPdu(entity);
            }
        }
    }
    
    protected LinkedHashSet<NPdu> getFlowControlPdus_() {
        this.dbLoadFlowControlPdu(false);
        this.checkFlowControlPdu();
        final LinkedHashSet<? extends INPdu> result = this.m_flowControlPdus;
        return (LinkedHashSet<NPdu>)result;
    }
    
    /**
     * Adds a flow control PDU once. As with addReceiver, the link row is inserted only for a
     * persistent connection, and a persistent connection with a detached PDU throws from
     * dbSetFlowControlPdu.
     */
    public void addFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
        Assert.assertNotNull("flowControlPdu", flowControlPdu);
        this.dbLoadFlowControlPdu(false);
        if (this.m_flowControlPdus.contains(flowControlPdu)) {
            return;
        }
        this.checkAddFlowControlPdu(flowControlPdu);
        this.m_flowControlPdus.add(flowControlPdu);
        this.dbSetFlowControlPdu(flowControlPdu);
    }
    
    private void checkAddFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
        if (this.dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != flowControlPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    public void removeFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
        Assert.assertNotNull("flowControlPdu", flowControlPdu);
        this.dbLoadFlowControlPdu(false);
        if (!this.m_flowControlPdus.contains(flowControlPdu)) {
            return;
        }
        this.m_flowControlPdus.remove(flowControlPdu);
        this.dbUnsetFlowControlPdu(flowControlPdu);
    }
    
    /**
     * Works like unsetAllReceiver: one delete of all flow control links for this id, then the
     * field becomes null.
     */
    protected void unsetAllFlowControlPdu() throws TresosDBException {
        final Set<? extends INPdu> flowControlPdus = this.m_flowControlPdus;
        this.m_flowControlPdus = null;
        this.dbUnsetFlowControlPdu(flowControlPdus);
    }
    
    public Set<? extends INPdu> getFlowControlPdus() throws TresosDBException {
        this.dbLoadFlowControlPdu(false);
        this.checkFlowControlPdu();
        return Collections.unmodifiableSet((Set<? extends INPdu>)this.m_flowControlPdus);
    }
    
    private void checkFlowControlPdu() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        Set<INPdu> dangling = null;
        for (final INPdu flowControlPdu : this.m_flowControlPdus) {
            if (!flowControlPdu.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<INPdu>();
                }
                dangling.add(flowControlPdu);
            }
        }
        if (dangling != null) {
            this.m_flowControlPdus.removeAll(dangling);
            this.dbUnsetFlowControlPdus_Dangling(dangling);
        }
    }
    
    /**
     * Unlike the receiver and tpSdu sets, this one is reported as required; the flag only reports
     * this, and nothing in these methods rejects an empty set.
     */
    public boolean isFlowControlPduOptional() {
        return false;
    }
    
    private void dbSetFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
        this.dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
    }
    
    private HashSet<INPdu> m_dbIsSetFlowControlPdus = new HashSet<INPdu>(4);
    
    private void dbSetFlowControlPdu(final INPdu flowControlPdu, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!flowControlPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "flowControlPdu", this.getNearestIdentifiableAsPath(), "INPdu"));
                }
                if (!this.m_dbIsSetFlowControlPdus.contains(flowControlPdu)) {
                    final long otherId = flowControlPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetFlowControlPdu");
                    try {
                        if (query == null) {
                            // Link rows hold this connection in ID and the PDU in
                            // J1939TpConnection_FlowControlPdu_ID.
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetFlowControlPdu", accessor.createInsertRow("REF2_J1939TpConnection_flowControlPdu", (String)null, new String[] { "ID", "J1939TpConnection_FlowControlPdu_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetFlowControlPdus.add(flowControlPdu);
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetFlowControlPdu(final INPdu flowControlPdu) {
        if (this.dbIsPersistent() && flowControlPdu.dbIsPersistent() && this.m_dbIsSetFlowControlPdus.contains(flowControlPdu)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetFlowControlPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetFlowControlPdu", accessor.deleteRowById2("REF2_J1939TpConnection_flowControlPdu", "ID", "J1939TpConnection_FlowControlPdu_ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, flowControlPdu.dbGetId());
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetFlowControlPdus.remove(flowControlPdu);
    }
    
    private void dbUnsetFlowControlPdus_Dangling(final Set<INPdu> dangling) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetFlowControlPdus_Dangling");
                try {
                    if (query == null) {
                        // Dangling flow control PDUs are judged against SYS2_Pdu, the table the
                        // loader joins PDUs from.
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetFlowControlPdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_J1939TpConnection_flowControlPdu", "ID", "J1939TpConnection_FlowControlPdu_ID", "SYS2_Pdu", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetFlowControlPdus.removeAll(dangling);
    }
    
    private void dbUnsetFlowControlPdu(final Set<? extends INPdu> flowControlPdus) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetAllFlowControlPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetAllFlowControlPdu", accessor.deleteRowById("REF2_J1939TpConnection_flowControlPdu", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        if (flowControlPdus != null) {
            for (final INPdu flowControlPdu : flowControlPdus) {
                this.m_dbIsSetFlowControlPdus.remove(flowControlPdu);
            }
        }
    }
    
    /**
     * Loads the flow control links of all cached connections through the link table under relation
     * key 20; NPdu.dbClassLoadNPdu builds the PDUs.
     */
    protected void dbLoadFlowControlPdu(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 20)) {
                    if (!recurse) {
                        if (this.m_flowControlPdus == null) {
                            this.m_flowControlPdus = new LinkedHashSet<INPdu>();
                        }
                        return;
                    }
                    this.m_flowControlPdus = null;
                }
                final List<String> dbLoadAttributesFlowControlPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadFlowControlPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbLoadFlowControlPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_J1939TpConnection_flowControlPdu", "ID", "J1939TpConnection_FlowControlPdu_ID", dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
                    }
                    final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                    NPdu.dbClassLoadNPdu(this.m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
                    boolean isDbClassLoadJ1939TpConnection = false;
                    for (final Pair<Long, INPdu> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadJ1939TpConnection) {
                            dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                            isDbClassLoadJ1939TpConnection = true;
                            other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        }
                        if (other == null) {
                            continue;
                        }
                        if (((J1939TpConnection)other).m_flowControlPdus == null) {
                            ((J1939TpConnection)other).m_flowControlPdus = new LinkedHashSet<INPdu>();
                        }
                        ((J1939TpConnection)other).m_flowControlPdus.add(referencedId.getLast());
                        ((J1939TpConnection)other).m_dbIsSetFlowControlPdus.add(referencedId.getLast());
                    }
                    cache.setLoaded(this.dbGetType(), 20);
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (this.m_flowControlPdus == null) {
            this.m_flowControlPdus = new LinkedHashSet<INPdu>();
        }
    }
    
    protected void dbSaveFlowControlPdu(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_flowControlPdus != null) {
                for (final INPdu o : this.m_flowControlPdus) {
                    this.dbSetFlowControlPdu(o, ref);
                }
            }
            else {
                this.m_flowControlPdus = new LinkedHashSet<INPdu>();
            }
        }
    }
    
    protected void setDataPdu_(final INPdu dataPdu) {
        this.setDataPdu(dataPdu);
    }
    
    protected NPdu getDataPdu_() {
        this.dbLoadDataPdu(false);
        this.checkDataPdu();
        return (NPdu)this.m_dataPdu;
    }
    
    /**
     * dataPdu follows the direct PDU steps with the J1939TpConnection_DataPdu_ID column and
     * relation key 21.
     */
    public void setDataPdu(final INPdu dataPdu) throws TresosDBException {
        this.dbLoadDataPdu(false);
        if (this.m_dataPdu == dataPdu) {
            return;
        }
        this.checkSetDataPdu(dataPdu);
        if (this.m_dataPdu != null) {
            this.dbUnsetDataPdu(this.m_dataPdu);
        }
        this.m_dataPdu = dataPdu;
        if (this.m_dataPdu != null) {
            this.dbSetDataPdu(this.m_dataPdu);
        }
    }
    
    private void checkSetDataPdu(final INPdu dataPdu) throws TresosDBException {
        if (dataPdu == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && dataPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != dataPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllDataPdu() throws TresosDBException {
        this.setDataPdu((INPdu)null);
    }
    
    public INPdu getDataPdu() throws TresosDBException {
        this.dbLoadDataPdu(false);
        this.checkDataPdu();
        return this.m_dataPdu;
    }
    
    public INPdu getValidDataPdu() throws TresosDBException {
        if (!this.isDataPduValid()) {
            throw this.newInvalidQueryException("DataPdu");
        }
        return this.getDataPdu();
    }
    
    public boolean isDataPduValid() throws TresosDBException {
        this.dbLoadDataPdu(false);
        this.checkDataPdu();
        return this.m_dataPdu != null;
    }
    
    /**
     * Reported as required, like broadcast and flowControlPdu; getValidDataPdu throws while it is
     * unset.
     */
    public boolean isDataPduOptional() {
        return false;
    }
    
    /**
     * Prunes like checkDirectPdu: a data PDU whose row is gone is cleared, which also nulls its
     * column.
     */
    private void checkDataPdu() throws TresosDBException {
        if (this.dbIsPersistent() && this.m_dataPdu != null && !this.m_dataPdu.dbIsPersistent()) {
            this.setDataPdu((INPdu)null);
        }
    }
    
    private void dbSetDataPdu(final INPdu dataPdu) throws TresosDBException {
        this.dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetDataPdu = false;
    
    private void dbSetDataPdu(final INPdu dataPdu, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dataPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "dataPdu", this.getNearestIdentifiableAsPath(), "INPdu"));
                }
                if (!this.m_dbIsSetDataPdu) {
                    final long otherId = dataPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetDataPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetDataPdu", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_DataPdu_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetDataPdu = true;
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetDataPdu(final INPdu dataPdu) {
        if (this.dbIsPersistent() && this.m_dbIsSetDataPdu) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetDataPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbSetDataPdu", accessor.createUpdateRow("SYS2_TpConnection", "ID", (String)null, new String[] { "J1939TpConnection_DataPdu_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetDataPdu = false;
    }
    
    /**
     * Joins SYS2_Pdu with this table through the DataPdu column for every cached connection, under
     * relation key 21.
     */
    protected void dbLoadDataPdu(final boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 21)) {
                return;
            }
            final List<String> dbLoadAttributesDataPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadDataPdu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("J1939TpConnection_dbLoadDataPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_TpConnection", "ID", "J1939TpConnection_DataPdu_ID", dbLoadAttributesDataPdu.toArray(new String[dbLoadAttributesDataPdu.size()])));
                }
                final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                NPdu.dbClassLoadNPdu(this.m_tresosDB, query, dbLoadAttributesDataPdu, recurse, referencedIds);
                this.m_dataPdu = null;
                boolean isDbClassLoadJ1939TpConnection = false;
                for (final Pair<Long, INPdu> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadJ1939TpConnection) {
                        dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                        isDbClassLoadJ1939TpConnection = true;
                        other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof J1939TpConnection)) {
                        continue;
                    }
                    ((J1939TpConnection)other).m_dataPdu = referencedId.getLast();
                    ((J1939TpConnection)other).m_dbIsSetDataPdu = true;
                }
                cache.setLoaded(this.dbGetType(), 21);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveDataPdu(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && this.m_dataPdu != null) {
            this.dbSetDataPdu(this.m_dataPdu, ref);
        }
    }
    
    /**
     * tpSdus accept any IIPdu and follow the receiver steps with REF2_J1939TpConnection_tpSdu.
     */
    protected void setTpSdus_(final Set<IIPdu> tpSdus) {
        final Set<? extends IIPdu> entities = this.getTpSdus();
        if (entities != null) {
            for (final IIPdu entity : new ArrayList<IIPdu>(entities)) {
                this.removeTpSdu(entity);
            }
        }
        if (tpSdus != null) {
            for (final IIPdu entity : tpSdus) {
                this.addTpSdu(entity);
            }
        }
    }
    
    /**
     * Casts the live set to AbstractIPdu elements. Because of erasure, a member of another IIPdu
     * implementation fails only when it is read through this view.
     */
    protected LinkedHashSet<AbstractIPdu> getTpSdus_() {
        this.dbLoadTpSdu(false);
        this.checkTpSdu();
        final LinkedHashSet<? extends IIPdu> result = this.m_tpSdus;
        return (LinkedHashSet<AbstractIPdu>)result;
    }
    
    /**
     * Adds an SDU once; a persistent connection with a detached SDU throws from dbSetTpSdu.
     */
    public void addTpSdu(final IIPdu tpSdu) throws TresosDBException {
        Assert.assertNotNull("tpSdu", tpSdu);
        this.dbLoadTpSdu(false);
        if (this.m_tpSdus.contains(tpSdu)) {
            return;
        }
        this.checkAddTpSdu(tpSdu);
        this.m_tpSdus.add(tpSdu);
        this.dbSetTpSdu(tpSdu);
    }
    
    private void checkAddTpSdu(final IIPdu tpSdu) throws TresosDBException {
        if (this.dbGetTresosDB() != null && tpSdu.dbGetTresosDB() != null && this.dbGetTresosDB() != tpSdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    public void removeTpSdu(final IIPdu tpSdu) throws TresosDBException {
        Assert.assertNotNull("tpSdu", tpSdu);
        this.dbLoadTpSdu(false);
        if (!this.m_tpSdus.contains(tpSdu)) {
            return;
        }
        this.m_tpSdus.remove(tpSdu);
        this.dbUnsetTpSdu(tpSdu);
    }
    
    /**
     * Drops all SDU links with one delete and sets the field to null.
     */
    protected void unsetAllTpSdu() throws TresosDBException {
        final Set<? extends IIPdu> tpSdus = this.m_tpSdus;
        this.m_tpSdus = null;
        this.dbUnsetTpSdu(tpSdus);
    }
    
    public Set<? extends IIPdu> getTpSdus() throws TresosDBException {
        this.dbLoadTpSdu(false);
        this.checkTpSdu();
        return Collections.unmodifiableSet((Set<? extends IIPdu>)this.m_tpSdus);
    }
    
    private void checkTpSdu() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        Set<IIPdu> dangling = null;
        for (final IIPdu tpSdu : this.m_tpSdus) {
            if (!tpSdu.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<IIPdu>();
                }
                dangling.add(tpSdu);
            }
        }
        if (dangling != null) {
            this.m_tpSdus.removeAll(dangling);
            this.dbUnsetTpSdus_Dangling(dangling);
        }
    }
    
    public boolean isTpSduOptional() {
        return true;
    }
    
    private void dbSetTpSdu(final IIPdu tpSdu) throws TresosDBException {
        this.dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
    }
    
    private HashSet<IIPdu> m_dbIsSetTpSdus = new HashSet<IIPdu>(4);
    
    private void dbSetTpSdu(final IIPdu tpSdu, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpSdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939TpConnection", "tpSdu", this.getNearestIdentifiableAsPath(), "IIPdu"));
                }
                if (!this.m_dbIsSetTpSdus.contains(tpSdu)) {
                    final long otherId = tpSdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetTpSdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetTpSdu", accessor.createInsertRow("REF2_J1939TpConnection_tpSdu", (String)null, new String[] { "ID", "J1939TpConnection_TpSdu_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetTpSdus.add(tpSdu);
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetTpSdu(final IIPdu tpSdu) {
        if (this.dbIsPersistent() && tpSdu.dbIsPersistent() && this.m_dbIsSetTpSdus.contains(tpSdu)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetTpSdu", accessor.deleteRowById2("REF2_J1939TpConnection_tpSdu", "ID", "J1939TpConnection_TpSdu_ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, tpSdu.dbGetId());
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetTpSdus.remove(tpSdu);
    }
    
    private void dbUnsetTpSdus_Dangling(final Set<IIPdu> dangling) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetTpSdus_Dangling");
                try {
                    if (query == null) {
                        // Dangling SDUs are judged against SYS2_Pdu, as for flow control PDUs.
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetTpSdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_J1939TpConnection_tpSdu", "ID", "J1939TpConnection_TpSdu_ID", "SYS2_Pdu", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetTpSdus.removeAll(dangling);
    }
    
    private void dbUnsetTpSdu(final Set<? extends IIPdu> tpSdus) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbUnSetAllTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbUnSetAllTpSdu", accessor.deleteRowById("REF2_J1939TpConnection_tpSdu", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        if (tpSdus != null) {
            for (final IIPdu tpSdu : tpSdus) {
                this.m_dbIsSetTpSdus.remove(tpSdu);
            }
        }
    }
    
    /**
     * Loads the SDU links of every cached connection under relation key 22. Targets are built
     * through AbstractIPdu rather than NPdu, since any IIPdu may be an SDU.
     */
    protected void dbLoadTpSdu(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 22)) {
                    if (!recurse) {
                        if (this.m_tpSdus == null) {
                            this.m_tpSdus = new LinkedHashSet<IIPdu>();
                        }
                        return;
                    }
                    this.m_tpSdus = null;
                }
                // These names form the select list of the join over SYS2_Pdu and go with it to
                // AbstractIPdu.dbClassLoadAbstractIPdu. The list is much longer than the NPdu
                // lists above because the target type is the abstract IIPdu.
                final List<String> dbLoadAttributesTpSdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "unusedBitPattern", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling");
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbLoadTpSdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_J1939TpConnection_tpSdu", "ID", "J1939TpConnection_TpSdu_ID", dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
                    }
                    final List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
                    AbstractIPdu.dbClassLoadAbstractIPdu(this.m_tresosDB, query, dbLoadAttributesTpSdu, recurse, referencedIds);
                    boolean isDbClassLoadJ1939TpConnection = false;
                    for (final Pair<Long, IIPdu> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadJ1939TpConnection) {
                            dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                            isDbClassLoadJ1939TpConnection = true;
                            other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        }
                        if (other == null) {
                            continue;
                        }
                        if (((J1939TpConnection)other).m_tpSdus == null) {
                            ((J1939TpConnection)other).m_tpSdus = new LinkedHashSet<IIPdu>();
                        }
                        ((J1939TpConnection)other).m_tpSdus.add(referencedId.getLast());
                        ((J1939TpConnection)other).m_dbIsSetTpSdus.add(referencedId.getLast());
                    }
                    cache.setLoaded(this.dbGetType(), 22);
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (this.m_tpSdus == null) {
            this.m_tpSdus = new LinkedHashSet<IIPdu>();
        }
    }
    
    protected void dbSaveTpSdu(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_tpSdus != null) {
                for (final IIPdu o : this.m_tpSdus) {
                    this.dbSetTpSdu(o, ref);
                }
            }
            else {
                this.m_tpSdus = new LinkedHashSet<IIPdu>();
            }
        }
    }
    
    protected void setJ1939TpConfig_(final IJ1939TpConfig j1939TpConfig) {
        this.setJ1939TpConfig(j1939TpConfig);
    }
    
    /**
     * Casts to the implementation; a parent of another IJ1939TpConfig type throws
     * ClassCastException here.
     */
    protected J1939TpConfig getJ1939TpConfig_() {
        this.dbLoadJ1939TpConfig(false);
        return (J1939TpConfig)this.m_j1939TpConfig;
    }
    
    /**
     * Sets the parent config after the root and database checks; nonRecursiveSetJ1939TpConfig does
     * the actual relinking.
     */
    public void setJ1939TpConfig(final IJ1939TpConfig j1939TpConfig) throws TresosDBException {
        this.dbLoadJ1939TpConfig(false);
        if (this.m_j1939TpConfig == j1939TpConfig) {
            return;
        }
        this.checkSetJ1939TpConfig(j1939TpConfig);
        this.nonRecursiveSetJ1939TpConfig(j1939TpConfig);
    }
    
    /**
     * Relinks this connection to a new parent without those checks. The old parent drops it from
     * its list first. A null parent then clears the field and deletes this entity, since
     * dbUnsetJ1939TpConfig calls dbDelete. A non-null parent adds this connection to its list and
     * hands down its database.
     */
    public void nonRecursiveSetJ1939TpConfig(final IJ1939TpConfig j1939TpConfig) throws TresosDBException {
        this.dbLoadJ1939TpConfig(false);
        if (this.m_j1939TpConfig == j1939TpConfig) {
            return;
        }
        final IJ1939TpConfig old = this.m_j1939TpConfig;
        // Only a J1939TpConfig implementation is told about the change.
        if (old instanceof J1939TpConfig) {
            ((J1939TpConfig)old).nonRecursiveRemoveTpConnection(this);
        }
        // Detaching removes the row and, through dbDelete, every relation. For an entity that was
        // persistent, dbDelete has already cleared the database, so dbSetTresosDB(null) returns at
        // once.
        if (j1939TpConfig == null) {
            this.m_j1939TpConfig = null;
            this.dbUnsetJ1939TpConfig(old);
            this.dbSetTresosDB(null);
        }
        // A new parent's database is adopted through dbSetTresosDB, which also passes it on to
        // loaded tpPg children.
        this.m_j1939TpConfig = j1939TpConfig;
        if (this.m_j1939TpConfig != null) {
            if (this.m_j1939TpConfig instanceof J1939TpConfig) {
                ((J1939TpConfig)this.m_j1939TpConfig).nonRecursiveAddTpConnection(this);
            }
            this.dbSetTresosDB(this.m_j1939TpConfig.dbGetTresosDB());
            this.dbSetJ1939TpConfig(this.m_j1939TpConfig);
        }
    }
    
    /**
     * A null parent is always allowed. A connection that has a database but no parent counts as a
     * root and cannot be given a parent, and a parent in another database is rejected.
     */
    private void checkSetJ1939TpConfig(final IJ1939TpConfig j1939TpConfig) throws TresosDBException {
        if (j1939TpConfig == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && j1939TpConfig.dbGetTresosDB() != null && this.dbGetTresosDB() != j1939TpConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Outside dbDelete, detaching from a parent also deletes this entity, through
     * dbUnsetJ1939TpConfig.
     */
    protected void unsetAllJ1939TpConfig() throws TresosDBException {
        this.setJ1939TpConfig(null);
    }
    
    public IJ1939TpConfig getJ1939TpConfig() throws TresosDBException {
        this.dbLoadJ1939TpConfig(false);
        return this.m_j1939TpConfig;
    }
    
    public IJ1939TpConfig getValidJ1939TpConfig() throws TresosDBException {
        if (!this.isJ1939TpConfigValid()) {
            throw this.newInvalidQueryException("J1939TpConfig");
        }
        return this.getJ1939TpConfig();
    }
    
    /**
     * Valid means a parent is set; for a persistent connection, checking may load the parent
     * first.
     */
    public boolean isJ1939TpConfigValid() throws TresosDBException {
        return this.getJ1939TpConfig() != null;
    }
    
    public boolean isJ1939TpConfigOptional() {
        return true;
    }
    
    private void dbSetJ1939TpConfig(final IJ1939TpConfig j1939TpConfig) throws TresosDBException {
        this.dbSetJ1939TpConfig(j1939TpConfig, DB_SAVE_BOTH);
    }
    
    private void dbSetJ1939TpConfig(final IJ1939TpConfig j1939TpConfig, final int ref) throws TresosDBException {
    }
    
    // detaching from the parent config removes this entity from the database
    private void dbUnsetJ1939TpConfig(final IJ1939TpConfig j1939TpConfig) throws TresosDBException {
        this.dbDelete();
    }
    
    /**
     * Loads each cached connection's parent under relation key 23. Unlike the references, no
     * m_dbIsSet flag is kept for it.
     */
    protected void dbLoadJ1939TpConfig(final boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 23)) {
                return;
            }
            final List<String> dbLoadAttributesJ1939TpConfig = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadJ1939TpConfig");
            try {
                if (query == null) {
                    // The join finds the config through J1939TpConnection_J1939TpConfig_ID on this
                    // table, and the config rows come from SYS2_TpConfig with their TpConfig_Type
                    // discriminator.
                    query = accessor.createPreparedStatement("J1939TpConnection_dbLoadJ1939TpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpConnection", "ID", "J1939TpConnection_J1939TpConfig_ID", dbLoadAttributesJ1939TpConfig.toArray(new String[dbLoadAttributesJ1939TpConfig.size()])));
                }
                final List<Pair<Long, IJ1939TpConfig>> referencedIds = new ArrayList<Pair<Long, IJ1939TpConfig>>();
                J1939TpConfig.dbClassLoadJ1939TpConfig(this.m_tresosDB, query, dbLoadAttributesJ1939TpConfig, recurse, referencedIds);
                this.m_j1939TpConfig = null;
                boolean isDbClassLoadJ1939TpConnection = false;
                for (final Pair<Long, IJ1939TpConfig> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadJ1939TpConnection) {
                        dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                        isDbClassLoadJ1939TpConnection = true;
                        other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof J1939TpConnection)) {
                        continue;
                    }
                    ((J1939TpConnection)other).m_j1939TpConfig = referencedId.getLast();
                }
                cache.setLoaded(this.dbGetType(), 23);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveJ1939TpConfig(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && this.m_j1939TpConfig != null) {
            this.dbSetJ1939TpConfig(this.m_j1939TpConfig, ref);
        }
    }
    
    /**
     * Replaces all tpPg children: each current one is removed, which detaches it from this
     * connection, then each new one is added.
     */
    protected void setTpPgs_(final Set<IJ1939TpPg> tpPgs) {
        final Set<? extends IJ1939TpPg> entities = this.getTpPgs();
        if (entities != null) {
            for (final IJ1939TpPg entity : new ArrayList<IJ1939TpPg>(entities)) {
                this.removeTpPg(entity);
            }
        }
        if (tpPgs != null) {
            for (final IJ1939TpPg entity : tpPgs) {
                this.addTpPg(entity);
            }
        }
    }
    
    protected LinkedHashSet<J1939TpPg> getTpPgs_() {
        this.dbLoadTpPg(false);
        final LinkedHashSet<? extends IJ1939TpPg> result = this.m_tpPgs;
        return (LinkedHashSet<J1939TpPg>)result;
    }
    
    /**
     * Adds a child by passing this connection to the child's nonRecursiveSetJ1939TpConnection;
     * this method does not put the child into m_tpPgs itself. A child already present returns
     * early.
     */
    public void addTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        Assert.assertNotNull("tpPg", tpPg);
        this.dbLoadTpPg(false);
        if (this.m_tpPgs.contains(tpPg)) {
            return;
        }
        this.checkAddTpPg(tpPg);
        ((J1939TpPg)tpPg).nonRecursiveSetJ1939TpConnection(this);
    }
    
    /**
     * Adds the child to the set and links it in the database, saving the child first when it has
     * no row; there is no check and no call back to the child here.
     */
    public void nonRecursiveAddTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        this.dbLoadTpPg(false);
        this.m_tpPgs.add(tpPg);
        this.dbSetTpPg(tpPg);
    }
    
    /**
     * A child that has a database but no parent counts as a root and is refused; a child in
     * another database is refused too.
     */
    private void checkAddTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        if (tpPg == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity)tpPg).modelGetParent();
        if (tpPg.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && tpPg.dbGetTresosDB() != null && this.dbGetTresosDB() != tpPg.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes a present child and tells it through setJ1939TpConnection(null) before clearing its
     * link column; an absent child is ignored.
     */
    public void removeTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        Assert.assertNotNull("tpPg", tpPg);
        this.dbLoadTpPg(false);
        if (this.m_tpPgs.contains(tpPg)) {
            this.m_tpPgs.remove(tpPg);
            tpPg.setJ1939TpConnection(null);
            this.dbUnsetTpPg(tpPg);
        }
    }
    
    /**
     * Same as removeTpPg without the call back to the child.
     */
    public void nonRecursiveRemoveTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        Assert.assertNotNull("tpPg", tpPg);
        this.dbLoadTpPg(false);
        if (this.m_tpPgs.contains(tpPg)) {
            this.m_tpPgs.remove(tpPg);
            this.dbUnsetTpPg(tpPg);
        }
    }
    
    /**
     * Detaches every child. The loop runs over a copy, so changes to m_tpPgs during the children's
     * setJ1939TpConnection calls cannot disturb it, and the set is cleared at the end rather than
     * nulled.
     */
    protected void unsetAllTpPg() throws TresosDBException {
        this.dbLoadTpPg(false);
        if (this.m_tpPgs == null) {
            return;
        }
        for (final IJ1939TpPg tpPg : new ArrayList<IJ1939TpPg>(this.m_tpPgs)) {
            tpPg.setJ1939TpConnection(null);
            this.dbUnsetTpPg(tpPg);
        }
        this.m_tpPgs.clear();
    }
    
    /**
     * Returns a read-only view; unlike the reference sets, children are not pruned on read.
     */
    public Set<? extends IJ1939TpPg> getTpPgs() throws TresosDBException {
        this.dbLoadTpPg(false);
        return Collections.unmodifiableSet((Set<? extends IJ1939TpPg>)this.m_tpPgs);
    }
    
    public boolean isTpPgOptional() {
        return true;
    }
    
    private void dbSetTpPg(final IJ1939TpPg tpPg) throws TresosDBException {
        this.dbSetTpPg(tpPg, DB_SAVE_BOTH);
    }
    
    private HashSet<IJ1939TpPg> m_dbIsSetTpPgs = new HashSet<IJ1939TpPg>(4);
    
    /**
     * Links a child by writing this connection's id into the child's own row. A detached child is
     * first saved into this database with the same ref; a persistent child is saved again only in
     * an association pass, so its own references follow. A detached connection does none of this
     * until dbSaveTpPg runs during its insert.
     */
    private void dbSetTpPg(final IJ1939TpPg tpPg, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpPg.dbIsPersistent()) {
                    ((IPersistentEntity)tpPg).dbSave(this.m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)tpPg).dbSave(this.m_tresosDB, ref);
                }
                if (!this.m_dbIsSetTpPgs.contains(tpPg)) {
                    final long otherId = tpPg.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetTpPg");
                    try {
                        if (query == null) {
                            // The column lives on SYS2_J1939TpPg, so parameter 1 is this
                            // connection's id and parameter 2 the child's row id, the reverse of
                            // the reference setters.
                            query = accessor.createPreparedStatement("J1939TpConnection_dbSetTpPg", accessor.createUpdateRow("SYS2_J1939TpPg", "ID", (String)null, new String[] { "J1939TpPg_J1939TpConnection_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetTpPgs.add(tpPg);
                    }
                    catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e2) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes NULL into the child's connection column; the child's row itself is kept.
     */
    private void dbUnsetTpPg(final IJ1939TpPg tpPg) {
        if (this.dbIsPersistent() && tpPg.dbIsPersistent() && this.m_dbIsSetTpPgs.contains(tpPg)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                final long otherId = tpPg.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbSetTpPg");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConnection_dbSetTpPg", accessor.createUpdateRow("SYS2_J1939TpPg", "ID", (String)null, new String[] { "J1939TpPg_J1939TpConnection_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetTpPgs.remove(tpPg);
    }
    
    /**
     * Loads the children of every cached connection by selecting SYS2_J1939TpPg rows on their
     * connection column, under relation key 24; the pgn and requestable columns come with each
     * row.
     */
    protected void dbLoadTpPg(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 24)) {
                    if (!recurse) {
                        if (this.m_tpPgs == null) {
                            this.m_tpPgs = new LinkedHashSet<IJ1939TpPg>();
                        }
                        return;
                    }
                    this.m_tpPgs = null;
                }
                final List<String> dbLoadAttributesTpPg = Arrays.asList("pgn", "requestable");
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConnection_dbLoadTpPg");
                try {
                    if (query == null) {
                        // This is a plain select on the child table, not a join, since the link is
                        // stored in the child's own row.
                        query = accessor.createPreparedStatement("J1939TpConnection_dbLoadTpPg", accessor.createSelectRow("SYS2_J1939TpPg", "ID", (String)null, "J1939TpPg_J1939TpConnection_ID", dbLoadAttributesTpPg.toArray(new String[dbLoadAttributesTpPg.size()])));
                    }
                    final List<Pair<Long, IJ1939TpPg>> referencedIds = new ArrayList<Pair<Long, IJ1939TpPg>>();
                    J1939TpPg.dbClassLoadJ1939TpPg(this.m_tresosDB, query, dbLoadAttributesTpPg, recurse, referencedIds);
                    boolean isDbClassLoadJ1939TpConnection = false;
                    for (final Pair<Long, IJ1939TpPg> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IJ1939TpConnection other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadJ1939TpConnection) {
                            dbClassLoadJ1939TpConnection(this.m_tresosDB, false);
                            isDbClassLoadJ1939TpConnection = true;
                            other = (IJ1939TpConnection)cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof J1939TpConnection) {
                            if (((J1939TpConnection)other).m_tpPgs == null) {
                                ((J1939TpConnection)other).m_tpPgs = new LinkedHashSet<IJ1939TpPg>();
                            }
                            ((J1939TpConnection)other).m_tpPgs.add(referencedId.getLast());
                            ((J1939TpConnection)other).m_dbIsSetTpPgs.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 24);
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The final null check runs under this object's lock, unlike the other set loaders.
        synchronized (this) {
            if (this.m_tpPgs == null) {
                this.m_tpPgs = new LinkedHashSet<IJ1939TpPg>();
            }
        }
    }
    
    /**
     * Saves and links each child with the ref from dbSave: DB_SAVE_ENTITY in the insert pass and
     * DB_SAVE_ASSOCIATIONS in the association pass.
     */
    protected void dbSaveTpPg(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_tpPgs != null) {
                for (final IJ1939TpPg o : this.m_tpPgs) {
                    this.dbSetTpPg(o, ref);
                }
            }
            else {
                this.m_tpPgs = new LinkedHashSet<IJ1939TpPg>();
            }
        }
    }
    

    
    /**
     * Lists three possible parent types, while modelGetParent below returns only the J1939TpConfig
     * or null.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IJ1939TpConfig.class);
    }
    
    /**
     * The parent is the config relation, loaded on demand; the result is null when no config is
     * set.
     */
    public IClassEntity modelGetParent() {
        final IClassEntity parent = (IClassEntity)this.getJ1939TpConfig();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }
    
    /**
     * Returns a fresh detached object built by the no-argument constructor.
     */
    public IClassEntity newInstance() {
        return new J1939TpConnection();
    }
    
    /**
     * Names a child by its role: the current ident gives "ident", any entity whose parent is this
     * connection gives "tpPg", and anything else gives null.
     */
    public String modelGetName(final IClassEntity entity) {
        if (entity instanceof ITpConnectionIdent && this.getIdent() == entity) {
            return "ident";
        }
        if (entity instanceof IJ1939TpPg && entity.modelGetParent() == this) {
            return "tpPg";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    /**
     * The name list is built on the first call, kept in a static field shared by all instances,
     * and read-only.
     */
    public List<String> modelGetChildNames() {
        if (J1939TpConnection.s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList("ident", "tpPg");
            J1939TpConnection.s_modelChildNames = Collections.unmodifiableList((List<? extends String>)modelChildNames);
        }
        return J1939TpConnection.s_modelChildNames;
    }
    
    /**
     * Lists the ident first when it is set, followed by the tpPg children in set order.
     */
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        final IClassEntity ident = (IClassEntity)this.getIdent();
        if (ident != null) {
            results.add(ident);
        }
        results.addAll(this.getTpPgs_());
        return results;
    }
    
    /**
     * Returns the children for one role name; an unknown name throws TresosDBException, and a null
     * name throws NullPointerException from the string switch.
     */
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "ident": {
                final IClassEntity ident = (IClassEntity)this.getIdent();
                if (ident != null) {
                    results.add(ident);
                    break;
                }
                break;
            }
            case "tpPg": {
                results.addAll(this.getTpPgs_());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        return results;
    }
    
    /**
     * Adds a child under a role name after a type check: "ident" goes to setIdent and "tpPg" to
     * addTpPg.
     */
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
            case "ident": {
                if (!(child instanceof ITpConnectionIdent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                }
                this.setIdent((ITpConnectionIdent)child);
                break;
            }
            case "tpPg": {
                if (!(child instanceof IJ1939TpPg)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpPg.class.getSimpleName());
                }
                this.addTpPg((IJ1939TpPg)child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    /**
     * For "ident" the child argument is only type-checked: the current ident is cleared, even if a
     * different ident object was passed.
     */
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            case "ident": {
                if (!(child instanceof ITpConnectionIdent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                }
                this.setIdent((ITpConnectionIdent)null);
                break;
            }
            case "tpPg": {
                if (!(child instanceof IJ1939TpPg)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpPg.class.getSimpleName());
                }
                this.removeTpPg((IJ1939TpPg)child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    /**
     * "ident" holds one child and "tpPg" any number.
     */
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            case "ident": {
                return true;
            }
            case "tpPg": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            case "ident": {
                return false;
            }
            case "tpPg": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            case "ident": {
                return false;
            }
            case "tpPg": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Gives the interface type expected for each role, matching the checks in modelAddChild.
     */
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "ident": {
                return ITpConnectionIdent.class;
            }
            case "tpPg": {
                return IJ1939TpPg.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    /**
     * Reference names, in the same order as modelGetReferences returns targets.
     */
    public List<String> modelGetReferenceNames() {
        if (J1939TpConnection.s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList("directPdu", "receiver", "transmitter", "flowControlPdu", "dataPdu", "tpSdu");
            J1939TpConnection.s_modelReferenceNames = Collections.unmodifiableList((List<? extends String>)modelReferenceNames);
        }
        return J1939TpConnection.s_modelReferenceNames;
    }
    
    /**
     * Collects every target in a fixed order: directPdu, receivers, transmitter, flow control
     * PDUs, dataPdu, then tpSdus, leaving out unset single references. The list carries no role
     * names, so a caller must ask per name to know which role an entry belongs to.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (this.getDirectPdu() != null) {
            results.add((IClassEntity)this.getDirectPdu());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getReceivers());
        if (this.getTransmitter() != null) {
            results.add((IClassEntity)this.getTransmitter());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFlowControlPdus());
        if (this.getDataPdu() != null) {
            results.add((IClassEntity)this.getDataPdu());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpSdus());
        return results;
    }
    
    /**
     * Returns the targets for one role; an unknown name throws.
     */
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "directPdu": {
                if (this.getDirectPdu() != null) {
                    results.add((IClassEntity)this.getDirectPdu());
                    break;
                }
                break;
            }
            case "receiver": {
                results.addAll((Collection<? extends IClassEntity>)(Collection)this.getReceivers());
                break;
            }
            case "transmitter": {
                if (this.getTransmitter() != null) {
                    results.add((IClassEntity)this.getTransmitter());
                    break;
                }
                break;
            }
            case "flowControlPdu": {
                results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFlowControlPdus());
                break;
            }
            case "dataPdu": {
                if (this.getDataPdu() != null) {
                    results.add((IClassEntity)this.getDataPdu());
                    break;
                }
                break;
            }
            case "tpSdu": {
                results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpSdus());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
        return results;
    }
    
    /**
     * No reference is splitable.
     */
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            case "directPdu": {
                return false;
            }
            case "receiver": {
                return false;
            }
            case "transmitter": {
                return false;
            }
            case "flowControlPdu": {
                return false;
            }
            case "dataPdu": {
                return false;
            }
            case "tpSdu": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * All six references answer true.
     */
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            case "directPdu": {
                return true;
            }
            case "receiver": {
                return true;
            }
            case "transmitter": {
                return true;
            }
            case "flowControlPdu": {
                return true;
            }
            case "dataPdu": {
                return true;
            }
            case "tpSdu": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * No reference is ordered, although the sets keep insertion order in memory.
     */
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            case "directPdu": {
                return false;
            }
            case "receiver": {
                return false;
            }
            case "transmitter": {
                return false;
            }
            case "flowControlPdu": {
                return false;
            }
            case "dataPdu": {
                return false;
            }
            case "tpSdu": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * Adds a reference by role after an instanceof check. Single roles replace the current target,
     * and set roles add without duplicates.
     */
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "directPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setDirectPdu((INPdu)ref);
                break;
            }
            case "receiver": {
                if (!(ref instanceof IJ1939TpNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                this.addReceiver((IJ1939TpNode)ref);
                break;
            }
            case "transmitter": {
                if (!(ref instanceof IJ1939TpNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                this.setTransmitter((IJ1939TpNode)ref);
                break;
            }
            case "flowControlPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.addFlowControlPdu((INPdu)ref);
                break;
            }
            case "dataPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setDataPdu((INPdu)ref);
                break;
            }
            case "tpSdu": {
                if (!(ref instanceof IIPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
                }
                this.addTpSdu((IIPdu)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * For single roles the ref is only type-checked, and the current target is cleared whichever
     * object was passed; set roles remove exactly the given object.
     */
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "directPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setDirectPdu((INPdu)null);
                break;
            }
            case "receiver": {
                if (!(ref instanceof IJ1939TpNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                this.removeReceiver((IJ1939TpNode)ref);
                break;
            }
            case "transmitter": {
                if (!(ref instanceof IJ1939TpNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                this.setTransmitter((IJ1939TpNode)null);
                break;
            }
            case "flowControlPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.removeFlowControlPdu((INPdu)ref);
                break;
            }
            case "dataPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setDataPdu((INPdu)null);
                break;
            }
            case "tpSdu": {
                if (!(ref instanceof IIPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
                }
                this.removeTpSdu((IIPdu)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * Three references hold one target each, and three hold sets.
     */
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            case "directPdu": {
                return true;
            }
            case "receiver": {
                return false;
            }
            case "transmitter": {
                return true;
            }
            case "flowControlPdu": {
                return false;
            }
            case "dataPdu": {
                return true;
            }
            case "tpSdu": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "directPdu": {
                return INPdu.class;
            }
            case "receiver": {
                return IJ1939TpNode.class;
            }
            case "transmitter": {
                return IJ1939TpNode.class;
            }
            case "flowControlPdu": {
                return INPdu.class;
            }
            case "dataPdu": {
                return INPdu.class;
            }
            case "tpSdu": {
                return IIPdu.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * Attribute names in mask bit order, from 0x1 for broadcast to 0x40 for maxExpBs.
     */
    public List<String> modelGetAttributeNames() {
        if (J1939TpConnection.s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("broadcast", "retry", "cancellation", "dynamicBs", "bufferRatio", "maxBs", "maxExpBs");
            J1939TpConnection.s_modelAttributeNames = Collections.unmodifiableList((List<? extends String>)modelAttributeNames);
        }
        return J1939TpConnection.s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an unset attribute and a one-element list with the boxed value
     * otherwise; an unknown name throws.
     */
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "broadcast": {
                if (this.isBroadcastValid()) {
                    results.add(this.getBroadcast());
                    break;
                }
                break;
            }
            case "retry": {
                if (this.isRetryValid()) {
                    results.add(this.getRetry());
                    break;
                }
                break;
            }
            case "cancellation": {
                if (this.isCancellationValid()) {
                    results.add(this.getCancellation());
                    break;
                }
                break;
            }
            case "dynamicBs": {
                if (this.isDynamicBsValid()) {
                    results.add(this.getDynamicBs());
                    break;
                }
                break;
            }
            case "bufferRatio": {
                if (this.isBufferRatioValid()) {
                    results.add(this.getBufferRatio());
                    break;
                }
                break;
            }
            case "maxBs": {
                if (this.isMaxBsValid()) {
                    results.add(this.getMaxBs());
                    break;
                }
                break;
            }
            case "maxExpBs": {
                if (this.isMaxExpBsValid()) {
                    results.add(this.getMaxExpBs());
                    break;
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }
    
    /**
     * Returns the valid values in a fixed order without names, so positions shift when attributes
     * are unset. With broadcast true, maxBs 8 and every other attribute unset, the result is
     * [true, 8L].
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        if (this.isBroadcastValid()) {
            results.add(this.getBroadcast());
        }
        if (this.isRetryValid()) {
            results.add(this.getRetry());
        }
        if (this.isCancellationValid()) {
            results.add(this.getCancellation());
        }
        if (this.isDynamicBsValid()) {
            results.add(this.getDynamicBs());
        }
        if (this.isBufferRatioValid()) {
            results.add(this.getBufferRatio());
        }
        if (this.isMaxBsValid()) {
            results.add(this.getMaxBs());
        }
        if (this.isMaxExpBsValid()) {
            results.add(this.getMaxExpBs());
        }
        return results;
    }
    
    /**
     * value is cast to a primitive, which unboxes through Boolean or Long: an Integer for a long
     * attribute throws ClassCastException, and null throws NullPointerException. Each setter
     * writes through on a persistent entity.
     */
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "broadcast": {
                this.setBroadcast((boolean)value);
                break;
            }
            case "retry": {
                this.setRetry((boolean)value);
                break;
            }
            case "cancellation": {
                this.setCancellation((boolean)value);
                break;
            }
            case "dynamicBs": {
                this.setDynamicBs((boolean)value);
                break;
            }
            case "bufferRatio": {
                this.setBufferRatio((long)value);
                break;
            }
            case "maxBs": {
                this.setMaxBs((long)value);
                break;
            }
            case "maxExpBs": {
                this.setMaxExpBs((long)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    /**
     * Unsets the attribute by clearing its bit; value is ignored.
     */
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            case "broadcast": {
                this.setBroadcastInvalid();
                break;
            }
            case "retry": {
                this.setRetryInvalid();
                break;
            }
            case "cancellation": {
                this.setCancellationInvalid();
                break;
            }
            case "dynamicBs": {
                this.setDynamicBsInvalid();
                break;
            }
            case "bufferRatio": {
                this.setBufferRatioInvalid();
                break;
            }
            case "maxBs": {
                this.setMaxBsInvalid();
                break;
            }
            case "maxExpBs": {
                this.setMaxExpBsInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    /**
     * Every attribute is single-valued.
     */
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
            case "broadcast": {
                return true;
            }
            case "retry": {
                return true;
            }
            case "cancellation": {
                return true;
            }
            case "dynamicBs": {
                return true;
            }
            case "bufferRatio": {
                return true;
            }
            case "maxBs": {
                return true;
            }
            case "maxExpBs": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    /**
     * boolean for the four flags and long for the other three, the same split as the setNull type
     * codes in dbSave.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "broadcast": {
                return Boolean.TYPE;
            }
            case "retry": {
                return Boolean.TYPE;
            }
            case "cancellation": {
                return Boolean.TYPE;
            }
            case "dynamicBs": {
                return Boolean.TYPE;
            }
            case "bufferRatio": {
                return Long.TYPE;
            }
            case "maxBs": {
                return Long.TYPE;
            }
            case "maxExpBs": {
                return Long.TYPE;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyJ1939TpConnection(this, status);
            if (recursive) {
                for (final IJ1939TpPg child : this.getTpPgs_()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            // A null verifier is reported under the fully qualified class name.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConnection"));
            }
        }
        else if (status != null) {
            // A verifier outside the AbstractVerifier hierarchy is reported with both class names,
            // and none of its checks run.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConnection"));
        }
    }
    
    /**
     * Looks up custom attribute definitions by the factory's model type and the fixed entity name,
     * so every instance shares the same definitions.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "J1939TpConnection");
    }
    
    /**
     * Same lookup for a single attribute name.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "J1939TpConnection", attributeName);
    }
}
