/*
 * Turns rows of the shared SYS2_CommunicationConnector table into CAN connector objects, and
 * lazily loads, deletes and verifies a single connector. Every static loader hands each result row
 * to one row factory. The factory reads the id from column 1 and a type discriminator from column
 * 2, picks the concrete class through the factory, and reuses any instance already held in the
 * accessor's persistent entity cache. Queries run, and their results are read, while the
 * accessor's monitor is held; referenced objects are loaded afterwards, and only when recurse is
 * set. Most SQL and database failures are queued on the TresosDB as operation statuses instead of
 * being thrown, so callers see empty collections or null.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for CAN connectors. Concrete subclasses are built by reflection, so each one must
 * offer the constructors the row factory looks up: (TresosDB, long), and (TresosDB, long,
 * ResultSet, List) when attributes are given.
 */
public abstract class AbstractCanCommunicationConnector extends AbstractCommunicationConnector
        implements IPersistentEntity, IIdentifiableClassEntity, IAbstractCanCommunicationConnector, IConstants,
        IModelElementNames {

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The superclass call only happens when the database actually changes; passing the same
        // TresosDB again does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all <code>IAbstractCanCommunicationConnector</code> objects from the
     * <code>tresosDB</code>.
     * 
     * @param tresosDB the <code>TresosDB</code> to load from
     * @param recurse  load objects recursively
     * @return all <code>AbstractCanCommunicationConnector</code> objects in the
     *         <code>tresosDB</code>
     * @throws TresosDBException
     */
    @SuppressWarnings({ "resource" })
    public static LinkedHashSet<IAbstractCanCommunicationConnector> dbClassLoadAbstractCanCommunicationConnector(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The named statement is built on the first call and fetched from the accessor on later
        // calls. Its rows may include other connector kinds stored in the same table; the row
        // factory drops those whose discriminator does not map to a CAN connector class.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCanCommunicationConnector_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractCanCommunicationConnector_selectIds",
                    accessor.createSelectIds("SYS2_CommunicationConnector", "ID",
                            "CommunicationConnector_Type", null));
        }
        return dbClassLoadAbstractCanCommunicationConnector(tresosDB, selectIds, /* attributes */ null, recurse);
    }

    /**
     * Loads a specified <code>IAbstractCanCommunicationConnector</code> object from
     * the <code>tresosDB</code>.
     * 
     * @param tresosDB the <code>TresosDB</code> to load from
     * @param id       The internal id of the
     *                 <code>IAbstractCanCommunicationConnector</code> object.
     * @param recurse  load objects recursively
     * @return The specified <code>IAbstractCanCommunicationConnector</code> object
     *         - may be <code>null</code>.
     * @throws TresosDBException
     */
    @SuppressWarnings({ "resource" })
    public static IAbstractCanCommunicationConnector dbClassLoadAbstractCanCommunicationConnector(TresosDB tresosDB,
            long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call, and then its single parameter is bound to the
        // requested id.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "AbstractCanCommunicationConnector_selectClassById", accessor
                        .createSelectRowById("SYS2_CommunicationConnector", "ID",
                                "CommunicationConnector_Type", /* attributes */ null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind is queued as FAILED_SELECT and gives null, the same result the caller
            // gets when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractCanCommunicationConnector> loadedClasses = dbClassLoadAbstractCanCommunicationConnector(
                tresosDB, selectClassById, null, recurse);
        // Gives the first loaded object, or null when the id matches no row or the row's
        // discriminator is not a CAN connector type.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all <code>AbstractCanCommunicationConnector</code> objects from the
     * <code>tresosDB</code> which are returned by the <code>select</code>
     * statement.
     * 
     * @param tresosDB   the <code>TresosDB</code> to load from
     * @param statement  The <code>select</code> statement to be executed in order
     *                   to get the desired objects.
     * @param attributes The attributes which should be loaded. All others must be
     *                   lazily loaded. This may be <code>null</code> to specify
     *                   that all attributes have to be loaded.
     * @param recurse    Also load the referenced objects.
     * @return All selected <code>AbstractCanCommunicationConnector</code> objects.
     */
    @SuppressWarnings({ "resource" })
    public static LinkedHashSet<IAbstractCanCommunicationConnector> dbClassLoadAbstractCanCommunicationConnector(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passing null for referingIds skips the metadata lookup and the pair collection in the
        // full loader.
        return dbClassLoadAbstractCanCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all <code>AbstractCanCommunicationConnector</code> objects from the
     * <code>tresosDB</code> which are returned by the <code>select</code>
     * statement.
     * 
     * @param tresosDB the <code>TresosDB</code> to load from
     */
    @SuppressWarnings({ "resource" })
    public static LinkedHashSet<IAbstractCanCommunicationConnector> dbClassLoadAbstractCanCommunicationConnector(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IAbstractCanCommunicationConnector>> referingIds) {
        // The set keeps result order. Two rows that resolve to the same cached instance collapse
        // into one element.
        LinkedHashSet<IAbstractCanCommunicationConnector> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ResultSet result;
            // The accessor stays locked while the shared statement runs and its whole result set
            // is read. Other threads that lock the same accessor therefore cannot reuse the
            // statement in the middle of the read.
            synchronized (accessor) {
                // get all persistent objects
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = -1;
                // The column count is only needed when referring ids are collected, because the
                // referring id is read from the last column. For example, a four-column row gives
                // getLong(4).
                if (referingIds != null) {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }

                // create and fill classes
                while (result.next()) {
                    // create object
                    IAbstractCanCommunicationConnector o = dbClassLoadCreateClassAbstractCanCommunicationConnector(
                            tresosDB, result, attributes);
                    // A null comes back for rows whose discriminator is not a CAN connector type,
                    // or when reading the row failed; such rows are left out.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the last-column value of the current row to the object
                        // built from that row, in result order.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // recursively load other objects if requested
            if (recurse) {
                // Referenced objects are loaded only after the result set is closed and the
                // accessor lock is released. For each object, dbLoadReferenced fetches its
                // controller, port instance and ECU references.
                for (IAbstractCanCommunicationConnector o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // An SQL failure while the rows are read is queued, and the objects built before it
            // are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads all <code>AbstractCanCommunicationConnector</code> objects from the
     * <code>tresosDB</code> which are returned by the <code>select</code>
     * statement.
     * 
     * @param tresosDB the <code>TresosDB</code> to load from
     */
    @SuppressWarnings({ "resource" })
    public static LinkedHashMap<String, IAbstractCanCommunicationConnector> dbClassLoadIdentifiableAbstractCanCommunicationConnector(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same as the set loader, except that the objects are keyed by short name.
        return dbClassLoadIdentifiableAbstractCanCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all <code>AbstractCanCommunicationConnector</code> objects from the
     * <code>tresosDB</code> which are returned by the <code>select</code>
     * statement.
     * 
     * @param tresosDB the <code>TresosDB</code> to load from
     */
    @SuppressWarnings({ "resource" })
    public static LinkedHashMap<String, IAbstractCanCommunicationConnector> dbClassLoadIdentifiableAbstractCanCommunicationConnector(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IAbstractCanCommunicationConnector>> referingIds) {
        LinkedHashMap<String, IAbstractCanCommunicationConnector> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ResultSet result;
            synchronized (accessor) {
                // get all persistent objects
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = -1;
                if (referingIds != null) {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }

                // create and fill classes
                while (result.next()) {
                    // create object
                    IAbstractCanCommunicationConnector o = dbClassLoadCreateClassAbstractCanCommunicationConnector(
                            tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // With duplicate short names, LinkedHashMap.put replaces the value but keeps
                    // the first position. For example, rows A, B, A give a map with A holding the
                    // second A object and B, in the order A, B. Meanwhile referingIds still
                    // receives all three pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // recursively load other objects if requested
            if (recurse) {
                for (IAbstractCanCommunicationConnector o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Builds or reuses the object for the current row of the result. The row must carry the id in
     * column 1 and the type discriminator in column 2.
     */
    private static IAbstractCanCommunicationConnector dbClassLoadCreateClassAbstractCanCommunicationConnector(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The discriminator string is resolved to a Java class through the factory of this
            // TresosDB.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a class that is not a CAN connector, gives null, and
            // the row is skipped by the callers.
            if (type == null || !IAbstractCanCommunicationConnector.class.isAssignableFrom(type))
                return null;
            // The cache key is the base class AbstractCommunicationConnector together with the id.
            // A row that is already loaded therefore returns the existing instance, and its row
            // data and attributes are not applied again.
            IAbstractCanCommunicationConnector o = (IAbstractCanCommunicationConnector) accessor
                    .getPersistentEntityCache().getEntity(AbstractCommunicationConnector.class, id);
            if (o == null) {
                // create object
                try {
                    // With no attribute list the lighter constructor is used. Otherwise the
                    // constructor also receives the result set, positioned on this row, and the
                    // list of attributes to read from it.
                    if (attributes == null) {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IAbstractCanCommunicationConnector) c.newInstance(tresosDB, id);
                    } else {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (IAbstractCanCommunicationConnector) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance goes into the cache so that later loads of the same id
                    // return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures are wrapped in an unchecked exception. The SQLException
                    // handlers in the loaders do not catch it, so it reaches their caller.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ":" + " " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each of the three references is loaded with false; the PNC filter array masks are not
        // part of this step.
        this.dbLoadCommController(false);
        this.dbLoadEcuCommPortInstance(false);
        this.dbLoadEcuInstance(false);
    }

    @SuppressWarnings({ "resource" })
    private void dbLoadPncFilterArrayMasks() throws TresosDBException {
        synchronized (this) {
            // A non-null list means the masks are already loaded. This check and the next one run
            // while this object is locked.
            if (m_pncFilterArrayMasks != null)
                return;
            // An object that has not been persisted gets an empty list instead of a query.
            if (!dbIsPersistent()) {
                setPncFilterArrayMasks_(new ArrayList<>());
                return;
            }
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement selectMultiAttributePncFilterArrayMask = accessor
                    .getPreparedStatement("AbstractCanCommunicationConnector_selectMultiAttributePncFilterArrayMask");
            try {
                if (selectMultiAttributePncFilterArrayMask == null) {
                    selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement(
                            "AbstractCanCommunicationConnector_selectMultiAttributePncFilterArrayMask",
                            accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask",
                                    "CommunicationConnector_ID",
                                    null, "ROWID", new String[] { "pncFilterArrayMask" }));
                }
                ArrayList<Long> v = new ArrayList<>();
                // The select is bound to this connector's own database id.
                selectMultiAttributePncFilterArrayMask.setLong(1, this.m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
                if (result != null) {
                    while (result.next()) {
                        // One value per row, read as a long from column 2, kept in result order.
                        v.add(new Long(result.getLong(2)));
                    }
                }
                // The list is set even when the query returned no result set, in which case it is
                // empty, so later calls return early.
                setPncFilterArrayMasks_(v);
                if (result != null) {
                    result.close();
                }
            } catch (SQLException e) {
                // If the failure happens before the list is set, the field stays null and a later
                // call queries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    @Override
    @SuppressWarnings({ "resource" })
    public void dbDelete() throws TresosDBException {
        // Deleting an object that has not been persisted does nothing.
        if (!this.dbIsPersistent()) {
            return;
        }

        // Links to port instances, controllers and the ECU are removed before any row is deleted.
        unsetAllEcuCommPortInstance();
        unsetAllCommController();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the transaction below is started.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // If the caller already has a transaction open, the deletes join it; this method begins
        // and commits its own only when none is open.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            //
            // 1. update intermediate multi-attribute tables
            //

            PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement(
                    "AbstractCanCommunicationConnector_removeMultiAttributePncFilterArrayMask");
            // The PNC mask rows keyed by this connector's id are removed first, while the main row
            // they refer to still exists. A failure here is queued as FAILED_UPDATE, and step 2
            // still runs.
            try {
                if (removeMultiAttributePncFilterArrayMask == null) {
                    removeMultiAttributePncFilterArrayMask = accessor
                            .createPreparedStatement(
                                    "AbstractCanCommunicationConnector_removeMultiAttributePncFilterArrayMask",
                                    accessor.deleteRowById(
                                            "ATR2_CommunicationConnector_PncFilterArrayMask",
                                            "CommunicationConnector_ID"));
                }
                removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            //
            // 2. remove the row holding the single attributes
            //

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractCanCommunicationConnector_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractCanCommunicationConnector_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_CommunicationConnector", "ID"));
                }
                // Deletes the single row of this connector from the main table, by its id.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // A transaction opened by the caller is left for the caller to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The rollback only happens when this method opened the transaction and it is still
            // open, for example after an SQLException thrown before the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Removing the object from the cache makes a later load of the same id build a new
        // instance.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and setting the id to -1 detaches this object from the database it
        // was deleted from.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Each call gives back the singleton factory instance.
        return TresosDBFactory.getInstance();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three entity types that can own a connector: a package, the AUTOSAR root or an
        // ECU instance.
        return Arrays.asList(
                new Class[] {IARPackage.class,IAUTOSAR.class,IEcuInstance.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // Only the ECU instance is checked here; a connector whose ECU instance is unset reports
        // no parent.
        IClassEntity parent = (IClassEntity)getEcuInstance();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A compatible verifier first runs the superclass checks, and then the checks for CAN
        // connectors.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyAbstractCanCommunicationConnector(this,status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationConnector"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationConnector"));
        }
    }

}
