package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Instances of this class represents DataSendPolicy in the database.
 * A DataSendPolicy specifies whether a call to the Rte is allowed
 * to return a pointer for write access to the communication buffer.
 * Base class: lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswApiOptions
 */
public class BswDataSendPolicy
	extends AbstractBswApiOptions
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
		lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy,
		lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {
	
	/**
	 * Creates an empty instance of this Entity.
	 */
	public BswDataSendPolicy() {
		// Starts unsaved; it gets a TresosDB from its parent or from dbSave.
		super();
	}

	/**
	 * Used by factory methods to get type of this Entity
	 */
	public Class<? extends IEntity> getClassType() {
		// Factory lookups go by the interface, not by this class.
		return IBswDataSendPolicy.class;
	}

	/**
	 * Value used in database tables to discriminate instances of same class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswDataSendPolicy.class);

	/**
	 * Creates an instance and loads it from database.
	 * Public because it is looked up by reflection.
	 * @param tresosDB the TresosDB instance this Entity will saved to
	 * @param id database id
	 */
	@Deprecated
	public BswDataSendPolicy(TresosDB tresosDB, long id) {
		// The field is set before dbLoad, which throws when it is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates an instance and loads it from a given result.
	 * Public because it is looked up by reflection.
	 * @param tresosDB the TresosDB instance this Entity will saved to
	 * @param id database id
	 * @param result the ResultSet to load the attributes from
	 * @param attributes the attributes to load from ResultSet, results of dbLoad method
	 */
	@Deprecated
	public BswDataSendPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Values are read from the caller's result; no query of its own is run.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// avoid recursion if TResosDB is already set
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of this Entitiy class from database.
	 *
	 * @param tresosDB the TresosDB instance
	 * @param recurse load referenced instances if true
	 * @return Set of instances that are loaded from database
	 */
	public static LinkedHashSet<IBswDataSendPolicy> dbClassLoadBswDataSendPolicy(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswDataSendPolicy_selectIds"); //$NON-NLS-1$
		// The statement is created once and then looked up by name on the accessor.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswDataSendPolicy_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		// Null attributes make every instance load its own row through the (TresosDB, long)
		// constructor.
		return dbClassLoadBswDataSendPolicy(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instances of this Entitiy class from database for a given id.
	 *
	 * @param tresosDB the TresosDB instance
	 * @param id the id of the Entity to load
	 * @param recurse load referenced instances if true
	 * @return instance that is loaded from database, null if entity is not found or database access failed
	 */
	public static IBswDataSendPolicy dbClassLoadBswDataSendPolicy(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		// This statement is created anew on every call rather than fetched from the accessor's
		// named cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswDataSendPolicy_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswDataSendPolicy> loadedClasses = dbClassLoadBswDataSendPolicy(tresosDB, selectClassById, null, recurse);
		// An empty or null result yields null, which also covers ids of other types in the shared
		// table.
		return (loadedClasses != null) && (loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all instances of this Entitiy class from database. All attributes are loaded.
	 *
	 * @param tresosDB
	 * @param statement SQL SELECT statement that was used to select ids representing Entities of this class
	 * @param attributes names of attributes that should be read, null if all should be read
	 * @param recurse load referenced instances if true
	 * @return Set of Entities that are loaded from database
	 */
	public static LinkedHashSet<IBswDataSendPolicy> dbClassLoadBswDataSendPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBswDataSendPolicy(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances of this Entitiy class from database. All attributes are loaded.
	 * @param tresosDB the TresosDB instance
	 * @param statement SQL SELECT statement that was used to select ids representing Entities of this class
	 * @param attributes names of attributes that should be read, null if all should be read
	 * @param recurse load referenced instances if true
	 * @param referingIds if not null a list of ids of Entities this Entity refers to will be returned as items of type Pair<Long, Object>
	 * @return Set of Entities that are loaded from database
	 */
	public static LinkedHashSet<IBswDataSendPolicy> dbClassLoadBswDataSendPolicy(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswDataSendPolicy>> referingIds) {
		LinkedHashSet<IBswDataSendPolicy> classes = new LinkedHashSet<>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's shared statements and results are used under its lock. Concurrent
			// loads therefore run one at a time.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			    
				if (result == null)
					return classes;
				
				// The column count is only needed to find the last column. It is fetched only when
				// referring ids are requested, otherwise -1.
				int cols = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswDataSendPolicy o = dbClassLoadCreateClassBswDataSendPolicy(tresosDB, result, attributes);
							
					if (o == null)
						continue;
				
					classes.add(o);
					
					if (referingIds != null) {
						// last column refers to referenced ID
						referingIds.add(new Pair<>(new Long(result.getLong(cols)), o));
					}
				}
				result.close();
			}
			
			// check recursion
			if (recurse) {
				// instances are loaded from cache and MUST be persistent
				for (IBswDataSendPolicy o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an instance of the (sub-)type of this Entity
	 * and loads all data from database.
	 * 
	 * @param tresosDB
	 * @param result JDBC result of the database query
	 * @param attributes list of attributes that should loaded from the result
	 * @return
	 * @throws TresosDBException
	 */
	private static IBswDataSendPolicy dbClassLoadCreateClassBswDataSendPolicy(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			// Rows of other types in the shared table, or with a discriminator the factory does
			// not know, return null. The caller skips them.
			if ((type == null) || !IBswDataSendPolicy.class.isAssignableFrom(type))
				// this is not an instance of this Object, instance will be loaded somewhere else
				return null;
			
			// Get already existing instance of this Entity
			IBswDataSendPolicy o = (IBswDataSendPolicy)accessor.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// With no attribute list, the (TresosDB, long) constructor runs its own
						// query for the row.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBswDataSendPolicy)c.newInstance(tresosDB, id);
					}
					else {
						//result columns: 1 = ID, 2 = discriminator, rest is from this class
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBswDataSendPolicy)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registered in the cache right away, so later rows and lookups with the same
					// id reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure is wrapped into an unchecked exception, so it is not
					// queued like the SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
		}	
		return null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.TresosDB.IEntity#dbLoad()
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Loads this Entity data from database.
	 * @param result JDBC result of the database query, if null a query will be done on database
	 * @param attributes list of attributes that should loaded from the result, if null a query will be done on database
	 * @return false if loading failed or the result doesn't match the discriminator
	 * @throws TresosDBException id is not set or TresosDB is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never saved or has been deleted.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			
			// If either result or attributes is missing, the row is fetched here and the caller's
			// values are ignored.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("BswDataSendPolicy_selectClassSingleAttributes"); //$NON-NLS-1$
				
				 String[] attrs = { 
									"enableTakeAddress", //$NON-NLS-1$
									};
			   
				// query only the single attribute columns of this class
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswDataSendPolicy_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
	
					// No row for this id returns false without queuing an error.
					if ((result == null) || !result.next())
						return false;
				} catch (SQLException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
					return false;
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				    return false;
				}
			} 
				
			// validate Entity type
			try {
				String discriminator = result.getString(2);
				// Only an exact match with this class's discriminator is accepted. A row stored
				// for another type returns false and queues INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
						m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
				return false;
			}
			
			// load values
			
			
			try {
				// dbSave returns at once while m_dbLoop is set. Values applied during loading are
				// therefore not written back to the database.
				m_dbLoop = true;
				
				//attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("enableTakeAddress")+3; //$NON-NLS-1$
				// A column typed NULL leaves enableTakeAddress invalid, which matches the SQL NULL
				// written by dbSave.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setEnableTakeAddress(result.getBoolean(idx));
				else
					setEnableTakeAddressInvalid();
				
								
				
				// Only a result opened here is closed. A caller's result is still being iterated.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed read does not leave dbSave blocked.
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads all data from database that is accessible from this instance.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		
		dbLoadProviedeData(false);

		dbLoadBswInternalBehavior(false);

		dbLoadProvidedData(false);

	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.TresosDB.IEntity#dbSave()
	 */
	public void dbSave() throws TresosDBException {
		// use TresosDB of this instance
		if ( (m_tresosDB != null) && (m_dbId >= 0) )
			dbSave(null, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.TresosDB.IEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.TresosDB.IEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
	
		// check if entity is saved to correct database
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
	
		// refs is a bit mask. Bit 1 writes the row and bit 2 writes the references. A value with
		// neither bit set, such as 0 or 4, is rejected before anything is written.
		if ((refs & DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		
		/*
		 * an already persistent object is only saved again if refs is 2,
		 * which updates its references
		 */ 
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		
		// assume TresosDB (if set, new entity is already added by parent -> parent is set, parent tresosdb not null)
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
			
		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already live in the same TresosDB. Otherwise the saved row would belong
		// to a database its parent is not in.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Joins a transaction that is already open, and opens one only when none is.
			if (!hasTransaction)
				accessor.beginTransaction();
				
			// update referenced object
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
		
				dbSaveProviedeData(DB_SAVE_ASSOCIATIONS);
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedData(DB_SAVE_ASSOCIATIONS);
						
			}
			// if this entity is new -> add it to database
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswDataSendPolicy_insertSingleAttributes");  //$NON-NLS-1$
				
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BswDataSendPolicy_insertSingleAttributes",  //$NON-NLS-1$
								accessor.createInsertRow("BSW2_BswApiOptions",  "BswApiOptions_Type",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										new String[] {
				
												
												"enableTakeAddress",  //$NON-NLS-1$
												
												
										})
				
				
									);
					}
		
					// Insert parameters: 1 = discriminator, 2 = enableTakeAddress. An invalid
					// value is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
					
					if (isEnableTakeAddressValid())
						insertSingleAttributes.setBoolean(2, getEnableTakeAddress());
					else 
						insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
									
					// Exactly one inserted row is expected. Otherwise the method returns and the
					// finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}
					// The generated id is read right after the insert, while the same transaction
					// is still open.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
		
				// Custom attributes are saved after m_dbId has been assigned.
				dbSaveCustomAttributes();
				
				// Cached only once the id is known, because the cache is keyed by id.
				accessor.getPersistentEntityCache().addEntity(this);
		
				// With refs 3 (the default from dbSave()), the references are written right after
				// the insert. With refs 1, only the row is inserted.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				    
				    dbSaveProviedeData(DB_SAVE_ASSOCIATIONS);
				    
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedData(DB_SAVE_ASSOCIATIONS);
					
						
				}
			}
			else {
				// update row
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswDataSendPolicy_updateSingleAttributes");  //$NON-NLS-1$
				try { 
					if (updateSingleAttributes== null) {
						updateSingleAttributes= accessor.createPreparedStatement("BswDataSendPolicy_updateSingleAttributes",  //$NON-NLS-1$
							accessor.createUpdateRow("BSW2_BswApiOptions",  "ID",  "BswApiOptions_Type",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									new String[] {
													
													
								"enableTakeAddress",  //$NON-NLS-1$
								
								
			
								})	
						
							
							);
					}
					
					// Update parameters: 1 = discriminator, 2 = enableTakeAddress, 3 = row id.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
					
					if (isEnableTakeAddressValid())
						updateSingleAttributes.setBoolean(2, getEnableTakeAddress());
					else 
						updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
									
					
					
	
					updateSingleAttributes.setLong(3, m_dbId);
					
					// Exactly one row is expected. Otherwise the method returns and the finally
					// block rolls back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + "" + " of BSW2_BswApiOptions")); //$NON-NLS-1$ //$NON-NLS-2$
					return;
					}
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened itself. This covers the early returns
			// after a failed insert or update, which skip the commit. A transaction the caller
			// already had open is left for the caller to finish.
			if ( (! hasTransaction) && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.TresosDB.IEntity#dbDelete()
	 */
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved is a no-op.
		if (!dbIsPersistent()) 
			return;
		
		// delete references
		unsetAllProviedeData();
		unsetAllProvidedData();
		
		// delete parent reference
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) 
			return;
		
		dbDeleteCustomAttributes();
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
	
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswDataSendPolicy_removeSingleAttributes");  //$NON-NLS-1$
		
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswDataSendPolicy_removeSingleAttributes",  //$NON-NLS-1$
							accessor.deleteRowById("BSW2_BswApiOptions", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
		
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
				
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ( (! hasTransaction) && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Removed from the cache so a later lookup by this id no longer returns the deleted
		// instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB  = null;
		// -1 is the unsaved state tested by the m_dbId < 0 checks, so a later save inserts a new
		// row.
		m_dbId = -1;
	}

	/**
	 * Returns the Factory that was used to create this Entity
	 *
	 * @return the factory instance 
	 */
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whatever database the entity is in.
		return TresosDBFactory.getInstance();
	}

	private IVariableDataPrototype m_proviedeData = null;   

    /**
     * Package setter for proviedeData
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype
     
     */
    protected void setProviedeData_(IVariableDataPrototype proviedeData) {
        setProviedeData(proviedeData);
    }

    /**
     * Package getter for proviedeData
     * Provide more specific return type
     */
    protected VariableDataPrototype getProviedeData_() {
        dbLoadProviedeData(false);
        // check for invalid DB objects and remove invalid refs
		checkProviedeData();
		return (VariableDataPrototype)m_proviedeData;
    }

	/**
     * Defines the IVariableDataPrototype this optional association points to.
     *
     * @param proviedeData
     * The value to set.
     */
    public void setProviedeData( IVariableDataPrototype proviedeData ) throws TresosDBException {
        dbLoadProviedeData(false);
        if (m_proviedeData == proviedeData)
            return;
        
		checkSetProviedeData(proviedeData);

        // delete old ref
        if (m_proviedeData != null)
			dbUnsetProviedeData(m_proviedeData);
        
        m_proviedeData = proviedeData;
        if (m_proviedeData != null)
        	dbSetProviedeData(m_proviedeData);
        
 	}

	private void checkSetProviedeData(IVariableDataPrototype proviedeData) throws TresosDBException {
        if (proviedeData == null)
            return;
            
        if ((dbGetTresosDB() != null) && (proviedeData.dbGetTresosDB() != null) && (dbGetTresosDB() != proviedeData.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

 	/**
     * Removes all IVariableDataPrototypes from the proviedeData aggregation.
     */
    protected void unsetAllProviedeData() throws TresosDBException {
        setProviedeData(null);
    }

    /**
     * Returns the IVariableDataPrototype of this optional query.
     *
     * @return
     * The found IVariableDataPrototype or null if not available.
     */
    public IVariableDataPrototype getProviedeData() throws TresosDBException {
        dbLoadProviedeData(false);
        // check for invalid DB objects and remove invalid refs
		checkProviedeData();
		return m_proviedeData;
    }

	/**
     * Returns the IVariableDataPrototype of this optional query.
     *
     * @return
     * The IVariableDataPrototype.
     * @throws TresosDBException
     * If the IVariableDataPrototype is not available. 
     */
    public IVariableDataPrototype getValidProviedeData()
	throws TresosDBException {
        // Throws instead of returning null when no target is set. This goes through the same
        // dangling check as the getter.
        if (!isProviedeDataValid()) {
        	throw newInvalidQueryException("ProviedeData"); //$NON-NLS-1$
        }
        return getProviedeData();
    }
    
    /**
     * Checks if a IVariableDataPrototype is available for this optional query.
     *
     * @return
     * True if this optional query has an IVariableDataPrototype else false.
     */
    public boolean isProviedeDataValid() throws TresosDBException {
        dbLoadProviedeData(false);
        // check for invalid DB objects and remove invalid refs
		checkProviedeData();
		return m_proviedeData != null;
    }

    /**
     * This method is always true because the query it represents is optional.
     *
     * @return
     * Always true, the query is optional.
     */
    public boolean isProviedeDataOptional() {
		return true;
    }
    
    private void checkProviedeData() throws TresosDBException {
       	// A target that is no longer persistent is dropped, which also clears the stored column.
       	// Getters therefore never return a deleted entity.
       	if (dbIsPersistent() && (m_proviedeData != null) && !m_proviedeData.dbIsPersistent()) {
    		// cascade remove if added element became invalid
       		setProviedeData(null);						
    	}
    }

    private void dbSetProviedeData(IVariableDataPrototype proviedeData) throws TresosDBException {
        dbSetProviedeData(proviedeData, DB_SAVE_BOTH);
    }
    
    /**
     * True if the proviedeData reference is already stored in the database.
     */
    private boolean m_dbIsSetProviedeData = false;

    private void dbSetProviedeData(IVariableDataPrototype proviedeData, int ref) throws TresosDBException {
    
        if(dbIsPersistent()) {                            
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target's database id is what gets stored, so a target without one cannot be
				// referenced.
				if (!proviedeData.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswDataSendPolicy", "proviedeData", getNearestIdentifiableAsPath(), "IVariableDataPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				// The update is skipped once the column is known to hold the reference. Loading
				// and dbSetProviedeData set the flag, and dbUnsetProviedeData clears it.
				if (!m_dbIsSetProviedeData) {
                    
					long otherId = proviedeData.dbGetId();
    
					PreparedStatement query  = accessor.getPreparedStatement("BswDataSendPolicy_dbSetProviedeData");     //$NON-NLS-1$
		
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDataSendPolicy_dbSetProviedeData",     //$NON-NLS-1$
									accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[] { 
									"BswDataSendPolicy_ProviedeData_ID",  //$NON-NLS-1$
									
									})) ;
						}
						// Parameter 1 is the referenced id for the foreign key column, and
						// parameter 2 is this row's id in the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
		
						m_dbIsSetProviedeData = true;
		
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
            	}
	    	}            
    	}
	}


    private void dbUnsetProviedeData(IVariableDataPrototype proviedeData) {

        if (dbIsPersistent()) {
			if (m_dbIsSetProviedeData) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("BswDataSendPolicy_dbSetProviedeData");     //$NON-NLS-1$
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDataSendPolicy_dbSetProviedeData",     //$NON-NLS-1$
									accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[] { 
									"BswDataSendPolicy_ProviedeData_ID",  //$NON-NLS-1$
									
									})) ;
						}
						// Uses the same cached statement as dbSetProviedeData. Binding SQL NULL to
						// parameter 1 clears the foreign key column.
						query.setNull(1, java.sql.Types.INTEGER); 
						query.setLong(2, m_dbId);					
						dbExecuteUpdate(query);
	        			
                    
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
	                    
	            }	
			}
		}
        // The flag is cleared even for a non-persistent entity, so a later save writes the
        // reference.
        m_dbIsSetProviedeData = false;
    }

    protected void dbLoadProviedeData(boolean recurse) {
    
        if (dbIsPersistent()) { 
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();             
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        //already loaded ?
		        if (!recurse && cache.isLoaded(dbGetType(), 4))
		            return;
		            
				// Columns read from the referenced prototype rows. The join also yields the id of
				// the BswDataSendPolicy row that refers to each one.
				List<String> dbLoadAttributesProviedeData = Arrays.asList(
					"category", //$NON-NLS-1$
					"uuid",  //$NON-NLS-1$
					"shortName" //$NON-NLS-1$
					); 

				PreparedStatement query  = accessor.getPreparedStatement("BswDataSendPolicy_dbLoadProviedeData");     //$NON-NLS-1$
	            
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDataSendPolicy_dbLoadProviedeData", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "BSW2_BswApiOptions", "ID", "BswDataSendPolicy_ProviedeData_ID", dbLoadAttributesProviedeData.toArray(new String[dbLoadAttributesProviedeData.size()]) )); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}

					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
			        // A single join query loads the proviedeData targets of every
			        // BswDataSendPolicy at once. The referring ids come back in referencedIds.
			        VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesProviedeData, recurse, referencedIds);

			        // An instance with no row in the join keeps null.
			        m_proviedeData = null;
			        boolean isDbClassLoadBswDataSendPolicy = false;
			        
			        for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
			            long id = referencedId.getFirst();
			            IBswDataSendPolicy other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
				    
			            if (other == null && !isDbClassLoadBswDataSendPolicy) {
			                // Try only once, usually for performance reasons, will not really solve the issues with subtypes 
			            	// (e. g. referenced element is subtype, but only base type is already loaded into memory -> must load whole hierachy)
				            dbClassLoadBswDataSendPolicy(m_tresosDB, false); 
				            isDbClassLoadBswDataSendPolicy = true;
				            other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
			            }
				    
			            // Writes into the cached instance that owns the row, which is not
			            // necessarily this one. It also marks the reference as already stored.
			            if (other instanceof BswDataSendPolicy) {
			                ((BswDataSendPolicy)other).m_proviedeData = (IVariableDataPrototype)referencedId.getLast();
			                ((BswDataSendPolicy)other).m_dbIsSetProviedeData = true;
			                
			            }
			        }
			        // Slot 4 records that proviedeData has been loaded for the whole type. Later
			        // calls with recurse false then return at once.
			        cache.setLoaded(dbGetType(), 4);
			    } catch (TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			    }       
            }
		}
    }
        
    protected void dbSaveProviedeData(int ref) throws TresosDBException {
        //do not save non persistent entity
		if (dbIsPersistent()) {
			// A null reference is never saved here; clearing happens through dbUnsetProviedeData.
			if (m_proviedeData != null) {
				dbSetProviedeData(m_proviedeData, ref );
			}

		}
    }

        

    
	private IBswInternalBehavior m_bswInternalBehavior = null;   

    /**
     * Package setter for bswInternalBehavior
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior
     
     */
    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
        setBswInternalBehavior(bswInternalBehavior);
    }

    /**
     * Package getter for bswInternalBehavior
     * Provide more specific return type
     */
    protected BswInternalBehavior getBswInternalBehavior_() {
        dbLoadBswInternalBehavior(false);
  		return (BswInternalBehavior)m_bswInternalBehavior;
    }

	/**
     * Defines the IBswInternalBehavior this specific aggregation of BswDataSendPolicy lives in.
     * The owner of this aggregation can be modeled via modelGetParent.
     *
     * @param bswInternalBehavior
     * The value to set.
     */
    public void setBswInternalBehavior( IBswInternalBehavior bswInternalBehavior ) throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior)
            return;
            
		checkSetBswInternalBehavior(bswInternalBehavior);

        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }

    /**
     * Same as setBswInternalBehavior, but does not recursively add/remove from parent model object.
     * Typically called from the parent.
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior)
            return;
            
        // delete old ref
        IBswInternalBehavior old = m_bswInternalBehavior;
        
        // Detaches from the old owner's list first. Without this, the entity would stay listed
        // under two behaviors.
        if (old instanceof BswInternalBehavior)
            ((BswInternalBehavior)old).nonRecursiveRemoveSendPolicy(this);
        
		if (bswInternalBehavior == null) {
			// The field is cleared before dbUnsetBswInternalBehavior deletes this entity. The
			// setBswInternalBehavior(null) that dbDelete calls again then finds the field already
			// null and returns at its identity check.
			m_bswInternalBehavior = null;
			// Losing the owning behavior deletes this entity's row. dbDelete also clears
			// m_tresosDB and the id.
			dbUnsetBswInternalBehavior(old);
			// After dbDelete has cleared m_tresosDB, this call hits the early return in
			// dbSetTresosDB.
			dbSetTresosDB(null);
        }

       
        // Reached for null as well. In that case the field simply stays null and the block below
        // is skipped.
        m_bswInternalBehavior = bswInternalBehavior;
        if (m_bswInternalBehavior != null) {
            if (m_bswInternalBehavior instanceof BswInternalBehavior)
                ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddSendPolicy(this);
            
            // Takes over the owner's TresosDB before the database reference is written, so the
            // reference lands in the owner's database.
            dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            
          	dbSetBswInternalBehavior(m_bswInternalBehavior);
        }
    }

	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		if (bswInternalBehavior == null)
			return;
		
		// An entity that already belongs to a TresosDB but has no parent counts as a root, and a
		// root cannot be given one.
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
			
		if ((dbGetTresosDB() != null) && (bswInternalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

 	/**
     * Removes all IBswInternalBehaviors from the bswInternalBehavior aggregation.
     */
    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        setBswInternalBehavior(null);
    }

    /**
     * Returns the IBswInternalBehavior of this aggregation.
     *
     * @return
     * The found IBswInternalBehavior or null if not available.
     */
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }

	/**
     * Returns the IBswInternalBehavior of this aggregation.
     * Only if this IBswInternalBehavior is available.
     *
     * @return
     * The IBswInternalBehavior.
     * @throws TresosDBException
     * If the IBswInternalBehavior is not available. 
     */
    public IBswInternalBehavior getValidBswInternalBehavior()
	throws TresosDBException {
        // Throws when no owning behavior is set.
        if (!isBswInternalBehaviorValid()) {
        	throw newInvalidQueryException("BswInternalBehavior"); //$NON-NLS-1$
        }
        return getBswInternalBehavior();
    }
    
    /**
     * Checks if a IBswInternalBehavior instance is available in this aggregation.
     *
     * @return
     * True if this aggregation has a IBswInternalBehavior else false.
     */
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        // Loads the owner lazily through the getter.
        return getBswInternalBehavior() != null;
    }

    /**
     * This method is always true because the aggregation it represents is optional.
     *
     * @return
     * Always true.
     */
    public boolean isBswInternalBehaviorOptional() {
		return true;
    }
    

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
       }

    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // if parent is null then we need to delete this object from database
        dbDelete();
    }

    protected void dbLoadBswInternalBehavior(boolean recurse) {
    
        if (dbIsPersistent()) { 
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();             
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        //already loaded ?
		        if (!recurse && cache.isLoaded(dbGetType(), 5))
		            return;
		            
				List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(
					"category", //$NON-NLS-1$
					"uuid",  //$NON-NLS-1$
					"shortName" //$NON-NLS-1$
					); 

				PreparedStatement query  = accessor.getPreparedStatement("BswDataSendPolicy_dbLoadBswInternalBehavior");     //$NON-NLS-1$
	            
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDataSendPolicy_dbLoadBswInternalBehavior", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswApiOptions", "ID", "BswDataSendPolicy_BswInternalBehavior_ID", dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()]) )); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}

					List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<>();
			        BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

			        // Instances whose row has no behavior id keep null.
			        m_bswInternalBehavior = null;
			        boolean isDbClassLoadBswDataSendPolicy = false;
			        
			        for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
			            long id = referencedId.getFirst();
			            IBswDataSendPolicy other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
				    
			            if (other == null && !isDbClassLoadBswDataSendPolicy) {
			                // Try only once, usually for performance reasons, will not really solve the issues with subtypes 
			            	// (e. g. referenced element is subtype, but only base type is already loaded into memory -> must load whole hierachy)
				            dbClassLoadBswDataSendPolicy(m_tresosDB, false); 
				            isDbClassLoadBswDataSendPolicy = true;
				            other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
			            }
				    
			            // Sets the owner on the cached instance named by the referring id, which
			            // may be any instance of this type.
			            if (other instanceof BswDataSendPolicy) {
			                ((BswDataSendPolicy)other).m_bswInternalBehavior = (IBswInternalBehavior)referencedId.getLast();
			                
			            }
			        }
			        // Slot 5 marks bswInternalBehavior as loaded for the whole type.
			        cache.setLoaded(dbGetType(), 5);
			    } catch (TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }       
            }
		}
    }
        
    protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
        //do not save non persistent entity
		if (dbIsPersistent()) {
			// Only a set owner is written, and only for a persistent entity.
			if (m_bswInternalBehavior != null) {
				dbSetBswInternalBehavior(m_bswInternalBehavior, ref );
			}

		}
    }

        

    
	private IVariableDataPrototype m_providedData = null;   

    /**
     * Package setter for providedData
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype
     
     */
    protected void setProvidedData_(IVariableDataPrototype providedData) {
        setProvidedData(providedData);
    }

    /**
     * Package getter for providedData
     * Provide more specific return type
     */
    protected VariableDataPrototype getProvidedData_() {
        dbLoadProvidedData(false);
        // check for invalid DB objects and remove invalid refs
		checkProvidedData();
		return (VariableDataPrototype)m_providedData;
    }

	/**
     * Defines the IVariableDataPrototype this optional association points to.
     *
     * @param providedData
     * The value to set.
     */
    public void setProvidedData( IVariableDataPrototype providedData ) throws TresosDBException {
        dbLoadProvidedData(false);
        if (m_providedData == providedData)
            return;
        
		checkSetProvidedData(providedData);

        // delete old ref
        if (m_providedData != null)
			dbUnsetProvidedData(m_providedData);
        
        m_providedData = providedData;
        if (m_providedData != null)
        	dbSetProvidedData(m_providedData);
        
 	}

	private void checkSetProvidedData(IVariableDataPrototype providedData) throws TresosDBException {
        if (providedData == null)
            return;
            
        if ((dbGetTresosDB() != null) && (providedData.dbGetTresosDB() != null) && (dbGetTresosDB() != providedData.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

 	/**
     * Removes all IVariableDataPrototypes from the providedData aggregation.
     */
    protected void unsetAllProvidedData() throws TresosDBException {
        setProvidedData(null);
    }

    /**
     * Returns the IVariableDataPrototype of this optional query.
     *
     * @return
     * The found IVariableDataPrototype or null if not available.
     */
    public IVariableDataPrototype getProvidedData() throws TresosDBException {
        dbLoadProvidedData(false);
        // check for invalid DB objects and remove invalid refs
		checkProvidedData();
		return m_providedData;
    }

	/**
     * Returns the IVariableDataPrototype of this optional query.
     *
     * @return
     * The IVariableDataPrototype.
     * @throws TresosDBException
     * If the IVariableDataPrototype is not available. 
     */
    public IVariableDataPrototype getValidProvidedData()
	throws TresosDBException {
        // Throws when providedData is unset or its target is no longer persistent.
        if (!isProvidedDataValid()) {
        	throw newInvalidQueryException("ProvidedData"); //$NON-NLS-1$
        }
        return getProvidedData();
    }
    
    /**
     * Checks if a IVariableDataPrototype is available for this optional query.
     *
     * @return
     * True if this optional query has an IVariableDataPrototype else false.
     */
    public boolean isProvidedDataValid() throws TresosDBException {
        dbLoadProvidedData(false);
        // check for invalid DB objects and remove invalid refs
		checkProvidedData();
		return m_providedData != null;
    }

    /**
     * This method is always true because the query it represents is optional.
     *
     * @return
     * Always true, the query is optional.
     */
    public boolean isProvidedDataOptional() {
		return true;
    }
    
    private void checkProvidedData() throws TresosDBException {
       	// A providedData target that has stopped being persistent is cleared in memory and in the
       	// database.
       	if (dbIsPersistent() && (m_providedData != null) && !m_providedData.dbIsPersistent()) {
    		// cascade remove if added element became invalid
       		setProvidedData(null);						
    	}
    }

    private void dbSetProvidedData(IVariableDataPrototype providedData) throws TresosDBException {
        dbSetProvidedData(providedData, DB_SAVE_BOTH);
    }
    
    /**
     * True if the providedData reference is already stored in the database.
     */
    private boolean m_dbIsSetProvidedData = false;

    private void dbSetProvidedData(IVariableDataPrototype providedData, int ref) throws TresosDBException {
    
        if(dbIsPersistent()) {                            
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The stored value is the target's id, so the target has to be persistent already.
				if (!providedData.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswDataSendPolicy", "providedData", getNearestIdentifiableAsPath(), "IVariableDataPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				// As for proviedeData, an already stored reference is not written again.
				if (!m_dbIsSetProvidedData) {
                    
					long otherId = providedData.dbGetId();
    
					PreparedStatement query  = accessor.getPreparedStatement("BswDataSendPolicy_dbSetProvidedData");     //$NON-NLS-1$
		
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDataSendPolicy_dbSetProvidedData",     //$NON-NLS-1$
									accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[] { 
									"BswDataSendPolicy_ProvidedData_ID",  //$NON-NLS-1$
									
									})) ;
						}
						// Parameter 1 is the referenced id and parameter 2 is this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
		
						m_dbIsSetProvidedData = true;
		
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
            	}
	    	}            
    	}
	}


    private void dbUnsetProvidedData(IVariableDataPrototype providedData) {

        if (dbIsPersistent()) {
			if (m_dbIsSetProvidedData) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("BswDataSendPolicy_dbSetProvidedData");     //$NON-NLS-1$
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswDataSendPolicy_dbSetProvidedData",     //$NON-NLS-1$
									accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[] { 
									"BswDataSendPolicy_ProvidedData_ID",  //$NON-NLS-1$
									
									})) ;
						}
						// Binding SQL NULL clears the providedData foreign key of this row.
						query.setNull(1, java.sql.Types.INTEGER); 
						query.setLong(2, m_dbId);					
						dbExecuteUpdate(query);
	        			
                    
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
	                    
	            }	
			}
		}
        // The flag is cleared even when nothing was written, so a later save stores the reference
        // again.
        m_dbIsSetProvidedData = false;
    }

    protected void dbLoadProvidedData(boolean recurse) {
    
        if (dbIsPersistent()) { 
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();             
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
		        //already loaded ?
		        if (!recurse && cache.isLoaded(dbGetType(), 6))
		            return;
		            
				List<String> dbLoadAttributesProvidedData = Arrays.asList(
					"category", //$NON-NLS-1$
					"uuid",  //$NON-NLS-1$
					"shortName" //$NON-NLS-1$
					); 

				PreparedStatement query  = accessor.getPreparedStatement("BswDataSendPolicy_dbLoadProvidedData");     //$NON-NLS-1$
	            
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswDataSendPolicy_dbLoadProvidedData", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "BSW2_BswApiOptions", "ID", "BswDataSendPolicy_ProvidedData_ID", dbLoadAttributesProvidedData.toArray(new String[dbLoadAttributesProvidedData.size()]) )); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}

					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
			        VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesProvidedData, recurse, referencedIds);

			        // Instances not returned by the join keep a null providedData.
			        m_providedData = null;
			        boolean isDbClassLoadBswDataSendPolicy = false;
			        
			        for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
			            long id = referencedId.getFirst();
			            IBswDataSendPolicy other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
				    
			            if (other == null && !isDbClassLoadBswDataSendPolicy) {
			                // Try only once, usually for performance reasons, will not really solve the issues with subtypes 
			            	// (e. g. referenced element is subtype, but only base type is already loaded into memory -> must load whole hierachy)
				            dbClassLoadBswDataSendPolicy(m_tresosDB, false); 
				            isDbClassLoadBswDataSendPolicy = true;
				            other = (IBswDataSendPolicy)cache.getEntity(dbGetType(), id);
			            }
				    
			            // Assigns the target to the instance that owns the row and marks the
			            // reference as already stored.
			            if (other instanceof BswDataSendPolicy) {
			                ((BswDataSendPolicy)other).m_providedData = (IVariableDataPrototype)referencedId.getLast();
			                ((BswDataSendPolicy)other).m_dbIsSetProvidedData = true;
			                
			            }
			        }
			        // Slot 6 marks providedData as loaded for the whole type.
			        cache.setLoaded(dbGetType(), 6);
			    } catch (TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			    }       
            }
		}
    }
        
    protected void dbSaveProvidedData(int ref) throws TresosDBException {
        //do not save non persistent entity
		if (dbIsPersistent()) {
			// A null providedData is not written here.
			if (m_providedData != null) {
				dbSetProvidedData(m_providedData, ref );
			}

		}
    }

        

    
    /**
     * Returns all types this Entity becomes part from as parent element.
     *
     * @return List of interfaces
     
     */
	public static List<Class<? extends IEntity>> getParentTypes() {
		
                
        // Types this entity can be placed under.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
	}

    /**
     * Returns the parent object this object lives in or null.
     *
     * @return
     * The current parent object or null.
     
     */
    public IClassEntity modelGetParent() {
		IClassEntity parent;
					
		
		// The only parent source of this class is the owning BswInternalBehavior.
		parent = (IClassEntity)getBswInternalBehavior();
		if (parent != null)
			return parent;
		
        return null;        
    }

    /**
     * Returns if this_ has a parent.
     *
     * @return
     * True if the parent is not null.
     
     */
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     * Creates an empty instance of this Entity class.
     *
     * @return
     * The new created instance.
     */
    public IClassEntity newInstance() {
        // The new instance is not persistent.
        return new BswDataSendPolicy();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    public String modelGetName(IClassEntity entity) {
        // This class provides no name for its entities.
        return null;
    }
    
    /**
     * Checks if this IClassEntity instance can have child objects.
     *
     * @return
     * True if childs are allowed.
     */
    public boolean modelAcceptsChilds() {
        // This class has no children, so every child method below throws for any name.
        return false;
    }

    /**
     * Returns the names of typed childs like subgroups.
     *
     * @return
     * All names of the typed childs of this class.
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Returns all child objects of this IClassEntity instance.
     *
     * @return
     * All child objects found in this class.
     */
    public List<IClassEntity> modelGetChilds() {
        //aggregations
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns all child objects of a specific typed child of this class.
     *
     * @param name
     * The name of the wanted typed child type.
     * @return
     * Always an empty list, this class has no childs.
     */
    public List<IClassEntity> modelGetChilds(String name) {
    	return new LinkedList<IClassEntity>();
    }

    /**
     * Adds a new child to this_ instance.
     *
     * @param name
     * The type of the child to add.
     * @param child
     * The child to add.
     * @throws TresosDBException
     * If the child or type is not allowed.
     */
    public  void modelAddChild(String name, IClassEntity child) {
        //aggregations
        switch (name) {
        	default :
                //unknown child type
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                        //$NON-NLS-1$
        }
    }

    /**
     * Remove a child from this_ instance.
     *
     * @param name
     * The type of the child to remove.
     * @param child
     * The child instance to remove.
     * @throws TresosDBException
     * If the child or type is not available in this_.
     */
    public  void modelRemoveChild(String name, IClassEntity child) {
        //aggregations
        switch (name) {
        	default :
                //unknown child type
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                        //$NON-NLS-1$
        }
    }

    /**
     * Checks if the child of given type is a single value or not.
     *
     * @param name
     * The type to check.
     * @return
     * True if the type represents only a single child.
     */
    public boolean modelIsSingleValueChild(String name) {
        //aggregations
        switch (name) {
        	default:
	            //unknown child type
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                        //$NON-NLS-1$
        }
    }

    /**
     * Checks if the child of given type is annotated as atpSplitable.
     * This is extracted from the meta model
     * @param name
     * The type to check.
     * @return true if the associated child of the given name is atpSplitable
     */
    public boolean modelIsChildAtpSplitable(String name) {
        //aggregations
        switch (name) {
            default:
                //unknown child type
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks if the child of given type is kept in an ordered list.
     * Important if merge is done for atpSplitable elements.
     * @param name the name of the child
     * @return true if the child is ordered
     */
    public boolean modelIsChildOrdered(String name) {
        //aggregations
        switch (name) {
            default:
                //unknown child type
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	private static List<String> s_modelReferenceNames = null;
    /**
     * Returns the type of a single value child (also used for multiple child types).
     * @param name The child name
     * @return
     * The class type of the named single/multiple child type.
     * @throws TresosDBException
     * If the type is unknown.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        	
            default:
                //unknown child type
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the name of all references.
     *
     * @return
     * The list of all reference names.
     */
    public List<String> modelGetReferenceNames() {
    	// Built once and then shared as an unmodifiable list by all instances.
    	if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = 
				Arrays.asList( 
					"proviedeData", //$NON-NLS-1$
					"providedData" //$NON-NLS-1$
				);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
    };

    /**
     * Returns all available references.
     *
     * @return
     * All references found in this object.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter may drop a dangling reference as a side effect before it is added.
        if (getProviedeData() != null)
        	results.add( (IClassEntity)getProviedeData() );
        if (getProvidedData() != null)
        	results.add( (IClassEntity)getProvidedData() );
        return results;
    }

    /**
     * Returns all references by a given type.
     *
     * @param name
     * The type of the references to return.
     * @return
     * All references of the given type.
     * @throws TresosDBException
     * If the type is unknown.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	if (getProviedeData() != null)
	            	results.add( (IClassEntity)getProviedeData() );
	        	break;
	        case "providedData" : //$NON-NLS-1$
	        	if (getProvidedData() != null)
	            	results.add( (IClassEntity)getProvidedData() );
	        	break;
        	default:
	            //unknown reference
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);                  //$NON-NLS-1$
        }
        return results;
   }

    /**
     * Checks if the reference of given type is annotated as atpSplitable.
     * This is extracted from the meta model
     * @param name
     * The type to check.
     * @return true if the associated reference of the given name is atpSplitable
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	return false;
	        case "providedData" : //$NON-NLS-1$
	        	return false;
    	default:
            //unknown reference type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Checks if the reference of given type is modeled in an AUTOSAR context or not, at least not directly.
     * This is important for merge, where references of this type need another handling,
     * as they are not valid, or become invalid during merge. 
     *
     * @param name
     * The type to check.
     * @return
     * True if the reference is of AUTOSAR origin.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	return true;
	        case "providedData" : //$NON-NLS-1$
	        	return true;
    	default:
            //unknown reference type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    /**
     * Checks if the reference of given type is modeled as ordered list.
     *
     * @param name
     * The type to check.
     * @return 
     * true if the reference is modeled as ordered list
     * 
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	return false;
	        case "providedData" : //$NON-NLS-1$
	        	return false;
    	default:
            //unknown reference type
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds a reference to an IClassEntity by given type.
     *
     * @param name
     * The type of the reference to add.
     * @param ref
     * The reference to add.
     * @throws TresosDBException
     * If the type is not supported or the reference is wrong.
     */
    public  void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
		        // The type is checked before the cast, so a wrong entity raises TresosDBException
		        // instead of ClassCastException.
		        if (!(ref instanceof IVariableDataPrototype))                           	
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());                         //$NON-NLS-1$ 
	        	setProviedeData((IVariableDataPrototype)ref);
	        	break;
	        case "providedData" : //$NON-NLS-1$
		        if (!(ref instanceof IVariableDataPrototype))                           	
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());                         //$NON-NLS-1$ 
	        	setProvidedData((IVariableDataPrototype)ref);
	        	break;
        	default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                        //$NON-NLS-1$
        }
    }

    /**
     * Removes a reference from this instance.
     *
     * @param name
     * The type of the reference to remove.
     * @param ref
     * The reference instance to remove.
     * @throws TresosDBException
     * If the type is not supported or the reference is wrong.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	if (!(ref instanceof IVariableDataPrototype))                           	
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());                         //$NON-NLS-1$ 
	        	// Clears the single reference whatever entity is passed, as long as it has the
	        	// right type.
	        	setProviedeData(null);
	        	break;
	        case "providedData" : //$NON-NLS-1$
	        	if (!(ref instanceof IVariableDataPrototype))                           	
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());                         //$NON-NLS-1$ 
	        	// The ref argument is checked only for its type. The single providedData reference
	        	// is cleared.
	        	setProvidedData(null);
	        	break;
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                        //$NON-NLS-1$
        }
    }

    /**
     * Checks if the reference of given type is a single value or not.
     *
     * @param name
     * The type to check.
     * @return
     * True if the type represents only a single reference.
     * @throws TresosDBException
     * If the type is unknown.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	return true;
	        case "providedData" : //$NON-NLS-1$
	        	return true;
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                        //$NON-NLS-1$
        }
    }

    private static List<String> s_modelAttributeNames = null;

	
    /**
     * Returns the type of a single value reference.
     * @param name the reference name
     * @return
     * The class type of the named single reference type.
     * @throws TresosDBException
     * If the type is unknown.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
	        case "proviedeData" : //$NON-NLS-1$
	        	return IVariableDataPrototype.class;
	        case "providedData" : //$NON-NLS-1$
	        	return IVariableDataPrototype.class;
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                        //$NON-NLS-1$
        }
    }

    
	public List<String> modelGetAttributeNames() {
		// Built once and then shared as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = 
				Arrays.asList( 
					"enableTakeAddress" //$NON-NLS-1$
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	};

	  /**
     * Returns all attributes by a given type.
     *
     * @param name
     * The type of the attributes to return.
     * @return
     * All attributes of the given type.
     * @throws TresosDBException
     * If the type is unknown.
     */
	public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
	        case "enableTakeAddress" : //$NON-NLS-1$
	        	if (isEnableTakeAddressValid())
		        	results.add( getEnableTakeAddress() );
				return results;
        	
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                        //$NON-NLS-1$
        }
    }
    
	/**
	 *  Returns all available attributes.
	 *
	 * @return
	 * All attributes found in this object.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isEnableTakeAddressValid())
			results.add( getEnableTakeAddress() );
		return results;
	}

	
    /**
     * Adds an attribute to an object by a given type.
     *
     * @param name
     * The type of the attribute to add.
     * @param value
     * The reference to add.
     * @throws TresosDBException
     * If the type is not supported or the reference is wrong.
     */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
	        case "enableTakeAddress" : //$NON-NLS-1$
	        	// value must be a Boolean, otherwise the cast throws.
	        	setEnableTakeAddress( (Boolean)value );
	        	return;
        	
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
     * Removes a attribute from this instance.
     *
     * @param name
     * The type of the attribute to remove.
     * @param value
     * The attribute instance to remove.
     * @throws TresosDBException
     * If the type is not supported or the reference is wrong.
     */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
	        case "enableTakeAddress" : //$NON-NLS-1$
				// The value argument is ignored. The attribute becomes invalid and is saved as SQL
				// NULL.
				setEnableTakeAddressInvalid();
	        	return;
        	
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}
	
    /**
     * Checks if the attribute of given type is a single value or not.
     *
     * @param name
     * The type to check.
     * @return
     * True if the type represents only a single attribute.
     * @throws TresosDBException
     * If the type is unknown.
     */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
	        case "enableTakeAddress" : //$NON-NLS-1$
				return true;
        	
            default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    /**
     * Returns the type of a single value attribute (also used for multiple attribute types).
     * @param name The child name
     * @return
     * The class type of the named single/multiple attribute type.
     * @throws TresosDBException
     * If the type is unknown.
     */
    
	public Class<?> modelGetAttributeType(String name) {
     	switch (name) {
	        case "enableTakeAddress" : //$NON-NLS-1$
	        	return boolean.class;
        	
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
	/**
	 * Verify TreeSolution data base entries with the help of an user supplied verifier
	 * related to this instance only. This is called also recursively.
	 *
	 * @param verifier
	 * The verifier implementation for this MetaClass.
	 * @param recursive
	 * Verify also children if true.
	 * @param status
	 * All verification messages are added to this object.
	 */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	if (verifier instanceof AbstractVerifier) {
        	// Base class checks run before the checks specific to this class.
        	super.verify(verifier, recursive, status);

        	((AbstractVerifier)verifier).verifyBswDataSendPolicy(this, status);
        }
        else if (verifier == null) {
           	// Without a verifier, a MISSING_VERIFIER status is added, and only when status is
           	// given.
           	if (status != null)
         		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataSendPolicy")); //$NON-NLS-1$
        }
        else {
           	if (status != null)
        		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataSendPolicy")); //$NON-NLS-1$
        }
    }
        
 	/**
     * Returns custom attribute definitions.
     *
     * @return
     * The custom attribute definitions 
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
       	// Definitions are looked up by the model type and the entity name "BswDataSendPolicy".
       	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswDataSendPolicy"); //$NON-NLS-1$
    }

    /**
     * Returns a custom attribute definitions by a given name.
     *
     * @param attributeName
     * The name of the custom attribute.
     * @return
     * The custom attribute definition 
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Returns the definition registered for this entity and name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswDataSendPolicy", attributeName); //$NON-NLS-1$
    }

		
 
}
