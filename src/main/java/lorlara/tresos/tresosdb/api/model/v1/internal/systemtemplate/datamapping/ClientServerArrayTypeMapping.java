/*
 * Stores, loads and navigates a client-server array type mapping and its set of array element
 * mapping children, using a relational table shared with other composite type mappings. The static
 * loaders run a prepared select, turn each row's discriminator into a class through the factory,
 * and build or reuse entities through the accessor's persistent entity cache. dbSave inserts or
 * updates the row inside a transaction it opens only when the caller has none, then writes the
 * children's owner keys. dbDelete detaches children first, deletes the row, and clears the
 * database binding. The model* methods give a generic view with one child kind,
 * "arrayElementMapping", and one reference, "argument", and throw TresosDBException for any other
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Implementation of internal class ClientServerArrayTypeMapping.
 */
@SuppressWarnings("SpellCheckingInspection") 
public class ClientServerArrayTypeMapping extends AbstractClientServerCompositeTypeMapping implements IPersistentEntity, IClientServerArrayTypeMapping,
															   IConstants, IModelElementNames {


             
	/**
	 * Constructs a class instance without database parent.
	 */
	public ClientServerArrayTypeMapping() {
		// Creates an entity with no database bound; it can be attached and saved later through
		// dbSave(TresosDB).
		super();
	}
	    


	/**
	 * getClassType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class, as the entity's type.
		return IClientServerArrayTypeMapping.class;
	}
	    


			
	/**
	 * Name of discriminator.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerArrayTypeMapping.class);
	    


	
	/**
	 * Constructs a database instance from its values.
	 * @param tresosDB the database containing the data
	 * @param id internal database identification
	 */
	@Deprecated()
	public ClientServerArrayTypeMapping(TresosDB tresosDB, long id) {
		super();
		// The database and id must both be set before dbLoad runs, since dbLoad throws if the id
		// is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
    

    /**
     * Constructs a database instance from its values.
     * @param tresosDB the database containing the data
     * @param id internal database identification
     * @param result ResultSet from query
     *        (at cursor position, no next() allowed)
     * @param attributes list of custom attribute names 
     *        from table to be loaded
     */
    @Deprecated()
    public ClientServerArrayTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The row is passed on as it stands; the cursor must already be on the row for this
        // entity, because nothing here calls next().
        dbLoad(result, attributes);
    }
    

	/**
	 * dbSetTresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	
		// Returning early when the database is unchanged avoids walking the whole child tree
		// again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		// Must be before children are called
		super.dbSetTresosDB(tresosDB);
		
		// Propagate to all children
		if (m_arrayElementMappings != null) {
			// Each loaded child is rebound too, so the contained subtree ends up on one database;
			// the cast needs every child to be an AbstractARObject.
			for (IClientServerArrayElementMapping child : m_arrayElementMappings) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	
	}
    
	

	/**
	 * Loads all ClientServerArrayTypeMapping form the database.
	 * @param tresosDB the database containing the data
	 * @param recurse recursively fetch references
	 * @return a set containing all referenced ClientServerArrayTypeMapping
	 * @throws TresosDBException on error
	 */
	public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
            // The select is cached on the accessor under a fixed name, so it is built only on the
            // first call and reused afterwards.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerArrayTypeMapping_selectIds");
            if (selectIds == null) {
                // Rows this select yields are filtered again during creation: a row whose
                // discriminator maps to a class that is not an IClientServerArrayTypeMapping is
                // skipped.
                PreparedStatement selectIdsString = accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null);
                selectIds = accessor.createPreparedStatement("ClientServerArrayTypeMapping_selectIds", selectIdsString);
            }
            // With null attributes each new entity is built through the (TresosDB, long)
            // constructor, and no reference ids are collected.
            return dbClassLoadClientServerArrayTypeMapping(tresosDB, selectIds, null, recurse);
	}
    

	/**
	 * Loads a ClientServerArrayTypeMapping form the database.
	 * @param tresosDB the database containing the data
	 * @param id identifier of the object to load
	 * @param recurse recursively fetch references
	 * @return referenced ClientServerArrayTypeMapping
	 * @throws TresosDBException on error
	 */
	public static IClientServerArrayTypeMapping dbClassLoadClientServerArrayTypeMapping(TresosDB tresosDB, long id, boolean recurse)
	    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement goes straight to createPreparedStatement on each call, without first
        // asking getPreparedStatement as the other loaders do.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerArrayTypeMapping_selectClassById",
                accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null)
                                                               );        
        try {
            // If the id can't be bound, the error is queued and null is returned, so callers see
            // the same null as for an id with no row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IClientServerArrayTypeMapping> loadedClasses = dbClassLoadClientServerArrayTypeMapping(tresosDB, selectClassById, null, recurse);
        // Only the first entity of the set is used; an empty set, from an unknown id or a row of
        // another subtype, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ?
               loadedClasses.iterator().next() :
               null;
	}

	/**
	 * Loads all ClientServerArrayTypeMapping from the database
	 * using the given statement.
     * The returned objects are put to the cache and no database
     * reference is loaded.
	 * @param tresosDB the database containing the data
     * @param statement the statement to use, must query all data
     *        from a SYS_ClientServerCompositeTypeMapping
     * @param attributes list of custom attribute names 
     *        from table to be loaded
     * @param recurse recursively fetch references
     * @return a set containing all referenced ClientServerArrayTypeMapping
	 */
	public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(
	                                             TresosDB tresosDB,
	                                             PreparedStatement statement,
	                                             List<String> attributes,
	                                             boolean recurse) {
	    // Delegates with no list for reference ids, so the last column is never read.
	    return dbClassLoadClientServerArrayTypeMapping(tresosDB, statement, attributes, recurse, null);
	}
    
    /**
     * Loads all ClientServerArrayTypeMapping from the database
     * using the given statement.
     * The returned objects are put to the cache and no database
     * reference is loaded.
     * @param tresosDB the database containing the data
     * @param statement the statement to use, must query all data
     *        from a SYS_ClientServerCompositeTypeMapping
     * @param attributes list of custom attribute names 
     *        from table to be loaded
     * @param recurse recursively fetch references
     * @param referingIds collection receiving the reference ids
     *        (read from the last column), may be null. This is needed for
     *        loading associations for many-to-one relations.
     * @return a set containing all referenced ClientServerArrayTypeMapping
     */
    public static LinkedHashSet<IClientServerArrayTypeMapping> dbClassLoadClientServerArrayTypeMapping(
                                                 TresosDB tresosDB,
                                                 PreparedStatement statement,
                                                 List<String> attributes,
                                                 boolean recurse,
                                                 List<Pair<Long, IClientServerArrayTypeMapping>> referingIds) {
        // SQL failures are queued on the database rather than thrown, and the set built so far is
        // returned, so a caller may get a partial or empty result after an error.
        LinkedHashSet<IClientServerArrayTypeMapping> classes = new LinkedHashSet<IClientServerArrayTypeMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole query and row loop so no other thread uses
            // the shared connection and cached statements mid-read; the recursive step below runs
            // after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }     
                // The reference id sits in the last column, so the column count is fetched only
                // when ids are collected; -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData()
                                                          .getColumnCount()
                                                  :
                              -1;
                while (result.next()) {
                    // A null entity means the row belongs to another type or failed to load; such
                    // rows are skipped and add nothing to the set.
                    IClientServerArrayTypeMapping o = dbClassLoadCreateClassClientServerArrayTypeMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the value of the last column with the entity, e.g. for a
                        // five-column row the pair is (column 5, entity); callers use the first
                        // value as the owner id.
                        referingIds.add(new Pair<Long, IClientServerArrayTypeMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // recurse
            if (recurse) {
                // References are resolved only after every row is read, so each dbLoadReferenced
                // call may run its own queries on the accessor.
                for (IClientServerArrayTypeMapping o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        } catch (SQLException e1) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            return classes;
        }
    }
    

	/**
	 * Creates the entity for the current row or takes it from the cache.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static IClientServerArrayTypeMapping dbClassLoadCreateClassClientServerArrayTypeMapping(
	                                              TresosDB tresosDB,
	                                              ResultSet result,
	                                              List<String> attributes)
	    throws TresosDBException {
		try {
			// Column 1 must hold the id and column 2 the discriminator; every statement handed to
			// these loaders has to return that layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class, so a row can produce a
			// subclass instance; a null or unrelated class makes the row skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IClientServerArrayTypeMapping.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the base composite mapping class, so an object already created
			// for this id under any subtype is reused and each row keeps a single object.
			IClientServerArrayTypeMapping o = (IClientServerArrayTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
			if (o == null) {
				try {
				    // Without attributes the (TresosDB, long) constructor is used; with attributes
				    // the four-argument one receives the current row. The concrete class must
				    // declare the chosen constructor publicly or the lookup fails.
				    if (attributes == null) {
	                    Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
	                    o = (IClientServerArrayTypeMapping) c.newInstance(new Object[] { tresosDB, id });
				    } else {
				        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IClientServerArrayTypeMapping) c.newInstance(new Object[] { tresosDB, id , result, attributes });
				    }
					// The new entity is cached right after construction so later rows and
					// reference loads find this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException, which leaves
					// the loaders instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			} 
			return o;
		} catch (SQLException e1) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}
	}
    

    /**
	 * Load values from database.
     * @throws TresosDBException in case database
     *         call fails due to invalid state.
     */
	public boolean dbLoad()
	        throws TresosDBException {
	    return dbLoad(null, null);
	}
    
    /**
     * Load values from database.
     * @param result ResultSet from query (at cursor position,
     *        no next() allowed)
     * @param attributes attributes to load
     * @throws TresosDBException in case database
     *         call fails due to invalid state.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {

		// An id below zero means the entity was never stored, so there is nothing to load.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
			
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		// Synchronize on connection
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Only the custom attribute cache is reset, under the connection lock.
		synchronized (accessor) {
		    
            m_customAttributes = null;
			
		}
				
		// Returns true whenever both checks pass; failures are reported by exception, never by
		// false.
		return true;

	}	
    

	/**
	 * Loads the references if this database instance
	 * @throws TresosDBException 
	 */
	public void dbLoadReferenced() 
	    throws TresosDBException {
         
         // Each reference kind is loaded in this fixed order with recurse false, so only this
         // level is fetched.
         dbLoadArgument(false);
         
		 dbLoadClientServerArrayElementMapping(false);
		 
		 dbLoadClientServerRecordElementMapping(false);
		 
		 dbLoadClientServerToSignalGroupMapping(false);
		 
		 dbLoadArrayElementMapping(false);
	}	
		
	/**
	 * Save values to database.
	 * @throws TresosDBException in case database
	 *         call fails due to invalid state.
	 */
	public void dbSave() throws TresosDBException {
		// An entity that was never stored is left alone; a first save needs dbSave(TresosDB) with
		// a database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
    

    /**
     * Saves the proxy, its children, its references and relations to the given database.
     * The database is set to the proxy and its children.
     * The proxy gets a new database Id.
     * @param tresosDB the database (null if already set)
     * @throws TresosDBException in case an error occurred
     */
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException {
        // Saves both the row and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the proxy, its children to the given database.
     * The database is set to the proxy and its children.
     * The proxy gets a new database Id.
     * @param tresosDB the database (null if already set)
     * @param refs flags selecting how references are saved
     *        (2 saves the references of an already persistent entity)
     * @throws TresosDBException in case an error occurred
     */
    public void dbSave(TresosDB tresosDB,
                       int refs)
            throws TresosDBException {
        // Returns at once while the inherited m_dbLoop flag is set.
        if (m_dbLoop) {
            return;
        }
        // An entity already stored in one database can't be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; for example 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Passing a database for an entity that already has an id does nothing unless only
        // associations are requested, so refs equal to DB_SAVE_BOTH then returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the database already bound to this entity; otherwise the given
        // database is adopted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the same database, so a parent has to be saved before
        // its children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when the caller has none, and only the call that opened it
		// commits or rolls back, so nested saves join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
		
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
            // This mode rewrites the references of an entity that is already stored, without
            // touching its own row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				
				dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
				
				dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
				
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
				
				dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);

			} else {
			
                // A negative id means the row does not exist yet, so it is inserted and the entity
                // receives a new id.
                if (m_dbId < 0) {
    
    				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_insertSingleAttributes");
    			
                    try {
                        if (insertSingleAttributes == null) {
        					PreparedStatement stmt = accessor.createInsertRow("SYS_ClientServerCompositeTypeMapping",
        					                                       "ClientServerCompositeTypeMapping_Type",
        					                                       new String[] {}                               );
        					insertSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_insertSingleAttributes",
        							                                                  stmt                                                    );
        				}
        				// Parameter 1 is the discriminator, the only value bound for the insert.
        				insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        				
        				// Anything other than exactly one inserted row queues an error and
        				// returns; the finally block then rolls back a transaction opened here.
        				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
        		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
        		            return;        
        				}
        				// The new id is queried right after the insert, before any other statement
        				// runs on the accessor.
        				m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;        
                    }
                    
					// Custom attributes are saved only once the entity has its id.
					dbSaveCustomAttributes();
					
					// The entity enters the cache only after it has an id.
					accessor.getPersistentEntityCache().addEntity(this);

					// Save other relations
					dbSaveArrayElementMapping(DB_SAVE_ENTITY);
					
    		        // save attribute values and associations
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
    					// In the associations pass each reference kind is written, and the
    					// children are visited again so each one saves its own associations.
    					dbSaveArgument(DB_SAVE_ASSOCIATIONS);
    					
    					dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
    					
    					dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
    					
    					dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
    					
    					dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                    }
    					
                        
                } else {
    
                    // An already stored entity only has its type column rewritten; no child keys
                    // or references are written in this branch.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_updateSingleAttributes");
    			
                    try {
                        if (updateSingleAttributes == null) {
        					PreparedStatement stmt = accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping",
        					                                       "ID",
        					                                       "ClientServerCompositeTypeMapping_Type",
        					                                       new String[] {}                               );
        					updateSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_updateSingleAttributes",
        							                                                  stmt                                                    );
        				}
                        // Parameter 1 is the discriminator and parameter 2 selects the row by id.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
        				
				        // A count other than one, for instance when the row was deleted elsewhere,
				        // queues an error and returns without commit.
				        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
    		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of SYS_ClientServerCompositeTypeMapping"));
    		                return;        
				        }
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;        
                    }
    					
                }						
                    
			}
			
			if (!hasTransaction) {
				// Committed only by the call that opened the transaction.
				accessor.commitTransaction();
			}
		
		} catch (SQLException e1) {
		 	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
		    
		} finally {
		    // If the commit was not reached, because of an early return or an exception, the
		    // transaction opened here is still active and is rolled back.
		    if (!hasTransaction && accessor.hasTransaction()) {
			    accessor.rollbackTransaction();
		    }
		}

	}
    

	/**
	 * Delete values from database.
	 * @throws TresosDBException in case database
	 *         call fails due to invalid state.
	 */
	public void dbDelete() 
	    throws TresosDBException {
				
		// Entities that were never stored, or were already deleted, are left unchanged.
		if (!dbIsPersistent()) {
			return;
		}
		
	    // SubObjects
		unsetAllArrayElementMapping();
			
		unsetAllArgument();
		
		unsetAllClientServerArrayElementMapping();
			
		unsetAllClientServerRecordElementMapping();
			
		unsetAllClientServerToSignalGroupMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
			
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
		
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
		    	// The delete statement is cached under its name and built on first use.
		    	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerArrayTypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerArrayTypeMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID")
                                                                          );
                }
                // The row is selected by id alone; the affected row count is not checked.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // Statement errors are queued and the transaction is still committed; SQL errors
                // go to the outer catch instead.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                
            }

			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		
		} catch (SQLException e1) {
		 	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
		    
		} finally {
		    if (!hasTransaction && accessor.hasTransaction()) {
			    accessor.rollbackTransaction();
		    }
		}
		
		// The cache entry and database binding are cleared even if the delete failed and was only
		// queued; with no database and id -1 the entity is in the state that dbSave treats as new.
		accessor.getPersistentEntityCache().removeEntity(this);
			
		m_tresosDB = null;
		m_dbId = -1L;

	}			





	/**
	 * dbGetFactory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}			
	
		
	    

	/**
	 * The arrayElementMapping.
	 */
	private LinkedHashSet<IClientServerArrayElementMapping> m_arrayElementMappings = null;
	

	
	/**
	 * setArrayElementMappings.
	 */
	protected void setArrayElementMappings_(Set<IClientServerArrayElementMapping> arrayElementMappings) {
		{
			// Every current child is removed before the new ones are added; the loop runs over a
			// copy because getArrayElementMappings is a view of the set that removal changes.
			Set<? extends IClientServerArrayElementMapping> entities = getArrayElementMappings();
			if (entities != null) {
				 for (IClientServerArrayElementMapping entity : new ArrayList<IClientServerArrayElementMapping>(entities)) {
				 	removeArrayElementMapping(entity);
				 }
			}
		}
		// A null argument leaves the entity with no children.
		if (arrayElementMappings != null) {
			for (IClientServerArrayElementMapping entity : arrayElementMappings) {
				addArrayElementMapping(entity);
			}
		}
	}
	
	/**
	 * getArrayElementMappings.
	 */
	protected LinkedHashSet<ClientServerArrayElementMapping> getArrayElementMappings_() {
		// The load call guarantees a non-null set before the cast.
		dbLoadArrayElementMapping(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<ClientServerArrayElementMapping> result = (LinkedHashSet<ClientServerArrayElementMapping>)(Object)m_arrayElementMappings;
		return result;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping#addArrayElementMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping)
	 */
	@Override
	public void addArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
        throws TresosDBException {

	    // A null child is rejected through Assert before anything is loaded.
	    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);


		// Loading first guarantees the set exists; a child that is already contained is ignored,
		// so adding twice has no effect.
		dbLoadArrayElementMapping(false);
		if (m_arrayElementMappings.contains(arrayElementMapping)) {
			return;
		}

		// Refuses root entities and children from another database.
		checkAddArrayElementMapping(arrayElementMapping);
		
		// calls without check!
		((ClientServerArrayElementMapping)arrayElementMapping).nonRecursiveSetClientServerArrayTypeMapping(this);
        		
	}
    
    /**
     * insert simple, so no check and no recursion.
     */
    @SuppressWarnings("unchecked")
    public void nonRecursiveAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
        throws TresosDBException {

		// Ensures the set exists before the add.
		dbLoadArrayElementMapping(false);

        // No parent or database check is made, unlike addArrayElementMapping.
        m_arrayElementMappings.add(arrayElementMapping);

        // Writes the child's owner key at once when this entity is persistent, and does nothing in
        // the database otherwise.
        dbSetArrayElementMapping(arrayElementMapping);
        		
    }
	        

    /**
     * Only checks parent-child relation and database identical.
     */
    private void checkAddArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException {
    
		// A null child is silently accepted here; the public add asserts non-null before calling
		// this.
		if (arrayElementMapping == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)arrayElementMapping).modelGetParent();
		// A child that is stored in a database but has no parent counts as a root and can't be
		// added.
		if (arrayElementMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			                            "Cannot add root entity as child");
		}
		
		// The databases are compared only when both sides have one, so an unsaved entity can take
		// children from any database.
		if (dbGetTresosDB() != null && arrayElementMapping.dbGetTresosDB() != null &&
		    dbGetTresosDB() != arrayElementMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
		}
    	
    }
    

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping#removeArrayElementMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping)
	 */
	@Override
	public void removeArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) 
	    throws TresosDBException {
	    		
	    // A null child is rejected before the set is touched.
	    Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
	    
		dbLoadArrayElementMapping(false);
		// The contains check makes removing an unknown child a no-op and keeps repeated removals
		// from reaching the child.
		if (!m_arrayElementMappings.contains(arrayElementMapping)) {
			return;
		}
		
		// The set is changed before the child's owner is cleared.
		m_arrayElementMappings.remove(arrayElementMapping);

		// calls without check!
		arrayElementMapping.setClientServerArrayTypeMapping(null);
    	
        // Clears the stored owner key when it was recorded as written.
        dbUnsetArrayElementMapping(arrayElementMapping);
	}
    

    /**
     * remove simple, so no check and no recursion.
     */
    public void nonRecursiveRemoveArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
        throws TresosDBException {

        // Same contract as removeArrayElementMapping, but the child's owner link is left
        // untouched.
        Assert.assertNotNull("arrayElementMapping", arrayElementMapping);

        // Ensures the set exists before the contains check.
        dbLoadArrayElementMapping(false);
        
        if (!m_arrayElementMappings.contains(arrayElementMapping)) {
            return;
        }       
        
        m_arrayElementMappings.remove(arrayElementMapping);
        
        // Clears the stored owner key for this child when it was recorded as written.
        dbUnsetArrayElementMapping(arrayElementMapping);
        
    }
			

	/**
	 * Detaches all arrayElementMapping children.
	 */
	protected void unsetAllArrayElementMapping() 
	    throws TresosDBException {
		
        // load
		dbLoadArrayElementMapping(false);
		
		// After the load this set is normally non-null; the check guards the loop below.
		if (m_arrayElementMappings == null) {
		    return;
		}
		
		// The loop runs over a copy so the set may change while children are detached.
		for (IClientServerArrayElementMapping arrayElementMapping : new ArrayList<IClientServerArrayElementMapping>(m_arrayElementMappings)) {
			// calls without check!
			arrayElementMapping.setClientServerArrayTypeMapping(null);
		
		    dbUnsetArrayElementMapping(arrayElementMapping);
		}
		
	    // Emptied only after each child has been detached and its key cleared.
	    m_arrayElementMappings.clear();

	}
			
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping#getArrayElementMappings
	 */
	@Override
	public Set<? extends IClientServerArrayElementMapping> getArrayElementMappings() 
	    throws TresosDBException {			
	    // Load
		dbLoadArrayElementMapping(false);
		
		// The view is read-only but live, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_arrayElementMappings);
	}
    
    /**
     * isArrayElementMappingOptional.
     */
    public boolean isArrayElementMappingOptional() {
        // Always true: an array type mapping may have no element mappings.
        return true;
    }
	
	/**
	 * Stores the reference of the given child to this entity.
	 */
	private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) 
	    throws TresosDBException {
		
		// Uses DB_SAVE_BOTH, so a child not yet stored is saved in full.
		dbSetArrayElementMapping(arrayElementMapping, DB_SAVE_BOTH);
	}
    
	/**
	 * Children whose reference to this entity is already stored in the database.
	 */
	private HashSet<IClientServerArrayElementMapping> m_dbIsSetArrayElementMappings = new HashSet<IClientServerArrayElementMapping>(4);

	
	/**
	 * dbSetArrayElementMapping.
	 */
	private void dbSetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping, int ref) 
        throws TresosDBException {
			
		// Nothing is written while this entity is not persistent; dbSaveArrayElementMapping writes
		// the keys when it is saved.
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				// A child not yet stored is saved first so it has an id; a stored child is saved
				// again only in the associations pass, to write its own references.
				if (!arrayElementMapping.dbIsPersistent()) {
					((IPersistentEntity)arrayElementMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
      				// force saving of childes
					((IPersistentEntity)arrayElementMapping).dbSave(m_tresosDB, ref);
				}
    
				// m_dbIsSetArrayElementMappings records the children whose key is already stored,
				// so repeated calls skip the update.
				if (!m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
	
					// The child's id selects the row whose owner column is updated.
					long otherId = arrayElementMapping.dbGetId();
					
	                // This cached statement is shared with dbUnsetArrayElementMapping, which
	                // writes a null owner through it.
	                PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
					try {
	                    if (query == null) {
		                    PreparedStatement queryClass = accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[]{"ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID"});
		                    query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping", queryClass);
				        }
	   	                	// Parameter 1 is this entity's id written as the owner, parameter 2
	   	                	// the child's row id.
	   	                	query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// The child is marked only after the update succeeds; on error it stays
						// unmarked so a later save tries again.
						m_dbIsSetArrayElementMappings.add(arrayElementMapping);
						
					} catch (SQLException e) {
					    // Errors are queued rather than thrown, so callers carry on after a failed
					    // key write.
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
	    				
				}
			}
		}
		
	}
	

	/**
	 * dbUnsetArrayElementMapping.
	 */
	private void dbUnsetArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) {
	
		// The owner key is cleared only if both sides are persistent and the key was recorded as
		// stored.
		if (dbIsPersistent() && arrayElementMapping.dbIsPersistent() &&
		    m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
	
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    
		    synchronized (accessor) {
				// The child's id selects the row whose owner column is cleared.
				long otherId = arrayElementMapping.dbGetId();
					
	            // Reuses the statement built for dbSetArrayElementMapping, with a null owner
	            // bound.
	            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping");
				try {
	                if (query == null) {
		                PreparedStatement queryClass = accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[]{"ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID"});
		                query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbSetArrayElementMapping", queryClass);
				    }
	               		// SQL NULL typed as INTEGER removes the owner link of the child row.
	               		query.setNull(1, Types.INTEGER);
                    	query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					// Errors are queued, not thrown, so detaching goes on for the remaining
					// children.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}		    
		    }
		}
		
		// The marker is dropped in every case, even when nothing was written.
		m_dbIsSetArrayElementMappings.remove(arrayElementMapping);
	}
	

	/**
	 * Loads the arrayElementMapping children of all entities of this type.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadArrayElementMapping(boolean recurse) {
			
		// Loading is done per type: the first call selects every child row once, hands the
		// children to every cached owner of this type, and then marks the type as loaded in the
		// cache so later calls return early.
		if (dbIsPersistent()) {
		
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		    synchronized (accessor) {
				// With recurse false a type that is already loaded only needs this set to exist;
				// with recurse true this set is dropped and everything is read again.
				if (cache.isLoaded(dbGetType(), 4)) {
				    if (!recurse) {
				        if (m_arrayElementMappings == null) {
				            m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
				        }
						return;
					
				    } else {
				        m_arrayElementMappings = null;
				    }
				}
			
				// No extra child columns are requested, so the attribute list is empty.
				List<String> dbLoadAttributesArrayElementMapping = Arrays.asList(new String[]{ });
		            PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayTypeMapping_dbLoadArrayElementMapping");
					try {
	                    if (query == null) {
		                    // Selects child rows together with their owner column; the loader
		                    // reads that owner id from the last column into referencedIds.
		                    PreparedStatement queryClass = accessor.createSelectRow("SYS_ClientServerArrayElementMapping", "ID", null, "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID", 
		                                                                 dbLoadAttributesArrayElementMapping.toArray(new String[dbLoadAttributesArrayElementMapping.size()]));
		                    query = accessor.createPreparedStatement("ClientServerArrayTypeMapping_dbLoadArrayElementMapping", queryClass);
					    }
					List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
                    ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesArrayElementMapping, recurse, referencedIds);
					
					// Ensures all entities of this type are loaded at most once per call, however
					// many owners are missing.
					boolean isDbClassLoadClientServerArrayTypeMapping = false;
                    // Each pair is (owner id, child). When an owner is missing from the cache, all
                    // entities of this type are loaded once and the lookup is retried.
                    for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst()
                                              .longValue();
                        IClientServerArrayTypeMapping other = (IClientServerArrayTypeMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadClientServerArrayTypeMapping) {                        
                            dbClassLoadClientServerArrayTypeMapping(m_tresosDB, false);
                            isDbClassLoadClientServerArrayTypeMapping = true;
                            
                            other = (IClientServerArrayTypeMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Owners still not found, or of another class, are skipped and their
                        // children stay unattached; attached children are also marked as stored,
                        // since their key came from the database.
                        if (other instanceof ClientServerArrayTypeMapping) {
                            if (((ClientServerArrayTypeMapping) other).m_arrayElementMappings == null) {
                                ((ClientServerArrayTypeMapping) other).m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
                            }
                            ((ClientServerArrayTypeMapping) other).m_arrayElementMappings.add(referencedId.getLast());
                            // for a *:1-relation
                            ((ClientServerArrayTypeMapping) other).m_dbIsSetArrayElementMappings.add(referencedId.getLast());
                        }
                    }
                    // The type is marked only after every pair is handled; on an exception it
                    // stays unmarked, so the next call loads again.
                    cache.setLoaded(dbGetType(), 4);
					
					} catch (TresosDBException e) {
                        // Load errors are queued; the code below still leaves this entity with an
                        // empty set.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
							
			}
		}
	
		// after caching above, a recursive call may have been performed
		synchronized (this) {
			// Guarantees a non-null set whatever happened above, e.g. for an entity that is not
			// persistent, a failed load, or an owner with no child rows.
			if (m_arrayElementMappings == null) {
				m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
			}
		}
		
	}	
	
	/**
	 * Stores the references of all arrayElementMapping children.
	 */
	protected void dbSaveArrayElementMapping(int ref) 
        throws TresosDBException {

		// Keys are written only for persistent entities.
		if (dbIsPersistent()) {

			// A set that was never loaded stands for unknown children: it becomes empty and no
			// keys are written.
			if (m_arrayElementMappings != null) {
				for (IClientServerArrayElementMapping o : m_arrayElementMappings) {
					dbSetArrayElementMapping(o, ref);
				}
			} else {
			    // unknown values, so set to empty set
				m_arrayElementMappings = new LinkedHashSet<IClientServerArrayElementMapping>();
			}
		}
	}
	    
    /**
     * List of possible parent types.
     * @return list with all possible parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the nine types that may contain this entity.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class });
    }
	    
    /**
     * Gets parent for model.
     * @return the parent (null if none set)
     */
    public IClassEntity modelGetParent() {
        // Checks the three owner links in this fixed order and returns the first that is set.
        IClassEntity parent = (IClassEntity) getClientServerArrayElementMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getClientServerRecordElementMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getClientServerToSignalGroupMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }
	    
    /**
     * Checks, if parent is set for model.
     * @return true if the parent is set
     */
    public boolean modelHasParent() {
       // Uses the same lookup as modelGetParent.
       return modelGetParent() != null;
    }
	        


	/**
	 * newInstance.
	 */
	public IClassEntity newInstance() {
		// Returns a new instance with no database bound.
		return new ClientServerArrayTypeMapping();
	}			
	
	/**
	 * modelGetName.
	 */
	public String modelGetName(IClassEntity entity) {

		// A name is returned only for an element mapping whose parent is this entity; any other
		// entity gives null.
		if (entity instanceof IClientServerArrayElementMapping) {
			if (entity.modelGetParent() == this) {
				return "arrayElementMapping";
			}
		}
		return null; // not found
	}		


	/**
	 * modelAcceptsChilds.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}			
	
	    
	/**
	 * The names of the children.
	 */
	private static List<String> s_modelChildNames = null;
    
	/**
	 * modelGetChildNames.
	 */
	public List<String> modelGetChildNames() {
		// The list is built on first use and then shared by all instances.
		if (s_modelChildNames == null) {
		    List<String> modelChildNames = Arrays.asList(new String[] {
		             "arrayElementMapping"
		    });
		    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames; 
	}			
	

	/**
	 * Gets all children for model.
	 */
	public List<IClassEntity> modelGetChilds() {
	    // Holds the children in the order the set returns them.
	    List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Goes through getArrayElementMappings_, which loads the children first.
		results.addAll(getArrayElementMappings_());
	    
	    return results;
	}		
	

	/**
	 * Gets all children for model.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    // A null name throws NullPointerException from the string switch; unknown names throw
	    // TresosDBException.
	    switch (name) {
	    
			case "arrayElementMapping" :
				results.addAll(getArrayElementMappings_());
				break;
	       	    	
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                            "Unknown child type "+ name);
	    }

	    return results;
	}		
	

	/**
	 * Adds child for model.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		// A null name throws NullPointerException from the string switch; unknown names throw
		// TresosDBException.
		switch (name) {
		    
			case "arrayElementMapping" :
			    // The type is checked before the add, so a wrong child raises TresosDBException
			    // instead of a ClassCastException.
			    if (!(child instanceof IClientServerArrayElementMapping)) {
			        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                                    "child is not derived from " + IClientServerArrayElementMapping.class.getSimpleName());
			    }
				// Follows the same path as addArrayElementMapping, including its root and database
				// checks.
				addArrayElementMapping((IClientServerArrayElementMapping)child);
				
				break;
		       	
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                            "Unknown child type "+ name);
		}
	}		
	

	/**
	 * Removes child for model.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		// A null name throws NullPointerException from the string switch; unknown names throw
		// TresosDBException.
		switch (name) {
		    
			case "arrayElementMapping" :
			    // The type is checked first, so removing a wrong child raises TresosDBException.
			    if (!(child instanceof IClientServerArrayElementMapping)) {
			        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                                    "child is not derived from " + IClientServerArrayElementMapping.class.getSimpleName());
			    }
				// Follows the same path as removeArrayElementMapping, so an unknown child is
				// ignored.
				removeArrayElementMapping((IClientServerArrayElementMapping)child);
				
				break;
		       	
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                            "Unknown child type "+ name);
		}
	}		
	

	/**
	 * isSingleValueChild.
	 */
	public boolean modelIsSingleValueChild(String name) {
		// The only child kind holds many values.
		switch (name) {
		    
			case "arrayElementMapping" :
				return false;

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Unknown child type "+ name);
		}
	}			


	/**
	 * isChildAtpSplitable.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		// The only child kind is not splittable.
		switch (name) {
		    
			case "arrayElementMapping" :
				return false;

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Unknown child type "+ name);
		}
	}			


	/**
	 * isChildOrdered.
	 */
	public boolean modelIsChildOrdered(String name) {
		// The only child kind is unordered.
		switch (name) {
		    
			case "arrayElementMapping" :
				return false;
				
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type "+ name);            
		}
	}			


	/**
	 * modelSortOrderedChilds.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name) {
		    
			case "arrayElementMapping" :
				// Sorting is refused even for the known name, because these children are
				// unordered.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Containment reference " + name + " is not ordered");

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Unknown child type " + name);
		}
	}			


      
    /**
	 * The names of the associations.
	 */
	private static List<String> s_modelReferenceNames = null;
    
	/**
	 * modelGetChildType.
	 */	
	public Class<?> modelGetChildType(String name) {
		// Returns the interface type that the add and remove checks test against.
		switch (name) {
			case "arrayElementMapping" :
				return IClientServerArrayElementMapping.class;

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Unknown child type " + name);
		}
	}			
    
    

	/**
	 * modelGetAssociationNames.
	 */
	public List<String> modelGetReferenceNames() {
		// Built on first use and then shared, like the child name list.
		if (s_modelReferenceNames == null) {
		    List<String> modelReferenceNames = Arrays.asList(new String[] {
		             "argument"
		    });
		    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}			


	/**
	 * modelGetAssociations.
	 */
	public List<IClassEntity> modelGetReferences() {
	    // Holds the references in the order they are added.
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
        	
		// The single argument reference is included only when set, so the list has zero or one
		// element.
		if (getArgument() != null) {        	
        	results.add((IClassEntity)getArgument());
        }
	
	    return results;
	}		
	


	/**
	 * modelGetAssociations.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    // A null name throws NullPointerException from the string switch; unknown names throw
	    // TresosDBException.
	    switch (name) {
	    
	    	case "argument" :
		    	
		    	// Adds the argument reference only when it is set.
		    	if (getArgument() != null) {		    	
		        	results.add((IClassEntity)getArgument());
		        }
		        
				break;
	    	
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
											"Unknown reference type "+ name);
	    }

	    return results;
	}		
	

    /**
     * isReferenceAtpSplittable.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        // The argument reference is not splittable.
        switch (name) {
            case "argument" :
                return false;
                
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type "+ name);            
        }
    }           
    

    /**
     * isReferenceAutosarOrig.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        // The argument reference is reported as true for this check.
        switch (name) {
            case "argument" :
                return true;
                
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type "+ name);            
        }
    }           
    

    /**
     * isReferenceOrdered.
     */
    public boolean modelIsReferenceOrdered(String name) {
        // The argument reference is unordered.
        switch (name) {
            case "argument" :
                return false;
                
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type "+ name);            
        }
    }           
    

    /**
     * modelSortOrderedReferences.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

        switch (name) {
            case "argument" :
                // Sorting is refused even for the known name, because the argument reference is
                // single-valued and unordered.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Containment reference " + name + " is not ordered");
            
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }           


	/**
	 * modelAddAssociation.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		// A null name throws NullPointerException from the string switch; unknown names throw
		// TresosDBException.
		switch (name) {
	    
			case "argument" :
			    // The type is checked before the setter, so a wrong reference raises
			    // TresosDBException.
			    if (!(ref instanceof IArgumentPrototype)) {
			        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                                    "ref is not derived from " + IArgumentPrototype.class.getSimpleName());
			    }
				// Replaces any earlier argument, since the reference holds one value.
				setArgument((IArgumentPrototype)ref);
				
				break;
	
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown association "+ name);
		}
	}		
	


	/**
	 * modelRemoveAssociation.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
	    
			case "argument" :
			    // ref must still be an IArgumentPrototype even though its value is not used
			    // afterwards.
			    if (!(ref instanceof IArgumentPrototype)) {
			        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                                    "ref is not derived from " + IArgumentPrototype.class.getSimpleName());
			        
			    }
				// Clears the argument whatever prototype was passed, as long as the type check
				// passed.
				setArgument(null);
				
				break;
				
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown association "+ name);
		}
	}		


				
				

	/**
	 * modelIsAssociationSingleValue.
	 */
	public boolean modelIsSingleValueReference(String name) {
		// The argument reference holds one value.
		switch (name) {
		    
			case "argument" :
				return true;

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown association "+ name);
		}
	}			


	/**
	 * modelGetAsscoationType.
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface type that modelAddReference and modelRemoveReference check
		// against.
		switch (name) {
			case "argument" :
				return IArgumentPrototype.class;

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown association "+ name);
		}
	}			

	
	/**
	 * modelGetAttributeNames.
	 */
	public List<String> modelGetAttributeNames() {
		// This type has no own attributes.
		return Collections.emptyList();
	}
	    


	/**
	 * modelGetAttribute.
	 */
	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected, since the type has no own attributes.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
									name + " is not an attribute" );
	}			



	/**
	 * modelGetAttributes.
	 */
	public List<Object> modelGetAttributes() {

	    // Returns a new, empty, changeable list on each call.
	    List<Object> results = new LinkedList<Object>();
	    
        	
		return results;
	}			
	


	/**
	 * modelAddAttribute.
	 */
	public void modelAddAttribute(String name, Object value) {
		
		// will automatically throw null pointer exception
		switch (name) {
	    			
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown attribute " + name);
		}
	}


	/**
	 * modelRemoveAttribute.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		
		// will automatically throw null pointer exception
		switch (name) {
	    			
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown attribute " + name);
		}
	}		


				
				

	/**
	 * isAttributeSingleValue.
	 */
	public boolean modelIsSingleValueAttribute(String name) {

		// Every attribute name is rejected; a null name throws NullPointerException from the
		// string switch.
		switch (name) {

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown attribute " + name);
		}
	}			


	/**
	 * modelGetAttributeType.
	 */
	public Class<?> modelGetAttributeType(String name) {

		// Every attribute name is rejected; a null name throws NullPointerException from the
		// string switch.
		switch (name) {

			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                                    "Unknown attribute " + name);
		}
	}			
   
			        
    /**
     * verify.
     */
    public void verify(IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status) {
    
    	// Only AbstractVerifier instances run checks: first the inherited ones, then this type's
    	// own, then each child when recursive is true.
    	if (verifier instanceof AbstractVerifier) {

    		super.verify(verifier, recursive, status);

    		((AbstractVerifier)verifier).verifyClientServerArrayTypeMapping(this, status);
            
            if (recursive) {

        		// Goes through getArrayElementMappings_, so children are loaded before they are
        		// verified.
        		for (IClientServerArrayElementMapping child : getArrayElementMappings_()) {
        			child.verify(verifier, true, status);
        		}
            }    		
    	
		} else {
		    // Other verifiers add a status entry instead of throwing, and only when a status
		    // object is given; a null verifier and an incompatible one give different entries.
		    if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping"));
				}
			}            
        }
    }


    /**
     * getCustomAttributeDefinitions.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the literal entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerArrayTypeMapping");
    }


	/**
	 * getCustomAttributeDefinition.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to
		// one attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerArrayTypeMapping", attributeName);	
	}        
}
