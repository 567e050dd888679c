/*
 * Persists a connection as a SYS_TpChannel row tagged by DB_DISCRIMINATOR_VALUE in TpChannel_Type,
 * with one boolean attribute, a presence bit and eight references. Static dbClassLoad methods turn
 * query rows into cached instances built by reflection. dbLoad reads the attribute, dbSave inserts
 * or updates the row and writes links, and dbDelete clears links before deleting the row. Seven
 * references are id columns on the channel row, while receivers live in a link table. Each
 * reference loads lazily: one join wires every cached connection, marks a slot in the shared
 * PersistentEntityCache, and sets m_dbIsSet flags recording which links the database holds.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpConnection;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpPduPool;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity for one channel row whose TpChannel_Type equals DB_DISCRIMINATOR_VALUE. An instance is
 * detached until dbSave(TresosDB) inserts it or a loader builds it from a row. While it is
 * attached, every setter writes through to the database at once, and every getter first runs the
 * matching lazy loader. Memory and database are kept in step by the m_dbIsSet* flags, which must
 * be false whenever the database does not hold the link they describe.
 */
@SuppressWarnings("unused")
public class FlexrayIsoTpConnection extends AbstractTpChannel implements IPersistentEntity, IFlexrayIsoTpConnection, IConstants, IModelElementNames {
    /**
     * Presence bits for the scalar attributes; only bit 0 (value 1), for bandwidthLimitation, is
     * used. Starting at 0 means a new instance has no value, so dbSave stores SQL NULL for it.
     * Example: 0 becomes 1 after setBandwidthLimitation, and goes back to 0 after
     * setBandwidthLimitationInvalid.
     */
    private long  m_validMask = 0L;

    /**
     * Builds a detached instance bound to no database. newInstance returns one of these, and it
     * stays in memory only until dbSave(TresosDB) inserts its row.
     */
    public FlexrayIsoTpConnection() {
    }

    /**
     * Reports the public interface rather than this class, so callers type entities by
     * IFlexrayIsoTpConnection.
     */
    public Class<? extends IEntity> getClassType() {
        return IFlexrayIsoTpConnection.class;
    }

    /**
     * Type string the factory holds for this class, computed once when the class is initialised.
     * It is written to TpChannel_Type on every insert and update. dbLoad refuses any row whose
     * TpChannel_Type differs, which keeps rows of other channel types in the shared SYS_TpChannel
     * table away from this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayIsoTpConnection.class)
;
    /**
     * Last value given for bandwidthLimitation. It counts only while bit 0 of m_validMask is set,
     * and it keeps its old value after the attribute is marked invalid.
     */
    protected boolean m_bandwidthLimitation;

