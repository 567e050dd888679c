package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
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
 * Event in component prototype context.
 * <br>
 * This class represents the persistence mapping of the {@link IInstanceEventInCompositionInstanceRef}
 * model&nbsp;entity.
 */
public class InstanceEventInCompositionInstanceRef extends AbstractARObject
        implements IPersistentEntity, IInstanceEventInCompositionInstanceRef, IConstants, IModelElementNames {

    @Override
    public Class<? extends IEntity> getClassType() { return IInstanceEventInCompositionInstanceRef.class; }

    @Override
    public Class<?> dbGetType() { return InstanceEventInCompositionInstanceRef.class; }

    /**
     * Creates a new transient instance.
     */
    public InstanceEventInCompositionInstanceRef() {}

    /**
     * @deprecated Use the static method {@code dbClassLoadInstanceEventInCompositionInstanceRef} for
     *             loading persistent objects.
     */
    @Deprecated
    public InstanceEventInCompositionInstanceRef(TresosDB tresosDB, long id) {
        // The session and id must be set before dbLoad, because dbLoad throws when either one is
        // missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated Use the static method {@code dbClassLoadInstanceEventInCompositionInstanceRef} for
     *             loading persistent objects.
     */
    @Deprecated
    public InstanceEventInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // The same session passed again is ignored, so the superclass is told only about an actual
        // change.
        if (m_tresosDB == tresosDB) { return; }
        super.dbSetTresosDB(tresosDB);
    }

//  ---- DbFactory Methods ---- //

    /**
     * Loads all persistent entities of type InstanceEventInCompositionInstanceRef (if they are
     * not loaded already).
     * 
     * @param tresosDB This TresosDB session has to be passed to use this method.
     * @param recurse
     *        If this parameter is set to {@code true}, the referenced entities are
     *        loaded too.
     * @return Set with the loaded entities; it is empty if an error occured.
     */
    public static LinkedHashSet<IInstanceEventInCompositionInstanceRef>
            dbClassLoadInstanceEventInCompositionInstanceRef(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The statement is looked up by name and created only on first use; later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // select ids of all instances
        PreparedStatement selectIds = accessor.getPreparedStatement(
                "InstanceEventInCompositionInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("InstanceEventInCompositionInstanceRef_selectIds",
                    accessor.createSelectIds(
                            "SWC2_InstanceEventInCompositionInstanceRef", "ID", null, null));
        }
        return dbClassLoadInstanceEventInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a persistent entity of type InstanceEventInCompositionInstanceRef with the specified
     * identifier.
     * 
     * @param tresosDB This TresosDB session has to be passed to use this method.
     * @param id The unique ID of the entity.
     * @param recurse
     *        If this parameter is set to {@code true}, the referenced entities are
     *        loaded too.
     * @return The loaded entity or {@code null} if no entity with the specified id could be
     *         found or if an error occured.
     */
    public static IInstanceEventInCompositionInstanceRef dbClassLoadInstanceEventInCompositionInstanceRef(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Unlike the other loaders, this one always calls createPreparedStatement and does not
        // look for a registered statement first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // select ids of instance with the specified entity id
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "InstanceEventInCompositionInstanceRef_selectClassById",
                accessor.createSelectRowById(
                        "SWC2_InstanceEventInCompositionInstanceRef", "ID", null, null));
        try {
            // Parameter 1 is the entity id. A bind failure is queued and the method returns null.
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IInstanceEventInCompositionInstanceRef> loadedClasses =
            dbClassLoadInstanceEventInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
        // At most one row is expected, so the first element is returned. An empty or failed load
        // yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * Executes the given prepared statement and loads the resulting
     * entities.
     * 
     * @param tresosDB This TresosDB session has to be passed to use this method.
     * @param statement
     *        The statement has to be a SELECT statement and
     *        contains a list of entity ids as first column.
     * @param attributes List of attributes to load in the simple information of this class.
     * @param recurse
     *        If this parameter is set to {@code true}, the referenced entities are
     *        loaded too.
     * @return Set with the loaded entities; it is empty if an error occured.
     */
    public static LinkedHashSet<IInstanceEventInCompositionInstanceRef>
            dbClassLoadInstanceEventInCompositionInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadInstanceEventInCompositionInstanceRef(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Executes the given prepared statement and loads the resulting
     * entities.
     * 
     * @param tresosDB This TresosDB session has to be passed to use this method.
     * @param statement
     *        The statement has to be a SELECT statement and
     *        contains a list of entity ids as first column.
     * @param attributes List of attributes to load in the simple information of this class.
     * @param recurse
     *        If this parameter is set to {@code true}, the referenced entities are
     *        loaded too.
     * @param referingIds
     *        If this parameter is not {@code null}, the last column of the result set
     *        is used as identifier of the referring entity and the pairs
     *        (id of the referring entity, loaded entity) are added to this list.
     * @return Set with the loaded entities; it is empty if an error occured.
     */
    public static LinkedHashSet<IInstanceEventInCompositionInstanceRef>
            dbClassLoadInstanceEventInCompositionInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse,
            List<Pair<Long, IInstanceEventInCompositionInstanceRef>> referingIds) {
        LinkedHashSet<IInstanceEventInCompositionInstanceRef> classes =
            new LinkedHashSet<IInstanceEventInCompositionInstanceRef>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the walk over its rows run under the accessor lock. Referenced
            // entities are loaded after the lock is released.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // With referingIds present, the last column holds the id of the referring entity;
                // for example, 4 columns means getLong(4). When referingIds is absent, -1 marks
                // the value as unused.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IInstanceEventInCompositionInstanceRef o =
                        dbClassLoadCreateClassInstanceEventInCompositionInstanceRef(tresosDB, result,
                                attributes);
                    // A null result means reading that row failed and the error was queued. The
                    // row is skipped and the remaining rows are still loaded.
                    if (o == null) { continue; }
                    classes.add(o);
                    if (referingIds != null) {
                        // Every row adds a pair, even when the same entity appears again. The
                        // returned set holds each entity once, but the list may hold several pairs
                        // per entity.
                        referingIds.add(new Pair<Long, IInstanceEventInCompositionInstanceRef>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // recurse resolves the references of every loaded entity, including entities that came
            // out of the cache.
            if (recurse) {
                for (IInstanceEventInCompositionInstanceRef o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // On an SQL error the entities collected so far are returned, so the set may be
            // partial rather than empty.
            return classes;
        }
    }

    /**
     * Internal method used to create a class object.
     * 
     * @param tresosDB The current TresosDB object.
     * @param result Current ResultSet object.
     * @param attributes List of columns to be read from the result set.
     * @return The cached or newly created InstanceEventInCompositionInstanceRef object, or
     *         {@code null} if an error occured.
     */
    private static IInstanceEventInCompositionInstanceRef
            dbClassLoadCreateClassInstanceEventInCompositionInstanceRef(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // get id
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup by class and id means each row maps to one object per accessor. An
            // entity already in memory is returned as it is and is not reloaded from this row.
            IInstanceEventInCompositionInstanceRef o =
                (IInstanceEventInCompositionInstanceRef)accessor.getPersistentEntityCache()
                    .getEntity(InstanceEventInCompositionInstanceRef.class, id);
            if (o == null) {
                // get new instance
                if (attributes == null) {
                    // Without an attribute list the row is not read. The constructor's dbLoad only
                    // resets the custom attributes.
                    o = new InstanceEventInCompositionInstanceRef(tresosDB, id);
                } else {
                    o = new InstanceEventInCompositionInstanceRef(tresosDB, id, result, attributes);
                }
                // A new instance enters the cache right away, so later rows or loads with the same
                // id reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // ---- Load/Save Methods ---- //

    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads this entity. The entity has no own attributes, so only the cached
     * custom attributes are reset.
     * 
     * @param result A result set containing all columns of this entity.
     * @param attributes List of columns to be read from the result set.
     * @return {@code true} if the entity has been fully loaded.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        // check if an id is set
        if (m_dbId < 0) {
            // A negative id marks a transient entity, which has nothing to load. Code 3 is used
            // here, as for the missing session below.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        // check if TresosDB is set 
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }
        // get database accessor and synchronize on it
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // This entity has no columns of its own, so result and attributes are not read.
            // Clearing m_customAttributes makes them load again on next access.
            m_customAttributes = null;
        }
        return true;
    }

    public void dbLoadReferenced() throws TresosDBException {
        dbLoadContextComponentPrototype(false);
        dbLoadTargetEvent(false);
        dbLoadInstantiationRTEEventProps(false);
    }

    /**
     * Saves this object to its current TresosDB session, if it is already persistent.
     * 
     * @exception TresosDBException
     *            Thrown if the parent object is not part of the same database.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            // A null session and refs 3 mean "use the current session". For an entity that already
            // has an id, neither branch of dbSave(TresosDB, int) writes anything, so this only
            // wraps an empty transaction when none is active.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves this object to persistent storage.
     * 
     * @param tresosDB
     *            The TresosDB session to save this object.
     * @exception TresosDBException
     *            Thrown if this object is already persistent in a different {@link TresosDB} session
     *            (this parameter is not {@code null} and different to this objects {@link TresosDB}.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // refs 3 persists the row and all associations in one call.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object into the database.
     * 
     * @param tresosDB
     *            TresosDB to be used to actually save the object.
     *            If this parameter is {@code null}, the TresosDB is taken from the underlying object,
     *            which has to be not {@code null}.
     * @param refs
     *            Bit mask of what to persist: {@code 3} saves the entity and its associations,
     *            {@code 2} saves only the associations of an already persistent entity.
     * @exception TresosDBException Thrown if the object belongs to another TresosDB, if
     *                {@code refs} is not set or if the parent object is not persisted.
     * @see #dbSave(TresosDB)
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop set means a save is already running further up the call chain. Returning here
        // keeps mutually referring entities from saving each other without end.
        if (m_dbLoop) {
            return;
        }
        // Moving to a different session is refused only for an entity that already has an id. A
        // transient entity may be saved into any session, and it adopts that session further down.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // check refs parameter
        if ((refs & DB_SAVE_BOTH) == 0) {
            // refs is a bit mask: 1 inserts the row only, 2 writes only the associations of an
            // existing row, and 3 does both. A value such as 0 or 4 has neither of the low bits
            // set (4 & 3 == 0) and is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // check if already saved
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // An explicit session plus an existing id means the row is already stored. Only refs
            // == 2 goes on, to rewrite the associations.
            return;
        }
        // if no TresosDB is passed use 'old' tresosDB as target
        if (tresosDB == null) {
            // A null argument keeps the current session, so this path needs m_tresosDB to be set.
            // A non-null argument rebinds the entity to the given session before anything is
            // written.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // get actual TresosDB object of the parent element
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the InstantiationRTEEventProps (see modelGetParent). When one is set, it
        // must belong to the same session; an entity without a parent skips this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        // get database accessor
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is owned by this call only if none was active on entry. Nested saves
        // therefore join the caller's transaction and leave commit and rollback to it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // begin a transaction if none is active yet
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // only the associations are saved, so we need a valid entity id at this point
                if (m_dbId < 0) {
                    // Writing associations needs this entity's id for the link and column rows, so
                    // refs == DB_SAVE_ASSOCIATIONS on a transient entity fails with code 8.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // store all associations
                dbSaveContextComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveInstantiationRTEEventProps(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // save all attributes
                // prepare statement
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_insertSingleAttributes"
                );
                try {
                    if (insertSingleAttributes == null) {
                        // The statement is created once under this name and reused afterwards. An
                        // empty column list inserts a row that carries only its generated ID.
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "InstanceEventInCompositionInstanceRef_insertSingleAttributes",
                                accessor.createInsertRow(
                                        "SWC2_InstanceEventInCompositionInstanceRef",
                                        null, new String[] {}));
                    }
                    // Exactly one inserted row counts as success. The early return skips the
                    // commit, and because this call owns the transaction, the finally block rolls
                    // it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // Setting the id makes the entity persistent, and the association savers below
                    // depend on that because they do nothing for a transient entity.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attributes
                dbSaveCustomAttributes();
                // append the entity to the persistent entity cache of the database
                accessor.getPersistentEntityCache().addEntity(this);
                // With refs == DB_SAVE_ENTITY only the row is created and no association is written. With refs
                // == 3 both the row and the associations are written.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveContextComponentPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveTargetEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveInstantiationRTEEventProps(DB_SAVE_ASSOCIATIONS);
                }
            }
            // The commit happens only for a transaction opened by this call.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // The transaction is still active here only when the commit was not reached, after an
            // exception or an early return. Only then is it rolled back, and only if this call
            // opened it.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the entity from the database. Nothing is done if the entity is not persistent.
     * @exception TresosDBException Thrown if a referenced object has an invalid state.
     */
    public void dbDelete() throws TresosDBException {
        // Nothing is done for a transient entity, so a second delete has no effect.
        if (!dbIsPersistent()) { return; }
        // The associations are cleared before the row itself is removed. This drops the link rows
        // and the targetEvent column while this entity still has its id, which the statements bind
        // to.
        unsetAllContextComponentPrototype();
        unsetAllTargetEvent();
        // This clears the parent. Because the field is cleared before the delete is triggered, a
        // nested dbDelete coming from nonRecursiveSetInstantiationRTEEventProps sees the props as
        // unset and does not loop.
        unsetAllInstantiationRTEEventProps();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) { return; }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The same transaction ownership rule as in dbSave applies: only a transaction opened here
        // is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // begin a transaction
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // delete object and all fields that belong to this object
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "InstanceEventInCompositionInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_InstanceEventInCompositionInstanceRef", "ID"));
                }
                // The delete statement is bound to this entity's id, which must still be valid at
                // this point.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is only queued, so the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQLException comes from binding the id or from the commit, and it too is only
            // queued, not thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // remove from cache and reset member variables of this object
        accessor.getPersistentEntityCache().removeEntity(this);
        // Cache removal and the reset run even when the delete failed and its error was only
        // queued. Afterwards the entity is transient with id -1 and no session.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /** @return The DbFactory implementation for the db layer. */
    public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

    //----------------------------------------
    //  Associations
    //----------------------------------------

    //
    // Persistent ContextComponentPrototype for ContextComponentPrototypes
    //

    // loaded objects
    private LinkedHashSet<ISwComponentPrototype> m_contextComponentPrototypes = null;

    /**
     * Internal method for {@code setContextComponentPrototypes}.
     * @param contextComponentPrototypes
     *        List of ISwComponentPrototype which shall be set. Valid entries range
     *        from 0 to {@code infinity}.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void setContextComponentPrototypes_(Set<ISwComponentPrototype> contextComponentPrototypes)
		{
        // remove all existing unspecified elements from the set
        Set<? extends ISwComponentPrototype> entities = getContextComponentPrototypes();
        // Any existing entry left out of the passed set is removed before the new entries are
        // added. A null argument just clears the association.
        if (entities != null) {
            for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
                removeContextComponentPrototype(entity);
            }
        }
        // add the passed new elements
        if (contextComponentPrototypes != null) {
            for (ISwComponentPrototype entity : contextComponentPrototypes) {
                addContextComponentPrototype(entity);
            }
        }
    }

    /**
     * Internal method for {@code getContextComponentPrototypes}.<br>
     * @return A set of SwComponentPrototype.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected LinkedHashSet<SwComponentPrototype> getContextComponentPrototypes_() {
        // The set is returned after loading and the dangling check.
        dbLoadContextComponentPrototype(false);
        checkContextComponentPrototype();
        // The cast through Object only changes the declared element type. The entries are not
        // checked, and the live field is returned rather than a copy.
        @SuppressWarnings("unchecked")
        LinkedHashSet<SwComponentPrototype> result = (LinkedHashSet<SwComponentPrototype>)
                (Object)m_contextComponentPrototypes;
        return result;
    }

    /**
     * Adds the passed ContextComponentPrototype to the ContextComponentPrototypes.
     * @param contextComponentPrototype
     *        ISwComponentPrototype to be added. This parameter shall not be {@code null}.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public void addContextComponentPrototype(ISwComponentPrototype contextComponentPrototype)
            throws TresosDBException {
        // The load comes first so the contains check also sees links stored in the database. A
        // prototype that is already linked is ignored.
        Assert.assertNotNull("contextComponentPrototype", contextComponentPrototype);
        // need to load the ContextComponentPrototypes of the object (even if referencing
        // another object)
        dbLoadContextComponentPrototype(false);
        if (m_contextComponentPrototypes.contains(contextComponentPrototype)) { return; }
        // check if adding the class or one of its super classes is allowed
        checkAddContextComponentPrototype(contextComponentPrototype);
        // add the ContextComponentPrototype to loaded objects
        m_contextComponentPrototypes.add(contextComponentPrototype);
        // set the ContextComponentPrototype
        dbSetContextComponentPrototype(contextComponentPrototype);
    }

    private void checkAddContextComponentPrototype(ISwComponentPrototype contextComponentPrototype)
		throws TresosDBException
	{
        // Either side without a session may be linked; only two different sessions are refused.
        if (dbGetTresosDB() != null &&
            contextComponentPrototype.dbGetTresosDB() != null &&
            dbGetTresosDB() != contextComponentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the specified ContextComponentPrototype from the ContextComponentPrototypes.
     * @param contextComponentPrototype
     *        ISwComponentPrototype to be removed. This parameter shall not be {@code null}.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public void removeContextComponentPrototype(ISwComponentPrototype contextComponentPrototype)
            throws TresosDBException {
        // The load comes first so a link that exists only in the database can be found and
        // removed. An entry that is not present is ignored.
        Assert.assertNotNull("contextComponentPrototype", contextComponentPrototype);
        // need to load the ContextComponentPrototypes of the object (even if referencing
        // another object)
        dbLoadContextComponentPrototype(false);
        // check if the specified ContextComponentPrototype exists
        if (!m_contextComponentPrototypes.contains(contextComponentPrototype)) { return; }
        // remove the ContextComponentPrototypes
        m_contextComponentPrototypes.remove(contextComponentPrototype);
        // unset the ContextComponentPrototype
        dbUnsetContextComponentPrototype(contextComponentPrototype);
    }

    /**
     * Removes all ContextComponentPrototypes of this object.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void unsetAllContextComponentPrototype() throws TresosDBException {
        // The field is set to null without loading first, so the next access reloads from the
        // database. The old set is passed on only to clear the tracking entries.
        Set<? extends ISwComponentPrototype> contextComponentPrototypes = m_contextComponentPrototypes;
        m_contextComponentPrototypes = null;
        dbUnsetContextComponentPrototype(contextComponentPrototypes);
    }

    /**
     * Returns the ContextComponentPrototypes.
     * @return Set of ISwComponentPrototype
     *
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public Set<? extends ISwComponentPrototype> getContextComponentPrototypes() throws TresosDBException {
        // The unmodifiable view is backed by the field, so it reflects later adds and removes made
        // through this class.
        dbLoadContextComponentPrototype(false);
        checkContextComponentPrototype();
        return Collections.unmodifiableSet(m_contextComponentPrototypes);
    }

    private void checkContextComponentPrototype() throws TresosDBException {
        // check if object is persistent and referenced object is not persistent anymore
        // in this case, unlink the object
        if (dbIsPersistent()) {
            // Stale entries are gathered in a separate set so that the loop does not change the
            // set it is walking.
            Set<ISwComponentPrototype> dangling = null; // lazy init
            // check all non-null ContextComponentPrototypes
            for (ISwComponentPrototype contextComponentPrototype : m_contextComponentPrototypes) {
                if (!contextComponentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(contextComponentPrototype);
                }
            }
            if (dangling != null) {
                m_contextComponentPrototypes.removeAll(dangling);
                // The statement is bound only to this entity's id, not to the entries in dangling.
                // Only the tracking set is updated from that argument.
                dbUnsetContextComponentPrototypes_Dangling(dangling);
            }
        }
    }

    public boolean isContextComponentPrototypeOptional() {
        // A *-* association may be empty.
        return true; // *-*-Assoc
    }

    /**
     * @param contextComponentPrototype
     *        ISwComponentPrototype which shall be set.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetContextComponentPrototype(ISwComponentPrototype contextComponentPrototype) throws TresosDBException {
        // 3 means all associations, the same default that dbSave uses.
        dbSetContextComponentPrototype(contextComponentPrototype, DB_SAVE_BOTH);
    }

    /** avoids executing an update, if the ContextComponentPrototypes is already set */
    private HashSet<ISwComponentPrototype> m_dbIsSetContextComponentPrototypes =
        new HashSet<ISwComponentPrototype>(4);

    /**
     * @param contextComponentPrototype
     *        ISwComponentPrototype which shall be set.
     * @param ref
     *        Specifies the associations to persist together with the
     *        ContextComponentPrototypes.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetContextComponentPrototype(ISwComponentPrototype contextComponentPrototype, int ref)
            throws TresosDBException {
        // only if this is a persistent object
        if (!dbIsPersistent()) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // all referenced entities must be persisted
            if (!contextComponentPrototype.dbIsPersistent()) {
                throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "InstanceEventInCompositionInstanceRef",
                        "contextComponentPrototype",
                        getNearestIdentifiableAsPath(),
                        "ISwComponentPrototype"));
            }
            // save only if it has not been saved yet
            if (!m_dbIsSetContextComponentPrototypes.contains(contextComponentPrototype)) {
                // save the ContextComponentPrototype
                long otherId = contextComponentPrototype.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_dbSetContextComponentPrototype");
                try {
                    // prepare statement
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "InstanceEventInCompositionInstanceRef_dbSetContextComponentPrototype",
                                accessor.createInsertRow(
                                        "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype",
                                        null,
                                        new String[] {
                                                "ID",
                                                "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID"}));
                    }
                    // The bind order follows the column list: this entity's ID first, then the
                    // prototype's ID.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // execute statement
                    dbExecuteUpdate(query);
                    // keep track of saved objects
                    m_dbIsSetContextComponentPrototypes.add(contextComponentPrototype);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * @param contextComponentPrototype
     *        ISwComponentPrototype which shall be unset.
     */
    private void dbUnsetContextComponentPrototype(ISwComponentPrototype contextComponentPrototype) {
        // A delete is issued only for a link that was written by this object or found by a load.
        if (dbIsPersistent() && contextComponentPrototype.dbIsPersistent() &&
            m_dbIsSetContextComponentPrototypes.contains(contextComponentPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                    "InstanceEventInCompositionInstanceRef_dbUnSetContextComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbUnSetContextComponentPrototype",
                            accessor.deleteRowById2("REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype",
                                "ID",
                                "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextComponentPrototype.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case, so re-adding the prototype later inserts
        // the link again.
        m_dbIsSetContextComponentPrototypes.remove(contextComponentPrototype);
    }

    /**
     * @param dangling
     *        Set of ISwComponentPrototype objects that are not persistent anymore and have to
     *        be erased from the database.
     */
    private void dbUnsetContextComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                    "InstanceEventInCompositionInstanceRef_dbUnSetContextComponentPrototypes_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbUnSetContextComponentPrototypes_Dangling",
                            accessor.deleteRowByExclusionSelect(
                                "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype",
                                "ID",
                                "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID",
                                "SWC2_SwComponentPrototype",
                                "ID"));
                    }
                    // Only this entity's id is bound here.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextComponentPrototypes.removeAll(dangling);
    }

    private void dbUnsetContextComponentPrototype(
            Set<? extends ISwComponentPrototype> contextComponentPrototypes) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                    "InstanceEventInCompositionInstanceRef_dbUnSetAllContextComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbUnSetAllContextComponentPrototype",
                            accessor.deleteRowById(
                                "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype", "ID"));
                    }
                    // A single statement deletes every link row of this entity, whatever set was
                    // passed in.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set means the links were never loaded, so there are no tracking entries to clear.
        if (contextComponentPrototypes != null) {
            for (ISwComponentPrototype contextComponentPrototype : contextComponentPrototypes) {
                m_dbIsSetContextComponentPrototypes.remove(contextComponentPrototype);
            }
        }
    }

    /**
     * Loads all persistent shared objects of type ContextComponentPrototypes of this
     * class.
     * @param recurse
     *        If this parameter is set to {@code true}, the ContextComponentPrototypes are
     *        reloaded and their referenced objects are resolved (loaded) too.
     */
    protected void dbLoadContextComponentPrototype(boolean recurse) {
        // if we are dont have a valid ID, this is a transient object and
        // we do not have persistent ContextComponentPrototypes
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // synchronize statement execution
            synchronized(accessor) {
                // load all ContextComponentPrototypes when not loaded yet or when recursive
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        // the ContextComponentPrototypes are already loaded
                        if (m_contextComponentPrototypes == null) {
                            m_contextComponentPrototypes =
                                new LinkedHashSet<ISwComponentPrototype>();
                        }
                        return;
                    } else {
                        m_contextComponentPrototypes = null;
                    }
                }
                // define which attributes are necessary
                List<String> dbLoadAttributesContextComponentPrototype =
                    Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_dbLoadContextComponentPrototype");
                try {
                    // prepare statement
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbLoadContextComponentPrototype",
                            accessor.createSelectIdsFromJoin(
                                "SWC2_SwComponentPrototype",
                                "ID",
                                null,
                                "REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype",
                                "ID",
                                "InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID",
                                dbLoadAttributesContextComponentPrototype.toArray(
                                        new String[dbLoadAttributesContextComponentPrototype.size()])));
                    }
                    // load all related entities
                    List<Pair<Long, ISwComponentPrototype>> referencedIds =
                        new ArrayList<Pair<Long, ISwComponentPrototype>>();
                    SwComponentPrototype.dbClassLoadSwComponentPrototype(
                        m_tresosDB, query, dbLoadAttributesContextComponentPrototype, recurse,
                        referencedIds);
                    // set all loaded referenced entities
                    boolean isDbClassLoadInstanceEventInCompositionInstanceRef = false;
                    // Each pair is (id of the referring instance, loaded prototype). If the owner
                    // is not cached, all instances of this class are loaded once, and the flag
                    // stops that from repeating. So a result with many uncached owners costs one
                    // extra query in total, not one per row. Owners still missing after that load
                    // are skipped.
                    for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IInstanceEventInCompositionInstanceRef other =
                            (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null &&
                            !isDbClassLoadInstanceEventInCompositionInstanceRef) {
                            // load all entities of the related type
                            dbClassLoadInstanceEventInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadInstanceEventInCompositionInstanceRef = true;
                            other = (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // The link is written into its owning instance, which may be this
                            // object or any other. It is also added to the owner's tracking set,
                            // so a later save of that owner does not insert the same link row a
                            // second time.
                            if (((InstanceEventInCompositionInstanceRef)other).m_contextComponentPrototypes == null) {
                                ((InstanceEventInCompositionInstanceRef)other).m_contextComponentPrototypes =
                                    new LinkedHashSet<ISwComponentPrototype>();
                            }
                            ((InstanceEventInCompositionInstanceRef)other).
                                m_contextComponentPrototypes.add(referencedId.getLast());
                            ((InstanceEventInCompositionInstanceRef)other).m_dbIsSetContextComponentPrototypes.
                                add(referencedId.getLast());
                        }
                    }
                    // The flag is set only when the load succeeded. If a TresosDBException is
                    // queued instead, the flag stays unset and the next access retries the whole
                    // query.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // create empty list
        if (m_contextComponentPrototypes == null) {
            // Transient entities, and persistent ones that own no links, end up with an empty set
            // here, so callers of this loader never see null.
            m_contextComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
        }
    }

    /**
     * @param ref
     *        Specifies the associations to persist together with the
     *        ContextComponentPrototypes.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void dbSaveContextComponentPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null set means the links were never loaded, so there is nothing new to write. The
            // empty set stands in for it from here on.
            if (m_contextComponentPrototypes != null) {
                for (ISwComponentPrototype o : m_contextComponentPrototypes) {
                    dbSetContextComponentPrototype(o, ref);
                }
            } else {
                m_contextComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            }
        }
    }

    //
    // Persistent AbstractRTEEvent for TargetEvent
    //

    // loaded object
    private IRTEEvent m_targetEvent = null;

    /**
     * Internal method for {@code setTargetEvent}.
     * @param targetEvent
     *        IRTEEvent which shall be set, or {@code null} to unset it.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void setTargetEvent_(IRTEEvent targetEvent) {
        // set ref
        setTargetEvent(targetEvent);
        // we have no inverse reference
    }

    /**
     * Internal method for {@code getTargetEvent}.
     * @return TargetEvent
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected AbstractRTEEvent getTargetEvent_() {
        // The same load and check as getTargetEvent, with the result cast to AbstractRTEEvent.
        dbLoadTargetEvent(false);
        checkTargetEvent();
        return (AbstractRTEEvent)m_targetEvent;
    }

    /**
     * Sets the TargetEvent.
     * @param targetEvent
     *        IRTEEvent to be set, or {@code null} to unset it.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public void setTargetEvent(IRTEEvent targetEvent) throws TresosDBException {
        // load the TargetEvent when not loaded yet
        dbLoadTargetEvent(false);
        // The load comes first so the old value is known and its column can be cleared. Passing
        // the same instance again is a no-op.
        if (m_targetEvent == targetEvent) { return; }
        // check if the given value is valid
        checkSetTargetEvent(targetEvent);
        // unset the old ref reference if it exists
        if (m_targetEvent != null) {
            // Clearing the column resets m_dbIsSetTargetEvent, which makes the following
            // dbSetTargetEvent actually write the new id.
            dbUnsetTargetEvent(m_targetEvent);
        }
        // set targetEvent
        m_targetEvent = targetEvent;
        // set the ref reference if the new value is not null
        if (m_targetEvent != null) {
            dbSetTargetEvent(m_targetEvent);
        }
    }

    private void checkSetTargetEvent(IRTEEvent targetEvent) throws TresosDBException {
        // null is always accepted, since it means "unset".
        if (targetEvent == null) { return; }
        if (dbGetTresosDB() != null &&
            targetEvent.dbGetTresosDB() != null &&
            dbGetTresosDB() != targetEvent.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the TargetEvent if set.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void unsetAllTargetEvent() throws TresosDBException {
        // This clears both the field and, for a persistent entity, the column.
        setTargetEvent(null);
    }

    /**
     * Returns the TargetEvent.
     * @return TargetEvent
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public IRTEEvent getTargetEvent() throws TresosDBException {
        dbLoadTargetEvent(false);
        checkTargetEvent();
        return m_targetEvent;
    }

    /**
     * Returns the valid TargetEvent.
     * @return TargetEvent
     *
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state
     *            or if this object itself has an invalid state.
     */
    public IRTEEvent getValidTargetEvent() throws TresosDBException {
        if (!isTargetEventValid()) {
            // An unset target event is reported as an invalid query rather than returned as null.
            throw newInvalidQueryException("TargetEvent");
        }
        return getTargetEvent();
    }

    /**
     * Queries if the TargetEvent is valid.
     * @return true if the TargetEvent has a valid value,
     *         false if it is invalid or if it is not set.
     *
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public boolean isTargetEventValid() throws TresosDBException {
        dbLoadTargetEvent(false);
        checkTargetEvent();
        return m_targetEvent != null;
    }

    public boolean isTargetEventOptional() {
        return true;
    }
    
    private void checkTargetEvent() throws TresosDBException {
        // check if object is persistent and referenced object is not persistent anymore
        // in this case, unlink the object
        if (dbIsPersistent() &&
            m_targetEvent != null && !m_targetEvent.dbIsPersistent()) {
            // A target that is no longer persistent is dropped through setTargetEvent, so the
            // column is cleared in the database as well.
            setTargetEvent(null);
        }
    }

    /**
     * @param targetEvent
     *        IRTEEvent which shall be set. This parameter must not be {@code null}.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetTargetEvent(IRTEEvent targetEvent) throws TresosDBException {
        dbSetTargetEvent(targetEvent, DB_SAVE_BOTH);
    }

    /** avoids executing an update, if TargetEvent is already set */
    private boolean m_dbIsSetTargetEvent = false;

    /**
     * @param targetEvent
     *        IRTEEvent which shall be set. This parameter must not be {@code null}.
     * @param ref
     *        Specifies the associations to persist together with the TargetEvent.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetTargetEvent(IRTEEvent targetEvent, int ref) throws TresosDBException {
        // only if this is a persistent object
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // all referenced entities must be persisted
                if (!targetEvent.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "InstanceEventInCompositionInstanceRef",
                            "targetEvent",
                            getNearestIdentifiableAsPath(),
                            "IRTEEvent"));
                }
                // save only if it has not been saved yet
                if (!m_dbIsSetTargetEvent) {
                    // save the TargetEvent
                    long otherId = targetEvent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_dbSetTargetEvent");
                    try {
                        // prepare statement
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "InstanceEventInCompositionInstanceRef_dbSetTargetEvent",
                                accessor.createUpdateRow(
                                    "SWC2_InstanceEventInCompositionInstanceRef",
                                    "ID",
                                    null,
                                    new String[] {"InstanceEventInCompositionInstanceRef_TargetEvent_ID"}));
                        }
                        // The bind order is SET value first, then this entity's ID in the WHERE
                        // clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        // execute statement
                        dbExecuteUpdate(query);
                        // The flag is set only after the update ran, so a queued failure is
                        // retried on the next save.
                        m_dbIsSetTargetEvent = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * @param targetEvent
     *        IRTEEvent which shall be unset.
     */
    private void dbUnsetTargetEvent(IRTEEvent targetEvent) {
        // A write happens only when the column is known to hold a value.
        if (dbIsPersistent() && m_dbIsSetTargetEvent) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The statement registered as "dbSetTargetEvent" is reused, with a null value
                // bound in place of an id.
                PreparedStatement query = accessor.getPreparedStatement(
                    "InstanceEventInCompositionInstanceRef_dbSetTargetEvent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbSetTargetEvent",
                            accessor.createUpdateRow(
                                "SWC2_InstanceEventInCompositionInstanceRef",
                                "ID",
                                null,
                                new String[] {"InstanceEventInCompositionInstanceRef_TargetEvent_ID"}));
                    }
                    // set null
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset in every case, so a later set writes the column again.
        m_dbIsSetTargetEvent = false;
    }

    /**
     * Loads all persistent objects of type TargetEvent of this class.
     * @param recurse
     *        If this parameter is set to {@code true}, all referenced objects
     *        are resolved (loaded) too.
     */
    protected void dbLoadTargetEvent(boolean recurse) {
        // if we are dont have a valid ID, this is a transient object and
        // we do not have persistent TargetEvent object
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // synchronize statement execution
            synchronized(accessor) {
                // load TargetEvent when not loaded yet or when recursive
                if (!recurse && cache.isLoaded(dbGetType(), 1)) { return; }
                // define which attributes are necessary
                List<String> dbLoadAttributesTargetEvent =
                    Arrays.asList("category", "uuid", "shortName", "period", "offset", "activation");
                PreparedStatement query = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_dbLoadTargetEvent");
                try {
                    // prepare statement
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbLoadTargetEvent",
                            accessor.createSelectIdsFromJoin(
                                "CMN2_AbstractEvent",
                                "ID",
                                "AbstractEvent_Type",
                                "SWC2_InstanceEventInCompositionInstanceRef",
                                "ID",
                                "InstanceEventInCompositionInstanceRef_TargetEvent_ID",
                                dbLoadAttributesTargetEvent.toArray(
                                        new String[dbLoadAttributesTargetEvent.size()])));
                    }
                    // load all related entities
                    List<Pair<Long, IRTEEvent>> referencedIds =
                        new ArrayList<Pair<Long, IRTEEvent>>();
                    AbstractRTEEvent.dbClassLoadAbstractRTEEvent(
                        m_tresosDB,
                        query, dbLoadAttributesTargetEvent, recurse, referencedIds);
                    // set all loaded referenced entities
                    m_targetEvent = null;
                    // This entity's own value was cleared just above, so it reads as unset if no
                    // row names it as owner. Other instances are only assigned here and are never
                    // cleared.
                    boolean isDbClassLoadInstanceEventInCompositionInstanceRef = false;
                    for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IInstanceEventInCompositionInstanceRef other =
                                (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null &&
                            !isDbClassLoadInstanceEventInCompositionInstanceRef) {
                            // load all entities of the related type
                            dbClassLoadInstanceEventInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadInstanceEventInCompositionInstanceRef = true;
                            other = (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test also rejects a null owner. Setting
                        // m_dbIsSetTargetEvent records that the column already holds this value,
                        // so dbSetTargetEvent will not write it again.
                        if (other instanceof InstanceEventInCompositionInstanceRef) {
                            ((InstanceEventInCompositionInstanceRef)other).m_targetEvent = referencedId.getLast();
                            ((InstanceEventInCompositionInstanceRef)other).m_dbIsSetTargetEvent = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * @param ref
     *        Specifies the associations to persist together with the TargetEvent.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void dbSaveTargetEvent(int ref) throws TresosDBException {
        // A null target writes nothing. Clearing the column is done only through
        // dbUnsetTargetEvent.
        if (dbIsPersistent() && m_targetEvent != null) {
            dbSetTargetEvent(m_targetEvent, ref);
        }
    }

    //
    // Persistent AbstractInstantiationRTEEventProps for InstantiationRTEEventProps
    //

    // loaded object
    private IInstantiationRTEEventProps m_instantiationRTEEventProps = null;

    /**
     * Internal method for {@code setInstantiationRTEEventProps}.
     * @param instantiationRTEEventProps
     *        IInstantiationRTEEventProps which shall be set, or {@code null} to unset it.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void setInstantiationRTEEventProps_(IInstantiationRTEEventProps instantiationRTEEventProps) {
        // set ref
        setInstantiationRTEEventProps(instantiationRTEEventProps);
    }

    /**
     * Internal method for {@code getInstantiationRTEEventProps}.
     * @return InstantiationRTEEventProps
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected AbstractInstantiationRTEEventProps getInstantiationRTEEventProps_() {
        dbLoadInstantiationRTEEventProps(false);
        return (AbstractInstantiationRTEEventProps)m_instantiationRTEEventProps;
    }

    /**
     * Sets the InstantiationRTEEventProps.
     * @param instantiationRTEEventProps
     *        IInstantiationRTEEventProps to be set, or {@code null} to unset it.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public void setInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps)
            throws TresosDBException {
        // load the InstantiationRTEEventProps when not loaded yet
        dbLoadInstantiationRTEEventProps(false);
        if (m_instantiationRTEEventProps == instantiationRTEEventProps) { return; }
        // check if the given value is valid
        checkSetInstantiationRTEEventProps(instantiationRTEEventProps);
        nonRecursiveSetInstantiationRTEEventProps(instantiationRTEEventProps);
    }
    
    /**
     * Set the InstantiationRTEEventProps in a non-recursive way. This must not be used when
     * the passed Element has the wrong type (class) or is contained in the wrong
     * parent!
     * @param instantiationRTEEventProps IInstantiationRTEEventProps to be set, or {@code null}
     *        to unset it.
     * @throws TresosDBException
     *         Thrown if a referenced object has an invalid state.
     */
    public void nonRecursiveSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps)
            throws TresosDBException {
        // This entity and its props refine each other one to one. The "nonRecursive" setters on
        // both sides only adjust their own fields, which avoids calling back and forth.
        dbLoadInstantiationRTEEventProps(false);
        // already set to the same value, so nothing needs to be done
        if (m_instantiationRTEEventProps == instantiationRTEEventProps) { return; }
        // save old value to remove it afterwards
        IInstantiationRTEEventProps old = m_instantiationRTEEventProps;
        // for one-to-one associations, we have to break the loop between the two objects
        if (old instanceof AbstractInstantiationRTEEventProps) {
            ((AbstractInstantiationRTEEventProps)old).nonRecursiveSetRefinedEvent(null);
        }
        // if the new value is null, the old value is removed and this entity is deleted
        if (instantiationRTEEventProps == null) {
            // Clearing the field before dbUnsetInstantiationRTEEventProps matters, because that
            // call deletes this entity. The nested dbDelete then finds no props and returns from
            // its setter at once, instead of coming back here.
            m_instantiationRTEEventProps = null;
            dbUnsetInstantiationRTEEventProps(old);
            // Removing the parent detaches this entity from its session.
            dbSetTresosDB(null);
        }
        // set instantiationRTEEventProps
        m_instantiationRTEEventProps = instantiationRTEEventProps;
        // set the new value if it is not null
        if (m_instantiationRTEEventProps != null) {
            // break loop and unset refinedEvent and complete this reference
            // when necessary
            if (!(m_instantiationRTEEventProps.getRefinedEvent() instanceof InstanceEventInCompositionInstanceRef)) {}
            else {
                ((InstanceEventInCompositionInstanceRef)m_instantiationRTEEventProps.getRefinedEvent()).
                    nonRecursiveSetInstantiationRTEEventProps(null);
            }
            // complete the refinedEvent on the other side of the association
            // to prevent a loop
            if (m_instantiationRTEEventProps instanceof AbstractInstantiationRTEEventProps) {
                ((AbstractInstantiationRTEEventProps)m_instantiationRTEEventProps).nonRecursiveSetRefinedEvent(this);
            }
            // set tresosDB
            dbSetTresosDB(m_instantiationRTEEventProps.dbGetTresosDB());
            // set the new value in the database
            dbSetInstantiationRTEEventProps(m_instantiationRTEEventProps);
        }
    }

    private void checkSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps)
            throws TresosDBException {
        if (instantiationRTEEventProps == null) { return; }
        // a persistent entity without parent is a root entity and cannot get a parent
        if (dbGetTresosDB() != null &&
            !modelHasParent()) {
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null &&
            instantiationRTEEventProps.dbGetTresosDB() != null &&
            dbGetTresosDB() != instantiationRTEEventProps.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the InstantiationRTEEventProps if set.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void unsetAllInstantiationRTEEventProps() throws TresosDBException {
        // Unsetting the parent deletes a persistent entity (see
        // nonRecursiveSetInstantiationRTEEventProps).
        setInstantiationRTEEventProps(null);
    }

    /**
     * Returns the InstantiationRTEEventProps.
     * @return InstantiationRTEEventProps
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public IInstantiationRTEEventProps getInstantiationRTEEventProps() throws TresosDBException {
        dbLoadInstantiationRTEEventProps(false);
        // Unlike getTargetEvent, no check for a non-persistent value is made here.
        return m_instantiationRTEEventProps;
    }

    /**
     * Returns the valid InstantiationRTEEventProps.
     * @return InstantiationRTEEventProps
     *
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state
     *            or if this object itself has an invalid state.
     */
    public IInstantiationRTEEventProps getValidInstantiationRTEEventProps() throws TresosDBException {
        if (!isInstantiationRTEEventPropsValid()) {
            throw newInvalidQueryException("InstantiationRTEEventProps");
        }
        return getInstantiationRTEEventProps();
    }

    /**
     * Queries if the InstantiationRTEEventProps is valid.
     * @return true if the InstantiationRTEEventProps has a valid value,
     *         false if it is invalid or if it is not set.
     *
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    public boolean isInstantiationRTEEventPropsValid() throws TresosDBException {
        dbLoadInstantiationRTEEventProps(false);
        return m_instantiationRTEEventProps != null;
    }

    public boolean isInstantiationRTEEventPropsOptional() {
        return true;
    }
    
    /**
     * @param instantiationRTEEventProps
     *        IInstantiationRTEEventProps which shall be set. This parameter
     *        must not be {@code null}.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps)
            throws TresosDBException {
        // 3 follows the same pattern as the other associations, although this overload writes
        // nothing.
        dbSetInstantiationRTEEventProps(instantiationRTEEventProps, DB_SAVE_BOTH);
    }

    /**
     * Nothing is stored here; the association is persisted on the side of the
     * InstantiationRTEEventProps.
     * @param instantiationRTEEventProps
     *        IInstantiationRTEEventProps which shall be set.
     * @param ref
     *        Specifies the associations to persist together with the InstantiationRTEEventProps.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    private void dbSetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, int ref)
            throws TresosDBException
	{
    }

    /**
     * Unsetting the parent deletes this entity from the database.
     * @param instantiationRTEEventProps
     *        IInstantiationRTEEventProps which shall be unset.
     */
    private void dbUnsetInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps) {
        // Without its parent the entity cannot stay stored, so it is removed from the database.
        dbDelete();
    }

    /**
     * Loads all persistent objects of type InstantiationRTEEventProps of this class.
     * @param recurse
     *        If this parameter is set to {@code true}, all referenced objects
     *        are resolved (loaded) too.
     */
    protected void dbLoadInstantiationRTEEventProps(boolean recurse) throws TresosDBException {
        // if we are dont have a valid ID, this is a transient object and
        // we do not have persistent InstantiationRTEEventProps object
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // synchronize statement execution
            synchronized(accessor) {
                // load InstantiationRTEEventProps when not loaded yet or when recursive
                if (!recurse && cache.isLoaded(dbGetType(), 2)) { return; }
                // define which attributes are necessary
                List<String> dbLoadAttributesInstantiationRTEEventProps =
                    Arrays.asList("shortLabel", "period");
                PreparedStatement query = accessor.getPreparedStatement(
                        "InstanceEventInCompositionInstanceRef_dbLoadInstantiationRTEEventProps");
                try {
                    // prepare statement
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "InstanceEventInCompositionInstanceRef_dbLoadInstantiationRTEEventProps",
                            accessor.createSelectIdsFromJoin(
                                "SWC2_InstantiationRTEEventProps",
                                "ID",
                                "InstantiationRTEEventProps_Type",
                                "SWC2_InstanceEventInCompositionInstanceRef",
                                "ID",
                                "InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID",
                                dbLoadAttributesInstantiationRTEEventProps.toArray(
                                        new String[dbLoadAttributesInstantiationRTEEventProps.size()])));
                    }
                    // load all related entities
                    List<Pair<Long, IInstantiationRTEEventProps>> referencedIds =
                        new ArrayList<Pair<Long, IInstantiationRTEEventProps>>();
                    AbstractInstantiationRTEEventProps.dbClassLoadAbstractInstantiationRTEEventProps(
                            m_tresosDB,
                        query, dbLoadAttributesInstantiationRTEEventProps, recurse, referencedIds);
                    // set all loaded referenced entities
                    m_instantiationRTEEventProps = null;
                    // This entity's value was cleared just above, so it stays null when no loaded
                    // props point at it. No tracking flag exists for this association because
                    // nothing is written from this side.
                    boolean isDbClassLoadInstanceEventInCompositionInstanceRef = false;
                    for (Pair<Long, IInstantiationRTEEventProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IInstanceEventInCompositionInstanceRef other =
                                (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        if (other == null &&
                            !isDbClassLoadInstanceEventInCompositionInstanceRef) {
                            // load all entities of the related type
                            dbClassLoadInstanceEventInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadInstanceEventInCompositionInstanceRef = true;
                            other = (IInstanceEventInCompositionInstanceRef)cache.getEntity(dbGetType(), id);
                        }
                        // Only the in-memory field is filled here. The owning side is the props
                        // object, and this entity keeps no record of what has been written.
                        if (other instanceof InstanceEventInCompositionInstanceRef) {
                            ((InstanceEventInCompositionInstanceRef)other).m_instantiationRTEEventProps = referencedId.getLast();
                        }
                    }
                    // The flag is marked only when the load succeeded, so a queued failure leads
                    // to a retry on the next access.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * @param ref
     *        Specifies the associations to persist together with the InstantiationRTEEventProps.
     * @exception TresosDBException
     *            Thrown if a referenced object has an invalid state.
     */
    protected void dbSaveInstantiationRTEEventProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_instantiationRTEEventProps != null) {
            // The call writes nothing (see dbSetInstantiationRTEEventProps). It keeps the same
            // shape as the other association savers.
            dbSetInstantiationRTEEventProps(m_instantiationRTEEventProps, ref);
        }
    }

    //----------------------------------------
    //  Model element methods
    //----------------------------------------

    public static List<Class< ? extends IEntity>> getParentTypes() {
        // These are the types accepted as parents by the model layer. modelGetParent itself only
        // looks at the InstantiationRTEEventProps.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                ICompositionSwComponentType.class,
                IInstantiationRTEEventProps.class);
    }

    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The parent is the InstantiationRTEEventProps, and getInstantiationRTEEventProps loads it
        // on first use.
        parent = (IClassEntity)getInstantiationRTEEventProps();
        if (parent != null) { return parent; }
        return null;
    }

    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    public IClassEntity newInstance() {
        return new InstanceEventInCompositionInstanceRef();
    }

    public String modelGetName(IClassEntity entity) {
        // Entities of this class have no name of their own.
        return null;
    }

    //----- Elements -----

    public boolean modelAcceptsChilds() {
        // This class has no child elements. All child queries below throw code 2 for any name.
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child) {
        // A switch on a String throws NullPointerException for a null name before the default
        // branch is reached, and the same holds for every name switch below.
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    /**
     * This is built lazily and shared by all instances. Concurrent first calls may each build it,
     * and every build has the same contents.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class< ? > modelGetChildType(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown child type " + name);
        }
    }

    //----- References -----

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames =
                Arrays.asList(
                        "contextComponentPrototype",
                        "targetEvent");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // contextComponentPrototype entries come first, followed by the target event when it is
        // set.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponentPrototypes());
        // Each getTargetEvent call runs the load and dangling check again.
        if (getTargetEvent() != null) { results.add((IClassEntity) getTargetEvent()); }
        return results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "contextComponentPrototype":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponentPrototypes());
                break;
            case "targetEvent":
                if (getTargetEvent() != null) { results.add((IClassEntity) getTargetEvent()); }
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "contextComponentPrototype":
                return false;
            case "targetEvent":
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "contextComponentPrototype":
                return true;
            case "targetEvent":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "contextComponentPrototype":
                // The set is a LinkedHashSet, so entries keep the order in which they were added
                // or loaded.
                return true;
            case "targetEvent":
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "contextComponentPrototype":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                addContextComponentPrototype((ISwComponentPrototype)ref);
                break;
            case "targetEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                // The target event is single-valued, so adding replaces the current target.
                setTargetEvent((IRTEEvent)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "contextComponentPrototype":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                removeContextComponentPrototype((ISwComponentPrototype)ref);
                break;
            case "targetEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                // Any IRTEEvent passed here clears the target event. The argument is only
                // type-checked and is not compared with the current value.
                setTargetEvent(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "contextComponentPrototype":
                return false;
            case "targetEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    public Class< ? > modelGetReferenceType(String name) {
        switch (name) {
            case "contextComponentPrototype":
                return ISwComponentPrototype.class;
            case "targetEvent":
                return IRTEEvent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    //----- Attributes -----

    public List<String> modelGetAttributeNames() {
        // This class has no attributes of its own. Custom attributes go through the definition
        // registry below.
        return Collections.emptyList();
    }

    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown attribute " + name);
        }
    }

    public Class< ? > modelGetAttributeType(String name) {
        switch(name) {
            default:     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "Unknown attribute " + name);
        }
    }

    //----------------------------------------
    //  Verifier methods
    //----------------------------------------

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier has a method for this type. A null or foreign verifier is reported
        // on status when status is not null, and nothing is verified in that case.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyInstanceEventInCompositionInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef"));
            }
        }
    }

    //----------------------------------------
    //  Custom attribute methods
    //----------------------------------------

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are keyed by the factory's model type and this entity's name as a string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "InstanceEventInCompositionInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "InstanceEventInCompositionInstanceRef", attributeName);
    }
}
