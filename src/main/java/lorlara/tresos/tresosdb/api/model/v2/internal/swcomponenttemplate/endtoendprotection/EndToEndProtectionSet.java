/*
 * Maps one EndToEndProtectionSet model element to a row of SWC2_EndToEndProtectionSet with three
 * string attributes (category, uuid, shortName). It keeps two associations: a map of
 * EndToEndProtection children keyed by short name, and a single ARPackage parent. Static loaders
 * run prepared statements that DatabaseAccessor caches by name, and they reuse instances from the
 * PersistentEntityCache. Associations are loaded lazily: the first access runs one query that
 * fills the association on every cached set at once, then marks the type as loaded in the cache
 * (slot 0 for children, slot 1 for the package). Saving inserts or updates the row, then writes
 * each child's foreign key. Most database failures are queued on the TresosDB as FAILED_SELECT or
 * FAILED_UPDATE statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class EndToEndProtectionSet extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity , IEndToEndProtectionSet
                                                      , IConstants, IModelElementNames {

	/**
	 * Empty constructor; only for internal use.
	 */
	protected EndToEndProtectionSet() {
		// Gives the entity a random UUID but no short name and no database; newInstance uses this
		// constructor to create blank instances.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new EndToEndProtectionSet.
	 *
	 * @param shortName the short name
	 *
	 * @throws TresosDBException if the creation fails
	 *
	 */
	public EndToEndProtectionSet(String shortName) {
		// The short name is checked first. With no ARPackage yet, setShortName below goes straight
		// to the superclass, so the entity starts with this name and a fresh random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// The public interface is reported here. dbGetType below returns the implementation class
		// instead, and that class is the key used for cache lookups and the per-type loaded flags.
		return IEndToEndProtectionSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EndToEndProtectionSet.class;
	}

	/**
	 * Loads the instance from the data base.
	 * 
	 * @param tresosDB the TresosDB which this object belongs to
	 * @param id       the database id
	 */
	@Deprecated
	public EndToEndProtectionSet(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the TresosDB is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads the instance from the given result set using the given attributes.
	 * 
	 * @param tresosDB   the TresosDB which this object belongs to
	 * @param id         the database id
	 * @param result     the result set
	 * @param attributes the attributes to be loaded
	 */
	@Deprecated
	public EndToEndProtectionSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the result set is already positioned on, rather than
		// running its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the propagation when the database is already set. Children are
		// only updated if the child map has been loaded; a null map is left untouched.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
		if (m_endToEndProtections != null) {
			for (IEndToEndProtection child : m_endToEndProtections.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Statements are cached on the accessor under a fixed name, so the SELECT of all IDs is
		// built only on the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtectionSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EndToEndProtectionSet_selectIds",
					accessor.createSelectIds("SWC2_EndToEndProtectionSet", "ID", null, null));
		}

		// Passing null attributes makes each row load itself through dbLoad's own attribute query,
		// because only the ID column is selected here.
		return dbClassLoadEndToEndProtectionSet(tresosDB, selectIds, null, recurse);
	}

	public static IEndToEndProtectionSet dbClassLoadEndToEndProtectionSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndProtectionSet_selectClassById",
				accessor.createSelectRowById("SWC2_EndToEndProtectionSet", "ID", null, null));
		try {
			// If the id cannot be bound, the error is queued and null is returned; no query runs.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEndToEndProtectionSet> loadedClasses = dbClassLoadEndToEndProtectionSet(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when the row does not exist or the load failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadEndToEndProtectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IEndToEndProtectionSet>> referingIds) {
		// The LinkedHashSet keeps rows in result order, and it drops a second copy of the same
		// cached instance.
		LinkedHashSet<IEndToEndProtectionSet> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other users of the same accessor from
			// interleaving with the whole read of this result set.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query gives an empty set with the error queued, not an exception.
					return classes;
				}
				if (result == null) return classes;

				// The column count is read only when referring IDs are wanted. getLong(columns)
				// then reads the last column of each row and pairs it with the entity built from
				// that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(tresosDB, result, attributes);
					// Null means the row could not be read (the error is already queued), so the
					// row is skipped.
					if (o == null) continue;

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced associations are loaded only after the result set is closed and the
			// accessor lock is released.
			if (recurse) {
				for (IEndToEndProtectionSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException part way through queues an error and returns the entities collected
			// up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableEndToEndProtectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IEndToEndProtectionSet>> referingIds) {
		// Works like the set variant, but keys by short name, so a later row with the same short
		// name replaces an earlier entry in the map.
		LinkedHashMap<String, IEndToEndProtectionSet> classes = new LinkedHashMap<>();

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
				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(tresosDB, result, attributes);
					if (o == null) continue;

					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (IEndToEndProtectionSet o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IEndToEndProtectionSet dbClassLoadCreateClassEndToEndProtectionSet(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every row is the ID. The attribute columns follow it, as dbLoad expects.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per class and ID. A cached instance is returned as it
			// is, without reading the row again.
			IEndToEndProtectionSet o = (IEndToEndProtectionSet) accessor.getPersistentEntityCache().getEntity(
					EndToEndProtectionSet.class, id);
			if (o == null) {
				// Without an attribute list, the constructor runs dbLoad's own query. Otherwise it
				// reads the current row of the caller's result set.
				if (attributes == null) {
					o = new EndToEndProtectionSet(tresosDB, id);
				} else {
					o = new EndToEndProtectionSet(tresosDB, id, result, attributes);
				}
				// Only instances built here are added to the cache; an instance that was found in
				// the cache is already registered.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads this instance from the given result set.
	 * 
	 * If the result set is null this instance is loaded from the data base.
	 * 
	 * @return true, if this instance is loaded from the data base
	 * 
	 * @throws TresosDBException If the tresosDB is not set or the id is not valid.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw rather than queue: the entity must have an ID and a TresosDB before
		// any loading is possible.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced. The fixed attribute list is kept
			// so that the index arithmetic below matches this statement's column order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionSet_selectClassSingleAttributes");

				String[] attrs = { "category","uuid","shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EndToEndProtectionSet_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_EndToEndProtectionSet", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// No matching row gives false, and no attribute is changed.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so the setters below only change local state.
				m_dbLoop = true;

				// JDBC columns start at 1 and column 1 holds the ID, so an attribute at list
				// position p is column p + 2. For example, "uuid" at position 1 is read from
				// column 3.
				int idx = attributes.indexOf("category") + 2;
				// The check uses the metadata type of the column. A NULL-typed column marks the
				// attribute invalid instead of storing a value.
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
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				

				// Only a result set opened here is closed. A caller's result set stays open so the
				// caller can move on to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset in finally, so a failed load does not leave saves and parent
				// renames switched off.
				m_dbLoop = false;
			}

			// Cached custom attributes are dropped after each successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the child map and then the parent package, both non-recursively. Each of them
		// returns early once its loaded flag for this type is set in the cache.
		dbLoadEndToEndProtection(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is detached or not yet stored; otherwise it saves the
		// row and associations against its current database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave((TresosDB) null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves that happen while the entity is loading from the database are ignored.
		if (m_dbLoop) return;
		// An entity that already has a row in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity that is already stored and is given a database is only re-saved for an
		// associations-only request; any other request returns here without doing anything.
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) return;
		}

		// A null argument means the current database is used. A non-null argument attaches the
		// entity to that database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from the ARPackage association and must belong to the same TresosDB
		// that this save targets.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An enclosing transaction is joined. The entity only begins, commits or rolls back a
		// transaction that it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// The associations-only path needs an existing row, because the child foreign keys
			// point at m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionSet_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes= accessor.createPreparedStatement("EndToEndProtectionSet_insertSingleAttributes",
									accessor.createInsertRow("SWC2_EndToEndProtectionSet", null,
											new String[] { "category","uuid","shortName" }));
						}

						// Parameters 1 to 3 follow the column order category, uuid, shortName.
						// Invalid attributes are written as VARCHAR NULL.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Any count other than one queues an error and returns early. The finally
						// block then rolls back a transaction that was started here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// From here on m_dbId holds the new row's ID, which the custom attributes,
						// the cache entry and the child foreign keys all use.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Unsaved children are first saved as entities, so each has an ID. Foreign
					// keys are then written only when refs includes DB_SAVE_ASSOCIATIONS.
					dbSaveEndToEndProtection(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update path writes only the three attributes; no associations are saved
					// here.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionSet_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes= accessor.createPreparedStatement("EndToEndProtectionSet_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_EndToEndProtectionSet", "ID", null,
											new String[] { "category","uuid","shortName" }));
						}
	
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Parameter 4 is the WHERE ID value that follows the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC2_EndToEndProtectionSet"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction that this method began and that is still open here (after an early
			// return or an SQLException) is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent()) return;

		unsetAllEndToEndProtection();
		// When a parent is set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete
		// again. By then m_aRPackage is already null, so the inner call's unset returns at once
		// and the inner call deletes the row.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the entity row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtectionSet_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes= accessor.createPreparedStatement("EndToEndProtectionSet_removeSingleAttributes",
							accessor.deleteRowById("SWC2_EndToEndProtectionSet", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// This runs after the transaction block whatever its outcome, leaving the instance out of
		// the cache and detached with ID -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared factory singleton.
		return TresosDBFactory.getInstance();
	}


	// associations

	private LinkedHashMap<String, IEndToEndProtection> m_endToEndProtections = null;
	/**
	 * Single parent package. It is filled by dbLoadARPackage and changed through
	 * nonRecursiveSetARPackage.
	 */
	private IARPackage m_aRPackage = null;


	// association:endToEndProtections

	protected void setEndToEndProtections_(Map<String, IEndToEndProtection> endToEndProtections) {
		// The current children are removed from a copy of the values, because
		// removeEndToEndProtection changes the map during the loop; then each new child is added
		// in turn.
		Map<String, ? extends IEndToEndProtection> entities = getEndToEndProtections();
		if (entities != null) {
			for (IEndToEndProtection entity : new ArrayList<IEndToEndProtection>(entities.values())) {
				removeEndToEndProtection(entity);
			}
		}
		if (endToEndProtections != null) {
			for (IEndToEndProtection entity : endToEndProtections.values()) {
				addEndToEndProtection(entity);
			}
		}
	}

	protected LinkedHashMap<String, EndToEndProtection> getEndToEndProtections_() {
		// The raw cast shows the map values as the implementation class. It only holds if every
		// child really is an EndToEndProtection.
		dbLoadEndToEndProtection(false);
		@SuppressWarnings({ "unchecked", "rawtypes" }) LinkedHashMap<String, EndToEndProtection> result =
			(LinkedHashMap) m_endToEndProtections;
		return result;
	}

	@Override
	public void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		// Adding the same instance again does nothing. A different child with the same short name
		// throws CODE_DUPLICATE_ENTRY, and the message holds the path of the existing child.
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			if (m_endToEndProtections.get(endToEndProtection.getShortName()) == endToEndProtection) return;
	
			IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity) m_endToEndProtections.get(endToEndProtection.getShortName()));
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
					"A child with the short name " +	endToEndProtection.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method does not write m_endToEndProtections itself. Apart from loading, only
		// nonRecursiveAddEndToEndProtection puts entries into the map, so the child's setter is
		// left to link it back.
		checkAddEndToEndProtection(endToEndProtection);
		((EndToEndProtection) endToEndProtection).nonRecursiveSetEndToEndProtectionSet(this);
	}

	/**
	 * No checks are made here: an existing entry with the same short name is overwritten, then the
	 * foreign key is written and the short-name cache is cleared.
	 */
	public void nonRecursiveAddEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbLoadEndToEndProtection(false);
		m_endToEndProtections.put(endToEndProtection.getShortName(), endToEndProtection);
		dbSetEndToEndProtection(endToEndProtection);
		clearShortNameCache();
	}

	private void checkAddEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		// A null child passes the checks without error.
		if (endToEndProtection == null) return;
	
		IClassEntity parent = ((IClassEntity) endToEndProtection).modelGetParent();
		// A child that is in a database but has no parent is a root entity and cannot become a
		// child.
		if (endToEndProtection.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share one TresosDB whenever both are attached.
		if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null
				&& dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (endToEndProtection instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) endToEndProtection);
		}
	}

	@Override
	public void removeEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			// The entry is removed before the child's own setter runs, so a repeated remove of the
			// same child finds no key and does nothing.
			m_endToEndProtections.remove(endToEndProtection.getShortName());
	
			endToEndProtection.setEndToEndProtectionSet(null);
	
			dbUnsetEndToEndProtection(endToEndProtection);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeEndToEndProtection, except that the child's back link is not cleared.
	 */
	public void nonRecursiveRemoveEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName())) {
			m_endToEndProtections.remove(endToEndProtection.getShortName());
			dbUnsetEndToEndProtection(endToEndProtection);
			clearShortNameCache();
		}
	}

	/**
	 * @deprecated for internal use only
	 */
	@Internal
	@Deprecated
	public void renameEndToEndProtection(IEndToEndProtection endToEndProtection, String newShortName) throws TresosDBException {
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEndToEndProtection(false);
		// The child must be registered under its current short name, which is checked by instance
		// identity rather than by equals.
		if (m_endToEndProtections.get(endToEndProtection.getShortName()) != endToEndProtection) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_endToEndProtections.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt so that the renamed child keeps its position. For example, keys a, b,
		// c with b renamed to x give a, x, c. The child's own name field is not changed here.
		LinkedHashMap<String, IEndToEndProtection> newEndToEndProtections = new LinkedHashMap<>(m_endToEndProtections.size());
		for (IEndToEndProtection child : m_endToEndProtections.values()) {
			String shortname = child == endToEndProtection ? newShortName : child.getShortName();
			newEndToEndProtections.put(shortname, child);
		}

		m_endToEndProtections = newEndToEndProtections;
		clearShortNameCache();
	}

	protected void unsetAllEndToEndProtection() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections == null) return;
	
		// The loop runs over a copy because unlinking a child can change the map. The map is
		// cleared only after every child has been detached.
		for (IEndToEndProtection endToEndProtection : new ArrayList<>(m_endToEndProtections.values())) {
			endToEndProtection.setEndToEndProtectionSet(null);
	
			dbUnsetEndToEndProtection(endToEndProtection);
		}
	
		m_endToEndProtections.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IEndToEndProtection> getEndToEndProtections() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		// The view cannot be modified. It is never null, because the lazy load always leaves a map
		// in place.
		return Collections.unmodifiableMap(m_endToEndProtections);
	}

	
	@Override
	public boolean isEndToEndProtectionOptional() {
		return true;
	}

	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key is known to point at this set, either because it was written here
	 * or because it was read by the loader. It lets repeated saves skip the UPDATE.
	 */
	private HashSet<IEndToEndProtection> m_dbIsSetEndToEndProtections = new HashSet<>(4);
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
		// Links are written only once this set has a row. Until then dbSaveEndToEndProtection
		// writes them after the insert.
		if (!dbIsPersistent()) return;
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child without a row is saved first so that it has an ID to update. An
			// associations-only request also forces the child to save its own references.
			if (!endToEndProtection.dbIsPersistent()) {
				((IPersistentEntity) endToEndProtection).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) { // force references
				((IPersistentEntity) endToEndProtection).dbSave(m_tresosDB, ref);
			}
	
			// An existing link causes no second UPDATE. The child itself has still been saved
			// above.
			if (m_dbIsSetEndToEndProtections.contains(endToEndProtection)) return;
	
			long otherId = endToEndProtection.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection");
	
			try {
				if (query == null) {
					// Sets the child's EndToEndProtectionSet_EndToEndProtection_ID column to this
					// set's ID. Parameter 1 is this ID and parameter 2 is the child row ID.
					query = accessor.createPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection",
							accessor.createUpdateRow("SWC2_EndToEndProtection", "ID", null,
									new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
				}

				query.setLong(1, m_dbId);
				query.setLong(2, otherId);

				dbExecuteUpdate(query);

				// The link is recorded only after the UPDATE succeeds, so a failed write is tried
				// again on the next save.
				m_dbIsSetEndToEndProtections.add(endToEndProtection);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) {
		// The foreign key is set to NULL only when both rows exist and the link was recorded. The
		// same cached statement is reused, with NULL as the value.
		if (dbIsPersistent() && endToEndProtection.dbIsPersistent() && m_dbIsSetEndToEndProtections.contains(endToEndProtection)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = endToEndProtection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection");
			
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionSet_dbSetEndToEndProtection",
								accessor.createUpdateRow("SWC2_EndToEndProtection", "ID", null,
										new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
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
	
		// The link record is dropped in every case, even when no UPDATE ran.
		m_dbIsSetEndToEndProtections.remove(endToEndProtection);
	}

	/**
	 * Loaded flag slot 0 is shared by all sets of this type in the cache. Once it is set, a
	 * non-recursive call only makes sure a map exists. A recursive call drops this instance's map
	 * and runs the query again.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_endToEndProtections == null) {
							m_endToEndProtections = new LinkedHashMap<>();
						}
						// already loaded
						return;
					} else {
						m_endToEndProtections = null;
					}
				}

				// One query reads every EndToEndProtection row together with its foreign key. In
				// each returned pair, the first value is that key and the second value is the
				// child.
				List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] { "category","uuid","shortName" });
	
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionSet_dbLoadEndToEndProtection");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionSet_dbLoadEndToEndProtection",
							accessor.createSelectRow("SWC2_EndToEndProtection", "ID", null,
								"EndToEndProtectionSet_EndToEndProtection_ID",
								dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
					}

					List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<>();
					EndToEndProtection.dbClassLoadIdentifiableEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse,
							referencedIds);
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (Pair<Long, IEndToEndProtection> entry : referencedIds) {
						long id = entry.getFirst();
						// A child whose key equals this ID goes into this map. Other children are
						// handed to their own set if it is cached, so one query fills the maps of
						// all sets.
						if (id == m_dbId) {
							if (m_endToEndProtections == null) m_endToEndProtections = new LinkedHashMap<>();
							m_endToEndProtections.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEndToEndProtections.add(entry.getLast());
						} else {
							IEndToEndProtectionSet o = (IEndToEndProtectionSet) cache.getEntity(dbGetType(), id);
							// If a referred set is missing from the cache, all sets are loaded
							// into it, but at most once per call.
							if (o == null && !isDbClassLoadEndToEndProtectionSet) {
								dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
								isDbClassLoadEndToEndProtectionSet = true;

								o = (IEndToEndProtectionSet) cache.getEntity(dbGetType(), id);
							}
							if (o instanceof EndToEndProtectionSet) {
								if (((EndToEndProtectionSet) o).m_endToEndProtections == null) {
									((EndToEndProtectionSet) o).m_endToEndProtections = new LinkedHashMap<>();
								}
								((EndToEndProtectionSet) o).m_endToEndProtections.put(entry.getLast().getShortName(), entry.getLast());
								((EndToEndProtectionSet) o).m_dbIsSetEndToEndProtections.add(entry.getLast());
							}
						}
					}

					// After this flag is set, later calls on any instance skip the query until a
					// recursive reload.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The map is guaranteed to exist after this method, even for a detached entity or after a
		// queued load failure.
		synchronized (this) {
			if (m_endToEndProtections == null) m_endToEndProtections = new LinkedHashMap<>();
		}
	}

	/**
	 * Detached entities write nothing. With no loaded map there is nothing to link, so an empty
	 * map is created.
	 */
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
	
		if (m_endToEndProtections != null) {
			for (IEndToEndProtection o : m_endToEndProtections.values()) {
				dbSetEndToEndProtection(o, ref);
			}
		} else {
			m_endToEndProtections = new LinkedHashMap<>();
		}
	}

	// association:aRPackage

	protected void setARPackage_(IARPackage aRPackage) {
		// Goes through the checked public setter, so the parent rules are applied.
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		// Setting the same parent again returns before any check or database work is done.
		if (m_aRPackage == aRPackage) return;

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;

		// The old package drops this set from its own list before the parent field changes.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveEndToEndProtectionSet(this);
		}
		// Clearing the parent unlinks the set, which deletes its database row, and then detaches
		// it and its children from the TresosDB.
		if (aRPackage == null) {
			m_aRPackage = null;

			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddEndToEndProtectionSet(this);
			}
			// The set takes on the new parent's TresosDB, which dbSetTresosDB also passes on to
			// every loaded child.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) return;
	
		// A stored set without a parent is a root entity and cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException {
		// Goes through setARPackage, so a set with a parent loses its database row here.
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		// A missing parent is reported as an exception built by newInvalidQueryException rather
		// than as null.
		if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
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

	private void dbUnsetARPackage(IARPackage aRPackage) {

		// Losing the parent package deletes this set from the database.
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 is this association's loaded flag, shared by all sets of this type.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
	
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category","uuid","shortName" });
	
				PreparedStatement query = accessor.getPreparedStatement("EndToEndProtectionSet_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EndToEndProtectionSet_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
								"SWC2_EndToEndProtectionSet", "ID",
								"ARPackage_EndToEndProtectionSet_ID",
								dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
		
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// This set's parent is cleared first. It is set again only if a returned pair
					// refers to this ID.
					m_aRPackage = null;
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEndToEndProtectionSet o = (IEndToEndProtectionSet) cache.getEntity(dbGetType(), id);
						// As with the children, all sets are loaded into the cache at most once so
						// that each package can be assigned to the set it contains.
						if (o == null && !isDbClassLoadEndToEndProtectionSet) {
							dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionSet = true;
		
							o = (IEndToEndProtectionSet) cache.getEntity(dbGetType(), id);
						}
						if (o instanceof EndToEndProtectionSet) {
							((EndToEndProtectionSet) o).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Only a stored set with a parent is passed on to dbSetARPackage.
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	/*
	 * IClassEntity
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Two parent types are listed, but modelGetParent looks only at the ARPackage association.
		return Arrays.asList(new Class[] { IARPackage.class,IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// getARPackage may trigger the lazy package load; with no package, the set has no parent.
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new blank instance has a random UUID, no short name and no database.
		return new EndToEndProtectionSet();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Only a direct child of this set is named "endToEndProtection"; any other entity gives
		// null.
		if (entity instanceof IEndToEndProtection && entity.modelGetParent() == this) {
			return "endToEndProtection";
		}
		return null;
	}
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// The name list is built on the first call and then shared by all instances as an
		// unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "endToEndProtection" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		// getEndToEndProtections_ runs the lazy child load before the values are copied into the
		// new list.
		results.addAll(getEndToEndProtections_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// The only child role is "endToEndProtection". Any other name throws CODE_INVALID_TYPE,
		// and a null name makes the string switch throw a NullPointerException.
		switch (name) {
		case "endToEndProtection":
			results.addAll(getEndToEndProtections_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "endToEndProtection":
			// The child's type is checked before addEndToEndProtection applies its duplicate and
			// database checks.
			if (!(child instanceof IEndToEndProtection)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IEndToEndProtection.class.getSimpleName());
			}
			addEndToEndProtection((IEndToEndProtection) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "endToEndProtection":
			if (!(child instanceof IEndToEndProtection)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IEndToEndProtection.class.getSimpleName());
			}
			removeEndToEndProtection((IEndToEndProtection) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "endToEndProtection":
			// The child role holds many entries, can be split, and is unordered, as the following
			// switches also report.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "endToEndProtection":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "endToEndProtection":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "endToEndProtection":
			return IEndToEndProtection.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This entity has no reference associations: every reference method throws
		// CODE_INVALID_TYPE for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category","uuid","shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list has one element, or none if the attribute is invalid, so an empty list means
		// the attribute is unset.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so a position in this list does not identify an
		// attribute; the order is category, uuid, shortName.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is cast to String, so a value of another type throws ClassCastException.
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. Inherited checks run first, then the
		// set-specific check, and then, if asked, each child is checked recursively.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEndToEndProtectionSet(this, status);
			if (recursive) {
				for (IEndToEndProtection child : getEndToEndProtections_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null verifier or one of another type only adds a status entry, and only when a
			// status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EndToEndProtectionSet.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					EndToEndProtectionSet.class.getName()));
			}
		}
	}


	/*
	 * IAttributeConfigurable
	 */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// "EndToEndProtectionSet".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"EndToEndProtectionSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"EndToEndProtectionSet", attributeName);
	}


	/*
	 * IIdentifiableClassEntity
	 */

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// A name equal to the current one, including both being null, is a no-op.
		if (m_shortName == shortName
				|| (m_shortName != null && m_shortName.equals(shortName))) return;

		// While loading, the rename is skipped, so names read from the database bypass the
		// parent's key map.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}

				// The parent re-keys its map under its own lock before this field changes. If the
				// rename throws, super.setShortName is not reached and the name stays as it was.
				synchronized (parent) {
					((ARPackage) parent).renameEndToEndProtectionSet(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// With no parent, or during a load, only the local name changes.
		super.setShortName(shortName);
	}
}
