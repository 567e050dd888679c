/*
 * Persists one mapping entity whose own row in SYS_SwCompToImplMapping_component holds only an ID,
 * and keeps its four references in step between memory and the database. Two single references
 * (softwareComposition, targetComponentPrototype) are stored as columns of that row, the
 * componentPrototype set as rows of a link table, and the owning SwcToImplMapping acts as parent.
 * Getters load lazily: a dbLoad* method runs one join query per reference slot for all entities of
 * the class, marks the slot as loaded in the PersistentEntityCache, and hands each result to its
 * referring entity through (referring id, target) pairs. Setters write through at once when the
 * entity is persistent, using named prepared statements cached on the DatabaseAccessor, and every
 * database step synchronizes on that accessor. Most SQL failures are queued on the TresosDB rather
 * than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * State shared by all methods is the inherited m_tresosDB and m_dbId, where a negative id means no
 * row yet, plus the reference fields and their m_dbIsSet* tracking. TresosDBException is thrown
 * from methods that do not declare it, so it is unchecked and can leave any model* call.
 */
public class SwCompToImplMapping_component extends AbstractARObject implements IPersistentEntity, ISwCompToImplMapping_component, IConstants, IModelElementNames
{
    /**
     * Used by newInstance for a fresh, unsaved entity; nothing is read or written until a TresosDB
     * is supplied through dbSave.
     */
    public SwCompToImplMapping_component()
    {
        super();
    }

    /**
     * Reports the public interface, while dbGetType reports the implementation class; the latter
     * is the key for every PersistentEntityCache lookup and loaded-slot flag in this class.
     */
    @Override
    public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
    {
        return(ISwCompToImplMapping_component.class);
    }

    @Override
    public Class<?> dbGetType()
    {
        return(SwCompToImplMapping_component.class);
    }

