/*
 * Stores an entity that points at a root parameter, a port, a target element and an ordered set of
 * context elements, and that hangs under one implementation-data-type sub-element reference as its
 * parent. The entity lives in the SWC2_ArParameterInImplementationDataInstanceRef table, and the
 * context links live in a separate REF2 link table. The static dbClassLoad methods run a query,
 * reuse entities already held in the PersistentEntityCache or build and register new ones, and can
 * record which entity refers to which target. Each reference has a lazy bulk loader that fills
 * that field on every cached instance with one join query, then marks a numbered slot for this
 * type in the cache so later calls stay in memory. Setters write to the database at once when the
 * entity is persistent. dbSave inserts the row and then replays the stored references, while
 * dbDelete clears all references before removing the row, and detaching from the parent itself
 * deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity class for {@link IArParameterInImplementationDataInstanceRef}.
 * <p>
 * Its parent is an {@link IImplementationDataTypeSubElementRef}. It holds the references
 * <i>rootParameterDataPrototype</i> ({@link IParameterDataPrototype}), <i>portPrototype</i>
 * ({@link IPortPrototype}), <i>targetDataPrototype</i> ({@link IImplementationDataTypeElement})
 * and <i>contextDataPrototype</i> ({@link IImplementationDataTypeElement}).
 *
 * @see IArParameterInImplementationDataInstanceRef
 *
 * @see AbstractARObject
 */
public class ArParameterInImplementationDataInstanceRef extends AbstractARObject implements IPersistentEntity, IArParameterInImplementationDataInstanceRef, IConstants, IModelElementNames
{

    /**
     * Reports the public interface as the model type. dbGetType below returns the concrete class
     * instead, and that class is the key this file passes to getEntity, isLoaded and setLoaded.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IArParameterInImplementationDataInstanceRef.class;
    }

    /**
     * Every cache lookup and loaded-slot check in the loaders uses this class object. A subclass
     * that overrides it would get its own cache entries and its own loaded slots.
     */
    @Override
    public Class<?> dbGetType()
    {
        return ArParameterInImplementationDataInstanceRef.class;
    }

    /**
     * Leaves the entity transient, with no TresosDB and no loaded state. newInstance relies on it,
     * and the entity only becomes persistent through dbSave or by adopting a parent's database.
     */
    public ArParameterInImplementationDataInstanceRef()
    {
    }

