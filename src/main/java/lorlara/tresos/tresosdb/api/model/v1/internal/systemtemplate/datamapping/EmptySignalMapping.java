/*
 * Stores an entity without attributes of its own as a row in SYS_EmptySignalMapping, with an
 * optional reference to a system signal and an optional owning client-server-to-signal-group
 * mapping that also serves as its model parent. The static dbClassLoad methods run queries and
 * resolve each row through the shared PersistentEntityCache, so one id gives one instance; with
 * recurse set they then load each entity's links. The link getters load lazily: the first call
 * loads that link for all instances of the type in one join query and marks the type as loaded in
 * the cache. Setters change memory first and write the foreign key column only when the entity is
 * persistent. dbSave inserts the row and dbDelete removes it, and each opens its own transaction
 * only when none is running.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements the persistence contract and the generic model contract used by navigating code: the
 * model methods expose a single reference named systemSignal and no attributes or child groups,
 * and the parent comes from the owning client-server mapping.
 */
public class EmptySignalMapping extends AbstractARObject implements IPersistentEntity, IEmptySignalMapping, IConstants, IModelElementNames
{
    /**
     * Empty constructor
     */
    public EmptySignalMapping()
    {
    }

    /**
     * Reports the public interface type. dbGetType below returns the concrete class, and that
     * class is the key used for cache lookups and for the per-type loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEmptySignalMapping.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return EmptySignalMapping.class;
    }

    /**
     * <p>Creates the entity with the given database id and loads it from the database
     */
    @Deprecated
    public EmptySignalMapping(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The database and the id must be set before dbLoad runs, because it throws when the id is
        // below zero or the database is null.
        dbLoad();
    }