    /**
     * Binds the instance to an existing row id and runs dbLoad, which throws when the id is
     * negative or the database is null; dbClassLoadCreateClass uses this form when the query came
     * without an attribute list.
     */
    @Deprecated
    public SwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same as the two-argument form but passes the current row and the requested attribute names
     * on to dbLoad; the caller keeps the ResultSet and closes it after its row loop.
     */
    @Deprecated
    public SwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        // Passing the same TresosDB instance again returns early, so the superclass only sees real
        // changes; this matters when nonRecursiveSetSwcToImplMapping passes the parent's database,
        // and when dbDelete has already cleared m_tresosDB before dbSetTresosDB(null) is reached.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all respective classes from the database table. The referenced classes are loaded if \p recurse is set.
     */
    public static java.util.LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-all statement is cached on the accessor under a fixed name and created only
        // on the first call, so later calls reuse the same PreparedStatement.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwCompToImplMapping_component_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SwCompToImplMapping_component_selectIds", accessor.createSelectIds("SYS_SwCompToImplMapping_component", "ID", null, null));
        }
        // No attribute list is passed, so each entity not yet cached is built with the
        // two-argument constructor, and no referring ids are collected.
        return(dbClassLoadSwCompToImplMapping_component(tresosDB, selectIds, null, recurse));
    }

    /**
     * Loads the class by its table row id from the database table. The referenced classes are loaded if \p recurse is set.
     */
    static public ISwCompToImplMapping_component dbClassLoadSwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the select-all overload, this creates the statement on every call instead of
        // looking up a cached one first.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("SwCompToImplMapping_component_selectClassById", accessor.createSelectRowById("SYS_SwCompToImplMapping_component", "ID", null, null));
        try
        {
            // The row id is the single parameter; a binding failure is queued and null returned
            // rather than thrown.
            selectClassById.setLong(1, id);
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return(null);
        }
        final java.util.LinkedHashSet<ISwCompToImplMapping_component> loadedClasses = dbClassLoadSwCompToImplMapping_component(tresosDB, selectClassById, null, recurse);
        // Returns the first entity in iteration order, or null when the row was not found or its
        // entity could not be created.
        return(loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    static public java.util.LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement,

                                                                                                                  final List<String> attributes,

                                                                                                                  final boolean recurse
    )
    {
        // Convenience overload that collects no referring ids, so the column count of the result
        // is never read.
        return(dbClassLoadSwCompToImplMapping_component(tresosDB, statement, attributes, recurse, null));
    }

    /**
     * Runs the given query and turns each row into an entity, reusing cached instances so one row
     * maps to one object. When referingIds is given, each entity is also paired with the long from
     * the result's last column; the reference loaders of this and other classes use this with join
     * queries to learn which referring row points to the loaded entity. Errors are queued and
     * whatever was collected so far is returned, never null.
     */
    static public java.util.LinkedHashSet<ISwCompToImplMapping_component> dbClassLoadSwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwCompToImplMapping_component>> referingIds)
    {
        final java.util.LinkedHashSet<ISwCompToImplMapping_component> classes = new java.util.LinkedHashSet<>();
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query, row reading and close all run while holding the accessor's lock, the same
            // lock every other database step in this class takes.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    // A failed execution gives an empty set rather than an exception, so callers
                    // cannot tell "no rows" from "query failed" except through the queued error.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return(classes);
                }
                // The count is only needed to find the last column; for example a result with 5
                // columns gives getLong(5) as the referring id. The -1 is never used because the
                // pair branch is skipped whenever referingIds is null.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    final ISwCompToImplMapping_component o = dbClassLoadCreateClassSwCompToImplMapping_component(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // A row whose entity could not be created, because reading its ID failed,
                        // is skipped without stopping the loop.
                        continue;
                    }
                    // The LinkedHashSet keeps query order and holds the same cached instance only
                    // once even if several rows map to it.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // The pair is added even when o was already in the set, so with a join two
                        // referring rows pointing at the same target give two pairs with different
                        // ids but the same entity.
                        referingIds.add(new Pair<Long, ISwCompToImplMapping_component>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock block and after the ResultSet is
            // closed, since dbLoadReferenced runs queries of its own.
            if (recurse)
            {
                for (final ISwCompToImplMapping_component o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return(classes);
        }
        catch (final SQLException e)
        {
            // A failure while reading rows or metadata still returns the entities gathered before
            // it, without running the recursive loads.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return(classes);
        }
    }

    /**
     * Maps one row to an entity by the ID in column 1: a cached instance wins, otherwise a new one
     * is constructed and added to the cache so later loads of the same row return it. Returns null
     * after queuing the error when reading the row fails.
     */
    private static ISwCompToImplMapping_component dbClassLoadCreateClassSwCompToImplMapping_component(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final ResultSet result,

                                                                                                      final List<String> attributes

    ) throws TresosDBException
    {
        ISwCompToImplMapping_component o;
        try
        {
            final long id = result.getLong(1); // ID
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (ISwCompToImplMapping_component)accessor.getPersistentEntityCache().getEntity(SwCompToImplMapping_component.class, id);
            if (o == null)
            {
                // The choice of constructor follows the caller: no attribute list means a plain
                // load by id, otherwise the row and attribute names are passed along.
                if (attributes == null)
                {
                    o = new SwCompToImplMapping_component(tresosDB, id);
                }
                else
                {
                    o = new SwCompToImplMapping_component(tresosDB, id, result, attributes);
                }
                // Adding to the cache right after construction is what lets dbLoad* methods find
                // this instance again by dbGetType() and id.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return(o);
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return(null);
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return(dbLoad(null, null));
    }

    /**
     * Checks that the entity is bound to a row and a database, then clears m_customAttributes
     * under the accessor's lock. The class declares no attributes of its own, so nothing else is
     * set; it returns true whenever it does not throw.
     */
    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"));
        }
        if (m_tresosDB == null)
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"));
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            m_customAttributes = null;
        }
        return(true);
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader returns at once when its slot (0 to 3) is already marked loaded in the
        // cache, so after the first call this costs only four cache checks.
        dbLoadSoftwareComposition(false);
        dbLoadTargetComponentPrototype(false);
        dbLoadComponentPrototype(false);
        dbLoadSwcToImplMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Without a database the call does nothing; an unsaved entity must be stored through
        // dbSave(TresosDB) instead.
        if (m_tresosDB == null)
        {
            return;
        }
        // Only entities that already have an id are passed on, with a null database so the current
        // m_tresosDB is used.
        if (m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database always requests both the row and its references.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask of DB_SAVE_* flags: DB_SAVE_ASSOCIATIONS alone rewrites the references of
     * a stored entity; any other non-empty value inserts the row when none exists and, if the
     * association bit is set, then writes the references. All work joins the accessor's current
     * transaction or runs in one begun and committed here.
     */
    @Override
    public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // Returns at once when the inherited m_dbLoop flag is set.
        if (m_dbLoop)
        {
            return;
        }
        // An entity already stored in one TresosDB cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"));
        }
        // At least one bit of DB_SAVE_BOTH must be present, so refs of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"));
        }
        // Saving a stored entity again into an explicit database is a no-op unless only the
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        lorlara.tresos.tresosdb.api.model.TresosDB tresosDBnew = null;
        if (tresosDB == null)
        {
            tresosDBnew = m_tresosDB;
        }
        else
        {
            // m_tresosDB is assigned before the insert because the dbSave* helpers and error
            // queuing below read m_tresosDB rather than the argument.
            m_tresosDB = tresosDB;
            tresosDBnew = tresosDB;
        }
        // The parent must already live in the target database; a parent whose database is null
        // also fails this check, so the SwcToImplMapping has to be saved first.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null)
        {
            final TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
            if (parentTresosDB != tresosDBnew)
            {
                throw(new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"));
            }
        }
        PreparedStatement insertSingleAttributes = null;
        final DatabaseAccessor accessor = tresosDBnew.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction; in that case commit and
        // rollback are left to that caller.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Rewriting associations needs a row id to refer to.
                if (m_dbId < 0)
                {
                    throw(new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"));
                }
                dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Only an entity without an id is inserted; for one that already has an id this
                // path writes nothing and only the transaction is opened and committed.
                if (m_dbId < 0)
                {
                    insertSingleAttributes = accessor.getPreparedStatement("SwCompToImplMapping_component_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The insert names no columns, since the reference columns are filled
                            // later by the dbSet* updates against the new id.
                            insertSingleAttributes = accessor.createPreparedStatement("SwCompToImplMapping_component_insertSingleAttributes", accessor.createInsertRow("SYS_SwCompToImplMapping_component", null, new String[0]));
                        }
                        // Exactly one row must be inserted; otherwise the error is queued and the
                        // method returns before commit, so the finally block rolls back a
                        // transaction begun here.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Set ID
                        m_dbId = accessor.queryId();
                    }
                    catch (final TresosDBException e)
                    {
                        // An insert or id query failure also returns before commit, leaving m_dbId
                        // unchanged.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are written only once the id exists, and the entity enters
                    // the cache so reference loaders find this instance by its id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References are written only when the association bit is in refs, for example
                    // with DB_SAVE_BOTH.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcToImplMapping(DB_SAVE_ASSOCIATIONS);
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
            // A transaction begun here and still open, because commit was not reached after an
            // early return or exception, is rolled back.
            if (!hasTransaction)
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A never-saved or already deleted entity has nothing to remove.
        if (!dbIsPersistent())
        {
            return;
        }
        // References are cleared before the row goes, nulling the reference columns and deleting
        // the link rows while the id still exists.
        unsetAllSoftwareComposition();
        unsetAllTargetComponentPrototype();
        unsetAllComponentPrototype();
        // Clearing the parent calls dbUnsetSwcToImplMapping, which calls dbDelete again: that
        // inner call finds the parent already null, deletes the row and resets m_tresosDB and
        // m_dbId, and the check below then makes this outer call return.
        unsetAllSwcToImplMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted outside the row's transaction, before it is begun.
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwCompToImplMapping_component_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    // Deletes this entity's row by its ID.
                    removeSingleAttributes = accessor.createPreparedStatement("SwCompToImplMapping_component_removeSingleAttributes", accessor.deleteRowById("SYS_SwCompToImplMapping_component", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (final TresosDBException e)
            {
                // A failed row delete is only queued; the method still commits and detaches the
                // entity.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            // Jump directly to rollback
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction)
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The entity is detached from the cache and database whatever the outcome, so afterwards
        // dbIsPersistent checks see it as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the same shared factory singleton.
        return(TresosDBFactory.getInstance());
    }

    // non-array ref: softwareComposition --> SoftwareComposition/SoftwareComposition
    private ISoftwareComposition m_softwareComposition = null;

    // non-array ref: targetComponentPrototype --> ComponentPrototype/SwComponentTemplate/Composition/ComponentPrototype
    private IComponentPrototype m_targetComponentPrototype = null;

    // array ref: componentPrototype --> ComponentPrototype
    private java.util.LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    // non-array ref: swcToImplMapping --> SwcToImplMapping/SwcToImplMapping
    private ISwcToImplMapping m_swcToImplMapping = null;

    /* non-array ref: softwareComposition --> SoftwareComposition/SoftwareComposition */

    protected void setSoftwareComposition_(final ISoftwareComposition softwareComposition)
    {
        // Delegates to the public setter, so loading, same-value and database checks still apply.
        setSoftwareComposition(softwareComposition);
    }

    /**
     * Same as the public getter but casts to the implementation class, which throws
     * ClassCastException if another ISoftwareComposition implementation is stored.
     */
    protected SoftwareComposition getSoftwareComposition_()
    {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return((SoftwareComposition)m_softwareComposition);
    }

    @Override
    public void setSoftwareComposition(final ISoftwareComposition softwareComposition) throws TresosDBException
    {
        // Loads the stored value first, so the identity test and the unset of the old value act on
        // database state rather than on a not-yet-loaded null.
        dbLoadSoftwareComposition(false);
        if (m_softwareComposition == softwareComposition)
        {
            return;
        }
        // The database check runs before any change, so a rejected value leaves the old reference
        // in place.
        checkSetSoftwareComposition(softwareComposition);
        if (m_softwareComposition != null)
        {
            // The old column value is cleared first; this also resets
            // m_dbIsSetSoftwareComposition, so the following dbSet really issues its update.
            dbUnsetSoftwareComposition(m_softwareComposition);
        }
        m_softwareComposition = softwareComposition;
        if (m_softwareComposition != null)
        {
            dbSetSoftwareComposition(m_softwareComposition);
        }
    }

    private void checkSetSoftwareComposition(final ISoftwareComposition softwareComposition) throws TresosDBException
    {
        // Null is always allowed and simply clears the reference.
        if (softwareComposition == null)
        {
            return;
        }
        // Only when both sides belong to a database must it be the same one; an unsaved entity on
        // either side passes.
        if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"));
        }
    }

    protected void unsetAllSoftwareComposition() throws TresosDBException
    {
        // Goes through the setter so the column is nulled as well as the field.
        setSoftwareComposition((ISoftwareComposition)null);
    }

    @Override
    public ISoftwareComposition getSoftwareComposition() throws TresosDBException
    {
        dbLoadSoftwareComposition(false);
        // The dangling check may clear the field and null the column before the value is returned.
        checkSoftwareComposition();
        return(m_softwareComposition);
    }

    @Override
    public boolean isSoftwareCompositionValid() throws TresosDBException
    {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        // Valid means a reference is still present after dangling ones have been dropped.
        return(m_softwareComposition != null);
    }

    @Override
    public boolean isSoftwareCompositionOptional()
    {
        // Required reference, unlike the optional componentPrototype set.
        return(false);
    }

    /**
     * Checks whether the references is dangling and removes it if necessary.
     */
    private void checkSoftwareComposition() throws TresosDBException
    {
        // Entities outside a database are not checked, since their references cannot be stored
        // anyway.
        if (dbIsPersistent() == false)
        {
            return;
        }
        // A referenced entity that has been deleted, and so is no longer persistent, is dropped
        // through the setter, which also nulls the column.
        if (m_softwareComposition != null && !m_softwareComposition.dbIsPersistent())
        {
            setSoftwareComposition((ISoftwareComposition)null);
        }
    }

    private void dbSetSoftwareComposition(final ISoftwareComposition softwareComposition) throws TresosDBException
    {
        // Passes DB_SAVE_BOTH; the ref argument is not read by the two-argument form.
        dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
    }

    /**
     * True while the column is known to hold the current reference, after a successful update or
     * after a load found it; while true dbSetSoftwareComposition skips the update.
     */
    private boolean m_dbIsSetSoftwareComposition = false;

    private void dbSetSoftwareComposition(final ISoftwareComposition softwareComposition, final int ref) throws TresosDBException
    {
        // A non-persistent entity keeps the reference in memory only; dbSave writes it later
        // through dbSaveSoftwareComposition.
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A stored entity may not point at one that has no row, so this throws CODE_STATE with
            // a message naming the field and the nearest identifiable path.
            if (softwareComposition.dbIsPersistent() == false)
            {
                throw(new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToImplMapping_component", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition")));
            }
            if (!m_dbIsSetSoftwareComposition)
            {
                final long otherId = softwareComposition.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition");
                try
                {
                    if (query == null)
                    {
                        // The update is keyed by ID: parameter 1 is the new column value and
                        // parameter 2 this row's id, bound in that order below.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_SoftwareComposition_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after the update ran without error; a failure is queued
                    // and the flag stays false, so a later save tries again.
                    m_dbIsSetSoftwareComposition = true;
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetSoftwareComposition(final ISoftwareComposition softwareComposition)
    {
        // Only a persistent entity whose column is known to be set gets an update.
        if (dbIsPersistent() && m_dbIsSetSoftwareComposition)
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Uses the same named statement as dbSetSoftwareComposition, since clearing is the
                // same update with a NULL value.
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_SoftwareComposition_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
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
                }
            }
        }
        // The flag is cleared even when no update ran, so the next dbSet always writes.
        m_dbIsSetSoftwareComposition = false;
    }

    /**
     * Loads the referenced software composition from the database.
     */
    protected void dbLoadSoftwareComposition(final boolean recurse)
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 0 of the cache's loaded flags covers this reference for all entities of the
            // class; once marked, no entity queries it again unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }
            // These three attribute names go both into the join's select list and to the loader,
            // so referenced entities are built from the joined row.
            final List<String> dbLoadAttributesSoftwareComposition = java.util.Arrays.asList("shortName", "category", "uuid");
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadSoftwareComposition");
            try
            {
                if (query == null)
                {
                    // The join selects SoftwareComposition rows referenced through the
                    // SoftwareComposition_ID column of this class's table, so one query serves
                    // every entity of the class.
                    query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
                }
                final java.util.List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<>();
                // referencedIds is filled with one pair per joined row: the referring id first,
                // the loaded SoftwareComposition last.
                SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
                // Only this instance is reset beforehand; it and every other referring entity
                // receive their value through their own pair.
                m_softwareComposition = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                for (final Pair<Long, ISoftwareComposition> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    // If a referring entity is not cached, all entities of the class are loaded
                    // once and the lookup retried; the flag stops this repeating, so pairs for ids
                    // 5, 7 and 9 with 7 and 9 uncached cause one full load, not two.
                    if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                    {
                        dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                        isDbClassLoadSwCompToImplMapping_component = true;
                        other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    }
                    // The instanceof test also skips ids still not found after the full load.
                    if (other instanceof SwCompToImplMapping_component)
                    {
                        ((SwCompToImplMapping_component)other).m_softwareComposition = referencedId.getLast();
                        ((SwCompToImplMapping_component)other).m_dbIsSetSoftwareComposition = true;
                    }
                }
                // The slot is marked only after success; when the query fails the error is queued,
                // the slot stays unmarked, and the next call queries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves reference to the database.
     */
    protected void dbSaveSoftwareComposition(final int ref) throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        // A null reference writes nothing; a set one is written only if its flag is false, so
        // after a load or earlier set this is a no-op.
        if (m_softwareComposition != null)
        {
            dbSetSoftwareComposition(m_softwareComposition, ref);
        }
    }

    /* non-array ref: targetComponentPrototype --> ComponentPrototype/SwComponentTemplate/Composition/ComponentPrototype */

    protected void setTargetComponentPrototype_(final IComponentPrototype targetComponentPrototype)
    {
        // Delegates to the public setter, so loading, same-value and database checks still apply.
        setTargetComponentPrototype(targetComponentPrototype);
    }

    /**
     * Casts to the implementation class, which throws ClassCastException if another
     * IComponentPrototype implementation is stored.
     */
    protected ComponentPrototype getTargetComponentPrototype_()
    {
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return((ComponentPrototype)m_targetComponentPrototype);
    }

    @Override
    public void setTargetComponentPrototype(final IComponentPrototype targetComponentPrototype) throws TresosDBException
    {
        // Loads first so the identity test compares against the stored target prototype, not an
        // unloaded null.
        dbLoadTargetComponentPrototype(false);
        if (m_targetComponentPrototype == targetComponentPrototype)
        {
            return;
        }
        checkSetTargetComponentPrototype(targetComponentPrototype);
        if (m_targetComponentPrototype != null)
        {
            // Clearing the old column resets m_dbIsSetTargetComponentPrototype, so the next dbSet
            // issues its update.
            dbUnsetTargetComponentPrototype(m_targetComponentPrototype);
        }
        m_targetComponentPrototype = targetComponentPrototype;
        if (m_targetComponentPrototype != null)
        {
            dbSetTargetComponentPrototype(m_targetComponentPrototype);
        }
    }

    private void checkSetTargetComponentPrototype(final IComponentPrototype targetComponentPrototype) throws TresosDBException
    {
        if (targetComponentPrototype == null)
        {
            return;
        }
        // The target may be unsaved, but if both sides belong to a database it must be the same
        // one.
        if (dbGetTresosDB() != null && targetComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetComponentPrototype.dbGetTresosDB())
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"));
        }
    }

    protected void unsetAllTargetComponentPrototype() throws TresosDBException
    {
        setTargetComponentPrototype((IComponentPrototype)null);
    }

    @Override
    public IComponentPrototype getTargetComponentPrototype() throws TresosDBException
    {
        dbLoadTargetComponentPrototype(false);
        // Drops a target prototype that is no longer persistent before returning it.
        checkTargetComponentPrototype();
        return(m_targetComponentPrototype);
    }

    @Override
    public boolean isTargetComponentPrototypeValid() throws TresosDBException
    {
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return(m_targetComponentPrototype != null);
    }

    @Override
    public boolean isTargetComponentPrototypeOptional()
    {
        // Required reference.
        return(false);
    }

    /**
     * Checks whether the references is dangling and removes it if necessary.
     */
    private void checkTargetComponentPrototype() throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        if (m_targetComponentPrototype != null && !m_targetComponentPrototype.dbIsPersistent())
        {
            // Clearing through the setter nulls the column as well as the field.
            setTargetComponentPrototype((IComponentPrototype)null);
        }
    }

    private void dbSetTargetComponentPrototype(final IComponentPrototype targetComponentPrototype) throws TresosDBException
    {
        dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while the TargetComponentPrototype_ID column is known to hold the current target; while
     * true the update is skipped.
     */
    private boolean m_dbIsSetTargetComponentPrototype = false;

    private void dbSetTargetComponentPrototype(final IComponentPrototype targetComponentPrototype, final int ref) throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A stored entity may not point at an unsaved prototype; this throws CODE_STATE rather
            // than queuing.
            if (targetComponentPrototype.dbIsPersistent() == false)
            {
                throw(new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToImplMapping_component", "targetComponentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype")));
            }
            if (!m_dbIsSetTargetComponentPrototype)
            {
                final long otherId = targetComponentPrototype.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype");
                try
                {
                    if (query == null)
                    {
                        // Parameter 1 is the prototype id to store and parameter 2 this row's ID,
                        // matching the bindings below.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_TargetComponentPrototype_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // Set only after the update succeeded, so a queued failure makes the next save
                    // try again.
                    m_dbIsSetTargetComponentPrototype = true;
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetTargetComponentPrototype(final IComponentPrototype targetComponentPrototype)
    {
        if (dbIsPersistent() && m_dbIsSetTargetComponentPrototype)
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_TargetComponentPrototype_ID" }));
                    }
                    // Writes SQL NULL into the column through the same named update statement.
                    query.setNull(1, java.sql.Types.INTEGER);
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
                }
            }
        }
        // Always cleared so a later set writes the new value.
        m_dbIsSetTargetComponentPrototype = false;
    }

    /**
     * Loads the referenced target component prototype from the database.
     */
    protected void dbLoadTargetComponentPrototype(final boolean recurse)
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 1 marks this reference loaded for all entities of the class.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }
            final List<String> dbLoadAttributesTargetComponentPrototype = java.util.Arrays.asList("shortName", "category", "uuid");
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadTargetComponentPrototype");
            try
            {
                if (query == null)
                {
                    // Joins SWC_ComponentPrototype to this class's table on the
                    // TargetComponentPrototype_ID column, loading the targets of every entity at
                    // once.
                    query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadTargetComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_TargetComponentPrototype_ID", dbLoadAttributesTargetComponentPrototype.toArray(new String[dbLoadAttributesTargetComponentPrototype.size()])));
                }
                final java.util.List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<>();
                ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);
                // This instance is reset first; if its row has a target, the matching pair below
                // sets it again.
                m_targetComponentPrototype = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                for (final Pair<Long, IComponentPrototype> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    // At most one full load of this class's entities runs, however many referring
                    // ids are missing from the cache.
                    if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                    {
                        dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                        isDbClassLoadSwCompToImplMapping_component = true;
                        other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SwCompToImplMapping_component)
                    {
                        ((SwCompToImplMapping_component)other).m_targetComponentPrototype = referencedId.getLast();
                        ((SwCompToImplMapping_component)other).m_dbIsSetTargetComponentPrototype = true;
                    }
                }
                // Marked only after the loop completed; a failed query leaves slot 1 unmarked.
                cache.setLoaded(dbGetType(), 1);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves reference to the database.
     */
    protected void dbSaveTargetComponentPrototype(final int ref) throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        if (m_targetComponentPrototype != null)
        {
            // Writes the column only if its flag is false.
            dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
        }
    }

    /* array ref: componentPrototype --> ComponentPrototype */

    protected void setComponentPrototypes_(final java.util.Set<IComponentPrototype> componentPrototypes)
    {
        // Replaces the whole set: current entries are copied into a list first, because
        // getComponentPrototypes returns an unmodifiable view of m_componentPrototypes, which
        // removeComponentPrototype changes during the loop.
        final java.util.Set<? extends IComponentPrototype> entities = getComponentPrototypes();
        if (entities != null)
        {
            final Iterator<? extends IComponentPrototype> iterEntities = new java.util.ArrayList<IComponentPrototype>(entities).iterator();
            while (iterEntities.hasNext())
            {
                final IComponentPrototype entity = iterEntities.next();
                removeComponentPrototype(entity);
            }
        }
        // A null argument only clears; otherwise each entry is added with the normal checks and
        // link row insert.
        if (componentPrototypes != null)
        {
            final Iterator<IComponentPrototype> iterComponentPrototypes = componentPrototypes.iterator();
            while (iterComponentPrototypes.hasNext())
            {
                final IComponentPrototype entity = iterComponentPrototypes.next();
                addComponentPrototype(entity);
            }
        }
    }

    protected java.util.LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
    {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        // The set is cast through Object to the implementation element type without checking its
        // entries.
        Object result = m_componentPrototypes;
        return((java.util.LinkedHashSet<ComponentPrototype>)result);
    }

    @Override
    public void addComponentPrototype(final IComponentPrototype componentPrototype) throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        // Adding a prototype already in the set is a no-op, so no second link row is inserted.
        if (m_componentPrototypes.contains(componentPrototype))
        {
            return;
        }
        checkAddComponentPrototype(componentPrototype);
        // The memory set is updated before the insert; dbSetComponentPrototype throws when this
        // entity is persistent but the prototype is not.
        m_componentPrototypes.add(componentPrototype);
        dbSetComponentPrototype(componentPrototype);
    }

    private void checkAddComponentPrototype(final IComponentPrototype componentPrototype) throws TresosDBException
    {
        // Both sides must share a database when both have one.
        if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"));
        }
    }

    @Override
    public void removeComponentPrototype(final IComponentPrototype componentPrototype) throws TresosDBException
    {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        // Removing an absent prototype is a no-op.
        if (!m_componentPrototypes.contains(componentPrototype))
        {
            return;
        }
        m_componentPrototypes.remove(componentPrototype);
        // The link row is deleted by both this id and the prototype's id.
        dbUnsetComponentPrototype(componentPrototype);
    }

    protected void unsetAllComponentPrototype() throws TresosDBException
    {
        // The set is detached and nulled first, then every link row of this entity is deleted in
        // one statement; the next load creates a fresh set.
        java.util.Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;
        dbUnsetComponentPrototype(componentPrototypes);
    }

    @Override
    public java.util.Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException
    {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        // The returned view is unmodifiable but follows later changes to the set, since it wraps
        // m_componentPrototypes itself.
        return(Collections.unmodifiableSet(m_componentPrototypes));
    }

    /**
     * Checks whether the references is dangling and removes it if necessary.
     */
    private void checkComponentPrototype() throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        // The dangling set is allocated only when a non-persistent entry is found, so the usual
        // case allocates nothing.
        java.util.Set<IComponentPrototype> dangling = null;
        for (final IComponentPrototype componentPrototype : m_componentPrototypes)
        {
            if (!componentPrototype.dbIsPersistent())
            {
                if (dangling == null)
                {
                    dangling = new java.util.HashSet<IComponentPrototype>();
                }
                dangling.add(componentPrototype);
            }
        }
        if (dangling != null)
        {
            // Entries are removed from memory first, then the matching link rows and tracking
            // entries.
            m_componentPrototypes.removeAll(dangling);
            dbUnsetComponentPrototypes_Dangling(dangling);
        }
    }

    @Override
    public boolean isComponentPrototypeOptional()
    {
        // The set may be empty.
        return(true);
    }

    private void dbSetComponentPrototype(final IComponentPrototype componentPrototype) throws TresosDBException
    {
        dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
    }

    /**
     * Prototypes known to have a link row for this entity; membership makes
     * dbSetComponentPrototype skip the insert and is required before dbUnsetComponentPrototype
     * deletes a row.
     */
    private java.util.HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new java.util.HashSet<IComponentPrototype>(4);

    private void dbSetComponentPrototype(final IComponentPrototype componentPrototype, final int ref) throws TresosDBException
    {
        // Without a database the prototype stays in memory only until dbSave writes it through
        // dbSaveComponentPrototype.
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A stored entity may not link to an unsaved prototype; this throws CODE_STATE.
            if (componentPrototype.dbIsPersistent() == false)
            {
                throw(new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToImplMapping_component", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype")));
            }
            if (!m_dbIsSetComponentPrototypes.contains(componentPrototype))
            {
                final long otherId = componentPrototype.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbSetComponentPrototype");
                try
                {
                    if (query == null)
                    {
                        // Each link is one row of the REF_ link table holding this entity's ID and
                        // the prototype's ID.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbSetComponentPrototype", accessor.createInsertRow("REF_SwCompToImplMapping_component_componentPrototype", null, new String[] { "ID", "SwCompToImplMapping_component_ComponentPrototype_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // Tracked only after a successful insert; a queued failure leaves it untracked
                    // so dbSaveComponentPrototype retries it.
                    m_dbIsSetComponentPrototypes.add(componentPrototype);
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetComponentPrototype(final IComponentPrototype componentPrototype)
    {
        // A row is deleted only if both ends have ids and the row is known to exist.
        if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype))
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototype");
                try
                {
                    if (query == null)
                    {
                        // The delete is keyed by two columns: this entity's ID as parameter 1 and
                        // the prototype's ID as parameter 2.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, componentPrototype.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is dropped even when no delete ran, so the prototype is never reported as
        // stored afterwards.
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
    }

    private void dbUnsetComponentPrototypes_Dangling(final java.util.Set<IComponentPrototype> dangling)
    {
        // Works on the whole link table for this entity instead of per prototype, since deleted
        // prototypes may no longer report an id.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototypes_Dangling");
                try
                {
                    if (query == null)
                    {
                        // The exclusion statement is built from the link table and
                        // SWC_ComponentPrototype, and is bound only to this entity's ID.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // All dangling prototypes leave the tracking set, whether or not the delete ran.
        m_dbIsSetComponentPrototypes.removeAll(dangling);
    }

    private void dbUnsetComponentPrototype(final java.util.Set<? extends IComponentPrototype> componentPrototypes)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbUnSetAllComponentPrototype");
                try
                {
                    if (query == null)
                    {
                        // Deletes every link row of this entity by ID in one statement.
                        query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SwCompToImplMapping_component_componentPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set, as when the prototypes were never loaded, leaves the tracking set as it is.
        if (componentPrototypes != null)
        {
            final Iterator<? extends IComponentPrototype> iter = componentPrototypes.iterator();
            while (iter.hasNext())
            {
                final IComponentPrototype componentPrototype = iter.next();
                m_dbIsSetComponentPrototypes.remove(componentPrototype);
            }
        }
    }

    /**
     * Loads the referenced component prototypes from the database.
     */
    protected void dbLoadComponentPrototype(final boolean recurse)
    {
        // Even without a database an empty set is created, so callers can use it without null
        // checks.
        if (dbIsPersistent() == false)
        {
            if (m_componentPrototypes == null)
            {
                m_componentPrototypes = new java.util.LinkedHashSet<IComponentPrototype>();
            }
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 2 already loaded: without recurse only the set is ensured; with recurse this
            // entity's set is discarded and the link rows are queried again.
            if (cache.isLoaded(dbGetType(), 2))
            {
                if (!recurse)
                {
                    if (m_componentPrototypes == null)
                    {
                        m_componentPrototypes = new java.util.LinkedHashSet<IComponentPrototype>();
                    }
                    return;
                }
                m_componentPrototypes = null;
            }
            final List<String> dbLoadAttributesComponentPrototype = java.util.Arrays.asList("shortName", "category", "uuid");
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadComponentPrototype");
            try
            {
                if (query == null)
                {
                    // Joins SWC_ComponentPrototype to the REF_ link table, so one query returns
                    // every link row of every entity of this class.
                    query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_SwCompToImplMapping_component_componentPrototype", "ID", "SwCompToImplMapping_component_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
                }
                final java.util.List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<>();
                ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                // An entity appears in as many pairs as it has link rows; for example two link
                // rows give two pairs and two entries in its set.
                for (final Pair<Long, IComponentPrototype> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                    {
                        dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                        isDbClassLoadSwCompToImplMapping_component = true;
                        other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    }
                    // Each pair appends the prototype to the referring entity's set and marks it
                    // as stored, creating the set on first use.
                    if (other != null)
                    {
                        if (((SwCompToImplMapping_component)other).m_componentPrototypes == null)
                        {
                            ((SwCompToImplMapping_component)other).m_componentPrototypes = new java.util.LinkedHashSet<IComponentPrototype>();
                        }
                        ((SwCompToImplMapping_component)other).m_componentPrototypes.add(referencedId.getLast());
                        ((SwCompToImplMapping_component)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
                    }
                }
                // Marked after distribution; a failure is queued and slot 2 stays unmarked.
                cache.setLoaded(dbGetType(), 2);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        // An entity with no link rows still ends with an empty set.
        if (m_componentPrototypes == null)
        {
            m_componentPrototypes = new java.util.LinkedHashSet<IComponentPrototype>();
        }
    }

    /**
     * Saves the component prototype references to the database.
     */
    protected void dbSaveComponentPrototype(final int ref) throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        // Each prototype is written unless already tracked, so repeated saves do not insert
        // duplicate link rows.
        if (m_componentPrototypes != null)
        {
            final Iterator<IComponentPrototype> iter = m_componentPrototypes.iterator();
            while (iter.hasNext())
            {
                final IComponentPrototype o = iter.next();
                dbSetComponentPrototype(o, ref);
            }
        }
        else
        {
            // A never-loaded set becomes empty rather than null.
            m_componentPrototypes = new java.util.LinkedHashSet<IComponentPrototype>();
        }
    }

    /* non-array ref: swcToImplMapping --> SwcToImplMapping/SwcToImplMapping */

    protected void setSwcToImplMapping_(final ISwcToImplMapping swcToImplMapping)
    {
        // Delegates to the public setter, including the root and database checks.
        setSwcToImplMapping(swcToImplMapping);
    }

    protected SwcToImplMapping getSwcToImplMapping_()
    {
        // Unlike the other getters, no dangling check runs for the parent.
        dbLoadSwcToImplMapping(false);
        return((SwcToImplMapping)m_swcToImplMapping);
    }

    @Override
    public void setSwcToImplMapping(final ISwcToImplMapping swcToImplMapping) throws TresosDBException
    {
        // Loads first so the identity test compares against the stored parent.
        dbLoadSwcToImplMapping(false);
        if (m_swcToImplMapping == swcToImplMapping)
        {
            return;
        }
        // Checks run before the parent side is touched, so a rejected call changes nothing.
        checkSetSwcToImplMapping(swcToImplMapping);
        nonRecursiveSetSwcToImplMapping(swcToImplMapping);
    }

    /**
     * Public so the parent can change the link without calling back: the old parent drops this
     * component and the new one adds it through their non-recursive methods, only when they are
     * SwcToImplMapping instances.
     */
    public void nonRecursiveSetSwcToImplMapping(final ISwcToImplMapping swcToImplMapping) throws TresosDBException
    {
        dbLoadSwcToImplMapping(false);
        if (m_swcToImplMapping == swcToImplMapping)
        {
            return;
        }
        ISwcToImplMapping old = m_swcToImplMapping;
        if (old instanceof SwcToImplMapping)
        {
            ((SwcToImplMapping)old).nonRecursiveRemoveComponent(this);
        }
        m_swcToImplMapping = swcToImplMapping;
        if (m_swcToImplMapping != null)
        {
            if (m_swcToImplMapping instanceof SwcToImplMapping)
            {
                ((SwcToImplMapping)m_swcToImplMapping).nonRecursiveAddComponent(this);
            }
            // The entity adopts its parent's TresosDB, which is a no-op when it is already the
            // same instance.
            dbSetTresosDB(m_swcToImplMapping.dbGetTresosDB());
            // The two-argument dbSetSwcToImplMapping has an empty body, so this step changes no
            // database state.
            dbSetSwcToImplMapping(m_swcToImplMapping);
        }
        else
        {
            m_swcToImplMapping = null;
            // Losing the parent deletes this entity through dbDelete, which already clears
            // m_tresosDB, so the following dbSetTresosDB(null) returns early.
            dbUnsetSwcToImplMapping(old);
            dbSetTresosDB(null);
        }
    }

    private void checkSetSwcToImplMapping(final ISwcToImplMapping swcToImplMapping) throws TresosDBException
    {
        if (swcToImplMapping == null)
        {
            return;
        }
        // An entity in a database without a parent counts as a root and may not be given one;
        // modelHasParent loads the parent to decide this.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"));
        }
        // Both sides must share a database when both have one.
        if (dbGetTresosDB() != null && swcToImplMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcToImplMapping.dbGetTresosDB())
        {
            throw(new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"));
        }
    }

    protected void unsetAllSwcToImplMapping() throws TresosDBException
    {
        // Clearing the parent through the setter deletes this entity from its database.
        setSwcToImplMapping((ISwcToImplMapping)null);
    }

    @Override
    public ISwcToImplMapping getSwcToImplMapping() throws TresosDBException
    {
        dbLoadSwcToImplMapping(false);
        return(m_swcToImplMapping);
    }

    @Override
    public boolean isSwcToImplMappingValid() throws TresosDBException
    {
        // Valid means a parent is present after loading.
        return(getSwcToImplMapping() != null);
    }

    @Override
    public boolean isSwcToImplMappingOptional()
    {
        // The parent reference is required.
        return(false);
    }

    private void dbSetSwcToImplMapping(final ISwcToImplMapping swcToImplMapping) throws TresosDBException
    {
        dbSetSwcToImplMapping(swcToImplMapping, DB_SAVE_BOTH);
    }

    /**
     * Empty, so neither the set path nor dbSaveSwcToImplMapping writes a parent column from this
     * class.
     */
    private void dbSetSwcToImplMapping(final ISwcToImplMapping swcToImplMapping, final int ref) throws TresosDBException
    {
    }

    private void dbUnsetSwcToImplMapping(final ISwcToImplMapping swcToImplMapping) throws TresosDBException
    {
        // Unsetting the parent removes the whole entity, not just a column.
        dbDelete();
    }

    /**
     * Loads all respective entities from the database and sets the parent.
     */
    protected void dbLoadSwcToImplMapping(final boolean recurse)
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 3 marks the parent loaded for all entities of the class.
            if (!recurse && cache.isLoaded(dbGetType(), 3))
            {
                return;
            }
            final List<String> dbLoadAttributesSwcToImplMapping = java.util.Arrays.asList("shortName", "category", "uuid");
            PreparedStatement query = accessor.getPreparedStatement("SwCompToImplMapping_component_dbLoadSwcToImplMapping");
            try
            {
                if (query == null)
                {
                    // Joins SYS_SwcToImplMapping to this class's table on the SwcToImplMapping_ID
                    // column.
                    query = accessor.createPreparedStatement("SwCompToImplMapping_component_dbLoadSwcToImplMapping", accessor.createSelectIdsFromJoin("SYS_SwcToImplMapping", "ID", null, "SYS_SwCompToImplMapping_component", "ID", "SwCompToImplMapping_component_SwcToImplMapping_ID", dbLoadAttributesSwcToImplMapping.toArray(new String[dbLoadAttributesSwcToImplMapping.size()])));
                }
                final java.util.List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<>();
                SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, query, dbLoadAttributesSwcToImplMapping, recurse, referencedIds);
                // This instance is reset first and receives its parent again through its own pair.
                m_swcToImplMapping = null;
                boolean isDbClassLoadSwCompToImplMapping_component = false;
                for (final Pair<Long, ISwcToImplMapping> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISwCompToImplMapping_component other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwCompToImplMapping_component)
                    {
                        dbClassLoadSwCompToImplMapping_component(m_tresosDB, false);
                        isDbClassLoadSwCompToImplMapping_component = true;
                        other = (ISwCompToImplMapping_component)cache.getEntity(dbGetType(), id);
                    }
                    // Only the field is set; unlike the other single references there is no flag
                    // to mark, because nothing is written for the parent.
                    if (other instanceof SwCompToImplMapping_component)
                    {
                        ((SwCompToImplMapping_component)other).m_swcToImplMapping = referencedId.getLast();
                    }
                }
                // Marked after distribution; on failure slot 3 stays unmarked for a later retry.
                cache.setLoaded(dbGetType(), 3);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveSwcToImplMapping(final int ref) throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        // Reaches only the empty two-argument dbSetSwcToImplMapping.
        if (m_swcToImplMapping != null)
        {
            dbSetSwcToImplMapping(m_swcToImplMapping, ref);
        }
    }

    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists five parent types, while modelGetParent below only ever returns the
        // SwcToImplMapping.
        return(java.util.Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISwcToImplMapping.class, ISystem.class, ISystemMapping.class }));
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // Goes through the getter, so asking for the parent may run the parent load query.
        parent = (IClassEntity)getSwcToImplMapping();
        if (parent != null)
        {
            return(parent);
        }
        return(null);
    }

    public boolean modelHasParent()
    {
        // Triggers the same parent load as modelGetParent.
        return(modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a detached instance with no database or id.
        return(new SwCompToImplMapping_component());
    }

    @Override
    public String modelGetName(final IClassEntity entity)
    {
        // This entity has no name of its own.
        return(null);
    }

    public boolean modelAcceptsChilds()
    {
        // The entity accepts no children.
        return(false);
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return(Collections.emptyList());
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new, empty, modifiable list on each call.
        final List<IClassEntity> results = new java.util.LinkedList<>();
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        return(new java.util.LinkedList<IClassEntity>());
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        // No child names exist, so the empty switch falls through and every name throws
        // CODE_INVALID_TYPE; a null name throws NullPointerException from the string switch
        // instead.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        // Always throws, for the same reason as modelAddChild.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    @Override
    public boolean modelIsSingleValueChild(final String name)
    {
        // Always throws; there are no children to describe.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name)
    {
        // Always throws; there are no children to describe.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        // Always throws; there are no children to describe.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
    {
        // Always throws; there are no children to sort.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    /**
     * Built once on first use by modelGetReferenceNames and shared by all instances.
     */
    static private List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name)
    {
        // Always throws; there are no child types.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name));
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // The parent swcToImplMapping is not listed; only the three non-parent references are
            // exposed by name.
            final List<String> modelReferenceNames = Arrays.asList("softwareComposition",

                    "targetComponentPrototype",

                    "componentPrototype"

            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return(s_modelReferenceNames);
    }

    public List<IClassEntity> modelGetReferences()
    {
        final List<IClassEntity> results = new java.util.LinkedList<>();
        // Each getter may load its slot and drop a dangling reference; the second call finds the
        // slot marked and only repeats the checks.
        if (getSoftwareComposition() != null)
        {
            results.add((IClassEntity)getSoftwareComposition());
        }
        if (getTargetComponentPrototype() != null)
        {
            results.add((IClassEntity)getTargetComponentPrototype());
        }
        // The unmodifiable prototype set is cast through a raw Collection so its elements can be
        // added as IClassEntity.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
        return(results);
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        final List<IClassEntity> results = new java.util.LinkedList<>();
        // Names match those from modelGetReferenceNames; any other name throws CODE_INVALID_TYPE.
        switch (name)
        {
        case "softwareComposition":
            if (getSoftwareComposition() != null)
            {
                results.add((IClassEntity)getSoftwareComposition());
            }
            break;
        case "targetComponentPrototype":
            if (getTargetComponentPrototype() != null)
            {
                results.add((IClassEntity)getTargetComponentPrototype());
            }
            break;
        case "componentPrototype":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
            break;
        default:
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
        }
        return(results);
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        // None of the three references is splitable.
        switch (name)
        {
        case "softwareComposition":
            return(false);
        case "targetComponentPrototype":
            return(false);
        case "componentPrototype":
            return(false);
        default:
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    {
        // All three references report true.
        switch (name)
        {
        case "softwareComposition":
            return(true);
        case "targetComponentPrototype":
            return(true);
        case "componentPrototype":
            return(true);
        default:
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        // None of the three references is ordered, so sorting them is refused below.
        switch (name)
        {
        case "softwareComposition":
            return(false);
        case "targetComponentPrototype":
            return(false);
        case "componentPrototype":
            return(false);
        default:
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
        }
    }

    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
    {
        // Every known reference throws because none is ordered; unknown names throw with a
        // different message.
        switch (name)
        {
        case "softwareComposition":
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"));
        case "targetComponentPrototype":
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"));
        case "componentPrototype":
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"));
        default:
            throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name));
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        // The type is checked before any change; single references replace the current value,
        // while componentPrototype adds to the set.
        switch (name)
        {
        case "softwareComposition":
            if (!(ref instanceof ISoftwareComposition))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName()));
            }
            setSoftwareComposition((ISoftwareComposition)ref);
            return;
        case "targetComponentPrototype":
            if (!(ref instanceof IComponentPrototype))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()));
            }
            setTargetComponentPrototype((IComponentPrototype)ref);
            return;
        case "componentPrototype":
            if (!(ref instanceof IComponentPrototype))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()));
            }
            addComponentPrototype((IComponentPrototype)ref);
            return;
        }
        // Reached only for unknown names, since every case returns.
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        // For the single references any object of the right type clears the current value, without
        // comparing it to the stored one.
        switch (name)
        {
        case "softwareComposition":
            if (!(ref instanceof ISoftwareComposition))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName()));
            }
            setSoftwareComposition((ISoftwareComposition)null);
            return;
        case "targetComponentPrototype":
            if (!(ref instanceof IComponentPrototype))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()));
            }
            setTargetComponentPrototype((IComponentPrototype)null);
            return;
        case "componentPrototype":
            if (!(ref instanceof IComponentPrototype))
            {
                throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()));
            }
            removeComponentPrototype((IComponentPrototype)ref);
            return;
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }

    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        // Only componentPrototype is many-valued; unknown names fall through to the throw.
        switch (name)
        {
        case "softwareComposition":
            return(true);
        case "targetComponentPrototype":
            return(true);
        case "componentPrototype":
            return(false);
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }

    public Class<?> modelGetReferenceType(final String name)
    {
        // Both prototype references share one element type; unknown names fall through to the
        // throw.
        switch (name)
        {
        case "softwareComposition":
            return(ISoftwareComposition.class);
        case "targetComponentPrototype":
            return(IComponentPrototype.class);
        case "componentPrototype":
            return(IComponentPrototype.class);
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name));
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The entity declares no attributes.
        return(Collections.emptyList());
    }

    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        // Every name is rejected, since the entity has no attributes.
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"));
    }

    public List<Object> modelGetAttributes()
    {
        // A new, empty list on each call.
        final List<Object> results = new java.util.LinkedList<>();
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value)
    {
        // Always throws; there are no attributes to add.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        // Always throws; there are no attributes to remove.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        // Always throws; there are no attributes to describe.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }

    public Class<?> modelGetAttributeType(final String name)
    {
        // Always throws; there are no attribute types.
        switch (name)
        {
        }
        throw(new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name));
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification only reports VERIFICATION_NOT_SUPPORTED for this class, and only when a
        // status object is given.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component"));
        }
    }

    @Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // name, not per instance.
        return(lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwCompToImplMapping_component"));
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        // Looks up a single definition by the same model type and entity name plus the attribute
        // name.
        return(lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwCompToImplMapping_component", attributeName));
    }
}
