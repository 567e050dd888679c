/*
 * Maps one row of table SYS2_DefaultValueElement to an object with two long values,
 * elementByteValue and elementPosition, each with its own validity bit, and an optional link to a
 * parent PduMappingDefaultValue. Static loaders run queries and reuse instances through the
 * accessor's PersistentEntityCache, so each id maps to one object; dbLoad then fills the fields.
 * The parent link is loaded lazily, for all rows of the type in one join, and the type is then
 * marked as loaded in the cache. Each attribute setter writes through with dbSave when the object
 * is stored, and dbLoad blocks that write-back with m_dbLoop. Clearing the parent deletes the row,
 * so detaching and dbDelete call each other and rely on persistence checks to stop.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation class for {@link IDefaultValueElement}
 *
 */
public class DefaultValueElement extends AbstractARObject implements IPersistentEntity,  IDefaultValueElement, IConstants, IModelElementNames {


	// member attributes 
	private long m_validMask = 0;	
	/**
	 * Validity of this value is bit 0x1 of m_validMask, which starts at 0, so both values begin
	 * invalid. Clearing the bit leaves the stored number in place, but saves and model accessors
	 * look only at the bit.
	 */
	protected long m_elementByteValue;	
	/**
	 * Validity of this value is bit 0x2 of m_validMask.
	 */
	protected long m_elementPosition;	

	//*****************
	// CONSTRUCTORS
	//*****************

	@SuppressWarnings("unused")
	public DefaultValueElement() {
		
	}
	
	 /**
	  * Reports the interface type. dbGetType instead returns the concrete class, which is the key
	  * used for cache lookups and for the type's loaded marker.
	  */
	 public Class<? extends IEntity> getClassType() {
	  	return IDefaultValueElement.class;
	  }
	  
  public Class<?> dbGetType()
  {
    return DefaultValueElement.class;
  }

