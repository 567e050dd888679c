package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.CanTpChannelModeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class CanTpChannel
 * 
 *  This class represents the CAN specific parameters for a Channel.
 */
public class CanTpChannel extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICanTpChannel, IConstants, IModelElementNames {

    /**
     * Used by newInstance; the instance gets a UUID but no shortName.
     */
    protected CanTpChannel() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor for new elements
     * 
     *  The shortName of this class is mandatory!
     * 
     *  @param shortName the shortName of this class
     */
    public CanTpChannel(String shortName) {
        // A channel created through this constructor must have a non-empty shortName; every new
        // instance gets a fresh random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @return the class type
     */
    public Class<? extends IEntity> getClassType() {
        return ICanTpChannel.class;
    }

    public Class<?> dbGetType() {
        return CanTpChannel.class;
    }

    /**
     * @deprecated consider factory usage
     */
    @Deprecated
    public CanTpChannel(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads at once, so m_dbId must be non-negative and the database must be set, or dbLoad
        // throws.
        dbLoad();
    }

    /**
     * @deprecated consider factory usage
     */
    @Deprecated
    public CanTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the given attributes from the row the result set currently points to.
        dbLoad(result, attributes);
    }

    /**
     * set a new tresos database. Does nothing if the given database
     *  is already the associated one.
     *  
     * @param tresosDB the TresosDB to be associated
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Identity check, so re-setting the current database never reaches the superclass.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /* *************** LOADING RELATED FUNCTIONS *********************** */
    /**
     * loads all objects of class CanTpChannel from database (EXPENSIVE OPERATION!).
     */
    public static LinkedHashSet<ICanTpChannel> dbClassLoadCanTpChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select is prepared once per accessor under this name and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("CanTpChannel_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CanTpChannel_selectIds", accessor.createSelectIds("SYS2_CanTpChannel", "ID", null, null));
        }
        return dbClassLoadCanTpChannel(tresosDB, selectIds, null, recurse);
    }

    /**
     * loads a specified object of class CanTpChannel from database.
     * 
     *  @param tresosDB the database containing the object
     *  @param id the id of the object to load
     */
    public static ICanTpChannel dbClassLoadCanTpChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Returns the first loaded channel, or null when the ID has no row or the bind fails.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpChannel_selectClassById", accessor.createSelectRowById("SYS2_CanTpChannel", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICanTpChannel> loadedClasses = dbClassLoadCanTpChannel(tresosDB, selectClassById, null, recurse);
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * loads an optimized set of objects of class CanTpChannel from database (EXPENSIVE OPERATION!).
     * 
     *  @param tresosDB the database containing the objects
     *  @param statement the statement to execute.
     *  @param attributes the attributes to load or <code>null</code> if all
     *  attributes are to be loaded
     */
    public static LinkedHashSet<ICanTpChannel> dbClassLoadCanTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCanTpChannel(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICanTpChannel>>) null);
    }

    /**
     * loads an optimized set of objects of class CanTpChannel from database (EXPENSIVE OPERATION!).
     * 
     *  @param tresosDB the database containing the objects
     *  @param statement the statement to execute.
     *  @param attributes the attributes to load or <code>null</code> if all
     *  attributes are to be loaded
     */
    public static LinkedHashSet<ICanTpChannel> dbClassLoadCanTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpChannel>> referingIds) {
        LinkedHashSet<ICanTpChannel> classes = new LinkedHashSet<ICanTpChannel>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor covers executing the statement and walking its rows. The
            // recursive loading below runs after the result set is closed and outside the lock.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The referring ID is taken from the last column of each row. The metadata is read
                // only when pairs are collected; the -1 is never used otherwise.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanTpChannel o = dbClassLoadCreateClassCanTpChannel(tresosDB, result, attributes);
                    // Rows that fail to materialise come back as null and are skipped. The
                    // returned set may therefore be partial; the errors sit in the database's
                    // error queue rather than being thrown.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICanTpChannel>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded one channel at a time, only after all rows have been
            // read.
            if (recurse) {
                for (ICanTpChannel o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * loads an optimized set of objects of class CanTpChannel from database (EXPENSIVE OPERATION!).
     * 
     *  @param tresosDB the database containing the objects
     *  @param statement the statement to execute.
     *  @param attributes the attributes to load or <code>null</code> if all
     *  attributes are to be loaded
     *  @return a hashmap of all loaded elements
     */
    public static LinkedHashMap<String, ICanTpChannel> dbClassLoadIdentifiableCanTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCanTpChannel(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads an optimized set of objects of class CanTpChannel from database (EXPENSIVE OPERATION!).
     * 
     *  @param tresosDB the database containing the objects
     *  @param statement the statement to execute.
     *  @param attributes the attributes to load or <code>null</code> if all
     *  attributes are to be loaded
     *  @return a hashmap of all loaded elements
     */
    public static LinkedHashMap<String, ICanTpChannel> dbClassLoadIdentifiableCanTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpChannel>> referingIds) {
        LinkedHashMap<String, ICanTpChannel> classes = new LinkedHashMap<String, ICanTpChannel>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanTpChannel o = dbClassLoadCreateClassCanTpChannel(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Keyed by shortName. A later row with the same shortName replaces the earlier
                    // value but keeps the key's first insertion position.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICanTpChannel>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ICanTpChannel o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static ICanTpChannel dbClassLoadCreateClassCanTpChannel(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The entity cache is checked first, so loading the same ID twice yields the same
            // instance. A new object is cached only after it has been fully built.
            ICanTpChannel o = (ICanTpChannel) accessor.getPersistentEntityCache().getEntity(CanTpChannel.class, id);
            if (o == null) {
                // Without an attribute list the object runs its own query through dbLoad. With a
                // list, it reads from the row the result set currently points to.
                if (attributes == null) {
                    o = new CanTpChannel(tresosDB, id);
                } else {
                    o = new CanTpChannel(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * loads all data of specified object from database (EXPENSIVE OPERATION!).
     */
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * loads all data of specified object from database (EXPENSIVE OPERATION!).
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller-supplied row is used only when both the result and the attribute list are
            // given. Otherwise this method runs its own single-row query, and the attribute list
            // is replaced so that it matches that query's column order.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                // This statement is prepared once per accessor and then reused; it selects only
                // the five single-valued attributes, in this order.
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpChannel_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName", "channelId", "channelMode" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanTpChannel", "ID", null, attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this ID, or no result at all, reports false without touching any
                    // field.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While this flag is set, dbSave returns at once and setShortName skips the parent
                // rename, so the setters below only fill fields and never write the row back. The
                // finally block always clears the flag, even when a read fails.
                m_dbLoop = true;
                int idx;
                // Column 1 of every row holds the ID, so an attribute at list position p is read
                // from JDBC column p + 2; with the default list, "category" (position 0) is column
                // 2 and "channelId" (position 3) is column 5.
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("channelId") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // channelId is stored as text and parsed back with Long.valueOf, so the column
                    // must hold a decimal number. The save paths write it with toString.
                    setChannelId(Long.valueOf(result.getString(idx)));
                } else {
                    setChannelIdInvalid();
                }
                idx = attributes.indexOf("channelMode") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // channelMode is stored as its string form and restored with valueOf, so the
                    // stored text must be a name valueOf accepts.
                    setChannelMode(CanTpChannelModeType.valueOf(result.getString(idx)));
                } else {
                    setChannelModeInvalid();
                }
                // Only a result set opened here is closed. A caller's result set is still being
                // stepped through by its own next() loop and must stay open.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cleared only after a successful load; every early return above leaves it as it was.
            m_customAttributes = null;
            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCanTpConfig(false);
    }

    /**
     * stores the object in the database (recursive!).
     */
    public void dbSave() throws TresosDBException {
        // Only an object that is attached to a database and already has a row is written. Setters
        // called on a new, unsaved object therefore change memory only.
        if (((m_tresosDB != null) && (m_dbId >= 0))) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * stores the object in the specified database (recursive!).
     * 
     *  @param tresosDB the tresos database
     *  @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * stores specified referenced object associations (recursive!).
     * 
     * @param tresosDB the tresos database
     * @param refs the reference groups to store
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (((tresosDB != null) && (m_tresosDB != null)) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set: 1 means this object's own row, 2 means its associations, and 3 means
        // both. A value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An object already saved and given an explicit database does nothing unless only
        // associations are requested (refs == DB_SAVE_ASSOCIATIONS). Attribute updates to an existing row therefore
        // go through dbSave() with a null database.
        if (((tresosDB != null) && (m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parent config has to live in the same database before this object can be written
        // there.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB)
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only if none is open yet. Inside an outer
        // transaction, that transaction stays in charge of commit and rollback.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // With refs == DB_SAVE_ASSOCIATIONS only the associations are saved, which requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpChannel_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("CanTpChannel_insertSingleAttributes", accessor.createInsertRow("SYS2_CanTpChannel", null, new String[] { "category", "uuid", "shortName", "channelId", "channelMode" }));
                    }
                    // Parameter positions 1 to 5 follow the order of the column array above; an
                    // unset attribute is written as SQL NULL.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isChannelIdValid()) {
                        insertSingleAttributes.setString(4, getChannelId().toString());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isChannelModeValid()) {
                        insertSingleAttributes.setString(5, getChannelMode().toString());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // This return skips the commit, so the finally block rolls back the
                        // transaction when this call owns it.
                        return;
                    }
                    // The new row's ID is needed before the custom attributes are saved and before
                    // the object goes into the entity cache.
                    m_dbId = accessor.queryId();
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // A newly inserted object saves its associations only when bit 2 of refs is set.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpChannel_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("CanTpChannel_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanTpChannel", "ID", null, new String[] { "category", "uuid", "shortName", "channelId", "channelMode" }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isChannelIdValid()) {
                        updateSingleAttributes.setString(4, getChannelId().toString());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isChannelModeValid()) {
                        updateSingleAttributes.setString(5, getChannelMode().toString());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    // The row ID is bound after the five attribute columns, as parameter 6.
                    updateSingleAttributes.setLong(6, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanTpChannel"));
                        return;
                    }
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this call opened the transaction and it is still open, commit was never reached
            // because of an early return or an exception. The whole insert or update is then
            // rolled back.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * deletes data from the database (recursive).
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;
        // The link to the config is cleared before the row is removed. That goes through
        // nonRecursiveSetCanTpConfig, which itself calls dbDelete when a config was set.
        unsetAllCanTpConfig();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement statement;
                statement = accessor.getPreparedStatement("CanTpChannel_removeSingleAttributes");
                if (statement == null) {
                    statement = accessor.createPreparedStatement("CanTpChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_CanTpChannel", "ID"));
                }
                statement.setLong(1, m_dbId);
                accessor.executeUpdate(statement);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The cache entry, the database link and the ID are dropped even when the delete statement
        // failed, because such failures are only queued as errors.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /* *************** END OF LOADING RELATED FUNCTIONS *********************** */
    /**
     * @return the corresponding factory instance to use
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /* *************** START OF VARIABLE DECLARATION *************************** */
    protected Long m_channelId;

    protected CanTpChannelModeType m_channelMode;

    private ICanTpConfig m_canTpConfig = null;

    /* *************** END OF VARIABLE DECLARATION *************************** */
    /* *************** START OF METHOD DECLARATION *************************** */
    // Methods for attribute ChannelId
    /**
     * sets "channelId".
     * 
     * @param channelId the channelId to set
     * @throws TresosDBException
     */
    public synchronized void setChannelId(Long channelId) throws TresosDBException {
        // Each setter writes the whole row at once when the object is persistent, because dbSave()
        // runs right after the field changes.
        m_channelId = channelId;
        dbSave();
    }

    /**
     * @return the value of the "channelId" attribute (value can be <code>null</code>
     * if the attribute was not set)
     */
    public synchronized Long getChannelId() {
        return m_channelId;
    }

    /**
     * @return "channelId" attribute (no <code>null</code> value allowed)
     * @throws TresosDBException if the value was not set
     */
    public synchronized Long getValidChannelId() throws TresosDBException {
        // channelId is mandatory (isChannelIdOptional returns false), so asking for a valid value
        // throws while it is unset.
        if (!isChannelIdValid())
            throw newInvalidQueryException("ChannelId");
        return getChannelId();
    }

    /**
     * @return <code>true</code> if the "channelId" attribute was set
     */
    public synchronized boolean isChannelIdValid() {
        return m_channelId != null;
    }

    /**
     * @return <code>true</code> if the "channelId" attribute is allowed to be invalid
     */
    public synchronized boolean isChannelIdOptional() {
        return false;
    }

    /**
     * Invalidates the "channelId" attribute and saves it to the database.
     * @throws TresosDBException
     */
    public synchronized void setChannelIdInvalid() throws TresosDBException {
        m_channelId = null;
        dbSave();
    }

    // Methods for attribute ChannelMode
    /**
     * sets "channelMode".
     * 
     * @param channelMode the channelMode to set
     * @throws TresosDBException
     */
    public synchronized void setChannelMode(CanTpChannelModeType channelMode) throws TresosDBException {
        m_channelMode = channelMode;
        dbSave();
    }

    /**
     * @return the value of the "channelMode" attribute (value can be <code>null</code>
     * if the attribute was not set)
     */
    public synchronized CanTpChannelModeType getChannelMode() {
        return m_channelMode;
    }

    /**
     * @return "channelMode" attribute (no <code>null</code> value allowed)
     * @throws TresosDBException if the value was not set
     */
    public synchronized CanTpChannelModeType getValidChannelMode() throws TresosDBException {
        if (!isChannelModeValid())
            throw newInvalidQueryException("ChannelMode");
        return getChannelMode();
    }

    /**
     * @return <code>true</code> if the "channelMode" attribute was set
     */
    public synchronized boolean isChannelModeValid() {
        return m_channelMode != null;
    }

    /**
     * @return <code>true</code> if the "channelMode" attribute is allowed to be invalid
     */
    public synchronized boolean isChannelModeOptional() {
        // channelMode may stay unset; an unset value is stored as SQL NULL.
        return true;
    }

    /**
     * Invalidates the "channelMode" attribute and saves it to the database.
     * @throws TresosDBException
     */
    public synchronized void setChannelModeInvalid() throws TresosDBException {
        m_channelMode = null;
        dbSave();
    }

    /**
     * Sets the associated CanTpConfig (for internal use only).
     */
    protected void setCanTpConfig_(ICanTpConfig canTpConfig) {
        setCanTpConfig(canTpConfig);
    }

    /**
     *  Query the currently associated object of this object.
     *
     *  @return the associated object of this object.
     */
    protected CanTpConfig getCanTpConfig_() {
        // The cast assumes that the loaded config is a CanTpConfig.
        dbLoadCanTpConfig(false);
        return (CanTpConfig) m_canTpConfig;
    }

    /**
     *  Set a new element as associated object of this object.
     *
     *  @param canTpConfig the associated object of this object.
     *  @throws TresosDBException
     */
    @Override
    public void setCanTpConfig(ICanTpConfig canTpConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadCanTpConfig(false);
        // Identity comparison: setting the same config again returns before any checks or database
        // work.
        if (m_canTpConfig == (Object) canTpConfig) {
            return;
        }
        checkSetCanTpConfig(canTpConfig);
        nonRecursiveSetCanTpConfig(canTpConfig);
    }

    /**
     *  Set association (overwrite existing old settings).
     *
     *  @param canTpConfig new value.
     *  @throws TresosDBException
     */
    public void nonRecursiveSetCanTpConfig(ICanTpConfig canTpConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadCanTpConfig(false);
        if (m_canTpConfig == (Object) canTpConfig) {
            return;
        }
        ICanTpConfig old = m_canTpConfig;
        // The old config drops this channel from its list through the non-recursive call, so it
        // does not call back into this method.
        if (old instanceof CanTpConfig) {
            ((CanTpConfig) old).nonRecursiveRemoveTpChannel(this);
        }
        // Clearing the config also calls dbDelete through dbUnsetCanTpConfig and then detaches
        // this object from its database.
        if (canTpConfig == null) {
            m_canTpConfig = null;
            dbUnsetCanTpConfig(old);
            dbSetTresosDB(null);
        }
        m_canTpConfig = canTpConfig;
        if (m_canTpConfig != null) {
            if (m_canTpConfig instanceof CanTpConfig) {
                ((CanTpConfig) m_canTpConfig).nonRecursiveAddTpChannel(this);
            }
            // A channel placed under a config takes on that config's database.
            dbSetTresosDB(m_canTpConfig.dbGetTresosDB());
            dbSetCanTpConfig(m_canTpConfig);
        }
    }

    private void checkSetCanTpConfig(ICanTpConfig canTpConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Clearing the parent is always allowed. A non-null config is refused for an attached root
        // entity with no parent, and for a config that belongs to a different database.
        if (canTpConfig == null)
            return;
        if ((dbGetTresosDB() != null) && ! modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (canTpConfig.dbGetTresosDB() != null) && (dbGetTresosDB() != canTpConfig.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCanTpConfig() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        setCanTpConfig(null);
    }

    /**
     *  Query the currently associated object of this object.
     *
     *  @return the associated object of this object.
     *  @throws TresosDBException
     */
    @Override
    public ICanTpConfig getCanTpConfig() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadCanTpConfig(false);
        return m_canTpConfig;
    }

    /**
     * @return "canTpConfig" attribute (no <code>null</code> value allowed)
     * @throws TresosDBException if the value was not set
     */
    public ICanTpConfig getValidCanTpConfig() throws TresosDBException {
        if (!isCanTpConfigValid())
            throw newInvalidQueryException("CanTpConfig");
        return getCanTpConfig();
    }

    /**
     * @return <code>true</code> if the "canTpConfig" attribute was set
     * @throws TresosDBException
     */
    public boolean isCanTpConfigValid() throws TresosDBException {
        return getCanTpConfig() != null;
    }

    /**
     * @return <code>true</code> if the "canTpConfig" attribute is allowed to be invalid
     */
    public boolean isCanTpConfigOptional() {
        return true;
    }

    private void dbSetCanTpConfig(ICanTpConfig canTpConfig) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetCanTpConfig(canTpConfig, DB_SAVE_BOTH);
    }

    private void dbSetCanTpConfig(ICanTpConfig canTpConfig, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    }

    private void dbUnsetCanTpConfig(ICanTpConfig canTpConfig) {
        dbDelete();
    }

    protected void dbLoadCanTpConfig(boolean recurse) {
        // For an object that is not persistent nothing is queried, and the in-memory link is left
        // as it is.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The config links are loaded for all channels in one join and then marked loaded
                // in the cache under slot 0. Later calls skip the query unless recurse forces a
                // reload.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    List<String> dbLoadAttributesCanTpConfig = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                    PreparedStatement query = accessor.getPreparedStatement("CanTpChannel_dbLoadCanTpConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpChannel_dbLoadCanTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_CanTpChannel", "ID", "CanTpConfig_TpChannel_ID", dbLoadAttributesCanTpConfig.toArray(new String[dbLoadAttributesCanTpConfig.size()])));
                        }
                        List<Pair<Long, ICanTpConfig>> referencedIds = new ArrayList<Pair<Long, ICanTpConfig>>();
                        CanTpConfig.dbClassLoadCanTpConfig(m_tresosDB, query, dbLoadAttributesCanTpConfig, recurse, referencedIds);
                        // This channel's link is reset first, so it ends up null when no row
                        // refers to it.
                        m_canTpConfig = null;
                        boolean isDbClassLoadCanTpChannel = false;
                        for (Pair<Long, ICanTpConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ICanTpChannel other = (ICanTpChannel) cache.getEntity(dbGetType(), id);
                            // A referring channel that is not yet cached triggers one full load of
                            // all channels, at most once per call, before the lookup is tried
                            // again.
                            if ((other == null) && ! isDbClassLoadCanTpChannel) {
                                dbClassLoadCanTpChannel(m_tresosDB, false);
                                isDbClassLoadCanTpChannel = true;
                                other = (ICanTpChannel) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CanTpChannel) {
                                ((CanTpChannel) other).m_canTpConfig = (ICanTpConfig) referencedId.getLast();
                            }
                        }
                        // Marked loaded only after every link has been assigned. If the query
                        // fails, the flag stays unset and the next call retries.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    protected void dbSaveCanTpConfig(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent() && (m_canTpConfig != null)) {
            dbSetCanTpConfig(m_canTpConfig, ref);
        }
    }

    /**
     * @return the list of potential parents for an object of type CanTpChannel
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICanTpConfig.class });
    }

    /**
     * @return the parent of the entity (<code>null</code> if no parent exists)
     */
    public IClassEntity modelGetParent() {
        {
            // Only the config link is consulted; without one the entity counts as having no
            // parent.
            IClassEntity parent = (IClassEntity) getCanTpConfig();
            if (parent != null)
                return parent;
        }
        return null;
    }

    /**
     * @return <code>true</code> if the entity has a parent
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * @return a new instance of this class
     */
    public IClassEntity newInstance() {
        return new CanTpChannel();
    }

    /**
     * @return the name used for a child of this entity
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * @return <code>true</code> if this entity class is able to have children
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * @return all names of potential children of this entity
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * @return all children of this entity
     */
    @SuppressWarnings("null")
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @param name the name of the child elements to return
     * @return all children specified by the given name
     */
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * adds a child to this object. This entity has no child types,
     * so every name is rejected.
     *
     * @param name the name of the child Element to add
     * @param child the child element to add
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * removes a child from this object. This entity has no child types,
     * so every name is rejected.
     *
     * @param name the name of the child Element to remove
     * @param child the child element to remove
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * @param name the name of the child to query
     * @return <code>true</code> if the named child is not a list,
     * <code>false</code> if it is a list
     */
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * @param name the name of the child to query
     * @return <code>true</code> if the associated object is an object
     * that is handled in an ATP-Splitable way
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * @return <code>true</code> if the association for the child is ordered,
     * <code>false</code> if it isn't
     */
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * @param name the name of the child to query
     * @return the type of the given child element
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * @return all names of potential associations of this entity
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * @return all referenced objects of this object
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * This entity has no association references, so every name is rejected.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    /**
     * @param name the name of the association to query
     * @return <code>true</code> if the associated object is an object
     * that is handled in an ATP-Splitable way
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * @param name the name of the association to query
     * @return <code>true</code> if the associated object is objects
     * of the original autosar model (not customized)
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * @param name the name of the association to query
     * @return <code>true</code> if the association is ordered,
     * <code>false</code> if it isn't
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * adds a reference to this object. This entity has no associations,
     * so every name is rejected.
     *
     * @param name the name of the association to use for the reference
     * @param ref the referenced element to add
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * removes a reference from this object
     *
     * @param name the name of the association to use for the reference
     * @param ref the referenced element to remove
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * @param name the name of the reference to query
     * @return <code>true</code> if the named reference is not a list,
     * <code>false</code> if it is a list
     */
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * @param name the name of the reference to query
     * @return the type of the association
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * @return all names of potential attributes of this entity
     */
    public List<String> modelGetAttributeNames() {
        // Built once and shared as an unmodifiable list; the order matches the load and save
        // column order.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "channelId",
                    "channelMode"
                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @return the value of the given attribute
     */
    public List<Object> modelGetAttribute(String name) {
        // The result is empty for an unset attribute and has exactly one element otherwise. An
        // unknown name throws.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "channelId":
            if (isChannelIdValid()) {
                results.add(getChannelId());
            }
            break;
        case "channelMode":
            if (isChannelModeValid()) {
                results.add(getChannelMode());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    /**
     * @return the values of all valid attributes of this object
     */
    public List<Object> modelGetAttributes() {
        // Only set attributes are added, so the list's size and positions depend on which values
        // are present.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isChannelIdValid()) {
            results.add(getChannelId());
        }
        if (isChannelModeValid()) {
            results.add(getChannelMode());
        }
        return results;
    }

    /**
     * adds an attribute value to the given attribute `name`
     *
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to the attribute's type, so a value of the wrong type throws
        // ClassCastException. Each setter also saves at once.
        switch (name) {
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "channelId":
            setChannelId((Long) value);
            break;
        case "channelMode":
            setChannelMode((CanTpChannelModeType) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * removes an attribute from this object
     *
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the attribute is simply unset and saved.
        switch (name) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "channelId":
            setChannelIdInvalid();
            break;
        case "channelMode":
            setChannelModeInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * @param name the name of the attribute
     * @return <code>true</code> if the named attribute is not a list,
     * <code>false</code> if it is a list
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "channelId":
            return true;
        case "channelMode":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * @param name the name of the attribute
     * @return the type of the given attribute
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "channelId":
            return Long.class;
        case "channelMode":
            return CanTpChannelModeType.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     *  Verifies the entity this method is called on.
     *
     *  @param verifier verifier to be used for verification
     *  @param recursive boolean indicating whether verification should be recursive or not
     *  @param status APIOperationStatus instance to store the import results into
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check a channel. A missing or different verifier is
        // recorded in status when a status is given; with a null status nothing is reported.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCanTpChannel(this, status);
        } else if (verifier == null ) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpChannel"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpChannel"));
            }
        }
    }

    public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name "CanTpChannel".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpChannel");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpChannel", attributeName);
    }

    /**
     * sets the shortName of this element; the parent is notified of the rename.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // The identity test also covers a null-to-null rename. The equals test catches an equal
        // string held in a different instance.
        if (m_shortName == shortName) {
            return;
        }
        if ((m_shortName != null) && m_shortName.equals(shortName)) {
            return;
        }
        // Outside of loading, a channel under a config is renamed through that config while
        // holding the config's lock, and only then is its own name changed. During loading the
        // parent is not involved.
        if (!m_dbLoop) {
            IEntity parent = getCanTpConfig();
            if (parent != null) {
                // A parent that is not a CanTpConfig cannot perform the rename, so this is
                // reported as an error instead of skipping it.
                if (!(parent instanceof CanTpConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+CanTpConfig.class.getSimpleName());
                } else {
                    synchronized (parent) {
                        ((CanTpConfig) parent).renameTpChannel(this, shortName);
                        super.setShortName(shortName); // rename done
                    }
                    return;
                }
            }
        }
        super.setShortName(shortName);
    }

}
