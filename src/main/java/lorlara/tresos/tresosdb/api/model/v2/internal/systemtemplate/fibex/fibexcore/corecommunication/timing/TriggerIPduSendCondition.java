/*
 * Stores a trigger-IPdu-send-condition entity and the links to it in a relational database. Its
 * own row lives in SYS2_TriggerIPduSendCondition, and its set of mode declarations lives in the
 * link table REF2_TriggerIPduSendCondition_modeDeclaration. Its single owning PduTriggering is
 * read through a join against the condition table. Static dbClassLoad methods turn query rows into
 * instances, reusing any instance already held in the accessor's PersistentEntityCache before
 * building a new one. Reference getters first call the dbLoad... methods, which fill the fields of
 * every cached condition from one join query and then mark that reference as loaded for the whole
 * class. Mutators update the in-memory fields and then insert or delete link rows, with
 * m_dbIsSetModeDeclarations recording which link rows exist; clearing the PduTriggering deletes
 * the entity, and many SQL failures are queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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
 * Entity with no attribute columns of its own: its state is the set m_modeDeclarations, null until
 * first loaded, and the parent m_pduTriggering. A negative m_dbId marks an unsaved entity; dbSave
 * assigns the id from the inserted row and dbDelete resets it to -1 and drops m_tresosDB.
 */
