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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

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
 * Holds three reference roles to context elements. Each role is an in-memory set loaded lazily
 * from its REF2_ table, paired with a marker set of targets whose row is already stored. A null
 * role field means not yet loaded.
 */
public class AnyInstanceRef extends AbstractARObject
implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

	//-- id role: contextElementSwComponentPrototype
	private LinkedHashSet<ISwComponentPrototype> m_contextElementSwComponentPrototypes = null;
	//-- id role: contextElementPortPrototype
	private LinkedHashSet<IPortPrototype> m_contextElementPortPrototypes = null;
	//-- id role: contextElementModeDeclarationGroupPrototype
	private LinkedHashSet<IModeDeclarationGroupPrototype> m_contextElementModeDeclarationGroupPrototypes = null;
	//-- id role: contextElementSwComponentPrototype
	private HashSet<ISwComponentPrototype> m_dbIsSetContextElementSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);

	/**
	 * Deletes every stored row of this owner in one statement, whatever the argument holds. The
	 * set is only used to clear the stored-row markers, and null skips that step. Database errors
	 * are queued, not thrown, so the markers are cleared even when the delete failed.
	 */
	private void dbUnsetContextElementSwComponentPrototype(Set<? extends ISwComponentPrototype> contextElementSwComponentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached by name and shared, so binding and executing must not
			// interleave across threads on the same accessor.
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwComponentPrototype",
										accessor.deleteRowById("REF2_AnyInstanceRef_contextElementSwComponentPrototype", "ID"));
					}
					// Parameter 1 is this owner's ID, and every row with that ID is deleted.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (contextElementSwComponentPrototypes != null) {
			for (ISwComponentPrototype contextElementSwComponentPrototype : contextElementSwComponentPrototypes) {
				m_dbIsSetContextElementSwComponentPrototypes.remove(contextElementSwComponentPrototype);
			}
		}
	}

	/**
	 * Loads this role for all cached AnyInstanceRef owners at once. Cache slot 1 marks the role as
	 * loaded for the whole type, so later calls with recurse false run no query. Recurse true
	 * reloads, and only this instance's set is reset first.
	 */
	protected void dbLoadContextElementSwComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (recurse == false) {
						if (m_contextElementSwComponentPrototypes == null) {
							m_contextElementSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
						}
						return;
					}
					m_contextElementSwComponentPrototypes = null;
				}

				List<String> dbLoadAttributesContextElementSwComponentPrototype = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementSwComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementSwComponentPrototype",
										accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null,
												"REF2_AnyInstanceRef_contextElementSwComponentPrototype", "ID",
												"AnyInstanceRef_ContextElementSwComponentPrototype_ID",
												dbLoadAttributesContextElementSwComponentPrototype.toArray(new String[dbLoadAttributesContextElementSwComponentPrototype.size()]))
									);
					}
					List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long,ISwComponentPrototype>>();
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextElementSwComponentPrototype, recurse, referencedIds);

					// Keeps the bulk owner load to at most once per call, however many owners stay
					// unresolved.
					boolean isDbClassLoadAnyInstanceRef = false;

					for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The first element is the owning AnyInstanceRef's ID and the second is
						// the loaded target.
						IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						if ((other == null) && (isDbClassLoadAnyInstanceRef == false)) {
							// owner not in the cache yet: load all AnyInstanceRef entities once, then look it up again
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							// Fills the owner found in the cache, which need not be this instance.
							// Marking the target as stored keeps a later save from inserting the
							// same row again.
							if (((AnyInstanceRef) other).m_contextElementSwComponentPrototypes == null) {
								((AnyInstanceRef) other).m_contextElementSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
							}
							((AnyInstanceRef) other).m_contextElementSwComponentPrototypes.add(referencedId.getLast());
							((AnyInstanceRef) other).m_dbIsSetContextElementSwComponentPrototypes.add(referencedId.getLast());
						}
					}
					// Set only after the loop completes. A TresosDBException leaves the slot
					// unset, so the next call runs the query again.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After any path the field is non-null, and add, remove and the dangling check call
		// contains and iterate on it without a null test.
		if (m_contextElementSwComponentPrototypes == null) {
			m_contextElementSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/**
	 * Writes a row for each target in memory, and targets already marked as stored are skipped by
	 * the setter. A null field means nothing was loaded or set, so it becomes empty and no
	 * statements run.
	 */
	protected void dbSaveContextElementSwComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElementSwComponentPrototypes != null) {
				for (ISwComponentPrototype o : m_contextElementSwComponentPrototypes) {
					dbSetContextElementSwComponentPrototype(o, ref);
				}
			}
			else {
				m_contextElementSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}

	//-- id role: contextElementPortPrototype ------------------------------------------

	protected void setContextElementPortPrototypes_(Set<IPortPrototype> contextElementPortPrototypes) {
		// The getter loads the set and drops dangling entries before the old targets are removed.
		// A null argument leaves the role empty.
		Set<? extends IPortPrototype> entities = this.getContextElementPortPrototypes();
		if (entities != null) {
			// iterate over a copy, the removal changes the underlying set
			for (IPortPrototype entity : new ArrayList<IPortPrototype>(entities)) {
				removeContextElementPortPrototype(entity);
			}
		}
		if (contextElementPortPrototypes != null) {
			for (IPortPrototype entity : contextElementPortPrototypes) {
				addContextElementPortPrototype(entity);
			}
		}
	}

	/**
	 * Returns the live field, not a copy. The cast through Object relies on erasure. Changes made
	 * through it bypass the table and the stored-row markers.
	 */
	protected LinkedHashSet<AbstractPortPrototype> getContextElementPortPrototypes_() {
		dbLoadContextElementPortPrototype(false);
		checkContextElementPortPrototype();
		return (LinkedHashSet<AbstractPortPrototype>) (Object) m_contextElementPortPrototypes;
	}

	@Override
	public void addContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException {
		// A null target fails here before any loading.
		Assert.assertNotNull("contextElementPortPrototype", contextElementPortPrototype);

		// Loading first lets the duplicate test see targets that are already stored.
		dbLoadContextElementPortPrototype(false);
		// ignore multiple entries
		if (m_contextElementPortPrototypes.contains(contextElementPortPrototype)) {
			return;
		}
		// Runs after the duplicate test, so re-adding an existing target never throws.
		checkAddContextElementPortPrototype(contextElementPortPrototype);

		m_contextElementPortPrototypes.add(contextElementPortPrototype);
		dbSetContextElementPortPrototype(contextElementPortPrototype);
	}

	/**
	 * Rejects a target only when both sides belong to a TresosDB and the two differ. A detached
	 * entity on either side passes.
	 */
	private void checkAddContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (contextElementPortPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != contextElementPortPrototype.dbGetTresosDB())) {
			throw new TresosDBException(3,
							"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException {
		Assert.assertNotNull("contextElementPortPrototype", contextElementPortPrototype);

		// Removing a target that is not present is a no-op and runs no statement.
		dbLoadContextElementPortPrototype(false);
		// nothing to remove
		if (!m_contextElementPortPrototypes.contains(contextElementPortPrototype)) {
			return;
		}

		m_contextElementPortPrototypes.remove(contextElementPortPrototype);
		dbUnsetContextElementPortPrototype(contextElementPortPrototype);
	}

	protected void unsetAllContextElementPortPrototype() throws TresosDBException {
		Set<? extends IPortPrototype> contextElementPortPrototypes = m_contextElementPortPrototypes;
		// A null field becomes an empty set on the next access. While the type's loaded slot is
		// set, no query runs, so readers see the cleared state.
		m_contextElementPortPrototypes = null;
		dbUnsetContextElementPortPrototype(contextElementPortPrototypes);
	}

	@Override
	public Set<? extends IPortPrototype> getContextElementPortPrototypes() throws TresosDBException {
		dbLoadContextElementPortPrototype(false);
		checkContextElementPortPrototype();
		// Callers get a read-only view that reflects later changes to the field.
		return Collections.unmodifiableSet(m_contextElementPortPrototypes);
	}

	/**
	 * Only a persistent owner is checked. Targets that are no longer persistent are collected
	 * first, because removing them while iterating would break the loop. They are then dropped
	 * from memory and from the table.
	 */
	private void checkContextElementPortPrototype() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPortPrototype> dangling = null;
			for (IPortPrototype contextElementPortPrototype : m_contextElementPortPrototypes) {
				if (contextElementPortPrototype.dbIsPersistent() == false) {
					if (dangling == null) {
						dangling = new HashSet<IPortPrototype>();
					}
					dangling.add(contextElementPortPrototype);
				}
			}
			if (dangling != null) {
				m_contextElementPortPrototypes.removeAll(dangling);
				dbUnsetContextElementPortPrototypes_Dangling(dangling);
			}
		}
	}
	
	/**
	 * The role may be empty.
	 */
	@Override
	public boolean isContextElementPortPrototypeOptional() {
		return true;
	}
	
	/**
	 * Single adds use reference code 3, and a save passes its own code through.
	 */
	private void dbSetContextElementPortPrototype(IPortPrototype contextElementPortPrototype) throws TresosDBException {
		dbSetContextElementPortPrototype(contextElementPortPrototype, 3);
	}

	//-- id role: contextElementPortPrototype
	private HashSet<IPortPrototype> m_dbIsSetContextElementPortPrototypes = new HashSet<IPortPrototype>(4);

	/**
	 * Inserts a row only when no marker says one is stored. The marker is added only after a
	 * successful update, so a failed insert is tried again on the next save. A non-persistent
	 * target throws error 8 before the try, so that error reaches the caller instead of the queue.
	 */
	private void dbSetContextElementPortPrototype(IPortPrototype contextElementPortPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (contextElementPortPrototype.dbIsPersistent() == false) {
					throw new TresosDBException(8,
									TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementPortPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
				}
				if (m_dbIsSetContextElementPortPrototypes.contains(contextElementPortPrototype) == false) {
					long otherId = contextElementPortPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementPortPrototype", 
											accessor.createInsertRow("REF2_AnyInstanceRef_contextElementPortPrototype", null, new String[] {"ID", "AnyInstanceRef_ContextElementPortPrototype_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetContextElementPortPrototypes.add(contextElementPortPrototype);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextElementPortPrototype(IPortPrototype contextElementPortPrototype) {
		// The delete runs only for a row marked as stored, but the marker is cleared in every
		// case.
		if (dbIsPersistent() && contextElementPortPrototype.dbIsPersistent() && m_dbIsSetContextElementPortPrototypes.contains(contextElementPortPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortPrototype",
										accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementPortPrototype", "ID", "AnyInstanceRef_ContextElementPortPrototype_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextElementPortPrototype.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElementPortPrototypes.remove(contextElementPortPrototype);
	}

	/**
	 * The delete is bound to the owner ID only. The passed set serves just to clear the stored-row
	 * markers afterwards.
	 */
	private void dbUnsetContextElementPortPrototypes_Dangling(Set<IPortPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortPrototypes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortPrototypes_Dangling",
									accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementPortPrototype",
										"ID", "AnyInstanceRef_ContextElementPortPrototype_ID", "SWC2_PortPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElementPortPrototypes.removeAll(dangling);
	}

	private void dbUnsetContextElementPortPrototype(Set<? extends IPortPrototype> contextElementPortPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementPortPrototype",
										accessor.deleteRowById("REF2_AnyInstanceRef_contextElementPortPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (contextElementPortPrototypes != null) {
			for (IPortPrototype contextElementPortPrototype : contextElementPortPrototypes) {
				m_dbIsSetContextElementPortPrototypes.remove(contextElementPortPrototype);
			}
		}
	}

	/**
	 * Uses cache slot 2, and slot 1 belongs to the component prototype role. Each role needs its
	 * own slot or one load would hide the other.
	 */
	protected void dbLoadContextElementPortPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (recurse == false) {
						if (m_contextElementPortPrototypes == null) {
							m_contextElementPortPrototypes = new LinkedHashSet<IPortPrototype>();
						}
						return;
					}
					m_contextElementPortPrototypes = null;
				}

				// The same list builds the cached statement and tells the class loader which
				// columns to read. The statement is created once per name, so a changed list only
				// takes effect under a new name.
				List<String> dbLoadAttributesContextElementPortPrototype = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementPortPrototype",
										accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
												"REF2_AnyInstanceRef_contextElementPortPrototype", "ID",
												"AnyInstanceRef_ContextElementPortPrototype_ID",
												dbLoadAttributesContextElementPortPrototype.toArray(new String[dbLoadAttributesContextElementPortPrototype.size()]))
									);
					}
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPortPrototype>>();
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextElementPortPrototype, recurse, referencedIds);

					boolean isDbClassLoadAnyInstanceRef = false;

					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						if ((other == null) && (isDbClassLoadAnyInstanceRef == false)) {
							// owner not in the cache yet: load all AnyInstanceRef entities once, then look it up again
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((AnyInstanceRef) other).m_contextElementPortPrototypes == null) {
								((AnyInstanceRef) other).m_contextElementPortPrototypes = new LinkedHashSet<IPortPrototype>();
							}
							((AnyInstanceRef) other).m_contextElementPortPrototypes.add(referencedId.getLast());
							((AnyInstanceRef) other).m_dbIsSetContextElementPortPrototypes.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_contextElementPortPrototypes == null) {
			m_contextElementPortPrototypes = new LinkedHashSet<IPortPrototype>();
		}
	}

	protected void dbSaveContextElementPortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElementPortPrototypes != null) {
				for (IPortPrototype o : m_contextElementPortPrototypes) {
					dbSetContextElementPortPrototype(o, ref);
				}
			}
			else {
				m_contextElementPortPrototypes = new LinkedHashSet<IPortPrototype>();
			}
		}
	}

	//-- id role: contextElementModeDeclarationGroupPrototype ------------------------------------------

	protected void setContextElementModeDeclarationGroupPrototypes_(Set<IModeDeclarationGroupPrototype> contextElementModeDeclarationGroupPrototypes) {
		Set<? extends IModeDeclarationGroupPrototype> entities = this.getContextElementModeDeclarationGroupPrototypes();
		if (entities != null) {
			for (IModeDeclarationGroupPrototype entity : entities) {
				removeContextElementModeDeclarationGroupPrototype(entity);
			}
		}
		if (contextElementModeDeclarationGroupPrototypes != null) {
			for (IModeDeclarationGroupPrototype entity : contextElementModeDeclarationGroupPrototypes) {
				addContextElementModeDeclarationGroupPrototype(entity);
			}
		}
	}

	/**
	 * Returns the live field through an erased cast. Changes made through it do not reach the
	 * table.
	 */
	protected LinkedHashSet<ModeDeclarationGroupPrototype> getContextElementModeDeclarationGroupPrototypes_() {
		dbLoadContextElementModeDeclarationGroupPrototype(false);
		checkContextElementModeDeclarationGroupPrototype();
		return (LinkedHashSet<ModeDeclarationGroupPrototype>) (Object) m_contextElementModeDeclarationGroupPrototypes;
	}

	@Override
	public void addContextElementModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextElementModeDeclarationGroupPrototype) throws TresosDBException {
		Assert.assertNotNull("contextElementModeDeclarationGroupPrototype", contextElementModeDeclarationGroupPrototype);

		dbLoadContextElementModeDeclarationGroupPrototype(false);
		// ignore multiple entries
		if (m_contextElementModeDeclarationGroupPrototypes.contains(contextElementModeDeclarationGroupPrototype)) {
			return;
		}
		checkAddContextElementModeDeclarationGroupPrototype(contextElementModeDeclarationGroupPrototype);

		m_contextElementModeDeclarationGroupPrototypes.add(contextElementModeDeclarationGroupPrototype);
		dbSetContextElementModeDeclarationGroupPrototype(contextElementModeDeclarationGroupPrototype);
	}

}
