/*
 * Maps one DHCP server configuration node of an Ethernet topology model onto its own database
 * table and keeps it linked to its neighbours in memory and in the database. It owns up to two
 * child configurations, one IPv4 and one IPv6, whose rows carry a foreign key back to this
 * entity's id. It hangs under at most one owner, an infrastructure-services entity or a VLAN
 * membership, and losing that owner deletes it. Each of the four links is loaded lazily, and one
 * query fills the link for every cached entity of this class, guarded by a per-class loaded flag
 * numbered 0 to 3. Saves and deletes open a transaction only when none is open, so nested calls
 * share the caller's transaction.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The row of this entity has no attribute columns of its own: the insert in dbSave writes an empty
 * column list, so the table only supplies the generated ID and whatever link columns the joins
 * below read.
 */
public class DhcpServerConfiguration
        extends AbstractARObject
        implements IPersistentEntity, IDhcpServerConfiguration, IConstants, IModelElementNames {

    /**
     * Creates a transient entity with no TresosDB; newInstance uses it, and the entity becomes
     * persistent only through dbSave.
     */
    public DhcpServerConfiguration() {
    }

    /**
     * getClassType reports the public interface, while dbGetType reports the concrete class; the
     * latter is the key used for every entity-cache lookup and every per-relation loaded flag in
     * this class.
     */
    public Class<? extends IEntity> getClassType() {
        return IDhcpServerConfiguration.class;
    }

    public Class<?> dbGetType() {
        return DhcpServerConfiguration.class;
    }

    /**
     * Binds to an existing row and calls dbLoad straight away, so a negative id or a null TresosDB
     * makes construction throw.
     */
    @Deprecated
    public DhcpServerConfiguration(TresosDB tresosDB, long dbId) {
        m_tresosDB = tresosDB;
        m_dbId = dbId;
        dbLoad();
    }

    /**
     * Takes the current row of a result set and the requested attribute names, but dbLoad reads
     * neither of them; construction only stores the database and id and clears custom attributes.
     */
    @Deprecated
    public DhcpServerConfiguration(TresosDB tresosDB, long dbId, ResultSet attrMainResultSet, List<String> attributeNames) {
        m_tresosDB = tresosDB;
        m_dbId = dbId;
        dbLoad(attrMainResultSet, attributeNames);
    }

    /**
     * Propagates a database change to the two owned children, reading the fields directly so no
     * lazy load is triggered. The owner links are not followed here. Returning early on the same
     * instance keeps repeated calls from walking the children again.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_ipv4DhcpServerConfiguration != null)
            ((AbstractARObject) m_ipv4DhcpServerConfiguration).dbSetTresosDB(tresosDB);
        if (m_ipv6DhcpServerConfiguration != null)
            ((AbstractARObject) m_ipv6DhcpServerConfiguration).dbSetTresosDB(tresosDB);
    }

    /**
     * Selects every id of the table. The prepared statement is looked up by name in the accessor
     * and built only on the first call, so later calls reuse it.
     */
    public static LinkedHashSet<IDhcpServerConfiguration> dbClassLoadDhcpServerConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement psSelect = dbAccessor.getPreparedStatement("DhcpServerConfiguration_selectIds");
        if (psSelect == null) {
            PreparedStatement selectStatement = dbAccessor.createSelectIds(
                "SYS2_DhcpServerConfiguration",
                "ID",
                null,
                null);
            psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_selectIds", selectStatement);
        }
        return dbClassLoadDhcpServerConfiguration(tresosDB, psSelect, null, recurse);
    }

    /**
     * Builds a fresh by-id statement on each call. A failure while binding the id is queued on the
     * TresosDB and gives null, as does an id with no row; otherwise the first loaded entity is
     * returned.
     */
    public static IDhcpServerConfiguration dbClassLoadDhcpServerConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassStatement = dbAccessor.createSelectRowById(
                "SYS2_DhcpServerConfiguration",
                "ID",
                null,
                null);
        PreparedStatement psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_selectClassById", selectClassStatement);

        try {
            psSelect.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDhcpServerConfiguration> classes = dbClassLoadDhcpServerConfiguration(tresosDB, psSelect, null, recurse);
        return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect owner ids.
     */
    public static LinkedHashSet<IDhcpServerConfiguration> dbClassLoadDhcpServerConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDhcpServerConfiguration(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query and turns each row into a cached entity while holding the accessor lock. When
     * relatedIds is given, each entity is paired with the id read from the last column, in row
     * order. Errors are queued, not thrown, and whatever was built so far is returned.
     */
    public static LinkedHashSet<IDhcpServerConfiguration> dbClassLoadDhcpServerConfiguration(TresosDB tresosDB, PreparedStatement psSelect, List<String> attributeNames, boolean recursive, List<Pair<Long, IDhcpServerConfiguration>> relatedIds) {
        LinkedHashSet<IDhcpServerConfiguration> classes = new LinkedHashSet<IDhcpServerConfiguration>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                ResultSet result = null;
                try {
                    result = dbAccessor.executeQuery(psSelect);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                // the related id is delivered in the last column
                int relatedIdColumn = relatedIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDhcpServerConfiguration o = dbClassLoadCreateClassDhcpServerConfiguration(
                            tresosDB,
                            result,
                            attributeNames);
                    // A row whose id cannot be read yields null and is skipped rather than ending
                    // the whole load.
                    if (o == null)
                        continue;
                    classes.add(o);

                    if (relatedIds != null) {
                        relatedIds.add(new Pair<Long, IDhcpServerConfiguration>(new Long(result.getLong(relatedIdColumn)), o));
                    }
                }
                result.close();
            }

            // Referenced links are loaded after the lock block has ended and the result set is
            // closed, so each entity's lazy loaders run their own queries.
            if (recursive) {
                for (IDhcpServerConfiguration o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * The id in column 1 is looked up in the entity cache first, so one id maps to one object and
     * repeated loads return the same instance. Only a cache miss creates an entity, which is then
     * added to the cache.
     */
    private static IDhcpServerConfiguration dbClassLoadCreateClassDhcpServerConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        IDhcpServerConfiguration o = null;
        try {
            long dbId = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            o = (IDhcpServerConfiguration) dbAccessor.getPersistentEntityCache().getEntity(DhcpServerConfiguration.class, dbId);
            if (o == null) {
                if (attributes == null) {
                    o = new DhcpServerConfiguration(
                            tresosDB,
                            dbId);
                } else {
                    o = new DhcpServerConfiguration(
                            tresosDB,
                            dbId,
                            result,
                            attributes);
                }
                dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        return o;
    }

    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Both checks run before anything else: a negative id or a missing TresosDB throws. Beyond
     * that the method only resets the custom attributes under the accessor lock and reports true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (dbAccessor) {
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * Loads the four links in a fixed order; each loader returns at once when its class-wide flag
     * is already set, so this is cheap after the first entity of the class has loaded them.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadIpv4DhcpServerConfiguration(false);
        dbLoadIpv6DhcpServerConfiguration(false);
        dbLoadInfrastructureServices(false);
        dbLoadVlanMembership(false);
    }

    /**
     * A transient entity or one without a database is skipped silently; otherwise the null
     * argument makes the main save use the entity's own TresosDB.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0))
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The guard order matters: a persistent entity may not move to another database, refs must
     * carry at least one save bit, and a persistent entity given a database and asked for more
     * than associations returns at once. The database given here also replaces the entity's own
     * one.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop)
            return;
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // For example, dbSave(db, DB_SAVE_BOTH) on an entity that already has an id returns here
        // without touching the database.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return; // nothing to do
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent comes from the owner links; an owner that lives in a different TresosDB stops
        // the save before any transaction is started.
        IEntity parent = ((IEntity) modelGetParent());
        if ((parent != null) && (parent.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Only the outermost save begins and commits the transaction; a nested save joins the
        // caller's one, so an outer rollback also undoes this work.
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if (!hasTransaction)
                dbAccessor.beginTransaction();

            // This branch writes no row for this entity; it only re-saves the two child links,
            // while the two owner-link savers store nothing.
            if (refs == DB_SAVE_ASSOCIATIONS) { // only referenced elements are saved, the element itself must already exist in the database
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveIpv4DhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
        
                dbSaveIpv6DhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
        
                dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
        
                dbSaveVlanMembership(DB_SAVE_ASSOCIATIONS);
        
            } else {
                // Only a transient entity is inserted; a persistent entity that reaches this
                // branch writes nothing.
                if (m_dbId < 0) { // add element to database
                    int updateResult = 0;
                    PreparedStatement psInsert = dbAccessor.getPreparedStatement("DhcpServerConfiguration_insertSingleAttributes");
                    try {
                        if (psInsert == null) {
                            PreparedStatement insertStatement = dbAccessor.createInsertRow(
                                "SYS2_DhcpServerConfiguration",
                                null,
                                new String[0]);
                            psInsert = dbAccessor.createPreparedStatement("DhcpServerConfiguration_insertSingleAttributes", insertStatement);
                        }
        
                        // Exactly one inserted row counts as success. On any other count, or on an
                        // exception, the error is queued and the method returns inside the try, so
                        // the finally block rolls back the transaction it opened.
                        updateResult = dbAccessor.executeUpdate(psInsert);
        
                        if (updateResult != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        } else {
                            // The generated id must be fetched before custom attributes are saved
                            // and before the entity is cached, since both are keyed by this id.
                            m_dbId = dbAccessor.queryId();
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
        
                    dbSaveCustomAttributes();
        
                    dbAccessor.getPersistentEntityCache().addEntity(this);
        
                    // set references of related elements
                    dbSaveIpv4DhcpServerConfiguration(DB_SAVE_ENTITY);
                    // DB_SAVE_ENTITY saves a transient child for itself alone and then writes its
                    // foreign key to this id; the owner links have no such step because their
                    // setters store nothing.
                    dbSaveIpv6DhcpServerConfiguration(DB_SAVE_ENTITY);
        
                    // save related elements
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Only when refs includes the associations bit are the children saved
                        // again with their own associations.
                        dbSaveIpv4DhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
                        dbSaveIpv6DhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
                        dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
                        dbSaveVlanMembership(DB_SAVE_ASSOCIATIONS);
        
                    }
                }
            }
            // Commit only when this call opened the transaction, so nested saves leave the commit
            // to the caller.
            if (!hasTransaction)
                dbAccessor.commitTransaction();
        } finally {
            // If the commit was not reached, for example after an exception or an early return, a
            // transaction this call opened is still active and is rolled back here.
            if (!hasTransaction && dbAccessor.hasTransaction())
                dbAccessor.rollbackTransaction();
        }
    }

    /**
     * Children are detached first, then the owner links. Detaching an owner goes through the null
     * branch of the owner setter, which calls dbUnset and so re-enters dbDelete; that inner call
     * can finish the whole deletion, which is why persistence is checked again afterwards.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        unsetAllIpv4DhcpServerConfiguration();
        unsetAllIpv6DhcpServerConfiguration();
        // When an owner link is already null, the setter sees no change and returns, so these
        // calls do nothing for an entity that has no owner.
        unsetAllInfrastructureServices();
        unsetAllVlanMembership();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        // delete entity from database
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if (!hasTransaction)
                dbAccessor.beginTransaction();
            try {
                PreparedStatement psRemove = dbAccessor.getPreparedStatement("DhcpServerConfiguration_removeSingleAttributes");
                if (psRemove == null) {
                    PreparedStatement removeStatement = dbAccessor.deleteRowById(
                            "SYS2_DhcpServerConfiguration",
                            "ID");
                    psRemove = dbAccessor.createPreparedStatement("DhcpServerConfiguration_removeSingleAttributes", removeStatement);
                }
                // Parameter 1 of the delete statement is this entity's id.
                psRemove.setLong(1, m_dbId);

                dbAccessor.executeUpdate(psRemove);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed when this call
                // opened it.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                dbAccessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && dbAccessor.hasTransaction())
                dbAccessor.rollbackTransaction();
        }

        // The entity leaves the cache and becomes transient again; with its id back at -1, a later
        // dbSave inserts a new row.
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Each link holds at most one entity. The field is null when the link is unset, and also
     * before the relation's loader has run for a persistent entity, which is why every accessor
     * loads first.
     */
    private IIpv4DhcpServerConfiguration m_ipv4DhcpServerConfiguration = null;
    private IIpv6DhcpServerConfiguration m_ipv6DhcpServerConfiguration = null;
    /**
     * The two owner links; modelGetParent checks infrastructure services before VLAN membership.
     */
    private IInfrastructureServices m_infrastructureServices = null;
    private IVlanMembership m_vlanMembership = null;

    protected void setIpv4DhcpServerConfiguration_(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration) {
        setIpv4DhcpServerConfiguration(ipv4DhcpServerConfiguration);
    }

    /**
     * Loads the link and casts it to the concrete class, which fails with a ClassCastException for
     * any other implementation.
     */
    protected Ipv4DhcpServerConfiguration getIpv4DhcpServerConfiguration_() {
        dbLoadIpv4DhcpServerConfiguration(false);
        return (Ipv4DhcpServerConfiguration) m_ipv4DhcpServerConfiguration;
    }

    /**
     * Loading first makes the equality check compare against the stored link, not a stale null.
     * This method does not write the field itself; the new value reaches it only through a call to
     * nonRecursiveSetIpv4DhcpServerConfiguration.
     */
    public void setIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration) throws TresosDBException {
        dbLoadIpv4DhcpServerConfiguration(false);
        if (m_ipv4DhcpServerConfiguration == ipv4DhcpServerConfiguration) {
            return;
        }
        // Validation runs before the child is touched, so a rejected child leaves both sides
        // unchanged.
        checkSetIpv4DhcpServerConfiguration(ipv4DhcpServerConfiguration);
        // the link is maintained from the child side
        if (ipv4DhcpServerConfiguration == null) {
            ((Ipv4DhcpServerConfiguration) m_ipv4DhcpServerConfiguration).nonRecursiveSetDhcpServerConfiguration(null);
        } else {
            ((Ipv4DhcpServerConfiguration) ipv4DhcpServerConfiguration).nonRecursiveSetDhcpServerConfiguration(this);
        }
    }

    /**
     * Assigns the field and, for a non-null child, writes its foreign key. Clearing the link to
     * null writes nothing to the database here.
     */
    public void nonRecursiveSetIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration) throws TresosDBException {
        dbLoadIpv4DhcpServerConfiguration(false);
        if (m_ipv4DhcpServerConfiguration == ipv4DhcpServerConfiguration) {
            return;
        }
        m_ipv4DhcpServerConfiguration = ipv4DhcpServerConfiguration;
        if (m_ipv4DhcpServerConfiguration != null) {
            dbSetIpv4DhcpServerConfiguration(m_ipv4DhcpServerConfiguration);
        }
    }

    /**
     * A null child always passes. A child that is already in a database but has no parent counts
     * as a root and is refused. Children in two different databases are refused too, while a
     * transient child, having no database, passes both checks.
     */
    private void checkSetIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration) throws TresosDBException {
        if (ipv4DhcpServerConfiguration == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ipv4DhcpServerConfiguration).modelGetParent();
        if ((ipv4DhcpServerConfiguration.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (ipv4DhcpServerConfiguration.dbGetTresosDB() != null) && (dbGetTresosDB() != ipv4DhcpServerConfiguration.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllIpv4DhcpServerConfiguration() throws TresosDBException {
        setIpv4DhcpServerConfiguration(null);
    }

    public IIpv4DhcpServerConfiguration getIpv4DhcpServerConfiguration() throws TresosDBException {
        dbLoadIpv4DhcpServerConfiguration(false);
        return m_ipv4DhcpServerConfiguration;
    }

    /**
     * Throws instead of returning null: with no IPv4 child stored,
     * isIpv4DhcpServerConfigurationValid is false and the query exception is raised.
     */
    public IIpv4DhcpServerConfiguration getValidIpv4DhcpServerConfiguration() throws TresosDBException {
        if (!isIpv4DhcpServerConfigurationValid())
            throw newInvalidQueryException("Ipv4DhcpServerConfiguration");
        return getIpv4DhcpServerConfiguration();
    }

    public boolean isIpv4DhcpServerConfigurationValid() throws TresosDBException {
        dbLoadIpv4DhcpServerConfiguration(false);
        return m_ipv4DhcpServerConfiguration != null;
    }

    public boolean isIpv4DhcpServerConfigurationOptional() {
        return true;
    }

    /**
     * Without an explicit mode, a transient child is saved with both its entity and its
     * associations.
     */
    private void dbSetIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration) throws TresosDBException {
        dbSetIpv4DhcpServerConfiguration(ipv4DhcpServerConfiguration, DB_SAVE_BOTH);
    }

    /**
     * ref is passed to the child's save. A transient child is always saved first so that it has
     * an id. An already persistent child is saved again only when ref is 2. Parameter 1 sets the
     * child's foreign-key column to this id, and parameter 2 selects the child row by its id. SQL
     * and database errors are queued on the TresosDB, not thrown.
     */
    private void dbSetIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, int ref) throws TresosDBException {
        // save information into database
        if (dbIsPersistent()) {
            // Nothing is written while this entity is transient; the link is written later by
            // dbSave through dbSaveIpv4DhcpServerConfiguration. The child save and the key update
            // run under one accessor lock.
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // save the child first
                if (!ipv4DhcpServerConfiguration.dbIsPersistent()) {
                    ((IPersistentEntity) ipv4DhcpServerConfiguration).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) ipv4DhcpServerConfiguration).dbSave(m_tresosDB, ref);
                }

                // save to database
                long newId = ipv4DhcpServerConfiguration.dbGetId();
                // The update statement is built once and cached by name; it sets the child table's
                // foreign-key column for the child row selected by id.
                PreparedStatement psUpdate = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbSetIpv4DhcpServerConfiguration");
                try {
                    if (psUpdate == null) {
                        PreparedStatement updateStatement = dbAccessor.createUpdateRow(
                                "SYS2_Ipv4DhcpServerConfiguration",
                                "ID",
                                null,
                                new String[] {"Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID"});
                        psUpdate = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbSetIpv4DhcpServerConfiguration", updateStatement);
                    }
                    psUpdate.setLong(1, m_dbId);
                    psUpdate.setLong(2, newId);

                    dbExecuteUpdate(psUpdate);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
    }

    /**
     * Loads the link for the whole class at once: one query over the child table picks rows with a
     * foreign key, the child loader pairs each child with its owner id, and each pair is stored on
     * the cached owner. Flag 0 in the cache marks this relation as done for the class.
     */
    protected void dbLoadIpv4DhcpServerConfiguration(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (!recurse) {
                    // With recurse set, the flag is ignored and the query runs again, refreshing
                    // the link for every owner.
                    if (cache.isLoaded(dbGetType(), 0)) {
                        return;
                    }
                }

                // These columns are handed to the child loader so that each child is built from
                // the same row that supplies the owner id.
                List<String> attributeNames = Arrays.asList(new String[] {
                    "addressRangeLowerBound",
                    "addressRangeUpperBound",
                    "defaultGateway",
                    "defaultLeaseTime",
                    "networkMask",
                });

                PreparedStatement psSelect = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbLoadIpv4DhcpServerConfiguration");
                try {
                    if (psSelect == null) {
                        PreparedStatement psSelectStatement = dbAccessor.createSelectRow(
                                "SYS2_Ipv4DhcpServerConfiguration",
                                "ID",
                                null,
                                "Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID",
                                attributeNames.toArray(new String[attributeNames.size()]));
                        psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbLoadIpv4DhcpServerConfiguration", psSelectStatement);
                    }

                    List<Pair<Long, IIpv4DhcpServerConfiguration>> referredIds = new ArrayList<Pair<Long, IIpv4DhcpServerConfiguration>>();
                    Ipv4DhcpServerConfiguration.dbClassLoadIpv4DhcpServerConfiguration(m_tresosDB, psSelect, attributeNames, recurse, referredIds);

                    // Only this entity's field is cleared before the pairs are applied; other
                    // entities keep their current values unless a row names them.
                    m_ipv4DhcpServerConfiguration = null;
                    boolean isDbClassLoadDhcpServerConfiguration = false;
                    for (Pair<Long, IIpv4DhcpServerConfiguration>  pair : referredIds) {
                        long refId = pair.getFirst();
                        IDhcpServerConfiguration refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        // For example, with rows for owners 5 and 9 where only 5 is cached, the
                        // miss on 9 loads every id of this table once, which caches 9; a second
                        // miss would not trigger another full load.
                        if ((refEntity == null) && !isDbClassLoadDhcpServerConfiguration) {
                            DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, false);
                            isDbClassLoadDhcpServerConfiguration = true;
                            refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        }
                        // The instanceof test also skips owners that are still not found after the
                        // full load, since null is never an instance.
                        if (refEntity instanceof DhcpServerConfiguration) {
                            ((DhcpServerConfiguration) refEntity).m_ipv4DhcpServerConfiguration = pair.getLast();
                        }
                    }

                    // The flag is set only after a successful pass; on an exception it stays
                    // clear, so the next access retries the query.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes nothing for a transient entity or an empty link; otherwise the stored child is saved
     * with the given mode and its key rewritten.
     */
    protected void dbSaveIpv4DhcpServerConfiguration(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_ipv4DhcpServerConfiguration != null))
            dbSetIpv4DhcpServerConfiguration(m_ipv4DhcpServerConfiguration, ref);
    }

    protected void setIpv6DhcpServerConfiguration_(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration) {
        setIpv6DhcpServerConfiguration(ipv6DhcpServerConfiguration);
    }

    protected Ipv6DhcpServerConfiguration getIpv6DhcpServerConfiguration_() {
        dbLoadIpv6DhcpServerConfiguration(false);
        return (Ipv6DhcpServerConfiguration) m_ipv6DhcpServerConfiguration;
    }

    /**
     * Same protocol as the IPv4 setter: load, compare, validate, then hand the change to the child
     * side without writing the field here.
     */
    public void setIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration) throws TresosDBException {
        dbLoadIpv6DhcpServerConfiguration(false);
        if (m_ipv6DhcpServerConfiguration == ipv6DhcpServerConfiguration) {
            return;
        }
        checkSetIpv6DhcpServerConfiguration(ipv6DhcpServerConfiguration);
        // the link is maintained from the child side
        if (ipv6DhcpServerConfiguration == null) {
            ((Ipv6DhcpServerConfiguration) m_ipv6DhcpServerConfiguration).nonRecursiveSetDhcpServerConfiguration(null);
        } else {
            ((Ipv6DhcpServerConfiguration) ipv6DhcpServerConfiguration).nonRecursiveSetDhcpServerConfiguration(this);
        }
    }

    /**
     * Assigns the field and writes the child's foreign key only for a non-null child; clearing
     * writes nothing here.
     */
    public void nonRecursiveSetIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration) throws TresosDBException {
        dbLoadIpv6DhcpServerConfiguration(false);
        if (m_ipv6DhcpServerConfiguration == ipv6DhcpServerConfiguration) {
            return;
        }
        m_ipv6DhcpServerConfiguration = ipv6DhcpServerConfiguration;
        if (m_ipv6DhcpServerConfiguration != null) {
            dbSetIpv6DhcpServerConfiguration(m_ipv6DhcpServerConfiguration);
        }
    }

    /**
     * Same rules as for the IPv4 child: roots and children of another database are refused, and
     * null or transient children pass.
     */
    private void checkSetIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration) throws TresosDBException {
        if (ipv6DhcpServerConfiguration == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ipv6DhcpServerConfiguration).modelGetParent();
        if ((ipv6DhcpServerConfiguration.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (ipv6DhcpServerConfiguration.dbGetTresosDB() != null) && (dbGetTresosDB() != ipv6DhcpServerConfiguration.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllIpv6DhcpServerConfiguration() throws TresosDBException {
        setIpv6DhcpServerConfiguration(null);
    }

    public IIpv6DhcpServerConfiguration getIpv6DhcpServerConfiguration() throws TresosDBException {
        dbLoadIpv6DhcpServerConfiguration(false);
        return m_ipv6DhcpServerConfiguration;
    }

    public IIpv6DhcpServerConfiguration getValidIpv6DhcpServerConfiguration() throws TresosDBException {
        if (!isIpv6DhcpServerConfigurationValid())
            throw newInvalidQueryException("Ipv6DhcpServerConfiguration");
        return getIpv6DhcpServerConfiguration();
    }

    public boolean isIpv6DhcpServerConfigurationValid() throws TresosDBException {
        dbLoadIpv6DhcpServerConfiguration(false);
        return m_ipv6DhcpServerConfiguration != null;
    }

    public boolean isIpv6DhcpServerConfigurationOptional() {
        return true;
    }

    private void dbSetIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration) throws TresosDBException {
        dbSetIpv6DhcpServerConfiguration(ipv6DhcpServerConfiguration, DB_SAVE_BOTH);
    }

    /**
     * Mirrors the IPv4 version: the child is saved first when transient or when only associations
     * are saved, then its foreign-key column is pointed at this id, with errors queued.
     */
    private void dbSetIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, int ref) throws TresosDBException {
        // save information into database
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // save the child first
                if (!ipv6DhcpServerConfiguration.dbIsPersistent()) {
                    ((IPersistentEntity) ipv6DhcpServerConfiguration).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) ipv6DhcpServerConfiguration).dbSave(m_tresosDB, ref);
                }

                // save to database
                long newId = ipv6DhcpServerConfiguration.dbGetId();
                PreparedStatement psUpdate = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbSetIpv6DhcpServerConfiguration");
                try {
                    if (psUpdate == null) {
                        PreparedStatement updateStatement = dbAccessor.createUpdateRow(
                                "SYS2_Ipv6DhcpServerConfiguration",
                                "ID",
                                null,
                                new String[] {"Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID"});
                        psUpdate = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbSetIpv6DhcpServerConfiguration", updateStatement);
                    }
                    psUpdate.setLong(1, m_dbId);
                    psUpdate.setLong(2, newId);

                    dbExecuteUpdate(psUpdate);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
    }

    /**
     * Same class-wide load as for IPv4, but over the IPv6 child table and guarded by flag 1.
     */
    protected void dbLoadIpv6DhcpServerConfiguration(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (!recurse) {
                    if (cache.isLoaded(dbGetType(), 1)) {
                        return;
                    }
                }

                List<String> attributeNames = Arrays.asList(new String[] {
                    "addressRangeLowerBound",
                    "addressRangeUpperBound",
                    "defaultGateway",
                    "defaultLeaseTime",
                    "networkMask",
                });

                PreparedStatement psSelect = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbLoadIpv6DhcpServerConfiguration");
                try {
                    if (psSelect == null) {
                        PreparedStatement psSelectStatement = dbAccessor.createSelectRow(
                                "SYS2_Ipv6DhcpServerConfiguration",
                                "ID",
                                null,
                                "Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID",
                                attributeNames.toArray(new String[attributeNames.size()]));
                        psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbLoadIpv6DhcpServerConfiguration", psSelectStatement);
                    }

                    List<Pair<Long, IIpv6DhcpServerConfiguration>> referredIds = new ArrayList<Pair<Long, IIpv6DhcpServerConfiguration>>();
                    Ipv6DhcpServerConfiguration.dbClassLoadIpv6DhcpServerConfiguration(m_tresosDB, psSelect, attributeNames, recurse, referredIds);

                    // As with IPv4, only this entity's field is cleared before the owner pairs are
                    // applied.
                    m_ipv6DhcpServerConfiguration = null;
                    boolean isDbClassLoadDhcpServerConfiguration = false;
                    for (Pair<Long, IIpv6DhcpServerConfiguration>  pair : referredIds) {
                        long refId = pair.getFirst();
                        IDhcpServerConfiguration refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        if ((refEntity == null) && !isDbClassLoadDhcpServerConfiguration) {
                            DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, false);
                            isDbClassLoadDhcpServerConfiguration = true;
                            refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        }
                        if (refEntity instanceof DhcpServerConfiguration) {
                            ((DhcpServerConfiguration) refEntity).m_ipv6DhcpServerConfiguration = pair.getLast();
                        }
                    }

                    // Flag 1 is set only after a pass without exception.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveIpv6DhcpServerConfiguration(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_ipv6DhcpServerConfiguration != null))
            dbSetIpv6DhcpServerConfiguration(m_ipv6DhcpServerConfiguration, ref);
    }

    protected void setInfrastructureServices_(IInfrastructureServices infrastructureServices) {
        setInfrastructureServices(infrastructureServices);
    }

    protected InfrastructureServices getInfrastructureServices_() {
        dbLoadInfrastructureServices(false);
        return (InfrastructureServices) m_infrastructureServices;
    }

    /**
     * Unlike the child setters, the owner link is set directly through
     * nonRecursiveSetInfrastructureServices after validation.
     */
    public void setInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
        dbLoadInfrastructureServices(false);
        if (m_infrastructureServices == infrastructureServices) {
            return;
        }
        checkSetInfrastructureServices(infrastructureServices);
        nonRecursiveSetInfrastructureServices(infrastructureServices);
    }

    /**
     * The old owner is told to forget this entity first. Clearing the link deletes this entity
     * through dbUnsetInfrastructureServices and then detaches it from its database. Setting a new
     * owner first detaches, and so deletes, the configuration that owner held before, then links
     * both sides and adopts the owner's database.
     */
    public void nonRecursiveSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
        dbLoadInfrastructureServices(false);
        if (m_infrastructureServices == infrastructureServices) {
            return;
        }
        IInfrastructureServices old = m_infrastructureServices;
        if (old instanceof InfrastructureServices) {
            ((InfrastructureServices) old).nonRecursiveSetDhcpServerConfiguration(null);
        }
        if (infrastructureServices == null) {
            m_infrastructureServices = null;
            dbUnsetInfrastructureServices(old);
            dbSetTresosDB(null);
        }
        m_infrastructureServices = infrastructureServices;
        if (m_infrastructureServices != null) {
            if (m_infrastructureServices.getDhcpServerConfiguration() instanceof DhcpServerConfiguration) {
                ((DhcpServerConfiguration) m_infrastructureServices.getDhcpServerConfiguration()).nonRecursiveSetInfrastructureServices(null);
            }
            if (m_infrastructureServices instanceof InfrastructureServices) {
                ((InfrastructureServices) m_infrastructureServices).nonRecursiveSetDhcpServerConfiguration(this);
            }
            // The entity joins the owner's database, and dbSetTresosDB passes it on to the two
            // children.
            dbSetTresosDB(m_infrastructureServices.dbGetTresosDB());
            dbSetInfrastructureServices(m_infrastructureServices);
        }
    }

    /**
     * A null owner always passes. An entity that is already in a database but has no parent is a
     * root and may not get one, and an owner from another database is refused.
     */
    private void checkSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
        if (infrastructureServices == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (infrastructureServices.dbGetTresosDB() != null) && (dbGetTresosDB() != infrastructureServices.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInfrastructureServices() throws TresosDBException {
        setInfrastructureServices(null);
    }

    public IInfrastructureServices getInfrastructureServices() throws TresosDBException {
        dbLoadInfrastructureServices(false);
        return m_infrastructureServices;
    }

    public IInfrastructureServices getValidInfrastructureServices() throws TresosDBException {
        if (!isInfrastructureServicesValid())
            throw newInvalidQueryException("InfrastructureServices");
        return getInfrastructureServices();
    }

    public boolean isInfrastructureServicesValid() throws TresosDBException {
        dbLoadInfrastructureServices(false);
        return m_infrastructureServices != null;
    }

    public boolean isInfrastructureServicesOptional() {
        return true;
    }

    /**
     * Neither form stores anything for this relation; the link is read back by the join in
     * dbLoadInfrastructureServices.
     */
    private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
        dbSetInfrastructureServices(infrastructureServices, DB_SAVE_BOTH);
    }

    private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices, int ref) throws TresosDBException {
        // nothing to store for this relation
    }

    /**
     * Losing the owner deletes this entity and, through dbDelete, detaches its children.
     */
    private void dbUnsetInfrastructureServices(IInfrastructureServices infrastructureServices) {
        // without its owner this element is deleted
        dbDelete();
    }

    /**
     * Loads the owner link for the whole class from a join between the owner table and this table,
     * yielding pairs of this entity's id and its owner; flag 2 marks it done. Only this entity's
     * field is cleared before the pairs are applied.
     */
    protected void dbLoadInfrastructureServices(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (!recurse) {
                    if (cache.isLoaded(dbGetType(), 2)) {
                        return;
                    }
                }

                // load from database
                List<String> attributeNames = Arrays.asList(new String[] {
                });
                PreparedStatement psSelect = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbLoadInfrastructureServices");
                try {
                    if (psSelect == null) {
                        // The join reads the owner id from this table's infrastructure-services
                        // column; the empty attribute list fetches no owner attributes beyond the
                        // ids.
                        PreparedStatement psSelectStatement = dbAccessor.createSelectIdsFromJoin(
                                "SYS2_InfrastructureServices",
                                "ID",
                                null,
                                "SYS2_DhcpServerConfiguration",
                                "ID",
                                "DhcpServerConfiguration_InfrastructureServices_ID",
                                attributeNames.toArray(new String[attributeNames.size()]));
                        psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbLoadInfrastructureServices", psSelectStatement);
                    }


                    List<Pair<Long, IInfrastructureServices>> referredIds = new ArrayList<Pair<Long, IInfrastructureServices>>();
                    InfrastructureServices.dbClassLoadInfrastructureServices(m_tresosDB, psSelect, attributeNames, recurse, referredIds);

                    m_infrastructureServices = null;
                    boolean isDbClassLoadDhcpServerConfiguration = false;
                    for (Pair<Long, IInfrastructureServices>  pair : referredIds) {
                        long refId = pair.getFirst();
                        IDhcpServerConfiguration refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        if ((refEntity == null) && !isDbClassLoadDhcpServerConfiguration) {
                            DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, false);
                            isDbClassLoadDhcpServerConfiguration = true;
                            refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        }
                        if (refEntity instanceof DhcpServerConfiguration) {
                            ((DhcpServerConfiguration) refEntity).m_infrastructureServices = pair.getLast();
                        }
                    }

                    // Flag 2 is set only after a pass without exception.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveInfrastructureServices(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_infrastructureServices != null))
            dbSetInfrastructureServices(m_infrastructureServices, ref);
    }


    protected void setVlanMembership_(IVlanMembership vlanMembership) {
        setVlanMembership(vlanMembership);
    }

    protected VlanMembership getVlanMembership_() {
        dbLoadVlanMembership(false);
        return (VlanMembership) m_vlanMembership;
    }

    /**
     * As with the other owner link, validation is followed by a direct non-recursive set.
     */
    public void setVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
        dbLoadVlanMembership(false);
        if (m_vlanMembership == vlanMembership) {
            return;
        }
        checkSetVlanMembership(vlanMembership);
        nonRecursiveSetVlanMembership(vlanMembership);
    }

    /**
     * Same protocol as for infrastructure services, but the VLAN side holds this entity as its
     * DHCP address assignment. Clearing deletes this entity and detaches it; a new membership
     * first drops, and so deletes, the configuration it held before.
     */
    public void nonRecursiveSetVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
        dbLoadVlanMembership(false);
        if (m_vlanMembership == vlanMembership) {
            return;
        }
        IVlanMembership old = m_vlanMembership;
        if (old instanceof VlanMembership) {
            ((VlanMembership) old).nonRecursiveSetDhcpAddressAssignment(null);
        }
        if (vlanMembership == null) {
            m_vlanMembership = null;
            dbUnsetVlanMembership(old);
            dbSetTresosDB(null);
        }
        m_vlanMembership = vlanMembership;
        if (m_vlanMembership != null) {
            if (m_vlanMembership.getDhcpAddressAssignment() instanceof DhcpServerConfiguration) {
                ((DhcpServerConfiguration) m_vlanMembership.getDhcpAddressAssignment()).nonRecursiveSetVlanMembership(null);
            }
            if (m_vlanMembership instanceof VlanMembership) {
                ((VlanMembership) m_vlanMembership).nonRecursiveSetDhcpAddressAssignment(this);
            }
            dbSetTresosDB(m_vlanMembership.dbGetTresosDB());
            dbSetVlanMembership(m_vlanMembership);
        }
    }

    /**
     * Same checks as for the other owner: no parent for a root entity and no owner from another
     * database.
     */
    private void checkSetVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
        if (vlanMembership == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (vlanMembership.dbGetTresosDB() != null) && (dbGetTresosDB() != vlanMembership.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllVlanMembership() throws TresosDBException {
        setVlanMembership(null);
    }

    public IVlanMembership getVlanMembership() throws TresosDBException {
        dbLoadVlanMembership(false);
        return m_vlanMembership;
    }

    public IVlanMembership getValidVlanMembership() throws TresosDBException {
        if (!isVlanMembershipValid())
            throw newInvalidQueryException("VlanMembership");
        return getVlanMembership();
    }

    public boolean isVlanMembershipValid() throws TresosDBException {
        dbLoadVlanMembership(false);
        return m_vlanMembership != null;
    }

    public boolean isVlanMembershipOptional() {
        return true;
    }

    private void dbSetVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
        dbSetVlanMembership(vlanMembership, DB_SAVE_BOTH);
    }

    /**
     * Stores nothing; the link is read back by the join in dbLoadVlanMembership.
     */
    private void dbSetVlanMembership(IVlanMembership vlanMembership, int ref) throws TresosDBException {
        // nothing to store for this relation
    }

    /**
     * Losing the VLAN membership deletes this entity, as losing the other owner does.
     */
    private void dbUnsetVlanMembership(IVlanMembership vlanMembership) {
        // without its owner this element is deleted
        dbDelete();
    }

    /**
     * Class-wide join load for the VLAN owner, guarded by flag 3; the two named columns are passed
     * so the membership objects are built from the joined row.
     */
    protected void dbLoadVlanMembership(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (!recurse) {
                    if (cache.isLoaded(dbGetType(), 3)) {
                        return;
                    }
                }

                // load from database
                List<String> attributeNames = Arrays.asList(new String[] {
                        "defaultPriority",
                        "sendActivity",
                });
                PreparedStatement psSelect = dbAccessor.getPreparedStatement("DhcpServerConfiguration_dbLoadVlanMembership");
                try {
                    if (psSelect == null) {
                        PreparedStatement psSelectStatement = dbAccessor.createSelectIdsFromJoin(
                                "SYS2_VlanMembership",
                                "ID",
                                null,
                                "SYS2_DhcpServerConfiguration",
                                "ID",
                                "DhcpServerConfiguration_VlanMembership_ID",
                                attributeNames.toArray(new String[attributeNames.size()]));
                        psSelect = dbAccessor.createPreparedStatement("DhcpServerConfiguration_dbLoadVlanMembership", psSelectStatement);
                    }

                    List<Pair<Long, IVlanMembership>> referredIds = new ArrayList<Pair<Long, IVlanMembership>>();
                    VlanMembership.dbClassLoadVlanMembership(m_tresosDB, psSelect, attributeNames, recurse, referredIds);

                    m_vlanMembership = null;
                    boolean isDbClassLoadDhcpServerConfiguration = false;
                    for (Pair<Long, IVlanMembership>  pair : referredIds) {
                        long refId = pair.getFirst();
                        IDhcpServerConfiguration refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        if ((refEntity == null) && !isDbClassLoadDhcpServerConfiguration) {
                            DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, false);
                            isDbClassLoadDhcpServerConfiguration = true;
                            refEntity = (IDhcpServerConfiguration) cache.getEntity(dbGetType(), refId);
                        }
                        if (refEntity instanceof DhcpServerConfiguration) {
                            ((DhcpServerConfiguration) refEntity).m_vlanMembership = pair.getLast();
                        }
                    }

                    // Flag 3 is set only after a pass without exception.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveVlanMembership(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_vlanMembership != null))
            dbSetVlanMembership(m_vlanMembership, ref);
    }

    /**
     * Lists eleven interface types; modelGetParent itself only ever returns one of the last two.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            ICouplingElement.class,
            ICouplingPort.class,
            IEcuInstance.class,
            IEthernetCommunicationController.class,
            IEthernetPhysicalChannel.class,
            IInfrastructureServices.class,
            INetworkEndpoint.class,
            IVlanMembership.class
        );
    }

    /**
     * Infrastructure services win when both owner links are set; each getter may run its
     * class-wide load first.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getInfrastructureServices();
        if (parent != null)
            return parent;
        parent = (IClassEntity) getVlanMembership();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new DhcpServerConfiguration();
    }

    /**
     * Matches by identity, so an equal but different object gets null, as does any entity that is
     * not a current child.
     */
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof IIpv4DhcpServerConfiguration) && (getIpv4DhcpServerConfiguration() == entity))
            return "ipv4DhcpServerConfiguration";
        if ((entity instanceof IIpv6DhcpServerConfiguration) && (getIpv6DhcpServerConfiguration() == entity))
            return "ipv6DhcpServerConfiguration";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * The name list is built on the first call and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "ipv4DhcpServerConfiguration",
                "ipv6DhcpServerConfiguration",
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children come in a fixed order, IPv4 then IPv6; an empty slot adds nothing, so the list
     * holds zero to two entries.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> childs = new LinkedList<IClassEntity>();
        if (getIpv4DhcpServerConfiguration() != null)
            childs.add((IClassEntity) getIpv4DhcpServerConfiguration());
        if (getIpv6DhcpServerConfiguration() != null)
            childs.add((IClassEntity) getIpv6DhcpServerConfiguration());
        return childs;
    }

    /**
     * A known name with no child gives an empty list, while an unknown name throws.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> childs = new LinkedList<IClassEntity>();
        switch(name) {
        case "ipv4DhcpServerConfiguration":
            if (getIpv4DhcpServerConfiguration() != null)
                childs.add((IClassEntity) getIpv4DhcpServerConfiguration());
            break;
        case "ipv6DhcpServerConfiguration":
            if (getIpv6DhcpServerConfiguration() != null)
                childs.add((IClassEntity) getIpv6DhcpServerConfiguration());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return childs;
    }

    /**
     * The type is checked before the setter runs; since each slot is single-valued, adding
     * replaces any child already there.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        case "ipv4DhcpServerConfiguration":
            if (!(child instanceof IIpv4DhcpServerConfiguration))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4DhcpServerConfiguration.class.getSimpleName());
            setIpv4DhcpServerConfiguration((IIpv4DhcpServerConfiguration) child);
            break;
        case "ipv6DhcpServerConfiguration":
            if (!(child instanceof IIpv6DhcpServerConfiguration))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6DhcpServerConfiguration.class.getSimpleName());
            setIpv6DhcpServerConfiguration((IIpv6DhcpServerConfiguration) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Only the child's type is checked; the slot is cleared whether or not the given child is its
     * current value.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        case "ipv4DhcpServerConfiguration":
            if (!(child instanceof IIpv4DhcpServerConfiguration))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv4DhcpServerConfiguration.class.getSimpleName());
            setIpv4DhcpServerConfiguration(null);
            break;
        case "ipv6DhcpServerConfiguration":
            if (!(child instanceof IIpv6DhcpServerConfiguration))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6DhcpServerConfiguration.class.getSimpleName());
            setIpv6DhcpServerConfiguration(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both child slots hold one entity, so true comes back for either known name.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        case "ipv4DhcpServerConfiguration": return true;
        case "ipv6DhcpServerConfiguration": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        case "ipv4DhcpServerConfiguration": return false;
        case "ipv6DhcpServerConfiguration": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        case "ipv4DhcpServerConfiguration": return false;
        case "ipv6DhcpServerConfiguration": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        case "ipv4DhcpServerConfiguration": return IIpv4DhcpServerConfiguration.class;
        case "ipv6DhcpServerConfiguration": return IIpv6DhcpServerConfiguration.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This entity has no association references: the name list is empty and every name-based query
     * below throws.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /**
     * The switch has only a default branch, so every name is reported as unknown.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * With no own attributes, the attribute list is empty and every name-based attribute call
     * throws.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }
    
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
    
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier does the checking, and with recursive set it descends into both
     * children. A null or foreign verifier is reported on the status instead, and nothing is
     * recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyDhcpServerConfiguration(this, status);
            if (recursive) {
                if (getIpv4DhcpServerConfiguration() != null) getIpv4DhcpServerConfiguration().verify(verifier, true, status);
                if (getIpv6DhcpServerConfiguration() != null) getIpv6DhcpServerConfiguration().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration"));
        } else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration"));
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and this entity's
     * name.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DhcpServerConfiguration");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DhcpServerConfiguration", attributeName);
    }
}
