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
			String stmnt = accessor.createSelectIds("SYS2_SystemMapping", "ID", null, null);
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

	public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping(TresosDB tresosDB, PreparedStatement ps,
			List<String> attributes, boolean recurse) {

		return dbClassLoadSystemMapping(tresosDB, ps, attributes, recurse, null);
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
					ISystemMapping o = (ISystemMapping) dbClassLoadCreateClassSystemMapping(tresosDB, result,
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
			PreparedStatement ps, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableSystemMapping(tresosDB, ps, attributes, recurse, null);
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
					ISystemMapping o = (ISystemMapping) dbClassLoadCreateClassSystemMapping(tresosDB, result,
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
			throw new TresosDBException(3, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(3, "TresosDB is not set");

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
						String query = accessor.createSelectRowById("SYS2_SystemMapping", "ID", null, attrs);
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
		// Every association is loaded with recursion enabled, so one call pulls in the whole
		// referenced tree.
		dbLoadSwMapping(true);
		dbLoadSystem(true);
		dbLoadResourceEstimation(true);
		dbLoadSignalPathConstraint(true);
		dbLoadDataMapping(true);
		dbLoadMappingConstraint(true);
		dbLoadEcuResourceMapping(true);
		dbLoadSwImplMapping(true);
		dbLoadPncMapping(true);
		dbLoadApplicationPartitionToEcuPartitionMapping(true);
		dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping(true);
		dbLoadSwcToApplicationPartitionMapping(true);
		dbLoadCryptoServiceMapping(true);
		dbLoadComManagementMapping(true);
		dbLoadSoftwareClusterToResourceMapping(true);
		dbLoadResourceToApplicationPartitionMapping(true);
		dbLoadSwClusterMapping(true);
		dbLoadPortElementToComResourceMapping(true);
		dbLoadRteEventToOsTaskProxyMapping(true);
		dbLoadRteEventSeparation(true);
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(true);

	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object with no database or no id is skipped silently instead of raising an error.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, 3);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Unlike the no-argument form, this overload does not check the id or the current database
		// before saving.
		dbSave(tresosDB, 3);
	}

}
