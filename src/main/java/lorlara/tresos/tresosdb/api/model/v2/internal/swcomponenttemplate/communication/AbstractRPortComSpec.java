/*
 * Maps AUTOSAR required-port communication specs between the in-memory model and the
 * SWC2_RPortComSpec table, and keeps each spec linked to the port prototype that owns it. Static
 * loaders run a prepared query under the accessor lock, build one object per row through
 * reflection from a type discriminator, and reuse objects already held in the shared entity cache.
 * The parent reference is loaded in bulk for every spec at once and then marked loaded in the
 * cache. Setting the reference updates both ends, while clearing it deletes the spec's row. Every
 * accessor therefore loads the reference before reading or comparing the field.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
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
 * Abstract base for required-port com specs, whose concrete subclasses are chosen per row by the
 * factory from the discriminator column.
 */
abstract public class AbstractRPortComSpec extends AbstractARObject implements IPersistentEntity, IRPortComSpec, IConstants, IModelElementNames {


    /**
     * Returns the base class rather than getClass(), so every subclass shares one cache key. The
     * entity cache lookups and the loaded flag in dbLoadAbstractRequiredPortPrototype all go
     * through this key.
     */
    @Override
    public Class<?> dbGetType() {
        return AbstractRPortComSpec.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reattaching to the same database is a no-op and skips the superclass work.
        if(this.m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every spec row in the table and does not filter by subtype. The id-selecting statement
     * is created once under a fixed name and then reused from the accessor.
     */
    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRPortComSpec_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractRPortComSpec_selectIds", accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
        }

        return AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one spec by primary key and returns the first object of the result, or null when the
     * row is missing, its type is unknown or the parameter cannot be bound.
     */
    public static IRPortComSpec dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRPortComSpec_selectClassById", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRPortComSpec> loadedClasses = AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(tresosDB, selectClassById, null, recurse);

        return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    /**
     * Convenience overload for callers that do not need the id pairs collected by the full loader.
     */
    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractRPortComSpec(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given statement and turns each row into a spec, with duplicates collapsed by the
     * set and query order kept. When referingIds is given, each created object is paired with the
     * long value in the row's last column. SQL and query failures are queued on the database as
     * FAILED_SELECT, and whatever was gathered so far is returned, possibly empty.
     */
    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRPortComSpec>> referingIds) {
        LinkedHashSet<IRPortComSpec> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock while the shared statement runs and its result set is read,
            // so other threads cannot use the same statement meanwhile.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                } 
    
                if(result == null) {
                    return classes;
                }
    
                // The column count is read only when pairs are wanted, so that the last column can
                // be addressed by number.
                int columns = -1;
                if(referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
    
                while (result.next()) {
    
                    IRPortComSpec o = dbClassLoadCreateClassAbstractRPortComSpec(tresosDB, result, attributes);
                    // Rows with an unknown or non-spec discriminator yield null and are skipped
                    // rather than aborting the load.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
    
                    if(referingIds != null) {
                        referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
    
                result.close();
            }
            // Referenced entities are loaded after the lock is released and the result set is
            // closed, one call per loaded spec.
            if(recurse) {
                for (IRPortComSpec o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Expects column 1 to hold the id and column 2 the type discriminator. An entity already in
     * the cache is returned instead of a new one, which keeps one object per id.
     */
    private static IRPortComSpec dbClassLoadCreateClassAbstractRPortComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {

            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to a class. A missing mapping or a class
            // that does not implement IRPortComSpec drops the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IRPortComSpec.class.isAssignableFrom(type)) {
                return null;
            }

            IRPortComSpec o = (IRPortComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
            if (o != null) {
                return o;
            }

            try {
                // Without an attribute list only the id constructor is used. With a list, the
                // subclass constructor also reads those attributes from the current row.
                if (attributes == null) {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                    o = (IRPortComSpec)c.newInstance(tresosDB, id);
                } else {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                    o = (IRPortComSpec)c.newInstance(tresosDB, id, result, attributes);
                }
                // New objects are cached at once so later loads of the same id reuse them.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
                // Reflection failures become an unchecked exception and are not queued like SQL
                // errors.
                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            } 

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    
    /**
     * The only referenced data loaded for a spec is its owning port prototype.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        this.dbLoadAbstractRequiredPortPrototype(false);


    }

    /**
     * Deletes this spec's row and detaches it from the database, doing nothing if it is not
     * persistent.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if(!this.dbIsPersistent()) {
            return;
        }
        
        // Clearing the parent goes through nonRecursiveSetAbstractRequiredPortPrototype, whose
        // null branch calls dbDelete again. The nested call is the one that normally removes the
        // row.
        this.unsetAllAbstractRequiredPortPrototype();

        // Unsetting the parent may already have deleted this entity.
        if(!this.dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running. A caller's transaction is therefore
        // neither committed nor rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRPortComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractRPortComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                // A failed delete is queued as FAILED_UPDATE, and the method still commits and
                // drops the entity from the cache.
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this method opened that is still open, which happens
            // when an SQLException skipped the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After removal from the cache the object loses its database and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owning port prototype. It is filled lazily by dbLoadAbstractRequiredPortPrototype, so read
     * it only after that load has run.
     */
    private IAbstractRequiredPortPrototype m_abstractRequiredPortPrototype = null;
    


    /**
     * Protected alias that routes through the checked public setter.
     */
    protected void setAbstractRequiredPortPrototype_(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) {
        this.setAbstractRequiredPortPrototype(abstractRequiredPortPrototype);
    }

    /**
     * Casts to the internal implementation class and fails if the reference is some other
     * IAbstractRequiredPortPrototype.
     */
    protected AbstractRequiredPortPrototype getAbstractRequiredPortPrototype_() {
        this.dbLoadAbstractRequiredPortPrototype(false);
        return (AbstractRequiredPortPrototype)this.m_abstractRequiredPortPrototype;
    }
    
	
	/** 
	 * Adds a reference to a {@link IAbstractRequiredPortPrototype}.
	 * @param abstractRequiredPortPrototype the entity to add the reference to
	 * @throws TresosDBException if a failure occurs, e.g. if the input has a different type
	 */
    @Override
	public void setAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException {        
        // Loads before comparing, so an unloaded field is not mistaken for a change. Checks run
        // only when the value really differs.
        this.dbLoadAbstractRequiredPortPrototype(false);
        if(m_abstractRequiredPortPrototype == abstractRequiredPortPrototype) {
            return;
        }
        this.checkSetAbstractRequiredPortPrototype(abstractRequiredPortPrototype);
        this.nonRecursiveSetAbstractRequiredPortPrototype(abstractRequiredPortPrototype);
    }
    
    
    
    
    /** 
     * Adds a reference to a {@link IAbstractRequiredPortPrototype}.
     * @param abstractRequiredPortPrototype the entity to add the reference to
     * @throws TresosDBException if a failure occurs, e.g. if the input has a different type
     */
    public void nonRecursiveSetAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException {        
        // Sets the reference and updates the owner's com-spec list, without re-entering the
        // owner's own setter.
        this.dbLoadAbstractRequiredPortPrototype(false);
        if(m_abstractRequiredPortPrototype == abstractRequiredPortPrototype) {
            return;
        }

        IAbstractRequiredPortPrototype old = m_abstractRequiredPortPrototype;

        // Unregisters from the previous owner first, so a spec is never listed under two port
        // prototypes.
        if(old instanceof AbstractRequiredPortPrototype) {
            ((AbstractRequiredPortPrototype)old).nonRecursiveRemoveRequiredComSpec(this);
        }
        if(old instanceof PRPortPrototype) {
            ((PRPortPrototype)old).nonRecursiveRemoveRequiredComSpec(this);
        }
        
        // Clearing the owner deletes the spec. The field is nulled before the delete, so the
        // nested setter reached through dbDelete finds the value unchanged, once the earlier load
        // has marked the reference loaded, and returns.
        if(abstractRequiredPortPrototype == null) {
            m_abstractRequiredPortPrototype = null;
            this.dbUnsetAbstractRequiredPortPrototype(old);
            this.dbSetTresosDB(null);
        }

        m_abstractRequiredPortPrototype = abstractRequiredPortPrototype;

        if(m_abstractRequiredPortPrototype != null) {

            
            // The new owner is told about this spec through its non-recursive add, which avoids
            // calling back into this setter.
            if(m_abstractRequiredPortPrototype instanceof AbstractRequiredPortPrototype) {
                ((AbstractRequiredPortPrototype)m_abstractRequiredPortPrototype).nonRecursiveAddRequiredComSpec(this);
            }
            if(m_abstractRequiredPortPrototype instanceof PRPortPrototype) {
                ((PRPortPrototype)m_abstractRequiredPortPrototype).nonRecursiveAddRequiredComSpec(this);
            }

            // The spec adopts the owner's database before its own reference is stored.
            this.dbSetTresosDB(m_abstractRequiredPortPrototype.dbGetTresosDB());
            this.dbSetAbstractRequiredPortPrototype(m_abstractRequiredPortPrototype);
        }
    }
    
    
    /**
     * Accepts null without checks. Otherwise it refuses to give a parent to a spec that is in a
     * database without a parent, and it refuses owners from a different TresosDB instance.
     */
    private void checkSetAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException {         
         
         if(abstractRequiredPortPrototype == null) {
             return;
         }
         
         
         
         if(this.dbGetTresosDB() != null 
             && !this.modelHasParent()) {
             

             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
         }
         if(this.dbGetTresosDB() != null 
                 && abstractRequiredPortPrototype.dbGetTresosDB() != null 
                 && this.dbGetTresosDB() != abstractRequiredPortPrototype.dbGetTresosDB()) {
             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
         }

     }
    
	
	/**
     * 
     *  Unsets all references to {@link IAbstractRequiredPortPrototype}.
     * 
     * 
	 * @throws TresosDBException if a failure occurs
	 */
    protected void unsetAllAbstractRequiredPortPrototype() throws TresosDBException {
        // Passing null triggers the delete path in nonRecursiveSetAbstractRequiredPortPrototype.
        this.setAbstractRequiredPortPrototype(null);
    }

	    
	/** 
	 * Returns the reference to {@link IAbstractRequiredPortPrototype}.
	 * @return the reference to {@link IAbstractRequiredPortPrototype}
	 * @throws TresosDBException if a failure occurs
	 */
    @Override
	public IAbstractRequiredPortPrototype getAbstractRequiredPortPrototype() throws TresosDBException {
		// Triggers the one-time bulk load, so the first call may query the database.
		this.dbLoadAbstractRequiredPortPrototype(false);
		return this.m_abstractRequiredPortPrototype;
    }
    
 

    /**
     * Returns the valid value of the reference to an {@link IAbstractRequiredPortPrototype}. 
     * If the reference is not defined, an exception is thrown instead.
     * @return the reference to the {@link IAbstractRequiredPortPrototype}
     * @throws TresosDBException if a failure occurs, or if the reference to an {@link IAbstractRequiredPortPrototype} is null or invalid
     */
    @Override
    public IAbstractRequiredPortPrototype getValidAbstractRequiredPortPrototype() throws TresosDBException {
        // Throws the invalid-query exception when no owner is set, instead of returning null.
        if(!isAbstractRequiredPortPrototypeValid()) {
            throw newInvalidQueryException("AbstractRequiredPortPrototype");
        }
        return this.getAbstractRequiredPortPrototype();
    }
    

    /**
     * Determines whether the reference to an {@link IAbstractRequiredPortPrototype} is valid.
     * @return true if the reference to an {@link IAbstractRequiredPortPrototype} is valid, false otherwise.
     * @throws TresosDBException if a failure occurs
     */
    @Override
    public boolean isAbstractRequiredPortPrototypeValid() throws TresosDBException {
        // Valid simply means an owner is present after loading.
        return this.getAbstractRequiredPortPrototype() != null;
    }
    
    /**
     * Determines whether the reference to an {@link IAbstractRequiredPortPrototype} is optional.
     * @return true if the reference to an {@link IAbstractRequiredPortPrototype} is optional.
     */
    @Override
    public boolean isAbstractRequiredPortPrototypeOptional() {
        // Always reports the reference as optional, regardless of its current value.
        return true;
    }


    
    /**
     * Uses DB_SAVE_BOTH as the save mode.
     */
    private void dbSetAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException {
        this.dbSetAbstractRequiredPortPrototype(abstractRequiredPortPrototype, DB_SAVE_BOTH);
    }

    
    private void dbSetAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, int ref) throws TresosDBException {
	}
    
    // Removing the reference to the parent deletes this entity from the database.
    private void dbUnsetAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException {
        // A spec without an owner is not kept, so its database row is removed.
        this.dbDelete();
    }
    
    // Loads the port prototype references of all RPortComSpecs with one query and caches them.
    protected void dbLoadAbstractRequiredPortPrototype(boolean recurse) {
        // Transient specs have nothing to load, and their field is left as set in memory.
        if(!this.dbIsPersistent()) {
            return;
        }
        

        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();

        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // The loaded flag is shared by all specs through the common type key with slot 0.
            // After one successful load, later calls return at once unless recurse is set.
            if(!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                return;
            }

            
            // These port prototype attributes are read from the join rows, so the prototypes are
            // built without extra queries.
            List<String> dbLoadAttributesAbstractRequiredPortPrototype = Arrays.asList(                    
                        "category",
                                "uuid",
                                "shortName",
                                "mayBeUnconnected"
             );
            // The join statement is created once and reused under a fixed name.
            PreparedStatement query = accessor.getPreparedStatement("AbstractRPortComSpec_dbLoadAbstractRequiredPortPrototype");

            try {
            
                if(query == null) {
                    query = accessor.createPreparedStatement("AbstractRPortComSpec_dbLoadAbstractRequiredPortPrototype",
accessor.createSelectIdsFromJoin(
"SWC2_PortPrototype",
"ID",
"PortPrototype_Type",
"SWC2_RPortComSpec",
"ID",
"RPortComSpec_AbstractRequiredPortPrototype_ID",
dbLoadAttributesAbstractRequiredPortPrototype.toArray(new String[dbLoadAttributesAbstractRequiredPortPrototype.size()])


)

                    );
                }

        
                // Filled with pairs of spec id, taken from the row's last column, and the loaded
                // port prototype.
                List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds = new ArrayList<>();
                
                AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(this.m_tresosDB, query, dbLoadAttributesAbstractRequiredPortPrototype, recurse, referencedIds);
                
                // Cleared first so that this spec ends up with no owner if no row refers to it.
                m_abstractRequiredPortPrototype = null;
                
                boolean isDbClassLoadAbstractRPortComSpec = false;
                
                for(Pair<Long, IAbstractRequiredPortPrototype> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    IRPortComSpec other = (IRPortComSpec)cache.getEntity(this.dbGetType(), id);
                    // A spec id missing from the cache triggers a single full load of all specs.
                    // Later misses are not retried, and such rows are skipped.
                    if(other == null && !isDbClassLoadAbstractRPortComSpec) {
                        AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(this.m_tresosDB, false);
                        isDbClassLoadAbstractRPortComSpec = true;
                        other = (IRPortComSpec)cache.getEntity(this.dbGetType(), id);
                    }
                    // The field is assigned directly on every loaded spec, bypassing the setter
                    // and its bidirectional updates and checks.
                    if(other instanceof AbstractRPortComSpec) {
                        ((AbstractRPortComSpec)other).m_abstractRequiredPortPrototype = referencedId.getLast();
                    }
                }
                // Marked loaded only when no TresosDBException occurred, so a failed load is
                // attempted again on the next access.
                cache.setLoaded(this.dbGetType(), 0);
            
            } catch(TresosDBException e) {
                // Load failures are queued as FAILED_UPDATE and the lock is then released.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } 

                        
                        
            return;
        }
    }
    

    /**
     * Writes the stored reference with the given save mode, only for persistent specs that
     * currently have an owner.
     */
    protected void dbSaveAbstractRequiredPortPrototype(int ref) throws TresosDBException {
        if(!this.dbIsPersistent()) {
            return;
        }

        if(this.m_abstractRequiredPortPrototype != null) {
            this.dbSetAbstractRequiredPortPrototype(this.m_abstractRequiredPortPrototype, ref);
        }
        
    }

    /**
     * Lists the four entity types allowed as a parent of a com spec in the model tree.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(//
            IARPackage.class, //
            IAUTOSAR.class, //
            IAbstractRequiredPortPrototype.class, //
            ISwComponentType.class);
    }

    /**
     * The model parent is the owning port prototype, loaded on demand. A spec without an owner has
     * no parent.
     */
    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent = ((IClassEntity)this.getAbstractRequiredPortPrototype());
        if(parent != null) {
            return parent;
        }
        return null;
    }

    
    /**
     * Used by checkSetAbstractRequiredPortPrototype to detect a root entity.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check specs. A null or foreign verifier is reported
        // in the status, and nothing is reported when status is null.
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyRPortComSpec(this, status);
        } else if(verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractRPortComSpec.class.getName()));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractRPortComSpec.class.getName()));
            }
        }
    }



    /**
     * Derived from whether an owner is present, using the same check as isRPortPrototypeValid.
     */
    @Override
    public boolean isRPortPrototypeOptional() {
        return this.isAbstractRequiredPortPrototypeValid();
    }



    @Override
    public boolean isRPortPrototypeValid() {
        return this.isAbstractRequiredPortPrototypeValid();
    }



}
