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
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;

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
 * Persistent package entity. Each child collection map is null until its first load or save. After
 * any load call it is never null, and it is keyed by the child's short name in insertion order.
 */
@SuppressWarnings({"nls", "deprecation", "PMD", "unused", "cast"})
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {
    // Null means this collection has not been loaded yet. dbLoadDltContext replaces it with a
    // non-null map.
    private LinkedHashMap<String, IDltContext> m_dltContexts = null;
    private LinkedHashMap<String, IMacSecGlobalKayProps> m_macSecGlobalKayPropss = null;
    private LinkedHashMap<String, IMacSecParticipantSet> m_macSecParticipantSets = null;

    // Children whose owner column already holds this package's ID. A child is added when it is
    // loaded from the database.
    private HashSet<IDltContext> m_dbIsSetDltContexts = new HashSet<>(4);

    protected void dbLoadDltContext(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is stored per entity type, not per instance. A single query
                // fills the DltContext maps of every ARPackage at once, so a second package
                // returns here without querying. The number must match the one passed to setLoaded
                // below.
                if (cache.isLoaded(dbGetType(), 105)) {
                    if (!recurse) {
                        if (m_dltContexts == null) {
                            m_dltContexts = new LinkedHashMap<String, IDltContext>();
                        }
                        return;
                    }

                    // A recursive load discards the current map so it is rebuilt only from
                    // database rows. If no row belongs to this package, the fallback at the end of
                    // the method supplies an empty map.
                    m_dltContexts = null;
                }

                // The same list is used to build the SELECT and is passed to the loader, so both
                // see the same columns. The statement is built once under this name and reused
                // afterwards.
                List<String> dbLoadAttributesDltContext = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "contextDescription", "contextId"});
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDltContext");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadDltContext", //$NON-NLS-1$
                                accessor.createSelectRow("DltContext", "ID", null, "ARPackage_DltContext_ID", //$NON-NLS-1$ //$NON-NLS-2$
                                        dbLoadAttributesDltContext.toArray(new String[dbLoadAttributesDltContext.size
                                                ()])));
                    }
                    // Each pair holds the owning package's ID and the loaded child, for children
                    // of all packages.
                    List<Pair<Long, IDltContext>> referencedIds = new ArrayList<Pair<Long, IDltContext>>();
                    DltContext.dbClassLoadIdentifiableDltContext(m_tresosDB, query, dbLoadAttributesDltContext, recurse,
                            referencedIds);
                    // if other class was not loaded during DltContext collection
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IDltContext> entry : referencedIds) {
                        long id = entry.getFirst().longValue();

                        // entry is child
                        if (id == m_dbId) {
                            if (m_dltContexts == null) {
                                m_dltContexts = new LinkedHashMap<String, IDltContext>();
                            }
                            m_dltContexts.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDltContexts.add(entry.getLast());
                        }

                        // entry is not a child of this indivdual
                        else {
                            // Children of other packages go into those packages' maps, so their
                            // collections are complete once the type is marked loaded.
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // possibly id was unknown.
                            // we have to expand loading of other class as well
                            if (other == null) {
                                // we have to expand loading
                                if (!isDbClassLoadARPackage) {
                                    // All packages are loaded at most once per call. Later misses
                                    // are not retried, and an entry whose owner is still unknown
                                    // is dropped.
                                    ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // Now we can get the instance from cache
                                    other = (IARPackage) cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_dltContexts == null) {
                                    ((ARPackage) other).m_dltContexts = new LinkedHashMap<String, IDltContext>();
                                }
                                ((ARPackage) other).m_dltContexts.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetDltContexts.add(entry.getLast());
                            }

                        }
                    }
                    // mark this collection as loaded
                    cache.setLoaded(dbGetType(), 105);
                    // Placed after setLoaded, so a failed load leaves the flag unset and the next
                    // call queries again.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Errors are queued, not thrown, so callers still get an empty map from the
                    // block below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // This runs even when the entity is not persistent or the load failed, so callers can use
        // the map without a null check.
        synchronized (this) {
            if (m_dltContexts == null) {
                m_dltContexts = new LinkedHashMap<String, IDltContext>();
            }
        }
    }

    // Writes the owner link for every current child. The ref argument is passed through to
    // dbSetDltContext unchanged.
    protected void dbSaveDltContext(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dltContexts != null) {
                for (IDltContext o : m_dltContexts.values()) {
                    dbSetDltContext(o, ref);
                }
            } else {
                // A collection that was never loaded is only initialised here, not read from the
                // database.
                m_dltContexts = new LinkedHashMap<String, IDltContext>();
            }
        }
    }

    // --------------------------------------------------------------------
    // MacSecGlobalKayProps children.
    //
    // --------------------------------------------------------------------

    @SuppressWarnings("cast")
    protected void setMacSecGlobalKayPropss_(Map<String, IMacSecGlobalKayProps> macSecGlobalKayPropss) {
        Map<String, ? extends IMacSecGlobalKayProps> entities = getMacSecGlobalKayPropss();
        if (entities != null) {
            // copy first: removing a child changes the map behind this view
            for (IMacSecGlobalKayProps entity : new ArrayList<>(entities.values())) {
                removeMacSecGlobalKayProps(entity);
            }
        }
        if (macSecGlobalKayPropss != null) {
            for (IMacSecGlobalKayProps entity : macSecGlobalKayPropss.values()) {
                addMacSecGlobalKayProps(entity);
            }
        }
    }

    // This is an unchecked cast of the live field map to the concrete child type. No copy is made.
    @SuppressWarnings("cast")
    protected LinkedHashMap<String, MacSecGlobalKayProps> getMacSecGlobalKayPropss_() {
        dbLoadMacSecGlobalKayProps(false);
        Object result = m_macSecGlobalKayPropss;
        return (LinkedHashMap<String, MacSecGlobalKayProps>) result;
    }

    // Adding the same instance again does nothing. A different child with the same short name
    // causes error code 1, and the message gives the path of the existing child.
    @Override
    public void addMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException {
        Assert.assertNotNull("macSecGlobalKayProps", macSecGlobalKayProps); //$NON-NLS-$no$
        Assert.assertNotEmpty("macSecGlobalKayProps.getShortName()", macSecGlobalKayProps.getShortName()); //$NON-NLS-$no$

        dbLoadMacSecGlobalKayProps(false);
        if (m_macSecGlobalKayPropss.containsKey(macSecGlobalKayProps.getShortName())) {
            if (m_macSecGlobalKayPropss.get(macSecGlobalKayProps.getShortName()) == macSecGlobalKayProps) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) (IIdentifiableClassEntity)
                    m_macSecGlobalKayPropss.get
                            (macSecGlobalKayProps.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name " + macSecGlobalKayProps.getShortName() + //$NON-NLS-$no$
                            " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-$no$
        }

        // Validation runs only after the duplicate check. The child's back reference is set last,
        // so a rejected child remains unchanged.
        checkAddMacSecGlobalKayProps(macSecGlobalKayProps);

        ((MacSecGlobalKayProps) macSecGlobalKayProps).nonRecursiveSetARPackage(this);
    }

    // This writes the map and the owner column without duplicate or validation checks. An existing
    // entry with the same short name is overwritten.
    public void nonRecursiveAddMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws
            TresosDBException {
        dbLoadMacSecGlobalKayProps(false);
        m_macSecGlobalKayPropss.put(macSecGlobalKayProps.getShortName(), macSecGlobalKayProps);
        dbSetMacSecGlobalKayProps(macSecGlobalKayProps);

        clearShortNameCache();
    }

    // The null check is for direct callers. The public add method asserts non-null before it gets
    // here.
    private void checkAddMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws
            TresosDBException {
        if (macSecGlobalKayProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) macSecGlobalKayProps).modelGetParent();
        // A child that belongs to a database but has no parent is treated as a root and rejected.
        if (macSecGlobalKayProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                    "Cannot add root entity as child");
        }
        // This is only rejected when both sides belong to a database and the databases differ. A
        // detached entity on either side passes.
        if (dbGetTresosDB() != null && macSecGlobalKayProps.dbGetTresosDB() != null && dbGetTresosDB() !=
                macSecGlobalKayProps.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
        if (macSecGlobalKayProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) macSecGlobalKayProps);
        }
    }

    // This also clears the child's back reference. nonRecursiveRemoveMacSecGlobalKayProps leaves
    // the back reference in place.
    @Override
    public void removeMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException {
        Assert.assertNotNull("macSecGlobalKayProps", macSecGlobalKayProps); //$NON-NLS-$no$
        Assert.assertNotEmpty("macSecGlobalKayProps.getShortName()", macSecGlobalKayProps.getShortName()); //$NON-NLS-$no$
        dbLoadMacSecGlobalKayProps(false);
        if (m_macSecGlobalKayPropss.containsKey(macSecGlobalKayProps.getShortName())) {
            m_macSecGlobalKayPropss.remove(macSecGlobalKayProps.getShortName());
            macSecGlobalKayProps.setARPackage(null);
            dbUnsetMacSecGlobalKayProps(macSecGlobalKayProps);
            clearShortNameCache();
        }
    }

    // This removes only the map entry and the owner column. The child's own parent reference is
    // left untouched.
    public void nonRecursiveRemoveMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws
            TresosDBException {
        Assert.assertNotNull("macSecGlobalKayProps", macSecGlobalKayProps); //$NON-NLS-$no$
        Assert.assertNotEmpty("macSecGlobalKayProps.getShortName()", macSecGlobalKayProps.getShortName()); //$NON-NLS-$no$
        dbLoadMacSecGlobalKayProps(false);
        if (m_macSecGlobalKayPropss.containsKey(macSecGlobalKayProps.getShortName())) {
            m_macSecGlobalKayPropss.remove(macSecGlobalKayProps.getShortName());
            dbUnsetMacSecGlobalKayProps(macSecGlobalKayProps);
            clearShortNameCache();
        }
    }

    // This changes only the key in this map and writes nothing to the database. The child's own
    // short name is not set here.
    @Deprecated
    @Internal
    public void renameMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, String newShortName) throws
            TresosDBException {
        Assert.assertNotNull("macSecGlobalKayProps", macSecGlobalKayProps); //$NON-NLS-$no$
        Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-$no$
        dbLoadMacSecGlobalKayProps(false);
        // The child must be registered under its current short name, otherwise error code 7 is
        // raised.
        if (m_macSecGlobalKayPropss.get(macSecGlobalKayProps.getShortName()) != macSecGlobalKayProps) {
            throw new TresosDBException(7, "unknown child");
        }
        // A target name that is already in use causes error code 1. This includes the child's
        // current name, so renaming a child to its own name fails.
        if (m_macSecGlobalKayPropss.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        // The map is rebuilt rather than re-keyed in place, so the renamed child keeps its
        // position in iteration order.
        LinkedHashMap<String, IMacSecGlobalKayProps> newMacSecGlobalKayPropss = new
                LinkedHashMap<String, IMacSecGlobalKayProps>(m_macSecGlobalKayPropss.size());

        for (IMacSecGlobalKayProps child : m_macSecGlobalKayPropss.values()) {
            String shortname = child == macSecGlobalKayProps ? newShortName : child.getShortName();
            newMacSecGlobalKayPropss.put(shortname, child);
        }
        // Views returned earlier by getMacSecGlobalKayPropss still wrap the old map and do not see
        // the rename.
        m_macSecGlobalKayPropss = newMacSecGlobalKayPropss;
        clearShortNameCache();
    }

    protected void unsetAllMacSecGlobalKayProps() throws TresosDBException {
        dbLoadMacSecGlobalKayProps(false);
        if (m_macSecGlobalKayPropss == null) {
            return;
        }
        // The loop runs over a snapshot. The map is cleared in one step after every child has been
        // unlinked.
        for (IMacSecGlobalKayProps macSecGlobalKayProps : new ArrayList<IMacSecGlobalKayProps>
                (m_macSecGlobalKayPropss.values())) {
            macSecGlobalKayProps.setARPackage(null);
            dbUnsetMacSecGlobalKayProps(macSecGlobalKayProps);
        }
        m_macSecGlobalKayPropss.clear();
        clearShortNameCache();
    }

    // This is a read-only view of the current field map. It reflects later adds and removes until
    // the field is replaced by a rename or a recursive load.
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, ? extends IMacSecGlobalKayProps> getMacSecGlobalKayPropss() throws TresosDBException {
        dbLoadMacSecGlobalKayProps(false);
        return Collections.unmodifiableMap(m_macSecGlobalKayPropss);
    }

    @Override
    public boolean isMacSecGlobalKayPropsOptional() {
        return true;
    }

    private void dbSetMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException {
        // Ref 3 is the default for single adds. Only ref 2 re-saves a child that is already
        // persistent.
        dbSetMacSecGlobalKayProps(macSecGlobalKayProps, 3);
    }

    private HashSet<IMacSecGlobalKayProps> m_dbIsSetMacSecGlobalKayPropss = new HashSet<>(4);

    private void dbSetMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient child is saved first, so it has a database ID before the owner
                // column is written.
                if (!macSecGlobalKayProps.dbIsPersistent()) {
                    ((IPersistentEntity) macSecGlobalKayProps).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) macSecGlobalKayProps).dbSave(m_tresosDB, ref);
                }
                // The UPDATE is executed only once per child while it stays linked.
                if (!m_dbIsSetMacSecGlobalKayPropss.contains(macSecGlobalKayProps)) {
                    long otherId = macSecGlobalKayProps.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMacSecGlobalKayProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement
                                    ("ARPackage_dbSetMacSecGlobalKayProps", accessor.createUpdateRow
                                            ("SYS2_MacSecGlobalKayProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                                    new String[]{
                                                            "ARPackage_MacSecGlobalKayProps_ID"})); //$NON-NLS-1$
                        }

                        // Parameter 1 is the owner-ID column and parameter 2 is the child row's ID
                        // in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // The child is recorded only after the update succeeds. After a queued
                        // failure, the next call tries the write again.
                        m_dbIsSetMacSecGlobalKayPropss.add(macSecGlobalKayProps);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    // The database row is cleared only if this package actually wrote the link. The bookkeeping
    // entry is removed in every case.
    private void dbUnsetMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps) {
        if (dbIsPersistent() && macSecGlobalKayProps.dbIsPersistent() && m_dbIsSetMacSecGlobalKayPropss.contains
                (macSecGlobalKayProps)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = macSecGlobalKayProps.dbGetId();
                // This reuses the statement from dbSetMacSecGlobalKayProps and binds SQL NULL
                // instead of the owner ID.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMacSecGlobalKayProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement
                                ("ARPackage_dbSetMacSecGlobalKayProps", accessor.createUpdateRow
                                        ("SYS2_MacSecGlobalKayProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                                new String[]{
                                                        "ARPackage_MacSecGlobalKayProps_ID"}));
                    }

                    // 4 is java.sql.Types.INTEGER, the type given for the NULL owner column.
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
        m_dbIsSetMacSecGlobalKayPropss.remove(macSecGlobalKayProps);
    }

    protected void dbLoadMacSecGlobalKayProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // This follows the same rules as dbLoadDltContext, with its own per-type flag
                // number for this collection.
                if (cache.isLoaded(dbGetType(), 106)) {
                    if (!recurse) {
                        if (m_macSecGlobalKayPropss == null) {
                            m_macSecGlobalKayPropss = new LinkedHashMap<String, IMacSecGlobalKayProps>();
                        }
                        return;
                    }

                    m_macSecGlobalKayPropss = null;
                }

                List<String> dbLoadAttributesMacSecGlobalKayProps = Arrays.asList
                        (new String[]{"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadMacSecGlobalKayProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadMacSecGlobalKayProps", //$NON-NLS-1$
                                accessor.createSelectRow("SYS2_MacSecGlobalKayProps", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                        "ARPackage_MacSecGlobalKayProps_ID", //$NON-NLS-1$
                                        dbLoadAttributesMacSecGlobalKayProps.toArray(new String[
                                                dbLoadAttributesMacSecGlobalKayProps.size()])));
                    }
                    List<Pair<Long, IMacSecGlobalKayProps>> referencedIds = new
                            ArrayList<Pair<Long, IMacSecGlobalKayProps>>();
                    MacSecGlobalKayProps.dbClassLoadIdentifiableMacSecGlobalKayProps(m_tresosDB, query,
                            dbLoadAttributesMacSecGlobalKayProps, recurse, referencedIds);
                    // if other class was not loaded during MacSecGlobalKayProps collection
                    boolean isDbClassLoadARPackage = false;
                    // Children are distributed to their owning packages, as in dbLoadDltContext.
                    // All packages are loaded at most once per call.
                    for (Pair<Long, IMacSecGlobalKayProps> entry : referencedIds) {
                        long id = entry.getFirst().longValue();

                        // entry is child
                        if (id == m_dbId) {
                            if (m_macSecGlobalKayPropss == null) {
                                m_macSecGlobalKayPropss = new LinkedHashMap<String, IMacSecGlobalKayProps>();
                            }
                            m_macSecGlobalKayPropss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetMacSecGlobalKayPropss.add(entry.getLast());
                        }

                        // entry is not a child of this indivdual
                        else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // possibly id was unknown.
                            // we have to expand loading of other class as well
                            if (other == null) {
                                // we have to expand loading
                                if (!isDbClassLoadARPackage) {
                                    ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // Now we can get the instance from cache
                                    other = (IARPackage) cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_macSecGlobalKayPropss == null) {
                                    ((ARPackage) other).m_macSecGlobalKayPropss = new
                                            LinkedHashMap<String, IMacSecGlobalKayProps>();
                                }
                                ((ARPackage) other).m_macSecGlobalKayPropss.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((ARPackage) other).m_dbIsSetMacSecGlobalKayPropss.add(entry.getLast());
                            }

                        }
                    }
                    // mark this collection as loaded
                    cache.setLoaded(dbGetType(), 106);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // The map is never null after this method returns, even for transient entities or after a
        // failed query.
        synchronized (this) {
            if (m_macSecGlobalKayPropss == null) {
                m_macSecGlobalKayPropss = new LinkedHashMap<String, IMacSecGlobalKayProps>();
            }
        }
    }

    // Writes the owner link for every current child. A collection that was never loaded is only
    // initialised, not read.
    protected void dbSaveMacSecGlobalKayProps(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_macSecGlobalKayPropss != null) {
                for (IMacSecGlobalKayProps o : m_macSecGlobalKayPropss.values()) {
                    dbSetMacSecGlobalKayProps(o, ref);
                }
            } else {
                m_macSecGlobalKayPropss = new LinkedHashMap<String, IMacSecGlobalKayProps>();
            }
        }
    }

    // --------------------------------------------------------------------
    // MacSecParticipantSet children.
    //
    // --------------------------------------------------------------------

    @SuppressWarnings("cast")
    protected void setMacSecParticipantSets_(Map<String, IMacSecParticipantSet> macSecParticipantSets) {
        Map<String, ? extends IMacSecParticipantSet> entities = getMacSecParticipantSets();
        if (entities != null) {
            for (IMacSecParticipantSet entity : entities.values()) {
                removeMacSecParticipantSet(entity);
            }
        }
        // A null argument leaves the collection empty after the existing children have been
        // removed.
        if (macSecParticipantSets != null) {
            for (IMacSecParticipantSet entity : macSecParticipantSets.values()) {
                addMacSecParticipantSet(entity);
            }
        }
    }

    @SuppressWarnings("cast")
    protected LinkedHashMap<String, MacSecParticipantSet> getMacSecParticipantSets_() {
        dbLoadMacSecParticipantSet(false);
        Object result = m_macSecParticipantSets;
        return (LinkedHashMap<String, MacSecParticipantSet>) result;
    }

    // The same rules apply as in addMacSecGlobalKayProps. The same instance is a no-op, a
    // different child with the same name is error code 1, and the back reference is set last.
    @Override
    public void addMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        Assert.assertNotNull("macSecParticipantSet", macSecParticipantSet); //$NON-NLS-$no$
        Assert.assertNotEmpty("macSecParticipantSet.getShortName()", macSecParticipantSet.getShortName()); //$NON-NLS-$no$

        dbLoadMacSecParticipantSet(false);
        if (m_macSecParticipantSets.containsKey(macSecParticipantSet.getShortName())) {
            if (m_macSecParticipantSets.get(macSecParticipantSet.getShortName()) == macSecParticipantSet) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) (IIdentifiableClassEntity)
                    m_macSecParticipantSets.get
                            (macSecParticipantSet.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name " + macSecParticipantSet.getShortName() + //$NON-NLS-$no$
                            " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-$no$
        }

        checkAddMacSecParticipantSet(macSecParticipantSet);

        ((MacSecParticipantSet) macSecParticipantSet).nonRecursiveSetARPackage(this);
    }
}
