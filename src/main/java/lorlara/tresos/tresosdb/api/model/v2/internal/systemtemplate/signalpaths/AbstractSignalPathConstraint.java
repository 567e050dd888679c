package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 *
 * SignalPathConstraint is an abstract definition for signal path constraints.
 *
 */
public abstract class AbstractSignalPathConstraint 
extends AbstractARObject
implements IPersistentEntity, ISignalPathConstraint, IConstants, IModelElementNames {

    //======================================================================
    //=====>                         dblayer                          <=====
    //======================================================================
    
    /**
     * Get the type of the class.
     * This is a must for all tresosdbapi-generated classes.
     * 
     * @return class type
     */
    @Override
    public Class<?> dbGetType() {
        // All subtypes return the abstract class, so the entity cache and the loaded flags use
        // this one key for every kind of constraint. The lookups by dbGetType() and by
        // AbstractSignalPathConstraint.class below rely on this.
        return AbstractSignalPathConstraint.class;
    }
    
    /*
     * @see
     * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#
     * dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again does nothing.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Basic code for a dbClassLoad(...) method.
     * To avoid lazy loading overhead, make sure to use this method if
     * many lazy-loading methods are being invoked on the returned entity.
     * 
     * @param tresosDB instance of {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param recurse load attributes and references
     * @return loaded entities
     * @throws TresosDBException
     */
    public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = accessor.getPreparedStatement("AbstractSignalPathConstraint_selectIds");
        // The statement is built once and then reused under its name.
        if (stmt == null)
            stmt = accessor.createPreparedStatement("AbstractSignalPathConstraint_selectIds", accessor.createSelectIds("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
        return AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(tresosDB, stmt, null, recurse);
    }
    
    /**
     * Basic code for a dbLoad(...) method.
     * To avoid lazy loading overhead, make sure to use this method if
     * many lazy-loading methods are being invoked on the returned entity.
     * 
     * @param tresosDB instance of {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param id primary key, identifiying the entity
     * @param recurse load attributes and references
     * @return loaded entity or {@code null} if no entity with this
     *         {@code id} is found in the database
     * @throws TresosDBException
     */
    public static ISignalPathConstraint dbClassLoadAbstractSignalPathConstraint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Parameter 1 of this statement is the ID.
        PreparedStatement stmt = accessor.createPreparedStatement("AbstractSignalPathConstraint_selectClassById", accessor.createSelectRowById("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
        try {
            stmt.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISignalPathConstraint> entities = AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(tresosDB, stmt, null, recurse);
        // If nothing was found, or the load failed and an error was queued, null is returned.
        return entities != null && entities.size() > 0 ? entities.iterator().next() : null;
    }
    
    /**
     * Basic code for a dbClassLoad(...) method.
     * To avoid lazy loading overhead, make sure to use this method if
     * many lazy-loading methods are being invoked on the returned entitiess.
     * 
     * @param tresosDB instance of {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param statement PreparedStatement with matching IDs (and optionally attributes).
     * @param attributes list of names of attributes selected in the PreparedStatement.
     * @param recurse load attributes and references
     * @return LinkedHashSet of loaded entities
     */
    public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Basic code for a dbClassLoad(...) method.
     * To avoid lazy loading overhead, make sure to use this method if
     * many lazy-loading methods are being invoked on the returned entitiess.
     * 
     * @param tresosDB instance of {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param stmt PreparedStatement with matching IDs (and optionally attributes).
     * @param attributes list of names of attributes selected in the PreparedStatement.
     * @param doRecurse load attributes and references
     * @param referingIds list of all loaded entities as tuples with their IDs
     * @return LinkedHashSet of loaded entities
     */
    public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean doRecurse, List<Pair<Long, ISignalPathConstraint>> referingIds) {
        // SQL failures are queued on the TresosDB rather than thrown, so callers get an empty or
        // partial set instead of an exception.
        LinkedHashSet<ISignalPathConstraint> entities = new LinkedHashSet<ISignalPathConstraint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet rs = null;
                try {
                    rs = accessor.executeQuery(stmt);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return entities;
                }
                if (rs == null) return entities;
                // When referring IDs are requested, the last column of the statement holds the
                // referring ID. Otherwise the value -1 is never used.
                int col = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next()) {
                    ISignalPathConstraint entity = AbstractSignalPathConstraint.dbClassLoadCreateClassAbstractSignalPathConstraint(tresosDB, rs, attributes);
                    // Rows whose type could not be resolved are skipped, so the set can be smaller
                    // than the result set.
                    if (entity == null) continue;
                    entities.add(entity);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ISignalPathConstraint>(rs.getLong(col), entity));
                }
                rs.close();
            }
            // References are loaded after the result set is closed and outside the lock on the
            // accessor.
            if (doRecurse) {
                for(ISignalPathConstraint entity: entities)
                    ((IPersistentEntity)entity).dbLoadReferenced();
            }
            return entities;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return entities;
        }
    }
    
    /**
     * Factory method which creates an instance of the fitting subtype
     * of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint}.
     * The class of the entity which can be created with this method is
     * determined by the field "SignalPathConstraint_Type" in the SYS2_SignalPathConstraint table.
     * 
     * @param tresosDB instance of {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param result ResultSet containing selection of IDs and single attributes
     * @param attributes list of single attributes which were selected
     * @return loaded entity or some entity with the given id if it was already
     *         loaded
     * @throws TresosDBException
     */
    private static ISignalPathConstraint dbClassLoadCreateClassAbstractSignalPathConstraint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the ID and column 2 holds the type name, as selected by the
            // statements of this class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String clazzName = result.getString(2);
            Class<?> clazz = tresosDB.getFactory().getClass(clazzName);
            // An unknown type name or a class that is not a signal path constraint yields null,
            // and the caller skips that row.
            if (clazz == null || !ISignalPathConstraint.class.isAssignableFrom(clazz))
                return null;
            // The cache is checked first, so an ID that is already loaded keeps its existing
            // instance, and no second object is created for the same row.
            ISignalPathConstraint entity = (ISignalPathConstraint)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
            if (entity == null) {
                try {
                    if (attributes == null) {
                        // Without preselected attributes, every concrete subtype needs a public
                        // (TresosDB, long) constructor. With attributes, it needs (TresosDB, long,
                        // ResultSet, List). A missing constructor becomes an
                        // IllegalStateException.
                        Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class);
                        entity = (ISignalPathConstraint)constructor.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class, ResultSet.class, java.util.List.class);
                        entity = (ISignalPathConstraint) constructor.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is cached here, before it is returned, so later rows and
                    // queries with the same ID resolve to it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Basic code for the dbLoadReferenced() method of all persistent classes
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSystemMapping(false);
    }
    
    /*
     * @see
     * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete
     * ()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // The mapping is unset first, so the mapping no longer lists this entity. When a mapping
        // was set, that path reaches dbDelete again through dbUnsetSystemMapping.
        if (!dbIsPersistent()) return;
        // unset references - remove this entity in any referencing classes
        this.unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete the reference-table entry, if it exists
        // (is done in the unset...() method)
        // delete any custom attributes
        dbDeleteCustomAttributes();
        // delete all single attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when the caller has none open. Otherwise
        // the delete becomes part of the caller's transaction.
        boolean startedTa = !accessor.hasTransaction();
        try {
            if (startedTa)
                accessor.beginTransaction();
            try {
                PreparedStatement stmt = accessor.getPreparedStatement("AbstractSignalPathConstraint_removeSingleAttributes");
                if (stmt == null)
                    stmt = accessor.createPreparedStatement("AbstractSignalPathConstraint_removeSingleAttributes", accessor.deleteRowById("SYS2_SignalPathConstraint", "ID"));
                stmt.setLong(1, m_dbId);
                accessor.executeUpdate(stmt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (startedTa)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was not reached, the transaction started here is still open and is
            // rolled back.
            if (startedTa && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // remove this entity from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // delete reference to database
        m_tresosDB = null;
        // The value -1 marks the entity as having no database row. Together with the null
        // TresosDB, this detaches the entity.
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * This field is filled lazily by dbLoadSystemMapping, so read it only after calling that
     * method.
     */
    private ISystemMapping m_systemMapping = null;
    
    /**
     * Internal setter for 'systemMapping' which does not do any type checks.
     */
    protected void setSystemMapping_(ISystemMapping systemMapping) {
        this.setSystemMapping(systemMapping);
    }

    /**
     * Internal getter for 'systemMapping' which does not do any type checks.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping)m_systemMapping;
    }

    /**
     * Set the bidirectional relationship 'systemMapping' and all corresponding
     * attributes in memory and in database.
     * 
     * @param systemMapping
     *            the referenced entity
     * @throws TresosDBException
     */
    @Override
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // The stored reference is loaded before comparing, otherwise an unloaded null could look
        // different from the current value.
        dbLoadSystemMapping(false);
        // the same entity as currently -> do nothing
        if (m_systemMapping == systemMapping)
            return;
        // The checks run only for a real change. Setting the same mapping again returns without
        // any check.
        checkSetSystemMapping(systemMapping);
        // delegate to non-recursive method
        nonRecursiveSetSystemMapping(systemMapping);
    }
    
    /**
     * Set the bidirectional relationship 'systemMapping' and all corresponding
     * attributes in memory and in database but does not update any references
     * of this member in another instance.
     * 
     * @param systemMapping
     *            the referenced entity
     * @throws TresosDBException
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // ensure that the old value is loaded
        dbLoadSystemMapping(false);
        // the same entity as currently -> do nothing
        if (m_systemMapping == systemMapping)
            return;
        // remember old version
        ISystemMapping systemMappingOld = m_systemMapping;
        // delegate to other entity: remove this entity in case of bidirectional reference
        if (systemMappingOld instanceof SystemMapping) {
            // The entity is removed from the old mapping's list without calling back into this
            // setter, which avoids endless recursion between the two sides.
            SystemMapping systemMappingCast = (SystemMapping)systemMappingOld;
            systemMappingCast.nonRecursiveRemoveSignalPathConstraint(this);
        }
        // unset
        if (systemMapping == null) {
            // Removing the mapping deletes this entity from the database and detaches it. A
            // constraint is not kept without its owning mapping.
            m_systemMapping = null;
            // corresponding database entry is deleted within 'dbUnsetSystemMapping(...)'
            dbUnsetSystemMapping(systemMappingOld);
            dbSetTresosDB(null);
        }
        // set
        // set new reference in memory
        m_systemMapping = systemMapping;
        // set new reference in database
        if (m_systemMapping != null) {
            // delegate to other entity: add this entity in case of bidirectional reference
            if (m_systemMapping instanceof SystemMapping) {
                SystemMapping systemMappingCast = (SystemMapping)m_systemMapping;
                // The entity is added to the new mapping's list without calling back, for the same
                // reason.
                systemMappingCast.nonRecursiveAddSignalPathConstraint(this);
            }
            // update database connection
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }
    
    /**
     * No elements moved from one tree branch to another.
     * 
     * 
     * @throws TresosDBException
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // A null value means unset and is always allowed here.
        if (systemMapping == null) return;
        // moving inside the model is forbidden via db-api
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // Both sides must belong to the same TresosDB when both are already stored.
        if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    /**
     * Unset the bidirectional relationship 'systemMapping' and all
     * corresponding attributes in memory and in database.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllSystemMapping() throws TresosDBException {
        this.setSystemMapping(null);
    }
    
    @Override
    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    @Override
    public ISystemMapping getValidSystemMapping() throws TresosDBException {
        // A missing mapping raises an invalid-query exception instead of returning null.
        if (! isSystemMappingValid())
            throw newInvalidQueryException("SystemMapping");
        return this.getSystemMapping();
    }
    
    @Override
    public boolean isSystemMappingValid() throws TresosDBException {
        return this.getSystemMapping() != null; 
    }
    
    /**
     * Check whether this reference may be null or not
     * (for instance during verify)
     */
    @Override
    public boolean isSystemMappingOptional() {
        // A null mapping is accepted, for instance during verify.
        return true;
    }

    /**
     * Set reference in relation-table.
     * 
     * @param systemMapping
     *            new value, can be null
     * @throws TresosDBException
     */
    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // Reference sort 3 is passed when writing this reference.
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }
    
    /**
     * Set reference in relation-table; nothing to store for this reference.
     * 
     * @param systemMapping
     *            new value, can be null
     * @throws TresosDBException
     */
    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
    }
    
    /**
     * Delete reference in relation-table.
     * 
     * @param systemMapping
     *            old value of the reference, used to select the ID
     * @throws TresosDBException
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        // Unsetting the owning mapping removes this entity itself.
        dbDelete();
    }
    
    /**
     * Load and set referenced entities in an invisible relationship.
     * 
     * @param recurse
     *            If set, the relationship is reloaded even if already loaded,
     *            and the referenced entities are loaded recursively.
     */
    protected void dbLoadSystemMapping(final boolean recurse) {
        // entity must be valid
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // drop out of load-operation if already loaded and not a traversal context
            if (!recurse && cache.isLoaded(dbGetType(), 10)) {
                return;
            }
            // define the attributes to load
            List<String> dbLoadAttributesSystemMapping = Arrays.asList("category", "uuid", "shortName");
            // get statement to obtain elements of the result set in the same order
            // as the array of attributes
            PreparedStatement stmt = accessor.getPreparedStatement("AbstractSignalPathConstraint_dbLoadSystemMapping");
            try {
                if (stmt == null)
                    stmt = accessor.createPreparedStatement("AbstractSignalPathConstraint_dbLoadSystemMapping", 
                                        accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", 
                                            null, "SYS2_SignalPathConstraint", "ID",
                                            "SignalPathConstraint_SystemMapping_ID", 
                                            dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()]))); 
                // fetch the referenced entities
                List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                // Each pair holds the constraint ID from the last column of the join and the
                // mapping entity loaded for that row.
                SystemMapping.dbClassLoadSystemMapping(m_tresosDB, stmt, dbLoadAttributesSystemMapping, recurse, referencedIds);
                // link in memory
                m_systemMapping = null;
                boolean isDbClassLoadAbstractSignalPathConstraint = false;
                // all referenced entities are in the cache;
                // join with these entitis
                for (Pair<Long, ISystemMapping> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    ISignalPathConstraint referer = (ISignalPathConstraint)cache.getEntity(dbGetType(), id);
                    // A referring ID that is not cached yet triggers one load of all constraints.
                    // The flag limits this to a single class load per call, however many IDs are
                    // missing.
                    if (referer == null && !isDbClassLoadAbstractSignalPathConstraint) {
                        // some entities were not returned by the first
                        // query -> forAll-implementation
                        AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(m_tresosDB, false);
                        isDbClassLoadAbstractSignalPathConstraint = true;
                        referer = (ISignalPathConstraint)cache.getEntity(dbGetType(), id);
                    }
                    // Only instances of this class carry the field. Any other cached entity, or an
                    // ID still not found after the class load, is left unlinked.
                    if (referer instanceof AbstractSignalPathConstraint)
                        ((AbstractSignalPathConstraint)referer).m_systemMapping = referencedId.getLast();
                }
                // remember that this relationship is fully loaded
                cache.setLoaded(dbGetType(), 10);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }
    }
    
    /**
     * Save reference.
     * 
     * @param ref
     *            reference sort passed on when writing the reference
     * @throws TresosDBException
     *             if any TresosDBException occurs
     */
    protected void dbSaveSystemMapping(int ref) throws TresosDBException {
        // entity must be valid
        if (!dbIsPersistent()) return;
        // reference must be set, otherwise nothing to do
        if (m_systemMapping == null) return;
        // write the reference
        dbSetSystemMapping(m_systemMapping, ref);
    }
    
    /**
     * Return a list of all parent types of this class.
     * The hierarchy level increases with the list.
     * 
     * @return List of direct model parent types of this class
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The last entry, ISystemMapping, is the type stored in m_systemMapping.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }
    
    // ======================================================================
    // =====> model specific methods for containment relationships <=====
    // ======================================================================
    
    /*
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the system mapping, and reading it may load it from the database.
        IClassEntity classEntity = (IClassEntity) this.getSystemMapping();
        if (classEntity != null) {
            return classEntity;
        }
        return null;
    }
    
    /*
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelHasParent()
     */
    public boolean modelHasParent() {
        // This may trigger a database load through getSystemMapping.
        return modelGetParent() != null;
    }
    
    /*
     * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier,
     *      boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // With a null status, a missing or incompatible verifier is not reported.
        if (verifier instanceof AbstractVerifier)
            ((AbstractVerifier)verifier).verifySignalPathConstraint((ISignalPathConstraint)this, status);
        else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint"));
        }
        else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint"));
    }
    
}
