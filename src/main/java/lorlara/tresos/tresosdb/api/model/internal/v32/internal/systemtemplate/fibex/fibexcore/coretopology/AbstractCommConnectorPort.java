/*
 * Maps communication connector ports to and from rows of the SYS_CommConnectorPort table and keeps
 * each port linked to its single parent communication connector. Static loaders run a select, turn
 * each row into a port object via the factory's discriminator lookup and the shared entity cache,
 * and can then load each port's references. Instance code loads the parent link lazily, with one
 * join query that fills the links of all cached ports at once. Setting or clearing the parent
 * updates both sides of the link and moves the port into or out of the parent's TresosDB. Clearing
 * the parent deletes the port.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractCommConnectorPort extends AbstractIdentifiable implements
        IPersistentEntity, IIdentifiableClassEntity,
        ICommConnectorPort, IConstants,
        IModelElementNames {

    /**
     * Returns the base class on purpose, so cache lookups and loaded flags for every port subtype
     * share one key.
     */
    @Override
    public Class<?> dbGetType() {
        return AbstractCommConnectorPort.class;
    }

    /**
     * Returns early when the database is unchanged, so repeated calls during linking do not pass
     * the same database on to the superclass again.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every port row. The select on ID and CommConnectorPort_Type is built once and then
     * reused from the accessor by name.
     */
    public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(
            final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommConnectorPort_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractCommConnectorPort_selectIds",
                    accessor.createSelectIds("SYS_CommConnectorPort",
                            "ID", "CommConnectorPort_Type", null));
        }
        return dbClassLoadAbstractCommConnectorPort(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single port with the given id, or returns null when the id is not found, the row's
     * type is not a port, or binding the id fails. Failures are queued on tresosDB rather than
     * thrown.
     */
    public static ICommConnectorPort dbClassLoadAbstractCommConnectorPort(
            final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommConnectorPort_selectClassById",
                accessor.createSelectRowById("SYS_CommConnectorPort", "ID",
                        "CommConnectorPort_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ICommConnectorPort> loadedClasses = dbClassLoadAbstractCommConnectorPort(tresosDB, selectClassById, null, recurse);
        // The statement selects by primary key, so the set holds at most one element in practice.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and builds ports row by row, in row order. When referingIds is given,
     * each port is paired with the long value in the result's last column. The join query in
     * dbLoadCommunicationConnector places the referring id there.
     */
    public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ICommConnectorPort>> referingIds) {
        final LinkedHashSet<ICommConnectorPort> classes = new LinkedHashSet<ICommConnectorPort>();

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        try {
            // Locks the accessor so shared prepared statements and their result sets are not used
            // by two threads at once.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A query failure yields an empty set and a queued error instead of an
                    // exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    final ICommConnectorPort o = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, result, attributes);
                    // Rows whose discriminator does not map to a port class are skipped. For
                    // example, if rows 5 and 7 come back and 7 maps to a non-port class, only the
                    // port for 5 is returned.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICommConnectorPort>(new Long(result.getLong(
                                columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded after the lock is released and the result set is closed, so
            // the per-port loads can run their own queries.
            if (recurse) {
                for (final ICommConnectorPort o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader, but keys the result by short name. If two ports share a name, the
     * later one replaces the earlier value, and the entry keeps the position of the first
     * insertion.
     */
    public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ICommConnectorPort>> referingIds) {
        final LinkedHashMap<String, ICommConnectorPort> classes = new LinkedHashMap<String, ICommConnectorPort>();
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        try {
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    final ICommConnectorPort o = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICommConnectorPort>(new Long(result.getLong(
                                columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final ICommConnectorPort o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Builds or reuses the port for the current row. Column 1 must hold the id and column 2 the
     * type discriminator. A port already in the cache is returned as is, so the attribute columns
     * of this row are then not applied to it.
     */
    private static ICommConnectorPort dbClassLoadCreateClassAbstractCommConnectorPort(
            final TresosDB tresosDB, final ResultSet result,
            final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A null or non-port class from the factory makes the row ignored, not an error.
            if ((type == null) || !ICommConnectorPort.class.isAssignableFrom(type)) {
                return null;
            }
            ICommConnectorPort o = (ICommConnectorPort)accessor.getPersistentEntityCache().getEntity(
                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort.class,
                    id);
            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor is used. With
                    // one, the (TresosDB, long, ResultSet, List) constructor reads the listed
                    // columns from the current row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(new Class[] {
                            TresosDB.class, long.class});
                        o = (ICommConnectorPort)c.newInstance(new Object[] {
                            tresosDB, new Long(id)});
                    } else {
                        final Constructor<?> c = type.getConstructor(new Class[] {
                            TresosDB.class, long.class, ResultSet.class,
                            List.class});
                        o = (ICommConnectorPort)c.newInstance(new Object[] {
                            tresosDB, new Long(id), result, attributes});
                    }
                    // Caching the new object right away means later rows or queries with the same
                    // id get this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (final Exception e) {
                    // Any reflection failure, such as a missing constructor, becomes an unchecked
                    // IllegalStateException.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * The parent connector is the only reference this class loads.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCommunicationConnector(false);
    }

    /**
     * Deletes the port: it first unlinks the parent, then custom attributes, then its own row, and
     * finally drops the object from the cache and marks it with id -1 and no database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Unlinking the parent goes through nonRecursiveSetCommunicationConnector into
        // dbUnsetCommunicationConnector, which calls dbDelete again. That inner call finds the
        // connector already null and returns early from setCommunicationConnector.
        unsetAllCommunicationConnector();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened and only begins and commits its own when
        // none was open.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction){
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommConnectorPort_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractCommConnectorPort_removeSingleAttributes",
                            accessor.deleteRowById("SYS_CommConnectorPort",
                                    "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e1) {
                // A failed delete statement is queued. The commit still runs, so any other changes
                // in the same transaction are kept.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
            if (!hasTransaction){
                accessor.commitTransaction();
            }
        } catch (final SQLException e2) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        } finally {
            // Reached with a transaction still open only when the commit did not happen. A
            // transaction this method opened is then rolled back, while a caller's transaction is
            // left alone.
            if (!hasTransaction && accessor.hasTransaction()){
                accessor.rollbackTransaction();
            }
        }
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Null means the direction is not set. It is mandatory, so the port is then reported as not
     * valid.
     */
    protected CommunicationDirectionType m_communicationDirection;
    /**
     * Loaded lazily by dbLoadCommunicationConnector. Read it through the getters, not directly.
     */
    private ICommunicationConnector m_communicationConnector = null;

    /**
     * Each change is saved at once. A null value has the same effect as
     * setCommunicationDirectionInvalid.
     */
    @Override
    public synchronized void setCommunicationDirection(
            final CommunicationDirectionType communicationDirection)
            throws TresosDBException {
        m_communicationDirection = communicationDirection;
        dbSave();
    }

    @Override
    public synchronized CommunicationDirectionType getCommunicationDirection() {
        return m_communicationDirection;
    }

    @Override
    public synchronized boolean isCommunicationDirectionValid() {
        return m_communicationDirection != null;
    }

    @Override
    public synchronized boolean isCommunicationDirectionOptional() {
        return false;
    }

    @Override
    public synchronized void setCommunicationDirectionInvalid()
            throws TresosDBException {
        m_communicationDirection = null;
        dbSave();
    }

    protected void setCommunicationConnector_(final ICommunicationConnector communicationConnector) {
        setCommunicationConnector(communicationConnector);
    }

    /**
     * The loaded connector must be a CommunicationConnector or null, or the cast fails.
     */
    protected CommunicationConnector getCommunicationConnector_() {
        dbLoadCommunicationConnector(false);
        return (CommunicationConnector)m_communicationConnector;
    }

    /**
     * Loads the current link first, so the identity check compares against the stored parent and
     * not a stale null. Only a real change is validated and applied.
     */
    public void setCommunicationConnector(final ICommunicationConnector communicationConnector) throws TresosDBException {
        dbLoadCommunicationConnector(false);
        if (m_communicationConnector == communicationConnector) {
            return;
        }
        checkSetCommunicationConnector(communicationConnector);
        nonRecursiveSetCommunicationConnector(communicationConnector);
    }

    /**
     * Updates the connector's port collection and this side of the link, without the checks done
     * by setCommunicationConnector.
     */
    public void nonRecursiveSetCommunicationConnector(final ICommunicationConnector communicationConnector) throws TresosDBException {
        dbLoadCommunicationConnector(false);
        if (m_communicationConnector == communicationConnector) {
            return;
        }

        final ICommunicationConnector old = m_communicationConnector;
        // Removes this port from the old parent's collection before the link moves, so it is never
        // listed under two connectors.
        if (old instanceof CommunicationConnector) {
            ((CommunicationConnector)old).nonRecursiveRemoveEcuCommPortInstance(this);
        }

        // Clearing the mandatory parent deletes this port and detaches it from its database. The
        // code below then stores null again and skips the add branch.
        if (communicationConnector == null) {
            m_communicationConnector = null;
            dbUnsetCommunicationConnector(old);
            dbSetTresosDB(null);
        }
        m_communicationConnector = communicationConnector;
        if (m_communicationConnector != null) {
            if (m_communicationConnector instanceof CommunicationConnector) {
                ((CommunicationConnector)m_communicationConnector).nonRecursiveAddEcuCommPortInstance(this);
            }

            // The port takes on the new parent's database, which can move a detached port into
            // that database.
            dbSetTresosDB(m_communicationConnector.dbGetTresosDB());
            dbSetCommunicationConnector(m_communicationConnector);
        }
    }

    /**
     * A null parent is always accepted here because clearing is handled as deletion. A non-null
     * parent is rejected when this port lives in a database without a parent, or when both sides
     * have different non-null databases.
     */
    private void checkSetCommunicationConnector(final ICommunicationConnector communicationConnector) throws TresosDBException {
        if (communicationConnector == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (communicationConnector.dbGetTresosDB() != null)
                && (dbGetTresosDB() != communicationConnector.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCommunicationConnector() throws TresosDBException {
        setCommunicationConnector(null);
    }

    public ICommunicationConnector getCommunicationConnector() throws TresosDBException {
        dbLoadCommunicationConnector(false);
        return m_communicationConnector;
    }

    public boolean isCommunicationConnectorValid() throws TresosDBException {
        return getCommunicationConnector() != null;
    }

    public boolean isCommunicationConnectorOptional() {
        return false;
    }

    /**
     * DB_SAVE_BOTH is passed to the overload below, which writes nothing. The link is read back
     * through the CommunicationConnector_EcuCommPortInstance_ID column in
     * dbLoadCommunicationConnector.
     */
    private void dbSetCommunicationConnector(
            final ICommunicationConnector communicationConnector)
            throws TresosDBException {
        dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
    }

    private void dbSetCommunicationConnector(
            final ICommunicationConnector communicationConnector, final int ref)
            throws TresosDBException {
        // Intentionally does nothing.
   }

    /**
     * Any unset of the parent ends in deletion of this port. The connector passed in is not used.
     */
    private void dbUnsetCommunicationConnector(final ICommunicationConnector communicationConnector) {
        // The communication connector is mandatory, so an entity without it is deleted.
        dbDelete();
    }

    /**
     * Loads the parent link for all cached ports in one pass. It runs only for persistent ports
     * and only when the base-class key with index 1 is not yet marked loaded, unless recurse
     * forces a reload.
     */
    protected void dbLoadCommunicationConnector(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    // Attributes of the connector read from the join result, so the loaded
                    // connectors arrive with these values already filled in.
                    final List<String> dbLoadAttributesCommunicationConnector =
                            Arrays.asList(
                                    "shortName",
                                    "category",
                                    "uuid",
                                    "nmAddress",
                                    "pncGatewayType",
                                    "nmEnabled",
                                    "pncWakeupCanId",
                                    "pncWakeupCanIdExtended",
                                    "pncWakeupCanIdMask",
                                    "pncWakeupDataMask",
                                    "pncWakeupDlc",
                                    "wakeUpChannel",
                                    "nmReadySleepTime"
                            );

                    try {
                        PreparedStatement query = accessor.getPreparedStatement("AbstractCommConnectorPort_dbLoadCommunicationConnector");
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "AbstractCommConnectorPort_dbLoadCommunicationConnector",
                                    accessor.createSelectIdsFromJoin("SYS_CommunicationConnector",
                                            "ID", "CommunicationConnector_Type",
                                            "SYS_CommConnectorPort", "ID",
                                            "CommunicationConnector_EcuCommPortInstance_ID",
                                            dbLoadAttributesCommunicationConnector.toArray(new String[dbLoadAttributesCommunicationConnector.size()])));
                        }
                        // Collects pairs of (port id from the last column, connector), one pair
                        // per joined row.
                        final List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB,
                            query, dbLoadAttributesCommunicationConnector,
                                recurse, referencedIds);
                        // Reset first, so a port with no matching joined row ends up with no
                        // parent instead of keeping an old value.
                        m_communicationConnector = null;
                        boolean isDbClassLoadAbstractCommConnectorPort = false;
                        for (final Pair<Long, ICommunicationConnector> referencedId : referencedIds) {
                            final long id = referencedId.getFirst().longValue();
                            ICommConnectorPort other = (ICommConnectorPort)cache.getEntity(dbGetType(), id);
                            // A port missing from the cache triggers a single bulk load of all
                            // ports, guarded by the flag. For example, three missing ids cause one
                            // full load, not three.
                            if ((other == null) && !isDbClassLoadAbstractCommConnectorPort) {
                                dbClassLoadAbstractCommConnectorPort(m_tresosDB, false);
                                isDbClassLoadAbstractCommConnectorPort = true;
                                other = (ICommConnectorPort)cache.getEntity(dbGetType(), id);
                            }
                            // Sets the field on the matching port object, which may be a different
                            // port than this one, so one query fills in the links of all of them.
                            if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort) {
                                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort)other).m_communicationConnector =
                                    referencedId.getLast();
                            }
                        }
                        // Marks the link as loaded so later getters skip the query. Short names
                        // are then cleared from the cache because the parent of some ports may
                        // have changed.
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    } catch (final TresosDBException e1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Has effect only for a persistent port that has a parent. It then passes ref to the overload
     * that writes nothing.
     */
    protected void dbSaveCommunicationConnector(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_communicationConnector != null)) {
            dbSetCommunicationConnector(m_communicationConnector, ref);
        }
    }

    /**
     * Lists four possible parent types, but modelGetParent below returns only the communication
     * connector.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return (Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             ICommunicationConnector.class,
                             IEcuInstance.class));
    }

    /**
     * Loads the connector lazily through getCommunicationConnector and returns it, or null when
     * there is none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)getCommunicationConnector();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive,
            final APIOperationStatus status) {
        // Verification is never performed; the only effect is a status entry, and only when
        // status is given.
        if (status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractCommConnectorPort.class.getName()));
        }
    }

    /**
     * A name equal to the current one, including both being null, changes nothing. Otherwise, when
     * m_dbLoop is false and a parent exists, the parent must be a CommunicationConnector.
     */
    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }
        if (!m_dbLoop) {
            final IEntity parent = getCommunicationConnector();
            if (parent != null) {
                if (!(parent instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector)){
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector.class.getSimpleName());
                }
                // Locks the parent so its rename bookkeeping and this port's new name change
                // together. Without a parent, or when m_dbLoop is true, only the superclass
                // updates the name.
                synchronized (parent) {
                    ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector)parent).renameEcuCommPortInstance(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }
}
