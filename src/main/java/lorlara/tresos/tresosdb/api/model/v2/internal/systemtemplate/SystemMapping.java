package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * Persistent system mapping stored in SYS2_SystemMapping. Each child collection stays null until
 * it is loaded or set, so null and empty are distinct states.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import java.util.ArrayList;
import java.util.Map;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A mapping that belongs to one System and owns SwcToEcuMappings and EcuResourceEstimations; each
 * relation is loaded lazily and class-wide from the database.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.AbstractMappingConstraint;
import java.util.Set;

/**
 * System mapping that owns data mappings, mapping constraints and ECU resource mappings. Each
 * child collection is loaded lazily from the database, and each child's link to its owner is a
 * column in the child's own table.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import java.util.Map;

/**
 * Owns ECU resource mappings and software implementation mappings, each keyed by short name. For a
 * persistent entity, a link is stored as this entity's id in the child table's foreign key column.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping;
import java.util.Set;

/**
 * A system mapping that owns three child associations. Each one is loaded lazily from its database
 * table and stays null until the first load.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import java.util.Set;

/**
 * Persistent system mapping that owns two child relations: J1939 mappings, held as a set, and
 * SWC-to-partition mappings, keyed by short name. Both stay null until first loaded.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.AbstractCryptoServiceMapping;
import java.util.Iterator;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping;
import java.util.Map;

/**
 * Owns two child collections, each keyed by short name in insertion order, and keeps the
 * foreign-key column of each child row pointing at this entity's ID.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping;
import java.util.Map;

/**
 * Persistent system mapping holding two child collections keyed by short name, loaded on first
 * access. A child is linked by the owner's ID in a foreign key column of the child's table.
 */
import java.util.Map;

/**
 * Persistent SystemMapping holding two aggregations keyed by short name: software cluster to ECU
 * instance mappings and port element to communication resource mappings. Each child row stores
 * this mapping's id in its own foreign key column.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping;
import java.util.Map;

/**
 * Persistent SystemMapping that owns two shortName-keyed child maps, loaded lazily from the
 * database and kept in sync with the child rows' foreign key columns.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import java.util.LinkedList;
import java.util.List;

/**
 * Generic, name-driven access to the children of a system mapping. Twenty child roles are
 * reachable here. Each role name pairs with exactly one child interface and one typed add/remove
 * pair. A role that is added or renamed must be changed in all four model methods together.
 * Otherwise the full traversal, the named lookup, add and remove stop agreeing on which children
 * exist.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Map;

/**
 * Reflective model access for a SystemMapping. It has twenty multi-valued child kinds, no
 * association references, and three single-valued String attributes. Every switch below must list
 * the same child or attribute names, and unknown names throw TresosDBException with code 2.
 */
public class SystemMapping extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {

	// Class attributes
	private LinkedHashMap<String, ISwcToEcuMapping> m_swMappings = null;

	private LinkedHashSet<IEcuResourceEstimation> m_resourceEstimations = null;

	private LinkedHashSet<ISignalPathConstraint> m_signalPathConstraints = null;

	private LinkedHashSet<IDataMapping> m_dataMappings = null;

	private LinkedHashSet<IMappingConstraint> m_mappingConstraints = null;

	private LinkedHashMap<String, IECUMapping> m_ecuResourceMappings = null;

	private LinkedHashMap<String, ISwcToImplMapping> m_swImplMappings = null;

	private LinkedHashSet<IPncMapping> m_pncMappings = null;

	private LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> m_applicationPartitionToEcuPartitionMappings = null;

	private LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> m_j1939ControllerApplicationToJ1939NmNodeMappings = null;

	private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;

	private LinkedHashMap<String, ICryptoServiceMapping> m_cryptoServiceMappings = null;

	private LinkedHashMap<String, IComManagementMapping> m_comManagementMappings = null;

	private LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> m_softwareClusterToResourceMappings = null;

	private LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> m_resourceToApplicationPartitionMappings = null;

	private LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> m_swClusterMappings = null;

	private LinkedHashMap<String, IPortElementToCommunicationResourceMapping> m_portElementToComResourceMappings = null;

	private LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> m_rteEventToOsTaskProxyMappings = null;

	private LinkedHashMap<String, IRteEventInSystemSeparation> m_rteEventSeparations = null;

	private LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> m_appOsTaskProxyToEcuTaskProxyMappings = null;

	/**
	 * No short name is set here, only a fresh random UUID.
	 */
	protected SystemMapping() {
		super();

		setUuid(UUID.randomUUID().toString());
	}

	public SystemMapping(String shortName) {
		// A null or empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers see the interface type, while dbGetType below gives the implementation class
		// that keys the entity cache.
		return ISystemMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SystemMapping.class;
	}

