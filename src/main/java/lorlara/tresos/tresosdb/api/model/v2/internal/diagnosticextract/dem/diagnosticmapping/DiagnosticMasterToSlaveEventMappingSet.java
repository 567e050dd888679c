/*
 * Keeps one diagnostic mapping set as a database-backed model element. The set has three string
 * attributes (category, uuid, shortName), a collection of child mappings keyed by short name, and
 * an optional parent ARPackage. The static dbClassLoad methods turn query rows into cached
 * instances, so each id maps to one object. dbLoad reads the attribute columns, and dbSave inserts
 * or updates the row. Children and the parent link are loaded lazily by class-wide queries that
 * fill every cached set at once, with a per-class loaded flag in the cache. The model* methods
 * describe the same data by string name, for generic tree walkers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Uses the inherited database state: m_tresosDB is the owning database, m_dbId is the row id
 * (negative means not stored), and m_dbLoop is true while attribute columns are copied in. Stored
 * links to children are cached in m_dbIsSetMasterToSlaveEventMappings.
 */
public class DiagnosticMasterToSlaveEventMappingSet extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMasterToSlaveEventMappingSet, IConstants,
		IModelElementNames {

	/**
	 * Gives the instance a fresh random UUID but no short name and no database, so the name must
	 * be set before it can be added under a parent.
	 */
	protected DiagnosticMasterToSlaveEventMappingSet() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked as non-empty before it is stored, and a random UUID is assigned.
	 * The instance is not yet stored; m_tresosDB and m_dbId are only set later by dbSave.
	 */
	public DiagnosticMasterToSlaveEventMappingSet(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType returns the concrete class; cache
		// lookups and loaded flags in this class key on dbGetType.
		return IDiagnosticMasterToSlaveEventMappingSet.class;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the key for PersistentEntityCache lookups and for the loaded flags in slots 0
		// (children) and 1 (parent package).
		return DiagnosticMasterToSlaveEventMappingSet.class;
	}

	/**
	 * Binds the instance to a stored row and reads its attribute columns at once through dbLoad's
	 * own query. If the row is missing, dbLoad returns false and the attributes stay unset, while
	 * the id is still kept.
	 */
	@Deprecated
	public DiagnosticMasterToSlaveEventMappingSet(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops repeated propagation when the database is already the same, for
		// example when a parent and child set each other.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only children already loaded into the map are moved to the new database; a map that is
		// still null is left alone.
		if (m_masterToSlaveEventMappings != null) {
			for (IDiagnosticMasterToSlaveEventMapping child : m_masterToSlaveEventMappings.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Reads the attributes from the current row of a result that the caller has already
	 * positioned. attributes names the columns that follow the id column, in order.
	 */
	@Deprecated
	public DiagnosticMasterToSlaveEventMappingSet(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Loads every row of the set table. The select statement is cached in the accessor under a
	 * fixed name and built only on first use.
	 */
	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet> dbClassLoadDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID", null, null));
		}
		return dbClassLoadDiagnosticMasterToSlaveEventMappingSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the all-rows variant, this creates the by-id statement on each call instead of first
	 * looking for a cached one. Returns the first loaded instance, or null when the id has no row
	 * or binding the id fails.
	 */
	public static IDiagnosticMasterToSlaveEventMappingSet dbClassLoadDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticMasterToSlaveEventMappingSet_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID", null, null));
		// A failure to bind the id is queued as a select error, and null is returned instead of
		// throwing.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet> loadedClasses = dbClassLoadDiagnosticMasterToSlaveEventMappingSet(
				tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet> dbClassLoadDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticMasterToSlaveEventMappingSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query under the accessor's lock and turns each row into a cached instance, skipping
	 * rows that could not be built. When referingIds is given, the last column of each row is
	 * paired with its instance. Example: with 5 columns, getLong(5) becomes the pair's first
	 * value. A SQLException is queued and the instances collected so far are returned.
	 */
	public static LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet> dbClassLoadDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticMasterToSlaveEventMappingSet>> referingIds) {
		LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet> classes = new LinkedHashSet<IDiagnosticMasterToSlaveEventMappingSet>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock keeps other users of the same accessor from running statements while this
			// result set is read.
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
				// Column count is fetched only when referring ids are wanted; -1 is never read
				// otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticMasterToSlaveEventMappingSet o = dbClassLoadCreateClassDiagnosticMasterToSlaveEventMappingSet(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticMasterToSlaveEventMappingSet>(result.getLong(columns), o));
				}
				result.close();
			}
			// Referenced data is loaded after the lock is released, through dbLoadReferenced on
			// each instance in result order.
			if (recurse) {
				for (IDiagnosticMasterToSlaveEventMappingSet o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticMasterToSlaveEventMappingSet> dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMappingSet(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Same flow as the set-returning loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticMasterToSlaveEventMappingSet> dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticMasterToSlaveEventMappingSet>> referingIds) {
		LinkedHashMap<String, IDiagnosticMasterToSlaveEventMappingSet> classes = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMappingSet>();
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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticMasterToSlaveEventMappingSet o = dbClassLoadCreateClassDiagnosticMasterToSlaveEventMappingSet(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					// A later row with the same short name replaces the earlier one in the map,
					// although both are still added to referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticMasterToSlaveEventMappingSet>(result.getLong(columns), o));
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticMasterToSlaveEventMappingSet o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row is the id. If the cache already holds an instance for that id, it is
	 * returned unchanged and the row's attributes are not reread. Otherwise a new instance is
	 * built and cached. A SQLException is queued and null is returned, which the callers skip.
	 */
	private static IDiagnosticMasterToSlaveEventMappingSet dbClassLoadCreateClassDiagnosticMasterToSlaveEventMappingSet(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticMasterToSlaveEventMappingSet o = (IDiagnosticMasterToSlaveEventMappingSet) accessor
					.getPersistentEntityCache().getEntity(DiagnosticMasterToSlaveEventMappingSet.class, id);
			// Without attribute names the new instance runs its own single-row query; with them it
			// reads from the caller's row without another query.
			if (o == null) {
				if (attributes == null) {
					o = new DiagnosticMasterToSlaveEventMappingSet(tresosDB, id);
				} else {
					o = new DiagnosticMasterToSlaveEventMappingSet(tresosDB, id, result, attributes);
				}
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
	 * Both preconditions throw instead of queuing, because without an id or database there is
	 * nothing to query. When result or attributes is missing, the method runs its own query for
	 * the three attribute columns and closes that result itself; a caller's result is left open.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"DiagnosticMasterToSlaveEventMappingSet_selectClassSingleAttributes", accessor
										.createSelectRowById("DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, setShortName skips the parent rename and dbSave returns
				// at once, so copying columns in does not write back or touch the parent.
				m_dbLoop = true;
				// Attribute columns follow the id column, so the index is the list position plus
				// 2. Example: for [category, uuid, shortName] the columns are 2, 3 and 4. A name
				// missing from the list gives -1 + 2 = 1, the id column.
				int idx = attributes.indexOf("category") + 2;
				// A column reported as SQL NULL marks the attribute invalid instead of storing a
				// null string.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the child collection and the parent package one level deep, without recursing into
	 * them.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadMasterToSlaveEventMapping(false);
		dbLoadARPackage(false);
	}

	/**
	 * Does nothing for an entity that is not stored. Otherwise it rewrites the attributes and
	 * associations with the current database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Keeps one database per entity: saving to a different database than the stored one throws.
	 * refs must contain at least one DB_SAVE_BOTH bit. There are three paths: associations only
	 * (the entity must already be stored), first insert, or update of an existing row. A
	 * transaction is opened only if none is active, and only that opener commits or rolls back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips saving while dbLoad is copying columns in, so loading never triggers a write.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving to an explicit database while already stored only goes on for a pure associations
		// pass. Example: dbSave(sameDb) on a stored entity returns here, so attribute changes are
		// written through dbSave() with a null database.
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already belong to the target database, which keeps a child from being
		// stored before its parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open, so a nested save joins the caller's
		// transaction instead of committing it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// This path writes only links; the entity's own row is not touched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveMasterToSlaveEventMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticMasterToSlaveEventMappingSet_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticMasterToSlaveEventMappingSet", null,
										new String[] { "category", "uuid", "shortName" }));
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
										+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id must be set before custom attributes, cache registration and child
					// links, because those steps check dbIsPersistent or use m_dbId.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Registering the new row lets later loads by this id return this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are first stored as entities so they get ids; when associations were
				// requested, the second pass links them.
				dbSaveMasterToSlaveEventMapping(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveMasterToSlaveEventMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticMasterToSlaveEventMappingSet_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID", null,
										new String[] { "category", "uuid", "shortName" }));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of DIA2_DiagnosticMasterToSlaveEventMappingSet"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// The commit happens only on the success path. Early returns above leave the
			// transaction open for the finally block to roll back.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and that is still active, which means
			// the commit was not reached.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

	}

	/**
	 * Not stored means nothing to delete. Children are detached first, and each stored link column
	 * is set to NULL. Clearing the parent goes through dbUnsetARPackage, which calls dbDelete
	 * again, so a set with a package is removed by that nested call.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllMasterToSlaveEventMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticMasterToSlaveEventMappingSet_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; errors from the accessor are queued.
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

		// Runs after the transaction whether or not the delete succeeded. The entity leaves the
		// cache and becomes non-persistent with id -1 and no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Children keyed by short name in insertion order. null means not yet loaded;
	 * dbLoadMasterToSlaveEventMapping always leaves it non-null.
	 */
	private LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping> m_masterToSlaveEventMappings = null;
	/**
	 * Parent package. null means either no parent or not yet loaded; dbLoadARPackage decides
	 * which.
	 */
	private IARPackage m_aRPackage = null;

	/** This method will not be part of the external api. It should not be used externally. */
	protected void setMasterToSlaveEventMappings_(
			Map<String, IDiagnosticMasterToSlaveEventMapping> masterToSlaveEventMappings) {
		// Replaces the whole child set. Current children are removed through a copied list,
		// because removal changes the map being iterated. Then each given child is added with the
		// usual checks. A null argument only clears.
		Map<String, ? extends IDiagnosticMasterToSlaveEventMapping> entities = getMasterToSlaveEventMappings();
		if (entities != null) {
			for (IDiagnosticMasterToSlaveEventMapping entity : new ArrayList<IDiagnosticMasterToSlaveEventMapping>(entities.values()))
				removeMasterToSlaveEventMapping(entity);
		}
		if (masterToSlaveEventMappings != null) {
			for (IDiagnosticMasterToSlaveEventMapping entity : masterToSlaveEventMappings.values())
				addMasterToSlaveEventMapping(entity);
		}
	}

	/** This method will not be part of the external api. It should not be used externally. */
	protected LinkedHashMap<String, DiagnosticMasterToSlaveEventMapping> getMasterToSlaveEventMappings_() {
		// Loads first, then returns the live internal map under an unchecked cast to the concrete
		// child type; the elements are not checked.
		dbLoadMasterToSlaveEventMapping(false);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashMap<String, DiagnosticMasterToSlaveEventMapping> result = (LinkedHashMap) m_masterToSlaveEventMappings;
		return result;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void addMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		// Adding the same object again under its name is a no-op. A different child with that name
		// throws a duplicate error naming the existing child's path. This method does not put the
		// child into the map itself; the child-side call links it to this set.
		Assert.assertNotNull("masterToSlaveEventMapping", masterToSlaveEventMapping);
		Assert.assertNotEmpty("masterToSlaveEventMapping.getShortName()", masterToSlaveEventMapping.getShortName());
		dbLoadMasterToSlaveEventMapping(false);
		if (m_masterToSlaveEventMappings.containsKey(masterToSlaveEventMapping.getShortName())) {
			if (m_masterToSlaveEventMappings.get(masterToSlaveEventMapping.getShortName()) == masterToSlaveEventMapping)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_masterToSlaveEventMappings
					.get(masterToSlaveEventMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
					+ masterToSlaveEventMapping.getShortName() + " already exists in "
					+ iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddMasterToSlaveEventMapping(masterToSlaveEventMapping);
		((DiagnosticMasterToSlaveEventMapping) masterToSlaveEventMapping)
				.nonRecursiveSetDiagnosticMasterToSlaveEventMappingSet(this);
	}

	/**
		 * neither checks the given entity nor sets the parents. only for internal use.
		 */
	public void nonRecursiveAddMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		// Puts the child under its short name, replacing any entry with that name, and writes the
		// link if this set is stored. No parent or database checks run.
		dbLoadMasterToSlaveEventMapping(false);
		m_masterToSlaveEventMappings.put(masterToSlaveEventMapping.getShortName(), masterToSlaveEventMapping);
		dbSetMasterToSlaveEventMapping(masterToSlaveEventMapping);
		clearShortNameCache();
	}

	/**
	 * null passes. A child that is stored but has no parent is a root and is rejected, as is a
	 * child in a different database; the short name is then checked against existing children.
	 */
	private void checkAddMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		if (masterToSlaveEventMapping == null)
			return;
		IClassEntity parent = ((IClassEntity) masterToSlaveEventMapping).modelGetParent();
		if (masterToSlaveEventMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && masterToSlaveEventMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != masterToSlaveEventMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		if (masterToSlaveEventMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) masterToSlaveEventMapping);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void removeMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		// Lookup is by short name; an absent name does nothing. Otherwise the child loses this
		// parent, and its stored link column is set to NULL.
		Assert.assertNotNull("masterToSlaveEventMapping", masterToSlaveEventMapping);
		Assert.assertNotEmpty("masterToSlaveEventMapping.getShortName()", masterToSlaveEventMapping.getShortName());
		dbLoadMasterToSlaveEventMapping(false);
		if (m_masterToSlaveEventMappings.containsKey(masterToSlaveEventMapping.getShortName())) {
			m_masterToSlaveEventMappings.remove(masterToSlaveEventMapping.getShortName());
			masterToSlaveEventMapping.setDiagnosticMasterToSlaveEventMappingSet(null);
			dbUnsetMasterToSlaveEventMapping(masterToSlaveEventMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeMasterToSlaveEventMapping, but the child's own parent reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		Assert.assertNotNull("masterToSlaveEventMapping", masterToSlaveEventMapping);
		Assert.assertNotEmpty("masterToSlaveEventMapping.getShortName()", masterToSlaveEventMapping.getShortName());
		dbLoadMasterToSlaveEventMapping(false);
		if (m_masterToSlaveEventMappings.containsKey(masterToSlaveEventMapping.getShortName())) {
			m_masterToSlaveEventMappings.remove(masterToSlaveEventMapping.getShortName());
			dbUnsetMasterToSlaveEventMapping(masterToSlaveEventMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Rebuilds the map in the same order with only the renamed key changed. Example: keys A, B, C
	 * with B renamed to X give A, X, C. The child's own short name is not set here.
	 */
	@Deprecated
	@Internal
	public void renameMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping,
			String newShortName) throws TresosDBException {
		Assert.assertNotNull("masterToSlaveEventMapping", masterToSlaveEventMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadMasterToSlaveEventMapping(false);
		// The child must be the exact object stored under its current name, and the new name must
		// be free.
		if (m_masterToSlaveEventMappings.get(masterToSlaveEventMapping.getShortName()) != masterToSlaveEventMapping)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_masterToSlaveEventMappings.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping> newMasterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>(
				m_masterToSlaveEventMappings.size());
		for (IDiagnosticMasterToSlaveEventMapping child : m_masterToSlaveEventMappings.values()) {
			String shortname = child == masterToSlaveEventMapping ? newShortName : child.getShortName();
			newMasterToSlaveEventMappings.put(shortname, child);
		}
		m_masterToSlaveEventMappings = newMasterToSlaveEventMappings;
		clearShortNameCache();
	}

	/**
	 * Loops over a snapshot of the values, so changes to the map during the loop do not disturb
	 * it. Each child loses this parent and its stored link; the map is then emptied.
	 */
	protected void unsetAllMasterToSlaveEventMapping() throws TresosDBException {
		dbLoadMasterToSlaveEventMapping(false);
		if (m_masterToSlaveEventMappings == null)
			return;
		for (IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping : new ArrayList<IDiagnosticMasterToSlaveEventMapping>(
				m_masterToSlaveEventMappings.values())) {
			masterToSlaveEventMapping.setDiagnosticMasterToSlaveEventMappingSet(null);
			dbUnsetMasterToSlaveEventMapping(masterToSlaveEventMapping);
		}
		m_masterToSlaveEventMappings.clear();
		clearShortNameCache();
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public Map<String, ? extends IDiagnosticMasterToSlaveEventMapping> getMasterToSlaveEventMappings()
			throws TresosDBException {
		// Returns a read-only view of the live map, so later additions show through it.
		dbLoadMasterToSlaveEventMapping(false);
		return Collections.unmodifiableMap(m_masterToSlaveEventMappings);
	}

	@Override
	public boolean isMasterToSlaveEventMappingOptional() {
		return true;
	}

	private void dbSetMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping)
			throws TresosDBException {
		dbSetMasterToSlaveEventMapping(masterToSlaveEventMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose stored link column is known to point at this set. It lets dbSet skip repeated
	 * updates and tells dbUnset whether a NULL update is needed.
	 */
	private HashSet<IDiagnosticMasterToSlaveEventMapping> m_dbIsSetMasterToSlaveEventMappings = new HashSet<IDiagnosticMasterToSlaveEventMapping>(
			4);

	/**
	 * Works only when this set is stored. An unstored child is saved first so it has an id; a
	 * stored child is saved again only on an associations pass. The link is then written once per
	 * child, and a failed update queues an error without marking the child.
	 */
	private void dbSetMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!masterToSlaveEventMapping.dbIsPersistent()) {
					((IPersistentEntity) masterToSlaveEventMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) masterToSlaveEventMapping).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetMasterToSlaveEventMappings.contains(masterToSlaveEventMapping)) {
					long otherId = masterToSlaveEventMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"DiagnosticMasterToSlaveEventMappingSet_dbSetMasterToSlaveEventMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticMasterToSlaveEventMappingSet_dbSetMasterToSlaveEventMapping",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID" }));
						}
						// The update sets the link column in DIA2_DiagnosticCommonElement to this
						// set's id (parameter 1) for the child's row id (parameter 2).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMasterToSlaveEventMappings.add(masterToSlaveEventMapping);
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
	 * Only a stored pair whose link is recorded gets an UPDATE to NULL. The child is dropped from
	 * the recorded set in every case.
	 */
	private void dbUnsetMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping) {
		if (dbIsPersistent() && masterToSlaveEventMapping.dbIsPersistent()
				&& m_dbIsSetMasterToSlaveEventMappings.contains(masterToSlaveEventMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = masterToSlaveEventMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_dbSetMasterToSlaveEventMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticMasterToSlaveEventMappingSet_dbSetMasterToSlaveEventMapping",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMasterToSlaveEventMappings.remove(masterToSlaveEventMapping);
	}

	/**
	 * Child loading is tracked per class, in slot 0 of the cache. Once it is loaded, a
	 * non-recursive call only makes sure the map exists. Otherwise one query reads every child row
	 * with its referring set id and spreads the children over all cached sets.
	 */
	protected void dbLoadMasterToSlaveEventMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If the flag is set and recurse is true, the map is dropped and read again from
				// the database.
				if (cache.isLoaded(this.dbGetType(), 0)) {
					if (!recurse) {
						if (m_masterToSlaveEventMappings == null)
							m_masterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>();
						return;
					}
					m_masterToSlaveEventMappings = null;
				}
				List<String> dbLoadAttributesMasterToSlaveEventMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_dbLoadMasterToSlaveEventMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticMasterToSlaveEventMappingSet_dbLoadMasterToSlaveEventMapping",
								accessor.createSelectRow("DIA2_DiagnosticCommonElement", "ID",
										"DiagnosticCommonElement_Type",
										"DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID",
										dbLoadAttributesMasterToSlaveEventMapping
												.toArray(new String[dbLoadAttributesMasterToSlaveEventMapping.size()])));
					}
					List<Pair<Long, IDiagnosticMasterToSlaveEventMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticMasterToSlaveEventMapping>>();
					DiagnosticMasterToSlaveEventMapping.dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMapping(m_tresosDB, query,
							dbLoadAttributesMasterToSlaveEventMapping, recurse, referencedIds);
					// The full list of sets is loaded at most once per call, and only when a
					// referring set is not yet cached.
					boolean isDbClassLoadDiagnosticMasterToSlaveEventMappingSet = false;
					for (Pair<Long, IDiagnosticMasterToSlaveEventMapping> entry : referencedIds) {
						long id = entry.getFirst();
						// Example: for this id 7 and rows referring to 7, 7 and 9, two children go
						// into this map and one into the map of set 9.
						if (id == m_dbId) {
							if (m_masterToSlaveEventMappings == null)
								m_masterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>();
							m_masterToSlaveEventMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetMasterToSlaveEventMappings.add(entry.getLast());
						} else {
							IDiagnosticMasterToSlaveEventMappingSet other = (IDiagnosticMasterToSlaveEventMappingSet) cache
									.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticMasterToSlaveEventMappingSet) {
								dbClassLoadDiagnosticMasterToSlaveEventMappingSet(m_tresosDB, false);
								isDbClassLoadDiagnosticMasterToSlaveEventMappingSet = true;
								other = (IDiagnosticMasterToSlaveEventMappingSet) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof DiagnosticMasterToSlaveEventMappingSet) {
								if (((DiagnosticMasterToSlaveEventMappingSet) other).m_masterToSlaveEventMappings == null)
									((DiagnosticMasterToSlaveEventMappingSet) other).m_masterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>();
								((DiagnosticMasterToSlaveEventMappingSet) other).m_masterToSlaveEventMappings
										.put(entry.getLast().getShortName(), entry.getLast());
								((DiagnosticMasterToSlaveEventMappingSet) other).m_dbIsSetMasterToSlaveEventMappings
										.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every row has been placed; an error skips it, so
					// the next call tries again.
					cache.setLoaded(this.dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// if the entity is not persistent or the DB delivers no results, the
		// collection is empty
		synchronized (this) {
			// An unstored set, or one whose load found no rows, ends with an empty map.
			if (m_masterToSlaveEventMappings == null)
				m_masterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>();
		}
	}

	/**
	 * Links every loaded child with the given save mode. For a stored set whose map was never
	 * loaded, the map becomes empty without querying.
	 */
	protected void dbSaveMasterToSlaveEventMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_masterToSlaveEventMappings != null) {
				for (IDiagnosticMasterToSlaveEventMapping o : m_masterToSlaveEventMappings.values())
					dbSetMasterToSlaveEventMapping(o, ref);
			} else
				m_masterToSlaveEventMappings = new LinkedHashMap<String, IDiagnosticMasterToSlaveEventMapping>();
		}
	}

	/** This method will not be part of the external api. It should not be used externally. */
	protected void setARPackage_(IARPackage aRPackage) {
		// Goes through the checking setter, so the same parent and database rules apply.
		setARPackage(aRPackage);
	}

	/** This method will not be part of the external api. It should not be used externally. */
	protected ARPackage getARPackage_() {
		// Loads lazily, then casts to the concrete package class; any other IARPackage
		// implementation would fail the cast.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Setting the current package again does nothing. Otherwise the database rules are checked
		// before the link changes.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Detaches from the old package's list and then attaches to the new one, taking on its
	 * database. Clearing the parent deletes this set from the database and detaches it from any
	 * database. Example: a move from P1 to P2 in the same database only changes the lists and
	 * keeps the stored row.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveDiagnosticMasterToSlaveEventMappingSet(this);
		}
		// Losing the parent removes the stored row through dbUnsetARPackage, and then the database
		// reference.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddDiagnosticMasterToSlaveEventMappingSet(this);
			}
			// The set takes on the package's database, which also moves any loaded children to it.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * null is always allowed here. A stored set that has no parent is a root and cannot be given
	 * one, and a package from another database is rejected.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing the package also deletes a stored set, as nonRecursiveSetARPackage shows.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		// Throws when no package is set or loaded, instead of returning null.
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// Loads the parent lazily; valid means a package is present.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * Losing the package deletes this set from the database through dbDelete.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Parent loading is tracked per class, in slot 1 of the cache. One join query returns every
	 * package with the id of the set that refers to it, and each package is written into the
	 * cached set with that id. This instance receives its own package through the same cache
	 * lookup. recurse forces a reload even when the flag is set.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticMasterToSlaveEventMappingSet_dbLoadARPackage");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticMasterToSlaveEventMappingSet_dbLoadARPackage",
									accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
											"DIA2_DiagnosticMasterToSlaveEventMappingSet", "ID",
											"ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID",
											dbLoadAttributesARPackage
													.toArray(new String[dbLoadAttributesARPackage.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
								referencedIds);
						// This instance starts from null, so a set with no matching row ends up
						// with no package.
						m_aRPackage = null;
						boolean isDbClassLoadDiagnosticMasterToSlaveEventMappingSet = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticMasterToSlaveEventMappingSet other = (IDiagnosticMasterToSlaveEventMappingSet) cache
									.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticMasterToSlaveEventMappingSet) {
								dbClassLoadDiagnosticMasterToSlaveEventMappingSet(m_tresosDB, false);
								isDbClassLoadDiagnosticMasterToSlaveEventMappingSet = true;
								other = (IDiagnosticMasterToSlaveEventMappingSet) cache.getEntity(this.dbGetType(), id);
							}
							// A referring id with no cached set, even after loading all sets, is
							// skipped.
							if (other instanceof DiagnosticMasterToSlaveEventMappingSet) {
								((DiagnosticMasterToSlaveEventMappingSet) other).m_aRPackage = referencedId.getLast();
							}
						}
						// The flag is set only after a successful pass; an error leaves it unset
						// for a retry.
						cache.setLoaded(this.dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Only stored sets with a package go on to dbSetARPackage.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Lists IARPackage and IAUTOSAR as accepted parent types; modelGetParent here consults only
	 * the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
		{@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Asking for the parent may trigger dbLoadARPackage.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Gives an unstored, nameless instance with a fresh UUID and no database.
		return new DiagnosticMasterToSlaveEventMappingSet();
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives the role name only for a mapping whose parent is this set; any other entity gets
		// null.
		if (entity instanceof IDiagnosticMasterToSlaveEventMapping) {
			if (entity.modelGetParent() != this)
				return null;
			return "masterToSlaveEventMapping";
		}

		return null;
	}

	/**
		 {@inheritDoc}
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("masterToSlaveEventMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Copies the loaded children into a new list, so changes to that list do not reach the
		// map.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getMasterToSlaveEventMappings_().values());
		return results;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// The only child role is masterToSlaveEventMapping; any other name throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "masterToSlaveEventMapping" :
				results.addAll(getMasterToSlaveEventMappings_().values());
				return results;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Checks the type, then goes through addMasterToSlaveEventMapping with its duplicate and
		// database checks.
		switch (name) {
			case "masterToSlaveEventMapping" :
				if (!(child instanceof IDiagnosticMasterToSlaveEventMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticMasterToSlaveEventMapping.class.getSimpleName());
				addMasterToSlaveEventMapping((IDiagnosticMasterToSlaveEventMapping) child);
				return;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Checks the type, then removes by short name through removeMasterToSlaveEventMapping.
		switch (name) {
			case "masterToSlaveEventMapping" :
				if (!(child instanceof IDiagnosticMasterToSlaveEventMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticMasterToSlaveEventMapping.class.getSimpleName());
				removeMasterToSlaveEventMapping((IDiagnosticMasterToSlaveEventMapping) child);
				return;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// The child role holds many values; it is neither splitable nor ordered, as the next two
		// methods report.
		switch (name) {
			case "masterToSlaveEventMapping" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "masterToSlaveEventMapping" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "masterToSlaveEventMapping" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "masterToSlaveEventMapping" :
				return IDiagnosticMasterToSlaveEventMapping.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// The set has no reference roles, so every reference query by name throws.
		return Collections.emptyList();
	}

	/**
		 {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Same names and order as the columns that dbLoad and dbSave use.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and holds one value otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category" :
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid" :
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName" :
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so positions shift. Example: with category invalid the
		// list is [uuid, shortName].
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to String. Setting shortName goes through the override below and so
		// renames the entry in the parent package.
		switch (name) {
			case "category" :
				setCategory((String) value);
				break;
			case "uuid" :
				setUuid((String) value);
				break;
			case "shortName" :
				setShortName((String) value);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is not compared; the named attribute is just marked invalid.
		switch (name) {
			case "category" :
				setCategoryInvalid();
				break;
			case "uuid" :
				setUuidInvalid();
				break;
			case "shortName" :
				setShortNameInvalid();
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes hold one value each.
		switch (name) {
			case "category" :
				return true;
			case "uuid" :
				return true;
			case "shortName" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
		 {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(String name) {
		// All three attributes are strings.
		switch (name) {
			case "category" :
				return String.class;
			case "uuid" :
				return String.class;
			case "shortName" :
				return String.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
		{@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Runs the inherited checks, then the set-specific check, then verifies each child
		// recursively when asked.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticMasterToSlaveEventMappingSet(this, status);
			if (recursive) {
				for (IDiagnosticMasterToSlaveEventMapping child : getMasterToSlaveEventMappings_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Without a verifier, only a missing-verifier status is recorded, and only if a status
			// object is given.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet"));
		} else {
			// A verifier of another kind is reported as incompatible; nothing is verified.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet"));
		}
	}

	/** 
	  {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticMasterToSlaveEventMappingSet");
	}

	/**
	  {@inheritDoc}  
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticMasterToSlaveEventMappingSet", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Acts only on a real change, comparing by reference and then by equals, so a null name is
		// handled. Example: setting "A" when the name is already "A" does nothing.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the parent is not looked up, so loading never triggers lazy loading or
			// a rename.
			if (!m_dbLoop) {
				IEntity parent;
				if ((parent = getARPackage()) != null) {
					if (parent instanceof ARPackage) {
						// The parent's map is rekeyed first and the field is set afterwards, both
						// under the parent's lock. Example: renaming "A" to "B" under package P
						// replaces key A with B in P's list, then stores B here.
						synchronized (parent) {
							((ARPackage) parent).renameDiagnosticMasterToSlaveEventMappingSet(this, shortName);
							super.setShortName(shortName);
						}
					} else
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					// A non-ARPackage parent throws before anything changes.
					return;
				}
			}
			// With no parent, or while loading, only the stored name changes.
			super.setShortName(shortName);
		}
	}

}
