/*
 * Stores a computation-method constant in the SWC2_CompuConst table and keeps it linked to at most
 * one owner among three: a Compu (its default value), a CompuScale (its inverse value) or a
 * CompuScale (its const). The static dbClassLoadCompuConst methods run queries and turn each
 * result row into an instance, reusing objects from the accessor's persistent entity cache. dbLoad
 * fills the vf, v and vt fields from a row, and every attribute setter then calls dbSave, which
 * inserts a row for an entity with a negative id and updates the existing row otherwise. Each
 * owner link is read lazily by a dbLoad... method that resolves the link for all cached constants
 * in one joined query and flags that link as loaded in the cache. The nonRecursiveSet... methods
 * keep both ends of each link in step, and the model... methods expose the three attributes by
 * name for generic access while the constant reports no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Identity comes from m_dbId and m_tresosDB, inherited from AbstractARObject. A negative id marks
 * an entity with no row yet: dbSave uses it to choose insert or update, and dbDelete sets it back
 * to -1.
 */
public class CompuConst extends AbstractARObject implements IPersistentEntity, ICompuConst, IConstants, IModelElementNames {

    /**
     * The three attribute fields use null as the invalid state. Each isXValid test is a null
     * check, dbSave binds a null field as VARCHAR NULL, and dbLoad maps a NULL column back through
     * setXInvalid. Numerical values are written as their toString text and read back with
     * Numerical.valueOf.
     */
    protected Numerical m_vf;
    protected Numerical m_v;
    protected String m_vt;