    /**
     * Binds to an existing row by id and then runs dbLoad. dbLoad only checks id and database and
     * resets custom attributes, so every reference field stays null until its own loader runs on
     * first access.
     */
    @Deprecated
    public ArParameterInImplementationDataInstanceRef(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same binding as the id constructor, used when a join query already produced the row. dbLoad
     * in this class reads neither the ResultSet nor the attribute names, so both routes end in the
     * same state.
     */
    @Deprecated
    public ArParameterInImplementationDataInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database does not change.
     * nonRecursiveSetImplementationDataTypeSubElementRef calls this with the parent's database on
     * every attach, and the early return means re-attaching within one database never reaches the
     * base-class handling.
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

    /* static class loading */

    public static LinkedHashSet<IArParameterInImplementationDataInstanceRef> dbClassLoadArParameterInImplementationDataInstanceRef(TresosDB tresosDB, boolean recurse)
                    throws TresosDBException
    {
        // Loads every row of the table. The id-select statement is created once under a fixed key
        // and afterwards fetched from the accessor, so repeated calls reuse it. No attribute list
        // is passed, so each entity not already cached is built through the id constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_selectIds",
                            accessor.createSelectIds("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, null));
        }
        // The reference loaders call this with recurse false when a referring id is missing from
        // the cache, which pulls the whole table into the cache in one pass.
        return dbClassLoadArParameterInImplementationDataInstanceRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single entity by id. It returns null when no row matches or when binding the
     * parameter fails, and such errors are queued on the TresosDB rather than thrown. This path
     * builds its statement with createPreparedStatement on each call, whereas the other loaders
     * look it up first.
     */
    public static IArParameterInImplementationDataInstanceRef dbClassLoadArParameterInImplementationDataInstanceRef(TresosDB tresosDB, long id, boolean recurse)
                    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_selectClassById",
                        accessor.createSelectRowById("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, null));
        try
        {
            // Parameter 1 of the row-by-id select is the ID column.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IArParameterInImplementationDataInstanceRef> loadedClasses = dbClassLoadArParameterInImplementationDataInstanceRef(tresosDB, selectClassById, null, recurse);
        // Takes the first entity in query order. An empty or null set yields null, so callers must
        // handle a missing row without an exception.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need referring ids; it passes null for that
     * list.
     */
    public static LinkedHashSet<IArParameterInImplementationDataInstanceRef> dbClassLoadArParameterInImplementationDataInstanceRef(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse)
    {
        return dbClassLoadArParameterInImplementationDataInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all entry points. It runs the statement, maps each row to a cached or
     * new entity, and, when referingIds is given, appends one pair per row of (value of the last
     * column, entity). The reference loaders use those pairs to send each target back to the
     * entity that refers to it.
     */
    public static LinkedHashSet<IArParameterInImplementationDataInstanceRef> dbClassLoadArParameterInImplementationDataInstanceRef(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse, List<Pair<Long, IArParameterInImplementationDataInstanceRef>> referingIds)
    {
        LinkedHashSet<IArParameterInImplementationDataInstanceRef> classes = new LinkedHashSet<IArParameterInImplementationDataInstanceRef>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers execution and the whole row loop. This is the same lock
            // every other database step in this file takes, so a shared prepared statement and its
            // result set are not touched by two callers at once.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query gives an empty set and a queued FAILED_SELECT status. Callers
                    // see no rows rather than an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated the same as no rows.
                if (result == null)
                {
                    return classes;
                }
                // The column count is only read when pairs are wanted, because the referring id is
                // taken from the last column. For a row with five columns, getLong(5) is read.
                // When referingIds is null the value -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A row whose id could not be read comes back null, with its error already
                    // queued. It is skipped so one bad row does not stop the rest.
                    IArParameterInImplementationDataInstanceRef o = dbClassLoadCreateClassArParameterInImplementationDataInstanceRef(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The LinkedHashSet keeps query order and drops an entity already added. That
                    // can happen when the cache hands back the same object for a repeated id.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // The pair is recorded even when the entity came from the cache. This lets
                        // a loader connect targets to instances created earlier.
                        referingIds.add(new Pair<Long, IArParameterInImplementationDataInstanceRef>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed inside the lock, before any recursive loading starts
                // new queries on the same accessor.
                result.close();
            }
            // Reference loading runs after the lock block and only once the set is complete. Each
            // dbLoadReferenced then takes the lock again for its own queries, and the loaded slots
            // make every entity after the first cost no extra query.
            if (recurse)
            {
                for (IArParameterInImplementationDataInstanceRef o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the entity id from column 1 and looks it up in the cache first, so an id already in
     * memory returns the same object. Only on a cache miss is an entity constructed: with the id
     * constructor when no attribute list came with the query, otherwise with the ResultSet
     * constructor. The new entity is then registered so later rows and loaders find it.
     */
    private static IArParameterInImplementationDataInstanceRef dbClassLoadCreateClassArParameterInImplementationDataInstanceRef(TresosDB tresosDB, ResultSet result,
                    List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IArParameterInImplementationDataInstanceRef o = (IArParameterInImplementationDataInstanceRef)accessor.getPersistentEntityCache().getEntity(ArParameterInImplementationDataInstanceRef.class,
                            id);
            if (o == null)
            {
                if (attributes == null)
                {
                    o = new ArParameterInImplementationDataInstanceRef(tresosDB, id);
                }
                else
                {
                    o = new ArParameterInImplementationDataInstanceRef(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            // Errors from reading the id are queued, and null is returned so the caller skips the
            // row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * The no-argument form used by the id constructor.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Rejects an entity without id or database, then clears custom attributes under the accessor
     * lock. The ResultSet and attribute list are not read. The method returns true whenever it
     * does not throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // ID check
        if (m_dbId < 0)
        {
            // A negative id marks an entity that has no row yet. dbDelete resets the id to -1, so
            // loading a deleted entity fails here.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Only custom attributes are reset here. The reference fields are left as they are and
            // keep being managed by their own loaders.
            m_customAttributes = null;
        }
        return true;
    }

    /*
     * load referenced does not load inherited references
     */

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Triggers all five lazy loaders without forcing a reload. Each loader returns at once
        // when its slot is already marked, so calling this for many entities, as the recurse path
        // of the class loader does, costs at most one query per reference kind.
        dbLoadRootParameterDataPrototype(false);
        dbLoadPortPrototype(false);
        dbLoadImplementationDataTypeSubElementRef(false);
        dbLoadTargetDataPrototype(false);
        dbLoadContextDataPrototype(false);
    }

    /* save */

    @Override
    public void dbSave() throws TresosDBException
    {
        // A transient entity, or one with no database, is ignored. For a stored entity the call
        // below reaches the body with refs DB_SAVE_BOTH and an id already set, so neither the
        // insert nor the reference replay runs. What remains is the parent check and an owned
        // transaction that is begun and committed.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        // Passing null makes the full overload fall back to m_tresosDB. That fallback is why the
        // null checks above are needed first.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves into the given database with DB_SAVE_BOTH. For a new entity this inserts the row
        // and then writes every reference in one transaction.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns without any work while the inherited m_dbLoop flag is set.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that already has an id in one database cannot be saved into a different one. A
        // transient entity, or the same database, passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. A value of 0 therefore throws
        // CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For example, dbSave(db, DB_SAVE_BOTH) on an entity with id 12 returns here. dbSave(db, DB_SAVE_ASSOCIATIONS) goes on
        // and writes any reference not yet recorded as written.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // From here on, tresosDB is the target. Passing a database binds this entity to it before
        // any row exists, which is what the parent check and the insert use.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // check parents
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent must already belong to the same database, so parents have to be saved before
        // their children. An entity with no parent skips the check.
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        // save object
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction that the caller already opened. Otherwise this call owns the
        // transaction: it commits at the end, and the finally block rolls back when an exception
        // or an early return left it open.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // The associations-only pass writes references for an entity that already has a row.
            // Calling it on an entity without an id is a state error.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // save referenced objects
                dbSaveRootParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementationDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A new entity gets its row first, because every reference write below is an
                // update or insert keyed on m_dbId. The insert passes an empty column list, and
                // the reference columns are filled by later updates.
                if (m_dbId < 0)
                {
                    // insert singles for class
                    {
                        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_insertSingleAttributes");
                        try
                        {
                            if (insertSingleAttributes == null)
                            {
                                insertSingleAttributes = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_insertSingleAttributes",
                                                accessor.createInsertRow("SWC2_ArParameterInImplementationDataInstanceRef", null, new String[0]));
                            }
                            // Exactly one inserted row is expected. On any other count the error
                            // is queued and the method returns. The return happens inside the try,
                            // so for an owned transaction the finally block rolls it back.
                            if (accessor.executeUpdate(insertSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                            // Reads the id the database generated for the insert. From here on,
                            // dbIsPersistent-based branches treat the entity as stored.
                            m_dbId = accessor.queryId();
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }
                    // Custom attributes are saved only after the id exists. The entity is then put
                    // into the cache, so loaders and dbClassLoad find this object instead of
                    // building a second one for the same id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References are replayed only when refs carries the DB_SAVE_ASSOCIATIONS bit.
                    // Setters called before the entity was persistent only changed fields, so this
                    // is where those values reach the database.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // save referenced objects
                        dbSaveRootParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplementationDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // An outer transaction is left open for its owner to commit.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        finally
        {
            // Still holding a transaction here means the commit was not reached, so the owned
            // transaction is undone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Order matters in this method. Targets, port and context links are cleared while the row
     * still exists, so their columns and link rows are removed through the normal unset paths. The
     * parent link is cleared last because it may delete this entity by calling dbDelete again.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        // Each unsetAll call goes through the public setter, which writes NULL to the column when
        // a value was stored.
        unsetAllRootParameterDataPrototype();
        unsetAllPortPrototype();
        unsetAllTargetDataPrototype();
        unsetAllContextDataPrototype();
        // With a parent set, this ends in dbUnsetImplementationDataTypeSubElementRef, which calls
        // dbDelete again. In that nested call the parent field is already null, so the nested call
        // deletes the row and resets the id.
        unsetAllImplementationDataTypeSubElementRef();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // delete all custom attributes
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // delete singles for class
            {
                // The delete statement is created once under its key and reused by later deletes.
                try
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                    {
                        removeSingleAttributes = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_removeSingleAttributes",
                                        accessor.deleteRowById("SWC2_ArParameterInImplementationDataInstanceRef", "ID"));
                    }
                    // Binds this entity's id as the only parameter of the delete-by-id statement.
                    // The number of affected rows is not checked.
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (TresosDBException e)
                {
                    // A failed delete is queued, not thrown. The transaction still commits, and
                    // the in-memory reset below still runs.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // Errors from binding the id are queued the same way.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Afterwards the entity is no longer in the cache, has no database and has id -1.
        // dbIsPersistent-based checks then treat it as transient, and a later dbSave would insert
        // a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory singleton. The custom attribute lookups at the end of the class use its
     * model type.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached target of the root reference, filled by dbLoadRootParameterDataPrototype and changed
     * only through setRootParameterDataPrototype. Null means unset or not yet loaded.
     */
    private IParameterDataPrototype m_rootParameterDataPrototype = null;
    /**
     * Cached port target, maintained by the port loader and setter in the same way as the root
     * field.
     */
    private IPortPrototype m_portPrototype = null;
    /**
     * The parent link. modelGetParent reads it, and clearing it through the setter deletes this
     * entity.
     */
    private IImplementationDataTypeSubElementRef m_implementationDataTypeSubElementRef = null;
    /**
     * Cached target element for the single target reference.
     */
    private IImplementationDataTypeElement m_targetDataPrototype = null;
    /**
     * Context targets in insertion order. The field stays null until the first load, which always
     * leaves a set behind. unsetAllContextDataPrototype sets it back to null.
     */
    private LinkedHashSet<IImplementationDataTypeElement> m_contextDataPrototypes = null;

    /**
     * Protected entry point for internal callers. TresosDBException is thrown from methods in this
     * file that declare no throws clause, so it is unchecked and passes through here unchanged.
     */
    protected void setRootParameterDataPrototype_(IParameterDataPrototype rootParameterDataPrototype)
    {
        setRootParameterDataPrototype(rootParameterDataPrototype);
    }

    /**
     * Same load and dangling check as the public getter, but cast to the concrete class. A
     * different IParameterDataPrototype implementation would make the cast throw
     * ClassCastException.
     */
    protected ParameterDataPrototype getRootParameterDataPrototype_()
    {
        dbLoadRootParameterDataPrototype(false);
        checkRootParameterDataPrototype();
        return (ParameterDataPrototype)m_rootParameterDataPrototype;
    }

    /**
     * Loads first so the identity comparison sees the stored value, not an unloaded null. Setting
     * the current object is a no-op, and null clears the reference.
     */
    @Override
    public void setRootParameterDataPrototype(IParameterDataPrototype rootParameterDataPrototype) throws TresosDBException
    {
        dbLoadRootParameterDataPrototype(false);
        if (m_rootParameterDataPrototype == rootParameterDataPrototype)
        {
            return;
        }
        // Validation runs before anything changes, so a target from another database leaves the
        // field and column untouched.
        checkSetRootParameterDataPrototype(rootParameterDataPrototype);
        if (m_rootParameterDataPrototype != null)
        {
            // Writes NULL for the old target and resets the written flag. The flag reset is what
            // makes the write below issue a new update.
            dbUnsetRootParameterDataPrototype(m_rootParameterDataPrototype);
        }
        m_rootParameterDataPrototype = rootParameterDataPrototype;
        if (m_rootParameterDataPrototype != null)
        {
            // For a transient entity this only changes the field, and dbSave writes the column
            // later. For a persistent entity the new id is written now.
            dbSetRootParameterDataPrototype(m_rootParameterDataPrototype);
        }
    }

    /**
     * Null always passes. Entities from two different databases are rejected, but either side
     * without a database passes, so a transient target can be attached now and is checked by
     * dbSetRootParameterDataPrototype once written.
     */
    private void checkSetRootParameterDataPrototype(IParameterDataPrototype rootParameterDataPrototype) throws TresosDBException
    {
        if (rootParameterDataPrototype == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && rootParameterDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootParameterDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * used in {@link ArParameterInImplementationDataInstanceRef#dbDelete()}
     */
    protected void unsetAllRootParameterDataPrototype() throws TresosDBException
    {
        // Going through the public setter clears the database column as well as the field.
        setRootParameterDataPrototype(null);
    }

    /**
     * Loads lazily, then drops a target that is no longer persistent, so a caller never gets back
     * an entity that was deleted.
     */
    @Override
    public IParameterDataPrototype getRootParameterDataPrototype() throws TresosDBException
    {
        dbLoadRootParameterDataPrototype(false);
        checkRootParameterDataPrototype();
        return m_rootParameterDataPrototype;
    }

    /**
     * For callers that need a value: instead of null it throws the exception built by
     * newInvalidQueryException for "RootParameterDataPrototype".
     */
    @Override
    public IParameterDataPrototype getValidRootParameterDataPrototype() throws TresosDBException
    {
        if (!isRootParameterDataPrototypeValid())
        {
            throw newInvalidQueryException("RootParameterDataPrototype");
        }
        return getRootParameterDataPrototype();
    }

    /**
     * The same load and dangling check as the getter, so a deleted target counts as unset.
     */
    @Override
    public boolean isRootParameterDataPrototypeValid() throws TresosDBException
    {
        dbLoadRootParameterDataPrototype(false);
        checkRootParameterDataPrototype();
        return m_rootParameterDataPrototype != null;
    }

    /**
     * Always true, so an unset root reference is a legal state and the getter may return null.
     */
    @Override
    public boolean isRootParameterDataPrototypeOptional()
    {
        return true;
    }

    /**
     * Only a persistent entity clears a target that lost persistence, for example because it was
     * deleted. Clearing goes through the setter, so the column is set to NULL too. A transient
     * entity keeps whatever was set.
     */
    private void checkRootParameterDataPrototype() throws TresosDBException
    {
        if (dbIsPersistent() && m_rootParameterDataPrototype != null)
        {
            if (!m_rootParameterDataPrototype.dbIsPersistent())
            {
                setRootParameterDataPrototype(null);
            }
        }
    }

    /**
     * Fixes ref to DB_SAVE_BOTH. The two-argument form does not read ref.
     */
    private void dbSetRootParameterDataPrototype(IParameterDataPrototype rootParameterDataPrototype) throws TresosDBException
    {
        dbSetRootParameterDataPrototype(rootParameterDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * True once the column is known to hold the current target's id, either after a successful
     * update or because the loader read it from the database. It stops dbSave from writing the
     * same value twice and stops unset from issuing an update when nothing was written.
     */
    private boolean m_dbIsSetRootParameterDataPrototype = false;

    /**
     * No-op for a transient entity, since the row does not exist yet and dbSave replays the value.
     * A persistent entity cannot point at a transient target: that case throws CODE_STATE with the
     * path of the nearest identifiable.
     */
    private void dbSetRootParameterDataPrototype(IParameterDataPrototype rootParameterDataPrototype, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!rootParameterDataPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArParameterInImplementationDataInstanceRef", "rootParameterDataPrototype", getNearestIdentifiableAsPath(), "IParameterDataPrototype"));
                }
                // Skips the update when the flag says the column already holds the value.
                // setRootParameterDataPrototype resets the flag through the unset step before a
                // new target is written.
                if (!m_dbIsSetRootParameterDataPrototype)
                {
                    long otherId = rootParameterDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetRootParameterDataPrototype");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetRootParameterDataPrototype", accessor.createUpdateRow(
                                            "SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_RootParameterDataPrototype_ID" }));
                        }
                        // The update binds the target id as parameter 1 (the new column value) and
                        // this entity's id as parameter 2 (the row key).
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeded. On a queued failure it
                        // stays false, so the next dbSave tries the update again.
                        m_dbIsSetRootParameterDataPrototype = true;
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
     * Issues an update only for a persistent entity whose column was written. The flag is cleared
     * in every case, so a later set or save writes the new value. The argument itself is not read.
     */
    private void dbUnsetRootParameterDataPrototype(IParameterDataPrototype rootParameterDataPrototype)
    {
        // do nothing if not persistent
        // or reference is not set
        if (dbIsPersistent() && m_dbIsSetRootParameterDataPrototype)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Reuses the update statement of dbSetRootParameterDataPrototype under the same
                // key and binds a null value in place of an id.
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetRootParameterDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetRootParameterDataPrototype", accessor.createUpdateRow(
                                        "SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_RootParameterDataPrototype_ID" }));
                    }
                    query.setNull(1, 4);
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
        m_dbIsSetRootParameterDataPrototype = false;
    }

    /**
     * Bulk loader. One join query fetches the root targets of every entity of this type, then each
     * result is given to its owner through the cache. Slot 0 of this type's loaded flags stands
     * for this reference: when it is marked and recurse is false, the method returns at once.
     * recurse true forces the query again.
     */
    protected void dbLoadRootParameterDataPrototype(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 0))
                {
                    return;
                }
                // These columns are selected for each target, so ParameterDataPrototype can build
                // or fill the target entity directly from the join rows.
                List<String> dbLoadAttributesRootParameterDataPrototype = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbLoadRootParameterDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ArParameterInImplementationDataInstanceRef_dbLoadRootParameterDataPrototype",
										accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_ArParameterInImplementationDataInstanceRef",
										"ID", "ArParameterInImplementationDataInstanceRef_RootParameterDataPrototype_ID", dbLoadAttributesRootParameterDataPrototype.toArray(new String[dbLoadAttributesRootParameterDataPrototype.size()])));
                    }
                    // Each pair holds the id of the referring entity of this class and the target
                    // built from the same row.
                    List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
                    ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesRootParameterDataPrototype, recurse, referencedIds);
                    // Clears this entity's own field first. If no row refers from it, the field
                    // ends up null rather than keeping a stale value.
                    m_rootParameterDataPrototype = null;
                    // Keeps the full-table fallback to one run per call. The first cache miss
                    // loads every entity of this type, and later misses only look up the cache
                    // again.
                    boolean isDbClassLoadArParameterInImplementationDataInstanceRef = false;
                    for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // For a pair (42, p), entity 42 is looked up in the cache. On a first miss
                        // the whole table is loaded and 42 is looked up again. If it is still
                        // missing, p is dropped.
                        IArParameterInImplementationDataInstanceRef other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadArParameterInImplementationDataInstanceRef)
                        {
                            dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArParameterInImplementationDataInstanceRef = true;
                            other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // instanceof is false for null, so a referring id that never resolved is
                        // skipped. The found entity gets both the target and a true written flag,
                        // because the value came from the database.
                        if (other instanceof ArParameterInImplementationDataInstanceRef)
                        {
                            ((ArParameterInImplementationDataInstanceRef)other).m_rootParameterDataPrototype = referencedId.getLast();
                            ((ArParameterInImplementationDataInstanceRef)other).m_dbIsSetRootParameterDataPrototype = true;
                        }
                    }
                    // The slot is marked only after the loop finished. If a TresosDBException
                    // aborted the load, the slot stays unmarked and the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Replays the current target during dbSave. The written flag turns this into a no-op when the
     * column already holds it, so repeated saves issue no updates.
     */
    protected void dbSaveRootParameterDataPrototype(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_rootParameterDataPrototype != null)
        {
            dbSetRootParameterDataPrototype(m_rootParameterDataPrototype, ref);
            // FIXME (m_tresosDB != null && m_tresosDB != m_rootParameterDataPrototype.dbGetTresosDB()) is not considered, what then?
        }
    }

    /**
     * Protected wrapper for the port setter, with the same unchecked exception behaviour as the
     * root wrapper.
     */
    protected void setPortPrototype_(IPortPrototype portPrototype)
    {
        setPortPrototype(portPrototype);
    }

    /**
     * Returns the port cast to AbstractPortPrototype after the load and dangling check. Any other
     * IPortPrototype implementation would make the cast throw.
     */
    protected AbstractPortPrototype getPortPrototype_()
    {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype)m_portPrototype;
    }

    /**
     * Same sequence as the root setter: load, identity no-op, cross-database check, NULL for the
     * old port, store, then write the new id if persistent.
     */
    @Override
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
    {
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype)
        {
            return;
        }
        checkSetPortPrototype(portPrototype);
        if (m_portPrototype != null)
        {
            dbUnsetPortPrototype(m_portPrototype);
        }
        m_portPrototype = portPrototype;
        if (m_portPrototype != null)
        {
            dbSetPortPrototype(m_portPrototype);
        }
    }

    /**
     * Null passes. A port from another database is rejected, while a port with no database yet
     * passes and is checked on write.
     */
    private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
    {
        if (portPrototype == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * used in {@link ArParameterInImplementationDataInstanceRef#dbDelete()}
     */
    protected void unsetAllPortPrototype() throws TresosDBException
    {
        // Clearing through the setter removes the stored column value as well as the field.
        setPortPrototype(null);
    }

    /**
     * Loads lazily and discards a port that is no longer persistent before returning, so null
     * means unset or deleted.
     */
    @Override
    public IPortPrototype getPortPrototype() throws TresosDBException
    {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype;
    }

    /**
     * Throws the exception from newInvalidQueryException("PortPrototype") instead of returning
     * null.
     */
    @Override
    public IPortPrototype getValidPortPrototype() throws TresosDBException
    {
        if (!isPortPrototypeValid())
        {
            throw newInvalidQueryException("PortPrototype");
        }
        return getPortPrototype();
    }

    /**
     * Reports whether a persistent, non-deleted port is set after loading.
     */
    @Override
    public boolean isPortPrototypeValid() throws TresosDBException
    {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype != null;
    }

    /**
     * Always true, so a missing port is allowed.
     */
    @Override
    public boolean isPortPrototypeOptional()
    {
        return true;
    }

    /**
     * For a persistent entity, a port that lost persistence is cleared through the setter, which
     * also nulls the column.
     */
    private void checkPortPrototype() throws TresosDBException
    {
        if (dbIsPersistent() && m_portPrototype != null)
        {
            if (!m_portPrototype.dbIsPersistent())
            {
                setPortPrototype(null);
            }
        }
    }

    /**
     * Fixes ref to DB_SAVE_BOTH, which the two-argument form does not read.
     */
    private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
    {
        dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the port column holds the current port's id. The loader and a successful
     * update set it, and dbUnsetPortPrototype clears it.
     */
    private boolean m_dbIsSetPortPrototype = false;

    /**
     * Writes the port id into this entity's row when both sides are persistent. A transient port
     * is a CODE_STATE error, while a transient owner defers the write to dbSave.
     */
    private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!portPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArParameterInImplementationDataInstanceRef", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
                }
                if (!m_dbIsSetPortPrototype)
                {
                    long otherId = portPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetPortPrototype");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor
                                            .createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetPortPrototype", accessor
                                                            .createUpdateRow("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_PortPrototype_ID" }));
                        }
                        // Parameter 1 is the new column value (the port id) and parameter 2 is the
                        // key of this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after success. A queued failure leaves the flag false, so a
                        // later save retries the update.
                        m_dbIsSetPortPrototype = true;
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
     * Nulls the port column only when a value was written, then clears the flag in every case.
     */
    private void dbUnsetPortPrototype(IPortPrototype portPrototype)
    {
        // do nothing if not persistent
        // or reference is not set
        if (dbIsPersistent() && m_dbIsSetPortPrototype)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Shares the update statement key with dbSetPortPrototype and binds a null value
                // instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetPortPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                        .createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetPortPrototype", accessor.createUpdateRow(
                                                        "SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_PortPrototype_ID" }));
                    }
                    query.setNull(1, 4);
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
        m_dbIsSetPortPrototype = false;
    }

    /**
     * Bulk port loader using slot 1 of this type's loaded flags. One join fills the port of every
     * cached entity of this type, and mayBeUnconnected is selected alongside the common columns so
     * AbstractPortPrototype can fill the port from the row.
     */
    protected void dbLoadPortPrototype(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                {
                    return;
                }
                List<String> dbLoadAttributesPortPrototype = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbLoadPortPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ArParameterInImplementationDataInstanceRef_dbLoadPortPrototype",
										accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
										"SWC2_ArParameterInImplementationDataInstanceRef", "ID", "ArParameterInImplementationDataInstanceRef_PortPrototype_ID",
										dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
                    }
                    List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    // AbstractPortPrototype decides from the selected type column which concrete
                    // port to build. This class only receives the referring-id pairs.
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
                    // Resetting this entity's port first means an entity with no join row ends up
                    // with null.
                    m_portPrototype = null;
                    // Limits the fallback full-table load to the first cache miss in this call.
                    boolean isDbClassLoadArParameterInImplementationDataInstanceRef = false;
                    for (Pair<Long, IPortPrototype> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IArParameterInImplementationDataInstanceRef other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadArParameterInImplementationDataInstanceRef)
                        {
                            dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArParameterInImplementationDataInstanceRef = true;
                            other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Each resolved owner gets the port and a true written flag, since the
                        // value was read from its own column.
                        if (other instanceof ArParameterInImplementationDataInstanceRef)
                        {
                            ((ArParameterInImplementationDataInstanceRef)other).m_portPrototype = referencedId.getLast();
                            ((ArParameterInImplementationDataInstanceRef)other).m_dbIsSetPortPrototype = true;
                        }
                    }
                    // Marked only after a complete pass. An exception leaves slot 1 unmarked, so
                    // the query runs again later.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * dbSave replay for the port. The written flag skips an update when the column already
     * matches.
     */
    protected void dbSavePortPrototype(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_portPrototype != null)
        {
            dbSetPortPrototype(m_portPrototype, ref);
            // FIXME (m_tresosDB != null && m_tresosDB != m_portPrototype.dbGetTresosDB()) is not considered, what then?
        }
    }

    /**
     * Protected wrapper for the parent setter.
     */
    protected void setImplementationDataTypeSubElementRef_(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
    {
        setImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
    }

    /**
     * Unlike the other protected getters there is no dangling check for the parent. The value is
     * cast to the concrete ImplementationDataTypeSubElementRef class.
     */
    protected ImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef_()
    {
        dbLoadImplementationDataTypeSubElementRef(false);
        return (ImplementationDataTypeSubElementRef)m_implementationDataTypeSubElementRef;
    }

    /**
     * The public setter validates and then hands over to
     * nonRecursiveSetImplementationDataTypeSubElementRef. Setting null deletes this entity, and
     * setting a different parent moves it.
     */
    @Override
    public void setImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) throws TresosDBException
    {
        dbLoadImplementationDataTypeSubElementRef(false);
        if (m_implementationDataTypeSubElementRef == implementationDataTypeSubElementRef)
        {
            return;
        }
        checkSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
        nonRecursiveSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef);
    }

    /**
     * Public so the parent side can call it. It only calls the parent's own nonRecursive setter,
     * never the public one, so each side updates the other once without bouncing back. Loads first
     * so the identity check compares against the stored parent.
     */
    public void nonRecursiveSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) throws TresosDBException
    {
        dbLoadImplementationDataTypeSubElementRef(false);
        if (m_implementationDataTypeSubElementRef == implementationDataTypeSubElementRef)
        {
            return;
        }
        // The old parent is kept to clear its back link and, when detaching, to pass to the unset
        // step.
        IImplementationDataTypeSubElementRef old = m_implementationDataTypeSubElementRef;
        // unset link from old parent
        if (old instanceof ImplementationDataTypeSubElementRef)
        {
            ((ImplementationDataTypeSubElementRef)old).nonRecursiveSetParameterImplementationDataTypeElement(null);
        }
        // The field is cleared before dbUnset. dbUnset deletes this entity, and the nested
        // dbDelete re-enters setImplementationDataTypeSubElementRef(null), which must find null
        // and return instead of recursing. The entity then drops its database.
        if (implementationDataTypeSubElementRef == null)
        {
            m_implementationDataTypeSubElementRef = null;
            dbUnsetImplementationDataTypeSubElementRef(old);
            dbSetTresosDB(null);
        }
        // set new parent
        m_implementationDataTypeSubElementRef = implementationDataTypeSubElementRef;
        if (m_implementationDataTypeSubElementRef != null)
        {
            // detach the element the new parent held before
            if (m_implementationDataTypeSubElementRef.getParameterImplementationDataTypeElement() instanceof ArParameterInImplementationDataInstanceRef)
            {
                ((ArParameterInImplementationDataInstanceRef)m_implementationDataTypeSubElementRef.getParameterImplementationDataTypeElement())
                                .nonRecursiveSetImplementationDataTypeSubElementRef(null);
            }
            // The back link is set only on the concrete class, which has the nonRecursive setter.
            if (m_implementationDataTypeSubElementRef instanceof ImplementationDataTypeSubElementRef)
            {
                ((ImplementationDataTypeSubElementRef)m_implementationDataTypeSubElementRef).nonRecursiveSetParameterImplementationDataTypeElement(this);
            }
            // The entity adopts the parent's database. Attaching a transient child under a
            // persistent parent binds it there, and the parent's database is set before the
            // reference is written.
            dbSetTresosDB(m_implementationDataTypeSubElementRef.dbGetTresosDB());
            dbSetImplementationDataTypeSubElementRef(m_implementationDataTypeSubElementRef);
        }
    }

    /**
     * Null passes, because detaching is always allowed. An entity that already has a database but
     * no parent counts as a root and cannot be given one. A parent in a different database is
     * rejected as well.
     */
    private void checkSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) throws TresosDBException
    {
        if (implementationDataTypeSubElementRef == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && implementationDataTypeSubElementRef.dbGetTresosDB() != null && dbGetTresosDB() != implementationDataTypeSubElementRef.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * used in {@link ArParameterInImplementationDataInstanceRef#dbDelete()}
     */
    protected void unsetAllImplementationDataTypeSubElementRef() throws TresosDBException
    {
        // Runs the full detach path, which deletes this entity when a parent was set.
        setImplementationDataTypeSubElementRef(null);
    }

    /**
     * Loads lazily. No persistence check is applied to the parent.
     */
    @Override
    public IImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef() throws TresosDBException
    {
        dbLoadImplementationDataTypeSubElementRef(false);
        return m_implementationDataTypeSubElementRef;
    }

    /**
     * Throws the exception from newInvalidQueryException("ImplementationDataTypeSubElementRef")
     * when no parent is set.
     */
    @Override
    public IImplementationDataTypeSubElementRef getValidImplementationDataTypeSubElementRef() throws TresosDBException
    {
        if (!isImplementationDataTypeSubElementRefValid())
        {
            throw newInvalidQueryException("ImplementationDataTypeSubElementRef");
        }
        return getImplementationDataTypeSubElementRef();
    }

    /**
     * True when a parent is set after loading, with no check that the parent is still persistent.
     */
    @Override
    public boolean isImplementationDataTypeSubElementRefValid() throws TresosDBException
    {
        dbLoadImplementationDataTypeSubElementRef(false);
        return m_implementationDataTypeSubElementRef != null;
    }

    /**
     * Always true, so a parentless entity is accepted by this check even though a stored one
     * cannot gain a parent later.
     */
    @Override
    public boolean isImplementationDataTypeSubElementRefOptional()
    {
        return true;
    }

    /**
     * Fixes ref to DB_SAVE_BOTH for the empty two-argument form. This class never writes the
     * parent column that dbLoadImplementationDataTypeSubElementRef reads.
     */
    private void dbSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef) throws TresosDBException
    {
        dbSetImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef, DB_SAVE_BOTH);
    }

    private void dbSetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, int ref) throws TresosDBException
    {
        // no database update is done for the parent reference here
    }

