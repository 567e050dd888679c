/*
 * Maps one post-build variant criterion value onto a row of the
 * CMN2_PostBuildVariantCriterionValue table: a long number, a validity bit and two links. The link
 * to a variant criterion is a foreign-key column of that row, and the owning value set is found
 * through a join. Static class-load methods run a select, reuse objects from the persistent entity
 * cache or build new ones, and can then load their links. Getters load each link lazily for every
 * row of the class at once, guarded by per-slot loaded flags in the cache: slot 0 for the
 * criterion, slot 1 for the set. Setters write through while the object is persistent, and dbSave
 * inserts or updates the row inside a transaction it opens only if none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
 * Database work goes through the shared DatabaseAccessor of the owning TresosDB; the methods that
 * run statements hold that accessor's lock while they do so. The model* methods expose the same
 * data by name: one attribute "value", one reference "variantCriterion" and no children.
 */
public class PostBuildVariantCriterionValue extends AbstractARObject implements
		IPersistentEntity, IPostBuildVariantCriterionValue , IConstants, IModelElementNames {

	/* Bit 0 marks the value attribute as set */
	private long m_validMask = 0;
	/**
	 * Meaningful only while bit 0 of m_validMask is set. It keeps its last number when the value
	 * is marked invalid, so getValue still returns it while getValidValue throws.
	 */
	protected long m_value = 0;

	/**
	 * Constructs an empty PostBuildVariantCriterionValue.
	 */
	public PostBuildVariantCriterionValue() {
	}

	/**
	 * Reports the public interface, whereas dbGetType below reports the implementation class that
	 * the entity cache uses as its key for entities and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPostBuildVariantCriterionValue.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PostBuildVariantCriterionValue.class;
	}

	/**
	 * Constructs PostBuildVariantCriterionValue. This constructor is used to reconstruct
	 * tresos Datamodel objects out of the db
	 */

	@Deprecated
	public PostBuildVariantCriterionValue(TresosDB tresosDB, long id) {
		// Both fields are set before dbLoad because it throws without an id and a database. The
		// loaded number goes through setValue, whose save is suppressed by m_dbLoop during the
		// load.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public PostBuildVariantCriterionValue(TresosDB tresosDB, long id, ResultSet result,
		List<String> loadedColumns) {
		// Reads the value from a row the caller has already positioned. loadedColumns must name
		// the columns after the ID in the order the select returned them.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, loadedColumns);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the object already belongs to this database, which is the usual case
		// when nonRecursiveSetPostBuildVariantCriterionValueSet assigns a set from the same
		// database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The select-ids statement is created on first use and then
	 * fetched by name from the accessor. Only IDs are selected and no attribute list is passed, so
	 * each new object reads its value with its own single-row query.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValue> dbClassLoadPostBuildVariantCriterionValue(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
		PreparedStatement selectStatement = dbAccess
				.getPreparedStatement("PostBuildVariantCriterionValue_selectIds");

		if (selectStatement == null) {
			selectStatement = dbAccess.createPreparedStatement(
					"PostBuildVariantCriterionValue_selectIds", dbAccess
							.createSelectIds(
									"CMN2_PostBuildVariantCriterionValue",
									"ID", null, null));
		}
		return dbClassLoadPostBuildVariantCriterionValue(tresosDB, selectStatement,
				null, recurse);
	}

	/**
	 * Returns the entity with the given id. It returns null when no row matches, the id cannot be
	 * bound or the select fails; failures are queued as errors on the database instead of thrown.
	 */
	public static IPostBuildVariantCriterionValue dbClassLoadPostBuildVariantCriterionValue(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
		PreparedStatement selectStatement = dbAccess
				.createPreparedStatement(
						"PostBuildVariantCriterionValue_selectClassById",
						dbAccess.createSelectRowById(
								"CMN2_PostBuildVariantCriterionValue", "ID",
								null, null));

		try {
			selectStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet < IPostBuildVariantCriterionValue > loadedClasses = dbClassLoadPostBuildVariantCriterionValue(
				tresosDB, selectStatement, null, recurse);
		// Takes the first element of the loaded set, in row order, or null when the set is empty.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Convenience form that does not collect referring IDs.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValue> dbClassLoadPostBuildVariantCriterionValue(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadPostBuildVariantCriterionValue(
				tresosDB, statement, attributes, recurse, (List<Pair<Long, IPostBuildVariantCriterionValue>>) null);
	}

	/**
	 * Runs the statement and turns each row into a cached or new entity, keeping row order in the
	 * set. When referingIds is given, each entity is also paired with the number in the row's last
	 * column, which the join queries use for the ID of the referring row. A failed select is
	 * queued on the database and the entities built so far are returned.
	 */
	public static LinkedHashSet<IPostBuildVariantCriterionValue> dbClassLoadPostBuildVariantCriterionValue(
			TresosDB db, PreparedStatement statement,
			List<String> loadedColumns, boolean recurse, List<Pair<Long, IPostBuildVariantCriterionValue>> referingIds) {
		LinkedHashSet<IPostBuildVariantCriterionValue> classes = new LinkedHashSet<IPostBuildVariantCriterionValue>();
		try {
			DatabaseAccessor dbAccess = db.getDatabaseAccessor();
			// The accessor's lock is held while the result set is read, so other code that
			// synchronizes on the same accessor cannot run statements in between.
			synchronized (dbAccess) {
				ResultSet result = null;
				try {
					result = dbAccess.executeQuery(statement);
				} catch (TresosDBException e) {
					db.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Only the last column is read for the referring ID, so the column count is needed
				// only when pairs are collected; -1 marks it as unused.
				int columns = (referingIds != null)
						? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPostBuildVariantCriterionValue obj = dbClassLoadCreateClassPostBuildVariantCriterionValue(
							db, result, loadedColumns);
					// A row whose ID could not be read yields null and is skipped.
					if (obj == null)
						continue;
					classes.add(obj);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPostBuildVariantCriterionValue>(
								result.getLong(columns), obj));
				}
				result.close();
			}
			// Links are loaded only after the result is closed and the lock is released, because
			// dbLoadReferenced runs its own join queries.
			if (recurse) {
				for (IPostBuildVariantCriterionValue entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			db.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns the cached entity for the row's ID when there is one, so each ID maps to one object
	 * per accessor. Only a new object is filled from the row, or by its own select when attributes
	 * is null, and is then added to the cache. A cached entity is returned as it is, without
	 * reading this row's value into it.
	 */
	private static IPostBuildVariantCriterionValue dbClassLoadCreateClassPostBuildVariantCriterionValue(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
			IPostBuildVariantCriterionValue entity = (IPostBuildVariantCriterionValue) dbAccess
					.getPersistentEntityCache().getEntity(
							PostBuildVariantCriterionValue.class, id);
			if (entity == null) {
				if (attributes == null) {
					entity = new PostBuildVariantCriterionValue(tresosDB, id);
				} else {
					entity = new PostBuildVariantCriterionValue(tresosDB, id, result,
							attributes);
				}
				dbAccess.getPersistentEntityCache().addEntity(
						(IPersistentEntity) entity);
			}
			return entity;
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
	 * Reads the value column into this object. It throws when the id or the database is missing.
	 * Query failures are queued and reported by returning false, and a missing row also returns
	 * false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A negative id means the object has never been saved.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccess) {
			boolean singleSelect = false;
			// If either argument is missing, the row is fetched here, reading only "value". Then
			// attributes is ["value"].
			if (result == null || attributes == null) {
				singleSelect = true;
				PreparedStatement selectStatement = dbAccess
						.getPreparedStatement("PostBuildVariantCriterionValue_selectClassSingleAttributes");
				String[] singleAttribs = new String[] { "value" };
				try {
					if (selectStatement == null) {
						selectStatement = dbAccess
								.createPreparedStatement(
										"PostBuildVariantCriterionValue_selectClassSingleAttributes",
										dbAccess.createSelectRowById(
												"CMN2_PostBuildVariantCriterionValue",
												"ID", null, singleAttribs));
					}
					attributes = Arrays.asList(singleAttribs);
					selectStatement.setLong(1, m_dbId);
					result = dbAccess.executeQuery(selectStatement);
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
				// While m_dbLoop is true, the dbSave inside setValue and setValueInvalid returns
				// at once, so loading a value does not write it straight back to the row.
				m_dbLoop = true;
				// Column 1 of every row is the ID, so the list position of "value" is shifted by
				// two into a 1-based JDBC column. With the single-attribute select, attributes
				// is ["value"], indexOf gives 0 and column 2 is read.
				int index = attributes.indexOf("value") + 2;
				// The column's metadata type chooses between storing the number with its valid bit
				// set and clearing the bit.
				if (result.getMetaData().getColumnType(index) != java.sql.Types.NULL) {
					setValue(result.getLong(index));
				} else {
					setValueInvalid();
				}
				// Only a result this method opened itself is closed; a caller's result stays open
				// so the caller can move on to its next rows.
				if (singleSelect) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads both links. Each load fills the link of every cached entity of this class, not just
	 * this one.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadVariantCriterion(false);
		dbLoadPostBuildVariantCriterionValueSet(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that was never saved, so setters on a fresh object change
		// only memory.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// With a null database and DB_SAVE_BOTH, dbSave keeps the current database and takes the
		// update path for the existing row.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * For an object with no id this inserts a row and writes its links. For an object that already
	 * has an id it returns at the check below, because DB_SAVE_BOTH is not the references-only
	 * mode.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entrant saves made while a row is being loaded are ignored.
		if (m_dbLoop) {
			return;
		}
		// An object already stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit set, and at least one of the bits in DB_SAVE_BOTH must be present.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// With an explicit db and an entity that already has an id, only a references-only save
		// (refs == DB_SAVE_ASSOCIATIONS) goes on. Every other mode returns without touching the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// From here on tresosDB is the target database, and an explicitly given one also becomes
		// this object's database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already live in the target database. modelGetParent goes through the set
		// getter, so this check can trigger the join load of the set link.
		IEntity parent = ((IEntity)modelGetParent());
		if (parent != null && parent.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when the caller has none open, so this save
		// joins an outer transaction when one exists.
		boolean hasTransaction = dbAccess.hasTransaction();
		try {
			if (!hasTransaction) dbAccess.beginTransaction();
			// References-only mode needs an existing row; it rewrites the criterion's foreign key
			// and leaves the value column alone.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveVariantCriterion(DB_SAVE_ASSOCIATIONS);
				dbSavePostBuildVariantCriterionValueSet(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Inserts a new row holding only the value column, where a NULL column stands for
				// an invalid value. The new ID is read with queryId right after the insert. Custom
				// attributes are then saved and the object is cached, so later loads find this
				// same instance.
				PreparedStatement insertStatement = dbAccess
						.getPreparedStatement("PostBuildVariantCriterionValue_insertSingleAttributes");
				try {
					if (insertStatement == null) {
						insertStatement = dbAccess
								.createPreparedStatement(
										"PostBuildVariantCriterionValue_insertSingleAttributes",
										dbAccess.createInsertRow(
												"CMN2_PostBuildVariantCriterionValue",
												null, new String[] { "value" }));
					}
					if (isValueValid()) {
						insertStatement.setLong(1, getValue());
					} else {
						insertStatement.setNull(1,
								java.sql.Types.INTEGER);
					}
					// Any update count other than one is queued as an error. When this method
					// opened the transaction, the return skips the commit and the finally block
					// rolls it back.
					if (dbAccess.executeUpdate(insertStatement) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to add "
												+ getClass().getSimpleName()
												+ " to database"));
						return;
					}
					m_dbId = dbAccess.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				dbAccess.getPersistentEntityCache().addEntity(this);

				// The links can be written only now that the row has an ID. dbSaveVariantCriterion
				// writes the criterion's foreign key, while the set link needs no write of its
				// own.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveVariantCriterion(DB_SAVE_ASSOCIATIONS);
					dbSavePostBuildVariantCriterionValueSet(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Rewrites the value column of the existing row. Parameter 1 is the value or NULL,
				// and parameter 2 is the row ID.
				PreparedStatement updateStatement = dbAccess
						.getPreparedStatement("PostBuildVariantCriterionValue_updateSingleAttributes");
				try {
					if (updateStatement == null) {
						updateStatement = dbAccess
								.createPreparedStatement(
										"PostBuildVariantCriterionValue_updateSingleAttributes",
										dbAccess.createUpdateRow(
												"CMN2_PostBuildVariantCriterionValue",
												"ID", null,
												new String[] { "value" }));
					}
					if (isValueValid()) {
						updateStatement.setLong(1, getValue());
					} else {
						updateStatement.setNull(1, java.sql.Types.INTEGER);
					}
					updateStatement.setLong(2, m_dbId);
					if (dbAccess.executeUpdate(updateStatement) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to update row "
												+ m_dbId
												+ " of CMN2_PostBuildVariantCriterionValue"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) dbAccess.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open here was begun by this method and never committed, after an
			// early return or an exception, so it is rolled back.
			if (!hasTransaction && dbAccess.hasTransaction())
				dbAccess.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Both links are cleared while the row still exists, so the criterion's foreign-key column
		// is set to NULL before the row is removed.
		if (!dbIsPersistent()) return;
		unsetAllVariantCriterion();
		unsetAllPostBuildVariantCriterionValueSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccess.hasTransaction();
		try {
			if (!hasTransaction) dbAccess.beginTransaction();
			try {
				PreparedStatement removeStatement = dbAccess
						.getPreparedStatement("PostBuildVariantCriterionValue_removeSingleAttributes");
				if (removeStatement == null) {
					removeStatement = dbAccess
							.createPreparedStatement(
									"PostBuildVariantCriterionValue_removeSingleAttributes",
									dbAccess
											.deleteRowById(
													"CMN2_PostBuildVariantCriterionValue",
													"ID"));
				}
				removeStatement.setLong(1, m_dbId);
				dbAccess.executeUpdate(removeStatement);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) dbAccess.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dbAccess.hasTransaction())
				dbAccess.rollbackTransaction();
		}
		// The object is detached: it is removed from the cache and left with no database and id
		// -1, so a later dbSave with a database inserts a new row.
		dbAccess.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached criterion link. dbLoadVariantCriterion overwrites it for every entity it loads, and
	 * it is null when no join row names this object.
	 */
	private IPostBuildVariantCriterion m_variantCriterion = null;
	/**
	 * Owning set, found by joining its table. Clearing it deletes this entity, as a composite part
	 * of the set.
	 */
	private IPostBuildVariantCriterionValueSet m_postBuildVariantCriterionValueSet = null;

	/**
	 * Sets the value and marks it as valid.
	 */

	@Override
	public synchronized void setValue(long newValue) throws TresosDBException {
		m_value = newValue;
		// Example: starting with mask 0, setValue(5) leaves m_value 5 and mask 1, so isValueValid
		// is true. setValueInvalid then clears the mask to 0, after which getValidValue throws
		// while getValue still returns 5.
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getValue() {
		return m_value;
	}

	@Override
	public synchronized long getValidValue() throws TresosDBException {
		// Throws the invalid-query exception for "Value" when bit 0 is clear, instead of returning
		// the stale number.
		if (!isValueValid())
			throw newInvalidQueryException("Value");
		return getValue();
	}

	@Override
	public synchronized boolean isValueValid() {
		return (m_validMask & 1L) == 1;
	}

	@Override
	public synchronized boolean isValueOptional() {
		// The value is mandatory for this type.
		return false;
	}

	@Override
	public synchronized void setValueInvalid() throws TresosDBException {
		// Clears only bit 0 and keeps m_value. A persistent object's save then writes NULL into
		// the value column.
		m_validMask &= ~1L;
		dbSave();
	}

	protected void setVariantCriterion_(IPostBuildVariantCriterion variantCriterion) {
		setVariantCriterion(variantCriterion);
	}

	/**
	 * Casts the link to the implementation class, so a criterion of another implementation fails
	 * here with a ClassCastException.
	 */
	protected PostBuildVariantCriterion getVariantCriterion_() {
		dbLoadVariantCriterion(false);
		checkVariantCriterion();
		return (PostBuildVariantCriterion) m_variantCriterion;
	}

	/**
	 * Loads first, so the comparison sees the stored link and not an unloaded null. The check runs
	 * before anything changes, so a rejected criterion leaves the old link in place. The old link
	 * is unset before the new one is set because dbUnsetVariantCriterion clears
	 * m_dbIsSetVariantCriterion; if the flag stayed true, dbSetVariantCriterion would skip writing
	 * the new ID.
	 */
	@Override
	public void setVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException {
		dbLoadVariantCriterion(false);
		if (m_variantCriterion == variantCriterion)
			return;
		
		checkSetVariantCriterion(variantCriterion);
		if (m_variantCriterion != null) {
			dbUnsetVariantCriterion(m_variantCriterion);
		}

		m_variantCriterion = variantCriterion;

		if (m_variantCriterion != null) {
			dbSetVariantCriterion(m_variantCriterion);
		}
	}

	private void checkSetVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException {
		// Null always passes. A cross-database reference is rejected only when both sides already
		// belong to a database and the databases differ.
		if (variantCriterion == null) return;
		if (dbGetTresosDB() != null) {
			if (variantCriterion.dbGetTresosDB() != null
					&& dbGetTresosDB() != variantCriterion
							.dbGetTresosDB()) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllVariantCriterion() throws TresosDBException {
		setVariantCriterion(null);
	}

	@Override
	public IPostBuildVariantCriterion getVariantCriterion() throws TresosDBException {
		dbLoadVariantCriterion(false);
		checkVariantCriterion();
		return m_variantCriterion;
	}

	@Override
	public IPostBuildVariantCriterion getValidVariantCriterion() throws TresosDBException {
		if (!isVariantCriterionValid())
			throw newInvalidQueryException("VariantCriterion");
		return getVariantCriterion();
	}

	@Override
	public boolean isVariantCriterionValid() throws TresosDBException {
		dbLoadVariantCriterion(false);
		checkVariantCriterion();
		return m_variantCriterion != null;
	}

	@Override
	public boolean isVariantCriterionOptional() {
		return false;
	}

	private void checkVariantCriterion() throws TresosDBException {
		// When this object is persistent but the referenced criterion no longer is, the link is
		// dropped, and dropping it also writes NULL into the column.
		if (dbIsPersistent() && m_variantCriterion != null) {
			if (!m_variantCriterion.dbIsPersistent()) {
				setVariantCriterion(null);
			}
		}
	}

	private void dbSetVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException {
		dbSetVariantCriterion(variantCriterion, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current criterion's ID. It lets
	 * repeated saves skip the update, and dbLoadVariantCriterion sets it for every entity it
	 * fills.
	 */
	private boolean m_dbIsSetVariantCriterion = false;
	
	private void dbSetVariantCriterion(IPostBuildVariantCriterion variantCriterion, int ref)
			throws TresosDBException {
		// Nothing is written for an object that is not persistent; the insert path of dbSave
		// writes the link once the row exists.
		if (dbIsPersistent()) {
			DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccess) {
				// A persistent value may only refer to a persistent criterion, because the column
				// stores the criterion's database ID.
				if (!variantCriterion.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS
									.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
											"PostBuildVariantCriterionValue",
											"variantCriterion", getNearestIdentifiableAsPath(), 
											"IPostBuildVariantCriterion"));
				}
				if (!m_dbIsSetVariantCriterion) {
					long refId = variantCriterion.dbGetId();
					PreparedStatement query = dbAccess
							.getPreparedStatement("PostBuildVariantCriterionValue_dbSetVariantCriterion");
					try {
						if (query == null) {
							query = dbAccess
									.createPreparedStatement(
											"PostBuildVariantCriterionValue_dbSetVariantCriterion",
											dbAccess
													.createUpdateRow(
															"CMN2_PostBuildVariantCriterionValue",
															"ID",
															null,
															new String[] { "PostBuildVariantCriterionValue_VariantCriterion_ID" }));
						}
						query.setLong(1, refId);
						query.setLong(2, m_dbId);
						// The flag is set only after the update returns, so a failed write leaves
						// it false and the next save tries again.
						dbExecuteUpdate(query);
						m_dbIsSetVariantCriterion = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when the column was recorded as set.
	 */
	private void dbUnsetVariantCriterion(IPostBuildVariantCriterion variantCriterion) {
		if (dbIsPersistent()) {
			if (m_dbIsSetVariantCriterion) {
				DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccess) {
					PreparedStatement query = dbAccess
							.getPreparedStatement("PostBuildVariantCriterionValue_dbSetVariantCriterion");
					try {
						if (query == null) {
							query = dbAccess
									.createPreparedStatement(
											"PostBuildVariantCriterionValue_dbSetVariantCriterion",
											dbAccess
													.createUpdateRow(
															"CMN2_PostBuildVariantCriterionValue",
															"ID",
															null,
															new String[] { "PostBuildVariantCriterionValue_VariantCriterion_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is cleared in every case, including for objects that are not persistent, so the
		// next dbSetVariantCriterion writes the column.
		m_dbIsSetVariantCriterion = false;
	}

	/**
	 * Loads the criterion link for all entities of this class with one join query, then marks
	 * cache slot 0 as loaded so later calls return at once unless recurse is true. Each join row
	 * pairs a value ID from its last column with a criterion. The matching value entity is taken
	 * from the cache, and if it is absent the whole value table is loaded once and the cache is
	 * asked again.
	 */
	protected void dbLoadVariantCriterion(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
			synchronized (dbAccess) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These criterion columns are read with each join row; the same list and order
					// go to both the statement and the class loader.
					List<String> loadedColumns = Arrays.asList(
							"category", "uuid", "shortName");
					PreparedStatement query = dbAccess
							.getPreparedStatement("PostBuildVariantCriterionValue_dbLoadVariantCriterion");
					try {
						if (query == null) {
							query = dbAccess
									.createPreparedStatement(
											"PostBuildVariantCriterionValue_dbLoadVariantCriterion",
											dbAccess
													.createSelectIdsFromJoin(
															"CMN2_PostBuildVariantCriterion",
															"ID",
															null,
															"CMN2_PostBuildVariantCriterionValue",
															"ID",
															"PostBuildVariantCriterionValue_VariantCriterion_ID",
															loadedColumns
																	.toArray(new String[loadedColumns
																			.size()])));
						}
						List<Pair<Long, IPostBuildVariantCriterion>> referringIds = new ArrayList<Pair<Long, IPostBuildVariantCriterion>>();
						PostBuildVariantCriterion.dbClassLoadPostBuildVariantCriterion(
								m_tresosDB, query, loadedColumns, recurse,
								referringIds);
						// Reset before the loop, so when no join row names this object its link
						// ends up null.
						m_variantCriterion = null;
						boolean isDbClassLoadPostBuildVariantCriterionValue = false;
						for (Pair<Long, IPostBuildVariantCriterion> entityPair : referringIds) {
							long id = entityPair.getFirst();
							IPostBuildVariantCriterionValue entity = (IPostBuildVariantCriterionValue) cache
									.getEntity(dbGetType(), id);
							if (entity == null
									&& !isDbClassLoadPostBuildVariantCriterionValue) {
								// The whole table is loaded at most once per call, however many
								// IDs are missing from the cache.
								dbClassLoadPostBuildVariantCriterionValue(
										m_tresosDB, false);
								isDbClassLoadPostBuildVariantCriterionValue = true;
								entity = (IPostBuildVariantCriterionValue) cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also skips a null entity for an ID that is still
							// not in the cache after the full load.
							if (entity instanceof PostBuildVariantCriterionValue) {
								((PostBuildVariantCriterionValue) entity).m_variantCriterion = entityPair
										.getLast();
								((PostBuildVariantCriterionValue) entity).m_dbIsSetVariantCriterion = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Rewrites the foreign key during a save. With the flag already set, dbSetVariantCriterion
	 * makes no update.
	 */
	protected void dbSaveVariantCriterion(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_variantCriterion != null) {
			dbSetVariantCriterion(m_variantCriterion, ref);
		}
	}

	

	protected void setPostBuildVariantCriterionValueSet_(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) {
		setPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
	}

	/**
	 * Unlike getVariantCriterion_, this getter does not check whether the linked object is still
	 * persistent.
	 */
	protected PostBuildVariantCriterionValueSet getPostBuildVariantCriterionValueSet_() {
		dbLoadPostBuildVariantCriterionValueSet(false);
		return 	 (PostBuildVariantCriterionValueSet)m_postBuildVariantCriterionValueSet;

	}

	/**
	 * Public entry point: it loads the link, returns early when nothing changes and rejects an
	 * invalid parent before delegating.
	 */
	@Override
	public void setPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (m_postBuildVariantCriterionValueSet == postBuildVariantCriterionValueSet) return;
		checkSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		nonRecursiveSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet);
		
	}

	/**
	 * Moves this object from its old set to the new one, first telling the old set to drop it
	 * through its non-recursive remove. With null, dbDelete runs and removes the row of a
	 * persistent entity, and the object is detached from its database. Otherwise the new set
	 * receives it through its non-recursive add, and this object adopts the set's database.
	 */
	public void nonRecursiveSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		if (m_postBuildVariantCriterionValueSet == postBuildVariantCriterionValueSet) return;
		IPostBuildVariantCriterionValueSet old = m_postBuildVariantCriterionValueSet;
		if (old instanceof PostBuildVariantCriterionValueSet) {
			((PostBuildVariantCriterionValueSet)old).nonRecursiveRemovePostBuildVariantCriterionValue(this);	
		}
		if (postBuildVariantCriterionValueSet == null) {
			// The field is cleared before dbUnsetPostBuildVariantCriterionValueSet because
			// dbDelete calls setPostBuildVariantCriterionValueSet(null) again. With the field
			// already null, that call returns at its equality check instead of recursing.
			m_postBuildVariantCriterionValueSet = null;
			dbUnsetPostBuildVariantCriterionValueSet(old);
			dbSetTresosDB(null);
		}
		m_postBuildVariantCriterionValueSet = postBuildVariantCriterionValueSet;
		if (m_postBuildVariantCriterionValueSet != null ) {
			if (m_postBuildVariantCriterionValueSet instanceof PostBuildVariantCriterionValueSet) {
				((PostBuildVariantCriterionValueSet)m_postBuildVariantCriterionValueSet).nonRecursiveAddPostBuildVariantCriterionValue(this);	
			}
			// Adopting the set's database is all that happens here. No column is written, because
			// the set link is stored through the join and not by this row.
			dbSetTresosDB(m_postBuildVariantCriterionValueSet.dbGetTresosDB());
			dbSetPostBuildVariantCriterionValueSet(m_postBuildVariantCriterionValueSet);
		}
	
	}

	private void checkSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException{
		// An entity that is in a database but has no parent is treated as a root and cannot be
		// given one. A parent from another database is rejected in the same way as for the
		// criterion.
		if (postBuildVariantCriterionValueSet == null) return;
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot set parent of root entity");
			}
			if (postBuildVariantCriterionValueSet.dbGetTresosDB() != null
					&& dbGetTresosDB() != postBuildVariantCriterionValueSet.dbGetTresosDB()) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete. For a non-null set this starts the composite delete path through
	 * nonRecursiveSetPostBuildVariantCriterionValueSet.
	 */
	protected void unsetAllPostBuildVariantCriterionValueSet() throws TresosDBException {
		setPostBuildVariantCriterionValueSet(null);
	}

	@Override
	public IPostBuildVariantCriterionValueSet getPostBuildVariantCriterionValueSet() throws TresosDBException {
		dbLoadPostBuildVariantCriterionValueSet(false);
		return m_postBuildVariantCriterionValueSet;
	}

	@Override
	public IPostBuildVariantCriterionValueSet getValidPostBuildVariantCriterionValueSet() throws TresosDBException {
		if (!isPostBuildVariantCriterionValueSetValid()) throw newInvalidQueryException("PostBuildVariantCriterionValueSet");
		return getPostBuildVariantCriterionValueSet();

	}

	@Override
	public boolean isPostBuildVariantCriterionValueSetValid() throws TresosDBException{
		// Valid simply means a set is linked; the getter may load the link first.
		return getPostBuildVariantCriterionValueSet() != null;
	}
	
	@Override
	public boolean isPostBuildVariantCriterionValueSetOptional() {
		// The set link is optional, unlike the value and the criterion.
		return true;
	}

	private void dbSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		dbSetPostBuildVariantCriterionValueSet(postBuildVariantCriterionValueSet,
				DB_SAVE_BOTH);
	}
	
	private void dbSetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, int ref)
			throws TresosDBException {
		// AggregationKind.COMPOSITE -> saved during save
	}

	private void dbUnsetPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet)
			throws TresosDBException {
		// AggregationKind.COMPOSITE -> delete if m_postBuildVariantCriterionValueSet is unset
		dbDelete();
	}

	/**
	 * Follows the same scheme as dbLoadVariantCriterion, but uses cache slot 1 and only sets the
	 * link field, since this link has no written-flag of its own.
	 */
	protected void dbLoadPostBuildVariantCriterionValueSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
			synchronized (dbAccess) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> loadedColumns = Arrays.asList(
							"category", "uuid", "shortName");
					PreparedStatement query = dbAccess
							.getPreparedStatement("PostBuildVariantCriterionValue_dbLoadPostBuildVariantCriterionValueSet");
					try {
						if (query == null) {
							query = dbAccess
									.createPreparedStatement(
											"PostBuildVariantCriterionValue_dbLoadPostBuildVariantCriterionValueSet",
											dbAccess
													.createSelectIdsFromJoin(
															"CMN2_PostBuildVariantCriterionValueSet",
															"ID",
															null,
															"CMN2_PostBuildVariantCriterionValue",
															"ID",
															"PostBuildVariantCriterionValue_PostBuildVariantCriterionValueSet_ID",
															loadedColumns
																	.toArray(new String[loadedColumns
																			.size()])));
						}
						List<Pair<Long, IPostBuildVariantCriterionValueSet>> referringIds = new ArrayList<Pair<Long, IPostBuildVariantCriterionValueSet>>();
						PostBuildVariantCriterionValueSet.dbClassLoadPostBuildVariantCriterionValueSet(
								m_tresosDB, query, loadedColumns, recurse,
								referringIds);
						// Reset before the loop, so an object that no join row names ends up with
						// no set.
						m_postBuildVariantCriterionValueSet = null;
						boolean isDbClassLoadPostBuildVariantCriterionValue = false;
						for (Pair<Long, IPostBuildVariantCriterionValueSet> entityPair : referringIds) {
							long id = entityPair.getFirst();
							IPostBuildVariantCriterionValue entity = (IPostBuildVariantCriterionValue) cache
									.getEntity(dbGetType(), id);
							if (entity == null
									&& !isDbClassLoadPostBuildVariantCriterionValue) {
								dbClassLoadPostBuildVariantCriterionValue(
										m_tresosDB, false);
								isDbClassLoadPostBuildVariantCriterionValue = true;
								entity = (IPostBuildVariantCriterionValue) cache.getEntity(dbGetType(), id);
							}
							if (entity instanceof PostBuildVariantCriterionValue) {
								((PostBuildVariantCriterionValue) entity).m_postBuildVariantCriterionValueSet = entityPair
										.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	protected void dbSavePostBuildVariantCriterionValueSet(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_postBuildVariantCriterionValueSet != null) {
			dbSetPostBuildVariantCriterionValueSet(m_postBuildVariantCriterionValueSet, ref);
		}
	}

	

	/* Model Element Implementation */
	
	
	
public static List<Class<? extends IEntity>> getParentTypes(){
		// Lists three possible parent types, while modelGetParent below resolves only the value
		// set.
		return Arrays.asList(
		IARPackage.class,
		IAUTOSAR.class,
		IPostBuildVariantCriterionValueSet.class
		);
	}


	@Override
	public IClassEntity modelGetParent(){
	
			IClassEntity candidate;
	// Goes through the getter, so asking for the parent can trigger the join load of the set link.
	candidate = (IClassEntity)getPostBuildVariantCriterionValueSet();
		if(candidate!= null){
			return candidate;
		}
		return null;
	}


	public  boolean modelHasParent(){
	return modelGetParent() != null;
	}

	@Override
	@SuppressWarnings("unused")
	public IClassEntity newInstance(){
		// Returns a detached, empty object with no id, no database and an invalid value.
		return new PostBuildVariantCriterionValue();
	}
	
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This type has no name of its own and always answers null.
		return null;
	}


public boolean modelAcceptsChilds(){
		// This type accepts no children, so the child queries return empty lists and the child
		// operations reject every name.
		return false;
	}

	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}


	@Override
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
	
		return results;
		
	}

	@Override
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds(String name) {
				
				return new LinkedList<>();
	}
	
	@Override 
	@SuppressWarnings("unused")
	public void modelAddChild(String name, IClassEntity child) {
	
			// The switch has only a default case, so every child name is unknown and this always
			// throws TresosDBException, as do the child methods below.
			String _key_ = name;
			switch(_key_){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
		
		
	}

	@Override 
	@SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child) {
	
			switch(name){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
		
		
	}

	@Override 
	public boolean modelIsSingleValueChild(String name) {
	
			switch(name){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
		
		
	}

	@Override 
	public boolean modelIsChildAtpSplitable(String name) {
	
			switch(name){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
		
		
	}

	@Override 
	public boolean modelIsChildOrdered(String name) {
	
			switch(name){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
			}
		
		
	}

/**
 * Built on first use and shared across instances as an unmodifiable list.
 */
private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name){
		
			switch(name){
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		
	}
	
	@Override 
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
			"variantCriterion"
			);
		
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds at most one element, the criterion, when one is set.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
	
		if (getVariantCriterion() != null){
			results.add((IClassEntity) getVariantCriterion());
		}
	
		return results;
		
	}

	@Override 
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
	
			switch(name){
			case "variantCriterion":
				if (getVariantCriterion() != null){
					results.add((IClassEntity) getVariantCriterion());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		
		
	}

	@Override 
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name){
			case "variantCriterion":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		
	}

	@Override 
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name){
			case "variantCriterion":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		
		
	}

	@Override 
	public boolean modelIsReferenceOrdered(String name) {
		switch(name){
			case "variantCriterion":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		
		
	}

	@Override 
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name){
			case "variantCriterion":
				// The type is checked before setVariantCriterion, so a wrong type fails with
				// CODE_INVALID_TYPE and not with a cast error.
				if (!(ref instanceof IPostBuildVariantCriterion )) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
				}
				setVariantCriterion((IPostBuildVariantCriterion )ref);
				return;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
		
	}

	@Override 
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name){
			case "variantCriterion":
				if (!(ref instanceof IPostBuildVariantCriterion )) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
				}
				// ref is only type-checked: whatever criterion is currently set is removed,
				// whether or not it is ref.
				setVariantCriterion(null);
				return;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
		
	}

	@Override 
	public boolean modelIsSingleValueReference(String name) {
		switch(name){
			case "variantCriterion":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		
		
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name){
		switch(name){
		
			case "variantCriterion":
				return IPostBuildVariantCriterion.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override 
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
			"value"
			);
		
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<>();
		switch(name){
			case "value":
				// An invalid value gives an empty list instead of the stale number held in
				// m_value.
				if(isValueValid())
				{
					results.add(getValue());
				}
				return results;	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		
		if (isValueValid()){
			results.add(getValue());
		}
	
		return results;
		
	}

	
	@Override 
	public void modelAddAttribute(String name, Object value) {
			switch(name){
			case "value":
				// (long)value casts the Object to Long and unboxes it, so only a Long is accepted.
				// An Integer throws ClassCastException and null throws NullPointerException.
				setValue((long)value);
				return;
			
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		
	}

	@Override 
	public void modelRemoveAttribute(String name, Object value) {
		switch(name){
			case "value":
				// The value argument is not consulted; the attribute is simply marked invalid.
				setValueInvalid();
				return;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		
	}

	@Override 
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name){
			case "value":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		
		
	}


	public Class<?> modelGetAttributeType(String name){
		switch(name){
		
			case "value":
				// Reports the primitive type, while modelGetAttribute returns the number boxed as
				// a Long.
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* Model Element Implementation End */
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. A null or other verifier adds a status
		// entry, when status is given, and nothing is checked.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyPostBuildVariantCriterionValue(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValue"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValue"));
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this class's simple
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), (PostBuildVariantCriterionValue.class.getSimpleName()));
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), PostBuildVariantCriterionValue.class.getSimpleName(), attributeName);
	}
	
} /* End class PostBuildVariantCriterionValue */
