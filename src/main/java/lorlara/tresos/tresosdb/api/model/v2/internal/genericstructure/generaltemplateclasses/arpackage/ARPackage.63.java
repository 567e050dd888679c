package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent ARPackage holding two child collections keyed by short name. Each collection is
 * loaded lazily and written through a foreign key column in the child's table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Null until the first load; after any load call it is never null. Insertion order is kept.
	 */
	private LinkedHashMap<String, IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;

	private LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;

	@Deprecated
	@Internal
	public void renameServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet,
			final String newShortName) throws TresosDBException {
		Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadServiceInstanceCollectionSet(false);
		// The child must be the very instance stored under its current short name, otherwise error
		// 7; a clash with the new name is error 1.
		if (m_serviceInstanceCollectionSets.get(serviceInstanceCollectionSet.getShortName()) != serviceInstanceCollectionSet) {
			throw new TresosDBException(7,
					"unknown child"); //$NON-NLS-1$
		}
		if (m_serviceInstanceCollectionSets.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}
		// Rebuilding the map changes the key and keeps each child at its old position; renaming in
		// place would move the child to the end. Only the map key changes here.
		final LinkedHashMap<String, IServiceInstanceCollectionSet> newServiceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>(
				m_serviceInstanceCollectionSets.size());
		for (final IServiceInstanceCollectionSet child : m_serviceInstanceCollectionSets.values()) {
			final String shortname = child == serviceInstanceCollectionSet ? newShortName : child.getShortName();
			newServiceInstanceCollectionSets.put(shortname, child);
		}
		m_serviceInstanceCollectionSets = newServiceInstanceCollectionSets;
		clearShortNameCache();
	}
	
	protected void unsetAllServiceInstanceCollectionSet() throws TresosDBException {
		dbLoadServiceInstanceCollectionSet(false);
		if (m_serviceInstanceCollectionSets == null) {
			return;	
		}
		// The loop runs over a copy, so it is not affected if the map changes while children are
		// detached.
		for (final IServiceInstanceCollectionSet serviceInstanceCollectionSet : new ArrayList<IServiceInstanceCollectionSet>(
				m_serviceInstanceCollectionSets.values())) {
			serviceInstanceCollectionSet.setARPackage(null);
			dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
		}
		m_serviceInstanceCollectionSets.clear();
		clearShortNameCache();
	}

	/**
	 * Loads on first use and returns a read-only view of the live map, never null.
	 */
	@Override
	public Map<String, ? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets()
			throws TresosDBException {
		dbLoadServiceInstanceCollectionSet(false);
		return Collections.unmodifiableMap(m_serviceInstanceCollectionSets);
	}

	/**
	 * The collection may be empty.
	 */
	@Override
	public boolean isServiceInstanceCollectionSetOptional() {
		return true;
	}

	/**
	 * Uses the default ref value of 3.
	 */
	private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet)
			throws TresosDBException {
		dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet, 3);
	}

	/**
	 * Children whose foreign key is known to point at this package in the database.
	 */
	private HashSet<IServiceInstanceCollectionSet> m_dbIsSetServiceInstanceCollectionSets = new HashSet<IServiceInstanceCollectionSet>(
			4);

	/**
	 * Does nothing while this package is not persistent.
	 */
	private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet,
			final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so that it has a database id for the UPDATE. A child
				// that is already persistent is saved again only when ref is 2.
				if (!serviceInstanceCollectionSet.dbIsPersistent()) {
					((IPersistentEntity) serviceInstanceCollectionSet).dbSave(m_tresosDB, ref);
				} else
				if (ref == 2) {
					((IPersistentEntity) serviceInstanceCollectionSet).dbSave(m_tresosDB, ref);
				}
				// The tracking set stops the same foreign key UPDATE being sent again; a child is
				// added to it only after the update succeeds, so a failed update is tried again on
				// the next call.
				if (!m_dbIsSetServiceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
					final long otherId = serviceInstanceCollectionSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetServiceInstanceCollectionSet"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetServiceInstanceCollectionSet", //$NON-NLS-1$
											accessor.createUpdateRow("SYS2_ServiceInstanceCollectionSet", "ID", //$NON-NLS-1$ //$NON-NLS-2$
													null, new String[] { "ARPackage_ServiceInstanceCollectionSet_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceInstanceCollectionSets.add(serviceInstanceCollectionSet);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes a database NULL into the child's foreign key, only if both sides are persistent and
	 * the link was recorded.
	 */
	private void dbUnsetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet) {
		if (dbIsPersistent() && serviceInstanceCollectionSet.dbIsPersistent()) {
			if (m_dbIsSetServiceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					final long otherId = serviceInstanceCollectionSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetServiceInstanceCollectionSet"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
										"ARPackage_dbSetServiceInstanceCollectionSet", //$NON-NLS-1$
										accessor.createUpdateRow("SYS2_ServiceInstanceCollectionSet", "ID", //$NON-NLS-1$ //$NON-NLS-2$
												null, new String[] { "ARPackage_ServiceInstanceCollectionSet_ID" })); //$NON-NLS-1$
						}
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
		// The tracking entry is dropped even when nothing was written, so a later set writes the
		// link again.
		m_dbIsSetServiceInstanceCollectionSets.remove(serviceInstanceCollectionSet);
	}

	protected void dbLoadServiceInstanceCollectionSet(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A single query loads the sets of every package of this type, so the whole type
				// is flagged loaded at once and later calls only make sure the map exists. With
				// recurse the flag is ignored and this map is rebuilt from the database.
				if (cache.isLoaded(ARPackage.this.dbGetType(), 83)) {
					if (!recurse) {
						if (m_serviceInstanceCollectionSets == null) {
							m_serviceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
						}
						return;
					}
					m_serviceInstanceCollectionSets = null;
				}
				List<String> dbLoadAttributesServiceInstanceCollectionSet = Arrays
						.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadServiceInstanceCollectionSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ARPackage_dbLoadServiceInstanceCollectionSet", //$NON-NLS-1$
										accessor.createSelectRow("SYS2_ServiceInstanceCollectionSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
												"ARPackage_ServiceInstanceCollectionSet_ID", //$NON-NLS-1$
												dbLoadAttributesServiceInstanceCollectionSet.toArray(new String[dbLoadAttributesServiceInstanceCollectionSet.size()])));
					}
					final List<Pair<Long, IServiceInstanceCollectionSet>> referencedIds = new ArrayList<Pair<Long, IServiceInstanceCollectionSet>>();
					ServiceInstanceCollectionSet.dbClassLoadIdentifiableServiceInstanceCollectionSet(m_tresosDB, query,
							dbLoadAttributesServiceInstanceCollectionSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IServiceInstanceCollectionSet> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_serviceInstanceCollectionSets == null) {
								m_serviceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
							}
							m_serviceInstanceCollectionSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetServiceInstanceCollectionSets.add(entry.getLast());
						} else {
							// Rows owned by other packages are put straight into those packages'
							// maps, so they need no query of their own later.
							IARPackage other = (IARPackage) cache.getEntity(ARPackage.this.dbGetType(), id);
							// Class-loading all packages runs at most once per call, however many
							// rows name a package that is not in the cache.
							if (other == null && !isDbClassLoadARPackage) {								
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(ARPackage.this.dbGetType(), id);
							}
							// Rows whose owner is still not found after the class load are
							// dropped.
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_serviceInstanceCollectionSets == null) {
									((ARPackage) other).m_serviceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
								}
								((ARPackage) other).m_serviceInstanceCollectionSets
										.put(entry.getLast().getShortName(), entry.getLast());
								
								((ARPackage) other).m_dbIsSetServiceInstanceCollectionSets.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(ARPackage.this.dbGetType(), 83);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map after any call, even when not persistent or when loading
		// failed, so callers can dereference it without checking.
		synchronized (this) {
			if (m_serviceInstanceCollectionSets == null) {
				m_serviceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
			}
		}
	}

	/**
	 * Links every loaded child in the database. If nothing was loaded, an empty map is set so the
	 * children are not loaded again.
	 */
	protected void dbSaveServiceInstanceCollectionSet(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {			
			if (m_serviceInstanceCollectionSets != null) {
				for (final IServiceInstanceCollectionSet o : m_serviceInstanceCollectionSets.values()) {
					dbSetServiceInstanceCollectionSet(o, ref);
				}
			} else {
				m_serviceInstanceCollectionSets = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
			}
		}
	}

	/**
	 * Replaces the whole collection: all current children are removed first, then each new one is
	 * added with the usual checks. A null argument leaves the collection empty.
	 */
	protected void setSocketConnectionIpduIdentifierSets_(final Map<String, ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets) {
		final Map<String, ? extends ISocketConnectionIpduIdentifierSet> entities = getSocketConnectionIpduIdentifierSets();
		if (entities != null) {
			for (final ISocketConnectionIpduIdentifierSet entity : entities.values()) {
				removeSocketConnectionIpduIdentifierSet(entity);
			}
		}
		if (socketConnectionIpduIdentifierSets != null) {
			for (final ISocketConnectionIpduIdentifierSet entity : socketConnectionIpduIdentifierSets.values()) {
				addSocketConnectionIpduIdentifierSet(entity);
			}
		}
	}

	/**
	 * Returns the live map, not the unmodifiable view. Changes made through it skip the add and
	 * remove checks and the database updates.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets_() {
		dbLoadSocketConnectionIpduIdentifierSet(false);
		Object result = m_socketConnectionIpduIdentifierSets;
		return (LinkedHashMap<String, SocketConnectionIpduIdentifierSet>) result;
	}

	@Override
	public void addSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		Assert.assertNotNull("socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet); //$NON-NLS-1$
		Assert.assertNotEmpty("socketConnectionIpduIdentifierSet.getShortName()", socketConnectionIpduIdentifierSet.getShortName()); //$NON-NLS-1$
		dbLoadSocketConnectionIpduIdentifierSet(false);
		// Adding the same instance again does nothing; a different child with the same short name
		// fails with error 1 and the path of the existing child.
		if (m_socketConnectionIpduIdentifierSets.containsKey(socketConnectionIpduIdentifierSet.getShortName())) {
			if (m_socketConnectionIpduIdentifierSets.get(socketConnectionIpduIdentifierSet.getShortName()) == socketConnectionIpduIdentifierSet) {
				return;
			}
			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_socketConnectionIpduIdentifierSets
					.get(socketConnectionIpduIdentifierSet.getShortName());
			throw new TresosDBException(1, "A child with the short name " + socketConnectionIpduIdentifierSet.getShortName() + " already exists in "
					+ iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method never puts the child into the map itself; it only sets the child's
		// back-reference.
		checkAddSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
		((SocketConnectionIpduIdentifierSet) socketConnectionIpduIdentifierSet).nonRecursiveSetARPackage(this);
	}

	/**
	 * Puts the child in the map and writes the link without checks and without touching the
	 * child's back-reference.
	 */
	public void nonRecursiveAddSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		dbLoadSocketConnectionIpduIdentifierSet(false);
		m_socketConnectionIpduIdentifierSets.put(socketConnectionIpduIdentifierSet.getShortName(), socketConnectionIpduIdentifierSet);
		dbSetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
		clearShortNameCache();
	}

	private void checkAddSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		// A null child passes without error.
		if (socketConnectionIpduIdentifierSet == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) socketConnectionIpduIdentifierSet).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root entity and may not be
		// added.
		if (socketConnectionIpduIdentifierSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		// Both sides must belong to the same TresosDB, unless either has none yet.
		if ((dbGetTresosDB() != null) && (socketConnectionIpduIdentifierSet.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != socketConnectionIpduIdentifierSet.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (socketConnectionIpduIdentifierSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) socketConnectionIpduIdentifierSet);
		}
	}

	@Override
	public void removeSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		Assert.assertNotNull("socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet); //$NON-NLS-1$
		Assert.assertNotEmpty("socketConnectionIpduIdentifierSet.getShortName()", socketConnectionIpduIdentifierSet.getShortName()); //$NON-NLS-1$
		dbLoadSocketConnectionIpduIdentifierSet(false);
		// The entry is found and removed by short name only; nothing happens when the name is
		// unknown.
		if (m_socketConnectionIpduIdentifierSets.containsKey(socketConnectionIpduIdentifierSet.getShortName())) {
			m_socketConnectionIpduIdentifierSets.remove(socketConnectionIpduIdentifierSet.getShortName());
			socketConnectionIpduIdentifierSet.setARPackage(null);
			dbUnsetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
			clearShortNameCache();
		}
	}

	/**
	 * Same as remove, but the child's back-reference stays set.
	 */
	public void nonRecursiveRemoveSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		Assert.assertNotNull("socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet); //$NON-NLS-1$
		Assert.assertNotEmpty("socketConnectionIpduIdentifierSet.getShortName()", socketConnectionIpduIdentifierSet.getShortName()); //$NON-NLS-1$
		dbLoadSocketConnectionIpduIdentifierSet(false);
		if (m_socketConnectionIpduIdentifierSets.containsKey(socketConnectionIpduIdentifierSet.getShortName())) {
			m_socketConnectionIpduIdentifierSets.remove(socketConnectionIpduIdentifierSet.getShortName());
			dbUnsetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet,
			final String newShortName) throws TresosDBException {
		Assert.assertNotNull("socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadSocketConnectionIpduIdentifierSet(false);
		if (m_socketConnectionIpduIdentifierSets.get(socketConnectionIpduIdentifierSet.getShortName()) != socketConnectionIpduIdentifierSet) {
			throw new TresosDBException(7,
					"unknown child"); //$NON-NLS-1$
		}
		if (m_socketConnectionIpduIdentifierSets.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists"); //$NON-NLS-1$
		}
		final LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> newSocketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>(
				m_socketConnectionIpduIdentifierSets.size());
		for (final ISocketConnectionIpduIdentifierSet child : m_socketConnectionIpduIdentifierSets.values()) {
			final String shortname = child == socketConnectionIpduIdentifierSet ? newShortName : child.getShortName();
			newSocketConnectionIpduIdentifierSets.put(shortname, child);
		}
		m_socketConnectionIpduIdentifierSets = newSocketConnectionIpduIdentifierSets;
		clearShortNameCache();
	}
	
	/**
	 * Detaches every child and clears its database link before emptying the map.
	 */
	protected void unsetAllSocketConnectionIpduIdentifierSet() throws TresosDBException {
		dbLoadSocketConnectionIpduIdentifierSet(false);
		if (m_socketConnectionIpduIdentifierSets == null) {
			return;	
		}
		for (final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet : new ArrayList<ISocketConnectionIpduIdentifierSet>(
				m_socketConnectionIpduIdentifierSets.values())) {
			socketConnectionIpduIdentifierSet.setARPackage(null);
			dbUnsetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
		}
		m_socketConnectionIpduIdentifierSets.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets()
			throws TresosDBException {
		dbLoadSocketConnectionIpduIdentifierSet(false);
		return Collections.unmodifiableMap(m_socketConnectionIpduIdentifierSets);
	}

	@Override
	public boolean isSocketConnectionIpduIdentifierSetOptional() {
		return true;
	}

	private void dbSetSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
			throws TresosDBException {
		dbSetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet, 3);
	}

	private HashSet<ISocketConnectionIpduIdentifierSet> m_dbIsSetSocketConnectionIpduIdentifierSets = new HashSet<ISocketConnectionIpduIdentifierSet>(
			4);

}
