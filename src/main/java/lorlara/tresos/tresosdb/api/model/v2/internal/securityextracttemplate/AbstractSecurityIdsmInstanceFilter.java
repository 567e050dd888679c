package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implementation of class "AbstractSecurityIdsmInstanceFilter"
 * in package "SecurityExtractTemplate"
 *
*/
public abstract class AbstractSecurityIdsmInstanceFilter
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IAbstractSecurityIdsmInstanceFilter, IConstants,
              IModelElementNames
{

    //-----------------------------------------------------------------------
    // Database Management
    //-----------------------------------------------------------------------

    /**
     * @see IPersistentEntity#dbGetType()
     */
    public Class<?> dbGetType() {
        return AbstractSecurityIdsmInstanceFilter.class;
    }

    // referenced TresosDB object
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again returns at once, which stops mutual set calls between
        // linked entities from recursing.
        if (m_tresosDB == tresosDB) {
            return; // avoid circulation
        }
        super.dbSetTresosDB(tresosDB);

    }

    /**
     * Loads collection of entities from database
     * @param tresosDB database-reference
     * @return a collection that defaults to a LinkedHashSet
     */
    public static LinkedHashSet<IAbstractSecurityIdsmInstanceFilter> dbClassLoadAbstractSecurityIdsmInstanceFilter(
        TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor tAccessor = tresosDB.getDatabaseAccessor();
        // The select-all statement is cached under its name and built only on first use.
        PreparedStatement tSelectIds = tAccessor.getPreparedStatement("AbstractSecurityIdsmInstanceFilter_selectIds"); //$NON-NLS-1$
        if (tSelectIds == null) {
            tSelectIds = tAccessor.createPreparedStatement("AbstractSecurityIdsmInstanceFilter_selectIds", //$NON-NLS-1$
                                    tAccessor.createSelectIds("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Null attributes means each entity is built through the (TresosDB, long) constructor.
        return dbClassLoadAbstractSecurityIdsmInstanceFilter(tresosDB, tSelectIds, null, recurse);
    }

    /**
     * Loads entities from database
     * @param tresosDB   database-reference
     * @param id          id of entity to be loaded
     * @param recurse     indicates if all referenced entities should also be created/loaded
     */
    public static IAbstractSecurityIdsmInstanceFilter dbClassLoadAbstractSecurityIdsmInstanceFilter(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor tAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement tSelectClassById = tAccessor.createPreparedStatement("AbstractSecurityIdsmInstanceFilter_selectClassById", //$NON-NLS-1$
                                    tAccessor.createSelectRowById("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            // Parameter 1 is the ID. If binding fails, the error is queued and null returned
            // instead of throwing.
            tSelectClassById.setLong(1, id);
        } catch (SQLException tEx) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tEx.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractSecurityIdsmInstanceFilter> tLoadedClasses = dbClassLoadAbstractSecurityIdsmInstanceFilter(tresosDB, tSelectClassById, null, recurse);
        // Only the first loaded entity is returned. The result is null when no row matched, the
        // type did not resolve, or loading failed.
        return tLoadedClasses != null && tLoadedClasses.size() > 0 ?  tLoadedClasses.iterator().next() : null;
    }

    /**
     * Internally loads entities from database.
     * @param tresosDB   database-reference
     * @param statement       SQL-statement to execute
     * @param attributes arttributes to load - may be null for loading all attributes
     * @param recurse    indicates if all referenced entities should also be loaded
     */
    public static LinkedHashSet<IAbstractSecurityIdsmInstanceFilter> dbClassLoadAbstractSecurityIdsmInstanceFilter(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractSecurityIdsmInstanceFilter(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internally loads entities from database.
     * @param tTresosDB   database-reference
     * @param tStmt       SQL-statement to execute
     * @param tAttributes arttributes to load - may be null for loading all attributes
     * @param tRecurse    indicates if all referenced entities should also be loaded
     * @param tRefId      list of Id pairs - used to collect information about assoc classes or idents
     */
    public static LinkedHashSet<IAbstractSecurityIdsmInstanceFilter> dbClassLoadAbstractSecurityIdsmInstanceFilter(
        TresosDB tTresosDB, PreparedStatement tStmt, List<String> tAttributes,boolean tRecurse,
        List<Pair<Long, IAbstractSecurityIdsmInstanceFilter>> tRefId) {
        LinkedHashSet<IAbstractSecurityIdsmInstanceFilter> tClasses =
            new LinkedHashSet<IAbstractSecurityIdsmInstanceFilter>();
        try {
            DatabaseAccessor tAccessor = tTresosDB.getDatabaseAccessor();
            // The lock covers executing and reading the result set. Recursive loading below runs
            // after the set is closed and the lock released.
            synchronized (tAccessor) { // ResultSets are not thread-safe
                ResultSet tResult = null;
                try {
                    tResult = tAccessor.executeQuery(tStmt);
                } catch (TresosDBException tE) {
                    tTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tE.getMessage()));
                    // On query failure the error is queued and an empty set returned, so callers
                    // see the same result as for zero rows.
                    return tClasses;
                }
                if (tResult == null) {
                    return tClasses;
                }
                // When reference pairs are wanted, the reference ID sits in the last column of the
                // row. For example, with 5 columns it is read as getLong(5). Metadata is only read
                // when needed.
                int tColumns = tRefId != null ? tResult.getMetaData().getColumnCount() : -1;
                while (tResult.next()) {
                    IAbstractSecurityIdsmInstanceFilter tClass = dbClassLoadCreateClassAbstractSecurityIdsmInstanceFilter(tTresosDB, tResult, tAttributes);
                    if (tClass == null) {
                        continue; // strange error
                    }
                    // Insertion order follows the query order. Because cached instances are
                    // shared, a repeated ID adds nothing new to the set.
                    tClasses.add(tClass);
                    if (tRefId != null) {
                        // One pair is added per row, so the list may hold more entries than the
                        // set.
                        tRefId.add(new Pair<Long, IAbstractSecurityIdsmInstanceFilter>(new Long(tResult.getLong(tColumns)), tClass));
                    }
                }
                tResult.close();
            } // sync

            // dbLoadReferenced runs per loaded entity outside the accessor lock.
            if (tRecurse) { // load dependent data...
                for (IAbstractSecurityIdsmInstanceFilter tClass : tClasses) {
                      ((IPersistentEntity)tClass).dbLoadReferenced();
                }
            }
        } catch (SQLException tE) {
            tTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tE.getMessage()));
        }
        return tClasses;
    }

    /**
     * Loads entities from database if the entities are subclass of
     * IIdentifiable and therefore shall be inserted into the appropriate Map.
     * @param tresosDB   database-reference
     * @param statement       SQL-statement to execute
     * @param attributes attributes to load - may be null for loading all attributes
     * @param recurse    indicates if all referenced entities should also be loaded
     */
    public static LinkedHashMap<String,IAbstractSecurityIdsmInstanceFilter> dbClassLoadIdentifiableAbstractSecurityIdsmInstanceFilter(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractSecurityIdsmInstanceFilter(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads identifiable entities from database.
     * @param tTresosDB   database-reference
     * @param tStmt       SQL-statement to execute
     * @param tAttributes attributes to load - may be null for loading all attributes
     * @param tRecurse    indicates if all referenced entities should also be loaded
     * @param tRefId      list of Id pairs - used to collect information about assoc classes or idents
     */
    public static LinkedHashMap<String,IAbstractSecurityIdsmInstanceFilter> dbClassLoadIdentifiableAbstractSecurityIdsmInstanceFilter(
        TresosDB tTresosDB, PreparedStatement tStmt, List<String> tAttributes, boolean tRecurse,
        List<Pair<Long, IAbstractSecurityIdsmInstanceFilter>> tRefId) {

        LinkedHashMap<String,IAbstractSecurityIdsmInstanceFilter> tClasses =
            new LinkedHashMap<String,IAbstractSecurityIdsmInstanceFilter>();
        try {
            DatabaseAccessor tAccessor = tTresosDB.getDatabaseAccessor();
            synchronized (tAccessor) { // ResultSets are not thread-safe
                ResultSet tResult = null;
                try {
                    tResult = tAccessor.executeQuery(tStmt);
                } catch (TresosDBException tE) {
                    tTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tE.getMessage()));
                    return tClasses;
                }
                if (tResult == null) {
                    return tClasses;
                }
                int tColumns = tRefId != null ? tResult.getMetaData().getColumnCount() : -1;
                while (tResult.next()) {
                    IAbstractSecurityIdsmInstanceFilter tClass = dbClassLoadCreateClassAbstractSecurityIdsmInstanceFilter(tTresosDB, tResult, tAttributes);
                    if (tClass == null) {
                        continue; // strange error
                    }
                    // Entries are keyed by short name. When two rows share a short name, the later
                    // instance replaces the earlier, keeping the first insertion position. Only
                    // the surviving values are recursed, while tRefId still receives a pair for
                    // both rows.
                    tClasses.put(tClass.getShortName(), tClass);
                    if (tRefId != null) {
                        tRefId.add(new Pair<Long, IAbstractSecurityIdsmInstanceFilter>(new Long(tResult.getLong(tColumns)), tClass));
                    }
                }
                tResult.close();
            } // sync

            if (tRecurse) { // load dependent data...
                for (IAbstractSecurityIdsmInstanceFilter tClass : tClasses.values()) {
                    ((IPersistentEntity)tClass).dbLoadReferenced();
                }
            }
        } catch (SQLException tE) {
            tTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tE.getMessage()));
        }
        return tClasses;
    }

    /**
     * Loads a single AbstractSecurityIdsmInstanceFilter from result set.
     * @param tresosDB   database-reference
     * @param result     result-set to read from 1st Column = id
     * @param attributes arttributes to load - may be null for loading all
     *                    attributes
     */
    private static IAbstractSecurityIdsmInstanceFilter dbClassLoadCreateClassAbstractSecurityIdsmInstanceFilter(
        TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {

        IAbstractSecurityIdsmInstanceFilter tClass = null;
        try {
            // Row layout: column 1 is the ID and column 2 the concrete class name, which the
            // factory resolves to a class.
            long tId = result.getLong(1);
            DatabaseAccessor tAccessor = tresosDB.getDatabaseAccessor();
            // load class from string
            String tClassName = result.getString(2);
            Class<?> tAbstractSecurityIdsmInstanceFilterClass = tresosDB.getFactory().getClass(tClassName);
            // An unknown name, or a class that is not a filter, yields null, and callers skip the
            // row.
            if (tAbstractSecurityIdsmInstanceFilterClass == null || !IAbstractSecurityIdsmInstanceFilter.class.isAssignableFrom(tAbstractSecurityIdsmInstanceFilterClass)) {
                return null;
            }
            // try to get instance from cache
            tClass = (IAbstractSecurityIdsmInstanceFilter)tAccessor.getPersistentEntityCache().getEntity(AbstractSecurityIdsmInstanceFilter.class, tId);
            if (tClass == null) {
                try  {
                    // A null attribute list selects the (TresosDB, long) constructor. Otherwise
                    // the constructor that reads the listed attributes from the current row is
                    // used. The concrete class must declare both as public, since getConstructor
                    // finds only public ones.
                    if (attributes == null) {
                        Constructor<?> tC = tAbstractSecurityIdsmInstanceFilterClass.getConstructor(TresosDB.class, long.class);
                        tClass = (IAbstractSecurityIdsmInstanceFilter) tC.newInstance(tresosDB, tId);
                    } else {
                        Constructor<?> tC = tAbstractSecurityIdsmInstanceFilterClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        tClass = (IAbstractSecurityIdsmInstanceFilter) tC.newInstance(tresosDB, tId, result, attributes);
                    }
                    tAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) tClass);
                }  catch (Exception tE) {
                    // Reflection failures surface as an unchecked IllegalStateException rather
                    // than a queued error, so they escape the loaders' SQLException handling.
                    throw new IllegalStateException("Cannot access class " + tAbstractSecurityIdsmInstanceFilterClass.getName() + ": " + tE.getMessage(), tE); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        } catch (SQLException tE)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tE.getMessage()));
            return null;
        }
        return tClass;
    }

    /**
     * Loads all non-auto-loaded references of the AbstractSecurityIdsmInstanceFilter from the DB
     */
    @SuppressWarnings("unused")
    public void dbLoadReferenced() throws TresosDBException {
    }


    /**
     * @see IPersistentEntity#dbDelete()
     */
    public void dbDelete() throws TresosDBException {
        // An entity without a database identity is left untouched, including its cache entry.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();
        DatabaseAccessor tAccessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active. Otherwise the
        // delete joins the caller's transaction and leaves commit or rollback to it.
        boolean hasTransaction = tAccessor.hasTransaction();
        try {
            if (!hasTransaction) { tAccessor.beginTransaction(); }
            try {
                PreparedStatement tRemoveSingleAttributes = tAccessor.getPreparedStatement("AbstractSecurityIdsmInstanceFilter_removeSingleAttributes"); //$NON-NLS-1$
                if (tRemoveSingleAttributes == null) {
                    tRemoveSingleAttributes = tAccessor.createPreparedStatement("AbstractSecurityIdsmInstanceFilter_removeSingleAttributes", //$NON-NLS-1$
                                                           tAccessor.deleteRowById("AbstractSecurityIdsmInstanceFilter", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                tRemoveSingleAttributes.setLong(1, m_dbId);
                tAccessor.executeUpdate(tRemoveSingleAttributes);
            } catch (TresosDBException tEx) {
                // A failed delete statement is queued as an error, and the commit below still
                // runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tEx.getMessage()));
            }
            if (!hasTransaction) { tAccessor.commitTransaction(); }
        } catch (SQLException tEx) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tEx.getMessage()));
        } finally {
            // Rollback only applies to a transaction this method opened that is still active, such
            // as when an SQLException skipped the commit.
            if (!hasTransaction && tAccessor.hasTransaction()) {
                tAccessor.rollbackTransaction();
            }
        }
        // Eviction and detaching happen whatever the delete reported. Afterwards the entity has no
        // database, and an ID of -1 makes it non-persistent.
        tAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * @see IPersistentEntity#dbGetFactory()
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    //-----------------------------------------------------------------------
    // Meta-Model Methods
    //-----------------------------------------------------------------------

    /**
     * Gets a list of all possible parent types (from which an insert of this object may be done).
     * @return An immutable list of possible parent types from which
     *         this object may be inserted as aggregation
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A new fixed-size list is built on every call.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IIdsmProperties.class
        );
    }

    /**
     * @see IClassEntity#modelGetParent()
     */
    public IClassEntity modelGetParent() {
        // This type reports no parent, so modelHasParent is always false here.
        return null;
    }

    /**
     * @see IClassEntity#modelHasParent()
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * @see IClassEntity#verify(IVerifier, boolean, APIOperationStatus)
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier performs checks, running the inherited checks before the
        // type-specific ones. A null verifier is reported as missing and any other verifier as
        // incompatible. Nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyAbstractSecurityIdsmInstanceFilter(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                           "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityIdsmInstanceFilter")); //$NON-NLS-1$
            }
        } else {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                           verifier.getClass().getName(),
                         "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityIdsmInstanceFilter")); //$NON-NLS-1$
            }
        }
    }
}
