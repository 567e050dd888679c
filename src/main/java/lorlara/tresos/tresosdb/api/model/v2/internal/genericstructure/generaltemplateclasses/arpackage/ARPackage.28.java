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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
		IConstants, IModelElementNames {
	
	/**
	 * Children keyed by short name in insertion order. It stays null until the first
	 * dbLoadISignalIPduGroup call, which always leaves it non-null.
	 */
	private LinkedHashMap<String, IISignalIPduGroup> m_iSignalIPduGroups = null;
	
	/**
	 * Same contract as m_iSignalIPduGroups, for the PdurIPduGroup children.
	 */
	private LinkedHashMap<String, IPdurIPduGroup> m_pdurIPduGroups = null;
	
	/**
	 * Adding the same object again under its own short name is a no-op. A different object with
	 * that short name fails with code 1. This method does not put the child into the map; only
	 * nonRecursiveAddISignalIPduGroup does that.
	 */
	@Override
	public void addISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		Assert.assertNotEmpty("iSignalIPduGroup.getShortName()", iSignalIPduGroup.getShortName());
		// Load all currently known relations for recursiveness 
		dbLoadISignalIPduGroup(false);
		// Groups are matched by short name, so a name clash is found before any other check runs.
		if (m_iSignalIPduGroups.containsKey(iSignalIPduGroup.getShortName())) {
			if (m_iSignalIPduGroups.get(iSignalIPduGroup.getShortName()) == iSignalIPduGroup) {
				// nothing to do
				return;
			}
			IIdentifiableClassEntity entity = (IIdentifiableClassEntity)m_iSignalIPduGroups.get(iSignalIPduGroup.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " +
					iSignalIPduGroup.getShortName() +
					" already exists in " +
					entity.modelGetAsPath());
		}
		// Checks run before the child is pointed at this package, so a rejected child is left
		// unchanged.
		checkAddISignalIPduGroup(iSignalIPduGroup);
		((ISignalIPduGroup)iSignalIPduGroup).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Adds without touching the child's side. The put replaces any existing entry with the same
	 * short name without checking it.
	 */
	public void nonRecursiveAddISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		dbLoadISignalIPduGroup(false);
		m_iSignalIPduGroups.put(iSignalIPduGroup.getShortName(), iSignalIPduGroup);
		dbSetISignalIPduGroup(iSignalIPduGroup);
		clearShortNameCache();
	}
	
	/**
	 * A persistent entity with no parent counts as a root and cannot become a child. Entities from
	 * two different TresosDB instances cannot be linked. Either side may still be unsaved (no
	 * TresosDB).
	 */
	private void checkAddISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		if (iSignalIPduGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)iSignalIPduGroup).modelGetParent();
		if (iSignalIPduGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && iSignalIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != iSignalIPduGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (iSignalIPduGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)iSignalIPduGroup);
		}
	}
	
	@Override
	public void removeISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		Assert.assertNotEmpty("iSignalIPduGroup.getShortName()", iSignalIPduGroup.getShortName());
		// Load all currently known relations for recursiveness 
		dbLoadISignalIPduGroup(false);
		// Removal matches on the short name only. The child's package is cleared before its
		// database row is unlinked.
		if (m_iSignalIPduGroups.containsKey(iSignalIPduGroup.getShortName())) {
			m_iSignalIPduGroups.remove(iSignalIPduGroup.getShortName());
			iSignalIPduGroup.setARPackage(null);
			dbUnsetISignalIPduGroup(iSignalIPduGroup);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		Assert.assertNotEmpty("iSignalIPduGroup.getShortName()", iSignalIPduGroup.getShortName());
		dbLoadISignalIPduGroup(false);
		if (m_iSignalIPduGroups.containsKey(iSignalIPduGroup.getShortName())) {
			m_iSignalIPduGroups.remove(iSignalIPduGroup.getShortName());
			dbUnsetISignalIPduGroup(iSignalIPduGroup);
			clearShortNameCache();
		}
	}
	
	/**
	 * Only the map key changes; the child's own short name is not touched here. The map is rebuilt
	 * so that the renamed entry keeps its position, which a remove and put would move to the end.
	 */
	@Deprecated
	@Internal
	public void renameISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadISignalIPduGroup(false);
		// The child must be registered under its current short name, as this exact object.
		if (m_iSignalIPduGroups.get(iSignalIPduGroup.getShortName()) != iSignalIPduGroup) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_iSignalIPduGroups.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String, IISignalIPduGroup> newISignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>(m_iSignalIPduGroups.size());
		String shortname;
		for (IISignalIPduGroup child : m_iSignalIPduGroups.values()) {
			if (child == iSignalIPduGroup) {
				shortname = newShortName;
			}
			else {
				shortname = child.getShortName();
			}
			newISignalIPduGroups.put(shortname, child);
		}
		m_iSignalIPduGroups = newISignalIPduGroups;
		clearShortNameCache();
	}
	
	protected void unsetAllISignalIPduGroup() throws TresosDBException {
		dbLoadISignalIPduGroup(false);
		if (m_iSignalIPduGroups == null) {
			return;
		}
		// The loop walks a copy, so callbacks from setARPackage(null) can change the map without
		// breaking the iteration.
		for (IISignalIPduGroup iSignalIPduGroup : new ArrayList<IISignalIPduGroup>(m_iSignalIPduGroups.values())) {
			iSignalIPduGroup.setARPackage(null);
			dbUnsetISignalIPduGroup(iSignalIPduGroup);
		}
		m_iSignalIPduGroups.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IISignalIPduGroup> getISignalIPduGroups() throws TresosDBException {
		dbLoadISignalIPduGroup(false);
		// readonly
		return Collections.unmodifiableMap(m_iSignalIPduGroups);
	}
	
	/**
	 * Zero ISignalIPduGroup children is a valid state.
	 */
	@Override
	public boolean isISignalIPduGroupOptional() {
		return true;
	}
	
	/**
	 * Saves with the default mode 3.
	 */
	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		dbSetISignalIPduGroup(iSignalIPduGroup, 3);
	}
	
	/**
	 * Children whose foreign-key row already points at this package. This lets repeated set calls
	 * skip the UPDATE.
	 */
	private HashSet<IISignalIPduGroup> m_dbIsSetISignalIPduGroups = new HashSet<IISignalIPduGroup>(4);
	
	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, int saveMode) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// An unsaved child is saved first so that it has a database id for the foreign
				// key. Save mode 2 forces a save even for a child that is already persistent.
				if (!iSignalIPduGroup.dbIsPersistent()) {
					((IPersistentEntity)iSignalIPduGroup).dbSave(m_tresosDB, saveMode);
				}
				else if (saveMode == 2) {
					((IPersistentEntity)iSignalIPduGroup).dbSave(m_tresosDB, saveMode);
				}
				if (!m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
					long iSignalIPduGroup_id = iSignalIPduGroup.dbGetId();
					PreparedStatement ps = databaseAccessor.getPreparedStatement("ARPackage_dbSetISignalIPduGroup");
					try {
						if (ps == null) {
							ps = databaseAccessor.createPreparedStatement("ARPackage_dbSetISignalIPduGroup",
									databaseAccessor.createUpdateRow("SYS2_ISignalIPduGroup",
									"ID",
									null,
									new String[]{"ARPackage_ISignalIPduGroup_ID"}));
						}
						// Parameter 1 is the new ARPackage_ISignalIPduGroup_ID value (this
						// package) and parameter 2 is the child's ID, which selects the row.
						ps.setLong(1, m_dbId);
						ps.setLong(2, iSignalIPduGroup_id);
						dbExecuteUpdate(ps);
						// This is reached only after a successful update. On failure the child
						// stays unmarked, and the error is queued rather than thrown.
						m_dbIsSetISignalIPduGroups.add(iSignalIPduGroup);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	/**
	 * The UPDATE runs only if this package is known to own the row. The child is dropped from the
	 * owned set in every case, even when nothing is persistent.
	 */
	private void dbUnsetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) {
		if (dbIsPersistent() && iSignalIPduGroup.dbIsPersistent() && m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				long iSignalIPduGroup_id = iSignalIPduGroup.dbGetId();
				// This shares the prepared statement with dbSetISignalIPduGroup. A NULL in
				// parameter 1 detaches the row from every package.
				PreparedStatement ps = databaseAccessor.getPreparedStatement("ARPackage_dbSetISignalIPduGroup");
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement("ARPackage_dbSetISignalIPduGroup",
								databaseAccessor.createUpdateRow("SYS2_ISignalIPduGroup",
								"ID",
								null,
								new String[]{"ARPackage_ISignalIPduGroup_ID"}));
					}
					ps.setNull(1, java.sql.Types.INTEGER);
					ps.setLong(2, iSignalIPduGroup_id);
					dbExecuteUpdate(ps);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetISignalIPduGroups.remove(iSignalIPduGroup);
	}
	
	/**
	 * Loading is tracked per entity type, not per instance. One load reads every
	 * SYS2_ISignalIPduGroup row and gives each one to the ARPackage it points at. When recurse is
	 * true, the map is dropped and reloaded even if the type is already marked loaded.
	 */
	protected void dbLoadISignalIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache	= databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor) {
				if (entityCache.isLoaded(dbGetType(), 35)) {
					if (!recurse) {
						if (m_iSignalIPduGroups == null) {
							m_iSignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>();
						}
						return;
					}
					else {
						m_iSignalIPduGroups = null;
					}
				}
				List<String> attributes = java.util.Arrays.asList(new String[]{"category", "uuid", "shortName", "communicationMode", "communicationDirection"});
				PreparedStatement ps = databaseAccessor.getPreparedStatement("ARPackage_dbLoadISignalIPduGroup");
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								"ARPackage_dbLoadISignalIPduGroup",
								databaseAccessor.createSelectRow("SYS2_ISignalIPduGroup",
								"ID",
								null,
								"ARPackage_ISignalIPduGroup_ID",
								attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, IISignalIPduGroup>> references = new java.util.ArrayList<Pair<Long, IISignalIPduGroup>>();
					ISignalIPduGroup.dbClassLoadIdentifiableISignalIPduGroup(m_tresosDB, ps, attributes, recurse, references);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IISignalIPduGroup> entry : references) {
						long id = entry.getFirst();
						// A row pointing at another package is given to that package's map if the
						// package is in the cache. This way later loads on that package can return
						// early.
						if (id == m_dbId) {
							if (m_iSignalIPduGroups == null) {
								m_iSignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>();
							}
							m_iSignalIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetISignalIPduGroups.add(entry.getLast());
						}
						else {
							IARPackage roleTarget = (IARPackage)entityCache.getEntity(dbGetType(), id);
							// All ARPackages are class-loaded at most once per pass, and only when
							// a referenced package is missing from the cache.
							if (roleTarget == null && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								roleTarget = (IARPackage)entityCache.getEntity(dbGetType(),	id);
							}
							if (roleTarget instanceof ARPackage) {
								if (((ARPackage)roleTarget).m_iSignalIPduGroups == null) {
									((ARPackage)roleTarget).m_iSignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>();
								}
								((ARPackage)roleTarget).m_iSignalIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)roleTarget).m_dbIsSetISignalIPduGroups.add(entry.getLast());
							}
						}
					}
					// The type is marked loaded only after every row has been handed out. A
					// TresosDBException is queued, and the type stays unloaded.
					entityCache.setLoaded(dbGetType(), 35);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Make sure that the map is not "null"
		synchronized (this) {
			if (m_iSignalIPduGroups == null) {
				m_iSignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>();
			}
		}
	}
	
	/**
	 * Rewrites the foreign key for every child currently in memory, passing saveMode through to
	 * the children.
	 */
	protected void dbSaveISignalIPduGroup(int saveMode) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalIPduGroups != null) {
				for (IISignalIPduGroup o : m_iSignalIPduGroups.values()) {
					dbSetISignalIPduGroup(o, saveMode);
				}
			}
			else {
				// set empty map
				m_iSignalIPduGroups = new LinkedHashMap<String, IISignalIPduGroup>();
			}
		}
	}
	
	
	/**
	 * Replaces the whole PdurIPduGroup set. Existing children are removed first, then each entry
	 * of the argument is added. A null argument only clears the set.
	 */
	protected void setPdurIPduGroups_(Map<String, IPdurIPduGroup> pdurIPduGroups) {
		Map<String,? extends IPdurIPduGroup> entities = getPdurIPduGroups();
		if (entities != null) {
			for (IPdurIPduGroup entity : entities.values()) {
				removePdurIPduGroup(entity);
			}
		}
		if (pdurIPduGroups != null) {
			for (IPdurIPduGroup entity : pdurIPduGroups.values()) {
				addPdurIPduGroup(entity);
			}
		}
	}
	
	/**
	 * The cast is unchecked: entries are assumed to be PdurIPduGroup instances.
	 */
	protected LinkedHashMap<String, PdurIPduGroup> getPdurIPduGroups_() {
		dbLoadPdurIPduGroup(false);
		return (LinkedHashMap)m_pdurIPduGroups;
	}
	
	/**
	 * The add rules are the same as for addISignalIPduGroup.
	 */
	@Override
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
		// Load all currently known relations for recursiveness 
		dbLoadPdurIPduGroup(false);
		if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName())) {
			if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName()) == pdurIPduGroup) {
				// nothing to do
				return;
			}
			IIdentifiableClassEntity entity = (IIdentifiableClassEntity)m_pdurIPduGroups.get(pdurIPduGroup.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " +
					pdurIPduGroup.getShortName() +
					" already exists in " +
					entity.modelGetAsPath());
		}
		checkAddPdurIPduGroup(pdurIPduGroup);
		((PdurIPduGroup)pdurIPduGroup).nonRecursiveSetARPackage(this);
	}
	
	public void nonRecursiveAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		m_pdurIPduGroups.put(pdurIPduGroup.getShortName(), pdurIPduGroup);
		dbSetPdurIPduGroup(pdurIPduGroup);
		clearShortNameCache();
	}
	
	private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		if (pdurIPduGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)pdurIPduGroup).modelGetParent();
		if (pdurIPduGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && pdurIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (pdurIPduGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)pdurIPduGroup);
		}
	}
	
	@Override
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
		// Load all currently known relations for recursiveness 
		dbLoadPdurIPduGroup(false);
		// Removal matches on the short name only. The child's package is cleared before its
		// database row is unlinked.
		if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName())) {
			m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
			pdurIPduGroup.setARPackage(null);
			dbUnsetPdurIPduGroup(pdurIPduGroup);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemovePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
		dbLoadPdurIPduGroup(false);
		if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName())) {
			m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
			dbUnsetPdurIPduGroup(pdurIPduGroup);
			clearShortNameCache();
		}
	}
	
	/**
	 * Only the map key changes, and the entry keeps its position in the map.
	 */
	@Deprecated
	@Internal
	public void renamePdurIPduGroup(IPdurIPduGroup pdurIPduGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPdurIPduGroup(false);
		if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName()) != pdurIPduGroup) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_pdurIPduGroups.containsKey(newShortName)) {
			throw new TresosDBException(1,	"A child with this short name already exists");
		}
		LinkedHashMap<String, IPdurIPduGroup> newPdurIPduGroups = new LinkedHashMap<String, IPdurIPduGroup>(m_pdurIPduGroups.size());
		String shortname;
		for (IPdurIPduGroup child :	m_pdurIPduGroups.values()) {
			if (child == pdurIPduGroup) {
				shortname = newShortName;
			}
			else {
				shortname = child.getShortName();
			}
			newPdurIPduGroups.put(shortname, child);
		}
		m_pdurIPduGroups = newPdurIPduGroups;
		clearShortNameCache();
	}
	
	protected void unsetAllPdurIPduGroup() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		if (m_pdurIPduGroups == null) {
			return;
		}
		// The loop walks a copy, so callbacks from setARPackage(null) can change the map safely.
		for (IPdurIPduGroup pdurIPduGroup :	new ArrayList<IPdurIPduGroup>(m_pdurIPduGroups.values())) {
			pdurIPduGroup.setARPackage(null);
			dbUnsetPdurIPduGroup(pdurIPduGroup);
		}
		m_pdurIPduGroups.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		// readonly
		return java.util.Collections	.unmodifiableMap(m_pdurIPduGroups);
	}
	
	@Override
	public boolean isPdurIPduGroupOptional() {
		return true;
	}
	
	/**
	 * Saves with the default mode 3.
	 */
	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbSetPdurIPduGroup(pdurIPduGroup, 3);
	}
	
	/**
	 * PdurIPduGroup children whose foreign-key row already points at this package.
	 */
	private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);
	
}
