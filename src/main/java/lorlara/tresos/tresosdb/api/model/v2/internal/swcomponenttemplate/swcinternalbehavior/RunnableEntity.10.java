package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Persistent runnable entity with its external triggering points, data receive
 * points by value and written local variables.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    //<editor-fold desc="> external triggering points">
    private LinkedHashSet<IExternalTriggeringPoint> m_externalTriggeringPoints = null;

    // external triggering points whose foreign key is already set in the database
    private HashSet<IExternalTriggeringPoint> m_dbIsSetExternalTriggeringPoints = new HashSet<>(4);

    /**
     * Loads the external triggering points of all runnable entities in one query, not only this
     * one's. Slot 10 of the cache marks that class-wide load as done. When recurse is true, this
     * instance's set is rebuilt even if the load is already done. On every path the set ends up
     * non-null.
     */
    protected void dbLoadExternalTriggeringPoint(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the class-wide load is done, a non-recursive call only makes sure this
                // instance has a set. The load has already filled the sets of all owners it found.
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
                        if (m_externalTriggeringPoints == null) {
                            m_externalTriggeringPoints = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Only this instance's set is dropped before the reload. The sets of other
                    // owners are added to again, and the set semantics keep that from creating
                    // duplicates.
                    m_externalTriggeringPoints = null;
                }
                // No attributes are listed, so the query reads only the id and the owner foreign
                // key.
                List<String> dbLoadAttributesExternalTriggeringPoint = Arrays.asList( //
                );
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadExternalTriggeringPoint"); //$NON-NLS-1$
                boolean isDbClassLoadRunnableEntity;
                try {
                    //noinspection Duplicates
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadExternalTriggeringPoint", //$NON-NLS-1$
                                accessor.createSelectRow("SWC2_ExternalTriggeringPoint", "ID", null, "ExternalTriggeringPoint_RunnableEntity_ID", dbLoadAttributesExternalTriggeringPoint.toArray(new String[dbLoadAttributesExternalTriggeringPoint.size()])));
                    }
                    List<Pair<Long, IExternalTriggeringPoint>> referencedIds = new ArrayList<>();
                    // Fills referencedIds with pairs of owner id and loaded triggering point.
                    ExternalTriggeringPoint.dbClassLoadExternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesExternalTriggeringPoint, recurse, referencedIds);
                    isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IExternalTriggeringPoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        // If an owner is not in the cache, all runnable entities are loaded at
                        // most once per call. Later misses in the same call are not retried.
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        // This check is false for null. A triggering point whose owner is still
                        // not found after the class load is not attached anywhere.
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_externalTriggeringPoints == null) {
                                ((RunnableEntity) other).m_externalTriggeringPoints = new LinkedHashSet<>();
                            }
                            ((RunnableEntity) other).m_externalTriggeringPoints.add(referencedId.getLast());
                            ((RunnableEntity) other).m_dbIsSetExternalTriggeringPoints.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only after the loop finishes. If a TresosDBException
                    // is thrown, the flag stays unset and the next call runs the query again.
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // The error is queued and not thrown. The block below then leaves this
                    // instance with an empty set.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Non-persistent entities and failed loads end up here with an empty set. This block locks
        // on the entity itself, not on the accessor.
        synchronized (this) {
            if (m_externalTriggeringPoints == null) {
                m_externalTriggeringPoints = new LinkedHashSet<>();
            }
        }
    }

    /**
     * @param ref reference mode passed on to the saved external triggering points
     */
    protected void dbSaveExternalTriggeringPoint(int ref) throws TresosDBException {
        // Nothing happens for a non-persistent entity. A null set means nothing was loaded or
        // added, so it is only replaced with an empty set and nothing is written.
        if (dbIsPersistent()) {
            if (m_externalTriggeringPoints != null) {
                for (IExternalTriggeringPoint o : m_externalTriggeringPoints) {
                    // Entries whose foreign key is already recorded as set are skipped inside the
                    // called method.
                    dbSetExternalTriggeringPoint(o, ref);
                }
            } else {
                m_externalTriggeringPoints = new LinkedHashSet<>();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="> data receive point by values">
    private LinkedHashMap<String, IVariableAccess> m_dataReceivePointByValues = null;

    /**
     * @param dataReceivePointByValues not cloned!
     */
    @SuppressWarnings("unchecked")
    protected void setDataReceivePointByValues_(Map<String, IVariableAccess> dataReceivePointByValues) {
        // All current children are removed before the new ones are added. This way a new child may
        // reuse the short name of an old one without a duplicate-name error. If the argument is
        // null, the call only removes.
        Map<String, ? extends IVariableAccess> entities = getDataReceivePointByValues();
        if (entities != null) {
            for (IVariableAccess entity : entities.values()) {
                removeDataReceivePointByValue(entity);
            }
        }
        if (dataReceivePointByValues != null) {
            for (IVariableAccess entity : dataReceivePointByValues.values()) {
                addDataReceivePointByValue(entity);
            }
        }
    }

    /**
     * @return not cloned!
     */
    protected LinkedHashMap<String, VariableAccess> getDataReceivePointByValues_() {
        dbLoadDataReceivePointByValue(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap) m_dataReceivePointByValues;
        return result;
    }

    /**
     * @see IRunnableEntity#addDataReceivePointByValue(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void addDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        // The short name is the map key, so it must not be empty.
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // already set?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // Adding the same instance again does nothing. A different instance under the same
            // short name fails with code 1.
            if (m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName()) == dataReceivePointByValue) {
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName());
                throw new TresosDBException(1, "A child with the short name " + dataReceivePointByValue.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
        // add
        checkAddDataReceivePointByValue(dataReceivePointByValue);
        // inverse reference is set in dataReceivePointByValue
        ((VariableAccess) dataReceivePointByValue).nonRecursiveSetRunnableEntityOfDataReceivePointByValue(this);
    }
    /**
     * This method has no assertions and no duplicate check. An entry with the same short name is
     * silently replaced.
     */
    public void nonRecursiveAddDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        m_dataReceivePointByValues.put(dataReceivePointByValue.getShortName(), dataReceivePointByValue);
        // The map is updated before the database. A failed update is queued, so the map keeps the
        // entry anyway.
        dbSetDataReceivePointByValue(dataReceivePointByValue);
        clearShortNameCache();
    }
    private void checkAddDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        if (dataReceivePointByValue == null) {
            // this should not occur here, because API makes assertion
            return;
        }
        // A child that belongs to a database but has no parent counts as a root entity.
        IClassEntity parent = ((IClassEntity) dataReceivePointByValue).modelGetParent();
        if (dataReceivePointByValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // This check applies only when both sides know their database. A child with no database
        // yet is accepted.
        if (dbGetTresosDB() != null && dataReceivePointByValue.dbGetTresosDB() != null
                && dbGetTresosDB() != dataReceivePointByValue.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (dataReceivePointByValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataReceivePointByValue);
        }
    }

    /**
     * @see IRunnableEntity#removeDataReceivePointByValue(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void removeDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // remove
            m_dataReceivePointByValues.remove(dataReceivePointByValue.getShortName());
            // remove inverse reference in dataReceivePointByValue
            dataReceivePointByValue.setRunnableEntityOfDataReceivePointByValue( null );
            // Containment is tested by short name only. Whatever child is stored under that name
            // is removed and unset in the database, even if it is not this instance.
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
            clearShortNameCache();
        }
    }
    /**
     * Same as removeDataReceivePointByValue, except that the child's inverse reference is left as
     * it is.
     */
    public void nonRecursiveRemoveDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("dataReceivePointByValue.getShortName()", dataReceivePointByValue.getShortName() );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.containsKey(dataReceivePointByValue.getShortName())) {
            // remove
            m_dataReceivePointByValues.remove(dataReceivePointByValue.getShortName());
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
            clearShortNameCache();
        }
    }

    /**
     * The child must be the exact instance stored under its current short name. Renaming to the
     * current name also fails with code 1, because that key exists. The child's own short name is
     * not changed here.
     */
    @Internal
    @Deprecated
    public void renameDataReceivePointByValue(IVariableAccess dataReceivePointByValue, String newShortName) throws TresosDBException {
        // assertions
        Assert.assertNotNull("dataReceivePointByValue", dataReceivePointByValue );
        Assert.assertNotEmpty("newShortName", newShortName );
        // load current entities
        dbLoadDataReceivePointByValue(false);
        // contained?
        if (m_dataReceivePointByValues.get(dataReceivePointByValue.getShortName()) != dataReceivePointByValue) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_dataReceivePointByValues.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // rebuild the map so that the renamed child keeps its position
        LinkedHashMap<String, IVariableAccess> newDataReceivePointByValues = new LinkedHashMap<>(m_dataReceivePointByValues.size());
        // The map is rebuilt in its existing order. For example, keys a, b, c with b renamed to x
        // become a, x, c.
        for (IVariableAccess child : m_dataReceivePointByValues.values()) {
            // Children are matched by identity, not by short name.
            String shortname = child == dataReceivePointByValue ? newShortName : child.getShortName();
            newDataReceivePointByValues.put(shortname, child);
        }
        m_dataReceivePointByValues = newDataReceivePointByValues;
        clearShortNameCache();
    }

    protected void unsetAllDataReceivePointByValue() throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        if (m_dataReceivePointByValues == null) {
            return;
        }
        // iterate over a copy, because entries could be removed
        for (IVariableAccess dataReceivePointByValue : new ArrayList<>(m_dataReceivePointByValues.values())) {
            // remove inverse reference in dataReceivePointByValue
            dataReceivePointByValue.setRunnableEntityOfDataReceivePointByValue(null);
            // Each child's database link is cleared one by one. The map is emptied only after the
            // loop ends.
            dbUnsetDataReceivePointByValue(dataReceivePointByValue);
        }
        m_dataReceivePointByValues.clear();
        clearShortNameCache();
    }

    /**
     * @see IRunnableEntity#getDataReceivePointByValues()
     */
    @Override
    public Map<String, ? extends IVariableAccess> getDataReceivePointByValues() throws TresosDBException {
        dbLoadDataReceivePointByValue(false);
        // The returned view is read-only but live. It reflects later adds and removes.
        return Collections.unmodifiableMap(m_dataReceivePointByValues);
    }

    @Override
    public boolean isDataReceivePointByValueOptional() {
        return true;
    }

    private void dbSetDataReceivePointByValue(IVariableAccess dataReceivePointByValue) throws TresosDBException {
        // Adds made through the API use reference mode 3.
        dbSetDataReceivePointByValue(dataReceivePointByValue, 3);
    }

    // data receive points by value whose foreign key is already set in the database
    private HashSet<IVariableAccess> m_dbIsSetDataReceivePointByValues = new HashSet<>(4);
    /**
     * The child is saved first so that it has a database id for the update. Reference mode 2 also
     * saves a child that is already persistent again.
     */
    @SuppressWarnings("Duplicates")
    private void dbSetDataReceivePointByValue(IVariableAccess dataReceivePointByValue, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save the child first, so that it has a database id
                if (!dataReceivePointByValue.dbIsPersistent()) {
                    ((IPersistentEntity)dataReceivePointByValue).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)dataReceivePointByValue).dbSave(m_tresosDB, ref);
                }
                // The update runs only once per child. Repeated saves skip children whose foreign
                // key is already recorded as set.
                if (!m_dbIsSetDataReceivePointByValues.contains(dataReceivePointByValue)) {
                    long otherId = dataReceivePointByValue.dbGetId();
                    //noinspection Duplicates
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue"); //$NON-NLS-1$
                    try {
                        //noinspection Duplicates
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, //
                                            new String[]{"RunnableEntity_DataReceivePointByValue_ID"}) //
                            );
                        }
                        // The owner's id fills the first parameter and the child's id the second,
                        // matching the update built above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded as set only after a successful update. After a
                        // failure the error is queued and the next save tries again.
                        m_dbIsSetDataReceivePointByValues.add(dataReceivePointByValue);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * This reuses the statement of dbSetDataReceivePointByValue and writes NULL as the owner id.
     */
    private void dbUnsetDataReceivePointByValue(IVariableAccess dataReceivePointByValue) {
        if (dbIsPersistent() && dataReceivePointByValue.dbIsPersistent()) {
            if (m_dbIsSetDataReceivePointByValues.contains(dataReceivePointByValue)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = dataReceivePointByValue.dbGetId();
                    //noinspection Duplicates
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue"); //$NON-NLS-1$
                    try {
                        //noinspection Duplicates
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReceivePointByValue", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, //
                                            new String[]{"RunnableEntity_DataReceivePointByValue_ID"}) //
                            );
                        }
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
        // The child is forgotten as set in every case, even when nothing was written or the update
        // failed.
        m_dbIsSetDataReceivePointByValues.remove(dataReceivePointByValue);
    }

    /**
     * This follows the same scheme as dbLoadExternalTriggeringPoint, using cache slot 11. The
     * listed attributes and the type column are read for every data receive point of every
     * runnable entity.
     */
    protected void dbLoadDataReceivePointByValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_dataReceivePointByValues == null) {
                            m_dataReceivePointByValues = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // Only this instance's map is dropped before the reload. The maps of other
                    // owners are written again, key by key.
                    m_dataReceivePointByValues = null;
                }
                List<String> dbLoadAttributesDataReceivePointByValue = Arrays.asList( //
                        "returnValueProvision", //
                        "category", //
                        "uuid", //
                        "shortName", //
                        "scope" //
                );
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePointByValue"); //$NON-NLS-1$
                boolean isDbClassLoadRunnableEntity;
                try {
                    //noinspection Duplicates
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReceivePointByValue", //$NON-NLS-1$
                                accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_DataReceivePointByValue_ID", dbLoadAttributesDataReceivePointByValue.toArray(new String[dbLoadAttributesDataReceivePointByValue.size()])));
                    }
                    List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataReceivePointByValue, recurse, referencedIds);
                    isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IVariableAccess> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this entity go straight into its own map without a cache
                        // lookup.
                        if (id == m_dbId) {
                            if (m_dataReceivePointByValues == null) {
                                m_dataReceivePointByValues = new LinkedHashMap<>();
                            }
                            // Entries are keyed by short name. A later row with the same short
                            // name replaces an earlier one.
                            m_dataReceivePointByValues.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataReceivePointByValues.add(entry.getLast());
                        } else {
                            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadRunnableEntity) {
                                dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity = true;
                                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity) other).m_dataReceivePointByValues == null) {
                                    ((RunnableEntity) other).m_dataReceivePointByValues = new LinkedHashMap<>();
                                }
                                ((RunnableEntity) other).m_dataReceivePointByValues.put(entry.getLast().getShortName(), entry.getLast());
                                ((RunnableEntity) other).m_dbIsSetDataReceivePointByValues.add(entry.getLast());
                            }
                        }

                    }
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_dataReceivePointByValues == null) {
                m_dataReceivePointByValues = new LinkedHashMap<>();
            }
        }
    }

    /**
     * @param ref reference mode passed on to the saved data receive points by value
     */
    protected void dbSaveDataReceivePointByValue(int ref) throws TresosDBException {
        // This is the same as dbSaveExternalTriggeringPoint. A null map means nothing was loaded
        // or added, so nothing is written.
        if (dbIsPersistent()) {
            if (m_dataReceivePointByValues != null) {
                for (IVariableAccess o : m_dataReceivePointByValues.values()) {
                    dbSetDataReceivePointByValue(o, ref);
                }
            } else {
                m_dataReceivePointByValues = new LinkedHashMap<>();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="> written local variables">
    private LinkedHashMap<String, IVariableAccess> m_writtenLocalVariables = null;

    /**
     * @param writtenLocalVariables not cloned!
     */
    @SuppressWarnings("unchecked")
    protected void setWrittenLocalVariables_(Map<String, IVariableAccess> writtenLocalVariables) {
        // All current written local variables are removed before the new ones are added. If the
        // argument is null, the call only removes.
        Map<String, ? extends IVariableAccess> entities = getWrittenLocalVariables();
        if (entities != null) {
            for (IVariableAccess entity : entities.values()) {
                removeWrittenLocalVariable(entity);
            }
        }
        if (writtenLocalVariables != null) {
            for (IVariableAccess entity : writtenLocalVariables.values()) {
                addWrittenLocalVariable(entity);
            }
        }
    }

    /**
     * @return not cloned!
     */
    protected LinkedHashMap<String, VariableAccess> getWrittenLocalVariables_() {
        dbLoadWrittenLocalVariable(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap) m_writtenLocalVariables;
        return result;
    }

    /**
     * @see IRunnableEntity#addWrittenLocalVariable(IVariableAccess)
     */
    @Override
    @SuppressWarnings("Duplicates")
    public void addWrittenLocalVariable(IVariableAccess writtenLocalVariable) throws TresosDBException {
        // assertions
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable );
        // The short name is the map key, so it must not be empty.
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName() );
        // load current entities
        dbLoadWrittenLocalVariable(false);
        // already set?
        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            // Adding the same instance again does nothing. A different instance under the same
            // short name fails with code 1.
            if (m_writtenLocalVariables.get(writtenLocalVariable.getShortName()) == writtenLocalVariable) {
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_writtenLocalVariables.get(writtenLocalVariable.getShortName());
                throw new TresosDBException(1, "A child with the short name " + writtenLocalVariable.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
        // add
        checkAddWrittenLocalVariable(writtenLocalVariable);
        // inverse reference is set in writtenLocalVariable
        ((VariableAccess) writtenLocalVariable).nonRecursiveSetRunnableEntityOfWrittenLocalVariable(this);
    }
}