    /**
     * Builds a detached entity with no TresosDB; newInstance uses this constructor.
     */
    public CompuConst() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the implementation class that
        // serves as the cache key in the lookups below.
        return ICompuConst.class;
    }

    @Override
    public Class<?> dbGetType() {
        return CompuConst.class;
    }

    /**
     * Binds the entity to an existing row and reads its attributes with a query of its own; dbLoad
     * throws if the id is negative or the database is null.
     */
    @Deprecated
    public CompuConst(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds to an existing row and reads the attributes from the caller's already positioned
     * result row, where attributes lists the column names that follow the ID column; if either is
     * null, dbLoad runs its own query instead.
     */
    @Deprecated
    public CompuConst(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, so the superclass runs only for a real
        // change; the link setters call this on every link change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SWC2_CompuConst. The id-only select is kept in the accessor under a fixed
     * key, and null attributes make each new instance read its own attributes through dbLoad. With
     * recurse set, each instance's owner links are loaded too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CompuConst_selectIds");
        // A null lookup means the statement has not been built for this accessor yet, so it is
        // created and registered under the same key.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CompuConst_selectIds", accessor.createSelectIds("SWC2_CompuConst", "ID", null, null));
        }
        return dbClassLoadCompuConst(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one constant by id and returns the cached instance when one exists, or null if no row
     * matched or the query failed. The statement is created anew under its key on every call
     * rather than looked up first.
     */
    @SuppressWarnings("unchecked")
    public static ICompuConst dbClassLoadCompuConst(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CompuConst_selectClassById", accessor.createSelectRowById("SWC2_CompuConst",
                "ID", null, null));
        try {
            // A failed bind is queued as a select error instead of thrown, so the caller gets
            // null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICompuConst> loadedClasses = CompuConst.dbClassLoadCompuConst(tresosDB, selectClassById, null, recurse);
        // Takes the first instance in load order, or null when nothing was loaded.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload for callers that do not need referring ids collected.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCompuConst(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given query and turns each row into an instance, with column 1 holding the id. When
     * referingIds is given, the last column of each row is read as the id on the other side of a
     * join and paired with the loaded instance. Errors are queued on tresosDB, and whatever
     * instances were gathered before the failure are returned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashSet<ICompuConst> dbClassLoadCompuConst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ICompuConst>> referingIds) {
        LinkedHashSet<ICompuConst> classes = new LinkedHashSet<ICompuConst>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock for the query and the whole iteration. dbLoad and the link
            // loaders lock the same object, and a constructor running dbLoad inside this loop
            // re-enters the lock on the same thread.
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
                // The column count only locates the trailing referring-id column, so it is read
                // only when pairs are requested and set to -1 otherwise. For example, a row with
                // five columns yields its referring id from column 5.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICompuConst o = dbClassLoadCreateClassCompuConst(tresosDB, result, attributes);
                    // A null instance means the id could not be read from this row; the row is
                    // skipped and loading continues with the next.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps query order and drops a repeat of the same cached
                    // instance, while referingIds still receives one pair per row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                // The recurse pass below runs after this close and outside the lock, once all
                // instances are in the cache.
                result.close();
            }
            if (recurse) {
                for (ICompuConst o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Returns the cached instance for the id in column 1, or builds one and adds it to the cache
     * so later loads hand out the same object. With null attributes the constructor issues its own
     * query; otherwise it reads from the current row.
     */
    @SuppressWarnings("unchecked")
    private static ICompuConst dbClassLoadCreateClassCompuConst(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is keyed by implementation class and id, the same key dbGetType supplies
            // in the link loaders.
            ICompuConst o = (ICompuConst) accessor.getPersistentEntityCache().getEntity(CompuConst.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new CompuConst(tresosDB, id);
                } else {
                    o = new CompuConst(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads vf, v and vt into the fields and returns true once they are set. When result or
     * attributes is null, it selects the row by m_dbId with a cached statement and returns false
     * if the row is absent or the query fails; otherwise it reads the caller's current row.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument missing means the caller's row cannot be used, so a private query is
            // run and ownQuery records that this method must close it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CompuConst_selectClassSingleAttributes");
                // This order fixes both the selected column order and the indexOf lookups below.
                String attrs[] = new String[] {"vf", "v", "vt"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CompuConst_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_CompuConst",
                                "ID", null, attrs));
                    }
                    // attributes is replaced so that the index arithmetic below works the same on
                    // both paths.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The cursor must move to the first row before any read; no row means no
                    // entity with this id.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, dbSave returns at once, so the setters below store the
                // values just read without writing them back to the database.
                m_dbLoop = true;
                // Column 1 holds the ID, so attribute columns start at index 2
                int idx;
                // With attributes [vf, v, vt], the three lookups give column indexes 2, 3 and 4.
                idx = attributes.indexOf("vf") + 2;
                // A column whose reported SQL type is NULL maps to the invalid state; any other
                // value is parsed as a Numerical.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setVf(Numerical.valueOf(result.getString(idx)));
                } else {
                    setVfInvalid();
                }
                idx = attributes.indexOf("v") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setV(Numerical.valueOf(result.getString(idx)));
                } else {
                    setVInvalid();
                }
                idx = attributes.indexOf("vt") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setVt(result.getString(idx));
                } else {
                    setVtInvalid();
                }
                // A result set supplied by the caller stays open so the caller can keep iterating
                // it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so an SQL failure partway through the read does not leave
                // saves suppressed.
                m_dbLoop = false;
            }
            // Resets the inherited custom attribute field, which happens only on the success path.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Resolves all three owner links, each through its class-wide load that returns at once if
     * that link is already flagged as loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCompu(false);
        dbLoadCompuScale(false);
        dbLoadCompuScaleOfCompuConst(false);
    }

    /**
     * Writes only for an entity that is bound to a database and already has a row, so the
     * attribute setters can be called on a detached or unsaved entity without touching any
     * database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * With refs equal to DB_SAVE_ASSOCIATIONS, saves the three links of an entity that already has
     * a row. Otherwise it inserts a new row and then writes custom attributes, the cache entry
     * and, if refs includes associations, the links; or it updates the three attribute columns of
     * the existing row. A transaction is begun only if none is open, and the finally block rolls
     * back one this call began that is still open.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad copies values in, so loading never triggers a write.
        if (m_dbLoop) {
            return;
        }
        // An entity that has a row in one TresosDB cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the bits in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Passing a database for an entity that already has a row does nothing unless only
        // associations are asked for; attribute updates arrive through dbSave() with a null
        // database.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means the current database; a given one is adopted, which is how a
        // detached entity joins a database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the first owner link modelGetParent finds, and it must already belong to
        // the same database.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller's transaction is open, so this call commits or rolls back only
        // a transaction it began itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An association-only save of an entity without a row is rejected with CODE_STATE.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);
            } else {
                // A negative id means there is no row yet, so a row is inserted; otherwise the
                // existing row is updated in place.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompuConst_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("CompuConst_insertSingleAttributes",
                                    accessor.createInsertRow("SWC2_CompuConst", null, new String[] {"vf", "v", "vt"}));
                        }
                        // Parameters 1 to 3 follow the vf, v, vt order of the insert column list,
                        // and invalid values are bound as VARCHAR NULL.
                        if (isVfValid()) {
                            insertSingleAttributes.setString(1, getVf().toString());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isVValid()) {
                            insertSingleAttributes.setString(2, getV().toString());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isVtValid()) {
                            insertSingleAttributes.setString(3, getVt());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns, and the finally block rolls back if this call opened the
                        // transaction.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // m_dbId takes the value from queryId, which makes the entity persistent
                        // for the steps that follow.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry come after the id is assigned, since
                    // the cache is keyed by id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With DB_SAVE_BOTH the links are written in the same transaction as the new
                    // row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuScaleOfCompuConst(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompuConst_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("CompuConst_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC2_CompuConst", "ID", null, new String[] {"vf", "v", "vt"}));
                        }
                        if (isVfValid()) {
                            updateSingleAttributes.setString(1, getVf().toString());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isVValid()) {
                            updateSingleAttributes.setString(2, getV().toString());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isVtValid()) {
                            updateSingleAttributes.setString(3, getVt());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        // Parameter 4 is the id in the WHERE clause, after the three SET columns.
                        updateSingleAttributes.setLong(4, m_dbId);
                        // An update count other than one, such as zero for a row that no longer
                        // exists, is queued as an error and ends the save.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_CompuConst"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call began; an outer caller's transaction is left
            // for that caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // An open transaction here follows an early return or an SQL error, and the work of
            // this call is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches all owner links, then deletes the custom attributes and the row, and finally
     * removes the entity from the cache and resets it to detached (no database, id -1). Delete
     * failures are queued on the database rather than thrown.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // A link that is still set leads back into dbDelete through the matching dbUnset...
        // method; the link field is nulled before that call.
        unsetAllCompu();
        unsetAllCompuScale();
        unsetAllCompuScaleOfCompuConst();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuConst_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CompuConst_removeSingleAttributes", accessor.deleteRowById("SWC2_CompuConst", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        // Cache removal and the reset run even if the delete queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owner link to a Compu that holds this constant as its default value; filled lazily by
     * dbLoadCompu and kept in step on both sides by nonRecursiveSetCompu.
     */
    private ICompu m_compu = null;

    /**
     * Each of the six attribute setters stores the value and then calls dbSave(), which writes
     * only when the entity has a row and is not in the middle of a load.
     */
    @Override
    public synchronized void setVf(Numerical vf) throws TresosDBException {
        m_vf = vf;
        this.dbSave();
    }

    @Override
    public synchronized Numerical getVf() {
        return m_vf;
    }

    /**
     * Unlike getVf, throws instead of returning null when vf is invalid.
     */
    @Override
    public synchronized Numerical getValidVf() throws TresosDBException {
        if (!isVfValid()) {
            throw newInvalidQueryException("Vf");
        }
        return this.getVf();
    }

    @Override
    public synchronized boolean isVfValid() {
        return m_vf != null;
    }

    /**
     * All three attributes are optional, which matches the NULL handling in dbSave and dbLoad.
     */
    @Override
    public synchronized boolean isVfOptional() {
        return true;
    }

    /**
     * A null field is the invalid state, and the save that follows writes SQL NULL to the column.
     */
    @Override
    public synchronized void setVfInvalid() throws TresosDBException {
        m_vf = null;
        this.dbSave();
    }

    @Override
    public synchronized void setV(Numerical v) throws TresosDBException {
        m_v = v;
        this.dbSave();
    }

    @Override
    public synchronized Numerical getV() {
        return m_v;
    }

    @Override
    public synchronized Numerical getValidV() throws TresosDBException {
        if (!isVValid()) {
            throw newInvalidQueryException("V");
        }
        return this.getV();
    }

    @Override
    public synchronized boolean isVValid() {
        return m_v != null;
    }

    @Override
    public synchronized boolean isVOptional() {
        return true;
    }

    @Override
    public synchronized void setVInvalid() throws TresosDBException {
        m_v = null;
        this.dbSave();
    }

    @Override
    public synchronized void setVt(String vt) throws TresosDBException {
        m_vt = vt;
        this.dbSave();
    }

    @Override
    public synchronized String getVt() {
        return m_vt;
    }

    @Override
    public synchronized String getValidVt() throws TresosDBException {
        if (!isVtValid()) {
            throw newInvalidQueryException("Vt");
        }
        return this.getVt();
    }

    @Override
    public synchronized boolean isVtValid() {
        return m_vt != null;
    }

    @Override
    public synchronized boolean isVtOptional() {
        return true;
    }

    @Override
    public synchronized void setVtInvalid() throws TresosDBException {
        m_vt = null;
        this.dbSave();
    }

    protected void setCompu_(ICompu compu) {
        this.setCompu(compu);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu getCompu_() {
        this.dbLoadCompu(false);
        return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu) m_compu;
    }

    /**
     * Loads the stored link first so the equality test compares against saved state; setting the
     * same Compu again does nothing, and any other value is checked before it is applied.
     */
    @Override
    public void setCompu(ICompu compu) throws TresosDBException {
        this.dbLoadCompu(false);
        if (m_compu == compu) {
            return;
        }
        checkSetCompu(compu);
        this.nonRecursiveSetCompu(compu);
    }

    /**
     * Re-points the link while keeping both sides in step: the old Compu drops its default value,
     * a constant that was the new Compu's default value loses its Compu, and the new Compu takes
     * this constant as its default value. The database binding follows the new owner.
     */
    public void nonRecursiveSetCompu(ICompu compu) throws TresosDBException {
        this.dbLoadCompu(false);
        if (m_compu == compu) {
            return;
        }
        ICompu old = m_compu;
        // The old owner forgets this constant through its own non-recursive setter, so the call
        // does not come back here.
        if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu) {
            ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu) old).nonRecursiveSetCompuDefaultValue(null);
        }
        // Clearing the link removes this constant from the database through dbUnsetCompu and then
        // detaches it; the field is nulled before that call.
        if (compu == null) {
            m_compu = null;
            dbUnsetCompu(old);
            dbSetTresosDB(null);
        }
        m_compu = compu;
        if (m_compu != null) {
            // A different constant held as the new owner's default value is unlinked first, so it
            // no longer points at this Compu.
            if (m_compu.getCompuDefaultValue() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) m_compu.getCompuDefaultValue()).nonRecursiveSetCompu(null);
            }
            if (m_compu instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu) m_compu).nonRecursiveSetCompuDefaultValue(this);
            }
            // The constant adopts its owner's database, so linking to a saved Compu binds it to
            // the same TresosDB.
            dbSetTresosDB(m_compu.dbGetTresosDB());
            dbSetCompu(m_compu);
        }
    }

    /**
     * Rejects linking a database-bound constant that currently has no parent, and rejects linking
     * across two different databases; clearing with null returns before any check.
     */
    private void checkSetCompu(ICompu compu) throws TresosDBException {
        if (compu == null) {
            return;
        }
        if (this.dbGetTresosDB() != null) {
            // A bound constant with no owner is treated as a root entity, and its parent cannot be
            // set.
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        if ((this.dbGetTresosDB() != null) && (compu.dbGetTresosDB() != null) && (this.dbGetTresosDB() != compu.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; clearing through the public setter keeps both sides of the link in
     * step.
     */
    protected void unsetAllCompu() throws TresosDBException {
        setCompu(null);
    }

    @Override
    public ICompu getCompu() throws TresosDBException {
        this.dbLoadCompu(false);
        return m_compu;
    }

    @Override
    public ICompu getValidCompu() throws TresosDBException {
        if (!isCompuValid()) {
            throw newInvalidQueryException("Compu");
        }
        return getCompu();
    }

    /**
     * Triggers the lazy load, so the answer reflects the stored link.
     */
    @Override
    public boolean isCompuValid() throws TresosDBException {
        this.dbLoadCompu(false);
        return m_compu != null;
    }

    @Override
    public boolean isCompuOptional() {
        return true;
    }

    private void dbSetCompu(ICompu compu) throws TresosDBException {
        dbSetCompu(compu, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unused")
    private void dbSetCompu(ICompu compu, int ref) throws TresosDBException {
    }

    /**
     * Losing the owner link deletes this constant's row through dbDelete.
     */
    private void dbUnsetCompu(ICompu compu) {
        dbDelete();
    }

    /**
     * Resolves m_compu for every cached constant at once. A join of SWC2_Compu with
     * SWC2_CompuConst on CompuConst_Compu_ID yields pairs of constant id and Compu, and each pair
     * is written into the matching constant. Slot 0 of the cache's loaded flags for this class
     * marks the link as done, so later calls return at once unless recurse is true; a detached
     * entity skips loading.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void dbLoadCompu(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The flag belongs to the class, not to the instance, so one load serves every
            // constant.
            if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                return;
            }
            // No Compu attributes are selected, so the join returns ids only.
            List<String> dbLoadAttributesCompu = Arrays.asList(new String[0]);
            PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CompuConst_dbLoadCompu", accessor.createSelectIdsFromJoin("SWC2_Compu", "ID", null, "SWC2_CompuConst",
                            "ID", "CompuConst_Compu_ID", dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()])));
                }
                List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long, ICompu>>();
                Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompu, recurse, referencedIds);
                // This instance's link is cleared before the loop and set again only if a pair
                // names this constant.
                m_compu = null;
                boolean isDbClassLoadCompuConst = false;
                for (Pair<Long, ICompu> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICompuConst other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    // A constant missing from the cache triggers one full class load, then the
                    // lookup is retried; the flag limits that full load to one per call. For
                    // example, if pairs name ids 7 and 9 and neither is cached, the table is read
                    // once at id 7 and id 9 is then found in the cache.
                    if ((other == null) && !isDbClassLoadCompuConst) {
                        dbClassLoadCompuConst(m_tresosDB, false);
                        isDbClassLoadCompuConst = true;
                        other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    }
                    // Writes the field directly instead of calling the setter, so loading neither
                    // saves nor changes the other side of the link.
                    if (other instanceof CompuConst) {
                        ((CompuConst) other).m_compu = referencedId.getLast();
                    }
                }
                // The flag is set only after the loop finishes; a queued failure leaves it unset,
                // so the next call tries again.
                cache.setLoaded(this.dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes the link only for a constant that has a row and a Compu.
     */
    protected void dbSaveCompu(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_compu != null) {
            dbSetCompu(m_compu, ref);
        }
    }

    /**
     * Owner link to a CompuScale that holds this constant as its inverse value; filled lazily by
     * dbLoadCompuScale with loaded-flag slot 1.
     */
    private ICompuScale m_compuScale = null;

    protected void setCompuScale_(ICompuScale compuScale) {
        this.setCompuScale(compuScale);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale getCompuScale_() {
        this.dbLoadCompuScale(false);
        return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) m_compuScale;
    }

    /**
     * Same checks as setCompu, applied to the inverse-value link.
     */
    @Override
    public void setCompuScale(ICompuScale compuScale) throws TresosDBException {
        this.dbLoadCompuScale(false);
        if (m_compuScale == compuScale) {
            return;
        }
        checkSetCompuScale(compuScale);
        this.nonRecursiveSetCompuScale(compuScale);
    }

    /**
     * Mirrors nonRecursiveSetCompu with the CompuScale inverse value as the other side: the old
     * scale drops it, a constant that was the new scale's inverse value loses its scale, and the
     * new scale takes this constant.
     */
    public void nonRecursiveSetCompuScale(ICompuScale compuScale) throws TresosDBException {
        this.dbLoadCompuScale(false);
        if (m_compuScale == compuScale) {
            return;
        }
        ICompuScale old = m_compuScale;
        if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) {
            ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) old).nonRecursiveSetCompuInverseValue(null);
        }
        if (compuScale == null) {
            m_compuScale = null;
            dbUnsetCompuScale(old);
            dbSetTresosDB(null);
        }
        m_compuScale = compuScale;
        if (m_compuScale != null) {
            if (m_compuScale.getCompuInverseValue() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) m_compuScale.getCompuInverseValue()).nonRecursiveSetCompuScale(null);
            }
            if (m_compuScale instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) m_compuScale).nonRecursiveSetCompuInverseValue(this);
            }
            dbSetTresosDB(m_compuScale.dbGetTresosDB());
            dbSetCompuScale(m_compuScale);
        }
    }

    /**
     * Same rules as checkSetCompu: no parent change for a bound root, and no link across
     * databases.
     */
    private void checkSetCompuScale(ICompuScale compuScale) throws TresosDBException {
        if (compuScale == null) {
            return;
        }
        if (this.dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        if ((this.dbGetTresosDB() != null) && (compuScale.dbGetTresosDB() != null) && (this.dbGetTresosDB() != compuScale.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuScale() throws TresosDBException {
        setCompuScale(null);
    }

    @Override
    public ICompuScale getCompuScale() throws TresosDBException {
        this.dbLoadCompuScale(false);
        return m_compuScale;
    }

    @Override
    public ICompuScale getValidCompuScale() throws TresosDBException {
        if (!isCompuScaleValid()) {
            throw newInvalidQueryException("CompuScale");
        }
        return getCompuScale();
    }

    @Override
    public boolean isCompuScaleValid() throws TresosDBException {
        this.dbLoadCompuScale(false);
        return m_compuScale != null;
    }

    @Override
    public boolean isCompuScaleOptional() {
        return true;
    }

    private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException {
        dbSetCompuScale(compuScale, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unused")
    private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException {
    }

    private void dbUnsetCompuScale(ICompuScale compuScale) {
        dbDelete();
    }

    /**
     * Same scheme as dbLoadCompu, joining on CompuConst_CompuScale_ID and using loaded-flag slot
     * 1; here seven scale attributes are selected and handed to the CompuScale loader with the
     * query.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void dbLoadCompuScale(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                return;
            }
            // Both the query's column list and the loader's attribute lookups come from this one
            // list, so their order matches.
            List<String> dbLoadAttributesCompuScale = Arrays.asList(new String[] {"mask", "symbol", "shortLabel", "lowerLimit", "lowerLimitIntervalType",
                    "upperLimit", "upperLimitIntervalType"});
            PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompuScale");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "CompuConst_dbLoadCompuScale",
                            accessor.createSelectIdsFromJoin("SWC2_CompuScale", "ID", null, "SWC2_CompuConst", "ID", "CompuConst_CompuScale_ID",
                                    dbLoadAttributesCompuScale.toArray(new String[dbLoadAttributesCompuScale.size()])));
                }
                List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
                CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScale, recurse, referencedIds);
                m_compuScale = null;
                boolean isDbClassLoadCompuConst = false;
                for (Pair<Long, ICompuScale> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICompuConst other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    if ((other == null) && !isDbClassLoadCompuConst) {
                        dbClassLoadCompuConst(m_tresosDB, false);
                        isDbClassLoadCompuConst = true;
                        other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof CompuConst) {
                        ((CompuConst) other).m_compuScale = referencedId.getLast();
                    }
                }
                cache.setLoaded(this.dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes the inverse-value link only for a constant that has a row and such a scale.
     */
    protected void dbSaveCompuScale(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_compuScale != null) {
            dbSetCompuScale(m_compuScale, ref);
        }
    }

    /**
     * Third owner link, to a CompuScale whose CompuConst is this constant; filled lazily by
     * dbLoadCompuScaleOfCompuConst with loaded-flag slot 2.
     */
    private ICompuScale m_compuScaleOfCompuConst = null;

    protected void setCompuScaleOfCompuConst_(ICompuScale compuScaleOfCompuConst) {
        this.setCompuScaleOfCompuConst(compuScaleOfCompuConst);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale getCompuScaleOfCompuConst_() {
        this.dbLoadCompuScaleOfCompuConst(false);
        return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) m_compuScaleOfCompuConst;
    }

    /**
     * Same checks as the other link setters, then delegates to the non-recursive setter.
     */
    @Override
    public void setCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
        this.dbLoadCompuScaleOfCompuConst(false);
        if (m_compuScaleOfCompuConst == compuScaleOfCompuConst) {
            return;
        }
        checkSetCompuScaleOfCompuConst(compuScaleOfCompuConst);
        this.nonRecursiveSetCompuScaleOfCompuConst(compuScaleOfCompuConst);
    }

    /**
     * Mirrors the other two link setters, with CompuScale.getCompuConst as the other side: the old
     * scale drops its constant, the new scale's previous constant loses its scale, and the new
     * scale takes this one.
     */
    public void nonRecursiveSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
        this.dbLoadCompuScaleOfCompuConst(false);
        if (m_compuScaleOfCompuConst == compuScaleOfCompuConst) {
            return;
        }
        ICompuScale old = m_compuScaleOfCompuConst;
        if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) {
            ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) old).nonRecursiveSetCompuConst(null);
        }
        if (compuScaleOfCompuConst == null) {
            m_compuScaleOfCompuConst = null;
            dbUnsetCompuScaleOfCompuConst(old);
            dbSetTresosDB(null);
        }
        m_compuScaleOfCompuConst = compuScaleOfCompuConst;
        if (m_compuScaleOfCompuConst != null) {
            if (m_compuScaleOfCompuConst.getCompuConst() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst) m_compuScaleOfCompuConst.getCompuConst())
                        .nonRecursiveSetCompuScaleOfCompuConst(null);
            }
            if (m_compuScaleOfCompuConst instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale) m_compuScaleOfCompuConst)
                        .nonRecursiveSetCompuConst(this);
            }
            dbSetTresosDB(m_compuScaleOfCompuConst.dbGetTresosDB());
            dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst);
        }
    }

    private void checkSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
        if (compuScaleOfCompuConst == null) {
            return;
        }
        if (this.dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        if ((this.dbGetTresosDB() != null) && (compuScaleOfCompuConst.dbGetTresosDB() != null) && (this.dbGetTresosDB() != compuScaleOfCompuConst.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuScaleOfCompuConst() throws TresosDBException {
        setCompuScaleOfCompuConst(null);
    }

    @Override
    public ICompuScale getCompuScaleOfCompuConst() throws TresosDBException {
        this.dbLoadCompuScaleOfCompuConst(false);
        return m_compuScaleOfCompuConst;
    }

    @Override
    public ICompuScale getValidCompuScaleOfCompuConst() throws TresosDBException {
        if (!isCompuScaleOfCompuConstValid()) {
            throw newInvalidQueryException("CompuScaleOfCompuConst");
        }
        return getCompuScaleOfCompuConst();
    }

    @Override
    public boolean isCompuScaleOfCompuConstValid() throws TresosDBException {
        this.dbLoadCompuScaleOfCompuConst(false);
        return m_compuScaleOfCompuConst != null;
    }

    @Override
    public boolean isCompuScaleOfCompuConstOptional() {
        return true;
    }

    private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) throws TresosDBException {
        dbSetCompuScaleOfCompuConst(compuScaleOfCompuConst, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unused")
    private void dbSetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst, int ref) throws TresosDBException {
    }

    private void dbUnsetCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst) {
        dbDelete();
    }

    /**
     * Same scheme as the other loaders, joining on CompuConst_CompuScaleOfCompuConst_ID with
     * loaded-flag slot 2; the two CompuScale links differ only in join column and slot, so each is
     * loaded and flagged on its own.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void dbLoadCompuScaleOfCompuConst(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                return;
            }
            List<String> dbLoadAttributesCompuScaleOfCompuConst = Arrays.asList(new String[] {"mask", "symbol", "shortLabel", "lowerLimit",
                    "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType"});
            PreparedStatement query = accessor.getPreparedStatement("CompuConst_dbLoadCompuScaleOfCompuConst");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "CompuConst_dbLoadCompuScaleOfCompuConst",
                                    accessor.createSelectIdsFromJoin("SWC2_CompuScale", "ID", null, "SWC2_CompuConst", "ID", "CompuConst_CompuScaleOfCompuConst_ID",
                                            dbLoadAttributesCompuScaleOfCompuConst.toArray(new String[dbLoadAttributesCompuScaleOfCompuConst.size()])));
                }
                List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
                CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScaleOfCompuConst, recurse, referencedIds);
                m_compuScaleOfCompuConst = null;
                boolean isDbClassLoadCompuConst = false;
                for (Pair<Long, ICompuScale> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICompuConst other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    if ((other == null) && !isDbClassLoadCompuConst) {
                        dbClassLoadCompuConst(m_tresosDB, false);
                        isDbClassLoadCompuConst = true;
                        other = (ICompuConst) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof CompuConst) {
                        ((CompuConst) other).m_compuScaleOfCompuConst = referencedId.getLast();
                    }
                }
                cache.setLoaded(this.dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes this link only for a constant that has a row and such a scale.
     */
    protected void dbSaveCompuScaleOfCompuConst(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_compuScaleOfCompuConst != null) {
            dbSetCompuScaleOfCompuConst(m_compuScaleOfCompuConst, ref);
        }
    }

    /**
     * Returns a new fixed list of the eight interface types named as possible parents.
     */
    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        return java.util.Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IBufferProperties.class, ICompu.class, ICompuMethod.class,
                ICompuScale.class, IDataTransformationSet.class, ITransformationTechnology.class});
    }

    /**
     * Tries the three links in a fixed order, Compu first, then the inverse-value CompuScale, then
     * the const CompuScale, and returns the first that is set, or null when none is; each getter
     * triggers its lazy load. For example, with both a Compu and a CompuScale linked, the Compu is
     * returned.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getCompu();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getCompuScale();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getCompuScaleOfCompuConst();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Used by the link checks; the call may load all three links.
     */
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        return new CompuConst();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * The constant has no children: the list forms return empty lists, and every name-based child
     * method below falls to its default branch and throws CODE_INVALID_TYPE.
     */
    @Override
    public java.util.List<String> modelGetChildNames() {
        return java.util.Collections.emptyList();
    }

    @Override
    public java.util.List<IClassEntity> modelGetChilds() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public java.util.List<IClassEntity> modelGetChilds(String name) {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused", "cast"})
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "unused", "cast"})
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings({"cast", "unused"})
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No reference names exist; the no-argument modelGetReferences returns an empty list, while
     * the by-name forms below throw for every name.
     */
    @Override
    public java.util.List<String> modelGetReferenceNames() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public java.util.List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unused"})
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and then shared by all instances.
     */
    private static java.util.List<String> s_modelAttributeNames = null;

    @SuppressWarnings({"cast", "unused"})
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public java.util.List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same names and order as the column list used by dbLoad and dbSave.
            java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"vf", "v", "vt"});
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list with no element when the attribute is invalid and one element holding its
     * value otherwise; an unknown name throws CODE_INVALID_TYPE.
     */
    @SuppressWarnings("unchecked")
    @Override
    public java.util.List<Object> modelGetAttribute(String name) {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch (name) {
            case "vf":
                if (isVfValid()) {
                    results.add(getVf());
                }
                break;
            case "v":
                if (isVValid()) {
                    results.add(getV());
                }
                break;
            case "vt":
                if (isVtValid()) {
                    results.add(getVt());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Collects only valid values in vf, v, vt order, so positions shift when one is missing: with
     * only v and vt set, the list is [v, vt].
     */
    public java.util.List<Object> modelGetAttributes() {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if (isVfValid()) {
            results.add(getVf());
        }
        if (isVValid()) {
            results.add(getV());
        }
        if (isVtValid()) {
            results.add(getVt());
        }
        return results;
    }

    /**
     * Replaces the single value instead of adding one, then saves through the setter; a value of
     * the wrong class fails the cast with a ClassCastException.
     */
    @SuppressWarnings({"unchecked", "unused", "rawtypes", "cast"})
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "vf":
                setVf((Numerical) value);
                break;
            case "v":
                setV((Numerical) value);
                break;
            case "vt":
                setVt((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Invalidates the attribute whatever value is passed; the value is not compared with the
     * stored one.
     */
    @SuppressWarnings({"unchecked", "unused", "rawtypes", "cast"})
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "vf":
                setVfInvalid();
                break;
            case "v":
                setVInvalid();
                break;
            case "vt":
                setVtInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Each of the three attributes holds a single value.
     */
    @SuppressWarnings({"cast", "unused"})
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "vf":
                return true;
            case "v":
                return true;
            case "vt":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Types match the fields: Numerical for vf and v, String for vt.
     */
    @SuppressWarnings({"cast", "unused"})
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "vf":
                return Numerical.class;
            case "v":
                return Numerical.class;
            case "vt":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verifies this Object
     * @param verifier Reference to verifying class
     * @param recursive Not evaluated
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // This verify methode verifies only the implementing class.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyCompuConst(this, status);
        } else if (verifier == null) {
            // With no verifier, a missing-verifier status is recorded only when a status object is
            // given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst"));
            }
        } else {
            // Any other IVerifier implementation is reported as incompatible, naming both the
            // verifier class and this class.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst"));
            }
        }
    }

    /**
     * Looks up the definitions registered for this factory's model type under the entity name
     * CompuConst.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CompuConst");
    }

    /**
     * Looks up a single definition by attribute name in the same registry, under the same model
     * type and entity name.
     */
    @Override
    @SuppressWarnings({"unused"})
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CompuConst", attributeName);
    }

}