    /**
     * Binds to the given database and id and reads the row at once through dbLoad(). The
     * reflective loader below calls this constructor when no attribute list came with the row. A
     * negative id or a null database makes dbLoad throw TresosDBException out of the constructor.
     * A missing row only makes dbLoad return false, which leaves the attribute unset.
     */
    @Deprecated
    public FlexrayIsoTpConnection(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds to the given database and id and takes the attribute from the row the ResultSet is
     * already positioned on, with no query of its own. The reflective loader picks this
     * constructor when the caller passed an attribute list, so that list must name the row's
     * columns from the third on, in order. The cursor is left open for the caller to advance.
     */
    @Deprecated
    public FlexrayIsoTpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad (result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the superclass rebinding runs only on a
     * real change.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every channel row whose type maps to this interface, in the order the query returns
     * them. The id-and-type select is built once and then found by name in the accessor, so later
     * calls reuse it. No attribute list is passed on, so each new instance is made with the
     * (TresosDB, long) constructor and runs its own dbLoad query. Rows already in the entity cache
     * give back the cached instance unchanged.
     */
    public static LinkedHashSet<IFlexrayIsoTpConnection> dbClassLoadFlexrayIsoTpConnection(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayIsoTpConnection_selectIds");
        if (selectIds == null) {
            // No attribute columns are requested; the row builder reads only column 1, the id, and
            // column 2, the type string.
            selectIds = accessor.createPreparedStatement("FlexrayIsoTpConnection_selectIds", accessor.createSelectIds("SYS_TpChannel", 
                                                                                                                    "ID", 
                                                                                                                    "TpChannel_Type", 
                                                                                                                    null));
        }
        return dbClassLoadFlexrayIsoTpConnection(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the one channel with the given id and returns it. It returns null when the row is
     * missing, when it belongs to a type outside this interface, or when the id could not be
     * bound. SQL problems are queued on the TresosDB as FAILED_SELECT rather than thrown.
     */
    public static IFlexrayIsoTpConnection dbClassLoadFlexrayIsoTpConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayIsoTpConnection_selectClassById", accessor.createSelectRowById("SYS_TpChannel", 
                                                                                                                                                      "ID", 
                                                                                                                                                      "TpChannel_Type", 
                                                                                                                                                      null));
        try {
            // Parameter 1 is the ID placeholder of the select-by-id statement.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFlexrayIsoTpConnection> loadedClasses = dbClassLoadFlexrayIsoTpConnection(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so its first element is the row's instance. An empty set, as
        // for a missing id or a row of another type, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that collects no referring ids.
     */
    public static LinkedHashSet<IFlexrayIsoTpConnection> dbClassLoadFlexrayIsoTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadFlexrayIsoTpConnection(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs a prepared select and turns each row into an instance, either building it reflectively
     * or reusing the cached one. When referingIds is given, the last column of each row is taken
     * as the id of the entity that points at the row, and a (referring id, instance) pair is
     * appended; join-based reference loaders like the ones below use such pairs to wire many
     * owners at once. Failures are queued as FAILED_SELECT and the instances built so far are
     * returned, so callers never get null.
     */
    public static LinkedHashSet<IFlexrayIsoTpConnection> dbClassLoadFlexrayIsoTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayIsoTpConnection>> referingIds) {
        // LinkedHashSet keeps row order and drops a second occurrence of the same cached instance.
        LinkedHashSet<IFlexrayIsoTpConnection> classes = new LinkedHashSet<IFlexrayIsoTpConnection>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps other threads from re-executing this shared
            // statement while its cursor is being read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed execution yields an empty set, with the error already queued.
                    return classes;
                }
                if (result == null) return classes;
                // The column count is needed only to find the referring id in the last column. The
                // value -1 is never read, because that path is also gated on referingIds.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IFlexrayIsoTpConnection o = null;
                    o = dbClassLoadCreateClassFlexrayIsoTpConnection(tresosDB, result, attributes);
                    // A null instance means the row's type does not map to this interface, or a
                    // SQL error was queued for it. Such rows are skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        // Example: a row with five columns gives a count of 5, so the owner's id
                        // is read with getLong(5).
                        referingIds.add(new Pair<Long, IFlexrayIsoTpConnection>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded only after the lock block ends and the cursor is closed. The
            // nested loaders run further queries, some through statements reused by name such as
            // FlexrayIsoTpConnection_selectIds, and re-executing a JDBC statement closes any
            // result set still open on it.
            if (recurse) {
                for (IFlexrayIsoTpConnection o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an instance. Column 1 is the id, and column 2 is the type string,
     * which the factory maps to a class. Any class assignable to IFlexrayIsoTpConnection is
     * accepted, so subtype rows produce instances of their own class. The cache is asked under
     * AbstractTpChannel and the id, so one object stands for each channel row whatever its
     * subtype.
     */
    static private IFlexrayIsoTpConnection dbClassLoadCreateClassFlexrayIsoTpConnection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown type string, or one that maps to a class outside this interface, returns
            // null so the caller skips the row.
            if (type == null || ! IFlexrayIsoTpConnection.class.isAssignableFrom(type)) return null;
            // A cached instance is returned as it is; its fields are not refreshed from this row,
            // so values held in memory survive a reload.
            IFlexrayIsoTpConnection o = (IFlexrayIsoTpConnection) accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the constructor queries its own row; with one, it
                    // reads the current row, so the list must match this row's columns.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IFlexrayIsoTpConnection) c.newInstance(tresosDB,id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IFlexrayIsoTpConnection) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The instance is registered only after construction, so the constructor's
                    // dbLoad runs before any other lookup can see it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Re-reads this entity's own row; the two nulls make dbLoad build and run its own select.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills bandwidthLimitation from a row. It needs a non-negative id and a bound database, or it
     * throws. If the caller supplies both a row and its attribute list, it reads them directly;
     * otherwise it selects its own row by id. The row's type must equal DB_DISCRIMINATOR_VALUE. It
     * returns false when the row is missing, of another type or unreadable, queueing an error
     * where there was one, and true once the attribute is read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock is on the accessor because the select below and the by-name statement map are
        // shared by every entity using this accessor.
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both inputs are needed together. A row without its attribute list, or a list without
            // a row, is ignored and replaced by this entity's own query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnection_selectClassSingleAttributes");
                // The attribute columns to request. Their order fixes the column positions that
                // the index calculation below relies on.
                String[] attrs = new String[] { "bandwidthLimitation"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS_TpChannel", 
                                                                                                                                                      "ID", 
                                                                                                                                                      "TpChannel_Type",
                                                                                                                                                      attrs));
                    }
                    // The list now mirrors the columns just requested, so indexOf below gives each
                    // attribute's position.
                    attributes = java.util.Arrays.asList(attrs);
                    // Parameter 1 is the WHERE ID placeholder.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // With no row the id is not found, and false is returned without queueing an
                    // error.
                    if (result == null || ! result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Rejects a row stored for a different channel type, queueing INVALID_TYPE with
                // this class name and the id, so no attribute is read from a row of the wrong
                // type.
                if (! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once. The setter calls below therefore
                // only update memory instead of writing the value just read back to the database.
                // The finally block resets the flag even when reading fails.
                m_dbLoop = true;
                // Columns 1 and 2 are the id and type, so the attribute at list position i is in
                // column i+3. Example: bandwidthLimitation is at position 0, so it is read from
                // column 3.
                int idx = attributes.indexOf("bandwidthLimitation")+3;
                // Presence is decided from the column's SQL type as the metadata reports it. A
                // NULL column type marks the attribute absent; any other type is read with
                // getBoolean.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setBandwidthLimitation(result.getBoolean(idx));
                else setBandwidthLimitationInvalid();
                // Only a result set this method opened is closed. A caller's cursor stays open so
                // the caller can move to its next row.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Clears m_customAttributes so that no custom attribute values held from before this
            // load are kept.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Runs each reference loader once without recursion. Loaders whose slot the cache already
     * marks as loaded return at once, so calling this for many instances in a row issues at most
     * one join query per reference. The physical channel loader is inherited.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadPhysicalChannel(false);
        dbLoadReversedTpSdu(false);
        dbLoadTransmitter(false);
        dbLoadReceiver(false);
        dbLoadRxPduPool(false);
        dbLoadDirectTpSdu(false);
        dbLoadTpConnectionControl(false);
        dbLoadMulticast(false);
        dbLoadTxPduPool(false);
    }

    /**
     * Writes the row back only when the entity already has a database and an id. A detached or
     * never-inserted entity is left alone, which lets the setters call this unconditionally.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0L) dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database together with the references. A detached entity is inserted;
     * for an entity already stored, the guard inside returns without writing.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save. With refs equal to DB_SAVE_ASSOCIATIONS it writes only the references of a
     * stored entity. A new entity (negative id) gets an INSERT, then its references if refs has
     * the association bit. A stored entity saved with no database argument gets an UPDATE of its
     * type and attribute. It joins a transaction already open on the accessor; otherwise it opens,
     * commits and, on failure, rolls back its own.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save made from within dbLoad is suppressed, so values being read are not written back.
        if (m_dbLoop)
            return;
        // An entity stored in one database cannot be saved into another. An unsaved one may still
        // be bound elsewhere, since its id is negative.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // An entity that is already stored is not saved again when a database argument is given.
        // Its row is updated through dbSave() with no argument instead. refs == DB_SAVE_ASSOCIATIONS still lets its
        // references be written.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // A null argument keeps the current database. A given one is adopted, which binds a
        // detached entity before its row is inserted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the physical channel. Saving is refused when the parent belongs to another
        // database, or to none while this entity is bound. Calling modelGetParent may run the
        // physical channel's lazy loader.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller's transaction is already open, so this method commits or
        // rolls back only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (! hasTransaction)
                accessor.beginTransaction();
            // Association-only pass. Each dbSave* call writes its link only while the matching
            // m_dbIsSet flag is false, so links already stored are not written twice.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing links needs this row's id, so a never-inserted entity is rejected with
                // CODE_STATE.
                if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                dbSaveRxPduPool(DB_SAVE_ASSOCIATIONS);
                dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                dbSaveTxPduPool(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0L) {
                // Insert branch for an entity without an id. The statement is cached by name in
                // the accessor and built on first use.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpConnection_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpConnection_insertSingleAttributes", accessor.createInsertRow("SYS_TpChannel", 
                                                                                                                                                            "TpChannel_Type",
                                                                                                                                                            new String[] { "bandwidthLimitation"
                                                                                                                                                                         }));
                    }
                    // Parameter 1 is the type column and parameter 2 the attribute. An absent
                    // attribute is stored as SQL NULL of type BOOLEAN.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isBandwidthLimitationValid()) insertSingleAttributes.setBoolean(2, getBandwidthLimitation());
                    else insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    // Exactly one inserted row is required. Otherwise the error is queued and the
                    // method returns with the id still negative, and the finally block rolls back
                    // a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +" to database"));
                        return;
                    }
                    // Sets m_dbId from the id the accessor reports for the insert. From here on
                    // the branches above treat the entity as stored.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes need the new id, so they are saved only now. The cache
                // registration that follows makes loaders return this very object for the row.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // References are written only after the id exists, since each link stores this
                // row's id. Until the insert, the setters kept them in memory only.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                    dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                    dbSaveRxPduPool(DB_SAVE_ASSOCIATIONS);
                    dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                    dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                    dbSaveTxPduPool(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch for a stored entity. Parameter 1 is the type, parameter 2 the
                // attribute or NULL, and parameter 3 the id in the WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpConnection_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpConnection_updateSingleAttributes", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                                            "ID", 
                                                                                                                                                            "TpChannel_Type",
                                                                                                                                                            new String[] { "bandwidthLimitation"
                                                                                                                                                                         }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isBandwidthLimitationValid()) updateSingleAttributes.setBoolean(2, getBandwidthLimitation());
                    else updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    updateSingleAttributes.setLong(3, m_dbId);
                    // Any count other than one changed row is queued as a failure naming the row
                    // id, and the method returns before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TpChannel"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call opened; inside a caller's transaction, the
            // caller commits.
            if (! hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still open here only when this call began it and did not reach
            // the commit, after an early return or an exception, so the partial write is undone.
            if (! hasTransaction && accessor.hasTransaction()) 
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the entity from its database in this order: references first, while the row still
     * exists to be updated, then custom attributes, then the row, then the cache entry. Afterwards
     * the object is detached, with no database and id -1, and its references are null in memory
     * too. A detached entity returns at once.
     */
    public void dbDelete() throws TresosDBException {
        if (! dbIsPersistent()) return;
        // Each unsetAll call goes through the matching setter, which clears both the stored link
        // and the field. Receivers are removed with one delete on the link table.
        unsetAllReversedTpSdu();
        unsetAllTransmitter();
        unsetAllReceiver();
        unsetAllRxPduPool();
        unsetAllDirectTpSdu();
        unsetAllTpConnectionControl();
        unsetAllMulticast();
        unsetAllTxPduPool();
        // The physical channel is unset last, because that may delete this entity, a case the
        // guard below handles.
        unsetAllPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent()) return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (! hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpConnection_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpConnection_removeSingleAttributes", accessor.deleteRowById("SYS_TpChannel", 
                                                                                                                                                       "ID"));
                }
                // Parameter 1 is this row's id in the delete statement.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (! hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (! hasTransaction && accessor.hasTransaction()) 
                accessor.rollbackTransaction();
        }
        // Dropping the cache entry means a later load of this id builds a new object instead of
        // returning this detached one.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        // With id -1 and no database, dbSave(TresosDB) takes the insert branch again and would
        // store the object as a new row.
        m_dbId = -1L;
    }

    /**
     * Always returns the shared factory instance, whichever database the entity belongs to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory targets of the seven single references. Each is current only after its dbLoad*
     * method has run for an attached entity, and null means no reference. The getters always load
     * before reading them.
     */
    private IIPdu m_reversedTpSdu = null;
    private IFlexrayIsoTpNode m_transmitter = null;
    /**
     * Receivers in insertion order. The field is null until dbLoadReceiver runs, and again after
     * unsetAllReceiver. dbLoadReceiver always leaves it non-null for the code that follows.
     */
    private LinkedHashSet<IFlexrayIsoTpNode> m_receivers = null;
    private IFlexrayIsoTpPduPool m_rxPduPool = null;
    private IIPdu m_directTpSdu = null;
    private IFlexrayIsoTpConnectionControl m_tpConnectionControl = null;
    private ITpAddress m_multicast = null;
    private IFlexrayIsoTpPduPool m_txPduPool = null;

    /**
     * Stores the value, sets presence bit 0 and saves at once; for example, m_validMask 0 becomes
     * 0 | 1 = 1. For an attached entity this rewrites the whole row. For a detached entity, or
     * while dbLoad has m_dbLoop set, dbSave does nothing.
     */
    public synchronized void setBandwidthLimitation(boolean bandwidthLimitation) throws TresosDBException {
        m_bandwidthLimitation = bandwidthLimitation;
        m_validMask |= 1L;
        dbSave();
    }

    public synchronized boolean getBandwidthLimitation() {
        return m_bandwidthLimitation;
    }

    public synchronized boolean isBandwidthLimitationValid() {
        // True exactly when bit 0 is set.
        return (m_validMask & 1L) == 1L;
    }

    /**
     * The model marks the attribute as required, though an absent value can still be stored as
     * NULL.
     */
    public synchronized boolean isBandwidthLimitationOptional() {
        return false;
    }

    /**
     * Clears bit 0 and saves, so an attached row gets NULL in the column; for example, mask 1
     * becomes 1 & ~1 = 0. The old boolean stays in the field but is no longer reported.
     */
    public synchronized void setBandwidthLimitationInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Protected variant for the model layer. TresosDBException is unchecked, so it passes through
     * without a throws clause.
     */
    protected void setReversedTpSdu_(IIPdu reversedTpSdu) {
        setReversedTpSdu(reversedTpSdu);
    }

    /**
     * Same as getReversedTpSdu but cast to AbstractIPdu. A reference to an IIPdu of another
     * implementation fails with ClassCastException.
     */
    protected AbstractIPdu getReversedTpSdu_() {
        dbLoadReversedTpSdu(false);
        checkReversedTpSdu();
        return (AbstractIPdu) m_reversedTpSdu;
    }

    /**
     * Replaces the reference. It loads first so the identity comparison sees the stored target,
     * and returns when nothing changes. For an attached entity, the old link is cleared in the
     * database before the new one is written. For a detached one only the field changes, and
     * dbSave's association pass writes it later.
     */
    public void setReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
        dbLoadReversedTpSdu(false);
        if (m_reversedTpSdu == reversedTpSdu) return;
        checkSetReversedTpSdu(reversedTpSdu);
        // Unsetting first resets m_dbIsSetReversedTpSdu. If that flag stayed true,
        // dbSetReversedTpSdu would skip writing the new id.
        if (m_reversedTpSdu != null) {
            dbUnsetReversedTpSdu(m_reversedTpSdu);
        }
        m_reversedTpSdu = reversedTpSdu;
        if (m_reversedTpSdu != null) {
            dbSetReversedTpSdu(m_reversedTpSdu);
        }
    }

