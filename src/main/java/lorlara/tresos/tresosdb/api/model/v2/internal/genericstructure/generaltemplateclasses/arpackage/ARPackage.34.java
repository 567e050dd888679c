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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * These maps are keyed by short name in insertion order. They stay null until the first load
     * or save, so always go through the dbLoad methods before touching them.
     */
    private LinkedHashMap<String, ICouplingElement> m_couplingElements = null;
    private LinkedHashMap<String, ISerializationTechnology> m_serializationTechnologys = null;

    /**
     * Initial capacity 4; this holds only children whose owner column is known to point at this
     * package.
     */
    private HashSet<ICouplingElement> m_dbIsSetCouplingElements = new HashSet<ICouplingElement>(4);

    private void dbSetCouplingElement(ICouplingElement couplingElement, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
        synchronized(da) {
            // insert coupling element
            if (!couplingElement.dbIsPersistent()) {
                ((IPersistentEntity)couplingElement).dbSave(m_tresosDB, ref);
            } else {
                // An already persistent child is saved again only when ref is 2. Any other value
                // just links it.
                if (ref == 2)
                    ((IPersistentEntity)couplingElement).dbSave(m_tresosDB, ref);
            }

            // set table column if not set
            if (m_dbIsSetCouplingElements.contains(couplingElement))
                return;

            long i = couplingElement.dbGetId();

            PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbSetCouplingElement");
            try {
                if (pstmt == null) {
                    pstmt = da.createPreparedStatement("ARPackage_dbSetCouplingElement",
                            da.createUpdateRow("SYS2_CouplingElement",
                                    "ID",
                                    null,
                                    new String[] { "ARPackage_CouplingElement_ID" }));
                }
                pstmt.setLong(1, m_dbId);
                pstmt.setLong(2, i);
                dbExecuteUpdate(pstmt);
                m_dbIsSetCouplingElements.add(couplingElement);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

    }

    private void dbUnsetCouplingElement(ICouplingElement couplingElement)
    {
        if (dbIsPersistent() && couplingElement.dbIsPersistent()) {
            if (m_dbIsSetCouplingElements.contains(couplingElement)) {
                DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
                synchronized(da) {
                    long i = couplingElement.dbGetId();

                    // This shares the statement name with dbSetCouplingElement. Whichever method
                    // runs first creates the statement, so both must build the same update:
                    // parameter 1 is the owner column and parameter 2 is the child row ID. Here
                    // the owner column is set to NULL.
                    PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbSetCouplingElement");
                    try {
                        if (pstmt == null) {
                            pstmt = da.createPreparedStatement("ARPackage_dbSetCouplingElement",
                                    da.createUpdateRow("SYS2_CouplingElement",
                                            "ID",
                                            null,
                                            new String[] { "ARPackage_CouplingElement_ID" }));
                        }
                        pstmt.setNull(1, java.sql.Types.INTEGER);
                        pstmt.setLong(2, i);
                        dbExecuteUpdate(pstmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }

            }
        }
        // The child is dropped from the set even when nothing was written, for example when either
        // side is not persistent, so a later set will write the column again.
        m_dbIsSetCouplingElements.remove(couplingElement);

    }

    /**
     * Load all related CouplingElements from the database.
     *
     * @param recurse when true sub elements are loaded too.
     */
    @SuppressWarnings("null")
    protected void dbLoadCouplingElement(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = da.getPersistentEntityCache();

            synchronized(da)
            {
                // The loaded flag is kept per entity type in the shared cache, not per package.
                // One select fills the coupling elements of every package at once, so a later call
                // on any package with recurse false only makes sure its own map exists and issues
                // no query.
                if (cache.isLoaded(this.dbGetType(), 44))
                {
                    // With recurse true, this map is thrown away and rebuilt from the select. Maps
                    // of other packages only get entries put again under the same short name.
                    if (!recurse)
                    {
                        if (m_couplingElements == null)
                            m_couplingElements = new LinkedHashMap<String, ICouplingElement>();
                        return;
                    }
                    /*
                     * Child elements must be reloaded
                     */
                    m_couplingElements = null;
                }

                // The order of these names must match what dbClassLoadIdentifiableCouplingElement
                // expects to read from the select.
                List<String> dbLoadAttributesCouplingElement = Arrays.asList("category",
                        "uuid",
                        "shortName",
                        "couplingType"
                );
                PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbLoadCouplingElement");
                try  {
                    if (pstmt == null) {
                        pstmt = da.createPreparedStatement("ARPackage_dbLoadCouplingElement",
                                da.createSelectRow("SYS2_CouplingElement",
                                        "ID",
                                        null,
                                        "ARPackage_CouplingElement_ID",
                                        dbLoadAttributesCouplingElement.toArray(new String[dbLoadAttributesCouplingElement.size()])));
                    }

                    List<Pair<Long, ICouplingElement>> referencedIds = new ArrayList<Pair<Long, ICouplingElement>>();
                    CouplingElement.dbClassLoadIdentifiableCouplingElement(m_tresosDB, pstmt, dbLoadAttributesCouplingElement, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // Each pair holds the owning package ID and the loaded child. Rows of this
                    // package go straight into the map. Rows of other packages are handed to those
                    // instances if they are in the cache, so the type-wide loaded flag stays true
                    // for them as well.
                    for (Pair<Long, ICouplingElement> pair : referencedIds) {
                        long i = pair.getFirst();
                        if (i == m_dbId) {
                            if (m_couplingElements == null)
                                m_couplingElements = new LinkedHashMap<String, ICouplingElement>();
                            m_couplingElements.put(pair.getLast().getShortName(), pair.getLast());
                            m_dbIsSetCouplingElements.add(pair.getLast());
                        } else {
                            IARPackage o = (IARPackage) cache.getEntity(this.dbGetType(), i);
                            // A missing owner triggers at most one load of all ARPackage rows per
                            // call. If the owner is still absent, or is not this implementation
                            // class, that child row is dropped.
                            if ( o == null && ! isDbClassLoadARPackage ) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                o = (IARPackage) cache.getEntity(this.dbGetType(), i);
                            }
                            if (o instanceof ARPackage) {
                                if (((ARPackage)o).m_couplingElements == null)
                                    ((ARPackage)o).m_couplingElements = new LinkedHashMap<String, ICouplingElement>();
                                ((ARPackage)o).m_couplingElements.put(pair.getLast().getShortName(), pair.getLast());
                                ((ARPackage)o).m_dbIsSetCouplingElements.add(pair.getLast());
                            }
                        }
                    }

                    // This is reached only when loading did not throw. After a failure the error
                    // is queued and the flag stays unset, so the next call runs the select again.
                    cache.setLoaded(this.dbGetType(), 44);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // This runs even when this package is not persistent or the load failed, so callers can
        // rely on a non-null map afterwards.
        synchronized (this) {
            if (m_couplingElements == null) {
                m_couplingElements = new LinkedHashMap<String, ICouplingElement>();
            }
        }
    }

    /**
     * Save all contained CouplingElements into the database.
     */
    protected void dbSaveCouplingElement(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            // A package that never loaded its children gets an empty map here without a query, so
            // nothing is written for it.
            if (m_couplingElements != null) {
                for (ICouplingElement o : m_couplingElements.values())
                    dbSetCouplingElement(o, ref);
            } else
                m_couplingElements = new LinkedHashMap<String, ICouplingElement>();
        }
    }

    /**
     * This replaces the whole set: current entries are removed first, then the given ones are
     * added. A null argument leaves none.
     */
    protected void setSwSystemconstantValueSets_(Map<String, ISwSystemconstantValueSet> swSystemconstantValueSets) {
        Map<String, ? extends ISwSystemconstantValueSet> entities = getSwSystemconstantValueSets();
        if (entities != null) {
            for (ISwSystemconstantValueSet entity : entities.values()) {
                removeSwSystemconstantValueSet(entity);
            }
        }
        if (swSystemconstantValueSets != null) {
            for (ISwSystemconstantValueSet entity : swSystemconstantValueSets.values()) {
                addSwSystemconstantValueSet(entity);
            }
        }
    }

    protected void setSerializationTechnologys_(Map<String, ISerializationTechnology> serializationTechnologys)
    {
        Map<String, ? extends ISerializationTechnology> entities = getSerializationTechnologys();
        if (entities != null) {
            for (ISerializationTechnology entity : entities.values())
                removeSerializationTechnology(entity);
        }
        if (serializationTechnologys != null) {
            for (ISerializationTechnology entity : serializationTechnologys.values())
                addSerializationTechnology(entity);
        }
    }
    protected LinkedHashMap<String, SerializationTechnology> getSerializationTechnologys_()
    {
        dbLoadSerializationTechnology(false);
        // the backing map itself is returned, viewed with the implementation type
        Object result = m_serializationTechnologys;
        return (LinkedHashMap) result;
    }

    /**
     * A SerializationTechnology instance to add.
     */
    @Override
    public void addSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException
    {
        Assert.assertNotNull("serializationTechnology", serializationTechnology);
        Assert.assertNotEmpty("serializationTechnology.getShortName()", serializationTechnology.getShortName());
        dbLoadSerializationTechnology(false);

        // Adding the same instance again does nothing. Adding a different instance under a taken
        // short name fails with code 1.
        if (m_serializationTechnologys.containsKey(serializationTechnology.getShortName())) {
            if (m_serializationTechnologys.get(serializationTechnology.getShortName()) == serializationTechnology)
                return; // already done
            throw new TresosDBException(1,
                    "A child with the short name "
                    +serializationTechnology.getShortName()
                    +" already exists in "
                    +((IIdentifiableClassEntity)m_serializationTechnologys.get(serializationTechnology.getShortName())).modelGetAsPath());
        }
        // This method does not put the child into the map itself. Only
        // nonRecursiveAddSerializationTechnology does that, and the child is cast to the
        // implementation class here.
        checkAddSerializationTechnology((ISerializationTechnology)serializationTechnology);
        ((SerializationTechnology)serializationTechnology).nonRecursiveSetARPackage(this);
    }

    /**
     * There is no null or short name check here, and put replaces any entry with the same short
     * name.
     */
    public void nonRecursiveAddSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException
    {
        dbLoadSerializationTechnology(false);
        m_serializationTechnologys.put(serializationTechnology.getShortName(), serializationTechnology);
        dbSetSerializationTechnology(serializationTechnology);
        clearShortNameCache();
    }
    /** Additional verification of the correctness of an entity add operation
     *
     * @param entity The entity to be added
     * @throws TresosDBException Thrown if check fails
     */
    private void checkAddSerializationTechnology(ISerializationTechnology entity) throws TresosDBException
    {
        // A null entity passes. An entity that belongs to a database but has no parent counts as a
        // root and is rejected, as is one from a different database.
        if (entity == null)
            return;
        IClassEntity entity_parent = ((IClassEntity)entity).modelGetParent();
        if (entity.dbGetTresosDB() != null && entity_parent == null)
            throw new TresosDBException(3, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        if (entity instanceof IIdentifiableClassEntity) {
            IIdentifiableClassEntity ne = ((IIdentifiableClassEntity)entity);
            checkAddNewShortNameChild(ne);
        }
    }

    /**
     *  Removes an existing SerializationTechnology.
     */
    @Override
    public void removeSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException
    {
        Assert.assertNotNull("serializationTechnology", serializationTechnology);
        Assert.assertNotEmpty("serializationTechnology.getShortName()", serializationTechnology.getShortName());
        dbLoadSerializationTechnology(false);

        // The lookup is by short name only.
        if (m_serializationTechnologys.containsKey(serializationTechnology.getShortName())) {
            m_serializationTechnologys.remove(serializationTechnology.getShortName());
            // Unlike nonRecursiveRemoveSerializationTechnology, this also clears the back
            // reference on the child.
            serializationTechnology.setARPackage(null);
            dbUnsetSerializationTechnology(serializationTechnology);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException
    {
        Assert.assertNotNull("serializationTechnology", serializationTechnology);
        Assert.assertNotEmpty("serializationTechnology.getShortName()", serializationTechnology.getShortName());
        dbLoadSerializationTechnology(false);
        if (m_serializationTechnologys.containsKey(serializationTechnology.getShortName())) {
            m_serializationTechnologys.remove(serializationTechnology.getShortName());
            dbUnsetSerializationTechnology(serializationTechnology);
            clearShortNameCache();
        }
    }

    /**
     * Renames an existing SerializationTechnology child.
     *
     * @param serializationTechnology child to rename
     * @param newShortName new short name
     */
    @Internal
    @Deprecated
    public void renameSerializationTechnology(ISerializationTechnology serializationTechnology, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("serializationTechnology", serializationTechnology);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSerializationTechnology(false);

        // The child must be stored under its current short name as this exact instance. The new
        // name must be free, otherwise this fails with code 1.
        if (m_serializationTechnologys.get(serializationTechnology.getShortName()) != serializationTechnology)
            throw new TresosDBException(7, "unknown child");
        if (m_serializationTechnologys.containsKey(newShortName))
            throw new TresosDBException(1, "A child with this short name already exists");

        // The map is rebuilt so the renamed child keeps its position. Only the key changes: no
        // database write is made, and the child's own short name is not touched here.
        LinkedHashMap<String, ISerializationTechnology> tmp = new LinkedHashMap<String, ISerializationTechnology>(m_serializationTechnologys.size());

        for (ISerializationTechnology ref : m_serializationTechnologys.values()) {
            String shortname = (ref == serializationTechnology ? newShortName : ref.getShortName());
            tmp.put(shortname, ref);
        }
        m_serializationTechnologys = tmp;
        clearShortNameCache();
    }

    protected void unsetAllSerializationTechnology() throws TresosDBException {
        dbLoadSerializationTechnology(false);

        if (m_serializationTechnologys == null)
            return;

        // This iterates over a copy, so the map may change while back references are cleared.
        for (ISerializationTechnology ref : new ArrayList<ISerializationTechnology>(m_serializationTechnologys.values())) {
            ref.setARPackage(null);
            dbUnsetSerializationTechnology(ref);
        }
        m_serializationTechnologys.clear();
        clearShortNameCache();
    }

    /**
     * Returns a read only Map of SerializationTechnologys of this ARPackage.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, ? extends ISerializationTechnology> getSerializationTechnologys() throws TresosDBException
    {
        dbLoadSerializationTechnology(false);
        // This is a read-only view of the backing map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_serializationTechnologys);
    }
    @Override
    public boolean isSerializationTechnologyOptional()
    {
        return true;
    }

    /* Simplified sql-management */
    private void dbSetSerializationTechnology(ISerializationTechnology serializationTechnology) throws TresosDBException
    {
        // Children added one at a time are linked with ref 3, so an already persistent child is
        // not saved again.
        dbSetSerializationTechnology(serializationTechnology, 3);
    }

    /**
     * This has the same role as m_dbIsSetCouplingElements, but for serialization technologies.
     */
    private HashSet<ISerializationTechnology> m_dbIsSetSerializationTechnologys = new HashSet<ISerializationTechnology>(4);

    private void dbSetSerializationTechnology(ISerializationTechnology serializationTechnology, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
        synchronized(da) {
            // insert serializationTechnology
            if (!serializationTechnology.dbIsPersistent()) {
                ((IPersistentEntity)serializationTechnology).dbSave(m_tresosDB, ref);
            } else {
                if (ref == 2)
                    ((IPersistentEntity)serializationTechnology).dbSave(m_tresosDB, ref);
            }

            // set table column if not set
            if (m_dbIsSetSerializationTechnologys.contains(serializationTechnology))
                return;

            long i = serializationTechnology.dbGetId();

            PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbSetSerializationTechnology");
            try {
                if (pstmt == null) {
                    pstmt = da.createPreparedStatement("ARPackage_dbSetSerializationTechnology",
                            da.createUpdateRow("SYS2_SerializationTechnology",
                                    "ID",
                                    null,
                                    new String[] { "ARPackage_SerializationTechnology_ID" }));
                }
                pstmt.setLong(1, m_dbId);
                pstmt.setLong(2, i);
                dbExecuteUpdate(pstmt);
                m_dbIsSetSerializationTechnologys.add(serializationTechnology);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

    }

    private void dbUnsetSerializationTechnology(ISerializationTechnology serializationTechnology)
    {
        if (dbIsPersistent() && serializationTechnology.dbIsPersistent()) {
            if (m_dbIsSetSerializationTechnologys.contains(serializationTechnology)) {
                DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
                synchronized(da) {
                    long i = serializationTechnology.dbGetId();

                    // This shares the statement name with dbSetSerializationTechnology, so both
                    // must build the same update. Parameter 1, the owner column, is set to NULL
                    // here.
                    PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbSetSerializationTechnology");
                    try {
                        if (pstmt == null) {
                            pstmt = da.createPreparedStatement("ARPackage_dbSetSerializationTechnology",
                                    da.createUpdateRow("SYS2_SerializationTechnology",
                                            "ID",
                                            null,
                                            new String[] { "ARPackage_SerializationTechnology_ID" }));
                        }
                        pstmt.setNull(1, java.sql.Types.INTEGER);
                        pstmt.setLong(2, i);
                        dbExecuteUpdate(pstmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }

            }
        }
        // The entry is removed even when no update ran, so the next set writes the column again.
        m_dbIsSetSerializationTechnologys.remove(serializationTechnology);

    }

    /**
     * Load all related SerializationTechnologys from the database.
     *
     * @param recurse when true sub elements are loaded too.
     */
    @SuppressWarnings("null")
    protected void dbLoadSerializationTechnology(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = da.getPersistentEntityCache();

            synchronized(da)
            {
                // This uses the same per-type loaded flag scheme as the coupling element load,
                // under its own flag.
                if (cache.isLoaded(this.dbGetType(), 45))
                {
                    if (!recurse)
                    {
                        if (m_serializationTechnologys == null)
                            m_serializationTechnologys = new LinkedHashMap<String, ISerializationTechnology>();
                        return;
                    }
                    /*
                     * Child elements must be reloaded
                     */
                    m_serializationTechnologys = null;
                }

                // The order must match what dbClassLoadIdentifiableSerializationTechnology reads
                // from the select.
                List<String> dbLoadAttributesSerializationTechnology = Arrays.asList("category",
                        "uuid",
                        "shortName",
                        "protocol",
                        "version"
                );
                PreparedStatement pstmt = da.getPreparedStatement("ARPackage_dbLoadSerializationTechnology");
                try  {
                    if (pstmt == null) {
                        pstmt = da.createPreparedStatement("ARPackage_dbLoadSerializationTechnology",
                                da.createSelectRow("SYS2_SerializationTechnology",
                                        "ID",
                                        null,
                                        "ARPackage_SerializationTechnology_ID",
                                        dbLoadAttributesSerializationTechnology.toArray(new String[dbLoadAttributesSerializationTechnology.size()])));
                    }

                    List<Pair<Long, ISerializationTechnology>> referencedIds = new ArrayList<Pair<Long, ISerializationTechnology>>();
                    SerializationTechnology.dbClassLoadIdentifiableSerializationTechnology(m_tresosDB, pstmt, dbLoadAttributesSerializationTechnology, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ISerializationTechnology> pair : referencedIds) {
                        long i = pair.getFirst();
                        if (i == m_dbId) {
                            if (m_serializationTechnologys == null)
                                m_serializationTechnologys = new LinkedHashMap<String, ISerializationTechnology>();
                            m_serializationTechnologys.put(pair.getLast().getShortName(), pair.getLast());
                            m_dbIsSetSerializationTechnologys.add(pair.getLast());
                        } else {
                            IARPackage o = (IARPackage) cache.getEntity(this.dbGetType(), i);
                            // The ARPackage rows are loaded at most once per call. Children whose
                            // owner still cannot be found are skipped.
                            if ( o == null && ! isDbClassLoadARPackage ) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                o = (IARPackage) cache.getEntity(this.dbGetType(), i);
                            }
                            if (o instanceof ARPackage) {
                                if (((ARPackage)o).m_serializationTechnologys == null)
                                    ((ARPackage)o).m_serializationTechnologys = new LinkedHashMap<String, ISerializationTechnology>();
                                ((ARPackage)o).m_serializationTechnologys.put(pair.getLast().getShortName(), pair.getLast());
                                ((ARPackage)o).m_dbIsSetSerializationTechnologys.add(pair.getLast());
                            }
                        }
                    }

                    // This is only set after a load without errors, so a failed load is retried on
                    // the next call.
                    cache.setLoaded(this.dbGetType(), 45);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // This guarantees a non-null map even when this package is not persistent or the load
        // failed.
        synchronized (this) {
            if (m_serializationTechnologys == null) {
                m_serializationTechnologys = new LinkedHashMap<String, ISerializationTechnology>();
            }
        }
    }

    /**
     * Save all contained SerializationTechnologys into the database.
     */
    protected void dbSaveSerializationTechnology(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            // A map that was never loaded is replaced by an empty one, so no children are written
            // for it.
            if (m_serializationTechnologys != null) {
                for (ISerializationTechnology o : m_serializationTechnologys.values())
                    dbSetSerializationTechnology(o, ref);
            } else
                m_serializationTechnologys = new LinkedHashMap<String, ISerializationTechnology>();
        }
    }

}
