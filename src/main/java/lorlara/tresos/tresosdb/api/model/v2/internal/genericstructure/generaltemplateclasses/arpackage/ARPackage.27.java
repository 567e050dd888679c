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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;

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
	 * Children keyed by short name in insertion order; null until first loaded.
	 */
	private LinkedHashMap<String, IISignal> m_iSignals = null;
	private LinkedHashMap<String, IISignalGroup> m_iSignalGroups = null;
	private LinkedHashMap<String, IISignalIPduGroup> m_iSignalIPduGroups = null;
	
	// signals whose reference to this package is already written to the database
	private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);
	private void dbSetISignal(final IISignal iSignal, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is shared through the accessor, so setting its parameters and
			// executing it must not interleave between threads.
			synchronized (accessor) {
				// The signal must be persistent before its id is read below; an already persistent
				// signal is saved again only when ref is 2.
				if (!iSignal.dbIsPersistent()) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
				}
				
				// The set keeps the reference column from being written twice for the same signal.
				if (!m_dbIsSetISignals.contains(iSignal)) {
					final long otherId = iSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbSetISignal", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_ISignal", "ID", null, //$NON-NLS-1$
											new String[]{"ARPackage_ISignal_ID"})                                                                                                         //$NON-NLS-1$
									);
						}
						// Parameter 1 is the new reference value, parameter 2 selects the signal
						// row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// The signal is recorded only after the update ran, so a failed update is
						// tried again on the next call; errors are queued, not thrown.
						m_dbIsSetISignals.add(iSignal);
					}
					catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetISignal(final IISignal iSignal) {
		if (dbIsPersistent() && iSignal.dbIsPersistent()) {
			if (m_dbIsSetISignals.contains(iSignal)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					final long otherId = iSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbSetISignal", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_ISignal", "ID", null, //$NON-NLS-1$
											new String[]{"ARPackage_ISignal_ID"})                                                                                                         //$NON-NLS-1$
									);
						}
						// Reuses the set statement; writing null detaches the signal from any
						// package.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Forgotten even when no update ran, so a later set writes the reference again.
		m_dbIsSetISignals.remove(iSignal);
	}
	
	/**
	 * Fills the signal map from the database once per entity type, for every package.
	 */
	protected void dbLoadISignal(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 33)) {
					if (!recurse) {
						if (m_iSignals == null) {
							m_iSignals = new LinkedHashMap<String, IISignal>();
						}
						return;
					}
					// With recurse set, the map is discarded and rebuilt from the database even
					// though the type is already marked loaded.
					m_iSignals = null;
				}
				
				final List<String> dbLoadAttributesISignal = Arrays.asList("category", "uuid", "shortName", "length", "dataTypePolicy", //$NON-NLS-5$
						"ISignalType");                                                                                                        //$NON-NLS-1$
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadISignal"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadISignal", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_ISignal", "ID", null, //$NON-NLS-1$
										"ARPackage_ISignal_ID",                           //$NON-NLS-1$
										dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()]))
								);
					}

					final List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					ISignal.dbClassLoadIdentifiableISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IISignal> entry : referencedIds) {
						final long id = entry.getFirst().longValue();
						// The result can hold rows belonging to other packages as well; rows for
						// this package fill its map, the others are handed to their own package
						// objects so one query serves every package and the loaded flag below
						// stays correct for all of them.
						if (id == m_dbId) {
							if (m_iSignals == null) {
								m_iSignals = new LinkedHashMap<String, IISignal>();
							}
							m_iSignals.put(((IISignal) entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetISignals.add(entry.getLast());
						}
						else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							// A package missing from the cache triggers at most one bulk load of
							// all packages per call; if it is still missing afterwards, the row is
							// dropped.
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_iSignals == null) {
									((ARPackage) other).m_iSignals = new LinkedHashMap<String, IISignal>();
								}
								((ARPackage) other).m_iSignals.put(((IISignal) entry.getLast()).getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetISignals.add(entry.getLast());
							}
						}
					}
					// The flag is per entity type, not per object, so after the first load every
					// other package returns early above with whatever map it was given here.
					cache.setLoaded(dbGetType(), 33);
					clearShortNameCache();
				}
				catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null, possibly empty, map even when the package is not persistent or
		// the load queued an error instead of finishing.
		synchronized (this) {
			if (m_iSignals == null) {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}
	
	/**
	 * A null map means the signals were never loaded, so there is nothing to write and an empty
	 * map is installed.
	 */
	protected void dbSaveISignal(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignals != null) {
				for (final IISignal o : m_iSignals.values()) {
					dbSetISignal(o, ref);
				}
			}
			else {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}
	
	/**
	 * Replaces all children: the current ones are removed first, then the given ones are added.
	 */
	protected void setISignalGroups_(final Map<String, IISignalGroup> iSignalGroups) {
		final Map<String, ? extends IISignalGroup> entities = getISignalGroups();
		if (entities != null) {
			for (final IISignalGroup entity : entities.values()) {
				removeISignalGroup(entity);
			}
		}
		if (iSignalGroups != null) {
			for (final IISignalGroup entity : iSignalGroups.values()) {
				addISignalGroup(entity);
			}
		}
	}

	protected LinkedHashMap<String, ISignalGroup> getISignalGroups_() {
		dbLoadISignalGroup(false);
		// not ALWAYS the right type, should be checked!
		return (LinkedHashMap) m_iSignalGroups;
	}

	@Override
	public void addISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {
		// Short name is the map key, so it must be set before adding.
		Assert.assertNotNull("iSignalGroup", iSignalGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignalGroup.getShortName()", iSignalGroup.getShortName()); //$NON-NLS-1$
		
		dbLoadISignalGroup(false);
		
		// Adding the same instance again is a no-op; a different group with an equal short name
		// throws with code 1.
		if (m_iSignalGroups.containsKey(iSignalGroup.getShortName())) {
			if (m_iSignalGroups.get(iSignalGroup.getShortName()) == iSignalGroup) {
				return;
			}
			throw new TresosDBException(1,
					"A child with the short name " + iSignalGroup.getShortName() + " already exists in " + //$NON-NLS-1$ //$NON-NLS-2$
							((IIdentifiableClassEntity) m_iSignalGroups.get(iSignalGroup.getShortName())).modelGetAsPath()
					);
		}
		// The map is not changed here; the child's nonRecursiveSetARPackage is called instead.
		checkAddISignalGroup(iSignalGroup);
		((ISignalGroup) iSignalGroup).nonRecursiveSetARPackage((ARPackage) this);
	}

	/**
	 * <p>
	 * Used internally only for recursion
	 * </p>
	 * 
	 * @param iSignalGroup
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {		dbLoadISignalGroup(false);
		// No duplicate or ownership check here; an existing entry with the same short name is
		// replaced.
		m_iSignalGroups.put(iSignalGroup.getShortName(), iSignalGroup);
		dbSetISignalGroup(iSignalGroup);
		clearShortNameCache();
		
	}
	
	/**
	 * <p>
	 * Checks that the given signal group may be added as a child of this package and throws an exception if not.
	 * </p>
	 * 
	 * @param iSignalGroup
	 * @throws TresosDBException
	 *             if the child is a root entity, belongs to another TresosDB or its short name is not allowed
	 */
	private void checkAddISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {
		if (iSignalGroup == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) iSignalGroup).modelGetParent();
		// A group that already belongs to a database but has no parent counts as a root entity.
		if (iSignalGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}
		// Checked only when both sides belong to a database; an unattached group passes.
		if (dbGetTresosDB() != null && iSignalGroup.dbGetTresosDB() != null && dbGetTresosDB() != iSignalGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		if (iSignalGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) iSignalGroup);
		}
	}
	
	@Override
	public void removeISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalGroup", iSignalGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignalGroup.getShortName()", iSignalGroup.getShortName()); //$NON-NLS-1$
		dbLoadISignalGroup(false);
		// Lookup is by short name only, so whatever group is stored under that name is removed,
		// even if it is a different instance.
		if (m_iSignalGroups.containsKey(iSignalGroup.getShortName())) {
			m_iSignalGroups.remove(iSignalGroup.getShortName());
			// The group's back reference is cleared before its database reference.
			iSignalGroup.setARPackage(null);
			dbUnsetISignalGroup(iSignalGroup);
			clearShortNameCache();
		}
	}

	/**
	 * <p>
	 * Used internally only for recursion
	 * </p>
	 * 
	 * @param iSignalGroup
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalGroup", iSignalGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignalGroup.getShortName()", iSignalGroup.getShortName()); //$NON-NLS-1$
		dbLoadISignalGroup(false);
		// Unlike removeISignalGroup, the group's own back reference is left untouched.
		if (m_iSignalGroups.containsKey(iSignalGroup.getShortName())) {
			m_iSignalGroups.remove(iSignalGroup.getShortName());
			dbUnsetISignalGroup(iSignalGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a child signal group of this package under a new short name, keeping the order of the children.
	 */
	@Internal
	@Deprecated
	public void renameISignalGroup(final IISignalGroup iSignalGroup, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("iSignalGroup", iSignalGroup); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		
		dbLoadISignalGroup(false);
		// The short name must map to this exact instance, otherwise code 7 is thrown.
		if (m_iSignalGroups.get(iSignalGroup.getShortName()) != iSignalGroup) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}
		if (m_iSignalGroups.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}
		// A LinkedHashMap cannot re-key in place, so the map is rebuilt to keep order: children a,
		// b, c with b renamed to x give a, x, c. The group's own short name is not changed here.
		final LinkedHashMap<String, IISignalGroup> newISignalGroups = new LinkedHashMap<String, IISignalGroup>(m_iSignalGroups.size());
		for (final IISignalGroup child : m_iSignalGroups.values()) {
			final String shortname = child == iSignalGroup ? newShortName : child.getShortName();
			newISignalGroups.put(shortname, child);
		}
		// Views returned earlier by getISignalGroups still show the old map.
		m_iSignalGroups = newISignalGroups;
		clearShortNameCache();
	}
	
	
	protected void unsetAllISignalGroup() throws TresosDBException {
		dbLoadISignalGroup(false);
		if (m_iSignalGroups == null) {
			return;
		}
		// Iterates over a copy so changes to the map made by the calls inside the loop do not
		// disturb the iteration.
		for (final IISignalGroup iSignalGroup : new ArrayList<IISignalGroup>(m_iSignalGroups.values())) {
			iSignalGroup.setARPackage(null);
			dbUnsetISignalGroup(iSignalGroup);
		}
		// Cleared afterwards in any case.
		m_iSignalGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IISignalGroup> getISignalGroups() throws TresosDBException {
		dbLoadISignalGroup(false);
		// Read-only view; callers change children only through add and remove.
		return Collections.unmodifiableMap(m_iSignalGroups);
	}

	@Override
	public boolean isISignalGroupOptional() {
		return true;
	}

	private void dbSetISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException {
		// Passes ref 3, so an already persistent group is not saved again; only ref 2 forces that.
		dbSetISignalGroup(iSignalGroup, 3);
	}
	
	// signal groups whose reference to this package is already written to the database
	private HashSet<IISignalGroup> m_dbIsSetISignalGroups = new HashSet<IISignalGroup>(4);
	private void dbSetISignalGroup(final IISignalGroup iSignalGroup, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iSignalGroup.dbIsPersistent()) {
					((IPersistentEntity) iSignalGroup).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2) {
					((IPersistentEntity) iSignalGroup).dbSave(m_tresosDB, ref);
				}
				
				if (!m_dbIsSetISignalGroups.contains(iSignalGroup)) {
					final long otherId = iSignalGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignalGroup"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbSetISignalGroup", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, //$NON-NLS-1$
											new String[]{"ARPackage_ISignalGroup_ID"})                                                                                                  //$NON-NLS-1$
									);
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						m_dbIsSetISignalGroups.add(iSignalGroup);
					}
					catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reuses the set statement with a null reference; the group is forgotten from the set even
	 * when no update ran.
	 */
	private void dbUnsetISignalGroup(final IISignalGroup iSignalGroup) {
		if (dbIsPersistent() && iSignalGroup.dbIsPersistent()) {
			if (m_dbIsSetISignalGroups.contains(iSignalGroup)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					final long otherId = iSignalGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignalGroup"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbSetISignalGroup", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_ISignalGroup", "ID", null, //$NON-NLS-1$
											new String[]{"ARPackage_ISignalGroup_ID"})                                                                                                  //$NON-NLS-1$
									);
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetISignalGroups.remove(iSignalGroup);
	}
	
	/**
	 * Same scheme as dbLoadISignal, loading only category, uuid and shortName.
	 */
	protected void dbLoadISignalGroup(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same per-type loaded flag; the number must match the one passed to setLoaded
				// below.
				if (cache.isLoaded(dbGetType(), 34)) {
					if (!recurse) {
						if (m_iSignalGroups == null) {
							m_iSignalGroups = new LinkedHashMap<String, IISignalGroup>();
						}
						return;
					}
					m_iSignalGroups = null;
				}
				
				final List<String> dbLoadAttributesISignalGroup = Arrays.asList("category", "uuid", "shortName");                       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadISignalGroup"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadISignalGroup", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_ISignalGroup", "ID", null, //$NON-NLS-1$
										"ARPackage_ISignalGroup_ID",                           //$NON-NLS-1$
										dbLoadAttributesISignalGroup.toArray(new String[dbLoadAttributesISignalGroup.size()]))
								);
					}

					final List<Pair<Long, IISignalGroup>> referencedIds = new ArrayList<Pair<Long, IISignalGroup>>();
					ISignalGroup.dbClassLoadIdentifiableISignalGroup(m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IISignalGroup> entry : referencedIds) {
						final long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_iSignalGroups == null) {
								m_iSignalGroups = new LinkedHashMap<String, IISignalGroup>();
							}
							m_iSignalGroups.put(((IISignalGroup) entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetISignalGroups.add(entry.getLast());
						}
						else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_iSignalGroups == null) {
									((ARPackage) other).m_iSignalGroups = new LinkedHashMap<String, IISignalGroup>();
								}
								((ARPackage) other).m_iSignalGroups.put(((IISignalGroup) entry.getLast()).getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetISignalGroups.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 34);
					clearShortNameCache();
				}
				catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_iSignalGroups == null) {
				m_iSignalGroups = new LinkedHashMap<String, IISignalGroup>();
			}
		}
	}
	
	/**
	 * A null map means never loaded; nothing to write.
	 */
	protected void dbSaveISignalGroup(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalGroups != null) {
				for (final IISignalGroup o : m_iSignalGroups.values()) {
					dbSetISignalGroup(o, ref);
				}
			}
			else {
				m_iSignalGroups = new LinkedHashMap<String, IISignalGroup>();
			}
		}
	}
	
	/**
	 * Replaces all children: the current ones are removed first, then the given ones are added.
	 */
	protected void setISignalIPduGroups_(final Map<String, IISignalIPduGroup> iSignalIPduGroups) {
		final Map<String, ? extends IISignalIPduGroup> entities = getISignalIPduGroups();
		if (entities != null) {
			for (final IISignalIPduGroup entity : entities.values()) {
				removeISignalIPduGroup(entity);
			}
		}
		if (iSignalIPduGroups != null) {
			for (final IISignalIPduGroup entity : iSignalIPduGroups.values()) {
				addISignalIPduGroup(entity);
			}
		}
	}

	protected LinkedHashMap<String, ISignalIPduGroup> getISignalIPduGroups_() {
		dbLoadISignalIPduGroup(false);
		// not ALWAYS the right type, should be checked!
		return (LinkedHashMap) m_iSignalIPduGroups;
	}

}
