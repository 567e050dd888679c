/*
 * Loads, links and deletes RPortComSpec rows of table SWC_RPortComSpec, each owned by an
 * RPortPrototype. The static loaders run a query and read each row's discriminator, which the
 * factory turns into a concrete class. They reuse the instance cached under the same id or build
 * one by reflection and add it to the PersistentEntityCache. The owning prototype is loaded lazily
 * for every cached spec at once through one join, and a shared loaded flag stops the join from
 * running again. Setting the owner keeps the prototype's required com spec collection in step, and
 * clearing the owner deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractRPortComSpec extends AbstractARObject implements IPersistentEntity, IRPortComSpec, 
	                                                   IConstants, IModelElementNames {

	//Methods needed by implementing classes
	
    @Override
    public java.lang.Class<?> dbGetType() {
        // Returns the abstract class rather than the runtime subclass, so every cache lookup and
        // loaded flag for any concrete com spec uses this one key.
        return lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec.class;
    }

    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Skips the parent call when nothing changes, for example when a deletion has already set
        // the TresosDB to null and a later unset passes null again.
        if (m_tresosDB == tresosDB){
        	return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    
    /**
     * Loads every row of the table; the id-and-type query is built on first use under a name that
     * the lookup above finds on later calls.
     */
    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractRPortComSpec_selectIds");        
        // create a new prepared statement
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractRPortComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
        }
        return dbClassLoadAbstractRPortComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Builds the by-id statement on each call and binds the id as parameter 1. Returns the first
     * loaded entity, or null when no row matched or its type did not resolve.
     */
    public static IRPortComSpec dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractRPortComSpec_selectClassById", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A binding failure is queued as an error and reported as null rather than thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRPortComSpec> loadedClasses = dbClassLoadAbstractRPortComSpec(tresosDB, selectClassById, null, recurse);
        return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }

    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractRPortComSpec(tresosDB, statement, attributes, recurse, null); 
    }

    
    /**
     * Core loader used by the overloads above. Row order is kept, and because the cache returns
     * one instance per id, a repeated row adds nothing. When referingIds is given, each entity is
     * paired with the value in the query's last column.
     */
    public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRPortComSpec>> referingIds) {
        final LinkedHashSet<IRPortComSpec> classes = new LinkedHashSet<IRPortComSpec>();
        try {
            ResultSet result = null;
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query and reading the rows hold the accessor's monitor; the recursive
            // loading below runs after it is released.
            synchronized(accessor) {
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set, never null, so callers can iterate
                    // without checks.
                    return classes;
                }
                if (result == null){
                    return classes;
                }

                IRPortComSpec o;
                int columns = -1;
                if (referingIds != null) {
                    // The column count is also the index of the last column, which is read for
                    // every row below.
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    o = dbClassLoadCreateClassAbstractRPortComSpec(tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to an IRPortComSpec class are
                    // skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Lets a caller that joined from another table learn which of its rows
                        // refers to which loaded entity.
                        referingIds.add(new Pair<Long,IRPortComSpec>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Each loaded entity then loads its owning prototype in turn.
            if (recurse) {
                for (final IRPortComSpec o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Expects the entity ID in column 1 and the type discriminator in column 2; further attribute
     * columns are read only by the constructor chosen below.
     */
    private static IRPortComSpec dbClassLoadCreateClassAbstractRPortComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IRPortComSpec.class.isAssignableFrom(type)) {
                return null;
            }

            // Looking up the cache first keeps a single object per database row, so an entity
            // already loaded is returned as it is and never rebuilt.
            IRPortComSpec o = (IRPortComSpec)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec.class, id);
            if (o == null) {
                try {
	                // With no attribute list the two-argument constructor is used; otherwise the
	                // constructor also receives the result set, positioned at the current row, and
	                // the attribute names.
	                if (attributes == null){
		                Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (IRPortComSpec) c.newInstance(new Object[]{tresosDB, id});
	                } else {
		                Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
		                o = (IRPortComSpec) c.newInstance(new Object[]{tresosDB, id, result, attributes});
	                }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures become an unchecked IllegalStateException instead of a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    
    public void dbLoadReferenced() throws TresosDBException {
        // The only reference loaded is the owning prototype, read without forcing a reload.
        dbLoadRPortPrototype(false);
    }

    
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // With an owner, this goes through nonRecursiveSetRPortPrototype, which clears the field
        // and calls dbDelete again. That nested call finds no owner, deletes the row and clears
        // the database link, which is why persistence is checked again below.
        unsetAllRPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
		    return;
		}
		//delete the custom attributes    
        dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, so a caller's open transaction also
        // covers this delete.
        final boolean hasTransaction = accessor.hasTransaction();

        try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

            // delete primitive attributes
            try {
                // get or create prepared statement
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRPortComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractRPortComSpec_removeSingleAttributes", 
                        accessor.deleteRowById("SWC_RPortComSpec", "ID")
                    );
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed row delete is queued as an error, and the commit still follows.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this method opened and that is still open, for example
            // after an SQLException thrown before the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The entity leaves the cache and loses its database link and id.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owner field, filled lazily; a load started by any instance can fill it on every cached com
     * spec (see dbLoadRPortPrototype).
     */
    private IRPortPrototype m_rPortPrototype = null;
    
    protected void setRPortPrototype_(final IRPortPrototype rPortPrototype) {
  	this.setRPortPrototype(rPortPrototype);
    }

    protected RPortPrototype getRPortPrototype_() {
  	this.dbLoadRPortPrototype(false);
  	return (RPortPrototype)m_rPortPrototype;
    }
    
    /**
     * Sets the owning RPortPrototype and keeps its requiredComSpecs relation in sync.
     */ 
    public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {      
        // Loading first makes the equality test compare against the stored owner, not an unloaded
        // null.
        dbLoadRPortPrototype(false);
        if (m_rPortPrototype == rPortPrototype) {
        	return;
        }
        // Validation happens only on this path; the non-recursive setter applies the change
        // unchecked.
        checkSetRPortPrototype(rPortPrototype);
        nonRecursiveSetRPortPrototype(rPortPrototype);
    } 

        
    /**
     * Updates both sides through the prototype's non-recursive add and remove methods, so the
     * prototype does not call back into this setter.
     */
    public void nonRecursiveSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {      
        dbLoadRPortPrototype(false);
        if (m_rPortPrototype == rPortPrototype) {
        	return;
        }
        final IRPortPrototype old = m_rPortPrototype;
		if (old instanceof RPortPrototype) {
		    ((RPortPrototype)old).nonRecursiveRemoveRequiredComSpec(this);
		}

        // Clearing the field before dbUnsetRPortPrototype matters: the dbDelete it runs calls
        // unsetAllRPortPrototype, which returns at once only because the owner is already null.
        if (rPortPrototype == null) {
			m_rPortPrototype	= null;
			dbUnsetRPortPrototype(old);
        	dbSetTresosDB(null);
        } 
        m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null) {
	        if (m_rPortPrototype instanceof RPortPrototype) {
	            ((RPortPrototype)m_rPortPrototype).nonRecursiveAddRequiredComSpec(this);
	        }
	        // The spec adopts the new owner's TresosDB, so attaching it to a stored prototype
	        // joins it to that database.
	        dbSetTresosDB(m_rPortPrototype.dbGetTresosDB());
	 	    dbSetRPortPrototype(m_rPortPrototype);
		}
    } 
    
    private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Clearing the owner is always allowed.
        if (rPortPrototype == null) {
            return;
        }

        // Cannot set parent of root
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Cannot reference an entity in another TresosDB
        if (this.dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null &&  this.dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRPortPrototype() throws TresosDBException {
        setRPortPrototype((IRPortPrototype)null);
    }

    public IRPortPrototype getRPortPrototype() throws TresosDBException {
        dbLoadRPortPrototype(false);
        return m_rPortPrototype;
    }
    
    public boolean isRPortPrototypeValid() throws TresosDBException {
        // Valid exactly when an owner exists, which may trigger the lazy load.
        return (getRPortPrototype() != null);
    }

    /** Optional? */
    public boolean isRPortPrototypeOptional() {
      return true;
    }
    
    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
    }

    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
        // nothing is written here
    }

    private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Losing the owner removes this entity from the database entirely.
        this.dbDelete();
    }

    /**
     * One join fetches the prototype for every com spec row and stores it on each matching cached
     * instance. The loaded flag for this type is then set, so later calls by any instance return
     * early unless recurse is true.
     */
    protected void dbLoadRPortPrototype(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The flag key is the abstract type with 0, shared by all instances, not this entity's
            // id.
            if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                return;
            }

            // The same attribute list feeds both the join and the loader, so the selected columns
            // match what the constructors receive.
            final List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {
                "category", "shortName", "uuid" 
            });
            PreparedStatement query = accessor.getPreparedStatement("AbstractRPortComSpec_dbLoadRPortPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractRPortComSpec_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin(
                        "SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_RPortComSpec", 
                        "ID", "RPortComSpec_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
                }
                final List<Pair<Long,IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>(); 
                lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
                // Cleared first so that this instance ends with a null owner when the join returns
                // no row for it.
                m_rPortPrototype = null;
                boolean isDbClassLoadAbstractRPortComSpec = false;
                for (final Pair<Long,IRPortPrototype> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    IRPortComSpec other = (IRPortComSpec) cache.getEntity(this.dbGetType(), id);
                    // On a cache miss all com specs are loaded, at most once per call; an id still
                    // missing afterwards is skipped.
                    if (other == null && !isDbClassLoadAbstractRPortComSpec) {
                        dbClassLoadAbstractRPortComSpec(m_tresosDB, false);
                        isDbClassLoadAbstractRPortComSpec = true;
                        other = (IRPortComSpec) cache.getEntity(this.dbGetType(), id);
                    }
                    // The instanceof test also passes over a null lookup result.
                    if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec) {
                        ((lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec)other).m_rPortPrototype = referencedId.getLast();
                    }
                }
                // Set even when the join returned nothing, so an empty table is not queried again.
                cache.setLoaded(this.dbGetType(), 0);            
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
        // Saving applies only to a stored entity with an owner.
        if (!dbIsPersistent()) {
            return;
        }
        if (m_rPortPrototype != null) {
            dbSetRPortPrototype(m_rPortPrototype, ref);
        }
    }


	public static List<Class<? extends IEntity>> getParentTypes(){
		// Four types are listed as possible parents: packages, the AUTOSAR root, component types
		// and R-port prototypes.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,IAUTOSAR.class,IComponentType.class,IRPortPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		//Relation for variant parent case (e.g. RPortPrototype)
		parent = (IClassEntity) this.getRPortPrototype();
		if (parent != null) { return parent; }

		//Relation for general containment case
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// An AbstractVerifier checks this spec. A null verifier is reported as missing, and any
		// other verifier is reported as incompatible. With a null status, only the
		// AbstractVerifier case does anything.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyRPortComSpec(this, status);                        
		} else if (verifier == null && status != null) {
	        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec")); 
		} else  if (status != null){
	        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractRPortComSpec"));
		}
    }
}
