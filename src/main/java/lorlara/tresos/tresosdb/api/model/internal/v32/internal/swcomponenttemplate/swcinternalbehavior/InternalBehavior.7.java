package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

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
 * Persistent model element owning three child collections: runnables keyed by short name, port API
 * options as an insertion-ordered set, and shared calprms keyed by short name. Each collection is
 * null until its dbLoad method has run, and non-null afterwards.
 */
public class InternalBehavior extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {

    /**
     * Null means not loaded yet, so reach these fields through the dbLoad methods or the getters
     * that call them.
     */
    private LinkedHashMap<String, IRunnableEntity> m_runnables = null;
    private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;
    private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms = null;

    // Reference to other data objects of type Runnable
    private HashSet<IRunnableEntity> m_dbIsSetRunnables = new HashSet<>(4);

    /**
     * The reference lives in the child's row: this entity's id is written into the child's
     * InternalBehavior_Runnable_ID column. A child that is not yet persistent is saved first, so
     * that dbGetId returns a valid id for the update.
     */
    private void dbSetRunnable(IRunnableEntity runnable, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!runnable.dbIsPersistent()) {
                    // save new referenced entity
                    ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    // an already persistent entity is saved again for ref 2
                    ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
                }

                // The tracking set stops the same reference from being written twice. A runnable
                // is added only after a successful update, so a failed write is retried on the
                // next call.
                if (!m_dbIsSetRunnables.contains(runnable)) {
                    // set reference in this (database)
                    long id2 = runnable.dbGetId();
                    PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                            "InternalBehavior_dbSetRunnable");
                    try {
                        if (dbStatement == null) {
                            dbStatement = dbAccessor.createPreparedStatement(
                                    "InternalBehavior_dbSetRunnable",
                                    dbAccessor.createUpdateRow(
                                            "CMN_ExecutableEntity",
                                            "ID", null,
                                            new String[]{
                                                    "InternalBehavior_Runnable_ID"}));
                        }

                        // Parameter 1 is the new column value and parameter 2 selects the child's
                        // row by ID. dbUnsetRunnable relies on the same order.
                        dbStatement.setLong(1, m_dbId);
                        dbStatement.setLong(2, id2);
                        dbExecuteUpdate(dbStatement);

                        // remember changes in java data model
                        m_dbIsSetRunnables.add(runnable);
                    } catch (SQLException ex) {
                        // Failures are queued on the database rather than thrown, so callers carry
                        // on as if the write had succeeded.
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * This reuses the statement cached under the set key and writes NULL into the child's parent
     * column. The child row itself stays in the database.
     */
    private void dbUnsetRunnable(IRunnableEntity runnable) {
        // forces a new write to db if set again
        if (dbIsPersistent() && runnable.dbIsPersistent()
                && m_dbIsSetRunnables.contains(runnable)) {
            // removes the reference in the database row of the runnable;
            // the referenced object itself is not deleted
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                long id2 = runnable.dbGetId();
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbSetRunnable");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbSetRunnable",
                                dbAccessor.createUpdateRow(
                                        "CMN_ExecutableEntity",
                                        "ID", null,
                                        new String[]{
                                                "InternalBehavior_Runnable_ID"}));
                    }

                    dbStatement.setNull(1, Types.INTEGER);
                    dbStatement.setLong(2, id2);
                    dbExecuteUpdate(dbStatement);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // remove reference in java data model
        m_dbIsSetRunnables.remove(runnable);
    }

