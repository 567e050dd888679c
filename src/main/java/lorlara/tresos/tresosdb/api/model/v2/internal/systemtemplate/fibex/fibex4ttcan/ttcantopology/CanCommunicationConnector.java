package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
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

public class CanCommunicationConnector extends AbstractCanCommunicationConnector
		implements IPersistentEntity, IIdentifiableClassEntity, ICanCommunicationConnector,
		IConstants, IModelElementNames {

	/**
	 * Any time a new value is set (i.e. using a setXXX method) the corresponding bit of the
	 * validity bitmask will be set to true.
	 * 
	 * Up to 64 attributes are possible for each class
	 */
	private long m_validMask = 0;

	/**
	 * Constructor for unloaded/unsaved payload container
	 */
	protected CanCommunicationConnector() {
		// newInstance uses this constructor, and it leaves the short name unset. Every new element
		// gets a fresh random UUID, which a later load overwrites.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor for unloaded/unsaved payload container
	 */
	public CanCommunicationConnector(String shortName) {
		// An empty or null short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICanCommunicationConnector.class;
	}

	/**
	 * This value is resolved from the factory when the class is initialized. It is written as the
	 * type column on save and compared on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
			TresosDBFactory.getInstance().getType(CanCommunicationConnector.class);

	/**
	 * PNC wake-up CAN ID
	 */
	protected long m_pncWakeupCanId;

	/**
	 * PNC wake-up CAN ID mask
	 */
	protected long m_pncWakeupCanIdMask;

	/**
	 * PNC wake-up data mask
	 */
	protected BigInteger m_pncWakeupDataMask;

	/**
	 * PNC wake-up DLC
	 */
	protected long m_pncWakeupDlc;

	/**
	 * PNC wake-up CAN ID extended
	 */
	protected boolean m_pncWakeupCanIdExtended;

	/**
	 * Constructor: Loads element from database.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            ID
	 * 
	 * @deprecated DO NOT USE CONSTRUCTOR; USE TresosDBFactory instead
	 */
	@Deprecated
	public CanCommunicationConnector(TresosDB tresosDB, long id) {
		// This constructor loads at once. dbLoad throws if the ID is negative or the database is
		// null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor: Loads element attributes from database result set.
	 * 
	 * Reference loading must be done on demand.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            ID
	 * @param result
	 *            ResultSet
	 * @param attributes
	 *            Attribute names
	 * 
	 * @deprecated DO NOT USE CONSTRUCTOR; USE TresosDBFactory instead
	 */
	@Deprecated
	public CanCommunicationConnector(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Associates the element with a TresosDB without saving it;
	 * Method called by dbSave on other object with element
	 * 
	 * DO NOT USE; USE dbSave INSTEAD
	 * 
	 * @param tresosDB
	 *            TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Attaching to the database the element already has does nothing, so repeated calls from
		// other saves are cheap.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all CanCommunicationConnector elements from the database.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @return Loaded CanCommunicationConnector elements
	 */
	public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select names no attribute columns and passes null attributes on. Each row not
		// already in the cache is therefore built through the loading constructor, which costs one
		// further query per element.
		PreparedStatement selectIds = accessor.getPreparedStatement("CanCommunicationConnector_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanCommunicationConnector_selectIds",
					accessor.createSelectIds("SYS2_CommunicationConnector", "ID",
							"CommunicationConnector_Type", null));
		}
		return dbClassLoadCanCommunicationConnector(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the CanCommunicationConnector element with the given DB ID.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            ID
	 * @return Loaded CanCommunicationConnector element or null
	 */
	public static ICanCommunicationConnector dbClassLoadCanCommunicationConnector(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select by ID names no attributes, so the element either comes from the cache or
		// loads itself.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"CanCommunicationConnector_selectClassById",
						accessor.createSelectRowById("SYS2_CommunicationConnector",
								"ID", "CommunicationConnector_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanCommunicationConnector> loadedClasses = dbClassLoadCanCommunicationConnector(
				tresosDB, selectClassById, null, recurse);
		// At most one element is expected. An empty result, or a row of another connector type,
		// gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Loads the CanCommunicationConnector elements selected by the given statement.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            Select statement
	 * @param attributes
	 *            List of attribute names
	 * @param recurse
	 *            Flag indicates recursive loading of references
	 * @return Set of CanCommunicationConnector
	 */
	public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Statement must return columns: ID, type, attributes...
	 * (optional). The optional attributes must match the attribute names. Retrieved id of
	 * referencing elements is returned with referingIds.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            Result set stmnt
	 * @param attributes
	 *            List of attribute names
	 * @param recurse
	 *            Flag indicates recursive loading of references
	 * @param referingIds
	 *            Return containing the reference Ids
	 * @return Set of CanCommunicationConnector
	 */
	public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICanCommunicationConnector>> referingIds) {
		LinkedHashSet<ICanCommunicationConnector> classes = new LinkedHashSet<ICanCommunicationConnector>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Prepared statements are cached by name on the shared accessor, so the query and the
			// reading of its rows are serialized on it.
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

				// The referring ID is taken from the last column of the row. The column count is
				// only fetched when the caller asked for those IDs.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanCommunicationConnector o = dbClassLoadCreateClassCanCommunicationConnector(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCommunicationConnector>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Reference loading
			if (recurse) {
				for (ICanCommunicationConnector o : classes) {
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
	 * Loads the CanCommunicationConnector elements selected by the given statement, keyed by
	 * short name.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            Select statement
	 * @param attributes
	 *            List of attribute names
	 * @param recurse
	 *            Flag indicates recursive loading of references
	 * @return Map of ICanCommunicationConnector
	 */
	public static LinkedHashMap<String, ICanCommunicationConnector> dbClassLoadIdentifiableCanCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCanCommunicationConnector(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Statement must return columns: ID, type,
	 * attributes... (optional). The optional attributes must match the attribute names. Retrieved
	 * id of referencing elements is returned with referingIds.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param statement
	 *            Result set stmnt
	 * @param attributes
	 *            List of attribute names
	 * @param recurse
	 *            Flag indicates recursive loading of references
	 * @param referingIds
	 *            Return containing the reference Ids
	 * @return Map of ICanCommunicationConnector
	 */
	public static LinkedHashMap<String, ICanCommunicationConnector> dbClassLoadIdentifiableCanCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICanCommunicationConnector>> referingIds) {
		LinkedHashMap<String, ICanCommunicationConnector> classes =
				new LinkedHashMap<String, ICanCommunicationConnector>();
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
					ICanCommunicationConnector o = dbClassLoadCreateClassCanCommunicationConnector(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Elements are keyed by short name. A later row with the same short name
					// replaces the earlier element in place, while LinkedHashMap keeps the first
					// key's position. referingIds still receives both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICanCommunicationConnector>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Reference loading
			if (recurse) {
				for (ICanCommunicationConnector o : classes.values()) {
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
	 * Returns the cached instance for the current result row or creates and caches a new one.
	 * 
	 * @param tresosDB
	 * @param result
	 *            Result of a select statement
	 * @param attributes
	 *            List of attributes
	 * 
	 * @return ICanCommunicationConnector
	 * 
	 * @throws TresosDBException
	 */
	private static ICanCommunicationConnector dbClassLoadCreateClassCanCommunicationConnector(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that is not a CAN
			// connector, yield null. The callers skip them, so a mixed-type select quietly returns
			// only the matching rows.
			if (type == null || !ICanCommunicationConnector.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractCommunicationConnector.class rather than by the
			// concrete type, so every connector subtype sharing SYS2_CommunicationConnector maps
			// an ID to one instance. A cached instance is returned as it is, and the current row's
			// values are not applied to it.
			ICanCommunicationConnector o =
					(ICanCommunicationConnector) accessor.getPersistentEntityCache().getEntity(
							AbstractCommunicationConnector.class, id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own
					// single-row query. With a list, the four-argument constructor reads the
					// current row. Every subclass reached through the discriminator must declare
					// both constructors publicly. Any reflection failure is rethrown as
					// IllegalStateException.
					if (attributes == null) {
						Constructor<?> c =
								type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ICanCommunicationConnector) c.newInstance(new Object[] { tresosDB,
								new Long(id) });
					}
					else {
						Constructor<?> c =
								type.getConstructor(new Class<?>[] { TresosDB.class, long.class,
										ResultSet.class, List.class });
						o = (ICanCommunicationConnector) c
								.newInstance(new Object[] { tresosDB, new Long(id), result,
										attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "
							+ e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads element attributes from database.
	 * 
	 * Reference loading must be done on demand.
	 * 
	 * @return Flag indicates class load success
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads element attributes from database result set.
	 * 
	 * Reference loading must be done on demand.
	 * 
	 * @param result
	 *            ResultSet
	 * @param attributes
	 *            Attribute names
	 * 
	 * @return Flag indicates class load success
	 * 
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller-supplied result set stays open because the caller is still iterating it.
			// Only a result set opened by this method is closed at the end.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanCommunicationConnector_selectClassSingleAttributes");
				final String[] attrs =
						new String[] { "pncGatewayType", "createEcuWakeupSource",
								"dynamicPncToChannelMappingEnabled", "category", "uuid", "shortName",
								"pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask",
								"pncWakeupDlc", "pncWakeupCanIdExtended" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"CanCommunicationConnector_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_CommunicationConnector",
										"ID", "CommunicationConnector_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this ID means the element no longer exists in the database. The
					// method reports false without queuing an error.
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
				String discriminator = result.getString(2); // Type
				// The row must carry exactly this class's discriminator. Otherwise INVALID_TYPE is
				// queued and no attribute is read.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.INVALID_TYPE(this.getClass().getSimpleName(), Long
											.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Every setter below ends with dbSave(), and dbSave returns at once while m_dbLoop
				// is true. This keeps the load from writing each value back to the row it is being
				// read from. The finally block clears the flag on every exit, including a
				// NumberFormatException from the BigInteger parse, which the SQLException handler
				// does not catch.
				m_dbLoop = true;
				// The select returns ID in column 1 and the type discriminator in column 2, so
				// attribute names start at column 3. indexOf is zero-based, which gives the +3:
				// "pncGatewayType" at index 0 reads column 3, and "pncWakeupCanIdExtended" at
				// index 10 reads column 13. A name missing from the list gives -1 + 3 = 2, which
				// is the discriminator column, so a caller-supplied attribute list must contain
				// every name read below.
				int idx = attributes.indexOf("pncGatewayType") + 3;
				// A column whose type is reported as NULL marks the attribute invalid instead of
				// setting a default value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
				}
				else {
					setPncGatewayTypeInvalid();
				}

				idx = attributes.indexOf("createEcuWakeupSource") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCreateEcuWakeupSource(result.getBoolean(idx));
				}
				else {
					setCreateEcuWakeupSourceInvalid();
				}

				idx = attributes.indexOf("dynamicPncToChannelMappingEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDynamicPncToChannelMappingEnabled(result.getBoolean(idx));
				}
				else {
					setDynamicPncToChannelMappingEnabledInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("pncWakeupCanId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPncWakeupCanId(result.getLong(idx));
				}
				else {
					setPncWakeupCanIdInvalid();
				}

				idx = attributes.indexOf("pncWakeupCanIdMask") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPncWakeupCanIdMask(result.getLong(idx));
				}
				else {
					setPncWakeupCanIdMaskInvalid();
				}

				// pncWakeupDataMask is stored as a decimal string
				idx = attributes.indexOf("pncWakeupDataMask") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The decimal text comes from BigInteger.toString() in dbSave, so the value
					// round-trips exactly, including values wider than 64 bits. Text that is not
					// decimal throws NumberFormatException.
					setPncWakeupDataMask(new BigInteger(result.getString(idx)));
				}
				else {
					setPncWakeupDataMaskInvalid();
				}

				idx = attributes.indexOf("pncWakeupDlc") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPncWakeupDlc(result.getLong(idx));
				}
				else {
					setPncWakeupDlcInvalid();
				}

				idx = attributes.indexOf("pncWakeupCanIdExtended") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPncWakeupCanIdExtended(result.getBoolean(idx));
				}
				else {
					setPncWakeupCanIdExtendedInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// The filter masks live in ATR2_CommunicationConnector_PncFilterArrayMask and are not
			// part of this row select. The custom attributes are reset as well.
			flushPncFilterArrayMask();
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads referenced components.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Communication controller
		dbLoadCommController(false);

		// Communication connector port instances
		dbLoadEcuCommPortInstance(false);

		// ECU instance
		dbLoadEcuInstance(false);

	}

	/**
	 * Loads the pncFilterArrayMask values from the database.
	 */
	private void dbLoadPncFilterArrayMasks() throws TresosDBException {
		// The check and the non-persistent shortcut run under the instance lock only. The query
		// runs afterwards under the accessor lock, so the two locks are never held together. A
		// non-persistent element gets an empty list without touching the database.
		synchronized (this) {
			if (m_pncFilterArrayMasks != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setPncFilterArrayMasks_(new ArrayList<Long>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributePncFilterArrayMask =
					accessor.getPreparedStatement("CanCommunicationConnector_selectMultiAttributePncFilterArrayMask");
			try {
				if (selectMultiAttributePncFilterArrayMask == null) {
					selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
							"CanCommunicationConnector_selectMultiAttributePncFilterArrayMask",
							accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
									"CommunicationConnector_ID", null, "ROWID",
									new String[] { "pncFilterArrayMask" }));
				}
				ArrayList<Long> v = new ArrayList<Long>();
				selectMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
				if (result != null) {
					while (result.next()) {
						// Column 2 holds the mask value. Each table row contributes one entry, so
						// duplicates are kept.
						v.add(new Long(result.getLong(2)));
					}
					result.close();
				}
				// A failed query only queues an error, and no list is set.
				setPncFilterArrayMasks_(v);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save all elements to TresosDB using recursion depth 3 (single level references)
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this overload. An element that is unattached or not yet inserted is
		// therefore never written by a setter; it is written by the first explicit
		// dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save all elements to TresosDB using recursion depth 3 (single level references)
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH); // Default recursion level 3 (single reference)
	}

	/**
	 * Save changed attributes after component creation and
	 * attribute changes.
	 * 
	 * @param tresosDB
	 *            TresosDB
	 * @param refs
	 *            Fragment save indicator
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This guard applies while dbLoad fills attributes through the public setters. Without it,
		// every loaded value would trigger an UPDATE.
		if (m_dbLoop) {
			return;
		}

		// An element belongs to one TresosDB once it has an ID. Saving it to another database is
		// refused instead of being copied.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs is a bit set. Bit 1 means own attributes and bit 2 means references, so 3 means
		// both and 2 means references only. A value with neither bit, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An element that is already persistent and is saved with an explicit TresosDB only
		// proceeds for refs == DB_SAVE_ASSOCIATIONS (references only). dbSave() passes null instead, so a persistent
		// element updates its row on every setter call.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return; // Nothing changed
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent check runs before any transaction is opened. modelGetParent only returns an
		// ECU instance, so an element without one passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A references-only save needs an existing row. The exception is thrown inside the
			// transaction block, so a transaction opened here is rolled back.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Save references only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// CommController
				dbSaveCommController(DB_SAVE_ASSOCIATIONS);

				// EcuCommPortInstance
				dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);

				// EcuInstance
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);

			}
			else {
				if (m_dbId >= 0) {
					// 1st query: set new element values for update
					PreparedStatement updateSingleAttributes =
							accessor.getPreparedStatement("CanCommunicationConnector_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"CanCommunicationConnector_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_CommunicationConnector",
											"ID", "CommunicationConnector_Type",
											new String[] { "pncGatewayType", "createEcuWakeupSource",
													"dynamicPncToChannelMappingEnabled",
													"category", "uuid", "shortName", "pncWakeupCanId",
													"pncWakeupCanIdMask", "pncWakeupDataMask",
													"pncWakeupDlc", "pncWakeupCanIdExtended" }));
						}
						// Parameter order must match the name array above: 1 is the discriminator,
						// 2 to 12 are the attributes in array order, and 13 is the row ID that
						// selects the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isPncGatewayTypeValid()) {
							updateSingleAttributes.setString(2, getPncGatewayType().toString());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isCreateEcuWakeupSourceValid()) {
							updateSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
						}
						else {
							updateSingleAttributes.setNull(3, Types.BOOLEAN);
						}

						if (isDynamicPncToChannelMappingEnabledValid()) {
							updateSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
						}
						else {
							updateSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(5, getCategory());
						}
						else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(6, getUuid());
						}
						else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(7, getShortName());
						}
						else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}

						if (isPncWakeupCanIdValid()) {
							updateSingleAttributes.setLong(8, getPncWakeupCanId());
						}
						else {
							// Long-valued columns are nulled with Types.INTEGER.
							updateSingleAttributes.setNull(8, Types.INTEGER);
						}

						if (isPncWakeupCanIdMaskValid()) {
							updateSingleAttributes.setLong(9, getPncWakeupCanIdMask());
						}
						else {
							updateSingleAttributes.setNull(9, Types.INTEGER);
						}

						if (isPncWakeupDataMaskValid()) {
							// The data mask is stored as decimal text, not as a number column, so
							// widths beyond a long are kept.
							updateSingleAttributes.setString(10, getPncWakeupDataMask().toString());
						}
						else {
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						}

						if (isPncWakeupDlcValid()) {
							updateSingleAttributes.setLong(11, getPncWakeupDlc());
						}
						else {
							updateSingleAttributes.setNull(11, Types.INTEGER);
						}

						if (isPncWakeupCanIdExtendedValid()) {
							updateSingleAttributes.setBoolean(12, getPncWakeupCanIdExtended());
						}
						else {
							updateSingleAttributes.setNull(12, Types.BOOLEAN);
						}

						updateSingleAttributes.setLong(13, m_dbId);
						// The update must hit exactly one row. Zero means the row was deleted
						// elsewhere; the error is queued, and the finally block rolls back when
						// this call opened the transaction.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId
													+ " of SYS2_CommunicationConnector"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// 2nd query: update multi attributes: delete old entries
					dbLoadPncFilterArrayMasks();
					PreparedStatement deleteMultiAttributePncFilterArrayMask =
							accessor.getPreparedStatement("CanCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
					try {
						if (deleteMultiAttributePncFilterArrayMask == null) {
							deleteMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
									"CanCommunicationConnector_deleteMultiAttributePncFilterArrayMask",
									accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
											"CommunicationConnector_ID"));
						}
						deleteMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
						// Filter masks are replaced wholesale: all old rows are deleted, then the
						// current list is inserted. A failed delete is only queued, and the
						// inserts still run.
						accessor.executeUpdate(deleteMultiAttributePncFilterArrayMask);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					// 3rd query: update multi attributes: store current entries
					PreparedStatement insertMultiAttributePncFilterArrayMask =
							accessor.getPreparedStatement("CanCommunicationConnector_insertMultiAttributePncFilterArrayMask");
					try {
						if (insertMultiAttributePncFilterArrayMask == null) {
							insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
									"CanCommunicationConnector_insertMultiAttributePncFilterArrayMask",
									accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask",
											null, new String[] { "CommunicationConnector_ID",
													"pncFilterArrayMask" }));
						}
						for (long value : getPncFilterArrayMasks()) {
							insertMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
							insertMultiAttributePncFilterArrayMask.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1) {
								m_tresosDB
										.queueError(TresosDBOperationStatus
												.FAILED_UPDATE("Failed to update database with attribute pncFilterArrayMask"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} // Update
				else {
					// Execute persistency
					PreparedStatement insertSingleAttributes =
							accessor.getPreparedStatement("CanCommunicationConnector_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"CanCommunicationConnector_insertSingleAttributes",
									accessor.createInsertRow("SYS2_CommunicationConnector",
											"CommunicationConnector_Type", new String[] { "pncGatewayType",
													"createEcuWakeupSource",
													"dynamicPncToChannelMappingEnabled", "category",
													"uuid", "shortName", "pncWakeupCanId",
													"pncWakeupCanIdMask", "pncWakeupDataMask",
													"pncWakeupDlc", "pncWakeupCanIdExtended" }));
						}
						// The parameters follow the same order as the update, without the trailing
						// ID, because the database assigns the ID.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isPncGatewayTypeValid()) {
							insertSingleAttributes.setString(2, getPncGatewayType().toString());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isCreateEcuWakeupSourceValid()) {
							insertSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
						}
						else {
							insertSingleAttributes.setNull(3, Types.BOOLEAN);
						}

						if (isDynamicPncToChannelMappingEnabledValid()) {
							insertSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
						}
						else {
							insertSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(5, getCategory());
						}
						else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(6, getUuid());
						}
						else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(7, getShortName());
						}
						else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}

						if (isPncWakeupCanIdValid()) {
							insertSingleAttributes.setLong(8, getPncWakeupCanId());
						}
						else {
							insertSingleAttributes.setNull(8, Types.INTEGER);
						}

						if (isPncWakeupCanIdMaskValid()) {
							insertSingleAttributes.setLong(9, getPncWakeupCanIdMask());
						}
						else {
							insertSingleAttributes.setNull(9, Types.INTEGER);
						}

						if (isPncWakeupDataMaskValid()) {
							insertSingleAttributes.setString(10, getPncWakeupDataMask().toString());
						}
						else {
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						}

						if (isPncWakeupDlcValid()) {
							insertSingleAttributes.setLong(11, getPncWakeupDlc());
						}
						else {
							insertSingleAttributes.setNull(11, Types.INTEGER);
						}

						if (isPncWakeupCanIdExtendedValid()) {
							insertSingleAttributes.setBoolean(12, getPncWakeupCanIdExtended());
						}
						else {
							insertSingleAttributes.setNull(12, Types.BOOLEAN);
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID must be stored before the custom attributes, the cache
						// entry and the filter-mask rows. All of them are keyed by m_dbId, and
						// until this point it is still negative.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The element is cached only after a successful insert, so loads by ID find
					// this instance instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);

					// Execute persistency: multi attributes
					PreparedStatement insertMultiAttributePncFilterArrayMask =
							accessor.getPreparedStatement("CanCommunicationConnector_insertMultiAttributePncFilterArrayMask");
					try {
						if (insertMultiAttributePncFilterArrayMask == null) {
							insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
									"CanCommunicationConnector_insertMultiAttributePncFilterArrayMask",
									accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask", null,
											new String[] { "CommunicationConnector_ID",
													"pncFilterArrayMask" }));
						}
						for (long value : getPncFilterArrayMasks()) {
							insertMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
							insertMultiAttributePncFilterArrayMask.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
										+ this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Own port instances
					dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);

					// References are saved after the element and its children, so that they point
					// at rows that already exist.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// CommController
						dbSaveCommController(DB_SAVE_ASSOCIATIONS);

						// EcuCommPortInstance
						dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);

						// EcuInstance
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// An early return or exception after beginTransaction reaches here with the
			// transaction still open, so the work of this call is undone. That covers a failed row
			// update, a failed mask insert or the "not persistent" exception. When the caller owns
			// the transaction, nothing is rolled back here and the failure is only queued.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Callers should ensure that object are not referenced
	 * anymore.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an element that was never saved does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Ecu communication port instances
		unsetAllEcuCommPortInstance();

		// Communication controller
		unsetAllCommController();

		// Ecu instance
		unsetAllEcuInstance();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Containment
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Multi attributes
			PreparedStatement removeMultiAttributePncFilterArrayMask =
					accessor.getPreparedStatement("CanCommunicationConnector_removeMultiAttributePncFilterArrayMask");
			try {
				if (removeMultiAttributePncFilterArrayMask == null) {
					removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
							"CanCommunicationConnector_removeMultiAttributePncFilterArrayMask",
							accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
									"CommunicationConnector_ID"));
				}
				removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Element
			try {
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("CanCommunicationConnector_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CanCommunicationConnector_removeSingleAttributes",
							accessor.deleteRowById("SYS2_CommunicationConnector",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The element is removed from the cache and detached even when the deletes above failed.
		// Afterwards dbSave() does nothing because m_dbId is -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the factory to add to the current TresosDB.
	 * 
	 * @return ITresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// PNC wake-up CAN ID

	/**
	 * Set PNC wake-up CAN ID value.
	 * 
	 * @param pncWakeupCanId
	 *            PNC wake-up CAN ID
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanId(long pncWakeupCanId) throws TresosDBException {
		m_pncWakeupCanId = pncWakeupCanId;
		// This class uses only four bits of m_validMask: 0x01 CAN ID, 0x02 CAN ID mask, 0x04 DLC
		// and 0x08 extended flag. The data mask marks validity by being non-null. A new flag needs
		// an unused bit, and the mask has 64 bits.
		m_validMask |= 0x01;
		// Setting a value writes the whole row at once when the element is persistent. Several
		// setters in a row give several updates.
		dbSave();
	}

	/**
	 * Get PNC wake-up CAN ID value.
	 * 
	 * @return PNC wake-up CAN ID
	 */
	@Override
	public synchronized long getPncWakeupCanId() {
		return m_pncWakeupCanId;
	}

	/**
	 * Get PNC wake-up CAN ID value.
	 * 
	 * @return PNC wake-up CAN ID
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized long getValidPncWakeupCanId() throws TresosDBException {
		if (!isPncWakeupCanIdValid()) {
			throw newInvalidQueryException("PncWakeupCanId");
		}
		return getPncWakeupCanId();
	}

	/**
	 * Test for valid value of PNC wake-up CAN ID.
	 * 
	 * @return Flag indicates valid value
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdValid() {
		return ((m_validMask & 0x01) == 0x01);
	}

	/**
	 * Test for valid optional attribute PNC wake-up CAN ID.
	 * 
	 * @return Flag indicates success
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdOptional() {
		return true;
	}

	/**
	 * Sets PNC wake-up CAN ID invalid.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanIdInvalid() throws TresosDBException {
		// Only this attribute's bit is cleared. The stored value stays in the field and is written
		// as NULL on the next save.
		m_validMask &= ~0x01;
		dbSave();
	}

	// PNC wake-up CAN ID mask

	/**
	 * Set PNC wake-up CAN ID mask value.
	 * 
	 * @param pncWakeupCanIdMask
	 *            PNC wake-up CAN ID mask
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanIdMask(long pncWakeupCanIdMask)
			throws TresosDBException {
		m_pncWakeupCanIdMask = pncWakeupCanIdMask;
		m_validMask |= 0x02;
		dbSave();
	}

	/**
	 * Get PNC wake-up CAN ID mask value.
	 * 
	 * @return PNC wake-up CAN ID mask
	 */
	@Override
	public synchronized long getPncWakeupCanIdMask() {
		return m_pncWakeupCanIdMask;
	}

	/**
	 * Get PNC wake-up CAN ID mask value.
	 * 
	 * @return PNC wake-up CAN ID mask
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized long getValidPncWakeupCanIdMask() throws TresosDBException {
		if (!isPncWakeupCanIdMaskValid()) {
			throw newInvalidQueryException("PncWakeupCanIdMask");
		}
		return getPncWakeupCanIdMask();
	}

	/**
	 * Test for valid value of PNC wake-up CAN ID mask.
	 * 
	 * @return Flag indicates valid value
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdMaskValid() {
		return ((m_validMask & 0x02) == 0x02);
	}

	/**
	 * Test for valid optional attribute PNC wake-up CAN ID mask.
	 * 
	 * @return Flag indicates success
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdMaskOptional() {
		return true;
	}

	/**
	 * Sets PNC wake-up CAN ID mask invalid.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanIdMaskInvalid() throws TresosDBException {
		m_validMask &= ~0x02;
		dbSave();
	}

	// PNC wake-up data mask

	/**
	 * Set PNC wake-up data mask value.
	 * 
	 * @param pncWakeupDataMask
	 *            PNC wake-up data mask
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupDataMask(BigInteger pncWakeupDataMask)
			throws TresosDBException {
		// This setter sets no validity bit because validity is "non-null". Passing null has the
		// same effect as setPncWakeupDataMaskInvalid.
		m_pncWakeupDataMask = pncWakeupDataMask;
		dbSave();
	}

	/**
	 * Get PNC wake-up data mask value.
	 * 
	 * @return PNC wake-up data mask
	 */
	@Override
	public synchronized BigInteger getPncWakeupDataMask() {
		return m_pncWakeupDataMask;
	}

	/**
	 * Get PNC wake-up data mask value.
	 * 
	 * @return PNC wake-up data mask as BigInteger
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized BigInteger getValidPncWakeupDataMask() throws TresosDBException {
		if (!isPncWakeupDataMaskValid()) {
			throw newInvalidQueryException("PncWakeupDataMask");
		}
		return getPncWakeupDataMask();
	}

	/**
	 * Test for valid value of PNC wake-up data mask.
	 * 
	 * @return Flag indicates valid value
	 */
	@Override
	public synchronized boolean isPncWakeupDataMaskValid() {
		return (m_pncWakeupDataMask != null);
	}

	/**
	 * Test for valid optional attribute PNC wake-up data mask.
	 * 
	 * @return Flag indicates success
	 */
	@Override
	public synchronized boolean isPncWakeupDataMaskOptional() {
		return true;
	}

	/**
	 * Sets PNC wake-up data mask invalid.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupDataMaskInvalid() throws TresosDBException {
		m_pncWakeupDataMask = null;
		dbSave();
	}

	// PNC wake-up DLC

	/**
	 * Set PNC wake-up DLC value.
	 * 
	 * @param pncWakeupDlc
	 *            PNC wake-up DLC
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupDlc(long pncWakeupDlc) throws TresosDBException {
		m_pncWakeupDlc = pncWakeupDlc;
		m_validMask |= 0x04;
		dbSave();
	}

	/**
	 * Get PNC wake-up DLC value.
	 * 
	 * @return PNC wake-up DLC
	 */
	@Override
	public synchronized long getPncWakeupDlc() {
		return m_pncWakeupDlc;
	}

	/**
	 * Get PNC wake-up DLC value.
	 * 
	 * @return PNC wake-up DLC
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized long getValidPncWakeupDlc() throws TresosDBException {
		if (!isPncWakeupDlcValid()) {
			throw newInvalidQueryException("PncWakeupDlc");
		}
		return getPncWakeupDlc();
	}

	/**
	 * Test for valid value of PNC wake-up DLC.
	 * 
	 * @return Flag indicates valid value
	 */
	@Override
	public synchronized boolean isPncWakeupDlcValid() {
		return ((m_validMask & 0x04) == 0x04);
	}

	/**
	 * Test for valid optional attribute PNC wake-up DLC.
	 * 
	 * @return Flag indicates success
	 */
	@Override
	public synchronized boolean isPncWakeupDlcOptional() {
		return true;
	}

	/**
	 * Sets PNC wake-up DLC invalid.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupDlcInvalid() throws TresosDBException {
		m_validMask &= ~0x04;
		dbSave();
	}

	// PNC wake-up CAN ID extended

	/**
	 * Set PNC wake-up CAN ID extended value.
	 * 
	 * @param pncWakeupCanIdExtended
	 *            PNC wake-up CAN ID extended
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanIdExtended(boolean pncWakeupCanIdExtended)
			throws TresosDBException {
		m_pncWakeupCanIdExtended = pncWakeupCanIdExtended;
		m_validMask |= 0x08;
		dbSave();
	}

	/**
	 * Get PNC wake-up CAN ID extended value.
	 * 
	 * @return PNC wake-up CAN ID extended
	 */
	@Override
	public synchronized boolean getPncWakeupCanIdExtended() {
		return m_pncWakeupCanIdExtended;
	}

	/**
	 * Get PNC wake-up CAN ID extended value.
	 * 
	 * @return PNC wake-up CAN ID true/false
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized boolean getValidPncWakeupCanIdExtended() throws TresosDBException {
		if (!isPncWakeupCanIdExtendedValid()) {
			throw newInvalidQueryException("PncWakeupCanIdExtended");
		}
		return getPncWakeupCanIdExtended();
	}

	/**
	 * Test for valid value of PNC wake-up CAN ID extended.
	 * 
	 * @return Flag indicates valid value
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdExtendedValid() {
		return ((m_validMask & 0x08) == 0x08);
	}

	/**
	 * Test for valid optional attribute PNC wake-up CAN ID extended.
	 * 
	 * @return Flag indicates success
	 */
	@Override
	public synchronized boolean isPncWakeupCanIdExtendedOptional() {
		return true;
	}

	/**
	 * Sets PNC wake-up CAN ID extended invalid.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setPncWakeupCanIdExtendedInvalid() throws TresosDBException {
		m_validMask &= ~0x08;
		dbSave();
	}

	// Model parents
	// [IARPackage, IAUTOSAR, IEcuInstance]

	/**
	 * Supported parent types.
	 * 
	 * @return List of supported parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
	}

	/**
	 * Returns the containing object, if any.
	 * 
	 * @return Model parent of instance
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the ECU instance counts as parent here. IARPackage and IAUTOSAR, listed in
		// getParentTypes, are not consulted.
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Test for parent.
	 * 
	 * @return Flag indicates whether the element has a parent
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Constructor for unloaded/unsaved component.
	 * 
	 * @return Unloaded/unsaved component
	 */
	@Override
	public IClassEntity newInstance() {
		return new CanCommunicationConnector();
	}

	/**
	 * Returns the model role name for the specified child entity.
	 * 
	 * @param entity
	 *            Model entity
	 * 
	 * @return Child name
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// A port is named "ecuCommPortInstance" only if this connector is its parent. Any other
		// entity gives null.
		if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this) {
			return "ecuCommPortInstance";
		}
		return null;
	}

	/**
	 * Flag indicates whether this model entity accepts instances of IClassEntity as childs.
	 * 
	 * @return Flag indicates whether childs are accepted
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Returns list of model names for which the model entity can manage childs via methods modelGetChilds,
	 * modelAddChilds and modelRemoveChild.
	 * 
	 * @return Names of all supported compositions (unmodifiable)
	 */
	@Override
	public List<String> modelGetChildNames() {
		// The list is built lazily and shared by all instances. Concurrent first calls may each
		// build an identical list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "ecuCommPortInstance" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns the children of this object.
	 * 
	 * @return Children
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only port instances are children. Controllers and ECU instances are references or
		// parents.
		results.addAll(getEcuCommPortInstances_().values()); // CommConnector Port list
		return results;
	}

	/**
	 * Returns the child entities of the specified type.
	 * 
	 * @param name
	 *            Compositon ID
	 * 
	 * @return Selected children
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		// CommConnector Port list
			case "ecuCommPortInstance":
				results.addAll(getEcuCommPortInstances_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
		return results;
	}

	/**
	 * Adds a child to the model entity.
	 * 
	 * @param name
	 *            Composition name
	 * @param child
	 *            Child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {
		// CommConnectorPortInstance
			case "ecuCommPortInstance":
				if (!(child instanceof ICommConnectorPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ICommConnectorPort.class.getSimpleName());
				}
				addEcuCommPortInstance((ICommConnectorPort) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	/**
	 * Removes a child from the entity.
	 * 
	 * @param name
	 *            Composition name
	 * @param child
	 *            Child
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
		// CommConnectorPortInstance
			case "ecuCommPortInstance":
				if (!(child instanceof ICommConnectorPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ICommConnectorPort.class.getSimpleName());
				}
				removeEcuCommPortInstance((ICommConnectorPort) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);
		}
	}

	/**
	 * Returns a flag which indicates whether the specified child is specified to contain a single value or an
	 * arbitrary number of values.
	 * 
	 * @param name
	 *            Child name
	 * 
	 * @return Flag indicates whether the child has a single value
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "ecuCommPortInstance":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns <code>true</code> if the model named f.e. as isChild_ATP_SPLITABLE is AUTOSAR splitable,
	 * <code>false</code> otherwise
	 * 
	 * @param name
	 *            Model name
	 * 
	 * @return Flag indicates whether the composition name is AUTOSAR splitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "ecuCommPortInstance":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns ordered status of composition name.
	 * 
	 * @param name
	 *            Composition name
	 * @return Flag indicates whether the composition is defined as ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "ecuCommPortInstance":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns child type for the given composition name.
	 * 
	 * @param name
	 *            Composition name
	 * 
	 * @return Child type
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "ecuCommPortInstance":
				return ICommConnectorPort.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns list of model names for which the model entity can manage references via methods modelGetReferences,
	 * modelAddReference and modelRemoveReference.
	 * 
	 * @return Names of all supported references
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "commController" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all referenced objects.
	 * 
	 * @return Referenced objects
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getCommController() != null) {

			results.add((IClassEntity) getCommController());
		}

		return results;
	}

	/**
	 * Returns referenced objects with specified reference name.
	 * 
	 * The reference name is used to define which reference name to return.
	 * 
	 * @param name
	 *            Reference name
	 * 
	 * @return Selected reference objects
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "commController":
				if (getCommController() != null) {
					results.add((IClassEntity) getCommController());
				}
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
		return results;
	}

	/**
	 * Returns <code>true</code> if reference named f.e. as isRef_ATP_SPLITABLE is AUTOSAR splitable,
	 * <code>false</code> otherwise.
	 * 
	 * @param name
	 *            Role name of reference e.g. isRef_ATP_SPLITABLE
	 * 
	 * @return Flag indicates whether the reference is AUTOSAR splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "commController":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	/**
	 * Returns autosarOrig status of reference name.
	 * 
	 * @param name
	 *            Reference name
	 * @return Flag indicates whether the reference is defined as autosarOriginal
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "commController":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	/**
	 * Returns ordered status of reference name.
	 * 
	 * @param name
	 *            Reference name
	 * @return Flag indicates whether the reference is defined as ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "commController":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);
		}
	}

	/**
	 * Add reference name for communication controller.
	 * 
	 * @param name
	 *            Reference name
	 * @param ref
	 *            Reference object
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			// CommController
			case "commController":
				if (!(ref instanceof ICommunicationController)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICommunicationController.class.getSimpleName());
				}
				setCommController((ICommunicationController) ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	/**
	 * Removes a reference.
	 * 
	 * @param name
	 *            Composition name
	 * @param ref
	 *            Reference
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			// CommController
			case "commController":
				if (!(ref instanceof ICommunicationController)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICommunicationController.class.getSimpleName());
				}
				// The ref argument is only type-checked. Any controller clears the current
				// reference, even one that is not referenced.
				setCommController(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	/**
	 * Returns a flag which indicates whether the specified reference is specified to contain a single value or an
	 * arbitrary number of values.
	 * 
	 * @param name
	 *            Reference name
	 * 
	 * @return Flag indicates whether the reference has a single value
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "commController":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns reference type for the given name.
	 * 
	 * @param name
	 *            Reference name
	 * 
	 * @return Reference type
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "commController":
				return ICommunicationController.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);
		}
	}

	/**
	 * Returns all attribute names that can be handled by HL code.
	 * 
	 * @return Names of all supported attributes (unmodifiable)
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// pncFilterArrayMask is listed here but not in the single-row select. It is the only
			// multi-valued attribute and lives in its own table.
			List<String> modelAttributeNames =
					Arrays.asList(new String[] { "pncGatewayType", "createEcuWakeupSource",
							"dynamicPncToChannelMappingEnabled", "pncFilterArrayMask", "category",
							"uuid", "shortName", "pncWakeupCanId", "pncWakeupCanIdMask",
							"pncWakeupDataMask", "pncWakeupDlc", "pncWakeupCanIdExtended" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attribute values for the specified attribute name.
	 * 
	 * Multi-value attributes can be handled correctly.
	 * 
	 * @param name
	 *            Attribute name
	 * 
	 * @return Attribute values
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			// PNC gateway type
			case "pncGatewayType":
				if (isPncGatewayTypeValid()) {
					results.add(getPncGatewayType());
				}
				break;

			// Create ECU wake-up source
			case "createEcuWakeupSource":
				if (isCreateEcuWakeupSourceValid()) {
					results.add(Boolean.valueOf(getCreateEcuWakeupSource()));
				}
				break;

			// Dynamic PNC to channel mapping enabled
			case "dynamicPncToChannelMappingEnabled":
				if (isDynamicPncToChannelMappingEnabledValid()) {
					results.add(Boolean.valueOf(getDynamicPncToChannelMappingEnabled()));
				}
				break;

			case "pncFilterArrayMask":
				// All filter masks are returned, possibly none. No validity test applies.
				results.addAll(getPncFilterArrayMasks_());
				break;

			// Category
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;

			// UUID
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;

			// Short name
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;

			// PNC wakeup CAN ID
			case "pncWakeupCanId":
				if (isPncWakeupCanIdValid()) {
					results.add(new Long(getPncWakeupCanId()));
				}
				break;

			// PNC wakeup CAN ID mask
			case "pncWakeupCanIdMask":
				if (isPncWakeupCanIdMaskValid()) {
					results.add(new Long(getPncWakeupCanIdMask()));
				}
				break;

			// PNC wake-up data mask
			case "pncWakeupDataMask":
				if (isPncWakeupDataMaskValid()) {
					results.add(getPncWakeupDataMask());
				}
				break;

			// PNC wake-up DLC
			case "pncWakeupDlc":
				if (isPncWakeupDlcValid()) {
					results.add(new Long(getPncWakeupDlc()));
				}
				break;

			// PNC wake-up CAN ID extended
			case "pncWakeupCanIdExtended":
				if (isPncWakeupCanIdExtendedValid()) {
					results.add(Boolean.valueOf(getPncWakeupCanIdExtended()));
				}
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns all attribute values that can be handled by HL code.
	 * 
	 * @return Values for all supported attributes.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isPncGatewayTypeValid()) {
			results.add(getPncGatewayType());
		}
		if (isCreateEcuWakeupSourceValid()) {
			results.add(Boolean.valueOf(getCreateEcuWakeupSource()));
		}
		if (isDynamicPncToChannelMappingEnabledValid()) {
			results.add(Boolean.valueOf(getDynamicPncToChannelMappingEnabled()));
		}
		// The values carry no names, and invalid attributes are skipped, so a value's position in
		// the list depends on which attributes are valid.
		results.addAll(getPncFilterArrayMasks_());
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isPncWakeupCanIdValid()) {
			results.add(new Long(getPncWakeupCanId()));
		}
		if (isPncWakeupCanIdMaskValid()) {
			results.add(new Long(getPncWakeupCanIdMask()));
		}
		if (isPncWakeupDataMaskValid()) {
			results.add(getPncWakeupDataMask());
		}
		if (isPncWakeupDlcValid()) {
			results.add(new Long(getPncWakeupDlc()));
		}
		if (isPncWakeupCanIdExtendedValid()) {
			results.add(Boolean.valueOf(getPncWakeupCanIdExtended()));
		}

		return results;
	}

	/**
	 * Sets or adds the specified attribute value to the model entity.
	 * 
	 * @param name
	 *            Name of the attribute
	 * @param value
	 *            Attribute value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
			// PNC gateway type
			case "pncGatewayType":
				// The value must have the attribute's exact boxed type. A wrong type throws
				// ClassCastException, and null throws NullPointerException for attributes with
				// primitive setters.
				setPncGatewayType((PncGatewayTypeEnum) value);
				break;

			// Create ECU wake-up source
			case "createEcuWakeupSource":
				setCreateEcuWakeupSource((Boolean) value);
				break;

			// Dynamic PNC to channel mapping enabled
			case "dynamicPncToChannelMappingEnabled":
				setDynamicPncToChannelMappingEnabled((Boolean) value);
				break;

			case "pncFilterArrayMask":
				// This call adds one mask to the list and leaves the existing ones in place.
				addPncFilterArrayMask((Long) value);
				break;

			// Category
			case "category":
				setCategory((String) value);
				break;

			// UUID
			case "uuid":
				setUuid((String) value);
				break;

			// Short name
			case "shortName":
				setShortName((String) value);
				break;

			// PNC wakeup CAN ID
			case "pncWakeupCanId":
				setPncWakeupCanId((Long) value);
				break;

			// PNC wakeup CAN ID mask
			case "pncWakeupCanIdMask":
				setPncWakeupCanIdMask((Long) value);
				break;

			// PNC wake-up data mask
			case "pncWakeupDataMask":
				setPncWakeupDataMask((BigInteger) value);
				break;

			// PNC wake-up DLC
			case "pncWakeupDlc":
				setPncWakeupDlc((Long) value);
				break;

			// PNC wake-up CAN ID extended
			case "pncWakeupCanIdExtended":
				setPncWakeupCanIdExtended((Boolean) value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Removes the specified attribute from the model entity.
	 * 
	 * @param name
	 *            Name of the attribute
	 * @param value
	 *            Attribute value
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {
			// PNC gateway type
			case "pncGatewayType":
				setPncGatewayTypeInvalid();
				break;

			// Create ECU wake-up source
			case "createEcuWakeupSource":
				setCreateEcuWakeupSourceInvalid();
				break;

			// Dynamic PNC to channel mapping enabled
			case "dynamicPncToChannelMappingEnabled":
				setDynamicPncToChannelMappingEnabledInvalid();
				break;

			case "pncFilterArrayMask":
				// Only the given mask is removed. For single-valued attributes the value is
				// ignored and the attribute is made invalid.
				removePncFilterArrayMask((Long) value);
				break;

			// Category
			case "category":
				setCategoryInvalid();
				break;

			// UUID
			case "uuid":
				setUuidInvalid();
				break;

			// Short name
			case "shortName":
				setShortNameInvalid();
				break;

			// PNC wakeup CAN ID
			case "pncWakeupCanId":
				setPncWakeupCanIdInvalid();
				break;

			// PNC wakeup CAN ID mask
			case "pncWakeupCanIdMask":
				setPncWakeupCanIdMaskInvalid();
				break;

			// PNC wake-up data mask
			case "pncWakeupDataMask":
				setPncWakeupDataMaskInvalid();
				break;

			// PNC wake-up DLC
			case "pncWakeupDlc":
				setPncWakeupDlcInvalid();
				break;

			// PNC wake-up CAN ID extended
			case "pncWakeupCanIdExtended":
				setPncWakeupCanIdExtendedInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Returns a flag which indicates whether the specified attribute is specified to contain a single value or an
	 * arbitrary number of values.
	 * 
	 * @param name
	 *            Attribute name
	 * 
	 * @return Flag indicates whether the attribute has a single value
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "pncGatewayType":
				return true;

			case "createEcuWakeupSource":
				return true;

			case "dynamicPncToChannelMappingEnabled":
				return true;

			case "pncFilterArrayMask":
				return false;

			case "category":
				return true;

			case "uuid":
				return true;

			case "shortName":
				return true;

			case "pncWakeupCanId":
				return true;

			case "pncWakeupCanIdMask":
				return true;

			case "pncWakeupDataMask":
				return true;

			case "pncWakeupDlc":
				return true;

			case "pncWakeupCanIdExtended":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Returns the attribute type for the specified attribute name.
	 * 
	 * Multi-value attributes can be handled correctly.
	 * 
	 * @param name
	 *            Attribute name
	 * 
	 * @return Attribute type
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "pncGatewayType":
				return PncGatewayTypeEnum.class;

			case "createEcuWakeupSource":
				// Primitive types are reported for boolean and long attributes, while
				// modelGetAttribute returns the boxed values.
				return Boolean.TYPE;

			case "dynamicPncToChannelMappingEnabled":
				return Boolean.TYPE;

			case "pncFilterArrayMask":
				return Long.TYPE;

			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			case "pncWakeupCanId":
				return Long.TYPE;

			case "pncWakeupCanIdMask":
				return Long.TYPE;

			case "pncWakeupDataMask":
				return BigInteger.class;

			case "pncWakeupDlc":
				return Long.TYPE;

			case "pncWakeupCanIdExtended":
				return Boolean.TYPE;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Calls the adequate method for the current entity.
	 * 
	 * @param verifier
	 *            Verifier for conformance check
	 * @param recursive
	 *            Flag indicates whether nested entities must be verified too
	 * @param status
	 *            Status for error and warning info
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The superclass checks run first, then the checks for this class. A null verifier or one
		// of an unknown type only adds a status entry, and that only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			// call the verify method of the super class
			super.verify(verifier, recursive, status);

			// perform the verification of the current entity
			((AbstractVerifier) verifier).verifyCanCommunicationConnector(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
						.getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector"));
			}
		}
	}

	// -------------------------------------------------------------------------
	// Custom Attributes
	/**
	 * Returns a map of all custom attribute definitions supported for this class entity.
	 * 
	 * @return Map containing the custom attribute definitions with names as keys
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory()
				.getModelType(), "CanCommunicationConnector");
	}

	/**
	 * Returns the custom attribute definition for the given attribute name.
	 * 
	 * @param attributeName
	 *            The name of the requested custom attribute definition
	 * @return The custom attribute definition or null if not found
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"CanCommunicationConnector", attributeName);
	}

}
