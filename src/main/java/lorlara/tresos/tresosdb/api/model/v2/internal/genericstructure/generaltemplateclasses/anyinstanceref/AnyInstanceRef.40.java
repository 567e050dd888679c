package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent;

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
 * Back-end implementation of model.
 * 
 */
public class AnyInstanceRef extends AbstractARObject
        implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

    /** ContextElementDiagnosticParameterIdent */
    private LinkedHashSet<IDiagnosticParameterIdent> m_contextElementDiagnosticParameterIdents;
    /** Previously assigned ContextElementDiagnosticParameterIdents */
    private HashSet<IDiagnosticParameterIdent> m_dbIsSetContextElementDiagnosticParameterIdents = new HashSet<IDiagnosticParameterIdent>(4);

    /**
     * Sets contextElementDiagnosticParameterIdent in the database.
     * @param contextElementDiagnosticParameterIdent value to be added
     * @param ref reference slot (not evaluated here)
     * @throws TresosDBException
     */
    private void dbSetContextElementDiagnosticParameterIdent(
            IDiagnosticParameterIdent contextElementDiagnosticParameterIdent, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is looked up by name and shared by every entity using this
            // accessor. Binding and executing it must stay inside this lock so another thread
            // cannot overwrite the parameters in between.
            synchronized (database) {
                // test the state of the newly added entity
                if (!contextElementDiagnosticParameterIdent.dbIsPersistent()) {
                    // Error code 8. A target must already be stored, because only its database ID
                    // is written to the reference row.
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementDiagnosticParameterIdent",
                                    getNearestIdentifiableAsPath(), "IDiagnosticParameterIdent"));
                }
                // do not add twice to the database
                if (!m_dbIsSetContextElementDiagnosticParameterIdents
                        .contains(contextElementDiagnosticParameterIdent)) {
                    long targetId = contextElementDiagnosticParameterIdent.dbGetId();
                    PreparedStatement ps = database.getPreparedStatement(
                            "AnyInstanceRef_dbSetContextElementDiagnosticParameterIdent");
                    try {
                        // if not available create the prepared statement
                        if (ps == null) {
                            String s = database.createInsertRow(
                                    "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent",
                                    null,
                                    new String[] { "ID",
                                            "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID" });
                            ps = database.createPreparedStatement(
                                    "AnyInstanceRef_dbSetContextElementDiagnosticParameterIdent",
                                    s);
                        }
                        // The parameter order follows the column array above: this entity's ID
                        // first, then the target's ID.
                        ps.setLong(1, m_dbId);
                        ps.setLong(2, targetId);
                        dbExecuteUpdate(ps);
                        // The target is recorded only after the insert returned normally. If the
                        // insert failed, the target stays unrecorded and the next save tries the
                        // insert again.
                        m_dbIsSetContextElementDiagnosticParameterIdents
                                .add(contextElementDiagnosticParameterIdent);
                    } catch (SQLException e) {
                        // Failures are queued on the database rather than thrown, so the caller
                        // returns normally. Only the non-persistent target check above throws.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Unsets contextElementDiagnosticParameterIdent in database.
     * @param contextElementDiagnosticParameterIdent value to be removed
     */
    private void dbUnsetContextElementDiagnosticParameterIdent(
            IDiagnosticParameterIdent contextElementDiagnosticParameterIdent) {
        // The delete is issued only when both sides are stored and the target was recorded as
        // inserted.
        if (dbIsPersistent() && contextElementDiagnosticParameterIdent.dbIsPersistent()
                && m_dbIsSetContextElementDiagnosticParameterIdents
                        .contains(contextElementDiagnosticParameterIdent)) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            synchronized (database) {
                PreparedStatement ps = database.getPreparedStatement(
                        "AnyInstanceRef_dbUnSetContextElementDiagnosticParameterIdent");
                try {
                    // if not available create the prepared statement
                    if (ps == null) {
                        String s = database.deleteRowById2(
                                "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent", "ID",
                                "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID");
                        ps = database.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementDiagnosticParameterIdent", s);
                    }
                    ps.setLong(1, m_dbId);
                    ps.setLong(2, contextElementDiagnosticParameterIdent.dbGetId());
                    dbExecuteUpdate(ps);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs whether or not a delete was issued or succeeded, so the target is always
        // forgotten locally. A later save inserts it again.
        m_dbIsSetContextElementDiagnosticParameterIdents
                .remove(contextElementDiagnosticParameterIdent);
    }

    /**
     * The delete is built from the reference table and the DIA2_DiagnosticParameterIdent ID
     * column, and binds only this entity's ID. The argument is used only to update the local
     * record. It must not be null, since HashSet.removeAll rejects null.
     */
    private void dbUnsetContextElementDiagnosticParameterIdents_Dangling(
            Set<IDiagnosticParameterIdent> contextElementDiagnosticParameterIdents) {
        if (dbIsPersistent()) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            synchronized (database) {
                PreparedStatement ps = database.getPreparedStatement(
                        "AnyInstanceRef_dbUnSetContextElementDiagnosticParameterIdents_Dangling");
                try {
                    // if not available create the prepared statement
                    if (ps == null) {
                        String s = database.deleteRowByExclusionSelect(
                                "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent", "ID",
                                "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID",
                                "DIA2_DiagnosticParameterIdent", "ID");
                        ps = database.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementDiagnosticParameterIdents_Dangling",
                                s);
                    }
                    ps.setLong(1, m_dbId);
                    dbExecuteUpdate(ps);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextElementDiagnosticParameterIdents
                .removeAll(contextElementDiagnosticParameterIdents);
    }

    /**
     * Unsets all ContextElementDiagnosticParameterIdents in the database.
     * @param contextElementDiagnosticParameterIdents collection with all
     *            ContextElementDiagnosticParameterIdents to be removed. Could also be null
     */
    private void dbUnsetContextElementDiagnosticParameterIdent(
            Set<? extends IDiagnosticParameterIdent> contextElementDiagnosticParameterIdents) {
        if (dbIsPersistent()) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            synchronized (database) {
                PreparedStatement ps = database.getPreparedStatement(
                        "AnyInstanceRef_dbUnSetAllContextElementDiagnosticParameterIdent");
                try {
                    // if not available create the prepared statement
                    if (ps == null) {
                        String s = database.deleteRowById(
                                "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent", "ID");
                        ps = database.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetAllContextElementDiagnosticParameterIdent",
                                s);
                    }
                    ps.setLong(1, m_dbId);
                    dbExecuteUpdate(ps);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextElementDiagnosticParameterIdents != null) {
            for (IDiagnosticParameterIdent contextElementDiagnosticParameterIdent : contextElementDiagnosticParameterIdents) {
                m_dbIsSetContextElementDiagnosticParameterIdents
                        .remove(contextElementDiagnosticParameterIdent);
            }
        }
    }

    /**
     * Loads & sets contextElementDiagnosticParameterIdent attributes for a persistent entity.
     * @param descend flag "descend" was set for this call
     */
    protected void dbLoadContextElementDiagnosticParameterIdent(boolean descend) {
        if (dbIsPersistent()) {
            DatabaseAccessor database = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = database.getPersistentEntityCache();
            synchronized (database) {
                // Slot 65 marks this reference as loaded for the whole entity type and must match
                // the setLoaded call below. Without descend, a loaded slot only needs a non-null
                // set.
                if (cache.isLoaded(dbGetType(), 65)) {
                    if (!descend) {
                        if (m_contextElementDiagnosticParameterIdents == null) {
                            m_contextElementDiagnosticParameterIdents = new LinkedHashSet<IDiagnosticParameterIdent>();
                        }
                        return;
                    }
                    // if the set is already loaded, free it so it will be loaded again
                    m_contextElementDiagnosticParameterIdents = null;
                }
                // names of the attributes to load
                List<String> attributes = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", });
                PreparedStatement ps = database.getPreparedStatement(
                        "AnyInstanceRef_dbLoadContextElementDiagnosticParameterIdent");
                // if not available create the prepared statement
                try {
                    if (ps == null) {
                        String s = database.createSelectIdsFromJoin(
                                "DIA2_DiagnosticParameterIdent", "ID", null,
                                "REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent", "ID",
                                "AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID",
                                (String[]) attributes
                                        .toArray(new String[attributes.size()]));
                        ps = database.createPreparedStatement(
                                "AnyInstanceRef_dbLoadContextElementDiagnosticParameterIdent", s);
                    }
                    List<Pair<Long, IDiagnosticParameterIdent>> idList = new ArrayList<Pair<Long, IDiagnosticParameterIdent>>();
                    // Fills idList with one pair per reference row: the owning AnyInstanceRef ID
                    // first, then the loaded target.
                    DiagnosticParameterIdent.dbClassLoadDiagnosticParameterIdent(m_tresosDB, ps,
                            attributes, descend, idList);
                    // do not call dbClassLoadAnyInstanceRef repeatedly
                    boolean dbClassLoadAnyInstanceRef = false;
                    // add contextElementDiagnosticParameterIdent to instances
                    for (Pair<Long, IDiagnosticParameterIdent> id : idList) {
                        long anyInstanceRefID = id.getFirst().longValue();
                        AnyInstanceRef anyInstanceRef = (AnyInstanceRef) cache
                                .getEntity(dbGetType(), anyInstanceRefID);
                        // An owner missing from the cache triggers one class-wide load of
                        // AnyInstanceRef. Later misses in the same call are not retried, and rows
                        // whose owner is still missing are skipped.
                        if (anyInstanceRef == null && !dbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            dbClassLoadAnyInstanceRef = true;
                            anyInstanceRef = (AnyInstanceRef) cache.getEntity(dbGetType(),
                                    anyInstanceRefID);
                        }
                        if (anyInstanceRef != null) {
                            if (anyInstanceRef.m_contextElementDiagnosticParameterIdents == null) {
                                anyInstanceRef.m_contextElementDiagnosticParameterIdents = new LinkedHashSet<IDiagnosticParameterIdent>();
                            }
                            anyInstanceRef.m_contextElementDiagnosticParameterIdents
                                    .add(id.getLast());
                            // Loaded targets are also recorded as stored, so a following save does
                            // not insert rows that already exist.
                            anyInstanceRef.m_dbIsSetContextElementDiagnosticParameterIdents
                                    .add(id.getLast());
                        }
                    }
                    // Set only after every row was distributed. On an exception the slot stays
                    // unloaded and the next call queries again.
                    cache.setLoaded(dbGetType(), 65);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // initialize field for non-persistent and for persistent entities
        if (m_contextElementDiagnosticParameterIdents == null) {
            m_contextElementDiagnosticParameterIdents = new LinkedHashSet<IDiagnosticParameterIdent>();
        }
    }

    /**
     * Saves contextElementDiagnosticParameterIdent attributes of a persistent entity.
     * @param ref reference slot passed on to each set call
     * @throws TresosDBException
     */
    protected void dbSaveContextElementDiagnosticParameterIdent(int ref)
            throws TresosDBException {
        // Non-persistent entities save nothing and keep their set as it is, even when null.
        if (dbIsPersistent()) {
            if (m_contextElementDiagnosticParameterIdents != null) {
                // dbSet skips targets already recorded, so repeated saves insert only new ones. A
                // non-persistent target throws and stops the loop; targets before it stay
                // inserted.
                for (IDiagnosticParameterIdent o : m_contextElementDiagnosticParameterIdents) {
                    dbSetContextElementDiagnosticParameterIdent(o, ref);
                }
            } else {
                // if m_contextElementDiagnosticParameterIdents is null, it was not yet loaded, i.e. no items to save
                m_contextElementDiagnosticParameterIdents = new LinkedHashSet<IDiagnosticParameterIdent>();
            }
        }
    }

    /**
     * Gets a list of possible parent element types of this element.
     * @return a new list with all possible parent element types of this element.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Arrays.asList returns a new list on each call, but of fixed size: add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(IARPackage.class,
                IAUTOSAR.class,
                ICollection.class,
                IFlatInstanceDescriptor.class,
                IFlatMap.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The first non-null owner wins in this order. An entity reachable from several owners
        // reports the one from getFlatInstanceDescriptorOfEcuExtractReference first, then the
        // upstream descriptor, then the two collections.
        IClassEntity parent = (IClassEntity) getFlatInstanceDescriptorOfEcuExtractReference();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getFlatInstanceDescriptorOfUpstreamReference();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getCollectionOfCollectedInstance();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getCollectionOfSourceInstance();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Runs the whole owner lookup on every call, up to four getters when there is no parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates & returns a new instance suitable as child of this element.
     * @return a new instance
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh, unattached instance; nothing from this element is copied.
        return new AnyInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity e) {
        // No name is derived for any element, so this is always null whatever the argument.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Consistent with the child methods below, which accept no child name at all.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, always empty because this class has no children.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Every name throws code 2, the reference names below included. A null name throws
        // NullPointerException from the String switch before reaching the default case.
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Types of references owned by this class.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Lists the names of all references of this class
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily without locking, so concurrent first calls may each build a list; every
        // such list holds the same names. The cached list is unmodifiable, so callers cannot alter
        // the shared copy.
        if (s_modelReferenceNames == null) {
            List<String> s = Arrays.asList("contextElementRootSwCompositionPrototype",
                    "contextElementSwComponentPrototype", "contextElementPortPrototype",
                    "contextElementModeDeclarationGroupPrototype", "contextElementModeDeclaration",
                    "contextElementModeTransition", "contextElementAutosarDataPrototype",
                    "contextElementApplicationCompositeElementDataPrototype",
                    "contextElementClientServerOperation", "contextElementTrigger",
                    "contextElementNvBlockDescriptor", "contextElementPerInstanceMemory",
                    "contextElementBswModuleDescription", "contextElementInternalBehavior",
                    "targetRootSwCompositionPrototype", "targetSwComponentPrototype",
                    "targetPortPrototype", "targetInternalBehavior",
                    "targetModeDeclarationGroupPrototype",
                    "targetApplicationCompositeElementDataPrototype", "targetAutosarDataPrototype",
                    "targetSwConnector", "targetPortGroup", "targetModeDeclarationMapping",
                    "targetClientServerOperation", "targetRunnableEntity", "targetPerInstanceMemory",
                    "targetRteEvent", "targetSwcServiceDependency", "targetDataPrototypeGroup",
                    "targetRunnableEntityGroup", "targetSystem", "targetSwcBswMapping",
                    "targetModeDeclaration", "targetModeTransition", "targetTrigger",
                    "targetBswModuleDescription", "contextElementSwConnector", "contextElementPortGroup",
                    "contextElementModeDeclarationMapping", "contextElementRunnableEntity",
                    "contextElementRTEEvent", "contextElementSwcServiceDependency",
                    "contextElementDataPrototypeGroup", "contextElementRunnableEntityGroup",
                    "contextElementSystem", "contextElementSwcBswMapping",
                    "targetExternalTriggeringPointIdent", "targetModeAccessPointIdent",
                    "contextElementExternalTriggeringPointIdent",
                    "contextElementModeAccessPointIdent", "targetNvBlockDescriptor",
                    "targetBswServiceDependencyIdent", "contextElementBswServiceDependencyIdent",
                    "targetAbstractAccessPoint", "contextElementAbstractAccessPoint",
                    "targetBulkNvDataDescriptor", "contextElementBulkNvDataDescriptor",
                    "targetImplementationDataTypeElement", "contextElementImplementationDataTypeElement",
                    "targetDiagnosticParameterIdent", "contextElementDiagnosticParameterIdent"
                    );
            // Wrapping the fixed-size list also blocks set, which Arrays.asList alone would allow.
            s_modelReferenceNames = Collections.unmodifiableList(s);
        }
        return s_modelReferenceNames;
    }

}
