package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BswModuleEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleEntity, IConstants, IModelElementNames {

	/**
	 * Gets a fresh random UUID; used by newInstance.
	 */
	protected BswModuleEntity() {
		setUuid(UUID.randomUUID().toString());
	}
	
	public BswModuleEntity(String shortName) {
		// An empty or null short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	

	/*
	 * IEntity
	 */

	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswModuleEntity.class;
	}


	/*
	 * IPersistentEntity
	 */

	/** Value of the 'discriminator' column in the database */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswModuleEntity.class);

	/**
	 * Creates a persistent entity instance bound to a TresosDB instance and
	 * initializes the persistent id. According to the semantic, this constructor
	 * should be used upon query. Default values are already loaded from the
	 * database.
	 *
	 * <b>Using this constructor is not recommended</b>, use the specialized
	 * {@link #dbClassLoadBswModuleEntity(TresosDB, long, boolean)} method instead.
	 *
	 * @param tresosDB the bound TresosDB
	 * @param id       the persistent id
	 * @throws TresosDBException
	 */
	@Deprecated
	public BswModuleEntity(TresosDB tresosDB, long id) {
		// Kept for reflective creation in dbClassLoadCreateClassBswModuleEntity; the entity loads
		// its own attributes by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// A missing row or a wrong discriminator leaves a half-initialized instance; dbLoad only
		// returns false for it.
		dbLoad();
	}

	/**
	 * Creates a persistent entity instance bound to a TresosDB instance and
	 * initializes the persistent id. The entity is loaded from the passed result
	 * set.
	 *
	 * <b>Using this constructor is not recommended</b>, use the specialized
	 * {@link #dbClassLoadBswModuleEntity(TresosDB, long, boolean)} method instead.
	 *
	 * @param tresosDB   the bound TresosDB
	 * @param id         the persistent id
	 * @param result     the result set
	 * @param attributes the ordered list of attributes
	 * @throws TresosDBException
	 */
	@Deprecated
	public BswModuleEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The result set must be positioned on this entity's row; its columns are read in the
		// order given by attributes.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same TresosDB is skipped.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all istances of this entity type, including derived ones. If the
	 * entities were already loaded, the recurse argument is handled as follows. If
	 * {@code recurse} is {@code true}, the attributes and referenced features of
	 * the entity are reloaded from the database. If recurse is {@code false}, no
	 * action is taken (see also {@link #dbLoad()}).
	 *
	 * @param tresosDB the bound TresosDB
	 * @param recurse  {@code true} - load attributes of all referenced objects,
	 *                 {@code false} - do no load
	 * @return the loaded entities
	 */
	public static LinkedHashSet<IBswModuleEntity> dbClassLoadBswModuleEntity(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {

		// Loads every row of CMN_ExecutableEntity that has a discriminator. Rows of types outside
		// IBswModuleEntity are filtered out during creation.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		/*
		 * Select ids of all classes in the class hierarchy of this class
		 */

		PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleEntity_selectIds");
		// Created once per accessor and then taken from its cache under this name.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswModuleEntity_selectIds",
					accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
							null));
		}
		return dbClassLoadBswModuleEntity(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the resp. entity from the database including derived objects. If the
	 * entity was already loaded, the recurse argument is handled as follows. If
	 * {@code recurse} is {@code true}, the attributes and referenced features of
	 * the entity are reloaded from the database. If recurse is {@code false}, no
	 * action is taken (see also {@link #dbLoad()}).
	 *
	 * @param tresosDB the bound TresosDB
	 * @param id       the persistent id of the AR entity
	 * @param recurse  {@code true} - load attributes and referenced features from
	 *                 the database, {@code false} - do not load
	 * @return the resp. entity or {@code null} if it does not exist in the database
	 */
	public static IBswModuleEntity dbClassLoadBswModuleEntity(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created under the same name on every call instead of being taken from
		// the accessor's cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleEntity_selectClassById",
				accessor.createSelectRowById("CMN_ExecutableEntity", "ID",
						"ExecutableEntity_Type", null));
		// A failure binding the id is queued and null is returned, as if no entity existed.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswModuleEntity> loadedClasses = dbClassLoadBswModuleEntity(tresosDB, selectClassById, null,
				recurse);
		// Returns the first entity for the id, or null when the row is missing or of an unrelated
		// type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Returns a list of the resp. instances. The select statement must select the
	 * IDs of the resp. objects and the discriminator. The first selected column
	 * must be the ID and the second one the discriminator.
	 *
	 * @param tresosDB  the bound TresosDB
	 * @param statement the select statement
	 * @param recurse   {@code true} - load attributes and referenced features from
	 *                  the database, {@code false} - do not load
	 * @return list of the resp. instances
	 */
	public static LinkedHashSet<IBswModuleEntity> dbClassLoadBswModuleEntity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBswModuleEntity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns a list of the resp. instances and the persistent ids of these
	 * objects. The select statement must select the IDs of the resp. objects and
	 * the discriminator. The first selected column must be the ID and the second
	 * one the discriminator.
	 *
	 * @param tresosDB    the bound TresosDB
	 * @param statement   the select statement
	 * @param recurse     {@code true} - load attributes and referenced features
	 *                    from the database, {@code false} - do not load
	 * @param referingIds the persistent ids of the returned entities
	 * @return list of the resp. instances
	 */
	public static LinkedHashSet<IBswModuleEntity> dbClassLoadBswModuleEntity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswModuleEntity>> referingIds) {

		// A LinkedHashSet keeps row order and drops an entity returned by more than one row.
		LinkedHashSet<IBswModuleEntity> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Prepared statements are kept on the accessor by name and shared. Holding the
			// accessor's lock keeps another thread from running or rebinding the same statement
			// while this result set is walked.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query does not throw; the error is queued and an empty set is
					// returned.
					return classes;
				}
				// No result set also gives an empty set, without an error.
				if (result == null) {
					return classes;
				}

				// The referring id is taken from the last selected column, so its index is only
				// needed when the caller collects id pairs. The -1 is never read because line 252
				// is guarded by the same null check.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Null is returned for rows whose discriminator maps to no class or to a class
					// outside IBswModuleEntity. Those rows are skipped, so the result can have
					// fewer entries than the query has rows.
					IBswModuleEntity o = dbClassLoadCreateClassBswModuleEntity(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswModuleEntity>(result.getLong(columns), o));
					}
				}
				// Closed only when all rows were read. A SQLException during iteration goes to the
				// catch below with the result set still open.
				result.close();
			}

			/*
			 * initialize referenced ar objects
			 */

			if (recurse) {
				// The referenced features are loaded only after every row is read and the result
				// set is closed. That loading runs further queries through the same accessor.
				for (IBswModuleEntity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Returns the resp. instances mapped by their short names. The select
	 * statement must select the IDs of the resp. objects and the discriminator.
	 * The first selected column must be the ID and the second one the
	 * discriminator.
	 *
	 * @param tresosDB  the bound TresosDB
	 * @param statement the select statement
	 * @param recurse   {@code true} - load attributes and referenced features from
	 *                  the database, {@code false} - do not load
	 * @return map of the resp. instances by short name
	 */
	public static LinkedHashMap<String, IBswModuleEntity> dbClassLoadIdentifiableBswModuleEntity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableBswModuleEntity(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns the resp. instances mapped by their short names and the persistent
	 * ids of these objects. The select statement must select the IDs of the resp.
	 * objects and the discriminator. The first selected column must be the ID and
	 * the second one the discriminator.
	 *
	 * @param tresosDB    the bound TresosDB
	 * @param statement   the select statement
	 * @param recurse     {@code true} - load attributes and referenced features
	 *                    from the database, {@code false} - do not load
	 * @param referingIds the persistent ids of the returned entities
	 * @return map of the resp. instances by short name
	 */
	public static LinkedHashMap<String, IBswModuleEntity> dbClassLoadIdentifiableBswModuleEntity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBswModuleEntity>> referingIds) {

		LinkedHashMap<String, IBswModuleEntity> classes = new LinkedHashMap<String, IBswModuleEntity>();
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
					IBswModuleEntity o = dbClassLoadCreateClassBswModuleEntity(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. With duplicate names the later row replaces the earlier
					// value, and the key keeps its first insertion position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswModuleEntity>(result.getLong(columns), o));
					}
				}
				result.close();
			}

			/*
			 * initialize referenced ar objects
			 */

			if (recurse) {
				for (IBswModuleEntity o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/*
	 * Loads the AR entity from the result set and returns it. Note: the entity is
	 * cached and the rows are traversed using the statement. So the result set must
	 * not be closed or its position changed.
	 */
	private static IBswModuleEntity dbClassLoadCreateClassBswModuleEntity(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {

		try {

			/*
			 * Load TresosDB class according to the discriminator
			 */

			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBswModuleEntity.class.isAssignableFrom(type)) {
				return null;
			}

			/*
			 * Get cached instance or create a new one
			 */

			IBswModuleEntity o = (IBswModuleEntity) accessor.getPersistentEntityCache()
					.getEntity(AbstractExecutableEntity.class, id);
			// The cache is keyed by the base class AbstractExecutableEntity and the row id. An
			// instance already cached under that key is reused as it is, and its attributes are
			// not re-read from this row.
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor is used and the
					// new instance runs its own query. With a list, the four-argument constructor
					// parses the current row of this result set.
					if (attributes == null) {
						// The concrete class found by the discriminator must have public
						// constructors with exactly these parameter types. The deprecated
						// constructors of this class exist for this reflective lookup.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBswModuleEntity) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IBswModuleEntity) c.newInstance(tresosDB, id, result, attributes);
					}

					// The new instance is registered so that later loads and reference resolution
					// through the cache find this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown by the constructor,
					// becomes an unchecked IllegalStateException. It is not queued as an error.
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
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
	 * Loads the default values of this AR entity from the database (select by
	 * ID). If the ID is not set an exception is thrown. If the query result is
	 * empty, {@code false} is returned.
	 *
	 * Note: Since referenced features are not loaded, this method should be used if
	 * referenced features will remain unused otherwise {@link #dbLoadReferenced()}
	 * should be called explicitly.
	 *
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		/*
		 * Persistent entity must be set
		 */

		if (m_dbId < 0) {
			// A negative id means not persistent: never saved, or deleted (reset to -1).
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to parse a caller's row. If either is null, this method
			// runs its own single-row query by m_dbId with the three attributes of this class.
			if (result == null || attributes == null) {

				/*
				 * Read default values
				 */
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModuleEntity_selectClassSingleAttributes");
				String[] attrs = new String[]{"shortName", "category", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswModuleEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
						}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An id with no row returns false without queuing an error.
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

			/*
			 * Check discriminator
			 */

			try {
				// Only an exact match passes. A row of a derived type stored in the same table
				// gets INVALID_TYPE here and the method returns false.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			/*
			 * Parse attributes defined for the resp. class
			 */

			try {
				// Set for the whole attribute parse. While it is true, setShortName skips the
				// rename through the parent and dbSave returns at once, so loading cannot write
				// back to the database or touch the parent. The finally block clears it on every
				// exit.
				m_dbLoop = true;
				// Column 1 is the ID and column 2 the discriminator, so attribute columns start at
				// 3. indexOf is 0-based and JDBC columns are 1-based, so with
				// {"shortName","category","uuid"} shortName is column 3, category 4 and uuid 5.
				// Every name looked up here must be in the attributes list.
				int idx = attributes.indexOf("shortName") + 3;
				// The check reads the column's declared type from the metadata, not the value in
				// this row. A column typed java.sql.Types.NULL (0) marks the attribute invalid and
				// nothing is read from it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// Only a result set opened by this method is closed here. A caller's result set is
				// still being walked row by row in dbClassLoadBswModuleEntity and must stay open.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Drops any custom attributes held in memory after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads referenced features from the database.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadCancellationPoint(false);

		dbLoadImplementedEntry(false);

		dbLoadActivationPoint(false);

		dbLoadCanEnterExclusiveArea(false);

		dbLoadCalledEntry(false);

		dbLoadBswBehavior(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is not yet bound or not persistent; a first save needs
		// dbSave(TresosDB).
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

		// Suppressed while attributes are being loaded, so setters called by dbLoad do not write
		// the half-loaded state back.
		if (m_dbLoop) {
			return;
		}

		/*
		 * Check arguments
		 */

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// A persistent entity is bound to one TresosDB and cannot be saved into another.
			// Delete it first, which resets the id to -1.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask; at least one of the bits 1 and 2 must be set. Bit 2 writes the
		// references. Any value other than exactly 2 also inserts or updates the row: 1 writes
		// only the row, 2 only the references (the entity must already be persistent), and 3 does
		// both.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When an explicit TresosDB is given for an entity that is already persistent, only refs
		// == 2 does any work. For example, dbSave(db) on a saved entity passes refs 3 and returns
		// here without writing; dbSave() takes the path with a null TresosDB and updates the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		/*
		 * Check TresosDB
		 */

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already be bound to the same TresosDB, so a parent behavior has to be
		// saved before its entities.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		/*
		 * Save class instance
		 */

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed and rolled back here. Inside a caller's
		// transaction, commit and rollback are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			/*
			 * Start transaction
			 */

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {

				/*
				 * Save references
				 */

				if (m_dbId < 0) {
					// Reference rows need this entity's id as their key, so a references-only save
					// is refused before the first insert.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);

				dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);

				dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);

				dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);

				dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);

				dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				/*
				 * First save of single class in the hierarchy
				 */

				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("BswModuleEntity_insertSingleAttributes");
				try {

					/*
					 * Insert row
					 */

					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"BswModuleEntity_insertSingleAttributes",
								accessor.createInsertRow("CMN_ExecutableEntity", "ExecutableEntity_Type",
										new String[]{"shortName", "category", "uuid"}));
						}

					// Parameter order of the insert: 1 discriminator, 2 shortName, 3 category, 4
					// uuid. Invalid attributes are stored as SQL NULL with type
					// java.sql.Types.VARCHAR (12).
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, 12);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, 12);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, 12);
					}

					// Exactly one row must be inserted. On any other count an error is queued and
					// the method returns, and the transaction rollback discards the attempt. On
					// success the generated id is read back; the custom attributes, the cache
					// registration and the reference rows all need it, so it must come first.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					/*
					 * Get id
					 */

					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				/*
				 * Custom Attributes
				 */

				dbSaveCustomAttributes();

				/*
				 * Register in entity cache
				 */

				accessor.getPersistentEntityCache().addEntity(this);

				/*
				 * Save references
				 */

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// On a first save, the references are written only when bit 2 of refs is set.
					// Each dbSave* call writes the in-memory elements that have no row yet.
					dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);

					dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);

					dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);

					dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);

					dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);

					dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);

				}
			} else {

				/*
				 * Update hierarchy
				 */

				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("BswModuleEntity_updateSingleAttributes");
				try {

					/*
					 * Update row
					 */

					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"BswModuleEntity_updateSingleAttributes",
								accessor.createUpdateRow("CMN_ExecutableEntity", "ID",
										"ExecutableEntity_Type", new String[]{"shortName", "category", "uuid"}));
						}

					// Same parameter order as the insert, with the row id as parameter 5 for the
					// WHERE clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, 12);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, 12);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, 12);
					}
					updateSingleAttributes.setLong(5, m_dbId);

					// Anything other than one updated row, including a row deleted elsewhere, is
					// queued as an error and rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExecutableEntity"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			/*
			 * Commit transaction
			 */

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This rollback runs after every early return and every error in a transaction begun
			// here. The failure paths that only queue an error and return therefore leave nothing
			// half-written in this method's own transaction.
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

		// The references are removed while the entity is still persistent, because the unset
		// methods touch the database only while dbIsPersistent() holds. After the id reset below
		// they would change memory only.
		unsetAllCancellationPoint();
		unsetAllImplementedEntry();
		unsetAllActivationPoint();
		unsetAllCanEnterExclusiveArea();
		unsetAllCalledEntry();
		// Clearing the parent ends in dbUnsetBswBehavior, which itself calls dbDelete.
		unsetAllBswBehavior();
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		/*
		 * Delete rows from TresosDB
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/*
			 * Delete single row
			 */

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("BswModuleEntity_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswModuleEntity_removeSingleAttributes",
							accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. Deleting a row that is already gone
				// raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			/*
			 * Commit transaction
			 */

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

		/*
		 * Clear members
		 */

		accessor.getPersistentEntityCache().removeEntity(this);
		// After this the entity counts as not persistent. A later dbSave(TresosDB) inserts it
		// again as a new row with a new id.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/*
	 * Referenced features
	 */

	private LinkedHashSet<IBswSporadicEvent> m_cancellationPoints = null;

	private IBswModuleEntry m_implementedEntry = null;

	private LinkedHashSet<IBswSporadicEvent> m_activationPoints = null;

	private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;

	private LinkedHashSet<IBswModuleEntry> m_calledEntrys = null;

	private IBswBehavior m_bswBehavior = null;


	/*
	 * BswModuleEntity.cancellationPoint
	 */

	/**
	 * Sets references {@link BswModuleEntity#cancellationPoint}.
	 * 
	 * @param cancellationPoints the features to set
	 */
	@SuppressWarnings("unused")
	protected void setCancellationPoints_(Set<IBswSporadicEvent> cancellationPoints) {

		/*
		 * Remove old and add new references
		 */

		Set<? extends IBswSporadicEvent> entities = getCancellationPoints();
		if (entities != null) {
			for (IBswSporadicEvent entity : new ArrayList<IBswSporadicEvent>(entities)) {
				removeCancellationPoint(entity);
			}
		}

		if (cancellationPoints != null) {
			for (IBswSporadicEvent entity : cancellationPoints) {
				addCancellationPoint(entity);
			}
		}
	}

	/**
	 * Returns references {@link BswModuleEntity#cancellationPoint}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected LinkedHashSet<BswSporadicEvent> getCancellationPoints_() {
		dbLoadCancellationPoint(false);
		checkCancellationPoint();

		/*
		 * Return references
		 */

		Object result = m_cancellationPoints;
		// Unlike getCancellationPoints, this returns the internal set itself with an unchecked
		// cast. Changes made through it bypass the database and the bookkeeping.
		return (LinkedHashSet<BswSporadicEvent>) result;
	}

	@Override
	public void addCancellationPoint(IBswSporadicEvent cancellationPoint) throws TresosDBException {
		Assert.assertNotNull("cancellationPoint", cancellationPoint);
		// Loaded first so that the duplicate check sees references stored in the database, not
		// only those added in memory.
		dbLoadCancellationPoint(false);

		// Adding an element already present is a no-op and writes nothing.
		if (m_cancellationPoints.contains(cancellationPoint)) {
			return;
		}
		checkAddCancellationPoint(cancellationPoint);

		// The element is added in memory before the database write. If dbSetCancellationPoint
		// throws because the target is not persistent, the set still holds the element.
		m_cancellationPoints.add(cancellationPoint);

		/*
		 * Reference is inclusive - add reference to DB
		 */
		dbSetCancellationPoint(cancellationPoint);

	}

	/**
	 * Only entities already bound to two different databases are rejected; an unbound side passes.
	 */
	private void checkAddCancellationPoint(IBswSporadicEvent cancellationPoint) throws TresosDBException {
		if (dbGetTresosDB() != null && cancellationPoint.dbGetTresosDB() != null
				&& dbGetTresosDB() != cancellationPoint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeCancellationPoint(IBswSporadicEvent cancellationPoint) throws TresosDBException {
		Assert.assertNotNull("cancellationPoint", cancellationPoint);
		dbLoadCancellationPoint(false);

		if (!m_cancellationPoints.contains(cancellationPoint)) {
			return;
		}

		m_cancellationPoints.remove(cancellationPoint);

		/*
		 * Reference is inclusive - remove reference from DB
		 */
		dbUnsetCancellationPoint(cancellationPoint);
	}

	protected void unsetAllCancellationPoint() throws TresosDBException {
		Set<? extends IBswSporadicEvent> cancellationPoints = m_cancellationPoints;
		// The field is cleared before the rows are deleted. The next access finds the feature
		// flagged as loaded and starts from an empty set instead of reloading.
		m_cancellationPoints = null;

		/*
		 * Inclusive references are removed from the DB
		 */
		dbUnsetCancellationPoint(cancellationPoints);
	}

	@Override
	public Set<? extends IBswSporadicEvent> getCancellationPoints() throws TresosDBException {
		// The result is a read-only live view of the internal set, so it reflects later adds and
		// removes.
		dbLoadCancellationPoint(false);

		/*
		 * Remove dangling references
		 */
		checkCancellationPoint();

		/*
		 * Return unmodifiable view of the references
		 */
		return Collections.unmodifiableSet(m_cancellationPoints);
	}

	private void checkCancellationPoint() throws TresosDBException {
		// Not-persistent entities keep whatever they hold, since no database state can be checked
		// for them.
		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Remove AR dangling references from the inclusive references
		 */
		Set<IBswSporadicEvent> dangling = null;
		// Targets that are no longer persistent are collected first and removed after the loop,
		// because removing from the set while iterating over it would fail.
		for (IBswSporadicEvent cancellationPoint : m_cancellationPoints) {
			if (!cancellationPoint.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IBswSporadicEvent>();
				}
				dangling.add(cancellationPoint);
			}
		}

		/*
		 * Remove dangling limks from the DB
		 */
		if (dangling != null) {
			m_cancellationPoints.removeAll(dangling);
			dbUnsetCancellationPoints_Dangling(dangling);
		}
	}

	@Override
	public boolean isCancellationPointOptional() {
		return true;
	}

	/**
	 * Saves the reference 'cancellation point' to the database.
	 * 
	 * @param cancellationPoint the referenced object
	 * 
	 * @throws TresosDBException
	 */
	private void dbSetCancellationPoint(IBswSporadicEvent cancellationPoint) throws TresosDBException {
		dbSetCancellationPoint(cancellationPoint, DB_SAVE_BOTH);
	}

	/**
	 * Saves the reference 'cancellation point' to the database.
	 * 
	 * @param cancellationPoint the referenced object
	 *
	 * @param ref    the reference save mode
	 * @throws TresosDBException
	 */

	/** Property indicating where the feature is stored in the database */
	private HashSet<IBswSporadicEvent> m_dbIsSetCancellationPoints = new HashSet<IBswSporadicEvent>(4);

	private void dbSetCancellationPoint(IBswSporadicEvent cancellationPoint, int ref) throws TresosDBException {

		// On an entity that is not persistent, nothing is written yet. The join row is written
		// later by dbSaveCancellationPoint when the entity is saved with bit 2 of refs set.
		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Set reference in database
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			/*
			 * Check whether the referenced object is persistent
			 */
			if (!cancellationPoint.dbIsPersistent()) {
				// The join row needs the target's id, so a target that is not persistent is
				// rejected with an exception rather than a queued error.
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
						.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleEntity", "cancellationPoint", getNearestIdentifiableAsPath(), "IBswSporadicEvent"));
			}

			// The bookkeeping set records which elements already have a join row, so repeated
			// saves insert each row once.
			if (!m_dbIsSetCancellationPoints.contains(cancellationPoint)) {

				/*
				 * Reference is not set in DB
				 */

				long otherId = cancellationPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetCancellationPoint");
				try {

					/*
					 * Insert row into join table to persist the association
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetCancellationPoint",
								accessor.createInsertRow("REF_BswModuleEntity_cancellationPoint", null,
										new String[]{"ID", "BswModuleEntity_CancellationPoint_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					// Marked only after the insert succeeds. After a queued failure the element
					// stays unmarked and the next save tries again.
					m_dbIsSetCancellationPoints.add(cancellationPoint);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Removes the existing reference 'cancellation point' from the database.
	 * 
	 * @param cancellationPoint the referenced object
	 */
	private void dbUnsetCancellationPoint(IBswSporadicEvent cancellationPoint) {

		// The row is deleted only when both sides are persistent and the row is known to exist.
		if (dbIsPersistent() && cancellationPoint.dbIsPersistent()
				&& m_dbIsSetCancellationPoints.contains(cancellationPoint)) {

			/*
			 * Remove the reference in the DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCancellationPoint");
				try {

					/*
					 * Delete row from the join table to remove reference
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCancellationPoint",
								accessor.deleteRowById2("REF_BswModuleEntity_cancellationPoint",
										"ID",
										"BswModuleEntity_CancellationPoint_ID"));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, cancellationPoint.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The bookkeeping entry is dropped even when no delete ran or the delete failed.
		m_dbIsSetCancellationPoints.remove(cancellationPoint);
	}

	/**
	 * Removes dangling references 'cancellation point' from the database.
	 * 
	 * @param dangling the set of dangling references
	 */
	private void dbUnsetCancellationPoints_Dangling(Set<IBswSporadicEvent> dangling) {

		if (dbIsPersistent()) {

			/*
			 * Remove reference from DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCancellationPoints_Dangling");
				try {

					/*
					 * Delete rows from join table whose referenced ids no longer exist
					 */

					if (query == null) {
						// The statement deletes this entity's join rows whose target id no longer
						// exists in BSW_BswEvent. It uses only this entity's id; the dangling set
						// passed in is used for the bookkeeping below.
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCancellationPoints_Dangling",
								accessor.deleteRowByExclusionSelect("REF_BswModuleEntity_cancellationPoint",
										"ID",
										"BswModuleEntity_CancellationPoint_ID", "BSW_BswEvent",
										"ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove dangling feature from database bookkeeping
		 */
		m_dbIsSetCancellationPoints.removeAll(dangling);
	}

	/**
	 * Removes all existing references {@link BswModuleEntity#cancellationPoint}
	 * from the database.
	 * 
	 * @param cancellationPoints the references to be removed
	 */
	private void dbUnsetCancellationPoint(Set<? extends IBswSporadicEvent> cancellationPoints) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetAllCancellationPoint");
				try {

					/*
					 * Delete all rows from the join table to remove all references
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetAllCancellationPoint",
								accessor.deleteRowById("REF_BswModuleEntity_cancellationPoint", "ID"));
						}
					// Deletes every join row of this entity in one statement, whatever is in the
					// in-memory set passed in.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove all features from database bookkeeping
		 */

		if (cancellationPoints != null) {
			// Only elements of the old set are removed from the bookkeeping. A null set leaves it
			// unchanged.
			for (IBswSporadicEvent cancellationPoint : cancellationPoints) {
				m_dbIsSetCancellationPoints.remove(cancellationPoint);
			}
		}
	}

	/**
	 * Loads the reference {@link BswModuleEntity#cancellationPoint} from the
	 * database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadCancellationPoint(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (cache.isLoaded(dbGetType(), 18)) {
					// The loaded flag is kept in the cache per entity type and feature, not per
					// instance. One query below fills this feature for every cached entity of the
					// type, so later calls on any of them return here.
					if (recurse) {
						// With recurse, this instance's set is dropped and rebuilt by the query
						// below. Other instances keep their sets; rows added to them again are
						// ignored because they are sets.
						m_cancellationPoints = null;
					} else {
						if (m_cancellationPoints == null) {
							m_cancellationPoints = new LinkedHashSet<IBswSporadicEvent>();
						}
						return;
					}
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesCancellationPoint = Arrays
						.asList(new String[]{"shortName", "category", "uuid", "delayTime"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadCancellationPoint");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadCancellationPoint",
								accessor.createSelectIdsFromJoin("BSW_BswEvent", "ID",
										"BswEvent_Type", "REF_BswModuleEntity_cancellationPoint",
										"ID",
										"BswModuleEntity_CancellationPoint_ID",
										dbLoadAttributesCancellationPoint
												.toArray(new String[dbLoadAttributesCancellationPoint.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IBswSporadicEvent>> referencedIds = new ArrayList<Pair<Long, IBswSporadicEvent>>();
					BswSporadicEvent.dbClassLoadBswSporadicEvent(m_tresosDB, query, dbLoadAttributesCancellationPoint,
							recurse, referencedIds);

					/*
					 * Initialize the feature
					 */
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IBswSporadicEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							// A referring id that is not yet cached makes the whole class load
							// once, without recursion, then the lookup is retried. The flag limits
							// this to one bulk load per call. Ids that still cannot be found are
							// skipped.
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							// Sets of the other entities are created when first needed, because
							// they may never have been accessed.
							if (((BswModuleEntity) other).m_cancellationPoints == null) {
								((BswModuleEntity) other).m_cancellationPoints = new LinkedHashSet<IBswSporadicEvent>();
							}
							((BswModuleEntity) other).m_cancellationPoints.add(referencedId.getLast());
							((BswModuleEntity) other).m_dbIsSetCancellationPoints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 18);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Check feature
		 */
		if (m_cancellationPoints == null) {
			// After this method the set is never null, even for an entity that is not persistent.
			// Callers such as addCancellationPoint call contains() on it right away.
			m_cancellationPoints = new LinkedHashSet<IBswSporadicEvent>();
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#cancellationPoint} to the
	 * database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveCancellationPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_cancellationPoints != null) {
				for (IBswSporadicEvent o : m_cancellationPoints) {
					dbSetCancellationPoint(o, ref);
				}
			} else {
				// An entity that is persistent but whose set was never created gets an empty set,
				// and there is nothing to write.
				m_cancellationPoints = new LinkedHashSet<IBswSporadicEvent>();
			}
		}
	}


	/*
	 * BswModuleEntity.implementedEntry
	 */

	/**
	 * Sets references {@link BswModuleEntity#implementedEntry}.
	 * 
	 * @param implementedEntry the features to set
	 */
	@SuppressWarnings("unused")
	protected void setImplementedEntry_(IBswModuleEntry implementedEntry) {
		setImplementedEntry(implementedEntry);
	}

	/**
	 * Returns references {@link BswModuleEntity#implementedEntry}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected BswModuleEntry getImplementedEntry_() {
		dbLoadImplementedEntry(false);
		checkImplementedEntry();

		/*
		 * Return references
		 */

		return (BswModuleEntry) m_implementedEntry;
	}

	@Override
	public void setImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
		// Loading first makes the equality check compare against the stored value, not an unloaded
		// null.
		dbLoadImplementedEntry(false);

		/*
		 * Match
		 */

		if (m_implementedEntry == implementedEntry) {
			// Reference equality: setting the same instance again writes nothing.
			return;
		}
		checkSetImplementedEntry(implementedEntry);

		/*
		 * Remove old reference - persist the new one
		 */

		if (m_implementedEntry != null) {
			// The old value is unset before the new one is assigned. dbUnsetImplementedEntry
			// clears m_dbIsSetImplementedEntry, and without that dbSetImplementedEntry would skip
			// the update for the new value.
			dbUnsetImplementedEntry(m_implementedEntry);
		}
		m_implementedEntry = implementedEntry;

		if (m_implementedEntry != null) {
			dbSetImplementedEntry(m_implementedEntry);
		}

	}

	private void checkSetImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
		if (implementedEntry == null) {
			return;
		}
		if (dbGetTresosDB() != null && implementedEntry.dbGetTresosDB() != null
				&& dbGetTresosDB() != implementedEntry.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the single reference also writes NULL to its column when persistent.
	 */
	protected void unsetAllImplementedEntry() throws TresosDBException {
		setImplementedEntry(null);
	}

	@Override
	public IBswModuleEntry getImplementedEntry() throws TresosDBException {
		dbLoadImplementedEntry(false);
		checkImplementedEntry();

		return m_implementedEntry;
	}

	@Override
	public boolean isImplementedEntryValid() throws TresosDBException {
		dbLoadImplementedEntry(false);
		checkImplementedEntry();

		return m_implementedEntry != null;
	}

	@Override
	public boolean isImplementedEntryOptional() {
		// Reports the reference as required, but nothing here stops it from being null or unset.
		return false;
	}

	private void checkImplementedEntry() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		/*
		 * Remove AR dangling reference from the entity
		 */
		if (m_implementedEntry != null) {
			if (!m_implementedEntry.dbIsPersistent()) {
				// A target that is no longer persistent is cleared through setImplementedEntry,
				// which also writes NULL to the column.
				setImplementedEntry(null);
			}
		}
	}

	/**
	 * Saves the reference 'implemented entry' to the database.
	 * 
	 * @param implementedEntry the referenced object
	 * 
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	private void dbSetImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
		dbSetImplementedEntry(implementedEntry, DB_SAVE_BOTH);
	}

	/**
	 * Saves the reference 'implemented entry' to the database.
	 * 
	 * @param implementedEntry the referenced object
	 *
	 * @param ref    the reference save mode
	 * @throws TresosDBException
	 */

	/** Property indicating where the feature is stored in the database */
	private boolean m_dbIsSetImplementedEntry = false;

	private void dbSetImplementedEntry(IBswModuleEntry implementedEntry, int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Set reference in database
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			/*
			 * Check whether the referenced object is persistent
			 */
			if (!implementedEntry.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
						.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleEntity", "implementedEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
			}

			// This reference is a foreign-key column in this entity's own row, not a join table.
			// The flag says whether the column currently holds a value written or loaded for it.
			if (!m_dbIsSetImplementedEntry) {

				/*
				 * Reference is not set in DB
				 */

				long otherId = implementedEntry.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetImplementedEntry");
				try {

					/*
					 * Update row - set foreign key attribute
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetImplementedEntry",
								accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
										new String[]{"BswModuleEntity_ImplementedEntry_ID"}));
					}
					// Parameter 1 is the value for BswModuleEntity_ImplementedEntry_ID; parameter
					// 2 is this row's ID in the WHERE clause.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);

					m_dbIsSetImplementedEntry = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Removes the existing reference 'implemented entry' from the database.
	 * 
	 * @param implementedEntry the referenced object
	 */
	private void dbUnsetImplementedEntry(IBswModuleEntry implementedEntry) {

		if (dbIsPersistent() && m_dbIsSetImplementedEntry) {

			/*
			 * Remove reference in the DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The same cached statement as dbSetImplementedEntry is used; clearing is an
				// update with a NULL value, not a delete.
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetImplementedEntry");
				try {

					/*
					 * Update row - remove foreign key attribute
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetImplementedEntry",
								accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
										new String[]{"BswModuleEntity_ImplementedEntry_ID"}));
					}

					// java.sql.Types.INTEGER (4) is the SQL type given for the NULL foreign key.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared on every path, even when no update ran or it failed.
		m_dbIsSetImplementedEntry = false;
	}

	/**
	 * Loads the reference {@link BswModuleEntity#implementedEntry} from the
	 * database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadImplementedEntry(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (!recurse && cache.isLoaded(dbGetType(), 19)) {
					// Unlike the set-valued features, a recursive load always re-queries this
					// feature, even when the flag is set.
					return;
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesImplementedEntry = Arrays
						.asList(new String[]{"shortName", "category", "uuid", "serviceId", "isSynchronous", "callType",
								"executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadImplementedEntry");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadImplementedEntry",
								accessor.createSelectIdsFromJoin("CMN_SwService", "ID",
										"SwService_Type", "CMN_ExecutableEntity", "ID",
										"BswModuleEntity_ImplementedEntry_ID",
										dbLoadAttributesImplementedEntry.toArray(
												new String[dbLoadAttributesImplementedEntry.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesImplementedEntry,
							recurse, referencedIds);

					/*
					 * Initialize the feature
					 */
					m_implementedEntry = null;
					// This instance's value is cleared first, so a missing row leaves it null.
					// Other cached entities keep their value unless a row names them.
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						// The instanceof test also drops ids that were not found in the cache.
						if (other instanceof BswModuleEntity) {
							((BswModuleEntity) other).m_implementedEntry = referencedId.getLast();
							((BswModuleEntity) other).m_dbIsSetImplementedEntry = true;
						}
					}
					cache.setLoaded(dbGetType(), 19);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#implementedEntry} to the database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveImplementedEntry(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_implementedEntry != null) {
			dbSetImplementedEntry(m_implementedEntry, ref);
		}
	}


	/*
	 * BswModuleEntity.activationPoint
	 */

	/**
	 * Sets references {@link BswModuleEntity#activationPoint}.
	 * 
	 * @param activationPoints the features to set
	 */
	@SuppressWarnings("unused")
	protected void setActivationPoints_(Set<IBswSporadicEvent> activationPoints) {

		/*
		 * Remove old and add new references
		 */

		Set<? extends IBswSporadicEvent> entities = getActivationPoints();
		if (entities != null) {
			for (IBswSporadicEvent entity : new ArrayList<IBswSporadicEvent>(entities)) {
				removeActivationPoint(entity);
			}
		}

		if (activationPoints != null) {
			for (IBswSporadicEvent entity : activationPoints) {
				addActivationPoint(entity);
			}
		}
	}

	/**
	 * Returns references {@link BswModuleEntity#activationPoint}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected LinkedHashSet<BswSporadicEvent> getActivationPoints_() {
		dbLoadActivationPoint(false);
		checkActivationPoint();

		/*
		 * Return references
		 */

		Object result = m_activationPoints;
		return (LinkedHashSet<BswSporadicEvent>) result;
	}

	@Override
	public void addActivationPoint(IBswSporadicEvent activationPoint) throws TresosDBException {
		Assert.assertNotNull("activationPoint", activationPoint);
		// Same order as for cancellationPoint: load, check for a duplicate, add in memory, then
		// write the join row.
		dbLoadActivationPoint(false);

		if (m_activationPoints.contains(activationPoint)) {
			return;
		}
		checkAddActivationPoint(activationPoint);

		m_activationPoints.add(activationPoint);

		/*
		 * Reference is inclusive - add reference to DB
		 */
		dbSetActivationPoint(activationPoint);

	}

	private void checkAddActivationPoint(IBswSporadicEvent activationPoint) throws TresosDBException {
		if (dbGetTresosDB() != null && activationPoint.dbGetTresosDB() != null
				&& dbGetTresosDB() != activationPoint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeActivationPoint(IBswSporadicEvent activationPoint) throws TresosDBException {
		Assert.assertNotNull("activationPoint", activationPoint);
		dbLoadActivationPoint(false);

		if (!m_activationPoints.contains(activationPoint)) {
			return;
		}

		m_activationPoints.remove(activationPoint);

		/*
		 * Reference is inclusive - remove reference from DB
		 */
		dbUnsetActivationPoint(activationPoint);
	}

	protected void unsetAllActivationPoint() throws TresosDBException {
		Set<? extends IBswSporadicEvent> activationPoints = m_activationPoints;
		m_activationPoints = null;

		/*
		 * Inclusive references are removed from the DB
		 */
		dbUnsetActivationPoint(activationPoints);
	}

	@Override
	public Set<? extends IBswSporadicEvent> getActivationPoints() throws TresosDBException {
		dbLoadActivationPoint(false);

		/*
		 * Remove dangling references
		 */
		checkActivationPoint();

		/*
		 * Return unmodifiable view of the references
		 */
		return Collections.unmodifiableSet(m_activationPoints);
	}

	private void checkActivationPoint() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Remove AR dangling references from the inclusive references
		 */
		Set<IBswSporadicEvent> dangling = null;
		for (IBswSporadicEvent activationPoint : m_activationPoints) {
			if (!activationPoint.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IBswSporadicEvent>();
				}
				dangling.add(activationPoint);
			}
		}

		/*
		 * Remove dangling limks from the DB
		 */
		if (dangling != null) {
			m_activationPoints.removeAll(dangling);
			dbUnsetActivationPoints_Dangling(dangling);
		}
	}

	@Override
	public boolean isActivationPointOptional() {
		return true;
	}

	/**
	 * Saves the reference 'activation point' to the database.
	 * 
	 * @param activationPoint the referenced object
	 * 
	 * @throws TresosDBException
	 */
	private void dbSetActivationPoint(IBswSporadicEvent activationPoint) throws TresosDBException {
		dbSetActivationPoint(activationPoint, DB_SAVE_BOTH);
	}

	/**
	 * Saves the reference 'activation point' to the database.
	 * 
	 * @param activationPoint the referenced object
	 *
	 * @param ref    the reference save mode
	 * @throws TresosDBException
	 */

	/** Property indicating where the feature is stored in the database */
	private HashSet<IBswSporadicEvent> m_dbIsSetActivationPoints = new HashSet<IBswSporadicEvent>(4);

	private void dbSetActivationPoint(IBswSporadicEvent activationPoint, int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Set reference in database
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			/*
			 * Check whether the referenced object is persistent
			 */
			if (!activationPoint.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
						.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleEntity", "activationPoint", getNearestIdentifiableAsPath(), "IBswSporadicEvent"));
			}

			if (!m_dbIsSetActivationPoints.contains(activationPoint)) {

				/*
				 * Reference is not set in DB
				 */

				long otherId = activationPoint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetActivationPoint");
				try {

					/*
					 * Insert row into join table to persist the association
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetActivationPoint",
								accessor.createInsertRow("REF_BswModuleEntity_activationPoint", null,
										new String[]{"ID", "BswModuleEntity_ActivationPoint_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					m_dbIsSetActivationPoints.add(activationPoint);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Removes the existing reference 'activation point' from the database.
	 * 
	 * @param activationPoint the referenced object
	 */
	private void dbUnsetActivationPoint(IBswSporadicEvent activationPoint) {

		if (dbIsPersistent() && activationPoint.dbIsPersistent()
				&& m_dbIsSetActivationPoints.contains(activationPoint)) {

			/*
			 * Remove the reference in the DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetActivationPoint");
				try {

					/*
					 * Delete row from the join table to remove reference
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetActivationPoint",
								accessor.deleteRowById2("REF_BswModuleEntity_activationPoint",
										"ID",
										"BswModuleEntity_ActivationPoint_ID"));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, activationPoint.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetActivationPoints.remove(activationPoint);
	}

	/**
	 * Removes dangling references 'activation point' from the database.
	 * 
	 * @param dangling the set of dangling references
	 */
	private void dbUnsetActivationPoints_Dangling(Set<IBswSporadicEvent> dangling) {

		if (dbIsPersistent()) {

			/*
			 * Remove reference from DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetActivationPoints_Dangling");
				try {

					/*
					 * Delete rows from join table whose referenced ids no longer exist
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetActivationPoints_Dangling",
								accessor.deleteRowByExclusionSelect("REF_BswModuleEntity_activationPoint",
										"ID",
										"BswModuleEntity_ActivationPoint_ID", "BSW_BswEvent",
										"ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove dangling feature from database bookkeeping
		 */
		m_dbIsSetActivationPoints.removeAll(dangling);
	}

	/**
	 * Removes all existing references {@link BswModuleEntity#activationPoint} from
	 * the database.
	 * 
	 * @param activationPoints the references to be removed
	 */
	private void dbUnsetActivationPoint(Set<? extends IBswSporadicEvent> activationPoints) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetAllActivationPoint");
				try {

					/*
					 * Delete all rows from the join table to remove all references
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetAllActivationPoint",
								accessor.deleteRowById("REF_BswModuleEntity_activationPoint", "ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove all features from database bookkeeping
		 */

		if (activationPoints != null) {
			for (IBswSporadicEvent activationPoint : activationPoints) {
				m_dbIsSetActivationPoints.remove(activationPoint);
			}
		}
	}

	/**
	 * Loads the reference {@link BswModuleEntity#activationPoint} from the
	 * database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadActivationPoint(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (cache.isLoaded(dbGetType(), 20)) {
					// Same whole-type loading rules as for cancellationPoint: one query fills
					// every cached entity, and recurse rebuilds only this set.
					if (recurse) {
						m_activationPoints = null;
					} else {
						if (m_activationPoints == null) {
							m_activationPoints = new LinkedHashSet<IBswSporadicEvent>();
						}
						return;
					}
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesActivationPoint = Arrays
						.asList(new String[]{"shortName", "category", "uuid", "delayTime"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadActivationPoint");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadActivationPoint",
								accessor.createSelectIdsFromJoin("BSW_BswEvent", "ID",
										"BswEvent_Type", "REF_BswModuleEntity_activationPoint",
										"ID",
										"BswModuleEntity_ActivationPoint_ID",
										dbLoadAttributesActivationPoint
												.toArray(new String[dbLoadAttributesActivationPoint.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IBswSporadicEvent>> referencedIds = new ArrayList<Pair<Long, IBswSporadicEvent>>();
					BswSporadicEvent.dbClassLoadBswSporadicEvent(m_tresosDB, query, dbLoadAttributesActivationPoint,
							recurse, referencedIds);

					/*
					 * Initialize the feature
					 */
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IBswSporadicEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((BswModuleEntity) other).m_activationPoints == null) {
								((BswModuleEntity) other).m_activationPoints = new LinkedHashSet<IBswSporadicEvent>();
							}
							((BswModuleEntity) other).m_activationPoints.add(referencedId.getLast());
							((BswModuleEntity) other).m_dbIsSetActivationPoints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 20);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Check feature
		 */
		if (m_activationPoints == null) {
			m_activationPoints = new LinkedHashSet<IBswSporadicEvent>();
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#activationPoint} to the database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveActivationPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_activationPoints != null) {
				for (IBswSporadicEvent o : m_activationPoints) {
					dbSetActivationPoint(o, ref);
				}
			} else {
				m_activationPoints = new LinkedHashSet<IBswSporadicEvent>();
			}
		}
	}


	/*
	 * BswModuleEntity.canEnterExclusiveArea
	 */

	/**
	 * Sets references {@link BswModuleEntity#canEnterExclusiveArea}.
	 * 
	 * @param canEnterExclusiveAreas the features to set
	 */
	@SuppressWarnings("unused")
	protected void setCanEnterExclusiveAreas_(Set<IExclusiveArea> canEnterExclusiveAreas) {

		/*
		 * Remove old and add new references
		 */

		Set<? extends IExclusiveArea> entities = getCanEnterExclusiveAreas();
		if (entities != null) {
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeCanEnterExclusiveArea(entity);
			}
		}

		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea entity : canEnterExclusiveAreas) {
				addCanEnterExclusiveArea(entity);
			}
		}
	}

	/**
	 * Returns references {@link BswModuleEntity#canEnterExclusiveArea}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_() {
		dbLoadCanEnterExclusiveArea(false);
		checkCanEnterExclusiveArea();

		/*
		 * Return references
		 */

		Object result = m_canEnterExclusiveAreas;
		return (LinkedHashSet<ExclusiveArea>) result;
	}

	@Override
	public void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
		// Same order as for cancellationPoint: load, check for a duplicate, add in memory, then
		// write the join row.
		dbLoadCanEnterExclusiveArea(false);

		if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
			return;
		}
		checkAddCanEnterExclusiveArea(canEnterExclusiveArea);

		m_canEnterExclusiveAreas.add(canEnterExclusiveArea);

		/*
		 * Reference is inclusive - add reference to DB
		 */
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea);

	}

	private void checkAddCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		if (dbGetTresosDB() != null && canEnterExclusiveArea.dbGetTresosDB() != null
				&& dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
		dbLoadCanEnterExclusiveArea(false);

		if (!m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
			return;
		}

		m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);

		/*
		 * Reference is inclusive - remove reference from DB
		 */
		dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
	}

	protected void unsetAllCanEnterExclusiveArea() throws TresosDBException {
		Set<? extends IExclusiveArea> canEnterExclusiveAreas = m_canEnterExclusiveAreas;
		m_canEnterExclusiveAreas = null;

		/*
		 * Inclusive references are removed from the DB
		 */
		dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
	}

	@Override
	public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException {
		dbLoadCanEnterExclusiveArea(false);

		/*
		 * Remove dangling references
		 */
		checkCanEnterExclusiveArea();

		/*
		 * Return unmodifiable view of the references
		 */
		return Collections.unmodifiableSet(m_canEnterExclusiveAreas);
	}

	private void checkCanEnterExclusiveArea() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Remove AR dangling references from the inclusive references
		 */
		Set<IExclusiveArea> dangling = null;
		for (IExclusiveArea canEnterExclusiveArea : m_canEnterExclusiveAreas) {
			if (!canEnterExclusiveArea.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IExclusiveArea>();
				}
				dangling.add(canEnterExclusiveArea);
			}
		}

		/*
		 * Remove dangling limks from the DB
		 */
		if (dangling != null) {
			m_canEnterExclusiveAreas.removeAll(dangling);
			dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
		}
	}

	@Override
	public boolean isCanEnterExclusiveAreaOptional() {
		return true;
	}

	/**
	 * Saves the reference 'can enter exclusive area' to the database.
	 * 
	 * @param canEnterExclusiveArea the referenced object
	 * 
	 * @throws TresosDBException
	 */
	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea, DB_SAVE_BOTH);
	}

	/**
	 * Saves the reference 'can enter exclusive area' to the database.
	 * 
	 * @param canEnterExclusiveArea the referenced object
	 *
	 * @param ref    the reference save mode
	 * @throws TresosDBException
	 */

	/** Property indicating where the feature is stored in the database */
	private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);

	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea, int ref)
			throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Set reference in database
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			/*
			 * Check whether the referenced object is persistent
			 */
			if (!canEnterExclusiveArea.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
						.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleEntity", "canEnterExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
			}

			if (!m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {

				/*
				 * Reference is not set in DB
				 */

				long otherId = canEnterExclusiveArea.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetCanEnterExclusiveArea");
				try {

					/*
					 * Insert row into join table to persist the association
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetCanEnterExclusiveArea",
								accessor.createInsertRow("REF_BswModuleEntity_canEnterExclusiveArea",
										null, new String[]{"ID",
										"BswModuleEntity_CanEnterExclusiveArea_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Removes the existing reference 'can enter exclusive area' from the database.
	 * 
	 * @param canEnterExclusiveArea the referenced object
	 */
	private void dbUnsetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) {

		if (dbIsPersistent() && canEnterExclusiveArea.dbIsPersistent()
				&& m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {

			/*
			 * Remove the reference in the DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCanEnterExclusiveArea");
				try {

					/*
					 * Delete row from the join table to remove reference
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCanEnterExclusiveArea",
								accessor.deleteRowById2("REF_BswModuleEntity_canEnterExclusiveArea",
										"ID",
										"BswModuleEntity_CanEnterExclusiveArea_ID"));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, canEnterExclusiveArea.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
	}

	/**
	 * Removes dangling references 'can enter exclusive area' from the database.
	 * 
	 * @param dangling the set of dangling references
	 */
	private void dbUnsetCanEnterExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {

		if (dbIsPersistent()) {

			/*
			 * Remove reference from DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCanEnterExclusiveAreas_Dangling");
				try {

					/*
					 * Delete rows from join table whose referenced ids no longer exist
					 */

					if (query == null) {
						// Join rows whose target no longer exists in CMN_ExclusiveArea are
						// removed.
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCanEnterExclusiveAreas_Dangling",
								accessor.deleteRowByExclusionSelect("REF_BswModuleEntity_canEnterExclusiveArea",
										"ID",
										"BswModuleEntity_CanEnterExclusiveArea_ID",
										"CMN_ExclusiveArea", "ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove dangling feature from database bookkeeping
		 */
		m_dbIsSetCanEnterExclusiveAreas.removeAll(dangling);
	}

	/**
	 * Removes all existing references {@link BswModuleEntity#canEnterExclusiveArea}
	 * from the database.
	 * 
	 * @param canEnterExclusiveAreas the references to be removed
	 */
	private void dbUnsetCanEnterExclusiveArea(Set<? extends IExclusiveArea> canEnterExclusiveAreas) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetAllCanEnterExclusiveArea");
				try {

					/*
					 * Delete all rows from the join table to remove all references
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetAllCanEnterExclusiveArea",
								accessor.deleteRowById("REF_BswModuleEntity_canEnterExclusiveArea",
										"ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove all features from database bookkeeping
		 */

		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea canEnterExclusiveArea : canEnterExclusiveAreas) {
				m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
			}
		}
	}

	/**
	 * Loads the reference {@link BswModuleEntity#canEnterExclusiveArea} from the
	 * database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadCanEnterExclusiveArea(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (cache.isLoaded(dbGetType(), 21)) {
					// Same whole-type loading rules as for cancellationPoint.
					if (recurse) {
						m_canEnterExclusiveAreas = null;
					} else {
						if (m_canEnterExclusiveAreas == null) {
							m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays
						.asList(new String[]{"shortName", "category", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadCanEnterExclusiveArea");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadCanEnterExclusiveArea",
								accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID",
										null, "REF_BswModuleEntity_canEnterExclusiveArea",
										"ID",
										"BswModuleEntity_CanEnterExclusiveArea_ID",
										dbLoadAttributesCanEnterExclusiveArea.toArray(
												new String[dbLoadAttributesCanEnterExclusiveArea.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query,
							dbLoadAttributesCanEnterExclusiveArea, recurse, referencedIds);

					/*
					 * Initialize the feature
					 */
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((BswModuleEntity) other).m_canEnterExclusiveAreas == null) {
								((BswModuleEntity) other).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((BswModuleEntity) other).m_canEnterExclusiveAreas.add(referencedId.getLast());
							((BswModuleEntity) other).m_dbIsSetCanEnterExclusiveAreas.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 21);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Check feature
		 */
		if (m_canEnterExclusiveAreas == null) {
			m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#canEnterExclusiveArea} to the
	 * database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveCanEnterExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_canEnterExclusiveAreas != null) {
				for (IExclusiveArea o : m_canEnterExclusiveAreas) {
					dbSetCanEnterExclusiveArea(o, ref);
				}
			} else {
				m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}


	/*
	 * BswModuleEntity.calledEntry
	 */

	/**
	 * Sets references {@link BswModuleEntity#calledEntry}.
	 * 
	 * @param calledEntrys the features to set
	 */
	@SuppressWarnings("unused")
	protected void setCalledEntrys_(Set<IBswModuleEntry> calledEntrys) {

		/*
		 * Remove old and add new references
		 */

		Set<? extends IBswModuleEntry> entities = getCalledEntrys();
		if (entities != null) {
			for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities)) {
				removeCalledEntry(entity);
			}
		}

		if (calledEntrys != null) {
			for (IBswModuleEntry entity : calledEntrys) {
				addCalledEntry(entity);
			}
		}
	}

	/**
	 * Returns references {@link BswModuleEntity#calledEntry}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected LinkedHashSet<BswModuleEntry> getCalledEntrys_() {
		dbLoadCalledEntry(false);
		checkCalledEntry();

		/*
		 * Return references
		 */

		Object result = m_calledEntrys;
		return (LinkedHashSet<BswModuleEntry>) result;
	}

	@Override
	public void addCalledEntry(IBswModuleEntry calledEntry) throws TresosDBException {
		Assert.assertNotNull("calledEntry", calledEntry);
		// Same order as for cancellationPoint: load, check for a duplicate, add in memory, then
		// write the join row.
		dbLoadCalledEntry(false);

		if (m_calledEntrys.contains(calledEntry)) {
			return;
		}
		checkAddCalledEntry(calledEntry);

		m_calledEntrys.add(calledEntry);

		/*
		 * Reference is inclusive - add reference to DB
		 */
		dbSetCalledEntry(calledEntry);

	}

	private void checkAddCalledEntry(IBswModuleEntry calledEntry) throws TresosDBException {
		if (dbGetTresosDB() != null && calledEntry.dbGetTresosDB() != null
				&& dbGetTresosDB() != calledEntry.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeCalledEntry(IBswModuleEntry calledEntry) throws TresosDBException {
		Assert.assertNotNull("calledEntry", calledEntry);
		dbLoadCalledEntry(false);

		if (!m_calledEntrys.contains(calledEntry)) {
			return;
		}

		m_calledEntrys.remove(calledEntry);

		/*
		 * Reference is inclusive - remove reference from DB
		 */
		dbUnsetCalledEntry(calledEntry);
	}

	protected void unsetAllCalledEntry() throws TresosDBException {
		Set<? extends IBswModuleEntry> calledEntrys = m_calledEntrys;
		m_calledEntrys = null;

		/*
		 * Inclusive references are removed from the DB
		 */
		dbUnsetCalledEntry(calledEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getCalledEntrys() throws TresosDBException {
		dbLoadCalledEntry(false);

		/*
		 * Remove dangling references
		 */
		checkCalledEntry();

		/*
		 * Return unmodifiable view of the references
		 */
		return Collections.unmodifiableSet(m_calledEntrys);
	}

	private void checkCalledEntry() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Remove AR dangling references from the inclusive references
		 */
		Set<IBswModuleEntry> dangling = null;
		for (IBswModuleEntry calledEntry : m_calledEntrys) {
			if (!calledEntry.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IBswModuleEntry>();
				}
				dangling.add(calledEntry);
			}
		}

		/*
		 * Remove dangling limks from the DB
		 */
		if (dangling != null) {
			m_calledEntrys.removeAll(dangling);
			dbUnsetCalledEntrys_Dangling(dangling);
		}
	}

	@Override
	public boolean isCalledEntryOptional() {
		return true;
	}

	/**
	 * Saves the reference 'called entry' to the database.
	 * 
	 * @param calledEntry the referenced object
	 * 
	 * @throws TresosDBException
	 */
	private void dbSetCalledEntry(IBswModuleEntry calledEntry) throws TresosDBException {
		dbSetCalledEntry(calledEntry, DB_SAVE_BOTH);
	}

	/**
	 * Saves the reference 'called entry' to the database.
	 * 
	 * @param calledEntry the referenced object
	 *
	 * @param ref    the reference save mode
	 * @throws TresosDBException
	 */

	/** Property indicating where the feature is stored in the database */
	private HashSet<IBswModuleEntry> m_dbIsSetCalledEntrys = new HashSet<IBswModuleEntry>(4);

	private void dbSetCalledEntry(IBswModuleEntry calledEntry, int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/*
		 * Set reference in database
		 */

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			/*
			 * Check whether the referenced object is persistent
			 */
			if (!calledEntry.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
						.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleEntity", "calledEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
			}

			if (!m_dbIsSetCalledEntrys.contains(calledEntry)) {

				/*
				 * Reference is not set in DB
				 */

				long otherId = calledEntry.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbSetCalledEntry");
				try {

					/*
					 * Insert row into join table to persist the association
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbSetCalledEntry",
								accessor.createInsertRow("REF_BswModuleEntity_calledEntry", null,
										new String[]{"ID", "BswModuleEntity_CalledEntry_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					m_dbIsSetCalledEntrys.add(calledEntry);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Removes the existing reference 'called entry' from the database.
	 * 
	 * @param calledEntry the referenced object
	 */
	private void dbUnsetCalledEntry(IBswModuleEntry calledEntry) {

		if (dbIsPersistent() && calledEntry.dbIsPersistent()
				&& m_dbIsSetCalledEntrys.contains(calledEntry)) {

			/*
			 * Remove the reference in the DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCalledEntry");
				try {

					/*
					 * Delete row from the join table to remove reference
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCalledEntry",
								accessor.deleteRowById2("REF_BswModuleEntity_calledEntry", "ID",
										"BswModuleEntity_CalledEntry_ID"));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, calledEntry.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCalledEntrys.remove(calledEntry);
	}

	/**
	 * Removes dangling references 'called entry' from the database.
	 * 
	 * @param dangling the set of dangling references
	 */
	private void dbUnsetCalledEntrys_Dangling(Set<IBswModuleEntry> dangling) {

		if (dbIsPersistent()) {

			/*
			 * Remove reference from DB
			 */

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetCalledEntrys_Dangling");
				try {

					/*
					 * Delete rows from join table whose referenced ids no longer exist
					 */

					if (query == null) {
						// Join rows whose target no longer exists in CMN_SwService are removed.
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetCalledEntrys_Dangling",
								accessor.deleteRowByExclusionSelect("REF_BswModuleEntity_calledEntry",
										"ID", "BswModuleEntity_CalledEntry_ID",
										"CMN_SwService", "ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove dangling feature from database bookkeeping
		 */
		m_dbIsSetCalledEntrys.removeAll(dangling);
	}

	/**
	 * Removes all existing references {@link BswModuleEntity#calledEntry} from the
	 * database.
	 * 
	 * @param calledEntrys the references to be removed
	 */
	private void dbUnsetCalledEntry(Set<? extends IBswModuleEntry> calledEntrys) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbUnSetAllCalledEntry");
				try {

					/*
					 * Delete all rows from the join table to remove all references
					 */

					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbUnSetAllCalledEntry",
								accessor.deleteRowById("REF_BswModuleEntity_calledEntry", "ID"));
						}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Remove all features from database bookkeeping
		 */

		if (calledEntrys != null) {
			for (IBswModuleEntry calledEntry : calledEntrys) {
				m_dbIsSetCalledEntrys.remove(calledEntry);
			}
		}
	}

	/**
	 * Loads the reference {@link BswModuleEntity#calledEntry} from the database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadCalledEntry(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (cache.isLoaded(dbGetType(), 22)) {
					// Same whole-type loading rules as for cancellationPoint.
					if (recurse) {
						m_calledEntrys = null;
					} else {
						if (m_calledEntrys == null) {
							m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
						}
						return;
					}
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesCalledEntry = Arrays.asList(new String[]{"shortName", "category",
						"uuid", "serviceId", "isSynchronous", "callType", "executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadCalledEntry");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadCalledEntry",
								accessor.createSelectIdsFromJoin("CMN_SwService", "ID",
										"SwService_Type", "REF_BswModuleEntity_calledEntry",
										"ID", "BswModuleEntity_CalledEntry_ID",
										dbLoadAttributesCalledEntry
												.toArray(new String[dbLoadAttributesCalledEntry.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesCalledEntry,
							recurse, referencedIds);

					/*
					 * Initialize the feature
					 */
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((BswModuleEntity) other).m_calledEntrys == null) {
								((BswModuleEntity) other).m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
							}
							((BswModuleEntity) other).m_calledEntrys.add(referencedId.getLast());
							((BswModuleEntity) other).m_dbIsSetCalledEntrys.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 22);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		/*
		 * Check feature
		 */
		if (m_calledEntrys == null) {
			m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#calledEntry} to the database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveCalledEntry(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_calledEntrys != null) {
				for (IBswModuleEntry o : m_calledEntrys) {
					dbSetCalledEntry(o, ref);
				}
			} else {
				m_calledEntrys = new LinkedHashSet<IBswModuleEntry>();
			}
		}
	}


	/*
	 * BswModuleEntity.bswBehavior
	 */

	/**
	 * Sets references {@link BswModuleEntity#bswBehavior}.
	 * 
	 * @param bswBehavior the features to set
	 */
	@SuppressWarnings("unused")
	protected void setBswBehavior_(IBswBehavior bswBehavior) {
		setBswBehavior(bswBehavior);
	}

	/**
	 * Returns references {@link BswModuleEntity#bswBehavior}.
	 * 
	 * @return the features
	 */
	@SuppressWarnings("unused")
	protected BswBehavior getBswBehavior_() {
		dbLoadBswBehavior(false);

		/*
		 * Return references
		 */

		return (BswBehavior) m_bswBehavior;
	}

	@Override
	public void setBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		dbLoadBswBehavior(false);

		/*
		 * Match
		 */

		if (m_bswBehavior == bswBehavior) {
			return;
		}
		checkSetBswBehavior(bswBehavior);

		/*
		 * Replace old parent entity
		 */

		nonRecursiveSetBswBehavior(bswBehavior);

	}

	/*
	 * Called by parent entity
	 */
	public void nonRecursiveSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		// Called by the parent when it adds or removes this entity. Unlike setBswBehavior it skips
		// the root and cross-database checks and only updates both sides without calling back into
		// the parent.
		dbLoadBswBehavior(false);

		/*
		 * Match
		 */

		if (m_bswBehavior == bswBehavior) {
			return;
		}
		// The old parent is kept so it can drop this entity from its own contents before the link
		// changes.
		IBswBehavior old = m_bswBehavior;

		/*
		 * Update parent entity
		 */

		if (old instanceof BswBehavior) {
			((BswBehavior) old).nonRecursiveRemoveEntity(this);
		}
		if (bswBehavior == null) {
			m_bswBehavior = null;
			// Clearing the parent removes this entity from the database: dbUnsetBswBehavior calls
			// dbDelete. The entity is then detached from its TresosDB.
			dbUnsetBswBehavior(old);

			dbSetTresosDB(null);
		}
		m_bswBehavior = bswBehavior;
		if (m_bswBehavior != null) {
			if (m_bswBehavior instanceof BswBehavior) {
				((BswBehavior) m_bswBehavior).nonRecursiveAddEntity(this);
			}

			// The entity takes over the new parent's TresosDB before the link is written.
			// dbSetTresosDB returns early when the database is already the same.
			dbSetTresosDB(m_bswBehavior.dbGetTresosDB());

			dbSetBswBehavior(m_bswBehavior);
		}
	}

	private void checkSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		if (bswBehavior == null) {
			return;
		}

		// An entity bound to a TresosDB without a parent is treated as a root, and a root cannot
		// be given a parent.
		if (dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && bswBehavior.dbGetTresosDB() != null
				&& dbGetTresosDB() != bswBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Because clearing the parent deletes the entity, this call is also a deletion.
	 */
	protected void unsetAllBswBehavior() throws TresosDBException {
		setBswBehavior(null);
	}

	@Override
	public IBswBehavior getBswBehavior() throws TresosDBException {
		dbLoadBswBehavior(false);
		return m_bswBehavior;
	}

	@Override
	public boolean isBswBehaviorValid() throws TresosDBException {
		// Loads the parent link before testing it.
		return getBswBehavior() != null;
	}

	@Override
	public boolean isBswBehaviorOptional() {
		// Reports the parent as required; setBswBehavior(null) is still allowed and deletes the
		// entity.
		return false;
	}

	/**
	 * Saves the reference 'bsw behavior' to the database.
	 * 
	 * @param bswBehavior the referenced object
	 * 
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	private void dbSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		dbSetBswBehavior(bswBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing. The parent link for this feature is only read back through
	 * dbLoadBswBehavior.
	 */
	private void dbSetBswBehavior(IBswBehavior bswBehavior, int ref) throws TresosDBException {}

	private void dbUnsetBswBehavior(IBswBehavior bswBehavior) {
		dbDelete();
	}

	/**
	 * Loads the reference {@link BswModuleEntity#bswBehavior} from the database.
	 * 
	 * @param recurse {@code true} load referenced object recursively,
	 *                {@code false} - do not load
	 */
	protected void dbLoadBswBehavior(boolean recurse) {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				/*
				 * Check load state
				 */

				if (!recurse && cache.isLoaded(dbGetType(), 23)) {
					// Same one-way flag as for implementedEntry: only a recursive load queries
					// again once the flag is set.
					return;
				}

				/*
				 * Load references
				 */

				/*
				 * Select ids of referenced entities
				 */
				List<String> dbLoadAttributesBswBehavior = Arrays
						.asList(new String[]{"shortName", "category", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleEntity_dbLoadBswBehavior");
				try {
					if (query == null) {
						// The parent link is read from column BswBehavior_Entity_ID of
						// CMN_ExecutableEntity, the same table that holds this entity's attribute
						// row.
						query = accessor.createPreparedStatement("BswModuleEntity_dbLoadBswBehavior",
								accessor.createSelectIdsFromJoin("BSW_BswBehavior", "ID", null,
										"CMN_ExecutableEntity", "ID",
										"BswBehavior_Entity_ID",
										dbLoadAttributesBswBehavior
												.toArray(new String[dbLoadAttributesBswBehavior.size()])));
						}

					/*
					 * Load referenced entities
					 */

					List<Pair<Long, IBswBehavior>> referencedIds = new ArrayList<Pair<Long, IBswBehavior>>();
					BswBehavior.dbClassLoadBswBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse,
							referencedIds);

					/*
					 * Initialize the feature
					 */
					m_bswBehavior = null;
					// This instance's parent is cleared before applying the query result, so an
					// entity with no matching row ends without a parent.
					boolean isDbClassLoadBswModuleEntity = false;
					for (Pair<Long, IBswBehavior> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswModuleEntity other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswModuleEntity) {
							BswModuleEntity.dbClassLoadBswModuleEntity(m_tresosDB, false);
							isDbClassLoadBswModuleEntity = true;
							other = (IBswModuleEntity) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof BswModuleEntity) {
							((BswModuleEntity) other).m_bswBehavior = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 23);
					// Runs once the parent links of the loaded entities are set.
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the reference {@link BswModuleEntity#bswBehavior} to the database.
	 * 
	 * @param ref the reference save mode
	 * 
	 * @throws TresosDBException
	 */
	protected void dbSaveBswBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_bswBehavior != null) {
			dbSetBswBehavior(m_bswBehavior, ref);
		}
	}


	/*
	 * Model interface
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// These are the possible parent types; only IBswBehavior is resolved by modelGetParent.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {

		// Only the BswBehavior parent is resolved, even though getParentTypes also lists
		// IARPackage and IAUTOSAR.
		IClassEntity parent = (IClassEntity) getBswBehavior();
		if (parent != null) {
			return parent;
		}

		/*
		 * Other parent types are not resolved
		 */
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Also triggers loading the parent link from the database when the entity is persistent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new BswModuleEntity();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Consistent with the empty child lists and the child operations that always throw.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns all childs in model order.
	 * 
	 * @return all childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Returns all childs of the specified name.
	 * 
	 * @param name the child type name
	 * 
	 * @return all childs of the specified name
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Adds a child of the specified type.
	 * 
	 * @param name  the child type name
	 * @param child the child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		// This class has no children, so every child operation rejects any name.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Removes the specified child.
	 * 
	 * @param name  the child type name
	 * @param child the child
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified child is a single value
	 * aggregation/composition.
	 * 
	 * @param name the child type name
	 * 
	 * @return {@code true} if the specified child is a single value
	 *         aggregation/composition, otherwise {@code false}
	 * 
	 * @throws TresosDBException if the specified child does not exist
	 */

	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified child is atp splitable.
	 * 
	 * @param name the child type name
	 * 
	 * @return {@code true} if the specified child is atp splitable, otherwise
	 *         {@code false}
	 * 
	 * @throws TresosDBException if the specified child does not exist
	 */

	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified child is a ordered.
	 * 
	 * @param name the child type name
	 * 
	 * @return {@code true} if the specified reference is a ordered, otherwise
	 *         {@code false}
	 * 
	 * @throws TresosDBException if the specified child does not exist
	 */

	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Sorts ordered childs to the specified comparator.
	 * 
	 * @param name       the child type name
	 * @param comparator the comparator
	 * 
	 * @throws TresosDBException if the specified child does not exist
	 */

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * The names of all references.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the specified child.
	 *
	 * @param name the child type name
	 *
	 * @return the type of the specified child
	 *
	 * @throws TresosDBException if the specified child does not exist
	 */
	public Class<?> modelGetChildType(String name) {

		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Returns the names of all references.
	 * 
	 * @return the names of all references
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Filled lazily without locking. Concurrent first calls may each build the list, but the
		// results are equal. The parent link bswBehavior is not listed as a reference.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("cancellationPoint",
					"implementedEntry", "activationPoint",
					"canEnterExclusiveArea", "calledEntry");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all references in model order.
	 * 
	 * @return all references
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The getters below load and clean dangling entries first, so the list holds only
		// persistent targets when this entity is persistent.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCancellationPoints());

		if (getImplementedEntry() != null) {
			results.add((IClassEntity) getImplementedEntry());
		}

		results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());

		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());

		results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());

		return results;
	}

	/**
	 * Returns all references of the specified name.
	 * 
	 * @param name the reference type name
	 * 
	 * @return all references of the specified name
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {

		case "cancellationPoint": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCancellationPoints());
		}
		break;

		case "implementedEntry": {

			if (getImplementedEntry() != null) {
				results.add((IClassEntity) getImplementedEntry());
			}
		}
		break;

		case "activationPoint": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());
		}
		break;

		case "canEnterExclusiveArea": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
		}
		break;

		case "calledEntry": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
		return results;
	}

	/**
	 * Returns {@code true} if the specified reference is atp splitable.
	 * 
	 * @param name the reference type name
	 * 
	 * @return {@code true} if the specified reference is atp splitable, otherwise
	 *         {@code false}
	 * 
	 * @throws TresosDBException if the specified reference does not exist
	 */

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {

		case "cancellationPoint": {
			return false;
		}
		case "implementedEntry": {
			return false;
		}
		case "activationPoint": {
			return false;
		}
		case "canEnterExclusiveArea": {
			return false;
		}
		case "calledEntry": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified reference is autosar original.
	 * 
	 * @param name the reference type name
	 * 
	 * @return {@code true} if the specified reference is autosar original, otherwise
	 *         {@code false}
	 * 
	 * @throws TresosDBException if the specified reference does not exist
	 */

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {

		case "cancellationPoint": {
			return true;
		}
		case "implementedEntry": {
			return true;
		}
		case "activationPoint": {
			return true;
		}
		case "canEnterExclusiveArea": {
			return true;
		}
		case "calledEntry": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified reference is a ordered.
	 * 
	 * @param name the reference type name
	 * 
	 * @return {@code true} if the specified reference is a ordered, otherwise
	 *         {@code false}
	 * 
	 * @throws TresosDBException if the specified reference does not exist
	 */

	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {

		case "cancellationPoint": {
			return false;
		}
		case "implementedEntry": {
			return false;
		}
		case "activationPoint": {
			return false;
		}
		case "canEnterExclusiveArea": {
			return false;
		}
		case "calledEntry": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/**
	 * Sorts ordered references according to the specified comparator.
	 * 
	 * @param name       the reference type name
	 * @param comparator the comparator
	 * 
	 * @throws TresosDBException if the specified reference does not exist
	 */

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		// No reference of this class is ordered, so every known name throws as well.
		switch (name) {

		case "cancellationPoint": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		case "implementedEntry": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		case "activationPoint": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		case "canEnterExclusiveArea": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		case "calledEntry": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/**
	 * Adds a referenced object.
	 * 
	 * @param name the reference type name
	 * @param ref  the referenced object
	 * 
	 * @throws TresosDBException if the specified reference does not exist
	 */

	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {

		case "cancellationPoint": {
			if (!(ref instanceof IBswSporadicEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
			}
			addCancellationPoint((IBswSporadicEvent) ref);
		}
		break;

		case "implementedEntry": {
			if (!(ref instanceof IBswModuleEntry)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswModuleEntry.class.getSimpleName());
			}
			// Replaces any existing implemented entry instead of adding a second one.
			setImplementedEntry((IBswModuleEntry) ref);
		}
		break;

		case "activationPoint": {
			if (!(ref instanceof IBswSporadicEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
			}
			addActivationPoint((IBswSporadicEvent) ref);
		}
		break;

		case "canEnterExclusiveArea": {
			if (!(ref instanceof IExclusiveArea)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IExclusiveArea.class.getSimpleName());
			}
			addCanEnterExclusiveArea((IExclusiveArea) ref);
		}
		break;

		case "calledEntry": {
			if (!(ref instanceof IBswModuleEntry)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswModuleEntry.class.getSimpleName());
			}
			addCalledEntry((IBswModuleEntry) ref);
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * Removes the specified referenced object.
	 * 
	 * @param name the reference type name
	 * @param ref  the referenced object
	 *
	 * @throws TresosDBException if the specified reference does not exist
	 */

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {

		case "cancellationPoint": {
			if (!(ref instanceof IBswSporadicEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
			}
			removeCancellationPoint((IBswSporadicEvent) ref);
		}
		break;

		case "implementedEntry": {
			if (!(ref instanceof IBswModuleEntry)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswModuleEntry.class.getSimpleName());
			}
			// Any IBswModuleEntry clears the single reference, not only the one currently set.
			setImplementedEntry(null);
		}
		break;

		case "activationPoint": {
			if (!(ref instanceof IBswSporadicEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
			}
			removeActivationPoint((IBswSporadicEvent) ref);
		}
		break;

		case "canEnterExclusiveArea": {
			if (!(ref instanceof IExclusiveArea)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IExclusiveArea.class.getSimpleName());
			}
			removeCanEnterExclusiveArea((IExclusiveArea) ref);
		}
		break;

		case "calledEntry": {
			if (!(ref instanceof IBswModuleEntry)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswModuleEntry.class.getSimpleName());
			}
			removeCalledEntry((IBswModuleEntry) ref);
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified reference is a single value reference.
	 * 
	 * @param name the reference type name
	 * 
	 * @return {@code true} if the specified reference is a single value reference
	 */

	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {

		case "cancellationPoint": {
			return false;
		}
		case "implementedEntry": {
			return true;
		}
		case "activationPoint": {
			return false;
		}
		case "canEnterExclusiveArea": {
			return false;
		}
		case "calledEntry": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * The names of all attributes.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the type of the specified reference.
	 *
	 * @param name the reference type name
	 *
	 * @return the type of the specified reference
	 *
	 * @throws TresosDBException if the specified reference does not exist
	 */
	public Class<?> modelGetReferenceType(String name) {

		switch (name) {

		case "cancellationPoint": {
			return IBswSporadicEvent.class;
		}
		case "implementedEntry": {
			return IBswModuleEntry.class;
		}
		case "activationPoint": {
			return IBswSporadicEvent.class;
		}
		case "canEnterExclusiveArea": {
			return IExclusiveArea.class;
		}
		case "calledEntry": {
			return IBswModuleEntry.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * Returns the names of all attributes.
	 * 
	 * @return the names of all attributes
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName", "category",
					"uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns all values of the specified attribute. Primitive types are converted
	 * to {@code String} and {@code long}.
	 * 
	 * @param name the attribute type name
	 * 
	 * @return the values of this attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		// An invalid attribute gives an empty list, not a list holding null.
		switch (name) {

		case "shortName": {
			if (isShortNameValid()) {
				results.add(getShortName());
			}
		}
		break;

		case "category": {
			if (isCategoryValid()) {
				results.add(getCategory());
			}
		}
		break;

		case "uuid": {
			if (isUuidValid()) {
				results.add(getUuid());
			}
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
		return results;

	}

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
	 * Adds a value to the specified attribute. Primitive types are converted to
	 * {@code String} and {@code long}.
	 * 
	 * @param name  the attribute type name
	 * @param value the attribute's value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {

		case "shortName": {

			// A value that is not a String fails with a ClassCastException.
			setShortName((String) value);
		}
		break;

		case "category": {

			setCategory((String) value);
		}
		break;

		case "uuid": {

			setUuid((String) value);
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	/**
	 * Removes the specific value of the specified attribute. Primitive types are
	 * converted to {@code String} and {@code long}.
	 * 
	 * @param name  the attribute type name
	 * @param value the attribute's value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {

		case "shortName": {
			// The value argument is ignored; the attribute is marked invalid.
			setShortNameInvalid();
		}
		break;

		case "category": {
			setCategoryInvalid();
		}
		break;

		case "uuid": {
			setUuidInvalid();
		}
		break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	/**
	 * Returns {@code true} if the specified attribute is a single value attribute.
	 * 
	 * @param name the attribute type name
	 * 
	 * @return {@code true} if the specified attribute is a single value attribute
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	/**
	 * Returns the type of the specified attribute. Primitive types are converted to
	 * {@code String} and {@code long}.
	 * 
	 * @param name the attribute type name
	 * 
	 * @return the type of the specified attribute
	 * 
	 * @throws TresosDBException if the specified attribute does not exist
	 */
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {

		case "shortName": {
			return String.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}


	/*
	 * Verify
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; only the not-supported status is reported, and nothing when status is
		// null.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity"));
		}
	}


	/*
	 * Custom attributes
	 */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type of the factory and the entity name
		// "BswModuleEntity".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"BswModuleEntity");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"BswModuleEntity", attributeName);
	}


	/*
	 * ShortName
	 */

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Null-safe equality: setting an equal name, or null over null, does nothing and does not
		// call the parent.
		if (m_shortName == shortName
				|| (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// While loading (m_dbLoop), the name is set directly. The parent lookup and rename would
		// otherwise query the database in the middle of parsing a row.
		if (!m_dbLoop) {
			final IEntity parent = (IEntity) getBswBehavior();
			if (parent != null) {
				// A parent that is not the BswBehavior implementation is rejected, since only that
				// class provides renameEntity.
				if (!(parent instanceof BswBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + BswBehavior.class.getSimpleName());
				}
				// The parent's rename and this field change happen under the parent's lock, so
				// other code synchronizing on the parent never sees one changed without the other.
				synchronized (parent) {
					((BswBehavior) parent).renameEntity(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Used when there is no parent or during loading; only the field is changed.
		super.setShortName(shortName);
	}

}
