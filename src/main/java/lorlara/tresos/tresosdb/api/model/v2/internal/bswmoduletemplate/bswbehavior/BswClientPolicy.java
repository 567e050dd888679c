/*
 * Stores one kind of BSW API options entity as a row of the shared BSW2_BswApiOptions table,
 * tagged with this class's discriminator in the BswApiOptions_Type column. The entity holds a
 * nullable enableTakeAddress flag, one optional reference to a client-server entry and one
 * optional parent internal behavior. Static loaders run a prepared query, turn each matching row
 * into a cached instance by reflection, and can then pull in the referenced entities. Instance
 * methods load, insert, update and delete the row inside a transaction that is opened only when
 * the caller has none. Both associations are filled lazily by join queries guarded by loaded flags
 * in the shared PersistentEntityCache, and the association accessors trigger that load before
 * reading their field. Clearing the parent deletes the entity from the database; the model*
 * methods expose the flag and the reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Sibling types share BSW2_BswApiOptions with this class, so loading checks the type column before
 * trusting a row, and inserts always write DB_DISCRIMINATOR_VALUE into it.
 */
public class BswClientPolicy
    extends AbstractBswApiOptions
    implements IPersistentEntity, IBswClientPolicy,
        IConstants, IModelElementNames
{

    /**
     * Constructor for internal use only
     */
    public BswClientPolicy() {}

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface rather than the implementation class, so type lookups and
        // casts elsewhere key on IBswClientPolicy.
        return IBswClientPolicy.class;
    }

    /**
     * Resolved once from the factory for this class; it is written into the type column on insert
     * and update and compared against column 2 in dbLoad to reject rows of sibling types.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswClientPolicy.class);

    /**
     * Constructor for internal use only
     */
    @Deprecated
    public BswClientPolicy(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is null; this constructor always issues its own single-row
        // query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor for internal use only
     */
    @Deprecated
    public BswClientPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the caller's current result row instead of querying again; the
        // attributes list supplies the column positions, and the result set is left open for the
        // caller.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check skips the superclass work when nothing changes, which matters because
        // nonRecursiveSetBswInternalBehavior calls this on each parent change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    public static LinkedHashSet<IBswClientPolicy> dbClassLoadBswClientPolicy(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Prepared statements are cached on the accessor under a fixed name, so the query text is
        // built only once per accessor and reused on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswClientPolicy_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "BswClientPolicy_selectIds",
                    accessor.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
        }
        // Passing null attributes makes each new instance load its own row through the
        // two-argument constructor rather than reading columns from this result set.
        return dbClassLoadBswClientPolicy(tresosDB, selectIds, null, recurse);
    }
    
    public static IBswClientPolicy dbClassLoadBswClientPolicy(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is bound with the requested id as parameter 1 and then run through the
        // general loader, which skips rows whose type is not a client policy.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "BswClientPolicy_selectClassById",
                accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // SQL errors are queued on the database rather than thrown, and the caller receives
            // null exactly as when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBswClientPolicy> loadedClasses = 
                dbClassLoadBswClientPolicy(tresosDB, selectClassById, null, recurse);
        // An id selects at most one row, so the first element is the answer; an empty or null set
        // yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? 
                loadedClasses.iterator().next() : null;
    }

    /**
     * Initialize objects of type IBswClientPolicy
     * @param tresosDB the TresosDB 
     * @param statement SQL statement selecting the data
     * @param attributes list of the requested attributes
     * @param recurse whether referenced entities are loaded too
     * @return the set of IBswClientPolicy objects
     */
    public static LinkedHashSet<IBswClientPolicy> dbClassLoadBswClientPolicy(
        TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        // Delegates with no referring-id list, so the loader does not read the extra trailing
        // column.
        return dbClassLoadBswClientPolicy(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * When referingIds is not null, the query is expected to carry the id of a referring row in
     * its last column; each loaded entity is then paired with that id so join loads can attach it
     * to the referrer.
     */
    public static LinkedHashSet<IBswClientPolicy> dbClassLoadBswClientPolicy(
        TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse,
        List<Pair<Long, IBswClientPolicy>> referingIds)
    {
        ResultSet result = null;
        LinkedHashSet<IBswClientPolicy> classes = new LinkedHashSet<IBswClientPolicy>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locks the shared accessor so that executing the statement and walking its result set
            // cannot interleave with other loads and saves that lock the same accessor.
            synchronized (accessor) {
                try {
                    // A failed execution is queued as FAILED_SELECT and an empty set is returned;
                    // nothing is thrown to the caller.
                    result = accessor.executeQuery(statement);
                }catch (TresosDBException e) {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // Example: a join query returning id, type, three attributes and a referrer id has
                // six columns, so column 6 is read as the referrer; the value -1 is never used
                // because the pairing step is skipped when referingIds is null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswClientPolicy o = dbClassLoadCreateClassBswClientPolicy(
                        tresosDB, result, attributes);
                    // Rows of another type in the shared table come back as null and are skipped,
                    // so the set can be smaller than the number of rows.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // The referrer id is read from the same row before moving on, because the
                        // result set cannot go back once next() has advanced.
                        referingIds.add(new Pair<Long, IBswClientPolicy>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the lock
            // released, since dbLoadReferenced runs its own queries on the same accessor.
            if (recurse) {
                for (IBswClientPolicy o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }catch (SQLException e) {
            // On a mid-read SQL failure the entities collected so far are still returned,
            // alongside the queued error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Create a new object of type IBswClientPolicy
     * @param tresosDB TresosDB containing the element
     * @param result SQL resultSet containing the data
     * @param attributes list of the requested attributes
     * @return the IBswClientPolicy object, or null if the row is of another type
     */
    private static IBswClientPolicy dbClassLoadCreateClassBswClientPolicy(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try {
            // Every query this loader receives puts the row id in column 1 and the type
            // discriminator in column 2; attribute columns start at column 3.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or one mapping to a class that does not implement
            // IBswClientPolicy, returns null so the caller skips the row.
            if (type == null || !IBswClientPolicy.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the base class and the row id, so an entity already in memory
            // is reused as is and its fields are not refreshed from this row.
            IBswClientPolicy o = (IBswClientPolicy)accessor
                    .getPersistentEntityCache().getEntity(
                            AbstractBswApiOptions.class, id);
            if (o == null) {
                try {
                    // The two-argument constructor reloads the row with its own query; the
                    // four-argument one reads the requested attributes from the current row of
                    // this result set.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(
                                new Class<?>[] {TresosDB.class, long.class});
                        o = (IBswClientPolicy)c.newInstance(tresosDB, id);
                    }else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {
                                TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IBswClientPolicy)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later loads of the same id return this
                    // object instead of creating a second one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or an exception inside
                    // it, is rethrown unchecked with the class name in the message.
                    throw new IllegalStateException("Cannot access class " 
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;                  
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own single-row query for this id.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        // The id and database are required; both problems are thrown rather than queued, unlike
        // the SQL errors further down.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Held for the whole load so the query, the type check and the attribute reads all see the
        // accessor without interleaving.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the statement selects exactly the
            // attribute list in attrs, and that list then drives the column lookup.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswClientPolicy_selectClassSingleAttributes");
                final String[] attrs = {"enableTakeAddress"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswClientPolicy_selectClassSingleAttributes",
                                accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs));
                    } 
    
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false and leaves the in-memory fields untouched.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // A row that exists but carries a sibling type's discriminator is rejected with
                // INVALID_TYPE, so an id from the shared table cannot be loaded as the wrong
                // class.
                if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;   
            }
            try {
                // dbSave returns at once while m_dbLoop is set, so a save reached from the setter
                // below cannot write the value back to the row it was just read from; finally
                // always clears the flag.
                m_dbLoop = true;
                // Attribute k of the list sits in column k + 3 because id and type take columns 1
                // and 2; here attrs holds one name at index 0, giving column 3, so callers must
                // include enableTakeAddress in their list.
                int idx = attributes.indexOf("enableTakeAddress") + 3;
                // Columns whose reported type is NULL mark the flag invalid instead of reading a
                // boolean, which keeps "unset" distinct from false.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setEnableTakeAddress((result.getBoolean(idx)));
                } else {
                    setEnableTakeAddressInvalid();
                }
                // Only a result set opened here is closed; a caller's result set stays open so it
                // can advance to its next row.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }finally {
                m_dbLoop = false;
            }
            // Drops custom attributes cached by the superclass after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both associations load non-recursively; each load also fills the same association for
        // every other cached client policy.
        dbLoadRequiredClientServerEntry(false);
        dbLoadBswInternalBehavior(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A transient entity is skipped silently here, since with no database and no id there is
        // no row to update.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves the attributes and the associations together into the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Suppresses saves triggered while dbLoad is copying column values into fields.
        if (m_dbLoop) { 
            return;
        }
        // An entity that already has a row in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&
                m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected rather than treated
        // as a no-op.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into an explicitly named database does nothing
        // unless only the associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means "the database this entity is bound to"; otherwise the entity
        // becomes bound to the argument before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent check runs before any transaction is opened, so a mismatch throws without
        // touching the database.
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent entity must be saved in the same database
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If the caller already holds a transaction, this save joins it and neither commits nor
        // rolls back; only a transaction opened here is finished here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }            
            // Association-only saves require an existing row, since the link columns are updates
            // on that row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                dbSaveRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswClientPolicy_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("BswClientPolicy_insertSingleAttributes",
                                accessor.createInsertRow("BSW2_BswApiOptions", "BswApiOptions_Type", new String[] {"enableTakeAddress"}));
                    }
                    // Parameter 1 is the type discriminator and parameter 2 the flag; an invalid
                    // flag is stored as SQL NULL so dbLoad reads it back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   
                    if (isEnableTakeAddressValid()) {
                        insertSingleAttributes.setBoolean(2, getEnableTakeAddress());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
    
                    // Anything other than exactly one inserted row queues an error and returns,
                    // leaving this transaction open so the finally block rolls it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key of the insert becomes the entity id; the custom-attribute
                    // save and the cache registration below both depend on it.
                    m_dbId = accessor.queryId();
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
    
                // Registers the entity in the cache only after the insert succeeded, so lookups by
                // id never find an entity without a row.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The association columns are written after the insert, because the update
                // statements that set them need the new id.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // The update rewrites the type column and the flag by id; associations are left to
                // association-only saves in this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswClientPolicy_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("BswClientPolicy_updateSingleAttributes",
                                accessor.createUpdateRow("BSW2_BswApiOptions", 
                                "ID", "BswApiOptions_Type", new String[] {"enableTakeAddress"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   
                    if (isEnableTakeAddressValid()) {
                        updateSingleAttributes.setBoolean(2, getEnableTakeAddress());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
                    // Parameter 3 is the row id that the update matches on.
                    updateSingleAttributes.setLong(3, m_dbId);
    
                    // An update touching zero or several rows is reported and the open transaction
                    // is rolled back by the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of BSW2_BswApiOptions"));
                        return;
                    }
                }catch (TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commit happens only on the success path; an early return or exception leaves the
            // transaction for the finally block to roll back.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            // Rolls back only a transaction this call opened and that is still open, so a caller's
            // transaction is never ended here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity is a no-op.
        if (!dbIsPersistent()) {
            return;
        }
        // Clearing the reference writes NULL into its column; clearing the parent goes through
        // dbUnsetBswInternalBehavior, which calls dbDelete again and can finish the delete before
        // control comes back here.
        unsetAllRequiredClientServerEntry();
        unsetAllBswInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswClientPolicy_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BswClientPolicy_removeSingleAttributes",
                            accessor.deleteRowById("BSW2_BswApiOptions", "ID"));
                }        
                removeSingleAttributes.setLong(1, m_dbId);            
                // The delete's row count is not checked; a missing row still leads to the commit
                // below.
                accessor.executeUpdate(removeSingleAttributes);
            }catch (TresosDBException e) {
                // A failed delete is queued but does not stop the commit or the unbinding that
                // follow.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The entity leaves the cache and is unbound with id -1, so a later dbSave(TresosDB)
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance, not the one the bound database holds.
        return TresosDBFactory.getInstance();
    }    
        
    /** The required ClientServerEntry */
    private IBswModuleClientServerEntry m_requiredClientServerEntry = null;
    
    /** The BswInternalBehavior */
    private IBswInternalBehavior m_bswInternalBehavior = null;
    
    /**
     * Protected entry point that goes through the public setter, so the loading and database
     * checks still apply.
     */
    protected void setRequiredClientServerEntry_(
        IBswModuleClientServerEntry requiredClientServerEntry)
    {
        setRequiredClientServerEntry(requiredClientServerEntry);
    }    
    
    /**
     * Applies the same stale-reference check as the public getter, then casts to the
     * implementation class; an entry of another IBswModuleClientServerEntry implementation would
     * raise ClassCastException.
     */
    protected BswModuleClientServerEntry getRequiredClientServerEntry_() {
        dbLoadRequiredClientServerEntry(false);
        this.checkRequiredClientServerEntry();
        return (BswModuleClientServerEntry)m_requiredClientServerEntry;
    }
    
    @Override
    public void setRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry)
        throws TresosDBException
    {
        // Loads the stored reference first so the identity check compares against the database
        // value, not an unloaded null.
        dbLoadRequiredClientServerEntry(false);
        if (m_requiredClientServerEntry == requiredClientServerEntry) {
            return;
        }
        // Checks the database of the new entry before the old link is cleared, so a rejected value
        // leaves both field and column as they were.
        this.checkSetRequiredClientServerEntry(requiredClientServerEntry);
            
        if (m_requiredClientServerEntry != null) {
            // The old link column is nulled before the field changes.
            this.dbUnsetRequiredClientServerEntry(m_requiredClientServerEntry);
        }
        m_requiredClientServerEntry = requiredClientServerEntry;

        if (m_requiredClientServerEntry != null) {
            // Writes the new entry's id into the link column; this throws if this entity is
            // persistent and the entry is not.
            this.dbSetRequiredClientServerEntry(m_requiredClientServerEntry);
            }
    }

    private void checkSetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry)
        throws TresosDBException
    {
        // Clearing the reference is always allowed.
        if (requiredClientServerEntry == null) return;
            
        // Only entities bound to two different databases conflict; an unbound side on either end
        // passes.
        if (dbGetTresosDB() != null &&
                requiredClientServerEntry.dbGetTresosDB() != null &&
            dbGetTresosDB() != requiredClientServerEntry.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");        
        }
    }
    
    protected void unsetAllRequiredClientServerEntry() throws TresosDBException {
        // Passing null clears the field and the stored link column through the normal setter path.
        this.setRequiredClientServerEntry(null);
    }

    @Override
    public IBswModuleClientServerEntry getRequiredClientServerEntry() throws TresosDBException {
        dbLoadRequiredClientServerEntry(false);
        this.checkRequiredClientServerEntry();
        return m_requiredClientServerEntry;
    }
      
    @Override
    public IBswModuleClientServerEntry getValidRequiredClientServerEntry() throws TresosDBException {
        // Throws the superclass's invalid-query exception when no entry is set, instead of
        // returning null as the plain getter does.
        if (!isRequiredClientServerEntryValid()) {
            throw newInvalidQueryException("RequiredClientServerEntry");
        } else {
            return getRequiredClientServerEntry();
        }
    }

    @Override
    public boolean isRequiredClientServerEntryValid() throws TresosDBException {
        dbLoadRequiredClientServerEntry(false);
        this.checkRequiredClientServerEntry();
        // Valid means an entry is present after loading and after the stale-reference check.
        return m_requiredClientServerEntry != null;
    }

    @Override
    public boolean isRequiredClientServerEntryOptional() {
        // The reference may be absent in a valid model.
        return true;
    }

    private void checkRequiredClientServerEntry()
        throws TresosDBException
    {
        // A persistent policy still pointing at an entry that has lost its row drops the
        // reference, which also nulls the link column.
        if (dbIsPersistent()) {
            if (m_requiredClientServerEntry != null &&
            !m_requiredClientServerEntry.dbIsPersistent())
            {
            	this.setRequiredClientServerEntry(null);          
            }
        }
    }
    
    /**
     * Uses DB_SAVE_BOTH as the save mode.
     */
    private void dbSetRequiredClientServerEntry(
        IBswModuleClientServerEntry requiredClientServerEntry)
        throws TresosDBException
    {
        this.dbSetRequiredClientServerEntry(
                requiredClientServerEntry, DB_SAVE_BOTH);    
    }
    
    /**
     * True while the link column is known to hold the current entry's id; set after a write or a
     * join load, reset by dbUnsetRequiredClientServerEntry.
     */
    private boolean m_dbIsSetRequiredClientServerEntry = false;
    
    private void dbSetRequiredClientServerEntry(
        IBswModuleClientServerEntry requiredClientServerEntry, int ref)
        throws TresosDBException
    {
        // A transient policy writes nothing here; the link is written later by dbSave through
        // dbSaveRequiredClientServerEntry once the row exists.
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The column stores the entry's id, so an entry without a row cannot be referenced
                // and this throws.
                if (!requiredClientServerEntry.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswClientPolicy",
                            "requiredClientServerEntry",
                            getNearestIdentifiableAsPath(),
                            "IBswModuleClientServerEntry"));
                }
                // Skips the write when the column already matches, which avoids repeated updates
                // from dbSave on each association save.
                if (!m_dbIsSetRequiredClientServerEntry) {
                    long otherId = requiredClientServerEntry.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswClientPolicy_dbSetRequiredClientServerEntry");
                        try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswClientPolicy_dbSetRequiredClientServerEntry",
                                accessor.createUpdateRow("BSW2_BswApiOptions",
                                    "ID", null, new String[] {"BswClientPolicy_RequiredClientServerEntry_ID"}));
                        }
                        // Parameter 1 is the entry id written into the link column; parameter 2
                        // selects this policy's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        // The flag is set only after the update succeeded; a failure is queued and
                        // the next call tries again.
                        dbExecuteUpdate(query);
                        m_dbIsSetRequiredClientServerEntry = true; 
                    }catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRequiredClientServerEntry(
        IBswModuleClientServerEntry requiredClientServerEntry)
    {
        // Nothing is written unless a link was recorded for this persistent row.
        if (this.dbIsPersistent() && m_dbIsSetRequiredClientServerEntry) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("BswClientPolicy_dbSetRequiredClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswClientPolicy_dbSetRequiredClientServerEntry",
                                accessor.createUpdateRow("BSW2_BswApiOptions",
                                    "ID", null, new String[] {"BswClientPolicy_RequiredClientServerEntry_ID"}));
                    }
                    // SQL NULL in the link column means no entry, which the join load then skips
                    // for this row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset unconditionally so the next set always writes its id.
        m_dbIsSetRequiredClientServerEntry = false;
    }
    
    /**
     * One join query fetches every client policy's entry and attaches each to its cached policy,
     * so the first access by any policy pays for all of them.
     */
    protected void dbLoadRequiredClientServerEntry(boolean recurse) {
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized (accessor) {
                    // Returns early when this type's flag for key 13 is already set in the cache,
                    // unless a recursive reload is forced; the same key is set after a successful
                    // load below.
                    if (!(recurse || !cache.isLoaded(dbGetType(), 13))) {
                        return; // already loaded
                    }                                    
                	// These entry attributes are selected with the join, so entries can be built
                	// from the row without a second query.
                	List<String> dbLoadAttributesRequiredClientServerEntry = 
                			Arrays.asList(new String[] {"shortName", "isReentrant", "isSynchronous"});
                    PreparedStatement query = accessor.getPreparedStatement("BswClientPolicy_dbLoadRequiredClientServerEntry");
                	try {
                		if (query == null) {
                			// Joins entry rows to option rows through
                			// BswClientPolicy_RequiredClientServerEntry_ID; each result row
                			// carries the referring option id last.
                			query = accessor.createPreparedStatement(
                					"BswClientPolicy_dbLoadRequiredClientServerEntry",
                		                    accessor.createSelectIdsFromJoin(
                		                        "BSW2_BswModuleClientServerEntry",
                		                        "ID", null,
                		                        "BSW2_BswApiOptions", "ID", 
                		                        "BswClientPolicy_RequiredClientServerEntry_ID",
                		                        dbLoadAttributesRequiredClientServerEntry.toArray(
                		                            new String[dbLoadAttributesRequiredClientServerEntry.size()])));
                		}                    
                		List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = 
                            new ArrayList<Pair<Long, IBswModuleClientServerEntry>>();
                        // Builds or reuses the entries and collects pairs of referring policy id
                        // and entry.
                        BswModuleClientServerEntry.dbClassLoadBswModuleClientServerEntry(m_tresosDB, query,
                            dbLoadAttributesRequiredClientServerEntry, recurse, referencedIds);
                        // query ok, now get pointing elements
                        m_requiredClientServerEntry = null;
                        // Ensures the full load of all client policies runs at most once per call,
                        // however many referrers are missing from the cache.
                        boolean isDbClassLoadBswClientPolicy = false;
                        for (Pair<Long, IBswModuleClientServerEntry> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            // A referrer not yet in memory triggers loading every client policy,
                            // then the lookup is retried once.
                            IBswClientPolicy other = (IBswClientPolicy)cache.getEntity(
                                    this.dbGetType(), id);
                            if (other == null && !isDbClassLoadBswClientPolicy) {
                                dbClassLoadBswClientPolicy(m_tresosDB, false);
                                isDbClassLoadBswClientPolicy = true;
                                other = (IBswClientPolicy)cache.getEntity(
                                this.dbGetType(), id);
                                }
                            // Only this implementation class has its field set; the marker flag
                            // records that the column already holds that link.
                            if (other instanceof BswClientPolicy) {
                                ((BswClientPolicy)other).m_requiredClientServerEntry = referencedId.getLast();
                                ((BswClientPolicy)other).m_dbIsSetRequiredClientServerEntry = true;
                                }
                            }
                    	// Marks the association loaded only after all referrers were updated; on
                    	// error the flag stays unset so the next access retries.
                    	cache.setLoaded(dbGetType(), 13);
                    } catch (TresosDBException e) {
                        // A failed join is queued and the fields keep whatever was assigned so
                        // far.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
                }
            }
        }
    }
    
    /**
     * Writes the link only for a persistent policy with a non-null entry; a null reference is left
     * as stored.
     */
    protected void dbSaveRequiredClientServerEntry(int ref)
        throws TresosDBException
    {
        if (this.dbIsPersistent() &&
            m_requiredClientServerEntry != null) {
            
            // Passes the save mode through to the link writer.
            this.dbSetRequiredClientServerEntry(m_requiredClientServerEntry, ref);
            }
    }
    
    /**
     * Protected path that goes through the public setter with its checks and load.
     */
    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
        setBswInternalBehavior(bswInternalBehavior);
    }
    
    /**
     * Loads the parent if needed and casts it to the implementation class.
     */
    protected BswInternalBehavior getBswInternalBehavior_() {
        dbLoadBswInternalBehavior(false);
        return (BswInternalBehavior)m_bswInternalBehavior;
    }
    
    @Override
    public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Loads the stored parent first so that setting the same parent again is a no-op.
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        this.checkSetBswInternalBehavior(bswInternalBehavior);
        
        // Checks run only on this public path; nonRecursiveSetBswInternalBehavior skips them.
        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }
    
    /**
     * Updates both sides of the parent link by calling the parent's nonRecursive add and remove
     * methods, which do not call back into the public setter, and skips the checks in
     * setBswInternalBehavior.
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException
    {
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        IBswInternalBehavior old = m_bswInternalBehavior;
        // Detaches from the old parent's list of client policies before anything else changes.
        if (old instanceof BswInternalBehavior) {
            ((BswInternalBehavior)old).nonRecursiveRemoveClientPolicy(this);
        }
        // Removing the parent deletes this entity's row and unbinds it from its database.
        if (bswInternalBehavior == null) {
            m_bswInternalBehavior = null;
            dbUnsetBswInternalBehavior(old);
            this.dbSetTresosDB(null);
        }           
        // Also reached after the null branch, where it assigns null again.
        m_bswInternalBehavior = bswInternalBehavior;
        if (m_bswInternalBehavior != null) {            
            // Set reference on other side
            if (m_bswInternalBehavior instanceof BswInternalBehavior) {
                ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddClientPolicy(this);
            }
            // A child always lives in its parent's database, so it adopts that binding here.
            this.dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            // Issues no statement; see dbSetBswInternalBehavior.
            this.dbSetBswInternalBehavior(m_bswInternalBehavior);     
        }
    }

    private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
        throws TresosDBException
    {        
        // Detaching is always allowed.
        if (bswInternalBehavior == null) {
            return;
        }            
        // A persistent entity with no parent is treated as a root and cannot be given one.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }            
        // A parent bound to a different database is rejected; an unbound side on either end
        // passes.
        if (dbGetTresosDB() != null &&
                bswInternalBehavior.dbGetTresosDB() != null &&
            dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");        
        }
    }

    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        // Goes through the public setter, whose null path ends in dbDelete.
        this.setBswInternalBehavior(null);        
    }

    @Override
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
        // Loads the parent lazily before returning the field.
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }

    @Override
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
        // Throws the superclass's invalid-query exception when no parent is set, instead of
        // returning null.
        if (!isBswInternalBehaviorValid()) {
            throw newInvalidQueryException("BswInternalBehavior");
        } else {
            return getBswInternalBehavior();
        }
    }

    @Override
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        // Valid means a parent is present after loading.
        return this.getBswInternalBehavior() != null;
    }

    @Override
    public boolean isBswInternalBehaviorOptional() {
        // The parent may be absent.
        return true;
    }
    
    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Forwards with DB_SAVE_BOTH.
        this.dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehavior(
        IBswInternalBehavior bswInternalBehavior, int ref)
        throws TresosDBException
    {
        // already set
    }
    
    /**
     * Clearing the parent deletes the entity itself, so a client policy has no row without a
     * parent.
     */
    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbDelete();
    }
    
    /**
     * Same scheme as the client-server entry load, using flag key 14 and the join through
     * BswClientPolicy_BswInternalBehavior_ID; unlike that load it sets no marker flag.
     */
    protected void dbLoadBswInternalBehavior(boolean recurse) {
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized (accessor) {
                    // Skips when key 14 is already marked loaded for this type and no recursive
                    // reload is requested.
                    if (!(recurse || !cache.isLoaded(dbGetType(), 14))) {
                        return; // already loaded
                    }
                	List<String> dbLoadAttributesBswInternalBehavior = 
                			Arrays.asList(new String[] {"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("BswClientPolicy_dbLoadBswInternalBehavior");            
                	try {
                		if (query == null) {
                			// The internal behavior table has its own type column, which the join
                			// passes on so sibling behavior types can be told apart.
                			query = accessor.createPreparedStatement(
                					"BswClientPolicy_dbLoadBswInternalBehavior",
                		                    accessor.createSelectIdsFromJoin(
                		                        "CMN2_InternalBehavior",
                		                        "ID", "InternalBehavior_Type", 
                		                        "BSW2_BswApiOptions", "ID", 
                		                        "BswClientPolicy_BswInternalBehavior_ID",
                		                        dbLoadAttributesBswInternalBehavior.toArray(
                		                            new String[dbLoadAttributesBswInternalBehavior.size()])));
                		}                    
                		List<Pair<Long, IBswInternalBehavior>> referencedIds = 
                            new ArrayList<Pair<Long, IBswInternalBehavior>>();
                        // Builds or reuses the parent behaviors and pairs each with the id of the
                        // client policy pointing at it.
                        BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query,
                            dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
                        // query ok, now get pointing elements
                        m_bswInternalBehavior = null;
                        boolean isDbClassLoadBswClientPolicy = false;
                        for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IBswClientPolicy other = (IBswClientPolicy)cache.getEntity(
                                    this.dbGetType(), id);
                            if (other == null && !isDbClassLoadBswClientPolicy) {
                                // At most one full load of all client policies runs to bring
                                // missing referrers into the cache.
                                dbClassLoadBswClientPolicy(m_tresosDB, false);
                                isDbClassLoadBswClientPolicy = true;
                                other = (IBswClientPolicy)cache.getEntity(
                                this.dbGetType(), id);
                                }
                            // Sets the field directly, bypassing the setter, so loading never
                            // touches the parent's list or the database.
                            if (other instanceof BswClientPolicy) {
                                ((BswClientPolicy)other).m_bswInternalBehavior = referencedId.getLast();
                                }
                            }
                    	// Marks the association loaded only after every referrer was updated.
                    	cache.setLoaded(dbGetType(), 14);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                }
            }
        }
    }
    
    protected void dbSaveBswInternalBehavior(int ref)
        throws TresosDBException
    {
        // Only persistent entities with a parent reach dbSetBswInternalBehavior, which writes
        // nothing.
        if (this.dbIsPersistent() &&
            m_bswInternalBehavior != null) {
            
            this.dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
            }
    }
    

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible owner types, returned in a new list on each call.
        return Arrays.asList(new Class[] {
            IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class
        });
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // Only the internal behavior is consulted as the parent; with none set the result is null.
        parent = (IClassEntity)getBswInternalBehavior();
        if (parent != null) return parent;                

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // True exactly when a parent internal behavior is set after loading.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // Creates an unbound, empty instance of this class.
        return new BswClientPolicy();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        // This type has no child slots.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // No child names exist.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty, modifiable list is returned each time.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Empty for every name.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Every name falls to the default branch and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Every name throws, since no child slot exists.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on the first call to modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        // Every name throws, since no child slot exists.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Builds the list only once; later calls return the same unmodifiable list.
        if(s_modelReferenceNames == null)
        {
	        final List<String> modelReferenceNames = Arrays.asList(new String[] {
	                "requiredClientServerEntry"
	        });
	        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The getter runs twice, each time with the lazy load and stale-reference check, and the
        // second result is the one added.
        if (this.getRequiredClientServerEntry() != null) {
             results.add((IClassEntity)this.getRequiredClientServerEntry());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        // The only reference name; any other name throws.
        case "requiredClientServerEntry":
                if (this.getRequiredClientServerEntry() != null){
                    results.add((IClassEntity)this.getRequiredClientServerEntry());
                }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "requiredClientServerEntry":
                // The reference is not split across packages.
                return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "requiredClientServerEntry":
                // Reports true for the only reference name.
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "requiredClientServerEntry":
                // A single-valued reference has no order.
                return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "requiredClientServerEntry":
            // The type is checked before casting, so a wrong kind of entity throws
            // TresosDBException rather than ClassCastException.
            if (!(ref instanceof IBswModuleClientServerEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
            }
            // Adding a reference replaces any existing one, because the slot holds one value.
            this.setRequiredClientServerEntry((IBswModuleClientServerEntry)ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "requiredClientServerEntry":
            if (!(ref instanceof IBswModuleClientServerEntry)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
            }
            // The given ref is only type-checked; whatever entry is currently set is cleared.
            this.setRequiredClientServerEntry(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "requiredClientServerEntry":
                // At most one entry can be referenced.
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first call to modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "requiredClientServerEntry":
                // The declared type is the interface, matching the check in modelAddReference.
                return IBswModuleClientServerEntry.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and then returned as the same unmodifiable list.
        if(s_modelAttributeNames == null)
        {
            final List<String> modelAttributeNames = Arrays.asList(new String[] {
                "enableTakeAddress"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "enableTakeAddress":                   
            // An invalid flag yields an empty list; a valid one yields a list with its single
            // value.
            if (isEnableTakeAddressValid()) {
                results.add(getEnableTakeAddress());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Unknown attribute " + name);
        }
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Same rule as the named lookup, for the only attribute.
        if (isEnableTakeAddressValid()) {
            results.add(getEnableTakeAddress());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "enableTakeAddress":
            
                // The value is cast to Boolean, so a value of another type raises
                // ClassCastException.
                this.setEnableTakeAddress((Boolean)value);
            return;
        default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Unknown attribute " + name);            }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "enableTakeAddress":
            
                // The value argument is ignored; the flag is marked invalid, which dbSave stores
                // as SQL NULL.
                this.setEnableTakeAddressInvalid();
            return;
        default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Unknown attribute " + name);            }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "enableTakeAddress":
            
                // The flag holds one value at most.
                return true;
        default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Unknown attribute " + name);            }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "enableTakeAddress":
            
                // Reported as primitive boolean even though the stored value can be invalid.
                return boolean.class;
        default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Unknown attribute " + name);            }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive,
        APIOperationStatus status)
    {
        // Known verifiers run the superclass checks first and then the checks specific to client
        // policies.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswClientPolicy(this, status);            
        }else
        if (verifier == null) {
            // A missing verifier is reported on the status when one is given; with a null status
            // nothing happens.
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswClientPolicy"));
                }
        } else {
            // A verifier of another kind is reported as incompatible, naming its class and this
            // one.
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswClientPolicy"));
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // "BswClientPolicy".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswClientPolicy");  
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by model type, entity name and attribute name.
        return  AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswClientPolicy", attributeName);
    }
}
