package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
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
 * Identifies a CAN communication controller within an ECU.
 */
public class CanCommunicationController extends CommunicationController implements IPersistentEntity, IIdentifiableClassEntity,
		ICanCommunicationController, IConstants, IModelElementNames {

	/**
	 * Validity bits for this class's own attributes: bit 0 is nmMsgCycleOffset, bit 1 is
	 * nmMsgReducedTime and bit 2 is nmUserDataEnabled. A cleared bit means the attribute has no
	 * value. Starting at 0 means all three are invalid until set or loaded.
	 */
	private long m_validMask = 0L;

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICanCommunicationController.class;
	}

	/**
	 * Used by newInstance. The new object gets a fresh random UUID and no short name.
	 */
	protected CanCommunicationController() {
		setUuid(UUID.randomUUID().toString());
	}

	public CanCommunicationController(String shortName) {
		// A null or empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The factory's type string for this class. It is written as parameter 1 on insert and update
	 * and checked on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(CanCommunicationController.class);

	/**
	 * Time offset of the NM message (in seconds).
	 */
	protected double m_nmMsgCycleOffset;

	/**
	 * Time for applying a modified repeat message time (in seconds).
	 */
	protected double m_nmMsgReducedTime;

	/**
	 * Whether a UserData field is supported by NM.
	 */
	protected boolean m_nmUserDataEnabled;

	/**
	 * Loads data from storage and sets initial state. No fields outside this class will be loaded,
	 * use {@link #dbLoadReferenced()} for such.
	 *
	 * @throws TresosDBException
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id) {
		// The row is loaded immediately. Loading needs a non-negative ID and a non-null TresosDB.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads data from storage and sets initial state. No fields outside this
	 * class will be loaded, use {@link #dbLoadReferenced()} for such. The
	 * attributes field and the ResultSet will not be closed.
	 *
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public CanCommunicationController(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The row is read at its current position. The result set is neither advanced nor closed.
		dbLoad(result, attributes);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos
	 * .tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the TresosDB is unchanged avoids propagating it to the child again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		/* Family */
		if (m_canControllerAttributes != null)
			((AbstractARObject) m_canControllerAttributes).dbSetTresosDB(tresosDB);
	}

	/* ********************************************************************** */
	/* DB */
	/* ********************************************************************** */

	/**
	 * Load all stored elements of this class
	 *
	 * @return Set of loaded elements
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under this name and created on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("CanCommunicationController_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanCommunicationController_selectIds",
					accessor.createSelectIds("SYS_CommunicationController", "ID",
							"CommunicationController_Type", null));
		}

		// With no attribute list, each controller is built by its ID constructor, which queries
		// its own row again.
		return dbClassLoadCanCommunicationController(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the element with given ID
	 *
	 * @param id
	 * @return The stored element with given ID
	 * @throws TresosDBException
	 */
	public static ICanCommunicationController dbClassLoadCanCommunicationController(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CanCommunicationController_selectClassById",
				accessor.createSelectRowById("SYS_CommunicationController", "ID",
						"CommunicationController_Type", null));
		try {
			// The ID is the only bind variable. A binding failure queues an error and returns
			// null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanCommunicationController> loadedClasses = dbClassLoadCanCommunicationController(tresosDB, selectClassById,
				null, recurse);
		// Gives the first loaded element, or null when nothing matched or loading failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load the elements according to given prepared statement
	 *
	 * @param statement
	 *            The prepared statement with id or name as first and only bind
	 *            variable
	 * @return Set of loaded elements
	 */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load the elements according to given prepared statement
	 *
	 * @param statement
	 *            The prepared statement with id or name as first and only bind
	 *            variable
	 * @return Set of loaded elements
	 */
	public static LinkedHashSet<ICanCommunicationController> dbClassLoadCanCommunicationController(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICanCommunicationController>> referingIds) {
		LinkedHashSet<ICanCommunicationController> classes = new LinkedHashSet<ICanCommunicationController>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Executing the query and reading every row happen under the accessor lock, so no
			// other database work interleaves with this result set.
			synchronized (accessor) {
				/* Execute the query */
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

				// The referring ID is read from the last column of each row. The column count is
				// fetched only when referingIds is requested; -1 is never used as an index.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// References are loaded only after the result is closed and the accessor lock is
			// released, because each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (ICanCommunicationController o : classes) {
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
	 * Load the elements according to given prepared statement into a map
	 *
	 * @param statement
	 *            The prepared statement with id or name as first and only bind
	 *            variable
	 * @return Map of loaded elements by short name
	 */
	public static LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load the elements according to given prepared statement into a map
	 *
	 * @param statement
	 *            The prepared statement with id or name as first and only bind
	 *            variable
	 * @return Map of loaded elements by short name
	 */
	public static LinkedHashMap<String, ICanCommunicationController> dbClassLoadIdentifiableCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICanCommunicationController>> referingIds) {
		LinkedHashMap<String, ICanCommunicationController> classes = new LinkedHashMap<String, ICanCommunicationController>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				/* Execute the query */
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanCommunicationController o = dbClassLoadCreateClassCanCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;

					// The map is keyed by short name, so a later row with the same name replaces
					// the earlier one. referingIds still gets a pair for both rows.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCommunicationController>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (ICanCommunicationController o : classes.values()) {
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
	 * Create a new object of the current ResultSet row. The method must not
	 * move the ResultSet to the next row and must not close the handle.
	 *
	 * @param result
	 *            The ResultSet in a valid state
	 * @return the created object
	 */
	private static ICanCommunicationController dbClassLoadCreateClassCanCommunicationController(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The concrete class comes from the discriminator, so rows of subtypes are built as
			// their own class. Rows of other types give null and are skipped by the callers.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanCommunicationController.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by CommunicationController.class, so all subtypes share one ID
			// space. An instance that is already cached is returned as is and is not refreshed
			// from this row.
			ICanCommunicationController o = (ICanCommunicationController) accessor.getPersistentEntityCache()
					.getEntity(CommunicationController.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With one, the row constructor reads the current row. Every subtype
					// must offer both public constructors for this reflection to work.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ICanCommunicationController) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICanCommunicationController) c.newInstance(tresosDB, id, result, attributes);
					}

					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor, are
					// turned into an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null /* result */, null /* attributes */);
	}

	/* (non-Javadoc)
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet,
	 * java.util.List)
	 */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			/* Prepare a new query to get all fields of the object */
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("CanCommunicationController_selectClassSingleAttributes");

				// The select is built from this array and the columns are found through it. The
				// order only has to match within this method.
				String[] attrs = { "wakeUpByControllerSupported", "shortName", "category", "uuid",
						"nmMsgCycleOffset", "nmMsgReducedTime", "nmUserDataEnabled" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanCommunicationController_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_CommunicationController", "ID",
										"CommunicationController_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// No matching row returns false and leaves every field untouched.
					if ((result == null) || (!result.next()))
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			/* Validate the discriminator */
			try {
				String discriminator = result.getString(2);
				// Only rows with exactly this class's discriminator are accepted. Any other type
				// queues INVALID_TYPE and returns false.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			/* Load database fields into instance */
			try {
				// While this flag is set, dbSave(TresosDB, int) returns at once, so the setters
				// called below only fill fields and do not write the row back. The finally block
				// clears the flag even when reading fails.
				m_dbLoop = true;

				// Columns 1 and 2 hold the row ID and the discriminator, so the attribute at list
				// index i is read from JDBC column i + 3. For example, "shortName" at index 1 is
				// read from column 4. Every name looked up here must be in attributes, because a
				// missing name gives -1 and would read column 2.
				int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
				// An attribute whose column reports type Types.NULL is marked invalid rather than
				// given a default value. The same check is repeated for each attribute below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setWakeUpByControllerSupported(result.getBoolean(idx));
				else
					setWakeUpByControllerSupportedInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("nmMsgCycleOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmMsgCycleOffset(result.getDouble(idx));
				else
					setNmMsgCycleOffsetInvalid();
				idx = attributes.indexOf("nmMsgReducedTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmMsgReducedTime(result.getDouble(idx));
				else
					setNmMsgReducedTimeInvalid();
				idx = attributes.indexOf("nmUserDataEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmUserDataEnabled(result.getBoolean(idx));
				else
					setNmUserDataEnabledInvalid();
				// A result passed in by the caller stays open and on its current row, so the
				// caller can keep iterating.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			/* The custom attributes are outdated */
			m_customAttributes = null;

			return true;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		/* To-1 associations */
		dbLoadEcuInstance(false);

		/* Family */
		dbLoadCanControllerAttributes(false);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Transient objects are never written. The setters call this after every change, so they
		// only reach the database once the object is persistent.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb
	 * .api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb
	 * .api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		/* Assert a proper state */
		if (((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask. 1 writes the own row, 2 writes only the associations, and 3 does
		// both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a TresosDB is passed for an already persistent object, only a refs-only save (2)
		// goes on. Row updates only happen through the no-argument dbSave(), which passes null.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		/* Ensure a valid tresosDB reference */
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else
			m_tresosDB = tresosDB;

		/* Check valid parent */
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The save joins a transaction the caller already opened. It begins, commits or rolls back
		// only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			/* Refs only */
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A refs-only save needs an existing row to point from.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				/* To-1 associations */
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

				/* Family */
				dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				/* Create new dataset */
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("CanCommunicationController_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"CanCommunicationController_insertSingleAttributes",
								accessor.createInsertRow("SYS_CommunicationController",
										"CommunicationController_Type", new String[] { "wakeUpByControllerSupported",
												"shortName", "category", "uuid", "nmMsgCycleOffset", "nmMsgReducedTime",
												"nmUserDataEnabled" }));
					}

					// Parameter 1 is the discriminator. Parameters 2 to 8 follow the column array
					// above, and an invalid attribute is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid()) {
						insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
					} else
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(4, getCategory());
					} else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					} else
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					if (isNmMsgCycleOffsetValid()) {
						insertSingleAttributes.setDouble(6, getNmMsgCycleOffset());
					} else
						insertSingleAttributes.setNull(6, Types.DOUBLE);
					if (isNmMsgReducedTimeValid()) {
						insertSingleAttributes.setDouble(7, getNmMsgReducedTime());
					} else
						insertSingleAttributes.setNull(7, Types.DOUBLE);
					if (isNmUserDataEnabledValid()) {
						insertSingleAttributes.setBoolean(8, getNmUserDataEnabled());
					} else
						insertSingleAttributes.setNull(8, Types.BOOLEAN);

					// Exactly one inserted row counts as success. Any other count queues an error
					// and returns, and the finally block then rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated ID must be read right after the insert, within the same
					// transaction. Until this assignment the object still counts as transient.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				/* Family */
				dbSaveCanControllerAttributes(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					/* To-1 associations */
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

					/* Family */
					dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);

				}
			} else {
				/* Update database row */
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("CanCommunicationController_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"CanCommunicationController_updateSingleAttributes",
								accessor.createUpdateRow("SYS_CommunicationController", "ID",
										"CommunicationController_Type", new String[] { "wakeUpByControllerSupported",
												"shortName", "category", "uuid", "nmMsgCycleOffset", "nmMsgReducedTime",
												"nmUserDataEnabled" }));
					}

					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid()) {
						updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
					} else
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(4, getCategory());
					} else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					} else
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					if (isNmMsgCycleOffsetValid()) {
						updateSingleAttributes.setDouble(6, getNmMsgCycleOffset());
					} else
						updateSingleAttributes.setNull(6, Types.DOUBLE);
					if (isNmMsgReducedTimeValid()) {
						updateSingleAttributes.setDouble(7, getNmMsgReducedTime());
					} else
						updateSingleAttributes.setNull(7, Types.DOUBLE);
					if (isNmUserDataEnabledValid()) {
						updateSingleAttributes.setBoolean(8, getNmUserDataEnabled());
					} else
						updateSingleAttributes.setNull(8, Types.BOOLEAN);

					// The row ID is the last parameter, after the eight value parameters.
					updateSingleAttributes.setLong(9, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS_CommunicationController"));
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
		} finally {
			// This is reached with the own transaction still open only after an early return or an
			// exception before the commit. Those paths roll back, so a failed insert or update
			// leaves nothing half-written.
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		/* Family */
		unsetAllCanControllerAttributes();

		/* To-1 associations */
		unsetAllEcuInstance();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			/* Delete the row of this object */
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("CanCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CanCommunicationController_removeSingleAttributes",
							accessor.deleteRowById("SYS_CommunicationController", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}

		// The object becomes transient again (no TresosDB, ID -1), so later setter calls no longer
		// write.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/* (non-Javadoc)
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* ********************************************************************** */
	/* Attributes */
	/* ********************************************************************** */
	@Override
	public synchronized void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException {
		m_nmMsgCycleOffset = nmMsgCycleOffset;
		// The value is set before its validity bit, and both are in place before dbSave writes the
		// row.
		m_validMask |= 1L << 0;
		dbSave();
	}

	@Override
	public synchronized double getNmMsgCycleOffset() {
		return m_nmMsgCycleOffset;
	}

	@Override
	public synchronized boolean isNmMsgCycleOffsetValid() {
		// Only bit 0 is tested. For example, a mask of 0b110 makes this false, while
		// nmMsgReducedTime and nmUserDataEnabled stay valid.
		return (m_validMask & 1L << 0) == 1L << 0;
	}

	@Override
	public synchronized boolean isNmMsgCycleOffsetOptional() {
		return true;
	}

	@Override
	public synchronized void setNmMsgCycleOffsetInvalid() throws TresosDBException {
		// Only the flag is cleared; the old value stays in the field but is no longer stored or
		// reported.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	@Override
	public synchronized void setNmMsgReducedTime(double nmMsgReducedTime) throws TresosDBException {
		m_nmMsgReducedTime = nmMsgReducedTime;
		m_validMask |= 1L << 1;
		dbSave();
	}

	@Override
	public synchronized double getNmMsgReducedTime() {
		return m_nmMsgReducedTime;
	}

	@Override
	public synchronized boolean isNmMsgReducedTimeValid() {
		return (m_validMask & 1L << 1) == 1L << 1;
	}

	@Override
	public synchronized boolean isNmMsgReducedTimeOptional() {
		return true;
	}

	@Override
	public synchronized void setNmMsgReducedTimeInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	@Override
	public synchronized void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException {
		m_nmUserDataEnabled = nmUserDataEnabled;
		m_validMask |= 1L << 2;
		dbSave();
	}

	@Override
	public synchronized boolean getNmUserDataEnabled() {
		return m_nmUserDataEnabled;
	}

	@Override
	public synchronized boolean isNmUserDataEnabledValid() {
		return (m_validMask & 1L << 2) == 1L << 2;
	}

	@Override
	public synchronized boolean isNmUserDataEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setNmUserDataEnabledInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	/* ********************************************************************** */
	/* canControllerAttributes 1 */
	/* ********************************************************************** */
	private IAbstractCanCommunicationControllerAttributes m_canControllerAttributes = null;

	/**
	 * Set the canControllerAttributes child
	 */
	protected void setCanControllerAttributes_(IAbstractCanCommunicationControllerAttributes canControllerAttributes) {
		setCanControllerAttributes(canControllerAttributes);
	}

	/**
	 * Get the canControllerAttributes child as implementation class
	 *
	 */
	protected AbstractCanCommunicationControllerAttributes getCanControllerAttributes_() {
		dbLoadCanControllerAttributes(false);
		return (AbstractCanCommunicationControllerAttributes) m_canControllerAttributes;
	}

	/* (non-Javadoc)
	 * @see
	 * lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology
	 * .ICanCommunicationController#setCanControllerAttributes(
	 * lorlara.tresos.tresosdb.api.model.internal.v32.
	 * systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes)
	 */
	@Override
	public void setCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes)
			throws TresosDBException {
		dbLoadCanControllerAttributes(false);
		// Setting the same child again does nothing. This also means the null branch below runs
		// only when a child is present.
		if (m_canControllerAttributes == canControllerAttributes)
			return;

		// Validation runs before anything changes, so a rejected child leaves both sides as they
		// were.
		checkSetCanControllerAttributes(canControllerAttributes);
		// The link is always changed through the child's back-reference setter. Null detaches the
		// current child.
		if (canControllerAttributes == null) {
			((AbstractCanCommunicationControllerAttributes) m_canControllerAttributes)
					.nonRecursiveSetCanCommunicationController(null);
		} else
			((AbstractCanCommunicationControllerAttributes) canControllerAttributes).nonRecursiveSetCanCommunicationController(this);
	}

	/**
	 * Set a sub-entity
	 * Called from the sub-entity to set this side of the relation without
	 * recursion
	 */
	public void nonRecursiveSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes)
			throws TresosDBException {
		dbLoadCanControllerAttributes(false);
		if (m_canControllerAttributes == canControllerAttributes)
			return;

		// The field is set without calling back into the child. Only a non-null child is written
		// to the database here.
		m_canControllerAttributes = canControllerAttributes;
		if (m_canControllerAttributes != null) {
			dbSetCanControllerAttributes(m_canControllerAttributes);
		}

		// The set of named children changed, so cached short-name lookups are dropped.
		clearShortNameCache();
	}

	/**
	 * Check whether the element can be added
	 *
	 * @param canControllerAttributes
	 * @throws TresosDBException
	 */
	private void checkSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes)
			throws TresosDBException {
		if (canControllerAttributes == null)
			return;

		IClassEntity parent = ((IClassEntity) canControllerAttributes).modelGetParent();
		// A persistent entity without a parent counts as a root and cannot become a child.
		if ((canControllerAttributes.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((dbGetTresosDB() != null) && (canControllerAttributes.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != canControllerAttributes.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Identifiable children must have a short name that is unique among this entity's
		// children.
		if (canControllerAttributes instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) canControllerAttributes);
	}

	/**
	 * Remove the canControllerAttributes child of this entity
	 */
	protected void unsetAllCanControllerAttributes() throws TresosDBException {
		setCanControllerAttributes(null);
	}

	@Override
	public IAbstractCanCommunicationControllerAttributes getCanControllerAttributes() throws TresosDBException {
		dbLoadCanControllerAttributes(false);
		return m_canControllerAttributes;
	}

	@Override
	public boolean isCanControllerAttributesValid() throws TresosDBException {
		dbLoadCanControllerAttributes(false);
		return m_canControllerAttributes != null;
	}

	@Override
	public boolean isCanControllerAttributesOptional() {
		return false;
	}

	/**
	 * Set the element to DB
	 *
	 * @param canControllerAttributes
	 * @throws TresosDBException
	 */
	private void dbSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes)
			throws TresosDBException {
		dbSetCanControllerAttributes(canControllerAttributes, DB_SAVE_BOTH);
	}

	/**
	 * Set the element to DB
	 *
	 * @param canControllerAttributes
	 * @throws TresosDBException
	 */
	private void dbSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient child is saved first so it has an ID for the update below. A
				// persistent child is saved again only for a refs-only save.
				if (!canControllerAttributes.dbIsPersistent()) {
					((IPersistentEntity) canControllerAttributes).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						/* Save the complete ref's */
						((IPersistentEntity) canControllerAttributes).dbSave(m_tresosDB, ref);
					}
				}
				long otherId = canControllerAttributes.dbGetId();

				/* Perform the update */
				PreparedStatement query = accessor
						.getPreparedStatement("CanCommunicationController_dbSetCanControllerAttributes");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CanCommunicationController_dbSetCanControllerAttributes",
								accessor.createUpdateRow("SYS_AbstractCanCommunicationControllerAttributes", "ID", null,
										new String[] { "AbstractCanCommunicationControllerAttributes_CanCommunicationController_ID" }));
					}

					// Parameter 1 is the new owner ID written into the child's reference column.
					// Parameter 2 selects the child row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Load the referenced element from DB
	 */
	protected void dbLoadCanControllerAttributes(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is kept per type, not per instance. A single load fills the child of
			// every cached controller, so later calls with recurse false skip the query. recurse
			// true always reloads.
			if ((!recurse) && (cache.isLoaded(dbGetType(), 0)))
				return;

			List<String> dbLoadAttributesCanControllerAttributes = Arrays.asList("numberOfSamples", "propagationDelay",
					"syncJumpWidth", "timeSeg1", "timeSeg2", "maxNumberOfTimeQuantaPerBit", "maxSamplePoint", "maxSyncJumpWidth",
					"minNumberOfTimeQuantaPerBit", "minSamplePoint", "minSyncJumpWidth");

			PreparedStatement query = accessor
					.getPreparedStatement("CanCommunicationController_dbLoadCanControllerAttributes");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CanCommunicationController_dbLoadCanControllerAttributes",
							accessor.createSelectRow("SYS_AbstractCanCommunicationControllerAttributes", "ID",
									"AbstractCanCommunicationControllerAttributes_Type",
									"AbstractCanCommunicationControllerAttributes_CanCommunicationController_ID",
									dbLoadAttributesCanControllerAttributes.toArray(
											new String[dbLoadAttributesCanControllerAttributes.size()])));
				}

				/* Set the parameters */
				List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationControllerAttributes>>();
				// No bind value is set, so this reads every child row. Each pair in referencedIds
				// holds the owning controller's ID, taken from the last column of its row.
				AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, query,
						dbLoadAttributesCanControllerAttributes, recurse, referencedIds);

				/* Update the object cache */
				m_canControllerAttributes = null;
				boolean isDbClassLoadCanCommunicationController = false;
				for (Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ICanCommunicationController other = (ICanCommunicationController) cache.getEntity(dbGetType(), id);
					// On the first cache miss, all controllers are loaded once without recursion
					// and the lookup is retried. Later misses in the same pass are not retried.
					if ((other == null) && !isDbClassLoadCanCommunicationController) {
						dbClassLoadCanCommunicationController(m_tresosDB, false);
						isDbClassLoadCanCommunicationController = true;
						other = (ICanCommunicationController) cache.getEntity(dbGetType(), id);
					}

					// The field is assigned directly, bypassing the setter, so loading never
					// writes back to the database. Owners that are null or not
					// CanCommunicationController are skipped.
					if (other instanceof CanCommunicationController)
						((CanCommunicationController) other).m_canControllerAttributes = referencedId.getLast();
				}
				// The flag is set only after every child is distributed. If loading fails, the
				// error is queued and the next call queries again.
				cache.setLoaded(dbGetType(), 0);

				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Save the whole tree of changed elements
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveCanControllerAttributes(int ref) throws TresosDBException {
		// Nothing is written for a transient controller or when no child is set.
		if ((dbIsPersistent()) && (m_canControllerAttributes != null))

			/* Set the reference */
			dbSetCanControllerAttributes(m_canControllerAttributes, ref);
	}

	/* ********************************************************************** */
	/* Utility methods */
	/* ********************************************************************** */

	/**
	 * Get the possible parent types of this entity
	 *
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	/**
	 * Get the parent class entity
	 *
	 * @return the parent class entity
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is taken only from the ECU instance association and is null when that is
		// unset.
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if (parent != null) {
			return parent;
		} else {
			return null;
		}
	}

	/**
	 * Tell if this entity has a parent entity set.
	 *
	 * @return true if a parent was set via {@link #modelGetParent()}
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new CanCommunicationController();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A name is returned only for the current child. Any other entity gives null.
		if ((entity instanceof IAbstractCanCommunicationControllerAttributes) && (getCanControllerAttributes() == entity))
			return "canControllerAttributes";
		return null;
	}

	/**
	 * Get a flag if this model entity can hold other ones
	 *
	 * @return true if this entity can have child entities.
	 */
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Get the names identifying the possible children
	 *
	 * @return list of child names or empty list if there are no children.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// The lazy init has no lock. Racing threads would only build equal lists, and the last one
		// stored wins.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("canControllerAttributes");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Get the list of all children
	 *
	 * @return the list of all children or empty list if no children
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity canControllerAttributes = (IClassEntity) getCanControllerAttributes();
		if (canControllerAttributes != null)
			results.add(canControllerAttributes);
		return results;
	}

	/**
	 * Get a list of a specific model entity children
	 *
	 * @param name
	 *            of the entity child type
	 * @return the list of all children of the respective type
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "canControllerAttributes":
				IClassEntity canControllerAttributes = (IClassEntity) getCanControllerAttributes();
				if (canControllerAttributes != null)
					results.add(canControllerAttributes);
				return results;
			default:
				// TresosDBException is thrown here without a throws clause, so it is unchecked.
				// Callers get it for any unknown child name.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Add a child to a specific child list
	 *
	 * @param name
	 *            of the entity child type
	 * @param child
	 *            child that shall be added to the list of the respective type
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "canControllerAttributes":
				if (!((child instanceof IAbstractCanCommunicationControllerAttributes))) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
				}
				setCanControllerAttributes((IAbstractCanCommunicationControllerAttributes) child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove a child from a specific child list
	 *
	 * @param name
	 *            of the entity child type
	 * @param child
	 *            child that shall be removed to the list of the respective type
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "canControllerAttributes":
				if (!((child instanceof IAbstractCanCommunicationControllerAttributes))) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
				}
				// The given child is only type-checked. Whatever child is currently set is
				// removed.
				setCanControllerAttributes(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get if the child type knows only single values
	 *
	 * @param name
	 *            of the entity child type
	 * @return true if this class type has only single values
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "canControllerAttributes":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Tell if this child type has the list property atp:splitable set to true
	 *
	 * @param name
	 *            child type name
	 * @return atp:splitable flag of the requested child type
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "canControllerAttributes":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Tell if this child type is ordered.
	 *
	 * @param name
	 *            child type name
	 * @return is ordered flag of the requested child type
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "canControllerAttributes":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sort children with the order attribute
	 *
	 * @param name
	 *            type name
	 * @param comparator
	 */

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "canControllerAttributes":
				// The single child is not ordered, so a sort request is always rejected.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the static class type of the given child type
	 *
	 * @param name
	 *            referenced child type
	 * @return the static class type of the child
	 */
	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "canControllerAttributes":
				return IAbstractCanCommunicationControllerAttributes.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the names identifying the casual associations
	 *
	 * @return list of reference names or empty list if there are no references.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Get a list of all associations
	 *
	 * @return the list of all associations or empty list if no associations
	 */
	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Get a list of a specific association
	 *
	 * @param name
	 *            of the entity association
	 * @return the list of all associations
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This class has no association references, so every reference query throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Tell if this association type has the list property atp:splitable set to true
	 *
	 * @param name
	 *            association type name
	 * @return atp:splitable flag of the requested association type
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Tell if this association type is an original autosar association
	 *
	 * @param name
	 *            association type name
	 * @return true if it is an original autosar association
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Tell if this association type is ordered.
	 *
	 * @param name
	 *            association type name
	 * @return is ordered flag of the requested association type
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sort references with the order attribute
	 *
	 * @param name
	 *            type name
	 * @param comparator
	 */
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add a reference to a specific model entity
	 *
	 * @param name
	 *            of the entity association
	 * @param ref
	 *            entity that shall be added to the respective association
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove a reference to a specific model entity
	 *
	 * @param name
	 *            of the entity association
	 * @param ref
	 *            entity that shall be removed from the respective association
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get if this is a single valued reference.
	 *
	 * @param name
	 *            of the entity association
	 * @return true if this reference is single valued
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Get the static class type of the given reference type
	 *
	 * @param name
	 *            referenced type
	 * @return the static class type of the reference
	 */
	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get the attributes of this entity
	 *
	 * @return list of attribute names or empty list if there are no attributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("wakeUpByControllerSupported", "shortName",
					"category", "uuid", "nmMsgCycleOffset", "nmMsgReducedTime", "nmUserDataEnabled");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Get an attribute value of this entity
	 *
	 * @param name
	 *            of the respective attribute
	 * @return the value of this attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list. A valid one gives a single element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "wakeUpByControllerSupported":
				if (isWakeUpByControllerSupportedValid())
					results.add(getWakeUpByControllerSupported());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "nmMsgCycleOffset":
				if (isNmMsgCycleOffsetValid())
					results.add(getNmMsgCycleOffset());
				break;
			case "nmMsgReducedTime":
				if (isNmMsgReducedTimeValid())
					results.add(getNmMsgReducedTime());
				break;
			case "nmUserDataEnabled":
				if (isNmUserDataEnabledValid())
					results.add(getNmUserDataEnabled());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Get the values of all attribut of this entity
	 *
	 * @return the list of all attribute values
	 */
	@Override
	public List<Object> modelGetAttributes() {
		// Values follow the order of modelGetAttributeNames. Invalid ones are left out, so a
		// position does not identify an attribute.
		List<Object> results = new LinkedList<Object>();
		if (isWakeUpByControllerSupportedValid())
			results.add(getWakeUpByControllerSupported());
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isNmMsgCycleOffsetValid())
			results.add(getNmMsgCycleOffset());
		if (isNmMsgReducedTimeValid())
			results.add(getNmMsgReducedTime());
		if (isNmUserDataEnabledValid())
			results.add(getNmUserDataEnabled());
		return results;
	}

	/**
	 * Add a value to this model entity
	 *
	 * @param name
	 *            of the attribute
	 * @param value
	 *            that shall be added revealing the respective attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "wakeUpByControllerSupported":
				// The value must match the attribute type. A wrong type throws ClassCastException,
				// and null throws NullPointerException when it is unboxed.
				setWakeUpByControllerSupported(((Boolean) value).booleanValue());
				return;
			case "shortName":
				setShortName(((java.lang.String) value));
				return;
			case "category":
				setCategory(((java.lang.String) value));
				return;
			case "uuid":
				setUuid(((java.lang.String) value));
				return;
			case "nmMsgCycleOffset":
				setNmMsgCycleOffset(((Double) value).doubleValue());
				return;
			case "nmMsgReducedTime":
				setNmMsgReducedTime(((Double) value).doubleValue());
				return;
			case "nmUserDataEnabled":
				setNmUserDataEnabled(((Boolean) value).booleanValue());
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove a value from the model entity
	 *
	 * @param name
	 *            of the entity attribute
	 * @param value
	 *            that shall be removed to from the attribute, set null if you
	 *            want to remove all values
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored. The whole attribute is made invalid.
		switch (name) {
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupportedInvalid();
				return;
			case "shortName":
				setShortNameInvalid();
				return;
			case "category":
				setCategoryInvalid();
				return;
			case "uuid":
				setUuidInvalid();
				return;
			case "nmMsgCycleOffset":
				setNmMsgCycleOffsetInvalid();
				return;
			case "nmMsgReducedTime":
				setNmMsgReducedTimeInvalid();
				return;
			case "nmUserDataEnabled":
				setNmUserDataEnabledInvalid();
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Tell if this attribute is stored as a single value attribute
	 *
	 * @param name
	 *            attribute type name
	 * @return singular flag of the requested attribute
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "wakeUpByControllerSupported":
				return true;
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "nmMsgCycleOffset":
				return true;
			case "nmMsgReducedTime":
				return true;
			case "nmUserDataEnabled":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the static class type of the given attribute
	 *
	 * @param name
	 *            attribute name
	 * @return the static class type of the attribute
	 */
	@Override
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "wakeUpByControllerSupported":
				return boolean.class;
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "nmMsgCycleOffset":
				return double.class;
			case "nmMsgReducedTime":
				return double.class;
			case "nmUserDataEnabled":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not supported for this type. With a null status nothing is reported.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can"
							+ ".cantopology.CanCommunicationController"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"CanCommunicationController");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CanCommunicationController",
				attributeName);
	}
}
