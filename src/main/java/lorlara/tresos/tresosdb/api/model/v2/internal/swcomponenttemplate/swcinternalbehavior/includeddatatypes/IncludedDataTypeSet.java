/*
 * Maps one included-data-type-set model element to the SWC2_IncludedDataTypeSet table and keeps
 * its in-memory state in step with the database. The static dbClassLoad methods run a query, reuse
 * or create one instance per row id through the accessor's PersistentEntityCache, and can go on to
 * load each instance's references. Each instance holds one string attribute, a set of data-type
 * references stored as rows in a join table, and at most one parent of each of two behavior kinds.
 * Setters and reference changes write to the database at once, but only while the entity is
 * persistent. The model* methods give generic, name-based access to the same attribute and
 * reference for tree and verifier code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IncludedDataTypeSet extends AbstractARObject implements IPersistentEntity,
        IIncludedDataTypeSet, IConstants, IModelElementNames
{
    /**
     * Stored value of the single attribute; null stands for "not set", which is how
     * isLiteralPrefixValid decides validity and why the save paths write SQL NULL in that case.
     */
    protected String m_literalPrefix;

//-------- Constructor --------
    public IncludedDataTypeSet()
    {
        // A no-argument instance has no database or id yet, so every save and load step below
        // skips database work until dbSave(TresosDB) or a parent assignment attaches it.
        super();
    }

    /**
     * Reports the public interface as the model type, while dbGetType below reports this concrete
     * class, which is the key used for cache lookups and per-type loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IIncludedDataTypeSet.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return IncludedDataTypeSet.class;
    }

    /**
     * Loads the attribute row straight away with its own query; dbLoad throws if the id is
     * negative or the database is null, so callers must pass a row id that already exists.
     */
    @Deprecated
    public IncludedDataTypeSet(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads attributes from the caller's current ResultSet row instead of querying again; the
     * caller keeps ownership of the result set, and dbLoad does not close it in this case.
     */
    @Deprecated
    public IncludedDataTypeSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returning early when the database is unchanged keeps repeated parent assignments, which all
     * call dbSetTresosDB, from re-running the superclass's reassignment logic for the same
     * database.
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

//-------- Create, Load and Save --------
    public static LinkedHashSet<IIncludedDataTypeSet> dbClassLoadIncludedDataTypeSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("IncludedDataTypeSet_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("IncludedDataTypeSet_selectIds", accessor.createSelectIds("SWC2_IncludedDataTypeSet", "ID", null, null));
        }

        return dbClassLoadIncludedDataTypeSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single row with the given id and returns the first element of the result set, or
     * null when no row matched or a query error was queued.
     */
    public static IIncludedDataTypeSet dbClassLoadIncludedDataTypeSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This builds the statement with createPreparedStatement on each call rather than first
        // asking the accessor for a stored one under this name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("IncludedDataTypeSet_selectClassById", accessor.createSelectRowById("SWC2_IncludedDataTypeSet", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IIncludedDataTypeSet> loadedClasses = dbClassLoadIncludedDataTypeSet(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that passes no referring-id list, so the result set is not expected to
     * carry an extra referring-id column.
     */
    @SuppressWarnings("resource")
    public static LinkedHashSet<IIncludedDataTypeSet> dbClassLoadIncludedDataTypeSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Central loader: runs the statement under the accessor's lock, turns each row into a cached
     * or new instance, and records (referring id, entity) pairs when referingIds is given. Errors
     * are queued on the TresosDB rather than thrown, so callers get whatever set was built before
     * the failure, possibly empty.
     */
    @SuppressWarnings("resource")
    public static LinkedHashSet<IIncludedDataTypeSet> dbClassLoadIncludedDataTypeSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIncludedDataTypeSet>> referingIds)
    {
        LinkedHashSet<IIncludedDataTypeSet> classes = new LinkedHashSet<IIncludedDataTypeSet>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor keeps other threads from using the shared connection and
            // prepared statements while this result set is being read.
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
                // When referring ids are wanted, the referring id sits in the last column of the
                // join query; reading the column count once here gives its index, e.g. ID, three
                // attributes and the referring id make 5 columns, so getLong(5).
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IIncludedDataTypeSet o = IncludedDataTypeSet.dbClassLoadCreateClassIncludedDataTypeSet(tresosDB, result, attributes);
                    // A null entity means the row could not be read and an error was already
                    // queued; the row is skipped instead of aborting the whole load.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IIncludedDataTypeSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Reference loading runs after the lock is released and after all rows are read, so
            // each entity's dbLoadReferenced can run its own queries on the same accessor.
            if (recurse)
            {
                for (IIncludedDataTypeSet o : classes)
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

    /**
     * Column 1 always holds the row id. The cache lookup guarantees one instance per id, so a row
     * already loaded returns the existing object untouched and its in-memory state is not
     * overwritten by this row.
     */
    private static IIncludedDataTypeSet dbClassLoadCreateClassIncludedDataTypeSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IIncludedDataTypeSet o = (IIncludedDataTypeSet) accessor.getPersistentEntityCache().getEntity(IncludedDataTypeSet.class, id);
            if (o == null)
            {
                // With no attribute list the constructor issues its own single-row query; with
                // one, attributes come from the current row of the caller's result set.
                if (attributes == null)
                {
                    o = new IncludedDataTypeSet(tresosDB, id);
                }
                else
                {
                    o = new IncludedDataTypeSet(tresosDB, id, result, attributes);
                }
                // New instances are registered in the cache right away so later joins and
                // reference loads find this same object instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null/* result */, null /* attributes */);
    }

    /**
     * Fills the attribute from either the caller's row or a fresh query, under the accessor's
     * lock. Returns false, with an error queued where applicable, when the query fails or the row
     * is missing; throws only for a missing id or database.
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
            // Load the attributes with an own query if none were passed in
            if (result == null || attributes == null)
            {
                // Marks that this method owns the result set, so it alone closes it after reading;
                // a passed-in result set stays open for the caller's next rows.
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("IncludedDataTypeSet_selectClassSingleAttributes");
                String[] attrs = { "literalPrefix" };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("IncludedDataTypeSet_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_IncludedDataTypeSet", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() both positions the cursor on the row and detects a missing id;
                    // without it the getString below would read before the first row.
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
                // While this flag is set, dbSave returns at once, so the setter calls below only
                // fill the field and do not write the just-loaded value back to the database.
                m_dbLoop = true;

                // The attribute's column follows the ID column and JDBC counts from 1, so list
                // index 0 maps to column 2.
                int idx = attributes.indexOf("literalPrefix") + 2;
                // The decision uses the column's declared type from the result-set metadata, not
                // the value in this row; a NULL column type leads to the invalid (null) state.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLiteralPrefix(result.getString(idx));
                }
                else
                {
                    setLiteralPrefixInvalid();
                }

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
                // The flag is cleared in finally so a failed read cannot leave dbSave permanently
                // disabled for this entity.
                m_dbLoop = false;
            }

            // Resets m_customAttributes to null once the attribute row has been read successfully.
            m_customAttributes = null;
            return true;
        }
    }


    /**
     * Loads each of the three references without forcing a reload, so each step only queries when
     * the cache has not yet marked that reference loaded for this type.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadDataType(false /* recursive*/);
        dbLoadSwcInternalBehavior(false /* recursive*/);
        dbLoadBswInternalBehavior(false /* recursive*/);
    }


    /**
     * Only persistent entities are written; a detached entity keeps changes in memory, which is
     * why setters can be called before the object has a database.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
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
     * Decides between writing associations only, inserting a new row, or updating the existing
     * row, all inside one transaction that this method opens only if none is running. Failures are
     * queued as errors and the transaction is rolled back; only parameter and state problems are
     * thrown.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Set while dbLoad fills fields; skipping here stops loaded values from being saved back
        // in the middle of a load.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that already has a row in one database cannot be written into a different one;
        // a non-persistent entity may be moved to the given database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the DB_SAVE_BOTH bits; zero is rejected before any
        // database work.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An already persistent entity saved again into its own database has nothing to insert, so
        // only an associations-only request goes on.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means "save into the current database"; a non-null one attaches this
        // entity to that database before writing.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already live in the target database, otherwise the stored row would
        // point to an element outside it.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Remembers whether the caller already opened a transaction so this method only commits or
        // rolls back work it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Associations-only mode needs an existing row id, because the join rows written below
            // are keyed by this entity's id.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveDataType(2 /* refs */);
                dbSaveSwcInternalBehavior(2 /* refs */);
                dbSaveBswInternalBehavior(2 /* refs */);
            }
            else if (m_dbId < 0)
            {

                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IncludedDataTypeSet_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("IncludedDataTypeSet_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_IncludedDataTypeSet", null, new String[] { "literalPrefix" }));
                    }

                    // A null prefix is stored as SQL NULL of type VARCHAR so that dbLoad later
                    // reads it back as the invalid state.
                    if (isLiteralPrefixValid())
                    {
                        insertSingleAttributes.setString(1, getLiteralPrefix());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns, and the finally block then rolls back the transaction if this
                    // method opened it.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Takes the id the database generated for the insert; from here on
                    // dbIsPersistent holds and the association helpers start writing.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // Registered in the cache only after the insert succeeded, so cache lookups by id
                // never return an entity without a row.
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveDataType(2 /* refs */);
                    dbSaveSwcInternalBehavior(2 /* refs */);
                    dbSaveBswInternalBehavior(2 /* refs */);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IncludedDataTypeSet_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("IncludedDataTypeSet_updateSingleAttributes",
                                accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null, new String[] { "literalPrefix" }));
                    }

                    if (isLiteralPrefixValid())
                    {
                        updateSingleAttributes.setString(1, getLiteralPrefix());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    // Parameter 1 is the attribute and parameter 2 the row id, matching the column
                    // order given to createUpdateRow.
                    updateSingleAttributes.setLong(2, m_dbId);

                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_IncludedDataTypeSet"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }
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
            // Rolls back only a transaction this method opened and that is still open, which
            // happens when an error or early return skipped the commit.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the data-type join rows and detaches both parents before deleting the row, then
     * drops the entity from the cache and clears its database and id. A non-persistent entity is
     * left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // Clearing references first removes the join rows that point at this id; detaching a
        // parent calls dbDelete again through the unset path, which is why persistence is checked
        // again below.
        unsetAllDataType();
        unsetAllSwcInternalBehavior();
        unsetAllBswInternalBehavior();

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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IncludedDataTypeSet_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("IncludedDataTypeSet_removeSingleAttributes", accessor.deleteRowById("SWC2_IncludedDataTypeSet", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked here, so deleting a row that is already
                // gone is not reported as an error.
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

        // Cache removal and resetting the id happen even if the delete statement failed, so
        // afterwards the object always behaves as non-persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

//-------- Local Members -----------
    private LinkedHashSet<IAutosarDataType> m_dataTypes = null;
    /**
     * Parent link of the first kind; nonRecursiveSetSwcInternalBehavior keeps it and the parent's
     * own collection in step.
     */
    private ISwcInternalBehavior m_swcInternalBehavior = null;
    private IBswInternalBehavior m_bswInternalBehavior = null;

//-------- Attributes --------
    // ............ literalPrefix ............
    @Override
    public synchronized void setLiteralPrefix(String literalPrefix) throws TresosDBException
    {
        m_literalPrefix = literalPrefix;
        dbSave();
    }

    @Override
    public synchronized String getLiteralPrefix()
    {
        return m_literalPrefix;
    }

    @Override
    public synchronized String getValidLiteralPrefix() throws TresosDBException
    {
        if (!isLiteralPrefixValid())
        {
            throw newInvalidQueryException("LiteralPrefix");
        }
        return getLiteralPrefix();
    }

    @Override
    public synchronized boolean isLiteralPrefixValid()
    {
        return m_literalPrefix != null;
    }

    @Override
    public synchronized boolean isLiteralPrefixOptional()
    {
        return true;
    }

    @Override
    public synchronized void setLiteralPrefixInvalid() throws TresosDBException
    {
        m_literalPrefix = null;
        dbSave();
    }

    // ............ dataType ............
    protected void setDataTypes_(Set<IAutosarDataType> dataTypes)
    {
        Set<? extends IAutosarDataType> entities = getDataTypes();
        if(entities != null)
        {
            for(IAutosarDataType entity : new ArrayList<IAutosarDataType>(entities))
            {
                removeDataType(entity);
            }
        }
        if(dataTypes != null)
        {
            for(IAutosarDataType entity : dataTypes)
            {
                addDataType(entity);
            }
        }
    }

    /**
     * Loads and cleans the set, then returns the live internal set itself, not a copy; the cast is
     * unchecked and no element is converted.
     */
    protected LinkedHashSet<AbstractAutosarDataType> getDataTypes_()
    {
        dbLoadDataType(false /* recurse */);
        checkDataType();
        @SuppressWarnings("unchecked")
        LinkedHashSet<AbstractAutosarDataType> result = (LinkedHashSet<AbstractAutosarDataType>) (LinkedHashSet<?>) m_dataTypes;

        return result;
    }

    /**
     * Loads first so the duplicate check sees references already stored; a reference already
     * present is ignored, and a new one is added in memory before its join row is inserted.
     */
    @Override
    public void addDataType(IAutosarDataType dataType) throws TresosDBException
    {
        Assert.assertNotNull("dataType", dataType);

        dbLoadDataType(false /* recurse */);
        if (m_dataTypes.contains(dataType))
        {
            return;
        }
        checkAddDataType(dataType);
        m_dataTypes.add(dataType);
        dbSetDataType(dataType);
    }

    private void checkAddDataType(IAutosarDataType dataType) throws TresosDBException
    {
        // References across two databases are refused; if either side has no database yet the
        // check passes.
        if (dbGetTresosDB() != null && dataType.dbGetTresosDB() != null && dbGetTresosDB() != dataType.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Missing references are ignored; a present one is removed in memory and its join row is
     * deleted when it was recorded as written.
     */
    @Override
    public void removeDataType(IAutosarDataType dataType) throws TresosDBException
    {
        Assert.assertNotNull("dataType", dataType);

        dbLoadDataType(false /* recurse */);
        if (!m_dataTypes.contains(dataType))
        {
            return;
        }
        m_dataTypes.remove(dataType);
        dbUnsetDataType(dataType);
    }

    /**
     * The field is nulled before the database clean-up so later reads reload from the database
     * instead of using the old set; all join rows for this id are deleted in one statement.
     */
    protected void unsetAllDataType() throws TresosDBException
    {
        Set<? extends IAutosarDataType> dataTypes = m_dataTypes;
        m_dataTypes = null;
        dbUnsetDataType(dataTypes);
    }

    /**
     * Returns a read-only view after loading and removing dangling entries, so callers must use
     * addDataType and removeDataType to change the set.
     */
    @Override
    public Set<? extends IAutosarDataType> getDataTypes() throws TresosDBException
    {
        dbLoadDataType(false /* recurse */);
        checkDataType();
        return Collections.unmodifiableSet(m_dataTypes);
    }

    /**
     * Runs only for a persistent entity: any referenced data type that is no longer persistent is
     * dropped from memory, and dbUnsetDataTypes_Dangling then clears this entity's matching join
     * rows.
     */
    private void checkDataType() throws TresosDBException
    {
        // Check if list contains dangling references
        // If we have a database, entities in the list must also
        // be persistent

        if (dbIsPersistent())
        {
            // Collected in a separate set because removing from m_dataTypes while its iterator is
            // open would fail.
            Set<IAutosarDataType> dangling = null;

            Iterator<IAutosarDataType> it = m_dataTypes.iterator();

            while (it.hasNext())
            {
                IAutosarDataType item = it.next();
                if (!item.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IAutosarDataType>();
                    }
                    dangling.add(item);
                }
            }

            if (dangling != null)
            {
                m_dataTypes.removeAll(dangling);
                dbUnsetDataTypes_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isDataTypeOptional()
    {
        return true;
    }

    private void dbSetDataType(IAutosarDataType dataType) throws TresosDBException
    {
        dbSetDataType(dataType, DB_SAVE_BOTH);
    }

    /**
     * Records which references already have a join row in the database, so dbSaveDataType can be
     * called repeatedly without inserting duplicate rows and deletes are only issued for rows that
     * exist.
     */
    private HashSet<IAutosarDataType> m_dbIsSetDataTypes = new HashSet<IAutosarDataType>(4);

    /**
     * Inserts one join row (this id, target id) when this entity is persistent and the row has not
     * been written yet. A non-persistent target makes it throw; SQL or database errors are queued
     * instead.
     */
    private void dbSetDataType(IAutosarDataType dataType, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!dataType.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IncludedDataTypeSet", "dataType", getNearestIdentifiableAsPath(),
                            "IAutosarDataType"));
                }

                if (!m_dbIsSetDataTypes.contains(dataType))
                {
                    long otherId = dataType.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbSetDataType");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("IncludedDataTypeSet_dbSetDataType", accessor.createInsertRow("REF2_IncludedDataTypeSet_dataType", null, new String[] {
                                    "ID", "IncludedDataTypeSet_DataType_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // Only marked as written after the insert ran, so a failed insert is
                        // retried by the next dbSaveDataType.
                        m_dbIsSetDataTypes.add(dataType);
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
     * Deletes the join row only when both ends are persistent and the row was recorded as written;
     * the tracking entry is dropped in every case.
     */
    private void dbUnsetDataType(IAutosarDataType dataType)
    {
        if (dbIsPersistent() && dataType.dbIsPersistent() && m_dbIsSetDataTypes.contains(dataType))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbUnSetDataType");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("IncludedDataTypeSet_dbUnSetDataType", accessor.deleteRowById2("REF2_IncludedDataTypeSet_dataType", "ID",
                                "IncludedDataTypeSet_DataType_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, dataType.dbGetId());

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
        m_dbIsSetDataTypes.remove(dataType);
    }

    /**
     * Issues one delete statement keyed only by this entity's id, built with
     * deleteRowByExclusionSelect against the SWC2_AutosarDataType table, then forgets the dangling
     * elements as written rows.
     */
    private void dbUnsetDataTypes_Dangling(Set<IAutosarDataType> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbUnSetDataTypes_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                "IncludedDataTypeSet_dbUnSetDataTypes_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_IncludedDataTypeSet_dataType", "ID",
                                        "IncludedDataTypeSet_DataType_ID", "SWC2_AutosarDataType", "ID"));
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
        m_dbIsSetDataTypes.removeAll(dangling);
    }

    /**
     * Deletes every join row of this entity in one statement, then drops the tracking entries of
     * the given elements; a null set leaves tracking as it was.
     */
    private void dbUnsetDataType(Set<? extends IAutosarDataType> dataTypes)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbUnSetAllDataType");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("IncludedDataTypeSet_dbUnSetAllDataType", accessor.deleteRowById("REF2_IncludedDataTypeSet_dataType", "ID"));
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
        if (dataTypes != null)
        {
            Iterator<? extends IAutosarDataType> it = dataTypes.iterator();
            while (it.hasNext())
            {
                m_dbIsSetDataTypes.remove(it.next());
            }
        }
    }

    /**
     * Loads data-type references for all entities of this type with one join query and hands each
     * result to its owning instance through the cache, then marks the reference loaded for the
     * whole type. Later calls on any instance skip the query unless recurse is true.
     */
    protected void dbLoadDataType(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                // Index 0 is this reference's slot in the per-type loaded flags; the two parent
                // references use 1 and 2.
                if (cache.isLoaded(dbGetType(), 0 /*dataType attribute order*/))
                {
                    if (!recurse)
                    {
                        if (m_dataTypes == null)
                        {
                            m_dataTypes = new LinkedHashSet<IAutosarDataType>();
                        }
                        return;
                    }
                    // A recursive load discards this instance's set so it is rebuilt from the
                    // query; other instances keep their sets and only receive additions.
                    m_dataTypes = null;
                }
                List<String> dbLoadAttributesDataType = Arrays.asList("category", "uuid", "shortName", "dynamicArraySizeProfile", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");

                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbLoadDataType");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("IncludedDataTypeSet_dbLoadDataType", accessor.createSelectIdsFromJoin(
                                "SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "REF2_IncludedDataTypeSet_dataType", "ID",
                                "IncludedDataTypeSet_DataType_ID", dbLoadAttributesDataType.toArray(new String[dbLoadAttributesDataType.size()])));
                    }
                    // Each pair is (owning set id, referenced data type), filled from the last
                    // column of the join result by the class loader.
                    List<Pair<Long, IAutosarDataType>> referencedIds = new ArrayList<Pair<Long, IAutosarDataType>>();

                    AbstractAutosarDataType.dbClassLoadAbstractAutosarDataType(m_tresosDB, query, dbLoadAttributesDataType, recurse, referencedIds);
                    boolean isDbClassLoadIncludedDataTypeSet = false;

                    for (Pair<Long, IAutosarDataType> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IIncludedDataTypeSet other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        // When an owner id is not cached, all entities of this type are loaded
                        // once; the flag stops that full load from repeating for every further
                        // unknown id.
                        if (other == null && !isDbClassLoadIncludedDataTypeSet)
                        {
                            IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, false /* recurse */);
                            isDbClassLoadIncludedDataTypeSet = true;
                            other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // Owners that never loaded get an empty set first; their tracking set
                            // is filled too, because these rows already exist in the database.
                            if (((IncludedDataTypeSet)other).m_dataTypes == null)
                            {
                                ((IncludedDataTypeSet)other).m_dataTypes = new LinkedHashSet<IAutosarDataType>();
                            }
                            ((IncludedDataTypeSet)other).m_dataTypes.add(referencedId.getLast());
                            ((IncludedDataTypeSet)other).m_dbIsSetDataTypes.add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 0 /*dataType attribute order*/);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set after the call, also for non-persistent entities and after a
        // failed query.
        if (m_dataTypes == null)
        {
            m_dataTypes = new LinkedHashSet<IAutosarDataType>();
        }
    }

    /**
     * Writes a join row for each in-memory reference not yet recorded as written; used after
     * insert and for associations-only saves.
     */
    protected void dbSaveDataType(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_dataTypes != null)
            {

                Iterator<IAutosarDataType> it = m_dataTypes.iterator();
                while (it.hasNext())
                {
                    IAutosarDataType o = it.next();
                    dbSetDataType(o, ref /* refs */);
                }
            }
            else
            {
                m_dataTypes = new LinkedHashSet<IAutosarDataType>();
            }
        }
    }

    // ............ swcInternalBehavior ............
    protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior)
    {
        setSwcInternalBehavior(swcInternalBehavior);
    }

    protected SwcInternalBehavior getSwcInternalBehavior_()
    {
        dbLoadSwcInternalBehavior(false /* recurse */);
        SwcInternalBehavior result = (SwcInternalBehavior) m_swcInternalBehavior;

        return result;
    }

    /**
     * Loads the current parent, ignores a no-op change, validates the new parent and then applies
     * it.
     */
    @Override
    public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException
    {
        dbLoadSwcInternalBehavior(false /* recurse */);
        if (m_swcInternalBehavior == swcInternalBehavior)
        {
            return;
        }
        checkSetSwcInternalBehavior(swcInternalBehavior);
        nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
    }

    /**
     * Switches the parent and updates both the old and new parent's child collections through
     * their non-recursive methods, so neither side calls back into this method.
     */
    public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException
    {
        dbLoadSwcInternalBehavior(false /* recurse */);
        if (m_swcInternalBehavior == swcInternalBehavior)
        {
            return;
        }
        ISwcInternalBehavior old = m_swcInternalBehavior;
        if (old instanceof SwcInternalBehavior)
        {
            ((SwcInternalBehavior) old).nonRecursiveRemoveIncludedDataTypeSet(this);
        }
        // Setting the field to null before dbUnsetSwcInternalBehavior matters: that call runs
        // dbDelete, which calls setSwcInternalBehavior(null) again, and the equality check then
        // returns at once instead of recursing.
        if (swcInternalBehavior == null)
        {
            m_swcInternalBehavior = null;
            dbUnsetSwcInternalBehavior(old);

            // Without a parent the entity is detached from the database
            dbSetTresosDB(null);
        }

        // For a null argument this only repeats the null assignment; for a new parent the entity
        // joins the parent's database and the link is recorded.
        m_swcInternalBehavior = swcInternalBehavior;
        if (m_swcInternalBehavior != null)
        {
            if (m_swcInternalBehavior instanceof SwcInternalBehavior)
            {
                ((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddIncludedDataTypeSet(this);
            }
            dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
            dbSetSwcInternalBehavior(m_swcInternalBehavior);
        }
    }

    /**
     * Null always passes. An entity already in a database but without any parent is refused, as is
     * a parent in another database.
     */
    private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException
    {
        if (swcInternalBehavior == null)
        {
            return;
        }

        // A root entity in a database cannot get a parent
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwcInternalBehavior() throws TresosDBException
    {
        setSwcInternalBehavior(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException
    {
        dbLoadSwcInternalBehavior(false /* recurse */);
        return m_swcInternalBehavior;

    }

    @Override
    public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException
    {
        if (!isSwcInternalBehaviorValid())
        {
            throw newInvalidQueryException("SwcInternalBehavior");
        }
        return getSwcInternalBehavior();
    }

    @Override
    public boolean isSwcInternalBehaviorValid() throws TresosDBException
    {
        // Validity goes through the getter, so it triggers the same lazy load as
        // getSwcInternalBehavior.
        return getSwcInternalBehavior() != null;
    }

    @Override
    public boolean isSwcInternalBehaviorOptional()
    {
        return true;
    }

    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException
    {
        dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref) throws TresosDBException
    {
    }

    /**
     * Losing this parent deletes the entity's row, its join rows and its cache entry.
     */
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException
    {
        dbDelete();
    }

    /**
     * Loads this parent link for all entities of this type with one join query, then marks slot 1
     * loaded; a recursive request ignores the flag and queries again.
     */
    protected void dbLoadSwcInternalBehavior(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 1 /* swcInternalBehavior attribute order */))
                {
                    return;
                }
                List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList("category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart");

                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbLoadSwcInternalBehavior");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("IncludedDataTypeSet_dbLoadSwcInternalBehavior", accessor.createSelectIdsFromJoin(
                                "CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_IncludedDataTypeSet", "ID",
                                "IncludedDataTypeSet_SwcInternalBehavior_ID", dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
                    }

                    List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
                    SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
                    // Cleared before the results are distributed, so an entity that has no parent
                    // row ends up with null instead of a stale value.
                    m_swcInternalBehavior = null;
                    boolean isDbClassLoadIncludedDataTypeSet = false;
                    for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IIncludedDataTypeSet other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadIncludedDataTypeSet)
                        {
                            IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, false /* recurse */);
                            isDbClassLoadIncludedDataTypeSet = true;
                            other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also filters out a null lookup, so ids that stay unknown
                        // after the full load are skipped.
                        if (other instanceof IncludedDataTypeSet)
                        {
                            ((IncludedDataTypeSet) other).m_swcInternalBehavior = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1 /* swcInternalBehavior attribute order */);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_swcInternalBehavior != null)
        {
            dbSetSwcInternalBehavior(m_swcInternalBehavior, ref /* refs */);
        }
    }

    // ............ bswInternalBehavior ............
    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior)
    {
        setBswInternalBehavior(bswInternalBehavior);
    }

    protected BswInternalBehavior getBswInternalBehavior_()
    {
        dbLoadBswInternalBehavior(false /* recurse */);
        BswInternalBehavior result = (BswInternalBehavior) m_bswInternalBehavior;

        return result;
    }

    /**
     * Same flow as setSwcInternalBehavior for the second parent kind: load, ignore a no-op,
     * validate, then apply.
     */
    @Override
    public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        dbLoadBswInternalBehavior(false /* recurse */);
        if (m_bswInternalBehavior == bswInternalBehavior)
        {
            return;
        }
        checkSetBswInternalBehavior(bswInternalBehavior);
        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }

    /**
     * Mirrors nonRecursiveSetSwcInternalBehavior: the old parent loses this child, the new one
     * gains it, and both parents are updated without recursing back here.
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        dbLoadBswInternalBehavior(false /* recurse */);
        if (m_bswInternalBehavior == bswInternalBehavior)
        {
            return;
        }
        IBswInternalBehavior old = m_bswInternalBehavior;
        if (old instanceof BswInternalBehavior)
        {
            ((BswInternalBehavior) old).nonRecursiveRemoveIncludedDataTypeSet(this);
        }
        // The field is nulled before the unset because dbDelete calls setBswInternalBehavior(null)
        // again, and the equality check then stops the recursion.
        if (bswInternalBehavior == null)
        {
            m_bswInternalBehavior = null;
            dbUnsetBswInternalBehavior(old);

            // Without a parent the entity is detached from the database
            dbSetTresosDB(null);
        }

        m_bswInternalBehavior = bswInternalBehavior;
        if (m_bswInternalBehavior != null)
        {
            if (m_bswInternalBehavior instanceof BswInternalBehavior)
            {
                ((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddIncludedDataTypeSet(this);
            }
            dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            dbSetBswInternalBehavior(m_bswInternalBehavior);
        }
    }

    /**
     * Same rules as for the other parent: null passes, a root entity already in a database cannot
     * get a parent, and databases must match.
     */
    private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        if (bswInternalBehavior == null)
        {
            return;
        }

        // A root entity in a database cannot get a parent
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllBswInternalBehavior() throws TresosDBException
    {
        setBswInternalBehavior(null);
    }

    @Override
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException
    {
        dbLoadBswInternalBehavior(false /* recurse */);
        return m_bswInternalBehavior;

    }

    @Override
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException
    {
        if (!isBswInternalBehaviorValid())
        {
            throw newInvalidQueryException("BswInternalBehavior");
        }
        return getBswInternalBehavior();
    }

    @Override
    public boolean isBswInternalBehaviorValid() throws TresosDBException
    {
        return getBswInternalBehavior() != null;
    }

    @Override
    public boolean isBswInternalBehaviorOptional()
    {
        return true;
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException
    {
    }

    /**
     * Removing this parent deletes the entity in the same way as removing the other parent.
     */
    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        dbDelete();
    }

    /**
     * Uses loaded slot 2 and the same distribute-to-owners pattern as the other parent loader,
     * reading fewer behavior attributes.
     */
    protected void dbLoadBswInternalBehavior(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 2 /* bswInternalBehavior attribute order */))
                {
                    return;
                }
                List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("IncludedDataTypeSet_dbLoadBswInternalBehavior");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("IncludedDataTypeSet_dbLoadBswInternalBehavior", accessor.createSelectIdsFromJoin(
                                "CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_IncludedDataTypeSet", "ID",
                                "IncludedDataTypeSet_BswInternalBehavior_ID", dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
                    }

                    List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
                    BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
                    // Reset before distribution so this instance reads null when the join yields
                    // no parent row for it.
                    m_bswInternalBehavior = null;
                    boolean isDbClassLoadIncludedDataTypeSet = false;
                    for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IIncludedDataTypeSet other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadIncludedDataTypeSet)
                        {
                            IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, false /* recurse */);
                            isDbClassLoadIncludedDataTypeSet = true;
                            other = (IIncludedDataTypeSet) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof IncludedDataTypeSet)
                        {
                            ((IncludedDataTypeSet) other).m_bswInternalBehavior = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2 /* bswInternalBehavior attribute order */);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_bswInternalBehavior != null)
        {
            dbSetBswInternalBehavior(m_bswInternalBehavior, ref /* refs */);
        }
    }

