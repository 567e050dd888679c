package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The package local implementation of the <code>AbstractIPdu</code>.
 */
public abstract class AbstractIPdu extends AbstractPdu implements
        IPersistentEntity, IIdentifiableClassEntity, IIPdu, IConstants,
        IModelElementNames {

    private long m_validMask = 0;
    protected long m_length;
    protected long m_unusedBitPattern;

    public void dbSetTresosDB(TresosDB tresosDB) {
    	// Re-assigning the same database is a no-op and skips the work in the superclass.
    	if (this.m_tresosDB == tresosDB) {
    		return;
    	}
    	
    	super.dbSetTresosDB(tresosDB);
    }

    /**
	 * load all objects for the table SYS_Pdu
	 * 
	 * @param tresosDB
	 *            the database
	 * @param recurse if the operation shall be recursive if possible	 
	 * @return LinkedHashSet<IIPdu> the loaded objects
	 */
	 
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = accessor
				.getPreparedStatement("AbstractIPdu_selectIds");

		if (ps == null) {
			PreparedStatement sqlStatement = accessor.createSelectIds("SYS_Pdu", "ID",
					"Pdu_Type", null);

			ps = accessor.createPreparedStatement("AbstractIPdu_selectIds",
					sqlStatement);
		}
		return dbClassLoadAbstractIPdu(tresosDB, ps, null, recurse);
	}
    
	/**
	 * Helper operation for load one IIPdu.
	 * 
	 * @param tresosDB TresosDB - operation target
	 * @param id long - the entitykey to load
	 * @param recurse boolean - if subclasses and aggregated classes should be loaded
	 * @return IIPdu - the loaded IIPdu or null
	 * @throws TresosDBException - if the loading of any referenced class fails
	 */
	public static IIPdu dbClassLoadAbstractIPdu(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.createPreparedStatement("AbstractIPdu_selectClassById",
				accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
		try {
			ps.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the ID is queued, and the caller gets null exactly as for a
			// missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPdu> loadedClasses = dbClassLoadAbstractIPdu(tresosDB, ps, null, recurse);
		// Returns only the first element; null when nothing loaded or the ID was not found.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * genericLoad for the basetables SYS_Pdu which returns
	 * the subclass instances.
	 * @param statement - a prepared statement to select the id and Pdu_Type from SYS_Pdu
	 * @param recurse - an boolean indicating if the referenced elements of the loaded objects should be loaded
	 * @return - the loaded objects
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractIPdu(tresosDB, statement, attributes, recurse, null);
	}
	
    
    public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB _tresosDB, PreparedStatement _ps, List<String> attributes, boolean recurse, List<Pair<Long, IIPdu>> referingIds) {
            // The linked set keeps rows in query order. A cached instance returned twice appears
            // only once.
            LinkedHashSet<IIPdu> classes = new LinkedHashSet<IIPdu>();
            try {
                DatabaseAccessor accessor = _tresosDB.getDatabaseAccessor();
                // The query and the row walk hold the accessor lock, so other users of the
                // accessor cannot run statements on it in between.
                synchronized (accessor) {
                    ResultSet result = null;
                    
                    try {
                    	result = accessor.executeQuery(_ps);
                    } catch (TresosDBException e) {
                    	// Errors are queued on the database object, not thrown. The caller gets an
                    	// empty or partial set and must check the queued errors.
                    	_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    	return classes;
                    }
                    
                    if (result==null) {
                    	return classes;
                    }
                    
                    // the referring id is read from the last column
                    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                    while (result.next()) {
                        IIPdu o = dbClassLoadCreateClassAbstractIPdu(_tresosDB, result, attributes);
                        if (o == null) continue;
                        classes.add(o);
                        if (referingIds != null) {
                            // Each pair links the referring ID to the loaded element in row order.
                            // A row skipped as null adds no pair.
                            referingIds.add(new Pair<Long, IIPdu>(new Long(result.getLong(columns)), o));
                        }
                    }
                    result.close();
                }
                
                // Referenced elements are loaded only after the result set is closed and the lock
                // is released. This loading runs further queries of its own.
                if(recurse){
                	for(IIPdu o : classes)
                		((IPersistentEntity)o).dbLoadReferenced();
                }
                
                return classes;
            } catch (SQLException e) {
            	_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
    }
    
    /**
     * genericLoad for the basetables SYS_Pdu which returns
     * the subclass instances mapped by their short name.
     * @param statement - a prepared statement to select the id and Pdu_Type from SYS_Pdu
     * @param recurse - an boolean indicating if the referenced elements of the loaded objects should be loaded
     * @return - the loaded objects
     */
    public static LinkedHashMap<String, IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
            return dbClassLoadIdentifiableAbstractIPdu(tresosDB, statement, attributes, recurse, null);
    }
    
    
    public static LinkedHashMap<String, IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB _tresosDB, PreparedStatement _ps, List<String> attributes, boolean recurse, List<Pair<Long, IIPdu>> referingIds) {
            LinkedHashMap<String, IIPdu> classes = new LinkedHashMap<String, IIPdu>();
            try {
                DatabaseAccessor accessor = _tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    ResultSet result = null;
                    
                    try {
                    	result = accessor.executeQuery(_ps);
                    } catch (TresosDBException e) {
                    	_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    	return classes;
                    }
                    
                    if (result==null) return classes;
                    // the referring id is read from the last column
                    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                    while (result.next()) {
                        IIPdu o = dbClassLoadCreateClassAbstractIPdu(_tresosDB, result, attributes);
                        if (o == null) continue;
                        // Keyed by short name. If two rows share a name, the later element
                        // replaces the earlier in the map but keeps the earlier position. The
                        // referring-ID list still receives both.
                        classes.put(o.getShortName(), o);
                        if (referingIds != null) {
                            referingIds.add(new Pair<Long, IIPdu>(new Long(result.getLong(columns)), o));
                        }
                    }
                    result.close();
                }
                
                if(recurse){
                	for(IIPdu o : classes.values())
                		((IPersistentEntity)o).dbLoadReferenced();
                }
                
                return classes;
            } catch (SQLException e) {
            	_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
    }

    /**
     * Maps the discriminator to the subclass and uses its matching
     * constructor, SubClass(TresosDB _tresosDB, long _dbId) or
     * SubClass(TresosDB _tresosDB, long _dbId, ResultSet result, List attributes).
     */
    @SuppressWarnings("unchecked")
    private static IIPdu dbClassLoadCreateClassAbstractIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        // use reflection to generate for each class an instance of this class
        try {
            // Column 1 must hold the row ID and column 2 the type discriminator; every select
            // passed to the loaders has to keep this column order.
            long id = result.getLong(1); // id;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            ITresosDBFactory factory = tresosDB.getFactory();
            
            // The discriminator picks the concrete subclass. Rows whose class is unknown or is not
            // an IIPdu come back as null and are skipped by the callers, so the result can be
            // shorter than the row count.
            Class<?> clazz = factory.getClass(discriminator);

            if (clazz == null || !IIPdu.class.isAssignableFrom(clazz)) {
            	return null;
            }
            
            // The cache is keyed by AbstractPdu, so a row already loaded through any PDU type
            // returns the existing instance and is not rebuilt. That instance is not refreshed
            // from this row.
            IIPdu o = (IIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null) {
	            try {
	                 Constructor<?> c = null;
	                 // With no attribute list, only the ID is handed to the subclass. With a list,
	                 // the subclass constructor also reads those columns from the current row, so
	                 // the result set must still be on that row here.
	                 if (attributes == null) {
	                     c = clazz.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
	                     o = (IIPdu) c.newInstance(new Object[] { tresosDB, id });
	                 } else {
	                     c = clazz.getConstructor(new Class[] { TresosDB.class, Long.TYPE, java.sql.ResultSet.class, List.class });
	                     o = (IIPdu) c.newInstance(new Object[] { tresosDB, id, result, attributes });
	                 }
	                 // The instance is cached right after construction, so a later row with the
	                 // same ID reuses it.
	                 accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	            } catch (Exception e) {
	                // Reflection failures are thrown as unchecked exceptions instead of being
	                // queued like SQL errors, so they also abort the caller's loop.
	                throw new IllegalStateException("Cannot access class "
	                      + clazz.getName() + ": " + e.getMessage(), e);
	            }
            }
            return o;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * After having loaded the base tables in database, process the rest of the
     * implicitly loaded entites / data.
     * 
     * @throws TresosDBException re-throw TresosDBException for recursive calls
     */
    public void dbLoadReferenced() throws TresosDBException {
       	dbLoadARPackage(false);

    }

	/**
	 * Delete the IPdu from the database.
	 * 
	 * @throws TresosDBException
	 *             if the element cannot be deleted
	 */	
	public void dbDelete() throws TresosDBException {
		// An element that was never saved, or was already deleted, has no row to remove.
		if (!dbIsPersistent()) {
			// not persistent -> operation does not make sense
			return;
		}
		
		/* unset relations */
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/* delete custom attributes */
		dbDeleteCustomAttributes();

		// Relations and custom attributes are removed before the base row is deleted.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when the caller has none open. Otherwise
		// the delete becomes part of the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/* delete the root element */
			try {
				PreparedStatement ps = accessor.getPreparedStatement("AbstractIPdu_removeSingleAttributes");

				if (ps == null) {
					ps = accessor.createPreparedStatement("AbstractIPdu_removeSingleAttributes",
								 			 	    accessor.deleteRowById("SYS_Pdu", "ID"));
				}

				ps.setLong(1, m_dbId);
				accessor.executeUpdate(ps);
		      
			} catch (TresosDBException e) {
				// A failing row delete is queued, and the commit still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// Rolls back only a transaction opened here that is still open, for example after a
			// failed commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// remove the class from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
      		
		// reset the id
		this.m_tresosDB = null;
		// An ID of -1 marks the element as no longer persistent, so a second delete returns early.
		// The cache entry is removed first, while the database is still known.
		this.m_dbId = -1;
	}
    
    /**
	 * Getting the responsible factory.
	 * 
	 * @return ITresosDBFactory - the responsible factory
	 */
    @Override
	public ITresosDBFactory dbGetFactory() {
    	 return TresosDBFactory.getInstance();
    }
    
    /**
	 * set the attribute 'length' for the class 'IPdu'.
	 * This method touches the object which means it directly saves the state
	 * into database.
	 * 
	 * @param length   - the length to be set
	 * @throws TresosDBException if the object cannot be saved
	 */
	public synchronized void setLength(long length) throws TresosDBException {
    
		this.m_length = length;
		// Bit 0 of the valid mask marks length as set, and bit 1 marks unusedBitPattern. Setting
		// the value and its bit always writes the whole object back.
		m_validMask |= (1 << 0);
		dbSave();
	}

	/**
     * Getter Method:
	 * get the length
	 */
	public synchronized long getLength() {
    	 
		return m_length;
	}

	/**
     * Getter Method:
     * with a flag whether the current value is valid. 
     * A Implementing method for optional must return false or true. 
     * A Implementing method for a required attribute must always return true since a required attribute 
     * have to be set before saving the attribute.
     *  
	 * indicates whether the 'length' is valid or not. 
	 */
	public synchronized boolean isLengthValid() {
    	 
		return (m_validMask & (1 << 0)) == (1 << 0);
	}

     /**
	 * get if the length is optional 
	 * , if yes true else false.
	 */
	public synchronized boolean isLengthOptional() {
    	 
		return true;
	}

	/**
	 * remove the length by the user. 
	 * For optional properties updates the property to invalid. 
	 * Optional properties are: length, unusedBitPattern
	 * This method touches the object which means it directly saves the state into database.
	 * 
	 * @throws TresosDBException if the object cannot be saved
	 */
	public synchronized void setLengthInvalid() throws TresosDBException {
		// update the validMask
		this.m_validMask &= ~(1 << 0);
		// Only the flag is cleared. The old length stays in the field and is still returned by
		// getLength.
		dbSave();
	}

	/**
     * Setter Method:
	 * set the attribute 'unusedBitPattern' for the class 'IPdu'.
	 * This method touches the object which means it directly saves the state into database.
	 * 
	 * @param unusedBitPattern   - the unusedBitPattern to be set 
	 * @throws TresosDBException if the object cannot be saved
	 */
	public synchronized void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException {
    
		this.m_unusedBitPattern = unusedBitPattern;
		m_validMask |= (1 << 1);
		dbSave();
	}

	/**
     * Getter Method:
	 * get the unusedBitPattern
	 */
	public synchronized long getUnusedBitPattern() {
    	 
		return m_unusedBitPattern;
	}

	/**
     * Getter Method:
     * with a flag whether the current value is valid. 
     * A Implementing method for optional must return false or true. 
     * A Implementing method for a required attribute must always return true since a required attribute 
     * have to be set before saving the attribute.
     *  
	 * indicates whether the 'unusedBitPattern' is valid or not. 
	 */
	public synchronized boolean isUnusedBitPatternValid() {
    	 
		return (m_validMask & (1 << 1)) == (1 << 1);
	}

     /**
	 * get if the unusedBitPattern is optional 
	 * , if yes true else false.
	 */
	public synchronized boolean isUnusedBitPatternOptional() {
    	 
		return true;
	}

	/**
	 * remove the unusedBitPattern by the user. 
	 * For optional properties updates the property to invalid. 
	 * Optional properties are: length, unusedBitPattern
	 * This method touches the object which means it directly saves the state into database.
	 * 
	 * @throws TresosDBException if the object cannot be saved
	 */
	public synchronized void setUnusedBitPatternInvalid() throws TresosDBException {
		// update the validMask
		this.m_validMask &= ~(1 << 1);
		// Only the flag is cleared. The old pattern stays in the field and is still returned by
		// the getter.
		dbSave();
	}


	/**
	 * Get a list of all allowed parent types.
	 * 
	 * @return List<Class<? extends IEntity>> - the list of allowed parent
	 *         types
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
		// Lists every container type this element may have. The parent lookup below follows only
		// the ARPackage reference.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				IFlexRayTpChannel.class,
				IPhysicalChannel.class
				);
	}

	/**
	 * Gets the parent element of this element.
	 * 
	 * @return IClassEntity - the parent element, or null if there is none.
	 */
	public IClassEntity modelGetParent(){
		// The only parent considered is the owning ARPackage. Without one, the element has no
		// parent.
		IClassEntity entity = (IClassEntity) this.getARPackage();
		if (entity != null) {
			return entity;
		}
		return null;
	}

	/**
	 * Checks if this element has a parent element.
	 * 
	 * @return boolean - True if it has a parent element.
	 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}

	/**
	 * The verify operation for <code>IIPdu</code>
	 * 
     * @param verifier IVerifier - the <code>IVerifier</code> that is used to verify the element
	 * @param recursive boolean - if the verification should recurse into contained elements
     * @param status <code>OperationStatus</code> - the status of the operation      
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		if (verifier instanceof AbstractVerifier) {
			// The inherited checks run first, then the IPdu-specific ones.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIPdu(this, status);
		} else {
			// A missing or foreign verifier is only reported, and nothing is verified. When the
			// status is null, this goes unreported.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu"));
				}
			} else { 
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu"));
				}
			}
		}
	}
}
