/*
 * Persists a reference from one composition context to a software-component prototype: one
 * optional target prototype, an ordered set of context prototypes, and an owning diagnostic J1939
 * mapping that acts as its model parent. The entity is a row in
 * SWC2_ComponentInCompositionInstanceRef, and each context prototype adds a row in a REF2 link
 * table. The static loaders run a prepared statement, reuse instances from the persistent entity
 * cache or build and register new ones, and can then load their references. Each reference kind is
 * loaded lazily in one batch per database: the first read queries every row, fills the field on
 * each cached instance and marks a cache slot (0, 1 or 2) as loaded. Setters change the in-memory
 * value and write to the database only while the entity is persistent, so dbSave inserts the row
 * first and then writes the pending references. Clearing the mapping deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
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
 * The inherited fields m_tresosDB, m_dbId and m_customAttributes carry the database binding; a
 * negative m_dbId is treated throughout as not yet saved, and dbDelete resets it to -1.
 */
public class ComponentInCompositionInstanceRef extends AbstractARObject
		implements IPersistentEntity,
		IComponentInCompositionInstanceRef,
		IConstants,
		IModelElementNames {

	/*********************************************************************
	 * Constructors
	 *********************************************************************/

	/**
	 * No-Arg constructor for reflection
	 */
	public ComponentInCompositionInstanceRef() {
		// Used by newInstance and reflective creation; the entity has no database binding until
		// dbSave(TresosDB) inserts it.
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, whereas dbGetType returns the implementation class, and
		// only the latter keys the entity cache and the loaded-slot flags below.
		return IComponentInCompositionInstanceRef.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ComponentInCompositionInstanceRef.class;
	}

	/**
	 * Constructor, which loads the ComponentInCompositionInstanceRef from the database
	 */
	@Deprecated
	public ComponentInCompositionInstanceRef(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws TresosDBException for a negative id
		// or a null database, so passing a null TresosDB fails here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor, which loads the ComponentInCompositionInstanceRef from a result set
	 */
	@Deprecated
	public ComponentInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The result set and attribute list are handed to dbLoad, which ignores them for this
		// entity, so this behaves like the two-argument constructor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Skips the superclass call when the same database instance is passed again; dbDelete
		// nulls m_tresosDB before nonRecursiveSetDiagnosticJ1939SwMapping calls this with null, so
		// that later call ends here.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/*********************************************************************
	 * Static database functionality
	 *********************************************************************/

	public static LinkedHashSet<IComponentInCompositionInstanceRef> dbClassLoadComponentInCompositionInstanceRef(
			final TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// The statement is cached in the accessor under a fixed key and created on first use; it
		// selects the ID column of every row in the table, with no filter.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(
				"ComponentInCompositionInstanceRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"ComponentInCompositionInstanceRef_selectIds",
					accessor.createSelectIds("SWC2_ComponentInCompositionInstanceRef",
							"ID", null, null));
		}
		// Attributes are null, so each instance not yet cached is built through the id-only
		// constructor; no pair list is passed, so referring ids are not collected.
		return dbClassLoadComponentInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
	}

	public static IComponentInCompositionInstanceRef dbClassLoadComponentInCompositionInstanceRef(
			final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all variant, this builds its statement on every call rather than
		// fetching it by key first; parameter 1 is the row id.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ComponentInCompositionInstanceRef_selectClassById", accessor
				.createSelectRowById("SWC2_ComponentInCompositionInstanceRef",
						"ID", null, null));
		try {
			// A binding failure is queued as FAILED_SELECT and reported as null, not thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComponentInCompositionInstanceRef> loadedClasses =
				dbClassLoadComponentInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
		// A null or empty set yields null; otherwise the first entity in result order is returned,
		// so an id with no row gives null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ?
				null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IComponentInCompositionInstanceRef> dbClassLoadComponentInCompositionInstanceRef(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		// Delegates with no pair list, so the referring-id column is never read.
		return dbClassLoadComponentInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IComponentInCompositionInstanceRef> dbClassLoadComponentInCompositionInstanceRef(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IComponentInCompositionInstanceRef>> referingIds) {

		// A LinkedHashSet keeps the result order of the rows and holds each cached instance once
		// even if several rows resolve to it.
		final LinkedHashSet<IComponentInCompositionInstanceRef> classes = new LinkedHashSet<IComponentInCompositionInstanceRef>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over the result run under the accessor lock; the recursive
			// loading of references happens after the lock is released and the result set is
			// closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is queued and reported as an empty set, so callers cannot
					// tell failure from no rows except through the queued errors.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// Only when pairs are requested is the column count read; the last column of each
				// row is then paired with the loaded entity. For example with five columns
				// getLong(5) is stored, and the reference loaders below read that value as the id
				// of the entity on the other side of the link.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// Rows whose entity could not be created (creation returns null after an SQL
				// error) are skipped, and no pair is added for them.
				while (result.next()) {
					IComponentInCompositionInstanceRef o =
							dbClassLoadCreateClassComponentInCompositionInstanceRef(tresosDB, result,
							attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IComponentInCompositionInstanceRef>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// With recurse every returned entity loads its references, including instances that
			// were already cached before this call.
			if (recurse) {
				for (IComponentInCompositionInstanceRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQL error during iteration queues FAILED_SELECT and returns whatever entities
			// were collected up to that row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	private static IComponentInCompositionInstanceRef dbClassLoadCreateClassComponentInCompositionInstanceRef(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every statement passed here is expected to hold the row id.
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking up by implementation class and id keeps a single instance per row; a newly
			// built instance is registered in the cache so that later loads return the same
			// object.
			IComponentInCompositionInstanceRef o = (IComponentInCompositionInstanceRef)accessor.
					getPersistentEntityCache().getEntity(ComponentInCompositionInstanceRef.class, id);
			if (o == null) {
				// Without an attribute list the entity loads itself by id; with one it is built
				// from the current row.
				if (attributes == null) {
					o = new ComponentInCompositionInstanceRef(tresosDB, id);
				} else {
					o = new ComponentInCompositionInstanceRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			// An SQL error is queued and null is returned, which the caller skips.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/*********************************************************************
	 * Database functionality
	 *********************************************************************/

	/**
	 * The method implements loading of the ComponentInCompositionInstanceRef attribute data from the database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row data, which the two-argument form ignores anyway.
		return dbLoad(null, null);
	}

	/**
	 * The result set and attributes are not used by this entity.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The id is checked before the database, so an entity with neither set reports the missing
		// id.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The entity has no columns of its own, so loading only discards the cached custom
			// attributes, under the accessor lock.
			m_customAttributes = null;
		}
		// Reaching this point always returns true; the invalid states throw instead of returning
		// false.
		return true;
	}

	/**
	 * The method loads the objects that are referenced by this object.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader called with false does nothing once its cache slot is marked loaded, so
		// repeated calls across many instances query each reference kind once per database.
		dbLoadTargetComponent(false);
		dbLoadContextComponent(false);
		dbLoadDiagnosticJ1939SwMapping(false);
	}

	/**
	 * The method saves the ComponentInCompositionInstanceRef into the database, if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that already has a database and an id is saved here; a detached entity is
		// never inserted through this overload.
		if (m_tresosDB == null || m_dbId < 0)  return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * The method saves the ComponentInCompositionInstanceRef into the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the associations in the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is inherited and is not set anywhere in this class; while it is true the whole
		// save is skipped.
		if (m_dbLoop)
			return;
		// A persistent entity cannot be moved: saving to a different TresosDB than the one it
		// already has an id in throws.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; zero throws CODE_INVALID_PARAMETER.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity to an explicit database does nothing unless only
		// associations are requested; for example dbSave(db) on a saved entity returns here, while
		// dbSave(db, DB_SAVE_ASSOCIATIONS) continues.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the current database; a non-null one becomes the binding before
		// the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent is the diagnostic mapping; it may be absent, but if present it must belong to
		// the same database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a caller already has a transaction open, this method joins it and neither commits
		// nor rolls back; it owns the commit and rollback only when it began the transaction
		// itself.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// The associations-only path needs an existing row, so a non-persistent entity throws
			// CODE_STATE; it writes the target column and the context link rows, while the mapping
			// side stores nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveTargetComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticJ1939SwMapping(DB_SAVE_ASSOCIATIONS);
				if (!hasTransaction)
					accessor.commitTransaction();
				return;
			}

			/* add a row to SWC2_ComponentInCompositionInstanceRef */
			if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_insertSingleAttributes",
								accessor.createInsertRow("SWC2_ComponentInCompositionInstanceRef", null,
								new String[0]));
					}
					// Anything other than exactly one inserted row queues FAILED_UPDATE and
					// returns without committing, so the finally block rolls back a transaction
					// this method began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to " +
								"database"));
						return;
					}
					// Until this assignment the entity is not persistent, so every reference
					// setter before it has only changed memory.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes need the id, so they are saved after it is known; registering
				// in the cache makes later lookups by this id return this instance.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// When the associations bit is set, the pending references are written in the same
				// transaction; a target or context prototype that is not yet persistent makes
				// dbSetTargetComponent or dbSetContextComponent throw, and the rollback below
				// undoes the insert.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveTargetComponent(DB_SAVE_ASSOCIATIONS);
					dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticJ1939SwMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// An open transaction at this point means this method began it and neither commit ran,
			// because of an early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Remove the ComponentInCompositionInstanceRef from the database.
	 * The method removes all resources associated with the ComponentInCompositionInstanceRef.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent entity does nothing.
		if (!dbIsPersistent())
			return;
		// References are cleared first: the target column is set to NULL, all context link rows
		// for this id are deleted, and then the mapping is cleared.
		unsetAllTargetComponent();
		unsetAllContextComponent();
		// Clearing a present mapping goes through nonRecursiveSetDiagnosticJ1939SwMapping(null),
		// whose dbUnsetDiagnosticJ1939SwMapping calls dbDelete again; that inner call removes the
		// row and resets the id to -1, so the persistence check that follows stops this outer
		// call.
		unsetAllDiagnosticJ1939SwMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity row itself.
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			// The same transaction ownership rule as in dbSave applies here.
			if (!hasTransaction) accessor.beginTransaction();

			/* remove the row from SWC2_ComponentInCompositionInstanceRef */
			try {
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement(
							"ComponentInCompositionInstanceRef_removeSingleAttributes",
							accessor.deleteRowById("SWC2_ComponentInCompositionInstanceRef", "ID"));
				}
				// The delete is keyed on this entity's id alone.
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the transaction the entity leaves the cache and loses its binding; the id of -1
		// matches the negative-id checks used by dbSave and dbLoad.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	/*********************************************************************
	 * targetComponent
	 *********************************************************************/

	private ISwComponentPrototype m_targetComponent = null;

	/**
	 * Protected alias that goes through the full public setter, including its checks and database
	 * writes.
	 */
	protected void setTargetComponent_(ISwComponentPrototype targetComponent) {
		setTargetComponent(targetComponent);
	}

	/**
	 * Loads the target and clears it if dangling, like the public getter, then casts to the
	 * implementation class, which throws ClassCastException if another ISwComponentPrototype
	 * implementation was set.
	 */
	protected SwComponentPrototype getTargetComponent_() {
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return (SwComponentPrototype)m_targetComponent;
	}

	@Override
	public void setTargetComponent(ISwComponentPrototype targetComponent)
			throws TresosDBException {
		// Loading first makes the comparison use the stored value rather than an unloaded null.
		dbLoadTargetComponent(false);
		if (m_targetComponent == targetComponent) {
			return;
		}
		// The check runs before anything changes, so a rejected prototype leaves both memory and
		// database untouched.
		checkSetTargetComponent(targetComponent);
		// The old column value is cleared before the new one is written; both writes happen only
		// for a persistent entity.
		if (m_targetComponent != null) {
			dbUnsetTargetComponent(m_targetComponent);
		}
		m_targetComponent = targetComponent;
		if (m_targetComponent != null)
			dbSetTargetComponent(m_targetComponent);
	}

	private void checkSetTargetComponent(ISwComponentPrototype targetComponent)
			throws TresosDBException {
		// Null is always accepted; a mismatch is rejected only when both sides already belong to a
		// database, so a detached prototype can be set and checked again when it is saved.
		if (targetComponent == null)
			return;
		if (dbGetTresosDB() != null && targetComponent.dbGetTresosDB() != null &&
				dbGetTresosDB() != targetComponent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetComponent() throws TresosDBException {
		// Clears the target through the public setter, which also writes NULL to the column when
		// the entity is persistent.
		setTargetComponent(null);
	}

	@Override
	public ISwComponentPrototype getTargetComponent() throws TresosDBException {
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return m_targetComponent;
	}

	@Override
	public ISwComponentPrototype getValidTargetComponent() throws TresosDBException {
		// Throws the invalid-query exception when no target is set, instead of returning null like
		// getTargetComponent.
		if (!isTargetComponentValid()) {
			throw newInvalidQueryException("TargetComponent");
		}
		return getTargetComponent();
	}

	@Override
	public boolean isTargetComponentValid()  throws TresosDBException {
		// Also drops a dangling target before answering, so a deleted prototype reports false.
		dbLoadTargetComponent(false);
		checkTargetComponent();
		return m_targetComponent != null;
	}

	@Override
	public boolean isTargetComponentOptional() {
		// The target is always optional, so an instance without one is allowed.
		return true;
	}

	private void checkTargetComponent() throws TresosDBException {
		// Only a persistent entity is checked; a target that is no longer persistent, for example
		// a deleted prototype, is cleared through the setter, which also sets the column to NULL.
		if (!dbIsPersistent() || m_targetComponent == null) {
			return;
		}
		if (!m_targetComponent.dbIsPersistent()) {
			setTargetComponent(null);
		}
	}

	private void dbSetTargetComponent(ISwComponentPrototype targetComponent)
			throws TresosDBException {
		dbSetTargetComponent(targetComponent, DB_SAVE_BOTH);
	}

	/**
	 * Records whether the target column already holds the current target's id, so that repeated
	 * writes skip the UPDATE; dbUnsetTargetComponent clears it and the batch loader sets it.
	 */
	private boolean m_dbIsSetTargetComponent = false;

	private void dbSetTargetComponent(ISwComponentPrototype targetComponent, int ref)
			throws TresosDBException {
		// A detached entity writes nothing here; dbSave writes the target later through
		// dbSaveTargetComponent.
		if (!dbIsPersistent())
			return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The referenced prototype needs a database id before its id can be stored, so a
			// non-persistent one throws CODE_STATE with this entity's nearest identifiable path.
			if (!targetComponent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentInCompositionInstanceRef",
						"targetComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
			}
			// The flag is not tied to a particular prototype; setTargetComponent clears it through
			// dbUnsetTargetComponent before assigning a new target, so a changed target is
			// written.
			if (!m_dbIsSetTargetComponent) {
				long otherId = targetComponent.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbSetTargetComponent");
				try {
					if (query == null) {
						// The update sets the TargetComponent_ID column on the row whose ID
						// matches; parameter 1 is the prototype id and parameter 2 this entity's
						// id, so their order must match the statement.
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbSetTargetComponent",
								accessor.createUpdateRow("SWC2_ComponentInCompositionInstanceRef",
								"ID", null, new String[]{"ComponentInCompositionInstanceRef_" +
								"TargetComponent_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after a successful update; failures are queued, not
					// thrown, so the next write tries again.
					m_dbIsSetTargetComponent = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetTargetComponent(ISwComponentPrototype targetComponent) {
		// Nothing is written unless the entity is persistent and the column is known to be set; it
		// shares its statement key with dbSetTargetComponent.
		if (dbIsPersistent() && m_dbIsSetTargetComponent) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbSetTargetComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbSetTargetComponent",
								accessor.createUpdateRow("SWC2_ComponentInCompositionInstanceRef",
								"ID", null, new String[]{"ComponentInCompositionInstanceRef_" +
								"TargetComponent_ID"}));
					}
					// Writes SQL NULL, typed as INTEGER, to the target column of this row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset in every case, including for a detached entity.
		m_dbIsSetTargetComponent = false;
	}

	/**
	 * Batch loader for slot 0 of this type: one join query fills the target of every cached
	 * instance, not only this one.
	 */
	protected void dbLoadTargetComponent(final boolean recurse) {
		if (!dbIsPersistent())
			return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Without recurse the query runs once per database; with recurse it runs again even
			// when slot 0 is already marked loaded.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// The same attribute list builds the join columns and tells the prototype loader
				// which columns to read from each row.
				final List<String> dbLoadAttributesTargetComponent =
						Arrays.asList(new String[] {"category",
						"uuid",
						"shortName"});
				PreparedStatement query = null;
				query = accessor.getPreparedStatement("ComponentInCompositionInstanceRef_dbLoadTargetComponent");
				try {
					if (query == null) {
						// Joins the prototype table on its ID with this table's TargetComponent_ID
						// column; each returned pair holds the referring instance id first and the
						// loaded prototype last.
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbLoadTargetComponent",
								accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype",
								"ID", null, "SWC2_ComponentInCompositionInstanceRef",
								"ID", "ComponentInCompositionInstanceRef_TargetComponent_ID",
								dbLoadAttributesTargetComponent.
								toArray(new String[dbLoadAttributesTargetComponent.size()])));
					}
					List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
							dbLoadAttributesTargetComponent, recurse, referencedIds);
					// set references in classes
					m_targetComponent = null;
					// This field was reset just above so that it ends as null when no row points
					// from this instance to a prototype; the flag limits the full reload of this
					// class to one per call.
					boolean isDbClassLoadComponentInCompositionInstanceRef = false;
					for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IComponentInCompositionInstanceRef other = (IComponentInCompositionInstanceRef)
								cache.getEntity(dbGetType(), id);
						// A referring instance missing from the cache triggers one load of every
						// row of this class, without recursion, then the lookup is retried; with
						// three uncached ids only the first causes the full select.
						if (other == null && !isDbClassLoadComponentInCompositionInstanceRef) {
							dbClassLoadComponentInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadComponentInCompositionInstanceRef = true;
							other = (IComponentInCompositionInstanceRef) cache.
									getEntity(dbGetType(), id);
						}
						if (other instanceof ComponentInCompositionInstanceRef) {
							ComponentInCompositionInstanceRef otherImpl =
									(ComponentInCompositionInstanceRef)other;
							// The target is set on whichever instance the row belongs to, and its
							// column is marked as already written so that saves skip the UPDATE.
							otherImpl.m_targetComponent = referencedId.getLast();
							otherImpl.m_dbIsSetTargetComponent = true;
						}
					}
					// The slot is marked loaded only when no TresosDBException occurred; after a
					// failure the next read queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	/**
	 * Called by dbSave after the row exists; with no target set nothing is written.
	 */
	protected void dbSaveTargetComponent(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_targetComponent != null) {
			dbSetTargetComponent(m_targetComponent, ref);
		}
	}

	/*********************************************************************
	 * contextComponent
	 *********************************************************************/

	private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

	/**
	 * Replaces the whole set: existing members are removed from a copy, because removal changes
	 * the set that backs the view, and then the new ones are added in their iteration order; null
	 * just clears.
	 */
	protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents) {
		Set<? extends ISwComponentPrototype> entities = getContextComponents();
		if (entities != null) {
			for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
				removeContextComponent(entity);
			}
		}
		if (contextComponents != null) {
			for (ISwComponentPrototype entity : contextComponents) {
				addContextComponent(entity);
			}
		}
	}

	/** read-only method returns internal structure */
	protected LinkedHashSet<SwComponentPrototype> getContextComponents_() {
		// The raw type is needed because LinkedHashSet<ISwComponentPrototype> cannot be cast
		// directly to LinkedHashSet<SwComponentPrototype>; no copy is made, so the caller sees
		// later changes.
		dbLoadContextComponent(false);
		checkContextComponent();
		@SuppressWarnings("rawtypes")
		LinkedHashSet result = m_contextComponents;
		@SuppressWarnings("unchecked")
		LinkedHashSet<SwComponentPrototype> endResult = (LinkedHashSet<SwComponentPrototype>)result;
		return endResult;
	}

	@Override
	public void addContextComponent(ISwComponentPrototype contextComponent)
			throws TresosDBException {
		Assert.assertNotNull("contextComponent", contextComponent);
		// dbLoadContextComponent leaves m_contextComponents non-null on every return path, so the
		// contains call that follows cannot meet a null set.
		dbLoadContextComponent(false);
		// A prototype already present is ignored, so adding it twice writes only one link row.
		if (m_contextComponents.contains(contextComponent))
			return;
		checkAddContextComponent(contextComponent);
		// Insertion order is kept, and this set order is what makes the reference ordered; the
		// link row is written only for a persistent entity.
		m_contextComponents.add(contextComponent);
		dbSetContextComponent(contextComponent);
	}

	private void checkAddContextComponent(ISwComponentPrototype contextComponent)
			throws TresosDBException {
		// Same database rule as for the target; null was already rejected by the assertion in the
		// caller.
		if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null &&
				dbGetTresosDB() != contextComponent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextComponent(ISwComponentPrototype contextComponent)
			throws TresosDBException {
		Assert.assertNotNull("contextComponent", contextComponent);
		dbLoadContextComponent(false);
		if (!m_contextComponents.contains(contextComponent))
			return;
		// Removed from memory first, then its link row is deleted when both sides are persistent.
		m_contextComponents.remove(contextComponent);
		dbUnsetContextComponent(contextComponent);
	}

	protected void unsetAllContextComponent() throws TresosDBException {
		// The set is detached before the database call; a later read rebuilds it through
		// dbLoadContextComponent, which finds the slot loaded and starts an empty set.
		final Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
		m_contextComponents = null;
		dbUnsetContextComponent(contextComponents);
	}

	@Override
	public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException {
		dbLoadContextComponent(false);
		checkContextComponent();
		// The returned view is unmodifiable but live, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_contextComponents);
	}

	private void checkContextComponent() throws TresosDBException {
		// Dangling members are collected first and removed after the loop, because removing while
		// iterating the set would fail.
		if (!dbIsPersistent()) {
			return;
		}
		Set<ISwComponentPrototype> dangling = null;
		for (ISwComponentPrototype contextComponent : m_contextComponents) {
			if (!contextComponent.dbIsPersistent()) {
				if (dangling == null)
					dangling = new HashSet<ISwComponentPrototype>();
				dangling.add(contextComponent);
			}
		}
		if (dangling != null) {
			m_contextComponents.removeAll(dangling);
			// The dangling statement binds only this entity's id and is built from the link table
			// and the prototype table, so the dangling prototypes are not named to it one by one.
			dbUnsetContextComponents_Dangling(dangling);
		}
	}

	@Override
	public boolean isContextComponentOptional() {
		return true;
	}

	private void dbSetContextComponent(ISwComponentPrototype contextComponent)
			throws TresosDBException {
		dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
	}

	/**
	 * Holds the context prototypes whose link row is known to exist, so a second write for the
	 * same prototype is skipped; the loader fills it and the unset methods empty it.
	 */
	private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents =
			new HashSet<ISwComponentPrototype>(4);

	private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref)
			throws TresosDBException {
		if (!dbIsPersistent())
			return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!contextComponent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentInCompositionInstanceRef",
						"contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
			}
			// An insert happens only for prototypes not yet recorded; parameter 1 is this entity's
			// id and parameter 2 the prototype's id, matching the column order of the insert.
			if (!m_dbIsSetContextComponents.contains(contextComponent)) {
				long otherId = contextComponent.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbSetContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbSetContextComponent",
								accessor.createInsertRow(
								"REF2_ComponentInCompositionInstanceRef_contextComponent",
								null, new String[]{"ID", "ComponentInCompositionInstanceRef_" +
								"ContextComponent_ID"}));
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// Recorded only after a successful insert; a queued failure leaves it
					// unrecorded so the next save tries again.
					m_dbIsSetContextComponents.add(contextComponent);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetContextComponent(ISwComponentPrototype contextComponent) {
		// Deleting one link row needs both ids, so both sides must be persistent; the prototype is
		// forgotten from the written set in any case.
		if (dbIsPersistent() && contextComponent.dbIsPersistent() &&
				m_dbIsSetContextComponents.contains(contextComponent)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbUnSetContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbUnSetContextComponent",
								accessor.deleteRowById2(
								"REF2_ComponentInCompositionInstanceRef_contextComponent",
								"ID", "ComponentInCompositionInstanceRef_ContextComponent_ID"));
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, contextComponent.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextComponents.remove(contextComponent);
	}

	/**
	 * Drops link rows for this entity whose prototypes are no longer persistent; the dangling
	 * members are forgotten from the written set even when this entity is detached.
	 */
	private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbUnSetContextComponents_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbUnSetContextComponents_Dangling",
								accessor.deleteRowByExclusionSelect(
								"REF2_ComponentInCompositionInstanceRef_contextComponent",
								"ID", "ComponentInCompositionInstanceRef_ContextComponent_ID",
								"SWC2_SwComponentPrototype", "ID"));
					}
					// Only this entity's id is bound.
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Forgotten even when the entity is detached and no statement ran.
		m_dbIsSetContextComponents.removeAll(dangling);
	}

	/**
	 * Deletes every link row whose ID is this entity's id in one statement, then forgets each
	 * former member.
	 */
	private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"ComponentInCompositionInstanceRef_dbUnSetAllContextComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbUnSetAllContextComponent",
								accessor.deleteRowById(
								"REF2_ComponentInCompositionInstanceRef_contextComponent", "ID"));
					}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set may be null when it was never loaded, in which case only the database rows are
		// removed.
		if (contextComponents != null) {
			for (ISwComponentPrototype contextComponent : contextComponents) {
				m_dbIsSetContextComponents.remove(contextComponent);
			}
		}
	}

	/**
	 * Batch loader for slot 1 of this type: one join over the link table adds each prototype to
	 * the set of the instance that owns the row.
	 */
	protected void dbLoadContextComponent(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					// With recurse only this instance's set is discarded before reloading; the
					// sets of the other instances receive their rows again and, being sets, ignore
					// the repeats.
					if (!recurse) {
						if (m_contextComponents == null)
							m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
						return;
					}
					m_contextComponents = null;
				}
				// The same attribute list builds the join columns and tells the prototype loader
				// which columns to read.
				final List<String> dbLoadAttributesContextComponent =
						Arrays.asList(new String[] {"category",
						"uuid",
						"shortName"});
				PreparedStatement query = null;
				query = accessor.getPreparedStatement("ComponentInCompositionInstanceRef_dbLoadContextComponent");
				try {
					if (query == null) {
						// Joins the prototype table on its ID with the ContextComponent_ID column
						// of the link table; each pair holds the owning instance id first, and the
						// query order decides the order within each set.
						query = accessor.createPreparedStatement(
								"ComponentInCompositionInstanceRef_dbLoadContextComponent",
								accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype",
								"ID", null, "REF2_ComponentInCompositionInstanceRef_contextComponent",
								"ID", "ComponentInCompositionInstanceRef_ContextComponent_ID",
								dbLoadAttributesContextComponent.toArray(
								new String[dbLoadAttributesContextComponent.size()])));
					}
					List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
							dbLoadAttributesContextComponent, recurse, referencedIds);
					// set references in classes
					boolean isDbClassLoadComponentInCompositionInstanceRef = false;
					// Unlike the target loader, fields are not reset first; sets are created as
					// needed and only grow during the load.
					for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IComponentInCompositionInstanceRef other = (IComponentInCompositionInstanceRef)
								cache.getEntity(dbGetType(), id);
						// Any referring instance missing from the cache triggers one load of every
						// row of this class, then the lookup is retried.
						if (other == null && !isDbClassLoadComponentInCompositionInstanceRef) {
							dbClassLoadComponentInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadComponentInCompositionInstanceRef = true;
							other = (IComponentInCompositionInstanceRef) cache.
									getEntity(dbGetType(), id);
						}
						if (other != null) {
							ComponentInCompositionInstanceRef otherImpl =
									(ComponentInCompositionInstanceRef)other;
							if (otherImpl.m_contextComponents == null) {
								otherImpl.m_contextComponents =
										new LinkedHashSet<ISwComponentPrototype>();
							}
							otherImpl.m_contextComponents.add(referencedId.getLast());
							// Marks the link row as existing so that a later save does not insert
							// it again.
							otherImpl.m_dbIsSetContextComponents.add(referencedId.getLast());
						}
					}
					// The slot is marked only when the load did not throw; failures are queued as
					// FAILED_UPDATE.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for a detached entity too; it then holds only the prototypes
		// added in memory.
		if (m_contextComponents == null) {
			m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/**
	 * Called by dbSave after the row exists; members already recorded as written are skipped
	 * inside dbSetContextComponent, and a null set is replaced by an empty one.
	 */
	protected void dbSaveContextComponent(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_contextComponents != null) {
			for (ISwComponentPrototype o : m_contextComponents) {
				dbSetContextComponent(o, ref);
			}
		} else {
			m_contextComponents = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/*********************************************************************
	 * diagnosticJ1939SwMapping
	 *********************************************************************/

	private IDiagnosticJ1939SwMapping m_diagnosticJ1939SwMapping = null;

	/**
	 * Protected alias that goes through the public setter and its checks.
	 */
	protected void setDiagnosticJ1939SwMapping_(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping) {
		setDiagnosticJ1939SwMapping(diagnosticJ1939SwMapping);
	}

	/**
	 * Loads the mapping and casts it to the implementation class, which throws ClassCastException
	 * for any other IDiagnosticJ1939SwMapping implementation.
	 */
	protected DiagnosticJ1939SwMapping getDiagnosticJ1939SwMapping_() {
		dbLoadDiagnosticJ1939SwMapping(false);
		return (DiagnosticJ1939SwMapping)m_diagnosticJ1939SwMapping;
	}

	@Override
	public void setDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping)
			throws TresosDBException {
		// Loading first makes the comparison use the stored mapping rather than an unloaded null.
		dbLoadDiagnosticJ1939SwMapping(false);
		if (m_diagnosticJ1939SwMapping == diagnosticJ1939SwMapping) {
			return;
		}
		// Checks first, then delegates to the non-recursive setter, which the mapping side can
		// also call directly.
		checkSetDiagnosticJ1939SwMapping(diagnosticJ1939SwMapping);
		nonRecursiveSetDiagnosticJ1939SwMapping(diagnosticJ1939SwMapping);
	}

	/**
	 * Set the diagnosticJ1939SwMapping without the checks of the public setter. The back
	 * references of the old and the new diagnosticJ1939SwMapping are updated through their
	 * non-recursive setters.
	 */
	public void nonRecursiveSetDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping)
			throws TresosDBException {
		dbLoadDiagnosticJ1939SwMapping(false);
		if (m_diagnosticJ1939SwMapping == diagnosticJ1939SwMapping) {
			return;
		}
		// The steps, in order: the old mapping's back pointer is cleared; if the new value is null
		// this entity is deleted and unbound; otherwise any other instance ref currently held by
		// the new mapping is told to drop it (which deletes that instance if persistent), the
		// mapping is pointed at this entity, this entity adopts the mapping's database, and the
		// database write, which is empty, runs.
		IDiagnosticJ1939SwMapping old = m_diagnosticJ1939SwMapping;
		// update old relation
		if (old instanceof DiagnosticJ1939SwMapping) {
			((DiagnosticJ1939SwMapping)old).nonRecursiveSetSwComponentPrototype(null);
		}
		// unset tresosDB
		if (diagnosticJ1939SwMapping == null) {
			// The field is cleared before deletion, so the dbDelete that follows does not try to
			// clear this mapping a second time.
			m_diagnosticJ1939SwMapping = null;
			// The argument is ignored: this call deletes the entity itself, removing its target
			// column value, context link rows, custom attributes and row, and resets its id to -1.
			dbUnsetDiagnosticJ1939SwMapping(old);
			// After a delete m_tresosDB is already null, so this call ends in the early return of
			// dbSetTresosDB; only for a detached entity that still had a database does it reach
			// the superclass.
			dbSetTresosDB(null);
		}
		// update structure
		m_diagnosticJ1939SwMapping = diagnosticJ1939SwMapping;
		// update new relation
		if (m_diagnosticJ1939SwMapping != null) {
			// remove old diagnosticJ1939SwMapping association
			if (m_diagnosticJ1939SwMapping.getSwComponentPrototype() instanceof ComponentInCompositionInstanceRef) {
				((ComponentInCompositionInstanceRef)m_diagnosticJ1939SwMapping.
						getSwComponentPrototype()).nonRecursiveSetDiagnosticJ1939SwMapping(null);
			}
			// and create new one
			if (m_diagnosticJ1939SwMapping instanceof DiagnosticJ1939SwMapping) {
				((DiagnosticJ1939SwMapping)m_diagnosticJ1939SwMapping).nonRecursiveSetSwComponentPrototype(this);
			}
			// propagate tresosDB
			dbSetTresosDB(m_diagnosticJ1939SwMapping.dbGetTresosDB());
			// propagate db update
			dbSetDiagnosticJ1939SwMapping(m_diagnosticJ1939SwMapping);
		}
	}

	/**
	 * Null always passes. An entity that has a database but no mapping counts as a root, and
	 * attaching any mapping to it throws; for example a persistent instance without a mapping
	 * cannot gain one, while a detached one can.
	 */
	private void checkSetDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping)
			throws TresosDBException {
		if (diagnosticJ1939SwMapping == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && diagnosticJ1939SwMapping.dbGetTresosDB() != null &&
				dbGetTresosDB() != diagnosticJ1939SwMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the mapping deletes this entity when it is persistent, because it goes through
	 * nonRecursiveSetDiagnosticJ1939SwMapping(null).
	 */
	protected void unsetAllDiagnosticJ1939SwMapping() throws TresosDBException {
		setDiagnosticJ1939SwMapping(null);
	}

	@Override
	public IDiagnosticJ1939SwMapping getDiagnosticJ1939SwMapping() throws TresosDBException {
		dbLoadDiagnosticJ1939SwMapping(false);
		return m_diagnosticJ1939SwMapping;
	}

	@Override
	public IDiagnosticJ1939SwMapping getValidDiagnosticJ1939SwMapping() throws TresosDBException {
		// Throws the invalid-query exception instead of returning null when no mapping is set.
		if (!isDiagnosticJ1939SwMappingValid()) {
			throw newInvalidQueryException("DiagnosticJ1939SwMapping");
		}
		return getDiagnosticJ1939SwMapping();
	}

	@Override
	public boolean isDiagnosticJ1939SwMappingValid()  throws TresosDBException {
		dbLoadDiagnosticJ1939SwMapping(false);
		return m_diagnosticJ1939SwMapping != null;
	}

	@Override
	public boolean isDiagnosticJ1939SwMappingOptional() {
		// Reported as optional even though clearing it deletes a persistent entity.
		return true;
	}

	private void dbSetDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping)
			throws TresosDBException {
		dbSetDiagnosticJ1939SwMapping(diagnosticJ1939SwMapping, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping, int ref)
			throws TresosDBException {
		/*
		 * Nothing is stored on this side of the association
		 */
	}

	/**
	 * The mapping argument is not consulted; deletion applies to this entity and does nothing when
	 * it is not persistent.
	 */
	private void dbUnsetDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping diagnosticJ1939SwMapping) {
		/*
		 * Without its mapping this instance ref is removed from the database
		 */
		dbDelete();
	}

	/**
	 * Batch loader for slot 2 of this type: one join fills the mapping field of every cached
	 * instance.
	 */
	protected void dbLoadDiagnosticJ1939SwMapping(final boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Without recurse a loaded slot returns at once; with recurse the query always runs
			// again.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			final List<String> dbLoadAttributesDiagnosticJ1939SwMapping =
					Arrays.asList(new String[] {"category",
					"uuid",
					"shortName"});
			PreparedStatement query = null;
			query = accessor.getPreparedStatement("ComponentInCompositionInstanceRef_dbLoadDiagnosticJ1939SwMapping");
			try {
				if (query == null) {
					// Joins the diagnostic common element table on its ID with this table's
					// DiagnosticJ1939SwMapping_ID column; unlike the other two loaders it passes a
					// type column name, and the pairs again hold the instance id first.
					query = accessor.createPreparedStatement(
							"ComponentInCompositionInstanceRef_dbLoadDiagnosticJ1939SwMapping",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement",
							"ID", "DiagnosticCommonElement_Type",
							"SWC2_ComponentInCompositionInstanceRef",
							"ID", "ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID",
							dbLoadAttributesDiagnosticJ1939SwMapping.toArray(new String[
							dbLoadAttributesDiagnosticJ1939SwMapping.size()])));
				}
				List<Pair<Long, IDiagnosticJ1939SwMapping>> referencedIds =
						new ArrayList<Pair<Long, IDiagnosticJ1939SwMapping>>();
				DiagnosticJ1939SwMapping.dbClassLoadDiagnosticJ1939SwMapping(m_tresosDB, query,
						dbLoadAttributesDiagnosticJ1939SwMapping, recurse, referencedIds);
				// set references in classes
				m_diagnosticJ1939SwMapping = null;
				// The field was reset just above so it ends as null when no row points from this
				// instance to a mapping; the flag limits the full reload of this class to one per
				// call.
				boolean isDbClassLoadComponentInCompositionInstanceRef = false;
				for (Pair<Long, IDiagnosticJ1939SwMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentInCompositionInstanceRef other = (IComponentInCompositionInstanceRef)
							cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadComponentInCompositionInstanceRef) {
						dbClassLoadComponentInCompositionInstanceRef(m_tresosDB, false);
						isDbClassLoadComponentInCompositionInstanceRef = true;
						other = (IComponentInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ComponentInCompositionInstanceRef) {
						ComponentInCompositionInstanceRef otherImpl =
								(ComponentInCompositionInstanceRef)other;
						// Only this side's field is set; the mapping's back pointer is left to the
						// mapping's own loading.
						otherImpl.m_diagnosticJ1939SwMapping = referencedId.getLast();
					}
				}
				// Marked loaded only when no TresosDBException occurred, so a failed load is
				// retried on the next read.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Called by dbSave; the write it delegates to stores nothing on this side.
	 */
	protected void dbSaveDiagnosticJ1939SwMapping(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		if (m_diagnosticJ1939SwMapping != null) {
			dbSetDiagnosticJ1939SwMapping(m_diagnosticJ1939SwMapping, ref);
		}
	}

	/*********************************************************************
	* IClassEntity methods
	*********************************************************************/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, while modelGetParent here consults only the
		// diagnostic mapping.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IDiagnosticJ1939SwMapping.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The mapping is the only parent considered; without one the entity is a root, which
		// affects checkSetDiagnosticJ1939SwMapping and the parent check in dbSave.
		parent = (IClassEntity)getDiagnosticJ1939SwMapping();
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
		return new ComponentInCompositionInstanceRef();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// The entity has no name of its own, so null is returned for any argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// The entity has no child roles: the child lists below are empty, and every name-based
		// child query throws.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so callers may modify it.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every name falls to the default and throws; a null name throws NullPointerException from
		// the string switch before reaching it.
		switch (name) {
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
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

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and shared by all instances; the list is unmodifiable and names only
	 * the two references, not the mapping.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		// The list is created lazily on the first request and reused on every call after that.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"targetComponent",
				"contextComponent"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getTargetComponent call loads the target and drops it if dangling, so a deleted
		// prototype is not returned.
		if (getTargetComponent() != null) {
			results.add((IClassEntity)getTargetComponent());
		}
		// The double cast through the raw Collection type skips generic checking; no element is
		// checked against IClassEntity here.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only targetComponent and contextComponent are known; any other name, including the
		// mapping, throws CODE_INVALID_TYPE.
		switch (name) {
		case "targetComponent":
			if (getTargetComponent() != null) {
				results.add((IClassEntity)getTargetComponent());
			}
			break;
		case "contextComponent":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getContextComponents());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "targetComponent":
			return false;
		case "contextComponent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "targetComponent":
			return true;
		case "contextComponent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Only contextComponent is ordered, matching the insertion-ordered set that stores it.
		switch (name) {
		case "targetComponent":
			return false;
		case "contextComponent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetComponent":
			// The type is checked before the setter runs, so a wrong type throws CODE_INVALID_TYPE
			// without changing anything.
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ISwComponentPrototype.class.getSimpleName());
			}
			setTargetComponent((ISwComponentPrototype)ref);
			break;
		case "contextComponent":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ISwComponentPrototype.class.getSimpleName());
			}
			addContextComponent((ISwComponentPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "targetComponent":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ISwComponentPrototype.class.getSimpleName());
			}
			// Clears the single target whatever prototype is passed, once it passes the type
			// check.
			setTargetComponent(null);
			break;
		case "contextComponent":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ISwComponentPrototype.class.getSimpleName());
			}
			// Removes only the given prototype; one that is not in the set is ignored.
			removeContextComponent((ISwComponentPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// The target holds one prototype, while the context holds several.
		switch (name) {
		case "targetComponent" :
			return true;
		case "contextComponent" :
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "targetComponent":
			return ISwComponentPrototype.class;
		case "contextComponent":
			return ISwComponentPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no attributes: the list is empty, and every name-based attribute call
		// below throws.
		return Collections.<String>emptyList();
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

	/*********************************************************************
	 * Verification functionality
	 *********************************************************************/

	@Override
	public void verify(final IVerifier verifier,
			final boolean recursive,
			final APIOperationStatus status) {
		// An AbstractVerifier receives this entity; with no verifier a MISSING_VERIFIER status is
		// added, any other verifier adds INCOMPATIBLE_VERIFIER, and with a null status nothing is
		// recorded.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifyComponentInCompositionInstanceRef(this, status);
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						ComponentInCompositionInstanceRef.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					ComponentInCompositionInstanceRef.class.getName()));
		}
	}

	/*********************************************************************
	 * Custom attribute definitions
	 *********************************************************************/

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, not by
		// this instance's runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ComponentInCompositionInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ComponentInCompositionInstanceRef", attributeName);
	}
}
