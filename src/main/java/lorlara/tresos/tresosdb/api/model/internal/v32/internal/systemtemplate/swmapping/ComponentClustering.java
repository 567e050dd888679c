/*
 * Stores one component clustering as a row in SYS_MappingConstraint, tagged with a type string,
 * and links its clusteredComponent children through a foreign key column in
 * SYS_ComponentClustering_clusteredComponent. The static dbClassLoad methods run a query and build
 * one object per matching row by reflection. They keep each object in the accessor's
 * PersistentEntityCache so that a row maps to a single instance. dbSave inserts or updates the row
 * first, because every child link written afterwards needs m_dbId. dbLoadClusteredComponent fills
 * the child sets of all cached instances from one query, and the model* methods give name-based
 * generic access to the single child role.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no attribute columns of its own: its table row carries only the discriminator, and all
 * content is the set of clusteredComponent children plus custom attributes.
 */
public class ComponentClustering extends AbstractMappingConstraint implements IPersistentEntity, IComponentClustering, IConstants, IModelElementNames {

    /**
     * Builds an object with no database binding, as newInstance does; it gets a row and an id only
     * when dbSave is given a TresosDB.
     */
    public ComponentClustering() {
        super();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the API interface rather than this implementation class, so type checks made
        // through getClassType match on IComponentClustering.
        return IComponentClustering.class;
    }

