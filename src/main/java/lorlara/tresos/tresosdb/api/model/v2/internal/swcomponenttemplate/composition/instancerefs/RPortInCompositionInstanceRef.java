/*
 * Stores and navigates one kind of port instance reference inside a composition: an entity with no
 * attributes of its own and three single-valued links, to a component prototype, to a required
 * port and to an assembly connector, each read through a foreign-key column of the shared
 * SWC2_PortInCompositionTypeInstanceRef table. Static loaders turn query rows into objects, reuse
 * any object the accessor's PersistentEntityCache already holds for a row, and can then pull in
 * referenced entities. Each link is read lazily: the first getter or setter call runs one join
 * query that fills that link on every instance the query returns, then marks the link loaded in
 * the cache. The context and target setters write their column at once for a persistent entity,
 * otherwise dbSave writes it after inserting the row. The model* methods expose the two plain
 * references by name and report no children and no attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Constructors, loaders and setters all rely on the inherited fields m_tresosDB and m_dbId; dbSave
 * takes the insert path while m_dbId is below zero, and dbLoad refuses to run until it is not.
 */
public class RPortInCompositionInstanceRef
        extends AbstractPortInCompositionTypeInstanceRef
        implements IPersistentEntity, IRPortInCompositionInstanceRef, IConstants, IModelElementNames
{
    
    /**
     * Builds a detached object with no database and no row; newInstance returns objects built this
     * way.
     */
    public RPortInCompositionInstanceRef()
    {
        
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface, not this implementation class, as the entity's type.
        return IRPortInCompositionInstanceRef.class;
    }

    /**
     * Computed once when the class initialises, by asking the factory singleton for this class's
     * type string; it is written into the PortInCompositionTypeInstanceRef_Type column on insert
     * and update, and the loaders map that column back to a class through the factory.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(RPortInCompositionInstanceRef.class);

    /**
     * The row loader calls this constructor reflectively by its exact (TresosDB, long) signature
     * when no attribute list is given, so its parameters must not change. dbLoad here only checks
     * that the id and database are set and clears the custom attributes.
     */
    @Deprecated()
    public RPortInCompositionInstanceRef(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective target for loads that come with an attribute list, under the same signature rule.
     * The row and names reach dbLoad, which reads none of them because this type has no own
     * attributes.
     */
    @Deprecated()
    public RPortInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skips the superclass when the same database is passed again, as
        // nonRecursiveSetAssemblySwConnector does on every connector change.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    // initialize all loaded instances
    public static LinkedHashSet<IRPortInCompositionInstanceRef> dbClassLoadRPortInCompositionInstanceRef(
            TresosDB tresosDB,
            boolean recurse) throws TresosDBException
    {
        // The statement is looked up by name first and only built when the lookup returns null, so
        // the select is created once and reused by later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RPortInCompositionInstanceRef_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("RPortInCompositionInstanceRef_selectIds",
                    accessor.createSelectIds("SWC2_PortInCompositionTypeInstanceRef", "ID",
                    "PortInCompositionTypeInstanceRef_Type", null));
        }

        // No attribute list is passed, so every object that is newly built goes through the
        // (TresosDB, long) constructor.
        return dbClassLoadRPortInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
    }

    // get loaded instance with the id or load it from database
    public static IRPortInCompositionInstanceRef dbClassLoadRPortInCompositionInstanceRef(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one builds the statement on every call instead of looking
        // it up first; the id is then bound as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RPortInCompositionInstanceRef_selectClassById",
                accessor.createSelectRowById("SWC2_PortInCompositionTypeInstanceRef", "ID",
                "PortInCompositionTypeInstanceRef_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A binding failure is queued on the database as a select error instead of thrown, and
            // the caller sees null as if no row had matched.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IRPortInCompositionInstanceRef> loadedClasses =
                dbClassLoadRPortInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded object, or null when the set is empty, for example for an
        // unknown id or for a row whose type column maps to an unrelated class.
        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next() : null;
    }

    // create instances from queried db data
    public static LinkedHashSet<IRPortInCompositionInstanceRef> dbClassLoadRPortInCompositionInstanceRef(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse)
    {
        return dbClassLoadRPortInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, turns each row into an object and, when referingIds is given, also
     * records for each object the id found in the row's last column; association loaders use these
     * pairs to attach objects to the entities that refer to them. SQL and query failures are
     * queued on the database rather than thrown, and whatever was collected up to then is
     * returned. The set keeps row order and holds each object once.
     */
    public static LinkedHashSet<IRPortInCompositionInstanceRef> dbClassLoadRPortInCompositionInstanceRef(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IRPortInCompositionInstanceRef>> referingIds)
    {
        LinkedHashSet<IRPortInCompositionInstanceRef> classes = new LinkedHashSet<IRPortInCompositionInstanceRef>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            ResultSet result;
            // Execution and the whole row walk stay under the accessor lock, and the result is
            // closed before the lock is left, so referenced entities are only loaded afterwards,
            // with their own queries.
            synchronized (accessor)
            {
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

                // The column count is only needed to find the last column for referingIds; the
                // value -1 is never read when the list is null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IRPortInCompositionInstanceRef o =
                            dbClassLoadCreateClassRPortInCompositionInstanceRef(tresosDB, result, attributes);
                    // Rows of other types come back as null and are skipped, so a query over the
                    // shared table yields only instances of this interface.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Example: a row whose first column is 42 and whose last column is 7 adds
                        // the pair (7, entity 42).
                        referingIds.add(new Pair<Long, IRPortInCompositionInstanceRef>(
                                        Long.valueOf(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // With recurse set, every returned object, including ones taken from the cache, loads
            // all four of its links.
            if (recurse)
            {
                for (IRPortInCompositionInstanceRef o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    // create a single instance from queried row data
    private static IRPortInCompositionInstanceRef dbClassLoadCreateClassRPortInCompositionInstanceRef(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Column 1 holds the id and column 2 the type string. The cache is keyed by the abstract
        // base class and the id, so an object already held for that row is returned and no
        // constructor runs; otherwise the class named by the type string is instantiated
        // reflectively and added to the cache before it is returned.
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A type string unknown to the factory, or one naming a class outside this interface,
            // gives null so that the caller skips the row.
            if (type == null || !IRPortInCompositionInstanceRef.class.isAssignableFrom(type))
            {
                return null;
            }

            IRPortInCompositionInstanceRef o = (IRPortInCompositionInstanceRef) accessor.getPersistentEntityCache().getEntity(
                    AbstractPortInCompositionTypeInstanceRef.class,
                    id);
            if (o == null)
            {
                try
                {
                    // attributes picks the constructor: null means the new object reads nothing
                    // from the row, otherwise the row and the attribute names are handed over.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IRPortInCompositionInstanceRef) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IRPortInCompositionInstanceRef) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, such as a missing constructor or one that throws, is
                    // rethrown unchecked with the class name attached.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // An SQL error while reading the id or type is queued, and the row is treated as
            // skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Delegates with no row and no attribute names, the path used when nothing was preloaded.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
    {
        // Both checks come first, so a detached object fails with a parameter error before the
        // accessor is touched.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // no own attributes to read; only reset the custom attributes
            m_customAttributes = null;
        }

        // Once both checks pass, nothing below them can fail, so the result is always true.
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The four links are loaded one after another with recurse false, so a link whose loaded
        // flag is already set in the cache costs no query, and the referenced entities do not load
        // their own links in turn.
        dbLoadDelegationSwConnector(false);
        dbLoadContextComponent(false);
        dbLoadTargetRPort(false);
        dbLoadAssemblySwConnector(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Without an explicit database this overload only rewrites an entity that already has a
        // row; an object whose id is negative is left alone, so the first save must name the
        // database.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        else
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves with both flags; the three-argument overload decides which cases act.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }

        // A persistent entity belongs to one database: naming a different one throws instead of
        // moving the row.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must carry at least one of the save bits; zero throws.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that is already persistent and is saved against an explicit database only
        // rewrites its references (refs == DB_SAVE_ASSOCIATIONS). Any other combination is ignored.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // From here tresosDB is the target: the entity's own database when none was passed,
        // otherwise the passed one, which the entity now adopts.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // modelGetParent may load the delegation and assembly connectors; a parent held in another
        // database, or in none while this entity has one, aborts the save.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, and only then does this method commit
        // or roll back, so a save nested in a caller's transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Association-only mode needs an existing row, because the link columns are written as
            // updates keyed by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveDelegationSwConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetRPort(DB_SAVE_ASSOCIATIONS);
                dbSaveAssemblySwConnector(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert path: the statement lists no attribute columns, so the type string is its
                // only parameter.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RPortInCompositionInstanceRef_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("RPortInCompositionInstanceRef_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_PortInCompositionTypeInstanceRef",
                                "PortInCompositionTypeInstanceRef_Type", new String[0]));
                    }

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // Any count other than one row leaves m_dbId negative; the early return skips
                    // the commit, so the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id must be known before the links below are written, since each link
                    // is only written for a persistent entity and targets this row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                // Registering in the cache lets later association loads find this object by id
                // instead of creating a second object for the same row.
                accessor.getPersistentEntityCache().addEntity(this);

                // With the association bit set, links assigned while the entity was detached are
                // written now; their written flags are still false, so each non-null context or
                // target link produces one column update.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveDelegationSwConnector(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                    dbSaveTargetRPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveAssemblySwConnector(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update path for an existing row: only the type column is rewritten, with the id
                // bound as parameter 2; the link columns are left as they are.
                PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("RPortInCompositionInstanceRef_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("RPortInCompositionInstanceRef_updateSingleAttributes",
                                accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID",
                                "PortInCompositionTypeInstanceRef_Type", new String[0]));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    updateSingleAttributes.setLong(2, m_dbId);

                    // A row count other than one, for example zero when the row no longer exists,
                    // queues an error, and the return leads to a rollback in the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SWC2_PortInCompositionTypeInstanceRef"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Reached only when every step succeeded; each early return above leaves the commit
            // out.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Runs on every exit: if this method opened the transaction and it is still active, as
            // after an early return or an exception, it is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A detached object has nothing to delete.
        if (!dbIsPersistent())
        {
            return;
        }

        // The links are cleared first, each writing NULL into its column or detaching the
        // connector end. The assembly connector goes last; when one is set, clearing it reaches
        // dbUnsetAssemblySwConnector, which runs dbDelete again from inside, and that inner run
        // finishes the delete.
        unsetAllContextComponent();
        unsetAllTargetRPort();
        unsetAllDelegationSwConnector();
        unsetAllAssemblySwConnector();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("RPortInCompositionInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("RPortInCompositionInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_PortInCompositionTypeInstanceRef", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // A TresosDBException from the delete is queued, after which the commit still runs
                // and the object is still detached below.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Whatever the outcome, the object leaves the cache and loses its database and id, so a
        // later save with an explicit database takes the insert path.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The factory is a process-wide singleton, whatever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached link targets; each reflects the database only after the matching dbLoad method has
     * run for this type, which is why every getter and setter calls it first.
     */
    private ISwComponentPrototype m_contextComponent = null;
    private IAbstractRequiredPortPrototype m_targetRPort = null;
    private IAssemblySwConnector m_assemblySwConnector = null;

    /**
     * Forwards to the public setter, with the same loading, checks and column writes.
     */
    protected void setContextComponent_(ISwComponentPrototype contextComponent)
    {
        setContextComponent(contextComponent);
    }

    /**
     * Same as getContextComponent, but cast to the concrete class; a link to another
     * ISwComponentPrototype implementation would fail the cast.
     */
    protected SwComponentPrototype getContextComponent_()
    {
        dbLoadContextComponent(false);

        checkContextComponent();

        return (SwComponentPrototype) m_contextComponent;
    }

    @Override
    public void setContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
    {
        // Loading first makes the comparison below use the stored link rather than a field that
        // has not been filled yet.
        dbLoadContextComponent(false);

        // Setting the current value again writes nothing.
        if (m_contextComponent == contextComponent)
        {
            return;
        }

        checkSetContextComponent(contextComponent);

        // The old column value is cleared before the field changes, then the new id is written;
        // both steps touch the database only for a persistent entity. Example: switching from
        // prototype A to B writes NULL, resets the written flag, then writes B's id.
        if (m_contextComponent != null)
        {
            dbUnsetContextComponent(m_contextComponent);
        }

        m_contextComponent = contextComponent;

        if (m_contextComponent != null)
        {
            dbSetContextComponent(m_contextComponent);
        }
    }

    /**
     * Only a mismatch between two known databases is rejected; a null target, or either side
     * without a database yet, passes.
     */
    private void checkSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
    {
        if (contextComponent == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null
                && dbGetTresosDB() != contextComponent.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear both the link and its column.
     */
    protected void unsetAllContextComponent() throws TresosDBException
    {
        setContextComponent(null);
    }

    @Override
    public ISwComponentPrototype getContextComponent() throws TresosDBException
    {
        // After loading, checkContextComponent may drop a target that has lost its row, so this
        // can return null even though a link was stored.
        dbLoadContextComponent(false);

        checkContextComponent();

        return m_contextComponent;
    }

    @Override
    public ISwComponentPrototype getValidContextComponent() throws TresosDBException
    {
        // Throws the inherited invalid-query exception naming ContextComponent when no target is
        // set; otherwise returns the same value as getContextComponent.
        if (!isContextComponentValid())
        {
            throw newInvalidQueryException("ContextComponent");
        }
        return getContextComponent();
    }

    @Override
    public boolean isContextComponentValid() throws TresosDBException
    {
        // Runs the same load and check as the getter, so the answer matches what
        // getContextComponent would return.
        dbLoadContextComponent(false);

        checkContextComponent();

        return m_contextComponent != null;
    }

    @Override
    public boolean isContextComponentOptional()
    {
        // The link may be absent; getValidContextComponent is the accessor that insists on one.
        return true;
    }

    private void checkContextComponent() throws TresosDBException
    {
        // A persistent entity keeps no link to a non-persistent target: such a target, for example
        // one deleted after it was linked, is dropped through the setter, which also clears the
        // column.
        if (dbIsPersistent() && m_contextComponent != null && !m_contextComponent.dbIsPersistent())
        {
            setContextComponent(null);
        }
    }

    private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
    {
        dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
    }

    /**
     * True once this entity's column holds the current target's id, after a write here or after a
     * bulk load; it stops repeated writes and tells the unset path whether there is anything to
     * clear.
     */
    private boolean m_dbIsSetContextComponent = false;

    private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException
    {
        // For a non-persistent entity nothing is written now. dbSave later writes the reference
        // through dbSaveContextComponent(DB_SAVE_ASSOCIATIONS).
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!contextComponent.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RPortInCompositionInstanceRef",
                            "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
                }

                // With the flag already set the column is taken as current and no update runs.
                if (!m_dbIsSetContextComponent)
                {
                    long otherId = contextComponent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbSetContextComponent");
                    try
                    {
                        if (query == null)
                        {
                            // A column update keyed by ID: parameter 1 is the target id, parameter
                            // 2 this row's id.
                            query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbSetContextComponent",
                                    accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null,
                                    new String[] {"RPortInCompositionInstanceRef_ContextComponent_ID"}));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update; on failure the error is
                        // queued and a later association save writes the column again.
                        m_dbIsSetContextComponent = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
    {
        // Only a column that was written or loaded is cleared; the flag is reset in every case so
        // the next set writes again.
        if (dbIsPersistent() && m_dbIsSetContextComponent)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbSetContextComponent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbSetContextComponent",
                                accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null,
                                new String[] {"RPortInCompositionInstanceRef_ContextComponent_ID" }));
                    }
                    // Same statement as the set path, with NULL bound in place of the target id.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextComponent = false;
    }

    protected void dbLoadContextComponent(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag lives in the shared cache, keyed by this type and the number 3,
                // so one query fills this link for every instance and later calls skip it; recurse
                // forces a fresh query.
                if (recurse || !cache.isLoaded(dbGetType(), 3))
                {
                    // These prototype columns are selected with the join, so the prototype loader
                    // receives them with each row.
                    List<String> dbLoadAttributesContextComponent =
                            Arrays.asList("category", "uuid", "shortName");

                    PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbLoadContextComponent");

                    try
                    {
                        if (query == null)
                        {
                            // Joins the prototype table to this table on the ContextComponent_ID
                            // column; each row is a prototype and, last, the id of the instance
                            // reference that points at it.
                            query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbLoadContextComponent",
                                    accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null,
                                    "SWC2_PortInCompositionTypeInstanceRef", "ID",
                                    "RPortInCompositionInstanceRef_ContextComponent_ID",
                                    dbLoadAttributesContextComponent
                                            .toArray(new String[dbLoadAttributesContextComponent.size()])));
                        }

                        List<Pair<Long, ISwComponentPrototype>> referencedIds =
                                new ArrayList<Pair<Long, ISwComponentPrototype>>();
                        SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
                                dbLoadAttributesContextComponent, recurse, referencedIds);

                        // Cleared before the loop so that this instance ends with null when no row
                        // names it.
                        m_contextComponent = null;

                        boolean isDbClassLoadRPortInCompositionInstanceRef = false;
                        // Example: rows pairing instance ref 10 with prototype A and 11 with B set
                        // those two objects; this instance, if it is 12, keeps null.
                        for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            IRPortInCompositionInstanceRef other =
                                    (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            // An id missing from the cache triggers one load of all instances of
                            // this type, at most once per call, so further misses are plain cache
                            // lookups.
                            if (other == null && !isDbClassLoadRPortInCompositionInstanceRef)
                            {
                                dbClassLoadRPortInCompositionInstanceRef(m_tresosDB, false);
                                isDbClassLoadRPortInCompositionInstanceRef = true;

                                other = (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // An object of another class under that id is left untouched; a
                            // matching one gets the link and the written flag, as its column
                            // already holds the id.
                            if (other instanceof RPortInCompositionInstanceRef)
                            {
                                ((RPortInCompositionInstanceRef) other).m_contextComponent =
                                        referencedId.getLast();
                                ((RPortInCompositionInstanceRef) other).m_dbIsSetContextComponent = true;
                            }

                        }

                        // Set even when no row came back, so an empty link is not queried again.
                        cache.setLoaded(dbGetType(), 3);
                    }
                    catch (TresosDBException e)
                    {
                        // On a query error the flag stays unset, so the next access queries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave once the row exists; a null link writes nothing and leaves the column as
     * inserted.
     */
    protected void dbSaveContextComponent(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_contextComponent != null)
        {
            dbSetContextComponent(m_contextComponent, ref);
        }
    }

    /**
     * Forwards to the public setter, with the same loading, checks and column writes.
     */
    protected void setTargetRPort_(IAbstractRequiredPortPrototype targetRPort)
    {
        setTargetRPort(targetRPort);
    }

    /**
     * Same as getTargetRPort, but cast to the concrete abstract class.
     */
    protected AbstractRequiredPortPrototype getTargetRPort_()
    {
        dbLoadTargetRPort(false);

        checkTargetRPort();

        return (AbstractRequiredPortPrototype) m_targetRPort;
    }

    @Override
    public void setTargetRPort(IAbstractRequiredPortPrototype targetRPort) throws TresosDBException
    {
        // Follows the same steps as setContextComponent: load, skip an equal value, check the
        // database, clear the old column, assign, write the new id.
        dbLoadTargetRPort(false);

        if (m_targetRPort == targetRPort)
        {
            return;
        }

        checkSetTargetRPort(targetRPort);

        if (m_targetRPort != null)
        {
            dbUnsetTargetRPort(m_targetRPort);
        }

        m_targetRPort = targetRPort;

        if (m_targetRPort != null)
        {
            dbSetTargetRPort(m_targetRPort);
        }
    }

    /**
     * Same database rule as for the context component.
     */
    private void checkSetTargetRPort(IAbstractRequiredPortPrototype targetRPort) throws TresosDBException
    {
        if (targetRPort == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && targetRPort.dbGetTresosDB() != null
                && dbGetTresosDB() != targetRPort.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear both the link and its column.
     */
    protected void unsetAllTargetRPort() throws TresosDBException
    {
        setTargetRPort(null);
    }

    @Override
    public IAbstractRequiredPortPrototype getTargetRPort() throws TresosDBException
    {
        // The check after loading may drop a port that has lost its row, so this can return null.
        dbLoadTargetRPort(false);

        checkTargetRPort();

        return m_targetRPort;
    }

    @Override
    public IAbstractRequiredPortPrototype getValidTargetRPort() throws TresosDBException
    {
        // Throws the invalid-query exception naming TargetRPort when no port is set.
        if (!isTargetRPortValid())
        {
            throw newInvalidQueryException("TargetRPort");
        }
        return getTargetRPort();
    }

    @Override
    public boolean isTargetRPortValid() throws TresosDBException
    {
        dbLoadTargetRPort(false);

        checkTargetRPort();

        return m_targetRPort != null;
    }

    @Override
    public boolean isTargetRPortOptional()
    {
        // The link may be absent; getValidTargetRPort is the accessor that insists on one.
        return true;
    }

    private void checkTargetRPort() throws TresosDBException
    {
        // Drops a port that has lost its row, through the setter so that the column is cleared
        // too.
        if (dbIsPersistent() && m_targetRPort != null && !m_targetRPort.dbIsPersistent())
        {
            setTargetRPort(null);
        }
    }

    private void dbSetTargetRPort(IAbstractRequiredPortPrototype targetRPort) throws TresosDBException
    {
        dbSetTargetRPort(targetRPort, DB_SAVE_BOTH);
    }

    /**
     * True once the TargetRPort_ID column holds the current port's id, after a write here or after
     * a bulk load.
     */
    private boolean m_dbIsSetTargetRPort = false;

    private void dbSetTargetRPort(IAbstractRequiredPortPrototype targetRPort, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The port must be persistent, since its id is what the column stores.
                if (!targetRPort.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RPortInCompositionInstanceRef",
                            "targetRPort", getNearestIdentifiableAsPath(), "IAbstractRequiredPortPrototype"));
                }

                // With the flag set the column is taken as current and no update runs.
                if (!m_dbIsSetTargetRPort)
                {
                    long otherId = targetRPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbSetTargetRPort");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbSetTargetRPort",
                                    accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null,
                                    new String[] {"RPortInCompositionInstanceRef_TargetRPort_ID"}));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a failed write is retried by the
                        // next association save.
                        m_dbIsSetTargetRPort = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTargetRPort(IAbstractRequiredPortPrototype targetRPort)
    {
        // Only a column that was written or loaded is cleared; the flag is reset in every case.
        if (dbIsPersistent() && m_dbIsSetTargetRPort)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbSetTargetRPort");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbSetTargetRPort",
                                accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null,
                                new String[] {"RPortInCompositionInstanceRef_TargetRPort_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTargetRPort = false;
    }

    protected void dbLoadTargetRPort(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Loaded flag 4 in the shared cache covers this link for all instances; recurse
                // forces a fresh query.
                if (recurse || !cache.isLoaded(dbGetType(), 4))
                {
                    // Port rows need the extra mayBeUnconnected column, and the join also names
                    // the PortPrototype_Type column, which the context join does not use.
                    List<String> dbLoadAttributesTargetRPort =
                            Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");

                    PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbLoadTargetRPort");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbLoadTargetRPort",
                                    accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
                                    "SWC2_PortInCompositionTypeInstanceRef", "ID",
                                    "RPortInCompositionInstanceRef_TargetRPort_ID",
                                    dbLoadAttributesTargetRPort
                                            .toArray(new String[dbLoadAttributesTargetRPort.size()])));
                        }

                        List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds =
                                new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>();
                        AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, query,
                                dbLoadAttributesTargetRPort, recurse, referencedIds);

                        // Reset first, as for the context link, so an instance no row names ends
                        // with null.
                        m_targetRPort = null;

                        boolean isDbClassLoadRPortInCompositionInstanceRef = false;
                        for (Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            IRPortInCompositionInstanceRef other =
                                    (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            // A cache miss loads all instances of this type once per call, then
                            // looks the id up again.
                            if (other == null && !isDbClassLoadRPortInCompositionInstanceRef)
                            {
                                dbClassLoadRPortInCompositionInstanceRef(m_tresosDB, false);
                                isDbClassLoadRPortInCompositionInstanceRef = true;

                                other = (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // Matching objects get the port and the written flag, since their
                            // column already holds its id.
                            if (other instanceof RPortInCompositionInstanceRef)
                            {
                                ((RPortInCompositionInstanceRef) other).m_targetRPort = referencedId.getLast();
                                ((RPortInCompositionInstanceRef) other).m_dbIsSetTargetRPort = true;
                            }

                        }

                        // Set even for an empty result, so the query is not repeated until recurse
                        // forces it.
                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave once the row exists; a null port writes nothing.
     */
    protected void dbSaveTargetRPort(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_targetRPort != null)
        {
            dbSetTargetRPort(m_targetRPort, ref);
        }
    }

    /**
     * Forwards to the public setter, including its parent checks.
     */
    protected void setAssemblySwConnector_(IAssemblySwConnector assemblySwConnector)
    {
        setAssemblySwConnector(assemblySwConnector);
    }

    /**
     * Unlike the other two links, no check drops a connector that has lost its row before the
     * cast.
     */
    protected AssemblySwConnector getAssemblySwConnector_()
    {
        dbLoadAssemblySwConnector(false);

        return (AssemblySwConnector) m_assemblySwConnector;
    }

    @Override
    public void setAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
    {
        // Loaded first so that the equality test compares against the stored connector.
        dbLoadAssemblySwConnector(false);

        if (m_assemblySwConnector == assemblySwConnector)
        {
            return;
        }

        // Validates, then hands over to the non-recursive setter, which keeps the connector's
        // requester end in step with this link.
        checkSetAssemblySwConnector(assemblySwConnector);

        nonRecursiveSetAssemblySwConnector(assemblySwConnector);
    }

    /**
     * Sets the new value of the assemblySwConnector association and updates the
     * requester end of the old and the new connector.
     *
     * @param assemblySwConnector The new value of the assemblySwConnector association.
     * @throws TresosDBException
     */
    public void nonRecursiveSetAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
    {
        // Loaded again because callers may reach this method without going through
        // setAssemblySwConnector.
        dbLoadAssemblySwConnector(false);

        if (m_assemblySwConnector == assemblySwConnector)
        {
            return;
        }

        // The previous connector is detached from its requester end first, so it no longer points
        // at this object after the change.
        IAssemblySwConnector old = m_assemblySwConnector;

        if (old instanceof AssemblySwConnector)
        {
            ((AssemblySwConnector) old).nonRecursiveSetRequester(null);
        }

        // Clearing the link removes this entity: dbUnsetAssemblySwConnector deletes its row.
        // Nulling the field first makes the delete's own clearing of this link return at once
        // instead of recursing.
        if (assemblySwConnector == null)
        {
            m_assemblySwConnector = null;

            dbUnsetAssemblySwConnector(old);
            dbSetTresosDB(null);
        }

        // Also reached for null, where it leaves the field null.
        m_assemblySwConnector = assemblySwConnector;

        if (m_assemblySwConnector != null)
        {
            // A connector has one requester: an instance ref already holding this connector is
            // detached first, which for a persistent one deletes it through the same null path.
            if (m_assemblySwConnector.getRequester() instanceof RPortInCompositionInstanceRef)
            {
                ((RPortInCompositionInstanceRef) m_assemblySwConnector.getRequester()).nonRecursiveSetAssemblySwConnector(null);
            }

            // Then the connector's requester end is pointed at this object.
            if (m_assemblySwConnector instanceof AssemblySwConnector)
            {
                ((AssemblySwConnector) m_assemblySwConnector).nonRecursiveSetRequester(this);
            }

            // The entity adopts the connector's database before the link is recorded.
            dbSetTresosDB(m_assemblySwConnector.dbGetTresosDB());
            dbSetAssemblySwConnector(m_assemblySwConnector);
        }
    }

    /**
     * Besides the cross-database rule, an entity that already has a database but no parent may not
     * be given a connector.
     */
    private void checkSetAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
    {
        if (assemblySwConnector == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && assemblySwConnector.dbGetTresosDB() != null
                && dbGetTresosDB() != assemblySwConnector.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; when a connector is set, this path deletes the entity through the
     * non-recursive setter.
     */
    protected void unsetAllAssemblySwConnector() throws TresosDBException
    {
        setAssemblySwConnector(null);
    }

    @Override
    public IAssemblySwConnector getAssemblySwConnector() throws TresosDBException
    {
        // Loads the link if needed; no check runs on the connector's persistence here.
        dbLoadAssemblySwConnector(false);

        return m_assemblySwConnector;
    }

    @Override
    public IAssemblySwConnector getValidAssemblySwConnector() throws TresosDBException
    {
        // Throws the invalid-query exception naming AssemblySwConnector when no connector is set.
        if (!isAssemblySwConnectorValid())
        {
            throw newInvalidQueryException("AssemblySwConnector");
        }
        return getAssemblySwConnector();
    }

    @Override
    public boolean isAssemblySwConnectorValid() throws TresosDBException
    {
        // Uses the same load as the getter, with no persistence check.
        dbLoadAssemblySwConnector(false);

        return m_assemblySwConnector != null;
    }

    @Override
    public boolean isAssemblySwConnectorOptional()
    {
        return true;
    }

    private void dbSetAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
    {
        dbSetAssemblySwConnector(assemblySwConnector, DB_SAVE_BOTH);
    }

    private void dbSetAssemblySwConnector(IAssemblySwConnector assemblySwConnector, int ref) throws TresosDBException
    {
    }

    /**
     * Removing the connector link removes this entity's row altogether, since the connector is one
     * of its parents.
     */
    private void dbUnsetAssemblySwConnector(IAssemblySwConnector assemblySwConnector)
    {
        dbDelete();
    }

    protected void dbLoadAssemblySwConnector(boolean recurse) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Loaded flag 5 in the shared cache covers this link for all instances; recurse
                // forces a fresh query.
                if (recurse || !cache.isLoaded(dbGetType(), 5))
                {
                    List<String> dbLoadAttributesAssemblySwConnector =
                            Arrays.asList("category", "uuid", "shortName");

                    PreparedStatement query = accessor.getPreparedStatement("RPortInCompositionInstanceRef_dbLoadAssemblySwConnector");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("RPortInCompositionInstanceRef_dbLoadAssemblySwConnector",
                                    accessor.createSelectIdsFromJoin("SWC2_SwConnector", "ID", "SwConnector_Type",
                                    "SWC2_PortInCompositionTypeInstanceRef", "ID",
                                    "RPortInCompositionInstanceRef_AssemblySwConnector_ID",
                                    dbLoadAttributesAssemblySwConnector
                                            .toArray(new String[dbLoadAttributesAssemblySwConnector.size()])));
                        }

                        List<Pair<Long, IAssemblySwConnector>> referencedIds =
                                new ArrayList<Pair<Long, IAssemblySwConnector>>();
                        // The connector loader fills referencedIds with pairs of this type's id
                        // and the connector that row refers to.
                        AssemblySwConnector.dbClassLoadAssemblySwConnector(m_tresosDB, query,
                                dbLoadAttributesAssemblySwConnector, recurse, referencedIds);

                        // Reset first so an instance that no row names ends with null.
                        m_assemblySwConnector = null;

                        boolean isDbClassLoadRPortInCompositionInstanceRef = false;
                        for (Pair<Long, IAssemblySwConnector> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            IRPortInCompositionInstanceRef other =
                                    (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            // A cache miss loads all instances of this type once per call, then
                            // looks the id up again.
                            if (other == null && !isDbClassLoadRPortInCompositionInstanceRef)
                            {
                                dbClassLoadRPortInCompositionInstanceRef(m_tresosDB, false);
                                isDbClassLoadRPortInCompositionInstanceRef = true;

                                other = (IRPortInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // Only the field is set; this link keeps no written flag.
                            if (other instanceof RPortInCompositionInstanceRef)
                            {
                                ((RPortInCompositionInstanceRef) other).m_assemblySwConnector =
                                        referencedId.getLast();
                            }

                        }

                        // Set even for an empty result, so the query is not repeated.
                        cache.setLoaded(dbGetType(), 5);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveAssemblySwConnector(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_assemblySwConnector != null)
        {
            dbSetAssemblySwConnector(m_assemblySwConnector, ref);
        }
    }

    /**
     * Static list of the five interface types that may own this entity, in a fixed order; each
     * call builds a new list.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IAssemblySwConnector.class,
                ICompositionSwComponentType.class,
                IDelegationSwConnector.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The delegation connector is tried first, so when both links are set it is the one
        // reported as parent; either lookup may load from the database.
        IClassEntity parent = (IClassEntity) getDelegationSwConnector();
        if (parent != null)
            return parent;

        parent = (IClassEntity) getAssemblySwConnector();
        if (parent != null)
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Involves the same lazy loads as modelGetParent.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // A fresh detached object with no database or id.
        return new RPortInCompositionInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // This entity has no name of its own, so null comes back for any argument.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This type holds no children.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // No child names exist, so the list is empty.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new, empty list is built on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Any name gives an empty list; unlike the other child methods, it does not throw.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // No child names exist, so every name falls to the default and throws an invalid-type
        // exception; the child methods below behave the same.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then reused; the unmodifiable wrapper stops callers from
        // changing the shared list.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                    "contextComponent",
                    "targetRPort");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Follows the order of modelGetReferenceNames; each getter may load from the database and
        // may drop a target that has lost its row, and the assembly connector is not part of this
        // list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getContextComponent() != null)
            results.add((IClassEntity) getContextComponent());

        if (getTargetRPort() != null)
            results.add((IClassEntity) getTargetRPort());

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Unknown names throw; known ones give a list of zero or one element.
        switch (name)
        {
            case "contextComponent":
                if (getContextComponent() != null)
                    results.add((IClassEntity) getContextComponent());
                break;
            case "targetRPort":
                if (getTargetRPort() != null)
                    results.add((IClassEntity) getTargetRPort());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither reference may be split; other names throw.
        switch (name)
        {
            case "contextComponent":
                return false;
            case "targetRPort":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both references report true; other names throw.
        switch (name)
        {
            case "contextComponent":
                return true;
            case "targetRPort":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Each reference holds one target, so neither has an order; other names throw.
        switch (name)
        {
            case "contextComponent":
                return false;
            case "targetRPort":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The type check runs before the setter, so a wrong type throws an invalid-type exception
        // without touching the stored link.
        switch (name)
        {
            case "contextComponent":
                if (!(ref instanceof ISwComponentPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                setContextComponent((ISwComponentPrototype) ref);
                break;
            case "targetRPort":
                if (!(ref instanceof IAbstractRequiredPortPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
                setTargetRPort((IAbstractRequiredPortPrototype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The passed ref is only type-checked; the slot is cleared whatever target it currently
        // holds.
        switch (name)
        {
            case "contextComponent":
                if (!(ref instanceof ISwComponentPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                setContextComponent(null);
                break;
            case "targetRPort":
                if (!(ref instanceof IAbstractRequiredPortPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
                setTargetRPort(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Both references hold at most one target.
        switch (name)
        {
            case "contextComponent":
                return true;
            case "targetRPort":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        // Gives the interface each reference accepts, matching the type checks in
        // modelAddReference.
        switch (name)
        {
            case "contextComponent":
                return ISwComponentPrototype.class;
            case "targetRPort":
                return IAbstractRequiredPortPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // This type has no attributes, so the list is empty.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Any name throws, since no attribute exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // A new, empty list is built on each call.
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Every attribute name falls to the default and throws; the attribute methods below behave
        // the same.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // An AbstractVerifier first runs the inherited checks, then the checks for this type; a
        // null verifier or any other kind only adds a status entry, and only when status is not
        // null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyRPortInCompositionInstanceRef(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(
                        TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so a
        // subclass shares this set unless it overrides the method.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "RPortInCompositionInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by the same model type and entity name, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                                                            dbGetFactory().getModelType(),
                                                            "RPortInCompositionInstanceRef",
                                                            attributeName);
    }

}