    /**
     * The argument is not read. Whichever parent was set, the result is a full dbDelete of this
     * entity.
     */
    private void dbUnsetImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef)
    {
        // detaching from the parent deletes this entity
        this.dbDelete();
    }

    /**
     * Bulk parent loader using slot 2 of this type's loaded flags. It has no written flag, since
     * this class never writes the parent column. Errors are queued as FAILED_UPDATE, whereas the
     * root, port and target loaders use FAILED_SELECT.
     */
    protected void dbLoadImplementationDataTypeSubElementRef(boolean recurse) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }
                // An empty attribute list makes the join select ids and the referring column only,
                // so the parent entities are built or found without extra columns.
                List<String> dbLoadAttributesImplementationDataTypeSubElementRef = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbLoadImplementationDataTypeSubElementRef");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ArParameterInImplementationDataInstanceRef_dbLoadImplementationDataTypeSubElementRef",
										accessor.createSelectIdsFromJoin("SWC2_SubElementRef", "ID", "SubElementRef_Type",
										"SWC2_ArParameterInImplementationDataInstanceRef", "ID", "ArParameterInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID",
										dbLoadAttributesImplementationDataTypeSubElementRef.toArray(new String[dbLoadAttributesImplementationDataTypeSubElementRef.size()])));
                    }
                    List<Pair<Long, IImplementationDataTypeSubElementRef>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeSubElementRef>>();
                    ImplementationDataTypeSubElementRef.dbClassLoadImplementationDataTypeSubElementRef(m_tresosDB, query, dbLoadAttributesImplementationDataTypeSubElementRef, recurse, referencedIds);
                    // Clearing this entity's field first makes a missing join row mean no parent.
                    m_implementationDataTypeSubElementRef = null;
                    boolean isDbClassLoadArParameterInImplementationDataInstanceRef = false;
                    for (Pair<Long, IImplementationDataTypeSubElementRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IArParameterInImplementationDataInstanceRef other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadArParameterInImplementationDataInstanceRef)
                        {
                            dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArParameterInImplementationDataInstanceRef = true;
                            other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Only the parent field is assigned here, because there is no written flag
                        // for this reference.
                        if (other instanceof ArParameterInImplementationDataInstanceRef)
                        {
                            ((ArParameterInImplementationDataInstanceRef)other).m_implementationDataTypeSubElementRef = referencedId.getLast();
                        }
                    }
                    // Marked after a full pass, so a failure leads to another query on the next
                    // access.
                    cache.setLoaded(dbGetType(), 2);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Called from dbSave like the other replays, but it ends in the empty
     * dbSetImplementationDataTypeSubElementRef, so saving never touches the parent column.
     */
    protected void dbSaveImplementationDataTypeSubElementRef(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_implementationDataTypeSubElementRef != null)
        {
            dbSetImplementationDataTypeSubElementRef(m_implementationDataTypeSubElementRef, ref);
            // FIXME (m_tresosDB != null && m_tresosDB != m_implementationDataTypeSubElementRef.dbGetTresosDB()) is not
            // considered, what then?
        }
    }

    /**
     * Protected wrapper for the target setter.
     */
    protected void setTargetDataPrototype_(IImplementationDataTypeElement targetDataPrototype)
    {
        setTargetDataPrototype(targetDataPrototype);
    }

    /**
     * The target after load and dangling check, cast to ImplementationDataTypeElement.
     */
    protected ImplementationDataTypeElement getTargetDataPrototype_()
    {
        dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
        return (ImplementationDataTypeElement)m_targetDataPrototype;
    }

    /**
     * Loads, ignores the identical object, validates, nulls the old column value, stores the new
     * target and writes its id when persistent. Null clears the reference.
     */
    @Override
    public void setTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException
    {
        dbLoadTargetDataPrototype(false);
        if (m_targetDataPrototype == targetDataPrototype)
        {
            return;
        }
        // Checked before any change, so a rejected element leaves the old target intact.
        checkSetTargetDataPrototype(targetDataPrototype);
        if (m_targetDataPrototype != null)
        {
            dbUnsetTargetDataPrototype(m_targetDataPrototype);
        }
        m_targetDataPrototype = targetDataPrototype;
        if (m_targetDataPrototype != null)
        {
            dbSetTargetDataPrototype(m_targetDataPrototype);
        }
    }

    /**
     * Null passes. Elements from a different database are rejected, and an element without a
     * database passes until it is written.
     */
    private void checkSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException
    {
        if (targetDataPrototype == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && targetDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * used in {@link ArParameterInImplementationDataInstanceRef#dbDelete()}
     */
    protected void unsetAllTargetDataPrototype() throws TresosDBException
    {
        // Clears both the field and the stored column.
        setTargetDataPrototype(null);
    }

    /**
     * Loads lazily, then drops a target element that is no longer persistent.
     */
    @Override
    public IImplementationDataTypeElement getTargetDataPrototype() throws TresosDBException
    {
        dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
        return m_targetDataPrototype;
    }

    /**
     * Throws the exception from newInvalidQueryException("TargetDataPrototype") instead of
     * returning null.
     */
    @Override
    public IImplementationDataTypeElement getValidTargetDataPrototype() throws TresosDBException
    {
        if (!isTargetDataPrototypeValid())
        {
            throw newInvalidQueryException("TargetDataPrototype");
        }
        return getTargetDataPrototype();
    }

    /**
     * Reports whether a live target is set after loading and cleanup.
     */
    @Override
    public boolean isTargetDataPrototypeValid() throws TresosDBException
    {
        dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
        return m_targetDataPrototype != null;
    }

    /**
     * Always true, so an empty target is allowed.
     */
    @Override
    public boolean isTargetDataPrototypeOptional()
    {
        return true;
    }

    /**
     * A persistent entity clears a target that lost persistence through the setter, so the column
     * is nulled too.
     */
    private void checkTargetDataPrototype() throws TresosDBException
    {
        if (dbIsPersistent() && m_targetDataPrototype != null)
        {
            if (!m_targetDataPrototype.dbIsPersistent())
            {
                setTargetDataPrototype(null);
            }
        }
    }

    /**
     * Passes DB_SAVE_BOTH, which the two-argument form does not read.
     */
    private void dbSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype) throws TresosDBException
    {
        dbSetTargetDataPrototype(targetDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while the target column is known to hold the current target's id, as set by the loader
     * or a successful update.
     */
    private boolean m_dbIsSetTargetDataPrototype = false;

    /**
     * Persistent owner only. A transient target element throws CODE_STATE. The update writes the
     * element id as parameter 1 into the row keyed by this id as parameter 2, and is skipped when
     * the flag says it is already there.
     */
    private void dbSetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!targetDataPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArParameterInImplementationDataInstanceRef", "targetDataPrototype", getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
                }
                if (!m_dbIsSetTargetDataPrototype)
                {
                    long otherId = targetDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetTargetDataPrototype");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor
                                            .createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetTargetDataPrototype", accessor
                                                            .createUpdateRow("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_TargetDataPrototype_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // A failed update leaves the flag false, so dbSave retries it.
                        m_dbIsSetTargetDataPrototype = true;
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
     * Nulls the target column only if it was written, then clears the flag in every case.
     */
    private void dbUnsetTargetDataPrototype(IImplementationDataTypeElement targetDataPrototype)
    {
        // do nothing if not persistent
        // or reference is not set
        if (dbIsPersistent() && m_dbIsSetTargetDataPrototype)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Same statement key as dbSetTargetDataPrototype, with a null value bound as the
                // new column value.
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetTargetDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                        .createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetTargetDataPrototype", accessor.createUpdateRow(
                                                        "SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_TargetDataPrototype_ID" }));
                    }
                    query.setNull(1, 4);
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
        m_dbIsSetTargetDataPrototype = false;
    }

    /**
     * Bulk target loader using slot 3 of this type's loaded flags. It selects the element's array
     * and optional columns along with the common ones, so ImplementationDataTypeElement can be
     * filled from the join rows. recurse true forces a new query.
     */
    protected void dbLoadTargetDataPrototype(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 3))
                {
                    return;
                }
                List<String> dbLoadAttributesTargetDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySize", "arraySizeSemantics",
                                "arraySizeHandling", "isOptional", "arrayImplPolicy");
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbLoadTargetDataPrototype");
                try
                {
                    if (query == null)
                    {
                        // Passes null where the other loaders name a type column, since the join
                        // is made directly against the element table.
                        query = accessor.createPreparedStatement(
                                        "ArParameterInImplementationDataInstanceRef_dbLoadTargetDataPrototype",
										accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null,
										"SWC2_ArParameterInImplementationDataInstanceRef", "ID", "ArParameterInImplementationDataInstanceRef_TargetDataPrototype_ID",
										dbLoadAttributesTargetDataPrototype.toArray(new String[dbLoadAttributesTargetDataPrototype.size()])));
                    }
                    List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
                    ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesTargetDataPrototype, recurse, referencedIds);
                    // This entity's own target is reset first, so a missing join row leaves it
                    // null.
                    m_targetDataPrototype = null;
                    boolean isDbClassLoadArParameterInImplementationDataInstanceRef = false;
                    for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IArParameterInImplementationDataInstanceRef other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadArParameterInImplementationDataInstanceRef)
                        {
                            dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArParameterInImplementationDataInstanceRef = true;
                            other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Resolved owners receive the element and a true written flag. Owners that
                        // could not be found are skipped.
                        if (other instanceof ArParameterInImplementationDataInstanceRef)
                        {
                            ((ArParameterInImplementationDataInstanceRef)other).m_targetDataPrototype = referencedId.getLast();
                            ((ArParameterInImplementationDataInstanceRef)other).m_dbIsSetTargetDataPrototype = true;
                        }
                    }
                    // Marked only after the whole result was processed.
                    cache.setLoaded(dbGetType(), 3);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * dbSave replay for the target. The flag skips an update already done.
     */
    protected void dbSaveTargetDataPrototype(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_targetDataPrototype != null)
        {
            dbSetTargetDataPrototype(m_targetDataPrototype, ref);
            // FIXME (m_tresosDB != null && m_tresosDB != m_targetDataPrototype.dbGetTresosDB()) is not considered, what then?
        }
    }

    /**
     * Replaces the whole set. Each current element is removed first, iterating a copy because
     * removal changes the live set behind the read-only view. Then each new element is added.
     * Every step writes or deletes its own link row, and a null argument leaves the set empty.
     */
    protected void setContextDataPrototypes_(Set<IImplementationDataTypeElement> contextDataPrototypes)
    {
        // unset previous
        Set<? extends IImplementationDataTypeElement> entities = getContextDataPrototypes();
        if (entities != null)
        {
            for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities))
            {
                removeContextDataPrototype(entity);
            }
        }
        // set new
        if (contextDataPrototypes != null)
        {
            for (IImplementationDataTypeElement entity : contextDataPrototypes)
            {
                addContextDataPrototype(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, cast to the concrete element type, rather than the
     * read-only view that getContextDataPrototypes returns.
     */
    protected LinkedHashSet<ImplementationDataTypeElement> getContextDataPrototypes_()
    {
        dbLoadContextDataPrototype(false);
        checkContextDataPrototype();
        @SuppressWarnings("unchecked")
        LinkedHashSet<ImplementationDataTypeElement> result = (LinkedHashSet<ImplementationDataTypeElement>)(Object)m_contextDataPrototypes;
        return result;
    }

    /**
     * Null throws through Assert. Loading first guarantees a non-null set, so contains can be
     * called. Adding an element already present is a no-op, so no duplicate link row is inserted.
     */
    @Override
    public void addContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException
    {
        Assert.assertNotNull("contextDataPrototype", contextDataPrototype);
        dbLoadContextDataPrototype(false);
        if (m_contextDataPrototypes.contains(contextDataPrototype))
        {
            return;
        }
        // Runs only for new elements. The cross-database rule is the same as for the single
        // references.
        checkAddContextDataPrototype(contextDataPrototype);
        m_contextDataPrototypes.add(contextDataPrototype);
        // The element joins the set first, then one link row is inserted if this entity is
        // persistent. A transient entity writes its links during dbSave.
        dbSetContextDataPrototype(contextDataPrototype);
    }

    private void checkAddContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException
    {
        if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Null throws. Removing an absent element is a no-op. Otherwise the element leaves the set and
     * its link row is deleted when one was written.
     */
    @Override
    public void removeContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException
    {
        Assert.assertNotNull("contextDataPrototype", contextDataPrototype);
        dbLoadContextDataPrototype(false);
        if (!m_contextDataPrototypes.contains(contextDataPrototype))
        {
            return;
        }
        this.m_contextDataPrototypes.remove(contextDataPrototype);
        dbUnsetContextDataPrototype(contextDataPrototype);
    }

    /**
     * used in {@link ArParameterInImplementationDataInstanceRef#dbDelete()}
     */
    protected void unsetAllContextDataPrototype() throws TresosDBException
    {
        // The field is set to null before all link rows are deleted. When slot 4 is already
        // marked, the next access replaces null with an empty set without querying.
        Set<? extends IImplementationDataTypeElement> contextDataPrototypes = m_contextDataPrototypes;
        m_contextDataPrototypes = null;
        dbUnsetContextDataPrototype(contextDataPrototypes);
    }

    /**
     * Loads and drops dangling elements, then returns a read-only view. Changes must go through
     * add and remove so the link table stays in step.
     */
    @Override
    public Set<? extends IImplementationDataTypeElement> getContextDataPrototypes() throws TresosDBException
    {
        dbLoadContextDataPrototype(false);
        checkContextDataPrototype();
        return Collections.unmodifiableSet(m_contextDataPrototypes);
    }

    /**
     * Collects elements that lost persistence and removes them after the loop, since removing from
     * the set while iterating it would throw. One statement then deletes this entity's link rows
     * through deleteRowByExclusionSelect against the element table.
     */
    private void checkContextDataPrototype() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IImplementationDataTypeElement> dangling = null;
            for (IImplementationDataTypeElement contextDataPrototype : m_contextDataPrototypes)
            {
                if (!contextDataPrototype.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IImplementationDataTypeElement>();
                    }
                    dangling.add(contextDataPrototype);
                }
            }
            if (dangling != null)
            {
                m_contextDataPrototypes.removeAll(dangling);
                dbUnsetContextDataPrototypes_Dangling(dangling);
            }
        }
    }

    /**
     * Always true, so an empty context set is valid.
     */
    @Override
    public boolean isContextDataPrototypeOptional()
    {
        return true;
    }

    /**
     * Passes DB_SAVE_BOTH to the two-argument insert, which does not read it.
     */
    private void dbSetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype) throws TresosDBException
    {
        dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Elements whose link row is known to exist, filled by the loader and by successful inserts.
     * It lets dbSave and repeated adds skip rows that are already written.
     */
    private HashSet<IImplementationDataTypeElement> m_dbIsSetContextDataPrototypes = new HashSet<IImplementationDataTypeElement>(4);

    /**
     * Inserts one link row (this id, element id) into the REF2 link table when this entity is
     * persistent. A transient element throws CODE_STATE. The row is skipped when the element is
     * already recorded as written.
     */
    private void dbSetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!contextDataPrototype.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArParameterInImplementationDataInstanceRef", "contextDataPrototype", getNearestIdentifiableAsPath(),
                                                    "IImplementationDataTypeElement"));
                }
                if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype))
                {
                    long otherId = contextDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetContextDataPrototype");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbSetContextDataPrototype", accessor.createInsertRow(
                                            "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype", null,
                                            new String[] { "ID", "ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after success, so a queued failure is retried on the next
                        // save.
                        m_dbIsSetContextDataPrototypes.add(contextDataPrototype);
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
     * Deletes the single link row keyed by this id and the element id. An element that is no
     * longer persistent is skipped here and left to the dangling cleanup in
     * checkContextDataPrototype.
     */
    private void dbUnsetContextDataPrototype(IImplementationDataTypeElement contextDataPrototype)
    {
        // do nothing if either side is not persistent
        // or reference is not set
        if (dbIsPersistent() && contextDataPrototype.dbIsPersistent() && m_dbIsSetContextDataPrototypes.contains(contextDataPrototype))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetContextDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetContextDataPrototype", accessor.deleteRowById2(
                                        "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype", "ID", "ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextDataPrototype.dbGetId());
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
        // The written mark is dropped in every case, so re-adding the element inserts its row
        // again.
        m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
    }

    /**
     * Deletes this entity's link rows through the exclusion statement, binding only this id, then
     * forgets the written marks of the dangling elements.
     */
    private void dbUnsetContextDataPrototypes_Dangling(Set<IImplementationDataTypeElement> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetContextDataPrototypes_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetContextDataPrototypes_Dangling", accessor.deleteRowByExclusionSelect(
                                        "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype", "ID", "ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID",
                                        "CMN2_ImplementationDataTypeElement", "ID"));
                    }
                    query.setLong(1, m_dbId);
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
        m_dbIsSetContextDataPrototypes.removeAll(dangling);
    }

    /**
     * Deletes every link row of this entity with one statement keyed on its id. Afterwards it
     * forgets the written marks of the elements passed in. A null set skips only that last step.
     */
    private void dbUnsetContextDataPrototype(Set<? extends IImplementationDataTypeElement> contextDataPrototypes)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetAllContextDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ArParameterInImplementationDataInstanceRef_dbUnSetAllContextDataPrototype", accessor.deleteRowById(
                                        "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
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
        if (contextDataPrototypes != null)
        {
            for (IImplementationDataTypeElement contextDataPrototype : contextDataPrototypes)
            {
                m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
            }
        }
    }

    /**
     * Bulk loader for the link table using slot 4 of this type's loaded flags. When the slot is
     * marked, recurse true empties this set and queries again, while recurse false only makes sure
     * the set exists. Results are appended to each owner's set instead of replacing a single
     * field, so an owner with link rows to e1 and e2 gets {e1, e2} in row order.
     */
    protected void dbLoadContextDataPrototype(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 4))
                {
                    if (recurse)
                    {
                        m_contextDataPrototypes = null;
                    }
                    else
                    {
                        if (m_contextDataPrototypes == null)
                        {
                            m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
                        }
                        return;
                    }
                }
                // The same element columns as the target loader, since both build
                // ImplementationDataTypeElement entities.
                List<String> dbLoadAttributesContextDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySize", "arraySizeSemantics",
                                "arraySizeHandling", "isOptional", "arrayImplPolicy");
                PreparedStatement query = accessor.getPreparedStatement("ArParameterInImplementationDataInstanceRef_dbLoadContextDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ArParameterInImplementationDataInstanceRef_dbLoadContextDataPrototype", accessor
                                                        .createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID", null, "REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype", "ID",
                                                                        "ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID", dbLoadAttributesContextDataPrototype.toArray(new String[dbLoadAttributesContextDataPrototype.size()])));
                    }
                    List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
                    ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesContextDataPrototype, recurse, referencedIds);
                    // The full-table fallback runs at most once per call, on the first referring
                    // id missing from the cache.
                    boolean isDbClassLoadArParameterInImplementationDataInstanceRef = false;
                    for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IArParameterInImplementationDataInstanceRef other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadArParameterInImplementationDataInstanceRef)
                        {
                            dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, false);
                            isDbClassLoadArParameterInImplementationDataInstanceRef = true;
                            other = (IArParameterInImplementationDataInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Each resolved owner gets a set if it has none, and the element is added
                        // both to that set and to its written marks, because the link row already
                        // exists.
                        if (other != null)
                        {
                            if (((ArParameterInImplementationDataInstanceRef)other).m_contextDataPrototypes == null)
                            {
                                ((ArParameterInImplementationDataInstanceRef)other).m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
                            }
                            ((ArParameterInImplementationDataInstanceRef)other).m_contextDataPrototypes.add(referencedId.getLast());
                            ((ArParameterInImplementationDataInstanceRef)other).m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
                        }
                    }
                    // Marked after a complete pass. A failure leaves slot 4 open, and the error is
                    // queued as FAILED_UPDATE.
                    cache.setLoaded(dbGetType(), 4);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this method the field is never null, whether the entity is transient, the slot was
        // already marked or the query failed. add, remove and the dangling check depend on that.
        if (m_contextDataPrototypes == null)
        {
            m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
        }
    }

    /**
     * Replays every context link during dbSave. The written marks skip rows already present. A
     * null set is replaced with an empty one, so nothing is written.
     */
    protected void dbSaveContextDataPrototype(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_contextDataPrototypes != null)
            {
                for (IImplementationDataTypeElement o : m_contextDataPrototypes)
                {
                    dbSetContextDataPrototype(o, ref);
                    // FIXME (m_tresosDB != null && m_tresosDB != o.dbGetTresosDB()) is not considered, what
                    // then?
                }
            }
            else
            {
                m_contextDataPrototypes = new LinkedHashSet<IImplementationDataTypeElement>();
            }
        }
    }

    /*
     * parent & children
     */

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists nine interface types that may contain this entity. modelGetParent only ever
        // reports the sub-element reference held in the parent field.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class,
                        IImplementationDataTypeSubElementRef.class, IPortInterfaceMappingSet.class, ISubElementMapping.class, IVariableAndParameterInterfaceMapping.class });
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Loads the parent lazily through the getter. Null means the entity has no parent.
        IClassEntity parent = (IClassEntity)getImplementationDataTypeSubElementRef();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * checkSetImplementationDataTypeSubElementRef uses this, so it can trigger the parent loader.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty transient instance with no database, id or references.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new ArParameterInImplementationDataInstanceRef();
    }

    /**
     * Always null: this entity has no name.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /*
     * childs
     */

    public boolean modelAcceptsChilds()
    {
        // This entity never has children, so every child operation below either returns an empty
        // result or rejects the name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // Shared immutable empty list, because there are no child kinds.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // returned collection must be mutable
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Every name reaches the default branch and throws CODE_INVALID_TYPE, because no child
        // kind exists.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Same as modelAddChild: every name is unknown.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // No child name is valid, so every call throws.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Every name throws, as for the other child queries.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Every name throws, as for the other child queries.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on the first call of modelGetReferenceNames and shared by all instances. The parent
     * link is not listed as a reference.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        // Every name throws, because no child type exists.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * references
     */

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Lists the four references in the same order modelGetReferences returns their targets.
        // The list is wrapped unmodifiable so callers cannot change the shared copy.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList("rootParameterDataPrototype", "portPrototype", "targetDataPrototype", "contextDataPrototype");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences()
    {
        // Order of the result: root, port, target, then the context elements in insertion order.
        // Each getter runs its load and dangling check, and the second call per reference reads
        // the loaded state.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getRootParameterDataPrototype() != null)
        {
            results.add((IClassEntity)getRootParameterDataPrototype());
        }
        if (getPortPrototype() != null)
        {
            results.add((IClassEntity)getPortPrototype());
        }
        if (getTargetDataPrototype() != null)
        {
            results.add((IClassEntity)getTargetDataPrototype());
        }
        // The raw cast is needed because the set's element type is not IClassEntity. The contexts
        // are appended whether or not the set is empty.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getContextDataPrototypes());
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name)
    {
        // The switch returns the targets of one named reference only. An unknown name throws
        // CODE_INVALID_TYPE.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                if (getRootParameterDataPrototype() != null)
                {
                    results.add((IClassEntity)getRootParameterDataPrototype());
                }
                break;
            }
            case "portPrototype":
            {
                if (getPortPrototype() != null)
                {
                    results.add((IClassEntity)getPortPrototype());
                }
                break;
            }
            case "targetDataPrototype":
            {
                if (getTargetDataPrototype() != null)
                {
                    results.add((IClassEntity)getTargetDataPrototype());
                }
                break;
            }
            case "contextDataPrototype":
            {
                // The whole context set is appended, possibly none.
                results.addAll((Collection<? extends IClassEntity>)(Collection)getContextDataPrototypes());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the four references is splittable. Any other name throws.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                return false;
            }
            case "portPrototype":
            {
                return false;
            }
            case "targetDataPrototype":
            {
                return false;
            }
            case "contextDataPrototype":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All four references report true. Any other name throws.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                return true;
            }
            case "portPrototype":
            {
                return true;
            }
            case "targetDataPrototype":
            {
                return true;
            }
            case "contextDataPrototype":
            {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Only the context reference is ordered, matching the insertion order of its
        // LinkedHashSet. The single references report false.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                return false;
            }
            case "portPrototype":
            {
                return false;
            }
            case "targetDataPrototype":
            {
                return false;
            }
            case "contextDataPrototype":
            {
                // Order comes from the LinkedHashSet, so links loaded from the database follow row
                // order.
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Type-checks the target before handing it on. For a single-valued reference, adding
        // replaces the current target. For contextDataPrototype it adds to the set, and a
        // duplicate is a no-op.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                if (!(ref instanceof IParameterDataPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                setRootParameterDataPrototype((IParameterDataPrototype)ref);
                break;
            }
            case "portPrototype":
            {
                if (!(ref instanceof IPortPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype((IPortPrototype)ref);
                break;
            }
            case "targetDataPrototype":
            {
                if (!(ref instanceof IImplementationDataTypeElement))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
                }
                setTargetDataPrototype((IImplementationDataTypeElement)ref);
                break;
            }
            case "contextDataPrototype":
            {
                if (!(ref instanceof IImplementationDataTypeElement))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
                }
                addContextDataPrototype((IImplementationDataTypeElement)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // For the single-valued references, ref is only type-checked and then the current target
        // is cleared, even if ref is a different entity. Only contextDataPrototype removes exactly
        // the given element.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                if (!(ref instanceof IParameterDataPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                setRootParameterDataPrototype(null);
                break;
            }
            case "portPrototype":
            {
                if (!(ref instanceof IPortPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype(null);
                break;
            }
            case "targetDataPrototype":
            {
                if (!(ref instanceof IImplementationDataTypeElement))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
                }
                setTargetDataPrototype(null);
                break;
            }
            case "contextDataPrototype":
            {
                if (!(ref instanceof IImplementationDataTypeElement))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
                }
                removeContextDataPrototype((IImplementationDataTypeElement)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // The three single references are single-valued and contextDataPrototype is not. Any other
        // name throws.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                return true;
            }
            case "portPrototype":
            {
                return true;
            }
            case "targetDataPrototype":
            {
                return true;
            }
            case "contextDataPrototype":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        // Maps each reference name to the interface its targets must implement, matching the
        // instanceof checks in modelAddReference.
        switch (name)
        {
            case "rootParameterDataPrototype":
            {
                return IParameterDataPrototype.class;
            }
            case "portPrototype":
            {
                return IPortPrototype.class;
            }
            case "targetDataPrototype":
            {
                return IImplementationDataTypeElement.class;
            }
            case "contextDataPrototype":
            {
                return IImplementationDataTypeElement.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * attributes
     */

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The entity has no attributes of its own, so the attribute methods below either return
        // nothing or throw for any name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Every name is rejected, since the attribute name list is empty.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // A new mutable empty list on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // No attribute exists, so every name throws CODE_INVALID_TYPE.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Every name throws, as for modelAddAttribute.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every name throws, since no attribute exists.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // Every name throws; there is no attribute type to report.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * verify
     */

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Sends the entity to the matching method of an AbstractVerifier. A null or foreign
        // verifier only adds a status, and only when a status object is given. The recursive flag
        // is not read, because there are no children to visit.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyArParameterInImplementationDataInstanceRef(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // The status names this class by its fully qualified name so the missing verifier
                // can be traced.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArParameterInImplementationDataInstanceRef"));
            }
        }
        else
        {
            if (status != null)
            {
                // The status records both the verifier class that was passed and this entity's
                // class.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArParameterInImplementationDataInstanceRef"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looks up custom attribute definitions by the factory's model type and the fixed entity
        // name, not by getClass, so subclasses share this entity's definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArParameterInImplementationDataInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup keys as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArParameterInImplementationDataInstanceRef", attributeName);
    }

}
