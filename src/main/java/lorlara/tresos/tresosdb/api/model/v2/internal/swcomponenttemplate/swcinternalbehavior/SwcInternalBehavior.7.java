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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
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
import java.util.Set;

/**
 * Internal behavior of a software component, persisted through TresosDB. Shared parameters are
 * kept in a LinkedHashMap keyed by short name and included data type sets in a LinkedHashSet. Both
 * keep insertion order and are loaded lazily from the database. The add methods go through the
 * child's back-reference, while the nonRecursive methods change only this side.
 */
public class SwcInternalBehavior
extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {
    private LinkedHashMap<String, IParameterDataPrototype> m_sharedParameters = null;

    private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;

    protected void setSharedParameters_(Map<String, IParameterDataPrototype> sharedParameters) {
        // Clears the current parameters through removeSharedParameter, then adds the new ones one
        // by one, so every add goes through the same checks. A null argument only clears.
        Map<String, ? extends IParameterDataPrototype> entities = getSharedParameters();
        if (entities != null) {
            for (IParameterDataPrototype entity : entities.values()) {
                removeSharedParameter(entity);
            }
        }
        if (sharedParameters != null) {
            for (IParameterDataPrototype entity : sharedParameters.values()) {
                addSharedParameter(entity);
            }
        }
    }
    protected LinkedHashMap<String, ParameterDataPrototype> getSharedParameters_() {
        dbLoadSharedParameter(false);
        // Returns the backing map itself through an unchecked raw cast, so changes made through it
        // bypass the database writes.
        return (LinkedHashMap) m_sharedParameters;
    }

    @Override
    public void addSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Adding the same instance again is a no-op. A different instance under a taken short name
        // fails with code 1 and the path of the one already there.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            if (m_sharedParameters.get(sharedParameter.getShortName()) == sharedParameter) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_sharedParameters.get(sharedParameter.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name "+sharedParameter.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
        }

        // Validation runs before anything changes. The map is not filled here; the link is made
        // through the parameter.
        checkAddSharedParameter(sharedParameter);

        ((ParameterDataPrototype)sharedParameter).nonRecursiveSetSwcInternalBehaviorOfSharedParameter(this);
    }

    public void nonRecursiveAddSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        dbLoadSharedParameter(false);
        // No checks here: a null parameter fails on getShortName, and an entry with the same short
        // name is replaced.
        m_sharedParameters.put(sharedParameter.getShortName(), sharedParameter);

        dbSetSharedParameter(sharedParameter);
        clearShortNameCache();
    }

    private void checkAddSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        // A null argument passes silently.
        if (sharedParameter == null) {
            return;
        }

        // A parameter that belongs to a TresosDB but has no parent counts as a root entity and is
        // rejected. One without a TresosDB passes this check.
        IClassEntity parent = ((IClassEntity)sharedParameter).modelGetParent();
        if (sharedParameter.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                "Cannot add root entity as child");
        }
        // Rejected only when both sides belong to a TresosDB and the two differ.
        if (dbGetTresosDB() != null && sharedParameter.dbGetTresosDB() != null && dbGetTresosDB() != sharedParameter.dbGetTresosDB()) {
            throw new TresosDBException(3,
                "Cannot add reference to entity in another TresosDB");
        }
        if (sharedParameter instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)sharedParameter);
        }
    }

    @Override
    public void removeSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Matched by short name, and an absent name is ignored. The parameter's back-reference is
        // cleared and the database link removed.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            m_sharedParameters.remove(sharedParameter.getShortName());

            sharedParameter.setSwcInternalBehaviorOfSharedParameter(null);
            dbUnsetSharedParameter(sharedParameter);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("sharedParameter.getShortName()", sharedParameter.getShortName());

        dbLoadSharedParameter(false);
        // Like removeSharedParameter, but the parameter's back-reference is left untouched.
        if (m_sharedParameters.containsKey(sharedParameter.getShortName())) {
            m_sharedParameters.remove(sharedParameter.getShortName());
            dbUnsetSharedParameter(sharedParameter);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSharedParameter(IParameterDataPrototype sharedParameter, String newShortName) throws TresosDBException {
        Assert.assertNotNull("sharedParameter", sharedParameter);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSharedParameter(false);
        // The parameter must be held under its current short name as this exact instance,
        // otherwise the call fails with code 7.
        if (m_sharedParameters.get(sharedParameter.getShortName()) != sharedParameter) {
            throw new TresosDBException(7,
                    "unknown child");
        }
        if (m_sharedParameters.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }

        // rebuild the map to keep the insertion order under the new key
        LinkedHashMap<String,IParameterDataPrototype> newSharedParameters = new LinkedHashMap<String,IParameterDataPrototype>(m_sharedParameters.size());
        for (IParameterDataPrototype child : m_sharedParameters.values()) {
            String shortname = (child == sharedParameter) ? newShortName : child.getShortName();
            newSharedParameters.put(shortname, child);
        }
        // Only the map key changes. The parameter's own short name is not set here, and nothing is
        // written to the database.
        m_sharedParameters = newSharedParameters;

        clearShortNameCache();
    }

    protected void unsetAllSharedParameter() throws TresosDBException {
        dbLoadSharedParameter(false);
        if (m_sharedParameters == null) {
            return;
        }

        // Iterates over a copy so the map can change during the loop without a
        // ConcurrentModificationException. The map is cleared after the loop.
        for (IParameterDataPrototype sharedParameter : new ArrayList<IParameterDataPrototype>(m_sharedParameters.values())) {
            sharedParameter.setSwcInternalBehaviorOfSharedParameter(null);
            dbUnsetSharedParameter(sharedParameter);
        }
        m_sharedParameters.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IParameterDataPrototype> getSharedParameters() throws TresosDBException {
        dbLoadSharedParameter(false);
        // Read-only live view: later adds and removes show through it.
        return Collections.unmodifiableMap(m_sharedParameters);
    }

    @Override
    public boolean isSharedParameterOptional() {
        // Always optional, so an empty map is valid.
        return true;
    }

    private void dbSetSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException {
        // Ref 3 is used for single adds; only ref 2 forces a save of an already persistent
        // parameter.
        dbSetSharedParameter(sharedParameter, 3);
    }

    /**
     * Parameters whose foreign key to this behavior is known to be written in the database. An
     * entry is added only after a successful update or a load. It is removed on every unset,
     * whether or not a statement ran.
     */
    private HashSet<IParameterDataPrototype> m_dbIsSetSharedParameters = new HashSet<IParameterDataPrototype>(4);

    private void dbSetSharedParameter(IParameterDataPrototype sharedParameter, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The parameter needs a row and an id before its foreign key can be written, so an
                // unsaved one is saved first. Ref 2 saves it again even when it is already
                // persistent.
                if (!sharedParameter.dbIsPersistent()) {
                    ((IPersistentEntity)sharedParameter).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)sharedParameter).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetSharedParameters.contains(sharedParameter)) {
                    long otherId = sharedParameter.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetSharedParameter");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetSharedParameter",
                                    accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null,
                                            new String[] {"SwcInternalBehavior_SharedParameter_ID"}));
                        }
                        // Parameter 1 is the new value of SwcInternalBehavior_SharedParameter_ID,
                        // parameter 2 the ID of the parameter's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSharedParameters.add(sharedParameter);
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB rather than thrown. The
                        // parameter is not marked as set, so a later call repeats the update.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSharedParameter(IParameterDataPrototype sharedParameter) {
        // An update is issued only for links recorded as written; an unrecorded link is left as it
        // is in the database.
        if (dbIsPersistent() && sharedParameter.dbIsPersistent() && m_dbIsSetSharedParameters.contains(sharedParameter)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = sharedParameter.dbGetId();
                // Shares the prepared statement of dbSetSharedParameter, with the owner column set
                // to null instead of this id.
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetSharedParameter");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetSharedParameter",
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null,
                                        new String[] {"SwcInternalBehavior_SharedParameter_ID"}));
                    }
                    // clear the foreign key to this behavior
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
        m_dbIsSetSharedParameters.remove(sharedParameter);
    }

    /**
     * Loads the shared parameters of every behavior of this type in one query, not only this one,
     * and files each row under its owner. The cache flag for the type (slot 6) marks that load as
     * done. With recurse false a later call only makes sure the map exists; with recurse true the
     * map is dropped and everything is read again.
     */
    protected void dbLoadSharedParameter(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {
                    if (!recurse) {
                        if (m_sharedParameters == null) {
                            m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                        }
                        return;
                    }

                    m_sharedParameters = null;
                }

                // The same list is passed to the select and to the loader, so the columns read and
                // the attributes filled stay in step.
                List<String> dbLoadAttributesSharedParameter = Arrays.asList("category","uuid","shortName");

                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadSharedParameter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadSharedParameter",
                                accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
                                        "SwcInternalBehavior_SharedParameter_ID", dbLoadAttributesSharedParameter.toArray(new String[dbLoadAttributesSharedParameter.size()])));
                    }

                    List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
                    ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, query, dbLoadAttributesSharedParameter, recurse, referencedIds);

                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long,IParameterDataPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_sharedParameters == null) {
                                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                            }
                            m_sharedParameters.put(entry.getLast().getShortName(), entry.getLast());
                            // Rows read from the database already carry the foreign key, so they
                            // are marked as set to keep dbSetSharedParameter from writing it
                            // again.
                            m_dbIsSetSharedParameters.add(entry.getLast());
                            continue;
                        }

                        ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one class-wide load of the
                        // behaviors, at most once per call, and then a second lookup. Owners still
                        // not found are skipped, and their rows are not filed in this pass.
                        if (other == null && !isDbClassLoadSwcInternalBehavior) {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            // find again
                            other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof SwcInternalBehavior) {
                            if (((SwcInternalBehavior)other).m_sharedParameters == null) {
                                ((SwcInternalBehavior)other).m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
                            }
                            ((SwcInternalBehavior)other).m_sharedParameters.put(entry.getLast().getShortName(), entry.getLast());
                            ((SwcInternalBehavior)other).m_dbIsSetSharedParameters.add(entry.getLast());
                        }
                    }
                    // Reached only when the whole load succeeded. After a failure the error is
                    // queued, the flag stays unset and the next call tries again.
                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs on every path, also when not persistent or after a failed load, so callers can rely
        // on a non-null map.
        synchronized (this) {
            if (m_sharedParameters == null) {
                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
            }
        }
    }

    protected void dbSaveSharedParameter(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes the link of every parameter held in memory, passing ref on so each can be
            // saved. A map that was never loaded writes nothing and becomes empty.
            if (m_sharedParameters != null) {
                for (IParameterDataPrototype o : m_sharedParameters.values()) {
                    dbSetSharedParameter(o, ref);
                }
            } else {
                m_sharedParameters = new LinkedHashMap<String,IParameterDataPrototype>();
            }
        }
    }

    protected void setIncludedDataTypeSets_(Set<IIncludedDataTypeSet> includedDataTypeSets) {
        Set<? extends IIncludedDataTypeSet> entities = getIncludedDataTypeSets();
        if (entities != null) {
            for (IIncludedDataTypeSet entity : entities) {
                removeIncludedDataTypeSet(entity);
            }
        }
        if (includedDataTypeSets != null) {
            for (IIncludedDataTypeSet entity : includedDataTypeSets) {
                addIncludedDataTypeSet(entity);
            }
        }
    }
    protected LinkedHashSet<IncludedDataTypeSet> getIncludedDataTypeSets_() {
        dbLoadIncludedDataTypeSet(false);
        return (LinkedHashSet) m_includedDataTypeSets;
    }

    @Override
    public void addIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        // Membership is decided by the set's equality, and a member already present is a no-op.
        // There is no short-name key, so a name clash is caught only by checkAddNewShortNameChild.
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            return;
        }

        // The set is not filled here; the link is made through the data type set's back-reference.
        checkAddIncludedDataTypeSet(includedDataTypeSet);

        ((IncludedDataTypeSet)includedDataTypeSet).nonRecursiveSetSwcInternalBehavior(this);
    }

    public void nonRecursiveAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        // No checks here, and a null is not rejected.
        m_includedDataTypeSets.add(includedDataTypeSet);

        dbSetIncludedDataTypeSet(includedDataTypeSet);
        clearShortNameCache();
    }

    private void checkAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        if (includedDataTypeSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)includedDataTypeSet).modelGetParent();
        if (includedDataTypeSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && includedDataTypeSet.dbGetTresosDB() != null && dbGetTresosDB() != includedDataTypeSet.dbGetTresosDB()) {
            throw new TresosDBException(3,
                "Cannot add reference to entity in another TresosDB");
        }
        if (includedDataTypeSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)includedDataTypeSet);
        }
    }

    @Override
    public void removeIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            m_includedDataTypeSets.remove(includedDataTypeSet);

            // Clears the back-reference first, then the database link.
            includedDataTypeSet.setSwcInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);

        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet)) {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }

    protected void unsetAllIncludedDataTypeSet() throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets == null) {
            return;
        }

        // Copy for the same reason as in unsetAllSharedParameter.
        for (IIncludedDataTypeSet includedDataTypeSet : new ArrayList<IIncludedDataTypeSet>(m_includedDataTypeSets)) {
            includedDataTypeSet.setSwcInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
        }
        m_includedDataTypeSets.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets() throws TresosDBException {
        dbLoadIncludedDataTypeSet(false);
        return Collections.unmodifiableSet(m_includedDataTypeSets);
    }

    @Override
    public boolean isIncludedDataTypeSetOptional() {
        return true;
    }

    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException {
        dbSetIncludedDataTypeSet(includedDataTypeSet, 3);
    }

    /**
     * Same role as m_dbIsSetSharedParameters, for the included data type sets.
     */
    private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);

    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Same save-first rule and meaning of ref 2 as in dbSetSharedParameter. On failure
                // the error is queued and the set is not marked.
                if (!includedDataTypeSet.dbIsPersistent()) {
                    ((IPersistentEntity)includedDataTypeSet).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)includedDataTypeSet).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
                    long otherId = includedDataTypeSet.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet",
                                    accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
                                            new String[] {"IncludedDataTypeSet_SwcInternalBehavior_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIncludedDataTypeSets.add(includedDataTypeSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

}
