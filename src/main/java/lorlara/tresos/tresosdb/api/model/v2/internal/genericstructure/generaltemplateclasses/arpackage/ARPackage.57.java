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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;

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
 * A package entity that holds its children in per-kind maps keyed by short name. Each map is
 * loaded from the database on first use, and parent links are written as owner columns in the
 * child tables.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

	
	private void checkAddSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
    	if (someipSdClientServiceInstanceConfig == null) {
            return;
        }

        // A child that belongs to a TresosDB but has no parent is a root entity and cannot be
        // added.
        IClassEntity parent = ((IClassEntity) someipSdClientServiceInstanceConfig).modelGetParent();
        if (someipSdClientServiceInstanceConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // Refused only when both sides belong to a TresosDB and they differ. An unattached side
        // passes.
        if ((this.dbGetTresosDB() != null) && (someipSdClientServiceInstanceConfig.dbGetTresosDB() != null) && (this.dbGetTresosDB() != someipSdClientServiceInstanceConfig.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (someipSdClientServiceInstanceConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) someipSdClientServiceInstanceConfig);
        }
    }

    private LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> m_someipSdClientServiceInstanceConfigs = null;

    @Override
	public void addSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
    	Assert.assertNotNull("someipSdClientServiceInstanceConfig", someipSdClientServiceInstanceConfig);
    	Assert.assertNotEmpty("someipSdClientServiceInstanceConfig.getShortName()", someipSdClientServiceInstanceConfig.getShortName());
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
        // The same instance under its short name is a no-op. A different instance with that name
        // throws, and the message names the existing child's path.
        if (m_someipSdClientServiceInstanceConfigs.containsKey(someipSdClientServiceInstanceConfig.getShortName())) {
            if (m_someipSdClientServiceInstanceConfigs.get(someipSdClientServiceInstanceConfig.getShortName()) == someipSdClientServiceInstanceConfig) {
                return;
            }
            IIdentifiableClassEntity identifiableChild = (IIdentifiableClassEntity) m_someipSdClientServiceInstanceConfigs.get(someipSdClientServiceInstanceConfig.getShortName());
            throw new TresosDBException(1, "A child with the short name " + someipSdClientServiceInstanceConfig.getShortName() + " already exists in " + identifiableChild.modelGetAsPath());
        }
        // This method does not put the child into the map. That happens through the child's
        // nonRecursiveSetARPackage.
        checkAddSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
        ((SomeipSdClientServiceInstanceConfig)someipSdClientServiceInstanceConfig).nonRecursiveSetARPackage(this);
    }

    /**
     * No duplicate or ownership check. An entry with the same short name is replaced.
     */
    public void nonRecursiveAddSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
        m_someipSdClientServiceInstanceConfigs.put(someipSdClientServiceInstanceConfig.getShortName(), someipSdClientServiceInstanceConfig);
        dbSetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
        clearShortNameCache();
    }

    @Override
	public void removeSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
    	Assert.assertNotNull("someipSdClientServiceInstanceConfig", someipSdClientServiceInstanceConfig);
    	Assert.assertNotEmpty("someipSdClientServiceInstanceConfig.getShortName()", someipSdClientServiceInstanceConfig.getShortName());
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
    	// Lookup is by short name only.
    	if (m_someipSdClientServiceInstanceConfigs.containsKey(someipSdClientServiceInstanceConfig.getShortName())) {
        	m_someipSdClientServiceInstanceConfigs.remove(someipSdClientServiceInstanceConfig.getShortName());
            // The entry is removed from the map before the child's back reference is cleared.
            someipSdClientServiceInstanceConfig.setARPackage(null);
            dbUnsetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the child's back reference untouched.
     */
    public void nonRecursiveRemoveSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
    	Assert.assertNotNull("someipSdClientServiceInstanceConfig", someipSdClientServiceInstanceConfig);
    	Assert.assertNotEmpty("someipSdClientServiceInstanceConfig.getShortName()", someipSdClientServiceInstanceConfig.getShortName());
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
    	if (m_someipSdClientServiceInstanceConfigs.containsKey(someipSdClientServiceInstanceConfig.getShortName())) {
    		m_someipSdClientServiceInstanceConfigs.remove(someipSdClientServiceInstanceConfig.getShortName());
            dbUnsetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
	public void renameSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, String newShortName) throws TresosDBException {
    	Assert.assertNotNull("someipSdClientServiceInstanceConfig", someipSdClientServiceInstanceConfig);
    	Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSomeipSdClientServiceInstanceConfig(false);
        if (m_someipSdClientServiceInstanceConfigs.get(someipSdClientServiceInstanceConfig.getShortName()) != someipSdClientServiceInstanceConfig) {
            throw new TresosDBException(7, "unknown child");
        }
        // Renaming to the current name also throws, since that key exists.
        if (m_someipSdClientServiceInstanceConfigs.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // Rebuilt so the child keeps its position. For example, with A, B, C and B renamed to X,
        // the order is A, X, C; remove plus put would move it to the end. Neither the child's own
        // short name nor the database is changed here.
        LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig> newSomeipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>(m_someipSdClientServiceInstanceConfigs.size());
        for (ISomeipSdClientServiceInstanceConfig child : m_someipSdClientServiceInstanceConfigs.values()) {
        	String shortname = (child == someipSdClientServiceInstanceConfig ? newShortName : child.getShortName());
            newSomeipSdClientServiceInstanceConfigs.put(shortname, child);
        }
        m_someipSdClientServiceInstanceConfigs = newSomeipSdClientServiceInstanceConfigs;
        clearShortNameCache();
    }

    protected void unsetAllSomeipSdClientServiceInstanceConfig() throws TresosDBException {
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
    	if (m_someipSdClientServiceInstanceConfigs == null) {
    		return;
    	}
    	// Iterates over a copy, so changes made by the calls in the loop do not affect the
    	// iteration.
    	for (ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig : new ArrayList<ISomeipSdClientServiceInstanceConfig>(m_someipSdClientServiceInstanceConfigs.values())) {
    		someipSdClientServiceInstanceConfig.setARPackage(null);
    		dbUnsetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
    	}
    	m_someipSdClientServiceInstanceConfigs.clear();
    	clearShortNameCache();
    }

    @Override
	public Map<String, ? extends ISomeipSdClientServiceInstanceConfig> getSomeipSdClientServiceInstanceConfigs() throws TresosDBException {
    	dbLoadSomeipSdClientServiceInstanceConfig(false);
        // A read-only view of the live map, not a snapshot; later adds and removes show through
        // it.
        return Collections.<String, ISomeipSdClientServiceInstanceConfig>unmodifiableMap(m_someipSdClientServiceInstanceConfigs);
    }
    
    @Override
	public boolean isSomeipSdClientServiceInstanceConfigOptional() {
      return true;
    }
    
    private void dbSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException {
        // Default ref 3: the child is saved only if it is not persistent yet.
        dbSetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig, 3);
    }

    /**
     * Holds the children whose owner column is written in the database, whether by this object or
     * by a load.
     */
    private HashSet<ISomeipSdClientServiceInstanceConfig> m_dbIsSetSomeipSdClientServiceInstanceConfigs = new HashSet<>(4);

	/**
	 * ref 2 saves the child even if it is already persistent; any other value saves it only while
	 * it is not yet persistent.
	 */
	private void dbSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	synchronized (accessor) {
                if (!someipSdClientServiceInstanceConfig.dbIsPersistent()) {
                     ((IPersistentEntity) someipSdClientServiceInstanceConfig).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                     ((IPersistentEntity) someipSdClientServiceInstanceConfig).dbSave(m_tresosDB, ref);
                }
                // Tracks which children already have their owner column written, so repeated saves
                // skip the update. A child is added only after the update succeeds; a failed
                // update is queued as an error, not thrown, and a later save tries again.
                if (!m_dbIsSetSomeipSdClientServiceInstanceConfigs.contains(someipSdClientServiceInstanceConfig)) {
	                long otherId = someipSdClientServiceInstanceConfig.dbGetId();
	                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdClientServiceInstanceConfig");
	                try {
	                    if (query == null) {
	                    	query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdClientServiceInstanceConfig", accessor.createUpdateRow("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, new String[] {"ARPackage_SomeipSdClientServiceInstanceConfig_ID"}));
	                    }
	                    // Parameter 1 is the owner column, set to this package's ID. Parameter 2
	                    // selects the child row by its ID.
	                    query.setLong(1, m_dbId); 
	                    query.setLong(2, otherId); 
	                    dbExecuteUpdate(query);
	                    m_dbIsSetSomeipSdClientServiceInstanceConfigs.add(someipSdClientServiceInstanceConfig);
	                } catch (SQLException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                } catch (TresosDBException e) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
                }
            }
        }
    }

    private void dbUnsetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) {
        // Only a link this object wrote or loaded is cleared in the database.
        if (this.dbIsPersistent() && someipSdClientServiceInstanceConfig.dbIsPersistent() && m_dbIsSetSomeipSdClientServiceInstanceConfigs.contains(someipSdClientServiceInstanceConfig)) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	synchronized (accessor) {
                long otherId = someipSdClientServiceInstanceConfig.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdClientServiceInstanceConfig");
                try {
                    if (query == null) {
                    	query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdClientServiceInstanceConfig", accessor.createUpdateRow("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, new String[] {"ARPackage_SomeipSdClientServiceInstanceConfig_ID"}));
                    }
                    // Same statement as the set path. Type 4 is java.sql.Types.INTEGER, so the
                    // owner column is cleared to NULL.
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
        // Dropped even when nothing was written, so a later set writes the link again.
        m_dbIsSetSomeipSdClientServiceInstanceConfigs.remove(someipSdClientServiceInstanceConfig);
    }

    @SuppressWarnings("unchecked")
	protected void dbLoadSomeipSdClientServiceInstanceConfig(boolean recurse)  {
        if (this.dbIsPersistent()) {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized (accessor) {
                // The loaded flag is kept per entity type, not per package. One load reads the
                // children of every package of this type and hands each child to its owner, so
                // once the flag is set a non-recursive call only has to make sure this map exists.
                if (cache.isLoaded(this.dbGetType(), 76)) {
                    if (!recurse) {
                    	if (m_someipSdClientServiceInstanceConfigs == null) {
                    		m_someipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
                        }
                        return;
                    }
                    // already loaded, but a recursive load was requested: discard the map and load again
                    m_someipSdClientServiceInstanceConfigs = null;
                }
                // The same list builds the select and is passed to the loader, so the selected
                // columns and the attributes read stay in step. The statement is cached under its
                // name, so the list only shapes it the first time.
                List<String> dbLoadAttributesSomeipSdClientServiceInstanceConfig = Arrays.asList("category", "uuid", "shortName",   "serviceFindTimeToLive", "priority");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSomeipSdClientServiceInstanceConfig");
                try {
                    if (query == null) {
                    	query = accessor.createPreparedStatement("ARPackage_dbLoadSomeipSdClientServiceInstanceConfig", accessor.createSelectRow("SYS2_SomeipSdClientServiceInstanceConfig", "ID", null, "ARPackage_SomeipSdClientServiceInstanceConfig_ID", dbLoadAttributesSomeipSdClientServiceInstanceConfig.toArray(new String[dbLoadAttributesSomeipSdClientServiceInstanceConfig.size()])));
                    }
                    // Each pair holds the ID of the owning package and the loaded child. A child's
                    // owner may be another package.
                    List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipSdClientServiceInstanceConfig>>();
                    SomeipSdClientServiceInstanceConfig.dbClassLoadIdentifiableSomeipSdClientServiceInstanceConfig(m_tresosDB, query, dbLoadAttributesSomeipSdClientServiceInstanceConfig, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ISomeipSdClientServiceInstanceConfig> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == this.m_dbId) {
                        	if (m_someipSdClientServiceInstanceConfigs == null) {
                        		m_someipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
                            }
                        	m_someipSdClientServiceInstanceConfigs.put(entry.getLast().getShortName(), entry.getLast());
                        	m_dbIsSetSomeipSdClientServiceInstanceConfigs.add(entry.getLast());
                        } else {
                        	// the child belongs to another package: fill that package's map instead
                        	IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            // The owning package is not in the cache yet. All packages are
                            // class-loaded at most once per pass, and then looked up again; an
                            // owner still missing after that is not an ARPackage, so its child is
                            // skipped.
                            if (other == null && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_someipSdClientServiceInstanceConfigs == null) {
                                	((ARPackage) other).m_someipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
                                }
                                ((ARPackage) other).m_someipSdClientServiceInstanceConfigs.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetSomeipSdClientServiceInstanceConfigs.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after every child has been handed to its owner. If a
                    // TresosDBException is thrown first, the flag stays unset and the next call
                    // runs the query again.
                    cache.setLoaded(this.dbGetType(), 76);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs in every case: not persistent, already loaded, or load failed. Callers such as add
        // and the getters read the map without a null check.
        synchronized (this) {
            if (m_someipSdClientServiceInstanceConfigs == null) {
            	m_someipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
            }
        }
    }
    
	/**
	 * Writes the owner link for every child in the map. A map that was never loaded is replaced by
	 * an empty one, so nothing is written for it.
	 */
	protected void dbSaveSomeipSdClientServiceInstanceConfig(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_someipSdClientServiceInstanceConfigs != null) {
                for (ISomeipSdClientServiceInstanceConfig o : m_someipSdClientServiceInstanceConfigs.values()) {
                    dbSetSomeipSdClientServiceInstanceConfig(o, ref);
                }
            } else {
            	m_someipSdClientServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdClientServiceInstanceConfig>();
            }
        }
    }


	/**
	 * Replaces the whole set: every current child is removed, then each given one is added. A null
	 * argument leaves the package with no such children.
	 */
	protected void setSomeipSdServerEventGroupTimingConfigs_(Map<String, ISomeipSdServerEventGroupTimingConfig> someipSdServerEventGroupTimingConfigs) {
		Map<String, ? extends ISomeipSdServerEventGroupTimingConfig> entities = getSomeipSdServerEventGroupTimingConfigs();
		if (entities != null) {
			for (ISomeipSdServerEventGroupTimingConfig entity : entities.values()) {
				removeSomeipSdServerEventGroupTimingConfig(entity);
			}
		}
		if (someipSdServerEventGroupTimingConfigs != null) {
			for (ISomeipSdServerEventGroupTimingConfig entity : someipSdServerEventGroupTimingConfigs.values()) {
				addSomeipSdServerEventGroupTimingConfig(entity);
			}
		}
    }


	/**
	 * The cast assumes every entry is a SomeipSdServerEventGroupTimingConfig. It returns the live
	 * map, not a copy.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SomeipSdServerEventGroupTimingConfig> getSomeipSdServerEventGroupTimingConfigs_() {
    	dbLoadSomeipSdServerEventGroupTimingConfig(false);
        return (LinkedHashMap<String, SomeipSdServerEventGroupTimingConfig>) (Object) m_someipSdServerEventGroupTimingConfigs;
    }

    private LinkedHashMap<String, ISomeipSdServerEventGroupTimingConfig> m_someipSdServerEventGroupTimingConfigs = null;

    @Override
	public void addSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException {
    	Assert.assertNotNull("someipSdServerEventGroupTimingConfig", someipSdServerEventGroupTimingConfig);
    	Assert.assertNotEmpty("someipSdServerEventGroupTimingConfig.getShortName()", someipSdServerEventGroupTimingConfig.getShortName());
    	dbLoadSomeipSdServerEventGroupTimingConfig(false);
        if (m_someipSdServerEventGroupTimingConfigs.containsKey(someipSdServerEventGroupTimingConfig.getShortName())) {
            if (m_someipSdServerEventGroupTimingConfigs.get(someipSdServerEventGroupTimingConfig.getShortName()) == someipSdServerEventGroupTimingConfig) {
                return;
            }
            IIdentifiableClassEntity identifiableChild = (IIdentifiableClassEntity) m_someipSdServerEventGroupTimingConfigs.get(someipSdServerEventGroupTimingConfig.getShortName());
            throw new TresosDBException(1, "A child with the short name " + someipSdServerEventGroupTimingConfig.getShortName() + " already exists in " + identifiableChild.modelGetAsPath());
        }
        checkAddSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
        ((SomeipSdServerEventGroupTimingConfig)someipSdServerEventGroupTimingConfig).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException {
    	dbLoadSomeipSdServerEventGroupTimingConfig(false);
        m_someipSdServerEventGroupTimingConfigs.put(someipSdServerEventGroupTimingConfig.getShortName(), someipSdServerEventGroupTimingConfig);
        dbSetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
        clearShortNameCache();
    }

}
