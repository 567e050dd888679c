/*
 * Maps one scale of a computation method onto a row of the SWC_CompuScale table and exposes it
 * through a generic, name-based model API. Six attributes are read from a result row by dbLoad and
 * written back by dbSave. Each attribute setter calls dbSave, so a change reaches the database at
 * once when the object has an id and a database; m_dbLoop suppresses this while loading. The three
 * single-valued children and the Compu parent are loaded lazily, one relation at a time, and the
 * shared PersistentEntityCache records per relation index 0 to 3 that the load happened. Static
 * dbClassLoadCompuScale methods run queries while holding the DatabaseAccessor lock and reuse
 * cached instances by id, and detaching the Compu parent deletes the scale's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Identifies a range of variablevalues and its relation to the physical value.
 * 
 */
public class CompuScale extends AbstractARObject implements IPersistentEntity, ICompuScale, IConstants, IModelElementNames {

    /**
     * Null marks the attribute as unset: isShortLabelValid tests exactly that, dbSave binds SQL
     * NULL for it, and modelGetAttribute then returns an empty list for it.
     */
    protected String m_shortLabel;

    /**
     * Follows the same null-means-unset rule as m_shortLabel and is the second parameter of both
     * the insert and the update statement.
     */
    protected String m_symbol;

    /**
     * Kept as text rather than a number; null means unset, and it is the third column in both the
     * insert and the update statement.
     */
    protected String m_upperLimit;

    /**
     * Builds an object with no database link, as newInstance does; dbSave() returns early while
     * m_tresosDB is null, so nothing is written until dbSave(TresosDB) or dbSave(TresosDB, int)
     * supplies a database.
     */
    public CompuScale() {
        super();
    }