//-------- Model Operations --------
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, ISwcInternalBehavior.class);
    }

    /**
     * Tries the first behavior parent, then the second, each through its lazy-loading getter; when
     * neither is set the entity counts as a root, which checkSet* uses to refuse new parents.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        parent = (IClassEntity)getSwcInternalBehavior();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity)getBswInternalBehavior();
        if (parent != null)
        {
            return parent;
        }
        
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        return new IncludedDataTypeSet();
    }
//-------- ModelTree Operations --------
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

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

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * The switch has only a default branch, so every name is rejected with a TresosDBException; a
     * null name throws NullPointerException from the string switch.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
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
     * Filled on first call of modelGetReferenceNames and shared by all instances afterwards.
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
//-------- Reference Operations --------
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built lazily as an unmodifiable one-element list so callers cannot change the shared
        // names.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList("dataType");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects all references into a new mutable list; it goes through getDataTypes, so it loads
     * and drops dangling entries first.
     */
    public List<IClassEntity> modelGetReferences()
    {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll((Collection<? extends IClassEntity>) (Collection<?>) getDataTypes());

        return results;
    }

    /**
     * Only "dataType" is known; any other name throws, and the returned list is a new copy the
     * caller may change.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {

        case ("dataType"): {
            results.addAll((Collection<? extends IClassEntity>) (Collection<?>) getDataTypes());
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
        switch (name)
        {

        case ("dataType"):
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

        case ("dataType"):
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

        case ("dataType"):
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the runtime type before delegating, so a wrong type gives a TresosDBException instead
     * of a ClassCastException; addDataType then ignores duplicates.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {

        case ("dataType"):
            if (!(ref instanceof IAutosarDataType))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
            }
            addDataType((IAutosarDataType) ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Delegates to removeDataType after the same type check; removing an absent reference does
     * nothing.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {

        case ("dataType"):
            if (!(ref instanceof IAutosarDataType))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
            }
            removeDataType((IAutosarDataType) ref);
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

        case ("dataType"):
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
//-------- Attribute Operations --------
    private static List<String> s_modelAttributeNames = null;

    /**
     * Reports the element type expected by modelAddReference for the given name; unknown names
     * throw.
     */
    public Class<?> modelGetReferenceType(String name)
    {

        switch (name)
        {

        case ("dataType"):
            return IAutosarDataType.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Lazily built once, like the reference names, and shared read-only across instances.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList("literalPrefix");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the attribute is unset and a single element otherwise, matching
     * the single-value answer of modelIsSingleValueAttribute.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {

        List<Object> results = new LinkedList<Object>();

        switch (name)
        {

        case ("literalPrefix"): {
            if (isLiteralPrefixValid())
            {
                results.add(getLiteralPrefix());
            }
            break;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    /**
     * Holds zero or one value, since this class has only one attribute.
     */
    public List<Object> modelGetAttributes()
    {

        List<Object> results = new LinkedList<Object>();

        if (isLiteralPrefixValid())
        {
            results.add(getLiteralPrefix());
        }

        return results;
    }

    /**
     * The value is cast to String, so a value of another type throws ClassCastException; a null
     * value marks the attribute unset.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {

        case ("literalPrefix"):
            setLiteralPrefix((String) value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The given value is not compared with the stored one; any removal under this name unsets the
     * attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {

        case ("literalPrefix"):
            setLiteralPrefixInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {

        case ("literalPrefix"):
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {

        switch (name)
        {

        case ("literalPrefix"):
            return String.class;

       default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


//-------- Verify API --------
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier) verifier).verifyIncludedDataTypeSet(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet"));
            }
        }
    }

//-------- Custom Attributes --------
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IncludedDataTypeSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IncludedDataTypeSet", attributeName);
    }

}
