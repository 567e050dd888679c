/*
 * Stores one mapping entity as a row of SYS_ClientServerPrimitiveTypeMapping. The row holds no
 * values of its own, only two single-valued references, an argument prototype and a system signal,
 * kept as foreign-key columns, plus a link to a containing ClientServerToSignalGroupMapping.
 * Static loaders run a query under the accessor lock and turn each row ID into one shared instance
 * through the persistent entity cache, creating an instance only on a cache miss. Links are filled
 * lazily: the first getter or setter call runs one join query per link kind, fills the field on
 * every cached instance named in the result, and marks that slot loaded so later calls skip the
 * database. Setters clear the old column before writing the new one, dbSave inserts the row and
 * then writes the links, and dbDelete clears the links before removing the row; the remaining
 * model methods report two named references, no children and no attributes.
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence state lives in the inherited m_tresosDB and m_dbId fields. A negative m_dbId means
 * no row exists yet: dbLoad rejects it, dbSave uses it to choose the insert branch, and dbDelete
 * sets it back after removing the row.
 */
public class ClientServerPrimitiveTypeMapping extends AbstractARObject implements IPersistentEntity, IClientServerPrimitiveTypeMapping, IConstants, IModelElementNames
{
    /**
     * Creates a detached instance with no database and no links; newInstance relies on it, and the
     * entity gets a row only through dbSave.
     */
    public ClientServerPrimitiveTypeMapping()
    {
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Callers see the public interface type, while dbGetType below supplies the concrete class
        // used for persistence bookkeeping.
        return IClientServerPrimitiveTypeMapping.class;
    }
    
    @Override
    public Class<?> dbGetType()
    {
        // The persistent entity cache uses this concrete class as its key, both for instance
        // lookups by ID and for the per-link loaded flags checked in the dbLoad* reference
        // loaders.
        return ClientServerPrimitiveTypeMapping.class;
    }
    
