/*
 * Maps client/server composite type mappings onto rows of the
 * SYS2_ClientServerCompositeTypeMapping table and keeps their links to other model objects in step
 * with the database. Static loaders run prepared statements that are cached by name on the shared
 * DatabaseAccessor. They build concrete subclasses by reflection from a discriminator column and
 * register each instance in the PersistentEntityCache, so every row id maps to one object. Each
 * instance holds one plain reference, the argument, stored as a foreign-key column. It also holds
 * three composition parents: array element mapping, record element mapping and signal group
 * mapping. Each association is loaded lazily for all cached instances at once and marked done in
 * the cache under slot 0 to 3. Setters update both sides of a parent link through the nonRecursive
 * calls, and losing a parent deletes the entity.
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for concrete composite type mappings. The loader below looks up two public
 * constructors by reflection, (TresosDB, long) and (TresosDB, long, ResultSet, List), so each
 * concrete subclass must declare both or loading fails with an IllegalStateException.
 */
public abstract class AbstractClientServerCompositeTypeMapping extends AbstractARObject implements IPersistentEntity, IClientServerCompositeTypeMapping, IConstants, IModelElementNames {

    /**
     * Returns this abstract class instead of getClass(), so every subclass shares one cache key.
     * Entity lookups by id and the per-slot loaded flags therefore apply to the whole family, not
     * to each concrete type.
     */
    public Class<?> dbGetType() {
        return AbstractClientServerCompositeTypeMapping.class;
    }
    /**
     * Returns early when the same database is passed again, so the superclass does not redo its
     * attach work for an unchanged value.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    // CHECKSTYLE:OFF
    public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // CHECKSTYLE:ON
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The id query is built once and cached on the accessor under this name; later calls reuse
        // it.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds");
        // Null only on the first use per accessor. The select reads the ID and
        // ClientServerCompositeTypeMapping_Type columns of the mapping table.
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds", accessor.createSelectIds("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
        // Null attributes make the row loader use the two-argument constructor, so only id and
        // type are read here and the other fields load lazily.
        return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, selectIds, null, recurse);
    }

    // CHECKSTYLE:OFF
    public static IClientServerCompositeTypeMapping dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    // CHECKSTYLE:ON
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements in this class, this one is created on every call without
        // first asking getPreparedStatement for a cached copy.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectClassById", accessor.createSelectRowById("SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
        try {
            // Binds the single parameter of the row-by-id select, the requested id.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // Binding failures are queued on the database instead of being thrown, and the caller
            // gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // Reuses the general loader, so a row whose discriminator is unknown also yields an empty
        // set here.
        LinkedHashSet<IClientServerCompositeTypeMapping> o = dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first element, or null when no matching row exists or the row was skipped.
        return (o != null && o.size() > 0 ? o.iterator().next() : null);
    }

    /**
     * Convenience overload for callers that do not need the referring-id pairs.
     */
    public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a cached entity. Columns are read by position:
     * column 1 is the id, column 2 is the discriminator, and, when referingIds is given, the last
     * column is the id of the entity that refers to the row.
     */
    public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerCompositeTypeMapping>> referingIds) {
        // A LinkedHashSet keeps row order and holds each cached instance once, even if the query
        // returns the same id twice.
        LinkedHashSet<IClientServerCompositeTypeMapping> classes = new LinkedHashSet<IClientServerCompositeTypeMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Every database method in this class locks the accessor, so statement execution and
            // cursor reads do not interleave with other users of the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // The statement may be shared and cached, so any earlier result from it is
                    // replaced by this execution.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // When the query fails, the error is queued and an empty set is returned,
                    // never null.
                    return classes;
                }
                // An empty set also covers an accessor that returned no result set.
                if (result == null)
                    return classes;
                // The last column holds the referring id. For example, with five columns,
                // getLong(5) is read for every row. The value -1 only marks the case where no
                // pairs are collected.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    // Returns null for rows whose discriminator does not resolve to a compatible
                    // class; those rows are skipped rather than aborting the load.
                    IClientServerCompositeTypeMapping o = dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    // Pairs the referring entity's id with the loaded object; the dbLoad methods
                    // below use these pairs to wire the association.
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IClientServerCompositeTypeMapping>(new Long(result.getLong(columns)), o));
                }
                // The result is closed only on the normal path. An SQLException thrown while
                // reading jumps straight to the outer catch.
                result.close();
            }
            // Referenced objects are loaded after the accessor lock is released. Each
            // dbLoadReferenced call takes the lock again on its own.
            if (recurse) {
                for (IClientServerCompositeTypeMapping o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // Read failures are queued, and the set is returned with whatever rows were built
            // before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // The set is never null; callers test its size.
        return classes;
    }

    /**
     * Builds or reuses the entity for the current row. A row with an unknown type gives null,
     * while a reflection failure escapes as an unchecked IllegalStateException.
     */
    private static IClientServerCompositeTypeMapping dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is the row id, which is also the cache key.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Column 2 is the discriminator. The factory maps it to an implementation class.
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a class outside the composite-mapping family, is
            // treated as "not this table's row" and skipped.
            if (type == null || !IClientServerCompositeTypeMapping.class.isAssignableFrom(type))
                return null;
            // The cache is keyed by the abstract class, so a row already materialised is returned
            // as is, and its in-memory state is not overwritten from this row.
            IClientServerCompositeTypeMapping o = (IClientServerCompositeTypeMapping)accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
            if (o == null) {
                try {
                    // Without attributes, only the id is known and the cheaper constructor is
                    // used.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IClientServerCompositeTypeMapping) c.newInstance(tresosDB, id);
                    } else {
                        // With attributes, the constructor receives the open ResultSet so it can
                        // read the listed columns of the current row.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IClientServerCompositeTypeMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registered right away, so later rows or lookups with the same id get this
                    // same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Covers missing constructors, access errors and exceptions thrown inside a
                    // constructor. The loader above does not catch this.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // Column read failures are queued and the row is skipped by returning null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // CHECKSTYLE:OFF
    public void dbLoadReferenced() throws TresosDBException {
    // CHECKSTYLE:ON
        dbLoadArgument(false);
        // Together with the argument load above, this fills the three parent links for every
        // cached instance. Passing false skips any slot that the cache already marks as loaded.
        dbLoadClientServerArrayElementMapping(false);
        dbLoadClientServerRecordElementMapping(false);
        dbLoadClientServerToSignalGroupMapping(false);
    }

    /**
     * Removes this entity's row. It first clears its reference and parent links, then deletes the
     * row inside a transaction that it either joins or owns.
     */
    public void dbDelete() throws TresosDBException {
        // A detached or already deleted object has nothing to remove.
        if (!dbIsPersistent())
            return;
        // The argument is cleared first, which writes NULL into its column while the row still
        // exists. The parent unsets that follow can call back into dbDelete.
        unsetAllArgument();
        unsetAllClientServerArrayElementMapping();
        unsetAllClientServerRecordElementMapping();
        unsetAllClientServerToSignalGroupMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete all custom attributes.
        dbDeleteCustomAttributes();

        // Joins the caller's open transaction when there is one, so this delete then commits or
        // rolls back with the caller's work.
        DatabaseAccessor accessor  = m_tresosDB.getDatabaseAccessor();
        // Remembered before beginning, so only a transaction opened here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                // Lazily creates and caches a delete-by-ID statement for the mapping table.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_ClientServerCompositeTypeMapping", "ID"));
                // Binds this entity's own id as the only parameter of the delete.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the method goes on to commit and to detach the
                // object.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // Commits only a transaction that this method began.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            // SQL errors from binding or from transaction control are queued rather than thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction that is still open here means the commit was never reached, so its
            // partial work is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Removed from the cache so that a later load of the same id builds a fresh instance
        // instead of returning this detached one.
        accessor.getPersistentEntityCache().removeEntity(this);
        // Clearing the database and setting the id to -1 detach the object from storage, and it is
        // no longer persistent.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance reports the shared singleton factory, not a per-database one.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // IClientServerCompositeTypeMapping:

    // ----- model object 'Argument' -----
    
    private IArgumentDataPrototype m_argument = null;

    /**
     * Protected pass-through to the public setter, with all its checks and database writes.
     */
    protected void setArgument_(IArgumentDataPrototype argument) {
        setArgument(argument);
    }
    /**
     * Same load and stale check as getArgument. The cast to the concrete ArgumentDataPrototype
     * fails if another IArgumentDataPrototype implementation was assigned.
     */
    protected ArgumentDataPrototype getArgument_() {
        dbLoadArgument(false);
        checkArgument();
        return (ArgumentDataPrototype)m_argument;
    }

    /**
     * set Argument
     * 
     */
    public void setArgument(IArgumentDataPrototype argument) throws TresosDBException {
        // Loads first, so the identity check below compares against the stored value and not an
        // unloaded null.
        dbLoadArgument(false);
        // Setting the current value again is a no-op, which also avoids a redundant database
        // update.
        if (m_argument == argument)
            return;
        // Rejects cross-database references before any state changes.
        checkSetArgument(argument);
        if (m_argument != null) {
            // Writes NULL into the argument column and clears the written flag, so the
            // dbSetArgument call that follows is not skipped.
            dbUnsetArgument(m_argument);
        }
        // The field is updated even if the database write below only queues an error.
        m_argument = argument;
        if (m_argument != null ) {
            dbSetArgument(m_argument);
        }
    }

    /**
     * Rejects a reference only when both objects are attached to different databases. A detached
     * object on either side is accepted and can be attached later.
     */
    private void checkSetArgument(IArgumentDataPrototype argument) throws TresosDBException {
        if (argument == null)
            return;
        if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null && dbGetTresosDB() != argument.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Used by dbDelete to drop the reference and null its column before the row is removed.
     */
    protected void unsetAllArgument() throws TresosDBException {
        setArgument(null);
    }

    /**
     * get Argument (reference)
     * 
     * @return argument
     */
    public IArgumentDataPrototype getArgument() throws TresosDBException {
        // Loads the reference, then drops it if the target has been deleted, so deleted targets
        // are never returned.
        dbLoadArgument(false);
        checkArgument();
        return m_argument;
    }

    /**
     * Fails through newInvalidQueryException when no argument is set, so callers that require one
     * get an error instead of null.
     */
    public IArgumentDataPrototype getValidArgument() throws TresosDBException {
        if (!isArgumentValid())
            throw newInvalidQueryException("Argument");
        return getArgument();
    }

    /**
     * Same load and stale check as the getter, so "valid" means "set and still persistent".
     */
    public boolean isArgumentValid() throws TresosDBException {
        dbLoadArgument(false);
        checkArgument();
        return (m_argument != null);
    }

    /**
     * The argument may be absent, so null is an accepted value.
     */
    public boolean isArgumentOptional() {
        return true;
    }

    /**
     * When this entity is stored but its referenced argument is no longer persistent, the
     * reference is cleared in memory and in the database. Detached entities keep their references
     * unchanged.
     */
    private void checkArgument() throws TresosDBException {
        if (!dbIsPersistent() || m_argument == null || m_argument.dbIsPersistent())
            return;
        setArgument(null);
    }
    
    /**
     * DB_SAVE_BOTH is the ref mode for ordinary setter calls; dbSaveArgument can pass another
     * mode.
     */
    private void dbSetArgument(IArgumentDataPrototype argument) throws TresosDBException {
        dbSetArgument(argument, DB_SAVE_BOTH);
    }
    
    /**
     * True when the argument column in the database already holds the current reference. Set by a
     * successful write and by the loader, and cleared by dbUnsetArgument, so repeated saves do not
     * issue duplicate updates.
     */
    private boolean m_dbIsSetArgument = false;
    
    /**
     * Writes the argument's id into this row's foreign-key column. For a detached entity it does
     * nothing, leaving the write to a later save.
     */
    private void dbSetArgument(IArgumentDataPrototype argument, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A stored row cannot point at an unstored argument because there is no id to write,
            // so this is thrown and not queued. The check runs before the flag shortcut.
            if (!argument.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractClientServerCompositeTypeMapping", "argument", getNearestIdentifiableAsPath(), "IArgumentDataPrototype"));
            // Returns when the column already matches, so dbSaveArgument can be called repeatedly
            // at no cost.
            if (m_dbIsSetArgument)
                return;
            long otherId = argument.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");
            try {
                if (query == null)
                    query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", null, new String[]{"ClientServerCompositeTypeMapping_Argument_ID"}));
                // Parameter 1 is the new column value and parameter 2 selects the row. For
                // example, argument id 42 on row 7 sets column 42 where ID = 7.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                // The flag is set only after the update succeeds, so a failed write is tried again
                // on the next save.
                m_dbIsSetArgument = true;
            } catch (SQLException e) {
                // Both SQL and database-layer failures are queued, leaving the flag false.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Nulls the foreign-key column, but only when this row is stored and the column is known to
     * hold a value. The argument parameter itself is not used.
     */
    private void dbUnsetArgument(IArgumentDataPrototype argument) {
        if (dbIsPersistent() && m_dbIsSetArgument) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", null, new String[]{"ClientServerCompositeTypeMapping_Argument_ID"}));
                    // Binds SQL NULL, typed as INTEGER, to the same statement that dbSetArgument
                    // uses to write ids.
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
        // Cleared in all cases, including for detached objects, so the next dbSetArgument always
        // writes.
        m_dbIsSetArgument = false;
    }
    
    /**
     * Loads the argument link for every cached mapping with one join query and marks slot 0 of
     * this type as done. With recurse false, a second call returns at once.
     */
    protected void dbLoadArgument(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 0 is the argument association. The flag is shared across all instances because
            // dbGetType returns the abstract class.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
                return;
            // Argument columns that are read straight into the prototype constructor, so loaded
            // prototypes come back filled.
            List<String> dbLoadAttributesArgument = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
            PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument");
            try {
                if (query == null) {
                    // Joins the prototype table with this table on the argument id column. Each
                    // result row carries the prototype and, in its last column, the id of the
                    // mapping that refers to it.
                    query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Argument_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
                }
                List<Pair<Long, IArgumentDataPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentDataPrototype>>();
                // Fills referencedIds with (mapping id, prototype) pairs for every mapping row
                // that has an argument.
                ArgumentDataPrototype.dbClassLoadArgumentDataPrototype(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
                // The field is reset before wiring, so when no row refers from this instance its
                // argument stays null.
                m_argument = null;
                {
                    // Ensures the full class load below runs at most once per call. For example,
                    // three pairs whose mapping ids 10, 11 and 12 are all uncached cause one bulk
                    // load, then three cache lookups.
                    boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
                    for (Pair<Long, IArgumentDataPrototype> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        // A miss means the referring mapping was never materialised. Loading all
                        // rows of the table then brings it into the cache.
                        if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
                            // try again; load all rows in the class in the hope the entity is in:
                            dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
                            isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
                            other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        }
                        // Entities that are still missing after the bulk load, or that are not of
                        // this class, are left unwired.
                        if (other instanceof AbstractClientServerCompositeTypeMapping) {
                            ((AbstractClientServerCompositeTypeMapping)other).m_argument = (IArgumentDataPrototype)referencedId.getLast();
                            ((AbstractClientServerCompositeTypeMapping)other).m_dbIsSetArgument = true;
                        }
                    }
                }
                // Marked only after success. On an exception the slot stays unmarked, so the next
                // access tries the load again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Writes the current argument for a stored entity. A null argument or an already written
     * column, which dbSetArgument checks, means no update is issued.
     */
    protected void dbSaveArgument(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        if (m_argument == null)
            return;
        dbSetArgument(m_argument, ref);
    }

    // ----- model object 'ClientServerArrayElementMapping' -----
    
    private IClientServerArrayElementMapping m_clientServerArrayElementMapping = null;

    /**
     * Protected pass-through to the public setter, with its checks.
     */
    protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping) {
        setClientServerArrayElementMapping(clientServerArrayElementMapping);
    }
    /**
     * Loads the parent link first. The cast fails if the parent is not the concrete
     * ClientServerArrayElementMapping.
     */
    protected ClientServerArrayElementMapping getClientServerArrayElementMapping_() {
        dbLoadClientServerArrayElementMapping(false);
        return (ClientServerArrayElementMapping)m_clientServerArrayElementMapping;
    }

    /**
     * set ClientServerArrayElementMapping
     * 
     */
    public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
        // Public entry point: loads, skips an unchanged value, checks, then hands over to the
        // nonRecursive variant that updates both sides.
        dbLoadClientServerArrayElementMapping(false);
        if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
            return;
        checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
        nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
    }

    /**
     * Also called from the parent side, which is why it repeats the load and the identity check.
     * It links only the sides of this association.
     */
    public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
        dbLoadClientServerArrayElementMapping(false);
        if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
            return;
        // The old parent is kept so that its back-link can be cleared and it can be passed to the
        // delete path.
        IClientServerArrayElementMapping old = m_clientServerArrayElementMapping;
        // Detaches the old parent from this child without calling back into this method.
        if (old instanceof ClientServerArrayElementMapping)
            ((ClientServerArrayElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
        // Clearing the parent removes this entity: dbUnsetClientServerArrayElementMapping calls
        // dbDelete, then the database reference is dropped.
        if (clientServerArrayElementMapping == null) {
            m_clientServerArrayElementMapping = null;
            dbUnsetClientServerArrayElementMapping(old);
            dbSetTresosDB(null);
        }
        // Assigned after any delete; a null value leaves the field null.
        m_clientServerArrayElementMapping = clientServerArrayElementMapping;
        if (m_clientServerArrayElementMapping != null ) {
            // detach the previous child of the new parent
            if (m_clientServerArrayElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping) {
                ((AbstractClientServerCompositeTypeMapping)m_clientServerArrayElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerArrayElementMapping(null);
            }
            // set reverse direction unless done already
            if (m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping) {
                ((ClientServerArrayElementMapping)m_clientServerArrayElementMapping).nonRecursiveSetComplexTypeMapping(this);
            }
            // take over tresos db
            dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
            // Goes through DB_SAVE_BOTH to the ref-mode overload, which performs no write. The
            // link is read back by dbLoadClientServerArrayElementMapping.
            dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
        }
    }

    /**
     * Allows null, which means detach. Otherwise it rejects two cases: a stored entity that has no
     * parent is a root and cannot gain one, and a parent in a different database. modelHasParent
     * loads all three parent links.
     */
    private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
        if (clientServerArrayElementMapping == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && clientServerArrayElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerArrayElementMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete. Clearing the parent triggers dbDelete again, which then returns early
     * once the row is gone.
     */
    protected void unsetAllClientServerArrayElementMapping() throws TresosDBException {
        setClientServerArrayElementMapping(null);
    }

    /**
     * get ClientServerArrayElementMapping (composition parent)
     * 
     * @return clientServerArrayElementMapping
     */
    public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException {
        // Loads the parent link if needed; null means this entity is not placed under an array
        // element mapping.
        dbLoadClientServerArrayElementMapping(false);
        return m_clientServerArrayElementMapping;
    }

    /**
     * Fails through newInvalidQueryException when no such parent is set.
     */
    public IClientServerArrayElementMapping getValidClientServerArrayElementMapping() throws TresosDBException {
        if (!isClientServerArrayElementMappingValid())
            throw newInvalidQueryException("ClientServerArrayElementMapping");
        return getClientServerArrayElementMapping();
    }

    /**
     * Valid here simply means a parent is present after loading; no persistence check is made on
     * the parent.
     */
    public boolean isClientServerArrayElementMappingValid() throws TresosDBException {
        dbLoadClientServerArrayElementMapping(false);
        return (m_clientServerArrayElementMapping != null);
    }

    /**
     * This parent is optional because the entity can instead hang under one of the other parent
     * kinds.
     */
    public boolean isClientServerArrayElementMappingOptional() {
        return true;
    }

    /**
     * Delegates with DB_SAVE_BOTH to the overload below, whose body is empty, so no column update
     * is made from this side.
     */
    private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
        dbSetClientServerArrayElementMapping(clientServerArrayElementMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, int ref) throws TresosDBException {
    }
    
    // losing the parent deletes this entity
    private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) {
        dbDelete();
    }

    /**
     * Slot 1 loader. It works like the argument loader but queues its errors as FAILED_UPDATE.
     */
    protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 1 marks the array element parent association as loaded for the whole type.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
                return;
            // No attribute columns: parents are built from id and type only, using the
            // two-argument constructor.
            List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList();
            PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping");
            try {
                if (query == null) {
                    // Null is passed for the discriminator column, so parents are selected from
                    // their own table by ID only and joined through this table's array element
                    // mapping id column.
                    query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping", accessor.createSelectIdsFromJoin("SYS2_ClientServerArrayElementMapping", "ID", null, "SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID", dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
                }
                List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
                ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayElementMapping, recurse, referencedIds);
                // Reset so this instance ends with no parent unless a row of the join names it.
                m_clientServerArrayElementMapping = null;
                {
                    // Limits the bulk class load to once per call, as in the argument loader.
                    boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
                    for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
                            // try again; load all rows in the class in the hope the entity is in:
                            dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
                            isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
                            other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is set here, with no back-link call and no delete;
                        // loading does not fire setter side effects.
                        if (other instanceof AbstractClientServerCompositeTypeMapping) {
                            ((AbstractClientServerCompositeTypeMapping)other).m_clientServerArrayElementMapping = (IClientServerArrayElementMapping)referencedId.getLast();
                        }
                    }
                }
                // Marks slot 1 only when the load finished without a database-layer exception.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Saves only a stored entity with a parent set. The overload it reaches performs no write.
     */
    protected void dbSaveClientServerArrayElementMapping(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        if (m_clientServerArrayElementMapping == null)
            return;
        dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping, ref);
    }

    // ----- model object 'ClientServerRecordElementMapping' -----
    
    private IClientServerRecordElementMapping m_clientServerRecordElementMapping = null;

    /**
     * Protected pass-through to the public record setter.
     */
    protected void setClientServerRecordElementMapping_(IClientServerRecordElementMapping clientServerRecordElementMapping) {
        setClientServerRecordElementMapping(clientServerRecordElementMapping);
    }
    /**
     * The cast fails if the record parent is not the concrete ClientServerRecordElementMapping.
     */
    protected ClientServerRecordElementMapping getClientServerRecordElementMapping_() {
        dbLoadClientServerRecordElementMapping(false);
        return (ClientServerRecordElementMapping)m_clientServerRecordElementMapping;
    }

    /**
     * set ClientServerRecordElementMapping
     * 
     */
    public void setClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
        // Same sequence as the array variant: load, skip an unchanged value, check, then update
        // both sides.
        dbLoadClientServerRecordElementMapping(false);
        if (m_clientServerRecordElementMapping == clientServerRecordElementMapping)
            return;
        checkSetClientServerRecordElementMapping(clientServerRecordElementMapping);
        nonRecursiveSetClientServerRecordElementMapping(clientServerRecordElementMapping);
    }

    /**
     * The record parent is handled exactly like the array parent, with its own field, loader and
     * cache slot 2.
     */
    public void nonRecursiveSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
        dbLoadClientServerRecordElementMapping(false);
        if (m_clientServerRecordElementMapping == clientServerRecordElementMapping)
            return;
        // The previous record parent is kept so its back-link can be cleared.
        IClientServerRecordElementMapping old = m_clientServerRecordElementMapping;
        if (old instanceof ClientServerRecordElementMapping)
            ((ClientServerRecordElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
        // Clearing the record parent deletes this entity and drops its database reference.
        if (clientServerRecordElementMapping == null) {
            m_clientServerRecordElementMapping = null;
            dbUnsetClientServerRecordElementMapping(old);
            dbSetTresosDB(null);
        }
        m_clientServerRecordElementMapping = clientServerRecordElementMapping;
        if (m_clientServerRecordElementMapping != null ) {
            // detach the previous child of the new parent
            if (m_clientServerRecordElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping) {
                ((AbstractClientServerCompositeTypeMapping)m_clientServerRecordElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerRecordElementMapping(null);
            }
            // set reverse direction unless done already
            if (m_clientServerRecordElementMapping instanceof ClientServerRecordElementMapping) {
                ((ClientServerRecordElementMapping)m_clientServerRecordElementMapping).nonRecursiveSetComplexTypeMapping(this);
            }
            // take over tresos db
            dbSetTresosDB(m_clientServerRecordElementMapping.dbGetTresosDB());
            // Goes through the ref-mode overload, which performs no write for this link.
            dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping);
        }
    }

    /**
     * Same null, root and cross-database rules as for the array parent.
     */
    private void checkSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
        if (clientServerRecordElementMapping == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && clientServerRecordElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerRecordElementMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called from dbDelete to detach and remove this entity from a record parent.
     */
    protected void unsetAllClientServerRecordElementMapping() throws TresosDBException {
        setClientServerRecordElementMapping(null);
    }

    /**
     * get ClientServerRecordElementMapping (composition parent)
     * 
     * @return clientServerRecordElementMapping
     */
    public IClientServerRecordElementMapping getClientServerRecordElementMapping() throws TresosDBException {
        // Loads slot 2 on first use, then returns the cached field.
        dbLoadClientServerRecordElementMapping(false);
        return m_clientServerRecordElementMapping;
    }

    /**
     * Fails through newInvalidQueryException when no record parent is set.
     */
    public IClientServerRecordElementMapping getValidClientServerRecordElementMapping() throws TresosDBException {
        if (!isClientServerRecordElementMappingValid())
            throw newInvalidQueryException("ClientServerRecordElementMapping");
        return getClientServerRecordElementMapping();
    }

    /**
     * True only when a record parent is present after loading.
     */
    public boolean isClientServerRecordElementMappingValid() throws TresosDBException {
        dbLoadClientServerRecordElementMapping(false);
        return (m_clientServerRecordElementMapping != null);
    }

    /**
     * Optional because only one of the parent kinds is normally set.
     */
    public boolean isClientServerRecordElementMappingOptional() {
        return true;
    }

    /**
     * Delegates with DB_SAVE_BOTH to an overload whose body is empty.
     */
    private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
        dbSetClientServerRecordElementMapping(clientServerRecordElementMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, int ref) throws TresosDBException {
    }
    
    // losing the parent deletes this entity
    private void dbUnsetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) {
        dbDelete();
    }

    /**
     * Slot 2 loader. It joins the record element mapping table through this table's record element
     * mapping id column.
     */
    protected void dbLoadClientServerRecordElementMapping(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 2))
                return;
            // No attribute columns are requested, so parents are built by id alone.
            List<String> dbLoadAttributesClientServerRecordElementMapping = Arrays.asList();
            PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping", accessor.createSelectIdsFromJoin("SYS2_ClientServerRecordElementMapping", "ID", null, "SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID", dbLoadAttributesClientServerRecordElementMapping.toArray(new String[dbLoadAttributesClientServerRecordElementMapping.size()])));
                }
                List<Pair<Long, IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerRecordElementMapping>>();
                ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, query, dbLoadAttributesClientServerRecordElementMapping, recurse, referencedIds);
                // Reset so the field is non-null only if a joined row refers from this instance.
                m_clientServerRecordElementMapping = null;
                {
                    // Ensures at most one full reload of this table per call, however many
                    // referring ids miss the cache.
                    boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
                    for (Pair<Long, IClientServerRecordElementMapping> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
                            // try again; load all rows in the class in the hope the entity is in:
                            dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
                            isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
                            other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof AbstractClientServerCompositeTypeMapping) {
                            ((AbstractClientServerCompositeTypeMapping)other).m_clientServerRecordElementMapping = (IClientServerRecordElementMapping)referencedId.getLast();
                        }
                    }
                }
                // Slot 2 is marked only when the load finished without a database-layer exception.
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Saves nothing when detached or when no record parent is set.
     */
    protected void dbSaveClientServerRecordElementMapping(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        if (m_clientServerRecordElementMapping == null)
            return;
        dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping, ref);
    }

    // ----- model object 'ClientServerToSignalGroupMapping' -----
    
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

    /**
     * Protected pass-through to the public signal group setter.
     */
    protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
        setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }
    /**
     * The cast fails if the signal group parent is not the concrete
     * ClientServerToSignalGroupMapping.
     */
    protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
        dbLoadClientServerToSignalGroupMapping(false);
        return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
    }

    /**
     * set ClientServerToSignalGroupMapping
     * 
     */
    public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
        // Same load, identity check and validation sequence as the other two parent setters.
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
            return;
        checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
        nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    }

    /**
     * Unlike the other parents, the signal group side holds several composite mappings, so this
     * child is added to or removed from the parent's collection.
     */
    public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
        dbLoadClientServerToSignalGroupMapping(false);
        if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
            return;
        IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
        // The old parent drops only this child from its collection; its other children stay
        // attached.
        if (old instanceof ClientServerToSignalGroupMapping)
            ((ClientServerToSignalGroupMapping)old).nonRecursiveRemoveCompositeTypeMapping(this);
        // Clearing the signal group parent deletes this entity and drops the database reference.
        if (clientServerToSignalGroupMapping == null) {
            m_clientServerToSignalGroupMapping = null;
            dbUnsetClientServerToSignalGroupMapping(old);
            dbSetTresosDB(null);
        }
        m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
        if (m_clientServerToSignalGroupMapping != null ) {
            // set reverse direction unless done already
            if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
                ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveAddCompositeTypeMapping(this);
            }
            // take over tresos db
            dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
            // No step clears the new parent's previous child, because a signal group parent keeps
            // several children. The write goes through an empty overload.
            dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
        }
    }

    /**
     * Same root and cross-database checks as for the other parent kinds.
     */
    private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
        if (clientServerToSignalGroupMapping == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called from dbDelete to detach from a signal group parent.
     */
    protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
        setClientServerToSignalGroupMapping(null);
    }

    /**
     * get ClientServerToSignalGroupMapping (composition parent)
     * 
     * @return clientServerToSignalGroupMapping
     */
    public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
        // Loads slot 3 on first use.
        dbLoadClientServerToSignalGroupMapping(false);
        return m_clientServerToSignalGroupMapping;
    }

    /**
     * Fails through newInvalidQueryException when no signal group parent is set.
     */
    public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException {
        if (!isClientServerToSignalGroupMappingValid())
            throw newInvalidQueryException("ClientServerToSignalGroupMapping");
        return getClientServerToSignalGroupMapping();
    }

    /**
     * Goes through the public getter, which performs the same lazy load as the other validity
     * checks.
     */
    public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
        return (getClientServerToSignalGroupMapping() != null);
    }

    /**
     * Optional, like the other two parent kinds.
     */
    public boolean isClientServerToSignalGroupMappingOptional() {
        return true;
    }

    /**
     * Delegates with DB_SAVE_BOTH to an overload whose body is empty.
     */
    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
        dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
    }
    
    // losing the parent deletes this entity
    private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
        dbDelete();
    }

    /**
     * Slot 3 loader. Parents come from the SYS2_DataMapping table, whose DataMapping_Type column
     * decides their concrete class.
     */
    protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 3))
                return;
            // The communicationDirection column is read straight into each loaded signal group
            // mapping.
            List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList("communicationDirection");
            PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping");
            try {
                if (query == null) {
                    // Joined through this table's signal group mapping id column, so each row
                    // pairs a parent with the referring mapping id.
                    query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
                }
                List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
                ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
                // Reset so the field is non-null only if a joined row refers from this instance.
                m_clientServerToSignalGroupMapping = null;
                {
                    // Limits the bulk class load to once per call.
                    boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
                    for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
                        long id = (Long)referencedId.getFirst();
                        IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
                            // try again; load all rows in the class in the hope the entity is in:
                            dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
                            isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
                            other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof AbstractClientServerCompositeTypeMapping) {
                            ((AbstractClientServerCompositeTypeMapping)other).m_clientServerToSignalGroupMapping = (IClientServerToSignalGroupMapping)referencedId.getLast();
                        }
                    }
                }
                // Slot 3 is marked only when the load finished without a database-layer exception.
                cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Saves nothing when detached or when no signal group parent is set.
     */
    protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        if (m_clientServerToSignalGroupMapping == null)
            return;
        dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
    }


    /**
     * Lists every type that may appear above a composite mapping in the model. It is broader than
     * the three direct parents, and includes packages, the top-level AUTOSAR element, systems and
     * the other type mappings.
     */
    public static List<Class<?extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
    }

    /**
     * Checks the parents in fixed order: array element, then record element, then signal group. It
     * returns the first one set, and each check may trigger that association's bulk load.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)getClientServerArrayElementMapping();
        if (parent != null)
            return parent;
        parent = (IClassEntity)getClientServerRecordElementMapping();
        if (parent != null)
            return parent;
        parent = (IClassEntity)getClientServerToSignalGroupMapping();
        if (parent != null)
            return parent;
        // Null means a root entity; checkSet rejects giving such an entity a parent once it is
        // stored.
        return null;
    }

    /**
     * Loads up to three parent associations. The checkSet methods call this before accepting a new
     * parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Only AbstractVerifier instances can check this type. A null verifier or another kind is
     * reported on the status object, which may itself be null, and then nothing is recorded. The
     * recursive flag is not used.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyClientServerCompositeTypeMapping(this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping"));
        }
    }
}
