/*
 * Persists one instance reference as a row of CMN2_ImplementationElementInParameterInstanceRef
 * with three single-valued links: context and target, written as ID columns of that row, and an
 * McDataInstance that acts as parent. The static dbClassLoad methods turn query rows into cached
 * objects. The per-link load methods use those rows to fill a link on every cached instance in one
 * join, then mark that link as loaded in the cache. Setters load the link first, then clear the
 * old column and write the new one, while dbSave inserts a bare row and writes links set while
 * transient. Detaching the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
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
 * Has no attributes of its own: its persistent state is its row id, its TresosDB and the three
 * link fields, plus custom attributes handled by the superclass.
 */
public class ImplementationElementInParameterInstanceRef extends AbstractARObject
		implements IPersistentEntity, IImplementationElementInParameterInstanceRef, IConstants, IModelElementNames {

	/**
	 * Leaves the entity transient, with no TresosDB and no id; newInstance uses this constructor,
	 * and links set afterwards stay in memory until dbSave writes them.
	 */
	public ImplementationElementInParameterInstanceRef() {
		super();
	}

	/**
	 * Returns the public interface type, while dbGetType returns the implementation class; the
	 * latter is the key used for cache lookups and for the isLoaded and setLoaded marks.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IImplementationElementInParameterInstanceRef.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ImplementationElementInParameterInstanceRef.class;
	}

	/**
	 * Binds to an existing row id and loads it at once, so the id must be non-negative and
	 * tresosDB non-null, or dbLoad throws.
	 */
	@Deprecated
	public ImplementationElementInParameterInstanceRef(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the id constructor, but the entity is built from a row the caller has already read,
	 * with the selected attribute names passed along.
	 */
	@Deprecated
	public ImplementationElementInParameterInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the database is unchanged; nonRecursiveSetMcDataInstance
	 * calls this with the parent's database, and with null after detaching, when m_tresosDB is
	 * often already null.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every ID of the table through a statement stored under a fixed key, built on first
	 * use and reused afterwards; the result holds one cached or newly built entity per row, in
	 * query order.
	 */
	public static LinkedHashSet<IImplementationElementInParameterInstanceRef> dbClassLoadImplementationElementInParameterInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_selectIds",
					accessor.createSelectIds("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, null));
		}
		return dbClassLoadImplementationElementInParameterInstanceRef(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds the by-id statement on each call and binds id as its first parameter. Returns the
	 * first loaded entity, or null when no row matches or binding fails; that failure is queued on
	 * tresosDB, not thrown.
	 */
	public static IImplementationElementInParameterInstanceRef dbClassLoadImplementationElementInParameterInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_selectClassById",
				accessor.createSelectRowById("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IImplementationElementInParameterInstanceRef> loadedClasses = dbClassLoadImplementationElementInParameterInstanceRef(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IImplementationElementInParameterInstanceRef> dbClassLoadImplementationElementInParameterInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadImplementationElementInParameterInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and maps each row to one entity through the cache. Because the cache hands
	 * back the same object for a repeated id, the LinkedHashSet keeps it once, while referingIds
	 * still gets one pair per row. Query failures are queued and yield an empty or partial set,
	 * never an exception.
	 */
	public static LinkedHashSet<IImplementationElementInParameterInstanceRef> dbClassLoadImplementationElementInParameterInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementationElementInParameterInstanceRef>> referingIds) {
		LinkedHashSet<IImplementationElementInParameterInstanceRef> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor covers execution and the full read of the result set, so
			// rows are not interleaved with other statements on the same accessor.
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
				// The column count is only needed when pairs are wanted: the last column of each
				// row is read as the id of the referring entity. A join returning ID, three
				// attributes and that id has 5 columns, so column 5 is read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IImplementationElementInParameterInstanceRef o = dbClassLoadCreateClassImplementationElementInParameterInstanceRef(tresosDB, result, attributes);
					// A null entity means reading that row failed and an error was already queued;
					// the row is skipped and the loop goes on.
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IImplementationElementInParameterInstanceRef>(result.getLong(columns), o));
					}
				}
				// Closed only on the normal path; an SQLException thrown while iterating jumps to
				// the outer catch instead.
				result.close();
			}

			// Load referenced objects
			if (recurse) {
				// Links are loaded after the lock is released and the result set is closed, so
				// these nested queries do not run inside the read above.
				for (IImplementationElementInParameterInstanceRef o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// Any SQLException from metadata, iteration or closing ends loading; the entities
			// collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row is taken as the entity id, whatever else the statement selects.
	 */
	private static IImplementationElementInParameterInstanceRef dbClassLoadCreateClassImplementationElementInParameterInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one object per id, so links filled on a cached
			// instance are seen by every caller holding it.
			IImplementationElementInParameterInstanceRef o = (IImplementationElementInParameterInstanceRef) accessor.getPersistentEntityCache().getEntity(ImplementationElementInParameterInstanceRef.class, id);
			if (o == null) {
				// With no attribute list the entity reloads itself by id; otherwise it is built
				// from the current row of the result.
				if (attributes == null) {
					o = new ImplementationElementInParameterInstanceRef(tresosDB, id);
				} else {
					o = new ImplementationElementInParameterInstanceRef(tresosDB, id, result, attributes);
				}
				// Registered before returning, so a later row or query with the same id reuses
				// this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Checks that the entity is bound to a row and a database. With no own columns, it only drops
	 * m_customAttributes under the accessor lock; result and attributes are not read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		{
			dbLoadContext(false);
			dbLoadMcDataInstance(false);
			dbLoadTarget(false);

		}
	}

	/**
	 * Runs only for an entity that is already bound and persistent. With mask both and no explicit
	 * database, dbSave neither inserts nor writes links for such an entity; it only opens and
	 * commits its own transaction.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask: 1 saves the row, 2 saves the references, and 3 does both. With refs == DB_SAVE_ASSOCIATIONS
	 * alone only the reference columns of an already persistent entity are written. An entity that
	 * is already persistent and is saved into an explicit TresosDB with any other mask is left as
	 * is, because it has no own attributes to update.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set, before any check or transaction.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity can only be saved again into the database it already belongs to; a
		// transient entity may be moved into any database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the two mask bits must be set: refs 0 throws here, while 1, 2 and 3
		// pass.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An explicit database plus an existing id ends here unless only references are saved; for
		// example, dbSave(db, 3) on a saved entity does nothing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means saving into the database the entity is bound to; a non-null one
		// binds the entity to it before the insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent is the McDataInstance, so it must already belong to the same database; saving
		// a child under an unsaved parent fails here.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins, commits and rolls back only when no transaction was open, so a caller's
		// enclosing transaction is joined and left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// References-only saving needs an existing row, because the link columns are written
			// by UPDATE statements keyed on m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveContext(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveTarget(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// The insert lists no columns, so the new row holds only its generated id; the
				// link columns are filled afterwards by updates.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ImplementationElementInParameterInstanceRef", null, new String[] {}));
					}
					// Exactly one inserted row is expected. On any other count, or on an
					// exception, the method returns before the commit, so the finally block rolls
					// back its own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id generated by the insert becomes the entity id; from here on the
					// entity counts as persistent for the link writers below.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only once the row id exists.
				dbSaveCustomAttributes();

				// Cached immediately, so link loads during the same save find this object instead
				// of building a second one for the id.
				accessor.getPersistentEntityCache().addEntity(this);

				// With mask 3 the links that were set while the entity was transient are written
				// now. For example, a context set before saving was only kept in m_context and
				// gets its column here.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveContext(DB_SAVE_ASSOCIATIONS);
					dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveTarget(DB_SAVE_ASSOCIATIONS);
				}
			}

			// Reached only when no early return or exception occurred; a commit here means the
			// finally block finds no open transaction to roll back.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Rolls back only a transaction begun here that is still open, which happens after an
			// exception or an early return.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Links are cleared before the row is removed, so their ID columns are nulled. Clearing
		// the parent last goes through dbUnsetMcDataInstance, which calls dbDelete again.
		unsetAllContext();
		unsetAllTarget();
		unsetAllMcDataInstance();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the row that owns them.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// Delete statement stored under a fixed key and built on first use; it deletes by
				// the ID column.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ImplementationElementInParameterInstanceRef", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// A failing delete is queued as an error rather than thrown, and the code below
				// still runs.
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

		// The entity leaves the cache and loses its id and database, so it reports itself as not
		// persistent and can be saved again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance; its model type also selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Item of reference "Context"
	 */
	private IParameterDataPrototype m_context = null;
	/**
	 * Item of reference "McDataInstance"
	 */
	private IMcDataInstance m_mcDataInstance = null;
	/**
	 * Item of reference "Target"
	 */
	private IImplementationDataTypeElement m_target = null;

	/**
	 * Protected wrapper over setContext used inside the model layer.
	 */
	protected void setContext_(IParameterDataPrototype context) {
		setContext(context);
	}

	/**
	 * Same lazy load and stale check as getContext, but returns the implementation class; the cast
	 * fails for a context of another IParameterDataPrototype implementation.
	 */
	protected ParameterDataPrototype getContext_() {
		dbLoadContext(false);
		checkContext();
		return (ParameterDataPrototype) m_context;
	}

	/**
	 * Loading first makes the identity test compare against the stored link rather than a field
	 * not yet read from the database.
	 */
	@Override
	public void setContext(IParameterDataPrototype context) throws TresosDBException {
		dbLoadContext(false);

		if (m_context == context) {
			return;
		}
		// Rejects a context from another TresosDB before any column is touched.
		checkSetContext(context);

		// The old column is cleared first; that also resets m_dbIsSetContext, so the following
		// dbSetContext writes the new id instead of skipping it.
		if (m_context != null) {
			dbUnsetContext(m_context);
		}
		m_context = context;
		if (m_context != null) {
			dbSetContext(m_context);
		}
	}

	/**
	 * Null is always allowed. A cross-database link is rejected only when both sides are bound to
	 * a database, so transient entities can be linked freely.
	 */
	private void checkSetContext(IParameterDataPrototype context) throws TresosDBException {
		if (context == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (context.dbGetTresosDB() != null) && (dbGetTresosDB() != context.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to null the context column before the row is removed.
	 */
	protected void unsetAllContext() throws TresosDBException {
		setContext(null);
	}

	@Override
	public IParameterDataPrototype getContext() throws TresosDBException {
		dbLoadContext(false);
		checkContext();
		return m_context;
	}

	/**
	 * Throws the exception built by newInvalidQueryException when the context is null; otherwise
	 * returns the same value as getContext.
	 */
	@Override
	public IParameterDataPrototype getValidContext() throws TresosDBException {
		if (!isContextValid()) {
			throw newInvalidQueryException("Context");
		}
		return getContext();
	}

	/**
	 * Reflects the lazily loaded value after the stale check, so a context that was deleted in the
	 * database reports false.
	 */
	@Override
	public boolean isContextValid() throws TresosDBException {
		dbLoadContext(false);
		checkContext();
		return m_context != null;
	}

	@Override
	public boolean isContextOptional() {
		// The context link may always be left empty.
		return true;
	}

	/**
	 * A persistent entity that still points at a context no longer persistent drops the link,
	 * which also nulls the column through setContext.
	 */
	private void checkContext() throws TresosDBException {
		if (dbIsPersistent() && (m_context != null) && (!m_context.dbIsPersistent())) {
			setContext(null);
		}
	}

	private void dbSetContext(IParameterDataPrototype context) throws TresosDBException {
		dbSetContext(context, DB_SAVE_BOTH);
	}

	// Reference is stored in master table when set
	private boolean m_dbIsSetContext = false;

	/**
	 * Does nothing while this entity is transient; dbSaveContext writes the link later. Once
	 * persistent, the column is written at most once until dbUnsetContext clears the flag.
	 */
	private void dbSetContext(IParameterDataPrototype context, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent entity may only reference a persistent context, because the column
				// stores the target's database id.
				if (!context.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ImplementationElementInParameterInstanceRef", "context", getNearestIdentifiableAsPath(), "IParameterDataPrototype"));
				}
				if (!m_dbIsSetContext) {
					long otherId = context.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetContext");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetContext",
									accessor.createUpdateRow("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, new String[] { "ImplementationElementInParameterInstanceRef_Context_ID" }));
						}
						// The update takes the new column value first and the row id second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update; failures are queued and leave the
						// flag false, so a later save retries the write.
						m_dbIsSetContext = true;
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
	 * Binds SQL NULL to the same update statement used for setting, so both share one prepared
	 * statement key.
	 */
	private void dbUnsetContext(IParameterDataPrototype context) {
		if (dbIsPersistent() && m_dbIsSetContext) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetContext");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetContext",
								accessor.createUpdateRow("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, new String[] { "ImplementationElementInParameterInstanceRef_Context_ID" }));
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
		// Cleared in every case, including transient entities and failed updates.
		m_dbIsSetContext = false;
	}

	/**
	 * Loads the context link of all instances at once and marks it loaded for the whole type, so
	 * later calls with recurse false return at once for every instance.
	 */
	protected void dbLoadContext(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Mark slot 0 belongs to context; mcDataInstance uses 1 and target uses 2.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// These attribute names are passed to the context loader so it can build
				// prototypes from the joined rows.
				List<String> dbLoadAttributesContext = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadContext");
				try {
					if (query == null) {
						// The join pairs each referenced prototype with the ID of the referring
						// row in this table; the pairs below rely on that.
						query = accessor
								.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadContext",
										accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "CMN2_ImplementationElementInParameterInstanceRef", "ID",
												"ImplementationElementInParameterInstanceRef_Context_ID", dbLoadAttributesContext.toArray(new String[dbLoadAttributesContext.size()])));
					}
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
					ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesContext, recurse, referencedIds);
					// Reset first, so an instance whose row has no context ends up with null;
					// instances found in the join get their value in the loop.
					m_context = null;
					boolean isDbClassLoadImplementationElementInParameterInstanceRef = false;
					// Each pair holds the id of a referring row of this table and the prototype it
					// references.
					for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IImplementationElementInParameterInstanceRef other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						// A referring row that is not cached triggers one full class load, at most
						// once per call, instead of one query per missing id.
						if ((other == null) && !isDbClassLoadImplementationElementInParameterInstanceRef) {
							ImplementationElementInParameterInstanceRef.dbClassLoadImplementationElementInParameterInstanceRef(m_tresosDB, false);
							isDbClassLoadImplementationElementInParameterInstanceRef = true;
							other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ImplementationElementInParameterInstanceRef) {
							((ImplementationElementInParameterInstanceRef) other).m_context = referencedId.getLast();
							((ImplementationElementInParameterInstanceRef) other).m_dbIsSetContext = true;
						}
					}
					// Marked loaded only when the join succeeded; on failure the error is queued
					// and a later call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}

	}

	/**
	 * Called by dbSave after the insert; writes the context column only if a context is set and
	 * the column is not already marked written.
	 */
	protected void dbSaveContext(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_context != null)) {
			dbSetContext(m_context, ref);
		}
	}

	/**
	 * Protected wrapper over setMcDataInstance used inside the model layer.
	 */
	protected void setMcDataInstance_(IMcDataInstance mcDataInstance) {
		setMcDataInstance(mcDataInstance);
	}

	/**
	 * Unlike getContext_, no stale check runs; the cast fails for a parent of another
	 * IMcDataInstance implementation.
	 */
	protected McDataInstance getMcDataInstance_() {
		dbLoadMcDataInstance(false);
		return (McDataInstance) m_mcDataInstance;
	}

	/**
	 * Runs the parent checks and then nonRecursiveSetMcDataInstance, which maintains the back link
	 * held by the McDataInstance.
	 */
	@Override
	public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		dbLoadMcDataInstance(false);

		if (m_mcDataInstance == mcDataInstance) {
			return;
		}
		checkSetMcDataInstance(mcDataInstance);
		nonRecursiveSetMcDataInstance(mcDataInstance);
	}

	/**
	 * Changes the parent while keeping the McDataInstance back link in step. Detaching to null
	 * deletes this entity, and attaching to a parent that already holds another instance detaches
	 * that one in the same way.
	 */
	public void nonRecursiveSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		dbLoadMcDataInstance(false);

		if (m_mcDataInstance == mcDataInstance) {
			return;
		}
		IMcDataInstance old = m_mcDataInstance;
		// The old parent's back link is cleared without calling back into this object.
		if (old instanceof McDataInstance) {
			((McDataInstance) old).nonRecursiveSetInstanceInMemory(null);
		}
		// Null means detach: the field is cleared before dbUnsetMcDataInstance so the nested
		// dbDelete finds no parent left to unset and does not recurse further.
		if (mcDataInstance == null) {
			m_mcDataInstance = null;
			dbUnsetMcDataInstance(old);
			dbSetTresosDB(null);
		}
		m_mcDataInstance = mcDataInstance;
		if (m_mcDataInstance != null) {
			// A parent holds one such instance; the previous holder is detached, which deletes it
			// when it is persistent.
			if (m_mcDataInstance.getInstanceInMemory() instanceof ImplementationElementInParameterInstanceRef) {
				((ImplementationElementInParameterInstanceRef) m_mcDataInstance.getInstanceInMemory()).nonRecursiveSetMcDataInstance(null);
			}
			if (m_mcDataInstance instanceof McDataInstance) {
				((McDataInstance) m_mcDataInstance).nonRecursiveSetInstanceInMemory(this);
			}
			// The entity adopts the parent's database, so an entity attached to a saved parent
			// becomes bound to that database.
			dbSetTresosDB(m_mcDataInstance.dbGetTresosDB());
			dbSetMcDataInstance(m_mcDataInstance);
		}
	}

	/**
	 * Null passes. An entity already bound to a database but without a parent counts as a root and
	 * cannot be given one; a parent from another database is rejected as well.
	 */
	private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		if (mcDataInstance == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (mcDataInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != mcDataInstance.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Detaching the parent deletes this entity, so dbDelete calls this last among the unset steps.
	 */
	protected void unsetAllMcDataInstance() throws TresosDBException {
		setMcDataInstance(null);
	}

	@Override
	public IMcDataInstance getMcDataInstance() throws TresosDBException {
		dbLoadMcDataInstance(false);
		return m_mcDataInstance;
	}

	@Override
	public IMcDataInstance getValidMcDataInstance() throws TresosDBException {
		if (!isMcDataInstanceValid()) {
			throw newInvalidQueryException("McDataInstance");
		}
		return getMcDataInstance();
	}

	/**
	 * True once a parent is attached or loaded; unlike context and target, no stale check is run
	 * here.
	 */
	@Override
	public boolean isMcDataInstanceValid() throws TresosDBException {
		dbLoadMcDataInstance(false);
		return m_mcDataInstance != null;
	}

	@Override
	public boolean isMcDataInstanceOptional() {
		// The parent link may always be left empty.
		return true;
	}

	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
		dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
	}

	/**
	 * Writes no column; the parent link is only read through the join in dbLoadMcDataInstance.
	 */
	private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException {
		// Nothing to do
	}

	private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
		// Losing the parent deletes this entity's row, its custom attributes and its other link
		// columns.
		dbDelete();
	}

	/**
	 * Loads the parent of every instance in one join and marks slot 1 loaded for the whole type,
	 * like the context loader.
	 */
	protected void dbLoadMcDataInstance(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				// Attribute names passed to the McDataInstance loader so it can build parents from
				// the joined rows.
				List<String> dbLoadAttributesMcDataInstance = Arrays
						.asList(new String[] { "category", "uuid", "shortName", "symbol", "arraySize",
								"role", "displayIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadMcDataInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadMcDataInstance",
								accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_ImplementationElementInParameterInstanceRef", "ID",
										"ImplementationElementInParameterInstanceRef_McDataInstance_ID",
										dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));
					}
					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse, referencedIds);
					// Reset first so an instance with no parent row ends null; no written flag is
					// kept for this link since dbSetMcDataInstance writes nothing.
					m_mcDataInstance = null;
					boolean isDbClassLoadImplementationElementInParameterInstanceRef = false;
					for (Pair<Long, IMcDataInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IImplementationElementInParameterInstanceRef other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadImplementationElementInParameterInstanceRef) {
							ImplementationElementInParameterInstanceRef.dbClassLoadImplementationElementInParameterInstanceRef(m_tresosDB, false);
							isDbClassLoadImplementationElementInParameterInstanceRef = true;
							other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ImplementationElementInParameterInstanceRef) {
							((ImplementationElementInParameterInstanceRef) other).m_mcDataInstance = referencedId.getLast();
						}
					}
					// Set only after the join succeeded; the catch queues the error and leaves the
					// mark unset.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
			}
		}

	}

	/**
	 * Calls dbSetMcDataInstance, which writes nothing, so this step changes no data.
	 */
	protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_mcDataInstance != null)) {
			dbSetMcDataInstance(m_mcDataInstance, ref);
		}
	}

	/**
	 * Protected wrapper over setTarget used inside the model layer.
	 */
	protected void setTarget_(IImplementationDataTypeElement target) {
		setTarget(target);
	}

	/**
	 * Same lazy load and stale check as getTarget, then a cast to the implementation class.
	 */
	protected ImplementationDataTypeElement getTarget_() {
		dbLoadTarget(false);
		checkTarget();
		return (ImplementationDataTypeElement) m_target;
	}

	/**
	 * Same order as setContext: load, identity test, database check, clear the old column, write
	 * the new one.
	 */
	@Override
	public void setTarget(IImplementationDataTypeElement target) throws TresosDBException {
		dbLoadTarget(false);

		if (m_target == target) {
			return;
		}
		checkSetTarget(target);

		if (m_target != null) {
			dbUnsetTarget(m_target);
		}
		m_target = target;
		if (m_target != null) {
			dbSetTarget(m_target);
		}
	}

	/**
	 * Null passes; a cross-database target is rejected only when both sides are bound to a
	 * database.
	 */
	private void checkSetTarget(IImplementationDataTypeElement target) throws TresosDBException {
		if (target == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (target.dbGetTresosDB() != null) && (dbGetTresosDB() != target.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to null the target column before the row is removed.
	 */
	protected void unsetAllTarget() throws TresosDBException {
		setTarget(null);
	}

	@Override
	public IImplementationDataTypeElement getTarget() throws TresosDBException {
		dbLoadTarget(false);
		checkTarget();
		return m_target;
	}

	@Override
	public IImplementationDataTypeElement getValidTarget() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when the target is null.
		if (!isTargetValid()) {
			throw newInvalidQueryException("Target");
		}
		return getTarget();
	}

	@Override
	public boolean isTargetValid() throws TresosDBException {
		dbLoadTarget(false);
		checkTarget();
		return m_target != null;
	}

	@Override
	public boolean isTargetOptional() {
		// The target link may always be left empty.
		return true;
	}

	/**
	 * Drops a target that is no longer persistent while this entity is, nulling its column through
	 * setTarget.
	 */
	private void checkTarget() throws TresosDBException {
		if (dbIsPersistent() && (m_target != null) && (!m_target.dbIsPersistent())) {
			setTarget(null);
		}
	}

	private void dbSetTarget(IImplementationDataTypeElement target) throws TresosDBException {
		dbSetTarget(target, DB_SAVE_BOTH);
	}

	// Reference is stored in master table when set
	private boolean m_dbIsSetTarget = false;

	/**
	 * Writes the target column once per flag and only while this entity is persistent; the
	 * referenced element must itself be persistent.
	 */
	private void dbSetTarget(IImplementationDataTypeElement target, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!target.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ImplementationElementInParameterInstanceRef", "target", getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
				}
				if (!m_dbIsSetTarget) {
					long otherId = target.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetTarget");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetTarget",
									accessor.createUpdateRow("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, new String[] { "ImplementationElementInParameterInstanceRef_Target_ID" }));
						}
						// The column value is bound first and the row id second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTarget = true;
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
	 * Nulls the target column through the same statement key used for setting, then clears the
	 * flag in every case.
	 */
	private void dbUnsetTarget(IImplementationDataTypeElement target) {
		if (dbIsPersistent() && m_dbIsSetTarget) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetTarget");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbSetTarget",
								accessor.createUpdateRow("CMN2_ImplementationElementInParameterInstanceRef", "ID", null, new String[] { "ImplementationElementInParameterInstanceRef_Target_ID" }));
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
		m_dbIsSetTarget = false;
	}

	/**
	 * Loads the target of every instance in one join and marks slot 2 loaded for the whole type.
	 */
	protected void dbLoadTarget(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				// Attribute names passed to the element loader so it can build targets from the
				// joined rows.
				List<String> dbLoadAttributesTarget = Arrays
						.asList(new String[] { "category", "uuid", "shortName", "arraySize", "arraySizeSemantics",
								"arraySizeHandling", "isOptional", "arrayImplPolicy" });
				PreparedStatement query = accessor.getPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadTarget");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ImplementationElementInParameterInstanceRef_dbLoadTarget",
								accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, "CMN2_ImplementationElementInParameterInstanceRef", "ID",
										"ImplementationElementInParameterInstanceRef_Target_ID", dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));
					}
					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
					// Reset first so an instance absent from the join ends with no target.
					m_target = null;
					boolean isDbClassLoadImplementationElementInParameterInstanceRef = false;
					for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IImplementationElementInParameterInstanceRef other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						// A missing referring instance triggers at most one full class load per
						// call.
						if ((other == null) && !isDbClassLoadImplementationElementInParameterInstanceRef) {
							ImplementationElementInParameterInstanceRef.dbClassLoadImplementationElementInParameterInstanceRef(m_tresosDB, false);
							isDbClassLoadImplementationElementInParameterInstanceRef = true;
							other = (IImplementationElementInParameterInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ImplementationElementInParameterInstanceRef) {
							((ImplementationElementInParameterInstanceRef) other).m_target = referencedId.getLast();
							((ImplementationElementInParameterInstanceRef) other).m_dbIsSetTarget = true;
						}
					}
					// Marked only after the join succeeded; a failure is queued and a later call
					// retries.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}

	}

	/**
	 * Called by dbSave after the insert to write a target that was set while the entity was
	 * transient.
	 */
	protected void dbSaveTarget(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_target != null)) {
			dbSetTarget(m_target, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five possible parent types, while modelGetParent consults only the McDataInstance
		// link.
		return java.util.Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcDataInstance.class, IMcSupportData.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent loads it lazily, so this may query the database.
		IClassEntity parent = (IClassEntity) getMcDataInstance();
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
		return new ImplementationElementInParameterInstanceRef();
	}

	/**
	 * This entity has no name; null is returned for any argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This type takes no children, so every child query below returns an empty list or throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return java.util.Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Always a new, empty mutable list.
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new java.util.LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws.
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

	/**
	 * Filled lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Only "context" and "target" count as references; the McDataInstance link is the
			// parent and is not listed.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "context", "target" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		// Each getter may load lazily and runs the stale check, so a dropped link is left out of
		// the list.
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		if (getContext() != null) {
			results.add((IClassEntity) getContext());
		}
		if (getTarget() != null) {
			results.add((IClassEntity) getTarget());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Returns a list of at most one element, since both references are single-valued.
		switch (name) {
			case "context":
				if (getContext() != null) {
					results.add((IClassEntity) getContext());
				}
				break;
			case "target":
				if (getTarget() != null) {
					results.add((IClassEntity) getTarget());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference is splittable; any other name throws.
		switch (name) {
			case "context":
				return false;
			case "target":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references answer true; any other name throws.
		switch (name) {
			case "context":
				return true;
			case "target":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "context":
				return false;
			case "target":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Checks the type before delegating to the setter, so a wrong type fails without changing
		// the link.
		switch (name) {
			case "context":
				if (!(ref instanceof IParameterDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				setContext((IParameterDataPrototype) ref);
				break;
			case "target":
				if (!(ref instanceof IImplementationDataTypeElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
				}
				setTarget((IImplementationDataTypeElement) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// The passed ref is only type-checked: the whole single-valued link is cleared, even when
		// ref is a different object from the current one.
		switch (name) {
			case "context":
				if (!(ref instanceof IParameterDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
				}
				setContext(null);
				break;
			case "target":
				if (!(ref instanceof IImplementationDataTypeElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
				}
				setTarget(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Both references hold at most one value; any other name throws.
		switch (name) {
			case "context":
				return true;
			case "target":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			// Returns the interface types that modelAddReference checks against.
			case "context":
				return IParameterDataPrototype.class;
			case "target":
				return IImplementationDataTypeElement.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The type has no attributes; every attribute query below returns an empty result or
		// throws.
		return java.util.Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Throws for every name, since no attributes exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new java.util.LinkedList<Object>();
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. A null or other verifier adds a status
		// entry instead, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyImplementationElementInParameterInstanceRef(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.ImplementationElementInParameterInstanceRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.ImplementationElementInParameterInstanceRef"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the simple class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ImplementationElementInParameterInstanceRef.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ImplementationElementInParameterInstanceRef.class.getSimpleName(), attributeName);
	}

}