	/**
	 * {@link DatabaseAccessor#getPersistentEntityCache() Caching} is disabled and
	 * internal isn't checked before creating instance
	 */
	@Deprecated
	public SystemMapping(TresosDB tresosDB, long id) {
		// The row is loaded immediately, so a negative id or a null database makes construction
		// throw.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * {@link DatabaseAccessor#getPersistentEntityCache() Caching} is disabled and
	 * internal isn't checked before creating instance
	 */
	@Deprecated
	public SystemMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is a no-op, which skips walking every child collection.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// class assoc

		if (m_swMappings != null) {
			// A null collection has not been loaded yet and has no children to rebind; every
			// loaded child moves to the new database with its parent.
			for (ISwcToEcuMapping child : m_swMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_resourceEstimations != null) {
			for (IEcuResourceEstimation child : m_resourceEstimations) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_signalPathConstraints != null) {
			for (ISignalPathConstraint child : m_signalPathConstraints) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_dataMappings != null) {
			for (IDataMapping child : m_dataMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_mappingConstraints != null) {
			for (IMappingConstraint child : m_mappingConstraints) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_ecuResourceMappings != null) {
			for (IECUMapping child : m_ecuResourceMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_swImplMappings != null) {
			for (ISwcToImplMapping child : m_swImplMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_pncMappings != null) {
			for (IPncMapping child : m_pncMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_applicationPartitionToEcuPartitionMappings != null) {
			for (IApplicationPartitionToEcuPartitionMapping child : m_applicationPartitionToEcuPartitionMappings
					.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_j1939ControllerApplicationToJ1939NmNodeMappings != null) {
			for (IJ1939ControllerApplicationToJ1939NmNodeMapping child : m_j1939ControllerApplicationToJ1939NmNodeMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_swcToApplicationPartitionMappings != null) {
			for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_cryptoServiceMappings != null) {
			for (ICryptoServiceMapping child : m_cryptoServiceMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_comManagementMappings != null) {
			for (IComManagementMapping child : m_comManagementMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_softwareClusterToResourceMappings != null) {
			for (ICpSoftwareClusterToResourceMapping child : m_softwareClusterToResourceMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_resourceToApplicationPartitionMappings != null) {
			for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : m_resourceToApplicationPartitionMappings
					.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_swClusterMappings != null) {
			for (ICpSoftwareClusterToEcuInstanceMapping child : m_swClusterMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_portElementToComResourceMappings != null) {
			for (IPortElementToCommunicationResourceMapping child : m_portElementToComResourceMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_rteEventToOsTaskProxyMappings != null) {
			for (IRteEventInSystemToOsTaskProxyMapping child : m_rteEventToOsTaskProxyMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_rteEventSeparations != null) {
			for (IRteEventInSystemSeparation child : m_rteEventSeparations.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

		if (m_appOsTaskProxyToEcuTaskProxyMappings != null) {
			for (IAppOsTaskProxyToEcuTaskProxyMapping child : m_appOsTaskProxyToEcuTaskProxyMappings.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}

	}

	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached by name, so the select text is built only on first use.
		PreparedStatement ps = accessor.getPreparedStatement("SystemMapping_selectIds");
		if (ps == null) {
			PreparedStatement stmnt = accessor.createSelectIds("SYS2_SystemMapping", "ID", null, null);
			ps = accessor.createPreparedStatement("SystemMapping_selectIds", stmnt);
		}

		return dbClassLoadSystemMapping(tresosDB, ps, null, recurse);
	}

	public static ISystemMapping dbClassLoadSystemMapping(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is built anew on every call, unlike the cached id statement used when
		// loading all mappings.
		PreparedStatement ps = accessor.createPreparedStatement("SystemMapping_selectClassById",
				accessor.createSelectRowById("SYS2_SystemMapping", "ID", null, null));

		try {
			ps.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISystemMapping> classes = dbClassLoadSystemMapping(tresosDB, ps, null, recurse);

		// Only the first row counts; an empty result or a failed query gives null.
		return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
	}

	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadSystemMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, PreparedStatement ps,
			List<String> attributes, boolean recurse, List<Pair<Long, ISystemMapping>> referingIds) {
		LinkedHashSet<ISystemMapping> classes = new LinkedHashSet<ISystemMapping>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(ps);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The referring id is read from the last column of each row. The value -1 is never
				// used, because the pair is added only when referingIds is given.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, result,
							attributes);
					// A null means the row could not be read; the error is already queued, so the
					// row is skipped and the loop goes on.
					if (o == null)
						continue;

					// Instances come from the entity cache, so rows with the same id yield one
					// instance and the set keeps it once.
					classes.add(o);
					if (referingIds != null) {
						// A pair is added for every row, even when the set already held that
						// instance, so the list can be longer than the returned set.
						referingIds.add(new Pair<Long, ISystemMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced data is loaded only after the lock is released and the result set is
			// closed, so each nested load runs its own queries.
			if (recurse) {
				for (ISystemMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ISystemMapping> dbClassLoadIdentifiableSystemMapping(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableSystemMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ISystemMapping> dbClassLoadIdentifiableSystemMapping(TresosDB tresosDB,
			PreparedStatement ps, List<String> attributes, boolean recurse,
			List<Pair<Long, ISystemMapping>> referingIds) {
		LinkedHashMap<String, ISystemMapping> classes = new LinkedHashMap<String, ISystemMapping>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(ps);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, result,
							attributes);
					if (o == null)
						continue;

					// Entries are keyed by short name. A second row with the same short name
					// replaces the value but keeps the key's first insertion position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISystemMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (ISystemMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ISystemMapping dbClassLoadCreateClassSystemMapping(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The cache is checked first so each database id maps to one instance. A new instance
			// is added to the cache only after its constructor has loaded it.
			ISystemMapping o = (ISystemMapping) accessor.getPersistentEntityCache().getEntity(SystemMapping.class, id);

			if (o == null) {
				if (attributes == null) {
					// Without attributes, the constructor issues one extra query per row; with
					// them, it reads the current row directly.
					o = new SystemMapping(tresosDB, id);
				} else {
					o = new SystemMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the object is not bound to a row; both checks throw before any lock
		// is taken.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lock is the same accessor monitor that the class loaders hold while they call the
		// constructors. Java monitors are reentrant, so loading a row from inside that loop does
		// not deadlock.
		synchronized (accessor) {
			boolean ownQuery = false;
			// A query of its own runs unless both a result set and an attribute list are given; a
			// result set passed without attributes is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName" };

				try {
					if (stmnt == null) {
						PreparedStatement query = accessor.createSelectRowById("SYS2_SystemMapping", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("SystemMapping_selectClassSingleAttributes", query);
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row returns false and leaves the attributes unchanged.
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
				// The flag is raised only while the setters below run, and the finally block
				// clears it even when an SQLException ends the load early.
				this.m_dbLoop = true;

				int idx;

				// primitive attributes; the first column holds the ID, so attribute columns start at 2
				idx = attributes.indexOf("category") + 2;
				// Each of the three names must be in the attribute list. For {"category", "uuid",
				// "shortName"} the indexes are 2, 3 and 4; a missing name gives -1 + 2 = 1, the ID
				// column.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// The result set is closed only when this method opened it. A caller-supplied
				// result set stays open because the class loaders keep calling next() on it after
				// the constructor returns.
				if (ownQuery)
					result.close();

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				this.m_dbLoop = false;
			}

			// Custom attributes are reset only after a successful load; every failure path returns
			// before this line.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwMapping(false);
		dbLoadSystem(false);
		dbLoadResourceEstimation(false);
		dbLoadSignalPathConstraint(false);
		dbLoadDataMapping(false);
		dbLoadMappingConstraint(false);
		dbLoadEcuResourceMapping(false);
		dbLoadSwImplMapping(false);
		dbLoadPncMapping(false);
		dbLoadApplicationPartitionToEcuPartitionMapping(false);
		dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping(false);
		dbLoadSwcToApplicationPartitionMapping(false);
		dbLoadCryptoServiceMapping(false);
		dbLoadComManagementMapping(false);
		dbLoadSoftwareClusterToResourceMapping(false);
		dbLoadResourceToApplicationPartitionMapping(false);
		dbLoadSwClusterMapping(false);
		dbLoadPortElementToComResourceMapping(false);
		dbLoadRteEventToOsTaskProxyMapping(false);
		dbLoadRteEventSeparation(false);
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);

	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object with no database or no id is skipped silently instead of raising an error.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Unlike the no-argument form, this overload does not check the id or the current database
		// before saving.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one TresosDB cannot be saved into a different one. A
        // null argument means the database it is already bound to.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask: bit value 1 inserts this row and runs the first pass over the
        // children, and bit value 2 runs the second pass, which also saves the system reference. 3
        // does both. A value with neither bit set, such as 0 or 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // already persistent: nothing to do unless only the children are to be saved
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, if there is one, must belong to the same TresosDB that this entity is saved
        // into.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If the caller already holds a transaction, this save joins it and neither commits nor
        // rolls back. Nested saves of children therefore share one transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The second pass alone needs an existing row, because the children and the system
            // reference are linked to m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                dbSaveResourceEstimation(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalPathConstraint(DB_SAVE_ASSOCIATIONS);
                dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveMappingConstraint(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuResourceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
                dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationPartitionToEcuPartitionMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveCryptoServiceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveComManagementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSwClusterMapping(DB_SAVE_ASSOCIATIONS);
                dbSavePortElementToComResourceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEventSeparation(DB_SAVE_ASSOCIATIONS);
                dbSaveAppOsTaskProxyToEcuTaskProxyMapping(DB_SAVE_ASSOCIATIONS);

            }
            else if (m_dbId < 0) {
                // The statement is cached by name and built once. Parameters 1 to 3 follow the
                // column order category, uuid, shortName. An invalid attribute is written as SQL
                // NULL.
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_insertSingleAttributes");
                try{
                    if (stmt == null) {
                        stmt = accessor.createPreparedStatement("SystemMapping_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_SystemMapping", null, new String[]{"category", "uuid", "shortName"}));
                    }
                    if (isCategoryValid()) {
                        stmt.setString(1, getCategory());
                    }
                    else {
                        stmt.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmt.setString(2, getUuid());
                    }
                    else {
                        stmt.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmt.setString(3, getShortName());
                    }
                    else {
                        stmt.setNull(3, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued, m_dbId
                    // stays negative and the finally block rolls back a transaction that this call
                    // opened.
                    if (accessor.executeUpdate(stmt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new ID is read right after the single-row insert. Custom attributes, the
                    // cache entry and the children below are all saved after m_dbId is known.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // Every child runs pass 1 before any child runs pass 2, so all rows exist before
                // the second pass. dbSaveSystem only runs in pass 2.
                dbSaveSwMapping(DB_SAVE_ENTITY);
                dbSaveResourceEstimation(DB_SAVE_ENTITY);
                dbSaveSignalPathConstraint(DB_SAVE_ENTITY);
                dbSaveDataMapping(DB_SAVE_ENTITY);
                dbSaveMappingConstraint(DB_SAVE_ENTITY);
                dbSaveEcuResourceMapping(DB_SAVE_ENTITY);
                dbSaveSwImplMapping(DB_SAVE_ENTITY);
                dbSavePncMapping(DB_SAVE_ENTITY);
                dbSaveApplicationPartitionToEcuPartitionMapping(DB_SAVE_ENTITY);
                dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(DB_SAVE_ENTITY);
                dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ENTITY);
                dbSaveCryptoServiceMapping(DB_SAVE_ENTITY);
                dbSaveComManagementMapping(DB_SAVE_ENTITY);
                dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ENTITY);
                dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ENTITY);
                dbSaveSwClusterMapping(DB_SAVE_ENTITY);
                dbSavePortElementToComResourceMapping(DB_SAVE_ENTITY);
                dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ENTITY);
                dbSaveRteEventSeparation(DB_SAVE_ENTITY);
                dbSaveAppOsTaskProxyToEcuTaskProxyMapping(DB_SAVE_ENTITY);
                // With refs 3, both passes run in this single call, right after the insert.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                    dbSaveResourceEstimation(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignalPathConstraint(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveMappingConstraint(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuResourceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
                    dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveApplicationPartitionToEcuPartitionMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveCryptoServiceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveComManagementMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwClusterMapping(DB_SAVE_ASSOCIATIONS);
                    dbSavePortElementToComResourceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveRteEventSeparation(DB_SAVE_ASSOCIATIONS);
                    dbSaveAppOsTaskProxyToEcuTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_updateSingleAttributes");
                try {
                    if (stmt == null) {
                        stmt = accessor.createPreparedStatement("SystemMapping_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_SystemMapping", "ID", null, new String[]{"category", "uuid", "shortName"}));
                    }
                    if (isCategoryValid()) {
                        stmt.setString(1, getCategory());
                    }
                    else {
                        stmt.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmt.setString(2, getUuid());
                    }
                    else {
                        stmt.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmt.setString(3, getShortName());
                    }
                    else {
                        stmt.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 is the ID used to select the row to update.
                    stmt.setLong(4, m_dbId);
                    // Any count other than one, including zero for a missing row, queues an error
                    // and skips the commit.
                    if (accessor.executeUpdate(stmt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SystemMapping"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // This rolls back only a transaction that this call opened and did not commit. That
            // covers the early returns after a failed insert or update, as well as exceptions.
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
        // Every child and reference link is unset before this row is deleted, and the system link
        // is unset last.
        unsetAllSwMapping();
        unsetAllResourceEstimation();
        unsetAllSignalPathConstraint();
        unsetAllDataMapping();
        unsetAllMappingConstraint();
        unsetAllEcuResourceMapping();
        unsetAllSwImplMapping();
        unsetAllPncMapping();
        unsetAllApplicationPartitionToEcuPartitionMapping();
        unsetAllJ1939ControllerApplicationToJ1939NmNodeMapping();
        unsetAllSwcToApplicationPartitionMapping();
        unsetAllCryptoServiceMapping();
        unsetAllComManagementMapping();
        unsetAllSoftwareClusterToResourceMapping();
        unsetAllResourceToApplicationPartitionMapping();
        unsetAllSwClusterMapping();
        unsetAllPortElementToComResourceMapping();
        unsetAllRteEventToOsTaskProxyMapping();
        unsetAllRteEventSeparation();
        unsetAllAppOsTaskProxyToEcuTaskProxyMapping();
        unsetAllSystem();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before this method opens its own transaction.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_removeSingleAttributes");
                if (stmt == null) {
                    stmt = accessor.createPreparedStatement("SystemMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_SystemMapping", "ID"));
                }
                stmt.setLong(1, m_dbId);
                accessor.executeUpdate(stmt);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object is detached. A later dbSave sees m_dbId < 0 and inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * Children are keyed by short name, and LinkedHashMap keeps insertion order. Every accessor
     * calls dbLoadSwMapping(false) before touching this field.
     */
    private ISystem m_system = null;




















    /**
     * This replaces the whole set: every current child is removed first, then each new value is
     * added. The keys of the argument are ignored, because each child is stored under its own
     * short name. A null argument just clears the set.
     */
    protected void setSwMappings_(Map<String, ISwcToEcuMapping> swMappings) {
        Map<String, ? extends ISwcToEcuMapping> entities = getSwMappings();
        if( entities != null ) {
            for( ISwcToEcuMapping entity : new ArrayList<ISwcToEcuMapping>(entities.values()) ) {
                removeSwMapping(entity);
            }
        }
        if (swMappings != null) {
            for( ISwcToEcuMapping entity : swMappings.values() ) {
                addSwMapping(entity);
            }
        }
    }
    /**
     * This returns the field itself, not a copy, through an unchecked cast via the raw type.
     * Changes made through it skip the database bookkeeping of add and remove.
     */
    protected LinkedHashMap<String, SwcToEcuMapping> getSwMappings_() {
        dbLoadSwMapping(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, SwcToEcuMapping> result = (LinkedHashMap<String, SwcToEcuMapping>)(LinkedHashMap)m_swMappings;
        return result;
    }
    @Override
    public void addSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        // Adding the same instance again does nothing. A different instance with the same short
        // name is rejected with code 1, and the message names the existing child's path.
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            if (m_swMappings.get(swMapping.getShortName()) == swMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swMappings.get(swMapping.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + swMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddSwMapping(swMapping);
        ((SwcToEcuMapping)swMapping).nonRecursiveSetSystemMapping(this);
    }

    /**
     * There are no checks here. An entry with the same short name is overwritten.
     */
    public void nonRecursiveAddSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        dbLoadSwMapping(false);
        m_swMappings.put(swMapping.getShortName(), swMapping);
        dbSetSwMapping(swMapping);
        clearShortNameCache();
    }

    /**
     * Null passes silently. A persisted entity without a parent is a root and cannot become a
     * child. Entities bound to different TresosDBs cannot be linked, while an unbound entity on
     * either side is accepted.
     */
    private void checkAddSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        if (swMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)swMapping).modelGetParent();
        if (swMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        else if (dbGetTresosDB() != null && swMapping.dbGetTresosDB() != null && dbGetTresosDB() != swMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (swMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swMapping);
        }
    }
    @Override
    public void removeSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        // The lookup uses only the short name, so whatever is stored under that name is removed. A
        // name that is not present is ignored.
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            m_swMappings.remove(swMapping.getShortName());
            // This clears the child's back reference, which nonRecursiveRemoveSwMapping leaves
            // untouched.
            swMapping.setSystemMapping(null);
            dbUnsetSwMapping(swMapping);
            clearShortNameCache();
        }
    }

    /**
     * This removes the map entry and its database link but keeps the child's reference to this
     * mapping.
     */
    public void nonRecursiveRemoveSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            m_swMappings.remove(swMapping.getShortName());
            dbUnsetSwMapping(swMapping);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwMapping(ISwcToEcuMapping swMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSwMapping(false);
        // The check is by identity. The instance stored under the old short name must be the
        // argument itself.
        if (m_swMappings.get(swMapping.getShortName()) != (Object)swMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_swMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt so that the renamed entry keeps its position. For example, keys a, b,
        // c with b renamed to x give a, x, c. Only the map key changes, not the child's own short
        // name.
        LinkedHashMap<String, ISwcToEcuMapping> newSwMappings = new LinkedHashMap<String, ISwcToEcuMapping>(m_swMappings.size());
        for (ISwcToEcuMapping child : m_swMappings.values()) {
            String shortname = (child == swMapping) ? newShortName : child.getShortName();
            newSwMappings.put(shortname, child);
        }
        m_swMappings = newSwMappings;
        clearShortNameCache();
    }
    protected void unsetAllSwMapping() throws TresosDBException {
        dbLoadSwMapping(false);
        // The map can still be null after loading, and then there is nothing to unset.
        if (m_swMappings == null) {
            return;
        }
        // The loop iterates over a copy, so changes to m_swMappings made by the calls inside it do
        // not affect the loop.
        for (ISwcToEcuMapping swMapping : new ArrayList<ISwcToEcuMapping>(m_swMappings.values())) {
            swMapping.setSystemMapping(null);
            dbUnsetSwMapping(swMapping);
        }
        m_swMappings.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISwcToEcuMapping> getSwMappings() throws TresosDBException {
        dbLoadSwMapping(false);
        return Collections.unmodifiableMap(m_swMappings);
    }

    @Override
    public boolean isSwMappingOptional() {
        return true;
    }

    /**
     * Default ref 3; only ref 2 forces an already persistent child to be saved again.
     */
    private void dbSetSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        dbSetSwMapping(swMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key is known to point at this mapping, filled on a successful update
     * and on load.
     */
    private HashSet<ISwcToEcuMapping> m_dbIsSetSwMappings = new HashSet<ISwcToEcuMapping>(4);

    private void dbSetSwMapping(ISwcToEcuMapping swMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A new child is saved first so it has an id for the update; ref 2 saves an
                // already persistent child again.
                if (!swMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swMapping).dbSave(m_tresosDB, ref);
                }
                // The set records links already written, so repeated saves skip the UPDATE; it
                // grows only after a successful update, so a failed one is tried again on the next
                // save.
                if (!m_dbIsSetSwMappings.contains(swMapping)) {
                    long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[]{"SystemMapping_SwMapping_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwMappings.add(swMapping);
                    } catch (SQLException e) {
                        // Errors are queued on the TresosDB rather than thrown to the caller.
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwMapping(ISwcToEcuMapping swMapping) {
        if (this.dbIsPersistent() && swMapping.dbIsPersistent()) {
            if (m_dbIsSetSwMappings.contains(swMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[]{"SystemMapping_SwMapping_ID"}));
                        }
                        // Type code 4 is java.sql.Types.INTEGER; the child's foreign key is set to
                        // NULL using the same cached statement as dbSetSwMapping.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Dropped even when no UPDATE ran, so a later set writes the link again.
        m_dbIsSetSwMappings.remove(swMapping);
    }

    protected void dbLoadSwMapping(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, slot 0 for this relation, so one
                // class-wide load fills every SystemMapping; after that a non-recursive call only
                // makes sure this map exists.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                        return;
                    }
                    // A recursive reload rebuilds this map from scratch, while other instances
                    // keep their maps and get the same entries put again.
                    m_swMappings = null;
                }
                List<String> dbLoadAttributesSwMapping = Arrays.asList(new String[]{"category",
                        "uuid",
                        "shortName"
                        });
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSwMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSwMapping", accessor.createSelectRow("SYS2_SwcToEcuMapping", "ID", null, "SystemMapping_SwMapping_ID", dbLoadAttributesSwMapping.toArray(new String[dbLoadAttributesSwMapping.size()])));
                    }
                    List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping>>();
                    // One query fetches the SwcToEcuMapping rows of all owners; each pair holds
                    // the owner id first and the loaded child second.
                    SwcToEcuMapping.dbClassLoadIdentifiableSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISwcToEcuMapping> entry:referencedIds) {
                        long id = entry.getFirst();
                        if (id == this.m_dbId) {
                            if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                            // Keyed by shortName, so two children with the same shortName leave
                            // only the last one read.
                            this.m_swMappings.put(((ISwcToEcuMapping)entry.getLast()).getShortName(), (ISwcToEcuMapping) entry.getLast());
                            m_dbIsSetSwMappings.add(entry.getLast());
                        } else {
                            ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                            // Owners missing from the cache trigger at most one class-wide load of
                            // all SystemMappings; ids still unresolved after it are skipped.
                            if (other == null && !isDbClassLoadSystemMapping) {
                                SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof SystemMapping) {
                                if (((SystemMapping)other).m_swMappings == null) { ((SystemMapping)other).m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                                ((SystemMapping)other).m_swMappings.put(((ISwcToEcuMapping)entry.getLast()).getShortName(), (ISwcToEcuMapping) entry.getLast());
                                ((SystemMapping)other).m_dbIsSetSwMappings.add(entry.getLast());
                            }
                        }
                    }
                    // Reached only when no exception was thrown, so a failed load leaves the flag
                    // unset and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for transient entities and after a failed load too, so callers never get a null
        // map.
        synchronized (this) {
            if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
        }
    }

    protected void dbSaveSwMapping(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            // If the relation was never loaded there is nothing to write, and the map is only
            // created empty.
            if (m_swMappings != null) {
                for (ISwcToEcuMapping o:m_swMappings.values()) {
                    dbSetSwMapping(o, ref);
                }
            } else {
                this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>();
            }
        }
    }

    protected void setSystem_(ISystem system) {
        this.setSystem(system);
    }

    /**
     * System is the model class of this package, which shadows java.lang.System; the same holds
     * for System.dbClassLoadSystem below.
     */
    protected System getSystem_() {
        dbLoadSystem(false);
        Object result = (System) m_system;
        return (System) result;
    }

    @Override
    public void setSystem(ISystem system) throws TresosDBException {
        dbLoadSystem(false);
        if (m_system == system) { return; }
        checkSetSystem(system);
        nonRecursiveSetSystem(system);
    }

    public void nonRecursiveSetSystem(ISystem system) throws TresosDBException {
        dbLoadSystem(false);
        if (m_system == system) { return; }
        ISystem old = m_system;
        // Only the old system's side is changed here; this side is changed in the lines below.
        if (old instanceof System) { ((System)old).nonRecursiveRemoveMapping(this); }
        // Detaching deletes this mapping's own row through dbUnsetSystem and drops its TresosDB;
        // the code then falls through and assigns null again below.
        if (system == null) {
            m_system = null;
            dbUnsetSystem(old);
            dbSetTresosDB(null);
        }
        m_system = system;
        if (m_system != null) {
            if (m_system instanceof System) { ((System)m_system).nonRecursiveAddMapping(this); }
            // The mapping takes over the TresosDB of its new system before the link is written.
            dbSetTresosDB(m_system.dbGetTresosDB());
            dbSetSystem(m_system);
        }
    }

    private void checkSetSystem(ISystem system) throws TresosDBException {
        if (system == null) { return; }
        // An entity in a TresosDB with no model parent is a root and cannot be moved under a
        // system. Both checks apply only when a TresosDB is set, and a null system always passes
        // so detaching is allowed.
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (system.dbGetTresosDB() != null) && (dbGetTresosDB() != system.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSystem() throws TresosDBException {
        setSystem((ISystem)null);
    }

    @Override
    public ISystem getSystem() throws TresosDBException {
        dbLoadSystem(false);
        return m_system;
    }

    @Override
    public ISystem getValidSystem() throws TresosDBException {
        if (!isSystemValid()) {
            throw newInvalidQueryException("System");
        }
        return getSystem();
    }

    @Override
    public boolean isSystemValid() throws TresosDBException {
        return (getSystem() != null);
    }

    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(ISystem system) throws TresosDBException {
        dbSetSystem(system, DB_SAVE_BOTH);
    }

    private void dbSetSystem(ISystem system, int ref) throws TresosDBException {}

    private void dbUnsetSystem(ISystem system) {
        this.dbDelete();
    }

    protected void dbLoadSystem(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) { return; }
                List<String> dbLoadAttributesSystem = Arrays.asList(new String[]{"category",
                        "uuid",
                        "shortName",
                        "systemVersion",
                        "ecuExtractVersion",
                        "pncVectorOffset",
                        "pncVectorLength",
                        "containerIPduHeaderByteOrder"
                        });
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSystem", accessor.createSelectIdsFromJoin("SYS2_System", "ID", null, "SYS2_SystemMapping", "ID", "System_Mapping_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
                    }
                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                    // Cleared before the results are handed out, so if no row names this mapping
                    // it ends up with no system; only this instance is cleared.
                    m_system = null;
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISystem> referencedId:referencedIds) {
                        long id = referencedId.getFirst();
                        ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemMapping) {
                            SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, false);
                            isDbClassLoadSystemMapping = true;
                            other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SystemMapping) { ((SystemMapping)other).m_system =  (ISystem) referencedId.getLast(); }
                    }
                    // Slot 1 marks this relation as loaded for all SystemMappings.
                    cache.setLoaded(this.dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSystem(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_system != null) {
                dbSetSystem( m_system, ref);
            }
        }
    }

    protected void setResourceEstimations_(Set<IEcuResourceEstimation> resourceEstimations) {
        Set<? extends IEcuResourceEstimation> entities = getResourceEstimations();
        if (entities != null) {
            // Iterates a copy because each removal changes the set behind the unmodifiable view.
            for (IEcuResourceEstimation entity:new ArrayList<IEcuResourceEstimation>(entities)) {
                this.removeResourceEstimation(entity);
            }
        }
        if (resourceEstimations != null) {
            for (IEcuResourceEstimation entity:resourceEstimations) {
                this.addResourceEstimation(entity);
            }
        }
    }

    protected LinkedHashSet<EcuResourceEstimation> getResourceEstimations_() {
        dbLoadResourceEstimation(false);
        Object result = m_resourceEstimations;
        return (LinkedHashSet<EcuResourceEstimation>) result;
    }

    @Override
    public void addResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        // Duplicates are ignored. The set is not changed here; the child is linked through
        // nonRecursiveSetSystemMapping, and the cast makes any other IEcuResourceEstimation
        // implementation fail with ClassCastException.
        if (m_resourceEstimations.contains(resourceEstimation)) { return; }
        checkAddResourceEstimation(resourceEstimation);
        ((EcuResourceEstimation)resourceEstimation).nonRecursiveSetSystemMapping(this);
    }

    public void nonRecursiveAddResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        dbLoadResourceEstimation(false);
        // No duplicate check is needed: the set ignores repeats and dbSetResourceEstimation skips
        // links already written. Children changed, so the cached shortName lookup is cleared.
        m_resourceEstimations.add(resourceEstimation);
        dbSetResourceEstimation(resourceEstimation);
        clearShortNameCache();
    }

    private void checkAddResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        if (resourceEstimation == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) resourceEstimation).modelGetParent();
        // A child already in a TresosDB with no model parent is a root and cannot be added; an
        // identifiable child's shortName is then checked against this mapping's children.
        if (resourceEstimation.dbGetTresosDB() != null && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && resourceEstimation.dbGetTresosDB() != null && dbGetTresosDB() != resourceEstimation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (resourceEstimation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) resourceEstimation);
        }
    }

    @Override
    public void removeResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations.contains(resourceEstimation)) {
            // Removed from the set before the child is detached, so a repeat removal for this
            // child during setSystemMapping(null) finds nothing to do.
            m_resourceEstimations.remove(resourceEstimation);
            resourceEstimation.setSystemMapping(null);
            dbUnsetResourceEstimation(resourceEstimation);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations.contains(resourceEstimation)) {
            m_resourceEstimations.remove(resourceEstimation);
            dbUnsetResourceEstimation(resourceEstimation);
            clearShortNameCache();
        }
    }

    protected void unsetAllResourceEstimation() throws TresosDBException {
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations == null) { return; }
        // Iterates a copy since the set may change while children are detached; the set is cleared
        // afterwards in any case.
        for (IEcuResourceEstimation resourceEstimation:new ArrayList<IEcuResourceEstimation>(m_resourceEstimations)) {
            resourceEstimation.setSystemMapping(null);
            dbUnsetResourceEstimation(resourceEstimation);
        }
        m_resourceEstimations.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IEcuResourceEstimation> getResourceEstimations() throws TresosDBException {
        dbLoadResourceEstimation(false);
        return Collections.unmodifiableSet(m_resourceEstimations);
    }

    @Override
    public boolean isResourceEstimationOptional() {
        return true;
    }

    private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        dbSetResourceEstimation(resourceEstimation, DB_SAVE_BOTH);
    }

    private HashSet<IEcuResourceEstimation> m_dbIsSetResourceEstimations = new HashSet<IEcuResourceEstimation>(4);

    private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!resourceEstimation.dbIsPersistent()) {
                    ((IPersistentEntity) resourceEstimation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)resourceEstimation).dbSave(m_tresosDB, ref);
                }
                // Writes this mapping's id into the child's EcuResourceEstimation_SystemMapping_ID
                // column, with the child's id as the row key.
                if (!m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
                    long otherId = resourceEstimation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[]{"EcuResourceEstimation_SystemMapping_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetResourceEstimations.add(resourceEstimation);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetResourceEstimation(IEcuResourceEstimation resourceEstimation) {
        if (this.dbIsPersistent() && resourceEstimation.dbIsPersistent()) {
            if (m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = resourceEstimation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[]{"EcuResourceEstimation_SystemMapping_ID"}));
                        }
                        // Sets the child's foreign key to NULL with the statement shared with
                        // dbSetResourceEstimation.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetResourceEstimations.remove(resourceEstimation);
    }

	// ----------------------------------------------------------
	// Private data
	// ----------------------------------------------------------

	

	protected void dbLoadResourceEstimation(boolean recurse) {
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			
			// All loading and writing is serialized on the shared accessor, which also guards the
			// cache.
			synchronized (accessor) {
				// The loaded flag is kept per type, not per object, under key 2 for estimations,
				// and must match setLoaded below. Once it is set, later calls only make sure the
				// field is not null.
				if(cache.isLoaded(this.dbGetType(), 2)) {
					if(!recurse) {
						if(m_resourceEstimations == null) {
							m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
						}
						return;
					}
					// With recurse the flag is ignored and this object's set is dropped, so it is
					// rebuilt from the query. Sets of other mappings are added to, not cleared.
					m_resourceEstimations = null;
				}
					
			
				// No extra attribute columns are requested, so the select covers only the ID and
				// the owner column.
				List<String> dbLoadAttributesResourceEstimation = Arrays.asList(new String[0]);
				
				PreparedStatement query = accessor
						.getPreparedStatement("SystemMapping_dbLoadResourceEstimation"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SystemMapping_dbLoadResourceEstimation", //$NON-NLS-1$
								accessor
										.createSelectRow(
											"SYS2_EcuResourceEstimation", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null,
											"EcuResourceEstimation_SystemMapping_ID", //$NON-NLS-1$
											dbLoadAttributesResourceEstimation
													.toArray(new String[dbLoadAttributesResourceEstimation
															.size()])));
					}
				
					List<Pair<Long, IEcuResourceEstimation>> referencedIds = new ArrayList<Pair<Long, IEcuResourceEstimation>>();
					EcuResourceEstimation.dbClassLoadEcuResourceEstimation(m_tresosDB, query,
							dbLoadAttributesResourceEstimation, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					// One query returns the estimations of every SystemMapping, each paired with
					// its owner's ID. This loop hands each one to its owner in the cache, so one
					// call fills all cached SystemMappings and sets a type-wide loaded flag.
					for(Pair<Long, IEcuResourceEstimation> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one class load of all
						// SystemMappings. The flag stops a second load, and owners still missing
						// after it are skipped because instanceof is false for null.
						if(other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof SystemMapping) {
							if(((SystemMapping)other).m_resourceEstimations == null) {
								((SystemMapping)other).m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
							}
							((SystemMapping)other).m_resourceEstimations.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetResourceEstimations.add(referencedId.getLast());
						}
					}
					// Reached only if the load did not throw. On TresosDBException the error is
					// queued instead of thrown and the flag stays unset, so the next call queries
					// again.
					cache.setLoaded(this.dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for non-persistent objects and after a failed load, so callers can rely on a
		// non-null set.
		synchronized (this) {
			if (m_resourceEstimations == null) {
				m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
			}
		}
	}

	protected void dbSaveResourceEstimation(
			int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_resourceEstimations != null) {
				for (IEcuResourceEstimation o : m_resourceEstimations) {
					dbSetResourceEstimation(o, ref);
				}
			}  else {
				// A set that was never loaded is just created empty; nothing is written.
				m_resourceEstimations = new LinkedHashSet<IEcuResourceEstimation>();
			}
		}
	}

	protected void setSignalPathConstraints_(
		Set<ISignalPathConstraint> signalPathConstraints) {
			
	
		// Replaces the whole content: every current member is removed through
		// removeSignalPathConstraint, then each given one is added. A null argument only clears.
		Set<? extends ISignalPathConstraint> entities = getSignalPathConstraints();
		if (entities != null) {
			for (ISignalPathConstraint entity : new ArrayList<ISignalPathConstraint>(entities)) {
				removeSignalPathConstraint(entity);
			}
		}
	
		if (signalPathConstraints != null) {
			for (ISignalPathConstraint entity : signalPathConstraints) {
				addSignalPathConstraint(entity);
			}
		}
	}
		

	protected LinkedHashSet<AbstractSignalPathConstraint> getSignalPathConstraints_() {
		dbLoadSignalPathConstraint(false);
		Object result = m_signalPathConstraints;
		// Returns the live set, not a copy. The cast is unchecked, and changes made through the
		// returned set skip the database updates.
		return (LinkedHashSet<AbstractSignalPathConstraint>) result;
	}
	
	@Override
	public void addSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
				
		dbLoadSignalPathConstraint(false);
		
		// An existing member returns before the checks, so adding it again does nothing. The set
		// is not changed here; the child's nonRecursiveSetSystemMapping is called instead.
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			return;
		}
			
		checkAddSignalPathConstraint(signalPathConstraint);
		((AbstractSignalPathConstraint)signalPathConstraint).nonRecursiveSetSystemMapping(this);
	}
	
	public void nonRecursiveAddSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint) throws TresosDBException {
		
		dbLoadSignalPathConstraint(false);
		
		// No duplicate check here. The set ignores a repeat, and dbSetSignalPathConstraint skips
		// children already marked.
		m_signalPathConstraints.add(signalPathConstraint);
				
		dbSetSignalPathConstraint(signalPathConstraint);
		
		clearShortNameCache();
	}
	
	private void checkAddSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws TresosDBException {
		if(signalPathConstraint == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)signalPathConstraint).modelGetParent();
		// A child already in a TresosDB with no parent is a root and may not be attached. A child
		// with no TresosDB skips this check and the next one.
		if(signalPathConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if(dbGetTresosDB() != null && signalPathConstraint.dbGetTresosDB() != null
				&& dbGetTresosDB() != signalPathConstraint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if(signalPathConstraint instanceof IIdentifiableClassEntity) {
			// Identifiable children also go through checkAddNewShortNameChild before being
			// attached.
			checkAddNewShortNameChild((IIdentifiableClassEntity)signalPathConstraint);
		}
	}
	
	@Override
	public void removeSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		
		dbLoadSignalPathConstraint(false);
		
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			// Unlike nonRecursiveRemoveSignalPathConstraint, this also clears the child's own
			// reference to this mapping.
			signalPathConstraint.setSystemMapping(null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSignalPathConstraint(
		ISignalPathConstraint signalPathConstraint) throws TresosDBException {
		Assert.assertNotNull("signalPathConstraint", signalPathConstraint);
		
		dbLoadSignalPathConstraint(false);
		
		if (m_signalPathConstraints.contains(signalPathConstraint)) {
			m_signalPathConstraints.remove(signalPathConstraint);
			dbUnsetSignalPathConstraint(signalPathConstraint);
			clearShortNameCache();
		}
	}

	protected void unsetAllSignalPathConstraint() throws TresosDBException {
		dbLoadSignalPathConstraint(false);
				
		if(m_signalPathConstraints == null) {
			return;
		}
		
		// Iterates over a copy, so changes to m_signalPathConstraints made during setSystemMapping
		// cannot break the loop.
		for (ISignalPathConstraint signalPathConstraint : new ArrayList<ISignalPathConstraint>(m_signalPathConstraints)) {
			signalPathConstraint.setSystemMapping((ISystemMapping) null);
			dbUnsetSignalPathConstraint(signalPathConstraint);
		}
		m_signalPathConstraints.clear();
		clearShortNameCache();
	}
	

	@Override
	public Set<? extends ISignalPathConstraint> getSignalPathConstraints() throws TresosDBException {
		dbLoadSignalPathConstraint(false);
	
		// Read-only view of the live set, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_signalPathConstraints);
	}

	@Override
	public boolean isSignalPathConstraintOptional() {
		return true;
	}

	private void dbSetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Ordinary adds use ref 3, so an already persistent child is not saved again.
		dbSetSignalPathConstraint(signalPathConstraint, DB_SAVE_BOTH);
	}
	
	private HashSet<ISignalPathConstraint> m_dbIsSetSignalPathConstraints = new HashSet<ISignalPathConstraint>(4);
	
	private void dbSetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint, int ref)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet persistent is saved first so dbGetId is valid. A
				// persistent one is saved again only when ref is 2.
				if (!((IPersistentEntity) signalPathConstraint).dbIsPersistent()) {
					((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
				} else {
					if(ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) signalPathConstraint).dbSave(m_tresosDB, ref);
					}
				}
				// m_dbIsSetSignalPathConstraints holds children whose foreign key already points
				// here, so the UPDATE runs at most once per child.
				if(!m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
					long otherId = ((IPersistentEntity) signalPathConstraint).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"SignalPathConstraint_SystemMapping_ID"})); //$NON-NLS-1$
						}
						// Parameter 1 is the new foreign key (this mapping's ID), parameter 2 the
						// child row's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						// Marked only after the update succeeded. On SQLException or
						// TresosDBException the error is queued and a later call writes the key
						// again.
						m_dbIsSetSignalPathConstraints.add(signalPathConstraint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSignalPathConstraint(
			ISignalPathConstraint signalPathConstraint) {
		
		if (dbIsPersistent() && ((IPersistentEntity) signalPathConstraint).dbIsPersistent()) {
			// Only children whose key was written by this mapping get an UPDATE.
			if(m_dbIsSetSignalPathConstraints.contains(signalPathConstraint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = ((IPersistentEntity) signalPathConstraint).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetSignalPathConstraint"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetSignalPathConstraint", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"SignalPathConstraint_SystemMapping_ID"})); //$NON-NLS-1$
						}
						// Type 4 is java.sql.Types.INTEGER. Writing NULL detaches the child row
						// through the same prepared statement the set path uses.
						query.setNull(1, 4);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Dropped from the marker set even when nothing was written, so a later set writes the key
		// again.
		m_dbIsSetSignalPathConstraints.remove(signalPathConstraint);
	}

	protected void dbLoadSignalPathConstraint(boolean recurse) {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				
				// Same scheme as dbLoadResourceEstimation, under loaded-flag key 3.
				if(cache.isLoaded(this.dbGetType(), 3)) {
					if(!recurse) {
						if(m_signalPathConstraints == null) {
							m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
						}
						return;
					}
					m_signalPathConstraints = null;
				}
				
				List<String> dbLoadAttributesSignalPathConstraint =
					Arrays.asList(new String[0]);

				PreparedStatement query = accessor
						.getPreparedStatement("SystemMapping_dbLoadSignalPathConstraint"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
										"SystemMapping_dbLoadSignalPathConstraint", //$NON-NLS-1$
										accessor
											.createSelectRow(
												"SYS2_SignalPathConstraint", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												"SignalPathConstraint_Type", //$NON-NLS-1$
												"SignalPathConstraint_SystemMapping_ID", //$NON-NLS-1$
												dbLoadAttributesSignalPathConstraint.toArray(
														new String[dbLoadAttributesSignalPathConstraint.size()])));
					}
				
					List<Pair<Long, ISignalPathConstraint>> referencedIds = new ArrayList<Pair<Long, ISignalPathConstraint>>();
					AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(
						m_tresosDB, query,
						dbLoadAttributesSignalPathConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for(Pair<Long, ISignalPathConstraint> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						if(other == null && !isDbClassLoadSystemMapping) {
							dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
						}
						if(other instanceof SystemMapping) {
							if(((SystemMapping)other).m_signalPathConstraints == null) {
								((SystemMapping)other).m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
							}
							((SystemMapping)other).m_signalPathConstraints.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetSignalPathConstraints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_signalPathConstraints == null) {
				m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
			}
		}
	}

	/**
	 * Writes the foreign key for every child held in memory. Children already marked are only
	 * saved again under the ref rule.
	 */
	protected void dbSaveSignalPathConstraint(
			int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalPathConstraints != null) {
				for (ISignalPathConstraint o : m_signalPathConstraints) {
					dbSetSignalPathConstraint(o, ref);
				}
			}  else {
				m_signalPathConstraints = new LinkedHashSet<ISignalPathConstraint>();
			}			
		}
	}
	

	protected void setDataMappings_(
		Set<IDataMapping> dataMappings) {
			
	
		Set<? extends IDataMapping> entities = getDataMappings();
		if (entities != null) {
			for (IDataMapping entity : new ArrayList<IDataMapping>(entities)) {
				removeDataMapping(entity);
			}
		}
	
		if (dataMappings != null) {
			for (IDataMapping entity : dataMappings) {
				addDataMapping(entity);
			}
		}
	}
		

	protected LinkedHashSet<AbstractDataMapping> getDataMappings_() {
		dbLoadDataMapping(false);
		Object result = m_dataMappings;
		return (LinkedHashSet<AbstractDataMapping>) result;
	}
	
	@Override
	public void addDataMapping(
		IDataMapping dataMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
				
		dbLoadDataMapping(false);
		
		// Same rules as addSignalPathConstraint: a member already present returns before the
		// checks.
		if (m_dataMappings.contains(dataMapping)) {
			return;
		}
			
		checkAddDataMapping(dataMapping);
		((AbstractDataMapping)dataMapping).nonRecursiveSetSystemMapping(this);
	}
	
	public void nonRecursiveAddDataMapping(
		IDataMapping dataMapping) throws TresosDBException {
		
		dbLoadDataMapping(false);
		
		m_dataMappings.add(dataMapping);
				
		dbSetDataMapping(dataMapping);
		
		clearShortNameCache();
	}
	
	private void checkAddDataMapping(
		IDataMapping dataMapping)
			throws TresosDBException {
		if(dataMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataMapping).modelGetParent();
		if(dataMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if(dbGetTresosDB() != null && dataMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if(dataMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataMapping);
		}
	}
	
	@Override
	public void removeDataMapping(
		IDataMapping dataMapping)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		
		dbLoadDataMapping(false);
		
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			// Also clears the child's own reference, unlike nonRecursiveRemoveDataMapping.
			dataMapping.setSystemMapping(null);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDataMapping(
		IDataMapping dataMapping) throws TresosDBException {
		Assert.assertNotNull("dataMapping", dataMapping);
		
		dbLoadDataMapping(false);
		
		if (m_dataMappings.contains(dataMapping)) {
			m_dataMappings.remove(dataMapping);
			dbUnsetDataMapping(dataMapping);
			clearShortNameCache();
		}
	}

	protected void unsetAllDataMapping() throws TresosDBException {
		dbLoadDataMapping(false);
				
		if(m_dataMappings == null) {
			return;
		}
		
		// Iterates over a copy for the same reason as in unsetAllSignalPathConstraint.
		for (IDataMapping dataMapping : new ArrayList<IDataMapping>(m_dataMappings)) {
			dataMapping.setSystemMapping((ISystemMapping) null);
			dbUnsetDataMapping(dataMapping);
		}
		m_dataMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IDataMapping> getDataMappings() throws TresosDBException {
		dbLoadDataMapping(false);
	
		return Collections.unmodifiableSet(m_dataMappings);
	}

	@Override
	public boolean isDataMappingOptional() {
		return true;
	}

	private void dbSetDataMapping(
			IDataMapping dataMapping)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetDataMapping(dataMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Same role as m_dbIsSetSignalPathConstraints, for data mappings.
	 */
	private HashSet<IDataMapping> m_dbIsSetDataMappings = new HashSet<IDataMapping>(4);
	
	private void dbSetDataMapping(
			IDataMapping dataMapping, int ref)
			throws  lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IPersistentEntity) dataMapping).dbIsPersistent()) {
					((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
				} else {
					if(ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
					}
				}
				// Same scheme as dbSetSignalPathConstraint, writing DataMapping_SystemMapping_ID.
				if(!m_dbIsSetDataMappings.contains(dataMapping)) {
					long otherId = ((IPersistentEntity) dataMapping).dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("SystemMapping_dbSetDataMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor //$NON-NLS-1$
											.createUpdateRow(
												"SYS2_DataMapping", //$NON-NLS-1$
												"ID", //$NON-NLS-1$
												null,
												new String[] {"DataMapping_SystemMapping_ID"})); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						m_dbIsSetDataMappings.add(dataMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Stays null until the first load. Accessors load first, so they never see null.
	 */



	// Data mappings whose reference to this system mapping is stored in the database

	/**
	 * Writes NULL into the child's owner column only if both entities are persistent and the link
	 * is known to be stored. The tracking entry is always dropped, so a later set writes the link
	 * again.
	 */
	private void dbUnsetDataMapping(IDataMapping dataMapping) {
		if (dbIsPersistent() && dataMapping.dbIsPersistent() && m_dbIsSetDataMappings.contains(dataMapping)) {
			// Remove the old value by setting it to null
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = dataMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[] {"DataMapping_SystemMapping_ID"}));
					// Parameter 1 is the new owner ID, NULL here. Parameter 2 is the child's ID.
					// Set and unset share one statement key and the same update row, so either
					// path may create the statement first.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					// Database errors are queued, not thrown. In-memory state is still updated, so
					// memory and database can differ after a failure.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Remove the reference
		m_dbIsSetDataMappings.remove(dataMapping);
	}

	/**
	 * Loads the data mappings of every system mapping in one pass, not just this one. Each
	 * returned pair is (owner ID, child), and the child is put into its owner's set. Cache flag 4
	 * records that this class-wide load has been done. When recurse is true, the rows are read
	 * again even if the flag is already set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadDataMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					// was loaded before -> ok
					if (!recurse) {
						if (m_dataMappings == null) {
							m_dataMappings = new LinkedHashSet<IDataMapping>();
						}
						return;
					}
					// If recurse is true, we have to load all children again
					// so set it to null
					m_dataMappings = null;
				}
				List<String> dbLoadAttributesDataMapping = Arrays.asList(new String[] {
						"communicationDirection",
						"lengthClientId",
						"lengthSequenceCounter"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadDataMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbLoadDataMapping", accessor.createSelectRow("SYS2_DataMapping", "ID", "DataMapping_Type", "DataMapping_SystemMapping_ID", dbLoadAttributesDataMapping.toArray(new String[dbLoadAttributesDataMapping.size()])));
					List<Pair<Long, IDataMapping>> referencedIds = new ArrayList<Pair<Long, IDataMapping>>();
					AbstractDataMapping.dbClassLoadAbstractDataMapping
						(m_tresosDB, query, dbLoadAttributesDataMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IDataMapping> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						// On the first cache miss, all system mappings are loaded once and the
						// lookup is retried. An owner ID that still does not resolve is skipped,
						// because instanceof is false for null.
						ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							// On the first cache miss, load all system mappings once and look up again
							SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_dataMappings == null)
								((SystemMapping)other).m_dataMappings = new LinkedHashSet<IDataMapping>();
							((SystemMapping)other).m_dataMappings.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetDataMappings.add(referencedId.getLast());
						}
					}
					// Set only after every row has been distributed. If an exception is queued,
					// the flag stays unset and the next call loads again.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// always create a reference
		synchronized(this) {
			if (m_dataMappings == null) {
				m_dataMappings = new LinkedHashSet<IDataMapping>();
			}
		}
	}

	/**
	 * Writes the owner link for each loaded child using the given ref. If the set was never
	 * loaded, it is only initialised empty and nothing is written.
	 */
	protected void dbSaveDataMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataMappings != null){
				for (IDataMapping o : m_dataMappings) {
					dbSetDataMapping(o, ref);
				}
			} else {
				m_dataMappings = new LinkedHashSet<IDataMapping>();
			}
		}
	}

	protected void setMappingConstraints_(Set<IMappingConstraint> mappingConstraints) {
		Set<? extends IMappingConstraint> entities = getMappingConstraints();
		if (entities != null) {
			for (IMappingConstraint entity: new ArrayList<IMappingConstraint>(entities)) {
				removeMappingConstraint(entity);
			}
		}
		if (mappingConstraints != null) {
			for (IMappingConstraint entity: mappingConstraints) {
				addMappingConstraint(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractMappingConstraint> getMappingConstraints_() {
		dbLoadMappingConstraint(false);
		// The cast through a wildcard type is unchecked. Elements are not verified to be
		// AbstractMappingConstraint at runtime.
		return (LinkedHashSet<AbstractMappingConstraint>)(LinkedHashSet<?>)m_mappingConstraints;
	}

	@Override
	public void addMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) return;
		checkAddMappingConstraint(mappingConstraint);
		((AbstractMappingConstraint)mappingConstraint).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only add elements that are newly created and have not been added before,
	 * only add elements that are complete and done,
	 * only add elements that have any valid parent/container,
	 * ...
	 */
	public void nonRecursiveAddMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		dbLoadMappingConstraint(false);
		m_mappingConstraints.add(mappingConstraint);
		dbSetMappingConstraint(mappingConstraint);
		clearShortNameCache();
	}

	/**
	 * A child that belongs to a TresosDB but has no parent is rejected as a root entity.
	 * References across two different TresosDB instances are rejected, but a side with no TresosDB
	 * is accepted. A null child passes without error.
	 */
	private void checkAddMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		if (mappingConstraint == null) return;
		IClassEntity parent = ((IClassEntity)mappingConstraint).modelGetParent();
		// weakly attached entity
		if (mappingConstraint.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// memory or db mismatch
		if (dbGetTresosDB() != null && mappingConstraint.dbGetTresosDB() != null && dbGetTresosDB() != mappingConstraint.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (mappingConstraint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)mappingConstraint);
		}
	}

	@Override
	public void removeMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			mappingConstraint.setSystemMapping(null);
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only remove elements that are not referenced anymore,
	 * only remove elements that have no valid parent/container,
	 * ...
	 */
	public void nonRecursiveRemoveMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		Assert.assertNotNull("mappingConstraint", mappingConstraint);
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints.contains(mappingConstraint)) {
			m_mappingConstraints.remove(mappingConstraint);
			dbUnsetMappingConstraint(mappingConstraint);
			clearShortNameCache();
		}
	}
	protected void unsetAllMappingConstraint() throws TresosDBException {
		dbLoadMappingConstraint(false);
		if (m_mappingConstraints == null) return;
		// Iterates a copy so that the set may change during the loop without disturbing iteration.
		// The set is cleared afterwards in any case.
		for (IMappingConstraint mappingConstraint: new ArrayList<IMappingConstraint>(m_mappingConstraints)) {
		    mappingConstraint.setSystemMapping(null);
		    dbUnsetMappingConstraint(mappingConstraint);
		}
		m_mappingConstraints.clear();
		clearShortNameCache();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends IMappingConstraint> getMappingConstraints() throws TresosDBException {
		dbLoadMappingConstraint(false);
		// Read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_mappingConstraints);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isMappingConstraintOptional() {
		// A system mapping with no mapping constraints is allowed.
		return true;
	}

	/**
	 * Single-child path, used when a constraint is added, always passes ref 3.
	 */
	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException {
		dbSetMappingConstraint(mappingConstraint, DB_SAVE_BOTH);
	}
	// Mapping constraints whose reference to this system mapping is stored in the database
	private HashSet<IMappingConstraint> m_dbIsSetMappingConstraints = new HashSet<IMappingConstraint>(4);
	/**
	 * A child that is not yet persistent is saved first so that it has an ID for the update. When
	 * ref is 2, a persistent child is saved again as well.
	 */
	private void dbSetMappingConstraint(IMappingConstraint mappingConstraint, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mappingConstraint.dbIsPersistent()) {
					// Non-persistent elements are saved when the reference is established
					((IPersistentEntity)mappingConstraint).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)mappingConstraint).dbSave(m_tresosDB, ref);
				}
				// Skips the update when the link is already stored. The child is recorded only
				// after a successful update, so a failed write is attempted again on the next
				// call.
				if (!m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
					long otherId = mappingConstraint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS2_MappingConstraint", "ID", null, new String[] {"MappingConstraint_SystemMapping_ID"}));
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMappingConstraints.add(mappingConstraint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
				}
			}
		}
	}
	private void dbUnsetMappingConstraint(IMappingConstraint mappingConstraint) {
		if (dbIsPersistent() && mappingConstraint.dbIsPersistent() && m_dbIsSetMappingConstraints.contains(mappingConstraint)) {
			// Remove the old value by setting it to null
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = mappingConstraint.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetMappingConstraint");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetMappingConstraint", accessor.createUpdateRow("SYS2_MappingConstraint", "ID", null, new String[] {"MappingConstraint_SystemMapping_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Remove the reference
		m_dbIsSetMappingConstraints.remove(mappingConstraint);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadMappingConstraint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same class-wide load as for data mappings, tracked with cache flag 5.
				if (cache.isLoaded(dbGetType(), 5)) {
					// was loaded before -> ok
					if (!recurse) {
						if (m_mappingConstraints == null) {
							m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
						}
						return;
					}
					// If recurse is true, we have to load all children again
					// so set it to null
					m_mappingConstraints = null;
				}
				List<String> dbLoadAttributesMappingConstraint = Arrays.asList(new String[] {
						"mappingScope",
						"mappingScope",
						"swcToEcuMappingConstraintType"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadMappingConstraint");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbLoadMappingConstraint", accessor.createSelectRow("SYS2_MappingConstraint", "ID", "MappingConstraint_Type", "MappingConstraint_SystemMapping_ID", dbLoadAttributesMappingConstraint.toArray(new String[dbLoadAttributesMappingConstraint.size()])));
					List<Pair<Long, IMappingConstraint>> referencedIds = new ArrayList<Pair<Long, IMappingConstraint>>();
					AbstractMappingConstraint.dbClassLoadAbstractMappingConstraint
						(m_tresosDB, query, dbLoadAttributesMappingConstraint, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IMappingConstraint> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystemMapping) {
							// On the first cache miss, load all system mappings once and look up again
							SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;
							other = (ISystemMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SystemMapping) {
							if (((SystemMapping)other).m_mappingConstraints == null)
								((SystemMapping)other).m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
							((SystemMapping)other).m_mappingConstraints.add(referencedId.getLast());
							((SystemMapping)other).m_dbIsSetMappingConstraints.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// always create a reference
		synchronized(this) {
			if (m_mappingConstraints == null) {
				m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
			}
		}
	}

	protected void dbSaveMappingConstraint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappingConstraints != null){
				for (IMappingConstraint o : m_mappingConstraints) {
					dbSetMappingConstraint(o, ref);
				}
			} else {
				m_mappingConstraints = new LinkedHashSet<IMappingConstraint>();
			}
		}
	}

	protected void setEcuResourceMappings_(Map<String, IECUMapping> ecuResourceMappings) {
		Map<String, ? extends IECUMapping> entities = getEcuResourceMappings();
		if (entities != null) {
			for (IECUMapping entity: new ArrayList<IECUMapping>(entities.values())) {
				removeEcuResourceMapping(entity);
			}
		}
		if (ecuResourceMappings != null) {
			for (IECUMapping entity: ecuResourceMappings.values()) {
				addEcuResourceMapping(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ECUMapping> getEcuResourceMappings_() {
		dbLoadEcuResourceMapping(false);
		return (LinkedHashMap<String, ECUMapping>)(LinkedHashMap<?, ?>)m_ecuResourceMappings;
	}

	@Override
	public void addEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) == ecuResourceMapping)
				return;
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_ecuResourceMappings
					.get(ecuResourceMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
					+ ecuResourceMapping.getShortName() +
					" already exists in " + existing.modelGetAsPath());
		}
		checkAddEcuResourceMapping(ecuResourceMapping);
		((ECUMapping)ecuResourceMapping).nonRecursiveSetSystemMapping(this);
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only add elements that are newly created and have not been added before,
	 * only add elements that are complete and done,
	 * only add elements that have any valid parent/container,
	 * ...
	 */
	public void nonRecursiveAddEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		dbLoadEcuResourceMapping(false);
		// Put replaces any entry under the same short name without a check. Callers must guarantee
		// the name is not already in use.
		m_ecuResourceMappings.put(ecuResourceMapping.getShortName(), ecuResourceMapping);
		dbSetEcuResourceMapping(ecuResourceMapping);
		clearShortNameCache();
	}

	private void checkAddEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		if (ecuResourceMapping == null) return;
		IClassEntity parent = ((IClassEntity)ecuResourceMapping).modelGetParent();
		// weakly attached entity
		if (ecuResourceMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// memory or db mismatch
		if (dbGetTresosDB() != null && ecuResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != ecuResourceMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (ecuResourceMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)ecuResourceMapping);
		}
	}

	@Override
	public void removeEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			ecuResourceMapping.setSystemMapping(null);
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}
	/**
	 * IMPORTANT: this does no checks.
	 * Only remove elements that are not referenced anymore,
	 * only remove elements that have no valid parent/container,
	 * ...
	 */
	public void nonRecursiveRemoveEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
		// Removes the map entry and the database link but leaves the child's own system mapping
		// reference as it is.
		Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
		Assert.assertNotEmpty("ecuResourceMapping.getShortName()", ecuResourceMapping.getShortName());
		dbLoadEcuResourceMapping(false);
		if (m_ecuResourceMappings.containsKey(ecuResourceMapping.getShortName())) {
			m_ecuResourceMappings.remove(ecuResourceMapping.getShortName());
			dbUnsetEcuResourceMapping(ecuResourceMapping);
			clearShortNameCache();
		}
	}

    /**
     * Renames the given child and adapts the internal state.
     */    
    @Deprecated
    @Internal
    public void renameEcuResourceMapping(IECUMapping ecuResourceMapping, String newShortName) throws TresosDBException 
    {
        Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuResourceMapping(false);
        // The child must be the exact instance stored under its current short name; any other
        // object under that name counts as unknown.
        if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) != ecuResourceMapping) 
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // This also rejects renaming a child to the short name it already has.
        if (m_ecuResourceMappings.containsKey(newShortName)) 
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
       
        // Rebuild the map so that the new name is used as key
        LinkedHashMap<String, IECUMapping> newEcuResourceMappings = new LinkedHashMap<String, IECUMapping> (m_ecuResourceMappings.size());        
        // Rebuilding keeps each child at its position: keys A, B, C with B renamed to X give A, X,
        // C. The child's own short name is not changed here.
        for (   IECUMapping child : m_ecuResourceMappings.values()  )
        {
            String shortname = (child == ecuResourceMapping) ? newShortName : child.getShortName();
            newEcuResourceMappings.put(shortname, child);
        }
        m_ecuResourceMappings = newEcuResourceMappings;
        