    /**
     * Written to the MappingConstraint_Type column on insert and update; on load, the factory maps
     * that column back to a class, and rows whose class is not an IComponentClustering are
     * skipped.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComponentClustering.class);

    /**
     * Reflective target used by dbClassLoadCreateClassComponentClustering when no attribute list
     * is given; dbLoad throws a TresosDBException if id is negative or tresosDB is null, so both
     * must be valid.
     */
    @Deprecated
    public ComponentClustering(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective target for loads that pass an attribute list; the row is bound to the given
     * result set row, which must already be positioned by the caller.
     */
    @Deprecated
    public ComponentClustering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids walking every child again on
        // repeated calls.
        if ( m_tresosDB == tresosDB ) {
            return;
        }
        // The superclass rebinds this object first; the loop then moves each loaded child to the
        // same database so parent and children never point at different databases.
        super.dbSetTresosDB(tresosDB);
        if ( m_clusteredComponents != null ) {
            for ( IComponentClustering_clusteredComponent child : m_clusteredComponents ) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row selected from SYS_MappingConstraint and returns only those whose
     * discriminator resolves to an IComponentClustering type; the query is prepared once and
     * reused under its name on later calls.
     */
    public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ComponentClustering_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ComponentClustering_selectIds",
                    accessor.createSelectIds("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
        }
        return ComponentClustering.dbClassLoadComponentClustering(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row id; unlike the bulk variant, this prepares a fresh statement on each
     * call.
     */
    public static IComponentClustering dbClassLoadComponentClustering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ComponentClustering_selectClassById",
                accessor.createSelectRowById("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
        // A failure while binding the id is queued as an error and reported to the caller as null
        // rather than thrown.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IComponentClustering> loadedClasses = dbClassLoadComponentClustering(tresosDB, selectClassById, null, recurse);
        // Zero matching rows, or a row with a foreign discriminator, gives an empty set and
        // therefore null; otherwise the first loaded object is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect the referring ids.
     */
    public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadComponentClustering(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock and turns each row into an entity. SQL errors are
     * queued on tresosDB rather than thrown, so callers may get a partial or empty set. When
     * referingIds is non-null, the last column of each row is read as an owner id and paired with
     * the entity built from that row.
     */
    public static LinkedHashSet<IComponentClustering> dbClassLoadComponentClustering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentClustering>> referingIds) {
        LinkedHashSet<IComponentClustering> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query yields an empty set, and the failure is recorded in the
                    // queued errors.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is also the index of the last column; with three columns,
                // getLong(3) reads the owner id. It is only needed when referingIds is collected,
                // hence -1 otherwise.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComponentClustering o = dbClassLoadCreateClassComponentClustering(tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to an IComponentClustering come
                    // back as null and are left out of both the set and referingIds.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the lock
            // released, so nested loads can run their own queries on the same accessor.
            if (recurse) {
                for (IComponentClustering o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 is read as the row id and column 2 as the discriminator, so any statement passed to
     * the loaders must select those first.
     */
    private static IComponentClustering dbClassLoadCreateClassComponentClustering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ( type == null || ! IComponentClustering.class.isAssignableFrom(type) ) {
                return null;
            }
            // The cache is keyed by AbstractMappingConstraint rather than the concrete class, so
            // all subtypes stored in SYS_MappingConstraint share one id space, and an instance
            // already in memory is returned unchanged.
            IComponentClustering o = (IComponentClustering)accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
            if ( o == null ) {
                /* create new object */
                try {
                    // The constructor is chosen by whether an attribute list is present:
                    // (TresosDB, long) without one, (TresosDB, long, ResultSet, List) with one.
                    if ( attributes == null ) {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,Long.TYPE});
                        o = (IComponentClustering)c.newInstance(new Object[]{tresosDB,id});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,Long.TYPE,ResultSet.class,List.class});
                        o = (IComponentClustering)c.newInstance(new Object[]{tresosDB,id,result,attributes});
                    }
                    // Caching right after construction makes later loads of the same id return
                    // this instance instead of building a second one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, such as a subclass lacking the needed constructor,
                    // becomes an unchecked IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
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

    /**
     * Requires a non-negative id and a bound TresosDB, and throws otherwise. Since the row has no
     * columns of its own, loading only drops the cached custom attributes under the accessor lock;
     * it returns true whenever the checks pass.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loads are non-recursive, so they fill this object's links without loading further
        // into the referenced entities.
        dbLoadSystemMapping(false);
        dbLoadClusteredComponent(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An object never saved, or not bound to a database, is left untouched; use
        // dbSave(TresosDB) to make it persistent.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity in one transaction, opening one only if the caller has none. refs must
     * share at least one bit with DB_SAVE_BOTH. Passing exactly DB_SAVE_ASSOCIATIONS rewrites only
     * the links of an already-saved entity; other values insert a new row, or update the existing
     * one when called without a database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is set elsewhere; while it is true, this method returns at once without saving.
        if ( m_dbLoop ) {
            return;
        }
        // A persistent object may not move to a different TresosDB; the check only applies when
        // both databases are known.
        if ((tresosDB != null) && ((m_tresosDB != null) && (tresosDB != m_tresosDB)) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object saved with an explicit database and a value other than
        // DB_SAVE_ASSOCIATIONS is already stored, so nothing is written.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, resolved through the system mapping, must already belong to the target
        // database; otherwise the save throws before any SQL runs.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was open decides who commits: only a transaction begun
        // here is committed here, so a caller's outer transaction stays in the caller's control.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if ( refs == DB_SAVE_ASSOCIATIONS ) {
                // Writing links needs this object's id as the foreign key value, so an
                // association-only save of a non-persistent entity is rejected.
                if ( m_dbId < 0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
            } else {
                if ( m_dbId < 0 ) {
                    // A new row holds only the discriminator as parameter 1; its generated id is
                    // read back with queryId and becomes m_dbId.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentClustering_insertSingleAttributes");
                    try {
                        if ( insertSingleAttributes == null ) {
                            insertSingleAttributes = accessor.createPreparedStatement("ComponentClustering_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_MappingConstraint", "MappingConstraint_Type", new String[]{}));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Anything other than exactly one inserted row is queued as an error; the
                        // early return skips the commit, so the finally block rolls back a
                        // transaction begun here.
                        if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // These steps run after m_dbId is set, because custom attributes, the cache
                    // entry and each child's foreign key all use that id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Children are saved as entities first; for a child that is not yet persistent
                    // this gives it a row and id, and its foreign key is written in the same call.
                    dbSaveClusteredComponent(DB_SAVE_ENTITY);
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComponentClustering_updateSingleAttributes");
                    try {
                        if ( updateSingleAttributes == null ) {
                            updateSingleAttributes = accessor.createPreparedStatement("ComponentClustering_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_MappingConstraint", "ID", "MappingConstraint_Type", new String[]{}));
                        }
                        // The update rewrites only the discriminator, as parameter 1, for the row
                        // whose ID is m_dbId, as parameter 2; a count other than one is queued as
                        // an error and leads to rollback.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_MappingConstraint"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Reached only when no early return occurred; this commits a transaction begun here.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If an error or early return skipped the commit, a transaction begun here is still
            // open and is rolled back; an outer transaction is left alone.
            if ( ! hasTransaction ) {
                if ( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // Child foreign keys are cleared before the row goes away, so no child row keeps pointing
        // at a deleted id.
        unsetAllClusteredComponent();
        unsetAllSystemMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentClustering_removeSingleAttributes");
                if ( removeSingleAttributes == null ) {
                    removeSingleAttributes = accessor.createPreparedStatement("ComponentClustering_removeSingleAttributes",
                            accessor.deleteRowById("SYS_MappingConstraint", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row is deleted by id; a failure is queued, and the commit still runs
                // afterwards.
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
            if ( ! hasTransaction ) {
                if ( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The object is detached even when the delete failed: it leaves the cache, loses its
        // database, and m_dbId becomes -1, so a later dbSave would insert it as new.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Null until the first call to dbLoadClusteredComponent, which always leaves it non-null; it
     * holds the children whose foreign key names this object.
     */
    private LinkedHashSet<IComponentClustering_clusteredComponent> m_clusteredComponents = null;

    /**
     * Replaces all children: current ones are removed over a copied list, because removal changes
     * the set being iterated; a null argument just removes them all.
     */
    @SuppressWarnings("unused")
    protected void setClusteredComponents_(Set<IComponentClustering_clusteredComponent> clusteredComponents) {
        Set<? extends IComponentClustering_clusteredComponent> entities = getClusteredComponents();
        if (entities != null) {
            for (IComponentClustering_clusteredComponent entity : new ArrayList<IComponentClustering_clusteredComponent>(entities)) {
                removeClusteredComponent(entity);
            }
        }
        if (clusteredComponents != null) {
            for (IComponentClustering_clusteredComponent entity : clusteredComponents) {
                addClusteredComponent(entity);
            }
        }
    }

    /**
     * Returns the live internal set, not a copy, cast to the concrete child type; the model*
     * methods use it to read children without wrapping.
     */
    @SuppressWarnings("unused")
    protected LinkedHashSet<ComponentClustering_clusteredComponent> getClusteredComponents_() {
        dbLoadClusteredComponent(false);
        @SuppressWarnings("unchecked")
        LinkedHashSet<ComponentClustering_clusteredComponent> result = (LinkedHashSet<ComponentClustering_clusteredComponent>) (LinkedHashSet< ? >)m_clusteredComponents;
        return result;
    }

    /**
     * Duplicates are ignored. After the checks, the link is handed to the child; this method does
     * not insert into m_clusteredComponents itself, whereas nonRecursiveAddClusteredComponent
     * inserts and writes the foreign key.
     */
    @Override
    public void addClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        Assert.assertNotNull("clusteredComponent", clusteredComponent);
        dbLoadClusteredComponent(false);
        if (m_clusteredComponents.contains(clusteredComponent)) {
            return;
        }
        checkAddClusteredComponent(clusteredComponent);
        ((ComponentClustering_clusteredComponent)clusteredComponent).nonRecursiveSetComponentClustering(this);
    }

    /**
     * Adds to the set and writes the foreign key without touching the child's back pointer. A
     * repeat call leaves the set unchanged, and dbSetClusteredComponent skips the SQL once the
     * child is recorded as written.
     */
    public void nonRecursiveAddClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        dbLoadClusteredComponent(false);
        m_clusteredComponents.add(clusteredComponent);
        dbSetClusteredComponent(clusteredComponent);
    }

    /**
     * Rejects a child that is in a database but has no parent, and a child from a different
     * database than this one. A null child passes silently, since the public callers already
     * assert non-null.
     */
    private void checkAddClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        if (clusteredComponent == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)clusteredComponent).modelGetParent();
        if ((clusteredComponent.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (clusteredComponent.dbGetTresosDB() != null) && (dbGetTresosDB() != clusteredComponent.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        Assert.assertNotNull("clusteredComponent", clusteredComponent);
        dbLoadClusteredComponent(false);
        if (m_clusteredComponents.contains(clusteredComponent)) {
            m_clusteredComponents.remove(clusteredComponent);
            clusteredComponent.setComponentClustering(null);
            dbUnsetClusteredComponent(clusteredComponent);
        }
    }

    /**
     * Same as removeClusteredComponent but leaves the child's back pointer as it is.
     */
    public void nonRecursiveRemoveClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        Assert.assertNotNull("clusteredComponent", clusteredComponent);
        dbLoadClusteredComponent(false);
        if (m_clusteredComponents.contains(clusteredComponent)) {
            m_clusteredComponents.remove(clusteredComponent);
            dbUnsetClusteredComponent(clusteredComponent);
        }
    }

    /**
     * Iterates over a copy, so changes made to the set during the loop cannot break iteration.
     * Each child's back pointer and foreign key are cleared before the set is emptied.
     */
    protected void unsetAllClusteredComponent() throws TresosDBException {
        dbLoadClusteredComponent(false);
        if (m_clusteredComponents == null) {
            return;
        }
        for (IComponentClustering_clusteredComponent clusteredComponent : new ArrayList<IComponentClustering_clusteredComponent>(m_clusteredComponents)) {
            clusteredComponent.setComponentClustering(null);
            dbUnsetClusteredComponent(clusteredComponent);
        }
        m_clusteredComponents.clear();
    }

    @Override
    public Set<? extends IComponentClustering_clusteredComponent> getClusteredComponents() throws TresosDBException {
        dbLoadClusteredComponent(false);
        // The view is read-only; changes must go through the add and remove methods so the
        // database foreign keys stay in step.
        return Collections.unmodifiableSet(m_clusteredComponents);
    }

    @Override
    public boolean isClusteredComponentOptional() {
        // The clusteredComponent role is declared as required for this type.
        return false;
    }

    private void dbSetClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) throws TresosDBException {
        dbSetClusteredComponent(clusteredComponent, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already points at this row, either written by
     * dbSetClusteredComponent or found by dbLoadClusteredComponent. It prevents repeat updates and
     * limits unsetting to links this object owns.
     */
    private HashSet<IComponentClustering_clusteredComponent> m_dbIsSetClusteredComponents = new HashSet<>(4);

    /**
     * Writes this object's id into the child's foreign key column. It does nothing until this
     * object is persistent. A non-persistent child is saved first so it has an id; a persistent
     * child is re-saved only on an association-only pass.
     */
    private void dbSetClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            if (!clusteredComponent.dbIsPersistent()) {
                ((IPersistentEntity)clusteredComponent).dbSave(m_tresosDB, ref);
            } else if ( ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)clusteredComponent).dbSave(m_tresosDB, ref);
            }
            // A child already recorded as linked needs no second update.
            if (m_dbIsSetClusteredComponents.contains(clusteredComponent)) {
                return;
            }
            long otherId = clusteredComponent.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbSetClusteredComponent");
            try {
                if ( query == null ) {
                    query = accessor.createPreparedStatement("ComponentClustering_dbSetClusteredComponent", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_ComponentClustering_ID" }));
                }
                // set the current object as foreign key to the associated object
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                // The child is recorded only after the update succeeds; after a queued failure it
                // stays unrecorded, so a later call tries the update again.
                m_dbIsSetClusteredComponents.add(clusteredComponent);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    private void dbUnsetClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent) {
        // The SQL runs only when both sides are persistent and the link was recorded; parameter 1
        // is set to SQL NULL for the child row whose ID is parameter 2.
        if (dbIsPersistent() && clusteredComponent.dbIsPersistent() && m_dbIsSetClusteredComponents.contains(clusteredComponent)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = clusteredComponent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbSetClusteredComponent");
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("ComponentClustering_dbSetClusteredComponent", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_ComponentClustering_ID" }));
                    }
                    // unset the foreign key to the current object
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child is dropped from the tracking set in every case, so a later add writes the
        // foreign key again.
        m_dbIsSetClusteredComponents.remove(clusteredComponent);
    }

    /**
     * Loads child links for every cached ComponentClustering at once. A per-type loaded flag in
     * the cache makes this happen once; after that, non-recursive calls only ensure the set
     * exists. A recursive call drops this object's set and repeats the query.
     */
    protected void dbLoadClusteredComponent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if ( !recurse) {
                        if (m_clusteredComponents == null) {
                            m_clusteredComponents = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_clusteredComponents = null;
                }
                // No extra attribute columns are selected; the child table query returns id, type
                // and, last, the foreign key column that
                // dbClassLoadComponentClustering_clusteredComponent reads into referencedIds.
                List<String> dbLoadAttributesClusteredComponent = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_dbLoadClusteredComponent");
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("ComponentClustering_dbLoadClusteredComponent", accessor.createSelectRow("SYS_ComponentClustering_clusteredComponent", "ID", null, "ComponentClustering_clusteredComponent_ComponentClustering_ID", dbLoadAttributesClusteredComponent.toArray(new String[dbLoadAttributesClusteredComponent.size()])));
                    }
                    List<Pair<Long, IComponentClustering_clusteredComponent>> referencedIds = new ArrayList<>();
                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent.dbClassLoadComponentClustering_clusteredComponent(
                            m_tresosDB, query, dbLoadAttributesClusteredComponent, recurse, referencedIds);
                    boolean isDbClassLoadComponentClustering = false;
                    // Each child is added to the owner named by its foreign key. For rows (child
                    // A, owner 5) and (child B, owner 7), owner 5 gets A and owner 7 gets B, and
                    // both children are marked as already linked since the database holds their
                    // keys.
                    for (Pair<Long, IComponentClustering_clusteredComponent> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IComponentClustering other = (IComponentClustering)cache.getEntity(this.dbGetType(), id);
                        // If an owner is not cached yet, all ComponentClustering rows are loaded
                        // once per call and the lookup is retried; the flag stops a second bulk
                        // load for later misses.
                        if (other == null && !isDbClassLoadComponentClustering) {
                            ComponentClustering.dbClassLoadComponentClustering(m_tresosDB, false);
                            isDbClassLoadComponentClustering = true;
                            other = (IComponentClustering)cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners whose cached object is not this implementation class are skipped,
                        // so their children are not attached here.
                        if (other instanceof ComponentClustering) {
                            if (((ComponentClustering)other).m_clusteredComponents == null) {
                                ((ComponentClustering)other).m_clusteredComponents = new LinkedHashSet<>();
                            }
                            ((ComponentClustering)other).m_clusteredComponents.add(referencedId.getLast());
                            ((ComponentClustering)other).m_dbIsSetClusteredComponents.add(referencedId.getLast());
                        }
                    }
                    // Marks links as loaded for the whole type, so other instances do not query
                    // again; their sets were already filled in the loop above.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Every path through this method leaves m_clusteredComponents non-null, including objects
        // that are not persistent.
        synchronized(this) {
            if (m_clusteredComponents == null) {
                m_clusteredComponents = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Writes the foreign key of every child in memory using the given save mode; if nothing was
     * ever loaded, it starts an empty set and writes nothing.
     */
    protected void dbSaveClusteredComponent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_clusteredComponents != null) {
                for (IComponentClustering_clusteredComponent o : m_clusteredComponents) {
                    dbSetClusteredComponent(o, ref);
                }
            } else {
                m_clusteredComponents = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Lists the types that may contain this entity.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is taken only from the system mapping; with none set, the entity counts as
        // having no parent.
        for (IClassEntity parent : new IClassEntity[]{(IClassEntity) getSystemMapping()}) {
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new ComponentClustering();
    }

    @Override
    public String modelGetName(IClassEntity entity) {

        // The role name is reported only for a clusteredComponent whose parent is this object; any
        // other entity gives null.
        if ((entity instanceof IComponentClustering_clusteredComponent) && (entity.modelGetParent() == this)) {
            return "clusteredComponent";
        }

        return null;

    }

    /**
     * Returns true, if the class can have childs
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances; it is read-only, so callers cannot change
     * it.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * @return an unmodifiable list of the supported child names
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("clusteredComponent");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Reads through getClusteredComponents_, which loads the children first, so the list
        // reflects the database.
        results.addAll(getClusteredComponents_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException, since Java switches on a String by calling its
        // hashCode; an unknown name throws TresosDBException with code CODE_INVALID_TYPE.
        switch (name) {
            case "clusteredComponent":
                results.addAll(getClusteredComponents_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "clusteredComponent":
                // The child's type is checked before the add, so a wrong type fails with
                // CODE_INVALID_TYPE rather than a ClassCastException.
                if ( ! ( child instanceof IComponentClustering_clusteredComponent ) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentClustering_clusteredComponent.class.getSimpleName());
                }
                addClusteredComponent((IComponentClustering_clusteredComponent)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "clusteredComponent":
                // Same type check as modelAddChild; removal then clears both the back pointer and
                // the foreign key.
                if ( ! ( child instanceof IComponentClustering_clusteredComponent ) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentClustering_clusteredComponent.class.getSimpleName());
                }
                removeClusteredComponent((IComponentClustering_clusteredComponent)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "clusteredComponent":
                // clusteredComponent holds many children, not one.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "clusteredComponent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "clusteredComponent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "clusteredComponent":
            // Sorting is refused because the role is unordered, as modelIsChildOrdered reports.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name  + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class< ? > modelGetChildType(String name) {
        switch (name) {
            case "clusteredComponent":
                return IComponentClustering_clusteredComponent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @return an unmodifiable list of the supported reference names
     */

    @Override
    public List<String> modelGetReferenceNames() {
        // This type has no association references: the name list is empty, modelGetReferences
        // gives a fresh empty list, and every name-based reference method throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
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

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The type declares no model attributes; every name-based attribute method throws, and
        // modelGetAttributes returns a new empty list.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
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

    /**
     * Verification is not supported for this type; reports this to the given status.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // With a null status nothing is reported, and the verifier and recursive flag are not
        // used.
        if (status != null) {
            status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentClustering" ) );
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name, so they are shared by every instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ComponentClustering");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ComponentClustering", attributeName);
    }

}
