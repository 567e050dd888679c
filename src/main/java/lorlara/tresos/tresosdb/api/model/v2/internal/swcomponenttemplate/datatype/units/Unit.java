/*
 * Keeps a unit entity (optional SI factor and offset, optional display name, one
 * physical-dimension reference and a parent package) in step with the SWC2_Unit table. The static
 * dbClassLoad methods run a prepared query and turn each row into a cached instance through
 * dbClassLoadCreateClassUnit. Once an instance has a row, the attribute setters call dbSave, which
 * updates that row. dbSave given an explicit database inserts the row when m_dbId is negative.
 * dbLoad reads the columns back while m_dbLoop keeps those setters from writing. Both references
 * are loaded in bulk for every Unit row and then flagged in the PersistentEntityCache, and
 * clearing the parent package deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * <b>Unit</b> represents the AUTOSAR Unit entity.
 * </p>
 */
public class Unit extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IUnit, IConstants, IModelElementNames {

	/**
	 * Gives the instance only a fresh random UUID, with no short name and no database; newInstance
	 * uses this constructor.
	 */
	protected Unit() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name before anything is stored, then assigns a fresh random UUID, so
	 * two units with the same name still differ by UUID.
	 */
	public Unit(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that
	 * serves as the cache key.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IUnit.class;
	}

	/**
	 * Unit.class is the key under which the PersistentEntityCache stores instances and records
	 * which reference sets are loaded.
	 */
	@Override
	public Class<?> dbGetType() {
		return Unit.class;
	}

