package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A system with its frame, IPdu group and PDUR IPdu group references: loading,
 * adding, removing and persisting them.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem,
		IConstants, IModelElementNames {

	/** Backing field for the frame references of this class. */
	private LinkedHashSet<IFrame> m_frames = null;

	/** Backing field for the iPduGroup references of this class. */
	private LinkedHashSet<IIPduGroup> m_iPduGroups = null;

	/** Backing field for the pdurIPduGroup references of this class. */
	private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;

	/**
	 * Stores the (new) value of attribute frame in the database.
	 *
	 * @throws TresosDBException
	 *             If the value cannot be persisted to the database
	 */
	protected void dbSaveFrame(int ref) throws TresosDBException {
		// Only frames already held in memory are written. A null set means none were held, and an
		// empty set is put in place.
		if (!dbIsPersistent()) {
			return;
		}

		if (m_frames != null) {
			for (IFrame o : m_frames) {
				dbSetFrame(o, ref);
			}
		} else {
			m_frames = new LinkedHashSet<IFrame>();
		}
	}

	/**
	 * Sets the references iPduGroups of this class to the given list of
	 * references.
	 * </p>
	 * All references of the current set are removed first and are replaced with
	 * the given set of references afterwards.
	 */
	protected void setIPduGroups_(Set<IIPduGroup> iPduGroups) {
		Set<? extends IIPduGroup> entities = getIPduGroups();
		if (entities != null) {
			for (IIPduGroup entity : entities) {
				removeIPduGroup(entity);
			}
		}
		// A null argument leaves this system with no iPduGroup references.
		if (iPduGroups != null) {
			for (IIPduGroup entity : iPduGroups) {
				addIPduGroup(entity);
			}
		}
	}

	/**
	 * This method should not be used, because it exposes the internal attribute
	 * of the class. Use {@link #getIPduGroups()} instead.
	 */
	protected LinkedHashSet<IPduGroup> getIPduGroups_() {
		// This returns the live internal set, so changes made through it bypass the database
		// updates. The raw cast means callers depend on every element being an IPduGroup.
		dbLoadIPduGroup(false);
		checkIPduGroup();
		return (LinkedHashSet) m_iPduGroups;
	}

	/**
	 * Add a IIPduGroup reference to this entity.
	 * <p>
	 * Only adds the reference, if no reference of the same type with the same
	 * primary key has already been added to this entity.
	 * </p>
	 *
	 * @param iPduGroup
	 *            added by this method
	 * @throws TresosDBException
	 *             If the IIPduGroup reference cannot be added
	 */
	@Override
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);

		// Loading first makes the contains check see references already stored in the database.
		// The load also guarantees a non-null set.
		dbLoadIPduGroup(false);

		// A duplicate add is a no-op and writes nothing.
		if (m_iPduGroups.contains(iPduGroup)) {
			return;
		}

		checkAddIPduGroup(iPduGroup);

		// The in-memory set is updated before the database write. For a non-persistent system only
		// the set changes.
		m_iPduGroups.add(iPduGroup);

		dbSetIPduGroup(iPduGroup);
	}

	/** Checks if a reference of type IIPduGroup can be added to this entity. */
	private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		// A reference is rejected only when both sides belong to a TresosDB and those differ. If
		// either side has none, the add is allowed.
		if ((this.dbGetTresosDB() != null) && (iPduGroup.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != iPduGroup.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Remove a IIPduGroup reference from this entity.
	 * <p>
	 * Note that the reference is only removed, if a reference of the same type
	 * and with the same primary key is currently attached to this entity.
	 * </p>
	 *
	 * @param iPduGroup
	 *            is removed by this method
	 * @throws TresosDBException
	 *             If the IIPduGroup reference cannot be removed
	 */
	@Override
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		Assert.assertNotNull("iPduGroup", iPduGroup);

		dbLoadIPduGroup(false);

		// Removing a group that is not referenced is a no-op and issues no DELETE.
		if (!m_iPduGroups.contains(iPduGroup)) {
			return;
		}

		m_iPduGroups.remove(iPduGroup);

		dbUnsetIPduGroup(iPduGroup);
	}

	/**
	 * Drops all IIPduGroup references from this class from the database.
	 * 
	 * @throws TresosDBException
	 *             If the IIPduGroup references cannot be removed
	 */
	protected void unsetAllIPduGroup() throws TresosDBException {
		// The set is nulled before the rows are deleted. If the cache is already marked loaded,
		// the next access gets an empty set and does not reload.
		Set<? extends IIPduGroup> iPduGroups = m_iPduGroups;

		m_iPduGroups = null;

		dbUnsetIPduGroup(iPduGroups);
	}

	/**
	 * Returns an unmodifiable set containing all iPduGroup references of this
	 * class to other classes.
	 */
	@Override
	public Set<? extends IIPduGroup> getIPduGroups() throws TresosDBException {
		dbLoadIPduGroup(false);
		checkIPduGroup();
		// The view reflects later changes to the set. Changes go through add and remove so the
		// reference table stays in step.
		return Collections.unmodifiableSet(m_iPduGroups);
	}

	/**
	 * Checks all iPduGroup references of this class for "dangling" references.
	 * When a referenced entity is not persistent, the reference is removed from
	 * the current set and from the reference table of this class.
	 *
	 * @throws TresosDBException
	 */
	private void checkIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IIPduGroup> dangling = null;

			// Dangling groups are collected first and removed after the loop. Removing while
			// iterating the set would throw ConcurrentModificationException. The set is only
			// allocated when a dangling group is found.
			for (IIPduGroup iPduGroup : m_iPduGroups) {
				if (!iPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IIPduGroup>();
					}
					dangling.add(iPduGroup);
				}
			}

			if (dangling != null) {
				/* remove not-persistent elements from current set. */
				m_iPduGroups.removeAll(dangling);
				/* remove (now: always not existing) elements from reference table. */
				dbUnsetIPduGroups_Dangling(dangling);
			}
		}
	}

	/** Tests whether the association to iPduGroup is optional (0..X). */
	@Override
	public boolean isIPduGroupOptional() {
		// Zero references is a valid state, so an empty set never needs to be filled before
		// saving.
		return true;
	}

	private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
		// The ref argument is not evaluated by the two-argument overload.
		dbSetIPduGroup(iPduGroup, 3);
	}

	/** Set containing all IIPduGroup instances already written to the reference table. */
	private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

	/**
	 * Adds a new entry to the reference table &quot;REF_System_IPduGroup&quot;.
	 * <p>
	 * Executes the according INSERT statement to add the values for this class
	 * (<code>this-&gt;iPduGroup</code>). The <code>ref</code> parameter is not
	 * evaluated.
	 * </p>
	 * 
	 * @param iPduGroup
	 *            the iPduGroup instance to link to.
	 * @param ref
	 *            code specifying the type of DB update, not modifiable.
	 */
	private void dbSetIPduGroup(IIPduGroup iPduGroup, int ref) throws TresosDBException {
		/* Do not save anything, if I am not persistent, yet. */
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			if (!iPduGroup.dbIsPersistent()) {
				throw new TresosDBException(
						8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iPduGroup",
								getNearestIdentifiableAsPath(), "IIPduGroup"));
			}

			// The marker set keeps the INSERT from running twice for the same pair. An element is
			// marked only after the update succeeded, so a failed write is tried again on the next
			// save.
			if (!m_dbIsSetIPduGroups.contains(iPduGroup)) {
				// update the database if it is not up to date
				long otherId = iPduGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("System_dbSetIPduGroup");
				try {
					if (query == null) {
						String sqlQuery = accessor.createInsertRow("REF_System_IPduGroup", null, new String[] { "ID",
								"System_IPduGroup_ID", });
						query = accessor.createPreparedStatement("System_dbSetIPduGroup", sqlQuery);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);

					// remember that this instance has been set on database.
					m_dbIsSetIPduGroups.add(iPduGroup);

				} catch (SQLException e) {
					// Database errors are queued on the TresosDB instead of thrown, so the
					// caller's in-memory change stays in place.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}

	}

	/**
	 * Removes the given instance from the reference table associated to
	 * &quot;REF_System_IPduGroup&quot;, if it exists.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another iPduGroup. Additionally it removes this instance of
	 * IIPduGroup from {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param iPduGroup
	 *            to remove from this TElement
	 */
	private void dbUnsetIPduGroup(IIPduGroup iPduGroup) {
		if (dbIsPersistent()) {
			// A DELETE is issued only for a pair that was written before. The marker is cleared
			// below in every case, so a removed group is never treated as already written.
			if (iPduGroup.dbIsPersistent() && m_dbIsSetIPduGroups.contains(iPduGroup)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroup");
					try {
						if (query == null) {
							String sqlQuery = accessor.deleteRowById2("REF_System_IPduGroup", "ID",
									"System_IPduGroup_ID");

							query = accessor.createPreparedStatement("System_dbUnSetIPduGroup", sqlQuery);
						}

						query.setLong(1, m_dbId);
						query.setLong(2, iPduGroup.dbGetId());
						this.dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}
		}

		// remove element from storage
		m_dbIsSetIPduGroups.remove(iPduGroup);
	}

	/**
	 * Removes the reference to non-existent entries from this tElement from the
	 * reference table.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another iPduGroup. Additionally all corresponding (outdated) instances of
	 * IIPduGroup are removed from {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param dangling
	 *            a set containing all dangling (e.g. non-existent) instances of
	 *            IIPduGroup
	 */
	private void dbUnsetIPduGroups_Dangling(Set<IIPduGroup> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetIPduGroups_Dangling");

				try {

					if (query == null) {
						// The statement binds only this system's ID. It deletes every row of this
						// system whose target no longer exists in SYS_IPduGroup, not just the
						// groups in the dangling set.
						String sqlQuery = accessor.deleteRowByExclusionSelect("REF_System_IPduGroup", "ID",
								"System_IPduGroup_ID", "SYS_IPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetIPduGroups_Dangling", sqlQuery);
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove element from storage
		m_dbIsSetIPduGroups.removeAll(dangling);
	}

	/**
	 * Removes all entries of this instance from the reference table
	 * &quot;REF_System_IPduGroup&quot;.
	 * <p>
	 * Additionally the given instances of IIPduGroup are removed from
	 * {@link #m_dbIsSetIPduGroups}.
	 * </p>
	 * 
	 * @param iPduGroups
	 *            the previously referenced instances, may be null
	 */
	private void dbUnsetIPduGroup(Set<? extends IIPduGroup> iPduGroups) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllIPduGroup");

				try {

					if (query == null) {
						// Deletes all reference rows of this system, whatever the in-memory set
						// held.
						String sqlQuery = accessor.deleteRowById("REF_System_IPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetAllIPduGroup", sqlQuery);
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove elements from storage
		if (iPduGroups != null) {
			for (IIPduGroup iPduGroup : iPduGroups) {
				m_dbIsSetIPduGroups.remove(iPduGroup);
			}
		}
	}

	/**
	 * Loads the iPduGroup references of all systems from the reference table,
	 * unless they have already been loaded.
	 * <p>
	 * The loaded references are distributed to the cached System instances they
	 * belong to. When <code>recurse</code> is set, already loaded references are
	 * loaded again.
	 * </p>
	 * 
	 * @param recurse
	 *            whether the referenced entities are loaded recursively
	 */
	protected void dbLoadIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// The loaded flag is kept per type in the shared cache, not per instance, so one
				// load fills the references of every cached System. Without recurse, a later call
				// only makes sure this instance has a set and skips the query.
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_iPduGroups == null) {
							m_iPduGroups = new LinkedHashSet<IIPduGroup>();
						}
						return;
					}
					// With recurse, only this instance's set is dropped. Other cached systems get
					// the reloaded references added to their existing sets.
					m_iPduGroups = null;
				}

				List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[] { "shortName", "category",
						"uuid", "communicationDirection", "communicationMode" });

				// Prepared statements are cached in the accessor by name and built on first use.
				// Binding and executing them happens under the accessor lock because the statement
				// object is shared.
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadIPduGroup");

				try {

					if (query == null) {
						String sqlQuery = accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null,
								"REF_System_IPduGroup", "ID", "System_IPduGroup_ID",
								dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()]));

						query = accessor.createPreparedStatement("System_dbLoadIPduGroup", sqlQuery);
					}

					List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<Pair<Long, IIPduGroup>>();
					// Fills referencedIds with pairs of referring System ID and referenced group,
					// one per row of the reference table.
					IPduGroup.dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesIPduGroup, recurse, referencedIds);

					// load all systems at most once, when a referring system is not cached
					boolean isDbClassLoadSystem = false;

					// Every referring system gets its references here, not just this one. A system
					// not yet in the cache triggers one full load of all systems, at most once per
					// call. References whose system is still not cached after that load are
					// dropped.
					for (Pair<Long, IIPduGroup> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((System) other).m_iPduGroups == null) {
								((System) other).m_iPduGroups = new LinkedHashSet<IIPduGroup>();
							}
							((System) other).m_iPduGroups.add(referencedId.getLast());
							((System) other).m_dbIsSetIPduGroups.add(referencedId.getLast());
						}
					}

					// This is reached only when the load did not throw. After a queued error the
					// flag stays unset, so the next access queries again.
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// Callers dereference the set right after this call. It is never null on return, including
		// for a non-persistent system or after a failed load.
		if (m_iPduGroups == null) {
			m_iPduGroups = new LinkedHashSet<IIPduGroup>();
		}
	}

	/**
	 * Stores the (new) value of attribute iPduGroups in the database.
	 *
	 * @throws TresosDBException
	 *             If the value cannot be persisted to the database
	 */
	protected void dbSaveIPduGroup(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Writes each referenced group that is not yet marked as written. A null set is replaced
		// by an empty one without querying.
		if (m_iPduGroups != null) {
			for (IIPduGroup o : m_iPduGroups) {
				dbSetIPduGroup(o, ref);
			}
		} else {
			m_iPduGroups = new LinkedHashSet<IIPduGroup>();
		}
	}

	/**
	 * Sets the references pdurIPduGroups of this class to the given list of
	 * references.
	 * </p>
	 * All references of the current set are removed first and are replaced with
	 * the given set of references afterwards.
	 */
	protected void setPdurIPduGroups_(Set<IPdurIPduGroup> pdurIPduGroups) {
		Set<? extends IPdurIPduGroup> entities = getPdurIPduGroups();
		if (entities != null) {
			for (IPdurIPduGroup entity : entities) {
				removePdurIPduGroup(entity);
			}
		}
		// A null argument leaves this system with no pdurIPduGroup references.
		if (pdurIPduGroups != null) {
			for (IPdurIPduGroup entity : pdurIPduGroups) {
				addPdurIPduGroup(entity);
			}
		}
	}

	/**
	 * This method should not be used, because it exposes the internal attribute
	 * of the class. Use {@link #getPdurIPduGroups()} instead.
	 */
	protected LinkedHashSet<PdurIPduGroup> getPdurIPduGroups_() {
		// As with getIPduGroups_, this returns the live set, and callers depend on every element
		// being a PdurIPduGroup.
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return (LinkedHashSet) m_pdurIPduGroups;
	}

	/**
	 * Add a IPdurIPduGroup reference to this entity.
	 * <p>
	 * Only adds the reference, if no reference of the same type with the same
	 * primary key has already been added to this entity.
	 * </p>
	 *
	 * @param pdurIPduGroup
	 *            added by this method
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup reference cannot be added
	 */
	@Override
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);

		// Loading first works the same way as for iPduGroups: it gives a non-null set and makes
		// the duplicate check see stored references.
		dbLoadPdurIPduGroup(false);

		if (m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}

		checkAddPdurIPduGroup(pdurIPduGroup);

		m_pdurIPduGroups.add(pdurIPduGroup);

		dbSetPdurIPduGroup(pdurIPduGroup);
	}

	/** Checks if a reference of type IPdurIPduGroup can be added to this entity. */
	private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		// Same rule as for iPduGroups: only two differing, non-null TresosDB instances block the
		// add.
		if ((this.dbGetTresosDB() != null) && (pdurIPduGroup.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Remove a IPdurIPduGroup reference from this entity.
	 * <p>
	 * Note that the reference is only removed, if a reference of the same type
	 * and with the same primary key is currently attached to this entity.
	 * </p>
	 *
	 * @param pdurIPduGroup
	 *            is removed by this method
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup reference cannot be removed
	 */
	@Override
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);

		dbLoadPdurIPduGroup(false);

		if (!m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}

		m_pdurIPduGroups.remove(pdurIPduGroup);

		dbUnsetPdurIPduGroup(pdurIPduGroup);
	}

	/**
	 * Drops all IPdurIPduGroup references from this class from the database.
	 * 
	 * @throws TresosDBException
	 *             If the IPdurIPduGroup references cannot be removed
	 */
	protected void unsetAllPdurIPduGroup() throws TresosDBException {
		// As with iPduGroups, the set is nulled before the rows are deleted. Once the cache is
		// marked loaded, later access sees an empty set.
		Set<? extends IPdurIPduGroup> pdurIPduGroups = m_pdurIPduGroups;

		m_pdurIPduGroups = null;

		dbUnsetPdurIPduGroup(pdurIPduGroups);
	}

	/**
	 * Returns an unmodifiable set containing all pdurIPduGroup references of
	 * this class to other classes.
	 */
	@Override
	public Set<? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return Collections.unmodifiableSet(m_pdurIPduGroups);
	}

	/**
	 * Checks all pdurIPduGroup references of this class for "dangling"
	 * references. When a referenced entity is not persistent, the reference is
	 * removed from the current set and from the reference table of this class.
	 *
	 * @throws TresosDBException
	 */
	private void checkPdurIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPdurIPduGroup> dangling = null;

			// Dangling entries are collected first so the set is not modified while it is being
			// iterated.
			for (IPdurIPduGroup pdurIPduGroup : m_pdurIPduGroups) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPdurIPduGroup>();
					}
					dangling.add(pdurIPduGroup);
				}
			}

			if (dangling != null) {
				/* remove not-persistent elements from current set. */
				m_pdurIPduGroups.removeAll(dangling);
				/* remove (now: always not existing) elements from reference table. */
				dbUnsetPdurIPduGroups_Dangling(dangling);
			}
		}
	}

	/** Tests whether the association to pdurIPduGroup is optional (0..X). */
	@Override
	public boolean isPdurIPduGroupOptional() {
		return true;
	}

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbSetPdurIPduGroup(pdurIPduGroup, 3);
	}

	/** Set containing all IPdurIPduGroup instances already written to the reference table. */
	private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);

	/**
	 * Adds a new entry to the reference table &quot;REF_System_pdurIPduGroup&quot;.
	 * <p>
	 * Executes the according INSERT statement to add the values for this class
	 * (<code>this-&gt;pdurIPduGroup</code>). The <code>ref</code> parameter is
	 * not evaluated.
	 * </p>
	 * 
	 * @param pdurIPduGroup
	 *            the pdurIPduGroup instance to link to.
	 * @param ref
	 *            code specifying the type of DB update, not modifiable.
	 */
	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
		/* Do not save anything, if I am not persistent, yet. */
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			if (!pdurIPduGroup.dbIsPersistent()) {
				throw new TresosDBException(
						8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdurIPduGroup",
								getNearestIdentifiableAsPath(), "IPdurIPduGroup"));
			}

			// The marker set prevents duplicate INSERTs. A failed update leaves the group unmarked
			// so it is written on the next save.
			if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
				// update the database if it is not up to date
				long otherId = pdurIPduGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("System_dbSetPdurIPduGroup");
				try {
					if (query == null) {
						String sqlQuery = accessor.createInsertRow("REF_System_pdurIPduGroup", null, new String[] {
								"ID", "System_PdurIPduGroup_ID", });
						query = accessor.createPreparedStatement("System_dbSetPdurIPduGroup", sqlQuery);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);

					// remember that this instance has been set on database.
					m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}

	}

	/**
	 * Removes the given instance from the reference table associated to
	 * &quot;REF_System_pdurIPduGroup&quot;, if it exists.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another pdurIPduGroup. Additionally it removes this instance of
	 * IPdurIPduGroup from {@link #m_dbIsSetPdurIPduGroups}.
	 * </p>
	 * 
	 * @param pdurIPduGroup
	 *            to remove from this TElement
	 */
	private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) {
		if (dbIsPersistent()) {
			// Only a previously written pair is deleted from the database. The marker below is
			// cleared regardless.
			if (pdurIPduGroup.dbIsPersistent() && m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroup");
					try {
						if (query == null) {
							String sqlQuery = accessor.deleteRowById2("REF_System_pdurIPduGroup", "ID",
									"System_PdurIPduGroup_ID");

							query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroup", sqlQuery);
						}

						query.setLong(1, m_dbId);
						query.setLong(2, pdurIPduGroup.dbGetId());
						this.dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}
		}

		// remove element from storage
		m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
	}

	/**
	 * Removes the reference to non-existent entries from this tElement from the
	 * reference table.
	 * <p>
	 * Generates the according SQL-Statement to remove all values matching
	 * another pdurIPduGroup. Additionally all corresponding (outdated) instances
	 * of IPdurIPduGroup are removed from {@link #m_dbIsSetPdurIPduGroups}.
	 * </p>
	 * 
	 * @param dangling
	 *            a set containing all dangling (e.g. non-existent) instances of
	 *            IPdurIPduGroup
	 */
	private void dbUnsetPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling");

				try {

					if (query == null) {
						// The statement deletes every row of this system whose target is missing
						// from SYS_PdurIPduGroup, not only the given dangling groups.
						String sqlQuery = accessor.deleteRowByExclusionSelect("REF_System_pdurIPduGroup", "ID",
								"System_PdurIPduGroup_ID", "SYS_PdurIPduGroup", "ID");

						query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling", sqlQuery);
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// remove element from storage
		m_dbIsSetPdurIPduGroups.removeAll(dangling);
	}

}
