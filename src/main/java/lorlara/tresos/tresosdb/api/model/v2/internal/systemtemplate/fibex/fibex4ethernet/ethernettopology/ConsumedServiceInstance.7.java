package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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

/**
 * Persistent model entity for a consumed service instance. Besides the inherited members, it owns
 * the blocklisted SOME/IP service versions, which are stored as a foreign key on the version table
 * and loaded lazily for all instances at once.
 */
public class ConsumedServiceInstance extends AbstractServiceInstance implements IPersistentEntity,
                                                                                IIdentifiableClassEntity,
                                                                                IConsumedServiceInstance,
                                                                                IConstants,
                                                                                IModelElementNames {
        /**
         * Null until the first load or save. It keeps insertion order, which modelGetChilds
         * exposes.
         */
        private LinkedHashSet<ISomeipServiceVersion> m_blocklistedVersions = null;


        /**
         * Adds and writes the link without calling setConsumedServiceInstance on the version and
         * without the containment checks in checkAddBlocklistedVersion.
         */
        public void nonRecursiveAddBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                m_blocklistedVersions.add(blocklistedVersion);
                dbSetBlocklistedVersion(blocklistedVersion);
                clearShortNameCache();
        }

        /**
         * throws an Exception in case the containment structure was broken and abort was possible
         */
        private void checkAddBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                if (blocklistedVersion == null)
                        return;
                IClassEntity parent = ((IClassEntity)blocklistedVersion).modelGetParent();
                if (blocklistedVersion.dbGetTresosDB() != null && parent == null )
                        throw new TresosDBException(3, "Cannot add root entity as child");
                if (dbGetTresosDB() != null && blocklistedVersion.dbGetTresosDB() != null
                    && dbGetTresosDB() != blocklistedVersion.dbGetTresosDB())
                        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                if (blocklistedVersion instanceof IIdentifiableClassEntity)
                        checkAddNewShortNameChild((IIdentifiableClassEntity)blocklistedVersion);
                
        }

        @Override
        public void removeBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                Assert.assertNotNull("blocklistedVersion", blocklistedVersion); //$NON-NLS-1$
                dbLoadBlocklistedVersion(false);
                if (m_blocklistedVersions.contains(blocklistedVersion)) {
                        m_blocklistedVersions.remove(blocklistedVersion);
                        // Unlike the non-recursive variant, this also clears the version's own
                        // link back to this instance.
                        blocklistedVersion.setConsumedServiceInstance(null);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                        clearShortNameCache();
                }
        }

        public void nonRecursiveRemoveBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                Assert.assertNotNull("blocklistedVersion", blocklistedVersion); //$NON-NLS-1$
                dbLoadBlocklistedVersion(false);
                // Removing a version that is not held is a no-op, so nothing is written and the
                // short-name cache is kept.
                if (m_blocklistedVersions.contains(blocklistedVersion)) {
                        m_blocklistedVersions.remove(blocklistedVersion);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                        clearShortNameCache();
                }
        }

        protected void unsetAllBlocklistedVersion() throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                if (m_blocklistedVersions == null)
                        return;
                // Iterates a copy, so the loop stays valid if setConsumedServiceInstance changes
                // m_blocklistedVersions.
                for (ISomeipServiceVersion blocklistedVersion : new ArrayList<ISomeipServiceVersion>(m_blocklistedVersions)) {
                        blocklistedVersion.setConsumedServiceInstance(null);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                }
                m_blocklistedVersions.clear();
                clearShortNameCache();
        }

        @Override
        public Set<? extends ISomeipServiceVersion> getBlocklistedVersions() throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                // A read-only live view: later adds and removes show through it, and changes must
                // go through the add and remove methods.
                return Collections.unmodifiableSet(m_blocklistedVersions);
        }

        @Override
        public boolean isBlocklistedVersionOptional() {
                // Zero blocklisted versions is a valid state.
                return true;
        }

        private void dbSetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                dbSetBlocklistedVersion(blocklistedVersion, 3);
        }

        /**
         * Versions whose foreign key is known to be in the database. This keeps a second set from
         * writing the same UPDATE again and lets unset skip links that were never written.
         */
        private HashSet<ISomeipServiceVersion> m_dbIsSetBlocklistedVersions = new HashSet<ISomeipServiceVersion>(4);

        private void dbSetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion, int ref) throws TresosDBException {
                // A transient instance writes nothing here. dbSaveBlocklistedVersion writes the
                // held versions once this entity is saved.
                if (dbIsPersistent()) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        // The cached prepared statement is shared by name across all instances, so
                        // parameter setting and execution must stay under the accessor lock.
                        synchronized(accessor) {
                                // make sure other has an id
                                if (!blocklistedVersion.dbIsPersistent())
                                        ((IPersistentEntity)blocklistedVersion).dbSave(m_tresosDB, ref);
                                else if (ref == 2)
                                    ((IPersistentEntity)blocklistedVersion).dbSave(m_tresosDB, ref);
                                if (!m_dbIsSetBlocklistedVersions.contains(blocklistedVersion)) {
                                        long otherId = blocklistedVersion.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion");
                                        try {
                                                // The link lives in the version's row:
                                                // SomeipServiceVersion_ConsumedServiceInstance_ID is
                                                // set to this id on the row whose ID is otherId. A
                                                // version row can therefore point to only one
                                                // ConsumedServiceInstance.
                                                if (query == null) // create cached prepared statement if it does not exist yet
                                                        query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion",
                                                                accessor.createUpdateRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                        new String[] {"SomeipServiceVersion_ConsumedServiceInstance_ID"})); //$NON-NLS-1$
                                                query.setLong(1, m_dbId);
                                                query.setLong(2, otherId);
                                                dbExecuteUpdate(query);
                                                // Marked only after the UPDATE succeeded. Failures
                                                // are queued on m_tresosDB instead of thrown, so the
                                                // caller gets no exception even though the in-memory
                                                // set already holds the version.
                                                m_dbIsSetBlocklistedVersions.add(blocklistedVersion);
                                        } catch (SQLException e) {
                                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        } catch (TresosDBException e) {
                                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        }
                                }
                        }
                }
        }

        private void dbUnsetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) {
                // Nothing is written unless both sides are persistent and the link was recorded as
                // written.
                if (dbIsPersistent() && blocklistedVersion.dbIsPersistent()
                        && m_dbIsSetBlocklistedVersions.contains(blocklistedVersion)) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        synchronized(accessor) {
                                long otherId = blocklistedVersion.dbGetId();
                                // Reuses the set statement with a NULL parameter of
                                // java.sql.Types.INTEGER (4), which detaches the version row from
                                // this instance.
                                PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion");
                                try {
                                        if (query == null) // create cached prepared statement if it does not exist yet
                                                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion",
                                                        accessor.createUpdateRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                new String[] {"SomeipServiceVersion_ConsumedServiceInstance_ID"})); //$NON-NLS-1$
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
                // Removed from the tracking set even when nothing was written or the UPDATE
                // failed.
                m_dbIsSetBlocklistedVersions.remove(blocklistedVersion);
        }

        /**
         * Loading works per type, not per instance: one query reads the blocklisted versions of
         * every ConsumedServiceInstance and hands each version to its owner. The loaded marker in
         * the PersistentEntityCache makes later calls skip the query.
         */
        protected void dbLoadBlocklistedVersion(boolean recurse) {
                if (dbIsPersistent()) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        PersistentEntityCache cache = accessor.getPersistentEntityCache();
                        synchronized(accessor) {
                                if (cache.isLoaded(dbGetType(), 12)) {
                                        // When already loaded and not recursing, only make sure
                                        // this instance has a set. With recurse, this instance's
                                        // set is dropped and the whole type is queried again;
                                        // other owners keep their sets and receive the versions
                                        // again.
                                        if (!recurse) {
                                                if (m_blocklistedVersions == null)
                                                        m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                                                return;
                                        }
                                        m_blocklistedVersions = null;   
                                }
                                List<String> dbLoadAttributesBlocklistedVersion = Arrays.asList(
                                                new String[] {"majorVersion", //$NON-NLS-1$
                                                        "minorVersion"}); //$NON-NLS-1$
                                PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadBlocklistedVersion");
                                try {
                                        if (query == null) // create cached prepared statement if it does not exist yet
                                                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadBlocklistedVersion",
                                                        accessor.createSelectRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                "SomeipServiceVersion_ConsumedServiceInstance_ID", //$NON-NLS-1$
                                                                dbLoadAttributesBlocklistedVersion.toArray(new String[dbLoadAttributesBlocklistedVersion.size()])));
                                        // perform load
                                        List<Pair<Long, ISomeipServiceVersion>> referencedIds = new ArrayList<Pair<Long, ISomeipServiceVersion>>();
                                        // Fills referencedIds with pairs of owner id (a
                                        // ConsumedServiceInstance id, looked up below under
                                        // dbGetType()) and the loaded version.
                                        SomeipServiceVersion.dbClassLoadSomeipServiceVersion(m_tresosDB, query, dbLoadAttributesBlocklistedVersion, recurse,
                                                                                                                                   referencedIds);
                                        boolean isDbClassLoadConsumedServiceInstance = false;
                                        for (Pair<Long, ISomeipServiceVersion> referencedId : referencedIds) {
                                                long id = referencedId.getFirst().longValue();
                                                IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity(dbGetType(), id);
                                                // A missing owner triggers at most one class load of
                                                // all ConsumedServiceInstances per call. Owners
                                                // still not found afterwards are skipped, so their
                                                // versions are not attached anywhere.
                                                if (other == null && !isDbClassLoadConsumedServiceInstance) {
                                                        // if not in cache and not already loaded class, try to load by type
                                                        ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                                        isDbClassLoadConsumedServiceInstance = true;
                                                        other = (IConsumedServiceInstance)cache.getEntity(dbGetType(), id);
                                                }
                                                if (other instanceof ConsumedServiceInstance) {
                                                        if (((ConsumedServiceInstance)other).m_blocklistedVersions == null)
                                                                ((ConsumedServiceInstance)other).m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                                                        ((ConsumedServiceInstance)other).m_blocklistedVersions.add(referencedId.getLast());
                                                        ((ConsumedServiceInstance)other).m_dbIsSetBlocklistedVersions.add(referencedId.getLast());
                                                }
                                        }
                                        // Set only after every version has been handed out. On a
                                        // TresosDBException the error is queued and the marker
                                        // stays unset, so the next call runs the query again.
                                        cache.setLoaded(dbGetType(), 12);
                                        clearShortNameCache();
                                } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                }
                        }
                }
                // Runs for transient instances and after a failed load as well. After any call the
                // set is never null, which the callers that dereference m_blocklistedVersions rely
                // on.
                synchronized (this) {
                        if (m_blocklistedVersions == null)
                                m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                }
        }

        /**
         * Writes the link for every version held in memory. A null set means nothing was loaded or
         * added; it is replaced by an empty set so later reads need no load.
         */
        protected void dbSaveBlocklistedVersion(int ref) throws TresosDBException {
                if (dbIsPersistent()) {
                        if (m_blocklistedVersions != null)
                                for (ISomeipServiceVersion o : m_blocklistedVersions)
                                        dbSetBlocklistedVersion(o, ref);
                        else
                                m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                }
        }

        public static List<Class<? extends IEntity>> getParentTypes() {
                return Arrays.asList(new Class[] { IARPackage.class,
                                                                                         IAUTOSAR.class,
                                                                                         IApplicationEndpoint.class,
                                                                                         ICommunicationCluster.class,
                                                                                         IEthernetPhysicalChannel.class,
                                                                                         IServiceInstanceCollectionSet.class,
                                                                                         ISoAdConfig.class,
                                                                                         ISocketAddress.class });
        }

        /**
         * The service instance collection set is checked first, so it wins if both parents are
         * set. Returns null when neither is set.
         */
        @Override
		public IClassEntity modelGetParent() {
			IClassEntity parent = (IClassEntity)getServiceInstanceCollectionSet();
			if (parent != null)
				return parent;
			parent = (IClassEntity)getApplicationEndpoint();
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
			return new ConsumedServiceInstance();
		}

        /**
         * The first matching test decides. The two single-valued children are matched by identity
         * with their getter, and the others by their parent link. Entities that are not children
         * get null.
         */
        @Override
		public String modelGetName(IClassEntity entity) {
			if (entity instanceof IPduActivationRoutingGroup && getMethodActivationRoutingGroup() == entity)
				return "methodActivationRoutingGroup";
			if (entity instanceof ITagWithOptionalValue && entity.modelGetParent() == this)
				return "capabilityRecord";
			if (entity instanceof IConsumedEventGroup && entity.modelGetParent() == this)
				return "consumedEventGroup";
			if (entity instanceof ISdClientConfig && getSdClientConfig() == entity)
				return "sdClientConfig";
			if (entity instanceof ISomeipServiceVersion && entity.modelGetParent() == this)
				return "blocklistedVersion";
			return null;
		}

        public boolean modelAcceptsChilds() {
                return true;
        }

        private static List<String> s_modelChildNames = null;
    	@Override
		public List<String> modelGetChildNames() {
    		if (s_modelChildNames == null) {
    			List<String> modelChildNames = Arrays.asList("methodActivationRoutingGroup",
    					    															   "capabilityRecord",
    					    															   "consumedEventGroup",
    					    															   "sdClientConfig",
    					    															   "blocklistedVersion");
    			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    		}
    		return s_modelChildNames;
    	}

    	/**
    	 * Children come in the order of modelGetChildNames, and blocklisted versions follow the
    	 * set's insertion order.
    	 */
    	@Override
		public List<IClassEntity> modelGetChilds() {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
			if (methodActivationRoutingGroup != null)
				results.add(methodActivationRoutingGroup);
			results.addAll(getCapabilityRecords_());
			results.addAll(getConsumedEventGroups_().values());
			IClassEntity sdClientConfig = (IClassEntity)getSdClientConfig();
			if (sdClientConfig != null)
				results.add(sdClientConfig);
			results.addAll(getBlocklistedVersions_());
			return results;
		}
    	
		@Override
		public List<IClassEntity> modelGetChilds(String name) {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			switch(name) {
			case "methodActivationRoutingGroup":
				IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
				if (methodActivationRoutingGroup != null)
					results.add(methodActivationRoutingGroup);
				break;
			case "capabilityRecord":
				results.addAll(getCapabilityRecords_());
				break;
			case "consumedEventGroup":
				results.addAll(getConsumedEventGroups_().values());
				break;
			case "sdClientConfig":
				IClassEntity sdClientConfig = (IClassEntity)getSdClientConfig();
				if (sdClientConfig != null)
					results.add(sdClientConfig);
				break;
			case "blocklistedVersion":
				results.addAll(getBlocklistedVersions_());
				break;
			default:
				// This method has no throws clause, so TresosDBException must be unchecked; every
				// unknown name ends here with code 2.
				throw new TresosDBException(2, "Unknown child type " + name);
			}
			return results;
		}
		
		@Override
		public void modelAddChild(String name, IClassEntity child) {
			switch(name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup))
					throw new TresosDBException(2, "child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
				setMethodActivationRoutingGroup((IPduActivationRoutingGroup)child);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue))
					throw new TresosDBException(2, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName());
				addCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "consumedEventGroup":
				if (!(child instanceof IConsumedEventGroup))
					throw new TresosDBException(2, "child is not derived from " + IConsumedEventGroup.class.getSimpleName());
				addConsumedEventGroup((IConsumedEventGroup)child);
				break;
			case "sdClientConfig":
				if (!(child instanceof ISdClientConfig))
					throw new TresosDBException(2, "child is not derived from " + ISdClientConfig.class.getSimpleName());
				setSdClientConfig((ISdClientConfig)child);
				break;
			case "blocklistedVersion":
				if (!(child instanceof ISomeipServiceVersion))
					throw new TresosDBException(2, "child is not derived from " + ISomeipServiceVersion.class.getSimpleName());
				addBlocklistedVersion((ISomeipServiceVersion)child);
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}
		
		@Override
		public void modelRemoveChild(String name, IClassEntity child) {
			switch(name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup))
					throw new TresosDBException(2, "child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
				// The passed child is only type-checked. Whatever group is currently set is
				// cleared, even if it is a different one.
				setMethodActivationRoutingGroup(null);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue))
					throw new TresosDBException(2, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName());
				removeCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "consumedEventGroup":
				if (!(child instanceof IConsumedEventGroup))
					throw new TresosDBException(2, "child is not derived from " + IConsumedEventGroup.class.getSimpleName());
				removeConsumedEventGroup((IConsumedEventGroup)child);
				break;
			case "sdClientConfig":
				if (!(child instanceof ISdClientConfig))
					throw new TresosDBException(2, "child is not derived from " + ISdClientConfig.class.getSimpleName());
				// As above, the current sdClientConfig is cleared whether or not it is the passed
				// child.
				setSdClientConfig(null);
				break;
			case "blocklistedVersion":
				if (!(child instanceof ISomeipServiceVersion))
					throw new TresosDBException(2, "child is not derived from " + ISomeipServiceVersion.class.getSimpleName());
				removeBlocklistedVersion((ISomeipServiceVersion)child);
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}
		
		/**
		 * True exactly for the children stored through a setter rather than in a collection.
		 */
		@Override
		public boolean modelIsSingleValueChild(String name) {
			switch(name) {
			case "methodActivationRoutingGroup":
				return true;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return true;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildAtpSplitable(String name) {
			switch(name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return false;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildOrdered(String name) {
			switch(name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return false;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}
		
		private static List<String> s_modelReferenceNames = null;
		
		/**
		 * Returns the interface a child must implement; modelAddChild checks the same types.
		 */
		public Class<?> modelGetChildType(String name) {
			switch(name) {
			case "methodActivationRoutingGroup":
				return IPduActivationRoutingGroup.class;
			case "capabilityRecord":
				return ITagWithOptionalValue.class;
			case "consumedEventGroup":
				return IConsumedEventGroup.class;
			case "sdClientConfig":
				return ISdClientConfig.class;
			case "blocklistedVersion":
				return ISomeipServiceVersion.class;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
			}			
		}
}
