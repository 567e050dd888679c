package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;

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
 * Persistent AUTOSAR package that owns port interfaces and mode declaration groups, each keyed by
 * short name in insertion order. Child maps stay null until first loaded or saved.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	/**
	 * Null means not loaded yet. The load methods replace null with an empty map.
	 */
	private LinkedHashMap<String, IComponentType> m_componentTypes = null;
	private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;
	private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
	
	/**
	 * Same pattern as dbSavePortInterface, for component types.
	 */
	protected void dbSaveComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentTypes != null) {
				for (IComponentType o : m_componentTypes.values()) {
					dbSetComponentType(o, ref);
				}
			}
			else {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void setPortInterfaces_(Map<String, IPortInterface> portInterfaces) {
		Map<String, ? extends IPortInterface> entities = getPortInterfaces();
		if (entities != null) {
			for (IPortInterface entity : new ArrayList<IPortInterface>(entities.values())) {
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
	 * Returns the internal map itself, which is mutable and live, unlike the unmodifiable view
	 * from getPortInterfaces.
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
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			if (m_portInterfaces.get(portInterface.getShortName()) == portInterface)
				return;
			else
				throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		checkAddPortInterface(portInterface);
		((AbstractPortInterface)portInterface).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Does no duplicate check: put replaces any entry with the same short name.
	 */
	public void nonRecursiveAddPortInterface(IPortInterface portInterface) throws TresosDBException {
		dbLoadPortInterface(false);
		m_portInterfaces.put(portInterface.getShortName(), portInterface);
		dbSetPortInterface(portInterface);
		clearShortNameCache();
	}
	
	/**
	 * Rejects a child that lives in a TresosDB but has no parent, and a child from a different
	 * TresosDB. A child with no TresosDB skips both checks.
	 */
	private void checkAddPortInterface(IPortInterface portInterface) throws TresosDBException  {
		if (portInterface == null) return;
		IClassEntity parent = ((IClassEntity)portInterface).modelGetParent();
		if (portInterface.dbGetTresosDB() != null && parent == null) throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && portInterface.dbGetTresosDB() != null && dbGetTresosDB() != portInterface.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (portInterface instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)portInterface);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void removePortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			m_portInterfaces.remove(portInterface.getShortName());
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
			clearShortNameCache();
		}
	}
	
	/**
	 * Like removePortInterface but leaves the child's package reference alone.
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
	
	@Internal
	@Deprecated
	public void renamePortInterface(IPortInterface portInterface, String newShortName) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPortInterface(false);
		if (m_portInterfaces.get(portInterface.getShortName()) != portInterface)
			throw new TresosDBException(7, "unknown child");
		if (m_portInterfaces.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		LinkedHashMap<String, IPortInterface> newPortInterfaces = new LinkedHashMap<String, IPortInterface>(m_portInterfaces.size());
		for (IPortInterface child : m_portInterfaces.values()) {
			String shortname = (child == portInterface ? newShortName : child.getShortName());
			newPortInterfaces.put(shortname, child);
		}
		m_portInterfaces = newPortInterfaces;
		clearShortNameCache();
	}
	
	@SuppressWarnings("deprecation")
	protected void unsetAllPortInterface() throws TresosDBException {
		dbLoadPortInterface(false);
		if (m_portInterfaces == null) return;
		for(IPortInterface portInterface : new ArrayList<IPortInterface>(m_portInterfaces.values())) {
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
		}
		m_portInterfaces.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IPortInterface> getPortInterfaces() throws TresosDBException  {
		dbLoadPortInterface(false);
		return Collections.unmodifiableMap(m_portInterfaces);
	}
	
	@Override
	public boolean isPortInterfaceOptional() {
		return true;
	}
	
	/**
	 * The default ref for a link made by a single add is 3.
	 */
	private void dbSetPortInterface(IPortInterface portInterface) throws TresosDBException  {
		dbSetPortInterface(portInterface, 3);
	}
	
	/**
	 * Children whose owner column already points at this package.
	 */
	private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<IPortInterface>(4);
	
	/**
	 * Saves an unsaved child first so that dbGetId returns a real id. With ref 2 a child that is
	 * already persistent is saved again.
	 */
	private void dbSetPortInterface(IPortInterface portInterface, int ref) throws TresosDBException  {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!portInterface.dbIsPersistent())
					((IPersistentEntity)portInterface).dbSave(m_tresosDB, ref);
				else if (ref == 2) 
					((IPersistentEntity)portInterface).dbSave(m_tresosDB, ref);
				// The child's foreign key is written once per link. The child is recorded only
				// after the update succeeds, so a failed update is retried on the next save.
				// Failures are queued, not thrown.
				if(!m_dbIsSetPortInterfaces.contains(portInterface)) {
					final long otherId = portInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface", accessor.createUpdateRow("SWC_PortInterface", "ID", null, new String[]{"ARPackage_PortInterface_ID"}));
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
	
	/**
	 * Reuses the statement used for setting the link and binds SQL NULL (java.sql.Types.INTEGER)
	 * as the owner id. The tracking entry is removed in every case, even when nothing was written.
	 */
	private void dbUnsetPortInterface(IPortInterface portInterface) {
		if (dbIsPersistent() && portInterface.dbIsPersistent()) {
			if (m_dbIsSetPortInterfaces.contains(portInterface)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					final long otherId = portInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface", accessor.createUpdateRow("SWC_PortInterface", "ID", null, new String[]{"ARPackage_PortInterface_ID"}));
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
		}
		m_dbIsSetPortInterfaces.remove(portInterface);
	}
	
	/**
	 * One query loads the port interfaces of every package of this type, not just this one, and
	 * hands each to its owner. A non-recursive call after the shared loaded flag is set only makes
	 * sure the map exists. A recursive call drops this map and queries again.
	 */
	@SuppressWarnings("deprecation")
	protected void dbLoadPortInterface(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) { 
						if (m_portInterfaces == null) m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
						return;
					}
					// Only this package's map is dropped. Maps of other packages are refilled by
					// short name during the reload.
					m_portInterfaces = null;
				}
				
				// The same list feeds both the select and the loader, so column names and
				// attributes cannot drift apart.
				final List<String> dbLoadAttributesPortInterface = Arrays.asList("category", "shortName", "uuid", "isService");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPortInterface");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterface", 
							accessor.createSelectRow("SWC_PortInterface", "ID", "PortInterface_Type", "ARPackage_PortInterface_ID",
													 dbLoadAttributesPortInterface.toArray(new String[dbLoadAttributesPortInterface.size()])));
					List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
					
					AbstractPortInterface.dbClassLoadIdentifiableAbstractPortInterface(m_tresosDB, query, dbLoadAttributesPortInterface, recurse, referencedIds);
					
					// Attach each loaded entity to its owning package; packages other
					// than this one are loaded from the database once if not yet cached.
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IPortInterface> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows whose owner id is this package go into this map and are marked as
						// linked, so a later save issues no second update for them.
						if (id == m_dbId) {
							if (m_portInterfaces == null) m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
							m_portInterfaces.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPortInterfaces.add(entry.getLast());
						}
						else {
							IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_portInterfaces == null) ((ARPackage)other).m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
								((ARPackage)other).m_portInterfaces.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetPortInterfaces.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every row is handed out. If a TresosDBException
					// occurs, the error is queued, the flag stays unset, and the next call tries
					// again.
					cache.setLoaded(this.dbGetType(), 6);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the load failed, so callers can rely on a
		// non-null map afterwards.
		synchronized (this) {
			if (m_portInterfaces == null)
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
		}
	}
	
	/**
	 * Links every loaded child using the given ref. If the map was never loaded, it is only
	 * created empty and nothing is read from the database.
	 */
	protected void dbSavePortInterface(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portInterfaces != null) {
				for (IPortInterface o : m_portInterfaces.values()) {
					dbSetPortInterface(o, ref);
				}
			}
			else {
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
			}
		}
	}
	
	/**
	 * Mirrors setPortInterfaces_, including removal over a copy before adding.
	 */
	@SuppressWarnings("unchecked")
	protected void setModeDeclarationGroups_(Map<String, IModeDeclarationGroup> modeDeclarationGroups) {
		Map<String, ? extends IModeDeclarationGroup> entities = getModeDeclarationGroups();
		if (entities != null) {
			for (IModeDeclarationGroup entity : new ArrayList<IModeDeclarationGroup>(entities.values())) {
				removeModeDeclarationGroup(entity);
			}
		}
		if (modeDeclarationGroups != null) {
			for (IModeDeclarationGroup entity : modeDeclarationGroups.values()) {
				addModeDeclarationGroup(entity);
			}
		}
	}
	
	protected LinkedHashMap<String, ModeDeclarationGroup> getModeDeclarationGroups_() {
		dbLoadModeDeclarationGroup(false);
		return (LinkedHashMap) m_modeDeclarationGroups;
	}
	
	@Override
	public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
			if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) == modeDeclarationGroup)
				return;
			else
				throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		checkAddModeDeclarationGroup(modeDeclarationGroup);
		((ModeDeclarationGroup)modeDeclarationGroup).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * No duplicate check; an entry with the same short name is replaced.
	 */
	public void nonRecursiveAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		dbLoadModeDeclarationGroup(false);
		m_modeDeclarationGroups.put(modeDeclarationGroup.getShortName(), modeDeclarationGroup);
		dbSetModeDeclarationGroup(modeDeclarationGroup);
		clearShortNameCache();
	}
	
	/**
	 * Same root-entity and cross-TresosDB rules as for port interfaces.
	 */
	private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException  {
		if (modeDeclarationGroup == null) return;
		IClassEntity parent = ((IClassEntity)modeDeclarationGroup).modelGetParent();
		if (modeDeclarationGroup.dbGetTresosDB() != null && parent == null) throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (modeDeclarationGroup instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeDeclarationGroup);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
			m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
			modeDeclarationGroup.setARPackage(null);
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
			m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
			clearShortNameCache();
		}
	}
	
	@Internal
	@Deprecated
	public void renameModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) != modeDeclarationGroup)
			throw new TresosDBException(7, "unknown child");
		if (m_modeDeclarationGroups.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		LinkedHashMap<String, IModeDeclarationGroup> newModeDeclarationGroups = new LinkedHashMap<String, IModeDeclarationGroup>(m_modeDeclarationGroups.size());
		for (IModeDeclarationGroup child : m_modeDeclarationGroups.values()) {
			String shortname = (child == modeDeclarationGroup ? newShortName : child.getShortName());
			newModeDeclarationGroups.put(shortname, child);
		}
		m_modeDeclarationGroups = newModeDeclarationGroups;
		clearShortNameCache();
	}
	
	@SuppressWarnings("deprecation")
	protected void unsetAllModeDeclarationGroup() throws TresosDBException {
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups == null) return;
		for(IModeDeclarationGroup modeDeclarationGroup : new ArrayList<IModeDeclarationGroup>(m_modeDeclarationGroups.values())) {
			modeDeclarationGroup.setARPackage(null);
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
		}
		m_modeDeclarationGroups.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException  {
		dbLoadModeDeclarationGroup(false);
		return Collections.unmodifiableMap(m_modeDeclarationGroups);
	}
	
	@Override
	public boolean isModeDeclarationGroupOptional() {
		return true;
	}
	
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException  {
		dbSetModeDeclarationGroup(modeDeclarationGroup, 3);
	}
	
	private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<IModeDeclarationGroup>(4);
	
	/**
	 * Same save-then-link order as dbSetPortInterface. A child is recorded only after its update
	 * succeeds.
	 */
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException  {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!modeDeclarationGroup.dbIsPersistent())
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				else if (ref == 2) 
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				if(!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
					final long otherId = modeDeclarationGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup", accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null, new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
}
