package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Besides its own members, the class relies on inherited members: majorVersion, category, uuid and
 * shortName, and the methodActivationRoutingGroup, capabilityRecord, routingGroup and
 * serviceInstanceCollectionSet associations that dbLoadReferenced, dbSave and dbDelete call
 * alongside the associations defined here.
 */
public class ProvidedServiceInstance extends AbstractServiceInstance implements IPersistentEntity, IIdentifiableClassEntity,
		IProvidedServiceInstance, IConstants, IModelElementNames {

	/**
	 * Bit set recording which of this class's seven optional scalar attributes hold a value: 0x01
	 * instanceIdentifier, 0x02 priority, 0x04 loadBalancingPriority, 0x08 loadBalancingWeight,
	 * 0x10 serviceIdentifier, 0x20 autoAvailable, 0x40 minorVersion. A cleared bit makes the
	 * stored number meaningless, and the database column receives NULL. It starts at 0, so a fresh
	 * instance has none of them set.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance; it gives the entity a random UUID but leaves the short name unset.
	 */
	protected ProvidedServiceInstance() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert.assertNotEmpty rejects a null or empty name before any field is touched. The UUID is
	 * random, so two instances created with the same short name still differ by uuid.
	 */
	public ProvidedServiceInstance(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface instead of this implementation class, so type-based lookups see
	 * IProvidedServiceInstance.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IProvidedServiceInstance.class;
	}

	// constants
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ProvidedServiceInstance.class);

	// attributes
	protected long m_instanceIdentifier;
	/**
	 * These fields, together with m_instanceIdentifier above, hold raw values that count only
	 * while their bit in m_validMask is set; a long field that was never set reads as 0.
	 */
	protected long m_priority;
	protected long m_loadBalancingPriority;
	protected long m_loadBalancingWeight;
	protected long m_serviceIdentifier;
	/**
	 * The only boolean attribute; it is bound with setBoolean and read with getBoolean, unlike its
	 * long-valued neighbours.
	 */
	protected boolean m_autoAvailable;
	protected long m_minorVersion;

	/**
	 * constructor to load an existing entity. It is intended to be called from
	 * <Class>.dbClassLoad*() methods only.
	 */
	@Deprecated
	public ProvidedServiceInstance(TresosDB tresosDB, long id) {
		// The TresosDB and id must be assigned before dbLoad, which throws when either is missing.
		// If the row is absent or has another discriminator, dbLoad returns false and the fields
		// keep their defaults.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * constructor to load an existing entity. It is intended to be called from
	 * <Class>.dbClassLoad*() methods only.
	 */
	@Deprecated
	public ProvidedServiceInstance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Fills the fields from the row the caller has already positioned, using the caller's
		// attribute list to locate columns; with both arguments non-null no second query is run.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and its owned children to another TresosDB. The identity test ends the
	 * walk when the database is already the target, so a repeated call does no work.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// The fields are read directly instead of through the loading getters, so only children
		// already in memory are moved; a null map means none were loaded or added.
		if (m_eventHandlers != null) {
			for (IEventHandler child : m_eventHandlers.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		// The SD server config is the only other owned child held here; reference targets such as
		// endpoints and the timer config are not touched.
		if (m_sdServerConfig != null) {
			((AbstractARObject)m_sdServerConfig).dbSetTresosDB(tresosDB);
		}

	}

	/**
	 * load all objects of this class
	 * 
	 * @param tresosDB
	 * @param recurse
	 * @return a Set of the matching objects
	 */
	public static LinkedHashSet<IProvidedServiceInstance> dbClassLoadProvidedServiceInstance(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is kept in the accessor under a fixed key, so the SQL is built only on the
		// first call. Rows come from SYS2_AbstractServiceInstance, whose second column is the type
		// discriminator; rows whose discriminator maps to a class outside IProvidedServiceInstance
		// are dropped when objects are created.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ProvidedServiceInstance_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ProvidedServiceInstance_selectIds", accessor.createSelectIds(
					"SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
		}
		// Null attributes make each new object run its own single-row query through the
		// two-argument constructor.
		return dbClassLoadProvidedServiceInstance(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns null both when no usable row matches the id and when binding the id fails; in the
	 * latter case the SQL error is queued on tresosDB.
	 */
	public static IProvidedServiceInstance dbClassLoadProvidedServiceInstance(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id is the statement's only parameter, bound just below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ProvidedServiceInstance_selectClassById",
				accessor.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IProvidedServiceInstance> loadedClasses = dbClassLoadProvidedServiceInstance(tresosDB, selectClassById, null,
				recurse);
		// Only the first element is returned; an empty set, including one where the matching row
		// belonged to another type and was skipped, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IProvidedServiceInstance> dbClassLoadProvidedServiceInstance(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadProvidedServiceInstance(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IProvidedServiceInstance> dbClassLoadProvidedServiceInstance(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IProvidedServiceInstance>> referingIds) {
		// Always returns a set, possibly empty and never null; query and SQL failures are queued
		// on tresosDB instead of thrown. Order follows the rows of the result, and when two rows
		// resolve to the same cached object the LinkedHashSet keeps it once.
		LinkedHashSet<IProvidedServiceInstance> classes = new LinkedHashSet<IProvidedServiceInstance>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// only one class can load at a time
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
				// When referring ids are wanted, the owner id is read from the last column, so the
				// column count gives its index. For example, ID, discriminator, five attributes
				// and the owner column make 8 columns, and result.getLong(8) is the owner id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IProvidedServiceInstance o = dbClassLoadCreateClassProvidedServiceInstance(tresosDB, result, attributes);
					// Rows of other types or unknown discriminators yield null and are skipped, so
					// they add neither an object nor a referring id.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IProvidedServiceInstance>(new Long(result.getLong(columns)), o));
					}
				}
				// The result is closed inside the lock, before the recursive loading below issues
				// further queries.
				result.close();
			}
			// Referenced objects are loaded only after every row is read and the lock is released;
			// each dbLoadReferenced takes the lock again for its own queries.
			if (recurse) {
				for (IProvidedServiceInstance o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IProvidedServiceInstance> dbClassLoadIdentifiableProvidedServiceInstance(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableProvidedServiceInstance(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IProvidedServiceInstance> dbClassLoadIdentifiableProvidedServiceInstance(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IProvidedServiceInstance>> referingIds) {
		// Same procedure as the set loader, but the result is keyed by short name; two rows with
		// the same short name leave only the later object in the map, while both still get a
		// referring-id entry.
		LinkedHashMap<String, IProvidedServiceInstance> classes = new LinkedHashMap<String, IProvidedServiceInstance>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// only one class can load at a time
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IProvidedServiceInstance o = dbClassLoadCreateClassProvidedServiceInstance(tresosDB, result, attributes);
					if (o == null)
						continue;
					// put replaces any earlier object under the same short name.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IProvidedServiceInstance>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IProvidedServiceInstance o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an object: column 1 is the database id and column 2 the
	 * discriminator, which the factory maps to a concrete class. An object already cached for the
	 * id is returned as it is, so repeated loads share one instance per id and keep its in-memory
	 * state. SQL errors are queued and give null.
	 */
	@SuppressWarnings("unused")
	private static IProvidedServiceInstance dbClassLoadCreateClassProvidedServiceInstance(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// isAssignableFrom lets subclasses of IProvidedServiceInstance through; any other
			// type, or an unknown discriminator, returns null so the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IProvidedServiceInstance.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractServiceInstance.class, the base type of the shared
			// table, so one id maps to one object whatever its subtype.
			IProvidedServiceInstance o = (IProvidedServiceInstance)accessor.getPersistentEntityCache().getEntity(AbstractServiceInstance.class,
					id);
			if (o == null) {
				try {
					// Constructors are looked up by signature, so each concrete class reached here
					// needs both the (TresosDB, long) and the (TresosDB, long, ResultSet, List)
					// constructor. With no attribute list the object runs its own query; otherwise
					// it reads the caller's current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IProvidedServiceInstance)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IProvidedServiceInstance)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction makes later lookups for this id,
					// including those made while owner ids are matched, find this object instead
					// of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor,
					// surface as an unchecked IllegalStateException rather than a queued error.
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
	 * retrieve the database entry of the object
	 * 
	 * @return true if loading was successful, false otherwise
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad issue its own query by id.
		return dbLoad(null, null);
	}

	/**
	 * Preconditions are a non-negative id and a TresosDB, otherwise TresosDBException. Returns
	 * false when the row is missing, the query fails or the discriminator differs; all of these
	 * but the missing row also queue an error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// only one class can load at a time
		synchronized (accessor) {
			// ownQuery records whether this method opened the result set, so that only such a
			// result is closed at the end.
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ProvidedServiceInstance_selectClassSingleAttributes");
				// The order of attrs fixes the column order of the select, and the index
				// arithmetic below relies on the statement having been built from this same list.
				String[] attrs = { "majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer", "priority",
						"loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ProvidedServiceInstance_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type",
										attrs));
					}
					// The caller's attribute list is replaced even if one was passed with a null
					// result, so the column positions always match the cached statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only row; no row means the id does not exist, and false
					// is returned without a queued error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// Column 2 holds the discriminator, both in this query and in the queries of the
				// class loaders that pass their row in.
				String discriminator = result.getString(2);

				// The comparison is exact, so a row whose discriminator names a subclass is
				// refused here as well, with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// suppress saving while the attributes are set from the database
				m_dbLoop = true;

				int idx;

				// load simple value attributes
				idx = attributes.indexOf("majorVersion") + 3;
				// Nullness is judged from the column's metadata type rather than from the value; a
				// column reported as Types.NULL marks the attribute unset.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					// Setters called here end in dbSave, which returns at once while m_dbLoop is
					// set, so loaded values are not written back.
					setMajorVersion(result.getLong(idx));
				} else {
					setMajorVersionInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// While m_dbLoop is set, the setShortName override skips the rename in the
				// container and only stores the name.
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// The database column carries a suffix that the model name lacks: the attribute
				// instanceIdentifier is stored as instanceIdentifier_Integer.
				idx = attributes.indexOf("instanceIdentifier_Integer") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setInstanceIdentifier(result.getLong(idx));
				} else {
					setInstanceIdentifierInvalid();
				}

				idx = attributes.indexOf("priority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setPriority(result.getLong(idx));
				} else {
					setPriorityInvalid();
				}

				idx = attributes.indexOf("loadBalancingPriority") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setLoadBalancingPriority(result.getLong(idx));
				} else {
					setLoadBalancingPriorityInvalid();
				}

				idx = attributes.indexOf("loadBalancingWeight") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setLoadBalancingWeight(result.getLong(idx));
				} else {
					setLoadBalancingWeightInvalid();
				}

				idx = attributes.indexOf("serviceIdentifier") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setServiceIdentifier(result.getLong(idx));
				} else {
					setServiceIdentifierInvalid();
				}

				// A NULL column clears bit 0x20 instead of storing false.
				idx = attributes.indexOf("autoAvailable") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setAutoAvailable(result.getBoolean(idx));
				} else {
					setAutoAvailableInvalid();
				}

				idx = attributes.indexOf("minorVersion_Integer") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) // (check for null)
				{
					setMinorVersion(result.getLong(idx));
				} else {
					setMinorVersionInvalid();
				}

				// A caller's result set stays open so that its row loop can continue.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failing column read does not leave saving suppressed
				// for the rest of the entity's life.
				m_dbLoop = false;
			}

			// flush cache of dynamic AUTOSAR attributes
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * load the aggregated objects of the class (if not already loaded)
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call loads one association for every instance of the type at once, or does nothing
		// beyond ensuring the field when the cache already flags it as loaded. recurse is false,
		// so the associated objects' own associations are not loaded.
		dbLoadMethodActivationRoutingGroup(false);
		dbLoadCapabilityRecord(false);
		dbLoadRoutingGroup(false);
		dbLoadServiceInstanceCollectionSet(false);
		dbLoadEventHandler(false);
		dbLoadSdServerTimerConfig(false);
		dbLoadLocalUnicastAddress(false);
		dbLoadSdServerConfig(false);
		dbLoadRemoteUnicastAddress(false);
		dbLoadApplicationEndpoint(false);
		dbLoadRemoteMulticastSubscriptionAddress(false);
	}

	/**
	 * save this object if it is already persistent
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Transient entities are skipped silently, so setters can call this before the entity is
		// stored. The null database argument keeps dbSave(TresosDB, int) off the fast pass and
		// takes it to the update branch.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * save this object and all childs if it is newly created in the database; else this object is updated
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an entity already stored in this database this does nothing, because the fast pass
		// below only lets DB_SAVE_ASSOCIATIONS through.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * save this object and all childs if it is newly created in the database; else this object is updated
	 * 
	 * @param tresosDB
	 *            (has to be <code>null</code> if already saved)
	 * @param refs
	 *            the cascade level of the save
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// while loading we might call set - but we allow no save here
		if (m_dbLoop)
			return;

		// error cases
		if (tresosDB != null && m_tresosDB != null) {
			// An entity stored in one TresosDB cannot be saved into another; a transient entity
			// may switch, and its m_tresosDB is overwritten below.
			if (tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// fast pass ways
		if (tresosDB != null && m_dbId >= 0) {
			// An explicit database with a stored entity means the row already exists, so
			// entity-level saves end here; only an associations-only pass continues.
			if (refs != DB_SAVE_ASSOCIATIONS)
				return;
		}

		// update tresosDB reference
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check the parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must live in the same database; a root entity without parent passes the
		// check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// save the object
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a caller already opened a transaction, this method neither commits nor rolls back and
		// leaves both to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// any database modification must be part of a transaction
			if (!hasTransaction)
				accessor.beginTransaction();

			// An associations-only pass writes nothing to the own row; it asks every association,
			// inherited ones included, to write its links, which requires the entity to have an
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveMethodActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
				dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
				dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
				dbSaveSdServerTimerConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveLocalUnicastAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveRemoteUnicastAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
				dbSaveRemoteMulticastSubscriptionAddress(DB_SAVE_ASSOCIATIONS);
			} else {
				// insert new
				if (m_dbId < 0) {
					// Parameter 1 is the discriminator and parameters 2 to 12 follow the attribute
					// order of the statement; an unset attribute is bound as NULL with the JDBC
					// type of its column.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ProvidedServiceInstance_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ProvidedServiceInstance_insertSingleAttributes",
									accessor.createInsertRow("SYS2_AbstractServiceInstance", "AbstractServiceInstance_Type",
											new String[] { "majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer",
													"priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier",
													"autoAvailable", "minorVersion_Integer" }));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// majorVersion, category, uuid and shortName use the inherited validity
						// checks; the seven attributes from parameter 6 onward use m_validMask.
						if (isMajorVersionValid())
							insertSingleAttributes.setLong(2, getMajorVersion());
						else
							insertSingleAttributes.setNull(2, Types.INTEGER);

						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						if (isShortNameValid())
							insertSingleAttributes.setString(5, getShortName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);

						// Example: with instanceIdentifier 7 set, mask bit 0x01 is on and 7 goes
						// into parameter 6; after setInstanceIdentifierInvalid the same parameter
						// receives NULL.
						if (isInstanceIdentifierValid())
							insertSingleAttributes.setLong(6, getInstanceIdentifier());
						else
							insertSingleAttributes.setNull(6, Types.INTEGER);

						if (isPriorityValid())
							insertSingleAttributes.setLong(7, getPriority());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);

						if (isLoadBalancingPriorityValid())
							insertSingleAttributes.setLong(8, getLoadBalancingPriority());
						else
							insertSingleAttributes.setNull(8, Types.INTEGER);

						if (isLoadBalancingWeightValid())
							insertSingleAttributes.setLong(9, getLoadBalancingWeight());
						else
							insertSingleAttributes.setNull(9, Types.INTEGER);

						if (isServiceIdentifierValid())
							insertSingleAttributes.setLong(10, getServiceIdentifier());
						else
							insertSingleAttributes.setNull(10, Types.INTEGER);

						if (isAutoAvailableValid())
							insertSingleAttributes.setBoolean(11, getAutoAvailable());
						else
							insertSingleAttributes.setNull(11, Types.BOOLEAN);

						if (isMinorVersionValid())
							insertSingleAttributes.setLong(12, getMinorVersion());
						else
							insertSingleAttributes.setNull(12, Types.INTEGER);

						// Exactly one inserted row is required. Otherwise an error is queued, and
						// the early return leaves a transaction opened here to the rollback in
						// finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the id of the new row; the child saves below write this
						// id into their owner columns.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save all custom attributes
					dbSaveCustomAttributes();

					// Cached before the children are saved, so lookups by this id during their
					// saves find this object.
					accessor.getPersistentEntityCache().addEntity(this);

					// save all one-to-one/m childs to store the database ids in the foreign objects
					dbSaveMethodActivationRoutingGroup(DB_SAVE_ENTITY);
					dbSaveCapabilityRecord(DB_SAVE_ENTITY);
					dbSaveEventHandler(DB_SAVE_ENTITY);
					dbSaveSdServerConfig(DB_SAVE_ENTITY);

					// Runs only when refs contains the associations bit; with entity-only refs,
					// references stay unwritten until a later associations pass.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save all one-to-one/m childs or references if requested
						dbSaveMethodActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
						dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
						dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
						dbSaveSdServerTimerConfig(DB_SAVE_ASSOCIATIONS);
						dbSaveLocalUnicastAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
						dbSaveRemoteUnicastAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
						dbSaveRemoteMulticastSubscriptionAddress(DB_SAVE_ASSOCIATIONS);
					}
				}

				else { // update object
					// Only the scalar columns of the own row are rewritten; associations are
					// maintained by their own dbSet and dbUnset methods when they change.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ProvidedServiceInstance_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ProvidedServiceInstance_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type",
											new String[] { "majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer",
													"priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier",
													"autoAvailable", "minorVersion_Integer" }));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isMajorVersionValid())
							updateSingleAttributes.setLong(2, getMajorVersion());
						else
							updateSingleAttributes.setNull(2, Types.INTEGER);

						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						if (isShortNameValid())
							updateSingleAttributes.setString(5, getShortName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);

						if (isInstanceIdentifierValid())
							updateSingleAttributes.setLong(6, getInstanceIdentifier());
						else
							updateSingleAttributes.setNull(6, Types.INTEGER);

						if (isPriorityValid())
							updateSingleAttributes.setLong(7, getPriority());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);

						if (isLoadBalancingPriorityValid())
							updateSingleAttributes.setLong(8, getLoadBalancingPriority());
						else
							updateSingleAttributes.setNull(8, Types.INTEGER);

						if (isLoadBalancingWeightValid())
							updateSingleAttributes.setLong(9, getLoadBalancingWeight());
						else
							updateSingleAttributes.setNull(9, Types.INTEGER);

						if (isServiceIdentifierValid())
							updateSingleAttributes.setLong(10, getServiceIdentifier());
						else
							updateSingleAttributes.setNull(10, Types.INTEGER);

						if (isAutoAvailableValid())
							updateSingleAttributes.setBoolean(11, getAutoAvailable());
						else
							updateSingleAttributes.setNull(11, Types.BOOLEAN);

						if (isMinorVersionValid())
							updateSingleAttributes.setLong(12, getMinorVersion());
						else
							updateSingleAttributes.setNull(12, Types.INTEGER);

						// The row id is bound after the twelve column values, as parameter 13.
						updateSingleAttributes.setLong(13, m_dbId);

						// Any count other than one updated row queues an error, and a transaction
						// opened here is then rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
									+ "SYS2_AbstractServiceInstance"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// commit database modification
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			// Errors from binding parameters are queued, not thrown; the finally block then rolls
			// back a transaction this method began, because the commit was not reached.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback database modification on error
			if (!hasTransaction && accessor.hasTransaction()) {
				// A transaction still open at this point means the commit was skipped by an early
				// return or an exception.
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * delete this instance from the database
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// if not persistent: do nothing
		if (!dbIsPersistent())
			return;

		// first release all aggregated components (one-to-one/m)
		unsetAllMethodActivationRoutingGroup();
		// The owned children are released next; each event handler is told to drop its owner and
		// has its owner column cleared, and the SD server config is detached from its own side.
		unsetAllCapabilityRecord();
		unsetAllEventHandler();
		unsetAllSdServerConfig();

		// then unset all references
		unsetAllRoutingGroup();
		// The timer-config foreign key in this row is cleared, and each endpoint set deletes all
		// of this entity's join rows with a single statement.
		unsetAllSdServerTimerConfig();
		unsetAllLocalUnicastAddress();
		unsetAllRemoteUnicastAddress();
		unsetAllRemoteMulticastSubscriptionAddress();

		// parent
		unsetAllServiceInstanceCollectionSet();
		// Clearing the ApplicationEndpoint container runs
		// nonRecursiveSetApplicationEndpoint(null), which itself calls dbDelete; that nested call
		// completes the deletion and detaches the entity, which is why persistence is tested again
		// next.
		unsetAllApplicationEndpoint();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete the custom AUTOSAR attributes
		dbDeleteCustomAttributes();

		// Same transaction pattern as in dbSave: begin only without an outer transaction, commit
		// only what was begun here, and roll back in finally when the commit was not reached.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ProvidedServiceInstance_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ProvidedServiceInstance_removeSingleAttributes",
							accessor.deleteRowById("SYS2_AbstractServiceInstance", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Deletes only this entity's row of SYS2_AbstractServiceInstance; the endpoint
				// join rows were removed by the unsetAll calls above.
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

		// finally remove from cache and mark as isolated object
		accessor.getPersistentEntityCache().removeEntity(this);
		// The entity is detached even after a queued failure: it leaves the cache and gets id -1,
		// after which dbSave() and the setters no longer write it.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * get the factory belonging to this class
	 * 
	 * @return the factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton, which also supplies the model type for the
		// custom-attribute lookups below.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned event handlers keyed by short name in insertion order; null until first loaded or
	 * accessed, after which dbLoadEventHandler guarantees a map.
	 */
	private LinkedHashMap<String, IEventHandler> m_eventHandlers = null;
	/**
	 * Referenced timer config, linked through a foreign-key column in this entity's own row.
	 */
	private ISomeipSdServerServiceInstanceConfig m_sdServerTimerConfig = null;
	/**
	 * Endpoints referenced through the localUnicastAddress join table; null means not loaded yet
	 * or cleared by unsetAllLocalUnicastAddress.
	 */
	private LinkedHashSet<IApplicationEndpoint> m_localUnicastAddresss = null;
	/**
	 * Owned SD server config; its own row carries this entity's id as owner.
	 */
	private ISdServerConfig m_sdServerConfig = null;
	/**
	 * Endpoints referenced through the remoteUnicastAddress join table, handled exactly like the
	 * local set.
	 */
	private LinkedHashSet<IApplicationEndpoint> m_remoteUnicastAddresss = null;
	/**
	 * Container of this entity; setting it to null deletes the entity from the database.
	 */
	private IApplicationEndpoint m_applicationEndpoint = null;
	/**
	 * Endpoints referenced through the remoteMulticastSubscriptionAddress join table, handled
	 * exactly like the local set.
	 */
	private LinkedHashSet<IApplicationEndpoint> m_remoteMulticastSubscriptionAddresss = null;

	/**
	 * Stores the value, sets bit 0x01 and writes through if stored; for example a mask of 0x02
	 * becomes 0x03. Being synchronized on this, value and mask change together, and dbSave() then
	 * rewrites every scalar column, not just this one.
	 */
	@Override
	public synchronized void setInstanceIdentifier(long instanceIdentifier) throws TresosDBException {
		m_instanceIdentifier = instanceIdentifier;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getInstanceIdentifier() {
		return m_instanceIdentifier;
	}

	/**
	 * Strict getter: throws the exception from newInvalidQueryException when the bit is clear,
	 * whereas getInstanceIdentifier returns the stale or default value.
	 */
	@Override
	public synchronized long getValidInstanceIdentifier() throws TresosDBException {
		if (!isInstanceIdentifierValid())
			throw newInvalidQueryException("InstanceIdentifier");
		return getInstanceIdentifier();
	}

	@Override
	public synchronized boolean isInstanceIdentifierValid() {
		return ((m_validMask & 0x01) == 0x01);
	}

	@Override
	public synchronized boolean isInstanceIdentifierOptional() {
		return true;
	}

	/**
	 * Clears only the bit; the old number stays in the field but is ignored and written as NULL.
	 * Example: mask 0x03 becomes 0x02.
	 */
	@Override
	public synchronized void setInstanceIdentifierInvalid() throws TresosDBException {
		m_validMask &= ~0x01;
		dbSave();
	}

	/**
	 * Bit 0x02; setting 5 on a mask of 0x00 gives 0x02, and once stored, 5 is bound to insert or
	 * update parameter 7.
	 */
	@Override
	public synchronized void setPriority(long priority) throws TresosDBException {
		m_priority = priority;
		m_validMask |= 0x02;
		dbSave();
	}

	@Override
	public synchronized long getPriority() {
		return m_priority;
	}

	@Override
	public synchronized long getValidPriority() throws TresosDBException {
		if (!isPriorityValid())
			throw newInvalidQueryException("Priority");
		return getPriority();
	}

	@Override
	public synchronized boolean isPriorityValid() {
		return ((m_validMask & 0x02) == 0x02);
	}

	@Override
	public synchronized boolean isPriorityOptional() {
		return true;
	}

	/**
	 * Clears bit 0x02, so parameter 7 is written as NULL on the next save.
	 */
	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException {
		m_validMask &= ~0x02;
		dbSave();
	}

	/**
	 * Bit 0x04; the value is bound to parameter 8 of the insert and update statements.
	 */
	@Override
	public synchronized void setLoadBalancingPriority(long loadBalancingPriority) throws TresosDBException {
		m_loadBalancingPriority = loadBalancingPriority;
		m_validMask |= 0x04;
		dbSave();
	}

	@Override
	public synchronized long getLoadBalancingPriority() {
		return m_loadBalancingPriority;
	}

	@Override
	public synchronized long getValidLoadBalancingPriority() throws TresosDBException {
		if (!isLoadBalancingPriorityValid())
			throw newInvalidQueryException("LoadBalancingPriority");
		return getLoadBalancingPriority();
	}

	@Override
	public synchronized boolean isLoadBalancingPriorityValid() {
		return ((m_validMask & 0x04) == 0x04);
	}

	@Override
	public synchronized boolean isLoadBalancingPriorityOptional() {
		return true;
	}

	@Override
	public synchronized void setLoadBalancingPriorityInvalid() throws TresosDBException {
		m_validMask &= ~0x04;
		dbSave();
	}

	/**
	 * Bit 0x08; the value is bound to parameter 9.
	 */
	@Override
	public synchronized void setLoadBalancingWeight(long loadBalancingWeight) throws TresosDBException {
		m_loadBalancingWeight = loadBalancingWeight;
		m_validMask |= 0x08;
		dbSave();
	}

	@Override
	public synchronized long getLoadBalancingWeight() {
		return m_loadBalancingWeight;
	}

	@Override
	public synchronized long getValidLoadBalancingWeight() throws TresosDBException {
		if (!isLoadBalancingWeightValid())
			throw newInvalidQueryException("LoadBalancingWeight");
		return getLoadBalancingWeight();
	}

	@Override
	public synchronized boolean isLoadBalancingWeightValid() {
		return ((m_validMask & 0x08) == 0x08);
	}

	@Override
	public synchronized boolean isLoadBalancingWeightOptional() {
		return true;
	}

	@Override
	public synchronized void setLoadBalancingWeightInvalid() throws TresosDBException {
		m_validMask &= ~0x08;
		dbSave();
	}

	/**
	 * Bit 0x10; the value is bound to parameter 10.
	 */
	@Override
	public synchronized void setServiceIdentifier(long serviceIdentifier) throws TresosDBException {
		m_serviceIdentifier = serviceIdentifier;
		m_validMask |= 0x10;
		dbSave();
	}

	@Override
	public synchronized long getServiceIdentifier() {
		return m_serviceIdentifier;
	}

	@Override
	public synchronized long getValidServiceIdentifier() throws TresosDBException {
		if (!isServiceIdentifierValid())
			throw newInvalidQueryException("ServiceIdentifier");
		return getServiceIdentifier();
	}

	@Override
	public synchronized boolean isServiceIdentifierValid() {
		return ((m_validMask & 0x10) == 0x10);
	}

	@Override
	public synchronized boolean isServiceIdentifierOptional() {
		return true;
	}

	@Override
	public synchronized void setServiceIdentifierInvalid() throws TresosDBException {
		m_validMask &= ~0x10;
		dbSave();
	}

	/**
	 * Bit 0x20; the flag is bound with setBoolean to parameter 11.
	 */
	@Override
	public synchronized void setAutoAvailable(boolean autoAvailable) throws TresosDBException {
		m_autoAvailable = autoAvailable;
		m_validMask |= 0x20;
		dbSave();
	}

	@Override
	public synchronized boolean getAutoAvailable() {
		return m_autoAvailable;
	}

	@Override
	public synchronized boolean getValidAutoAvailable() throws TresosDBException {
		if (!isAutoAvailableValid())
			throw newInvalidQueryException("AutoAvailable");
		return getAutoAvailable();
	}

	@Override
	public synchronized boolean isAutoAvailableValid() {
		return ((m_validMask & 0x20) == 0x20);
	}

	@Override
	public synchronized boolean isAutoAvailableOptional() {
		return true;
	}

	@Override
	public synchronized void setAutoAvailableInvalid() throws TresosDBException {
		m_validMask &= ~0x20;
		dbSave();
	}

	/**
	 * Bit 0x40; the value is bound to parameter 12, the last attribute column.
	 */
	@Override
	public synchronized void setMinorVersion(long minorVersion) throws TresosDBException {
		m_minorVersion = minorVersion;
		m_validMask |= 0x40;
		dbSave();
	}

	@Override
	public synchronized long getMinorVersion() {
		return m_minorVersion;
	}

	@Override
	public synchronized long getValidMinorVersion() throws TresosDBException {
		if (!isMinorVersionValid())
			throw newInvalidQueryException("MinorVersion");
		return getMinorVersion();
	}

	@Override
	public synchronized boolean isMinorVersionValid() {
		return ((m_validMask & 0x40) == 0x40);
	}

	@Override
	public synchronized boolean isMinorVersionOptional() {
		return true;
	}

	/**
	 * Clearing 0x40 from a full mask of 0x7F leaves 0x3F, with all other attributes still set.
	 */
	@Override
	public synchronized void setMinorVersionInvalid() throws TresosDBException {
		m_validMask &= ~0x40;
		dbSave();
	}

	// ==============================================================================
	// TABLE: eventHandlers, COLUMN: providedServiceInstance
	// ==============================================================================

	protected void setEventHandlers_(Map<String, IEventHandler> eventHandlers) {
		// Replaces all handlers: every current one is removed first, iterating a copy because the
		// map returned is a view over the live map that removeEventHandler changes, then each new
		// one is added with the usual checks. A null argument only empties the list, and a handler
		// present in both is removed and added again.
		Map<String, ? extends IEventHandler> entities = getEventHandlerMap();
		if (entities != null) {
			for (IEventHandler entity : new ArrayList<IEventHandler>(entities.values())) {
				removeEventHandler(entity);
			}
		}
		if (eventHandlers != null) {
			for (IEventHandler entity : eventHandlers.values()) {
				addEventHandler(entity);
			}
		}
	}

	/**
	 * Returns the live map, not a read-only view, retyped to the concrete EventHandler class by an
	 * unchecked cast; every value is taken to be an EventHandler.
	 */
	protected LinkedHashMap<String, EventHandler> getEventHandlerMap_() {
		dbLoadEventHandler(false);
		@SuppressWarnings ("rawtypes") Object result = m_eventHandlers;
		return (LinkedHashMap<String, EventHandler>)result;
	}

	/**
	 * Adds an owned handler whose short name must be non-empty. Re-adding the same object does
	 * nothing; a different handler with the same name throws CODE_DUPLICATE_ENTRY naming the
	 * existing one's path. The map entry and database link are written by
	 * nonRecursiveAddEventHandler, not by this method.
	 */
	@Override
	public void addEventHandler(IEventHandler eventHandler) throws TresosDBException {
		Assert.assertNotNull("eventHandler", eventHandler);
		Assert.assertNotEmpty("eventHandler.getShortName()", eventHandler.getShortName());
		dbLoadEventHandler(false);
		if (m_eventHandlers.containsKey(eventHandler.getShortName())) {
			if (m_eventHandlers.get(eventHandler.getShortName()) == eventHandler) {
				return; // already existing
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_eventHandlers.get(eventHandler
					.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + eventHandler.getShortName() + " already exists in "
							+ iIdentifiableClassEntity.modelGetAsPath());
		}
		// The checks run before the link is made, so a rejected handler leaves both sides
		// unchanged.
		checkAddEventHandler(eventHandler);
		((EventHandler)eventHandler).nonRecursiveSetProvidedServiceInstance(this);
	}

	/**
	 * Changes only this side: stores the handler under its current short name, replacing any entry
	 * of that name without checks, writes this entity's id into its row if stored, and invalidates
	 * the short-name cache.
	 */
	public void nonRecursiveAddEventHandler(IEventHandler eventHandler) throws TresosDBException {
		dbLoadEventHandler(false);
		m_eventHandlers.put(eventHandler.getShortName(), eventHandler);
		dbSetEventHandler(eventHandler);
		clearShortNameCache();
	}

	/**
	 * A null handler passes without any check.
	 */
	private void checkAddEventHandler(IEventHandler eventHandler) throws TresosDBException {
		if (eventHandler == null) {
			return;
		}

		// A handler stored in a database but without parent counts as a root entity and may not
		// become a child.
		IClassEntity parent = ((IClassEntity)eventHandler).modelGetParent();
		if (eventHandler.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Two known databases must match; a handler or owner without a database passes.
		if (dbGetTresosDB() != null && eventHandler.dbGetTresosDB() != null && dbGetTresosDB() != eventHandler.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// check the short name against the existing children
		if (eventHandler instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)eventHandler);
	}

	/**
	 * Handlers are matched by short name, and an unknown name is ignored. A match is removed from
	 * the map, told to drop its owner with setProvidedServiceInstance(null), and its owner column
	 * is cleared; the call goes to the passed object, even if a different object was stored under
	 * that name.
	 */
	@Override
	public void removeEventHandler(IEventHandler eventHandler) throws TresosDBException {
		Assert.assertNotNull("eventHandler", eventHandler);
		Assert.assertNotEmpty("eventHandler.getShortName()", eventHandler.getShortName());
		dbLoadEventHandler(false);
		if (m_eventHandlers.containsKey(eventHandler.getShortName())) {
			m_eventHandlers.remove(eventHandler.getShortName());
			eventHandler.setProvidedServiceInstance(null);
			dbUnsetEventHandler(eventHandler);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeEventHandler, but without calling back into the handler.
	 */
	public void nonRecursiveRemoveEventHandler(IEventHandler eventHandler) throws TresosDBException {
		Assert.assertNotNull("eventHandler", eventHandler);
		Assert.assertNotEmpty("eventHandler.getShortName()", eventHandler.getShortName());
		dbLoadEventHandler(false);
		if (m_eventHandlers.containsKey(eventHandler.getShortName())) {
			m_eventHandlers.remove(eventHandler.getShortName());
			dbUnsetEventHandler(eventHandler);
			clearShortNameCache();
		}
	}

	/**
	 * Renames the key of a child in place. The handler must be the one stored under its current
	 * name, and the new name must be free. The map is rebuilt to keep positions: renaming B to X
	 * in {A, B, C} gives {A, X, C}, whereas remove and put would move X to the end. The handler's
	 * own short name is not touched here.
	 */
	@Internal
	@Deprecated
	public void renameEventHandler(IEventHandler eventHandler, String newShortName) throws TresosDBException {
		Assert.assertNotNull("eventHandler", eventHandler);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEventHandler(false);
		if (m_eventHandlers.get(eventHandler.getShortName()) != eventHandler) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_eventHandlers.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Sized to the current map, since the rebuilt map holds the same number of entries.
		LinkedHashMap<String, IEventHandler> newEventHandlers = new LinkedHashMap<String, IEventHandler>(m_eventHandlers.size());
		for (IEventHandler child : m_eventHandlers.values()) {
			String shortname = (child == eventHandler) ? newShortName : child.getShortName();
			newEventHandlers.put(shortname, child);
		}
		m_eventHandlers = newEventHandlers;
		clearShortNameCache();
	}

	@SuppressWarnings({ "unused",
			"rawtypes" })
	protected void unsetAllEventHandler() throws TresosDBException {
		// Loads first, so that handlers not yet in memory are released as well.
		dbLoadEventHandler(false);
		if (m_eventHandlers == null) {
			return;
		}
		// Iterates over a copy, so that changes made to the map during
		// setProvidedServiceInstance(null) do not disturb the loop.
		for (IEventHandler eventHandler : new ArrayList<IEventHandler>(m_eventHandlers.values())) {
			eventHandler.setProvidedServiceInstance(null);
			dbUnsetEventHandler(eventHandler);
		}
		// The map is emptied after the loop, so the entries remain while each handler detaches.
		m_eventHandlers.clear();
		clearShortNameCache();
	}

	/**
	 * Order-preserving, read-only snapshot of the handlers without their names.
	 */
	@Override
	@Deprecated
	public Set<? extends IEventHandler> getEventHandlers() throws TresosDBException {
		return Collections.unmodifiableSet(new LinkedHashSet<IEventHandler>(getEventHandlerMap().values()));
	}

	/**
	 * Read-only view of the live map, so later additions and removals show through it.
	 */
	@Override
	public Map<String, ? extends IEventHandler> getEventHandlerMap() throws TresosDBException {
		dbLoadEventHandler(false);
		return Collections.unmodifiableMap(m_eventHandlers);
	}

	@Override
	public boolean isEventHandlerOptional() {
		return true;
	}

	/**
	 * The DB_SAVE_BOTH mode makes a handler without a row be saved in full before its owner id is
	 * written.
	 */
	private void dbSetEventHandler(IEventHandler eventHandler) throws TresosDBException {
		dbSetEventHandler(eventHandler, DB_SAVE_BOTH);
	}

	// flag if this child is set in the database
	private HashSet<IEventHandler> m_dbIsSetEventHandlers = new HashSet<IEventHandler>(4);

	/**
	 * Writes this entity's id into the handler's owner column, but only while this entity is
	 * stored; after an insert, dbSaveEventHandler repeats the call for handlers added while
	 * transient. m_dbIsSetEventHandlers prevents writing the same link twice and is filled only
	 * after a successful update, so a failed write is retried on the next call.
	 */
	private void dbSetEventHandler(IEventHandler eventHandler, int ref) throws TresosDBException {
		// set child only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				// A handler without a row is saved first so that it has an id; a stored handler is
				// saved again only during an associations pass.
				if (!eventHandler.dbIsPersistent()) {
					// save eventHandler first
					((IPersistentEntity)eventHandler).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// otherwise save the references of eventHandler
					((IPersistentEntity)eventHandler).dbSave(m_tresosDB, ref);
				}

				// set my eventHandler id
				if (!m_dbIsSetEventHandlers.contains(eventHandler)) {

					// save my id in his provided service instance db entry
					long otherId = eventHandler.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetEventHandler");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetEventHandler", accessor
									.createUpdateRow("SYS2_EventHandler", "ID", null,
											new String[] { "ProvidedServiceInstance_EventHandler_ID" }));
						}
						// Parameter 1 is the new owner value and parameter 2 the id of the handler
						// row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Recorded only once the update has run, so a failure leaves the link open
						// for a retry.
						m_dbIsSetEventHandlers.add(eventHandler);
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
	 * Clears the owner column to NULL only when both sides are stored and the link is known to
	 * have been written.
	 */
	private void dbUnsetEventHandler(IEventHandler eventHandler) {
		// unset only if this has already been stored and otherObject is stored
		if (this.dbIsPersistent() && eventHandler.dbIsPersistent() && m_dbIsSetEventHandlers.contains(eventHandler)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				// unset my id in dbEventHandler
				long otherId = eventHandler.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetEventHandler");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetEventHandler", accessor.createUpdateRow(
								"SYS2_EventHandler", "ID", null, new String[] { "ProvidedServiceInstance_EventHandler_ID" }));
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
		// The tracking entry is dropped in every case, so a later dbSetEventHandler writes the
		// link afresh.
		m_dbIsSetEventHandlers.remove(eventHandler);
	}

	/**
	 * Loads the handlers of every instance of this type with one query and records this under
	 * cache flag 13, which is shared by the type; later calls from any instance then only ensure
	 * the map exists. recurse forces a new query that also loads the handlers' own associations.
	 */
	protected void dbLoadEventHandler(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 13)) {
					// loaded children but not recursively
					if (!recurse) {
						// The type is already loaded, but an instance that owns no handlers still
						// has a null map, which becomes empty here.
						if (m_eventHandlers == null) {
							m_eventHandlers = new LinkedHashMap<String, IEventHandler>();
						}
						return;
					}
					// reset loaded children
					m_eventHandlers = null;
				}

				// The same list builds the statement and tells the handler loader where each
				// column is, so positions agree.
				List<String> dbLoadAttributesEventHandler = Arrays.asList(new String[] { "category", "uuid", "shortName", "multicastThreshold",
						"eventGroupIdentifier", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadEventHandler");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadEventHandler", accessor.createSelectRow(
								"SYS2_EventHandler", "ID", null, "ProvidedServiceInstance_EventHandler_ID",
								dbLoadAttributesEventHandler.toArray(new String[dbLoadAttributesEventHandler.size()])));
					}

					// load all event handlers together with their owner ids
					List<Pair<Long, IEventHandler>> referencedIds = new ArrayList<Pair<Long, IEventHandler>>();
					// Each pair holds the owner id read from the last result column and the loaded
					// handler.
					EventHandler.dbClassLoadIdentifiableEventHandler(m_tresosDB, query, dbLoadAttributesEventHandler, recurse, referencedIds);

					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, IEventHandler> entry : referencedIds) {
						long id = entry.getFirst();
						// Own handlers are filed directly and marked as already linked in the
						// database.
						if (id == this.m_dbId) {
							if (m_eventHandlers == null) {
								m_eventHandlers = new LinkedHashMap<String, IEventHandler>();
							}
							m_eventHandlers.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEventHandlers.add(entry.getLast());
						} else {
							// Handlers of other instances go into their cached owner objects, so
							// those instances need no query of their own. When an owner is not
							// cached, all instances of this type are loaded once per call, guarded
							// by the flag, and the lookup is retried; owners still missing or of
							// another class are skipped.
							IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
							// load referenced object (just in case)
							if (other == null && !isDbClassLoadProvidedServiceInstance) {
								dbClassLoadProvidedServiceInstance(m_tresosDB, false);
								isDbClassLoadProvidedServiceInstance = true;
								other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ProvidedServiceInstance) {
								if (((ProvidedServiceInstance)other).m_eventHandlers == null) {
									((ProvidedServiceInstance)other).m_eventHandlers = new LinkedHashMap<String, IEventHandler>();
								}
								((ProvidedServiceInstance)other).m_eventHandlers.put(entry.getLast().getShortName(), entry.getLast());
								((ProvidedServiceInstance)other).m_dbIsSetEventHandlers.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every pair is filed; a TresosDBException from the
					// loader skips it, so the next call queries again.
					cache.setLoaded(dbGetType(), 13);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also reached for transient entities and when a query failed, guaranteeing callers a
		// non-null map.
		synchronized (this) {
			if (m_eventHandlers == null) {
				m_eventHandlers = new LinkedHashMap<String, IEventHandler>();
			}
		}
	}

	/**
	 * Called by dbSave with DB_SAVE_ENTITY or DB_SAVE_ASSOCIATIONS to write the links of all
	 * handlers in memory; a null map means nothing was loaded or added and becomes an empty one.
	 */
	protected void dbSaveEventHandler(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_eventHandlers != null) {
				for (IEventHandler o : m_eventHandlers.values()) {
					dbSetEventHandler(o, ref);
				}
			} else {
				m_eventHandlers = new LinkedHashMap<String, IEventHandler>();
			}
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: sdServerTimerConfig
	// ==============================================================================

	protected void setSdServerTimerConfig_(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig) {
		// Delegates fully, including its checks and database writes.
		setSdServerTimerConfig(sdServerTimerConfig);
	}

	/**
	 * Like getSdServerTimerConfig, but cast to the concrete class, which fails with
	 * ClassCastException for another implementation of the interface.
	 */
	protected SomeipSdServerServiceInstanceConfig getSdServerTimerConfig_() {
		dbLoadSdServerTimerConfig(false);
		checkSdServerTimerConfig();
		return (SomeipSdServerServiceInstanceConfig)m_sdServerTimerConfig;
	}

	/**
	 * Replaces the single timer-config reference: after the database check, the old foreign key is
	 * cleared and the new one written. Setting the current value again returns early, and null
	 * only clears. A stored entity can only reference a stored config, otherwise
	 * dbSetSdServerTimerConfig throws CODE_STATE.
	 */
	@Override
	public void setSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig) throws TresosDBException {
		dbLoadSdServerTimerConfig(false);
		if (m_sdServerTimerConfig == sdServerTimerConfig)
			return; // nothing to do
		checkSetSdServerTimerConfig(sdServerTimerConfig);
		if (m_sdServerTimerConfig != null)
			dbUnsetSdServerTimerConfig(m_sdServerTimerConfig);
		m_sdServerTimerConfig = sdServerTimerConfig;
		if (m_sdServerTimerConfig != null)
			dbSetSdServerTimerConfig(m_sdServerTimerConfig);
	}

	/**
	 * Only two different known databases are refused; a config without database is accepted.
	 */
	private void checkSetSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig) throws TresosDBException {
		if (sdServerTimerConfig == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && sdServerTimerConfig.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != sdServerTimerConfig.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Clearing writes NULL into this row's foreign-key column when the link had been written.
	 */
	protected void unsetAllSdServerTimerConfig() throws TresosDBException {
		setSdServerTimerConfig(null);
	}

	/**
	 * checkSdServerTimerConfig first drops a reference whose target is no longer stored, so the
	 * getter returns null instead of a deleted object.
	 */
	@Override
	public ISomeipSdServerServiceInstanceConfig getSdServerTimerConfig() throws TresosDBException {
		dbLoadSdServerTimerConfig(false);
		checkSdServerTimerConfig();
		return m_sdServerTimerConfig;
	}

	/**
	 * Throws instead of returning null when no config is referenced.
	 */
	@Override
	public ISomeipSdServerServiceInstanceConfig getValidSdServerTimerConfig() throws TresosDBException {
		if (!isSdServerTimerConfigValid())
			throw newInvalidQueryException("SdServerTimerConfig");
		return getSdServerTimerConfig();
	}

	/**
	 * Has the same pruning side effect as the getter.
	 */
	@Override
	public boolean isSdServerTimerConfigValid() throws TresosDBException {
		dbLoadSdServerTimerConfig(false);
		checkSdServerTimerConfig();
		return m_sdServerTimerConfig != null;
	}

	@Override
	public boolean isSdServerTimerConfigOptional() {
		return true;
	}

	/**
	 * Only acts while this entity is stored; a transient entity keeps its reference to a transient
	 * target.
	 */
	private void checkSdServerTimerConfig() throws TresosDBException {
		if (this.dbIsPersistent() && m_sdServerTimerConfig != null && !m_sdServerTimerConfig.dbIsPersistent()) {
			setSdServerTimerConfig(null);
		}
	}

	/**
	 * DB_SAVE_BOTH is passed as the mode; for this reference the mode does not change what is
	 * written.
	 */
	private void dbSetSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig) throws TresosDBException {
		dbSetSdServerTimerConfig(sdServerTimerConfig, DB_SAVE_BOTH);
	}

	// flag if this reference is set in the database
	private boolean m_dbIsSetSdServerTimerConfig = false;

	/**
	 * Writes the config's id into this entity's own row. Unlike an owned child, a transient target
	 * is rejected with CODE_STATE instead of being saved. m_dbIsSetSdServerTimerConfig skips
	 * repeated writes; it is set only after a successful update and reset by
	 * dbUnsetSdServerTimerConfig, so replacing a target first unsets and then writes.
	 */
	private void dbSetSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig, int ref) throws TresosDBException {
		// set reference only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				if (!sdServerTimerConfig.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ProvidedServiceInstance", "sdServerTimerConfig", getNearestIdentifiableAsPath(), "ISomeipSdServerServiceInstanceConfig"));
				}
				if (!m_dbIsSetSdServerTimerConfig) {

					// save the timer config id in my db entry
					long otherId = sdServerTimerConfig.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetSdServerTimerConfig");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetSdServerTimerConfig",
									accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null,
											new String[] { "ProvidedServiceInstance_SdServerTimerConfig_ID" }));
						}
						// Parameter 1 is the referenced id and parameter 2 this row's id, the
						// reverse of the child links, whose foreign key sits in the child's table.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						m_dbIsSetSdServerTimerConfig = true;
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
	 * Writes NULL into the foreign-key column when the link had been written; the argument plays
	 * no part in the update, since the column lives in this entity's row.
	 */
	private void dbUnsetSdServerTimerConfig(ISomeipSdServerServiceInstanceConfig sdServerTimerConfig) {
		if (this.dbIsPersistent() && m_dbIsSetSdServerTimerConfig) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				// clear the timer config id in my db entry
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetSdServerTimerConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetSdServerTimerConfig", accessor.createUpdateRow(
								"SYS2_AbstractServiceInstance", "ID", null, new String[] { "ProvidedServiceInstance_SdServerTimerConfig_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when nothing was written, so the next set always updates the column.
		m_dbIsSetSdServerTimerConfig = false;
	}

	/**
	 * Loads the timer-config references of every instance in one join query and records cache flag
	 * 14. With the flag set and recurse false the method returns without touching the field;
	 * otherwise it clears this instance's field and fills each owner named in the result.
	 */
	protected void dbLoadSdServerTimerConfig(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				// Unlike the collection loaders, this early return does not initialize anything,
				// since a null reference is a valid value.
				if (!recurse && cache.isLoaded(dbGetType(), 14)) {
					// nothing more to do
					return;
				}

				List<String> dbLoadAttributesSdServerTimerConfig = Arrays.asList(new String[] { "category", "uuid", "shortName",
						"offerCyclicDelay", "serviceOfferTimeToLive", "priority", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadSdServerTimerConfig");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadSdServerTimerConfig", accessor
								.createSelectIdsFromJoin("SYS2_SomeipSdServerServiceInstanceConfig", "ID", null, "SYS2_AbstractServiceInstance", "ID",
										"ProvidedServiceInstance_SdServerTimerConfig_ID", dbLoadAttributesSdServerTimerConfig
												.toArray(new String[dbLoadAttributesSdServerTimerConfig.size()])));
					}

					// load all referenced timer configs together with the referring ids
					List<Pair<Long, ISomeipSdServerServiceInstanceConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipSdServerServiceInstanceConfig>>();
					SomeipSdServerServiceInstanceConfig.dbClassLoadSomeipSdServerServiceInstanceConfig(m_tresosDB, query,
							dbLoadAttributesSdServerTimerConfig, recurse, referencedIds);

					// Only this instance is reset; other instances are overwritten only when the
					// result names them.
					m_sdServerTimerConfig = null;
					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, ISomeipSdServerServiceInstanceConfig> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						// The owner is marked as linked, so a later dbSave does not write the same
						// foreign key again.
						if (other instanceof ProvidedServiceInstance) {
							((ProvidedServiceInstance)other).m_sdServerTimerConfig = referencedId.getLast();
							((ProvidedServiceInstance)other).m_dbIsSetSdServerTimerConfig = true;
						}
					}
					cache.setLoaded(dbGetType(), 14);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called by dbSave to write a reference set while the entity was transient; a target still
	 * without a row makes dbSetSdServerTimerConfig throw out of dbSave.
	 */
	protected void dbSaveSdServerTimerConfig(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_sdServerTimerConfig != null) {
			dbSetSdServerTimerConfig(m_sdServerTimerConfig, ref);
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: localUnicastAddress
	// ==============================================================================

	protected void setLocalUnicastAddresss_(Set<IApplicationEndpoint> localUnicastAddresss) {
		// Replaces all local unicast references: the current ones are removed over a copy, then
		// each given endpoint is added; a null argument only clears.
		Set<? extends IApplicationEndpoint> entities = getLocalUnicastAddresss();
		if (entities != null) {
			for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
				removeLocalUnicastAddress(entity);
			}
		}
		if (localUnicastAddresss != null) {
			for (IApplicationEndpoint entity : localUnicastAddresss) {
				addLocalUnicastAddress(entity);
			}
		}
	}

	/**
	 * Returns the live set, already pruned of deleted targets, cast to the concrete endpoint class
	 * without checking its elements.
	 */
	protected LinkedHashSet<ApplicationEndpoint> getLocalUnicastAddresss_() {
		dbLoadLocalUnicastAddress(false);
		checkLocalUnicastAddress();
		@SuppressWarnings ("rawtypes") Object result = m_localUnicastAddresss;
		return (LinkedHashSet<ApplicationEndpoint>)result;
	}

	/**
	 * Adds an endpoint reference; an endpoint already present (by equals) returns early, and one
	 * from another known TresosDB is refused. The set changes first, then a join row is inserted
	 * if this entity is stored; while transient only memory changes, and dbSaveLocalUnicastAddress
	 * writes the rows after insert.
	 */
	@Override
	public void addLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
		Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
		dbLoadLocalUnicastAddress(false);
		if (m_localUnicastAddresss.contains(localUnicastAddress)) {
			return; // already existing
		}
		checkAddLocalUnicastAddress(localUnicastAddress);
		m_localUnicastAddresss.add(localUnicastAddress);
		dbSetLocalUnicastAddress(localUnicastAddress);
	}

	/**
	 * A missing database on either side passes; only two different known databases are refused.
	 */
	private void checkAddLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
		if (this.dbGetTresosDB() != null && localUnicastAddress.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != localUnicastAddress.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * An endpoint not in the set is ignored; otherwise its join row is deleted if it had been
	 * written.
	 */
	@Override
	public void removeLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
		Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
		dbLoadLocalUnicastAddress(false);
		if (!m_localUnicastAddresss.contains(localUnicastAddress)) {
			return; // not existing
		}
		m_localUnicastAddresss.remove(localUnicastAddress);
		dbUnsetLocalUnicastAddress(localUnicastAddress);
	}

	/**
	 * Drops the whole set and deletes every join row of this id with one statement. The field
	 * becomes null, and the next access yields an empty set because the rows are gone.
	 */
	protected void unsetAllLocalUnicastAddress() throws TresosDBException {
		Set<? extends IApplicationEndpoint> localUnicastAddresss = m_localUnicastAddresss;
		m_localUnicastAddresss = null;
		dbUnsetLocalUnicastAddress(localUnicastAddresss);
	}

	/**
	 * Loads, prunes targets that are no longer stored, and returns a read-only view of the live
	 * set.
	 */
	@Override
	public Set<? extends IApplicationEndpoint> getLocalUnicastAddresss() throws TresosDBException {
		dbLoadLocalUnicastAddress(false);
		checkLocalUnicastAddress();
		return Collections.unmodifiableSet(m_localUnicastAddresss);
	}

	/**
	 * Non-stored targets are collected first and removed after the loop, so the set is not changed
	 * while being iterated; their join rows then go with one statement for this id, checked
	 * against SYS2_ApplicationEndpoint, instead of one delete per endpoint.
	 */
	private void checkLocalUnicastAddress() throws TresosDBException {
		// drop references to entities which are no longer persistent
		if (this.dbIsPersistent()) {
			Set<IApplicationEndpoint> dangling = null;
			for (IApplicationEndpoint localUnicastAddress : m_localUnicastAddresss) {
				if (!localUnicastAddress.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IApplicationEndpoint>();
					}
					dangling.add(localUnicastAddress);
				}
			}
			if (dangling != null) {
				m_localUnicastAddresss.removeAll(dangling);
				dbUnsetLocalUnicastAddresss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isLocalUnicastAddressOptional() {
		return true;
	}

	/**
	 * DB_SAVE_BOTH as mode; the target must already be stored, since references are never saved
	 * from here.
	 */
	private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
		dbSetLocalUnicastAddress(localUnicastAddress, DB_SAVE_BOTH);
	}

	// flag if this reference is set in the database
	private HashSet<IApplicationEndpoint> m_dbIsSetLocalUnicastAddresss = new HashSet<IApplicationEndpoint>(4);

	/**
	 * Inserts one join row pairing this id with the endpoint's id. A target without a row throws
	 * CODE_STATE. The tracking set stops a second insert for the same endpoint and is filled only
	 * after the insert ran.
	 */
	private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress, int ref) throws TresosDBException {
		// set element only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				if (!localUnicastAddress.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ProvidedServiceInstance", "localUnicastAddress", getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
				}
				// set only if not set yet
				if (!m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) {
					long otherId = localUnicastAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetLocalUnicastAddress");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetLocalUnicastAddress",
									accessor.createInsertRow("REF2_ProvidedServiceInstance_localUnicastAddress", null,
											new String[] { "ID",
													"ProvidedServiceInstance_LocalUnicastAddress_ID" }));
						}
						// Column ID holds the owner, so all rows of one instance share parameter
						// 1.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetLocalUnicastAddresss.add(localUnicastAddress);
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
	 * Deletes the single join row matched on both ids, and only when both sides are stored and the
	 * row is known to exist; the tracking entry goes in every case.
	 */
	private void dbUnsetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) {
		if (this.dbIsPersistent() && localUnicastAddress.dbIsPersistent() && m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetLocalUnicastAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetLocalUnicastAddress", accessor
								.deleteRowById2("REF2_ProvidedServiceInstance_localUnicastAddress", "ID", "ProvidedServiceInstance_LocalUnicastAddress_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, localUnicastAddress.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
	}

	/**
	 * The statement is bound to this id alone; the given endpoints only tell which tracking
	 * entries to drop.
	 */
	private void dbUnsetLocalUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetLocalUnicastAddresss_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetLocalUnicastAddresss_Dangling", accessor
								.deleteRowByExclusionSelect("REF2_ProvidedServiceInstance_localUnicastAddress", "ID", "ProvidedServiceInstance_LocalUnicastAddress_ID", "SYS2_ApplicationEndpoint", "ID"));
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
		m_dbIsSetLocalUnicastAddresss.removeAll(dangling);
	}

	/**
	 * Deletes every join row of this id regardless of the set's content, which only decides which
	 * tracking entries are dropped. A null set still clears the rows.
	 */
	private void dbUnsetLocalUnicastAddress(Set<? extends IApplicationEndpoint> localUnicastAddresss) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetAllLocalUnicastAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetAllLocalUnicastAddress", accessor
								.deleteRowById("REF2_ProvidedServiceInstance_localUnicastAddress", "ID"));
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
		if (localUnicastAddresss != null) {
			for (IApplicationEndpoint localUnicastAddress : localUnicastAddresss) {
				m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
			}
		}
	}

	/**
	 * Same distribution scheme as dbLoadEventHandler, with cache flag 15 and the
	 * localUnicastAddress join table as source. Each endpoint is added to its owner's set and
	 * marked as linked, so dbSaveLocalUnicastAddress will not insert it again.
	 */
	protected void dbLoadLocalUnicastAddress(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 15)) {
					// loaded children but not recursively
					if (!recurse) {
						if (m_localUnicastAddresss == null) {
							m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
						}
						return;
					}
					// reset loaded children
					m_localUnicastAddresss = null;
				}

				List<String> dbLoadAttributesLocalUnicastAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "priority",
						"maxNumberOfConnections", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadLocalUnicastAddress");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadLocalUnicastAddress", accessor
								.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "REF2_ProvidedServiceInstance_localUnicastAddress", "ID", "ProvidedServiceInstance_LocalUnicastAddress_ID", dbLoadAttributesLocalUnicastAddress
										.toArray(new String[dbLoadAttributesLocalUnicastAddress.size()])));
					}

					// load all referenced endpoints together with the referring ids
					List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesLocalUnicastAddress, recurse, referencedIds);

					boolean isDbClassLoadProvidedServiceInstance = false;
					// Each pair holds the id from the join table's owner column and the endpoint
					// it references.
					for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((ProvidedServiceInstance)other).m_localUnicastAddresss == null) {
								((ProvidedServiceInstance)other).m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
							}
							((ProvidedServiceInstance)other).m_localUnicastAddresss.add(referencedId.getLast());
							((ProvidedServiceInstance)other).m_dbIsSetLocalUnicastAddresss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 15);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Transient entities, and stored ones that reference nothing, end here with an empty set.
		if (m_localUnicastAddresss == null) {
			m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
		}
	}

	/**
	 * After insert, writes join rows for endpoints added while the entity was transient; each of
	 * them must have a row by then.
	 */
	protected void dbSaveLocalUnicastAddress(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_localUnicastAddresss != null) {
				for (IApplicationEndpoint o : m_localUnicastAddresss) {
					dbSetLocalUnicastAddress(o, ref);
				}
			} else {
				m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
			}
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: sdServerConfig
	// ==============================================================================

	protected void setSdServerConfig_(ISdServerConfig sdServerConfig) {
		// Delegates fully, including the child-side linking.
		setSdServerConfig(sdServerConfig);
	}

	/**
	 * Like getSdServerConfig, but cast to the concrete SdServerConfig class.
	 */
	protected SdServerConfig getSdServerConfig_() {
		dbLoadSdServerConfig(false);
		return (SdServerConfig)m_sdServerConfig;
	}

	/**
	 * Owned child: the link is made from the child's side through
	 * nonRecursiveSetProvidedServiceInstance, on the old config when clearing and on the new one
	 * when setting. An unchanged value returns early, so clearing with no current config does
	 * nothing.
	 */
	@Override
	public void setSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException {
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig)
			return; // nothing to do
		checkSetSdServerConfig(sdServerConfig);
		if (sdServerConfig == null) {
			((SdServerConfig)m_sdServerConfig).nonRecursiveSetProvidedServiceInstance(null);
		} else {
			((SdServerConfig)sdServerConfig).nonRecursiveSetProvidedServiceInstance(this);
		}
	}

	/**
	 * Changes only this side: stores the config, writes this entity's id into its row if stored,
	 * and invalidates the short-name cache; clearing to null writes nothing here.
	 */
	public void nonRecursiveSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException {
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig)
			return; // nothing to do
		m_sdServerConfig = sdServerConfig;
		if (m_sdServerConfig != null)
			dbSetSdServerConfig(m_sdServerConfig);
		clearShortNameCache();
	}

	/**
	 * Same rules as for event handlers: a stored root entity cannot become a child, databases must
	 * not differ, and the short name must not clash with other children.
	 */
	private void checkSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException {
		if (sdServerConfig == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)sdServerConfig).modelGetParent();
		if (sdServerConfig.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && sdServerConfig.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != sdServerConfig.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
		// check the short name against the existing children
		if (sdServerConfig instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)sdServerConfig);
	}

	/**
	 * Clearing goes through the child's side, like any set to null.
	 */
	protected void unsetAllSdServerConfig() throws TresosDBException {
		setSdServerConfig(null);
	}

	/**
	 * Unlike the timer-config getter, no pruning of deleted targets happens here.
	 */
	@Override
	public ISdServerConfig getSdServerConfig() throws TresosDBException {
		dbLoadSdServerConfig(false);
		return m_sdServerConfig;
	}

	@Override
	public ISdServerConfig getValidSdServerConfig() throws TresosDBException {
		if (!isSdServerConfigValid())
			throw newInvalidQueryException("SdServerConfig");
		return getSdServerConfig();
	}

	@Override
	public boolean isSdServerConfigValid() throws TresosDBException {
		dbLoadSdServerConfig(false);
		return m_sdServerConfig != null;
	}

	@Override
	public boolean isSdServerConfigOptional() {
		return true;
	}

	/**
	 * DB_SAVE_BOTH makes a config without a row be saved in full before the owner id is written.
	 */
	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException {
		dbSetSdServerConfig(sdServerConfig, DB_SAVE_BOTH);
	}

	/**
	 * Writes this id into the config's owner column, saving the config first if it has no row. No
	 * tracking flag is kept, so every call, including each associations pass, repeats the update.
	 */
	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig, int ref) throws TresosDBException {
		// set child only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				if (!sdServerConfig.dbIsPersistent()) {
					// save sdServerConfig first
					((IPersistentEntity)sdServerConfig).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// otherwise save the references of sdServerConfig
					((IPersistentEntity)sdServerConfig).dbSave(m_tresosDB, ref);
				}

				long otherId = sdServerConfig.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetSdServerConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetSdServerConfig", accessor
								.createUpdateRow("SYS2_SdServerConfig", "ID", null,
										new String[] { "SdServerConfig_ProvidedServiceInstance_ID" }));
					}
					// Parameter 1 is the owner id and parameter 2 the id of the config row.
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
	 * Loads the SD server configs of all instances with one query, reading each config's owner
	 * column as the referring id, and records cache flag 16.
	 */
	protected void dbLoadSdServerConfig(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 16)) {
					// nothing more to do
					return;
				}

				List<String> dbLoadAttributesSdServerConfig = Arrays.asList(new String[] { "offerCyclicDelay", "ttl", "serverServiceMinorVersion",
						"serverServiceMajorVersion", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadSdServerConfig");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadSdServerConfig", accessor.createSelectRow(
								"SYS2_SdServerConfig", "ID", null, "SdServerConfig_ProvidedServiceInstance_ID",
								dbLoadAttributesSdServerConfig.toArray(new String[dbLoadAttributesSdServerConfig.size()])));
					}

					// load all server configs together with their owner ids
					List<Pair<Long, ISdServerConfig>> referencedIds = new ArrayList<Pair<Long, ISdServerConfig>>();
					SdServerConfig.dbClassLoadSdServerConfig(m_tresosDB, query, dbLoadAttributesSdServerConfig, recurse, referencedIds);

					// Cleared before the pairs are filed, so that the field ends null when this
					// instance owns no config.
					m_sdServerConfig = null;
					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, ISdServerConfig> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ProvidedServiceInstance) {
							((ProvidedServiceInstance)other).m_sdServerConfig = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 16);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Used by dbSave to link a config that was set while the entity was transient.
	 */
	protected void dbSaveSdServerConfig(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_sdServerConfig != null) {
			dbSetSdServerConfig(m_sdServerConfig, ref);
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: remoteUnicastAddress
	// ==============================================================================

	protected void setRemoteUnicastAddresss_(Set<IApplicationEndpoint> remoteUnicastAddresss) {
		// Replaces all remote unicast references, with the same remove-then-add steps as for the
		// local set.
		Set<? extends IApplicationEndpoint> entities = getRemoteUnicastAddresss();
		if (entities != null) {
			for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
				removeRemoteUnicastAddress(entity);
			}
		}
		if (remoteUnicastAddresss != null) {
			for (IApplicationEndpoint entity : remoteUnicastAddresss) {
				addRemoteUnicastAddress(entity);
			}
		}
	}

	/**
	 * Live set, pruned and cast to the concrete endpoint class.
	 */
	protected LinkedHashSet<ApplicationEndpoint> getRemoteUnicastAddresss_() {
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		@SuppressWarnings ("rawtypes") Object result = m_remoteUnicastAddresss;
		return (LinkedHashSet<ApplicationEndpoint>)result;
	}

	/**
	 * Same behaviour as addLocalUnicastAddress, on the remoteUnicastAddress join table.
	 */
	@Override
	public void addRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException {
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		dbLoadRemoteUnicastAddress(false);
		if (m_remoteUnicastAddresss.contains(remoteUnicastAddress)) {
			return; // already existing
		}
		checkAddRemoteUnicastAddress(remoteUnicastAddress);
		m_remoteUnicastAddresss.add(remoteUnicastAddress);
		dbSetRemoteUnicastAddress(remoteUnicastAddress);
	}

	private void checkAddRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException {
		if (this.dbGetTresosDB() != null && remoteUnicastAddress.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != remoteUnicastAddress.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * An endpoint not in the set is ignored; otherwise its join row is deleted if it had been
	 * written.
	 */
	@Override
	public void removeRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException {
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		dbLoadRemoteUnicastAddress(false);
		if (!m_remoteUnicastAddresss.contains(remoteUnicastAddress)) {
			return; // not existing
		}
		m_remoteUnicastAddresss.remove(remoteUnicastAddress);
		dbUnsetRemoteUnicastAddress(remoteUnicastAddress);
	}

	/**
	 * Nulls the field and deletes all join rows of this id with one statement.
	 */
	protected void unsetAllRemoteUnicastAddress() throws TresosDBException {
		Set<? extends IApplicationEndpoint> remoteUnicastAddresss = m_remoteUnicastAddresss;
		m_remoteUnicastAddresss = null;
		dbUnsetRemoteUnicastAddress(remoteUnicastAddresss);
	}

	/**
	 * Loads, prunes and returns a read-only view of the live set.
	 */
	@Override
	public Set<? extends IApplicationEndpoint> getRemoteUnicastAddresss() throws TresosDBException {
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		return Collections.unmodifiableSet(m_remoteUnicastAddresss);
	}

	/**
	 * Removes non-stored targets after the loop and deletes their join rows for this id in one
	 * statement.
	 */
	private void checkRemoteUnicastAddress() throws TresosDBException {
		// drop references to entities which are no longer persistent
		if (this.dbIsPersistent()) {
			Set<IApplicationEndpoint> dangling = null;
			for (IApplicationEndpoint remoteUnicastAddress : m_remoteUnicastAddresss) {
				if (!remoteUnicastAddress.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IApplicationEndpoint>();
					}
					dangling.add(remoteUnicastAddress);
				}
			}
			if (dangling != null) {
				m_remoteUnicastAddresss.removeAll(dangling);
				dbUnsetRemoteUnicastAddresss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isRemoteUnicastAddressOptional() {
		return true;
	}

	private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException {
		dbSetRemoteUnicastAddress(remoteUnicastAddress, DB_SAVE_BOTH);
	}

	// flag if this reference is set in the database
	private HashSet<IApplicationEndpoint> m_dbIsSetRemoteUnicastAddresss = new HashSet<IApplicationEndpoint>(4);

	/**
	 * Inserts the join row (this id, endpoint id); a target without a row throws CODE_STATE, and
	 * the tracking set prevents a second insert.
	 */
	private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress, int ref) throws TresosDBException {
		// set element only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				if (!remoteUnicastAddress.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ProvidedServiceInstance", "remoteUnicastAddress", getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
				}
				// set only if not set yet
				if (!m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress)) {
					long otherId = remoteUnicastAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetRemoteUnicastAddress");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetRemoteUnicastAddress",
									accessor.createInsertRow("REF2_ProvidedServiceInstance_remoteUnicastAddress", null,
											new String[] { "ID",
													"ProvidedServiceInstance_RemoteUnicastAddress_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetRemoteUnicastAddresss.add(remoteUnicastAddress);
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
	 * Deletes the row matched on both ids only when it is known to exist; the tracking entry goes
	 * in every case.
	 */
	private void dbUnsetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) {
		if (this.dbIsPersistent() && remoteUnicastAddress.dbIsPersistent() && m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteUnicastAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteUnicastAddress", accessor
								.deleteRowById2("REF2_ProvidedServiceInstance_remoteUnicastAddress", "ID", "ProvidedServiceInstance_RemoteUnicastAddress_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, remoteUnicastAddress.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
	}

	/**
	 * Bound to this id only; the given endpoints decide which tracking entries are dropped.
	 */
	private void dbUnsetRemoteUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling", accessor
								.deleteRowByExclusionSelect("REF2_ProvidedServiceInstance_remoteUnicastAddress", "ID", "ProvidedServiceInstance_RemoteUnicastAddress_ID", "SYS2_ApplicationEndpoint", "ID"));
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
		m_dbIsSetRemoteUnicastAddresss.removeAll(dangling);
	}

	/**
	 * Deletes all join rows of this id regardless of the set passed, which may be null.
	 */
	private void dbUnsetRemoteUnicastAddress(Set<? extends IApplicationEndpoint> remoteUnicastAddresss) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetAllRemoteUnicastAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetAllRemoteUnicastAddress", accessor
								.deleteRowById("REF2_ProvidedServiceInstance_remoteUnicastAddress", "ID"));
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
		if (remoteUnicastAddresss != null) {
			for (IApplicationEndpoint remoteUnicastAddress : remoteUnicastAddresss) {
				m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
			}
		}
	}

	/**
	 * Same scheme as the local loader, with cache flag 17 and the remoteUnicastAddress join table.
	 */
	protected void dbLoadRemoteUnicastAddress(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 17)) {
					// loaded children but not recursively
					if (!recurse) {
						if (m_remoteUnicastAddresss == null) {
							m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
						}
						return;
					}
					// reset loaded children
					m_remoteUnicastAddresss = null;
				}

				List<String> dbLoadAttributesRemoteUnicastAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "priority",
						"maxNumberOfConnections", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadRemoteUnicastAddress");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadRemoteUnicastAddress", accessor
								.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "REF2_ProvidedServiceInstance_remoteUnicastAddress", "ID", "ProvidedServiceInstance_RemoteUnicastAddress_ID", dbLoadAttributesRemoteUnicastAddress
										.toArray(new String[dbLoadAttributesRemoteUnicastAddress.size()])));
					}

					// load all referenced endpoints together with the referring ids
					List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesRemoteUnicastAddress, recurse, referencedIds);

					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((ProvidedServiceInstance)other).m_remoteUnicastAddresss == null) {
								((ProvidedServiceInstance)other).m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
							}
							((ProvidedServiceInstance)other).m_remoteUnicastAddresss.add(referencedId.getLast());
							((ProvidedServiceInstance)other).m_dbIsSetRemoteUnicastAddresss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 17);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_remoteUnicastAddresss == null) {
			m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
		}
	}

	/**
	 * Writes join rows for endpoints added while the entity was transient.
	 */
	protected void dbSaveRemoteUnicastAddress(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_remoteUnicastAddresss != null) {
				for (IApplicationEndpoint o : m_remoteUnicastAddresss) {
					dbSetRemoteUnicastAddress(o, ref);
				}
			} else {
				m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
			}
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: applicationEndpoint
	// ==============================================================================

	protected void setApplicationEndpoint_(IApplicationEndpoint applicationEndpoint) {
		// Delegates fully, including the checks and the move between containers.
		setApplicationEndpoint(applicationEndpoint);
	}

	/**
	 * Like getApplicationEndpoint, but cast to the concrete ApplicationEndpoint class.
	 */
	protected ApplicationEndpoint getApplicationEndpoint_() {
		dbLoadApplicationEndpoint(false);
		return (ApplicationEndpoint)m_applicationEndpoint;
	}

	/**
	 * Moves this entity into another ApplicationEndpoint container or, with null, out of it. A
	 * stored root entity cannot be given a container, and a container from another known database
	 * is refused.
	 */
	@Override
	public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		if (m_applicationEndpoint == applicationEndpoint)
			return; // nothing to do
		checkSetApplicationEndpoint(applicationEndpoint);
		nonRecursiveSetApplicationEndpoint(applicationEndpoint);
	}

	/**
	 * Detaches from the old container's list first. With null, the entity is deleted from the
	 * database and leaves its TresosDB; otherwise it joins the new container's list and takes over
	 * the container's TresosDB, which dbSetTresosDB also hands to the owned children.
	 */
	public void nonRecursiveSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		if (m_applicationEndpoint == applicationEndpoint)
			return; // nothing to do
		// The old container is kept so that it can be detached and passed on after the field
		// changes.
		IApplicationEndpoint old = m_applicationEndpoint;
		// remove from old container
		if (old instanceof ApplicationEndpoint) {
			((ApplicationEndpoint)old).nonRecursiveRemoveProvidedServiceInstance(this);
		}
		if (applicationEndpoint == null) {
			// Cleared before dbUnsetApplicationEndpoint, so the dbDelete it runs sees no container
			// and its own unsetAllApplicationEndpoint returns at once instead of recursing.
			m_applicationEndpoint = null;
			dbUnsetApplicationEndpoint(old);
			// After deletion the entity belongs to no TresosDB.
			dbSetTresosDB(null);
		}
		// For null this repeats the assignment above, and the block below is skipped.
		m_applicationEndpoint = applicationEndpoint;
		if (m_applicationEndpoint != null) {
			if (m_applicationEndpoint instanceof ApplicationEndpoint) {
				((ApplicationEndpoint)m_applicationEndpoint).nonRecursiveAddProvidedServiceInstance(this);
			}
			// A container without database leaves this entity without one as well.
			dbSetTresosDB(m_applicationEndpoint.dbGetTresosDB());
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}

	/**
	 * Clearing the container is always allowed.
	 */
	private void checkSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		if (applicationEndpoint == null) {
			return;
		}
		// A stored entity without any parent is a root entity and cannot be placed in a container.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != applicationEndpoint.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Clearing the container deletes this entity, which dbDelete relies on.
	 */
	protected void unsetAllApplicationEndpoint() throws TresosDBException {
		setApplicationEndpoint(null);
	}

	/**
	 * Loads the container association on first access.
	 */
	@Override
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		return m_applicationEndpoint;
	}

	@Override
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException {
		if (!isApplicationEndpointValid())
			throw newInvalidQueryException("ApplicationEndpoint");
		return getApplicationEndpoint();
	}

	/**
	 * Goes through the getter, so calling it may run the container query.
	 */
	@Override
	public boolean isApplicationEndpointValid() throws TresosDBException {
		return getApplicationEndpoint() != null;
	}

	@Override
	public boolean isApplicationEndpointOptional() {
		return true;
	}

	private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing: the container link is read back by the join query in
	 * dbLoadApplicationEndpoint and is not set by this method.
	 */
	private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint, int ref) throws TresosDBException {
		// nothing to do here
	}

	/**
	 * dbDelete returns at once for an entity that is not stored, so detaching a transient entity
	 * has no database effect.
	 */
	private void dbUnsetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) {
		// removing the container deletes this entity
		dbDelete();
	}

	/**
	 * Loads every instance's container with one join query over the
	 * ApplicationEndpoint_ProvidedServiceInstance_ID column and records cache flag 18; recurse
	 * forces a new query.
	 */
	protected void dbLoadApplicationEndpoint(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 18)) {
					// nothing more to do
					return;
				}

				List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList(new String[] { "category", "uuid", "shortName", "priority",
						"maxNumberOfConnections", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadApplicationEndpoint");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadApplicationEndpoint", accessor
								.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "SYS2_AbstractServiceInstance", "ID",
										"ApplicationEndpoint_ProvidedServiceInstance_ID", dbLoadAttributesApplicationEndpoint
												.toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
					}

					// load all containing endpoints together with the referring ids
					List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);

					// Cleared first, so the field ends null when no container names this instance.
					m_applicationEndpoint = null;
					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ProvidedServiceInstance) {
							((ProvidedServiceInstance)other).m_applicationEndpoint = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 18);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls the writer above, which does nothing, so this has no database effect.
	 */
	protected void dbSaveApplicationEndpoint(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_applicationEndpoint != null) {
			dbSetApplicationEndpoint(m_applicationEndpoint, ref);
		}
	}

	// ==============================================================================
	// TABLE: ProvidedServiceInstance, COLUMN: remoteMulticastSubscriptionAddress
	// ==============================================================================

	protected void setRemoteMulticastSubscriptionAddresss_(Set<IApplicationEndpoint> remoteMulticastSubscriptionAddresss) {
		// Replaces all multicast subscription references, with the same remove-then-add steps as
		// for the local set.
		Set<? extends IApplicationEndpoint> entities = getRemoteMulticastSubscriptionAddresss();
		if (entities != null) {
			for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
				removeRemoteMulticastSubscriptionAddress(entity);
			}
		}
		if (remoteMulticastSubscriptionAddresss != null) {
			for (IApplicationEndpoint entity : remoteMulticastSubscriptionAddresss) {
				addRemoteMulticastSubscriptionAddress(entity);
			}
		}
	}

	/**
	 * Live set, pruned and cast to the concrete endpoint class.
	 */
	protected LinkedHashSet<ApplicationEndpoint> getRemoteMulticastSubscriptionAddresss_() {
		dbLoadRemoteMulticastSubscriptionAddress(false);
		checkRemoteMulticastSubscriptionAddress();
		@SuppressWarnings ("rawtypes") Object result = m_remoteMulticastSubscriptionAddresss;
		return (LinkedHashSet<ApplicationEndpoint>)result;
	}

	/**
	 * Same behaviour as addLocalUnicastAddress, on the remoteMulticastSubscriptionAddress join
	 * table.
	 */
	@Override
	public void addRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress) throws TresosDBException {
		Assert.assertNotNull("remoteMulticastSubscriptionAddress", remoteMulticastSubscriptionAddress);
		dbLoadRemoteMulticastSubscriptionAddress(false);
		if (m_remoteMulticastSubscriptionAddresss.contains(remoteMulticastSubscriptionAddress)) {
			return; // already existing
		}
		checkAddRemoteMulticastSubscriptionAddress(remoteMulticastSubscriptionAddress);
		m_remoteMulticastSubscriptionAddresss.add(remoteMulticastSubscriptionAddress);
		dbSetRemoteMulticastSubscriptionAddress(remoteMulticastSubscriptionAddress);
	}

	private void checkAddRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress) throws TresosDBException {
		if (this.dbGetTresosDB() != null && remoteMulticastSubscriptionAddress.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != remoteMulticastSubscriptionAddress.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	/**
	 * An endpoint not in the set is ignored; otherwise its join row is deleted if it had been
	 * written.
	 */
	@Override
	public void removeRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress) throws TresosDBException {
		Assert.assertNotNull("remoteMulticastSubscriptionAddress", remoteMulticastSubscriptionAddress);
		dbLoadRemoteMulticastSubscriptionAddress(false);
		if (!m_remoteMulticastSubscriptionAddresss.contains(remoteMulticastSubscriptionAddress)) {
			return; // not existing
		}
		m_remoteMulticastSubscriptionAddresss.remove(remoteMulticastSubscriptionAddress);
		dbUnsetRemoteMulticastSubscriptionAddress(remoteMulticastSubscriptionAddress);
	}

	/**
	 * Nulls the field and deletes every join row of this id with one statement.
	 */
	protected void unsetAllRemoteMulticastSubscriptionAddress() throws TresosDBException {
		Set<? extends IApplicationEndpoint> remoteMulticastSubscriptionAddresss = m_remoteMulticastSubscriptionAddresss;
		m_remoteMulticastSubscriptionAddresss = null;
		dbUnsetRemoteMulticastSubscriptionAddress(remoteMulticastSubscriptionAddresss);
	}

	/**
	 * Loads, prunes and returns a read-only view of the live set.
	 */
	@Override
	public Set<? extends IApplicationEndpoint> getRemoteMulticastSubscriptionAddresss() throws TresosDBException {
		dbLoadRemoteMulticastSubscriptionAddress(false);
		checkRemoteMulticastSubscriptionAddress();
		return Collections.unmodifiableSet(m_remoteMulticastSubscriptionAddresss);
	}

	/**
	 * Removes non-stored targets after the loop and deletes their join rows for this id in one
	 * statement.
	 */
	private void checkRemoteMulticastSubscriptionAddress() throws TresosDBException {
		// drop references to entities which are no longer persistent
		if (this.dbIsPersistent()) {
			Set<IApplicationEndpoint> dangling = null;
			for (IApplicationEndpoint remoteMulticastSubscriptionAddress : m_remoteMulticastSubscriptionAddresss) {
				if (!remoteMulticastSubscriptionAddress.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IApplicationEndpoint>();
					}
					dangling.add(remoteMulticastSubscriptionAddress);
				}
			}
			if (dangling != null) {
				m_remoteMulticastSubscriptionAddresss.removeAll(dangling);
				dbUnsetRemoteMulticastSubscriptionAddresss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isRemoteMulticastSubscriptionAddressOptional() {
		return true;
	}

	private void dbSetRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress) throws TresosDBException {
		dbSetRemoteMulticastSubscriptionAddress(remoteMulticastSubscriptionAddress, DB_SAVE_BOTH);
	}

	// flag if this reference is set in the database
	private HashSet<IApplicationEndpoint> m_dbIsSetRemoteMulticastSubscriptionAddresss = new HashSet<IApplicationEndpoint>(4);

	/**
	 * Inserts the join row (this id, endpoint id); a target without a row throws CODE_STATE, and
	 * the tracking set prevents a second insert.
	 */
	private void dbSetRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress, int ref) throws TresosDBException {
		// set element only if this has already been stored
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				if (!remoteMulticastSubscriptionAddress.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ProvidedServiceInstance", "remoteMulticastSubscriptionAddress", getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
				}
				// set only if not set yet
				if (!m_dbIsSetRemoteMulticastSubscriptionAddresss.contains(remoteMulticastSubscriptionAddress)) {
					long otherId = remoteMulticastSubscriptionAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbSetRemoteMulticastSubscriptionAddress");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ProvidedServiceInstance_dbSetRemoteMulticastSubscriptionAddress",
									accessor.createInsertRow("REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress", null,
											new String[] { "ID",
													"ProvidedServiceInstance_RemoteMulticastSubscriptionAddress_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetRemoteMulticastSubscriptionAddresss.add(remoteMulticastSubscriptionAddress);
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
	 * Deletes the row matched on both ids only when it is known to exist; the tracking entry goes
	 * in every case.
	 */
	private void dbUnsetRemoteMulticastSubscriptionAddress(IApplicationEndpoint remoteMulticastSubscriptionAddress) {
		if (this.dbIsPersistent() && remoteMulticastSubscriptionAddress.dbIsPersistent()
				&& m_dbIsSetRemoteMulticastSubscriptionAddresss.contains(remoteMulticastSubscriptionAddress)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteMulticastSubscriptionAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteMulticastSubscriptionAddress", accessor
								.deleteRowById2("REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress", "ID", "ProvidedServiceInstance_RemoteMulticastSubscriptionAddress_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, remoteMulticastSubscriptionAddress.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRemoteMulticastSubscriptionAddresss.remove(remoteMulticastSubscriptionAddress);
	}

	/**
	 * Bound to this id only; the given endpoints decide which tracking entries are dropped.
	 */
	private void dbUnsetRemoteMulticastSubscriptionAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteMulticastSubscriptionAddresss_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetRemoteMulticastSubscriptionAddresss_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress", "ID", "ProvidedServiceInstance_RemoteMulticastSubscriptionAddress_ID", "SYS2_ApplicationEndpoint", "ID"));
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
		m_dbIsSetRemoteMulticastSubscriptionAddresss.removeAll(dangling);
	}

	/**
	 * Deletes all join rows of this id regardless of the set passed, which may be null.
	 */
	private void dbUnsetRemoteMulticastSubscriptionAddress(Set<? extends IApplicationEndpoint> remoteMulticastSubscriptionAddresss) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// only one class can load at a time
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbUnSetAllRemoteMulticastSubscriptionAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbUnSetAllRemoteMulticastSubscriptionAddress", accessor
								.deleteRowById("REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress", "ID"));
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
		if (remoteMulticastSubscriptionAddresss != null) {
			for (IApplicationEndpoint remoteMulticastSubscriptionAddress : remoteMulticastSubscriptionAddresss) {
				m_dbIsSetRemoteMulticastSubscriptionAddresss.remove(remoteMulticastSubscriptionAddress);
			}
		}
	}

	/**
	 * Same scheme as the local loader, with cache flag 19 and the
	 * remoteMulticastSubscriptionAddress join table.
	 */
	protected void dbLoadRemoteMulticastSubscriptionAddress(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// only one class can load at a time
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 19)) {
					// loaded children but not recursively
					if (!recurse) {
						if (m_remoteMulticastSubscriptionAddresss == null) {
							m_remoteMulticastSubscriptionAddresss = new LinkedHashSet<IApplicationEndpoint>();
						}
						return;
					}
					// reset loaded children
					m_remoteMulticastSubscriptionAddresss = null;
				}

				List<String> dbLoadAttributesRemoteMulticastSubscriptionAddress = Arrays.asList(new String[] { "category", "uuid", "shortName",
						"priority", "maxNumberOfConnections", });

				PreparedStatement query = accessor.getPreparedStatement("ProvidedServiceInstance_dbLoadRemoteMulticastSubscriptionAddress");
				try {
					// form query
					if (query == null) {
						query = accessor.createPreparedStatement("ProvidedServiceInstance_dbLoadRemoteMulticastSubscriptionAddress", accessor
								.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress", "ID", "ProvidedServiceInstance_RemoteMulticastSubscriptionAddress_ID", dbLoadAttributesRemoteMulticastSubscriptionAddress
										.toArray(new String[dbLoadAttributesRemoteMulticastSubscriptionAddress.size()])));
					}

					// load all referenced endpoints together with the referring ids
					List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesRemoteMulticastSubscriptionAddress,
							recurse, referencedIds);

					boolean isDbClassLoadProvidedServiceInstance = false;
					for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IProvidedServiceInstance other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						// load referenced object (just in case)
						if (other == null && !isDbClassLoadProvidedServiceInstance) {
							dbClassLoadProvidedServiceInstance(m_tresosDB, false);
							isDbClassLoadProvidedServiceInstance = true;
							other = (IProvidedServiceInstance)cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((ProvidedServiceInstance)other).m_remoteMulticastSubscriptionAddresss == null) {
								((ProvidedServiceInstance)other).m_remoteMulticastSubscriptionAddresss = new LinkedHashSet<IApplicationEndpoint>();
							}
							((ProvidedServiceInstance)other).m_remoteMulticastSubscriptionAddresss.add(referencedId.getLast());
							((ProvidedServiceInstance)other).m_dbIsSetRemoteMulticastSubscriptionAddresss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 19);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_remoteMulticastSubscriptionAddresss == null) {
			m_remoteMulticastSubscriptionAddresss = new LinkedHashSet<IApplicationEndpoint>();
		}
	}

	/**
	 * Writes join rows for endpoints added while the entity was transient.
	 */
	protected void dbSaveRemoteMulticastSubscriptionAddress(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_remoteMulticastSubscriptionAddresss != null) {
				for (IApplicationEndpoint o : m_remoteMulticastSubscriptionAddresss) {
					dbSetRemoteMulticastSubscriptionAddress(o, ref);
				}
			} else {
				m_remoteMulticastSubscriptionAddresss = new LinkedHashSet<IApplicationEndpoint>();
			}
		}
	}

	/**
	 * return a list of valid parent candidate classes
	 * 
	 * @return parent candidates
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists eight candidate parent interfaces for the model; the raw cast turns the Class
		// array into the generic list type. modelGetParent itself only checks the two containers
		// held by this object.
		return (List)Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IApplicationEndpoint.class, ICommunicationCluster.class,
				IEthernetPhysicalChannel.class, IServiceInstanceCollectionSet.class, ISoAdConfig.class, ISocketAddress.class });
	}

	/**
	 * return the parent object
	 */
	@Override
	public IClassEntity modelGetParent() {
		// A ServiceInstanceCollectionSet container wins over an ApplicationEndpoint when both are
		// set; either getter may load its association from the database.
		IClassEntity parent;

		// check container 'ServiceInstanceCollectionSet'
		parent = (IClassEntity)getServiceInstanceCollectionSet();
		if (parent != null) {
			return parent;
		}

		// check container 'ApplicationEndpoint'
		parent = (IClassEntity)getApplicationEndpoint();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Runs the full parent lookup, including any loads.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a fresh transient instance with a random UUID and no short name.
		return new ProvidedServiceInstance();
	}

	/**
	 * return the name of the child
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Maps a child to the role name it fills: the single-valued roles compare identity with
		// the held child, the multi-valued ones check that the entity's parent is this object.
		// Anything else, references included, gives null.
		if (entity instanceof IPduActivationRoutingGroup && getMethodActivationRoutingGroup() == entity) {
			return "methodActivationRoutingGroup";
		}
		if (entity instanceof ITagWithOptionalValue && entity.modelGetParent() == this) {
			return "capabilityRecord";
		}
		if (entity instanceof IEventHandler && entity.modelGetParent() == this) {
			return "eventHandler";
		}
		if (entity instanceof ISdServerConfig && getSdServerConfig() == entity) {
			return "sdServerConfig";
		}

		return null;
	}

	/**
	 * returns flag if this entity accept childs or not
	 * 
	 * @return true if this entity accept childs otherwise it returns false
	 */
	public boolean modelAcceptsChilds() {
		// Always true, since this entity has the four child roles listed below.
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * this operation returns a set of all names of the childs of this entity. the return value of this methods
	 * represents the names which are mapped to XML elements,
	 * 
	 * @return a set containing the names
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and shared by all instances as an unmodifiable list whose order
		// matches modelGetChilds.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "methodActivationRoutingGroup", "capabilityRecord", "eventHandler",
					"sdServerConfig", });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * returns the childs of this entity
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Order: method activation routing group, capability records, event handlers in map order,
		// then the SD server config; absent single children are left out.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
		if (methodActivationRoutingGroup != null) {
			results.add(methodActivationRoutingGroup);
		}
		results.addAll(getCapabilityRecords_());
		results.addAll(getEventHandlerMap_().values());
		IClassEntity sdServerConfig = (IClassEntity)getSdServerConfig();
		if (sdServerConfig != null) {
			results.add(sdServerConfig);
		}
		return results;
	}

	/**
	 * returns the childs of the given name
	 * 
	 * @param name
	 *            the name of the requested childs
	 * @return a list of childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Returns a new list per call; absent single children give an empty list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "methodActivationRoutingGroup":
				IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
				if (methodActivationRoutingGroup != null) {
					results.add(methodActivationRoutingGroup);
				}
				break;
			case "capabilityRecord":
				results.addAll(getCapabilityRecords_());
				break;
			case "eventHandler":
				results.addAll(getEventHandlerMap_().values());
				break;
			case "sdServerConfig":
				IClassEntity sdServerConfig = (IClassEntity)getSdServerConfig();
				if (sdServerConfig != null) {
					results.add(sdServerConfig);
				}
				break;
			default:
				// Unknown names throw CODE_INVALID_TYPE instead of giving an empty list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * adds a new child
	 * 
	 * @param name
	 *            the name the child to add
	 * @param child
	 *            the new child entity
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Dispatches by role name after a type check; single roles replace the current child
		// through their setter, multi-valued roles add with the usual duplicate-name checks.
		switch (name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IPduActivationRoutingGroup.class.getSimpleName());
				}
				setMethodActivationRoutingGroup((IPduActivationRoutingGroup)child);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ITagWithOptionalValue.class.getSimpleName());
				}
				addCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "eventHandler":
				if (!(child instanceof IEventHandler)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IEventHandler.class.getSimpleName());
				}
				addEventHandler((IEventHandler)child);
				break;
			case "sdServerConfig":
				if (!(child instanceof ISdServerConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ISdServerConfig.class.getSimpleName());
				}
				setSdServerConfig((ISdServerConfig)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * removes the child
	 * 
	 * @param name
	 *            the name of child to remove
	 * @param child
	 *            the entity to remove
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For single roles the passed child is only type-checked; whatever child currently fills
		// the role is cleared, even if it is a different object.
		switch (name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IPduActivationRoutingGroup.class.getSimpleName());
				}
				setMethodActivationRoutingGroup(null);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ITagWithOptionalValue.class.getSimpleName());
				}
				removeCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "eventHandler":
				if (!(child instanceof IEventHandler)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IEventHandler.class.getSimpleName());
				}
				removeEventHandler((IEventHandler)child);
				break;
			case "sdServerConfig":
				if (!(child instanceof ISdServerConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ ISdServerConfig.class.getSimpleName());
				}
				setSdServerConfig(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * return true if this child is a single value
	 * 
	 * @param name
	 *            the name of the child
	 * @return true if the type of the child is a single value
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only methodActivationRoutingGroup and sdServerConfig hold one child each.
		switch (name) {
			case "methodActivationRoutingGroup":
				return true;
			case "capabilityRecord":
				return false;
			case "eventHandler":
				return false;
			case "sdServerConfig":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * return the 'atpSplitable' attribute of a child
	 * 
	 * @param name
	 *            the name of the child
	 * @return true if and only if the child has to be defined in each splitable split
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// No child role is atpSplitable.
		switch (name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "eventHandler":
				return false;
			case "sdServerConfig":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * return the 'ordered' attribute of a child
	 * 
	 * @param name
	 *            the name of the child
	 * @return true if and only if the child is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// No child role is ordered, although the multi-valued ones keep insertion order in memory.
		switch (name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "eventHandler":
				return false;
			case "sdServerConfig":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cache for modelGetReferenceNames, built on first call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * returns the type of the childs, to which the name is mapped
	 * 
	 * @param name
	 *            the name of the childs
	 * @return the type of the childs
	 */
	public Class<?> modelGetChildType(String name) {
		// Maps each child role to the interface its children must implement, the same types
		// modelAddChild checks.
		switch (name) {
			case "methodActivationRoutingGroup":
				return IPduActivationRoutingGroup.class;
			case "capabilityRecord":
				return ITagWithOptionalValue.class;
			case "eventHandler":
				return IEventHandler.class;
			case "sdServerConfig":
				return ISdServerConfig.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * this operation returns a set of all names of the references of this entity. the return value of this methods
	 * represents the names which are mapped to XML elements,
	 * 
	 * @return a set containing the names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Order matches modelGetReferences: routingGroup, sdServerTimerConfig, then the three
		// endpoint sets.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "routingGroup", "sdServerTimerConfig", "localUnicastAddress",
					"remoteUnicastAddress", "remoteMulticastSubscriptionAddress", });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * returns the references of this entity
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		// Collects all referenced entities in the order of modelGetReferenceNames; the double cast
		// through the raw Collection converts the interface-typed sets. Each getter may load its
		// association and prune deleted targets.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRoutingGroups());
		if (getSdServerTimerConfig() != null) {
			results.add((IClassEntity)getSdServerTimerConfig());
		}
		results.addAll((Collection<? extends IClassEntity>)(Collection)getLocalUnicastAddresss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRemoteUnicastAddresss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRemoteMulticastSubscriptionAddresss());
		return results;
	}

	/**
	 * returns the references of the given name
	 * 
	 * @param name
	 *            the name of the requested references
	 * @return a list of references
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// An absent timer config adds nothing; unknown names throw.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "routingGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRoutingGroups());
				break;
			case "sdServerTimerConfig":
				if (getSdServerTimerConfig() != null) {
					results.add((IClassEntity)getSdServerTimerConfig());
				}
				break;
			case "localUnicastAddress":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getLocalUnicastAddresss());
				break;
			case "remoteUnicastAddress":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRemoteUnicastAddresss());
				break;
			case "remoteMulticastSubscriptionAddress":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRemoteMulticastSubscriptionAddresss());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * return the 'atpSplitable' attribute of a reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @return true if and only if the reference has to be defined in each splitable split
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference is atpSplitable.
		switch (name) {
			case "routingGroup":
				return false;
			case "sdServerTimerConfig":
				return false;
			case "localUnicastAddress":
				return false;
			case "remoteUnicastAddress":
				return false;
			case "remoteMulticastSubscriptionAddress":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * return the 'autosar:origin' attribute of a reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @return true if and only if the reference has to be written out due to references outside of this file
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference returns true here.
		switch (name) {
			case "routingGroup":
				return true;
			case "sdServerTimerConfig":
				return true;
			case "localUnicastAddress":
				return true;
			case "remoteUnicastAddress":
				return true;
			case "remoteMulticastSubscriptionAddress":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * return the 'ordered' attribute of a reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @return true if and only if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference is ordered.
		switch (name) {
			case "routingGroup":
				return false;
			case "sdServerTimerConfig":
				return false;
			case "localUnicastAddress":
				return false;
			case "remoteUnicastAddress":
				return false;
			case "remoteMulticastSubscriptionAddress":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * adds a new reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @param ref
	 *            the reference entity
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Type-checks, then calls the public add or set method, so database checks and writes
		// apply; for sdServerTimerConfig the reference is replaced rather than added.
		switch (name) {
			case "routingGroup":
				if (!(ref instanceof ISoAdRoutingGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ISoAdRoutingGroup.class.getSimpleName());
				}
				addRoutingGroup((ISoAdRoutingGroup)ref);
				break;
			case "sdServerTimerConfig":
				if (!(ref instanceof ISomeipSdServerServiceInstanceConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ISomeipSdServerServiceInstanceConfig.class.getSimpleName());
				}
				setSdServerTimerConfig((ISomeipSdServerServiceInstanceConfig)ref);
				break;
			case "localUnicastAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				addLocalUnicastAddress((IApplicationEndpoint)ref);
				break;
			case "remoteUnicastAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				addRemoteUnicastAddress((IApplicationEndpoint)ref);
				break;
			case "remoteMulticastSubscriptionAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				addRemoteMulticastSubscriptionAddress((IApplicationEndpoint)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * removes a reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @param ref
	 *            the reference entity to remove
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// For sdServerTimerConfig the reference is cleared whatever ref is passed, after the type
		// check.
		switch (name) {
			case "routingGroup":
				if (!(ref instanceof ISoAdRoutingGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ISoAdRoutingGroup.class.getSimpleName());
				}
				removeRoutingGroup((ISoAdRoutingGroup)ref);
				break;
			case "sdServerTimerConfig":
				if (!(ref instanceof ISomeipSdServerServiceInstanceConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ISomeipSdServerServiceInstanceConfig.class.getSimpleName());
				}
				setSdServerTimerConfig(null);
				break;
			case "localUnicastAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				removeLocalUnicastAddress((IApplicationEndpoint)ref);
				break;
			case "remoteUnicastAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				removeRemoteUnicastAddress((IApplicationEndpoint)ref);
				break;
			case "remoteMulticastSubscriptionAddress":
				if (!(ref instanceof IApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ IApplicationEndpoint.class.getSimpleName());
				}
				removeRemoteMulticastSubscriptionAddress((IApplicationEndpoint)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * return true if this reference is a single value
	 * 
	 * @param name
	 *            the name of the reference
	 * @return true if that is the type of the reference is a single value
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Only sdServerTimerConfig is single-valued among the references.
		switch (name) {
			case "routingGroup":
				return false;
			case "sdServerTimerConfig":
				return true;
			case "localUnicastAddress":
				return false;
			case "remoteUnicastAddress":
				return false;
			case "remoteMulticastSubscriptionAddress":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, built on first call and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * return the instance class type of one reference
	 * 
	 * @param name
	 *            the name of the reference
	 * @return the class type
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Maps reference names to element types; the three endpoint roles share
		// IApplicationEndpoint.
		switch (name) {
			case "routingGroup":
				return ISoAdRoutingGroup.class;
			case "sdServerTimerConfig":
				return ISomeipSdServerServiceInstanceConfig.class;
			case "localUnicastAddress":
				return IApplicationEndpoint.class;
			case "remoteUnicastAddress":
				return IApplicationEndpoint.class;
			case "remoteMulticastSubscriptionAddress":
				return IApplicationEndpoint.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * this operation returns a set of all names of the attributes of this entity. the return value of this methods
	 * represents the names which are mapped to XML attributes.
	 * 
	 * @return a set containing the names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Model names drop the _Integer suffix used for the database columns, for example
		// instanceIdentifier and minorVersion.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "majorVersion", "category", "uuid", "shortName",
					"instanceIdentifier", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable",
					"minorVersion", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * returns the attribute of the given name
	 * 
	 * @param name
	 *            the name of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an unset attribute and a list with one boxed value otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "majorVersion":
				if (isMajorVersionValid()) {
					results.add(getMajorVersion());
				}
				break;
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
			case "instanceIdentifier":
				if (isInstanceIdentifierValid()) {
					results.add(getInstanceIdentifier());
				}
				break;
			case "priority":
				if (isPriorityValid()) {
					results.add(getPriority());
				}
				break;
			case "loadBalancingPriority":
				if (isLoadBalancingPriorityValid()) {
					results.add(getLoadBalancingPriority());
				}
				break;
			case "loadBalancingWeight":
				if (isLoadBalancingWeightValid()) {
					results.add(getLoadBalancingWeight());
				}
				break;
			case "serviceIdentifier":
				if (isServiceIdentifierValid()) {
					results.add(getServiceIdentifier());
				}
				break;
			case "autoAvailable":
				if (isAutoAvailableValid()) {
					results.add(getAutoAvailable());
				}
				break;
			case "minorVersion":
				if (isMinorVersionValid()) {
					results.add(getMinorVersion());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * returns the values of all valid attributes
	 */
	public List<Object> modelGetAttributes() {
		// Values come in the order of modelGetAttributeNames but without names, and unset
		// attributes are left out, so positions shift; with only shortName and priority set the
		// list is [shortName, priority].
		List<Object> results = new LinkedList<Object>();
		if (isMajorVersionValid()) {
			results.add(getMajorVersion());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isInstanceIdentifierValid()) {
			results.add(getInstanceIdentifier());
		}
		if (isPriorityValid()) {
			results.add(getPriority());
		}
		if (isLoadBalancingPriorityValid()) {
			results.add(getLoadBalancingPriority());
		}
		if (isLoadBalancingWeightValid()) {
			results.add(getLoadBalancingWeight());
		}
		if (isServiceIdentifierValid()) {
			results.add(getServiceIdentifier());
		}
		if (isAutoAvailableValid()) {
			results.add(getAutoAvailable());
		}
		if (isMinorVersionValid()) {
			results.add(getMinorVersion());
		}
		return results;
	}

	/**
	 * adds a new attribute
	 * 
	 * @param name
	 *            the name of the attribute
	 * @param value
	 *            the value of the attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Sets instead of adding, since every attribute is single-valued. value is cast to the
		// wrapper type, so a wrong type throws ClassCastException, and null for a numeric or
		// boolean attribute throws NullPointerException on unboxing.
		switch (name) {
			case "majorVersion":
				setMajorVersion((Long)value);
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
			case "instanceIdentifier":
				setInstanceIdentifier((Long)value);
				break;
			case "priority":
				setPriority((Long)value);
				break;
			case "loadBalancingPriority":
				setLoadBalancingPriority((Long)value);
				break;
			case "loadBalancingWeight":
				setLoadBalancingWeight((Long)value);
				break;
			case "serviceIdentifier":
				setServiceIdentifier((Long)value);
				break;
			case "autoAvailable":
				setAutoAvailable((Boolean)value);
				break;
			case "minorVersion":
				setMinorVersion((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * removes the attribute
	 * 
	 * @param name
	 *            the name of attribute to remove
	 * @param value
	 *            the value of the attribute
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is marked unset and the row rewritten if
		// stored.
		switch (name) {
			case "majorVersion":
				setMajorVersionInvalid();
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
			case "instanceIdentifier":
				setInstanceIdentifierInvalid();
				break;
			case "priority":
				setPriorityInvalid();
				break;
			case "loadBalancingPriority":
				setLoadBalancingPriorityInvalid();
				break;
			case "loadBalancingWeight":
				setLoadBalancingWeightInvalid();
				break;
			case "serviceIdentifier":
				setServiceIdentifierInvalid();
				break;
			case "autoAvailable":
				setAutoAvailableInvalid();
				break;
			case "minorVersion":
				setMinorVersionInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * return true if this attribute is a single value
	 * 
	 * @param name
	 *            the name of the attribute
	 * @return true if that is the type of the attributes is a single value
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute of this class is single-valued.
		switch (name) {
			case "majorVersion":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "instanceIdentifier":
				return true;
			case "priority":
				return true;
			case "loadBalancingPriority":
				return true;
			case "loadBalancingWeight":
				return true;
			case "serviceIdentifier":
				return true;
			case "autoAvailable":
				return true;
			case "minorVersion":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * returns the type of the attribute, to which the name is mapped
	 * 
	 * @param name
	 *            the name of the attributes
	 * @return the type of the attributes
	 */
	public Class<?> modelGetAttributeType(String name) {
		// Numeric and boolean attributes report their primitive types through Long.TYPE and
		// Boolean.TYPE, matching the setter parameters.
		switch (name) {
			case "majorVersion":
				return Long.TYPE;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "instanceIdentifier":
				return Long.TYPE;
			case "priority":
				return Long.TYPE;
			case "loadBalancingPriority":
				return Long.TYPE;
			case "loadBalancingWeight":
				return Long.TYPE;
			case "serviceIdentifier":
				return Long.TYPE;
			case "autoAvailable":
				return Boolean.TYPE;
			case "minorVersion":
				return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only AbstractVerifier instances are used: the inherited checks run first, then
	 * verifyProvidedServiceInstance, and with recursive set each event handler and the SD server
	 * config verify themselves. A null or other verifier only adds a status entry, and only when
	 * status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// verifier is an API verifier
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyProvidedServiceInstance(this, status);
			if (recursive) {
				for (IEventHandler child : getEventHandlerMap_().values()) {
					child.verify(verifier, true, status);
				}
				if (getSdServerConfig() != null) {
					getSdServerConfig().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null status means the missing verifier goes unreported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance"));
			}
		}
	}

	// dynamic AUTOSAR

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the definitions registered for the entity name ProvidedServiceInstance under
		// the factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ProvidedServiceInstance");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ProvidedServiceInstance", attributeName);
	}

	/**
	 * Change the content of the 'shortName' attribute
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// optimize already set values
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// Outside loading, renaming an entity held by an ApplicationEndpoint goes through the
		// container's renameProvidedServiceInstance so its name index follows; an unchanged name,
		// including null to null, returned above.
		if (!m_dbLoop) {
			IEntity parent = getApplicationEndpoint();
			if (parent != null) {
				// Only the concrete ApplicationEndpoint supports renaming its children, so any
				// other implementation is refused.
				if (!(parent instanceof ApplicationEndpoint)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
							+ ApplicationEndpoint.class.getSimpleName());
				}
				// The container's rename and the own name change run under the container's lock,
				// so other code synchronized on the container sees both or neither.
				synchronized (parent) {
					((ApplicationEndpoint)parent).renameProvidedServiceInstance(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// During loading, or without an ApplicationEndpoint container, only the entity's own name
		// changes; a ServiceInstanceCollectionSet parent is not consulted here.
		super.setShortName(shortName);
	}

}
