/*
 * Keeps a communication connector model element and its links in a relational store: its plain
 * attributes, a list of PNC filter masks, the referenced communication controller, the owned
 * connector ports keyed by short name, and the owning ECU instance. The static dbClassLoad methods
 * run a query, create one instance per row through the factory's discriminator-to-class lookup,
 * and reuse instances already held in the accessor's PersistentEntityCache. Each association is
 * loaded lazily, at most once per type, by one query that serves every connector, and it then
 * writes the results into all cached connectors that are involved. Setters change the in-memory
 * field first and then write the matching foreign key column, tracking which links are already
 * stored so that no row is written twice. Removing the parent ECU instance deletes the connector,
 * because dbUnsetEcuInstance runs dbDelete.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for concrete connector types; the concrete class for a row is picked at load time
 * from the discriminator column and must offer the constructors that
 * dbClassLoadCreateClassAbstractCommunicationConnector looks up by reflection.
 */
public abstract class AbstractCommunicationConnector extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationConnector, IConstants, IModelElementNames {

	/**
	 * Bit set that records which primitive boolean attributes hold a value: bit 0 is
	 * createEcuWakeupSource and bit 1 is dynamicPncToChannelMappingEnabled, since a primitive
	 * field cannot be null to mark it unset.
	 */
	private long m_validMask = 0;

	/**
	 * Gives the key under which all connector subclasses share one cache namespace and one set of
	 * "loaded" markers, so a lookup by id finds any subtype.
	 */
	public Class<?> dbGetType() {
		return AbstractCommunicationConnector.class;
	}

	/**
	 * Moves this connector and all of its already loaded ports to another database (or to none
	 * when the argument is null).
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged stops the same propagation to the ports from
		// being repeated.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// The port map is still null when the ports were never loaded; those ports are not in
		// memory, so there is nothing to update.
		if (m_ecuCommPortInstances != null) {
			for (ICommConnectorPort child : m_ecuCommPortInstances.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every connector row of any subtype, creating the prepared statement the first time and
	 * reusing it afterwards under the same name.
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadAbstractCommunicationConnector(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommunicationConnector_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractCommunicationConnector_selectIds",
					accessor.createSelectIds("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
		}
		// Passing null attributes makes the row handler use the (TresosDB, long) constructor, so
		// only ids and discriminators are read here.
		return dbClassLoadAbstractCommunicationConnector(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one connector by database id and returns it, or null when no row matches, the
	 * discriminator is unknown, or binding the id fails.
	 */
	public static ICommunicationConnector dbClassLoadAbstractCommunicationConnector(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created again on each call instead of being fetched from the named
		// statement cache first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AbstractCommunicationConnector_selectClassById", accessor.createSelectRowById(
						"SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICommunicationConnector> loadedClasses = dbClassLoadAbstractCommunicationConnector(tresosDB,
				selectClassById, null, recurse);

