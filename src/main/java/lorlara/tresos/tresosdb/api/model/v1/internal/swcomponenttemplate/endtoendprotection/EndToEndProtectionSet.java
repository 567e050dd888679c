/*
 * Maps one persistent model entity, with three string attributes (category, shortName, uuid), onto
 * a row of the SWC_EndToEndProtectionSet table, and keeps its links to a map of
 * IEndToEndProtection children keyed by short name and to an optional ARPackage parent. The static
 * dbClassLoad methods turn query rows into instances through the PersistentEntityCache, so one
 * database id always yields the same object, and dbLoad fills the attributes from a row. Children
 * and parent are fetched lazily by dbLoadEndToEndProtection and dbLoadARPackage, each guarded by a
 * class-wide loaded flag in the cache (slot 0 for children, slot 1 for the parent). The add,
 * remove and set methods keep the in-memory links and the child table's foreign key column in
 * step. dbSave and dbDelete run inside a transaction they open only when none is active. The
 * model* methods expose the same data by string name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EndToEndProtectionSet extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, IEndToEndProtectionSet,
		IConstants, IModelElementNames {
	// -----------------------------------------------------------------
	// EndToEndProtectionSet
	// -----------------------------------------------------------------

	protected EndToEndProtectionSet() {
		// No-argument form used by newInstance; it gets a fresh random UUID but no short name, so
		// the entity starts with shortName unset until a caller supplies one.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * A non-empty short name is required up front because children and parents key their maps by
	 * it; the UUID is generated here, so two instances built with the same name still differ in
	 * uuid.
	 */
	public EndToEndProtectionSet(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IEndToEndProtectionSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EndToEndProtectionSet.class;
	}

	/**
	 * Loads the attributes immediately through dbLoad(), which runs its own query for row id;
	 * m_tresosDB and m_dbId must be set first because dbLoad throws when either is missing.
	 */
	@Deprecated
	public EndToEndProtectionSet(TresosDB tresosDB, long id) {
		// called by dbClassLoadCreateClassEndToEndProtectionSet(...)
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the current row of a result set the caller already positioned, so
	 * no extra query is issued; attributes gives the order of the selected columns after the id
	 * column.
	 */
	@Deprecated
	public EndToEndProtectionSet(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// called by dbClassLoadCreateClassEndToEndProtectionSet(...)
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is already the same stops endless recursion when a
		// child propagates the same TresosDB back to this parent.
		if (m_tresosDB == tresosDB) // avoid loops
			return;
		super.dbSetTresosDB(tresosDB);
		// Only children already loaded into memory are updated; a null map means they were never
		// fetched and will pick up the database when loaded later.
		if (m_endToEndProtections != null) {
			for (IEndToEndProtection child : m_endToEndProtections.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of the table, reusing a prepared statement cached by name on the accessor
	 * and creating it only on first use.
	 */
	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// select all ids of the desired type
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("EndToEndProtectionSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"EndToEndProtectionSet_selectIds", accessor
							.createSelectIds("SWC_EndToEndProtectionSet",
									"ID", null, null));
		}
		// No attribute list is passed, so each new instance queries its own row through the
		// (TresosDB, id) constructor.
		return dbClassLoadEndToEndProtectionSet(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * Loads one entity by database id; a failure to bind the id queues an error and returns null
	 * instead of throwing.
	 */
	public static IEndToEndProtectionSet dbClassLoadEndToEndProtectionSet(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		// select row for specified id of the desired type
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"EndToEndProtectionSet_selectClassById",
						accessor.createSelectRowById(
								"SWC_EndToEndProtectionSet", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEndToEndProtectionSet> loadedClasses = dbClassLoadEndToEndProtectionSet(
				tresosDB, selectClassById, null, recurse);
		// The set holds at most one element because the query selects by id, so the first element
		// is the result; an empty or null set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next() : null;
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadEndToEndProtectionSet(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the last column of each row is read as the id of the referring
	 * entity and paired with the loaded object, which lets a caller distribute rows to their
	 * owners; with null it stays -1 and is never read.
	 */
	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IEndToEndProtectionSet>> referingIds) {
		// load objects using prepared statement
		LinkedHashSet<IEndToEndProtectionSet> classes = new LinkedHashSet<IEndToEndProtectionSet>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole read of the result set holds the accessor lock so no other thread can
			// reuse the shared prepared statement or connection meanwhile.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// get the result from the prepared statement
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as an empty load; errors are reported through the
				// TresosDB error queue, so callers see an empty set rather than an exception.
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				// create objects
				while (result.next()) {
					IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(
							tresosDB, result, attributes);
					// A row whose object could not be created is skipped, and no referring pair is
					// recorded for it.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEndToEndProtectionSet>(
								new Long(result.getLong(columns)), o));
				}
				// References are loaded only after the result set is closed and outside the lock,
				// because dbLoadReferenced issues further queries on the same accessor.
				result.close();
			}
			// load references
			if (recurse) {
				for (IEndToEndProtectionSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Same as the set-returning load but keyed by short name, which is how a parent stores its
	 * children.
	 */
	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableEndToEndProtectionSet(tresosDB,
				statement, attributes, recurse, null);
	}

	/**
	 * Because entries are keyed by short name, two rows with the same name leave only the later
	 * object in the map, at the position of the first one.
	 */
	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IEndToEndProtectionSet>> referingIds) {
		// load objects using prepared statement
		LinkedHashMap<String, IEndToEndProtectionSet> classes = new LinkedHashMap<String, IEndToEndProtectionSet>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// get the result from the prepared statement
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				// create objects
				while (result.next()) {
					IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEndToEndProtectionSet>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// load references
			if (recurse) {
				for (IEndToEndProtectionSet o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Returns the cached instance for the id in column 1 when one exists, so already loaded
	 * objects are reused and not re-read from this row.
	 */
	private static IEndToEndProtectionSet dbClassLoadCreateClassEndToEndProtectionSet(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndProtectionSet o = (IEndToEndProtectionSet) accessor
					.getPersistentEntityCache().getEntity(
							EndToEndProtectionSet.class, id);
			// Only a new instance is added to the cache; the choice of constructor decides whether
			// attributes come from a separate query (attributes null) or from this row.
			if (o == null) {
				if (attributes == null) {
					o = new EndToEndProtectionSet(tresosDB, id);
				} else {
					o = new EndToEndProtectionSet(tresosDB, id, result,
							attributes);
				}
				accessor.getPersistentEntityCache()
						.addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a set TresosDB. Returns false when the row is missing or a
	 * query fails; the failure is queued as an error rather than thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced by an
			// own query over the fixed column list, so a partial argument pair is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				// select database row by id
				PreparedStatement stmnt = accessor
						.getPreparedStatement("EndToEndProtectionSet_selectClassSingleAttributes");
				String[] attrs = {
						"category",
						"shortName",
						"uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"EndToEndProtectionSet_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SWC_EndToEndProtectionSet",
										"ID", null, attrs));
					}
					// The attribute list is replaced by the fixed one so that the column lookups
					// below match the columns this statement selects.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row; an id with no row makes the load report
					// false without touching any attribute.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop marks that setters are being driven by a load, so setShortName skips
				// the parent rename and dbSave returns at once; the finally block clears it even
				// when reading fails.
				m_dbLoop = true;
				// read attribute values
				int idx = attributes
						.indexOf("category") + 2;
				// Column index is the attribute's list position plus 2: JDBC columns start at 1
				// and column 1 holds the id. For example shortName at list index 1 is read from
				// column 3. A column whose type is NULL marks the attribute invalid instead of
				// setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes
						.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes
						.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// Only a result set opened by this method is closed; a caller's set stays open so
				// it can keep iterating its rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Cleared after a successful load so any custom attribute values held for this entity
			// are not reused after the row has been re-read.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Children are loaded before the parent; both calls pass false, so they do nothing once the
	 * class-wide loaded flags are set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load all childs
		dbLoadEndToEndProtection(false);
		// load the containment parent
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A save with no target database only makes sense for an entity that is already
		// persistent; otherwise the call does nothing.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. With a target database and an already persistent entity only an
	 * associations-only save does work. Example: dbSave(db) on a stored entity returns early,
	 * while dbSave() passes null and takes the update branch. An entity from another TresosDB is
	 * rejected, and the parent must already live in the target database, so parents have to be
	 * saved first.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// do not trigger reference saving if loop is stopped!
		if (m_dbLoop)
			return;

		// make sure that the element is not already part of another database
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");

		// at least one reference flag has to be set
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");

		// check if save needed
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the current database; a non-null one is adopted before the parent
		// check so that check compares against it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open; only a transaction started here is
		// committed or rolled back here, so nested saves join the outer one.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// need a transaction from now on... assure transaction
			if (!hasTransaction)
				accessor.beginTransaction();
			// An associations-only save needs an existing id, because it only rewrites the links
			// of children and the parent.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				// save all childs
				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
				// save all shallow references/parents
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// element is not saved to the DB, we have to insert it

				// insert attributes that are not part of sub tables
				// table: SWC_EndToEndProtectionSet
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("EndToEndProtectionSet_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"EndToEndProtectionSet_insertSingleAttributes",
										accessor
												.createInsertRow(
														"SWC_EndToEndProtectionSet",
														null,
														new String[] {
																"category",
																"shortName",
																"uuid" }));
					}
					// Parameter positions follow the column order category, shortName, uuid; an
					// invalid attribute is written as SQL NULL.
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					// Any row count other than 1 ends the save; the early return skips the commit,
					// so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to add "
												+ getClass().getSimpleName()
												+ " to database"));
						return;
					}
					// The generated id is fetched right after the insert, before anything else
					// runs on the accessor, since later steps use m_dbId as the foreign key value.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// store custom attributes
				dbSaveCustomAttributes();

				// add this entity to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are saved as entities right after this row exists, because their
				// foreign key column needs this entity's id.
				dbSaveEndToEndProtection(DB_SAVE_ENTITY);

				// Links are written only when the associations flag is part of refs, which
				// DB_SAVE_ENTITY alone does not request.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// save all childs
					dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
					// save all shallow references/parents
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// element is saved to the DB already, we have to update it

				// update attributes that are not part of sub tables
				// table: SWC_EndToEndProtectionSet
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("EndToEndProtectionSet_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"EndToEndProtectionSet_updateSingleAttributes",
										accessor
												.createUpdateRow(
														"SWC_EndToEndProtectionSet",
														"ID",
														null,
														new String[] {
																"category",
																"shortName",
																"uuid" }));
					}
					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);

					// The id is bound as the fourth parameter, after the three attribute columns,
					// to select the row being updated.
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to update row "
												+ m_dbId
												+ " of SWC_EndToEndProtectionSet"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// finalize transaction
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// if transaction is active and was begun in this method then
			// rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				// Reached after an early return or an SQL error left a transaction this method
				// opened; a successful commit leaves none, so nothing is rolled back then.
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches all children and the parent before removing the row. Setting the parent to null
	 * runs dbUnsetARPackage, which calls dbDelete again; that inner call finds the parent already
	 * null, deletes the row and clears m_tresosDB, so the outer call stops at the second
	 * persistence check.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) // nothing to delete
			return;

		// delete instance
		// remove all references from other instances to this object!
		unsetAllEndToEndProtection();
		// Custom attributes and the row are removed only after the links are gone, so no child
		// keeps a foreign key to a deleted row.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete database row belonging to this instance
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A failing delete statement is queued as an error but does not stop the commit or the
		// cache removal below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// need a transaction from now on... assure transaction
			if (!hasTransaction)
				accessor.beginTransaction();
			// delete row from SWC_EndToEndProtectionSet
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("EndToEndProtectionSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"EndToEndProtectionSet_removeSingleAttributes",
									accessor.deleteRowById(
											"SWC_EndToEndProtectionSet",
											"ID"));
				}
				// The delete is keyed only by this entity's id; its affected row count is not
				// checked.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			// finalize transaction
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// if transaction is active and was begun in this method then
			// rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// remove this instance from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Clearing the database and setting the id to -1 makes dbIsPersistent false, which is what
		// the re-entrant dbDelete call and later saves test.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null means children were never loaded; the dbLoad method turns it into an empty map, so most
	 * readers may assume it is non-null after calling it.
	 */
	private LinkedHashMap<String, IEndToEndProtection> m_endToEndProtections = null;
	/**
	 * Null both when no parent is set and before dbLoadARPackage ran; callers read it only after
	 * that load.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Values are copied into a list before removal because removeEndToEndProtection changes the
	 * live map being iterated.
	 */
	protected void setEndToEndProtections_(
			Map<String, IEndToEndProtection> endToEndProtections) {
		Map<String, ? extends IEndToEndProtection> entities = getEndToEndProtections();
		if (entities != null)
			for (IEndToEndProtection entity : new ArrayList<IEndToEndProtection>(entities.values()))
				removeEndToEndProtection(entity);
		if (endToEndProtections != null)
			for (IEndToEndProtection entity : endToEndProtections.values())
				addEndToEndProtection(entity);
	}

	/**
	 * Casts the map through Object to the concrete child type; it is the same map object, not a
	 * copy.
	 */
	protected LinkedHashMap<String, EndToEndProtection> getEndToEndProtections_() {
		dbLoadEndToEndProtection(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, EndToEndProtection> result = (LinkedHashMap<String, EndToEndProtection>) (Object) m_endToEndProtections;
		return result;
	}

	/**
	 * Adding the same object again is a no-op, while a different object with the same short name
	 * fails as a duplicate. This method does not put the child into the map itself; after checks
	 * it hands over to the child's nonRecursiveSetEndToEndProtectionSet.
	 */
	@Override
	public void addEndToEndProtection(IEndToEndProtection endToEndProtection)
			throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()",
				endToEndProtection.getShortName());

		dbLoadEndToEndProtection(false);
		// The lookup relies on dbLoadEndToEndProtection having created the map, which it does even
		// when nothing is persistent.
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			if (m_endToEndProtections.get(endToEndProtection.getShortName()) == endToEndProtection)
				return; // nothing to be changed
			else
				throw new TresosDBException(
						TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
		}
		checkAddEndToEndProtection(endToEndProtection);
		((EndToEndProtection) endToEndProtection).nonRecursiveSetEndToEndProtectionSet(this);
	}

	/**
	 * Inserts without any checks or callbacks to the child, then writes the child's foreign key if
	 * this entity is persistent and clears the short-name cache.
	 */
	public void nonRecursiveAddEndToEndProtection(
			IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbLoadEndToEndProtection(false);
		m_endToEndProtections.put(endToEndProtection.getShortName(),
				endToEndProtection);
		dbSetEndToEndProtection(endToEndProtection);
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is already stored with no parent, and one stored in a different
	 * TresosDB; a child not yet stored anywhere passes. Identifiable children are checked for a
	 * clashing short name.
	 */
	private void checkAddEndToEndProtection(IEndToEndProtection endToEndProtection)
			throws TresosDBException {
		if (endToEndProtection == null)
			return;
		// The parent is read through IClassEntity, so the child must implement it or this cast
		// fails.
		IClassEntity parent = ((IClassEntity) endToEndProtection).modelGetParent();
		if (endToEndProtection.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null
				&& dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		// check identifiable/references specific
		if (endToEndProtection instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) endToEndProtection);
	}

	/**
	 * An unknown short name is ignored. For a known one the child's own parent link is cleared
	 * before the foreign key column is set to NULL.
	 */
	@Override
	public void removeEndToEndProtection(
			IEndToEndProtection endToEndProtection) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()",
				endToEndProtection.getShortName());

		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			m_endToEndProtections.remove(endToEndProtection.getShortName());
			endToEndProtection.setEndToEndProtectionSet(null);
			dbUnsetEndToEndProtection(endToEndProtection);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeEndToEndProtection but leaves the child's own parent link untouched, for
	 * callers that already changed it.
	 */
	public void nonRecursiveRemoveEndToEndProtection(
			IEndToEndProtection endToEndProtection) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()",
				endToEndProtection.getShortName());

		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			m_endToEndProtections.remove(endToEndProtection.getShortName());
			dbUnsetEndToEndProtection(endToEndProtection);
			clearShortNameCache();
		}
	}

	/**
	 * The child must be registered under its current short name, and the new name must be free.
	 * The map is rebuilt rather than re-keyed so the child keeps its position among the others.
	 */
	@Deprecated
	@Internal
	public void renameEndToEndProtection(
			IEndToEndProtection endToEndProtection, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections.get(endToEndProtection.getShortName()) != endToEndProtection)
			throw new TresosDBException(
					TresosDBException.CODE_MODEL,
					"unknown child");
		if (m_endToEndProtections.containsKey(newShortName))
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		// add the element with the new key
		LinkedHashMap<String, IEndToEndProtection> newEndToEndProtections = new LinkedHashMap<String, IEndToEndProtection>(
				m_endToEndProtections.size());
		// Iterating the old map in order and swapping only the renamed child's key preserves
		// insertion order in the new map.
		for (IEndToEndProtection child : m_endToEndProtections.values()) {
			// get new key
			String shortname = (child == endToEndProtection) ? newShortName
					: child.getShortName();
			// add value and key sequentially
			newEndToEndProtections.put(shortname, child);
		}
		// set the new hash map
		m_endToEndProtections = newEndToEndProtections;
		clearShortNameCache();
	}

	/**
	 * Each child is detached from its parent link and its foreign key is nulled before the map is
	 * emptied; the copy into a list lets the children's callbacks change the map safely.
	 */
	protected void unsetAllEndToEndProtection() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections == null)
			return;

		for (IEndToEndProtection endToEndProtection : new ArrayList<IEndToEndProtection>(
				m_endToEndProtections.values())) {
			endToEndProtection.setEndToEndProtectionSet(null);
			dbUnsetEndToEndProtection(endToEndProtection);
		}
		m_endToEndProtections.clear();
		clearShortNameCache();
	}

	/**
	 * The returned map is an unmodifiable view of the live child map, so later additions show
	 * through it but callers cannot change it.
	 */
	@Override
	public Map<String, ? extends IEndToEndProtection> getEndToEndProtections()
			throws TresosDBException {
		dbLoadEndToEndProtection(false);
		return Collections.unmodifiableMap(m_endToEndProtections);
	}

	@Override
	public boolean isEndToEndProtectionOptional() {
		return true;
	}

	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection)
			throws TresosDBException {
		dbSetEndToEndProtection(endToEndProtection,
				DB_SAVE_BOTH);
	}

	/**
	 * Holds children whose foreign key already points at this entity, so the column is written
	 * once per child; a child is dropped from it when unset.
	 */
	private HashSet<IEndToEndProtection> m_dbIsSetEndToEndProtections = new HashSet<IEndToEndProtection>(
			4);

	/**
	 * Does nothing unless this entity is persistent. A child not yet stored is saved first so it
	 * has an id; an already stored one is saved again only for associations-only requests.
	 */
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// save this/save references related to instance
				if (!endToEndProtection.dbIsPersistent()) {
					((IPersistentEntity) endToEndProtection).dbSave(m_tresosDB,
							ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) endToEndProtection).dbSave(m_tresosDB,
							ref);
				}

				// update depending entity in database if needed
				if (!m_dbIsSetEndToEndProtections.contains(endToEndProtection)) {
					// The child's id must be taken after the save above, because a new child gets
					// its id there.
					long otherId = endToEndProtection.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"EndToEndProtectionSet_dbSetEndToEndProtection",
											accessor
													.createUpdateRow(
															"SWC_EndToEndProtection",
															"ID",
															null,
															new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
						}
						// Parameter 1 is the new foreign key value and parameter 2 the child row
						// id, matching the update statement's set column and its ID condition.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// add value to check for cycles
						m_dbIsSetEndToEndProtections.add(endToEndProtection);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// nothing to do if one parent is not in db
	}

	/**
	 * The foreign key is nulled only when both sides are stored and the link was recorded as
	 * written; the child is removed from the set in every case.
	 */
	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) {
		if (dbIsPersistent() && endToEndProtection.dbIsPersistent()) {
			if (m_dbIsSetEndToEndProtections.contains(endToEndProtection)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = endToEndProtection.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"EndToEndProtectionSet_dbSetEndToEndProtection",
											accessor
													.createUpdateRow(
															"SWC_EndToEndProtection",
															"ID",
															null,
															new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetEndToEndProtections.remove(endToEndProtection);
	}

	/**
	 * Reads all child rows in one query and distributes them to their owning sets through the
	 * cache, then marks slot 0 as loaded for the whole class. With recurse false a set flag just
	 * ensures an empty map; with recurse true the map is reset and everything is read again.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(),
						0)) {
					// Once the class-wide flag is set, a map still null here means this entity had
					// no children in the database.
					if (!recurse) {
						if (m_endToEndProtections == null)
							m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
						return;
					}
					// must reload all childs, so reset to null
					m_endToEndProtections = null;
				}

				// EndToEndProtection childs
				List<String> dbLoadAttributesEndToEndProtection = Arrays
						.asList(new String[] { "category",
								"shortName",
								"uuid" });
				// The statement binds no parameter, so it returns child rows for every set; the
				// last selected column carries the owning set's id that fills referencedIds.
				PreparedStatement query = accessor
						.getPreparedStatement("EndToEndProtectionSet_dbLoadEndToEndProtection");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"EndToEndProtectionSet_dbLoadEndToEndProtection",
										accessor
												.createSelectRow(
														"SWC_EndToEndProtection",
														"ID",
														null,
														"EndToEndProtectionSet_EndToEndProtection_ID",
														dbLoadAttributesEndToEndProtection
																.toArray(new String[dbLoadAttributesEndToEndProtection
																		.size()])));
					}
					List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
					EndToEndProtection.dbClassLoadIdentifiableEndToEndProtection(m_tresosDB, query,
							dbLoadAttributesEndToEndProtection, recurse,
							referencedIds);
					// Guards the fallback class load so a full load of all sets runs at most once
					// per call, however many unknown owners appear.
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (Pair<Long, IEndToEndProtection> entry : referencedIds) {
						// A child whose owner is this entity goes straight into this map and is
						// recorded as already linked, so no redundant foreign key update follows.
						long id = entry.getFirst();
						// add this objects to the corresponding parent
						if (id == m_dbId) {
							if (m_endToEndProtections == null)
								m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
							m_endToEndProtections.put(
									entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetEndToEndProtections.add(entry.getLast());
						} else {
							// we have to find the parent in the cache
							IEndToEndProtectionSet other = (IEndToEndProtectionSet) cache
									.getEntity(dbGetType(), id);
							// An owner missing from the cache causes a one-time load of every set
							// so its instance exists; if it still is not found, the child is not
							// attached anywhere.
							if (other == null) {
								// if parent is not loaded yet,
								// trigger the loading of all entities
								// of dbGetType() to ensure all referenced parents
								// exist
								if (!isDbClassLoadEndToEndProtectionSet) {
									dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
									isDbClassLoadEndToEndProtectionSet = true;
									other = (IEndToEndProtectionSet) cache
											.getEntity(dbGetType(), id);
								}
							}
							// Other sets are filled directly through their private fields, so
							// their own lazy load is not triggered while the accessor lock is
							// held.
							if (other instanceof EndToEndProtectionSet) {
								if (((EndToEndProtectionSet) other).m_endToEndProtections == null) {
									((EndToEndProtectionSet) other).m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
								}
								((EndToEndProtectionSet) other)
										.m_endToEndProtections.put(entry.getLast()
												.getShortName(), entry.getLast());
								((EndToEndProtectionSet) other).m_dbIsSetEndToEndProtections
										.add(entry.getLast());
							}
						}
					}
					// The flag is set only after all rows were distributed; an error before this
					// leaves it unset, so a later call retries the load.
					cache.setLoaded(
							dbGetType(),
							0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// set to empty list if not exists!
		synchronized (this) {
			// Guarantees a non-null map for callers, also for entities that are not persistent or
			// whose load failed.
			if (m_endToEndProtections == null)
				m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
		}
	}

	/**
	 * Relinks every in-memory child with the given save mode; a never-loaded map is replaced by an
	 * empty one, so no child is saved.
	 */
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_endToEndProtections != null) {
				for (IEndToEndProtection o : m_endToEndProtections.values()) {
					dbSetEndToEndProtection(o, ref);
				}
			} else {
				// set to empty list if not exists!
				m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
			}
		}
	}

	/**
	 * Delegates to setARPackage, so the same checks and early return apply.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Setting the current parent again does nothing; otherwise the root and cross-database checks
	 * run before the link changes.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return; // nothing to do
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Detaches from the old parent's child collection without calling back into this entity. A
	 * null parent nulls the field before dbUnsetARPackage deletes this entity's row, which lets
	 * the re-entrant dbDelete see no parent and proceed.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// we have to call this method, to avoid loops
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		// Only an ARPackage of this concrete type can be updated directly; another IARPackage
		// implementation keeps whatever it held.
		if (old instanceof ARPackage)
			((ARPackage) old).nonRecursiveRemoveEndToEndProtectionSet(this);
		// detach child if new parent is null
		if (aRPackage == null) {
			// Nulling the field before the delete keeps the re-entrant setARPackage(null) inside
			// dbDelete from repeating this detach.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// set new parent
		m_aRPackage = aRPackage;
		// The new parent registers this entity, and its database is adopted, so a child attached
		// to a stored parent joins that parent's TresosDB.
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddEndToEndProtectionSet(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent is always allowed. A stored entity without a parent counts as a root and
	 * cannot be given one, and the parent may not belong to a different TresosDB.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return;
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * Both forms do no database work: the parent link lives in this entity's table row, as the
	 * comment in the overload says.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref)
			throws TresosDBException {
		// the parent reference is stored with this entity, nothing to update
	}

	/**
	 * Clearing the parent deletes this entity's whole row, because the link is stored in that same
	 * row.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete(); // reference is saved in same table as this entity
	}

	/**
	 * Loads parent links for all sets at once through a join and stores each package in the owning
	 * set, then marks slot 1 as loaded; with recurse false a set flag skips the query.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				// check if parent is already loaded
				if (!recurse
						&& cache.isLoaded(dbGetType(),
								1))
					return;

				// These columns are read for the parent package rows; the join query pairs each
				// package with the id of the set that refers to it.
				List<String> dbLoadAttributesARPackage = Arrays
						.asList(new String[] { "category",
								"shortName",
								"uuid" });
				PreparedStatement query = accessor
						.getPreparedStatement("EndToEndProtectionSet_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"EndToEndProtectionSet_dbLoadARPackage",
										accessor
												.createSelectIdsFromJoin(
														"CMN_ARPackage",
														"ID",
														null,
														"SWC_EndToEndProtectionSet",
														"ID",
														"ARPackage_EndToEndProtectionSet_ID",
														dbLoadAttributesARPackage
																.toArray(new String[dbLoadAttributesARPackage
																		.size()])));
					}
					// Each pair holds the set's id first and the loaded package last, the reverse
					// of the child load, where the pair holds the owner id.
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query,
							dbLoadAttributesARPackage, recurse, referencedIds);
					// Clearing this entity's parent first means it ends up null when the join
					// returns no row for it.
					m_aRPackage = null;
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// we have to find the child in the cache
						IEndToEndProtectionSet other = (IEndToEndProtectionSet) cache
								.getEntity(dbGetType(), id);
						if (other == null) {
							// if child is not loaded yet,
							// trigger the loading of all entities of dbGetType()
							// to ensure all referenced childs exist
							if (!isDbClassLoadEndToEndProtectionSet) {
								dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
								isDbClassLoadEndToEndProtectionSet = true;
								other = (IEndToEndProtectionSet) cache.getEntity(
										dbGetType(), id);
							}
						}
						// Sets still unknown after the one-time class load are skipped, so their
						// parent stays as it was.
						if (other instanceof EndToEndProtectionSet) {
							((EndToEndProtectionSet) other).m_aRPackage = referencedId
									.getLast();
						}
					}
					// Like slot 0, the flag is set only after a load without errors, so a failed
					// load is retried next time.
					cache.setLoaded(
							dbGetType(),
							1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Skips both an entity that is not stored and one without a parent; the called method does no
	 * database work itself.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Returns a fresh list of two class objects each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Only the ARPackage link is consulted, so an entity without one is reported as having no
	 * parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// we need get for all parents
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new EndToEndProtectionSet();
	}

	/**
	 * Names a child by its role only when the entity is one of this set's children; any other
	 * entity yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IEndToEndProtection) {
			if (entity.modelGetParent() == this) {
				return "endToEndProtection";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Filled lazily by modelGetChildNames and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "endToEndProtection" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Reading children triggers their lazy load; the returned list is a new copy, so changes to it
	 * do not affect the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getEndToEndProtections_().values());
		return results;
	}

	/**
	 * "endToEndProtection" is the only known child role; any other name throws an invalid-type
	 * exception.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "endToEndProtection": {
			results.addAll(getEndToEndProtections_().values());
			return results;
		}
		}
		// Also reached for a null-safe name the switch does not match; a null name fails earlier
		// in the switch itself.
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "endToEndProtection": {
			if (!(child instanceof IEndToEndProtection))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
								+ IEndToEndProtection.class.getSimpleName());
			addEndToEndProtection((IEndToEndProtection) child);
			return;
		}
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "endToEndProtection": {
			if (!(child instanceof IEndToEndProtection))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
								+ IEndToEndProtection.class.getSimpleName());
			removeEndToEndProtection((IEndToEndProtection) child);
			return;
		}
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "endToEndProtection":
			return false;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	/**
	 * Children of this role are reported as splitable, while modelIsChildOrdered reports them as
	 * unordered.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "endToEndProtection":
			return true;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "endToEndProtection":
			return false;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	/**
	 * Always throws: the single child role is unordered, and any other name is unknown.
	 */
	public void modelSortOrderedChilds(String name,
			Comparator<IClassEntity> comparator) {
		switch (name) {
		case "endToEndProtection":
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "endToEndProtection":
			return IEndToEndProtection.class;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
	}

	/**
	 * This entity has no association references, so the name-based reference methods below throw
	 * for every name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The unknown name is put into the exception message.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, name
						+ " is not an association reference");
	}

	/**
	 * The switch has no cases, so every call ends in the throw below.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	public void modelSortOrderedReferences(String name,
			Comparator<IClassEntity> comparator) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * Filled lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * The list order, category, shortName, uuid, matches the column order used by load, insert and
	 * update.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] {
							"category",
							"shortName",
							"uuid" });
			s_modelAttributeNames = Collections
					.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute that is unset rather than null, and throws for an
	 * unknown name.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": {
			if (isCategoryValid())
				results.add(getCategory());
			break;
		}
		case "shortName": {
			if (isShortNameValid())
				results.add(getShortName());
			break;
		}
		case "uuid": {
			if (isUuidValid())
				results.add(getUuid());
			break;
		}
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid attributes are added, so list positions shift when one is unset; for example with
	 * category unset the short name comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	/**
	 * The value is cast to String, so any other type fails with ClassCastException; shortName goes
	 * through the overridden setter and may rename the entry in the parent.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": {
			setCategory((String) value);
			break;
		}
		case "shortName": {
			setShortName((String) value);
			break;
		}
		case "uuid": {
			setUuid((String) value);
			break;
		}
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": {
			setCategoryInvalid();
			break;
		}
		case "shortName": {
			setShortNameInvalid();
			break;
		}
		case "uuid": {
			setUuidInvalid();
			break;
		}
		default:
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
	}

	/**
	 * All three attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		}
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
	}

	/**
	 * Only an AbstractVerifier runs the checks, first the inherited ones, then the set-specific
	 * ones, and with recursive true each child in turn. A null or other verifier only records a
	 * status, and nothing at all when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEndToEndProtectionSet(this,
					status);
			if (recursive) {
				for (IEndToEndProtection child : getEndToEndProtections_()
						.values())
					child.verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet"));
		}
	}

	/**
	 * Both lookups use the factory's model type together with this entity's type name as the
	 * registry key.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtectionSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtectionSet", attributeName);
	}

	/**
	 * Changing the name of an entity that has an ARPackage parent first re-keys it in the parent's
	 * map and then stores it, so the parent never holds a stale key.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Compares references first and then by equals, so setting an equal name, including null
		// to null, changes nothing.
		if (m_shortName != shortName && (m_shortName == null || !(m_shortName.equals(shortName)))) {
			// During dbLoad the name is stored directly, because the parent rename would trigger
			// further loads and map changes in the middle of reading a row.
			if (m_dbLoop) {
				super.setShortName(shortName);
				return;
			}
			// getARPackage may load the parent from the database before the rename.
			IEntity parent = (IEntity)getARPackage();
			if (parent != null) {
				// Locking the parent keeps its re-keying and this entity's name change together
				// for other threads that also lock the parent.
				if (parent instanceof ARPackage) {
					synchronized (parent){
						((ARPackage)parent).renameEndToEndProtectionSet(this, shortName);
						super.setShortName(shortName);
					}
				}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"parent is not derived from "
					+ ARPackage.class.getSimpleName());
			}
			else
				super.setShortName(shortName);
		}
	}
}
