package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.Set;
import java.util.UUID;

/**
 * This class represents an element of the type DiagnosticRequestRoutineResults.
 */
public class DiagnosticRequestRoutineResults extends AbstractDiagnosticRoutineSubfunction
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestRoutineResults, IConstants,
		IModelElementNames {

	/***************************************************************************
	 * Constructors
	 **************************************************************************/

	/**
	 * This constructor is used internally when loading.
	 */
	protected DiagnosticRequestRoutineResults() {
		super();
		// Each new element gets a random UUID. For loaded elements, dbLoad overwrites it with the
		// stored value.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance.
	 *
	 * @param shortName
	 *          The shortName.
	 */
	public DiagnosticRequestRoutineResults(final String shortName) {
		super();
		// An empty or null short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @see IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestRoutineResults.class;
	}

	/***************************************************************************
	 * Database support
	 **************************************************************************/

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DiagnosticRequestRoutineResults.class);

	/**
	 * Creates an instance which is persistent.
	 *
	 * @param tresosDB
	 *          The TresosDB.
	 * @param id
	 *          The id of the stored object.
	 */
	@Deprecated
	public DiagnosticRequestRoutineResults(final TresosDB tresosDB, final long id) {
		// Field initializers such as the written-keys sets run after super(), so they exist before
		// dbLoad uses them.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates an instance which is persistent.
	 *
	 * @param tresosDB
	 *          The TresosDB.
	 * @param id
	 *          The id of the stored object.
	 * @param result
	 *          The ResultSet with attributes.
	 * @param attributes
	 *          The names of the attributes replied.
	 */
	@Deprecated
	public DiagnosticRequestRoutineResults(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB of this object and its children.
	 *
	 * @param tresosDB
	 *          The TresosDB to hook for.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning early when the TresosDB is unchanged avoids walking the whole subtree again.
		// Children must extend AbstractARObject.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_responses != null) {
			for (final IDiagnosticParameter child : m_responses) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_requests != null) {
			for (final IDiagnosticParameter child : m_requests) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all instances of this class from the TresosDB.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @return all instances of this class in a LinkedHashSet.
	 * @throws TresosDBException
	 *           Thrown on exception loading objects.
	 */
	public static LinkedHashSet<IDiagnosticRequestRoutineResults> dbClassLoadDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("DiagnosticRequestRoutineResults_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRequestRoutineResults_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticRoutineSubfunction", "ID",
							"DiagnosticRoutineSubfunction_Type", null));
		}
		return dbClassLoadDiagnosticRequestRoutineResults(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load instance of this class from the TresosDB.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param id
	 *          The database id of the object to load.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @return The instance of this element or null if it does not exists.
	 * @throws TresosDBException
	 *           If an exception occurred on loading the object.
	 */
	public static IDiagnosticRequestRoutineResults dbClassLoadDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticRequestRoutineResults_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction", "ID",
						"DiagnosticRoutineSubfunction_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IDiagnosticRequestRoutineResults> loadedClasses = dbClassLoadDiagnosticRequestRoutineResults(
				tresosDB, selectClassById, null, recurse);
		// The id query yields at most the row with that id, so the first element or null is
		// returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load all instances from the database identified by the prepared statement.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param statement
	 *          The PreparedStatement which selects the instances to load.
	 * @param attributes
	 *          The names of the attributes which are replied or null if all
	 *          attributes are taken.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @return all instances of this class in a LinkedHashSet.
	 */
	public static LinkedHashSet<IDiagnosticRequestRoutineResults> dbClassLoadDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadDiagnosticRequestRoutineResults(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Load all instances from the database identified by the prepared statement.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param statement
	 *          The PreparedStatement which selects the instances to load.
	 * @param attributes
	 *          The names of the attributes which are replied or null if all
	 *          attributes are taken.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @param referingIds
	 *          If specified this list will be filled with referencing ids.
	 * @return all instances of this class in a LinkedHashSet.
	 */
	public static LinkedHashSet<IDiagnosticRequestRoutineResults> dbClassLoadDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDiagnosticRequestRoutineResults>> referingIds) {
		final LinkedHashSet<IDiagnosticRequestRoutineResults> classes = new LinkedHashSet<IDiagnosticRequestRoutineResults>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is held while the result set is read. Each row may run further queries
			// on the same accessor, and Java monitors are reentrant. Referenced objects are loaded
			// only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is needed only when referring ids are collected, because the
				// referring id is the last column of each row. -1 marks it as unused.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticRequestRoutineResults o = dbClassLoadCreateClassDiagnosticRequestRoutineResults(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestRoutineResults>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load all loaded objects
				for (final IDiagnosticRequestRoutineResults o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Load all instances from the database identified by the prepared statement.
	 * This method is used for instances which have a short name like
	 * IAUTOSAR.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param statement
	 *          The PreparedStatement which selects the instances to load.
	 * @param attributes
	 *          The names of the attributes which are replied or null if all
	 *          attributes are taken.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @return all instances of this class in a LinkedHashMap keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestRoutineResults> dbClassLoadIdentifiableDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestRoutineResults(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Load all instances from the database identified by the prepared statement.
	 * This method is used for instances which have a short name like
	 * IAUTOSAR.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param statement
	 *          The PreparedStatement which selects the instances to load.
	 * @param attributes
	 *          The names of the attributes which are replied or null if all
	 *          attributes are taken.
	 * @param recurse
	 *          If true also all referenced objects are loaded.
	 * @param referingIds
	 *          If specified this list will be filled with referencing ids.
	 * @return all instances of this class in a LinkedHashMap keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestRoutineResults> dbClassLoadIdentifiableDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDiagnosticRequestRoutineResults>> referingIds) {
		final LinkedHashMap<String, IDiagnosticRequestRoutineResults> classes = new LinkedHashMap<String, IDiagnosticRequestRoutineResults>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticRequestRoutineResults o = dbClassLoadCreateClassDiagnosticRequestRoutineResults(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. A later row with an equal short name replaces the
					// earlier instance but keeps the earlier insertion position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestRoutineResults>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load all loaded objects
				for (final IDiagnosticRequestRoutineResults o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an instance of this class.
	 *
	 * @param tresosDB
	 *          The TresosDB to load from.
	 * @param result
	 *          The ResultSet which represents selected ids and class types of
	 *          instances to load.
	 * @param attributes
	 *          The names of the attributes which are replied or null if all
	 *          attributes are taken.
	 * @return the instance or null if the row does not match this class.
	 * @throws TresosDBException
	 *           If an exception occurred on loading the object.
	 */
	private static IDiagnosticRequestRoutineResults dbClassLoadCreateClassDiagnosticRequestRoutineResults(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
					throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of other types in the shared subfunction table are skipped by returning null.
			// The loading loops then continue with the next row.
			if (type == null || !IDiagnosticRequestRoutineResults.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the base class and id, so a row already loaded returns the
			// same instance and keeps object identity.
			IDiagnosticRequestRoutineResults o = (IDiagnosticRequestRoutineResults) accessor
					.getPersistentEntityCache()
					.getEntity(AbstractDiagnosticRoutineSubfunction.class, id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own query
					// through dbLoad(). Otherwise the constructor reads the attributes from the
					// current row. A subtype without the matching public constructor causes an
					// IllegalStateException.
					if (attributes == null) {
						// use default constructor with id
						final Constructor<?> c = type
								.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDiagnosticRequestRoutineResults) c.newInstance(new Object[] { tresosDB, id });
					} else {
						// use constructor with id and result set
						final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class,
								long.class, ResultSet.class, List.class });
						o = (IDiagnosticRequestRoutineResults) c
								.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new instance is registered so later rows and association loads with the
					// same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the attributes from the TresosDB.
	 *
	 * @return true on success otherwise false
	 * @throws TresosDBException
	 *           If an exception occurred on loading attributes.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the attributes from the TresosDB.
	 *
	 * @return true on success otherwise false
	 * @throws TresosDBException
	 *           If an exception occurred on loading attributes.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// prepare single value attributes
			boolean ownQuery = false;
			// If the row or the attribute list is missing, the row is selected here with the full
			// attribute list. A row passed in by a caller is already positioned and is not
			// advanced.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "uuid", "shortName", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"DiagnosticRequestRoutineResults_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction", "ID",
										"DiagnosticRoutineSubfunction_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					// load the row from the db
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				final String discriminator = result.getString(2);
				// A row stored under a different type discriminator queues INVALID_TYPE and leaves
				// the attributes unchanged.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			// fill column values
			try {
				// While this flag is set, dbSave returns at once. Any save reached from the
				// setters below therefore does not write back the row being read. The finally
				// block clears the flag again on every path.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 of every row hold the id and the type discriminator, so the
				// attribute at list position i is read from column i + 3. With the default list
				// {"category", "uuid", "shortName"}, category is column 3, uuid column 4 and
				// shortName column 5. Every one of these three names must appear in the attributes
				// list.
				idx = attributes.indexOf("category") + 3;
				// A column whose metadata reports type NULL marks the attribute invalid instead of
				// setting it.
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
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened by this method is closed. A caller's result set still
				// serves the caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// clear custom attributes
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all referenced objects which are not owned by this instance.
	 *
	 * @throws TresosDBException
	 *           Thrown on database exception.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadAccessPermission(false);
		dbLoadResponse(false);
		dbLoadDiagnosticRoutine(false);
		dbLoadRequest(false);
	}

	/**
	 * Saves the attributes to the TresosDB. This instance must have attached to
	 * a TresosDB, otherwise nothing will happen.
	 *
	 * @throws TresosDBException
	 *           Thrown when saving differs from the type saved formerly.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing unless the element is attached and has an id. New elements need
		// dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves the attributes to the TresosDB.
	 *
	 * @param tresosDB
	 *          The TresosDB in which the instance will be saved or null if the
	 *          TresosDB is attached.
	 * @throws TresosDBException
	 *           Thrown when saving differs from the type saved formerly.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save the attributes to the database.
	 *
	 * @param tresosDB
	 *          The TresosDB in which the class will be saved or null if the
	 *          TresosDB is attached.
	 * @param refs
	 *          The mask how referenced objects shall be hooked.
	 * @throws TresosDBException
	 *           Thrown when saving differs from the type saved formerly.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// avoid loops
		if (m_dbLoop) {
			return;
		}
		// no other database allowed
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs is a bit mask: 1 saves the element and its children, 2 updates references, and 3
		// does both. A mask with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// check if already saved
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// use the attached database if none is given
		if (tresosDB == null) {
			// With no TresosDB passed, the attached one is used, so an element that is neither
			// given nor attached to a TresosDB cannot be saved.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// check that the parent belongs to the same database
		final IEntity parentEntity = (IEntity) modelGetParent();
		// A parentless element may be saved. With a parent, both must use the same TresosDB.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		// do save
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started, committed and rolled back here only if none was open before.
		// Inside a caller's transaction, the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin transaction
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// only update references, which is possible for persistent instances only
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveResponse(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
				dbSaveRequest(DB_SAVE_ASSOCIATIONS);
			} else {
				// save the instance itself
				if (m_dbId < 0L) {
					// insert attributes
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticRequestRoutineResults_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticRequestRoutineResults_insertSingleAttributes", accessor
											.createInsertRow("DIA2_DiagnosticRoutineSubfunction",
													"DiagnosticRoutineSubfunction_Type", new String[] {
															"category",
															"uuid",
															"shortName" }));
						}
						// Parameter 1 is the type discriminator. Parameters 2 to 4 follow the
						// column array order: category, uuid, shortName. An attribute that is not
						// valid is stored as SQL NULL.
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
						// do the insert
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName() + " to database"));
							return;
						}
						// Query the id and remember it
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// register in entity cache
					accessor.getPersistentEntityCache().addEntity(this);
					// save the children
					dbSaveResponse(DB_SAVE_ENTITY);
					dbSaveRequest(DB_SAVE_ENTITY);
					// update references if requested
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						dbSaveResponse(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
						dbSaveRequest(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update attributes
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticRequestRoutineResults_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticRequestRoutineResults_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticRoutineSubfunction", "ID",
											"DiagnosticRoutineSubfunction_Type", new String[] {
													"category",
													"uuid",
													"shortName" }));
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
						// Parameter 5 is the id in the WHERE clause. Parameters 1 to 4 match the
						// insert layout.
						updateSingleAttributes.setLong(5, m_dbId);
						// update values
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
									+ m_dbId + " of DIA2_DiagnosticRoutineSubfunction"));
							return;
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The early returns after a failed insert or update skip the commit. This block then
			// rolls back the transaction begun above, so no partial row survives.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this class from the database. The instance is detached on success.
	 *
	 * @throws TresosDBException
	 *           Thrown when referenced objects cannot be deleted.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Children and associations are unlinked before the row is deleted, so no child row keeps
		// a foreign key to a removed id.
		unsetAllResponse();
		unsetAllRequest();
		unsetAllAccessPermission();
		unsetAllDiagnosticRoutine();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		// do delete
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin transaction
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// remove attributes
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticRequestRoutineResults_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticRoutineSubfunction", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// remove instance from the database entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// set to detached state
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Return the factory, which created this object.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/******************************************************************************
	 * Accessors of association response
	 *****************************************************************************/

	private LinkedHashSet<IDiagnosticParameter> m_responses = null;
	
	/**
	 * Set a set of responses.
	 *
	 * @param responses
	 *          The set of child objects.
	 */
	protected void setResponses_(final Set<IDiagnosticParameter> responses) {
		// Replaces the contents: every current response is removed, then each given one is added.
		// Null leaves the set empty.
		final Set<? extends IDiagnosticParameter> entities = getResponses();
		if (entities != null) {
			for (final IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeResponse(entity);
			}
		}
		if (responses != null) {
			for (final IDiagnosticParameter entity : responses) {
				addResponse(entity);
			}
		}
	}

	/**
	 * Get a set of responses.
	 *
	 * @return The internal set of child objects.
	 */
	protected LinkedHashSet<DiagnosticParameter> getResponses_() {
		dbLoadResponse(false);
		return (LinkedHashSet) m_responses;
	}

	/**
	 * Adds an entity response to the set responses.
	 *
	 * @param response
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	@Override
	public void addResponse(final IDiagnosticParameter response) throws TresosDBException {
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		// Adding a child that is already present is a no-op. Null is rejected by the assert above.
		if (m_responses.contains(response)) {
			return;
		}
		// check tresosDB
		checkAddResponse(response);
		// invoke inverse operation (this is the owning side)
		((DiagnosticParameter) response).nonRecursiveSetDiagnosticRequestRoutineResultsOfResponse(this);
	}

	/**
	 * Adds an entity response to the set responses.
	 *
	 * @param response
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	public void nonRecursiveAddResponse(final IDiagnosticParameter response) throws TresosDBException {
		// No duplicate or consistency check happens here. A repeated add leaves the set unchanged,
		// and dbSetResponse skips children whose key is already written.
		dbLoadResponse(false);
		// add to m_responses pool
		m_responses.add(response);
		// save the reference to the database
		dbSetResponse(response);
		clearShortNameCache();
	}

	/**
	 * Check if the new child may be added to another TresosDB.
	 *
	 * @param response
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	private void checkAddResponse(final IDiagnosticParameter response) throws TresosDBException {
		if (response == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) response).modelGetParent();
		// A persistent child with no parent is a root and cannot become a child. Children from a
		// different TresosDB are refused.
		if (response.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && response.dbGetTresosDB() != null
				&& dbGetTresosDB() != response.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		// Identifiable children must pass the short-name check of this element before they are
		// linked.
		if (response instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) response);
		}
	}

	/**
	 * Remove an entity response from the set responses.
	 *
	 * @param response
	 *          The object to remove.
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	@Override
	public void removeResponse(final IDiagnosticParameter response) throws TresosDBException {
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		if (m_responses.contains(response)) {
			m_responses.remove(response);
			// invoke inverse operation (this is the owning side)
			response.setDiagnosticRequestRoutineResultsOfResponse(null);
			dbUnsetResponse(response);
			clearShortNameCache();
		}
	}

	/**
	 * Remove an entity response from the set responses.
	 *
	 * @param response
	 *          The object to remove.
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	public void nonRecursiveRemoveResponse(final IDiagnosticParameter response) throws TresosDBException {
		// Unlike removeResponse, the child's back reference is left untouched. This variant serves
		// calls that start on the child's side.
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		if (m_responses.contains(response)) {
			m_responses.remove(response);
			// update the database
			dbUnsetResponse(response);
			clearShortNameCache();
		}
	}

	/**
	 * Remove all entity responses from the responses reference set.
	 *
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	protected void unsetAllResponse() throws TresosDBException {
		dbLoadResponse(false);
		if (m_responses == null) {
			return;
		}
		// The loop runs over a copy, so m_responses may change while each child drops its back
		// reference.
		for (final IDiagnosticParameter response : new ArrayList<IDiagnosticParameter>(m_responses)) {
			// invoke inverse operation (this is the owning side)
			response.setDiagnosticRequestRoutineResultsOfResponse(null);
			dbUnsetResponse(response);
		}
		m_responses.clear();
		clearShortNameCache();
	}

	/**
	 * Returns an unmodifiable set of child objects responses.
	 *
	 * @return An unmodifiable set.
	 */
	@Override
	public Set<? extends IDiagnosticParameter> getResponses() throws TresosDBException {
		dbLoadResponse(false);
		// The view is live: later changes to m_responses are visible through it.
		return Collections.unmodifiableSet(m_responses);
	}

	@Override
	public boolean isResponseOptional() {
		return true;
	}

	/**
	 * Set the already loaded objects responses.
	 */
	private void dbSetResponse(final IDiagnosticParameter response) throws TresosDBException {
		dbSetResponse(response, DB_SAVE_BOTH);
	}

	private HashSet<IDiagnosticParameter> m_dbIsSetResponses = new HashSet<IDiagnosticParameter>(
			4);

	/**
	 * Set the already loaded objects responses.
	 */
	private void dbSetResponse(final IDiagnosticParameter response, final int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			// check and create reference
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not persistent is saved first so it has an id for the update
				// below. With ref == DB_SAVE_ASSOCIATIONS, a persistent child is saved again so its own references
				// are refreshed.
				if (!response.dbIsPersistent()) {
					// save if not already persistent
					((IPersistentEntity) response).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save again when only references are updated
					((IPersistentEntity) response).dbSave(m_tresosDB, ref);
				}
				// The foreign key update runs once per child. m_dbIsSetResponses remembers
				// children whose row already points here, and a failed update leaves the child out
				// so it is retried.
				if (!m_dbIsSetResponses.contains(response)) {
					final long otherId = response.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticRequestRoutineResults_dbSetResponse");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticRequestRoutineResults_dbSetResponse",
									accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
											new String[] {
													"DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID" }));
						}
						// Parameter 1 is the new foreign key (this element's id). Parameter 2 is
						// the child id in the WHERE clause.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetResponses.add(response);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unset the already loaded objects responses.
	 */
	private void dbUnsetResponse(final IDiagnosticParameter response) {
		if (dbIsPersistent() && response.dbIsPersistent() && m_dbIsSetResponses.contains(response)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = response.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_dbSetResponse");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticRequestRoutineResults_dbSetResponse",
								accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
										new String[] {
												"DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID" }));
					}
					// The same statement as dbSetResponse is reused, with a NULL foreign key to
					// unlink the child row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is forgotten even when nothing was written, so a later set writes its key
		// again.
		m_dbIsSetResponses.remove(response);
	}

	/**
	 * Load objects of subpackage responses.
	 */
	protected void dbLoadResponse(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// do not reload
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_responses == null) {
							m_responses = new LinkedHashSet<IDiagnosticParameter>();
						}
						return;
					}
					// reset so the set is loaded again
					m_responses = null;
				}
				final List<String> dbLoadAttributesResponse = Arrays.asList(new String[] { "bitOffset", //$NON-NLS-1$
						"parameterSize" }); //$NON-NLS-1$
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_dbLoadResponse");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticRequestRoutineResults_dbLoadResponse",
								accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null,
										"DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID",
										dbLoadAttributesResponse.toArray(
												new String[dbLoadAttributesResponse.size()])));
					}
					final List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameter>>();
					DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query,
							dbLoadAttributesResponse, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticRequestRoutineResults = false;
					// The first value of each pair is the owner id, read from the last column of
					// the row. An owner not yet in the cache triggers one full load of all
					// instances of this class, at most once per call. The child is then added to
					// that owner's set.
					for (final Pair<Long, IDiagnosticParameter> referencedId : referencedIds) {
						final long id = referencedId.getFirst().longValue();
						IDiagnosticRequestRoutineResults other = (IDiagnosticRequestRoutineResults) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticRequestRoutineResults) {
							dbClassLoadDiagnosticRequestRoutineResults(m_tresosDB, false);
							isDbClassLoadDiagnosticRequestRoutineResults = true;
							other = (IDiagnosticRequestRoutineResults) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticRequestRoutineResults) {
							// The child is also recorded in m_dbIsSetResponses, because its
							// foreign key already points at this owner. Without that, a later
							// dbSetResponse would write the same update again.
							if (((DiagnosticRequestRoutineResults) other).m_responses == null) {
								((DiagnosticRequestRoutineResults) other).m_responses = new LinkedHashSet<IDiagnosticParameter>();
							}
							((DiagnosticRequestRoutineResults) other).m_responses
									.add((IDiagnosticParameter) referencedId.getLast());
							((DiagnosticRequestRoutineResults) other).m_dbIsSetResponses
									.add((IDiagnosticParameter) referencedId.getLast());
						}
					}
					// The slot is marked loaded only after all children are handed out. If the
					// load throws, the slot stays unmarked and the next call retries.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// just to ensure that the collection object exists
		synchronized (this) {
			// This also runs when the element is not persistent or the load failed, so callers can
			// always dereference m_responses. The lock is on this element, not on the accessor.
			if (m_responses == null) {
				m_responses = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/**
	 * Saves objects of subpackage responses.
	 */
	protected void dbSaveResponse(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// if already loaded
			if (m_responses != null) {
				for (final IDiagnosticParameter o : m_responses) {
					dbSetResponse(o, ref);
				}
			} else {
				m_responses = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/******************************************************************************
	 * Accessors of association DiagnosticRoutine
	 *****************************************************************************/

	private IDiagnosticRoutine m_diagnosticRoutine = null;

	/**
	 * Sets the diagnostic routine of this.
	 *
	 * @param diagnosticRoutine
	 *          The diagnosticRoutine.
	 * @throws TresosDBException
	 *           If an exception occurred on setting the object.
	 */
	protected void setDiagnosticRoutine_(
			final IDiagnosticRoutine diagnosticRoutine) {
		setDiagnosticRoutine(diagnosticRoutine);
	}

	/**
	 * Returns the object of the diagnostic routine relation.
	 *
	 * @return The diagnostic routine object.
	 * @throws TresosDBException
	 *           If an exception occurred on getting the object.
	 */
	protected DiagnosticRoutine getDiagnosticRoutine_() {
		dbLoadDiagnosticRoutine(false);
		return (DiagnosticRoutine) m_diagnosticRoutine;
	}

	/**
	 * Sets the diagnostic routine of this.
	 *
	 * @throws TresosDBException
	 *           If an exception occurred on setting the object.
	 */
	@Override
	public void setDiagnosticRoutine(
			final IDiagnosticRoutine diagnosticRoutine) throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		if (m_diagnosticRoutine == diagnosticRoutine) {
			return;
		}
		checkSetDiagnosticRoutine(diagnosticRoutine);
		nonRecursiveSetDiagnosticRoutine(diagnosticRoutine);
	}

	/**
	 * Sets the diagnostic routine of this.
	 *
	 * @throws TresosDBException
	 *           If an exception occurred on setting the object.
	 */
	public void nonRecursiveSetDiagnosticRoutine(final IDiagnosticRoutine diagnosticRoutine)
			throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		if (m_diagnosticRoutine == diagnosticRoutine) {
			return;
		}
		// get the old object
		final IDiagnosticRoutine old = m_diagnosticRoutine;
		// bidirectional release of the old object
		if (old instanceof DiagnosticRoutine) {
			((DiagnosticRoutine) old).nonRecursiveSetRequestResult(null);
		}

		// Clearing the routine removes the parent, and dbUnsetDiagnosticRoutine deletes this
		// element from the database. After that it is detached. No return follows, so line 1243
		// stores null again and the block after it is skipped.
		if (diagnosticRoutine == null) {
			// unset attribute
			m_diagnosticRoutine = null;
			// unset reference in database
			dbUnsetDiagnosticRoutine(old);
			// detach from the database
			dbSetTresosDB(null);
		}
		m_diagnosticRoutine = diagnosticRoutine;
		if (m_diagnosticRoutine != null) {
			// release the previous request result of the new routine and link this
			if (m_diagnosticRoutine.getRequestResult() instanceof DiagnosticRequestRoutineResults) {
				((DiagnosticRequestRoutineResults) m_diagnosticRoutine.getRequestResult())
						.nonRecursiveSetDiagnosticRoutine(null);
			}
			if (m_diagnosticRoutine instanceof DiagnosticRoutine) {
				((DiagnosticRoutine) m_diagnosticRoutine).nonRecursiveSetRequestResult(this);
			}
			// set also database
			dbSetTresosDB(m_diagnosticRoutine.dbGetTresosDB());
			dbSetDiagnosticRoutine(m_diagnosticRoutine);
		}
	}

	/**
	 * Checks if another TresosDB can be set.
	 */
	private void checkSetDiagnosticRoutine(
			final IDiagnosticRoutine diagnosticRoutine) throws TresosDBException {
		if (diagnosticRoutine == null) {
			return;
		}
		// modelHasParent only looks at the routine. A persistent element with no routine counts as
		// a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && diagnosticRoutine.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticRoutine.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the diagnostic routine.
	 *
	 * @throws TresosDBException
	 *           If an exception occurred on unset operation.
	 */
	protected void unsetAllDiagnosticRoutine() throws TresosDBException {
		setDiagnosticRoutine(null);
	}

	/**
	 * Returns the diagnostic routine or null if not set.
	 *
	 * @return The IDiagnosticRoutine object or null.
	 * @throws TresosDBException
	 *           If an exception occurred on getting the object.
	 */
	@Override
	public IDiagnosticRoutine getDiagnosticRoutine() throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		return m_diagnosticRoutine;
	}

	/**
	 * Returns the diagnostic routine object if isValid() returns true.
	 *
	 * @return The IDiagnosticRoutine object.
	 * @throws TresosDBException
	 *           If an exception occurred on getting the object or the object is
	 *           not set.
	 */
	@Override
	public IDiagnosticRoutine getValidDiagnosticRoutine() throws TresosDBException {
		if (!isDiagnosticRoutineValid()) {
			throw newInvalidQueryException("DiagnosticRoutine");
		}
		return getDiagnosticRoutine();
	}

	/**
	 * Returns true if the diagnostic routine is not null.
	 *
	 * @return true if the diagnostic routine is set.
	 * @throws TresosDBException
	 *           If an exception occurred.
	 */
	@Override
	public boolean isDiagnosticRoutineValid() throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		return m_diagnosticRoutine != null;
	}

	@Override
	public boolean isDiagnosticRoutineOptional() {
		return true;
	}

	/**
	 * Set the already loaded diagnostic routine.
	 */
	private void dbSetDiagnosticRoutine(final IDiagnosticRoutine diagnosticRoutine)
			throws TresosDBException {
		dbSetDiagnosticRoutine(diagnosticRoutine, DB_SAVE_BOTH);
	}

	/**
	 * Set the already loaded diagnostic routine in the tresosDB.
	 */
	private void dbSetDiagnosticRoutine(final IDiagnosticRoutine diagnosticRoutine, final int ref)
			throws TresosDBException {
		// no database update is done for this association
	}

	/**
	 * Unset attribute in the database.
	 */
	private void dbUnsetDiagnosticRoutine(final IDiagnosticRoutine diagnosticRoutine) {
		// without its parent routine this element is deleted
		dbDelete();
	}

	/**
	 * Load object if not already loaded.
	 */
	protected void dbLoadDiagnosticRoutine(final boolean recurse)
			throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// do not reload
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					// load all results
					final List<String> dbLoadAttributesDiagnosticRoutine = Arrays
							.asList(new String[] { "category",
									"uuid", "shortName", "id_", "routineInfo" }); //$NON-NLS-1$
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticRequestRoutineResults_dbLoadDiagnosticRoutine"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticRequestRoutineResults_dbLoadDiagnosticRoutine", //$NON-NLS-1$
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											"DIA2_DiagnosticRoutineSubfunction", "ID", "DiagnosticRequestRoutineResults_DiagnosticRoutine_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											dbLoadAttributesDiagnosticRoutine.toArray(new String[dbLoadAttributesDiagnosticRoutine.size()]))); //$NON-NLS-1$
						}
						final List<Pair<Long, IDiagnosticRoutine>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRoutine>>();
						DiagnosticRoutine.dbClassLoadDiagnosticRoutine(m_tresosDB, query,
								dbLoadAttributesDiagnosticRoutine, recurse, referencedIds);
						// Only this element's routine is cleared before distribution. Other
						// instances keep their value unless a row names them as owner.
						m_diagnosticRoutine = null;
						boolean isDbClassLoadDiagnosticRequestRoutineResults = false;
						// Each pair's first value is the id of the owning results row from the
						// join. Its routine is assigned directly, bypassing the bidirectional
						// setters.
						for (final Pair<Long, IDiagnosticRoutine> referencedId : referencedIds) {
							final long id = referencedId.getFirst().longValue();
							IDiagnosticRequestRoutineResults other = (IDiagnosticRequestRoutineResults) cache
									.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticRequestRoutineResults) {
								dbClassLoadDiagnosticRequestRoutineResults(m_tresosDB, false);
								isDbClassLoadDiagnosticRequestRoutineResults = true;
								other = (IDiagnosticRequestRoutineResults) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticRequestRoutineResults) {
								((DiagnosticRequestRoutineResults) other).m_diagnosticRoutine = referencedId
										.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Save object.
	 */
	protected void dbSaveDiagnosticRoutine(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// if already loaded
			if (m_diagnosticRoutine != null) {
				dbSetDiagnosticRoutine(m_diagnosticRoutine, ref);
			}
		}
	}

	/******************************************************************************
	 * Accessors of association request
	 *****************************************************************************/

	private LinkedHashSet<IDiagnosticParameter> m_requests = null;

	/**
	 * Set a set of requests.
	 *
	 * @param requests
	 *          The set of child objects.
	 */
	protected void setRequests_(final Set<IDiagnosticParameter> requests) {
		// Replaces the contents: all current requests are removed, then each given one is added.
		// Null only clears.
		final Set<? extends IDiagnosticParameter> entities = getRequests();
		if (entities != null) {
			for (final IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeRequest(entity);
			}
		}
		if (requests != null) {
			for (final IDiagnosticParameter entity : requests) {
				addRequest(entity);
			}
		}
	}

	/**
	 * Get a set of requests.
	 *
	 * @return The internal set of child objects.
	 */
	protected LinkedHashSet<DiagnosticParameter> getRequests_() {
		dbLoadRequest(false);
		return (LinkedHashSet) m_requests;
	}

	/**
	 * Adds an entity request to the set requests.
	 *
	 * @param request
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	@Override
	public void addRequest(final IDiagnosticParameter request) throws TresosDBException {
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		// Adding a request that is already present is a no-op. Null is rejected above.
		if (m_requests.contains(request)) {
			return;
		}
		// check tresosDB
		checkAddRequest(request);
		// invoke inverse operation (this is the owning side)
		((DiagnosticParameter) request).nonRecursiveSetDiagnosticRequestRoutineResultsOfRequest(this);
	}

	/**
	 * Adds an entity request to the set requests.
	 *
	 * @param request
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	public void nonRecursiveAddRequest(final IDiagnosticParameter request) throws TresosDBException {
		dbLoadRequest(false);
		// add to m_requests pool
		m_requests.add(request);
		// save the reference to the database
		dbSetRequest(request);
		clearShortNameCache();
	}

	/**
	 * Check if the new child may be added to another TresosDB.
	 *
	 * @param request
	 *          The Child to add.
	 * @throws TresosDBException
	 *           If an exception occurred on add operation.
	 */
	private void checkAddRequest(final IDiagnosticParameter request) throws TresosDBException {
		if (request == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) request).modelGetParent();
		// Persistent roots and children of another TresosDB cannot be added. Identifiable children
		// are checked for short-name clashes.
		if (request.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && request.dbGetTresosDB() != null
				&& dbGetTresosDB() != request.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (request instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) request);
		}
	}

	/**
	 * Remove an entity request from the set requests.
	 *
	 * @param request
	 *          The object to remove.
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	@Override
	public void removeRequest(final IDiagnosticParameter request) throws TresosDBException {
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		if (m_requests.contains(request)) {
			m_requests.remove(request);
			// invoke inverse operation (this is the owning side)
			request.setDiagnosticRequestRoutineResultsOfRequest(null);
			dbUnsetRequest(request);
			clearShortNameCache();
		}
	}

	/**
	 * Remove an entity request from the set requests.
	 *
	 * @param request
	 *          The object to remove.
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	public void nonRecursiveRemoveRequest(final IDiagnosticParameter request) throws TresosDBException {
		// This removes the request without clearing the child's back reference, for use from the
		// child's side.
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		if (m_requests.contains(request)) {
			m_requests.remove(request);
			// update the database
			dbUnsetRequest(request);
			clearShortNameCache();
		}
	}

	/**
	 * Remove all entity requests from the requests reference set.
	 *
	 * @throws TresosDBException
	 *           If an exception occurred on remove operation.
	 */
	protected void unsetAllRequest() throws TresosDBException {
		dbLoadRequest(false);
		if (m_requests == null) {
			return;
		}
		// The loop iterates a copy so m_requests may change while the child back references are
		// cleared.
		for (final IDiagnosticParameter request : new ArrayList<IDiagnosticParameter>(m_requests)) {
			// invoke inverse operation (this is the owning side)
			request.setDiagnosticRequestRoutineResultsOfRequest(null);
			dbUnsetRequest(request);
		}
		m_requests.clear();
		clearShortNameCache();
	}

	/**
	 * Returns an unmodifiable set of child objects requests.
	 *
	 * @return An unmodifiable set.
	 */
	@Override
	public Set<? extends IDiagnosticParameter> getRequests() throws TresosDBException {
		dbLoadRequest(false);
		return Collections.unmodifiableSet(m_requests);
	}

	@Override
	public boolean isRequestOptional() {
		return true;
	}

	/**
	 * Set the already loaded objects requests.
	 */
	private void dbSetRequest(final IDiagnosticParameter request) throws TresosDBException {
		dbSetRequest(request, DB_SAVE_BOTH);
	}

	private HashSet<IDiagnosticParameter> m_dbIsSetRequests = new HashSet<IDiagnosticParameter>(
			4);

	/**
	 * Set the already loaded objects requests.
	 */
	private void dbSetRequest(final IDiagnosticParameter request, final int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			// check and create reference
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not persistent is saved first to get an id. With ref == DB_SAVE_ASSOCIATIONS, a
				// persistent child is saved again to refresh its references.
				if (!request.dbIsPersistent()) {
					// save if not already persistent
					((IPersistentEntity) request).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// save again when only references are updated
					((IPersistentEntity) request).dbSave(m_tresosDB, ref);
				}
				// One foreign key update per child, tracked in m_dbIsSetRequests. A failed update
				// is queued as an error and retried on a later call.
				if (!m_dbIsSetRequests.contains(request)) {
					final long otherId = request.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticRequestRoutineResults_dbSetRequest");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticRequestRoutineResults_dbSetRequest",
									accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
											new String[] {
													"DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID" }));
						}
						// Parameter 1 is this element's id as the new foreign key. Parameter 2
						// selects the child row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRequests.add(request);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unset the already loaded objects requests.
	 */
	private void dbUnsetRequest(final IDiagnosticParameter request) {
		if (dbIsPersistent() && request.dbIsPersistent() && m_dbIsSetRequests.contains(request)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = request.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_dbSetRequest");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticRequestRoutineResults_dbSetRequest",
								accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
										new String[] {
												"DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID" }));
					}
					// Unlinks the child row by writing NULL into its foreign key with the shared
					// statement.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is dropped from the written-keys set in every case.
		m_dbIsSetRequests.remove(request);
	}

	/**
	 * Load objects of subpackage requests.
	 */
	protected void dbLoadRequest(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// do not reload
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_requests == null) {
							m_requests = new LinkedHashSet<IDiagnosticParameter>();
						}
						return;
					}
					// reset so the set is loaded again
					m_requests = null;
				}
				final List<String> dbLoadAttributesRequest = Arrays.asList(new String[] { "bitOffset", //$NON-NLS-1$
						"parameterSize" }); //$NON-NLS-1$
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticRequestRoutineResults_dbLoadRequest");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticRequestRoutineResults_dbLoadRequest",
								accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null,
										"DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID",
										dbLoadAttributesRequest.toArray(
												new String[dbLoadAttributesRequest.size()])));
					}
					final List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameter>>();
					DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query,
							dbLoadAttributesRequest, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticRequestRoutineResults = false;
					// The owner id comes from the last column of each row. A missing owner causes
					// one class-wide load per call, and the child is put into that owner's set and
					// its written-keys set.
					for (final Pair<Long, IDiagnosticParameter> referencedId : referencedIds) {
						final long id = referencedId.getFirst().longValue();
						IDiagnosticRequestRoutineResults other = (IDiagnosticRequestRoutineResults) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticRequestRoutineResults) {
							dbClassLoadDiagnosticRequestRoutineResults(m_tresosDB, false);
							isDbClassLoadDiagnosticRequestRoutineResults = true;
							other = (IDiagnosticRequestRoutineResults) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticRequestRoutineResults) {
							if (((DiagnosticRequestRoutineResults) other).m_requests == null) {
								((DiagnosticRequestRoutineResults) other).m_requests = new LinkedHashSet<IDiagnosticParameter>();
							}
							((DiagnosticRequestRoutineResults) other).m_requests
									.add((IDiagnosticParameter) referencedId.getLast());
							((DiagnosticRequestRoutineResults) other).m_dbIsSetRequests
									.add((IDiagnosticParameter) referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// just to ensure that the collection object exists
		synchronized (this) {
			// m_requests is always non-null after this method, even when not persistent or when
			// loading failed.
			if (m_requests == null) {
				m_requests = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/**
	 * Saves objects of subpackage requests.
	 */
	protected void dbSaveRequest(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// if already loaded
			if (m_requests != null) {
				for (final IDiagnosticParameter o : m_requests) {
					dbSetRequest(o, ref);
				}
			} else {
				m_requests = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/***************************************************************************
	 * Model support interface
	 **************************************************************************/

	/**
	 * @see IClassEntity#getParentTypes()
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDiagnosticRoutine.class });
	}

	/**
	 * The parent object of this object in the model hierarchy.
	 * 
	 * @return The parent object of this object in the model hierarchy.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the routine is consulted for the parent. Without a routine, this element is a root.
		IClassEntity parent;
		// check for composition IDiagnosticRoutine requestResult
		parent = (IClassEntity) getDiagnosticRoutine();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Returns true if this object has a parent object.
	 * 
	 * @return true if this object has a parent object.
	 *
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Create a new instance of this object without data.
	 * 
	 * @return a new instance of this object without data
	 */
	@Override
	public IClassEntity newInstance() {
		// Uses the loading constructor, so the copy has a fresh UUID and no short name.
		return new DiagnosticRequestRoutineResults();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Responses are checked first, so an entity held in both sets is reported as "response".
		if (entity instanceof IDiagnosticParameter && getResponses().contains(entity)) {
			return "response";
		}
		if (entity instanceof IDiagnosticParameter && getRequests().contains(entity)) {
			return "request";
		}
		return null;
	}

	/**
	 * Returns true if this can have children.
	 * 
	 * @return true if this can have children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * A list of all names of child types.
	 * 
	 * @return a list of all names of child types
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily. Concurrent first calls may build it twice, but both lists are equal.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("response", "request");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * A list of all child objects.
	 * 
	 * @return A list of all child objects.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Responses are always listed before requests.
		results.addAll(getResponses_());
		results.addAll(getRequests_());
		return results;
	}

	/**
	 * A list of all objects with given name.
	 * 
	 * @param name
	 *          The name of the child(s) to return.
	 *
	 * @return A list of all objects with given name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException, and unknown names throw
		// TresosDBException.
		switch (name) {
			case "response":
				results.addAll(getResponses_());
				break;
			case "request":
				results.addAll(getRequests_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds the given child object with the name to this.
	 * 
	 * @param name
	 *          The name of the type of the child to add.
	 * @param child
	 *          The child object.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			case "response":
				if (!(child instanceof IDiagnosticParameter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				addResponse((IDiagnosticParameter) child);
				break;
			case "request":
				if (!(child instanceof IDiagnosticParameter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				addRequest((IDiagnosticParameter) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes the given child object with the name from this.
	 * 
	 * @param name
	 *          The name of the type of the child to remove.
	 * @param child
	 *          The child object.
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			case "response":
				if (!(child instanceof IDiagnosticParameter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				removeResponse((IDiagnosticParameter) child);
				break;
			case "request":
				if (!(child instanceof IDiagnosticParameter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				removeRequest((IDiagnosticParameter) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child with the name has at most one child.
	 * 
	 * @param name
	 *          The name of the child
	 * 
	 * @return true if the child with the name has at most one child
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			case "response":
				return false;
			case "request":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child with the name is ATP-splittable.
	 *
	 * @param name
	 *          The name of the child
	 * 
	 * @return true if the child with the name is ATP-splittable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			case "response":
				return true;
			case "request":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child with the name is an ordered collection. This
	 * method always returns false if the role is not a collection role.
	 *
	 * @param name
	 *          The name of the child
	 * 
	 * @return true if the child with the name is an ordered collection
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			case "response":
				return false;
			case "request":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the child with the name.
	 * 
	 * @param name
	 *          The name of the child
	 *
	 * @return the type of the child with the name
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "response":
				return IDiagnosticParameter.class;
			case "request":
				return IDiagnosticParameter.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * A list of all names of references.
	 * 
	 * @return a list of all names of references
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList("accessPermission");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Gets a list of all references.
	 *
	 * @return a list of all references
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
		return results;
	}

	/**
	 * Gets a list of all references with given name.
	 *
	 * @param name
	 *          The name of the reference.
	 * 
	 * @return A list of all references with given name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "accessPermission":
				if (getAccessPermission() != null) {
					results.add((IClassEntity) getAccessPermission());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the reference with the name is ATP-splittable.
	 *
	 * @param name
	 *          The name of the reference
	 * 
	 * @return true if the reference with the name is ATP-splittable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "accessPermission":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the reference with the name is autosar originated.
	 *
	 * @param name
	 *          The name of the reference
	 * 
	 * @return true if the reference with the name is autosar originated.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "accessPermission":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the reference with the name is an ordered collection. This
	 * method always returns false if the role is not a collection role.
	 *
	 * @param name
	 *          The name of the reference
	 * 
	 * @return true if the reference with the name is an ordered collection
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "accessPermission":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds the given reference with the name.
	 * 
	 * @param name
	 *          The name of the type of the child to add.
	 * @param ref
	 *          The reference.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission((IDiagnosticAccessPermission) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "association" + " " + name);
		}
	}

	/**
	 * Removes the given reference with the name.
	 *
	 * @param name
	 *          The name of the type of the child to remove.
	 * @param ref
	 *          The reference.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				// Any IDiagnosticAccessPermission clears the single reference, whether or not it
				// is the one currently set.
				setAccessPermission(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "association" + " " + name);
		}
	}

	/**
	 * Returns true if the reference with the name has at most one reference.
	 *
	 * @param name
	 *          The name of the reference
	 * 
	 * @return true if the reference with the name has at most one reference
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "accessPermission":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "association" + " " + name);
		}
	}

	/**
	 * Returns the type of the reference with the name.
	 * 
	 * @param name
	 *          The name of the reference
	 *
	 * @return the type of the reference with the name
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "association" + " " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * A list of all names of attributes.
	 * 
	 * @return a list of all names of attributes
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList("category",
					"uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the value of the attribute with given name
	 *
	 * @param name
	 *          The name of the attribute
	 *
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				// An attribute that is not valid yields an empty list, never a null entry.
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the values of all attributes
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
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

	/**
	 * Sets the value of the attribute with given name
	 *
	 * @param name
	 *          The name of the attribute
	 * @param value
	 *          The value to add
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "category":
				// A value that is not a String fails the cast with ClassCastException.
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

	/**
	 * Removes the value of the attribute with given name
	 * 
	 * @param name
	 *          The name of the attribute
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value argument is ignored, and the attribute is simply marked invalid.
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

	/**
	 * Returns true if the attribute with the name has at most one value.
	 *
	 * @param name
	 *          The name of the attribute
	 * 
	 * @return true if the attribute with the name has at most one value
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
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

	/**
	 * Returns the type of the attribute with the name.
	 * 
	 * @param name
	 *          The name of the attribute
	 *
	 * @return the type of the attribute with the name
	 */
	public Class<?> modelGetAttributeType(final String name) {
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

	/**
	 * Verify the model.
	 * 
	 * @param verifier
	 *          The verifier to use.
	 * @param recursive
	 *          If true, verify the complete subtree.
	 * @param status
	 *          The status to add results.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void verify(final IVerifier verifier, final boolean recursive,
			final APIOperationStatus status) {
		// Internal model must be checked with internal verifier
		if (verifier instanceof AbstractVerifier) {
			// Only an AbstractVerifier can check the internal model. A null verifier or a verifier
			// of another kind only adds a status entry, and nothing is verified.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestRoutineResults(this,
					status);
			if (recursive) {
				for (final IDiagnosticParameter child : getResponses_()) {
					child.verify(verifier, true, status);
				}
				for (final IDiagnosticParameter child : getRequests_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticRequestRoutineResults"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticRequestRoutineResults"));
			}
		}
	}

	/**
	 * Returns the list of all custom attribute definitions.
	 * 
	 * @return A list of custom AttributeDefinitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "DiagnosticRequestRoutineResults");
	}

	/**
	 * Get a custom attribute definition by its name.
	 * 
	 * @return The custom AttributeDefinition.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "DiagnosticRequestRoutineResults",
				attributeName);
	}
}
