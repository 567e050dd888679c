/*
 * Stores a PerInstanceMemory model element as one row of the SWC_PerInstanceMemory table with five
 * string columns, and exposes it through a generic name-based model interface. The static loaders
 * run a query and reuse entities already held in the accessor's PersistentEntityCache, or build
 * and register new ones, and can then load each entity's parent. Instance loading fills fields
 * from a row while m_dbLoop suppresses write-back. The setters here call dbSave, which writes only
 * once the entity has a database and a row id, inserting or updating inside a transaction it opens
 * itself when none is active. The single parent link to an InternalBehavior is loaded lazily for
 * all instances at once, and setting it to null deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Carries two string attributes of its own plus category, shortName and uuid from
 * AbstractIdentifiable; all five are read and written together as one row.
 */
public class PerInstanceMemory extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IPerInstanceMemory, IConstants, IModelElementNames {

	/**
	 * Null means unset: isTypeDefinitionValid reports false and dbSave writes SQL NULL into the
	 * fourth parameter.
	 */
	protected String m_typeDefinition;

	/**
	 * Null means unset: isTypeValid reports false and dbSave writes SQL NULL into the fifth
	 * parameter.
	 */
	protected String m_type;

	/**
	 * Creates a new independent empty PerInstanceMemory
	 * object with no initial property values. <br>
	 */
	protected PerInstanceMemory() {
		// A random UUID is assigned so that even the bare instances made by newInstance carry an
		// identity before any row exists.
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new independent object with the given short name.
	 * <br>
	 */
	public PerInstanceMemory(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the class type for this entity.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, while dbGetType returns the implementation class that
		// serves as the cache key in the loaders.
		return IPerInstanceMemory.class;
	}

	/**
	 * Returns PerInstanceMemory.class
	 */
	@Override
	public Class<?> dbGetType() {
		return PerInstanceMemory.class;
	}
	
	/**
	 * Loads all five columns at once through dbLoad's own query, which throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public PerInstanceMemory(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}
	
	/**
	 * Takes its values from the current row of result, whose columns follow attributes shifted one
	 * place behind the ID column; the ResultSet stays owned by the caller.
	 */
	@Deprecated
	public PerInstanceMemory(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Keeps a repeated assignment of the same TresosDB away from the superclass;
		// nonRecursiveSetInternalBehavior calls this on every parent change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The ID-only statement is created once and then found by name
	 * in the accessor; because attributes is null, each uncached entity reads its own columns with
	 * a second query.
	 */
	public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PerInstanceMemory_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PerInstanceMemory_selectIds", 
					accessor.createSelectIds("SWC_PerInstanceMemory", "ID", null, null));  
		}
		return dbClassLoadPerInstanceMemory(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Selects one row by id and returns its entity, or null when no row matches or binding the id
	 * fails; a binding failure is queued on tresosDB rather than thrown.
	 */
	public static IPerInstanceMemory dbClassLoadPerInstanceMemory(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PerInstanceMemory_selectClassById",
				accessor.createSelectRowById("SWC_PerInstanceMemory", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IPerInstanceMemory> loadedClasses = 
				dbClassLoadPerInstanceMemory(tresosDB, selectClassById, null, recurse);
		// Takes the first element in row order; a null or empty set maps to null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPerInstanceMemory(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into an entity, keeping row order; a row that resolves to
	 * an instance already in the set is not added twice. Errors are queued on tresosDB and the
	 * entities gathered so far are returned, so callers never see an SQLException. When
	 * referingIds is given, each entity is paired with the value of the row's last column.
	 */
	public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPerInstanceMemory>> referingIds) {
		LinkedHashSet<IPerInstanceMemory> classes = new LinkedHashSet<IPerInstanceMemory>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock for the whole read keeps the shared named statements and
			// this open ResultSet from being used by another thread mid-iteration.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as no rows.
				if (result == null) {
					return classes;
				}
				
				// The column count is also the index of the last column; -1 is never read, because
				// pairs are built only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// If the entity is already loaded get the existing one. Otherwise create a new one!
					IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory(tresosDB, result, attributes);
					if (o == null) {
						// It will be NULL if the row could not be read
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPerInstanceMemory>(
								result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References are loaded only after the ResultSet is closed, so nested loads cannot
			// disturb the rows being read.
			if (recurse) {
				for (IPerInstanceMemory o : classes) {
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
	 * Same as the set loader but keyed by short name, without referring ids.
	 */
	public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePerInstanceMemory(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPerInstanceMemory>> referingIds) {
		LinkedHashMap<String, IPerInstanceMemory> classes = new LinkedHashMap<String, IPerInstanceMemory>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
					// If the entity is already loaded get the existing one. Otherwise create a new one!
					IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory(tresosDB, result, attributes);
					if (o == null) {
						// It will be NULL if the row could not be read
						continue;
					}
					// When two rows share a short name the later entity replaces the earlier one
					// but keeps the first key's position, because LinkedHashMap.put does not
					// reorder an existing key.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPerInstanceMemory>(
								result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IPerInstanceMemory o : classes.values()) {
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
	 * Resolves the row's ID from column 1 to an entity. A cached instance is returned as is,
	 * without refreshing its fields from this row; otherwise a new one is built and registered, so
	 * later loads of the same ID get the same object. Returns null and queues an error if reading
	 * the row fails.
	 */
	private static IPerInstanceMemory dbClassLoadCreateClassPerInstanceMemory(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPerInstanceMemory o = (IPerInstanceMemory) accessor.getPersistentEntityCache().getEntity(PerInstanceMemory.class, id);
			if (o == null) {
				// If some attributes are not loaded, db query for the object is necessary
				if (attributes == null) {
					// Without an attribute list the row is taken to hold only IDs, so the
					// constructor runs its own select.
					o = new PerInstanceMemory(tresosDB, id);
				} else {
					// Reads the values straight from the current row, which avoids a second query.
					o = new PerInstanceMemory(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}				
	}		
	
	/**
	 * Loads all single attributes for this element from the database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the overload below run its own query for all five columns.
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the fields from one row and returns true, or false when the row is missing or a read
	 * fails; failures are queued as errors. If either result or attributes is null, both are
	 * ignored and the row is selected by m_dbId; otherwise the caller's current row is read
	 * without being advanced or closed.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// dbDelete leaves -1 behind, so a deleted entity is rejected here.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PerInstanceMemory_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below and those of the
				// named statement created on first use.
				String[] attrs = {"category","shortName","uuid","typeDefinition","type"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("PerInstanceMemory_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC_PerInstanceMemory",
															 "ID", null, attrs));
					}
		
					// Replaces whatever list the caller passed, so the indices below match the
					// statement just run.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; a missing row returns false without
					// queuing an error.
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
				// While this is true, the setters still call dbSave but it returns at once, so
				// loaded values are not written back and setShortName skips the parent rename.
				m_dbLoop = true;
				// Column 1 is ID, so the attribute at list index i sits in column i + 2; with the
				// own query, category at index 0 is in column 2 and type at index 4 is in column
				// 6.
				int idx = attributes.indexOf("category") + 2;
				// The attribute is set from the column unless the result metadata reports that
				// column's SQL type as Types.NULL, in which case it is marked invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("typeDefinition") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTypeDefinition(result.getString(idx));
				} else {
					setTypeDefinitionInvalid();
				}
				idx = attributes.indexOf("type") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setType(result.getString(idx));
				} else {
					setTypeInvalid();
				}
				// Only a ResultSet opened here is closed; a caller's row stays open for further
				// reads.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed read does not leave saving switched off.
				m_dbLoop = false;
			}
			
			// Reached only after every column was applied; the failure paths return earlier and
			// leave m_customAttributes as it was.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only reference this type loads; passing false lets the shared
		// loaded flag skip the query once it has run.
		dbLoadInternalBehavior(false);
	}

	/**
	 * Internal method used to store ALL attributes for this model element in
	 * the TresosDB. USE WITH CARE!
	 * 
	 * @throws TresosDBException
	 *             if no database is set
	 */
	@Override
	public void dbSave() throws TresosDBException {		
		// if not persistent just exit
		if (m_tresosDB != null && m_dbId >= 0) {
			// A null database sends dbSave below into the update path for the existing row; an
			// entity still being built in memory is not written at all.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Internal method used to store ALL attributes for this model element in
	 * the TresosDB. USE WITH CARE!
	 * 
	 * @throws TresosDBException
	 *             if no database is set
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing an explicit database is how a new entity gets attached and inserted.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Internal method used to store ALL attributes for this model element in
	 * the TresosDB. USE WITH CARE!
	 * 
	 * @throws TresosDBException
	 *             if no database is set
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skipped while dbLoad is filling fields, since its setters come here.
		if (m_dbLoop) {
			return;
		}
		// A persisted entity may only be saved again to its own TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With a database given, an entity that already has a row only takes an associations pass;
		// any other refs leaves it unchanged.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Nothing to do
			return;
		}
		
		// Set new DB if necessary
		if (tresosDB == null) {
			// Null means: keep using the entity's current database.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// Check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// An entity with a parent can only be stored in the parent's database; one without a
		// parent passes.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started here is committed or rolled back here; inside a caller's
		// transaction those steps are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// An associations-only pass needs an existing row and writes no columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Mandatory references must be set!
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Entity is not part of database -> add
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								 "PerInstanceMemory_insertSingleAttributes", accessor.createInsertRow("SWC_PerInstanceMemory", null, new String[] {"category","shortName","uuid","typeDefinition","type"}));
	
					}
					// Parameters 1 to 5 follow the column order category, shortName, uuid,
					// typeDefinition, type given to createInsertRow; an unset value is stored as
					// SQL NULL.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isTypeDefinitionValid()) {
						insertSingleAttributes.setString(4, getTypeDefinition());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isTypeValid()) {
						insertSingleAttributes.setString(5, getType());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
		
					// Any count other than one inserted row is a failure; the early return skips
					// the commit, so finally rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id from queryId makes the entity persistent, which the custom
					// attributes and the cache entry below depend on.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				// Registering in the cache makes later loads of this ID return this same instance.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Entity is already part of database -> update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"PerInstanceMemory_updateSingleAttributes", accessor.createUpdateRow("SWC_PerInstanceMemory", "ID", null, new String[] {"category","shortName","uuid","typeDefinition","type"}));

					}

					// Same five parameters as the insert, in the same order; parameter 6 binds the
					// ID of the row to change.
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isTypeDefinitionValid()) {
						updateSingleAttributes.setString(4, getTypeDefinition());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isTypeValid()) {
						updateSingleAttributes.setString(5, getType());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					// For m_dbId 42 only the row with ID 42 is updated, and a count other than one
					// is reported with that id.
					updateSingleAttributes.setLong(6, m_dbId);
		
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE("Failed to update row "
									+ m_dbId + " of SWC_PerInstanceMemory"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// The commit is reached only when none of the early returns fired.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// If this call opened a transaction that is still open, because an early return or
			// exception skipped the commit, everything written here is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches the entity from its parent, deletes its custom attributes and its row, drops it
	 * from the cache and leaves it with no database and id -1; a non-persistent entity is left
	 * alone.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Remove yourself from parent (this also removes the children)
		if (!dbIsPersistent()) {
			return;
		}
		
		// With a parent, this ends in nonRecursiveSetInternalBehavior(null), which calls dbDelete
		// again; that inner call finds no parent, deletes the row and clears m_tresosDB. Without a
		// parent it returns without changing anything.
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Runs while m_dbId still holds the row id, which is reset below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_removeSingleAttributes");
				if (removeSingleAttributes == null) {
				 	removeSingleAttributes = accessor.createPreparedStatement(
							"PerInstanceMemory_removeSingleAttributes",
							accessor.deleteRowById("SWC_PerInstanceMemory", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a row that is already gone is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, but the transaction is still committed and the entity
				// is still detached below.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Delete your self
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Returns the TresosDBFactory instance for the current TresosDB model type.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The parent link. dbLoadInternalBehavior sets it on every cached PerInstanceMemory at once,
	 * so read it through getInternalBehavior rather than directly.
	 */
	private IInternalBehavior m_internalBehavior = null;

	/** Sets the value of typeDefinition.<br>
	 * @param typeDefinition
	 */
	@Override
	public synchronized void setTypeDefinition(String typeDefinition) throws TresosDBException {
		m_typeDefinition = typeDefinition;
		// Writes the change at once when the entity is persistent; otherwise only the field
		// changes.
		dbSave();
	}

	/** Returns the value of typeDefinition.<br>
	 */
	@Override
	public synchronized String getTypeDefinition() {
		return m_typeDefinition;
	}

	/** Returns true, if typeDefinition is set.<br>
	 */
	@Override
	public synchronized boolean isTypeDefinitionValid() {
		return m_typeDefinition != null;
	}
	
	/**
	 * Only reports the model rule; the setter still accepts null.
	 */
	@Override
	public synchronized boolean isTypeDefinitionOptional() {
		return (false);
	}

	/** Deletes the value of typeDefinition.<br>
	 */
	@Override
	public synchronized void setTypeDefinitionInvalid() throws TresosDBException {
		// A persistent entity writes SQL NULL into the typeDefinition column.
		m_typeDefinition = null;
		dbSave();
	}

	/** Sets the value of type.<br>
	 * @param type
	 */
	@Override
	public synchronized void setType(String type) throws TresosDBException {
		m_type = type;
		// Same immediate write as setTypeDefinition.
		dbSave();
	}

	/** Returns the value of type.<br>
	 */
	@Override
	public synchronized String getType() {
		return m_type;
	}

	/** Returns true, if type is set.<br>
	 */
	@Override
	public synchronized boolean isTypeValid() {
		return m_type != null;
	}
	
	@Override
	public synchronized boolean isTypeOptional() {
		return (false);
	}

	/** Deletes the value of type.<br>
	 */
	@Override
	public synchronized void setTypeInvalid() throws TresosDBException {
		m_type = null;
		dbSave();
	}

	/**
	 * Same as setInternalBehavior, under a protected name.
	 */
	protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
		setInternalBehavior(internalBehavior);
	}

	/**
	 * The cast raises ClassCastException for a parent of another IInternalBehavior type.
	 */
	protected InternalBehavior getInternalBehavior_() {
		dbLoadInternalBehavior(false);
		return (InternalBehavior) m_internalBehavior;
	}
	/**
	 * Links the entity to a new parent or, with null, detaches and deletes it. The current link is
	 * loaded first, so the identity check compares against the stored state.
	 */
	@Override
	public void setInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) {
			return;
		}
		// nonRecursiveSetInternalBehavior itself does no checks, so callers that go to it directly
		// skip these.
		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * Moves the link and tells the old and new parents through their nonRecursive remove and add
	 * methods, which do not call back here. A null parent deletes the entity from the database and
	 * drops its TresosDB; a non-null parent passes its TresosDB on to the child.
	 */
	public void nonRecursiveSetInternalBehavior(
			IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) {
			return;
		}
		IInternalBehavior old = m_internalBehavior;
		// A parent that is not the InternalBehavior implementation is not told.
		if (old instanceof InternalBehavior) {
			((InternalBehavior) old).nonRecursiveRemovePerInstanceMemory(this);
		}
		if (internalBehavior == null) {
			// Remove entity
			m_internalBehavior = null;
			// dbDelete runs while m_internalBehavior is already null, so its own unset step finds
			// no parent and does not loop back here.
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}
		// For null this assigns null again; for a parent the link is set before the parent is
		// told.
		m_internalBehavior = internalBehavior;
		if (m_internalBehavior != null) {
			// Add entity
			if ((m_internalBehavior instanceof InternalBehavior)) {
				((InternalBehavior) m_internalBehavior).nonRecursiveAddPerInstanceMemory(this);
			}
			// The child follows its parent's database; a transient parent gives null.
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	/**
	 * Null always passes, so detaching is never blocked here.
	 */
	private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		if (internalBehavior == null) {
			return;
		}
		// A persistent entity without a parent is a root; for example, one saved directly with
		// dbSave(tresosDB) cannot later be put under an InternalBehavior.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			// For persistent entities parent cannot be set!
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// Both sides must share one TresosDB when both have one; a transient side passes.
		if (dbGetTresosDB() != null
				&& internalBehavior.dbGetTresosDB() != null
				&& dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach the entity before its row is removed.
	 */
	protected void unsetAllInternalBehavior() throws TresosDBException {
		setInternalBehavior(null);
	}

	@Override
	public IInternalBehavior getInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	@Override
	public boolean isInternalBehaviorValid() throws TresosDBException {
		// Loads the link first, so this may run a query.
		return getInternalBehavior() != null;
	}
	@Override
	public boolean isInternalBehaviorOptional() {
		return (true);
	}
	/**
	 * Forwards with DB_SAVE_BOTH.
	 */
	private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
			throws TresosDBException {
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior,
			int ref) throws TresosDBException {
	}

	/**
	 * Ignores its argument: losing the parent means deleting this entity entirely.
	 */
	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
		// Delete entity, we do not need to explicitly remove it
		dbDelete();
	}
	/**
	 * Loads the parent links of every PerInstanceMemory with one join query and stores each into
	 * the cached child, so one call serves all instances. The cache's loaded flag for this type in
	 * slot 0 makes later non-recursive calls return without a query; recurse true forces a reload
	 * and is passed on to the parent loader. A transient entity keeps its in-memory link as it is.
	 */
	protected void dbLoadInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Check if already loaded
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// Columns read for each InternalBehavior row; each returned pair carries a
			// PerInstanceMemory ID first and the loaded parent second, as used below.
			List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] {"category","shortName","uuid","supportsMultipleInstantiation"});
			PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemory_dbLoadInternalBehavior");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"PerInstanceMemory_dbLoadInternalBehavior", 
							accessor.createSelectIdsFromJoin(
							"SWC_InternalBehavior", "ID", null,
							"SWC_PerInstanceMemory",
							"ID",
							"InternalBehavior_PerInstanceMemory_ID",
							dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
				}
				List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IInternalBehavior>>();
				InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
				// Cleared first, so this entity ends with null when no joined row names it as a
				// child.
				m_internalBehavior = null;
				boolean isDbClassLoadPerInstanceMemory = false;
				for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IPerInstanceMemory other = (IPerInstanceMemory) cache.getEntity(dbGetType(), id);
					// At most one full table load per call: the flag stops a second load when
					// several ids are missing, and an id still missing afterwards is skipped.
					if (other == null && !isDbClassLoadPerInstanceMemory) {
						// If PerInstanceMemory does not exist load all!
						dbClassLoadPerInstanceMemory(m_tresosDB, false);
						isDbClassLoadPerInstanceMemory = true;
						other = (IPerInstanceMemory) cache.getEntity(dbGetType(), id);
					}
					// instanceof also rules out null; the field is set directly so that no setter,
					// dbSave or parent notification runs.
					if (other instanceof PerInstanceMemory) {
						((PerInstanceMemory) other).m_internalBehavior = referencedId.getLast();
					}
				}
				// Marked as loaded only on success; after a TresosDBException the next call
				// queries again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Only a persistent entity with a parent passes its link on.
	 */
	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_internalBehavior != null) {
				dbSetInternalBehavior(m_internalBehavior, ref);
			}
		}
	}

	/**
	 * Lists the types allowed above this element; modelGetParent itself only looks at the
	 * InternalBehavior link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// May query the database through getInternalBehavior; the cast requires the parent to
		// implement IClassEntity.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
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
		// Uses the protected constructor, so the instance has a new UUID and no short name,
		// database or parent.
		return new PerInstanceMemory();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns no name for any entity passed in.
		return null;
	}

	/**
	 * The element has no children: the child queries return empty lists and every name-based child
	 * method below throws.
	 */
	public boolean modelAcceptsChilds() { return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list on each call, so callers may change it without effect.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only a default branch, so every name ends in CODE_INVALID_TYPE; a null name throws
		// NullPointerException from the String switch instead.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No association references exist for this type.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, while the no-argument modelGetReferences returns an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Every reference query below throws for any name, as the reference name list is empty.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name,
			Comparator<IClassEntity> comparator) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The same five names, in the same order, as the column lists used for loading and
			// saving.
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category","shortName","uuid","typeDefinition","type"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return (s_modelAttributeNames);
	}

	/**
	 * Returns zero or one value; an unset attribute gives an empty list, for example type == null
	 * gives [].
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": {
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		}
		case "shortName": {
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		}
		case "uuid": {
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		}
		case "typeDefinition": {
			if (isTypeDefinitionValid()) {
				results.add(getTypeDefinition());
			}
			break;
		}
		case "type": {
			if (isTypeValid()) {
				results.add(getType());
			}
			break;
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values of the set attributes in the fixed name order; unset ones are left out, so a position
	 * does not identify a name. With category unset and the rest set, the list has four entries
	 * and starts with the short name.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isTypeDefinitionValid()) {
			results.add(getTypeDefinition());
		}
		if (isTypeValid()) {
			results.add(getType());
		}

		return results;
	}

	/**
	 * value is cast to String, so a value of another type raises ClassCastException; a shortName
	 * goes through the parent-aware setShortName below, and a null typeDefinition or type leaves
	 * that attribute unset.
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
		case "typeDefinition": {
			setTypeDefinition((String) value);
			break;
		}
		case "type": {
			setType((String) value);
			break;
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; each name clears its single-valued attribute.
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
		case "typeDefinition": {
			setTypeDefinitionInvalid();
			break;
		}
		case "type": {
			setTypeInvalid();
			break;
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All five attributes are single-valued; any other name throws.
		switch (name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "typeDefinition":
				return true;
			case "type":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "typeDefinition":
				return String.class;
			case "type":
				return String.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"Unknown attribute " + name);
		}
	}

	/**
	 * Runs the inherited checks and then the verifier's PerInstanceMemory checks only for
	 * AbstractVerifier subclasses. A null or other verifier adds a status entry instead, and with
	 * a null status nothing is reported at all.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPerInstanceMemory(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up by the factory's model type and the fixed entity name, so all instances share
		// one set of definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),  
				"PerInstanceMemory");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), 
				"PerInstanceMemory",
				attributeName);
	}

	/**
	 * Renames through the parent when there is one, locking the parent during both steps. A parent
	 * that is not InternalBehavior is rejected with CODE_INVALID_TYPE and the name stays
	 * unchanged; while dbLoad runs, or without a parent, the name is set directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Null-safe equality: both null, or equal strings, mean there is nothing to do.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		if (!m_dbLoop) {
			// May start the lazy load of the parent link.
			IEntity parent = getInternalBehavior();
			if (parent != null) {
				if (!(parent instanceof InternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
							"parent is not derived from " + InternalBehavior.class.getSimpleName());
				}
				// The parent is told before the name changes, with both steps under its lock, so
				// other threads that lock the parent see the two together.
				synchronized (parent) {
					((InternalBehavior) parent).renamePerInstanceMemory(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