    /**
     * Refuses a target bound to a different database. A null target, or either side not yet bound,
     * is accepted.
     */
    private void checkSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
        if (reversedTpSdu == null) return;
        if (dbGetTresosDB() != null && reversedTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != reversedTpSdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing goes through the setter so the stored column is reset as well.
     */
    protected void unsetAllReversedTpSdu() throws TresosDBException {
        setReversedTpSdu(null);
    }

    /**
     * Loads lazily, then drops the reference if its target has since been deleted. While this
     * entity is stored, the result is therefore null or a stored entity.
     */
    public IIPdu getReversedTpSdu() throws TresosDBException {
        dbLoadReversedTpSdu(false);
        checkReversedTpSdu();
        return m_reversedTpSdu;
    }

    /**
     * True when a target remains after loading and the dangling check.
     */
    public boolean isReversedTpSduValid() throws TresosDBException {
        dbLoadReversedTpSdu(false);
        checkReversedTpSdu();
        return m_reversedTpSdu != null;
    }

    /**
     * The reference may be absent in a valid model.
     */
    public boolean isReversedTpSduOptional() {
        return true;
    }

    /**
     * A target that is no longer stored while this entity is stored is cleared through the setter.
     * The setter also writes NULL to the column if the link was recorded as stored.
     */
    private void checkReversedTpSdu() throws TresosDBException {
        if (dbIsPersistent() && m_reversedTpSdu != null && ! m_reversedTpSdu.dbIsPersistent()) {
            setReversedTpSdu(null);
        }
    }

    /**
     * Writes with DB_SAVE_BOTH, the value the setters use.
     */
    private void dbSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
        dbSetReversedTpSdu(reversedTpSdu, DB_SAVE_BOTH);
    }

    /**
     * True while this row's ReversedTpSdu column is known to hold the current target's id; it is
     * set by a successful write or by the loader. It turns repeated writes into no-ops and tells
     * dbUnsetReversedTpSdu whether there is a value to clear.
     */
    private boolean m_dbIsSetReversedTpSdu = false;

