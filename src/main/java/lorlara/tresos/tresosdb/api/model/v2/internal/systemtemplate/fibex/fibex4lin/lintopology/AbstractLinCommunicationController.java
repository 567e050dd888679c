/*
 * Loads, deletes and edits LIN communication controllers stored as rows of the
 * SYS2_CommunicationController table, adding a protocol version attribute to the base controller.
 * The static loaders run a prepared statement while holding a lock on the shared database
 * accessor. Each row becomes an entity of the class the factory maps to the row's discriminator,
 * and an instance already in the entity cache is returned instead of a new one. References are
 * resolved afterwards if the caller asks for it. Deletion unlinks the ECU instance, removes custom
 * attributes and then the table row, and finally drops the entity from the cache and clears its
 * database handle and id. The attribute setters save to the database on every call.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Implementation of: {@link IPersistentEntity}, {@link IIdentifiableClassEntity}, {@link ILinCommunicationController}, {@link IConstants}, & {@link IModelElementNames}.
 * 
 * @see ILinCommunicationController
 */
public abstract class AbstractLinCommunicationController extends AbstractCommunicationController implements IPersistentEntity,
        IIdentifiableClassEntity, ILinCommunicationController, IConstants, IModelElementNames
{
    // *** attributes
    /// Attribute: protocolVersion of type: String
    protected String m_protocolVersion;


    // *** Persistency ***

    /**
     * Set the TresosDB.
     * 
     * @param tresosDB the tresosdb
     */
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // Returns early when the entity is already attached to this same database, so the
        // superclass setter runs only when the handle actually changes.
        if (m_tresosDB == tresosDB)
        {
            // nothing to do
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Load AbstractLinCommunicationController - load all AbstractLinCommunicationController unrestricted from database.
     * 
     * @postconditions new LinkedHashSet of loaded objects are returned
     */
    public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor under this name, so it is built only on the
        // first call and reused on later ones.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractLinCommunicationController_selectIds");

        if (selectIds == null)
        {
            // Selects the ID and the CommunicationController_Type discriminator from the shared
            // controller table, passing null as the last argument.
            selectIds = accessor.createPreparedStatement("AbstractLinCommunicationController_selectIds", accessor.createSelectIds(
                    "SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
        }

        // Attributes are null here, so each row is built with the two-argument constructor taking
        // the database and the id.
        return dbClassLoadAbstractLinCommunicationController(tresosDB, selectIds, null, recurse);
    }


    /**
     * Load AbstractLinCommunicationController - find AbstractLinCommunicationController by given id.
     * 
     * @postconditions possible results: 1 object found, 0 or null found, >1 never happen
     */
    public static ILinCommunicationController dbClassLoadAbstractLinCommunicationController(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the unrestricted loader, this statement is created on each call rather than first
        // looked up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractLinCommunicationController_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));

        try
        {
            // Binds the only parameter, the id. If binding fails, the error is queued and null is
            // returned instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ILinCommunicationController> loadedClasses = dbClassLoadAbstractLinCommunicationController(tresosDB, selectClassById, null, recurse);

        // Yields the single match, or null when no row has this id or when its discriminator names
        // a type that is not a LIN controller.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }


    public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        // Passes null for referingIds, so no pairs of referring id and entity are collected.
        return dbClassLoadAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
    }


    public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ILinCommunicationController>> referingIds)
    {
        // An insertion-ordered set keeps the row order of the query. A cached instance that comes
        // back twice is stored only once.
        LinkedHashSet<ILinCommunicationController> classes = new LinkedHashSet<ILinCommunicationController>();

        try
        {
            {
                DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

                // modification of shared database accessor
                synchronized (accessor)
                {
                    ResultSet result = null;

                    try
                    {
                        // A failed query is queued as FAILED_SELECT and an empty set is returned.
                        // Callers can tell this apart from a query with no rows only through the
                        // queued errors.
                        result = accessor.executeQuery(statement);
                    }
                    catch (TresosDBException e)
                    {
                        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return classes;
                    }

                    if (result == null)
                    {
                        return classes;
                    }

                    // The column count is read only when pairs are collected. It is the index of
                    // the last column, which holds the referring id; with a five-column result,
                    // column 5 is read.
                    int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                    while (result.next())
                    {
                        // Returns null for rows whose discriminator does not resolve to a LIN
                        // controller type, and such rows are skipped.
                        ILinCommunicationController o = dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);

                        if (o != null)
                        {
                            // add object to list
                            classes.add(o);

                            if (referingIds != null)
                            {
                                referingIds.add(new Pair<Long, ILinCommunicationController>(new Long(result.getLong(columns)), o));
                            }
                        }
                    }
                    result.close();
                }
            }
            // Referenced elements are loaded only after every row has been read and the result set
            // closed, outside the synchronized block.
            if (recurse)
            {
                for (ILinCommunicationController o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // A SQL error is queued, and whatever entities were collected before it are still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Works like the set loader above, but keys each entity by its short name.
     */
    public static LinkedHashMap<String, ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ILinCommunicationController>> referingIds)
    {
        LinkedHashMap<String, ILinCommunicationController> classes = new LinkedHashMap<String, ILinCommunicationController>();

        try
        {
            {
                DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

                // modification of shared database accessor
                synchronized (accessor)
                {
                    ResultSet result = null;

                    try
                    {
                        result = accessor.executeQuery(statement);
                    }
                    catch (TresosDBException e)
                    {
                        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return classes;
                    }

                    if (result == null)
                    {
                        return classes;
                    }

                    int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                    while (result.next())
                    {
                        // Rows that do not resolve to a LIN controller produce null and are left
                        // out of the map.
                        ILinCommunicationController o = dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);

                        if (o != null)
                        {
                            // add object to map
                            classes.put(o.getShortName(), o);

                            if (referingIds != null)
                            {
                                // The referring id is taken from the last column, as in the set
                                // loader.
                                referingIds.add(new Pair<Long, ILinCommunicationController>(new Long(result.getLong(columns)), o));
                            }
                        }
                    }
                    result.close();
                }
            }
            if (recurse)
            {
                for (ILinCommunicationController o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        }
        catch (SQLException e)
        {
            // A SQL error is queued and the partly filled map is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }


    /*
     * Returns the cached instance for the current row, or creates the concrete type named by the discriminator column.
     */
    private static ILinCommunicationController dbClassLoadCreateClassAbstractLinCommunicationController(final TresosDB tresosDB,
            final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is read as the entity id and column 2 as the discriminator that picks the
            // concrete class.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // Null is returned when the factory knows no class for the discriminator or that class
            // does not implement the LIN controller interface.
            if (type == null || !(ILinCommunicationController.class.isAssignableFrom(type)))
            {
                return null;
            }

            // The cache lookup is keyed by the base controller class, so a controller already
            // loaded through a more general loader comes back as the same object.
            ILinCommunicationController o = (ILinCommunicationController) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class,
                    id);
            if (o == null)
            {
                try
                {
                    Constructor<?> c = null;

                    // Without an attribute list, the two-argument constructor is used. Otherwise
                    // the four-argument constructor receives the current row and the list, so it
                    // can read those attributes itself.
                    if (attributes == null)
                    {
                        c = type.getConstructor(new Class[] { TresosDB.class, long.class });

                        o = (ILinCommunicationController) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
                    }
                    else
                    {
                        c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });

                        o = (ILinCommunicationController) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
                    }
                    // Adding the new entity to the cache makes later rows or loads with the same
                    // id return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, such as a missing constructor or an exception inside
                    // it, becomes an unchecked IllegalStateException. SQL errors, by contrast, are
                    // only queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    public void dbLoadReferenced() throws TresosDBException
    {
        // The ECU instance is the only reference this class resolves; the call passes false.
        dbLoadEcuInstance(false);
    }


    public void dbDelete() throws TresosDBException
    {
        // An entity without a database row is left untouched.
        if (!dbIsPersistent())
        {
            // object not persistent yet -> nothing to do
            return;
        }

        // remove role reference from linked element if existing
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;

        /*
         * Remove custom attributes.
         */
        dbDeleteCustomAttributes();

        // remove attribute entries
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Records whether the caller already had a transaction open. This method then commits or
        // rolls back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            {
                // delete single attributes from refering class without discriminator
                try
                {
                    // remove entry in generalized class
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractLinCommunicationController_removeSingleAttributes");

                    if (removeSingleAttributes == null)
                    {
                        // Builds a delete of the row matching the ID column, cached under its own
                        // name for later deletions.
                        removeSingleAttributes = accessor.createPreparedStatement("AbstractLinCommunicationController_removeSingleAttributes",
                                accessor.deleteRowById("SYS2_CommunicationController", "ID"));
                    }

                    // Binds this entity's database id as the one parameter of the delete.
                    removeSingleAttributes.setLong(1, m_dbId);

                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (TresosDBException e)
                {
                    // A failed delete is queued as FAILED_UPDATE and does not stop the commit
                    // below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            if (!hasTransaction)
            {
                // Commits only the transaction this method started. A transaction the caller
                // opened is left for the caller to finish.
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // If a SQL error came before the commit, the transaction this method opened is still
            // active and is rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // remove object from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Runs after the entity has left the cache: the database handle is cleared and the id is
        // set to -1.
        m_tresosDB = null;
        m_dbId = -1;
    }


    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }


    // *** Attribute Methods ***

    public synchronized void setProtocolVersion(final String protocolVersion) throws TresosDBException
    {
        // Stores the value and saves at once, so each call writes to the database.
        m_protocolVersion = protocolVersion;
        dbSave();
    }


    public synchronized String getProtocolVersion()
    {
        return m_protocolVersion;
    }


    public synchronized String getValidProtocolVersion() throws TresosDBException
    {
        // throw exception if attribute is missing
        if (!isProtocolVersionValid())
        {
            // Throws when the protocol version is null. Callers that must not throw check
            // isProtocolVersionValid first.
            throw newInvalidQueryException("ProtocolVersion");
        }
        return getProtocolVersion();
    }


    public synchronized boolean isProtocolVersionValid()
    {
        // do not throw exception
        return m_protocolVersion != null;
    }


    public synchronized boolean isProtocolVersionOptional()
    {
        // Always false: the protocol version is a required attribute.
        return false;
    }


    public synchronized void setProtocolVersionInvalid() throws TresosDBException
    {
        // Null is how an invalid protocol version is represented, and it is saved at once like any
        // other value.
        m_protocolVersion = null;
        dbSave();
    }


    // *** Parent Methods ***

    /**
     * Obtain a list of all possible parent types for the object instantiating this class.
     *
     * @return list of all possible parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Extract the complete list of possible parent types for this object.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
    }


    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        // The linked ECU instance is the only parent candidate, and null is returned when none is
        // set.
        parent = (IClassEntity) getEcuInstance();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }


    public boolean modelHasParent()
    {
        // True exactly when an ECU instance is linked, since this relies on modelGetParent.
        return modelGetParent() != null;
    }


    /* *** ***
     * 
     * *** Internal Verification ***
     */
    // You must override this function in each subclass so we can call the correct verifyEntityXyz() function.
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // Runs the superclass checks first and then the LIN-specific check on the same status.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyLinCommunicationController(this, status);
        }
        else if (verifier == null)
        {
            // A missing verifier is reported as a status entry naming this class. Nothing is
            // recorded when the status is null.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController"));
        }
        else
        {
            // A verifier that is not an AbstractVerifier is reported as incompatible, with its
            // class name and this class name, and no checks run.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController"));
        }
    }

}
