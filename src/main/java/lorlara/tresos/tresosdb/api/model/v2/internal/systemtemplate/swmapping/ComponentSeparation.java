/*
 * Maps one component-separation mapping constraint between memory and rows of
 * SYS2_MappingConstraint: a single optional mappingScope value, plus a one-to-many set of
 * IComponentInSystemInstanceRef children linked by a foreign-key column in
 * SYS2_ComponentInSystemInstanceRef. Static loaders run a query and turn each row into a cached
 * instance through reflection, then can pull in referenced entities. dbLoad fills the scope from a
 * row. Setters and child edits write straight back through dbSave and the dbSet/dbUnset helpers.
 * The child sets are filled lazily by dbLoadSeparatedComponent, which fills the sets of every
 * cached separation with one query and marks the type as loaded in the shared entity cache. The
 * model methods expose the scope, the children and an empty set of references to generic tree code
 * by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.MappingScopeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A persistent instance has a TresosDB and a non-negative m_dbId. The insert branch of dbSave
 * gives it both, and dbDelete sets the database to null and the id to -1.
 */
public class ComponentSeparation extends AbstractMappingConstraint
    implements IPersistentEntity, IComponentSeparation, IConstants, IModelElementNames
{
    /**
     * newInstance relies on this constructor. It assigns neither a database nor an id, so the
     * entity is stored only once dbSave(TresosDB) runs.
     */
    public ComponentSeparation() {
    }

    /**
     * Reports the interface, not this implementation class, as the entity type seen by API
     * callers.
     */
    public java.lang.Class<? extends IEntity> getClassType() {
        return IComponentSeparation.class;
    }

    // ----------------------------------------------------------------------
    // class IPersistentEntity
    // ----------------------------------------------------------------------

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComponentSeparation.class);

    /**
     * Null means the scope is unset. isMappingScopeValid tests exactly that, and dbSave stores it
     * as SQL NULL.
     */
    protected MappingScopeEnum     m_mappingScope; // 0..1

    /**
     * Reached through reflection when the loader has no attribute list. It reads its own row via
     * dbLoad(), so it runs a separate query and throws TresosDBException if the id is negative or
     * the database is null.
     */
    @Deprecated
    public ComponentSeparation(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Note: This method is not part of API.
     *
     * @param tresosDB the {@link TresosDB} this new {@link IEntity} belongs to.
     * @param id a value >= 0 to load the entity from database.
     * @param result the {@link ResultSet} from which this entity is to be loaded from. The {@link ResultSet} has to be on the correct row!
     * @param attributes the list of attributes for which values are available within the {@link ResultSet}, without the table name prefix.
     */
    @Deprecated
    public ComponentSeparation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    public void dbSetTresosDB (TresosDB tresosDB)
    {
        // Returning early when the database is unchanged avoids walking the children again for
        // nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // A null set means no children are held in memory, so there is nothing to move. Each
        // loaded child is switched to the same database through its AbstractARObject form.
        if (m_separatedComponents != null) {
            for (IComponentInSystemInstanceRef child : m_separatedComponents) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Note: This method is not part of API.
     *
     * Loads all ComponentSeparations from the database.
     */
    public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select-ids statement is cached in the accessor by name and built only on first use.
        // It has no attribute columns, so the null attribute list below makes each instance use
        // the two-argument constructor, which reads its own scope.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ComponentSeparation_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "ComponentSeparation_selectIds",
                accessor.createSelectIds(
                    "SYS2_MappingConstraint",
                    "ID",
                    "MappingConstraint_Type",
                    null));
        }
        return dbClassLoadComponentSeparation(tresosDB, selectIds, null, recurse);
    }

    /**
     * Note: This method is not part of API.
     *
     * Load a @see ComponentSeparation by id
     */
    public static IComponentSeparation dbClassLoadComponentSeparation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a one-row select keyed by ID. A failure while binding the id is queued on the
        // TresosDB and yields null instead of an exception.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "ComponentSeparation_selectClassById",
            accessor.createSelectRowById(
                "SYS2_MappingConstraint",
                "ID",
                "MappingConstraint_Type",
                null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IComponentSeparation> loadedClasses = dbClassLoadComponentSeparation(tresosDB, selectClassById, null, recurse);
        // Returns the single loaded entity. It returns null when the row is missing or its
        // discriminator does not name a component separation.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadComponentSeparation(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IComponentSeparation>> referingIds)
    {
        // Query and SQL errors are queued on the TresosDB rather than thrown, and the set loaded
        // so far is returned; an empty set results when the query itself fails.
        LinkedHashSet<IComponentSeparation> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps the shared prepared statement and its open result
            // set away from any other thread that locks the same accessor while rows are read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted. The last column of
                // each row is then paired with the entity, so a caller can group the rows by that
                // id; a row ending in 42 yields the pair (42, entity).
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComponentSeparation o = dbClassLoadCreateClassComponentSeparation(tresosDB, result, attributes);
                    // Null means the row's type is not a component separation, or a SQL error was
                    // queued for it. Such rows are skipped rather than ending the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IComponentSeparation>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after every row is read and the result set is
            // closed, because each dbLoadReferenced call runs further queries of its own.
            if (recurse) {
                for (IComponentSeparation o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IComponentSeparation dbClassLoadCreateClassComponentSeparation(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try {
            // Column 1 holds the id and column 2 the discriminator. dbLoad relies on the same
            // layout.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2); // the second DB column holds the type discriminator
            // The factory maps the discriminator back to a class. Any subtype of
            // IComponentSeparation is accepted; anything else gives null, and the caller skips
            // that row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IComponentSeparation.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is looked up by AbstractMappingConstraint.class and the id. An entity
            // already in memory is returned as it is, and the row's values are not applied to it
            // again.
            IComponentSeparation o = (IComponentSeparation)accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
            if (o == null) {
                try {
                    // Constructor choice: with no attribute list, the two-argument constructor
                    // queries its own row. Otherwise the four-argument one reads the current row
                    // of result. The new entity is cached at once so later lookups for the same id
                    // reuse it.
                    if (attributes == null) {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IComponentSeparation)c.newInstance(tresosDB, id);
                    }
                    else {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IComponentSeparation)c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or one that threw, become
                    // an unchecked IllegalStateException that names the class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e1) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            return null;
        }
    }

    /**
     * Note: This method is not part of API.
     *
     * Load the state of this @see ComponentSeparation from DB.
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad run its own select by m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Note: This method is not part of API.
     *
     * Load the state of this ComponentSeparation from DB. If the given resultSet
     * and attribute list is null a new query is created to fill attributes.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions are a non-negative id and a set database. Violations throw here, unlike
        // the query errors below, which are queued and reported as false.
        if (m_dbId < 0) {
            // this is an error
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            // this is an error
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, a private query for just the mappingScope column is run.
            // ownQuery records that this method opened the result set and must close it.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ComponentSeparation_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "mappingScope",
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "ComponentSeparation_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SYS2_MappingConstraint",
                                "ID",
                                "MappingConstraint_Type",
                                attrs));
                    }
                    // The attribute list is replaced with the one matching the private query, so
                    // the column arithmetic below follows that query's layout.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            int idx;
            try {
                String discriminator = result.getString(2);
                // The row must carry this class's discriminator. A mismatch queues INVALID_TYPE
                // and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, dbSave returns at once. The setter calls below therefore
                // change only memory and do not write the loaded value back; the finally block
                // clears the flag even on error.
                m_dbLoop = true;

                // Columns 1 and 2 hold the id and discriminator, and JDBC counts columns from 1,
                // so list entry i sits in column i + 3. For example, attributes ["mappingScope"]
                // gives index 0 and column 3.
                idx = attributes.indexOf("mappingScope") + 3;
                // A NULL-typed column or an SQL NULL leaves the scope unset. Otherwise the text
                // that dbSave wrote with toString() is turned back with valueOf, which throws
                // IllegalArgumentException for text that matches no constant.
                if (result.getMetaData().getColumnType(idx) != Types.NULL && result.getString(idx) != null)
                    setMappingScope(MappingScopeEnum.valueOf(result.getString(idx)));
                else
                    setMappingScopeInvalid();

                // A result set passed in by the caller stays open so the caller can keep iterating
                // over it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after the scope was read without error; m_customAttributes is reset to
            // null at this point.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Note: This method is not part of API.
     *
     * Load referenced entities from DB.
     */
    public void dbLoadReferenced() throws TresosDBException {
        // collections
        dbLoadSystemMapping(false);
        // As with the system mapping call, false lets a children set that is already loaded be
        // reused instead of read again.
        dbLoadSeparatedComponent(false);
    }

    /**
     * Note: This method is not part of API.
     *
     * Store entity within tresos DB. The current tresos DB the entity lives in is used.
     */
    public void dbSave() throws TresosDBException {
        // Writes only when a database is set and m_dbId is non-negative. Setters on an entity that
        // is not stored change memory only, while stored ones go through the update branch below.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Note: This method is not part of API.
     *
     * Store entity within the given tresos DB.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Stores into the given database with both flags. It inserts when m_dbId is negative and,
        // because of the early return below, does nothing for an entity that is already stored.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Note: This method is not part of API.
     *
     * Store entity within the given tresos DB, or within the current one if none is given.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Set only while dbLoad runs, so the setters that dbLoad calls do not write back.
        if (m_dbLoop) {
            return;
        }
        // A stored entity cannot move to another database; passing the same database or null is
        // allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }
        // With an explicit database, a stored entity is left as it is unless only associations are
        // requested. Calls without a database go on to the update branch instead.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return; // already set to database
        }

        if (tresosDB != null) {
            m_tresosDB = tresosDB;
        } else {
            tresosDB = m_tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent system mapping must belong to the same database, or the save throws before
        // anything is written.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, and commit and rollback below depend
        // on that. Inside a caller's transaction, this method neither commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Saves of associations only require an existing id and rewrite only the links to the
            // system mapping and to the children.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                // collections
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // Insert path: parameter 1 is the discriminator and parameter 2 is the scope or
                // SQL NULL. The generated key is then read with queryId and becomes m_dbId.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "ComponentSeparation_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SYS2_MappingConstraint",
                                "MappingConstraint_Type",
                                new String[] {
                                    "mappingScope",
                                }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMappingScopeValid())
                        insertSingleAttributes.setString(2, getMappingScope().toString());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);

                    // Any update count other than one queues an error and returns before commit.
                    // The finally block then rolls back a transaction that was opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // These steps run only after m_dbId holds the new key. Children are first saved as
                // entities with DB_SAVE_ENTITY, and any association pass comes after that.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // collections
                dbSaveSeparatedComponent(DB_SAVE_ENTITY);
                // Links to the system mapping and to the children are written only when refs
                // includes the DB_SAVE_ASSOCIATIONS bits.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // collections
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update path: the parameters are the discriminator, then the scope or NULL, then
                // the row id as parameter 3.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "ComponentSeparation_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SYS2_MappingConstraint",
                                "ID",
                                "MappingConstraint_Type",
                                new String[] {
                                    "mappingScope",
                                }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMappingScopeValid())
                        updateSingleAttributes.setString(2, getMappingScope().toString());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    updateSingleAttributes.setLong(3, m_dbId);

                    // Zero or several changed rows queue an error and return. A transaction opened
                    // here stays uncommitted and is rolled back in the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of SYS2_MappingConstraint"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction opened here and still active means commit was never reached, because
            // of an early return or an exception, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Note: This method is not part of API.
     *
     * Deletes the entity from the tresos DB.
     */
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not stored, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            // already removed
            return;
        }
        // Children are unlinked and the parent link is cleared first, so no child row keeps
        // pointing at this id once the row is gone.
        unsetAllSeparatedComponent();
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before this method opens its own transaction.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "ComponentSeparation_removeSingleAttributes",
                        accessor.deleteRowById(
                            "SYS2_MappingConstraint",
                            "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The count of deleted rows is not checked. A statement error is queued, and the
                // transaction is still committed.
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
        // Cache removal and the reset of database and id run whatever the outcome of the delete
        // statement. The entity is left with id -1, which dbSave treats as not yet stored.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the shared factory singleton.
        return TresosDBFactory.getInstance();
    }

    // ----------------------------------------------------------------------
    // class IComponentSeparation
    // ----------------------------------------------------------------------

    private LinkedHashSet<IComponentInSystemInstanceRef> m_separatedComponents = null; // 1..*

    /**
     * The new value is passed to dbSave() at once, which writes it only for a stored entity and
     * not while dbLoad runs. A null argument has the same effect as setMappingScopeInvalid.
     */
    public synchronized void setMappingScope(MappingScopeEnum mappingScope) throws TresosDBException {
        m_mappingScope = mappingScope;
        dbSave();
    }

    public synchronized MappingScopeEnum getMappingScope() {
        return m_mappingScope;
    }

    /**
     * Throws the invalid-query exception instead of returning null when the scope is unset.
     */
    public synchronized MappingScopeEnum getValidMappingScope() throws TresosDBException {
        if (!isMappingScopeValid()) {
            throw newInvalidQueryException("MappingScope");
        }
        return getMappingScope();
    }

    public synchronized boolean isMappingScopeValid() { return m_mappingScope != null; }

    /**
     * The scope has 0..1 multiplicity, so it is optional for every instance.
     */
    public synchronized boolean isMappingScopeOptional() { return true; }

    /**
     * Clears the scope. For a stored entity, this writes SQL NULL through the update path of
     * dbSave.
     */
    public synchronized void setMappingScopeInvalid() throws TresosDBException {
        m_mappingScope = null;
        dbSave();
    }

    /**
     * Replaces the whole child set. Current children are removed while iterating a copy, because
     * getSeparatedComponents returns a view of the set being changed; then each new child is
     * added. A null argument just clears the set.
     */
    protected void setSeparatedComponents_(java.util.Set<IComponentInSystemInstanceRef> separatedComponents) {
        java.util.Set<? extends IComponentInSystemInstanceRef> entities = getSeparatedComponents();
        if (entities != null) {
            for (IComponentInSystemInstanceRef entity : new ArrayList<IComponentInSystemInstanceRef>(entities)) {
                removeSeparatedComponent(entity);
            }
        }
        if (separatedComponents != null) {
            for (IComponentInSystemInstanceRef entity : separatedComponents) {
                addSeparatedComponent(entity);
            }
        }
    }

    /**
     * Returns the live set itself, not a copy or a view, so callers see later changes. The cast
     * goes through Object because the element types differ and a direct generic cast would not
     * compile.
     */
    protected LinkedHashSet<ComponentInSystemInstanceRef> getSeparatedComponents_()
    {
        dbLoadSeparatedComponent(false);
        Object result = m_separatedComponents;
        return (LinkedHashSet<ComponentInSystemInstanceRef>)result;
    }

    /**
     * A null argument fails through Assert, and a child already present is ignored. This method
     * does not add to m_separatedComponents itself; after the checks it hands over to the child's
     * nonRecursiveSetComponentSeparation.
     */
    public void addSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
        Assert.assertNotNull("separatedComponent", separatedComponent);
        dbLoadSeparatedComponent(false);
        if (m_separatedComponents.contains(separatedComponent)) {
            return;
        }
        checkAddSeparatedComponent(separatedComponent);

        ((ComponentInSystemInstanceRef)separatedComponent).nonRecursiveSetComponentSeparation(this);
    }

	/**
	 * Adds to memory and writes the database link without calling back into the child, so no
	 * recursion occurs between the two sides.
	 */
	public void nonRecursiveAddSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
		dbLoadSeparatedComponent(false);
		m_separatedComponents.add(separatedComponent);
		dbSetSeparatedComponent(separatedComponent);
	}

    /**
     * Rejects a child that is in a database but has no parent, which makes it a root, and a child
     * stored in a different database. A child with no database passes both checks.
     */
    private void checkAddSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
        if (separatedComponent == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)separatedComponent).modelGetParent();
        if ((separatedComponent.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (separatedComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != separatedComponent.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing an absent child does nothing. Otherwise the child's back-reference is cleared and
     * its foreign key set to NULL.
     */
    public void removeSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
        Assert.assertNotNull("separatedComponent", separatedComponent);
        dbLoadSeparatedComponent(false);
        if (m_separatedComponents.contains(separatedComponent)) {
            m_separatedComponents.remove(separatedComponent);
            separatedComponent.setComponentSeparation(null);
            dbUnsetSeparatedComponent(separatedComponent);
        }
    }

    /**
     * Works like removeSeparatedComponent but leaves the child's back-reference untouched.
     */
    public void nonRecursiveRemoveSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
        Assert.assertNotNull("separatedComponent", separatedComponent);
        dbLoadSeparatedComponent(false);
        if (m_separatedComponents.contains(separatedComponent)) {
            m_separatedComponents.remove(separatedComponent);
            dbUnsetSeparatedComponent(separatedComponent);
        }
    }


    /**
     * Iterating a copy keeps the loop independent of any change the calls inside make to the set.
     * The set is cleared at the end in either case.
     */
    protected void unsetAllSeparatedComponent() throws TresosDBException {
        dbLoadSeparatedComponent(false);
        if (m_separatedComponents == null) return;
        for (IComponentInSystemInstanceRef separatedComponent : new ArrayList<>(m_separatedComponents)) {
            separatedComponent.setComponentSeparation(null);
            dbUnsetSeparatedComponent(separatedComponent);
        }
        m_separatedComponents.clear();
    }

    /**
     * Callers get a read-only view, so changes must go through add and remove, which also update
     * the database.
     */
    public java.util.Set<? extends IComponentInSystemInstanceRef> getSeparatedComponents() throws TresosDBException {
        dbLoadSeparatedComponent(false);
        return Collections.unmodifiableSet(m_separatedComponents);
    }

    /* m_separatedComponents 1..* relation */
    public boolean isSeparatedComponentOptional() { return false; }

    /**
     * Writes both the child entity and the link to it.
     */
    private void dbSetSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) throws TresosDBException {
        dbSetSeparatedComponent(separatedComponent, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose foreign key already points at this entity in the database. It
     * prevents repeated UPDATEs and tells dbUnsetSeparatedComponent which links exist.
     */
    private HashSet<IComponentInSystemInstanceRef> m_dbIsSetSeparatedComponents = new HashSet<>(4);

    /**
     * Does nothing while this entity is not stored; dbSave later calls dbSaveSeparatedComponent to
     * write the pending links. A child that is not stored is saved first so it has an id, and with
     * DB_SAVE_ASSOCIATIONS a stored child is saved again for its own links.
     */
    private void dbSetSeparatedComponent(IComponentInSystemInstanceRef separatedComponent, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!separatedComponent.dbIsPersistent()) {
                    ((IPersistentEntity)separatedComponent).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)separatedComponent).dbSave(m_tresosDB, ref);
                }
                // The foreign-key UPDATE runs once per child: parameter 1 is this id and parameter
                // 2 the child's id. The child is recorded only after the update succeeds, so a
                // failed write is tried again on the next call.
                if (!m_dbIsSetSeparatedComponents.contains(separatedComponent)) {
                    long otherId = separatedComponent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbSetSeparatedComponent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "ComponentSeparation_dbSetSeparatedComponent",
                                accessor.createUpdateRow(
                                    "SYS2_ComponentInSystemInstanceRef",
                                    "ID",
                                    null,
                                    new String[] {
                                        "ComponentInSystemInstanceRef_ComponentSeparation_ID",
                                    }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSeparatedComponents.add(separatedComponent);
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
     * Only a link recorded as written is reset, with parameter 1 set to SQL NULL. The child is
     * removed from the record whether or not an update ran.
     */
    private void dbUnsetSeparatedComponent(IComponentInSystemInstanceRef separatedComponent) {
        if (dbIsPersistent() && separatedComponent.dbIsPersistent() && m_dbIsSetSeparatedComponents.contains(separatedComponent)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = separatedComponent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbSetSeparatedComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "ComponentSeparation_dbSetSeparatedComponent",
                            accessor.createUpdateRow(
                                "SYS2_ComponentInSystemInstanceRef",
                                "ID",
                                null,
                                new String[] {
                                    "ComponentInSystemInstanceRef_ComponentSeparation_ID",
                                }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSeparatedComponents.remove(separatedComponent);
    }

    /**
     * Lazily fills the child sets of all component separations at once, not only this one.
     */
    protected void dbLoadSeparatedComponent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The cache's loaded flag for this type with slot 2 means every separation's set
                // is already filled. A normal call then only ensures a non-null set and returns,
                // while recurse clears this set and runs the query again.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (recurse) {
                        m_separatedComponents = null;
                    } else {
                        if (m_separatedComponents == null) {
                            m_separatedComponents = new LinkedHashSet<>();
                        }
                        return;
                    }
                }
                // Child rows are loaded through ComponentInSystemInstanceRef's loader with an
                // empty, non-null attribute list. The statement names the foreign-key column that
                // points back to this table.
                List<String> dbLoadAttributesSeparatedComponent = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbLoadSeparatedComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "ComponentSeparation_dbLoadSeparatedComponent",
                            accessor.createSelectRow(
                                "SYS2_ComponentInSystemInstanceRef",
                                "ID",
                                null,
                                "ComponentInSystemInstanceRef_ComponentSeparation_ID",
                                dbLoadAttributesSeparatedComponent.toArray(new String[dbLoadAttributesSeparatedComponent.size()])));
                    }
                    // Each pair holds the owning separation's id and the loaded child.
                    java.util.List<Pair<Long, IComponentInSystemInstanceRef>> referencedIds = new ArrayList<>();
                    ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(
                        m_tresosDB,
                        query,
                        dbLoadAttributesSeparatedComponent,
                        recurse,
                        referencedIds);
                    boolean isDbClassLoadComponentSeparation = false;
                    for (Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IComponentSeparation other = (IComponentSeparation)cache.getEntity(dbGetType(), id);
                        // If the owner is not cached, all component separations are loaded once,
                        // guarded by the flag, and the lookup is retried; an owner that is still
                        // missing is skipped. For example, children owned by 5, 7 and 9, with only
                        // 5 cached, cost one full load, not two.
                        if ((other == null) && !isDbClassLoadComponentSeparation) {
                            ComponentSeparation.dbClassLoadComponentSeparation(m_tresosDB, false);
                            isDbClassLoadComponentSeparation = true;
                            other = (IComponentSeparation)cache.getEntity(dbGetType(), id);
                        }
                        // The child goes into its owner's set and is marked as already linked,
                        // because its row already points at that owner, so a later
                        // dbSetSeparatedComponent issues no UPDATE.
                        if (other instanceof ComponentSeparation) {
                            if (((ComponentSeparation)other).m_separatedComponents == null) {
                                ((ComponentSeparation)other).m_separatedComponents = new LinkedHashSet<>();
                            }
                            ((ComponentSeparation)other).m_separatedComponents.add(referencedId.getLast());
                            ((ComponentSeparation)other).m_dbIsSetSeparatedComponents.add(referencedId.getLast());
                        }
                    }
                    // Once the type is marked loaded, later calls on any separation skip the
                    // query.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    // Errors are queued and the type stays unmarked, so the next call runs the
                    // query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This also runs for entities that are not stored, so callers get a non-null set after any
        // call.
        synchronized (this) {
            if (m_separatedComponents == null) {
                m_separatedComponents = new LinkedHashSet<>();
            }
        }
    }

    /**
     * For a stored entity, every child is passed through dbSetSeparatedComponent with the given
     * ref. A set that was never loaded is replaced by an empty one, so no child is written.
     */
    protected void dbSaveSeparatedComponent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_separatedComponents != null) {
                for (IComponentInSystemInstanceRef o : m_separatedComponents) {
                    dbSetSeparatedComponent(o, ref);
                }
            } else {
                m_separatedComponents = new LinkedHashSet<>();
            }
        }
    }
    

	 // -----------------------------------------------------------------------
    // class IClassEntity
    // -----------------------------------------------------------------------


    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        // Lists the types that may hold this entity in the model tree, from package and root level
        // down to the system mapping.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                ISystem.class,
                ISystemMapping.class,
        });
    }

    /**
     * The system mapping is the only parent checked; null means the entity is detached from the
     * tree.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSystemMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() { return (modelGetParent() != null); }

    public IClassEntity newInstance() { return new ComponentSeparation(); }

    /**
     * Gives the role name "separatedComponent" only for a child reference whose parent is this
     * entity; every other entity gets null.
     */
    public String modelGetName(IClassEntity entity) {
        if (   (entity instanceof IComponentInSystemInstanceRef) && (entity.modelGetParent() == this)) {
            return "separatedComponent";
        }
        return null;
    }

	public boolean modelAcceptsChilds() {
		return true;
	}
    
    /**
     * Child names are built on the first call and then shared by all instances as an unmodifiable
     * list.
     */
    private static java.util.List<String> s_modelChildNames = null;
    public java.util.List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            java.util.List<String> modelChildNames = Arrays.asList (new String[] {
                "separatedComponent"
            });
            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Collects the children through getSeparatedComponents_, which loads them lazily first.
     */
    public java.util.List<IClassEntity> modelGetChilds() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();
                    results.addAll(getSeparatedComponents_());
        return results;
    }

    /**
     * The by-name child methods accept only "separatedComponent" and throw TresosDBException for
     * any other name. That exception must be unchecked, since these methods declare no throws
     * clause.
     */
    public java.util.List<IClassEntity> modelGetChilds(String name) {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();
        switch (name) {
            case "separatedComponent":
                results.addAll(getSeparatedComponents_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Children of the wrong type are rejected before addSeparatedComponent runs its own checks.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "separatedComponent":
                if (!(child instanceof IComponentInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
                }
                addSeparatedComponent((IComponentInSystemInstanceRef) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removal goes through removeSeparatedComponent, so the child's back-reference and foreign key
     * are cleared as well.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "separatedComponent":
                if (!(child instanceof IComponentInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
                }
                removeSeparatedComponent((IComponentInSystemInstanceRef) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Children form a set, not a single value.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "separatedComponent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "separatedComponent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsChildOrdered(String name) {
    	switch (name) {
        case "separatedComponent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}
    
	public java.lang.Class<?> modelGetChildType(String name) {
		switch (name) {
		case "separatedComponent":
			return IComponentInSystemInstanceRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * This type has no association references. The name and value lists are empty, and every
     * by-name reference method throws for any name.
     */
    public java.util.List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();
        return results;
    }

    public java.util.List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	public boolean modelIsReferenceAutosarOrig(String name) {
    	switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adding or removing a reference throws for every name, since no association is defined.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names are cached the same way as s_modelChildNames.
     */
    private static java.util.List<String> s_modelAttributeNames = null;
    
	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    public java.util.List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            java.util.List<String> modelAttributeNames = Arrays.asList (new String[] {
                "mappingScope",
            });
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gives an empty list when the scope is unset and a one-element list otherwise.
     */
    public java.util.List<Object> modelGetAttribute(String name) {
        java.util.List<Object> results = new java.util.LinkedList<Object> ();
        switch (name) {
            case "mappingScope":
                if (isMappingScopeValid())
                    results.add(getMappingScope());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public java.util.List<Object> modelGetAttributes() {
        java.util.List<Object> results = new java.util.LinkedList<Object> ();
        if (isMappingScopeValid())
            results.add(getMappingScope());
        return results;
    }

    /**
     * The value is cast to MappingScopeEnum, so any other type throws ClassCastException. Null
     * clears the scope, as setMappingScope(null) does.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "mappingScope":
                setMappingScope((MappingScopeEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The given value is ignored; the scope is cleared whatever is passed.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "mappingScope":
                setMappingScopeInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The scope holds at most one value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "mappingScope":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "mappingScope":
			return MappingScopeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    // -----------------------------------------------------------------------
    // public API
    // -----------------------------------------------------------------------

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type. The inherited checks run first, then the
        // type-specific check, then, when recursive, each child with recursion on.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyComponentSeparation(this, status);
            if (recursive) {
                for (IComponentInSystemInstanceRef child : getSeparatedComponents_()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentSeparation"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentSeparation"));
            }
        }
    }

    // custom attributes
    @Override
    public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "ComponentSeparation".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComponentSeparation");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComponentSeparation", attributeName);
    }
}
