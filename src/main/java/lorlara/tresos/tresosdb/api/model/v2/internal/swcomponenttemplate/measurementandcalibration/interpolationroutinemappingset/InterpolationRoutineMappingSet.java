package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class InterpolationRoutineMappingSet extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IInterpolationRoutineMappingSet, IConstants,
		IModelElementNames {

	@Override
	public Class<? extends IEntity> getClassType() {
		return IInterpolationRoutineMappingSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		// The implementation class, not the interface, is the key for the entity cache and its
		// load flags.
		return InterpolationRoutineMappingSet.class;
	}

	/**
	 * Default constructor
	 */
	protected InterpolationRoutineMappingSet() {
		// newInstance uses this constructor, so every new instance gets a fresh random UUID even
		// without a short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor with mandatory attributes
	 */
	public InterpolationRoutineMappingSet(String shortName) {
		// A null or empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor for new object with DB-Id <br/>
	 * <strong>Note:</strong> this constructor is deprecated
	 */
	@Deprecated
	public InterpolationRoutineMappingSet(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The row is read straight away, and dbLoad throws if the ID is negative or tresosDB is
		// null.
		dbLoad();
	}

	/**
	 * Constructor for new object with DB-Id and attributes from DB<br/>
	 * <strong>Note:</strong> this constructor is deprecated
	 */
	@Deprecated
	public InterpolationRoutineMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged avoids walking every child again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_interpolationRoutineMappings != null) {
			for (final IInterpolationRoutineMapping child : m_interpolationRoutineMappings)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Load all instances of <code>InterpolationRoutineMappingSet</code> from the database.<br/>
	 * If <code>recurse == true</code>, then all components of the objects are loaded as well.
	 * @param tresosDB the TresosDB bean
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the objects are loaded.
	 * @return Set of loaded objects.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IInterpolationRoutineMappingSet> dbClassLoadInterpolationRoutineMappingSet(
			final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("InterpolationRoutineMappingSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("InterpolationRoutineMappingSet_selectIds",
					accessor.createSelectIds("SWC2_InterpolationRoutineMappingSet", "ID", null, null));
		}

		return dbClassLoadInterpolationRoutineMappingSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load one instance of <code>InterpolationRoutineMappingSet</code> from the database by its internal ID.<br/>
	 * If <code>recurse == true</code>, then all components of the object are loaded as well.
	 * @param tresosDB the TresosDB bean
	 * @param id the internal ID of the object
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the object is loaded.
	 * @return The loaded object.  Can be <code>null</code>
	 * @throws TresosDBException
	 */
	public static IInterpolationRoutineMappingSet dbClassLoadInterpolationRoutineMappingSet(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being taken from the accessor's named
		// statements.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"InterpolationRoutineMappingSet_selectClassById",
				accessor.createSelectRowById("SWC2_InterpolationRoutineMappingSet", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IInterpolationRoutineMappingSet> loadedClasses = dbClassLoadInterpolationRoutineMappingSet(
				tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity. The result is null when no row matched, the ID could
		// not be set, or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * A helper method for loading all objects of this type. It is called internally and it can help you if you want to
	 * execute your own specialised SQL queries.
	 * @param tresosDB the TresosDB bean
	 * @param statement the SQL statement. It must return a set of objects of this type. The first column of the result
	 *            set must be the ID of this type.
	 * @param attributes optional: A list of attributes that are also part of the query
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the objects are loaded.
	 * @return Set of loaded objects.
	 */
	public static LinkedHashSet<IInterpolationRoutineMappingSet> dbClassLoadInterpolationRoutineMappingSet(
			final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadInterpolationRoutineMappingSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * A helper method for loading all objects of this type. It is called internally and it can help you if you want to
	 * execute your own specialised SQL queries.
	 * @param tresosDB the TresosDB bean
	 * @param statement the SQL statement. It must return a set of objects of this type. The first column of the result
	 *            set must be the ID of this type.
	 * @param attributes optional: A list of attributes that are also part of the query
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the objects are loaded.
	 * @param referingIds Optional list of refering IDs. If an ID is provided, then the set will be filled with it and
	 *            the right instance of <code>InterpolationRoutineMappingSet</code>. If you choose <code>null</code> then
	 *            the IDs will be ignored (default). Usually you provide IDs only if your query returns more than one ID
	 *            per line.
	 * @return Set of loaded objects.
	 */
	public static LinkedHashSet<IInterpolationRoutineMappingSet> dbClassLoadInterpolationRoutineMappingSet(
			final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IInterpolationRoutineMappingSet>> referingIds) {
		LinkedHashSet<IInterpolationRoutineMappingSet> classes = new LinkedHashSet<IInterpolationRoutineMappingSet>();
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
				if (result == null) {
					return classes;
				}
				// The referring ID is taken from the result's last column. The -1 is never used
				// because it is read only when referingIds is given.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IInterpolationRoutineMappingSet o = dbClassLoadCreateClassInterpolationRoutineMappingSet(tresosDB,
							result, attributes);
					// A null entity means the row's ID could not be read; the error is already
					// queued and the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IInterpolationRoutineMappingSet>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Referenced components load only after the result set is closed and the accessor lock
			// is released, so their own queries never run while this result is still open.
			if (recurse) {
				for (IInterpolationRoutineMappingSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * A helper method for loading all objects of this type. It is called internally and it can help you if you want to
	 * execute your own specialised SQL queries.
	 * @param tresosDB the TresosDB bean
	 * @param statement the SQL statement. It must return a set of objects of this type. The first column of the result
	 *            set must be the ID of this type and the second column its SHORTNAME.
	 * @param attributes optional: A list of attributes that are also part of the query
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the objects are loaded.
	 * @return Set of loaded objects.
	 */
	public static LinkedHashMap<String, IInterpolationRoutineMappingSet> dbClassLoadIdentifiableInterpolationRoutineMappingSet(
			final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableInterpolationRoutineMappingSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * A helper method for loading all objects of this type. It is called internally and it can help you if you want to
	 * execute your own specialised SQL queries.
	 * @param tresosDB the TresosDB bean
	 * @param statement the SQL statement. It must return a set of objects of this type. The first column of the result
	 *            set must be the ID of this type and the second column its SHORTNAME.
	 * @param attributes optional: A list of attributes that are also part of the query
	 * @param recurse <code>true</code> will load all components as well, <code>false</code> only the objects are loaded.
	 * @param referingIds Optional list of refering IDs. If an ID is provided, then the set will be filled with it and
	 *            the right instance of <code>InterpolationRoutineMappingSet</code>. If you choose <code>null</code> then
	 *            the IDs will be ignored (default). Usually you provide IDs only if your query returns more than one ID
	 *            per line.
	 * @return Set of loaded objects.
	 */
	public static LinkedHashMap<String, IInterpolationRoutineMappingSet> dbClassLoadIdentifiableInterpolationRoutineMappingSet(
			final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IInterpolationRoutineMappingSet>> referingIds) {
		LinkedHashMap<String, IInterpolationRoutineMappingSet> classes = new LinkedHashMap<String, IInterpolationRoutineMappingSet>();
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
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IInterpolationRoutineMappingSet o = dbClassLoadCreateClassInterpolationRoutineMappingSet(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					// Rows are keyed by short name. A later row with the same short name replaces
					// the earlier one in the map, but both rows still get a referingIds entry.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IInterpolationRoutineMappingSet>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IInterpolationRoutineMappingSet o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IInterpolationRoutineMappingSet dbClassLoadCreateClassInterpolationRoutineMappingSet(
			final TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per ID. A row already loaded returns that instance, and
			// its attributes are not read again from this row.
			IInterpolationRoutineMappingSet o = (IInterpolationRoutineMappingSet) accessor
					.getPersistentEntityCache().getEntity(InterpolationRoutineMappingSet.class, id);
			if (o == null) {
				// Without an attribute list, the constructor runs its own query. With one, the
				// values are read from the current row of this result.
				if (attributes == null) {
					o = new InterpolationRoutineMappingSet(tresosDB, id);
				} else {
					o = new InterpolationRoutineMappingSet(tresosDB, id, result, attributes);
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

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both a row and its attribute list are needed to read from a caller's result. If
			// either is missing, the method runs its own single-row query by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_selectClassSingleAttributes");
				String[] attrs;
				attrs = new String[] {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("InterpolationRoutineMappingSet_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_InterpolationRoutineMappingSet", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result != null) {
						// No row for m_dbId means the entity is not in the table. False is
						// returned and no attribute is changed.
						if (result.next() == false) {
							return false;
						}
					} else {
						return false;
					}

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the rename
				// through the parent package. This keeps the setters below from writing back to
				// the database or renaming in the parent while values are being read. The finally
				// block always clears the flag.
				m_dbLoop = true;
				int idx = 0;
				// Column 1 of the row is the ID, so the attribute at list position i is read from
				// column i + 2. With the own query's list {"category", "uuid", "shortName"},
				// category is column 2, uuid column 3 and shortName column 4.
				idx = attributes.indexOf("category") + 2;
				// A column whose reported SQL type is NULL marks the attribute invalid rather than
				// reading it as a string.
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

				// Only a result set this method opened itself is closed. A caller-supplied result
				// is still being walked by the caller's loop.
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

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an object that is already bound and persistent is saved. Passing null reuses the
		// bound database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save that arrives while dbLoad is filling attributes is ignored, so loading never
		// writes rows.
		if (m_dbLoop == true)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit mask. Bit 1 writes this object's own row and bit 2 cascades to
		// associations; the default 3 does both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An object that is already persistent has nothing to insert. Only refs == DB_SAVE_ASSOCIATIONS, which
		// cascades associations, continues for it.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument reuses the bound database. A non-null one binds this object to it, and
		// the check above has already rejected rebinding a persistent object to a different
		// database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none. Every return before
		// the commit leaves it open, and the finally block then rolls it back, undoing a partial
		// insert or update.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInterpolationRoutineMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert new object to database
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"InterpolationRoutineMappingSet_insertSingleAttributes",
								accessor.createInsertRow("SWC2_InterpolationRoutineMappingSet", null, new String[] {
										"category", "uuid", "shortName"}));
					}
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
					if (accessor.executeUpdate(insertSingleAttributes) == 1) {
						// The ID generated by the insert is taken only when exactly one row was
						// written. It must be set before the cache entry and the child foreign
						// keys below, which use m_dbId.
						m_dbId = accessor.queryId();
					} else {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are saved with refs 1 so each gets its own row and points to this set.
				// The refs-2 pass that follows cascades into their associations only when the
				// caller asked for it.
				dbSaveInterpolationRoutineMapping(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInterpolationRoutineMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update object in database
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"InterpolationRoutineMappingSet_updateSingleAttributes",
								accessor.createUpdateRow("SWC2_InterpolationRoutineMappingSet", "ID", null, new String[] {
										"category", "uuid", "shortName"}));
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
					// Parameters 1 to 3 are the attribute columns, so the ID for the WHERE clause
					// is parameter 4.
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_InterpolationRoutineMappingSet"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (dbIsPersistent() == false)
			return;
		// Children and the package link are cut before the row is removed. Cutting the package
		// link goes through nonRecursiveSetARPackage, which calls dbUnsetARPackage and so dbDelete
		// again.
		unsetAllInterpolationRoutineMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false)
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {

				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"InterpolationRoutineMappingSet_removeSingleAttributes",
							accessor.deleteRowById("SWC2_InterpolationRoutineMappingSet", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, and a failure here is only queued. The
				// transaction is still committed and the object is detached below either way.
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
		// After removal from the cache, m_dbId -1 and m_tresosDB null make dbIsPersistent false,
		// so later calls treat the object as new.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * 
	 * 0..* 
	 */
	private java.util.LinkedHashSet<IInterpolationRoutineMapping> m_interpolationRoutineMappings = null;
	/**
	 * 
	 * 0..1 
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Protected setter with validation for interpolationRoutineMappings
	 * @throws TresosDBException error are reported here
	 */
	protected void setInterpolationRoutineMappings_(Set<IInterpolationRoutineMapping> interpolationRoutineMappings) {
		Set<? extends IInterpolationRoutineMapping> entities = getInterpolationRoutineMappings();
		if (entities != null) {
			for (IInterpolationRoutineMapping entity : new ArrayList<IInterpolationRoutineMapping>(entities)) {
				removeInterpolationRoutineMapping(entity);
			}
		}
		if (interpolationRoutineMappings != null) {
			for (IInterpolationRoutineMapping entity : interpolationRoutineMappings) {
				addInterpolationRoutineMapping(entity);
			}
		}
	}

	/**
	 * Protected getter for interpolationRoutineMapping <br>
	 * optional to-many reference
	 */
	protected LinkedHashSet<InterpolationRoutineMapping> getInterpolationRoutineMappings_() {
		dbLoadInterpolationRoutineMapping(false);
		// Returns the live set, not a copy. Changes made through it skip the foreign-key and
		// short-name bookkeeping done by add and remove.
		Object result = m_interpolationRoutineMappings;
		@SuppressWarnings("unchecked") LinkedHashSet<InterpolationRoutineMapping> mappings = (LinkedHashSet<InterpolationRoutineMapping>) result;
		return mappings;
	}

	/**
	 * Add element to interpolationRoutineMappings <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public void addInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMapping", interpolationRoutineMapping);

		dbLoadInterpolationRoutineMapping(false);
		// Adding a child that is already in the set does nothing, so the checks are not repeated.
		if (m_interpolationRoutineMappings.contains(interpolationRoutineMapping))
			return;

		// check current state
		checkAddInterpolationRoutineMapping(interpolationRoutineMapping);

		// set back reference to parent
		((InterpolationRoutineMapping) interpolationRoutineMapping).nonRecursiveSetInterpolationRoutineMappingSet(this);
	}

	/**
	 * Add element to interpolationRoutineMappings without setting the back reference to the parent. <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	public void nonRecursiveAddInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		// There is no check here. Callers must have validated the child, and the foreign key is
		// written at once when this set is persistent.
		m_interpolationRoutineMappings.add(interpolationRoutineMapping);
		dbSetInterpolationRoutineMapping(interpolationRoutineMapping);
		// The child set changed, so cached short-name lookups are dropped.
		clearShortNameCache();
	}

	/**
	 * Verify if the entity can be added.
	 * @param interpolationRoutineMapping The entity to check
	 * @throws TresosDBException
	 */
	private void checkAddInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		if (interpolationRoutineMapping == null)
			return;
		IClassEntity parent = ((IClassEntity) interpolationRoutineMapping).modelGetParent();
		// A child bound to a database but with no parent is a root entity and may not be placed
		// under this set.
		if (interpolationRoutineMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && interpolationRoutineMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != interpolationRoutineMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (interpolationRoutineMapping instanceof IIdentifiableClassEntity) {
			// The new child's short name is checked against the existing children before the child
			// is linked.
			checkAddNewShortNameChild((IIdentifiableClassEntity) interpolationRoutineMapping);
		}
	}

	/**
	 * Remove element from interpolationRoutineMappings <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public void removeInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMapping", interpolationRoutineMapping);

		dbLoadInterpolationRoutineMapping(false);
		if (m_interpolationRoutineMappings.contains(interpolationRoutineMapping)) {
			// The child is taken out of the set before its back reference is cleared. If that
			// setter calls nonRecursiveRemoveInterpolationRoutineMapping, the contains check there
			// then finds nothing to do.
			m_interpolationRoutineMappings.remove(interpolationRoutineMapping);
			interpolationRoutineMapping.setInterpolationRoutineMappingSet(null);
			dbUnsetInterpolationRoutineMapping(interpolationRoutineMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Remove element from interpolationRoutineMappings without setting the back reference to the parent. <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	public void nonRecursiveRemoveInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMapping", interpolationRoutineMapping);

		dbLoadInterpolationRoutineMapping(false);
		if (m_interpolationRoutineMappings.contains(interpolationRoutineMapping)) {
			m_interpolationRoutineMappings.remove(interpolationRoutineMapping);
			dbUnsetInterpolationRoutineMapping(interpolationRoutineMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Remove all elements from interpolationRoutineMappings <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	protected void unsetAllInterpolationRoutineMapping() throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		if (m_interpolationRoutineMappings == null) {
			return;
		}
		// Iterating over a copy keeps the loop valid if a child's setter changes
		// m_interpolationRoutineMappings.
		for (IInterpolationRoutineMapping interpolationRoutineMapping : new ArrayList<IInterpolationRoutineMapping>(
				m_interpolationRoutineMappings)) {
			interpolationRoutineMapping.setInterpolationRoutineMappingSet(null);
			dbUnsetInterpolationRoutineMapping(interpolationRoutineMapping);
		}
		m_interpolationRoutineMappings.clear();
		clearShortNameCache();
	}

	/**
	 * Interface getter for interpolationRoutineMappings <br>
	 * optional to-many reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public Set<? extends IInterpolationRoutineMapping> getInterpolationRoutineMappings() throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		// The view is read-only but live, so it shows later additions and removals.
		return Collections.unmodifiableSet(m_interpolationRoutineMappings);
	}

	/**
	 * Returns whether interpolationRoutineMappings is optional <br>
	 * optional to-many reference
	 */
	@Override
	public boolean isInterpolationRoutineMappingOptional() {
		return true;
	}

	/**
	 * Helper method to set the parent aggregated reference to this object. The implementing class of the referenced
	 * object is responsible to set the backreference from the referenced object to this object by calling
	 * <code>nonRecursiveSetInterpolationRoutineMappingSet</code>. Note: the database id of the referenced object can be
	 * -1 if it is not saved yet. If the database id of this object is -1, then do not take any action, since this
	 * object will be saved to the database later.
	 */
	private void dbSetInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping)
			throws TresosDBException {
		dbSetInterpolationRoutineMapping(interpolationRoutineMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose association to this object is already stored in the database
	 */
	private HashSet<IInterpolationRoutineMapping> m_dbIsSetInterpolationRoutineMappings = new HashSet<IInterpolationRoutineMapping>(
			4);

	/**
	 * Helper method to set the parent aggregated reference to this object with specifying DB save cascading. The
	 * implementing class of the referenced object is responsible to set the backreference from the referenced object to
	 * this object by calling <code>nonRecursiveSetInterpolationRoutineMappingSet</code>. Note: the database id of the
	 * referenced object can be -1 if it is not saved yet. If the database id of this object is -1, then do not take any
	 * action, since this object will be saved to the database later.
	 */
	private void dbSetInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child without a database ID is saved first, so otherID below is a real row ID.
				// With ref == DB_SAVE_ASSOCIATIONS, a persistent child is also saved again to cascade.
				if (interpolationRoutineMapping.dbIsPersistent() == false) {
					((IPersistentEntity) interpolationRoutineMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) interpolationRoutineMapping).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetInterpolationRoutineMappings.contains(interpolationRoutineMapping)) {
					long otherId = interpolationRoutineMapping.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("InterpolationRoutineMappingSet_dbSetInterpolationRoutineMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"InterpolationRoutineMappingSet_dbSetInterpolationRoutineMapping",
									accessor.createUpdateRow("SWC2_InterpolationRoutineMapping", "ID", null,
											new String[] {"InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID"}));
						}
						// Parameter 1 is the new value of the child's foreign-key column, this
						// set's ID. Parameter 2 selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded as stored only after the update succeeded. After a
						// failure, a later save will try the write again.
						m_dbIsSetInterpolationRoutineMappings.add(interpolationRoutineMapping);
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
	 * Helper method to unset the parent aggregated reference to this object. The implementing class of the referenced
	 * object is responsible to unset the backreference from the referenced object to this object by calling
	 * <code>nonRecursiveSetInterpolationRoutineMappingSet(null)</code>.
	 */
	private void dbUnsetInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping) {
		// The foreign key is cleared only for a child whose link was recorded as stored. The
		// record is dropped in any case, so a later re-add writes the link anew.
		if (dbIsPersistent() && interpolationRoutineMapping.dbIsPersistent()
				&& m_dbIsSetInterpolationRoutineMappings.contains(interpolationRoutineMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = interpolationRoutineMapping.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_dbSetInterpolationRoutineMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"InterpolationRoutineMappingSet_dbSetInterpolationRoutineMapping",
								accessor.createUpdateRow("SWC2_InterpolationRoutineMapping", "ID", null,
										new String[] {"InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID"}));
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
		m_dbIsSetInterpolationRoutineMappings.remove(interpolationRoutineMapping);
	}

	/**
	 * Load an array of all associated InterpolationRoutineMapping objects. If the array is already loaded, then this
	 * method returns immediately.
	 */
	protected void dbLoadInterpolationRoutineMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load flag 0 is held per class in the shared cache, not per object. One query
				// reads the child rows of every set and spreads them over all cached sets, so
				// after the first load other instances return here without a query.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse == false) {
						if (m_interpolationRoutineMappings == null)
							m_interpolationRoutineMappings = new LinkedHashSet<IInterpolationRoutineMapping>();
						return;
					}
					// With recurse, only this instance's set is dropped and rebuilt. Children of
					// other sets are added again into their existing sets, where LinkedHashSet
					// ignores duplicates.
					m_interpolationRoutineMappings = null;
				}
				List<String> dbLoadAttributesInterpolationRoutineMapping = Arrays.asList();
				PreparedStatement query = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_dbLoadInterpolationRoutineMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"InterpolationRoutineMappingSet_dbLoadInterpolationRoutineMapping",
								accessor.createSelectRow("SWC2_InterpolationRoutineMapping", "ID", null,
										"InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID",
										dbLoadAttributesInterpolationRoutineMapping.toArray(
												new String[dbLoadAttributesInterpolationRoutineMapping.size()])));
					}
					// Each pair holds the owning set's ID, read from the query's last column, and
					// the child loaded from that row.
					List<Pair<Long, IInterpolationRoutineMapping>> referencedIds = new ArrayList<Pair<Long, IInterpolationRoutineMapping>>();
					InterpolationRoutineMapping.dbClassLoadInterpolationRoutineMapping(m_tresosDB, query,
							dbLoadAttributesInterpolationRoutineMapping, recurse, referencedIds);
					IInterpolationRoutineMappingSet other;
					boolean isDbClassLoadInterpolationRoutineMappingSet = false;
					for (Pair<Long, IInterpolationRoutineMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (IInterpolationRoutineMappingSet) cache.getEntity(dbGetType(), id);
						// The owning set may not be cached yet. All sets are then loaded once,
						// guarded by the flag, and the lookup is retried, so one load can serve
						// many missing owners.
						if (other == null && isDbClassLoadInterpolationRoutineMappingSet == false) {
							dbClassLoadInterpolationRoutineMappingSet(m_tresosDB, false);
							isDbClassLoadInterpolationRoutineMappingSet = true;
							other = (IInterpolationRoutineMappingSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof InterpolationRoutineMappingSet)) {
							// skip entries that are not of this class
							continue;
						}
						if (((InterpolationRoutineMappingSet) other).m_interpolationRoutineMappings == null) {
							((InterpolationRoutineMappingSet) other).m_interpolationRoutineMappings = new LinkedHashSet<IInterpolationRoutineMapping>();
						}
						((InterpolationRoutineMappingSet) other).m_interpolationRoutineMappings
								.add(referencedId.getLast());
						((InterpolationRoutineMappingSet) other).m_dbIsSetInterpolationRoutineMappings
								.add(referencedId.getLast());
					}

					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Non-persistent objects never enter the branch above. This makes sure callers that use
		// the field directly after this call always find a set, even an empty one.
		synchronized (this) {
			if (m_interpolationRoutineMappings == null) {
				m_interpolationRoutineMappings = new LinkedHashSet<IInterpolationRoutineMapping>();
			}
		}
	}

	/**
	 * Save the association reference for all associated elements, except "unset" elements
	 */
	protected void dbSaveInterpolationRoutineMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_interpolationRoutineMappings != null) {
				for (IInterpolationRoutineMapping o : m_interpolationRoutineMappings) {
					dbSetInterpolationRoutineMapping(o, ref);
				}
			} else {
				m_interpolationRoutineMappings = new LinkedHashSet<IInterpolationRoutineMapping>();
			}
		}
	}

	/**
	 * Protected setter with validation for aRPackage
	 * @throws TresosDBException error are reported here
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Protected getter for aRPackage <br>
	 * optional to-one reference
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Setter method for aRPackage <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		// Setting the current package again does nothing, so no checks are run.
		if (m_aRPackage == aRPackage) {
			return;
		}

		// check preconditions
		checkSetARPackage(aRPackage);

		// execute non-recursive set operation
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Setter method for aRPackage with no recursion back to associated object. <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		// remember old value for further use
		IARPackage old = m_aRPackage;

		if (old instanceof ARPackage) {
			// disconnect from old parent
			((ARPackage) old).nonRecursiveRemoveInterpolationRoutineMappingSet(this);
		}

		// set incoming
		if (aRPackage == null) {
			// The field is cleared before dbUnsetARPackage runs. The dbDelete that call triggers
			// then finds no parent and does not come back into this setter.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;

		// set current link if incoming is set
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				// connect to new parent
				((ARPackage) m_aRPackage).nonRecursiveAddInterpolationRoutineMappingSet(this);
			}
			// Taking the parent's database also moves every loaded child over through
			// dbSetTresosDB.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Verify preconditions before changing the back reference.
	 * @param aRPackage The entity to check
	 * @throws TresosDBException error are reported here
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// Clearing the parent needs no checks.
		if (aRPackage == null) {
			return;
		}

		// root entity cannot be moved to a parent
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// parent must be in the same TresosDB
		else if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Sets the parent to null. <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * Interface getter for aRPackage <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * Interface getter for aRPackage that fails if it is not set <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		// Reading the package when none is set throws instead of returning null.
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * Returns true if aRPackage is set, otherwise false <br>
	 * optional to-one reference
	 * @throws TresosDBException error are reported here
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * Returns whether aRPackage is optional <br>
	 * optional to-one reference
	 */
	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * Helper method to set the parent aggregated reference to this object. The implementing class of the referenced
	 * object is responsible to set the backreference from the referenced object to this object by calling
	 * <code>nonRecursiveAddInterpolationRoutineMappingSet</code>.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	// Non-aggregated entity => do not save
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

	}

	/**
	 * Removes this object from the database once it no longer belongs to a package.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Load an array of all associated ARPackage objects. If the array is already loaded, then this method returns
	 * immediately.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 1 marks the package link as loaded for the whole class, as flag 0 does for the
			// children. With recurse, the query always runs again.
			if (recurse == true || cache.isLoaded(this.dbGetType(), 1) == false) {
				List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("InterpolationRoutineMappingSet_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InterpolationRoutineMappingSet_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
										"SWC2_InterpolationRoutineMappingSet", "ID",
										"ARPackage_InterpolationRoutineMappingSet_ID",
										dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// The field is reset before the results are spread out, so a set that no join
					// row refers to ends with no package rather than a stale one.
					m_aRPackage = null;
					IInterpolationRoutineMappingSet other;
					boolean isDbClassLoadInterpolationRoutineMappingSet = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (IInterpolationRoutineMappingSet) cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadInterpolationRoutineMappingSet == false) {
							dbClassLoadInterpolationRoutineMappingSet(m_tresosDB, false);
							isDbClassLoadInterpolationRoutineMappingSet = true;
							other = (IInterpolationRoutineMappingSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof InterpolationRoutineMappingSet)) {
							// skip entries that are not of this class
							continue;
						}
						((InterpolationRoutineMappingSet) other).m_aRPackage = referencedId.getLast();
					}

					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
			}
		}
	}

	/**
	 * Save the association reference for all associated elements, except "unset" elements
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Returns the parent class types of this object
	 * @return The list of parent class types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both IARPackage and IAUTOSAR as parent types, although modelGetParent below looks
		// only at the package.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the parent object. This method can also be reused by derived classes. In this case, the subclass must
	 * override this method and call <code>modelGetParent</code> of its super class and make additional cast checks for
	 * the parent class.
	 * @return Parent of this element
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The only parent this object reports is its package, which is null when it is unset.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;

	}

	/**
	 * Returns if this object has a parent. This method can also be reused by derived classes. In this case, the
	 * subclass must override this method and call <code>modelHasParent</code> of its super class and make additional
	 * cast checks for the parent class.
	 * @return <code>true</code> if this object has a parent, otherwise <code>false</code>
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new InterpolationRoutineMappingSet();
	}

	/**
	 * Returns the name of the child, if a child object is given as a parameter and it is a child of this class
	 * @param entity object which should be checked as child of this class
	 * @return the name of the entity, or <code>null</code> when the object is not a child of this class
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// A mapping counts as a child only when its own parent is this set; otherwise the result
		// is null.
		if (entity instanceof IInterpolationRoutineMapping) {
			// check for 0..*
			if (entity.modelGetParent() == this)
				return "interpolationRoutineMapping";
		}
		return null;
	}

	/**
	 * Children are accepted, under the single name listed by modelGetChildNames.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use without locking. Concurrent first calls may each build an equal list, and
	 * any of them is returned.
	 */
	private static java.util.List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("interpolationRoutineMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		results.addAll(getInterpolationRoutineMappings_());
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch (name) {
			case "interpolationRoutineMapping":
				results.addAll(getInterpolationRoutineMappings_());
				break;
			default:
				// Only "interpolationRoutineMapping" is a child name. Any other name throws
				// instead of returning an empty list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "interpolationRoutineMapping":
				if (!(child instanceof IInterpolationRoutineMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IInterpolationRoutineMapping.class.getSimpleName());
				}
				addInterpolationRoutineMapping((IInterpolationRoutineMapping) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "interpolationRoutineMapping":
				if (!(child instanceof IInterpolationRoutineMapping)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IInterpolationRoutineMapping.class.getSimpleName());
				}
				removeInterpolationRoutineMapping((IInterpolationRoutineMapping) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "interpolationRoutineMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "interpolationRoutineMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "interpolationRoutineMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "interpolationRoutineMapping":
				return IInterpolationRoutineMapping.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		// This type has no association references, so every name is rejected.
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

	private static java.util.List<String> s_modelAttributeNames = null;

	@Override
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid gives an empty list, not a list holding null.
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value is cast to String, so a value of any other type throws
				// ClassCastException.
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
				// The value argument is ignored; the attribute is simply marked invalid.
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
		// Only an AbstractVerifier can check this type. A null verifier or another kind is
		// reported through status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyInterpolationRoutineMappingSet(this, status);
			if (recursive) {
				// Children are always verified recursively once recursion is asked for here.
				for (IInterpolationRoutineMapping child : getInterpolationRoutineMappings_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(InterpolationRoutineMappingSet.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					InterpolationRoutineMappingSet.class.getName()));
		}
	}

	/** Internal Do Not Use <br> */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				InterpolationRoutineMappingSet.class.getSimpleName());
	}

	/** Internal Do Not Use <br> */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				InterpolationRoutineMappingSet.class.getSimpleName(), attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The reference check handles equal instances and null to null. The equals call handles
		// distinct but equal strings, so a rename happens only on a real change.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the name comes from the stored row and is not renamed through the
			// parent.
			if (!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					// The parent is checked before anything changes, so a wrong parent type leaves
					// the name unchanged.
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					// The parent's rename and this field change happen under the parent's lock, so
					// the two are never seen out of step.
					synchronized (parent) {
						((ARPackage) parent).renameInterpolationRoutineMappingSet(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
