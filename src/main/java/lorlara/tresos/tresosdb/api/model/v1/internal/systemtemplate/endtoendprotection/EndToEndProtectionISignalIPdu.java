/*
 * Stores one entity type in its own database table: an optional long attribute (dataOffset) and
 * three single-valued links, ISignalGroup, ISignalIPdu and EndToEndProtection, with the in-memory
 * fields kept in step with the table columns. Rows come in through the static dbClassLoad methods,
 * which reuse instances from the accessor's persistent entity cache, so each row id maps to one
 * object. The attribute setters write through dbSave at once, and the link setters write through
 * their dbSet and dbUnset helpers. A link is loaded lazily the first time any accessor touches it:
 * one join query fills that field on every cached instance at once, and the cache records this
 * under slot 0, 1 or 2. EndToEndProtection acts as the parent, so setting it binds this entity to
 * the parent's database and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The link fields declared further down mirror columns of SYS_EndToEndProtectionISignalIPdu.
 * Database errors are mostly queued on the TresosDB through queueError and reported by return
 * value instead of being thrown, so callers must look at that queue. m_dbId below zero means no
 * row exists yet.
 */
public class EndToEndProtectionISignalIPdu extends AbstractARObject implements IPersistentEntity, IEndToEndProtectionISignalIPdu, IConstants, IModelElementNames {
	/**
	 * Returns the public interface type, whereas dbGetType returns the implementation class that
	 * serves as the key for the persistent entity cache.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IEndToEndProtectionISignalIPdu.class;
	}
	
	/**
	 * Every cache lookup and isLoaded/setLoaded flag in this file is keyed by this implementation
	 * class.
	 */
	@Override
	public Class<?> dbGetType() {
		return EndToEndProtectionISignalIPdu.class;
	}
	
	/**
	 * Creates an unattached instance with no database and no row; newInstance uses it, and it
	 * becomes persistent only through dbSave(TresosDB).
	 */
	public EndToEndProtectionISignalIPdu() {
	    
	}
	
