/*
 * Persists an IPSec configuration entity as a row of SYS2_IPSecConfig and keeps three relations.
 * One is a single optional props reference stored in a column of this row. Another is a set of
 * rule children keyed by short name, whose rows carry this entity's id. The last is a parent
 * network endpoint that is read through a join but has no write path. Each relation is loaded
 * lazily by one query whose rows are routed to every affected config through the shared
 * PersistentEntityCache, and a per-type loaded flag (0 props, 1 rules, 2 endpoint) lets later
 * calls return at once. Changes write through at once while the entity is persistent; otherwise
 * dbSave inserts the row first and then writes rules and associations. Load and reference-write
 * failures are queued on the TresosDB rather than thrown, and all database work is serialized on
 * the DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Once persistent, each instance stands for one row of SYS2_IPSecConfig. The loaders below look an
 * id up in the PersistentEntityCache before constructing, so within one TresosDB an id maps to a
 * single object, whose relation fields other instances may fill during bulk loads.
 */
public class IPSecConfig

    extends AbstractARObject
    implements
        IPersistentEntity, IIPSecConfig, IConstants, IModelElementNames {

    
    /**
     * Creates an entity not yet bound to a TresosDB. While dbIsPersistent() is false the relation
     * loaders return without querying (rules get an empty map), so getters and setters work purely
     * in memory until dbSave inserts the row.
     */
    public IPSecConfig() {
        super();
    }
    
    
    @Override
    public Class<? extends IEntity> getClassType() {
    return IIPSecConfig.class;
    }
    
    /**
     * The implementation class, not the interface, is the key for entity-cache lookups and for the
     * loaded flags 0, 1 and 2 set by the relation loaders, so all IPSecConfig objects share those
     * flags.
     */
    @Override
    public Class<?> dbGetType() {
    return IPSecConfig.class;
    }
    
    /**
     * Binds the object to an existing row and runs dbLoad(), which throws when id is negative or
     * tresosDB is null. It does not register the object in the entity cache;
     * dbClassLoadCreateClassIPSecConfig does that after construction.
     */
    @Deprecated
    public IPSecConfig(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * The result set and attribute names go on to dbLoad, which does not read them, so both
     * binding constructors leave the object in the same state.
     */
    @Deprecated
    public IPSecConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // When the TresosDB is unchanged nothing happens. Otherwise the superclass rebinds this
        // object and each already loaded rule is rebound too, so children follow their config into
        // a new TresosDB, or out of any when null is passed.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // A null map means the rules were never loaded for this instance, so there are no child
        // objects to rebind.
        if(m_ipSecRules != null) {
            for (IIPSecRule child : m_ipSecRules.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    
    /*
    * db load
    */
    public static LinkedHashSet<IIPSecConfig> dbClassLoadIPSecConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every config row. The select-ids statement is built once under the name
        // IPSecConfig_selectIds and reused on later calls, and with attributes null each new
        // object comes from the constructor that calls dbLoad().
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("IPSecConfig_selectIds");
        if (selectIds == null) {
            PreparedStatement query = accessor.createSelectIds("SYS2_IPSecConfig", "ID", null, null);
            selectIds = accessor.createPreparedStatement("IPSecConfig_selectIds", query);
        }
        return dbClassLoadIPSecConfig(tresosDB, selectIds, null, recurse);
    }
    
    
    public static IIPSecConfig dbClassLoadIPSecConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows variant, this builds and registers the statement on every call. Its
        // single parameter is the wanted id, and a binding failure is queued on the TresosDB and
        // reported as null rather than thrown.
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPSecConfig_selectClassById", accessor.createSelectRowById("SYS2_IPSecConfig", "ID", null, null));
        
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIPSecConfig> loadedClasses = dbClassLoadIPSecConfig(tresosDB, selectClassById, null, recurse);
        // The first element of the returned set is the result; no matching row gives null.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }
    
    
    /**
     * Variant without owner pairing, so no column beyond what the row conversion reads is used.
     */
    public static LinkedHashSet<IIPSecConfig> dbClassLoadIPSecConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIPSecConfig(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement under the accessor lock and turns each row into a cached or new
     * IPSecConfig. When referingIds is given, it also pairs each object with the id in the row's
     * last column, which callers use to route the object to its owner. Failures at any stage are
     * queued on the TresosDB, and the objects gathered so far are returned, never null.
     */
    public static LinkedHashSet<IIPSecConfig> dbClassLoadIPSecConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
    boolean recurse, List<Pair<Long, IIPSecConfig>> referingIds) {
        LinkedHashSet<IIPSecConfig> classes = new LinkedHashSet<IIPSecConfig>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            ResultSet result = null;
            try {
                result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
        
            if (result == null) {
                return classes;
            }
            // The column count is only needed to find the owner id in the last column; -1 marks it
            // unused when no pairing was asked for.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        
            while (result.next()) {
                IIPSecConfig o = dbClassLoadCreateClassIPSecConfig(tresosDB, result, attributes);
                // A row whose id could not be read yields null and is skipped; the SQL error was
                // already queued.
                if (o == null) {
                    continue;
                }
                classes.add(o);
                if (referingIds != null) {
                    // Example: with five columns the owner id is read from column 5, so a row
                    // whose last column holds 42 adds the pair (42, o).
                    referingIds.add(new Pair<Long, IIPSecConfig>(new Long(result.getLong(columns)), o));
                }
            }
            result.close();
        }
        // References load after the result set is closed and the lock block has ended. Each
        // dbLoadReferenced call honours the shared loaded flags, so in practice only the first
        // object in the set queries each relation.
        if (recurse) {
            for (IIPSecConfig o : classes) {
                ((IPersistentEntity) o).dbLoadReferenced();
            }
        }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Reads the id from column 1 and returns the cached object for it when one exists, so an
     * object already in memory keeps its in-memory state. Only an unknown id leads to construction
     * and cache registration.
     */
    private static IIPSecConfig dbClassLoadCreateClassIPSecConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IIPSecConfig o = (IIPSecConfig) accessor.getPersistentEntityCache().getEntity(IPSecConfig.class, id);
            if (o == null) {
                // Both constructor paths run dbLoad, which throws if the id is negative; the
                // result set is passed on only when an attribute list was supplied.
                if (attributes == null) {
                    o = new IPSecConfig(tresosDB, id);
                } else {
                    o = new IPSecConfig(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
    * Checks that the object is bound to a database and resets its custom attributes.
    * 
    * @param result
    * @param attributes
    * @return always true
    * @throws TresosDBException if id or TresosDB is not set
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        // The result set and attribute list are not read. The only state reset is
        // m_customAttributes, cleared while holding the accessor lock that the relation loaders
        // also use.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
                   m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Loads the three relations in turn with recurse false, so each hits the database only if its
     * loaded flag for the IPSecConfig type is still unset. A relation already loaded for any
     * config returns at once.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadIpSecConfigProps(false);
        dbLoadIpSecRule(false);
        dbLoadNetworkEndpoint(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // An entity lacking a TresosDB or an id is skipped silently. Otherwise null is passed on,
        // so the mask form falls back to the bound TresosDB.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
    * Save object and optionally all its references.
    * 
    * Can only be called with refs == DB_SAVE_ASSOCIATIONS if this entity is already persistent.
    * 
    * 
    * @param tresosDB
    * @param refs bit mask of the references to save; at least one of 1 and 2 must be set.
    * @throws TresosDBException
    */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity that already has an id in one TresosDB cannot be saved into another. A
        // transient entity may move, and the given TresosDB is adopted below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a mask of 0 or of unrelated bits is
        // rejected before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
    
        // An entity that is already persistent is only saved again to store its references
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
            // in case we're not yet persistent:
            if (tresosDB == null) {
                // With no TresosDB argument the bound one is used, so one of the two must be
                // non-null for the accessor lookup below. A given TresosDB replaces the bound one.
                tresosDB = m_tresosDB;
            }
            else {
                m_tresosDB = tresosDB;
            }
    
            // The parent is the network endpoint. Saving is refused when that endpoint lives in a
            // different TresosDB or in none, while an entity without an endpoint passes this
            // check.
            IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened here only when none is active. An active caller transaction is
        // joined and left for the caller to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only save rewrites the props reference, the rule owner ids and the
            // endpoint relation. It needs an id because the props and rule writes use m_dbId as a
            // key.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveIpSecConfigProps(DB_SAVE_ASSOCIATIONS);
                dbSaveIpSecRule(DB_SAVE_ASSOCIATIONS);
                dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    // add object to database
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPSecConfig_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert names no columns, so the row gets only its generated ID;
                            // relations and custom attributes are written afterwards by separate
                            // statements.
                            PreparedStatement query = accessor.createInsertRow("SYS2_IPSecConfig", null, new String[] { });
                            insertSingleAttributes = accessor.createPreparedStatement("IPSecConfig_insertSingleAttributes", query);
                        }
    
                        // Any update count other than 1 is queued as an error. The return skips
                        // the commit, so the finally block rolls back a transaction opened by this
                        // call; a queued insert failure below ends the same way.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to add " + this.getClass()
                                                    .getSimpleName() + " to database"));
                            return;
                        }
    
                        // The generated key of the inserted row becomes this entity's id, which
                        // the relation writes below store into other rows.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    // Custom attributes and cache registration need the id. Rules are then written
                    // with DB_SAVE_ENTITY, which inserts each transient rule and sets its owner
                    // column. The association pass calls them again with DB_SAVE_ASSOCIATIONS so
                    // each rule stores its own references.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveIpSecRule(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Without the associations bit the props column stays unset, even when a
                        // props object is held in memory.
                        dbSaveIpSecConfigProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveIpSecRule(DB_SAVE_ASSOCIATIONS);
                        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
    
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        finally {
            // Reached on every exit. If this call opened a transaction and it is still open
            // because an exception or early return skipped the commit, it is rolled back here.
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
        // Relations are dropped before the row: rules lose their owner id, then the props column
        // is cleared. The endpoint detach runs last because it can end in a nested dbDelete.
        unsetAllIpSecRule();
        unsetAllIpSecConfigProps();
        unsetAllNetworkEndpoint();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        
        PreparedStatement removeSingleAttributes;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        // A failing delete statement is queued and the transaction opened here is still committed.
        // A SQLException while binding the id skips the commit instead, so the finally block rolls
        // back.
        try {
                // remove object from database
            removeSingleAttributes = accessor.getPreparedStatement("IPSecConfig_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    PreparedStatement query = accessor.deleteRowById("SYS2_IPSecConfig", "ID");
                    removeSingleAttributes = accessor.createPreparedStatement("IPSecConfig_removeSingleAttributes", query);
                }
            removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        // Reached even when the delete failed and only queued an error, so the object leaves the
        // cache and ends unbound with id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Single optional reference, mirrored in this row's IPSecConfig_IpSecConfigProps_ID column;
     * after a load, null means no props are linked.
     */
    private IIPSecConfigProps m_ipSecConfigProps = null ;

    /**
     * Internal setter, do not use.
     * @param ipSecConfigProps 
     *		  the value to set
     */
    protected void setIpSecConfigProps_(IIPSecConfigProps ipSecConfigProps) {
        // TresosDBException is unchecked (methods below throw it without a throws clause), so a
        // failure in setIpSecConfigProps propagates from this internal setter unchanged.
        setIpSecConfigProps(ipSecConfigProps);
    }
    
    /**
     * Internal access to the field, do not use.
     * @return the internal field
     */
    protected IPSecConfigProps getIpSecConfigProps_() {
        // Same load-and-verify path as getIpSecConfigProps, cast to the concrete class; a props
        // object of another implementation fails with ClassCastException.
        dbLoadIpSecConfigProps(false);
        checkIpSecConfigProps();
        return (IPSecConfigProps) m_ipSecConfigProps;
    }
    
    
    @Override
    public void setIpSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException {
        // Loading first makes the identity check compare against the stored reference rather than
        // an unloaded null; passing the same object again writes nothing.
        dbLoadIpSecConfigProps(false);
        if (m_ipSecConfigProps == ipSecConfigProps) {
            return;
        }
        checkSetIpSecConfigProps(ipSecConfigProps);
        // The old link is cleared before the new one is set, which also resets
        // m_dbIsSetIpSecConfigProps so the following write really issues an update. Example:
        // switching a persistent config from A to B writes NULL to the column, then B's id.
        if (m_ipSecConfigProps != null) {
            dbUnsetIpSecConfigProps(m_ipSecConfigProps);
        }
        m_ipSecConfigProps = ipSecConfigProps;
        if (m_ipSecConfigProps != null) {
            dbSetIpSecConfigProps(m_ipSecConfigProps);
        }
    }

    /**
     * Null always passes; otherwise the two sides must share a TresosDB unless at least one of
     * them is unbound.
     */
    private void checkSetIpSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException {
        if(ipSecConfigProps == null) {
            return;
        }
        if(this.dbGetTresosDB() != null && 
                ipSecConfigProps.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != ipSecConfigProps.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
    }

    
    /**
     * Clearing through the public setter keeps the column write and the written-state flag in
     * step; dbDelete calls this before removing the row.
     */
    protected void unsetAllIpSecConfigProps() throws TresosDBException {
        setIpSecConfigProps(null);
    }
    
    @Override
    public IIPSecConfigProps getIpSecConfigProps() throws TresosDBException {
        dbLoadIpSecConfigProps(false);
        // checkIpSecConfigProps may clear the reference and its column before returning, so this
        // getter can write to the database.
        checkIpSecConfigProps();
        return m_ipSecConfigProps;
    }
    
    @Override
    public IIPSecConfigProps getValidIpSecConfigProps() throws TresosDBException {
        // An unset reference throws what newInvalidQueryException builds instead of returning
        // null.
        if (!isIpSecConfigPropsValid())  {
            throw newInvalidQueryException("IpSecConfigProps");
        }
        return getIpSecConfigProps();
    }
    
    @Override
    public boolean isIpSecConfigPropsValid() throws TresosDBException {
        dbLoadIpSecConfigProps(false);
        checkIpSecConfigProps();
        return m_ipSecConfigProps != null;
    }
    
    @Override
    public boolean isIpSecConfigPropsOptional() {
        return true;
    }
    
    
    /**
     * Drops a reference whose target is no longer persistent, such as props deleted after being
     * linked, but only while this config is persistent; a transient config keeps a transient
     * target.
     */
    private void checkIpSecConfigProps() throws TresosDBException {
        if (dbIsPersistent() && m_ipSecConfigProps != null && !m_ipSecConfigProps.dbIsPersistent()) {
            setIpSecConfigProps(null);
        }
    }
    
    
    private void dbSetIpSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException {
        dbSetIpSecConfigProps(ipSecConfigProps, DB_SAVE_BOTH);
    }
    
    /**
     * True when this row's props column is known to hold the current reference. A successful write
     * or the bulk load sets it and an unset clears it, so repeated saves do not reissue the same
     * update.
     */
    private boolean m_dbIsSetIpSecConfigProps = false;
    private void dbSetIpSecConfigProps(IIPSecConfigProps ipSecConfigProps, int ref) throws TresosDBException {
        // Only a persistent config writes here; a transient one gets its column written later by
        // dbSaveIpSecConfigProps during dbSave.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unlike rules, props are not saved on demand: linking a persistent config to a
                // transient props object is a CODE_STATE error.
                if (!ipSecConfigProps.dbIsPersistent()) {
                        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPSecConfig", "ipSecConfigProps", getNearestIdentifiableAsPath(), "IIPSecConfigProps"));
                }
    
                if (!m_dbIsSetIpSecConfigProps) {
                long otherId = ipSecConfigProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbSetIpSecConfigProps");
                try {
                        if (query == null) {
                        // add as referenced in database
                    PreparedStatement queryString = accessor.createUpdateRow("SYS2_IPSecConfig", "ID", null, new String[] { "IPSecConfig_IpSecConfigProps_ID" });
                            query = accessor.createPreparedStatement("IPSecConfig_dbSetIpSecConfigProps", queryString);
                        }
                    // Parameter 1 is the new column value (the props id) and parameter 2 selects
                    // this config's row. The flag is set only after the update succeeds, so a
                    // failed write is tried again on the next save.
                    query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                        m_dbIsSetIpSecConfigProps = true;
                    }
                catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
    }
    }
        
    /**
     * Uses the same named statement as the set path but binds SQL NULL. The argument is not read,
     * and nothing is written unless the flag says the column holds a value; the flag is cleared
     * afterwards in every case.
     */
    private void dbUnsetIpSecConfigProps(IIPSecConfigProps ipSecConfigProps) {
        if (dbIsPersistent() && m_dbIsSetIpSecConfigProps) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbSetIpSecConfigProps");
                    try {
                        if (query == null) {
                            // clear reference in database
                        PreparedStatement queryString = accessor.createUpdateRow("SYS2_IPSecConfig", "ID", null, new String[] { "IPSecConfig_IpSecConfigProps_ID" });
                        query = accessor.createPreparedStatement("IPSecConfig_dbSetIpSecConfigProps", queryString);
                        }
                        query.setNull(1, 4);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    
        m_dbIsSetIpSecConfigProps = false;
    }
    
    /**
     * Bulk loader for the props relation of every config: one join query, after which each props
     * object is handed to the owning config whose id the class loader pairs with it. Flag 0 on the
     * IPSecConfig type makes this run once per cache, and recurse true forces a reload.
     */
    protected void dbLoadIpSecConfigProps (boolean recurse) {
            if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // Props columns the join selects, also handed with the rows to
            // IPSecConfigProps.dbClassLoadIPSecConfigProps.
            List<String> dbLoadAttributesIpSecConfigProps = Arrays.<String>asList("category", "uuid", "shortName", "saRekeyTime", "ikeCipherSuiteName", "ikeReauthTime", "ikeOverTime", "ikeRandTime", "ikeRekeyTime", "saRandTime", "saOverTime", "dpdDelay", "dpdAction");
    
                    PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbLoadIpSecConfigProps");
                    try {
            if (query == null) {
                    PreparedStatement queryString = accessor.createSelectIdsFromJoin("SYS2_IPSecConfigProps", "ID", null, "SYS2_IPSecConfig", "ID", "IPSecConfig_IpSecConfigProps_ID", dbLoadAttributesIpSecConfigProps.toArray(new String[dbLoadAttributesIpSecConfigProps.size()]));
                        query = accessor.createPreparedStatement("IPSecConfig_dbLoadIpSecConfigProps", queryString);
            }
            List<Pair<Long,IIPSecConfigProps>> referencedIds = new ArrayList<Pair<Long,IIPSecConfigProps>>();
            IPSecConfigProps.dbClassLoadIPSecConfigProps(m_tresosDB, query, dbLoadAttributesIpSecConfigProps, recurse, referencedIds);
        // This config's reference is reset first, so it ends up null when no joined row names it;
        // other configs keep their fields unless a row assigns them.
        m_ipSecConfigProps = null;
            boolean isDbClassLoadIPSecConfig = false;
            for (Pair<Long,IIPSecConfigProps> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                IIPSecConfig other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                // An owner missing from the cache triggers one full load of all configs, at most
                // once per pass. Example: owners 7 and 9 with only 7 cached; the miss on 9 loads
                // every config, after which 9 is found, and a later miss is not retried.
                if (other == null && !isDbClassLoadIPSecConfig) {
                    this.dbClassLoadIPSecConfig(m_tresosDB, false);
                    isDbClassLoadIPSecConfig = true;
                    other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                }
                // Owners still not found, or of another implementation, are skipped. Found ones
                // get their props and have the column marked as already written.
                if (other instanceof IPSecConfig) {
                    ((IPSecConfig) other).m_ipSecConfigProps = referencedId.getLast();
                    ((IPSecConfig) other).m_dbIsSetIpSecConfigProps = true;
                }
            }
                    // The flag is set only after the loop completes; a TresosDBException leaves it
                    // unset, so the next access tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    }
        catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        
    /**
     * Rewrites the props column during dbSave. With m_dbIsSetIpSecConfigProps already true nothing
     * is issued, and a transient target raises CODE_STATE.
     */
    protected void dbSaveIpSecConfigProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_ipSecConfigProps != null) {
            dbSetIpSecConfigProps(m_ipSecConfigProps, ref);
                
        }
    }
    


    /**
     * Rule children keyed by short name in insertion order. Null means they have not been loaded
     * for this instance, and dbLoadIpSecRule leaves a map here on every normal return.
     */
    private LinkedHashMap<String, IIPSecRule> m_ipSecRules = null ;

    /**
     * Internal setter, do not use.
     * @param ipSecRules 
     *		  the value to set
     */
    protected void setIpSecRules_(Map<String, IIPSecRule> ipSecRules) {
        // Replaces the children one by one: held rules go through removeIpSecRule, then each given
        // rule through addIpSecRule with its duplicate and TresosDB checks. Only the values of the
        // argument are used, not its keys.
        Map<String, ? extends IIPSecRule> entities = getIpSecRules();
        if (entities != null) {
            // Iterates over a copy because removeIpSecRule changes m_ipSecRules, which
            // getIpSecRules exposes as a live view.
            for (IIPSecRule entity : new ArrayList<IIPSecRule>(entities.values())) {
                removeIpSecRule(entity);
            }
        }
        if (ipSecRules != null) {
            for (IIPSecRule entity : ipSecRules.values()) {
                addIpSecRule(entity);
            }
        }
    }
    
    /**
     * Internal access to the field, do not use.
     * @return the internal field
     */
    protected LinkedHashMap<String, IPSecRule> getIpSecRules_() {
        dbLoadIpSecRule(false);
        // The raw cast exposes the live map typed to the concrete rule class; an entry of another
        // implementation fails only when read as IPSecRule.
        return (LinkedHashMap) m_ipSecRules;
    }
    
    
    @Override
    public void addIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        // A rule must be non-null and have a non-empty short name, since that name is its key in
        // m_ipSecRules.
        Assert.assertNotNull("ipSecRule", ipSecRule);
        Assert.assertNotEmpty("ipSecRule.getShortName()", ipSecRule.getShortName());
        dbLoadIpSecRule(false);
        // Adding the same rule twice is a no-op; a different rule under the same short name is
        // rejected, naming the path of the one already held.
        if (m_ipSecRules.containsKey(ipSecRule.getShortName())) {
            if (m_ipSecRules.get(ipSecRule.getShortName()) == ipSecRule) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_ipSecRules.get(ipSecRule.getShortName());
            
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + ipSecRule.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
    
        // This method never puts the rule into m_ipSecRules itself. That is left to the rule's
        // nonRecursiveSetIPSecConfig, reached through a cast that requires the concrete IPSecRule
        // class.
        checkAddIpSecRule(ipSecRule);
        
        
            ((IPSecRule) ipSecRule).nonRecursiveSetIPSecConfig(this);
        
    }
    
    /**
     * Registers a rule without validation and without touching the rule's side. An entry with the
     * same short name is overwritten, and for a persistent config the rule is saved if transient
     * and its owner column set to this id.
     */
    public void nonRecursiveAddIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        dbLoadIpSecRule(false);
        m_ipSecRules.put(ipSecRule.getShortName(), ipSecRule);
        
        
        dbSetIpSecRule(ipSecRule);
        
    }
    
    /**
     * Rejects a rule that is already in a TresosDB but has no parent, and a rule from a different
     * TresosDB; a rule with no TresosDB passes both checks.
     */
    private void checkAddIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        if(ipSecRule == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ipSecRule).modelGetParent();
        if(ipSecRule.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if(this.dbGetTresosDB() != null && 
                ipSecRule.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != ipSecRule.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
    }
    
    /**
     * Removal is matched by short name only: whatever entry holds that key is removed, then the
     * given rule is detached via setIPSecConfig(null) and its owner column cleared. A name not in
     * the map changes nothing.
     */
    @Override
    public void removeIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        Assert.assertNotNull("ipSecRule", ipSecRule);
        Assert.assertNotEmpty("ipSecRule.getShortName()", ipSecRule.getShortName());
        dbLoadIpSecRule(false);
        if (m_ipSecRules.containsKey(ipSecRule.getShortName())) {
            m_ipSecRules.remove(ipSecRule.getShortName());
            ipSecRule.setIPSecConfig(null);
            
            dbUnsetIpSecRule(ipSecRule);
        }
    }
    
    /**
     * Same removal by short name, but the rule's own config link is left as it is.
     */
    public void nonRecursiveRemoveIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        Assert.assertNotNull("ipSecRule", ipSecRule);
        Assert.assertNotEmpty("ipSecRule.getShortName()", ipSecRule.getShortName());
        dbLoadIpSecRule(false);
        if (m_ipSecRules.containsKey(ipSecRule.getShortName())) {
        m_ipSecRules.remove(ipSecRule.getShortName());
            
            
            dbUnsetIpSecRule(ipSecRule);
    }
    }
    
    /**
     * rename the object for internal purpose only. Do not use this method 
     */
    @Internal @Deprecated
    public void renameIpSecRule(IIPSecRule ipSecRule, String newShortName) throws TresosDBException {
        // Only the map key changes here; the rule's own short name and the database rows are
        // untouched. Example: {a: r1, b: r2} with r2 renamed to c becomes {a: r1, c: r2}, and
        // views from getIpSecRules taken earlier still show the old map.
        Assert.assertNotNull("ipSecRule", ipSecRule);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadIpSecRule(false);
        // The rule must be held under its current short name; a rule not in the map, or stored
        // under another key, is rejected.
        if (m_ipSecRules.get(ipSecRule.getShortName()) != ipSecRule) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_ipSecRules.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        } 
        // m_ipSecRules is a LinkedHashMap, so it is rebuilt to keep the order under the new key
        LinkedHashMap<String, IIPSecRule> newIpSecRules = new LinkedHashMap<String, IIPSecRule>(m_ipSecRules.size());
        for (IIPSecRule child : m_ipSecRules.values()) {
            String shortname = (child == ipSecRule) ? newShortName : child.getShortName();
            newIpSecRules.put(shortname, child);
        }
        m_ipSecRules = newIpSecRules;
    }

    protected void unsetAllIpSecRule() throws TresosDBException {
        dbLoadIpSecRule(false);
        if (m_ipSecRules == null) {
            return;
        }
        // Detaches every rule before deletion: each loses its config link and its owner column is
        // cleared. The loop runs over a copy because setIPSecConfig(null) may change the map; the
        // clear afterwards removes any entries still left.
        for (IIPSecRule ipSecRule : new ArrayList<IIPSecRule>(m_ipSecRules.values())) {
            ipSecRule.setIPSecConfig(null);
            dbUnsetIpSecRule(ipSecRule);
        }
        m_ipSecRules.clear();
    }
    
    @Override
    public Map<String, ? extends IIPSecRule> getIpSecRules() throws TresosDBException {
        dbLoadIpSecRule(false);
        // A read-only view over the live map: later adds and removes show through it, but a rename
        // replaces the map and is not seen by a view taken earlier.
        return Collections.<String, IIPSecRule>unmodifiableMap(m_ipSecRules);
    }
    
    
    @Override
    public boolean isIpSecRuleOptional() {
        return true;
    }
    
    
    private void dbSetIpSecRule(IIPSecRule ipSecRule) throws TresosDBException {
        dbSetIpSecRule(ipSecRule, DB_SAVE_BOTH);
    }
    
    /**
     * Rules whose owner column is known to hold this config's id. Successful writes and bulk loads
     * add to it and an unset removes a rule; membership uses the rules' equals and hashCode.
     */
    private HashSet<IIPSecRule> m_dbIsSetIpSecRules = new HashSet<IIPSecRule>(4);
        
    private void dbSetIpSecRule(IIPSecRule ipSecRule, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient rule is saved into this config's TresosDB first so it has an id to
                // update. A persistent one is saved again only in the associations pass, so it
                // writes its own references.
                if (!ipSecRule.dbIsPersistent()) {
                        ((IPersistentEntity)ipSecRule).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)ipSecRule).dbSave(m_tresosDB, ref);
                }
                
    
                // Parameter 1 writes this config's id into the rule's owner column and parameter 2
                // selects the rule's row. A rule already in m_dbIsSetIpSecRules is not rewritten,
                // so repeated saves issue one update per rule.
                if (!m_dbIsSetIpSecRules.contains(ipSecRule)) {
                long otherId = ipSecRule.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbSetIpSecRule");
                try {
                        if (query == null) {
                        // add as referenced in database
                    PreparedStatement queryString = accessor.createUpdateRow("SYS2_IPSecRule", "ID", null, new String[] { "IPSecConfig_IpSecRule_ID" });
                            query = accessor.createPreparedStatement("IPSecConfig_dbSetIpSecRule", queryString);
                        }
                    query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                            m_dbIsSetIpSecRules.add(ipSecRule);
                    }
                catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
    }
    }
        
    /**
     * Clears the owner column only when both sides are persistent and the column is known to be
     * set; the rule leaves m_dbIsSetIpSecRules in any case.
     */
    private void dbUnsetIpSecRule(IIPSecRule ipSecRule) {
        if (dbIsPersistent() && ipSecRule.dbIsPersistent() && m_dbIsSetIpSecRules.contains(ipSecRule)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                        long otherId = ipSecRule.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbSetIpSecRule");
                    try {
                        if (query == null) {
                            // clear reference in database
                        PreparedStatement queryString = accessor.createUpdateRow("SYS2_IPSecRule", "ID", null, new String[] { "IPSecConfig_IpSecRule_ID" });
                        query = accessor.createPreparedStatement("IPSecConfig_dbSetIpSecRule", queryString);
                        }
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    
        m_dbIsSetIpSecRules.remove(ipSecRule);
    }
    
    /**
     * Bulk loader for the rules of every config. One select returns each rule paired with its
     * owner id, and each rule is added to its owner's map and marked as written. Once flag 1 is
     * set, later calls only ensure a map exists; recurse true drops this map and reloads.
     */
    protected void dbLoadIpSecRule (boolean recurse) {
        // Only load references if this object is a database object
        if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 1)) {
                if (!recurse) {
                    if (m_ipSecRules == null) {
                        m_ipSecRules = new LinkedHashMap<String, IIPSecRule>();
                            }
                    return;
                }
                // require recursive refresh of refenced objects
                m_ipSecRules = null;
            }
            List<String> dbLoadAttributesIpSecRule = Arrays.<String>asList("category", "uuid", "shortName", "ikeAuthenticationMethod", "remotePortRangeStart", "localPortRangeStart", "mode", "direction", "ipProtocol", "localPortRangeEnd", "headerType", "remotePortRangeEnd", "priority", "policy", "localId", "remoteId");
                
               PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbLoadIpSecRule");
               try {
                    if (query == null) {
                            PreparedStatement queryString = accessor.createSelectRow("SYS2_IPSecRule", "ID", null, "IPSecConfig_IpSecRule_ID", dbLoadAttributesIpSecRule.toArray(new String[dbLoadAttributesIpSecRule.size()]));
                   query = accessor.createPreparedStatement("IPSecConfig_dbLoadIpSecRule", queryString);                            
                    }
                    List<Pair<Long,IIPSecRule>> referencedIds = new ArrayList<Pair<Long,IIPSecRule>>();
               IPSecRule.dbClassLoadIdentifiableIPSecRule(m_tresosDB,query, dbLoadAttributesIpSecRule, recurse, referencedIds);
                    boolean isDbClassLoadIPSecConfig = false;
                    for (Pair<Long,IIPSecRule> entry : referencedIds) {
                        long id = entry.getFirst();
                // Rows owned by this config go straight into its own map. Others are routed
                // through the cache, with one full config load on the first miss; a rule whose
                // owner still cannot be found stays unattached.
                if (id == m_dbId) {
                        // no need to query the cache as we already know the object ;-)
                    
                        if (m_ipSecRules == null) {
                                m_ipSecRules = new LinkedHashMap<String, IIPSecRule>();
                        }
                        m_ipSecRules.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetIpSecRules.add(entry.getLast());
                    }
                    else {
                        IIPSecConfig other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadIPSecConfig) {
                        this.dbClassLoadIPSecConfig(m_tresosDB, false);
                                isDbClassLoadIPSecConfig = true;
                                other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                            }
                        if (other instanceof IPSecConfig) {
                                if (((IPSecConfig)other).m_ipSecRules == null) {
                                    ((IPSecConfig)other).m_ipSecRules = new LinkedHashMap<String, IIPSecRule>();
                            }
                            ((IPSecConfig)other).m_ipSecRules.put(entry.getLast().getShortName(), entry.getLast());
                                ((IPSecConfig)other).m_dbIsSetIpSecRules.add(entry.getLast());
                            }
                        }
                    }
                    // Set only when the whole pass succeeded. After an error the flag stays unset
                    // and this config's map may hold only the rows routed before the failure.
                    cache.setLoaded(dbGetType(), 1);
                    }
            catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    // Transient configs, failed loads and completed loads all end here, so callers may use
    // m_ipSecRules without a null check. This guard locks the object, not the accessor.
    synchronized (this) {
        if (m_ipSecRules == null) {
            m_ipSecRules = new LinkedHashMap<String, IIPSecRule>();
            }
        }
    }
        
    /**
     * Writes the owner column of each held rule with the given mode, saving transient rules first
     * through dbSetIpSecRule.
     */
    protected void dbSaveIpSecRule(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if(m_ipSecRules != null) {
            for (IIPSecRule o : m_ipSecRules.values()) {
                dbSetIpSecRule(o, ref);
            }
            } else {
                // be ready for recursive.
                // m_ipSecRules must exist after dbLoad() or after dbSave()
                this.m_ipSecRules = new LinkedHashMap<String,IIPSecRule>();
            }
        }
    }
    


    /**
     * Parent endpoint returned by modelGetParent; its value comes from the join in
     * dbLoadNetworkEndpoint or from the setters below.
     */
    private INetworkEndpoint m_networkEndpoint = null ;

    /**
     * Internal setter, do not use.
     * @param networkEndpoint 
     *		  the value to set
     */
    protected void setNetworkEndpoint_(INetworkEndpoint networkEndpoint) {
        setNetworkEndpoint(networkEndpoint);
    }
    
    /**
     * Internal access to the field, do not use.
     * @return the internal field
     */
    protected NetworkEndpoint getNetworkEndpoint_() {
        // Cast to the concrete endpoint class; another implementation fails with
        // ClassCastException.
        dbLoadNetworkEndpoint(false);
        return (NetworkEndpoint) m_networkEndpoint;
    }
    
    @Override
    public void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        dbLoadNetworkEndpoint(false);
        if (m_networkEndpoint == networkEndpoint) {
            return;
        }
    
        // Validation happens only on this public path; nonRecursiveSetNetworkEndpoint skips it.
        checkSetNetworkEndpoint(networkEndpoint);
    
        nonRecursiveSetNetworkEndpoint(networkEndpoint);
    }
    
    /**
     * set networkEndpoint for internal purpose only. Do not use this method
     */
    public void nonRecursiveSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        // Keeps both sides consistent. The old endpoint forgets this config, and a null endpoint
        // deletes and unbinds it. A new endpoint first drops any other config it held, deleting
        // that config by the same null path, before linking to this one. Example: endpoint E holds
        // C1; C2.setNetworkEndpoint(E) detaches and deletes C1, then E and C2 point at each other.
        dbLoadNetworkEndpoint(false);
        if (m_networkEndpoint == networkEndpoint) {
            return;
        }
       INetworkEndpoint old = m_networkEndpoint;
        if (old instanceof NetworkEndpoint) {
            ((NetworkEndpoint) old).nonRecursiveSetIpSecConfig(null);
        }
        // m_networkEndpoint is nulled before dbDelete runs. Once the endpoint relation is loaded,
        // the setNetworkEndpoint(null) that dbDelete reaches through unsetAllNetworkEndpoint sees
        // no change and returns instead of repeating this path.
        if(networkEndpoint == null) {
            // detaching from the network endpoint deletes this object from the database
            m_networkEndpoint = null;
            dbUnsetNetworkEndpoint(old);
            // detach object from DB after it has been deleted
            this.dbSetTresosDB(null);
        }
        // Also runs after the null path, where it only stores null again.
        m_networkEndpoint = networkEndpoint;
        if (m_networkEndpoint != null) {
            if(m_networkEndpoint.getIpSecConfig() instanceof IPSecConfig) {
                ((IPSecConfig)m_networkEndpoint.getIpSecConfig()).nonRecursiveSetNetworkEndpoint(null);
            }
            if (m_networkEndpoint instanceof NetworkEndpoint) {
                ((NetworkEndpoint) m_networkEndpoint).nonRecursiveSetIpSecConfig(this);
            }
            // The config takes over the endpoint's TresosDB, and dbSetTresosDB passes it on to
            // loaded rules; an unbound endpoint passes null down.
            this.dbSetTresosDB(m_networkEndpoint.dbGetTresosDB());
            dbSetNetworkEndpoint(m_networkEndpoint);
        } 
    }
    
    /**
     * Null always passes. A config already in a TresosDB must have a parent, so a bound root
     * cannot be given an endpoint, and both sides must share a TresosDB when both have one.
     */
    private void checkSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        if(networkEndpoint == null) {
            return;
        }
        if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if(this.dbGetTresosDB() != null && 
                networkEndpoint.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != networkEndpoint.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
    }

        /**
         * Called by dbDelete. When an endpoint is set, this detach ends in deleting this config,
         * which dbDelete checks right after.
         */
        protected void unsetAllNetworkEndpoint() throws TresosDBException {
        setNetworkEndpoint(null);
    }
        
    
    @Override
    public INetworkEndpoint getNetworkEndpoint() throws TresosDBException {
            dbLoadNetworkEndpoint(false);
        return m_networkEndpoint;
        }
        
    @Override
    public INetworkEndpoint getValidNetworkEndpoint() throws TresosDBException {
        if (!isNetworkEndpointValid())  {
                throw newInvalidQueryException("NetworkEndpoint");
            }
        return getNetworkEndpoint();
        }

	
    @Override
    public boolean isNetworkEndpointValid() throws TresosDBException {
        // Valid means an endpoint is set; unlike the props getters, no persistence check clears a
        // stale endpoint.
        dbLoadNetworkEndpoint(false);
        return m_networkEndpoint != null;
    }
    
    @Override
    public boolean isNetworkEndpointOptional() {
        return true;
    }
    

    private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        dbSetNetworkEndpoint(networkEndpoint, DB_SAVE_BOTH);
    }
    
    private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint, int ref) throws TresosDBException {
        // nothing is stored for this relation
    }
    
    /**
     * The argument is not read: losing any endpoint deletes this config, and dbDelete returns at
     * once when it is not persistent.
     */
    private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint) {
            // losing the network endpoint removes this object from the database
            this.dbDelete();
        }
    

    
    /**
     * Bulk loader for the endpoint relation. It joins endpoint rows with config rows on
     * IPSecConfig_NetworkEndpoint_ID, hands each endpoint to the config paired with it, and sets
     * flag 2 on success so later calls return early unless recurse is true. Unlike the props
     * loader it keeps no written-state flag.
     */
    protected void dbLoadNetworkEndpoint(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            // Only load references if this object is a database object
            return;
        }
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }
            List<String> dbLoadAttributesNetworkEndpoint = Arrays.<String>asList("category", "uuid", "shortName", "fullyQualifiedDomainName", "priority");
                
               PreparedStatement query = accessor.getPreparedStatement("IPSecConfig_dbLoadNetworkEndpoint");
               try {
            if (query == null) {
                    PreparedStatement queryString = accessor.createSelectIdsFromJoin("SYS2_NetworkEndpoint", "ID", null, "SYS2_IPSecConfig", "ID", "IPSecConfig_NetworkEndpoint_ID", dbLoadAttributesNetworkEndpoint.toArray(new String[dbLoadAttributesNetworkEndpoint.size()]));
                        query = accessor.createPreparedStatement("IPSecConfig_dbLoadNetworkEndpoint", queryString);
            }
            List<Pair<Long,INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long,INetworkEndpoint>>();
            
                    NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB,query, dbLoadAttributesNetworkEndpoint, recurse, referencedIds);
        // Reset first so a config with no joined row ends with no parent.
        m_networkEndpoint = null;
            boolean isDbClassLoadIPSecConfig = false;
            for (Pair<Long,INetworkEndpoint> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                IIPSecConfig other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                if (other == null && !isDbClassLoadIPSecConfig) {
                    this.dbClassLoadIPSecConfig(m_tresosDB, false);
                    isDbClassLoadIPSecConfig = true;
                    other = (IIPSecConfig) cache.getEntity(this.dbGetType(), id);
                }
                if (other instanceof IPSecConfig) {
                    ((IPSecConfig) other).m_networkEndpoint = referencedId.getLast();
                }
            }
                    cache.setLoaded(dbGetType(), 2);
                    }
        catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        
    /**
     * Called in the associations pass of dbSave; the write it delegates to performs no database
     * work.
     */
    protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_networkEndpoint != null) {
            dbSetNetworkEndpoint(m_networkEndpoint, ref);
               
        }
    }
    

    

	/**
	 * Return a list with the parent types that this class can be attached to.
	 * @return list with parent class types
	 */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Static list of parent interface types reported to callers; modelGetParent itself looks
        // only at the network endpoint.
        return Arrays.asList(
                IARPackage.class, 
                IAUTOSAR.class, 
                ICommunicationCluster.class, 
                IEthernetPhysicalChannel.class, 
                INetworkEndpoint.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Reading the parent may trigger the endpoint bulk load. A config without an endpoint has
        // no parent, counts as a root in checkSetNetworkEndpoint and passes dbSave's parent check.
        IClassEntity parent = (IClassEntity) this.getNetworkEndpoint();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    
    @Override
    public IClassEntity newInstance() {
        // A fresh transient instance of the same class, unbound and with no relations.
        return new IPSecConfig();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) {
        // Only rules parented to this config get the role name ipSecRule; any other entity,
        // including a rule of another config, gives null.
        if (entity instanceof IIPSecRule) {
            if (entity.modelGetParent() == this) {
                return "ipSecRule";
            }
        }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by all instances as an unmodifiable list holding the one
        // child role.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.<String>asList( 
                "ipSecRule"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;    
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Returns a new list each time, so callers may change it freely. It holds the rules in map
        // order, loading them first if needed.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
            results.addAll(getIpSecRules_().values());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the string switch throw NullPointerException, and any name other than
        // ipSecRule raises CODE_INVALID_TYPE; the same holds for the other role switches below.
        switch (name) {
        case "ipSecRule":
            results.addAll(getIpSecRules_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "ipSecRule":
            // Checking the type before addIpSecRule gives CODE_INVALID_TYPE instead of a
            // ClassCastException; the add then applies its duplicate-name and TresosDB rules.
            if (!(child instanceof IIPSecRule)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPSecRule.class.getSimpleName());
            }
            this.addIpSecRule((IIPSecRule) child);
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "ipSecRule":
            if (!(child instanceof IIPSecRule)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPSecRule.class.getSimpleName());
            }
            this.removeIpSecRule((IIPSecRule) child);
            
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "ipSecRule":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "ipSecRule":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // Rules are reported as unordered, although the backing map keeps insertion order.
        switch (name) {
        case "ipSecRule":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
        /**
         * Maps the child role to the interface a child must implement.
         */
        public Class<?> modelGetChildType(String name)  {
            switch (name) { 
    case "ipSecRule":
            return IIPSecRule.class;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        
    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily like s_modelChildNames and holds the single reference role
        // ipSecConfigProps.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.<String>asList( 
                "ipSecConfigProps"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;    
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        // At most one reference exists, so the list is either empty or holds the props object.
        if (this.getIpSecConfigProps() != null) {
            results.add((IClassEntity) this.getIpSecConfigProps());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "ipSecConfigProps":
        if (this.getIpSecConfigProps() != null) {
            results.add((IClassEntity) this.getIpSecConfigProps());
            }
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "ipSecConfigProps":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "ipSecConfigProps":
            return true;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "ipSecConfigProps":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
        case "ipSecConfigProps":
    if (!(ref instanceof IIPSecConfigProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPSecConfigProps.class.getSimpleName());
    }
        // Setting replaces any props already held, since the reference is single-valued.
        this.setIpSecConfigProps((IIPSecConfigProps) ref);
        
        break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
        case "ipSecConfigProps":
    // Only the type of ref is checked; the current props are cleared whether or not ref is the
    // object held.
    if (!(ref instanceof IIPSecConfigProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPSecConfigProps.class.getSimpleName());
    }
        this.setIpSecConfigProps(null);
        
        break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "ipSecConfigProps":
            return true;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
   
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) { 
    case "ipSecConfigProps":
            return IIPSecConfigProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        // The entity has no plain attributes of its own: this list is empty, every named lookup
        // below fails with CODE_INVALID_TYPE, and modelGetAttributes returns a new empty list.
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The switch has only a default branch, so every name is rejected.
        switch (name) {
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
          default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity. With recursive set, every held rule is
        // verified with the same verifier and status, loading the rules first if needed.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyIPSecConfig(this, status);
            if(recursive) {
                for (IIPSecRule child : this.getIpSecRules_().values()) {
                    child.verify(verifier, true, status);
                 }
            }
        } else {
        // Other verifiers cannot run: a null one is reported as missing and any other type as
        // incompatible, each only when a status object is given to record it.
        if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfig"));
            }
        }
        else {
            if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfig"));
                }
            }
        }
    }



    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in the registry by the factory's model type and the entity
        // name IPSecConfig on each call; nothing is cached here.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPSecConfig");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry
                    .getAttributeDefinition(dbGetFactory().getModelType(), "IPSecConfig", attributeName);
    }
    
}