    /**
     * Writes the target's id into this row's FlexrayIsoTpConnection_ReversedTpSdu_ID column when
     * this entity is stored and the link is not yet recorded. A target that is not stored raises
     * CODE_STATE naming this entity's path, since there is no id to write. SQL failures are queued
     * and leave the flag false, so a later dbSave tries again.
     */
    private void dbSetReversedTpSdu(IIPdu reversedTpSdu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! reversedTpSdu.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "reversedTpSdu",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IIPdu"));
                if (! m_dbIsSetReversedTpSdu) {
                    long otherId = reversedTpSdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetReversedTpSdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetReversedTpSdu", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_ReversedTpSdu_ID"
                                                                                                                                                       }));
                        }
                        // Parameter 1 is the column's new value, the target id; parameter 2
                        // selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetReversedTpSdu = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the reference column when this entity is stored and the link is recorded.
     * The flag ends false in every case, which the setter needs before it writes a new target.
     */
    private void dbUnsetReversedTpSdu(IIPdu reversedTpSdu) {
        if (dbIsPersistent() && m_dbIsSetReversedTpSdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetReversedTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetReversedTpSdu", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_ReversedTpSdu_ID"
                                                                                                                                                       }));
                    }
                    // INTEGER is the SQL type given for the NULL value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetReversedTpSdu = false;
    }

    /**
     * Fills the reversedTpSdu field of every cached connection from one join query, then marks
     * slot 7 of this type as loaded so later calls return at once. recurse forces a reload and
     * also loads the PDUs' own references. The join returns each referenced PDU with its listed
     * columns and the id of the channel row pointing at it. Owners missing from the cache trigger
     * at most one bulk load of all connections. A detached entity skips all of this.
     */
    protected void dbLoadReversedTpSdu(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Slot 7 is this reference's loaded mark; the other references use slots 8 to 14,
                // in field declaration order.
                if (! recurse && cache.isLoaded(dbGetType(), 7))
                    return;

                // Columns read for each PDU row. AbstractIPdu's loader uses this list to fill new
                // PDU instances straight from the join row.
                List<String> dbLoadAttributesReversedTpSdu = Arrays.asList(new String[] { "shortName"
                                                                                        , "category"
                                                                                        , "uuid"
                                                                                        , "length"
                                                                                        , "unusedBitPattern"
                                                                                        , "selectorFieldByteOrder"
                                                                                        , "selectorFieldLength"
                                                                                        , "selectorFieldStartPosition"
                                                                                        , "triggerMode"
                                                                                        , "cddType"
                                                                                        });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadReversedTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadReversedTpSdu", accessor.createSelectIdsFromJoin("SYS_Pdu", 
                                                                                                                                                  "ID", 
                                                                                                                                                  "Pdu_Type", 
                                                                                                                                                  "SYS_TpChannel", 
                                                                                                                                                  "ID", 
                                                                                                                                                  "FlexrayIsoTpConnection_ReversedTpSdu_ID", 
                                                                                                                                                  dbLoadAttributesReversedTpSdu.toArray(new String[dbLoadAttributesReversedTpSdu.size()])));
                    }
                    List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
                    // Builds or reuses the PDU instances and collects (referring channel id, PDU)
                    // pairs.
                    AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesReversedTpSdu, recurse, referencedIds);
                    // Cleared before wiring, so this entity ends with no target when its column is
                    // NULL and no pair names it.
                    m_reversedTpSdu = null;
                    // Guards the fallback below so that all connections are loaded at most once
                    // per call, however many owners are missing.
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IIPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // A referring channel not yet in the cache is brought in by loading every
                        // connection once, then looked up again.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        // Only objects of this class have these private fields. A null result, for
                        // an id still unknown after the bulk load, is skipped.
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_reversedTpSdu = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetReversedTpSdu = true;
                        }
                    }
                    // The slot is marked only after every pair is wired. A queued error skips the
                    // mark, so the next access retries.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Used by dbSave's association pass. It writes only when a target is set, and
     * dbSetReversedTpSdu skips the write when the link is already recorded.
     */
    protected void dbSaveReversedTpSdu(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_reversedTpSdu != null) {
            dbSetReversedTpSdu(m_reversedTpSdu, ref);
        }
    }

    /**
     * Protected variant for the model layer; it behaves exactly like setTransmitter.
     */
    protected void setTransmitter_(IFlexrayIsoTpNode transmitter) {
        setTransmitter(transmitter);
    }

    /**
     * Returns the transmitter cast to FlexrayIsoTpNode, after loading and the dangling check.
     * Another IFlexrayIsoTpNode implementation fails the cast.
     */
    protected FlexrayIsoTpNode getTransmitter_() {
        dbLoadTransmitter(false);
        checkTransmitter();
        return (FlexrayIsoTpNode) m_transmitter;
    }

    /**
     * Follows the same replace order as setReversedTpSdu: load, compare by identity, check the
     * database, clear the old link, assign, then write the new link when attached.
     */
    public void setTransmitter(IFlexrayIsoTpNode transmitter) throws TresosDBException {
        dbLoadTransmitter(false);
        if (m_transmitter == transmitter) return;
        checkSetTransmitter(transmitter);
        if (m_transmitter != null) {
            dbUnsetTransmitter(m_transmitter);
        }
        m_transmitter = transmitter;
        if (m_transmitter != null) {
            dbSetTransmitter(m_transmitter);
        }
    }

    /**
     * Only a node bound to a different database than this bound entity is refused.
     */
    private void checkSetTransmitter(IFlexrayIsoTpNode transmitter) throws TresosDBException {
        if (transmitter == null) return;
        if (dbGetTresosDB() != null && transmitter.dbGetTresosDB() != null && dbGetTresosDB() != transmitter.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing goes through the setter, which also resets the transmitter column.
     */
    protected void unsetAllTransmitter() throws TresosDBException {
        setTransmitter(null);
    }

    /**
     * Lazy load plus dangling check; returns null when no transmitter is set.
     */
    public IFlexrayIsoTpNode getTransmitter() throws TresosDBException {
        dbLoadTransmitter(false);
        checkTransmitter();
        return m_transmitter;
    }

    public boolean isTransmitterValid() throws TresosDBException {
        dbLoadTransmitter(false);
        checkTransmitter();
        return m_transmitter != null;
    }

    /**
     * The model requires a transmitter, though this class still lets the field be null.
     */
    public boolean isTransmitterOptional() {
        return false;
    }

    /**
     * Clears a transmitter that was deleted while this entity is stored.
     */
    private void checkTransmitter() throws TresosDBException {
        if (dbIsPersistent() && m_transmitter != null && ! m_transmitter.dbIsPersistent()) {
            setTransmitter(null);
        }
    }

    private void dbSetTransmitter(IFlexrayIsoTpNode transmitter) throws TresosDBException {
        dbSetTransmitter(transmitter, DB_SAVE_BOTH);
    }

    /**
     * Whether this row's FlexrayIsoTpConnection_Transmitter_ID column is known to hold the current
     * transmitter's id.
     */
    private boolean m_dbIsSetTransmitter = false;

    /**
     * Stores the node's id in the transmitter column once per recorded link. A node that is not
     * stored is refused with CODE_STATE, and SQL errors are queued with the flag left false.
     */
    private void dbSetTransmitter(IFlexrayIsoTpNode transmitter, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! transmitter.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "transmitter",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IFlexrayIsoTpNode"));
                if (! m_dbIsSetTransmitter) {
                    long otherId = transmitter.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTransmitter");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTransmitter", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_Transmitter_ID"
                                                                                                                                                       }));
                        }
                        // Parameter 1 holds the node id; parameter 2 is this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransmitter = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the transmitter column to NULL when a link is recorded. The flag is reset even when
     * nothing was written.
     */
    private void dbUnsetTransmitter(IFlexrayIsoTpNode transmitter) {
        if (dbIsPersistent() && m_dbIsSetTransmitter) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTransmitter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTransmitter", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_Transmitter_ID"
                                                                                                                                                       }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTransmitter = false;
    }

    /**
     * Slot 8. One join of SYS_TpNode rows against the transmitter column wires the transmitter of
     * every cached connection that has one. FlexrayIsoTpNode's loader builds the nodes from the
     * three listed columns.
     */
    protected void dbLoadTransmitter(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 8))
                    return;

                List<String> dbLoadAttributesTransmitter = Arrays.asList(new String[] { "shortName"
                                                                                      , "category"
                                                                                      , "uuid"
                                                                                      });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadTransmitter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadTransmitter", accessor.createSelectIdsFromJoin("SYS_TpNode", 
                                                                                                                                               "ID", 
                                                                                                                                               "TpNode_Type", 
                                                                                                                                               "SYS_TpChannel", 
                                                                                                                                               "ID", 
                                                                                                                                               "FlexrayIsoTpConnection_Transmitter_ID", 
                                                                                                                                               dbLoadAttributesTransmitter.toArray(new String[dbLoadAttributesTransmitter.size()])));
                    }
                    List<Pair<Long, IFlexrayIsoTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpNode>>();
                    FlexrayIsoTpNode.dbClassLoadFlexrayIsoTpNode(m_tresosDB, query, dbLoadAttributesTransmitter, recurse, referencedIds);
                    // Reset so that a connection whose transmitter column is NULL ends with none.
                    m_transmitter = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IFlexrayIsoTpNode> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // At most one bulk load of all connections per call, for referring ids not
                        // yet in the cache.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_transmitter = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetTransmitter = true;
                        }
                    }
                    // Set only after wiring has finished; a queued error leaves slot 8 unmarked so
                    // the next access retries.
                    cache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for dbSave. It writes the transmitter column when a transmitter is set and
     * the link is not yet recorded.
     */
    protected void dbSaveTransmitter(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_transmitter != null) {
            dbSetTransmitter(m_transmitter, ref);
        }
    }

    /**
     * Replaces all receivers with those given. The current ones are copied into a list first,
     * because getReceivers returns an unmodifiable view of the very set removeReceiver changes,
     * and removing while iterating that view would throw ConcurrentModificationException. A null
     * argument removes every receiver. For an attached entity, each removal and addition is
     * written at once.
     */
    protected void setReceivers_(Set<IFlexrayIsoTpNode> receivers) {
        Set<? extends IFlexrayIsoTpNode> entities = getReceivers();
        if (entities != null) {
            for (IFlexrayIsoTpNode entity : new ArrayList<IFlexrayIsoTpNode>(entities))
                removeReceiver(entity);
        }
        if (receivers != null) {
            for (IFlexrayIsoTpNode entity : receivers)
                addReceiver(entity);
        }
    }

    /**
     * Hands out the internal set itself, not the unmodifiable view, through an unchecked cast.
     * Changes made through it bypass the database writes done by addReceiver and removeReceiver.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<FlexrayIsoTpNode> getReceivers_() {
        dbLoadReceiver(false);
        checkReceiver();
        Object result = m_receivers;
        return (LinkedHashSet<FlexrayIsoTpNode>) result;
    }

    /**
     * Adds one receiver and ignores a node already present. Loading first guarantees that
     * m_receivers is non-null and current. A null node fails the Assert, and a node in another
     * database throws. For an attached entity, a link row is inserted at once.
     */
    public void addReceiver(IFlexrayIsoTpNode receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(false);
        if (m_receivers.contains(receiver)) return;
        checkAddReceiver(receiver);
        m_receivers.add(receiver);
        dbSetReceiver(receiver);
    }

    /**
     * Applies the same database rule as the single references, to a receiver already known to be
     * non-null.
     */
    private void checkAddReceiver(IFlexrayIsoTpNode receiver) throws TresosDBException {
        if (dbGetTresosDB() != null && receiver.dbGetTresosDB() != null && dbGetTresosDB() != receiver.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removes one receiver; a node not present is ignored. The link row is deleted only if it was
     * recorded as stored.
     */
    public void removeReceiver(IFlexrayIsoTpNode receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(false);
        if (! m_receivers.contains(receiver)) return;
        m_receivers.remove(receiver);
        dbUnsetReceiver(receiver);
    }

    /**
     * Drops every receiver. The field is nulled first, then one delete removes all link rows of
     * this connection, and the per-node records of the old set are cleared. When slot 9 is already
     * marked loaded, the next dbLoadReceiver replaces the null with an empty set without running a
     * query.
     */
    protected void unsetAllReceiver() throws TresosDBException {
        Set<? extends IFlexrayIsoTpNode> receivers = m_receivers;
        m_receivers = null;
        dbUnsetReceiver(receivers);
    }

    /**
     * Read-only view over the live set. It reflects later additions and removals, and writing
     * through it throws UnsupportedOperationException.
     */
    public Set<? extends IFlexrayIsoTpNode> getReceivers() throws TresosDBException {
        dbLoadReceiver(false);
        checkReceiver();
        return Collections.unmodifiableSet(m_receivers);
    }

    /**
     * For a stored entity, removes receivers whose nodes are no longer stored. They are first
     * gathered into a separate set, because removing from m_receivers while iterating it would
     * throw ConcurrentModificationException. Their link rows are then deleted with one statement.
     * dbLoadReceiver runs before every call, so m_receivers is non-null here.
     */
    private void checkReceiver() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IFlexrayIsoTpNode> dangling = null;
            for (IFlexrayIsoTpNode receiver : m_receivers) {
                if (! receiver.dbIsPersistent()) {
                    if (dangling == null) dangling = new HashSet<IFlexrayIsoTpNode>();
                    dangling.add(receiver);
                }
            }
            if (dangling != null) {
                m_receivers.removeAll(dangling);
                dbUnsetReceivers_Dangling(dangling);
            }
        }
    }

    /**
     * The model marks receivers as required; this class still allows an empty set.
     */
    public boolean isReceiverOptional() {
        return false;
    }

    private void dbSetReceiver(IFlexrayIsoTpNode receiver) throws TresosDBException {
        dbSetReceiver(receiver, DB_SAVE_BOTH);
    }

    /**
     * Receivers whose row in REF_FlexrayIsoTpConnection_receiver is known to exist. The set keeps
     * inserts from being repeated and stops deletes for rows never written.
     */
    private HashSet<IFlexrayIsoTpNode> m_dbIsSetReceivers = new HashSet<IFlexrayIsoTpNode>(4);

    /**
     * Inserts a link row (this id, receiver id) into REF_FlexrayIsoTpConnection_receiver when this
     * entity is stored and the pair is not recorded. A receiver that is not stored is refused with
     * CODE_STATE. After a SQL failure the receiver stays unrecorded, so dbSaveReceiver inserts it
     * later.
     */
    private void dbSetReceiver(IFlexrayIsoTpNode receiver, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! receiver.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "receiver",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IFlexrayIsoTpNode"));
                if (! m_dbIsSetReceivers.contains(receiver)) {
                    long otherId = receiver.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetReceiver");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetReceiver", accessor.createInsertRow("REF_FlexrayIsoTpConnection_receiver", 
                                                                                                                                              null, 
                                                                                                                                              new String[] { "ID"
                                                                                                                                                           , "FlexrayIsoTpConnection_Receiver_ID"
                                                                                                                                                           }));
                        }
                        // Column ID takes this connection's id and
                        // FlexrayIsoTpConnection_Receiver_ID takes the node's id, matching the
                        // order of the column list above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetReceivers.add(receiver);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the one link row that matches this connection and the node, only when both are
     * stored and the pair is recorded. The record is dropped in every case.
     */
    private void dbUnsetReceiver(IFlexrayIsoTpNode receiver) {
        if (dbIsPersistent() && receiver.dbIsPersistent() && m_dbIsSetReceivers.contains(receiver)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbUnSetReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbUnSetReceiver", accessor.deleteRowById2("REF_FlexrayIsoTpConnection_receiver", 
                                                                                                                                           "ID", 
                                                                                                                                           "FlexrayIsoTpConnection_Receiver_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, receiver.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetReceivers.remove(receiver);
    }

    /**
     * Handles receivers that are no longer stored. It runs one statement, bound to this
     * connection's id and built from the link table and SYS_TpNode's ID column, instead of one
     * delete per node. The given nodes are then forgotten as recorded links.
     */
    private void dbUnsetReceivers_Dangling(Set<IFlexrayIsoTpNode> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbUnSetReceivers_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbUnSetReceivers_Dangling", accessor.deleteRowByExclusionSelect("REF_FlexrayIsoTpConnection_receiver", 
                                                                                                                                                              "ID", 
                                                                                                                                                              "FlexrayIsoTpConnection_Receiver_ID", 
                                                                                                                                                              "SYS_TpNode",
                                                                                                                                                              "ID"
                                                                                                                                                              ));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetReceivers.removeAll(dangling);
    }

    /**
     * Deletes every link row of this connection with a single statement keyed on its id, then
     * forgets the recorded links of the given receivers. A null set only skips that last step.
     */
    private void dbUnsetReceiver(Set<? extends IFlexrayIsoTpNode> receivers) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbUnSetAllReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbUnSetAllReceiver", accessor.deleteRowById("REF_FlexrayIsoTpConnection_receiver", 
                                                                                                                                          "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (receivers != null) {
            for (IFlexrayIsoTpNode receiver : receivers) {
                m_dbIsSetReceivers.remove(receiver);
            }
        }
    }

    /**
     * Receiver loader for slot 9, which differs from the single-reference loaders. Once the slot
     * is loaded, a plain call only makes sure the set exists, while recurse discards this
     * connection's set and reloads it. A join of SYS_TpNode with the link table yields (connection
     * id, node) pairs; each node is added to its connection's set and recorded as stored. On every
     * path the set is non-null on return, even for a detached entity, so add and remove can work
     * on it.
     */
    protected void dbLoadReceiver(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (! recurse) {
                        if (m_receivers == null)
                            m_receivers = new LinkedHashSet<IFlexrayIsoTpNode>();
                        return;
                    }
                    // Only this connection's set is discarded for the reload. Other connections'
                    // sets just receive their nodes again, and a set ignores a node that is
                    // already there.
                    m_receivers = null;
                }
                List<String> dbLoadAttributesReceiver = Arrays.asList(new String[] { "shortName"
                                                                                   , "category"
                                                                                   , "uuid"
                                                                                   });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadReceiver");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadReceiver", accessor.createSelectIdsFromJoin("SYS_TpNode", 
                                                                                                                                               "ID", 
                                                                                                                                               "TpNode_Type", 
                                                                                                                                               "REF_FlexrayIsoTpConnection_receiver", 
                                                                                                                                               "ID", 
                                                                                                                                               "FlexrayIsoTpConnection_Receiver_ID", 
                                                                                                                                               dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
                    }
                    List<Pair<Long, IFlexrayIsoTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpNode>>();
                    FlexrayIsoTpNode.dbClassLoadFlexrayIsoTpNode(m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IFlexrayIsoTpNode> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // At most one bulk load of all connections per call, for owners not yet in
                        // the cache.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        // Creates the owner's set on first use, then adds the node and records its
                        // link, so each set follows the join's row order.
                        if (other != null) {
                            if (((FlexrayIsoTpConnection)other).m_receivers == null) ((FlexrayIsoTpConnection)other).m_receivers = new LinkedHashSet<IFlexrayIsoTpNode>();
                            ((FlexrayIsoTpConnection)other).m_receivers.add(referencedId.getLast());
                            ((FlexrayIsoTpConnection)other).m_dbIsSetReceivers.add(referencedId.getLast());
                        }
                    }
                    // Slot 9 is marked only after all pairs are wired. A queued error leaves it
                    // unmarked, so the next call queries again.
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set after every path, including a detached entity and a failed
        // query.
        if (m_receivers == null) m_receivers = new LinkedHashSet<IFlexrayIsoTpNode>();
    }

    /**
     * Association pass that inserts a link row for each receiver not yet recorded. A set that was
     * never loaded, such as after unsetAllReceiver, is replaced by an empty one, and nothing is
     * written.
     */
    protected void dbSaveReceiver(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_receivers != null) {
                for (IFlexrayIsoTpNode o : m_receivers) {
                    dbSetReceiver(o, ref);
                }
            }
            else {
                m_receivers = new LinkedHashSet<IFlexrayIsoTpNode>();
            }
        }
    }

    /**
     * Protected variant of setRxPduPool for the model layer.
     */
    protected void setRxPduPool_(IFlexrayIsoTpPduPool rxPduPool) {
        setRxPduPool(rxPduPool);
    }

    /**
     * Returns the loaded, dangling-checked receive pool cast to FlexrayIsoTpPduPool.
     */
    protected FlexrayIsoTpPduPool getRxPduPool_() {
        dbLoadRxPduPool(false);
        checkRxPduPool();
        return (FlexrayIsoTpPduPool) m_rxPduPool;
    }

    /**
     * Uses the same replace sequence as the other single references: clearing the old link resets
     * m_dbIsSetRxPduPool before the new pool's id is written.
     */
    public void setRxPduPool(IFlexrayIsoTpPduPool rxPduPool) throws TresosDBException {
        dbLoadRxPduPool(false);
        if (m_rxPduPool == rxPduPool) return;
        checkSetRxPduPool(rxPduPool);
        if (m_rxPduPool != null) {
            dbUnsetRxPduPool(m_rxPduPool);
        }
        m_rxPduPool = rxPduPool;
        if (m_rxPduPool != null) {
            dbSetRxPduPool(m_rxPduPool);
        }
    }

    /**
     * Refuses only a pool bound to a different database than this bound entity.
     */
    private void checkSetRxPduPool(IFlexrayIsoTpPduPool rxPduPool) throws TresosDBException {
        if (rxPduPool == null) return;
        if (dbGetTresosDB() != null && rxPduPool.dbGetTresosDB() != null && dbGetTresosDB() != rxPduPool.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing through the setter also resets the stored column.
     */
    protected void unsetAllRxPduPool() throws TresosDBException {
        setRxPduPool(null);
    }

    /**
     * Returns null when no receive pool is set, after loading and the dangling check.
     */
    public IFlexrayIsoTpPduPool getRxPduPool() throws TresosDBException {
        dbLoadRxPduPool(false);
        checkRxPduPool();
        return m_rxPduPool;
    }

    public boolean isRxPduPoolValid() throws TresosDBException {
        dbLoadRxPduPool(false);
        checkRxPduPool();
        return m_rxPduPool != null;
    }

    /**
     * The receive pool may be absent.
     */
    public boolean isRxPduPoolOptional() {
        return true;
    }

    /**
     * Clears a pool that is no longer stored while this entity is.
     */
    private void checkRxPduPool() throws TresosDBException {
        if (dbIsPersistent() && m_rxPduPool != null && ! m_rxPduPool.dbIsPersistent()) {
            setRxPduPool(null);
        }
    }

    private void dbSetRxPduPool(IFlexrayIsoTpPduPool rxPduPool) throws TresosDBException {
        dbSetRxPduPool(rxPduPool, DB_SAVE_BOTH);
    }

    /**
     * Whether this row's FlexrayIsoTpConnection_RxPduPool_ID column holds the current pool's id.
     */
    private boolean m_dbIsSetRxPduPool = false;

    /**
     * Writes the pool's id into the RxPduPool column once per recorded link. A pool that is not
     * stored is refused with CODE_STATE, and SQL errors leave the flag false so a later save
     * retries.
     */
    private void dbSetRxPduPool(IFlexrayIsoTpPduPool rxPduPool, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! rxPduPool.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "rxPduPool",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IFlexrayIsoTpPduPool"));
                if (! m_dbIsSetRxPduPool) {
                    long otherId = rxPduPool.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetRxPduPool");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetRxPduPool", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_RxPduPool_ID"
                                                                                                                                                       }));
                        }
                        // Parameter 1 is the pool id; parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetRxPduPool = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the RxPduPool column to NULL when a link is recorded; the flag ends false in every
     * case.
     */
    private void dbUnsetRxPduPool(IFlexrayIsoTpPduPool rxPduPool) {
        if (dbIsPersistent() && m_dbIsSetRxPduPool) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetRxPduPool");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetRxPduPool", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_RxPduPool_ID"
                                                                                                                                                       }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRxPduPool = false;
    }

    /**
     * Slot 10. Joins SYS_FlexrayIsoTpPduPool against the RxPduPool column, passing no type column,
     * unlike the PDU and node joins, and builds pools from three columns. It wires every cached
     * connection's receive pool, then marks the slot.
     */
    protected void dbLoadRxPduPool(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 10))
                    return;

                List<String> dbLoadAttributesRxPduPool = Arrays.asList(new String[] { "shortName"
                                                                                    , "category"
                                                                                    , "uuid"
                                                                                    });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadRxPduPool");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadRxPduPool", accessor.createSelectIdsFromJoin("SYS_FlexrayIsoTpPduPool", 
                                                                                                                                             "ID", 
                                                                                                                                             null, 
                                                                                                                                             "SYS_TpChannel", 
                                                                                                                                             "ID", 
                                                                                                                                             "FlexrayIsoTpConnection_RxPduPool_ID", 
                                                                                                                                             dbLoadAttributesRxPduPool.toArray(new String[dbLoadAttributesRxPduPool.size()])));
                    }
                    List<Pair<Long, IFlexrayIsoTpPduPool>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpPduPool>>();
                    FlexrayIsoTpPduPool.dbClassLoadFlexrayIsoTpPduPool(m_tresosDB, query, dbLoadAttributesRxPduPool, recurse, referencedIds);
                    // Reset so that a NULL column leaves this connection without a receive pool.
                    m_rxPduPool = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IFlexrayIsoTpPduPool> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // Loads all connections at most once per call when an owner is not yet
                        // cached.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_rxPduPool = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetRxPduPool = true;
                        }
                    }
                    // A queued error skips this mark, so the next access retries.
                    cache.setLoaded(dbGetType(), 10);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for the receive pool. Nothing is written when no pool is set or the link is
     * already recorded.
     */
    protected void dbSaveRxPduPool(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_rxPduPool != null) {
            dbSetRxPduPool(m_rxPduPool, ref);
        }
    }

    /**
     * Protected variant of setDirectTpSdu.
     */
    protected void setDirectTpSdu_(IIPdu directTpSdu) {
        setDirectTpSdu(directTpSdu);
    }

    /**
     * Returns the loaded, dangling-checked direct SDU cast to AbstractIPdu. Another IIPdu
     * implementation fails the cast.
     */
    protected AbstractIPdu getDirectTpSdu_() {
        dbLoadDirectTpSdu(false);
        checkDirectTpSdu();
        return (AbstractIPdu) m_directTpSdu;
    }

    /**
     * Same sequence as setReversedTpSdu, applied to the DirectTpSdu column.
     */
    public void setDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
        dbLoadDirectTpSdu(false);
        if (m_directTpSdu == directTpSdu) return;
        checkSetDirectTpSdu(directTpSdu);
        if (m_directTpSdu != null) {
            dbUnsetDirectTpSdu(m_directTpSdu);
        }
        m_directTpSdu = directTpSdu;
        if (m_directTpSdu != null) {
            dbSetDirectTpSdu(m_directTpSdu);
        }
    }

    /**
     * Throws CODE_INVALID_PARAMETER only when both sides are bound to different databases.
     */
    private void checkSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
        if (directTpSdu == null) return;
        if (dbGetTresosDB() != null && directTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != directTpSdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clears the direct SDU through the setter, column included.
     */
    protected void unsetAllDirectTpSdu() throws TresosDBException {
        setDirectTpSdu(null);
    }

    /**
     * Current direct SDU after the lazy load and the dangling check.
     */
    public IIPdu getDirectTpSdu() throws TresosDBException {
        dbLoadDirectTpSdu(false);
        checkDirectTpSdu();
        return m_directTpSdu;
    }

    public boolean isDirectTpSduValid() throws TresosDBException {
        dbLoadDirectTpSdu(false);
        checkDirectTpSdu();
        return m_directTpSdu != null;
    }

    /**
     * Required by the model, though the field may still be null here.
     */
    public boolean isDirectTpSduOptional() {
        return false;
    }

    /**
     * Clears a direct SDU that was deleted while this entity is stored.
     */
    private void checkDirectTpSdu() throws TresosDBException {
        if (dbIsPersistent() && m_directTpSdu != null && ! m_directTpSdu.dbIsPersistent()) {
            setDirectTpSdu(null);
        }
    }

    private void dbSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
        dbSetDirectTpSdu(directTpSdu, DB_SAVE_BOTH);
    }

    /**
     * Whether the DirectTpSdu column holds the current target's id.
     */
    private boolean m_dbIsSetDirectTpSdu = false;

    /**
     * Writes the SDU id to FlexrayIsoTpConnection_DirectTpSdu_ID when this entity is stored and
     * the link is not recorded. A target that is not stored is refused with CODE_STATE.
     */
    private void dbSetDirectTpSdu(IIPdu directTpSdu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! directTpSdu.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "directTpSdu",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IIPdu"));
                if (! m_dbIsSetDirectTpSdu) {
                    long otherId = directTpSdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetDirectTpSdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetDirectTpSdu", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_DirectTpSdu_ID"
                                                                                                                                                       }));
                        }
                        // Parameter 1 is the SDU id; parameter 2 is this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDirectTpSdu = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Resets the DirectTpSdu column to NULL when the link is recorded; the flag always ends false.
     */
    private void dbUnsetDirectTpSdu(IIPdu directTpSdu) {
        if (dbIsPersistent() && m_dbIsSetDirectTpSdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetDirectTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetDirectTpSdu", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_DirectTpSdu_ID"
                                                                                                                                                       }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDirectTpSdu = false;
    }

    /**
     * Slot 11. Runs the same kind of join on SYS_Pdu as the reversedTpSdu loader, but keyed by the
     * DirectTpSdu column and with the same ten PDU columns, so both loaders build PDUs alike.
     */
    protected void dbLoadDirectTpSdu(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 11))
                    return;

                List<String> dbLoadAttributesDirectTpSdu = Arrays.asList(new String[] { "shortName"
                                                                                       , "category"
                                                                                       , "uuid"
                                                                                       , "length"
                                                                                       , "unusedBitPattern"
                                                                                       , "selectorFieldByteOrder"
                                                                                       , "selectorFieldLength"
                                                                                       , "selectorFieldStartPosition"
                                                                                       , "triggerMode"
                                                                                       , "cddType"
                                                                                       });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadDirectTpSdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadDirectTpSdu", accessor.createSelectIdsFromJoin("SYS_Pdu", 
                                                                                                                                                  "ID", 
                                                                                                                                                  "Pdu_Type", 
                                                                                                                                                  "SYS_TpChannel", 
                                                                                                                                                  "ID", 
                                                                                                                                                  "FlexrayIsoTpConnection_DirectTpSdu_ID", 
                                                                                                                                                  dbLoadAttributesDirectTpSdu.toArray(new String[dbLoadAttributesDirectTpSdu.size()])));
                    }
                    List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
                    AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesDirectTpSdu, recurse, referencedIds);
                    // Reset so that a connection without a direct SDU ends with null.
                    m_directTpSdu = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IIPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_directTpSdu = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetDirectTpSdu = true;
                        }
                    }
                    // Slot 11 is marked only once wiring has completed.
                    cache.setLoaded(dbGetType(), 11);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for the direct SDU.
     */
    protected void dbSaveDirectTpSdu(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_directTpSdu != null) {
            dbSetDirectTpSdu(m_directTpSdu, ref);
        }
    }

    /**
     * Protected variant of setTpConnectionControl.
     */
    protected void setTpConnectionControl_(IFlexrayIsoTpConnectionControl tpConnectionControl) {
        setTpConnectionControl(tpConnectionControl);
    }

    /**
     * Returns the loaded, dangling-checked control cast to FlexrayIsoTpConnectionControl.
     */
    protected FlexrayIsoTpConnectionControl getTpConnectionControl_() {
        dbLoadTpConnectionControl(false);
        checkTpConnectionControl();
        return (FlexrayIsoTpConnectionControl) m_tpConnectionControl;
    }

    /**
     * Same replace order as the other single references, applied to the TpConnectionControl
     * column.
     */
    public void setTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException {
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControl == tpConnectionControl) return;
        checkSetTpConnectionControl(tpConnectionControl);
        if (m_tpConnectionControl != null) {
            dbUnsetTpConnectionControl(m_tpConnectionControl);
        }
        m_tpConnectionControl = tpConnectionControl;
        if (m_tpConnectionControl != null) {
            dbSetTpConnectionControl(m_tpConnectionControl);
        }
    }

    /**
     * Refuses a control bound to a different database than this bound entity.
     */
    private void checkSetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException {
        if (tpConnectionControl == null) return;
        if (dbGetTresosDB() != null && tpConnectionControl.dbGetTresosDB() != null && dbGetTresosDB() != tpConnectionControl.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clears the control through the setter, which resets the column too.
     */
    protected void unsetAllTpConnectionControl() throws TresosDBException {
        setTpConnectionControl(null);
    }

    /**
     * Current control after the lazy load and the dangling check; may be null.
     */
    public IFlexrayIsoTpConnectionControl getTpConnectionControl() throws TresosDBException {
        dbLoadTpConnectionControl(false);
        checkTpConnectionControl();
        return m_tpConnectionControl;
    }

    public boolean isTpConnectionControlValid() throws TresosDBException {
        dbLoadTpConnectionControl(false);
        checkTpConnectionControl();
        return m_tpConnectionControl != null;
    }

    /**
     * Required by the model, though this class accepts null.
     */
    public boolean isTpConnectionControlOptional() {
        return false;
    }

    /**
     * Clears a control that is no longer stored while this entity is.
     */
    private void checkTpConnectionControl() throws TresosDBException {
        if (dbIsPersistent() && m_tpConnectionControl != null && ! m_tpConnectionControl.dbIsPersistent()) {
            setTpConnectionControl(null);
        }
    }

    private void dbSetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException {
        dbSetTpConnectionControl(tpConnectionControl, DB_SAVE_BOTH);
    }

    /**
     * Whether the FlexrayIsoTpConnection_TpConnectionControl_ID column holds the current control's
     * id.
     */
    private boolean m_dbIsSetTpConnectionControl = false;

    /**
     * Writes the control's id into this row once per recorded link. A control that is not stored
     * is refused with CODE_STATE, and queued SQL errors leave the flag false.
     */
    private void dbSetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! tpConnectionControl.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "tpConnectionControl",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IFlexrayIsoTpConnectionControl"));
                if (! m_dbIsSetTpConnectionControl) {
                    long otherId = tpConnectionControl.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTpConnectionControl");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTpConnectionControl", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                                  "ID", 
                                                                                                                                                  null, 
                                                                                                                                                  new String[] { "FlexrayIsoTpConnection_TpConnectionControl_ID"
                                                                                                                                                               }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpConnectionControl = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the control column to NULL when a link is recorded; the flag ends false either way.
     */
    private void dbUnsetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) {
        if (dbIsPersistent() && m_dbIsSetTpConnectionControl) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTpConnectionControl");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTpConnectionControl", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                                  "ID", 
                                                                                                                                                  null, 
                                                                                                                                                  new String[] { "FlexrayIsoTpConnection_TpConnectionControl_ID"
                                                                                                                                                               }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpConnectionControl = false;
    }

    /**
     * Slot 12. Joins SYS_FlexrayIsoTpConnectionControl against the TpConnectionControl column,
     * with no type column, and builds each control from the nineteen listed columns. The join
     * wires every cached connection in one pass.
     */
    protected void dbLoadTpConnectionControl(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 12))
                    return;

                List<String> dbLoadAttributesTpConnectionControl = Arrays.asList(new String[] { "shortName"
                                                                                              , "category"
                                                                                              , "uuid"
                                                                                              , "ackType"
                                                                                              , "maxAr"
                                                                                              , "maxAs"
                                                                                              , "maxBufferSize"
                                                                                              , "maxFcWait"
                                                                                              , "maxFrIf"
                                                                                              , "maxNumberOfNpduPerCycle"
                                                                                              , "maxRetries"
                                                                                              , "separationCycleExponent"
                                                                                              , "timeBr"
                                                                                              , "timeBuffer"
                                                                                              , "timeFrIf"
                                                                                              , "timeoutAr"
                                                                                              , "timeoutAs"
                                                                                              , "timeoutBs"
                                                                                              , "timeoutCr"
                                                                                              });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadTpConnectionControl");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadTpConnectionControl", accessor.createSelectIdsFromJoin("SYS_FlexrayIsoTpConnectionControl", 
                                                                                                                                                      "ID", 
                                                                                                                                                      null, 
                                                                                                                                                      "SYS_TpChannel", 
                                                                                                                                                      "ID", 
                                                                                                                                                      "FlexrayIsoTpConnection_TpConnectionControl_ID", 
                                                                                                                                                      dbLoadAttributesTpConnectionControl.toArray(new String[dbLoadAttributesTpConnectionControl.size()])));
                    }
                    List<Pair<Long, IFlexrayIsoTpConnectionControl>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpConnectionControl>>();
                    FlexrayIsoTpConnectionControl.dbClassLoadFlexrayIsoTpConnectionControl(m_tresosDB, query, dbLoadAttributesTpConnectionControl, recurse, referencedIds);
                    // Reset so that a NULL column leaves this connection without a control.
                    m_tpConnectionControl = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IFlexrayIsoTpConnectionControl> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // Loads all connections at most once per call for owners not yet cached.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_tpConnectionControl = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetTpConnectionControl = true;
                        }
                    }
                    // Slot 12 is marked only after wiring; a queued error leaves it unmarked.
                    cache.setLoaded(dbGetType(), 12);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for the control reference.
     */
    protected void dbSaveTpConnectionControl(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_tpConnectionControl != null) {
            dbSetTpConnectionControl(m_tpConnectionControl, ref);
        }
    }

    /**
     * Protected variant of setMulticast.
     */
    protected void setMulticast_(ITpAddress multicast) {
        setMulticast(multicast);
    }

    /**
     * Returns the loaded, dangling-checked multicast address cast to TpAddress.
     */
    protected TpAddress getMulticast_() {
        dbLoadMulticast(false);
        checkMulticast();
        return (TpAddress) m_multicast;
    }

    /**
     * Same replace order as the other single references, applied to the Multicast column.
     */
    public void setMulticast(ITpAddress multicast) throws TresosDBException {
        dbLoadMulticast(false);
        if (m_multicast == multicast) return;
        checkSetMulticast(multicast);
        if (m_multicast != null) {
            dbUnsetMulticast(m_multicast);
        }
        m_multicast = multicast;
        if (m_multicast != null) {
            dbSetMulticast(m_multicast);
        }
    }

    /**
     * Refuses an address bound to a different database than this bound entity.
     */
    private void checkSetMulticast(ITpAddress multicast) throws TresosDBException {
        if (multicast == null) return;
        if (dbGetTresosDB() != null && multicast.dbGetTresosDB() != null && dbGetTresosDB() != multicast.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clears the multicast address through the setter, column included.
     */
    protected void unsetAllMulticast() throws TresosDBException {
        setMulticast(null);
    }

    /**
     * Current multicast address after the lazy load and the dangling check; null when none is set.
     */
    public ITpAddress getMulticast() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return m_multicast;
    }

    public boolean isMulticastValid() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return m_multicast != null;
    }

    /**
     * The multicast address may be absent.
     */
    public boolean isMulticastOptional() {
        return true;
    }

    /**
     * Clears an address that was deleted while this entity is stored.
     */
    private void checkMulticast() throws TresosDBException {
        if (dbIsPersistent() && m_multicast != null && ! m_multicast.dbIsPersistent()) {
            setMulticast(null);
        }
    }

    private void dbSetMulticast(ITpAddress multicast) throws TresosDBException {
        dbSetMulticast(multicast, DB_SAVE_BOTH);
    }

    /**
     * Whether the FlexrayIsoTpConnection_Multicast_ID column holds the current address's id.
     */
    private boolean m_dbIsSetMulticast = false;

    /**
     * Writes the address id into the Multicast column once per recorded link. An address that is
     * not stored is refused with CODE_STATE.
     */
    private void dbSetMulticast(ITpAddress multicast, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! multicast.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "multicast",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "ITpAddress"));
                if (! m_dbIsSetMulticast) {
                    long otherId = multicast.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetMulticast");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetMulticast", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_Multicast_ID"
                                                                                                                                                       }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMulticast = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Resets the Multicast column to NULL when a link is recorded; the flag ends false in every
     * case.
     */
    private void dbUnsetMulticast(ITpAddress multicast) {
        if (dbIsPersistent() && m_dbIsSetMulticast) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetMulticast");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetMulticast", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_Multicast_ID"
                                                                                                                                                       }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetMulticast = false;
    }

    /**
     * Slot 13. Joins SYS_TpAddress against the Multicast column, with no type column, and builds
     * addresses from four columns, including tpAddress.
     */
    protected void dbLoadMulticast(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 13))
                    return;

                List<String> dbLoadAttributesMulticast = Arrays.asList(new String[] { "shortName"
                                                                                     , "category"
                                                                                     , "uuid"
                                                                                     , "tpAddress"
                                                                                     });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadMulticast");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadMulticast", accessor.createSelectIdsFromJoin("SYS_TpAddress", 
                                                                                                                                             "ID", 
                                                                                                                                             null, 
                                                                                                                                             "SYS_TpChannel", 
                                                                                                                                             "ID", 
                                                                                                                                             "FlexrayIsoTpConnection_Multicast_ID", 
                                                                                                                                             dbLoadAttributesMulticast.toArray(new String[dbLoadAttributesMulticast.size()])));
                    }
                    List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
                    TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesMulticast, recurse, referencedIds);
                    // Reset so that a NULL column leaves this connection without an address.
                    m_multicast = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, ITpAddress> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // Loads all connections at most once per call for owners not yet cached.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_multicast = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetMulticast = true;
                        }
                    }
                    // Slot 13 is marked only once every pair is wired.
                    cache.setLoaded(dbGetType(), 13);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for the multicast address.
     */
    protected void dbSaveMulticast(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_multicast != null) {
            dbSetMulticast(m_multicast, ref);
        }
    }

    /**
     * Protected variant of setTxPduPool.
     */
    protected void setTxPduPool_(IFlexrayIsoTpPduPool txPduPool) {
        setTxPduPool(txPduPool);
    }

    /**
     * Returns the loaded, dangling-checked transmit pool cast to FlexrayIsoTpPduPool.
     */
    protected FlexrayIsoTpPduPool getTxPduPool_() {
        dbLoadTxPduPool(false);
        checkTxPduPool();
        return (FlexrayIsoTpPduPool) m_txPduPool;
    }

    /**
     * Same replace order as setRxPduPool, applied to the TxPduPool column.
     */
    public void setTxPduPool(IFlexrayIsoTpPduPool txPduPool) throws TresosDBException {
        dbLoadTxPduPool(false);
        if (m_txPduPool == txPduPool) return;
        checkSetTxPduPool(txPduPool);
        if (m_txPduPool != null) {
            dbUnsetTxPduPool(m_txPduPool);
        }
        m_txPduPool = txPduPool;
        if (m_txPduPool != null) {
            dbSetTxPduPool(m_txPduPool);
        }
    }

    /**
     * Refuses a pool bound to a different database than this bound entity.
     */
    private void checkSetTxPduPool(IFlexrayIsoTpPduPool txPduPool) throws TresosDBException {
        if (txPduPool == null) return;
        if (dbGetTresosDB() != null && txPduPool.dbGetTresosDB() != null && dbGetTresosDB() != txPduPool.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clears the transmit pool through the setter, column included.
     */
    protected void unsetAllTxPduPool() throws TresosDBException {
        setTxPduPool(null);
    }

    /**
     * Current transmit pool after the lazy load and the dangling check; may be null.
     */
    public IFlexrayIsoTpPduPool getTxPduPool() throws TresosDBException {
        dbLoadTxPduPool(false);
        checkTxPduPool();
        return m_txPduPool;
    }

    public boolean isTxPduPoolValid() throws TresosDBException {
        dbLoadTxPduPool(false);
        checkTxPduPool();
        return m_txPduPool != null;
    }

    /**
     * The transmit pool may be absent.
     */
    public boolean isTxPduPoolOptional() {
        return true;
    }

    /**
     * Clears a pool that is no longer stored while this entity is.
     */
    private void checkTxPduPool() throws TresosDBException {
        if (dbIsPersistent() && m_txPduPool != null && ! m_txPduPool.dbIsPersistent()) {
            setTxPduPool(null);
        }
    }

    private void dbSetTxPduPool(IFlexrayIsoTpPduPool txPduPool) throws TresosDBException {
        dbSetTxPduPool(txPduPool, DB_SAVE_BOTH);
    }

    /**
     * Whether the FlexrayIsoTpConnection_TxPduPool_ID column holds the current pool's id.
     */
    private boolean m_dbIsSetTxPduPool = false;

    /**
     * Writes the pool id into the TxPduPool column once per recorded link. A pool that is not
     * stored is refused with CODE_STATE.
     */
    private void dbSetTxPduPool(IFlexrayIsoTpPduPool txPduPool, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (! txPduPool.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpConnection",
                                                                                                                                       "txPduPool",
                                                                                                                                       getNearestIdentifiableAsPath(),
                                                                                                                                       "IFlexrayIsoTpPduPool"));
                if (! m_dbIsSetTxPduPool) {
                    long otherId = txPduPool.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTxPduPool");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTxPduPool", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_TxPduPool_ID"
                                                                                                                                                       }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTxPduPool = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the TxPduPool column to NULL when a link is recorded; the flag ends false in every
     * case.
     */
    private void dbUnsetTxPduPool(IFlexrayIsoTpPduPool txPduPool) {
        if (dbIsPersistent() && m_dbIsSetTxPduPool) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbSetTxPduPool");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbSetTxPduPool", accessor.createUpdateRow("SYS_TpChannel", 
                                                                                                                                          "ID", 
                                                                                                                                          null, 
                                                                                                                                          new String[] { "FlexrayIsoTpConnection_TxPduPool_ID"
                                                                                                                                                       }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTxPduPool = false;
    }

    /**
     * Slot 14. Uses the same pool table as the receive pool but is keyed on the TxPduPool column
     * and has its own loaded mark, so a pool referenced both ways ends up in both fields.
     */
    protected void dbLoadTxPduPool(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (! recurse && cache.isLoaded(dbGetType(), 14))
                    return;

                List<String> dbLoadAttributesTxPduPool = Arrays.asList(new String[] { "shortName"
                                                                                    , "category"
                                                                                    , "uuid"
                                                                                    });
                PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnection_dbLoadTxPduPool");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayIsoTpConnection_dbLoadTxPduPool", accessor.createSelectIdsFromJoin("SYS_FlexrayIsoTpPduPool", 
                                                                                                                                             "ID", 
                                                                                                                                             null, 
                                                                                                                                             "SYS_TpChannel", 
                                                                                                                                             "ID", 
                                                                                                                                             "FlexrayIsoTpConnection_TxPduPool_ID", 
                                                                                                                                             dbLoadAttributesTxPduPool.toArray(new String[dbLoadAttributesTxPduPool.size()])));
                    }
                    List<Pair<Long, IFlexrayIsoTpPduPool>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpPduPool>>();
                    FlexrayIsoTpPduPool.dbClassLoadFlexrayIsoTpPduPool(m_tresosDB, query, dbLoadAttributesTxPduPool, recurse, referencedIds);
                    // Reset so that a NULL column leaves this connection without a transmit pool.
                    m_txPduPool = null;
                    boolean isDbClassLoadFlexrayIsoTpConnection = false;
                    for (Pair<Long, IFlexrayIsoTpPduPool> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IFlexrayIsoTpConnection other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        // Loads all connections at most once per call for owners not yet cached.
                        if (other == null && ! isDbClassLoadFlexrayIsoTpConnection) {
                            FlexrayIsoTpConnection.dbClassLoadFlexrayIsoTpConnection(m_tresosDB, false);
                            isDbClassLoadFlexrayIsoTpConnection = true;
                            other = (IFlexrayIsoTpConnection) cache.getEntity(dbGetType() , id);
                        }
                        if (other instanceof FlexrayIsoTpConnection) {
                            ((FlexrayIsoTpConnection)other).m_txPduPool = referencedId.getLast();
                            ((FlexrayIsoTpConnection)other).m_dbIsSetTxPduPool = true;
                        }
                    }
                    // Slot 14 is marked only after wiring has finished.
                    cache.setLoaded(dbGetType(), 14);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Association pass for the transmit pool.
     */
    protected void dbSaveTxPduPool(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_txPduPool != null) {
            dbSetTxPduPool(m_txPduPool, ref);
        }
    }

    /**
     * Lists four types that may own a connection in the model; modelGetParent below returns only
     * the physical channel.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class });
    }

    /**
     * The parent is the physical channel from the inherited getter, or null when there is none.
     * dbSave checks that the parent shares this entity's database.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) return parent;
        return null;
    }

    /**
     * Asking this may run the physical channel loader.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh detached instance; no field is copied.
     */
    public IClassEntity newInstance() {
        return new FlexrayIsoTpConnection();
    }

    /**
     * No name is derived from the given entity; the result is always null.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Connections hold no children, so the child methods below return empty lists or throw for
     * every name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a new list on each call, so callers may change it.
     */
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Every name, known or not, is rejected with CODE_INVALID_TYPE. A null name instead throws
     * NullPointerException from the string switch.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Rejects every name, as modelAddChild does.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No child exists, so no name can be answered.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames. Without synchronisation, two threads may each build
     * it, but both lists are equal and unmodifiable.
     */
    static private List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The eight reference names, in the same order in which modelGetReferences lists targets.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "reversedTpSdu"
                                                                            , "transmitter"
                                                                            , "receiver"
                                                                            , "rxPduPool"
                                                                            , "directTpSdu"
                                                                            , "tpConnectionControl"
                                                                            , "multicast"
                                                                            , "txPduPool"
                                                                            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects all current targets: each single reference that is set, plus the receivers in set
     * order. Each getter runs its lazy loader and dangling check, and is called twice per single
     * reference here. Example: with only a transmitter T and receivers R1 and R2, the result is
     * [T, R1, R2].
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getReversedTpSdu() != null) results.add((IClassEntity) getReversedTpSdu());
        if (getTransmitter() != null) results.add((IClassEntity) getTransmitter());
        // The raw cast lets the node set be added as IClassEntity elements; no element is checked
        // at this point.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
        if (getRxPduPool() != null) results.add((IClassEntity) getRxPduPool());
        if (getDirectTpSdu() != null) results.add((IClassEntity) getDirectTpSdu());
        if (getTpConnectionControl() != null) results.add((IClassEntity) getTpConnectionControl());
        if (getMulticast() != null) results.add((IClassEntity) getMulticast());
        if (getTxPduPool() != null) results.add((IClassEntity) getTxPduPool());
        return results;
    }

    /**
     * Targets of one named reference: zero or one entity, or all receivers. An unknown name throws
     * CODE_INVALID_TYPE.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "reversedTpSdu":
            if (getReversedTpSdu() != null) results.add((IClassEntity) getReversedTpSdu());
            break;
        case "transmitter":
            if (getTransmitter() != null) results.add((IClassEntity) getTransmitter());
            break;
        case "receiver":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
            break;
        case "rxPduPool":
            if (getRxPduPool() != null) results.add((IClassEntity) getRxPduPool());
            break;
        case "directTpSdu":
            if (getDirectTpSdu() != null) results.add((IClassEntity) getDirectTpSdu());
            break;
        case "tpConnectionControl":
            if (getTpConnectionControl() != null) results.add((IClassEntity) getTpConnectionControl());
            break;
        case "multicast":
            if (getMulticast() != null) results.add((IClassEntity) getMulticast());
            break;
        case "txPduPool":
            if (getTxPduPool() != null) results.add((IClassEntity) getTxPduPool());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * No reference is splittable; unknown names throw.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "reversedTpSdu":
            return false;
        case "transmitter":
            return false;
        case "receiver":
            return false;
        case "rxPduPool":
            return false;
        case "directTpSdu":
            return false;
        case "tpConnectionControl":
            return false;
        case "multicast":
            return false;
        case "txPduPool":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * All eight names report true; unknown names throw.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "reversedTpSdu":
            return true;
        case "transmitter":
            return true;
        case "receiver":
            return true;
        case "rxPduPool":
            return true;
        case "directTpSdu":
            return true;
        case "tpConnectionControl":
            return true;
        case "multicast":
            return true;
        case "txPduPool":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * No reference is ordered, receivers included.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "reversedTpSdu":
            return false;
        case "transmitter":
            return false;
        case "receiver":
            return false;
        case "rxPduPool":
            return false;
        case "directTpSdu":
            return false;
        case "tpConnectionControl":
            return false;
        case "multicast":
            return false;
        case "txPduPool":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Always throws: known names because no reference is ordered, unknown ones as unknown.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "reversedTpSdu":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "transmitter":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "receiver":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "rxPduPool":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "directTpSdu":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "tpConnectionControl":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "multicast":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "txPduPool":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sets a single reference, replacing any current target, or adds a receiver. The argument must
     * implement the reference's type, which also rejects null, since instanceof is false for null.
     * The setter then writes through for an attached entity.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "reversedTpSdu":
            if (! (ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            setReversedTpSdu((IIPdu)ref);
            break;
        case "transmitter":
            if (! (ref instanceof IFlexrayIsoTpNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpNode.class.getSimpleName());
            setTransmitter((IFlexrayIsoTpNode)ref);
            break;
        case "receiver":
            if (! (ref instanceof IFlexrayIsoTpNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpNode.class.getSimpleName());
            addReceiver((IFlexrayIsoTpNode)ref);
            break;
        case "rxPduPool":
            if (! (ref instanceof IFlexrayIsoTpPduPool)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
            setRxPduPool((IFlexrayIsoTpPduPool)ref);
            break;
        case "directTpSdu":
            if (! (ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            setDirectTpSdu((IIPdu)ref);
            break;
        case "tpConnectionControl":
            if (! (ref instanceof IFlexrayIsoTpConnectionControl)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpConnectionControl.class.getSimpleName());
            setTpConnectionControl((IFlexrayIsoTpConnectionControl)ref);
            break;
        case "multicast":
            if (! (ref instanceof ITpAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
            setMulticast((ITpAddress)ref);
            break;
        case "txPduPool":
            if (! (ref instanceof IFlexrayIsoTpPduPool)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
            setTxPduPool((IFlexrayIsoTpPduPool)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For receiver, only the given node is removed. For each single reference, a correctly typed
     * argument sets the reference to null, whichever target was set before.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "reversedTpSdu":
            if (! (ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            setReversedTpSdu(null);
            break;
        case "transmitter":
            if (! (ref instanceof IFlexrayIsoTpNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpNode.class.getSimpleName());
            setTransmitter(null);
            break;
        case "receiver":
            if (! (ref instanceof IFlexrayIsoTpNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpNode.class.getSimpleName());
            removeReceiver((IFlexrayIsoTpNode)ref);
            break;
        case "rxPduPool":
            if (! (ref instanceof IFlexrayIsoTpPduPool)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
            setRxPduPool(null);
            break;
        case "directTpSdu":
            if (! (ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
            setDirectTpSdu(null);
            break;
        case "tpConnectionControl":
            if (! (ref instanceof IFlexrayIsoTpConnectionControl)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpConnectionControl.class.getSimpleName());
            setTpConnectionControl(null);
            break;
        case "multicast":
            if (! (ref instanceof ITpAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
            setMulticast(null);
            break;
        case "txPduPool":
            if (! (ref instanceof IFlexrayIsoTpPduPool)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
            setTxPduPool(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only receiver holds many targets.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "reversedTpSdu":
            return true;
        case "transmitter":
            return true;
        case "receiver":
            return false;
        case "rxPduPool":
            return true;
        case "directTpSdu":
            return true;
        case "tpConnectionControl":
            return true;
        case "multicast":
            return true;
        case "txPduPool":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames, like the reference name list.
     */
    static private List<String> s_modelAttributeNames = null;

    /**
     * Declared target type of each reference. Receiver and transmitter share IFlexrayIsoTpNode,
     * and the two pools share IFlexrayIsoTpPduPool.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "reversedTpSdu":
            return IIPdu.class;
        case "transmitter":
            return IFlexrayIsoTpNode.class;
        case "receiver":
            return IFlexrayIsoTpNode.class;
        case "rxPduPool":
            return IFlexrayIsoTpPduPool.class;
        case "directTpSdu":
            return IIPdu.class;
        case "tpConnectionControl":
            return IFlexrayIsoTpConnectionControl.class;
        case "multicast":
            return ITpAddress.class;
        case "txPduPool":
            return IFlexrayIsoTpPduPool.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * bandwidthLimitation is the only attribute name.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "bandwidthLimitation"
                                                                           });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An empty list stands for an absent value; otherwise the list holds one boxed Boolean.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "bandwidthLimitation":
            if (isBandwidthLimitationValid()) {
                results.add(getBandwidthLimitation());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values of every attribute that is present; with one attribute, the list has at most one
     * element.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isBandwidthLimitationValid()) {
            results.add(getBandwidthLimitation());
        }
        return results;
    }

    /**
     * The value is cast to Boolean and unboxed: null throws NullPointerException and a non-Boolean
     * throws ClassCastException. The setter then saves.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "bandwidthLimitation":
            setBandwidthLimitation((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is not compared; the attribute is marked absent and saved as NULL.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "bandwidthLimitation":
            setBandwidthLimitationInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * bandwidthLimitation holds a single value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "bandwidthLimitation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reported as primitive boolean, though modelGetAttribute returns the value boxed.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "bandwidthLimitation":
            return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * No checks are made. With a status object, a single VERIFICATION_NOT_SUPPORTED entry naming
     * this class is added; with null, nothing happens.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpConnection"));
    }

    /**
     * Custom attribute definitions come from the registry, keyed by the factory's model type and
     * the entity name FlexrayIsoTpConnection.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayIsoTpConnection");
    }

    /**
     * Looks up one definition by attribute name under the same registry key.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayIsoTpConnection", attributeName);
    }
}
