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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;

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
 * An AUTOSAR package whose child collections are loaded lazily from tresosdb and are kept in
 * insertion order, keyed by short name.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IARPackage, IConstants, IModelElementNames {

	// J1939 controller applications, keyed by short name
	private LinkedHashMap<String, IJ1939ControllerApplication> m_j1939ControllerApplications = null;

	// IPv6 extension header filter sets, keyed by short name
	private LinkedHashMap<String, IIPv6ExtHeaderFilterSet> m_iPv6ExtHeaderFilterSets = null;

	// TCP option filter sets, keyed by short name
	private LinkedHashMap<String, ITcpOptionFilterSet> m_tcpOptionFilterSets = null;

	/**
	 * Saves all child objects of type J1939ControllerApplication into tresosdb.
	 * <br>If the object is not persistent, nothing is done.
	 *
	 * @param ref
	 *    reference mode passed on to each child
	 */
	protected void dbSaveJ1939ControllerApplication(int ref) throws TresosDBException {
		// Nothing happens when not persistent; when persistent with no map yet, an empty map is
		// created and nothing is written.
		if(dbIsPersistent()) {
			if(m_j1939ControllerApplications!=null) {
				for(IJ1939ControllerApplication o: m_j1939ControllerApplications.values()) {
					dbSetJ1939ControllerApplication(o, ref);
				}
			} else {
				m_j1939ControllerApplications=new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Change the list of IPv6 extension header filter sets.
	 *
	 * <p>
	 *
	 * @param iPv6ExtHeaderFilterSets
	 *    map with the new filter sets (may be <code>null</code> to remove all)
	 * @see #unsetAllIPv6ExtHeaderFilterSet()
	 *
	 */
	protected void setIPv6ExtHeaderFilterSets_(Map<String, IIPv6ExtHeaderFilterSet> iPv6ExtHeaderFilterSets) {
		Map<String, ? extends IIPv6ExtHeaderFilterSet> entities = getIPv6ExtHeaderFilterSets();
		if(entities!=null) {
			// The values are copied first because removeIPv6ExtHeaderFilterSet removes from the
			// map behind this unmodifiable view while the loop runs.
			for(IIPv6ExtHeaderFilterSet entity:new ArrayList<IIPv6ExtHeaderFilterSet>(entities.values())) {
				removeIPv6ExtHeaderFilterSet(entity);
			}
		}
		// A null argument leaves the package with no filter sets.
		if (iPv6ExtHeaderFilterSets!=null) {
			for(IIPv6ExtHeaderFilterSet entity:iPv6ExtHeaderFilterSets.values()) {
				addIPv6ExtHeaderFilterSet(entity);
			}
		}
	}

	protected LinkedHashMap<String, IPv6ExtHeaderFilterSet> getIPv6ExtHeaderFilterSets_ () {
		dbLoadIPv6ExtHeaderFilterSet(false);
		Object result = m_iPv6ExtHeaderFilterSets;
		// Raw cast from interface-typed values to the implementation type; it holds only while
		// every stored value is an IPv6ExtHeaderFilterSet.
		return (LinkedHashMap) result;
	}

	/**
	 * Add an IPv6 extension header filter set.
	 * <p>
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet}.
	 *
	 */
	@Override
	public void addIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		Assert.assertNotNull("iPv6ExtHeaderFilterSet", iPv6ExtHeaderFilterSet); //$NON-NLS-1$
		Assert.assertNotEmpty("iPv6ExtHeaderFilterSet.getShortName()", iPv6ExtHeaderFilterSet.getShortName()); //$NON-NLS-1$
		dbLoadIPv6ExtHeaderFilterSet(false);
		if (m_iPv6ExtHeaderFilterSets.containsKey(iPv6ExtHeaderFilterSet.getShortName())) {
			// Adding the same instance again is a no-op, but a different object with the same
			// short name fails with code 1.
			if(m_iPv6ExtHeaderFilterSets.get(iPv6ExtHeaderFilterSet.getShortName())==iPv6ExtHeaderFilterSet) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_iPv6ExtHeaderFilterSets.get(iPv6ExtHeaderFilterSet.getShortName());
			throw new TresosDBException(1
					, "A child with the short name " //$NON-NLS-1$
							+ iPv6ExtHeaderFilterSet.getShortName() + " already exists in " //$NON-NLS-1$
							+ iIdentifiableClassEntity.modelGetAsPath() );
		}
		// The checks run before the child is linked, so nothing is linked when they throw.
		checkAddIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
		((IPv6ExtHeaderFilterSet)iPv6ExtHeaderFilterSet).nonRecursiveSetARPackage(this);
	}

	/**
	 * Add an IPv6 extension header filter set without setting its package.
	 *
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet}.
	 *
	 */
	// non-recursive
	public void nonRecursiveAddIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		// The load also guarantees the map is non-null before the put.
		dbLoadIPv6ExtHeaderFilterSet(false);
		// Unlike addIPv6ExtHeaderFilterSet, no null, empty-name or duplicate check is made here;
		// an entry with the same short name is replaced.
		m_iPv6ExtHeaderFilterSets.put(iPv6ExtHeaderFilterSet.getShortName(), iPv6ExtHeaderFilterSet);
		dbSetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
		// Any change to the children invalidates the cached short-name lookups.
		clearShortNameCache();
	}

	// checks that the child may be added: not a root entity, same TresosDB, unique short name
	private void checkAddIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		if(iPv6ExtHeaderFilterSet==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)iPv6ExtHeaderFilterSet).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity and cannot become
		// a child.
		if((iPv6ExtHeaderFilterSet.dbGetTresosDB()!=null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}
		// Rejected only when both sides have a database and they differ; if either side has none,
		// the add goes on.
		if((dbGetTresosDB()!=null) && (iPv6ExtHeaderFilterSet.dbGetTresosDB()!=null) &&
				(dbGetTresosDB()!=iPv6ExtHeaderFilterSet.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		// Short-name uniqueness is checked only for identifiable children.
		if(iPv6ExtHeaderFilterSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)iPv6ExtHeaderFilterSet);
		}
	}

	/**
	 * Remove an IPv6 extension header filter set.
	 * <p>
	 *
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet}.
	 * @see #unsetAllIPv6ExtHeaderFilterSet()
	 *
	 */
	@Override
	public void removeIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		Assert.assertNotNull("iPv6ExtHeaderFilterSet", iPv6ExtHeaderFilterSet); //$NON-NLS-1$
		Assert.assertNotEmpty("iPv6ExtHeaderFilterSet.getShortName()", iPv6ExtHeaderFilterSet.getShortName()); //$NON-NLS-1$
		dbLoadIPv6ExtHeaderFilterSet(false);
		if (m_iPv6ExtHeaderFilterSets.containsKey(iPv6ExtHeaderFilterSet.getShortName())) {
			m_iPv6ExtHeaderFilterSets.remove(iPv6ExtHeaderFilterSet.getShortName());
			// The child leaves the map before its package is reset to null and its database link
			// is cleared.
			iPv6ExtHeaderFilterSet.setARPackage(null);
			dbUnsetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
			clearShortNameCache();
		}
	}

	/**
	 * Remove an IPv6 extension header filter set.
	 *
	 * <p>
	 * Does not reset the package of the child; for that use
	 * removeIPv6ExtHeaderFilterSet.
	 *
	 * @param iPv6ExtHeaderFilterSet
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		Assert.assertNotNull("iPv6ExtHeaderFilterSet", iPv6ExtHeaderFilterSet); //$NON-NLS-1$
		Assert.assertNotEmpty("iPv6ExtHeaderFilterSet.getShortName()", iPv6ExtHeaderFilterSet.getShortName()); //$NON-NLS-1$
		dbLoadIPv6ExtHeaderFilterSet(false);
		if (m_iPv6ExtHeaderFilterSets.containsKey(iPv6ExtHeaderFilterSet.getShortName())) {
			m_iPv6ExtHeaderFilterSets.remove(iPv6ExtHeaderFilterSet.getShortName());
			dbUnsetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
			clearShortNameCache();
		}
	}

	/**
	 * Change the short name key of an IPv6 extension header filter set, keeping the order.
	 *
	 * <p>
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet}.
	 * @param newShortName new short name
	 *
	 */
	@Internal
	@Deprecated
	public void renameIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, String newShortName) throws TresosDBException {
		Assert.assertNotNull("iPv6ExtHeaderFilterSet", iPv6ExtHeaderFilterSet); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadIPv6ExtHeaderFilterSet(false);
		// The child must be stored under its current short name, and as this same instance; a
		// different object with that name counts as unknown.
		if (m_iPv6ExtHeaderFilterSets.get(iPv6ExtHeaderFilterSet.getShortName())!=iPv6ExtHeaderFilterSet) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}
		if(m_iPv6ExtHeaderFilterSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		// A LinkedHashMap cannot change a key in place, so the map is rebuilt in its old order.
		// Renaming B to X in {A, B, C} gives {A, X, C}. Only the map key changes; the child's own
		// short name and the database are not touched here.
		LinkedHashMap<String, IIPv6ExtHeaderFilterSet> newIPv6ExtHeaderFilterSets = new LinkedHashMap<>(m_iPv6ExtHeaderFilterSets.size());
		for(IIPv6ExtHeaderFilterSet child: m_iPv6ExtHeaderFilterSets.values()) {
			String shortname = child == iPv6ExtHeaderFilterSet ? newShortName : child.getShortName();
			newIPv6ExtHeaderFilterSets.put(shortname, child);
		}
		m_iPv6ExtHeaderFilterSets = newIPv6ExtHeaderFilterSets;
		clearShortNameCache();
	}

	/**
	 * Unset all IPv6 extension header filter sets.
	 *
	 * @see #addIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet)
	 * @see #getIPv6ExtHeaderFilterSets()
	 */
	protected void unsetAllIPv6ExtHeaderFilterSet() throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);
		if(m_iPv6ExtHeaderFilterSets==null) {
			return;
		}
		for(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet:new ArrayList<IIPv6ExtHeaderFilterSet>(m_iPv6ExtHeaderFilterSets.values())) {
			iPv6ExtHeaderFilterSet.setARPackage(null);
			dbUnsetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
		}
		m_iPv6ExtHeaderFilterSets.clear();
		clearShortNameCache();
	}

	/**
	 * Get the IPv6 extension header filter sets. Modifications of the objects inside this map will result
	 * in changes of the objects. However, the map itself is unmodifiable.
	 * <br>Returns an empty map if no child objects exist.
	 * <br>Use {@link #isIPv6ExtHeaderFilterSetOptional()} to find out, if there may be none.
	 *
	 * @return
	 *    map of objects {@link IIPv6ExtHeaderFilterSet}.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public Map<String, ? extends IIPv6ExtHeaderFilterSet> getIPv6ExtHeaderFilterSets() throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);
		// The view is never null after loading and reflects later adds and removes.
		return Collections.unmodifiableMap(m_iPv6ExtHeaderFilterSets);
	}

	/**
	 * Find out whether the number of IPv6 extension header filter sets may be 0.
	 *
	 * @return
	 *    <code>true</code>, if the number of instances may be 0,
	 *    <code>false</code>, if there has to be at least one instance.
	 *
	 */
	@Override
	public boolean isIPv6ExtHeaderFilterSetOptional() {
		return true;
	}

	/**
	 * Saves an added IPv6 extension header filter set into tresosdb.
	 * <p>
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet} to be saved
	 *
	 * @see #dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet, int)
	 */
	private void dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet)
			throws TresosDBException {
		// Single adds always use reference mode 3.
		dbSetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet, 3);
	}

	/**
	 * Holds the children whose link row already points at this package, so repeated saves do not
	 * issue the same update again.
	 */
	private HashSet<IIPv6ExtHeaderFilterSet> m_dbIsSetIPv6ExtHeaderFilterSets = new HashSet<>(4);

	/**
	 * Saves an added IPv6 extension header filter set into tresosdb and links it to this package.
	 * <p>
	 * The child is saved if it is not yet persistent, or always when ref is 2.
	 *
	 * @param iPv6ExtHeaderFilterSet
	 *    object of type {@link IIPv6ExtHeaderFilterSet}
	 * @param ref
	 *    reference mode passed on to the child's save
	 */
	private void dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, int ref)
			throws TresosDBException {
		// While this package is not persistent nothing is written; the child stays in the map and
		// is written later by dbSaveIPv6ExtHeaderFilterSet.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The accessor's named prepared statements are shared, so their use is serialized on
			// the accessor.
			synchronized(accessor) {
				// The child is saved first so it has a database id for the link update; a
				// persistent child is saved again only when ref is 2.
				if(!iPv6ExtHeaderFilterSet.dbIsPersistent()) {
					((IPersistentEntity) iPv6ExtHeaderFilterSet).dbSave(m_tresosDB, ref);
				} else
				if (ref == 2) {
					((IPersistentEntity) iPv6ExtHeaderFilterSet).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetIPv6ExtHeaderFilterSets.contains(iPv6ExtHeaderFilterSet)) {
					long otherId = iPv6ExtHeaderFilterSet.dbGetId();
					// The statement is created on first use and cached by name. Parameter 1 is
					// this package's id and parameter 2 is the child's id.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPv6ExtHeaderFilterSet"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetIPv6ExtHeaderFilterSet", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterSet", "ID", null, new String[]{"ARPackage_IPv6ExtHeaderFilterSet_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds; on failure the
						// error is queued, not thrown, and a later save tries again.
						m_dbIsSetIPv6ExtHeaderFilterSets.add(iPv6ExtHeaderFilterSet);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) {
		// The link is cleared in the database only if it was recorded as written, but the child is
		// always dropped from the set below.
		if (dbIsPersistent() && iPv6ExtHeaderFilterSet.dbIsPersistent() && m_dbIsSetIPv6ExtHeaderFilterSets.contains(iPv6ExtHeaderFilterSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = iPv6ExtHeaderFilterSet.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("ARPackage_dbSetIPv6ExtHeaderFilterSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetIPv6ExtHeaderFilterSet", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "ARPackage_IPv6ExtHeaderFilterSet_ID" })); //$NON-NLS-1$
					}
					// A null of type java.sql.Types.INTEGER clears the child's package column. The
					// same cached statement as the set case is reused, with the package id
					// replaced by null.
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
		m_dbIsSetIPv6ExtHeaderFilterSets.remove(iPv6ExtHeaderFilterSet);
	}

	protected void dbLoadIPv6ExtHeaderFilterSet(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the cache marks this child kind as loaded for the type, a non-recursive
				// call returns without a query. A recursive call discards the map and reloads it.
				if(cache.isLoaded(dbGetType(), 63)) {
					if(!recurse) {
						if(m_iPv6ExtHeaderFilterSets==null) {
							m_iPv6ExtHeaderFilterSets = new LinkedHashMap<>();
						}
						return;
					}
					m_iPv6ExtHeaderFilterSets = null;
				}
				List<String> dbLoadAttributesIPv6ExtHeaderFilterSet = Arrays.asList(new String[]{
						"category", //$NON-NLS-1$
						"uuid", //$NON-NLS-1$
						"shortName"}); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIPv6ExtHeaderFilterSet"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadIPv6ExtHeaderFilterSet", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_IPv6ExtHeaderFilterSet", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										"ARPackage_IPv6ExtHeaderFilterSet_ID", dbLoadAttributesIPv6ExtHeaderFilterSet.toArray(new String[dbLoadAttributesIPv6ExtHeaderFilterSet.size()]) )); //$NON-NLS-1$
					}
					List<Pair<Long, IIPv6ExtHeaderFilterSet>> referencedIds = new ArrayList<>();
					// One query loads these children for every package in the database and returns
					// them as pairs of owner id and child.
					IPv6ExtHeaderFilterSet.dbClassLoadIdentifiableIPv6ExtHeaderFilterSet(m_tresosDB, query, dbLoadAttributesIPv6ExtHeaderFilterSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// distribute the loaded children to their owning packages
					for(Pair<Long, IIPv6ExtHeaderFilterSet> entry: referencedIds) {
						long id = entry.getFirst();
						if(id==m_dbId) {
							if(m_iPv6ExtHeaderFilterSets==null) {
								m_iPv6ExtHeaderFilterSets = new LinkedHashMap<>();
							}
							m_iPv6ExtHeaderFilterSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetIPv6ExtHeaderFilterSets.add(entry.getLast());
							continue;
						}
						IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
						// If the owner is not cached yet, all packages are loaded at most once per
						// call and the lookup is repeated. Children whose owner is still unknown
						// are not placed in any map.
						if((other==null) && (!isDbClassLoadARPackage)) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips a null owner.
						if(other instanceof ARPackage) {
							if(((ARPackage)other).m_iPv6ExtHeaderFilterSets==null) {
								((ARPackage)other).m_iPv6ExtHeaderFilterSets = new LinkedHashMap<>();
							}
							((ARPackage)other).m_iPv6ExtHeaderFilterSets.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage)other).m_dbIsSetIPv6ExtHeaderFilterSets.add(entry.getLast());
						}
					}
					// The kind is marked loaded only after all children are distributed; if
					// loading throws, it stays unmarked and the next call queries again.
					cache.setLoaded(dbGetType(), 63);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After any call, even when not persistent or after a failed load, the map is non-null.
		// Callers such as add and remove rely on this.
		synchronized(this) {
			if(m_iPv6ExtHeaderFilterSets==null) {
				m_iPv6ExtHeaderFilterSets = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Saves all child objects of type {@link IIPv6ExtHeaderFilterSet} into tresosdb.
	 *
	 * @param ref
	 *    reference mode passed on to each child
	 *
	 * @see #dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet, int)
	 */
	protected void dbSaveIPv6ExtHeaderFilterSet(int ref) throws TresosDBException {
		// Nothing happens when not persistent; when persistent with no map yet, an empty map is
		// created and nothing is written.
		if(dbIsPersistent()) {
			if(m_iPv6ExtHeaderFilterSets!=null) {
				for(IIPv6ExtHeaderFilterSet o: m_iPv6ExtHeaderFilterSets.values()) {
					dbSetIPv6ExtHeaderFilterSet(o, ref);
				}
			} else {
				m_iPv6ExtHeaderFilterSets=new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Change the list of TCP option filter sets.
	 *
	 * @param tcpOptionFilterSets
	 *    map with the new filter sets (may be <code>null</code> to remove all)
	 */
	protected void setTcpOptionFilterSets_(Map<String, ITcpOptionFilterSet> tcpOptionFilterSets) {
		Map<String, ? extends ITcpOptionFilterSet> entities = getTcpOptionFilterSets();
		if(entities!=null) {
			for(ITcpOptionFilterSet entity:entities.values()) {
				removeTcpOptionFilterSet(entity);
			}
		}
		if (tcpOptionFilterSets!=null) {
			for(ITcpOptionFilterSet entity:tcpOptionFilterSets.values()) {
				addTcpOptionFilterSet(entity);
			}
		}
	}

	protected LinkedHashMap<String, TcpOptionFilterSet> getTcpOptionFilterSets_ () {
		dbLoadTcpOptionFilterSet(false);
		Object result = m_tcpOptionFilterSets;
		return (LinkedHashMap) result;
	}

	/**
	 * Add a TCP option filter set.
	 *
	 * @param tcpOptionFilterSet
	 *    object of type {@link ITcpOptionFilterSet}.
	 */
	@Override
	public void addTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
		Assert.assertNotNull("tcpOptionFilterSet", tcpOptionFilterSet); //$NON-NLS-1$
		Assert.assertNotEmpty("tcpOptionFilterSet.getShortName()", tcpOptionFilterSet.getShortName()); //$NON-NLS-1$
		dbLoadTcpOptionFilterSet(false);
		// Adding the same instance again is a no-op, but a different object with the same short
		// name fails with code 1.
		if (m_tcpOptionFilterSets.containsKey(tcpOptionFilterSet.getShortName())) {
			if(m_tcpOptionFilterSets.get(tcpOptionFilterSet.getShortName())==tcpOptionFilterSet) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_tcpOptionFilterSets.get(tcpOptionFilterSet.getShortName());
			throw new TresosDBException(1
					, "A child with the short name " //$NON-NLS-1$
							+ tcpOptionFilterSet.getShortName() + " already exists in " //$NON-NLS-1$
							+ iIdentifiableClassEntity.modelGetAsPath() );
		}
		checkAddTcpOptionFilterSet(tcpOptionFilterSet);
		((TcpOptionFilterSet)tcpOptionFilterSet).nonRecursiveSetARPackage(this);
	}

	/**
	 * Add a TCP option filter set without setting its package.
	 *
	 * @param tcpOptionFilterSet
	 *    object of type {@link ITcpOptionFilterSet}.
	 */
	// non-recursive
	public void nonRecursiveAddTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
		dbLoadTcpOptionFilterSet(false);
		// No null, empty-name or duplicate check is made here; an entry with the same short name
		// is replaced.
		m_tcpOptionFilterSets.put(tcpOptionFilterSet.getShortName(), tcpOptionFilterSet);
		dbSetTcpOptionFilterSet(tcpOptionFilterSet);
		clearShortNameCache();
	}
}
