/*
 * Persists an application-error mapping entity through a TresosDB database accessor and exposes it
 * through the generic model API. The static class loaders run a prepared query and reuse or create
 * one object per row ID through the shared persistent entity cache. The system-signal reference is
 * stored as a foreign-key column in the entity's own row. The client-server-to-signal-group
 * mapping acts as the parent, and clearing it deletes this entity. Reference loads are lazy and
 * batched: one join query fills every cached instance, and a per-type flag in the cache stops
 * repeats. Writes begin their own transaction only when none is open.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Methods such as modelAddChild throw TresosDBException without declaring it, so that exception
 * type is unchecked. The model* methods report failures by throwing, while most db* methods queue
 * errors on the TresosDB instead.
 */
public class ApplicationErrorMapping extends AbstractARObject
    implements IPersistentEntity, IApplicationErrorMapping, IConstants,
    IModelElementNames
{
    /**
     * Reports the public interface type. dbGetType reports this implementation class instead, and
     * that class is the key used for the persistent entity cache and for the per-type loaded
     * flags.
     */
    public Class< ? extends IEntity> getClassType()
    {
        return IApplicationErrorMapping.class;
    }

    /**
     * Creates a detached instance with no database and no ID. It becomes persistent only through
     * dbSave with a TresosDB argument, which inserts a row and assigns the ID.
     */
    public ApplicationErrorMapping()
    {
    }

    @Override
    public Class< ? > dbGetType()
    {
        return ApplicationErrorMapping.class;
    }

    /**
     * Binds the object to an existing row and calls dbLoad at once. dbLoad throws
     * TresosDBException when id is negative or tresosDB is null.
     */
    @Deprecated
    public ApplicationErrorMapping(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The class loader uses this form when an attribute list was supplied together with the query
     * result.
     */
    @Deprecated
    public ApplicationErrorMapping(TresosDB tresosDB, long id,
                                   ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the inherited logic when the same database is passed again.
     * nonRecursiveSetClientServerToSignalGroupMapping calls this with the parent's database
     * whenever a parent is set, and with null when the parent is cleared.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table, reusing the statement cached under
     * "ApplicationErrorMapping_selectIds" and creating it on first use. No attribute list is
     * passed, so each new object is built through the (tresosDB, id) constructor. Both reference
     * loaders call this once when a referring ID is not yet in the cache.
     */
    public static LinkedHashSet< IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB,
                                                                                              boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor
            .getPreparedStatement("ApplicationErrorMapping_selectIds");

        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "ApplicationErrorMapping_selectIds", accessor.createSelectIds(
                    "SYS2_ApplicationErrorMapping", "ID", null, null));
        }

        return dbClassLoadApplicationErrorMapping(tresosDB, selectIds, null,
            recurse);
    }

    /**
     * Loads one row by ID and returns its object, or null when the row is missing or the ID cannot
     * be bound. The select statement is built on every call instead of being looked up first. With
     * recurse true, the object's references are loaded as well.
     */
    public static IApplicationErrorMapping dbClassLoadApplicationErrorMapping(TresosDB tresosDB,
                                                                              long id,
                                                                              boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // load the object by id
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "ApplicationErrorMapping_selectClassById", accessor
                .createSelectRowById("SYS2_ApplicationErrorMapping", "ID",
                                     null, null));

        try
        {
            // Binding the ID is the only SQL step here. If it fails, the error is queued as
            // FAILED_SELECT and null is returned instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB
                .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // create the entity from the statement
        LinkedHashSet< IApplicationErrorMapping> loadedClasses = dbClassLoadApplicationErrorMapping(
            tresosDB, selectClassById, null, recurse);
        // A query by a single ID yields at most one element, and an empty or null set maps to
        // null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
            .iterator().next()
            : null;
    }

    public static LinkedHashSet< IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse)
    {
        return dbClassLoadApplicationErrorMapping(tresosDB, statement,
            attributes, recurse, null);
    }

    /**
     * Core loader used by all the other class loaders. When referingIds is non-null, each loaded
     * object is paired with the value in the result's last column, and the reference loaders look
     * that value up as the ID of the referring ApplicationErrorMapping. Query and SQL failures are
     * queued on the TresosDB and never thrown.
     */
    public static LinkedHashSet< IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse,
                                                                                              List<Pair< Long, IApplicationErrorMapping>> referingIds)
    {
        // The cache returns the same instance for a repeated ID, so this insertion-ordered set
        // keeps query order and drops duplicate rows.
        LinkedHashSet< IApplicationErrorMapping> classes = new LinkedHashSet< IApplicationErrorMapping>();
        try
        {

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Execution and iteration hold the accessor lock. Other code that synchronizes on the
            // accessor therefore cannot use its statements while the result set is being read.
            synchronized (accessor)
            {
                // execute and update rows
                ResultSet result = null;
                try
                {
                    // A failing query queues FAILED_SELECT and returns the still-empty set.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (null == result)
                {
                    return classes;
                }

                // column count, used to read the last column
                int columns = (null != referingIds) ? result.getMetaData()
                    .getColumnCount() : -1;

                while (result.next())
                {
                    IApplicationErrorMapping o = dbClassLoadCreateClassApplicationErrorMapping(
                        tresosDB, result, attributes);

                    // A row whose ID could not be read gives null and is skipped, so the remaining
                    // rows still load.
                    if (null == o)
                    {
                        continue;
                    }

                    classes.add(o);

                    // The last-column index comes from the result metadata and is only computed
                    // when pairs are requested. The -1 placeholder is therefore never used as an
                    // index.
                    if (null != referingIds)
                    {
                        referingIds.add(new Pair< Long, IApplicationErrorMapping>(new Long(result
                        // get last column
                            .getLong(columns)), o));
                    }
                }

                // close result set
                result.close();
            }

            // References are loaded after the lock is released. Each dbLoadReferenced call
            // acquires the lock again inside its own loaders.
            if (recurse)
            {
                // for all classes..
                for (IApplicationErrorMapping o : classes)
                {
                    // .. load referenced classes
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQLException while reading rows queues FAILED_SELECT, and the objects collected
            // so far are still returned.
            tresosDB
                .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Maps one result row to an object. The ID comes from the first column, and an instance
     * already cached under that ID is returned without reading the row's other columns. Otherwise
     * a new object is built and registered, so later rows and loads with the same ID get this same
     * instance.
     */
    private static IApplicationErrorMapping dbClassLoadCreateClassApplicationErrorMapping(TresosDB tresosDB,
                                                                                          ResultSet result,
                                                                                          List<String> attributes) throws TresosDBException
    {
        try
        {
            // returns the cached instance with this id or creates a new one
            long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IApplicationErrorMapping o = (IApplicationErrorMapping)accessor
                .getPersistentEntityCache().getEntity(
                    ApplicationErrorMapping.class, id);
            if (o == null)
            {
                // A null attribute list selects the (tresosDB, id) constructor. Otherwise the
                // constructor that also receives the row and attribute names is used.
                if (attributes == null)
                {
                    o = new ApplicationErrorMapping(tresosDB, id);
                }
                else
                {
                    o = new ApplicationErrorMapping(tresosDB, id, result,
                        attributes);
                }

                // Registering right after construction lets the reference loaders find this object
                // by ID later.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;

        }
        catch (SQLException e)
        {
            // The error is queued as FAILED_SELECT and null is returned; the calling loop skips
            // null.
            tresosDB
                .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Validates that the object is bound: a negative ID or a missing database throws
     * TresosDBException with CODE_INVALID_PARAMETER. After that, the method only resets the
     * inherited m_customAttributes field under the accessor lock and reports true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set");
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {

            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads both references without forcing a reload. Each loader returns at once when its
     * per-type flag is already set in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        dbLoadClientServerToSignalGroupMapping(false);
        
    }

    /**
     * Acts only on an object already bound to a database and holding a valid ID. Passing null as
     * the database makes the three-argument form keep the current one; a detached object is left
     * unchanged.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, 0x00000003);
        }
    }

    /**
     * Forwards with the flag value 0x00000003. An object that already has an ID returns from the
     * three-argument form without writing, unless the flags equal DB_SAVE_ASSOCIATIONS.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, 0x00000003);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns at once while the inherited m_dbLoop flag is set.
        if (m_dbLoop)
        {
            return;
        }

        // An object persisted in one database cannot be saved into another. A detached object,
        // whose ID is negative, may be saved into any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
            && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH, or the call throws
        // CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }

        // When a database is given and the object already has an ID, only an association-only save
        // continues. Any other flags return without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // From here on, tresosDB and m_tresosDB name the same database. A null argument falls back
        // to the bound database, and a given database is adopted.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // check parent
        {
            // The parent is the client-server mapping, if one is set. It must belong to the same
            // database; a parent bound to no database or to another database throws CODE_DATABASE.
            IEntity parentEntity = (IEntity)modelGetParent();

            if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
            }
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Remembers whether a caller's transaction is already open. This method begins, commits
        // and rolls back only its own transaction, so a save inside an outer transaction joins it
        // and leaves the commit to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // An association-only save needs an existing row, because the reference is written as
            // an update of that row's column.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // save referenced
                if (m_dbId < 0)
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }

                // save systemSignal
                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                // save clientServerToSignalGroupMapping
                dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                
            }
            else
            {
                // New objects get a row inserted with no column values. Objects that already have
                // an ID fall through with nothing to write in this branch.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("ApplicationErrorMapping_insertSingleAttributes");

                    try
                    {
                        // save single attributes
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor
                                .createPreparedStatement("ApplicationErrorMapping_insertSingleAttributes",
                                    accessor
                                        .createInsertRow(
                                            "SYS2_ApplicationErrorMapping",
                                            null, null));
                        }

                        // Exactly one affected row counts as success. Any other count queues
                        // FAILED_UPDATE and returns, and the finally block then rolls back the
                        // transaction if this call opened it.
                        if (1 != accessor
                            .executeUpdate(insertSingleAttributes))
                        {
                            m_tresosDB
                                .queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add "
                                        + getClass().getSimpleName()
                                        + " to database"));
                            return;
                        }
                        else
                        {
                            // The generated key becomes m_dbId. Only after this succeeds are
                            // custom attributes saved and the object cached under the new key.
                            m_dbId = accessor.queryId();
                        }
                    }
                    catch (TresosDBException e)
                    {
                        // An insert error is queued rather than thrown. The early return leaves an
                        // own transaction uncommitted, so the finally block rolls it back.
                        m_tresosDB
                            .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();
                    
                    // add this instance to persistent entity cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Associations are written in the same transaction when refs has the
                    // DB_SAVE_ASSOCIATIONS bit. A system signal that is not persistent makes
                    // dbSetSystemSignal throw, and the rollback below then undoes the insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // save referenced
                        // save systemSignal
                        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                        // save clientServerToSignalGroupMapping
                        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        finally
        {
            //if commit was not called - rollback
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A detached object has nothing to delete. Otherwise both references are cleared first:
        // the system-signal column is set to NULL while the row still exists. Clearing a set
        // parent re-enters dbDelete through dbUnsetClientServerToSignalGroupMapping, which may
        // finish the whole delete before control returns here.
        if (!dbIsPersistent())
        {
            return;
        }

        // systemSignal
        unsetAllSystemSignal();
        
        // clientServerToSignalGroupMapping
        unsetAllClientServerToSignalGroupMapping();
        
        
        
        

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before this method opens its own transaction for the row
        // delete.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            try
            {
                // The delete statement is cached under its own name and built on first use. Its
                // only parameter is the row ID.
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement("ApplicationErrorMapping_removeSingleAttributes");
        
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "ApplicationErrorMapping_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_ApplicationErrorMapping",
                                               "ID"));
                }
        
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not read, so a row that is already missing produces no
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued as FAILED_UPDATE. The method still commits and
                // detaches the object afterwards.
                m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // An SQLException from binding the ID or from the commit is queued as FAILED_UPDATE
            // rather than thrown.
            m_tresosDB
                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        }
        finally
        {
            // if commit was not called - rollback
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // remove this instance from persistent entity cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // The detaching steps, together with the cache removal just above, run whenever control
        // gets past the transaction block, even after a queued delete error. The object then has
        // no database and ID -1.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory instance. Its model type selects the custom attribute definitions
     * at the end of this class.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /*
     * Systemtemplate::DataMapping::ApplicationErrorMapping.systemSignal
     */

    private ISystemSignal m_systemSignal = null;
    /**
     * Holds the in-memory parent reference. dbLoadClientServerToSignalGroupMapping fills it lazily
     * on every cached instance, and nonRecursiveSetClientServerToSignalGroupMapping keeps it in
     * step with the partner's back-reference.
     */
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;
    
    /**
     * Delegates to the public setter, including its database writes.
     */
    protected void setSystemSignal_(ISystemSignal systemSignal)
    {
        setSystemSignal(systemSignal);
    }

    /**
     * Loads and validates the reference like getSystemSignal, then casts it to the SystemSignal
     * implementation class. Any other ISystemSignal implementation would cause a
     * ClassCastException.
     */
    protected SystemSignal getSystemSignal_()
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return (SystemSignal)m_systemSignal;
    }

    public void setSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        // The current value is loaded first, so the comparison and the unset act on the stored
        // reference rather than on an unloaded null.
        dbLoadSystemSignal(false);

        // Setting the same instance again, null included, writes nothing.
        if (m_systemSignal == systemSignal)
        {
            return;
        }

        // The database check runs before any state changes, so a rejected argument leaves the old
        // reference in place.
        checkSetSystemSignal(systemSignal);

        if (m_systemSignal != null)
        {
            // Clears the column and the written flag, so the following dbSetSystemSignal really
            // issues an update.
            dbUnsetSystemSignal(m_systemSignal);
        }

        m_systemSignal = systemSignal;

        // With a null argument no write follows, and the column keeps the NULL written by the
        // unset step.
        if (m_systemSignal != null)
        {
           dbSetSystemSignal(m_systemSignal);
        }
    }

    /**
     * Rejects only a target bound to a different database. A null target or one bound to no
     * database passes here; for a persistent object, the second case is caught later by
     * dbSetSystemSignal.
     */
    private void checkSetSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        if (systemSignal == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null
            && dbGetTresosDB() != systemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this. It goes through the full setter, so the column is cleared in the
     * database as well.
     */
    protected void unsetAllSystemSignal() throws TresosDBException
    {
        // unset
        setSystemSignal(null);
    }

    public ISystemSignal getSystemSignal() throws TresosDBException
    {
        // Each read loads lazily and then drops a target that is no longer persistent. That drop
        // is itself written to the database.
        dbLoadSystemSignal(false);
        checkSystemSignal();

        return m_systemSignal;
    }

    public ISystemSignal getValidSystemSignal() throws TresosDBException
    {
        // Throws the inherited invalid-query exception when no signal is set. The reference is
        // mandatory, as isSystemSignalOptional reports.
        if (!isSystemSignalValid())
        {
            throw newInvalidQueryException("SystemSignal");
        }

        return getSystemSignal();
    }

    public boolean isSystemSignalValid() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();

        return m_systemSignal != null;
    }

    public boolean isSystemSignalOptional()
    {
        return false;
    }

    /**
     * Applies only while this object is persistent. A referenced signal that is no longer
     * persistent is removed through setSystemSignal(null), which also clears the column.
     */
    private void checkSystemSignal() throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null
            && !m_systemSignal.dbIsPersistent())
        {
            setSystemSignal(null);
        }
    }

    // if ref is addressed check if referenced is saved
    private void dbSetSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        // Delegates with the flag value 0x00000003.
        dbSetSystemSignal(systemSignal, 0x00000003);
    }

    /**
     * Records whether the stored column already holds m_systemSignal's ID. When true,
     * dbSetSystemSignal skips its update; dbUnsetSystemSignal resets it to false; the lazy loader
     * sets it to true on every instance it fills.
     */
    private boolean m_dbIsSetSystemSignal = false;

    /**
     * Does nothing for a detached object; dbSaveSystemSignal writes the reference later, once a
     * row exists. A persistent object may reference only a persistent signal, otherwise CODE_STATE
     * is thrown with a message naming this entity's path.
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!systemSignal.dbIsPersistent())
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS
                            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                "ApplicationErrorMapping",
                                "systemSignal",
                                getNearestIdentifiableAsPath(),
                                "ISystemSignal"));
                }

                // if state is dirty
                if (!m_dbIsSetSystemSignal)
                {
                    // update database value
                    long otherId = systemSignal.dbGetId();
                    // dbUnsetSystemSignal shares this cached statement name and binds NULL
                    // instead. Each method builds the identical update statement when the name is
                    // not cached yet.
                    PreparedStatement query = accessor
                        .getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor
                                .createPreparedStatement(
                                    "ApplicationErrorMapping_dbSetSystemSignal",
                                    accessor
                                        .createUpdateRow(
                                            "SYS2_ApplicationErrorMapping",
                                            "ID",
                                            null,
                                            new String[] {"ApplicationErrorMapping_SystemSignal_ID"}));
                        }

                        // Parameter 1 is the foreign-key column value and parameter 2 selects the
                        // row by ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);

                        // update state
                        m_dbIsSetSystemSignal = true;
                    }
                    catch (SQLException e)
                    {
                        // On failure the error is queued and the written flag stays false, so the
                        // next set or save tries the update again.
                        m_tresosDB
                            .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB
                            .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Writes NULL only when this object is persistent and the flag shows that a value was written.
     */
    private void dbUnsetSystemSignal(ISystemSignal systemSignal)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (m_dbIsSetSystemSignal)
                {
                    // update database value
                    PreparedStatement query = accessor
                        .getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor
                                .createPreparedStatement(
                                    "ApplicationErrorMapping_dbSetSystemSignal",
                                    accessor
                                        .createUpdateRow(
                                            "SYS2_ApplicationErrorMapping",
                                            "ID",
                                            null,
                                            new String[] {"ApplicationErrorMapping_SystemSignal_ID"}));
                        }

                        // A NULL foreign key removes the reference while the row itself stays.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB
                            .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB
                            .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }

        // Cleared in every case, detached objects included, so the next set writes again.
        m_dbIsSetSystemSignal = false;
    }

    /**
     * Batched lazy load for the whole class. One join query fetches the signal referenced by each
     * mapping row and assigns it directly on every cached ApplicationErrorMapping. Loaded-flag
     * slot 0 in the cache then stops later loads for all instances.
     */
    protected void dbLoadSystemSignal(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // A recurse request bypasses the flag and reloads. Otherwise, a set slot 0 for this
            // type means every instance's signal is already in memory.
            if (!recurse
                && cache.isLoaded(dbGetType(), 0))
            {
                // already loaded
                return;
            }

            // These SystemSignal columns are selected in the join and passed, together with the
            // query, to SystemSignal.dbClassLoadSystemSignal.
            List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "uuid", "shortName","dynamicLength");
            PreparedStatement query = accessor
                .getPreparedStatement("ApplicationErrorMapping_dbLoadSystemSignal");

            try
            {
                if (query == null)
                {
                    // Only mapping rows whose foreign-key column is set yield a result row.
                    // Mappings without a signal keep the null they already hold.
                    query = accessor.createPreparedStatement(
                        "ApplicationErrorMapping_dbLoadSystemSignal",
                        accessor.createSelectIdsFromJoin("SYS2_SystemSignal",
                                                         "ID",
                                                         null,
                                                         "SYS2_ApplicationErrorMapping",
                                                         "ID",
                                                         "ApplicationErrorMapping_SystemSignal_ID",
                                                         dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal
                                                             .size()])));
                }

                // referenced Id list
                List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();

                // load referenced Ids
                SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query,
                    dbLoadAttributesSystemSignal, recurse, referencedIds);

                // reset old references
                m_systemSignal = null;

                // update opposite getter/setter
                boolean isDbClassLoadApplicationErrorMapping = false;
                // Each pair is applied to the referring object found in the cache. On the first
                // miss, every row of this table is loaded once and the lookup is retried; later
                // misses are not retried. For example, with pairs for IDs 5 and 9 and only 5
                // cached, the miss on 9 triggers the full load, and the retry then finds 9. The
                // field and flag of the other instance are set directly, without its setter, so
                // nothing is written back.
                for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();

                    IApplicationErrorMapping other = (IApplicationErrorMapping)cache
                        .getEntity(dbGetType(), id);
                    if (other == null)
                    {
                        if (!isDbClassLoadApplicationErrorMapping)
                        {
                            dbClassLoadApplicationErrorMapping(m_tresosDB,
                                false);
                            isDbClassLoadApplicationErrorMapping = true;

                            other = (IApplicationErrorMapping)cache.getEntity(
                                dbGetType(), id);
                        }
                    }

                    // set the loaded reference on the referencing object
                    if (other instanceof ApplicationErrorMapping)
                    {
                        ((ApplicationErrorMapping)other).m_systemSignal = referencedId
                            .getLast();
                        // update state of opposite object - set to loaded
                        ((ApplicationErrorMapping)other).m_dbIsSetSystemSignal = true;
                    }
                }

                // update state
                cache
                    .setLoaded(
                        dbGetType(),
                        0);
            }
            catch (TresosDBException e)
            {
                // A failed load is queued as FAILED_SELECT. Slot 0 then stays unset, so the next
                // access tries the load again.
                m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
            }
        }
    }

    /**
     * dbSave calls this. Nothing happens for a detached object or a null reference.
     */
    protected void dbSaveSystemSignal(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null)
        {
            dbSetSystemSignal(m_systemSignal, ref);
        }
    }

    /*
     * Systemtemplate::DataMapping::ApplicationErrorMapping.clientServerToSignalGroupMapping
     */
    protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
    {
        // Delegates to the public setter, which may delete this entity when given null.
        setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }

    /**
     * Loads lazily and casts to the ClientServerToSignalGroupMapping implementation class. Unlike
     * the system-signal getter, it does not check whether the target is still persistent.
     */
    protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
    {
        dbLoadClientServerToSignalGroupMapping(false);
        return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
    }

    public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
        throws TresosDBException
    {
        // Loading first makes the equality test compare against the stored parent.
        dbLoadClientServerToSignalGroupMapping(false);

        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
        {
            return;
        }

        // Validation runs before either side of the link changes.
        checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
        
        nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);

        
    }

    /**
     * Keeps both sides of the parent link consistent by calling the partner's
     * nonRecursiveSetApplicationError. Clearing the parent deletes this entity. Setting a parent
     * joins this entity to the parent's database and takes the parent away from its previous
     * mapping.
     */
    public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
        {
            return;
        }

        // reset old object 
        IClientServerToSignalGroupMapping old = this.m_clientServerToSignalGroupMapping;
        // The old parent's back-reference is cleared only when it is the
        // ClientServerToSignalGroupMapping implementation class.
        if (old instanceof ClientServerToSignalGroupMapping)
        {
            ((ClientServerToSignalGroupMapping)old).nonRecursiveSetApplicationError(null);
        }

        // Clearing deletes this entity through dbUnsetClientServerToSignalGroupMapping. The
        // following dbSetTresosDB(null) is skipped by the override when the delete has already set
        // the database to null.
        if (clientServerToSignalGroupMapping == null)
        {
            m_clientServerToSignalGroupMapping = null;

            dbUnsetClientServerToSignalGroupMapping(old);
            
            
            // remove parent
            dbSetTresosDB(null);
        }

        // With a null argument this repeats the assignment above, and the block below is skipped.
        m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
        // A new parent that already has another ApplicationErrorMapping loses it first: that
        // object's parent is cleared through this same method, which deletes it if it is
        // persistent. For example, if parent P holds A, then
        // B.nonRecursiveSetClientServerToSignalGroupMapping(P) detaches A from P and deletes A
        // before P is pointed at B.
        if (m_clientServerToSignalGroupMapping != null)
        {
            // reset old object 
            if (m_clientServerToSignalGroupMapping.getApplicationError() instanceof ApplicationErrorMapping)
            {
                ((ApplicationErrorMapping)m_clientServerToSignalGroupMapping.getApplicationError()).nonRecursiveSetClientServerToSignalGroupMapping(null);
            }

            if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
            {
                ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetApplicationError(this);
            }
        
            
            // The entity adopts the parent's database, null included, so a child is stored
            // wherever its parent is.
            dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
            
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);

        }        
    }
    
    /**
     * A null argument passes. Otherwise, an object bound to a database that currently has no
     * parent is rejected, as is a parent in a different database. Because modelHasParent reads the
     * current parent, a bound entity can move between parents through this check but cannot gain
     * its first one.
     */
    private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
        throws TresosDBException
    {
        if (clientServerToSignalGroupMapping == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent())
            {
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
            }

        if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null
            && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this. When a parent is set, the call ends in a nested dbDelete.
     */
    protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
    {
        // unset
        setClientServerToSignalGroupMapping(null);
    }

    public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        
        return m_clientServerToSignalGroupMapping;
    }

    public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException
    {
        // Throws the inherited invalid-query exception when no parent is set. Callers that accept
        // a missing parent use getClientServerToSignalGroupMapping instead.
        if (!isClientServerToSignalGroupMappingValid())
        {
            throw newInvalidQueryException("ClientServerToSignalGroupMapping");
        }
        
        return getClientServerToSignalGroupMapping();
    }

    public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        
        return m_clientServerToSignalGroupMapping != null;
    }

    public boolean isClientServerToSignalGroupMappingOptional()
    {
        return true;
    }

    

    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
        throws TresosDBException
    {
        dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping,
            0x00000003);
    }

    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
                                                       int ref)
        throws TresosDBException
    {
    }

    /**
     * Ignores its argument. Removing the parent reference always runs dbDelete on this entity,
     * which returns at once when the entity is not persistent.
     */
    private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
    {
        dbDelete();
    }

    /**
     * Same batched pattern as dbLoadSystemSignal, but it uses loaded-flag slot 1 and joins the
     * DataMapping table. No written flag is kept for this reference, and failures are queued as
     * FAILED_UPDATE.
     */
    protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Slot 1 of this type marks the parent references of all instances as loaded. A
            // recurse request reloads them anyway.
            if (!recurse
                && cache.isLoaded(dbGetType(), 1))
            {
                // already loaded
                return;
            }

            List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays
                .asList("communicationDirection");
            PreparedStatement query = accessor
                .getPreparedStatement("ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping");

            try
            {
                if (query == null)
                {
                    // Where the system-signal join passes null as the third argument, this join
                    // passes "DataMapping_Type". The result's last column is again read as the
                    // referring ApplicationErrorMapping ID.
                    query = accessor
                        .createPreparedStatement(
                            "ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping",
                            accessor
                                .createSelectIdsFromJoin(
                                    "SYS2_DataMapping",
                                    "ID",
                                    "DataMapping_Type",
                                    "SYS2_ApplicationErrorMapping",
                                    "ID",
                                    "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID",
                                    dbLoadAttributesClientServerToSignalGroupMapping
                                        .toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping
                                            .size()])));
                }

                // referenced Id list
                List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<>();

                // load referenced Ids
                ClientServerToSignalGroupMapping
                    .dbClassLoadClientServerToSignalGroupMapping(m_tresosDB,
                                                                 query,
                                                                 dbLoadAttributesClientServerToSignalGroupMapping,
                                                                 recurse,
                                                                 referencedIds);

                // reset old references
                m_clientServerToSignalGroupMapping = null;

                // update opposite getter/setter
                boolean isDbClassLoadApplicationErrorMapping = false;
                // The lookup rule matches the system-signal loader: one full table load on the
                // first cache miss, and no retry after it. Only the field of the referring object
                // is set; the partner's back-reference is not touched here.
                for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();

                    IApplicationErrorMapping other = (IApplicationErrorMapping)cache
                        .getEntity(dbGetType(), id);

                    if (other == null)
                    {
                        if (!isDbClassLoadApplicationErrorMapping)
                        {
                            dbClassLoadApplicationErrorMapping(m_tresosDB,
                                false);
                            isDbClassLoadApplicationErrorMapping = true;

                            other = (IApplicationErrorMapping)cache.getEntity(
                                dbGetType(), id);
                        }
                    }

                    // set the loaded reference on the referencing object
                    if (other instanceof ApplicationErrorMapping)
                    {
                        ((ApplicationErrorMapping)other).m_clientServerToSignalGroupMapping = referencedId
                            .getLast();
                    }
                }

                // update state
                cache
                    .setLoaded(
                        dbGetType(),
                        1);
            }
            catch (TresosDBException e)
            {
                // Slot 1 stays unset after a failure, so the next access tries the load again.
                m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
            }
        }
    }

    /**
     * dbSave calls this for a persistent object that has a parent.
     */
    protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null)
        {
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, 
                ref);
        }
    }

    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the five accepted parent interfaces for this type. Arrays.asList returns a
        // fixed-size list, so callers cannot add or remove entries.
        List<Class< ? extends IEntity>> arrayList = Arrays.asList(
            IARPackage.class, 
            
            IAUTOSAR.class, 
            
            IClientServerToSignalGroupMapping.class, 
            
            ISystem.class, 
            
            ISystemMapping.class
            
        );

        return arrayList;
    }

    /**
     * Returns the parent element of this element or null.
     * @return The parent of this element or null.
     */
    public IClassEntity modelGetParent()
    {
        // The client-server mapping is the only source of a parent here. The getter loads it
        // lazily, so this call may query the database; the parent must implement IClassEntity for
        // the cast.
        IClassEntity parent = (IClassEntity)getClientServerToSignalGroupMapping();
        if (parent != null)
        {
            return parent;
        }
        

        
        return null;
    }

    
    
    /**
     * @return True if element has a parent element.
     */
    public boolean modelHasParent()
    {
        // Triggers the same lazy load as modelGetParent. checkSetClientServerToSignalGroupMapping
        // relies on this result.
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance of this class.
     * @return The new instance.
     */
    public IClassEntity newInstance()
    {
        // The new instance is detached, like the one made by the public no-argument constructor.
        return new ApplicationErrorMapping();
    }

    
    /**
     * Returns the identifier name.
     * @return Always null, this element has no identifier name.
     */
    public String modelGetName(IClassEntity entity)
    {
        // The entity argument is not read.
        return null;
    }

    /**
     * @return true if element has named children (aggregation).
     */
    public boolean modelAcceptsChilds()
    {
        // has no childs
        return false;
    }

    /**
     * @return List with the model names of the children.
     */
    public List<String> modelGetChildNames()
    {
        //childlist empty    
        return Collections.emptyList();
    }

    /**
     * @return List with the children.
     */
    public List<IClassEntity> modelGetChilds()
    {
        // Returns a new mutable empty list on every call, whereas modelGetChildNames returns the
        // shared immutable empty list.
        LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
        // no child
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        // no child
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * This type has no child roles. Every non-null name throws TresosDBException with
     * CODE_INVALID_TYPE, and a null name makes the string switch throw NullPointerException; the
     * same holds for the other child switches.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
    }
    
    
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
        
    }
    
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
    }

    public Class< ? > modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type "+name);
        }
    }

    /*----------References----------*/
    
    private static List<String> s_modelReferenceNames = null;

    /**
     * @return List with the model names of the references.
     */
    public List<String> modelGetReferenceNames()
    {
        // The list is built lazily without synchronization. Concurrent first calls may each build
        // one, all holding only "systemSignal", and the last assignment wins.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                "systemSignal"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * @return List with the references.
     */
    public List<IClassEntity> modelGetReferences()
    {
        // Each getSystemSignal call runs the lazy load and the persistence check. The result holds
        // zero or one element, and the parent is not included because only "systemSignal" is a
        // reference name.
        LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getSystemSignal() != null)
        {
            results.add((IClassEntity)getSystemSignal());
        }
        
        return results;
    }
    
    /**
     * @param name name of the reference
     * @return List with the references of the given name.
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        
        // Returns an empty list when no signal is set. Unknown names throw, and a null name throws
        // NullPointerException from the switch.
        case "systemSignal":
            if (getSystemSignal() != null)
            {
                results.add((IClassEntity)getSystemSignal()); 
            }
            return results;
            
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type "+name);
        }
        
    }
    
    /**
     * @param name name of the reference.
     * @return True if reference is atp-splitable
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // systemSignal is neither atp-splitable nor ordered, but autosar-orig is true for it.
        // Unknown names throw in each of these queries.
        switch (name)
        {
        case "systemSignal":
            return false;
            
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type "+name);
        }
    }
    
    /**
     * @param name name of the reference.
     * @return true if reference is autosar-orig
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        
        
        case "systemSignal":
            return true;
                    
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type "+name);
        }
    }
    
    /**
     * @param name name of the reference.
     * @return True if this is an ordered reference.
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        
        case "systemSignal":
            return false;
                    
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type "+name);
        }
    }
    
    /**
     * @param name name of the reference.
     * @param ref object to add.
     * Add this reference to a specific association of this object.
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
        
        // A null ref fails the instanceof test and throws, so this method cannot clear the
        // reference; modelRemoveReference does that. The reference is single-valued, so adding
        // replaces any signal already set.
        case "systemSignal":
            if (!(ref instanceof ISystemSignal))
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from "+ISystemSignal.class.getSimpleName());
        
            setSystemSignal((ISystemSignal)ref);
            return;
                
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        }
    }
    
    /**
     * @param name name of the reference
     * @param ref object to remove.
     * Remove this reference from a specific association of this object.
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
        
        // ref only needs the right type. Whatever signal is currently set is cleared, even if it
        // is a different object than ref.
        case "systemSignal":
            if (!(ref instanceof ISystemSignal))
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from "+ISystemSignal.class.getSimpleName());
        
            setSystemSignal(null);
            return;
                
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        }
    }
    
    /**
     * @param name name of the reference
     * @return true if the reference is single valued reference
     */
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        
        
        case "systemSignal":
            return true;
                   
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        }
    }
    
    /**
     * @param name name of the reference
     * @return the class of the referenced type
     */
    public Class< ? > modelGetReferenceType(String name)
    {
        switch (name)
        {
        
        
        case "systemSignal":
            return ISystemSignal.class;
                 
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        }
        
    }
    
    
    
    /*----------Attributes.----------*/
    
    public List<String> modelGetAttributeNames()
    {
        // This type has no plain attributes. The list getters return empty results, and the
        // per-name attribute methods throw for every name.
        return Collections.emptyList();
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        // Throws CODE_INVALID_TYPE for every name, null included, because no attribute exists.
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            name + " is not an attribute");
        
        
    }
    
    public List<Object> modelGetAttributes()
    {
        LinkedList<Object> results = new LinkedList<Object>();
        
        
        
        
        return results;
    }
    
    
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }
    
    public Class< ? > modelGetAttributeType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }

    /**
     * Only AbstractVerifier subclasses can check this type; their callback receives this object
     * and the status. A null verifier adds MISSING_VERIFIER and any other verifier type adds
     * INCOMPATIBLE_VERIFIER, and nothing is reported when status is null. The recursive flag is
     * not read here.
     */
    public void verify(IVerifier verifier, boolean recursive,
        APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyApplicationErrorMapping(this, status);
        }
        else
        {
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ApplicationErrorMapping"));
                }
            }
            else
            {
                if (status != null)
                {
                    status
                        .addStatus(TresosDBAPIOperationStatus
                            .INCOMPATIBLE_VERIFIER(verifier.getClass()
                                .getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ApplicationErrorMapping"));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ApplicationErrorMapping". Every instance gets the definitions registered for that pair.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationErrorMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same key as above plus attributeName, and returns whatever the registry gives
        // for that name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationErrorMapping", attributeName);
    }  
}