	/**
	 * Constructor used to load a row from the database
	 * @param tresosDB the tresosdb instance
	 * @param id the database ID of the row that is loaded
	 */
	@Deprecated
	public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id) {
	    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
	    // the database is missing.
	    m_tresosDB = tresosDB;
	    m_dbId = id;

		// With no result set passed, dbLoad runs its own single-row query for m_dbId.
		dbLoad();
	}
	
	/**
	 * Constructor used to load a row from the database
	 * @param tresosDB the tresosdb instance
	 * @param id the database ID of the row that is loaded
	 * @param result the ResultSet to load the attribute data from
	 * @param attributes the names of the attribute columns in the result
	 */
	@Deprecated
	public EndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	    // The result must already be positioned on the row for this id, with the ID in column 1;
	    // each attribute column is found by its index in attributes plus 2.
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    
	    // Reads the attribute from the caller's row without running another query and without
	    // closing the caller's result set.
	    dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	    // Returns early when the instance is already bound to the given database, so the
	    // superclass rebinding only runs on a real change.
	    if (m_tresosDB == tresosDB) {
            return;
        }
	    
	    super.dbSetTresosDB(tresosDB);
	    
	}
	
	/**
	 * Find all EndToEndProtectionISignalIPdus in the database
	 * @param tresosDB
	 * @return the loaded entities
	 */
	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is stored under a fixed key in the accessor, built on the first call and
		// reused on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectIds");
		if (selectIds == null) {
	        // Selects only the ID column of every row in the table.
	        selectIds = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectIds", accessor.createSelectIds("SYS_EndToEndProtectionISignalIPdu", "ID", null, null));
	    }
		
		// Because attributes is null, each row not already cached is built through the id-only
		// constructor, which runs its own dbLoad query per row.
		return dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load Entity with given id from database
	 * @param tresosDB
	 * @param id
	 * @return
	 */
	public static IEndToEndProtectionISignalIPdu dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectClassById", accessor.createSelectRowById("SYS_EndToEndProtectionISignalIPdu", "ID", null, null));
		try {
		    // The row id fills the only parameter; if binding fails, the error is queued and null
		    // is returned instead of an exception being thrown.
		    selectClassById.setLong(1, id);
		} catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
		}
		
		LinkedHashSet<IEndToEndProtectionISignalIPdu> loadedClasses = dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded entity, or null when no row has that id or the load failed;
		// for example, an id missing from the table gives an empty set and therefore null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load the entities selected by the given statement
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument overload, without collecting referring ids.
		return dbClassLoadEndToEndProtectionISignalIPdu(tresosDB, statement, attributes, recurse, null); 
	}
	
	/**
	 * Core loader for every query that returns rows of this table. When referingIds is given, the
	 * value in the last column of each row is paired with the entity built from that row. This is
	 * how join queries carry the id of the referring row; the dbLoad methods below read such pairs
	 * through Pair.getFirst from the loaders of the referenced classes. On any failure the error
	 * is queued and the set gathered so far is returned, never null.
	 */
	public static LinkedHashSet<IEndToEndProtectionISignalIPdu> dbClassLoadEndToEndProtectionISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEndToEndProtectionISignalIPdu>> referingIds) {
		LinkedHashSet<IEndToEndProtectionISignalIPdu> classes = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
		
    	try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock serializes use of the shared cached statements and their
			// result sets. The same lock is taken again inside the nested dbLoad calls, which Java
			// monitors allow for the same thread.
			synchronized (accessor) {
				ResultSet result = null;
				try {
				    result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
				    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				    return classes;
				}
				
				if (result == null) { 
				    return classes;
				}

				// Only needed when ids are collected: the last column index, for example 5 for a
				// five-column result; -1 otherwise, and then it is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
				    IEndToEndProtectionISignalIPdu o = dbClassLoadCreateClassEndToEndProtectionISignalIPdu(tresosDB, result, attributes);
					// A null entity means its id could not be read; the error is already queued,
					// so the row is skipped.
					if (o == null) {
						continue;
					}
					
					// Because the cache hands back one instance per id, a repeated row adds
					// nothing new, and the set keeps the order of the query.
					classes.add(o);
					
					if (referingIds != null) {
						// Reads the last column as a long, so a SQL NULL there is recorded as 0.
						referingIds.add(new Pair<Long, IEndToEndProtectionISignalIPdu>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed inside the lock and before recursion, so the nested loads triggered below
				// get their own statements and results.
				result.close();
			}
			
			// Runs outside the lock, after the result set is closed. It loads the three links of
			// each entity through dbLoadReferenced.
			if (recurse) {
				for (IEndToEndProtectionISignalIPdu o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
		    // SQLExceptions from the metadata, next or getLong calls end the loop; the entities
		    // collected up to that point are still returned.
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
		}
	}
	
	/**
	 * Create EndToEndProtectionISignalIPdu from a result row
	 * @param tresosDB
	 * @param result positioned at a row whose id column is at index 1
	 * @return
	 */
	private static IEndToEndProtectionISignalIPdu dbClassLoadCreateClassEndToEndProtectionISignalIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	    try {
	        // Column 1 holds the row id in every query passed to the loaders above.
	        long id = result.getLong(1);
	        
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one instance per id. An instance already cached is
			// returned as it is, and its attributes are not reloaded from this row.
			IEndToEndProtectionISignalIPdu o = (IEndToEndProtectionISignalIPdu) accessor.getPersistentEntityCache().getEntity(EndToEndProtectionISignalIPdu.class, id);
			if (o == null) {
				// With no attribute list the constructor runs its own query; with one, it reads
				// the values from the current row of result.
				if (attributes == null) {
				    o = new EndToEndProtectionISignalIPdu(tresosDB, id);
				} else {
				    o = new EndToEndProtectionISignalIPdu(tresosDB, id, result, attributes);
				}
				// Added only after loading, so other lookups see a filled-in instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		} catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    // Returning null tells the caller to skip this row.
		    return null;
		}
		
	}

	/**
	 * Load attributes from the database
	 * @return the object
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument overload run its own query by m_dbId.
		return dbLoad(null,null);
	}
	
	/**
	 * Load attributes from the database.
	 * @param result read data from that resultset - starting at identifier column
	 * @param attributes names of the columns in the ResultData
	 * @return true if successful
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

	    // These preconditions throw instead of queueing, because without an id or a database there
	    // is nothing to query.
	    if (m_dbId < 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	    }
	    
	    if (m_tresosDB == null) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    }
	    
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    // All query and column work happens under the accessor lock, like the static loaders.
	    synchronized(accessor) {
		    boolean ownQuery = false;
		    // If either argument is null, both are replaced by its own query; a caller result
		    // given without an attribute list is ignored.
		    if (result == null || attributes == null) {
		        ownQuery = true;
		        PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_selectClassSingleAttributes");
		        // The only attribute column of this table that this method reads.
		        String[] attrs = {"dataOffset"};
		        try {
		            if (stmnt == null) {
		                stmnt = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS_EndToEndProtectionISignalIPdu", "ID", null, attrs));
		            }

		            // Replacing attributes makes the column lookup below work the same way for
		            // both paths.
		            attributes = Arrays.asList(attrs);
		            
		            // The statement's only parameter is the row id.
		            stmnt.setLong(1, m_dbId);
		            result = accessor.executeQuery(stmnt);
		            if (result == null) {
		                return false;
		            }
		            
		            // No row for this id gives false, and the fields stay as they were.
		            if (!result.next()) {
		                return false;
		            }
		        } catch(SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        } catch(TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
		    }

		    try {
		    	// While m_dbLoop is set, the setters called below reach dbSave, which returns at
		    	// once. Without this flag, loading a value would write it straight back to the
		    	// same row.
		    	m_dbLoop = true;
		    	
		    	int idx;
		    	// The column index is the position in the attribute list plus 2, because JDBC
		    	// columns start at 1 and column 1 holds the ID. For example, attributes
		    	// ["dataOffset"] gives indexOf 0, so column 2 is read.
		    	idx = attributes.indexOf("dataOffset") + 2;
		    	// A column whose metadata type is java.sql.Types.NULL marks the attribute invalid;
		    	// otherwise its long value is applied and the attribute is marked valid.
		    	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
		    		setDataOffset(result.getLong(idx));
		    	} else {
		    		setDataOffsetInvalid();
		    	}

		    	// Only a result opened by this method is closed, so a caller's result set stays
		    	// usable for its next rows.
		    	if (ownQuery) {
			    	result.close();
		    	}
		    } catch(SQLException e) {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        return false;
		    } finally {
		    	// Reset in finally so that a failed load does not leave later saves disabled.
		    	m_dbLoop = false;
		    }
		    
		    //clear custom attributes cache
		    m_customAttributes = null;
		    
		    return true;
	    }
	}
	
	/**
	* Load the referenced entities from the database
	*/
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call issues its bulk query only if the cache flag for its slot is still unset, so
		// after the first entity has loaded a link this costs no query.
		dbLoadISignalGroup(false);
		dbLoadISignalIPdu(false);
		dbLoadEndToEndProtection(false);
	}


	/**
	 * Save all attributes to the database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved entity skips saving, so the attribute setters then change only
		// memory.
		if (m_tresosDB == null || m_dbId < 0) {
		    return;
		}
		
		// A null database makes the three-argument overload use m_tresosDB and take the update or
		// insert path depending on m_dbId.
		dbSave(null,DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the object and entities associated with this object to the database. The entity is only saved if it has not been saved before. 
	 * If you want to save only the attributes of this object @see #dbSave() instead
	 * 
	 * @param tresosDB the TresosDB to save to.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// The first save of a new entity goes through here with its target database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * 
	 * @param tresosDB the TresosDB to save to. if not given, the TresosDB associated with this object is used.
	 * @param refs the reference-save-mode
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		//avoid endless recursion
	    if (m_dbLoop) {
	        return;
	    }
	    
		// An entity stored in one database cannot be saved into another. For example, if it is
		// persisted in database A, dbSave(B) throws while dbSave(A) passes this check.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	    }
		
	    // refs must share at least one bit with DB_SAVE_BOTH; 0 is rejected.
	    if ((refs & DB_SAVE_BOTH) == 0) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    }
	    
	    //if object is already saved save references only
	    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
	        // When a database is passed in explicitly and the row already exists, only a pure
	        // DB_SAVE_ASSOCIATIONS request continues. Any other mode ends here without writing, so
	        // dbSave(TresosDB) on a saved entity does nothing.
	        return;
	    }

	    if (tresosDB == null) { 
	        // A null database falls back to the one already bound; a non-null one becomes the
	        // bound database.
	        tresosDB = m_tresosDB; 
	    } else {
	        m_tresosDB = tresosDB;
	    }
	    
	    //verify that parent is on this tresosDB - otherwise error out.
	    IEntity parentEntity = (IEntity)this.modelGetParent();
	    if (parentEntity != null) {
	    	// A parent bound to no database or to a different one stops the save before any row is
	    	// written.
	    	if(parentEntity.dbGetTresosDB() != tresosDB) {
	    		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	    	}
	    }
	    
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // Remembers whether the caller already holds a transaction. This call begins, commits or
	    // rolls back only one that it opened itself, so nested saves join the caller's
	    // transaction.
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
			//try to create a transaction
		    if (!hasTransaction) {
		    	accessor.beginTransaction();
		    }

			// Associations-only mode writes link columns of an existing row and never inserts one.
			if (refs == DB_SAVE_ASSOCIATIONS) {
		    	if (m_dbId < 0) {
		    		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
		    	}
	    		dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
	    		dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
	    		dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
			} else {
		    	if (m_dbId < 0) {
			        // Insert path: the row is created with dataOffset only, and the link columns
			        // are filled afterwards by the dbSave helpers once the new id is known.
			        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_insertSingleAttributes");
			        
			        try {
			            if (insertSingleAttributes == null) {
			                insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_insertSingleAttributes", accessor.createInsertRow("SYS_EndToEndProtectionISignalIPdu", null, new String[]{"dataOffset"}));
			            }
			            
			            if (isDataOffsetValid()) {
			            	insertSingleAttributes.setLong(1, getDataOffset());
			            } else {
			            	// An invalid attribute is stored as NULL, which dbLoad turns back into
			            	// the invalid state.
			            	insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
			            }
			            
			            // Exactly one inserted row is expected. An early return skips the commit,
			            // so the finally block rolls back a transaction that this call opened.
			            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
			                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
			                return;
			            }
		    	        // The id generated for the new row; from now on m_dbId is non-negative, so
		    	        // later saves take the update branch.
		    	        m_dbId = accessor.queryId();
			        } catch(TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
	    	        
	    	        // Custom attributes are saved only after the row and its id exist.
	    	        dbSaveCustomAttributes();
	    	        	    				
	    			//add self to cache after this object is entirely and successfully in the db
	    			accessor.getPersistentEntityCache().addEntity(this);
			        
			        // Links set in memory before the row existed were skipped by the dbSet
			        // helpers, which do nothing for an entity that is not persistent; they are
			        // written here.
			        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
			    		dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
			    		dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
			    		dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
			        }
		    	} else {
			        // Update path: parameter 1 carries dataOffset and parameter 2 the row id.
			        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_updateSingleAttributes");
			        
			        try {
			            if (updateSingleAttributes == null) {
			                updateSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"dataOffset"}));
			            }
			            
			            if (isDataOffsetValid()) {
			            	updateSingleAttributes.setLong(1, getDataOffset());
			            } else {
			            	updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
			            }
			            
			            updateSingleAttributes.setLong(2, m_dbId);
			            // A count other than one row is queued as an error and the save stops, so
			            // a transaction opened here is rolled back in finally.
			            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
			                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_EndToEndProtectionISignalIPdu"));
			                return;
			            }
			        } catch(TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			            return;
			        }
		    	}
			}
			//try to commit a transaction
		    if (!hasTransaction) {
		    	// Only a transaction opened by this call is committed here.
		    	accessor.commitTransaction();
		    }
	    } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
	    } finally {
			//try to rollback a transaction on error/exception
	    	if (!hasTransaction && accessor.hasTransaction()) {
		    	accessor.rollbackTransaction();
	    	}
	    }
	}

	@Override
	public void dbDelete() throws TresosDBException {
		
		 // An entity with no row has nothing to delete.
		 if (!dbIsPersistent()) {
			 return;
		 }
		 
		//break all relations
		unsetAllISignalGroup();
		unsetAllISignalIPdu();
		// Clearing the parent runs nonRecursiveSetEndToEndProtection(null), which calls dbDelete
		// again through dbUnsetEndToEndProtection. That inner call deletes the row and sets m_dbId
		// to -1 before control returns here.
		unsetAllEndToEndProtection();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			 return;
		}
		// Custom attributes are removed before the row that they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		//try to create a transaction
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
		    if (!hasTransaction) {
		    	accessor.beginTransaction();
		    }
		    
		    try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_removeSingleAttributes");
		        if (removeSingleAttributes == null) {
		            removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_removeSingleAttributes", accessor.deleteRowById("SYS_EndToEndProtectionISignalIPdu", "ID"));
		        }
		        		        
		        removeSingleAttributes.setLong(1, m_dbId);
		        // A TresosDBException from the delete is queued, and the commit below still runs.
		        accessor.executeUpdate(removeSingleAttributes);
		    } catch(TresosDBException e) {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
		    
			//try to commit a transaction
		    if (!hasTransaction) {
		    	accessor.commitTransaction();
		    }
	    } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    } finally {
			//try to rollback a transaction on error/exception
	    	if (!hasTransaction && accessor.hasTransaction()) {
		    	accessor.rollbackTransaction();
	    	}
	    }
	    
		// Runs even after queued errors: the entity leaves the cache and is unbound, so later
		// dbSave() calls do nothing and dbLoad throws.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The link fields are null when a link is unset or not loaded yet; every getter and setter
	 * loads before reading them.
	 */
	private IISignal m_iSignalGroup = null;
	private ISignalIPdu m_iSignalIPdu = null;
	private IEndToEndProtection m_endToEndProtection = null;
	
	/**
	 * Bit 0 records whether dataOffset holds a value; the other bits are unused here.
	 */
	private long m_validMask = 0L;
	/**
	 * Meaningful only while bit 0 of m_validMask is set; setDataOffsetInvalid leaves the old value
	 * here.
	 */
	protected long m_dataOffset;
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#setDataOffset(long)
	 */
	@Override
	public synchronized void setDataOffset(long dataOffset) throws TresosDBException {
		// The value is written through dbSave at once; on an entity without a row, only memory
		// changes.
		this.m_dataOffset = dataOffset;
		// Sets bit 0, which has the value 1.
		m_validMask |= (1 << 0);
		dbSave();
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#getDataOffset()
	 */
	@Override
	public synchronized long getDataOffset() {
		return m_dataOffset;
	}

	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isDataOffsetValid()
	 */
	@Override
	public synchronized boolean isDataOffsetValid() {
		// For example, a mask of 1 makes this true, and a mask of 0 after setDataOffsetInvalid
		// makes it false.
		return ((m_validMask & (1 << 0)) == (1 << 0));
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isDataOffsetOptional()
	 */
	@Override
	public synchronized boolean isDataOffsetOptional() {
		// The attribute may be left invalid, and then it is stored as NULL.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#setDataOffsetInvalid()
	 */
	@Override
	public synchronized void setDataOffsetInvalid() throws TresosDBException {
		// Only the validity bit is cleared, and the following dbSave writes NULL into the column.
		m_validMask &= ~(1 << 0);
		dbSave();
	}
	
	/**
	 * Protected wrapper that runs the full setter, including its database writes.
	 */
	protected void setISignalGroup_(IISignal iSignalGroup) {
		setISignalGroup(iSignalGroup);
	}
	
	/**
	 * Same loading and check as getISignalGroup, then a cast to the implementation class ISignal,
	 * which throws ClassCastException for any other IISignal implementation.
	 */
	protected ISignal getISignalGroup_() {
		dbLoadISignalGroup(false);
		checkISignalGroup();
		return (ISignal)m_iSignalGroup;
	}
	


	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#setISignalGroup(IISignal)
	 */
		@Override
		public void setISignalGroup(IISignal iSignalGroup) throws TresosDBException {
		// Loads first so that the comparison below sees the stored link and not a not-yet-loaded
		// null.
		dbLoadISignalGroup(false);
		
		// Setting the same instance again writes nothing.
		if (m_iSignalGroup == iSignalGroup) {
			return;
		}

		checkSetISignalGroup(iSignalGroup);
		
		// The old column value is cleared before the new one is written; both helpers update the
		// same column.
		if (m_iSignalGroup != null) {
			dbUnsetISignalGroup(m_iSignalGroup);
		}
		
		m_iSignalGroup = iSignalGroup;
				
		if (m_iSignalGroup != null) {
			dbSetISignalGroup(m_iSignalGroup);
		}
		
	}
	
	/**
	 * Null is always allowed. A target is rejected only when both sides are bound to databases and
	 * those databases differ; if either side has none, it passes.
	 */
	private void checkSetISignalGroup(IISignal iSignalGroup) throws TresosDBException {
		if (iSignalGroup == null) {
			return;
		}
		
		if (this.dbGetTresosDB() != null && iSignalGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != iSignalGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
		/**
		 * Clearing the link nulls the column for a persistent entity.
		 */
		protected void unsetAllISignalGroup() throws TresosDBException {
			setISignalGroup(null);
		}

	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#getISignalGroup()
	 */
		@Override
		public IISignal getISignalGroup() throws TresosDBException {
		// The check after loading drops a link whose target is no longer persistent, and writes
		// NULL to the column.
		dbLoadISignalGroup(false);
		checkISignalGroup();
		return m_iSignalGroup;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isISignalGroupValid()
	 */
	@Override
	public boolean isISignalGroupValid() throws TresosDBException {
		// Valid means a non-null link after loading and after the persistence check.
		dbLoadISignalGroup(false);
		checkISignalGroup();
		return m_iSignalGroup != null;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isISignalGroupOptional()
	 */
	@Override
	public boolean isISignalGroupOptional() {
		// The link may stay unset, and the column then holds NULL.
		return true;
	}
	
	/**
	 * For example, if the referenced ISignal has been deleted, this clears the link through the
	 * full setter.
	 */
	private void checkISignalGroup() throws TresosDBException {
		if (dbIsPersistent() && m_iSignalGroup != null && !m_iSignalGroup.dbIsPersistent()) {
			this.setISignalGroup(null);
		}
	}
	
	
	private void dbSetISignalGroup(IISignal iSignalGroup) throws TresosDBException {
		// Both setters and dbSave write the link column through the two-argument overload.
		dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column is known to hold the current link's id. dbSetISignalGroup and the bulk
	 * load set it, and dbUnsetISignalGroup clears it, which lets repeated saves skip the write.
	 */
	private boolean m_dbIsSetISignalGroup = false;
	
	private void dbSetISignalGroup(IISignal iSignalGroup, int ref) throws TresosDBException {
		// Without a row there is nothing to update; the insert path of dbSave writes the link
		// later.
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The target's id is written into the column, so an unsaved target is rejected with an
			// exception instead of a queued error.
			if (!iSignalGroup.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(EndToEndProtectionISignalIPdu.class.getSimpleName(), "iSignalGroup", this.getNearestIdentifiableAsPath(), IISignal.class.getSimpleName()));
			}
			
			//the reference is already stored in the database
			if (m_dbIsSetISignalGroup) {
				return;
			}
			
			// setISignalGroup clears the flag through dbUnset before it gets here, so a changed
			// link always reaches this write.
			long otherId = iSignalGroup.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_ISignalGroup_ID"}));
				}
				// Parameter 1 is the target's id, and parameter 2 selects this entity's row.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				
				dbExecuteUpdate(query);
				
				m_dbIsSetISignalGroup = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}
	
	/**
	 * Uses the same statement key as dbSetISignalGroup, since both update the same column; here
	 * the column is set to NULL.
	 */
	private void dbUnsetISignalGroup(IISignal iSignalGroup) {
		if (dbIsPersistent() && m_dbIsSetISignalGroup) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalGroup", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_ISignalGroup_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				};
			}
		}
		
		// The flag is cleared even when nothing was written or the write failed, so the next dbSet
		// writes again.
		m_dbIsSetISignalGroup = false;
	}
		
	/**
	 * Bulk loader for the ISignalGroup link. One join query returns every ISignal referenced by
	 * any row of this table, with the referring row's id in its last column. Each referring cached
	 * entity then gets its field set directly. Cache slot 0 records the run, so later calls skip
	 * it unless recurse is true.
	 */
	protected void dbLoadISignalGroup(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			//if we have not tried loading this association for all entities yet
			if (recurse || !cache.isLoaded(this.dbGetType(),0)) {
				// The same column list goes to the join query and to the ISignal loader, so the
				// loader finds each attribute at the position it expects.
				List<String> dbLoadAttributesISignalGroup = Arrays.asList("category","shortName","uuid");
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalGroup");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalGroup", accessor.createSelectIdsFromJoin("SYS_ISignal", "ID", null, "SYS_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_ISignalGroup_ID", dbLoadAttributesISignalGroup.toArray(new String[dbLoadAttributesISignalGroup.size()])));
					}
					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					// Fills referencedIds with pairs of referring row id and ISignal.
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);
					
					// Cleared first: if no row refers to an ISignal, this entity's link stays
					// null.
					m_iSignalGroup = null;
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, IISignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						
						// On the first cache miss the whole table is loaded once, and the lookup
						// is retried; later misses do not reload. For example, with referring ids
						// 7, 8 and 9 and only 8 uncached, the miss on 8 loads every row, and 9 is
						// then found in the cache.
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;
							other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						} 
					
						// instanceof is false for null, so pairs whose owner cannot be found are
						// skipped. Fields of other instances are written directly, without the
						// setter, so no database write follows; the flag records that the column
						// already holds this id.
						if (other instanceof EndToEndProtectionISignalIPdu) {
						
							((EndToEndProtectionISignalIPdu)other).m_iSignalGroup = referencedId.getLast();
							((EndToEndProtectionISignalIPdu)other).m_dbIsSetISignalGroup = true;
							
						}
					}
					
					// Marked only after success; an exception leaves the slot unset, so the next
					// access tries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Writes the in-memory link unless its column is already marked as stored.
	 */
	protected void dbSaveISignalGroup(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// A null link writes nothing, so the column keeps whatever it holds.
		if (m_iSignalGroup != null) {
			dbSetISignalGroup(m_iSignalGroup, ref);
		}
	}
	
	/**
	 * Protected wrapper that runs the full setter.
	 */
	protected void setISignalIPdu_(ISignalIPdu iSignalIPdu) {
		setISignalIPdu(iSignalIPdu);
	}
	
	/**
	 * Casts to the implementation class SignalIPdu, which throws ClassCastException for any other
	 * ISignalIPdu implementation.
	 */
	protected SignalIPdu getISignalIPdu_() {
		dbLoadISignalIPdu(false);
		checkISignalIPdu();
		return (SignalIPdu)m_iSignalIPdu;
	}
	


	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#setISignalIPdu(ISignalIPdu)
	 */
		@Override
		public void setISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException {
		// Loads before comparing, as setISignalGroup does.
		dbLoadISignalIPdu(false);
		
		if (m_iSignalIPdu == iSignalIPdu) {
			return;
		}

		checkSetISignalIPdu(iSignalIPdu);
		
		// Clear then write, both on the same link column.
		if (m_iSignalIPdu != null) {
			dbUnsetISignalIPdu(m_iSignalIPdu);
		}
		
		m_iSignalIPdu = iSignalIPdu;
				
		if (m_iSignalIPdu != null) {
			dbSetISignalIPdu(m_iSignalIPdu);
		}
		
	}
	
	/**
	 * Null is always allowed; only two different bound databases cause a rejection.
	 */
	private void checkSetISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException {
		if (iSignalIPdu == null) {
			return;
		}
		
		if (this.dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != iSignalIPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
		protected void unsetAllISignalIPdu() throws TresosDBException {
			setISignalIPdu(null);
		}

	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#getISignalIPdu()
	 */
		@Override
		public ISignalIPdu getISignalIPdu() throws TresosDBException {
		// The load and persistence check follow the same rules as getISignalGroup.
		dbLoadISignalIPdu(false);
		checkISignalIPdu();
		return m_iSignalIPdu;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isISignalIPduValid()
	 */
	@Override
	public boolean isISignalIPduValid() throws TresosDBException {
		dbLoadISignalIPdu(false);
		checkISignalIPdu();
		return m_iSignalIPdu != null;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isISignalIPduOptional()
	 */
	@Override
	public boolean isISignalIPduOptional() {
		return true;
	}
	
	/**
	 * A target that is no longer persistent is unlinked through the full setter.
	 */
	private void checkISignalIPdu() throws TresosDBException {
		if (dbIsPersistent() && m_iSignalIPdu != null && !m_iSignalIPdu.dbIsPersistent()) {
			this.setISignalIPdu(null);
		}
	}
	
	
	private void dbSetISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException {
		dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
	}
	
	/**
	 * Tracks whether the ISignalIPdu column already holds the current link, like
	 * m_dbIsSetISignalGroup.
	 */
	private boolean m_dbIsSetISignalIPdu = false;
	
	/**
	 * Same write sequence as dbSetISignalGroup, on the ISignalIPdu column.
	 */
	private void dbSetISignalIPdu(ISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!iSignalIPdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(EndToEndProtectionISignalIPdu.class.getSimpleName(), "iSignalIPdu", this.getNearestIdentifiableAsPath(), ISignalIPdu.class.getSimpleName()));
			}
			
			//the reference is already stored in the database
			if (m_dbIsSetISignalIPdu) {
				return;
			}
			
			long otherId = iSignalIPdu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_ISignalIPdu_ID"}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				
				dbExecuteUpdate(query);
				
				m_dbIsSetISignalIPdu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}
	
	/**
	 * Nulls the column through the statement key shared with dbSetISignalIPdu.
	 */
	private void dbUnsetISignalIPdu(ISignalIPdu iSignalIPdu) {
		if (dbIsPersistent() && m_dbIsSetISignalIPdu) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbSetISignalIPdu", accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu", "ID", null, new String[]{"EndToEndProtectionISignalIPdu_ISignalIPdu_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				};
			}
		}
		
		m_dbIsSetISignalIPdu = false;
	}
		
	/**
	 * Bulk loader for the ISignalIPdu link; it works like dbLoadISignalGroup but uses cache slot
	 * 1.
	 */
	protected void dbLoadISignalIPdu(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			//if we have not tried loading this association for all entities yet
			if (recurse || !cache.isLoaded(this.dbGetType(),1)) {
				// These attribute columns are read for each referenced ISignalIPdu, in the order
				// that the SignalIPdu loader expects.
				List<String> dbLoadAttributesISignalIPdu = Arrays.asList("length","unusedBitPattern","category","shortName","uuid");
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalIPdu");

				try {
					if (query == null) {
						// The join reads SYS_Pdu and passes the extra type column name Pdu_Type to
						// createSelectIdsFromJoin.
						query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadISignalIPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_ISignalIPdu_ID", dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])));
					}
					List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
					SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
					
					m_iSignalIPdu = null;
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, ISignalIPdu> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						
						// The whole table is loaded at most once per run, on the first cache miss.
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;
							other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						} 
					
						if (other instanceof EndToEndProtectionISignalIPdu) {
						
							((EndToEndProtectionISignalIPdu)other).m_iSignalIPdu = referencedId.getLast();
							((EndToEndProtectionISignalIPdu)other).m_dbIsSetISignalIPdu = true;
							
						}
					}
					
					// Slot 1 of this class is marked loaded only after a successful run.
					cache.setLoaded(this.dbGetType(), 1);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Writes the link column unless it is already marked as stored.
	 */
	protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_iSignalIPdu != null) {
			dbSetISignalIPdu(m_iSignalIPdu, ref);
		}
	}
	
	/**
	 * Protected wrapper that runs the full parent setter.
	 */
	protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
		setEndToEndProtection(endToEndProtection);
	}
	
	/**
	 * Only loads and casts; unlike the other link getters, it does not run a persistence check.
	 */
	protected EndToEndProtection getEndToEndProtection_() {
		dbLoadEndToEndProtection(false);
		return (EndToEndProtection)m_endToEndProtection;
	}
	


    @Override
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		// Loads the current parent so that setting the same one again is detected.
		dbLoadEndToEndProtection(false);

		if (m_endToEndProtection == endToEndProtection) {
			return;
		}

		checkSetEndToEndProtection(endToEndProtection);
		
		// Runs only after checkSetEndToEndProtection has accepted the new parent.
		nonRecursiveSetEndToEndProtection(endToEndProtection);
		
	}

	/**
	 * Sets the parent directly, without the consistency checks of setEndToEndProtection.
	 * should only be used by low-level code that can guarantee that no dangling pointers/reference problems will arise
	 * @param endToEndProtection
	 */
    public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
    	// Runs the full move between parents: the entity leaves the old parent's collection, and
    	// then either gets deleted (null) or joins the new parent and takes on its database.
    	dbLoadEndToEndProtection(false);
    	
    	if (m_endToEndProtection == endToEndProtection) {
    		return;
    	}
    	
    	IEndToEndProtection old = m_endToEndProtection;
    	// The instanceof test excludes null and any implementation other than EndToEndProtection.
    	if (old instanceof EndToEndProtection) {
    		((EndToEndProtection)old).nonRecursiveRemoveEndToEndProtectionISignalIPdu(this);
    	}
    	
    	if (endToEndProtection == null) {
    		m_endToEndProtection = null;
    		// Since m_endToEndProtection is already null, the dbDelete reached here finds no
    		// parent change in unsetAllEndToEndProtection and does not recurse back.
    		dbUnsetEndToEndProtection(old);
    		// After deletion the entity is unbound from every database.
    		this.dbSetTresosDB(null);
    	}


    	// The null case also reaches this assignment; it leaves the field null, and the branch
    	// below is skipped.
    	m_endToEndProtection = endToEndProtection;

		if (m_endToEndProtection != null) {
			// Keeps the parent's child collection in step without calling back into this setter.
			if (m_endToEndProtection instanceof EndToEndProtection) {
				((EndToEndProtection)m_endToEndProtection).nonRecursiveAddEndToEndProtectionISignalIPdu(this);
			}
			// The entity takes on the parent's database, which may be null; m_dbId is left as it
			// is.
			this.dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
			dbSetEndToEndProtection(m_endToEndProtection);
		}
    }

	/**
	 * Null passes. For example, an entity bound to a database with no parent is a root, and giving
	 * it a parent throws.
	 */
	private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		if (endToEndProtection == null) {
			return;
		}

		// modelHasParent loads the parent link before answering.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (this.dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && this.dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * For a persistent entity, clearing the parent deletes its row.
	 */
	protected void unsetAllEndToEndProtection() throws TresosDBException {
		setEndToEndProtection(null);
	}

	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#getEndToEndProtection()
	 */
	@Override
	public IEndToEndProtection getEndToEndProtection() throws TresosDBException {
		// Loads the parent link if needed and returns it without a persistence check.
		dbLoadEndToEndProtection(false);
		return m_endToEndProtection;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isEndToEndProtectionValid()
	 */
	@Override
	public boolean isEndToEndProtectionValid() throws TresosDBException {
		// Valid means a parent exists after loading.
		return getEndToEndProtection() != null;
	}
	
	/* (non-Javadoc)
	 * @see IEndToEndProtectionISignalIPdu#isEndToEndProtectionOptional()
	 */
	@Override
	public boolean isEndToEndProtectionOptional() {
		// The parent link may stay unset.
		return true;
	}

	
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}
	
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
	}
	
	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		//removing the parent deletes this entity
		dbDelete();
	}
	
	/**
	 * Bulk loader for the parent link, using cache slot 2. It sets only the field on each
	 * referring cached entity; the parent's own collection is not touched, and this link has no
	 * flag recording that its column is stored.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			//if we have not tried loading all parental associations yet
			if (recurse || !cache.isLoaded(this.dbGetType(),2)) {
				
				//attribute columns loaded for the referenced entities
				List<String> dbLoadAttributesEndToEndProtection = Arrays.asList("category","shortName","uuid");
				
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection");

				try {
					if (query == null){
						// Joins SWC_EndToEndProtection with this table through the
						// EndToEndProtectionISignalIPdu_EndToEndProtection_ID column.
						query = accessor.createPreparedStatement("EndToEndProtectionISignalIPdu_dbLoadEndToEndProtection", accessor.createSelectIdsFromJoin("SWC_EndToEndProtection", "ID", null, "SYS_EndToEndProtectionISignalIPdu", "ID", "EndToEndProtectionISignalIPdu_EndToEndProtection_ID", dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
					}
					List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
					EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);
					
					// Cleared before the loop, so an entity that no row refers to ends up with no
					// parent.
					m_endToEndProtection = null;
					boolean isDbClassLoadEndToEndProtectionISignalIPdu = false;
					for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						
						IEndToEndProtectionISignalIPdu other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						
						// Loads the whole table once per run on the first cache miss, as the other
						// bulk loaders do.
						if (other == null && !isDbClassLoadEndToEndProtectionISignalIPdu) {
							dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionISignalIPdu = true;
							other = (IEndToEndProtectionISignalIPdu)cache.getEntity(this.dbGetType(), id);
						} 
					
						if (other instanceof EndToEndProtectionISignalIPdu) {
						
							((EndToEndProtectionISignalIPdu)other).m_endToEndProtection = referencedId.getLast();
							
						}
					}
					
					// Slot 2 of this class is marked loaded only after a successful run.
					cache.setLoaded(this.dbGetType(), 2);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Passes the in-memory parent to dbSetEndToEndProtection when one is set.
	 */
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_endToEndProtection != null) {
			dbSetEndToEndProtection(m_endToEndProtection, ref);
		}
	}
	
    /**
     * Lists four parent types, while modelGetParent returns only the EndToEndProtection link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The loaded parent link is cast to IClassEntity.
        IClassEntity parent = (IClassEntity) getEndToEndProtection();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    /**
     * True only when the parent link is non-null after loading.
     */
    public boolean modelHasParent() {
    	return modelGetParent() != null;
    }
	
	@Override
	public IClassEntity newInstance() {
		// The copy is detached, with no database, id, attribute or link.
		return new EndToEndProtectionISignalIPdu();
	}

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }
    
	/**
	 * This entity type holds no child elements.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// Returns a shared immutable empty list.
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A fresh, empty and mutable list on every call.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Always empty, whatever the name.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws. The method declares no
		// exception, which Java allows only because TresosDBException is unchecked.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every name throws, since no child kinds exist.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
    public boolean modelIsSingleValueChild(String name) {
        // Every name throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		// Every name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {

		// Every name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Every name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		// Every name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call and shared by all instances; building it twice gives equal contents.
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Only the two non-parent links are exposed as references; the parent is left out.
			List<String> modelReferenceNames = Arrays.asList(
				"iSignalGroup",
				"iSignalIPdu");
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		} 
		
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		// Each non-null link is added, ISignalGroup first; each getter loads and checks its link
		// on every call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getISignalGroup() != null) {
			results.add((IClassEntity)this.getISignalGroup());
		}
		if (this.getISignalIPdu() != null) {
			results.add((IClassEntity)this.getISignalIPdu());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Gives an empty list when the named link is unset, and one element when it is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "iSignalGroup":
			if (this.getISignalGroup() != null) {
				results.add((IClassEntity)this.getISignalGroup());
			}
			break;
		case "iSignalIPdu":
			if (this.getISignalIPdu() != null) {
				results.add((IClassEntity)this.getISignalIPdu());
			}
			break;
		default:
			// Names other than the two references throw.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference can be split.
		switch(name) {
		case "iSignalGroup":
			return false;
		case "iSignalIPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references answer true.
		switch(name) {
		case "iSignalGroup":
			return true;
		case "iSignalIPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Neither reference is ordered.
		switch(name) {
		case "iSignalGroup":
			return false;
		case "iSignalIPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Both known names and unknown names throw, since neither reference is ordered.
		switch(name) {
		case "iSignalGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "iSignalIPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before the setter runs; because both links hold a single value,
		// adding replaces the current target.
		switch(name) {
		case "iSignalGroup":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			}
			this.setISignalGroup((IISignal)ref);
			break;
		case "iSignalIPdu":
			if (!(ref instanceof ISignalIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
			}
			this.setISignalIPdu((ISignalIPdu)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// The ref argument is only type-checked; the current link is cleared whatever instance is
		// passed.
		switch(name) {
		case "iSignalGroup":
			if (!(ref instanceof IISignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			}
			this.setISignalGroup(null);
			break;
		case "iSignalIPdu":
			if (!(ref instanceof ISignalIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
			}
			this.setISignalIPdu(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Both references hold at most one target.
		switch(name) {
		case "iSignalGroup":
			return true;
		case "iSignalIPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Holds the names returned by modelGetAttributeNames, filled on the first call.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		// Gives the interface type that modelAddReference demands for each name.
		switch(name) {
		case "iSignalGroup":
			return IISignal.class;
		case "iSignalIPdu":
			return ISignalIPdu.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Lazily built, immutable, and shared by all instances.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"dataOffset");
			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		} 
		
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An empty list means dataOffset is invalid; otherwise the list holds one Long.
		List<Object> results = new LinkedList<Object>();
		
		switch(name) {
		case "dataOffset":
			
			if(isDataOffsetValid()) {
				results.add(Long.valueOf(getDataOffset()));
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public List<Object> modelGetAttributes() {
		// Holds at most one value, since dataOffset is the only attribute.
		List<Object> results = new LinkedList<Object>();
		
		if(isDataOffsetValid()) {
			results.add(Long.valueOf(getDataOffset()));
		}
		return results;
	}

	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value must be a Long: another type throws ClassCastException, and null throws
		// NullPointerException when it is unboxed.
		switch(name) {
		case "dataOffset":
			
			setDataOffset(((Long)value).longValue());
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing it always invalidates dataOffset and saves.
		switch(name) {
		case "dataOffset":
			
			setDataOffsetInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// dataOffset holds a single value.
		switch(name) {
		case "dataOffset":
			
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "dataOffset":
			
			// Reports the primitive type, while modelGetAttribute returns boxed Long values.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    // Only AbstractVerifier knows how to check this type. A null or foreign verifier gives a
	    // status entry instead, and a null status makes the call do nothing.
	    if (verifier instanceof AbstractVerifier) {
	        ((AbstractVerifier)verifier).verifyEndToEndProtectionISignalIPdu(this, status);
	    } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu"));
            }
	    } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu"));
            }
	    }
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the definitions by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionISignalIPdu", attributeName);
	}
}