	/**
	 * Binds to the database and row id and reads the row at once through its own query; dbLoad
	 * throws if the id is negative or the database is null.
	 */
	@Deprecated
	public Unit(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attributes from a row the caller has already positioned, so no extra query runs per
	 * unit.
	 */
	@Deprecated
	public Unit(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so the superclass handling runs only on a real
	 * change of database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every Unit row. The id-only statement is looked up by name and built once if it is
	 * absent, then reused on later calls.
	 */
	public static LinkedHashSet<IUnit> dbClassLoadUnit(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("Unit_selectIds");
		// A null result means no statement of that name has been registered with the accessor yet.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Unit_selectIds",
					accessor.createSelectIds("SWC2_Unit", "ID", null, null));
		}
		return dbClassLoadUnit(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one unit by id and returns null when binding fails (after queuing an error) or when no
	 * row matches.
	 */
	public static IUnit dbClassLoadUnit(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built with createPreparedStatement on each call, without first asking
		// getPreparedStatement.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("Unit_selectClassById",
						accessor.createSelectRowById("SWC2_Unit", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<IUnit> loadedClasses = dbClassLoadUnit(tresosDB,
				selectClassById, null, recurse);
		// The set keeps insertion order, so the first element is the single row the id selects.
		if (loadedClasses != null && loadedClasses.size() > 0) {
			return loadedClasses.iterator().next();
		}
		return null;
	}

	public static LinkedHashSet<IUnit> dbClassLoadUnit(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadUnit(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: column 1 of each row is the unit id, and when referingIds is given the last
	 * column holds the id of the referring entity. Failures are queued on the database and a
	 * partial or empty set is returned instead of an exception.
	 */
	public static LinkedHashSet<IUnit> dbClassLoadUnit(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IUnit>> referingIds) {
		LinkedHashSet<IUnit> classes = new LinkedHashSet<IUnit>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the shared result set is iterated and entities are
			// created or fetched from the cache.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is the index of the last column, for example 4 when the query
				// returns id, two attributes and a referring id; -1 marks it unused.
				int columns = (referingIds != null ? result.getMetaData()
						.getColumnCount() : -1);
				while (result.next()) {
					IUnit o = dbClassLoadCreateClassUnit(tresosDB,
							result, attributes);
					// A null entity means reading its id failed with an SQLException that was
					// already queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					// The referring id is in the last column.
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUnit>(
								new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed only after a normal pass; the early returns above leave
				// nothing open to close.
				result.close();
			}
			// Referenced entities are loaded after the lock is released, with the full set already
			// created, so each dbLoadReferenced sees every unit in the cache.
			if (recurse) {
				for (IUnit o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/* Loads the units keyed by their short name. */
	public static LinkedHashMap<String, IUnit> dbClassLoadIdentifiableUnit(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so the query's last column is not read as a
		// referring id.
		return dbClassLoadIdentifiableUnit(tresosDB, statement, attributes,
				recurse, null);
	}

	/* Loads the units keyed by their short name. */
	public static LinkedHashMap<String, IUnit> dbClassLoadIdentifiableUnit(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IUnit>> referingIds) {
		// Keys by short name. When two rows share a short name, the later unit replaces the
		// earlier value but keeps the first entry's position in the map.
		LinkedHashMap<String, IUnit> classes = new LinkedHashMap<String, IUnit>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData()
						.getColumnCount() : -1);
				while (result.next()) {
					IUnit o = dbClassLoadCreateClassUnit(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					// The short name is read after the attributes were loaded, so it reflects the
					// database row.
					classes.put(o.getShortName(), o);
					// The referring id is in the last column.
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUnit>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IUnit o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Looks up the cache by (Unit.class, id) so the same row always maps to one instance. A miss
	 * constructs and loads a new unit.
	 */
	private static IUnit dbClassLoadCreateClassUnit(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IUnit o = (IUnit) accessor
					.getPersistentEntityCache().getEntity(Unit.class,
							id);
			// A cached instance is returned as it is; its attributes are not reread from this row.
			if (o == null) {
				// Without an attribute list each new unit runs its own single-row query; with one
				// it reads the current row in place.
				if (attributes == null) {
					o = new Unit(tresosDB, id);
				} else {
					o = new Unit(tresosDB, id, result, attributes);
				}
				// Adding to the cache before returning lets later loads of the same id reuse this
				// instance.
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
	 * Reads the six stored attributes into this instance. The result is true on success, and false
	 * when the row is missing or a query fails with an error queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Both preconditions throw instead of queuing, because without an id or database there is
		// no row to read.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When either the row or the attribute list is missing, a fixed six-attribute query is
			// run and its list replaces the caller's.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("Unit_selectClassSingleAttributes");
				// This order fixes the column positions below: category is column 2 and
				// displayName column 7.
				String[] attrs = new String[] { "category",
						"uuid", "shortName",
						"factorSiToUnit", "offsetSiToUnit",
						"displayName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"Unit_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_Unit", "ID",
										null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the only row; no row means the id no longer exists, and the method
					// returns false without changing state.
					if (result == null || !result.next()) {
						return false;
					}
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
				// While m_dbLoop is true every setter's dbSave returns at once, so rebuilding the
				// object does not write the same values back.
				m_dbLoop = true;
				// Column index is list position plus 2, because JDBC columns start at 1 and column
				// 1 holds the id; an attribute absent from the list gives -1 + 2 = 1.
				int idx = attributes.indexOf("category") + 2;
				// A column whose reported metadata type is Types.NULL marks the attribute invalid
				// instead of storing a value.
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
				idx = attributes.indexOf("factorSiToUnit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setFactorSiToUnit(result.getDouble(idx));
				} else {
					setFactorSiToUnitInvalid();
				}
				idx = attributes.indexOf("offsetSiToUnit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setOffsetSiToUnit(result.getDouble(idx));
				} else {
					setOffsetSiToUnitInvalid();
				}
				idx = attributes.indexOf("displayName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDisplayName(result.getString(idx));
				} else {
					setDisplayNameInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so its
				// loop can move to the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed read does not leave later saves suppressed.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Non-recursive load of both references; each returns at once if its set was already loaded
	 * for all units.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPhysicalDimension(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A no-op until the entity has a database and a row, so setters on a new unit only change
		// memory.
		if ((m_tresosDB != null) && (m_dbId >= 0L)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask tested against DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone writes only
	 * references. Failures inside the transaction are queued, not thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		// Ignored while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		// A unit with a row in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null)
				&& (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// A mask with none of the DB_SAVE_BOTH bits set requests nothing and is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// When an explicit database is given and the entity already has a row, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other request is treated as already done.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database given, the attached one is used; an explicit database is adopted as the
		// new owner.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent package, if any, must already belong to the same database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null)
				&& (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction that is already open belongs to the caller and is neither committed nor
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save needs an existing row to point from.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path: parameters 1 to 6 follow the column array order, and invalid
				// attributes are bound as SQL NULL of the matching type.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("Unit_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"Unit_insertSingleAttributes",
										accessor.createInsertRow(
												"SWC2_Unit",
												null,
												new String[] {
														"category",
														"uuid",
														"shortName",
														"factorSiToUnit",
														"offsetSiToUnit",
														"displayName" }));
					}
					// Validity comes from the superclass and m_validMask, so an attribute that was
					// never set is stored as NULL, not as a default value.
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
					if (isFactorSiToUnitValid()) {
						insertSingleAttributes.setDouble(4,
								getFactorSiToUnit());
					} else {
						insertSingleAttributes.setNull(4, Types.DOUBLE);
					}
					if (isOffsetSiToUnitValid()) {
						insertSingleAttributes.setDouble(5,
								getOffsetSiToUnit());
					} else {
						insertSingleAttributes.setNull(5, Types.DOUBLE);
					}
					if (isDisplayNameValid()) {
						insertSingleAttributes.setString(6, getDisplayName());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					// Any count other than exactly one inserted row is queued as a failure, and
					// the insert transaction is then rolled back in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to add "
												+ getClass().getSimpleName()
												+ " to database"));
						return;
					}
					// Taking the generated id makes m_dbId non-negative, so later setter calls
					// update this row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry need the new id, so both come after the
				// insert.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written only when the mask includes the association bit; this is
				// what writes a dimension set before the unit had a row.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path: same six parameters as the insert, plus the row id as parameter 7
				// for the WHERE clause.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("Unit_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"Unit_updateSingleAttributes",
										accessor.createUpdateRow(
												"SWC2_Unit",
												"ID",
												null,
												new String[] {
														"category",
														"uuid",
														"shortName",
														"factorSiToUnit",
														"offsetSiToUnit",
														"displayName" }));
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
					if (isFactorSiToUnitValid()) {
						updateSingleAttributes
								.setDouble(4, getFactorSiToUnit());
					} else {
						updateSingleAttributes.setNull(4, Types.DOUBLE);
					}
					if (isOffsetSiToUnitValid()) {
						updateSingleAttributes.setDouble(5, getOffsetSiToUnit());
					} else {
						updateSingleAttributes.setNull(5, Types.DOUBLE);
					}
					if (isDisplayNameValid()) {
						updateSingleAttributes.setString(6, getDisplayName());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					// Parameter 7 selects the row; an update count other than one is queued as a
					// failure.
					updateSingleAttributes.setLong(7, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to update row "
												+ m_dbId + " of SWC2_Unit"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction opened here; the early returns above skip the commit.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			// Rolls back a transaction opened here that is still open, which happens after an
			// early return or an exception skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears both references first, then removes custom attributes and the row, and finally
	 * detaches the instance from the cache and the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Clearing a non-null package calls dbDelete again through dbUnsetARPackage; that inner
		// call deletes the row and detaches, which is why the check below follows.
		unsetAllPhysicalDimension();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the unit's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("Unit_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"Unit_removeSingleAttributes",
							accessor.deleteRowById("SWC2_Unit", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a TresosDBException is queued and the
				// transaction still commits.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After this, m_dbId is -1 and there is no database, so dbSave() does nothing and the
		// instance can be saved again as new.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * START PUBLIC METHODS
	 */

	private long m_validMask = 0L;
	/**
	 * Validity of the two doubles is kept in m_validMask (bit 0 for the factor, bit 1 for the
	 * offset), so 0.0 can be a valid stored value; the display name counts as valid when non-null.
	 */
	protected double m_factorSiToUnit;
	protected double m_offsetSiToUnit;
	protected String m_displayName;

	/**
	 * <p>
	 * <b>factorSiToUnit</b> represents the AUTOSAR FactorSiToUnit attribute.
	 * </p>
	 */
	@Override
	public synchronized void setFactorSiToUnit(double factorSiToUnit) throws TresosDBException {
		// The value is stored and marked valid before dbSave, so the update reads the new value.
		m_factorSiToUnit = factorSiToUnit;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized double getFactorSiToUnit() {
		// Returns the stored double even when invalid: 0.0 before any set, or the last value after
		// setFactorSiToUnitInvalid.
		return m_factorSiToUnit;
	}

	@Override
	public synchronized double getValidFactorSiToUnit() throws TresosDBException {
		if (!isFactorSiToUnitValid()) {
			throw newInvalidQueryException("FactorSiToUnit");
		}
		return getFactorSiToUnit();
	}

	@Override
	public synchronized boolean isFactorSiToUnitValid() {
		return ((m_validMask & 1L) == 1L);
	}

	@Override
	public synchronized boolean isFactorSiToUnitOptional() {
		return true;
	}

	@Override
	public synchronized void setFactorSiToUnitInvalid() throws TresosDBException {
		// Only the validity bit is cleared; the old value stays in the field and the next save
		// writes NULL.
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * <p>
	 * <b>offsetSiToUnit</b> represents the AUTOSAR OffsetSiToUnit attribute.
	 * </p>
	 */
	@Override
	public synchronized void setOffsetSiToUnit(double offsetSiToUnit) throws TresosDBException {
		m_offsetSiToUnit = offsetSiToUnit;
		// Bit 1 (value 2) is the offset's validity flag, independent of bit 0.
		m_validMask |= 0x0000000000000002L;
		dbSave();
	}

	@Override
	public synchronized double getOffsetSiToUnit() {
		return m_offsetSiToUnit;
	}

	@Override
	public synchronized double getValidOffsetSiToUnit() throws TresosDBException {
		if (!isOffsetSiToUnitValid()) {
			throw newInvalidQueryException("OffsetSiToUnit");
		}
		return getOffsetSiToUnit();
	}

	@Override
	public synchronized boolean isOffsetSiToUnitValid() {
		return ((m_validMask &
				0x0000000000000002L) == 0x0000000000000002L);
	}

	@Override
	public synchronized boolean isOffsetSiToUnitOptional() {
		return true;
	}

	@Override
	public synchronized void setOffsetSiToUnitInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000002L;
		dbSave();
	}

	/**
	 * <p>
	 * <b>displayName</b> represents the AUTOSAR DisplayName attribute.<br>
	 * The string containing the correct characters for this unit, e.g. "°C"
	 * instead of "degree Celsius".
	 * </p>
	 */
	@Override
	public synchronized void setDisplayName(String displayName) throws TresosDBException {
		// Passing null here has the same effect as setDisplayNameInvalid.
		m_displayName = displayName;
		dbSave();
	}

	@Override
	public synchronized String getDisplayName() {
		return m_displayName;
	}

	@Override
	public synchronized String getValidDisplayName() throws TresosDBException {
		if (!isDisplayNameValid()) {
			throw newInvalidQueryException("DisplayName");
		}
		return getDisplayName();
	}

	@Override
	public synchronized boolean isDisplayNameValid() {
		// No mask bit is used here; validity is only non-null.
		return (m_displayName != null);
	}

	@Override
	public synchronized boolean isDisplayNameOptional() {
		return true;
	}

	@Override
	public synchronized void setDisplayNameInvalid() throws TresosDBException {
		m_displayName = null;
		dbSave();
	}

	/**
	 * <p>
	 * <b>physicalDimension</b> is a reference of type IPhysicalDimension.
	 * </p>
	 */
	protected void setPhysicalDimension_(IPhysicalDimension physicalDimension) {
		setPhysicalDimension(physicalDimension);
	}

	/**
	 * Loads the reference and drops it if its target stopped being persistent, then casts the
	 * result to the implementation class.
	 */
	protected PhysicalDimension getPhysicalDimension_() {
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return (PhysicalDimension)m_physicalDimension;
	}

	/**
	 * Filled by dbLoadPhysicalDimension for every cached unit, and also by setPhysicalDimension.
	 */
	private IPhysicalDimension m_physicalDimension = null;

	@Override
	public void setPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException {
		// Loading first means the comparison and the column clear below work against the
		// database's current value.
		dbLoadPhysicalDimension(false);
		if (m_physicalDimension == physicalDimension) {
			return;
		}
		// Throws before anything changes, so a rejected reference leaves the old one in place.
		checkSetPhysicalDimension(physicalDimension);
		// The old column value is cleared before the new one is written, which also resets the
		// written flag so the write below runs.
		if (m_physicalDimension != null) {
			dbUnsetPhysicalDimension(m_physicalDimension);
		}
		m_physicalDimension = physicalDimension;
		if (m_physicalDimension != null) {
			dbSetPhysicalDimension(m_physicalDimension);
		}
	}

	/**
	 * Null is allowed; otherwise both entities must share a database when each has one, and a
	 * detached side passes.
	 */
	private void checkSetPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException {
		if ((physicalDimension == null)) {
			return;
		}
		// Either side without a database passes this check.
		if ((dbGetTresosDB() != null) && (physicalDimension.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != physicalDimension.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPhysicalDimension() throws TresosDBException {
		setPhysicalDimension(null);
	}

	@Override
	public IPhysicalDimension getPhysicalDimension() throws TresosDBException {
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return m_physicalDimension;
	}

	@Override
	public IPhysicalDimension getValidPhysicalDimension() throws TresosDBException {
		if (!isPhysicalDimensionValid()) {
			throw newInvalidQueryException("PhysicalDimension");
		}
		return getPhysicalDimension();
	}

	@Override
	public boolean isPhysicalDimensionValid() throws TresosDBException {
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return (m_physicalDimension != null);
	}

	@Override
	public boolean isPhysicalDimensionOptional() {
		return true;
	}

	/**
	 * When this unit is stored but its dimension no longer is, for example after the dimension was
	 * deleted, the reference is cleared, which also writes NULL to the column.
	 */
	private void checkPhysicalDimension() throws TresosDBException {
		if (dbIsPersistent() && (m_physicalDimension != null)
				&& !m_physicalDimension.dbIsPersistent()) {
			setPhysicalDimension(null);
		}
	}

	private void dbSetPhysicalDimension(
			IPhysicalDimension physicalDimension) throws TresosDBException {
		dbSetPhysicalDimension(physicalDimension, DB_SAVE_BOTH);
	}

	/**
	 * True when the SWC2_Unit column is known to hold the current reference, either after a write
	 * or after a bulk load; it stops the same value being written twice.
	 */
	private boolean m_dbIsSetPhysicalDimension = false;

	private void dbSetPhysicalDimension(
			IPhysicalDimension physicalDimension, int ref)
			throws TresosDBException {
		// Nothing is written for a unit without a row; dbSave writes the reference later through
		// dbSavePhysicalDimension.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A row cannot point at an entity without a row, so this throws instead of
				// queuing.
				if (!physicalDimension.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("Unit", 
						"physicalDimension", getNearestIdentifiableAsPath(), "IPhysicalDimension"));
				}
				// Parameter 1 is the dimension's id for Unit_PhysicalDimension_ID and parameter 2
				// this unit's id; the statement is shared with dbUnsetPhysicalDimension.
				if (!m_dbIsSetPhysicalDimension) {
					long otherId = physicalDimension.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("Unit_dbSetPhysicalDimension");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"Unit_dbSetPhysicalDimension",
									accessor.createUpdateRow("SWC2_Unit", "ID",
											null, new String[] { "Unit_PhysicalDimension_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPhysicalDimension = true;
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

	private void dbUnsetPhysicalDimension(
			IPhysicalDimension physicalDimension) {
		if (dbIsPersistent() && m_dbIsSetPhysicalDimension) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("Unit_dbSetPhysicalDimension");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"Unit_dbSetPhysicalDimension",
								accessor.createUpdateRow("SWC2_Unit", "ID", null,
										new String[] { "Unit_PhysicalDimension_ID" }));
					}
					// Clearing binds NULL to the same statement instead of using a separate one.
					query.setNull(1, Types.INTEGER);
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
		// Reset even when nothing was written, so a later set always writes.
		m_dbIsSetPhysicalDimension = false;
	}

	/**
	 * One join query fetches the dimension of every Unit row and assigns each to its cached unit.
	 * Cache slot (Unit.class, 0) then marks the set as loaded, so later non-recursive calls return
	 * at once.
	 */
	protected void dbLoadPhysicalDimension(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();

			synchronized (accessor) {
				// Recursive loads always query again, since they also load the dimensions' own
				// references.
				if (!recurse
						&& cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesPhysicalDimension = Arrays
						.asList(new String[] { "category",
								"uuid",
								"shortName",
								"currentExp",
								"lengthExp",
								"luminousIntensityExp",
								"massExp",
								"molarAmountExp",
								"temperatureExp",
								"timeExp" });
				PreparedStatement query = accessor
						.getPreparedStatement("Unit_dbLoadPhysicalDimension");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"Unit_dbLoadPhysicalDimension",
										accessor.createSelectIdsFromJoin(
												"SWC2_PhysicalDimension",
												"ID",
												null,
												"SWC2_Unit",
												"ID",
												"Unit_PhysicalDimension_ID",
												dbLoadAttributesPhysicalDimension
														.toArray(new String[dbLoadAttributesPhysicalDimension
																.size()])));
					}
					// Each pair holds a unit id (the join's last column) and the dimension loaded
					// for it.
					List<Pair<Long, IPhysicalDimension>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimension>>();
					PhysicalDimension
							.dbClassLoadPhysicalDimension(m_tresosDB,
									query,
									dbLoadAttributesPhysicalDimension,
									recurse,
									referencedIds);
					// This unit is reset so it ends up null when no row references a dimension for
					// it; other cached units keep their value unless a pair names them.
					m_physicalDimension = null;
					// Limits the fallback full load of all units to once per call, even when
					// several ids are missing from the cache.
					boolean isDbClassLoadUnit = false;
					for (Pair<Long, IPhysicalDimension> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Looks up the referring unit by its id under Unit.class.
						IUnit other = (IUnit) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadUnit) {
							dbClassLoadUnit(m_tresosDB, false);
							isDbClassLoadUnit = true;
							// Once more to get child.
							other = (IUnit) cache.getEntity(
									dbGetType(), id);
						}
						// Writes the fields directly instead of calling setPhysicalDimension, so
						// the load causes no database writes, and marks the column as already
						// holding the value.
						if (other instanceof Unit) {
							((Unit) other).m_physicalDimension = referencedId
									.getLast();
							((Unit) other).m_dbIsSetPhysicalDimension = true;
						}
					}
					// Set only after a full pass; a queued failure leaves the slot unset so the
					// next call retries.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called by dbSave after an insert or a references-only save; the ref argument is passed on to
	 * dbSetPhysicalDimension, which does not read it.
	 */
	protected void dbSavePhysicalDimension(
			int ref)
			throws TresosDBException {
		if (dbIsPersistent() && (m_physicalDimension != null)) {
			dbSetPhysicalDimension(m_physicalDimension, ref);
		}
	}

	/**
	 * <p>
	 * <b>aRPackage</b> is a reference of type IARPackage.
	 * </p>
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Loads the parent set if needed and casts the result to the implementation class; unlike the
	 * dimension, it is not checked for persistence.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	private IARPackage m_aRPackage = null;

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loading first makes the equality check compare against the stored parent.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			// Prevent infinite loop and stack overflow.
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves this unit between packages: it tells the old package, then the new one, and takes on
	 * the new package's database. Clearing the parent deletes the unit and detaches it from its
	 * database.
	 */
	public void nonRecursiveSetARPackage(
			IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			// Prevent infinite loop and stack overflow.
			return;
		}
		// The old package is kept so it can be told to drop this unit before the field changes.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveUnit(this);
		}
		// m_aRPackage is set to null before dbUnsetARPackage, so the nested dbDelete sees no
		// parent and deletes only this row.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// Detaching comes after the row is gone, since dbDelete needs the database.
			dbSetTresosDB(null);
		}
		// Assigning it to null just deletes the object.
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddUnit(this);
			}
			// A unit added to a stored package joins that package's database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Null always passes. A unit that is in a database but has no package is a root and cannot be
	 * given a parent, and a package from another database is rejected.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if ((aRPackage == null)) {
			return;
		}
		// modelHasParent reads getARPackage, so this may load the parent set first.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the parent package ends in dbDelete for a stored unit that has one.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * Triggers the same lazy load as getARPackage.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);
	}

	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage)
			throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/* The parent link is not stored in this entity's row. */
	private void dbSetARPackage(IARPackage aRPackage,
			int ref) throws TresosDBException { 
	}

	/**
	 * The argument is ignored; removing the parent link deletes this unit.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Same bulk pattern as the dimension load, using cache slot 1: one join against CMN2_ARPackage
	 * through ARPackage_Unit_ID assigns each cached unit its package.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse
						&& cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesARPackage = Arrays
						.asList(new String[] { "category",
								"uuid",
								"shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("Unit_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"Unit_dbLoadARPackage",
								accessor.createSelectIdsFromJoin(
										"CMN2_ARPackage", "ID", null, "SWC2_Unit",
										"ID", "ARPackage_Unit_ID",
										dbLoadAttributesARPackage
												.toArray(new String[dbLoadAttributesARPackage
														.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB,
							query, dbLoadAttributesARPackage, recurse,
							referencedIds);
					// Reset first so this unit stays without a parent when no row names it.
					m_aRPackage = null;
					boolean isDbClassLoadUnit = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IUnit other = (IUnit) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadUnit) {
							dbClassLoadUnit(m_tresosDB, false);
							isDbClassLoadUnit = true;
							// Once more to get child.
							other = (IUnit) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof Unit) {
							((Unit) other).m_aRPackage = referencedId
									.getLast();
						}
					}
					// Called once all parents are reassigned, together with clearShortNameCache.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * The delegate writes nothing, so a references-only save stores just the physical dimension
	 * column.
	 */
	protected void dbSaveARPackage(int ref)
			throws TresosDBException {
		if (dbIsPersistent() && (m_aRPackage != null)) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/*
	 * END PUBLIC METHODS
	 */

	/*
	 * START IMODEL METHODS
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both allowed parent types, while modelGetParent only consults the package.
		return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class);
	}

	/**
	 * Returns the package or null; the null branch gives the same result as returning parent
	 * directly.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Uses the protected constructor, so the new unit has only a UUID and no name or database.
	 */
	@Override
	public IClassEntity newInstance() {
		return new Unit();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null for this entity type.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every name reaches default and throws, since a unit has no children; a null name throws
		// NullPointerException from the String switch.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	/**
	 * Built on first use by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Lazily builds an unmodifiable one-element list; callers cannot change it.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays
					.asList("physicalDimension");
			s_modelReferenceNames = Collections
					.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getPhysicalDimension call may load and prune the reference, so the list reflects the
	 * stored state.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPhysicalDimension() != null) {
			results.add((IClassEntity) getPhysicalDimension());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "physicalDimension":
			if (getPhysicalDimension() != null) {
				results.add((IClassEntity) getPhysicalDimension());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "physicalDimension":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "physicalDimension":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "physicalDimension":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "physicalDimension":
			if (!(ref instanceof IPhysicalDimension)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"ref is not derived from " + IPhysicalDimension.class.getSimpleName());
			}
			// Any IPhysicalDimension is accepted, and it replaces the current one because the
			// reference holds a single value.
			setPhysicalDimension((IPhysicalDimension)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
			
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "physicalDimension":
			if (!(ref instanceof IPhysicalDimension)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"ref is not derived from " + IPhysicalDimension.class.getSimpleName());
			}
			// The passed ref is only type-checked; whatever dimension is set gets cleared, even if
			// it differs from ref.
			setPhysicalDimension(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
			
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "physicalDimension":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
			
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "physicalDimension":
			return IPhysicalDimension.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns zero or one value: an invalid attribute gives an empty list instead of null.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "factorSiToUnit":
			if (isFactorSiToUnitValid()) {
				results.add(getFactorSiToUnit());
			}
			break;
		case "offsetSiToUnit":
			if (isOffsetSiToUnitValid()) {
				results.add(getOffsetSiToUnit());
			}
			break;
		case "displayName":
			if (isDisplayNameValid()) {
				results.add(getDisplayName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift; with category invalid, the first element
	 * is the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isFactorSiToUnitValid()) {
			results.add(getFactorSiToUnit());
		}
		if (isOffsetSiToUnitValid()) {
			results.add(getOffsetSiToUnit());
		}
		if (isDisplayNameValid()) {
			results.add(getDisplayName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "factorSiToUnit":
			// The value must be a Double; null fails on unboxing and other types fail on the cast.
			setFactorSiToUnit((Double)value);
			break;
		case "offsetSiToUnit":
			setOffsetSiToUnit((Double)value);
			break;
		case "displayName":
			setDisplayName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is simply marked invalid.
		switch(name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "factorSiToUnit":
			setFactorSiToUnitInvalid();
			break;
		case "offsetSiToUnit":
			setOffsetSiToUnitInvalid();
			break;
		case "displayName":
			setDisplayNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "factorSiToUnit":
			return true;
		case "offsetSiToUnit":
			return true;
		case "displayName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "factorSiToUnit":
			// The type is reported as primitive double, while modelGetAttribute returns boxed
			// Double values.
			return double.class;
		case "offsetSiToUnit":
			return double.class;
		case "displayName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	/*
	 * END IMODEL METHODS
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check units: superclass checks run first, then the
		// unit-specific check.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyUnit(this, status);
		} else {
			// Without a status object nothing is reported; otherwise a missing verifier and a
			// wrong verifier type get separate statuses.
			if (verifier == null && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Unit.class.getCanonicalName()));
			}
			else if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Unit.class.getCanonicalName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name "Unit".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Unit");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Unit", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Returns when the name is unchanged, which covers null to null without calling equals on
		// null.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// During dbLoad the parent is skipped, so no parent query runs while a row is being read
		// and the name is set directly.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// Holding the parent's lock lets the package record the rename and the name change
				// happen together for other threads locking the package.
				synchronized(parent) {
					((ARPackage)parent).renameUnit(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
