package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.CanAdressingModeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.CanFrameRxBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTxBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Object implementation of '<b><em>CAN Frame Triggering</em></b>' entity.<br>
 * <h1>Documentation:</h1>
 * <p>
 * This element describes which Frames can be received or transmitted on a
 * certain CAN-Cluster at which canId.
 * </p>
 *
 * @see ICanFrameTriggering
 */
public class CanFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, ICanFrameTriggering, IConstants, IModelElementNames {
	/**
	 * Masks for valid optional attributes.
	 */
	private long m_validMask = 0x0;

	/**
	 * Constructor of objects with default values. Only for internal use.
	 */
	protected CanFrameTriggering() {
		/* set uuid */
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Default constructor.
	 *
	 * @param shortName Value of the '<b>short name</b>' attribute. Must not be empty.
	 */
	public CanFrameTriggering(String shortName) {
		// A non-empty short name is required. The random UUID gives each new instance its own
		// identity. m_tresosDB is not set here, so nothing reaches the database until
		// dbSave(TresosDB) attaches and inserts the object.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		/* set uuid */
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class, so callers comparing
		// entity types match on ICanFrameTriggering.
		return ICanFrameTriggering.class;
	}

    /**
     * discriminator constant.
     */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanFrameTriggering.class);

	/**
	 * Instance variable for the value of the attribute '{@link #getIdentifier <em>Identifier</em>}'.
	 *
	 * @see #getIdentifier
	 */
	protected long m_identifier;

	/**
	 * Instance variable for the value of the attribute '{@link #getCanAddressingMode <em>Can Addressing Mode</em>}'.
	 *
	 * @see #getCanAddressingMode
	 */
	protected CanAdressingModeType m_canAddressingMode;

	/**
	 * Instance variable for the value of the attribute '{@link #getRxMask <em>Rx Mask</em>}'.
	 *
	 * @see #getRxMask
	 */
	protected long m_rxMask;

	/**
	 * Instance variable for the value of the attribute '{@link #getTxMask <em>Tx Mask</em>}'.
	 *
	 * @see #getTxMask
	 */
	protected long m_txMask;

	/**
	 * Instance variable for the value of the attribute '{@link #getCanFdFrameSupport <em>Can Fd Frame Support</em>}'.
	 *
	 * @see #getCanFdFrameSupport
	 */
	protected boolean m_canFdFrameSupport;

	/**
	 * Instance variable for the value of the attribute '{@link #getCanFrameRxBehavior <em>Can Frame RX Behavior</em>}'.
	 *
	 * @see #getCanFrameRxBehavior
	 */
	protected CanFrameRxBehaviorEnum m_canFrameRxBehavior;

	/**
	 * Instance variable for the value of the attribute '{@link #getCanFrameTxBehavior <em>Can Frame TX Behavior</em>}'.
	 *
	 * @see #getCanFrameTxBehavior
	 */
	protected CanFrameTxBehaviorEnum m_canFrameTxBehavior;

	/**
	 * Instance variable for the value of the attribute '{@link #getJ1939requestable <em>J1939requestable</em>}'.
	 *
	 * @see #getJ1939requestable
	 */
	protected boolean m_j1939requestable;

	/**
	 * For internal use only.
	 * @param tresosDB TresosDB
	 * @param id id
	 * @deprecated For internal use only.
	 */
	@Deprecated
	public CanFrameTriggering(TresosDB tresosDB, long id) {
		// dbClassLoadCreateClassCanFrameTriggering calls this through reflection when it has no
		// attribute list. dbLoad() then runs its own query for this id, so creating the object
		// costs one select. dbLoad throws if the id is negative.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * For internal use only.
	 * @param tresosDB TresosDB
	 * @param id id
	 * @param result ResultSet
	 * @param attributes list of attributes
	 * @deprecated For internal use only.
	 */
	@Deprecated
	public CanFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads attributes from the row the ResultSet cursor currently points at; the caller must
		// already have moved to that row. attributes gives the column order, starting at column 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the walk early when the database is already set. This keeps
		// repeated calls cheap and stops the recursion below from revisiting children that are
		// already moved.
		if (m_tresosDB == tresosDB) {
			return;
		}

		/* Set super class*/
		super.dbSetTresosDB(tresosDB);

		/* Sets children */
		if (m_absolutelyScheduledTimings != null) {
			// Only contained children are moved to the new database here. Referenced entities such
			// as the frame or frame ports keep their own database.
			for (ITtcanAbsolutelyScheduledTiming o : m_absolutelyScheduledTimings) {
				((AbstractARObject) o).dbSetTresosDB(tresosDB);
			}
		}
		if (m_rxIdentifierRange != null) {
			((AbstractARObject) m_rxIdentifierRange).dbSetTresosDB(tresosDB);
		}
		if (m_canXlFrameTriggeringProps != null) {
			((AbstractARObject) m_canXlFrameTriggeringProps).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Static loader for all classes.
	 *
	 * @param tresosDB TresosDB
	 * @param recurse if {@code true}, load referenced classes
	 * @return loaded classes
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached by name in the accessor, so it is built once and reused. Passing
		// null attributes means rows carry only id and discriminator, so each new object is built
		// with the two-argument constructor and runs its own query for its attributes.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_selectIds");
		if (stmnt == null) {
			stmnt = accessor.createPreparedStatement("CanFrameTriggering_selectIds", accessor.createSelectIds("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
		}
		return dbClassLoadCanFrameTriggering(tresosDB, stmnt, null, recurse);
	}

	/**
	 * Static loader for a single class.
	 *
	 * @param tresosDB TresosDB
	 * @param id id to load
	 * @param recurse if {@code true}, load referenced classes
	 * @return loaded class
	 * @throws TresosDBException
	 */
	public static ICanFrameTriggering dbClassLoadCanFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Binds the id to parameter 1 and reuses the list loader. A row whose discriminator is not
		// a CAN frame triggering yields no object.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.createPreparedStatement("CanFrameTriggering_selectClassById", accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type",
			null));
		try {
			stmnt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanFrameTriggering> loadedClasses = dbClassLoadCanFrameTriggering(tresosDB, stmnt, null, recurse);
		// Returns the first loaded object, or null when the query gave no row, the row belonged to
		// another frame triggering kind, or loading failed.
		return (loadedClasses != null ? (loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null) : null);
	}

	/**
	 * Static loader for a list of classes.
	 *
	 * @param tresosDB TresosDB
	 * @param statement statement
	 * @param attributes list of attributes
	 * @param recurse if {@code true}, load referenced classes
	 * @return loaded classes
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience form that does not collect referring ids.
		return dbClassLoadCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Static loader for a list of classes.
	 *
	 * @param tresosDB TresosDB
	 * @param stmnt statement
	 * @param attributes list of attributes
	 * @param recurse if {@code true}, load referenced classes
	 * @param referingIds list to store refering ids, or null if you don't need it
	 * @return loaded classes
	 */
	public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse,
		List<Pair<Long, ICanFrameTriggering>> referingIds) {

		// LinkedHashSet keeps query order. An object already in the set is not added twice, which
		// can happen when two rows resolve to the same cached instance.
		LinkedHashSet<ICanFrameTriggering> classes = new LinkedHashSet<ICanFrameTriggering>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock keeps this query and the reading of its rows from
			// interleaving with other work on the same shared accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					// Query failures are queued on the TresosDB error list instead of thrown, so
					// callers get an empty set and must check the queue to tell failure from no
					// rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is only needed when referring ids are collected, because the
				// referring id is read from the last column. Example: a row of id, discriminator,
				// two attributes and one foreign key has 5 columns, so getLong(5) is read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// Null means the row is of another type or could not be read; such rows are
					// skipped and the loop goes on.
					ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						// Each pair ties the owner id read from this row to the loaded object. The
						// association loaders use these pairs to attach children to the triggering
						// that owns them.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before referenced entities load below, so their nested
				// queries do not run while this cursor is open.
				result.close();
			}

