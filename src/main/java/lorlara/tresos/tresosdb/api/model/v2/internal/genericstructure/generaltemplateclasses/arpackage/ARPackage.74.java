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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;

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

/**
 * Persistent ARPackage that holds two child collections, each keyed by the child's short name and
 * kept in insertion order. Each collection also has a set of the children whose parent link is
 * already written to the DB.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,
                                                                     IIdentifiableClassEntity, IARPackage,IConstants,IModelElementNames {

    /**
     * Stays null until the children are loaded. Null means "not loaded yet", not "no children".
     * dbLoadEthernetWakeupSleepOnDatalineConfigSet always leaves it non-null.
     */
    private LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;


    /**
     * Null until dbLoadCryptoEllipticCurveProps runs. The methods below read the map right after
     * calling it.
     */
    private LinkedHashMap<String, ICryptoEllipticCurveProps> m_cryptoEllipticCurvePropss = null;


    // Methods for EthernetWakeupSleepOnDatalineConfigSet-->

    /*
     * Set for table EthernetWakeupSleepOnDatalineConfigSet in DB
     */
    private HashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>(
            4);

    /**
     * Stores this ARPackage as parent of the given EthernetWakeupSleepOnDatalineConfigSet in the DB. Errors are put into the
     * error queue of the TresosDB.
     * @param ethernetWakeupSleepOnDatalineConfigSet the EthernetWakeupSleepOnDatalineConfigSet to move
     * @param ref the reference type of this modification
     */
    private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet,
            int ref) throws TresosDBException {
        // A package that is not persistent writes nothing.
        // dbSaveEthernetWakeupSleepOnDatalineConfigSet calls this again for every child once the
        // package is persistent.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The cached prepared statement is shared, so its parameters are set and executed under
        // this lock. Otherwise two callers could mix parameters.
        synchronized (accessor) {

            // if the EthernetWakeupSleepOnDatalineConfigSet is not persistent yet, save the EthernetWakeupSleepOnDatalineConfigSet
            if (!ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {
                ((IPersistentEntity) ethernetWakeupSleepOnDatalineConfigSet).dbSave(m_tresosDB, ref);
            } else {
                // save the EthernetWakeupSleepOnDatalineConfigSet again for reference type 2
                if (ref == 2) {
                        ((IPersistentEntity) ethernetWakeupSleepOnDatalineConfigSet).dbSave(m_tresosDB, ref);
                }
            }

            // the EthernetWakeupSleepOnDatalineConfigSet was not saved for this ARPackage yet
            if (!m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {

                // Read only after the save above, because a child saved just now gets its ID at
                // that point.
                long otherId = ethernetWakeupSleepOnDatalineConfigSet.dbGetId();

                // get sql statement from cache
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEthernetWakeupSleepOnDatalineConfigSet");

                try {
                    if (query == null) {
                        // create sql statement and store it to the cache
                        query = accessor.createPreparedStatement("ARPackage_dbSetEthernetWakeupSleepOnDatalineConfigSet",
                                        accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID",null,                                                                                                           new String[]{"ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID"}));

                    }
                    // Parameter 1 is the parent link column and parameter 2 is the child's row ID.
                    // The unset method binds them in the same order.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                    // The child is recorded only after the update succeeds, so a failed write is
                    // tried again on the next call.
                    m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(ethernetWakeupSleepOnDatalineConfigSet);
                } catch (SQLException e) {
                    // Failures are queued instead of thrown, so the caller keeps going with the
                    // remaining children.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
    }

    /**
     * Removes this ARPackage as parent from the given EthernetWakeupSleepOnDatalineConfigSet in the DB
     * @param ethernetWakeupSleepOnDatalineConfigSet the EthernetWakeupSleepOnDatalineConfigSet to unset
     */
    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(
            IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) {
        // If either side is not persistent, no row is written. The child is still dropped from the
        // written-links set below.
        if (dbIsPersistent() && ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {

            // Only a link that this package actually wrote gets cleared in the DB.
            if (m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = ethernetWakeupSleepOnDatalineConfigSet.dbGetId();

                    // get sql statement from cache
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEthernetWakeupSleepOnDatalineConfigSet");

                    try {
                        // Shares the statement name with the set method, so whichever runs first
                        // creates the cached statement for both.
                        if (query == null) {
                            // create sql statement and store it to the cache
                            query = accessor.createPreparedStatement("ARPackage_dbSetEthernetWakeupSleepOnDatalineConfigSet",
                                    accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID",null,                                                                                                           new String[]{                                                                                                              "ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID"}));                                                 }
                        // A NULL parent column detaches the child row from this package.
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
        }
        // remove EthernetWakeupSleepOnDatalineConfigSet from cached set
        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
    }

    /**
     * Loads the EthernetWakeupSleepOnDatalineConfigSets of this ARPackage from the DB
     */
	protected void dbLoadEthernetWakeupSleepOnDatalineConfigSet(boolean recurse) {

        // A package that is not persistent skips loading and only gets an empty map at the end.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // class table children may have been loaded already, just not the class table in this instance
                if (cache.isLoaded(dbGetType(), 97)) {
                    // Another package's load may already have filled this map (see the
                    // distribution loop below). Without recursion, only make sure the map exists.
                    if (recurse == false) {
                        if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                            m_ethernetWakeupSleepOnDatalineConfigSets= new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
                        }
                        return;
                    }
                    // A recursive load drops the map so it is rebuilt from the DB.
                    m_ethernetWakeupSleepOnDatalineConfigSets = null;
                }


                // attributes to load

       		    List<String> dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet = Arrays.asList(new String[]{ "category", "uuid", "shortName"});

                // create load statement (eventually use a stored statement)
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEthernetWakeupSleepOnDatalineConfigSet");

                try {
                    if (query == null) {
                   		 // The statement is cached under its name on first creation. The attribute
                   		 // list must stay identical, or later calls reuse a statement that selects
                   		 // different columns.
                   		 query = accessor.createPreparedStatement("ARPackage_dbLoadEthernetWakeupSleepOnDatalineConfigSet", accessor.createSelectRow("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID",null, "ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID",dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.toArray(new String[dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.size()])));
                    }
                    // Receives (parent package ID, child) pairs for every row the class load
                    // returns.
                    List<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>>();
                    // Loads the children of all packages in one query, not only those of this
                    // package.
                    EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, query,dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet,  recurse,referencedIds);


                    // Ensures all ARPackages are class-loaded at most once per call, however many
                    // unknown parents appear.
                    boolean isDbClassLoadARPackage = false;

                	for (Pair<Long,IEthernetWakeupSleepOnDatalineConfigSet> entry : referencedIds) {

						long id = entry.getFirst().longValue();
						// Rows for this package go into its own map. Every other row is handed to
						// its package from the cache, so one query fills all packages.
						if (id == m_dbId) {
							// initialize map and set for entity links and put loaded entity into it
							if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
								m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
							}
							// Keyed by short name. A later row with the same short name replaces
							// the earlier one in the map, but both stay in the written-links set.
							m_ethernetWakeupSleepOnDatalineConfigSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(entry.getLast());

						} else 	{

							// If the parent is not cached, load all ARPackages once and look
							// again. If it is still missing, null fails the instanceof test and
							// the row is skipped.
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								// initialize map and set for entity links if not already done
								if (((ARPackage) other).m_ethernetWakeupSleepOnDatalineConfigSets == null) {
									((ARPackage) other).m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
								}
								((ARPackage) other).m_ethernetWakeupSleepOnDatalineConfigSets.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(entry.getLast());
							}
						}
					}

                    // mark the EthernetWakeupSleepOnDatalineConfigSets as loaded in the cache
                    cache.setLoaded(dbGetType(), 97);

                    // The map contents changed, so short-name lookups must be rebuilt.
                    clearShortNameCache();

                } catch (TresosDBException  e) {
                    // On failure the type is not marked loaded, so the next call tries the load
                    // again. The map is still created below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Locks this instance rather than the accessor. Only the null check and creation happen
        // here.
        synchronized(this) {
            // make sure the map exists even if nothing could be loaded (e.g. this ARPackage is not persistent)
            if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
            }

        }
    }

    /**
     * Saves all EthernetWakeupSleepOnDatalineConfigSets of this ARPackage to the DB.
     */
    protected void dbSaveEthernetWakeupSleepOnDatalineConfigSet(int ref) throws TresosDBException {

        // Nothing is saved for a package that is not persistent.
        if (dbIsPersistent()) {
            // A null map was never loaded, so no children are known to save.
            if (m_ethernetWakeupSleepOnDatalineConfigSets != null) {
                for (IEthernetWakeupSleepOnDatalineConfigSet o : m_ethernetWakeupSleepOnDatalineConfigSets.values()) {
                    dbSetEthernetWakeupSleepOnDatalineConfigSet(o, ref);
                }
            } else {
                // No children loaded, so there's nothing to save; just create the empty map.
                m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
            }
        }
    }

// <-- Methods for EthernetWakeupSleepOnDatalineConfigSet

    protected void setCryptoEllipticCurvePropss_(
    Map<String, ICryptoEllipticCurveProps>
                                                                                                       cryptoEllipticCurvePropss) {
        // Replaces the whole collection: every current child is removed first, then each given
        // child is added. The read loads from the DB first.
        Map<String, ? extends ICryptoEllipticCurveProps> entities = getCryptoEllipticCurvePropss();
        if (entities != null) {
            // iterate over a copy, since removing changes the underlying map
            for (ICryptoEllipticCurveProps entity : new ArrayList<ICryptoEllipticCurveProps>(entities.values())) {
                removeCryptoEllipticCurveProps(entity);
            }
        }
        // A null argument leaves the collection empty.
        if (cryptoEllipticCurvePropss != null) {
            for (ICryptoEllipticCurveProps entity : cryptoEllipticCurvePropss.values()) {
                addCryptoEllipticCurveProps(entity);
            }
        }
    }

    protected LinkedHashMap<String, CryptoEllipticCurveProps>
    getCryptoEllipticCurvePropss_() {
        // Loads before returning, so the map reflects the DB state.
        dbLoadCryptoEllipticCurveProps(false);

        return (LinkedHashMap<String, CryptoEllipticCurveProps>)(Object)m_cryptoEllipticCurvePropss;
    }

    @Override
    public void addCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException  {
        // Null and empty short names are rejected, since the short name is the map key.
        Assert.assertNotNull("cryptoEllipticCurveProps", cryptoEllipticCurveProps);
        Assert.assertNotEmpty("cryptoEllipticCurveProps.getShortName()", cryptoEllipticCurveProps.getShortName());
        dbLoadCryptoEllipticCurveProps(false);
        // The same instance under the same name is a no-op. A different instance with that name
        // throws code 1 and names the path of the existing child.
        if (m_cryptoEllipticCurvePropss.containsKey(cryptoEllipticCurveProps.getShortName()))
        {
            if (m_cryptoEllipticCurvePropss.get(cryptoEllipticCurveProps.getShortName()) == cryptoEllipticCurveProps) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_cryptoEllipticCurvePropss.get(cryptoEllipticCurveProps.getShortName());
            throw new TresosDBException(1,"A child with the short name " + cryptoEllipticCurveProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The map is not changed here. Linking is handed to the child's nonRecursiveSetARPackage.
        checkAddCryptoEllipticCurveProps(cryptoEllipticCurveProps);
        ((CryptoEllipticCurveProps)cryptoEllipticCurveProps).nonRecursiveSetARPackage(this);
    }

    /**
     * Runs no checks. An existing entry with the same short name is overwritten, and the parent
     * link is written with reference type 3.
     */
    public void nonRecursiveAddCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException  {
        dbLoadCryptoEllipticCurveProps(false);
        m_cryptoEllipticCurvePropss.put(cryptoEllipticCurveProps.getShortName(), cryptoEllipticCurveProps);
        dbSetCryptoEllipticCurveProps(cryptoEllipticCurveProps);
        clearShortNameCache();
    }

    /**
     * A null child passes quietly. An entity with a DB but no parent counts as a root and is
     * rejected with code 3. Children from another TresosDB are rejected with code 3. Entities
     * without a DB skip both DB checks.
     */
    private void checkAddCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException {
        if (cryptoEllipticCurveProps == null) {
            return;
        }
        // check if it's not a root
        IClassEntity parent = ((IClassEntity)cryptoEllipticCurveProps).modelGetParent();
        if (cryptoEllipticCurveProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }

        // check if they are in the same db
        if (this.dbGetTresosDB() != null && cryptoEllipticCurveProps.dbGetTresosDB()!= null && this.dbGetTresosDB() != cryptoEllipticCurveProps.dbGetTresosDB()) {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }
        if (cryptoEllipticCurveProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)cryptoEllipticCurveProps);
        }
    }

    /**
     * Looks the child up by short name. If the name is absent, nothing happens. The map entry is
     * removed before the child's parent is reset to null.
     */
    @Override
    public void removeCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException  {
        Assert.assertNotNull("cryptoEllipticCurveProps", cryptoEllipticCurveProps);
        Assert.assertNotEmpty("cryptoEllipticCurveProps.getShortName()", cryptoEllipticCurveProps.getShortName());
        dbLoadCryptoEllipticCurveProps(false);
        if (m_cryptoEllipticCurvePropss.containsKey(cryptoEllipticCurveProps.getShortName())) {
            m_cryptoEllipticCurvePropss.remove(cryptoEllipticCurveProps.getShortName());
            cryptoEllipticCurveProps.setARPackage(null);
            dbUnsetCryptoEllipticCurveProps(cryptoEllipticCurveProps);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeCryptoEllipticCurveProps, but leaves the child's parent reference unchanged.
     */
    public void nonRecursiveRemoveCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException{
        Assert.assertNotNull("cryptoEllipticCurveProps", cryptoEllipticCurveProps);
        Assert.assertNotEmpty("cryptoEllipticCurveProps.getShortName()", cryptoEllipticCurveProps.getShortName());
        dbLoadCryptoEllipticCurveProps(false);
        if (m_cryptoEllipticCurvePropss.containsKey(cryptoEllipticCurveProps.getShortName())) {
            m_cryptoEllipticCurvePropss.remove(cryptoEllipticCurveProps.getShortName());
            dbUnsetCryptoEllipticCurveProps(cryptoEllipticCurveProps);
            clearShortNameCache();
        }
    }

    /**
     * Changes only the map key, not the child's own short name. The map is rebuilt so the renamed
     * child keeps its position: keys a, b, c with b renamed to x give a, x, c.
     */
    @Deprecated
    @Internal
    public void renameCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, String newShortName) throws TresosDBException {
        Assert.assertNotNull("cryptoEllipticCurveProps", cryptoEllipticCurveProps);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadCryptoEllipticCurveProps(false);
        // Code 7 if the given instance is not the child stored under its current short name.
        if (m_cryptoEllipticCurvePropss.get(cryptoEllipticCurveProps.getShortName()) != cryptoEllipticCurveProps) {
            throw new TresosDBException(7, "unknown child");
        }
        // Code 1 also when newShortName equals the current name, because that key already exists.
        if (m_cryptoEllipticCurvePropss.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, ICryptoEllipticCurveProps> newCryptoEllipticCurvePropss = new LinkedHashMap<>(m_cryptoEllipticCurvePropss.size());
        for (ICryptoEllipticCurveProps child : m_cryptoEllipticCurvePropss.values()) {
            String shortname = (child == cryptoEllipticCurveProps ? newShortName : child.getShortName());
            newCryptoEllipticCurvePropss.put(shortname, child);
        }
        // Replaces the map object. A view returned earlier by getCryptoEllipticCurvePropss keeps
        // showing the old map.
        m_cryptoEllipticCurvePropss = newCryptoEllipticCurvePropss;
        clearShortNameCache();
    }

    /**
     * Iterates over a snapshot and clears the map only after every child has been unlinked.
     */
    protected void unsetAllCryptoEllipticCurveProps() throws TresosDBException {
        dbLoadCryptoEllipticCurveProps(false);
        // After the load the map can still be null, in which case there is nothing to unset.
        if (m_cryptoEllipticCurvePropss == null) {
            return;
        }
        for (ICryptoEllipticCurveProps cryptoEllipticCurveProps : new ArrayList<ICryptoEllipticCurveProps>(m_cryptoEllipticCurvePropss.values())) {
            cryptoEllipticCurveProps.setARPackage(null);
            dbUnsetCryptoEllipticCurveProps(cryptoEllipticCurveProps);
        }
        m_cryptoEllipticCurvePropss.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? 
        extends ICryptoEllipticCurveProps> getCryptoEllipticCurvePropss() throws TresosDBException {
        dbLoadCryptoEllipticCurveProps(false);
        // Read-only live view of the current map. Callers must change the collection through add
        // and remove.
        return Collections.unmodifiableMap(m_cryptoEllipticCurvePropss);
    }

    @Override
    public boolean isCryptoEllipticCurvePropsOptional(){
      return true;
    }


    /**
     * Stores this ARPackage as parent of the given CryptoEllipticCurveProps in the DB. Errors are put into the
     * error queue of the TresosDB.
     * @param cryptoEllipticCurveProps the CryptoEllipticCurveProps to move
     */
    private void dbSetCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException {
        // Parent links written through add always use reference type 3.
        dbSetCryptoEllipticCurveProps(cryptoEllipticCurveProps, 3);
    }

    /*
     * Set for table CryptoEllipticCurveProps in DB
     */
    private HashSet<ICryptoEllipticCurveProps> m_dbIsSetCryptoEllipticCurvePropss = new HashSet<ICryptoEllipticCurveProps>(4);


    /**
     * Same pattern as dbSetEthernetWakeupSleepOnDatalineConfigSet: only a reference type of 2
     * saves a child that is already persistent again, and each link is written once.
     */
    private void dbSetCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps, int ref) throws TresosDBException {
        if(!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {

            // if the CryptoEllipticCurveProps is not persistent yet, save the CryptoEllipticCurveProps
            if(!cryptoEllipticCurveProps.dbIsPersistent()) {
                ((IPersistentEntity)cryptoEllipticCurveProps).dbSave(m_tresosDB,ref);
            } else {
                // save the CryptoEllipticCurveProps again for reference type 2
                if(ref == 2) {
                        ((IPersistentEntity)cryptoEllipticCurveProps).dbSave(m_tresosDB,ref);
                }
            }

            // the CryptoEllipticCurveProps was not saved for this ARPackage yet
            if(!m_dbIsSetCryptoEllipticCurvePropss.contains(cryptoEllipticCurveProps)) {

                long otherId = cryptoEllipticCurveProps.dbGetId();

                // get sql statement from cache
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoEllipticCurveProps");

                try {
                    if(query == null) {
                        // create sql statement and store it to the cache
                        query = accessor.createPreparedStatement("ARPackage_dbSetCryptoEllipticCurveProps",
                                accessor.createUpdateRow("SYS2_CryptoEllipticCurveProps", "ID",null,                                                                                                           new String[]{"ARPackage_CryptoEllipticCurveProps_ID"}));

                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                    // Recorded only after a successful update, so failed links are written again
                    // on a later call.
                    m_dbIsSetCryptoEllipticCurvePropss.add(cryptoEllipticCurveProps);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                }
            }
        }
    }


}