    /**
     * <p>Creates the entity with the given database id and loads it from the given result set
     */
    @Deprecated
    public EmptySignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Used by dbClassLoadCreateClassEmptySignalMapping when the query came with an attribute
        // list. dbLoad here only checks the id and database and clears the cached custom
        // attributes.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged skips the base class work.
        // nonRecursiveSetClientServerToSignalGroupMapping calls this with the owner's database
        // every time it links.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads every row of SYS_EmptySignalMapping. With recurse true, each loaded entity then loads
     * its signal and owner links through dbLoadReferenced.
     */
    public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor keeps prepared statements by name, so the id select is built only on the
        // first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("EmptySignalMapping_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("EmptySignalMapping_selectIds",
                accessor.createSelectIds("SYS_EmptySignalMapping", "ID", null,
                null));
        }
        return dbClassLoadEmptySignalMapping(tresosDB, selectIds, null, recurse);
    }





    /**
     * Loads one entity by id. It returns null when no row matches, or when the id cannot be bound,
     * in which case the error is queued. The statement selects by primary key, so the first
     * element of the set is the only candidate.
     */
    public static IEmptySignalMapping dbClassLoadEmptySignalMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
            "EmptySignalMapping_selectClassById",
            accessor.createSelectRowById("SYS_EmptySignalMapping", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IEmptySignalMapping> loadedClasses = dbClassLoadEmptySignalMapping(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
	
    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadEmptySignalMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock, turns each row into an entity through the cache,
     * and returns the entities in row order without duplicates. When referingIds is given, each
     * created entity is paired with the value in the last result column; the join loaders in this
     * class read these pairs to learn which owner row pointed at each loaded entity. Errors are
     * queued on tresosDB rather than thrown, so the caller gets whatever was collected before the
     * failure, possibly an empty set.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEmptySignalMapping>> referingIds)
    {
        final LinkedHashSet<IEmptySignalMapping> classes = new LinkedHashSet<IEmptySignalMapping>();
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (final TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is needed only to address the last column, and -1 marks it as
                // unused. Example: a result with 6 columns makes the pair's first value come from
                // getLong(6).
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    final IEmptySignalMapping o = dbClassLoadCreateClassEmptySignalMapping(tresosDB, result, attributes);
                    // Null comes back only when reading the row's id failed. That row is skipped
                    // and its error is already queued.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IEmptySignalMapping>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced links load only after the result set is closed, so their nested queries
            // never run while it is open.
            if (recurse)
            {
                for (final IEmptySignalMapping o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }


    /**
     * Resolves one row to an entity. The id is read from column 1 and looked up in the cache
     * first, so an id that is already cached returns the existing instance and the row's values
     * are not applied. Only new instances are created and added to the cache.
     */
    private static IEmptySignalMapping dbClassLoadCreateClassEmptySignalMapping(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IEmptySignalMapping o = (IEmptySignalMapping) accessor.getPersistentEntityCache().getEntity(EmptySignalMapping.class, id);
            if (o == null)
            {
                // Without an attribute list the entity loads itself by id; with one it is built
                // from the current row.
                if (attributes == null)
                {
                    o = new EmptySignalMapping(tresosDB, id);
                }
                else
                {
                    o = new EmptySignalMapping(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }


    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // An id below zero means the entity was never inserted or has been deleted, since dbDelete
        // sets the id to -1.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");	//NLS
        }


        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");	//NLS
        }


        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();




        // No single-valued columns are read for this type. The only work is dropping the cached
        // custom attributes under the accessor lock.
        synchronized (accessor)
        {

            m_customAttributes = null;
        }
        return true;


    }

    /**
     * Both links load with recurse false, so each join query runs only if its loaded flag for this
     * type is not yet set in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {



        dbLoadSystemSignal(false);

        dbLoadClientServerToSignalGroupMapping(false);
    }




    /**
     * Saves only an entity that already has a database and an id. With DB_SAVE_BOTH and an
     * existing id, the three-argument form reaches neither the insert nor the association branch,
     * so the call only opens and commits a transaction when none is running.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ((m_tresosDB == null) || (m_dbId < 0))
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects what to write. DB_SAVE_ASSOCIATIONS alone rewrites the reference columns of an
     * entity that is already saved. Any other accepted value inserts the row when the entity has
     * no id, and then writes the references if the associations bit is set.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // When the inherited m_dbLoop flag is set, the call returns without writing anything.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that has an id belongs to one database, so saving it into a different one is
        // refused.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");	//NLS
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
        if (((refs & DB_SAVE_BOTH) == 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");	//NLS
		}
        // Saving an already persistent entity to an explicitly named database does nothing unless
        // only the associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }




        // From here tresosDB is the target. A null argument falls back to the current database,
        // and a non-null one is adopted before the parent check.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent must already be in the same database, so an owning mapping has to be saved
        // before this entity.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");	//NLS
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened here only when the caller has none, and only then is it
        // committed or rolled back here. Inside a caller's transaction, all writes join that
        // transaction.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");	//NLS
                }

                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

                dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {

                    
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The insert names no columns, so the new row holds only its generated
                            // id.
                            insertSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_insertSingleAttributes",
                            accessor.createInsertRow("SYS_EmptySignalMapping", null, new String [] {}));
                        }
                        // Any result other than exactly one inserted row counts as failure. The
                        // error is queued and the method returns, which skips the commit, so the
                        // finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {

                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));	//NLS
                            return;
                        }
                        // m_dbId has to be set before the cache entry and the reference UPDATE
                        // statements below, because they all use it.
                        m_dbId = accessor.queryId();
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }


    				dbSaveCustomAttributes(); 				
					
    				// Adding the entity to the cache lets the join loaders map owner ids back to
    				// this instance.
    				accessor.getPersistentEntityCache().addEntity(this);

                    // Reference columns can be written only once the row exists. dbSetSystemSignal
                    // throws if the referenced signal is not persistent yet.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {

                        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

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
            // A transaction is still open here only if this method opened it and did not commit,
            // which happens after an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears both links before removing the row. When an owner is set, clearing it runs
     * dbUnsetClientServerToSignalGroupMapping, which calls dbDelete again, so that inner call can
     * complete the deletion first.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

		// With the row still present, setting the signal to null writes NULL into its column.
		unsetAllSystemSignal();

		unsetAllClientServerToSignalGroupMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
		    return;
		}
		dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_removeSingleAttributes",
                        accessor.deleteRowById("SYS_EmptySignalMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failed delete is queued, but the commit and the removal from the cache still
                // follow, so the entity is detached in memory either way.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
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
        // After the cache entry is removed and the database and id are reset, dbLoad throws,
        // dbSave() does nothing, and dbSave(TresosDB) would insert a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }



    /*
     * IEmptySignalMapping_Implementation start
     */



    private ISystemSignal m_systemSignal = null;

    /**
     * These are the in-memory ends of the two links: m_systemSignal above holds the referenced
     * signal and this field holds the owning mapping. Each is filled lazily by its dbLoad method.
     */
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;


    /**
     * Protected bridge to the public setter, with all of its checks and writes.
     */
    protected void setSystemSignal_(final ISystemSignal systemSignal)
    {
        setSystemSignal(systemSignal);
    }

    /**
     * Same as getSystemSignal, including the dangling-link check, but returns the concrete
     * SystemSignal type.
     */
    protected SystemSignal getSystemSignal_()
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return (SystemSignal)m_systemSignal;
    }

    /**
     * Loads the stored value first, so the equality test compares against the database state
     * rather than an unloaded null. The old signal's column is cleared before the new value is
     * written; this also resets m_dbIsSetSystemSignal, so dbSetSystemSignal does not skip the
     * write.
     */
    @Override
    public void setSystemSignal(final ISystemSignal systemSignal) throws TresosDBException
    {
        dbLoadSystemSignal(false);
        if (m_systemSignal == systemSignal) return;
        checkSetSystemSignal(systemSignal);
        if (m_systemSignal != null)
        {
            dbUnsetSystemSignal(m_systemSignal);
        }
        m_systemSignal = systemSignal;
        if (m_systemSignal != null)
        {
            dbSetSystemSignal(m_systemSignal);
        }
    }

    /**
     * Null always passes. Otherwise, when both sides are in a database it must be the same one; a
     * transient signal or a transient owner is accepted.
     */
    private void checkSetSystemSignal(final ISystemSignal systemSignal) throws TresosDBException
    {
        if (systemSignal == null) return;
        if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null &&
            dbGetTresosDB() != systemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //NLS
        }
    }

    protected void unsetAllSystemSignal() throws TresosDBException
    {
        setSystemSignal(null);
    }

    @Override
    public ISystemSignal getSystemSignal() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return m_systemSignal;
    }

    @Override
    public boolean isSystemSignalValid() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        // Reports only whether a signal is present; isSystemSignalOptional below says that absence
        // is allowed.
        return m_systemSignal != null;
    }

    @Override
    public boolean isSystemSignalOptional()
    {
        return true;
    }

    /**
     * Drops a dangling link: when this entity is stored but the referenced signal is no longer
     * persistent, setSystemSignal(null) clears the reference and writes NULL to the column. A
     * transient entity keeps whatever it holds.
     */
    private void checkSystemSignal() throws TresosDBException
    {
        if (dbIsPersistent() && (m_systemSignal !=null) && !m_systemSignal.dbIsPersistent()) setSystemSignal(null);
    }

    private void dbSetSystemSignal(final ISystemSignal systemSignal) throws TresosDBException
    {
        dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
    }

    /**
     * True once this row's signal column holds the current reference, so repeated saves skip the
     * UPDATE. dbUnsetSystemSignal resets it, and dbLoadSystemSignal sets it for links it loads.
     */
    private boolean m_dbIsSetSystemSignal = false;

    /**
     * Writes the signal's id into EmptySignalMapping_SystemSignal_ID of this row; a transient
     * owner writes nothing, and dbSave writes the column later. Example: signal id 42 and this id
     * 7 bind as parameters 1 and 2, so the row with ID 7 gets 42 in that column.
     */
    private void dbSetSystemSignal(final ISystemSignal systemSignal, final int ref) throws TresosDBException
    {
        if ((!dbIsPersistent())) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
        if (!systemSignal.dbIsPersistent())
        {
            // A signal without an id cannot be stored, so this is an error, and the check runs
            // before the already-set shortcut.
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "EmptySignalMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal")); //NLS
        }
        if (m_dbIsSetSystemSignal) return;

        // Save EmptySignalMapping to DB
        final long otherId = systemSignal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
        try
        {
            if (query == null)
            {
                query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal",
                    accessor.createUpdateRow("SYS_EmptySignalMapping", "ID", null,
                                             new String[] {"EmptySignalMapping_SystemSignal_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only when the update call returns without an exception. On failure
            // it stays false and the error is queued, so a later save tries the write again.
            m_dbIsSetSystemSignal = true;
        }
        catch (final SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }}
    }

    /**
     * Writes NULL into the signal column using the same named UPDATE statement as the setter. The
     * flag is reset even when the entity is transient and nothing was written.
     */
    @SuppressWarnings("unused")
    private void dbUnsetSystemSignal(final ISystemSignal systemSignal)
    {
        if ((dbIsPersistent()) && (m_dbIsSetSystemSignal))
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
            // Save EmptySignalMapping to DB
            PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal",
                        accessor.createUpdateRow("SYS_EmptySignalMapping", "ID", null,
                                                 new String[] {"EmptySignalMapping_SystemSignal_ID"}));
                }
                // Types.INTEGER is the SQL type given for the NULL foreign key.
                query.setNull(1, Types.INTEGER);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
            }
            catch (final SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }}
        }
        m_dbIsSetSystemSignal = false;
    }

    /**
     * Loads the signal links of all EmptySignalMapping rows in one join, not only this one. It
     * then marks slot 0 of this type as loaded in the cache, so later calls on any instance skip
     * the query. recurse forces a reload and is passed on to the signal loader.
     */
    protected void dbLoadSystemSignal(final boolean recurse)
    {
        if ((!dbIsPersistent())) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {
    	        // These signal columns are selected together with the ids so the signal entities
    	        // can be built from the join rows. The owner id comes in the last column and is
    	        // returned paired with each signal.
    	        final List<String> dbLoadAttributesSystemSignal = Arrays.asList("category","shortName","uuid","length");
                PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadSystemSignal", accessor.createSelectIdsFromJoin(
                            "SYS_AbstractSignal", "ID", "AbstractSignal_Type", 
                            "SYS_EmptySignalMapping", "ID",
                            "EmptySignalMapping_SystemSignal_ID",
                            dbLoadAttributesSystemSignal.toArray(new String [dbLoadAttributesSystemSignal.size()])));
                    }
                    final List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
                    SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
                    // Cleared first, so that when no row references this entity it ends up with no
                    // signal rather than a stale one.
                    m_systemSignal = null;
                    boolean isDbClassLoadEmptySignalMapping = false;
                    for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        IEmptySignalMapping other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
                        // An owner id missing from the cache triggers one bulk load of all
                        // EmptySignalMapping rows, at most once per call. Example: pairs for
                        // owners 5, 8 and 9 with only 5 cached load the whole table once, and then
                        // 8 and 9 are found.
                        if (other == null && !isDbClassLoadEmptySignalMapping)
                        {
                            dbClassLoadEmptySignalMapping(m_tresosDB, false);
                            isDbClassLoadEmptySignalMapping = true;
                            other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
                        }
                        // The fields are set directly, bypassing setSystemSignal, because the link
                        // is already stored. Marking it as set keeps the next save from rewriting
                        // it.
                        if ((other instanceof EmptySignalMapping))
                        {
                            ((EmptySignalMapping)other).m_systemSignal = referencedId.getLast();
                            ((EmptySignalMapping)other).m_dbIsSetSystemSignal = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Used by dbSave for the associations step. It does nothing for a transient entity or an empty
     * link, and the ref value is passed on but dbSetSystemSignal does not use it.
     */
    protected void dbSaveSystemSignal(final int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_systemSignal != null))
        {
            dbSetSystemSignal(m_systemSignal, ref);
        }
    }

    protected void setClientServerToSignalGroupMapping_(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
    {
        setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }

    /**
     * Returns the owner as the concrete ClientServerToSignalGroupMapping after the lazy load.
     */
    protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
    {
        dbLoadClientServerToSignalGroupMapping(false);
        return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
    }

    /**
     * Public entry point: loads the current owner, returns when it is unchanged, validates the new
     * one, then hands the two-sided update to the non-recursive method.
     */
    @Override
    public void setClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;
        checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
        nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }

    /**
     * Keeps both ends of the owner link consistent by calling the owner's non-recursive setter
     * rather than its public one. The order is: detach the old owner's back link, then either drop
     * this entity (for null) or attach to the new owner. Attaching first detaches whatever
     * EmptySignalMapping the new owner held, then points the owner at this entity, then adopts the
     * owner's database.
     */
    public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;
        IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
        if (old instanceof ClientServerToSignalGroupMapping)
        {
            ((ClientServerToSignalGroupMapping)old).nonRecursiveSetEmptySignal(null);
        }
        // Clearing the owner deletes this entity, because dbUnsetClientServerToSignalGroupMapping
        // calls dbDelete, and afterwards the entity leaves its database. The field is nulled first
        // so the unset inside the nested dbDelete sees no owner to clear.
        if (clientServerToSignalGroupMapping == null)
        {
            m_clientServerToSignalGroupMapping = null;
            dbUnsetClientServerToSignalGroupMapping(old);
            dbSetTresosDB(null);
        }
        // After the null branch this assigns null again, so the block below runs only for a new
        // owner.
        m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
        if (m_clientServerToSignalGroupMapping != null)
        {
            // The owner holds a single empty signal, so a different EmptySignalMapping attached to
            // it is detached first.
            if (m_clientServerToSignalGroupMapping.getEmptySignal() instanceof EmptySignalMapping)
            {
                ((EmptySignalMapping)m_clientServerToSignalGroupMapping.getEmptySignal()).nonRecursiveSetClientServerToSignalGroupMapping(null);
            }
            if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
            {
                ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetEmptySignal(this);
            }
            // The entity takes over the owner's database; dbSetTresosDB returns early when it is
            // already the same.
            dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
        }
    }

    /**
     * Null passes. An entity already in a database without a parent counts as a root and cannot be
     * given one. The new owner must also not be in a different database.
     */
    private void checkSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        if (clientServerToSignalGroupMapping == null) return;
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //NLS
        }
        if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null &&
            dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //NLS
        }
    }

    /**
     * Called by dbDelete; when an owner is set, this path itself deletes the entity.
     */
    protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
    {
        setClientServerToSignalGroupMapping(null);
    }

    @Override
    public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        return m_clientServerToSignalGroupMapping;
    }

    @Override
    public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        return m_clientServerToSignalGroupMapping != null;
    }

    @Override
    public boolean isClientServerToSignalGroupMappingOptional()
    {
        return true;
    }

    /**
     * Called when attaching to an owner. The overload below writes nothing, so setting an owner
     * causes no UPDATE on SYS_EmptySignalMapping.
     */
    private void dbSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, final int ref) throws TresosDBException
    {
        // Nothing to persist for this reference
    }

    /**
     * Removing the owner link removes the entity itself, and the argument is not used.
     */
    private void dbUnsetClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
    {
        dbDelete();
    }

    /**
     * Follows the same bulk pattern as dbLoadSystemSignal, but for the owner link and with slot 1
     * as the loaded flag. The join reads EmptySignalMapping_ClientServerToSignalGroupMapping_ID of
     * each row and selects no extra columns. Errors are queued as update failures.
     */
    protected void dbLoadClientServerToSignalGroupMapping(final boolean recurse) throws TresosDBException
    {
        if ((!dbIsPersistent())) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (recurse || !cache.isLoaded(dbGetType(), 1))
            {
    	        final List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin(
                            "SYS_DataMapping", "ID", "DataMapping_Type", 
                            "SYS_EmptySignalMapping", "ID",
                            "EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
                            dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String [dbLoadAttributesClientServerToSignalGroupMapping.size()])));
                    }
                    final List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
                    ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
                    // Reset for the same reason as the signal field: an entity that no row points
                    // to ends up with no owner.
                    m_clientServerToSignalGroupMapping = null;
                    boolean isDbClassLoadEmptySignalMapping = false;
                    for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        IEmptySignalMapping other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
                        // Owners missing from the cache trigger at most one full load of this type
                        // per call.
                        if (other == null && !isDbClassLoadEmptySignalMapping)
                        {
                            dbClassLoadEmptySignalMapping(m_tresosDB, false);
                            isDbClassLoadEmptySignalMapping = true;
                            other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
                        }
                        if ((other instanceof EmptySignalMapping))
                        {
                            ((EmptySignalMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Associations step of dbSave. The setter it calls writes nothing, so this has no database
     * effect.
     */
    protected void dbSaveClientServerToSignalGroupMapping(final int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_clientServerToSignalGroupMapping != null))
        {
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
        }
    }



    /**
    * Get possible parent types (containers)
    */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists every container type allowed for this entity, while modelGetParent below derives
        // the actual parent only from the owning mapping.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IClientServerToSignalGroupMapping.class,
                ISystem.class, 
                ISystemMapping.class
        );
    }

    /*
     * ModelElement_Implementation start
     */

    @Override
    public IClassEntity modelGetParent()
    {
    	// The parent is the owning client-server mapping, loaded on demand through its getter;
    	// with no owner the result is null.
    	IClassEntity parent = null;
    	parent = (IClassEntity)this.getClientServerToSignalGroupMapping();
    	if (parent != null)
    	{
    		return parent;
    	}
    	return null;
    }

    public boolean modelHasParent()
    {
        // checkSetClientServerToSignalGroupMapping uses this to tell a root entity from a
        // contained one.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Creates a bare, transient instance with no database or id.
        return new EmptySignalMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // this element has no name
        return null;
    }

    /**
     * Evaluate if element accepts child types
     */
    public boolean modelAcceptsChilds()
    {
        // no child groups
        return false;
    }

    /**
    * Get names of possible child types
    */
    @Override
	public List<String> modelGetChildNames()
    {
        // There are no child groups, so no child names exist.
        return Collections.emptyList();
    }

    @Override
	public List<IClassEntity> modelGetChilds()
    {
        // Returns a new mutable list on each call, always empty.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();


        return results;
   }

    @Override
	public List<IClassEntity> modelGetChilds(final String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
    * Add child to child group
    */
    @Override
	public void modelAddChild(final String name, final IClassEntity child)
    {
        // No child group exists, so every name reaches the default branch and throws, as in the
        // other child methods below.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    @Override
	public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    @Override
	public boolean modelIsSingleValueChild(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    @Override
	public boolean modelIsChildAtpSplitable(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    @Override
	public boolean modelIsChildOrdered(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    /**
    * Cached names of possible reference types
    */

    private static List<String> s_modelReferenceNames = null;




    /**
     * No child types exist, so any name throws.
     */
    public Class<?> modelGetChildType(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	//NLS
        }
    }

    /*
     *  References
     */


		
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first use and then shared by all instances as an unmodifiable list holding the
        // single name systemSignal.
        if (s_modelReferenceNames == null)
        {
            final List<String> modelReferenceNames = Arrays.asList(
            "systemSignal" //NLS
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Collects the referenced signal if there is one. Each getSystemSignal call runs the lazy load
     * and the dangling-link check, so a signal no longer in the database is dropped here.
     */
    public List<IClassEntity> modelGetReferences()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();



		if (getSystemSignal() != null)
		{
			results.add((IClassEntity)getSystemSignal());
		}

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only systemSignal is known; any other name throws.
        switch (name)
        {

            case "systemSignal": //NLS

				if (getSystemSignal() != null)
				{
					results.add((IClassEntity)getSystemSignal());
				}

                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	//NLS
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        switch (name)
        {
            case "systemSignal": //NLS

                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	//NLS
        }
    }

    /**
     * systemSignal is marked as an AUTOSAR original reference, and it is neither splittable nor
     * ordered.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    {
        switch (name)
        {
            case "systemSignal": //NLS

                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	//NLS
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name)
        {

            case "systemSignal": //NLS

                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	//NLS
        }
    }

    /**
     * Sorting is never possible: the single reference is not ordered, so both branches throw.
     */
    @SuppressWarnings("unchecked")
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {

            case "systemSignal": //NLS

                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //NLS
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	//NLS
        }
    }

    /**
     * Adding to the single-valued systemSignal reference replaces the current signal through
     * setSystemSignal, with its database checks. A non-signal argument throws.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {

            case "systemSignal": //NLS
                if (ref instanceof ISystemSignal)
                {
                    setSystemSignal((ISystemSignal)ref);
                    return;
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());	//NLS
                }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

        }
    }

    /**
     * Clears the current signal whichever signal is passed, as long as it is an ISystemSignal.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {

            case "systemSignal": //NLS
                if (ref instanceof ISystemSignal)
                {
                    setSystemSignal(null);
                    return;
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());	//NLS
                }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch (name)
        {

            case "systemSignal": //NLS

                // systemSignal holds at most one signal.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Reports the interface a referenced entity must implement; modelAddReference checks the
     * argument against it.
     */
    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name)
        {

            case "systemSignal": //NLS

                return ISystemSignal.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
    * Get names of attributes
    */
    @Override
	public List<String> modelGetAttributeNames()
    {
        // No attributes exist: modelGetAttribute throws for every name and modelGetAttributes
        // returns an empty list.
        return Collections.emptyList();
    }

    /**
    * Get attribute value(s) by name
    */
    @Override
	public List<Object> modelGetAttribute(final String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //NLS
    }

    /**
     * Get all attribute values
     */
    public List<Object> modelGetAttributes()
    {
        final List<Object> results = new LinkedList<Object>();


        return results;
    }

    @Override
	public void modelAddAttribute(final String name, final Object value)
    {
        // Any attribute name throws, here and in the remove and type queries below.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	//NLS
        }
    }

    @Override
	public void modelRemoveAttribute(final String name, final Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	//NLS
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	//NLS
        }
    }

    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	//NLS
        }
    }

    /*
     * Verifier_Implementation start
     */
    @SuppressWarnings("deprecation")
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // Dispatches to the verifier's check for this type. A null or foreign verifier is reported
        // on status instead, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyEmptySignalMapping(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EmptySignalMapping.class.getName()));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    EmptySignalMapping.class.getName()));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name EmptySignalMapping, so all instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EmptySignalMapping");	
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        // Returns the definition of a single custom attribute from the same registry and under the
        // same entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EmptySignalMapping", attributeName);	
    }



}