	/**
	 * Create new class object from database
	 * @param tresosDB TresosDB object
	 * @param id database id
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Loads at once. dbLoad throws TresosDBException for a negative id. If no row exists it
		// only returns false, which leaves both values invalid.
		dbLoad();
	}

	/**
	 * Create new class object from database
	 * @param tresosDB TresosDB object
	 * @param id database id
	 * @param result ResultSet from database query
	 * @param attributes names of attributes contained in ResultSet
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Reads the attributes from the caller's current row without running a query, so the
		// caller must already have advanced result to that row.
		dbLoad(result, attributes);
	}
	
	/**
	 * Set TresosDB object associated with class object
	 * @param tresosDB TresosDB object
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The superclass runs only when the database actually changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
				
	  super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all DefaultValueElement class object from database
	 * @param tresosDB TresosDB object
	 * @param recurse load recursively
	 * @return created class object
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, boolean recurse) throws TresosDBException  {

		// The statement is cached in the accessor under a fixed name and built on first use with
		// no attribute columns. Its rows therefore carry only ids, and each element is later
		// loaded by its own query because attributes is passed as null.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
		// select class ids    		
		PreparedStatement selectIds = accessor.getPreparedStatement("DefaultValueElement_selectIds");
		
		if (selectIds == null) {
			String attributeNames = null;			

			selectIds = accessor.createPreparedStatement("DefaultValueElement_selectIds", 
					accessor.createSelectIds("SYS2_DefaultValueElement", "ID",   null,
					attributeNames));		
		}
	
		// load selected ids
    	return dbClassLoadDefaultValueElement(tresosDB, selectIds, null, recurse);
	}
	
	public static IDefaultValueElement dbClassLoadDefaultValueElement(TresosDB tresosDB, long id,boolean recurse) throws TresosDBException {
		// select class by id
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// Builds a new statement on every call instead of fetching one by name, then binds id as
    	// parameter 1. If binding fails, the error is queued and null is returned.
    	PreparedStatement selectClassById = accessor.createPreparedStatement("DefaultValueElement_selectClassById", 
				accessor.createSelectRowById("SYS2_DefaultValueElement", "ID", null,  /*FEATURE_FILTER */null));
    	
    	try {
    		selectClassById.setLong(1, id);
    	} catch (SQLException e) {
    		tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	} 
    	
    	LinkedHashSet<IDefaultValueElement> loadedClasses = dbClassLoadDefaultValueElement(tresosDB,selectClassById, null, recurse);

    	// Returns the single matching element, or null when no row matched or the query failed.
    	return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}	
	
	/**
	 * Create DefaultValueElement class objects from database query
	 * @param tresosDB TresosDB to use
	 * @param statement prepared statement to execute 
	 * @param attributes attribute names
	 * @param recurse recursive loading
	 * @return class objects
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	  // Same load with no referring ids collected.
	  return dbClassLoadDefaultValueElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Create DefaultValueElement class objects from database query
	 * @param tresosDB TresosDB to use
	 * @param statement prepared statement to execute
	 * @param attributes attribute names
	 * @param recurse recursive loading
	 * @param referingIds list of referenced ids (optional) 
	 * @return class objects
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDefaultValueElement>> referingIds) {
		// create class objects from rows
		LinkedHashSet<IDefaultValueElement> classes = new LinkedHashSet<IDefaultValueElement>();
    	try {
    		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    		
    		// Locks the accessor so that running the query, iterating the rows and closing them
    		// are not interleaved with other users of the same accessor. Dependent loading under
    		// recurse runs only after the lock is released.
    		synchronized (accessor) {				
				ResultSet result = null;
				
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;	
				}
		
				// Computed only when the caller collects referring ids. The referring id is read
				// from the last column of each row; for example, a three-column result reads
				// column 3.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
					
				while(result.next()) {
				    IDefaultValueElement o = dbClassLoadCreateClassDefaultValueElement(tresosDB, result, attributes);
					// Skips rows that could not become an object, such as when reading the id
					// failed with an SQL error.
					if (o == null) {
						continue;					
					}
					
						// The LinkedHashSet keeps query order and drops a cached instance that is
						// returned twice.
						classes.add(o);	
						
						if (referingIds != null) {
							referingIds.add(new Pair<Long,IDefaultValueElement>(result.getLong(columns), o));
						}
				}
				
				result.close();
    		}
    		
			// Runs dbLoadReferenced on each loaded element, so the parent links are resolved as
			// well.
			if (recurse) {
			  for (IDefaultValueElement o : classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			  }
			}
    		    		
    	} catch (SQLException e) {
    		// Errors are queued on the TresosDB rather than thrown, so the caller gets whatever
    		// was collected up to that point, possibly an empty set.
    		tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	}
    	
    	return classes;
	}
	
	/**
	 * Create DefaultValueElement class object from database query
	 * @param tresosDB TresosDB to use
	 * @param result resultset of query (pointing to current row)
	 * @param attributes names of attributes in resultset
	 * @return class object
	 * @throws TresosDBException
	 */
   	private static IDefaultValueElement dbClassLoadCreateClassDefaultValueElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        IDefaultValueElement o = null;
	
		try {
			// Column 1 holds the ID in these queries; attribute columns start at column 2.
			long id =  result.getLong(1);
				
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				
			// On a cache hit the existing instance is returned as it is, so values already in
			// memory are not refreshed from this row.
			o = (IDefaultValueElement)accessor.getPersistentEntityCache().getEntity(DefaultValueElement.class, id);
			
			if (o == null) {				
				// Without attribute names the constructor runs its own select; with them it reads
				// from the current row.
				if (attributes == null) {
					o = new DefaultValueElement(tresosDB, id);
				}	
				else {
				    o = new DefaultValueElement(tresosDB, id, result, attributes);
				}				
		
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
		}
		
		return o;
	}
	
	/**
	 * Load data of DefaultValueElement class object from database
	 * @return success
	 * @throws TresosDBException 
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load data of DefaultValueElement class object from database
	 * @param result prefilled ResultSet
	 * @param attributes names of attributes contained in ResultSet
	 * @return success
	 * @throws TresosDBException 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; otherwise the method throws
		// instead of queueing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
	
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
		// Records that the ResultSet was opened here and so must be closed here. A ResultSet
		// passed in by the caller is left open.
		boolean ownQuery = false;
	
		synchronized (accessor) {
			// If either argument is null, the method falls back to a private single-row query for
			// this id.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
						
				PreparedStatement stmnt = accessor.getPreparedStatement("DefaultValueElement_selectClassSingleAttributes");
				
				String[] attrs = new String[] {
					"elementByteValue",
					"elementPosition"
				};			
		
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DefaultValueElement_selectClassSingleAttributes", 
								accessor.createSelectRowById(
								"SYS2_DefaultValueElement", "ID",
								null /*FEATURE_FILTER*/,
								attrs));
					}
										
					// The names follow the column order of the select, which the index arithmetic
					// below depends on.
					attributes = Arrays.asList(attrs);
							
					stmnt.setLong(1, m_dbId);	
					result = accessor.executeQuery(stmnt);
									
					// If no row exists for this id, returns false and leaves the fields unchanged.
					if ((result == null) || (!result.next())) {
						return false;					
					}			
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;	
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
					
			try {				
				// The setters call dbSave, which returns at once while m_dbLoop is true, so
				// loading never writes values back. The finally block resets the flag even after
				// an error.
				m_dbLoop = true;
				
					// elementByteValue: long
					{							
						// The column index is the attribute's list position plus 2, because column
						// 1 holds the ID. For example, elementByteValue at index 0 reads column 2.
						int idx = attributes.indexOf("elementByteValue") + 2;
						
						// If the column's reported type is SQL NULL, the validity bit is cleared
						// instead of a value being stored.
						if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
							setElementByteValue(result.getLong(idx));												
						}
						else {
							setElementByteValueInvalid();			
						}
							
					}
					
					// elementPosition: long
					{							
						// elementPosition is at index 1, so it reads column 3.
						int idx = attributes.indexOf("elementPosition") + 2;
						
						if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
							setElementPosition(result.getLong(idx));												
						}
						else {
							setElementPositionInvalid();			
						}
							
					}
					
				if (ownQuery) {
					result.close();				
				}	
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
				return false;
			}
			finally {
				m_dbLoop = false;		
			}
		
			// Reached only after a successful load; resets the superclass's custom-attribute
			// field.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only referenced data of this type, and it is loaded without
		// recursion.
		dbLoadPduMappingDefaultValue(false);	
	}	
	
	/**
	 * Save data of DefaultValueElement class object to database
	 * @throws TresosDBException 
	 */
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that is not stored or not bound to a database, so setter
		// calls on a transient object change only memory.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {			
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Save data of DefaultValueElement class object to database
	 * @param tresosDB TresosDB to use
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save data of DefaultValueElement class object to database
	 * @param tresosDB TresosDB to use
	 * @param refs flags selecting which references to save
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guard set by dbLoad so that setters called during loading do not save.
		if (m_dbLoop) {
			return;
		}
		
		// A stored object cannot move to a different TresosDB; passing its own database or null is
		// accepted.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
				
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");			
        }
               
   	    // When a database is passed for an object that is already persistent, only a
   	    // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. For example, dbSave(db) with refs 3 does
   	    // nothing.
   	    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
		    return;
        }
				
   	    // A null argument means the bound database is used; otherwise the object is bound to the
   	    // given database before saving.
   	    if (tresosDB == null) {
		    tresosDB = m_tresosDB;
		}
	    else {
		    m_tresosDB = tresosDB;
		}
	
	    // modelGetParent loads the parent link lazily. A parent bound to a different database, or
	    // to none, aborts the save.
	    IEntity parentEntity = (IEntity) modelGetParent();
	    if (parentEntity != null) {
	      if (parentEntity.dbGetTresosDB() != tresosDB) {
	        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	      }
	    }
	    
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Opens a transaction only when none is active, and then commits it at the end, so nested
		// saves join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
				
	    try {
		   if (!hasTransaction) {
			   accessor.beginTransaction();
		   }        
							
	       // A save of associations only requires that the row already exists.
	       if (refs == DB_SAVE_ASSOCIATIONS) {
	         if (m_dbId < 0) {
		       throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");			
		     }
		     
	         dbSavePduMappingDefaultValue(DB_SAVE_ASSOCIATIONS);
	       }		
	       else if (m_dbId < 0) {
				        
	          // A new row inserts both columns and then takes the id assigned by the database.
	          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DefaultValueElement_insertSingleAttributes");

	          try {
	            if (insertSingleAttributes == null) {
		           insertSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_insertSingleAttributes",
								 accessor.createInsertRow("SYS2_DefaultValueElement", null, 
								 new String[] {"elementByteValue", "elementPosition"}));										
               }			
								
               // Invalid values are stored as SQL NULL, which dbLoad turns back into a cleared
               // bit. For example, with mask 0x2 the insert gets NULL in parameter 1 and the
               // position in parameter 2.
               if (isElementByteValueValid()) {
		          insertSingleAttributes.setLong(1, getElementByteValue());
	           }
	           else {
		          insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
               }
               if (isElementPositionValid()) {
		          insertSingleAttributes.setLong(2, getElementPosition());
	           }
	           else {
		          insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
               }
				
               // Any count other than one inserted row queues an error and returns before commit,
               // so the finally block rolls back the transaction this call opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database"));
			      return;
		       }
								
               // From here m_dbId is non-negative, so later setter calls take the update path.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));		
               return;
            }

            // Custom attributes are saved only once the new id is known. The object then joins the
            // cache, so lookups by id return this instance.
            dbSaveCustomAttributes();
		 			
		    accessor.getPersistentEntityCache().addEntity(this);		
		
	                // The parent link is saved only when refs includes the association bit.
	                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePduMappingDefaultValue(DB_SAVE_ASSOCIATIONS);
	                }
               }	         
               else {
		          // An existing row has both columns overwritten, with the ID bound as parameter
		          // 3.
		          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DefaultValueElement_updateSingleAttributes");

		          try {
		             if (updateSingleAttributes == null) {
	                    updateSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_updateSingleAttributes", 
										 accessor.createUpdateRow("SYS2_DefaultValueElement", "ID", null,
										 new String[] {"elementByteValue", "elementPosition"}));			
                    }				
									
                    if (isElementByteValueValid()) {
	                   updateSingleAttributes.setLong(1, getElementByteValue());
                    }
    	            else {
  	                   updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                    }
                    if (isElementPositionValid()) {
	                   updateSingleAttributes.setLong(2, getElementPosition());
                    }
    	            else {
  	                   updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    }
					
                    updateSingleAttributes.setLong(3, m_dbId);
												
                    // A row count other than 1 queues an error and returns without committing,
                    // which leaves the rollback to the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {						
					   m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DefaultValueElement"));
						return;
                    }
                } catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));		
					return;
                }
                }	
            
    	   // Committing closes the transaction, so the check in the finally block skips the
    	   // rollback.
    	   if (!hasTransaction) {
			   accessor.commitTransaction();
		   }        
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));				
        }
		finally {
			// Rolls back only a transaction that this call opened and that is still open after an
			// early return or an SQLException.
			if (!hasTransaction) {   	
        	   if (accessor.hasTransaction()) {
			      accessor.rollbackTransaction();			
			   }			
			}
		}
        		
 
  	}
        
	public void dbDelete( ) throws TresosDBException {	
		// An object that is not stored has nothing to delete.
		if (!dbIsPersistent())
			return;   		
 		
	    // Detaching from the parent reaches dbDelete again through dbUnsetPduMappingDefaultValue,
	    // so this call may already complete the whole deletion.
	    unsetAllPduMappingDefaultValue();
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent())
	    	return;
	 	   	
		// Custom attributes are removed before the row, and outside the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Uses the same pattern as dbSave: a transaction is opened and committed only when none is
		// already active.
		boolean hasTransaction = accessor.hasTransaction();
    			
        try {
		   if (!hasTransaction) {
			   accessor.beginTransaction();
		   }        
	
           try {
				   
		      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DefaultValueElement_removeSingleAttributes");
	      
      	      if (removeSingleAttributes == null ) {
			     removeSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_removeSingleAttributes",
				 accessor.deleteRowById("SYS2_DefaultValueElement", "ID"));							
			  }													
	          removeSingleAttributes.setLong(1, m_dbId);
			  // The affected row count is not checked. A TresosDBException is queued, and the
			  // transaction still commits.
			  accessor.executeUpdate(removeSingleAttributes);
           } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));		
           }        			
		 			
		   if (!hasTransaction) {
			   accessor.commitTransaction();
		   }        
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));				
        }
		finally {				
		   if (!hasTransaction) {
        	   if (accessor.hasTransaction()) {
			      accessor.rollbackTransaction();			
			   }			
			}
		}
 		
		// After deletion the object leaves the cache and is unbound with id -1, so later setters
		// change only memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}	
	
	public  ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
  	
		
	/**
	 * For a stored object this is meaningful only after dbLoadPduMappingDefaultValue has run;
	 * every getter and setter of the link calls it first.
	 */
	private IPduMappingDefaultValue m_pduMappingDefaultValue = null; ///< parent PduMappingDefaultValue
	
  
	//********************************
	// lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement implementation
    //******************************** 
  	public synchronized void setElementByteValue(long elementByteValue) throws TresosDBException {			
		// Setting a value marks it valid and writes both columns through dbSave; on a transient
		// object only memory changes.
		m_elementByteValue = elementByteValue;		
		m_validMask |= 0x1L;
		
		dbSave();
	}
	
	public synchronized long getElementByteValue() {		
		return m_elementByteValue;
	}
	
	/**
	 * Throws when the bit is clear instead of returning a stale number.
	 */
	public synchronized long getValidElementByteValue() throws TresosDBException {
		if (!isElementByteValueValid()) {
			throw newInvalidQueryException("ElementByteValue");	
		}
		
		return getElementByteValue();
	}
	
	public synchronized boolean isElementByteValueValid() {		
		return (m_validMask & 0x1L) == 0x1L;
	}
	
	/**
	 * The value is mandatory for this type.
	 */
	public synchronized boolean isElementByteValueOptional() {
		return false;				
	}
	
	public synchronized void setElementByteValueInvalid() throws TresosDBException {
		// Clears only the bit. The old number stays in the field but is saved as NULL.
		m_validMask &= ~0x1L;
		dbSave();
	}
	
  	public synchronized void setElementPosition(long elementPosition) throws TresosDBException {			
		m_elementPosition = elementPosition;		
		// For example, a mask of 0x1 becomes 0x3 here, and the next save writes both columns.
		m_validMask |= 0x2L;
		
		dbSave();
	}
	
	public synchronized long getElementPosition() {		
		return m_elementPosition;
	}
	
	public synchronized long getValidElementPosition() throws TresosDBException {
		if (!isElementPositionValid()) {
			throw newInvalidQueryException("ElementPosition");	
		}
		
		return getElementPosition();
	}
	
	/**
	 * Valid only while bit 0x2 is set.
	 */
	public synchronized boolean isElementPositionValid() {		
		return (m_validMask & 0x2L) == 0x2L;
	}
	
	public synchronized boolean isElementPositionOptional() {
		return false;				
	}
	
	public synchronized void setElementPositionInvalid() throws TresosDBException {
		m_validMask &= ~0x2L;
		dbSave();
	}
	
	protected void setPduMappingDefaultValue_( IPduMappingDefaultValue pduMappingDefaultValue ) {
		
		// Protected alias that runs the same checks as the public setter.
		setPduMappingDefaultValue(pduMappingDefaultValue);
		
	}	
			
	protected PduMappingDefaultValue getPduMappingDefaultValue_() {
		// Loads the link before the cast. The cast expects the concrete PduMappingDefaultValue
		// class or null.
		dbLoadPduMappingDefaultValue(false);	
		return (PduMappingDefaultValue)m_pduMappingDefaultValue;
	}				
	
  	/**
  	 * Public entry point: loads the current link, returns if it is unchanged, validates, then
  	 * rewires both sides.
  	 */
  	public void setPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
		dbLoadPduMappingDefaultValue(false);

		if (m_pduMappingDefaultValue == pduMappingDefaultValue) {
			return;
		}
	
		// Throws before any state changes when the new parent is not allowed.
		checkSetPduMappingDefaultValue(pduMappingDefaultValue);
			    
	    nonRecursiveSetPduMappingDefaultValue(pduMappingDefaultValue);
	}			
	
	/**
	 * Rewires both sides of the parent-child relation without the checks in
	 * checkSetPduMappingDefaultValue.
	 */
	public void nonRecursiveSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
		dbLoadPduMappingDefaultValue(false);

		if (m_pduMappingDefaultValue == pduMappingDefaultValue) {
			return;
		}
		
		IPduMappingDefaultValue old = m_pduMappingDefaultValue;
		
		// This element is removed from the old parent's child list only when that parent is the
		// concrete class.
		if (old instanceof PduMappingDefaultValue) {
			((PduMappingDefaultValue)old).nonRecursiveRemoveDefaultValueElement(this);	    	       
		}

		// Clearing the parent deletes this element's row, because dbUnsetPduMappingDefaultValue
		// calls dbDelete, and unbinds the element from the database, so a detached element becomes
		// transient.
		if (pduMappingDefaultValue == null) {
	       m_pduMappingDefaultValue = null;
		  	       
		   dbUnsetPduMappingDefaultValue(old);

		   dbSetTresosDB(null);
		}				

		m_pduMappingDefaultValue = pduMappingDefaultValue;
		
		if (m_pduMappingDefaultValue != null) {
			
		   // Registers this element in the new parent's child list when that parent is the
		   // concrete class.
		   if (m_pduMappingDefaultValue instanceof PduMappingDefaultValue) {
			    ((PduMappingDefaultValue)m_pduMappingDefaultValue).nonRecursiveAddDefaultValueElement(this);
			   }
			   
			// Adopts the parent's database, which is null when the parent is not stored.
			dbSetTresosDB(m_pduMappingDefaultValue.dbGetTresosDB());								
			dbSetPduMappingDefaultValue(m_pduMappingDefaultValue);						    	       
		}
	}
	
	
	private void checkSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
		
		// A null parent always passes; detaching is not restricted here.
		if (pduMappingDefaultValue == null) {
			return;
		}
		
		// An element that is bound to a database but has no parent counts as a root and cannot be
		// given a parent.
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
		}
		
		// Rejects the change only when both sides are bound to different databases; an unbound
		// side passes.
		if ((dbGetTresosDB() != null) && (pduMappingDefaultValue.dbGetTresosDB() != null) && (dbGetTresosDB() != pduMappingDefaultValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
		}	
		
	}

	
	/**
	 * Called by dbDelete; unsets the parent through the checked setter path.
	 */
	protected void unsetAllPduMappingDefaultValue() throws TresosDBException {
		setPduMappingDefaultValue(null);
	}
	
	
	/**
	 * Loads the link lazily before returning it.
	 */
	public IPduMappingDefaultValue getPduMappingDefaultValue() throws TresosDBException  {
		dbLoadPduMappingDefaultValue(false);
		
		return m_pduMappingDefaultValue;		
	}
	
	public IPduMappingDefaultValue getValidPduMappingDefaultValue() throws TresosDBException {
		if (!isPduMappingDefaultValueValid()) {
			throw newInvalidQueryException("PduMappingDefaultValue");	
		}
		
		return getPduMappingDefaultValue();		
	}
		
	/**
	 * Valid means a parent is present, loading it first if needed.
	 */
	public boolean isPduMappingDefaultValueValid() throws TresosDBException {
		return getPduMappingDefaultValue() != null;
	}
	
	public boolean isPduMappingDefaultValueOptional() {
		return true;				
	}


	private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
		// Saves with DB_SAVE_BOTH flags.
		dbSetPduMappingDefaultValue(pduMappingDefaultValue, DB_SAVE_BOTH);
	}
			

	private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, int ref) throws TresosDBException {
		
	}
	
	private void dbUnsetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
	  // Unsetting the parent removes this element from the database entirely.
	  dbDelete();
	}
	
	protected void dbLoadPduMappingDefaultValue(boolean recurse) {
       	// A transient object keeps whatever link is held in memory.
       	if (dbIsPersistent()) {
		
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		        PersistentEntityCache cache = accessor.getPersistentEntityCache();
				
				synchronized(accessor) {					
        	               		
					// With recurse false the join runs once per type. After the first pass the
					// cache's loaded flag for this type (key 0) is set, and later calls skip the
					// query.
					if ((recurse) || (!cache.isLoaded(dbGetType(), 0))) {
				 					
							// The empty list makes the join fetch parent rows with no attribute
							// columns.
							List<String> dbLoadAttributesPduMappingDefaultValue = Arrays.asList(new String[] {
		});			
    						PreparedStatement query = accessor.getPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue");
						
    			    	try {    					    	
						    if (query == null) {
						       // Selects SYS2_PduMappingDefaultValue rows joined to
						       // SYS2_DefaultValueElement through the column
						       // DefaultValueElement_PduMappingDefaultValue_ID. The loader fills
						       // pairs whose first value is looked up below as a
						       // DefaultValueElement id.
						       query = accessor.createPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue", 
						           		  accessor.createSelectIdsFromJoin("SYS2_PduMappingDefaultValue", "ID",
						        		/*FEATURE_FILTER*/null, "SYS2_DefaultValueElement", "ID", "DefaultValueElement_PduMappingDefaultValue_ID",
						        		dbLoadAttributesPduMappingDefaultValue.toArray(new String[dbLoadAttributesPduMappingDefaultValue.size()])));											
						    }								
							
						    List<Pair<Long,IPduMappingDefaultValue>> referencedIds = new ArrayList<Pair<Long,IPduMappingDefaultValue>>();
				            PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesPduMappingDefaultValue, recurse, referencedIds);	 
							
							// Reset first, so that if no row refers to this element it ends up
							// with no parent.
							m_pduMappingDefaultValue = null;
							
							boolean isDbClassLoadDefaultValueElement = false;
							
							for (Pair<Long,IPduMappingDefaultValue> referencedId : referencedIds) {
								long id = referencedId.getFirst().longValue();
								
								IDefaultValueElement other = (IDefaultValueElement)cache.getEntity(dbGetType(),id);
	
								// On a cache miss, every DefaultValueElement is loaded once
								// without recursion and the lookup is retried. The flag limits
								// this to one full load per pass.
								if ((other == null) && (!isDbClassLoadDefaultValueElement)) {
									// do not load all DefaultValueElements recursive, but load the id's only,
	                				dbClassLoadDefaultValueElement(m_tresosDB, false);
	                				isDbClassLoadDefaultValueElement = true;
	                				other = (IDefaultValueElement)cache.getEntity(dbGetType(),id);
	                			}
								
								// Assigns the field directly rather than through the setter, so
								// there is no save, no child-list update and no check. This
								// applies to every element in the result, not only this one.
								if (other instanceof DefaultValueElement) {
								   ((DefaultValueElement)other).m_pduMappingDefaultValue = referencedId.getLast();
								}
							}
							
							// The type is marked as loaded even when some ids matched no element.
							cache.setLoaded(dbGetType(), 0);
						} catch (TresosDBException e) {
						    // An error skips setLoaded, so the next call runs the join again.
						    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));								    
                        }		
				}
        	}
        }
    }	
	
	protected void dbSavePduMappingDefaultValue(int ref) throws TresosDBException {  	
		// Needs both a stored element and a parent.
		if ((dbIsPersistent()) && (m_pduMappingDefaultValue != null)) {
			dbSetPduMappingDefaultValue(m_pduMappingDefaultValue, ref);			 
			
		}				
	}
	

  	//********************************
  	// implementation of model interface
  	//********************************
  	
  	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns the six interface types listed as possible parents, although modelGetParent only
		// returns the PduMappingDefaultValue link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class, IPduMappingDefaultValue.class, ITargetIPduRef.class);		
	}
  	
	public IClassEntity modelGetParent() {	
		// Triggers the lazy load of the parent link.
		IClassEntity parent = (IClassEntity) getPduMappingDefaultValue();
		if (parent != null) {
			return parent;
		} else 
		return null;
	}	
	
	public boolean modelHasParent() {	
		return modelGetParent() != null;
	}	
  	
  	public IClassEntity newInstance() {
  	  // Creates a transient instance with both values invalid and no parent.
  	  return new DefaultValueElement();
  	}
  	
	public String modelGetName(IClassEntity entity) {   					
		return null;
	}
	
	/**
	 * This type has no children: the child lists are empty, and every child query below throws
	 * TresosDBException for any name.
	 */
	public boolean modelAcceptsChilds() {	
		return false;
	}	
	
	public List<String> modelGetChildNames() {
			return Collections.<String>emptyList();
	} 
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	 
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	public boolean modelIsSingleValueChild(String name) {		
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	public boolean modelIsChildOrdered(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	public Class<?> modelGetChildType(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * This type has no references: the list methods return empty lists, and every query by name
	 * throws TresosDBException.
	 */
	public List<String> modelGetReferenceNames() {
			return Collections.<String>emptyList();
	} 
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}	
	
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");		
		
	}	

	public boolean modelIsReferenceAtpSplitable(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);		
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);			
	}
	
	public boolean modelIsSingleValueReference(String name) {		
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);			
	}

  	private static List<String> s_modelAttributeNames =null;
	 public Class<?> modelGetReferenceType(String name) {
		
				
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
			
	public List<String> modelGetAttributeNames() {
		// The list is built on the first call and kept in a static unmodifiable list shared by all
		// instances.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("elementByteValue", "elementPosition");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}			
		return s_modelAttributeNames;		
	}	

    public List<Object> modelGetAttribute(String name) {    	
    	// Returns an empty list for an unset value, and otherwise a one-element list holding the
    	// boxed long. An unknown name throws.
    	List<Object> results = new LinkedList<Object>();
    	
		switch (name) {
		   case "elementByteValue": {
			   if (isElementByteValueValid()) {
			     results.add(getElementByteValue());
			   }
		   }break;
		   case "elementPosition": {
			   if (isElementPositionValid()) {
			     results.add(getElementPosition());
			   }
		   }break;
		  default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;	
	}	
	
	public List<Object> modelGetAttributes() {
		// Byte value comes first, then position, and only valid values are added. With only the
		// position set, the list holds one entry, the position.
		List<Object> results = new LinkedList<Object>();

		if (isElementByteValueValid()) {
		  results.add(getElementByteValue());
		}

		if (isElementPositionValid()) {
		  results.add(getElementPosition());
		}

		return results;
	}

	
	public void modelAddAttribute(String name, Object value) {
		
		switch (name) {
		   case "elementByteValue": {
			   // value must be a Long. Other types fail the cast, and null fails on unboxing. The
			   // setter then saves at once.
			   setElementByteValue((Long)value);
		   }break;
		   case "elementPosition": {
			   setElementPosition((Long)value);
		   }break;
		  default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name) {
		   case "elementByteValue": {
			   // The value argument is ignored; the attribute is marked invalid and saved.
			   setElementByteValueInvalid();
		   }break;
		   case "elementPosition": {
			   setElementPositionInvalid();
		   }break;
		  default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		
		// Both attributes hold a single value.
		switch (name) {
		  case "elementByteValue": {
		   return true;
		  }
		  case "elementPosition": {
		   return true;
		  }
		  default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	public Class<?> modelGetAttributeType(String name) {
		
		switch (name) {
		  case "elementByteValue": {
		   // Reports the primitive long type, although model accessors box values as Long.
		   return long.class;
		  }
		  case "elementPosition": {
		   return long.class;
		  }
		  default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	

	
	
    
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	   // Only an AbstractVerifier performs the check. A null or other verifier only adds a status
	   // entry, and only when status is non-null.
	   if (verifier instanceof AbstractVerifier) {
		   ((AbstractVerifier)verifier).verifyDefaultValueElement(this, status);				   
	   }
	   else if (verifier == null){
		   if (status != null) {
		      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement"));
		   }
	   }		   
	   else {
		  if (status != null) {
		    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement"));	
		  }			   	   
	   }
    }
  
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name
        // DefaultValueElement.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DefaultValueElement");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DefaultValueElement",
                attributeName);
    }
}
