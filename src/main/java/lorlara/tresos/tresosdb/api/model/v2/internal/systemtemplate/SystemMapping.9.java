package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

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

/**
 * Persistent system mapping that owns two child relations: J1939 mappings, held as a set, and
 * SWC-to-partition mappings, keyed by short name. Both stay null until first loaded.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {

	/**
	 * Null means not loaded yet. The load method replaces null with an empty set.
	 */
	private LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> m_j1939ControllerApplicationToJ1939NmNodeMappings = null;

	/**
	 * Insertion order is kept. The key must equal the child's short name, except after a rename,
	 * which changes only the key.
	 */
	private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;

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
		dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(j1939ControllerApplicationToJ1939NmNodeMapping, 3);
	}

	/**
	 * Saves the child first if it is not persistent yet, because its id is the WHERE value of the
	 * update. With classLoad 2, an already persistent child is saved again as well.
	 */
	private void dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, int classLoad) throws TresosDBException {
		if (dbIsPersistent()) {
			long otherId;
			PreparedStatement query;

			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			synchronized (db) {
				// Ensure the child is already persistent.
				if (!j1939ControllerApplicationToJ1939NmNodeMapping.dbIsPersistent()) {
					IPersistentEntity persistentEntity = (IPersistentEntity) j1939ControllerApplicationToJ1939NmNodeMapping;
					persistentEntity.dbSave(m_tresosDB, classLoad);
				} else {
					if (classLoad == 2) {
						IPersistentEntity persistentEntity = (IPersistentEntity) j1939ControllerApplicationToJ1939NmNodeMapping;
						persistentEntity.dbSave(m_tresosDB, classLoad);
					}
				}

				if (!m_dbIsSetJ1939ControllerApplicationToJ1939NmNodeMappings.contains(j1939ControllerApplicationToJ1939NmNodeMapping)) {

					otherId = j1939ControllerApplicationToJ1939NmNodeMapping.dbGetId();

					query = db.getPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping");
					try {
						if (query == null) {
							// Set and unset share this statement name, so both must build the same
							// SQL. Parameter 1 is the parent foreign key and parameter 2 is the
							// child ID.
							query = db.createPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping", db.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] { "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID" }));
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
					DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
					synchronized (db) {

						otherId = j1939ControllerApplicationToJ1939NmNodeMapping.dbGetId();

						query = db.getPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping");
						try {
							if (query == null) {
								query = db.createPreparedStatement("SystemMapping_dbSetJ1939ControllerApplicationToJ1939NmNodeMapping", db.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] { "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID" }));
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
	 * this type, a plain call only makes sure the set is non-null. A class load (classLoad true)
	 * drops this instance's set and reloads it.
	 */
	protected void dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping(boolean classLoad) {
		List<String> dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping;

		PreparedStatement query;

		if (this.dbIsPersistent()) {
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache persistentEntityCache = db.getPersistentEntityCache();

			synchronized (db) {

				if (persistentEntityCache.isLoaded(dbGetType(), 10)) {
					if (!classLoad) {
						if (m_j1939ControllerApplicationToJ1939NmNodeMappings == null) {
							m_j1939ControllerApplicationToJ1939NmNodeMappings = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
						}
						return;
					}
					m_j1939ControllerApplicationToJ1939NmNodeMappings = null;
				}

				dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping = Arrays.asList(new String[] {});

				query = db.getPreparedStatement("SystemMapping_dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping");
				try {
					if (query == null) {
						query = db.createPreparedStatement("SystemMapping_dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping", db.createSelectRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID", dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping.toArray(new String[dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping.size()])));
					}

					List<Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>> referencedElements2 = new ArrayList<Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>>();
					J1939ControllerApplicationToJ1939NmNodeMapping.dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(m_tresosDB, query, dbLoadAttributesJ1939ControllerApplicationToJ1939NmNodeMapping, classLoad, referencedElements2);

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
	protected void dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(int classLoad) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_j1939ControllerApplicationToJ1939NmNodeMappings != null) {
				for (IJ1939ControllerApplicationToJ1939NmNodeMapping o : m_j1939ControllerApplicationToJ1939NmNodeMappings) {
					dbSetJ1939ControllerApplicationToJ1939NmNodeMapping(o, classLoad);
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
			for (ISwcToApplicationPartitionMapping entity : entities.values()) {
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
			throw new TresosDBException(1, "A child with the short name " + swcToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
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
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null) {
			if (swcToApplicationPartitionMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != swcToApplicationPartitionMapping.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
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
			throw new TresosDBException(7, "unknown child");
		}

		if (m_swcToApplicationPartitionMappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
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
		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping, 3);
	}

	/**
	 * Plays the same role for SWC mappings as the J1939 set above.
	 */
	private HashSet<ISwcToApplicationPartitionMapping> m_dbIsSetSwcToApplicationPartitionMappings = new HashSet<ISwcToApplicationPartitionMapping>(4);

}