        // Rename of children can change the resulting path, so we clear the cache
        clearShortNameCache();
    }
    
    /**
     * Unsets the multi reference attribute "ecuResourceMapping".
     */
    protected void unsetAllEcuResourceMapping() throws TresosDBException 
    {
        dbLoadEcuResourceMapping(false);
        if (m_ecuResourceMappings == null) 
        {
            // attribute not set
            return;
        }
        // A copy is iterated so the loop is not disturbed if clearing a child's parent changes
        // this map.
        List<IECUMapping> referencedObjects = new ArrayList<IECUMapping>(m_ecuResourceMappings.values());
        for (IECUMapping ecuResourceMapping : referencedObjects) 
        {
            ecuResourceMapping.setSystemMapping(null);      
            dbUnsetEcuResourceMapping(ecuResourceMapping);
        }
        // Cleared even for children whose database unset failed, since such failures are only
        // queued.
        m_ecuResourceMappings.clear();
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();        
    }    

    @Override
    public Map<String, ? extends IECUMapping> getEcuResourceMappings() throws TresosDBException {
        dbLoadEcuResourceMapping(false);
        // The view wraps the map held at this call. After a rename or a recursive reload replaces
        // the field, an earlier view keeps showing the old map.
        return Collections.unmodifiableMap(  m_ecuResourceMappings );        
    }

    @Override
    public boolean isEcuResourceMappingOptional() {
        return true;
    }


    private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
        // Ref 3 saves the child only if it is not yet persistent.
        dbSetEcuResourceMapping(ecuResourceMapping, DB_SAVE_BOTH);
    }
    
    /**
     * Children whose row already holds this entity's id as foreign key. This keeps repeated saves
     * from sending the same UPDATE and tells the unset path which rows to clear.
     */
    private HashSet<IECUMapping> m_dbIsSetEcuResourceMappings = new HashSet<IECUMapping>(4);

	/**
	 * The child is saved first so that it has a database id; ref 2 saves it again even when it is
	 * already persistent. Errors are queued, not thrown. A failed update leaves the child out of
	 * the link set, so a later save tries again.
	 */
	private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuResourceMapping.dbIsPersistent()) {
                    ((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
                    long otherId = ecuResourceMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetEcuResourceMapping" );
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] {"SystemMapping_EcuResourceMapping_ID" }));
                        }
                        // Parameter 1 is the value written to the foreign key column; parameter 2
                        // selects the child row by its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate( query );
                        m_dbIsSetEcuResourceMappings.add(ecuResourceMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key column through the same prepared statement as the
     * set path. This happens only when both sides are persistent and the link was recorded.
     */
    private void dbUnsetEcuResourceMapping(IECUMapping ecuResourceMapping) {
        if (dbIsPersistent()) {
        	if(ecuResourceMapping.dbIsPersistent()){
	            if (m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
		            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		            synchronized (accessor) {
	                    long otherId = ecuResourceMapping.dbGetId();
			            PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetEcuResourceMapping" );
			            try {
			                if (query == null) {
			                    query = accessor.createPreparedStatement( "SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] {"SystemMapping_EcuResourceMapping_ID" }));
			                }
			                query.setNull(1, Types.INTEGER);
		                    query.setLong(2, otherId);
			                dbExecuteUpdate( query );
			            } catch (SQLException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            } catch (TresosDBException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            }
		            }
	            }
        	}        
        }
        // Dropped from the link set in every case, including a failed update, so a later set
        // writes the link again.
        m_dbIsSetEcuResourceMappings.remove(ecuResourceMapping);
    }
    
    
	/**************************************************
	 * 
	 * Multi-Reference - "EcuResourceMapping" Accessor
	 * 
	 **************************************************/

    protected void dbLoadEcuResourceMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag lives in the shared cache per entity type, not per instance. One
                // query below fills the maps of every SystemMapping of this type. Once the flag is
                // set, a non-recursive call only makes sure this instance's map exists.
                if (cache.isLoaded(dbGetType(), 6 ) ) 
                {
                    if (!recurse) 
                    {
                        if (m_ecuResourceMappings == null) {
                            m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                        }
                        return;
                    }
                    // A recursive call drops only this instance's map and runs the query again;
                    // the maps of other instances are added to, not replaced.
                    m_ecuResourceMappings = null; // reload the children
                }
                final List<String> dbLoadAttributesEcuResourceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", }); 
                PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbLoadEcuResourceMapping" );
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "SystemMapping_dbLoadEcuResourceMapping", accessor.createSelectRow("SYS2_ECUMapping", "ID", null,  "SystemMapping_EcuResourceMapping_ID", dbLoadAttributesEcuResourceMapping.toArray( new String[dbLoadAttributesEcuResourceMapping.size()] )));
                    }
                    List<Pair<Long, IECUMapping>> referencedIds = new ArrayList<Pair<Long, IECUMapping>>();
                    ECUMapping.dbClassLoadIdentifiableECUMapping(m_tresosDB, query, dbLoadAttributesEcuResourceMapping, recurse, referencedIds);
                    // If an owner is missing from the cache, all SystemMapping entities are loaded
                    // in bulk, at most once per call. If the owner is still not found, its
                    // children are not attached anywhere.
                    boolean isDbClassLoadSystemMapping = false; // do this lazily when needed
                    for (Pair<Long, IECUMapping> entry : referencedIds) 
                    {
                        final long id = entry.getFirst();
                        if (id == m_dbId) 
                        {
                            if (m_ecuResourceMappings == null) 
                            {
                                m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                            }
                            m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuResourceMappings.add( entry.getLast() );
                        }
                        else 
                        {
                            ISystemMapping other = (ISystemMapping) cache.getEntity( dbGetType(), id );
                            if (other == null && !isDbClassLoadSystemMapping) {
                                dbClassLoadSystemMapping(m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping) cache.getEntity( dbGetType(), id );
                            }
                            if (other instanceof SystemMapping) 
                            {
                                if (((SystemMapping)other).m_ecuResourceMappings == null) 
                                {
                                    ((SystemMapping)other).m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                                }
                                ((SystemMapping) other).m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                                ((SystemMapping)other).m_dbIsSetEcuResourceMappings.add( entry.getLast() );
                            }
                        }
                    }                    
                    // Set only after all rows are handed out. If loading fails, the error is
                    // queued, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 6 );
                    // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
                    // of this and all child objects. Recalculation is done by clearing the paths.
                    clearShortNameCache();         
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
            }
        }
        // Callers rely on the map being non-null after this method, even for entities that are not
        // persistent or when loading failed.
        synchronized (this) {
        	if (m_ecuResourceMappings == null) {
        		m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
        	}
        }
    }

    /**
     * Links every child to this entity's row. A map that was never loaded is replaced by an empty
     * one rather than read from the database.
     */
    protected void dbSaveEcuResourceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
			if (m_ecuResourceMappings != null) {
				for (IECUMapping o : m_ecuResourceMappings.values()) {
					dbSetEcuResourceMapping(o, ref);
				}
			} else {
				m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
			}
        }
    }
    
    
    
    /**
     * All current children are removed before the new ones go through the checked add path; a null
     * argument only clears. A duplicate short name in the new set makes the add throw after the
     * old children are already gone.
     */
    protected void setSwImplMappings_(Map<String, ISwcToImplMapping> swImplMappings)
    {
    	Map<String, ? extends ISwcToImplMapping> entities = this.getSwImplMappings();
    	if(entities != null){
    		// iterate over a copy, removing changes the underlying map
    		for (ISwcToImplMapping entity:new ArrayList<ISwcToImplMapping>(entities.values())) {
    			this.removeSwImplMapping(entity);
			}
    	}
    	if(swImplMappings != null){
    		for (ISwcToImplMapping entity:swImplMappings.values()) {
    			this.addSwImplMapping(entity);
			}
    	}
    }
    
    /**
     * Returns the internal map itself, not a copy, so writing to it skips the database link and
     * the short name cache reset.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, SwcToImplMapping> getSwImplMappings_() 
    {
        dbLoadSwImplMapping(false);
        // the stored map seen with the implementation type
        return (LinkedHashMap<String, SwcToImplMapping>) (Object) m_swImplMappings;
    }    
    
    @Override
    public void addSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        // Adding the same instance again does nothing. A different instance with the same short
        // name is rejected, with the path of the one already present.
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            if (m_swImplMappings.get(swImplMapping.getShortName()) == swImplMapping) 
            {
                // already contained in this parent
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
            		                    "A child with the short name " + 
                                         swImplMapping.getShortName() + " already exists in " + 
                                         ((IIdentifiableClassEntity) m_swImplMappings.get(swImplMapping.getShortName())).modelGetAsPath() );
        }
        checkAddSwImplMapping(swImplMapping);
        // implicitly adds to this parent
        ((SwcToImplMapping) swImplMapping).nonRecursiveSetSystemMapping( this );
    }

    
    /**
     * Nothing is checked here: a child whose short name is already present silently replaces the
     * stored entry.
     */
    public void nonRecursiveAddSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        dbLoadSwImplMapping(false);
        m_swImplMappings.put( swImplMapping.getShortName(), swImplMapping );
        dbSetSwImplMapping( swImplMapping );
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();
    }
    
    
    /**
     * A null child passes. A child that belongs to a database but has no parent counts as a root
     * and is rejected. The cross-database check applies only when both sides have a database.
     */
    private void checkAddSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
    	if (swImplMapping == null) return;
    	IClassEntity parent = ((IClassEntity) swImplMapping).modelGetParent();
        if (swImplMapping.dbGetTresosDB() != null && parent == null) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");            
        }
        if (dbGetTresosDB() != null && swImplMapping.dbGetTresosDB() != null && dbGetTresosDB() != swImplMapping.dbGetTresosDB() ) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");            
        }
        if (swImplMapping instanceof IIdentifiableClassEntity) 
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swImplMapping);
        }
    }
    
    
    @Override
    public void removeSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        // The entry is found by short name, not by identity, so a different instance stored under
        // the same name is the one taken out of the map.
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            m_swImplMappings.remove( swImplMapping.getShortName() );
            // remove as child from this structure, too
            swImplMapping.setSystemMapping( null );
            dbUnsetSwImplMapping(swImplMapping);
            // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
            // of this and all child objects. Recalculation is done by clearing the paths.
            clearShortNameCache();
        }
    }
    
    
    /**
     * Same as removeSwImplMapping, but the child's parent reference is left untouched.
     */
    public void nonRecursiveRemoveSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            m_swImplMappings.remove( swImplMapping.getShortName() );
            dbUnsetSwImplMapping(swImplMapping);
            // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
            // of this and all child objects. Recalculation is done by clearing the paths.
            clearShortNameCache();
        }
    }    
    
    
    /**
     * Renames the given child and adapts the internal state.
     */    
    @Deprecated
    @Internal
    public void renameSwImplMapping(ISwcToImplMapping swImplMapping, String newShortName) throws TresosDBException 
    {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSwImplMapping(false);
        if (m_swImplMappings.get(swImplMapping.getShortName()) != swImplMapping) 
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_swImplMappings.containsKey(newShortName)) 
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
       
        // Rebuild the map so that the new name is used as key
        LinkedHashMap<String, ISwcToImplMapping> newSwImplMappings = new LinkedHashMap<String, ISwcToImplMapping> (m_swImplMappings.size());        
        for (   ISwcToImplMapping child : m_swImplMappings.values()  )
        {
            String shortname = (child == swImplMapping) ? newShortName : child.getShortName();
            newSwImplMappings.put(shortname, child);
        }
        m_swImplMappings = newSwImplMappings;
        
        // Rename of children can change the resulting path, so we clear the cache
        clearShortNameCache();
    }
    
    /**
     * Unsets the multi reference attribute "swImplMapping".
     */
    protected void unsetAllSwImplMapping() throws TresosDBException 
    {
        dbLoadSwImplMapping(false);
        if (m_swImplMappings == null) 
        {
            // attribute not set
            return;
        }
        List<ISwcToImplMapping> referencedObjects = new ArrayList<ISwcToImplMapping>(m_swImplMappings.values());
        for (ISwcToImplMapping swImplMapping : referencedObjects) 
        {
            swImplMapping.setSystemMapping(null);      
            dbUnsetSwImplMapping(swImplMapping);
        }
        m_swImplMappings.clear();
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();        
    }    

    @Override
    public Map<String, ? extends ISwcToImplMapping> getSwImplMappings() throws TresosDBException {
        dbLoadSwImplMapping(false);
        return Collections.unmodifiableMap(  m_swImplMappings );        
    }

    @Override
    public boolean isSwImplMappingOptional() {
        return true;
    }


    private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        // Ref 3 saves the child only if it is not yet persistent.
        dbSetSwImplMapping(swImplMapping, DB_SAVE_BOTH);
    }
    
    private HashSet<ISwcToImplMapping> m_dbIsSetSwImplMappings = new HashSet<ISwcToImplMapping>(4);

	private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swImplMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSwImplMappings.contains(swImplMapping)) {
                    long otherId = swImplMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetSwImplMapping" );
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[] {"SystemMapping_SwImplMapping_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate( query );
                        m_dbIsSetSwImplMappings.add(swImplMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    private void dbUnsetSwImplMapping(ISwcToImplMapping swImplMapping) {
        if (dbIsPersistent()) {
        	if(swImplMapping.dbIsPersistent()){
	            if (m_dbIsSetSwImplMappings.contains(swImplMapping)) {
		            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		            synchronized (accessor) {
	                    long otherId = swImplMapping.dbGetId();
			            PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetSwImplMapping" );
			            try {
			                if (query == null) {
			                    query = accessor.createPreparedStatement( "SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[] {"SystemMapping_SwImplMapping_ID" }));
			                }
			                query.setNull(1, Types.INTEGER);
		                    query.setLong(2, otherId);
			                dbExecuteUpdate( query );
			            } catch (SQLException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            } catch (TresosDBException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            }
		            }
	            }
	    	}
        }
        m_dbIsSetSwImplMappings.remove(swImplMapping);
    }

  // ---------------------------------------------
  // Association SwImplMapping

  // ---------------------------------------------
  // Association PncMapping

  // ---------------------------------------------
  // Association ApplicationPartitionToEcuPartitionMapping


  /**
   * Loads the SwImplMapping association of all system mappings at once and
   * distributes the loaded entities to their owners.
   */
  protected void dbLoadSwImplMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // Locking the accessor keeps the cache's loaded flags and the shared named statement to one
      // thread at a time.
      synchronized (accessor)
      {
        // 7 identifies this association in the cache's loaded flags
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse)
          {
            if (m_swImplMappings == null)
            {
              m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
            }
            return;
          }
          // A recursive reload after the association is already loaded drops only this instance's
          // map. Other owners keep what they hold, and the loop below adds to it.
          m_swImplMappings = null;
        }
        // The same attribute list builds the select and is handed to the loader, which reads these
        // columns.
        List<String> dbLoadAttributesSwImplMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement pps = accessor.getPreparedStatement("SystemMapping_dbLoadSwImplMapping");
        try
        {
          // The statement is built once per accessor and cached under its name. Later calls reuse
          // it.
          if (pps == null)
          {
            pps = accessor.createPreparedStatement("SystemMapping_dbLoadSwImplMapping", //
            accessor.createSelectRow(//
                "SYS2_SwcToImplMapping", //
                "ID", //
                null, //
                "SystemMapping_SwImplMapping_ID", //
                dbLoadAttributesSwImplMapping.toArray(new String[dbLoadAttributesSwImplMapping.size()])));
          }
          List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping>>();
          SwcToImplMapping.dbClassLoadIdentifiableSwcToImplMapping(m_tresosDB, pps, dbLoadAttributesSwImplMapping,
              recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, ISwcToImplMapping> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Rows owned by this instance are filled in directly, without a cache lookup.
            if (id == m_dbId)
            {
              if (m_swImplMappings == null)
              {
                m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
              }
              // Entries are keyed by short name, so a later row with the same short name replaces
              // an earlier one.
              m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
              // The mapping came from a row already pointing at this owner, so it is recorded as
              // linked in the database.
              m_dbIsSetSwImplMappings.add(entry.getLast());
              continue;
            }
            ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            // owner not in cache yet: load all system mappings once
            if (other == null && !isDbClassLoadSystemMapping)
            {
              // All system mappings are class-loaded at most once per call. If an owner is still
              // absent from the cache afterwards, its rows are skipped.
              dbClassLoadSystemMapping(m_tresosDB, false);
              isDbClassLoadSystemMapping = true;
              other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            }
            // This also rejects null, so rows whose owner could not be found are dropped without
            // error.
            if (other instanceof SystemMapping)
            {
              SystemMapping otherMapping = (SystemMapping) other;
              if (otherMapping.m_swImplMappings == null)
              {
                otherMapping.m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
              }
              otherMapping.m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
              otherMapping.m_dbIsSetSwImplMappings.add(entry.getLast());
            }
          }
          // The loaded flag is set only after the whole result has been distributed. If the load
          // throws, the error is queued instead of thrown and the flag stays unset, so the next
          // call runs the query again.
          cache.setLoaded(dbGetType(), 7);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Whether the object is not persistent, already loaded or failed to load, the map is never
    // null after this point. Callers that dereference it right after loading rely on that.
    synchronized (this)
    {
      if (m_swImplMappings == null)
      {
        m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
      }
    }
  }

  protected void dbSaveSwImplMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_swImplMappings != null)
      {
        for (ISwcToImplMapping entity : m_swImplMappings.values())
        {
          dbSetSwImplMapping(entity, ref);
        }
      }
      else
      {
        // There is nothing to write for an association that was never loaded. The collection just
        // becomes empty.
        m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
      }
    }
  }

  /**
   * All current mappings are removed and then the new ones are added. Passing null leaves the
   * association empty.
   */
  protected void setPncMappings_(Set<IPncMapping> pncMappings)
  {
    Set<? extends IPncMapping> entities = getPncMappings();
    if (entities != null)
    {
      // iterate over a copy, removing modifies the underlying set
      for (IPncMapping entity : new ArrayList<IPncMapping>(entities))
      {
        removePncMapping(entity);
      }
    }
    if (pncMappings != null)
    {
      for (IPncMapping entity : pncMappings)
      {
        addPncMapping(entity);
      }
    }
  }

  protected LinkedHashSet<PncMapping> getPncMappings_()
  {
    dbLoadPncMapping(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<PncMapping> result = (LinkedHashSet<PncMapping>) (LinkedHashSet<?>) m_pncMappings;
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void addPncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);

    dbLoadPncMapping(false);

    // already set?
    if (m_pncMappings.contains(entity))
    {
      // yes, do nothing
      return;
    }
    // test for some sanity checks
    checkAddPncMapping(entity);
    // update related bidirectional associations
    ((PncMapping) entity).nonRecursiveSetSystemMapping(this);
  }

  /**
   * Adds entity `pncMapping` to collection `pncMappings`.<br>
   * <br>
   * This is the non recursive version of `addPncMapping`, only the collection
   * `pncMappings` is modified, no related objects are modified due to a
   * modification of `pncMappings`.
   *
   * @param entity
   *          an object, must not be null
   * @throws TresosDBException
   *           if some integrity rules would be violated
   */
  public void nonRecursiveAddPncMapping(IPncMapping entity) throws TresosDBException
  {
    dbLoadPncMapping(false);
    // The in-memory set is updated first, then the link is written with the default validation
    // mode.
    m_pncMappings.add(entity);
    dbSetPncMapping(entity);
    clearShortNameCache();
  }

  /**
   * Checks if an entity can be inserted into this collection.
   *
   * @param entity
   * @throws TresosDBException
   *           if entity cannot be inserted
   */
  private void checkAddPncMapping(IPncMapping entity) throws TresosDBException
  {
    // Public callers have already asserted that the entity is not null, so this guard only returns
    // quietly.
    if (entity == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) entity).modelGetParent();

    // can't add child when parent is null but entity belongs to tresosDB
    if (entity.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
          "Cannot add root entity as child");
    }
    // can't add reference to entity in other database
    if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
          "Cannot add reference to entity in another TresosDB");
    }

    if (entity instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) entity);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void removePncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);

    dbLoadPncMapping(false);

    if (m_pncMappings.contains(entity))
    {
      m_pncMappings.remove(entity);
      entity.setSystemMapping(null);
      dbUnsetPncMapping(entity);
      clearShortNameCache();
    }
  }

  /**
   * Removes entity `pncMapping` from collection `pncMappings`.<br>
   * <br>
   * This is the non recursive version of `removePncMapping`, only the
   * collection `pncMappings` is modified, no related objects are modified due
   * to a modification of `pncMappings`.
   *
   * @param entity
   * @throws TresosDBException
   */
  public void nonRecursiveRemovePncMapping(IPncMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("pncMapping", entity);
    dbLoadPncMapping(false);
    if (m_pncMappings.contains(entity))
    {
      m_pncMappings.remove(entity);
      dbUnsetPncMapping(entity);
      clearShortNameCache();
    }
  }

  /**
   * Unsets parent of all children.
   *
   * @throws TresosDBException
   *
   */
  protected void unsetAllPncMapping() throws TresosDBException
  {
    dbLoadPncMapping(false);
    if(m_pncMappings==null){
      return;
    }
    
    // The loop iterates over a copy, so it does not depend on the set changing during the calls.
    // The clear below empties the set in any case.
    for (IPncMapping entity : new ArrayList<IPncMapping>(m_pncMappings))
    {
      // update related bidirectional association
      entity.setSystemMapping(null);
      dbUnsetPncMapping(entity);
    }
    m_pncMappings.clear();
    clearShortNameCache();
  }

  /** {@inheritDoc} */
  @Override
  public Set<? extends IPncMapping> getPncMappings() throws TresosDBException
  {
    dbLoadPncMapping(false);
    return Collections.unmodifiableSet(m_pncMappings);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isPncMappingOptional()
  {
    // A system mapping may have no PNC mappings.
    return true;
  }

  private void dbSetPncMapping(IPncMapping otherEntity) throws TresosDBException
  {
    // This is the default validation mode. In dbSetPncMapping only mode 2 forces a re-save of an
    // entity that is already persistent.
    dbSetPncMapping(otherEntity, DB_SAVE_BOTH);
  }

  /**
   * This holds the PNC mappings whose database row already points at this owner. Entities in it
   * are skipped by dbSetPncMapping.
   */
  private HashSet<IPncMapping> m_dbIsSetPncMappings = new HashSet<IPncMapping>(4);

  /**
   * The other entity is saved first so it has a database ID before it is linked. Mode 2 saves it
   * even when it is already persistent. The update sets parameter 1, the owner ID, into the owner
   * column of the row whose key is parameter 2.
   */
  private void dbSetPncMapping(IPncMapping entity, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save other entity
        if (!entity.dbIsPersistent())
        {
          ((IPersistentEntity) entity).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) entity).dbSave(m_tresosDB, ref);
        }

        // not set yet?
        if (!m_dbIsSetPncMappings.contains(entity))
        {
          long entity_dbId = entity.dbGetId();
          PreparedStatement pps = accessor.getPreparedStatement("SystemMapping_dbSetPncMapping");
          try
          {
            if (pps == null)
            {
              pps = accessor.createPreparedStatement("SystemMapping_dbSetPncMapping", //
              accessor.createUpdateRow(//
                  "SYS2_PncMapping", // table
                  "ID", // key column for modifications
                  null, // do not modify key column, only auto if new entry is added
                  new String[] {//
                      "PncMapping_SystemMapping_ID"} // what to update
              ));
            }
            pps.setLong(1, m_dbId);
            pps.setLong(2, entity_dbId);
            dbExecuteUpdate(pps);
            // The entity is marked as set only after the update succeeds. On a queued failure it
            // stays unmarked, so the next call tries again.
            m_dbIsSetPncMappings.add(entity);
          }
          catch (SQLException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
          catch (TresosDBException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
        }
      }
    }
  }


  private void dbUnsetPncMapping(IPncMapping otherEntity)
  {
    // A side that is not persistent has no row to update.
    if (dbIsPersistent() && otherEntity.dbIsPersistent())
    {
      // was set before?
      if (m_dbIsSetPncMappings.contains(otherEntity))
      {
        // yes, unset it
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          long entity_dbId = otherEntity.dbGetId();
          // This reuses the statement and key of dbSetPncMapping. Writing NULL into the owner
          // column unlinks the row.
          PreparedStatement pps = accessor.getPreparedStatement("SystemMapping_dbSetPncMapping");
          try
          {
            if (pps == null)
            {
              pps = accessor.createPreparedStatement("SystemMapping_dbSetPncMapping", //
              accessor.createUpdateRow(//
                  "SYS2_PncMapping", // table
                  "ID", // key column for modifications
                  null, // do not modify key column, only auto if new entry is added
                  new String[] {//
                      "PncMapping_SystemMapping_ID"} // what to update
              ));
            }
            // unset!!
            pps.setNull(1, Types.INTEGER);
            pps.setLong(2, entity_dbId);
            dbExecuteUpdate(pps);
          }
          catch (SQLException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
          catch (TresosDBException sqle)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
          }
        }
      }
    }
    // The set-mark is cleared in every case, even when no update ran or it failed.
    m_dbIsSetPncMappings.remove(otherEntity);
  }

  /**
   * Loads the PncMapping association of all system mappings at once and
   * distributes the loaded entities to their owners.
   */
  protected void dbLoadPncMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // 8 identifies this association in the cache's loaded flags
        if (cache.isLoaded(dbGetType(), 8))
        {
          // Without a recursive reload, a loaded association only needs its set to exist.
          if (!recurse)
          {
            if (m_pncMappings == null)
            {
              m_pncMappings = new LinkedHashSet<IPncMapping>();
            }
            return;
          }
          // A recursive reload clears only this instance's set before the query fills it again.
          m_pncMappings = null;
        }
        List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[] {"pncIdentifier", "shortLabel",
            "pncWakeupEnable"});
        PreparedStatement pps = accessor.getPreparedStatement("SystemMapping_dbLoadPncMapping");
        try
        {
          if (pps == null)
          {
            pps = accessor.createPreparedStatement("SystemMapping_dbLoadPncMapping", //
            accessor.createSelectRow(//
                "SYS2_PncMapping", //
                "ID", //
                null, //
                "PncMapping_SystemMapping_ID", //
                dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
          }
          List<Pair<Long, IPncMapping>> referencedIds = new ArrayList<Pair<Long, IPncMapping>>();
          PncMapping.dbClassLoadPncMapping(m_tresosDB, pps, dbLoadAttributesPncMapping, recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, IPncMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            // owner not in cache yet: load all system mappings once
            if (other == null && !isDbClassLoadSystemMapping)
            {
              dbClassLoadSystemMapping(m_tresosDB, false);
              isDbClassLoadSystemMapping = true;
              other = (ISystemMapping) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SystemMapping)
            {
              SystemMapping otherMapping = (SystemMapping) other;
              if (otherMapping.m_pncMappings == null)
              {
                otherMapping.m_pncMappings = new LinkedHashSet<IPncMapping>();
              }
              otherMapping.m_pncMappings.add(referencedId.getLast());
              // The row already points at this owner, so the mapping is marked as linked and no
              // update is issued for it later.
              otherMapping.m_dbIsSetPncMappings.add(referencedId.getLast());
            }
          }
          // The loaded flag is set only after all rows have been distributed. A failure leaves it
          // unset so the next call retries.
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this)
    {
      if (m_pncMappings == null)
      {
        m_pncMappings = new LinkedHashSet<IPncMapping>();
      }
    }
  }

  protected void dbSavePncMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_pncMappings != null)
      {
        for (IPncMapping entity : m_pncMappings)
        {
          dbSetPncMapping(entity, ref);
        }
      }
      else
      {
        // There is nothing to write for an association that was never loaded. The collection just
        // becomes empty.
        m_pncMappings = new LinkedHashSet<IPncMapping>();
      }
    }
  }

  protected void setApplicationPartitionToEcuPartitionMappings_(
      Map<String, IApplicationPartitionToEcuPartitionMapping> applicationPartitionToEcuPartitionMappings)
  {
    Map<String, ? extends IApplicationPartitionToEcuPartitionMapping> entities = getApplicationPartitionToEcuPartitionMappings();
    if (entities != null)
    {
      for (IApplicationPartitionToEcuPartitionMapping entity : new ArrayList<IApplicationPartitionToEcuPartitionMapping>(entities.values()))
      {
        removeApplicationPartitionToEcuPartitionMapping(entity);
      }
    }
    if (applicationPartitionToEcuPartitionMappings != null)
    {
      for (IApplicationPartitionToEcuPartitionMapping entity : applicationPartitionToEcuPartitionMappings.values())
      {
        addApplicationPartitionToEcuPartitionMapping(entity);
      }
    }
  }

  protected LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings_()
  {
    dbLoadApplicationPartitionToEcuPartitionMapping(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping> result = (LinkedHashMap<String, ApplicationPartitionToEcuPartitionMapping>) (LinkedHashMap<?, ?>) m_applicationPartitionToEcuPartitionMappings;
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void addApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity)
      throws TresosDBException
  {
    Assert.assertNotNull("applicationPartitionToEcuPartitionMapping", entity);
    // The short name is the map key, so it must be present.
    Assert.assertNotEmpty("applicationPartitionToEcuPartitionMapping.getShortName()", entity.getShortName());

    dbLoadApplicationPartitionToEcuPartitionMapping(false);

    // shortName already set?
    if (m_applicationPartitionToEcuPartitionMappings.containsKey(entity.getShortName()))
    {
      // yes, and is it for the same object?
      if (m_applicationPartitionToEcuPartitionMappings.get(entity.getShortName()) == entity)
      {
        // yes, do nothing
        return;
      }
      // no, different object already has that short name
      final IIdentifiableClassEntity obj = (IIdentifiableClassEntity) m_applicationPartitionToEcuPartitionMappings.get(
          entity.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, //
          "A child with the short name " + entity.getShortName() + " already exists in " + obj.modelGetAsPath());
    }
    // test for some sanity checks
    checkAddApplicationPartitionToEcuPartitionMapping(entity);
    // update related bidirectional associations
    ((ApplicationPartitionToEcuPartitionMapping) entity).nonRecursiveSetSystemMapping(this);
  }

  /**
   * Adds entity `applicationPartitionToEcuPartitionMapping` to collection `applicationPartitionToEcuPartitionMappings`.<br>
   * <br>
   * This is the non recursive version of `addApplicationPartitionToEcuPartitionMapping`, only the collection
   * `applicationPartitionToEcuPartitionMappings` is modified, no related objects are
   * modified due to a modification of `applicationPartitionToEcuPartitionMappings`.
   *
   * @param entity
   *          an object, must not be null
   * @throws TresosDBException
   *           if some integrity rules would be violated
   */
  public void nonRecursiveAddApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity) throws TresosDBException
  {
    dbLoadApplicationPartitionToEcuPartitionMapping(false);
    // put replaces any existing entry with the same short name.
    m_applicationPartitionToEcuPartitionMappings.put(entity.getShortName(), entity);
    dbSetApplicationPartitionToEcuPartitionMapping(entity);
    clearShortNameCache();
  }

  /**
   * Checks if an entity can be inserted into this collection.
   *
   * @param entity
   * @throws TresosDBException
   *           if entity cannot be inserted
   */
  private void checkAddApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity)
      throws TresosDBException
  {
    if (entity == null)
    {
      return;
    }
    final IClassEntity parent = ((IClassEntity) entity).modelGetParent();

    // can't add child when parent is null but entity belongs to tresosDB
    if (entity.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
          "Cannot add root entity as child");
    }
    // can't add reference to entity in other database
    if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
          "Cannot add reference to entity in another TresosDB");
    }

    if (entity instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) entity);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void removeApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping entity) throws TresosDBException
  {
    Assert.assertNotNull("applicationPartitionToEcuPartitionMapping", entity);
    Assert.assertNotEmpty("applicationPartitionToEcuPartitionMapping.getShortName()", entity.getShortName());

    dbLoadApplicationPartitionToEcuPartitionMapping(false);

    // The lookup is by short name only, so the entry removed is whichever mapping holds that name.
    if (m_applicationPartitionToEcuPartitionMappings.containsKey(entity.getShortName()))
    {
      m_applicationPartitionToEcuPartitionMappings.remove(entity.getShortName());
      entity.setSystemMapping(null);
      dbUnsetApplicationPartitionToEcuPartitionMapping(entity);
      clearShortNameCache();
    }
  }

    
    /**
     * Children whose database row already holds this mapping's id as its reference, so a save
     * skips the UPDATE for them and an unset issues it only for them.
     */
    private HashSet<IApplicationPartitionToEcuPartitionMapping> m_dbIsSetApplicationPartitionToEcuPartitionMappings = new HashSet<>( 4 );
    
    
    /**
     * Removes the entry only on this side; unlike the recursive remove and unsetAll, the child's
     * own link back to this mapping is not cleared. An unknown short name is a no-op.
     */
    public void nonRecursiveRemoveApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "applicationPartitionToEcuPartitionMapping", applicationPartitionToEcuPartitionMapping );
        Assert.assertNotEmpty( "applicationPartitionToEcuPartitionMapping.getShortName()", applicationPartitionToEcuPartitionMapping.getShortName() );
        
        // Loading guarantees the map is non-null before it is used.
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        if( m_applicationPartitionToEcuPartitionMappings.containsKey( applicationPartitionToEcuPartitionMapping.getShortName() ) )
        {
            m_applicationPartitionToEcuPartitionMappings.remove( applicationPartitionToEcuPartitionMapping.getShortName() );
            dbUnsetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping );
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, String newShortName ) throws TresosDBException
    {
        Assert.assertNotNull( "applicationPartitionToEcuPartitionMapping", applicationPartitionToEcuPartitionMapping );
        Assert.assertNotEmpty( "newShortName", newShortName );
        
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        // The child must be stored under its current short name as the very same object (identity
        // compare), otherwise error 7.
        if( m_applicationPartitionToEcuPartitionMappings.get( applicationPartitionToEcuPartitionMapping.getShortName() ) != applicationPartitionToEcuPartitionMapping )
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
        
        // Renaming a child to its current short name also hits this check and throws error 1.
        if( m_applicationPartitionToEcuPartitionMappings.containsKey( newShortName ) )
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        
        // A remove followed by a put would move the entry to the end; rebuilding keeps the renamed
        // child in place.
        LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> newApplicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>( m_applicationPartitionToEcuPartitionMappings.size() );
        
        // rebuild the map to keep the order of the children
        for( IApplicationPartitionToEcuPartitionMapping child : m_applicationPartitionToEcuPartitionMappings.values() )
        {
            // Only the map key changes here; the child's own short name is not touched.
            String shortname = ( child == applicationPartitionToEcuPartitionMapping ) ? newShortName : child.getShortName();
            newApplicationPartitionToEcuPartitionMappings.put( shortname, child );
        }
        
        // The field now holds a new map, so an unmodifiable view returned earlier by the getter
        // still shows the old keys.
        m_applicationPartitionToEcuPartitionMappings = newApplicationPartitionToEcuPartitionMappings;
        clearShortNameCache();
    }
    
    /**
     * Unsets all children of type applicationPartitionToEcuPartitionMapping.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllApplicationPartitionToEcuPartitionMapping() throws TresosDBException
    {
        dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        if( this.m_applicationPartitionToEcuPartitionMappings == null )
            return;
        
        for( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping : new ArrayList<IApplicationPartitionToEcuPartitionMapping>( this.m_applicationPartitionToEcuPartitionMappings.values() ) ) // do not run into a ConcurrentModificationException
        {
            applicationPartitionToEcuPartitionMapping.setSystemMapping( null );
            dbUnsetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping );
        }
        
        this.m_applicationPartitionToEcuPartitionMappings.clear();
        
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings() throws TresosDBException
    {
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        // Read-only view over the map currently held; it reflects adds and removes but not a later
        // rename, which swaps in a new map.
        return Collections.unmodifiableMap( this.m_applicationPartitionToEcuPartitionMappings );
    }
    
    @Override
    public boolean isApplicationPartitionToEcuPartitionMappingOptional()
    {
        return true;
    }
    
    private void dbSetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping ) throws TresosDBException
    {
        // Save mode 3 is the default for a single set.
        dbSetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping, DB_SAVE_BOTH );
    }
    
    /**
     * The child is saved first when it is not yet persistent, so that dbGetId() returns a real id
     * for the UPDATE. An already persistent child is saved again only in mode 2.
     */
    private void dbSetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, int ref ) throws TresosDBException
    {
        if( this.dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The cached prepared statement is shared, so binding its parameters and executing
            // must not interleave with other threads using the accessor.
            synchronized( accessor )
            {
                if( ( !applicationPartitionToEcuPartitionMapping.dbIsPersistent() ) )
                {
                    ( (IPersistentEntity)applicationPartitionToEcuPartitionMapping ).dbSave( this.m_tresosDB, ref );
                }
                else if( ref == DB_SAVE_ASSOCIATIONS )
                {
                    // an already persistent child is saved again only for this save mode
                    ( (IPersistentEntity)applicationPartitionToEcuPartitionMapping ).dbSave( this.m_tresosDB, ref );
                }
                
                // Each child's reference is written at most once while it stays in the set.
                if( !this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.contains( applicationPartitionToEcuPartitionMapping ) )
                {
                    long otherId = applicationPartitionToEcuPartitionMapping.dbGetId();
                    
                    // Cached under this name and created on first use; the unset path uses the
                    // same statement.
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping" );
                    
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping", accessor.createUpdateRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] { "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID" } ) );
                        }
                        
                        // Parameter 1 is the reference column value (this mapping's id), parameter
                        // 2 selects the child's row by ID.
                        query.setLong( 1, this.m_dbId );
                        query.setLong( 2, otherId );
                        
                        this.dbExecuteUpdate( query );
                        
                        // Recorded only after the UPDATE ran, so a failed write is retried by the
                        // next save.
                        this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( applicationPartitionToEcuPartitionMapping );
                    }
                    catch( SQLException e )
                    {
                        // Failures are queued on the database instead of thrown, so callers return
                        // normally.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    private void dbUnsetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping )
    {
        // Nothing to clear in the database unless both sides are persistent and the reference was
        // written.
        if( this.dbIsPersistent() && applicationPartitionToEcuPartitionMapping.dbIsPersistent() )
        {
            if( this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.contains( applicationPartitionToEcuPartitionMapping ) )
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor )
                {
                    long otherId = applicationPartitionToEcuPartitionMapping.dbGetId();
                    
                    // Same statement as in dbSet, but parameter 1 is bound to SQL NULL with type 4
                    // (java.sql.Types.INTEGER) so the child's reference column is cleared.
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping" );
                    
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping", accessor.createUpdateRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] { "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID" } ) );
                        }
                        
                        // clear the reference to this system mapping
                        query.setNull( 1, 4 );
                        query.setLong( 2, otherId );
                        
                        this.dbExecuteUpdate( query );
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
        
        // The child always leaves the set, so setting it again writes the reference anew.
        this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.remove( applicationPartitionToEcuPartitionMapping );
    }
    
    /**
     * One query loads the children for every system mapping of this type; cache flag 9 marks that
     * load as done. On return the map is always non-null.
     */
    protected void dbLoadApplicationPartitionToEcuPartitionMapping( boolean recurse )
    {
        if( this.dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                if( cache.isLoaded( dbGetType(), 9 ) )
                {
                    // Already loaded: without recurse, only make sure the map exists.
                    if( !recurse )
                    {
                        if( this.m_applicationPartitionToEcuPartitionMappings == null )
                        {
                            this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                        }
                        
                        return;
                    }
                    
                    // With recurse, this mapping's children are discarded and rebuilt from the
                    // query below.
                    this.m_applicationPartitionToEcuPartitionMappings = null;
                }
                
                final List<String> dbLoadAttributesApplicationPartitionToEcuPartitionMapping = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
                
                PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbLoadApplicationPartitionToEcuPartitionMapping" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement( "SystemMapping_dbLoadApplicationPartitionToEcuPartitionMapping", accessor.createSelectRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID", dbLoadAttributesApplicationPartitionToEcuPartitionMapping.toArray( new String[dbLoadAttributesApplicationPartitionToEcuPartitionMapping.size()] ) ) );
                    }
                    
                    // Pairs of the referenced system mapping id and the loaded child.
                    List<Pair<Long, IApplicationPartitionToEcuPartitionMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationPartitionToEcuPartitionMapping>>();
                    
                    ApplicationPartitionToEcuPartitionMapping.dbClassLoadIdentifiableApplicationPartitionToEcuPartitionMapping( m_tresosDB, query, dbLoadAttributesApplicationPartitionToEcuPartitionMapping, recurse, referencedIds );
                    
                    boolean isDbClassLoadSystemMapping = false;
                    
                    // distribute the loaded children to this and the other system mappings
                    for( Pair<Long, IApplicationPartitionToEcuPartitionMapping> entry : referencedIds )
                    {
                        long id = entry.getFirst();
                        
                        // Rows pointing at this mapping are stored here and marked as already
                        // written, so a save does not repeat the UPDATE.
                        if( id == this.m_dbId )
                        {
                            if( this.m_applicationPartitionToEcuPartitionMappings == null )
                            {
                                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                            }
                            m_applicationPartitionToEcuPartitionMappings.put( entry.getLast().getShortName(), entry.getLast() );
                            this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( entry.getLast() );
                        }
                        else
                        {
                            // Rows owned by another system mapping go to its cached instance. If
                            // that instance is not cached, all system mappings are class-loaded
                            // once per call and the lookup is retried; a child whose owner still
                            // cannot be found is not stored anywhere.
                            ISystemMapping other = (ISystemMapping)cache.getEntity( dbGetType(), id );
                            
                            if( ( other == null ) && ( !isDbClassLoadSystemMapping ) )
                            {
                                dbClassLoadSystemMapping( m_tresosDB, false );
                                isDbClassLoadSystemMapping = true;
                                
                                other = (ISystemMapping)cache.getEntity( dbGetType(), id );
                            }
                            
                            if( other instanceof SystemMapping )
                            {
                                if( ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings == null )
                                {
                                    ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                                }
                                
                                ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings.put( entry.getLast().getShortName(), entry.getLast() );
                                ( (SystemMapping)other ).m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( entry.getLast() );
                            }
                        }
                    }
                    
                    // Set only after distribution succeeded; on an exception the flag stays unset
                    // and the next call queries again.
                    cache.setLoaded( dbGetType(), 9 );
                    
                    clearShortNameCache();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        
        // Covers non-persistent entities and failed loads, so every caller may dereference the
        // map.
        synchronized( this )
        {
            if( this.m_applicationPartitionToEcuPartitionMappings == null )
            {
                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
            }
        }
    }
    
    /**
     * Writes the reference of every child held in memory using the given save mode. If the map was
     * never created there is nothing to write and an empty map is installed.
     */
    protected void dbSaveApplicationPartitionToEcuPartitionMapping( int ref ) throws TresosDBException
    {
        if( this.dbIsPersistent() )
        {
            if( this.m_applicationPartitionToEcuPartitionMappings != null )
            {
                for( IApplicationPartitionToEcuPartitionMapping o : m_applicationPartitionToEcuPartitionMappings.values() )
                {
                    dbSetApplicationPartitionToEcuPartitionMapping( o, ref );
                }
            }
            else
            {
                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
            }
        }
    }
    
    /**
     * Replaces the whole set: the current children are removed first, then the given ones are
     * added. A null argument just clears.
     */
    protected void setJ1939ControllerApplicationToJ1939NmNodeMappings_( Set<IJ1939ControllerApplicationToJ1939NmNodeMapping> j1939ControllerApplicationToJ1939NmNodeMappings )
    {
        Set<? extends IJ1939ControllerApplicationToJ1939NmNodeMapping> entities = getJ1939ControllerApplicationToJ1939NmNodeMappings();
        if( entities != null )
        {
            for( IJ1939ControllerApplicationToJ1939NmNodeMapping entity : new ArrayList<IJ1939ControllerApplicationToJ1939NmNodeMapping>(entities) )
            {
                removeJ1939ControllerApplicationToJ1939NmNodeMapping( entity );
            }
        }
        if( j1939ControllerApplicationToJ1939NmNodeMappings != null )
        {
            for( IJ1939ControllerApplicationToJ1939NmNodeMapping entity : j1939ControllerApplicationToJ1939NmNodeMappings )
            {
                addJ1939ControllerApplicationToJ1939NmNodeMapping( entity );
            }
        }
    }
    
    protected LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping> getJ1939ControllerApplicationToJ1939NmNodeMappings_()
    {
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        // Unchecked cast; it holds only while every element is the concrete
        // J1939ControllerApplicationToJ1939NmNodeMapping class, as the add path also requires.
        @SuppressWarnings("unchecked")
        final LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping> result = (LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping>)(Object)m_j1939ControllerApplicationToJ1939NmNodeMappings;
        
        return result;
    }
    
    /**
     * Adding a child already present is a no-op. This set is not changed directly here; the link
     * is made on the child, and the child must be the concrete class or the cast fails.
     */
    @Override
    public void addJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
            return;
        
        checkAddJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        
        ( (J1939ControllerApplicationToJ1939NmNodeMapping)j1939ControllerApplicationToJ1939NmNodeMapping ).nonRecursiveSetSystemMapping( this );
    }
    
    /**
     * No null or consistency checks; the set ignores a duplicate, and the database write is
     * skipped for a child already recorded as written.
     */
    public void nonRecursiveAddJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        m_j1939ControllerApplicationToJ1939NmNodeMappings.add( j1939ControllerApplicationToJ1939NmNodeMapping );
        dbSetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        
        clearShortNameCache(); // clear all cached short names
    }
    
    /**
     * A null child passes. A child that belongs to a database but has no parent is a root and is
     * refused; a child from another database is refused; identifiable children must have a short
     * name that is unique among this mapping's children.
     */
    private void checkAddJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        if( j1939ControllerApplicationToJ1939NmNodeMapping == null )
            return;
        
        IClassEntity parent = ( (IClassEntity)j1939ControllerApplicationToJ1939NmNodeMapping ).modelGetParent();
        
        if( ( j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() != null ) && ( parent == null ) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        
        if( ( this.dbGetTresosDB() != null ) && ( j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() != null ) && ( this.dbGetTresosDB() != j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() ) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        
        if( j1939ControllerApplicationToJ1939NmNodeMapping instanceof IIdentifiableClassEntity )
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)j1939ControllerApplicationToJ1939NmNodeMapping );
        }
    }
    
    /**
     * Unlike the non-recursive variant, this also clears the child's link back to this mapping
     * before the database reference is cleared.
     */
    @Override
    public void removeJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
        {
            m_j1939ControllerApplicationToJ1939NmNodeMappings.remove( j1939ControllerApplicationToJ1939NmNodeMapping );
            j1939ControllerApplicationToJ1939NmNodeMapping.setSystemMapping( null );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
            clearShortNameCache();
        }
    }
    
    /**
     * Removes the entry only on this side; the child keeps its link to this mapping.
     */
    public void nonRecursiveRemoveJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
        {
            m_j1939ControllerApplicationToJ1939NmNodeMappings.remove( j1939ControllerApplicationToJ1939NmNodeMapping );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
            clearShortNameCache();
        }
    }
    
    /**
     * Unsets all children of type j1939ControllerApplicationToJ1939NmNodeMapping.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllJ1939ControllerApplicationToJ1939NmNodeMapping() throws TresosDBException
    {
        // Loading leaves the set non-null. Each child's back-link is cleared before its database
        // reference, and the set itself is emptied after the loop.
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( this.m_j1939ControllerApplicationToJ1939NmNodeMappings == null )
            return;
        
        for( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping : new ArrayList<IJ1939ControllerApplicationToJ1939NmNodeMapping>( this.m_j1939ControllerApplicationToJ1939NmNodeMappings ) ) // do not run into a ConcurrentModificationException
        {
            j1939ControllerApplicationToJ1939NmNodeMapping.setSystemMapping( null );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        }
        
        this.m_j1939ControllerApplicationToJ1939NmNodeMappings.clear();
        
        clearShortNameCache();
    }

	/**
	 * @return NULL is never returned.
	 */
	@Override
	public Set<? extends IJ1939ControllerApplicationToJ1939NmNodeMapping> getJ1939ControllerApplicationToJ1939NmNodeMappings() throws TresosDBException {
		dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping(false);
		return Collections.unmodifiableSet(m_j1939ControllerApplicationToJ1939NmNodeMappings);
	}

	@Override
	public boolean isJ1939ControllerApplicationToJ1939NmNodeMappingOptional() {
		return true;
	}

	/**
	 * Children whose foreign key is already written, so repeated set calls skip the UPDATE.
	 */
	private HashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings = new HashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>(4);

	private void dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping) throws TresosDBException {
		dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(j1939ControllerApplicationToJ1939NmNodeMapping, DB_SAVE_BOTH);
	}

	/**
	 * Saves the child first if it is not persistent yet, because its id is the WHERE value of the
	 * update. With ref 2, an already persistent child is saved again as well.
	 */
	private void dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			long otherId;
			PreparedStatement query;

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Ensure the child is already persistent.
				if (!j1939ControllerApplicationToJ1939NmNodeMapping.dbIsPersistent()) {
					IPersistentEntity persistentEntity = (IPersistentEntity) j1939ControllerApplicationToJ1939NmNodeMapping;
					persistentEntity.dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						IPersistentEntity persistentEntity = (IPersistentEntity) j1939ControllerApplicationToJ1939NmNodeMapping;
						persistentEntity.dbSave(m_tresosDB, ref);
					}
				}

				if (!m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.contains(j1939ControllerApplicationToJ1939NmNodeMapping)) {

					otherId = j1939ControllerApplicationToJ1939NmNodeMapping.dbGetId();

					query = accessor.getPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping");
					try {
						if (query == null) {
							// Set and unset share this statement name, so both must build the same
							// SQL. Parameter 1 is the parent foreign key and parameter 2 is the
							// child ID.
							query = accessor.createPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping", accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] { "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID" }));
						}

						// SETVALUES
						query.setLong(1, m_dbId);

						// WHEREVALUES
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds. After a failure it
						// is not marked, so a later call tries the update again.
						m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.add(j1939ControllerApplicationToJ1939NmNodeMapping);
					} catch (SQLException e) {
						// Errors are queued on the database instead of thrown, so the caller
						// carries on.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping) {
		long otherId;
		PreparedStatement query;

		if (dbIsPersistent()) {
			if (j1939ControllerApplicationToJ1939NmNodeMapping.dbIsPersistent()) {
				if (m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.contains(j1939ControllerApplicationToJ1939NmNodeMapping)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {

						otherId = j1939ControllerApplicationToJ1939NmNodeMapping.dbGetId();

						query = accessor.getPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping", accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] { "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID" }));
							}

							// SETVALUES
							query.setNull(1, 4);

							// WHEREVALUES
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
		}
		// The child is forgotten even when nothing was written, for example when either side is
		// not persistent or the update failed.
		m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.remove(j1939ControllerApplicationToJ1939NmNodeMapping);
	}

	/**
	 * Loads the J1939 relation for every SystemMapping in one query, not just this one, and hands
	 * each row to its parent by the parent id in the pair. Once the relation is flagged loaded for
	 * this type, a plain call only makes sure the set is non-null. A class load (recurse true)
	 * drops this instance's set and reloads it.
	 */
	protected void dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping(boolean recurse) {
		List<String> dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping;

		PreparedStatement query;

		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache persistentEntityCache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if (persistentEntityCache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_j1939ControllerApplicationToJ1939NmNodeMappings == null) {
							m_j1939ControllerApplicationToJ1939NmNodeMappings = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
						}
						return;
					}
					m_j1939ControllerApplicationToJ1939NmNodeMappings = null;
				}

				dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping = Arrays.asList(new String[] {});

				query = accessor.getPreparedStatement("SystemMapping_dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping", accessor.createSelectRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID", dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping.toArray(new String[dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping.size()])));
					}

					List<Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>> referencedElements2 = new ArrayList<Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>>();
					J1939ControllerApplicationToJ1939NmNodeMapping.dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(m_tresosDB, query, dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping, recurse, referencedElements2);

					// Makes sure the SystemMapping class load runs at most once per call, even
					// when many rows name parents that are not cached. Rows whose parent is still
					// not found afterwards are dropped.
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping> pair2 : referencedElements2) {
						long id2 = pair2.getFirst();
						ISystemMapping systemMapping = (ISystemMapping) persistentEntityCache.getEntity(dbGetType(), id2);
						if (systemMapping == null && !isDbClassLoadSystemMapping) {
							// SYSTEMMAPPING not yet loaded, so load all of them once
							SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
							isDbClassLoadSystemMapping = true;

							systemMapping = (ISystemMapping) persistentEntityCache.getEntity(dbGetType(), id2);
						}
						// The instanceof test also skips a null parent.
						if (systemMapping instanceof SystemMapping) {
							if (((SystemMapping) systemMapping).m_j1939ControllerApplicationToJ1939NmNodeMappings == null) {
								((SystemMapping) systemMapping).m_j1939ControllerApplicationToJ1939NmNodeMappings = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
							}
							((SystemMapping) systemMapping).m_j1939ControllerApplicationToJ1939NmNodeMappings.add(pair2.getLast());
							((SystemMapping) systemMapping).m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.add(pair2.getLast());
						}
					}

					// The flag is set only when the load did not throw. A failed load is queued as
					// an error and is tried again on the next call.
					persistentEntityCache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Runs even when the entity is not persistent or the load failed, so the set is never null
		// after this method.
		synchronized (this) {
			if (m_j1939ControllerApplicationToJ1939NmNodeMappings == null) {
				m_j1939ControllerApplicationToJ1939NmNodeMappings = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
			}
		}
	}

	/**
	 * Writes the parent reference of every loaded child. If the relation was never loaded, it
	 * starts empty and nothing is written.
	 */
	protected void dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_j1939ControllerApplicationToJ1939NmNodeMappings != null) {
				for (IJ1939ControllerApplicationToJ1939NmNodeMapping o : m_j1939ControllerApplicationToJ1939NmNodeMappings) {
					dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(o, ref);
				}
			} else {
				m_j1939ControllerApplicationToJ1939NmNodeMappings = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
			}

		}
	}

	// ----------------------------------------------------------------------------------------
	protected void setSwcToApplicationPartitionMappings_(Map<String, ISwcToApplicationPartitionMapping> swcToApplicationPartitionMappings) {
		Map<String, ? extends ISwcToApplicationPartitionMapping> entities = getSwcToApplicationPartitionMappings();
		if (entities != null) {
			for (ISwcToApplicationPartitionMapping entity : new ArrayList<ISwcToApplicationPartitionMapping>(entities.values())) {
				removeSwcToApplicationPartitionMapping(entity);
			}
		}
		if (swcToApplicationPartitionMappings != null) {
			for (ISwcToApplicationPartitionMapping entity : swcToApplicationPartitionMappings.values()) {
				addSwcToApplicationPartitionMapping(entity);
			}
		}
	}

	/**
	 * Returns the live map, not a copy, cast to the implementation type.
	 */
	protected LinkedHashMap<String, SwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings_() {
		dbLoadSwcToApplicationPartitionMapping(false);
		return (LinkedHashMap) m_swcToApplicationPartitionMappings;
	}

	/**
	 * Adding the same instance under its name again does nothing. A different instance with that
	 * name throws code 1, and the message names the child that already exists. This method never
	 * puts into the map itself. It calls the child's nonRecursiveSetSystemMapping.
	 */
	@Override
	public void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());

		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
			if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) == swcToApplicationPartitionMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + swcToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		checkAddSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);

		((SwcToApplicationPartitionMapping) swcToApplicationPartitionMapping).nonRecursiveSetSystemMapping(this);
	}

	/**
	 * No checks are made here. An existing entry with the same short name is overwritten, then the
	 * foreign key is written.
	 */
	public void nonRecursiveAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		m_swcToApplicationPartitionMappings.put(swcToApplicationPartitionMapping.getShortName(), swcToApplicationPartitionMapping);

		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		clearShortNameCache();
	}

	/**
	 * A child that has a database but no parent is a root and is rejected. So is a child that
	 * belongs to a different database. A child without a database passes both checks.
	 */
	private void checkAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		if (swcToApplicationPartitionMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swcToApplicationPartitionMapping).modelGetParent();
		if (swcToApplicationPartitionMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null) {
			if (swcToApplicationPartitionMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != swcToApplicationPartitionMapping.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		if (swcToApplicationPartitionMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swcToApplicationPartitionMapping);
		}
	}

	/**
	 * Lookup is by short name only, so the entry removed is whatever is stored under that name. An
	 * unknown name is a no-op. The child's back reference is cleared before the database row.
	 */
	@Override
	public void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());

		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
			m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
			swcToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeSwcToApplicationPartitionMapping, this leaves the child's back reference
	 * untouched.
	 */
	public void nonRecursiveRemoveSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());

		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
			m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);

			clearShortNameCache();
		}
	}

	/**
	 * Codes used: 7 if the instance is not the one stored under its short name, 1 if the new name
	 * is taken. Renaming to the current name also throws code 1. Only the map key changes, and
	 * nothing is written to the database.
	 */
	@Deprecated
	@Internal
	public void renameSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) != swcToApplicationPartitionMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_swcToApplicationPartitionMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// rename swcToApplicationPartitionMapping, keeping the order of the children
		LinkedHashMap<String, ISwcToApplicationPartitionMapping> newSwcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>(m_swcToApplicationPartitionMappings.size());
		for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values()) {
			final String shortname = (child == swcToApplicationPartitionMapping) ? newShortName : child.getShortName();
			newSwcToApplicationPartitionMappings.put(shortname, child);
		}
		m_swcToApplicationPartitionMappings = newSwcToApplicationPartitionMappings;
		clearShortNameCache();
	}

	/**
	 * Loops over a copy of the values, so the loop does not depend on the map staying unchanged.
	 * The map is cleared after every child has been unset.
	 */
	protected void unsetAllSwcToApplicationPartitionMapping() throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		if (m_swcToApplicationPartitionMappings == null) {
			return;
		}
		for (ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping : new ArrayList<ISwcToApplicationPartitionMapping>(m_swcToApplicationPartitionMappings.values())) {
			swcToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		}
		m_swcToApplicationPartitionMappings.clear();
		clearShortNameCache();
	}

	// getter, dbset and dbunset methods for relations
	@Override
	public Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings() throws TresosDBException {
		dbLoadSwcToApplicationPartitionMapping(false);
		return Collections.unmodifiableMap(m_swcToApplicationPartitionMappings);
	}

	@Override
	public boolean isSwcToApplicationPartitionMappingOptional() {
		return true;
	}

	private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping, DB_SAVE_BOTH);
	}

	/**
	 * Plays the same role for SWC mappings as the J1939 set above.
	 */
	private HashSet<ISwcToApplicationPartitionMapping> m_dbIsSetSwcToApplicationPartitionMappings = new HashSet<ISwcToApplicationPartitionMapping>(4);

  private void dbSetSwcToApplicationPartitionMapping(//
      ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, //
      int ref //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        // A new child is saved first so that dbGetId returns its row id. An already persistent
        // child is saved again only when ref is 2.
        if ( !swcToApplicationPartitionMapping.dbIsPersistent()) {
          ((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
        }
        // The foreign key is written only once per child. The child is added to the set only after
        // the update succeeds, so a failed update is tried again on the next save.
        if ( !m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
          long other_id = swcToApplicationPartitionMapping.dbGetId();
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbSetSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              PreparedStatement updateString = dba.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", // $NON-NLS-1$
                  "ID", null, // $NON-NLS-1$
                  new String[] { "SystemMapping_SwcToApplicationPartitionMapping_ID" }); //$NON-NLS-1$
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbSetSwcToApplicationPartitionMapping", // $NON-NLS-1$
                  updateString);
            }
            // Parameter 1 is the owner column and parameter 2 is the child's ID. For example,
            // owner 5 and child 9 set the owner column to 5 in row 9.
            ps.setLong(1, m_dbId);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
            m_dbIsSetSwcToApplicationPartitionMappings.add(swcToApplicationPartitionMapping);
          } catch (SQLException e) {
            // Errors are queued on the TresosDB rather than thrown, so the caller continues and
            // the child stays out of the set.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSwcToApplicationPartitionMapping(//
      ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping //
  ) {
    if (dbIsPersistent() && swcToApplicationPartitionMapping.dbIsPersistent()) {
      if (m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba) {
          long other_id = swcToApplicationPartitionMapping.dbGetId();
          // This reuses the statement cached by the set method and binds NULL as the owner, which
          // detaches the child row.
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbSetSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              PreparedStatement updateString = dba.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", // $NON-NLS-1$
                  "ID", null, // $NON-NLS-1$
                  new String[] { "SystemMapping_SwcToApplicationPartitionMapping_ID" }); //$NON-NLS-1$
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbSetSwcToApplicationPartitionMapping", // $NON-NLS-1$
                  updateString);
            }
            ps.setNull(1, java.sql.Types.INTEGER);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The child is dropped from the tracking set even when no update ran, so a later set writes
    // the foreign key again.
    m_dbIsSetSwcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping);
  }

  protected void dbLoadSwcToApplicationPartitionMapping(//
      boolean recurse //
  ) {
    boolean doLoad = true;
    if (dbIsPersistent()) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pec = dba.getPersistentEntityCache();
      synchronized (dba) {
        // The key 11 must match the one passed to setLoaded below. If the children are already
        // loaded, a non-recursive call only makes sure the map exists, while a recursive call
        // clears the map and queries again.
        if (pec.isLoaded(dbGetType(), 11)) {
          if ( !recurse) {
            doLoad = false;
            if (m_swcToApplicationPartitionMappings == null) {
              m_swcToApplicationPartitionMappings =
                  new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
            }
          } else {
            m_swcToApplicationPartitionMappings = null; // force complete reloading
          }
        }
        if (doLoad) {
          List<String> attributeList = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$
          PreparedStatement ps =
              dba.getPreparedStatement("SystemMapping_dbLoadSwcToApplicationPartitionMapping"); //$NON-NLS-1$
          try {
            if (ps == null) {
              PreparedStatement queryString =
                  dba.createSelectRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, //$NON-NLS-1$
                  "SystemMapping_SwcToApplicationPartitionMapping_ID", //$NON-NLS-1$
                  attributeList.toArray(new String[attributeList.size()]));
              ps = dba.createPreparedStatement(
                  "SystemMapping_dbLoadSwcToApplicationPartitionMapping", queryString); //$NON-NLS-1$
            }
            List<Pair<Long, ISwcToApplicationPartitionMapping>> newList =
                new ArrayList<Pair<Long, ISwcToApplicationPartitionMapping>>();
            SwcToApplicationPartitionMapping.dbClassLoadIdentifiableSwcToApplicationPartitionMapping(
                m_tresosDB, ps, attributeList, recurse, newList);
            boolean loadedSystemMapping = false;
            for (Iterator<Pair<Long, ISwcToApplicationPartitionMapping>> iter = newList
                .iterator(); iter.hasNext();) {
              Pair<Long, ISwcToApplicationPartitionMapping> pair = iter.next();
              long id = pair.getFirst().longValue();
              if (id == m_dbId) {
                if (m_swcToApplicationPartitionMappings == null) {
                  m_swcToApplicationPartitionMappings =
                      new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
                }
                // Children are keyed by short name, so a second row with the same short name
                // replaces the first in the map. Both rows stay in the tracking set.
                m_swcToApplicationPartitionMappings.put(pair.getLast().getShortName(),
                    pair.getLast());
                m_dbIsSetSwcToApplicationPartitionMappings.add(pair.getLast());
              } else {
                // Rows belonging to another SystemMapping are filed into that owner's map, so a
                // single query fills every cached owner. The query runs once for all owners, and
                // the loaded flag set below stops it from running again.
                ISystemMapping sm = (ISystemMapping) pec.getEntity(dbGetType(), id);
                // If the owner is not cached, all SystemMappings are loaded, but only once per
                // pass. Rows whose owner is still missing after that are dropped.
                if ((sm == null) && !loadedSystemMapping) {
                  dbClassLoadSystemMapping(m_tresosDB, false);
                  loadedSystemMapping = true;
                  sm = (ISystemMapping) pec.getEntity(dbGetType(), id);
                }
                if (sm instanceof SystemMapping) {
                  if (((SystemMapping) sm).m_swcToApplicationPartitionMappings == null) {
                    ((SystemMapping) sm).m_swcToApplicationPartitionMappings =
                        new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
                  }
                  ((SystemMapping) sm).m_swcToApplicationPartitionMappings
                      .put(pair.getLast().getShortName(), pair.getLast());
                  ((SystemMapping) sm).m_dbIsSetSwcToApplicationPartitionMappings
                      .add(pair.getLast());
                }
              }
            }
            // This is set only after every row has been distributed. On a TresosDBException it
            // stays unset, so the next call queries again.
            pec.setLoaded(dbGetType(), 11);
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The map is never null after this call, even when this entity is not persistent or the query
    // failed.
    synchronized (this) {
      if (m_swcToApplicationPartitionMappings == null) {
        m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
      }
    }
  }

  protected void dbSaveSwcToApplicationPartitionMapping(//
      int ref //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swcToApplicationPartitionMappings != null) {
        for (Iterator<ISwcToApplicationPartitionMapping> iter =
            m_swcToApplicationPartitionMappings.values().iterator(); iter.hasNext();) {
          ISwcToApplicationPartitionMapping o = iter.next();
          dbSetSwcToApplicationPartitionMapping(o, ref);
        }
      } else {
        // When the children were never loaded, there is nothing to save. An empty map is
        // installed.
        m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
      }
    }
  }

  protected void setCryptoServiceMappings_(final Map<String, ICryptoServiceMapping> entities) {
    // All old children are removed before the new ones are added. A null argument leaves the
    // mappings empty.
    final Map<String, ? extends ICryptoServiceMapping> oldEntities = getCryptoServiceMappings();
    if (oldEntities != null) {
      for (final ICryptoServiceMapping oldEntity : new ArrayList<ICryptoServiceMapping>(oldEntities.values())) {
        removeCryptoServiceMapping(oldEntity);
      }
    }
    if (entities != null) {
      for (final ICryptoServiceMapping entity : entities.values()) {
        addCryptoServiceMapping(entity);
      }
    }
  }

  protected LinkedHashMap<String, AbstractCryptoServiceMapping> getCryptoServiceMappings_() {
    dbLoadCryptoServiceMapping(false);
    // The cast through Object skips generic checks, and entries are not converted or checked here.
    final Object result = m_cryptoServiceMappings;
    return (LinkedHashMap<String, AbstractCryptoServiceMapping>) result;
  }

  @Override
  public void addCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    // Adding the same instance again is a no-op. A different instance with an existing short name
    // is rejected with code 1.
    if (m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      if (m_cryptoServiceMappings.get(
          cryptoServiceMapping.getShortName()) == cryptoServiceMapping) {
        // return silently if already present
        return;
      } else {
        final IIdentifiableClassEntity parent =
            (IIdentifiableClassEntity) m_cryptoServiceMappings.get(cryptoServiceMapping.getShortName());
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
            "A child with the short name " + cryptoServiceMapping.getShortName() + //$NON-NLS-1$
                " already exists in " + parent.modelGetAsPath()); //$NON-NLS-1$
      }
    }
    // This method never puts the child into m_cryptoServiceMappings itself. The entry is added
    // through nonRecursiveAddCryptoServiceMapping.
    checkAddCryptoServiceMapping(cryptoServiceMapping);
    ((AbstractCryptoServiceMapping) cryptoServiceMapping).nonRecursiveSetSystemMapping(this);
  }

  public void nonRecursiveAddCryptoServiceMapping(
      final ICryptoServiceMapping cryptoServiceMapping) throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    // There is no duplicate check here, and an existing entry with the same short name is
    // overwritten.
    m_cryptoServiceMappings.put(cryptoServiceMapping.getShortName(), cryptoServiceMapping);
    dbSetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  private void checkAddCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    if (cryptoServiceMapping == null) {
      return;
    }
    final IClassEntity newParent = ((IClassEntity) cryptoServiceMapping).modelGetParent();
    // A child that belongs to a TresosDB but has no parent is a root entity and cannot be added.
    if ((cryptoServiceMapping.dbGetTresosDB() != null) && (newParent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child"); //$NON-NLS-1$
    }

    // Both entities must belong to the same TresosDB. The check is skipped when either has none.
    if ((dbGetTresosDB() != null) && //
        (cryptoServiceMapping.dbGetTresosDB() != null) && //
        (dbGetTresosDB() != cryptoServiceMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
          "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
    if (cryptoServiceMapping instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) cryptoServiceMapping);
    }
  }

  @Override
  public void removeCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    // The lookup is by short name only, so a different instance with a stored name removes the
    // stored entry.
    if ( !m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      // return silently if we are already removed
      return;
    }
    m_cryptoServiceMappings.remove(cryptoServiceMapping.getShortName());
    // The back reference is cleared before the database row is detached. The nonRecursive variant
    // does not clear it.
    cryptoServiceMapping.setSystemMapping(null);
    dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  public void nonRecursiveRemoveCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("cryptoServiceMapping.getShortName()", //$NON-NLS-1$
        cryptoServiceMapping.getShortName());
    dbLoadCryptoServiceMapping(false);
    if ( !m_cryptoServiceMappings.containsKey(cryptoServiceMapping.getShortName())) {
      // we are already removed
      return;
    }
    m_cryptoServiceMappings.remove(cryptoServiceMapping.getShortName());
    dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    clearShortNameCache();
  }

  @Internal
  @Deprecated
  public void renameCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping,
      final String newShortName) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceMapping", cryptoServiceMapping); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadCryptoServiceMapping(false);
    // The child must be stored under its current short name, otherwise code 7 is thrown.
    if (m_cryptoServiceMappings.get(cryptoServiceMapping.getShortName()) != cryptoServiceMapping) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
    }
    if (m_cryptoServiceMappings.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the child's
    // position. Neither the child's own short name nor the database is changed here.
    final LinkedHashMap<String, ICryptoServiceMapping> tempMap = //
        new LinkedHashMap<String, ICryptoServiceMapping>(m_cryptoServiceMappings.size());
    for (final ICryptoServiceMapping cryptoServiceMapping2 : m_cryptoServiceMappings.values()) {
      final String shortname =
          cryptoServiceMapping2 == cryptoServiceMapping ? newShortName : cryptoServiceMapping2.getShortName();
      tempMap.put(shortname, cryptoServiceMapping2);
    }
    m_cryptoServiceMappings = tempMap;
    clearShortNameCache();
  }

  protected void unsetAllCryptoServiceMapping() throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    if (m_cryptoServiceMappings == null) {
      return;
    }
    // The loop iterates over a copy, so changes made to the map during the loop do not affect it.
    for (final ICryptoServiceMapping cryptoServiceMapping :
        new ArrayList<ICryptoServiceMapping>(m_cryptoServiceMappings.values())) {
      cryptoServiceMapping.setSystemMapping(null);
      dbUnsetCryptoServiceMapping(cryptoServiceMapping);
    }
    m_cryptoServiceMappings.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICryptoServiceMapping> getCryptoServiceMappings()
      throws TresosDBException {
    dbLoadCryptoServiceMapping(false);
    // The map returned is a read-only view, so later adds and removes show through it.
    return Collections.<String, ICryptoServiceMapping>unmodifiableMap(m_cryptoServiceMappings);
  }

  @Override
  public boolean isCryptoServiceMappingOptional() {
    return true;
  }

  private void dbSetCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping)
      throws TresosDBException {
    // Only saveMode 2 forces an already persistent child to be saved again.
    dbSetCryptoServiceMapping(cryptoServiceMapping, DB_SAVE_BOTH);
  }

  private HashSet<ICryptoServiceMapping> m_dbIsSetCryptoServiceMappings = new HashSet<>(4);

  private void dbSetCryptoServiceMapping(//
      final ICryptoServiceMapping cryptoServiceMapping, //
      final int saveMode //
  ) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        // save to database if it is a new Object or a recursive save is requested
        if ( !cryptoServiceMapping.dbIsPersistent()) {
          ((IPersistentEntity) cryptoServiceMapping).dbSave(m_tresosDB, saveMode);
        } else if (saveMode == 2) {
          ((IPersistentEntity) cryptoServiceMapping).dbSave(m_tresosDB, saveMode);
        }
        // set attribute value in database if not yet set
        if ( !m_dbIsSetCryptoServiceMappings.contains(cryptoServiceMapping)) {
          long other_id = cryptoServiceMapping.dbGetId();
          PreparedStatement ps =
              dbAccessor.getPreparedStatement("SystemMapping_dbSetCryptoServiceMapping"); //$NON-NLS-1$
          try {
            // create prepared statement on demand
            if (ps == null) {
              final PreparedStatement queryString = dbAccessor.createUpdateRow(//
                  "SYS2_CryptoServiceMapping", //$NON-NLS-1$
                  "ID", //
                  null, //
                  new String[] { "SystemMapping_CryptoServiceMapping_ID" }); //$NON-NLS-1$
              ps = dbAccessor.createPreparedStatement("SystemMapping_dbSetCryptoServiceMapping", //$NON-NLS-1$
                  queryString);
            }
            ps.setLong(1, m_dbId);
            ps.setLong(2, other_id);
            dbExecuteUpdate(ps);
            m_dbIsSetCryptoServiceMappings.add(cryptoServiceMapping);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping) {
    if (dbIsPersistent() && cryptoServiceMapping.dbIsPersistent() && //
        m_dbIsSetCryptoServiceMappings.contains(cryptoServiceMapping)) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        long other_id = cryptoServiceMapping.dbGetId();
        PreparedStatement ps =
            dbAccessor.getPreparedStatement("SystemMapping_dbSetCryptoServiceMapping"); //$NON-NLS-1$
        try {
          if ( ps == null ) {
            final PreparedStatement queryString = dbAccessor.createUpdateRow(//
                "SYS2_CryptoServiceMapping", //$NON-NLS-1$
                "ID", //
                null, //
                new String[] { "SystemMapping_CryptoServiceMapping_ID" }); //$NON-NLS-1$
            ps = dbAccessor.createPreparedStatement("SystemMapping_dbSetCryptoServiceMapping", //$NON-NLS-1$
                queryString);
          }
          // NULL as the owner detaches the child row. The statement is shared with
          // dbSetCryptoServiceMapping.
          ps.setNull(1, java.sql.Types.INTEGER );
          ps.setLong(2, other_id);
          dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The child is removed from the set unconditionally, so a later set rewrites the foreign key.
    m_dbIsSetCryptoServiceMappings.remove(cryptoServiceMapping);
  }

	/************************************************************************ 
	 * CryptoServiceMapping:
	 */

	
	/**
	 * Loads the crypto service mappings of every SystemMapping of this type in one query, not only
	 * this one's. Rows owned by other instances are handed to them, and the cache flag then stops
	 * later calls from querying again.
	 */
	protected void dbLoadCryptoServiceMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 12 is this relation's loaded flag and must match the setLoaded call below.
				// With recurse the map is dropped and rebuilt even when the flag is already set.
				if (cache.isLoaded(this.dbGetType(), 12)) {
					if (!recurse) {
						if (m_cryptoServiceMappings == null) {
							m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
						}
						return;
					} else {
						m_cryptoServiceMappings = null;
					}
				}
				// The same list builds the statement and goes to the loader, so both work from one
				// set of columns.
				List<String> dbLoadAttributesCryptoServiceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", "useClientAuthenticationRequest", "useSecurityExtensionRecordSizeLimit" });
				// Statements are cached on the accessor by name and built only on first use.
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadCryptoServiceMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadCryptoServiceMapping", 
							accessor.createSelectRow("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "SystemMapping_CryptoServiceMapping_ID", dbLoadAttributesCryptoServiceMapping.toArray(new String[dbLoadAttributesCryptoServiceMapping.size()])));
					}
					List<Pair<Long, ICryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceMapping>>();
					AbstractCryptoServiceMapping.dbClassLoadIdentifiableAbstractCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesCryptoServiceMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, ICryptoServiceMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_cryptoServiceMappings == null) {
								m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
							}
							m_cryptoServiceMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCryptoServiceMappings.add(entry.getLast());
						} else {
							// Owners missing from the cache trigger a single class-wide load per
							// call. An owner still absent afterwards, or one that is not a
							// SystemMapping, gets no entry for that row.
							ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							if ((other == null) && (!isDbClassLoadSystemMapping)) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_cryptoServiceMappings == null) {
									((SystemMapping) other).m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
								}
								((SystemMapping) other).m_cryptoServiceMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetCryptoServiceMappings.add(entry.getLast());
							}
						}
					}
					// Only reached when loading succeeded. After an exception the flag stays
					// unset, so the next call queries again.
					cache.setLoaded(this.dbGetType(), 12);
					// The short-name lookup cache is cleared after each change to a child map so
					// it cannot return stale entries.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves the map non-null even when the entity is not persistent or loading failed, so
		// callers may dereference it.
		synchronized (this) {
			if (m_cryptoServiceMappings == null) {
				m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
			}
		}
	}
	
	/**
	 * Writes the owner link for every loaded child. A map that was never loaded has nothing to
	 * write and just becomes empty.
	 */
	protected void dbSaveCryptoServiceMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_cryptoServiceMappings != null) {
				for (ICryptoServiceMapping o : m_cryptoServiceMappings.values()) {
					dbSetCryptoServiceMapping(o, ref);
				}
			} else {
				m_cryptoServiceMappings = new LinkedHashMap<String, ICryptoServiceMapping>();
			}
		}
	}
	
	
	
	/************************************************************************ 
	 * ComManagementMapping:
	 */

	protected void setComManagementMappings_(Map<String, IComManagementMapping> comManagementMappings) {
		Map<String, ? extends IComManagementMapping> entities = getComManagementMappings();
		if (entities != null) {
			for (IComManagementMapping entity : new ArrayList<IComManagementMapping>(entities.values())) {
				removeComManagementMapping(entity);
			}
		}
		if (comManagementMappings != null) {
			for (IComManagementMapping entity : comManagementMappings.values()) {
				addComManagementMapping(entity);
			}
		}
	}
	
	/**
	 * Hands out the internal map itself, cast on the assumption that every entry is a
	 * ComManagementMapping.
	 */
	@SuppressWarnings({"cast", "unchecked", "rawtypes"})
	protected LinkedHashMap<String, ComManagementMapping> getComManagementMappings_() {
		dbLoadComManagementMapping(false);
		Object result = m_comManagementMappings;
		return (LinkedHashMap) result;
	}

	/**
	 * The same instance already stored under its short name makes this a no-op. A different
	 * instance under that name is rejected with code 1.
	 */
	@Override
	public void addComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			if (m_comManagementMappings.get(comManagementMapping.getShortName()) == comManagementMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_comManagementMappings.get(comManagementMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + comManagementMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method never puts the child into the map itself; linking is left to the child's
		// nonRecursiveSetSystemMapping.
		checkAddComManagementMapping(comManagementMapping);
		((ComManagementMapping) comManagementMapping).nonRecursiveSetSystemMapping(this);
	}
	
	/**
	 * Puts the child into the map without any checks and writes the owner link. A child with the
	 * same short name replaces the earlier entry.
	 */
	public void nonRecursiveAddComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		dbLoadComManagementMapping(false);
		m_comManagementMappings.put(comManagementMapping.getShortName(), comManagementMapping);
		dbSetComManagementMapping(comManagementMapping);
		clearShortNameCache();
	}

	/**
	 * A null argument passes silently. A root entity that already belongs to a TresosDB is
	 * rejected, and so is a child from a different TresosDB instance.
	 */
	private void checkAddComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		if (comManagementMapping == null) {
			return;
		}
		// a persisted root entity cannot become a child
		IClassEntity parent = ((IClassEntity) comManagementMapping).modelGetParent();
		if ((comManagementMapping.dbGetTresosDB() != null) && (parent == null)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// check if elements belong to same TresosDB
		if ((this.dbGetTresosDB() != null) && (comManagementMapping.dbGetTresosDB() != null) && (this.dbGetTresosDB() != comManagementMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (comManagementMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) comManagementMapping);
		}
	}

	/**
	 * Lookup is by short name, so a name not in the map is a no-op. The child is also told to drop
	 * its owner, which nonRecursiveRemoveComManagementMapping does not do.
	 */
	@Override
	public void removeComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			m_comManagementMappings.remove(comManagementMapping.getShortName());
			comManagementMapping.setSystemMapping(null);
			dbUnsetComManagementMapping(comManagementMapping);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("comManagementMapping.getShortName()", comManagementMapping.getShortName());
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings.containsKey(comManagementMapping.getShortName())) {
			m_comManagementMappings.remove(comManagementMapping.getShortName());
			dbUnsetComManagementMapping(comManagementMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Only the key in this map changes, not the child's own short name or the database. A new map
	 * is built so the children keep their order.
	 */
	@Deprecated
	@Internal
	public void renameComManagementMapping(IComManagementMapping comManagementMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("comManagementMapping", comManagementMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadComManagementMapping(false);
		// The argument must be the exact instance stored under its current name.
		if (m_comManagementMappings.get(comManagementMapping.getShortName()) != comManagementMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_comManagementMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IComManagementMapping> newComManagementMappings = new LinkedHashMap<String, IComManagementMapping>(m_comManagementMappings.size());
		for (IComManagementMapping child : m_comManagementMappings.values()) {
			String shortname = (child == comManagementMapping) ? newShortName : child.getShortName();
			newComManagementMappings.put(shortname, child);
		}
		m_comManagementMappings = newComManagementMappings;
		clearShortNameCache();
	}

	protected void unsetAllComManagementMapping() throws TresosDBException {
		dbLoadComManagementMapping(false);
		if (m_comManagementMappings == null) {
			return;
		}
		// Works on a copy, so changes made to the map while children are unlinked do not break the
		// loop.
		for (IComManagementMapping comManagementMapping : new ArrayList<IComManagementMapping>(m_comManagementMappings.values())) {
			comManagementMapping.setSystemMapping(null);
			dbUnsetComManagementMapping(comManagementMapping);
		}
		m_comManagementMappings.clear();
		clearShortNameCache();
	}

	/**
	 * The returned view is read-only but live: later changes to this entity show through it.
	 */
	@Override
	public Map<String, ? extends IComManagementMapping> getComManagementMappings() throws TresosDBException {
		dbLoadComManagementMapping(false);
		return Collections.unmodifiableMap(m_comManagementMappings);
	}

	/**
	 * This relation is always optional.
	 */
	@Override
	public boolean isComManagementMappingOptional() {
		return true;
	}

	/** helpers for ComManagementMapping */

	private void dbSetComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException {
		dbSetComManagementMapping(comManagementMapping, DB_SAVE_BOTH);
	}

	private HashSet<IComManagementMapping> m_dbIsSetComManagementMappings = new HashSet<IComManagementMapping>(4);
	
	/**
	 * A child that is not yet persistent is saved first so it has an id for the link. A ref of 2
	 * re-saves it even when it is already persistent.
	 */
	private void dbSetComManagementMapping(IComManagementMapping comManagementMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!comManagementMapping.dbIsPersistent()) {
					((IPersistentEntity) comManagementMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) comManagementMapping).dbSave(m_tresosDB, ref);
				}
				// The set records children whose link column already points here, so each link is
				// written at most once. Failures are queued rather than thrown, and the child is
				// then not recorded.
				if (!m_dbIsSetComManagementMappings.contains(comManagementMapping)) {
					long otherId = (comManagementMapping).dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetComManagementMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetComManagementMapping", accessor.createUpdateRow("SYS2_ComManagementMapping", "ID", null, new String[] { "SystemMapping_ComManagementMapping_ID" }));
						}
						// Parameter 1 is the owner id written into the link column; parameter 2
						// selects the child row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetComManagementMappings.add(comManagementMapping);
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
	 * Issues the update only for links this instance recorded, and shares the statement with
	 * dbSetComManagementMapping. A null in parameter 1 clears the owner. The child is dropped from
	 * the set in every case.
	 */
	private void dbUnsetComManagementMapping(IComManagementMapping comManagementMapping) {
		if (dbIsPersistent()) {
			if (comManagementMapping.dbIsPersistent()) {
				if (m_dbIsSetComManagementMappings.contains(comManagementMapping)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						long otherId = comManagementMapping.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetComManagementMapping");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("SystemMapping_dbSetComManagementMapping", accessor.createUpdateRow("SYS2_ComManagementMapping", "ID", null, new String[] { "SystemMapping_ComManagementMapping_ID" }));
							}
							query.setNull(1, java.sql.Types.INTEGER);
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
		}
		m_dbIsSetComManagementMappings.remove(comManagementMapping);
	}
	
	/**
	 * Same scheme as dbLoadCryptoServiceMapping, using flag slot 13 and no type column.
	 */
	protected void dbLoadComManagementMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 13)) {
					if (!recurse) {
						if (m_comManagementMappings == null) {
							m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
						}
						return;
					} else {
						m_comManagementMappings = null;
					}
				}
				List<String> dbLoadAttributesComManagementMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadComManagementMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadComManagementMapping", accessor.createSelectRow("SYS2_ComManagementMapping", "ID", null, "SystemMapping_ComManagementMapping_ID", dbLoadAttributesComManagementMapping.toArray(new String[dbLoadAttributesComManagementMapping.size()])));
					}
					List<Pair<Long, IComManagementMapping>> referencedIds = new ArrayList<Pair<Long, IComManagementMapping>>();
					ComManagementMapping.dbClassLoadIdentifiableComManagementMapping(m_tresosDB, query, dbLoadAttributesComManagementMapping, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IComManagementMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_comManagementMappings == null) {
								m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
							}
							m_comManagementMappings.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetComManagementMappings.add(entry.getLast());
						} else {
							ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							// At most one class-wide load per call, however many owners are
							// missing.
							if ((other == null) && (!isDbClassLoadSystemMapping)) {
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_comManagementMappings == null) {
									((SystemMapping) other).m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
								}
								((SystemMapping) other).m_comManagementMappings.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetComManagementMappings.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_comManagementMappings == null) {
				m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
			}
		}
	}
	
	protected void dbSaveComManagementMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_comManagementMappings != null) {
				for (IComManagementMapping o : m_comManagementMappings.values()) {
					dbSetComManagementMapping(o, ref);
				}
			} else {
				m_comManagementMappings = new LinkedHashMap<String, IComManagementMapping>();
			}
		}
	}

	
	
	/************************************************************************ 
	 * SoftwareClusterToResourceMapping:
	 */

	protected void setSoftwareClusterToResourceMappings_(Map<String, ICpSoftwareClusterToResourceMapping> softwareClusterToResourceMappings) {
		Map<String, ? extends ICpSoftwareClusterToResourceMapping> entities = getSoftwareClusterToResourceMappings();
		if (entities != null) {
			for (ICpSoftwareClusterToResourceMapping entity : new ArrayList<ICpSoftwareClusterToResourceMapping>(entities.values())) {
				removeSoftwareClusterToResourceMapping(entity);
			}
		}
		if (softwareClusterToResourceMappings != null) {
			for (ICpSoftwareClusterToResourceMapping entity : softwareClusterToResourceMappings.values()) {
				addSoftwareClusterToResourceMapping(entity);
			}
		}
	}
	
	@SuppressWarnings({"cast", "unchecked", "rawtypes"})
	protected LinkedHashMap<String, CpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings_() {
		dbLoadSoftwareClusterToResourceMapping(false);
		Object result = m_softwareClusterToResourceMappings;
		return (LinkedHashMap) result;
	}

	/**
	 * Same rules as addComManagementMapping: the same instance is a no-op and a name clash throws
	 * code 1.
	 */
	@Override
	public void addSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName());
		dbLoadSoftwareClusterToResourceMapping(false);
		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName())) {
			if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) == softwareClusterToResourceMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + softwareClusterToResourceMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		((CpSoftwareClusterToResourceMapping) softwareClusterToResourceMapping).nonRecursiveSetSystemMapping(this);
	}
	
	/**
	 * Same as nonRecursiveAddComManagementMapping: no checks, and an entry with the same short
	 * name is replaced.
	 */
	public void nonRecursiveAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
		dbLoadSoftwareClusterToResourceMapping(false);
		m_softwareClusterToResourceMappings.put(softwareClusterToResourceMapping.getShortName(), softwareClusterToResourceMapping);
		dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		clearShortNameCache();
	}

	//#region Variables



	//#endregion

	//#region Methods


	private void checkAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		// A null child passes the checks without error.
		if (softwareClusterToResourceMapping == null)
		{
			return;
		}

		final IClassEntity parent = ((IClassEntity) softwareClusterToResourceMapping).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is treated as a root entity and
		// refused.
		if (softwareClusterToResourceMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}

		// The cross-database check applies only when both sides belong to a TresosDB.
		if (dbGetTresosDB() != null && softwareClusterToResourceMapping.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != softwareClusterToResourceMapping.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}

		if (softwareClusterToResourceMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) softwareClusterToResourceMapping);
		}
	}

	@Override
	public  void removeSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName()); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		// Lookup is by short name alone. Whatever entry has that name is removed, and the
		// argument's back-reference is then cleared.
		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName()))
		{
			m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
			// Only the recursive variant clears the child's back-reference. The non-recursive one
			// below leaves it as is.
			softwareClusterToResourceMapping.setSystemMapping(null);
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName()); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName()))
		{
			m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
			clearShortNameCache();
		}
	}


	@Internal
	@Deprecated
	public void renameSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		// The child must be the exact instance stored under its current short name.
		if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) != softwareClusterToResourceMapping)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
		}

		// This also rejects renaming a child to the name it already has, since that key is
		// present.
		if (m_softwareClusterToResourceMappings.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// The map is rebuilt so the renamed child keeps its position; remove plus put would move
		// it to the end. Example: keys A, B, C with B renamed to X become A, X, C.
		final LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> newSoftwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>(m_softwareClusterToResourceMappings.size());

		for (ICpSoftwareClusterToResourceMapping child : m_softwareClusterToResourceMappings.values())
		{
			final String shortname =  (child == softwareClusterToResourceMapping) ? newShortName : child.getShortName();
			newSoftwareClusterToResourceMappings.put(shortname, child);
		}

		m_softwareClusterToResourceMappings = newSoftwareClusterToResourceMappings;

		clearShortNameCache();
	}


	protected  void unsetAllSoftwareClusterToResourceMapping() throws TresosDBException
	{
		dbLoadSoftwareClusterToResourceMapping(false);

		// Nothing to unset if the map was never created.
		if (m_softwareClusterToResourceMappings == null)
		{
			return;
		}

		// iterate over a copy, since the calls below may change the map
		for (ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping : new ArrayList<ICpSoftwareClusterToResourceMapping>(m_softwareClusterToResourceMappings.values()))
		{
			softwareClusterToResourceMapping.setSystemMapping(null);
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		}

		m_softwareClusterToResourceMappings.clear();
		clearShortNameCache();
	}


	@Override
	public Map<String, ? extends ICpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings() throws TresosDBException
	{
		dbLoadSoftwareClusterToResourceMapping(false);
		// A read-only view, so changes have to go through the add and remove methods, which keep
		// the database link and short-name cache in step.
		return Collections.unmodifiableMap(m_softwareClusterToResourceMappings);
	}


	@Override
	public boolean isSoftwareClusterToResourceMappingOptional()
	{
		// Always true, so an empty collection is valid.
		return true;
	}

	private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		// Uses ref 3 when no ref is given.
		dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping, DB_SAVE_BOTH);
	}

	// contains all attached SoftwareClusterToResourceMappings
	private HashSet<ICpSoftwareClusterToResourceMapping> m_dbIsSetSoftwareClusterToResourceMappings = new HashSet<ICpSoftwareClusterToResourceMapping>(4);

	 private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, int ref) throws TresosDBException
	 {
		  if (dbIsPersistent())
		  {
			  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			  // The prepared statement is fetched from the accessor by name and shared, so binding
			  // and executing must happen under the accessor lock.
			  synchronized (accessor) {
				  // An unsaved child is saved first so that dbGetId returns its row ID. An already
				  // persistent child is saved again only when ref is 2.
				  if (!softwareClusterToResourceMapping.dbIsPersistent())
				  {
					  ((IPersistentEntity) softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
				  }
				  else
				  {
					  if (ref == DB_SAVE_ASSOCIATIONS)
					  {
						  ((IPersistentEntity) softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
					  }
				  }

				  // The set records children whose foreign key is already written, so saving twice
				  // runs the UPDATE only once.
				  if (!m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping))
				  {
					  long otherId = softwareClusterToResourceMapping.dbGetId();

					  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping"); //$NON-NLS-1$
					  try
					  {
						  if (query == null)
						  {
							  query = accessor.createPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping", accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "SystemMapping_SoftwareClusterToResourceMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						  }

					  // Parameter 1 is the new foreign-key value and parameter 2 is the child's
					  // ID, which selects the row to update.
					  query.setLong(1, m_dbId);
					  query.setLong(2, otherId);

					  dbExecuteUpdate(query);

					  // Reached only when the update did not throw. After a failure the child
					  // stays untracked, so the next save tries again.
					  m_dbIsSetSoftwareClusterToResourceMappings.add(softwareClusterToResourceMapping);
					  }
					  catch (SQLException e)
					  {
						  // Database errors are queued on the TresosDB rather than thrown, so
						  // callers of add, remove and save do not see them directly.
						  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					  }
					  catch (TresosDBException e)
					  {
						  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				 	  }
				  }
			  }
		  }
	 }

	 private void dbUnsetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping)
	 {
		  // The UPDATE runs only when both sides are persistent and the link was recorded as
		  // written.
		  if (dbIsPersistent() && softwareClusterToResourceMapping.dbIsPersistent())
		  {
			  if (m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping))
			  {
				  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				  synchronized (accessor) {
					  long otherId = softwareClusterToResourceMapping.dbGetId();

					  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping"); //$NON-NLS-1$
					  try
					  {
						  if (query == null)
						  {
							  query = accessor.createPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping", accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "SystemMapping_SoftwareClusterToResourceMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						  }

					  // Clears the child's foreign key by binding SQL NULL as the new value.
					  query.setNull(1, 4);
					  query.setLong(2, otherId);

					  dbExecuteUpdate(query);
					  }
					  catch (SQLException e)
					  {
						  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					  }
					  catch (TresosDBException e)
					  {
						  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				 	  }
				  }
			  }
		  }

		  // Always untracked, even when nothing was written or the update failed, so a later set
		  // writes the link again.
		  m_dbIsSetSoftwareClusterToResourceMappings.remove(softwareClusterToResourceMapping);
	 }

	 protected void dbLoadSoftwareClusterToResourceMapping(boolean recurse)
	 {
		  if (dbIsPersistent())
		  {
			  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			  PersistentEntityCache cache = accessor.getPersistentEntityCache();
			  synchronized (accessor)
			  {
				  // Children of every SystemMapping are loaded by one class-wide query. Once the
				  // cache marks it loaded, a non-recursive call only ensures the map exists and
				  // returns. A recursive call drops the map and runs the query again.
				  if (cache.isLoaded(dbGetType(), 14))
				  {
					  if (!recurse)
					  {
						  if (m_softwareClusterToResourceMappings == null)
						  {
							  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
						  }

						  return;
					  }

					  m_softwareClusterToResourceMappings = null;
				  }

				  // The select returns these columns in this order.
				  List<String> dbLoadAttributesSoftwareClusterToResourceMapping = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSoftwareClusterToResourceMapping"); //$NON-NLS-1$
				  try
				  {
					  if (query == null)
					  {
						  query = accessor.createPreparedStatement("SystemMapping_dbLoadSoftwareClusterToResourceMapping", accessor.createSelectRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, "SystemMapping_SoftwareClusterToResourceMapping_ID", dbLoadAttributesSoftwareClusterToResourceMapping.toArray(new String[dbLoadAttributesSoftwareClusterToResourceMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					  }

					  // Each pair holds the owner ID read from the row and the loaded child.
					  List<Pair<Long, ICpSoftwareClusterToResourceMapping>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterToResourceMapping>>();
					  CpSoftwareClusterToResourceMapping.dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(m_tresosDB, query, dbLoadAttributesSoftwareClusterToResourceMapping, recurse, referencedIds);

				  // Ensures dbClassLoadSystemMapping runs at most once per load, however many rows
				  // name an owner that is not in the cache yet.
				  boolean isDbClassLoadSystemMapping = false;
				  for (Pair<Long, ICpSoftwareClusterToResourceMapping> entry : referencedIds)
				  {
					  long id = entry.getFirst();
					  if (id == m_dbId)
					  {
						  if (m_softwareClusterToResourceMappings == null)
						  {
							  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
						  }

						  m_softwareClusterToResourceMappings.put(entry.getLast().getShortName(), entry.getLast());

						  // Loaded children already carry this entity's ID in their row. Marking
						  // them here keeps dbSave from issuing the same UPDATE again.
						  m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
					  }
					  else
					  {
						  // A row owned by another SystemMapping goes into that owner's map, so
						  // the one query fills every instance. If the owner still cannot be found
						  // after the class load, the row is dropped.
						  ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);

						  if (other == null)
						  {
							  if (!isDbClassLoadSystemMapping)
							  {
								  dbClassLoadSystemMapping(m_tresosDB, false);
								  isDbClassLoadSystemMapping = true;
								  other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							  }
						  }

						  if (other instanceof SystemMapping)
						  {
							  if (((SystemMapping) other).m_softwareClusterToResourceMappings == null)
							  {
								  ((SystemMapping) other).m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
							  }

							  ((SystemMapping) other).m_softwareClusterToResourceMappings.put(entry.getLast().getShortName(), entry.getLast());

							  ((SystemMapping) other).m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
						  }
					  }
				  }

				  // Set only after every row is distributed, so later calls on any instance of
				  // this type skip the query.
				  cache.setLoaded(dbGetType(), 14);

				  clearShortNameCache();
				  }
				  catch (TresosDBException e)
				  {
					  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				  }
			  }
	 }
		  synchronized (this) {
			  if (m_softwareClusterToResourceMappings == null)
			  {
				  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
			  }
		  }

	}

	/**
	 * Writes the foreign key of every child; a null map is replaced by an empty one.
	 */
	protected void dbSaveSoftwareClusterToResourceMapping(int ref) throws TresosDBException
	 {
	  if (dbIsPersistent() )
	  {
		  if (m_softwareClusterToResourceMappings != null)
		  {
		    for (ICpSoftwareClusterToResourceMapping o : m_softwareClusterToResourceMappings.values())
			{
				    dbSetSoftwareClusterToResourceMapping(o, ref);
		    }
		    }
		    else
		    {
				m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
			}
		  }
   }


	/**
	 * Replaces the whole collection: every current child is removed first, then each new one is
	 * added. A null argument just empties it.
	 */
	protected void setResourceToApplicationPartitionMappings_(Map<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> resourceToApplicationPartitionMappings)
	{
		final Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> entities = getResourceToApplicationPartitionMappings();
		if (entities != null)
		{
			for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : new ArrayList<ICpSoftwareClusterResourceToApplicationPartitionMapping>(entities.values()))
			{
				removeResourceToApplicationPartitionMapping(entity);
			}
		}

		if (resourceToApplicationPartitionMappings != null)
		{
			for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : resourceToApplicationPartitionMappings.values())
			{
				addResourceToApplicationPartitionMapping(entity);
			}
		}
	}


	protected LinkedHashMap<String, CpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings_()
	{
		dbLoadResourceToApplicationPartitionMapping(false);
		// An unchecked cast through Object. Reading the result fails with ClassCastException if an
		// entry is not a CpSoftwareClusterResourceToApplicationPartitionMapping.
		return (LinkedHashMap<String, CpSoftwareClusterResourceToApplicationPartitionMapping>)(Object)m_resourceToApplicationPartitionMappings;
	}


	@Override
	public void addResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		// Adding the same instance again does nothing. A different instance with the same short
		// name is rejected, and the message gives the path of the existing child.
		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) == resourceToApplicationPartitionMapping)
			{
				return;
			}

			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + resourceToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		checkAddResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);

		((CpSoftwareClusterResourceToApplicationPartitionMapping) resourceToApplicationPartitionMapping).nonRecursiveSetSystemMapping(this);
	}

	/**
	 * Does no null or duplicate check. An existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		dbLoadResourceToApplicationPartitionMapping(false);

		m_resourceToApplicationPartitionMappings.put(resourceToApplicationPartitionMapping.getShortName(), resourceToApplicationPartitionMapping);

		dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);

		clearShortNameCache();
	}


	private void checkAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		if (resourceToApplicationPartitionMapping == null)
		{
			return;
		}

		final IClassEntity parent = ((IClassEntity) resourceToApplicationPartitionMapping).modelGetParent();
		if (resourceToApplicationPartitionMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}

		if (dbGetTresosDB() != null && resourceToApplicationPartitionMapping.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != resourceToApplicationPartitionMapping.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}

		if (resourceToApplicationPartitionMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) resourceToApplicationPartitionMapping);
		}
	}

	@Override
	public void removeResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
			resourceToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	//#endregion

	@Deprecated
	@Internal
	public void renameResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, String newShortName) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		// The short name has to be unique.
		dbLoadResourceToApplicationPartitionMapping(false);
		// Check if the entity is a child.
		if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) != resourceToApplicationPartitionMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_resourceToApplicationPartitionMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Update the data in the data structure. This is an in-memory operation.
		LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> newResourceToApplicationPartitionMappings = 
				new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>(m_resourceToApplicationPartitionMappings.size());
		// A new map is built so the renamed child keeps its position; removing and re-putting in a
		// LinkedHashMap would move it to the end. Example: children a, b, c with b renamed to x
		// give a, x, c.
		for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : m_resourceToApplicationPartitionMappings.values()) {
			String shortname = child == resourceToApplicationPartitionMapping ? newShortName : child.getShortName(); 
			newResourceToApplicationPartitionMappings.put(shortname, child);
		}
		// Replace the children map
		m_resourceToApplicationPartitionMappings = newResourceToApplicationPartitionMappings;
		// Only the map key changes in this method; neither the child's own short name nor the
		// database is touched here.
		clearShortNameCache();
	}

	/**
	 * After this, the map is empty and every child has a null system mapping.
	 */
	protected void unsetAllResourceToApplicationPartitionMapping() throws TresosDBException {
		dbLoadResourceToApplicationPartitionMapping(false);
		if (m_resourceToApplicationPartitionMappings == null) {
			return;
		}
		// Clear the attribute in all children. Also sets the system mapping within the children to null
		for (ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping : new ArrayList<ICpSoftwareClusterResourceToApplicationPartitionMapping>(m_resourceToApplicationPartitionMappings.values())) {
			resourceToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
		}
		// The map is cleared only after every child has been unset.
		m_resourceToApplicationPartitionMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings() throws TresosDBException {
		dbLoadResourceToApplicationPartitionMapping(false);
		return Collections.unmodifiableMap(m_resourceToApplicationPartitionMappings);
	}

	/**
	 * The children are optional, so an empty map is valid.
	 */
	@Override
	public boolean isResourceToApplicationPartitionMappingOptional() {
		return true;
	}

	private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
		// Connects the child using save mode 3.
		dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping, DB_SAVE_BOTH);
	}

	/**
	 * A Set containing all elements (resourceToApplicationPartitionMappings) that have been set into the database within the current instance of the class.
	 * @see #dbLoadResourceToApplicationPartitionMapping(boolean)
	 */
	private HashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> m_dbIsSetResourceToApplicationPartitionMappings = new HashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping>(4);

	/**
	 * Connects the resourceToApplicationPartitionMapping in the database table.
	 * Note: This function does not call the regular callbacks.
	 * @param resourceToApplicationPartitionMapping the element that shall be connected to the database
	 * @param ref the save mode passed on when the element is saved
	 * @throws TresosDBException
	 */
	private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached on the shared accessor; binding and executing under
			// its lock keeps another thread from rebinding the same statement in between.
			synchronized (accessor) {
				// 
				// If the resourceToApplicationPartitionMapping is not persistent in the database,
				// it has to be inserted into the database first. 
 				if (!resourceToApplicationPartitionMapping.dbIsPersistent()) {
					((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				}
 				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				}
				// The helper set makes the foreign key update run at most once per child for this
				// instance.
				if (!m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
					// If element resourceToApplicationPartitionMapping was already set in the database then we
					// skip this operation.
					// Get id of element to be inserted
					long otherId = resourceToApplicationPartitionMapping.dbGetId();
					// Create (or get predefined) prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null, 
											new String[] {"SystemMapping_ResourceToApplicationPartitionMapping_ID"})); //$NON-NLS-1$
						}
						// Bind id of the instance to the prepared statement.
						query.setLong(1, this.m_dbId);
						// Bind id of the element to be inserted to the prepared statement
						query.setLong(2, otherId);
						// Finally execute the query
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeded, so a failed
						// update is tried again on the next save.
						m_dbIsSetResourceToApplicationPartitionMappings.add(resourceToApplicationPartitionMapping);
					} catch (SQLException e) {
						// Database errors are queued on the tresos database and not thrown, so the
						// caller carries on as if the update worked.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}

	/**
	 * The update runs only when both sides are persistent and the link was recorded; the helper
	 * set entry is removed in every case.
	 */
	private void dbUnsetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) {
		if (dbIsPersistent() && 
			resourceToApplicationPartitionMapping.dbIsPersistent() && 
			m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Get id of element to be disconnected
				long otherId = resourceToApplicationPartitionMapping.dbGetId();
				// Create (or get predefined) prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										null, 
										new String[] {"SystemMapping_ResourceToApplicationPartitionMapping_ID"})); //$NON-NLS-1$
					}
					// Clear the reference to this instance.
					query.setNull(1, java.sql.Types.INTEGER);
					// Bind id of the element to be disconnected to the prepared statement
					query.setLong(2, otherId);
					// Finally execute the query
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		} // if
		//
		// Update internal data structure
		//
		m_dbIsSetResourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping);
	}

	/**
	 * To load the resourceToApplicationPartitionMappings of this instance from the database.
	 * If recurse is <code>false</code> and they are loaded already then nothing will happen,
	 * if recurse is <code>true</code> then the children will be reloaded anyway.
	 * @param recurse If <code>true</code> then the children will be loaded recursively as well.
	 */
	protected void dbLoadResourceToApplicationPartitionMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If this is loaded already and no recursion is needed then stop it. 
				if (cache.isLoaded(this.dbGetType(), 15)) {
					if (!recurse) {
						if (m_resourceToApplicationPartitionMappings == null) {
							// All data has been loaded, the children did not exist. Ini the attribute
							m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
						}
						return;
					} else {
						// reset the content by dropping the old children.
						m_resourceToApplicationPartitionMappings = null;
					}
				}
				// Get list of fields that are relevant for the load of the resourceToApplicationPartitionMapping.
				List<String> dbLoadAttributesResourceToApplicationPartitionMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadResourceToApplicationPartitionMapping"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadResourceToApplicationPartitionMapping", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										null, 
										"SystemMapping_ResourceToApplicationPartitionMapping_ID", //$NON-NLS-1$
										dbLoadAttributesResourceToApplicationPartitionMapping.toArray(new String[dbLoadAttributesResourceToApplicationPartitionMapping.size()])));
					}
					// The query does not need to bind any parameters.
					//
					// Load list of resourceToApplicationPartitionMappings
					//
					List<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>>(); // First element is the id of the owning system mapping, last element is the loaded mapping.
					// One unbound query returns the mappings of every system mapping in the table,
					// so a single call fills the maps of all cached system mappings, not just this
					// one.
					CpSoftwareClusterResourceToApplicationPartitionMapping.dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesResourceToApplicationPartitionMapping, recurse, referencedIds);
					//
					boolean isDbClassLoadSystemMapping = false;
					// Each pair holds the owner's ID first and the loaded mapping last; rows owned
					// by other instances are handed to those instances so the class-wide load is
					// not repeated for them.
					for (Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping> entry : referencedIds) {
						// If the owner id of the fetched element is the id of this instance then we connect it
						// as child of this instance, otherwise as child of the owning system mapping.
						long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (m_resourceToApplicationPartitionMappings == null) {
								m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
							}
							// Entries are keyed by short name, so if two rows share an owner and a
							// short name the later row replaces the earlier value.
							m_resourceToApplicationPartitionMappings.put(entry.getLast().getShortName(), entry.getLast());
							// Set up the helper set for element deletion.
							m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
						} else {
							// 
							// The element belongs to another system mapping. Look it up in the cache and load
							// the system mappings once if it is not there.
							//
							ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
							// The system mappings are loaded at most once per call, however many
							// unknown owner IDs appear; later misses just check the cache again.
							if (other == null && !isDbClassLoadSystemMapping) {
								// Cannot find it in the cache. Load the system mappings, but only once.
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								// Re-check the cache
								other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
							}
							// The instanceof test also covers a null lookup, so a row whose owner
							// is still not in the cache after the load is dropped without error.
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_resourceToApplicationPartitionMappings == null) {
									((SystemMapping)other).m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
								}
								((SystemMapping)other).m_resourceToApplicationPartitionMappings.put(entry.getLast().getShortName(), entry.getLast());
								// Set up the helper set for element deletion.
								((SystemMapping)other).m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
							}
						} 
					}
					// The loaded flag is set only after every row has been placed; if the load
					// throws, the flag stays unset and the next call runs the query again.
					cache.setLoaded(this.dbGetType(), 15);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// in case of a error report it...
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} // catch
			} // synchronized
		}
		// This also runs when the instance is not persistent, so after this method the map is
		// never null and callers may dereference it directly.
		synchronized (this) {
			// There are no children for this instance, so at least set the map in the instance.
			if (m_resourceToApplicationPartitionMappings == null) {
				m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
			}
		}
	}

	/**
	 * To save all resourceToApplicationPartitionMappings of this instance into the database by writing the foreign
	 * key in the children's table.
	 * @param ref the save mode passed on when the children are saved
	 * @throws TresosDBException
	 */
	protected void dbSaveResourceToApplicationPartitionMapping(int ref) throws TresosDBException {
		// A null map here means the children were never loaded, so there is nothing to write and
		// the map is set to empty.
		if (dbIsPersistent()) {
			// Get all children.
			if (m_resourceToApplicationPartitionMappings != null) {
				// This will save all new elements into the database and connect them to this instance.
				for (ICpSoftwareClusterResourceToApplicationPartitionMapping o : m_resourceToApplicationPartitionMappings.values()) {
					dbSetResourceToApplicationPartitionMapping(o, ref);
				}
			} else {
				// We have no children, ini the children map.
				m_resourceToApplicationPartitionMappings = new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
			}
		}
	}


	/**
	 * Existing children are removed first and the new ones added after; a null map only removes.
	 */
	protected void setSwClusterMappings_(Map<String, ICpSoftwareClusterToEcuInstanceMapping> swClusterMappings) {
		// remove all existing children first
		Map<String, ? extends ICpSoftwareClusterToEcuInstanceMapping> entities = getSwClusterMappings();
		if (entities != null) {
			// iterate over a copy, removing changes the underlying map
			for (ICpSoftwareClusterToEcuInstanceMapping entity: new ArrayList<ICpSoftwareClusterToEcuInstanceMapping>(entities.values())) {
				removeSwClusterMapping(entity);
			}
		}
		// add all new children then
		if (swClusterMappings != null) {
			for (ICpSoftwareClusterToEcuInstanceMapping entity: swClusterMappings.values()) {
				addSwClusterMapping(entity);
			}
		}
	}

	protected LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping> getSwClusterMappings_() {
		this.dbLoadSwClusterMapping(false); 
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping> result = (LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping>)(Object)m_swClusterMappings;
		return result;
	}

	@Override
	public void addSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		// The short name has to be unique.
		dbLoadSwClusterMapping(false);
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			// Adding the same instance again is a no-op; a different instance with that short name
			// is rejected with code 1.
			if (m_swClusterMappings.get(swClusterMapping.getShortName()) == swClusterMapping) {
				// Ignore it
				return;
			} else {
				// throw an exception
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swClusterMappings.get(swClusterMapping.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + swClusterMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// All checks run before this instance is set as the child's parent, so a rejected child
		// stays unchanged.
		checkAddSwClusterMapping(swClusterMapping);
		// Set this instance as parent of the child.
		((CpSoftwareClusterToEcuInstanceMapping)swClusterMapping).nonRecursiveSetSystemMapping(this);
	}

	/**
	 * Adds the child to this instance and connects it in the database without setting this instance as
	 * parent of the child.
	 * @param swClusterMapping the child to be added
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		dbLoadSwClusterMapping(false);
		// Update the data structure. This is an in-memory operation.
		m_swClusterMappings.put(swClusterMapping.getShortName(), swClusterMapping);
		// Connect it in the database.
		dbSetSwClusterMapping(swClusterMapping);
		clearShortNameCache();
	}

	/**
	 * To check the preconditions that has to hold to add 'swClusterMapping'.
	 * The check fails if
	 * <ul>
	 * <li>swClusterMapping is in a database but has no parent.</li>
	 * <li>swClusterMapping and this instance are in different tresos databases.</li>
	 * <li>the short name of swClusterMapping cannot be added as a new child.</li>
	 * </ul>
	 * @param swClusterMapping Child to be checked.
	 * @throws TresosDBException The check failed.
	 */
	private void checkAddSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException { 
		// Null is accepted and passes every check.
		if (swClusterMapping == null) {
			// Nothing to add. It's okay.
			return;
		}
		IClassEntity parent = ((IClassEntity)swClusterMapping).modelGetParent();
		// A child that belongs to a database but has no parent is a root and cannot become a
		// child.
		if (swClusterMapping.dbGetTresosDB() != null && parent == null) { // this is a case of add root! 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && swClusterMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != swClusterMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swClusterMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swClusterMapping);
		}
	}

	@Override
	public void removeSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		dbLoadSwClusterMapping(false);
		// Matching is by short name only, so an entry with that name is removed even if it is a
		// different object.
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			m_swClusterMappings.remove(swClusterMapping.getShortName());
			// The entry leaves the map before setSystemMapping(null), so if that call comes back
			// into this class, the containsKey check finds no entry.
			swClusterMapping.setSystemMapping(null);
			dbUnsetSwClusterMapping(swClusterMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child without clearing its own system mapping reference.
	 */
	public void nonRecursiveRemoveSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		dbLoadSwClusterMapping(false);
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			m_swClusterMappings.remove(swClusterMapping.getShortName());
			dbUnsetSwClusterMapping(swClusterMapping);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping, String newShortName) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		// The short name has to be unique.
		dbLoadSwClusterMapping(false);
		// Check if the entity is a child.
		if (m_swClusterMappings.get(swClusterMapping.getShortName()) != swClusterMapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_swClusterMappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Update the data in the data structure. This is an in-memory operation.
		LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> newSwClusterMappings = 
				new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>(m_swClusterMappings.size());
		for (ICpSoftwareClusterToEcuInstanceMapping child : m_swClusterMappings.values()) {
			String shortname = child == swClusterMapping ? newShortName : child.getShortName(); 
			newSwClusterMappings.put(shortname, child);
		}
		// Replace the children map
		m_swClusterMappings = newSwClusterMappings;
		clearShortNameCache();
	}

	protected void unsetAllSwClusterMapping() throws TresosDBException {
		dbLoadSwClusterMapping(false);
		if (m_swClusterMappings == null) {
			return;
		}
		// Clear the attribute in all children. Also sets the system mapping within the children to null
		for (ICpSoftwareClusterToEcuInstanceMapping swClusterMapping : new ArrayList<ICpSoftwareClusterToEcuInstanceMapping>(m_swClusterMappings.values())) {
			swClusterMapping.setSystemMapping(null);
			dbUnsetSwClusterMapping(swClusterMapping);
		}
		m_swClusterMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICpSoftwareClusterToEcuInstanceMapping> getSwClusterMappings() throws TresosDBException {
		dbLoadSwClusterMapping(false);
		return Collections.unmodifiableMap(m_swClusterMappings);
	}

	@Override
	public boolean isSwClusterMappingOptional() {
		return true;
	}

	private void dbSetSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		dbSetSwClusterMapping(swClusterMapping, DB_SAVE_BOTH);
	}

	/**
	 * A Set containing all elements (swClusterMappings) that have been set into the database within the current instance of the class.
	 * @see #dbLoadSwClusterMapping(boolean)
	 */
	private HashSet<ICpSoftwareClusterToEcuInstanceMapping> m_dbIsSetSwClusterMappings = new HashSet<ICpSoftwareClusterToEcuInstanceMapping>(4);

	/**
	 * Connects the swClusterMapping in the database table.
	 * Note: This function does not call the regular callbacks.
	 * @param swClusterMapping the element that shall be connected to the database
	 * @param ref the save mode passed on when the element is saved
	 * @throws TresosDBException
	 */
	private void dbSetSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 
				// If the swClusterMapping is not persistent in the database,
				// it has to be inserted into the database first. 
 				if (!swClusterMapping.dbIsPersistent()) {
					((IPersistentEntity)swClusterMapping).dbSave(m_tresosDB, ref);
				}
 				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swClusterMapping).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwClusterMappings.contains(swClusterMapping)) {
					// If element swClusterMapping was already set in the database then we
					// skip this operation.
					// Get id of element to be inserted
					long otherId = swClusterMapping.dbGetId();
					// Create (or get predefined) prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwClusterMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetSwClusterMapping", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null, 
											new String[] {"SystemMapping_SwClusterMapping_ID"})); //$NON-NLS-1$
						}
						// Bind id of the instance to the prepared statement.
						query.setLong(1, this.m_dbId);
						// Bind id of the element to be inserted to the prepared statement
						query.setLong(2, otherId);
						// Finally execute the query
						dbExecuteUpdate(query);
						m_dbIsSetSwClusterMappings.add(swClusterMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}

   // --- Fields -----------------------------------------------------------------------------------
   // --- aggregation ------------------------------------------------------------------------------
   // --- internal aggregation ---------------------------------------------------------------------
   // --- Methods ----------------------------------------------------------------------------------
   // --- aggregation ------------------------------------------------------------------------------
   private void dbUnsetSwClusterMapping( final ICpSoftwareClusterToEcuInstanceMapping swClusterMapping ){
      // note, this operation does never only add/remove the reference to the database but to 
      // this collection too
      if (dbIsPersistent() && swClusterMapping.dbIsPersistent() && m_dbIsSetSwClusterMappings.contains(swClusterMapping)) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            final long otherId= swClusterMapping.dbGetId();
            // Reuses the cached statement of the set operation: parameter 1 is the owner id, here
            // NULL to clear the foreign key, and parameter 2 is the child id.
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetSwClusterMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetSwClusterMapping",
                     databaseAccessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, new String[] { "SystemMapping_SwClusterMapping_ID" }));
               }
               statement.setNull(1, Types.INTEGER);
               statement.setLong(2, otherId);
               dbExecuteUpdate(statement);
            } catch (final SQLException sqle) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Dropped from the set even when no update ran or it failed, so a later set writes the
      // foreign key again.
      m_dbIsSetSwClusterMappings.remove(swClusterMapping);
   }
   /**
    * Loads the software cluster mappings of every SystemMapping in one query and fills their maps
    * and join sets.
    */
   protected void dbLoadSwClusterMapping( final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache entityCache= databaseAccessor.getPersistentEntityCache();
         synchronized (databaseAccessor) {
            // 16 is this relation's key for isLoaded and setLoaded; the port element relation uses
            // 17. Sharing one key would make loading one relation mark the other as done. Once
            // loaded, a non-recursive call only makes sure the map exists, while a recursive call
            // drops the map and reloads.
            if (entityCache.isLoaded(dbGetType(), 16)) {
               if (!recurse)
               {
                  if (m_swClusterMappings == null) {
                     m_swClusterMappings = new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                  }
                  return;
               }
               m_swClusterMappings = null;
            }
            // The same list builds the select and is handed to the loader. Since the statement is
            // cached by name, a changed list only takes effect when the statement is first
            // created.
            final List<String> dbLoadAttributesSwClusterMapping= Arrays.asList(new String[] { "category", "uuid", "shortName", "machineId" });
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbLoadSwClusterMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbLoadSwClusterMapping",
                     databaseAccessor.createSelectRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, "SystemMapping_SwClusterMapping_ID", dbLoadAttributesSwClusterMapping.toArray(new String[dbLoadAttributesSwClusterMapping.size()])));
               }
               List<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> referencedIds= new ArrayList<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>>();
               CpSoftwareClusterToEcuInstanceMapping.dbClassLoadIdentifiableCpSoftwareClusterToEcuInstanceMapping(m_tresosDB, statement, dbLoadAttributesSwClusterMapping, recurse, referencedIds);
               Pair<Long, ICpSoftwareClusterToEcuInstanceMapping> entry;
               long id;
               boolean isDbClassLoadSystemMapping= false;
               for (final Iterator<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> iterator= referencedIds.iterator(); iterator.hasNext();) {
                  entry= iterator.next();
                  id= entry.getFirst();
                  // Rows come from one query over all such child rows of the type, not just this
                  // owner's. Only rows whose id equals this mapping's id belong here; the rest are
                  // handed to the SystemMapping they name.
                  if (id == m_dbId) {
                     if (m_swClusterMappings == null) {
                        m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                     }
                     m_swClusterMappings.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSwClusterMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     
                  } else {
                     ISystemMapping other= (ISystemMapping)entityCache.getEntity(dbGetType(), id);
                     // If that owner is not cached yet, all SystemMappings are class-loaded at
                     // most once per call and the lookup is retried. Rows whose owner is still
                     // missing are dropped.
                     if (other == null && !isDbClassLoadSystemMapping) {
                        dbClassLoadSystemMapping(m_tresosDB, false);
                        isDbClassLoadSystemMapping= true;
                        other= (ISystemMapping)entityCache.getEntity(dbGetType(), id); }
                     if ( other instanceof SystemMapping){
                        if (((SystemMapping)other).m_swClusterMappings == null) {
                           ((SystemMapping)other).m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                        }
                        ((SystemMapping)other).m_swClusterMappings.put(entry.getLast().getShortName(), entry.getLast());
                        ((SystemMapping)other).m_dbIsSetSwClusterMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     }
                  }
               }
               // Set only after the whole loop ran. On TresosDBException the flag stays unset, so
               // the next access loads again.
               entityCache.setLoaded(dbGetType(), 16);
               clearShortNameCache();
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Also runs when not persistent or when the load failed, so the map is non-null after a
      // normal return.
      synchronized (this) {
         if (m_swClusterMappings == null) {
            m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
         }
      }
   }
   /**
    * Writes the foreign key of every child already in the map with the given ref. Without a map it
    * only creates an empty one and writes nothing.
    */
   protected void dbSaveSwClusterMapping( final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_swClusterMappings != null) {
            for (final ICpSoftwareClusterToEcuInstanceMapping o : m_swClusterMappings.values()) {
               dbSetSwClusterMapping(o, ref);
            }
         }
         else {
            m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
         }
      }
   }
   protected void setPortElementToComResourceMappings_(final Map<String, IPortElementToCommunicationResourceMapping> portElementToComResourceMappings){
      // Goes through the public getter, so the current children are loaded before they are
      // removed.
      final Map<String,? extends IPortElementToCommunicationResourceMapping> entities = getPortElementToComResourceMappings();
      if (entities != null) {
         // iterate over a copy, the removal modifies the underlying map
         for ( final IPortElementToCommunicationResourceMapping entity : new ArrayList<IPortElementToCommunicationResourceMapping>(entities.values()) )  {
            // Each removal also clears the child's back reference and its foreign key. A null
            // argument leaves the relation empty.
            removePortElementToComResourceMapping(entity);
         }
      }
      if (portElementToComResourceMappings != null) {
      for ( final IPortElementToCommunicationResourceMapping entity : portElementToComResourceMappings.values() )  {
         addPortElementToComResourceMapping(entity);
         }
      }
   }
   protected LinkedHashMap<String, PortElementToCommunicationResourceMapping> getPortElementToComResourceMappings_(){
      dbLoadPortElementToComResourceMapping(false);
      // The cast through Object is unchecked. A value from another
      // IPortElementToCommunicationResourceMapping implementation fails with ClassCastException
      // only where a caller reads it as the concrete class.
      return (LinkedHashMap<String, PortElementToCommunicationResourceMapping>)(Object)m_portElementToComResourceMappings;   
   }
   @Override
   public void addPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      dbLoadPortElementToComResourceMapping(false);
      // Keys are short names, so identity is checked here. Re-adding the same instance does
      // nothing, while a different instance with the same name fails with code 1.
      if ( m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())){
         // nothing to do if child is already at correct place
         if ( m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) == portElementToComResourceMapping){
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + portElementToComResourceMapping.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName())).modelGetAsPath());
      }
      // Validation only; this method itself never puts the child into the map.
      checkAddPortElementToComResourceMapping(portElementToComResourceMapping);
      // this call is reflexive
      ((PortElementToCommunicationResourceMapping)portElementToComResourceMapping).nonRecursiveSetSystemMapping(this);
   }
   public void nonRecursiveAddPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      dbLoadPortElementToComResourceMapping(false);
      m_portElementToComResourceMappings.put(portElementToComResourceMapping.getShortName(),portElementToComResourceMapping);
      // database update
      dbSetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   private void checkAddPortElementToComResourceMapping(final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
      if (portElementToComResourceMapping == null)
      {
         return;
      }
      final IClassEntity parent= ((IClassEntity)portElementToComResourceMapping).modelGetParent();
      // A child attached to a TresosDB but without a parent counts as a root and is rejected. The
      // cross-database check applies only when both sides have a TresosDB.
      if (portElementToComResourceMapping.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }
      if (dbGetTresosDB() != null && portElementToComResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToComResourceMapping.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
      if (portElementToComResourceMapping instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild( (IIdentifiableClassEntity)portElementToComResourceMapping);
      }
   }
   
   @Override
   public void removePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      // if family member is not a child there is nothing to do.
      dbLoadPortElementToComResourceMapping(false);
      // The lookup is by short name only.
      if ( !m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
         return;
      }
      // The key is removed before the reflexive call, so any re-entry through
      // nonRecursiveRemovePortElementToComResourceMapping finds it gone and returns.
      m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
      // this call is reflexive
      portElementToComResourceMapping.setSystemMapping(null);
      // database update
      dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   public void nonRecursiveRemovePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      // if family member is not a child there is nothing to do.
      dbLoadPortElementToComResourceMapping(false);
      if ( !m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
         return;
      }
      m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
      // database update
      dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   @Deprecated
   @Internal
   public void renamePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping, final String newShortName) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("newShortName", newShortName);
      // if family member is not a child then it cannot be renamed
      dbLoadPortElementToComResourceMapping(false);
      // Also fails when the child is stored under another key or not at all.
      if ( m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) != portElementToComResourceMapping) {
         throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
      }
      else if ( m_portElementToComResourceMappings.containsKey(newShortName)) {
         // Renaming a child to its current name also ends here, since that key exists.
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
      else { 
         // LinkedHashMap cannot rename a key, so the map is rebuilt to keep the order: a, b, c
         // with b renamed to x gives a, x, c. Only the map key changes; the child's own short name
         // and the database are not touched here.
         final LinkedHashMap<String, IPortElementToCommunicationResourceMapping> newPortElementToComResourceMappings = new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>( m_portElementToComResourceMappings.size());
         String shortname;
         for ( final IPortElementToCommunicationResourceMapping child : m_portElementToComResourceMappings.values()) {
            shortname = ((child != portElementToComResourceMapping)?child.getShortName():newShortName);
            newPortElementToComResourceMappings.put(shortname, child);
         }
         // Views returned earlier by getPortElementToComResourceMappings still wrap the old map
         // and no longer follow changes.
         m_portElementToComResourceMappings = newPortElementToComResourceMappings;
      }
      clearShortNameCache();
   }
   /**
    * Iterates over a copy because the reflexive call may remove from the map. The clear afterwards
    * empties the map whatever those calls did.
    */
   protected void unsetAllPortElementToComResourceMapping() throws TresosDBException{
      dbLoadPortElementToComResourceMapping(false);
      if (m_portElementToComResourceMappings == null) {
         return;
      }
      // entities are released
      for ( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping : new ArrayList<IPortElementToCommunicationResourceMapping>(m_portElementToComResourceMappings.values())) {
         // this operation is reflexive
         portElementToComResourceMapping.setSystemMapping(null);
         // database update
         dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      }
      // clear is not necessary but safe
      m_portElementToComResourceMappings.clear();
      clearShortNameCache();
   }
   @Override
   public Map<String,? extends IPortElementToCommunicationResourceMapping> getPortElementToComResourceMappings() throws TresosDBException {
      dbLoadPortElementToComResourceMapping(false);
      // Read-only view of the current map. It follows later adds and removes, but not a rename,
      // which swaps in a new map.
      return Collections.unmodifiableMap(m_portElementToComResourceMappings);
   }
   @Override
   public boolean isPortElementToComResourceMappingOptional(){
      return true;
   }
   private void dbSetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
       // With ref 3 an already persistent child is not saved again.
       dbSetPortElementToComResourceMapping(portElementToComResourceMapping,DB_SAVE_BOTH);
   }

   /**
    * Children whose foreign key this object has written or loaded as pointing to it. It stops
    * repeated updates and decides whether an unset needs an update.
    */
   private HashSet<IPortElementToCommunicationResourceMapping> m_dbIsSetPortElementToComResourceMappings = new HashSet<IPortElementToCommunicationResourceMapping>(4);

   private void dbSetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping, final int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         // A child that is not yet persistent is saved first, so dbGetId below yields its id. Ref
         // 2 forces a save of an already persistent child too.
         synchronized (databaseAccessor) {
            // store entry in database
            if (!portElementToComResourceMapping.dbIsPersistent()) {
               ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            }
            // Recorded only after a successful update, so a failed update is tried again on the
            // next call.
            if (!m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) { // prevent potential duplication of join entry on database
               final long otherId = portElementToComResourceMapping.dbGetId();
               PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping");
               try {
                  if (statement == null) {
                     statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping",
                        databaseAccessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] { "SystemMapping_PortElementToComResourceMapping_ID" }));
                  }
                  // Parameter 1 is the new owner id and parameter 2 the child row id.
                  statement.setLong(1, m_dbId);
                  statement.setLong(2, otherId);
                  dbExecuteUpdate(statement);
                  m_dbIsSetPortElementToComResourceMappings.add(portElementToComResourceMapping); // store to prevent potential duplication of join entry on database
               } catch (final SQLException sqle) {
                  // Failures are queued on the TresosDB and not rethrown.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
               } catch (final TresosDBException tdbe) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
               }
            }
         }
      }
   }
   /**
    * Issues an update only when both sides are persistent and the foreign key is known to point
    * here. The set entry is always dropped, and errors are queued, not thrown.
    */
   private void dbUnsetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping){
      // note, this operation does never only add/remove the reference to the database but to 
      // this collection too
      if (dbIsPersistent() && portElementToComResourceMapping.dbIsPersistent() && m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            final long otherId= portElementToComResourceMapping.dbGetId();
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping",
                     databaseAccessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] { "SystemMapping_PortElementToComResourceMapping_ID" }));
               }
               // NULL clears the owner reference on the child row. This is the same cached
               // statement as the set operation.
               statement.setNull(1, Types.INTEGER);
               statement.setLong(2, otherId);
               dbExecuteUpdate(statement);
            } catch (final SQLException sqle) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      m_dbIsSetPortElementToComResourceMappings.remove(portElementToComResourceMapping);
   }
   /**
    * Same scheme as dbLoadSwClusterMapping, with load key 17 and no machineId column.
    */
   protected void dbLoadPortElementToComResourceMapping( final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache entityCache= databaseAccessor.getPersistentEntityCache();
         synchronized (databaseAccessor) {
            if (entityCache.isLoaded(dbGetType(), 17)) {
               if (!recurse)
               {
                  if (m_portElementToComResourceMappings == null) {
                     m_portElementToComResourceMappings = new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                  }
                  return;
               }
               m_portElementToComResourceMappings = null;
            }
            // Cached by name like the cluster statement, so this list only matters when the
            // statement is first created.
            final List<String> dbLoadAttributesPortElementToComResourceMapping= Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbLoadPortElementToComResourceMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbLoadPortElementToComResourceMapping",
                     databaseAccessor.createSelectRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SystemMapping_PortElementToComResourceMapping_ID", dbLoadAttributesPortElementToComResourceMapping.toArray(new String[dbLoadAttributesPortElementToComResourceMapping.size()])));
               }
               List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds= new ArrayList<Pair<Long, IPortElementToCommunicationResourceMapping>>();
               PortElementToCommunicationResourceMapping.dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(m_tresosDB, statement, dbLoadAttributesPortElementToComResourceMapping, recurse, referencedIds);
               Pair<Long, IPortElementToCommunicationResourceMapping> entry;
               long id;
               boolean isDbClassLoadSystemMapping= false;
               for (final Iterator<Pair<Long, IPortElementToCommunicationResourceMapping>> iterator= referencedIds.iterator(); iterator.hasNext();) {
                  entry= iterator.next();
                  id= entry.getFirst();
                  if (id == m_dbId) {
                     if (m_portElementToComResourceMappings == null) {
                        m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                     }
                     m_portElementToComResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetPortElementToComResourceMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     
                  } else {
                     ISystemMapping other= (ISystemMapping)entityCache.getEntity(dbGetType(), id);
                     // The SystemMappings are class-loaded at most once per call; rows whose owner
                     // stays unknown are dropped.
                     if (other == null && !isDbClassLoadSystemMapping) {
                        dbClassLoadSystemMapping(m_tresosDB, false);
                        isDbClassLoadSystemMapping= true;
                        other= (ISystemMapping)entityCache.getEntity(dbGetType(), id); }
                     if ( other instanceof SystemMapping){
                        if (((SystemMapping)other).m_portElementToComResourceMappings == null) {
                           ((SystemMapping)other).m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                        }
                        ((SystemMapping)other).m_portElementToComResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                        ((SystemMapping)other).m_dbIsSetPortElementToComResourceMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     }
                  }
               }
               // Left unset when loading throws, so the next access retries.
               entityCache.setLoaded(dbGetType(), 17);
               clearShortNameCache();
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Ensures a non-null map even when not persistent or after a failed load.
      synchronized (this) {
         if (m_portElementToComResourceMappings == null) {
            m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
         }
      }
   }

 

	/**
	 * Same as dbSaveRteEventToOsTaskProxyMapping: when the map is null, it is set to an empty map
	 * and nothing is written.
	 */
	protected void dbSavePortElementToComResourceMapping(int ref) throws TresosDBException
	{
        if (dbIsPersistent())
        {
        	if (m_portElementToComResourceMappings != null)
        	{
        		for (IPortElementToCommunicationResourceMapping o:m_portElementToComResourceMappings.values())
                	dbSetPortElementToComResourceMapping(o, ref);
        	}
        	else
        		m_portElementToComResourceMappings = new LinkedHashMap<>();
        }
	}
	
	/**
	 * All current children are removed before the new ones are added. A null argument just clears
	 * the relation.
	 */
	protected void setRteEventToOsTaskProxyMappings_(Map<String,IRteEventInSystemToOsTaskProxyMapping> rteEventToOsTaskProxyMappings)
	{
		Map<String, ? extends IRteEventInSystemToOsTaskProxyMapping> entities = getRteEventToOsTaskProxyMappings();
		if (entities != null)
    	{
    		for (IRteEventInSystemToOsTaskProxyMapping entity:new ArrayList<IRteEventInSystemToOsTaskProxyMapping>(entities.values()))
        		removeRteEventToOsTaskProxyMapping(entity);
    	}
		if (rteEventToOsTaskProxyMappings != null)
    	for (IRteEventInSystemToOsTaskProxyMapping entity:rteEventToOsTaskProxyMappings.values())
    		addRteEventToOsTaskProxyMapping(entity);
	}
  	
	/**
	 * The cast is unchecked. It assumes every stored value is a
	 * RteEventInSystemToOsTaskProxyMapping, and erasure means nothing verifies that at run time.
	 */
	protected LinkedHashMap<String,RteEventInSystemToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings_()
	{
		dbLoadRteEventToOsTaskProxyMapping(false);
		Object result = m_rteEventToOsTaskProxyMappings;
		return (LinkedHashMap) result;
	}
  	
    @Override
    public void addRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
     	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        // Adding the same instance twice does nothing. A different instance under an existing
        // short name throws error 1, naming the path of the one already present.
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
        	if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) == rteEventToOsTaskProxyMapping)
        		return; // do not do anything it is already there
        	IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName());
        	throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+rteEventToOsTaskProxyMapping.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        	
        }
    	// Nothing is put into the map here. Only the child's nonRecursiveSetSystemMapping is
    	// called after the checks pass.
    	checkAddRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
    	((RteEventInSystemToOsTaskProxyMapping)rteEventToOsTaskProxyMapping).nonRecursiveSetSystemMapping(this);
    }
    
    /**
     * This puts the entry without any checks, so an entry with the same short name is replaced.
     */
    public void nonRecursiveAddRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
        dbLoadRteEventToOsTaskProxyMapping(false);
    	m_rteEventToOsTaskProxyMappings.put(rteEventToOsTaskProxyMapping.getShortName(), rteEventToOsTaskProxyMapping);
        dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
        clearShortNameCache();
    }
    	
    /**
     * A null child passes silently. A child that belongs to a TresosDB but has no parent is
     * rejected as a root. A child from a different TresosDB is rejected as well.
     */
    private void checkAddRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	if (rteEventToOsTaskProxyMapping == null)
    		return;
    	IClassEntity parent = ((IClassEntity)rteEventToOsTaskProxyMapping).modelGetParent();
    	if (rteEventToOsTaskProxyMapping.dbGetTresosDB() != null &&
    	    parent == null)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	if (dbGetTresosDB() != null &&
    		rteEventToOsTaskProxyMapping.dbGetTresosDB() != null &&
    		dbGetTresosDB() != rteEventToOsTaskProxyMapping.dbGetTresosDB())
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	// check for the short name path
    	if (rteEventToOsTaskProxyMapping instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventToOsTaskProxyMapping);
    }
    
    @Override
    public void removeRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
      	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        // Lookup is by short name only. A name that is not present makes the call a no-op.
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
            m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());            
            rteEventToOsTaskProxyMapping.setSystemMapping(null);
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
            clearShortNameCache();
        }
    }
    
    /**
     * Unlike removeRteEventToOsTaskProxyMapping, this does not clear the child's back reference to
     * this SystemMapping.
     */
    public void nonRecursiveRemoveRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
      	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
            m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());            
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping, String newShortName) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
     	Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadRteEventToOsTaskProxyMapping(false);
        // The instance must be stored under its current short name, otherwise error 7 is thrown. A
        // new name already in the map, including the current name itself, gives error 1.
        if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) != rteEventToOsTaskProxyMapping)
        	throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_rteEventToOsTaskProxyMappings.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // The map is rebuilt so the renamed child keeps its position. For example, A, B, C with B
        // renamed to X becomes A, X, C. The child's own short name and the database are not
        // touched here.
        final LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> newRteEventToOsTaskProxyMappings =
                        new LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping>(m_rteEventToOsTaskProxyMappings.size());
        for (IRteEventInSystemToOsTaskProxyMapping child:m_rteEventToOsTaskProxyMappings.values())
        {
            String shortname = ((child == rteEventToOsTaskProxyMapping) ? newShortName : child.getShortName());
            newRteEventToOsTaskProxyMappings.put(shortname, child);
        }
        m_rteEventToOsTaskProxyMappings = newRteEventToOsTaskProxyMappings;
        clearShortNameCache();
    }
    
	protected void unsetAllRteEventToOsTaskProxyMapping() throws TresosDBException
	{
		dbLoadRteEventToOsTaskProxyMapping(false);
		if (m_rteEventToOsTaskProxyMappings == null)
			return;
		// This iterates over a copy, so calls that change the map during setSystemMapping(null)
		// cannot break the loop.
		for (IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping : new ArrayList<IRteEventInSystemToOsTaskProxyMapping>(m_rteEventToOsTaskProxyMappings.values()))
        {
            rteEventToOsTaskProxyMapping.setSystemMapping(null);
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
        }
		m_rteEventToOsTaskProxyMappings.clear();
		clearShortNameCache();
	}
  	
  	@Override
  	public Map<String, ? extends IRteEventInSystemToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings() throws TresosDBException
	{
  		dbLoadRteEventToOsTaskProxyMapping(false);
		// This is a read-only view of the live map, so it reflects later adds and removes.
		return Collections.unmodifiableMap(m_rteEventToOsTaskProxyMappings);
	}
  	
	@Override
	public boolean isRteEventToOsTaskProxyMappingOptional()
	{
		return true;
	}
	
    private void dbSetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
		dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping, DB_SAVE_BOTH);
    }
    
    /**
     * Holds the children whose foreign key column already points at this entity, so repeated saves
     * skip the UPDATE. A child is added only after its UPDATE succeeds, or when a load finds it
     * linked.
     */
    private HashSet<IRteEventInSystemToOsTaskProxyMapping> m_dbIsSetRteEventToOsTaskProxyMappings = new HashSet<IRteEventInSystemToOsTaskProxyMapping>(4);
    private void dbSetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping, int ref) throws TresosDBException
    {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The accessor lock covers the lookup and creation of the shared prepared statement.
			// It also covers setting its parameters, so concurrent callers do not interleave them.
			synchronized (accessor)
			{
				// A new child is saved first so that dbGetId returns a database id. A ref of 2
				// also saves a child that is already persistent.
				if (! rteEventToOsTaskProxyMapping.dbIsPersistent()) ((IPersistentEntity)rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)     ((IPersistentEntity)rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
        		if (! m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
        		{
					long otherId = rteEventToOsTaskProxyMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping");
					try
					{
						if(query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, new String[]{"SystemMapping_RteEventToOsTaskProxyMapping_ID"}));
						// Parameter 1 is written into the foreign key column. Parameter 2 selects
						// the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRteEventToOsTaskProxyMappings.add(rteEventToOsTaskProxyMapping);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        		}
			}
		}
    }
    
    private void dbUnsetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping)
    {
        if (dbIsPersistent() &&
            rteEventToOsTaskProxyMapping.dbIsPersistent() )
		{
        	if (m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
        	{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					long otherId = rteEventToOsTaskProxyMapping.dbGetId();
					// This uses the same statement as the set path. Writing NULL to parameter 1
					// detaches the child row.
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping");
					try
					{
						if(query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, new String[]{"SystemMapping_RteEventToOsTaskProxyMapping_ID"}));
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
        	}
		}
        // The mark is dropped even when no UPDATE ran, for example when either side is not
        // persistent.
        m_dbIsSetRteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping);
    }
    
    /**
     * Loads are done for the whole relation at once: one query reads every mapping row and hands
     * each child to the SystemMapping whose id is in its foreign key. The (type, 18) flag in the
     * cache records that this was done, so later calls on any instance return at once. With
     * recurse set, the flag is ignored and the map is rebuilt from the database.
     */
    protected void dbLoadRteEventToOsTaskProxyMapping(boolean recurse)
    {
    	if (dbIsPersistent())
    	{
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(),18))
				{
					if (! recurse)
					{
						if (m_rteEventToOsTaskProxyMappings == null)
							m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
						return;
					}
					else
						m_rteEventToOsTaskProxyMappings = null;
				}
				// The same attribute list, in the same order, builds the SELECT and drives the row
				// loader.
				List<String> dbLoadAttributesRteEventToOsTaskProxyMapping = Arrays.asList(new String[]{"category", "uuid", "shortName", "offset"});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadRteEventToOsTaskProxyMapping");
				try
				{
            		if(query == null)
            		query = accessor.createPreparedStatement("SystemMapping_dbLoadRteEventToOsTaskProxyMapping", accessor.createSelectRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, "SystemMapping_RteEventToOsTaskProxyMapping_ID", dbLoadAttributesRteEventToOsTaskProxyMapping.toArray(new String[dbLoadAttributesRteEventToOsTaskProxyMapping.size()])));
            		List<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>> referencedIds = new ArrayList<>();
            		RteEventInSystemToOsTaskProxyMapping.dbClassLoadIdentifiableRteEventInSystemToOsTaskProxyMapping(m_tresosDB, query, dbLoadAttributesRteEventToOsTaskProxyMapping, recurse, referencedIds);
            		boolean isDbClassLoadSystemMapping = false;
            		for (Pair<Long, IRteEventInSystemToOsTaskProxyMapping> entry : referencedIds)
            		{
            			long id = (Long)entry.getFirst();
            			// Rows whose foreign key is this entity's id fill this map. All other rows
            			// go to their own SystemMapping.
            			if(id == m_dbId)
            			{
            				if (m_rteEventToOsTaskProxyMappings == null)
            					m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
							m_rteEventToOsTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
            				m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
            			}
            			else 
            			{
            				ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
            				if (other == null)
            				{
            					// Owners missing from the cache cause at most one class-wide load
            					// of SystemMapping per call. If the owner is still not found, its
            					// row is skipped.
            					if (isDbClassLoadSystemMapping == false)
            					{
            						dbClassLoadSystemMapping(m_tresosDB, false);
            						isDbClassLoadSystemMapping = true;
            						other = (ISystemMapping)cache.getEntity(dbGetType(), id);
            					}
            				}
            				if (other instanceof SystemMapping)
            				{
								if (((SystemMapping) other).m_rteEventToOsTaskProxyMappings == null)
                    				((SystemMapping) other).m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
								((SystemMapping)other).m_rteEventToOsTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
	            				((SystemMapping)other).m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
            				}
            			}
            		}
					// This is only reached when the load did not throw. After a queued error the
					// flag stays unset, so the next call tries again.
					cache.setLoaded(dbGetType(),18);
            		clearShortNameCache();
				}
				catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
    	}
    	// The map is never null after this method, even when not persistent. Callers such as the
    	// add and remove methods dereference it without a check.
    	synchronized(this)
    	{
        	if (m_rteEventToOsTaskProxyMappings == null)
        		m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
    	}
    }

	/**
	 * With a map that was never filled, there are no links to write, so an empty map is set
	 * instead.
	 */
	protected void dbSaveRteEventToOsTaskProxyMapping(int ref) throws TresosDBException
	{
        if (dbIsPersistent())
        {
        	if (m_rteEventToOsTaskProxyMappings != null)
        	{
        		for (IRteEventInSystemToOsTaskProxyMapping o:m_rteEventToOsTaskProxyMappings.values())
                	dbSetRteEventToOsTaskProxyMapping(o, ref);
        	}
        	else
        		m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
        }
	}
	
	/**
	 * All current separations are removed before the new ones are added. A null argument just
	 * clears them.
	 */
	protected void setRteEventSeparations_(Map<String,IRteEventInSystemSeparation> rteEventSeparations)
	{
		Map<String, ? extends IRteEventInSystemSeparation> entities = getRteEventSeparations();
		if (entities != null)
    	{
    		for (IRteEventInSystemSeparation entity:new ArrayList<IRteEventInSystemSeparation>(entities.values()))
        		removeRteEventSeparation(entity);
    	}
		if (rteEventSeparations != null)
    	for (IRteEventInSystemSeparation entity:rteEventSeparations.values())
    		addRteEventSeparation(entity);
	}
  	
	protected LinkedHashMap<String,RteEventInSystemSeparation> getRteEventSeparations_()
	{
		dbLoadRteEventSeparation(false);
		Object result = m_rteEventSeparations;
		return (LinkedHashMap) result;
	}
  	
    @Override
    public void addRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
     	Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
        dbLoadRteEventSeparation(false);
        // The rules are the same as for mappings: the same instance is a no-op and a different
        // instance with the same short name throws error 1.
        if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName()))
        {
        	if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) == rteEventSeparation)
        		return; // do not do anything it is already there
        	IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_rteEventSeparations.get(rteEventSeparation.getShortName());
        	throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+rteEventSeparation.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        	
        }
    	checkAddRteEventSeparation(rteEventSeparation);
    	((RteEventInSystemSeparation)rteEventSeparation).nonRecursiveSetSystemMapping(this);
    }

	/*
	* RteEventSeparation
	*/

	/**
	 * Adds the rteEventSeparation to this entity, but does not set the inverse reference in
	 * the rteEventSeparation itself.
	 * 
	 * @param rteEventSeparation the entity to add
	 */
	public void nonRecursiveAddRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException{
		// Loads first so the map exists. put silently replaces any child already stored under the
		// same shortName, and no checks are made here.
		dbLoadRteEventSeparation(false);
		//(re)add entity
		m_rteEventSeparations.put(rteEventSeparation.getShortName(), rteEventSeparation);
		//save entity
		dbSetRteEventSeparation(rteEventSeparation);
		clearShortNameCache();
	}

	private void checkAddRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		// A null child passes without error.
		if (rteEventSeparation == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) rteEventSeparation).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity.
		if (rteEventSeparation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// The cross-database check applies only when both sides already belong to a database.
		if (dbGetTresosDB() != null
				&& rteEventSeparation.dbGetTresosDB() != null
				&& dbGetTresosDB() != rteEventSeparation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rteEventSeparation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventSeparation);
		}
	}

	/**
	 * Removes the rteEventSeparation.
	 * 
	 * @param rteEventSeparation
	 */
	@Override
	public void removeRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
		dbLoadRteEventSeparation(false);
		// Matching is by shortName only. Whatever entry is stored under that name is removed.
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName())) {
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			// Unlike nonRecursiveRemoveRteEventSeparation, this also clears the child's own back
			// reference.
			rteEventSeparation.setSystemMapping(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the rteEventSeparation from this entity, but not the inverse reference in
	 * the rteEventSeparation itself.
	 * 
	 * @param rteEventSeparation
	 */
	public void nonRecursiveRemoveRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
		dbLoadRteEventSeparation(false);
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName())) {
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	/**
	 * Renames the rteEventSeparation. The new shortName must not already exist in this entity.
	 * 
	 * @param rteEventSeparation the entity to rename
	 * @param newShortName the new shortName of the entity
	 * @deprecated only for internal use
	 */
	@Internal @Deprecated
	public void renameRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation, String newShortName) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadRteEventSeparation(false);
		// The child is matched by identity, so another instance that happens to share its
		// shortName counts as unknown.
		if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) != rteEventSeparation) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_rteEventSeparations.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt rather than re-keyed so the child keeps its position. This changes
		// only the key here; it neither renames the child nor writes to the database.
		LinkedHashMap<String, IRteEventInSystemSeparation> newRteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>(m_rteEventSeparations.size());
		for (IRteEventInSystemSeparation child : m_rteEventSeparations.values()) {
			String shortname;
			if (child == rteEventSeparation) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newRteEventSeparations.put(shortname, child);
		}
		m_rteEventSeparations = newRteEventSeparations;
		clearShortNameCache();
	}

	/**
	 * removes all rteEventSeparations and sets the reference to null in the rteEventSeparation itself.
	 */
	protected void unsetAllRteEventSeparation() throws TresosDBException{
		dbLoadRteEventSeparation(false);
		if (m_rteEventSeparations == null) {
			return;
		}
		// Iterates over a copy because the loop calls out to each child. The map is cleared only
		// after every link is unset.
		for (IRteEventInSystemSeparation rteEventSeparation : new ArrayList<IRteEventInSystemSeparation>(m_rteEventSeparations.values())) {
			rteEventSeparation.setSystemMapping(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
		}
		m_rteEventSeparations.clear();
		clearShortNameCache();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping#getRteEventSeparations()
	 */
	@Override
	public Map<String, ? extends IRteEventInSystemSeparation> getRteEventSeparations() throws TresosDBException {
		dbLoadRteEventSeparation(false);
		return Collections.unmodifiableMap(m_rteEventSeparations);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping#isRteEventSeparationOptional()
	 */
	@Override
	public boolean isRteEventSeparationOptional() {
		return true;
	}

	/**
	 * Saves the rteEventSeparation to the database.
	 * 
	 * @param rteEventSeparation
	 */
	private void dbSetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		dbSetRteEventSeparation(rteEventSeparation, DB_SAVE_BOTH);
	}

	/**
	 * The rteEventSeparations whose reference to this entity is already written to the database.
	 */
	private HashSet<IRteEventInSystemSeparation> m_dbIsSetRteEventSeparations = new HashSet<IRteEventInSystemSeparation>(4);

	private void dbSetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by name on the accessor, so they are prepared and
			// executed under its lock.
			synchronized (accessor) {
				// An unsaved child is saved first so that dbGetId below returns a real row id.
				// With ref 2 an already persistent child is saved again as well.
				if (!rteEventSeparation.dbIsPersistent()) {
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				}
				// The foreign key UPDATE runs only once per child. The child is recorded only
				// after a successful update, so after a queued error a later call retries it.
				if (!m_dbIsSetRteEventSeparations.contains(rteEventSeparation)) {
					long otherId = rteEventSeparation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventSeparation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventSeparation",
							    accessor.createUpdateRow("SYS2_RteEventInSystemSeparation", "ID", null, new String[] {"SystemMapping_RteEventSeparation_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRteEventSeparations.add(rteEventSeparation);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) {
		// The UPDATE runs only for links recorded as written. Otherwise only the bookkeeping entry
		// below is dropped.
		if (dbIsPersistent() && rteEventSeparation.dbIsPersistent() && m_dbIsSetRteEventSeparations.contains(rteEventSeparation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = rteEventSeparation.dbGetId();
				// This reuses the set statement with a null owner id, which clears the child's
				// foreign key column.
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventSeparation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventSeparation",
						    accessor.createUpdateRow("SYS2_RteEventInSystemSeparation", "ID", null, new String[] {"SystemMapping_RteEventSeparation_ID"}));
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
		// Removed even when no UPDATE ran, so a later set writes the link again.
		m_dbIsSetRteEventSeparations.remove(rteEventSeparation);
	}

	/** loads all RteEventSeparation of this SystemMapping
	 * @param recurse whether to load again even if already loaded
	 */
	@SuppressWarnings("synthetic-access")
	protected void dbLoadRteEventSeparation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type in the shared cache, not per instance. One load
				// reads every row and hands each child to its owning SystemMapping, so later calls
				// on any instance return here without a query.
				if (cache.isLoaded(dbGetType(), 19)) {
					if (recurse == false) {
						//row already loaded, thus nothing to do.
						if (m_rteEventSeparations == null) {
							m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
						}
						return;
					} else {
						// A forced reload drops the current map, so entries added since the last
						// load are discarded before the rows are read again.
						m_rteEventSeparations = null;
					}
				}
				//load entities
				List<String> dbLoadAttributesRteEventSeparation = Arrays.asList(new String[] {
					"category", "uuid", "shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadRteEventSeparation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadRteEventSeparation",
						    accessor.createSelectRow("SYS2_RteEventInSystemSeparation", "ID", null, "SystemMapping_RteEventSeparation_ID", dbLoadAttributesRteEventSeparation.toArray(new String[dbLoadAttributesRteEventSeparation.size()])));
					}
					List<Pair<Long, IRteEventInSystemSeparation>> referencedIds = new ArrayList<Pair<Long, IRteEventInSystemSeparation>>();
					RteEventInSystemSeparation.dbClassLoadIdentifiableRteEventInSystemSeparation(m_tresosDB, query, dbLoadAttributesRteEventSeparation, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IRteEventInSystemSeparation> entry : referencedIds) {
						long id = entry.getFirst();
						// The query returns children of all SystemMappings. Only rows whose owner
						// id matches go into this instance's map; the rest go to the owners below.
						if (id == m_dbId) {
							//entity belongs to this SystemMapping: save
							if (m_rteEventSeparations == null) {
								m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
							}
							m_rteEventSeparations.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetRteEventSeparations.add(entry.getLast());
						} else {
							//entity belongs to another SystemMapping: save reference to entity object
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							// The class-wide load of SystemMappings runs at most once per call,
							// however many unknown owner ids appear.
							if (other == null && !isDbClassLoadSystemMapping) {
								//no other object was found in the cache: load all SystemMappings and try again
								SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								//search again
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							// This also skips a null owner, so a row whose owner can't be found in
							// the cache is dropped silently.
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_rteEventSeparations == null) {
									((SystemMapping) other).m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
								}
								((SystemMapping) other).m_rteEventSeparations.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetRteEventSeparations.add(entry.getLast());
							}
						}
					}
					// This is reached only if loading did not throw. After a failure the error is
					// queued, the type stays unloaded, and the next call tries again.
					cache.setLoaded(dbGetType(), 19);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//create list if nothing was loaded
		synchronized (this) {
			if (m_rteEventSeparations == null) {
				m_rteEventSeparations = new LinkedHashMap<String,IRteEventInSystemSeparation>();
			}
		}
	}

	/**
	 * Saves all rteEventSeparations to the database.
	 * 
	 * @param ref the reference mode passed on to each save
	 */
	protected void dbSaveRteEventSeparation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_rteEventSeparations != null) {
				for (IRteEventInSystemSeparation o : m_rteEventSeparations.values()) {
					dbSetRteEventSeparation(o, ref);
				}
			} else {
				//entities do not have to be saved, but so the list can be created and is not null
				m_rteEventSeparations = new LinkedHashMap<String,IRteEventInSystemSeparation>();
			}
		}
	}

	/*
	* AppOsTaskProxyToEcuTaskProxyMapping
	*/

	protected void setAppOsTaskProxyToEcuTaskProxyMappings_(Map<String, IAppOsTaskProxyToEcuTaskProxyMapping> appOsTaskProxyToEcuTaskProxyMappings) {
		// Removes every current child, then adds the given ones in iteration order. A null
		// argument leaves the entity with no children.
		Map<String, ? extends IAppOsTaskProxyToEcuTaskProxyMapping> entities = getAppOsTaskProxyToEcuTaskProxyMappings();
		if (entities != null) {
			for (IAppOsTaskProxyToEcuTaskProxyMapping entity : new ArrayList<IAppOsTaskProxyToEcuTaskProxyMapping>(entities.values())) {
				removeAppOsTaskProxyToEcuTaskProxyMapping(entity);
			}
		}
		if (appOsTaskProxyToEcuTaskProxyMappings != null) {
			for (IAppOsTaskProxyToEcuTaskProxyMapping entity : appOsTaskProxyToEcuTaskProxyMappings.values()) {
				addAppOsTaskProxyToEcuTaskProxyMapping(entity);
			}
		}
	}

	/**
	 * Returns the loaded appOsTaskProxyToEcuTaskProxyMappings as their implementation type.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings_() {
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// This is an unchecked cast. If the map holds any other
		// IAppOsTaskProxyToEcuTaskProxyMapping implementation, the caller gets a
		// ClassCastException when it reads that value.
		return (LinkedHashMap<String, AppOsTaskProxyToEcuTaskProxyMapping>)(Object)m_appOsTaskProxyToEcuTaskProxyMappings;
	}

	/**
	 * Adds the appOsTaskProxyToEcuTaskProxyMapping. The 
	 * shortName of the entity must not already exist in this entity.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping the entity to add
	 */
	@Override
	public void addAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException{
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Adding the same instance again does nothing. A different instance with the same
		// shortName is rejected, and the message names the existing one.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			//entity with this shortName already exists
			if (m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName()) == appOsTaskProxyToEcuTaskProxyMapping) {
				//entity already exists in this entity
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + appOsTaskProxyToEcuTaskProxyMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		//check
		checkAddAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
		//add entity
		((AppOsTaskProxyToEcuTaskProxyMapping) appOsTaskProxyToEcuTaskProxyMapping).nonRecursiveSetSystemMapping(this);
	}

	public void nonRecursiveAddAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Unlike addAppOsTaskProxyToEcuTaskProxyMapping, this skips all checks and overwrites any
		// entry with the same shortName.
		m_appOsTaskProxyToEcuTaskProxyMappings.put(appOsTaskProxyToEcuTaskProxyMapping.getShortName(), appOsTaskProxyToEcuTaskProxyMapping);
		dbSetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
		clearShortNameCache();
	}

	private void checkAddAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		if (appOsTaskProxyToEcuTaskProxyMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) appOsTaskProxyToEcuTaskProxyMapping).modelGetParent();
		if (appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (appOsTaskProxyToEcuTaskProxyMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) appOsTaskProxyToEcuTaskProxyMapping);
		}
	}

	/**
	 * Removes the appOsTaskProxyToEcuTaskProxyMapping.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping
	 */
	@Override
	public void removeAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Matching is by shortName only, and the child's back reference is cleared as well.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			m_appOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
			appOsTaskProxyToEcuTaskProxyMapping.setSystemMapping(null);
			dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the appOsTaskProxyToEcuTaskProxyMapping from this entity, but not the inverse reference in
	 * the appOsTaskProxyToEcuTaskProxyMapping itself.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping
	 */
	public void nonRecursiveRemoveAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// The child's back reference is left unchanged; only this side and the database link are
		// cleared.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			m_appOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
			dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
			clearShortNameCache();
		}
	}

  // 0...* instances
  @Deprecated
  @Internal
  public void renameAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping, String newShortName) throws TresosDBException {
    Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    // The child must be the very instance stored under its current short name. An equal but
    // different object is rejected as unknown.
    if (m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName()) != appOsTaskProxyToEcuTaskProxyMapping) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // Renaming a child to its current short name also fails here, because that key is present.
    if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        "A child with this short name already exists"
      );
    }
    // The map is rebuilt instead of removing and re-putting the entry. This keeps the child at its
    // position in insertion order.
    LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> newAppOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>(m_appOsTaskProxyToEcuTaskProxyMappings.size());
    for (IAppOsTaskProxyToEcuTaskProxyMapping child: m_appOsTaskProxyToEcuTaskProxyMappings.values()) {
      String shortname = (child == appOsTaskProxyToEcuTaskProxyMapping ? newShortName : child.getShortName());
      newAppOsTaskProxyToEcuTaskProxyMappings.put(shortname, child);
    }
    m_appOsTaskProxyToEcuTaskProxyMappings = newAppOsTaskProxyToEcuTaskProxyMappings;
    clearShortNameCache();
  }
  /** Unsets all instances in the cached relation. */
  protected void unsetAllAppOsTaskProxyToEcuTaskProxyMapping() throws TresosDBException {
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
      return;
    }
    // The loop runs over a copy, so changes to the map while it runs do not affect the iteration.
    for (IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping: new ArrayList<IAppOsTaskProxyToEcuTaskProxyMapping>(m_appOsTaskProxyToEcuTaskProxyMappings.values())) {
      appOsTaskProxyToEcuTaskProxyMapping.setSystemMapping(null);
      dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
    }
    m_appOsTaskProxyToEcuTaskProxyMappings.clear();
    clearShortNameCache();
  }
  @Override
  public Map<String, ? extends IAppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings() throws TresosDBException {
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    // This is a read-only view of the live map. Callers see later changes but cannot modify it.
    return Collections.unmodifiableMap(m_appOsTaskProxyToEcuTaskProxyMappings);
  }
  @Override
  public boolean isAppOsTaskProxyToEcuTaskProxyMappingOptional() {
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Persistence
  /////////////////////////////////////////////////////////////////////////////

  /** Sets the given child in the database. */
  private void dbSetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException  {
    // Ref 3 does not resave a child that is already persistent. Only ref 2 forces
    // that.
    dbSetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping, DB_SAVE_BOTH);
  }
  /** Elements which are in the database. */
  private HashSet<IAppOsTaskProxyToEcuTaskProxyMapping> m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings = new HashSet<IAppOsTaskProxyToEcuTaskProxyMapping>(4);
  /** Links the given child to this mapping in the database, saving the child first if needed. */
  private void dbSetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping, int ref) throws TresosDBException {
    // When this mapping is not persistent, nothing is written.
    // dbSaveAppOsTaskProxyToEcuTaskProxyMapping can write the links later.
    if (this.dbIsPersistent()) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps the shared prepared statement's parameters from being
      // interleaved by other threads.
      synchronized (databaseAccessor) {
        // The child is saved first so that it has a database id for the update below.
        if (!appOsTaskProxyToEcuTaskProxyMapping.dbIsPersistent()) {
          ((IPersistentEntity) appOsTaskProxyToEcuTaskProxyMapping).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity) appOsTaskProxyToEcuTaskProxyMapping).dbSave(m_tresosDB, ref);
          }
        }
        // The linked set avoids repeating the same UPDATE. A child is added to it only after the
        // update succeeded, so a failed link is tried again next time.
        if (!m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.contains(appOsTaskProxyToEcuTaskProxyMapping)) {
          long otherId = appOsTaskProxyToEcuTaskProxyMapping.dbGetId();
          // The statement is created once and cached by name. The unset path reuses the same
          // UPDATE and writes NULL instead of this id.
          PreparedStatement query = databaseAccessor.getPreparedStatement(
              "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping");
          try {
            if (query == null) {
              query = databaseAccessor.createPreparedStatement(
                  "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping",
                  databaseAccessor.createUpdateRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID",
                      null, new String[]{"SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID"}));
            }
            // Parameter 1 is the owning mapping's id written into the child row. Parameter 2
            // selects the child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(appOsTaskProxyToEcuTaskProxyMapping);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Unsets the given element in the database. */
  private void dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) {
    // The link is cleared only when both sides are persistent and the link is known to be written.
    if (this.dbIsPersistent() && appOsTaskProxyToEcuTaskProxyMapping.dbIsPersistent() && m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.contains(appOsTaskProxyToEcuTaskProxyMapping)) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {
        long otherId = appOsTaskProxyToEcuTaskProxyMapping.dbGetId();
        PreparedStatement query = databaseAccessor.getPreparedStatement(
            "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping");
        try {
          if (query == null) {
            query = databaseAccessor.createPreparedStatement(
                "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping",
                databaseAccessor.createUpdateRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID",
                    null, new String[]{"SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID"}));
          }
          // Writing NULL detaches the child row from any SystemMapping.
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
    // The child leaves the linked set in every case, including when the update failed or was never
    // run.
    m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping);
  }
  /** Loads the children of this relation from the database and hands them to their owning mappings. */
  protected void dbLoadAppOsTaskProxyToEcuTaskProxyMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      synchronized (databaseAccessor) {
        // The loaded flag is kept per entity type, not per instance. One load query fills this
        // relation for every SystemMapping, so once the flag is set a non-recursive call only
        // makes sure the map exists.
        if (cache.isLoaded(dbGetType(), 20)) {
          if (!recurse) {
            if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
              m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
            }
            return;
          } else {
            // A recursive call drops the cached map so the query below rebuilds it from the
            // database.
            m_appOsTaskProxyToEcuTaskProxyMappings = null;
          }
        }
        // This list is used both to build the select and by the loader that reads the rows, so its
        // order is the column order both sides expect.
        List<String> dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping = Arrays.asList(
          "category",
          "uuid",
          "shortName",
          "offset"
        );
        PreparedStatement query = databaseAccessor.getPreparedStatement("SystemMapping_dbLoadAppOsTaskProxyToEcuTaskProxyMapping");
        try {
          if (query == null) {
            query = databaseAccessor.createPreparedStatement("SystemMapping_dbLoadAppOsTaskProxyToEcuTaskProxyMapping",
                databaseAccessor.createSelectRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, "SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID", dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping.toArray(new String[dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping.size()])));
          }
          // The query is not limited to this mapping. It returns every row of the table, and each
          // pair holds the owning mapping's id and the loaded child.
          List<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>> referencedIds = new ArrayList<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>>();
          AppOsTaskProxyToEcuTaskProxyMapping.dbClassLoadIdentifiableAppOsTaskProxyToEcuTaskProxyMapping(m_tresosDB, query, dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping, recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows owned by this mapping go into its own map and are marked as already linked in
            // the database.
            if (id == m_dbId) {
              if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
                m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
              }
              // The map is keyed by short name, so a second row with the same short name under one
              // parent replaces the first in the map. Both rows are still added to the linked set.
              m_appOsTaskProxyToEcuTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(entry.getLast());
            } else {
              ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
              // If the owning mapping is not cached, all SystemMappings are loaded once per call,
              // and the lookup is retried. The flag stops this class load from repeating for every
              // missing id.
              if ((other == null) && (!isDbClassLoadSystemMapping)) {
                dbClassLoadSystemMapping(m_tresosDB, false);
                isDbClassLoadSystemMapping = true;
                other = (ISystemMapping) cache.getEntity(dbGetType(), id);
              }
              // This is false for null, so children whose owner still cannot be found are dropped.
              if (other instanceof SystemMapping) {
                if (((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings == null) {
                  ((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
                }
                ((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
                ((SystemMapping)other).m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(entry.getLast());
              }
            }
          }
          // The flag is set only after a load with no exception. After a failure it stays unset,
          // and the next call queries again.
          cache.setLoaded(dbGetType(), 20);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The map is never null after this method, even when this mapping is not persistent or the
    // load failed.
    synchronized (this) {
      if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
        m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
      }
    }
  }



  /** Saves all children of this relation to the database. */
  protected void dbSaveAppOsTaskProxyToEcuTaskProxyMapping(int ref) throws TresosDBException {
    // Links are written only for a persistent mapping. A null map means the relation was never
    // loaded, so it is started empty and nothing is written.
    if (this.dbIsPersistent()) {
      if (m_appOsTaskProxyToEcuTaskProxyMappings != null) {
        for (IAppOsTaskProxyToEcuTaskProxyMapping o : m_appOsTaskProxyToEcuTaskProxyMappings.values()) {
          dbSetAppOsTaskProxyToEcuTaskProxyMapping(o, ref);
        }
      } else {
        m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
      }
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Model
  /////////////////////////////////////////////////////////////////////////////

  /** Returns the allowed parent types. */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class);
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is resolved only through getSystem.
    IClassEntity parent = (IClassEntity) getSystem();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return  modelGetParent() != null;
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity newInstance() {
    return new SystemMapping();
  }

  /** {@inheritDoc} */
  @Override
  public String modelGetName(IClassEntity entity) {
    // The checks run in this order, and the first interface that matches with this mapping as the
    // entity's parent decides the name. An entity with another parent gets null.
    if (entity instanceof ISwcToEcuMapping) {
      if (entity.modelGetParent() == this) {
        return "swMapping";
      }
    }
    if (entity instanceof IEcuResourceEstimation) {
      if (entity.modelGetParent() == this) {
        return "resourceEstimation";
      }
    }
    if (entity instanceof ISignalPathConstraint) {
      if (entity.modelGetParent() == this) {
        return "signalPathConstraint";
      }
    }
    if (entity instanceof IDataMapping) {
      if (entity.modelGetParent() == this) {
        return "dataMapping";
      }
    }
    if (entity instanceof IMappingConstraint) {
      if (entity.modelGetParent() == this) {
        return "mappingConstraint";
      }
    }
    if (entity instanceof IECUMapping) {
      if (entity.modelGetParent() == this) {
        return "ecuResourceMapping";
      }
    }
    if (entity instanceof ISwcToImplMapping) {
      if (entity.modelGetParent() == this) {
        return "swImplMapping";
      }
    }
    if (entity instanceof IPncMapping) {
      if (entity.modelGetParent() == this) {
        return "pncMapping";
      }
    }
    if (entity instanceof IApplicationPartitionToEcuPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "applicationPartitionToEcuPartitionMapping";
      }
    }
    if (entity instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping) {
      if (entity.modelGetParent() == this) {
        return "j1939ControllerApplicationToJ1939NmNodeMapping";
      }
    }
    if (entity instanceof ISwcToApplicationPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "swcToApplicationPartitionMapping";
      }
    }
    if (entity instanceof ICryptoServiceMapping) {
      if (entity.modelGetParent() == this) {
        return "cryptoServiceMapping";
      }
    }
    if (entity instanceof IComManagementMapping) {
      if (entity.modelGetParent() == this) {
        return "comManagementMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterToResourceMapping) {
      if (entity.modelGetParent() == this) {
        return "softwareClusterToResourceMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "resourceToApplicationPartitionMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterToEcuInstanceMapping) {
      if (entity.modelGetParent() == this) {
        return "swClusterMapping";
      }
    }
    if (entity instanceof IPortElementToCommunicationResourceMapping) {
      if (entity.modelGetParent() == this) {
        return "portElementToComResourceMapping";
      }
    }
    if (entity instanceof IRteEventInSystemToOsTaskProxyMapping) {
      if (entity.modelGetParent() == this) {
        return "rteEventToOsTaskProxyMapping";
      }
    }
    if (entity instanceof IRteEventInSystemSeparation) {
      if (entity.modelGetParent() == this) {
        return "rteEventSeparation";
      }
    }
    if (entity instanceof IAppOsTaskProxyToEcuTaskProxyMapping) {
      if (entity.modelGetParent() == this) {
        return "appOsTaskProxyToEcuTaskProxyMapping";
      }
    }

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Members
  /////////////////////////////////////////////////////////////////////////////
  /** cached childnames list. */
  private static List<String> s_modelChildNames = null;
  /** {@inheritDoc} */
  @Override
  public List<String> modelGetChildNames() {
    // The list is built lazily. Concurrent first calls may each build an equal list, and whichever
    // assignment comes last is kept.
    if (s_modelChildNames == null) {
      // This order is the reported child order, and the names must match those returned by
      // modelGetName.
      List<String> modelChildNames = Arrays.asList(
        "swMapping",
        "resourceEstimation",
        "signalPathConstraint",
        "dataMapping",
        "mappingConstraint",
        "ecuResourceMapping",
        "swImplMapping",
        "pncMapping",
        "applicationPartitionToEcuPartitionMapping",
        "j1939ControllerApplicationToJ1939NmNodeMapping",
        "swcToApplicationPartitionMapping",
        "cryptoServiceMapping",
        "comManagementMapping",
        "softwareClusterToResourceMapping",
        "resourceToApplicationPartitionMapping",
        "swClusterMapping",
        "portElementToComResourceMapping",
        "rteEventToOsTaskProxyMapping",
        "rteEventSeparation",
        "appOsTaskProxyToEcuTaskProxyMapping"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

	/**
	 * Returns every child across all twenty roles. They come role by role, in the same order as
	 * the cases in the named variant below. The list is newly built on each call, so adding to or
	 * removing from it does not change this entity, but its elements are the live child objects.
	 * With no children at all the result is an empty list, not null.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
        // Roles read through values() contribute only the values of their collection. The other
        // roles are added whole. Within a role, the order follows that collection's own iteration
        // order.
        results.addAll(this.getSwMappings_().values());
        results.addAll(this.getResourceEstimations_());
        results.addAll(this.getSignalPathConstraints_());
        results.addAll(this.getDataMappings_());
        results.addAll(this.getMappingConstraints_());
        results.addAll(this.getEcuResourceMappings_().values());
        results.addAll(this.getSwImplMappings_().values());
        results.addAll(this.getPncMappings_());
        results.addAll(this.getApplicationPartitionToEcuPartitionMappings_().values());
        results.addAll(this.getJ1939ControllerApplicationToJ1939NmNodeMappings_());
        results.addAll(this.getSwcToApplicationPartitionMappings_().values());
        results.addAll(this.getCryptoServiceMappings_().values());
        results.addAll(this.getComManagementMappings_().values());
        results.addAll(this.getSoftwareClusterToResourceMappings_().values());
        results.addAll(this.getResourceToApplicationPartitionMappings_().values());
        results.addAll(this.getSwClusterMappings_().values());
        results.addAll(this.getPortElementToComResourceMappings_().values());
        results.addAll(this.getRteEventToOsTaskProxyMappings_().values());
        results.addAll(this.getRteEventSeparations_().values());
        results.addAll(this.getAppOsTaskProxyToEcuTaskProxyMappings_().values());
		return results;
	}
	
	/**
	 * Returns the children of one role. The name must equal a case label exactly, case included. A
	 * null name throws NullPointerException from the string switch before any case is tried. A
	 * known role with no children yields an empty list. As above, the list is fresh, but the
	 * children in it are shared.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "swMapping": {
            results.addAll(this.getSwMappings_().values());
			break;
		}
		case "resourceEstimation": {
            results.addAll(this.getResourceEstimations_());
			break;
		}
		case "signalPathConstraint": {
            results.addAll(this.getSignalPathConstraints_());
			break;
		}
		case "dataMapping": {
            results.addAll(this.getDataMappings_());
			break;
		}
		case "mappingConstraint": {
            results.addAll(this.getMappingConstraints_());
			break;
		}
		case "ecuResourceMapping": {
            results.addAll(this.getEcuResourceMappings_().values());
			break;
		}
		case "swImplMapping": {
            results.addAll(this.getSwImplMappings_().values());
			break;
		}
		case "pncMapping": {
            results.addAll(this.getPncMappings_());
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            results.addAll(this.getApplicationPartitionToEcuPartitionMappings_().values());
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            results.addAll(this.getJ1939ControllerApplicationToJ1939NmNodeMappings_());
			break;
		}
		case "swcToApplicationPartitionMapping": {
            results.addAll(this.getSwcToApplicationPartitionMappings_().values());
			break;
		}
		case "cryptoServiceMapping": {
            results.addAll(this.getCryptoServiceMappings_().values());
			break;
		}
		case "comManagementMapping": {
            results.addAll(this.getComManagementMappings_().values());
			break;
		}
		case "softwareClusterToResourceMapping": {
            results.addAll(this.getSoftwareClusterToResourceMappings_().values());
			break;
		}
		case "resourceToApplicationPartitionMapping": {
            results.addAll(this.getResourceToApplicationPartitionMappings_().values());
			break;
		}
		case "swClusterMapping": {
            results.addAll(this.getSwClusterMappings_().values());
			break;
		}
		case "portElementToComResourceMapping": {
            results.addAll(this.getPortElementToComResourceMappings_().values());
			break;
		}
		case "rteEventToOsTaskProxyMapping": {
            results.addAll(this.getRteEventToOsTaskProxyMappings_().values());
			break;
		}
		case "rteEventSeparation": {
            results.addAll(this.getRteEventSeparations_().values());
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            results.addAll(this.getAppOsTaskProxyToEcuTaskProxyMappings_().values());
			break;
		}
		// An unknown role is an error, not an empty result, so a misspelled role name is not
		// mistaken for a role that simply has no children.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Adds child under the named role. The name is resolved first, so an unknown name is reported
	 * even when child also has the wrong type. Each case checks the child's interface before
	 * casting, so a mismatch surfaces as TresosDBException with code 2 instead of
	 * ClassCastException. A null child fails the instanceof test and is rejected with the same
	 * "not derived from" message.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		// Role names do not always follow the interface names. For example, swMapping takes
		// ISwcToEcuMapping, not a type named after swMapping. Look up each pairing here rather
		// than deriving it from the name.
		case "swMapping": {
            if (!(child instanceof ISwcToEcuMapping)) {
                // The message names the expected interface, not the actual class of child.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
            }
            this.addSwMapping(( ISwcToEcuMapping ) child);
			break;
		}
		case "resourceEstimation": {
            if (!(child instanceof IEcuResourceEstimation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
            }
            this.addResourceEstimation(( IEcuResourceEstimation ) child);
			break;
		}
		case "signalPathConstraint": {
            if (!(child instanceof ISignalPathConstraint)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISignalPathConstraint.class.getSimpleName());
            }
            this.addSignalPathConstraint(( ISignalPathConstraint ) child);
			break;
		}
		case "dataMapping": {
            if (!(child instanceof IDataMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDataMapping.class.getSimpleName());
            }
            this.addDataMapping(( IDataMapping ) child);
			break;
		}
		case "mappingConstraint": {
            if (!(child instanceof IMappingConstraint)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IMappingConstraint.class.getSimpleName());
            }
            this.addMappingConstraint(( IMappingConstraint ) child);
			break;
		}
		case "ecuResourceMapping": {
            if (!(child instanceof IECUMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IECUMapping.class.getSimpleName());
            }
            this.addEcuResourceMapping(( IECUMapping ) child);
			break;
		}
		case "swImplMapping": {
            if (!(child instanceof ISwcToImplMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToImplMapping.class.getSimpleName());
            }
            this.addSwImplMapping(( ISwcToImplMapping ) child);
			break;
		}
		case "pncMapping": {
            if (!(child instanceof IPncMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPncMapping.class.getSimpleName());
            }
            this.addPncMapping(( IPncMapping ) child);
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            if (!(child instanceof IApplicationPartitionToEcuPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IApplicationPartitionToEcuPartitionMapping.class.getSimpleName());
            }
            this.addApplicationPartitionToEcuPartitionMapping(( IApplicationPartitionToEcuPartitionMapping ) child);
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            if (!(child instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IJ1939ControllerApplicationToJ1939NmNodeMapping.class.getSimpleName());
            }
            this.addJ1939ControllerApplicationToJ1939NmNodeMapping(( IJ1939ControllerApplicationToJ1939NmNodeMapping ) child);
			break;
		}
		case "swcToApplicationPartitionMapping": {
            if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
            }
            this.addSwcToApplicationPartitionMapping(( ISwcToApplicationPartitionMapping ) child);
			break;
		}
		case "cryptoServiceMapping": {
            if (!(child instanceof ICryptoServiceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICryptoServiceMapping.class.getSimpleName());
            }
            this.addCryptoServiceMapping(( ICryptoServiceMapping ) child);
			break;
		}
		case "comManagementMapping": {
            if (!(child instanceof IComManagementMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IComManagementMapping.class.getSimpleName());
            }
            this.addComManagementMapping(( IComManagementMapping ) child);
			break;
		}
		case "softwareClusterToResourceMapping": {
            if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
            }
            this.addSoftwareClusterToResourceMapping(( ICpSoftwareClusterToResourceMapping ) child);
			break;
		}
		// This role takes ICpSoftwareClusterResourceToApplicationPartitionMapping, while
		// softwareClusterToResourceMapping takes ICpSoftwareClusterToResourceMapping. The two
		// names differ only in word order, so keep the pairs apart when editing.
		case "resourceToApplicationPartitionMapping": {
            if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
            }
            this.addResourceToApplicationPartitionMapping(( ICpSoftwareClusterResourceToApplicationPartitionMapping ) child);
			break;
		}
		// swClusterMapping takes ICpSoftwareClusterToEcuInstanceMapping; the role name carries
		// neither "Ecu" nor "Instance".
		case "swClusterMapping": {
            if (!(child instanceof ICpSoftwareClusterToEcuInstanceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterToEcuInstanceMapping.class.getSimpleName());
            }
            this.addSwClusterMapping(( ICpSoftwareClusterToEcuInstanceMapping ) child);
			break;
		}
		case "portElementToComResourceMapping": {
            if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
            }
            this.addPortElementToComResourceMapping(( IPortElementToCommunicationResourceMapping ) child);
			break;
		}
		// The interface here includes "InSystem", which the role name omits.
		case "rteEventToOsTaskProxyMapping": {
            if (!(child instanceof IRteEventInSystemToOsTaskProxyMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRteEventInSystemToOsTaskProxyMapping.class.getSimpleName());
            }
            this.addRteEventToOsTaskProxyMapping(( IRteEventInSystemToOsTaskProxyMapping ) child);
			break;
		}
		case "rteEventSeparation": {
            if (!(child instanceof IRteEventInSystemSeparation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRteEventInSystemSeparation.class.getSimpleName());
            }
            this.addRteEventSeparation(( IRteEventInSystemSeparation ) child);
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            if (!(child instanceof IAppOsTaskProxyToEcuTaskProxyMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IAppOsTaskProxyToEcuTaskProxyMapping.class.getSimpleName());
            }
            this.addAppOsTaskProxyToEcuTaskProxyMapping(( IAppOsTaskProxyToEcuTaskProxyMapping ) child);
			break;
		}
		// Nothing is added for an unknown role; the method throws before any collection is
		// touched.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	/**
	 * Removes child from the named role. Name resolution, the type check and the error code are
	 * the same as in modelAddChild. Each role must map to the same interface in both methods,
	 * otherwise a child added under a role name could not be removed under that name. The outcome
	 * for a child that is not present in the role is decided by the typed remove method.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swMapping": {
            if (!(child instanceof ISwcToEcuMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
            }
            this.removeSwMapping(( ISwcToEcuMapping ) child);
			break;
		}
		case "resourceEstimation": {
            if (!(child instanceof IEcuResourceEstimation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IEcuResourceEstimation.class.getSimpleName());
            }
            this.removeResourceEstimation(( IEcuResourceEstimation ) child);
			break;
		}
		case "signalPathConstraint": {
            if (!(child instanceof ISignalPathConstraint)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISignalPathConstraint.class.getSimpleName());
            }
            this.removeSignalPathConstraint(( ISignalPathConstraint ) child);
			break;
		}
		case "dataMapping": {
            if (!(child instanceof IDataMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDataMapping.class.getSimpleName());
            }
            this.removeDataMapping(( IDataMapping ) child);
			break;
		}
		case "mappingConstraint": {
            if (!(child instanceof IMappingConstraint)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IMappingConstraint.class.getSimpleName());
            }
            this.removeMappingConstraint(( IMappingConstraint ) child);
			break;
		}
		case "ecuResourceMapping": {
            if (!(child instanceof IECUMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IECUMapping.class.getSimpleName());
            }
            this.removeEcuResourceMapping(( IECUMapping ) child);
			break;
		}
		case "swImplMapping": {
            if (!(child instanceof ISwcToImplMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToImplMapping.class.getSimpleName());
            }
            this.removeSwImplMapping(( ISwcToImplMapping ) child);
			break;
		}
		case "pncMapping": {
            if (!(child instanceof IPncMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPncMapping.class.getSimpleName());
            }
            this.removePncMapping(( IPncMapping ) child);
			break;
		}
		case "applicationPartitionToEcuPartitionMapping": {
            if (!(child instanceof IApplicationPartitionToEcuPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IApplicationPartitionToEcuPartitionMapping.class.getSimpleName());
            }
            this.removeApplicationPartitionToEcuPartitionMapping(( IApplicationPartitionToEcuPartitionMapping ) child);
			break;
		}
		case "j1939ControllerApplicationToJ1939NmNodeMapping": {
            if (!(child instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IJ1939ControllerApplicationToJ1939NmNodeMapping.class.getSimpleName());
            }
            this.removeJ1939ControllerApplicationToJ1939NmNodeMapping(( IJ1939ControllerApplicationToJ1939NmNodeMapping ) child);
			break;
		}
		case "swcToApplicationPartitionMapping": {
            if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
            }
            this.removeSwcToApplicationPartitionMapping(( ISwcToApplicationPartitionMapping ) child);
			break;
		}
		case "cryptoServiceMapping": {
            if (!(child instanceof ICryptoServiceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICryptoServiceMapping.class.getSimpleName());
            }
            this.removeCryptoServiceMapping(( ICryptoServiceMapping ) child);
			break;
		}
		case "comManagementMapping": {
            if (!(child instanceof IComManagementMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IComManagementMapping.class.getSimpleName());
            }
            this.removeComManagementMapping(( IComManagementMapping ) child);
			break;
		}
		case "softwareClusterToResourceMapping": {
            if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
            }
            this.removeSoftwareClusterToResourceMapping(( ICpSoftwareClusterToResourceMapping ) child);
			break;
		}
		case "resourceToApplicationPartitionMapping": {
            if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
            }
            this.removeResourceToApplicationPartitionMapping(( ICpSoftwareClusterResourceToApplicationPartitionMapping ) child);
			break;
		}
		case "swClusterMapping": {
            if (!(child instanceof ICpSoftwareClusterToEcuInstanceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICpSoftwareClusterToEcuInstanceMapping.class.getSimpleName());
            }
            this.removeSwClusterMapping(( ICpSoftwareClusterToEcuInstanceMapping ) child);
			break;
		}
		case "portElementToComResourceMapping": {
            if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
            }
            this.removePortElementToComResourceMapping(( IPortElementToCommunicationResourceMapping ) child);
			break;
		}
		case "rteEventToOsTaskProxyMapping": {
            if (!(child instanceof IRteEventInSystemToOsTaskProxyMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRteEventInSystemToOsTaskProxyMapping.class.getSimpleName());
            }
            this.removeRteEventToOsTaskProxyMapping(( IRteEventInSystemToOsTaskProxyMapping ) child);
			break;
		}
		case "rteEventSeparation": {
            if (!(child instanceof IRteEventInSystemSeparation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IRteEventInSystemSeparation.class.getSimpleName());
            }
            this.removeRteEventSeparation(( IRteEventInSystemSeparation ) child);
			break;
		}
		case "appOsTaskProxyToEcuTaskProxyMapping": {
            if (!(child instanceof IAppOsTaskProxyToEcuTaskProxyMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IAppOsTaskProxyToEcuTaskProxyMapping.class.getSimpleName());
            }
            this.removeAppOsTaskProxyToEcuTaskProxyMapping(( IAppOsTaskProxyToEcuTaskProxyMapping ) child);
			break;
		}
		// Nothing is removed for an unknown role; the method throws before any collection is
		// touched.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	/**
	 * Every child kind is multi-valued, so none of them returns true.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return false;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return false;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return false;
			case "cryptoServiceMapping":
				return false;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return false;
			case "resourceToApplicationPartitionMapping":
				return false;
			case "swClusterMapping":
				return false;
			case "portElementToComResourceMapping":
				return false;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * Only resourceEstimation, applicationPartitionToEcuPartitionMapping,
	 * swcToApplicationPartitionMapping, cryptoServiceMapping, softwareClusterToResourceMapping,
	 * resourceToApplicationPartitionMapping, swClusterMapping and portElementToComResourceMapping
	 * are splitable.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return true;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return true;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return true;
			case "cryptoServiceMapping":
				return true;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return true;
			case "resourceToApplicationPartitionMapping":
				return true;
			case "swClusterMapping":
				return true;
			case "portElementToComResourceMapping":
				return true;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * No child kind keeps an order.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch( name )
		{
			case "swMapping":
				return false;
			case "resourceEstimation":
				return false;
			case "signalPathConstraint":
				return false;
			case "dataMapping":
				return false;
			case "mappingConstraint":
				return false;
			case "ecuResourceMapping":
				return false;
			case "swImplMapping":
				return false;
			case "pncMapping":
				return false;
			case "applicationPartitionToEcuPartitionMapping":
				return false;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return false;
			case "swcToApplicationPartitionMapping":
				return false;
			case "cryptoServiceMapping":
				return false;
			case "comManagementMapping":
				return false;
			case "softwareClusterToResourceMapping":
				return false;
			case "resourceToApplicationPartitionMapping":
				return false;
			case "swClusterMapping":
				return false;
			case "portElementToComResourceMapping":
				return false;
			case "rteEventToOsTaskProxyMapping":
				return false;
			case "rteEventSeparation":
				return false;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/**
	 * A name added to the child switches needs a type here and a loop in verify.
	 */
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {

		switch( name )
		{
			case "swMapping":
				return ISwcToEcuMapping.class;
			case "resourceEstimation":
				return IEcuResourceEstimation.class;
			case "signalPathConstraint":
				return ISignalPathConstraint.class;
			case "dataMapping":
				return IDataMapping.class;
			case "mappingConstraint":
				return IMappingConstraint.class;
			case "ecuResourceMapping":
				return IECUMapping.class;
			case "swImplMapping":
				return ISwcToImplMapping.class;
			case "pncMapping":
				return IPncMapping.class;
			case "applicationPartitionToEcuPartitionMapping":
				return IApplicationPartitionToEcuPartitionMapping.class;
			case "j1939ControllerApplicationToJ1939NmNodeMapping":
				return IJ1939ControllerApplicationToJ1939NmNodeMapping.class;
			case "swcToApplicationPartitionMapping":
				return ISwcToApplicationPartitionMapping.class;
			case "cryptoServiceMapping":
				return ICryptoServiceMapping.class;
			case "comManagementMapping":
				return IComManagementMapping.class;
			case "softwareClusterToResourceMapping":
				return ICpSoftwareClusterToResourceMapping.class;
			case "resourceToApplicationPartitionMapping":
				return ICpSoftwareClusterResourceToApplicationPartitionMapping.class;
			case "swClusterMapping":
				return ICpSoftwareClusterToEcuInstanceMapping.class;
			case "portElementToComResourceMapping":
				return IPortElementToCommunicationResourceMapping.class;
			case "rteEventToOsTaskProxyMapping":
				return IRteEventInSystemToOsTaskProxyMapping.class;
			case "rteEventSeparation":
				return IRteEventInSystemSeparation.class;
			case "appOsTaskProxyToEcuTaskProxyMapping":
				return IAppOsTaskProxyToEcuTaskProxyMapping.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the reference methods below either return an
	 * empty result or throw for any name.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}

	/**
	 * A new list on every call, always empty.
	 */
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Throws for every name, including names that exist as children or attributes.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {

		switch( name )
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The same unmodifiable list is returned on every call after the first, in the order category,
	 * uuid, shortName.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<String> modelGetAttributeNames() {
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{ "category", "uuid", "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * The list holds at most one value and is empty when the attribute is currently marked
	 * invalid.
	 */
	@SuppressWarnings("unused")
	@Override
	public List<Object> modelGetAttribute(String name) {

		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
			case "category":
				if( isCategoryValid())
				{
					results.add( getCategory() );
				}
				break;
			case "uuid":
				if( isUuidValid())
				{
					results.add( getUuid() );
				}
				break;
			case "shortName":
				if( isShortNameValid())
				{
					results.add( getShortName() );
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so a value's position in this list does not say which
	 * attribute it is.
	 */
	@SuppressWarnings("unused")
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if( isCategoryValid())
		{
			results.add( getCategory() );
		}
		if( isUuidValid())
		{
			results.add( getUuid() );
		}
		if( isShortNameValid())
		{
			results.add( getShortName() );
		}
		return results;
	}

	/**
	 * All three attributes are single-valued, so adding replaces the current value. A value that
	 * is not a String fails the cast with ClassCastException.
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch( name )
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever value is passed.
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch( name )
		{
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

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch( name )
		{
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

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		switch( name )
		{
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if( verifier instanceof AbstractVerifier )
		{
			// Inherited checks run first, then the SystemMapping checks, then the children when
			// recursive is set.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySystemMapping(this, status);
			// Every child kind listed in modelGetChildType is visited here. Map-backed collections
			// are walked through values(), list-backed ones directly, and children always get
			// recursive true.
			if( recursive )
			{
				for( ISwcToEcuMapping item : getSwMappings_().values() ) item.verify(verifier, true, status);
				for( IEcuResourceEstimation item : getResourceEstimations_() ) item.verify(verifier, true, status);
				for( ISignalPathConstraint item : getSignalPathConstraints_() ) item.verify(verifier, true, status);
				for( IDataMapping item : getDataMappings_() ) item.verify(verifier, true, status);
				for( IMappingConstraint item : getMappingConstraints_() ) item.verify(verifier, true, status);
				for( IECUMapping item : getEcuResourceMappings_().values() ) item.verify(verifier, true, status);
				for( ISwcToImplMapping item : getSwImplMappings_().values() ) item.verify(verifier, true, status);
				for( IPncMapping item : getPncMappings_() ) item.verify(verifier, true, status);
				for( IApplicationPartitionToEcuPartitionMapping item : getApplicationPartitionToEcuPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( IJ1939ControllerApplicationToJ1939NmNodeMapping item : getJ1939ControllerApplicationToJ1939NmNodeMappings_() ) item.verify(verifier, true, status);
				for( ISwcToApplicationPartitionMapping item : getSwcToApplicationPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( ICryptoServiceMapping item : getCryptoServiceMappings_().values() ) item.verify(verifier, true, status);
				for( IComManagementMapping item : getComManagementMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterToResourceMapping item : getSoftwareClusterToResourceMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterResourceToApplicationPartitionMapping item : getResourceToApplicationPartitionMappings_().values() ) item.verify(verifier, true, status);
				for( ICpSoftwareClusterToEcuInstanceMapping item : getSwClusterMappings_().values() ) item.verify(verifier, true, status);
				for( IPortElementToCommunicationResourceMapping item : getPortElementToComResourceMappings_().values() ) item.verify(verifier, true, status);
				for( IRteEventInSystemToOsTaskProxyMapping item : getRteEventToOsTaskProxyMappings_().values() ) item.verify(verifier, true, status);
				for( IRteEventInSystemSeparation item : getRteEventSeparations_().values() ) item.verify(verifier, true, status);
				for( IAppOsTaskProxyToEcuTaskProxyMapping item : getAppOsTaskProxyToEcuTaskProxyMappings_().values() ) item.verify(verifier, true, status);
			}
		}
		else if( verifier == null )
		{
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping"));
		}
		else 
		{
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name "SystemMapping",
	 * so this depends on dbGetFactory() returning a factory.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SystemMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SystemMapping", attributeName);
	}

	/**
	 * Renaming goes through the owning System when there is one, so the System's record of this
	 * mapping and the stored name change together. Setting the same name, including null to null,
	 * returns at once without touching the parent.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if( (m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName))))
			return;

		// With m_dbLoop set, the parent is skipped and the name is stored directly.
		if( !m_dbLoop)
		{
			IEntity parent = getSystem();
			if( (parent != null) )
			{
				// Any other parent type is rejected with code 2 before anything is renamed or
				// stored.
				if( !(parent instanceof System))
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + System.class.getSimpleName());
				
				// the owning system is told about the new name before it is stored here
				synchronized(parent)
				{
					((System)parent).renameMapping(this, shortName);
					// Done under the same lock on the parent as the rename, so no other thread
					// synchronizing on the System sees one change without the other.
					super.setShortName(shortName);
				}
				return;
			}
		}

		// Reached with no owning System or while m_dbLoop is set; only the local name changes.
		super.setShortName(shortName);
		return;
	}
}