    /**
     * Binds the new object to an existing row ID and runs dbLoad, which throws if the ID is
     * negative or the database is null; the links are not read here but on first access.
     */
    @Deprecated
    public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id)
    {
        m_tresosDB= tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB= tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is already this same instance skips the base class
        // work; nonRecursiveSetClientServerToSignalGroupMapping calls this on every parent change,
        // often with an unchanged database.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every row of the table. The ID-only select is built once and then reused from the
     * accessor under its name, and the returned set keeps the query's row order because it is a
     * LinkedHashSet.
     */
    public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds");
        if (statement == null)
        {
            // First call only: later calls find the statement through getPreparedStatement above.
            statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds", accessor.createSelectIds("SYS_ClientServerPrimitiveTypeMapping", "ID", null, null));
        }
        return dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, null, recurse);
    }
    
    /**
     * Returns the instance for one row ID, or null when no row matches or the ID cannot be bound;
     * errors are queued on the database rather than thrown.
     */
    public static IClientServerPrimitiveTypeMapping dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectClassById", accessor.createSelectRowById("SYS_ClientServerPrimitiveTypeMapping", "ID", null, null));
    
        try {
            // Parameter 1 is the ID placeholder of the row-by-ID select.
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    
        LinkedHashSet<IClientServerPrimitiveTypeMapping> loadedClasses = dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, null, recurse);
        // A single-row query yields at most one entry, so the first entry is the answer and an
        // empty set means no such row.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Same as the five-argument form, without collecting referring IDs.
     */
    public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadClientServerPrimitiveTypeMapping (tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Executes the statement, maps each row to a cached or new instance, and optionally records
     * each row's last column paired with its instance. The reference loaders below rely on this by
     * reading the first element of each pair as the ID of the row that points at the loaded
     * entity. Failures are queued on the database and whatever was collected so far is returned,
     * so the result may be empty but is never null.
     */
    public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerPrimitiveTypeMapping>> referingIds)
    {
        LinkedHashSet<IClientServerPrimitiveTypeMapping> classes = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
    
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
            // The accessor lock keeps this query and its result set from interleaving with other
            // statements run through the same accessor.
            synchronized (accessor)
            {
                ResultSet result= null;
                try {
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
    
                // Metadata is only read when pairs are wanted; the -1 placeholder is never used
                // because the pair step is skipped when referingIds is null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                    while (result.next())
                {
                    IClientServerPrimitiveTypeMapping o = dbClassLoadCreateClassClientServerPrimitiveTypeMapping(tresosDB, result, attributes);
                    // A null comes back when the row's ID could not be read; that row adds nothing
                    // to either collection.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
    
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IClientServerPrimitiveTypeMapping>(new Long(result.getLong(columns)), o));
                    }
                }
    
                result.close();
            }
    
            // Links are loaded only after the whole set is built and the lock block has ended, so
            // the join queries they run can already find every instance of this result in the
            // cache.
            if (recurse)
            {
                for (IClientServerPrimitiveTypeMapping o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
    
        return classes;
    }
    
    /**
     * Maps the current row to an instance. Column 1 is the ID, and a cached instance wins, so one
     * row ID always yields the same object; only a cache miss creates and registers a new one.
     */
    private static IClientServerPrimitiveTypeMapping dbClassLoadCreateClassClientServerPrimitiveTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
    
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
            IClientServerPrimitiveTypeMapping o = (IClientServerPrimitiveTypeMapping) accessor.getPersistentEntityCache().getEntity(ClientServerPrimitiveTypeMapping.class, id);
    
            if (o == null)
            {
                // Without attribute names the ID-only constructor is used; with them, the
                // constructor that also receives the current row.
                if (attributes == null)
                {
                    o = new ClientServerPrimitiveTypeMapping(tresosDB, id);
                }
                else
                {
                    o = new ClientServerPrimitiveTypeMapping(tresosDB, id, result, attributes);
                }
                // Registering at once means later rows and later loads with the same ID reuse this
                // object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
    
            return o;
    
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
    
        return null;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Runs with a null row and null attributes: the same checks and reset as a load from a
        // row.
        return dbLoad(null, null);
    }
    
    /**
     * Throws on a negative ID or a missing database. Otherwise it only drops m_customAttributes
     * under the accessor lock and reports true. Link fields are not touched here; the dbLoad*
     * reference loaders fill them when first needed.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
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
    
            m_customAttributes= null;
        }
    
        return true;
    }
    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader runs with recurse false, so it queries only if its loaded slot (0, 1 or 2)
        // is not yet set for this class.
        dbLoadArgument (false);
        dbLoadSystemSignal (false);
        dbLoadClientServerToSignalGroupMapping (false);
    }
    
    @Override
    public void dbSave() throws TresosDBException
    {
        // With no database or no row yet, this form saves nothing. For an existing row the call
        // reaches neither the insert nor the link writes below, because the insert branch needs a
        // negative ID and the links-only branch needs refs to equal DB_SAVE_ASSOCIATIONS.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
    
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves into the given database; a null argument means the stored one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the row, its link columns, or both, as chosen by the bits of refs. The guards run in
     * order: re-entry while m_dbLoop is set returns at once, a row already stored in another
     * database is refused, refs must carry at least one DB_SAVE_BOTH bit, and an existing row
     * saved with an explicit database returns unless refs asks for associations only. Example:
     * refs equal to DB_SAVE_ASSOCIATIONS on a saved entity skips the insert and rewrites just the
     * argument and signal columns.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }
    
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
    
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
    
        if (tresosDB != null && m_dbId >= 0 && !(refs == DB_SAVE_ASSOCIATIONS))
        {
            return;
        }
    
        // A null argument falls back to the stored database, and a passed one becomes the entity's
        // own.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB= tresosDB;
        }
    
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent found through modelGetParent must already be in the target database; a parent
        // that is detached or belongs to another database stops the save.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
        // Only a transaction opened here is committed or rolled back here; an outer caller's
        // transaction is left for that caller to end.
        boolean hasTransaction = accessor.hasTransaction();
    
        try
        {
            if (hasTransaction == false)
            {
                accessor.beginTransaction();
            }
    
            // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
    
                dbSaveArgument (2);
                dbSaveSystemSignal (2);
                dbSaveClientServerToSignalGroupMapping (2);
            }
            else
            {
                if (m_dbId < 0)
                {
                    PreparedStatement statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes");
                    try
                    {
                        if (statement == null)
                        {
                            statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ClientServerPrimitiveTypeMapping", null, null));
                        }
    
                        // Exactly one inserted row is expected. Any other count is queued as an
                        // error and the method returns without committing, so the finally block
                        // rolls back the transaction it opened.
                        if (accessor.executeUpdate(statement) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
    
                        // The generated ID is read before custom attributes are saved and before
                        // the cache entry is added, so both are stored against this row.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    dbSaveCustomAttributes();
    
                    accessor.getPersistentEntityCache().addEntity(this);
    
                    // Link columns can only be written now that the row exists, because each
                    // update finds its row by m_dbId.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveArgument (2);
                        dbSaveSystemSignal (2);
                        dbSaveClientServerToSignalGroupMapping (2);
                    }
                }
            }
    
            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        finally
        {
            // A transaction still open here means an exception or early return skipped the commit,
            // so the transaction this call began is rolled back.
            if (hasTransaction == false && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A detached or never-saved entity has nothing to delete.
        if (!dbIsPersistent())
        {
            return;
        }
    
        // Links are cleared while the row still exists, so their update statements still find it.
        // Clearing the parent goes through nonRecursiveSetClientServerToSignalGroupMapping and
        // dbUnsetClientServerToSignalGroupMapping into a nested dbDelete. That nested call finds
        // all three links already null, deletes the row, resets m_dbId to -1 and clears
        // m_tresosDB.
        unsetAllArgument();
        unsetAllSystemSignal();
        unsetAllClientServerToSignalGroupMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
    
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
        boolean hasTransaction = accessor.hasTransaction();
    
        try
        {
            if (hasTransaction == false)
            {
                accessor.beginTransaction();
            }
    
            PreparedStatement statement = null;
    
            try
            {
                statement = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes");
                if (statement == null)
                {
                    statement = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ClientServerPrimitiveTypeMapping", "ID"));
                }
    
                // The delete-by-ID statement has one parameter, this row's ID.
                statement.setLong(1, m_dbId);
                accessor.executeUpdate(statement);
            }
            catch (TresosDBException e) {
                // A failed delete statement is queued, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
    
            if (hasTransaction == false)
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
            if (hasTransaction == false && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    
        // Removing the cache entry and then setting m_dbId to -1 leave the object detached, so a
        // second dbDelete returns at the first check.
        accessor.getPersistentEntityCache().removeEntity(this);
    
        m_tresosDB= null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // All instances share one factory instance, which the custom attribute lookups at the end
        // also use for the model type.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * In-memory value of the argument link. For a persistent entity it is meaningful once
     * dbLoadArgument has run; for a detached one it holds whatever was set, until dbSave writes
     * it.
     */
    private IArgumentPrototype m_argument = null;
    
    protected void setArgument_(IArgumentPrototype argument)
    {
        // Protected wrapper for generic callers. TresosDBException is unchecked, as
        // modelAddChild's throw without a throws clause shows, so no declaration is needed here.
        setArgument(argument);
    }
    
    protected ArgumentPrototype getArgument_()
    {
        dbLoadArgument(false);
        checkArgument();
        // Same lookup as getArgument, but typed as the implementation class; the cast expects the
        // stored argument to be an ArgumentPrototype.
        return (ArgumentPrototype)m_argument;
    }
    
    @Override
    public void setArgument(IArgumentPrototype argument) throws TresosDBException
    {
        // Loading first makes the comparison below and the cleanup of the old value work on the
        // state stored in the database.
        dbLoadArgument(false);
        
        // The check compares identity: passing the current object, or null when nothing is set,
        // changes nothing and writes nothing.
        if (m_argument == argument)
        {
            return;
        }
        
    	checkSetArgument(argument);
    	
        if (m_argument != null)
        {
            // The old column is cleared before the new value is written, because dbSetArgument
            // skips its update while m_dbIsSetArgument is true. Example: replacing A by B first
            // writes NULL and clears the flag, then writes B's ID and sets the flag again.
            dbUnsetArgument (m_argument);
        }
    
        m_argument = argument;
    
        if (m_argument != null)
        {
            dbSetArgument (m_argument);
        }
    }
    
    /**
     * Null is allowed, as is any pairing where either side has no database; only two different
     * databases are refused.
     */
    private void checkSetArgument(IArgumentPrototype argument) throws TresosDBException
    {
        if (argument == null)
        {
            return;
        }
    
        if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null && dbGetTresosDB() != argument.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllArgument() throws TresosDBException
    {
        // Clearing through the setter also nulls the stored column when the entity is persistent.
        setArgument(null);
    }
    
    @Override
    public IArgumentPrototype getArgument() throws TresosDBException
    {
        dbLoadArgument(false);
        // A referenced argument that has lost its row is dropped here, so for a persistent entity
        // the getter never returns such an object.
        checkArgument();
        return m_argument;
    }
    
    public boolean isArgumentValid() throws TresosDBException
    {
        dbLoadArgument(false);
        checkArgument();
        return m_argument != null;
    }
    
    public boolean isArgumentOptional()
    {
        // The link may be absent, so null is a valid value for it.
        return true;
    }
    
    private void checkArgument() throws TresosDBException
    {
        // Only a persistent owner drops a non-persistent target; a detached owner keeps it in
        // memory until dbSave.
        if (dbIsPersistent() && m_argument != null && !m_argument.dbIsPersistent())
        {
            setArgument(null);
        }
    }
    
    private void dbSetArgument(IArgumentPrototype argument) throws TresosDBException
    {
        dbSetArgument(argument, DB_SAVE_BOTH);
    }
    
    /**
     * True while the foreign-key column is known to hold a value, either written by dbSetArgument
     * or read by dbLoadArgument; dbUnsetArgument clears it.
     */
    private boolean m_dbIsSetArgument = false;
    
    /**
     * Writes the argument's ID into this row's link column. A detached owner writes nothing here;
     * the value is stored later by dbSaveArgument during dbSave. A persistent owner cannot point
     * at a target that has no row and throws.
     */
    private void dbSetArgument(IArgumentPrototype argument, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
        
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
            synchronized (accessor)
            {
                if (!argument.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "argument", getNearestIdentifiableAsPath(), "IArgumentPrototype"));
                }
    
                // Skipped when the column already holds a value, which is why setArgument unsets
                // first.
                if (!m_dbIsSetArgument)
                {
                    long otherId = argument.dbGetId();
    
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] {"ClientServerPrimitiveTypeMapping_Argument_ID"}));
                        }
    
                        // Parameter 1 is the new column value and parameter 2 the ID of the row to
                        // update; dbUnsetArgument binds the same two positions.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
    
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so a queued failure
                        // leaves it false and the next call tries again.
                        m_dbIsSetArgument = true;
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
    
    /**
     * Writes NULL into the link column when a value is known to be stored. The flag is cleared in
     * every case, including for a detached entity.
     */
    private void dbUnsetArgument(IArgumentPrototype argument)
    {
        if (dbIsPersistent() && m_dbIsSetArgument)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] {"ClientServerPrimitiveTypeMapping_Argument_ID"}));
                    }
    
                    // Same update statement as in dbSetArgument, with NULL in place of a target
                    // ID.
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
    
        m_dbIsSetArgument = false;
    }
    
    /**
     * Loads the argument link of every mapping at once. On the first call for this class, or
     * whenever recurse is set, it joins the argument prototypes with this table through the link
     * column. It loads each target with the listed attribute columns and collects pairs of
     * referring row ID and target; slot 0 of the cache's loaded flags then stops further queries.
     */
    protected void dbLoadArgument(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    List<String> dbLoadAttributesArgument = Arrays.asList("category", "shortName", "uuid", "direction");
    
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument",
                                                                     accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null,
                                                                                                      "SYS_ClientServerPrimitiveTypeMapping", "ID", "ClientServerPrimitiveTypeMapping_Argument_ID",
                                                                                                      dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
                        }
    
                        List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
                        ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
                        // This instance is cleared first so that it ends up null unless its own
                        // row ID appears among the pairs.
                        m_argument = null;
    
                        boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
                        for (Pair<Long, IArgumentPrototype> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            // A referring row not yet in the cache triggers one load of the whole
                            // table, and the flag keeps it to one such load per call. The nested
                            // load takes the accessor lock again, which Java monitors allow for
                            // the holding thread. Example: pairs (5, A) and (7, B) with only row 5
                            // cached fill row 5 with A, then load the table once so row 7 can
                            // receive B.
                            if (other == null && !isDbClassLoadClientServerPrimitiveTypeMapping)
                            {
                                dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
                                isDbClassLoadClientServerPrimitiveTypeMapping = true;
                                other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            }
                            // Loaded values are marked as stored, so a later setter clears the
                            // column before writing a new ID.
                            if (other instanceof ClientServerPrimitiveTypeMapping)
                            {
                                ((ClientServerPrimitiveTypeMapping)other).m_argument = referencedId.getLast();
                                ((ClientServerPrimitiveTypeMapping)other).m_dbIsSetArgument = true;
                            }
                        }
    
                        // If a TresosDBException is thrown before this point, the slot stays unset
                        // and the next access queries again.
                        cache.setLoaded(dbGetType(), 0);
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
     * Called by dbSave once the row exists; when the link is null, nothing is written for it.
     */
    protected void dbSaveArgument(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_argument != null)
        {
            dbSetArgument(m_argument, ref);
        }
    }
    
    /**
     * In-memory value of the system signal link; it follows the same rules as m_argument, with its
     * own column, its own flag and loaded slot 1.
     */
    private ISystemSignal m_systemSignal = null;
    
    protected void setSystemSignal_(ISystemSignal systemSignal)
    {
        setSystemSignal(systemSignal);
    }
    
    protected SystemSignal getSystemSignal_()
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        // Typed access to the implementation class; the cast expects the stored signal to be a
        // SystemSignal.
        return (SystemSignal)m_systemSignal;
    }
    
    @Override
    public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        // Same order as setArgument: load, compare by identity, check the database, clear the old
        // column, then write the new one.
        dbLoadSystemSignal(false);
        
        if (m_systemSignal == systemSignal)
        {
            return;
        }
        
    	checkSetSystemSignal(systemSignal);
    	
        if (m_systemSignal != null)
        {
            dbUnsetSystemSignal (m_systemSignal);
        }
    
        m_systemSignal = systemSignal;
    
        if (m_systemSignal != null)
        {
            dbSetSystemSignal (m_systemSignal);
        }
    }
    
    private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        if (systemSignal == null)
        {
            return;
        }
    
        // Only two different databases are refused; null, or a side without a database, passes.
        if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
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
        // Drops a signal that has lost its row, as checkArgument does for the argument.
        checkSystemSignal();
        return m_systemSignal;
    }
    
    public boolean isSystemSignalValid() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return m_systemSignal != null;
    }
    
    public boolean isSystemSignalOptional()
    {
        return true;
    }
    
    private void checkSystemSignal() throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
        {
            setSystemSignal(null);
        }
    }
    
    private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
    }
    
    /**
     * Whether ClientServerPrimitiveTypeMapping_SystemSignal_ID is known to hold a value in this
     * row.
     */
    private boolean m_dbIsSetSystemSignal = false;
    
    /**
     * Same contract as the argument variant: a detached owner writes nothing, a non-persistent
     * target throws, and the update runs only while the flag is false.
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
        
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
            synchronized (accessor)
            {
                if (!systemSignal.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
                }
    
                if (!m_dbIsSetSystemSignal)
                {
                    long otherId = systemSignal.dbGetId();
    
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] {"ClientServerPrimitiveTypeMapping_SystemSignal_ID"}));
                        }
    
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
    
                        dbExecuteUpdate(query);
                        m_dbIsSetSystemSignal = true;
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
    
    private void dbUnsetSystemSignal(ISystemSignal systemSignal)
    {
        if (dbIsPersistent() && m_dbIsSetSystemSignal)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] {"ClientServerPrimitiveTypeMapping_SystemSignal_ID"}));
                    }
    
                    // NULL is bound with the INTEGER SQL type, the same way the argument column is
                    // cleared.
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
    
        m_dbIsSetSystemSignal = false;
    }
    
    /**
     * Same bulk load as dbLoadArgument, for the signal link, with two differences. The join is
     * against SYS_AbstractSignal through its AbstractSignal_Type column, and the loaded attributes
     * include length in place of direction. Slot 1 marks it done.
     */
    protected void dbLoadSystemSignal(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (recurse || !cache.isLoaded(dbGetType(), 1))
                {
                    List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "shortName", "uuid", "length");
    
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal",
                                                                     accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
                                                                                                      "SYS_ClientServerPrimitiveTypeMapping", "ID", "ClientServerPrimitiveTypeMapping_SystemSignal_ID",
                                                                                                      dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
                        }
    
                        List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
                        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
                        // Reset so this instance stays null unless its row appears in the result.
                        m_systemSignal = null;
    
                        boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
                        for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerPrimitiveTypeMapping)
                            {
                                dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
                                isDbClassLoadClientServerPrimitiveTypeMapping = true;
                                other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ClientServerPrimitiveTypeMapping)
                            {
                                ((ClientServerPrimitiveTypeMapping)other).m_systemSignal = referencedId.getLast();
                                ((ClientServerPrimitiveTypeMapping)other).m_dbIsSetSystemSignal = true;
                            }
                        }
    
                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveSystemSignal(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null)
        {
            dbSetSystemSignal(m_systemSignal, ref);
        }
    }
    
    /**
     * Link to the containing mapping, and the only source that modelGetParent consults. Unlike the
     * two references it has no stored-value flag, and dbSetClientServerToSignalGroupMapping writes
     * nothing, so this class only ever reads the column.
     */
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;
    
    protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
    {
        setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }
    
    protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
    {
        dbLoadClientServerToSignalGroupMapping(false);
        // Unlike the reference getters, there is no check here that the loaded parent still has a
        // row.
        return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
    }
    
    @Override
    public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        // Same early exit as the reference setters, followed by the parent rules in
        // checkSetClientServerToSignalGroupMapping.
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
        {
            return;
        }
    
    	checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    	
        nonRecursiveSetClientServerToSignalGroupMapping (clientServerToSignalGroupMapping);
    }
    /**
     * Moves the entity to a new parent or removes it, keeping both sides in step. The old parent's
     * list loses this entity through its nonRecursiveRemovePrimitiveTypeMapping, the new parent's
     * list gains it through nonRecursiveAddPrimitiveTypeMapping, and the entity takes over the new
     * parent's database. Example: moving from P to Q removes the entity from P, adds it to Q and
     * adopts Q's database without deleting the row.
     */
    public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
        {
            return;
        }
    
        IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
    
        // remove this from clientServerToSignalGroupMapping
        if (old instanceof ClientServerToSignalGroupMapping)
        {
            ((ClientServerToSignalGroupMapping)old).nonRecursiveRemovePrimitiveTypeMapping (this);
        }
        
        // Removing the parent deletes the entity. The field is cleared first, so the parent-unset
        // inside the nested dbDelete returns at its identity check. The row is then deleted
        // through dbUnsetClientServerToSignalGroupMapping and the object is detached from its
        // database.
        if (clientServerToSignalGroupMapping == null)
        {
            m_clientServerToSignalGroupMapping = null;
            dbUnsetClientServerToSignalGroupMapping (old);
            dbSetTresosDB(null);
        }
        
        m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
        
        if (m_clientServerToSignalGroupMapping != null)
        {
            // add this to clientServerToSignalGroupMapping
        	if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
        	{
        		((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveAddPrimitiveTypeMapping (this);
        	}
            
            // A parent without a database passes null, which detaches this entity as well.
            dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
            
            dbSetClientServerToSignalGroupMapping (m_clientServerToSignalGroupMapping);
        }
    }
    
    /**
     * Null is always accepted so the parent can be removed. An entity that has a database but no
     * parent counts as a root and cannot be given one, and two different databases are refused.
     */
    private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        if (clientServerToSignalGroupMapping == null)
        {
            return;
        }
        
    	if (dbGetTresosDB() != null && ! modelHasParent())
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	}
        
        if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null &&
        	dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
    {
        // Removing the parent this way also deletes the row, as
        // nonRecursiveSetClientServerToSignalGroupMapping shows.
        setClientServerToSignalGroupMapping(null);
    }
    
    @Override
    public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping(false);
        return m_clientServerToSignalGroupMapping;
    }
    
    public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
    {
        return getClientServerToSignalGroupMapping () != null;
    }
    
    public boolean isClientServerToSignalGroupMappingOptional()
    {
        return true;
    }
    
    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
    {
        dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
    }
    
    /**
     * Empty: setting the parent changes only the in-memory field and the parent's list.
     */
    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException
    {
    	// nothing to do here
    }
    
    /**
     * Unlinking from the parent removes this entity from the database entirely.
     */
    private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException 
    {
    	dbDelete();
    }
    
    /**
     * Bulk load of the parent link for every mapping, using slot 2. The join reads SYS_DataMapping
     * through its DataMapping_Type column with no extra attribute columns, since the list is
     * empty. Each referring row gets its parent object; this link has no flag to set.
     */
    protected void dbLoadClientServerToSignalGroupMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (recurse || !cache.isLoaded(dbGetType(), 2))
                {
                    List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList();
    
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping",
                                                                     accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type",
                                                                                                      "SYS_ClientServerPrimitiveTypeMapping", "ID", "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID",
                                                                                                      dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
                        }
    
                        List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
                        ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
                        // Reset before the loop, as in the other two loaders.
                        m_clientServerToSignalGroupMapping = null;
    
                        boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
                        for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerPrimitiveTypeMapping)
                            {
                                dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
                                isDbClassLoadClientServerPrimitiveTypeMapping = true;
                                other = (IClientServerPrimitiveTypeMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ClientServerPrimitiveTypeMapping)
                            {
                                ((ClientServerPrimitiveTypeMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
                            }
                        }
    
                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Reaches the empty writer, so the parent link adds no SQL to dbSave.
     */
    protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null)
        {
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
        }
    }
    
    /**
     * Interface types that may contain this entity; a fresh list is returned on each call, while
     * modelGetParent only looks at the mapping link.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);

    }
    
    /**
     * Reading the parent triggers its lazy load, so this call may query the database; an unset
     * link yields null.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // associations
        IClassEntity parent = (IClassEntity)getClientServerToSignalGroupMapping();
        if (parent != null)
        {
            return parent;
        }
    
        return null;
    }
    
    public boolean modelHasParent()
    {
        // Used by checkSetClientServerToSignalGroupMapping to tell a root entity from a contained
        // one.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        return new ClientServerPrimitiveTypeMapping();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
    	// The entity has no name, whichever entity is passed.
    	return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        // No child containment exists, so every child query below either returns an empty list or
        // throws for the given name.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            // Every name reaches the default branch, since no child kinds are defined; the other
            // child methods follow the same pattern.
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
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Built on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> referenceNames = Arrays.asList("argument", "systemSignal");
            // Wrapped so callers cannot change the shared list.
            s_modelReferenceNames = Collections.unmodifiableList(referenceNames);
        }
    
        return s_modelReferenceNames;
    }
    
    /**
     * Collects the set links in a fixed order, argument first and system signal second, so the
     * list holds zero to two entries. Each getter call runs the lazy load and drops a target that
     * lost its row.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        // association
        if (getArgument() != null)
        {
            results.add((IClassEntity)getArgument());        
        }
    
        // association
        if (getSystemSignal() != null)
        {
            results.add((IClassEntity)getSystemSignal());        
        }
    
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Only the two reference names are known: an unset link gives an empty list, and any other
        // name throws.
        switch (name)
        {
        case "argument":
            if (getArgument() != null)
            {
                results.add((IClassEntity)getArgument()); // association      
            }
            break;
        case "systemSignal":
            if (getSystemSignal() != null)
            {
                results.add((IClassEntity)getSystemSignal()); // association      
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither link can be split.
        switch (name)
        {
        case "argument":
            return false;
        case "systemSignal":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "argument":
            return true;
        case "systemSignal":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "argument":
            return false;
        case "systemSignal":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Both links are single-valued and unordered, so every branch throws; the known names give
        // a different message from unknown ones.
        switch (name)
        {
        case "argument":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            // not reached
        case "systemSignal":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            // not reached
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The target type is checked before the setter runs, and since both links are
        // single-valued, adding replaces any current target.
        switch (name)
        {
        case "argument":
            if (!(ref instanceof IArgumentPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentPrototype.class.getSimpleName());
            }
            setArgument((IArgumentPrototype)ref);
            break;
        case "systemSignal":
            if (!(ref instanceof ISystemSignal))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            }
            setSystemSignal((ISystemSignal)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Only the type of ref is checked, so the link is cleared even when ref is not its current
        // target.
        switch (name)
        {
        case "argument":
            if (!(ref instanceof IArgumentPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentPrototype.class.getSimpleName());
            }
            setArgument(null);
            break;
        case "systemSignal":
            if (!(ref instanceof ISystemSignal))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            }
            setSystemSignal(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "argument":
            return true;
        case "systemSignal":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        // Declared types of the two links, matching the instanceof checks in modelAddReference and
        // modelRemoveReference.
        switch (name)
        {
        case "argument":
            return IArgumentPrototype.class;
        case "systemSignal":
            return ISystemSignal.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // No attributes are defined, so the attribute methods below return empty results or throw
        // for every name.
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
    
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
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
    	// Only an AbstractVerifier can check this entity. A null verifier is reported on the
    	// status as missing and any other verifier as incompatible; with a null status nothing is
    	// reported.
    	if (verifier instanceof AbstractVerifier)
    	{
    		((AbstractVerifier)verifier).verifyClientServerPrimitiveTypeMapping (this, status);
    	}
    	else if (verifier == null)
    	{
    		if (status != null)
    		{
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping"));
    		}
    	}
    	else if (status != null)
    	{
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping"));
    	}
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name, so all
        // instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerPrimitiveTypeMapping");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns one definition by name from the same registry entry.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerPrimitiveTypeMapping", attributeName);
    }
    
}
