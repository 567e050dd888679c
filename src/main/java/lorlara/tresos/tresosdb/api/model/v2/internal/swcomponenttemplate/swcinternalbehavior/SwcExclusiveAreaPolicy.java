/*
 * Maps one exclusive-area policy onto a row of the SWC2_SwcExclusiveAreaPolicy table. The row
 * holds an optional apiPrinciple enum column and a column with the id of a referenced exclusive
 * area, and its parent internal behavior is read back through a join. Static loaders run a query
 * and reuse instances already in the accessor's PersistentEntityCache, or build and cache new
 * ones, and can then resolve links. Instance methods insert, update or delete the row, each in a
 * transaction that is opened here only when none is already running. Links are filled lazily for
 * all policies at once, setters write through at once through dbSave, and the model* methods
 * expose the same data by name with no children, one reference and one attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Persistent policy entity with one optional attribute and two single-valued links. The parent
 * link to an internal behavior decides its lifetime, because clearing that link deletes the row.
 */
public class SwcExclusiveAreaPolicy extends AbstractARObject implements IPersistentEntity,
        ISwcExclusiveAreaPolicy, IConstants, IModelElementNames {
    /**
     * Holds the API principle. Null means the attribute is unset: isApiPrincipleValid reports
     * false and dbSave stores an SQL NULL.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum m_apiPrinciple;

    /**
     * Creates an instance with no database. Setters on it only change fields, because dbSave()
     * returns at once while no database or id is set.
     */
    public SwcExclusiveAreaPolicy() {
        // empty.
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwcExclusiveAreaPolicy.class;
    }

    /**
     * The implementation class is the key under which this type's instances, and the flags for its
     * loaded links, are kept in the PersistentEntityCache.
     */
    @Override
    public Class<?> dbGetType() {
        return SwcExclusiveAreaPolicy.class;
    }

    /**
     * Binds to the given database and row id, then reads the attribute by its own query. A missing
     * row leaves the fields unset, because dbLoad then only returns false.
     */
    @Deprecated
    public SwcExclusiveAreaPolicy(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds to the database and id, then reads the attribute from the current row of result, whose
     * columns follow the order of attributes. The caller keeps ownership of result and advances
     * it.
     */
    @Deprecated
    public SwcExclusiveAreaPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    /**
     * Skips the superclass when the database does not change. Repeated calls with the current
     * database, as made on every re-parenting, therefore do nothing.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        } 
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The id-select statement is built on first use and afterwards
     * reused from the accessor under its name.
     */
    public static LinkedHashSet<ISwcExclusiveAreaPolicy> dbClassLoadSwcExclusiveAreaPolicy(TresosDB tresosDB, boolean recurse)
        throws TresosDBException 
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcExclusiveAreaPolicy_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwcExclusiveAreaPolicy_selectIds", accessor
                    .createSelectIds("SWC2_SwcExclusiveAreaPolicy", "ID", null, null));
        }
        // With null attributes, each instance not yet cached reads its attribute by a separate
        // dbLoad query.
        return dbClassLoadSwcExclusiveAreaPolicy(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one policy by id. Returns the first element of the loaded set, or null when no row
     * matches or the query fails; the statement is created on every call instead of being looked
     * up first.
     */
    public static ISwcExclusiveAreaPolicy dbClassLoadSwcExclusiveAreaPolicy(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "SwcExclusiveAreaPolicy_selectClassById", accessor.createSelectRowById(
                        "SWC2_SwcExclusiveAreaPolicy", "ID", null, null));
        // A failure to bind the id is queued on the database as a select error instead of being
        // thrown.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwcExclusiveAreaPolicy> loadedClasses = dbClassLoadSwcExclusiveAreaPolicy(tresosDB,
                selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISwcExclusiveAreaPolicy> dbClassLoadSwcExclusiveAreaPolicy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwcExclusiveAreaPolicy(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all overloads and by the link loaders. Each row yields one instance
     * through the cache, and the LinkedHashSet keeps row order while dropping repeats: a policy
     * met in several joined rows is returned once, yet referingIds still gets one pair per row.
     * Query errors are queued, and the set, possibly empty, is returned instead of null.
     */
    public static LinkedHashSet<ISwcExclusiveAreaPolicy> dbClassLoadSwcExclusiveAreaPolicy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcExclusiveAreaPolicy>> referingIds) {
        // create classes from result set
        LinkedHashSet<ISwcExclusiveAreaPolicy> classes = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query and reading the rows stay under the accessor's lock. Other code
            // that locks the accessor therefore cannot reuse the same named statement while this
            // result set is read.
            synchronized (accessor) {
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
                // JDBC columns are 1-based, so the column count is also the index of the last
                // column. It is fetched only when pairs are collected; -1 marks it as not needed.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // go through result set
                while (result.next()) {
                    ISwcExclusiveAreaPolicy o = dbClassLoadCreateClassSwcExclusiveAreaPolicy(tresosDB,
                            result, attributes);
                    // A row whose id could not be read yields null and is skipped, so the loop
                    // goes on with the next row.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // optionally store the id from the last result set column
                    // along with this object (for referenced objects)
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwcExclusiveAreaPolicy>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // load all referenced objects
            if (recurse) {
                for (ISwcExclusiveAreaPolicy o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns the cached instance for the row's id when there is one, so each id maps to one
     * object per accessor. Otherwise it builds one and registers it in the cache: by its own query
     * when no attribute list is given, or from the current row when one is.
     */
    private static ISwcExclusiveAreaPolicy dbClassLoadCreateClassSwcExclusiveAreaPolicy(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // The id is read from column 1, which is why dbLoad starts attribute columns at index
            // 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwcExclusiveAreaPolicy o = (ISwcExclusiveAreaPolicy) accessor.getPersistentEntityCache().getEntity(
                    SwcExclusiveAreaPolicy.class, id);
            // already loaded, no need to load again
            if (o != null) {
                return o;
            }
            if (attributes == null) {
                o = new SwcExclusiveAreaPolicy(tresosDB, id);
            } else {
                o = new SwcExclusiveAreaPolicy(tresosDB, id, result, attributes);
            }
            // The object is registered only after its fields are loaded, so a cache hit later
            // returns a filled instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads the single attribute, either from a caller's result row or, when either argument is
     * null, by its own query on m_dbId. Returns false when the row is missing or an SQL error was
     * queued, and throws when the id or the database is missing.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Records that this method opened the result set, so the method closes it only in that
            // case.
            boolean ownQuery = false;
            // no result set or attributes given? run own query
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("SwcExclusiveAreaPolicy_selectClassSingleAttributes");
                // columns
                String[] attrs = { "apiPrinciple", };
                // execute query
                try {
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement("SwcExclusiveAreaPolicy_selectClassSingleAttributes", accessor
                                        .createSelectRowById("SWC2_SwcExclusiveAreaPolicy", "ID", null, attrs));
                    }
                    // The attribute list is replaced with the query's own column list, so the
                    // index computed below matches the statement just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // no result?
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, dbSave returns at once, so the setter calls below only
                // fill the field and do not write the value just read back to the database. The
                // finally block clears the flag even when an error occurs.
                m_dbLoop = true;
                // set single value fields
                // apiPrinciple
                int idx = attributes.indexOf("apiPrinciple") + 2;
                // When the column's metadata type is NULL, the attribute is left unset. Otherwise
                // the stored text is turned back into a constant by the enum's valueOf.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setApiPrinciple(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum.valueOf(result.getString(idx)));
                } else { 
                    setApiPrincipleInvalid();
                } 
                // close own result set
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // set all custom attributes null to show that they 
            // have not been loaded
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Resolves both links without recursion. Because the loaders work on all policies at once,
     * this also fills the links of other cached policies.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadExclusiveArea(false);
        dbLoadSwcInternalBehavior(false);
    }

    /**
     * Write-through entry used by the setters. It does nothing for an entity not yet in a
     * database, so field changes stay in memory until dbSave is called with a database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database. For an entity already stored there it returns without
     * writing, because refs here is not DB_SAVE_ASSOCIATIONS.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Has three outcomes, chosen by state: write the links only, insert a new row, or update the
     * existing row. All three run in one transaction, which this method begins only when the
     * accessor has none.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad copies database values into the fields; writing at this point would
        // only store what was just read.
        if (m_dbLoop) {
            return;
        }
        // check correct tresosdb
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // no ref or id flags? fail
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // do nothing if already saved and not saving references only
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // set tresosdb if required
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A policy whose parent is not in the target database is refused. A policy with no parent
        // passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        // start transaction
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction tells whether an outer caller owns a transaction. Only when none exists
        // does this method begin one, commit it, and roll it back on any early exit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes the reference columns only, and needs a row that already exists.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                // Only the exclusive-area link has a column written here. The internal-behavior
                // call writes nothing, because its two-argument setter has an empty body.
                dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert branch for a new row. It binds the attribute, requires exactly one
                // inserted row, then reads back the generated key as the new id.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("SwcExclusiveAreaPolicy_insertSingleAttributes");
                // insert single attributes
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "SwcExclusiveAreaPolicy_insertSingleAttributes", accessor.createInsertRow(
                                        "SWC2_SwcExclusiveAreaPolicy",
                                        null,
                                        new String[] { "apiPrinciple",
                                        
                                                } ));
                    }
                    // apiPrinciple
                    if (isApiPrincipleValid()) {
                        insertSingleAttributes.setString(1,getApiPrinciple().toString());
                    } else {
                        // An unset attribute is stored as SQL NULL of type VARCHAR.
                        insertSingleAttributes.setNull(1,java.sql.Types.VARCHAR);
                    }
                    // execute insert
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // If this method began the transaction, the finally block rolls it back
                        // after this return, because the commit is never reached.
                        return;
                    }
                    // get generated id
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                    
                    return;
                }
                dbSaveCustomAttributes();
                // The cache looks entities up by class and id, so registration has to come after
                // queryId.
                accessor.getPersistentEntityCache().addEntity(this);
                // some references already set to this entity?
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch: rewrites the attribute column of the row with id m_dbId. A row
                // count other than one is queued as an error, and a transaction begun here is then
                // rolled back.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("SwcExclusiveAreaPolicy_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "SwcExclusiveAreaPolicy_updateSingleAttributes", accessor.createUpdateRow(
                                        "SWC2_SwcExclusiveAreaPolicy",
                                        "ID",
                                        null,
                                        new String[] { "apiPrinciple",
                                        
                                                } ));
                    }
                    // apiPrinciple
                    if (isApiPrincipleValid()) {
                        updateSingleAttributes.setString(1,getApiPrinciple().toString());
                    } else {
                        updateSingleAttributes.setNull(1,java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(2, m_dbId);
                    int updated = accessor.executeUpdate(updateSingleAttributes);
                    if (updated != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SWC2_SwcExclusiveAreaPolicy"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // commit if everything is ok
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction that is still open here means the commit was not reached. One begun by
            // this method is rolled back; an outer caller's transaction is left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears both links, deletes the custom attributes and the row, then removes this object from
     * the cache, detaches it from the database and sets its id to -1.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // return if not in DB
        if (!dbIsPersistent()) {
            return;
        }
        // sets all ref attribs to null, resulting in delete of all orphans
        // resulting in delete call for parents, which prevents to work with
        // cascades
        unsetAllExclusiveArea();
        // When there is a parent, clearing it leads through
        // nonRecursiveSetSwcInternalBehavior(null) into dbUnsetSwcInternalBehavior, which calls
        // dbDelete again. Once that nested call is done it has cleared m_tresosDB and set m_dbId
        // to -1.
        unsetAllSwcInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // custom attributes: no orphan, have to cleanup
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        // delete from persistent storage
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SwcExclusiveAreaPolicy_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "SwcExclusiveAreaPolicy_removeSingleAttributes", accessor.deleteRowById(
                                    "SWC2_SwcExclusiveAreaPolicy", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // remove from model
        accessor.getPersistentEntityCache().removeEntity(this);
        // deletion finished, set tresosDB to null
        m_tresosDB = null;
        // reset id
        m_dbId = -1;
    }

    /**
     * The shared factory instance also supplies the model type used to look up custom attribute
     * definitions.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    //
    // references
    //
    private IExclusiveArea m_exclusiveArea = null;
    /**
     * Parent internal behavior, read through a join. This class never writes a column for it,
     * because dbSetSwcInternalBehavior has an empty body; setting it to null deletes this entity.
     */
    private ISwcInternalBehavior m_swcInternalBehavior = null;
    //
    // single attribs
    //
    @Override
    public synchronized void setApiPrinciple(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum apiPrinciple) throws TresosDBException {
        // Writes through at once. For a stored entity dbSave() updates the row, for an entity not
        // yet stored it does nothing, and during dbLoad the m_dbLoop flag stops it.
        m_apiPrinciple = apiPrinciple;
        dbSave();
    }

    @Override
    public synchronized lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum getApiPrinciple() {
        return m_apiPrinciple;
    }

    @Override
    public synchronized lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum getValidApiPrinciple() throws TresosDBException {
        // Throws instead of returning null, for callers that require the attribute.
        if (!isApiPrincipleValid()) {
            throw newInvalidQueryException("ApiPrinciple");
        }
        return getApiPrinciple();
    }

    @Override
    public synchronized boolean isApiPrincipleValid() {
        return m_apiPrinciple != null;
    }

    @Override
    public synchronized boolean isApiPrincipleOptional() {
        return true;
    }

    @Override
    public synchronized void setApiPrincipleInvalid() throws TresosDBException {
        // Null is the unset marker, so the save that follows stores SQL NULL.
        m_apiPrinciple = null;
        dbSave();
    }


    //
    // ref attribs
    //
    protected void setExclusiveArea_(
        IExclusiveArea exclusiveArea) 
    {
        // Protected delegate to the public setter, with the same loading, checks and writing.
        setExclusiveArea(exclusiveArea);
    }

    /**
     * Protected variant that returns the implementation type. The cast throws ClassCastException
     * if the link holds another IExclusiveArea implementation.
     */
    protected ExclusiveArea getExclusiveArea_() {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return (ExclusiveArea) m_exclusiveArea;
    }

    /**
     * Loads the stored link first, so the identity check compares against the database state. It
     * then clears the old target's column value and writes the new id, each as its own update.
     */
    @Override
    public void setExclusiveArea(
        IExclusiveArea exclusiveArea) throws TresosDBException 
    {
        dbLoadExclusiveArea(false);
        if (m_exclusiveArea == exclusiveArea) {
            return;
        }
        // A target in another database is rejected before any field or column changes.
        checkSetExclusiveArea(exclusiveArea);
        if (m_exclusiveArea != null) {
            // Unsetting resets m_dbIsSetExclusiveArea; without that reset the dbSetExclusiveArea
            // call below would skip its write.
            dbUnsetExclusiveArea(m_exclusiveArea);
        }
        m_exclusiveArea = exclusiveArea;
        if (m_exclusiveArea != null) {
            dbSetExclusiveArea(m_exclusiveArea);
        }
    }

    /**
     * Null passes, and so does any case where either side has no database. Only two different
     * non-null databases are refused.
     */
    private void checkSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        if (exclusiveArea == null) {
            return;
        }
        // check db compatibility
        if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && 
            dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete so the link column is nulled before the row is removed.
     */
    protected void unsetAllExclusiveArea() throws TresosDBException {
        setExclusiveArea(null);
    }

    /**
     * Reading can write: checkExclusiveArea drops a link whose target is no longer persistent and
     * stores NULL for it.
     */
    @Override
    public IExclusiveArea getExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return m_exclusiveArea;
    }

    @Override
    public IExclusiveArea getValidExclusiveArea() throws TresosDBException {
        // Checked before reading, so an absent link raises the invalid-query exception instead of
        // returning null.
        if (!isExclusiveAreaValid()) {
            throw newInvalidQueryException("ExclusiveArea");
        }
        return getExclusiveArea();
    }

    @Override
    public boolean isExclusiveAreaValid() throws TresosDBException {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return m_exclusiveArea != null;
    }

    @Override
    public boolean isExclusiveAreaOptional() {
        return true;
    }

    /**
     * Applies only to a stored entity that holds a link. A target that has left the database is
     * unlinked through setExclusiveArea(null), which also writes NULL to the column.
     */
    private void checkExclusiveArea() throws TresosDBException {
        // don't check on deletion
        if (!dbIsPersistent()) {
            return;
        }
        // don't check if object should be empty
        if (m_exclusiveArea == null) {
            return;
        }
        // component still in db?
        if (m_exclusiveArea.dbIsPersistent()) {
            return;
        }
        // disconnect from deleted component
        setExclusiveArea(null);
    }

    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
    }

    /**
     * True once the link column holds the current target's id. dbSetExclusiveArea skips its update
     * while it is set and dbUnsetExclusiveArea clears it; the loader sets it for links it reads
     * from the join.
     */
    private boolean m_dbIsSetExclusiveArea = false;
    /**
     * Writes the target's id into this row's link column. An entity not yet stored writes nothing,
     * but a stored one throws when the target is not persistent.
     */
    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
        // don't do anything if object is not in data base
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // throw exception if other object is not persistent
            if (!exclusiveArea.dbIsPersistent()) {
                throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcExclusiveAreaPolicy", "exclusiveArea",
                                getNearestIdentifiableAsPath(), "IExclusiveArea"));
            }
            // Skips the update when this row already holds the link, as after loading or an
            // earlier save.
            if (!m_dbIsSetExclusiveArea) {
                long otherId = exclusiveArea.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcExclusiveAreaPolicy_dbSetExclusiveArea");
                try {
                    // create query if necessary
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcExclusiveAreaPolicy_dbSetExclusiveArea", accessor
                                .createUpdateRow("SWC2_SwcExclusiveAreaPolicy", "ID", null,
                                        new String[] { "SwcExclusiveAreaPolicy_ExclusiveArea_ID" }));
                    }
                    // set column, execute update
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    // The flag is set only after a successful update. When an error is queued it
                    // stays false, so a later save tries again.
                    dbExecuteUpdate(query);
                    m_dbIsSetExclusiveArea = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Whatever target is passed, this nulls the row's own column. The flag is cleared in every
     * case, so the next set writes again.
     */
    private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
        // only reset if this object is in db and the reference was stored
        if (dbIsPersistent() && m_dbIsSetExclusiveArea) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwcExclusiveAreaPolicy_dbSetExclusiveArea");
                try {
                    // create query if necessary
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcExclusiveAreaPolicy_dbSetExclusiveArea", accessor
                                .createUpdateRow("SWC2_SwcExclusiveAreaPolicy", "ID", null,
                                        new String[] { "SwcExclusiveAreaPolicy_ExclusiveArea_ID" }));
                    }
                    // set column, execute update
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
        m_dbIsSetExclusiveArea = false;
    }

    /**
     * Loads the exclusive-area links of all policies in one join and stores each on its policy.
     * Cache slot 0 for this type records that this was done, so later calls return at once unless
     * recurse is true.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadExclusiveArea(boolean recurse) {
        // no db at all? return
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // referenced elements already loaded? return
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // attributes of important connected types
            List<String> dbLoadAttributesExclusiveArea = Arrays.asList("category", "uuid", "shortName");
            // query existing (cached) or create database query on table connecting
            // classes (if required)
            PreparedStatement query = accessor
                    .getPreparedStatement("SwcExclusiveAreaPolicy_dbLoadExclusiveArea");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwcExclusiveAreaPolicy_dbLoadExclusiveArea", accessor
                            .createSelectIdsFromJoin("CMN2_ExclusiveArea", "ID", null,
                                    "SWC2_SwcExclusiveAreaPolicy", "ID", "SwcExclusiveAreaPolicy_ExclusiveArea_ID",
                                    dbLoadAttributesExclusiveArea
                                            .toArray(new String[dbLoadAttributesExclusiveArea.size()])));
                }
                // The loader fills this with one pair per joined row: the referencing policy's id
                // and the loaded area.
                List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
                // load referenced objects
                ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse,
                        referencedIds);
                // set references from referenced to referencing elements
                // set primary ref
                m_exclusiveArea = null;
                // m_exclusiveArea was reset just above, so this policy reads as unlinked when no
                // joined row names it. The flag below allows at most one full reload of all
                // policies per call, even when several ids are missing from the cache.
                boolean isDbClassLoadSwcExclusiveAreaPolicy = false;
                for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ISwcExclusiveAreaPolicy other = (ISwcExclusiveAreaPolicy) cache.getEntity(dbGetType(), id);
                    // A policy missing from the cache triggers one load of the whole table, after
                    // which the lookup is tried again. An id that is still missing is skipped.
                    if (other == null && !isDbClassLoadSwcExclusiveAreaPolicy) {
                        dbClassLoadSwcExclusiveAreaPolicy(m_tresosDB, false);
                        isDbClassLoadSwcExclusiveAreaPolicy = true;
                        other = (ISwcExclusiveAreaPolicy) cache.getEntity(dbGetType(), id);
                    }
                    // The stored flag is set as well, because the column already holds this id and
                    // no write is needed.
                    if (other instanceof SwcExclusiveAreaPolicy) {
                        ((SwcExclusiveAreaPolicy)other).m_exclusiveArea = referencedId.getLast();
                        ((SwcExclusiveAreaPolicy)other).m_dbIsSetExclusiveArea = true;
                    }
                }
                // The loaded mark is set only when the whole loop completed. After a queued error
                // it stays unset, so the next call queries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Used by dbSave to write a link that was set in memory. Nothing is written when the link is
     * null.
     */
    protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        // don't do anything if object is not in data base
        if (!dbIsPersistent()) {
            return;
        }
        // set refs
        if (m_exclusiveArea != null) {
            dbSetExclusiveArea(m_exclusiveArea, ref);
        }
    }

    protected void setSwcInternalBehavior_(
        ISwcInternalBehavior swcInternalBehavior) 
    {
        // Protected delegate to the public setter; a null argument therefore deletes this entity.
        setSwcInternalBehavior(swcInternalBehavior);
    }

    /**
     * Returns the implementation type through a cast. Unlike getExclusiveArea_, it does not check
     * whether the target is still persistent.
     */
    protected SwcInternalBehavior getSwcInternalBehavior_() {
        dbLoadSwcInternalBehavior(false);
        return (SwcInternalBehavior) m_swcInternalBehavior;
    }

    /**
     * Validates the new parent before re-parenting. Assigning null detaches and deletes this
     * entity.
     */
    @Override
    public void setSwcInternalBehavior(
        ISwcInternalBehavior swcInternalBehavior) throws TresosDBException 
    {
        dbLoadSwcInternalBehavior(false);
        if (m_swcInternalBehavior == swcInternalBehavior) {
            return;
        }
        checkSetSwcInternalBehavior(swcInternalBehavior);
        nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
    }



    /**
     * Updates the policy lists of the old and the new parent through their nonRecursive methods,
     * then this entity's field, database and link.
     */
    public void nonRecursiveSetSwcInternalBehavior(
        ISwcInternalBehavior swcInternalBehavior) throws TresosDBException 
    {
        dbLoadSwcInternalBehavior(false);
        if (m_swcInternalBehavior == swcInternalBehavior) {
            return;
        }
        // remove old
        ISwcInternalBehavior old = m_swcInternalBehavior;
        // Only the implementation class maintains a policy list, so other ISwcInternalBehavior
        // implementations are left untouched.
        if (old instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior) old).nonRecursiveRemoveExclusiveAreaPolicy(this);
        }
        if (swcInternalBehavior == null) {
            // detached from parent: delete this entity
            m_swcInternalBehavior = null;
            // The field was nulled before dbUnsetSwcInternalBehavior runs dbDelete. The nested
            // unsetAllSwcInternalBehavior therefore sees no parent and returns at once.
            dbUnsetSwcInternalBehavior(old);
            // After deletion m_tresosDB is already null, so the override returns early; the code
            // then falls through with a null parent and ends.
            dbSetTresosDB(null);
        }
        // set new
        m_swcInternalBehavior = swcInternalBehavior;
        if (m_swcInternalBehavior != null) {
            if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
                ((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddExclusiveAreaPolicy(this);
            }
            // child dead and given to other parent in another TresosDB?
            dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
            dbSetSwcInternalBehavior(m_swcInternalBehavior);
        }
    }

    /**
     * Refuses to give a parent to a stored entity that has none, and refuses a parent in a
     * different database. Null always passes.
     */
    private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        if (swcInternalBehavior == null) {
            return;
        }
        // check if compatible
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        // check db compatibility
        if (dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null && 
            dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete. For a policy that has a parent this starts the nested deletion; for one
     * without a parent it returns at once.
     */
    protected void unsetAllSwcInternalBehavior() throws TresosDBException {
        setSwcInternalBehavior(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
        dbLoadSwcInternalBehavior(false);
        return m_swcInternalBehavior;
    }

    @Override
    public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
        if (!isSwcInternalBehaviorValid()) {
            throw newInvalidQueryException("SwcInternalBehavior");
        }
        return getSwcInternalBehavior();
    }

    @Override
    public boolean isSwcInternalBehaviorValid() throws TresosDBException {
        // Goes through the getter so the link is loaded first.
        return getSwcInternalBehavior() != null;
    }

    @Override
    public boolean isSwcInternalBehaviorOptional() {
        return true;
    }

    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref)
            throws TresosDBException {
        // nothing to do
    }

    /**
     * For this type, detaching from the parent means deletion: the row is removed, whichever
     * parent is passed, instead of a column being nulled.
     */
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        this.dbDelete();
    }

    /**
     * Same scheme as dbLoadExclusiveArea, using cache slot 1 and the internal-behavior table
     * joined through the parent-id column. Each matched policy gets its parent field set.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadSwcInternalBehavior(boolean recurse) {
        // no db at all? return
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // referenced elements already loaded? return
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            // attributes of important connected types
            List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList("category", "uuid",
                    "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart");
            // query existing (cached) or create database query on table connecting
            // classes (if required)
            PreparedStatement query = accessor
                    .getPreparedStatement("SwcExclusiveAreaPolicy_dbLoadSwcInternalBehavior");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwcExclusiveAreaPolicy_dbLoadSwcInternalBehavior",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", "InternalBehavior_Type",
                                    "SWC2_SwcExclusiveAreaPolicy", "ID",
                                    "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",
                                    dbLoadAttributesSwcInternalBehavior
                                            .toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
                }
                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
                // load referenced objects
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query,
                        dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
                // set references from referenced to referencing elements
                // set primary ref
                m_swcInternalBehavior = null;
                boolean isDbClassLoadSwcExclusiveAreaPolicy = false;
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ISwcExclusiveAreaPolicy other = (ISwcExclusiveAreaPolicy) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcExclusiveAreaPolicy) {
                        dbClassLoadSwcExclusiveAreaPolicy(m_tresosDB, false);
                        isDbClassLoadSwcExclusiveAreaPolicy = true;
                        other = (ISwcExclusiveAreaPolicy) cache.getEntity(dbGetType(), id);
                    }
                    // Only this policy's parent field is set. The parent's own list of policies is
                    // not changed here.
                    if (other instanceof SwcExclusiveAreaPolicy) {
                        ((SwcExclusiveAreaPolicy)other).m_swcInternalBehavior = referencedId.getLast();
                    }
                }
                // Reached only after the whole loop, so a queued error leaves slot 1 unmarked and
                // the next call queries again.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Its only call is to the empty two-argument dbSetSwcInternalBehavior, so it writes nothing.
     */
    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
        // don't do anything if object is not in data base
        if (!dbIsPersistent()) {
            return;
        }
        // set refs
        if (m_swcInternalBehavior != null) {
            dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
        }
    }

    /**
     * Lists the four types accepted as parents in the model. modelGetParent itself only ever
     * returns the internal behavior.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
    }

    /**
     * Returns the internal behavior as the parent, loading it first. Returns null for a policy
     * with no parent.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSwcInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Used by checkSetSwcInternalBehavior to refuse re-parenting a stored entity that has no
     * parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new SwcExclusiveAreaPolicy();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Always null, whatever entity is passed.
        return null;
    }

    // aggregations

    public boolean modelAcceptsChilds() {
        // This type has no aggregated children, so every child query below either returns an empty
        // list or throws for any name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Returns a new mutable list on every call, so callers can add to it without affecting
        // this entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {

        // Every name reaches the default branch and throws, since no child roles exist. A null
        // name makes the switch itself throw NullPointerException.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    public Class<?> modelGetChildType(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name
                        );
        }
    }

    // references

    static private List<String> s_modelReferenceNames = null;


    @Override
    public List<String> modelGetReferenceNames() {
        // Built once on first use, then shared by all instances as an unmodifiable list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("exclusiveArea"
                    
                    );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getExclusiveArea is called twice here; each call may load links and drop a stale one.
        if (getExclusiveArea() != null) { results.add((IClassEntity)getExclusiveArea()); }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "exclusiveArea":
                   // Returns an empty list when there is no link, and a one-element list
                   // otherwise.
                   if (getExclusiveArea() != null) { results.add((IClassEntity)getExclusiveArea()); }
                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch (name) {
            case "exclusiveArea":
                
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {
            case "exclusiveArea":
                
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {
            case "exclusiveArea":
                
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    /**
     * Type-checks the target and hands it to setExclusiveArea, so a second add replaces the first
     * link instead of adding another.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "exclusiveArea":
                if (!(ref instanceof IExclusiveArea)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                            IExclusiveArea.class.getSimpleName());
                }
                setExclusiveArea((IExclusiveArea)ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "exclusiveArea":
                if (!(ref instanceof IExclusiveArea)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                            IExclusiveArea.class.getSimpleName());
                }
                // After the type check the link is cleared, even when ref is not the current
                // target.
                setExclusiveArea(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {

        switch (name) {
            case "exclusiveArea":
                
                // The link holds at most one target, matching the single field that backs it.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // attributes

    static private List<String> s_modelAttributeNames = null;


    public Class<?> modelGetReferenceType(String name) {

        switch (name) {
            case "exclusiveArea":
                
                return IExclusiveArea.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {

        // Built once on first use, then shared by all instances as an unmodifiable list.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("apiPrinciple"
                    
                    );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {

        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "apiPrinciple":
                 
                // An unset attribute gives an empty list, a set one a list with one element.
                if (isApiPrincipleValid()) {
                    results.add(getApiPrinciple());
                }
                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the attribute values in the order of modelGetAttributeNames, skipping unset ones.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isApiPrincipleValid()) {
            results.add(getApiPrinciple());
        } 
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "apiPrinciple":
                // The value is cast to the enum, so any other type raises ClassCastException. A
                // null value has the same effect as removing the attribute.
                setApiPrinciple((lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum) value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "apiPrinciple":
                // The value argument is ignored; the attribute is simply unset and saved.
                setApiPrincipleInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        switch (name) {
            case "apiPrinciple":
                
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {

        switch (name) {
            case "apiPrinciple":
                
                return ApiPrincipleEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Hands itself to an AbstractVerifier, which has a method for this type. A null verifier is
     * reported on status as missing and any other as incompatible; nothing is reported when status
     * is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySwcExclusiveAreaPolicy(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcExclusiveAreaPolicy"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                            .getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcExclusiveAreaPolicy"));
                }
            }
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	// Definitions are looked up in the registry by the factory's model type and the entity
    	// name "SwcExclusiveAreaPolicy".
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SwcExclusiveAreaPolicy");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    	// Looks up a single definition by the same model type and entity name, plus the attribute
    	// name.
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcExclusiveAreaPolicy", attributeName);
    }


}
