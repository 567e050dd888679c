/*
 * Stores a mode access point as a row of SWC2_ModeAccessPoint, with a link up to one runnable
 * entity and links down to at most one mode group instance reference and one ident. Getters load
 * links lazily: each dbLoad* method runs one unparameterized query, writes the results into the
 * instances held by the shared PersistentEntityCache, and marks a class-wide slot as loaded so
 * later calls skip the query. Setters check database and root rules, then update the in-memory
 * field and the child's foreign-key column. dbSave inserts the row before saving children and
 * associations, and dbDelete detaches children and parent before removing the row. The model*
 * methods expose the two children as "modeGroup" and "ident" and report no references or
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.AbstractModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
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

/**
 * The parent link is read from this entity's own row, through the column
 * ModeAccessPoint_RunnableEntity_ID in a join. Each child row instead stores this entity's id, so
 * child links are written into the child tables rather than into SWC2_ModeAccessPoint.
 */
public class ModeAccessPoint extends AbstractARObject implements IPersistentEntity, IModeAccessPoint, IConstants,
		IModelElementNames {

	/**
	 * Creates an unsaved instance with no database; newInstance uses it.
	 */
	public ModeAccessPoint() {
	} //ModeAccessPoint

	// Reflection API
	@Override
	public Class<? extends IEntity> getClassType() {
		return IModeAccessPoint.class;
	}

	/**
	 * getClassType returns the public interface, while dbGetType returns this implementation
	 * class; the dbGetType value is the key for PersistentEntityCache lookups and for the loaded
	 * flags that the dbLoad* methods check.
	 */
	@Override
	public Class<?> dbGetType() {
		return ModeAccessPoint.class;
	}

	/**
	 * Builds an instance for an existing id; dbClassLoadCreateClassModeAccessPoint uses it when no
	 * attribute list is given. dbLoad throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public ModeAccessPoint(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for queries that already selected attribute columns; the row and the attribute list
	 * go to dbLoad(ResultSet, List).
	 */
	@Deprecated
	public ModeAccessPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so a repeated propagation does not walk
		// the children again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Children follow their owner into the new database; the runnable entity parent is not
		// touched here.
		if (m_modeGroup != null) {
			((AbstractARObject) m_modeGroup).dbSetTresosDB(tresosDB);
		}
		if (m_ident != null) {
			((AbstractARObject) m_ident).dbSetTresosDB(tresosDB);
		}
	}

	// Database operations.
	public static LinkedHashSet<IModeAccessPoint> dbClassLoadModeAccessPoint(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, so the SQL is built
		// on the first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeAccessPoint_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ModeAccessPoint_selectIds", accessor
					.createSelectIds("SWC2_ModeAccessPoint", "ID", null, null));
		}
		// No attribute list is passed, so each new instance is built through the (TresosDB, long)
		// constructor instead of from the row's columns.
		return dbClassLoadModeAccessPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by primary key; with recurse true its three links are loaded too.
	 */
	public static IModeAccessPoint dbClassLoadModeAccessPoint(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-ids variant, this statement is created on every call instead of first
		// being fetched by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeAccessPoint_selectClassById",
				accessor.createSelectRowById("SWC2_ModeAccessPoint", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeAccessPoint> loadedClasses = dbClassLoadModeAccessPoint(tresosDB, selectClassById,
				null, recurse);
		// A select by id yields at most one row here; an empty or null result gives null.
		return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IModeAccessPoint> dbClassLoadModeAccessPoint(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeAccessPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement, turns each row into a cached entity and, when referingIds is given,
	 * pairs the value of the row's last column with that entity. The dbLoad* methods in this file
	 * use the same pairing through other classes' loaders to learn which owner each row points to.
	 * Errors are queued on tresosDB instead of thrown, and whatever loaded before the error is
	 * returned.
	 */
	public static LinkedHashSet<IModeAccessPoint> dbClassLoadModeAccessPoint(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IModeAccessPoint>> referingIds) {
		LinkedHashSet<IModeAccessPoint> classes = new LinkedHashSet<IModeAccessPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the result set happens under the accessor lock, the same lock the dbLoad*
			// methods take.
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
				// The referring id is read from the last column: a result with 4 columns gives
				// getLong(4). The count is only needed when referingIds is collected, so -1 marks
				// it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IModeAccessPoint o = dbClassLoadCreateClassModeAccessPoint(tresosDB, result, attributes);
					// A null entity means reading its row failed; the error is already queued and
					// the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeAccessPoint>(new Long(result
								.getLong(columns)), o));
					}
				}
				// The result is closed inside the lock and before any recursive loading, because
				// that loading issues further queries.
				result.close();
			}
			// Links are loaded only after the lock is released; each dbLoadReferenced call fetches
			// the parent, mode group and ident links.
			if (recurse) {
				for (IModeAccessPoint o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IModeAccessPoint dbClassLoadCreateClassModeAccessPoint(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per id, so a row for an entity already in memory
			// returns that instance and its fields are not read again.
			IModeAccessPoint o = (IModeAccessPoint) accessor.getPersistentEntityCache().getEntity(
					ModeAccessPoint.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new ModeAccessPoint(tresosDB, id);
				} else {
					o = new ModeAccessPoint(tresosDB, id, result, attributes);
				}
				// New instances are registered so that later rows and the link loaders resolve to
				// the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQLException, which is queued instead of thrown.
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads no columns from result. It only checks the preconditions and resets m_customAttributes
	 * under the accessor lock.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity that is not stored; dbDelete leaves -1 behind.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * With recurse false, each loader returns at once after its slot is marked loaded, so repeated
	 * calls cost only a cache check.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRunnableEntity(false);
		dbLoadModeGroup(false);
		dbLoadIdent(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity that was never stored, or has been deleted, is skipped without being inserted.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs chooses what is written: the entity row with its children, the associations, or both. A
	 * call with DB_SAVE_ASSOCIATIONS alone needs the row to exist already.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one database cannot be saved into another. The id check still lets
		// an unsaved entity change databases.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask; a value with none of the DB_SAVE_BOTH bits set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already stored entity into a given database does nothing unless only
		// associations are asked for, so callers can save the same child repeatedly without
		// creating duplicate rows.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// From here on, tresosDB and m_tresosDB refer to the same database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent whose database differs from tresosDB aborts the save before any SQL runs; with
		// no parent the check is skipped.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, and later committed, only when none is open, so an enclosing
		// caller transaction decides the final commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association pass: the row must already exist, then each link is written again.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				// save all references
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveIdent(DB_SAVE_ASSOCIATIONS);
			} else {
				// The entity pass only writes unsaved entities; a stored entity reaching this
				// branch runs no SQL.
				if (m_dbId < 0) {
					// insert attributes
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ModeAccessPoint_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ModeAccessPoint_insertSingleAttributes", accessor.createInsertRow(
											"SWC2_ModeAccessPoint", null, new String[] {}));
						}
						// The insert has no attribute columns and must affect exactly one row.
						// Otherwise the error is queued and the method returns, and the finally
						// block rolls back any transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, before any other
						// statement runs.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// m_dbId is already set, so the custom attributes and the cache entry use the
					// new id. Children are saved only after this because dbSetModeGroup and
					// dbSetIdent write this id into the child rows and act only while this entity
					// is persistent.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// save the contained children
					dbSaveModeGroup(DB_SAVE_ENTITY);
					// Both children are stored first and the association pass follows, so every
					// child row exists before any link is rewritten.
					dbSaveIdent(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save all references
						dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
						dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveIdent(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// If the transaction is still open here, the commit was skipped by an exception or an
			// early return, so this call's work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// unset all children
		unsetAllModeGroup();
		unsetAllIdent();
		// unset all composite parents
		unsetAllRunnableEntity();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// With a parent set, unsetAllRunnableEntity reaches nonRecursiveSetRunnableEntity(null),
		// which calls dbDelete again through dbUnsetRunnableEntity. That inner call finds no
		// parent, removes the row and resets m_dbId, so the outer call stops at the check above.
		dbDeleteCustomAttributes();
		// Now delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: begin and commit only when no caller transaction is
		// open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Table ModeAccessPoint
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ModeAccessPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"ModeAccessPoint_removeSingleAttributes", accessor.deleteRowById(
									"SWC2_ModeAccessPoint", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The count of deleted rows is not checked; a failure is queued and the cache
				// entry and fields are still reset below.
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
		// Puts the entity back into the unsaved state (no database, id -1), which dbSave() treats
		// as nothing to store.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent link. dbLoadRunnableEntity fills it from the join, and nonRecursiveSetRunnableEntity
	 * changes it in memory.
	 */
	private IRunnableEntity m_runnableEntity = null; // inverse reference

	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}

	/**
	 * Package-level accessor that casts to RunnableEntity, so a parent of another implementation
	 * would raise ClassCastException.
	 */
	protected RunnableEntity getRunnableEntity_() {
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}

	/**
	 * Loads the current link, returns when nothing changes, validates the new parent, then
	 * delegates the update.
	 */
	@Override
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}

	/**
	 * Updates both sides in memory: this entity is removed from the old parent's list and added to
	 * the new parent's list through the parents' non-recursive methods.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		IRunnableEntity old = m_runnableEntity;
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveModeAccessPoint(this);
		}
		if (runnableEntity == null) {
			// The field is cleared before dbUnsetRunnableEntity so the nested dbDelete finds no
			// parent and does not come back here. That deletion removes this entity's row, and
			// dbSetTresosDB(null) then detaches this entity and its children from the database.
			m_runnableEntity = null;
			dbUnsetRunnableEntity(old);
			dbSetTresosDB(null);
		}
		// set parent relation
		m_runnableEntity = runnableEntity;
		// A new parent's database is adopted before dbSetRunnableEntity is called for the link.
		if (m_runnableEntity != null) {
			if (m_runnableEntity instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntity).nonRecursiveAddModeAccessPoint(this);
			}
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	}

	/**
	 * Null is always accepted. A stored entity without a parent counts as a root and cannot be
	 * given one. Both sides must not belong to two different databases, and an unsaved side skips
	 * that check.
	 */
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		if (runnableEntity == null) {
			// always valid to remove a reference
			return;
		}
		if (dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null
				&& dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete calls this; with a parent set it deletes the entity as traced in dbDelete.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		setRunnableEntity(null);
	}

	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

	/**
	 * Throws instead of returning null when no parent is set.
	 */
	@Override
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException {
		if (!isRunnableEntityValid()) {
			throw newInvalidQueryException("RunnableEntity");
		}
		return getRunnableEntity();
	}

	@Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		return getRunnableEntity() != null;
	}

	@Override
	public boolean isRunnableEntityOptional() {
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
	}

	/**
	 * Dropping the parent link deletes this entity's whole row, not just one column.
	 */
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the parent link for all mode access points at once. Slot 0 of the class-wide loaded
	 * flags marks it as done; recurse true bypasses the flag and is passed on to the runnable
	 * entity loader.
	 */
	protected void dbLoadRunnableEntity(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// This column list both shapes the join and is handed to the runnable entity
				// loader.
				List<String> dbLoadAttributesRunnableEntity = Arrays.asList("minimumStartInterval",
						"reentrancyLevel", "category", "uuid", "shortName", "symbol",
						"canBeInvokedConcurrently");
				PreparedStatement query = accessor
						.getPreparedStatement("ModeAccessPoint_dbLoadRunnableEntity");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeAccessPoint_dbLoadRunnableEntity",
								accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_ModeAccessPoint",
										"ID", "ModeAccessPoint_RunnableEntity_ID",
										dbLoadAttributesRunnableEntity
												.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
					}
					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query,
							dbLoadAttributesRunnableEntity, recurse, referencedIds);
					// Reset first so that this instance ends up with no parent when no row refers
					// to it.
					m_runnableEntity = null;
					// load references
					boolean isDbClassLoadModeAccessPoint = false;
					// Each pair holds a mode access point id and the runnable entity that its row
					// refers to.
					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IModeAccessPoint other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						// An id missing from the cache triggers one full load of all mode access
						// points. The flag prevents a second full load, and ids still unresolved
						// after it are skipped.
						if (other == null && !isDbClassLoadModeAccessPoint) {
							// load all referenced child ModeAccessPoint of
							// parent
							// runnableEntity
							ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, false);
							isDbClassLoadModeAccessPoint = true;
							other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ModeAccessPoint) {
							((ModeAccessPoint) other).m_runnableEntity = referencedId.getLast();
						}
					}
					// Set only after a successful pass; after a queued error the flag stays clear
					// and the next getter retries.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the parent link when this entity is stored and has a parent; both passes of dbSave
	 * call it.
	 */
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_runnableEntity != null) {
				dbSetRunnableEntity(m_runnableEntity, ref);
			}
		}
	}

	/**
	 * Single contained child. Its link lives in the child's row, in
	 * ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID.
	 */
	private IModeGroupInAtomicSwcInstanceRef m_modeGroup = null;

	protected void setModeGroup_(IModeGroupInAtomicSwcInstanceRef modeGroup) {
		setModeGroup(modeGroup);
	}

	protected AbstractModeGroupInAtomicSwcInstanceRef getModeGroup_() {
		dbLoadModeGroup(false);
		return (AbstractModeGroupInAtomicSwcInstanceRef) m_modeGroup;
	}

	/**
	 * Changes go through the child: a new child is pointed at this entity, and for null the
	 * current child is pointed at nothing. This method does not assign m_modeGroup itself.
	 */
	@Override
	public void setModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
		dbLoadModeGroup(false);
		if (m_modeGroup == modeGroup) {
			return;
		}
		checkSetModeGroup(modeGroup);
		if (modeGroup == null) {
			((AbstractModeGroupInAtomicSwcInstanceRef) m_modeGroup).nonRecursiveSetModeAccessPoint(null);
		} else {
			((AbstractModeGroupInAtomicSwcInstanceRef) modeGroup).nonRecursiveSetModeAccessPoint(this);
		}
	}

	/**
	 * Updates only this side. It assigns the field and, for a non-null child, writes the link to
	 * the database; clearing writes nothing.
	 */
	public void nonRecursiveSetModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroup)
			throws TresosDBException {
		dbLoadModeGroup(false);
		if (m_modeGroup == modeGroup) {
			return;
		}
		// set inverse relation
		m_modeGroup = modeGroup;
		if (m_modeGroup != null) {
			dbSetModeGroup(m_modeGroup);
		}
	}

	/**
	 * Rejects a stored child that has no parent of its own, which marks it as a root, and a child
	 * that belongs to a different database.
	 */
	private void checkSetModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
		if (modeGroup == null) {
			// always valid to remove a reference
			return;
		}
		final IClassEntity parent = ((IClassEntity) modeGroup).modelGetParent();
		if (modeGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete calls this to detach the child before the row is removed.
	 */
	protected void unsetAllModeGroup() throws TresosDBException {
		setModeGroup(null);
	}

	@Override
	public IModeGroupInAtomicSwcInstanceRef getModeGroup() throws TresosDBException {
		dbLoadModeGroup(false);
		return m_modeGroup;
	}

	@Override
	public IModeGroupInAtomicSwcInstanceRef getValidModeGroup() throws TresosDBException {
		if (!isModeGroupValid()) {
			throw newInvalidQueryException("ModeGroup");
		}
		return getModeGroup();
	}

	@Override
	public boolean isModeGroupValid() throws TresosDBException {
		dbLoadModeGroup(false);
		return m_modeGroup != null;
	}

	@Override
	public boolean isModeGroupOptional() {
		return true;
	}

	private void dbSetModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
		dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
	}

	/**
	 * Acts only when this entity is stored. An unsaved child is saved first so it gets an id; a
	 * stored child is saved again only on the association pass. This entity's id is then written
	 * into the child's row.
	 */
	private void dbSetModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// set/update single reference
				if (!modeGroup.dbIsPersistent()) {
					((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
				}
				long otherId = modeGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeAccessPoint_dbSetModeGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeAccessPoint_dbSetModeGroup", accessor
								.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null,
										new String[] { "ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID" }));
					}
					// Parameter 1 is the new column value, this entity's id; parameter 2 is the id
					// of the child row to update.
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
	 * Same pattern as dbLoadRunnableEntity, with slot 1: one select over
	 * SWC2_ModeGroupInAtomicSwcInstanceRef pairs each row with the mode access point id it points
	 * to, and the results are written into the cached owners.
	 */
	protected void dbLoadModeGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				// No extra attribute columns are requested for the child rows.
				List<String> dbLoadAttributesModeGroup = Arrays.asList();
				PreparedStatement query = accessor.getPreparedStatement("ModeAccessPoint_dbLoadModeGroup");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement("ModeAccessPoint_dbLoadModeGroup",
										accessor
												.createSelectRow("SWC2_ModeGroupInAtomicSwcInstanceRef",
														"ID", "ModeGroupInAtomicSwcInstanceRef_Type",
														"ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID",
														dbLoadAttributesModeGroup
																.toArray(new String[dbLoadAttributesModeGroup
																		.size()])));
					}
					List<Pair<Long, IModeGroupInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IModeGroupInAtomicSwcInstanceRef>>();
					AbstractModeGroupInAtomicSwcInstanceRef
							.dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef(m_tresosDB, query,
									dbLoadAttributesModeGroup, recurse, referencedIds);
					// Reset so an owner with no referring row ends up without a child.
					m_modeGroup = null;
					// load references
					boolean isDbClassLoadModeAccessPoint = false;
					for (Pair<Long, IModeGroupInAtomicSwcInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IModeAccessPoint other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadModeAccessPoint) {
							// load all referenced child ModeAccessPoint of
							// parent modeGroup
							ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, false);
							isDbClassLoadModeAccessPoint = true;
							other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ModeAccessPoint) {
							((ModeAccessPoint) other).m_modeGroup = referencedId.getLast();
						}
					}
					// Slot 1 marks the mode group links of all cached mode access points as
					// loaded.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the child link when this entity is stored and a child is set.
	 */
	protected void dbSaveModeGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_modeGroup != null) {
				dbSetModeGroup(m_modeGroup, ref);
			}
		}
	}

	/**
	 * Single contained ident child. Its row in SWC2_AbstractAccessPoint holds
	 * ModeAccessPointIdent_ModeAccessPoint_ID, which points back here.
	 */
	private IModeAccessPointIdent m_ident = null;

	protected void setIdent_(IModeAccessPointIdent ident) {
		setIdent(ident);
	}

	protected ModeAccessPointIdent getIdent_() {
		dbLoadIdent(false);
		return (ModeAccessPointIdent) m_ident;
	}

	/**
	 * Mirrors setModeGroup: the ident's own non-recursive setter receives this entity, or null
	 * when the current ident is removed.
	 */
	@Override
	public void setIdent(IModeAccessPointIdent ident) throws TresosDBException {
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		checkSetIdent(ident);
		if (ident == null) {
			((ModeAccessPointIdent) m_ident).nonRecursiveSetModeAccessPoint(null);
		} else {
			((ModeAccessPointIdent) ident).nonRecursiveSetModeAccessPoint(this);
		}
	}

	/**
	 * Updates only the field, and writes to the database only for a non-null ident.
	 */
	public void nonRecursiveSetIdent(IModeAccessPointIdent ident) throws TresosDBException {
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		// set inverse relation
		m_ident = ident;
		if (m_ident != null) {
			dbSetIdent(m_ident);
		}
	}

	/**
	 * Same rules as checkSetModeGroup: no stored root ident and no ident from a different
	 * database.
	 */
	private void checkSetIdent(IModeAccessPointIdent ident) throws TresosDBException {
		if (ident == null) {
			// always valid to remove a reference
			return;
		}
		final IClassEntity parent = ((IClassEntity) ident).modelGetParent();
		if (ident.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && ident.dbGetTresosDB() != null
				&& dbGetTresosDB() != ident.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIdent() throws TresosDBException {
		setIdent(null);
	}

	@Override
	public IModeAccessPointIdent getIdent() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident;
	}

	@Override
	public IModeAccessPointIdent getValidIdent() throws TresosDBException {
		if (!isIdentValid()) {
			throw newInvalidQueryException("Ident");
		}
		return getIdent();
	}

	@Override
	public boolean isIdentValid() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident != null;
	}

	@Override
	public boolean isIdentOptional() {
		return true;
	}

	private void dbSetIdent(IModeAccessPointIdent ident) throws TresosDBException {
		dbSetIdent(ident, DB_SAVE_BOTH);
	}

	/**
	 * Mirrors dbSetModeGroup, but writes this entity's id into the ident's row in
	 * SWC2_AbstractAccessPoint.
	 */
	private void dbSetIdent(IModeAccessPointIdent ident, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// set/update single reference
				if (!ident.dbIsPersistent()) {
					((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
				}
				long otherId = ident.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeAccessPoint_dbSetIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeAccessPoint_dbSetIdent", accessor
								.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null,
										new String[] { "ModeAccessPointIdent_ModeAccessPoint_ID" }));
					}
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
	 * Loads the ident links for all mode access points with one query and marks slot 2; the listed
	 * ident columns are selected with each row.
	 */
	protected void dbLoadIdent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesIdent = Arrays.asList("returnValueProvision", "category", "uuid",
						"shortName");
				PreparedStatement query = accessor.getPreparedStatement("ModeAccessPoint_dbLoadIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeAccessPoint_dbLoadIdent", accessor
								.createSelectRow("SWC2_AbstractAccessPoint", "ID",
										"AbstractAccessPoint_Type",
										"ModeAccessPointIdent_ModeAccessPoint_ID",
										dbLoadAttributesIdent.toArray(new String[dbLoadAttributesIdent
												.size()])));
					}
					List<Pair<Long, IModeAccessPointIdent>> referencedIds = new ArrayList<Pair<Long, IModeAccessPointIdent>>();
					ModeAccessPointIdent.dbClassLoadModeAccessPointIdent(m_tresosDB, query,
							dbLoadAttributesIdent, recurse, referencedIds);
					// Reset so an owner with no referring ident row ends up without one.
					m_ident = null;
					// load references
					boolean isDbClassLoadModeAccessPoint = false;
					for (Pair<Long, IModeAccessPointIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IModeAccessPoint other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadModeAccessPoint) {
							// load all referenced child ModeAccessPoint of
							// parent ident
							ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, false);
							isDbClassLoadModeAccessPoint = true;
							other = (IModeAccessPoint) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ModeAccessPoint) {
							((ModeAccessPoint) other).m_ident = referencedId.getLast();
						}
					}
					// Slot 2 marks the ident links as loaded; it stays clear after a queued error.
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the ident link when this entity is stored and an ident is set.
	 */
	protected void dbSaveIdent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ident != null) {
				dbSetIdent(m_ident, ref);
			}
		}
	}

	// Composite parents
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may contain this entity. Of these, only the runnable entity link is stored by
		// this class.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
				IRunnableEntity.class, ISwcInternalBehavior.class);
	}

	// IClassEntity API
	@Override
	public IClassEntity modelGetParent() {
		// Loads the runnable entity link if needed. A null result marks this entity as a root for
		// checkSetRunnableEntity.
		IClassEntity parent = null;
		if ((parent = (IClassEntity) getRunnableEntity()) != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns an unsaved, unlinked instance.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ModeAccessPoint();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Maps a child back to its role name by identity; any other entity, including one of the
		// right type that is not the current child, gives null.
		if (entity instanceof IModeGroupInAtomicSwcInstanceRef && getModeGroup() == entity) {
			return "modeGroup";
		}
		if (entity instanceof IModeAccessPointIdent && getIdent() == entity) {
			return "ident";
		}
		return null;
	}

	// IAggregationEntity API
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Shared by all instances; built on first use and unmodifiable.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("modeGroup", "ident");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children follow the order of modelGetChildNames. An unset child is left out, so the list
		// holds 0 to 2 entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity modeGroup = null;
		if ((modeGroup = (IClassEntity) getModeGroup()) != null) {
			results.add(modeGroup);
		}
		IClassEntity ident = null;
		if ((ident = (IClassEntity) getIdent()) != null) {
			results.add(ident);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw instead of returning an empty list.
		switch (name) {
		case "modeGroup": {
			IClassEntity modeGroup = null;
			if ((modeGroup = (IClassEntity) getModeGroup()) != null) {
				results.add(modeGroup);
			}
		}
			break;
		case "ident": {
			IClassEntity ident = null;
			if ((ident = (IClassEntity) getIdent()) != null) {
				results.add(ident);
			}
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Adding a child replaces the current one, because both roles hold a single child.
		switch (name) {
		case "modeGroup": {
			if (!(child instanceof IModeGroupInAtomicSwcInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
			}
			setModeGroup((IModeGroupInAtomicSwcInstanceRef) child);
		}
			break;
		case "ident": {
			if (!(child instanceof IModeAccessPointIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IModeAccessPointIdent.class.getSimpleName());
			}
			setIdent((IModeAccessPointIdent) child);
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "modeGroup": {
			if (!(child instanceof IModeGroupInAtomicSwcInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
			}
			// Removal clears the role no matter which instance was passed, as long as its type
			// matches.
			setModeGroup(null);
		}
			break;
		case "ident": {
			if (!(child instanceof IModeAccessPointIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IModeAccessPointIdent.class.getSimpleName());
			}
			setIdent(null);
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Each of the two roles holds one child, and the role is neither split nor ordered; unknown
	 * names throw.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "modeGroup":
			return true;
		case "ident":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "modeGroup":
			return false;
		case "ident":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "modeGroup":
			return false;
		case "ident":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Interface type that modelAddChild checks for each role.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "modeGroup":
			return IModeGroupInAtomicSwcInstanceRef.class;
		case "ident":
			return IModeAccessPointIdent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	// IAssociationEntity API
	@Override
	public List<String> modelGetReferenceNames() {
		// No association references: the list is empty, and every name-based reference method
		// below throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	// IAttributeEntity API
	@Override
	public List<String> modelGetAttributeNames() {
		// No plain attributes: the list is empty, and every name-based attribute method below
		// throws.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	// Consistency
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. With recursive true it then verifies
		// each present child, also recursively.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyModeAccessPoint(this, status);
			if (recursive) {
				if (getModeGroup() != null) {
					getModeGroup().verify(verifier, true, status);
				}
				if (getIdent() != null) {
					getIdent().verify(verifier, true, status);
				}
			}
		} else {
			// Other verifiers are not run. A null verifier and an incompatible one add different
			// statuses, and nothing is recorded when status is null.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeAccessPoint.class
							.getName()));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
							.getName(), ModeAccessPoint.class.getName()));
				}
			}
		}
	}

	// Custom attributes
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so they
		// do not depend on the instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ModeAccessPoint");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ModeAccessPoint", attributeName);
	}
} //ModeAccessPoint
