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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An AR package holds mapping sets, port interfaces and data types, each keyed by short name. Each
 * map stays null until its first load and is filled in insertion order.
 */
public class ARPackage extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	private LinkedHashMap<String, IPortInterfaceMappingSet> m_portInterfaceMappingSets = null;
	private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;
	private LinkedHashMap<String, IAutosarDataType> m_autosarDataTypes = null;

	/**
	 * This holds the children whose foreign key in the database already points at this package, so
	 * no update is needed for them.
	 */
	private HashSet<IPortInterfaceMappingSet> m_dbIsSetPortInterfaceMappingSets = new HashSet<IPortInterfaceMappingSet>(
			4);

	protected void dbLoadPortInterfaceMappingSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type and slot, not per package: one
				// class-wide load hands every row to its owning package, so later calls on any
				// package can stop here. Slot 2 is used for mapping sets and slot 3 for port
				// interfaces.
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_portInterfaceMappingSets == null) {
							m_portInterfaceMappingSets = new LinkedHashMap<String, IPortInterfaceMappingSet>();
						}
						return;
					} else {
						// A recursive load drops only this package's map and reads again; other
						// packages keep their maps and get the rows added again.
						m_portInterfaceMappingSets = null;
					}
				}
				List<String> dbLoadAttributesPortInterfaceMappingSet = Arrays.asList(new String[] { "category", "uuid",
						"shortName" });

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPortInterfaceMappingSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterfaceMappingSet",
								accessor.createSelectRow("SWC2_PortInterfaceMappingSet", "ID", null,
										"ARPackage_PortInterfaceMappingSet_ID",
										(String[]) dbLoadAttributesPortInterfaceMappingSet
												.toArray(new String[dbLoadAttributesPortInterfaceMappingSet.size()])));
					}

					List<Pair<Long, IPortInterfaceMappingSet>> referencedIds = new ArrayList<>();
					PortInterfaceMappingSet.dbClassLoadIdentifiablePortInterfaceMappingSet(m_tresosDB, query,
							dbLoadAttributesPortInterfaceMappingSet, recurse, referencedIds);

					{
						// the loaded sets may belong to other packages, which get them attached as well
						boolean isDbClassLoadARPackage = false;
						// Each pair holds the owning package id and the loaded child. Rows for
						// other packages are attached to them so the class-wide loaded flag stays
						// true for every package.
						for (Pair<Long, IPortInterfaceMappingSet> entry : referencedIds) {
							long id = entry.getFirst();
							if (id == m_dbId) {
								if (m_portInterfaceMappingSets == null) {
									m_portInterfaceMappingSets = new LinkedHashMap<String, IPortInterfaceMappingSet>();
								}
								m_portInterfaceMappingSets.put(entry.getLast().getShortName(), entry.getLast());
								// Children read from the database already point at this package,
								// so they are marked set and later saves skip the update.
								m_dbIsSetPortInterfaceMappingSets.add(entry.getLast());
							} else {
								IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
								// All packages are loaded at most once per call to find owners
								// missing from the cache. If the owner is still missing, the child
								// is attached to no package.
								if (other == null && !isDbClassLoadARPackage) {
									dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
								if (other instanceof ARPackage) {
									if (((ARPackage) other).m_portInterfaceMappingSets == null) {
										((ARPackage) other).m_portInterfaceMappingSets = new LinkedHashMap<String, IPortInterfaceMappingSet>();
									}
									((ARPackage) other).m_portInterfaceMappingSets
											.put(entry.getLast().getShortName(), entry.getLast());
									((ARPackage) other).m_dbIsSetPortInterfaceMappingSets.add(entry.getLast());
								}
							}
						}
					}
					// This is reached only if the load succeeded. After a queued error the flag
					// stays unset and the next call tries again.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Load errors are queued on the database, not thrown, so callers always get a
					// map back.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The map is never null once this returns, even for a package that is not persistent or
		// after a failed load.
		synchronized (this) {
			if (m_portInterfaceMappingSets == null) {
				m_portInterfaceMappingSets = new LinkedHashMap<String, IPortInterfaceMappingSet>();
			}
		}
	}

	/**
	 * This writes the foreign key for every child already held. It does not load first, so an
	 * unloaded map only becomes empty.
	 */
	protected void dbSavePortInterfaceMappingSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portInterfaceMappingSets != null) {
				for (Object o : m_portInterfaceMappingSets.values()) {
					dbSetPortInterfaceMappingSet((IPortInterfaceMappingSet) o, ref);
				}
			} else {
				m_portInterfaceMappingSets = new LinkedHashMap<String, IPortInterfaceMappingSet>();
			}
		}
	}

	private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<IPortInterface>(4);

	/**
	 * This replaces the whole set: all current port interfaces are removed before the given ones
	 * are added. A null map just clears the set.
	 */
	protected void setPortInterfaces_(Map<String, IPortInterface> portInterfaces) {
		Map<String, ? extends IPortInterface> entities = getPortInterfaces();
		if (entities != null) {
			for (IPortInterface entity : entities.values()) {
				removePortInterface(entity);
			}
		}
		if (portInterfaces != null) {
			for (IPortInterface entity : portInterfaces.values()) {
				addPortInterface(entity);
			}
		}
	}

	/**
	 * This returns the live internal map, not a copy, and casts it to the concrete child type.
	 */
	protected LinkedHashMap<String, AbstractPortInterface> getPortInterfaces_() {
		dbLoadPortInterface(false);
		return (LinkedHashMap) m_portInterfaces;
	}

	@Override
	public void addPortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		// Adding the same instance twice does nothing. A different child with the same short name
		// fails with code 1 and the existing child's path.
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			if (m_portInterfaces.get(portInterface.getShortName()) == portInterface) {
				return;
			} else {
				throw new TresosDBException(1,
						"A child with the short name " + portInterface.getShortName() + " already exists in "
								+ ((IIdentifiableClassEntity) m_portInterfaces.get(portInterface.getShortName()))
										.modelGetAsPath());
			}
		}
		// The map is not changed here. Linking is left to the child's own
		// nonRecursiveSetARPackage.
		checkAddPortInterface(portInterface);
		((AbstractPortInterface) portInterface).nonRecursiveSetARPackage(this);
	}

	/**
	 * There are no checks here. An entry with the same short name is overwritten, and the foreign
	 * key is written at once.
	 */
	public void nonRecursiveAddPortInterface(IPortInterface portInterface) throws TresosDBException {
		dbLoadPortInterface(false);
		m_portInterfaces.put(portInterface.getShortName(), portInterface);
		dbSetPortInterface(portInterface);
		clearShortNameCache();
	}

	private void checkAddPortInterface(IPortInterface portInterface) throws TresosDBException {
		if (portInterface == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) portInterface).modelGetParent();
		// A child that is in a database but has no parent counts as a root and cannot be added.
		if (portInterface.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && portInterface.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != portInterface.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (portInterface instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) portInterface);
		}
	}

	@Override
	public void removePortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		// Children are matched by short name only. The child is detached through
		// setARPackage(null), and its foreign key is cleared.
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			m_portInterfaces.remove(portInterface.getShortName());
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removePortInterface, this leaves the child's own package link alone.
	 */
	public void nonRecursiveRemovePortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			m_portInterfaces.remove(portInterface.getShortName());
			dbUnsetPortInterface(portInterface);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renamePortInterface(IPortInterface portInterface, String newShortName) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPortInterface(false);
		// Only a child held under its current short name can be renamed. Renaming to the name it
		// already has fails, because that key exists.
		if (m_portInterfaces.get(portInterface.getShortName()) != portInterface) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_portInterfaces.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position. For example, {A, B, C} with
		// B renamed to X gives {A, X, C}. The child's own short name and the database are not
		// touched here.
		LinkedHashMap<String, IPortInterface> newPortInterfaces = new LinkedHashMap<>(m_portInterfaces.size());
		for (IPortInterface child : m_portInterfaces.values()) {
			String shortname = child == portInterface ? newShortName : child.getShortName();
			newPortInterfaces.put(shortname, child);
		}
		m_portInterfaces = newPortInterfaces;
		clearShortNameCache();
	}

	protected void unsetAllPortInterface() throws TresosDBException {
		dbLoadPortInterface(false);
		if (m_portInterfaces == null) {
			return;
		}
		// The loop runs over a copy, so changes the calls make to the map do not affect it.
		for (IPortInterface portInterface : new ArrayList<>(m_portInterfaces.values())) {
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
		}
		m_portInterfaces.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPortInterface> getPortInterfaces() throws TresosDBException {
		dbLoadPortInterface(false);
		// This is a read-only view of the live map, so later changes show through it.
		return Collections.unmodifiableMap(m_portInterfaces);
	}

	@Override
	public boolean isPortInterfaceOptional() {
		return true;
	}

	private void dbSetPortInterface(IPortInterface portInterface) throws TresosDBException {
		// This saves with ref 3 by default. Only ref 2 saves a child again when it is already
		// persistent.
		dbSetPortInterface(portInterface, 3);
	}

	private void dbSetPortInterface(IPortInterface portInterface, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so that dbGetId returns a valid row id for the update
				// below.
				if (!portInterface.dbIsPersistent()) {
					((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
				}
				// The update is skipped when the link is already written. The child is marked only
				// on success, so a failed update is tried again on the next set.
				if (!m_dbIsSetPortInterfaces.contains(portInterface)) {
					long otherId = portInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
									accessor.createUpdateRow("SWC2_PortInterface", "ID", null,
											new String[] { "ARPackage_PortInterface_ID" }));
						}
						// Parameter 1 is the package id written into the child's foreign key
						// column, and parameter 2 is the child row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPortInterfaces.add(portInterface);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPortInterface(IPortInterface portInterface) {
		// The database is only touched when both sides are persistent and the link was written.
		// The marker is dropped in every case.
		if (dbIsPersistent() && portInterface.dbIsPersistent() && m_dbIsSetPortInterfaces.contains(portInterface)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = portInterface.dbGetId();
				// Unset shares its cached statement with set and passes null as the package id.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
								accessor.createUpdateRow("SWC2_PortInterface", "ID", null,
										new String[] { "ARPackage_PortInterface_ID" }));
					}
					// Writing null clears the child's link to any package.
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
		m_dbIsSetPortInterfaces.remove(portInterface);
	}

	protected void dbLoadPortInterface(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_portInterfaces == null) {
							m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
						}
						return;
					} else {
						m_portInterfaces = null;
					}
				}
				// Port interfaces also load isService and serviceKind, and the select adds a
				// PortInterface_Type column that mapping sets do not have.
				List<String> dbLoadAttributesPortInterface = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "isService", "serviceKind" });

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPortInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterface",
								accessor.createSelectRow("SWC2_PortInterface", "ID", "PortInterface_Type",
										"ARPackage_PortInterface_ID",
										(String[]) dbLoadAttributesPortInterface
												.toArray(new String[dbLoadAttributesPortInterface.size()])));
					}

					List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<>();
					AbstractPortInterface.dbClassLoadIdentifiableAbstractPortInterface(m_tresosDB, query,
							dbLoadAttributesPortInterface, recurse, referencedIds);

					{
						// the loaded interfaces may belong to other packages, which get them attached as well
						boolean isDbClassLoadARPackage = false;
						for (Pair<Long, IPortInterface> entry : referencedIds) {
							long id = entry.getFirst();
							if (id == m_dbId) {
								if (m_portInterfaces == null) {
									m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
								}
								m_portInterfaces.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetPortInterfaces.add(entry.getLast());
							} else {
								IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
								if (other == null && !isDbClassLoadARPackage) {
									dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
								if (other instanceof ARPackage) {
									if (((ARPackage) other).m_portInterfaces == null) {
										((ARPackage) other).m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
									}
									((ARPackage) other).m_portInterfaces.put(entry.getLast().getShortName(),
											entry.getLast());
									((ARPackage) other).m_dbIsSetPortInterfaces.add(entry.getLast());
								}
							}
						}
					}
					// Slot 3 marks port interfaces as loaded for every package. See slot 2 for
					// mapping sets.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_portInterfaces == null) {
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
			}
		}
	}

	protected void dbSavePortInterface(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portInterfaces != null) {
				for (Object o : m_portInterfaces.values()) {
					dbSetPortInterface((IPortInterface) o, ref);
				}
			} else {
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
			}
		}
	}

	/**
	 * This replaces all data types: the current ones are removed, then the given ones are added. A
	 * null map just clears them.
	 */
	protected void setAutosarDataTypes_(Map<String, IAutosarDataType> autosarDataTypes) {
		Map<String, ? extends IAutosarDataType> entities = getAutosarDataTypes();
		if (entities != null) {
			for (IAutosarDataType entity : entities.values()) {
				removeAutosarDataType(entity);
			}
		}
		if (autosarDataTypes != null) {
			for (IAutosarDataType entity : autosarDataTypes.values()) {
				addAutosarDataType(entity);
			}
		}
	}

	protected LinkedHashMap<String, AbstractAutosarDataType> getAutosarDataTypes_() {
		dbLoadAutosarDataType(false);
		return (LinkedHashMap) m_autosarDataTypes;
	}

	@Override
	public void addAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		Assert.assertNotNull("autosarDataType", autosarDataType);
		Assert.assertNotEmpty("autosarDataType.getShortName()", autosarDataType.getShortName());
		dbLoadAutosarDataType(false);
		// The same instance already held is a no-op. Another child under that short name fails
		// with code 1.
		if (m_autosarDataTypes.containsKey(autosarDataType.getShortName())) {
			if (m_autosarDataTypes.get(autosarDataType.getShortName()) == autosarDataType) {
				return;
			} else {
				throw new TresosDBException(1,
						"A child with the short name " + autosarDataType.getShortName() + " already exists in "
								+ ((IIdentifiableClassEntity) m_autosarDataTypes.get(autosarDataType.getShortName()))
										.modelGetAsPath());
			}
		}
		checkAddAutosarDataType(autosarDataType);
		((AbstractAutosarDataType) autosarDataType).nonRecursiveSetARPackage(this);
	}

	/**
	 * This puts the child without any check, overwrites a same-named entry, and writes the foreign
	 * key at once.
	 */
	public void nonRecursiveAddAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		dbLoadAutosarDataType(false);
		m_autosarDataTypes.put(autosarDataType.getShortName(), autosarDataType);
		dbSetAutosarDataType(autosarDataType);
		clearShortNameCache();
	}

	private void checkAddAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		if (autosarDataType == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) autosarDataType).modelGetParent();
		// A data type that is in a database but has no parent is a root and is rejected. So is a
		// child from a different database.
		if (autosarDataType.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && autosarDataType.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != autosarDataType.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (autosarDataType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) autosarDataType);
		}
	}

	@Override
	public void removeAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		Assert.assertNotNull("autosarDataType", autosarDataType);
		Assert.assertNotEmpty("autosarDataType.getShortName()", autosarDataType.getShortName());
		dbLoadAutosarDataType(false);
		// The match is by short name. The child is detached and its foreign key is cleared.
		if (m_autosarDataTypes.containsKey(autosarDataType.getShortName())) {
			m_autosarDataTypes.remove(autosarDataType.getShortName());
			autosarDataType.setARPackage(null);
			dbUnsetAutosarDataType(autosarDataType);
			clearShortNameCache();
		}
	}

	/**
	 * This leaves the child's own package link unchanged, unlike removeAutosarDataType.
	 */
	public void nonRecursiveRemoveAutosarDataType(IAutosarDataType autosarDataType) throws TresosDBException {
		Assert.assertNotNull("autosarDataType", autosarDataType);
		Assert.assertNotEmpty("autosarDataType.getShortName()", autosarDataType.getShortName());
		dbLoadAutosarDataType(false);
		if (m_autosarDataTypes.containsKey(autosarDataType.getShortName())) {
			m_autosarDataTypes.remove(autosarDataType.getShortName());
			dbUnsetAutosarDataType(autosarDataType);
			clearShortNameCache();
		}
	}

}
