/*
 * Stores a hardware port mapping as a row of table SYS_HWPortMapping through the shared
 * DatabaseAccessor and exposes it to the generic model API. The row has no attribute columns of
 * its own. It holds one reference to a communication connector, written into column
 * HWPortMapping_CommunicationConnector_ID, and one owning ECU mapping, which is the model parent.
 * The static loaders put rows into the accessor's PersistentEntityCache so that each id maps to a
 * single object. The reference loaders fill the reference fields of every returned instance in one
 * join query and then mark the type as loaded. Saving inserts the row before it writes references,
 * and clearing the owning ECU mapping deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IHWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Once saved, an instance stands for one row keyed by m_dbId; while m_dbId is below 0, dbSave
 * inserts a new row instead of treating the entity as stored.
 */
public class HWPortMapping extends AbstractARObject implements IPersistentEntity, IHWPortMapping, IConstants, IModelElementNames { 
	/**
	 * Leaves the entity with no database and no id; newInstance uses this constructor.
	 */
	public HWPortMapping() {
	}
	
	/**
	 * getClassType returns the public interface, while dbGetType returns the concrete class, which
	 * is the key for cache lookups and the per-type loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IHWPortMapping.class;
	}
	@Override
	public Class<?> dbGetType() {
		return HWPortMapping.class;
	}

	// internal constructors
	
	@Deprecated
	public HWPortMapping(TresosDB tresosDB, long id) {
		// Binds the object to an existing row and runs dbLoad, which throws if the id is negative
		// or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public HWPortMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The result and attribute list go to dbLoad, which reads nothing from them because this
		// type has no attribute columns.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged. For example, the inner dbDelete clears
	 * m_tresosDB, and then the outer nonRecursiveSetECUMapping passes null again, so the super
	 * call is skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// prevent multiple dbSetTresosDB calls during loops
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// class loader
	
	public static LinkedHashSet<IHWPortMapping> dbClassLoadHWPortMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row. The statement is cached under its name and created on first use.
		// Attributes are null, so each new object is built by the id-only constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("HWPortMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"HWPortMapping_selectIds", 
					accessor.createSelectIds("SYS_HWPortMapping", "ID", null, null)
			);
		}
		return dbClassLoadHWPortMapping(tresosDB, selectIds, null, recurse);
	}

	public static IHWPortMapping dbClassLoadHWPortMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the id as parameter 1 and returns the first entity loaded, or null when no row
		// matches or the bind fails.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"HWPortMapping_selectClassById", 
				accessor.createSelectRowById("SYS_HWPortMapping", "ID", null, null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
			LinkedHashSet<IHWPortMapping> loadedClasses = dbClassLoadHWPortMapping(tresosDB, selectClassById, null, recurse);
			return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
		
	/**
	 * Same as the five-argument loader, but it collects no referencing ids.
	 */
	public static LinkedHashSet<IHWPortMapping> dbClassLoadHWPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadHWPortMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Reads rows under the accessor lock and returns the entities in query order; a duplicate id
	 * yields the cached object, which the set keeps once.
	 */
	public static LinkedHashSet<IHWPortMapping> dbClassLoadHWPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IHWPortMapping>> referingIds) {
		LinkedHashSet<IHWPortMapping> classes = new LinkedHashSet<IHWPortMapping>();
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
				if (result == null)
					return classes;
				
				// With referingIds, the last column of each row is read as the id of the entity
				// that refers to it, so the column count is that column's index; without it the
				// value is unused.
				int columns = (referingIds != null) 
						? result.getMetaData().getColumnCount() 
						: -1;
				while (result.next()) {
					IHWPortMapping o = dbClassLoadCreateClassHWPortMapping(tresosDB, result, attributes);
					// A null means the id of this row could not be read; the error is already
					// queued, so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) 
						referingIds.add(new Pair<Long, IHWPortMapping>(result.getLong(columns), o));
				}
				result.close();
			}
			// recurse here to prevent recusive locking of DatabaseAccessor
			if (recurse)
				for (IHWPortMapping o: classes)
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			// An SQLException from the metadata, next, getLong or close calls is queued, and the
			// entities collected so far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * The first column is the id. The cache keeps one object per id: loading id 7 a second time
	 * returns the same instance and does not reload its fields.
	 */
	private static IHWPortMapping dbClassLoadCreateClassHWPortMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IHWPortMapping o = (IHWPortMapping) accessor.getPersistentEntityCache().getEntity(HWPortMapping.class, id);
			if (o == null) { 
				if (attributes == null)
					o = new HWPortMapping(tresosDB, id);
				else
					o = new HWPortMapping(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// dbLoad - loads primitive attributes from databases (no recursive loads)

	@Override
	public boolean dbLoad() throws TresosDBException {
		return this.dbLoad(null, null);
	}

	/**
	 * Throws for a negative id, such as the -1 left by dbDelete, or for a missing database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// No columns need reading, so loading only drops the custom attribute values held in
			// memory, under the accessor lock.
			m_customAttributes = null;			
		}
		return true;
	}
	
	// dbReferenced - loads direct references in that tree
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both references without recursion; each loader returns at once after the first
		// call has set its type-wide flag.
		dbLoadCommunicationConnector(false);
		dbLoadECUMapping(false);
	}
	
	// dbSave - save this object to database (no recursive saves)
	
	@Override
	public void dbSave() throws TresosDBException {
		// Acts only on an entity that is already stored. Passing null makes the three-argument
		// version use m_tresosDB, and because that row exists and has no columns, nothing is
		// written.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set.
		if (m_dbLoop)
			return;
		// Rules: an entity stored in a different database throws; refs must contain at least one
		// DB_SAVE_BOTH bit; a stored entity given a database explicitly continues only for an
		// associations-only save, so a repeated dbSave(db) does nothing.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// Uses the stored database when none is passed; otherwise it adopts the passed one.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
			// The parent ECU mapping must already belong to the same database, so the parent has
			// to be saved before its port mappings.
			IEntity parentEntity = (IEntity)modelGetParent();
			if (parentEntity != null) {
				if (parentEntity.dbGetTresosDB() != tresosDB) {
					throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
				}
			}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already has open and begins its own only when none
		// exists.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// An associations-only save needs the row to exist, because every reference update
			// uses m_dbId as its key.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// i.e. just save references
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			
				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				// Only an unsaved entity is inserted. A stored entity saved with DB_SAVE_BOTH
				// falls through without any write.
				if (m_dbId < 0) {
					// insert object
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("HWPortMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"HWPortMapping_insertSingleAttributes", 
									accessor.createInsertRow("SYS_HWPortMapping", null, new String[0])
									);
						}
						// Exactly one affected row counts as success, and the new id is then read
						// back. Otherwise the error is queued and the method returns, and the
						// finally block rolls back its own transaction.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"
							));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, cache registration and reference writes all need the new
					// m_dbId, so they run after the insert.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					
						dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// Rolls back only a transaction this method began that is still open, meaning the
			// commit was not reached because of an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	// dbDelete - delete this object from database
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Does nothing for an entity that is not stored.
		if (!dbIsPersistent())
			return;
	
		// remove all references
		unsetAllCommunicationConnector();
		// Clearing the ECU mapping goes through nonRecursiveSetECUMapping to dbUnsetECUMapping,
		// which calls dbDelete again. That inner call finds both references already null, deletes
		// the row and resets the id, so the check below ends this outer call.
		unsetAllECUMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// remove object single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("HWPortMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"HWPortMapping_removeSingleAttributes", 
							accessor.deleteRowById("SYS_HWPortMapping", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is only queued. The transaction is still committed and the
				// entity is still detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Detaches the object: with no database and id -1, the dbIsPersistent-guarded methods skip
		// it, and a later dbSave(db) inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// factory
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * These fields hold the reference values in memory. They are filled lazily by the dbLoad
	 * methods for these references, and m_eCUMapping doubles as the model parent.
	 */
	private ICommunicationConnector m_communicationConnector = null;
	private IECUMapping m_eCUMapping = null;
	

	// communicationConnector
	protected void setCommunicationConnector_(ICommunicationConnector communicationConnector) {
		// A protected entry point that behaves like the public setter.
		setCommunicationConnector(communicationConnector);
	}
	
	/**
	 * Casts to the concrete connector class, so a different implementation of the interface throws
	 * ClassCastException here.
	 */
	protected CommunicationConnector getCommunicationConnector_() {
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return (CommunicationConnector) m_communicationConnector;
	}	

	@Override
	public void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		// Loads first so that the comparison is made against the stored value. Setting the same
		// connector writes nothing; otherwise the old column value is cleared before the new id is
		// written, and null only clears it.
		dbLoadCommunicationConnector(false);
	
		if (m_communicationConnector == communicationConnector)
			return;
		
		checkSetCommunicationConnector(communicationConnector);

		if (m_communicationConnector != null) {
			dbUnsetCommunicationConnector(m_communicationConnector);
		}
		m_communicationConnector = communicationConnector;
		if (m_communicationConnector != null)
			dbSetCommunicationConnector(m_communicationConnector);
	}
	
	/**
	 * Rejects a connector stored in a different database; either side may still be unsaved.
	 */
	private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		if (communicationConnector == null)
			return;
		if (dbGetTresosDB() != null && 
				(communicationConnector.dbGetTresosDB() != null) && 
				(dbGetTresosDB() != communicationConnector.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllCommunicationConnector() throws TresosDBException {
		// Clearing through the setter also writes NULL into the column when the row exists.
		setCommunicationConnector(null);
	}
	
	@Override
	public ICommunicationConnector getCommunicationConnector() throws TresosDBException {
		// checkCommunicationConnector may clear a connector that has since been deleted, so the
		// result can be null even after one was set.
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return m_communicationConnector;
	}
	
	@Override
	public boolean isCommunicationConnectorValid() throws TresosDBException {
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return (m_communicationConnector != null);
	}

	@Override
	public boolean isCommunicationConnectorOptional() {
		// Reported as mandatory, yet the getter can still return null;
		// isCommunicationConnectorValid reports whether one is present.
		return false;
	}

	/**
	 * For a stored entity, a connector that is no longer stored is dropped, which also writes NULL
	 * into the column.
	 */
	private void checkCommunicationConnector() throws TresosDBException {
		if (dbIsPersistent() && (m_communicationConnector != null)) {
			if (!m_communicationConnector.dbIsPersistent()) {
				setCommunicationConnector(null);
			}
		}
	}

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column holds the current connector's id, whether written here or found by the
	 * loader. It stops repeated updates and tells dbUnset whether there is anything to clear.
	 */
	private boolean m_dbIsSetCommunicationConnector = false;

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref) throws TresosDBException {
		// Writes only when this row exists. The connector must already be stored, otherwise a
		// CODE_STATE exception is thrown.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!communicationConnector.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("HWPortMapping", "communicationConnector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
				}
				if (!m_dbIsSetCommunicationConnector) {
					long otherId = communicationConnector.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("HWPortMapping_dbSetCommunicationConnector");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"HWPortMapping_dbSetCommunicationConnector", 
									accessor.createUpdateRow("SYS_HWPortMapping", "ID", null, new String[] {"HWPortMapping_CommunicationConnector_ID"})
							);
						}
						// Parameter 1 is the new column value and parameter 2 is the row id in the
						// WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; after an error it stays
						// false, so the next save tries again.
						m_dbIsSetCommunicationConnector = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetCommunicationConnector(ICommunicationConnector communicationConnector) {
		if (dbIsPersistent() && m_dbIsSetCommunicationConnector) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("HWPortMapping_dbSetCommunicationConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"HWPortMapping_dbSetCommunicationConnector", 
								accessor.createUpdateRow("SYS_HWPortMapping", "ID", null, new String[] {"HWPortMapping_CommunicationConnector_ID"})
						);
					}
					// Reuses the set statement with a NULL value. The flag below is cleared even
					// when the row does not exist or the update fails.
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
		m_dbIsSetCommunicationConnector = false;
	}

	/**
	 * Flag index 0, which is shared by the whole type, means one join query fills the connector of
	 * every stored port mapping at once; recurse=true skips the flag check and reloads.
	 */
	protected void dbLoadCommunicationConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) { // makes update atomic, but does not prevent locks of other threads
				// check if CommunicationConnector is already loaded
				if (!recurse && cache.isLoaded(this.dbGetType(), 0))
					return;

				// The same list is used to build the join columns and to construct connectors from
				// the row values.
				List<String> dbLoadAttributesCommunicationConnector = Arrays.asList("shortName", "category", "uuid", "nmAddress", "pncGatewayType", "nmEnabled", "pncWakeupCanId", "pncWakeupCanIdExtended", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "wakeUpChannel", "nmReadySleepTime");
				PreparedStatement query = accessor.getPreparedStatement("HWPortMapping_dbLoadCommunicationConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"HWPortMapping_dbLoadCommunicationConnector", 
								accessor.createSelectIdsFromJoin(
										"SYS_CommunicationConnector", "ID", "CommunicationConnector_Type",
										"SYS_HWPortMapping", "ID", "HWPortMapping_CommunicationConnector_ID",
										dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])
								)
						);
					}
						
					List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
					CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommunicationConnector, recurse, referencedIds);
					
					// complete referencing dependencies by iterating over all loaded results
					m_communicationConnector = null;
					// Limits the fallback to one full load of all port mapping rows. For example,
					// if ids 5 and 9 are both missing, the miss on 5 loads every row, and 9 is
					// then found in the cache without another query.
					boolean isDbClassLoadHWPortMapping = false;
					for (Pair<Long, ICommunicationConnector> referencedId: referencedIds) { 
						long id = referencedId.getFirst();
						IHWPortMapping other = (IHWPortMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadHWPortMapping) {
							// load other because not found in cache
							dbClassLoadHWPortMapping(m_tresosDB, false);
							isDbClassLoadHWPortMapping = true;
							other = (IHWPortMapping) cache.getEntity(dbGetType(), id);
						}
						// If the id is still not found after the full load, the instanceof test
						// fails on null and the pair is skipped.
						if (other instanceof HWPortMapping)	{
							((HWPortMapping) other).m_communicationConnector = referencedId.getLast();
							((HWPortMapping) other).m_dbIsSetCommunicationConnector = true;
						}
					}
						
					// The flag is set only after a complete pass; after an error it stays unset,
					// so the next access retries.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes only when the flag is false, because an already written column is left as it is.
	 */
	protected void dbSaveCommunicationConnector(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_communicationConnector != null) {
			dbSetCommunicationConnector(m_communicationConnector, ref);
		}
	}
	

	// eCUMapping
	protected void setECUMapping_(IECUMapping eCUMapping) {
		setECUMapping(eCUMapping);
	}
	
	protected ECUMapping getECUMapping_() {
		dbLoadECUMapping(false);
		// Unlike the connector getter, no check drops a parent that is no longer stored.
		return (ECUMapping) m_eCUMapping;
	}	

	@Override
	public void setECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		// Loads the stored parent first, so setting the same ECU mapping returns without any
		// change.
		dbLoadECUMapping(false);
	
		if (m_eCUMapping == eCUMapping)
			return;
		
		checkSetECUMapping(eCUMapping);
		nonRecursiveSetECUMapping(eCUMapping);
	}
	
	/**
	 * Keeps both sides in step: the old parent drops this port mapping and the new one adds it
	 * through the non-recursive calls, so neither calls back into this method.
	 */
	public void nonRecursiveSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbLoadECUMapping(false);
	
		if (m_eCUMapping == eCUMapping)
			return;

		IECUMapping old = m_eCUMapping;

		if (old instanceof ECUMapping) {
			((ECUMapping) old).nonRecursiveRemovePortMapping(this);
		}

		if (eCUMapping == null) { 
			// The field is cleared before dbUnsetECUMapping so that the re-entrant dbDelete,
			// through setECUMapping(null), stops at its equality check; the row is then deleted
			// and the database cleared.
			m_eCUMapping = null;
			dbUnsetECUMapping(old);
			dbSetTresosDB(null);
		}

		m_eCUMapping = eCUMapping;

		if (m_eCUMapping != null) {
			if (m_eCUMapping instanceof ECUMapping) {
				((ECUMapping) m_eCUMapping).nonRecursiveAddPortMapping(this);
			}
			// Takes the parent's database, which is null when the parent is unsaved.
			dbSetTresosDB(m_eCUMapping.dbGetTresosDB());
			dbSetECUMapping(m_eCUMapping);
		}
	}
	
	/**
	 * An entity that is in a database but has no parent cannot be given one, and a parent stored
	 * in a different database is rejected.
	 */
	private void checkSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		if (eCUMapping == null)
			return;
		if (dbGetTresosDB() != null && (!modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && (eCUMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != eCUMapping.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllECUMapping() throws TresosDBException {
		setECUMapping(null);
	}
	
	@Override
	public IECUMapping getECUMapping() throws TresosDBException {
		dbLoadECUMapping(false);
		return m_eCUMapping;
	}
	
	@Override
	public boolean isECUMappingValid() throws TresosDBException {
		// Valid exactly when a parent ECU mapping is present.
		return getECUMapping()!=null;
	}

	@Override
	public boolean isECUMappingOptional() {
		return false;
	}

	private void dbSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbSetECUMapping(eCUMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes nothing, so set and save calls for this reference change only the in-memory field.
	 */
	private void dbSetECUMapping(IECUMapping eCUMapping, int ref) throws TresosDBException {
	}
	
	private void dbUnsetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		// Clearing the parent deletes this row, so a stored port mapping does not outlive its ECU
		// mapping link.
		dbDelete();
	}

	/**
	 * Works like the connector loader, but uses flag index 1 and joins on
	 * HWPortMapping_ECUMapping_ID, with no type column.
	 */
	protected void dbLoadECUMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) { // makes update atomic, but does not prevent locks of other threads
				// check if ECUMapping is already loaded
				if (!recurse && cache.isLoaded(this.dbGetType(), 1))
					return;

				List<String> dbLoadAttributesECUMapping = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("HWPortMapping_dbLoadECUMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"HWPortMapping_dbLoadECUMapping", 
								accessor.createSelectIdsFromJoin(
										"SYS_ECUMapping", "ID", null,
										"SYS_HWPortMapping", "ID", "HWPortMapping_ECUMapping_ID",
										dbLoadAttributesECUMapping.toArray(new String[dbLoadAttributesECUMapping.size()])
								)
						);
					}
						
					List<Pair<Long, IECUMapping>> referencedIds = new ArrayList<Pair<Long, IECUMapping>>();
					ECUMapping.dbClassLoadECUMapping(m_tresosDB, query, dbLoadAttributesECUMapping, recurse, referencedIds);
					
					// complete referencing dependencies by iterating over all loaded results
					m_eCUMapping = null;
					boolean isDbClassLoadHWPortMapping = false;
					for (Pair<Long, IECUMapping> referencedId: referencedIds) { 
						long id = referencedId.getFirst();
						IHWPortMapping other = (IHWPortMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadHWPortMapping) {
							// load other because not found in cache
							dbClassLoadHWPortMapping(m_tresosDB, false);
							isDbClassLoadHWPortMapping = true;
							other = (IHWPortMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof HWPortMapping)	{
							((HWPortMapping) other).m_eCUMapping = referencedId.getLast();
						}
					}
						
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveECUMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_eCUMapping != null) {
			dbSetECUMapping(m_eCUMapping, ref);
		}
	}

	//////////////////////////// model ///////////////////////////
	
	// other implementation
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five possible parent types, while modelGetParent only ever returns the ECU
		// mapping.
		return Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			IECUMapping.class, 
			ISystem.class, 
			ISystemMapping.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes from the ECU mapping getter, which triggers its lazy load; the result
		// is null when no mapping exists.
		IClassEntity parent = (IClassEntity) getECUMapping();
		if (parent != null)
			return parent;
		return null;
	}
	
	public boolean modelHasParent() {
		// checkSetECUMapping uses this to tell a root entity from a child.
		return (modelGetParent() != null);
	}
	
	@Override
	public IClassEntity newInstance() {
		return new HWPortMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	// Traversing methods
	
	public boolean modelAcceptsChilds() {
		// The entity contains no children: the child lists are empty, and every per-name child
		// method below throws.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default branch exists, so every name throws CODE_INVALID_TYPE.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// Containment/reference methods
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built once on the first call and shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"communicationConnector");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Each getter call passes through the loader, which returns at once after the first load.
		if (getCommunicationConnector() != null)
			results.add((IClassEntity) getCommunicationConnector());
		
		return results;	
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				
		switch (name) {
		case "communicationConnector":
			if (getCommunicationConnector() != null)
				results.add((IClassEntity) getCommunicationConnector());
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "communicationConnector":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "communicationConnector":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "communicationConnector":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "communicationConnector":
			// The single reference is not ordered, so sorting throws for every name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "communicationConnector":
			// The type is checked here, and the database check happens inside
			// setCommunicationConnector.
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			setCommunicationConnector((ICommunicationConnector) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "communicationConnector":
			// Beyond the type check, the passed ref is not compared, so whatever connector is
			// currently set is cleared.
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			setCommunicationConnector(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "communicationConnector":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "communicationConnector":
			return ICommunicationConnector.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	// Attribute methods
	
	@Override
	public List<String> modelGetAttributeNames() {
		// There are no attributes, so every getter or mutator that takes an attribute name throws.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");		
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// Generic methods
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Performs no checks and, when a status is given, only adds a not-supported entry.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(HWPortMapping.class.getName()));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the simple class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), HWPortMapping.class.getSimpleName());
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), HWPortMapping.class.getSimpleName(), attributeName);
	}

}
