/*
 * Maps one NvRequireComSpec entity onto a row of SWC_RPortComSpec whose RPortComSpec_Type column
 * holds this class's discriminator, and keeps its two single-valued references, nvDataElement and
 * initValue, as foreign-key columns of that same row. Static loaders run a prepared query, reuse
 * cached instances or build new ones by reflection, and can also collect (referring id, entity)
 * pairs. Instance setters write each reference change straight to its column once the entity is
 * persistent, while getters load a role for every instance of the type in one query. dbSave
 * inserts or updates the row inside a transaction it opens only when none is active, and dbDelete
 * clears the references before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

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
 * @model
 */
public class NvRequireComSpec
    extends AbstractRPortComSpec
    implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
               INvRequireComSpec,
               IConstants,
               IModelElementNames
{

    /* ******************************************************************************************
     * constructors
     * ******************************************************************************************/

    /**
     * Default constructor. Do no use it directly, use the factory to create instances.
     */
    public NvRequireComSpec()
    {
        // Creates an instance with no database binding; newInstance uses it too, and binding
        // happens later through dbSave or the reflective constructors.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // The entity's public type is the interface, not this implementation class, so callers
        // comparing types see INvRequireComSpec.
        return INvRequireComSpec.class;
    }

    /* ******************************************************************************************
     * attributes and accessors
     * ******************************************************************************************/

    public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance()
            .getType(NvRequireComSpec.class);

    /* ******************************************************************************************
     * common methods
     * ******************************************************************************************/

    /**
     * Use IFactory to create an instance.
     */
    @Deprecated
    public NvRequireComSpec(TresosDB tresosDB, long id)
    {
        // Called reflectively by dbClassLoadCreateClassNvRequireComSpec when no attribute list is
        // given; database and id must be set before dbLoad, which throws if either is missing.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public NvRequireComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reflective counterpart used when an attribute list is passed; the result set is still
        // positioned on this entity's row when it arrives here.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Binding to the same database again is a no-op, so the inherited rebinding logic only
        // runs on a real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /* ******************************************************************************************
     * methods for loading class objects from the database
     * ******************************************************************************************/

    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // The id query is built once, registered in the accessor under its name and reused by
        // every later call, so only the first call pays for building the SQL.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NvRequireComSpec_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NvRequireComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID",
                                                                                                               "RPortComSpec_Type", null));
        }
        // Passing null attributes makes each new instance use the two-argument constructor and
        // load itself.
        return dbClassLoadNvRequireComSpec(tresosDB, selectIds, null, recurse);
    }

    public static INvRequireComSpec dbClassLoadNvRequireComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the bulk loader, this statement is created on every call; the id is bound to its
        // only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("NvRequireComSpec_selectClassById",
                                                                       accessor.createSelectRowById("SWC_RPortComSpec", "ID",
                                                                                                    "RPortComSpec_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<INvRequireComSpec> loadedClasses = dbClassLoadNvRequireComSpec(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when no row matched or the row's discriminator
        // named a type that is not an INvRequireComSpec.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB,
                                                                    PreparedStatement statement, List<String> attributes,
                                                                    boolean recurse)
    {
        // Convenience form that does not collect referring ids.
        return dbClassLoadNvRequireComSpec(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB,
                                                                    PreparedStatement statement, List<String> attributes,
                                                                    boolean recurse,
                                                                    List<Pair<Long, INvRequireComSpec>> referingIds)
    {
        // An insertion-ordered set keeps the query's row order and holds an instance only once
        // under the set's equality, so a cached entity met twice is returned once.
        final LinkedHashSet<INvRequireComSpec> classes = new LinkedHashSet<INvRequireComSpec>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other threads from running statements on the
            // same accessor while this result set is read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is read from the last column: for a join result with 6 columns,
                // getLong(6) becomes the first element of each pair. The metadata lookup is
                // skipped when no pairs are wanted.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final INvRequireComSpec o = dbClassLoadCreateClassNvRequireComSpec(tresosDB, result, attributes);
                    // Rows whose discriminator maps to another type, or to none, yield null and
                    // are skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, INvRequireComSpec>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced roles are loaded per instance after the lock is released and the result
            // set is closed, so their own queries do not run inside this scan.
            if (recurse) {
                for (final INvRequireComSpec o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // On an SQL error the set already built so far is returned, with the error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("unchecked")
    private static INvRequireComSpec dbClassLoadCreateClassNvRequireComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        INvRequireComSpec o = null;
        try {
            // Rows are expected to carry the id in column 1 and the discriminator in column 2.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the discriminator text to a concrete class; that class decides
            // which constructor is invoked below.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Returning null here is how rows of other subtypes sharing the table are filtered
            // out.
            if (type == null || !INvRequireComSpec.class.isAssignableFrom(type)) {
                return null;
            }

            // A cached instance is reused so that one row is represented by one object in memory
            // and unsaved in-memory changes are not overwritten.
            o = (INvRequireComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
            if (o == null) {
                try {
                    // Without attributes the two-argument constructor loads the entity itself;
                    // with them the four-argument one reads from the current result row.
                    if (attributes == null) {
                        final Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                        o = (INvRequireComSpec)constructor.newInstance(new Object[] {tresosDB, id});
                    } else {
                        final Constructor<?> constructor = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (INvRequireComSpec)constructor.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The new instance is cached right away, so later rows and queries for the
                    // same id return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures are not queued like SQL errors; they surface as an
                    // unchecked exception carrying the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Loading without a result set takes the same path as the reflective two-argument
        // constructor.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks run before any database access: an id below 0 or a missing database throws
        // CODE_INVALID_PARAMETER.
        if (m_dbId < 0) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");}
        if (m_tresosDB == null) {throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");}

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Drops the cached custom attributes under the accessor lock; references are filled in
            // later by the lazy role loaders.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each role loader is non-recursive and returns at once when its loaded flag is already
        // set for this type.
        dbLoadRPortPrototype(false);
        dbLoadNvDataElement(false);
        dbLoadInitValue(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // An unbound or never-saved entity is skipped. Otherwise refs DB_SAVE_BOTH with a null
        // database reaches the update branch, which rewrites only the discriminator column and
        // leaves the reference columns untouched.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database: a new entity is inserted there, while an entity already
        // persistent in it returns early unless refs asks for associations only.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns at once while the inherited m_dbLoop flag is set.
        if (m_dbLoop) {
            return;
        }
        // An entity with an id in database A cannot be saved into database B; saving it into A
        // again, or with null, is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");}
        // Only refs == DB_SAVE_ASSOCIATIONS means "rewrite references only", and that needs an already saved entity.
        // Any other value with bit 1 set inserts or updates the row, and on insert it also writes
        // the references when bit 2 is set. A value with neither bit, such as 0 or 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");}

        // an already persistent entity saved into a given database only saves its references
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // For example, with a database given, m_dbId 5 and refs DB_SAVE_BOTH, nothing is
            // written and the call returns here.
            return;
        }

        // From here on tresosDB is the target: null reuses the current binding, otherwise the
        // entity adopts the given database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already live in the target database; a parent not yet saved anywhere
        // also fails this check, so parents are saved first.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether an outer transaction exists lets nested saves join it, and only the
        // outermost call begins, commits or rolls back.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // save references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Rewriting references requires a row to point from, so an unsaved entity is
                // rejected with CODE_STATE.
                if (m_dbId < 0) {throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");}
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveNvDataElement(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // The insert statement is cached by name like the others; its attribute list is
                // empty, so the discriminator is its only parameter and the reference columns are
                // filled in afterwards.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type",
                                        new String[] {}));
                    }
                    // The discriminator stored here is what dbClassLoadCreateClassNvRequireComSpec
                    // reads back from column 2 to choose the class.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // Anything other than exactly one inserted row is queued as a failure;
                    // returning skips the commit, so the finally block rolls back when this call
                    // began the transaction.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id must be taken before the cache entry and reference writes,
                    // because both use m_dbId, and the reference updates bind it as the row key.
                    m_dbId = accessor.queryId();
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after the row exists and has its id.
                dbSaveCustomAttributes();

                // The entity enters the cache only once it has an id, matching how loaders look
                // entities up by id.
                accessor.getPersistentEntityCache().addEntity(this);

                // save references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Each reference writer throws when the target is not persistent; that
                    // exception is not caught by the insert block, so it leaves this method and
                    // the finally block rolls back a transaction opened here.
                    dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvDataElement(DB_SAVE_ASSOCIATIONS);
                    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update branch for an already persistent entity saved with a null database; only
                // the discriminator is rewritten.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[] {}));
                    }
                    // Parameter order follows the update builder: the new discriminator value
                    // first, the row id second.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    updateSingleAttributes.setLong(2, m_dbId);
                    // A count other than one, such as 0 when the row was removed elsewhere, is
                    // queued and the transaction is left for the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec"));
                        return;
                    }
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }
            if (!hasTransaction) {
                // Commit happens only in the call that began the transaction; nested calls leave
                // it to the outer owner.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL errors are queued, not rethrown, so callers inspect the queued errors to detect
            // a failed save.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Still holding an open transaction here means this call began it and never reached
            // the commit, because of an early return or an exception, so its work is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that was never saved does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // References are cleared first, while the row still exists, so each unset can write NULL
        // into its column; the port prototype link is cleared last.
        unsetAllNvDataElement();
        unsetAllInitValue();
        unsetAllRPortPrototype();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row and outside the transaction below.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_removeSingleAttributes",
                                                                              accessor.deleteRowById("SWC_RPortComSpec", "ID"));
                }
                // The statement deletes by id only, so the discriminator is not rechecked here.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                // A delete failure is queued, and the transaction is still committed afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After removal from the cache and unbinding, m_dbId -1 makes dbSave take the insert
        // branch if the entity is saved into a database again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the same factory singleton, the one that supplied the
        // discriminator value.
        return TresosDBFactory.getInstance();
    }


    /* ************************************************
     * role nvDataElement of association NvRequireComSpec
     * ************************************************
     */

    // internal instance valued for role INvRequireComSpec.nvDataElement
    private IDataElementPrototype m_nvDataElement = null;

    /**
     * @atp.name nvDataElement
     * @model
     * @association
     * @containment
     */
    protected void setNvDataElement_(IDataElementPrototype nvDataElement)
    {
        // Forwards to the public setter so the model layer gets the same loading, checks and
        // column writes.
        setNvDataElement(nvDataElement);
    }

    protected DataElementPrototype getNvDataElement_()
    {
        // Same steps as getNvDataElement, but the result is returned as the concrete
        // DataElementPrototype class.
        dbLoadNvDataElement(false);
        checkNvDataElement();
        return (DataElementPrototype) m_nvDataElement;
    }

    @Override
    public void setNvDataElement(IDataElementPrototype nvDataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The role is loaded first so the comparison is against the stored value; setting the same
        // instance is a no-op. Otherwise the old value's column is set to NULL, the field is
        // replaced, and the new id is written.
        dbLoadNvDataElement(false);
        if (m_nvDataElement == nvDataElement) {
            return;
        }
        checkSetNvDataElement(nvDataElement);
        if (m_nvDataElement != null) {
            dbUnsetNvDataElement(m_nvDataElement);
        }
        m_nvDataElement = nvDataElement;
        if (m_nvDataElement != null) {
            dbSetNvDataElement(m_nvDataElement);
        }
    }

    private void checkSetNvDataElement(IDataElementPrototype nvDataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing the role is always allowed.
        if (nvDataElement == null) {return;}
        // refering object must be in the same TresosDB unless one of them is not in any database yet
        if (dbGetTresosDB() != null && nvDataElement.dbGetTresosDB() != null && dbGetTresosDB() != nvDataElement.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllNvDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing through the setter also sets the column to NULL when the entity is persistent.
        setNvDataElement((IDataElementPrototype)null);
    }

    /**
     * @model name="nvDataElement"
     * @see #setNvDataElement(IDataElementPrototype)
     */
    @Override
    public IDataElementPrototype getNvDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The first access on any instance runs the shared load for all instances; later calls
        // just read the field after the stale check.
        dbLoadNvDataElement(false);
        checkNvDataElement();
        return m_nvDataElement;
    }

    @Override
    public boolean isNvDataElementValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadNvDataElement(false);
        checkNvDataElement();
        // The role counts as valid only when a target remains after the stale-target check.
        return m_nvDataElement != null;
    }

    @Override
    public boolean isNvDataElementOptional()
    {
        // This role is required, unlike initValue.
        return false;
    }

    private void checkNvDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A target that is no longer persistent, for example one deleted on its own, is dropped
        // through the setter so the column is reset too.
        if (dbIsPersistent() && m_nvDataElement != null && !m_nvDataElement.dbIsPersistent()) {
            setNvDataElement((IDataElementPrototype)null);
        }
    }

    private void dbSetNvDataElement(IDataElementPrototype nvDataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Setter-path writes go through the two-argument form with DB_SAVE_BOTH.
        dbSetNvDataElement(nvDataElement, DB_SAVE_BOTH);
    }

    /**
     * True once the column holds the current target's id; it stops repeated writes and tells
     * dbUnsetNvDataElement whether a NULL write is needed.
     */
    private boolean m_dbIsSetNvDataElement = false;

    private void dbSetNvDataElement(IDataElementPrototype nvDataElement, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // For an entity that is not persistent the reference stays in memory only; dbSave writes
        // it after the row has been inserted.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent row cannot point to an unsaved target, because that target has no
                // id yet to store.
                if (!nvDataElement.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
                            lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS
                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRequireComSpec", "nvDataElement", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
                }
                // When the column is already written nothing happens, so saving associations twice
                // issues one update.
                if (!m_dbIsSetNvDataElement) {
                    final long otherId = nvDataElement.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetNvDataElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NvRequireComSpec_dbSetNvDataElement", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
                                    new String[] {
                                        "NvRequireComSpec_NvDataElement_ID"
                                    }));
                        }
                        // The target's id fills the column parameter and this entity's id selects
                        // the row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update; on a failure it stays
                        // false, so the next save tries again.
                        m_dbIsSetNvDataElement = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetNvDataElement(IDataElementPrototype nvDataElement)
    {
        // A NULL write is issued only if this entity is persistent and the column was actually
        // written.
        if (dbIsPersistent() && m_dbIsSetNvDataElement) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetNvDataElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbSetNvDataElement", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
                                new String[] {
                                    "NvRequireComSpec_NvDataElement_ID"
                                }));
                    }
                    // The column is cleared with an SQL NULL of integer type.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset in every case, so the next set writes the new id.
        m_dbIsSetNvDataElement = false;
    }

    protected void dbLoadNvDataElement(boolean recurse)
    {
        // An unsaved entity has no rows to join, so its in-memory value is kept as is.
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag is kept per entity type under key 7, so once any instance has run
            // this load, all instances of the type skip it; recurse forces a reload.
            if (!recurse && cache.isLoaded(dbGetType(), 7)) {
                return;
            }
            // The same attribute names shape the join columns and tell the DataElementPrototype
            // loader which constructor to use and what to read from each row.
            final List<String> dbLoadAttributesNvDataElement = Arrays.asList(new String[] {
                    "shortName", "category", "uuid", "isQueued"
                });
            PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbLoadNvDataElement");
            try {
                if (query == null) {
                    // The join returns one row per comspec that references a data element, with
                    // the referring comspec id in the last column, which is what the pairs
                    // collect.
                    query = accessor.createPreparedStatement("NvRequireComSpec_dbLoadNvDataElement",
                                                             accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_RPortComSpec", "ID",
                                                                                              "NvRequireComSpec_NvDataElement_ID",
                                                                                              dbLoadAttributesNvDataElement
                                                                                                      .toArray(new String[dbLoadAttributesNvDataElement
                                                                                                              .size()])));
                }
                final List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                // Loads or reuses the referenced elements and fills referencedIds with (referring
                // comspec id, element) pairs.
                DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesNvDataElement, recurse, referencedIds);
                // This instance's value is reset first, so it ends up null when no row references
                // it.
                m_nvDataElement = null;
                boolean isDbClassLoadNvRequireComSpec = false;
                for (final Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                    long id = ((Long)referencedId.getFirst()).longValue();
                    // Each referring id is resolved in the cache to the comspec that should
                    // receive the element.
                    INvRequireComSpec other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                    // the referencing object is not in memory yet
                    if (other == null && !isDbClassLoadNvRequireComSpec) {
                        // A cache miss loads every NvRequireComSpec once; the flag stops this from
                        // repeating for later misses in the same loop.
                        dbClassLoadNvRequireComSpec(m_tresosDB, false);
                        isDbClassLoadNvRequireComSpec = true;
                        other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                    }
                    // The instanceof test also skips ids that are still unknown after the full
                    // load, leaving those rows unassigned.
                    if (other instanceof NvRequireComSpec) {
                        ((NvRequireComSpec)other).m_nvDataElement = (IDataElementPrototype)referencedId.getLast();
                        ((NvRequireComSpec)other).m_dbIsSetNvDataElement = true;
                    }
                }
                // The flag is set only after all pairs were applied; on a failure the error is
                // queued and the next access queries again.
                cache.setLoaded(dbGetType(), 7);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return;
            }
        }
    }

    protected void dbSaveNvDataElement(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Used by dbSave after insert or for associations only; an unset role writes nothing, and
        // an already written column is skipped by the flag.
        if (dbIsPersistent() && m_nvDataElement != null) {
            dbSetNvDataElement(m_nvDataElement, ref);
        }
    }

    /* ************************************************
     * role initValue of association NvRequireComSpec
     * ************************************************
     */

    // internal instance valued for role INvRequireComSpec.initValue
    private IValueSpecification m_initValue = null;

    /**
     * @atp.name initValue
     * @model
     * @association
     * @containment
     */
    protected void setInitValue_(IValueSpecification initValue)
    {
        // Forwards to the public setter so the model layer gets the same loading, checks and
        // column writes.
        setInitValue(initValue);
    }

    protected AbstractValueSpecification getInitValue_()
    {
        // Same steps as getInitValue, returned as the concrete AbstractValueSpecification class.
        dbLoadInitValue(false);
        checkInitValue();
        return (AbstractValueSpecification) m_initValue;
    }

    @Override
    public void setInitValue(IValueSpecification initValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Mirrors setNvDataElement: load, skip the same instance, check, NULL the old column, then
        // write the new value's id.
        dbLoadInitValue(false);
        if (m_initValue == initValue) {
            return;
        }
        checkSetInitValue(initValue);
        if (m_initValue != null) {
            dbUnsetInitValue(m_initValue);
        }
        m_initValue = initValue;
        if (m_initValue != null) {
            dbSetInitValue(m_initValue);
        }
    }

    private void checkSetInitValue(IValueSpecification initValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Null always passes; non-null values must share this entity's database when both are
        // bound.
        if (initValue == null) {return;}
        // refering object must be in the same TresosDB unless one of them is not in any database yet
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
                                                                         "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInitValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing through the setter also sets NvRequireComSpec_InitValue_ID to NULL when
        // persistent.
        setInitValue((IValueSpecification)null);
    }

    /**
     * @model name="initValue"
     * @see #setInitValue(IValueSpecification)
     */
    @Override
    public IValueSpecification getInitValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Lazy load shared across all instances, then drop of a stale value before returning.
        dbLoadInitValue(false);
        checkInitValue();
        return m_initValue;
    }

    @Override
    public boolean isInitValueValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadInitValue(false);
        checkInitValue();
        // Returns true only when a persistent, non-stale value remains.
        return m_initValue != null;
    }

    @Override
    public boolean isInitValueOptional()
    {
        // Unlike nvDataElement, this role may stay empty.
        return true;
    }

    private void checkInitValue() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A value that is no longer persistent is cleared through the setter, which also resets
        // the column.
        if (dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
            setInitValue((IValueSpecification)null);
        }
    }

    private void dbSetInitValue(IValueSpecification initValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * True once NvRequireComSpec_InitValue_ID holds the current value's id; reset by every unset.
     */
    private boolean m_dbIsSetInitValue = false;

    private void dbSetInitValue(IValueSpecification initValue, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Unsaved entities keep the value in memory only until dbSave writes it after insert.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The value must already be saved, since its id is what gets stored.
                if (!initValue.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
                            lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS
                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRequireComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
                }
                // Skips the update when the column is already written, so repeated association
                // saves issue one write.
                if (!m_dbIsSetInitValue) {
                    final long otherId = initValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetInitValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NvRequireComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
                                    new String[] {
                                        "NvRequireComSpec_InitValue_ID"
                                    }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only on success, so a failed write is retried by the next save.
                        m_dbIsSetInitValue = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetInitValue(IValueSpecification initValue)
    {
        // NULL is written only when the column was previously set for a persistent entity.
        if (dbIsPersistent() && m_dbIsSetInitValue) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetInitValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
                                new String[] {
                                    "NvRequireComSpec_InitValue_ID"
                                }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always reset so the following set writes the new id.
        m_dbIsSetInitValue = false;
    }

    protected void dbLoadInitValue(boolean recurse)
    {
        // Only persistent entities have rows to join.
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Same scheme as nvDataElement, under loaded key 8 for this type; recurse bypasses it.
            if (!recurse && cache.isLoaded(dbGetType(), 8)) {
                return;
            }
            // The list is passed as given both to the query builder and to the value loader.
            final List<String> dbLoadAttributesInitValue = Arrays.asList(new String[] {
                    "shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"
                });
            PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbLoadInitValue");
            try {
                if (query == null) {
                    // Unlike the data element join, this one also passes the
                    // ValueSpecification_Type discriminator column, so rows can become different
                    // value specification subclasses.
                    query = accessor.createPreparedStatement("NvRequireComSpec_dbLoadInitValue",
                                                             accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_RPortComSpec",
                                                                                              "ID", "NvRequireComSpec_InitValue_ID",
                                                                                              dbLoadAttributesInitValue
                                                                                                      .toArray(new String[dbLoadAttributesInitValue
                                                                                                              .size()])));
                }
                final List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                // Fills referencedIds with (referring comspec id, value) pairs while loading or
                // reusing the values.
                AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse,
                        referencedIds);
                // Reset first so this instance ends up null when nothing references it.
                m_initValue = null;
                boolean isDbClassLoadNvRequireComSpec = false;
                for (final Pair<Long, IValueSpecification> referencedId : referencedIds) {
                    long id = ((Long)referencedId.getFirst()).longValue();
                    INvRequireComSpec other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                    // the referencing object is not in memory yet
                    if (other == null && !isDbClassLoadNvRequireComSpec) {
                        // On the first cache miss all NvRequireComSpec entities are loaded once,
                        // then the lookup is retried.
                        dbClassLoadNvRequireComSpec(m_tresosDB, false);
                        isDbClassLoadNvRequireComSpec = true;
                        other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                    }
                    // Ids that are still unresolved are skipped; each resolved comspec gets its
                    // value and its written flag set.
                    if (other instanceof NvRequireComSpec) {
                        ((NvRequireComSpec)other).m_initValue = (IValueSpecification)referencedId.getLast();
                        ((NvRequireComSpec)other).m_dbIsSetInitValue = true;
                    }
                }
                // Marked loaded only after success; a queued failure leaves it unset for a later
                // retry.
                cache.setLoaded(dbGetType(), 8);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return;
            }
        }
    }

    protected void dbSaveInitValue(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Writes the value's id only for a persistent entity with a value set.
        if (dbIsPersistent() && m_initValue != null) {
            dbSetInitValue(m_initValue, ref);
        }
    }

    /* ******************************************************************************************
     * iClassData methods
     * ******************************************************************************************/

    public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
    {
        // Lists the four interface types accepted as ancestors in the model hierarchy, although
        // modelGetParent below only ever returns the RPortPrototype.
        return Arrays
                .asList(new Class[] {lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
                                     lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
                                     lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType.class,
                                     lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype.class
                });
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
    {
        // The direct parent is the owning RPortPrototype; without one the entity has no parent and
        // dbSave skips its parent check.
        final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype parent = getRPortPrototype();
        if (parent != null) {
            return (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Derived from modelGetParent, so it is true exactly when an RPortPrototype is set.
        return modelGetParent() != null;
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
    {
        // Returns a fresh, unbound instance from the default constructor, with no state copied
        // from this one.
        return new NvRequireComSpec();
    }

    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
    {
        // This entity has no name to report to the model layer.
        return null;
    }

    // child methods

    public boolean modelAcceptsChilds()
    {
        // Both roles are references, not children, so no child can be added.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // No child roles exist, matching the false answer of modelAcceptsChilds.
        return Collections.emptyList();
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
    {
        // A new empty mutable list is returned on every call, so callers may add to it without
        // affecting the entity.
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name)
    {
        // Every name yields an empty list here, while the other child methods below throw for any
        // name.
        return new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
    {
        // With only a default branch, every name is rejected with CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
    {
        // With no child roles, removal fails for every name just like adding.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Every child query below throws the same CODE_INVALID_TYPE error, since no child name is
        // known.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // No child role exists, so no name can be asked about splitting.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No child role exists, so ordering cannot be queried either.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(final String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        // Sorting is rejected for every name because there are no ordered child lists.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        // No child type can be returned, so every name throws.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown child type " + name);
        }
    }

    // reference methods

    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call and cached in a static unmodifiable list shared by all instances;
        // callers cannot change it.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(new String[] {"nvDataElement", "initValue"
                              });
            s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
    {
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        // Each getter call may run the shared load and the stale check; an empty role contributes
        // nothing, so the list holds zero to two entries.
        if (getNvDataElement() != null) {
            results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getNvDataElement());
        }
        if (getInitValue() != null) {
            results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInitValue());
        }
        return results;
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name)
    {
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        switch (name) {
            // Returns a list with the single target, or an empty list when the role is unset;
            // unknown names throw.
            case "nvDataElement":
                if (getNvDataElement() != null) {
                    results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getNvDataElement());
                }
                break;
            case "initValue":
                if (getInitValue() != null) {
                    results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInitValue());
                }
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither reference can be split across files; unknown names throw.
        switch (name) {
            case "nvDataElement":
                return false;
            case "initValue":
                return false;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both references report true here; any other name throws.
        switch (name) {
            case "nvDataElement":
                return true;
            case "initValue":
                return true;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Both roles hold a single value, so neither is ordered.
        switch (name) {
            case "nvDataElement":
                return false;
            case "initValue":
                return false;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(final String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        // Both roles hold at most one target, so sorting is rejected with an explicit message, and
        // unknown names get the generic error.
        switch (name) {
            case "nvDataElement":
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            case "initValue":
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
    {
        switch (name) {
            case "nvDataElement":
                // The type is checked before the setter runs, so a wrong type throws
                // CODE_INVALID_TYPE and the current value stays.
                if (!(ref instanceof IDataElementPrototype)) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }
                // Adding to a single-valued role replaces any earlier target.
                setNvDataElement((IDataElementPrototype)ref);
                break;
            case "initValue":
                if (!(ref instanceof IValueSpecification)) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setInitValue((IValueSpecification)ref);
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
    {
        switch (name) {
            case "nvDataElement":
                // The argument's type is checked, but the role is then cleared whatever instance
                // is passed, not only when it equals the current target.
                if (!(ref instanceof IDataElementPrototype)) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }
                setNvDataElement((IDataElementPrototype)null);
                break;
            case "initValue":
                if (!(ref instanceof IValueSpecification)) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                // Clears initValue in the same way, whatever value instance was passed.
                setInitValue((IValueSpecification)null);
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Both references hold at most one target each.
        switch (name) {
            case "nvDataElement":
                return true;
            case "initValue":
                return true;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            case "nvDataElement":
                // Returns the interface type that modelAddReference requires for each role.
                return IDataElementPrototype.class;
            case "initValue":
                return IValueSpecification.class;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
                        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // attribute methods

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The entity has no plain attributes, so every attribute accessor below either returns
        // empty or throws.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Every name is rejected, since no attributes exist.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                     name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // Returns a new empty mutable list on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // With only a default branch, adding any attribute throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Removal fails for every name in the same way.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // No attribute exists, so no name can be classified as single-valued.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // No attribute type can be returned, so every name throws.
        switch (name) {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                             "Unknown attribute " + name);
        }
    }

    /* ******************************************************************************************
     * RPortComSpec methods
     * ******************************************************************************************/

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification only records that it is not supported, and only when a status object is
        // given; verifier and recursive have no effect here.
        if (status != null) {
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
                 .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.NvRequireComSpec"));
        }
    }

    /* ******************************************************************************************
     * methods from the interface {@link IEntity}
     * ******************************************************************************************/

    @Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name NvRequireComSpec.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
                .getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "NvRequireComSpec");
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup narrowed to one attribute name; what an unknown name returns is decided by
        // the registry.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
                .getAttributeDefinition(this.dbGetFactory().getModelType(), "NvRequireComSpec", attributeName);
    }
}
