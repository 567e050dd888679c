/*
 * Persists a FlexRay FIFO range with two long attributes, rangeMax and rangeMin, in the
 * SYS_FlexrayFifoRange table and links it to one owning FIFO configuration. Each attribute has a
 * bit in m_validMask that marks whether it holds a value. Setters and invalidators change that bit
 * and then call dbSave at once; dbSave inserts a row when the entity has no id yet and updates the
 * row otherwise, writing SQL NULL for invalid attributes. Static class loaders run a prepared
 * query and reuse instances from the PersistentEntityCache, or they build, cache and self-load new
 * ones. The owner link is loaded lazily for all cached ranges in one join query, and the
 * nonRecursive setters keep it in step with the configuration's range collection.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Data Element FlexrayFifoRange.
 */

public class FlexrayFifoRange extends AbstractARObject implements IPersistentEntity, IFlexrayFifoRange,
        IConstants, IModelElementNames
{
    /**
     * Bit set of the attributes that hold a value: MVAL_RANGEMAX (1) is for rangeMax and
     * MVAL_RANGEMIN (2) is for rangeMin. It starts at 0, so a new entity reports both attributes
     * invalid until they are set or loaded.
     */
    private long m_validMask;

    /**
     * Bit offset of rangeMax in m_validMask, so MVAL_RANGEMAX is 1 << 0 = 1.
     */
    protected static final int MOFF_RANGEMAX = 0;
    protected static final int MVAL_RANGEMAX = 1 << MOFF_RANGEMAX;

    /**
     * Bit offset of rangeMin, so MVAL_RANGEMIN is 1 << 1 = 2; with both flags set the mask is 3.
     */
    protected static final int MOFF_RANGEMIN = 1;
    protected static final int MVAL_RANGEMIN = 1 << MOFF_RANGEMIN;

    /**
     * Stored values. They mean something only while the matching valid bit is set, because
     * invalidating clears only the bit and leaves the old number here.
     */
    protected long m_rangeMax;
    protected long m_rangeMin;

    /**
     * Used by newInstance to create a blank entity with both attributes invalid. It is written to
     * a database only once a save receives a TresosDB.
     */
    public FlexrayFifoRange()
    {
        m_validMask = 0;
    } // FlexrayFifoRange


    /**
     * Reports the model interface. dbGetType instead returns the concrete class, which is the key
     * used for PersistentEntityCache lookups and loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IFlexrayFifoRange.class;
    }


    @Override
    public Class<?> dbGetType()
    {
        return FlexrayFifoRange.class;
    }


    @Deprecated
    public FlexrayFifoRange(TresosDB tresosDB, long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;

        // m_tresosDB and m_dbId must be assigned before this call. dbLoad checks both and throws
        // for a negative id or a null database, and it runs its own by-id select.
        dbLoad();
    }


    /**
     * Fills the attributes from the row that the ResultSet is already positioned on. attributes
     * names the selected attribute columns in the order they follow the id column.
     */
    @Deprecated
    public FlexrayFifoRange(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }


    /**
     * Returns early when the same TresosDB is set again, so the superclass update runs only when
     * the database actually changes.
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
     * Loads every row of SYS_FlexrayFifoRange as entities. The id-only select is created once and
     * then reused through its statement name. Because attributes is null, each new instance runs
     * its own dbLoad query.
     */
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFifoRange_selectIds");

        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("FlexrayFifoRange_selectIds",
                accessor.createSelectIds("SYS_FlexrayFifoRange", "ID", null, null));
        }

        return dbClassLoadFlexrayFifoRange(tresosDB, selectIds, null, recurse);
    } // dbClassLoadFlexrayFifoRange


    /**
     * Loads one entity by id. It returns null when no row matches or when binding the id fails.
     * Unlike the other loaders, it builds the select through createPreparedStatement on every call
     * without looking it up by name first.
     */
    public static IFlexrayFifoRange dbClassLoadFlexrayFifoRange(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "FlexrayFifoRange_selectClassById",
            accessor.createSelectRowById("SYS_FlexrayFifoRange", "ID", null, null));

        try
        {
            // Parameter 1 is the ID placeholder of the by-id select.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IFlexrayFifoRange> loadedClasses = dbClassLoadFlexrayFifoRange(tresosDB, selectClassById, null,
            recurse);

        // The set keeps query order and holds at most the entity for the matching id, so its first
        // element is the result.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    } // dbClassLoadFlexrayFifoRange


    /**
     * Same as the five-argument loader, but it collects no referring ids.
     */
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadFlexrayFifoRange(tresosDB, statement, attributes, recurse, null);
    } // dbClassLoadFlexrayFifoRange


    /**
     * Core loader. It runs the statement under the accessor lock, turns each row into a cached or
     * newly built entity, and then optionally loads each entity's owner. Errors are queued on
     * tresosDB, not thrown, and the entities gathered so far are returned, so an empty set can
     * mean either no rows or a failed query.
     */
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IFlexrayFifoRange>> referingIds)
    {
        LinkedHashSet<IFlexrayFifoRange> classes = new LinkedHashSet<IFlexrayFifoRange>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other code that synchronizes on it, such as
            // dbLoad, from running statements while this result set is open.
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

                // When a caller asks for referring ids, the last column of each row is read as
                // that id. For example, a row with ID, two attributes and one key column gives
                // columns = 4, and getLong(4) reads the key.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IFlexrayFifoRange o = dbClassLoadCreateClassFlexrayFifoRange(tresosDB, result, attributes);

                    // Rows whose entity creation failed with an SQL error are skipped. The error
                    // is already queued.
                    if (o == null)
                    {
                        continue;
                    }
                    // The LinkedHashSet keeps query order and does not add a cached instance a
                    // second time if its id appears in several rows.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IFlexrayFifoRange>(new Long(result.getLong(columns)), o));
                    }
                } // while (result.next())

                result.close();

            } // synchronized (accessor)

            // This runs after the result set is closed and the lock is released. Each
            // dbLoadReferenced call may run further queries of its own.
            if (recurse)
            {
                for (IFlexrayFifoRange o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    } // dbClassLoadFlexrayFifoRange


    /**
     * Returns the cached instance for the row's id when one exists, so each id maps to one object
     * per accessor cache. Otherwise it constructs an instance and adds it to the cache. A cached
     * instance is returned as it is, without refreshing its attributes from this row.
     */
    private static IFlexrayFifoRange dbClassLoadCreateClassFlexrayFifoRange(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the id. This matches dbLoad, where attribute columns start at 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IFlexrayFifoRange o = (IFlexrayFifoRange) accessor.getPersistentEntityCache().getEntity(
                FlexrayFifoRange.class, id);

            if (o == null)
            {
                // With no attribute list the row is treated as carrying only the id, so the new
                // instance queries its own attributes.
                if (attributes == null)
                {
                    o = new FlexrayFifoRange(tresosDB, id);
                }
                else
                {
                    o = new FlexrayFifoRange(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    } // dbClassLoadCreateClassFlexrayFifoRange


    /**
     * Reloads both attributes from the database with the entity's own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    } // dbLoad


    /**
     * Reads rangeMax and rangeMin either from a supplied row, where attributes lists the selected
     * names in column order, or from its own by-id query when either argument is null. Returns
     * false when the row is missing or a query fails, with the error queued on the TresosDB. It
     * throws only for a negative id or a missing TresosDB.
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
            boolean ownQuery = false;

            // The caller's row is used only when both arguments are present, because the attribute
            // list is what maps names to columns.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFifoRange_selectClassSingleAttributes");
                // The own query selects these two names. After attributes is replaced by this
                // list, indexOf gives 0 for rangeMax and 1 for rangeMin.
                String[] attrs = {"rangeMax", "rangeMin"};

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("FlexrayFifoRange_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS_FlexrayFifoRange", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // next() moves to the row for m_dbId. If there is no row, the method returns
                    // false and changes no field.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // Setting m_dbLoop makes dbSave return at once, so the setters called below change
                // the fields without writing the values just read back to the database.
                m_dbLoop = true;

                int idx; // running index for result row

                // JDBC columns start at 1 and column 1 is the id, hence +2. With attributes
                // [rangeMax, rangeMin], rangeMax is column 2 and rangeMin is column 3. If a name
                // is missing, indexOf returns -1 and column 1 is read.
                idx = attributes.indexOf("rangeMax") + 2;
                // Valid or invalid is decided from the column's metadata type being Types.NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setRangeMax(result.getLong(idx));
                }
                else
                {
                    setRangeMaxInvalid();
                }

                idx = attributes.indexOf("rangeMin") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setRangeMin(result.getLong(idx));
                }
                else
                {
                    setRangeMinInvalid();
                }

                // Only a result set opened here is closed. A result set passed in by the caller
                // stays open so the caller can keep iterating over it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally, so a failed read does not leave dbSave returning early for
                // good.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    } // dbLoad


    /**
     * Loads the owning FIFO configuration link, the one association loaded for this entity.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadFlexrayFifoConfiguration(false);
    } // dbLoadReferenced


    /**
     * Writes only when the entity already has a database and an id, using the update branch of the
     * full dbSave. On a detached entity, setters therefore change only the fields in memory.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    } // dbSave


    /**
     * Passes DB_SAVE_BOTH, so a first save into tresosDB also runs the children step.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    } // dbSave


    /**
     * Chooses between saving children, inserting and updating, based on m_dbId and refs. The work
     * runs inside a transaction that is begun here only when none is open, so nested saves join
     * the caller's transaction.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // check correct semantics
        if (m_dbLoop)
        {
            // Skipped while dbLoad is applying values read from the database.
            return;
        }

        // An entity already stored in one TresosDB cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; a value with none of them,
        // such as 0, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An object that is already persistent and is handed a TresosDB is skipped unless only its
        // children are asked for (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0)
        {
            if (refs != DB_SAVE_ASSOCIATIONS)
            {
                // this object is a child of another object saved before
                // OR
                // objects has already been saved
                return;
            } // else: just save all children
        }

        // if no tresosDB passed, just update
        if (tresosDB == null)
        {
            // A null argument means update in place, using the database the entity already belongs
            // to.
            tresosDB = m_tresosDB;
        }

        // if a new tresosDB is set, save everything new
        else
        {
            m_tresosDB = tresosDB;
        }

        // A range that has an owner can be saved only into the owner's database; otherwise
        // CODE_DATABASE is thrown. A range with no owner passes this check. Reading the parent may
        // run the lazy owner load.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller's transaction is open, so the commit and rollback below apply
        // only to a transaction started here.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // object is saved already, so only save its children

                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveFlexrayFifoConfiguration(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // save single attributes

                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_insertSingleAttributes");

                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "FlexrayFifoRange_insertSingleAttributes",
                            accessor.createInsertRow("SYS_FlexrayFifoRange", null, new String[]{"rangeMax",
                                "rangeMin"}));
                    }

                    // Parameters 1 and 2 follow the column array order rangeMax, rangeMin. An
                    // invalid attribute is stored as SQL NULL typed INTEGER.
                    if (isRangeMaxValid())
                    {
                        insertSingleAttributes.setLong(1, getRangeMax());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (isRangeMinValid())
                    {
                        insertSingleAttributes.setLong(2, getRangeMin());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }

                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns before the commit, and the finally block then rolls back a
                    // transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the id of the newly inserted row. From here on the entity
                    // has an id, so later saves take the update branch.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only once m_dbId is known. The entity then enters
                // the cache, so the loaders return this instance for its id.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // add children
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveFlexrayFifoConfiguration(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // make statement instance if necessary

                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_updateSingleAttributes");

                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "FlexrayFifoRange_updateSingleAttributes",
                            accessor.createUpdateRow("SYS_FlexrayFifoRange", "ID", null, new String[]{"rangeMax",
                                "rangeMin"}));
                    }

                    // Same parameter order and NULL handling as the insert.
                    if (isRangeMaxValid())
                    {
                        updateSingleAttributes.setLong(1, getRangeMax());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (isRangeMinValid())
                    {
                        updateSingleAttributes.setLong(2, getRangeMin());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }

                    // Parameter 3 is the ID for the row selection, after the two attribute
                    // columns.
                    updateSingleAttributes.setLong(3, m_dbId);
                    // A count other than 1, for instance when the row no longer exists, queues an
                    // error. The transaction begun here is then rolled back in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SYS_FlexrayFifoRange"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // children store themselves separately
            }

            // Commits only a transaction this call began. A caller's transaction is left for the
            // caller to commit.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // The transaction is still open here only when the commit was not reached, for example
            // after an early return or an exception, so the work is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    } // dbSave


    /**
     * Detaches the range from its owner, then deletes its custom attributes and its row, evicts it
     * from the cache and clears its database link. An entity that is not persistent is left alone.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // When an owner exists, this unset calls dbDelete again through
        // dbUnsetFlexrayFifoConfiguration, and that inner call removes the row. With no owner, the
        // unset returns at once.
        unsetAllFlexrayFifoConfiguration();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayFifoRange_removeSingleAttributes",
                        accessor.deleteRowById("SYS_FlexrayFifoRange", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // A failure of the delete statement is queued and execution continues, so the
                // commit, cache removal and reset below still happen.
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

        // The entity is evicted and unlinked even if an error was queued. It becomes a detached
        // object whose later setters no longer write.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    } // dbDelete


    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }


    /**
     * Owning FIFO configuration, filled lazily by dbLoadFlexrayFifoConfiguration. Read it through
     * the getter so that the load happens first.
     */
    private IFlexrayFifoConfiguration m_flexrayFifoConfiguration = null;

    /**
     * Sets the value and its valid bit, then saves at once through dbSave(), which writes only for
     * a stored entity.
     */
    @Override
    public synchronized void setRangeMax(long rangeMax) throws TresosDBException
    {
        m_rangeMax = rangeMax;
        m_validMask |= MVAL_RANGEMAX;

        dbSave();
    }


    @Override
    public synchronized long getRangeMax()
    {
        return m_rangeMax;
    }


    @Override
    public synchronized boolean isRangeMaxValid()
    {
        return ((m_validMask & MVAL_RANGEMAX) == MVAL_RANGEMAX);
    }


    /**
     * Both attributes are mandatory, so this returns false.
     */
    @Override
    public synchronized boolean isRangeMaxOptional()
    {
        return false;
    }


    /**
     * Clears only the valid bit. The next write stores NULL, while m_rangeMax keeps its old
     * number.
     */
    @Override
    public synchronized void setRangeMaxInvalid() throws TresosDBException
    {
        m_validMask &= ~MVAL_RANGEMAX;

        dbSave();
    }


    /**
     * Same pattern as setRangeMax, using bit MVAL_RANGEMIN.
     */
    @Override
    public synchronized void setRangeMin(long rangeMin) throws TresosDBException
    {
        m_rangeMin = rangeMin;
        m_validMask |= MVAL_RANGEMIN;

        dbSave();
    }


    @Override
    public synchronized long getRangeMin()
    {
        return m_rangeMin;
    }


    @Override
    public synchronized boolean isRangeMinValid()
    {
        return ((m_validMask & MVAL_RANGEMIN) == MVAL_RANGEMIN);
    }


    @Override
    public synchronized boolean isRangeMinOptional()
    {
        return false;
    }


    /**
     * Clears only the rangeMin bit and then saves.
     */
    @Override
    public synchronized void setRangeMinInvalid() throws TresosDBException
    {
        m_validMask &= ~MVAL_RANGEMIN;

        dbSave();
    }


    protected void setFlexrayFifoConfiguration_(IFlexrayFifoConfiguration flexrayFifoConfiguration)
    {
        setFlexrayFifoConfiguration(flexrayFifoConfiguration);
    } // setFlexrayFifoConfiguration_


    /**
     * Returns the owner cast to the concrete class. The cast throws ClassCastException if the
     * owner is another implementation of the interface.
     */
    protected FlexrayFifoConfiguration getFlexrayFifoConfiguration_()
    {
        dbLoadFlexrayFifoConfiguration(false);
        return (FlexrayFifoConfiguration) m_flexrayFifoConfiguration;
    } // getFlexrayFifoConfiguration_


    /**
     * Loads the current owner first, so the identity check compares against the database state.
     * Setting the same owner does nothing; any other owner is checked before the link changes.
     */
    @Override
    public void setFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration)
        throws TresosDBException
    {
        dbLoadFlexrayFifoConfiguration(false);
        if (m_flexrayFifoConfiguration == flexrayFifoConfiguration)
        {
            return;
        }
        checkSetFlexrayFifoConfiguration(flexrayFifoConfiguration);
        nonRecursiveSetFlexrayFifoConfiguration(flexrayFifoConfiguration);
    } // setFlexrayFifoConfiguration


    /**
     * Updates both sides of the link: it removes this range from the old owner's collection, adds
     * it to the new owner's collection and adopts the new owner's TresosDB. Passing null, which is
     * reached only when an owner existed, deletes the entity through
     * dbUnsetFlexrayFifoConfiguration.
     */
    public void nonRecursiveSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration)
        throws TresosDBException
    {
        dbLoadFlexrayFifoConfiguration(false);
        if (m_flexrayFifoConfiguration == flexrayFifoConfiguration)
        {
            return;
        }

        IFlexrayFifoConfiguration old = m_flexrayFifoConfiguration;

        // Only instances of the concrete class get their range collections updated. Other
        // implementations of the interface are linked from this side only.
        if (old instanceof FlexrayFifoConfiguration)
        {
            ((FlexrayFifoConfiguration) old).nonRecursiveRemoveFifoRange(this);
        }

        if (flexrayFifoConfiguration == null)
        {
            // Cleared before the delete, so the nested dbDelete finds no owner to unset and does
            // not recurse any further.
            m_flexrayFifoConfiguration = null;

            dbUnsetFlexrayFifoConfiguration(old);

            dbSetTresosDB(null);
        }

        m_flexrayFifoConfiguration = flexrayFifoConfiguration;

        if (m_flexrayFifoConfiguration != null)
        {
            if (m_flexrayFifoConfiguration instanceof FlexrayFifoConfiguration)
            {
                ((FlexrayFifoConfiguration) m_flexrayFifoConfiguration).nonRecursiveAddFifoRange(this);
            }

            // The range joins its new owner's database, which is null when the owner has none.
            dbSetTresosDB(m_flexrayFifoConfiguration.dbGetTresosDB());

            dbSetFlexrayFifoConfiguration(m_flexrayFifoConfiguration);
        }
    } // nonRecursiveSetFlexrayFifoConfiguration


    /**
     * Rejects a new owner in two cases: when this range is in a database but has no parent, and
     * when both sides are in different databases. A null owner, and entities without a database,
     * pass.
     */
    private void checkSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration)
        throws TresosDBException
    {
        if (flexrayFifoConfiguration == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && flexrayFifoConfiguration.dbGetTresosDB() != null
                && dbGetTresosDB() != flexrayFifoConfiguration.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    } // checkSetFlexrayFifoConfiguration


    /**
     * Used by dbDelete. When an owner existed, setting null removes the row.
     */
    protected void unsetAllFlexrayFifoConfiguration() throws TresosDBException
    {
        setFlexrayFifoConfiguration(null);
    } // unsetAllFlexrayFifoConfiguration


    /**
     * Runs the lazy bulk load before returning the link, so the first call may query the database.
     */
    @Override
    public IFlexrayFifoConfiguration getFlexrayFifoConfiguration() throws TresosDBException
    {
        dbLoadFlexrayFifoConfiguration(false);
        return m_flexrayFifoConfiguration;
    }


    /**
     * Valid means an owner is set. This check can load the owner from the database.
     */
    @Override
    public boolean isFlexrayFifoConfigurationValid() throws TresosDBException
    {
        return getFlexrayFifoConfiguration() != null;
    }


    @Override
    public boolean isFlexrayFifoConfigurationOptional()
    {
        return false;
    }


    private void dbSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration)
        throws TresosDBException
    {
        dbSetFlexrayFifoConfiguration(flexrayFifoConfiguration, DB_SAVE_BOTH);
    } // dbSetFlexrayFifoConfiguration


    private void dbSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, int ref)
        throws TresosDBException
    {
    } // dbSetFlexrayFifoConfiguration


    /**
     * Losing the owner removes the range from the database entirely;
     * isFlexrayFifoConfigurationOptional reports the owner as mandatory.
     */
    private void dbUnsetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration)
        throws TresosDBException
    {
        dbDelete();
    } // dbUnsetFlexrayFifoConfiguration


    /**
     * Fills the owner link of every cached FlexrayFifoRange in one join query, not only this one.
     * It then marks the type as loaded, so later calls return at once unless recurse is set.
     */
    protected void dbLoadFlexrayFifoConfiguration(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag is kept per class type with key 0, not per entity, so one
                // successful load serves every range.
                if (!recurse && cache.isLoaded(dbGetType(), 0))
                {
                    // already loaded, so only return
                    return;
                }

                // Configuration attributes selected along with its id, so the configuration loader
                // can build instances from the same rows.
                List<String> dbLoadAttributesFlexrayFifoConfiguration = Arrays.asList("admitWithoutMessageId",
                    "baseCycle", "cycleRepetition", "fifoDepth", "msgIdMask", "msgIdMatch");

                PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoRange_dbLoadFlexrayFifoConfiguration");

                try
                {
                    if (query == null)
                    {
                        // Joins SYS_FlexrayFifoConfiguration to SYS_FlexrayFifoRange through the
                        // FlexrayFifoRange_FlexrayFifoConfiguration_ID column. The loader reads
                        // the last column of each row as the id of the referring range.
                        query = accessor.createPreparedStatement("FlexrayFifoRange_dbLoadFlexrayFifoConfiguration",
                            accessor.createSelectIdsFromJoin("SYS_FlexrayFifoConfiguration",
                                "ID",
                                null,
                                "SYS_FlexrayFifoRange",
                                "ID",
                                "FlexrayFifoRange_FlexrayFifoConfiguration_ID",
                                dbLoadAttributesFlexrayFifoConfiguration.toArray(
                                    new String[dbLoadAttributesFlexrayFifoConfiguration.size()])
                        ));
                    }

                    List<Pair<Long, IFlexrayFifoConfiguration>> referencedIds = new ArrayList<Pair<Long, IFlexrayFifoConfiguration>>();

                    FlexrayFifoConfiguration.dbClassLoadFlexrayFifoConfiguration(m_tresosDB,
                        query,
                        dbLoadAttributesFlexrayFifoConfiguration,
                        recurse,
                        referencedIds);

                    // Reset first, so this range ends up with no owner if no joined row names it.
                    m_flexrayFifoConfiguration = null;

                    // Limits the full load of ranges to one per call. For example, with ten pairs
                    // whose ranges are all uncached, the first pair loads every range and the
                    // other nine find theirs in the cache.
                    boolean isDbClassLoadFlexrayFifoRange = false;
                    for (Pair<Long, IFlexrayFifoConfiguration> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IFlexrayFifoRange other = (IFlexrayFifoRange) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadFlexrayFifoRange)
                        {
                            dbClassLoadFlexrayFifoRange(m_tresosDB, false);
                            isDbClassLoadFlexrayFifoRange = true;
                            other = (IFlexrayFifoRange) cache.getEntity(dbGetType(), id);
                        }

                        // Writes the field directly, bypassing the setter, so loading triggers no
                        // save and no back-link update.
                        if (other instanceof FlexrayFifoRange)
                        {
                            ((FlexrayFifoRange) other).m_flexrayFifoConfiguration = referencedId.getLast();
                        }
                    }

                    // Reached only without an exception. After a failure the flag stays unset and
                    // the next access tries the load again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    } // dbLoadFlexrayFifoConfiguration


    /**
     * Called for DB_SAVE_ASSOCIATIONS saves. It acts only for a persistent entity with an owner
     * and passes ref on to dbSetFlexrayFifoConfiguration.
     */
    protected void dbSaveFlexrayFifoConfiguration(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_flexrayFifoConfiguration != null)
            {
                dbSetFlexrayFifoConfiguration(m_flexrayFifoConfiguration, ref);
            }
        }
    } // dbSaveFlexrayFifoConfiguration

    // model methods

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists five parent model types in this order, ending with IFlexrayFifoConfiguration, the
        // type of the direct owner.
        return Arrays.asList(IARPackage.class,
            IAUTOSAR.class,
            IEcuInstance.class,
            IFlexrayCommunicationController.class,
            IFlexrayFifoConfiguration.class);
    }


    @Override
    public IClassEntity modelGetParent()
    {
        // The owner is the only parent, and the cast requires it to also implement IClassEntity.
        // Calling this may run the lazy owner load.
        IClassEntity parent = (IClassEntity) getFlexrayFifoConfiguration();
        if (parent != null)
        {
            return parent;
        }

        return null;
    } // modelGetParent


    /**
     * Used by checkSetFlexrayFifoConfiguration to treat a stored range without a parent as a root.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    } // modelHasParent


    @Override
    public IClassEntity newInstance()
    {
        return new FlexrayFifoRange();
    } // newInstance


    /**
     * A range has no name, so null is returned for any argument.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }


    /**
     * Ranges accept no children. The child lists are empty, and every child lookup by name throws
     * CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds()
    {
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
        // Returns a new mutable list on each call, so callers can add to it without affecting the
        // entity.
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
        // With no case labels, any name, including an attribute name, reaches default and throws.
        // A null name throws NullPointerException from the string switch.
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


    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }


    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }


    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for every name, since the entity has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }


    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // As with children, every reference name is unknown and throws.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    /**
     * Attribute names, built on first use as an unmodifiable list and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;


    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "rangeMax",
                "rangeMin"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }


    /**
     * Returns an empty list for an invalid attribute and a one-element list with the boxed value
     * for a valid one. Unknown names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
        case "rangeMax":

            if (isRangeMaxValid())
            {
                results.add(Long.valueOf(getRangeMax()));
            }
            break;

        case "rangeMin":

            if (isRangeMinValid())
            {
                results.add(Long.valueOf(getRangeMin()));
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }


    /**
     * Holds values of valid attributes only, rangeMax before rangeMin, so positions shift when
     * rangeMax is invalid. For example, with only rangeMin set, the list is just [rangeMin].
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if (isRangeMaxValid())
        {
            results.add(Long.valueOf(getRangeMax()));
        }
        if (isRangeMinValid())
        {
            results.add(Long.valueOf(getRangeMin()));
        }

        return results;
    }


    /**
     * The value must be a Long. Another type throws ClassCastException, and null throws
     * NullPointerException when unboxed. The setter then saves at once.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "rangeMax":

            setRangeMax(((Long) value).longValue());

            break;

        case "rangeMin":

            setRangeMin(((Long) value).longValue());

            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    /**
     * The value argument is not used. Removing an attribute clears its valid bit and saves.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "rangeMax":
            setRangeMaxInvalid();
            break;

        case "rangeMin":
            setRangeMinInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    /**
     * Each attribute holds a single value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "rangeMax":
            return true;

        case "rangeMin":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    /**
     * Reports the primitive long.class, while modelGetAttribute returns boxed Long values.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "rangeMax":
            return long.class;

        case "rangeMin":
            return long.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    /**
     * Checks nothing. It adds a VERIFICATION_NOT_SUPPORTED status naming this class when status is
     * non-null; verifier and recursive are not used.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // not supported yet add error message
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(FlexrayFifoRange.class.getName()));
        }
    }


    /**
     * Definitions are looked up by the factory's model type and the entity name FlexrayFifoRange,
     * so every range of that model type shares them.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "FlexrayFifoRange");
    }


    /**
     * Looks up one definition with the same model type and entity name, plus the attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "FlexrayFifoRange",
            attributeName);
    }

} // FlexrayFifoRange
