/*
 * Stores a LIN cluster entity in a relational table and exposes it through a generic, name-driven
 * model API. Static loaders run a select on SYS_CommunicationCluster, map each row's type column
 * to a class through the factory, and reuse or create instances through the persistent entity
 * cache; dbLoad then copies the twelve single-valued attributes from the row. dbSave inserts or
 * updates that row inside a transaction it opens only when none is active. Schedule-table children
 * are linked by writing this entity's id into a column of SYS_LinScheduleTable, and every
 * schedule-table accessor first calls dbLoadScheduleTable to fill the child map lazily.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Adds to the inherited cluster state a map of schedule-table children keyed by short name, plus
 * the set of children whose link column already holds this cluster's id. All SQL built here for
 * the twelve attributes uses one column order, with the type discriminator before them.
 */
public class LinCluster extends CommunicationCluster implements
        IPersistentEntity, IIdentifiableClassEntity,
        ILinCluster, IConstants, IModelElementNames {
	
	/**
	 * Used by newInstance; the entity gets a random UUID but no short name, so its short name must
	 * be set before it can be added anywhere by name.
	 */
	protected LinCluster() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects a null or empty short name before storing it; a fresh random UUID is assigned on
	 * every construction, so two clusters built with the same short name still get distinct UUIDs.
	 */
	public LinCluster(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see ILinCluster.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinCluster.class;
	}

    /**
     * Written into the CommunicationCluster_Type column on insert and update, and compared by
     * equals against column 2 in dbLoad. It comes from the factory's mapping for this class, so a
     * row whose type string differs fails the load with INVALID_TYPE.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType(LinCluster.class);

    /**
     * Binds to an existing row and loads it at once through dbLoad(), which runs its own select by
     * id; a negative id or null database makes that load throw from the constructor.
     */
    @Deprecated
    public LinCluster(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Fills the entity from a row the caller has already positioned; attributes gives the order of
     * the value columns after id and type. The caller's result set is read at its current row but
     * neither advanced nor closed.
     */
    @Deprecated
    public LinCluster(final TresosDB tresosDB, final long id,
            final ResultSet result,
            final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Moves the entity and its in-memory schedule tables to another database. The identity check
     * ends the walk when this entity is already bound, and children are not loaded first, so only
     * tables already in the map are rebound.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        if (m_scheduleTables != null) {
			for (final ILinScheduleTable child : m_scheduleTables.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        
    }

    /**
     * Loads every cluster row whose type column matches, without passing attribute values, so each
     * new instance runs its own dbLoad. The select is built once and afterwards fetched by name
     * from the accessor.
     */
    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(final TresosDB tresosDB, final boolean recurse)
                    throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement statement = accessor.
                getPreparedStatement("LinCluster_selectIds");
        if (statement == null) {
            statement = accessor.
                    createPreparedStatement("LinCluster_selectIds",
                            accessor.
                            createSelectIds(
                                    "SYS_CommunicationCluster",
                                    "ID",
                                    "CommunicationCluster_Type", null));
        }

        return dbClassLoadLinCluster(tresosDB, statement, null, recurse);
    }

    /**
     * Loads one cluster by id and returns it, or null when the row is missing, belongs to another
     * cluster type, or the select fails; failures are queued on the database rather than thrown.
     */
    public static ILinCluster dbClassLoadLinCluster(final TresosDB tresosDB, final long id, final boolean recurse)
                    throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement statement = accessor.
                createPreparedStatement("LinCluster_selectClassById",
                        accessor.
                        createSelectRowById("SYS_CommunicationCluster",
                                "ID", "CommunicationCluster_Type", null));
        try {
            statement.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<ILinCluster> loadedClasses = dbClassLoadLinCluster(tresosDB, statement, null, recurse);

        // Only the first element is returned; an empty set, which is what every failure path of
        // the core loader yields, maps to null.
        return (loadedClasses != null) && (loadedClasses.size() > 0)
                ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse) {
        return dbClassLoadLinCluster(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Runs the statement, turns each row into a cached or newly built instance, and, when
     * referingIds is given, records for each instance the long value in the row's last column. The
     * set keeps row order and drops the same object seen twice. Every SQL or query failure is
     * queued on the database and the set gathered so far is returned.
     */
    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse,
            final List<Pair<Long, ILinCluster>> referingIds
            ) {
        final LinkedHashSet<ILinCluster> classes =
                new LinkedHashSet<>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The lock spans the query and the whole row walk, because the prepared statement and
            // its result set belong to the accessor shared by all entities of this database.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.
                            FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The referring id is expected in the last column, so the column count doubles as
                // its index; the metadata is only consulted when ids are wanted, and -1 marks the
                // value unused.
                final int columns = (referingIds != null)
                        ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    final ILinCluster o = dbClassLoadCreateClassLinCluster(
                            tresosDB, result, attributes);
                    // Rows of other cluster types come back as null and are skipped, so a table
                    // holding several cluster kinds yields only LIN clusters.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // Referenced children are loaded only after the result set is closed, so their own
            // queries do not run while this row walk is still open.
            if (recurse) {
                for (final ILinCluster o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.
                    FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Convenience overload of the short-name-keyed loader without referring ids.
     */
    public static LinkedHashMap<String, ILinCluster>
    dbClassLoadIdentifiableLinCluster(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse) {
        return dbClassLoadIdentifiableLinCluster(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Works like the set-based core loader but stores each instance under its short name. A later
     * row with the same short name replaces the earlier value while keeping the first entry's
     * position, since LinkedHashMap keeps insertion order on re-put.
     */
    public static LinkedHashMap<String, ILinCluster>
    dbClassLoadIdentifiableLinCluster(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse,
            final List<Pair<Long, ILinCluster>> referingIds
            ) {
        final LinkedHashMap<String, ILinCluster> classes =
                new LinkedHashMap<>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.
                            FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                final int columns = (referingIds != null)
                        ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    final ILinCluster o = dbClassLoadCreateClassLinCluster(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (final ILinCluster o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.
                    FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an instance: column 1 is the id and column 2 the type string,
     * which the factory maps to a class. Returns null when that class is unknown or not an
     * ILinCluster. An instance already in the entity cache is reused, so one id yields one object
     * per database; otherwise one is built by reflection and added to the cache.
     */
    private static ILinCluster dbClassLoadCreateClassLinCluster(
            final TresosDB tresosDB,
            final ResultSet result,
            final List<String> attributes
            ) throws TresosDBException {
        try {
            final long id = result.getLong(1);

            // Determine if class has been loaded
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ILinCluster.class.isAssignableFrom(type)) {
				return null;
			}
            
            // The cache is queried under the base CommunicationCluster class, so clusters of every
            // subtype are found by the same id lookup.
            ILinCluster o = (ILinCluster) accessor
						.getPersistentEntityCache()
						.getEntity(CommunicationCluster.class, id);

            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor queries the row
                    // itself; with one, the four-argument constructor copies values from the row
                    // the caller is currently positioned on.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ILinCluster) c.newInstance(tresosDB, id);
                    } else {
	                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
	                    o = (ILinCluster) c.newInstance(tresosDB, id, result, attributes);
                    }

                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown from the constructor's
                    // own load, is wrapped as an unchecked IllegalStateException instead of being
                    // queued like SQL errors.
                    throw new IllegalStateException("Cannot access class "
                            + type.getName()
                            + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.
                    FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads through a single-row select that this method builds and runs itself.
     */
    @Override
    public boolean dbLoad()
                    throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Copies the twelve attribute columns of this entity's row into its fields. When result or
     * attributes is null it runs its own select by m_dbId and closes that result afterwards; a
     * supplied result set must already be on the right row. Returns false, with an error queued
     * except when the row is simply absent, if the row is missing, of another type, or a SQL error
     * occurs.
     */
    @Override
    public boolean dbLoad(
            ResultSet result,
            List<String> attributes)
                    throws TresosDBException {
        // Both the id and the database are required before any query; these two checks throw,
        // unlike the later failures, which return false.
        if (m_dbId < 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Held for the whole load, so the accessor's shared statements and the open result set are
        // not used by another thread at the same time.
        synchronized (accessor) {
           boolean ownQuery = false;
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                // Create own result and attribute list
                PreparedStatement stmnt =
                        accessor.getPreparedStatement(
                                "LinCluster_selectClassSingleAttributes");

                // This array fixes the column order of the select, and the attributes list is
                // built from the same array, so the index lookups below always find every name.
                final String[] attrs = new String[] {

                    "speed",
                    "protocolName",
                    "protocolVersion",
                    "maxFrameLength",
                    "nmNodeDetectionEnabled",
                    "nmNodeIdEnabled",
                    "nmRepeatMessageSupport",
                    "nmGlobalCoordinatorTime",
                    "nmCoordinatorSyncPrio",
                    "shortName",
                    "category",
                    "uuid"
                };

                    try {
                        if (stmnt == null) {
                            stmnt = accessor
                                    .createPreparedStatement(
                                            "LinCluster_selectClassSingleAttributes",
                                            accessor.createSelectRowById(
                                                    "SYS_CommunicationCluster",
                                                    "ID",
                                                    "CommunicationCluster_Type",
                                                    attrs));
                        }
                        attributes = Arrays.asList(attrs);

                        stmnt.setLong(1, m_dbId);

                        result = accessor.executeQuery(stmnt);
                        // An empty result means no row with this id exists; false is returned
                        // without queuing an error.
                        if ((result == null) || !result.next()) {
                            return false;
                        }
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_SELECT(e.getMessage()));
                        return false;
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_SELECT(e.getMessage()));
                        return false;
                    }
            }

            try {

                // Every select built in this class places the type discriminator in column 2, so
                // this check rejects rows that belong to another cluster type.
                final String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.
                        equals(discriminator)) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus
                                    .INVALID_TYPE(
                                            this.getClass().getSimpleName(),
                                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is true, dbSave returns at once, so any save reached from the
                // setters below cannot write the half-loaded state back; the finally block clears
                // it on every exit.
                m_dbLoop = true;

                // Columns 1 and 2 hold the id and the type, so the attribute at list position i
                // sits in column i + 3; for example speed at position 0 is column 3, and uuid at
                // position 11 is column 14.
                int idx = attributes.indexOf("speed") + 3;

                // A column whose reported SQL type is NULL marks the attribute invalid instead of
                // storing a default value such as 0.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSpeed(result.getLong(idx));
                } else {
                    setSpeedInvalid();
                }

                idx = attributes.indexOf("protocolName") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setProtocolName(result.getString(idx));
                } else {
                    setProtocolNameInvalid();
                }

                idx = attributes.indexOf("protocolVersion") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setProtocolVersion(result.getString(idx));
                } else {
                    setProtocolVersionInvalid();
                }

                idx = attributes.indexOf("maxFrameLength") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMaxFrameLength(result.getLong(idx));
                } else {
                    setMaxFrameLengthInvalid();
                }

                idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNodeDetectionEnabled(result.getBoolean(idx));
                } else {
                    setNmNodeDetectionEnabledInvalid();
                }

                idx = attributes.indexOf("nmNodeIdEnabled") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNodeIdEnabled(result.getBoolean(idx));
                } else {
                    setNmNodeIdEnabledInvalid();
                }

                idx = attributes.indexOf("nmRepeatMessageSupport") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmRepeatMessageSupport(result.getBoolean(idx));
                } else {
                    setNmRepeatMessageSupportInvalid();
                }

                idx = attributes.indexOf("nmGlobalCoordinatorTime") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmGlobalCoordinatorTime(result.getDouble(idx));
                } else {
                    setNmGlobalCoordinatorTimeInvalid();
                }

                idx = attributes.indexOf("nmCoordinatorSyncPrio") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCoordinatorSyncPrio(result.getLong(idx));
                } else {
                    setNmCoordinatorSyncPrioInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // Only a result this method opened is closed; a caller's result set stays open for
                // the caller's own row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Drops the inherited custom attribute values so none from before this load remain in
            // memory.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads physical channels, the owning package and schedule tables, each without recursing into
     * their own children.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
        
        dbLoadScheduleTable(false);
    }

    /**
     * Updates an already stored entity through its bound database; it returns without doing
     * anything when the entity has no database or no id yet, so this overload never inserts.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null) {
            return;
        }
        if (m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Delegates with both flags; the three-argument overload decides whether this inserts,
     * updates, or does nothing.
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity according to refs: the entity bit stores the row, the associations bit
     * writes child and package links. refs needs at least one of the two bits, and an entity
     * already stored in one database cannot be saved into another. Failures during the write are
     * queued and the transaction rolled back rather than thrown.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }

        if ((tresosDB != null) && (m_tresosDB != null) &&
                (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // Neither bit set means there is nothing to save, so the call is rejected instead of
        // silently returning.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // Work is done when no database is given (an update through the bound database), when the
        // entity is not yet persistent (an insert), or for refs == DB_SAVE_ASSOCIATIONS (references only). An already
        // persistent entity passed together with a database and refs 1 or 3 does nothing.
        if ((tresosDB == null) || (m_dbId < 0) || (refs == DB_SAVE_ASSOCIATIONS)) {
            // A null argument means the bound database; a given database becomes the bound one,
            // which is how a new entity first becomes attached.
            if (tresosDB == null) {
                tresosDB = m_tresosDB;
            } else {
                m_tresosDB = tresosDB;
            }

            // The parent must belong to the same database, so a child row never refers to a parent
            // stored elsewhere.
            final IEntity parentEntity = (IEntity) modelGetParent();
            if ((parentEntity != null) &&
                    (parentEntity.dbGetTresosDB() != tresosDB)) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database");
            }


            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // A transaction is only begun and committed here when the caller has none open, so
            // nested saves from children join the outer transaction.
            boolean hasTransaction = accessor.hasTransaction();
            try {
                if (!hasTransaction) {
                    accessor.beginTransaction();
                }

                // Associations-only mode needs an existing row, since every link written below
                // stores m_dbId.
                if (refs == DB_SAVE_ASSOCIATIONS) {
                    if (m_dbId < 0) {
                        throw new TresosDBException(TresosDBException.CODE_STATE,
                                "Entity is not persistent");
                    }

                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
				} else {

                    // A negative id means no row exists yet, so one is inserted; otherwise the
                    // existing row is updated in the else branch.
                    if (m_dbId < 0) {
                        PreparedStatement insertSingleAttributes = accessor.
                                getPreparedStatement("LinCluster_insertSingleAttributes");
                        try {
                            //1. save single attributes
                            if (insertSingleAttributes == null) {
                                insertSingleAttributes = accessor
									.createPreparedStatement(
										"LinCluster_insertSingleAttributes",
										accessor.createInsertRow(
												"SYS_CommunicationCluster",
												"CommunicationCluster_Type",
												new String[] {

                                                    "speed",
                                                    "protocolName",
                                                    "protocolVersion",
                                                    "maxFrameLength",
                                                    "nmNodeDetectionEnabled",
                                                    "nmNodeIdEnabled",
                                                    "nmRepeatMessageSupport",
                                                    "nmGlobalCoordinatorTime",
                                                    "nmCoordinatorSyncPrio",
                                                    "shortName",
                                                    "category",
                                                    "uuid"
                                                }));
                            }
                            // Parameter 1 is the type column, and parameters 2 to 13 follow the
                            // attribute array order, each bound to NULL with its SQL type when the
                            // attribute is invalid; for example an unset protocolName binds NULL
                            // as VARCHAR at position 3.
                            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                            if (isSpeedValid()) {
                                insertSingleAttributes.setLong(2, getSpeed());
                            } else {
                                insertSingleAttributes.setNull(2, Types.INTEGER);
                            }

                            if (isProtocolNameValid()) {
                                insertSingleAttributes.setString(3, getProtocolName());
                            } else {
                                insertSingleAttributes.setNull(3, Types.VARCHAR);
                            }

                            if (isProtocolVersionValid()) {
                                insertSingleAttributes.setString(4, getProtocolVersion());
                            } else {
                                insertSingleAttributes.setNull(4, Types.VARCHAR);
                            }

                            if (isMaxFrameLengthValid()) {
                                insertSingleAttributes.setLong(5, getMaxFrameLength());
                            } else {
                                insertSingleAttributes.setNull(5, Types.INTEGER);
                            }

                            if (isNmNodeDetectionEnabledValid()) {
                                insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                            } else {
                                insertSingleAttributes.setNull(6, Types.BOOLEAN);
                            }

                            if (isNmNodeIdEnabledValid()) {
                                insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                            } else {
                                insertSingleAttributes.setNull(7, Types.BOOLEAN);
                            }

                            if (isNmRepeatMessageSupportValid()) {
                                insertSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
                            } else {
                                insertSingleAttributes.setNull(8, Types.BOOLEAN);
                            }

                            if (isNmGlobalCoordinatorTimeValid()) {
                                insertSingleAttributes.setDouble(9, getNmGlobalCoordinatorTime());
                            } else {
                                insertSingleAttributes.setNull(9, Types.DOUBLE);
                            }

                            if (isNmCoordinatorSyncPrioValid()) {
                                insertSingleAttributes.setLong(10, getNmCoordinatorSyncPrio());
                            } else {
                                insertSingleAttributes.setNull(10, Types.INTEGER);
                            }

                            if (isShortNameValid()) {
                                insertSingleAttributes.setString(11, getShortName());
                            } else {
                                insertSingleAttributes.setNull(11, Types.VARCHAR);
                            }

                            if (isCategoryValid()) {
                                insertSingleAttributes.setString(12, getCategory());
                            } else {
                                insertSingleAttributes.setNull(12, Types.VARCHAR);
                            }

                            if (isUuidValid()) {
                                insertSingleAttributes.setString(13, getUuid());
                            } else {
                                insertSingleAttributes.setNull(13, Types.VARCHAR);
                            }

                            // Exactly one inserted row is expected; any other count queues an
                            // error and returns before the commit, so the finally block rolls back
                            // a transaction opened here.
                            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add " +
                                                this.getClass().getSimpleName() +
                                                " to database"));
                                return;
                            }
                            // The generated key of the new row becomes m_dbId, which the child
                            // saves below write into their link columns.
                            m_dbId = accessor.queryId();
                        } catch (final TresosDBException e) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.
                                    FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                        // Runs only after the id is known; the cache entry added next lets loaders
                        // find this object by id instead of constructing a second one.
                        dbSaveCustomAttributes();

                        accessor.getPersistentEntityCache().addEntity(this);

                        //4. save collections
                        dbSavePhysicalChannel(DB_SAVE_ENTITY);
                        dbSaveScheduleTable(DB_SAVE_ENTITY);


                        // For refs equal to DB_SAVE_ENTITY alone this is skipped, so a new entity
                        // is stored without its associations until a later associations save.
                        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                            dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
							dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                            dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                        }

                   } else {
                        PreparedStatement updateSingleAttributes = accessor.
                                getPreparedStatement("LinCluster_updateSingleAttributes");
                        try {
                            //1. save single attributes
                            if (updateSingleAttributes == null) {
                                // Uses the same column order as the insert, with the row id
                                // appended as parameter 14 for the WHERE clause; schedule-table
                                // links are not rewritten on this path.
                                updateSingleAttributes =
                                        accessor.
                                        createPreparedStatement(
                                                "LinCluster_updateSingleAttributes",
                                                accessor.createUpdateRow(
                                                        "SYS_CommunicationCluster",
                                                        "ID",
                                                        "CommunicationCluster_Type",
                                                        new String[] {

                                                            "speed",
                                                            "protocolName",
                                                            "protocolVersion",
                                                            "maxFrameLength",
                                                            "nmNodeDetectionEnabled",
                                                            "nmNodeIdEnabled",
                                                            "nmRepeatMessageSupport",
                                                            "nmGlobalCoordinatorTime",
                                                            "nmCoordinatorSyncPrio",
                                                            "shortName",
                                                            "category",
                                                            "uuid"
                                                }));
                            }
                            updateSingleAttributes.setString(1,
                                    DB_DISCRIMINATOR_VALUE);

                            if (isSpeedValid()) {
                                updateSingleAttributes.setLong(2, getSpeed());
                            } else {
                                updateSingleAttributes.setNull(2, Types.INTEGER);
                            }

                            if (isProtocolNameValid()) {
                                updateSingleAttributes.setString(3, getProtocolName());
                            } else {
                                updateSingleAttributes.setNull(3, Types.VARCHAR);
                            }

                            if (isProtocolVersionValid()) {
                                updateSingleAttributes.setString(4, getProtocolVersion());
                            } else {
                                updateSingleAttributes.setNull(4, Types.VARCHAR);
                            }

                            if (isMaxFrameLengthValid()) {
                                updateSingleAttributes.setLong(5, getMaxFrameLength());
                            } else {
                                updateSingleAttributes.setNull(5, Types.INTEGER);
                            }

                            if (isNmNodeDetectionEnabledValid()) {
                                updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                            } else {
                                updateSingleAttributes.setNull(6, Types.BOOLEAN);
                            }

                            if (isNmNodeIdEnabledValid()) {
                                updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                            } else {
                                updateSingleAttributes.setNull(7, Types.BOOLEAN);
                            }

                            if (isNmRepeatMessageSupportValid()) {
                                updateSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
                            } else {
                                updateSingleAttributes.setNull(8, Types.BOOLEAN);
                            }

                            if (isNmGlobalCoordinatorTimeValid()) {
                                updateSingleAttributes.setDouble(9, getNmGlobalCoordinatorTime());
                            } else {
                                updateSingleAttributes.setNull(9, Types.DOUBLE);
                            }

                            if (isNmCoordinatorSyncPrioValid()) {
                                updateSingleAttributes.setLong(10, getNmCoordinatorSyncPrio());
                            } else {
                                updateSingleAttributes.setNull(10, Types.INTEGER);
                            }

                            if (isShortNameValid()) {
                                updateSingleAttributes.setString(11, getShortName());
                            } else {
                                updateSingleAttributes.setNull(11, Types.VARCHAR);
                            }

                            if (isCategoryValid()) {
                                updateSingleAttributes.setString(12, getCategory());
                            } else {
                                updateSingleAttributes.setNull(12, Types.VARCHAR);
                            }

                            if (isUuidValid()) {
                                updateSingleAttributes.setString(13, getUuid());
                            } else {
                                updateSingleAttributes.setNull(13, Types.VARCHAR);
                            }


                            updateSingleAttributes.setLong(14, m_dbId);
                            // An update touching other than one row, for example zero when the row
                            // was deleted by another path, queues an error and returns before the
                            // commit.
                            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                                m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(
                                                "Failed to update row " +
                                                        m_dbId + " of " +
                                                        "SYS_CommunicationCluster"));
                                        return;
                            }
                        } catch (final TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }
				}

                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            } finally {
                // Runs on every exit: if this method opened the transaction and it is still open
                // because of an early return or a SQL error, it is rolled back so no partial write
                // is kept.
                if (!hasTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Detaches children and the parent link first, then deletes custom attributes and the row,
     * drops the cache entry, and leaves the object unbound with id -1, so a later save treats it
     * as new.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never stored has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }

		// Unlinking children before deleting the row clears their link columns, so no
		// schedule-table row is left pointing at a deleted id.
		unsetAllPhysicalChannel();
        unsetAllScheduleTable();
		unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("LinCluster_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("LinCluster_removeSingleAttributes", accessor
                                    .deleteRowById("SYS_CommunicationCluster", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }


        // Reached even when the delete queued an error, so the object is detached from the cache
        // and database in that case as well.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


	/**
	 * Schedule-table children keyed by short name in insertion order; null until
	 * dbLoadScheduleTable first runs, after which accessors see an empty map rather than null.
	 */
	private LinkedHashMap<String, ILinScheduleTable> m_scheduleTables = null;

	/**
	 * Replaces all schedule tables: current ones are removed one at a time, then each given value
	 * goes through the checked add path. The values are copied first because each removal changes
	 * the map being walked. A null argument only clears.
	 */
	protected void setScheduleTables_(Map<String, ILinScheduleTable> scheduleTables) {
		final Map<String, ? extends ILinScheduleTable> entities = getScheduleTables();
		if (entities != null) {
			for (ILinScheduleTable entity : new ArrayList<ILinScheduleTable>(entities.values())) {
				removeScheduleTable(entity);
			}
		}
		if (scheduleTables != null) {
			for (ILinScheduleTable entity : scheduleTables.values()) {
				addScheduleTable(entity);
			}
		}
	}

	/**
	 * Loads children if needed and returns the internal map itself, not a copy; the cast through
	 * Object relabels its value type as the implementation class.
	 */
	protected LinkedHashMap<String, LinScheduleTable> getScheduleTables_() {
		dbLoadScheduleTable(false);
		final Object result = m_scheduleTables;
		return (LinkedHashMap<String, LinScheduleTable>) result;
	}

	/**
	 * Rejects a null table or an empty short name. Adding the same instance again is a no-op,
	 * while a different table under an existing short name throws DUPLICATE_ENTRY. After the
	 * checks, the table is pointed at this cluster through its non-recursive setter; this method
	 * does not put the table into the map itself.
	 */
	@Override
	public void addScheduleTable(
			final ILinScheduleTable scheduleTable) throws TresosDBException {
		Assert.assertNotNull("scheduleTable", scheduleTable);
		Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			if (m_scheduleTables
					.get(scheduleTable.getShortName()) == scheduleTable) {
                return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
			}
		}
        checkAddScheduleTable(scheduleTable);

		((LinScheduleTable) scheduleTable)
				.nonRecursiveSetLinCluster(this);

	}
	/**
	 * Puts the table into the map without checks and writes its link when this cluster is stored;
	 * an entry with the same short name is overwritten. The short-name cache is cleared so name
	 * lookups see the change.
	 */
	public void nonRecursiveAddScheduleTable(
			final ILinScheduleTable scheduleTable) throws TresosDBException {
		dbLoadScheduleTable(false);
		m_scheduleTables.put(scheduleTable.getShortName(), scheduleTable);
        dbSetScheduleTable(scheduleTable);
        clearShortNameCache();
	}

    /**
     * Validates a child before linking: a stored entity without a parent counts as a root and
     * cannot be adopted, and both sides must not be bound to different databases. Short-name
     * uniqueness is left to the inherited check for identifiable children.
     */
    private void checkAddScheduleTable(
            final ILinScheduleTable scheduleTable
    ) throws TresosDBException {
        if (scheduleTable == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)scheduleTable).modelGetParent();
        if (scheduleTable.dbGetTresosDB() != null
                && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null
                && scheduleTable.dbGetTresosDB() != null
                && dbGetTresosDB() != scheduleTable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (scheduleTable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)scheduleTable);
        }
    }

	/**
	 * Removes by short name, clears the table's back reference, nulls its link column and clears
	 * the short-name cache; when no entry has that short name nothing changes and no error is
	 * raised.
	 */
	@Override
	public void removeScheduleTable(
			final ILinScheduleTable scheduleTable) throws TresosDBException {
		Assert.assertNotNull("scheduleTable", scheduleTable);
		Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			m_scheduleTables.remove(scheduleTable.getShortName());
            scheduleTable.setLinCluster(null);
            dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeScheduleTable but does not call setLinCluster(null), so the table's own side
	 * is not touched.
	 */
	public void nonRecursiveRemoveScheduleTable(
			final ILinScheduleTable scheduleTable) throws TresosDBException {
		Assert.assertNotNull("scheduleTable", scheduleTable);
		Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			m_scheduleTables.remove(scheduleTable.getShortName());
            dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
	}

	/**
	 * Changes only the map key of a child while keeping its position, by rebuilding the map in
	 * order; for example keys A, B, C with B renamed to X become A, X, C. The child's own short
	 * name is not changed here. Throws when the table is not the entry under its current name, or
	 * when newShortName is already a key, which includes the current name.
	 */
	@Deprecated
	@Internal
	public void renameScheduleTable(ILinScheduleTable scheduleTable,
			String newShortName) throws TresosDBException {
		Assert.assertNotNull("scheduleTable", scheduleTable);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadScheduleTable(false);
		if (m_scheduleTables.get(scheduleTable.getShortName()) == scheduleTable) {
			if (m_scheduleTables.containsKey(newShortName)) {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
			}
			LinkedHashMap<String, ILinScheduleTable> newScheduleTables =
					new LinkedHashMap<>(m_scheduleTables.size());
			for (final ILinScheduleTable child : m_scheduleTables.values()) {
				final String shortname = child == scheduleTable
						? newShortName : child.getShortName();
				newScheduleTables.put(shortname, child);
			}
			m_scheduleTables = newScheduleTables;
			clearShortNameCache();
		} else {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
                    "unknown child");
		}
	}

	/**
	 * Detaches every child: each loses its back reference and link column before the map is
	 * cleared. The loop walks a copy, so map changes made during the calls do not disturb it.
	 */
	protected void unsetAllScheduleTable() throws TresosDBException {
		dbLoadScheduleTable(false);
		if (m_scheduleTables == null) {
			return;
		}
		for (final ILinScheduleTable scheduleTable : new ArrayList<>(m_scheduleTables.values())) {
            scheduleTable.setLinCluster(null);
            dbUnsetScheduleTable(scheduleTable);
        }
		m_scheduleTables.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live map, so later additions show through but callers cannot modify
	 * it.
	 */
	@Override
	public Map<String, ? extends ILinScheduleTable> getScheduleTables() throws TresosDBException {
		dbLoadScheduleTable(false);
		return Collections.unmodifiableMap(m_scheduleTables);
	}

	@Override
	public boolean isScheduleTableOptional() {
		return true;
	}

	/**
	 * Links with both save flags, so an unsaved table is stored in full before its link is
	 * written.
	 */
	private void dbSetScheduleTable(final ILinScheduleTable scheduleTable) throws TresosDBException {
        dbSetScheduleTable(scheduleTable, DB_SAVE_BOTH);
    }
	/**
	 * Tables whose link column already holds this cluster's id; used to skip repeated link updates
	 * and to decide whether an unlink needs to write anything.
	 */
	private HashSet<ILinScheduleTable> m_dbIsSetScheduleTables = new HashSet<>(4);

    /**
     * Only acts when this cluster is stored. A child without a row is saved first so it has an id;
     * a stored child is saved again only in associations mode. The link update then runs once per
     * child, with this id as parameter 1 and the child's id as parameter 2, and failures are
     * queued rather than thrown.
     */
    private void dbSetScheduleTable(
            final ILinScheduleTable scheduleTable,
            final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!scheduleTable.dbIsPersistent()) {
                    ((IPersistentEntity) scheduleTable).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) scheduleTable).dbSave(m_tresosDB, ref);
                }
                //!! check if connection is already saved
                if (!m_dbIsSetScheduleTables.contains(scheduleTable)) {
                    long otherId = scheduleTable.dbGetId();
                    PreparedStatement query = accessor.
                            getPreparedStatement("LinCluster_dbSetScheduleTable");
                    try {
                        if (query == null) {
                        	query = accessor.createPreparedStatement("LinCluster_dbSetScheduleTable",
                        			accessor.createUpdateRow("SYS_LinScheduleTable",
                        					"ID",
                        					null,
                        					new String[]{"LinCluster_ScheduleTable_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetScheduleTables.add(scheduleTable);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
			}
        }
    }

	/**
	 * Sets the child's link column to NULL only when both sides are stored and the link was
	 * recorded as written; the child leaves the written set in every case, so a later link writes
	 * again.
	 */
	private void dbUnsetScheduleTable(final ILinScheduleTable scheduleTable) {
		if (dbIsPersistent()
				&& scheduleTable.dbIsPersistent()
				&& m_dbIsSetScheduleTables.contains(scheduleTable)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
                long otherId = scheduleTable.dbGetId();
                PreparedStatement query = accessor.
                        getPreparedStatement("LinCluster_dbSetScheduleTable");
                try {
                    if (query == null) {
                    	query = accessor.createPreparedStatement("LinCluster_dbSetScheduleTable",
                    			accessor.createUpdateRow("SYS_LinScheduleTable",
                    					"ID",
                    					null,
                    					new String[]{"LinCluster_ScheduleTable_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
			}
		}

		m_dbIsSetScheduleTables.remove(scheduleTable);
	}

	/**
	 * Fills the schedule-table maps of loaded clusters in one pass. Once the cache marks this type
	 * as loaded, later calls return at once unless recurse is true, which discards this map and
	 * queries again. Each selected table comes with its owner id: tables of this cluster go into
	 * this map, those of other clusters into theirs.
	 */
	protected void dbLoadScheduleTable(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // The loaded mark is looked up for dbGetType() rather than for this entity, so one
                // query serves every cluster of that type.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_scheduleTables == null) {
                            m_scheduleTables =
                                    new LinkedHashMap<>();
                        }
                        return;
                    } else {
	                    m_scheduleTables = null;
                    }
                }

                // Columns read for each table; the owner id arrives separately as the first value
                // of each pair and is compared with m_dbId below.
                final List<String> dbLoadAttributesScheduleTable = Arrays.asList(
                        
                            "shortName",
                            "category",
                            "uuid",
                            "priority",
                        
                            "runMode"

                );

				PreparedStatement query = accessor.getPreparedStatement("LinCluster_dbLoadScheduleTable");
                try {
                    if (query == null) {
                      	query = accessor.createPreparedStatement("LinCluster_dbLoadScheduleTable",
                    			accessor.createSelectRow("SYS_LinScheduleTable",
                    					"ID",
                    					null,
                    					"LinCluster_ScheduleTable_ID",
                    					dbLoadAttributesScheduleTable.toArray(
												new String[dbLoadAttributesScheduleTable.size()])));
                    }
					List<Pair<Long, ILinScheduleTable>> referencedIds
							= new ArrayList<>();
                    // Results are taken from referencedIds, which the loader fills with (owner id,
                    // table) pairs in row order.
                    LinScheduleTable.dbClassLoadIdentifiableLinScheduleTable(m_tresosDB, query,
                            dbLoadAttributesScheduleTable,
                            recurse,
                            referencedIds);
                    boolean isDbClassLoadLinCluster = false;
					for (final Pair<Long, ILinScheduleTable> entry : referencedIds) {
                        final long id = entry.getFirst();

                        // Tables of this cluster are recorded as already linked, so a later save
                        // does not rewrite their link column.
                        if (id == m_dbId) {
                            if (m_scheduleTables == null) {
                                m_scheduleTables =
                                        new LinkedHashMap<>();
                            }
							m_scheduleTables.put(
									entry.getLast().getShortName(),
                                    entry.getLast());
                            m_dbIsSetScheduleTables.add(entry.getLast());
							continue;
                        }

						ILinCluster other = (ILinCluster) cache.getEntity(
							dbGetType(), id);
                        // All LIN clusters are bulk-loaded at most once per pass; if the owner is
                        // still not cached afterwards, its table is not assigned to any map.
                        if (other == null && !isDbClassLoadLinCluster) {
                            dbClassLoadLinCluster(m_tresosDB, false);
                            isDbClassLoadLinCluster = true;

                            other = (ILinCluster)
								cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof LinCluster) {
                            if (((LinCluster) other).m_scheduleTables == null) {
                                ((LinCluster) other).m_scheduleTables =
                                        new LinkedHashMap<>();
                            }

                            ((LinCluster) other).
									m_scheduleTables.put(
											entry.getLast().getShortName(),
                                            entry.getLast());
                            ((LinCluster) other).
                                    m_dbIsSetScheduleTables.add(entry.getLast());
                        }
                    }
                    // The type is marked loaded only after every pair is placed; when the loader
                    // throws, this is skipped and the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Guarantees a non-null map for an unstored cluster or after a failed load, so callers can
        // use the map without a null check.
        synchronized (this) {
            if (m_scheduleTables == null) {
                m_scheduleTables = new LinkedHashMap<>();
            }
        }

    }

    /**
     * Writes links, saving children as needed, for every table in memory; when no children were
     * ever loaded there is nothing to write and an empty map is set.
     */
    protected void dbSaveScheduleTable(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
              if (m_scheduleTables != null) {
                  for (final ILinScheduleTable o : m_scheduleTables.values()) {
                      dbSetScheduleTable(o, ref);
                  }
              } else {
            	  m_scheduleTables = new LinkedHashMap<>();
              }
        }


}

	/**
	 * Entity types that may contain a LIN cluster.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
                IAUTOSAR.class
				);
	}

	/**
	 * The parent is the owning package when one is set, otherwise null, which makes modelHasParent
	 * false.
	 */
	@Override
	public IClassEntity modelGetParent() {

		IClassEntity parent = (IClassEntity) getARPackage();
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
	public IClassEntity newInstance() {
		return new LinCluster();
	}

	/**
	 * Returns the containment role under which a direct child is held, or null for any entity
	 * whose parent is not this cluster.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this) {
			return "physicalChannel";
		}
		if (entity instanceof ILinScheduleTable && entity.modelGetParent() == this) {
			return "scheduleTable";
		}

		return null;
	}


	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by every instance.
	 */
	private static List<String> s_modelChildNames = null;

    @Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
				"physicalChannel",
				"scheduleTable"
			);
			// unmodifiable list in order to protect against modification 
			// by external code
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Physical channels come first, then schedule tables; both getters load their children if
	 * needed.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<>();

		results.addAll(getPhysicalChannels_().values());
		results.addAll(getScheduleTables_().values());
		return results;
	}

	/**
	 * Unknown role names throw INVALID_TYPE instead of returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "physicalChannel":
				results.addAll(getPhysicalChannels_().values());
				break;
			case "scheduleTable":
				results.addAll(getScheduleTables_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Dispatches by role name to the typed add method after a type check; a child of the wrong
	 * type or an unknown role throws INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "physicalChannel":
				if (child instanceof IPhysicalChannel) {
					addPhysicalChannel((IPhysicalChannel) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				break;
			case "scheduleTable":
				if (child instanceof ILinScheduleTable) {
					addScheduleTable((ILinScheduleTable) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ILinScheduleTable.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}

	}

	/**
	 * Mirror of modelAddChild using the typed remove methods, with the same type checks and
	 * exceptions.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "physicalChannel":
				if (child instanceof IPhysicalChannel) {
					removePhysicalChannel((IPhysicalChannel) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				break;
			case "scheduleTable":
				if (child instanceof ILinScheduleTable) {
					removeScheduleTable((ILinScheduleTable) child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ILinScheduleTable.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
	}

	/**
	 * Both child roles hold many values.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "physicalChannel":
				return false;
			case "scheduleTable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
	}

	/**
	 * Only physical channels may be split; schedule tables may not.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "physicalChannel":
				return true;
			case "scheduleTable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "physicalChannel":
				return false;
			case "scheduleTable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
	}

	/**
	 * Neither role is ordered, so every call throws, whether the name is known or not.
	 */
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "physicalChannel":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
			case "scheduleTable":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}

	}

	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "physicalChannel":
				return IPhysicalChannel.class;
			case "scheduleTable":
				return ILinScheduleTable.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}



	/**
	 * No association references are declared, so the name list is empty and each name-based
	 * reference method below throws for any input.
	 */
	@Override
	public List<String> modelGetReferenceNames() {


		return Collections.<String>emptyList();
	}


	/**
	 * Returns a new empty list on each call, so callers may modify it.
	 */
	@Override
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}

	}


	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}

	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
	}


	/**
	 * Built on the first call to modelGetAttributeNames and then shared by every instance.
	 */
	private static List<String> s_modelAttributeNames = null;


	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
	}


	/**
	 * Names in the same order as the SQL attribute arrays and as modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
                    "speed",
                    "protocolName",
                    "protocolVersion",
                    "maxFrameLength",
                    "nmNodeDetectionEnabled",
                    "nmNodeIdEnabled",
                    "nmRepeatMessageSupport",
                    "nmGlobalCoordinatorTime",
                    "nmCoordinatorSyncPrio",
                    "shortName",
                    "category",
                    "uuid"
            );
			// unmodifiable list in order to protect against modification 
			// by external code
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Returns an empty list for an invalid attribute and a one-element list with the boxed value
	 * for a valid one; unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<>();
		switch (name) {

           	case "speed":
                if (isSpeedValid()) {
                    results.add(getSpeed());
                }
                break;

           	case "protocolName":
                if (isProtocolNameValid()) {
                    results.add(getProtocolName());
                }
                break;

           	case "protocolVersion":
                if (isProtocolVersionValid()) {
                    results.add(getProtocolVersion());
                }
                break;

           	case "maxFrameLength":
                if (isMaxFrameLengthValid()) {
                    results.add(getMaxFrameLength());
                }
                break;

           	case "nmNodeDetectionEnabled":
                if (isNmNodeDetectionEnabledValid()) {
                    results.add(getNmNodeDetectionEnabled());
                }
                break;

           	case "nmNodeIdEnabled":
                if (isNmNodeIdEnabledValid()) {
                    results.add(getNmNodeIdEnabled());
                }
                break;

           	case "nmRepeatMessageSupport":
                if (isNmRepeatMessageSupportValid()) {
                    results.add(getNmRepeatMessageSupport());
                }
                break;

           	case "nmGlobalCoordinatorTime":
                if (isNmGlobalCoordinatorTimeValid()) {
                    results.add(getNmGlobalCoordinatorTime());
                }
                break;

           	case "nmCoordinatorSyncPrio":
                if (isNmCoordinatorSyncPrioValid()) {
                    results.add(getNmCoordinatorSyncPrio());
                }
                break;

           	case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;

           	case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;

           	case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects valid values in the fixed attribute order and leaves invalid ones out, so positions
	 * do not identify attributes; for example with only speed and uuid valid the result has two
	 * elements.
	 */
	@Override
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<>();
		if (isSpeedValid()) {
            results.add(getSpeed());
        }
        if (isProtocolNameValid()) {
            results.add(getProtocolName());
        }
        if (isProtocolVersionValid()) {
            results.add(getProtocolVersion());
        }
        if (isMaxFrameLengthValid()) {
            results.add(getMaxFrameLength());
        }
        if (isNmNodeDetectionEnabledValid()) {
            results.add(getNmNodeDetectionEnabled());
        }
        if (isNmNodeIdEnabledValid()) {
            results.add(getNmNodeIdEnabled());
        }
        if (isNmRepeatMessageSupportValid()) {
            results.add(getNmRepeatMessageSupport());
        }
        if (isNmGlobalCoordinatorTimeValid()) {
            results.add(getNmGlobalCoordinatorTime());
        }
        if (isNmCoordinatorSyncPrioValid()) {
            results.add(getNmCoordinatorSyncPrio());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
		return results;
	}

	/**
	 * Casts the value to the boxed type of the named attribute before setting it; a value of
	 * another type fails the cast with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

           	case "speed":
				setSpeed((Long) value);
				break;

           	case "protocolName":
				setProtocolName((java.lang.String) value);
				break;

           	case "protocolVersion":
				setProtocolVersion((java.lang.String) value);
				break;

           	case "maxFrameLength":
				setMaxFrameLength((Long) value);
				break;

           	case "nmNodeDetectionEnabled":
				setNmNodeDetectionEnabled((Boolean) value);
				break;

           	case "nmNodeIdEnabled":
				setNmNodeIdEnabled((Boolean) value);
				break;

           	case "nmRepeatMessageSupport":
				setNmRepeatMessageSupport((Boolean) value);
				break;

           	case "nmGlobalCoordinatorTime":
				setNmGlobalCoordinatorTime((Double) value);
				break;

           	case "nmCoordinatorSyncPrio":
				setNmCoordinatorSyncPrio((Long) value);
				break;

           	case "shortName":
				setShortName((java.lang.String) value);
				break;

           	case "category":
				setCategory((java.lang.String) value);
				break;

           	case "uuid":
				setUuid((java.lang.String) value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
	}

	/**
	 * Marks the named attribute invalid; the value argument is not used.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

           	case "speed":
				setSpeedInvalid();
				break;

           	case "protocolName":
				setProtocolNameInvalid();
				break;

           	case "protocolVersion":
				setProtocolVersionInvalid();
				break;

           	case "maxFrameLength":
				setMaxFrameLengthInvalid();
				break;

           	case "nmNodeDetectionEnabled":
				setNmNodeDetectionEnabledInvalid();
				break;

           	case "nmNodeIdEnabled":
				setNmNodeIdEnabledInvalid();
				break;

           	case "nmRepeatMessageSupport":
				setNmRepeatMessageSupportInvalid();
				break;

           	case "nmGlobalCoordinatorTime":
				setNmGlobalCoordinatorTimeInvalid();
				break;

           	case "nmCoordinatorSyncPrio":
				setNmCoordinatorSyncPrioInvalid();
				break;

           	case "shortName":
				setShortNameInvalid();
				break;

           	case "category":
				setCategoryInvalid();
				break;

           	case "uuid":
				setUuidInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
	}

	/**
	 * Each of the twelve attributes holds exactly one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
            
           	case "speed":
                return true;

           	case "protocolName":
                return true;

           	case "protocolVersion":
                return true;

           	case "maxFrameLength":
                return true;

           	case "nmNodeDetectionEnabled":
                return true;

           	case "nmNodeIdEnabled":
                return true;

           	case "nmRepeatMessageSupport":
                return true;

           	case "nmGlobalCoordinatorTime":
                return true;

           	case "nmCoordinatorSyncPrio":
                return true;

           	case "shortName":
                return true;

           	case "category":
                return true;

           	case "uuid":
                return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
	}

	/**
	 * Numeric and boolean attributes report primitive classes, matching the primitive getters used
	 * by dbSave.
	 */
	@Override
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		
           	case "speed":
				return long.class;

           	case "protocolName":
				return java.lang.String.class;

           	case "protocolVersion":
				return java.lang.String.class;

           	case "maxFrameLength":
				return long.class;

           	case "nmNodeDetectionEnabled":
				return boolean.class;

           	case "nmNodeIdEnabled":
				return boolean.class;

           	case "nmRepeatMessageSupport":
				return boolean.class;

           	case "nmGlobalCoordinatorTime":
				return double.class;

           	case "nmCoordinatorSyncPrio":
				return long.class;

           	case "shortName":
				return java.lang.String.class;

           	case "category":
				return java.lang.String.class;

           	case "uuid":
				return java.lang.String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not implemented; it only reports that through status, and a null status
	 * makes the call a no-op.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                    "lorlara.tresos.tresosdb.api.model.internal.v32.internal." +
                            "systemtemplate.fibex.fibex4lin.lintopology.LinCluster"));
        }
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the entity name
	 * LinCluster.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinCluster");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinCluster", attributeName);
	}

}
