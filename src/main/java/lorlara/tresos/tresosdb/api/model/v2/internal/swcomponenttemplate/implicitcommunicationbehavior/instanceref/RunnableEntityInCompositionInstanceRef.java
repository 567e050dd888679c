package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent implementation of IRunnableEntityInCompositionInstanceRef.
 * The entity is owned by its RunnableEntityGroup parent.
 */
public class RunnableEntityInCompositionInstanceRef extends AbstractARObject
		implements IPersistentEntity, IRunnableEntityInCompositionInstanceRef, IConstants, IModelElementNames {

	// ---------------- getType ----------------
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRunnableEntityInCompositionInstanceRef.class;
	};

	// ---------------- dbGetType ----------------
	@Override
	public Class<?> dbGetType() {
		return RunnableEntityInCompositionInstanceRef.class;
	};

	// ---------------- initialization and loading/saving ----------------

	// Create a new non saved entity (no ID).
	public RunnableEntityInCompositionInstanceRef() {
	}

	// Create an entity for the given id in the tresosDB and load it.
	@Deprecated
	public RunnableEntityInCompositionInstanceRef(TresosDB tresosDB, long id) {
		// The ID and DB are set first because dbLoad throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// Create an entity for the given id in the tresosDB and load it
	// from the given result, restricted to the given attribute names.
	@Deprecated
	public RunnableEntityInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Switching to the same TresosDB skips the base class work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all entities of type "RunnableEntityInCompositionInstanceRef" from the TresosDB.
	 * @param tresosDB the TresosDB from which the entities are loaded
	 * @param recurse flag indicate wether referenced entities should be loaded
	 * @return a set with all loaded entities
	 */
	public static LinkedHashSet<IRunnableEntityInCompositionInstanceRef> dbClassLoadRunnableEntityInCompositionInstanceRef(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor by name and created on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntityInCompositionInstanceRef_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
				"RunnableEntityInCompositionInstanceRef_selectIds",
				accessor.createSelectIds("SWC2_RunnableEntityInCompositionInstanceRef", "ID",
					null, null));
		// With no attribute list, every entity found loads itself by its ID.
		return dbClassLoadRunnableEntityInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Load an entity of type "RunnableEntityInCompositionInstanceRef" from the TresosDB.
	 * @param tresosDB the TresosDB from which the entities are loaded
	 * @param id the database id of the entitity to load
	 * @param recurse flag indicate wether referenced entities should be loaded
	 * @return the loaded entity or null
	 */
	public static IRunnableEntityInCompositionInstanceRef dbClassLoadRunnableEntityInCompositionInstanceRef(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
				accessor.createPreparedStatement(
						"RunnableEntityInCompositionInstanceRef_selectClassById",
						accessor.createSelectRowById("SWC2_RunnableEntityInCompositionInstanceRef",
								"ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
		LinkedHashSet<IRunnableEntityInCompositionInstanceRef> loadedClasses =
			dbClassLoadRunnableEntityInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
		// An empty or null result gives null; otherwise the first matching entity is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Load all entities of type "RunnableEntityInCompositionInstanceRef" from the TresosDB.
	 * @param tresosDB the TresosDB from which the entities are loaded
	 * @param statement a prepared statement used to load the entities
	 * @param recurse flag indicate wether referenced entities should be loaded
	 * @return a set with all loaded entities
	 */
	public static LinkedHashSet<IRunnableEntityInCompositionInstanceRef> dbClassLoadRunnableEntityInCompositionInstanceRef(
		TresosDB tresosDB, 
		PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse) {
			return dbClassLoadRunnableEntityInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Load all entities of type "RunnableEntityInCompositionInstanceRef" from the TresosDB.
	 * @param tresosDB the TresosDB from which the entities are loaded
	 * @param psLoad a prepared statement used to load the entities
	 * @param bRecursive flag indicate wether referenced entities should be loaded
	 * @param referingIds a list containing the ids of the entity referencing each entity
	 * @return a set with all loaded entities
	 */
	public static LinkedHashSet<IRunnableEntityInCompositionInstanceRef> dbClassLoadRunnableEntityInCompositionInstanceRef(
		TresosDB tresosDB, 
		PreparedStatement psLoad, 
		List<String> attributes, 
		boolean bRecursive, 
		List<Pair<Long, IRunnableEntityInCompositionInstanceRef>> referingIds) {
		LinkedHashSet<IRunnableEntityInCompositionInstanceRef> classes =
				new LinkedHashSet<IRunnableEntityInCompositionInstanceRef>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and the whole result iteration run under the accessor lock, like
			// every other DB access in this class.
			synchronized (accessor) {
				ResultSet result = null; 
				try {
					result = accessor.executeQuery(psLoad);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referingIds is requested, the referring ID is read from the last column of
				// the result; with 4 columns that is getLong(4). Otherwise columns stays -1 and is
				// never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IRunnableEntityInCompositionInstanceRef entity = dbClassLoadCreateClassRunnableEntityInCompositionInstanceRef(tresosDB, result, attributes);
					// A row whose entity could not be created is skipped, because its error is
					// already queued.
					if (entity == null) continue;
					classes.add(entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IRunnableEntityInCompositionInstanceRef>(new Long(result.getLong(columns)), entity));
				}
				result.close();
			}

			// Referenced entities are loaded after the lock is released, and only once every row
			// has been turned into an entity.
			if (bRecursive) {
				for (IRunnableEntityInCompositionInstanceRef entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();
			}

			return classes;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}


	/**
	 * Create or find an entity of type "RunnableEntityInCompositionInstanceRef" for the given ResultSet.
	 * @param tresosDB the TresosDB which should be used for creating the entity
	 * @param result the ResultSet used to create the entity
	 * @return the entity
	 */
	private static IRunnableEntityInCompositionInstanceRef dbClassLoadCreateClassRunnableEntityInCompositionInstanceRef(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the entity ID, whatever attribute columns follow.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRunnableEntityInCompositionInstanceRef entity = (IRunnableEntityInCompositionInstanceRef) accessor
					.getPersistentEntityCache().getEntity(RunnableEntityInCompositionInstanceRef.class, id);
			// The cache keeps one object per class and ID. An existing object is returned as it
			// is, and a new one is added so that later rows with the same ID reuse it.
			if (entity == null) {
				// Without an attribute list the entity loads itself by ID; with one, its values
				// come from the current row.
				if (attributes == null)
					entity = new RunnableEntityInCompositionInstanceRef(tresosDB, id);
				else
					entity = new RunnableEntityInCompositionInstanceRef(tresosDB, id, result, attributes);
				// add entity to cache!
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}
			return entity;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}


	/**
	 * Load the current entity from the TresosDB.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load the current entity from the TresosDB.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative ID marks an entity that was never saved.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Only custom attributes are reset here; each association is loaded lazily by its own
			// dbLoad method.
			m_customAttributes = null;  // custom attributes are not loaded here
		}
		return true;
	}

	/**
	 * Load all referenced entities of the current entity from the TresosDB.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTargetRunnableEntity(false);
		dbLoadContextSwComponentPrototype(false);
		dbLoadRunnableEntityGroup(false);
	}

	// Save the current entity to its previously associated TresosDB.
	// Nothing is done if the entity is not persistent yet.
	@Override
	public void dbSave() throws TresosDBException {
		// Without an argument, only an entity that was saved before is written.
		if (m_tresosDB == null)
			return;
		if (m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	// Save the current entity to the TresosDB, including its references.
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	// Save the current entity to the TresosDB.
	// refs selects whether the entity, its references or both are saved.
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
			if (m_dbLoop)
			return; // prevent infinite loop

		// An entity that already has an ID in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// refs is a bit mask: 1 saves the entity row, 2 saves its references, 3 does both. A value
		// with neither bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already saved: only a reference update is done for an explicit TresosDB
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// determine tresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check if parent is also contained in the database
		IEntity parentEntity = (IEntity) modelGetParent();
		// A child can only be saved into the same TresosDB as its RunnableEntityGroup parent. A
		// parent without any TresosDB also fails this check, so the parent has to be saved first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Only a transaction opened here is committed or rolled back here; when the caller already
		// holds one, this save joins it. Any early return or exception before the commit, such as
		// a failed insert below, reaches the finally block, which rolls back the transaction
		// opened here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// A references-only save (refs == DB_SAVE_ASSOCIATIONS) never inserts, so the entity must already have an
			// ID. For refs 1 or 3 on an entity that already has an ID, nothing is written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveTargetRunnableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
			} else {
				// We are a saving a new instance
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("RunnableEntityInCompositionInstanceRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_insertSingleAttributes", 
									accessor.createInsertRow("SWC2_RunnableEntityInCompositionInstanceRef", null,
											new String[0]));
						// The insert carries no columns, so the row holds only its generated ID.
						// Anything other than exactly one affected row ends the save, and the
						// finally block rolls back the transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID must be set before the custom attributes, the cache
						// entry and the reference rows below, since all of them are keyed by
						// m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// add this entity to database cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Bit 2 of refs writes the reference rows in the same transaction as the
					// insert.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTargetRunnableEntity(DB_SAVE_ASSOCIATIONS);
						dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
					}				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}


	// ---------------- deletion ----------------
	// Delete the current entity from the TresosDB.
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved entity does nothing.
		if (!dbIsPersistent())
			return;

		// unset all associations
		unsetAllTargetRunnableEntity();
		// Associations are cleared while m_dbId is still valid, so their rows and columns can be
		// addressed by this entity's ID.
		unsetAllContextSwComponentPrototype();
		unsetAllRunnableEntityGroup();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Remove data from DB
			try {
				PreparedStatement pstmt = accessor.getPreparedStatement(
						"RunnableEntityInCompositionInstanceRef_removeSingleAttributes");
				if (pstmt == null)
					pstmt = accessor.createPreparedStatement(
							"RunnableEntityInCompositionInstanceRef_removeSingleAttributes",
							accessor.deleteRowById("SWC2_RunnableEntityInCompositionInstanceRef",
									"ID"));
				pstmt.setLong(1, m_dbId);
				// The affected row count is not checked, so a missing row raises no error.
				accessor.executeUpdate(pstmt);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// set unpersistent as the very last action
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// -------------- TARGETRUNNABLEENTITY --------------------

	private IRunnableEntity m_targetRunnableEntity = null;

	protected void setTargetRunnableEntity_(IRunnableEntity targetRunnableEntity) {
		setTargetRunnableEntity(targetRunnableEntity);
	}

	protected RunnableEntity getTargetRunnableEntity_() {
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		return (RunnableEntity) m_targetRunnableEntity;
	}

	// Set the referenced IRunnableEntity. Any old association will be removed.
	@Override
	public void setTargetRunnableEntity(IRunnableEntity targetRunnableEntity) throws TresosDBException {
		dbLoadTargetRunnableEntity(false);
		// This is an identity comparison, so setting the same object again issues no DB write.
		if (m_targetRunnableEntity == targetRunnableEntity)
			return;
		// Validation runs before the old reference is removed, so a rejected target leaves the
		// current one intact.
		checkSetTargetRunnableEntity(targetRunnableEntity);

		// Remove old reference
		if (m_targetRunnableEntity != null)
			dbUnsetTargetRunnableEntity(m_targetRunnableEntity);

		m_targetRunnableEntity = targetRunnableEntity;
		// Create the new reference
		if (m_targetRunnableEntity != null)
			dbSetTargetRunnableEntity(m_targetRunnableEntity);
	}

	private void checkSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity)
			throws TresosDBException {
		if (targetRunnableEntity == null)
			return;

		// references must stay within one TresosDB
		if (dbGetTresosDB() != null && targetRunnableEntity.dbGetTresosDB() != null
				&& dbGetTresosDB() != targetRunnableEntity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTargetRunnableEntity() throws TresosDBException {
		setTargetRunnableEntity(null);
	}

	// Get the referenced IRunnableEntity or null.
	@Override
	public IRunnableEntity getTargetRunnableEntity() throws TresosDBException {
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		return m_targetRunnableEntity;
	}

	@Override
	public IRunnableEntity getValidTargetRunnableEntity() throws TresosDBException {
		if (!isTargetRunnableEntityValid())
			throw newInvalidQueryException("TargetRunnableEntity");
		return getTargetRunnableEntity();
	}

	// Return true, if the associated entity is set.
	@Override
	public boolean isTargetRunnableEntityValid() throws TresosDBException {
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		return m_targetRunnableEntity != null;
	}

	@Override
	public boolean isTargetRunnableEntityOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent, for example after deletion, is dropped and its column
	 * nulled before the getter returns. This is only checked when this entity itself is
	 * persistent.
	 */
	private void checkTargetRunnableEntity() throws TresosDBException {
		// Check for dangling reference
			if (dbIsPersistent() && m_targetRunnableEntity != null && !m_targetRunnableEntity.dbIsPersistent())
				setTargetRunnableEntity(null);
	}

	private void dbSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity) 
			throws TresosDBException {
		dbSetTargetRunnableEntity(targetRunnableEntity, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetTargetRunnableEntity = false;

	private void dbSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity, int ref)
			throws TresosDBException {
		// An unsaved entity keeps the reference only in memory. dbSaveTargetRunnableEntity writes
		// it once the entity has an ID.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must be saved before a saved entity can reference it. Otherwise code
				// 8 is thrown and nothing is written.
				if (!targetRunnableEntity.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntityInCompositionInstanceRef", 
							"targetRunnableEntity", 
							this.getNearestIdentifiableAsPath(),
							"IRunnableEntity"));
					
				// The flag records that the column already holds the current target, so repeated
				// saves issue no further update. It is set only after a successful update. A
				// failed update only queues an error, so the next save tries again.
				if (!m_dbIsSetTargetRunnableEntity) {
					long idOther = targetRunnableEntity.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbSetTargetRunnableEntity");
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_dbSetTargetRunnableEntity",
									accessor.createUpdateRow("SWC2_RunnableEntityInCompositionInstanceRef",
											"ID", null,
											new String[]{"RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID"}));
						// Parameter 1 is the new column value, and parameter 2 is the row ID in
						// the WHERE clause.
						query.setLong(1, idOther);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTargetRunnableEntity = true;
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}

				}
			}
		}
	}


	private void dbUnsetTargetRunnableEntity(IRunnableEntity targetRunnableEntity) {
		// Delete the old reference
		if (this.dbIsPersistent()) {
			if (m_dbIsSetTargetRunnableEntity) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query =
							accessor.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbSetTargetRunnableEntity");
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_dbSetTargetRunnableEntity",
									accessor.createUpdateRow("SWC2_RunnableEntityInCompositionInstanceRef",
											"ID", null,
											new String[]{"RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID"}));
						// This clears the column; 4 is java.sql.Types.INTEGER.
						query.setNull(1, 4);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		// The flag is cleared even when nothing was persistent, so a later set writes the column
		// again.
		m_dbIsSetTargetRunnableEntity = false;
	}

	// Load the current referenced entity of type IRunnableEntity from the TresosDB
	protected void dbLoadTargetRunnableEntity(boolean recurse) {
		if (!dbIsPersistent())
			return;

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per class, not per instance. One join query fetches the
				// target of every RunnableEntityInCompositionInstanceRef at once, so after the
				// first load a non-recursive call returns immediately. Slot 0 is this reference,
				// while slots 1 and 2 belong to the context prototypes and the group.
				if (!recurse && cache.isLoaded(this.dbGetType(), 0))
					return;

				// These attribute columns are selected together with the IDs, so the referenced
				// RunnableEntity objects are built from the join row rather than by a separate
				// load.
				List<String> dbLoadAttributesTargetRunnableEntity = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently");
				PreparedStatement query =
						accessor.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbLoadTargetRunnableEntity");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"RunnableEntityInCompositionInstanceRef_dbLoadTargetRunnableEntity",
								accessor.createSelectIdsFromJoin(
									"CMN2_ExecutableEntity",
									"ID", 
									"ExecutableEntity_Type", 
									"SWC2_RunnableEntityInCompositionInstanceRef",
									"ID", 
									"RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID",
									dbLoadAttributesTargetRunnableEntity.toArray(new String[dbLoadAttributesTargetRunnableEntity.size()])));
					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
					RunnableEntity.dbClassLoadRunnableEntity(
						m_tresosDB, 
						query, 
						dbLoadAttributesTargetRunnableEntity, 
						recurse, 
						referencedIds);

					// This instance is reset first so that it ends up null when no row gives it a
					// target.
					m_targetRunnableEntity = null;
					boolean isDbClassLoadRunnableEntityInCompositionInstanceRef = false;
					// Each pair holds the ID of the referring row of this class (first) and the
					// loaded target (last). The result is handed to every cached instance, not
					// just this one.
					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntityInCompositionInstanceRef other = (IRunnableEntityInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
						// A referring ID missing from the cache triggers one full load of all
						// instances of this class. The flag keeps that to once per pass, so an ID
						// still missing afterwards is skipped.
						if (other == null && !isDbClassLoadRunnableEntityInCompositionInstanceRef) {
							dbClassLoadRunnableEntityInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadRunnableEntityInCompositionInstanceRef = true;
							other = (IRunnableEntityInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof RunnableEntityInCompositionInstanceRef) {
							((RunnableEntityInCompositionInstanceRef) other).m_targetRunnableEntity = referencedId.getLast();
							((RunnableEntityInCompositionInstanceRef) other).m_dbIsSetTargetRunnableEntity = true;
						}
					}
					// The class is marked as loaded only after the distribution succeeded. On an
					// exception the flag stays unset and the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}
	}

	// Save the referenced IRunnableEntity. If no entity is set no operation is done.
	// This method should only be used in the save method of an entity
	protected void dbSaveTargetRunnableEntity(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_targetRunnableEntity != null) {
				dbSetTargetRunnableEntity(m_targetRunnableEntity, ref);
		}
	}

	// -------------- CONTEXTSWCOMPONENTPROTOYPE --------------------

	private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes = null;

	protected void setContextSwComponentPrototypes_(Set<ISwComponentPrototype> contextSwComponentPrototypes) {
		Set<? extends ISwComponentPrototype> entities = getContextSwComponentPrototypes();
		if (entities != null) {
				for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
					removeContextSwComponentPrototype(entity);
			}
		if (contextSwComponentPrototypes != null) {
				for (ISwComponentPrototype entity : contextSwComponentPrototypes)
					addContextSwComponentPrototype(entity);
			}
	}

	protected LinkedHashSet<SwComponentPrototype> getContextSwComponentPrototypes_() {
		dbLoadContextSwComponentPrototype(false);
		checkContextSwComponentPrototype();
		Object tmp = m_contextSwComponentPrototypes;
		return (LinkedHashSet<SwComponentPrototype>) tmp;
	}

	// Add a reference to the ISwComponentPrototype. The old associations are kept.
	@Override
	public void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype)
			throws TresosDBException {
		// A null argument is rejected, and duplicates are ignored below.
		Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);

		dbLoadContextSwComponentPrototype(false);
		// Membership follows the set's equality, so adding the same prototype twice leaves one
		// entry and one link row.
		if (m_contextSwComponentPrototypes.contains(contextSwComponentPrototype))
			return; // already in collection
		checkAddContextSwComponentPrototype(contextSwComponentPrototype);
		// The element goes into memory first. For an unsaved entity,
		// dbSaveContextSwComponentPrototype writes the link row later.
		m_contextSwComponentPrototypes.add(contextSwComponentPrototype);
		dbSetContextSwComponentPrototype(contextSwComponentPrototype);
	}

	private void checkAddContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype)
			throws TresosDBException {
		// references must stay within one TresosDB
		if (dbGetTresosDB() != null && contextSwComponentPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != contextSwComponentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	// Remove the reference to the ISwComponentPrototype.
	@Override
	public void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype)
			throws TresosDBException {
		Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);

		dbLoadContextSwComponentPrototype(false);
		if (!m_contextSwComponentPrototypes.contains(contextSwComponentPrototype))
			// not in collection
			return;

		m_contextSwComponentPrototypes.remove(contextSwComponentPrototype);
		dbUnsetContextSwComponentPrototype(contextSwComponentPrototype);
	}

	/**
	 * The collection is taken out before the rows are deleted, so a later access starts from a
	 * fresh collection rather than from the removed elements.
	 */
	protected void unsetAllContextSwComponentPrototype() throws TresosDBException {
		// (1) Save reference to elements
		Set<? extends ISwComponentPrototype> contextSwComponentPrototypes = m_contextSwComponentPrototypes;

		// (2) Unset internal collection
		m_contextSwComponentPrototypes = null;

		// (3) remove database entries
		dbUnsetContextSwComponentPrototype(contextSwComponentPrototypes);
	}

	// Get the referenced ISwComponentPrototype entities.
	@Override
	public Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException {
		dbLoadContextSwComponentPrototype(false);
		checkContextSwComponentPrototype();
		// This is a read-only view of the live collection, so later adds and removes show through
		// it.
		return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
	}

	private void checkContextSwComponentPrototype() throws TresosDBException {
		// check for dangling references
		if (dbIsPersistent()) {
				Set<ISwComponentPrototype> dangling = null;
				// dbLoadContextSwComponentPrototype always runs before this check, so the
				// collection is never null here.
				for (ISwComponentPrototype contextSwComponentPrototype : m_contextSwComponentPrototypes) {
					if (!contextSwComponentPrototype.dbIsPersistent()) {
						if (dangling == null)
							dangling = new HashSet<ISwComponentPrototype>();
						dangling.add(contextSwComponentPrototype);
					}
				}

				// the collection must not change while it is traversed, so dangling elements are removed afterwards
				if (dangling != null) {
					m_contextSwComponentPrototypes.removeAll(dangling);
					// A single statement keyed by this entity's ID removes the dangling link rows,
					// instead of one delete per element.
					dbUnsetContextSwComponentPrototypes_Dangling(dangling);
				}
			}
	}

	@Override
	public boolean isContextSwComponentPrototypeOptional() {
		return true;
	}

	private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype)
			throws TresosDBException {
		dbSetContextSwComponentPrototype(contextSwComponentPrototype, DB_SAVE_BOTH);
	}

	private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes =
			new HashSet<ISwComponentPrototype>(4);

	private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype, int ref)
			throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!contextSwComponentPrototype.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RunnableEntityInCompositionInstanceRef", 
							"contextSwComponentPrototype", 
							this.getNearestIdentifiableAsPath(),
							"ISwComponentPrototype"));
					
				// This set tracks which link rows exist, so each prototype is inserted into the
				// link table at most once per entity.
				if (!m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
					long idOther = contextSwComponentPrototype.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbSetContextSwComponentPrototype");
					try {
						if (query == null)
							query = accessor.createPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_dbSetContextSwComponentPrototype",
									accessor.createInsertRow("REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype", null, new String[]{"ID", "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID"}));
						// The insert's column order is owner ID first, then prototype ID.
						query.setLong(1, m_dbId);
						query.setLong(2, idOther);
						dbExecuteUpdate(query);
						m_dbIsSetContextSwComponentPrototypes.add(contextSwComponentPrototype);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}

				}
			}
		}
	}

	private void dbUnsetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) {
		// Delete the old reference
		if (this.dbIsPersistent() && contextSwComponentPrototype.dbIsPersistent()) {
				if (m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						PreparedStatement query =
								accessor.getPreparedStatement(
										"RunnableEntityInCompositionInstanceRef_dbUnSetContextSwComponentPrototype");
						try {
							if (query == null)
								query = accessor.createPreparedStatement(
										"RunnableEntityInCompositionInstanceRef_dbUnSetContextSwComponentPrototype",
										accessor.deleteRowById2("REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype", "ID", "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID"));
							query.setLong(1, m_dbId);
							query.setLong(2, contextSwComponentPrototype.dbGetId());
							dbExecuteUpdate(query);
						} catch (SQLException ex) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						} catch (TresosDBException ex) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						}
					}
				}
			}
		m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
	}

	private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
		// Delete the dangling references
		if (this.dbIsPersistent()) {
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query =
							accessor.getPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");
					try {
						if (query == null)
							query =
									accessor.createPreparedStatement(
											"RunnableEntityInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling", accessor
													.deleteRowByExclusionSelect("REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype", "ID", "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID", "SWC2_SwComponentPrototype", "ID"));
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		m_dbIsSetContextSwComponentPrototypes.removeAll(dangling);
	}

	/**
	 * One delete by owner ID removes every link row of this entity. The passed set is used only to
	 * clear the tracking entries.
	 */
	private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> contextSwComponentPrototypes) {
		// Delete all old references
		if (this.dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query =
							accessor.getPreparedStatement(
									"RunnableEntityInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype");
					try {
							if (query == null)
								query =
										accessor.createPreparedStatement(
												"RunnableEntityInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype",
												accessor.deleteRowById("REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype", "ID"));
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
			}
		}
		// The set is null when the collection was never loaded, and then there is nothing to
		// clear.
		if (contextSwComponentPrototypes != null)
			for (ISwComponentPrototype contextSwComponentPrototype : contextSwComponentPrototypes)
				m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
	}

	// Load the current referenced entities of type ISwComponentPrototype from the TresosDB
	protected void dbLoadContextSwComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized (accessor) {
					// Slot 1 covers the context prototypes. Once they are loaded, a non-recursive
					// call only makes sure a collection exists, while a recursive call drops the
					// collection and rebuilds it from the join.
					if (cache.isLoaded(this.dbGetType(), 1)) {
						if (!recurse) {
							// Simply make sure the collection is initialized
							if (m_contextSwComponentPrototypes == null)
								m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
							return;
						}

						// reload: drop the old collection so the loaded order is used
						m_contextSwComponentPrototypes = null;
					}
					List<String> dbLoadAttributesContextSwComponentPrototype = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query =
							accessor.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbLoadContextSwComponentPrototype");
					try {
						if (query == null)
							query =
									accessor.createPreparedStatement(
											"RunnableEntityInCompositionInstanceRef_dbLoadContextSwComponentPrototype",
											accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype", "ID", "RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID",  dbLoadAttributesContextSwComponentPrototype.toArray(new String[dbLoadAttributesContextSwComponentPrototype.size()])));

						List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
						SwComponentPrototype.dbClassLoadSwComponentPrototype(
							m_tresosDB, 
							query, 
							dbLoadAttributesContextSwComponentPrototype, 
							recurse, 
							referencedIds);

						boolean isDbClassLoadRunnableEntityInCompositionInstanceRef = false;
						for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRunnableEntityInCompositionInstanceRef other = (IRunnableEntityInCompositionInstanceRef) cache
									.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRunnableEntityInCompositionInstanceRef) {
								dbClassLoadRunnableEntityInCompositionInstanceRef(m_tresosDB, false);
								isDbClassLoadRunnableEntityInCompositionInstanceRef = true;
								other = (IRunnableEntityInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
							}
							// Every instance found gets the prototype both in its collection and
							// in the set of link rows known to exist, which keeps the two in step
							// with the DB.
							if (other != null) {
								if (((RunnableEntityInCompositionInstanceRef) other).m_contextSwComponentPrototypes == null)
									((RunnableEntityInCompositionInstanceRef) other).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
								((RunnableEntityInCompositionInstanceRef) other).m_contextSwComponentPrototypes
										.add(referencedId.getLast());
								((RunnableEntityInCompositionInstanceRef) other).m_dbIsSetContextSwComponentPrototypes
										.add(referencedId.getLast());
							}
						}
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
		}
		// ---> Ensure that some valid collection exists
		if (m_contextSwComponentPrototypes == null)
			m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
	}

	// Save the referenced ISwComponentPrototype entities.
	// This method should only be used in the save method of an entity
	protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// A null collection means nothing was added or loaded, so there are no link rows to
			// write.
			if (m_contextSwComponentPrototypes != null) {
				for (ISwComponentPrototype contextSwComponentPrototype : m_contextSwComponentPrototypes)
					dbSetContextSwComponentPrototype(contextSwComponentPrototype, ref);
			} else {
				// make sure the collection is initialized
				m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}

	// -------------- RUNNABLEENTITYGROUP --------------------

	private IRunnableEntityGroup m_runnableEntityGroup = null;

	protected void setRunnableEntityGroup_(IRunnableEntityGroup runnableEntityGroup) {
		setRunnableEntityGroup(runnableEntityGroup);
	}

	protected RunnableEntityGroup getRunnableEntityGroup_() {
		dbLoadRunnableEntityGroup(false);
		return (RunnableEntityGroup) m_runnableEntityGroup;
	}

	// Set the referenced IRunnableEntityGroup. Any old associations will be removed.
	@Override
	public void setRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
		dbLoadRunnableEntityGroup(false);
		if (m_runnableEntityGroup == runnableEntityGroup)
			return;
		checkSetRunnableEntityGroup(runnableEntityGroup);

		// The group and this entity are linked through the non-recursive methods on both sides, so
		// neither calls back into the other.
		nonRecursiveSetRunnableEntityGroup(runnableEntityGroup);
	}

	public void nonRecursiveSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup)
			throws TresosDBException {
		dbLoadRunnableEntityGroup(false);
		if (m_runnableEntityGroup == runnableEntityGroup)
			return;

		// Remove old reference
		IRunnableEntityGroup old = m_runnableEntityGroup;
		// The old group's child list is updated first, and only a RunnableEntityGroup
		// implementation is told about the removal.
		if (old instanceof RunnableEntityGroup)
			((RunnableEntityGroup) old).nonRecursiveRemoveRunnableEntity(this);

		// Without a parent this entity is deleted from the DB
		if (runnableEntityGroup == null) {
			m_runnableEntityGroup = null;
			// Removing the link to the parent deletes this entity from the DB, and the entity is
			// then detached from any TresosDB.
			dbUnsetRunnableEntityGroup(old);
			dbSetTresosDB(null);
		}

		m_runnableEntityGroup = runnableEntityGroup;
		// Create the new reference
		if (m_runnableEntityGroup != null) {

			if (m_runnableEntityGroup instanceof RunnableEntityGroup)
				((RunnableEntityGroup) m_runnableEntityGroup)
						.nonRecursiveAddRunnableEntity(this);

			// A child always follows its parent's TresosDB; dbSetTresosDB does nothing when it is
			// already the same one.
			dbSetTresosDB(m_runnableEntityGroup.dbGetTresosDB());
			dbSetRunnableEntityGroup(m_runnableEntityGroup);
		}
	}

	private void checkSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
		if (runnableEntityGroup == null)
			return;

		// An entity that is already in a TresosDB without a parent is a root, and it cannot be
		// moved under a group.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");

		// references must stay within one TresosDB
		if (dbGetTresosDB() != null && runnableEntityGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != runnableEntityGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRunnableEntityGroup() throws TresosDBException {
		setRunnableEntityGroup(null);
	}

	// Get the referenced IRunnableEntityGroup or null.
	@Override
	public IRunnableEntityGroup getRunnableEntityGroup() throws TresosDBException {
		dbLoadRunnableEntityGroup(false);
		return m_runnableEntityGroup;
	}

	@Override
	public IRunnableEntityGroup getValidRunnableEntityGroup() throws TresosDBException {
		if (!isRunnableEntityGroupValid())
			throw newInvalidQueryException("RunnableEntityGroup");
		return getRunnableEntityGroup();
	}

	// Return true, if the associated entity is set.
	@Override
	public boolean isRunnableEntityGroupValid() throws TresosDBException {
		// This call triggers the lazy load of the group link.
		return getRunnableEntityGroup() != null;
	}

	@Override
	public boolean isRunnableEntityGroupOptional() {
		return true;
	}
	private void dbSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) 
			throws TresosDBException {
		dbSetRunnableEntityGroup(runnableEntityGroup, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, int ref)
			throws TresosDBException {
		// nothing is stored on this side
	}


	/**
	 * Unsetting the group link deletes this entity itself.
	 */
	private void dbUnsetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
		dbDelete();
	}

	// Load the current referenced entity of type IRunnableEntityGroup from the TresosDB
	protected void dbLoadRunnableEntityGroup(boolean recurse) {
		if (!dbIsPersistent())
			return;

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 of the per-class loaded flag covers the group link. The join result is
				// handed out the same way as for the target reference.
				if (!recurse && cache.isLoaded(this.dbGetType(), 2))
					return;

				List<String> dbLoadAttributesRunnableEntityGroup = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query =
						accessor.getPreparedStatement("RunnableEntityInCompositionInstanceRef_dbLoadRunnableEntityGroup");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"RunnableEntityInCompositionInstanceRef_dbLoadRunnableEntityGroup",
								accessor.createSelectIdsFromJoin(
									"SWC2_RunnableEntityGroup",
									"ID", 
									null, 
									"SWC2_RunnableEntityInCompositionInstanceRef",
									"ID", 
									"RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID",

									dbLoadAttributesRunnableEntityGroup.toArray(
										new String[dbLoadAttributesRunnableEntityGroup.size()])));
					List<Pair<Long, IRunnableEntityGroup>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityGroup>>();
					RunnableEntityGroup.dbClassLoadRunnableEntityGroup(
						m_tresosDB, 
						query, 
						dbLoadAttributesRunnableEntityGroup, 
						recurse, 
						referencedIds);

					m_runnableEntityGroup = null;
					boolean isDbClassLoadRunnableEntityInCompositionInstanceRef = false;
					for (Pair<Long, IRunnableEntityGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntityInCompositionInstanceRef other = (IRunnableEntityInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRunnableEntityInCompositionInstanceRef) {
							dbClassLoadRunnableEntityInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadRunnableEntityInCompositionInstanceRef = true;
							other = (IRunnableEntityInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof RunnableEntityInCompositionInstanceRef) {
							((RunnableEntityInCompositionInstanceRef) other).m_runnableEntityGroup = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
	}


	// Save the referenced IRunnableEntityGroup. If no entity is set no operation is done.
	// This method should only be used in the save method of an entity
	protected void dbSaveRunnableEntityGroup(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_runnableEntityGroup != null) {
				dbSetRunnableEntityGroup(m_runnableEntityGroup, ref);
		}
	}

	// ---------------- children, references and attributes ----------------

	/* Return the types this entity can have as parent */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IConsistencyNeeds.class,
		IRunnableEntityGroup.class, ISwComponentType.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the group is ever returned as parent, although getParentTypes lists more types.
		IClassEntity parent = (IClassEntity) getRunnableEntityGroup();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return (IClassEntity) new RunnableEntityInCompositionInstanceRef();
	}

	/* This entity has no identifying name */
	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no name of its own, so null is returned for any argument.
		return null;
	}

	/* Returns true if containment associations exists */
	public boolean modelAcceptsChilds() {
		return false;
	}


	// ---------------- childs ----------------
	/**
	* Returns the names (including the accessor strings ) of all childs of this element.
	* This can be used to retrieve the children using the class model
	* or to retrieve the children of a certain association.
	*/
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	* Returns a list with all childs of all types in this element. 
	* This entity has no childs, so the list is empty.
	*/
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	* Returns the list with all childs of this element for the given association.
	* This entity has no childs, so the list is empty.
	*/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	// ---------------- adding childs ----------------
	/**
	 * Add a containment association to this entity.
	 * This will change the internal representation or the model entity!
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This entity has no containments, so every name is rejected here and in the other child
		// methods.
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------- Removing childs ----------------
	/**
	 * Remove a containment association from this entity.
	 * This will change the internal representation or the model entity!
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------- single value childs ----------------
	/**
	 * Returns true if this is a single value containment 
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if this is a AtpSplitable containment.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns true if the specified containment is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------- childType ----------------
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Returns the type of a containment  of this element.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------- associations ----------------
	/**
	* Returns the names (including the accessor strings ) of all associations of this element.
	* This can be used to retrieve the associations using the class model
	* or to retrieve the associations of a certain association.
	*/
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on first use, shared by all instances, and unmodifiable so callers
		// cannot change it.
		if (s_modelReferenceNames == null) {
		List<String> modelReferenceNames = Arrays.asList("targetRunnableEntity", "contextSwComponentPrototype");
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	* Returns a list with all references of all types in this element. 
	* For more than one reference of an association the list is ordered as defined by the association definition.
	*/
	public List<IClassEntity> modelGetReferences() {
		// The target comes first, then the context prototypes in collection order, matching
		// modelGetReferenceNames.
		List<IClassEntity> results =
			new LinkedList<IClassEntity>();
		if (getTargetRunnableEntity() != null)
			results.add((IClassEntity) getTargetRunnableEntity());
		// The raw cast is needed because Set<? extends ISwComponentPrototype> is not a
		// Collection<IClassEntity>. It relies on each prototype also being an IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
		return results;
	}

	/**
	* Returns the list with all references of this element for the given association.
	* If the association has the multiplicity >= * the list is ordered as defined by the association definition.
	*/
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results =
			new LinkedList<IClassEntity>();
		switch (name) {
		case "targetRunnableEntity":
			if (getTargetRunnableEntity() != null)
				results.add((IClassEntity) getTargetRunnableEntity());
			break;
		case "contextSwComponentPrototype":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Returns true if this a non-containment association with ref.splitable flag.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "targetRunnableEntity": return false;
		case "contextSwComponentPrototype": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if this a non-containment association with ref.orig flag.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "targetRunnableEntity": return true;
		case "contextSwComponentPrototype": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the specified association is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "targetRunnableEntity": return false;
		// The reference is backed by a LinkedHashSet, so its order is insertion or load order.
		case "contextSwComponentPrototype": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add an association to this entity.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetRunnableEntity":
		if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
		setTargetRunnableEntity((IRunnableEntity)ref);
		break;



		case "contextSwComponentPrototype":
		if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
		addContextSwComponentPrototype((ISwComponentPrototype)ref);
		break;
	
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove an association from this entity.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetRunnableEntity":
				if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
				// Only the type of ref is checked; the single target is cleared whichever entity
				// is passed.
				setTargetRunnableEntity(null);
			break;



		case "contextSwComponentPrototype":
				if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
					removeContextSwComponentPrototype((ISwComponentPrototype)ref);
			break;
	
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns true if this is a single value (non-containment) association.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "targetRunnableEntity": return true;
		case "contextSwComponentPrototype": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the type of an association of this element.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "targetRunnableEntity": return IRunnableEntity.class;
		case "contextSwComponentPrototype": return ISwComponentPrototype.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	// ---------------- attributes ----------------

	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// This entity has no attributes, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
	return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ---------------- Verification ----------------
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this class. A null or foreign verifier is reported as a
		// status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyRunnableEntityInCompositionInstanceRef(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef"
				));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef"
				));
		}		
	}

	// ---------------- custom attribute interface ----------------
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the class name as a string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"RunnableEntityInCompositionInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"RunnableEntityInCompositionInstanceRef", attributeName);
	}

}
