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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	/**
	 * Both maps stay null until the first load or save creates them. They are keyed by short name
	 * and keep insertion order.
	 */
	private LinkedHashMap<String, ITlsConnectionGroup> m_tlsConnectionGroups = null;
	private LinkedHashMap<String, ISwComponentMappingConstraints> m_swComponentMappingConstraintss = null;

	/**
	 * All current children are removed before the new ones are added. A null argument therefore
	 * just empties the package.
	 */
	protected void setTlsConnectionGroups_(Map<String, ITlsConnectionGroup> tlsConnectionGroups) {
		Map<String, ? extends ITlsConnectionGroup> entities = getTlsConnectionGroups();
		if (entities != null) {
			for (ITlsConnectionGroup entity : entities.values()) {
				removeTlsConnectionGroup(entity);
			}
		}
		if (tlsConnectionGroups != null) {
			for (ITlsConnectionGroup entity : tlsConnectionGroups.values()) {
				addTlsConnectionGroup(entity);
			}
		}
	}

	/**
	 * The cast is unchecked. It relies on every stored ITlsConnectionGroup being a
	 * TlsConnectionGroup, as add already assumes.
	 */
	protected LinkedHashMap<String, TlsConnectionGroup> getTlsConnectionGroups_() {
		this.dbLoadTlsConnectionGroup(false);
		Object _return = m_tlsConnectionGroups;
		return (LinkedHashMap<String, TlsConnectionGroup>)_return;
	}

	@Override
	public void addTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		Assert.assertNotNull("tlsConnectionGroup", tlsConnectionGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("tlsConnectionGroup.getShortName()", tlsConnectionGroup.getShortName()); //$NON-NLS-1$
		this.dbLoadTlsConnectionGroup(false);
		// Adding the same instance again is a no-op. A different instance with the same short name
		// fails with code 1, and the message names the path of the one already present.
		if (m_tlsConnectionGroups.containsKey(tlsConnectionGroup.getShortName())) {
			if (m_tlsConnectionGroups.get(tlsConnectionGroup.getShortName()) == tlsConnectionGroup) {
				return; //already added
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_tlsConnectionGroups.get(tlsConnectionGroup.getShortName());
			throw new TresosDBException(1, "A child with the short name " + tlsConnectionGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// This method does not put the child into the map itself. After the checks it hands over
		// to the child's nonRecursiveSetARPackage.
		checkAddTlsConnectionGroup(tlsConnectionGroup);
		((TlsConnectionGroup)tlsConnectionGroup).nonRecursiveSetARPackage(this);
	}

	/**
	 * No duplicate check: an existing entry with the same short name is replaced in the map.
	 */
	public void nonRecursiveAddTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		this.dbLoadTlsConnectionGroup(false);
		m_tlsConnectionGroups.put(tlsConnectionGroup.getShortName(), tlsConnectionGroup);
		dbSetTlsConnectionGroup(tlsConnectionGroup);
		clearShortNameCache();
	}

	private void checkAddTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		// A null argument passes silently; add has already asserted non-null before calling this.
		if (tlsConnectionGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) tlsConnectionGroup).modelGetParent();
		// A child that already belongs to a database but has no parent is a root entity and cannot
		// be nested.
		if (tlsConnectionGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		// The check applies only when both sides belong to a database. An unsaved entity may be
		// added to any package.
		if (dbGetTresosDB() != null && tlsConnectionGroup.dbGetTresosDB() != null && dbGetTresosDB() != tlsConnectionGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (tlsConnectionGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) tlsConnectionGroup);
		}
	}

	@Override
	public void removeTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		Assert.assertNotNull("tlsConnectionGroup", tlsConnectionGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("tlsConnectionGroup.getShortName()", tlsConnectionGroup.getShortName()); //$NON-NLS-1$
		this.dbLoadTlsConnectionGroup(false);
		// Matching is by short name only, so the stored entry under that name is removed even if a
		// different instance was passed. setARPackage(null) is then called on the passed instance.
		if (m_tlsConnectionGroups.containsKey(tlsConnectionGroup.getShortName())) {
			m_tlsConnectionGroups.remove(tlsConnectionGroup.getShortName());
			tlsConnectionGroup.setARPackage(null);
			dbUnsetTlsConnectionGroup(tlsConnectionGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeTlsConnectionGroup, this leaves the child's package reference unchanged. It
	 * only drops the map entry and the database link.
	 */
	public void nonRecursiveRemoveTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		Assert.assertNotNull("tlsConnectionGroup", tlsConnectionGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("tlsConnectionGroup.getShortName()", tlsConnectionGroup.getShortName()); //$NON-NLS-1$
		this.dbLoadTlsConnectionGroup(false);
		if (m_tlsConnectionGroups.containsKey(tlsConnectionGroup.getShortName())) {
			m_tlsConnectionGroups.remove(tlsConnectionGroup.getShortName());
			dbUnsetTlsConnectionGroup(tlsConnectionGroup);
			clearShortNameCache();
		}
	}

	/**
	 * NOTE: this method is not part of the public API of tresos DB.
	 */
	@Deprecated
	@Internal
	public void renameTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("tlsConnectionGroup", tlsConnectionGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		this.dbLoadTlsConnectionGroup(false);
		// The child is located by its current short name and compared by identity. An equal but
		// distinct instance counts as unknown (code 7).
		if (m_tlsConnectionGroups.get(tlsConnectionGroup.getShortName()) != tlsConnectionGroup) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}
		if (m_tlsConnectionGroups.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		// The map is rebuilt so the renamed child keeps its position in insertion order under the
		// new key. Only the map key changes here. The child's own short name and the database are
		// not touched by this method.
		LinkedHashMap<String, ITlsConnectionGroup> newTlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>(m_tlsConnectionGroups.size());
		for (ITlsConnectionGroup child : m_tlsConnectionGroups.values()) {
			String shortname = child == tlsConnectionGroup ? newShortName : child.getShortName();
			newTlsConnectionGroups.put(shortname, child);
		}
		m_tlsConnectionGroups = newTlsConnectionGroups;
		clearShortNameCache();
	}

	protected void unsetAllTlsConnectionGroup() throws TresosDBException {
		this.dbLoadTlsConnectionGroup(false);
		if (m_tlsConnectionGroups == null) {
			return;
		}
		// Iterates over a copy, so changes to the map while the loop runs cannot invalidate the
		// iteration.
		for (ITlsConnectionGroup tlsConnectionGroup : new ArrayList<ITlsConnectionGroup>(m_tlsConnectionGroups.values())) {
			tlsConnectionGroup.setARPackage(null);
			dbUnsetTlsConnectionGroup(tlsConnectionGroup);
		}
		m_tlsConnectionGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ITlsConnectionGroup> getTlsConnectionGroups() throws TresosDBException {
		// This is a read-only view of the live map, not a copy. Later adds and removes show
		// through it.
		this.dbLoadTlsConnectionGroup(false);
		return Collections.<String, ITlsConnectionGroup>unmodifiableMap(m_tlsConnectionGroups);
	}

	@Override
	public boolean isTlsConnectionGroupOptional() {
		// A package with no TLS connection groups is a valid state.
		return true;
	}

	private void dbSetTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException {
		dbSetTlsConnectionGroup(tlsConnectionGroup, 3);
	}

	private HashSet<ITlsConnectionGroup> m_dbIsSetTlsConnectionGroups = new HashSet<ITlsConnectionGroup>(4);

	@SuppressWarnings("unused")
	private void dbSetTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so that it has an id for the UPDATE. Ref 2 saves
				// it again even when it is already persistent. The default overload passes 3.
				if (!tlsConnectionGroup.dbIsPersistent()) {
					((IPersistentEntity)tlsConnectionGroup).dbSave(m_tresosDB, ref);
				}
				else {
					if (ref == 2) {
						((IPersistentEntity)tlsConnectionGroup).dbSave(m_tresosDB, ref);
					}
				}
				// m_dbIsSetTlsConnectionGroups records the children whose parent column already
				// holds this package's id. This avoids a repeated UPDATE, for example when
				// dbSaveTlsConnectionGroup runs again.
				if (!m_dbIsSetTlsConnectionGroups.contains(tlsConnectionGroup)) {
					long otherId = tlsConnectionGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTlsConnectionGroup"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"ARPackage_dbSetTlsConnectionGroup", //$NON-NLS-1$
								accessor.createUpdateRow(
									"SYS2_TlsConnectionGroup", //$NON-NLS-1$
									"ID", //$NON-NLS-1$
									null,
									new String[]{"ARPackage_TlsConnectionGroup_ID"})); //$NON-NLS-1$
						}
						// Parameter 1 is the parent id written into
						// ARPackage_TlsConnectionGroup_ID. Parameter 2 selects the child row by
						// ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the UPDATE succeeds. After a queued
						// failure the link is tried again on the next set.
						m_dbIsSetTlsConnectionGroups.add(tlsConnectionGroup);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) {
		if (dbIsPersistent() && tlsConnectionGroup.dbIsPersistent() && m_dbIsSetTlsConnectionGroups.contains(tlsConnectionGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = tlsConnectionGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTlsConnectionGroup"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbSetTlsConnectionGroup", //$NON-NLS-1$
							accessor.createUpdateRow(
								"SYS2_TlsConnectionGroup", //$NON-NLS-1$
								"ID", //$NON-NLS-1$
								null,
								new String[]{"ARPackage_TlsConnectionGroup_ID"})); //$NON-NLS-1$
					}
					// Uses the same cached statement as dbSetTlsConnectionGroup, with NULL as the
					// parent id, which detaches the child row.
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
		// The record is dropped even when no UPDATE ran, so a later set writes the link again.
		m_dbIsSetTlsConnectionGroups.remove(tlsConnectionGroup);
	}

	@SuppressWarnings({"unused", "unchecked"})
	protected void dbLoadTlsConnectionGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 100)) {
					if (recurse) {
						m_tlsConnectionGroups = null;
					}
					else {
						if (m_tlsConnectionGroups == null) {
							m_tlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesTlsConnectionGroup = Arrays.asList(
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"shortName" //$NON-NLS-1$
				);
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadTlsConnectionGroup"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbLoadTlsConnectionGroup", //$NON-NLS-1$
							accessor.createSelectRow(
								"SYS2_TlsConnectionGroup", //$NON-NLS-1$
								"ID", //$NON-NLS-1$
								null,
								"ARPackage_TlsConnectionGroup_ID", //$NON-NLS-1$
								dbLoadAttributesTlsConnectionGroup.toArray(new String[dbLoadAttributesTlsConnectionGroup.size()])));
					}
					List<Pair<Long, ITlsConnectionGroup>> referencedIds = new ArrayList<Pair<Long, ITlsConnectionGroup>>();
					TlsConnectionGroup.dbClassLoadIdentifiableTlsConnectionGroup(m_tresosDB, query, dbLoadAttributesTlsConnectionGroup, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// Each pair holds the owning package's id and the loaded child. Rows for this
					// package fill its own map. Rows for other packages are put into those
					// packages' maps, so one query serves all of them.
					for (Pair<Long, ITlsConnectionGroup> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == (long) m_dbId) {
							if (m_tlsConnectionGroups == null) {
								m_tlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>();
							}
							m_tlsConnectionGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTlsConnectionGroups.add(entry.getLast());
						}
						else {
							// the child belongs to another package: attach it there, loading all packages once if needed
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// If the owner is not cached yet, all ARPackages are loaded at most
							// once per call. If the owner is still missing afterwards, that child
							// is skipped.
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_tlsConnectionGroups == null) {
									((ARPackage)other).m_tlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>();
								}
								((ARPackage)other).m_tlsConnectionGroups.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetTlsConnectionGroups.add(entry.getLast());
							}
						}
					}
					// The loaded flag is set only after the whole loop succeeds. If an exception
					// was queued, the next call runs the query again.
					cache.setLoaded(dbGetType(), 100);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs in every case: not persistent, already loaded, or after a failed load. Callers can
		// therefore dereference m_tlsConnectionGroups without a null check.
		synchronized (this) {
			if (m_tlsConnectionGroups == null) {
				m_tlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>();
			}
		}
	}

	/**
	 * Writes the parent link for every child that is already in memory, passing ref through to
	 * dbSetTlsConnectionGroup. If the children were never loaded, an empty map is installed and
	 * nothing is written.
	 */
	protected void dbSaveTlsConnectionGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_tlsConnectionGroups != null) {
				for (ITlsConnectionGroup o : m_tlsConnectionGroups.values()) {
					dbSetTlsConnectionGroup(o, ref);
				}
			}
			else {
				m_tlsConnectionGroups = new LinkedHashMap<String, ITlsConnectionGroup>();
			}
		}
	}

	/**
	 * All current children are removed before the new ones are added. A null argument empties the
	 * package.
	 */
	protected void setSwComponentMappingConstraintss_(Map<String, ISwComponentMappingConstraints> swComponentMappingConstraintss) {
		Map<String, ? extends ISwComponentMappingConstraints> entities = getSwComponentMappingConstraintss();
		if (entities != null) {
			for (ISwComponentMappingConstraints entity : entities.values()) {
				removeSwComponentMappingConstraints(entity);
			}
		}
		if (swComponentMappingConstraintss != null) {
			for (ISwComponentMappingConstraints entity : swComponentMappingConstraintss.values()) {
				addSwComponentMappingConstraints(entity);
			}
		}
	}

	protected LinkedHashMap<String, SwComponentMappingConstraints> getSwComponentMappingConstraintss_() {
		this.dbLoadSwComponentMappingConstraints(false);
		Object _return = m_swComponentMappingConstraintss;
		return (LinkedHashMap<String, SwComponentMappingConstraints>)_return;
	}

	@Override
	public void addSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
		Assert.assertNotNull("swComponentMappingConstraints", swComponentMappingConstraints); //$NON-NLS-1$
		Assert.assertNotEmpty("swComponentMappingConstraints.getShortName()", swComponentMappingConstraints.getShortName()); //$NON-NLS-1$
		this.dbLoadSwComponentMappingConstraints(false);
		// Same rules as addTlsConnectionGroup: same instance is a no-op, and a different instance
		// with the same short name fails with code 1.
		if (m_swComponentMappingConstraintss.containsKey(swComponentMappingConstraints.getShortName())) {
			if (m_swComponentMappingConstraintss.get(swComponentMappingConstraints.getShortName()) == swComponentMappingConstraints) {
				return; //already added
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_swComponentMappingConstraintss.get(swComponentMappingConstraints.getShortName());
			throw new TresosDBException(1, "A child with the short name " + swComponentMappingConstraints.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		checkAddSwComponentMappingConstraints(swComponentMappingConstraints);
		((SwComponentMappingConstraints)swComponentMappingConstraints).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
		this.dbLoadSwComponentMappingConstraints(false);
		m_swComponentMappingConstraintss.put(swComponentMappingConstraints.getShortName(), swComponentMappingConstraints);
		dbSetSwComponentMappingConstraints(swComponentMappingConstraints);
		clearShortNameCache();
	}

	private void checkAddSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
		if (swComponentMappingConstraints == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swComponentMappingConstraints).modelGetParent();
		if (swComponentMappingConstraints.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && swComponentMappingConstraints.dbGetTresosDB() != null && dbGetTresosDB() != swComponentMappingConstraints.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (swComponentMappingConstraints instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swComponentMappingConstraints);
		}
	}

	@Override
	public void removeSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
		Assert.assertNotNull("swComponentMappingConstraints", swComponentMappingConstraints); //$NON-NLS-1$
		Assert.assertNotEmpty("swComponentMappingConstraints.getShortName()", swComponentMappingConstraints.getShortName()); //$NON-NLS-1$
		this.dbLoadSwComponentMappingConstraints(false);
		// Matching is by short name only. setARPackage(null) is called on the passed instance.
		if (m_swComponentMappingConstraintss.containsKey(swComponentMappingConstraints.getShortName())) {
			m_swComponentMappingConstraintss.remove(swComponentMappingConstraints.getShortName());
			swComponentMappingConstraints.setARPackage(null);
			dbUnsetSwComponentMappingConstraints(swComponentMappingConstraints);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's package reference unchanged. It only drops the map entry and the database
	 * link.
	 */
	public void nonRecursiveRemoveSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
		Assert.assertNotNull("swComponentMappingConstraints", swComponentMappingConstraints); //$NON-NLS-1$
		Assert.assertNotEmpty("swComponentMappingConstraints.getShortName()", swComponentMappingConstraints.getShortName()); //$NON-NLS-1$
		this.dbLoadSwComponentMappingConstraints(false);
		if (m_swComponentMappingConstraintss.containsKey(swComponentMappingConstraints.getShortName())) {
			m_swComponentMappingConstraintss.remove(swComponentMappingConstraints.getShortName());
			dbUnsetSwComponentMappingConstraints(swComponentMappingConstraints);
			clearShortNameCache();
		}
	}

	/**
	 * NOTE: this method is not part of the public API of tresos DB.
	 */
	@Deprecated
	@Internal
	public void renameSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("swComponentMappingConstraints", swComponentMappingConstraints); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		this.dbLoadSwComponentMappingConstraints(false);
		if (m_swComponentMappingConstraintss.get(swComponentMappingConstraints.getShortName()) != swComponentMappingConstraints) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}
		if (m_swComponentMappingConstraintss.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		// Rebuilt so the renamed child keeps its position. Only the map key changes.
		LinkedHashMap<String, ISwComponentMappingConstraints> newSwComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>(m_swComponentMappingConstraintss.size());
		for (ISwComponentMappingConstraints child : m_swComponentMappingConstraintss.values()) {
			String shortname = child == swComponentMappingConstraints ? newShortName : child.getShortName();
			newSwComponentMappingConstraintss.put(shortname, child);
		}
		m_swComponentMappingConstraintss = newSwComponentMappingConstraintss;
		clearShortNameCache();
	}

}
