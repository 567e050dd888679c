package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.DataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.IDataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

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
 * Persistent model entity with one containment child, dataPrototype, and up to two parent
 * mappings, ReadNvData and WrittenNvData. It has no plain attributes and no association
 * references. Each of the three relations is loaded lazily for all instances of the class at once.
 * The entity cache keeps one loaded flag per relation: slot 0 for dataPrototype, 1 for ReadNvData
 * and 2 for WrittenNvData.
 */
public class DataPrototypeRef extends AbstractARObject implements IPersistentEntity, IDataPrototypeRef, IConstants, IModelElementNames {
	/**
	 * Default constructor
	 */
	public DataPrototypeRef() {
		
	}
	
	/**
	 * @return the interface type for this entity instance
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDataPrototypeRef.class;
	}

	/**
	 * @return the implementation type for this entity instance
	 */
	@Override
	public Class<?> dbGetType() {
		return DataPrototypeRef.class;
	}

	/**
	 * Construct and load new instance with given id from database
	 *
	 * @deprecated Don't use it directly.
	 * @param tresosDB TresosDB database
	 * @param id database id of this instance
	 */
	@Deprecated
	public DataPrototypeRef(TresosDB tresosDB, long id) {
		// The database and id are assigned before dbLoad, which throws code 3 when either one is
		// missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Construct instance with given id and load it using the given result set.
	 *
	 * @deprecated Don't use it directly.
	 * @param tresosDB TresosDB database
	 * @param id database id of this instance
	 * @param result resultset of query
	 * @param attributes groups of attributes, e.g. "selector" which should be initialized 
	 */
	@Deprecated
	public DataPrototypeRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set TresosDB database
	 *
	 * @param tresosDB TresosDB database
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database does not change. Only the dataPrototype child is moved
		// along; the parent mappings are not touched.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_dataPrototype != null) {
			((AbstractARObject)m_dataPrototype).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads all entities of type {@link DataPrototypeRef}
	 *
	 * @param tresosDB TresosDB database
	 * @param recurse eagerly load entities
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDataPrototypeRef> dbClassLoadDataPrototypeRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once and then reused by name on the accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataPrototypeRef_selectIds", accessor.createSelectIds("SWC_DataPrototypeRef", "ID", null, null));
		}
		return dbClassLoadDataPrototypeRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads entity with given id
	 *
	 * @param tresosDB TresosDB database
	 * @param id database id of entity to load
	 * @param recurse eagerly load entity
	 * @return loaded entity or null if not found
	 */
	public static IDataPrototypeRef dbClassLoadDataPrototypeRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other lookups, this statement is built on every call and is not taken from
		// getPreparedStatement first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeRef_selectClassById", accessor.createSelectRowById("SWC_DataPrototypeRef", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataPrototypeRef> loadedClasses = dbClassLoadDataPrototypeRef(tresosDB, selectClassById, null, recurse);
		// Returns the first entity found. A missing row, a failed select or a failed parameter
		// bind all give null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all entities selected by given prepared statement
	 *
	 * @param tresosDB TresosDB database
	 * @param statement prepared statement
	 * @param attributes groups of attributes, e.g. "selector" which should be initialized 
	 * @param recurse eagerly load entities
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDataPrototypeRef> dbClassLoadDataPrototypeRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDataPrototypeRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all entities selected by given prepared statement
	 *
	 * @param tresosDB TresosDB database
	 * @param statement prepared statement
	 * @param attributes groups of attributes, e.g. "selector" which should be initialized 
	 * @param recurse eagerly load entities
	 * @param referingIds if not null, receives the id from the last column of each row together with the loaded entity
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDataPrototypeRef> dbClassLoadDataPrototypeRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeRef>> referingIds) {
		LinkedHashSet<IDataPrototypeRef> classes = new LinkedHashSet<IDataPrototypeRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row walk run under the accessor lock. The recursive loads below
			// run after the lock has been released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is read only when referring ids are wanted, because their
				// values sit in the last column.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDataPrototypeRef o = dbClassLoadCreateClassDataPrototypeRef(tresosDB, result, attributes);
					// A row whose creation failed with an SQLException is skipped; its error has
					// already been queued.
					if (o==null) continue; 
					classes.add(o);
					if (referingIds!=null) referingIds.add(new Pair<>(result.getLong(columns), o));
				}
				result.close();
			}
			if (recurse) {
				for (IDataPrototypeRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates instance with given data from result set
	 *
	 * @param tresosDB TresosDB database
	 * @param result result set
	 * @param attributes groups of attributes, e.g. "selector" which should be initialized 
	 * @return created instance
	 */
	private static IDataPrototypeRef dbClassLoadCreateClassDataPrototypeRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds a single instance per id. A row that is already cached returns that
			// instance, and its state is not refreshed.
			IDataPrototypeRef o = (IDataPrototypeRef) accessor.getPersistentEntityCache().getEntity(DataPrototypeRef.class, id);
			if (o==null) {
				// Without attribute groups the instance is loaded by id alone. Either constructor
				// only resets custom attributes in dbLoad.
				if (attributes==null) {
					o = new DataPrototypeRef(tresosDB, id);
				}
				else {
					o = new DataPrototypeRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads instance from database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Resets lazily loaded values of this instance
	 *
	 * @param result result set
	 * @param attributes groups of attributes, e.g. "selector" which should be initialized 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Error code 3 is used for every missing precondition.
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Only the custom attributes are reset here. Relations are loaded lazily by their own
		// dbLoad... methods.
		synchronized (accessor) {
			// Reset lazy loaded values
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Loads all referenced values
	 */
	@Override
	public void dbLoadReferenced()  throws TresosDBException {
		dbLoadDataPrototype(false);
		dbLoadNvBlockDataMappingOfReadNvData(false);
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
	}
	
	/**
	 * Save instance to database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity, or one without a database, is never inserted through this overload.
		// Use dbSave(TresosDB).
		if (m_tresosDB==null || m_dbId<0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save instance to database
	 *
	 * @param tresosDB TresosDB database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save instance to database.
	 *
	 * @param tresosDB TresosDB database
	 * @param refs handling of references, a combination of the flags 1 and 2:
	 *        2 alone - save the references of an already persistent entity.
	 *        otherwise - insert the entity if not yet persistent; with flag 2 also save its references.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop==true) return;
		// Once an entity is persistent in one TresosDB, saving it into another is refused.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain flag 1 or 2. For example, 0 or 4 gives (refs & DB_SAVE_BOTH) == 0 and throws.
		if ((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// For an entity already persistent, with an explicit database, only refs == DB_SAVE_ASSOCIATIONS goes on; 1
		// and 3 return without doing anything. With tresosDB null, refs 3 reaches the else branch,
		// which does nothing for a persistent entity.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// The parent mapping must be in the same database, so it has to be saved before this
		// entity. Reading the parent may load it lazily.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running. An outer transaction is left to its
		// owner to commit or roll back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs 2 only saves references. It throws code 8 for an entity that was never
			// inserted.
			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDataMappingOfReadNvData(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDataMappingOfWrittenNvData(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The row is inserted with no columns. The link to the DataPrototype
							// is written afterwards, by dbSaveDataPrototype.
							insertSingleAttributes = accessor.createPreparedStatement("DataPrototypeRef_insertSingleAttributes", accessor.createInsertRow("SWC_DataPrototypeRef", null, new String[0]));
						}
						// Any update count other than one row counts as failure. The early return
						// passes through the finally block, which rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The steps below depend on m_dbId. dbSaveDataPrototype, for example, does
						// nothing while the entity is not persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity is registered in the cache only after it has an id, so lookups by
					// id then return this instance.
					accessor.getPersistentEntityCache().addEntity(this);

					// Flag 1 saves a transient DataPrototype and writes the link row. With refs 3
					// it runs again with 2, so the DataPrototype also saves its own references.
					dbSaveDataPrototype(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataMappingOfReadNvData(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataMappingOfWrittenNvData(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// The transaction is still open here only if commit was not reached, whether through
			// an exception or an early return. Only a transaction opened by this call is rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete instance and references from database
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing happens for a transient entity, including one already deleted.
		if (!dbIsPersistent()) return;
		unsetAllDataPrototype();
		unsetAllNvBlockDataMappingOfReadNvData();
		unsetAllNvBlockDataMappingOfWrittenNvData();
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		// Detaching a mapping above goes through dbUnsetNvBlockDataMappingOf..., which calls
		// dbDelete again before control gets back here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeRef_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataPrototypeRef_removeSingleAttributes", accessor.deleteRowById("SWC_DataPrototypeRef", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so deleting an id that has no row raises no
				// error.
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards the entity is out of the cache and transient (id -1, no TresosDB). A later
		// dbSave inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Return factory implementation
	 * @return factory implementation
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * referenced DataPrototype
	 */
	private IDataPrototypeRef_DataPrototype m_dataPrototype = null;

	/**
	 * NvBlockDataMapping whose ReadNvData is this entity
	 */
	private INvBlockDataMapping m_nvBlockDataMappingOfReadNvData = null;

	/**
	 * NvBlockDataMapping whose WrittenNvData is this entity
	 */
	private INvBlockDataMapping m_nvBlockDataMappingOfWrittenNvData = null;

	/**
	 * sets the Referenced DataPrototype.<br>
	 * This method is only for internal use!<br> 
	 */
	protected void setDataPrototype_(IDataPrototypeRef_DataPrototype dataPrototype) {
		setDataPrototype(dataPrototype);
	}

	/**
	 * returns DataPrototype.<br>
	 * This method is for internal use only!<br> 
	 * @return Reference to DataPrototypeRef_DataPrototype.<br>
	 */
	protected DataPrototypeRef_DataPrototype getDataPrototype_() {
		dbLoadDataPrototype(false);
		return (DataPrototypeRef_DataPrototype) m_dataPrototype;
	}

	/**
	 * Sets DataPrototype.<br> 
	 * @param dataPrototype Reference to DataPrototypeRef_DataPrototype to set.<br>
	 */
	@Override
	public void setDataPrototype(IDataPrototypeRef_DataPrototype dataPrototype) throws TresosDBException {
		dbLoadDataPrototype(false);
		// The lazy load runs first, so that the comparison sees the stored value and not an
		// unloaded null.
		if (m_dataPrototype==dataPrototype) return;
		checkSetDataPrototype(dataPrototype); 
		// The change is delegated to the DataPrototype side; this method never assigns
		// m_dataPrototype itself. When clearing, the current child is the target; it is not null
		// here because equal values returned above.
		if (dataPrototype == null) {
			((DataPrototypeRef_DataPrototype)m_dataPrototype).nonRecursiveSetDataPrototypeRef(null);
		} else {
			((DataPrototypeRef_DataPrototype)dataPrototype).nonRecursiveSetDataPrototypeRef(this);
		}
	}

	/**
	 * Non-recursive sets DataPrototype.<br> 
	 * @param dataPrototype Reference to DataPrototypeRef_DataPrototype to set.<br>
	 */
	public void nonRecursiveSetDataPrototype(IDataPrototypeRef_DataPrototype dataPrototype) throws TresosDBException {
		dbLoadDataPrototype(false);
		if (m_dataPrototype==dataPrototype) return;

		// On null only the field is cleared, and no database row is changed. Only a non-null value
		// writes the link.
		m_dataPrototype = dataPrototype;
		if (m_dataPrototype!=null) {
			dbSetDataPrototype(m_dataPrototype);
		}
	}

	/**
	 * Checks DataPrototype.<br>
	 * @param dataPrototype to check.<br>
	 */
	private void checkSetDataPrototype(IDataPrototypeRef_DataPrototype dataPrototype) throws TresosDBException {
		// A transient DataPrototype always passes. A persistent one must have a parent, and it
		// must belong to the same TresosDB as this entity when both have one.
		if (dataPrototype==null) return;
		IClassEntity parent = ((IClassEntity) dataPrototype).modelGetParent();
		if (dataPrototype.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		} else if (dbGetTresosDB()!=null && dataPrototype.dbGetTresosDB()!=null && dbGetTresosDB()!=dataPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets DataPrototype and removes dependencies.<br>
	 */
	protected void unsetAllDataPrototype() throws TresosDBException {
		setDataPrototype(null);
	}

	/**
	 * Returns DataPrototype.<br>
	 * @return Reference to DataPrototypeRef_DataPrototype.<br>
	 */
	@Override
	public IDataPrototypeRef_DataPrototype getDataPrototype() throws TresosDBException {
		dbLoadDataPrototype(false);
		return m_dataPrototype;
	}

	/**
	 * Checks if DataPrototype is valid.<br>
	 * @return false if Reference to DataPrototypeRef_DataPrototype is null.<br>
	 */
	@Override
	public boolean isDataPrototypeValid() throws TresosDBException {
		dbLoadDataPrototype(false);
		return m_dataPrototype!=null;
	}

	/**
 	 * Checks if DataPrototype is optional.<br>
	 * @return true if DataPrototype is optional.<br>
	 */
	@Override
	public boolean isDataPrototypeOptional() {
		// Marked mandatory, yet setDataPrototype and unsetAllDataPrototype still accept null.
		return false;
	}

	/**
	 * Sticks DataPrototype to DB.<br>
	 * @param dataPrototype DataPrototypeRef_DataPrototype to save.<br>
	 */
	private void dbSetDataPrototype(IDataPrototypeRef_DataPrototype dataPrototype) throws TresosDBException {
		dbSetDataPrototype(dataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Sticks DataPrototype to DB.<br>
	 * @param dataPrototype DataPrototypeRef_DataPrototype to save.<br>
	 * @param ref handling of references passed on when saving.<br>
	 */
	private void dbSetDataPrototype(IDataPrototypeRef_DataPrototype dataPrototype, int ref) throws TresosDBException {
		// Nothing is written while this entity is transient. dbSave writes the link later, through
		// dbSaveDataPrototype, once an id exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient DataPrototype is saved first so that it has an id for the update
				// below. An already persistent one is saved again only for ref 2, which saves its
				// own references.
				if (!dataPrototype.dbIsPersistent()) {
					((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
				} else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataPrototype).dbSave(m_tresosDB, ref);
				}
				long otherId = dataPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_dbSetDataPrototype");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_dbSetDataPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[]{"DataPrototypeRef_DataPrototype_DataPrototypeRef_ID"}));
					}
					// Parameter 1 carries this entity's id and parameter 2 the DataPrototype's id.
					// The order must match the statement that createUpdateRow builds.
					query.setLong(1, this.m_dbId);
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
	 * Loads DataPrototype from DB.<br>
	 * @param recurse load even if already loaded and eagerly load the referenced entities.<br>
	 */
	protected void dbLoadDataPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The query reads the rows for every DataPrototypeRef, not just this one, and
				// fills in the field of each owner found in the cache. Afterwards slot 0 is marked
				// loaded, so later calls skip the query unless recurse is true. On error the flag
				// stays unset and the next call tries again.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// No extra attribute groups are requested, so a non-null list is passed on to
					// the child loader.
					List<String> dbLoadAttributesDataPrototype = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_dbLoadDataPrototype");
					try {
						if (query ==null) {
							query = accessor.createPreparedStatement("DataPrototypeRef_dbLoadDataPrototype", accessor.createSelectRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, "DataPrototypeRef_DataPrototype_DataPrototypeRef_ID", dbLoadAttributesDataPrototype.toArray(new String[dbLoadAttributesDataPrototype.size()])));
						}
						// Each pair holds the id of the owning DataPrototypeRef, taken from the
						// last result column, together with the loaded
						// DataPrototypeRef_DataPrototype.
						List<Pair<Long, IDataPrototypeRef_DataPrototype>> referencedIds = new ArrayList<>();
						DataPrototypeRef_DataPrototype.dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, query, dbLoadAttributesDataPrototype, recurse, referencedIds);
						// Only this instance is reset. Owners that no longer have a row keep
						// whatever value they held before.
						m_dataPrototype = null;
						boolean isDbClassLoadDataPrototypeRef = false;
						for (Pair<Long, IDataPrototypeRef_DataPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// The cache key is DataPrototypeRef.class, the same key used when
							// instances are created and saved.
							IDataPrototypeRef other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							// load all DataPrototypeRef entities once so that the referring one is in the cache
							if (other==null && !isDbClassLoadDataPrototypeRef) {
								// The full class load runs at most once per call, however many
								// owners are missing from the cache.
								dbClassLoadDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadDataPrototypeRef = true;
								other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							}
							// Owners still missing after the class load are skipped, and so is an
							// id of a deleted row.
							if (other instanceof DataPrototypeRef) {
								((DataPrototypeRef) other).m_dataPrototype = referencedId.getLast();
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
	 * Saves DataPrototypeRef_DataPrototype to database if necessary.
	 */
	protected void dbSaveDataPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dataPrototype!=null) {
			dbSetDataPrototype(m_dataPrototype, ref);
		}
	}

	/**
	 * Set ReadNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	protected void setNvBlockDataMappingOfReadNvData_(INvBlockDataMapping nvBlockDataMapping) {
		setNvBlockDataMappingOfReadNvData(nvBlockDataMapping);
	}

	/**
	 * Returns ReadNvData.<br>
	 * @return Reference to NvBlockDataMapping.<br>
	 */
	protected NvBlockDataMapping getNvBlockDataMappingOfReadNvData_() {
		dbLoadNvBlockDataMappingOfReadNvData(false);
		return (NvBlockDataMapping) m_nvBlockDataMappingOfReadNvData;
	}

	/**
	 * Sets ReadNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	@Override
	public void setNvBlockDataMappingOfReadNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbLoadNvBlockDataMappingOfReadNvData(false);
		// Setting the same mapping again does nothing, and no check or database work runs.
		if (m_nvBlockDataMappingOfReadNvData==nvBlockDataMapping) return;
		checkSetNvBlockDataMappingOfReadNvData(nvBlockDataMapping);
		nonRecursiveSetNvBlockDataMappingOfReadNvData(nvBlockDataMapping);
	}

	/**
	 * Non-recursive sets ReadNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	public void nonRecursiveSetNvBlockDataMappingOfReadNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbLoadNvBlockDataMappingOfReadNvData(false);
		if (m_nvBlockDataMappingOfReadNvData==nvBlockDataMapping) return;
		// The old mapping is unlinked first, so it no longer names this entity as its ReadNvData.
		INvBlockDataMapping old = m_nvBlockDataMappingOfReadNvData;
		if (old instanceof NvBlockDataMapping) {
			((NvBlockDataMapping)old).nonRecursiveSetReadNvData(null);
		}

		// Clearing the mapping also removes this entity from the database and detaches it from its
		// TresosDB. The field is nulled before dbUnsetNvBlockDataMappingOfReadNvData runs, so the
		// unset calls made inside dbDelete find no mapping left to detach.
		if (nvBlockDataMapping == null) {
			m_nvBlockDataMappingOfReadNvData = null;
			dbUnsetNvBlockDataMappingOfReadNvData(old);
			dbSetTresosDB(null);
		}

		// The null path above has already cleared the field; this assignment only matters for a
		// non-null mapping.
		m_nvBlockDataMappingOfReadNvData = nvBlockDataMapping;
		if (m_nvBlockDataMappingOfReadNvData!=null) {
			// A mapping holds only one ReadNvData. Any other DataPrototypeRef already attached to
			// it is detached first, and through its own null path it is deleted from the database.
			if (m_nvBlockDataMappingOfReadNvData.getReadNvData() instanceof DataPrototypeRef) {
				((DataPrototypeRef) m_nvBlockDataMappingOfReadNvData.getReadNvData()).nonRecursiveSetNvBlockDataMappingOfReadNvData(null);
			}
			// This link is made only after the previous holder has been detached. Otherwise that
			// detach would unlink the mapping from this entity again.
			if (m_nvBlockDataMappingOfReadNvData instanceof NvBlockDataMapping) {
					((NvBlockDataMapping)m_nvBlockDataMappingOfReadNvData).nonRecursiveSetReadNvData(this);
			}

			// The entity joins the mapping's TresosDB, and dbSetTresosDB passes it on to the
			// dataPrototype child. If the mapping is transient, this passes null.
			dbSetTresosDB(m_nvBlockDataMappingOfReadNvData.dbGetTresosDB());

			// No row is written from this side; dbSetNvBlockDataMappingOfReadNvData has an empty
			// body.
			dbSetNvBlockDataMappingOfReadNvData(m_nvBlockDataMappingOfReadNvData);

		}
	}

	/**
	 * Checks ReadNvData.<br>
	 * @param nvBlockDataMapping to check.<br>
	 */
	private void checkSetNvBlockDataMappingOfReadNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		if (nvBlockDataMapping==null) return;
		// An entity already in a TresosDB but without any parent mapping is treated as a root, and
		// it cannot be given a parent here. Transient entities skip this check.
		if (dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB()!=null && nvBlockDataMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=nvBlockDataMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets ReadNvData and removes dependencies.<br>
	 */
	protected void unsetAllNvBlockDataMappingOfReadNvData() throws TresosDBException {
		setNvBlockDataMappingOfReadNvData(null);
	}

	/**
	 * Returns ReadNvData.<br>
	 * @return Reference to NvBlockDataMapping.<br>
	 */
	@Override
	public INvBlockDataMapping getNvBlockDataMappingOfReadNvData() throws TresosDBException {
		dbLoadNvBlockDataMappingOfReadNvData(false);
		return m_nvBlockDataMappingOfReadNvData;
	}

	/**
	 * Checks if ReadNvData is valid.<br>
	 * @return false if Reference to NvBlockDataMapping is null.<br>
	 */
	@Override
	public boolean isNvBlockDataMappingOfReadNvDataValid() throws TresosDBException {
		dbLoadNvBlockDataMappingOfReadNvData(false);
		return m_nvBlockDataMappingOfReadNvData!=null;
	}

	/**
 	 * Checks if ReadNvData is optional.<br>
	 * @return true if ReadNvData is optional.<br>
	 */
	@Override
	public boolean isNvBlockDataMappingOfReadNvDataOptional() {
		return true;
	}

	/**
	 * Sticks ReadNvData to DB.<br>
	 * @param nvBlockDataMapping NvBlockDataMapping to save.<br>
	 */
	private void dbSetNvBlockDataMappingOfReadNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbSetNvBlockDataMappingOfReadNvData(nvBlockDataMapping, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing; no data is written for ReadNvData here.<br>
	 * @param nvBlockDataMapping NvBlockDataMapping.<br>
	 * @param ref handling of references.<br>
	 */
	private void dbSetNvBlockDataMappingOfReadNvData(INvBlockDataMapping nvBlockDataMapping, int ref) throws TresosDBException {
	}


	/**
	 * Deletes this entity from DB once its ReadNvData mapping is removed.
	 */
	private void dbUnsetNvBlockDataMappingOfReadNvData(INvBlockDataMapping old) {
		dbDelete();
	}


	/**
	 * Loads ReadNvData from DB.<br>
	 * @param recurse load even if already loaded and eagerly load the referenced entities.<br>
	 */
	protected void dbLoadNvBlockDataMappingOfReadNvData(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same class-wide load as dbLoadDataPrototype, using loaded slot 1 and the
				// mapping's join column for ReadNvData.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesNvBlockDataMappingOfReadNvData = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_dbLoadNvBlockDataMappingOfReadNvData");
					try {
						if (query ==null) {
							query = accessor.createPreparedStatement("DataPrototypeRef_dbLoadNvBlockDataMappingOfReadNvData", accessor.createSelectIdsFromJoin("SWC_NvBlockDataMapping", "ID", null, "SWC_DataPrototypeRef", "ID", "DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID", dbLoadAttributesNvBlockDataMappingOfReadNvData.toArray(new String[dbLoadAttributesNvBlockDataMappingOfReadNvData.size()])));
						}
						List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
						NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfReadNvData, recurse, referencedIds);
						// Only this instance is cleared beforehand. Other instances are
						// overwritten only when a row names them.
						m_nvBlockDataMappingOfReadNvData = null;
						boolean isDbClassLoadDataPrototypeRef = false;
						for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDataPrototypeRef other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							// load all DataPrototypeRef entities once so that the referring one is in the cache
							if (other==null && !isDbClassLoadDataPrototypeRef) {
								dbClassLoadDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadDataPrototypeRef = true;
								other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataPrototypeRef) {
								((DataPrototypeRef) other).m_nvBlockDataMappingOfReadNvData = referencedId.getLast();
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

	/**
	 * Saves NvBlockDataMappingOfReadNvData to database if necessary.
	 */
	protected void dbSaveNvBlockDataMappingOfReadNvData(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_nvBlockDataMappingOfReadNvData!=null) {
			dbSetNvBlockDataMappingOfReadNvData(m_nvBlockDataMappingOfReadNvData, ref);
		}
	}

	/**
	 * Set WrittenNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	protected void setNvBlockDataMappingOfWrittenNvData_(INvBlockDataMapping nvBlockDataMapping) {
		setNvBlockDataMappingOfWrittenNvData(nvBlockDataMapping);
	}

	/**
	 * Returns WrittenNvData.<br>
	 * @return Reference to NvBlockDataMapping.<br>
	 */
	protected NvBlockDataMapping getNvBlockDataMappingOfWrittenNvData_() {
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
		return (NvBlockDataMapping) m_nvBlockDataMappingOfWrittenNvData;
	}

	/**
	 * Sets WrittenNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	@Override
	public void setNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
		if (m_nvBlockDataMappingOfWrittenNvData==nvBlockDataMapping) return;
		checkSetNvBlockDataMappingOfWrittenNvData(nvBlockDataMapping);
		nonRecursiveSetNvBlockDataMappingOfWrittenNvData(nvBlockDataMapping);
	}

	/**
	 * Non-recursive sets WrittenNvData.<br> 
	 * @param nvBlockDataMapping Reference to NvBlockDataMapping to set.<br>
	 */
	public void nonRecursiveSetNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
		if (m_nvBlockDataMappingOfWrittenNvData==nvBlockDataMapping) return;
		INvBlockDataMapping old = m_nvBlockDataMappingOfWrittenNvData;
		if (old instanceof NvBlockDataMapping) {
			((NvBlockDataMapping)old).nonRecursiveSetWrittenNvData(null);
		}

		// Clearing the WrittenNvData mapping deletes this entity from the database, as it does for
		// ReadNvData.
		if (nvBlockDataMapping == null) {
			m_nvBlockDataMappingOfWrittenNvData = null;
			dbUnsetNvBlockDataMappingOfWrittenNvData(old);
			dbSetTresosDB(null);
		}

		m_nvBlockDataMappingOfWrittenNvData = nvBlockDataMapping;
		if (m_nvBlockDataMappingOfWrittenNvData!=null) {
			// Same steps as for ReadNvData: detach the mapping's previous WrittenNvData, link this
			// entity, adopt the mapping's TresosDB.
			if (m_nvBlockDataMappingOfWrittenNvData.getWrittenNvData() instanceof DataPrototypeRef) {
				((DataPrototypeRef) m_nvBlockDataMappingOfWrittenNvData.getWrittenNvData()).nonRecursiveSetNvBlockDataMappingOfWrittenNvData(null);
			}
			if (m_nvBlockDataMappingOfWrittenNvData instanceof NvBlockDataMapping) {
					((NvBlockDataMapping)m_nvBlockDataMappingOfWrittenNvData).nonRecursiveSetWrittenNvData(this);
			}

			dbSetTresosDB(m_nvBlockDataMappingOfWrittenNvData.dbGetTresosDB());

			dbSetNvBlockDataMappingOfWrittenNvData(m_nvBlockDataMappingOfWrittenNvData);

		}
	}

	/**
	 * Checks WrittenNvData.<br>
	 * @param nvBlockDataMapping to check.<br>
	 */
	private void checkSetNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		if (nvBlockDataMapping==null) return;
		// Same rules as the ReadNvData check. modelHasParent counts either mapping as a parent.
		if (dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} else if (dbGetTresosDB()!=null && nvBlockDataMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=nvBlockDataMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets WrittenNvData and removes dependencies.<br>
	 */
	protected void unsetAllNvBlockDataMappingOfWrittenNvData() throws TresosDBException {
		setNvBlockDataMappingOfWrittenNvData(null);
	}

	/**
	 * Returns WrittenNvData.<br>
	 * @return Reference to NvBlockDataMapping.<br>
	 */
	@Override
	public INvBlockDataMapping getNvBlockDataMappingOfWrittenNvData() throws TresosDBException {
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
		return m_nvBlockDataMappingOfWrittenNvData;
	}

	/**
	 * Checks if WrittenNvData is valid.<br>
	 * @return false if Reference to NvBlockDataMapping is null.<br>
	 */
	@Override
	public boolean isNvBlockDataMappingOfWrittenNvDataValid() throws TresosDBException {
		dbLoadNvBlockDataMappingOfWrittenNvData(false);
		return m_nvBlockDataMappingOfWrittenNvData!=null;
	}

	/**
 	 * Checks if WrittenNvData is optional.<br>
	 * @return true if WrittenNvData is optional.<br>
	 */
	@Override
	public boolean isNvBlockDataMappingOfWrittenNvDataOptional() {
		return true;
	}

	/**
	 * Sticks WrittenNvData to DB.<br>
	 * @param nvBlockDataMapping NvBlockDataMapping to save.<br>
	 */
	private void dbSetNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbSetNvBlockDataMappingOfWrittenNvData(nvBlockDataMapping, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing; no data is written for WrittenNvData here.<br>
	 * @param nvBlockDataMapping NvBlockDataMapping.<br>
	 * @param ref handling of references.<br>
	 */
	private void dbSetNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping nvBlockDataMapping, int ref) throws TresosDBException {
	}


	/**
	 * Deletes this entity from DB once its WrittenNvData mapping is removed.
	 */
	private void dbUnsetNvBlockDataMappingOfWrittenNvData(INvBlockDataMapping old) {
		dbDelete();
	}


	/**
	 * Loads WrittenNvData from DB.<br>
	 * @param recurse load even if already loaded and eagerly load the referenced entities.<br>
	 */
	protected void dbLoadNvBlockDataMappingOfWrittenNvData(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same class-wide load using loaded slot 2 and the join column for WrittenNvData.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesNvBlockDataMappingOfWrittenNvData = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_dbLoadNvBlockDataMappingOfWrittenNvData");
					try {
						if (query ==null) {
							query = accessor.createPreparedStatement("DataPrototypeRef_dbLoadNvBlockDataMappingOfWrittenNvData", accessor.createSelectIdsFromJoin("SWC_NvBlockDataMapping", "ID", null, "SWC_DataPrototypeRef", "ID", "DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID", dbLoadAttributesNvBlockDataMappingOfWrittenNvData.toArray(new String[dbLoadAttributesNvBlockDataMappingOfWrittenNvData.size()])));
						}
						List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
						NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, query, dbLoadAttributesNvBlockDataMappingOfWrittenNvData, recurse, referencedIds);
						m_nvBlockDataMappingOfWrittenNvData = null;
						boolean isDbClassLoadDataPrototypeRef = false;
						for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDataPrototypeRef other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							// load all DataPrototypeRef entities once so that the referring one is in the cache
							if (other==null && !isDbClassLoadDataPrototypeRef) {
								dbClassLoadDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadDataPrototypeRef = true;
								other = (IDataPrototypeRef) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataPrototypeRef) {
								((DataPrototypeRef) other).m_nvBlockDataMappingOfWrittenNvData = referencedId.getLast();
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
	 * Saves NvBlockDataMappingOfWrittenNvData to database if necessary.
	 */
	protected void dbSaveNvBlockDataMappingOfWrittenNvData(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_nvBlockDataMappingOfWrittenNvData!=null) {
			dbSetNvBlockDataMappingOfWrittenNvData(m_nvBlockDataMappingOfWrittenNvData, ref);
		}
	}


	/**
	 * Return list of parent model types which are allowed to be used as parent for this type.<br>
	 * @return list of parent types.<br> 
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, INvBlockDataMapping.class, INvBlockDescriptor.class, INvBlockSwComponentType.class });
	}

	/**
	 * Returns instance of parent model type instance.<br>
	 * @return instance of parent type, null if parent is not set.<br> 
	 */
	@Override
	public IClassEntity modelGetParent() {
		// ReadNvData is checked before WrittenNvData, so when both mappings are set the ReadNvData
		// mapping is reported as the parent.
		IClassEntity parent;
		// Each getter may first trigger a lazy load from the database, so asking for the parent
		// can run queries.
		parent = (IClassEntity) getNvBlockDataMappingOfReadNvData();
		if (parent != null) return parent;
		parent = (IClassEntity) getNvBlockDataMappingOfWrittenNvData();
		if (parent != null) return parent;
		return null;
	}

	/**
	 * Verify if optional parent is set.<br>
	 * @return true if parent is set.<br>
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Return new instance of same type.<br>
	 * @return a new instance.<br> 
	 */
	@Override
	public IClassEntity newInstance() {
		return new DataPrototypeRef();
	}

	/**
	 * Return name of given child.<br>
	 * @param entity a child entity.<br> 
	 * @return the name of the child, null if IClassEntity is no child.<br> 
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// The entity is compared by identity with the current child. Equal but distinct instances
		// give null.
		if (entity instanceof IDataPrototypeRef_DataPrototype && getDataPrototype() == entity) {
			return "dataPrototype";
		}
		return null;
	}

	/**
	 * Returns true if entity may contain childs.<br>
	 * @return true if entity may contain childs.<br>
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Cached names of available childs.<br>
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Return names of available childs.<br>
	 * @return list of names of childs.<br> 
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances; the returned list cannot be modified.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"dataPrototype"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns all children instances.<br>
	 * @return list of children instances.<br> 
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity dataPrototype;
		dataPrototype = (IClassEntity) getDataPrototype(); if (dataPrototype!=null) results.add(dataPrototype);
		return results;
	}

	/**
	 * Returns children instances of given type.<br>
	 * @param name child type name.<br> 
	 * @return list of children instances with given name.<br> 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch(name) {
		case "dataPrototype":
			IClassEntity dataPrototype;
			dataPrototype = (IClassEntity) getDataPrototype(); if (dataPrototype!=null) results.add(dataPrototype);
			break;
		default:
			// Unknown child names throw code 2 instead of giving an empty list; the same applies
			// in the other child switches.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}

	/**
	 * Add child to this instance.<br>
	 * @param name type name of child.<br> 
	 * @param child child to add.<br> 
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "dataPrototype":
			if (!(child instanceof IDataPrototypeRef_DataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDataPrototypeRef_DataPrototype.class.getSimpleName());
			}
			setDataPrototype((IDataPrototypeRef_DataPrototype)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Remove child from this instance.<br>
	 * @param name type name of child.<br> 
	 * @param child child to remove.<br> 
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "dataPrototype":
			if (!(child instanceof IDataPrototypeRef_DataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDataPrototypeRef_DataPrototype.class.getSimpleName());
			}
			setDataPrototype(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Returns true if given child type is single value.<br>
	 * @param name type name of child.<br> 
	 * @return true if single value false otherwise.<br> 
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "dataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Returns true if given child type is ATP splitable.<br>
	 * @param name type name of child.<br> 
	 * @return true if ATP splitable false otherwise.<br> 
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "dataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Returns true if child type is ordered.<br>
	 * @param name type name of child.<br> 
	 * @return true if child type is ordered false otherwise.<br> 
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "dataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Sorts list of children.<br>
	 * @param name type name of child.<br> 
	 * @param comparator to sort children.<br> 
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "dataPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Returns type of given child.<br>
	 * @param name type name of child.<br> 
	 * @return the type of child.<br> 
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "dataPrototype":
			return IDataPrototypeRef_DataPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Returns names of available reference.<br>
	 * @return list of names of references.<br> 
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references. Every named reference query below throws code
		// 2.
		return Collections.emptyList();
	}

	/**
	 * Returns all references instances.<br>
	 * @return list of reference instances.<br> 
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	/**
	 * Returns all references instances to given named type.<br>
	 * This type has no references, so this always throws.<br>
	 * @param name reference type name.<br> 
	 * @return list of reference instances with given name.<br> 
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	/**
	 * Returns true if given reference type is ATP splitable.<br>
	 * @param name type name of reference.<br> 
	 * @return true if ATP splitable false otherwise.<br> 
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Returns true if given reference type was in original autosar file.<br>
	 * @param name type name of reference.<br> 
	 * @return true if reference is defined in original autosar file.<br> 
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Returns true if references type is ordered.<br>
	 * @param name type name of reference.<br> 
	 * @return true if references type is ordered false otherwise.<br> 
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Sorts list of references.<br>
	 * @param name type name of reference.<br> 
	 * @param comparator to sort reference.<br> 
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Add reference to this instance.<br>
	 * @param name type name of reference.<br> 
	 * @param ref reference to add.<br> 
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Remove reference from this instance.<br>
	 * @param name type name of reference.<br> 
	 * @param ref reference to remove.<br> 
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Returns true if given reference type is single value.<br>
	 * @param name type name of reference.<br> 
	 * @return true if single value false otherwise.<br> 
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Returns type of given reference.<br>
	 * @param name type name of reference.<br>
	 * @return the type of reference.<br> 
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Returns names of available attribute.<br>
	 * @return list of names of attributes.<br> 
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns values of the given attribute.<br>
	 * This type has no attributes, so this always throws.<br>
	 * @param name attribute type name.<br> 
	 * @return list of attribute values with given name.<br> 
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}

	/**
	 * Returns all attributes.<br>
	 * @return list of attribute values.<br> 
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<>();
	}

	/**
	 * Add attribute to this instance.<br>
	 * @param name type name of attribute.<br> 
	 * @param value attribute to add.<br> 
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Remove attribute from this instance.<br>
	 * @param name type name of attribute.<br> 
	 * @param value attribute to remove.<br> 
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Returns true if given attribute is single value.<br>
	 * @param name type name of attribute.<br> 
	 * @return true if single value false otherwise.<br> 
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Returns type of given attribute.<br>
	 * @param name type name of attribute.<br>
	 * @return the type of the attribute.<br> 
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Verification is not supported for this type; a corresponding status is added.
	 *
	 * @param verifier verifier which is used for basic check
	 * @param recursive verify all children and references if true
	 * @param status status document of operation, may be null
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Without a status object the call has no effect.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "DataPrototypeRef".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeRef", attributeName);
	}
	
}
