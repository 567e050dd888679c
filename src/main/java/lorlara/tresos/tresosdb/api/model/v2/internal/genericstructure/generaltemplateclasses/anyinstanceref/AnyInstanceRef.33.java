package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

	/* ----------------------------------------------------------------------------------------- */
	/* Navigation 'contextElementModeAccessPointIdents' */
	/* ----------------------------------------------------------------------------------------- */
	private LinkedHashSet<IModeAccessPointIdent> m_contextElementModeAccessPointIdents = null;

	/**
	 * Internal setter for 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdents - the value to set.
	 */
	protected void setContextElementModeAccessPointIdents_(Set<IModeAccessPointIdent> contextElementModeAccessPointIdents) {
		// The public getter loads the set and returns a view of the live set.
		Set<? extends IModeAccessPointIdent> entities = getContextElementModeAccessPointIdents();
		if(entities != null) {
			// iterate over a copy, since removing modifies the underlying set
			for (IModeAccessPointIdent entity : new ArrayList<IModeAccessPointIdent>(entities)) {
				removeContextElementModeAccessPointIdent(entity);
			}
		}
		// A null argument leaves the references cleared.
		if(contextElementModeAccessPointIdents != null) {
			for (IModeAccessPointIdent entity : contextElementModeAccessPointIdents) {
				addContextElementModeAccessPointIdent(entity);
			}
		}
	}

	/**
	 * Internal getter for 'contextElementModeAccessPointIdents'.
	 * @return the value of 'contextElementModeAccessPointIdents'
	 */
	protected LinkedHashSet<ModeAccessPointIdent> getContextElementModeAccessPointIdents_() {
		dbLoadContextElementModeAccessPointIdent(false);
		checkContextElementModeAccessPointIdent();
		// A raw cast lets the set typed on the interface be returned as the implementation type.
		return (LinkedHashSet) m_contextElementModeAccessPointIdents;
	}

	/**
	 * Internal API for 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to add to the contextElementModeAccessPointIdents.
	 * @throws TresosDBException
	 */
	@Override
	public void addContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException {
		Assert.assertNotNull("contextElementModeAccessPointIdent", contextElementModeAccessPointIdent);
		dbLoadContextElementModeAccessPointIdent(false);

		// A duplicate add returns before the cross-database check and the insert.
		if (m_contextElementModeAccessPointIdents.contains(contextElementModeAccessPointIdent))
			return;
		checkAddContextElementModeAccessPointIdent( contextElementModeAccessPointIdent );
		m_contextElementModeAccessPointIdents.add(contextElementModeAccessPointIdent);
		dbSetContextElementModeAccessPointIdent(contextElementModeAccessPointIdent);
	}

	/**
	 * Consistency checks for adding an entity to the contextElementModeAccessPointIdents.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to add.
	 * @throws TresosDBException
	 */
	private void checkAddContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException {
		// The check passes when either side has no TresosDB yet; only two different databases are
		// rejected.
		if(dbGetTresosDB() == null || contextElementModeAccessPointIdent.dbGetTresosDB() == null || dbGetTresosDB() == contextElementModeAccessPointIdent.dbGetTresosDB()) {
		} else {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Internal API for 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to remove from the contextElementModeAccessPointIdents.
	 * @throws TresosDBException
	 */
	@Override
	public void removeContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException {
		Assert.assertNotNull("contextElementModeAccessPointIdent", contextElementModeAccessPointIdent);
		dbLoadContextElementModeAccessPointIdent(false);

		// Removing an entity that is not present is a no-op and touches no rows.
		if (!m_contextElementModeAccessPointIdents.contains(contextElementModeAccessPointIdent))
			return;
		m_contextElementModeAccessPointIdents.remove(contextElementModeAccessPointIdent);
		dbUnsetContextElementModeAccessPointIdent(contextElementModeAccessPointIdent);
	}

	/**
	 * Internal API for 'contextElementModeAccessPointIdents'.
	 * Removes all references.
	 * @throws TresosDBException
	 */
	protected void unsetAllContextElementModeAccessPointIdent() throws TresosDBException {
		// The field is nulled first; the next load finds the type already loaded and supplies an
		// empty set, so the getters return an empty set afterwards.
		Set<? extends IModeAccessPointIdent> contextElementModeAccessPointIdents = m_contextElementModeAccessPointIdents;
		m_contextElementModeAccessPointIdents = null;
		dbUnsetContextElementModeAccessPointIdent(contextElementModeAccessPointIdents);
	}

	/**
	 * Public getter for 'contextElementModeAccessPointIdents'.
	 * @return the value of 'contextElementModeAccessPointIdents'
	 */
	@Override
	public Set<? extends IModeAccessPointIdent> getContextElementModeAccessPointIdents() throws TresosDBException {
		dbLoadContextElementModeAccessPointIdent(false);
		checkContextElementModeAccessPointIdent();
		// Callers get a read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_contextElementModeAccessPointIdents);
	}

	/**
	 * Consistency check for the getter of the contextElementModeAccessPointIdents.
	 * Performs a lazy check for 'dangling' instances, which are instances that are not persistent 
	 * but have been part of this AnyInstanceRef before.
	 */
	private void checkContextElementModeAccessPointIdent() throws TresosDBException {
		// Only a persistent owner prunes; for a transient one nothing has been stored, so entries
		// that are not persistent are kept.
		if(dbIsPersistent()) {
			Set<IModeAccessPointIdent> dangling = null;
			for (IModeAccessPointIdent contextElementModeAccessPointIdent : m_contextElementModeAccessPointIdents) {
				if(!(contextElementModeAccessPointIdent.dbIsPersistent())) {
					if(dangling == null) {
						dangling = new HashSet<IModeAccessPointIdent>();
					}
					dangling.add(contextElementModeAccessPointIdent);
				}
			}
			if(dangling != null) {
				// Removed from memory first, then from the database, with a copy of the dangling
				// entries so the set is never modified while being iterated.
				m_contextElementModeAccessPointIdents.removeAll(dangling);
				dbUnsetContextElementModeAccessPointIdents_Dangling(dangling);
			}
		}
	}

	/**
	 * API 'contextElementModeAccessPointIdent' is OPTIONAL.
	 * @return true
	 */
	@Override
	public boolean isContextElementModeAccessPointIdentOptional() {
		return true;
	}

	/**
	 * Set reference 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to set
	 */
	private void dbSetContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) throws TresosDBException {
		dbSetContextElementModeAccessPointIdent(contextElementModeAccessPointIdent, 3);
	}

	/**
	 * Set of references that have been added to the contextElementModeAccessPointIdent reference set.
	 */
	private HashSet<IModeAccessPointIdent> m_dbIsSetContextElementModeAccessPointIdents = new HashSet<>(4);

	/**
	 * Set reference 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to set
	 * @param ref - DB reference number
	 */
	private void dbSetContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent, int ref) throws TresosDBException {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The lookup, binding and execution of the shared prepared statement all happen under
			// the accessor lock, so another thread cannot rebind its parameters in between.
			synchronized(accessor) {

				// Thrown before the try block, so unlike the SQL failures it reaches the caller.
				if(!contextElementModeAccessPointIdent.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									AnyInstanceRef.class.getSimpleName(), "contextElementModeAccessPointIdent", 
									getNearestIdentifiableAsPath(), 
									IModeAccessPointIdent.class.getSimpleName()
							));
				}

				// The tracking set stops a second insert of the same pair. The entity is added to
				// it only after the insert succeeds; a failed insert is queued as an error rather
				// than thrown, and the in-memory set still holds the entity.
				if(!(m_dbIsSetContextElementModeAccessPointIdents.contains(contextElementModeAccessPointIdent))) {

					long otherId = contextElementModeAccessPointIdent.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementModeAccessPointIdent");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementModeAccessPointIdent", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementModeAccessPointIdent", null, new String[] {"ID", "AnyInstanceRef_ContextElementModeAccessPointIdent_ID"}));
						}
						query.setLong(1, m_dbId); // ID
						query.setLong(2, otherId); // AnyInstanceRef_ContextElementModeAccessPointIdent_ID

						dbExecuteUpdate(query);
						m_dbIsSetContextElementModeAccessPointIdents.add(contextElementModeAccessPointIdent);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			} // sync
		}
	}

	/**
	 * Unset reference 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdent - the IModeAccessPointIdent to unset
	 */
	private void dbUnsetContextElementModeAccessPointIdent(IModeAccessPointIdent contextElementModeAccessPointIdent) {
		if(dbIsPersistent() && contextElementModeAccessPointIdent.dbIsPersistent()) {
			if(m_dbIsSetContextElementModeAccessPointIdents.contains(contextElementModeAccessPointIdent)) {

				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeAccessPointIdent");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeAccessPointIdent", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementModeAccessPointIdent", "ID", "AnyInstanceRef_ContextElementModeAccessPointIdent_ID"));
						}

						// where ID = ? and AnyInstanceRef_ContextElementModeAccessPointIdent_ID = ?;
						query.setLong(1, m_dbId);
						query.setLong(2, contextElementModeAccessPointIdent.dbGetId());

						dbExecuteUpdate(query);

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				} // sync
			}
		}
		// Cleared even when no row was deleted, so a later add of the same entity inserts a fresh
		// row.
		m_dbIsSetContextElementModeAccessPointIdents.remove(contextElementModeAccessPointIdent);
	}

	/**
	 * Unset all dangling references 'contextElementModeAccessPointIdents'.
	 * @param dangling - the dangling instances to remove from the database.
	 */
	private void dbUnsetContextElementModeAccessPointIdents_Dangling(Set<IModeAccessPointIdent> dangling) {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeAccessPointIdents_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeAccessPointIdents_Dangling", accessor.deleteRowByExclusionSelect(
								"REF2_AnyInstanceRef_contextElementModeAccessPointIdent", "ID", "AnyInstanceRef_ContextElementModeAccessPointIdent_ID",
								"SWC2_AbstractAccessPoint", "ID"
						));
					}

					// Only this entity's ID is bound; the dangling set is not passed to the
					// statement and is used below only to update the tracking set.
					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		}
		m_dbIsSetContextElementModeAccessPointIdents.removeAll(dangling);
	}	

	/**
	 * Unset all references 'contextElementModeAccessPointIdents'.
	 * @param contextElementModeAccessPointIdents - the entities that were referenced, may be null.
	 */
	private void dbUnsetContextElementModeAccessPointIdent(Set<? extends IModeAccessPointIdent> contextElementModeAccessPointIdents) {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeAccessPointIdent");
				try {
					if(query == null) {
						// Deletes every reference row for this ID in one statement, whether or not
						// the old set was known.
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeAccessPointIdent", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementModeAccessPointIdent", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		}
		// A null old set means nothing was loaded, so no tracking entries are removed.
		if(contextElementModeAccessPointIdents != null) {
			for (IModeAccessPointIdent contextElementModeAccessPointIdent : contextElementModeAccessPointIdents) {
				m_dbIsSetContextElementModeAccessPointIdents.remove(contextElementModeAccessPointIdent);
			}
		}
	}

	/**
	 * Load LinkedHashSet<IModeAccessPointIdent> 'contextElementModeAccessPointIdents'.
	 * @param recurse - recurse over reloads.
	 */
	protected void dbLoadContextElementModeAccessPointIdent(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

				// The same number is passed to setLoaded after a full load; the two must match, or
				// every access repeats the query. Once loaded and not recursing, only an empty set
				// is supplied, since all owners of this type were filled in one pass.
				if(cache.isLoaded(dbGetType(), 54)) {

					if(!recurse) {
						if(m_contextElementModeAccessPointIdents == null) {
							m_contextElementModeAccessPointIdents = new LinkedHashSet<>();
						}
						return;
					}
					// A recursive reload drops the in-memory set so the rows below rebuild it from
					// scratch.
					m_contextElementModeAccessPointIdents = null;
				}

				// The same list is given to the statement and to the loader, so both work with the
				// same columns in the same order.
				final List<String> dbLoadAttributesContextElementModeAccessPointIdent = Arrays.asList(
					"returnValueProvision", "category"
					, "uuid", "shortName"
				);

				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementModeAccessPointIdent");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementModeAccessPointIdent", accessor.createSelectIdsFromJoin(
								"SWC2_AbstractAccessPoint", "ID",  "AbstractAccessPoint_Type", 
								"REF2_AnyInstanceRef_contextElementModeAccessPointIdent", "ID", "AnyInstanceRef_ContextElementModeAccessPointIdent_ID",
								dbLoadAttributesContextElementModeAccessPointIdent.toArray(new String[dbLoadAttributesContextElementModeAccessPointIdent.size()])
						));
					}

					List<Pair<java.lang.Long, IModeAccessPointIdent>> referencedIds = new ArrayList<Pair<java.lang.Long,IModeAccessPointIdent>>();

					ModeAccessPointIdent.dbClassLoadModeAccessPointIdent(
							m_tresosDB, query, 
							dbLoadAttributesContextElementModeAccessPointIdent, 
							recurse,
							referencedIds
					);

					/* Assign instances to entities. */
					boolean isDbClassLoadAnyInstanceRef = false;
					// The query returns reference rows for every AnyInstanceRef, not just this
					// one, and each row is assigned to the owner with the matching ID. Example:
					// two rows with IDs 7 and 9 fill the sets of entities 7 and 9.
					for (Pair<java.lang.Long, IModeAccessPointIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers a single class-wide load; the
						// flag keeps it from running again for later missing IDs, which then stay
						// unassigned.
						if(other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							// Recording the entity in the tracking set marks its row as already
							// stored, so a later add does not insert it again and a remove knows
							// there is a row to delete.
							if(((AnyInstanceRef)other).m_contextElementModeAccessPointIdents == null) {
								((AnyInstanceRef)other).m_contextElementModeAccessPointIdents = new LinkedHashSet<IModeAccessPointIdent>();
							}
							((AnyInstanceRef)other).m_contextElementModeAccessPointIdents.add(referencedId.getLast());
							((AnyInstanceRef)other).m_dbIsSetContextElementModeAccessPointIdents.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 54);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		}
		// Runs in every path, including non-persistent objects and a queued load error, so add,
		// remove and the checks never see a null set.
		if(m_contextElementModeAccessPointIdents == null) {
			m_contextElementModeAccessPointIdents = new LinkedHashSet<>();
		}	
	}

	/**
	 * Save LinkedHashSet<IModeAccessPointIdent> 'contextElementModeAccessPointIdents'.
	 * @param ref - mode of operation.
	 */
	protected void dbSaveContextElementModeAccessPointIdent(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_contextElementModeAccessPointIdents != null) {
				// Re-inserts every reference; entries already in the tracking set are skipped, so
				// only new pairs are written.
				for (IModeAccessPointIdent o : m_contextElementModeAccessPointIdents) {
					dbSetContextElementModeAccessPointIdent(o, ref);
				}
			} else {
				// A persistent owner with no loaded set gets an empty one instead of a database
				// read.
				m_contextElementModeAccessPointIdents = new LinkedHashSet<IModeAccessPointIdent>();
			}
		}
	}

	/* ----------------------------------------------------------------------------------------- */
	/* Navigation 'targetNvBlockDescriptor' */
	/* ----------------------------------------------------------------------------------------- */
	private INvBlockDescriptor m_targetNvBlockDescriptor = null;

	/**
	 * Internal setter for 'targetNvBlockDescriptor'.
	 * @param targetNvBlockDescriptor - the value to set.
	 */
	protected void setTargetNvBlockDescriptor_(INvBlockDescriptor targetNvBlockDescriptor) {
		setTargetNvBlockDescriptor(targetNvBlockDescriptor);
	}

	/**
	 * Internal getter for 'targetNvBlockDescriptor'.
	 * @return the value of 'targetNvBlockDescriptor'
	 */
	protected NvBlockDescriptor getTargetNvBlockDescriptor_() {
		dbLoadTargetNvBlockDescriptor(false);
		checkTargetNvBlockDescriptor();
		return (NvBlockDescriptor) m_targetNvBlockDescriptor;
	}

	/**
	 * Public setter for 'targetNvBlockDescriptor'.
	 * @param targetNvBlockDescriptor - the value to set.
	 */
	@Override
	public void setTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor) throws TresosDBException {
		dbLoadTargetNvBlockDescriptor(false);
		// Compared by identity; setting the same instance again does nothing and issues no update.
		if(m_targetNvBlockDescriptor == targetNvBlockDescriptor) {
			return;
		}
		// The cross-database check runs before any state changes, so a rejected value leaves the
		// old reference in place.
		checkSetTargetNvBlockDescriptor(targetNvBlockDescriptor);
		if(m_targetNvBlockDescriptor != null) {
			// The old reference is unset before the field changes, so the unset acts on the
			// previous target.
			dbUnsetTargetNvBlockDescriptor(m_targetNvBlockDescriptor);
		}
		m_targetNvBlockDescriptor = targetNvBlockDescriptor;
		if(m_targetNvBlockDescriptor != null) {
			dbSetTargetNvBlockDescriptor((INvBlockDescriptor)m_targetNvBlockDescriptor);
		}
	}

	/**
	 * Consistency check for setting the targetNvBlockDescriptor.
	 * @param targetNvBlockDescriptor - the value to set.
	 * @throws TresosDBException
	 */
	private void checkSetTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor) throws TresosDBException {
		if(targetNvBlockDescriptor == null) {
			return;
		}
		// The check passes when either side has no TresosDB yet; only two different databases are
		// rejected.
		if(dbGetTresosDB() == null || targetNvBlockDescriptor.dbGetTresosDB() == null || dbGetTresosDB() == targetNvBlockDescriptor.dbGetTresosDB()) {
		} else {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset 'targetNvBlockDescriptor'.
	 * @throws TresosDBException
	 */
	protected void unsetAllTargetNvBlockDescriptor() throws TresosDBException {
		setTargetNvBlockDescriptor(null);
	}

	/**
	 * Public getter for 'targetNvBlockDescriptor'.
	 * @return the value of 'targetNvBlockDescriptor'
	 */
	@Override
	public INvBlockDescriptor getTargetNvBlockDescriptor() throws TresosDBException {
		dbLoadTargetNvBlockDescriptor(false);
		checkTargetNvBlockDescriptor();
		return (INvBlockDescriptor) m_targetNvBlockDescriptor;
	}

	/**
	 * Public getter for 'targetNvBlockDescriptor'.
	 * @return the value of 'targetNvBlockDescriptor'
	 * @throws TresosDBException if not valid.
	 */
	@Override
	public INvBlockDescriptor getValidTargetNvBlockDescriptor() throws TresosDBException {
		// A null reference makes this throw, whereas the plain getter returns null.
		if(!(isTargetNvBlockDescriptorValid())) {
			throw newInvalidQueryException("TargetNvBlockDescriptor");
		}
		return getTargetNvBlockDescriptor();
	}

	/**
	 * Public validity check for 'targetNvBlockDescriptor'.
	 * @return true if is valid 'targetNvBlockDescriptor'.
	 */
	@Override
	public boolean isTargetNvBlockDescriptorValid() throws TresosDBException {
		dbLoadTargetNvBlockDescriptor(false);
		checkTargetNvBlockDescriptor();
		return m_targetNvBlockDescriptor != null;
	}

	/**
	 * API 'targetNvBlockDescriptor' is OPTIONAL.
	 * @return true
	 */
	@Override
	public boolean isTargetNvBlockDescriptorOptional() {
		return true;
	}

	/**
	 * Consistency check getting 'targetNvBlockDescriptor'.
	 * Clears the reference if the referenced INvBlockDescriptor is no longer persistent.
	 */
	private void checkTargetNvBlockDescriptor() throws TresosDBException {
		// Clears through the public setter, so the same unset path runs as for an explicit null.
		if(dbIsPersistent() && m_targetNvBlockDescriptor != null && !m_targetNvBlockDescriptor.dbIsPersistent()) {
			setTargetNvBlockDescriptor(null);
		}
	}

	/**
	 * Set reference 'targetNvBlockDescriptor'.
	 * @param targetNvBlockDescriptor - the TargetNvBlockDescriptor to set.
	 * @throws TresosDBException
	 */
	private void dbSetTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor) throws TresosDBException {
		dbSetTargetNvBlockDescriptor(targetNvBlockDescriptor, 3);
	}

	/**
	 * Has reference targetNvBlockDescriptor been set? 
	 */
	private boolean m_dbIsSetTargetNvBlockDescriptor = false;

	/**
	 * Set reference 'targetNvBlockDescriptor'.
	 * @param targetNvBlockDescriptor - the INvBlockDescriptor to set.
	 * @param ref - DB reference number.
	 */
	private void dbSetTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor, int ref) throws TresosDBException {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				if(!targetNvBlockDescriptor.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									AnyInstanceRef.class.getSimpleName(), "targetNvBlockDescriptor", 
									getNearestIdentifiableAsPath(),
									INvBlockDescriptor.class.getSimpleName()
							));

				}

				// The update is sent only while the flag is false, and the flag becomes true only
				// after the update succeeds.
				if(!m_dbIsSetTargetNvBlockDescriptor) {

					long otherId = targetNvBlockDescriptor.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetNvBlockDescriptor");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetNvBlockDescriptor", accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetNvBlockDescriptor_ID"}));
						}
						// The new column value is bound first and the row ID second, as the WHERE
						// parameter comes last.
						query.setLong(1, otherId); // AnyInstanceRef_TargetNvBlockDescriptor_ID
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetTargetNvBlockDescriptor = true;

					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// Errors are queued on the database, not thrown, so the field keeps the
						// new value even when the update failed.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			} // sync
		}
	}

}