    /**
     * return interface type of this entity
     */
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface as the entity type, while dbGetType below reports the
        // implementation class.
        return ICompuScale.class;
    }

    // internal methods >>>

    public Class<?> dbGetType() {
        // This implementation class is the key under which the PersistentEntityCache stores scales
        // and records which relations are loaded, so every cache lookup and loaded flag in this
        // class depends on it.
        return CompuScale.class;
    }

    /**
     * Create new CompuScale for loading
     */
    @Deprecated
    public CompuScale(TresosDB tresosDB, long id) {
        // The fields are assigned before dbLoad because dbLoad throws when the id is negative or
        // the database is null; with no row given, the object runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Create new CompuScale for loading
     */
    @Deprecated
    public CompuScale(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the current row of a query run by the caller; each name's
        // column is its position in attributes plus 2, and the caller keeps ownership of the
        // result set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set TresosDB Objekt for all Children too
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns at once when this database is already set, which stops repeated propagation;
        // otherwise it rebinds this object and the three children, while the Compu parent is left
        // untouched.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_compuConst != null) {
            ((AbstractARObject)m_compuConst).dbSetTresosDB(tresosDB);
        }
        if (m_compuRationalCoeffs != null) {
            ((AbstractARObject)m_compuRationalCoeffs).dbSetTresosDB(tresosDB);
        }
        if (m_compuInverseValue != null) {
            ((AbstractARObject)m_compuInverseValue).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all persistent instances of CompuScale from database. The current status (in memory) will be overwritten.
     * 
     * @param recurse
     *            if set child objects will be loaded too.
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The select-all-ids statement is built once and then cached in the accessor under a fixed
        // name; passing a null attribute list on makes every newly created instance run its own
        // dbLoad query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("CompuScale_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CompuScale_selectIds",
                    accessor.createSelectIds("SWC_CompuScale", "ID", null, null));
        }
        return dbClassLoadCompuScale(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single instance of CompuScale from database.
     * 
     */
    public static ICompuScale dbClassLoadCompuScale(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Parameter 1 of this select-by-id statement receives the requested id; a failure to bind
        // queues an error and yields null instead of throwing.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "CompuScale_selectClassById",
                accessor.createSelectRowById("SWC_CompuScale", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICompuScale> loadedClasses = dbClassLoadCompuScale(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded scale, or null when no row matched or loading failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all persistent instances of CompuScale from database. The current status (in memory) will be overwritten.
     * 
     * 
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // Delegates with no list for referring ids, so the loader does not read the trailing
        // column of each row.
        return dbClassLoadCompuScale(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Load all persistent instances of CompuScale from database. The current status (in memory) will be overwritten.
     * 
     * 
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long,ICompuScale>> referingIds) {

        // The set keeps the query's row order, and a cached instance returned for two rows appears
        // only once.
        LinkedHashSet<ICompuScale> classes = new LinkedHashSet<ICompuScale>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor's monitor keeps this query and its row iteration from
            // interleaving with other code that locks the same accessor, such as dbLoad, the
            // relation loaders and the link writers.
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

                // When referring ids are wanted, the last column of each row holds the referring
                // entity's id; with four columns, result.getLong(4) is paired with the scale
                // loaded from that row. Otherwise the -1 is never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ICompuScale o = dbClassLoadCreateClassCompuScale(tresosDB,result, attributes);
                    // Null means reading that row failed and an error was already queued; the row
                    // is skipped and the loop goes on with the next one.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds!=null) {
                        referingIds.add(new Pair<Long,ICompuScale>(result.getLong(columns),o));
                    }
                }
                result.close();
            }

            // Children are loaded after the lock is released, one dbLoadReferenced per scale; each
            // relation query inside runs only while its cache flag is unset.
            if (recurse) {
                for (ICompuScale o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            // SQL errors are queued rather than thrown, and the scales collected before the
            // failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Creates a class object if not existend yet.
     * @param tresosDB parent tresos database
     * @param result resultset to be load
     * @param attributes attribute fields to be loaded
     * @return new class or existent class
     * @throws TresosDBException 
     */
    private static ICompuScale dbClassLoadCreateClassCompuScale(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
        // The first column is read as the scale id, so every statement passed to the loaders must
        // select ID first.
        long id = result.getLong(1);
        ICompuScale o = null;
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An instance already cached under this id is returned unchanged; its attributes are not
        // re-read from this row.
        o = (ICompuScale) accessor.getPersistentEntityCache().getEntity(CompuScale.class, id);
        if (o == null) {
            // Without an attribute list the constructor queries its own row by id; with one, it
            // reads the columns of the current row.
            if (attributes == null) {
                o = new CompuScale(tresosDB, id);
            } else {
                o = new CompuScale(tresosDB, id, result, attributes);
            }
            // Registering the new instance lets later lookups by the same id, including those in
            // the relation loaders, find this object instead of creating another.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
    }

    /**
     * Loads this instance from database. The current status (in memory) will be overwritten.
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad build and run its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Loads this instance from database. The current status (in memory) will be overwritten.
     * 
     * @param result
     *            load from given Resultset (result set contains datafields of object)
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set before reading; either missing is reported by
        // exception, unlike the queued errors used for query failures below.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, the method queries its own
            // row and replaces attributes with the fixed six-name list, whose order must match the
            // columns the select statement was built with.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("CompuScale_selectClassSingleAttributes");
                String[] attrs = { "shortLabel", "symbol", "upperLimit",
                        "upperLimitIntervalType", "lowerLimit",
                        "lowerLimitIntervalType", };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "CompuScale_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_CompuScale", "ID", null,
                                        attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // A missing result or an empty one yields false with no error queued, so an id
                    // without a row reads as a plain failure.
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

                // While m_dbLoop is true, dbSave returns immediately, so the setters below only
                // change fields and do not write each loaded value straight back to the row it
                // came from.
                m_dbLoop = true;

                int idx;

                // Column numbers are the name's position in attributes plus 2, since column 1
                // holds the ID: with the default list, shortLabel at index 0 reads column 2 and
                // lowerLimitIntervalType at index 5 reads column 7.
                idx = attributes.indexOf("shortLabel") + 2;
                // A column whose metadata type is NULL marks the attribute unset instead of
                // reading a value from it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortLabel(result.getString(idx));
                } else {
                    setShortLabelInvalid();
                }

                idx = attributes.indexOf("symbol") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setSymbol(result.getString(idx));
                } else {
                    setSymbolInvalid();
                }

                idx = attributes.indexOf("upperLimit") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUpperLimit(result.getString(idx));
                } else {
                    setUpperLimitInvalid();
                }

                idx = attributes.indexOf("upperLimitIntervalType") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored text must match an IntervalTypeEnum constant name; valueOf throws
                    // IllegalArgumentException for any other text, and that exception is not
                    // caught here.
                    setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                } else {
                    setUpperLimitIntervalTypeInvalid();
                }

                idx = attributes.indexOf("lowerLimit") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLowerLimit(result.getString(idx));
                } else {
                    setLowerLimitInvalid();
                }

                idx = attributes.indexOf("lowerLimitIntervalType") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                } else {
                    setLowerLimitIntervalTypeInvalid();
                }

                // Only a result this method opened is closed; a caller's result set is still being
                // iterated by the class loader.
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that later setter calls save again even after a failed read.
                m_dbLoop = false;
            }
            // Reached only after a successful read, so a failed load leaves the inherited custom
            // attribute field as it was.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Each loader is called with recurse false, so it queries only when the cache has not yet
     * marked that relation loaded for the CompuScale type; the order is const, rational
     * coefficients, parent Compu, inverse value.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCompuConst(false);
        dbLoadCompuRationalCoeffs(false);
        dbLoadCompu(false);
        dbLoadCompuInverseValue(false);
    }

    /**
     * Stores this instance to the tresos database it was loaded from.
     */
    public void dbSave() throws TresosDBException {
        // Returns silently for an object without database or id; every attribute setter ends here,
        // so setting values on an unsaved object changes memory only.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        // A null database makes the full save use the stored m_tresosDB, and DB_SAVE_BOTH asks for
        // the row as well as the association updates.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Stores this instance to the given tresos database.
     * 
     * @param tresosDB
     *            database to save the this instance.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Stores this instance to the given tresos database.
     * 
     * @param tresosDB
     *            database to save the this instance.
     * @param refs
     *            read TresosDB flags.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Returns while dbLoad is filling fields, so loading never triggers writes.
        if (m_dbLoop) {
            return;
        }

        // An object already stored with an id in one database cannot be saved into a different
        // one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must contain at least one bit of DB_SAVE_BOTH; zero or unrelated flags are
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is passed explicitly and the object already has an id, only an
        // associations-only request goes on and any other refs value returns without writing;
        // dbSave() passes null here, so its attribute updates are not stopped by this check.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument keeps the current database; a non-null one is adopted, which is how a
        // new object becomes bound before its insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the Compu returned by modelGetParent and must live in the same database; a
        // scale with no parent passes this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is begun, committed and rolled back here only when none was open on entry;
        // inside a caller's transaction the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The association pass needs this row's id as the foreign key value, so a
                // never-inserted object is rejected.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
                dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuInverseValue(DB_SAVE_ASSOCIATIONS);
            } else {

                // Without an id a new row is inserted and the children are saved; with an id only
                // the six attribute columns are updated.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("CompuScale_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "CompuScale_insertSingleAttributes", accessor.createInsertRow("SWC_CompuScale",
                                    null, new String[] { "shortLabel", "symbol",
                                            "upperLimit", "upperLimitIntervalType",
                                            "lowerLimit", "lowerLimitIntervalType" }));
                        }

                        // Parameters 1 to 6 follow the column order given to the statement; an
                        // unset value is bound as VARCHAR NULL, and the enums are stored by their
                        // toString text, which dbLoad reads back with valueOf.
                        if (isShortLabelValid()) {
                            insertSingleAttributes.setString(1, getShortLabel());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }

                        if (isSymbolValid()) {
                            insertSingleAttributes.setString(2, getSymbol());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isUpperLimitValid()) {
                            insertSingleAttributes.setString(3, getUpperLimit());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isUpperLimitIntervalTypeValid()) {
                            insertSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if (isLowerLimitValid()) {
                            insertSingleAttributes.setString(5, getLowerLimit());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }

                        if (isLowerLimitIntervalTypeValid()) {
                            insertSingleAttributes.setString(6, getLowerLimitIntervalType().toString());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        // Anything other than exactly one inserted row queues an error and
                        // returns; a transaction opened by this call is then rolled back in
                        // finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
                                    + " to database"));
                            return;
                        }
                        // The value from accessor.queryId() becomes m_dbId, which the child save
                        // calls below bind as the foreign key.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Once the id exists, custom attributes are saved, the object is cached for id
                    // lookups, and each child is saved as an entity before the optional
                    // association pass.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveCompuConst(DB_SAVE_ENTITY);
                    dbSaveCompuRationalCoeffs(DB_SAVE_ENTITY);
                    dbSaveCompuInverseValue(DB_SAVE_ENTITY);
                    // The association pass runs when refs contains DB_SAVE_ASSOCIATIONS; this and
                    // the associations-only branch are the only places dbSaveCompu is called.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuInverseValue(DB_SAVE_ASSOCIATIONS);
                    }

                } else {

                    // The update path writes only the attribute columns; children and links are
                    // not saved from here.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("CompuScale_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "CompuScale_updateSingleAttributes", accessor.createUpdateRow("SWC_CompuScale",
                                    "ID", null, new String[] { "shortLabel",
                                            "symbol", "upperLimit",
                                            "upperLimitIntervalType", "lowerLimit",
                                            "lowerLimitIntervalType" }));
                        }

                        if (isShortLabelValid()) {
                            updateSingleAttributes.setString(1, getShortLabel());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }

                        if (isSymbolValid()) {
                            updateSingleAttributes.setString(2, getSymbol());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isUpperLimitValid()) {
                            updateSingleAttributes.setString(3, getUpperLimit());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isUpperLimitIntervalTypeValid()) {
                            updateSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if (isLowerLimitValid()) {
                            updateSingleAttributes.setString(5, getLowerLimit());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }

                        if (isLowerLimitIntervalTypeValid()) {
                            updateSingleAttributes.setString(6, getLowerLimitIntervalType().toString());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        // Parameter 7 binds this row's id as the key after the six attribute
                        // values.
                        updateSingleAttributes.setLong(7, m_dbId);
                        // An update that does not touch exactly one row queues an error and
                        // returns before the commit, leaving the rollback to finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
                                    + "SWC_CompuScale"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commits only a transaction opened here; any earlier return leaves it open for the
            // finally block.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction this call opened that is still open means the commit was not reached,
            // so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this instance from database.
     * 
     */
    public void dbDelete() throws TresosDBException {
        // Deleting an object that was never saved, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Children are detached before the parent link, since detaching the parent runs a nested
        // dbDelete through dbUnsetCompu.
        unsetAllCompuConst();
        unsetAllCompuRationalCoeffs();
        unsetAllCompuInverseValue();
        unsetAllCompu();
        // When a Compu was set, detaching it has already deleted this scale.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are removed before the transaction below is started.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                        "CompuScale_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "CompuScale_removeSingleAttributes",
                            accessor.deleteRowById("SWC_CompuScale", "ID"));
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

        // These steps run whether or not the delete statement succeeded; with a null database and
        // id -1, dbSave() returns at once for this object afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the factory singleton, which also supplies the model type for the
        // custom attribute lookups at the end of the class.
        return TresosDBFactory.getInstance();
    }
    /**
     * Defaults to CLOSED for a new object; null marks it unset, and dbLoad sets it from the stored
     * text or to null.
     */
    protected IntervalTypeEnum m_upperLimitIntervalType = IntervalTypeEnum.CLOSED;

    protected String m_lowerLimit;

    /**
     * Follows the same CLOSED default and null rule as the upper interval type.
     */
    protected IntervalTypeEnum m_lowerLimitIntervalType = IntervalTypeEnum.CLOSED;

    /**
     * Each child field is filled lazily by its dbLoad method, which assigns results across all
     * cached scales; null means no child or not loaded yet, so callers read it through the
     * getters.
     */
    private ICompuConst m_compuConst = null;

    private ICompuRationalCoeffs m_compuRationalCoeffs = null;

    /**
     * Parent link; setting it also adds this scale to the parent's collection, and clearing it
     * deletes this scale.
     */
    private ICompu m_compu = null;

    /**
     * Also a CompuConst, but linked through the CompuConst_CompuScale_ID column of SWC_CompuConst,
     * not the column used for m_compuConst.
     */
    private ICompuConst m_compuInverseValue = null;

    /* VARIABLES SECTION BEGIN */
    public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
        // Synchronized on this object; the value is written at once through dbSave when the object
        // has a database and an id and is not loading.
        m_shortLabel = shortLabel;
        dbSave();
    }

    public synchronized String getShortLabel() {
        return m_shortLabel;
    }

    public synchronized boolean isShortLabelValid() {
        return m_shortLabel != null;
    }

    /**
     * All six attribute Optional methods return true, matching the rule that a null value means
     * unset.
     */
    public synchronized boolean isShortLabelOptional() {
        return true;
    }

    /**
     * Has the same effect as setShortLabel(null); both store null and save at once.
     */
    public synchronized void setShortLabelInvalid() throws TresosDBException {
        m_shortLabel = null;
        dbSave();
    }

    public synchronized void setSymbol(String symbol) throws TresosDBException {
        m_symbol = symbol;
        dbSave();
    }

    public synchronized String getSymbol() {
        return m_symbol;
    }

    public synchronized boolean isSymbolValid() {
        return m_symbol != null;
    }

    public synchronized boolean isSymbolOptional() {
        return true;
    }

    public synchronized void setSymbolInvalid() throws TresosDBException {
        m_symbol = null;
        dbSave();
    }

    public synchronized void setUpperLimit(String upperLimit) throws TresosDBException {
        m_upperLimit = upperLimit;
        dbSave();
    }

    public synchronized String getUpperLimit() {
        return m_upperLimit;
    }

    public synchronized boolean isUpperLimitValid() {
        return m_upperLimit != null;
    }

    public synchronized boolean isUpperLimitOptional() {
        return true;
    }

    public synchronized void setUpperLimitInvalid() throws TresosDBException {
        m_upperLimit = null;
        dbSave();
    }

    /**
     * A null enum here is the same as calling setUpperLimitIntervalTypeInvalid, and dbSave then
     * stores SQL NULL.
     */
    public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException {
        m_upperLimitIntervalType = upperLimitIntervalType;
        dbSave();
    }

    public synchronized IntervalTypeEnum getUpperLimitIntervalType() {
        return m_upperLimitIntervalType;
    }

    public synchronized boolean isUpperLimitIntervalTypeValid() {
        return m_upperLimitIntervalType != null;
    }

    public synchronized boolean isUpperLimitIntervalTypeOptional() {
        return true;
    }

    public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException {
        m_upperLimitIntervalType = null;
        dbSave();
    }

    public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException {
        m_lowerLimit = lowerLimit;
        dbSave();
    }

    public synchronized String getLowerLimit() {
        return m_lowerLimit;
    }

    public synchronized boolean isLowerLimitValid() {
        return m_lowerLimit != null;
    }

    public synchronized boolean isLowerLimitOptional() {
        return true;
    }

    public synchronized void setLowerLimitInvalid() throws TresosDBException {
        m_lowerLimit = null;
        dbSave();
    }

    public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException {
        m_lowerLimitIntervalType = lowerLimitIntervalType;
        dbSave();
    }

    public synchronized IntervalTypeEnum getLowerLimitIntervalType() {
        return m_lowerLimitIntervalType;
    }

    public synchronized boolean isLowerLimitIntervalTypeValid() {
        return m_lowerLimitIntervalType != null;
    }

    public synchronized boolean isLowerLimitIntervalTypeOptional() {
        return true;
    }

    public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException {
        m_lowerLimitIntervalType = null;
        dbSave();
    }

    /* VARIABLES SECTION END */

    /* CHILDREN SECTION BEGIN */
    protected void setCompuConst_(ICompuConst compuConst) {
        // Forwards to the public setter with all its checks; TresosDBException passes through
        // undeclared, which compiles only because it is unchecked.
        setCompuConst(compuConst);
    }

    /**
     * Returns the concrete class after a lazy load; the cast throws ClassCastException if another
     * ICompuConst implementation was set.
     */
    protected CompuConst getCompuConst_() {
        dbLoadCompuConst(false);
        return (CompuConst)m_compuConst;
    }

    /**
     * Loads the relation first so the identity check compares against the stored child; the change
     * itself is handed to the child's own link method, the new child's when setting or the old
     * one's when clearing.
     */
    public void setCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst) {
            return;
        }
        checkSetCompuConst(compuConst);
        // Reaching here with null means the current child is non-null, because equal values
        // already returned above, so the cast applies to an existing object.
        if (compuConst == null) {
            ((CompuConst)m_compuConst).nonRecursiveSetCompuScaleOfCompuConst(null);
        } else {
            ((CompuConst)compuConst).nonRecursiveSetCompuScaleOfCompuConst(this);
        }
    }

    /**
     * Records the link on this side: assigns the field and, for a non-null child, writes the
     * child's foreign key; clearing only nulls the field and updates no row from here.
     */
    public void nonRecursiveSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst) {
            return;
        }

        m_compuConst = compuConst;
        if (m_compuConst != null) {
            dbSetCompuConst(m_compuConst);
        }
    }

    /**
     * A child that is already stored yet has no parent is a root entity and cannot be attached; a
     * null child always passes.
     */
    private void checkSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        if (compuConst == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)compuConst).modelGetParent();
        if (compuConst.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // The cross-database check applies only when both sides have a database; an unsaved object
        // on either side passes.
        if (dbGetTresosDB()!=null && compuConst.dbGetTresosDB() != null ? dbGetTresosDB() != compuConst.dbGetTresosDB() : false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuConst() throws TresosDBException {
        setCompuConst(null);
    }

    public ICompuConst getCompuConst() throws TresosDBException {
        dbLoadCompuConst(false);
        return m_compuConst;
    }

    public boolean isCompuConstValid() throws TresosDBException {
        dbLoadCompuConst(false);
        return m_compuConst != null;
    }

    public boolean isCompuConstOptional() {
        return true;
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbSetCompuConst(compuConst, DB_SAVE_BOTH);
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuConst(ICompuConst compuConst, int ref) throws TresosDBException {

        // Nothing is written while this scale is unsaved; the link reaches the database later
        // through dbSaveCompuConst during the insert in dbSave.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // An unsaved child is saved first so it has an id for the update; an already
                // stored child is saved again only for an associations pass.
                if (!compuConst.dbIsPersistent()) {
                    ((IPersistentEntity)compuConst).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)compuConst).dbSave(m_tresosDB, ref);
                }

                long otherId = compuConst.dbGetId();

                // The update sets the child's CompuConst_CompuScaleOfCompuConst_ID to this scale's
                // id: parameter 1 is the new column value and parameter 2 the child's ID key.
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuConst");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuConst", accessor
                                .createUpdateRow("SWC_CompuConst", "ID", null,
                                        new String[] { "CompuConst_CompuScaleOfCompuConst_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load child objects from database
     */
    protected void dbLoadCompuConst(boolean recurse) {

        // Unsaved scales skip loading and keep whatever child was set in memory.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // The loaded flag is keyed by class and relation index 0, not by object, so once
                // any scale loads this relation every scale skips the query; recurse true forces a
                // reload.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }

                // These CompuConst columns are used both to build the select and to read each
                // child row.
                List<String> dbLoadAttributesCompuConst = Arrays.asList(new String[] { "v", "vt",
                        "vtXmlspace" });
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuConst");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbLoadCompuConst",
                                accessor.createSelectRow("SWC_CompuConst", "ID", null,
                                        "CompuConst_CompuScaleOfCompuConst_ID",
                                        dbLoadAttributesCompuConst.toArray(new String[dbLoadAttributesCompuConst.size()])));
                    }

                    // The loader fills referencedIds with pairs of referring scale id and loaded
                    // child; the loop then hands each child to the scale that id names.
                    List<Pair<Long,ICompuConst>> referencedIds = new ArrayList<Pair<Long,ICompuConst>>();
                    CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuConst, recurse, referencedIds);
                    // This scale's field is cleared first, so it stays null when no row names it
                    // as owner.
                    m_compuConst = null;
                    boolean isDbClassLoadCompuScale = false;
                    for (Pair<Long,ICompuConst> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // A referring scale not yet in the cache triggers one load of all scales,
                        // at most once per call; ids still missing after that are ignored.
                        ICompuScale other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCompuScale) {
                            dbClassLoadCompuScale(m_tresosDB,false);
                            isDbClassLoadCompuScale=true;
                            other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CompuScale) {
                            ((CompuScale) other).m_compuConst = referencedId.getLast();
                        }
                    }
                    // Marked even when no rows came back, so an empty relation is not queried
                    // again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the reference in database. This method is called from save call of containing object.
     */
    protected void dbSaveCompuConst(int ref) throws TresosDBException {
        // Called from dbSave; does nothing when unsaved or when no child is set, so a removed
        // child's link is not cleared here.
        if (dbIsPersistent() && m_compuConst != null) {
            dbSetCompuConst(m_compuConst, ref);
        }
    }

    protected void setCompuRationalCoeffs_(ICompuRationalCoeffs compuRationalCoeffs) {
        setCompuRationalCoeffs(compuRationalCoeffs);
    }

    protected CompuRationalCoeffs getCompuRationalCoeffs_() {
        dbLoadCompuRationalCoeffs(false);
        return (CompuRationalCoeffs)m_compuRationalCoeffs;
    }

    /**
     * Follows the same steps as setCompuConst, delegating to
     * CompuRationalCoeffs.nonRecursiveSetCompuScale for the actual link change.
     */
    public void setCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException {
        dbLoadCompuRationalCoeffs(false);
        if (m_compuRationalCoeffs == compuRationalCoeffs) {
            return;
        }
        checkSetCompuRationalCoeffs(compuRationalCoeffs);
        if (compuRationalCoeffs == null) {
            ((CompuRationalCoeffs)m_compuRationalCoeffs).nonRecursiveSetCompuScale(null);
        } else {
            ((CompuRationalCoeffs)compuRationalCoeffs).nonRecursiveSetCompuScale(this);
        }
    }

    public void nonRecursiveSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException {
        dbLoadCompuRationalCoeffs(false);
        if (m_compuRationalCoeffs == compuRationalCoeffs) {
            return;
        }

        m_compuRationalCoeffs = compuRationalCoeffs;
        if (m_compuRationalCoeffs != null) {
            dbSetCompuRationalCoeffs(m_compuRationalCoeffs);
        }
    }

    private void checkSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException {
        if (compuRationalCoeffs == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)compuRationalCoeffs).modelGetParent();
        if (compuRationalCoeffs.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB()!=null && compuRationalCoeffs.dbGetTresosDB() != null ? dbGetTresosDB() != compuRationalCoeffs.dbGetTresosDB() : false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuRationalCoeffs() throws TresosDBException {
        setCompuRationalCoeffs(null);
    }

    public ICompuRationalCoeffs getCompuRationalCoeffs() throws TresosDBException {
        dbLoadCompuRationalCoeffs(false);
        return m_compuRationalCoeffs;
    }

    public boolean isCompuRationalCoeffsValid() throws TresosDBException {
        dbLoadCompuRationalCoeffs(false);
        return m_compuRationalCoeffs != null;
    }

    public boolean isCompuRationalCoeffsOptional() {
        return true;
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs) throws TresosDBException {
        dbSetCompuRationalCoeffs(compuRationalCoeffs, DB_SAVE_BOTH);
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                if (!compuRationalCoeffs.dbIsPersistent()) {
                    ((IPersistentEntity)compuRationalCoeffs).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)compuRationalCoeffs).dbSave(m_tresosDB, ref);
                }

                long otherId = compuRationalCoeffs.dbGetId();

                // Writes CompuRationalCoeffs_CompuScale_ID of the coefficients row, with the same
                // binding order as the CompuConst case.
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuRationalCoeffs");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuRationalCoeffs",
                                accessor.createUpdateRow("SWC_CompuRationalCoeffs", "ID", null,
                                        new String[] { "CompuRationalCoeffs_CompuScale_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load child objects from database
     */
    protected void dbLoadCompuRationalCoeffs(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Uses relation index 1 in the cache's loaded flags.
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }

                // No attribute columns are selected for the coefficients; the loader gets an empty
                // list rather than null.
                List<String> dbLoadAttributesCompuRationalCoeffs = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuRationalCoeffs");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbLoadCompuRationalCoeffs",
                                accessor.createSelectRow(
                                "SWC_CompuRationalCoeffs", "ID", null,
                                "CompuRationalCoeffs_CompuScale_ID",
                                dbLoadAttributesCompuRationalCoeffs.toArray(new String[dbLoadAttributesCompuRationalCoeffs
                                        .size()])));
                    }

                    List<Pair<Long,ICompuRationalCoeffs>> referencedIds = new ArrayList<Pair<Long,ICompuRationalCoeffs>>();
                    CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, query, dbLoadAttributesCompuRationalCoeffs, recurse, referencedIds);
                    m_compuRationalCoeffs = null;
                    boolean isDbClassLoadCompuScale = false;
                    for (Pair<Long,ICompuRationalCoeffs> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICompuScale other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCompuScale) {
                            dbClassLoadCompuScale(m_tresosDB,false);
                            isDbClassLoadCompuScale=true;
                            other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CompuScale) {
                            ((CompuScale) other).m_compuRationalCoeffs = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the reference in database. This method is called from save call of containing object.
     */
    protected void dbSaveCompuRationalCoeffs(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compuRationalCoeffs != null) {
            dbSetCompuRationalCoeffs(m_compuRationalCoeffs, ref);
        }
    }

    protected void setCompu_(ICompu compu) {
        setCompu(compu);
    }

    protected Compu getCompu_() {
        dbLoadCompu(false);
        return (Compu)m_compu;
    }

    /**
     * Unlike the children, the parent link is changed on this side directly after the checks,
     * without delegating to the parent.
     */
    public void setCompu(ICompu compu) throws TresosDBException {
        dbLoadCompu(false);
        if (m_compu == compu) {
            return;
        }
        checkSetCompu(compu);
        nonRecursiveSetCompu(compu);
    }

    public void nonRecursiveSetCompu(ICompu compu) throws TresosDBException {
        dbLoadCompu(false);
        if (m_compu == compu) {
            return;
        }

        // The old parent first drops this scale from its collection through its non-recursive
        // remove method.
        ICompu old = m_compu;
        if (old instanceof Compu) {
            ((Compu)old).nonRecursiveRemoveCompuScale(this);
        }
        // Clearing the parent deletes this scale. The field is nulled before dbUnsetCompu so that
        // the nested dbDelete, whose unsetAllCompu calls setCompu(null), finds m_compu already
        // null and returns instead of recursing again.
        if (compu == null) {
            m_compu = null;
            dbUnsetCompu(old);
            dbSetTresosDB(null);
        }

        // For null this repeats the clear above and the block below is skipped.
        m_compu = compu;

        // A new parent records this scale, and its database is passed down to this scale and its
        // children.
        if (m_compu != null) {
            if (m_compu instanceof Compu) {
                ((Compu)m_compu).nonRecursiveAddCompuScale(this);
            }
            dbSetTresosDB(m_compu.dbGetTresosDB());
            dbSetCompu(m_compu);
        }
    }

    private void checkSetCompu(ICompu compu) throws TresosDBException {
        if (compu == null) {
            return;
        }

        // A stored scale without a parent is a root entity and cannot be given one.
        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB()!=null && compu.dbGetTresosDB() != null ? dbGetTresosDB() != compu.dbGetTresosDB() : false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompu() throws TresosDBException {
        setCompu(null);
    }

    public ICompu getCompu() throws TresosDBException {
        dbLoadCompu(false);
        return m_compu;
    }

    public boolean isCompuValid() throws TresosDBException {
        return getCompu() != null;
    }

    /**
     * The parent is the only required link of this type; isCompuValid answers through a lazy load.
     */
    public boolean isCompuOptional() {
        return false;
    }

    private void dbSetCompu(ICompu compu) throws TresosDBException {
        dbSetCompu(compu, DB_SAVE_BOTH);
    }

    private void dbSetCompu(ICompu compu, int ref) throws TresosDBException {

    }

    private void dbUnsetCompu(ICompu compu) throws TresosDBException {
        dbDelete();
    }

    protected void dbLoadCompu(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Uses relation index 2 in the cache's loaded flags.
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }

                List<String> dbLoadAttributesCompu = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompu");

                try {
                    if (query == null) {
                        // The join pairs each Compu with the id of a scale whose
                        // CompuScale_Compu_ID names it, so one query resolves the parent of every
                        // stored scale.
                        query = accessor.createPreparedStatement(
                            "CompuScale_dbLoadCompu",
                                accessor.createSelectIdsFromJoin("SWC_Compu", "ID", null, "SWC_CompuScale", "ID", "CompuScale_Compu_ID",
                                        dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()])));
                    }

                    List<Pair<Long,ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
                    Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompu, recurse, referencedIds);
                    m_compu = null;
                    boolean isDbClassLoadCompuScale = false;
                    for (Pair<Long,ICompu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICompuScale other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCompuScale) {
                            dbClassLoadCompuScale(m_tresosDB,false);
                            isDbClassLoadCompuScale=true;
                            other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CompuScale) {
                            ((CompuScale) other).m_compu = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the reference in database. This method is called from save call of containing object.
     */
    protected void dbSaveCompu(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compu != null) {
            dbSetCompu(m_compu, ref);
        }
    }

    protected void setCompuInverseValue_(ICompuConst compuInverseValue) {
        setCompuInverseValue(compuInverseValue);
    }

    protected CompuConst getCompuInverseValue_() {
        dbLoadCompuInverseValue(false);
        return (CompuConst)m_compuInverseValue;
    }

    public void setCompuInverseValue(ICompuConst compuInverseValue) throws TresosDBException {
        dbLoadCompuInverseValue(false);
        if (m_compuInverseValue == compuInverseValue) {
            return;
        }
        checkSetCompuInverseValue(compuInverseValue);
        // Delegates to CompuConst.nonRecursiveSetCompuScale, a different link method than
        // setCompuConst uses; the link is stored in CompuConst_CompuScale_ID.
        if (compuInverseValue == null) {
            ((CompuConst)m_compuInverseValue).nonRecursiveSetCompuScale(null);
        } else {
            ((CompuConst)compuInverseValue).nonRecursiveSetCompuScale(this);
        }
    }

    public void nonRecursiveSetCompuInverseValue(ICompuConst compuInverseValue) throws TresosDBException {
        dbLoadCompuInverseValue(false);
        if (m_compuInverseValue == compuInverseValue) {
            return;
        }

        m_compuInverseValue = compuInverseValue;
        if (m_compuInverseValue != null) {
            dbSetCompuInverseValue(m_compuInverseValue);
        }
    }

    private void checkSetCompuInverseValue(ICompuConst compuInverseValue) throws TresosDBException {
        if (compuInverseValue == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)compuInverseValue).modelGetParent();
        if (compuInverseValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB()!=null && compuInverseValue.dbGetTresosDB() != null ? dbGetTresosDB() != compuInverseValue.dbGetTresosDB() : false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuInverseValue() throws TresosDBException {
        setCompuInverseValue(null);
    }

    public ICompuConst getCompuInverseValue() throws TresosDBException {
        dbLoadCompuInverseValue(false);
        return m_compuInverseValue;
    }

    public boolean isCompuInverseValueValid() throws TresosDBException {
        dbLoadCompuInverseValue(false);
        return m_compuInverseValue != null;
    }

    public boolean isCompuInverseValueOptional() {
        return true;
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuInverseValue(ICompuConst compuInverseValue) throws TresosDBException {
        dbSetCompuInverseValue(compuInverseValue, DB_SAVE_BOTH);
    }

    /**
     * Stores the reference in database, is called by contained object
     */
    private void dbSetCompuInverseValue(ICompuConst compuInverseValue, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                if (!compuInverseValue.dbIsPersistent()) {
                    ((IPersistentEntity)compuInverseValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)compuInverseValue).dbSave(m_tresosDB, ref);
                }

                long otherId = compuInverseValue.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuInverseValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuInverseValue",
                                accessor.createUpdateRow("SWC_CompuConst", "ID", null,
                                        new String[] { "CompuConst_CompuScale_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load child objects from database
     */
    protected void dbLoadCompuInverseValue(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Uses relation index 3 and reads CompuConst rows through
                // CompuConst_CompuScale_ID, so the same child table serves both const relations
                // without mixing them.
                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }

                List<String> dbLoadAttributesCompuInverseValue = Arrays.asList(new String[] { "v", "vt",
                        "vtXmlspace" });
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuInverseValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuScale_dbLoadCompuInverseValue",
                                accessor.createSelectRow("SWC_CompuConst",
                                "ID", null, "CompuConst_CompuScale_ID",
                                dbLoadAttributesCompuInverseValue.toArray(new String[dbLoadAttributesCompuInverseValue
                                        .size()])));
                    }

                    List<Pair<Long,ICompuConst>> referencedIds = new ArrayList<Pair<Long,ICompuConst>>();
                    CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuInverseValue, recurse, referencedIds);
                    m_compuInverseValue = null;
                    boolean isDbClassLoadCompuScale = false;
                    for (Pair<Long,ICompuConst> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICompuScale other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCompuScale) {
                            dbClassLoadCompuScale(m_tresosDB,false);
                            isDbClassLoadCompuScale=true;
                            other = (ICompuScale)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CompuScale) {
                            ((CompuScale) other).m_compuInverseValue = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the reference in database. This method is called from save call of containing object.
     */
    protected void dbSaveCompuInverseValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compuInverseValue != null) {
            dbSetCompuInverseValue(m_compuInverseValue, ref);
        }
    }

    /* CHILDREN SECTION END */

    /* MODEL SECTION BEGIN */

    /**
     * return types of possible parent contains
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible container types, while modelGetParent consults only the Compu link.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICompu.class, ICompuMethod.class });
    }

    /**
     * return parent
     */
    public IClassEntity modelGetParent() {
        { IClassEntity parent = (IClassEntity) getCompu();
          // A scale whose parent is unset reports no parent, which makes modelHasParent false and
          // lets checkSetCompu treat a stored scale as a root.
          if (parent != null) {
            return parent;
          }
        }
        return null;
    }

    /**
     * is parent set
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * create a new instance of CompuScale
     */
    public IClassEntity newInstance() {
        return new CompuScale();
    }

    /**
     * return childname for child
     */
    public String modelGetName(IClassEntity entity) {
        // Both const children share a type, so each is told apart by identity with its loaded
        // field; an entity that is neither child yields null.
        if (entity instanceof ICompuConst) {
            if (getCompuConst() == entity) {
                return "compuConst";
            }
        }
        if (entity instanceof ICompuRationalCoeffs) {
            if (getCompuRationalCoeffs() == entity) {
                return "compuRationalCoeffs";
            }
        }
        if (entity instanceof ICompuConst) {
            if (getCompuInverseValue() == entity) {
                return "compuInverseValue";
            }
        }
        return null;
    }

    /**
     * can hold childs
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * return list of possible children
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        // The name list is built on first call and then shared by all instances as an unmodifiable
        // list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "compuConst",
                "compuRationalCoeffs",
                "compuInverseValue"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * return all childs
     */
    public List<IClassEntity> modelGetChilds() {
        // Each getter loads its relation lazily and absent children are skipped, so the list holds
        // zero to three entries in const, coefficients, inverse order.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity compuConst = (IClassEntity)getCompuConst();
            if (compuConst != null) {
                results.add(compuConst);
            }
        }
        {
            IClassEntity compuRationalCoeffs = (IClassEntity)getCompuRationalCoeffs();
            if (compuRationalCoeffs != null) {
                results.add(compuRationalCoeffs);
            }
        }
        {
            IClassEntity compuInverseValue = (IClassEntity)getCompuInverseValue();
            if (compuInverseValue != null) {
                results.add(compuInverseValue);
            }
        }
        return results;
    }

    /**
     * return childs for name
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A name outside the three child names throws, and as with any string switch a null name
        // throws NullPointerException.
        switch (name) {
            case "compuConst": {
                {
                    IClassEntity compuConst = (IClassEntity)getCompuConst();
                    if (compuConst != null) {
                        results.add(compuConst);
                    }
                }
                break;
            }
            case "compuRationalCoeffs": {
                {
                    IClassEntity compuRationalCoeffs = (IClassEntity)getCompuRationalCoeffs();
                    if (compuRationalCoeffs != null) {
                        results.add(compuRationalCoeffs);
                    }
                }
                break;
            }
            case "compuInverseValue": {
                {
                    IClassEntity compuInverseValue = (IClassEntity)getCompuInverseValue();
                    if (compuInverseValue != null) {
                        results.add(compuInverseValue);
                    }
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        return results;
    }

    /**
     * add child for name
     */
    public void modelAddChild(String name, IClassEntity child) {
        // Names map to the public setters, so the database and root checks in those setters apply;
        // the type check first gives a clearer error than a cast failure would.
        switch (name) {
          case "compuConst": {
            if (!(child instanceof ICompuConst)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuConst((ICompuConst)child);
            break;
          }
          case "compuRationalCoeffs": {
            if (!(child instanceof ICompuRationalCoeffs)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());
            }
            setCompuRationalCoeffs((ICompuRationalCoeffs)child);
            break;
          }
          case "compuInverseValue": {
            if (!(child instanceof ICompuConst)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuInverseValue((ICompuConst)child);
            break;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * remove child for name
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        // The child argument is only type-checked; whatever child is currently set under that name
        // is removed.
        switch (name) {
          case "compuConst": {
            if (!(child instanceof ICompuConst)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuConst(null);
            break;
          }
          case "compuRationalCoeffs": {
            if (!(child instanceof ICompuRationalCoeffs)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());
            }
            setCompuRationalCoeffs(null);
            break;
          }
          case "compuInverseValue": {
            if (!(child instanceof ICompuConst)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuInverseValue(null);
            break;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * child is a single value child
     */
    public boolean modelIsSingleValueChild(String name) {
        // Each child slot holds at most one entity.
        switch (name) {
          case "compuConst": {
            return true;
          }
          case "compuRationalCoeffs": {
            return true;
          }
          case "compuInverseValue": {
            return true;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * child is atp splitable
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
          case "compuConst": {
            return false;
          }
          case "compuRationalCoeffs": {
            return false;
          }
          case "compuInverseValue": {
            return false;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * child is ordered
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
          case "compuConst": {
            return false;
          }
          case "compuRationalCoeffs": {
            return false;
          }
          case "compuInverseValue": {
            return false;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * sort ordered child
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // No child relation is ordered, so sorting always throws, even for a valid name.
        switch (name) {
          case "compuConst": {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
          }
          case "compuRationalCoeffs": {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
          }
          case "compuInverseValue": {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * return the class-interface type for a child name
     */
    public Class<?> modelGetChildType(String name) {
        // compuConst and compuInverseValue both report ICompuConst as their type.
        switch (name) {
          case "compuConst": {
            return ICompuConst.class;
          }
          case "compuRationalCoeffs": {
            return ICompuRationalCoeffs.class;
          }
          case "compuInverseValue": {
            return ICompuConst.class;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    /**
     * return list of possible references
     */
    public List<String> modelGetReferenceNames() {
        // This type has no association references: the names are empty, the references are a new
        // empty list, and every per-name reference method throws.
        return Collections.emptyList();
    }

    /**
     * return refences
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * return refences for name
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * reference is atp splitable
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    /**
     * reference has origin value autosar
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    /**
     * reference is ordered
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    /**
     * sort ordered references
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    /**
     * add reference
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    /**
     * remove reference
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }    

    /**
     * Reference is a single value reference
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    /**
     * Built lazily by modelGetAttributeNames, like the child name list.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * return the class-interface type for a reference name
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    /**
     * return list of possible attributes
     */
    public List<String> modelGetAttributeNames() {
        // Uses the same names and order as the columns in dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "shortLabel",
                "symbol",
                "upperLimit",
                "upperLimitIntervalType",
                "lowerLimit",
                "lowerLimitIntervalType"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * return attribute values for name
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // The result holds one value for a set attribute and is empty for an unset one.
        switch (name) {
          case "shortLabel": {
            {
                if (isShortLabelValid()) {
                    results.add(getShortLabel());
                }
            }
            break;
          }
          case "symbol": {
            {
                if (isSymbolValid()) {
                    results.add(getSymbol());
                }
            }
            break;
          }
          case "upperLimit": {
            {
                if (isUpperLimitValid()) {
                    results.add(getUpperLimit());
                }
            }
            break;
          }
          case "upperLimitIntervalType": {
            {
                if (isUpperLimitIntervalTypeValid()) {
                    results.add(getUpperLimitIntervalType());
                }
            }
            break;
          }
          case "lowerLimit": {
            {
                if (isLowerLimitValid()) {
                    results.add(getLowerLimit());
                }
            }
            break;
          }
          case "lowerLimitIntervalType": {
            {
                if (isLowerLimitIntervalTypeValid()) {
                    results.add(getLowerLimitIntervalType());
                }
            }
            break;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
        return results;
    }

    /**
     * return all attributes
     */
    public List<Object> modelGetAttributes() {
        // Unset attributes are skipped, so positions do not identify attributes: with shortLabel
        // unset, index 0 holds the symbol.
        List<Object> results = new LinkedList<Object>();
        {
            if (isShortLabelValid()) {
                results.add(getShortLabel());
            }
        }
        {
            if (isSymbolValid()) {
                results.add(getSymbol());
            }
        }
        {
            if (isUpperLimitValid()) {
                results.add(getUpperLimit());
            }
        }
        {
            if (isUpperLimitIntervalTypeValid()) {
                results.add(getUpperLimitIntervalType());
            }
        }
        {
            if (isLowerLimitValid()) {
                results.add(getLowerLimit());
            }
        }
        {
            if (isLowerLimitIntervalTypeValid()) {
                results.add(getLowerLimitIntervalType());
            }
        }
        return results;
    }

    /**
     * add attribute for name
     */
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to the attribute's type, so a wrong type throws ClassCastException; a
        // null value clears the attribute, and each case saves through its setter.
        switch (name) {
          case "shortLabel": {
            setShortLabel((String)value);
            break;
          }
          case "symbol": {
            setSymbol((String)value);
            break;
          }
          case "upperLimit": {
            setUpperLimit((String)value);
            break;
          }
          case "upperLimitIntervalType": {
            setUpperLimitIntervalType((IntervalTypeEnum)value);
            break;
          }
          case "lowerLimit": {
            setLowerLimit((String)value);
            break;
          }
          case "lowerLimitIntervalType": {
            setLowerLimitIntervalType((IntervalTypeEnum)value);
            break;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    /**
     * remove attribute for name
     */
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is cleared and saved.
        switch (name) {
          case "shortLabel": {
            setShortLabelInvalid();
            break;
          }
          case "symbol": {
            setSymbolInvalid();
            break;
          }
          case "upperLimit": {
            setUpperLimitInvalid();
            break;
          }
          case "upperLimitIntervalType": {
            setUpperLimitIntervalTypeInvalid();
            break;
          }
          case "lowerLimit": {
            setLowerLimitInvalid();
            break;
          }
          case "lowerLimitIntervalType": {
            setLowerLimitIntervalTypeInvalid();
            break;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    /**
     * attribute is a single value attribute
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
          case "shortLabel": {
            return true;
          }
          case "symbol": {
            return true;
          }
          case "upperLimit": {
            return true;
          }
          case "upperLimitIntervalType": {
            return true;
          }
          case "lowerLimit": {
            return true;
          }
          case "lowerLimitIntervalType": {
            return true;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    /**
     * return Class of attribute
     */
    public Class<?> modelGetAttributeType(String name) {
        // Limits, label and symbol are strings; only the two interval types are enums.
        switch (name) {
          case "shortLabel": {
            return String.class;
          }
          case "symbol": {
            return String.class;
          }
          case "upperLimit": {
            return String.class;
          }
          case "upperLimitIntervalType": {
            return IntervalTypeEnum.class;
          }
          case "lowerLimit": {
            return String.class;
          }
          case "lowerLimitIntervalType": {
            return IntervalTypeEnum.class;
          }
          default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    /* MODEL SECTION END */

    /**
     * verify this object
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // No checks run; a non-null status receives a not-supported entry naming this class, and a
        // null status makes the call do nothing.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuScale"));
        }   
    }

    /**
     * Gets the CustomAttributeDefinition for the CompuScale's custom attributes.
     * 
     * @return The map of attribute definitions (name -> AbstractAttributeDefinition)
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

        // Definitions are looked up by the factory's model type and the fixed entity name
        // CompuScale.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CompuScale");
    }

    /**
     * Gets a custom AttributeDefinition of the CompuScale by its name.
     * 
     * @param attributeName
     *            The name of the attribute definition
     * 
     * @return The AtttibuteDefinition
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

        // Returns the single definition of that name from the same registry, keyed the same way.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CompuScale", attributeName);
    }

}
