package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** This class is the implementation of <code>IBswApiOptions</code>.
 *  @see IBswApiOptions
 *
 */
public abstract class AbstractBswApiOptions extends AbstractARObject 
implements 
    IPersistentEntity, 
    IBswApiOptions,
    IConstants, 
    IModelElementNames {
// ======================= Package Attributes ===================== 
    private long m_validMask = 0;

// ======================= Protected Attributes =================== 
    protected boolean m_enableTakeAddress; 

// ======================= Public Methods =======================================
    // ---------------- IPersistentEntity --------------------------------------- 

    /**
     * Returns the type of the <code>IPersistentEntity</code>.
     */
    @Override
	public Class<?> dbGetType() {
        // Returns this abstract class rather than getClass(), so every subclass reports the same
        // type. The cache lookup in dbClassLoadCreateClassAbstractBswApiOptions also keys on this
        // class.
        return AbstractBswApiOptions.class;
    }

    /**
     * Sets a new tresosDB instance, this Object belongs to.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the instance is unchanged, so the superclass update only runs on a
        // real change.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    // ---------------- Database Class Loading Methods --------------------------


    /**
     * This method loads the class <code>IBswApiOptions</code>.
     * @param recurse if <code>true</code> also referenced classes and all
     *   referenced classes of depending classes will be loaded.
     */
    public static LinkedHashSet<IBswApiOptions> dbClassLoadAbstractBswApiOptions(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBswApiOptions_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractBswApiOptions_selectIds",
                accessor.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
        }
        // Passes no attribute list, so each row is built with the (TresosDB, long) constructor.
        return dbClassLoadAbstractBswApiOptions(tresosDB, selectIds, null, recurse);
    }

    /**
     * This method loads the <code>IBswApiOptions</code> with the given id.
     */
    public static IBswApiOptions dbClassLoadAbstractBswApiOptions(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractBswApiOptions_selectClassById",
                accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
        try {
            // Parameter 1 is the ID. A failure is queued on the tresosDB and null is returned
            // instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBswApiOptions> loadedClasses = dbClassLoadAbstractBswApiOptions(tresosDB, selectClassById, null, recurse);
        // Returns only the first row's object. Null when the ID has no row, its type is unknown,
        // or the query failed.
        return (loadedClasses != null && loadedClasses.size() > 0)
            ? loadedClasses.iterator().next() : null;
    }

    /**
     * Create and return an Set of the existing objects with the attributes set like in the evaluated rows of the
     * <code>PreparedStatement</code>. 
     */
    public static LinkedHashSet<IBswApiOptions> dbClassLoadAbstractBswApiOptions(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractBswApiOptions(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Create and return an Set of the existing objects with the attributes set like in the evaluated rows of the
     * <code>PreparedStatement</code>. 
     */
    public static LinkedHashSet<IBswApiOptions> dbClassLoadAbstractBswApiOptions(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswApiOptions>> referingIds) {
        LinkedHashSet<IBswApiOptions> classes = new LinkedHashSet<IBswApiOptions>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Synchronizes this object until this block has been executed
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // On query failure the error is queued and an empty set is returned, never
                    // null.
                    return classes;
                }
                if (result == null) return classes;
                // The referring ID is read from the last column of each row. For example, with 4
                // result columns, getLong(4) is used. -1 marks "not needed".
                int columns = (referingIds != null) 
                		? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswApiOptions o = dbClassLoadCreateClassAbstractBswApiOptions(tresosDB, result, attributes);
                    // Skips rows whose discriminator does not name an IBswApiOptions type.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                    	referingIds.add(new Pair<Long, IBswApiOptions>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded after the lock is released and the result set closed.
            if (recurse) {
                for (IBswApiOptions o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A failure partway through the rows returns the objects collected so far.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        return classes;
    }

    /**
     * Create and return an object with the attributes set like in the evaluated row of the result set. 
     *  
     * @param tresosDB the database this class's objects belong to. 
     * @param result the result set.
     * @param attributes list of attributes which should be evaluated. These attributes must be available in the result set. 
     * @return the created object or null if the result row doesn't represent an object from the tresosDB.
     */
	private static IBswApiOptions dbClassLoadCreateClassAbstractBswApiOptions(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the ID and column 2 the type discriminator (BswApiOptions_Type).
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Unknown or unrelated types yield null so the caller skips the row.
            if (type == null || !IBswApiOptions.class.isAssignableFrom(type)) {
                return null;
            }
            // Use existing object from cache
            IBswApiOptions o = (IBswApiOptions) accessor.getPersistentEntityCache()
                .getEntity(AbstractBswApiOptions.class, id);
            if (o == null) {
                try {
                    // Concrete subclasses must offer a (TresosDB, long) constructor, and a
                    // (TresosDB, long, ResultSet, List) one when attributes are given.
                    if (attributes == null) {
                        Constructor<?> c =type.getConstructor(TresosDB.class, long.class);
                        o = (IBswApiOptions) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c =type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IBswApiOptions) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // add new entity to cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures are rethrown unchecked rather than queued like SQL
                    // errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load all objects which are related to this object. The default behavior is
     * to load all objects on the container relationships. Subclasses can override this
     * method to load other relationships if needed.
     */
    @Override
	public void dbLoadReferenced() throws TresosDBException {
    }

    // ---------------- Database Load/Save Methods 

    /**
     * Deletes this object from the tresosDB.
     */
    @Override
	public void dbDelete() throws TresosDBException {
        // An object that is not persistent has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before this object's own row.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when the caller has none. An outer
        // transaction is left for the caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("AbstractBswApiOptions_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractBswApiOptions_removeSingleAttributes",
                        accessor.deleteRowById("BSW2_BswApiOptions", "ID"));
                }
                
                // Delete the row of this object from table BSW2_BswApiOptions
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed row delete is queued, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction opened here that is still open, i.e. the commit was
            // not reached or failed.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // The cache entry is removed and the object detached even when the delete reported an
        // error.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // Release the Tresosdb
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * @see IBswApiOptions#setEnableTakeAddress(boolean)
     */
    @Override	
    public synchronized void setEnableTakeAddress(boolean enableTakeAddress) throws TresosDBException {
        m_enableTakeAddress = enableTakeAddress; 
        // Bit 0x1 of m_validMask marks EnableTakeAddress as set. Every change is saved at once.
        m_validMask |= 0x1; 
        dbSave();
    }

    /**
     * Returns EnableTakeAddress.
     * @see IBswApiOptions#getEnableTakeAddress()
     */
    @Override	
    public synchronized boolean getEnableTakeAddress() { 
    	// Returns the stored value even when it is marked invalid. getValidEnableTakeAddress
    	// checks validity first.
    	return m_enableTakeAddress; 
    }

    /**
     * @see IBswApiOptions#getValidEnableTakeAddress()
     */
    @Override	
    public synchronized boolean getValidEnableTakeAddress() throws TresosDBException { 
        if (!isEnableTakeAddressValid()) {
        	// An invalid value is reported as an exception rather than returning the stale
        	// boolean.
        	throw newInvalidQueryException("EnableTakeAddress");
        }
        return getEnableTakeAddress(); 
    }

    /**
     * @see IBswApiOptions#isEnableTakeAddressValid()
     */
    @Override	
    public synchronized boolean isEnableTakeAddressValid() { 
    	return (m_validMask & 0x1) == 0x1; 
    }

    /**
     * @see IBswApiOptions#isEnableTakeAddressOptional()
     */
    @Override	
    public synchronized boolean isEnableTakeAddressOptional() {
        // EnableTakeAddress is always optional for this type.
        return true; 
    }

    /**
     * @see IBswApiOptions#setEnableTakeAddressInvalid()
     */
    @Override	
    public synchronized void setEnableTakeAddressInvalid() throws TresosDBException { 
        // Clears only the valid bit. The stored boolean is kept but no longer counts as set.
        m_validMask &= ~0x1; 
        dbSave();
    }

    /**
     * Returns the types that may contain this object.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class, 
            IAUTOSAR.class, 
            IBswInternalBehavior.class, 
            IBswModuleDescription.class);
    }

    /** 
     * Returns Parent.
     */
    @Override	
    public IClassEntity modelGetParent() {
        // No parent is tracked here, so modelHasParent is false unless a subclass overrides this.
        return null;
    }

    /**
     * Returns whether this object has a parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Verifies this object with the given verifier.
     */
    @Override	
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier knows how to check this type. Other verifiers are reported as
        // incompatible.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyBswApiOptions(this, status);
        }
        else if (verifier == null) {
            // Without a status object, a missing or incompatible verifier goes unreported.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswApiOptions"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswApiOptions"));
            }
        }
    }
}
