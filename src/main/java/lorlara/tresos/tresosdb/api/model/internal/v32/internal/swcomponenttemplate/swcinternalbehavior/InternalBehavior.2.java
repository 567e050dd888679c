package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Persistent internal behavior stored as one row of SWC_InternalBehavior. Named children are kept
 * in insertion-ordered maps keyed by short name, and unnamed ones in insertion-ordered sets.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IInternalBehavior, IConstants, IModelElementNames {
    /**
     * Bit 0x1 marks supportsMultipleInstantiation as valid. The field starts valid with its
     * default of false, so a first insert writes false rather than NULL.
     */
    private long m_validMask = 0x1L;

    /**
     * refs is a bit set: 1 writes this row and the contained children, 2 writes references. A
     * value of 3 does both, with references written after every child row exists.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(3, "Object is already saved to another TresosDB");
        }
        // At least one of the two low bits must be set. Higher bits alone do not count.
        if ((refs & 3) == 0) {
            throw new TresosDBException(3, "refs is not set");
        }
        // An already persistent entity saved with an explicit database is left as is unless only
        // references are asked for. The update branch below is reached only when tresosDB is null.
        if (tresosDB != null && m_dbId >= 0L && refs != 2) {
            return;
        }
        // A null argument reuses the bound database. A non-null one binds this entity to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parentless entity is accepted here. A parent must belong to the same database.
        IEntity entity = (IEntity) modelGetParent();
        if (entity != null) {
            if (entity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(6, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed only when the caller has none, so nested saves
        // join the outer transaction.
        boolean hadTA = dba.hasTransaction();
        try {
            if (!hadTA) { dba.beginTransaction(); }
            // The references-only pass requires an existing row and does not rewrite the
            // attributes.
            if (refs == 2) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(8, "Entity is not persistent");
                }
                dbSaveServiceNeeds(2);
                dbSavePerInstanceCalprm(2);
                dbSaveInterRunnableVariable(2);
                dbSaveExclusiveArea(2);
                dbSaveEvent(2);
                dbSaveComponent(2);
                dbSaveRunnable(2);
                dbSavePortAPIOption(2);
                dbSaveSharedCalprm(2);
                dbSaveInitValue(2);
                dbSavePerInstanceMemory(2);
                dbSaveARPackage(2);
                dbSaveImplementation(2);
            } else {
                // Insert path. The row and its id come first, then custom attributes and cache
                // registration. Then contained children are saved, and only then references.
                // Component, ARPackage and implementation appear only in the reference pass.
                if (m_dbId < 0L) {
                    PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_insertSingleAttributes");
                    try {
                        if (ps == null) {
                            // Statements are created once and cached by name. Parameter indexes 1
                            // to 4 follow the column order given here.
                            ps = dba.createPreparedStatement("InternalBehavior_insertSingleAttributes", dba.createInsertRow("SWC_InternalBehavior", null, new String[] {"shortName", "category", "uuid", "supportsMultipleInstantiation"}));
                        }
                        // An invalid attribute is written as SQL NULL, not as its current field
                        // value.
                        if (isShortNameValid()) {
                            ps.setString(1, getShortName());
                        } else {
                            ps.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            ps.setString(2, getCategory());
                        } else {
                            ps.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            ps.setString(3, getUuid());
                        } else {
                            ps.setNull(3, Types.VARCHAR);
                        }
                        if (isSupportsMultipleInstantiationValid()) {
                            ps.setBoolean(4, getSupportsMultipleInstantiation());
                        } else {
                            ps.setNull(4, Types.BOOLEAN);
                        }
                        // Any count other than exactly one row is queued as an error. Returning
                        // here skips the commit, and finally rolls back a transaction this call
                        // opened.
                        if (dba.executeUpdate(ps) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + InternalBehavior.this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here m_dbId is non-negative, which is how later calls tell insert
                        // from update.
                        m_dbId = dba.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    dba.getPersistentEntityCache().addEntity(InternalBehavior.this);
                    dbSaveServiceNeeds(1);
                    dbSavePerInstanceCalprm(1);
                    dbSaveInterRunnableVariable(1);
                    dbSaveExclusiveArea(1);
                    dbSaveEvent(1);
                    dbSaveRunnable(1);
                    dbSavePortAPIOption(1);
                    dbSaveSharedCalprm(1);
                    dbSaveInitValue(1);
                    dbSavePerInstanceMemory(1);
                    if ((refs & 2) != 0) {
                        dbSaveServiceNeeds(2);
                        dbSavePerInstanceCalprm(2);
                        dbSaveInterRunnableVariable(2);
                        dbSaveExclusiveArea(2);
                        dbSaveEvent(2);
                        dbSaveComponent(2);
                        dbSaveRunnable(2);
                        dbSavePortAPIOption(2);
                        dbSaveSharedCalprm(2);
                        dbSaveInitValue(2);
                        dbSavePerInstanceMemory(2);
                        dbSaveARPackage(2);
                        dbSaveImplementation(2);
                    }
                } else {
                    PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_updateSingleAttributes");
                    try {
                        if (ps == null) {
                            // Parameter 5 is the ID matched by the update, after the four
                            // attribute columns.
                            ps = dba.createPreparedStatement("InternalBehavior_updateSingleAttributes", dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] {"shortName", "category", "uuid", "supportsMultipleInstantiation"}));
                        }
                        if (isShortNameValid()) {
                            ps.setString(1, getShortName());
                        } else {
                            ps.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            ps.setString(2, getCategory());
                        } else {
                            ps.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            ps.setString(3, getUuid());
                        } else {
                            ps.setNull(3, Types.VARCHAR);
                        }
                        if (isSupportsMultipleInstantiationValid()) {
                            ps.setBoolean(4, getSupportsMultipleInstantiation());
                        } else {
                            ps.setNull(4, Types.BOOLEAN);
                        }
                        ps.setLong(5, m_dbId);
                        if (dba.executeUpdate(ps) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_InternalBehavior"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hadTA) { dba.commitTransaction(); }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The rollback runs only if this call opened the transaction and the commit was not
            // reached.
            if (!hadTA && dba.hasTransaction()) { dba.rollbackTransaction(); }
        }
    }

    /**
     * Does nothing for a non-persistent entity. Children, references and custom attributes are
     * unset before the own row is deleted.
     */
    @Override
    public void dbDelete()
            throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllServiceNeeds();
        unsetAllPerInstanceCalprm();
        unsetAllInterRunnableVariable();
        unsetAllExclusiveArea();
        unsetAllEvent();
        unsetAllRunnable();
        unsetAllPortAPIOption();
        unsetAllSharedCalprm();
        unsetAllInitValue();
        unsetAllPerInstanceMemory();
        unsetAllComponent();
        unsetAllImplementation();
        unsetAllARPackage();
        dbDeleteCustomAttributes();
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        boolean hadTA = dba.hasTransaction();
        try {
            if (!hadTA) { dba.beginTransaction(); }
            try {
                PreparedStatement ps = dba.getPreparedStatement("InternalBehavior_removeSingleAttributes");
                if (ps == null) {
                    ps = dba.createPreparedStatement("InternalBehavior_removeSingleAttributes", dba.deleteRowById("SWC_InternalBehavior", "ID"));
                }
                ps.setLong(1, m_dbId);
                // The affected row count is not checked.
                dba.executeUpdate(ps);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hadTA) { dba.commitTransaction(); }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hadTA && dba.hasTransaction()) { dba.rollbackTransaction(); }
        }
        // After this the entity counts as non-persistent, even when the delete queued an error.
        dba.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    protected boolean m_supportsMultipleInstantiation = false;

    /**
     * Every setter marks the value valid and saves at once.
     */
    @Override
    public synchronized void setSupportsMultipleInstantiation(boolean value)
            throws TresosDBException {
        m_supportsMultipleInstantiation = value;
        m_validMask |= 0x1L;
        dbSave();
    }

    @Override
    public synchronized boolean getSupportsMultipleInstantiation() {
        return m_supportsMultipleInstantiation;
    }

    @Override
    public synchronized boolean isSupportsMultipleInstantiationValid() {
        return (m_validMask & 0x1L) == 0x1L;
    }

    @Override
    public synchronized boolean isSupportsMultipleInstantiationOptional() {
        // The attribute is mandatory.
        return false;
    }

    @Override
    public synchronized void setSupportsMultipleInstantiationInvalid()
            throws TresosDBException {
        // Clearing the bit makes the next save write NULL for this column.
        m_validMask &= ~0x1L;
        dbSave();
    }

    /**
     * A null map only removes the current children.
     */
    protected void setServiceNeedss_(Map<String, IServiceNeeds> v) {
        Map<String, ? extends IServiceNeeds> map = getServiceNeedss();
        if (map != null) {
            for (IServiceNeeds o : map.values()) {
                removeServiceNeeds(o);
            }
        }
        if (v != null) {
            for (IServiceNeeds o : v.values()) {
                addServiceNeeds(o);
            }
        }
    }

    protected LinkedHashMap<String, ServiceNeeds> getServiceNeedss_() {
        dbLoadServiceNeeds(false);
        return (LinkedHashMap) m_serviceNeedss;
    }

    /**
     * The name must be non-empty. Adding the same instance again is a no-op, while a different
     * instance with a taken name fails with code 1. The map is not changed here; the link is made
     * through the child's nonRecursiveSetInternalBehavior.
     */
    @Override
    public void addServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            if (m_serviceNeedss.get(value.getShortName()) == value) {
                return;
            }
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        checkAddServiceNeeds(value);
        ((ServiceNeeds) value).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * Performs no checks. put replaces an entry with the same short name.
     */
    public void nonRecursiveAddServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        dbLoadServiceNeeds(false);
        m_serviceNeedss.put(value.getShortName(), value);
        dbSetServiceNeeds(value);
        clearShortNameCache();
    }

    /**
     * A child already stored in a database without a parent is a root and cannot be attached.
     * Children from another database are refused. Entities not yet in any database pass both
     * checks.
     */
    private void checkAddServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        if (value == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) value).modelGetParent();
        if (value.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (value instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) value);
        }
    }

    /**
     * Lookup is by short name only. An unknown name is a no-op.
     */
    @Override
    public void removeServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            m_serviceNeedss.remove(value.getShortName());
            value.setInternalBehavior(null);
            dbUnsetServiceNeeds(value);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeServiceNeeds, this leaves the child's link to this behavior untouched.
     */
    public void nonRecursiveRemoveServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("serviceNeeds.getShortName()", value.getShortName());
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss.containsKey(value.getShortName())) {
            m_serviceNeedss.remove(value.getShortName());
            dbUnsetServiceNeeds(value);
            clearShortNameCache();
        }
    }

    /**
     * Only this map's key changes. The child's own short name and the database are not updated
     * here.
     */
    @Deprecated
    @Internal
    public void renameServiceNeeds(IServiceNeeds value, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("serviceNeeds", value);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss.get(value.getShortName()) != value) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_serviceNeedss.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed child keeps its position. For example, renaming B to X
        // in {A, B, C} gives {A, X, C}.
        LinkedHashMap<String, IServiceNeeds> tcs = new LinkedHashMap<String, IServiceNeeds>(m_serviceNeedss.size());
        for (IServiceNeeds tc : m_serviceNeedss.values()) {
            String shortname = (tc == value) ? newShortName : tc.getShortName();
            tcs.put(shortname, tc);
        }
        m_serviceNeedss = tcs;
        clearShortNameCache();
    }

    /**
     * The map can still be null after loading, in which case there is nothing to unset.
     */
    protected void unsetAllServiceNeeds()
            throws TresosDBException {
        dbLoadServiceNeeds(false);
        if (m_serviceNeedss == null) {
            return;
        }
        // Iterates over a copy so the map may change during the loop.
        for (IServiceNeeds obj : new ArrayList<IServiceNeeds>(m_serviceNeedss.values())) {
            obj.setInternalBehavior(null);
            dbUnsetServiceNeeds(obj);
        }
        m_serviceNeedss.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServiceNeeds> getServiceNeedss()
            throws TresosDBException {
        dbLoadServiceNeeds(false);
        // The view is read-only; changes go through add and remove.
        return Collections.unmodifiableMap(m_serviceNeedss);
    }

    @Override
    public boolean isServiceNeedsOptional() {
        return true;
    }

    private HashSet<IServiceNeeds> m_dbIsSetServiceNeedss = new HashSet<IServiceNeeds>(4);

    private void dbSetServiceNeeds(IServiceNeeds value)
            throws TresosDBException {
        // Defaults to both passes, 1 and 3.
        dbSetServiceNeeds(value, 3);
    }

    private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss = null;

    private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms = null;

    private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables = null;

    private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;

    private LinkedHashMap<String, IRTEEvent> m_events = null;

    private IAtomicSoftwareComponentType m_component = null;

    private LinkedHashMap<String, IRunnableEntity> m_runnables = null;

    private LinkedHashSet<IPortAPIOption> m_portAPIOptions = null;

    private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms = null;

    private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues = null;

    private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys = null;

    private IARPackage m_aRPackage = null;

    private LinkedHashSet<ISwcImplementation> m_implementations = null;
}
