package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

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
 * Class ApplicationErrorMapping is an implementation of the interfaces IApplicationErrorMapping and 
 * IPersistentEntity.
 */
public class ApplicationErrorMapping
	extends AbstractARObject
	implements IPersistentEntity, IApplicationErrorMapping, IConstants, IModelElementNames {
		
	@Override
	public Class<? extends IEntity> getClassType() {
		return IApplicationErrorMapping.class;
	}

	/**
	 * Do not use this constructor.
	 * Use the factory instead.
	 */
	public ApplicationErrorMapping() {
		super();
	}

	/**
	 * Returns the dynamic type of the entity.
	 * 
	 * @return The dynamic type of the entity.
	 */
	@Override
	public Class<?> dbGetType() {
		return ApplicationErrorMapping.class;
	}

	/**
	 * Do not use this constructor.
	 * Paramters are not checked.
	 * 
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public ApplicationErrorMapping(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Do not use this constructor.
	 * Paramters are not checked.
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public ApplicationErrorMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB this entity belongs to.
	 * 
	 * @param tresosDB The TresosDB this entity belongs to.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all ApplicationErrorMapping from the Database.
	 * 
	 * @param tresosDB The TresosDB of the objects which should be loaded.
	 * @param recurse If <code>true</code>, then all referenced entities will be loaded.
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationErrorMapping_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			// select IDs only and load the data by 'dbLoad()' later on
			selectIds = accessor.createPreparedStatement ("ApplicationErrorMapping_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS_ApplicationErrorMapping", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// load all objects
		return dbClassLoadApplicationErrorMapping(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a ApplicationErrorMapping from the Database
	 * 
	 * @param tresosDB The TresosDB of the objects which should be loaded.
	 * @param id The id in the Database
	 * @param recurse If the object was found and {@code recurse} is <code>true</code>, then all referenced entities will be loaded.
	 * @return
	 * @throws TresosDBException
	 */
	public static IApplicationErrorMapping dbClassLoadApplicationErrorMapping(TresosDB tresosDB, long id, boolean recurse) 
		throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationErrorMapping_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SYS_ApplicationErrorMapping", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IApplicationErrorMapping> loadedClasses = dbClassLoadApplicationErrorMapping(tresosDB, selectClassById, null, recurse);
		
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * 
	 * @param tresosDB The TresosDB of the objects which should be loaded.
	 * @param statement
	 * @param attributes
	 * @param recurse If <code>true</code>, then all referenced entities will be loaded.
	 * @return Returns existing objects only.
	 */
	public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadApplicationErrorMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * 
	 * @param tresosDB The TresosDB of the objects which should be loaded.
	 * @param statement
	 * @param attributes
	 * @param recurse If <code>true</code>, then all referenced entities will be loaded.
	 * @param referingIds List which receives the value of the last result column together with each loaded object.
	 * @return Returns existing objects only.
	 */
	public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationErrorMapping>> referingIds) {

		final LinkedHashSet<IApplicationErrorMapping> classes = new LinkedHashSet<IApplicationErrorMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
				
				// load all objects
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IApplicationErrorMapping o = dbClassLoadCreateClassApplicationErrorMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IApplicationErrorMapping>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IApplicationErrorMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Creates or reuses a ApplicationErrorMapping object depening on the Id of the Object in the Database.
	 * 
	 * If the object is in the entity cache the same object instance will be returned.
	 * Otherwise a new object instance is created and added to the cache.
	 * 
	 * @param tresosDB The TresosDB of the objects which should be loaded.
	 * @param result The result of a select on at least the 'ID' column.
	 * @param attributes If not <code>null</code> these attributes are passed on when loading a new object.
	 * @return An existing object instance of a new object instance.
	 * @throws TresosDBException
	 */
	private static IApplicationErrorMapping dbClassLoadCreateClassApplicationErrorMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) 
		throws TresosDBException {
		
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IApplicationErrorMapping o = (IApplicationErrorMapping) accessor.getPersistentEntityCache().getEntity(ApplicationErrorMapping.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new ApplicationErrorMapping(tresosDB, id);
				} else {
					o = new ApplicationErrorMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}	
			
			return o;
		} catch (SQLException e) {
	
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return null;
	}
	
	/*** IPersistentEntity interface ***/
	
	/**
	 * Loads all data of the object from the Database.
	 * 
	 * @return <code>true</code> if the object was loaded.
	 * @exception TresosDBException if the id or the TresosDB of the object is not set.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
	
		return dbLoad(null, null);
	}

	/**
	 * Loads the data on the object from the Database.
	 * 
	 * This entity has no own attributes, only the custom attributes are reset.
	 * 
	 * @param result The result of a query which contains at least all values referenced by the 'attributes'.
	 * @param attributes Attributes to load.
	 * @return <code>true</code> if the loading was successful.
	 * @throws TresosDBException if the id or the TresosDB of the object is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
				
			m_customAttributes = null;
		}
		return true;
	}	 

	/**
	 * Loads all unloaded references of the object.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	
			dbLoadSystemSignal(false);
			dbLoadClientServerToSignalGroupMapping(false);
	}

	/**
	 * Saves the object to the Database, if it belongs to a TresosDB and is persistent.
	 * 	  
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
	
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the object and its references to the given TresosDB.
	 * 	  
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {

		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the object and all references, but not loaded, to the Database.
	 * 
	 * @param tresosDB The TresosDB to save to.
	 * @param refs If and how references of the object should be saved.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		if (m_dbLoop) {
			return;
		}
	
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}

		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;	// TODO: return already or throw error??
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// check if parents are root element of part of the Database
		IEntity parentEntity = (IEntity) this.modelGetParent(); 
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// save references
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// first store the row, then the custom attributes,
					// at last the references
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationErrorMapping_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ApplicationErrorMapping_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("SYS_ApplicationErrorMapping", null, new String[0])); //$NON-NLS-1$
						}			
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add "+ ApplicationErrorMapping.this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// save custom attributes
					dbSaveCustomAttributes();
				
					accessor.getPersistentEntityCache().addEntity(this);
				
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	} 

	/**
	 * Deletes this object from the Database and frees all references to the object. 
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
	
		if (!dbIsPersistent()) {
			return;
		}
		
		// first unset the references, then delete the custom attributes,
		// at last delete the row
		unsetAllSystemSignal();
		unsetAllClientServerToSignalGroupMapping();
		if (!dbIsPersistent()) {
			return;
		}
				
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// delete the ApplicationErrorMapping
			
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationErrorMapping_removeSingleAttributes"); //$NON-NLS-1$
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("ApplicationErrorMapping_removeSingleAttributes", //$NON-NLS-1$
								accessor.deleteRowById("SYS_ApplicationErrorMapping", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the Factory which created this object.
	 * 
	 * @return The Factory that created this object.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**** Associations ****/

	/**
	 * Attribute systemSignal
	 */									
	private ISystemSignal m_systemSignal = null;									

	protected void setSystemSignal_(final ISystemSignal systemSignal) {
		setSystemSignal(systemSignal);
	}

	protected SystemSignal getSystemSignal_() {
		dbLoadSystemSignal(false);
	
		checkSystemSignal(); // potentially unset removed elements
	
		return (SystemSignal) m_systemSignal;
	}

	/**
	 * @generated
	 */									
	@Override
	public void setSystemSignal(final ISystemSignal systemSignal) 
		throws TresosDBException {

		dbLoadSystemSignal(false);
		
		if (m_systemSignal == systemSignal) {
			return; // same value already set, nothing to do
		}
		checkSetSystemSignal(systemSignal);
		
		if (m_systemSignal != null) {
			dbUnsetSystemSignal(m_systemSignal);
		}
		m_systemSignal = systemSignal;
		
		if (m_systemSignal != null) {
			dbSetSystemSignal(m_systemSignal);
		}  
	}

	private void checkSetSystemSignal(final ISystemSignal systemSignal) throws TresosDBException {
		if (systemSignal == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (systemSignal.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
				}
			}
		}
	}

	protected void unsetAllSystemSignal() 
		throws TresosDBException {

		setSystemSignal(null);
	}

	/**
	 * @generated
	 */									
	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException {
		dbLoadSystemSignal(false);
	
		checkSystemSignal(); // potentially unset removed elements
		
		return m_systemSignal;
	}

	/**
	 * Returns true if the value for 'systemSignal' is valid or not.
	 * 
	 * @generated
	 */									
	@Override
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
	
		checkSystemSignal(); // potentially unset removed elements
		
		return m_systemSignal != null;
	}

	/**
	 * @generated
	 */									
	@Override
	public boolean isSystemSignalOptional() {
		return false;
	}

	private void checkSystemSignal() throws TresosDBException {
		
		// check if element is not persistent (anymore)
		if (dbIsPersistent()) {
			if ((m_systemSignal != null)
					&& !m_systemSignal.dbIsPersistent()) {
				setSystemSignal(null);
			}
		}
	}
	
	private void dbSetSystemSignal(final ISystemSignal systemSignal) 
		throws TresosDBException {

		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}	
		
	private boolean m_dbIsSetSystemSignal = false;	
	
	private void dbSetSystemSignal(final ISystemSignal systemSignal, final int ref)
		throws TresosDBException {
				
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!systemSignal.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationErrorMapping", "systemSignal",  //$NON-NLS-1$ //$NON-NLS-2$
									getNearestIdentifiableAsPath(), "ISystemSignal")); //$NON-NLS-1$
				}
				if (!m_dbIsSetSystemSignal) {					
					long otherId = systemSignal.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal", //$NON-NLS-1$
									accessor.createUpdateRow(
											"SYS_ApplicationErrorMapping", "ID", null, new String[] {"ApplicationErrorMapping_SystemSignal_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
									);
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSystemSignal = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}	
			}
		}   
	}

	private void dbUnsetSystemSignal(final ISystemSignal systemSignal) {

		if (dbIsPersistent()) {
			if (m_dbIsSetSystemSignal) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal", //$NON-NLS-1$
									accessor.createUpdateRow(
											"SYS_ApplicationErrorMapping", "ID", null, new String[] {"ApplicationErrorMapping_SystemSignal_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
									);
						}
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
		m_dbIsSetSystemSignal = false;
	}

	protected void dbLoadSystemSignal(boolean recurse) {
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
						
			synchronized (accessor) {
	
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	
					List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] {"shortName", "category", "uuid", "length"}); 
	
					PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbLoadSystemSignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationErrorMapping_dbLoadSystemSignal", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", 
									"SYS_ApplicationErrorMapping", "ID", "ApplicationErrorMapping_SystemSignal_ID",
									dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
						}
	
						List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
						SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
	
						m_systemSignal = null;
						boolean isDbClassLoadApplicationErrorMapping = false;
						for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IApplicationErrorMapping other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadApplicationErrorMapping) {
									dbClassLoadApplicationErrorMapping(m_tresosDB, false);
									isDbClassLoadApplicationErrorMapping = true;
									other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof ApplicationErrorMapping) {
								((ApplicationErrorMapping) other).m_systemSignal = referencedId.getLast();
								((ApplicationErrorMapping) other).m_dbIsSetSystemSignal = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSystemSignal(int ref)
		throws TresosDBException {

		if (dbIsPersistent()) {
			if (m_systemSignal != null) {	
				dbSetSystemSignal(m_systemSignal, ref);
			}
		}   
	}

	/**
	 * Attribute clientServerToSignalGroupMapping
	 */									
	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;									

	protected void setClientServerToSignalGroupMapping_(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}

	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
		dbLoadClientServerToSignalGroupMapping(false);
	
		return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
	}

	/**
	 * @generated
	 */									
	@Override
	public void setClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) 
		throws TresosDBException {

		dbLoadClientServerToSignalGroupMapping(false);
		
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
			return; // same value already set, nothing to do
		}
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}

            public void nonRecursiveSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) 
                throws TresosDBException {

                dbLoadClientServerToSignalGroupMapping(false);

                if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
                    return; // same value already set, nothing to do
                }
                IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
                if (old instanceof ClientServerToSignalGroupMapping) {
                    ((ClientServerToSignalGroupMapping) old).nonRecursiveRemoveApplicationError(this);
                }
                if (clientServerToSignalGroupMapping == null) {
                   m_clientServerToSignalGroupMapping = null;           
                   dbUnsetClientServerToSignalGroupMapping(old);
                   dbSetTresosDB(null);
                }           
                m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
                if (m_clientServerToSignalGroupMapping != null) {
                    if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping).nonRecursiveAddApplicationError(this);
                    }
                    dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());                   
                    dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
                }           
            }


	private void checkSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		if (clientServerToSignalGroupMapping == null) {
			return;
		}
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
			}
		}
		if (dbGetTresosDB() != null) {
			if (clientServerToSignalGroupMapping.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
				}
			}
		}
	}

	protected void unsetAllClientServerToSignalGroupMapping() 
		throws TresosDBException {

		setClientServerToSignalGroupMapping(null);
	}

	/**
	 * @generated
	 */									
	@Override
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
	
		return m_clientServerToSignalGroupMapping;
	}

	/**
	 * Returns true if the value for 'clientServerToSignalGroupMapping' is valid or not.
	 * 
	 * @generated
	 */									
	@Override
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		return getClientServerToSignalGroupMapping() != null;
	}

	/**
	 * @generated
	 */									
	@Override
	public boolean isClientServerToSignalGroupMappingOptional() {
		return false;
	}

	
	private void dbSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) 
		throws TresosDBException {

		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}	
		
	private void dbSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, final int ref)
		throws TresosDBException {
			
		// intentionally empty: nothing is written for the parent reference
	}

	
	private void dbUnsetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException {

		// losing the parent removes this entity from the database
		dbDelete();
	}
	

	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
						
			synchronized (accessor) {
	
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
	
					List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[] {}); 
	
					PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", 
									"SYS_ApplicationErrorMapping", "ID", "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID",
									dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
						}
	
						List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
						ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
	
						m_clientServerToSignalGroupMapping = null;
						boolean isDbClassLoadApplicationErrorMapping = false;
						for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IApplicationErrorMapping other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadApplicationErrorMapping) {
									dbClassLoadApplicationErrorMapping(m_tresosDB, false);
									isDbClassLoadApplicationErrorMapping = true;
									other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof ApplicationErrorMapping) {
								((ApplicationErrorMapping) other).m_clientServerToSignalGroupMapping = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveClientServerToSignalGroupMapping(int ref)
		throws TresosDBException {

		if (dbIsPersistent()) {
			if (m_clientServerToSignalGroupMapping != null) {	
				dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
			}
		}   
	}

	/**
	 * Returns a list of the parent types of this Entity.
	 * @see IClassEntity#getParentTypes()
	 * 
	 * @return A list of the parent Types.
	 * 
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
				
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
				IAUTOSAR.class,
				IClientServerToSignalGroupMapping.class,
				ISystem.class,
				ISystemMapping.class
		);
	}
	

	
	@Override
	public IClassEntity modelGetParent() {
				
		IClassEntity parent = null;

		parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null) {
			return parent;
		}
		
	    return null;
	}
	
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {

		return new ApplicationErrorMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		
		return null; // model element is not identifibale
	}
    
    public boolean modelAcceptsChilds() {

    	return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
		
		return Collections.emptyList();
	}

    @Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds() {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
	
		return results;
	}
	
 	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	/**
	 * @generated
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Cached names of all references.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"systemSignal" 			//$NON-NLS-1$
				}); //$NON-NLS-1$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
		
	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences() {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		if (getSystemSignal() != null) {
    	results.add((IClassEntity) getSystemSignal());
	}
	

		
		return results;
	}	

	/**
	 * @generated
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				if (getSystemSignal() != null) {
		    	results.add((IClassEntity) getSystemSignal());
			}
			break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		
		return results;
	}

	/**
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch(name) {
		
			case "systemSignal": //$NON-NLS-1$
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				if (!(ref instanceof ISystemSignal)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName()); //$NON-NLS-1$
				}
				setSystemSignal((ISystemSignal) ref);
				return;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		
			case "systemSignal": //$NON-NLS-1$
			
				if (!(ref instanceof ISystemSignal)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName()); //$NON-NLS-1$
				}
				setSystemSignal(null);
				return;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch(name) {
			
			case "systemSignal": //$NON-NLS-1$
				return true;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public Class<?> modelGetReferenceType(String name) {

		switch(name) {

			case "systemSignal": //$NON-NLS-1$
				return ISystemSignal.class;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

    @Override
	public List<String> modelGetAttributeNames() {
		
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> modelGetAttribute(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //$NON-NLS-1$)
	}
    
    @SuppressWarnings("unchecked")
	public List<Object> modelGetAttributes() {
		
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}


	/** 
	 * @generated
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {		
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {		

		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	
	/**
	 * @generated
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {		
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	
	/**
	 * @generated
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}



	@Override
	public void verify (IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
			
		if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ApplicationErrorMapping")); //$NON_NLS-1$
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationErrorMapping"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationErrorMapping", attributeName); //$NON-NLS-1$
	}
	
}
