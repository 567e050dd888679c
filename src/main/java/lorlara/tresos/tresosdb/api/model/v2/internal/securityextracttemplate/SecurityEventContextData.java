/*
 * Maps the security event context data element onto a database table and onto the generic
 * model-tree interface. Static class loaders run a query, look up each row's ID in the persistent
 * entity cache, and either reuse the cached instance or build a new one; they can then load each
 * entity's referenced props. The only association is a single SecurityEventContextProps owner. It
 * is loaded lazily for every instance of the type in one join query, guarded by a per-type loaded
 * flag in the cache. Setting it keeps the props side's back-reference in step, and setting it to
 * null deletes this entity. Saving inserts a row with an empty column list, and most by-name
 * child, reference and attribute accessors throw because no names exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose only state beyond the ID and database handle is the props owner held in
 * m_securityEventContextProps.
 */
public class SecurityEventContextData extends AbstractARObject
implements IPersistentEntity,
ISecurityEventContextData ,IConstants,IModelElementNames {
    /**
     * No-argument form used by newInstance; the entity has no database or ID until it is saved or
     * attached to a props owner.
     */
    public SecurityEventContextData() {
    }

    /**
     * Returns the public interface type, while dbGetType returns the concrete class that the
     * persistent entity cache uses as its key.
     */
    @SuppressWarnings({"rawtypes"})
    public Class<? extends IEntity> getClassType() {
        return ISecurityEventContextData.class;
    }

    /**
     * Used as the cache key in the row loader and as the key of the per-type loaded flag in
     * dbLoadSecurityEventContextProps, so every instance of this class shares one flag.
     */
    public Class<?> dbGetType() {
        return SecurityEventContextData.class;
    }

    /**
     * Binds the entity to an existing row ID and runs dbLoad at once, which throws if the ID is
     * negative or the database is null.
     */
    @Deprecated
    public SecurityEventContextData(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant used by the row loader when a column list is given; the result row and list are
     * handed to dbLoad.
     */
    @Deprecated
    public SecurityEventContextData(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass call when the database is unchanged;
     * nonRecursiveSetSecurityEventContextProps calls this on every link change, often with the
     * same database.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table, reusing a prepared statement cached on the accessor under a
     * fixed key and creating it only on first use.
     */
    public static LinkedHashSet<ISecurityEventContextData> dbClassLoadSecurityEventContextData(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A null lookup means no statement of this name has been registered yet on this accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextData_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SecurityEventContextData_selectIds", accessor.createSelectIds("SecurityEventContextData", "ID", null, null));
        }
        return dbClassLoadSecurityEventContextData(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by ID; the result is the cached instance if one exists for that ID.
     */
    public static ISecurityEventContextData dbClassLoadSecurityEventContextData(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created anew on every call rather than looked up by key, and its single
        // parameter is the ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventContextData_selectClassById", accessor.createSelectRowById("SecurityEventContextData", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the parameter is queued on the database instead of being thrown,
            // and the caller receives null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISecurityEventContextData> loadedClasses = dbClassLoadSecurityEventContextData(tresosDB, selectClassById, null, recurse);
        // Returns the first entity of the set; an empty set, for example when no row has that ID,
        // gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that collects no referring IDs.
     */
    public static LinkedHashSet<ISecurityEventContextData> dbClassLoadSecurityEventContextData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSecurityEventContextData(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISecurityEventContextData>>)null);
    }

    /**
     * Core loader: each row yields an entity, and if referingIds is non-null each entity is also
     * paired with the value of the row's last column (the referring ID used by join queries).
     */
    public static LinkedHashSet<ISecurityEventContextData> dbClassLoadSecurityEventContextData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextData>> referingIds) {
        int columns;
        LinkedHashSet<ISecurityEventContextData> classes = new LinkedHashSet<ISecurityEventContextData>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row iteration hold the accessor lock; loading referenced objects
            // happens after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A query failure is queued and an empty set is returned, so callers cannot
                    // tell it apart from an empty table.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set is treated as no rows.
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring IDs are collected; for a join with
                // three result columns, for example, the ID is read from column 3.
                columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    ISecurityEventContextData o = dbClassLoadCreateClassSecurityEventContextData(tresosDB, result, attributes);
                    // A row whose ID could not be read is skipped, and the loop continues with the
                    // next row.
                    if (o == null) {
                        continue;
                    }
                    // The set keeps query order, and because entities come from the cache, a
                    // duplicate ID adds the same instance only once.
                    classes.add(o);
                    if (referingIds != null) {
                        // The pair list is not deduplicated, so two rows for one entity give two
                        // pairs.
                        referingIds.add(new Pair((long)new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse set, each loaded entity then loads its props association through
            // dbLoadReferenced.
            if (recurse) {
                Iterator<ISecurityEventContextData> iterator = classes.iterator();
                while (iterator.hasNext()) {
                    ISecurityEventContextData o = iterator.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error while reading rows or metadata is queued, and the entities collected up
            // to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Reads the ID from column 1 and returns the cached entity for it, or else creates one and
     * registers it in the cache so that later loads of the same ID share it.
     */
    private static ISecurityEventContextData dbClassLoadCreateClassSecurityEventContextData(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        ISecurityEventContextData o;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (ISecurityEventContextData)accessor.getPersistentEntityCache().getEntity(SecurityEventContextData.class, id);
            if (o == null) {
                // Without a column list the entity loads itself by ID; with a list it receives the
                // current row.
                if (attributes == null) {
                    o = new SecurityEventContextData(tresosDB, id);
                } else {
                    o = new SecurityEventContextData(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
        } catch (SQLException e) {
            // Returning null lets the caller skip this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }

    /**
     * Loads without a result row or column list.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires both a non-negative ID and a database and throws otherwise; it then clears
     * m_customAttributes under the accessor lock and reports success.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * The props association is the only referenced data; it is loaded without forcing a reload if
     * the per-type flag is already set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSecurityEventContextProps(false);
    }

    /**
     * Does nothing for an entity that has no database or ID yet; otherwise it saves row and
     * associations to its own database.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0L) {
            dbSave((TresosDB)null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects what to save, using bits of DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone requires
     * an existing row, and any other value inserts the row if it is missing.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop stops re-entry while a save of this entity is already in progress.
        if (m_dbLoop) {
            return;
        }
        // An entity persisted in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0x0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persisted entity into an explicit database is a no-op unless only
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means "use the current database", while a non-null one adopts the entity
        // into that database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent (the props owner) must live in the same database, so a child cannot be saved
        // ahead of or apart from its owner.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An enclosing transaction is joined; only when none exists does this method begin and
        // commit its own.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSecurityEventContextProps(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0L) {
                    // Inserts a row with an empty column list, because the table holds only the
                    // generated ID.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventContextData_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SecurityEventContextData_insertSingleAttributes", accessor.createInsertRow("SecurityEventContextData", null, new String[0]));
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            // When the insert did not affect exactly one row, the error is queued
                            // and the method returns; the finally block then rolls back the
                            // transaction this method opened.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID is read right after the insert, inside the same
                        // transaction.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // The entity enters the cache only once it has an ID, so later loads of that
                    // ID return this instance.
                    accessor.getPersistentEntityCache().addEntity(this);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0x0) {
                        dbSaveSecurityEventContextProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // The accessor still holding a transaction here means commit was not reached (early
            // return or exception), so a transaction opened by this method is rolled back; an
            // enclosing one is left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deleting a non-persistent entity does nothing.
     */
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        // Clearing a non-null props link goes through nonRecursiveSetSecurityEventContextProps to
        // dbUnsetSecurityEventContextProps, which calls dbDelete again; the nested call finds the
        // link already null and removes the row.
        unsetAllSecurityEventContextProps();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // The delete statement is cached on the accessor under a fixed key and takes the
                // entity ID as its only parameter.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventContextData_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SecurityEventContextData_removeSingleAttributes", accessor.deleteRowById("SecurityEventContextData", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the outer transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Same rollback rule as in dbSave: only a transaction this method opened and failed to
            // commit is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the entity leaves the cache and loses its database and ID, so
        // dbIsPersistent turns false and a later dbSave would insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    public ITresosDBFactory dbGetFactory() {
        return (ITresosDBFactory)TresosDBFactory.getInstance();
    }

    /**
     * Single optional owner; filled lazily by dbLoadSecurityEventContextProps, which writes this
     * field directly on all cached instances.
     */
    private ISecurityEventContextProps m_securityEventContextProps = null;

    protected void setSecurityEventContextProps_(ISecurityEventContextProps securityEventContextProps) {
        setSecurityEventContextProps(securityEventContextProps);
    }

    /**
     * Loads the link first and casts to the concrete props class, so this form expects a
     * SecurityEventContextProps or null.
     */
    protected SecurityEventContextProps getSecurityEventContextProps_() {
        dbLoadSecurityEventContextProps(false);
        return (SecurityEventContextProps)m_securityEventContextProps;
    }

    /**
     * Validates the new owner through checkSetSecurityEventContextProps before linking; assigning
     * the current value returns early and skips the checks.
     */
    public void setSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException {
        dbLoadSecurityEventContextProps(false);
        if (m_securityEventContextProps == securityEventContextProps) {
            return;
        }
        checkSetSecurityEventContextProps(securityEventContextProps);
        nonRecursiveSetSecurityEventContextProps(securityEventContextProps);
    }

    /**
     * Updates both sides of the one-to-one link without validation: the old owner loses its
     * back-reference, and the new owner's previous data is detached from it.
     */
    public void nonRecursiveSetSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException {
        dbLoadSecurityEventContextProps(false);
        if (m_securityEventContextProps == securityEventContextProps) {
            return;
        }
        ISecurityEventContextProps old = m_securityEventContextProps;
        // Only concrete props instances have their back-reference cleared; other implementations
        // of the interface are left as they are.
        if (old instanceof SecurityEventContextProps) {
            ((SecurityEventContextProps)old).nonRecursiveSetContextData(null);
        }
        // Clearing the owner deletes this entity from the database and drops its database handle,
        // since it cannot exist without a parent.
        if (securityEventContextProps == null) {
            m_securityEventContextProps = null;
            dbUnsetSecurityEventContextProps(old);
            dbSetTresosDB(null);
        }
        m_securityEventContextProps = securityEventContextProps;
        if (m_securityEventContextProps != null) {
            // A props object can hold one context data at a time, so any other data currently
            // linked to the new owner gives it up first.
            if (m_securityEventContextProps.getContextData() instanceof SecurityEventContextData) {
                ((SecurityEventContextData)m_securityEventContextProps.getContextData()).nonRecursiveSetSecurityEventContextProps(null);
            }
            if (m_securityEventContextProps instanceof SecurityEventContextProps) {
                ((SecurityEventContextProps)m_securityEventContextProps).nonRecursiveSetContextData(this);
            }
            // The entity joins the owner's database, which may be null if the owner is not
            // persisted.
            dbSetTresosDB(m_securityEventContextProps.dbGetTresosDB());
            dbSetSecurityEventContextProps(m_securityEventContextProps);
        }
    }

    /**
     * Null is always accepted because it means detaching.
     */
    private void checkSetSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException {
        if (securityEventContextProps == null) {
            return;
        }
        // A persisted entity with no parent counts as a root and may not be given one.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share a database when both have one; either side having none passes this
        // check.
        if (this.dbGetTresosDB() != null && securityEventContextProps.dbGetTresosDB() != null && this.dbGetTresosDB() != securityEventContextProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Routes through the validating setter with null, which deletes this entity if a props link
     * existed.
     */
    protected void unsetAllSecurityEventContextProps() throws TresosDBException {
        setSecurityEventContextProps((ISecurityEventContextProps)null);
    }

    public ISecurityEventContextProps getSecurityEventContextProps() throws TresosDBException {
        dbLoadSecurityEventContextProps(false);
        return m_securityEventContextProps;
    }

    /**
     * Throws the exception built by newInvalidQueryException when no owner is linked, and
     * otherwise returns it.
     */
    public ISecurityEventContextProps getValidSecurityEventContextProps() throws TresosDBException {
        if (!isSecurityEventContextPropsValid()) {
            throw newInvalidQueryException("SecurityEventContextProps");
        }
        return getSecurityEventContextProps();
    }

    /**
     * Valid means a props owner is linked after lazy loading.
     */
    public boolean isSecurityEventContextPropsValid() throws TresosDBException {
        dbLoadSecurityEventContextProps(false);
        return (m_securityEventContextProps != null);
    }

    /**
     * Always optional, so an unlinked entity is allowed by the model.
     */
    public boolean isSecurityEventContextPropsOptional() {
        return true;
    }

    /**
     * Passes DB_SAVE_BOTH as the save mode to the two-argument form.
     */
    private void dbSetSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) throws TresosDBException {
        dbSetSecurityEventContextProps(securityEventContextProps, DB_SAVE_BOTH);
    }

    private void dbSetSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps, int ref) throws TresosDBException {
    }

    /**
     * The props argument is not read; unsetting the link deletes this entity.
     */
    private void dbUnsetSecurityEventContextProps(ISecurityEventContextProps securityEventContextProps) {
        dbDelete();
    }

    /**
     * Loads the props link for every cached instance of this class in one join query; without
     * recurse it returns at once once the per-type flag is set, so a second call costs only a
     * cache lookup.
     */
    protected void dbLoadSecurityEventContextProps(boolean recurse) throws TresosDBException {
        // A non-persistent entity keeps whatever link is held in memory.
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    return;
                }
            }
            // Columns of the props table that are loaded together with each props row.
            List<String> dbLoadAttributesSecurityEventContextProps = Arrays.asList(new String[] { "category", "uuid", "shortName", "severity", "defaultReportingMode", "persistentStorage", "sensorInstanceId" });
            PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextData_dbLoadSecurityEventContextProps");
            try {
                if (query == null) {
                    // The join returns props rows plus the ID of the context data row they
                    // reference, which the loader pairs with each props entity.
                    query = accessor.createPreparedStatement("SecurityEventContextData_dbLoadSecurityEventContextProps", accessor.createSelectIdsFromJoin("SecurityEventContextProps", "ID", null, "SecurityEventContextData", "ID", "SecurityEventContextData_SecurityEventContextProps_ID", dbLoadAttributesSecurityEventContextProps.toArray(new String[dbLoadAttributesSecurityEventContextProps.size()])));
                }
                List<Pair<Long, ISecurityEventContextProps>> referencedIds = new ArrayList<Pair<Long, ISecurityEventContextProps>>();
                SecurityEventContextProps.dbClassLoadSecurityEventContextProps(m_tresosDB, query, dbLoadAttributesSecurityEventContextProps, recurse, referencedIds);
                // Cleared first so that this entity ends with no owner if the join returns no row
                // for it.
                m_securityEventContextProps = null;
                boolean isDbClassLoadSecurityEventContextData = false;
                for (Pair<Long, ISecurityEventContextProps> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISecurityEventContextData other = (ISecurityEventContextData)cache.getEntity(this.dbGetType(), id);
                    // A context data ID that is not in the cache triggers one full load of this
                    // table; after that a missing entry is simply skipped.
                    if (other == null && !isDbClassLoadSecurityEventContextData) {
                        dbClassLoadSecurityEventContextData(m_tresosDB, false);
                        isDbClassLoadSecurityEventContextData = true;
                        other = (ISecurityEventContextData)cache.getEntity(this.dbGetType(), id);
                    }
                    // The field is written directly, bypassing the setters, so loading neither
                    // touches back-references nor deletes anything.
                    if (other instanceof SecurityEventContextData) {
                        ((SecurityEventContextData)other).m_securityEventContextProps = (ISecurityEventContextProps)referencedId.getLast();
                    }
                }
                // The flag is set only after all pairs are applied; an exception inside the try
                // skips it, so the next call retries.
                cache.setLoaded(this.dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Saves the link only when the entity has a row and a linked owner.
     */
    protected void dbSaveSecurityEventContextProps(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_securityEventContextProps != null) {
            dbSetSecurityEventContextProps(m_securityEventContextProps, ref);
        }
    }

    /**
     * Lists four interface types, in the model's own order.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISecurityEventContextMapping.class, ISecurityEventContextProps.class });
    }

    @SuppressWarnings({  })
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSecurityEventContextProps();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @SuppressWarnings({  })
    public IClassEntity newInstance() {
        return new SecurityEventContextData();
    }

    @SuppressWarnings({ "unchecked"})
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * The element has no child roles, so the child lists are always empty.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @SuppressWarnings({ "unchecked"})
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @SuppressWarnings({ "unchecked"})
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList();
    }

    /**
     * The switch has no cases, so every name reaches the exception; the same holds for the other
     * empty-switch accessors below.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    @SuppressWarnings({ "unchecked"})
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * No association references exist, so every name is rejected.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The element has no attributes, so the attribute list is empty and the by-name accessors
     * throw.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @SuppressWarnings({ "unchecked"})
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    @SuppressWarnings({ "unchecked"})
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Dispatches to the verifier's type-specific method. With a null verifier, or one that is not
     * an AbstractVerifier, it adds a status entry only when status is non-null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifySecurityEventContextData(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextData"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextData"));
        }
    }
    /**
     * Custom attribute definitions are looked up by the factory's model type and this element's
     * table name.
     */
    @SuppressWarnings({   "rawtypes" })
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SecurityEventContextData");
    }

    /**
     * Same lookup for a single attribute; the registry decides what an unknown name yields.
     */
    @SuppressWarnings({ "rawtypes" })
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SecurityEventContextData", attributeName);
    }
}