		// The id is a primary key, so at most one element is expected; the first element of the
		// ordered set is returned.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring id of each row.
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadAbstractCommunicationConnector(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given query and turns each row into a connector, in row order, with duplicates
	 * collapsed by the set; on any query failure the error is queued and whatever was collected so
	 * far is returned, never null.
	 */
	public static LinkedHashSet<ICommunicationConnector> dbClassLoadAbstractCommunicationConnector(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICommunicationConnector>> referingIds) {
		ResultSet result = null;
		LinkedHashSet<ICommunicationConnector> classes = new LinkedHashSet<ICommunicationConnector>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is open, so that other threads using the
			// same shared prepared statements cannot reset it mid-iteration.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referingIds is requested, the query is expected to carry the referring
				// entity's id in its last column; the column count is therefore used as that
				// column's index, e.g. 5 columns means getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICommunicationConnector o = dbClassLoadCreateClassAbstractCommunicationConnector(tresosDB, result, attributes);
					// A null result means the discriminator did not map to a connector class; such
					// rows are skipped instead of ending the load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved only after the lock is released and the result set is
			// closed, because dbLoadReferenced runs queries of its own.
			if (recurse) {
				for (ICommunicationConnector o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set variant, but returns the connectors keyed by short name for callers that
	 * look children up by name.
	 */
	public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableAbstractCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-based loader; if two rows have the same short name, the later one
	 * replaces the earlier value in the map while keeping the first key's position.
	 */
	public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableAbstractCommunicationConnector(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ICommunicationConnector>> referingIds) {
		ResultSet result = null;
		LinkedHashMap<String, ICommunicationConnector> classes = new LinkedHashMap<String, ICommunicationConnector>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICommunicationConnector o = dbClassLoadCreateClassAbstractCommunicationConnector(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ICommunicationConnector o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Maps the current row to an entity: column 1 is the id and column 2 the discriminator; an
	 * instance already in the cache is returned as is, so each id has at most one object per
	 * accessor.
	 */
	private static ICommunicationConnector dbClassLoadCreateClassAbstractCommunicationConnector(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// The factory resolves the discriminator string to a class; a null class or one that
			// is not a connector yields null so that the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!(ICommunicationConnector.class.isAssignableFrom(type))))
				return null;

			ICommunicationConnector o = (ICommunicationConnector) accessor.getPersistentEntityCache().getEntity(
					AbstractCommunicationConnector.class, id);
			if (o == null) {
				try {
					// Without an attribute list only the id is passed, and the object loads its
					// attributes later; with a list the constructor reads those named columns from
					// the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (ICommunicationConnector) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class,
								List.class });
						o = (ICommunicationConnector) c.newInstance(new Object[] { tresosDB, new Long(id), result,
								attributes });
					}
					// The new object goes into the cache at once, so that later rows and loaders
					// that refer to the same id get this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures (missing constructor, exception in the constructor) are
					// not queued like SQL errors but surface as an unchecked exception.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Resolves all three associations; each call returns at once if that association was already
	 * loaded for the connector type.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCommController(false);
		dbLoadEcuCommPortInstance(false);
		dbLoadEcuInstance(false);
	}

	/**
	 * Reads the mask list from its own table only when the field is null, which happens only after
	 * flushPncFilterArrayMask, since the field starts as an empty array.
	 */
	private void dbLoadPncFilterArrayMasks() throws TresosDBException {
		synchronized (this) {
			if (m_pncFilterArrayMasks != null)
				return;
			// An entity that is not persistent has no rows to read, so it starts with an empty
			// list.
			if (!dbIsPersistent()) {
				setPncFilterArrayMasks_(new ArrayList<Long>());
				return;
			}
		}
		// The check above holds the entity lock, while the query below holds only the accessor
		// lock.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributePncFilterArrayMask = accessor
					.getPreparedStatement("AbstractCommunicationConnector_selectMultiAttributePncFilterArrayMask");
			try {
				if (selectMultiAttributePncFilterArrayMask == null) {
					selectMultiAttributePncFilterArrayMask = accessor
							.createPreparedStatement(
									"AbstractCommunicationConnector_selectMultiAttributePncFilterArrayMask",
									accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
											"CommunicationConnector_ID", null, "ROWID", new String[] { "pncFilterArrayMask" }));
				}

				ArrayList<Long> v = new ArrayList<Long>();
				// Column 2 of each row holds the mask value; the rows are selected by this
				// connector's id.
				selectMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
				if (result != null) {
					while (result.next()) {
						v.add(new Long(result.getLong(2)));
					}
				}
				// The array is replaced even when the result is null, leaving an empty list.
				setPncFilterArrayMasks_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes this connector's rows and cuts its links: child ports are detached first, then the
	 * controller reference and the parent link, before the attribute rows are removed.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllEcuCommPortInstance();
		unsetAllCommController();
		unsetAllEcuInstance();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a delete that runs inside a
		// caller's transaction commits or rolls back together with it.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The multi-valued mask rows are deleted before the main row, since they are keyed by
			// this connector's id.
			PreparedStatement removeMultiAttributePncFilterArrayMask = accessor
					.getPreparedStatement("AbstractCommunicationConnector_removeMultiAttributePncFilterArrayMask");
			try {
				if (removeMultiAttributePncFilterArrayMask == null) {
					removeMultiAttributePncFilterArrayMask = accessor
							.createPreparedStatement(
									"AbstractCommunicationConnector_removeMultiAttributePncFilterArrayMask",
									accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
											"CommunicationConnector_ID"));
				}

				removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
			} catch (TresosDBException e) {
				// A failed statement is queued as an error instead of aborting, so the main row is
				// still tried and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractCommunicationConnector_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractCommunicationConnector_removeSingleAttributes",
							accessor.deleteRowById("SYS2_CommunicationConnector", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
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
			// Reached with an open transaction that this method started only when the commit did
			// not run, e.g. after an SQLException, in which case the work is rolled back.
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
		// After the rows are gone the object leaves the cache and loses its database and id (-1),
		// so later calls treat it as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Multi-valued attribute held as a primitive array; null means "must be reloaded from the
	 * database".
	 */
	protected long[] m_pncFilterArrayMasks = new long[0];
	private ICommunicationController m_commController = null;
	/**
	 * Owned ports keyed by short name in insertion order; null until the ports are loaded, after
	 * which dbLoadEcuCommPortInstance always leaves a map.
	 */
	private LinkedHashMap<String, ICommConnectorPort> m_ecuCommPortInstances = null;
	private IEcuInstance m_ecuInstance = null;
	/**
	 * Null means that the optional gateway type is unset; no separate valid bit is used for it.
	 */
	protected PncGatewayTypeEnum m_pncGatewayType;
	protected boolean m_createEcuWakeupSource;
	protected boolean m_dynamicPncToChannelMappingEnabled;

	/**
	 * Each attribute change is saved at once through dbSave.
	 */
	public synchronized void setPncGatewayType(PncGatewayTypeEnum pncGatewayType) throws TresosDBException {
		m_pncGatewayType = pncGatewayType;
		dbSave();
	}

	public synchronized PncGatewayTypeEnum getPncGatewayType() {
		return m_pncGatewayType;
	}

	/**
	 * Throws instead of returning null when the type was never set or was set invalid.
	 */
	public synchronized PncGatewayTypeEnum getValidPncGatewayType() throws TresosDBException {
		if (!isPncGatewayTypeValid())
			throw newInvalidQueryException("PncGatewayType");
		return getPncGatewayType();
	}

	public synchronized boolean isPncGatewayTypeValid() {
		return m_pncGatewayType != null;
	}

	public synchronized boolean isPncGatewayTypeOptional() {
		return true;
	}

	/**
	 * Marks the attribute as unset by storing null, which isPncGatewayTypeValid then reports as
	 * invalid.
	 */
	public synchronized void setPncGatewayTypeInvalid() throws TresosDBException {
		m_pncGatewayType = null;
		dbSave();
	}

	public synchronized void setCreateEcuWakeupSource(boolean createEcuWakeupSource) throws TresosDBException {
		m_createEcuWakeupSource = createEcuWakeupSource;
		// Setting the value also marks it valid; e.g. a mask of 0 becomes 1, and after
		// setDynamicPncToChannelMappingEnabled it becomes 3.
		m_validMask = m_validMask | (1<<0);
		dbSave();
	}

	public synchronized boolean getCreateEcuWakeupSource() {
		return m_createEcuWakeupSource;
	}

	/**
	 * The getter alone cannot tell an unset false from a stored false, so this variant throws when
	 * bit 0 is clear.
	 */
	public synchronized boolean getValidCreateEcuWakeupSource() throws TresosDBException {
		if (!isCreateEcuWakeupSourceValid())
			throw newInvalidQueryException("CreateEcuWakeupSource");
		return getCreateEcuWakeupSource();
	}

	public synchronized boolean isCreateEcuWakeupSourceValid() {
		return (m_validMask & (1<<0)) == (1<<0);
	}

	public synchronized boolean isCreateEcuWakeupSourceOptional() {
		return true;
	}

	public synchronized void setCreateEcuWakeupSourceInvalid() throws TresosDBException {
		// Only the valid bit is cleared and the old boolean stays in the field; e.g. a mask of 3
		// becomes 2, so getCreateEcuWakeupSource still returns the old value.
		m_validMask = m_validMask & ~(1<<0);
		dbSave();
	}

	public synchronized void setDynamicPncToChannelMappingEnabled(boolean dynamicPncToChannelMappingEnabled) throws TresosDBException {
		m_dynamicPncToChannelMappingEnabled = dynamicPncToChannelMappingEnabled;
		// Bit 1 tracks this attribute, apart from bit 0 for createEcuWakeupSource.
		m_validMask = m_validMask | (1<<1);
		dbSave();
	}

	public synchronized boolean getDynamicPncToChannelMappingEnabled() {
		return m_dynamicPncToChannelMappingEnabled;
	}

	public synchronized boolean getValidDynamicPncToChannelMappingEnabled() throws TresosDBException {
		if (!isDynamicPncToChannelMappingEnabledValid())
			throw newInvalidQueryException("DynamicPncToChannelMappingEnabled");
		return getDynamicPncToChannelMappingEnabled();
	}

	public synchronized boolean isDynamicPncToChannelMappingEnabledValid() {
		// True only when bit 1 is set; e.g. mask 1 gives false and mask 2 or 3 gives true.
		return (m_validMask & (1<<1)) == (1<<1);
	}

	public synchronized boolean isDynamicPncToChannelMappingEnabledOptional() {
		return true;
	}

	public synchronized void setDynamicPncToChannelMappingEnabledInvalid() throws TresosDBException {
		// Clears bit 1 only; e.g. a mask of 3 becomes 1 and createEcuWakeupSource stays valid.
		m_validMask = m_validMask & ~(1<<1);
		dbSave();
	}

	/**
	 * Copies a boxed list into a new primitive array; a null list gives an empty array, and
	 * nothing is written to the database here.
	 */
	protected void setPncFilterArrayMasks_(List<Long> pncFilterArrayMasks) throws TresosDBException {
		long[]  values;
		if (pncFilterArrayMasks == null) {
			values = new long[0];
		} else {
			values = new long[pncFilterArrayMasks.size()];
			int i = 0;
			for (Long attr : pncFilterArrayMasks) {
				values[i] = attr;
				i++;
			}
		}
		m_pncFilterArrayMasks = values;
	}

	/**
	 * Returns a fresh boxed copy, so changes to the returned list do not reach the stored masks.
	 */
	protected List<Long> getPncFilterArrayMasks_() throws TresosDBException {
		dbLoadPncFilterArrayMasks();
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_pncFilterArrayMasks) {
			values.add(new Long(attr));
		}
		return values;
	}

	/**
	 * Returns the field itself after the lazy load, not a copy.
	 */
	public synchronized long[] getPncFilterArrayMasks() { 
		dbLoadPncFilterArrayMasks();
		return m_pncFilterArrayMasks;
	}

	/**
	 * Builds a new array one longer and appends, so order is kept and duplicates are allowed; e.g.
	 * [3] plus 9 gives [3, 9].
	 */
	public synchronized void addPncFilterArrayMask(long pncFilterArrayMask) throws TresosDBException { 
		dbLoadPncFilterArrayMasks();
		long[] values = new long[m_pncFilterArrayMasks.length+1];
		System.arraycopy(m_pncFilterArrayMasks, 0, values, 0, m_pncFilterArrayMasks.length);
		values[m_pncFilterArrayMasks.length] = pncFilterArrayMask;
		m_pncFilterArrayMasks = values;
		dbSave();
	}

	/**
	 * Removes only the first equal entry; e.g. removing 5 from [5, 7, 5] gives [7, 5]. When the
	 * value is absent nothing changes and no save is made.
	 */
	public synchronized void removePncFilterArrayMask(long pncFilterArrayMask) throws TresosDBException { 
		dbLoadPncFilterArrayMasks();
		int removeIdx = -1;
		for (int i=0; i<m_pncFilterArrayMasks.length; i++) {
			if (m_pncFilterArrayMasks[i] == pncFilterArrayMask) {
				removeIdx = i;
				break;
			}
		}
		if (removeIdx >= 0) {
			long[] values = new long[m_pncFilterArrayMasks.length-1];
			int j = 0;
			for (int i=0; i<m_pncFilterArrayMasks.length; i++) {
				if (i != removeIdx) {
					values[j] = m_pncFilterArrayMasks[i];
					j++;
				}
			}
			m_pncFilterArrayMasks = values;
			dbSave();
		}
	}

	/**
	 * Dropping the array forces the next read or change to reload the masks from the database.
	 */
	protected void flushPncFilterArrayMask() { 
		m_pncFilterArrayMasks = null;
	}

	public synchronized boolean isPncFilterArrayMaskOptional() {
		return true;
	}

	/**
	 * Protected entry point for generic property access, forwarding to the public setter.
	 */
	protected void setCommController_(ICommunicationController commController) {
		setCommController(commController);
	}

	/**
	 * Casts to the abstract implementation class, so a controller of another implementation type
	 * would fail here.
	 */
	protected AbstractCommunicationController getCommController_() {
		dbLoadCommController(false);
		checkCommController();
		return (AbstractCommunicationController) m_commController;
	}

	/**
	 * Replaces the controller reference: the old foreign key is cleared before the new one is
	 * written, and a set to the same object does nothing.
	 */
	public void setCommController(ICommunicationController commController) throws TresosDBException {
		dbLoadCommController(false);
		if (m_commController == commController)
			return;
		checkSetCommController(commController);
		if (m_commController != null) {
			dbUnsetCommController(m_commController);
		}
		m_commController = commController;
		if (m_commController != null) {
			dbSetCommController(m_commController);
		}
	}

	/**
	 * Null is always allowed (it clears the reference); otherwise both sides must belong to the
	 * same database when both have one.
	 */
	private void checkSetCommController(ICommunicationController commController) throws TresosDBException {
		if (commController == null)
			return;
		if ((dbGetTresosDB() != null) && (commController.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != commController.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllCommController() throws TresosDBException {
		setCommController(null);
	}

	/**
	 * Before returning, a reference to a controller that is no longer persistent is dropped by
	 * checkCommController.
	 */
	public ICommunicationController getCommController() throws TresosDBException {
		dbLoadCommController(false);
		checkCommController();
		return m_commController;
	}

	public ICommunicationController getValidCommController() throws TresosDBException {
		if (!isCommControllerValid())
			throw newInvalidQueryException("CommController");
		return getCommController();
	}

	public boolean isCommControllerValid() throws TresosDBException {
		dbLoadCommController(false);
		checkCommController();
		return m_commController != null;
	}

	/**
	 * The reference is required by the model, yet setCommController accepts null and
	 * isCommControllerValid reports it.
	 */
	public boolean isCommControllerOptional() {
		return false;
	}

	/**
	 * When this connector is stored but its controller has been deleted, the stale reference is
	 * cleared so that it is not returned or written again.
	 */
	private void checkCommController() throws TresosDBException {
		if (dbIsPersistent() && (m_commController != null) && (!m_commController.dbIsPersistent())) {
			setCommController(null);
		}
	}

	private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
		dbSetCommController(commController, DB_SAVE_BOTH);
	}

	/**
	 * True once the controller foreign key in this connector's row matches m_commController, so
	 * repeated saves skip the update.
	 */
	private boolean m_dbIsSetCommController = false;

	/**
	 * Writes the controller id into this connector's row; the referenced controller must already
	 * be persistent, otherwise a state exception is thrown.
	 */
	private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!commController.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"AbstractCommunicationConnector", "commController", getNearestIdentifiableAsPath(),
							"ICommunicationController"));
				if (!m_dbIsSetCommController) {
					long otherId = commController.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationConnector_dbSetCommController");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"AbstractCommunicationConnector_dbSetCommController",
											accessor.createUpdateRow("SYS2_CommunicationConnector", "ID", null,
													new String[] { "CommunicationConnector_CommController_ID" }));
						}
						// Parameter 1 is the new column value (controller id) and parameter 2 the
						// row key (this connector's id).
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCommController = true;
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
	 * Sets the controller column of this row to SQL NULL, but only if a value was written before.
	 */
	private void dbUnsetCommController(ICommunicationController commController) {
		if (dbIsPersistent() && m_dbIsSetCommController) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Shares the named update statement with dbSetCommController, binding NULL in
				// place of the controller id.
				PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationConnector_dbSetCommController");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AbstractCommunicationConnector_dbSetCommController",
										accessor.createUpdateRow("SYS2_CommunicationConnector", "ID", null,
												new String[] { "CommunicationConnector_CommController_ID" }));
					}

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
		// The flag is cleared even when nothing was written, so the next set writes the new id.
		m_dbIsSetCommController = false;
	}

	/**
	 * Loads the controller references of all connectors in one join query; with recurse false it
	 * returns at once if this has already run for the connector type.
	 */
	protected void dbLoadCommController(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The cache marker with key 2 is set at the end of this method and is checked only
				// here, so it stands for this association's load.
				if ((!recurse) && (cache.isLoaded(dbGetType(), 2)))
					return;
				// These are the controller columns selected by the join; the list is also handed
				// to the row loader so it can read them from the current row.
				List<String> dbLoadAttributesCommController = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "wakeUpByControllerSupported", "microPerCycle", "externRateCorrection",
						"keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync",
						"clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX",
						"microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive",
						"maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick",
						"externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA",
						"macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate",
						"secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled", "externalSync",
						"protocolVersion", "timeBaseJitter", "timeBase", "configuredNad", "supplierId", "functionId",
						"variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration", "applWatchdogLimit",
						"expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master",
						"timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength",
						"maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress",
						"maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave",
						"slaveQualifiedUnexpectedLinkDownTime" });

				PreparedStatement query = accessor
						.getPreparedStatement("AbstractCommunicationConnector_dbLoadCommController");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractCommunicationConnector_dbLoadCommController",
								accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID",
										"CommunicationController_Type", "SYS2_CommunicationConnector", "ID",
										"CommunicationConnector_CommController_ID",
										dbLoadAttributesCommController
												.toArray(new String[dbLoadAttributesCommController.size()])));
					}

					List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<Pair<Long, ICommunicationController>>();

					AbstractCommunicationController.dbClassLoadAbstractCommunicationController(m_tresosDB,
							query, dbLoadAttributesCommController, recurse, referencedIds);

					// The own reference is cleared first; if no joined row refers to this
					// connector it stays null, which is correct for a connector without a
					// controller.
					m_commController = null;
					boolean isDbClassLoadAbstractCommunicationConnector = false;
					for (Pair<Long, ICommunicationController> referencedId : referencedIds) {
						long id = ((Long) referencedId.getFirst()).longValue();
						ICommunicationConnector other = (ICommunicationConnector) cache
								.getEntity(dbGetType(), id);
						// A referring connector missing from the cache makes the method load all
						// connectors once, then look again; the flag keeps this to a single full
						// load per call.
						if ((other == null) && (!isDbClassLoadAbstractCommunicationConnector)) {
							dbClassLoadAbstractCommunicationConnector(m_tresosDB, false);
							isDbClassLoadAbstractCommunicationConnector = true;
							other = (ICommunicationConnector) cache.getEntity(dbGetType(),
									id);
						}

						// Ids that still do not resolve to a connector of this class are skipped.
						if (!(other instanceof AbstractCommunicationConnector))
							continue;
						((AbstractCommunicationConnector) other).m_commController = ((ICommunicationController) referencedId
								.getLast());
						((AbstractCommunicationConnector) other).m_dbIsSetCommController = true;
					}

					// Marks the association as loaded for every connector, because the one query
					// above filled all of them.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the stored controller reference for a save pass; a null reference writes nothing.
	 */
	protected void dbSaveCommController(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_commController != null)
				dbSetCommController(m_commController, ref);
		}
	}

	/**
	 * Replaces all ports: each existing one is removed through the normal removal path, working on
	 * a copy of the values so that the live map can change, then each new one is added.
	 */
	protected void setEcuCommPortInstances_(Map<String, ICommConnectorPort> ecuCommPortInstances) {
		Map<String, ? extends ICommConnectorPort> entities = getEcuCommPortInstances();
		if (entities != null) {
			for (ICommConnectorPort entity : new ArrayList<ICommConnectorPort>(entities.values())) {
				removeEcuCommPortInstance(entity);
			}
		}

		if (ecuCommPortInstances != null) {
			for (ICommConnectorPort entity : ecuCommPortInstances.values()) {
				addEcuCommPortInstance(entity);
			}
		}

	}

	/**
	 * Returns the live internal map with an unchecked cast, not the read-only view of
	 * getEcuCommPortInstances.
	 */
	protected LinkedHashMap<String, AbstractCommConnectorPort> getEcuCommPortInstances_() {
		dbLoadEcuCommPortInstance(false);
		Object result = m_ecuCommPortInstances;
		return (LinkedHashMap) result;
	}

	/**
	 * Adds a port by short name: the same instance already under that name is a no-op, while a
	 * different instance under that name throws a duplicate error naming the existing entry's
	 * path.
	 */
	public void addEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
		dbLoadEcuCommPortInstance(false);
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
			if ((IIdentifiableClassEntity) m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) == ecuCommPortInstance)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_ecuCommPortInstances
					.get(ecuCommPortInstance.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
					+ ecuCommPortInstance.getShortName() + " already exists in "
					+ iIdentifiableClassEntity.modelGetAsPath());
		}
		// Validation runs before the port is linked, so a rejected port leaves both sides
		// unchanged.
		checkAddEcuCommPortInstance(ecuCommPortInstance);

		((AbstractCommConnectorPort) ecuCommPortInstance)
				.nonRecursiveSetCommunicationConnector(this);
	}

	/**
	 * Records the port in the map and writes its foreign key, without telling the port; it is the
	 * half of the link that this connector owns.
	 */
	public void nonRecursiveAddEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		dbLoadEcuCommPortInstance(false);
		m_ecuCommPortInstances.put(ecuCommPortInstance.getShortName(), ecuCommPortInstance);
		dbSetEcuCommPortInstance(ecuCommPortInstance);
		// Each change to the child map clears the short name cache so that later lookups by name
		// do not see stale entries.
		clearShortNameCache();
	}

	/**
	 * Rejects a port that is a stored root (it has a database but no parent), a port from another
	 * database, and any short name clash found by the inherited check.
	 */
	private void checkAddEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		if (ecuCommPortInstance == null)
			return;
		IClassEntity parent = ((IClassEntity)ecuCommPortInstance).modelGetParent();
		if ((ecuCommPortInstance.dbGetTresosDB() != null)&&(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (ecuCommPortInstance.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != ecuCommPortInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (ecuCommPortInstance instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) ecuCommPortInstance);
		}
	}

	/**
	 * Removes a port and also clears the port's back reference to this connector; a port whose
	 * name is not in the map is ignored.
	 */
	public void removeEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
		dbLoadEcuCommPortInstance(false);
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
			m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
			// The map entry is removed before the port is told, so a removal call that comes back
			// from the port finds no entry and does nothing more.
			ecuCommPortInstance.setCommunicationConnector(null);
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeEcuCommPortInstance, but it leaves the port's own connector reference untouched.
	 */
	public void nonRecursiveRemoveEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
		dbLoadEcuCommPortInstance(false);
		if (m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
			m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a port in the map to a new short name and keeps its position; e.g. keys [a, b, c]
	 * with b renamed to x give [a, x, c]. The port's own short name is not changed here.
	 */
	@Deprecated
	@Internal
	public void renameEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEcuCommPortInstance(false);
		// The port must be the object stored under its current short name, otherwise it is not a
		// child of this connector.
		if (m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) != ecuCommPortInstance)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_ecuCommPortInstances.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		LinkedHashMap<String, ICommConnectorPort> newEcuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>(
				m_ecuCommPortInstances.size());
		for (ICommConnectorPort child : m_ecuCommPortInstances.values()) {
			String shortname = (child == ecuCommPortInstance) ? newShortName : child.getShortName();
			newEcuCommPortInstances.put(shortname, child);
		}
		m_ecuCommPortInstances = newEcuCommPortInstances;
		clearShortNameCache();
	}

	/**
	 * Detaches every port: each one drops its connector reference and its foreign key, then the
	 * map is cleared once at the end.
	 */
	protected void unsetAllEcuCommPortInstance() throws TresosDBException {
		dbLoadEcuCommPortInstance(false);
		if (m_ecuCommPortInstances == null)
			return;
		// Iterates a snapshot of the values, so that changes to the map during the loop do not
		// affect the iteration.
		Iterator<ICommConnectorPort> iter = new ArrayList<ICommConnectorPort>(m_ecuCommPortInstances.values()).iterator();
		while (iter.hasNext()) {
			ICommConnectorPort ecuCommPortInstance = iter.next();

			ecuCommPortInstance.setCommunicationConnector(null);
			dbUnsetEcuCommPortInstance(ecuCommPortInstance);
		}
		m_ecuCommPortInstances.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live map; it reflects later changes, and the map is never null after
	 * the load.
	 */
	public Map<String, ? extends ICommConnectorPort> getEcuCommPortInstances() throws TresosDBException {
		dbLoadEcuCommPortInstance(false);
		return Collections.unmodifiableMap(m_ecuCommPortInstances);
	}

	public boolean isEcuCommPortInstanceOptional() {
		return true;
	}

	private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
		dbSetEcuCommPortInstance(ecuCommPortInstance, DB_SAVE_BOTH);
	}

	/**
	 * Ports whose foreign key already points at this connector; used to skip writing the same key
	 * twice and to know which rows need clearing.
	 */
	private HashSet<ICommConnectorPort> m_dbIsSetEcuCommPortInstances = new HashSet<ICommConnectorPort>(4);

	/**
	 * Links a port in the database: a port that is not yet persistent is saved first so that it
	 * has an id, and with DB_SAVE_ASSOCIATIONS a stored port is saved again, before its row gets
	 * this connector's id.
	 */
	private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!ecuCommPortInstance.dbIsPersistent()) {
					((IPersistentEntity) ecuCommPortInstance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) ecuCommPortInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance)) {
					long otherId = ecuCommPortInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationConnector_dbSetEcuCommPortInstance");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"AbstractCommunicationConnector_dbSetEcuCommPortInstance",
											accessor.createUpdateRow("SYS2_CommConnectorPort", "ID", null,
													new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
						}
						// Parameter 1 is this connector's id, stored in the port row's connector
						// column; parameter 2 picks the port row by its id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEcuCommPortInstances.add(ecuCommPortInstance);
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
	 * Sets the connector column of the port's row to SQL NULL only when both sides are stored and
	 * the link was written before.
	 */
	private void dbUnsetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) {
		if ((dbIsPersistent()) && (ecuCommPortInstance.dbIsPersistent())
				&& (m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance))) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ecuCommPortInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationConnector_dbSetEcuCommPortInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AbstractCommunicationConnector_dbSetEcuCommPortInstance",
										accessor.createUpdateRow("SYS2_CommConnectorPort", "ID", null,
												new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The port is removed from the written set in every case, so that a later re-add writes
		// its key again.
		m_dbIsSetEcuCommPortInstances.remove(ecuCommPortInstance);
	}

	/**
	 * Loads the ports of all connectors in one query; with recurse the existing map is discarded
	 * and rebuilt, otherwise a finished load just ensures the map exists.
	 */
	protected void dbLoadEcuCommPortInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 3 is the marker this loader sets below; when it is set, the ports of every
				// connector were already put into their maps.
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_ecuCommPortInstances == null)
							m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
						return;
					} else {
						m_ecuCommPortInstances = null;
					}
				}
				List<String> dbLoadAttributesEcuCommPortInstance = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "communicationDirection", "IPduSignalProcessing", "keyId",
						"rxSecurityVerification", "timestampRxAcceptanceWindow", "useAuthDataFreshness", "timeout",
						"firstTimeout", "handleInvalid" });

				PreparedStatement query = accessor
						.getPreparedStatement("AbstractCommunicationConnector_dbLoadEcuCommPortInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AbstractCommunicationConnector_dbLoadEcuCommPortInstance",
										accessor.createSelectRow(
												"SYS2_CommConnectorPort",
												"ID",
												"CommConnectorPort_Type",
												"CommunicationConnector_EcuCommPortInstance_ID",
												dbLoadAttributesEcuCommPortInstance
														.toArray(new String[dbLoadAttributesEcuCommPortInstance.size()])));
					}
					List<Pair<Long, ICommConnectorPort>> referencedIds = new ArrayList<Pair<Long, ICommConnectorPort>>();

					AbstractCommConnectorPort.dbClassLoadIdentifiableAbstractCommConnectorPort(
							m_tresosDB, query, dbLoadAttributesEcuCommPortInstance, recurse, referencedIds);

					// Each row's referring id picks the owning connector: rows for this connector
					// fill this map, and the others fill the maps of the other cached connectors.
					boolean isDbClassLoadAbstractCommunicationConnector = false;
					for (Pair<Long, ICommConnectorPort> entry : referencedIds) {
						long id = ((Long) entry.getFirst()).longValue();
						// The port is also added to the written set, since its stored foreign key
						// already points here and needs no rewrite.
						if (id == m_dbId) {
							if (m_ecuCommPortInstances == null)
								m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
							m_ecuCommPortInstances.put(((ICommConnectorPort) entry.getLast()).getShortName(),
									(ICommConnectorPort) entry.getLast());
							m_dbIsSetEcuCommPortInstances.add((ICommConnectorPort) entry.getLast());
						} else {
							ICommunicationConnector other = (ICommunicationConnector) cache
									.getEntity(dbGetType(), id);
							// A missing owner triggers one full load of all connectors, as in
							// dbLoadCommController.
							if ((other == null) && (!isDbClassLoadAbstractCommunicationConnector)) {
								dbClassLoadAbstractCommunicationConnector(m_tresosDB, false);
								isDbClassLoadAbstractCommunicationConnector = true;
								other = (ICommunicationConnector) cache.getEntity(
										dbGetType(), id);
							}
							if (!(other instanceof AbstractCommunicationConnector))
								continue;
							if (((AbstractCommunicationConnector) other).m_ecuCommPortInstances == null)
								((AbstractCommunicationConnector) other).m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
							((AbstractCommunicationConnector) other).m_ecuCommPortInstances.put(
									((ICommConnectorPort) entry.getLast()).getShortName(),
									(ICommConnectorPort) entry.getLast());
							((AbstractCommunicationConnector) other).m_dbIsSetEcuCommPortInstances
									.add((ICommConnectorPort) entry.getLast());
						}
					}
					// The short name cache is cleared because the maps of this and other
					// connectors have just been filled.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for stored and unstored connectors alike, so that callers can always use the map
		// without a null check.
		synchronized (this) {
			if (m_ecuCommPortInstances == null)
				m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
		}
	}

	/**
	 * Save pass for the port association: it links each port, saving unstored ones first, and
	 * creates the empty map if the ports were never loaded.
	 */
	protected void dbSaveEcuCommPortInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuCommPortInstances != null) {
				Iterator<ICommConnectorPort> iter = m_ecuCommPortInstances.values().iterator();
				while (iter.hasNext()) {
					ICommConnectorPort o = iter.next();
					dbSetEcuCommPortInstance(o, ref);
				}
			} else {
				m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
			}
		}
	}

	protected void setEcuInstance_(IEcuInstance ecuInstance) {
		setEcuInstance(ecuInstance);
	}

	/**
	 * Casts to the concrete EcuInstance class; the loader fills this field only with EcuInstance
	 * rows.
	 */
	protected EcuInstance getEcuInstance_() {
		dbLoadEcuInstance(false);
		return (EcuInstance) m_ecuInstance;
	}

	/**
	 * Public setter: it validates and then delegates, so the checks are skipped only when
	 * nonRecursiveSetEcuInstance is called directly.
	 */
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance)
			return;
		checkSetEcuInstance(ecuInstance);
		nonRecursiveSetEcuInstance(ecuInstance);
	}

	/**
	 * Moves the connector to a new parent ECU instance: it leaves the old parent's connector list,
	 * joins the new one, and adopts its database.
	 */
	public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance)
			return;
		IEcuInstance old = m_ecuInstance;
		if ((old instanceof EcuInstance)) {
			((EcuInstance) old).nonRecursiveRemoveConnector(this);
		}
		if (ecuInstance == null) {
			// The field is cleared before dbUnsetEcuInstance because that runs dbDelete, whose
			// setEcuInstance(null) then finds the same null value and returns instead of running
			// this path again.
			m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			// Without a parent the connector is no longer attached to any database.
			dbSetTresosDB(null);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null) {
			if ((m_ecuInstance instanceof EcuInstance)) {
				((EcuInstance) m_ecuInstance).nonRecursiveAddConnector(this);
			}
			// The connector takes on the parent's database, which also moves its loaded ports
			// through dbSetTresosDB.
			dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	/**
	 * Null is allowed (it detaches); a stored connector that has no parent is a root and cannot be
	 * given one, and both sides must share a database when both have one.
	 */
	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		if (ecuInstance == null)
			return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllEcuInstance() throws TresosDBException {
		setEcuInstance(null);
	}

	public IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		return m_ecuInstance;
	}

	public IEcuInstance getValidEcuInstance() throws TresosDBException {
		if (!isEcuInstanceValid())
			throw newInvalidQueryException("EcuInstance");
		return getEcuInstance();
	}

	/**
	 * Goes through getEcuInstance, so the parent link is loaded before the check.
	 */
	public boolean isEcuInstanceValid() throws TresosDBException {
		return getEcuInstance() != null;
	}

	public boolean isEcuInstanceOptional() {
		return true;
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing itself; the parent link is read through the EcuInstance side of the join in
	 * dbLoadEcuInstance.
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
	}

	/**
	 * Losing the parent deletes the connector's rows, and with them its ports and controller link,
	 * through dbDelete.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		dbDelete();
	}

	/**
	 * Finds each connector's parent in one join of the ECU instance table on
	 * EcuInstance_Connector_ID, then sets m_ecuInstance on every connector that is involved.
	 */
	protected void dbLoadEcuInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 4 is the marker set at the end of this loader, so without recurse the join
				// runs at most once for the type.
				if ((!recurse) && (cache.isLoaded(dbGetType(), 4)))
					return;
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] { "category", "uuid", "shortName",
						"wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported",
						"comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase",
						"comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime",
						"ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest" });

				PreparedStatement query = accessor
						.getPreparedStatement("AbstractCommunicationConnector_dbLoadEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractCommunicationConnector_dbLoadEcuInstance",
								accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null,
										"SYS2_CommunicationConnector", "ID", "EcuInstance_Connector_ID",
										dbLoadAttributesEcuInstance
												.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					}

					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();

					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance,
							recurse, referencedIds);

					// The own parent is cleared first so that a connector with no joined row ends
					// with no parent.
					m_ecuInstance = null;
					boolean isDbClassLoadAbstractCommunicationConnector = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = ((Long) referencedId.getFirst()).longValue();
						ICommunicationConnector other = (ICommunicationConnector) cache
								.getEntity(dbGetType(), id);
						// As in the other loaders, a connector missing from the cache causes one
						// full connector load per call.
						if ((other == null) && (!isDbClassLoadAbstractCommunicationConnector)) {
							dbClassLoadAbstractCommunicationConnector(m_tresosDB, false);
							isDbClassLoadAbstractCommunicationConnector = true;
							other = (ICommunicationConnector) cache.getEntity(dbGetType(),
									id);
						}

						if (!(other instanceof AbstractCommunicationConnector))
							continue;
						((AbstractCommunicationConnector) other).m_ecuInstance = ((IEcuInstance) referencedId
								.getLast());
					}

					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Kept for the save pass; it calls the empty writer, so the parent link is not stored from
	 * this side.
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuInstance != null)
				dbSetEcuInstance(m_ecuInstance, ref);
		}
	}

	/**
	 * Lists the types accepted as containers of a connector by the wider model, which is broader
	 * than modelGetParent, which returns only the ECU instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
	}

	/**
	 * The parent is the loaded ECU instance or null; no package or top-level container is looked
	 * up here.
	 */
	public IClassEntity modelGetParent() {
		final IClassEntity parent;
		if ((parent = (IClassEntity) getEcuInstance()) != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Runs the inherited checks and the connector-specific check, then with recursive visits every
	 * owned port; a null or foreign verifier only adds a status entry, if a status object is
	 * given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier,recursive,status);
			((AbstractVerifier) verifier).verifyCommunicationConnector(this, status);
			if (recursive) {
				for (ICommConnectorPort child : getEcuCommPortInstances_()
						.values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector"));
		}
	}
	/**
	 * Renames the connector; if it has a parent, the parent's connector map is re-keyed under the
	 * parent's lock together with the name change, so the map and the name stay in step.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		// A no-op when the name is the same object or equal; a null current name with a non-null
		// new name counts as a change.
		if ((m_shortName != shortName) && ((m_shortName == null) || (!m_shortName.equals(shortName)))) {
			// When m_dbLoop is set the parent update is skipped and only the inherited setter
			// runs.
			if (!m_dbLoop) {
				IEntity parent;
				if ((parent = getEcuInstance()) != null) {
					// A parent of another implementation type cannot be re-keyed, so the rename
					// fails instead of leaving the parent's map under the old name.
					if (!(parent instanceof EcuInstance)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuInstance.class.getSimpleName());
					}
					synchronized (parent) {
						((EcuInstance) parent).renameConnector(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
