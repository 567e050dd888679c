/*
 * Maps one entity of the model onto the SYS2_Ipv6Props table and keeps its four links in step with
 * the database. Three children (Dhcpv6Props, Ipv6NdpProps and Ipv6FragmentationProps) point back
 * to it through a foreign key in their own tables, and the EthIpProps parent is read through a
 * join on this table. Reads are lazy: each getter first runs a class-wide loader that fills the
 * link on every cached instance, then marks that relation as loaded in the shared
 * PersistentEntityCache. Saves and deletes run inside the accessor's transaction and join one that
 * is already open, while the generic model* methods expose the three children by role name to
 * tree-walking code.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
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

public class Ipv6Props
extends AbstractARObject
implements IPersistentEntity, IIpv6Props, IConstants, IModelElementNames {
    /**
     * Sets neither a database nor an id, so the object stays transient until dbSave(TresosDB)
     * inserts a row. The lazy loaders return at once until then.
     */
    public Ipv6Props() {}

    /**
     * Reports the public interface as the model type. dbGetType below reports the concrete class,
     * which is the key this class uses for cache lookups and for the per-relation loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IIpv6Props.class;
    }

    @Override
    public Class<?> dbGetType() {
        return Ipv6Props.class;
    }

    /**
     * Binds the object to an existing row and loads it at once. dbLoad throws if the id is
     * negative or the database is null.
     */
    @Deprecated
    public Ipv6Props(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same as the constructor above, but hands the current result row and the column names through
     * to dbLoad.
     */
    @Deprecated
    public Ipv6Props(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity and its three children, but not the parent, to another database. The
     * identity check returns early when nothing changes, so repeated or circular calls stop there.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_dhcpProps != null) {
            ((AbstractARObject)m_dhcpProps).dbSetTresosDB(tresosDB);
        }
        if (m_ndpProps != null) {
            ((AbstractARObject)m_ndpProps).dbSetTresosDB(tresosDB);
        }
        if (m_fragmentationProps != null) {
            ((AbstractARObject)m_fragmentationProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SYS2_Ipv6Props. The id-only select is built once and then reused from the
     * accessor under the key Ipv6Props_selectIds. Null attributes make each new entity come from
     * the id constructor. Entities already in the cache are returned as they are, so callers keep
     * the same objects.
     */
    public static LinkedHashSet<IIpv6Props> dbClassLoadIpv6Props(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("Ipv6Props_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("Ipv6Props_selectIds",
            accessor.createSelectIds("SYS2_Ipv6Props", "ID", null, null));
        }
        return dbClassLoadIpv6Props(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id. Returns null when no row matches or when the id cannot be bound; a
     * bind failure is queued as FAILED_SELECT, not thrown. For id 42 with a matching row, the set
     * holds one element and that element is returned.
     */
    public static IIpv6Props dbClassLoadIpv6Props(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv6Props_selectClassById",
        accessor.createSelectRowById("SYS2_Ipv6Props", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIpv6Props> loadedClasses = dbClassLoadIpv6Props(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload for callers that do not need the referring ids; it passes null for them.
     */
    public static LinkedHashSet<IIpv6Props> dbClassLoadIpv6Props(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse) {
        return dbClassLoadIpv6Props(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given statement and turns each row into a cached entity, in row order.
     * LinkedHashSet keeps insertion order and drops a second copy of the same object. When
     * referingIds is given, each entity is paired with the long from the row's last column, which
     * the link loaders use to find the owner. Query and SQL errors are queued and the entities
     * gathered so far are returned, never null.
     */
    public static LinkedHashSet<IIpv6Props> dbClassLoadIpv6Props(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse, List<Pair<Long, IIpv6Props>> referingIds) {
        LinkedHashSet<IIpv6Props> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query and reading every row happen under the accessor lock, so other
            // code that locks the same accessor waits while this ResultSet is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // the referring id is read from the last column of the result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIpv6Props o = Ipv6Props.dbClassLoadCreateClassIpv6Props(tresosDB, result, attributes);
                    // A null entity means the row's id could not be read. The error is already
                    // queued, so the row is skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds == null) continue;
                    // For a result with five columns, getLong(5) is paired with the entity. When
                    // referingIds is null the loop continues before this line, so the -1 stored in
                    // columns is never used.
                    referingIds.add(new Pair<Long, IIpv6Props>(result.getLong(columns), o));
                }
                result.close();
            }
            // Referenced links are loaded only after the lock is left and the result is closed.
            // This covers every entity in the set, including ones taken from the cache.
            if (recurse) {
                for (IIpv6Props o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the id from the first column and returns the cached instance for it when there is one,
     * so each id maps to one object per accessor. Only a cache miss builds a new entity: from the
     * row's columns when attributes were named, otherwise by a fresh load. The new entity is then
     * registered in the cache.
     */
    private static IIpv6Props dbClassLoadCreateClassIpv6Props(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IIpv6Props o = (IIpv6Props)accessor.getPersistentEntityCache().getEntity(Ipv6Props.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new Ipv6Props(tresosDB, id);
                }
                else {
                    o = new Ipv6Props(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads with no result row at hand.
     */
    public boolean dbLoad()
    throws TresosDBException {
        return this.dbLoad(null, null);
    }

    /**
     * Checks that the entity has both an id and a database, then drops its cached custom
     * attributes under the accessor lock. The table has no attribute columns of its own, so result
     * and attributes are not read here. Links are loaded separately by the dbLoad* methods.
     * Returns true whenever no exception is thrown.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all four links, each with recurse false. A loader whose relation is already marked
     * loaded in the cache returns without querying.
     */
    public void dbLoadReferenced()
    throws TresosDBException {
        this.dbLoadDhcpProps(false);
        this.dbLoadNdpProps(false);
        this.dbLoadFragmentationProps(false);
        this.dbLoadEthIpProps(false);
    }

    /**
     * Saves with both passes, but returns silently when the entity has no database or no id yet. A
     * transient entity has to go through dbSave(TresosDB) to get its first row.
     */
    public void dbSave()
    throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        this.dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both passes. A null database means the one this entity is
     * already bound to.
     */
    public void dbSave(TresosDB tresosDB)
    throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask: 1 stores the row and creates the child rows, 2 writes the links, 3 does
     * both. A persistent entity does work only on a refs == DB_SAVE_ASSOCIATIONS pass. A transient one is inserted,
     * its children are saved with 1, and the links are written when bit 2 is set. m_dbLoop stops
     * re-entry while a save is in progress.
     */
    public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database cannot be written into another. A
        // transient entity may still switch databases.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent entity asked to save into an explicit database does nothing unless this is
        // the link-only pass, because its row already exists.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on, tresosDB is the target and m_tresosDB agrees with it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent must already belong to the same database, so an entity cannot be stored
        // beneath a parent that was never saved there.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined, not nested. This call begins and commits only when none
        // was open, so a caller can group many saves into one commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The link-only pass needs an existing id, because the link updates write this id into
            // other rows.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveDhcpProps(DB_SAVE_ASSOCIATIONS);
                this.dbSaveNdpProps(DB_SAVE_ASSOCIATIONS);
                this.dbSaveFragmentationProps(DB_SAVE_ASSOCIATIONS);
                this.dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // The insert lists no attribute columns. The statement is created on first use and
                // then fetched from the accessor by its key.
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_insertSingleAttributes");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_insertSingleAttributes",
                        accessor.createInsertRow("SYS2_Ipv6Props", null, new String[0]));
                    }
                    // Exactly one row must be inserted. On any other count the error is queued and
                    // the method returns before commit, so the finally block rolls back a
                    // transaction this call opened.
                    if (accessor.executeUpdate(query) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId returns the id the database generated for the insert. From here
                    // m_dbId is no longer negative, which the guards in this class treat as
                    // persistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are stored only once the id exists. The entity enters the
                // cache before its children are saved, so a cache lookup by the new id during
                // those saves returns this object.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Each child is saved with DB_SAVE_ENTITY through its dbSet* helper, which also
                // writes the child's foreign key. EthIpProps is skipped in this pass because it is
                // the parent, not a child.
                this.dbSaveDhcpProps(DB_SAVE_ENTITY);
                this.dbSaveNdpProps(DB_SAVE_ENTITY);
                this.dbSaveFragmentationProps(DB_SAVE_ENTITY);
                // With the association bit set, a second pass lets each child write its own links,
                // once every row in this subtree exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveDhcpProps(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveNdpProps(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveFragmentationProps(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveEthIpProps(DB_SAVE_ASSOCIATIONS);
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        finally {
            // Equal to !hasTransaction && accessor.hasTransaction(). Rollback happens only when
            // this call opened the transaction and it is still open. That holds after an early
            // return or an exception, but not after a commit.
            if (!(hasTransaction || !accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity's row after clearing each child role and the parent through their
     * setters with null. An entity without a row is left alone.
     */
    public void dbDelete()
    throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        this.unsetAllDhcpProps();
        this.unsetAllNdpProps();
        this.unsetAllFragmentationProps();
        this.unsetAllEthIpProps();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        this.dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // A failing delete statement is queued as FAILED_UPDATE rather than thrown, so the
            // commit below still runs.
            try {
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_removeSingleAttributes");
                if (query == null) {
                    query = accessor.createPreparedStatement("Ipv6Props_removeSingleAttributes",
                    accessor.deleteRowById("SYS2_Ipv6Props", "ID"));
                }
                query.setLong(1, m_dbId);
                accessor.executeUpdate(query);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            // A failure while binding the id lands here and skips the commit, so the finally block
            // rolls back a transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!(hasTransaction || !accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }
        // Whatever the outcome, the entity leaves the cache and loses its database and id. A later
        // dbSave(TresosDB) would therefore insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always the shared factory instance. getCustomAttributeDefinitions reads the model type from
     * it.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * One slot per link. Each is filled lazily by its dbLoad* method once the entity is
     * persistent. For the three child slots the foreign key sits in the child's table;
     * m_ethIpProps is read through a join with SYS2_Ipv6Props.
     */
    private IDhcpv6Props m_dhcpProps = null;
    private IIpv6NdpProps m_ndpProps = null;
    private IIpv6FragmentationProps m_fragmentationProps = null;
    private IEthIpProps m_ethIpProps = null;

    protected void setDhcpProps_(IDhcpv6Props dhcpProps) {
        this.setDhcpProps(dhcpProps);
    }

    /**
     * Returns the link as the concrete Dhcpv6Props after loading it; null when the role is empty.
     */
    protected Dhcpv6Props getDhcpProps_() {
        this.dbLoadDhcpProps(false);
        return (Dhcpv6Props)m_dhcpProps;
    }

    /**
     * Changes the dhcpProps child by asking the new child, or the current one when clearing, to
     * set or clear its own back link through nonRecursiveSetIpv6Props. This method never assigns
     * m_dhcpProps itself. The load runs first so the identity check compares against the stored
     * link, and setting the current child again does nothing.
     */
    public void setDhcpProps(IDhcpv6Props dhcpProps)
    throws TresosDBException {
        this.dbLoadDhcpProps(false);
        if (m_dhcpProps == dhcpProps) {
            return;
        }
        this.checkSetDhcpProps(dhcpProps);
        if (dhcpProps == null) {
            ((Dhcpv6Props)m_dhcpProps).nonRecursiveSetIpv6Props(null);
        } else {
            ((Dhcpv6Props)dhcpProps).nonRecursiveSetIpv6Props(this);
        }
    }

    /**
     * One-sided update: stores the link and, for a non-null child, writes it to the database
     * through dbSetDhcpProps. Clearing to null only empties the field; no row is updated here.
     */
    public void nonRecursiveSetDhcpProps(IDhcpv6Props dhcpProps)
    throws TresosDBException {
        this.dbLoadDhcpProps(false);
        if (m_dhcpProps == dhcpProps) {
            return;
        }
        m_dhcpProps = dhcpProps;
        if (m_dhcpProps != null) {
            this.dbSetDhcpProps(m_dhcpProps);
        }
    }

    /**
     * A new child must meet two rules. An object already in a database but without a parent is a
     * root and cannot be attached, and both sides must share a database when both have one. A
     * transient child passes both checks; null skips them.
     */
    private void checkSetDhcpProps(IDhcpv6Props dhcpProps)
    throws TresosDBException {
        if (dhcpProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)dhcpProps).modelGetParent();
        if (dhcpProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && dhcpProps.dbGetTresosDB() != null && this.dbGetTresosDB() != dhcpProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the role before the row goes.
     */
    protected void unsetAllDhcpProps()
    throws TresosDBException {
        this.setDhcpProps(null);
    }

    public IDhcpv6Props getDhcpProps()
    throws TresosDBException {
        this.dbLoadDhcpProps(false);
        return m_dhcpProps;
    }

    /**
     * Like getDhcpProps, but throws the exception built by newInvalidQueryException when the role
     * is empty.
     */
    public IDhcpv6Props getValidDhcpProps()
    throws TresosDBException {
        if (!this.isDhcpPropsValid()) {
            throw this.newInvalidQueryException("DhcpProps");
        }
        return this.getDhcpProps();
    }

    public boolean isDhcpPropsValid()
    throws TresosDBException {
        this.dbLoadDhcpProps(false);
        return m_dhcpProps != null;
    }

    /**
     * The role may be empty, so a null link is a valid state.
     */
    public boolean isDhcpPropsOptional() {
        return true;
    }

    /**
     * Used by nonRecursiveSetDhcpProps; writes the link with both passes.
     */
    private void dbSetDhcpProps(IDhcpv6Props dhcpProps)
    throws TresosDBException {
        this.dbSetDhcpProps(dhcpProps, DB_SAVE_BOTH);
    }

    /**
     * Does nothing while this entity has no row. Otherwise it first makes sure the child has a
     * row: a transient child is saved with the given pass, and a persistent child is saved again
     * only on the link pass. Then it points the child's Dhcpv6Props_Ipv6Props_ID column at this
     * entity, binding this id first and the child's id second. Errors from the update are queued,
     * not thrown.
     */
    private void dbSetDhcpProps(IDhcpv6Props dhcpProps, int ref)
    throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dhcpProps.dbIsPersistent()) {
                    ((IPersistentEntity)dhcpProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)dhcpProps).dbSave(m_tresosDB, ref);
                }
                long otherId = dhcpProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbSetDhcpProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbSetDhcpProps",
                        accessor.createUpdateRow("SYS2_Dhcpv6Props", "ID", null,
                        new String[]{"Dhcpv6Props_Ipv6Props_ID"}));
                    }
                    query.setLong(1, m_dbId);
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
    }

    /**
     * Loads the dhcpProps link for every cached Ipv6Props at once, not only for this one. The
     * query returns Dhcpv6Props rows paired with their Dhcpv6Props_Ipv6Props_ID values, and each
     * child is handed to its owner. Slot 0 of the loaded flags for this type marks the relation as
     * done, so later calls on any instance return at once unless recurse is true. A queued error
     * leaves the flag unset, so the next call tries again.
     */
    protected void dbLoadDhcpProps(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                List<String> dbLoadAttributesDhcpProps = Arrays.asList(new String[]{"tcpIpDhcpV6CnfDelayMax",
                "tcpIpDhcpV6CnfDelayMin", "tcpIpDhcpV6InfDelayMax", "tcpIpDhcpV6InfDelayMin", "tcpIpDhcpV6SolDelayMax",
                "tcpIpDhcpV6SolDelayMin"});
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbLoadDhcpProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbLoadDhcpProps",
                        accessor.createSelectRow("SYS2_Dhcpv6Props", "ID", null,
                        "Dhcpv6Props_Ipv6Props_ID",
                        dbLoadAttributesDhcpProps.toArray(new String[dbLoadAttributesDhcpProps.size()])));
                    }
                    ArrayList<Pair<Long, IDhcpv6Props>> referencedIds = new ArrayList<>();
                    Dhcpv6Props.dbClassLoadDhcpv6Props(m_tresosDB, query, dbLoadAttributesDhcpProps, recurse,
                    referencedIds);
                    // This instance is reset first, so it ends with null when no row refers to it.
                    m_dhcpProps = null;
                    boolean isDbClassLoadIpv6Props = false;
                    // Example: the pairs (7, A) and (9, B) put A on entity 7 and B on entity 9. If
                    // 9 is not cached, all Ipv6Props rows are loaded once, guarded by the flag,
                    // and the lookup is retried. An id still missing after that is skipped.
                    for (Pair<Long, IDhcpv6Props> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IIpv6Props other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadIpv6Props) {
                            Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, false);
                            isDbClassLoadIpv6Props = true;
                            other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        }
                        if (!(other instanceof Ipv6Props)) continue;
                        ((Ipv6Props)other).m_dhcpProps = (IDhcpv6Props)referencedId.getLast();
                    }
                    cache.setLoaded(this.dbGetType(), 0);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the current child again with the given pass. Nothing happens for a transient owner or
     * an empty role.
     */
    protected void dbSaveDhcpProps(int ref)
    throws TresosDBException {
        if (this.dbIsPersistent() && m_dhcpProps != null) {
            this.dbSetDhcpProps(m_dhcpProps, ref);
        }
    }

    protected void setNdpProps_(IIpv6NdpProps ndpProps) {
        this.setNdpProps(ndpProps);
    }

    /**
     * Returns the link as the concrete Ipv6NdpProps after loading it.
     */
    protected Ipv6NdpProps getNdpProps_() {
        this.dbLoadNdpProps(false);
        return (Ipv6NdpProps)m_ndpProps;
    }

    /**
     * Works like setDhcpProps: the child performs the change through its nonRecursiveSetIpv6Props,
     * and re-setting the current child is a no-op.
     */
    public void setNdpProps(IIpv6NdpProps ndpProps)
    throws TresosDBException {
        this.dbLoadNdpProps(false);
        if (m_ndpProps == ndpProps) {
            return;
        }
        this.checkSetNdpProps(ndpProps);
        if (ndpProps == null) {
            ((Ipv6NdpProps)m_ndpProps).nonRecursiveSetIpv6Props(null);
        } else {
            ((Ipv6NdpProps)ndpProps).nonRecursiveSetIpv6Props(this);
        }
    }

    /**
     * Stores the link and persists it for a non-null child. Null only clears the field.
     */
    public void nonRecursiveSetNdpProps(IIpv6NdpProps ndpProps)
    throws TresosDBException {
        this.dbLoadNdpProps(false);
        if (m_ndpProps == ndpProps) {
            return;
        }
        m_ndpProps = ndpProps;
        if (m_ndpProps != null) {
            this.dbSetNdpProps(m_ndpProps);
        }
    }

    /**
     * Applies the same root and same-database rules as for the dhcpProps child.
     */
    private void checkSetNdpProps(IIpv6NdpProps ndpProps)
    throws TresosDBException {
        if (ndpProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)ndpProps).modelGetParent();
        if (ndpProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && ndpProps.dbGetTresosDB() != null && this.dbGetTresosDB() != ndpProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the ndpProps role.
     */
    protected void unsetAllNdpProps()
    throws TresosDBException {
        this.setNdpProps(null);
    }

    public IIpv6NdpProps getNdpProps()
    throws TresosDBException {
        this.dbLoadNdpProps(false);
        return m_ndpProps;
    }

    public IIpv6NdpProps getValidNdpProps()
    throws TresosDBException {
        if (!this.isNdpPropsValid()) {
            throw this.newInvalidQueryException("NdpProps");
        }
        return this.getNdpProps();
    }

    public boolean isNdpPropsValid()
    throws TresosDBException {
        this.dbLoadNdpProps(false);
        return m_ndpProps != null;
    }

    public boolean isNdpPropsOptional() {
        return true;
    }

    private void dbSetNdpProps(IIpv6NdpProps ndpProps)
    throws TresosDBException {
        this.dbSetNdpProps(ndpProps, DB_SAVE_BOTH);
    }

    /**
     * Skipped while this entity has no row. Otherwise it gives a transient child a row, then
     * writes this id into Ipv6NdpProps_Ipv6Props_ID of the child's row in SYS2_Ipv6NdpProps.
     * Update errors are queued.
     */
    private void dbSetNdpProps(IIpv6NdpProps ndpProps, int ref)
    throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ndpProps.dbIsPersistent()) {
                    ((IPersistentEntity)ndpProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)ndpProps).dbSave(m_tresosDB, ref);
                }
                long otherId = ndpProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbSetNdpProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbSetNdpProps",
                        accessor.createUpdateRow("SYS2_Ipv6NdpProps", "ID", null,
                        new String[]{"Ipv6NdpProps_Ipv6Props_ID"}));
                    }
                    query.setLong(1, m_dbId);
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
    }

    /**
     * Class-wide loader for the ndpProps link, flagged in slot 1 of the cache. The listed column
     * names are passed along as the attributes the child rows are read with, and every cached
     * owner receives its child.
     */
    protected void dbLoadNdpProps(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                List<String> dbLoadAttributesNdpProps = Arrays.asList(new String[]{"tcpIpNdpSlaacDelayEnabled",
                "tcpIpNdpSlaacOptimisticDadEnabled", "tcpIpNdpSlaacDadRetransmissionDelay", "tcpIpNdpSlaacDadNumberOfTransmissions",
                "tcpIpNdpDestinationCacheSize", "tcpIpNdpPrefixListSize", "tcpIpNdpDefaultRouterListSize", "tcpIpNdpRndRtrSolicitationDelayEnabled",
                "tcpIpNdpMaxRtrSolicitations", "tcpIpNdpMaxRtrSolicitationDelay", "tcpIpNdpRtrSolicitationInterval", "tcpIpNdpDynamicRetransTimeEnabled",
                "tcpIpNdpDynamicReachableTimeEnabled", "tcpIpNdpDynamicHopLimitEnabled", "tcpIpNdpDynamicMtuEnabled", "tcpIpNdpDefaultReachableTime",
                "tcpIpNdpDefaultRetransTimer", "tcpIpNdpNumUnicastSolicitations", "tcpIpNdpDefensiveProcessing", "tcpIpNdpNumMulticastSolicitations",
                "tcpIpNdpDelayFirstProbeTime", "tcpIpNdpMinRandomFactor", "tcpIpNdpMaxRandomFactor", "tcpIpNdpNeighborUnreachabilityDetectionEnabled",
                "tcpIpNdpRandomReachableTimeEnabled", "tcpIpNdpPacketQueueEnabled"});
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbLoadNdpProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbLoadNdpProps",
                        accessor.createSelectRow("SYS2_Ipv6NdpProps", "ID", null,
                        "Ipv6NdpProps_Ipv6Props_ID",
                        dbLoadAttributesNdpProps.toArray(new String[dbLoadAttributesNdpProps.size()])));
                    }
                    ArrayList<Pair<Long, IIpv6NdpProps>> referencedIds = new ArrayList<>();
                    Ipv6NdpProps.dbClassLoadIpv6NdpProps(m_tresosDB, query, dbLoadAttributesNdpProps, recurse,
                    referencedIds);
                    // Reset first, so an owner with no child row ends with null.
                    m_ndpProps = null;
                    boolean isDbClassLoadIpv6Props = false;
                    // Each pair names the owning Ipv6Props id and its child. An owner missing from
                    // the cache triggers at most one full class load.
                    for (Pair<Long, IIpv6NdpProps> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IIpv6Props other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadIpv6Props) {
                            Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, false);
                            isDbClassLoadIpv6Props = true;
                            other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        }
                        if (!(other instanceof Ipv6Props)) continue;
                        ((Ipv6Props)other).m_ndpProps = (IIpv6NdpProps)referencedId.getLast();
                    }
                    cache.setLoaded(this.dbGetType(), 1);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the current ndpProps child again with the given pass, only for a persistent owner with
     * a child.
     */
    protected void dbSaveNdpProps(int ref)
    throws TresosDBException {
        if (this.dbIsPersistent() && m_ndpProps != null) {
            this.dbSetNdpProps(m_ndpProps, ref);
        }
    }

    protected void setFragmentationProps_(IIpv6FragmentationProps fragmentationProps) {
        this.setFragmentationProps(fragmentationProps);
    }

    /**
     * Returns the link as the concrete Ipv6FragmentationProps after loading it.
     */
    protected Ipv6FragmentationProps getFragmentationProps_() {
        this.dbLoadFragmentationProps(false);
        return (Ipv6FragmentationProps)m_fragmentationProps;
    }

    /**
     * Same scheme as the other child roles: the child's nonRecursiveSetIpv6Props makes the change,
     * and this field is not assigned here.
     */
    public void setFragmentationProps(IIpv6FragmentationProps fragmentationProps)
    throws TresosDBException {
        this.dbLoadFragmentationProps(false);
        if (m_fragmentationProps == fragmentationProps) {
            return;
        }
        this.checkSetFragmentationProps(fragmentationProps);
        if (fragmentationProps == null) {
            ((Ipv6FragmentationProps)m_fragmentationProps).nonRecursiveSetIpv6Props(null);
        } else {
            ((Ipv6FragmentationProps)fragmentationProps).nonRecursiveSetIpv6Props(this);
        }
    }

    /**
     * Stores the link and, for a non-null child, writes it through dbSetFragmentationProps. Null
     * only clears the field.
     */
    public void nonRecursiveSetFragmentationProps(IIpv6FragmentationProps fragmentationProps)
    throws TresosDBException {
        this.dbLoadFragmentationProps(false);
        if (m_fragmentationProps == fragmentationProps) {
            return;
        }
        m_fragmentationProps = fragmentationProps;
        if (m_fragmentationProps != null) {
            this.dbSetFragmentationProps(m_fragmentationProps);
        }
    }

    /**
     * The child must not be a root already in a database, and it must share this entity's database
     * when both have one.
     */
    private void checkSetFragmentationProps(IIpv6FragmentationProps fragmentationProps)
    throws TresosDBException {
        if (fragmentationProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)fragmentationProps).modelGetParent();
        if (fragmentationProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && fragmentationProps.dbGetTresosDB() != null && this.dbGetTresosDB() != fragmentationProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllFragmentationProps()
    throws TresosDBException {
        this.setFragmentationProps(null);
    }

    public IIpv6FragmentationProps getFragmentationProps()
    throws TresosDBException {
        this.dbLoadFragmentationProps(false);
        return m_fragmentationProps;
    }

    public IIpv6FragmentationProps getValidFragmentationProps()
    throws TresosDBException {
        if (!this.isFragmentationPropsValid()) {
            throw this.newInvalidQueryException("FragmentationProps");
        }
        return this.getFragmentationProps();
    }

    public boolean isFragmentationPropsValid()
    throws TresosDBException {
        this.dbLoadFragmentationProps(false);
        return m_fragmentationProps != null;
    }

    public boolean isFragmentationPropsOptional() {
        return true;
    }

    private void dbSetFragmentationProps(IIpv6FragmentationProps fragmentationProps)
    throws TresosDBException {
        this.dbSetFragmentationProps(fragmentationProps, DB_SAVE_BOTH);
    }

    /**
     * Gives a transient child a row first, then sets Ipv6FragmentationProps_Ipv6Props_ID in
     * SYS2_Ipv6FragmentationProps to this id. Nothing happens while this entity has no row.
     */
    private void dbSetFragmentationProps(IIpv6FragmentationProps fragmentationProps, int ref)
    throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!fragmentationProps.dbIsPersistent()) {
                    ((IPersistentEntity)fragmentationProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)fragmentationProps).dbSave(m_tresosDB, ref);
                }
                long otherId = fragmentationProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbSetFragmentationProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbSetFragmentationProps",
                        accessor.createUpdateRow("SYS2_Ipv6FragmentationProps", "ID", null,
                        new String[]{"Ipv6FragmentationProps_Ipv6Props_ID"}));
                    }
                    query.setLong(1, m_dbId);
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
    }

    /**
     * Class-wide loader for the fragmentationProps link, flagged in slot 2. One query serves every
     * cached Ipv6Props, and the flag stops later calls from querying again unless recurse is true.
     */
    protected void dbLoadFragmentationProps(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
                List<String> dbLoadAttributesFragmentationProps = Arrays.asList(new String[]{"tcpIpIpReassemblyBufferCount",
                "tcpIpIpReassemblyBufferSize", "tcpIpIpReassemblySegmentCount", "tcpIpIpReassemblyTimeout", "tcpIpIpTxFragmentBufferCount",
                "tcpIpIpTxFragmentBufferSize"});
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbLoadFragmentationProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbLoadFragmentationProps",
                        accessor.createSelectRow("SYS2_Ipv6FragmentationProps", "ID", null,
                        "Ipv6FragmentationProps_Ipv6Props_ID",
                        dbLoadAttributesFragmentationProps.toArray(new String[dbLoadAttributesFragmentationProps.size()])));
                    }
                    ArrayList<Pair<Long, IIpv6FragmentationProps>> referencedIds = new ArrayList<>();
                    Ipv6FragmentationProps.dbClassLoadIpv6FragmentationProps(m_tresosDB, query, dbLoadAttributesFragmentationProps,
                    recurse, referencedIds);
                    // Reset first, so an owner with no child row ends with null.
                    m_fragmentationProps = null;
                    boolean isDbClassLoadIpv6Props = false;
                    // A missing owner triggers at most one load of all Ipv6Props; entries whose
                    // owner is still not found are skipped.
                    for (Pair<Long, IIpv6FragmentationProps> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IIpv6Props other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadIpv6Props) {
                            Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, false);
                            isDbClassLoadIpv6Props = true;
                            other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        }
                        if (!(other instanceof Ipv6Props)) continue;
                        ((Ipv6Props)other).m_fragmentationProps = (IIpv6FragmentationProps)referencedId.getLast();
                    }
                    cache.setLoaded(this.dbGetType(), 2);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the current fragmentationProps child again with the given pass, only for a persistent
     * owner with a child.
     */
    protected void dbSaveFragmentationProps(int ref)
    throws TresosDBException {
        if (this.dbIsPersistent() && m_fragmentationProps != null) {
            this.dbSetFragmentationProps(m_fragmentationProps, ref);
        }
    }

    protected void setEthIpProps_(IEthIpProps ethIpProps) {
        this.setEthIpProps(ethIpProps);
    }

    /**
     * Returns the parent link as the concrete EthIpProps after loading it.
     */
    protected EthIpProps getEthIpProps_() {
        this.dbLoadEthIpProps(false);
        return (EthIpProps)m_ethIpProps;
    }

    /**
     * Unlike the child roles, the parent link is changed on this side through
     * nonRecursiveSetEthIpProps, once checkSetEthIpProps has passed.
     */
    public void setEthIpProps(IEthIpProps ethIpProps)
    throws TresosDBException {
        this.dbLoadEthIpProps(false);
        if (m_ethIpProps == ethIpProps) {
            return;
        }
        this.checkSetEthIpProps(ethIpProps);
        this.nonRecursiveSetEthIpProps(ethIpProps);
    }

    /**
     * Replaces the parent. The old parent's back link is cleared first. Clearing to null deletes
     * this entity, while a new parent gives up its current Ipv6Props, takes this one, and lends it
     * its database.
     */
    public void nonRecursiveSetEthIpProps(IEthIpProps ethIpProps)
    throws TresosDBException {
        this.dbLoadEthIpProps(false);
        if (m_ethIpProps == ethIpProps) {
            return;
        }
        IEthIpProps old = m_ethIpProps;
        if (old instanceof EthIpProps) {
            ((EthIpProps)old).nonRecursiveSetIpv6Props(null);
        }
        // The field is emptied before dbUnsetEthIpProps calls dbDelete, so the unsetAllEthIpProps
        // inside dbDelete finds nothing left to clear. The database binding is dropped afterwards,
        // for the children as well.
        if (ethIpProps == null) {
            m_ethIpProps = null;
            this.dbUnsetEthIpProps(old);
            this.dbSetTresosDB(null);
        }
        // After the null branch the field stays null and the next check returns.
        m_ethIpProps = ethIpProps;
        if (m_ethIpProps == null) {
            return;
        }
        // The new parent's current Ipv6Props is first told to drop that parent; then the parent's
        // back link is pointed at this entity.
        if (m_ethIpProps.getIpv6Props() instanceof Ipv6Props) {
            ((Ipv6Props)m_ethIpProps.getIpv6Props()).nonRecursiveSetEthIpProps(null);
        }
        if (m_ethIpProps instanceof EthIpProps) {
            ((EthIpProps)m_ethIpProps).nonRecursiveSetIpv6Props(this);
        }
        // This entity and, through dbSetTresosDB, its three children adopt the parent's database.
        this.dbSetTresosDB(m_ethIpProps.dbGetTresosDB());
        this.dbSetEthIpProps(m_ethIpProps);
    }

    /**
     * Refuses a parent for an entity that is in a database without one, since that makes it a
     * root, and refuses a parent from another database. Null passes.
     */
    private void checkSetEthIpProps(IEthIpProps ethIpProps)
    throws TresosDBException {
        if (ethIpProps == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && ethIpProps.dbGetTresosDB() != null && this.dbGetTresosDB() != ethIpProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to detach the parent. Going through setEthIpProps reaches
     * dbUnsetEthIpProps and so dbDelete again.
     */
    protected void unsetAllEthIpProps()
    throws TresosDBException {
        this.setEthIpProps(null);
    }

    public IEthIpProps getEthIpProps()
    throws TresosDBException {
        this.dbLoadEthIpProps(false);
        return m_ethIpProps;
    }

    public IEthIpProps getValidEthIpProps()
    throws TresosDBException {
        if (!this.isEthIpPropsValid()) {
            throw this.newInvalidQueryException("EthIpProps");
        }
        return this.getEthIpProps();
    }

    public boolean isEthIpPropsValid()
    throws TresosDBException {
        this.dbLoadEthIpProps(false);
        return m_ethIpProps != null;
    }

    public boolean isEthIpPropsOptional() {
        return true;
    }

    private void dbSetEthIpProps(IEthIpProps ethIpProps)
    throws TresosDBException {
        this.dbSetEthIpProps(ethIpProps, DB_SAVE_BOTH);
    }

    private void dbSetEthIpProps(IEthIpProps ethIpProps, int ref)
    throws TresosDBException {
    }

    // the parent owns this entity, so losing it deletes this entity
    private void dbUnsetEthIpProps(IEthIpProps ethIpProps) {
        this.dbDelete();
    }

    /**
     * Loads the parent link for all cached Ipv6Props, flagged in slot 3. The query joins
     * SYS2_EthIpProps with SYS2_Ipv6Props on Ipv6Props_EthIpProps_ID and reads the parent's
     * category, uuid and shortName. Each pair holds an Ipv6Props id and its parent.
     */
    protected void dbLoadEthIpProps(boolean recurse)
    throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 3)) {
                List<String> dbLoadAttributesEthIpProps = Arrays.asList(new String[]{"category",
                "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("Ipv6Props_dbLoadEthIpProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Ipv6Props_dbLoadEthIpProps",
                        accessor.createSelectIdsFromJoin("SYS2_EthIpProps", "ID", null, "SYS2_Ipv6Props",
                        "ID", "Ipv6Props_EthIpProps_ID",
                        dbLoadAttributesEthIpProps.toArray(new String[dbLoadAttributesEthIpProps.size()])));
                    }
                    ArrayList<Pair<Long, IEthIpProps>> referencedIds = new ArrayList<>();
                    EthIpProps.dbClassLoadEthIpProps(m_tresosDB, query, dbLoadAttributesEthIpProps, recurse, referencedIds);
                    // Reset first, so an entity without a parent row ends with null.
                    m_ethIpProps = null;
                    boolean isDbClassLoadIpv6Props = false;
                    for (Pair<Long, IEthIpProps> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IIpv6Props other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadIpv6Props) {
                            Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, false);
                            isDbClassLoadIpv6Props = true;
                            other = (IIpv6Props)cache.getEntity(this.dbGetType(), id);
                        }
                        if (!(other instanceof Ipv6Props)) continue;
                        ((Ipv6Props)other).m_ethIpProps = (IEthIpProps)referencedId.getLast();
                    }
                    cache.setLoaded(this.dbGetType(), 3);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Hands the parent link to dbSetEthIpProps with the given pass, only for a persistent entity
     * that has a parent.
     */
    protected void dbSaveEthIpProps(int ref)
    throws TresosDBException {
        if (this.dbIsPersistent() && m_ethIpProps != null) {
            this.dbSetEthIpProps(m_ethIpProps, ref);
        }
    }

    /**
     * Lists the types that may contain an Ipv6Props. modelGetParent below only looks at the
     * EthIpProps link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IEthIpProps.class});
    }

    /**
     * Returns the EthIpProps parent, loading it if needed, or null for an entity without one.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)this.getEthIpProps();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * checkSetEthIpProps relies on this to recognise a root entity.
     */
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }

    /**
     * Returns a new transient instance with no database, id or links.
     */
    public IClassEntity newInstance() {
        return new Ipv6Props();
    }

    /**
     * Maps a current child to its role name by identity. Returns null for the parent, for objects
     * that are not current children, and for an equal but distinct object.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IDhcpv6Props && this.getDhcpProps() == entity) {
            return "dhcpProps";
        }
        if (entity instanceof IIpv6NdpProps && this.getNdpProps() == entity) {
            return "ndpProps";
        }
        if (entity instanceof IIpv6FragmentationProps && this.getFragmentationProps() == entity) {
            return "fragmentationProps";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built lazily on first use and shared by all instances. It is wrapped as unmodifiable because
     * the same list object goes to every caller.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[]{"dhcpProps", "ndpProps", "fragmentationProps"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns the present children in the fixed order dhcpProps, ndpProps, fragmentationProps, so
     * the list holds zero to three entries. Each getter may trigger a class-wide load.
     */
    public List<IClassEntity> modelGetChilds() {
        LinkedList<IClassEntity> results = new LinkedList<>();
        IClassEntity dhcpProps = (IClassEntity)this.getDhcpProps();
        if (dhcpProps != null) {
            results.add(dhcpProps);
        }
        IClassEntity ndpProps = (IClassEntity)this.getNdpProps();
        if (ndpProps != null) {
            results.add(ndpProps);
        }
        IClassEntity fragmentationProps = (IClassEntity)this.getFragmentationProps();
        if (fragmentationProps != null) {
            results.add(fragmentationProps);
        }
        return results;
    }

    /**
     * An unknown role name throws. A known role without a child yields an empty list.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        LinkedList<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "dhcpProps": {
                IClassEntity dhcpProps = (IClassEntity)this.getDhcpProps();
                if (dhcpProps != null) {
                    results.add(dhcpProps);
                }
                break;
            }
            case "ndpProps": {
                IClassEntity ndpProps = (IClassEntity)this.getNdpProps();
                if (ndpProps != null) {
                    results.add(ndpProps);
                }
                break;
            }
            case "fragmentationProps": {
                IClassEntity fragmentationProps = (IClassEntity)this.getFragmentationProps();
                if (fragmentationProps != null) {
                    results.add(fragmentationProps);
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        return results;
    }

    /**
     * Checks that the child's type fits the role, then hands it to that role's setter, which
     * applies the root and same-database checks.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "dhcpProps": {
                if (!(child instanceof IDhcpv6Props)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDhcpv6Props.class.getSimpleName());
                }
                this.setDhcpProps((IDhcpv6Props)child);
                break;
            }
            case "ndpProps": {
                if (!(child instanceof IIpv6NdpProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6NdpProps.class.getSimpleName());
                }
                this.setNdpProps((IIpv6NdpProps)child);
                break;
            }
            case "fragmentationProps": {
                if (!(child instanceof IIpv6FragmentationProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6FragmentationProps.class.getSimpleName());
                }
                this.setFragmentationProps((IIpv6FragmentationProps)child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Checks the child's type but not its identity: the current child of that role is cleared
     * whichever object of the right type is passed.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "dhcpProps": {
                if (!(child instanceof IDhcpv6Props)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDhcpv6Props.class.getSimpleName());
                }
                this.setDhcpProps(null);
                break;
            }
            case "ndpProps": {
                if (!(child instanceof IIpv6NdpProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6NdpProps.class.getSimpleName());
                }
                this.setNdpProps(null);
                break;
            }
            case "fragmentationProps": {
                if (!(child instanceof IIpv6FragmentationProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIpv6FragmentationProps.class.getSimpleName());
                }
                this.setFragmentationProps(null);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Every child role holds a single value, so each known name returns true. Other names throw.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "dhcpProps": {
                return true;
            }
            case "ndpProps": {
                return true;
            }
            case "fragmentationProps": {
                return true;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * False for all three child roles; any other name throws.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "dhcpProps": {
                return false;
            }
            case "ndpProps": {
                return false;
            }
            case "fragmentationProps": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Child roles are unordered; unknown names throw.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "dhcpProps": {
                return false;
            }
            case "ndpProps": {
                return false;
            }
            case "fragmentationProps": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Maps a role name to the interface its child must implement, the same type modelAddChild
     * checks.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "dhcpProps": {
                return IDhcpv6Props.class;
            }
            case "ndpProps": {
                return IIpv6NdpProps.class;
            }
            case "fragmentationProps": {
                return IIpv6FragmentationProps.class;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The entity has no association references. The name and reference lists are empty, and each
     * per-name reference method below throws for any name.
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
     * The switch has no cases, so every name reaches the throw. The same holds for the reference
     * and attribute methods that follow.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceOrdered(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public void modelAddReference(String name, IClassEntity ref) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public boolean modelIsSingleValueReference(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public Class<?> modelGetReferenceType(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The entity has no model attributes either. Both lists are empty, and the per-name attribute
     * methods throw for every name.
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
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public void modelRemoveAttribute(String name, Object value) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public boolean modelIsSingleValueAttribute(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        String key = name;
        int index = -1;
        switch (key.hashCode()) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Runs the verifier's check for this entity and, when recursive, for each present child with
     * the same verifier and status; the parent is not visited. A null verifier, or one not derived
     * from AbstractVerifier, is only reported on status, and nothing is reported when status is
     * null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyIpv6Props(this, status);
            if (recursive) {
                if (this.getDhcpProps() != null) {
                    this.getDhcpProps().verify(verifier, true, status);
                }
                if (this.getNdpProps() != null) {
                    this.getNdpProps().verify(verifier, true, status);
                }
                if (this.getFragmentationProps() != null) {
                    this.getFragmentationProps().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Props"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Props"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the entity name
     * Ipv6Props, and a single definition is looked up by the same pair plus its attribute name.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "Ipv6Props");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "Ipv6Props", attributeName);
    }
}
