/*
 * Persists and navigates one mapping element that links two mode declaration group prototypes and
 * one mode declaration mapping set, and that sits as the single mode mapping under a mode
 * interface mapping. Rows live in CMN2_ModeDeclarationGroupPrototypeMapping: the ID is generated
 * on insert, and each reference column is written by its own UPDATE. Static loaders turn query
 * rows into instances through the accessor's entity cache. Each association is loaded lazily for
 * all instances at once, guarded by a per-association loaded flag in that cache. Setters keep
 * memory and database in step, and clearing the parent deletes this entity. The reflective model
 * methods expose three references, no children and no attributes.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent instances are looked up in PersistentEntityCache before any is constructed, and new
 * ones are registered there, so loaders hand out one object per ID; dbSave adds to that cache and
 * dbDelete removes from it.
 */
public class ModeDeclarationGroupPrototypeMapping extends AbstractARObject implements IPersistentEntity, IModeDeclarationGroupPrototypeMapping, IConstants, IModelElementNames {

    /**
     * Creates a transient instance with no TresosDB; it gets an ID only when dbSave(TresosDB)
     * inserts a row for it.
     */
    public ModeDeclarationGroupPrototypeMapping() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IModeDeclarationGroupPrototypeMapping.class;
    }

    /**
     * The concrete class is the key for entity cache lookups and for the per-association loaded
     * slots, so the interface type from getClassType cannot replace it.
     */
    @Override
    public Class<?> dbGetType() {
        return ModeDeclarationGroupPrototypeMapping.class;
    }

    /**
     * Construct a ModeDeclarationGroupPrototypeMapping object with the given id and load it from
     * the given TresosDB.
     */
    @Deprecated
    public ModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads at once, so tresosDB must be non-null and id non-negative, or dbLoad throws out of
        // the constructor.
        dbLoad();
    }

    /**
     * Construct a ModeDeclarationGroupPrototypeMapping object with the given id and load it from
     * the given TresosDB.
     */
    @Deprecated
    public ModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // result and attributes are handed to dbLoad, which does not read them, so this ends in
        // the same state as the two-argument constructor.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the DB is unchanged keeps the superclass logic from running again;
        // nonRecursiveSetModeInterfaceMapping relies on this when it passes null after a nested
        // dbDelete has already cleared m_tresosDB.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IModeDeclarationGroupPrototypeMapping> dbClassLoadModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // limit to ModeDeclarationGroupPrototypeMapping
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_selectIds"); //$NON-NLS-1$   
        // The statement is built once and kept in the accessor under its name, so later calls
        // reuse it; it selects every ID in the table with no filter.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_selectIds", //$NON-NLS-1$
                    accessor.createSelectIds("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // A null attribute list makes each new instance load itself by ID through the deprecated
        // constructor.
        return dbClassLoadModeDeclarationGroupPrototypeMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns null when no row matches or when binding the ID fails; the failure is queued on
     * tresosDB instead of thrown.
     */
    public static IModeDeclarationGroupPrototypeMapping dbClassLoadModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the all-IDs loader, this calls createPreparedStatement on every call rather than
        // first asking getPreparedStatement for a cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_selectClassById", //$NON-NLS-1$
                accessor.createSelectRowById("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$

        // select by id
        try {
            // Parameter 1 is the ID placeholder in the WHERE clause built by createSelectRowById.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IModeDeclarationGroupPrototypeMapping> loadedClasses = dbClassLoadModeDeclarationGroupPrototypeMapping(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so the first element is the instance made from the first
        // returned row.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that collects no referring IDs, so the row's last column is never read.
     */
    public static LinkedHashSet<IModeDeclarationGroupPrototypeMapping> dbClassLoadModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadModeDeclarationGroupPrototypeMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into a cached or new instance. SQL and query errors are
     * queued on tresosDB and the set built so far is returned, so callers never receive an
     * SQLException.
     */
    public static LinkedHashSet<IModeDeclarationGroupPrototypeMapping> dbClassLoadModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IModeDeclarationGroupPrototypeMapping>> referingIds) {
        LinkedHashSet<IModeDeclarationGroupPrototypeMapping> classes = new LinkedHashSet<IModeDeclarationGroupPrototypeMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the query runs and rows are read; the db* methods of
            // instances lock the same accessor, so they cannot interleave with this read.
            synchronized (accessor) {

                // execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result set yields an empty set without queuing an error.
                if (result == null)
                    return classes;

                // With referingIds requested, the last column of each row carries the ID of the
                // entity that refers to the loaded one; the join queries of the dbLoad* methods
                // depend on this. The -1 is never used, because the read below has the same null
                // guard.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {

                    IModeDeclarationGroupPrototypeMapping o = dbClassLoadCreateClassModeDeclarationGroupPrototypeMapping(tresosDB, result, attributes);
                    // A row whose ID cannot be read comes back null and is skipped; its error is
                    // already queued.
                    if (o == null)
                        continue;

                    // The LinkedHashSet collapses rows that resolve to the same cached instance,
                    // e.g. two rows with ID 42 give one entry, while referingIds still receives
                    // one pair per row.
                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // load children and references
            if (recurse) {
                // Referenced entities are loaded after the lock is released and the result set
                // closed, so each dbLoadReferenced runs its own queries.
                for (IModeDeclarationGroupPrototypeMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException while reading metadata or rows ends the loop and also skips the
            // recursive load; the returned set holds the instances made before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns the cached instance for the ID in column 1 if one exists, without refreshing it from
     * the row; otherwise builds a new one and registers it.
     */
    private static IModeDeclarationGroupPrototypeMapping dbClassLoadCreateClassModeDeclarationGroupPrototypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IModeDeclarationGroupPrototypeMapping o = (IModeDeclarationGroupPrototypeMapping) accessor.getPersistentEntityCache().getEntity(ModeDeclarationGroupPrototypeMapping.class, id);
            if (o == null) {
                // Without an attribute list the (TresosDB, long) constructor loads by ID; with
                // one, the row-based constructor receives the current row.
                if (attributes == null) {
                    o = new ModeDeclarationGroupPrototypeMapping(tresosDB, id);
                } else {
                    o = new ModeDeclarationGroupPrototypeMapping(tresosDB, id, result, attributes);
                }
                // Registering at once means later rows or loaders with the same ID get this very
                // object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both an ID and a TresosDB are required, or an exception is thrown. Neither result nor
        // attributes is read: the only state reset is m_customAttributes, and true is returned
        // whenever nothing is thrown.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // ModeDeclarationGroupPrototypeMapping
            m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call fills one association for every mapping in the database unless its loaded slot
        // is already marked, so for a second instance these usually run no queries.
        dbLoadFirstModeGroup(false);
        dbLoadSecondModeGroup(false);
        dbLoadModeInterfaceMapping(false);
        dbLoadModeDeclarationMappingSet(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A transient or detached entity is left alone here; inserting a new one takes
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
            return;

        // Passing null makes the three-argument dbSave fall back to m_tresosDB.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop)
            return;

        // Validate parameters
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask and must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When a DB is given for an entity that already has a row, only a mask of exactly
        // DB_SAVE_ASSOCIATIONS does any work; any other mask returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // update tresosDB
        if (tresosDB == null) {
            // From here tresosDB is the target; a newly given DB is adopted before the parent
            // check.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // validate parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, taken from the mode interface mapping, must be in the target DB; a parent
        // with no DB fails this test as well.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        // get accessor
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller already opened a transaction; only when none was open does this
        // method begin, commit or roll back, so nested saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            // begin transaction
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // save only references and value collection
            if (refs == DB_SAVE_ASSOCIATIONS) {

                // Association-only saves need an existing row, since each reference is written as
                // an UPDATE whose WHERE value is m_dbId.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                // ONLY REFERENCES

                // save references
                dbSaveFirstModeGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveSecondModeGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveModeInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveModeDeclarationMappingSet(DB_SAVE_ASSOCIATIONS);
            } else {

                // An entity that already has a row and a mask other than DB_SAVE_ASSOCIATIONS does
                // nothing in this branch; the element has no attribute columns of its own to
                // update.
                if (m_dbId < 0) {

                    // save ModeDeclarationGroupPrototypeMapping to database
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_insertSingleAttributes"); //$NON-NLS-1$
                    try {
                        // The INSERT names no columns, so the new row gets only its generated ID;
                        // references are filled in by later UPDATEs.
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_insertSingleAttributes", //$NON-NLS-1$
                                    accessor.createInsertRow("CMN2_ModeDeclarationGroupPrototypeMapping", null, //$NON-NLS-1$
                                            new String[0]));
                        }

                        // execute
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            // Returning before the commit leaves the transaction open, so the
                            // finally block rolls it back when this call started it.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                            return;
                        }

                        // update id
                        m_dbId = accessor.queryId();

                    } catch (TresosDBException e) {
                        // A failed insert or ID query is queued rather than thrown, and the
                        // rollback in finally discards the partial work.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();

                    // add entity to entity cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save references & value collection
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        // ModeDeclarationGroupPrototypeMapping

                        dbSaveFirstModeGroup(DB_SAVE_ASSOCIATIONS);
                        // These run only after m_dbId is set and the entity is cached: each dbSet*
                        // returns early while dbIsPersistent is false and binds m_dbId as the row
                        // to update.
                        dbSaveSecondModeGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveModeInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveModeDeclarationMappingSet(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            // commit transaction
            if (!hasTransaction)
                accessor.commitTransaction();

        } finally {
            // Also reached after a successful commit; a transaction still open here means the
            // commit was skipped by an early return or an exception, and it is rolled back only if
            // this call began it.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears references, deletes custom attributes and the row, then drops the entity from the
     * cache and detaches it. A failed DELETE is queued on the DB, not thrown, and the cache
     * removal and detaching still happen.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // validate parameters
        if (!dbIsPersistent())
            return;

        // delete references
        unsetAllFirstModeGroup();
        unsetAllSecondModeGroup();
        unsetAllModeDeclarationMappingSet();
        // The parent goes last: clearing it runs nonRecursiveSetModeInterfaceMapping(null), which
        // calls dbDelete again through dbUnsetModeInterfaceMapping. That nested call finds the
        // three references already null, deletes the row and resets m_tresosDB and m_dbId, so the
        // outer call stops at the persistence check that follows.
        unsetAllModeInterfaceMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete self
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as in dbSave: begin, commit and roll back only when no caller
        // transaction was open.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                // delete the ModeDeclarationGroupPrototypeMapping
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_removeSingleAttributes", //$NON-NLS-1$
                            accessor.deleteRowById("CMN2_ModeDeclarationGroupPrototypeMapping", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // Binds this entity's ID into the WHERE clause built by deleteRowById.
                removeSingleAttributes.setLong(1, m_dbId);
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

        // remove entity from entity cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // update tresosDB
        m_tresosDB = null;
        // A null DB with ID -1 makes the object transient again, so a later dbSave(TresosDB) would
        // insert a new row.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Shared factory instance; its model type also keys the custom attribute registry lookups
        // at the end of this class.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory ends of the four single-valued associations; getters fill them through the dbLoad*
     * methods, and null means unset or not yet loaded.
     */
    private IModeDeclarationGroupPrototype m_firstModeGroup = null;
    private IModeDeclarationGroupPrototype m_secondModeGroup = null;
    private IModeInterfaceMapping m_modeInterfaceMapping = null;
    private IModeDeclarationMappingSet m_modeDeclarationMappingSet = null;

    /**
     * Protected alias of the setter; TresosDBException passes through without a throws clause,
     * which shows that it is an unchecked exception.
     */
    protected void setFirstModeGroup_(IModeDeclarationGroupPrototype firstModeGroup) {
        setFirstModeGroup(firstModeGroup);
    }

    /**
     * Same loading and pruning as getFirstModeGroup, but the result is cast to the concrete
     * ModeDeclarationGroupPrototype, which throws ClassCastException for any other implementation
     * of the interface.
     */
    protected ModeDeclarationGroupPrototype getFirstModeGroup_() {
        dbLoadFirstModeGroup(false);
        checkFirstModeGroup();
        return (ModeDeclarationGroupPrototype) m_firstModeGroup;
    }

    @Override
    public void setFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup) throws TresosDBException {
        // Loads first so the comparison and the cleanup of the old value see the stored reference
        // rather than an unloaded null. Passing the current value does nothing; otherwise NULL
        // replaces the old column value and the new ID is written, each only for a persistent
        // mapping.
        dbLoadFirstModeGroup(false);
        if (m_firstModeGroup == firstModeGroup)
            return;

        // check that the reference is in the same TresosDB
        checkSetFirstModeGroup(firstModeGroup);

        // remove reverse reference
        if (m_firstModeGroup != null) {
            dbUnsetFirstModeGroup(m_firstModeGroup);
        }

        m_firstModeGroup = firstModeGroup;

        // add reverse reference
        if (m_firstModeGroup != null) {
            dbSetFirstModeGroup(m_firstModeGroup);
        }

    }

    /**
     * Null always passes. Otherwise both sides must share a TresosDB when both have one; a side
     * with no DB passes here, and a transient target is rejected later by dbSetFirstModeGroup.
     */
    private void checkSetFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup) throws TresosDBException {
        if (firstModeGroup == null)
            return;

        // in same tresosDBAdapter
        if (dbGetTresosDB() != null && firstModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != firstModeGroup.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete; when the value is already null the setter returns after its load without
     * touching the database.
     */
    protected void unsetAllFirstModeGroup() throws TresosDBException {
        setFirstModeGroup(null);
    }

    /**
     * Loads lazily, then drops the link if the referenced prototype is no longer persistent, so a
     * persistent mapping does not hand out a deleted target.
     */
    @Override
    public IModeDeclarationGroupPrototype getFirstModeGroup() throws TresosDBException {
        dbLoadFirstModeGroup(false);
        checkFirstModeGroup();
        return m_firstModeGroup;
    }

    /**
     * Throws the inherited invalid-query exception when the reference is unset, so callers get
     * either a non-null value or an exception.
     */
    @Override
    public IModeDeclarationGroupPrototype getValidFirstModeGroup() throws TresosDBException {
        if (!isFirstModeGroupValid())
            throw newInvalidQueryException("FirstModeGroup"); //$NON-NLS-1$
        return getFirstModeGroup();
    }

    @Override
    public boolean isFirstModeGroupValid() throws TresosDBException {
        dbLoadFirstModeGroup(false);
        checkFirstModeGroup();
        return m_firstModeGroup != null;
    }

    @Override
    public boolean isFirstModeGroupOptional() {
        // Always true, so model checks accept a mapping without a first group.
        return true;
    }

    /**
     * Only a persistent mapping prunes: setFirstModeGroup(null) then writes NULL to the column. A
     * transient mapping keeps whatever object it holds.
     */
    private void checkFirstModeGroup() throws TresosDBException {
        // is persistent?
        if (dbIsPersistent()) {

            // is reference not persistent?
            if (m_firstModeGroup != null && !m_firstModeGroup.dbIsPersistent()) {

                // remove link
                setFirstModeGroup(null);
            }
        }
    }

    private void dbSetFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup) throws TresosDBException {
        // Uses the DB_SAVE_BOTH mask; the two-argument form does not read its ref argument.
        dbSetFirstModeGroup(firstModeGroup, DB_SAVE_BOTH);
    }

    /**
     * True when the column is known to hold m_firstModeGroup's ID, either after a successful
     * UPDATE or after dbLoadFirstModeGroup; repeated saves skip the UPDATE, and
     * dbUnsetFirstModeGroup writes NULL only when it is set.
     */
    private boolean m_dbIsSetFirstModeGroup = false;

    /**
     * Writes the target's ID into this row. Nothing happens for a transient mapping, and a
     * transient target throws. SQL failures are queued and leave the flag false, so a later save
     * tries again.
     */
    private void dbSetFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The flag check and the UPDATE happen under one accessor lock, so no other db* method
        // using the lock can run between them.
        synchronized (accessor) {

            // is parameter persistent?
            if (!firstModeGroup.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeMapping", "firstModeGroup", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                        "IModeDeclarationGroupPrototype")); //$NON-NLS-1$
            }

            // reference is already set
            if (m_dbIsSetFirstModeGroup)
                return;

            // get id
            long otherId = firstModeGroup.dbGetId();

            // The UPDATE sets one column by ID; dbUnsetFirstModeGroup fetches the same named
            // statement and binds NULL instead of an ID.
            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetFirstModeGroup"); //$NON-NLS-1$
            try {

                // create query
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetFirstModeGroup", //$NON-NLS-1$
                            accessor
                                    .createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }

                // add values to query
                query.setLong(1, otherId);
                // Parameter 1 is the new column value and parameter 2 the row ID; e.g. prototype 7
                // on mapping 12 sets the column to 7 in row 12.
                query.setLong(2, m_dbId);

                // execute
                dbExecuteUpdate(query);

                // reference is set
                m_dbIsSetFirstModeGroup = true;

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes NULL only when the mapping is persistent and a value is known to be stored; the
     * argument itself is not read.
     */
    private void dbUnsetFirstModeGroup(IModeDeclarationGroupPrototype firstModeGroup) {
        if (dbIsPersistent() && m_dbIsSetFirstModeGroup) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetFirstModeGroup"); //$NON-NLS-1$
                try {

                    // create query
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetFirstModeGroup", accessor //$NON-NLS-1$
                                .createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }

                    // add values to query
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    // execute
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared in every case, so the next dbSetFirstModeGroup writes the column again.
        m_dbIsSetFirstModeGroup = false;
    }

    /**
     * Loads the first-group link for every mapping with one join query, sets it on each cached
     * instance and marks slot 0 as loaded in the cache, so later calls for any instance skip the
     * query. recurse forces a reload and is passed on to the prototype loader.
     */
    protected void dbLoadFirstModeGroup(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // does collection need to be load?
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These prototype columns are selected by the join and handed to the prototype
                    // loader along with the query.
                    List<String> dbLoadAttributesFirstModeGroup = java.util.Arrays.asList(
                            "category", "uuid", "shortName", "swCalibrationAccess"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                    PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadFirstModeGroup"); //$NON-NLS-1$
                    try {
                        // create query
                        if (query == null) {
                            // Joins prototype rows to the mapping rows whose FirstModeGroup_ID
                            // column points at them; the prototype loader reads the referring
                            // mapping ID from the last column.
                            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadFirstModeGroup", //$NON-NLS-1$
                                    accessor.createSelectIdsFromJoin(
                                    // select
                                            "CMN2_ModeDeclarationGroupPrototype", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            // from
                                            "CMN2_ModeDeclarationGroupPrototypeMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            // from.reference == id
                                            "ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID", //$NON-NLS-1$
                                            // loads
                                            dbLoadAttributesFirstModeGroup.toArray(new String[dbLoadAttributesFirstModeGroup.size()])));
                        }

                        // load list of referenced entities
                        List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<>();
                        // referencedIds receives one (mapping ID, prototype) pair per joined row,
                        // e.g. mapping 10 linked to prototype 5 and mapping 11 to prototype 7 give
                        // (10, p5) and (11, p7).
                        ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesFirstModeGroup, recurse, referencedIds);

                        // bidirectional: select non-owning and set both side.
                        m_firstModeGroup = null;
                        // This instance was cleared just before, so it stays null when no row
                        // refers from it. The flag limits the load of all mappings to one per
                        // call; a later cache miss only repeats the lookup.
                        boolean isDbClassLoadModeDeclarationGroupPrototypeMapping = false;
                        for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {

                            // try to load non-owning side
                            long id = referencedId.getFirst();
                            IModeDeclarationGroupPrototypeMapping other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);

                            // load list of ModeDeclarationGroupPrototypeMapping
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeMapping) {
                                // Loads every mapping row without recursion so the cache holds an
                                // instance for each ID; an ID still missing afterwards is skipped
                                // because instanceof is false for null.
                                ModeDeclarationGroupPrototypeMapping.dbClassLoadModeDeclarationGroupPrototypeMapping(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototypeMapping = true;

                                // since the non-owning side was not found previously, it should now be loaded.
                                other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);
                            }

                            // bidirectional: set non-owner side for all referenced entities
                            if (other instanceof ModeDeclarationGroupPrototypeMapping) {
                                ((ModeDeclarationGroupPrototypeMapping) other).m_firstModeGroup = referencedId.getLast();
                                ((ModeDeclarationGroupPrototypeMapping) other).m_dbIsSetFirstModeGroup = true;
                            }
                        }

                        // mark collection as loaded
                        cache.setLoaded(dbGetType(), 0);

                    } catch (TresosDBException e) {
                        // A failed query leaves slot 0 unmarked, so the next access tries again;
                        // the error is queued, not thrown.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the column only if the flag shows it is not yet stored; a null reference writes
     * nothing here, so a cleared link depends on dbUnsetFirstModeGroup having written NULL
     * earlier.
     */
    protected void dbSaveFirstModeGroup(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // save only if not yet saved. If referenced is saved, set variable.
        if (m_firstModeGroup != null) {
            dbSetFirstModeGroup(m_firstModeGroup, ref);
        }

    }

    /**
     * Protected alias of setSecondModeGroup; exceptions pass through unchecked.
     */
    protected void setSecondModeGroup_(IModeDeclarationGroupPrototype secondModeGroup) {
        setSecondModeGroup(secondModeGroup);
    }

    /**
     * Like getFirstModeGroup_, but for the second group, with the same cast to the concrete
     * prototype class.
     */
    protected ModeDeclarationGroupPrototype getSecondModeGroup_() {
        dbLoadSecondModeGroup(false);
        checkSecondModeGroup();
        return (ModeDeclarationGroupPrototype) m_secondModeGroup;
    }

    @Override
    public void setSecondModeGroup(IModeDeclarationGroupPrototype secondModeGroup) throws TresosDBException {
        // Same sequence as setFirstModeGroup on the SecondModeGroup_ID column: load, skip if
        // unchanged, check the DB, write NULL for the old value, then write the new ID.
        dbLoadSecondModeGroup(false);
        if (m_secondModeGroup == secondModeGroup)
            return;

        // check that the reference is in the same TresosDB
        checkSetSecondModeGroup(secondModeGroup);

        // remove reverse reference
        if (m_secondModeGroup != null) {
            dbUnsetSecondModeGroup(m_secondModeGroup);
        }

        m_secondModeGroup = secondModeGroup;

        // add reverse reference
        if (m_secondModeGroup != null) {
            dbSetSecondModeGroup(m_secondModeGroup);
        }

    }

    /**
     * Null passes; two DBs that are both set must be the same instance.
     */
    private void checkSetSecondModeGroup(IModeDeclarationGroupPrototype secondModeGroup) throws TresosDBException {
        if (secondModeGroup == null)
            return;

        // in same tresosDBAdapter
        if (dbGetTresosDB() != null && secondModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != secondModeGroup.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete; a null reference makes this a load with no write.
     */
    protected void unsetAllSecondModeGroup() throws TresosDBException {
        setSecondModeGroup(null);
    }

    @Override
    public IModeDeclarationGroupPrototype getSecondModeGroup() throws TresosDBException {
        // Lazily loads slot 1 and prunes a link to a deleted prototype before returning it.
        dbLoadSecondModeGroup(false);
        checkSecondModeGroup();
        return m_secondModeGroup;
    }

    @Override
    public IModeDeclarationGroupPrototype getValidSecondModeGroup() throws TresosDBException {
        if (!isSecondModeGroupValid())
            throw newInvalidQueryException("SecondModeGroup"); //$NON-NLS-1$
        return getSecondModeGroup();
    }

    @Override
    public boolean isSecondModeGroupValid() throws TresosDBException {
        dbLoadSecondModeGroup(false);
        checkSecondModeGroup();
        return m_secondModeGroup != null;
    }

    @Override
    public boolean isSecondModeGroupOptional() {
        return true;
    }

    /**
     * As with the first group, only a persistent mapping replaces a dangling second-group link
     * with NULL.
     */
    private void checkSecondModeGroup() throws TresosDBException {
        // is persistent?
        if (dbIsPersistent()) {

            // is reference not persistent?
            if (m_secondModeGroup != null && !m_secondModeGroup.dbIsPersistent()) {

                // remove link
                setSecondModeGroup(null);
            }
        }
    }

    private void dbSetSecondModeGroup(IModeDeclarationGroupPrototype secondModeGroup) throws TresosDBException {
        dbSetSecondModeGroup(secondModeGroup, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the SecondModeGroup_ID column holds m_secondModeGroup's ID; set by a
     * successful UPDATE or by the bulk load, cleared by dbUnsetSecondModeGroup.
     */
    private boolean m_dbIsSetSecondModeGroup = false;

    /**
     * Writes the second group's ID into this row; returns for a transient mapping, throws for a
     * transient target and queues SQL failures with the flag left false.
     */
    private void dbSetSecondModeGroup(IModeDeclarationGroupPrototype secondModeGroup, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // is parameter persistent?
            if (!secondModeGroup.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeMapping", "secondModeGroup", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                        "IModeDeclarationGroupPrototype")); //$NON-NLS-1$
            }

            // reference is already set
            if (m_dbIsSetSecondModeGroup)
                return;

            // get id
            long otherId = secondModeGroup.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetSecondModeGroup"); //$NON-NLS-1$
            try {

                // create query
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetSecondModeGroup", //$NON-NLS-1$
                            accessor.createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }

                // add values to query
                query.setLong(1, otherId);
                // The new ID is parameter 1 and this mapping's row ID parameter 2, matching the
                // SET-then-WHERE order of createUpdateRow.
                query.setLong(2, m_dbId);

                // execute
                dbExecuteUpdate(query);

                // reference is set
                m_dbIsSetSecondModeGroup = true;

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Shares the named UPDATE with dbSetSecondModeGroup but binds NULL; the argument is not read.
     */
    private void dbUnsetSecondModeGroup(IModeDeclarationGroupPrototype secondModeGroup) {
        if (dbIsPersistent() && m_dbIsSetSecondModeGroup) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetSecondModeGroup"); //$NON-NLS-1$
                try {

                    // create query
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetSecondModeGroup", accessor //$NON-NLS-1$
                                .createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }

                    // add values to query
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    // execute
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even for a transient mapping, so a later save writes the column.
        m_dbIsSetSecondModeGroup = false;
    }

    /**
     * Bulk load for the second group using loaded slot 1 and the SecondModeGroup_ID join column;
     * the slot numbers must stay distinct per association or one load would mark another as done.
     */
    protected void dbLoadSecondModeGroup(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // does collection need to be load?
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesSecondModeGroup = java.util.Arrays.asList(
                            "category", "uuid", "shortName", "swCalibrationAccess"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                    PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadSecondModeGroup"); //$NON-NLS-1$
                    try {
                        // create query
                        if (query == null) {
                            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadSecondModeGroup", //$NON-NLS-1$
                                    accessor.createSelectIdsFromJoin(
                                    // select
                                            "CMN2_ModeDeclarationGroupPrototype", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            // from
                                            "CMN2_ModeDeclarationGroupPrototypeMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            // from.reference == id
                                            "ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID", //$NON-NLS-1$
                                            // loads
                                            dbLoadAttributesSecondModeGroup.toArray(new String[dbLoadAttributesSecondModeGroup.size()])));
                        }

                        // load list of referenced entities
                        List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<>();
                        ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesSecondModeGroup, recurse, referencedIds);

                        // bidirectional: select non-owning and set both side.
                        m_secondModeGroup = null;
                        // Same at-most-one full load of mappings per call as in
                        // dbLoadFirstModeGroup; each instance found gets its second group and its
                        // stored flag set.
                        boolean isDbClassLoadModeDeclarationGroupPrototypeMapping = false;
                        for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {

                            // try to load non-owning side
                            long id = referencedId.getFirst();
                            IModeDeclarationGroupPrototypeMapping other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);

                            // load list of ModeDeclarationGroupPrototypeMapping
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeMapping) {
                                ModeDeclarationGroupPrototypeMapping.dbClassLoadModeDeclarationGroupPrototypeMapping(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototypeMapping = true;

                                // since the non-owning side was not found previously, it should now be loaded.
                                other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);
                            }

                            // bidirectional: set non-owner side for all referenced entities
                            if (other instanceof ModeDeclarationGroupPrototypeMapping) {
                                ((ModeDeclarationGroupPrototypeMapping) other).m_secondModeGroup = referencedId.getLast();
                                ((ModeDeclarationGroupPrototypeMapping) other).m_dbIsSetSecondModeGroup = true;
                            }
                        }

                        // mark collection as loaded
                        cache.setLoaded(dbGetType(), 1);

                    } catch (TresosDBException e) {
                        // The error is queued and slot 1 stays unmarked, so the next getter call
                        // queries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the second-group column for a persistent mapping unless the flag says it is already
     * stored.
     */
    protected void dbSaveSecondModeGroup(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // save only if not yet saved. If referenced is saved, set variable.
        if (m_secondModeGroup != null) {
            dbSetSecondModeGroup(m_secondModeGroup, ref);
        }

    }

    /**
     * Protected alias of setModeInterfaceMapping; exceptions pass through unchecked.
     */
    protected void setModeInterfaceMapping_(IModeInterfaceMapping modeInterfaceMapping) {
        setModeInterfaceMapping(modeInterfaceMapping);
    }

    /**
     * The parent has no check* pruning like the three references; clearing it would delete this
     * entity through nonRecursiveSetModeInterfaceMapping.
     */
    protected ModeInterfaceMapping getModeInterfaceMapping_() {
        dbLoadModeInterfaceMapping(false);
        return (ModeInterfaceMapping) m_modeInterfaceMapping;
    }

    @Override
    public void setModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping) throws TresosDBException {
        // Validates the new parent, then delegates; nonRecursiveSetModeInterfaceMapping repeats
        // the load and the equality test because it is public and can be entered without this
        // check.
        dbLoadModeInterfaceMapping(false);
        if (m_modeInterfaceMapping == modeInterfaceMapping)
            return;

        // check that the parent may be set and is in the same TresosDB
        checkSetModeInterfaceMapping(modeInterfaceMapping);

        nonRecursiveSetModeInterfaceMapping(modeInterfaceMapping);
    }

    /**
     * Keeps both ends in step through the other class's nonRecursiveSetModeMapping instead of its
     * public setter, so the two sides do not call each other back. Clearing the parent deletes
     * this entity from the database; a new parent hands its TresosDB to this mapping.
     */
    public void nonRecursiveSetModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping) throws TresosDBException {

        dbLoadModeInterfaceMapping(false);
        if (m_modeInterfaceMapping == modeInterfaceMapping)
            return;

        // remove old association
        IModeInterfaceMapping old = m_modeInterfaceMapping;
        // The old parent forgets this mapping first, e.g. moving from parent A to parent B leaves
        // A with no mode mapping.
        if (old instanceof ModeInterfaceMapping) {
            ((ModeInterfaceMapping) old).nonRecursiveSetModeMapping(null);
        }

        // remove direct reference
        if (modeInterfaceMapping == null) {
            // The field is nulled before dbUnsetModeInterfaceMapping because that call runs
            // dbDelete, whose unsetAllModeInterfaceMapping then finds null and returns instead of
            // coming back here.
            m_modeInterfaceMapping = null;

            dbUnsetModeInterfaceMapping(old);
            // After the nested delete m_tresosDB is already null, so dbSetTresosDB returns at
            // once; for a mapping that was never persistent it detaches the object from its DB.
            dbSetTresosDB(null);
        }

        m_modeInterfaceMapping = modeInterfaceMapping;

        // add new association
        if (m_modeInterfaceMapping != null) {
            // remove old association
            if (m_modeInterfaceMapping.getModeMapping() instanceof ModeDeclarationGroupPrototypeMapping) {
                ((ModeDeclarationGroupPrototypeMapping) m_modeInterfaceMapping.getModeMapping()).nonRecursiveSetModeInterfaceMapping(null);
            }

            // set new association
            if (m_modeInterfaceMapping instanceof ModeInterfaceMapping) {
                ((ModeInterfaceMapping) m_modeInterfaceMapping).nonRecursiveSetModeMapping(this);
            }

            // Any mapping previously under the new parent was detached above through its own
            // nonRecursiveSetModeInterfaceMapping(null), which deletes it when persistent; this
            // mapping then takes on the parent's TresosDB.
            dbSetTresosDB(m_modeInterfaceMapping.dbGetTresosDB());
            // Ends in the two-argument dbSetModeInterfaceMapping, whose body is empty, so no
            // column is written here.
            dbSetModeInterfaceMapping(m_modeInterfaceMapping);
        }
    }

    /**
     * Null passes. An entity already in a DB with no stored parent counts as a root and may not be
     * given one; otherwise both DBs, when set, must match.
     */
    private void checkSetModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping) throws TresosDBException {
        if (modeInterfaceMapping == null)
            return;

        // root entity has no parent
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        // in same tresosDBAdapter
        if (dbGetTresosDB() != null && modeInterfaceMapping.dbGetTresosDB() != null && dbGetTresosDB() != modeInterfaceMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete; for a mapping with a parent this leads to a nested dbDelete through
     * nonRecursiveSetModeInterfaceMapping(null).
     */
    protected void unsetAllModeInterfaceMapping() throws TresosDBException {
        setModeInterfaceMapping(null);
    }

    @Override
    public IModeInterfaceMapping getModeInterfaceMapping() throws TresosDBException {
        // Lazily loads slot 2; unlike the other getters no pruning of a deleted parent takes
        // place.
        dbLoadModeInterfaceMapping(false);
        return m_modeInterfaceMapping;
    }

    @Override
    public IModeInterfaceMapping getValidModeInterfaceMapping() throws TresosDBException {
        if (!isModeInterfaceMappingValid())
            throw newInvalidQueryException("ModeInterfaceMapping"); //$NON-NLS-1$
        return getModeInterfaceMapping();
    }

    @Override
    public boolean isModeInterfaceMappingValid() throws TresosDBException {
        dbLoadModeInterfaceMapping(false);
        return m_modeInterfaceMapping != null;
    }

    @Override
    public boolean isModeInterfaceMappingOptional() {
        return true;
    }

    /**
     * OPPOSITE ASSOCIATION
     */
    private void dbSetModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping) throws TresosDBException {
        dbSetModeInterfaceMapping(modeInterfaceMapping, DB_SAVE_BOTH);
    }

    /**
     * OPPOSITE ASSOCIATION
     */
    private void dbSetModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, int ref) throws TresosDBException {
    }

    /**
     * OPPOSITE ASSOCIATION
     */
    private void dbUnsetModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping) {
        // Losing the parent removes this mapping's row, custom attributes and cache entry; the
        // argument is not read.
        dbDelete();
    }

    /**
     * OPPOSITE ASSOCIATION
     */
    protected void dbLoadModeInterfaceMapping(boolean recurse) throws TresosDBException {
        // Bulk load of the parent link for every mapping, guarded by loaded slot 2; there is no
        // stored flag for this association.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // does collection need to be load?
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesModeInterfaceMapping = java.util.Arrays.asList(
                            "category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                    PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadModeInterfaceMapping"); //$NON-NLS-1$
                    try {
                        // create query
                        if (query == null) {
                            // Selects from the shared port interface mapping table, naming
                            // PortInterfaceMapping_Type as its type discriminator column, and
                            // joins on the mapping's ModeInterfaceMapping_ID column.
                            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadModeInterfaceMapping", //$NON-NLS-1$
                                    accessor.createSelectIdsFromJoin(
                                    // select
                                            "SWC2_PortInterfaceMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            // type discriminator column
                                            "PortInterfaceMapping_Type", //$NON-NLS-1$
                                            // from
                                            "CMN2_ModeDeclarationGroupPrototypeMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            // from.reference == id
                                            "ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID", //$NON-NLS-1$
                                            // loads
                                            dbLoadAttributesModeInterfaceMapping.toArray(new String[dbLoadAttributesModeInterfaceMapping.size()])));
                        }

                        // load list of referenced entities
                        List<Pair<Long, IModeInterfaceMapping>> referencedIds = new ArrayList<>();
                        // referencedIds gets (mapping ID, parent) pairs; the fields are then set
                        // directly, bypassing nonRecursiveSetModeInterfaceMapping, so loading
                        // never deletes or re-links anything.
                        ModeInterfaceMapping.dbClassLoadModeInterfaceMapping(m_tresosDB, query, dbLoadAttributesModeInterfaceMapping, recurse, referencedIds);

                        // bidirectional: select non-owning and set both side.
                        m_modeInterfaceMapping = null;
                        boolean isDbClassLoadModeDeclarationGroupPrototypeMapping = false;
                        for (Pair<Long, IModeInterfaceMapping> referencedId : referencedIds) {

                            // try to load non-owning side
                            long id = referencedId.getFirst();
                            IModeDeclarationGroupPrototypeMapping other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);

                            // load list of ModeDeclarationGroupPrototypeMapping
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeMapping) {
                                ModeDeclarationGroupPrototypeMapping.dbClassLoadModeDeclarationGroupPrototypeMapping(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototypeMapping = true;

                                // since the non-owning side was not found previously, it should now be loaded.
                                other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);
                            }

                            // bidirectional: set non-owner side for all referenced entities
                            if (other instanceof ModeDeclarationGroupPrototypeMapping) {
                                ((ModeDeclarationGroupPrototypeMapping) other).m_modeInterfaceMapping = referencedId.getLast();
                            }
                        }
                        // mark collection as loaded
                        cache.setLoaded(dbGetType(), 2);

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * OPPOSITE ASSOCIATION
     */
    protected void dbSaveModeInterfaceMapping(int ref) throws TresosDBException {
        // Runs only for a persistent mapping with a parent set, like the other dbSave* methods.
        if (!dbIsPersistent())
            return;

        // save only if not yet saved. If referenced is saved, set variable.
        if (m_modeInterfaceMapping != null) {
            dbSetModeInterfaceMapping(m_modeInterfaceMapping, ref);
        }

    }

    /**
     * Protected alias of setModeDeclarationMappingSet; exceptions pass through unchecked.
     */
    protected void setModeDeclarationMappingSet_(IModeDeclarationMappingSet modeDeclarationMappingSet) {
        setModeDeclarationMappingSet(modeDeclarationMappingSet);
    }

    /**
     * Casts to the concrete ModeDeclarationMappingSet after loading and pruning, throwing
     * ClassCastException for other implementations.
     */
    protected ModeDeclarationMappingSet getModeDeclarationMappingSet_() {
        dbLoadModeDeclarationMappingSet(false);
        checkModeDeclarationMappingSet();
        return (ModeDeclarationMappingSet) m_modeDeclarationMappingSet;
    }

    @Override
    public void setModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
        // Same pattern as the group setters on the ModeDeclarationMappingSet_ID column: NULL for
        // the old set, then the new ID, each written only for a persistent mapping.
        dbLoadModeDeclarationMappingSet(false);
        if (m_modeDeclarationMappingSet == modeDeclarationMappingSet)
            return;

        // check that the reference is in the same TresosDB
        checkSetModeDeclarationMappingSet(modeDeclarationMappingSet);

        // remove reverse reference
        if (m_modeDeclarationMappingSet != null) {
            dbUnsetModeDeclarationMappingSet(m_modeDeclarationMappingSet);
        }

        m_modeDeclarationMappingSet = modeDeclarationMappingSet;

        // add reverse reference
        if (m_modeDeclarationMappingSet != null) {
            dbSetModeDeclarationMappingSet(m_modeDeclarationMappingSet);
        }

    }

    /**
     * Null passes; a target bound to a different TresosDB is rejected.
     */
    private void checkSetModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
        if (modeDeclarationMappingSet == null)
            return;

        // in same tresosDBAdapter
        if (dbGetTresosDB() != null && modeDeclarationMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationMappingSet.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete; with no set assigned it only loads.
     */
    protected void unsetAllModeDeclarationMappingSet() throws TresosDBException {
        setModeDeclarationMappingSet(null);
    }

    @Override
    public IModeDeclarationMappingSet getModeDeclarationMappingSet() throws TresosDBException {
        // Lazily loads slot 3 and clears a link to a set that is no longer persistent before
        // returning.
        dbLoadModeDeclarationMappingSet(false);
        checkModeDeclarationMappingSet();
        return m_modeDeclarationMappingSet;
    }

    @Override
    public IModeDeclarationMappingSet getValidModeDeclarationMappingSet() throws TresosDBException {
        if (!isModeDeclarationMappingSetValid())
            throw newInvalidQueryException("ModeDeclarationMappingSet"); //$NON-NLS-1$
        return getModeDeclarationMappingSet();
    }

    @Override
    public boolean isModeDeclarationMappingSetValid() throws TresosDBException {
        dbLoadModeDeclarationMappingSet(false);
        checkModeDeclarationMappingSet();
        return m_modeDeclarationMappingSet != null;
    }

    @Override
    public boolean isModeDeclarationMappingSetOptional() {
        return true;
    }

    /**
     * Only a persistent mapping replaces a dangling mapping-set link, writing NULL through
     * setModeDeclarationMappingSet(null).
     */
    private void checkModeDeclarationMappingSet() throws TresosDBException {
        // is persistent?
        if (dbIsPersistent()) {

            // is reference not persistent?
            if (m_modeDeclarationMappingSet != null && !m_modeDeclarationMappingSet.dbIsPersistent()) {

                // remove link
                setModeDeclarationMappingSet(null);
            }
        }
    }

    private void dbSetModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
        dbSetModeDeclarationMappingSet(modeDeclarationMappingSet, DB_SAVE_BOTH);
    }

    /**
     * True once the mapping-set column is known to hold the current set's ID, from a successful
     * UPDATE or from the bulk load.
     */
    private boolean m_dbIsSetModeDeclarationMappingSet = false;

    /**
     * Writes the set's ID into this row; a transient mapping is skipped, a transient set throws,
     * and SQL failures are queued with the flag left false.
     */
    private void dbSetModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // is parameter persistent?
            if (!modeDeclarationMappingSet.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeMapping", "modeDeclarationMappingSet", getNearestIdentifiableAsPath(), //$NON-NLS-1$ //$NON-NLS-2$
                        "IModeDeclarationMappingSet")); //$NON-NLS-1$
            }

            // reference is already set
            if (m_dbIsSetModeDeclarationMappingSet)
                return;

            // get id
            long otherId = modeDeclarationMappingSet.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetModeDeclarationMappingSet"); //$NON-NLS-1$
            try {

                // create query
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetModeDeclarationMappingSet", //$NON-NLS-1$
                            accessor
                                    .createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }

                // add values to query
                query.setLong(1, otherId);
                // Parameter 1 carries the set's ID and parameter 2 the row ID, e.g. set 3 on
                // mapping 12 stores 3 in row 12.
                query.setLong(2, m_dbId);

                // execute
                dbExecuteUpdate(query);

                // reference is set
                m_dbIsSetModeDeclarationMappingSet = true;

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Binds NULL into the shared named UPDATE when a value is stored; the argument is not read.
     */
    private void dbUnsetModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) {
        if (dbIsPersistent() && m_dbIsSetModeDeclarationMappingSet) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetModeDeclarationMappingSet"); //$NON-NLS-1$
                try {

                    // create query
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbSetModeDeclarationMappingSet", accessor //$NON-NLS-1$
                                .createUpdateRow("CMN2_ModeDeclarationGroupPrototypeMapping", "ID", null, new String[] { "ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }

                    // add values to query
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    // execute
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset in every case so the next write is not skipped.
        m_dbIsSetModeDeclarationMappingSet = false;
    }

    /**
     * Bulk load of the mapping-set link for every mapping, marked in slot 3; it uses the same
     * attribute-list, join and non-owning-side pattern as the group loaders.
     */
    protected void dbLoadModeDeclarationMappingSet(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // does collection need to be load?
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesModeDeclarationMappingSet = java.util.Arrays.asList(
                            "category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                    PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadModeDeclarationMappingSet"); //$NON-NLS-1$
                    try {
                        // create query
                        if (query == null) {
                            // Joins SWC2_ModeDeclarationMappingSet rows to mappings through the
                            // ModeDeclarationMappingSet_ID column, with the referring mapping ID
                            // read from the last column.
                            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeMapping_dbLoadModeDeclarationMappingSet", //$NON-NLS-1$
                                    accessor.createSelectIdsFromJoin(
                                    // select
                                            "SWC2_ModeDeclarationMappingSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            // from
                                            "CMN2_ModeDeclarationGroupPrototypeMapping", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                            // from.reference == id
                                            "ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID", //$NON-NLS-1$
                                            // loads
                                            dbLoadAttributesModeDeclarationMappingSet.toArray(new String[dbLoadAttributesModeDeclarationMappingSet.size()])));
                        }

                        // load list of referenced entities
                        List<Pair<Long, IModeDeclarationMappingSet>> referencedIds = new ArrayList<>();
                        ModeDeclarationMappingSet.dbClassLoadModeDeclarationMappingSet(m_tresosDB, query,
                                dbLoadAttributesModeDeclarationMappingSet, recurse, referencedIds);

                        // bidirectional: select non-owning and set both side.
                        m_modeDeclarationMappingSet = null;
                        // Each mapping found in the cache, or after one full load of mappings,
                        // gets its set and its stored flag; IDs that stay missing are skipped.
                        boolean isDbClassLoadModeDeclarationGroupPrototypeMapping = false;
                        for (Pair<Long, IModeDeclarationMappingSet> referencedId : referencedIds) {

                            // try to load non-owning side
                            long id = referencedId.getFirst();
                            IModeDeclarationGroupPrototypeMapping other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);

                            // load list of ModeDeclarationGroupPrototypeMapping
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeMapping) {
                                ModeDeclarationGroupPrototypeMapping.dbClassLoadModeDeclarationGroupPrototypeMapping(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototypeMapping = true;

                                // since the non-owning side was not found previously, it should now be loaded.
                                other = (IModeDeclarationGroupPrototypeMapping) cache.getEntity(dbGetType(), id);
                            }

                            // bidirectional: set non-owner side for all referenced entities
                            if (other instanceof ModeDeclarationGroupPrototypeMapping) {
                                ((ModeDeclarationGroupPrototypeMapping) other).m_modeDeclarationMappingSet = referencedId.getLast();
                                ((ModeDeclarationGroupPrototypeMapping) other).m_dbIsSetModeDeclarationMappingSet = true;
                            }
                        }

                        // mark collection as loaded
                        cache.setLoaded(dbGetType(), 3);

                    } catch (TresosDBException e) {
                        // Queued as a select failure; slot 3 stays unmarked so a later access
                        // retries.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the mapping-set column for a persistent mapping unless the flag shows it is already
     * stored.
     */
    protected void dbSaveModeDeclarationMappingSet(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // save only if not yet saved. If referenced is saved, set variable.
        if (m_modeDeclarationMappingSet != null) {
            dbSetModeDeclarationMappingSet(m_modeDeclarationMappingSet, ref);
        }

    }

    /**
     * Gets the parent types of this class. Valid parents of this class are returned.
     * 
     * @return the parents as list of classes
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a new fixed-size list of four allowed parent types; it is not read anywhere
        // inside this class.
        return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IModeInterfaceMapping.class, IPortInterfaceMappingSet.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is the mode interface mapping, loaded lazily; with none,
        // checkSetModeInterfaceMapping and modelHasParent treat the entity as a root.
        IClassEntity parent = (IClassEntity) getModeInterfaceMapping();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        // Goes through getModeInterfaceMapping, so it may run the slot 2 query.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh transient instance with no DB and no ID.
        return new ModeDeclarationGroupPrototypeMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * This element has no children: the child queries return empty results and each name-based
     * child method throws TresosDBException with CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list per call, so callers can add to it without affecting this entity.
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only the default branch exists, so every name, including a valid reference name, throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on the first modelGetReferenceNames call and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Lists the three references; modeInterfaceMapping is not listed, as it is exposed as
            // the parent through modelGetParent.
            List<String> modelReferenceNames = java.util.Arrays.asList("firstModeGroup", //$NON-NLS-1$
                    "secondModeGroup", //$NON-NLS-1$
                    "modeDeclarationMappingSet" //$NON-NLS-1$
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Order is first group, second group, mapping set, with null ones skipped; each getter may
     * query and prune deleted targets, and is called twice per reference.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getFirstModeGroup() != null) {
            results.add((IClassEntity) getFirstModeGroup());
        }
        if (getSecondModeGroup() != null) {
            results.add((IClassEntity) getSecondModeGroup());
        }
        if (getModeDeclarationMappingSet() != null) {
            results.add((IClassEntity) getModeDeclarationMappingSet());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Yields a list of zero or one element for a known name and throws for any other name,
        // including modeInterfaceMapping.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            if (getFirstModeGroup() != null) {
                results.add((IClassEntity) getFirstModeGroup());
            }
            break;
        case "secondModeGroup": //$NON-NLS-1$
            if (getSecondModeGroup() != null) {
                results.add((IClassEntity) getSecondModeGroup());
            }
            break;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            if (getModeDeclarationMappingSet() != null) {
                results.add((IClassEntity) getModeDeclarationMappingSet());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // None of the three references is splittable; unknown names throw like the other reference
        // queries.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            return false;
        case "secondModeGroup": //$NON-NLS-1$
            return false;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // All three references report true here; any other name throws.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            return true;
        case "secondModeGroup": //$NON-NLS-1$
            return true;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Single-valued references have no order, so each answers false.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            return false;
        case "secondModeGroup": //$NON-NLS-1$
            return false;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Every reference is single-valued, so adding replaces the current target through the
        // setter, e.g. adding prototype B to firstModeGroup while A is set first writes NULL for
        // A, then B's ID.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setFirstModeGroup((IModeDeclarationGroupPrototype) ref);
            break;
        case "secondModeGroup": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setSecondModeGroup((IModeDeclarationGroupPrototype) ref);
            break;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationMappingSet)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationMappingSet.class.getSimpleName());
            }
            setModeDeclarationMappingSet((IModeDeclarationMappingSet) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Removal clears the slot whatever object ref is, as long as its type fits; ref is not
        // compared with the current target.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setFirstModeGroup(null);
            break;
        case "secondModeGroup": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setSecondModeGroup(null);
            break;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            if (!(ref instanceof IModeDeclarationMappingSet)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationMappingSet.class.getSimpleName());
            }
            setModeDeclarationMappingSet(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Matches modelAddReference, which replaces rather than appends for each of the three
        // names.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            return true;
        case "secondModeGroup": //$NON-NLS-1$
            return true;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Gives the interface a target must implement, the same types modelAddReference tests with
        // instanceof.
        switch (name) {
        case "firstModeGroup": //$NON-NLS-1$
            return IModeDeclarationGroupPrototype.class;
        case "secondModeGroup": //$NON-NLS-1$
            return IModeDeclarationGroupPrototype.class;
        case "modeDeclarationMappingSet": //$NON-NLS-1$
            return IModeDeclarationMappingSet.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // No attributes: the name list is empty, modelGetAttributes returns a new empty list, and
        // every name-based attribute method throws.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // generate error
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Hands this entity to the verifier's method for this type; recursive is not read. A null
        // or incompatible verifier only adds a status entry, and nothing at all when status is
        // null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyModeDeclarationGroupPrototypeMapping(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeDeclarationGroupPrototypeMapping.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ModeDeclarationGroupPrototypeMapping.class.getName()));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions come from the registry keyed by the factory's model type and this element's
        // name; the literal must match the name under which the definitions were registered.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroupPrototypeMapping"); //$NON-NLS-1$
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclarationGroupPrototypeMapping", attributeName); //$NON-NLS-1$
    }
}