			/* Load references */
			if (recurse) {
				// Referenced entities load outside the accessor lock and after all rows are read.
				// recurse=false leaves references to be loaded lazily on first access.
				for (ICanFrameTriggering o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// A read error part way through returns the objects gathered so far, with the error
			// queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Static loader for a list of classes.
	 *
	 * @param tresosDB TresosDB
	 * @param statement statement
	 * @param attributes list of attributes
	 * @param recurse if {@code true}, load referenced classes
	 * @return loaded classes
	 */
	public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Static loader for a list of classes.
	 *
	 * @param tresosDB TresosDB
	 * @param stmnt statement
	 * @param attributes list of attributes
	 * @param recurse if {@code true}, load referenced classes
	 * @param referingIds list to store refering ids, or null if you don't need it
	 * @return loaded classes
	 */
	public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse,
		List<Pair<Long, ICanFrameTriggering>> referingIds) {

		// Same flow as the set loader, but keyed by short name. If two rows share a short name,
		// the later object replaces the earlier value while the key keeps its first insertion
		// position.
		LinkedHashMap<String, ICanFrameTriggering> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The short name comes from the object, so a cached instance with a changed
					// name is stored under its current name, not the name in the row.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			/* Load references */
			if (recurse) {
				// Referenced entities load after the result is closed and the lock is released, as
				// in the set loader.
				for (ICanFrameTriggering o : classes.values()) {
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
	 * Loads id and class from a database row.
	 *
	 * @param tresosDB TresosDB
	 * @param result ResultSet
	 * @param attributes list of attributes
	 * @return the loaded class or null if the class cannot be resolved, is not a CAN frame triggering, or the row cannot be read
	 * @throws TresosDBException
	 */
	private static ICanFrameTriggering dbClassLoadCreateClassCanFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// The code relies on the row layout of column 1 = id and column 2 = discriminator, as
			// built by createSelectIds and createSelectRowById.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to an implementation class. An unknown
			// discriminator, or a class that is not a CAN frame triggering, gives null, so rows of
			// other frame triggering kinds in the shared table are skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!ICanFrameTriggering.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by AbstractFrameTriggering.class, the common base of the kinds
			// stored in this table, so an id resolves to one object whatever its subtype. A cached
			// object is returned as is; its attributes are not refreshed from this row.
			ICanFrameTriggering o = (ICanFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null) {
				/* Create object */
				try {
					// Without an attribute list the two-argument constructor runs its own query.
					// With a list, the four-argument constructor reads the current row, which
					// saves one select per object.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ICanFrameTriggering) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICanFrameTriggering) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// The new object goes into the cache at once, so later lookups of the same id,
					// including those made while links are set, reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor or an exception inside
					// dbLoad, is wrapped in an unchecked IllegalStateException rather than queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad fetch this object's row by id with its own statement.
		return dbLoad(null, null);
	}

	/**
	 * Loads object from data base.
	 *
	 * @param result ResultSet
	 * @param attributes list of attributes
	 * @return {@code true} if object exists
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queuing, because without an id or database there is nothing
		// to select.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement stmnt = null;
			boolean ownQuery = false;
			// If either argument is missing, the object runs its own query and ignores the other
			// argument, so a result without a matching attribute list is not read.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("CanFrameTriggering_selectClassSingleAttributes");
				// This column order matches the arrays used for insert and update and
				// modelGetAttributeNames; changing one list means changing all of them.
				String[] attrs = new String[] { "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior",
					"j1939requestable" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanFrameTriggering_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error, so callers can treat
					// it as "not found".
					if ((result == null) || (!result.next())) {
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

			/* Check the type */
			try {
				// The discriminator must equal this class's value exactly; a row of any other type
				// queues INVALID_TYPE and returns false before any attribute is touched.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			/* Retrieve the objects */
			try {
				// While m_dbLoop is true, the setters' dbSave() calls return at once, so loading
				// does not write each value back. The finally block clears the flag even when an
				// exception escapes.
				m_dbLoop = true;
				// Attribute columns start after id and discriminator. Example: "category" is at
				// list index 0, so column 3; "j1939requestable" is at index 10, so column 13.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// reading a value; otherwise the value is read and its setter sets the valid bit
				// or non-null field.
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
				idx = attributes.indexOf("identifier") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIdentifier(result.getLong(idx));
				} else {
					setIdentifierInvalid();
				}
				idx = attributes.indexOf("canAddressingMode") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Enum values are stored by name. valueOf throws IllegalArgumentException for
					// an unknown name; only SQLException is caught here, so that exception leaves
					// dbLoad with m_dbLoop still reset by finally.
					setCanAddressingMode(CanAdressingModeType.valueOf(result.getString(idx)));
				} else {
					setCanAddressingModeInvalid();
				}
				idx = attributes.indexOf("rxMask") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setRxMask(result.getLong(idx));
				} else {
					setRxMaskInvalid();
				}
				idx = attributes.indexOf("txMask") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTxMask(result.getLong(idx));
				} else {
					setTxMaskInvalid();
				}
				idx = attributes.indexOf("canFdFrameSupport") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCanFdFrameSupport(result.getBoolean(idx));
				} else {
					setCanFdFrameSupportInvalid();
				}
				idx = attributes.indexOf("canFrameRxBehavior") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCanFrameRxBehavior(CanFrameRxBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					setCanFrameRxBehaviorInvalid();
				}
				idx = attributes.indexOf("canFrameTxBehavior") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCanFrameTxBehavior(CanFrameTxBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					setCanFrameTxBehaviorInvalid();
				}
				idx = attributes.indexOf("j1939requestable") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setJ1939requestable(result.getBoolean(idx));
				} else {
					setJ1939requestableInvalid();
				}
				// Only a result this method opened is closed. A result passed in belongs to the
				// caller's row loop and must stay open for the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all referenced objects.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		/* load references */
		dbLoadFrame(false);
		// References load before children. Each call passes false, so only this level loads and
		// nested entities resolve lazily.
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadPduTriggering(false);

		/* load child elements */
		dbLoadAbsolutelyScheduledTiming(false);
		dbLoadRxIdentifierRange(false);
		dbLoadCanXlFrameTriggeringProps(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Runs only for an attached, persistent object, so the dbSave() calls made by every setter
		// are in-memory only until the first dbSave(TresosDB) inserts the row.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// On a new entity this inserts the row, saves the children and writes all links.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad, so values read from the database are not written straight back.
		if (m_dbLoop) {
			return;
		}
		// An entity whose row is in one database cannot be saved into another; an unsaved entity
		// may be attached to any database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one of the entity and association flag bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// For an entity that already has a row, an explicit database argument lets only refs == DB_SAVE_ASSOCIATIONS
		// through. refs 1 or 3 return without writing, so dbSave(db) on a persistent entity
		// changes nothing.
		if ((tresosDB != null) && (m_dbId >= 0)) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
		// A null argument keeps the current database; a non-null one binds this object to it for
		// all later saves.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		/* Test some conditions */
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, which is the physical channel, must already be attached to the same
		// database, so parents are saved before their frame triggerings.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Work joins an outer transaction if the caller opened one; otherwise this method opens,
		// commits or rolls back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only links, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				/* handle references and childs */

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				/* references */
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

				/* childs */
				dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveRxIdentifierRange(DB_SAVE_ASSOCIATIONS);
				dbSaveCanXlFrameTriggeringProps(DB_SAVE_ASSOCIATIONS);
			} else {
				/* Insert table attributes */
				PreparedStatement stmnt = null;
				if (m_dbId < 0) {
					// Insert path: the row is new because there is no id yet.
					stmnt = accessor.getPreparedStatement("CanFrameTriggering_insertSingleAttributes");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_insertSingleAttributes",
								accessor.createInsertRow("SYS2_FrameTriggering", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask",
									"txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable" }));
						}
						// Parameter 1 is the discriminator and parameters 2 to 12 follow the
						// attribute list order. An invalid attribute is bound as SQL NULL of its
						// column type; for example, an invalid identifier makes parameter 5 NULL
						// INTEGER.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							stmnt.setString(2, getCategory());
						} else {
							stmnt.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							stmnt.setString(3, getUuid());
						} else {
							stmnt.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						} else {
							stmnt.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isIdentifierValid()) {
							stmnt.setLong(5, getIdentifier());
						} else {
							stmnt.setNull(5, java.sql.Types.INTEGER);
						}
						if (isCanAddressingModeValid()) {
							stmnt.setString(6, getCanAddressingMode().toString());
						} else {
							stmnt.setNull(6, java.sql.Types.VARCHAR);
						}
						if (isRxMaskValid()) {
							stmnt.setLong(7, getRxMask());
						} else {
							stmnt.setNull(7, java.sql.Types.INTEGER);
						}
						if (isTxMaskValid()) {
							stmnt.setLong(8, getTxMask());
						} else {
							stmnt.setNull(8, java.sql.Types.INTEGER);
						}
						if (isCanFdFrameSupportValid()) {
							stmnt.setBoolean(9, getCanFdFrameSupport());
						} else {
							stmnt.setNull(9, java.sql.Types.BOOLEAN);
						}
						if (isCanFrameRxBehaviorValid()) {
							stmnt.setString(10, getCanFrameRxBehavior().toString());
						} else {
							stmnt.setNull(10, java.sql.Types.VARCHAR);
						}
						if (isCanFrameTxBehaviorValid()) {
							stmnt.setString(11, getCanFrameTxBehavior().toString());
						} else {
							stmnt.setNull(11, java.sql.Types.VARCHAR);
						}
						if (isJ1939requestableValid()) {
							stmnt.setBoolean(12, getJ1939requestable());
						} else {
							stmnt.setNull(12, java.sql.Types.BOOLEAN);
						}
						// Exactly one inserted row is expected. The return skips the commit, so
						// the finally block rolls back a transaction this method opened.
						if (accessor.executeUpdate(stmnt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id must be known before the children are saved, because their
						// foreign key columns store it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					/* save custom attributes */
					dbSaveCustomAttributes();
					// The object is cached only after it has an id, so cache lookups by id find
					// it.
					accessor.getPersistentEntityCache().addEntity(this);

					/* Save childs */
					dbSaveAbsolutelyScheduledTiming(DB_SAVE_ENTITY);
					// The children above were saved with DB_SAVE_ENTITY so each has its own row
					// and id. When the association flag is set, the second pass below writes the
					// reference links and the children's foreign keys.
					dbSaveRxIdentifierRange(DB_SAVE_ENTITY);
					dbSaveCanXlFrameTriggeringProps(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						/* references */
						dbSaveFrame(DB_SAVE_ASSOCIATIONS);
						dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

						/* childs */
						dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveRxIdentifierRange(DB_SAVE_ASSOCIATIONS);
						dbSaveCanXlFrameTriggeringProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: only the attribute columns of the existing row are rewritten;
					// children and references are not touched.
					stmnt = accessor.getPreparedStatement("CanFrameTriggering_updateSingleAttributes");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask",
									"txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable" }));
						}
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							stmnt.setString(2, getCategory());
						} else {
							stmnt.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							stmnt.setString(3, getUuid());
						} else {
							stmnt.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						} else {
							stmnt.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isIdentifierValid()) {
							stmnt.setLong(5, getIdentifier());
						} else {
							stmnt.setNull(5, java.sql.Types.INTEGER);
						}
						if (isCanAddressingModeValid()) {
							stmnt.setString(6, getCanAddressingMode().toString());
						} else {
							stmnt.setNull(6, java.sql.Types.VARCHAR);
						}
						if (isRxMaskValid()) {
							stmnt.setLong(7, getRxMask());
						} else {
							stmnt.setNull(7, java.sql.Types.INTEGER);
						}
						if (isTxMaskValid()) {
							stmnt.setLong(8, getTxMask());
						} else {
							stmnt.setNull(8, java.sql.Types.INTEGER);
						}
						if (isCanFdFrameSupportValid()) {
							stmnt.setBoolean(9, getCanFdFrameSupport());
						} else {
							stmnt.setNull(9, java.sql.Types.BOOLEAN);
						}
						if (isCanFrameRxBehaviorValid()) {
							stmnt.setString(10, getCanFrameRxBehavior().toString());
						} else {
							stmnt.setNull(10, java.sql.Types.VARCHAR);
						}
						if (isCanFrameTxBehaviorValid()) {
							stmnt.setString(11, getCanFrameTxBehavior().toString());
						} else {
							stmnt.setNull(11, java.sql.Types.VARCHAR);
						}
						if (isJ1939requestableValid()) {
							stmnt.setBoolean(12, getJ1939requestable());
						} else {
							stmnt.setNull(12, java.sql.Types.BOOLEAN);
						}
						// Parameters 1 to 12 match the insert; parameter 13 selects the row by id.
						stmnt.setLong(13, m_dbId);
						// A count other than one, for example when no row has this id, queues an
						// error and leaves the transaction to roll back in the finally block.
						if (accessor.executeUpdate(stmnt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FrameTriggering"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this method began; an outer transaction is left for its
			// owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction this method opened that is still active here was not committed,
			// because of an early return or an SQLException, and is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An object that was never saved has no row and no links to remove.
		if (!dbIsPersistent()) {
			return;
		}
		/* Unset childs */
		unsetAllAbsolutelyScheduledTiming();
		// Children are detached first, each clearing its foreign key, and then the references are
		// unset.
		unsetAllRxIdentifierRange();
		unsetAllCanXlFrameTriggeringProps();

		/* Unset references */
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPduTriggering();
		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/* Remove custom attributes */
		dbDeleteCustomAttributes();

		// The row delete runs in its own transaction unless the caller already holds one.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/* Remove table attributes */
			{
				try {
					PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_removeSingleAttributes");
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS2_FrameTriggering", "ID"));
					}
					stmnt.setLong(1, m_dbId);
					// The update count is not checked; errors from the accessor are queued and the
					// method goes on.
					accessor.executeUpdate(stmnt);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		/* Cleanup object */
		accessor.getPersistentEntityCache().removeEntity(this);
		// After this the object is detached: with m_dbId at -1, dbSave() does nothing, and a later
		// dbSave(TresosDB) would insert a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton.
		return TresosDBFactory.getInstance();
	}


	/**
	 * Instance variable for the value of the containment reference '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @see #getAbsolutelyScheduledTimings
	 */
	private LinkedHashSet<ITtcanAbsolutelyScheduledTiming> m_absolutelyScheduledTimings = null;

	/**
	 * Instance variable for the value of the containment reference '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 *
	 * @see #getRxIdentifierRange
	 */
	private IRxIdentifierRange m_rxIdentifierRange = null;

	/**
	 * Instance variable for the value of the containment reference '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 *
	 * @see #getCanXlFrameTriggeringProps
	 */
	private ICanXlFrameTriggeringProps m_canXlFrameTriggeringProps = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIdentifier(long identifier) throws TresosDBException {
		// Sets bit 0 of m_validMask to mark the identifier present. Example: a mask of 0 becomes
		// 1. dbSave() then rewrites the whole row if the object is attached.
		m_identifier = identifier;
		m_validMask |= (1L << 0);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getIdentifier() {
		return m_identifier;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidIdentifier() throws TresosDBException {
		// The plain getter returns the stored number even when invalid (0 on a new object), while
		// this method throws instead; use it when an absent value must not be read as 0.
		if (!isIdentifierValid()) {
			throw newInvalidQueryException("Identifier");
		}
		return getIdentifier();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIdentifierValid() {
		// The identifier is present only while bit 0 of m_validMask is set.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isIdentifierOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setIdentifierInvalid() throws TresosDBException {
		// Only the bit is cleared; m_identifier keeps its old number, so getIdentifier still
		// returns it while getValidIdentifier throws.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanAddressingMode(CanAdressingModeType canAddressingMode) throws TresosDBException {
		// Validity of this enum attribute is its non-null value, with no mask bit, so passing null
		// here has the same effect as setCanAddressingModeInvalid.
		m_canAddressingMode = canAddressingMode;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanAdressingModeType getCanAddressingMode() {
		return m_canAddressingMode;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanAdressingModeType getValidCanAddressingMode() throws TresosDBException {
		if (!isCanAddressingModeValid()) {
			throw newInvalidQueryException("CanAddressingMode");
		}
		return getCanAddressingMode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanAddressingModeValid() {
		// Present exactly when the field is non-null.
		return m_canAddressingMode != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanAddressingModeOptional() {
		// The only attribute of this class reported as not optional.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanAddressingModeInvalid() throws TresosDBException {
		m_canAddressingMode = null;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setRxMask(long rxMask) throws TresosDBException {
		m_rxMask = rxMask;
		// Uses bit 1 (value 2). Example: a mask of 1 (identifier valid) becomes 3.
		m_validMask |= (1L << 1);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getRxMask() {
		return m_rxMask;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidRxMask() throws TresosDBException {
		if (!isRxMaskValid()) {
			throw newInvalidQueryException("RxMask");
		}
		return getRxMask();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isRxMaskValid() {
		// Only bit 1 decides this; other attributes' bits do not affect it.
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isRxMaskOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setRxMaskInvalid() throws TresosDBException {
		// Clears bit 1 with the complement 2, leaving the other bits and the old number in place.
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTxMask(long txMask) throws TresosDBException {
		m_txMask = txMask;
		// Uses bit 2 (value 4). Example: a mask of 3 becomes 7.
		m_validMask |= (1L << 2);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getTxMask() {
		return m_txMask;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized long getValidTxMask() throws TresosDBException {
		if (!isTxMaskValid()) {
			throw newInvalidQueryException("TxMask");
		}
		return getTxMask();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTxMaskValid() {
		// Only bit 2 decides this.
		return (m_validMask & (1L << 2)) == (1L << 2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isTxMaskOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setTxMaskInvalid() throws TresosDBException {
		// Clears bit 2; m_txMask keeps its previous value.
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFdFrameSupport(boolean canFdFrameSupport) throws TresosDBException {
		m_canFdFrameSupport = canFdFrameSupport;
		// Uses bit 3 (value 8), so false can be told apart from unset.
		m_validMask |= (1L << 3);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getCanFdFrameSupport() {
		return m_canFdFrameSupport;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getValidCanFdFrameSupport() throws TresosDBException {
		if (!isCanFdFrameSupportValid()) {
			throw newInvalidQueryException("CanFdFrameSupport");
		}
		return getCanFdFrameSupport();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFdFrameSupportValid() {
		// A stored false counts as valid while bit 3 is set.
		return (m_validMask & (1L << 3)) == (1L << 3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFdFrameSupportOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFdFrameSupportInvalid() throws TresosDBException {
		// Clears bit 3 only.
		m_validMask &= ~(1L << 3);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFrameRxBehavior(CanFrameRxBehaviorEnum canFrameRxBehavior) throws TresosDBException {
		// As with the addressing mode, null here is the same as invalid.
		m_canFrameRxBehavior = canFrameRxBehavior;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanFrameRxBehaviorEnum getCanFrameRxBehavior() {
		return m_canFrameRxBehavior;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanFrameRxBehaviorEnum getValidCanFrameRxBehavior() throws TresosDBException {
		if (!isCanFrameRxBehaviorValid()) {
			throw newInvalidQueryException("CanFrameRxBehavior");
		}
		return getCanFrameRxBehavior();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFrameRxBehaviorValid() {
		// Present exactly when the field is non-null.
		return m_canFrameRxBehavior != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFrameRxBehaviorOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFrameRxBehaviorInvalid() throws TresosDBException {
		m_canFrameRxBehavior = null;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFrameTxBehavior(CanFrameTxBehaviorEnum canFrameTxBehavior) throws TresosDBException {
		// Null passed here marks the attribute invalid.
		m_canFrameTxBehavior = canFrameTxBehavior;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanFrameTxBehaviorEnum getCanFrameTxBehavior() {
		return m_canFrameTxBehavior;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized CanFrameTxBehaviorEnum getValidCanFrameTxBehavior() throws TresosDBException {
		if (!isCanFrameTxBehaviorValid()) {
			throw newInvalidQueryException("CanFrameTxBehavior");
		}
		return getCanFrameTxBehavior();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFrameTxBehaviorValid() {
		// Present exactly when the field is non-null.
		return m_canFrameTxBehavior != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isCanFrameTxBehaviorOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setCanFrameTxBehaviorInvalid() throws TresosDBException {
		m_canFrameTxBehavior = null;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setJ1939requestable(boolean j1939requestable) throws TresosDBException {
		m_j1939requestable = j1939requestable;
		// Uses bit 4 (value 16); bits above 4 of m_validMask are not used by this class.
		m_validMask |= (1L << 4);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getJ1939requestable() {
		return m_j1939requestable;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean getValidJ1939requestable() throws TresosDBException {
		if (!isJ1939requestableValid()) {
			throw newInvalidQueryException("J1939requestable");
		}
		return getJ1939requestable();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isJ1939requestableValid() {
		// A stored false counts as valid while bit 4 is set.
		return (m_validMask & (1L << 4)) == (1L << 4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized boolean isJ1939requestableOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void setJ1939requestableInvalid() throws TresosDBException {
		// Clears bit 4 only.
		m_validMask &= ~(1L << 4);
		dbSave();
	}

	/**
	 * Replaces all values of the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTimings New associated entities
	 */
	protected void setAbsolutelyScheduledTimings_(Set<ITtcanAbsolutelyScheduledTiming> absolutelyScheduledTimings) {
		// The current set is copied before removing, because each removal changes the live set
		// being read. A null argument only removes the existing timings.
		Set<? extends ITtcanAbsolutelyScheduledTiming> entities = getAbsolutelyScheduledTimings();
		if (entities != null) {
			for (ITtcanAbsolutelyScheduledTiming entity : new ArrayList<ITtcanAbsolutelyScheduledTiming>(entities)) {
				removeAbsolutelyScheduledTiming(entity);
			}
		}
		if (absolutelyScheduledTimings != null) {
			for (ITtcanAbsolutelyScheduledTiming entity : absolutelyScheduledTimings) {
				addAbsolutelyScheduledTiming(entity);
			}
		}
	}

	/**
	 * Returns the values of the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}' as implementation objects.
	 *
	 * @return Set of associated entities
	 */
	protected LinkedHashSet<TtcanAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings_() {
		// Returns the live field cast to implementation types through Object, not a copy, unlike
		// the public getter that wraps it read-only.
		dbLoadAbsolutelyScheduledTiming(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<TtcanAbsolutelyScheduledTiming> result = (LinkedHashSet<TtcanAbsolutelyScheduledTiming>)(Object)m_absolutelyScheduledTimings;
		return result;
	}

	/**
	 * Adds a value to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to add to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	@Override
	public void addAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// A null argument fails the assertion before anything loads.
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		// Adding a timing that is already in the set does nothing.
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			return;
		}
		// Checks run before any link is made, so a refused child leaves both sides unchanged. Only
		// the child's setter is called after that; this set changes when
		// nonRecursiveAddAbsolutelyScheduledTiming runs.
		checkAddAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		((TtcanAbsolutelyScheduledTiming)absolutelyScheduledTiming).nonRecursiveSetCanFrameTriggering(this);
	}

	/**
	 * Adds a value to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to add to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// Adds to the set and writes the foreign key with no checks and no call back to the child,
		// so the caller must have checked the child and set its owner.
		dbLoadAbsolutelyScheduledTiming(false);
		m_absolutelyScheduledTimings.add(absolutelyScheduledTiming);
		dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		clearShortNameCache();
	}

	/**
	 * Checks if given entity can be added to specified association.
	 * Throws TresosDBException in case of error.
	 *
	 * @param absolutelyScheduledTiming entity to add
	 * @throws TresosDBException
	 */
	private void checkAddAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// Null is accepted silently here; the public add already asserted non-null.
		if (absolutelyScheduledTiming == null) {
			return;
		}
		IClassEntity parent = (IClassEntity)((IClassEntity)absolutelyScheduledTiming).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity and cannot become
		// a child.
		if ((absolutelyScheduledTiming.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Refused only when both sides are attached to different databases; an unattached side
		// passes.
		if ((this.dbGetTresosDB() != null) && (absolutelyScheduledTiming.dbGetTresosDB() != null) && (this.dbGetTresosDB() != absolutelyScheduledTiming.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (absolutelyScheduledTiming instanceof IIdentifiableClassEntity) {
			// Identifiable children must not clash by short name with existing children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)absolutelyScheduledTiming);
		}
	}

	/**
	 * Removes a value from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to remove from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	@Override
	public void removeAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// Removing a timing that is not in the set does nothing.
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
			// The child's owner is cleared before its foreign key is set to NULL.
			absolutelyScheduledTiming.setCanFrameTriggering(null);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
			clearShortNameCache();
		}
	}

	/**
	 * Removes a value from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to remove from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// Like the public remove, but does not call back into the child.
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
			clearShortNameCache();
		}
	}

	/**
	 * Unsets all values of the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllAbsolutelyScheduledTiming() throws TresosDBException {
		// Iterates over a copy, because the children's setters can remove entries from the live
		// set while the loop runs.
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings == null) return;
		for (ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming : new ArrayList<>(m_absolutelyScheduledTimings)) {
			absolutelyScheduledTiming.setCanFrameTriggering(null);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		}
		m_absolutelyScheduledTimings.clear();
		clearShortNameCache();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends ITtcanAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings() throws TresosDBException {
		dbLoadAbsolutelyScheduledTiming(false);
		// The read-only view is backed by the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_absolutelyScheduledTimings);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAbsolutelyScheduledTimingOptional() {
		return true;
	}

	/**
	 * Sets a value to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to set to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	private void dbSetAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException {
		// Writes with both entity and association flags, so a new child gets its row and links.
		dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
	}

	/**
	 * List of cross references.
	 */
	private HashSet<ITtcanAbsolutelyScheduledTiming> m_dbIsSetAbsolutelyScheduledTimings = new HashSet<>(4);

	/**
	 * Sets a value to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to set to the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	private void dbSetAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming, int ref) throws TresosDBException {
		/* Save object */
		if (dbIsPersistent()) {
			// Only when this triggering has a row; otherwise the link stays in memory until
			// dbSaveAbsolutelyScheduledTiming runs after the insert.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so it has an id for the update below; a saved
				// child is saved again only during an association pass.
				if (!((IPersistentEntity)absolutelyScheduledTiming).dbIsPersistent()) {
					((IPersistentEntity)absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
				}

				// m_dbIsSetAbsolutelyScheduledTimings records children whose foreign key is
				// already written, so repeated saves skip the update.
				if (!m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
					/* Add cross reference */
					long otherId = ((IPersistentEntity)absolutelyScheduledTiming).dbGetId();
					PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbSetAbsolutelyScheduledTiming");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbSetAbsolutelyScheduledTiming",
								accessor.createUpdateRow("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, new String[] { "TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID" }));
						}
						// Parameter 1 is this triggering's id stored in the child's foreign key;
						// parameter 2 selects the child row.
						stmnt.setLong(1, m_dbId);
						stmnt.setLong(2, otherId);
						dbExecuteUpdate(stmnt);
						// The child is recorded only after the update succeeds, so a failed write
						// is retried on the next save.
						m_dbIsSetAbsolutelyScheduledTimings.add(absolutelyScheduledTiming);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Unsets a value from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'.
	 *
	 * @param absolutelyScheduledTiming Value to unset from the association '{@link #getAbsolutelyScheduledTimings <em>Absolutely Scheduled Timings</em>}'. Must not be null.
	 */
	private void dbUnsetAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming absolutelyScheduledTiming) {
		// The foreign key is cleared only when both sides are persistent and the link was written
		// through this object.
		if (dbIsPersistent() && ((IPersistentEntity)absolutelyScheduledTiming).dbIsPersistent()) {
			if (m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
				/* Remove cross reference */
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = ((IPersistentEntity)absolutelyScheduledTiming).dbGetId();
					PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbSetAbsolutelyScheduledTiming");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbSetAbsolutelyScheduledTiming",
								accessor.createUpdateRow("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, new String[] { "TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID" }));
						}
						// Binding NULL detaches the child row from any triggering.
						stmnt.setNull(1, java.sql.Types.INTEGER);
						stmnt.setLong(2, otherId);
						dbExecuteUpdate(stmnt);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
		// Removed from the record in every case, so adding the child again writes its foreign key
		// anew.
		m_dbIsSetAbsolutelyScheduledTimings.remove(absolutelyScheduledTiming);
	}

	/**
	 * Resolves association.
	 */
	protected void dbLoadAbsolutelyScheduledTiming(boolean recurse) {
		// Unattached objects skip the database and fall through to the empty-set default at the
		// end.
		if (dbIsPersistent()) {
			/* Get object */
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 0 of this type's cache entry marks timings as loaded for all triggerings of
				// this type. Without recurse the set only needs creating if this instance owns
				// none.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_absolutelyScheduledTimings == null) {
							m_absolutelyScheduledTimings = new LinkedHashSet<>();
						}
						return;
					}
					// recurse forces a reload, starting from an empty field.
					m_absolutelyScheduledTimings = null;
				}
				List<String> dbLoadAttributesAbsolutelyScheduledTiming = Arrays.asList("timeMark", "trigger");

				/* Load array */
				PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbLoadAbsolutelyScheduledTiming");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbLoadAbsolutelyScheduledTiming",
							accessor.createSelectRow("SYS2_TtcanAbsolutelyScheduledTiming", "ID", null, "TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID",
								dbLoadAttributesAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesAbsolutelyScheduledTiming.size()])));
					}
					List<Pair<Long, ITtcanAbsolutelyScheduledTiming>> referencedIds = new ArrayList<>();
					// The loaded pairs hold the owner id next to each timing, so the loop below
					// can give a timing to another triggering than this one.
					TtcanAbsolutelyScheduledTiming.dbClassLoadTtcanAbsolutelyScheduledTiming(m_tresosDB, stmnt, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);

					/* Set links */
					boolean isDbClassLoadCanFrameTriggering = false;
					for (Pair<Long, ITtcanAbsolutelyScheduledTiming> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// An owner not yet cached makes every triggering load once, after which
						// the lookup is tried again; later misses in the same loop do not reload.
						ICanFrameTriggering other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadCanFrameTriggering) {
								dbClassLoadCanFrameTriggering(m_tresosDB, false);
								isDbClassLoadCanFrameTriggering = true;
								other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
							}
						}
						// The instanceof test also skips owners still missing after that load.
						if (other instanceof CanFrameTriggering) {
							if (((CanFrameTriggering)other).m_absolutelyScheduledTimings == null) {
								((CanFrameTriggering)other).m_absolutelyScheduledTimings = new LinkedHashSet<>();
							}
							((CanFrameTriggering)other).m_absolutelyScheduledTimings.add(referencedId.getLast());
							((CanFrameTriggering)other).m_dbIsSetAbsolutelyScheduledTimings.add(referencedId.getLast());
						}
					}
					/* Mark as loaded */
					cache.setLoaded(this.dbGetType(), 0);
					// After the flag above is set, later calls skip the query. The short-name
					// cache is cleared because the child set has changed.
					clearShortNameCache();
				} catch (TresosDBException e) {
					// On failure the flag is not set, so the next call tries the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Makes sure the field is never null after this method, including for unattached objects.
		synchronized (this) {
			if (m_absolutelyScheduledTimings == null) {
				m_absolutelyScheduledTimings = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Saves all changes to database.
	 *
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	protected void dbSaveAbsolutelyScheduledTiming(int ref) throws TresosDBException {
		// Called by dbSave after the row exists; writes each child's row or link using the given
		// flags.
		if (dbIsPersistent()) {
			if (m_absolutelyScheduledTimings != null) {
				for (ITtcanAbsolutelyScheduledTiming o : m_absolutelyScheduledTimings) {
					dbSetAbsolutelyScheduledTiming(o, ref);
				}
			} else {
				m_absolutelyScheduledTimings = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Sets the value of the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 *
	 * @param rxIdentifierRange New associated entity
	 */
	protected void setRxIdentifierRange_(IRxIdentifierRange rxIdentifierRange) {
		// Wrapper that lets the protected form reach the public setter.
		setRxIdentifierRange(rxIdentifierRange);
	}

	/**
	 * Returns the value of the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}' as implementation object.
	 *
	 * @return rxIdentifierRange
	 */
	protected RxIdentifierRange getRxIdentifierRange_() {
		// Loads the association first; the cast assumes the stored value is the RxIdentifierRange
		// implementation.
		dbLoadRxIdentifierRange(false);
		return (RxIdentifierRange)m_rxIdentifierRange;
	}

	/**
	 * Sets a new value associated by aggregation.
	 *
	 * @param rxIdentifierRange New value. Might be null.
	 * @throws TresosDBException
	 */
	@Override
	public void setRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		dbLoadRxIdentifierRange(false);
		// Identity match ends the call; when both are null this return also keeps the cast below
		// from running on a null field.
		if (m_rxIdentifierRange == rxIdentifierRange) return;
		checkSetRxIdentifierRange(rxIdentifierRange);
		// The change is made through the child: null detaches the current range, and a non-null
		// range is told to point here. This field changes when nonRecursiveSetRxIdentifierRange
		// runs.
		if (rxIdentifierRange == null) {
			((RxIdentifierRange)m_rxIdentifierRange).nonRecursiveSetCanFrameTriggering(null);
		} else {
			((RxIdentifierRange)rxIdentifierRange).nonRecursiveSetCanFrameTriggering(this);
		}
	}

	/**
	 * Sets a new value associated by aggregation.
	 *
	 * @param rxIdentifierRange New value. Might be null.
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		// Replaces the field without calling back into the child. A foreign key is written only
		// for a non-null value; null just clears the field.
		dbLoadRxIdentifierRange(false);
		if (m_rxIdentifierRange == rxIdentifierRange) return;
		m_rxIdentifierRange = rxIdentifierRange;
		if (m_rxIdentifierRange != null) {
			dbSetRxIdentifierRange(m_rxIdentifierRange);
		}
		clearShortNameCache();
	}

	/**
	 * Checks if given entity can be set as new value of the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 * Throws TresosDBException in case of error.
	 *
	 * @param rxIdentifierRange value to be set
	 * @throws TresosDBException
	 */
	private void checkSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		// Same checks as for timings: no root entities, no cross-database links, unique short
		// names.
		if (rxIdentifierRange == null) return;
		IClassEntity parent = (IClassEntity)((IClassEntity)rxIdentifierRange).modelGetParent();
		if ((rxIdentifierRange.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (rxIdentifierRange.dbGetTresosDB() != null) && (this.dbGetTresosDB() != rxIdentifierRange.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rxIdentifierRange instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)rxIdentifierRange);
		}
	}

	/**
	 * Unsets all values of the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllRxIdentifierRange() throws TresosDBException {
		// The only value is cleared through the public setter.
		setRxIdentifierRange(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRxIdentifierRange getRxIdentifierRange() throws TresosDBException {
		dbLoadRxIdentifierRange(false);
		return m_rxIdentifierRange;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRxIdentifierRange getValidRxIdentifierRange() throws TresosDBException {
		// Throws when no range is set, where getRxIdentifierRange would return null.
		if (!isRxIdentifierRangeValid()) {
			throw newInvalidQueryException("RxIdentifierRange");
		}
		return getRxIdentifierRange();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRxIdentifierRangeValid() throws TresosDBException {
		// Loads first, so an unloaded persistent object does not report false by mistake.
		dbLoadRxIdentifierRange(false);
		return m_rxIdentifierRange != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRxIdentifierRangeOptional() {
		return true;
	}

	/**
	 * Sets a value to the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 *
	 * @param rxIdentifierRange Value to set to the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	private void dbSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException {
		// Both flags, as for timings.
		dbSetRxIdentifierRange(rxIdentifierRange, DB_SAVE_BOTH);
	}

	/**
	 * Sets a value to the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'.
	 *
	 * @param rxIdentifierRange Value to set to the association '{@link #getRxIdentifierRange <em>Rx Identifier Range</em>}'. Must not be null.
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	private void dbSetRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, int ref) throws TresosDBException {
		/* Save object */
		if (dbIsPersistent()) {
			// No record of written links is kept here, so the foreign key update runs on every
			// call.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IPersistentEntity)rxIdentifierRange).dbIsPersistent()) {
					((IPersistentEntity)rxIdentifierRange).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)rxIdentifierRange).dbSave(m_tresosDB, ref);
				}

				/* Add cross reference */
				long otherId = ((IPersistentEntity)rxIdentifierRange).dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbSetRxIdentifierRange");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbSetRxIdentifierRange",
							accessor.createUpdateRow("SYS2_RxIdentifierRange", "ID", null, new String[] { "RxIdentifierRange_CanFrameTriggering_ID" }));
					}
					// Parameter 1 is this triggering's id; parameter 2 selects the range row.
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Resolves association.
	 */
	protected void dbLoadRxIdentifierRange(boolean recurse) {
		// Flag 1 of the type's cache entry guards this association; unlike timings there is no
		// empty default, because the value is a single object or null.
		if (dbIsPersistent()) {
			/* Get object */
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Runs when forced by recurse or when no triggering of this type has loaded ranges
				// yet.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesRxIdentifierRange = Arrays.asList("lowerCanId", "upperCanId");

					/* Load array */
					PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbLoadRxIdentifierRange");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbLoadRxIdentifierRange",
								accessor.createSelectRow("SYS2_RxIdentifierRange", "ID", null, "RxIdentifierRange_CanFrameTriggering_ID",
									dbLoadAttributesRxIdentifierRange.toArray(new String[dbLoadAttributesRxIdentifierRange.size()])));
						}
						List<Pair<Long, IRxIdentifierRange>> referencedIds = new ArrayList<>();
						RxIdentifierRange.dbClassLoadRxIdentifierRange(m_tresosDB, stmnt, dbLoadAttributesRxIdentifierRange, recurse, referencedIds);

						/* Set links */
						m_rxIdentifierRange = null;
						// The field was reset just before this loop, so a range gone from the
						// database leaves it null. If several rows name the same owner, the last
						// one read is kept.
						boolean isDbClassLoadCanFrameTriggering = false;
						for (Pair<Long, IRxIdentifierRange> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							ICanFrameTriggering other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadCanFrameTriggering) {
									dbClassLoadCanFrameTriggering(m_tresosDB, false);
									isDbClassLoadCanFrameTriggering = true;
									other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
								}
							}
							// Ranges whose owner cannot be found are dropped.
							if (other instanceof CanFrameTriggering) {
								((CanFrameTriggering)other).m_rxIdentifierRange = referencedId.getLast();
							}
						}
						/* Mark as loaded */
						cache.setLoaded(this.dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// Returns without setting the flag, so the next access retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Saves all changes to database.
	 *
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	protected void dbSaveRxIdentifierRange(int ref) throws TresosDBException {
		// Nothing is written when no range is set.
		if (dbIsPersistent()) {
			if (m_rxIdentifierRange != null) {
				dbSetRxIdentifierRange(m_rxIdentifierRange, ref);
			}
		}
	}

	/**
	 * Sets the value of the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 *
	 * @param canXlFrameTriggeringProps New associated entity
	 */
	protected void setCanXlFrameTriggeringProps_(ICanXlFrameTriggeringProps canXlFrameTriggeringProps) {
		// Wrapper that lets the protected form reach the public setter.
		setCanXlFrameTriggeringProps(canXlFrameTriggeringProps);
	}

	/**
	 * Returns the value of the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}' as implementation object.
	 *
	 * @return canXlFrameTriggeringProps
	 */
	protected CanXlFrameTriggeringProps getCanXlFrameTriggeringProps_() {
		// The cast assumes the stored value is the CanXlFrameTriggeringProps implementation.
		dbLoadCanXlFrameTriggeringProps(false);
		return (CanXlFrameTriggeringProps)m_canXlFrameTriggeringProps;
	}

	/**
	 * Sets a new value associated by aggregation.
	 *
	 * @param canXlFrameTriggeringProps New value. Might be null.
	 * @throws TresosDBException
	 */
	@Override
	public void setCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps) throws TresosDBException {
		dbLoadCanXlFrameTriggeringProps(false);
		// As for the range, identity ends the call and keeps the null field from being cast.
		if (m_canXlFrameTriggeringProps == canXlFrameTriggeringProps) return;
		checkSetCanXlFrameTriggeringProps(canXlFrameTriggeringProps);
		// Changes go through the child: null detaches the current properties, and a non-null value
		// is told to point here.
		if (canXlFrameTriggeringProps == null) {
			((CanXlFrameTriggeringProps)m_canXlFrameTriggeringProps).nonRecursiveSetCanFrameTriggering(null);
		} else {
			((CanXlFrameTriggeringProps)canXlFrameTriggeringProps).nonRecursiveSetCanFrameTriggering(this);
		}
	}

	/**
	 * Sets a new value associated by aggregation.
	 *
	 * @param canXlFrameTriggeringProps New value. Might be null.
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps) throws TresosDBException {
		// Replaces the field without calling back; the foreign key is written only for a non-null
		// value.
		dbLoadCanXlFrameTriggeringProps(false);
		if (m_canXlFrameTriggeringProps == canXlFrameTriggeringProps) return;
		m_canXlFrameTriggeringProps = canXlFrameTriggeringProps;
		if (m_canXlFrameTriggeringProps != null) {
			dbSetCanXlFrameTriggeringProps(m_canXlFrameTriggeringProps);
		}
		clearShortNameCache();
	}

	/**
	 * Checks if given entity can be set as new value of the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 * Throws TresosDBException in case of error.
	 *
	 * @param canXlFrameTriggeringProps value to be set
	 * @throws TresosDBException
	 */
	private void checkSetCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps) throws TresosDBException {
		// Same three checks as for the other children.
		if (canXlFrameTriggeringProps == null) return;
		IClassEntity parent = (IClassEntity)((IClassEntity)canXlFrameTriggeringProps).modelGetParent();
		if ((canXlFrameTriggeringProps.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (canXlFrameTriggeringProps.dbGetTresosDB() != null) && (this.dbGetTresosDB() != canXlFrameTriggeringProps.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (canXlFrameTriggeringProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)canXlFrameTriggeringProps);
		}
	}

	/**
	 * Unsets all values of the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllCanXlFrameTriggeringProps() throws TresosDBException {
		// The only value is cleared through the public setter.
		setCanXlFrameTriggeringProps(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ICanXlFrameTriggeringProps getCanXlFrameTriggeringProps() throws TresosDBException {
		dbLoadCanXlFrameTriggeringProps(false);
		return m_canXlFrameTriggeringProps;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ICanXlFrameTriggeringProps getValidCanXlFrameTriggeringProps() throws TresosDBException {
		// Throws when unset, where the plain getter returns null.
		if (!isCanXlFrameTriggeringPropsValid()) {
			throw newInvalidQueryException("CanXlFrameTriggeringProps");
		}
		return getCanXlFrameTriggeringProps();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCanXlFrameTriggeringPropsValid() throws TresosDBException {
		// Loads first, so the answer reflects the database.
		dbLoadCanXlFrameTriggeringProps(false);
		return m_canXlFrameTriggeringProps != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCanXlFrameTriggeringPropsOptional() {
		return true;
	}

	/**
	 * Sets a value to the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 *
	 * @param canXlFrameTriggeringProps Value to set to the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'. Must not be null.
	 * @throws TresosDBException
	 */
	private void dbSetCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps) throws TresosDBException {
		dbSetCanXlFrameTriggeringProps(canXlFrameTriggeringProps, DB_SAVE_BOTH);
	}

	/**
	 * Sets a value to the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'.
	 *
	 * @param canXlFrameTriggeringProps Value to set to the association '{@link #getCanXlFrameTriggeringProps <em>Can Xl Frame Triggering Props</em>}'. Must not be null.
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	private void dbSetCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps, int ref) throws TresosDBException {
		/* Save object */
		if (dbIsPersistent()) {
			// Like the range link, the foreign key update is sent on every call, with no record of
			// written links.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IPersistentEntity)canXlFrameTriggeringProps).dbIsPersistent()) {
					((IPersistentEntity)canXlFrameTriggeringProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)canXlFrameTriggeringProps).dbSave(m_tresosDB, ref);
				}

				/* Add cross reference */
				long otherId = ((IPersistentEntity)canXlFrameTriggeringProps).dbGetId();
				PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbSetCanXlFrameTriggeringProps");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbSetCanXlFrameTriggeringProps",
							accessor.createUpdateRow("SYS2_CanXlFrameTriggeringProps", "ID", null, new String[] { "CanXlFrameTriggeringProps_CanFrameTriggering_ID" }));
					}
					// Parameter 1 is this triggering's id; parameter 2 selects the properties row.
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Resolves association.
	 */
	protected void dbLoadCanXlFrameTriggeringProps(boolean recurse) {
		// Flag 2 of the type's cache entry guards this association.
		if (dbIsPersistent()) {
			/* Get object */
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesCanXlFrameTriggeringProps = Arrays.asList("acceptanceField", "priorityId", "sduType", "vcid");

					/* Load array */
					PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_dbLoadCanXlFrameTriggeringProps");
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement("CanFrameTriggering_dbLoadCanXlFrameTriggeringProps",
								accessor.createSelectRow("SYS2_CanXlFrameTriggeringProps", "ID", null, "CanXlFrameTriggeringProps_CanFrameTriggering_ID",
									dbLoadAttributesCanXlFrameTriggeringProps.toArray(new String[dbLoadAttributesCanXlFrameTriggeringProps.size()])));
						}
						List<Pair<Long, ICanXlFrameTriggeringProps>> referencedIds = new ArrayList<>();
						CanXlFrameTriggeringProps.dbClassLoadCanXlFrameTriggeringProps(m_tresosDB, stmnt, dbLoadAttributesCanXlFrameTriggeringProps, recurse, referencedIds);

						/* Set links */
						m_canXlFrameTriggeringProps = null;
						// The field was reset to null just before this, so properties removed from
						// the database leave it unset; with several rows per owner the last one
						// wins.
						boolean isDbClassLoadCanFrameTriggering = false;
						for (Pair<Long, ICanXlFrameTriggeringProps> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							ICanFrameTriggering other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadCanFrameTriggering) {
									dbClassLoadCanFrameTriggering(m_tresosDB, false);
									isDbClassLoadCanFrameTriggering = true;
									other = (ICanFrameTriggering)cache.getEntity(dbGetType(), id);
								}
							}
							// Properties whose owner cannot be found are dropped.
							if (other instanceof CanFrameTriggering) {
								((CanFrameTriggering)other).m_canXlFrameTriggeringProps = referencedId.getLast();
							}
						}
						/* Mark as loaded */
						cache.setLoaded(this.dbGetType(), 2);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// The flag stays unset on failure, so the next access retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Saves all changes to database.
	 *
	 * @param ref flags defining recursion
	 * @throws TresosDBException
	 */
	protected void dbSaveCanXlFrameTriggeringProps(int ref) throws TresosDBException {
		// Nothing is written when no properties are set.
		if (dbIsPersistent()) {
			if (m_canXlFrameTriggeringProps != null) {
				dbSetCanXlFrameTriggeringProps(m_canXlFrameTriggeringProps, ref);
			}
		}
	}

	/**
	 * Helper method for parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types accepted as containers of a frame triggering.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The physical channel is the one link that modelGetParent consults.
		parent = (IClassEntity)getPhysicalChannel();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelHasParent() {
		// True exactly when a physical channel is set.
		if (modelGetParent() != null) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Uses the protected constructor: a fresh UUID, no short name, not attached.
		return new CanFrameTriggering();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// A timing counts as this object's child when its own parent pointer is this object; the
		// single-valued children count only when they are the current value; anything else gives
		// null.
		if (entity instanceof ITtcanAbsolutelyScheduledTiming) {
			if (entity.modelGetParent() == this) {
				return "absolutelyScheduledTiming";
			}
		}
		if (entity instanceof IRxIdentifierRange) {
			if (getRxIdentifierRange() == entity) {
				return "rxIdentifierRange";
			}
		}
		if (entity instanceof ICanXlFrameTriggeringProps) {
			if (getCanXlFrameTriggeringProps() == entity) {
				return "canXlFrameTriggeringProps";
			}
		}
		return null;
	}

	/**
	 * Returns whether this entity accepts children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * List of child names.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// Built on first call and shared by all instances as a read-only list.
			List<String> modelChildNames = Arrays.asList("absolutelyScheduledTiming", "rxIdentifierRange", "canXlFrameTriggeringProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		// Timings come first, then the range and the properties when set.
		results.addAll(getAbsolutelyScheduledTimings_());
		IClassEntity rxIdentifierRange = (IClassEntity)getRxIdentifierRange();
		if (rxIdentifierRange != null) {
			results.add(rxIdentifierRange);
		}
		IClassEntity canXlFrameTriggeringProps = (IClassEntity)getCanXlFrameTriggeringProps();
		if (canXlFrameTriggeringProps != null) {
			results.add(canXlFrameTriggeringProps);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Child names are matched exactly; an unknown name throws, and a null name throws
		// NullPointerException from the String switch.
		switch (name) {
			case "absolutelyScheduledTiming":
				results.addAll(getAbsolutelyScheduledTimings_());
				break;
			case "rxIdentifierRange":
				IClassEntity rxIdentifierRange = (IClassEntity)getRxIdentifierRange();
				if (rxIdentifierRange != null) {
					results.add(rxIdentifierRange);
				}
				break;
			case "canXlFrameTriggeringProps":
				IClassEntity canXlFrameTriggeringProps = (IClassEntity)getCanXlFrameTriggeringProps();
				if (canXlFrameTriggeringProps != null) {
					results.add(canXlFrameTriggeringProps);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "absolutelyScheduledTiming":
			// Each branch checks the child's type first; for the single-valued children, adding
			// replaces any current value.
			if (!(child instanceof ITtcanAbsolutelyScheduledTiming)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITtcanAbsolutelyScheduledTiming.class.getSimpleName());
			}
			addAbsolutelyScheduledTiming((ITtcanAbsolutelyScheduledTiming)child);
			break;
			case "rxIdentifierRange":
			if (!(child instanceof IRxIdentifierRange)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRxIdentifierRange.class.getSimpleName());
			}
			setRxIdentifierRange((IRxIdentifierRange)child);
			break;
			case "canXlFrameTriggeringProps":
			if (!(child instanceof ICanXlFrameTriggeringProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanXlFrameTriggeringProps.class.getSimpleName());
			}
			setCanXlFrameTriggeringProps((ICanXlFrameTriggeringProps)child);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "absolutelyScheduledTiming":
			if (!(child instanceof ITtcanAbsolutelyScheduledTiming)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITtcanAbsolutelyScheduledTiming.class.getSimpleName());
			}
			removeAbsolutelyScheduledTiming((ITtcanAbsolutelyScheduledTiming)child);
			break;
			case "rxIdentifierRange":
			if (!(child instanceof IRxIdentifierRange)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRxIdentifierRange.class.getSimpleName());
			}
			// Only the type of the given child is checked; the slot is cleared whichever instance
			// was passed.
			setRxIdentifierRange(null);
			break;
			case "canXlFrameTriggeringProps":
			if (!(child instanceof ICanXlFrameTriggeringProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanXlFrameTriggeringProps.class.getSimpleName());
			}
			// As with the range, the slot is cleared whatever instance was passed.
			setCanXlFrameTriggeringProps(null);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "absolutelyScheduledTiming":
			// Timings are many-valued; the range and properties hold one value each.
			return false;
			case "rxIdentifierRange":
			return true;
			case "canXlFrameTriggeringProps":
			return true;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "absolutelyScheduledTiming":
			return false;
			case "rxIdentifierRange":
			return false;
			case "canXlFrameTriggeringProps":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "absolutelyScheduledTiming":
			return false;
			case "rxIdentifierRange":
			return false;
			case "canXlFrameTriggeringProps":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * List of reference names.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the interface type expected for each child name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "absolutelyScheduledTiming":
				return ITtcanAbsolutelyScheduledTiming.class;
			case "rxIdentifierRange":
				return IRxIdentifierRange.class;
			case "canXlFrameTriggeringProps":
				return ICanXlFrameTriggeringProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The physical channel is not listed; it is reported through modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList("frame", "framePort", "pduTriggering");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all references.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		/* return all references */
		List<IClassEntity> results = new LinkedList<>();
		// Frame first, then frame ports, then PDU triggerings; the raw casts let the interface
		// collections join a list of IClassEntity.
		if (getFrame() != null) {
			results.add((IClassEntity)getFrame());
		}
		results.addAll((Collection<? extends IClassEntity>)(Collection)getFramePorts());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPduTriggerings());
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// A null frame or empty collection gives an empty list rather than an error.
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "frame":
				if (getFrame() != null) {
					results.add((IClassEntity)getFrame());
				}
				break;
			case "framePort":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getFramePorts());
				break;
			case "pduTriggering":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPduTriggerings());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "frame":
			return false;
			case "framePort":
			return false;
			case "pduTriggering":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "frame":
			return true;
			case "framePort":
			return true;
			case "pduTriggering":
			return true;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "frame":
			return false;
			case "framePort":
			return false;
			case "pduTriggering":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "frame":
			// Setting a frame replaces any current one; ports and PDU triggerings are added to
			// their sets.
			if (!(ref instanceof IFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
			}
			setFrame((IFrame)ref);
			break;
			case "framePort":
			if (!(ref instanceof IFramePort)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
			}
			addFramePort((IFramePort)ref);
			break;
			case "pduTriggering":
			if (!(ref instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
			}
			addPduTriggering((IPduTriggering)ref);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "frame":
			if (!(ref instanceof IFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
			}
			// Only the type of the given frame is checked; the frame slot is cleared whichever
			// instance was passed.
			setFrame(null);
			break;
			case "framePort":
			if (!(ref instanceof IFramePort)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
			}
			removeFramePort((IFramePort)ref);
			break;
			case "pduTriggering":
			if (!(ref instanceof IPduTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
			}
			removePduTriggering((IPduTriggering)ref);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Frame holds one value; ports and PDU triggerings hold many.
		switch (name) {
			case "frame":
			return true;
			case "framePort":
			return false;
			case "pduTriggering":
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * List of attribute names.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface type expected for each reference name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "frame":
				return IFrame.class;
			case "framePort":
				return IFramePort.class;
			case "pduTriggering":
				return IPduTriggering.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same order as the column list used by dbLoad and by the insert and update
			// statements.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "identifier",
				"canAddressingMode", "rxMask", "txMask", "canFdFrameSupport",
				"canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list; primitive values are boxed to Long or
		// Boolean.
		List<Object> results = new LinkedList<>();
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
			case "identifier":
			if (isIdentifierValid()) {
				results.add(getIdentifier());
			}
			break;
			case "canAddressingMode":
			if (isCanAddressingModeValid()) {
				results.add(getCanAddressingMode());
			}
			break;
			case "rxMask":
			if (isRxMaskValid()) {
				results.add(getRxMask());
			}
			break;
			case "txMask":
			if (isTxMaskValid()) {
				results.add(getTxMask());
			}
			break;
			case "canFdFrameSupport":
			if (isCanFdFrameSupportValid()) {
				results.add(getCanFdFrameSupport());
			}
			break;
			case "canFrameRxBehavior":
			if (isCanFrameRxBehaviorValid()) {
				results.add(getCanFrameRxBehavior());
			}
			break;
			case "canFrameTxBehavior":
			if (isCanFrameTxBehaviorValid()) {
				results.add(getCanFrameTxBehavior());
			}
			break;
			case "j1939requestable":
			if (isJ1939requestableValid()) {
				results.add(getJ1939requestable());
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the values of all valid attributes.
	 */
	public List<Object> modelGetAttributes() {
		// Only valid attributes are added and no names are kept, so positions shift: with category
		// invalid, the uuid becomes the first element.
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isIdentifierValid()) {
			results.add(getIdentifier());
		}
		if (isCanAddressingModeValid()) {
			results.add(getCanAddressingMode());
		}
		if (isRxMaskValid()) {
			results.add(getRxMask());
		}
		if (isTxMaskValid()) {
			results.add(getTxMask());
		}
		if (isCanFdFrameSupportValid()) {
			results.add(getCanFdFrameSupport());
		}
		if (isCanFrameRxBehaviorValid()) {
			results.add(getCanFrameRxBehavior());
		}
		if (isCanFrameTxBehaviorValid()) {
			results.add(getCanFrameTxBehavior());
		}
		if (isJ1939requestableValid()) {
			results.add(getJ1939requestable());
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type. A wrong type, such as an Integer for
		// "identifier", throws ClassCastException, and null for a long or boolean attribute throws
		// NullPointerException on unboxing, while null for an enum marks it invalid.
		switch (name) {
			case "category":
			setCategory((String)value);
			break;
			case "uuid":
			setUuid((String)value);
			break;
			case "shortName":
			setShortName((String)value);
			break;
			case "identifier":
			setIdentifier((Long)value);
			break;
			case "canAddressingMode":
			setCanAddressingMode((CanAdressingModeType)value);
			break;
			case "rxMask":
			setRxMask((Long)value);
			break;
			case "txMask":
			setTxMask((Long)value);
			break;
			case "canFdFrameSupport":
			setCanFdFrameSupport((Boolean)value);
			break;
			case "canFrameRxBehavior":
			setCanFrameRxBehavior((CanFrameRxBehaviorEnum)value);
			break;
			case "canFrameTxBehavior":
			setCanFrameTxBehavior((CanFrameTxBehaviorEnum)value);
			break;
			case "j1939requestable":
			setJ1939requestable((Boolean)value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked invalid.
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
			case "identifier":
			setIdentifierInvalid();
			break;
			case "canAddressingMode":
			setCanAddressingModeInvalid();
			break;
			case "rxMask":
			setRxMaskInvalid();
			break;
			case "txMask":
			setTxMaskInvalid();
			break;
			case "canFdFrameSupport":
			setCanFdFrameSupportInvalid();
			break;
			case "canFrameRxBehavior":
			setCanFrameRxBehaviorInvalid();
			break;
			case "canFrameTxBehavior":
			setCanFrameTxBehaviorInvalid();
			break;
			case "j1939requestable":
			setJ1939requestableInvalid();
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute of this class holds a single value.
		switch (name) {
			case "category":
			return true;
			case "uuid":
			return true;
			case "shortName":
			return true;
			case "identifier":
			return true;
			case "canAddressingMode":
			return true;
			case "rxMask":
			return true;
			case "txMask":
			return true;
			case "canFdFrameSupport":
			return true;
			case "canFrameRxBehavior":
			return true;
			case "canFrameTxBehavior":
			return true;
			case "j1939requestable":
			return true;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the value type of the named attribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		// long and boolean attributes report primitive classes, while modelAddAttribute expects
		// boxed Long and Boolean values.
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "identifier":
				return long.class;
			case "canAddressingMode":
				return CanAdressingModeType.class;
			case "rxMask":
				return long.class;
			case "txMask":
				return long.class;
			case "canFdFrameSupport":
				return boolean.class;
			case "canFrameRxBehavior":
				return CanFrameRxBehaviorEnum.class;
			case "canFrameTxBehavior":
				return CanFrameTxBehaviorEnum.class;
			case "j1939requestable":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; the base class checks run before the
		// CAN-specific ones.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanFrameTriggering(this, status);
			// Recursion visits the contained children only, not referenced entities such as the
			// frame.
			if (recursive) {
				for (ITtcanAbsolutelyScheduledTiming child : getAbsolutelyScheduledTimings_()) {
					child.verify(verifier, true, status);
				}
				if (getRxIdentifierRange() != null) {
					getRxIdentifierRange().verify(verifier, true, status);
				}
				if (getCanXlFrameTriggeringProps() != null) {
					getCanXlFrameTriggeringProps().verify(verifier, true, status);
				}
			}
		} else {
			// With a null status, a missing or unsuitable verifier is ignored without any report.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering"));
				}
			}
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up definitions by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanFrameTriggering");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanFrameTriggering", attributeName);
	}
}
