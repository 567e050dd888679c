package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class System extends AbstractIdentifiable 
    implements	IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {
	private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
	private IARPackage m_aRPackage = null;

    /**
     * Entities from two different TresosDBs cannot be linked. Either side having no DB is allowed.
     */
    private void checkAddEcuInstance(IEcuInstance ecuInstance) 
            throws TresosDBException {
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null 
                && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
		// Loads first so a stored reference is in the set. Removing an entity that is not
		// referenced is a no-op.
		dbLoadEcuInstance(false);
		if (!m_ecuInstances.contains(ecuInstance))
			return;
		
		m_ecuInstances.remove(ecuInstance);
		dbUnsetEcuInstance(ecuInstance);
	}

	/**
	 * The field is nulled before the rows are deleted, so the next access reloads from the
	 * database.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException {
		Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
		m_ecuInstances = null;
		dbUnsetEcuInstance(ecuInstances);
	}

	@Override
	public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return Collections.unmodifiableSet(m_ecuInstances);
	}

	/**
	 * Only for persistent entities: referenced EcuInstances that are no longer persistent are
	 * dropped from the set and from the reference table on each read, so callers never see them.
	 */
	private void checkEcuInstance() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IEcuInstance> dangling = null;
			for (IEcuInstance ecuInstance : m_ecuInstances) {
				if (!ecuInstance.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IEcuInstance>();
					dangling.add(ecuInstance);
				}
			}
			if (dangling != null) {
				m_ecuInstances.removeAll(dangling);
				dbUnsetEcuInstances_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isEcuInstanceOptional() {
		return true;
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance)
		throws TresosDBException {
		dbSetEcuInstance(ecuInstance, 3);
	}
	
	private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
	
	/**
	 * Inserts one reference row for a persistent System; does nothing when it is not persistent.
	 * The target must already be persistent, otherwise error 8 is thrown. Prepared statements are
	 * cached on the accessor by name and created on first use, so all statement use holds the
	 * accessor lock.
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) 
		throws TresosDBException {
		if (dbIsPersistent()) {
				DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
					synchronized(accessor) {
					if (!ecuInstance.dbIsPersistent()) 
				        throw new TresosDBException(8,
				        		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
				        				"System", "ecuInstance", getNearestIdentifiableAsPath(),
			        					"IEcuInstance"));

					// Already stored, so inserting again would duplicate the row.
					if (m_dbIsSetEcuInstances.contains(ecuInstance)) return;
						
				    long other_id = ecuInstance.dbGetId();
					PreparedStatement query = 
						accessor.getPreparedStatement("System_dbSetEcuInstance");
					try {
						if (query == null) {
						    query = accessor
									.createPreparedStatement("System_dbSetEcuInstance",
											accessor
											.createInsertRow(
													"REF_System_ecuInstance",
													null,
													new String[] { "ID",
															"System_EcuInstance_ID" }));
					    }
						query.setLong(1, m_dbId);
						query.setLong(2, other_id);
						dbExecuteUpdate(query);
						// Marked only after a successful update. On failure the error is queued
						// rather than thrown, the entity stays unmarked, and the next save tries
						// again.
						m_dbIsSetEcuInstances.add(ecuInstance); 
					} catch (SQLException e) { 
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
	}

	/**
	 * Deletes the row only when both sides are persistent and the row is known to be stored.
	 * Tracking is always cleared, whatever the outcome.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		if (dbIsPersistent()	
			&& ecuInstance.dbIsPersistent()
			&& m_dbIsSetEcuInstances.contains(ecuInstance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetEcuInstance");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetEcuInstance",
							accessor.deleteRowById2(
							"REF_System_ecuInstance",
							"ID",
							"System_EcuInstance_ID"));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, ecuInstance.dbGetId());
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		m_dbIsSetEcuInstances.remove(ecuInstance);
	}
	/**
	 * Deletes this System's reference rows whose target ID is missing from SYS_EcuInstance, then
	 * forgets the given entities as stored, even if the delete failed.
	 */
	private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetEcuInstances_Dangling");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetEcuInstances_Dangling",
							accessor.deleteRowByExclusionSelect(
							// remove references
							"REF_System_ecuInstance",
							"ID",
							"System_EcuInstance_ID",
							// to non-existing entries
							"SYS_EcuInstance", "ID"
							));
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
		m_dbIsSetEcuInstances.removeAll(dangling);
	}

	/**
	 * Deletes every reference row of this System by its ID, then clears tracking for the given
	 * entities. The set may be null if it was never loaded.
	 */
	private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
			PreparedStatement query = 
				accessor.getPreparedStatement("System_dbUnSetAllEcuInstance");
			try {
				if (query == null) {
					query = accessor
						.createPreparedStatement("System_dbUnSetAllEcuInstance",
							accessor.deleteRowById(
							"REF_System_ecuInstance",
							"ID"));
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
		if (ecuInstances != null)
			for (IEcuInstance ecuInstance : ecuInstances) {
				m_dbIsSetEcuInstances.remove(ecuInstance);
			}
	}

	/**
	 * Loads the ecuInstance references of every System of this type in one query and hands each
	 * row to its owner, so cache flag 9 covers the whole type. Without recurse, a set flag only
	 * ensures a non-null set; with recurse, this entity's set is dropped and rebuilt.
	 */
	protected void dbLoadEcuInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {			
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_ecuInstances == null)
							m_ecuInstances = new LinkedHashSet<IEcuInstance>();
						return;
					} else
				        m_ecuInstances = null;
				}
				List<String> dbLoadAttributesEcuInstance =
				    Arrays.asList("shortName", "category", "uuid", 
				           "comConfigurationId", 
				           "comProcessingPeriodGw", 
				           "comProcessingPeriod", 
				           "comProcessingPeriodRx", 
				           "diagnosticAddress", 
				           "pduRConfigurationId", 
				           "sleepModeSupported", 
				           "wakeUpOverBusSupported");
				PreparedStatement query = accessor
						.getPreparedStatement("System_dbLoadEcuInstance");
				try {
					if (query == null) 
						query = accessor
							.createPreparedStatement("System_dbLoadEcuInstance",
								accessor.createSelectIdsFromJoin("SYS_EcuInstance",
									"ID", null, "REF_System_ecuInstance", "ID",
									"System_EcuInstance_ID", dbLoadAttributesEcuInstance.
									toArray(new String[dbLoadAttributesEcuInstance.size()])));
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query,
							dbLoadAttributesEcuInstance, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					// The first id of each pair is the owning System. If it is not cached, all
					// Systems are loaded once and the lookup is retried; rows whose owner is still
					// missing are skipped.
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = 
							(ISystem)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((System)other).m_ecuInstances == null)
								((System)other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
							((System)other).m_ecuInstances.add(referencedId.getLast());
							((System) other).m_dbIsSetEcuInstances.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 9);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Runs even when the entity is not persistent or the load failed, so callers can always
		// iterate the set.
		if (m_ecuInstances == null)
			m_ecuInstances = new LinkedHashSet<IEcuInstance>();
	}

	/**
	 * Writes every in-memory reference. Rows already tracked as stored are skipped by
	 * dbSetEcuInstance.
	 */
	protected void dbSaveEcuInstance(int ref) 
		throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuInstances != null) {
				for (IEcuInstance o : m_ecuInstances)
					dbSetEcuInstance(o, ref);
			} else {
				m_ecuInstances = new LinkedHashSet<IEcuInstance>();
			}
		}
	}

    protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
    }
    protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
		// Setting the same package again returns early, so it never triggers the delete of the
		// unset path.
		if (m_aRPackage == aRPackage)
			return;
		
		// check if this entity is within a db, do not allow to move
		// entity into another db
		checkSetARPackage(aRPackage);
		
		nonRecursiveSetARPackage(aRPackage);
	}
	/**
	 * Order matters: detach from the old package's children first. A null package deletes this
	 * entity from the database before it leaves its DB. A new package attaches it to that
	 * package's DB.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		IARPackage old = m_aRPackage;
		
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveSystem(this);
		}
		
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;

		if (m_aRPackage != null) {

			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddSystem(this);
			}

			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null package skips every check. An entity that is in a DB but has no parent is a root and
	 * cannot be put under a package.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) return;
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(3,
					"Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null
				&& aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
	        throw new TresosDBException(3,
	        		"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}
	
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    @Override
    public boolean isARPackageValid() throws TresosDBException {
		// The package is mandatory (see isARPackageOptional), so a missing one makes the entity
		// invalid.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional() {
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, 3);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	// losing the parent package deletes this entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
	}

	/**
	 * Like the ecuInstance loader, this fills the package of every System of this type. Unlike it,
	 * recurse always re-queries, even when flag 10 is set.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {		
				if (!recurse
						&& cache.isLoaded(dbGetType(), 10)) {
					return;
				}
				List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadARPackage");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN_ARPackage",
										"ID", null, "SYS_System", "ID",
										"ARPackage_System_ID", dbLoadAttributesARPackage
												.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
							referencedIds);
					// Cleared first, so this entity ends with no package when no row refers to it.
					m_aRPackage = null;
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof System)
							((System) other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) 
		throws TresosDBException {
		if (dbIsPersistent())
			if (m_aRPackage != null)
			    dbSetARPackage(m_aRPackage, ref);
	}
	public static List<Class<? extends IEntity>> getParentTypes() {
	    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class } );
	}
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
	    return new System();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISoftwareComposition &&
				getSoftwareComposition() == entity)
			return "softwareComposition";
		if (entity instanceof ISystemMapping &&
				getMapping() == entity)
			return "mapping";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Built lazily without a lock. A race only builds an equal list twice.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"softwareComposition", "mapping"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity softwareComposition = (IClassEntity)getSoftwareComposition();
		if (softwareComposition != null)
			results.add(softwareComposition);
		IClassEntity mapping = (IClassEntity)getMapping();
		if (mapping != null)
			results.add(mapping);
		return results;
	}

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "softwareComposition": {
			IClassEntity softwareComposition = (IClassEntity)getSoftwareComposition();
			if (softwareComposition != null)
				results.add(softwareComposition);
			break;
		}
		case "mapping": {
			IClassEntity mapping = (IClassEntity)getMapping();
			if (mapping != null)
				results.add(mapping);
			break;
		}
		default:
			throw new TresosDBException(2,
					"Unknown child type " + name );
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "softwareComposition":
			if (!(child instanceof ISoftwareComposition))
				throw new TresosDBException(2,
						"child is not derived from "  + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition((ISoftwareComposition)child);
			break;
		case "mapping":
			if (!(child instanceof ISystemMapping))
				throw new TresosDBException(2,
						"child is not derived from "  + ISystemMapping.class.getSimpleName());
			setMapping((ISystemMapping)child);
			break;
		default:
			throw new TresosDBException(2,
					"Unknown child type " + name );
		}			
	}

	/**
	 * Clears the slot named by name, whether or not child is its current value. Only child's type
	 * is checked.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		case "softwareComposition":
			if (!(child instanceof ISoftwareComposition))
				throw new TresosDBException(2,
						"child is not derived from "  + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition(null);
			break;
		case "mapping":
			if (!(child instanceof ISystemMapping))
				throw new TresosDBException(2,
						"child is not derived from "  + ISystemMapping.class.getSimpleName());
			setMapping(null);
			break;
		default:
			throw new TresosDBException(2,
					"Unknown child type " + name );
		}			
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		case "softwareComposition":
			return true;
		case "mapping":
			return true;
		default:
			throw new TresosDBException(2,
					"Unknown child type " + name );
		}

	}
}
