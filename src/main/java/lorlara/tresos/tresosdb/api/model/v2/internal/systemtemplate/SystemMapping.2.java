package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ISystemMapping, IConstants, IModelElementNames {

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one TresosDB cannot be saved into a different one. A
        // null argument means the database it is already bound to.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(3, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask: bit value 1 inserts this row and runs the first pass over the
        // children, and bit value 2 runs the second pass, which also saves the system reference. 3
        // does both. A value with neither bit set, such as 0 or 4, is rejected.
        if ((refs & 3) == 0) {
            throw new TresosDBException(3, "refs is not set");
        }
        // already persistent: nothing to do unless only the children are to be saved
        if (tresosDB != null && m_dbId >= 0 && refs != 2) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, if there is one, must belong to the same TresosDB that this entity is saved
        // into.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(6, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If the caller already holds a transaction, this save joins it and neither commits nor
        // rolls back. Nested saves of children therefore share one transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The second pass alone needs an existing row, because the children and the system
            // reference are linked to m_dbId.
            if (refs == 2) {
                if (m_dbId < 0) {
                    throw new TresosDBException(8, "Entity is not persistent");
                }

                dbSaveSwMapping(2);
                dbSaveSystem(2);
                dbSaveResourceEstimation(2);
                dbSaveSignalPathConstraint(2);
                dbSaveDataMapping(2);
                dbSaveMappingConstraint(2);
                dbSaveEcuResourceMapping(2);
                dbSaveSwImplMapping(2);
                dbSavePncMapping(2);
                dbSaveApplicationPartitionToEcuPartitionMapping(2);
                dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(2);
                dbSaveSwcToApplicationPartitionMapping(2);
                dbSaveCryptoServiceMapping(2);
                dbSaveComManagementMapping(2);
                dbSaveSoftwareClusterToResourceMapping(2);
                dbSaveResourceToApplicationPartitionMapping(2);
                dbSaveSwClusterMapping(2);
                dbSavePortElementToComResourceMapping(2);
                dbSaveRteEventToOsTaskProxyMapping(2);
                dbSaveRteEventSeparation(2);
                dbSaveAppOsTaskProxyToEcuTaskProxyMapping(2);

            }
            else if (m_dbId < 0) {
                // The statement is cached by name and built once. Parameters 1 to 3 follow the
                // column order category, uuid, shortName. An invalid attribute is written as SQL
                // NULL.
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_insertSingleAttributes");
                try{
                    if (stmt == null) {
                        stmt = accessor.createPreparedStatement("SystemMapping_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_SystemMapping", null, new String[]{"category", "uuid", "shortName"}));
                    }
                    if (isCategoryValid()) {
                        stmt.setString(1, getCategory());
                    }
                    else {
                        stmt.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmt.setString(2, getUuid());
                    }
                    else {
                        stmt.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmt.setString(3, getShortName());
                    }
                    else {
                        stmt.setNull(3, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued, m_dbId
                    // stays negative and the finally block rolls back a transaction that this call
                    // opened.
                    if (accessor.executeUpdate(stmt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new ID is read right after the single-row insert. Custom attributes, the
                    // cache entry and the children below are all saved after m_dbId is known.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // Every child runs pass 1 before any child runs pass 2, so all rows exist before
                // the second pass. dbSaveSystem only runs in pass 2.
                dbSaveSwMapping(1);
                dbSaveResourceEstimation(1);
                dbSaveSignalPathConstraint(1);
                dbSaveDataMapping(1);
                dbSaveMappingConstraint(1);
                dbSaveEcuResourceMapping(1);
                dbSaveSwImplMapping(1);
                dbSavePncMapping(1);
                dbSaveApplicationPartitionToEcuPartitionMapping(1);
                dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(1);
                dbSaveSwcToApplicationPartitionMapping(1);
                dbSaveCryptoServiceMapping(1);
                dbSaveComManagementMapping(1);
                dbSaveSoftwareClusterToResourceMapping(1);
                dbSaveResourceToApplicationPartitionMapping(1);
                dbSaveSwClusterMapping(1);
                dbSavePortElementToComResourceMapping(1);
                dbSaveRteEventToOsTaskProxyMapping(1);
                dbSaveRteEventSeparation(1);
                dbSaveAppOsTaskProxyToEcuTaskProxyMapping(1);
                // With refs 3, both passes run in this single call, right after the insert.
                if ((refs & 2) != 0) {

                    dbSaveSwMapping(2);
                    dbSaveSystem(2);
                    dbSaveResourceEstimation(2);
                    dbSaveSignalPathConstraint(2);
                    dbSaveDataMapping(2);
                    dbSaveMappingConstraint(2);
                    dbSaveEcuResourceMapping(2);
                    dbSaveSwImplMapping(2);
                    dbSavePncMapping(2);
                    dbSaveApplicationPartitionToEcuPartitionMapping(2);
                    dbSaveJ1939ControllerApplicationToJ1939NmNodeMapping(2);
                    dbSaveSwcToApplicationPartitionMapping(2);
                    dbSaveCryptoServiceMapping(2);
                    dbSaveComManagementMapping(2);
                    dbSaveSoftwareClusterToResourceMapping(2);
                    dbSaveResourceToApplicationPartitionMapping(2);
                    dbSaveSwClusterMapping(2);
                    dbSavePortElementToComResourceMapping(2);
                    dbSaveRteEventToOsTaskProxyMapping(2);
                    dbSaveRteEventSeparation(2);
                    dbSaveAppOsTaskProxyToEcuTaskProxyMapping(2);
                }
            }
            else {
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_updateSingleAttributes");
                try {
                    if (stmt == null) {
                        stmt = accessor.createPreparedStatement("SystemMapping_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_SystemMapping", "ID", null, new String[]{"category", "uuid", "shortName"}));
                    }
                    if (isCategoryValid()) {
                        stmt.setString(1, getCategory());
                    }
                    else {
                        stmt.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmt.setString(2, getUuid());
                    }
                    else {
                        stmt.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmt.setString(3, getShortName());
                    }
                    else {
                        stmt.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 is the ID used to select the row to update.
                    stmt.setLong(4, m_dbId);
                    // Any count other than one, including zero for a missing row, queues an error
                    // and skips the commit.
                    if (accessor.executeUpdate(stmt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SystemMapping"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // This rolls back only a transaction that this call opened and did not commit. That
            // covers the early returns after a failed insert or update, as well as exceptions.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }


    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Every child and reference link is unset before this row is deleted, and the system link
        // is unset last.
        unsetAllSwMapping();
        unsetAllResourceEstimation();
        unsetAllSignalPathConstraint();
        unsetAllDataMapping();
        unsetAllMappingConstraint();
        unsetAllEcuResourceMapping();
        unsetAllSwImplMapping();
        unsetAllPncMapping();
        unsetAllApplicationPartitionToEcuPartitionMapping();
        unsetAllJ1939ControllerApplicationToJ1939NmNodeMapping();
        unsetAllSwcToApplicationPartitionMapping();
        unsetAllCryptoServiceMapping();
        unsetAllComManagementMapping();
        unsetAllSoftwareClusterToResourceMapping();
        unsetAllResourceToApplicationPartitionMapping();
        unsetAllSwClusterMapping();
        unsetAllPortElementToComResourceMapping();
        unsetAllRteEventToOsTaskProxyMapping();
        unsetAllRteEventSeparation();
        unsetAllAppOsTaskProxyToEcuTaskProxyMapping();
        unsetAllSystem();

        // Custom attributes are removed before this method opens its own transaction.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement stmt = accessor.getPreparedStatement("SystemMapping_removeSingleAttributes");
                if (stmt == null) {
                    stmt = accessor.createPreparedStatement("SystemMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_SystemMapping", "ID"));
                }
                stmt.setLong(1, m_dbId);
                accessor.executeUpdate(stmt);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object is detached. A later dbSave sees m_dbId < 0 and inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * Children are keyed by short name, and LinkedHashMap keeps insertion order. Every accessor
     * calls dbLoadSwMapping(false) before touching this field.
     */
    private LinkedHashMap<String, ISwcToEcuMapping> m_swMappings = null;
    private ISystem m_system = null;

    private LinkedHashSet<IEcuResourceEstimation> m_resourceEstimations = null;

    private LinkedHashSet<ISignalPathConstraint> m_signalPathConstraints = null;

    private LinkedHashSet<IDataMapping> m_dataMappings = null;

    private LinkedHashSet<IMappingConstraint> m_mappingConstraints = null;

    private LinkedHashMap<String, IECUMapping> m_ecuResourceMappings = null;

    private LinkedHashMap<String, ISwcToImplMapping> m_swImplMappings = null;

    private LinkedHashSet<IPncMapping> m_pncMappings = null;

    private LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> m_applicationPartitionToEcuPartitionMappings = null;

    private LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> m_j1939ControllerApplicationToJ1939NmNodeMappings = null;

    private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;

    private LinkedHashMap<String, ICryptoServiceMapping> m_cryptoServiceMappings = null;

    private LinkedHashMap<String, IComManagementMapping> m_comManagementMappings = null;

    private LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> m_softwareClusterToResourceMappings = null;

    private LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> m_resourceToApplicationPartitionMappings = null;

    private LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> m_swClusterMappings = null;

    private LinkedHashMap<String, IPortElementToCommunicationResourceMapping> m_portElementToComResourceMappings = null;

    private LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> m_rteEventToOsTaskProxyMappings = null;

    private LinkedHashMap<String, IRteEventInSystemSeparation> m_rteEventSeparations = null;

    private LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> m_appOsTaskProxyToEcuTaskProxyMappings = null;

    /**
     * This replaces the whole set: every current child is removed first, then each new value is
     * added. The keys of the argument are ignored, because each child is stored under its own
     * short name. A null argument just clears the set.
     */
    protected void setSwMappings_(Map<String, ISwcToEcuMapping> swMappings) {
        Map<String, ? extends ISwcToEcuMapping> entities = getSwMappings();
        if( entities != null ) {
            for( ISwcToEcuMapping entity : entities.values() ) {
                removeSwMapping(entity);
            }
        }
        if (swMappings != null) {
            for( ISwcToEcuMapping entity : swMappings.values() ) {
                addSwMapping(entity);
            }
        }
    }
    /**
     * This returns the field itself, not a copy, through an unchecked cast via the raw type.
     * Changes made through it skip the database bookkeeping of add and remove.
     */
    protected LinkedHashMap<String, SwcToEcuMapping> getSwMappings_() {
        dbLoadSwMapping(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, SwcToEcuMapping> result = (LinkedHashMap<String, SwcToEcuMapping>)(LinkedHashMap)m_swMappings;
        return result;
    }
    @Override
    public void addSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        // Adding the same instance again does nothing. A different instance with the same short
        // name is rejected with code 1, and the message names the existing child's path.
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            if (m_swMappings.get(swMapping.getShortName()) == swMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swMappings.get(swMapping.getShortName());
            throw new TresosDBException(1, "A child with the short name " + swMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddSwMapping(swMapping);
        ((SwcToEcuMapping)swMapping).nonRecursiveSetSystemMapping(this);
    }

    /**
     * There are no checks here. An entry with the same short name is overwritten.
     */
    public void nonRecursiveAddSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        dbLoadSwMapping(false);
        m_swMappings.put(swMapping.getShortName(), swMapping);
        dbSetSwMapping(swMapping);
        clearShortNameCache();
    }

    /**
     * Null passes silently. A persisted entity without a parent is a root and cannot become a
     * child. Entities bound to different TresosDBs cannot be linked, while an unbound entity on
     * either side is accepted.
     */
    private void checkAddSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        if (swMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)swMapping).modelGetParent();
        if (swMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        else if (dbGetTresosDB() != null && swMapping.dbGetTresosDB() != null && dbGetTresosDB() != swMapping.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (swMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swMapping);
        }
    }
    @Override
    public void removeSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        // The lookup uses only the short name, so whatever is stored under that name is removed. A
        // name that is not present is ignored.
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            m_swMappings.remove(swMapping.getShortName());
            // This clears the child's back reference, which nonRecursiveRemoveSwMapping leaves
            // untouched.
            swMapping.setSystemMapping(null);
            dbUnsetSwMapping(swMapping);
            clearShortNameCache();
        }
    }

    /**
     * This removes the map entry and its database link but keeps the child's reference to this
     * mapping.
     */
    public void nonRecursiveRemoveSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());
        dbLoadSwMapping(false);
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            m_swMappings.remove(swMapping.getShortName());
            dbUnsetSwMapping(swMapping);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwMapping(ISwcToEcuMapping swMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSwMapping(false);
        // The check is by identity. The instance stored under the old short name must be the
        // argument itself.
        if (m_swMappings.get(swMapping.getShortName()) != (Object)swMapping) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_swMappings.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // The map is rebuilt so that the renamed entry keeps its position. For example, keys a, b,
        // c with b renamed to x give a, x, c. Only the map key changes, not the child's own short
        // name.
        LinkedHashMap<String, ISwcToEcuMapping> newSwMappings = new LinkedHashMap<String, ISwcToEcuMapping>(m_swMappings.size());
        for (ISwcToEcuMapping child : m_swMappings.values()) {
            String shortname = (child == swMapping) ? newShortName : child.getShortName();
            newSwMappings.put(shortname, child);
        }
        m_swMappings = newSwMappings;
        clearShortNameCache();
    }
    protected void unsetAllSwMapping() throws TresosDBException {
        dbLoadSwMapping(false);
        // The map can still be null after loading, and then there is nothing to unset.
        if (m_swMappings == null) {
            return;
        }
        // The loop iterates over a copy, so changes to m_swMappings made by the calls inside it do
        // not affect the loop.
        for (ISwcToEcuMapping swMapping : new ArrayList<ISwcToEcuMapping>(m_swMappings.values())) {
            swMapping.setSystemMapping(null);
            dbUnsetSwMapping(swMapping);
        }
        m_swMappings.clear();
        clearShortNameCache();
    }

}
