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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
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

public class IdsmSignatureSupportAp extends AbstractARObject implements IPersistentEntity, IIdsmSignatureSupportAp, IConstants, IModelElementNames
{
	protected String m_cryptoPrimitive;
	
    /**
     * Creates an entity with no database; it gets one through dbSave(TresosDB) or by being
     * attached to an IdsmInstance.
     */
    public IdsmSignatureSupportAp()
    {
    }
    
    public Class<? extends IEntity> getClassType()
    {
    	return IIdsmSignatureSupportAp.class;
    }
    
    public Class<?> dbGetType()
    {
    	return IdsmSignatureSupportAp.class;
    }

    /**
     * Loads the row immediately. Throws TresosDBException when the ID is negative or tresosDB is
     * null.
     */
    @Deprecated
    public IdsmSignatureSupportAp(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public IdsmSignatureSupportAp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
	public void dbSetTresosDB(TresosDB tresosDB)
    {
    	// Rebinding to the same TresosDB is skipped.
    	if (m_tresosDB == tresosDB) return;
    	super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IIdsmSignatureSupportAp> dbClassLoadIdsmSignatureSupportAp(TresosDB tresosDB, boolean recurse) throws TresosDBException 
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IdsmSignatureSupportAp_selectIds");
        // Prepared statements are kept by name on the accessor and are created on first use.
        if (selectIds == null)
        {
        	selectIds = accessor.createPreparedStatement("IdsmSignatureSupportAp_selectIds", 
          										 accessor.createSelectIds("IdsmSignatureSupportAp", "ID", null, null));
        }
        return dbClassLoadIdsmSignatureSupportAp(tresosDB, selectIds, null, recurse);
    }

    public static IIdsmSignatureSupportAp dbClassLoadIdsmSignatureSupportAp(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException 
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	PreparedStatement selectClassById = accessor.createPreparedStatement("IdsmSignatureSupportAp_selectClassById", 
				accessor.createSelectRowById("IdsmSignatureSupportAp", "ID", null, null));
    	try
    	{
            selectClassById.setLong(1, id);
    	} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
		}
        LinkedHashSet<IIdsmSignatureSupportAp> loadedClasses = 
        		dbClassLoadIdsmSignatureSupportAp(tresosDB, selectClassById, null, recurse);
    	// Returns null when no row has this ID or when the select failed.
    	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IIdsmSignatureSupportAp> dbClassLoadIdsmSignatureSupportAp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
    {
    	return dbClassLoadIdsmSignatureSupportAp(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<IIdsmSignatureSupportAp> dbClassLoadIdsmSignatureSupportAp(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIdsmSignatureSupportAp>> referingIds) 
    {
        LinkedHashSet<IIdsmSignatureSupportAp> classes = new LinkedHashSet<IIdsmSignatureSupportAp>();
        try 
        {
    		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	// Prepared statements and result sets are shared per accessor, so queries on it are
        	// serialized here.
        	synchronized (accessor)
    		{
				ResultSet result = null;
			    try {
        			result = accessor.executeQuery(statement);
            	} catch (TresosDBException e) {
		            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            // A failed query is queued as an error and an empty set is returned; nothing
		            // is thrown.
		            return classes; // cancel loading
			    }
	        	if (result == null) return classes;
    
	        	// The referring ID is the last column of the joined query. For example, the ID
	        	// plus 5 attributes plus the reference gives 7 columns, so getLong(7) is read for
	        	// each row. The count is only needed when referring IDs are collected.
	        	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	        	
	    		while(result.next())
	    		{
	    			IIdsmSignatureSupportAp o = dbClassLoadCreateClassIdsmSignatureSupportAp(tresosDB, result, attributes);
	    			// A row that failed to load has already queued its error and is skipped.
	    			if (o == null) continue;
	    			classes.add(o);
	    			if (referingIds != null) {
	    				referingIds.add(new Pair<Long, IIdsmSignatureSupportAp>(result.getLong(columns), o));
	    			}
	    		}
	    		result.close();
    		}
    		// Referenced objects are loaded after the result set is closed, because that loading
    		// runs its own queries.
    		if (recurse)
			{
				for (IIdsmSignatureSupportAp o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	    	return classes;
    	} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
		}
    }

    private static IIdsmSignatureSupportAp dbClassLoadCreateClassIdsmSignatureSupportAp(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
    	try 
    	{
	        long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The cache is checked first so that each database ID maps to a single object. A new
	        // object is only built, and then cached, when the ID is not cached yet.
	        IIdsmSignatureSupportAp o = (IIdsmSignatureSupportAp)accessor.getPersistentEntityCache().getEntity(IdsmSignatureSupportAp.class, id);
			if (o == null)
				{
					// Without an attribute list the constructor runs its own query by ID. With
					// one, it reads the attributes from the current row of the result.
					if (attributes == null)
					{
						o = new IdsmSignatureSupportAp(tresosDB, id);
					}
					else
					{
						o = new IdsmSignatureSupportAp(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
			return o;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
		}
    }
    
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
		// A negative ID means the entity has no row to load.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
	        if (result == null || attributes == null)
	        {
	            ownQuery = true;
	            PreparedStatement stmnt = accessor.getPreparedStatement("IdsmSignatureSupportAp_selectClassSingleAttributes");
			    String[] attrs = {"cryptoPrimitive"};
	            try {
	                if (stmnt == null) stmnt = accessor.createPreparedStatement("IdsmSignatureSupportAp_selectClassSingleAttributes",
	                                                                accessor.createSelectRowById("IdsmSignatureSupportAp", "ID", null, attrs));
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // Returns false when no row with this ID exists.
	                if (result == null || !result.next()) return false;
	            } catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            }
	        }
    
	        try 
	        {
	            // Setting the attribute below calls dbSave, which returns at once while m_dbLoop
	            // is true. That stops a load from writing the value it just read back to the
	            // database. The finally block clears the flag even when reading fails.
	            m_dbLoop = true;
	            // Column 1 of the row holds the ID, so attribute columns start at 2. For example,
	            // "cryptoPrimitive" at list index 0 is read from column 2. Keep the attribute list
	            // in the same order as the columns of the query that produced the row.
	            int idx = attributes.indexOf("cryptoPrimitive") + 2;
                // The decision rests on the column type reported by the metadata. A column
                // reported as Types.NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCryptoPrimitive(result.getString(idx));
                }
                else
                {
                    setCryptoPrimitiveInvalid();
                }
                // Only a result set this method opened is closed. A caller's result set stays open
                // because the caller keeps iterating it with next().
                if (ownQuery) 
                {
                	result.close();
                }
	        } catch (SQLException e) {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        } finally {
	            m_dbLoop = false;
	        }
    
			m_customAttributes = null;
			return true;
		}
    }
    
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadIdsmInstance(false);
    }

    public void dbSave() throws TresosDBException
    {
        // Entities that are not persistent are not written. Setters on a detached entity therefore
        // only change the field.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop) return;

    	// An entity that is persistent in one TresosDB cannot be saved into another.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                							"Object is already saved to another TresosDB");
    	// At least one of the two low bits must be set. A value such as 4 is rejected.
    	if ((refs & DB_SAVE_BOTH) == 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    		
    	// An entity that is already persistent is not written again when a database is passed
    	// explicitly. Only refs == DB_SAVE_ASSOCIATIONS continues, and it saves just the reference.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the same TresosDB that this entity is being saved to.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined rather than nested. This call only begins, commits or
        // rolls back a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try 
        {
            if (!hasTransaction) accessor.beginTransaction();
            // refs is a bit set. 2 alone saves only the IdsmInstance reference and needs a
            // persistent entity. 1 or 3 inserts a new row or updates an existing one. For a new
            // row, bit 2 also saves the reference, so 3 inserts and links, while 1 only inserts.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
    			if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);

            }
            else
		    if (m_dbId < 0)
		    {
		        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IdsmSignatureSupportAp_insertSingleAttributes");
		        
		        try {
			        if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("IdsmSignatureSupportAp_insertSingleAttributes",
			                                                                      accessor.createInsertRow("IdsmSignatureSupportAp",
			                                                                                               null, 
																			       new String[] {"cryptoPrimitive"}));
		            
		            // An invalid attribute is stored as SQL NULL.
		            if (isCryptoPrimitiveValid()) {
	                    insertSingleAttributes.setString(1, getCryptoPrimitive());
		            } else {
		                insertSingleAttributes.setNull(1, Types.VARCHAR);
		            }
	                if (accessor.executeUpdate(insertSingleAttributes) != 1)
			        {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
				        return;
			        }
					// The generated ID must be fetched right after the insert, before any other
					// statement runs on this accessor.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        return;
			    }

				// save custom attributes
				dbSaveCustomAttributes();
				
				// The entity is cached only once it has an ID, because the cache is keyed by ID.
				accessor.getPersistentEntityCache().addEntity(this);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
				}
    		} else {
		        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IdsmSignatureSupportAp_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("IdsmSignatureSupportAp_updateSingleAttributes",
			                                                                      accessor.createUpdateRow("IdsmSignatureSupportAp",
			                                                                                               "ID", 
			                                                                                               null, 
			                                                                                               new String[] {"cryptoPrimitive"}));

	                if (isCryptoPrimitiveValid()) {
	                    updateSingleAttributes.setString(1, getCryptoPrimitive());
	                } else {
	                    updateSingleAttributes.setNull(1, Types.VARCHAR);
	                }
					// Parameter 1 is the attribute and parameter 2 the ID of the row to update.
					updateSingleAttributes.setLong(2, m_dbId);
			        if (accessor.executeUpdate(updateSingleAttributes) != 1)
			        {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update row " + m_dbId + " of IdsmSignatureSupportAp"));
	                    return;
			        }
				} catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        return;
			    }
    		}
		    if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
        } finally {
                // Reached with an open transaction only when the commit was skipped, by an early
                // return or an exception. The partial insert or update is then rolled back.
                if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }   

    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        // Clearing the parent link calls dbDelete again through dbUnsetIdsmInstance when a parent
        // is set. The link is therefore dropped before this row is removed.
        unsetAllIdsmInstance();
        
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent()) return;
	    dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try 
        {
            if (!hasTransaction) accessor.beginTransaction();
    	    try 
            {
            	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsmSignatureSupportAp_removeSingleAttributes");
            	if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("IdsmSignatureSupportAp_removeSingleAttributes", 
                                                                     accessor.deleteRowById("IdsmSignatureSupportAp", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A TresosDBException is queued, and
                // the transaction is still committed.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        accessor.getPersistentEntityCache().removeEntity(this);
        
        // From here on the entity counts as not persistent, matching the m_dbId < 0 checks in
        // dbLoad and dbSave.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the tresosDB factory by which this object was created
     * 
     * @return instance of the tresosDB factory
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
    	return TresosDBFactory.getInstance();
    }
    
	private IIdsmInstance m_idsmInstance = null;

    /**
     * The value is written at once when the entity is persistent.
     */
    public synchronized void setCryptoPrimitive(String cryptoPrimitive) throws TresosDBException
    {
        m_cryptoPrimitive = cryptoPrimitive;
        dbSave();
    }

    public synchronized String getCryptoPrimitive()
    {
        return m_cryptoPrimitive;
    }

    public synchronized String getValidCryptoPrimitive() throws TresosDBException
    {
    	if (!isCryptoPrimitiveValid()) throw newInvalidQueryException("CryptoPrimitive");
  		return getCryptoPrimitive();
    }
    
    public synchronized boolean isCryptoPrimitiveValid()
    {
        return m_cryptoPrimitive != null;
    }

    /**
     * cryptoPrimitive is required, unlike the IdsmInstance link.
     */
    public synchronized boolean isCryptoPrimitiveOptional()
    {
        return false;
    }

    /**
     * null is the invalid state, so the stored column becomes NULL.
     */
    public synchronized void setCryptoPrimitiveInvalid() throws TresosDBException
    {
        m_cryptoPrimitive = null;
        dbSave();
    }

	protected void setIdsmInstance_(IIdsmInstance idsmInstance)
	{
		setIdsmInstance(idsmInstance);
	}

	/**
	 * Throws ClassCastException when the parent is another IIdsmInstance implementation.
	 */
	protected IdsmInstance getIdsmInstance_()
	{
		dbLoadIdsmInstance(false);
		return (IdsmInstance)m_idsmInstance;
	}

    /**
     * Sets the IdsmInstance this element belongs to.
     * 
     * @param ref the IdsmInstance object
     */
    public void setIdsmInstance(IIdsmInstance ref) throws TresosDBException
    {
		dbLoadIdsmInstance(false);
		if (m_idsmInstance == ref) return;

		checkSetIdsmInstance(ref);

		nonRecursiveSetIdsmInstance(ref);
    }

	public void nonRecursiveSetIdsmInstance(IIdsmInstance ref) throws TresosDBException
	{
		dbLoadIdsmInstance(false);
		// Setting the same instance again is a no-op. This also ends the mutual calls between the
		// two sides of the link.
		if (m_idsmInstance == ref) return;

		IIdsmInstance old = m_idsmInstance;
    	// The old parent's back link is cleared before the new link is built, so no IdsmInstance
    	// still points at this entity.
    	if (old instanceof IdsmInstance) 
    		((IdsmInstance) old).nonRecursiveSetSignatureSupportAp(null);
		
        // Detaching from the parent deletes this entity through dbUnsetIdsmInstance and unbinds it
        // from its TresosDB. It cannot exist in the database without the IdsmInstance.
        if (ref == null)
		{
        	m_idsmInstance = null;
        	dbUnsetIdsmInstance(old);
			dbSetTresosDB(null);
		}
		
		m_idsmInstance = ref;
		
		if (m_idsmInstance != null)
		{
    		// The new parent holds at most one IdsmSignatureSupportAp. The one it holds is
    		// detached first, and detaching it goes through dbUnsetIdsmInstance, so that entity is
    		// deleted from the database.
    		if (m_idsmInstance.getSignatureSupportAp() instanceof IdsmSignatureSupportAp) 
    			((IdsmSignatureSupportAp) m_idsmInstance.getSignatureSupportAp()).nonRecursiveSetIdsmInstance(null);

    		if (m_idsmInstance instanceof IdsmInstance) 
    			((IdsmInstance) m_idsmInstance).nonRecursiveSetSignatureSupportAp(this);
    		
    		// The entity takes over the database of its new parent.
    		dbSetTresosDB(m_idsmInstance.dbGetTresosDB());
    		dbSetIdsmInstance(m_idsmInstance);
		}
	}
	
	/**
	 * Detaching is always allowed. An entity that is persistent but has no parent is a root and
	 * cannot be given one. A link across two different databases is rejected, but it is allowed
	 * when either side has no database yet.
	 */
	private void checkSetIdsmInstance(IIdsmInstance ref) throws TresosDBException
	{
		if (ref == null) return;
        
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			        					"Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null && ref.dbGetTresosDB() != null 
			&& dbGetTresosDB() != ref.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
										"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIdsmInstance() throws TresosDBException
    {
        setIdsmInstance(null);
    }

    /**
     * Get IdsmInstance interface if IdsmInstance was assigned to this interface
     * 
     * @return returns IdsmInstance
     */
    public IIdsmInstance getIdsmInstance() throws TresosDBException
    {
		dbLoadIdsmInstance(false);
		return m_idsmInstance;
    }

    /**
     * @category getter
     * if no IdsmInstance is assigned this method throws an exception
     * 
     * @return returns IdsmInstance
     */
    public IIdsmInstance getValidIdsmInstance() throws TresosDBException
    {
      	if (!isIdsmInstanceValid()) throw newInvalidQueryException("IdsmInstance");
    	return getIdsmInstance();
    }

    public boolean isIdsmInstanceValid() throws TresosDBException
    {
		dbLoadIdsmInstance(false);
		return m_idsmInstance != null;
    }

    /**
     * @category getter
     * @return true if IdsmInstance is optional
     */
    public boolean isIdsmInstanceOptional()
    {
        return true;
    }
    
	private void dbSetIdsmInstance(IIdsmInstance ref) throws TresosDBException
	{
		dbSetIdsmInstance(ref, DB_SAVE_BOTH);
	}

	private void dbSetIdsmInstance(IIdsmInstance ref, int refs) throws TresosDBException
	{
		// the referenced instance is not saved from here
	}

	/**
	 * Losing the parent deletes this entity, because it only exists inside an IdsmInstance.
	 */
	private void dbUnsetIdsmInstance(IIdsmInstance ref) 
	{
		dbDelete();
	}

	protected void dbLoadIdsmInstance(boolean recurse) throws TresosDBException
    {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The join loads the links of all entities of this class at once, recorded under slot
			// 0. Later non-recursive calls therefore return at once.
			if (!recurse && cache.isLoaded(this.dbGetType(), 0)) return;
			
			List<String> dbLoadAttributesIdsmInstance = Arrays.asList("category", "uuid", "shortName", "idsmInstanceId", "timestampFormat");
	    	
        	PreparedStatement query = accessor.getPreparedStatement("IdsmSignatureSupportAp_dbLoadIdsmInstance");
            try {
            	if (query == null)
            	{
                // The same attribute list builds the query and tells the IdsmInstance loader which
                // column holds which attribute, so both must use it unchanged.
                query = accessor.createPreparedStatement("IdsmSignatureSupportAp_dbLoadIdsmInstance", 
                		accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", 
                				"IdsCommonElement_Type", "IdsmSignatureSupportAp", "ID", 
                				"IdsmSignatureSupportAp_IdsmInstance_ID",
                				dbLoadAttributesIdsmInstance.toArray(new String[dbLoadAttributesIdsmInstance.size()])));
            }
            List<Pair<Long, IIdsmInstance>> referencedIds = new ArrayList<Pair<Long, IIdsmInstance>>();
            IdsmInstance.dbClassLoadIdsmInstance(m_tresosDB, query, dbLoadAttributesIdsmInstance , recurse, referencedIds);
    		// This entity ends up without a parent when no joined row refers to it.
    		m_idsmInstance = null;
    		boolean isDbClassLoadIdsmSignatureSupportAp = false;
            for (Pair<Long, IIdsmInstance> referencedId : referencedIds) {
        		// The first value is the ID of the IdsmSignatureSupportAp row that refers to the
        		// instance.
        		long id = referencedId.getFirst().longValue();
    			IIdsmSignatureSupportAp other 
    				= (IIdsmSignatureSupportAp) cache.getEntity(this.dbGetType(), id);
    			// When a referring entity is missing from the cache, all entities of this class
    			// are loaded. This happens at most once per call.
    			if (other == null && !isDbClassLoadIdsmSignatureSupportAp) {
    				dbClassLoadIdsmSignatureSupportAp(m_tresosDB, false);
    	    		isDbClassLoadIdsmSignatureSupportAp = true;
    				other = (IIdsmSignatureSupportAp) cache.getEntity(this.dbGetType(), id);
    			}
    			// instanceof also skips IDs that are still not cached after the full load.
    			if (other instanceof IdsmSignatureSupportAp)
        			((IdsmSignatureSupportAp) other).m_idsmInstance = referencedId.getLast();
    		}
    		// Only reached without an exception, so a failed load is retried on the next call.
    		cache.setLoaded(this.dbGetType(), 0);
            } catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
    }
    
    /**
     * Saves the reference m_idsmInstance to the database.
     * 
     * @param ref defines how the object references the aggregated object. Values can be ORed to 
     *             set multiple reference options.
     */ 
    protected void dbSaveIdsmInstance(int ref) throws TresosDBException
    {
        if (!dbIsPersistent()) return;
		if (m_idsmInstance != null)	dbSetIdsmInstance(m_idsmInstance, ref);
	}
    
    // --------------------------------------------------------------------
    // M-Model Methods
    // --------------------------------------------------------------------

	/**
	 * returns possible parent element of the class. If empty, the class can be only attached to the model root.
	 *
	 * @category model
	 */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
    	return Arrays.asList((Class<? extends IEntity>)IARPackage.class, (Class<? extends IEntity>)IAUTOSAR.class, (Class<? extends IEntity>)IIdsmInstance.class);
    }

	/**
	 * Returns parent Object of this object, which is part of the M-Model.
	 * You can atomatically get the parent Object type by instanceof construct.
	 *
	 * @category model
	 */
    public IClassEntity modelGetParent()
    {
	    IClassEntity parent = (IClassEntity)getIdsmInstance();
		if (parent != null) return parent;

    	return null;
    }

	/**
	 * returns true if current model object has a parent (refer $ModelGetParent()).
	 *
	 * @category model
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
    }

	/**
	 * Creates a new instance of this class without assigning a parent (refer $ModelHasParent()).
	 *
	 * @category model
	 */
    public IClassEntity newInstance()
    {
	    return new IdsmSignatureSupportAp();
    }

	/**
	 * Returns name of an AG-MEL model object.
	 * This class has no name, so null is returned.
	 *
	 * @category model
	 */
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

//    ///////////////////////////////////////
//	    processing childs
//    ///////////////////////////////////////

	/**
	 * Returns true if this class accepts child elements.
	 *
	 * @category model
	 */
    public boolean modelAcceptsChilds()
    {
	    return false;
    }

	/**
	 * Class accepts child elements with one of these names. With modelGetChild the childs can be accessed.
	 *
	 * @category model
	 */
    public List<String> modelGetChildNames()
    {
	    return Collections.<String>emptyList();
    }
    
	/**
	 * Return a list with all available child Objects.
	 *
	 * @category model
	 */
    public List<IClassEntity> modelGetChilds()
    {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
    }

	/**
	 * Returns the child Objects assigned to this Role (name).
	 * As result list of Objects is returned, so for association with upper
	 * multiplicity of 1 can also be used. Invalid names are ignored.
	 *
	 * @category model
	 */
    public List<IClassEntity> modelGetChilds(String name)
    {
	    return new LinkedList<IClassEntity>();
    }

	/**
	 * Assigns a new Object to the association with the given name.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
	    switch (name)
	    {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	/**
	 * Removes an Object from the association with the given name.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
	    	default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the association is an aggregation and its higher multiplicity is 1.
	 *
	 * @category model
	 */
	public boolean modelIsSingleValueChild(String name)
	{
        switch (name)
        {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns true if instances of this child can be part of a splittable class.
	 *
	 * @category model
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns true if this child object list should be kept in order during serialization.
	 *
	 * @category model
	 */
	public boolean modelIsChildOrdered(String name)
	{
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns class type of the child with the name queried
	 *
	 * @category model
	 */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    

    // ///////////////////////////////////////
    // processing references
    // ///////////////////////////////////////

	/**
	 * Class has association references with one of these names. With $ModelGetReference the referenced objects can be accessed.
	 *
	 * @category model
	 */
    public List<String> modelGetReferenceNames()
    {
        return Collections.<String>emptyList();
    }

	/**
	 * Return a list with all corresponding association references of this class object
	 *
	 * @category model
	 */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
    }

	/**
	 * Returns the corresponding references according to a reference name
	 *
	 * @category model
	 */
    public List<IClassEntity> modelGetReferences(String name)
    {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

	/**
	 * Returns true if instances of this reference can be part of a splittable class.
	 *
	 * @category model
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	/**
	 * Returns true if this association is an aggregation.
	 *
	 * @category model
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
        switch (name)
        {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	/**
	 * Returns true if this reference list shall be in serialization order
	 *
	 * @category model
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
        switch (name)
        {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	/**
	 * Assigns a new Object to the association with the given name.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
        switch (name)
        {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Removes an association to the association with the given name.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Returns true if the association is an aggregation and its higher multiplicity is 1.
	 *
	 * @category model
	 */
	public boolean modelIsSingleValueReference(String name)
	{
        switch (name)
        {
	    	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}
    
    private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns class type of the reference with the name queried
	 *
	 * @category model
	 */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	/**
	 * Class has attributes with one of these names. With $ModelGetAttribute the attribute values can be accessed.
	 *
	 * @category model
	 */
    public List<String> modelGetAttributeNames()
    {
        // This lazy initialization is unsynchronized. Concurrent first callers may each build the
        // list, with the same contents.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList("cryptoPrimitive");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

	/**
	 * Returns the Attribute assigned to this Attribute Name
	 * As result list of Objects is returned, because an Attribute
	 * might occur multiple times. Invalid names cause an exception.
	 *
	 * @category model
	 */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "cryptoPrimitive":
                // An invalid value gives an empty list rather than a null entry.
                if (isCryptoPrimitiveValid())
                {
                    results.add(getCryptoPrimitive());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

		return results;
    }

	/**
	 * Returns the values of all valid attributes.
	 *
	 * @category model
	 */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isCryptoPrimitiveValid())
		{
			results.add(getCryptoPrimitive());
		}

		return results;
    }

	/**
	 * Sets an Attribute to this Object.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "cryptoPrimitive":
                // A value that is not a String throws ClassCastException. null makes the attribute
                // invalid.
                setCryptoPrimitive((String)value);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * Removes an Attriute from this Object.
	 * May fail with assertion if name is invalid.
	 *
	 * @category model
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
        switch (name)
        {
            case "cryptoPrimitive":
                // The value is ignored because the attribute is single-valued.
                setCryptoPrimitiveInvalid();
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * Returns true if this is an attribute with a upper multiplicity equal to 1.
	 *
	 * @category model
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
        switch (name)
        {
            case "cryptoPrimitive":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * Returns class type of the attribute with the name queried
	 *
	 * @category model
	 */
	public Class<?> modelGetAttributeType(String name)
	{
        switch (name)
        {
            case "cryptoPrimitive":
                return String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    /**
     * Verifies this element with the given verifier.
     *
     * @category verifier
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
	    // With a null status, a missing or incompatible verifier is ignored without any
	    // report.
	    if (verifier instanceof AbstractVerifier)
	    {
			((AbstractVerifier)verifier).verifyIdsmSignatureSupportAp(this, status);
		}
		else
		if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportAp"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportAp"));
			}
		}
    }
    	    
	/**
	 * Returns a map with all custom attribute definitions for this class. 
	 * Attributes are identified by name.
	 *
	 * @category attributes
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmSignatureSupportAp");
	}
	
	/**
	 * Returns the custom attribute definition of one custom attribute.
	 *
	 * @category attributes
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmSignatureSupportAp", attributeName);
	}
}
