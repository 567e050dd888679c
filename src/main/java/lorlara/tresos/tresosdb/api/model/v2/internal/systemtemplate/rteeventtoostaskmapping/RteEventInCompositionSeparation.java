/*
 * Maps one model element to rows of the table SYS2_RteEventInCompositionSeparation, storing its
 * category, uuid and shortName as string columns. It owns a set of instance-ref children, whose
 * rows point back to it through a foreign-key column, and has at most one parent of type
 * SwComponentMappingConstraints. Static loaders run prepared statements and reuse instances from
 * the persistent entity cache, so each row id maps to one object. Both relations load lazily and,
 * once loaded, are filled in for every cached instance at once; a flag in the cache marks each
 * relation as done. Saves and deletes begin a transaction only when none is open, and the model*
 * methods expose children and attributes by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The entity is identifiable by shortName and can also be built and navigated generically through
 * the IClassEntity model methods further down.
 */
public class RteEventInCompositionSeparation 
    extends AbstractIdentifiable 
    implements IPersistentEntity, IIdentifiableClassEntity, IRteEventInCompositionSeparation, IConstants, IModelElementNames {

    /**
     * Builds a detached instance with a fresh random UUID and no short name; newInstance uses it
     * for generic creation.
     */
    protected RteEventInCompositionSeparation(){
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before any state is set; the UUID is random, so
     * two instances built with the same name still differ by uuid.
     */
    public RteEventInCompositionSeparation(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface as the model type, while dbGetType reports the implementation
     * class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IRteEventInCompositionSeparation.class;
    }

    /**
     * This implementation class is the key for cache lookups and for the per-type loaded flags in
     * dbLoadRteEvent and dbLoadSwComponentMappingConstraints.
     */
    @Override
    public Class<?> dbGetType() {
        return RteEventInCompositionSeparation.class;
    }

    /**
     * Binds the object to an existing row and reads its attributes at once through dbLoad's own
     * query; a negative id makes dbLoad throw.
     */
    @Deprecated
    public RteEventInCompositionSeparation(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the current row of a result set the caller already holds and
     * positioned, so no extra query runs for each object.
     */
    @Deprecated
    public RteEventInCompositionSeparation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, which stops repeated propagation. Only
     * children already held in m_rteEvents are moved; a relation not yet loaded is not fetched
     * here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_rteEvents != null) {
            for (IRteEventInCompositionInstanceRef child : m_rteEvents) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table. The id-select statement is built once, stored under a fixed
     * name in the accessor and reused on later calls.
     */
    public static LinkedHashSet<IRteEventInCompositionSeparation> dbClassLoadRteEventInCompositionSeparation(
            TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RteEventInCompositionSeparation_selectIds");
            if (selectIds == null) {
                selectIds = accessor.createPreparedStatement("RteEventInCompositionSeparation_selectIds",
                    accessor.createSelectIds("SYS2_RteEventInCompositionSeparation", "ID",
                        null, null));
            }
        return dbClassLoadRteEventInCompositionSeparation(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads a single row by id and gives back the cached or new instance, or null when the row is
     * missing or binding the id fails. The SQL error is queued on the database instead of thrown.
     */
    public static IRteEventInCompositionSeparation dbClassLoadRteEventInCompositionSeparation(
            TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("RteEventInCompositionSeparation_selectClassById",
            accessor.createSelectRowById("SYS2_RteEventInCompositionSeparation", "ID",
                null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRteEventInCompositionSeparation> loadedClasses = dbClassLoadRteEventInCompositionSeparation(tresosDB, selectClassById, null, recurse);
        // With no matching row the set is empty, and the result is null rather than an exception.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Shortcut for loading without collecting referring ids.
     */
    public static LinkedHashSet<IRteEventInCompositionSeparation> dbClassLoadRteEventInCompositionSeparation(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRteEventInCompositionSeparation(tresosDB, statement, attributes, recurse, null);    
    }

    /**
     * Core loader. The accessor stays locked while the statement runs and the rows are read,
     * because prepared statements and result sets are shared through it. Rows whose object cannot
     * be created are skipped. On an SQL error the objects gathered so far are still returned, and
     * the error is queued rather than thrown.
     */
    public static LinkedHashSet<IRteEventInCompositionSeparation> dbClassLoadRteEventInCompositionSeparation(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRteEventInCompositionSeparation>> referingIds) {
        LinkedHashSet<IRteEventInCompositionSeparation> classes = new LinkedHashSet<IRteEventInCompositionSeparation>();

        try {
            ResultSet result;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
    
                IRteEventInCompositionSeparation o;
    
                // Relation loaders pass referingIds and read the last column of each row as the id
                // of the referring entity; with five columns, for example, getLong(5) is read.
                // Otherwise the metadata is not queried and the value stays -1.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
    
                while (result.next()) {
                    o = dbClassLoadCreateClassRteEventInCompositionSeparation(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRteEventInCompositionSeparation>(
                            new Long(result.getLong(columns)), o)
                        );
                    }    
                }
                result.close();
            }
            // Referenced relations are loaded only after the lock on the accessor is released, one
            // instance after another.
            if (recurse) {
                for (IRteEventInCompositionSeparation o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    
        return classes;
    }

    /**
     * Same as the set loader, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IRteEventInCompositionSeparation> dbClassLoadIdentifiableRteEventInCompositionSeparation(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableRteEventInCompositionSeparation(tresosDB, statement, attributes, recurse, null);    
    }

    /**
     * Rows that share a short name leave only the last object in the map, at the first one's
     * insertion position, yet every row still adds a pair to referingIds.
     */
    public static LinkedHashMap<String, IRteEventInCompositionSeparation> dbClassLoadIdentifiableRteEventInCompositionSeparation(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRteEventInCompositionSeparation>> referingIds) {
        LinkedHashMap<String, IRteEventInCompositionSeparation> classes = new LinkedHashMap<String, IRteEventInCompositionSeparation>();

        try {
            ResultSet result;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
    
                IRteEventInCompositionSeparation o;
    
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    o = dbClassLoadCreateClassRteEventInCompositionSeparation(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRteEventInCompositionSeparation>(
                            new Long(result.getLong(columns)), o)
                        );
                    }    
                }
                result.close();
            }
            if (recurse) {
                for (IRteEventInCompositionSeparation o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    
        return classes;
    }

    /**
     * Takes the row id from column 1 and returns the cached instance when one exists, so repeated
     * loads give back the same object without refreshing its values. A new instance reads the
     * current row when attributes are given, and otherwise runs its own single-row query. The new
     * instance is then added to the cache.
     */
    private static IRteEventInCompositionSeparation dbClassLoadCreateClassRteEventInCompositionSeparation(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRteEventInCompositionSeparation o = (IRteEventInCompositionSeparation) accessor.getPersistentEntityCache().getEntity(RteEventInCompositionSeparation.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new RteEventInCompositionSeparation(tresosDB, id);
                } else {
                    o = new RteEventInCompositionSeparation(tresosDB, id, result, attributes);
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
     * Reloads the attributes through this entity's own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Needs both an id and a database; either one missing throws. The column for an attribute is
     * its position in the attributes list plus 2, because column 1 holds the ID. With the list
     * [category, uuid, shortName], category is read from column 2 and shortName from column 4.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If the caller gave no row and attribute list, this runs its own select by id and
            // returns false when no row comes back. Query errors are queued and also give false.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("RteEventInCompositionSeparation_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("RteEventInCompositionSeparation_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_RteEventInCompositionSeparation", "ID",
                                null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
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
                // While m_dbLoop is set, dbSave returns at once and setShortName skips the rename
                // through the parent, so loaded values are not treated as edits.
                m_dbLoop = true;
    
                int idx = attributes.indexOf("category")+2;
                // When the metadata reports NULL as the column type, the attribute is marked
                // invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
    
                // Only a result set this method opened is closed; a caller's result set stays open
                // for the caller to advance.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared even when reading fails, so later edits are saved and
                // renamed as usual.
                m_dbLoop = false;
            }
            // The in-memory custom attributes are dropped only after a load that succeeded.
            m_customAttributes = null;
        } // synchronized
        return true;
    }

    /**
     * Loads both relations without recursing into the loaded entities.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadRteEvent(false);
        dbLoadSwComponentMappingConstraints(false);
    }

    /**
     * Does nothing for an entity that has never been saved; otherwise it rewrites the row in its
     * current database, since a null database makes the main dbSave keep m_tresosDB.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves the entity and its associations to the given database.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The refs bits choose between writing the row and writing the links; DB_SAVE_BOTH asks for
     * both. A new row also writes its children, while an existing row has only its three columns
     * updated. Errors from SQL or the accessor are queued on the database; only bad parameters or
     * state throw.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Ignores saves triggered while attributes are being loaded.
        if (m_dbLoop) {
            return;
        }
        // An entity already saved in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set, otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity already stored in the given database is not saved again unless only its
        // references (refs == DB_SAVE_ASSOCIATIONS) are asked for.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument keeps the current database; a given one is adopted from now on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must live in the same database, so a child is never stored away from its
        // parent.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened; only a transaction begun here is
        // committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Saving only associations needs an existing row, because the children's foreign keys
            // are written with this entity's id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
            } else {                    
                // A negative id means no row exists yet, so a new row is inserted. Parameters 1 to
                // 3 are category, uuid and shortName in that order, and an invalid attribute is
                // written as SQL NULL.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionSeparation_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionSeparation_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_RteEventInCompositionSeparation", 
                                    null, 
                                    new String[] { 
                                        "category", "uuid", "shortName" 
                                    }
                                ));    
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one row must be inserted. Otherwise the error is queued and the
                        // method returns, and the finally block rolls back a transaction begun
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The id reported by the accessor after the insert becomes this entity's
                        // key for later updates, deletes and foreign-key writes.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // These steps follow the insert because dbSetRteEvent writes m_dbId into each
                    // child's row, so the id must exist first. The entity is cached before its
                    // children are saved.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Saves each child that is not yet persistent and points its foreign key at
                    // this row; association links follow only when refs asks for them.
                    dbSaveRteEvent(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Updates an existing row. Parameters 1 to 3 are the same columns as in the
                    // insert and parameter 4 is the ID in the WHERE clause; children and
                    // associations are left untouched in this branch.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionSeparation_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionSeparation_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_RteEventInCompositionSeparation", 
                                    "ID", 
                                    null, 
                                    new String[] { 
                                        "category", "uuid", "shortName" 
                                    }
                                ));    
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        
                        updateSingleAttributes.setLong(4, m_dbId);
                        // The update must hit exactly one row; otherwise the error is queued and a
                        // transaction begun here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + 
                                                                                        " of SYS2_RteEventInCompositionSeparation"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction begun by this call.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here was begun by this call but never committed, after an
            // early return or an SQL error, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        } // finally
    }

    /**
     * Detaches the children, detaches the parent, and then removes the row, its custom attributes
     * and the cache entry. Does nothing for an entity that is not persistent.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Each child's foreign key is cleared and its parent unset. Detaching a parent goes
        // through dbUnsetSwComponentMappingConstraints, which calls dbDelete again for this
        // entity.
        unsetAllRteEvent();
        unsetAllSwComponentMappingConstraints();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RteEventInCompositionSeparation_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RteEventInCompositionSeparation_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_RteEventInCompositionSeparation", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; an accessor error is queued and the
                // transaction still commits.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        } // finally

        // Once out of the cache and with id -1, the entity counts as unsaved: a later dbSave(db)
        // inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance uses the shared factory singleton; its model type selects the custom
     * attribute definitions.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Null means the children are not loaded yet. Every accessor calls dbLoadRteEvent first, which
     * leaves the set non-null.
     */
    private LinkedHashSet<IRteEventInCompositionInstanceRef> m_rteEvents = null;
    /**
     * The single owning parent, or null when the entity is detached; modelGetParent returns it.
     */
    private ISwComponentMappingConstraints m_swComponentMappingConstraints = null;
    /**
     * Replaces all children: current ones are removed from a copied list, because removeRteEvent
     * changes the live set that getRteEvents only wraps, and then each new one is added.
     */
    protected void setRteEvents_(Set<IRteEventInCompositionInstanceRef> rteEvents) {
        Set<? extends IRteEventInCompositionInstanceRef> entities = getRteEvents();
        if (entities != null) {
            for (IRteEventInCompositionInstanceRef entity : new ArrayList<IRteEventInCompositionInstanceRef>(entities)) {
                removeRteEvent(entity);
            }
        }
        if (rteEvents != null) {
            for (IRteEventInCompositionInstanceRef entity : rteEvents) {
                addRteEvent(entity);
            }
        }
    }

    /**
     * Returns the live internal set cast to the implementation element type, so callers see later
     * changes and could change it too.
     */
    protected LinkedHashSet<RteEventInCompositionInstanceRef> getRteEvents_() {
        dbLoadRteEvent(false);
        Object result = m_rteEvents;
        return (LinkedHashSet<RteEventInCompositionInstanceRef>) result;
    }
    /**
     * Duplicates are ignored. The child is validated and then told to take this entity as its
     * parent; this method never adds to m_rteEvents itself, and the set grows only through
     * nonRecursiveAddRteEvent or the bulk loader.
     */
    public void addRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        Assert.assertNotNull("rteEvent", rteEvent);
        dbLoadRteEvent(false);
        if (m_rteEvents.contains(rteEvent)) {
            return;
        }
        checkAddRteEvent(rteEvent);
        ((RteEventInCompositionInstanceRef)rteEvent).nonRecursiveSetRteEventInCompositionSeparation(this);
    }

    /**
     * Adds without checks or callbacks, writes the child's foreign key when this entity is
     * persistent, and drops the short-name cache because the children changed.
     */
    public void nonRecursiveAddRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        dbLoadRteEvent(false);
        m_rteEvents.add(rteEvent);
        dbSetRteEvent(rteEvent);
        clearShortNameCache();
    }

    /**
     * A persisted child without a parent counts as a root and is refused, as is a child in a
     * different database. An identifiable child must also pass the short-name check among its
     * siblings.
     */
    private void checkAddRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        if (rteEvent == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)rteEvent).modelGetParent();
        if (rteEvent.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && rteEvent.dbGetTresosDB() != null && dbGetTresosDB() != rteEvent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (rteEvent instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)rteEvent);
        }
    }
    /**
     * The child leaves the set first, then its parent is cleared and then its foreign key, so a
     * callback into nonRecursiveRemoveRteEvent finds nothing left to remove. Absent children are
     * ignored.
     */
    public void removeRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        Assert.assertNotNull("rteEvent", rteEvent);
        dbLoadRteEvent(false);
        if (m_rteEvents.contains(rteEvent)) {
            m_rteEvents.remove(rteEvent);
            rteEvent.setRteEventInCompositionSeparation(null);
            dbUnsetRteEvent(rteEvent);
            clearShortNameCache();
        }
    }

    /**
     * Same removal, but the child's own parent link is left for the caller to clear.
     */
    public void nonRecursiveRemoveRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        Assert.assertNotNull("rteEvent", rteEvent);
        dbLoadRteEvent(false);
        if (m_rteEvents.contains(rteEvent)) {
            m_rteEvents.remove(rteEvent);
            dbUnsetRteEvent(rteEvent);
            clearShortNameCache();
        }
    }

    /**
     * Iterates over a copy because clearing each child's parent may call back into this set. Every
     * foreign key is set to NULL before the set is emptied.
     */
    protected void unsetAllRteEvent() throws TresosDBException {
        dbLoadRteEvent(false);
        if (m_rteEvents == null) {
            return;
        }
        for (IRteEventInCompositionInstanceRef rteEvent : new ArrayList<IRteEventInCompositionInstanceRef>(m_rteEvents)) {
            rteEvent.setRteEventInCompositionSeparation(null);
            dbUnsetRteEvent(rteEvent);
        }
        m_rteEvents.clear();
        clearShortNameCache();
    }
    /**
     * Gives a read-only view of the live set; it reflects later changes but cannot be used to make
     * them.
     */
    @Override
    public Set<? extends IRteEventInCompositionInstanceRef> getRteEvents() throws TresosDBException {
        dbLoadRteEvent(false);
        return Collections.unmodifiableSet(m_rteEvents);
    }

    /**
     * Children are optional, so an empty set is valid.
     */
    @Override
    public boolean isRteEventOptional() {
        return true;
    }

    /**
     * Generic hook that goes through the checked public setter.
     */
    protected void setSwComponentMappingConstraints_(ISwComponentMappingConstraints swComponentMappingConstraints) {
        setSwComponentMappingConstraints(swComponentMappingConstraints);
    }

    /**
     * Casts to the implementation class; any other implementation of the interface makes this cast
     * fail with ClassCastException.
     */
    protected SwComponentMappingConstraints getSwComponentMappingConstraints_() {
        dbLoadSwComponentMappingConstraints(false);
        Object result = m_swComponentMappingConstraints;
        return (SwComponentMappingConstraints) result;
    }

    /**
     * Setting the current parent again does nothing; otherwise the new parent is checked and then
     * linked.
     */
    @Override
    public void setSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
        dbLoadSwComponentMappingConstraints(false);
        if (m_swComponentMappingConstraints == swComponentMappingConstraints) {
            return;
        }
        checkSetSwComponentMappingConstraints(swComponentMappingConstraints);
        nonRecursiveSetSwComponentMappingConstraints(swComponentMappingConstraints);
    }
    /**
     * Unlinks from the old parent and links to the new one. A null parent deletes this entity from
     * the database, because dbUnsetSwComponentMappingConstraints calls dbDelete. A new parent
     * makes this entity and its children take the parent's database.
     */
    public void nonRecursiveSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
        dbLoadSwComponentMappingConstraints(false);
        if (m_swComponentMappingConstraints == swComponentMappingConstraints) {
            return;
        }
        ISwComponentMappingConstraints old = m_swComponentMappingConstraints;
        if (old instanceof SwComponentMappingConstraints) {
            ((SwComponentMappingConstraints)old).nonRecursiveRemoveRteEventSeparation(this);
        }
        // The field is cleared before the delete, so the dbDelete it triggers sees no parent
        // through unsetAllSwComponentMappingConstraints and does not unlink a second time.
        if (swComponentMappingConstraints == null) {
            m_swComponentMappingConstraints = null;
            dbUnsetSwComponentMappingConstraints(old);
            dbSetTresosDB(null);
        }
        m_swComponentMappingConstraints = swComponentMappingConstraints;
        if (m_swComponentMappingConstraints != null) {
            if (m_swComponentMappingConstraints instanceof SwComponentMappingConstraints) {
                ((SwComponentMappingConstraints)m_swComponentMappingConstraints).nonRecursiveAddRteEventSeparation(this);
            }
            // Adopting the parent's database before recording the link keeps parent and child in
            // the same database, as dbSave requires.
            dbSetTresosDB(m_swComponentMappingConstraints.dbGetTresosDB());
            dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints);
        }
    }

    /**
     * Clearing the parent is always allowed. A persisted entity without a parent counts as a root
     * and cannot get one, and a parent from a different database is refused.
     */
    private void checkSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
        if (swComponentMappingConstraints == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swComponentMappingConstraints.dbGetTresosDB() != null && dbGetTresosDB() != swComponentMappingConstraints.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * With a parent set, this detaches it and so deletes the persisted entity; without one, it
     * does nothing.
     */
    protected void unsetAllSwComponentMappingConstraints() throws TresosDBException {
        setSwComponentMappingConstraints(null);
    }
    @Override
    public ISwComponentMappingConstraints getSwComponentMappingConstraints() throws TresosDBException {
        dbLoadSwComponentMappingConstraints(false);
        return m_swComponentMappingConstraints;
    }

    /**
     * Throws an invalid-query exception when there is no parent instead of returning null.
     */
    public ISwComponentMappingConstraints getValidSwComponentMappingConstraints() throws TresosDBException {
        if (!isSwComponentMappingConstraintsValid()) throw newInvalidQueryException("SwComponentMappingConstraints");
        return getSwComponentMappingConstraints();
    }

    /**
     * Valid means a parent is present; calling this may trigger the lazy load of the parent
     * relation.
     */
    public boolean isSwComponentMappingConstraintsValid() throws TresosDBException {
        return getSwComponentMappingConstraints() != null;
    }

    /**
     * The parent is optional, so a detached entity still passes.
     */
    @Override   
    public boolean isSwComponentMappingConstraintsOptional() {
        return true;
    }

    /**
     * Writes the child's link together with its own save.
     */
    private void dbSetRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException {
        dbSetRteEvent(rteEvent, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already points at this row. It prevents repeated updates and
     * decides whether dbUnsetRteEvent must write NULL.
     */
    private HashSet<IRteEventInCompositionInstanceRef> m_dbIsSetRteEvents = new HashSet<IRteEventInCompositionInstanceRef>(4);

    /**
     * Works only while this entity is persistent. A child without a row is saved first so that it
     * has an id. A persisted child is saved again only for associations. The foreign-key update
     * runs once per child, and the child is marked only after the update succeeds; errors are
     * queued, not thrown.
     */
    private void dbSetRteEvent(IRteEventInCompositionInstanceRef rteEvent, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {    
                if (!rteEvent.dbIsPersistent()) {
                    ((IPersistentEntity)rteEvent).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)rteEvent).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetRteEvents.contains(rteEvent)) {
                    long otherId = rteEvent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionSeparation_dbSetRteEvent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RteEventInCompositionSeparation_dbSetRteEvent",
                                accessor.createUpdateRow("SYS2_RteEventInCompositionInstanceRef", "ID", null,
                                                         new String[] { "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID" }));
                        }
                        // Parameter 1 is the new foreign key (this id) and parameter 2 picks the
                        // child row by its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetRteEvents.add(rteEvent);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } // synchronized
        }
    }

    /**
     * Writes NULL into the child's foreign key only when both rows exist and the link was
     * recorded. The mark is removed in every case, so a later dbSetRteEvent writes the link again.
     */
    private void dbUnsetRteEvent(IRteEventInCompositionInstanceRef rteEvent) {
        if (dbIsPersistent() && rteEvent.dbIsPersistent() && m_dbIsSetRteEvents.contains(rteEvent)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {    
                long otherId = rteEvent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionSeparation_dbSetRteEvent");
                try {            
                    if (query == null) {
                        query = accessor.createPreparedStatement("RteEventInCompositionSeparation_dbSetRteEvent",
                            accessor.createUpdateRow("SYS2_RteEventInCompositionInstanceRef", "ID", null,
                                                     new String[] { "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID" }));
                    }
                    // The same statement as dbSetRteEvent is reused, with the foreign key bound to
                    // NULL.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
        m_dbIsSetRteEvents.remove(rteEvent);
    }

    /**
     * Loads the children of every cached instance in one query. Slot 0 of the cache's loaded flags
     * marks this relation as done for the type; afterwards a non-recursive call only makes sure
     * the set exists. For rows (A, 7), (B, 7) and (C, 9), separation 7 gets {A, B} and separation
     * 9 gets {C}. An owner missing even after a full table load is skipped.
     */
    protected void dbLoadRteEvent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {    
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_rteEvents == null) {
                            m_rteEvents = new LinkedHashSet<IRteEventInCompositionInstanceRef>();
                        }
                        return;
                    }
                    // A recursive reload starts this instance's set again, while other instances
                    // keep theirs and simply get the same children added again.
                    m_rteEvents = null;
                }

                List<String> dbLoadAttributesRteEvent = Arrays.asList(new String[]{
                });
                PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionSeparation_dbLoadRteEvent");
                try {            
                    if (query == null) {

                        query = accessor.createPreparedStatement("RteEventInCompositionSeparation_dbLoadRteEvent",
                            accessor.createSelectRow("SYS2_RteEventInCompositionInstanceRef", "ID", null, "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID",
                                                     dbLoadAttributesRteEvent.toArray(new String[dbLoadAttributesRteEvent.size()])));
                    }
                    List<Pair<Long,IRteEventInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long,IRteEventInCompositionInstanceRef>>();

                    RteEventInCompositionInstanceRef.dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesRteEvent, recurse, referencedIds);
                    boolean isDbClassLoadRteEventInCompositionSeparation = false;
                    for (Pair<Long,IRteEventInCompositionInstanceRef> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        IRteEventInCompositionSeparation other = (IRteEventInCompositionSeparation)cache.getEntity(dbGetType(), id);
                        // The whole table is loaded at most once for each call, on the first owner
                        // missing from the cache, rather than once for each child.
                        if (other == null && !isDbClassLoadRteEventInCompositionSeparation) {
                            dbClassLoadRteEventInCompositionSeparation(m_tresosDB, false);
                            isDbClassLoadRteEventInCompositionSeparation = true;
                            other = (IRteEventInCompositionSeparation)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof RteEventInCompositionSeparation) {
                            if (((RteEventInCompositionSeparation)other).m_rteEvents == null) {
                                ((RteEventInCompositionSeparation)other).m_rteEvents = new LinkedHashSet<IRteEventInCompositionInstanceRef>();
                            }
                            ((RteEventInCompositionSeparation)other).m_rteEvents.add(referencedId.getLast());
                            ((RteEventInCompositionSeparation)other).m_dbIsSetRteEvents.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
        // Makes sure the set exists even for an entity that is not persistent or whose load
        // failed, so callers may assume it is non-null.
        synchronized (this) {
            if (m_rteEvents == null) {
                m_rteEvents = new LinkedHashSet<IRteEventInCompositionInstanceRef>();
            }
        }
    }

    /**
     * Writes the links of loaded children only; an unloaded relation is replaced by an empty set
     * instead of being fetched.
     */
    protected void dbSaveRteEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_rteEvents != null) {
                for (IRteEventInCompositionInstanceRef o : m_rteEvents) {
                    dbSetRteEvent(o, ref);
                }
            } else {
                m_rteEvents = new LinkedHashSet<IRteEventInCompositionInstanceRef>();
            }
        }
    }

    /**
     * Routes to the variant below, which writes nothing for this link.
     */
    private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
        dbSetSwComponentMappingConstraints(swComponentMappingConstraints, DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so saving this entity never writes the parent link from this side.
     */
    private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints, int ref) throws TresosDBException {
    }

    /**
     * Losing the parent removes this entity from the database; the argument is ignored.
     */
    private void dbUnsetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) {
        dbDelete();
    }

    /**
     * Loads the parent of every cached instance in one joined query, marked by slot 1 of the
     * loaded flags. This instance's parent is cleared first and is set again only if a row names
     * it, so an entity without a parent row ends up with null. Other instances are updated from
     * their own rows.
     */
    protected void dbLoadSwComponentMappingConstraints(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {    
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
            
                List<String> dbLoadAttributesSwComponentMappingConstraints = Arrays.asList(new String[]{
                    "category",
                    "uuid",
                    "shortName"
                });
                PreparedStatement query = accessor.getPreparedStatement("RteEventInCompositionSeparation_dbLoadSwComponentMappingConstraints");
                try {            
                    if (query == null) {

                        query = accessor.createPreparedStatement("RteEventInCompositionSeparation_dbLoadSwComponentMappingConstraints",
                            accessor.createSelectIdsFromJoin("SYS2_SwComponentMappingConstraints", "ID", null, "SYS2_RteEventInCompositionSeparation", "ID", "SwComponentMappingConstraints_RteEventSeparation_ID",
                                                             dbLoadAttributesSwComponentMappingConstraints.toArray(new String[dbLoadAttributesSwComponentMappingConstraints.size()])));
                    }
                    List<Pair<Long,ISwComponentMappingConstraints>> referencedIds = new ArrayList<Pair<Long,ISwComponentMappingConstraints>>();

                    SwComponentMappingConstraints.dbClassLoadSwComponentMappingConstraints(m_tresosDB, query, dbLoadAttributesSwComponentMappingConstraints, recurse, referencedIds);
                    // Reset so a parent that no longer exists in the database is not kept from
                    // earlier.
                    m_swComponentMappingConstraints = null;
                    boolean isDbClassLoadRteEventInCompositionSeparation = false;
                    for (Pair<Long,ISwComponentMappingConstraints> referencedId: referencedIds) {
                        long id = referencedId.getFirst();
                        IRteEventInCompositionSeparation other = (IRteEventInCompositionSeparation)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRteEventInCompositionSeparation) {
                            dbClassLoadRteEventInCompositionSeparation(m_tresosDB, false);
                            isDbClassLoadRteEventInCompositionSeparation = true;
                            other = (IRteEventInCompositionSeparation)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof RteEventInCompositionSeparation) {
                            ((RteEventInCompositionSeparation)other).m_swComponentMappingConstraints = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    /**
     * Only a persistent entity that has a parent is handled, and the method it calls writes
     * nothing.
     */
    protected void dbSaveSwComponentMappingConstraints(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swComponentMappingConstraints != null) {
            dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints, ref);
        }
    }

    /**
     * Lists three allowed parent types, although modelGetParent only ever returns the
     * SwComponentMappingConstraints parent.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{
            IARPackage.class,
            IAUTOSAR.class,
            ISwComponentMappingConstraints.class
        });
    }

    /**
     * Reading the parent may trigger its lazy load from the database.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSwComponentMappingConstraints();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Gives a fresh unsaved instance with a random uuid and no short name.
     */
    public IClassEntity newInstance() {
        return new RteEventInCompositionSeparation();
    }

    /**
     * The role name is given only for an instance-ref child whose parent is this entity; every
     * other entity gets null.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IRteEventInCompositionInstanceRef && entity.modelGetParent() == this) return "rteEvent";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances; threads racing here may build it twice, each
     * time with the same content.
     */
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[]{
                "rteEvent" 
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Copies the live children into a new list, so callers may change the result freely.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getRteEvents_());
        return results;
    }

    /**
     * The only known role is rteEvent; any other name throws, and a null name makes the string
     * switch throw NullPointerException.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "rteEvent": {
                results.addAll(getRteEvents_());
                return results;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Checks the type and then takes the validated addRteEvent path; unknown roles throw.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "rteEvent": {
                if (!(child instanceof IRteEventInCompositionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionInstanceRef.class.getSimpleName());
                }
                addRteEvent((IRteEventInCompositionInstanceRef)child);
                return;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Checks the type and then removes through removeRteEvent, which also clears the child's
     * parent link.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "rteEvent": {
                if (!(child instanceof IRteEventInCompositionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionInstanceRef.class.getSimpleName());
                }
                removeRteEvent((IRteEventInCompositionInstanceRef)child);
                return;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * rteEvent holds many children.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "rteEvent": {
                return false;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * rteEvent is not splittable.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "rteEvent": {
                return false;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The children are kept in a set, so their order carries no meaning.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "rteEvent": {
                return false;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The child type for the rteEvent role.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "rteEvent": {
                return IRteEventInCompositionInstanceRef.class;
            }
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * This entity has no association references, so the list is always empty.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Every name is refused, since no association exists.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * The switch has no cases, so every name falls through to the exception.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * The switch has no cases, so every name throws.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * The switch has no cases, so every name throws.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * No association can be added; every name throws.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * No association can be removed; every name throws.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The switch has no cases, so every name throws.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The switch has no cases, so every name throws.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        }  // switch
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Built lazily and shared by all instances, in the same order as the database columns.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and one element for a valid one; unknown
     * names throw.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category": {
                if (isCategoryValid()) results.add(getCategory());
                break;
            }
            case "uuid": {
                if (isUuidValid()) results.add(getUuid());
                break;
            }
            case "shortName": {
                if (isShortNameValid()) results.add(getShortName());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so positions shift: with category invalid, the result is
     * [uuid, shortName].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        return results;
    }

    /**
     * Each attribute is single-valued, so adding replaces the current value. A value that is not a
     * String fails the cast.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category" : {
                setCategory((String)value);
                break;
            }
            case "uuid" : {
                setUuid((String)value);
                break;
            }
            case "shortName" : {
                setShortName((String)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * The value is ignored; the named attribute is simply marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category" : {
                setCategoryInvalid();
                break;
            }
            case "uuid" : {
                setUuidInvalid();
                break;
            }
            case "shortName" : {
                setShortNameInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * All three attributes hold one value each.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category" : {
                return true;
            }
            case "uuid" : {
                return true;
            }
            case "shortName" : {
                return true;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category" : {
                return String.class;
            }
            case "uuid" : {
                return String.class;
            }
            case "shortName" : {
                return String.class;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Only an AbstractVerifier checks anything: first the inherited checks, then this type's
     * rules, then each child when recursive. A null or other verifier adds a status entry instead,
     * and only when a status object is given.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyRteEventInCompositionSeparation(this, status);
            if (recursive) {
                for (IRteEventInCompositionInstanceRef child : getRteEvents_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RteEventInCompositionSeparation.class.getName()));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RteEventInCompositionSeparation.class.getName()));
        }
    }
    /**
     * Looked up by the factory's model type and this entity's name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "RteEventInCompositionSeparation");
    }

    /**
     * Returns the definition for one attribute name, looked up the same way.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "RteEventInCompositionSeparation", attributeName);
    }

    /**
     * An unchanged name does nothing. Outside a load, a parent must be the implementation class
     * and is told the new name before this entity changes its own, while holding the parent's
     * lock. During a load, or with no parent, the name is set directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
        if (!m_dbLoop) {
            // Reading the parent here may trigger its lazy load.
            IEntity parent = (IEntity) getSwComponentMappingConstraints();
            if (parent != null) {
                if (!(parent instanceof SwComponentMappingConstraints)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwComponentMappingConstraints.class.getSimpleName());
                }
                synchronized (parent) {
                    ((SwComponentMappingConstraints)parent).renameRteEventSeparation(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }
}
