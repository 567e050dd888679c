package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("nls")
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IEcuInstance, IConstants, IModelElementNames {
	private LinkedHashMap<String, ICommunicationConnector> m_connectors = null;
	private LinkedHashSet<IISignalIPduGroup> m_associatedComIPduGroups = null;

	@Deprecated
	@Internal
	public void renameConnector(ICommunicationConnector connector, String newShortName) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConnector(false);
		// The connector must be the very instance stored under its current short name; a different
		// object with the same name counts as unknown.
		if (m_connectors.get(connector.getShortName()) != connector) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_connectors.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt, not re-keyed in place, so the renamed connector keeps its position
		// in insertion order. Only the map key changes here; the connector's own short name is not
		// touched.
		LinkedHashMap<String, ICommunicationConnector> newConnectors = new LinkedHashMap<>(m_connectors.size());
		for (ICommunicationConnector child : m_connectors.values()) {
			String shortname = child == connector ? newShortName : child.getShortName();
			newConnectors.put(shortname, child);
		}
		m_connectors = newConnectors;
		clearShortNameCache();
	}

	/**
	 * Removes all children.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllConnector() throws TresosDBException {
		dbLoadConnector(false);
		if (m_connectors == null) {
			return;
		}
		// The loop runs over a copy, so changes made to m_connectors while connectors are unlinked
		// cannot disturb the iteration.
		for (ICommunicationConnector connector : new ArrayList<>(m_connectors.values())) {
			connector.setEcuInstance(null);
			dbUnsetConnector(connector);
		}
		m_connectors.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICommunicationConnector> getConnectors() throws TresosDBException {
		dbLoadConnector(false);
		// This is a view of the current map object. renameConnector replaces that object, so a
		// view taken before a rename no longer reflects later changes.
		return Collections.unmodifiableMap(m_connectors);
	}

	@Override
	public boolean isConnectorOptional() {
		return true;
	}

	/**
	 * Sets the given child object to this database object.
	 * 
	 * @param connector
	 *            entity to set; must not be <code>null</code>
	 * @throws TresosDBException
	 */
	private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException {
		// 3 is the default ref. With it, an already persistent connector is not saved again.
		dbSetConnector(connector, 3);
	}

	/**
	 * These connectors already have their owner column written for this instance. dbSetConnector
	 * skips them, and dbUnsetConnector clears the column only for them.
	 */
	private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<>(4);

	private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The connector is saved first so it has an ID for the update. With ref 2 it is saved
			// again even when already persistent.
			if (!connector.dbIsPersistent()) {
				((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
			} else if (ref == 2) {
				((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
			}
			if (m_dbIsSetConnectors.contains(connector)) {
				return;
			}
			long otherId = connector.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow(
							"SYS2_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetConnectors.add(connector);
			} catch (SQLException e) {
				// Failures are queued, not thrown. The connector is then not recorded as set, so a
				// later call tries the update again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetConnector(ICommunicationConnector connector) {
		if (dbIsPersistent() && connector.dbIsPersistent()
				&& m_dbIsSetConnectors.contains(connector)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = connector.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow(
								"SYS2_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" }));
					}
					// 4 is java.sql.Types.INTEGER; this clears the connector's owner column rather
					// than deleting the row.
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
		// The connector is dropped from the tracking set even when no update ran, for example when
		// either side is not persistent.
		m_dbIsSetConnectors.remove(connector);
	}

	@SuppressWarnings("boxing")
	protected void dbLoadConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This loaded flag covers the connectors of every EcuInstance, not only this one.
				// A non-recursive call trusts it; a recursive call clears this map and queries
				// again.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_connectors == null)
							m_connectors = new LinkedHashMap<>();
						return;
					}
					m_connectors = null;
				}
				List<String> dbLoadAttributesConnector = Arrays.asList("category", "uuid", "shortName",
						"pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled",
						"pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc",
						"pncWakeupCanIdExtended", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask",
						"initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout",
						"maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled",
						"pathMtuTimeout");
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbLoadConnector", accessor.createSelectRow(
								"SYS2_CommunicationConnector", "ID",
								"CommunicationConnector_Type", "EcuInstance_Connector_ID",
								dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
					}
					// A single query loads all connectors. Each one is then given to the
					// EcuInstance whose ID it carries.
					List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<>();
					AbstractCommunicationConnector
							.dbClassLoadIdentifiableAbstractCommunicationConnector(m_tresosDB, query,
							dbLoadAttributesConnector, recurse, referencedIds);
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, ICommunicationConnector> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_connectors == null)
								m_connectors = new LinkedHashMap<>();
							m_connectors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConnectors.add(entry.getLast());
						} else {
							// If the owner is not cached, all EcuInstances are loaded, at most
							// once per call. Owners still missing afterwards are skipped, because
							// instanceof is false for null.
							IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadEcuInstance) {
									EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
									isDbClassLoadEcuInstance = true;
									other = (IEcuInstance) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof EcuInstance) {
								if (((EcuInstance) other).m_connectors == null)
									((EcuInstance) other).m_connectors = new LinkedHashMap<>();
								((EcuInstance) other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
								((EcuInstance) other).m_dbIsSetConnectors.add(entry.getLast());
							}
						}
					}
					// This is set only after every connector is distributed. After a failure the
					// flag stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whether or not the instance is persistent or the load succeeded, m_connectors is never
		// null after this method returns.
		synchronized (this) {
			if (m_connectors == null) {
				m_connectors = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * This writes the owner link for every connector and passes ref on. If nothing was ever
	 * loaded, it just starts an empty map.
	 */
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_connectors != null) {
				for (ICommunicationConnector o : m_connectors.values()) {
					dbSetConnector(o, ref);
				}
			} else {
				m_connectors = new LinkedHashMap<>();
			}
		}
	}

	protected void setAssociatedComIPduGroups_(Set<IISignalIPduGroup> associatedComIPduGroups) {
		Set<? extends IISignalIPduGroup> entities = getAssociatedComIPduGroups();
		if (entities != null) {
			for (IISignalIPduGroup entity : entities) {
				removeAssociatedComIPduGroup(entity);
			}
		}
		if (associatedComIPduGroups != null) {
			for (IISignalIPduGroup entity : associatedComIPduGroups) {
				addAssociatedComIPduGroup(entity);
			}
		}
	}

	/**
	 * The cast goes through Object and is not checked at runtime. Callers get the live set, not a
	 * copy.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ISignalIPduGroup> getAssociatedComIPduGroups_() {
		dbLoadAssociatedComIPduGroup(false);
		checkAssociatedComIPduGroup();
		Object result = m_associatedComIPduGroups;
		return (LinkedHashSet<ISignalIPduGroup>) result;
	}

	@Override
	public void addAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		Assert.assertNotNull("associatedComIPduGroup", associatedComIPduGroup);
		dbLoadAssociatedComIPduGroup(false);

		// Duplicates are ignored, and nothing is written to the database for them.
		if (m_associatedComIPduGroups.contains(associatedComIPduGroup)) {
			return;
		}
		// The check runs before the set changes, so a rejected group leaves the set as it was.
		checkAddAssociatedComIPduGroup(associatedComIPduGroup);
		m_associatedComIPduGroups.add(associatedComIPduGroup);
		dbSetAssociatedComIPduGroup(associatedComIPduGroup);
	}

	private void checkAddAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		// The check applies only when both entities belong to a TresosDB. If either has none, the
		// group is accepted.
		if (dbGetTresosDB() != null && associatedComIPduGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != associatedComIPduGroup.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		Assert.assertNotNull("associatedComIPduGroup", associatedComIPduGroup);
		dbLoadAssociatedComIPduGroup(false);

		if (!m_associatedComIPduGroups.contains(associatedComIPduGroup)) {
			return;
		}
		m_associatedComIPduGroups.remove(associatedComIPduGroup);
		dbUnsetAssociatedComIPduGroup(associatedComIPduGroup);
	}

	protected void unsetAllAssociatedComIPduGroup() throws TresosDBException {
		// Rows for this owner are deleted by owner ID alone. The previous members are passed only
		// to clear their tracking entries; a null set is allowed.
		Set<? extends IISignalIPduGroup> associatedComIPduGroups = m_associatedComIPduGroups;
		m_associatedComIPduGroups = null;
		dbUnsetAssociatedComIPduGroup(associatedComIPduGroups);
	}

	@Override
	public Set<? extends IISignalIPduGroup> getAssociatedComIPduGroups() throws TresosDBException {
		dbLoadAssociatedComIPduGroup(false);
		checkAssociatedComIPduGroup();
		return Collections.unmodifiableSet(m_associatedComIPduGroups);
	}

	/**
	 * Groups that are no longer persistent are dropped from memory and from the link table. This
	 * happens only while this instance is persistent.
	 */
	private void checkAssociatedComIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			for (IISignalIPduGroup associatedComIPduGroup : m_associatedComIPduGroups) {
				if (!associatedComIPduGroup.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(associatedComIPduGroup);
				}
			}
			if (dangling != null) {
				m_associatedComIPduGroups.removeAll(dangling);
				// The statement names both the link table and SYS2_ISignalIPduGroup, so the rows
				// are picked by exclusion rather than by each dangling ID.
				dbUnsetAssociatedComIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isAssociatedComIPduGroupOptional() {
		return true;
	}

	private void dbSetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		dbSetAssociatedComIPduGroup(associatedComIPduGroup, 3);
	}

	private HashSet<IISignalIPduGroup> m_dbIsSetAssociatedComIPduGroups = new HashSet<>(4);

	private void dbSetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup, int ref)
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Unlike connectors, a group that is not persistent is not saved here. It is rejected,
			// and the exception is thrown outside the try, so it reaches the caller. The group was
			// already added to the set in addAssociatedComIPduGroup.
			if (!associatedComIPduGroup.dbIsPersistent()) {
				throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance",
								"associatedComIPduGroup", getNearestIdentifiableAsPath(),
								"IISignalIPduGroup"));
			}
			if (m_dbIsSetAssociatedComIPduGroups.contains(associatedComIPduGroup)) {
				return;
			}
			long otherId = associatedComIPduGroup.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetAssociatedComIPduGroup");
			try {
				if (query == null) {
					// Groups are linked through a separate table with one row per pair, whereas
					// connectors carry their owner ID in their own row.
					query = accessor.createPreparedStatement("EcuInstance_dbSetAssociatedComIPduGroup",
							accessor.createInsertRow("REF2_EcuInstance_associatedComIPduGroup", null,
									new String[] { "ID", "EcuInstance_AssociatedComIPduGroup_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetAssociatedComIPduGroups.add(associatedComIPduGroup);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) {
		if (dbIsPersistent() && associatedComIPduGroup.dbIsPersistent()
				&& m_dbIsSetAssociatedComIPduGroups.contains(associatedComIPduGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroup",
								accessor.deleteRowById2("REF2_EcuInstance_associatedComIPduGroup", "ID",
										"EcuInstance_AssociatedComIPduGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, associatedComIPduGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAssociatedComIPduGroups.remove(associatedComIPduGroup);
	}

	private void dbUnsetAssociatedComIPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EcuInstance_dbUnSetAssociatedComIPduGroups_Dangling", accessor.deleteRowByExclusionSelect(
										"REF2_EcuInstance_associatedComIPduGroup", "ID",
										"EcuInstance_AssociatedComIPduGroup_ID",
										"SYS2_ISignalIPduGroup",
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
		m_dbIsSetAssociatedComIPduGroups.removeAll(dangling);
	}

	private void dbUnsetAssociatedComIPduGroup(Set<? extends IISignalIPduGroup> associatedComIPduGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("EcuInstance_dbUnSetAllAssociatedComIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllAssociatedComIPduGroup",
								accessor.deleteRowById("REF2_EcuInstance_associatedComIPduGroup", "ID"));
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
		if (associatedComIPduGroups != null) {
			for (IISignalIPduGroup associatedComIPduGroup : associatedComIPduGroups) {
				m_dbIsSetAssociatedComIPduGroups.remove(associatedComIPduGroup);
			}
		}
	}
}
