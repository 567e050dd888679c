/*
 * Stores one mapping entity in the CMN2_ModeRequestTypeMap table. Its row holds two optional
 * single references, a mode declaration group and an implementation data type, as foreign-key
 * columns, and its parent is a DataTypeMappingSet. Static dbClassLoad methods turn query rows into
 * entities through the shared PersistentEntityCache, so each id maps to one in-memory object. Each
 * reference getter and setter first runs its dbLoad method, which fills that field on every
 * mapping found in a join query and then marks the reference as loaded in the cache under slot 0,
 * 1 or 2. Setters write a column at once only when this entity is persistent; otherwise dbSave
 * inserts the row and then writes the references, and clearing the parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * ModeRequestTypeMap maps a mode declaration group to an implementation data type within a data type mapping set.
 */
public class ModeRequestTypeMap extends AbstractARObject implements IPersistentEntity, IModeRequestTypeMap, IConstants, IModelElementNames {



    /**
     * default constructs a new ModeRequestTypeMap
     */
    public ModeRequestTypeMap() {
        //
    }

    /**
     * Reports the public interface type. dbGetType below reports the concrete class, which is the
     * key for every cache lookup and loaded flag in this class.
     */
    public Class<? extends IEntity> getClassType() {
        return IModeRequestTypeMap.class;
    }

    /**
     * Used as the PersistentEntityCache key in getEntity, isLoaded and setLoaded, so all instances
     * share the same three loaded flags.
     */
    public Class< ? > dbGetType() {
        return ModeRequestTypeMap.class;
    }

