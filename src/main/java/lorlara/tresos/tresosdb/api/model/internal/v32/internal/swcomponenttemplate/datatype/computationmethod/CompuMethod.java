/*
 * Maps one CompuMethod model element onto a row of the SWC_CompuMethod table and keeps its
 * in-memory links in step with the database. dbLoad reads the four scalar attributes (shortName,
 * category, uuid, displayFormat). dbSave writes them, and its insert and update branches bind
 * those columns in the same order. The links to two contained Compu children, one referenced Unit
 * and the owning ARPackage load lazily per slot: the first access runs one query for all
 * CompuMethods, fills every cached instance and marks that slot loaded in the shared
 * PersistentEntityCache. Setters validate a new value before changing the link and its foreign-key
 * column. The model* methods expose the same data by role name for generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements ICompuMethod on inherited identifiable state: shortName, category and uuid, plus the
 * persistence fields m_tresosDB, m_dbId and m_dbLoop used by every database method below.
 */
public class CompuMethod extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ICompuMethod,IConstants,IModelElementNames {

    /**
     * Display format text. Null means the attribute is unset, so isDisplayFormatValid returns
     * false and dbSave binds SQL NULL for its column.
     */
    protected String m_displayFormat;

    /** Used for cloning, only */
    protected CompuMethod() {
        // used for cloning, only; set unique id
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new entity of type {@linkplain: ICompuMethod}.
     * @param shortName shortName of the new entity.
     */
    public CompuMethod(String shortName) {
        // The name is checked before anything is assigned, so a rejected name leaves no half-built
        // entity. Every instance then gets its own random UUID, so two objects built with the same
        // short name still differ by uuid.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // set unique id
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type. dbGetType below reports the implementation class
        // instead, and that class is the key used for the entity cache and its per-slot loaded
        // flags.
        return ICompuMethod.class;
    }


    @Override
    public Class<?> dbGetType() {
        return CompuMethod.class;
    }

    /**
     * Binds the object to an existing row and at once runs dbLoad, which issues its own single-row
     * select. dbClassLoadCreateClassCompuMethod uses this form when no attribute list is supplied.
     */
    @Deprecated
    public CompuMethod(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the fields from the current row of a result set that is already positioned, so no
     * extra query runs. The attribute names must be listed in the order their columns follow the
     * ID column.
     */
    @Deprecated
    public CompuMethod(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Quick check to avoid loop
        if (m_tresosDB == tresosDB) return;
        // After the inherited update, the two contained Compu children are moved to the same
        // database. The Unit is only a reference and is not touched here.
        super.dbSetTresosDB(tresosDB);
        if (m_compuInternalToPhys != null) {
            ((AbstractARObject)m_compuInternalToPhys).dbSetTresosDB(tresosDB);
        }
        if (m_compuPhysToInternal != null) {
            ((AbstractARObject)m_compuPhysToInternal).dbSetTresosDB(tresosDB);
        }
    }


    /**
     * Loads every CompuMethod in the table. The ID-only select is built once and then kept in the
     * accessor under its name for later calls. Because no attribute list is passed, each new
     * entity then runs its own dbLoad query for its columns.
     */
    public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CompuMethod_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CompuMethod_selectIds",
                accessor.createSelectIds("SWC_CompuMethod","ID",null,(String)null));
        }
        return dbClassLoadCompuMethod(tresosDB,selectIds,null,recurse);
    }

    /**
     * Loads one CompuMethod by database id. It returns null when the id has no row or when binding
     * the id fails, and in that case the error is queued. An entity already in the cache is
     * returned as it is, without rereading its columns.
     */
    public static ICompuMethod dbClassLoadCompuMethod(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "CompuMethod_selectClassById",
            accessor.createSelectRowById("SWC_CompuMethod", "ID", null, (String[]) null));
        try {
            selectClassById.setLong(1,id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICompuMethod> loadedClasses = dbClassLoadCompuMethod(tresosDB,selectClassById,null,recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCompuMethod(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Core bulk loader. Rows are read while the accessor lock is held, and column 1 of each row is
     * the entity id. When referingIds is given, the last column of each row is taken as the id of
     * the entity that points at the loaded one, and the pair is recorded for the slot loaders. A
     * failed query yields an empty set with a queued error.
     */
    public static LinkedHashSet<ICompuMethod> dbClassLoadCompuMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICompuMethod>> referingIds) {
        LinkedHashSet<ICompuMethod> classes = new LinkedHashSet<ICompuMethod>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) { // Locking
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
                // The column count is only read when pairs are wanted. Example: a select returning
                // ID, two attribute columns and an owner id has four columns, so the owner id is
                // read from column 4.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICompuMethod compuMethod = dbClassLoadCreateClassCompuMethod(tresosDB,result,attributes);
                    // Null means the row's id could not be read and its error was already queued.
                    // The row is skipped and reading goes on with the next one.
                    if (compuMethod == null) {
                        continue;
                    }
                    classes.add(compuMethod);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long,ICompuMethod>(new Long(result.getLong(columns)),compuMethod));
                }
                result.close();
            }
            // Referenced links load only after the result set is closed and the lock block is
            // left. Each slot loader that dbLoadReferenced calls takes the accessor lock again for
            // itself.
            if (recurse) {
                for (ICompuMethod compuMethod : classes) {
                    ((IPersistentEntity)compuMethod).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String,ICompuMethod> dbClassLoadIdentifiableCompuMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCompuMethod(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Same flow as the set loader, but results are keyed by short name. If two rows share a short
     * name, the later entity replaces the earlier one, and the key keeps its first position in the
     * LinkedHashMap, so only one of them is returned.
     */
    public static LinkedHashMap<String,ICompuMethod> dbClassLoadIdentifiableCompuMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICompuMethod>> referingIds) {
        LinkedHashMap<String,ICompuMethod> classes = new LinkedHashMap<String,ICompuMethod>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) { // Locking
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
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICompuMethod compuMethod = dbClassLoadCreateClassCompuMethod(tresosDB,result,attributes);
                    if (compuMethod == null) {
                        continue;
                    }
                    // The short name read here comes from the entity, whether it was just loaded
                    // or was already in the cache.
                    classes.put(compuMethod.getShortName(), compuMethod);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long,ICompuMethod>(new Long(result.getLong(columns)),compuMethod));
                }
                result.close();
            }
            if (recurse) {
                for (ICompuMethod compuMethod : classes.values()) {
                    ((IPersistentEntity)compuMethod).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns one row into an entity and reuses the cached instance for that id, so loading an id
     * that is already cached returns the same object. A new instance is added to the cache
     * straight after it is built, so later rows and the slot loaders find it.
     */
    private static ICompuMethod dbClassLoadCreateClassCompuMethod(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICompuMethod compuMethod = (ICompuMethod)accessor.getPersistentEntityCache().getEntity(CompuMethod.class, id);
            if (compuMethod == null) {
                // Without an attribute list the deprecated constructor runs its own query. With a
                // list it reads the current row of this result set.
                if (attributes == null) {
                    compuMethod = new CompuMethod(tresosDB,id);
                } else {
                    compuMethod = new CompuMethod(tresosDB,id,result,attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)compuMethod);
            }
            return compuMethod;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null,null);
    }

    /**
     * Reads the four scalar columns into the fields and returns false when the row is missing or a
     * query fails. When no row or attribute list is passed, a single-row select by m_dbId is built
     * or reused and run here, and that result set is closed at the end. A result set passed in
     * stays open for its caller.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set. The deprecated constructors assign them before
        // they call this method.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) { // Locking

            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CompuMethod_selectClassSingleAttributes");
                String [] attrs = new String [] {
                    "shortName","category","uuid","displayFormat"};
                try {
                    if (stmnt == null) {
                        // Create query
                        stmnt = accessor.createPreparedStatement("CompuMethod_selectClassSingleAttributes",accessor.createSelectRowById("SWC_CompuMethod", "ID", null, attrs));
                    }

                    // The list now matches the column order of the statement: ID first, then the
                    // four names in this order.
                    attributes = Arrays.asList(attrs);

                    // Set query arguments
                    stmnt.setLong(1,m_dbId);

                    // Execute query
                    result = accessor.executeQuery(stmnt);
                    // The cursor is moved forward only for this method's own query. A result set
                    // passed in is expected to sit on its row already.
                    if (result == null || !result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // Get values from result set
            try {
                // Indicates that we are within superclass get/set recursion
                // do no further recursion to avoid infinite loop
                m_dbLoop = true;
                // Column index equals list position plus 2, because JDBC columns start at 1 and
                // column 1 holds the ID. Example: shortName at position 0 is column 2, and
                // displayFormat at position 3 is column 5, so the list must name all four
                // attributes. A column whose metadata type is Types.NULL marks the attribute
                // invalid instead of storing a value.
                int idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("displayFormat") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDisplayFormat(result.getString(idx));
                } else {
                    setDisplayFormatInvalid();
                }
                // Only the result set opened by this method is closed here.
                if (ownQuery) result.close();
             } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Indicates end of recursion
                m_dbLoop = false;
            }

            // Reset custom attributes
            m_customAttributes = null;

            return true;
        }
    }


    /**
     * Runs the four slot loaders without recursion. Each loader skips its query when the cache
     * already marks its slot as loaded. The bulk loaders call this method when they are asked to
     * recurse.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCompuInternalToPhys(false);
        dbLoadUnit(false);
        dbLoadCompuPhysToInternal(false);
        dbLoadARPackage(false);
    }


    @Override
    public void dbSave() throws TresosDBException {
        // Setters call this form. It does nothing for an object that was never stored, so editing
        // a transient entity never touches the database. For a stored entity it passes a null
        // database and takes the update branch. Example: setDisplayFormat("%d") on a stored entity
        // ends in one UPDATE of its row.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null,DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database with both the entity and association bits. For an entity
        // already stored this returns early, because refs is not DB_SAVE_ASSOCIATIONS.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While dbLoad fills the fields, saves started by setters are ignored, so loading never
        // writes back the values it has just read.
        if (m_dbLoop) return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH, or there would be nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set");
        // Already persistent: only an explicit reference update (refs == DB_SAVE_ASSOCIATIONS) is carried out
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // Update cached TresosDB object
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // Check whether parent element is stored to the same tresosDB. If not
        // throw an exception.
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the owning ARPackage, and it must already belong to the target database.
        // So a CompuMethod cannot be saved before its package.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only when the caller has none
        // open. Saves of children started from here therefore join this transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // A reference-only save needs an existing row, so dbSave(db, DB_SAVE_ASSOCIATIONS) on a never-stored
                // entity fails here.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                // for persistent objects update the references
                dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
                dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // retrieve insert statement
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("CompuMethod_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // Create Statement
                        insertSingleAttributes = accessor.createPreparedStatement("CompuMethod_insertSingleAttributes", accessor.createInsertRow("SWC_CompuMethod", null, new String[] {"shortName","category","uuid","displayFormat"}));
                    }
                    // Set insertSingleAttributes arguments

                    if (isShortNameValid()) {
                        // The four parameters follow the column order given to createInsertRow.
                        // Each invalid attribute is bound as SQL NULL of type VARCHAR.
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isDisplayFormatValid()) {
                        insertSingleAttributes.setString(4, getDisplayFormat());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Execute query
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        // Any row count other than one counts as failure. The early return skips
                        // the commit, so the finally block rolls back a transaction that was
                        // opened here.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched right after the insert. It must be in m_dbId
                    // before the children are saved, because each child's foreign-key column is
                    // set to this id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written once the row and its id exist.
                dbSaveCustomAttributes();


                // The new entity is cached before its children and links are saved, so any lookup
                // of this id from then on returns this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // for new objects store the aggregated children
                // compuInternalToPhys (aggregated)
                dbSaveCompuInternalToPhys(DB_SAVE_ENTITY);
                // compuPhysToInternal (aggregated)
                dbSaveCompuPhysToInternal(DB_SAVE_ENTITY);

                // Association links are written only when refs includes the association bit. These
                // are both child links, the Unit column and the package. dbSetUnit then throws if
                // the Unit is not stored yet.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
                    dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // retrieve modify statement
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("CompuMethod_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // Create Statement
                        updateSingleAttributes = accessor.createPreparedStatement("CompuMethod_updateSingleAttributes", accessor.createUpdateRow("SWC_CompuMethod", "ID", null, new String[] {"shortName","category","uuid","displayFormat"}));
                    }
                    // Set updateSingleAttributes arguments

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(1,getShortName());
                    } else {
                        updateSingleAttributes.setNull(1,Types.VARCHAR);
                    }

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2,getCategory());
                    } else {
                        updateSingleAttributes.setNull(2,Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3,getUuid());
                    } else {
                        updateSingleAttributes.setNull(3,Types.VARCHAR);
                    }

                    if (isDisplayFormatValid()) {
                        updateSingleAttributes.setString(4,getDisplayFormat());
                    } else {
                        updateSingleAttributes.setNull(4,Types.VARCHAR);
                    }

                    // The row id is bound last, after the four values, which is the layout
                    // createUpdateRow produces.
                    updateSingleAttributes.setLong(5,m_dbId);
                    // Execute query
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        // As with the insert, a row count other than one queues an error and
                        // returns without committing.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId+" of SWC_CompuMethod"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }
            // Commits only a transaction opened in this call. An outer caller commits its own
            // transaction.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction that this call opened and that is still open, as
            // happens after an early return or a SQLException.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Links are cleared before the row is removed: first the children, then the Unit column (which
     * needs the row to exist), then the package. Clearing the package goes through
     * nonRecursiveSetARPackage and dbUnsetARPackage, which enter dbDelete again.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) return;

        // Delete aggregated elements
        // compuInternalToPhys
        unsetAllCompuInternalToPhys();
        // compuPhysToInternal
        unsetAllCompuPhysToInternal();


        // Delete associated elements
        // unit
        unsetAllUnit();
        // aRPackage
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();


        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            // Remove row
            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("CompuMethod_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // Create Statement
                    removeSingleAttributes = accessor.createPreparedStatement("CompuMethod_removeSingleAttributes", accessor.deleteRowById("SWC_CompuMethod", "ID"));
                }
                // Set arguments
                removeSingleAttributes.setLong(1,m_dbId);
                // Execute query
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete statement only queues an error. The commit and the cache removal
                // below still run.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // After deletion the object is detached: it is removed from the cache, unbound from its
        // database and given id -1. After that dbSave() does nothing, and a later dbSave(db)
        // inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {       return TresosDBFactory.getInstance();
    }

    /**
     * Contained child for the internal-to-physical direction, or null when unset.
     * dbLoadCompuInternalToPhys fills it for all cached CompuMethods at once.
     */
    private ICompu m_compuInternalToPhys = null;

    /**
     * Referenced Unit, not owned. Deleting this entity writes NULL into its Unit column, and the
     * Unit itself is left in place.
     */
    private IUnit m_unit = null;

    /**
     * Contained child for the physical-to-internal direction, or null when unset.
     * dbLoadCompuPhysToInternal fills it for all cached CompuMethods at once.
     */
    private ICompu m_compuPhysToInternal = null;

    /**
     * Owning package and the source of modelGetParent. It is the only link that is not optional,
     * since isARPackageOptional returns false.
     */
    private IARPackage m_aRPackage = null;


    /**
     * Assigns the value, then saves a stored entity at once. Passing null has the same effect as
     * setDisplayFormatInvalid.
     */
    @Override
    public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
        m_displayFormat = displayFormat;
        dbSave();
    }

    @Override
    public synchronized String getDisplayFormat() {
        return m_displayFormat;
    }

    @Override
    public synchronized boolean isDisplayFormatValid() {
        return m_displayFormat != null;
    }

    @Override
    public synchronized boolean isDisplayFormatOptional() { return true;  }

    @Override
    public synchronized void setDisplayFormatInvalid() throws TresosDBException {
        m_displayFormat = null;
        dbSave();
    }


    /**
     * Typed access to compuInternalToPhys, returning Compu instead of ICompu.
     * */
    protected void setCompuInternalToPhys_(ICompu compuInternalToPhys) {
        setCompuInternalToPhys(compuInternalToPhys);
    }

    /**
     * Casts to the Compu implementation, so a child of another ICompu implementation would raise a
     * ClassCastException.
     */
    protected Compu getCompuInternalToPhys_() {
        dbLoadCompuInternalToPhys(false);
        return (Compu)m_compuInternalToPhys;
    }

    /**
     * Validates the new child, then hands the change to the Compu side. This method never assigns
     * m_compuInternalToPhys itself; the field changes only in nonRecursiveSetCompuInternalToPhys
     * and in the slot loader. For null, the current child is told to drop its owner, and the early
     * return above ensures that child exists.
     */
    @Override
    public void setCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
        dbLoadCompuInternalToPhys(false);
        if (m_compuInternalToPhys == compuInternalToPhys) return;
        checkSetCompuInternalToPhys(compuInternalToPhys);
        if (compuInternalToPhys == null) {
            ((Compu)m_compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);
        } else {
            ((Compu)compuInternalToPhys).nonRecursiveSetCompuMethodOfCompuInternalToPhys((ICompuMethod)this);
        }
    }

    /**
     * Updates this side of the link only. A new child gets its foreign key pointed at this entity
     * at once if this entity is stored. Setting null writes nothing from here. The inherited
     * short-name cache is cleared after every change.
     */
    public  void nonRecursiveSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
        dbLoadCompuInternalToPhys(false);
        if (m_compuInternalToPhys == compuInternalToPhys) return;
        m_compuInternalToPhys = compuInternalToPhys;

        if (m_compuInternalToPhys != null) {
            dbSetCompuInternalToPhys(m_compuInternalToPhys);
        }
        clearShortNameCache();

    }

    /**
     * Null always passes. A child that is stored but has no parent is a root entity and cannot be
     * adopted, and a child in a different database is refused. An identifiable child is also
     * passed to checkAddNewShortNameChild.
     */
    private void checkSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
        if (compuInternalToPhys == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)compuInternalToPhys).modelGetParent();
        if (compuInternalToPhys.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && compuInternalToPhys.dbGetTresosDB() != null && dbGetTresosDB() != compuInternalToPhys.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (compuInternalToPhys instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)compuInternalToPhys);

    }
    protected void unsetAllCompuInternalToPhys() throws TresosDBException {
        setCompuInternalToPhys(null);
    }
    @Override
    public ICompu getCompuInternalToPhys() throws TresosDBException {
        dbLoadCompuInternalToPhys(false);
        return m_compuInternalToPhys;
    }

    @Override
    public boolean isCompuInternalToPhysValid() throws TresosDBException {
        dbLoadCompuInternalToPhys(false);
        return m_compuInternalToPhys != null;
    }

    @Override
    public boolean isCompuInternalToPhysOptional() { return true;  }

    private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys) throws TresosDBException {
        dbSetCompuInternalToPhys(compuInternalToPhys,DB_SAVE_BOTH);
    }
    /**
     * Writes the child's side of the link: the child's SWC_Compu row gets this entity's id in
     * Compu_CompuMethodOfCompuInternalToPhys_ID. A child not yet stored is saved first so that it
     * has an id. A stored child is saved again only for DB_SAVE_ASSOCIATIONS, to refresh its own
     * links. Nothing happens while this entity is not stored.
     */
    private void dbSetCompuInternalToPhys(ICompu compuInternalToPhys, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // storing the referenced entity is only needed
                // if the object is not part of the DB or if
                // only the object should be stored (and not the whole tree)
                if (!compuInternalToPhys.dbIsPersistent()) {
                    ((IPersistentEntity)compuInternalToPhys).dbSave(m_tresosDB,ref);
                } else
                if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)compuInternalToPhys).dbSave(m_tresosDB,ref);
                }
                long otherId = compuInternalToPhys.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetCompuInternalToPhys");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuMethod_dbSetCompuInternalToPhys",
                            accessor.createUpdateRow("SWC_Compu", "ID", null,
                                new String[] {"Compu_CompuMethodOfCompuInternalToPhys_ID"}));
                    }
                    // Parameter 1 is the new column value and parameter 2 is the id of the child
                    // row to update.
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Slot loader guarded by loaded flag 0 of this class; flags 0 to 3 are the
     * compuInternalToPhys, unit, compuPhysToInternal and aRPackage slots. The query reads
     * SWC_Compu rows with their Compu_CompuMethodOfCompuInternalToPhys_ID, and each pair assigns a
     * child to its owning CompuMethod. With recurse set, the query runs even when the flag is
     * already set.
     */
    protected void dbLoadCompuInternalToPhys(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),0)) {
                    List<String> dbLoadAttributesCompuInternalToPhys = Arrays.asList(new String[0]);
                    PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadCompuInternalToPhys");
                    try {
                        if (query == null) {
                            // ID Selection
                            query = accessor.createPreparedStatement("CompuMethod_dbLoadCompuInternalToPhys",
                                accessor.createSelectRow("SWC_Compu", "ID", null,
                                    "Compu_CompuMethodOfCompuInternalToPhys_ID",
                                    dbLoadAttributesCompuInternalToPhys.<String>toArray(new String[dbLoadAttributesCompuInternalToPhys.size()])));
                        }
                        List<Pair<Long,ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
                        Compu.dbClassLoadCompu(m_tresosDB,query,dbLoadAttributesCompuInternalToPhys,recurse,referencedIds);
                        // This instance is cleared before pairing, so it ends null when no row
                        // names it as owner. Other instances are only assigned here, never
                        // cleared.
                        m_compuInternalToPhys = null;
                        boolean isDbClassLoadCompuMethod = false;
                        for (Pair<Long,ICompu> pair : referencedIds) {
                            long id = pair.getFirst();
                            ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            // An owner missing from the cache triggers one bulk load of all
                            // CompuMethods. The flag limits this to once per pass, so a later
                            // missing id is only looked up again. Owners that are still not found
                            // are skipped.
                            if (other == null && !isDbClassLoadCompuMethod) {
                                dbClassLoadCompuMethod(m_tresosDB,false);
                                isDbClassLoadCompuMethod = true;
                                other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            }
                            if (other instanceof CompuMethod) {
                                ((CompuMethod)other).m_compuInternalToPhys = pair.getLast();
                            }
                        }
                        // The slot is marked loaded only after every pair is applied. A
                        // TresosDBException skips this line, so the next access tries the query
                        // again.
                        cache.setLoaded(dbGetType(),0);
                        clearShortNameCache();
                    }  catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Applies the current child link again with the given save mode. It does nothing when this
     * entity is not stored or the slot is empty.
     */
    protected void dbSaveCompuInternalToPhys(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
           if (m_compuInternalToPhys != null) {
                dbSetCompuInternalToPhys(m_compuInternalToPhys,ref);
            }
        }
    }

    /**
     * Typed access to unit, returning Unit instead of IUnit.
     * */
    protected void setUnit_(IUnit unit) {
        setUnit(unit);
    }

    protected Unit getUnit_() {
        dbLoadUnit(false);
        checkUnit();
        return (Unit)m_unit;
    }

    /**
     * The Unit is only referenced. When a Unit is already set, its foreign key is cleared first,
     * and then the field and the column take the new Unit. The early return means setting the same
     * Unit again writes nothing.
     */
    @Override
    public void setUnit(IUnit unit) throws TresosDBException {
        dbLoadUnit(false);
        if (m_unit == unit) return;
        checkSetUnit(unit);
        if (m_unit != null) {
            dbUnsetUnit(m_unit);
        }
        m_unit = unit;
        if (m_unit != null) {
            dbSetUnit(m_unit);
        }
    }

    /**
     * Only the database match is checked. Null, which clears the link, always passes.
     */
    private void checkSetUnit(IUnit unit) throws TresosDBException {
        if (unit == null) {
            return;
        }
        if (dbGetTresosDB() != null && (unit.dbGetTresosDB() != null) && dbGetTresosDB() != unit.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllUnit() throws TresosDBException {
        setUnit(null);
    }
    @Override
    public IUnit getUnit() throws TresosDBException {
        dbLoadUnit(false);
        checkUnit();
        return m_unit;
    }

    @Override
    public boolean isUnitValid() throws TresosDBException {
        dbLoadUnit(false);
        checkUnit();
        return m_unit != null;
    }

    @Override
    public boolean isUnitOptional() { return true;  }

    /**
      * Called before accessing m_unit; drops the reference if the
      * referenced Unit is no longer persistent.
      */
    private void checkUnit() throws TresosDBException {
        // Only a stored entity runs this check. Clearing goes through setUnit, which also writes
        // NULL into the Unit column.
        if (dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent())  {
            setUnit(null); // the referenced unit was deleted
        }
    }


    private void dbSetUnit(IUnit unit) throws TresosDBException {
        dbSetUnit(unit,DB_SAVE_BOTH);
    }

    /**
     * True while the CompuMethod_Unit_ID column is known to hold the current Unit's id. dbSetUnit
     * writes only when it is false, and dbUnsetUnit resets it, so repeating the association during
     * a save does not write the column again. dbLoadUnit sets it for each entity it links.
     */
    private boolean m_dbIsSetUnit = false;

    /**
     * Writes the Unit's id into this entity's own row. The Unit must already be stored, because it
     * is never saved on its own behalf here, unlike the Compu children.
     */
    private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!unit.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "CompuMethod",
                            "unit",
                            getNearestIdentifiableAsPath(),
                            "IUnit"
                        ));
                }
                if (!m_dbIsSetUnit) {
                    long otherId = unit.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetUnit");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CompuMethod_dbSetUnit",
                                accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                    new String[] {"CompuMethod_Unit_ID"}));
                        }
                        // The Unit's id is the new column value and goes first, and this entity's
                        // row id follows.
                        query.setLong(1,otherId);
                        query.setLong(2,m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetUnit = true;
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
     * Writes NULL into CompuMethod_Unit_ID only when the column was set. The flag is reset in
     * every case, so the next dbSetUnit writes again.
     */
    private void dbUnsetUnit(IUnit unit) {
        if (dbIsPersistent() && m_dbIsSetUnit) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetUnit");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuMethod_dbSetUnit",
                            accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                new String[] {"CompuMethod_Unit_ID"}));
                    }
                    // Set and unset share one cached statement. Only parameter 1 differs, and here
                    // it becomes NULL.
                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetUnit = false;
    }
    /**
     * Slot 1 loader. A join of SWC_Unit with SWC_CompuMethod through CompuMethod_Unit_ID returns
     * each referenced Unit with the referring CompuMethod's id. Six attribute names are passed to
     * Unit.dbClassLoadUnit, so it reads them from the joined row.
     */
    protected void dbLoadUnit(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),1)) {
                    List<String> dbLoadAttributesUnit = Arrays.asList(new String [] {
                        "shortName","category","uuid",
                        "factorSiToUnit","offsetSiToUnit","displayName"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadUnit");
                    try {
                        if (query == null) {
                            // ID Selection
                            query = accessor.createPreparedStatement("CompuMethod_dbLoadUnit",
                                accessor.createSelectIdsFromJoin("SWC_Unit","ID",null,
                                    "SWC_CompuMethod","ID","CompuMethod_Unit_ID",
                                    dbLoadAttributesUnit.<String>toArray(new String[dbLoadAttributesUnit.size()])));

                        }
                        List<Pair<Long,IUnit>> referencedIds = new ArrayList<Pair<Long,IUnit>>();
                        Unit.dbClassLoadUnit(m_tresosDB,query,dbLoadAttributesUnit,recurse,referencedIds);
                        // As in the child slots, only this instance is cleared before pairing.
                        m_unit = null;
                        boolean isDbClassLoadCompuMethod = false;
                        for (Pair<Long,IUnit> pair : referencedIds) {
                            long id = pair.getFirst();
                            ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            if (other == null && !isDbClassLoadCompuMethod) {
                                dbClassLoadCompuMethod(m_tresosDB,false);
                                isDbClassLoadCompuMethod = true;
                                other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            }
                            // Besides the Unit, the column flag is set, so a later setUnit clears
                            // the stored id before writing the new one.
                            if (other instanceof CompuMethod) {
                                ((CompuMethod)other).m_unit = pair.getLast();
                                ((CompuMethod)other).m_dbIsSetUnit = true;
                            }
                        }
                        cache.setLoaded(dbGetType(),1);
                    }  catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Applies the current Unit link again with the given mode. It does nothing when this entity is
     * not stored or has no Unit.
     */
    protected void dbSaveUnit(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
           if (m_unit != null) {
                dbSetUnit(m_unit,ref);
            }
        }
    }

    /**
     * Typed access to compuPhysToInternal, returning Compu instead of ICompu.
     * */
    protected void setCompuPhysToInternal_(ICompu compuPhysToInternal) {
        setCompuPhysToInternal(compuPhysToInternal);
    }

    protected Compu getCompuPhysToInternal_() {
        dbLoadCompuPhysToInternal(false);
        return (Compu)m_compuPhysToInternal;
    }

    /**
     * Mirrors setCompuInternalToPhys for the physical-to-internal child, with the same checks and
     * hand-off to the Compu side. This method never assigns m_compuPhysToInternal directly.
     */
    @Override
    public void setCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
        dbLoadCompuPhysToInternal(false);
        if (m_compuPhysToInternal == compuPhysToInternal) return;
        checkSetCompuPhysToInternal(compuPhysToInternal);
        if (compuPhysToInternal == null) {
            ((Compu)m_compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);
        } else {
            ((Compu)compuPhysToInternal).nonRecursiveSetCompuMethodOfCompuPhysToInternal((ICompuMethod)this);
        }
    }

    /**
     * Updates this side only. A new child's Compu_CompuMethodOfCompuPhysToInternal_ID is pointed
     * at this entity when this entity is stored, and setting null writes nothing from here.
     */
    public  void nonRecursiveSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
        dbLoadCompuPhysToInternal(false);
        if (m_compuPhysToInternal == compuPhysToInternal) return;
        m_compuPhysToInternal = compuPhysToInternal;

        if (m_compuPhysToInternal != null) {
            dbSetCompuPhysToInternal(m_compuPhysToInternal);
        }
        clearShortNameCache();

    }

    /**
     * Same rules as for the other child: null passes, stored root entities and children from
     * another database are refused, and identifiable children go through
     * checkAddNewShortNameChild.
     */
    private void checkSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
        if (compuPhysToInternal == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)compuPhysToInternal).modelGetParent();
        if (compuPhysToInternal.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && compuPhysToInternal.dbGetTresosDB() != null && dbGetTresosDB() != compuPhysToInternal.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (compuPhysToInternal instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)compuPhysToInternal);

    }
    protected void unsetAllCompuPhysToInternal() throws TresosDBException {
        setCompuPhysToInternal(null);
    }
    @Override
    public ICompu getCompuPhysToInternal() throws TresosDBException {
        dbLoadCompuPhysToInternal(false);
        return m_compuPhysToInternal;
    }

    @Override
    public boolean isCompuPhysToInternalValid() throws TresosDBException {
        dbLoadCompuPhysToInternal(false);
        return m_compuPhysToInternal != null;
    }

    @Override
    public boolean isCompuPhysToInternalOptional() { return true;  }

    private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal) throws TresosDBException {
        dbSetCompuPhysToInternal(compuPhysToInternal,DB_SAVE_BOTH);
    }
    /**
     * Saves a child that is not yet stored, or refreshes its links for DB_SAVE_ASSOCIATIONS. Then
     * it sets the child's Compu_CompuMethodOfCompuPhysToInternal_ID to this entity's id.
     */
    private void dbSetCompuPhysToInternal(ICompu compuPhysToInternal, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // storing the referenced entity is only needed
                // if the object is not part of the DB or if
                // only the object should be stored (and not the whole tree)
                if (!compuPhysToInternal.dbIsPersistent()) {
                    ((IPersistentEntity)compuPhysToInternal).dbSave(m_tresosDB,ref);
                } else
                if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)compuPhysToInternal).dbSave(m_tresosDB,ref);
                }
                long otherId = compuPhysToInternal.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbSetCompuPhysToInternal");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuMethod_dbSetCompuPhysToInternal",
                            accessor.createUpdateRow("SWC_Compu", "ID", null,
                                new String[] {"Compu_CompuMethodOfCompuPhysToInternal_ID"}));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Slot 2 loader, with the same pairing scheme as slot 0: SWC_Compu rows with their
     * Compu_CompuMethodOfCompuPhysToInternal_ID give each owner its child, and at most one bulk
     * CompuMethod load runs for missing owners.
     */
    protected void dbLoadCompuPhysToInternal(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),2)) {
                    List<String> dbLoadAttributesCompuPhysToInternal = Arrays.asList(new String[0]);
                    PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadCompuPhysToInternal");
                    try {
                        if (query == null) {
                            // ID Selection
                            query = accessor.createPreparedStatement("CompuMethod_dbLoadCompuPhysToInternal",
                                accessor.createSelectRow("SWC_Compu", "ID", null,
                                    "Compu_CompuMethodOfCompuPhysToInternal_ID",
                                    dbLoadAttributesCompuPhysToInternal.<String>toArray(new String[dbLoadAttributesCompuPhysToInternal.size()])));
                        }
                        List<Pair<Long,ICompu>> referencedIds = new ArrayList<Pair<Long,ICompu>>();
                        Compu.dbClassLoadCompu(m_tresosDB,query,dbLoadAttributesCompuPhysToInternal,recurse,referencedIds);
                        m_compuPhysToInternal = null;
                        boolean isDbClassLoadCompuMethod = false;
                        for (Pair<Long,ICompu> pair : referencedIds) {
                            long id = pair.getFirst();
                            ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            if (other == null && !isDbClassLoadCompuMethod) {
                                dbClassLoadCompuMethod(m_tresosDB,false);
                                isDbClassLoadCompuMethod = true;
                                other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            }
                            if (other instanceof CompuMethod) {
                                ((CompuMethod)other).m_compuPhysToInternal = pair.getLast();
                            }
                        }
                        // As in slot 0, the flag is set only when pairing finished without an
                        // exception.
                        cache.setLoaded(dbGetType(),2);
                        clearShortNameCache();
                    }  catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCompuPhysToInternal(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
           if (m_compuPhysToInternal != null) {
                dbSetCompuPhysToInternal(m_compuPhysToInternal,ref);
            }
        }
    }

    /**
     * Typed access to aRPackage, returning ARPackage instead of IARPackage.
     * */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    /**
     * Validates the package, then changes both the package's list and this link through
     * nonRecursiveSetARPackage.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Moves this entity between packages, first removing it from the old package's list. Clearing
     * the package with null deletes this entity from the database through dbUnsetARPackage and
     * detaches it, so taking a CompuMethod out of its package ends its persistence. A new package
     * adds it to its list, and its database is adopted, which also moves both Compu children.
     */
    public  void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveCompuMethod(this);
        if (aRPackage == null) {
            // The field is cleared before dbDelete runs. The unsetAllARPackage call inside
            // dbDelete therefore finds no package and returns without entering this path again.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            // Detaches this entity and its two Compu children from any database they are still
            // bound to.
            dbSetTresosDB(null);
        }
        // Also reached for null, which leaves the field null and skips the block below.
        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddCompuMethod(this);
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A stored entity without a parent is a root and may not be placed under a package, and a
     * package in a different database is refused. Null passes, because clearing takes the delete
     * path.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() { return false;  }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage,DB_SAVE_BOTH);
    }
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Removing the owning package deletes this entity's row together with its links.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }
    /**
     * Slot 3 loader. It joins CMN_ARPackage with SWC_CompuMethod through ARPackage_CompuMethod_ID,
     * loads each package with shortName, category and uuid, and pairs it with the CompuMethod it
     * owns.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),3)) {
                    List<String> dbLoadAttributesARPackage = Arrays.asList(new String [] {
                        "shortName","category","uuid"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuMethod_dbLoadARPackage");
                    try {
                        if (query == null) {
                            // ID Selection
                            query = accessor.createPreparedStatement("CompuMethod_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN_ARPackage","ID",null,
                                    "SWC_CompuMethod","ID","ARPackage_CompuMethod_ID",
                                    dbLoadAttributesARPackage.<String>toArray(new String[dbLoadAttributesARPackage.size()])));

                        }
                        List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                        ARPackage.dbClassLoadARPackage(m_tresosDB,query,dbLoadAttributesARPackage,recurse,referencedIds);
                        m_aRPackage = null;
                        boolean isDbClassLoadCompuMethod = false;
                        for (Pair<Long,IARPackage> pair : referencedIds) {
                            long id = pair.getFirst();
                            ICompuMethod other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            if (other == null && !isDbClassLoadCompuMethod) {
                                dbClassLoadCompuMethod(m_tresosDB,false);
                                isDbClassLoadCompuMethod = true;
                                other = (ICompuMethod)cache.getEntity(dbGetType(),id);
                            }
                            if (other instanceof CompuMethod) {
                                ((CompuMethod)other).m_aRPackage = pair.getLast();
                            }
                        }
                        // Marked loaded only after all pairs are applied.
                        cache.setLoaded(dbGetType(),3);
                        clearShortNameCache();
                    }  catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
           if (m_aRPackage != null) {
                dbSetARPackage(m_aRPackage,ref);
            }
        }
    }


    /**
     * Builds a new list of the two accepted parent types on every call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class [] {
            IARPackage.class, IAUTOSAR.class});
    }

    /**
     * The parent is the owning ARPackage, loaded on demand, or null for an entity without a
     * package.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;
    }


    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a fresh instance with its own UUID that is not bound to any database; the
     * no-argument constructor is meant for cloning.
     */
    @Override
    public IClassEntity newInstance() {
        return new CompuMethod();
    }

    /**
     * Finds the role of a child by identity, so an equal but distinct object, or one that is not a
     * child, gives null. Both getters may start their slot loaders.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof ICompu) && getCompuInternalToPhys() == entity) {
            return "compuInternalToPhys";
        }
        if ((entity instanceof ICompu) && getCompuPhysToInternal() == entity) {
            return "compuPhysToInternal";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /** Names of contained children */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first call and shared by all instances. The list is unmodifiable, so callers
        // cannot change the role names.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                    new String[] {"compuInternalToPhys","compuPhysToInternal"});
            s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Holds at most two entries, the internal-to-physical child first. Empty slots are left out.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity compuInternalToPhys = (IClassEntity) getCompuInternalToPhys();
            if (compuInternalToPhys != null) {
                results.add(compuInternalToPhys);
            }
        }
        {
            IClassEntity compuPhysToInternal = (IClassEntity) getCompuPhysToInternal();
            if (compuPhysToInternal != null) {
                results.add(compuPhysToInternal);
            }
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each role yields zero or one child. An unknown name throws TresosDBException with
        // CODE_INVALID_TYPE, as every role-name switch in this class does.
        switch(name) {
            case "compuInternalToPhys": {
                IClassEntity compuInternalToPhys = (IClassEntity) getCompuInternalToPhys();
                if (compuInternalToPhys != null) {
                    results.add(compuInternalToPhys);
                }
                break;
            }
            case "compuPhysToInternal": {
                IClassEntity compuPhysToInternal = (IClassEntity) getCompuPhysToInternal();
                if (compuPhysToInternal != null) {
                    results.add(compuPhysToInternal);
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Generic add by role name. The type is checked and then the typed setter runs, so an occupied
     * slot is replaced and all setter checks apply.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "compuInternalToPhys":
                if (!(child instanceof ICompu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompu.class.getSimpleName());
                }
                setCompuInternalToPhys((ICompu)child);
                break;
            case "compuPhysToInternal":
                if (!(child instanceof ICompu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompu.class.getSimpleName());
                }
                setCompuPhysToInternal((ICompu)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The child passed in is only type-checked. The slot is cleared whatever Compu it holds at the
     * time.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "compuInternalToPhys":
                if (!(child instanceof ICompu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompu.class.getSimpleName());
                }
                setCompuInternalToPhys(null);
                break;
            case "compuPhysToInternal":
                if (!(child instanceof ICompu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompu.class.getSimpleName());
                }
                setCompuPhysToInternal(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both child roles hold a single value.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "compuInternalToPhys":
                return true;
            case "compuPhysToInternal":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "compuInternalToPhys":
                return false;
            case "compuPhysToInternal":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "compuInternalToPhys":
                return false;
            case "compuPhysToInternal":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Neither child role is ordered, so every name leads to an exception.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
            case "compuInternalToPhys":
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            case "compuPhysToInternal":
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /** Names of referred objects */
    private static List<String> s_modelReferenceNames = null;


    /**
     * Both child roles hold ICompu.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "compuInternalToPhys":
                return ICompu.class;
            case "compuPhysToInternal":
                return ICompu.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // unit is the only reference role. The list is built once and shared.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                new String[]{"unit"});
            s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * getUnit runs checkUnit, so a Unit whose row is gone is dropped here, and its column cleared,
     * instead of being returned.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getUnit() != null) {
            results.add((IClassEntity)getUnit());
        }
        return results;
    }

    /**
     * Yields zero or one Unit for the unit role.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "unit":
                if (getUnit() != null) {
                    results.add((IClassEntity)getUnit());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "unit":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * unit is the only reference, and it is reported as true here.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "unit":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "unit":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * unit is not ordered, so every name leads to an exception.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "unit": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the type, then calls setUnit, which replaces any current Unit and writes the column
     * for a stored entity.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "unit":{
                if (!(ref instanceof IUnit)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
                }
                setUnit((IUnit)ref);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only the type of the passed reference is checked. The Unit link is cleared whatever it
     * currently holds.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "unit":{
                if (!(ref instanceof IUnit)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
                }
                setUnit(null);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "unit":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** Names of attribute values */
    private static List<String> s_modelAttributeNames = null;


    /**
     * unit holds IUnit; any other name throws.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "unit":
                return IUnit.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The same names and order as the columns that dbLoad and dbSave use.
        if (s_modelAttributeNames == null) {
              List<String> modelAttributeNames = Arrays.asList(
                new String[]{"shortName","category","uuid","displayFormat"});
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an unset attribute and a one-element list otherwise. Example: with
     * displayFormat null, modelGetAttribute("displayFormat") is empty.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "displayFormat":
                if (isDisplayFormatValid()) {
                    results.add(getDisplayFormat());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values only, in name order, with unset ones left out, so a position does not identify an
     * attribute. Example: with category unset the list holds shortName, uuid, displayFormat.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isDisplayFormatValid()) {
            results.add(getDisplayFormat());
        }
        return results;
    }

    /**
     * Replaces the single value. value must be a String or null, or the cast throws
     * ClassCastException. setDisplayFormat saves a stored entity at once.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "shortName":{
                setShortName((String)value);
                break;
            }
            case "category":{
                setCategory((String)value);
                break;
            }
            case "uuid":{
                setUuid((String)value);
                break;
            }
            case "displayFormat":{
                setDisplayFormat((String)value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Clears the named attribute whatever value is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "shortName":{
                setShortNameInvalid();
                break;
            }
            case "category":{
                setCategoryInvalid();
                break;
            }
            case "uuid":{
                setUuidInvalid();
                break;
            }
            case "displayFormat":{
                setDisplayFormatInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "displayFormat":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute is a String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "displayFormat":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    /**
     * Runs no checks. It only adds a not-supported status, and does nothing when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod"));
    }

    /**
     * Definitions come from the registry, keyed by the factory's model type and the entity name
     * "CompuMethod".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "CompuMethod");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "CompuMethod", attributeName);
    }


    /**
     * Equal names return early, including when both are null. Outside dbLoad, an entity in a
     * package is renamed through that package first, with the package locked, so the package's
     * rename and this field change together, and a parent that is not an ARPackage is refused.
     * During dbLoad or without a package, only the inherited setter runs.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Nothing to do?
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) ) return;
        // Special case during db load
        if (!m_dbLoop) {
            IEntity parent = (IEntity) this.getARPackage();
            if (parent != null) {
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                synchronized (parent) {
                    ((ARPackage)parent).renameCompuMethod(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }

}