@SuppressWarnings("nls")
public class TriggerIPduSendCondition extends AbstractARObject implements
		IPersistentEntity, ITriggerIPduSendCondition, IConstants, IModelElementNames {

	////////////// Stuff needed by entity

	public TriggerIPduSendCondition() {
	}

	// -------------------------------------------------------------------------
	// getClassType()
	// -------------------------------------------------------------------------
	@Override
	public Class<? extends IEntity> getClassType() {
		// The public interface type, as opposed to dbGetType, which gives the implementation
		// class.
		return ITriggerIPduSendCondition. class;
	}

	// -------------------------------------------------------------------------
	// dbGetType()
	// -------------------------------------------------------------------------
	@Override
	public Class<?> dbGetType() {
		// The implementation class is the key for every cache lookup and every isLoaded/setLoaded
		// flag in this class.
		return TriggerIPduSendCondition. class;
	}

	// -------------------------------------------------------------------------
	// constructor with id
	// -------------------------------------------------------------------------
	@SuppressWarnings("javadoc")
	@Deprecated public TriggerIPduSendCondition(final TresosDB tresosDB,
			final long id) {
		// Both fields must be set before dbLoad runs, since dbLoad throws if the id is negative or
		// the database is null; dbClassLoadCreateClassTriggerIPduSendCondition uses this
		// constructor when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// -------------------------------------------------------------------------
	// constructor with id, result set and attributes
	// -------------------------------------------------------------------------
	@SuppressWarnings("javadoc")
	@Deprecated public TriggerIPduSendCondition(final TresosDB tresosDB,
			final long id, final ResultSet result, final List<String> attributes) {
		// Variant for a row that a query has already returned, together with the names of the
		// attribute columns selected with it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	// -------------------------------------------------------------------------
	// dbSetTresosDB()
	// -------------------------------------------------------------------------
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Skips the superclass call when the very same TresosDB object is passed;
		// nonRecursiveSetPduTriggering passes the parent's database on every parent change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		// call the super implementation
		super.dbSetTresosDB(tresosDB);
	}

	// -------------------------------------------------------------------------
	// dbClassLoadTriggerIPduSendCondition()
	// -------------------------------------------------------------------------
	@SuppressWarnings("javadoc")
	public static LinkedHashSet<ITriggerIPduSendCondition> dbClassLoadTriggerIPduSendCondition(
			final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException {
		// Loads every row of the condition table. The select statement is cached in the accessor
		// under a fixed name, built on first use and reused by later calls.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("TriggerIPduSendCondition_selectIds");
		if (selectIds == null) {
			selectIds = accessor
					.createPreparedStatement(
							"TriggerIPduSendCondition_selectIds",
							accessor.createSelectIds("SYS2_TriggerIPduSendCondition",
									"ID", null, null));
		}
		// No attribute list is passed, so each new instance is built through the id-only
		// constructor.
		return dbClassLoadTriggerIPduSendCondition(tresosDB, selectIds, null,
				recurse);
	}

	// -------------------------------------------------------------------------
	// dbClassLoadTriggerIPduSendCondition()
	// -------------------------------------------------------------------------
	public static ITriggerIPduSendCondition dbClassLoadTriggerIPduSendCondition(
			final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException {
		// Loads one condition by id and returns null when no row matches or binding fails; this
		// variant creates the named statement through createPreparedStatement on every call
		// instead of looking it up first.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"TriggerIPduSendCondition_selectClassById",
						accessor.createSelectRowById(
								"SYS2_TriggerIPduSendCondition", "ID", null, null));
		try {
			// A binding failure is queued as FAILED_SELECT and yields null, not an exception.
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ITriggerIPduSendCondition> loadedClasses = dbClassLoadTriggerIPduSendCondition(
				tresosDB, selectClassById, null, recurse);
		// For a unique id the set holds at most one element; a null or empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	// -------------------------------------------------------------------------
	// dbClassLoadTriggerIPduSendCondition()
	// -------------------------------------------------------------------------
	@SuppressWarnings("javadoc")
	public static LinkedHashSet<ITriggerIPduSendCondition> dbClassLoadTriggerIPduSendCondition(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		// Delegates with no referring-id list, so the result's column count is never read.
		return dbClassLoadTriggerIPduSendCondition(tresosDB, statement,
				attributes, recurse, null);
	}

	// -------------------------------------------------------------------------
	// dbClassLoadTriggerIPduSendCondition()
	// -------------------------------------------------------------------------
	@SuppressWarnings("javadoc")
	public static LinkedHashSet<ITriggerIPduSendCondition> dbClassLoadTriggerIPduSendCondition(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, ITriggerIPduSendCondition>> referingIds) {
		// LinkedHashSet keeps query order and, because rows with the same id resolve to the same
		// cached instance, collapses duplicates: rows with ids 5, 5, 7 yield a two-element set.
		final LinkedHashSet<ITriggerIPduSendCondition> classes = new LinkedHashSet<ITriggerIPduSendCondition>();
		ITriggerIPduSendCondition o;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps execution of the shared statement and reading
			// of its result set apart from every other method here that synchronises on the
			// accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// A failing query is queued and an empty set is returned, which callers cannot
					// tell apart from a query with no matches.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row is taken as the
				// referring entity's id, so such a query must place that column last; -1 marks
				// that no column is needed.
				final int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					o = dbClassLoadCreateClassTriggerIPduSendCondition(tresosDB,
							result, attributes);
					// A null instance means reading the row failed and the error was already
					// queued, so the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// One pair is added per row, even when the entity was already in the set,
						// so the list can be longer than the returned set.
						referingIds.add(new Pair<Long, ITriggerIPduSendCondition>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and only for entities that
			// reached the set; with recurse false they stay unloaded until a getter asks for them.
			if (recurse) {
				for (final ITriggerIPduSendCondition obj : classes) {
					((IPersistentEntity) obj).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			// An SQLException while reading rows or metadata returns whatever was collected before
			// the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	// -------------------------------------------------------------------------
	// dbClassLoadCreateClassTriggerIPduSendCondition()
	// -------------------------------------------------------------------------
	private static ITriggerIPduSendCondition dbClassLoadCreateClassTriggerIPduSendCondition(
			final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		ITriggerIPduSendCondition o;
		try {
			// Column 1 must hold the row id; an entity already in the cache is returned as is,
			// without reading the row again.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ITriggerIPduSendCondition) accessor.getPersistentEntityCache()
					.getEntity(TriggerIPduSendCondition. class, id);
			if (o == null) {
				// With no attribute list the id-only constructor runs dbLoad(), otherwise the row
				// and list go to the other constructor; either way the new instance is cached so
				// later lookups of the same id return it.
				if (attributes == null) {
					o = new TriggerIPduSendCondition(tresosDB, id);
				} else {
					o = new TriggerIPduSendCondition(tresosDB, id, result,
							attributes);
				}
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (final SQLException e) {
			// A read failure returns null, which the caller treats as a row to skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	// -------------------------------------------------------------------------
	// dbLoad()
	// -------------------------------------------------------------------------
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Runs the same checks with no result set and no attribute list.
		return dbLoad(null, null);
	}

	// -------------------------------------------------------------------------
	// dbLoad()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	public boolean dbLoad(final ResultSet result, final List<String> attributes)
			throws TresosDBException {
		// Both checks throw instead of queueing an error; a negative id means the entity has never
		// been saved.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// With no attribute columns of its own, loading only drops cached custom attribute
			// values, under the accessor lock.
			m_customAttributes = null;
		}
		return true;
	}

	// -------------------------------------------------------------------------
	// dbLoadReferenced()
	// -------------------------------------------------------------------------
	@SuppressWarnings({ "unused", "null" })
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both references without recursion; each call returns quickly when the cache
		// already marks that reference as loaded for the class.
		dbLoadModeDeclaration(false);
		dbLoadPduTriggering(false);
	}

	// -------------------------------------------------------------------------
	// dbSave()
	// -------------------------------------------------------------------------
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is unsaved or has no database. For a saved entity,
		// dbSave(null, DB_SAVE_BOTH) sees m_dbId >= 0 and skips the insert, so it only checks the
		// parent and opens and commits a transaction when none is open.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	// -------------------------------------------------------------------------
	// dbSave()
	// -------------------------------------------------------------------------
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves the row and its associations into the given database, or into the current one when
		// null is passed.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// -------------------------------------------------------------------------
	// dbSave()
	// -------------------------------------------------------------------------
	@SuppressWarnings("null")
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs)
			throws TresosDBException {
		// guard against endless loop
		if (m_dbLoop) {
			return;
		}
		// check if tresosDB is the same (if set)
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			// A saved entity cannot move: passing a different database for an entity that has an
			// id throws, while null or the same database is accepted.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask, and at least one of the DB_SAVE_BOTH bits must be set or the call
		// throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// tresosDB_ is the database actually used: the argument when one is given, else the
		// current one; only an explicit argument replaces m_tresosDB.
		TresosDB tresosDB_ = tresosDB;
		// Work continues only for a null database argument, an unsaved entity or an
		// associations-only save; a saved entity given a database explicitly with any other refs
		// returns at once.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			// set the tresosDB
			if (tresosDB == null) {
				tresosDB_ = m_tresosDB;
			} else {
				m_tresosDB = tresosDB;
			}
			// The parent PduTriggering must already be in the same database; a condition without a
			// parent passes this check.
			final IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null
					&& parentEntity.dbGetTresosDB() != tresosDB_) {
				throw new TresosDBException(
						TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database");
			}
		} else {
			// tresosDB is already set so must skip saving all the references
			return;
		}
		final DatabaseAccessor accessor = tresosDB_.getDatabaseAccessor();
		// A transaction is started only when none is open, so a save nested in a caller's
		// transaction commits or rolls back with that transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an existing row, because every link row carries
				// m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

			} else {
				// For a new entity: insert a row with no attribute columns, read the new id
				// through accessor.queryId(), write the custom attributes, register the entity in
				// the cache, then write the references if refs asks for them.
				if (m_dbId < 0) {
					// save the object itself
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("TriggerIPduSendCondition_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"TriggerIPduSendCondition_insertSingleAttributes",
											accessor.createInsertRow(
													"SYS2_TriggerIPduSendCondition",
													null, new String[0]));
						}
						// Any row count other than 1 is queued as a failure and the method
						// returns; the finally block then rolls back the transaction this call
						// opened, since the commit was never reached.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ this.getClass()
															.getSimpleName()
													+ " to database"));
							return;
						}
						// m_dbId has to be set before the reference writes below, because
						// dbSetModeDeclaration binds it and acts only when the entity is
						// persistent.
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Caching the entity lets later class loads return this same instance for the
					// new id.
					accessor.getPersistentEntityCache().addEntity(this);
					// With DB_SAVE_BOTH, the associations are written right after the insert: one
					// link row for each referenced mode declaration that is not yet recorded in
					// m_dbIsSetModeDeclarations.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save the references
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Rolls back only a transaction that this call opened and that is still open, which
			// happens after an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	// -------------------------------------------------------------------------
	// dbDelete()
	// -------------------------------------------------------------------------
	@Override
	public void dbDelete() throws TresosDBException {
		// An unsaved entity has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// References are cleared first. Clearing a non-null parent runs
		// nonRecursiveSetPduTriggering(null), which reaches dbDelete again through
		// dbUnsetPduTriggering; that nested call performs the full delete.
		unsetAllModeDeclaration();
		unsetAllPduTriggering();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the own row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// remove own entry
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("TriggerIPduSendCondition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"TriggerIPduSendCondition_removeSingleAttributes",
									accessor.deleteRowById(
											"SYS2_TriggerIPduSendCondition", "ID"));
				}
				// A TresosDBException from the update is queued and the transaction still commits.
				// An SQLException from binding skips the commit, is queued by the outer handler,
				// and the finally block rolls back.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB
					.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Whatever the outcome of the delete, the entity leaves the cache and is detached; with
		// m_dbId at -1 every m_dbId < 0 check treats it as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// -------------------------------------------------------------------------
	// dbGetFactory()
	// -------------------------------------------------------------------------
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the singleton factory, whose model type also keys the custom
		// attribute definition lookups at the end of this class.
		return TresosDBFactory.getInstance();
	}

	///////////////////////////////////////////////////////
	////////////// Implementation of ITriggerIPduSendCondition
	///////////////////////////////////////////////////////

	// members that hold multiple object references
	private LinkedHashSet<IModeDeclaration> m_modeDeclarations = null;

	// members that hold single object references
	private IPduTriggering m_pduTriggering = null;

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::setModeDeclarations_()
	// -------------------------------------------------------------------------
	@SuppressWarnings({ "unused", "null" })
	protected void setModeDeclarations_(
			final Set<IModeDeclaration> modeDeclarations) {
		// Replaces the whole set by removing each current entry and adding each new one, so every
		// change goes through the link-row updates. The current set is copied first because
		// getModeDeclarations returns a view of the live field, which removeModeDeclaration
		// changes. A null argument only clears the set.
		final Set<? extends IModeDeclaration> entities = getModeDeclarations();
		if (entities != null) {
			for (final IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities)) {
				removeModeDeclaration(entity);
			}
		}
		if (modeDeclarations != null) {
			for (final IModeDeclaration entity : modeDeclarations) {
				addModeDeclaration(entity);
			}
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getModeDeclarations_()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	protected LinkedHashSet<ModeDeclaration> getModeDeclarations_() {
		// Returns the live field, not a copy, after loading it and pruning dangling entries; the
		// cast to a set of ModeDeclaration is unchecked.
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		@SuppressWarnings("unchecked") final LinkedHashSet<ModeDeclaration> result = (LinkedHashSet<ModeDeclaration>) (Object) m_modeDeclarations;
		return result;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::addModeDeclaration()
	// -------------------------------------------------------------------------
	@Override
	public void addModeDeclaration(final IModeDeclaration modeDeclaration)
			throws TresosDBException {
		// Null is rejected by Assert. Adding an entry already present does nothing; otherwise the
		// cross-database check runs before both the set change and the link-row insert.
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		dbLoadModeDeclaration(false);
		if (m_modeDeclarations.contains(modeDeclaration)) {
			return;
		}
		checkAddModeDeclaration(modeDeclaration);
		m_modeDeclarations.add(modeDeclaration);
		dbSetModeDeclaration(modeDeclaration);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::checkAddModeDeclaration()
	// -------------------------------------------------------------------------
	private void checkAddModeDeclaration(final IModeDeclaration modeDeclaration)
			throws TresosDBException {
		// A conflict needs two different non-null databases; if either side has no database yet,
		// the reference is allowed.
		if (dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null
				&& dbGetTresosDB() != modeDeclaration.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::removeModeDeclaration()
	// -------------------------------------------------------------------------
	@Override
	public void removeModeDeclaration(final IModeDeclaration modeDeclaration)
			throws TresosDBException {
		// Removing an absent entry does nothing; otherwise the link row is deleted when one is
		// recorded.
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		dbLoadModeDeclaration(false);
		if (!m_modeDeclarations.contains(modeDeclaration)) {
			return;
		}
		m_modeDeclarations.remove(modeDeclaration);
		dbUnsetModeDeclaration(modeDeclaration);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::unsetAllModeDeclaration()
	// -------------------------------------------------------------------------
	protected void unsetAllModeDeclaration() throws TresosDBException {
		// The field is nulled before the delete, so the next read starts from a fresh set that
		// dbLoadModeDeclaration creates; all link rows of this id go in one statement.
		final Set<? extends IModeDeclaration> modeDeclarations = m_modeDeclarations;
		m_modeDeclarations = null;
		dbUnsetModeDeclaration(modeDeclarations);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getModeDeclarations()
	// -------------------------------------------------------------------------
	@Override
	public Set<? extends IModeDeclaration> getModeDeclarations()
			throws TresosDBException {
		// Loads on first use and drops references to mode declarations that are no longer
		// persistent, then returns a read-only view of the field; the view follows later edits but
		// not a replacement of the field.
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return Collections.unmodifiableSet(m_modeDeclarations);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::checkModeDeclaration()
	// -------------------------------------------------------------------------
	private void checkModeDeclaration() throws TresosDBException {
		// Only a persistent condition prunes. Example: if a referenced mode declaration was
		// deleted, it leaves the set here and the dangling link rows of this condition are
		// deleted.
		if (dbIsPersistent()) {
			// collect the dangling references first and remove them after the
			// iteration to avoid a concurrent modification exception
			Set<IModeDeclaration> dangling = null;
			for (final IModeDeclaration modeDeclaration : m_modeDeclarations) {
				if (!modeDeclaration.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IModeDeclaration>();
					}
					dangling.add(modeDeclaration);
				}
			}
			if (dangling != null) {
				m_modeDeclarations.removeAll(dangling);
				dbUnsetModeDeclarations_Dangling(dangling);
			}
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::isModeDeclarationOptional()
	// -------------------------------------------------------------------------
	@Override
	public boolean isModeDeclarationOptional() {
		return false;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbSetModeDeclaration()
	// -------------------------------------------------------------------------
	private void dbSetModeDeclaration(final IModeDeclaration modeDeclaration)
			throws TresosDBException {
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	// hold all info whether a setModeDeclaration statement
	// has been executed. 
	private HashSet<IModeDeclaration> m_dbIsSetModeDeclarations = new HashSet<IModeDeclaration>(
			4);

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbSetModeDeclaration()
	// -------------------------------------------------------------------------
	private void dbSetModeDeclaration(final IModeDeclaration modeDeclaration,
			final int ref) throws TresosDBException {
		// Nothing is written for an unsaved condition; dbSave writes the links later through
		// dbSaveModeDeclaration. For a saved condition, the target must be saved too, or a
		// CODE_STATE exception is thrown.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!modeDeclaration.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"TriggerIPduSendCondition",
									"modeDeclaration",
									getNearestIdentifiableAsPath(),
									"IModeDeclaration"));
				}
				// The record stops a second insert of the same link row, for example when dbSave
				// writes associations for links that were already written or were loaded from the
				// database.
				if (!m_dbIsSetModeDeclarations.contains(modeDeclaration)) {
					final long otherId = modeDeclaration.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("TriggerIPduSendCondition_dbSetModeDeclaration");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"TriggerIPduSendCondition_dbSetModeDeclaration",
											accessor.createInsertRow(
													"REF2_TriggerIPduSendCondition_modeDeclaration",
													null, new String[] { "ID",
													"TriggerIPduSendCondition_ModeDeclaration_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds; on failure the error is queued
						// and a later save tries the insert again.
						m_dbIsSetModeDeclarations.add(modeDeclaration);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbUnsetModeDeclaration()
	// -------------------------------------------------------------------------
	private void dbUnsetModeDeclaration(final IModeDeclaration modeDeclaration) {
		// Deletes a link row only when both sides are saved and a row is recorded; the entry
		// leaves the record in every case, so a later add inserts again.
		if (dbIsPersistent() && modeDeclaration.dbIsPersistent()
				&& m_dbIsSetModeDeclarations.contains(modeDeclaration)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("TriggerIPduSendCondition_dbUnSetModeDeclaration");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TriggerIPduSendCondition_dbUnSetModeDeclaration",
										accessor.deleteRowById2(
												"REF2_TriggerIPduSendCondition_modeDeclaration",
												"ID",
												"TriggerIPduSendCondition_ModeDeclaration_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, modeDeclaration.dbGetId());
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetModeDeclarations.remove(modeDeclaration);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbUnsetModeDeclarations_Dangling()
	// -------------------------------------------------------------------------
	private void dbUnsetModeDeclarations_Dangling(
			final Set<IModeDeclaration> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("TriggerIPduSendCondition_dbUnSetModeDeclarations_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TriggerIPduSendCondition_dbUnSetModeDeclarations_Dangling",
										accessor.deleteRowByExclusionSelect(
												"REF2_TriggerIPduSendCondition_modeDeclaration",
												"ID",
												"TriggerIPduSendCondition_ModeDeclaration_ID",
												"CMN2_ModeDeclaration", "ID"));
					}
					// One statement, built by deleteRowByExclusionSelect and bound only to this
					// condition's id, handles all dangling rows at once instead of one delete per
					// entry; the entries then leave the record.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetModeDeclarations.removeAll(dangling);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbUnsetModeDeclaration()
	// -------------------------------------------------------------------------
	private void dbUnsetModeDeclaration(
			final Set<? extends IModeDeclaration> modeDeclarations) {
		// Deletes every link row of this condition by id, then removes each given entry from the
		// record; a null set, coming from a field that was never loaded, only performs the delete.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("TriggerIPduSendCondition_dbUnSetAllModeDeclaration");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"TriggerIPduSendCondition_dbUnSetAllModeDeclaration",
										accessor.deleteRowById(
												"REF2_TriggerIPduSendCondition_modeDeclaration",
												"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (modeDeclarations != null) {
			for (final IModeDeclaration modeDeclaration : modeDeclarations) {
				m_dbIsSetModeDeclarations.remove(modeDeclaration);
			}
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbLoadModeDeclaration()
	// -------------------------------------------------------------------------
	@SuppressWarnings({ "unused", "null" })
	protected void dbLoadModeDeclaration(final boolean recurse) {
		// Bulk loader for the whole class: one join query fetches the mode declarations of every
		// saved condition and hands them to their cached owners, then marks slot 0 as loaded so
		// later calls for any condition skip the query.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a non-recursive call only makes sure the set is non-null; a
				// recursive call drops this condition's set and queries again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_modeDeclarations == null) {
						 	m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
						}
						return;
					}
					m_modeDeclarations = null;
				}
				// Attribute columns read for each joined mode declaration; the same list goes into
				// the select and into the loader.
				final List<String> dbLoadAttributesModeDeclaration = Arrays
						.asList(new String[] { "category", "uuid", "shortName", "value" });
				PreparedStatement query = accessor
						.getPreparedStatement("TriggerIPduSendCondition_dbLoadModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"TriggerIPduSendCondition_dbLoadModeDeclaration",
								accessor.createSelectIdsFromJoin(
										"CMN2_ModeDeclaration",
										"ID",
										null,
										"REF2_TriggerIPduSendCondition_modeDeclaration",
										"ID",
										"TriggerIPduSendCondition_ModeDeclaration_ID",
										dbLoadAttributesModeDeclaration
												.toArray(new String[dbLoadAttributesModeDeclaration
														.size()])));
					}
					final List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
					// The loader fills referencedIds with pairs; the first element of each pair is
					// used below as the id of the owning condition.
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB,
							query, dbLoadAttributesModeDeclaration, recurse,
							referencedIds);
					ITriggerIPduSendCondition other;
					boolean isDbClassLoadTriggerIPduSendCondition = false;
					for (final Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITriggerIPduSendCondition) cache.getEntity(
								dbGetType(), id);
						// An owner missing from the cache triggers one load of all conditions, and
						// the flag keeps that to at most once per call; an owner still missing
						// after it is skipped.
						if (other == null
								&& !isDbClassLoadTriggerIPduSendCondition) {
							dbClassLoadTriggerIPduSendCondition(m_tresosDB,
									false);
							isDbClassLoadTriggerIPduSendCondition = true;
							other = (ITriggerIPduSendCondition) cache.getEntity(
									dbGetType(), id);
						}
						if (other != null) {
							// Entries are added to the owner's set and also recorded as existing
							// link rows, so a later save does not insert them again and a remove
							// can delete them. Example: pairs (3, A) and (3, B) give condition 3
							// the set {A, B}.
							if (((TriggerIPduSendCondition) other).m_modeDeclarations == null) {
								((TriggerIPduSendCondition) other).m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
							}
							((TriggerIPduSendCondition) other).m_modeDeclarations
									.add(referencedId.getLast());
							((TriggerIPduSendCondition) other).m_dbIsSetModeDeclarations
									.add(referencedId.getLast());
						}
					}
					// The class is marked loaded only when no exception occurred; a failure is
					// queued and the next call runs the query again.
					cache.setLoaded(dbGetType(), 0);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Unsaved conditions, and saved ones whose query failed, end up with an empty set instead
		// of null, so callers can iterate it.
		if (m_modeDeclarations == null) {
		 	m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
		}
	}

	// -------------------------------------------------------------------------
	// dbSaveModeDeclaration()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	protected void dbSaveModeDeclaration(final int ref)
			throws TresosDBException {
		// Writes a link row for each entry in the set, and dbSetModeDeclaration skips entries
		// already recorded; a field that was never loaded is replaced by an empty set.
		if (dbIsPersistent()) {
			if (m_modeDeclarations != null) {
				for (final IModeDeclaration o : m_modeDeclarations) {
					dbSetModeDeclaration(o, ref);
				}
			} else { 
				m_modeDeclarations = new LinkedHashSet<IModeDeclaration>();
			}
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::setPduTriggering_()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	protected void setPduTriggering_(final IPduTriggering pduTriggering) {
		setPduTriggering(pduTriggering);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getPduTriggering_()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	protected PduTriggering getPduTriggering_() {
		// Loads the parent if needed and returns it cast to the PduTriggering implementation type.
		dbLoadPduTriggering(false);
		return (PduTriggering) m_pduTriggering;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::setPduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	@Override
	public void setPduTriggering(final IPduTriggering pduTriggering)
			throws TresosDBException {
		// The current parent is loaded first so the identity comparison sees the stored value.
		// Setting the same parent does nothing, and the root and cross-database checks run before
		// any change.
		dbLoadPduTriggering(false);
		if (m_pduTriggering == pduTriggering) {
			return;
		}
		checkSetPduTriggering(pduTriggering);
		nonRecursiveSetPduTriggering(pduTriggering);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::nonRecursiveSetPduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	public void nonRecursiveSetPduTriggering(
			final IPduTriggering pduTriggering) throws TresosDBException {
		// Updates both ends of the link: the old parent drops this condition and the new parent
		// adds it, through their nonRecursive methods. Each parent is touched only when it is a
		// PduTriggering instance.
		dbLoadPduTriggering(false);
		if (m_pduTriggering == pduTriggering) {
			return;
		}
		final IPduTriggering old = m_pduTriggering;
		if (old instanceof PduTriggering) {
			((PduTriggering) old).nonRecursiveRemoveTriggerIPduSendCondition(this);
		}
		// Clearing the parent deletes the entity. The field is nulled first, so the nested
		// dbDelete, which calls unsetAllPduTriggering, finds the parent already null and returns
		// from setPduTriggering early; the database reference is cleared afterwards.
		if (pduTriggering == null) {
			m_pduTriggering = null;
			dbUnsetPduTriggering(old);
			dbSetTresosDB(null);
		}
		// With a non-null parent, the condition takes on the parent's database.
		m_pduTriggering = pduTriggering;
		if (m_pduTriggering != null) {
			if (m_pduTriggering instanceof PduTriggering) {
				((PduTriggering) m_pduTriggering).nonRecursiveAddTriggerIPduSendCondition(this);
			}
			dbSetTresosDB(m_pduTriggering.dbGetTresosDB());
			dbSetPduTriggering(m_pduTriggering);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::checkSetPduTriggering()
	// -------------------------------------------------------------------------
	private void checkSetPduTriggering(final IPduTriggering pduTriggering)
			throws TresosDBException {
		// Null is always accepted because it means detaching. A condition already in a database
		// without a parent counts as a root and cannot be given one, and a parent in a different
		// database is refused.
		if (pduTriggering == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null
				&& dbGetTresosDB() != pduTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::unsetAllPduTriggering()
	// -------------------------------------------------------------------------
	protected void unsetAllPduTriggering() throws TresosDBException {
		// Goes through setPduTriggering(null), so a saved condition that had a parent is deleted.
		setPduTriggering(null);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getPduTriggering()
	// -------------------------------------------------------------------------
	@Override
	public IPduTriggering getPduTriggering() throws TresosDBException {
		dbLoadPduTriggering(false);
		return m_pduTriggering;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getValidPduTriggering()
	// -------------------------------------------------------------------------
	@Override
	public IPduTriggering getValidPduTriggering() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when no parent is set; otherwise
		// returns the same value as getPduTriggering.
		if (!isPduTriggeringValid()) {
			throw newInvalidQueryException("PduTriggering");
		}
		return getPduTriggering();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::isPduTriggeringValid()
	// -------------------------------------------------------------------------
	@Override
	public boolean isPduTriggeringValid() throws TresosDBException {
		return getPduTriggering() != null;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::isPduTriggeringOptional()
	// -------------------------------------------------------------------------
	@Override
	public boolean isPduTriggeringOptional() {
		return true;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbSetPduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	private void dbSetPduTriggering(final IPduTriggering pduTriggering)
			throws TresosDBException {
		dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbSetPduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	private void dbSetPduTriggering(final IPduTriggering pduTriggering,
			final int ref) throws TresosDBException {
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbUnsetPduTriggering()
	// -------------------------------------------------------------------------
	private void dbUnsetPduTriggering(final IPduTriggering pduTriggering)
			throws TresosDBException {
		dbDelete();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::dbLoadPduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings({ "unused", "null" })
	protected void dbLoadPduTriggering(final boolean recurse) {
		// Bulk loader like dbLoadModeDeclaration but for the parent, in slot 1: one join of
		// SYS2_PduTriggering with the condition table on TriggerIPduSendCondition_PduTriggering_ID
		// yields the parent of every condition, and each cached owner's field is set directly.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				// Unlike the mode declaration loader, a loaded class returns without touching the
				// field, which stays null for a condition without a parent.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				final List<String> dbLoadAttributesPduTriggering = Arrays
						.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("TriggerIPduSendCondition_dbLoadPduTriggering");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"TriggerIPduSendCondition_dbLoadPduTriggering",
								accessor.createSelectIdsFromJoin(
										"SYS2_PduTriggering",
										"ID",
										null,
										"SYS2_TriggerIPduSendCondition",
										"ID",
										"TriggerIPduSendCondition_PduTriggering_ID",
										dbLoadAttributesPduTriggering
												.toArray(new String[dbLoadAttributesPduTriggering
														.size()])));
					}
					final List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
					PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query,
							dbLoadAttributesPduTriggering, recurse,
							referencedIds);
					ITriggerIPduSendCondition other;
					// This condition's parent is reset before the pairs are handed out, so it ends
					// up with no parent if no row names it.
					m_pduTriggering = null;
					boolean isDbClassLoadTriggerIPduSendCondition = false;
					for (final Pair<Long, IPduTriggering> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITriggerIPduSendCondition) cache.getEntity(
								dbGetType(), id);
						if (other == null
								&& !isDbClassLoadTriggerIPduSendCondition) {
							dbClassLoadTriggerIPduSendCondition(m_tresosDB,
									false);
							isDbClassLoadTriggerIPduSendCondition = true;
							other = (ITriggerIPduSendCondition) cache.getEntity(
									dbGetType(), id);
						}
						// The instanceof test also skips an owner that was still not found after
						// the class load. When several rows name the same owner, the last pair
						// wins.
						if ((other instanceof TriggerIPduSendCondition)) {
							((TriggerIPduSendCondition) other).m_pduTriggering = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// -------------------------------------------------------------------------
	// dbSavePduTriggering()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	protected void dbSavePduTriggering(final int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_pduTriggering != null)) {
			dbSetPduTriggering(m_pduTriggering, ref);
		}
	}

	///////////////////////////////////////////////////////////
	////////////// Implementation of IModelElement
	///////////////////////////////////////////////////////////

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::getParentTypes()
	// -------------------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain a condition, while modelGetParent consults only the
		// PduTriggering reference.
		return Arrays.asList(new Class[] { IARPackage. class,
				IAUTOSAR. class,
				ICommunicationCluster. class,
				IPduTriggering. class,
				IPhysicalChannel. class});
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetParent()
	// -------------------------------------------------------------------------
	@Override
	public IClassEntity modelGetParent() {
		// The parent comes only from getPduTriggering, which may trigger the bulk load; the result
		// is null when no parent is set.
		IClassEntity parent;

		// Iterate through all the parents
		parent = (IClassEntity) getPduTriggering();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelHasParent()
	// -------------------------------------------------------------------------
	public boolean modelHasParent() {
		// checkSetPduTriggering uses this to refuse a parent for a root that is already in a
		// database.
		return modelGetParent() != null;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetName()
	// -------------------------------------------------------------------------
	@Override
	public String modelGetName(final IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::newInstance()
	// -------------------------------------------------------------------------
	@Override
	public IClassEntity newInstance() {
		// Creates an unsaved, empty instance with no database.
		return new TriggerIPduSendCondition();
	}

	///////////////////////////////////////////////////////////
	////////////// Implementation of IModelComposite
	///////////////////////////////////////////////////////////

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelAcceptsChilds()
	// -------------------------------------------------------------------------
	public boolean modelAcceptsChilds() {
		// The condition has no child elements, so each child method below returns an empty list or
		// throws.
		return false;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetChildNames()
	// -------------------------------------------------------------------------
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetChilds()
	// -------------------------------------------------------------------------
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new list on each call, whatever the name.
		return new LinkedList<IClassEntity>();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetChilds()
	// -------------------------------------------------------------------------
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelAddChild()
	// -------------------------------------------------------------------------
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
				// The switch has only a default branch: every name throws CODE_INVALID_TYPE, and a
				// null name raises NullPointerException from the String switch.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelRemoveChild()
	// -------------------------------------------------------------------------
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
				// Like modelAddChild, every child name is rejected.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsSingleValueChild()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueChild(final String name) {
				// Every name is rejected, since the condition declares no children.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsChildAtpSplitable()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
				// Every name is rejected, since the condition declares no children.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsChildOrdered()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsChildOrdered(final String name) {
				// Every name is rejected, since the condition declares no children.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetChildType()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(final String name) {
				// Every name is rejected, since there is no child type to report.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	///////////////////////////////////////////////////////////
	////////////// Implementation of IModelReferenceSet
	///////////////////////////////////////////////////////////

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetReferenceNames()
	// -------------------------------------------------------------------------
	@Override
	public List<String> modelGetReferenceNames() {
		// Builds a read-only list on the first call. It holds the single name modeDeclaration, the
		// only name the reference methods below accept.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = new LinkedList<String>();
			modelReferenceNames.add("modeDeclaration");
			s_modelReferenceNames = Collections
					.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetReferences()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A new list with the current mode declarations after loading and pruning; the double cast
		// changes only the static element type.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getModeDeclarations());
		return results;
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetReferences()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// modeDeclaration is the only accepted name; any other name throws, and a null name raises
		// NullPointerException.
		switch (name) {
			case "modeDeclaration":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getModeDeclarations());
				break;

					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	///////////////////////////////////////////////////////////
	////////////// Implementation of IModelReference
	///////////////////////////////////////////////////////////

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsReferenceAtpSplitable()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Fixed metadata for the single reference: it is reported as not splitable.
		switch (name) {
			case "modeDeclaration":
				return false;
		 default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsReferenceAutosarOrig()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		// The single reference is reported as true here; any other name throws.
		switch (name) {
			case "modeDeclaration":
				return true;
		 default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsReferenceOrdered()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		// The set of mode declarations is reported as unordered, in line with the LinkedHashSet
		// used only for lookup and iteration.
		switch (name) {
			case "modeDeclaration":
				return false;
		 default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelAddReference()
	// -------------------------------------------------------------------------
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "modeDeclaration":
				// The type check turns a wrong entity into CODE_INVALID_TYPE instead of a
				// ClassCastException; the add then follows addModeDeclaration's rules for
				// duplicates and databases.
				if( !(ref instanceof IModeDeclaration) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				addModeDeclaration((IModeDeclaration)ref);
				break;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelRemoveReference()
	// -------------------------------------------------------------------------
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "modeDeclaration":
				// Same type check, then removeModeDeclaration, which ignores entries that are not
				// present.
				if( !(ref instanceof IModeDeclaration) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
				removeModeDeclaration((IModeDeclaration)ref);
				break;
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsSingleValueReference()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		// false, because the reference holds a set of mode declarations.
		switch (name) {
			case "modeDeclaration":
				return false;
		 default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetReferenceType()
	// -------------------------------------------------------------------------
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "modeDeclaration":
				// The declared element type matches the type check in modelAddReference.
				return IModeDeclaration.class;
		 default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	///////////////////////////////////////////////////////////
	////////////// Implementation of IModelAttributeProvider
	///////////////////////////////////////////////////////////

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetAttributeNames()
	// -------------------------------------------------------------------------
	@Override
	public List<String> modelGetAttributeNames() {
		// The condition has no attributes: the name list is empty, and each attribute method below
		// rejects every name.
		return Collections.emptyList();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetAttribute()
	// -------------------------------------------------------------------------
	@Override
	public List<Object> modelGetAttribute(final String name) {
				// Throws for every name, in line with the empty name list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetAttributes()
	// -------------------------------------------------------------------------
	public List<Object> modelGetAttributes() {
		// Returns a new empty list on each call.
		return new LinkedList<Object>();
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelAddAttribute()
	// -------------------------------------------------------------------------
	@Override
	public void modelAddAttribute(final String name, final Object value) {
						// Only a default branch, so every attribute name throws.
						switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelRemoveAttribute()
	// -------------------------------------------------------------------------
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
				// Only a default branch, so every attribute name throws.
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelIsSingleValueAttribute()
	// -------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
				switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// -------------------------------------------------------------------------
	// TriggerIPduSendCondition::modelGetAttributeType()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(final String name) {
						switch (name) {
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Hands the entity to verifyTriggerIPduSendCondition when the verifier is an AbstractVerifier.
	 * Otherwise nothing is verified: a null verifier adds MISSING_VERIFIER and any other type adds
	 * INCOMPATIBLE_VERIFIER, and both are skipped when status is null.
	 */
	@SuppressWarnings("unused")
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
						((AbstractVerifier) verifier).verifyTriggerIPduSendCondition(this, status);		} else if( verifier == null ) {
			if( status != null ) {
				// warn that verifier is not set
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition"));
			}
		} else {
			// warn that verifier is incompatible
			if( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition"));
			}
		}
	}

	/**
	 * Looks up the custom attribute definitions registered under the factory's model type and the
	 * entity name TriggerIPduSendCondition.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(
						dbGetFactory().getModelType(),
						"TriggerIPduSendCondition");
	}

	/**
	 * Single-definition form of the lookup above, with the same model type and entity name keys
	 * plus the attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName) {
		return AttributeDefinitionRegistry
				.getAttributeDefinition(
						dbGetFactory().getModelType(),
						"TriggerIPduSendCondition",
						attributeName);
	}

}
