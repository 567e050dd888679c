package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TargetIPduRef extends AbstractARObject implements IPersistentEntity, ITargetIPduRef, IConstants, IModelElementNames {

	public TargetIPduRef() {}
	
	public Class<? extends IEntity> getClassType() {
		return ITargetIPduRef.class;
	}

	public Class<?> dbGetType() {
		return TargetIPduRef.class;
	}

	/**
	 * Create an empty database object
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated 
	public TargetIPduRef(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Load the database object
		dbLoad();
	}
	
	/**
	 * Create a database object from a resultset
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated 
	public TargetIPduRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Load attributes from database object
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early on the same database ends the walk. Without it, a containment that
		// points back would recurse endlessly.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// The contained default value moves with its owner to the new database.
		if(m_defaultValue != null) ((AbstractARObject) m_defaultValue).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all objects from the database
	 * @param tresosDB
	 * @param recurse
	 * @return
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TargetIPduRef_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("TargetIPduRef_selectIds", accessor.createSelectIds("SYS_TargetIPduRef", "ID", null, null));
		}
		return dbClassLoadTargetIPduRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the object with the given id from the database
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return
	 * @throws TresosDBException 
	 */
	public static ITargetIPduRef dbClassLoadTargetIPduRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Create the prepared statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TargetIPduRef_selectClassById", accessor.createSelectRowById("SYS_TargetIPduRef", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		// Load the result
		LinkedHashSet<ITargetIPduRef> loadedClasses = dbClassLoadTargetIPduRef(tresosDB, selectClassById, null, recurse);
		// An empty or failed load yields null rather than an exception.
		if(loadedClasses == null || loadedClasses.size() <= 0) return null;
		return loadedClasses.iterator().next();
	}
	
	/**
	 * Load from a prepared statement
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadTargetIPduRef(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List< Pair< Long, ITargetIPduRef > > referingIds) {
		// Create result set
		LinkedHashSet<ITargetIPduRef> classes = new LinkedHashSet<ITargetIPduRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			 // The query and the walk over the result set run under the accessor lock. Loading
			 // referenced objects happens afterwards, outside the lock.
			 synchronized(accessor) {
				// Execute the query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// Check the result set
				if(result == null) return classes;
				// get the position of the id attribute
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// Instantiate the objects
				while(result.next()) {
					// A null result means reading this row failed and the error is already queued.
					// The row is skipped and loading goes on with the rest.
					ITargetIPduRef o = dbClassLoadCreateClassTargetIPduRef(tresosDB, result, attributes);
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) {
						// The referring id is read from the last column of the row. columns is
						// only computed when referingIds is given, so -1 is never used as an
						// index. Each pair holds (id of the owning row, loaded object), and the
						// caller uses it to wire the owner's field.
						referingIds.add(new Pair< Long, ITargetIPduRef >(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			 }
			// Load the referenced objects
			if(recurse) {
				Iterator<ITargetIPduRef> iter = classes.iterator();
				while(iter.hasNext()) {
					((IPersistentEntity) iter.next()).dbLoadReferenced();
				}				
			}			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Create an instance of TargetIPduRef at the associated position in a resultset
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException 
	 */
	private static ITargetIPduRef dbClassLoadCreateClassTargetIPduRef(TresosDB tresosDB, ResultSet result, List<String> attributes)  throws TresosDBException  {
		try {
			// Read the id
			long id = result.getLong(1);
			// First search in cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first, so each id maps to one Java instance. A cached object is
			// returned as it is, and the current row's values are not applied to it.
			ITargetIPduRef o = (ITargetIPduRef) accessor.getPersistentEntityCache().getEntity(TargetIPduRef.class, id);
			if(o == null) {
				// Without a list of prefetched attributes, the object loads itself by id.
				// Otherwise it is filled from the current row of the result set.
				if(attributes == null) {
					o = new TargetIPduRef(tresosDB, id);
				} else {
					o = new TargetIPduRef(tresosDB, id, result, attributes);
				}
				// Store into the cache
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load all attributes from the database
	 * @return
	 * @throws TresosDBException 
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad((ResultSet) null, (List<String>) null);
	}

	/**
	 * Load all attributes from a ResultSet
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check id
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		// lock the database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Invalidate custom attributes
			m_customAttributes = null;
		}
		
		return true;
	}

		public void dbLoadReferenced() throws TresosDBException {
		// load containments
		dbLoadDefaultValue(false);		
		// load references
		dbLoadTargetIPdu(false);		
		dbLoadIPduMapping(false);
	}

	/**
	 * Save this object into the database
	 * @throws TresosDBException 
	 */
	public void dbSave() throws TresosDBException {
		// Runs only for an attached, persistent object. A null database makes dbSave use
		// m_tresosDB.
		if(m_tresosDB != null && m_dbId >= 0) dbSave((TresosDB) null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this object into the database
	 * @param tresosDB Set this TresosDB if needed
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);		
	}
	
	/**
	 * Save this object into the database
	 * @param tresosDB Set this TresosDB if needed
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entry guard. It stops a save that has already started for this object from running
		// again.
		if(m_dbLoop) return;
		// The object is already saved
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit mask. Bit 1 inserts the row and saves containments, bit 2 writes
		// references, and 3 does both. Zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Looks like the objects is already correctly saved
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// Set the database
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// Check if database of parent element is set and equals tresosDB 
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the IPduMapping (see modelGetParent). It must already belong to the target
		// database.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");		
		// Save into the database
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is only started, committed or rolled back here when the caller has none
		// open. Nested saves join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// BEGIN TRANSACTION
			if(!hasTransaction) accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS updates only the links of an object that already has an id. No row is
			// inserted.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// id should be set
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// Save containments
				dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
				// Save references
				dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);	
				dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert object into the database
				if(m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_insertSingleAttributes");
					try {
						// The table has no attribute columns of its own, so the insert only
						// creates a row and an id.
						if(insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_insertSingleAttributes", accessor.createInsertRow("SYS_TargetIPduRef", null, new String[] {}));
						//prepare and execute the statement
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back the
							// transaction opened by this call.
							return;
						} else {
							// The generated key of the insert becomes this object's id. From now
							// on dbIsPersistent holds.
							m_dbId = accessor.queryId();
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save the custom attributes
					dbSaveCustomAttributes();
					// insert the object into the cache
					accessor.getPersistentEntityCache().addEntity(this);
					// Save containments
					dbSaveDefaultValue(DB_SAVE_ENTITY);
					// Save references
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);						
					}
				}				
			}
			// END TRANSACTION
			if(!hasTransaction) accessor.commitTransaction();
		} finally {
			// Rollback in case of any error
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	 * delete object from the database
	 * @throws TresosDBException 
	 */
	public void dbDelete() throws TresosDBException {
		// Non-persistent objects have nothing to delete.
		if(!dbIsPersistent()) return;
		// Delete containments
		unsetAllDefaultValue();
		// Delete references
		unsetAllTargetIPdu();
		unsetAllIPduMapping();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Delete custom attributes
		dbDeleteCustomAttributes();
		// BEGIN TRANSACTION
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			// Delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_removeSingleAttributes");
				if(removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_removeSingleAttributes", accessor.deleteRowById("SYS_TargetIPduRef", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
			// END TRANSACTION
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback in case of any error
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Remove this object from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// After deletion the object is detached: no database, and id -1.
		m_tresosDB = null;
		m_dbId = -1;
	}	

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// Containments	
	private IPduMappingDefaultValue m_defaultValue = null;

	/**
	 * Set m_defaultValue
	 * @param defaultValue
	 */
	protected void setDefaultValue_(IPduMappingDefaultValue defaultValue) {
		setDefaultValue(defaultValue);
	}

	/**
	 * Get m_defaultValue
	 */
	protected PduMappingDefaultValue getDefaultValue_() {
		dbLoadDefaultValue(false);
		return (PduMappingDefaultValue) m_defaultValue;
	}

	/**
	 * Set m_defaultValue and update the database if needed
	 * @param defaultValue
	 * @throws TresosDBException 
	 */
	public void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		// Check if same value
		if(m_defaultValue == defaultValue) return;
		// Check the new value
		checkSetDefaultValue(defaultValue);
		if(defaultValue == null) {
			((PduMappingDefaultValue) m_defaultValue).nonRecursiveSetTargetIPduRef(null);
		} else {
			((PduMappingDefaultValue) defaultValue).nonRecursiveSetTargetIPduRef(this);
		}
	}
	
	public void nonRecursiveSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		// Check if same value
		if(m_defaultValue == defaultValue) return;	
		
		// Only the field is changed here. A null value writes nothing to the database.
		m_defaultValue = defaultValue;
		if (m_defaultValue != null) {
			dbSetDefaultValue(m_defaultValue);
		}		
	}
	
	/**
	 * Check if the default value is supported for this association
	 * @param defaultValue
	 * @throws TresosDBException 
	 */
	private void checkSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		if(defaultValue == null) return;
		// Check if the default value is part of another TresosDB
		IClassEntity parent = ((IClassEntity) defaultValue).modelGetParent();
		// A persistent entity without a parent is a root, and a root cannot become a child.
		if(defaultValue.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Both sides must belong to the same TresosDB when both are attached.
		if(dbGetTresosDB() != null && defaultValue.dbGetTresosDB() != null && dbGetTresosDB() != defaultValue.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Set m_defaultValue to null, remove all references and update the database
	 * @throws TresosDBException 
	 */
	protected void unsetAllDefaultValue() throws TresosDBException {
		setDefaultValue(null);
	}

	/**
	 * Get m_defaultValue and load the parameter containments
	 * @return
	 * @throws TresosDBException 
	 */
	public IPduMappingDefaultValue getDefaultValue() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue;
	}
	
	/**
	 * Check if default value is valid
	 * @return
	 * @throws TresosDBException 
	 */
	public boolean isDefaultValueValid() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue != null;
	}

	/**
	 * Check if default value is optional for a valid ARXML structure 
	 * @return
	 */
	public boolean isDefaultValueOptional() {
		return true;
	}
	
	/**
	 * Set container to a new value
	 * @param defaultValue
	 * @throws TresosDBException 
	 */
	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbSetDefaultValue(defaultValue, DB_SAVE_BOTH);
	}
	
	/**
	 * Set container to a new value
	 * @param defaultValue
	 * @param ref
	 * @throws TresosDBException 
	 */
	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue, int ref) throws TresosDBException {
		// update into the database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Check if this object is persistent
				if(!defaultValue.dbIsPersistent()) {
					((IPersistentEntity) defaultValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) defaultValue).dbSave(m_tresosDB, ref);
				}
				// Get id of object
				long otherId = defaultValue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetDefaultValue");
				try {
					// A containment is stored on the child side. The PduMappingDefaultValue row
					// gets this object's id in its PduMappingDefaultValue_TargetIPduRef_ID column.
					// Parameter 1 is the new column value (this id), and parameter 2 selects the
					// child row by its ID.
					if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbSetDefaultValue", accessor.createUpdateRow("SYS_PduMappingDefaultValue", "ID", null, new String[] {"PduMappingDefaultValue_TargetIPduRef_ID"}));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				}
			}
		}
	}
	
	/**
	 * load all containments
	 * @throws TresosDBException 
	 */
	protected void dbLoadDefaultValue(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 0 of the cache's loaded flags stands for defaultValue. One query loads the
				// default values of every TargetIPduRef at once, so later calls on other instances
				// skip the query until recurse forces a reload.
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesDefaultValue = Arrays.asList(new String[] {});

					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadDefaultValue");
					try {
						if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbLoadDefaultValue", accessor.createSelectRow("SYS_PduMappingDefaultValue", "ID", null, "PduMappingDefaultValue_TargetIPduRef_ID", dbLoadAttributesDefaultValue.toArray(new String[dbLoadAttributesDefaultValue.size()])));

						List< Pair< Long, IPduMappingDefaultValue > > referencedIds = new ArrayList< Pair< Long, IPduMappingDefaultValue > >();
						PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesDefaultValue, recurse, referencedIds);

						// This is reset before the loop, so it stays null when no row refers to
						// this object.
						m_defaultValue = null;
						boolean isDbClassLoadTargetIPduRef = false;
						for(Pair< Long, IPduMappingDefaultValue > referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							// An owner that is not cached yet triggers a single bulk load of all
							// TargetIPduRef objects. The flag keeps this to one bulk load per
							// call, however many owners are missing.
							if(other == null && !isDbClassLoadTargetIPduRef) {
								dbClassLoadTargetIPduRef(m_tresosDB, false);
								isDbClassLoadTargetIPduRef = true;
								other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							}
							// Each loaded value is assigned to its own owner, not only to this
							// instance. Ids that still resolve to nothing are ignored.
							if(other instanceof TargetIPduRef) {
								((TargetIPduRef) other).m_defaultValue = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 0);

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	/**
	 * save default value
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveDefaultValue(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_defaultValue != null) {
			dbSetDefaultValue(m_defaultValue, ref);
		}
	}	
	

	// References	
	private IIPduTriggering m_targetIPdu = null;

	/**
	 * Set m_targetIPdu
	 * @param targetIPdu
	 */
	protected void setTargetIPdu_(IIPduTriggering targetIPdu) {
		setTargetIPdu(targetIPdu);
	}
	
	/**
	 * Get m_targetIPdu
	 * @return
	 */
	protected IPduTriggering getTargetIPdu_() {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return (IPduTriggering) m_targetIPdu;
	}
	
	/**
	 * Set m_targetIPdu and update the database if needed
	 * @param targetIPdu
	 * @throws TresosDBException 
	 */
	public void setTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		dbLoadTargetIPdu(false);
		// Check if same value
		if(m_targetIPdu == targetIPdu) return;
		// Check the new value
		checkSetTargetIPdu(targetIPdu);
		// Remove current association
		if(m_targetIPdu != null) dbUnsetTargetIPdu(m_targetIPdu);
		m_targetIPdu = targetIPdu;
		if(m_targetIPdu != null) dbSetTargetIPdu(m_targetIPdu);		
	}
	
	/**
	 * Check if the targetIPdu is supported for this association
	 * @param targetIPdu
	 * @throws TresosDBException 
	 */
	private void checkSetTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		if(targetIPdu == null) return;
		// Check if the targetIPdu is part of another TresosDB
		if(dbGetTresosDB() != null && targetIPdu.dbGetTresosDB() != null && dbGetTresosDB() != targetIPdu.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}	

	/**
	 * Set m_targetIPdu to Null, remove all references and update the database
	 * @throws TresosDBException 
	 */
	protected void unsetAllTargetIPdu() throws TresosDBException {
		setTargetIPdu(null);
	}

	/**
	 * Get m_targetIPdu and load the parameter references
	 * @return
	 * @throws TresosDBException 
	 */
	public IIPduTriggering getTargetIPdu() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu;
	}
	
	/**
	 * Check if targetIPdu is valid
	 * @return
	 * @throws TresosDBException 
	 */
	public boolean isTargetIPduValid() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu != null;
	}
	
	/**
	 * Check if targetIPdu is optional for a valid ARXML structure 
	 * @return
	 */
	public boolean isTargetIPduOptional() {
		// targetIPdu is required for a valid ARXML structure. defaultValue is optional.
		return false;
	}
	
	/**
	 * Check if targetIPdu is still persistent
	 */
	private void checkTargetIPdu() throws TresosDBException {
		// A referenced IPduTriggering that is no longer persistent, for example after it was
		// deleted, is dropped on the next read. This clears the stored foreign key as well.
		if(dbIsPersistent() && m_targetIPdu != null && !m_targetIPdu.dbIsPersistent()) {
			setTargetIPdu(null);
		}
	}	

	/**
	 * Set object into the database
	 * @param targetIPdu
	 * @throws TresosDBException 
	 */
	private void dbSetTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetTargetIPdu = false;

	/**
	 * Set object into the database
	 * @param targetIPdu
	 * @param ref
	 * @throws TresosDBException 
	 */
	private void dbSetTargetIPdu(IIPduTriggering targetIPdu, int ref) throws TresosDBException {
		// update into the database
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Check if this object is persistent
				if(!targetIPdu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TargetIPduRef", "targetIPdu", getNearestIdentifiableAsPath(), "IIPduTriggering"));
				}
				// do not save again if the referencee is already set
				if(!m_dbIsSetTargetIPdu) {
					// Get id of object
					long otherId = targetIPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
					try {
						// The foreign key lives in this object's own row. Parameter 1 is the
						// target id, and parameter 2 selects this row.
						if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu", accessor.createUpdateRow("SYS_TargetIPduRef", "ID", null, new String[] {"TargetIPduRef_TargetIPdu_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTargetIPdu = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
					}
				}
			}
		}
	}		
	
	/**
	 * Set targetIPdu to null in the database
	 * @throws TresosDBException 
	 */
	private void dbUnsetTargetIPdu(IIPduTriggering targetIPdu) {
		if(dbIsPersistent() && m_dbIsSetTargetIPdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The update statement is shared with dbSetTargetIPdu under the same key. It works
				// here by binding SQL NULL as the new value.
				PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
				try {
					if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu", accessor.createUpdateRow("SYS_TargetIPduRef", "ID", null, new String[] {"TargetIPduRef_TargetIPdu_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				}
			}
		}
		// The flag is cleared even when nothing was written, so the next set performs the update.
		m_dbIsSetTargetIPdu = false;
	}	
	
	/**
	 * load all references
	 * @throws TresosDBException 
	 */
	protected void dbLoadTargetIPdu(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 1 of the loaded flags stands for targetIPdu. The join returns the
				// IPduTriggering rows with shortName, category and uuid prefetched, tagged with
				// the id of the referring TargetIPduRef.
				if(recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesTargetIPdu = Arrays.asList(new String[] {"shortName", "category", "uuid"});

					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadTargetIPdu");
					try {
						if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbLoadTargetIPdu", accessor.createSelectIdsFromJoin("SYS_IPduTriggering", "ID", null, "SYS_TargetIPduRef", "ID", "TargetIPduRef_TargetIPdu_ID", dbLoadAttributesTargetIPdu.toArray(new String[dbLoadAttributesTargetIPdu.size()])));

						List< Pair< Long, IIPduTriggering > > referencedIds = new ArrayList< Pair< Long, IIPduTriggering > >();
						IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesTargetIPdu, recurse, referencedIds);

						m_targetIPdu = null;
						boolean isDbClassLoadTargetIPduRef = false;
						for(Pair< Long, IIPduTriggering > referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadTargetIPduRef) {
								dbClassLoadTargetIPduRef(m_tresosDB, false);
								isDbClassLoadTargetIPduRef = true;
								other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof TargetIPduRef) {
								((TargetIPduRef) other).m_targetIPdu = referencedId.getLast();
								((TargetIPduRef) other).m_dbIsSetTargetIPdu = true;
							}
						}
						cache.setLoaded(dbGetType(), 1);					

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}		
	}
	
	/**
	 * Save Reference m_targetIPdu
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveTargetIPdu(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_targetIPdu != null) {
			dbSetTargetIPdu(m_targetIPdu, ref);
		}
	}
	
	/**
	 * The owning IPduMapping, which acts as this object's parent.
	 */
	private IIPduMapping m_iPduMapping = null;
	
	//************************************//
	//********* iPduMapping **************//
	//************************************//

	/**
	 * Set m_iPduMapping
	 * @param iPduMapping
	 */
	protected void setIPduMapping_(IIPduMapping iPduMapping) {
		setIPduMapping(iPduMapping);
	}
	
	/**
	 * Get m_iPduMapping
	 * @return
	 */
	protected IPduMapping getIPduMapping_() {
		dbLoadIPduMapping(false);
		return (IPduMapping) m_iPduMapping;
	}
	
	/**
	 * Set iPduMapping, update database and set iPduMapping.setParent if needed
	 * @param iPduMapping
	 * @throws TresosDBException 
	 */
	public void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		if(m_iPduMapping == iPduMapping) return;
		// Check the new value
		checkSetIPduMapping(iPduMapping);
		// Set the new reference
		nonRecursiveSetIPduMapping(iPduMapping);		
	}

	public void nonRecursiveSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		// Check if same value
		if(m_iPduMapping == iPduMapping) return;
		IIPduMapping old = m_iPduMapping;
		// Remove current association
			if (old instanceof IPduMapping) {
				((IPduMapping) old).nonRecursiveSetTargetIPdu(null);
			}

		if (iPduMapping == null) {
			// The field is cleared before the row is deleted. dbDelete calls unsetAllIPduMapping,
			// which reaches setIPduMapping(null) again; because the field is already null, that
			// call stops at its same-value check instead of looping back here.
			m_iPduMapping = null;
			dbUnsetIPduMapping(old);
			dbSetTresosDB(null);
		}
		// Add new reference

	    m_iPduMapping = iPduMapping;
		if (m_iPduMapping != null) {
			// A mapping has one target. Its previous TargetIPduRef is detached first, then the
			// mapping is pointed at this object.
			if (m_iPduMapping.getTargetIPdu() instanceof TargetIPduRef) {
				((TargetIPduRef) m_iPduMapping.getTargetIPdu()).nonRecursiveSetIPduMapping(null);
			}
			if (m_iPduMapping instanceof IPduMapping) {
				((IPduMapping) m_iPduMapping).nonRecursiveSetTargetIPdu(this);
			}
			// This object joins the database of its new mapping.
			dbSetTresosDB(m_iPduMapping.dbGetTresosDB());
		    dbSetIPduMapping(m_iPduMapping);
		}
	}
	
	/**
	 * Check if the iPduMapping element is supported
	 * @param iPduMapping
	 * @throws TresosDBException 
	 */
	private void checkSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		if(iPduMapping == null) return;
		// Check parent of this element
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// Check if the new parent is part of another TresosDB
		if(dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iPduMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Set m_iPduMapping to null, remove reference and update database
	 * @throws TresosDBException 
	 */
	protected void unsetAllIPduMapping() throws TresosDBException {
		setIPduMapping(null);
	}
	
	/**
	 * Get m_iPduMapping and load the parameter containments
	 * @return
	 */
	public IIPduMapping getIPduMapping() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping;
	}
	
	/**
	 * Return true if the iPduMapping is ok, false in other case
	 * @return
	 */
	public boolean isIPduMappingValid() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping != null;
	}
	
	/**
	 * Check if iPduMapping is optional for a valid ARXML structure 
	 * @return
	 */
	public boolean isIPduMappingOptional() {
		return false;
	}
	
	/**
	 * Set iPduMapping in the database
	 * @param iPduMapping
	 * @throws TresosDBException 
	 */
	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
	}

	/**
	 * No database update is done for iPduMapping
	 * @param iPduMapping
	 * @param ref
	 * @throws TresosDBException 
	 */
	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref) throws TresosDBException {
	}

	/**
	 * Delete this entity from the database when iPduMapping is unset
	 * @throws TresosDBException 
	 */
	private void dbUnsetIPduMapping(IIPduMapping iPduMapping) {
	    // Unsetting the mapping deletes this entity from the database. A TargetIPduRef whose
	    // IPduMapping is removed does not stay behind as an orphan row.
	    dbDelete();
	}		
	
	/**
	 * load iPduMapping
	 * @param recurse
	 * @throws TresosDBException 
	 */
	protected void dbLoadIPduMapping(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 of the loaded flags stands for iPduMapping. The mapping is found through
				// the TargetIPduRef_IPduMapping_ID column of this type's table, and
				// pdurTpChunkSize is prefetched.
				if(recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesIPduMapping = Arrays.asList(new String[] {"pdurTpChunkSize"});

					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadIPduMapping");
					try {
						if(query == null) query = accessor.createPreparedStatement("TargetIPduRef_dbLoadIPduMapping", accessor.createSelectIdsFromJoin("SYS_IPduMapping", "ID", null, "SYS_TargetIPduRef", "ID", "TargetIPduRef_IPduMapping_ID", dbLoadAttributesIPduMapping.toArray(new String[dbLoadAttributesIPduMapping.size()])));

						List< Pair< Long, IIPduMapping > > referencedIds = new ArrayList< Pair< Long, IIPduMapping > >();
						IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse, referencedIds);

						m_iPduMapping = null;
						boolean isDbClassLoadTargetIPduRef = false;
						for(Pair< Long, IIPduMapping > referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadTargetIPduRef) {
								dbClassLoadTargetIPduRef(m_tresosDB, false);
								isDbClassLoadTargetIPduRef = true;
								other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof TargetIPduRef) {
								((TargetIPduRef) other).m_iPduMapping = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}	
	
	/**
	 * save iPduMapping
	 * @param ref
	 * @throws TresosDBException 
	 */
	protected void dbSaveIPduMapping(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_iPduMapping != null) {
			dbSetIPduMapping(m_iPduMapping, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// create an array with all parent classes
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class);
	}
	
	@Override 
	public IClassEntity modelGetParent() {
		// Check if IPduMapping is set as parent
		IClassEntity parent = (IClassEntity) getIPduMapping();
		if(parent != null) return parent;
		// no parent found
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	

	@Override
	public IClassEntity newInstance() {
		return new TargetIPduRef();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Check containments
		if((entity instanceof IPduMappingDefaultValue) && getDefaultValue() == entity) return "defaultValue";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Get the child types 
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Lazy init without a lock. A race can only build equal, unmodifiable lists.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("defaultValue");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Get the child class entity  
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// defaultValue
		IClassEntity defaultValue = (IClassEntity) getDefaultValue();
		if(defaultValue != null) results.add(defaultValue);
		return results;
	}

	/**
	 * Get th childs of a certain type 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "defaultValue":
			// defaultValue
			IClassEntity defaultValue = (IClassEntity) getDefaultValue();
			if(defaultValue != null) results.add(defaultValue);
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}	
	
	/**
	 * Add a child element
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "defaultValue":
			if(!(child instanceof IPduMappingDefaultValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
			setDefaultValue((IPduMappingDefaultValue) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}

	/**
	 * Removes a child element 
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "defaultValue":
			if(!(child instanceof IPduMappingDefaultValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
			setDefaultValue(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}	
	
	/**
	 * Is this a single value child
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "defaultValue": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}
	
	/**
	 * Is this a multivalue and ATP Splitable child in a multi server scenario
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "defaultValue": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}

	/**
	 * Is this a multivalue and ordered child
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "defaultValue": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}
	
	/**
	 * Sort the ordered childs
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "defaultValue": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}	
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "defaultValue": return IPduMappingDefaultValue.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}
	
	/**
	 * return the reference names 
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("targetIPdu");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;		
	}

	/**
	 * return all references  
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Add a reference
		if(getTargetIPdu() != null) results.add((IClassEntity) getTargetIPdu());
		return results;
	}

	/**
	 * return a reference of a certain type  
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "targetIPdu":
			// Add a reference
			if(getTargetIPdu() != null) results.add((IClassEntity) getTargetIPdu());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);		
		} 
	}	

	/**
	 *  Is this reference ATP splittable in a multi Server scenario
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "targetIPdu": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	/**
	 *  Is this reference marked as AUTOSAR original
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "targetIPdu": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}
	
	/**
	 *  Is this reference ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "targetIPdu": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	/**
	 *  Sort the ordered references
	 */
	public void modelSortOrderedReferences(String name,
			Comparator<IClassEntity> comparator) {
		switch(name) {
		case "targetIPdu": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	/**
	 * Add a reference
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "targetIPdu":
			if(!(ref instanceof IIPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
			setTargetIPdu((IIPduTriggering) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 		
	}
	
	/**
	 * Remove a reference 
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "targetIPdu":
			if(!(ref instanceof IIPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
				setTargetIPdu(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 		
	}

	/**
	 * Check if this is a single value reference
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "targetIPdu": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
	}	

	/**
	 * Return the value type of values
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "targetIPdu": return IIPduTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
	}

	
	@Override
	public List<String> modelGetAttributeNames() {
		// No plain attributes of its own. Every attribute accessor below rejects all names.
		return Collections.emptyList();
	}	
	
	/**
	 * Get a certain attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");			
	}	
	
	/**
	 * Return all attribute
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	/**
	 * Add an attribute 
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		} 
	}
	
	/**
	 * Remove an attribute 
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		} 
	}	
	/**
	 * Is this a single value attribute
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		} 
	}
	
	/**
	 * Return the value type of values
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		} 
	}	

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Verification always reports not supported. The verifier is never called.
		if(status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef"));
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TargetIPduRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TargetIPduRef", attributeName);
	}	
	
	
}
