package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TtcanCommunicationController extends AbstractCanCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, ITtcanCommunicationController, IConstants, IModelElementNames {
        
	/**
	 * Bit flags marking which of this class's attributes hold a value. 1 is applWatchdogLimit, 2
	 * expectedTxTrigger, 4 externalClockSynchronisation, 8 initialRefOffset, 16 master, 32
	 * timeMasterPriority, 64 timeTriggeredCanLevel and 128 txEnableWindowLength. For example, 9
	 * means only applWatchdogLimit and initialRefOffset are set. The inherited attributes keep
	 * their flags elsewhere.
	 */
	private long m_validMask = 0;
        
        /**
         * Used by newInstance(). It gives a fresh random uuid but no short name.
         */
        protected TtcanCommunicationController() {
                setUuid(UUID.randomUUID().toString());
        }
        
        /**
         * Constructor for creating a new instance 
         * of this class.
         * @param shortName The name of this element
         * (must not be empty)
         */
        public TtcanCommunicationController(String shortName) {
                super();
                // Checked before any state is set, so an empty name leaves no half-built instance
                // behind.
                lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
                setShortName(shortName);
                setUuid(UUID.randomUUID().toString());
        }

        /**
         * get class type
         * 
         * @return type class
         */
        @Override
        public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
                return ITtcanCommunicationController.class;
        }

	/**
	 * Type in the database for this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(TtcanCommunicationController.class);
	protected long m_applWatchdogLimit;
	protected long m_expectedTxTrigger;
	protected boolean m_externalClockSynchronisation;
	protected long m_initialRefOffset;
	protected boolean m_master;
	protected long m_timeMasterPriority;
	protected long m_timeTriggeredCanLevel;
	protected long m_txEnableWindowLength;
                
	/**
	 * Database Constructor - use the Factory to get Objects<br/>
	 * <br/>
	 * Creates a new instance and loads data.
	 * 
	 * @param tresosDB TresosDB instance
	 * @param id database id of the TtcanCommunicationController instance to be
	 * loaded
	 */
	@Deprecated
	public TtcanCommunicationController(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Database Constructor - use the Factory to get Objects<br/>
	 * <br/>
	 * Creates a new instance and loads data.
	 * 
	 * @param tresosDB TresosDB instance
	 * @param id database id of the TtcanCommunicationController instance to be
	 * loaded
	 * @param result Result with TtcanCommunicationController data
	 * @param attributes ordered names of the attributes 
	 * that are contained in <code>result</code>
	 */
	@Deprecated
	public TtcanCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
        }

        /**
         * sets TresosDB
         * 
         * @param tresosDB TresosDB instance
         */
        @Override
        public void dbSetTresosDB(TresosDB tresosDB) {
                // Rebinding to the same database is a no-op.
                if (m_tresosDB==tresosDB) return;
                super.dbSetTresosDB(tresosDB);
        }

        /** 
         * loads TtcanCommunicationControllers
         * 
         * @param tresosDB TresosDB instance
         * @param recurse additionally load all referenced instances
         * @return A LinkedHashSet with TtcanCommunicationController instances of 
         * the same database class
         * @throws TresosDBException exception
         */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> dbClassLoadTtcanCommunicationController(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TtcanCommunicationController_selectIds");
		// The statement is built once and then reused by name. It selects only ID and
		// discriminator, so attributes stay null and each instance runs its own single-row load.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TtcanCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		}
		return dbClassLoadTtcanCommunicationController(tresosDB, selectIds, null, recurse);
        }

        /** loads TtcanCommunicationController
         * 
         * @param tresosDB TresosDB instance
         * @param id database id of the TtcanCommunicationController instance to be loaded
         * @param recurse additionally load all referenced instances
         * @return TtcanCommunicationController instance or null if it does not exists
         * @throws TresosDBException exception
         */
	public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController dbClassLoadTtcanCommunicationController(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created under its name on every call and bound to the requested id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TtcanCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> loadedClasses = dbClassLoadTtcanCommunicationController(tresosDB, selectClassById, null, recurse);
		// Yields null when the row is missing, or when it is not a TTCAN controller.
		return loadedClasses != null && loadedClasses .size() > 0 ? loadedClasses .iterator().next() : null;
        }

        /** loads TtcanCommunicationControllers
         * 
         * @param tresosDB TresosDB instance
	 * @param statement a prepared statement that selects object ids
         * @param attributes ordered names of the attributes 
         * that are contained in <code>result</code>. Can be <code>null</code>. 
         * @param recurse additionally load all referenced instances
         * @return A LinkedHashSet with TtcanCommunicationController instances of the same database class
         */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> dbClassLoadTtcanCommunicationController(TresosDB tresosDB, PreparedStatement statement, final java.util.List<java.lang.String> attributes, boolean recurse) {
		return dbClassLoadTtcanCommunicationController(tresosDB, statement, attributes, recurse, null);
        }

        /** loads TtcanCommunicationControllers
         * 
         * @param tresosDB TresosDB instance
	 * @param statement a prepared statement that selects object ids
         * @param attributes ordered names of the attributes 
         * that are contained in <code>result</code>. Can be <code>null</code>. 
         * @param recurse additionally load all referenced instances
         * @param referingIds A list the referings 
         * may be added to (can be <code>null</code>)
         * @return A LinkedHashSet with TtcanCommunicationController instances of the same database class
         */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> dbClassLoadTtcanCommunicationController(TresosDB tresosDB, PreparedStatement statement, final java.util.List<java.lang.String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController>> referingIds) {
		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> classes = new LinkedHashSet<>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Querying and reading rows are serialized on the accessor. Loading referenced
			// instances happens after the lock is released.
			synchronized (accessor) {
		        ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// Referring ids are read from the last column of each row. The column count is
				// fetched only when a list was passed in. Otherwise it stays -1 and is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController o = dbClassLoadCreateClassTtcanCommunicationController(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						// The pair links the value in the row's last column to the instance
						// created from that row. The pair is still added when the instance came
						// from the entity cache.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced data is loaded only after all rows are read and the result is closed.
			if (recurse) {
				for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController o : classes) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
        }

        /** loads TtcanCommunicationControllers
         * 
         * @param tresosDB TresosDB instance
	 * @param statement a prepared statement that selects object ids
         * @param attributes ordered names of the attributes 
         * that are contained in <code>result</code>. Can be <code>null</code>. 
         * @param recurse additionally load all referenced instances
         * @return A LinkedHashMap of TtcanCommunicationController instances of the same database class, keyed by short name
         */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> dbClassLoadIdentifiableTtcanCommunicationController(TresosDB tresosDB,  PreparedStatement statement, final java.util.List<java.lang.String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableTtcanCommunicationController(tresosDB, statement, attributes, recurse, null);
        }

        /** loads TtcanCommunicationControllers
         * 
         * @param tresosDB TresosDB instance
	 * @param statement a prepared statement that selects object ids
         * @param attributes ordered names of the attributes 
         * that are contained in <code>result</code>. Can be <code>null</code>. 
         * @param recurse additionally load all referenced instances
         * @param referingIds A list the referings 
         * may be added to (can be <code>null</code>)
         * @return A LinkedHashMap of TtcanCommunicationController instances of the same database class, keyed by short name
         */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> dbClassLoadIdentifiableTtcanCommunicationController(TresosDB tresosDB,  PreparedStatement statement, final java.util.List<java.lang.String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController>> referingIds) {
		LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController> classes = new LinkedHashMap<>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		        ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController o = dbClassLoadCreateClassTtcanCommunicationController(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. A later row with the same short name replaces the value
					// of the earlier one but keeps the earlier insertion position. referingIds
					// still receives a pair for both rows.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController o : classes.values()) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
        }

        /**
         * Creates or looks up the instance for the current row of <code>result</code>
         * 
         * @param tresosDB TresosDB instance
         * @param result result positioned on the row to load
         * @param attributes ordered attribute names, or <code>null</code>
         * @return the cached or newly loaded instance, null if the row is not of this type
         * @throws TresosDBException exception
         */
	private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController dbClassLoadCreateClassTtcanCommunicationController(TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The discriminator is column 2 for both selectIds and selectClassById.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Several controller types share this table. Rows whose discriminator maps to no
			// class, or to a class that is not a TTCAN controller, give null and the callers skip
			// them.
			if (type == null || !lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is looked up under AbstractCommunicationController. A row therefore
			// resolves to the same instance whichever subclass loader reaches it first.
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);

			// object is not in cache, we have to load it
			if (o == null) {
				try {
					if (attributes == null) {
						// The constructor is looked up on the concrete class named by the
						// discriminator, so subclasses are built as themselves. Each such class
						// must keep a public (TresosDB, long) constructor, and a (TresosDB, long,
						// ResultSet, List) constructor for the attributes case.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController) c.newInstance(tresosDB, id, result, attributes);
					}
					
					// The entity goes into the cache only after its constructor has loaded it.
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure surfaces as an unchecked
					// IllegalStateException. It is not queued as an operation status like the SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;

		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
        }

	/**
	 * Get all data from database
	 * 
	 * @return true on success (at least one row exists), false otherwise
	 * @throws TresosDBException exception
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Get all data from database
	 * 
	 * @param result Result with TtcanCommunicationController data
	 * @param attributes ordered names of the attributes 
	 * that are contained in <code>result</code>
	 * @return true on success (at least one row exists), false otherwise
	 * @throws TresosDBException exception
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an instance that was never stored, so there is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// if the query is my own we have to close result set
			boolean ownQuery = false;
			
			// every parameter has to be passed or none
			if (result == null || attributes == null) {
				ownQuery = true;
				// get a single attributes query
				PreparedStatement stmnt = accessor.getPreparedStatement("TtcanCommunicationController_selectClassSingleAttributes");

				// This order defines the columns from 3 onward. It must stay identical to the
				// insert and update column lists in dbSave and to modelGetAttributeNames.
				final String[] attrs = new String[]{"wakeUpByControllerSupported","category","uuid","shortName","applWatchdogLimit","expectedTxTrigger","externalClockSynchronisation","initialRefOffset","master","timeMasterPriority","timeTriggeredCanLevel","txEnableWindowLength"};

				try {
					// create the statement on first use
					if (stmnt == null) {	
						stmnt = accessor.createPreparedStatement("TtcanCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs));
					}
					
					// The attribute list is replaced so that the index lookups below match the
					// columns of this query.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// next() moves onto the single row. A missing row, or a null result, yields
					// false without touching any field.
					if (result == null || !result.next()) {
						return false; // invalid m_dbId?
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// Only an exact match with this class's discriminator is accepted. A row stored as
				// another type queues INVALID_TYPE and loads nothing.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// set this prevent to be saved by setXXX methods
				m_dbLoop = true;
				// JDBC columns are 1-based, and columns 1 and 2 hold the ID and the type
				// discriminator, so an attribute at list position 0 is read from column 3. For
				// example, "applWatchdogLimit" at position 4 is read from column 7. The same
				// offset is used for every attribute below, so the query's column order must match
				// the order of attributes.
				int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
				// A column whose metadata type is NULL counts as not set. It clears the
				// attribute's valid flag instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setWakeUpByControllerSupported(result.getBoolean(idx));
				} else {
					setWakeUpByControllerSupportedInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("applWatchdogLimit") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setApplWatchdogLimit(result.getLong(idx));
				} else {
					setApplWatchdogLimitInvalid();
				}
				idx = attributes.indexOf("expectedTxTrigger") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setExpectedTxTrigger(result.getLong(idx));
				} else {
					setExpectedTxTriggerInvalid();
				}
				idx = attributes.indexOf("externalClockSynchronisation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setExternalClockSynchronisation(result.getBoolean(idx));
				} else {
					setExternalClockSynchronisationInvalid();
				}
				idx = attributes.indexOf("initialRefOffset") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setInitialRefOffset(result.getLong(idx));
				} else {
					setInitialRefOffsetInvalid();
				}
				idx = attributes.indexOf("master") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaster(result.getBoolean(idx));
				} else {
					setMasterInvalid();
				}
				idx = attributes.indexOf("timeMasterPriority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeMasterPriority(result.getLong(idx));
				} else {
					setTimeMasterPriorityInvalid();
				}
				idx = attributes.indexOf("timeTriggeredCanLevel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTimeTriggeredCanLevel(result.getLong(idx));
				} else {
					setTimeTriggeredCanLevelInvalid();
				}
				idx = attributes.indexOf("txEnableWindowLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTxEnableWindowLength(result.getLong(idx));
				} else {
					setTxEnableWindowLengthInvalid();
				}

				// Only a result this method opened itself is closed. A caller's result stays open
				// so the caller can keep iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Cleared after every successful load, whether the row came from this method's own
			// query or from a caller's result.
			m_customAttributes = null;
		} // synchronized

		return true;
        }

	/**
	 * Get all data of referenced classes  from database
	 * 
	 * @throws TresosDBException exception
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEcuInstance(false);
		dbLoadCanControllerAttributes(false);
	}

	/**
	 * Save own data and referenced data if the object is persistent
	 * 
	 * @throws TresosDBException exception
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient instance, with no database or a negative id, is not written. Setters call
		// this, so they only change memory until the first explicit save.
		if (m_tresosDB==null|| m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save own data and referenced data
	 * 
	 * @param tresosDB TresosDB instance to save to
	 * @throws TresosDBException exception
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save data
	 * 
	 * @param tresosDB TresosDB instance to save to
	 * @param refs flags which decide if own and/or referenced data shall be saved.
	 * @throws TresosDBException exception
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// setXXX methods are prevented to write data if m_dbLoop is true
		if (m_dbLoop) {
			return;
		}

		// this instance is persistent, so we have to check TresosDB parameter and save to only that object
		if (tresosDB != null && m_tresosDB != null 
			&& tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// at least one refs type must be set
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// already persistent and a TresosDB is given: only a references-only save (refs==DB_SAVE_ASSOCIATIONS)
		// is carried out
		if (  (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)  ) {
			return;
		}
		
		// without a given TresosDB the stored one is used
		if (tresosDB == null) {
			// Without an explicit database the bound one is used. An explicit one becomes the
			// bound database before inserting.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// parent must be part of the same database
		IEntity parentEntity = (IEntity)(((IClassEntity)this).modelGetParent());
		// The parent, which is the ECU instance, must already belong to the target database.
		// Otherwise the row would point into another store.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only when none was open on entry.
		// Inside a caller's transaction, committing is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A references-only save needs an existing row to refer to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// we have a new Identifiable
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationController_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationController", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "applWatchdogLimit", "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength"}));
					}
					
					// Parameter 1 is the discriminator. Parameters 2 to 13 follow the column list
					// above, and an unset attribute is written as SQL NULL. Long attributes use
					// Types.INTEGER as their NULL type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid()) {
						insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
					} else {
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(5, getShortName());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isApplWatchdogLimitValid()) {
						insertSingleAttributes.setLong(6, getApplWatchdogLimit());
					} else {
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isExpectedTxTriggerValid()) {
						insertSingleAttributes.setLong(7, getExpectedTxTrigger());
					} else {
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isExternalClockSynchronisationValid()) {
						insertSingleAttributes.setBoolean(8, getExternalClockSynchronisation());
					} else {
						insertSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isInitialRefOffsetValid()) {
						insertSingleAttributes.setLong(9, getInitialRefOffset());
					} else {
						insertSingleAttributes.setNull(9, Types.INTEGER);
					}
					if (isMasterValid()) {
						insertSingleAttributes.setBoolean(10, getMaster());
					} else {
						insertSingleAttributes.setNull(10, Types.BOOLEAN);
					}
					if (isTimeMasterPriorityValid()) {
						insertSingleAttributes.setLong(11, getTimeMasterPriority());
					} else {
						insertSingleAttributes.setNull(11, Types.INTEGER);
					}
					if (isTimeTriggeredCanLevelValid()) {
						insertSingleAttributes.setLong(12, getTimeTriggeredCanLevel());
					} else {
						insertSingleAttributes.setNull(12, Types.INTEGER);
					}
					if (isTxEnableWindowLengthValid()) {
						insertSingleAttributes.setLong(13, getTxEnableWindowLength());
					} else {
						insertSingleAttributes.setNull(13, Types.INTEGER);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning before the commit leaves the transaction open. The finally
						// block then rolls it back when this method began it.
						return;
					}
					// The generated id is queried right after the insert, before any other
					// statement runs on the accessor.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// These steps need the new m_dbId, so they come after the insert. Custom
				// attributes are saved first, then the entity is cached, then the child's own row
				// is written, and references are written only when bit 2 is set.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveCanControllerAttributes(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveCanControllerAttributes(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Identifiable already exists in DB
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationController_updateSingleAttributes");
				try {
					if (updateSingleAttributes ==null) { 
						updateSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "applWatchdogLimit", "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isWakeUpByControllerSupportedValid()) {
						updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
					} else {
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(5, getShortName());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isApplWatchdogLimitValid()) {
						updateSingleAttributes.setLong(6, getApplWatchdogLimit());
					} else {
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isExpectedTxTriggerValid()) {
						updateSingleAttributes.setLong(7, getExpectedTxTrigger());
					} else {
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isExternalClockSynchronisationValid()) {
						updateSingleAttributes.setBoolean(8, getExternalClockSynchronisation());
					} else {
						updateSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isInitialRefOffsetValid()) {
						updateSingleAttributes.setLong(9, getInitialRefOffset());
					} else {
						updateSingleAttributes.setNull(9, Types.INTEGER);
					}
					if (isMasterValid()) {
						updateSingleAttributes.setBoolean(10, getMaster());
					} else {
						updateSingleAttributes.setNull(10, Types.BOOLEAN);
					}
					if (isTimeMasterPriorityValid()) {
						updateSingleAttributes.setLong(11, getTimeMasterPriority());
					} else {
						updateSingleAttributes.setNull(11, Types.INTEGER);
					}
					if (isTimeTriggeredCanLevelValid()) {
						updateSingleAttributes.setLong(12, getTimeTriggeredCanLevel());
					} else {
						updateSingleAttributes.setNull(12, Types.INTEGER);
					}
					if (isTxEnableWindowLengthValid()) {
						updateSingleAttributes.setLong(13, getTxEnableWindowLength());
					} else {
						updateSingleAttributes.setNull(13, Types.INTEGER);
					}

					// Parameter 14 is the ID in the row filter and comes after the 13 value
					// parameters.
					updateSingleAttributes.setLong(14, m_dbId);
					// Exactly one row must change. Zero rows queues FAILED_UPDATE, and the finally
					// block then rolls back this method's own transaction.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open only if the commit was not reached. In that case the
			// work is undone, but only for a transaction this method began.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
        }

	/**
	 * Delete object and all associated references
	 * 
	 * @throws TresosDBException exception
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// not associated to database
		if (!dbIsPersistent()) {
			return;
		}

		// Children, ECU links and custom attributes are removed before the row itself. These calls
		// run before this method opens its own transaction.
		unsetAllCanControllerAttributes();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Reached on every path past the persistence check. The object leaves the cache and
		// becomes non-persistent even when removing the row queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
        }

	/**
	 * Identify which factory was used for creation
	 * 
	 * @return the ITresosDB factory for this object
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
        }

	/**
	 * Sets applWatchdogLimit and marks it as set.
	 * @param applWatchdogLimit new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setApplWatchdogLimit(long applWatchdogLimit) throws TresosDBException {
		m_applWatchdogLimit = applWatchdogLimit;
		// Sets the flag and writes immediately. For a persistent object, every setter call writes
		// the whole row.
		m_validMask|=1L;
		dbSave();
	}

        /**
         * @return applWatchdogLimit value
         */
	@Override
	public synchronized long getApplWatchdogLimit() {
		return m_applWatchdogLimit;
        }

        /**
         * @return applWatchdogLimit value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidApplWatchdogLimit() throws TresosDBException {
		// getApplWatchdogLimit() returns the stored field even when unset. Only this variant
		// enforces the flag.
		if (!isApplWatchdogLimitValid()) throw newInvalidQueryException("ApplWatchdogLimit");
		return getApplWatchdogLimit();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isApplWatchdogLimitValid() {
		return (m_validMask & 1L) == 1L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isApplWatchdogLimitOptional() {
		// Every attribute of this class reports as mandatory.
		return false;
        }
        
        /**
         * Marks applWatchdogLimit as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setApplWatchdogLimitInvalid() throws TresosDBException {
		// Only the flag is cleared. The old value stays in the field, and the plain getter still
		// returns it.
		m_validMask&=~1L;
		dbSave();
	}

	/**
	 * Sets expectedTxTrigger and marks it as set.
	 * @param expectedTxTrigger new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setExpectedTxTrigger(long expectedTxTrigger) throws TresosDBException {
		m_expectedTxTrigger = expectedTxTrigger;
		m_validMask|=2L;
		dbSave();
	}

        /**
         * @return expectedTxTrigger value
         */
	@Override
	public synchronized long getExpectedTxTrigger() {
		return m_expectedTxTrigger;
        }

        /**
         * @return expectedTxTrigger value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidExpectedTxTrigger() throws TresosDBException {
		if (!isExpectedTxTriggerValid()) throw newInvalidQueryException("ExpectedTxTrigger");
		return getExpectedTxTrigger();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isExpectedTxTriggerValid() {
		return (m_validMask & 2L) == 2L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isExpectedTxTriggerOptional() {
		return false;
        }
        
        /**
         * Marks expectedTxTrigger as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setExpectedTxTriggerInvalid() throws TresosDBException {
		m_validMask&=~2L;
		dbSave();
	}

	/**
	 * Sets externalClockSynchronisation and marks it as set.
	 * @param externalClockSynchronisation new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setExternalClockSynchronisation(boolean externalClockSynchronisation) throws TresosDBException {
		m_externalClockSynchronisation = externalClockSynchronisation;
		m_validMask|=4L;
		dbSave();
	}

        /**
         * @return externalClockSynchronisation value
         */
	@Override
	public synchronized boolean getExternalClockSynchronisation() {
		return m_externalClockSynchronisation;
        }

        /**
         * @return externalClockSynchronisation value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized boolean getValidExternalClockSynchronisation() throws TresosDBException {
		if (!isExternalClockSynchronisationValid()) throw newInvalidQueryException("ExternalClockSynchronisation");
		return getExternalClockSynchronisation();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isExternalClockSynchronisationValid() {
		return (m_validMask & 4L) == 4L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isExternalClockSynchronisationOptional() {
		return false;
        }
        
        /**
         * Marks externalClockSynchronisation as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setExternalClockSynchronisationInvalid() throws TresosDBException {
		m_validMask&=~4L;
		dbSave();
	}

	/**
	 * Sets initialRefOffset and marks it as set.
	 * @param initialRefOffset new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setInitialRefOffset(long initialRefOffset) throws TresosDBException {
		m_initialRefOffset = initialRefOffset;
		m_validMask|=8L;
		dbSave();
	}

        /**
         * @return initialRefOffset value
         */
	@Override
	public synchronized long getInitialRefOffset() {
		return m_initialRefOffset;
        }

        /**
         * @return initialRefOffset value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidInitialRefOffset() throws TresosDBException {
		if (!isInitialRefOffsetValid()) throw newInvalidQueryException("InitialRefOffset");
		return getInitialRefOffset();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isInitialRefOffsetValid() {
		return (m_validMask & 8L) == 8L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isInitialRefOffsetOptional() {
		return false;
        }
        
        /**
         * Marks initialRefOffset as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setInitialRefOffsetInvalid() throws TresosDBException {
		m_validMask&=~8L;
		dbSave();
	}

	/**
	 * Sets master and marks it as set.
	 * @param master new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setMaster(boolean master) throws TresosDBException {
		m_master = master;
		m_validMask|=16L;
		dbSave();
	}

        /**
         * @return master value
         */
	@Override
	public synchronized boolean getMaster() {
		return m_master;
        }

        /**
         * @return master value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized boolean getValidMaster() throws TresosDBException {
		if (!isMasterValid()) throw newInvalidQueryException("Master");
		return getMaster();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isMasterValid() {
		return (m_validMask & 16L) == 16L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isMasterOptional() {
		return false;
        }
        
        /**
         * Marks master as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setMasterInvalid() throws TresosDBException {
		m_validMask&=~16L;
		dbSave();
	}

	/**
	 * Sets timeMasterPriority and marks it as set.
	 * @param timeMasterPriority new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setTimeMasterPriority(long timeMasterPriority) throws TresosDBException {
		m_timeMasterPriority = timeMasterPriority;
		m_validMask|=32L;
		dbSave();
	}

        /**
         * @return timeMasterPriority value
         */
	@Override
	public synchronized long getTimeMasterPriority() {
		return m_timeMasterPriority;
        }

        /**
         * @return timeMasterPriority value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidTimeMasterPriority() throws TresosDBException {
		if (!isTimeMasterPriorityValid()) throw newInvalidQueryException("TimeMasterPriority");
		return getTimeMasterPriority();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isTimeMasterPriorityValid() {
		return (m_validMask & 32L) == 32L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isTimeMasterPriorityOptional() {
		return false;
        }
        
        /**
         * Marks timeMasterPriority as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setTimeMasterPriorityInvalid() throws TresosDBException {
		m_validMask&=~32L;
		dbSave();
	}

	/**
	 * Sets timeTriggeredCanLevel and marks it as set.
	 * @param timeTriggeredCanLevel new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setTimeTriggeredCanLevel(long timeTriggeredCanLevel) throws TresosDBException {
		m_timeTriggeredCanLevel = timeTriggeredCanLevel;
		m_validMask|=64L;
		dbSave();
	}

        /**
         * @return timeTriggeredCanLevel value
         */
	@Override
	public synchronized long getTimeTriggeredCanLevel() {
		return m_timeTriggeredCanLevel;
        }

        /**
         * @return timeTriggeredCanLevel value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidTimeTriggeredCanLevel() throws TresosDBException {
		if (!isTimeTriggeredCanLevelValid()) throw newInvalidQueryException("TimeTriggeredCanLevel");
		return getTimeTriggeredCanLevel();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isTimeTriggeredCanLevelValid() {
		return (m_validMask & 64L) == 64L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isTimeTriggeredCanLevelOptional() {
		return false;
        }
        
        /**
         * Marks timeTriggeredCanLevel as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setTimeTriggeredCanLevelInvalid() throws TresosDBException {
		m_validMask&=~64L;
		dbSave();
	}

	/**
	 * Sets txEnableWindowLength and marks it as set.
	 * @param txEnableWindowLength new value
	 * @throws TresosDBException exception
	 */
	@Override
	public synchronized void setTxEnableWindowLength(long txEnableWindowLength) throws TresosDBException {
		m_txEnableWindowLength = txEnableWindowLength;
		m_validMask|=128L;
		dbSave();
	}

        /**
         * @return txEnableWindowLength value
         */
	@Override
	public synchronized long getTxEnableWindowLength() {
		return m_txEnableWindowLength;
        }

        /**
         * @return txEnableWindowLength value
         * @throws TresosDBException if the value is not set
         */
	@Override
	public synchronized long getValidTxEnableWindowLength() throws TresosDBException {
		if (!isTxEnableWindowLengthValid()) throw newInvalidQueryException("TxEnableWindowLength");
		return getTxEnableWindowLength();
        }

        /**
         * @return true if value is set
         */
	@Override
	public synchronized boolean isTxEnableWindowLengthValid() {
		return (m_validMask & 128L) == 128L;
        }

        /**
         * @return true if value is not mandatory
         */
	@Override
	public synchronized boolean isTxEnableWindowLengthOptional() {
		return false;
        }
        
        /**
         * Marks txEnableWindowLength as not set.
         * @throws TresosDBException exception
         */
	@Override
	public synchronized void setTxEnableWindowLengthInvalid() throws TresosDBException {
		m_validMask&=~128L;
		dbSave();
	}

	/**
	 * Get parent types of the object
	 * 
	 * @return list of all possible parent types
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class);
        }

	/**
	 * Get parent of the object
	 * 
	 * @return parent object or null
	 */
	@Override
	public IClassEntity modelGetParent() {
                // Only the ECU instance counts as parent, although getParentTypes also lists
                // package types.
                IClassEntity parent = (IClassEntity) this.getEcuInstance();
                if (parent != null) {
                        return parent;
                }
                return null;
        }

	/**
	 * Check if object has a parent
	 * 
	 * @return true if object has a parent
	 */
	@Override
	public boolean modelHasParent() {
    		return modelGetParent() != null;
        }

	/**
	 * Create an instance of the class
	 * 
	 * @return new instance
	 */
	@Override
	public IClassEntity newInstance() {
		return new TtcanCommunicationController();
        }

	/**
	 * Get the tagname for a children
	 * 
	 * @param entity Object which name is requested
	 * @return tagname of the child, null if entity is not a child of this object
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Matches by identity with the current child, not by equality.
		if (entity instanceof IAbstractCanCommunicationControllerAttributes && getCanControllerAttributes() == entity) {
			return "canControllerAttributes";
		}
		return null;
        }

	/**
	 * Check if object can have childs
	 * 
	 * @return true if object can have childs
	 */
	public boolean modelAcceptsChilds() {
		return true;
        }

	private static List<String> s_modelChildNames = null;

	/**
	 * Get tagnames of all childs
	 * 
	 * @return list of all possible childs
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily without locking. Threads that race both build an equal unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{"canControllerAttributes"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
        }

	/**
	 * Get all childs
	 * 
	 * @return list of all childs (maybe empty)
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();

		IClassEntity canControllerAttributes = (IClassEntity)getCanControllerAttributes();
		if (canControllerAttributes != null) results.add(canControllerAttributes);
		return results;
        }

	/**
	 * Get childs with given tagname
	 * 
	 * @param name tagname of childs to get
	 * @return list of all such childs (maybe empty)
	 * @throws TresosDBException exception
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch (name) {
			case "canControllerAttributes":
				IClassEntity canControllerAttributes = (IClassEntity)getCanControllerAttributes();
				if (canControllerAttributes != null) results.add(canControllerAttributes);
				return results;
			default:
				// Any name other than "canControllerAttributes" throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Add a single child with given tagname
	 * 
	 * @param name tagname of children to assign to
	 * @param child child to add
	 * @throws TresosDBException exception
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {

			case "canControllerAttributes":
				if ((child instanceof IAbstractCanCommunicationControllerAttributes))
					setCanControllerAttributes((IAbstractCanCommunicationControllerAttributes)child);
				else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
        }

	/**
	 * Remove a single child with given tagname
	 * 
	 * @param name tagname of children to remove from
	 * @param child child to remove
	 * @throws TresosDBException exception
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {

			case "canControllerAttributes":
				// Clears the child slot whichever instance of the right type is passed.
				if ((child instanceof IAbstractCanCommunicationControllerAttributes))
					setCanControllerAttributes(null);
				else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractCanCommunicationControllerAttributes.class.getSimpleName());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
        }

	/**
	 * Check if a child occurs 0..1 or 1..1
	 * 
	 * @param name tagname of children to check
	 * @return true if at most one such child exists
	 * @throws TresosDBException exception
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
	 * Check if child has atp.splitable
	 * 
	 * @param name tagname of children to check
	 * @return true: child has  atp.splitable="true"
	 * @throws TresosDBException exception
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
	 * Get child defines an explicit order for the element
	 * 
	 * @param name tagname of children to check
	 * @return true: A list of such childs has always an explicit order.
	 *         false: List of such childs isn't ordered.
	 * @throws TresosDBException exception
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
	 * Get type of a child
	 * 
	 * @param name tagname of children to get
	 * @return class object of the child
	 * @throws TresosDBException exception
	 */
	public Class<?> modelGetChildType(String name) {

		switch (name) {

			case "canControllerAttributes":
				return IAbstractCanCommunicationControllerAttributes.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
        }

	/**
	 * Get tagnames of all associations
	 *
	 * @return list of all possible associations
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// This class has no associations. All the reference methods below reject every name.
		return Collections.emptyList();
        }

	/**
	 * Get associations
	 *
	 * @return list of all associations (maybe empty)
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
        }

	/**
	 * Get associations with given name
	 *
	 * @param name name of associations to get
	 * @return list of all such associations (maybe empty)
	 * @throws TresosDBException exception
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		// Always throws, whatever the name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
        }

	/**
	 * Check if association has atp.splitable
	 *
	 * @param name tagname of association to check
	 * @return true: association has  atp.splitable="true"
	 * @throws TresosDBException exception
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
        }

	/**
	 * Check if association is an original element in context of AUTOSAR
	 *
	 * @param name tagname of association to check
	 * @return true if the association is an original AUTOSAR element
	 * @throws TresosDBException exception
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
        }

	/**
	 * Get association defines an explicit order for the element
	 *
	 * @param name tagname of association to check
	 * @return true: A list of such associations has always an explicit order.
	 *         false: List of such associations isn't ordered.
	 * @throws TresosDBException exception
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {

        switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
        }

	/**
	 * Add an association
	 *
	 * @param name tagname of associations to add to
	 * @param ref object to add
	 * @throws TresosDBException exception
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
        }

	/**
	 * Remove an association
	 *
	 * @param name tagname of associations to remove from
	 * @param ref object to remove
	 * @throws TresosDBException exception
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
        }

	/**
	 * Check if a association occurs 0..1 or 1..1
	 *
	 * @param name tagname of associations to check
	 * @return true if at most one such association exists
	 * @throws TresosDBException exception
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
	 * Get type of an association
	 *
	 * @param name tagname of associations to get
	 * @return class object of the association
	 * @throws TresosDBException exception
	 */
	public Class<?> modelGetReferenceType(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
        }

	/**
	 * Get tagnames of all attributes
	 * 
	 * @return list of all possible attributes
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same order as the database column lists. Callers may rely on it to match values from
			// modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList(new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "applWatchdogLimit", "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;		
        }

	/**
	 * Get values of attribute with given tagname
	 * 
	 * @param name tagname of attributes to get
	 * @return list containing the attribute values (maybe empty)
	 * @throws TresosDBException exception
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute gives an empty list rather than null.
		List<Object> results = new LinkedList<>();

                switch (name) {
                        
			case "wakeUpByControllerSupported":
				if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported());
				return results;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				return results;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				return results;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				return results;
			case "applWatchdogLimit":
				if (isApplWatchdogLimitValid()) results.add(getApplWatchdogLimit());
				return results;
			case "expectedTxTrigger":
				if (isExpectedTxTriggerValid()) results.add(getExpectedTxTrigger());
				return results;
			case "externalClockSynchronisation":
				if (isExternalClockSynchronisationValid()) results.add(getExternalClockSynchronisation());
				return results;
			case "initialRefOffset":
				if (isInitialRefOffsetValid()) results.add(getInitialRefOffset());
				return results;
			case "master":
				if (isMasterValid()) results.add(getMaster());
				return results;
			case "timeMasterPriority":
				if (isTimeMasterPriorityValid()) results.add(getTimeMasterPriority());
				return results;
			case "timeTriggeredCanLevel":
				if (isTimeTriggeredCanLevelValid()) results.add(getTimeTriggeredCanLevel());
				return results;
			case "txEnableWindowLength":
				if (isTxEnableWindowLengthValid()) results.add(getTxEnableWindowLength());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }

	/**
	 * Get values of all attributes
	 * 
	 * @return list containing the attribute values (maybe empty)
	 */
	public List<Object> modelGetAttributes() {
		// Unset attributes are skipped, so positions do not line up with modelGetAttributeNames.
		List<Object> results = new LinkedList<>();
		if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isApplWatchdogLimitValid()) results.add(getApplWatchdogLimit());
		if (isExpectedTxTriggerValid()) results.add(getExpectedTxTrigger());
		if (isExternalClockSynchronisationValid()) results.add(getExternalClockSynchronisation());
		if (isInitialRefOffsetValid()) results.add(getInitialRefOffset());
		if (isMasterValid()) results.add(getMaster());
		if (isTimeMasterPriorityValid()) results.add(getTimeMasterPriority());
		if (isTimeTriggeredCanLevelValid()) results.add(getTimeTriggeredCanLevel());
		if (isTxEnableWindowLengthValid()) results.add(getTxEnableWindowLength());
		return results;
        }

	/**
	 * Add a new value for a single valued attribute
	 * 
	 * @param name tagname of attribute to add to
	 * @param value value to add
	 * @throws TresosDBException exception
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
			
			case "wakeUpByControllerSupported":
				// A value of the wrong boxed type throws ClassCastException. A null value for a
				// boolean or long attribute throws NullPointerException on unboxing.
				setWakeUpByControllerSupported((Boolean)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "applWatchdogLimit":
				setApplWatchdogLimit((Long)value);
				break;
			case "expectedTxTrigger":
				setExpectedTxTrigger((Long)value);
				break;
			case "externalClockSynchronisation":
				setExternalClockSynchronisation((Boolean)value);
				break;
			case "initialRefOffset":
				setInitialRefOffset((Long)value);
				break;
			case "master":
				setMaster((Boolean)value);
				break;
			case "timeMasterPriority":
				setTimeMasterPriority((Long)value);
				break;
			case "timeTriggeredCanLevel":
				setTimeTriggeredCanLevel((Long)value);
				break;
			case "txEnableWindowLength":
				setTxEnableWindowLength((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }

	/**
	 * Remove all values of a single valued attribute
	 * 
	 * @param name tagname of attribute to remove from
	 * @param value ignored
	 * @throws TresosDBException exception
	 */
	@Override
        public void modelRemoveAttribute(String name, Object value) {

                // The value is ignored. Removal only clears the valid flag.
                switch (name) {
                        
			case "wakeUpByControllerSupported":
				setWakeUpByControllerSupportedInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "applWatchdogLimit":
				setApplWatchdogLimitInvalid();
				break;
			case "expectedTxTrigger":
				setExpectedTxTriggerInvalid();
				break;
			case "externalClockSynchronisation":
				setExternalClockSynchronisationInvalid();
				break;
			case "initialRefOffset":
				setInitialRefOffsetInvalid();
				break;
			case "master":
				setMasterInvalid();
				break;
			case "timeMasterPriority":
				setTimeMasterPriorityInvalid();
				break;
			case "timeTriggeredCanLevel":
				setTimeTriggeredCanLevelInvalid();
				break;
			case "txEnableWindowLength":
				setTxEnableWindowLengthInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }

	/**
	 * Check if an attribute occurs 0..1 or 1..1
	 * 
	 * @param name tagname of attribute to check
	 * @return true if the attribute has at most one value
	 * @throws TresosDBException exception
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
                
		switch (name) {
			
			case "wakeUpByControllerSupported":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "applWatchdogLimit":
				return true;
			case "expectedTxTrigger":
				return true;
			case "externalClockSynchronisation":
				return true;
			case "initialRefOffset":
				return true;
			case "master":
				return true;
			case "timeMasterPriority":
				return true;
			case "timeTriggeredCanLevel":
				return true;
			case "txEnableWindowLength":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }

	/**
	 * Get type of an attribute
	 * 
	 * @param name tagname of attributes to get
	 * @return value class object of the attribute
	 * @throws TresosDBException exception
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
                        
			case "wakeUpByControllerSupported":
				// Primitive classes are reported for the boolean and long attributes.
				return Boolean.TYPE;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "applWatchdogLimit":
				return Long.TYPE;
			case "expectedTxTrigger":
				return Long.TYPE;
			case "externalClockSynchronisation":
				return Boolean.TYPE;
			case "initialRefOffset":
				return Long.TYPE;
			case "master":
				return Boolean.TYPE;
			case "timeMasterPriority":
				return Long.TYPE;
			case "timeTriggeredCanLevel":
				return Long.TYPE;
			case "txEnableWindowLength":
				return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
                }
        }

	/**
	 * Verify object by traversing through each (child) Element.
	 *
	 * @param verifier use specific verifier object
	 * @param recursive flag for e.g. verify all childs/references, too
	 * @param status the status where to add occured errors
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		
		// Only an AbstractVerifier runs checks: the inherited ones first, then the type-specific
		// one. Other verifiers just add a status entry, and nothing is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTtcanCommunicationController(this, status);
		} else if (verifier==null) {
			if (status!=null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationController"));
            }
        else {
			if (status!=null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationController"));
		}
	}

        /**
         * get all custom attribute definitions
         * @return custom attribute definition map
         */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are keyed by the factory's model type and the simple name
		// "TtcanCommunicationController".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TtcanCommunicationController");
	}

        /**
         * get custom attribute definition
         * @param attributeName custom attribute name
         * @return custom attribute definition
         */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TtcanCommunicationController", attributeName);
	}
}