    /**
     * constructs a ModeRequestTypeMap and loads it from the database
     * 
     * @deprecated
     */
    @Deprecated
    public ModeRequestTypeMap(final TresosDB tresosDB, final long id) {
        // The database and id are assigned before dbLoad because dbLoad throws when m_dbId is
        // negative or m_tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }


    /**
     * constructs a ModeRequestTypeMap and loads it from the given result set
     * 
     * @deprecated
     */
    @Deprecated
    public ModeRequestTypeMap(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // The result set and attribute list are forwarded to dbLoad, which only resets custom
        // attributes for this entity, so the row contents are not read here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returns early when the same database is passed again, so super.dbSetTresosDB runs only
        // on an actual change. This matters after dbDelete has already nulled m_tresosDB and
        // nonRecursiveSetDataTypeMappingSet then calls dbSetTresosDB(null).
        if (m_tresosDB == tresosDB) {
            // just return if m_tresosDB == tresosDB
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /*
     * loads all ModeRequestTypeMap entities of the database
     */
    public static LinkedHashSet<IModeRequestTypeMap> dbClassLoadModeRequestTypeMap(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        // The statement is cached in the accessor under a fixed name and built on first use as an
        // ID-only select over the whole table. Passing null attributes makes each new entity use
        // the id-only constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeRequestTypeMap_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ModeRequestTypeMap_selectIds", accessor.createSelectIds("CMN2_ModeRequestTypeMap", "ID", null, null));
        }
        return dbClassLoadModeRequestTypeMap(tresosDB, selectIds, null, recurse);
    }

    /*
     * loads the ModeRequestTypeMap with the given id
     */
    public static IModeRequestTypeMap dbClassLoadModeRequestTypeMap(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        // Binds the id to parameter 1 of a select-by-ID. A binding failure is queued as an error
        // and yields null. The result is the first loaded entity, or null when no row matches or
        // the load failed.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeRequestTypeMap_selectClassById", accessor.createSelectRowById("CMN2_ModeRequestTypeMap", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IModeRequestTypeMap> loadedClasses = dbClassLoadModeRequestTypeMap(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, without collecting referring ids.
     */
    public static LinkedHashSet<IModeRequestTypeMap> dbClassLoadModeRequestTypeMap(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadModeRequestTypeMap(tresosDB, statement, attributes, recurse, null);
    }

    /*
     * loads the ModeRequestTypeMap entities selected by the statement; if referingIds is given,
     * the last column of each row is collected together with the loaded entity
     */
    public static LinkedHashSet<IModeRequestTypeMap> dbClassLoadModeRequestTypeMap(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IModeRequestTypeMap>> referingIds) {
        // A LinkedHashSet keeps row order. Because the cache hands back the same instance for the
        // same id, a repeated id adds one entry. However, referingIds still gets one pair per row:
        // rows (id 7, ref 3) and (id 7, ref 5) give one entity but two pairs.
        final LinkedHashSet<IModeRequestTypeMap> classes = new LinkedHashSet<IModeRequestTypeMap>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the shared accessor covers running the statement, reading rows and
            // touching the cache. The recursive loading of references runs after the lock is
            // released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed query is queued as an error, and the empty set is returned instead
                    // of throwing.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is needed only when collecting pairs, because the referring id
                // is read from the last column. For a five-column row, getLong(5) is paired with
                // the entity.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null entity means reading the id failed; that row is skipped but later
                    // rows are still read.
                    IModeRequestTypeMap o = dbClassLoadCreateClassModeRequestTypeMap(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IModeRequestTypeMap>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse set, every loaded entity also loads its three references, each of which
            // is a no-op once its loaded flag is set.
            if (recurse) {
                for (IModeRequestTypeMap o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /*
     * returns the cached entity for the current row or creates and caches a new one
     */
    private static IModeRequestTypeMap dbClassLoadCreateClassModeRequestTypeMap(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the ID, as in every select built in this class.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cached instance is reused so that each id maps to one object. Only a cache miss
            // builds a new entity and registers it, which keeps later lookups by id consistent.
            IModeRequestTypeMap o = (IModeRequestTypeMap)accessor.getPersistentEntityCache().getEntity(ModeRequestTypeMap.class, id);
            if (o == null) {
                if (attributes == null) {
                    // Without an attribute list, the id-only constructor is used; it calls dbLoad
                    // itself.
                    o = new ModeRequestTypeMap(tresosDB, id);
                } else {
                    o = new ModeRequestTypeMap(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            // A read failure is queued and null is returned, which the caller treats as a row to
            // skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException {
        // Loads with no result set, which is the path the id-only constructor takes.
        return dbLoad(null, null);
    }

    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
        // m_dbId below zero marks an entity with no row, as dbDelete leaves it and dbSave expects
        // before an insert.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // The entity has no single-valued attributes of its own, so loading only discards cached
        // custom attributes under the accessor lock. It returns true once both checks pass.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // clear loaded attributes
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * loads all directly referenced entities
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each call passes recurse false, so a reference whose loaded flag is already set in the
        // cache costs no query.
        dbLoadModeGroup(false);
        dbLoadDataTypeMappingSet(false);
        dbLoadImplementationDataType(false);
    }



    // ------------------------------------------------------

    public void dbSave() throws TresosDBException {
        // Only saves when the entity already has a database and an id. Passing a null database
        // with DB_SAVE_BOTH skips both the early return and the insert branch in the overload
        // below.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while m_dbLoop is set, so a save that reaches this entity again does
        // nothing.
        if (m_dbLoop) {
            return; // break saving loops
        }

        // An entity that already has a row cannot be saved into a second database. An unsaved
        // entity may switch to the given one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            if (m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }

        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // skip already persistent elements unless the incremental mode is set
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument falls back to the stored database; a non-null one becomes the stored
        // database before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent set must already belong to the same database. An unsaved parent has a
        // different database value and is rejected, so the DataTypeMappingSet has to be saved
        // first.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            TresosDB parentDB = parentEntity.dbGetTresosDB();
            if (parentDB != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Opens a transaction only when none is running, and commits only the one it opened. The
        // finally block rolls back such a transaction when commit was not reached, for example
        // after an early return or an exception.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Association mode needs an existing row, since every reference write updates this row
            // by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveDataTypeMappingSet(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // The insert names no columns, so the new row holds only what the database
                    // supplies. m_dbId is then taken from accessor.queryId().
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeRequestTypeMap_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("ModeRequestTypeMap_insertSingleAttributes", accessor.createInsertRow("CMN2_ModeRequestTypeMap", null, new String[] {  }));
                        }
                        // Any update count other than 1 queues an error and returns. Because
                        // commit is skipped, the finally block rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only after the id is known. Adding to the cache
                    // lets later id lookups find this instance instead of building a second one.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // In DB_SAVE_BOTH mode the references are written right after the insert. A
                    // non-persistent mode group or implementation data type makes this throw, so
                    // those referenced entities must be saved before this one.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataTypeMappingSet(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * delete the database element from the TresosDB
     */
    public void dbDelete() throws TresosDBException {
        // Does nothing for an entity without a row. The reference columns are nulled while the row
        // still exists, and the parent is cleared last.
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllModeGroup();
        unsetAllImplementationDataType();
        // When a parent is set, clearing it calls dbDelete again through
        // dbUnsetDataTypeMappingSet. The inner call finds the parent field already null, deletes
        // the row and resets the id, and the check below then stops the outer call.
        unsetAllDataTypeMappingSet();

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
                // delete single attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeRequestTypeMap_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // Deletes by ID, with this entity's id bound to parameter 1.
                    removeSingleAttributes = accessor.createPreparedStatement("ModeRequestTypeMap_removeSingleAttributes", accessor.deleteRowById("CMN2_ModeRequestTypeMap", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failed delete is queued, and the transaction opened here is still committed.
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
        }

        // Dropping the cache entry and setting the id to -1 returns the entity to the unsaved
        // state, so dbIsPersistent-guarded code and a later dbSave treat it as new.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @return the factory of this model
     */
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance; its model type selects the custom attribute
        // definitions further below.
        return TresosDBFactory.getInstance();
    }



    /**
     * In-memory mode group. It is null both when unset and when not yet loaded, which is why every
     * accessor loads first.
     */
    private IModeDeclarationGroup m_modeGroup = null;

    /**
     * sets the mode group referenced by this ModeRequestTypeMap
     *
     * @param modeGroup the referenced mode group
     */
    protected void setModeGroup_(final IModeDeclarationGroup modeGroup) {
        // Delegates to the public setter with the same load, equality, database and write steps.
        setModeGroup(modeGroup);
    }

    /**
     * the mode group referenced by this ModeRequestTypeMap, loaded from the database if needed
     *
     * @return the referenced mode group
     */
    protected ModeDeclarationGroup getModeGroup_() {
        // The cast to the concrete ModeDeclarationGroup fails with a ClassCastException for any
        // other IModeDeclarationGroup implementation.
        dbLoadModeGroup(false);
        checkModeGroup();
        return (ModeDeclarationGroup)m_modeGroup;
    }

    /**
     * {@inheritDoc}
     *
     * @param modeGroup {@inheritDoc}
     */
    public void setModeGroup(final IModeDeclarationGroup modeGroup) throws TresosDBException {
        // Loading first ensures the comparison below sees the stored value. Otherwise a persistent
        // entity could still hold null, and setting null would return without clearing the column.
        dbLoadModeGroup(false);
        if (m_modeGroup == modeGroup) {
            // just return if m_modeGroup == modeGroup
            return;
        }

        // Validation runs before any field or column changes, so a rejected value leaves the
        // entity as it was.
        checkSetModeGroup(modeGroup);

        // Unsetting first writes NULL and resets m_dbIsSetModeGroup. Without that reset,
        // dbSetModeGroup would see the flag still true and skip writing the new id.
        if (m_modeGroup != null) {
            dbUnsetModeGroup(m_modeGroup);
        }
        m_modeGroup = modeGroup;
        if (m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup);
        }
    }

    /**
     * A null value, or an unsaved entity on either side, passes. Only two different non-null
     * databases are rejected.
     */
    private void checkSetModeGroup(final IModeDeclarationGroup modeGroup) throws TresosDBException {
        if (modeGroup == null) {
            return;
        }
        if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to null the column before the row is removed.
     */
    protected void unsetAllModeGroup() throws TresosDBException {
        setModeGroup(null);
    }

    /**
     * {@inheritDoc}
     */
    public IModeDeclarationGroup getModeGroup() throws TresosDBException {
        // The check can replace a reference to a deleted group with null before it is returned.
        dbLoadModeGroup(false);
        checkModeGroup();
        return m_modeGroup;
    }

    /**
     * {@inheritDoc}
     */
    public IModeDeclarationGroup getValidModeGroup() throws TresosDBException {
        // Throws instead of returning null, using the same load and check as isModeGroupValid.
        if (!isModeGroupValid()) {
            throw newInvalidQueryException("ModeGroup");
        }
        return getModeGroup();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isModeGroupValid() throws TresosDBException {
        // True only when a group remains after loading and after a stale reference has been
        // dropped.
        dbLoadModeGroup(false);
        checkModeGroup();
        return m_modeGroup != null;
    }

    /**
     * @return always <code>true</code>
     */
    public boolean isModeGroupOptional() {
        // The reference may be null, which matches setModeGroup accepting null.
        return true;
    }

    // drops the reference if the referenced entity is no longer persistent
    private void checkModeGroup() throws TresosDBException {
        // Only runs for a persistent entity. setModeGroup(null) also writes NULL to this row's
        // column, so the stale id is cleared in the database the next time a getter runs.
        if (dbIsPersistent() && m_modeGroup != null && !m_modeGroup.dbIsPersistent()) {
            setModeGroup(null);
        }
    }

    private void dbSetModeGroup(final IModeDeclarationGroup modeGroup) throws TresosDBException {
        // Writes with DB_SAVE_BOTH; the overload below performs the update.
        dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
    }

    /**
     * True once the row's ModeGroup column is known to hold m_modeGroup, either after a write or
     * after a load. It lets repeated saves skip the update, and dbUnsetModeGroup resets it.
     */
    private boolean m_dbIsSetModeGroup = false;

    private void dbSetModeGroup(final IModeDeclarationGroup modeGroup, final int ref) throws TresosDBException {
        // For an unsaved entity nothing is written and the flag stays false, so dbSave writes the
        // column after inserting the row.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                // A referenced group without a row has no id to store, so this throws CODE_STATE
                // instead of writing.
                if (!modeGroup.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeRequestTypeMap", "modeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroup"));
                }

                if (!m_dbIsSetModeGroup) {
                    long otherId = modeGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbSetModeGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ModeRequestTypeMap_dbSetModeGroup", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String [] {"ModeRequestTypeMap_ModeGroup_ID"}));
                        }
                        // Parameter 1 is the group id for the ModeRequestTypeMap_ModeGroup_ID
                        // column, and parameter 2 selects this row by ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. A queued failure leaves
                        // it false, so the next dbSaveModeGroup tries again.
                        m_dbIsSetModeGroup = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeGroup(final IModeDeclarationGroup modeGroup) {
        if (dbIsPersistent() && m_dbIsSetModeGroup) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the same named statement as dbSetModeGroup and binds NULL in place of an
                // id.
                PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbSetModeGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeRequestTypeMap_dbSetModeGroup", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String [] {"ModeRequestTypeMap_ModeGroup_ID"}));
                    }
                    // setNull with SQL type code 4 stores NULL in the ModeGroup column of this
                    // row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, such as for an unsaved entity, so that the next
        // set always writes.
        m_dbIsSetModeGroup = false;
    }

    /**
     * Loads the mode group of every mapping in one join query, not only this one. The cache flag
     * at slot 0 makes later calls with recurse false return at once, and recurse true forces a
     * reload.
     */
    protected void dbLoadModeGroup(final boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return; // already loaded
                }

                // These group columns are selected along with the join so that new group entities
                // can be built from the joined row.
                final List<String> dbLoadAttributesModeGroup = Arrays.asList("category", "uuid", "shortName", "onTransitionValue");
                PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbLoadModeGroup");
                try {
                    if (query == null) {
                        // Joins CMN2_ModeDeclarationGroup by ID to CMN2_ModeRequestTypeMap through
                        // its ModeRequestTypeMap_ModeGroup_ID column.
                        query = accessor.createPreparedStatement("ModeRequestTypeMap_dbLoadModeGroup", accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup", "ID", null, "CMN2_ModeRequestTypeMap", "ID", "ModeRequestTypeMap_ModeGroup_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
                    }

                    // Each pair holds a mapping id, read from the last column, and the group it
                    // references.
                    final List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
                    ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);

                    // This entity's field is cleared first, so it ends up null when the join has
                    // no row for it.
                    m_modeGroup = null;
                    // create back references
                    boolean isDbClassLoadModeRequestTypeMap = false;
                    for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IModeRequestTypeMap other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        // load other class if not loaded
                        if (other == null && !isDbClassLoadModeRequestTypeMap) {
                            // Example: pairs for mapping ids 4 and 9 with only 4 cached. At 9, all
                            // mappings are loaded once and 9 is looked up again. The boolean
                            // prevents a second full load for later misses in the same pass.
                            dbClassLoadModeRequestTypeMap(m_tresosDB, false);
                            isDbClassLoadModeRequestTypeMap = true;
                            other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        }
                        // Setting m_dbIsSetModeGroup marks the column as already matching, so
                        // dbSaveModeGroup will not rewrite it.
                        if (other instanceof ModeRequestTypeMap) {
                            ((ModeRequestTypeMap)other).m_modeGroup = referencedId.getLast();
                            ((ModeRequestTypeMap)other).m_dbIsSetModeGroup = true;
                        }
                    }

                    // Set after the pass, even if some ids had no cached mapping, so those
                    // mappings are not retried until a recursive load.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    // A failed load is queued, and the loaded flag stays unset, so the next
                    // accessor call queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * save the mode group reference to the database<br>
     * if the referenced object is not persistent an exception is thrown
     *
     * @param ref the save mode
     * @throws TresosDBException
     */
    protected void dbSaveModeGroup(int ref) throws TresosDBException {
        // Called by dbSave. It writes only when a group is set, and dbSetModeGroup skips the
        // update when the flag shows the column is current.
        if (dbIsPersistent() && m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup, ref);
        }
    }


    /**
     * In-memory parent set. modelGetParent returns it, and clearing it deletes this entity's row.
     */
    private IDataTypeMappingSet m_dataTypeMappingSet = null;

    /**
     * sets the DataTypeMappingSet this ModeRequestTypeMap belongs to
     *
     * @param dataTypeMappingSet the DataTypeMappingSet this ModeRequestTypeMap belongs to
     */
    protected void setDataTypeMappingSet_(final IDataTypeMappingSet dataTypeMappingSet) {
        // Delegates to the public setter, including the root and database checks.
        setDataTypeMappingSet(dataTypeMappingSet);
    }

    /**
     * the DataTypeMappingSet this ModeRequestTypeMap belongs to, loaded from the database if needed
     *
     * @return the DataTypeMappingSet this ModeRequestTypeMap belongs to
     */
    protected DataTypeMappingSet getDataTypeMappingSet_() {
        dbLoadDataTypeMappingSet(false);
        // The cast to the concrete DataTypeMappingSet fails for any other IDataTypeMappingSet
        // implementation.
        return (DataTypeMappingSet)m_dataTypeMappingSet;
    }

    /**
     * {@inheritDoc}
     * <br>used for upward navigation
     *
     * @param dataTypeMappingSet {@inheritDoc}
     */
    public void setDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
        // Loads the current parent so that the equality test and the old parent used later are the
        // stored ones.
        dbLoadDataTypeMappingSet(false);

        if (m_dataTypeMappingSet == dataTypeMappingSet) {
            // just return if m_dataTypeMappingSet == dataTypeMappingSet
            return;
        }

        // Checks run before nonRecursiveSetDataTypeMappingSet changes both sides of the link.
        checkSetDataTypeMappingSet(dataTypeMappingSet);

        nonRecursiveSetDataTypeMappingSet(dataTypeMappingSet);
    }

    @SuppressWarnings({"unused"})
    public void nonRecursiveSetDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
        dbLoadDataTypeMappingSet(false);

        if (m_dataTypeMappingSet == dataTypeMappingSet) {
            // just return if m_dataTypeMappingSet == dataTypeMappingSet
            return;
        }

        IDataTypeMappingSet old = m_dataTypeMappingSet;

        // The old parent's collection is updated through its non-recursive remove, which does not
        // call back into this setter.
        if (old instanceof DataTypeMappingSet) {
            ((DataTypeMappingSet)old).nonRecursiveRemoveModeRequestTypeMap(this);
        }

        if (dataTypeMappingSet == null) {
            // The field is nulled before dbUnsetDataTypeMappingSet calls dbDelete. dbDelete's own
            // parent unset then sees null equal to null and returns, which ends the recursion.
            m_dataTypeMappingSet = null;
            dbUnsetDataTypeMappingSet(old);
            // After dbDelete the database is already null, so dbSetTresosDB returns early there.
            dbSetTresosDB(null);
        }

        m_dataTypeMappingSet = dataTypeMappingSet;
        if (m_dataTypeMappingSet != null) {
            if (m_dataTypeMappingSet instanceof DataTypeMappingSet) {
                ((DataTypeMappingSet)m_dataTypeMappingSet).nonRecursiveAddModeRequestTypeMap(this);
            }
            // The entity joins its new parent's database. Moving it from set A to set B keeps its
            // row, and only a null parent deletes it.
            dbSetTresosDB(m_dataTypeMappingSet.dbGetTresosDB());
            dbSetDataTypeMappingSet(m_dataTypeMappingSet);
        }
    }

    private void checkSetDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
        if (dataTypeMappingSet == null) {
            return;
        }

        // A persistent entity with no parent counts as a root here and may not be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // A parent in a different non-null database is rejected, the same rule used for the two
        // references.
        if (dbGetTresosDB() != null && dataTypeMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMappingSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDataTypeMappingSet() throws TresosDBException {
        // Used by dbDelete. When a parent is set, this path deletes the row through
        // nonRecursiveSetDataTypeMappingSet.
        setDataTypeMappingSet(null);
    }

    /**
     * {@inheritDoc}
     * <br>used for upward navigation
     */
    public IDataTypeMappingSet getDataTypeMappingSet() throws TresosDBException {
        // There is no stale-reference check here, unlike the mode group and implementation data
        // type getters.
        dbLoadDataTypeMappingSet(false);
        return m_dataTypeMappingSet;
    }

    /**
     * {@inheritDoc}
     * <br>used for upward navigation
     */
    public IDataTypeMappingSet getValidDataTypeMappingSet() throws TresosDBException {
        // Throws when no parent is set, after loading it.
        if (!isDataTypeMappingSetValid()) {
            throw newInvalidQueryException("DataTypeMappingSet");
        }
        return getDataTypeMappingSet();
    }

    /**
     * {@inheritDoc}
     * <br>used for upward navigation
     */
    public boolean isDataTypeMappingSetValid() throws TresosDBException {
        // True when the loaded parent is non-null; it goes through the getter, so it loads first.
        return getDataTypeMappingSet() != null;
    }

    /**
     * @return always <code>true</code>
     */
    public boolean isDataTypeMappingSetOptional() {
        // Reported optional, matching a parent that can be null.
        return true;
    }

    private void dbSetDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
        // Forwards with DB_SAVE_BOTH to the ref-taking overload.
        dbSetDataTypeMappingSet(dataTypeMappingSet, DB_SAVE_BOTH);
    }

    private void dbSetDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final int ref) throws TresosDBException {
    }

    /**
     * The entity cannot exist without its parent. This runs only after the field has been nulled,
     * so the nested dbDelete does not recurse.
     */
    private void dbUnsetDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
        // removing the parent deletes this element from the database
        dbDelete();
    }

    /**
     * Same class-wide join pattern as dbLoadModeGroup, using cache slot 1. There is no
     * written-column flag to set, and a failure is queued as FAILED_UPDATE rather than
     * FAILED_SELECT.
     */
    protected void dbLoadDataTypeMappingSet(final boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return; // already loaded
                }

                // Parent columns selected with the join so that new DataTypeMappingSet entities
                // can be built from the row.
                final List<String> dbLoadAttributesDataTypeMappingSet = Arrays.asList(
                        "category",
                        "uuid",
                        "shortName"
                    );

                PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbLoadDataTypeMappingSet");
                try {

                    if (query == null) {
                        // Joins SWC2_DataTypeMappingSet by ID to this table through its
                        // ModeRequestTypeMap_DataTypeMappingSet_ID column.
                        query = accessor.createPreparedStatement("ModeRequestTypeMap_dbLoadDataTypeMappingSet", accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "CMN2_ModeRequestTypeMap", "ID", "ModeRequestTypeMap_DataTypeMappingSet_ID", dbLoadAttributesDataTypeMappingSet.toArray(new String[dbLoadAttributesDataTypeMappingSet.size()])));
                    }

                    final List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<Pair<Long, IDataTypeMappingSet>>();
                    DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMappingSet, recurse, referencedIds);

                    // Cleared first so that this entity ends up with no parent when the join has
                    // no row for it.
                    m_dataTypeMappingSet = null;
                    // create back references
                    boolean isDbClassLoadModeRequestTypeMap = false;
                    for (Pair<Long, IDataTypeMappingSet> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IModeRequestTypeMap other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        // load other class if not loaded
                        if (other == null && !isDbClassLoadModeRequestTypeMap) {
                            dbClassLoadModeRequestTypeMap(m_tresosDB, false);
                            isDbClassLoadModeRequestTypeMap = true;
                            other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ModeRequestTypeMap) {
                            ((ModeRequestTypeMap)other).m_dataTypeMappingSet = referencedId.getLast();
                        }
                    }
                    // Set after the pass, so later non-recursive accessors skip the query.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Called by dbSave, and only when a parent is set.
     */
    protected void dbSaveDataTypeMappingSet(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dataTypeMappingSet != null) {
            dbSetDataTypeMappingSet(m_dataTypeMappingSet, ref);
        }
    }


    /**
     * In-memory implementation data type. It is null when unset or not yet loaded, and it is
     * paired with m_dbIsSetImplementationDataType.
     */
    private IImplementationDataType m_implementationDataType = null;

    /**
     * sets the implementation data type referenced by this ModeRequestTypeMap
     *
     * @param implementationDataType the implementation data type
     */
    protected void setImplementationDataType_(final IImplementationDataType implementationDataType) {
        // Delegates to the public setter with its full load, check and write sequence.
        setImplementationDataType(implementationDataType);
    }

    /**
     * the implementation data type, loaded from the database if needed
     *
     * @return the implementation data type
     */
    protected ImplementationDataType getImplementationDataType_() {
        // The cast to the concrete ImplementationDataType fails for other implementations of the
        // interface.
        dbLoadImplementationDataType(false);
        checkImplementationDataType();
        return (ImplementationDataType)m_implementationDataType;
    }

    /**
     * {@inheritDoc}
     *
     * @param implementationDataType {@inheritDoc}
     */
    public void setImplementationDataType(final IImplementationDataType implementationDataType) throws TresosDBException {
        // Loads first, so a persistent entity compares against its stored type rather than a
        // not-yet-loaded null.
        dbLoadImplementationDataType(false);
        if (m_implementationDataType == implementationDataType) {
            // just return if m_implementationDataType == implementationDataType
            return;
        }

        // Rejects a type from another database before anything changes.
        checkSetImplementationDataType(implementationDataType);

        // Unsetting resets m_dbIsSetImplementationDataType, which lets the following set write the
        // new id instead of skipping it.
        if (m_implementationDataType != null) {
            dbUnsetImplementationDataType(m_implementationDataType);
        }
        m_implementationDataType = implementationDataType;
        if (m_implementationDataType != null) {
            dbSetImplementationDataType(m_implementationDataType);
        }
    }

    /**
     * Passes for null, or when either side has no database; only two distinct non-null databases
     * are rejected.
     */
    private void checkSetImplementationDataType(final IImplementationDataType implementationDataType) throws TresosDBException {
        if (implementationDataType == null) {
            return;
        }
        if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null && dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllImplementationDataType() throws TresosDBException {
        // Used by dbDelete to null the column before the row is removed.
        setImplementationDataType(null);
    }

    /**
     * {@inheritDoc}
     */
    public IImplementationDataType getImplementationDataType() throws TresosDBException {
        dbLoadImplementationDataType(false);
        // May turn a reference to a deleted type into null before it is returned.
        checkImplementationDataType();
        return m_implementationDataType;
    }

    /**
     * {@inheritDoc}
     */
    public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
        // Throws when no type remains after loading and the stale check.
        if (!isImplementationDataTypeValid()) {
            throw newInvalidQueryException("ImplementationDataType");
        }
        return getImplementationDataType();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isImplementationDataTypeValid() throws TresosDBException {
        // True only when a type is set and has not been found stale.
        dbLoadImplementationDataType(false);
        checkImplementationDataType();
        return m_implementationDataType != null;
    }

    /**
     * @return always <code>true</code>
     */
    public boolean isImplementationDataTypeOptional() {
        // The reference may be null, matching the null case in the setter.
        return true;
    }

    // drops the reference if the referenced entity is no longer persistent
    private void checkImplementationDataType() throws TresosDBException {
        // For a persistent entity, setImplementationDataType(null) clears both the field and the
        // stored column when the target lost its row.
        if (dbIsPersistent() && m_implementationDataType != null && !m_implementationDataType.dbIsPersistent()) {
            setImplementationDataType(null);
        }
    }

    private void dbSetImplementationDataType(final IImplementationDataType implementationDataType) throws TresosDBException {
        // Writes with DB_SAVE_BOTH through the overload below.
        dbSetImplementationDataType(implementationDataType, DB_SAVE_BOTH);
    }

    /**
     * True once this row's ImplementationDataType column is known to match the field. It lets
     * repeat saves skip the update, and dbUnsetImplementationDataType clears it.
     */
    private boolean m_dbIsSetImplementationDataType = false;

    private void dbSetImplementationDataType(final IImplementationDataType implementationDataType, final int ref) throws TresosDBException {
        // Nothing is written for an unsaved entity; dbSave writes the column after the insert
        // because the flag is still false.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A type without a row has no id to store, so this throws CODE_STATE.
                if (!implementationDataType.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeRequestTypeMap", "implementationDataType", getNearestIdentifiableAsPath(), "IImplementationDataType"));
                }
                if (!m_dbIsSetImplementationDataType) {
                    long otherId = implementationDataType.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbSetImplementationDataType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ModeRequestTypeMap_dbSetImplementationDataType", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String [] {"ModeRequestTypeMap_ImplementationDataType_ID"}));
                        }
                        // Parameter 1 is the type id for the
                        // ModeRequestTypeMap_ImplementationDataType_ID column, and parameter 2
                        // selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a queued failure is retried on
                        // the next save.
                        m_dbIsSetImplementationDataType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetImplementationDataType(final IImplementationDataType implementationDataType) {
        if (dbIsPersistent() && m_dbIsSetImplementationDataType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares the named statement with the set path, binding NULL instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbSetImplementationDataType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeRequestTypeMap_dbSetImplementationDataType", accessor.createUpdateRow("CMN2_ModeRequestTypeMap", "ID", null, new String [] {"ModeRequestTypeMap_ImplementationDataType_ID"}));
                    }
                    // setNull with SQL type code 4 stores NULL in this row's
                    // ImplementationDataType column.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared regardless of persistence or outcome, so the next set always writes.
        m_dbIsSetImplementationDataType = false;
    }

    /**
     * Class-wide join load for all mappings at once, marked loaded under cache slot 2; recurse
     * true forces a reload.
     */
    protected void dbLoadImplementationDataType(final boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return; // already loaded
                }

                // Type columns selected with the join so that new ImplementationDataType entities
                // can be built from each row.
                final List<String> dbLoadAttributesImplementationDataType = Arrays.asList("category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");
                PreparedStatement query = accessor.getPreparedStatement("ModeRequestTypeMap_dbLoadImplementationDataType");
                try {
                    if (query == null) {
                        // Unlike the other two loads, this passes AutosarDataType_Type as the
                        // third argument when joining SWC2_AutosarDataType to this table's
                        // ImplementationDataType column.
                        query = accessor.createPreparedStatement("ModeRequestTypeMap_dbLoadImplementationDataType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_ModeRequestTypeMap", "ID", "ModeRequestTypeMap_ImplementationDataType_ID", dbLoadAttributesImplementationDataType.toArray(new String[dbLoadAttributesImplementationDataType.size()])));
                    }

                    final List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<Pair<Long, IImplementationDataType>>();
                    ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);

                    // This entity's field is reset, so it stays null when the join returns no row
                    // for it.
                    m_implementationDataType = null;
                    // create back references
                    boolean isDbClassLoadModeRequestTypeMap = false;
                    for (Pair<Long, IImplementationDataType> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IModeRequestTypeMap other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        // load other class if not loaded
                        if (other == null && !isDbClassLoadModeRequestTypeMap) {
                            // At most one full load of all mappings happens per pass, followed by
                            // a second lookup; mappings still missing are skipped.
                            dbClassLoadModeRequestTypeMap(m_tresosDB, false);
                            isDbClassLoadModeRequestTypeMap = true;
                            other = (IModeRequestTypeMap)cache.getEntity(dbGetType(), id);
                        }
                        // Marking the column as matching stops dbSaveImplementationDataType from
                        // rewriting a value just read from the database.
                        if (other instanceof ModeRequestTypeMap) {
                            ((ModeRequestTypeMap)other).m_implementationDataType = referencedId.getLast();
                            ((ModeRequestTypeMap)other).m_dbIsSetImplementationDataType = true;
                        }
                    }

                    // Set after the pass, so later non-recursive accessors skip the query.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
        // Called by dbSave, and only when a type is set; the flag decides whether an update
        // actually runs.
        if (dbIsPersistent() && m_implementationDataType != null) {
            dbSetImplementationDataType(m_implementationDataType, ref);
        }
    }



    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists three possible parent types, while modelGetParent below only ever returns the
        // DataTypeMappingSet.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataTypeMappingSet.class);
    }

    public IClassEntity modelGetParent() {
        // Going through the getter loads the parent from the database when needed, so this can run
        // a query.
        final IClassEntity parent = (IClassEntity) getDataTypeMappingSet();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        // checkSetDataTypeMappingSet relies on this to decide whether the entity is a root.
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Returns a fresh, unsaved instance with no parent or references.
        return new ModeRequestTypeMap();
    }

    public String modelGetName(IClassEntity entity) {
        // Returns null for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This entity has no children. The child list getters return empty lists, and each
        // name-based child method throws for any name.
        return false;
    }

    public List<String> modelGetChildNames() {
        // An immutable empty list, unlike the two modelGetChilds methods below, which return new
        // mutable lists.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(final String name, final IClassEntity child) {
        // With only a default branch, every name throws. Because TresosDBException is thrown here
        // without a throws clause, it is an unchecked exception.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Lists the same two reference names that the name-based reference methods accept.
            List<String> modelReferenceNames = Arrays.asList(
                "modeGroup",
                "implementationDataType"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Each getter runs twice per reference, but after the first call the loaded flag makes the
        // second one cheap. The getters' stale checks can also clear a deleted target before it is
        // added.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (this.getModeGroup() != null) {
            results.add((IClassEntity) getModeGroup());
        }
        if (this.getImplementationDataType() != null) {
            results.add((IClassEntity) getImplementationDataType());
        }
        return results;
    }

    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        // An unknown name throws. A known name with no value yields an empty list, never a null
        // element.
        switch (name) {
        case "modeGroup":
            if (this.getModeGroup() != null) {
                results.add((IClassEntity) getModeGroup());
            }
            break;
        case "implementationDataType":
            if (this.getImplementationDataType() != null) {
                results.add((IClassEntity) getImplementationDataType());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    public boolean modelIsReferenceAtpSplitable(final String name) {
        // In a Java switch, a default written first still matches only names that no case matches.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        case "modeGroup":
            return false;
        case "implementationDataType":
            return false;
        }
    }

    public boolean modelIsReferenceAutosarOrig(final String name) {
        // Both reference names return true here; any other name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        case "modeGroup":
            return true;
        case "implementationDataType":
            return true;
        }
    }

    public boolean modelIsReferenceOrdered(final String name) {
        // Both references are single-valued, so there is no order to keep.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        case "modeGroup":
            return false;
        case "implementationDataType":
            return false;
        }
    }

    public void modelAddReference(final String name, final IClassEntity ref) {
        // The type is checked before the setter runs; the setter then applies its own database
        // checks and column write.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        case "modeGroup":
            if (!(ref instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            setModeGroup((IModeDeclarationGroup) ref);
            return;
        case "implementationDataType":
            if (!(ref instanceof IImplementationDataType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
            }
            setImplementationDataType((IImplementationDataType) ref);
            return;
        }
    }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
        // The ref argument is only type-checked, not compared with the current value. For example,
        // removing group g2 while g1 is set still clears g1.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        case "modeGroup":
            if (!(ref instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            setModeGroup(null);
            return;
        case "implementationDataType":
            if (!(ref instanceof IImplementationDataType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
            }
            setImplementationDataType(null);
            return;
        }
    }

    public boolean modelIsSingleValueReference(final String name) {
        // Both references hold at most one entity, matching the plain setters.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        case "modeGroup":
            return true;
        case "implementationDataType":
            return true;
        }
    }

    public Class< ? > modelGetReferenceType(final String name) {
        // Returns the interface type each reference setter accepts.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        case "modeGroup":
            return IModeDeclarationGroup.class;
        case "implementationDataType":
            return IImplementationDataType.class;
        }
    }

    public List<String> modelGetAttributeNames() {
        // This entity has no model attributes of its own, so every name-based attribute method
        // throws.
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Always throws, naming the rejected attribute in the message.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A new empty mutable list on each call.
        return new LinkedList<Object>();
    }

    public void modelAddAttribute(final String name, final Object value) {
        // Any attribute name is unknown and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class< ? > modelGetAttributeType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }



    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Dispatches to the verifier's method for this entity. A null verifier or an incompatible
        // type adds a status entry, and a null status makes those cases silent.
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyModeRequestTypeMap(this, status);
        } else if (verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeRequestTypeMap"));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeRequestTypeMap"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up definitions by the factory's model type and the fixed entity name
        // ModeRequestTypeMap.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeRequestTypeMap");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeRequestTypeMap", attributeName);
    }

}
