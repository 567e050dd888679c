/*
 * Maps one AUTOSAR mode declaration group onto a row of SWC_ModeDeclarationGroup. The row holds
 * three string attributes (shortName, category, uuid). The group owns a short-name-keyed map of
 * child mode declarations, holds one initialMode reference and sits under a parent ARPackage. Each
 * relation is loaded lazily: the first getter call runs one query for all groups, hands the
 * results to every cached group it names, and marks a numbered slot (0, 1, 2) as loaded in the
 * PersistentEntityCache. dbSave inserts or updates the row inside a transaction and cascades to
 * children, and dbDelete detaches every relation before deleting the row. The model* methods give
 * name-based reflective access to the same children, reference and attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;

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

public class ModeDeclarationGroup extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationGroup, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; only a fresh random UUID is set, so the short name stays unset until
	 * assigned.
	 */
	protected ModeDeclarationGroup() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before any state is set; the new group is
	 * not stored until dbSave is called with a TresosDB.
	 */
	public ModeDeclarationGroup(String shortNameIn) {
		Assert.assertNotEmpty("shortName", shortNameIn);

		setShortName(shortNameIn);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type, while dbGetType below returns this implementation class,
	 * which is the key for cache lookups and loaded-slot flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IModeDeclarationGroup.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ModeDeclarationGroup.class;
	}

	/**
	 * Loads the attributes at once through dbLoad's own single-row query, so the id must be
	 * non-negative and tresosDB non-null or dbLoad throws.
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's current row; attributes gives the order of the
	 * attribute columns that follow the ID column.
	 */
	@Deprecated
	public ModeDeclarationGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged stops repeated propagation through the tree;
	 * otherwise the new database is pushed to every child already in the map.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
		// A null map means the children were never loaded or initialised, so there is nothing to
		// update.
		if (m_modeDeclarations != null) {
			for (IModeDeclaration child : m_modeDeclarations.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

	}

	/**
	 * Loads every row of the table, building the select-all statement on first use and caching it
	 * under a fixed name for later calls.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroup_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ModeDeclarationGroup_selectIds",
					accessor.createSelectIds("SWC_ModeDeclarationGroup", "ID", null, null));
		}

		// Passing null attributes makes each new group run its own single-row query in its
		// constructor.
		return dbClassLoadModeDeclarationGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one group by id; returns null when binding the id fails (the error is queued), when no
	 * row matches, or when the row could not be turned into an entity.
	 */
	public static IModeDeclarationGroup dbClassLoadModeDeclarationGroup(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built on each call and the id is bound to its only parameter below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassById",
				accessor.createSelectRowById("SWC_ModeDeclarationGroup", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeDeclarationGroup> loadedClasses = dbClassLoadModeDeclarationGroup(tresosDB, selectClassById,
				null, recurse);

		// Only the first element matters, since at most one row matches a given ID.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect owner ids.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeDeclarationGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into a group through the
	 * cache, so one id always maps to one object. When referingIds is given, the last column of
	 * each row is read as a long and paired with the group; the relation loaders use this to find
	 * the owner on the other side of the join. On SQL failure the error is queued and the groups
	 * gathered so far are returned.
	 */
	public static LinkedHashSet<IModeDeclarationGroup> dbClassLoadModeDeclarationGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IModeDeclarationGroup>> referingIds) {
		LinkedHashSet<IModeDeclarationGroup> classes = new LinkedHashSet<IModeDeclarationGroup>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock covers both executing the query and walking its result set.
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

				// The column count is only needed to find the last column; -1 is never used
				// because referingIds is null in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds != null) {
						// Example: for a row (ID, shortName, category, uuid, ownerId) columns is
						// 5, so the pair takes ownerId from column 5.
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before any recursive loading, so nested queries start
				// with no open cursor from this call.
				result.close();
			}

			// With recurse, each loaded group also loads its initial mode, children and parent
			// package.
			if (recurse) {
				for (IModeDeclarationGroup o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}
	/**
	 * Same as the set-returning loader, but keyed by short name; a later row with the same short
	 * name replaces the earlier value while keeping the earlier key's position.
	 */
	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeDeclarationGroup(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IModeDeclarationGroup> dbClassLoadIdentifiableModeDeclarationGroup(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IModeDeclarationGroup>> referingIds) {
		// Insertion order of the map follows the row order of the query.
		LinkedHashMap<String, IModeDeclarationGroup> classes = new LinkedHashMap<String, IModeDeclarationGroup>();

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
					IModeDeclarationGroup o = dbClassLoadCreateClassModeDeclarationGroup(tresosDB, result, attributes);
					if (o == null)
						continue;

					// Keying by short name is what lets the children map be looked up and renamed
					// by name.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeDeclarationGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Runs only after the lock is released and the result set is closed.
			if (recurse) {
				for (IModeDeclarationGroup o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}
	/**
	 * Column 1 of every row is the ID. A group already in the cache is returned unchanged, so
	 * repeated loads never create a second object for the same row. A new group is added to the
	 * cache right after construction.
	 */
	private static IModeDeclarationGroup dbClassLoadCreateClassModeDeclarationGroup(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Reading the ID first allows the cache lookup before any attribute columns are read.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeDeclarationGroup o = (IModeDeclarationGroup) accessor.getPersistentEntityCache()
					.getEntity(ModeDeclarationGroup.class, id);
			if (o != null)
				return o;

			// Without an attribute list the constructor queries its own row; with one it reads the
			// current row of the shared result.
			if (attributes == null) {
				o = new ModeDeclarationGroup(tresosDB, id);
			} else {
				o = new ModeDeclarationGroup(tresosDB, id, result, attributes);
			}

			// Registering here makes later loads of the same id hit the cache branch above.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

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
	 * Attribute column positions are indexOf + 2 because column 1 holds the ID; for the list
	 * shortName, category, uuid this gives columns 2, 3 and 4. Returns false when the row does not
	 * exist or a query fails, and the failure is queued on the TresosDB.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Tracks whether this method opened the result set, so it closes only its own and
			// never a caller's.
			boolean ownQuery = false;
			// Both a result and an attribute list are needed to read a caller's row; if either is
			// missing the method queries the row itself.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes");
				String[] attrs = new String[] { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ModeDeclarationGroup_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_ModeDeclarationGroup", "ID",null, attrs));
					}

					// Replacing attributes keeps the index arithmetic below in step with the
					// column order of this statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; an empty result means no row has this id.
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
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename, so filling fields from the database causes no writes back; finally
				// clears it on every path.
				m_dbLoop = true;

				// Example: with the list shortName, category, uuid, indexOf("shortName") is 0, so
				// the value is read from column 2.
				int idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value; the same rule applies to category and uuid below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// A caller's result set stays open because the caller keeps walking it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Each relation is loaded without recurse, so slots the cache already marks as loaded are
	 * skipped.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInitialMode(false);
		dbLoadModeDeclaration(false);
		dbLoadARPackage(false);
	}

	/**
	 * Acts only on a group that already has a database and an id, and writes both attributes and
	 * associations; the null TresosDB makes the main overload fall back to m_tresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0L)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask that must share at least one bit with DB_SAVE_BOTH. A transaction is
	 * started only when none is open, and is committed only at the end of the try block; any early
	 * return or exception leaves it open, so the finally block rolls it back. An enclosing
	 * caller's transaction is never committed or rolled back here.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Prevents writes while dbLoad is filling the fields from the database.
		if (m_dbLoop)
			return;

		// A group that already has an id in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Example: refs of 0 shares no bit with DB_SAVE_BOTH and is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a TresosDB is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS does any
		// work. Attribute updates of a stored entity go through dbSave() with a null TresosDB.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the current database; a non-null one is adopted for a group that
		// has no id yet.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A group without a parent passes; a parent must belong to the target database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was already open decides who commits or rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// Association-only saves need an existing row, since they write foreign keys that
			// point at this id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Writes the initial-mode column, then saves each child with its associations,
				// then runs the parent step, which writes nothing.
				dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path: binds the three attributes, writing SQL NULL for any that is
				// invalid, and expects exactly one inserted row.
				if (m_dbId < 0L) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ModeDeclarationGroup_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ModeDeclarationGroup_insertSingleAttributes",
									accessor.createInsertRow("SWC_ModeDeclarationGroup", null,
											new String[] {"shortName",
											"category",
											"uuid" }));
						}

						// Parameter positions 1, 2 and 3 follow the column order shortName,
						// category, uuid in the insert statement.
						if (isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR); 
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR); 
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR); 
						}

						// Any row count other than 1 queues an error and returns before commit, so
						// the finally block rolls back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes this group's id, so later steps see the group
						// as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes can only be saved once the row id exists.
					dbSaveCustomAttributes();
					// The group is cached as soon as it has an id and before its children are
					// saved.
					accessor.getPersistentEntityCache().addEntity(this);
					// Saves each non-persistent child in the map and points its foreign key at
					// this row; the associations pass below runs only when refs asks for it.
					dbSaveModeDeclaration(DB_SAVE_ENTITY);

					// With DB_SAVE_BOTH the children are visited a second time, now with
					// DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveInitialMode(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ModeDeclarationGroup_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"ModeDeclarationGroup_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID",null,
											new String[] {"shortName",
											"category",
											"uuid" }));
						}

						// Invalid attributes overwrite the stored value with SQL NULL.
						if (isShortNameValid()) {
							updateSingleAttributes.setString(1, getShortName());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR); 
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR); 
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR); 
						}

						// The id goes to parameter 4, after the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);

						// Example: an id with no matching row updates 0 rows, which queues an
						// error and rolls back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC_ModeDeclarationGroup"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction that this call started.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still true only when this call started a transaction and did not commit it, i.e.
			// after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Does nothing for a group that is not persistent. Children, the initial mode and the parent
	 * are detached first, and only then is the row deleted. Whether or not the delete succeeds,
	 * the group is removed from the cache and its id and database are cleared.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// Each child has its back-pointer set to null and its foreign key cleared. Then the
		// initial mode is cleared. Clearing the parent goes through
		// nonRecursiveSetARPackage(null), which calls dbDelete again, so for a group with a parent
		// the nested call completes the deletion.
		this.unsetAllModeDeclaration();
		this.unsetAllInitialMode();
		this.unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Reached only when the group had no parent, or when clearing the parent did not delete
		// it.
		dbDeleteCustomAttributes();

		// Same transaction rule as dbSave: commit only a transaction started here, and roll back
		// if that commit was not reached.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ModeDeclarationGroup_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"ModeDeclarationGroup_removeSingleAttributes",
							accessor.deleteRowById("SWC_ModeDeclarationGroup", "ID"));
				}

				// A failure of the delete itself is queued, but the transaction is still committed
				// below.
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

		// Runs even if the delete failed, so the cache no longer holds this object for its old id.
		accessor.getPersistentEntityCache().removeEntity(this);

		// After these lines the group counts as non-persistent, so a repeated dbDelete does
		// nothing.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until set or loaded; cleared by checkInitialMode when the target is no longer
	 * persistent.
	 */
	private IModeDeclaration m_initialMode = null;
	/**
	 * Null means the children were never loaded or initialised; dbLoadModeDeclaration always
	 * leaves it non-null.
	 */
	private LinkedHashMap<String, IModeDeclaration> m_modeDeclarations = null;
	/**
	 * Parent package; its column is written by the package side, and clearing it deletes this
	 * group.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Protected underscore variants delegate to the public accessors; the getter casts to the
	 * implementation class.
	 */
	protected void setInitialMode_(IModeDeclaration initialMode) {
		setInitialMode(initialMode);
	}

	/**
	 * Loads the reference and drops it if the target is no longer persistent, like the public
	 * getter.
	 */
	protected ModeDeclaration getInitialMode_() {
		dbLoadInitialMode(false);
		checkInitialMode();
		return (ModeDeclaration) m_initialMode;
	}

	/**
	 * Loads the stored value first, so the equality test and the unset step see the database
	 * state. Setting the same instance does nothing. The old link's column is cleared before the
	 * new id is written; on a group that is not persistent only the field changes.
	 */
	@Override
	public void setInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		dbLoadInitialMode(false);
		// Reference equality, so a different object for the same row still counts as a change.
		if (m_initialMode == initialMode)
			return;

		// Validated before anything changes, so a cross-database target leaves the old value in
		// place.
		checkSetInitialMode(initialMode);
		if (m_initialMode != null) {
			dbUnsetInitialMode(m_initialMode);
		}

		m_initialMode = initialMode;

		// null only clears; no write follows for a null target.
		if (m_initialMode != null) {
			dbSetInitialMode(m_initialMode);
		}
	}

	/**
	 * A null target is always allowed; otherwise the check fails only when both sides have a
	 * database and the databases differ.
	 */
	private void checkSetInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		if (initialMode == null)
			return;

		if (dbGetTresosDB() != null && initialMode.dbGetTresosDB() != null
				&& dbGetTresosDB() != initialMode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Clearing the single reference is all "unset all" means for initialMode.
	 */
	protected void unsetAllInitialMode() throws TresosDBException {
		setInitialMode(null);
	}

	/**
	 * Each call may load the relation and drop a target that is no longer persistent before
	 * returning it.
	 */
	@Override
	public IModeDeclaration getInitialMode() throws TresosDBException {
		dbLoadInitialMode(false);
		checkInitialMode();
		return m_initialMode;
	}

	/**
	 * Same loading and check as the getter; true only when a target remains.
	 */
	@Override
	public boolean isInitialModeValid() throws TresosDBException {
		dbLoadInitialMode(false);
		checkInitialMode();
		return (m_initialMode != null);
	}

	/**
	 * Reports the reference as not optional; nothing in this class enforces that.
	 */
	@Override
	public boolean isInitialModeOptional() {
		return false;
	}

	/**
	 * Only for a persistent group: a target that is no longer persistent is dropped through
	 * setInitialMode(null), which also clears the stored column.
	 */
	private void checkInitialMode() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_initialMode != null && !m_initialMode.dbIsPersistent()) {
				setInitialMode(null);
			}
		}
	}

	private void dbSetInitialMode(IModeDeclaration initialMode) throws TresosDBException {
		dbSetInitialMode(initialMode, DB_SAVE_BOTH);
	}

	/**
	 * True while the initial-mode column of this row is known to hold the target's id; it skips
	 * repeated writes and is also set by the loader.
	 */
	private boolean m_dbIsSetInitialMode = false;

	/**
	 * Does nothing for a group that is not persistent. Unlike children, the target is never saved
	 * here: a target that is not persistent raises CODE_STATE. SQL errors are queued instead of
	 * thrown. Parameter 1 is the target id and parameter 2 is this row's id.
	 */
	private void dbSetInitialMode(IModeDeclaration initialMode, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// This check runs before the flag test, so a non-persistent target throws even when
			// the flag is already set.
			if (!initialMode.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ModeDeclarationGroup", "initialMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
			}

			// Already written, so nothing to do.
			if (m_dbIsSetInitialMode)
				return;

			long otherId = initialMode.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode",
							accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID",null,
									new String[] {"ModeDeclarationGroup_InitialMode_ID" }));
				}

				query.setLong(1, otherId);
				query.setLong(2, m_dbId);

				// The flag is set only after a successful update, so a failed write is retried on
				// the next save.
				dbExecuteUpdate(query);

				m_dbIsSetInitialMode = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}

	/**
	 * Writes NULL into the initial-mode column only when this group is persistent and the column
	 * is known to be set; the flag is cleared in all cases.
	 */
	private void dbUnsetInitialMode(IModeDeclaration initialMode) {
		if (dbIsPersistent() && m_dbIsSetInitialMode) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetInitialMode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetInitialMode",
								accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID",null,
										new String[] {"ModeDeclarationGroup_InitialMode_ID" }));
					}

					// Types.INTEGER gives the JDBC type for the NULL value written into the
					// column.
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

		m_dbIsSetInitialMode = false;
	}

	/**
	 * Slot 0 of the cache marks initial modes as loaded for all groups. One join query reads each
	 * mode declaration referenced by a group's initial-mode column, with the referring group's id
	 * as the last column. The result is then handed to every cached group it names, not only to
	 * this one.
	 */
	protected void dbLoadInitialMode(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// With recurse the query runs again even after the slot is loaded.
			if (!recurse && cache.isLoaded(this.dbGetType(),0))
				return;

			// Same attribute order as dbLoad, so the loaded mode declarations read their columns
			// the same way.
			List<String> dbLoadAttributesInitialMode = Arrays.asList(new String[] { "shortName",
					"category",
					"uuid" });

			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadInitialMode", accessor
							.createSelectIdsFromJoin("SWC_ModeDeclaration", "ID", null, "SWC_ModeDeclarationGroup",
									"ID", "ModeDeclarationGroup_InitialMode_ID", dbLoadAttributesInitialMode.toArray(new String[dbLoadAttributesInitialMode.size()])));
				}

				// Collects (referring group id, mode declaration) pairs read from the last column
				// of each row.
				List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();

				ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesInitialMode, recurse,
						referencedIds);
				// Clearing first means this group ends with no initial mode when no row names it;
				// other groups are only ever assigned, never cleared.
				m_initialMode = null;
				// make sure that referenced classes are loaded:
				boolean isDbClassLoadModeDeclarationGroup = false;
				for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					// A group id not yet cached triggers one full load of all groups; the boolean
					// limits this to once per call, so an id still missing afterwards is skipped.
					if (other == null && !isDbClassLoadModeDeclarationGroup) {
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}

					// Setting the flag records that the column already holds this id, so a later
					// save does not write it again.
					if (other instanceof ModeDeclarationGroup) {
						((ModeDeclarationGroup) other).m_initialMode = referencedId.getLast();
						((ModeDeclarationGroup) other).m_dbIsSetInitialMode = true;
					}
				}

				// Marked loaded even if some pairs found no group.
				cache.setLoaded(dbGetType(),0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}

	}

	/**
	 * A group that is not persistent, or one without a target, writes nothing.
	 */
	protected void dbSaveInitialMode(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		if (m_initialMode != null)
			dbSetInitialMode(m_initialMode, ref);
	}

	/**
	 * Replaces all children: each current child is removed, then each given one is added; a null
	 * map only removes.
	 */
	protected void setModeDeclarations_(Map<String, IModeDeclaration> modeDeclarations) {
		Map<String, ? extends IModeDeclaration> entities = getModeDeclarations();
		if (entities != null) {
			// Iterates over a copy because removeModeDeclaration changes the map behind the
			// unmodifiable view.
			for (IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities.values())) {
				this.removeModeDeclaration(entity);
			}
		}

		if (modeDeclarations != null) {
			for (IModeDeclaration entity : modeDeclarations.values()) {
				this.addModeDeclaration(entity);
			}
		}
	}

	/**
	 * Returns the internal map itself, cast to the implementation type, so it reflects later
	 * changes.
	 */
	protected LinkedHashMap<String, ModeDeclaration> getModeDeclarations_() {
		dbLoadModeDeclaration(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, ModeDeclaration> result = (LinkedHashMap<String, ModeDeclaration>) (Object) m_modeDeclarations;
		return result;
	}

	/**
	 * Adding the same instance under its name again does nothing, and a different child with that
	 * name raises CODE_DUPLICATE_ENTRY. After the checks the link is delegated to the child; this
	 * method does not put into the map itself. The cast fails for implementations other than
	 * ModeDeclaration.
	 */
	@Override
	public void addModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());

		dbLoadModeDeclaration(false);
		// The map must be loaded first so the duplicate test sees stored children.
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName())) {
			if (m_modeDeclarations.get(modeDeclaration.getShortName()) == modeDeclaration)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}

		// Rejects root entities, children from another database and short-name conflicts before
		// anything changes.
		checkAddModeDeclaration(modeDeclaration);

		((ModeDeclaration) modeDeclaration).nonRecursiveSetModeDeclarationGroupOfModeDeclaration(this);
	}

	/**
	 * Puts the child under its short name without the duplicate or database checks, replacing any
	 * entry with the same name. On a persistent group it saves or links the child's row, and then
	 * clears the short-name cache.
	 */
	public void nonRecursiveAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbLoadModeDeclaration(false);
		// Loading first ensures the map is non-null and already holds the stored children.
		m_modeDeclarations.put(modeDeclaration.getShortName(), modeDeclaration);

		// A non-persistent child is saved into this database here, so adding to a stored group
		// persists the child at once.
		dbSetModeDeclaration(modeDeclaration);
		clearShortNameCache();
	}

	/**
	 * A child that has a database but no parent is a root and cannot be added. Children from
	 * another database are refused. Identifiable children also pass the superclass's short-name
	 * check.
	 */
	private void checkAddModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		if (modeDeclaration == null)
			return;

		// The cast to IClassEntity is unconditional, so the child must implement it.
		IClassEntity parent = ((IClassEntity) modeDeclaration).modelGetParent();
		if (modeDeclaration.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// A child without a database is always accepted here.
		if (dbGetTresosDB() != null && modeDeclaration.dbGetTresosDB() != null
				&& dbGetTresosDB() != modeDeclaration.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (modeDeclaration instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeDeclaration);
		}

	}
	/**
	 * The entry is found by the child's short name. The child's own back-pointer is cleared, and
	 * then the stored foreign key is set to NULL. Nothing happens if the name is absent.
	 */
	@Override
	public void removeModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());
		dbLoadModeDeclaration(false);
		// Removing from the map first stops a call back from the child's setter from finding the
		// entry again.
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName())) {
			m_modeDeclarations.remove(modeDeclaration.getShortName());
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);

			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeModeDeclaration but leaves the child's back-pointer untouched.
	 */
	public void nonRecursiveRemoveModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("modeDeclaration.getShortName()", modeDeclaration.getShortName());

		dbLoadModeDeclaration(false);
		if (m_modeDeclarations.containsKey(modeDeclaration.getShortName())) {
			m_modeDeclarations.remove(modeDeclaration.getShortName());

			dbUnsetModeDeclaration(modeDeclaration);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys one child in the map while keeping its position; the child's own short name is not
	 * changed here and no database write happens. The child must be the instance stored under its
	 * current name, and the new name must be free.
	 */
	@Deprecated
	@Internal
	public void renameModeDeclaration(IModeDeclaration modeDeclaration, String newShortName) throws TresosDBException {
		Assert.assertNotNull("modeDeclaration", modeDeclaration);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadModeDeclaration(false);
		// Identity check: a different object with the same name counts as unknown.
		if (m_modeDeclarations.get(modeDeclaration.getShortName()) != modeDeclaration) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_modeDeclarations.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}

		// A new map is built because a LinkedHashMap key cannot be changed in place without losing
		// its position.
		LinkedHashMap<String, IModeDeclaration> newModeDeclarations = new LinkedHashMap<String, IModeDeclaration>(
				m_modeDeclarations.size());

		// Example: {A→a, B→b, C→c} with b renamed to X becomes {A→a, X→b, C→c}.
		for (IModeDeclaration child : m_modeDeclarations.values()) {
			String shortname = (child == modeDeclaration) ? newShortName : child.getShortName();
			newModeDeclarations.put(shortname, child);
		}

		m_modeDeclarations = newModeDeclarations;
		clearShortNameCache();

	}
	/**
	 * Detaches every child: back-pointer cleared, then foreign key set to NULL, then the map
	 * emptied.
	 */
	protected void unsetAllModeDeclaration() throws TresosDBException {
		dbLoadModeDeclaration(false);
		if (m_modeDeclarations == null)
			return;

		// A copy, because clearing a child's parent can call back into this map.
		for (IModeDeclaration modeDeclaration : new ArrayList<IModeDeclaration>(m_modeDeclarations.values())) {
			modeDeclaration.setModeDeclarationGroupOfModeDeclaration(null);
			dbUnsetModeDeclaration(modeDeclaration);
		}
		// Clears whatever is left, including entries whose short name changed during the loop.
		m_modeDeclarations.clear();
		clearShortNameCache();

	}

	/**
	 * An unmodifiable view over the live map, so it shows later adds and removes.
	 */
	@Override
	public Map<String, ? extends IModeDeclaration> getModeDeclarations() throws TresosDBException {
		dbLoadModeDeclaration(false);
		return Collections.unmodifiableMap(m_modeDeclarations);
	}

	@Override
	public boolean isModeDeclarationOptional() {
		return false;
	}

	/**
	 * Default mode saves both the child entity and its associations.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException {
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to point at this row; it lets repeated saves skip the
	 * update.
	 */
	private HashSet<IModeDeclaration> m_dbIsSetModeDeclarations = new HashSet<IModeDeclaration>(4);

	/**
	 * Does nothing for a group that is not persistent. A child that is not persistent is first
	 * saved into this database with the same ref. A persistent child is saved again only for an
	 * associations pass. The child's foreign key is then set to this row unless already recorded.
	 * Parameter 1 is this id and parameter 2 is the child's id.
	 */
	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The child must have an id before its foreign key can be updated below.
			if (!modeDeclaration.dbIsPersistent()) {
				((IPersistentEntity) modeDeclaration).dbSave(m_tresosDB, ref);
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) modeDeclaration).dbSave(m_tresosDB, ref);
				}
			}

			// The record check comes after the child save, so an associations pass still reaches
			// the child.
			if (m_dbIsSetModeDeclarations.contains(modeDeclaration))
				return;

			long otherId = modeDeclaration.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration",
							accessor.createUpdateRow("SWC_ModeDeclaration", "ID",null,
									new String[] {"ModeDeclarationGroup_ModeDeclaration_ID" }));
				}

				// The update targets the child's row in SWC_ModeDeclaration, not this group's row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);

				dbExecuteUpdate(query);

				// Recorded only after success, so a failed write is retried by the next save.
				m_dbIsSetModeDeclarations.add(modeDeclaration);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}

	/**
	 * Writes NULL into the child's foreign key only when both sides are persistent and the link is
	 * recorded; the record is dropped in every case.
	 */
	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration) {
		// A child that was never linked in the database needs no update.
		if (dbIsPersistent() && modeDeclaration.dbIsPersistent() && m_dbIsSetModeDeclarations.contains(modeDeclaration)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = modeDeclaration.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbSetModeDeclaration",
								accessor.createUpdateRow("SWC_ModeDeclaration", "ID",null,
										new String[] {"ModeDeclarationGroup_ModeDeclaration_ID" }));
					}

					query.setNull(1, Types.INTEGER); 
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

		// Dropping the record lets a later re-add write the foreign key again.
		m_dbIsSetModeDeclarations.remove(modeDeclaration);
	}

	/**
	 * Slot 1 marks children as loaded for all groups. Without recurse, an already loaded slot only
	 * ensures the map exists. Otherwise one query reads every mode declaration together with its
	 * owner id in the last column. Rows are sorted into this group's map or into other cached
	 * groups. Whatever happens, a non-persistent group or a failed load leaves an empty map rather
	 * than null.
	 */
	protected void dbLoadModeDeclaration(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The slot is shared across groups, so a group filled by another group's query
				// skips its own.
				if (cache.isLoaded(this.dbGetType(),1)) {
					if (!recurse) {
						if (m_modeDeclarations == null) {
							m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
						}
						return;
					}
					// recurse discards this group's map so the reload rebuilds it; other groups'
					// maps are only added to.
					m_modeDeclarations = null;
				}

				// Same attribute order as dbLoad, so each loaded child reads its columns the same
				// way.
				List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[] { "shortName",
						"category",
						"uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadModeDeclaration", accessor
								.createSelectRow("SWC_ModeDeclaration", "ID", null, "ModeDeclarationGroup_ModeDeclaration_ID", dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()])));

					}

					// Pairs of (owner group id, child) built from the last column of each row.
					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();

					// The identifiable loader keys children by short name and reuses cached
					// instances.
					ModeDeclaration.dbClassLoadIdentifiableModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration,
							recurse, referencedIds);
					boolean isDbClassLoadModeDeclarationGroup = false;
					for (Pair<Long, IModeDeclaration> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this group go straight into its map and are recorded as
						// linked in the database.
						if (id == m_dbId) {
							if (m_modeDeclarations == null) {
								m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
							}
							m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeDeclarations.add(entry.getLast());
						} else {
							IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(this.dbGetType(),
									id);

							// An owner not yet cached triggers one load of all groups; the boolean
							// limits this to once per call.
							if (other == null && !isDbClassLoadModeDeclarationGroup) {
								dbClassLoadModeDeclarationGroup(m_tresosDB, false);
								isDbClassLoadModeDeclarationGroup = true;
								other = (IModeDeclarationGroup) cache.getEntity(this.dbGetType(), id);
							}
							// Filling another group here is why that group finds the slot loaded
							// and skips its own query.
							if (other instanceof ModeDeclarationGroup) {
								if (((ModeDeclarationGroup) other).m_modeDeclarations == null) {
									((ModeDeclarationGroup) other).m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
								}
								((ModeDeclarationGroup) other).m_modeDeclarations.put(entry.getLast().getShortName(), entry.getLast());
								((ModeDeclarationGroup) other).m_dbIsSetModeDeclarations.add(entry.getLast());
							}
						}
					}
					// Set only when the query succeeded; on failure the slot stays unloaded and
					// the next call queries again.
					cache.setLoaded(this.dbGetType(),1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

		// Covers non-persistent groups and failed loads, so callers can always use the map.
		synchronized (this) {
			if (m_modeDeclarations == null) {
				m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
			}
		}

	}

	/**
	 * Does nothing for a group that is not persistent. A map that was never loaded is only created
	 * empty, so no child is saved in that case.
	 */
	protected void dbSaveModeDeclaration(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// Each child is saved as needed and linked with the given ref.
		if (m_modeDeclarations != null) {
			for (IModeDeclaration o : m_modeDeclarations.values()) {
				dbSetModeDeclaration(o, ref);
			}
		} else {
			m_modeDeclarations = new LinkedHashMap<String, IModeDeclaration>();
		}
	}

	/**
	 * Protected underscore variants delegate to the public accessors; the getter casts to the
	 * implementation class.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Loads the parent lazily before returning it.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Setting the same package does nothing; otherwise checks come first, then the link changes
	 * both sides.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		// Loading first makes the comparison use the stored parent.
		if (m_aRPackage == aRPackage)
			return;
		
		// Rejects giving a root entity a parent and rejects a package from another database.
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves the group between packages on both sides. A null parent deletes the group from the
	 * database. A non-null parent registers the group with the new package and adopts the
	 * package's database.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		
		IARPackage old = m_aRPackage;

		// Leaves the old package's collection without calling back here.
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveModeDeclarationGroup(this);
		}
		// Clearing the field before dbUnsetARPackage lets the nested dbDelete find no parent and
		// go on to delete the row.
		if (aRPackage == null) {
			m_aRPackage = null;

			// This runs dbDelete, so a persistent group loses its row, cache entry and id here.
			dbUnsetARPackage(old);
			// Detaches this group and its loaded children from any database.
			dbSetTresosDB(null);
		}

		// Moving to another package goes straight here, so the row is kept and not deleted.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			// The package's own collection is updated without calling back here.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddModeDeclarationGroup(this);
			}
			// Propagates the package's database, which may be null, to this group and its loaded
			// children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			// Writes nothing; kept so the set and unset steps match the other relations.
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent is always allowed. A group that has a database but no parent is a root and
	 * cannot be given one. A package from another database is refused.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null)
			return;

		// modelHasParent loads the stored parent, so this sees the database state.
		if (dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * For this relation, unsetting deletes the group through nonRecursiveSetARPackage(null).
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * Loads the parent on first use through the shared slot 2.
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * True when a parent package is set or stored.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return false;
	}

	/**
	 * Default mode for the parent step; it writes nothing.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Both parameters are ignored.
	 */
	@SuppressWarnings("unused")
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// this is a containment, which is implicitly stored
	}
	/**
	 * The argument is not read; removing the parent deletes this group together with its row.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete(); // contained objects need to be deleted
	}

	/**
	 * Slot 2 marks parent packages as loaded for all groups. One join reads each package that
	 * contains a group, with the group's id as the last column. The result is handed to every
	 * cached group it names, in the same way as initial modes.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// With recurse the query runs again even after the slot is loaded.
			if (!recurse && cache.isLoaded(this.dbGetType(), 2))
				return;

			List<String> dbLoadAttributesARPackage = Arrays
					.asList(new String[] { "shortName",
					"category",
					"uuid" });

			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroup_dbLoadARPackage");
			try {
				if (query == null) {
					// The join goes through the ARPackage_ModeDeclarationGroup_ID column.
					query = accessor.createPreparedStatement("ModeDeclarationGroup_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_ModeDeclarationGroup", "ID",
									"ARPackage_ModeDeclarationGroup_ID",dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();

				// The package loader reuses cached ARPackage instances and fills the (group id,
				// package) pairs.
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// Clearing first means this group ends with no parent when no row names it.
				m_aRPackage = null;
				// make sure that referenced classes are loaded:
				boolean isDbClassLoadModeDeclarationGroup = false;
				// Owner ids not yet cached trigger one full group load per call.
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeDeclarationGroup other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadModeDeclarationGroup) {
						dbClassLoadModeDeclarationGroup(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroup = true;
						other = (IModeDeclarationGroup) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ModeDeclarationGroup) {
						((ModeDeclarationGroup) other).m_aRPackage = referencedId.getLast();
					}
				}

				// Marked loaded for all groups at once.
				cache.setLoaded(dbGetType(), 2);
				// Clears the short-name cache once the parent has been loaded.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}

	}

	/**
	 * Does nothing for a group that is not persistent; the parent step itself writes nothing.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		if (m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Lists both IARPackage and IAUTOSAR, while modelGetParent only ever returns the ARPackage.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Returns the ARPackage, loading it if needed, or null for a root group.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	/**
	 * Loads the parent through modelGetParent.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Uses the protected constructor, so the copy has a fresh UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ModeDeclarationGroup();
	}

	/**
	 * Gives the role name only for a mode declaration whose parent is this group; any other entity
	 * gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IModeDeclaration) {
			if (entity.modelGetParent() == this)
				return "modeDeclaration";
		}

		return null;
	}

	/**
	 * Always reports that this type accepts children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Lazy creation; the list contents are fixed, so any call builds the same one.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"modeDeclaration",
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Copies the children into a new list, loading them first, so changes to the list do not touch
	 * the group.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getModeDeclarations_().values());

		return results;
	}

	/**
	 * "modeDeclaration" is the only child role; any other name raises CODE_INVALID_TYPE, as in
	 * each switch below.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
			case "modeDeclaration": {
				results.addAll(getModeDeclarations_().values());
				return results;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Type-checks the child, then goes through addModeDeclaration with its duplicate and database
	 * checks.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDeclaration": {
				if (!(child instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IModeDeclaration.class.getSimpleName());
				addModeDeclaration((IModeDeclaration) child);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Type-checks the child, then removes it by short name through removeModeDeclaration.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "modeDeclaration": {
				if (!(child instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IModeDeclaration.class.getSimpleName());
				removeModeDeclaration((IModeDeclaration) child);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The child role is multi-valued: keyed by short name, not a single slot.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "modeDeclaration": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The child role reports false, not ATP-splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "modeDeclaration": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Children are unordered, which is why modelSortOrderedChilds refuses to sort them.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "modeDeclaration": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Always throws: the one child role is unordered and every other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "modeDeclaration": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

	}

	/**
	 * Built on first call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Element type for the one child role.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "modeDeclaration":
				return IModeDeclaration.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * "initialMode" is the only reference name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"initialMode",
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Empty or one-element list; each getInitialMode call may load and check the reference.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getInitialMode() != null)
			results.add((IClassEntity) getInitialMode());

		return results;
	}

	/**
	 * Same as modelGetReferences, but an unknown name raises CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
			case "initialMode": {
				if (getInitialMode() != null)
					results.add((IClassEntity) getInitialMode());
				return results;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "initialMode": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "initialMode": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "initialMode": {
				return false;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "initialMode": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Containment reference " + name + " is not ordered");
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

	}

	/**
	 * Replaces the single initial mode after a type check, through setInitialMode with its
	 * database checks.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "initialMode": {
				if (!(ref instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setInitialMode((IModeDeclaration) ref);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * After the type check the reference is cleared whatever ref is given, since the slot holds
	 * only one value.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "initialMode": {
				if (!(ref instanceof IModeDeclaration))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IModeDeclaration.class.getSimpleName());
				setInitialMode(null);
				return;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * initialMode holds at most one target.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "initialMode": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Built on first call and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Target type for the one reference name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "initialMode":
				return IModeDeclaration.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute names in the same order as the database columns.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid",
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a single value otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
			case "shortName": {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			case "category": {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			case "uuid": {
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift: with category invalid the result is
	 * [shortName, uuid].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type throws ClassCastException; a short-name
	 * change goes through the parent rename in setShortName.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "shortName": {
				setShortName((String) value);
				break;
			}
			case "category": {
				setCategory((String) value);
				break;
			}
			case "uuid": {
				setUuid((String) value);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * The value argument is ignored; the attribute is marked invalid, which later saves store as
	 * NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * All three attributes hold a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "shortName": {
				return true;
			}
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * All three attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not supported: only the not-supported status is added, and nothing happens
	 * when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "ModeDeclarationGroup".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroup");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ModeDeclarationGroup", attributeName);
	}

	/**
	 * Acts only on a real change. Outside a database load, a group with a parent requires the
	 * parent to be an ARPackage; that package re-keys this group before the field changes, both
	 * under the parent's lock. During a load, or without a parent, the field is set directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Reference equality first, then a null-safe equals; example: "A" to an equal "A" is no
		// change, while null to "A" is one.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the package's map is filled by the loader itself, so no rename is
			// needed.
			if(!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					// A parent of any other IARPackage implementation raises CODE_INVALID_TYPE
					// before anything changes.
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					// The package's map is re-keyed first, so its duplicate check can refuse the
					// new name before the field changes.
					synchronized (parent) {
						((ARPackage) parent).renameModeDeclarationGroup(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
