package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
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

public class HwPortMapping extends AbstractARObject implements IPersistentEntity, IHwPortMapping, IConstants, IModelElementNames {

	// -------------------------------------------------------------------------
	// Constructors for creating objects in memory without persistent state
	// -------------------------------------------------------------------------

	public HwPortMapping() {
	}

	// -------------------------------------------------------------------------
	// ITresosDBObject, IEntity
	// -------------------------------------------------------------------------

	@Override
	public Class<? extends IEntity> getClassType() {
		return IHwPortMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return HwPortMapping.class;
	}

	// -------------------------------------------------------------------------
	// Deprecated constructors
	// -------------------------------------------------------------------------

	/**
	 * **** Provided for internal use only ****
	 *
	 * @deprecated
	 */
	@Deprecated
	public HwPortMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * @deprecated
	 */
	@Deprecated
	public HwPortMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Attaching to the same TresosDB again returns early and leaves the state set by super
		// untouched.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	// -------------------------------------------------------------------------
	// Loading objects from database
	// -------------------------------------------------------------------------

	/**
	 * **** Provided for internal use only ****
	 *
	 * @param tresosDB
	 * @param recurse (If true, this object and all referenced objects are loaded recursively)
	 * @return a set of HwPortMapping objects that are in the specified TresosDB
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IHwPortMapping> dbClassLoadHwPortMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("HwPortMapping_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("HwPortMapping_selectIds", accessor.createSelectIds("SYS2_HwPortMapping", "ID", null /* where */, null /* order */));
		return dbClassLoadHwPortMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * @param tresosDB
	 * @param id
	 * @param recurse (If true, this object and all referenced objects are loaded recursively)
	 * @return the HwPortMapping object with the specified database id in the specified TresosDB
	 * @throws TresosDBException
	 */
	public static IHwPortMapping dbClassLoadHwPortMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("HwPortMapping_selectClassById", accessor.createSelectRowById("SYS2_HwPortMapping", "ID", null /* where */, null /* order */));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IHwPortMapping> loadedClasses = HwPortMapping.dbClassLoadHwPortMapping(tresosDB, selectClassById, null, recurse);
		// The select is by primary key, so at most one element is expected. An empty or failed
		// load returns null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * @param tresosDB
	 * @param statement
	 * @param attributes (If not null, only the specified attributes are loaded)
	 * @return a set of HwPortMapping objects that are in the specified TresosDB
	 */
	public static LinkedHashSet<IHwPortMapping> dbClassLoadHwPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadHwPortMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * @param tresosDB
	 * @param statement
	 * @return a set of HwPortMapping objects that are in the specified TresosDB
	 */
	public static LinkedHashSet<IHwPortMapping> dbClassLoadHwPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IHwPortMapping>> referingIds) {
		LinkedHashSet<IHwPortMapping> classes = new LinkedHashSet<IHwPortMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and result reading are serialized on the shared accessor.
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

				// Column count is read only when referring ids are requested; -1 marks it unused.
				// With 4 selected columns, getLong(4) is the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IHwPortMapping o = HwPortMapping.dbClassLoadCreateClassHwPortMapping(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o)); // id from the last column, loaded entity
				}
				result.close();
			}

			// Referenced objects are loaded only after the result set is closed and the lock
			// released, since those loads run queries of their own.
			if (recurse) {
				for (IHwPortMapping o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Retrieves an instance of {@link HwPortMapping Class}.
	 * Creates a new instance if it has not been loaded so far.
	 *
	 * @param tresosDB
	 * @param result
	 * @param attributes may be null if all attributes are to load.
	 * @return HwPortMapping instance
	 */
	private static IHwPortMapping dbClassLoadCreateClassHwPortMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per id, so a row for an already loaded mapping returns
			// that same object.
			IHwPortMapping o = (IHwPortMapping) accessor.getPersistentEntityCache().getEntity(HwPortMapping.class, id);
			if (o == null) {
				// With no attribute list the object loads itself by id. Otherwise it is built from
				// the current row.
				if (attributes == null) {
					o = new HwPortMapping(tresosDB, id);
				} else {
					o = new HwPortMapping(tresosDB, id, result, attributes);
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
	 * **** Provided for internal use only ****
	 *
	 * @return true
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * @return true
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Loading needs an id and a database. For this class it only resets the custom attributes,
		// since the row has no single-valued columns.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * Loads all referenced objects from database.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCommunicationConnector(false);
		dbLoadECUMapping(false);
	}

	// -------------------------------------------------------------------------
	// Writing objects to or deleting objects from database
	// -------------------------------------------------------------------------

	/**
	 * **** Provided for internal use only ****
	 *
	 * Stores this element to the TresosDB this element is associated with.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An unsaved object with no database is ignored here. dbSave(TresosDB) is the way to store
		// it for the first time.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * Stores this element to the specified TresosDB.
	 * The element must not already be associated with another TresosDB.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * **** Provided for internal use only ****
	 *
	 * Stores this element to the specified TresosDB.
	 * The element must not already be associated with another TresosDB.
	 *
	 * @param refs bit mask; 2 saves only the references of an already persistent element
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guards against re-entry while a save of this object is already running; a nested call
		// returns without doing anything.
		if (m_dbLoop)
			return;

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit mask: bit 1 inserts the row, bit 2 writes the references, and 3 does both.
		// A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving an already persistent element to a given TresosDB is a no-op unless only its
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// the parent must already be part of the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must be saved to the same database first. A mapping without a parent may be
		// saved on its own.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins and commits only when no outer transaction is open, so a caller's transaction can
		// span several saves. The finally block rolls back only a transaction opened here and
		// still open, which covers exceptions and the early returns after a failed insert.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// only references are saved
				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// insert row into SYS2_HwPortMapping
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("HwPortMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("HwPortMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_HwPortMapping", null, new String[0]));
						// The insert writes no columns of its own, so exactly one affected row is
						// the only sign of success. The new id is then read back from the
						// accessor.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the id that was just assigned, so
					// they come after queryId().
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// References are written only after the row exists, because each reference is
					// an UPDATE keyed by m_dbId.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// all references are saved
						dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	// -------------------------------------------------------------------------
	// Delete object from database
	// -------------------------------------------------------------------------

	/**
	 * **** Provided for internal use only ****
	 *
	 * Deletes this HwPortMapping object after unsetting its references.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// Both relations are cleared before the row is removed, so the connector and the parent
		// ECUMapping no longer hold this entity. Unsetting the ECUMapping itself ends in
		// dbDelete() through dbUnsetECUMapping.
		unsetAllCommunicationConnector();
		unsetAllECUMapping();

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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("HwPortMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("HwPortMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_HwPortMapping", "ID"));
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
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Puts the object back into the unsaved state: m_dbId = -1 is what the m_dbId < 0 checks
		// elsewhere treat as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// -------------------------------------------------------------------------
	// Factory
	// -------------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// -------------------------------------------------------------------------
	// Relations HwPortMapping-CommunicationConnector ( {0..1} --- HwPortMapping )
	// -------------------------------------------------------------------------
	/**
	 * * the connected communicationConnector or null
	 */

	private ICommunicationConnector m_communicationConnector = null;

	/**
	 * * Connects the specified communicationConnector with this hwPortMapping from the HwPortMapping side
	 *
	 * @param communicationConnector
	 * @throws TresosDBException
	 */
	protected void setCommunicationConnector_(ICommunicationConnector communicationConnector) {
		setCommunicationConnector(communicationConnector);
	}

	/**
	 * * Get the communicationConnector connected to this hwPortMapping from the HwPortMapping side
	 *
	 * @return the communicationConnector or null
	 * @throws TresosDBException
	 */
	protected AbstractCommunicationConnector getCommunicationConnector_() {
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return (AbstractCommunicationConnector) m_communicationConnector;
	}

	/**
	 * * Set the communicationConnector associated with this object.
	 * * The current communicationConnector is removed before the new one is set (if any).
	 * * Does not create a TresosDB transaction.
	 *
	 * @param communicationConnector
	 * @throws TresosDBException
	 */
	@Override
	public void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		dbLoadCommunicationConnector(false);

		// Identity comparison makes re-setting the same connector, or null over null, a no-op that
		// writes no UPDATE.
		if (m_communicationConnector == communicationConnector)
			return;

		checkSetCommunicationConnector(communicationConnector);
		// The old link is cleared in the database before the field changes, and the new one is
		// written after, while the field holds the new connector.
		if (m_communicationConnector != null)
			dbUnsetCommunicationConnector(m_communicationConnector);
		m_communicationConnector = communicationConnector;
		if (m_communicationConnector != null)
			dbSetCommunicationConnector(m_communicationConnector);
	}

	private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		if (communicationConnector == null)
			return;
		// References across two databases are rejected only when both sides are already attached.
		// An unattached side is accepted.
		if (dbGetTresosDB() != null && communicationConnector.dbGetTresosDB() != null && dbGetTresosDB() != communicationConnector.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * * Removed all references to communicationConnector entities from this HwPortMapping, from the
	 * * HwPortMapping side.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllCommunicationConnector() throws TresosDBException {
		setCommunicationConnector(null);
	}

	/**
	 * * Gets the communicationConnector connected to this hwPortMapping from the HwPortMapping side.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return The connected communicationConnector or null.
	 * @throws TresosDBException
	 */
	@Override
	public ICommunicationConnector getCommunicationConnector() throws TresosDBException {
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return m_communicationConnector;
	}

	/**
	 * * Gets the communicationConnector connected to this hwPortMapping from the HwPortMapping side.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return The connected communicationConnector
	 * @throws TresosDBException
	 */
	@Override
	public ICommunicationConnector getValidCommunicationConnector() throws TresosDBException {
		// Throws instead of returning null when no connector is linked.
		if (!isCommunicationConnectorValid())
			throw newInvalidQueryException("CommunicationConnector");

		return getCommunicationConnector();
	}

	/**
	 *
	 * * Checks if the connected communicationConnector in this hwPortMapping from the HwPortMapping side is valid.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return true if the associated communicationConnector is not null
	 * @throws TresosDBException
	 */
	@Override
	public boolean isCommunicationConnectorValid() throws TresosDBException {
		dbLoadCommunicationConnector(false);
		checkCommunicationConnector();
		return m_communicationConnector != null;
	}

	/**
	 * * Checks if the HwPortMapping::CommunicationConnector is optional.
	 *
	 * @return true if the HwPortMapping::CommunicationConnector is optional
	 */
	@Override
	public boolean isCommunicationConnectorOptional() {
		return false;
	}

	private void checkCommunicationConnector() throws TresosDBException {
		// A persistent mapping drops its reference to a connector that is no longer persistent, so
		// the getters never return a deleted connector.
		if (dbIsPersistent() && m_communicationConnector != null && !m_communicationConnector.dbIsPersistent())
			setCommunicationConnector(null);
	}

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException {
		dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetCommunicationConnector = false;

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The reference is mandatory (isCommunicationConnectorOptional() returns false),
				// so a persistent mapping cannot point to an unsaved connector.
				if (!communicationConnector.dbIsPersistent()) {
					// HwPortMapping::CommunicationConnector is not optional
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("HwPortMapping", "communicationConnector",
							getNearestIdentifiableAsPath(), "ICommunicationConnector"));
				}
				// m_dbIsSetCommunicationConnector records that the foreign-key column already
				// holds the current connector id. A repeated set therefore writes nothing.
				// setCommunicationConnector clears the flag through the unset before assigning a
				// new connector.
				if (!m_dbIsSetCommunicationConnector) {
					long otherId = communicationConnector.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("HwPortMapping_dbSetCommunicationConnector");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("HwPortMapping_dbSetCommunicationConnector", accessor.createUpdateRow("SYS2_HwPortMapping", "ID", null,
									new String[] { "HwPortMapping_CommunicationConnector_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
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
		// The column is set to NULL only when it was written before. The flag is cleared even for
		// a non-persistent object, so the next set always writes.
		if (dbIsPersistent() && m_dbIsSetCommunicationConnector) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// This reuses the statement of the set operation: same UPDATE, with NULL bound
				// instead of the connector id.
				PreparedStatement query = accessor.getPreparedStatement("HwPortMapping_dbSetCommunicationConnector");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("HwPortMapping_dbSetCommunicationConnector", accessor.createUpdateRow("SYS2_HwPortMapping", "ID", null,
								new String[] { "HwPortMapping_CommunicationConnector_ID" }));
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
		m_dbIsSetCommunicationConnector = false;
	}

	protected void dbLoadCommunicationConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The join loads this reference for every HwPortMapping in the database at once,
				// and relation slot 0 in the cache is then marked loaded. Later calls skip the
				// query unless recurse is set.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {

					// column names for this join, including those of the connector subclasses
					List<String> dbLoadAttributesCommunicationConnector = Arrays.asList(
							"category", "uuid", "shortName",
							"pncGatewayType",
							"createEcuWakeupSource",
							"dynamicPncToChannelMappingEnabled",
							"pncWakeupCanId",
							"pncWakeupCanIdMask",
							"pncWakeupDataMask",
							"pncWakeupDlc",
							"pncWakeupCanIdExtended",
							"wakeUpChannel",
							"nmReadySleepTime",
							"pncFilterDataMask",
							"initialNad",
							"scheduleChangeNextTimeBase",
							"ipV6PathMtuEnabled",
							"ipV6PathMtuTimeout",
							"maximumTransmissionUnit",
							"pncFilterDataMask",
							"neighborCacheSize",
							"pathMtuEnabled",
							"pathMtuTimeout");

					PreparedStatement query = accessor.getPreparedStatement("HwPortMapping_dbLoadCommunicationConnector");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("HwPortMapping_dbLoadCommunicationConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID",
									"CommunicationConnector_Type", "SYS2_HwPortMapping",
									"ID", "HwPortMapping_CommunicationConnector_ID",
									dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])));

						List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
						AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommunicationConnector, recurse, referencedIds);
						// Only this instance is reset before the loop. Other instances are updated
						// only when they appear in the join result.
						m_communicationConnector = null;
						boolean isDbClassLoadHwPortMapping = false;
						for (Pair<Long, ICommunicationConnector> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IHwPortMapping other = (IHwPortMapping) cache.getEntity(dbGetType(), id);
							// At most one class-wide load is done per call, however many ids are
							// missing from the cache. An id still missing after that load is
							// skipped.
							if (other == null && !isDbClassLoadHwPortMapping) { // load all HwPortMapping entities once so the referring one is cached
								dbClassLoadHwPortMapping(m_tresosDB, false);
								isDbClassLoadHwPortMapping = true;
								other = (IHwPortMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof HwPortMapping) {
								((HwPortMapping) other).m_communicationConnector = referencedId.getLast();
								((HwPortMapping) other).m_dbIsSetCommunicationConnector = true;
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

	/**
	 * * Provided for internal use only ****
	 *
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveCommunicationConnector(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_communicationConnector != null)
			dbSetCommunicationConnector(m_communicationConnector, ref);
	}

	// -------------------------------------------------------------------------
	// Relations ECUMapping-HwPortMapping ( {0..1} --- HwPortMapping )
	// -------------------------------------------------------------------------

	/**
	 * * the parent eCUMapping or null
	 */
	private IECUMapping m_eCUMapping = null;

	/**
	 * * Connects this hwPortMapping with the specified eCUMapping
	 *
	 * @param eCUMapping
	 * @throws TresosDBException
	 */
	protected void setECUMapping_(IECUMapping eCUMapping) {
		setECUMapping(eCUMapping);
	}

	/**
	 * * Get the eCUMapping connected to this hwPortMapping
	 *
	 * @return the eCUMapping or null
	 * @throws TresosDBException
	 */
	protected ECUMapping getECUMapping_() {
		dbLoadECUMapping(false);
		return (ECUMapping) m_eCUMapping;
	}

	/**
	 * * Set the eCUMapping associated with this object.
	 * * The current eCUMapping is removed before the new one is set (if any).
	 * * Does not create a TresosDB transaction.
	 *
	 * @param eCUMapping
	 * @throws TresosDBException
	 */
	@Override
	public void setECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbLoadECUMapping(false);

		if (m_eCUMapping == eCUMapping)
			return;

		checkSetECUMapping(eCUMapping);
		nonRecursiveSetECUMapping(eCUMapping);
	}

	/**
	 * * Non recursive version to be used by associated ECUMapping.
	 */
	public void nonRecursiveSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbLoadECUMapping(false);

		if (m_eCUMapping == eCUMapping)
			return;

		// The old parent is detached first, through its non-recursive remove, so the two sides do
		// not call back into each other.
		IECUMapping old = m_eCUMapping;

		if (old instanceof ECUMapping) {
			((ECUMapping) old).nonRecursiveRemoveHwPortMapping(this);
		}

		// Removing the parent deletes this mapping from the database (dbUnsetECUMapping calls
		// dbDelete) and detaches it from its TresosDB.
		if (eCUMapping == null) {
			m_eCUMapping = null;
			dbUnsetECUMapping(old);
			dbSetTresosDB(null);
		}
		m_eCUMapping = eCUMapping;
		if (m_eCUMapping != null) {
			if (m_eCUMapping instanceof ECUMapping) {
				((ECUMapping) m_eCUMapping).nonRecursiveAddHwPortMapping(this);
			}
			// A mapping with a parent always takes the parent's TresosDB.
			dbSetTresosDB(m_eCUMapping.dbGetTresosDB());
			dbSetECUMapping(m_eCUMapping);
		}
	}

	private void checkSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		if (eCUMapping == null)
			return;
		// An entity that is stored but has no parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && eCUMapping.dbGetTresosDB() != null && dbGetTresosDB() != eCUMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * * Removes the eCUMapping from this HwPortMapping.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllECUMapping() throws TresosDBException {
		setECUMapping(null);
	}

	/**
	 * * Gets the eCUMapping connected to this hwPortMapping.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return The connected eCUMapping or null.
	 * @throws TresosDBException
	 */
	@Override
	public IECUMapping getECUMapping() throws TresosDBException {
		dbLoadECUMapping(false);
		return m_eCUMapping;
	}

	/**
	 * * Gets the eCUMapping connected to this hwPortMapping.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return The connected eCUMapping
	 * @throws TresosDBException
	 */
	@Override
	public IECUMapping getValidECUMapping() throws TresosDBException {
		if (!isECUMappingValid())
			throw newInvalidQueryException("ECUMapping");

		return getECUMapping();
	}

	/**
	 *
	 * * Checks if the connected eCUMapping of this hwPortMapping is valid.
	 * * Just-in-Time load the referenced entity if it has not yet been loaded.
	 *
	 * @return true if the associated eCUMapping is not null
	 * @throws TresosDBException
	 */
	@Override
	public boolean isECUMappingValid() throws TresosDBException {
		return getECUMapping() != null;
	}

	/**
	 * * Checks if the eCUMapping_hwPortMapping is optional.
	 *
	 * @return true if the eCUMapping_hwPortMapping is optional
	 */
	@Override
	public boolean isECUMappingOptional() {
		return true;
	}

	private void dbSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbSetECUMapping(eCUMapping, DB_SAVE_BOTH);
	}

	private void dbSetECUMapping(IECUMapping eCUMapping, int ref) throws TresosDBException {
	}

	private void dbUnsetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
		dbDelete();
	}

	protected void dbLoadECUMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Relation slot 1 in the cache stands for this ECUMapping reference, as slot 0
				// does for the connector. The whole class is loaded and marked at once.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {

					List<String> dbLoadAttributesECUMapping = Arrays.asList(/* The right column names for this join */
							"category", "uuid", "shortName");

					PreparedStatement query = accessor.getPreparedStatement("HwPortMapping_dbLoadECUMapping");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("HwPortMapping_dbLoadECUMapping", accessor.createSelectIdsFromJoin("SYS2_ECUMapping", "ID", null,
									"SYS2_HwPortMapping", "ID", "HwPortMapping_ECUMapping_ID",
									dbLoadAttributesECUMapping.toArray(new String[dbLoadAttributesECUMapping.size()])));

						List<Pair<Long, IECUMapping>> referencedIds = new ArrayList<Pair<Long, IECUMapping>>();
						ECUMapping.dbClassLoadECUMapping(m_tresosDB, query, dbLoadAttributesECUMapping, recurse, referencedIds);
						m_eCUMapping = null;
						boolean isDbClassLoadHwPortMapping = false;
						for (Pair<Long, IECUMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IHwPortMapping other = (IHwPortMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadHwPortMapping) { // load all HwPortMapping entities once so the referring one is cached
								dbClassLoadHwPortMapping(m_tresosDB, false);
								isDbClassLoadHwPortMapping = true;
								other = (IHwPortMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof HwPortMapping) {
								((HwPortMapping) other).m_eCUMapping = referencedId.getLast();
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
	 * * Provided for internal use only ****
	 *
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveECUMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_eCUMapping != null)
			dbSetECUMapping(m_eCUMapping, ref);
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IECUMapping.class, ISystem.class, ISystemMapping.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is only the ECUMapping. Without one, the mapping has no model parent.
		IClassEntity parent = (IClassEntity) getECUMapping();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new HwPortMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This class has no children or attributes, so every name falls to the default branch and
		// throws.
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

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on first use and shared as unmodifiable by all instances.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("communicationConnector");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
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
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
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

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "communicationConnector":
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			setCommunicationConnector((ICommunicationConnector) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "communicationConnector":
			if (!(ref instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			// Removing uses the single-valued setter, so any connector passed in clears the
			// current link, not only a matching one.
			setCommunicationConnector(null);
			return;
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

	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// AbstractVerifier implementations verify the mapping. A missing or foreign verifier is
		// only reported through status, when status is not null.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyHwPortMapping(this, status);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.HwPortMapping"));
		} else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.HwPortMapping"));
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "HwPortMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "HwPortMapping", attributeName);
	}
}
