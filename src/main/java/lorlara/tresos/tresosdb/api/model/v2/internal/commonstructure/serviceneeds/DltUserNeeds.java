package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DltUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity,
		IDltUserNeeds, IConstants, IModelElementNames {

	/**
	 * <p>
	 * Constructor for an empty object. These objects should only be used internally.
	 * </p>
	 */
	protected DltUserNeeds() {
		// A fresh random UUID but no short name; newInstance uses this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * <p>
	 * Constructs an object with the specified parameters.
	 * </p>
	 *
	 * @param shortName A short name is a special kind of identifier which may be used to identify model elements among siblings.
	 * @pre shortName != null
	 * @post getShortName() == shortName
	 */
	public DltUserNeeds(String shortName) {
		// The name is checked before anything is set, so a rejected call leaves no object.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDltUserNeeds.class;
	}

	/**
	 * Type value discriminating the class in the database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DltUserNeeds.class);

	/**
	 * Internal constructor for creating objects when loading from the database.
	 * 
	 * @param tresosDB <code>TresosDB</code> this object belongs to
	 * @param id the database-id of the object to load
	 */
	@Deprecated
	public DltUserNeeds(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor for creating objects when loading from the database.
	 * 
	 * @param tresosDB <code>TresosDB</code> this object belongs to
	 * @param id the database-id of the object to load
	 * @param result the ResultSet to load the objects attributes from
	 * @param attributes the attributes to load from the database
	 */
	@Deprecated
	public DltUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the TresosDB the object already has returns without calling the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * <p>
	 * Loads all DltUserNeeds that are stored in the database.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @return Set with all loaded DltUserNeeds
	 * @throws TresosDBException if an unrecoverable error occurs
	 */
	public static LinkedHashSet<IDltUserNeeds> dbClassLoadDltUserNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Created once per accessor and then reused by name. Its null attribute list makes each
		// row load itself by id.
		PreparedStatement selectIds = accessor.getPreparedStatement("DltUserNeeds_selectIds");
		if (selectIds == null) {
			selectIds =
					accessor.createPreparedStatement(
							"DltUserNeeds_selectIds",
							accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
									null));
		}
		return dbClassLoadDltUserNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * <p>
	 * Loads DltUserNeeds from the specified database with the specified id.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param id id of the DltUserNeeds to load
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @return the loaded DltUserNeeds or <code>null</code>
	 * @throws TresosDBException if an unrecoverable error occurs
	 */
	public static IDltUserNeeds dbClassLoadDltUserNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Built on every call instead of being looked up under its name like the other statements.
		PreparedStatement selectClassById =
				accessor.createPreparedStatement(
						"DltUserNeeds_selectClassById",
						accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
								null));
		try {
			// The single parameter is the id in the WHERE clause.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDltUserNeeds> loadedClasses = dbClassLoadDltUserNeeds(tresosDB, selectClassById, null, recurse);
		// Null when no row has this id or the row belongs to another type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * <p>
	 * Loads DltUserNeeds with the specified partially initialized PreparedStatement. The PreparedStatement must select the id, the type
	 * discriminator and then the attributes, in this order.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param statement partially initialized PreparedStatement
	 * @param attributes optional list of self values to load
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @return Set with all loaded DltUserNeeds
	 */
	public static LinkedHashSet<IDltUserNeeds> dbClassLoadDltUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadDltUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * <p>
	 * Loads DltUserNeeds with the specified partially initialized PreparedStatement. The PreparedStatement must select the id, the type
	 * discriminator and then the attributes, in this order.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param statement partially initialized PreparedStatement
	 * @param attributes optional list of self values to load
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @param referingIds if not null, then each pair of refering-parent-id (last column) and loaded object is added to this list
	 * @return Set with all loaded DltUserNeeds
	 */
	public static LinkedHashSet<IDltUserNeeds> dbClassLoadDltUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IDltUserNeeds>> referingIds) {
		LinkedHashSet<IDltUserNeeds> classes = new LinkedHashSet<IDltUserNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row iteration hold the accessor lock, so another thread using
			// the same accessor cannot interleave statements.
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
				// The referring parent id is read from the last column, so the column count is
				// fetched only when pairs are collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDltUserNeeds o = dbClassLoadCreateClassDltUserNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Insertion order follows the rows; a cached instance seen twice is kept once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDltUserNeeds>(
																					new Long(
																							result.getLong(columns)),
																					o));
					}
				}
				result.close();
			}
			// Referenced children are loaded after the result set is closed and the accessor lock
			// is released.
			if (recurse) {
				for (IDltUserNeeds o : classes) {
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
	 * <p>
	 * Loads DltUserNeeds with the specified partially initialized PreparedStatement. The PreparedStatement must select the id, the type
	 * discriminator and then the attributes, in this order.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param statement partially initialized PreparedStatement
	 * @param attributes optional list of self values to load
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @return Map with all loaded DltUserNeeds
	 */
	public static LinkedHashMap<String, IDltUserNeeds> dbClassLoadIdentifiableDltUserNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDltUserNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * <p>
	 * Loads DltUserNeeds with the specified partially prepared PreparedStatement. The PreparedStatement must select the id, the type
	 * discriminator and then the attributes, in this order.
	 * </p>
	 *
	 * @param tresosDB database connection to load from
	 * @param statement partially initialized PreparedStatement
	 * @param attributes optional list of self values to load
	 * @param recurse if <code>true</code> composite children are loaded as well
	 * @param referingIds if not null, then each pair of refering-parent-id (last column) and loaded object is added to this list
	 * @return Map with all loaded DltUserNeeds
	 */
	public static LinkedHashMap<String, IDltUserNeeds> dbClassLoadIdentifiableDltUserNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IDltUserNeeds>> referingIds) {
		LinkedHashMap<String, IDltUserNeeds> classes = new LinkedHashMap<String, IDltUserNeeds>();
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
					IDltUserNeeds o = dbClassLoadCreateClassDltUserNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. A duplicate name replaces the earlier object but keeps
					// its first position, whereas referingIds still receives a pair for both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDltUserNeeds>(
																					new Long(
																							result.getLong(columns)),
																					o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDltUserNeeds o : classes.values()) {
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
	 * <p>
	 * Create an instance of implementation class for the IDltUserNeeds that is described by the current record in the specified result set.
	 * </p>
	 * 
	 * @param tresosDB database connection to the database where this object was loaded from
	 * @param result a result set positioned at the record to load
	 * @param attributes the list of attributes loaded with the records of the result set
	 * @return the instance loaded from the record, or <code>null</code> if the record is of another type
	 * @throws TresosDBException if an unrecoverable error occurs
	 */
	private static IDltUserNeeds dbClassLoadCreateClassDltUserNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The table is shared by several service-needs types through ServiceNeeds_Type. Rows
			// whose type is unknown or not an IDltUserNeeds give null and are skipped by the
			// callers.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				// discriminator unknown to the factory
				return null;
			}
			if (!IDltUserNeeds.class.isAssignableFrom(type)) {
				// type does not implement the IDltUserNeeds interface
				return null;
			}
			// The cache key is AbstractServiceNeeds.class plus id, so a row already loaded returns
			// the same instance and no second object is built for it.
			IDltUserNeeds o = (IDltUserNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o != null) {
				return o;
			}
			try {
				// With no attribute list, the 2-argument constructor runs and issues its own query
				// for each row. With a list, the 4-argument one reads the current row. Either
				// constructor must be public for getConstructor to find it.
				if (attributes == null) {
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
					o = (IDltUserNeeds) c.newInstance(tresosDB, new Long(id));
				} else {
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					o = (IDltUserNeeds) c.newInstance(tresosDB, new Long(id), result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			} catch (Exception e) {
				// Any reflective failure, including an exception thrown inside the constructor, is
				// rethrown unchecked and is not queued as a status.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
	 * <p>
	 * Loads attribute values of this object from the database.
	 * </p>
	 * 
	 * @param result <code>ResultSet</code> to load attributes from. May be <code>null</code> to load the attributes from the database.
	 * @param attributes list of attributes to load from the database
	 * @return <code>true</code> or <code>false</code>, whether the attributes were loaded
	 * @throws TresosDBException if an unrecoverable error occurs
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an object that was never stored or has been deleted.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement stmnt;
			boolean ownQuery = false;
			// When no row is supplied, this object runs its own query by id. attributes is then
			// replaced by the fixed order {category, uuid, shortName} that matches the selected
			// columns.
			if (result == null || attributes == null) {
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("DltUserNeeds_selectClassSingleAttributes");
				final String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt =
								accessor.createPreparedStatement(
										"DltUserNeeds_selectClassSingleAttributes",
										accessor.createSelectRowById("CMN2_ServiceNeeds", "ID",
												"ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// No row for this id returns false without queuing an error.
					if (!result.next()) {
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
				String discriminator = result.getString(2);
				// The discriminator in the row must match this class exactly; a subtype's row is
				// refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					// the row belongs to a different type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// Set while the fields are filled so that setters which call dbSave return early
				// instead of writing back. The finally block clears it even when a read fails.
				m_dbLoop = true;
				// Attribute positions in the list are 0-based, while JDBC columns are 1-based and
				// start with id (1) and discriminator (2). So "category" at index 0 reads column
				// 3, and "shortName" at index 2 reads column 5.
				int idx = attributes.indexOf("category") + 3; // +3 because we have 2 columns in front
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // +3 because we have 2 columns in front
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; // +3 because we have 2 columns in front
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed. A caller-supplied one stays open
				// because the caller is still iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// This is reached only after all three attributes were read without an SQL error.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Without a TresosDB or id nothing is written, so the first save has to go through
		// dbSave(tresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			// currently loading, setters must not trigger a save
			return;
		}
		// An object that is already persistent cannot be saved into a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes this row and bit 2 writes the three composite children;
		// 3 means both. A value with neither low bit, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If a TresosDB is passed and the object is already persistent, only refs == DB_SAVE_ASSOCIATIONS goes on. So
		// dbSave(tresosDB) on a stored object does not update its row; dbSave() passes null and
		// does.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB, so a parent has to be saved before
		// its child.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun and committed here only when none is open, so a save inside a
		// caller's transaction joins it instead of committing it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// insert all single valued attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltUserNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes =
								accessor.createPreparedStatement(
										"DltUserNeeds_insertSingleAttributes",
										accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
												new String[] { "category", "uuid", "shortName" }));
					}
					// Parameter order follows createInsertRow: 1 is the discriminator and 2 to 4
					// are category, uuid and shortName. An invalid attribute is written as SQL
					// NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// Anything other than exactly one inserted row queues an error and returns,
					// and the finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
								+ " to database"));
						return;
					}
					// The generated id is read right after the single-row insert. It must be set
					// before the cache entry, which is keyed by id, and before the children are
					// saved.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				/*
				 * Custom attributes
				 */
				dbSaveCustomAttributes();
				// Update cache here!
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are saved after an insert only when bit 2 is set; the update branch
				// below writes only this row's attributes.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				}
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				// update all single valued attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltUserNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes =
								accessor.createPreparedStatement(
										"DltUserNeeds_updateSingleAttributes",
										accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
												new String[] { "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// The id is the last parameter and selects the row to update; exactly one row
					// must change.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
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
			// The rollback runs only if this call opened the transaction and it is still open.
			// Every early return or exception before the commit therefore undoes the insert or
			// update, while an outer transaction is left to its owner.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// composites
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/*
		 * Custom attributes
		 */
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltUserNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement(
									"DltUserNeeds_removeSingleAttributes",
									accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a missing row does not fail the delete.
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
		// Remove from Cache here
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * --------------------------------- --------- IModelElement --------- ---------------------------------
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class,
									IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class,
									ISwcServiceDependency.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The first non-null owner wins, in this order, if more than one is set.
		if ((parent = (IClassEntity) getSwcServiceDependency()) != null) {
			return parent;
		} else if ((parent = (IClassEntity) getBswModuleDependency()) != null) {
			return parent;
		} else if ((parent = (IClassEntity) getBswServiceDependency()) != null) {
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
		return new DltUserNeeds();
	}

	/*
	 * --------------------------------- --------- IModelGroup --------- ---------------------------------
	 */

	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// This type has no children or references: every name is rejected, and a null name throws
		// NullPointerException from the String switch.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * --------------------------------- --------- IModelAssociation --------- ---------------------------------
	 */

	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		// Always throws, because this type has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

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

	/*
	 * --------------------------------- --------- IModelAttribute --------- ---------------------------------
	 */

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily without a lock. Concurrent first calls each build an equal unmodifiable
		// list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, and an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			// Identifiable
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
			// NamedElement
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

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
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			// Identifiable
			case "category":
				// The value is cast to String; any other type throws ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			// NamedElement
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
			// Identifiable
			case "category":
				// The value argument is ignored; the attribute is simply marked invalid.
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			// NamedElement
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
			// Identifiable
			case "category":
				return true;
			case "uuid":
				return true;
			// NamedElement
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			// Identifiable
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			// NamedElement
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * <p>
	 * Uses the provided IVerifier to verify this object.
	 * </p>
	 *
	 * @param verifier the verifier to use
	 * @param recursive verify referenced and children objects recursively
	 * @param status the status of the operation
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier performs checks, running the inherited ones first. A null or
		// foreign verifier is just reported, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDltUserNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DltUserNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DltUserNeeds"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltUserNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltUserNeeds", attributeName);
	}

}
