package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;

    @Override
    public void addDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        // Children are loaded first so the duplicate check sees persisted ones. Adding the same
        // instance again does nothing; a different instance with the same short name fails with
        // code 1.
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) == dataReceivePoint) {
                return;
            } else {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }
        // This method never puts into the map itself; linking goes through the child's
        // nonRecursiveSetRunnableEntity. The cast fails with ClassCastException for any
        // implementation other than DataReceivePoint.
        checkAddDataReceivePoint(dataReceivePoint);
        ((DataReceivePoint)dataReceivePoint).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * No null, short-name or duplicate check here. An entry already stored under the same short
     * name is replaced in the map.
     */
    public void nonRecursiveAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        dbLoadDataReceivePoint(false);
        m_dataReceivePoints.put(dataReceivePoint.getShortName(), dataReceivePoint);
        dbSetDataReceivePoint(dataReceivePoint);
        clearShortNameCache();
    }

    /**
     * A null child passes silently. Rejects a child that belongs to a database but has no parent,
     * and a child from a different TresosDB. A child with no TresosDB at all is allowed.
     */
    private void checkAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        if (dataReceivePoint == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)dataReceivePoint).modelGetParent();
        if ((dataReceivePoint.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if ((dbGetTresosDB() != null) && (dataReceivePoint.dbGetTresosDB() != null) && (dbGetTresosDB() != dataReceivePoint.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (dataReceivePoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dataReceivePoint);
        }
    }

    @Override
    public void removeDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        dbLoadDataReceivePoint(false);
        // Lookup is by short name only. Removing a name that is not present does nothing.
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            m_dataReceivePoints.remove(dataReceivePoint.getShortName());
            dataReceivePoint.setRunnableEntity(null);
            dbUnsetDataReceivePoint(dataReceivePoint);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeDataReceivePoint, but it leaves the child's back-reference untouched.
     */
    public void nonRecursiveRemoveDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
            m_dataReceivePoints.remove(dataReceivePoint.getShortName());
            dbUnsetDataReceivePoint(dataReceivePoint);
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameDataReceivePoint(IDataReceivePoint dataReceivePoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadDataReceivePoint(false);
        // The object stored under the child's current short name must be this exact instance,
        // otherwise the call fails with code 7.
        if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) != dataReceivePoint) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_dataReceivePoints.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, IDataReceivePoint> newDataReceivePoints = new LinkedHashMap<>(m_dataReceivePoints.size());
        for (IDataReceivePoint child:m_dataReceivePoints.values()) {
            String shortname = child == dataReceivePoint ? newShortName : child.getShortName();
            newDataReceivePoints.put(shortname, child);
        }
        m_dataReceivePoints = newDataReceivePoints;
        clearShortNameCache();
    }

    protected void unsetAllDataReceivePoint() throws TresosDBException {
        dbLoadDataReceivePoint(false);
        if (m_dataReceivePoints == null) {
            return;
        }
        // Iterates over a snapshot so calls made inside the loop can change the map without a
        // ConcurrentModificationException.
        for (IDataReceivePoint dataReceivePoint:new ArrayList<>(m_dataReceivePoints.values())) {
            dataReceivePoint.setRunnableEntity(null);
            dbUnsetDataReceivePoint(dataReceivePoint);
        }
        m_dataReceivePoints.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IDataReceivePoint> getDataReceivePoints() throws TresosDBException {
        dbLoadDataReceivePoint(false);
        // A read-only view of the live map; later changes show through it.
        return Collections.unmodifiableMap(m_dataReceivePoints);
    }

    @Override
    public boolean isDataReceivePointOptional() {
        return true;
    }

    private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        dbSetDataReceivePoint(dataReceivePoint, 3);
    }

    /**
     * Children whose row in SWC_DataReceivePoint currently points at this owner. It prevents
     * repeated UPDATEs and decides whether dbUnset touches the database.
     */
    private HashSet<IDataReceivePoint> m_dbIsSetDataReceivePoints = new HashSet<>(4);

    /**
     * Only a persistent owner writes. A non-persistent child is saved first so it has an id; with
     * ref 2 a persistent child is saved again too. On failure the error is queued and the child is
     * not marked as set, so a later call retries the UPDATE.
     */
    private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!dataReceivePoint.dbIsPersistent()) {
                    ((IPersistentEntity)dataReceivePoint).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)dataReceivePoint).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
                    long otherId = dataReceivePoint.dbGetId();
                    // The statement is cached on the accessor by name and shared with
                    // dbUnsetDataReceivePoint. Parameter 1 is the owner id (or NULL), parameter 2
                    // is the child's ID.
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePoint", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"RunnableEntity_DataReceivePoint_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataReceivePoints.add(dataReceivePoint);
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the link only when both sides are persistent and the link was recorded. The tracking
     * entry is removed in every case, even when the UPDATE fails.
     */
    private void dbUnsetDataReceivePoint(IDataReceivePoint dataReceivePoint) {
        if (dbIsPersistent() && dataReceivePoint.dbIsPersistent()) {
            if (m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    long otherId = dataReceivePoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePoint", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"RunnableEntity_DataReceivePoint_ID"}));
                        }
                        // 4 is java.sql.Types.INTEGER.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetDataReceivePoints.remove(dataReceivePoint);
    }

    /**
     * Lazily fills m_dataReceivePoints. Loading works per type, not per instance: one SELECT reads
     * the rows of every RunnableEntity owner and sorts each child into its owner's map. The cache
     * flag for (dbGetType(), 12) then marks the type as done. Errors are queued on the database,
     * not thrown.
     */
    protected void dbLoadDataReceivePoint(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Once the type is loaded, a non-recursive call only makes sure a map exists. A
                // recursive call drops the current map and reloads it from the database.
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (!recurse) {
                        if (m_dataReceivePoints == null) {
                            m_dataReceivePoints = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_dataReceivePoints = null;
                }
                List<String> dbLoadAttributesDataReceivePoint = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePoint");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReceivePoint", accessor.createSelectRow("SWC_DataReceivePoint", "ID", null, "RunnableEntity_DataReceivePoint_ID", dbLoadAttributesDataReceivePoint.toArray(new String[dbLoadAttributesDataReceivePoint.size()])));
                    }
                    List<Pair<Long,IDataReceivePoint>> referencedIds = new ArrayList<>();
                    DataReceivePoint.dbClassLoadIdentifiableDataReceivePoint(m_tresosDB, query, dbLoadAttributesDataReceivePoint, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long,IDataReceivePoint> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this instance go into its own map. Rows for other owners
                        // go into their maps. Adding a child to m_dbIsSetDataReceivePoints records
                        // that its database link already exists, so dbSet skips the update and
                        // dbUnset will clear it.
                        if (id == m_dbId) {
                            if (m_dataReceivePoints == null) {
                                m_dataReceivePoints = new LinkedHashMap<>();
                            }
                            m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataReceivePoints.add(entry.getLast());
                        } else {
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            // If another owner is not cached yet, all RunnableEntity instances are
                            // class-loaded at most once per call, then the lookup is retried. A
                            // row whose owner still is not a RunnableEntity is dropped.
                            if ((other == null) && !isDbClassLoadRunnableEntity) {
                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity = true;
                                other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity)other).m_dataReceivePoints == null) {
                                    ((RunnableEntity)other).m_dataReceivePoints = new LinkedHashMap<>();
                                }
                                ((RunnableEntity)other).m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                                ((RunnableEntity)other).m_dbIsSetDataReceivePoints.add(entry.getLast());
                            }
                        }
                    }
                    // This is reached only after every row has been distributed. If an exception
                    // stops the load, the flag stays unset and a later call queries again.
                    cache.setLoaded(dbGetType(), 12);
                    clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A non-persistent entity, or one whose load failed, still ends with an empty map, so
        // callers never see null.
        synchronized(this) {
            if (m_dataReceivePoints == null) {
                m_dataReceivePoints = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Writes the link for each child already in memory, using the given ref. It does not load from
     * the database first; if nothing was loaded yet, it only starts an empty map.
     */
    protected void dbSaveDataReceivePoint(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataReceivePoints != null) {
                for (IDataReceivePoint o:m_dataReceivePoints.values()) {
                    dbSetDataReceivePoint(o, ref);
                }
            } else {
                m_dataReceivePoints = new LinkedHashMap<>();
            }
        }
    }

    private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;

    /**
     * Replaces all server call points: every current one is removed, then each given one is added.
     * A null argument leaves the collection empty.
     */
    protected void setServerCallPoints_(Map<String, IServerCallPoint> serverCallPoints) {
        Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
        if (entities != null) {
            for (IServerCallPoint entity:entities.values()) {
                removeServerCallPoint(entity);
            }
        }
        if (serverCallPoints != null) {
            for (IServerCallPoint entity:serverCallPoints.values()) {
                addServerCallPoint(entity);
            }
        }
    }

    /**
     * Unchecked cast through Object. The live map is returned, so a caller's changes affect this
     * entity.
     */
    protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_() {
        dbLoadServerCallPoint(false);
        Object result = m_serverCallPoints;
        return (LinkedHashMap)result;
    }

    @Override
    public void addServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        // Same rule as for data receive points: the same instance again does nothing, a different
        // one with a taken short name fails with code 1.
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            if (m_serverCallPoints.get(serverCallPoint.getShortName()) == serverCallPoint) {
                return;
            } else {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }
        // Linking is left to the child's nonRecursiveSetRunnableEntity; only
        // AbstractServerCallPoint subclasses pass the cast.
        checkAddServerCallPoint(serverCallPoint);
        ((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity(this);
    }

    /**
     * No validation; an existing entry with the same short name is replaced.
     */
    public void nonRecursiveAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        dbLoadServerCallPoint(false);
        m_serverCallPoints.put(serverCallPoint.getShortName(), serverCallPoint);
        dbSetServerCallPoint(serverCallPoint);
        clearShortNameCache();
    }

    private void checkAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        if (serverCallPoint == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)serverCallPoint).modelGetParent();
        if ((serverCallPoint.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if ((dbGetTresosDB() != null) && (serverCallPoint.dbGetTresosDB() != null) && (dbGetTresosDB() != serverCallPoint.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (serverCallPoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)serverCallPoint);
        }
    }

    @Override
    public void removeServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        // Lookup is by short name; a missing name does nothing.
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            m_serverCallPoints.remove(serverCallPoint.getShortName());
            serverCallPoint.setRunnableEntity(null);
            dbUnsetServerCallPoint(serverCallPoint);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the child's back-reference untouched.
     */
    public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
            m_serverCallPoints.remove(serverCallPoint.getShortName());
            dbUnsetServerCallPoint(serverCallPoint);
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameServerCallPoint(IServerCallPoint serverCallPoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("serverCallPoint", serverCallPoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.get(serverCallPoint.getShortName()) != serverCallPoint) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_serverCallPoints.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<>(m_serverCallPoints.size());
        for (IServerCallPoint child:m_serverCallPoints.values()) {
            String shortname = child == serverCallPoint ? newShortName : child.getShortName();
            newServerCallPoints.put(shortname, child);
        }
        m_serverCallPoints = newServerCallPoints;
        clearShortNameCache();
    }

    protected void unsetAllServerCallPoint() throws TresosDBException {
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints == null) {
            return;
        }
        // Iterates over a snapshot so the map may change during the loop.
        for (IServerCallPoint serverCallPoint:new ArrayList<>(m_serverCallPoints.values())) {
            serverCallPoint.setRunnableEntity(null);
            dbUnsetServerCallPoint(serverCallPoint);
        }
        m_serverCallPoints.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
        dbLoadServerCallPoint(false);
        return Collections.unmodifiableMap(m_serverCallPoints);
    }

    @Override
    public boolean isServerCallPointOptional() {
        return true;
    }

    private void dbSetServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        dbSetServerCallPoint(serverCallPoint, 3);
    }

    /**
     * Server call points whose database link to this owner is recorded as set.
     */
    private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<>(4);

}
