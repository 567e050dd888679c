/*
 * Maps abstract DoIP logic-address property entities to rows of the
 * SYS2_AbstractDoIpLogicAddressProps table and keeps each entity's single optional link to a
 * parent DoIpLogicAddress. The static loaders run a select while holding the DatabaseAccessor
 * lock. They resolve each row's concrete class from its type column and build instances by
 * reflection, or reuse instances already held in the PersistentEntityCache. The parent link is
 * loaded lazily, once for every instance of the type, by a join query that is then flagged as
 * loaded in the cache; getters and setters trigger that load first. Setting the link updates both
 * sides through non-recursive setters, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base for concrete property subclasses; the factory supplies the subclass chosen by each row's
 * type column, and the class must offer public constructors taking (TresosDB, long) and (TresosDB,
 * long, ResultSet, List).
 */
public abstract class AbstractDoIpLogicAddressProps extends AbstractIdentifiable implements IPersistentEntity,
        IIdentifiableClassEntity, IAbstractDoIpLogicAddressProps, IConstants, IModelElementNames {
    /**
     * Parent link. It is null when unset or when no join row matched this id, and
     * dbLoadDoIpLogicAddress fills it for every cached instance at once.
     */
    private IDoIpLogicAddress m_doIpLogicAddress;

    /**
     * Returns the abstract class rather than the runtime subclass, so cache lookups and the loaded
     * flag use one key shared by all subclasses.
     */
    @Override
    public Class<?> dbGetType() {
        return AbstractDoIpLogicAddressProps.class;
    }

    /**
     * Overriden method to check if the class model element is already set in TresosDB
     * @param tresosDB the abstract object TresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Check if this element is already set in TresosDB
        if (m_tresosDB == tresosDB) {
            // Passing the same database again skips the superclass logic; it runs only on a real
            // change, including a change to or from null.
            return;
        }
        // Call super method
        super.dbSetTresosDB(tresosDB);
    }

    /**
	 * DB load abstract doip logic address props.
	 *
	 * @param tresosDB the tresos db
	 * @param recurse the recurse
	 * @return the set
	 * @throws TresosDBException 
	 */
    public static LinkedHashSet<IAbstractDoIpLogicAddressProps> dbClassLoadAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Looks up the id-select by its key first and creates it only on the first call, so later
        // calls reuse the cached statement.
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // execute query from cached prepared statement
        PreparedStatement select = dbAccessor.getPreparedStatement("AbstractDoIpLogicAddressProps_selectIds");
        if (select == null) {
            select = dbAccessor.createPreparedStatement("AbstractDoIpLogicAddressProps_selectIds",
                    dbAccessor.createSelectIds("SYS2_AbstractDoIpLogicAddressProps", "ID",
                            "AbstractDoIpLogicAddressProps_Type", null));
        }
        // Passing null attributes makes each row build its instance through the (TresosDB, long)
        // constructor.
        return dbClassLoadAbstractDoIpLogicAddressProps(tresosDB, select, null, recurse);
    }

    /**
     * DB load abstract doip logic address props.
     *
     * @param tresosDB the tresos db
     * @param id the id
     * @param recurse the recurse
     * @return the i abstract doip logic address props
     * @throws TresosDBException
     */
    public static IAbstractDoIpLogicAddressProps dbClassLoadAbstractDoIpLogicAddressProps(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // This statement has one id parameter and is built on every call under its key instead of
        // being looked up first.
        PreparedStatement select = dbAccessor.createPreparedStatement("AbstractDoIpLogicAddressProps_selectClassById",
                dbAccessor.createSelectRowById("SYS2_AbstractDoIpLogicAddressProps", "ID",
                        "AbstractDoIpLogicAddressProps_Type", null));
        try {
            // Binds the requested id to the single parameter; if binding fails, the error is
            // queued and null is returned without running a query.
            select.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractDoIpLogicAddressProps> list = dbClassLoadAbstractDoIpLogicAddressProps(tresosDB, select,
                null, recurse);
        // Returns the first loaded entity, or null when no row matched or the row's type does not
        // resolve to a properties class.
        return (list != null && list.size() > 0) ? list.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect row ids.
     */
    public static LinkedHashSet<IAbstractDoIpLogicAddressProps> dbClassLoadAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractDoIpLogicAddressProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * DB load abstract doip logic address props.
     *
     * @param tresosDB the tresos db
     * @param select the select
     * @param loadedAttributes the loaded attributes
     * @param recurse the recurse
     * @param referencedIds the referenced ids
     * @return the set
     */
    public static LinkedHashSet<IAbstractDoIpLogicAddressProps> dbClassLoadAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, PreparedStatement select, List<String> loadedAttributes, boolean recurse,
            List<Pair<Long, IAbstractDoIpLogicAddressProps>> referencedIds) {
        // init set to hold the loaded objects
        LinkedHashSet<IAbstractDoIpLogicAddressProps> abstractdoiplogicaddressprops = new LinkedHashSet<IAbstractDoIpLogicAddressProps>();
        // execute query and extract data to init the instances
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock while the result set is iterated and instances are created;
            // dbLoadDoIpLogicAddress takes the same lock.
            synchronized (dbAccessor) {
                ResultSet rs = null;
                try {
                    rs = dbAccessor.executeQuery(select);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and yields an empty set, which callers
                    // cannot tell apart from a query that found no rows.
                    return abstractdoiplogicaddressprops;
                }
                if (rs == null) {
                    return abstractdoiplogicaddressprops;
                }
                IAbstractDoIpLogicAddressProps abstractdoiplogicaddressprops_o = null;
                // The referencing id is read from the last column. For example, a five-column
                // result reads column 5. It is computed only when pairs are requested.
                int idColIdx = (referencedIds != null) ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next()) {
                    abstractdoiplogicaddressprops_o = dbClassLoadCreateClassAbstractDoIpLogicAddressProps(tresosDB, rs,
                            loadedAttributes);
                    // Rows whose type is unknown or not a properties class come back as null and
                    // are skipped.
                    if (abstractdoiplogicaddressprops_o == null) {
                        continue;
                    }
                    // add element to set
                    abstractdoiplogicaddressprops.add(abstractdoiplogicaddressprops_o);
                    // add reference id if required
                    if (referencedIds != null) {
                        // Each pair links the row's last-column id to the instance, so the caller
                        // can wire references after the load.
                        referencedIds.add(new Pair<Long, IAbstractDoIpLogicAddressProps>(
                                new Long(rs.getLong(idColIdx)), abstractdoiplogicaddressprops_o));
                    }
                }
                rs.close();
            }
            // Referenced links are loaded after the lock is released, one entity at a time, and
            // only when recurse is set.
            if (recurse) {
                for (IAbstractDoIpLogicAddressProps abstractdoiplogicaddressprops_o2 : abstractdoiplogicaddressprops) {
                    ((IPersistentEntity) abstractdoiplogicaddressprops_o2).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Insertion order follows the query, and repeated rows with the same id resolve to the
        // same cached instance, so the set holds it once.
        return abstractdoiplogicaddressprops;
    }

    /**
     * DB load identifiable abstract doip logic address props.
     *
     * @param tresosDB the tresos db
     * @param statement the select
     * @param attributes the loaded attributes
     * @param recurse the recurse
     * @return the linked hash map
     */
    public static LinkedHashMap<String, IAbstractDoIpLogicAddressProps> dbClassLoadIdentifiableAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Convenience overload that does not collect row ids.
        return dbClassLoadIdentifiableAbstractDoIpLogicAddressProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * DB load identifiable abstract doip logic address props.
     *
     * @param tresosDB the tresos db
     * @param select the select
     * @param loadedAttributes the loaded attributes
     * @param recurse the recurse
     * @param referencedIds the referenced ids
     * @return the linked hash map
     */
    public static LinkedHashMap<String, IAbstractDoIpLogicAddressProps> dbClassLoadIdentifiableAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, PreparedStatement select, List<String> loadedAttributes, boolean recurse,
            List<Pair<Long, IAbstractDoIpLogicAddressProps>> referencedIds) {
        // init map to hold the loaded objects by short name
        LinkedHashMap<String, IAbstractDoIpLogicAddressProps> abstractdoiplogicaddressprops = new LinkedHashMap<String, IAbstractDoIpLogicAddressProps>();
        // execute query and extract data to init the instances
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Same locking and error handling as the set loader, but results are keyed by short
            // name.
            synchronized (dbAccessor) {
                ResultSet rs = null;
                try {
                    rs = dbAccessor.executeQuery(select);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return abstractdoiplogicaddressprops;
                }
                if (rs == null) {
                    return abstractdoiplogicaddressprops;
                }
                IAbstractDoIpLogicAddressProps abstractdoiplogicaddressprops_o = null;
                int idColIdx = (referencedIds != null) ? rs.getMetaData().getColumnCount() : -1;
                // Two rows with the same short name leave only the later instance in the map,
                // while the pair list still receives both.
                while (rs.next()) {
                    abstractdoiplogicaddressprops_o = dbClassLoadCreateClassAbstractDoIpLogicAddressProps(tresosDB, rs,
                            loadedAttributes);
                    if (abstractdoiplogicaddressprops_o == null) {
                        continue;
                    }
                    // add element to map
                    abstractdoiplogicaddressprops.put(abstractdoiplogicaddressprops_o.getShortName(),
                            abstractdoiplogicaddressprops_o);
                    // add reference id if required
                    if (referencedIds != null) {
                        referencedIds.add(new Pair<Long, IAbstractDoIpLogicAddressProps>(
                                new Long(rs.getLong(idColIdx)), abstractdoiplogicaddressprops_o));
                    }
                }
                rs.close();
            }
            // As in the set loader, references are loaded per value after the lock is released.
            if (recurse) {
                for (IAbstractDoIpLogicAddressProps abstractdoiplogicaddressprops_o2 : abstractdoiplogicaddressprops
                        .values()) {
                    ((IPersistentEntity) abstractdoiplogicaddressprops_o2).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A SQL failure keeps whatever entries were already put in the map.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return abstractdoiplogicaddressprops;
    }

    /**
     * DB load create
     *
     * @param tresosDB the tresos db
     * @param result the rs
     * @param attributes the loaded attributes
     * @return the i abstract doip logic address props
     * @throws TresosDBException
     */
    private static IAbstractDoIpLogicAddressProps dbClassLoadCreateClassAbstractDoIpLogicAddressProps(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the row id and column 2 the type discriminator that the factory maps
            // to a class.
            long id = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            String type = result.getString(2);
            // resolve the concrete class from the type discriminator
            Class<?> clazz = tresosDB.getFactory().getClass(type);
            // A type the factory cannot resolve, or one outside this hierarchy, gives null so that
            // callers skip the row.
            if (clazz == null || !IAbstractDoIpLogicAddressProps.class.isAssignableFrom(clazz)) {
                return null;
            }
            // The cache is keyed by the abstract class and id, so one id always maps to one shared
            // instance whatever its subclass.
            IAbstractDoIpLogicAddressProps abstractdoiplogicaddressprops_o = (IAbstractDoIpLogicAddressProps) dbAccessor
                    .getPersistentEntityCache().getEntity(AbstractDoIpLogicAddressProps.class, id);
            if (abstractdoiplogicaddressprops_o == null) {
                try {
                    Constructor<?> constructor;
                    // create new instance
                    if (attributes == null) {
                        // Without an attribute list, only the id is given, and the instance reads
                        // its own data later.
                        constructor = clazz.getConstructor(new Class[] { TresosDB.class, long.class });
                        abstractdoiplogicaddressprops_o = (IAbstractDoIpLogicAddressProps) constructor
                                .newInstance(new Object[] { tresosDB, id });
                    } else {
                        // With an attribute list, the row-reading constructor takes its values
                        // from the current result-set row, so the cursor must not move before this
                        // call.
                        constructor = clazz.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class,
                                List.class });
                        abstractdoiplogicaddressprops_o = (IAbstractDoIpLogicAddressProps) constructor
                                .newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Registering the instance lets later loads of the same id reuse it.
                    dbAccessor.getPersistentEntityCache()
                            .addEntity((IPersistentEntity) abstractdoiplogicaddressprops_o);
                } catch (Exception e) {
                    // Reflection failures are rethrown unchecked rather than queued, so they leave
                    // the loader loop.
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(),
                            e);
                }
            }
            return abstractdoiplogicaddressprops_o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads only the parent link, non-recursively.
        dbLoadDoIpLogicAddress(false);
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has no row to remove.
        if (!dbIsPersistent()) {
            return;
        }
        // Clearing a non-null parent calls dbUnsetDoIpLogicAddress, which re-enters this method
        // and may finish the whole delete. If the parent is already null, the setter returns at
        // once.
        unsetAllDoIpLogicAddress();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Removes custom attributes before the row itself.
        dbDeleteCustomAttributes();

        // execute query from cached prepared statement
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        // Joins an outer transaction if one is open; it begins and commits its own only when none
        // was active.
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                dbAccessor.beginTransaction();
            }

            ////////////////////
            //remove table-row
            try {
                PreparedStatement delete = dbAccessor.getPreparedStatement("AbstractDoIpLogicAddressProps_removeSingleAttributes");
                if (delete == null) {
                    delete = dbAccessor.createPreparedStatement(
                            "AbstractDoIpLogicAddressProps_removeSingleAttributes", dbAccessor.deleteRowById(
                                    "SYS2_AbstractDoIpLogicAddressProps", "ID"));
                }
                delete.setLong(1, m_dbId);
                // Deletes the table row by the entity's id. A TresosDBException here is queued,
                // and the commit still runs.
                dbAccessor.executeUpdate(delete);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            ////////////////////
            if (!hasTransaction) {
                dbAccessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this method began that is still open, such as when a
            // SQLException skipped the commit.
            if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
        }
        // Detaches the object after the delete: it leaves the cache, loses its database and gets
        // id -1.
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All entities share the factory singleton.
        return TresosDBFactory.getInstance();
    }

    /**
     * The DoIpLogicAddress Reference Setter
     */
    protected void setDoIpLogicAddress_(IDoIpLogicAddress doIpLogicAddress) {
        // Protected alias for the public setter, including its checks.
        setDoIpLogicAddress(doIpLogicAddress);
    }

    /**
     * The DoIpLogicAddress Reference Getter
     */
    protected DoIpLogicAddress getDoIpLogicAddress_() {
        // Loads the link first so the returned value reflects the database; the cast expects the
        // concrete DoIpLogicAddress type.
        dbLoadDoIpLogicAddress(false);
        return (DoIpLogicAddress) m_doIpLogicAddress;
    }

    @Override
    public void setDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException {
        dbLoadDoIpLogicAddress(false);
        // Loading first means the identity comparison uses the current stored parent; setting the
        // same object again does nothing.
        if (m_doIpLogicAddress == doIpLogicAddress) {
            return;
        }
        // Validates before any state changes, so a rejected parent leaves both sides untouched.
        checkSetDoIpLogicAddress(doIpLogicAddress);
        nonRecursiveSetDoIpLogicAddress(doIpLogicAddress);
    }

    /**
     * Updates both ends of the link without re-entering the public setter, which prevents the two
     * sides from calling each other endlessly.
     */
    public void nonRecursiveSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException {
        dbLoadDoIpLogicAddress(false);
        if (m_doIpLogicAddress == doIpLogicAddress) {
            return;
        }
        IDoIpLogicAddress doIpLogicAddressOld = m_doIpLogicAddress;
        // Clears the old parent's back-reference so it no longer points at this object.
        if (doIpLogicAddressOld instanceof DoIpLogicAddress) {
            ((DoIpLogicAddress) doIpLogicAddressOld).nonRecursiveSetDoIpLogicAddressProps(null);
        }
        // Clearing the link deletes this entity through dbUnsetDoIpLogicAddress and then detaches
        // it from its database.
        if (doIpLogicAddress == null) {
            // unset old parent class
            m_doIpLogicAddress = null;
            dbUnsetDoIpLogicAddress(doIpLogicAddressOld);
            dbSetTresosDB(null);
        }
        m_doIpLogicAddress = doIpLogicAddress;
        if (m_doIpLogicAddress != null) {
            // unset previously set parent
            if (m_doIpLogicAddress.getDoIpLogicAddressProps() instanceof AbstractDoIpLogicAddressProps) {
                ((AbstractDoIpLogicAddressProps) m_doIpLogicAddress.getDoIpLogicAddressProps())
                        .nonRecursiveSetDoIpLogicAddress(null);
            }
            // Sets the back-reference on the new parent without recursion.
            if (m_doIpLogicAddress instanceof DoIpLogicAddress) {
                ((DoIpLogicAddress) m_doIpLogicAddress).nonRecursiveSetDoIpLogicAddressProps(this);
            }
            // The entity adopts the parent's database, which may move it from none into that
            // database.
            dbSetTresosDB(m_doIpLogicAddress.dbGetTresosDB());

            // and save association
            dbSetDoIpLogicAddress(m_doIpLogicAddress);
        }
    }

    /**
     * A null parent always passes. An entity already in a database but without a parent is treated
     * as a root and cannot receive one. Two different non-null databases are rejected, while a
     * null database on either side passes.
     */
    private void checkSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException {
        if (doIpLogicAddress == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && doIpLogicAddress.dbGetTresosDB() != null
                && dbGetTresosDB() != doIpLogicAddress.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDoIpLogicAddress() throws TresosDBException {
        // Only one link exists, so unsetting all means setting null, which deletes this entity if
        // it was linked.
        setDoIpLogicAddress(null);
    }

    /**
     * The DoIpLogicAddress Reference Getter
     */
    @Override
    public IDoIpLogicAddress getDoIpLogicAddress() throws TresosDBException {
        dbLoadDoIpLogicAddress(false);
        return m_doIpLogicAddress;
    }

    /**
     * The DoIpLogicAddress Reference Getter with Null Check
     */
    @Override
    public IDoIpLogicAddress getValidDoIpLogicAddress() throws TresosDBException {
        // Throws instead of returning null when no parent is linked.
        if (!isDoIpLogicAddressValid()) {
            throw newInvalidQueryException("DoIpLogicAddress");
        }
        return getDoIpLogicAddress();
    }

    @Override
    public boolean isDoIpLogicAddressValid() throws TresosDBException {
        // Validity means a non-null parent after loading.
        dbLoadDoIpLogicAddress(false);
        return (m_doIpLogicAddress != null);
    }

    @Override
    public boolean isDoIpLogicAddressOptional() {
        // The link may be null, since clearing it is allowed.
        return true;
    }

    /**
     * The DoIpLogicAddress Reference Persistency Handling
     */
    private void dbSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException {
        // Saves both directions of the association.
        dbSetDoIpLogicAddress(doIpLogicAddress, DB_SAVE_BOTH);
    }

    private void dbSetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, int ref)
            throws TresosDBException {
        // intentionally empty
    }

    /**
     * The old parent passed in is not used; clearing the link removes this entity's own row.
     */
    private void dbUnsetDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) {
        // this means we delete the object
        dbDelete();
    }

    /**
     * Columns read from SYS2_DoIpLogicAddress in the join, and the attribute list given to the
     * DoIpLogicAddress loader.
     */
    private static final List<String> dbLoadAttributesDoIpLogicAddress = Arrays.asList("category", "uuid",
            "shortName", "address");

    /**
     * Refreshes the DoIpLogicAddress reference attribute of the instance. To be called before any Getter and after
     * any Setter.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadDoIpLogicAddress(boolean recurse) throws TresosDBException {
        // Entities outside a database keep their in-memory link untouched.
        if (!dbIsPersistent()) return;
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache dbCache = dbAccessor.getPersistentEntityCache();
        synchronized (dbAccessor) {
            // The loaded flag uses key 0 for the whole type, so one load fills the links of every
            // cached instance; recurse set to true forces a reload.
            if (!recurse && dbCache.isLoaded(dbGetType(), 0)) return;
            // execute query from cached prepared statement
            PreparedStatement select = dbAccessor.getPreparedStatement("AbstractDoIpLogicAddressProps_dbLoadDoIpLogicAddress");
            try {
                if (select == null) {
                    // Joins DoIpLogicAddress rows to property rows through the
                    // AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID column.
                    select = dbAccessor.createPreparedStatement("AbstractDoIpLogicAddressProps_dbLoadDoIpLogicAddress", dbAccessor.createSelectIdsFromJoin("SYS2_DoIpLogicAddress", "ID", null,"SYS2_AbstractDoIpLogicAddressProps", "ID","AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID",dbLoadAttributesDoIpLogicAddress.toArray(new String[dbLoadAttributesDoIpLogicAddress.size()])));
                }
                // create entities and store result
                List<Pair<Long, IDoIpLogicAddress>> referencedIds = new ArrayList<Pair<Long, IDoIpLogicAddress>>();
                // Each pair gives a property row id, taken from the last column, and the
                // DoIpLogicAddress it refers to.
                DoIpLogicAddress.dbClassLoadDoIpLogicAddress(m_tresosDB, select, dbLoadAttributesDoIpLogicAddress,
                        recurse, referencedIds);
                // now set the references
                m_doIpLogicAddress = null;
                boolean dbClassLoadDone = false;
                for (Pair<Long, IDoIpLogicAddress> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IAbstractDoIpLogicAddressProps doIpLogicAddressProps = (IAbstractDoIpLogicAddressProps) dbCache
                            .getEntity(dbGetType(), id);
                    // Ids missing from the cache trigger at most one bulk load of all property
                    // rows. For example, three pairs with two uncached ids cause one class load,
                    // after which both ids are looked up again.
                    if (doIpLogicAddressProps == null && !dbClassLoadDone) {
                        dbClassLoadAbstractDoIpLogicAddressProps(m_tresosDB, false);
                        dbClassLoadDone = true;
                        doIpLogicAddressProps = (IAbstractDoIpLogicAddressProps) dbCache.getEntity(dbGetType(), id);
                    }
                    // Writes the field directly so that no setter or delete logic runs while the
                    // links are being restored.
                    if (doIpLogicAddressProps instanceof AbstractDoIpLogicAddressProps) {
                        ((AbstractDoIpLogicAddressProps) doIpLogicAddressProps).m_doIpLogicAddress = referencedId
                                .getLast();
                    }
                }
                // Marks the type as loaded so later getters skip the query, and then clears the
                // short-name cache.
                dbCache.setLoaded(dbGetType(), 0);
                clearShortNameCache();
            } catch (TresosDBException e) {
                // Load failures are queued rather than thrown, and the loaded flag stays unset, so
                // the next access retries.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveDoIpLogicAddress(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        // Nothing is saved for a non-persistent entity or an empty link.
        if (m_doIpLogicAddress == null) return;
        dbSetDoIpLogicAddress(m_doIpLogicAddress, ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists six interface types that can act as parents.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDoIpConfig.class, IDoIpLogicAddress.class,
                IDoIpTpConfig.class, IEcuInstance.class);
    }

    /**
     * Gets the parent of this element.
     *
     * @return the parent IClassEntity
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only the DoIpLogicAddress link serves as the parent here, and reading it triggers the
        // lazy link load.
        IClassEntity parent = (IClassEntity) getDoIpLogicAddress();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Checks if this object has a parent.
     *
     * @return true, if object has a parent, false otherwise
     */
    @Override
    public boolean modelHasParent() {
        // This is the check checkSetDoIpLogicAddress uses to detect root entities.
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the inherited checks and then this class's own check;
        // there are no children to recurse into.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyAbstractDoIpLogicAddressProps(this, status);
            // No containment references.
        } else if (verifier == null) {
            if (status != null) {
                // A null verifier adds a missing-verifier status naming this class, but only when
                // a status object is given.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.AbstractDoIpLogicAddressProps"));
            }
        } else {
            if (status != null) {
                // Any other verifier type adds an incompatible-verifier status with both class
                // names and runs no checks.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.AbstractDoIpLogicAddressProps"));
            }
        }
    }
}
