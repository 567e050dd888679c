package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping,
		IConstants, IModelElementNames {

	// -----------------------------------------------------------------------------
	// PhysicalChannel
	// -----------------------------------------------------------------------------

	private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

	/**
	 * Writes all current physicalChannel references to the database.
	 *
	 * @throws TresosDBException an exception.
	 */
	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		// Nothing is written for a transient mapping. A never-loaded set becomes empty, and no
		// rows are written for it.
		if(!dbIsPersistent()) {
			return;
		}
		if(m_physicalChannels != null) {
			for( IPhysicalChannel o : m_physicalChannels ) {
				dbSetPhysicalChannel(o, ref);
			}
		} else {
			m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
		}
	}

	// -----------------------------------------------------------------------------
	// PncPdurGroup : REF2_PncMapping_pncPdurGroup
	// -----------------------------------------------------------------------------

	private LinkedHashSet<IPdurIPduGroup> m_pncPdurGroups = null;

	/**
	 * This replaces the whole content: everything is removed first, then the new groups are added.
	 * Null just clears it, and duplicates in the argument are ignored by add.
	 */
	protected void setPncPdurGroups_(Set<IPdurIPduGroup> pncPdurGroups) {
		{
			Set<? extends IPdurIPduGroup> entities = getPncPdurGroups();
			if(entities != null) {
				// iterate over a copy: removing changes the underlying set
				for(IPdurIPduGroup entity: new ArrayList<IPdurIPduGroup>(entities)) {
					removePncPdurGroup(entity);
				}
			}
		}
		if(pncPdurGroups != null) {
			for(IPdurIPduGroup entity: pncPdurGroups) {
				addPncPdurGroup(entity);
			}
		}
	}

	protected LinkedHashSet<PdurIPduGroup> getPncPdurGroups_() {
		dbLoadPncPdurGroup(false);
		checkPncPdurGroup();
		// This returns the live set through a raw cast, not a read-only view. Changes made through
		// it bypass the database writes done by add and remove.
		return (LinkedHashSet)m_pncPdurGroups;
	}

	/**
	 * Adds a model object to this model element.
	 * @param pncPdurGroup the object to add.
	 */
	@Override
	public void addPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		Assert.assertNotNull("pncPdurGroup", pncPdurGroup);
		// Loading first makes sure the set is non-null and holds the persisted references before
		// the duplicate check.
		dbLoadPncPdurGroup(false);
		if(m_pncPdurGroups.contains(pncPdurGroup)) {
			return;
		}

		// This check runs before any change, so a rejected group leaves both memory and the
		// database untouched.
		checkAddPncPdurGroup(pncPdurGroup);

		m_pncPdurGroups.add(pncPdurGroup);
		dbSetPncPdurGroup(pncPdurGroup);
	}

	/**
	 * Checks the consistency prior adding.
	 *
	 * @param pncPdurGroup the IPdurIPduGroup.
	 * @throws TresosDBException if an <b>error</b> occurs.
	 */
	private void checkAddPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		// The add is refused only when both sides belong to a database and those databases differ.
		// If either is null, the check passes.
		if( dbGetTresosDB() != null
		 && pncPdurGroup.dbGetTresosDB() != null
		 && (dbGetTresosDB() != pncPdurGroup.dbGetTresosDB())) {
			throw new TresosDBException(3
					, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a model object from this model element.
	 * @param pncPdurGroup the object to remove.
	 */
	@Override
	public void removePncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		Assert.assertNotNull("pncPdurGroup", pncPdurGroup);
		dbLoadPncPdurGroup(false);
		// Removing a group that is not referenced does nothing.
		if(!m_pncPdurGroups.contains(pncPdurGroup)) {
			return;
		}

		m_pncPdurGroups.remove(pncPdurGroup);
		dbUnsetPncPdurGroup(pncPdurGroup);
	}

	protected void unsetAllPncPdurGroup() throws TresosDBException {
		Set<? extends IPdurIPduGroup> pncPdurGroups = m_pncPdurGroups;
		// The field is cleared before the rows are deleted. Later accessors rebuild it through
		// dbLoadPncPdurGroup.
		m_pncPdurGroups = null;
		dbUnsetPncPdurGroup(pncPdurGroups);
	}

	/**
	 * Get all pncPdurGroups.
	 *
	 * @return the set of child model elements.
	 */
	@Override
	public Set<? extends IPdurIPduGroup> getPncPdurGroups() throws TresosDBException {
		dbLoadPncPdurGroup(false);
		checkPncPdurGroup();
		// The view reflects later adds and removes on this instance.
		return Collections.unmodifiableSet(m_pncPdurGroups);
	}

	/**
	 * Checks for dangling entries in <code>m_pncPdurGroups</code> and removes them.
	 *
	 * @throws TresosDBException
	 */
	private void checkPncPdurGroup() throws TresosDBException {
		// References are pruned only when this mapping is persistent. A transient mapping keeps
		// whatever was added.
		if(!dbIsPersistent()) {
			return;
		}
		// collect references to entities that are no longer persistent
		Set<IPdurIPduGroup> dangling = null;
		for(IPdurIPduGroup pncPdurGroup: m_pncPdurGroups) {
			if(!pncPdurGroup.dbIsPersistent()) {
				if(dangling == null) {
					dangling = new HashSet<IPdurIPduGroup>();
				}
				dangling.add(pncPdurGroup);
			}
		}
		if(dangling != null) {
			// Dangling groups are removed both from memory and from the database, so every read
			// through the getters drops them.
			m_pncPdurGroups.removeAll(dangling);
			dbUnsetPncPdurGroups_Dangling(dangling);
		}
	}

	/**
 	 * Indicates whether pncPdurGroups is optional.
	 *
	 * @return true if the set can be empty, otherwise false.
	 */
	@Override
	public boolean isPncPdurGroupOptional() {
		// An empty set of groups is valid.
		return true;
	}

	private void dbSetPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		// Single adds always write with ref 3.
		dbSetPncPdurGroup(pncPdurGroup, 3);
	}

	// Cache for "isSet" data.
	private HashSet<IPdurIPduGroup> m_dbIsSetPncPdurGroups = new HashSet<IPdurIPduGroup>(4);

	/**
	 * Inserts the reference row for the given pncPdurGroup into the database.
	 *
	 * @param pncPdurGroup - the related entity.
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetPncPdurGroup(IPdurIPduGroup pncPdurGroup, int ref) throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Prepared statements are shared per accessor and looked up by name. Creating, binding and
		// executing them under the accessor lock keeps concurrent callers from overwriting each
		// other's parameters.
		synchronized(accessor) {
			// A reference row needs the target's database ID, so a non-persistent target is
			// rejected with code 8.
			if(!pncPdurGroup.dbIsPersistent()) {
				throw new TresosDBException(8
						, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncPdurGroup"
													, this.getNearestIdentifiableAsPath(), "IPdurIPduGroup"));
			}

			// The isSet cache keeps a second insert for the same pair from running. An entry is
			// added only after the update succeeds.
			if(!m_dbIsSetPncPdurGroups.contains(pncPdurGroup)) {
				long otherId = pncPdurGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbSetPncPdurGroup"
								, accessor.createInsertRow("REF2_PncMapping_pncPdurGroup", null, new String[]{ "ID", "PncMapping_PncPdurGroup_ID" }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPncPdurGroups.add(pncPdurGroup);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPncPdurGroup(IPdurIPduGroup pncPdurGroup) {
		if(dbIsPersistent() && pncPdurGroup.dbIsPersistent() && m_dbIsSetPncPdurGroups.contains(pncPdurGroup)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetPncPdurGroup"
							, accessor.deleteRowById2 ("REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, pncPdurGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		// The cache entry is dropped even when nothing was deleted or the delete failed.
		m_dbIsSetPncPdurGroups.remove(pncPdurGroup);
	}

	private void dbUnsetPncPdurGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncPdurGroups_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetPncPdurGroups_Dangling"
							, accessor.deleteRowByExclusionSelect("REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID", "SYS2_PdurIPduGroup", "ID"));
					}
					// Only this mapping's ID is bound, so one statement covers every dangling row.
					// The dangling set is used just to clear the isSet cache.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		m_dbIsSetPncPdurGroups.removeAll( dangling );
	}

	// Deletes all reference rows of this mapping at once.
	private void dbUnsetPncPdurGroup(Set<? extends IPdurIPduGroup> pncPdurGroups) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncPdurGroup"
								, accessor.deleteRowById ("REF2_PncMapping_pncPdurGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		if(pncPdurGroups != null) {
			for(IPdurIPduGroup pncPdurGroup: pncPdurGroups) {
				m_dbIsSetPncPdurGroups.remove(pncPdurGroup);
			}
		}
	}

	/**
	 * Load all IPdurIPduGroup related to 'PncMapping' from the db and add the loaded entities to their owning PncMapping entities.
	 *
	 * @param recurse - true if the to associated loaded entities shall be loaded, too.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadPncPdurGroup(boolean recurse) {
		// Loading is done in bulk for every PncMapping of this type, not just this one. The
		// "loaded" flag in the shared cache makes later non-recursive calls cheap: they only make
		// sure this instance's set is not null.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 6)) {
					if(!recurse) {
						if(m_pncPdurGroups == null) {
							m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
						}
						return;
					}
					// A recursive load runs the query again even when the type is already marked
					// loaded. Only this instance's set is reset first; other instances' sets are
					// added to.
					m_pncPdurGroups = null;
				}
				// The same attribute list builds the select and is passed to the class loader, so
				// the selected columns and the values read back stay aligned.
				final List<String> dbLoadAttributesPncPdurGroup = Arrays.asList(new String[]{ "category" , "uuid" , "shortName" , "communicationMode"});

				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbLoadPncPdurGroup"
								, accessor.createSelectIdsFromJoin("SYS2_PdurIPduGroup", "ID", null, "REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID", dbLoadAttributesPncPdurGroup.toArray(new String[dbLoadAttributesPncPdurGroup.size()])));
					}

					List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
					PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPncPdurGroup, recurse, referencedIds);

					boolean isDbClassLoadPncMapping = false;
					// The first element of each pair is the ID of the owning PncMapping. The
					// second is the referenced group.
					for(Pair<Long, IPdurIPduGroup> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						// All PncMappings are class-loaded at most once per call, and only when an
						// owner is missing from the cache. An owner still missing after that is
						// skipped.
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							// Re-Access
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}

						if(other != null) {
							if(((PncMapping)other).m_pncPdurGroups == null) {
								((PncMapping)other).m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
							}
							((PncMapping)other).m_pncPdurGroups.add(referencedId.getLast());
							((PncMapping)other).m_dbIsSetPncPdurGroups.add(referencedId.getLast());
						}
					}
					// This is reached only after the whole loop succeeds. On a queued error the
					// type stays unmarked, so the next access retries the load.
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		// This guarantees a non-null set on every path, including transient instances and failed
		// loads. Callers dereference the set without checking.
		if(m_pncPdurGroups == null) {
			m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
		}
	}

	/**
	 * Writes all current pncPdurGroup references to the database.
	 *
	 * @throws TresosDBException an exception.
	 */
	protected void dbSavePncPdurGroup(int ref) throws TresosDBException {
		// Nothing is written for a transient mapping. A null set is replaced by an empty one
		// without writing rows, and the isSet cache skips rows that already exist.
		if(!dbIsPersistent()) {
			return;
		}
		if(m_pncPdurGroups != null) {
			for( IPdurIPduGroup o : m_pncPdurGroups ) {
				dbSetPncPdurGroup(o, ref);
			}
		} else {
			m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
		}
	}

	// -----------------------------------------------------------------------------
	// PncConsumedProvidedServiceInstanceGroup
	// -----------------------------------------------------------------------------

	private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_pncConsumedProvidedServiceInstanceGroups = null;

	/**
	 * This follows the same replace-all rule as setPncPdurGroups_: remove all, then add. Null
	 * clears the content.
	 */
	protected void setPncConsumedProvidedServiceInstanceGroups_(Set<IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups) {
		{
			Set<? extends IConsumedProvidedServiceInstanceGroup> entities = getPncConsumedProvidedServiceInstanceGroups();
			if(entities != null) {
				// iterate over a copy: removing changes the underlying set
				for(IConsumedProvidedServiceInstanceGroup entity: new ArrayList<IConsumedProvidedServiceInstanceGroup>(entities)) {
					removePncConsumedProvidedServiceInstanceGroup(entity);
				}
			}
		}
		if(pncConsumedProvidedServiceInstanceGroups != null) {
			for(IConsumedProvidedServiceInstanceGroup entity: pncConsumedProvidedServiceInstanceGroups) {
				addPncConsumedProvidedServiceInstanceGroup(entity);
			}
		}
	}

	protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getPncConsumedProvidedServiceInstanceGroups_() {
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		checkPncConsumedProvidedServiceInstanceGroup();
		// This returns the live set, unlike the read-only view from the public getter.
		return (LinkedHashSet)m_pncConsumedProvidedServiceInstanceGroups;
	}

	/**
	 * Adds a model object to this model element.
	 * @param pncConsumedProvidedServiceInstanceGroup the object to add.
	 */
	@Override
	public void addPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("pncConsumedProvidedServiceInstanceGroup", pncConsumedProvidedServiceInstanceGroup);
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		if(m_pncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
			return;
		}

		// Cross-database references are rejected before the group is stored.
		checkAddPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);

		m_pncConsumedProvidedServiceInstanceGroups.add(pncConsumedProvidedServiceInstanceGroup);
		dbSetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);
	}

	/**
	 * Checks the consistency prior adding.
	 *
	 * @param pncConsumedProvidedServiceInstanceGroup the IConsumedProvidedServiceInstanceGroup.
	 * @throws TresosDBException if an <b>error</b> occurs.
	 */
	private void checkAddPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		// This throws only when both databases are known and differ.
		if( dbGetTresosDB() != null
		 && pncConsumedProvidedServiceInstanceGroup.dbGetTresosDB() != null
		 && (dbGetTresosDB() != pncConsumedProvidedServiceInstanceGroup.dbGetTresosDB())) {
			throw new TresosDBException(3
					, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a model object from this model element.
	 * @param pncConsumedProvidedServiceInstanceGroup the object to remove.
	 */
	@Override
	public void removePncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("pncConsumedProvidedServiceInstanceGroup", pncConsumedProvidedServiceInstanceGroup);
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		if(!m_pncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
			return;
		}

		m_pncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
		dbUnsetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);
	}

	protected void unsetAllPncConsumedProvidedServiceInstanceGroup() throws TresosDBException {
		Set<? extends IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups = m_pncConsumedProvidedServiceInstanceGroups;
		// The field is cleared before the rows are deleted. The previous set is passed on to clear
		// the isSet cache.
		m_pncConsumedProvidedServiceInstanceGroups = null;
		dbUnsetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroups);
	}

	/**
	 * Get all pncConsumedProvidedServiceInstanceGroups.
	 *
	 * @return the set of child model elements.
	 */
	@Override
	public Set<? extends IConsumedProvidedServiceInstanceGroup> getPncConsumedProvidedServiceInstanceGroups() throws TresosDBException {
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		checkPncConsumedProvidedServiceInstanceGroup();
		return Collections.unmodifiableSet(m_pncConsumedProvidedServiceInstanceGroups);
	}

	/**
	 * Checks for dangling entries in <code>m_pncConsumedProvidedServiceInstanceGroups</code> and removes them.
	 *
	 * @throws TresosDBException
	 */
	private void checkPncConsumedProvidedServiceInstanceGroup() throws TresosDBException {
		// Dangling entries are pruned only for a persistent mapping.
		if(!dbIsPersistent()) {
			return;
		}
		// collect references to entities that are no longer persistent
		Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
		for(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup: m_pncConsumedProvidedServiceInstanceGroups) {
			if(!pncConsumedProvidedServiceInstanceGroup.dbIsPersistent()) {
				if(dangling == null) {
					dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
				}
				dangling.add(pncConsumedProvidedServiceInstanceGroup);
			}
		}
		if(dangling != null) {
			m_pncConsumedProvidedServiceInstanceGroups.removeAll(dangling);
			dbUnsetPncConsumedProvidedServiceInstanceGroups_Dangling(dangling);
		}
	}

	/**
 	 * Indicates whether pncConsumedProvidedServiceInstanceGroups is optional.
	 *
	 * @return true if the set can be empty, otherwise false.
	 */
	@Override
	public boolean isPncConsumedProvidedServiceInstanceGroupOptional() {
		return true;
	}

	private void dbSetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		// Single adds always write with ref 3.
		dbSetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup, 3);
	}

	// Cache for "isSet" data.
	private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetPncConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);

}