    // load the reference children collections
    protected void dbLoadRunnable(boolean loadRecursive) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                boolean alreadySet = cache.isLoaded(dbGetType(), 6);
                if (alreadySet) {
                    if (!loadRecursive) {
                        // collection of shallow loaded objects already set
                        if (m_runnables == null) {
                            m_runnables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // reset results from the shallow load
                    m_runnables = null;
                }
                // The same list builds the select columns and is passed to the loader, so both
                // stay in step.
                List<String> dbLoadAttributesRunnable =
                        Arrays.asList(
                                "shortName",
                                "category",
                                "uuid",
                                "canBeInvokedConcurrently",
                                "minimumStartInterval",
                                "symbol");
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbLoadRunnable");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbLoadRunnable",
                                dbAccessor.createSelectRow("CMN_ExecutableEntity",
                                        "ID", "ExecutableEntity_Type",
                                        "InternalBehavior_Runnable_ID",
                                        dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
                    }

                    // The loader fills in pairs of parent id and loaded runnable.
                    List<Pair<Long, IRunnableEntity>> referencedIds =
                            new ArrayList<>();
                    RunnableEntity.dbClassLoadIdentifiableRunnableEntity(
                            m_tresosDB,
                            dbStatement,
                            dbLoadAttributesRunnable,
                            loadRecursive,
                            referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    for (Pair<Long, IRunnableEntity> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        // attach to result root object
                        if (id == m_dbId) {
                            if (m_runnables == null) {
                                m_runnables = new LinkedHashMap<>();
                            }
                            // Keyed by short name, so a second runnable with the same short name
                            // under one parent replaces the first.
                            m_runnables.put(
                                    ((IRunnableEntity) entry.getLast()).getShortName(),
                                    entry.getLast());
                            m_dbIsSetRunnables.add(entry.getLast());
                            continue;
                        }
                        IInternalBehavior parent =
                                (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        // make sure that the parent is also loaded
                        if ((parent == null) && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            parent = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (parent instanceof InternalBehavior) {
                            // attach to result collection
                            if (((InternalBehavior) parent).m_runnables == null) {
                                ((InternalBehavior) parent).m_runnables = new LinkedHashMap<>();
                            }
                            ((InternalBehavior) parent).m_runnables
                                    .put(
                                            ((IRunnableEntity) entry.getLast()).getShortName(),
                                            entry.getLast());

                            // remember the reference
                            ((InternalBehavior) parent).m_dbIsSetRunnables.add(entry.getLast());
                        }
                    }

                    // mark the collection of set references as loaded
                    cache.setLoaded(dbGetType(), 6);
                    // reset the short name / update caches
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // This also runs for non-persistent entities and after failed loads, which guarantees the
        // collection is non-null on return.
        synchronized (this) {
            // make sure that the reference collection is not null for non
            // persistent data entities
            if (m_runnables == null) {
                m_runnables = new LinkedHashMap<>();
            }
        }
    }

    // write references into the db
    protected void dbSaveRunnable(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_runnables != null) {
                for (IRunnableEntity o : m_runnables.values()) {
                    dbSetRunnable(o, ref);
                }
            } else {
                // start with an empty collection on a persistent entity
                m_runnables = new LinkedHashMap<>();
            }
        }
    }

    // Non-public method to set the collection of a multiplicity many attribute
    // of type PortAPIOption
    protected void setPortAPIOptions_(Set<IPortAPIOption> portAPIOptions) {
        Set<? extends IPortAPIOption> toRemove = getPortAPIOptions();
        if (toRemove != null) {
            for (IPortAPIOption o : toRemove) {
                removePortAPIOption(o);
            }
        }
        if (portAPIOptions != null) {
            for (IPortAPIOption o : portAPIOptions) {
                addPortAPIOption(o);
            }
        }
    }

    // Returns the internal collection of a multiplicity many attribute of type
    // PortAPIOption
    protected LinkedHashSet<PortAPIOption> getPortAPIOptions_() {
        // Returns the live internal set, not a copy.
        dbLoadPortAPIOption(false);
        return (LinkedHashSet) m_portAPIOptions;
    }

    // Adds an element of type PortAPIOption
    @Override
    public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        // Adding an option that is already present does nothing.
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions.contains(portAPIOption)) {
            return;
        }

        checkAddPortAPIOption(portAPIOption);

        ((PortAPIOption) portAPIOption).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * No null, duplicate or consistency checks are made here. The set ignores a repeated add, and
     * dbSetPortAPIOption skips a reference it has already written.
     */
    public void nonRecursiveAddPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        dbLoadPortAPIOption(false);
        m_portAPIOptions.add(portAPIOption);
        dbSetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    private void checkAddPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        // Null passes silently. The public callers assert non-null before reaching this point.
        if (portAPIOption == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) portAPIOption).modelGetParent();
        // An entity that belongs to a database but has no parent counts as a root and cannot
        // become a child.
        if ((portAPIOption.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(
                    3,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (portAPIOption.dbGetTresosDB() != null)) {
            // Both entities must belong to the same TresosDB instance. The comparison is by
            // identity.
            if (dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (portAPIOption instanceof IIdentifiableClassEntity) {
            // Short-name uniqueness is checked only for identifiable children.
            checkAddNewShortNameChild((IIdentifiableClassEntity) portAPIOption);
        }
    }

    // Removes an element of type PortAPIOption
    @Override
    public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (!m_portAPIOptions.contains(portAPIOption)) {
            return;
        }

        // The option is removed before its back reference is cleared. A call back into this class
        // from setInternalBehavior(null) then finds it gone and returns early.
        m_portAPIOptions.remove(portAPIOption);
        portAPIOption.setInternalBehavior(null);
        dbUnsetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    /**
     * Unlike removePortAPIOption, this leaves the option's back reference untouched.
     */
    public void nonRecursiveRemovePortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        Assert.assertNotNull("portAPIOption", portAPIOption);
        dbLoadPortAPIOption(false);
        if (!m_portAPIOptions.contains(portAPIOption)) {
            return;
        }
        m_portAPIOptions.remove(portAPIOption);
        dbUnsetPortAPIOption(portAPIOption);

        clearShortNameCache();
    }

    // Remove all elements
    protected void unsetAllPortAPIOption() throws TresosDBException {
        dbLoadPortAPIOption(false);
        if (m_portAPIOptions == null) {
            return;
        }
        // The loop runs over a copy because setInternalBehavior(null) may change m_portAPIOptions
        // during iteration.
        for (IPortAPIOption portAPIOption :
                new ArrayList<>(m_portAPIOptions)) {
            portAPIOption.setInternalBehavior(null);
            dbUnsetPortAPIOption(portAPIOption);
        }
        m_portAPIOptions.clear();

        clearShortNameCache();
    }

    // returns an unmodifiable view of the port API options
    @Override
    public Set<? extends IPortAPIOption> getPortAPIOptions()
            throws TresosDBException {
        dbLoadPortAPIOption(false);

        // The view is read-only but live, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_portAPIOptions);
    }

    // Return whether this is a optional child
    @Override
    public boolean isPortAPIOptionOptional() {
        return true;
    }

    private void dbSetPortAPIOption(IPortAPIOption portAPIOption)
            throws TresosDBException {
        // Ordinary adds save a new option with ref 3.
        dbSetPortAPIOption(portAPIOption, 3);
    }

    // Reference to other data objects of type PortAPIOption
    private HashSet<IPortAPIOption> m_dbIsSetPortAPIOptions = new HashSet<>(4);

    /**
     * Same scheme as dbSetRunnable: the reference is written into the option's row in
     * SWC_PortAPIOption, and failures are queued rather than thrown.
     */
    private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!portAPIOption.dbIsPersistent()) {
                    // save new referenced entity
                    ((IPersistentEntity) portAPIOption).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    // an already persistent entity is saved again for ref 2
                    ((IPersistentEntity) portAPIOption).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
                    // set reference in this (database)
                    long id2 = portAPIOption.dbGetId();
                    PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                            "InternalBehavior_dbSetPortAPIOption");
                    try {
                        if (dbStatement == null) {
                            dbStatement = dbAccessor.createPreparedStatement(
                                    "InternalBehavior_dbSetPortAPIOption",
                                    dbAccessor.createUpdateRow(
                                            "SWC_PortAPIOption",
                                            "ID", null,
                                            new String[]{
                                                    "PortAPIOption_InternalBehavior_ID"}));
                        }

                        // Parameter 1 is the parent id (NULL when unsetting), and parameter 2
                        // selects the option's row.
                        dbStatement.setLong(1, m_dbId);
                        dbStatement.setLong(2, id2);
                        dbExecuteUpdate(dbStatement);

                        // remember changes in java data model
                        m_dbIsSetPortAPIOptions.add(portAPIOption);
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Shares the set statement, writing NULL into the parent column. The option row is kept, and
     * tracking is always cleared so a re-add writes again.
     */
    private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
        // forces a new write to db if set again
        if (dbIsPersistent() && portAPIOption.dbIsPersistent()
                && m_dbIsSetPortAPIOptions.contains(portAPIOption)) {
            // removes the reference in the database row of the port API option;
            // the referenced object itself is not deleted
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                long id2 = portAPIOption.dbGetId();
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbSetPortAPIOption");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbSetPortAPIOption",
                                dbAccessor.createUpdateRow(
                                        "SWC_PortAPIOption",
                                        "ID", null,
                                        new String[]{
                                                "PortAPIOption_InternalBehavior_ID"}));
                    }

                    dbStatement.setNull(1, Types.INTEGER);
                    dbStatement.setLong(2, id2);
                    dbExecuteUpdate(dbStatement);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // remove reference in java data model
        m_dbIsSetPortAPIOptions.remove(portAPIOption);
    }

