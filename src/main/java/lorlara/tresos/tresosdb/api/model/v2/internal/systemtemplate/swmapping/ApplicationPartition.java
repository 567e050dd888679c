/*
 * Maps an AUTOSAR ApplicationPartition to rows of the SYS2_ApplicationPartition table and to its
 * optional ARPackage parent. The static dbClassLoad methods run a query and turn each row into one
 * cached instance through dbClassLoadCreateClassApplicationPartition, then can pull in the parent
 * link. The instance methods dbLoad, dbSave and dbDelete read, write and remove the single row
 * identified by m_dbId. The parent association is loaded lazily for all cached instances at once
 * through a join and kept in m_aRPackage, and setting it to null deletes the row. A generic model
 * interface exposes the string attributes category, uuid and shortName and reports no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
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
 * AUTOSAR model class for ApplicationPartition
 */
public class ApplicationPartition extends
		AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IApplicationPartition, IConstants,
		IModelElementNames {

	/** Create an instance with a random UUID
	 */
	protected ApplicationPartition() {
		// newInstance uses this form, so the object gets a UUID but no short name until one is
		// set.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/** Create an instance with the given short name and a random UUID
	 * @param shortName ShortName of the instance
	 */
	public ApplicationPartition(String shortName) {
		super();
		// Rejects an empty shortName before anything is stored.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType returns the concrete class; the
		// concrete class is the key that the entity cache and its loaded marks use in this class.
		return IApplicationPartition.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ApplicationPartition.class;
	}
	
// db operations
	/** Create an instance loaded from database
	 * @param tresosDB TresosDB instance
	 * @param id Database id of the instance
	 */
	@Deprecated
	public ApplicationPartition(TresosDB tresosDB, long id) {
		super();
		// Both fields must be set before dbLoad, which throws if either is missing; with this
		// constructor dbLoad runs its own single-row query for the id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Create an instance loaded from database
	 * @param tresosDB TresosDB instance
	 * @param id Database id of the instance
	 * @param result ResultSet probably containing the data of the instance
	 * @param attributes Attribute names for the ResultSet
	 */
	@Deprecated
	public ApplicationPartition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads attributes from the caller's ResultSet, which must already be positioned on this
		// id's row; the ResultSet is left open for the caller.
		dbLoad(result, attributes);
	}

	/** Set the TresosDB of the model element
	 * @param tresosDB TresosDB instance
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the TresosDB already held is a no-op; any other value, including null, goes to
		// the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/** Create instances from the database
	 * @param tresosDB TresosDB instance
	 * @param recurse True to load referenced instances
	 * @return Set of all instances
	 */
	public static LinkedHashSet<IApplicationPartition> dbClassLoadApplicationPartition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached by name in the accessor, so the SELECT of all ids is
		// built only on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationPartition_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ApplicationPartition_selectIds", 
				accessor.createSelectIds("SYS2_ApplicationPartition", "ID", null, null));
		}
		// No attribute names are passed, so each new instance loads its own row through dbLoad.
		return dbClassLoadApplicationPartition(tresosDB, selectIds, null, recurse);
	}
	/** Create an instance from the database
	 * @param tresosDB TresosDB instance
	 * @param id Database id of the instance
	 * @param recurse True to load referenced instances
	 * @return ApplicationPartition instance
	 */
	public static IApplicationPartition dbClassLoadApplicationPartition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The row-by-id statement is built and registered under its name on each call; its single
		// parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationPartition_selectClassById", 
			accessor.createSelectRowById("SYS2_ApplicationPartition", "ID", null, null));
		try {
		selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// If binding the id fails, the error is queued on the TresosDB and null is returned
			// instead of throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IApplicationPartition> loadedClasses = dbClassLoadApplicationPartition(tresosDB, selectClassById, null, recurse);
		// Only the first instance is returned; an empty or null result gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/** Create instances from a ResultSet
	 * @param tresosDB TresosDB instance
	 * @param statement PreparedStatement to execute query on
	 * @param attributes Names of the attributes the ResultSet contains
	 * @param recurse True to load referenced instances
	 * @return Set of all instances
	 */
	public static LinkedHashSet<IApplicationPartition> dbClassLoadApplicationPartition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadApplicationPartition(tresosDB, statement, attributes, recurse, null);
	}

	/** Create instances from a ResultSet
	 * @param tresosDB TresosDB instance
	 * @param statement PreparedStatement to execute query on
	 * @param attributes Names of the attributes the ResultSet contains
	 * @param recurse True to load referenced instances
	 * @param referingIds Reference list for ids of the elements or null
	 * @return Set of all instances
	 */
	public static LinkedHashSet<IApplicationPartition> dbClassLoadApplicationPartition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationPartition>> referingIds) {
		// Query and SQL failures are queued on the TresosDB rather than thrown, and the instances
		// built so far are returned.
		LinkedHashSet<IApplicationPartition> classes = new LinkedHashSet<IApplicationPartition>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the ResultSet is read; loading referenced elements
			// happens after the lock is released.
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) { 
					return classes;
				}
				// When ids are collected, the last column of each row holds the id of the
				// referring element; for example, a 5-column result reads column 5. The column
				// count is fetched only in that case.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// create class
					IApplicationPartition o = dbClassLoadCreateClassApplicationPartition(tresosDB, result, attributes);
					// A row whose instance could not be built is skipped rather than ending the
					// load.
					if (o == null) {
						continue;
					}
					// The set keeps row order, and a row that resolves to an already added cached
					// instance is not added twice.
					classes.add(o);
					if (referingIds != null) {
						// The referring id is paired with the instance, so the caller can attach
						// that instance to the element with this id.
						referingIds.add(new Pair<Long, IApplicationPartition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Each instance loads its ARPackage parent only after all rows are read and the
			// ResultSet is closed.
			if (recurse) {
				// load referenced elements
				for (IApplicationPartition o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/** Create instances from a ResultSet
	 * @param tresosDB TresosDB instance
	 * @param statement PreparedStatement to execute query on
	 * @param attributes Names of the attributes the ResultSet contains
	 * @param recurse True to load referenced instances
	 * @return Map of all instances by short name
	 */
	public static LinkedHashMap<String, IApplicationPartition> dbClassLoadIdentifiableApplicationPartition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableApplicationPartition(tresosDB, statement, attributes, recurse, null);
	}

	/** Create instances from a ResultSet
	 * @param tresosDB TresosDB instance
	 * @param statement PreparedStatement to execute query on
	 * @param attributes Names of the attributes the ResultSet contains
	 * @param recurse True to load referenced instances
	 * @param referingIds Reference list for ids of the elements or null
	 * @return Map of all instances by short name
	 */
	public static LinkedHashMap<String, IApplicationPartition> dbClassLoadIdentifiableApplicationPartition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationPartition>> referingIds) {
		// Same flow as the set variant, but the results are keyed by short name.
		LinkedHashMap<String, IApplicationPartition> classes = new LinkedHashMap<String, IApplicationPartition>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) { 
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// create class
					IApplicationPartition o = dbClassLoadCreateClassApplicationPartition(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// If two rows share a short name, they keep a single map entry, and the later
					// instance replaces the earlier value.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IApplicationPartition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load referenced elements
				for (IApplicationPartition o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/** Create an instance from a ResultSet
	 * @param tresosDB TresosDB instance
	 * @param result ResultSet to create instance from
	 * @param attributes Names of the attributes the ResultSet contains
	 * @return ApplicationPartition instance
	 */
	private static IApplicationPartition dbClassLoadCreateClassApplicationPartition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is read as the row id; attribute columns, if any, follow from column 2.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// class already loaded in cache ?
			IApplicationPartition o = (IApplicationPartition)accessor.getPersistentEntityCache().getEntity(ApplicationPartition.class, id);
			if (o == null) {
				// create class in cache
				if (attributes == null) {
					o = new ApplicationPartition(tresosDB, id);
				} else {
					o = new ApplicationPartition(tresosDB, id, result, attributes);
				}
				// The new instance is cached at once, so later rows and the parent assignment find
				// it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** Load instance from database
	 * @return True if instance was loaded successfully from database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/** Load instance from database
	 * @param result ResultSet possibly containing the data of the instance
	 * @param attributes Names of the attributes the ResultSet contains 
	 * @return True if instance was loaded successfully from database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The id and the TresosDB must both be set; m_dbId below zero means the object is not
		// persistent.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the ResultSet or the names are missing, this method runs and positions its
			// own query; a missing row returns false.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationPartition_selectClassSingleAttributes");
				// specify all attributes without referenced elements to load
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						 stmnt = accessor.createPreparedStatement("ApplicationPartition_selectClassSingleAttributes", 
						accessor.createSelectRowById("SYS2_ApplicationPartition", "ID", null, attrs));
					}
					// The names must follow the column order of the SELECT built from attrs,
					// because the column indexes below are derived from them.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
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
				// m_dbLoop marks the load: while it is set, dbSave returns at once and
				// setShortName only sets the field, without renaming within the parent.
				m_dbLoop = true;
				int idx;
				// read attribute category
				idx = attributes.indexOf("category") + 2;
				// A column whose type is Types.NULL marks the attribute invalid instead of setting
				// it.
				if ((result.getMetaData().getColumnType(idx)) != Types.NULL) {
				setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// read attribute uuid
				idx = attributes.indexOf("uuid") + 2;
				if ((result.getMetaData().getColumnType(idx)) != Types.NULL) {
				setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// read attribute shortName
				idx = attributes.indexOf("shortName") + 2;
				if ((result.getMetaData().getColumnType(idx)) != Types.NULL) {
				setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a ResultSet opened here is closed; a caller's ResultSet stays open for its
				// own loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset even when reading fails, so later saves and renames behave
				// normally.
				m_dbLoop = false;
			}
			/** Custom Attributes */
			m_customAttributes = null;
		}
		return true;
	}
	
	/** Load referenced instances from database
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent link only if it is not already marked loaded for this type.
		dbLoadARPackage(false);
	}

	/** Save instance to database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An object without an id or TresosDB is skipped silently rather than saved.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/** Save instance to database
	 * @param tresosDB TresosDB instance
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** Save instance to database
	 * @param tresosDB TresosDB instance
	 * @param refs Flags specifying if and how referenced elements should be saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Calls made while dbLoad is filling in the attributes return at once.
		if (m_dbLoop) {
			return;
		}
		// A persistent object stays bound to its TresosDB; passing a different one is an error.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must include at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a TresosDB to a persistent object returns without touching its row, unless refs
		// is exactly DB_SAVE_ASSOCIATIONS.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// cannot change TresosDB of already persistent object 
			return;
		}
		// A given TresosDB becomes the object's own; null means the current one is used.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, if any, must belong to the target TresosDB before the row is written.
		if (parentEntity != null 
				&& (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction opened by a caller is reused and left to that caller; only a transaction
		// opened here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// When refs is exactly DB_SAVE_ASSOCIATIONS, only the parent link is saved, and an
			// existing row is required.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// For a new row, category, uuid and shortName bind to parameters 1 to 3, and each
				// invalid attribute is bound as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationPartition_insertSingleAttributes");
				try {
				if (insertSingleAttributes == null) {
					insertSingleAttributes = accessor.createPreparedStatement("ApplicationPartition_insertSingleAttributes", 
						accessor.createInsertRow("SYS2_ApplicationPartition", 
						null, new String[] { "category", "uuid", "shortName" }));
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
				// Exactly one inserted row is expected; otherwise the error is queued, and the
				// early return skips the commit so the finally block rolls back.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
					return;
				}
				// The generated id makes the object persistent; custom attributes and the cache
				// entry need it, so they follow the insert.
				m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// When refs includes the associations bit, the parent link is saved once the row
				// exists.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// For an existing row, the same three parameters are bound, with the id as
				// parameter 4.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationPartition_updateSingleAttributes");
				try {
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement("ApplicationPartition_updateSingleAttributes",
					accessor.createUpdateRow("SYS2_ApplicationPartition", "ID", null, new String[] { "category", "uuid", "shortName" }));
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
				updateSingleAttributes.setLong(4, m_dbId);
				// Any update count other than 1 queues an error and returns before the commit,
				// which rolls back a transaction opened here.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_ApplicationPartition"));
					return;
				}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction that this call opened and did not commit, for example
			// after an early return or an SQL error.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/** Delete instance from database
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient object does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// setARPackage(null) passes through nonRecursiveSetARPackage and dbUnsetARPackage into a
		// nested dbDelete; when a parent was set, that nested call removes the row and resets the
		// id.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = 
					accessor.getPreparedStatement("ApplicationPartition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ApplicationPartition_removeSingleAttributes", 
					accessor.deleteRowById("SYS2_ApplicationPartition", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a statement failure is queued and the
				// transaction is still committed.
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Once the delete has run, the object leaves the cache and becomes transient with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1; 
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// accessor for association
// association ARPackage
	
	private IARPackage m_aRPackage = null;

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	/**
	 * Typed access to the parent, loading the link first; the cast throws if the parent is not an
	 * ARPackage.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// make sure the parent is loaded
		dbLoadARPackage(false);
		// Setting the current parent again changes nothing and skips the checks.
		if (m_aRPackage == aRPackage) {
			return;
		}
		// check if objects are valid for parent-child relation
		checkSetARPackage(aRPackage);
		// set parent
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Updates both sides of the parent link without calling checkSetARPackage; setARPackage runs
	 * that check before calling this method.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// make sure the parent is loaded
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		// remove from old aggregate list
		IARPackage old = m_aRPackage;
		// Only ARPackage parents have their child list updated here; other IARPackage types just
		// lose the link.
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveApplicationPartition((IApplicationPartition)this);
		}
		
		// set Parent, may throw exception
		if (aRPackage == null) {
			// A null parent deletes this object's row through dbUnsetARPackage and then detaches
			// it from its TresosDB.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// no more tresosdb when no parent
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			// add to new aggregate list
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddApplicationPartition((IApplicationPartition)this);
			}
			// The child adopts the parent's TresosDB, which may be null for a transient parent.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// Removing the parent is not checked.
		if (aRPackage == null) {
			return;
		}
		// TresosDB is already set
		if (dbGetTresosDB() != null && !modelHasParent()) {
			// A persistent object without a parent is a root and cannot be moved under a package.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// check if both objects are saved to the same TresosDB
		if (dbGetTresosDB() != null 
				&&  aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			// Objects in two different TresosDBs cannot be linked; it is allowed for either side
			// to have none.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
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
	public IARPackage getValidARPackage() throws TresosDBException {
		// A missing parent throws here, whereas getARPackage returns null.
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);
	}

	@Override
	public boolean isARPackageOptional() {
		// A partition may exist without a parent package.
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		// Clearing the parent deletes this object's row; the argument is not used.
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse) {
		// A transient object holds its parent only in memory, so there is nothing to load.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				// The cache keeps one loaded mark for this type, so after any instance has loaded,
				// later calls return without a query; recurse forces a reload.
				if (cache.isLoaded(dbGetType(), 0)) {
					return;
				}
			}
			// SelectAttributes
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
					"category", "uuid", "shortName"
				});
			PreparedStatement query = accessor.getPreparedStatement("ApplicationPartition_dbLoadARPackage");
			try {
				if (query == null) {
					// Joins the package table with the partition table through
					// ARPackage_ApplicationPartition_ID; dbClassLoadARPackage collects each row's
					// last column into referencedIds as the partition id.
					query = accessor.createPreparedStatement("ApplicationPartition_dbLoadARPackage", 
					accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, 
					"SYS2_ApplicationPartition", "ID", "ARPackage_ApplicationPartition_ID", 
					dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// Cleared first, so a partition with no row in the join ends up with no parent.
				m_aRPackage = null;
				boolean isDbClassLoadApplicationPartition = false;
				// assign the loaded parents to all cached instances
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					// Each pair is (partition id, parent package); the parent is written into
					// whichever cached instance has that id, not only into this one.
					long id = referencedId.getFirst().longValue();
					IApplicationPartition other = 
						(IApplicationPartition)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadApplicationPartition) {
						// An uncached partition triggers a load of all partitions, at most once
						// per call; ids still missing after that load are skipped.
						dbClassLoadApplicationPartition(m_tresosDB, false);
						isDbClassLoadApplicationPartition = true;
						other = 
							(IApplicationPartition)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ApplicationPartition) {
						((ApplicationPartition)other).m_aRPackage = referencedId.getLast();
					}
				}
				// The mark is set even when no rows were found, so an empty result is not queried
				// again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Nothing is saved for a transient object or one without a parent.
		if (!dbIsPersistent() || m_aRPackage == null) {
			return;
		}
		dbSetARPackage(m_aRPackage, ref);
	}

// type hierarchy methods
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Fixed-size list of the types accepted as parent: IARPackage and IAUTOSAR.
		List<Class<? extends IEntity>> types = Arrays.asList(
			new Class[] { IARPackage.class, IAUTOSAR.class });
		return types;
	}
	
	// structure methods
	@Override
	public IClassEntity modelGetParent() {
		// Only the package is reported as parent; null means the object has no package.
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
	
	@Override
	public IClassEntity newInstance() {
		// Creates an empty instance with a fresh UUID and no short name.
		return new ApplicationPartition();
	}
	
	// operations on childs
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// The model has no child roles, so the list of names is empty.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has no cases, so every name throws; the other child and reference lookups
		// below behave the same way.
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	// operations on references
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name throws, since there are no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name.hashCode()) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}
	
	// operations on attributes
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then shared by all instances as a read-only list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute gives an empty list rather than a null element; unknown names
		// throw.
		switch (name) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Values come in the order category, uuid, shortName, and invalid ones are left out, so
		// positions no longer match names when one is missing.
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
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value must be a String; any other type throws ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is ignored; removal just marks the attribute invalid.
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Each of the three attributes holds one value.
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks, first the inherited ones and then those for this
		// class; the other cases just record a status when one is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationPartition((IApplicationPartition)this, status);
		} else if (verifier == null) {
			if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition"));
			}
		} else {
			if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name ApplicationPartition.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ApplicationPartition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ApplicationPartition", attributeName);
	}
    
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including both being null, changes nothing.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// During dbLoad only the field is set.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				// A parent of any other IARPackage type is rejected before anything changes.
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName()); 
				}
				// The parent is told of the new name before this object's field changes, and both
				// steps happen under the parent's lock, so other code that locks the parent sees
				// them together.
				synchronized (parent) {
					((ARPackage)parent).renameApplicationPartition(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or while loading, only the field changes.
		super.setShortName(shortName);
	}
}