    // load the reference children collections
    protected void dbLoadPortAPIOption(boolean loadRecursive) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                boolean alreadySet = cache.isLoaded(dbGetType(), 7);
                if (alreadySet) {
                    if (!loadRecursive) {
                        // collection of shallow loaded objects already set
                        if (m_portAPIOptions == null) {
                            m_portAPIOptions = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // reset results from the shallow load
                    m_portAPIOptions = null;
                }
                List<String> dbLoadAttributesPortAPIOption =
                        Arrays.asList(
                                "enableTakeAddress",
                                "indirectAPI");
                PreparedStatement dbStatement = dbAccessor.getPreparedStatement(
                        "InternalBehavior_dbLoadPortAPIOption");
                try {
                    if (dbStatement == null) {
                        dbStatement = dbAccessor.createPreparedStatement(
                                "InternalBehavior_dbLoadPortAPIOption",
                                dbAccessor.createSelectRow("SWC_PortAPIOption",
                                        "ID", null,
                                        "PortAPIOption_InternalBehavior_ID",
                                        dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));
                    }

                    List<Pair<Long, IPortAPIOption>> referencedIds =
                            new ArrayList<>();
                    PortAPIOption.dbClassLoadPortAPIOption(
                            m_tresosDB,
                            dbStatement,
                            dbLoadAttributesPortAPIOption,
                            loadRecursive,
                            referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // There is no shortcut for this instance's own id, so its entries are also
                    // resolved through the cache lookup.
                    for (Pair<Long, IPortAPIOption> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        IInternalBehavior parent =
                                (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        // make sure that the parent is also loaded
                        if ((parent == null) && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            parent = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (parent instanceof InternalBehavior) {
                            // attach to result collection
                            if (((InternalBehavior) parent).m_portAPIOptions == null) {
                                ((InternalBehavior) parent).m_portAPIOptions = new LinkedHashSet<>();
                            }
                            ((InternalBehavior) parent).m_portAPIOptions
                                    .add(
                                            entry.getLast());

                            // remember the reference
                            ((InternalBehavior) parent).m_dbIsSetPortAPIOptions.add(entry.getLast());
                        }
                    }

                    // mark the collection of set references as loaded
                    cache.setLoaded(dbGetType(), 7);
                    // reset the short name / update caches
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        synchronized (this) {
            // make sure that the reference collection is not null for non
            // persistent data entities
            if (m_portAPIOptions == null) {
                m_portAPIOptions = new LinkedHashSet<>();
            }
        }
    }

    // write references into the db
    protected void dbSavePortAPIOption(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portAPIOptions != null) {
                for (IPortAPIOption o : m_portAPIOptions) {
                    dbSetPortAPIOption(o, ref);
                }
            } else {
                // start with an empty collection on a persistent entity
                m_portAPIOptions = new LinkedHashSet<>();
            }
        }
    }

    // Non-public method to set the collection of a multiplicity many attribute
    // of type SharedCalprm
    protected void setSharedCalprms_(Map<String, ICalprmElementPrototype> sharedCalprms) {
        Map<String, ? extends ICalprmElementPrototype> toRemove = getSharedCalprms();
        if (toRemove != null) {
            for (ICalprmElementPrototype o : toRemove.values()) {
                removeSharedCalprm(o);
            }
        }
        if (sharedCalprms != null) {
            for (ICalprmElementPrototype o : sharedCalprms.values()) {
                addSharedCalprm(o);
            }
        }
    }

    // Returns the internal collection of a multiplicity many attribute of type
    // SharedCalprm
    protected LinkedHashMap<String, CalprmElementPrototype> getSharedCalprms_() {
        dbLoadSharedCalprm(false);
        return (LinkedHashMap) m_sharedCalprms;
    }

    // Adds an element of type SharedCalprm
    @Override
    public void addSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
        Assert.assertNotNull("sharedCalprm", sharedCalprm);
        // A shared calprm needs a non-empty short name, because that name is its key in the map.
        Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
        dbLoadSharedCalprm(false);
        // Re-adding the same instance under its name does nothing. A different instance with that
        // name fails with code 1.
        if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
            if (m_sharedCalprms.get(sharedCalprm.getShortName()) == sharedCalprm) {
                return;
            }
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }

        checkAddSharedCalprm(sharedCalprm);

        ((CalprmElementPrototype) sharedCalprm).nonRecursiveSetInternalBehaviorOfSharedCalprm(this);
    }

    public void nonRecursiveAddSharedCalprm(ICalprmElementPrototype sharedCalprm)
            throws TresosDBException {
        dbLoadSharedCalprm(false);
        // put replaces any existing entry with the same short name without checking.
        m_sharedCalprms.put(sharedCalprm.getShortName(), sharedCalprm);
        dbSetSharedCalprm(sharedCalprm);

        clearShortNameCache();
    }
}
